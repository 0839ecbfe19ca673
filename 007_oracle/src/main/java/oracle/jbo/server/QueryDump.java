package oracle.jbo.server;

// SKELETON
public class QueryDump 
{
}
