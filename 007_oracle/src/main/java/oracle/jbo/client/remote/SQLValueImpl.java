/*
 * Domain value whose data is an object the application module builds from a string, for the server
 * class named in the constructor. toString, equals and hashCode all defer to that wrapped object.
 */
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;

public class SQLValueImpl implements DomainInterface
{
  /**
   * Stays null when built with the no-argument constructor.
   */
  private Object mVal = null;

  public SQLValueImpl() 
  {

  }

  public SQLValueImpl(String s, ApplicationModule am)
  {
    // The module builds the value from one String argument, and the result is kept as returned.
    mVal = ((ApplicationModuleImpl)am).getDomainValue (
      "oracle.jbo.server.SQLValueImpl", new String[] { 
        String.class.getName() }, 
      new Object[] { s });
  }

  public java.lang.Object getData() 
  {
    return mVal;
  }
  /**
   * The owner, transaction and parameter are ignored.
   */
  public void setContext(DomainOwnerInterface ownerDomain, Transaction trans,
    Object parameter) 
  {
  }

  public String toString()
  {
    return getData().toString();
  }
  /**
   * obj is unwrapped when it is an SQLValueImpl, then passed to the wrapped value.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof SQLValueImpl)
    {
      obj = ((SQLValueImpl)obj).getData();
    }
    return getData().equals(obj);
  }
  public int hashCode()
  {
    return getData().hashCode();
  }
}
