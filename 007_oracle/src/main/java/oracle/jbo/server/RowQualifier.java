package oracle.jbo.server;

// SKELETON
public interface RowQualifier 
{
}
