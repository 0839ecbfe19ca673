package oracle.aurora.ejb.jndi.java;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * Resolves a {@link ResReference} to the object it refers to.
 */
public class ResourceObjectFactory implements ObjectFactory {
  /**
   * Expects a ResReference; any other object fails with a ClassCastException, which reaches the
   * caller as the declared Exception.
   */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                  Hashtable environment)
                                  throws Exception{

    return ((ResReference) obj).deReference();
  } //eof getObjectInstance
}
