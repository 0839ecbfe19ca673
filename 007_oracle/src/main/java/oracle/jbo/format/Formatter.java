package oracle.jbo.format;

// SKELETON
public class Formatter 
{
}
