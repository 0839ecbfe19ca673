package oracle.jbo.server.util;

// SKELETON
public class MatchedHashtable 
{
}
