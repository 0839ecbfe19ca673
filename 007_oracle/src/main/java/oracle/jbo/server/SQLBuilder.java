package oracle.jbo.server;

// SKELETON
public interface SQLBuilder 
{
}
