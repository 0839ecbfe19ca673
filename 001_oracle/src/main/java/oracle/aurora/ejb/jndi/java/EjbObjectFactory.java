package oracle.aurora.ejb.jndi.java;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * Resolves an {@link EjbReference} to the object it refers to.
 */
public class EjbObjectFactory implements ObjectFactory {
  /**
   * Expects an EjbReference; any other object fails with a ClassCastException, which reaches the
   * caller as the declared Exception.
   */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                  Hashtable environment)
                                  throws Exception{

    return ((EjbReference) obj).deReference();
  } //eof getObjectInstance
}
