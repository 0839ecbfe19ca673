package oracle.jbo.common.ampool;

// SKELETON
public interface SessionCookieListener 
{
}
