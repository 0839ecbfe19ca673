package oracle.dss.metadataManager.client.handlers;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;

/**
 * This interface defines handler for hooking up different metadata registries with JNDI.
 * The handler is responsible for:
 * <UL>
 * <LI><B>Naming / Binding.</B> To create a data structure to save the passed object as defined by the interface.
 * <LI><B>Dereferencing.</B> To recreate an object as defined by the passed data structure.
 * </UL>
 *
 */
public interface MetadataHandler
{
  /**
   * This method sets the ErrorHandler object. Null values will be ignored.
   *
   * @param   handler   the ErrorHandler object.
   */
  public void setErrorHandler(ErrorHandler handler);

  /**
   * This method is called for naming and binding. It tells the handler
   * to save the passed object as defined by the interface. It returns
   * either an interface specific reference or the passed object itself.
   *
   * @param   mdObj   the meta data object which represents the passed object
   * @param   obj     the object to bind
   * @param   name    the name to bind
   * @param   nameCtx the name context of the name
   * @param   attrs   the optional attributes to be associated with the passed object and
   *                  to be returned with at deferencing
   * @param   env     optional objects to be used by the registries to delay
   *                  the dereferencing of the externally stored ojbects
   * @return  an  interface specific reference or the passed object itself
   *                  This object may be saved in jndi.
   * @exception NamingException  naming exception.
   */
  public Object getStateBeforeBind(MDObject mdObj, Object obj, Name name,
                                   Context nameCtx, Attributes attrs, Hashtable env)
         throws NamingException;


  /**
   * This method is the interface to dereferencing. It is called to tell the interface-specific
   * persistent service handler to recreate the the object which may have been persisted
   * either in the static mode or in the dynamic mode.
   * This interface may choose to do something at either one or both occasions.
   *
   * @param   mdObj       the meta data object which represents the passed object
   * @param   obj         the object from which to get the instance; it may have been advertized or bound.
   *                          This object may be from jndi.
   * @param   persistable the recreated Persistable object; it may be null if it does not originate from properties
   *                          (which is the case for compound objects where component objects of a compound object
   *                          are separately stored). The value of this parametert should have precedence over,
   *                          if it is not null, the value "obj" will produce even if "obj" is a Persistable object.
   * @param   name        the name
   * @param   nameCtx     the name context of the name
   * @param   env         optional objects to be used by the services to delay
   *                          the dereferencing of the externally stored ojbects
   * @return  the dereferenced object, or a persistable (object), or a JndiProxy
   * @exception Exception if any of error occur during the operation
   */
  public Object getObjectInstance(MDObject mdObj, Object obj, Persistable persistable, Name name,
                                  Context nameCtx, Hashtable env)   throws Exception;


  /**
   * Handlers implement this function to do something after the state for the
   * passed object is read in from the metadata repository.
   * @param   mdObj   the meta data object for the passed object.
   * @param   obj     the object whose state has been read in.
   * @param   env     some general runtime data used by the framework to save some general data.
   * @exception NamingException  naming exception.
   */
  public void setStateAfterBind(MDObject mdObj, Object obj, Hashtable env)    throws NamingException;


  /**
   * This method retrieves the registered object factory
   * or a default one.
   *
   * @return   The object factory
   */
  public ObjectFactory getObjectFactory();


  /**
   * This functions registers the object factory with the handler which will
   * be used for creating both Persistable and StateAgent objects.
   * If factory is null, this function call is ignored.
   * @param   factory the ObjectFactory object.
   */
  public void registerObjectFactory(ObjectFactory factory);
}
