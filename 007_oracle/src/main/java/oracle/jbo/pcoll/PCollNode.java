package oracle.jbo.pcoll;

// SKELETON
public class PCollNode 
{
}
