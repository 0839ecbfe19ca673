package oracle.jbo.server.rules;

// SKELETON
public interface JbiValidator 
{
}
