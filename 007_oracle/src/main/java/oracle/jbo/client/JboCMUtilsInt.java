package oracle.jbo.client;

// SKELETON
public class JboCMUtilsInt 
{
}
