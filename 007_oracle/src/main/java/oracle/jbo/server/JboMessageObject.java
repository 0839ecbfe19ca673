package oracle.jbo.server;

// SKELETON
public class JboMessageObject 
{
}
