package oracle.jbo.common.remote;

/**
 * A handle by which the client names a server-side object in remote calls.
 */
public interface Handle extends java.io.Serializable
{
}
