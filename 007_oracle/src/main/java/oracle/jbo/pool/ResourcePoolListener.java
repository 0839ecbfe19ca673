package oracle.jbo.pool;

// SKELETON
public interface ResourcePoolListener 
{
}
