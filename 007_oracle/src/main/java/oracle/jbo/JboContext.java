package oracle.jbo;

/**
 * Names used with the JNDI context through which clients find application modules.
 */
public class JboContext
{
  /** The initial context factory that chooses the context for the deployment platform. */
  public static final String JBO_CONTEXT_FACTORY = "oracle.jbo.common.JboInitialContextFactory";
}
