package oracle.jbo;

/**
 * The object an application module tree synchronizes on; nested modules share their root's.
 */
public class JboSyncLock implements java.io.Serializable
{
}
