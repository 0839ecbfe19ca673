package oracle.jbo;

// SKELETON
public interface ConnectionMetadata 
{
}
