package oracle.jbo.pool;

// SKELETON
public class ResourceInfo 
{
}
