/*
 * Builds the class name of the generated persistence manager for a bean from its deployment
 * descriptor. deploy stores the descriptor and arguments in fields and caches the name, which
 * getPersistenceManager returns afterwards, or null before any deploy.
 */
package oracle.aurora.ejb.persistence.ocmp;

import java.util.StringTokenizer;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.persistence.EntityDeployer;
import oracle.aurora.ejb.persistence.PmException;

/**
 * Container Managed Persistence Entity Generator
 */

public class OcmpEntityDeployer implements EntityDeployer
{
  DeploymentDescriptor dd;
  Object[] params;
  String   persistenceManager;
  private static final String sys_generatedPackage = "oracle.aurora.ejb.gen";

  public String deploy(DeploymentDescriptor d, Object[] params) throws PmException
  {
    dd = d;
    this.params = params;
    String [] parsed = parseString(dd.getRemoteInterfaceClassName(), ".");

    // Takes the last dot-separated token, so a.b.Account gives Account; an empty interface name
    // yields no tokens and throws ArrayIndexOutOfBoundsException.
    String base = parsed[parsed.length - 1];
    // With home name test/Account this gives
    // oracle.aurora.ejb.gen.test_Account.OcmpManager_Account.
    persistenceManager = new StringBuffer(sys_generatedPackage).append(".").
                         append(getJndiNameString()).append(".").
                         append("OcmpManager_").
                         append(base).toString();

    return persistenceManager;
  }

  private String getJndiNameString()
  {
    return mangle(dd.getBeanHomeName().toString());
  }

  public String getPersistenceManager() throws PmException
  {
    return persistenceManager;
  }

  private String mangle(String string)
  {
    return string.replace('/' , '_');
  }

  private String[] parseString(String string, String separators)
  {
    // Any character in separators splits, and empty tokens are skipped.
    StringTokenizer toker = new StringTokenizer(string, separators);
    int count = toker.countTokens();
    String[] result = new String[count];
    for (int i=0; i < count; i++)
    {
      result[i] = toker.nextToken();
    }
    return result;
  }
}
