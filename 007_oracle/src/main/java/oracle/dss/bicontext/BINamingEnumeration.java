/*
 * Adapts a plain Enumeration to the NamingEnumeration interface; the naming methods delegate to
 * the enumeration methods, which read the wrapped enumeration.
 */
package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * A <code>NamingEnumeration</code> over a list of results.
 */
public class BINamingEnumeration implements NamingEnumeration
{
  private Enumeration m_enum;

  public BINamingEnumeration(Enumeration enumeration)
  {
    m_enum = enumeration;
  }

  public BINamingEnumeration(Vector results)
  {
    // A null vector yields an empty enumeration instead of failing.
    this(results == null ? new Vector().elements() : results.elements());
  }

  public Object next() throws NamingException
  {
    return nextElement();
  }

  public boolean hasMore() throws NamingException
  {
    return hasMoreElements();
  }

  public void close() throws NamingException
  {
    // After close, hasMore returns false and next throws NoSuchElementException.
    m_enum = new Vector().elements();
  }

  public boolean hasMoreElements()
  {
    return m_enum.hasMoreElements();
  }

  public Object nextElement()
  {
    return m_enum.nextElement();
  }
}
