package oracle.jbo.pool;

// SKELETON
public class ResourcePoolException extends oracle.jbo.JboException
{
}
