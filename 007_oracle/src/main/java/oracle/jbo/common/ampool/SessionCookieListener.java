package oracle.jbo.common.ampool;

/**
 * Told when the application module of a session cookie is checked out and in.
 */
public interface SessionCookieListener
{
}
