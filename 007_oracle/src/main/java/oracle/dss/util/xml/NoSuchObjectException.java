/*
 * Signals that a key resolves to no object in a scope, as getReference reports it; the key and
 * scope are kept so printScope can print the ID, then dump that scope.
 */
package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;
import oracle.dss.util.persistence.ObjectScope;

public class NoSuchObjectException
  extends BIBaseException
{
  private String m_key;
  private ObjectScope m_scope;

  public NoSuchObjectException(String key, ObjectScope scope)
  {
    super("Object does not exists in current scope or is null!", null);

    m_key = key;
    m_scope = scope;
  }

  public void printScope()
  {
    System.out.println("Object ID: " + m_key);
    System.out.println();
    m_scope.dump();
  }
}
