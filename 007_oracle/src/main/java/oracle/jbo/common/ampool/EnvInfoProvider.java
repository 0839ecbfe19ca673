package oracle.jbo.common.ampool;

/**
 * Supplies environment entries (such as credentials) when a pool makes an application module
 * for a session.
 */
public interface EnvInfoProvider
{
}
