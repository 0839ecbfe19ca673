/*
 * Implements a JNDI directory context on top of a remote CORBA publishing context held in
 * namingContext. Each JNDI name has its leading empty components trimmed and is converted to a
 * CosNaming NameComponent path. It is then sent to the remote context, and CORBA and CosNaming
 * exceptions come back as JNDI NamingExceptions. Resolved subcontexts are wrapped in new
 * SessionCtx instances that share this instance's environment table by reference. Published
 * objects can be activated and narrowed through a helper class found by reflection. The root
 * instance connects at construction, through a plain or SSL initial-references finder chosen by
 * the authentication type in the environment.
 */
package oracle.aurora.jndi.sess_iiop;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.naming.CannotProceedException;
import javax.naming.CommunicationException;
import javax.naming.ConfigurationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.aurora.AuroraServices.PublishingContext;
import oracle.aurora.AuroraServices.PublishingContextHelper;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.Resolver;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

/**
 * Each instance wraps exactly one remote context; most operations call checkContext before
 * touching it, and many of the remote-calling methods synchronize on the instance.
 */
public class SessionCtx implements sess_iiopContext , 
                                   javax.naming.directory.DirContext
{
  /**
   * Loaded once when the class initializes; every user-facing error message below is looked up by
   * key in this bundle.
   */
  private static ResourceBundle resMessages=
      ResourceBundle.getBundle("oracle.aurora.jndi.sess_iiop.Messages");
  
  /**
   * Replaced in both constructors. The root constructor stores a clone, so later edits to the
   * caller's table are not seen; subcontexts receive the parent's table itself, so environment
   * changes made through any of them are visible to all.
   */
  private Hashtable environment = new Hashtable(7, (float) 0.75);
  /**
   * Left null only if the initial reference narrows to null; checkContext turns that into a
   * ConfigurationException.
   */
  PublishingContext namingContext;
  /**
   * One parser shared by every instance and thread, used for all String-to-Name and Name-to-path
   * conversions.
   */
  private static final SessionNameParser parser 
      = new SessionNameParser();
  /**
   * Public and mutable: finder() reads it on each call, so a new value affects contexts created
   * afterwards.
   */
  public static String InitialReferencesFinderClass =
      "oracle.aurora.jndi.orb_dep.IRFinder";
  /**
   * Used instead of the plain finder class when initialContext sees an SSL-style authentication
   * type.
   */
  public static String SslInitialReferencesFinderClass =
      "oracle.aurora.jndi.orb_dep.SslIRFinder";
  /**
   * Name resolved relative to this context by login to reach the login server object.
   */
  private static final String LOGIN_NAME = "etc/login";
  /**
   * Set by credential_login after a successful credential authentication, so login() can return
   * true at once.
   */
  private boolean __auth_done = false;
  /**
   * Cached answer of inServer; meaningful only once initialized is true.
   */
  private static boolean inServer;
  private static boolean initialized = false;

  /**
   * Order matters: environment must be filled before initialContext runs, because that method
   * reads the authentication type, principal and credentials from it.
   */
  SessionCtx(Hashtable env, ServiceId id) throws NamingException
  {
    super();
    environment = (Hashtable) env.clone();
    namingContext = initialContext(id);
  }

  /**
   * Used for subcontexts: the already-resolved remote context is wrapped as is, and env is kept by
   * reference rather than copied.
   */
  protected SessionCtx(PublishingContext nc, Hashtable env) throws NamingException
  {
    super();
    if (nc == null) {
      throw new ConfigurationException(resMessages.getString("CONTEXT_REQUIRED"));
    }
    namingContext = nc;
    environment = env;
  }

  /**
   * Resolves the path, then returns either a wrapped subcontext or the activated object narrowed
   * through the helper class named by the activation's shorthand name. Any NamingException raised
   * inside the try, such as from _narrow or the class lookup, is caught by the final handler and
   * rewrapped as UNKNOWN with the original as root cause.
   */
  protected synchronized Object _activate(NameComponent path[]) throws NamingException
  {
    try {
      org.omg.CORBA.Object obj = namingContext.resolve(path);

      PublishingContext nc;
      // A system exception during narrowing is treated as "not a context", so the code falls
      // through to activation instead of failing.
      try {
	nc = PublishingContextHelper.narrow(obj);
      } catch (org.omg.CORBA.SystemException e) {
	nc = null;
      }

      if (nc != null)
	return (Object) new SessionCtx(nc, environment);

      org.omg.CORBA.StringHolder shorthandName = 
	  new org.omg.CORBA.StringHolder();
      // activate fills shorthandName as an out-parameter through the StringHolder while returning
      // the activated object.
      obj = oracle.aurora.AuroraServices.PublishedObjectHelper.narrow(obj).activate(shorthandName);

      // As in activateObject, a null or empty shorthand name returns the raw object.
      if (shorthandName.value == null || shorthandName.value.equals ("")) {
	return (Object) obj;
      }

      // Splits at the first colon only: "S:pkg.FooHelper" gives schemaName "S" and className
      // "pkg.FooHelper", while "pkg.FooHelper" gives a null schemaName and the whole string as
      // className.
      int separatorIndex = shorthandName.value.indexOf(':');
      String schemaName = null;
      String className;

      if (separatorIndex < 0) {
	className = shorthandName.value;
      } else {
	schemaName = shorthandName.value.substring(0, separatorIndex);
	className = shorthandName.value.substring
	    (separatorIndex + 1, shorthandName.value.length());
      }

      // Inside the server the class comes from the default resolver; any failure is reported as
      // CANNOT_FIND_CLASS with no root cause attached.
      if (inServer()) {
	Class cl;
	try {
	  cl = Handle.lookupClass(className,
			          Resolver.defaultResolver()).loadClass();
	} catch (Exception e) {
	  throw new NamingException(resMessages.getString("CANNOT_FIND_CLASS"));
	}
	return _narrow(cl, obj);
      }
      // Outside the server an optional "ClassLoader" environment entry is used. It must really be
      // a ClassLoader, or the cast fails and the generic handler reports UNKNOWN; without it
      // Class.forName is used.
      Object loader = environment.get("ClassLoader");
      if (loader != null)
	return _narrow(((ClassLoader) loader).loadClass(className), obj);
      else
	return _narrow(Class.forName(className), obj);
    } catch (oracle.aurora.AuroraServices.ActivationException e) {
      // The remote activation error is converted to this package's ActivationException, keeping
      // its message and the remote exception as root cause.
      ActivationException ae = 
	  new ActivationException(e.errorMsg);
      ae.setRootCause(e);
      throw ae;
    } catch (org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch (org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch (Exception e) {
      NamingException ne = new NamingException(resMessages.getString("UNKNOWN"));
      ne.setRootCause(e);
      throw ne;
    }
  }

  /**
   * Binds or rebinds depending on the flag; the value's type picks between a context binding and a
   * plain object binding.
   */
  protected synchronized void _bind(NameComponent path[], Object object, boolean rebind) 
      throws NamingException
  {
    checkContext();
    try {
      // A SessionCtx is unwrapped to its remote context and bound as a context, so a later lookup
      // of this name yields a SessionCtx again.
      if (object instanceof SessionCtx) {
	object = ((SessionCtx) object).namingContext;

  // If the remote context does not narrow to a CosNaming context, BAD_PARAM is raised and mapped
  // below to NotContextException.
  org.omg.CosNaming.NamingContext context = org.omg.CosNaming.NamingContextHelper.narrow((org.omg.CORBA.Object)object);

	if (rebind)
	  namingContext.rebind_context(path, context);
	else
	  namingContext.bind_context(path, context);
      } else {
	// Published objects are bound as plain objects, after narrowing to the published-object
	// interface.
	if (object instanceof oracle.aurora.AuroraServices.PublishedObject) {
	  try {
	    oracle.aurora.AuroraServices.PublishedObject obj =
	      oracle.aurora.AuroraServices.PublishedObjectHelper.narrow((org.omg.CORBA.Object)object);
	    if (obj == null)
	      throw new OperationNotSupportedException();
	    if (rebind)
	      namingContext.rebind(path, obj);
	    else
	      namingContext.bind(path, obj);

	  } catch (ClassCastException e) {
	    throw new OperationNotSupportedException();
	  }
	} else if (object instanceof org.omg.CORBA.Object) {
	  if (rebind)
	    namingContext.rebind(path, (org.omg.CORBA.Object)object);
	  else
	    namingContext.bind(path, (org.omg.CORBA.Object)object);
	} else {
	  throw new OperationNotSupportedException();
	}
      }
    } catch(org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound e) {
      throw ExceptionMapper.mapAlreadyBoundExc(e);
    } catch(org.omg.CORBA.BAD_PARAM e) {
      NotContextException nc =
	  new NotContextException(SessionNameParser.cosNameToString(path));
      nc.setRootCause(e);
      throw nc;
    } catch(Exception e) {
      NamingException ne = new NamingException(resMessages.getString("UNKNOWN"));
      ne.setRootCause(e);
      throw ne;
    }
  }

  /**
   * The remote side creates the new context and binds it at the path in one call; the result is
   * wrapped with the shared environment.
   */
  protected synchronized Context _bindNewContext(NameComponent path[]) throws NamingException
  {
    checkContext();
    try
    {
      PublishingContext subContext = PublishingContextHelper.
          narrow(namingContext.bind_new_context(path));

      return new SessionCtx(subContext, environment);
    } catch(org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound e) {
      throw ExceptionMapper.mapAlreadyBoundExc(e);
    } catch(Exception e) {
      NamingException except = new NamingException(resMessages.getString("UNKNOWN"));
      except.setRootCause(e);
      throw except;
    }
  }

  /**
   * Asks the remote context to create and bind an object of className with the given helper.
   * INV_IDENT becomes a fixed "Invalid Identity" message without a root cause.
   */
  protected synchronized oracle.aurora.AuroraServices.PublishedObject _createObject(NameComponent path[], String className,
					    String helper) throws NamingException
  {
    checkContext();
    try
    {
      return oracle.aurora.AuroraServices.PublishedObjectHelper.narrow
	  (namingContext.create_object(path, className, helper));
    } catch(org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound e) {
      throw ExceptionMapper.mapAlreadyBoundExc(e);
    }
    catch(org.omg.CORBA.INV_IDENT ident)
    {
      throw new NamingException("Invalid Identity");
    }
    catch(Exception e) {
      NamingException except = new NamingException(resMessages.getString("UNKNOWN"));
      except.setRootCause(e);
      throw except;
    }
  }

  /**
   * Same as the three-argument form, but passes an explicit schema so the remote side uses
   * create_object_in.
   */
  protected synchronized oracle.aurora.AuroraServices.PublishedObject _createObject(NameComponent path[], String className,
				    String schemaName, String helper)
      throws NamingException
  {
    checkContext();
    try {
      return oracle.aurora.AuroraServices.PublishedObjectHelper.narrow
	  (namingContext.create_object_in
	   (path, className, schemaName, helper));
    } catch(org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound e) {
      throw ExceptionMapper.mapAlreadyBoundExc(e);
    } catch(org.omg.CORBA.INV_IDENT ident) {
      throw new NamingException("Invalid Identity");
    } catch(Exception e) {
      NamingException except = new NamingException(resMessages.getString("UNKNOWN"));
      except.setRootCause(e);
      throw except;
    }
  }

  /**
   * Only permission and NotEmpty errors are mapped; any other runtime exception from destroy
   * propagates unchanged.
   */
  protected synchronized void _destroy(NamingContext context) throws NamingException
  {
    checkContext();
    try {
      context.destroy();
    } catch(org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch(org.omg.CosNaming.NamingContextPackage.NotEmpty e) {
      throw ExceptionMapper.mapNotEmptyExc(e);
    }
  }

  /**
   * Unlike lookup, an empty name returns the raw remote context rather than this wrapper, and the
   * name is not trimmed first.
   */
  public Object _lookup(String name) throws NamingException
  {
    checkContext();
    if(name.length() == 0)
      return namingContext;
    else
      return _resolve(createNamePath(name));
  }

  /**
   * Name variant of the above: a zero-size Name yields the raw remote context, anything else is
   * resolved.
   */
  public synchronized Object _lookup(Name name) throws NamingException
  {
    checkContext();

    if(name.size()==0)
      return namingContext;
    else {
      return _resolve(createNamePath(name));
    }
  }

  /**
   * Finds the helper's narrow method by reflection and invokes it on obj; the receiver argument is
   * ignored because narrow is static. A null helper returns obj unchanged.
   */
  protected Object _narrow(Class helper, org.omg.CORBA.Object obj)
      throws NamingException
  {
    if(helper==null)
      return obj;

    Method narrowMethod = null;
    try {
      narrowMethod = DoPrivilegedAction.getDeclaredMethod(helper, "narrow");
    } catch(NoSuchMethodException e) {
      throw new CannotProceedException(resMessages.getString("CANNOT_FIND_NARROW") + helper);
    }

    try {
      return narrowMethod.invoke(helper, new org.omg.CORBA.Object[] {obj});
     } catch(IllegalArgumentException e) {
      throw new CannotProceedException(resMessages.getString("ILLEGAL_ARGUMENT_IN_NARROW") + helper);
    } catch(InvocationTargetException e) {
      // Failures inside narrow itself are reported as INITIALIZATION_ERROR without the helper name
      // or root cause.
      throw new CannotProceedException(resMessages.getString("INITIALIZATION_ERROR"));
    } catch(IllegalAccessException e) {
      throw new CannotProceedException(resMessages.getString("ILLEGAL_ACCESS_IN_NARROW") + helper);
    }
  }

  /**
   * Checks for a context first, then for a published object, so a binding that is a publishing
   * context always comes back as a SessionCtx. Anything else is returned as the raw CORBA object.
   */
  protected synchronized Object _resolve(NameComponent path[])
      throws NamingException
  {
    try {
      org.omg.CORBA.Object obj = namingContext.resolve(path);

      PublishingContext nc;

      nc = PublishingContextHelper.narrow(obj);
      if( nc != null )
        return (Object) new SessionCtx(nc, environment);

      oracle.aurora.AuroraServices.PublishedObject o =
        oracle.aurora.AuroraServices.PublishedObjectHelper.narrow(obj);

      if( o != null )
       return o;
      else
       return obj ;

    } catch(org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
    } catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch(Exception e) {
      NamingException ne = new NamingException(resMessages.getString("UNKNOWN"));
      ne.setRootCause(e);
      throw ne;
    }
  }

  /**
   * Removes the binding at the path; CosNaming errors are mapped to their JNDI counterparts,
   * anything else becomes UNKNOWN.
   */
  protected synchronized void _unbind(NameComponent path[])
      throws NamingException {
    checkContext();

    try {
      namingContext.unbind(path);
    } catch(org.omg.CORBA.NO_PERMISSION permission) {
      throw ExceptionMapper.mapNoPermExec(permission);
    } catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
      throw ExceptionMapper.mapNotFoundExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
      throw ExceptionMapper.mapCannotProceedExc(e);
    } catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
      throw ExceptionMapper.mapInvalidNameExc(e);
    } catch(Exception e) {
      NamingException ne = new NamingException(resMessages.getString("UNKNOWN"));
      ne.setRootCause(e);
      throw ne;
    }
  }

  /**
   * Parses with the shared parser, then takes the Name path.
   */
  public Object activate(String s) throws NamingException
  {
    return activate(parser.parse(s));
  }

  /**
   * Leading empty components are trimmed first, so a name of only empty components returns the raw
   * remote context instead of activating anything.
   */
  public synchronized Object activate(Name name) throws NamingException
  {
    name = trim(name);
    checkContext();

    if (name.size() == 0)
      return namingContext;
    else
      return _activate(createNamePath(name));
  }

  /**
   * Activates an already-held published object with the same shorthand-name logic as _activate.
   * Only activation and permission errors get specific mappings; everything else, including
   * ClassNotFoundException, becomes UNKNOWN.
   */
  public synchronized Object activateObject(oracle.aurora.AuroraServices.PublishedObject po)
    throws NamingException
  {
    try {
      org.omg.CORBA.StringHolder shorthandName =
	  new org.omg.CORBA.StringHolder();

      org.omg.CORBA.Object obj = po.activate(shorthandName);

      if (shorthandName.value == null || shorthandName.value.equals ("")) {
	return (Object) obj;
      }

      int separatorIndex = shorthandName.value.indexOf(':');
      String schemaName = null;
      String className;

      if (separatorIndex < 0) {
	className = shorthandName.value;
      } else {
	schemaName = shorthandName.value.substring(0, separatorIndex);
	className = shorthandName.value.substring
	    (separatorIndex + 1, shorthandName.value.length());
      }

      if (inServer()) {
	Class cl;
	try {
	  cl = Handle.lookupClass(className,
			          Resolver.defaultResolver()).loadClass();
	} catch (Exception e) {
	  throw new NamingException(resMessages.getString("CANNOT_FIND_CLASS"));
	}
	return _narrow(cl, obj);
      }
      Object loader = environment.get("ClassLoader");
      if (loader != null)
	return _narrow(((ClassLoader) loader).loadClass(className), obj);
      else
	return _narrow(Class.forName(className), obj);
    } catch (oracle.aurora.AuroraServices.ActivationException e) {
      ActivationException ae =
	  new ActivationException(e.errorMsg);
      ae.setRootCause(e);
      throw ae;
    } catch (org.omg.CORBA.NO_PERMISSION e) {
      throw ExceptionMapper.mapNoPermExec(e);
  }
  catch(Exception e) {
      NamingException ne = new NamingException(resMessages.getString("UNKNOWN"));
      ne.setRootCause(e);
      throw ne;
    }
  }

 /**
  * Writes into the table shared with every context derived from this one, so they all see the
  * change.
  */
 public Object addToEnvironment(String name, Object value) throws NamingException
  {
    environment.put(name, value);
    return value;
  }

  public void bind(String name, Object object) throws NamingException
  {
    bind(parser.parse(name), object);
  }

  public void bind(String name, Object obj, Attributes attrs)
      throws NamingException
  {
  }

  /**
   * Trimming happens before the emptiness check, so a Name such as ["", ""] is rejected as empty.
   */
  public void bind(Name name, Object object) throws NamingException
  {
    name = trim(name);
    if(name.size() == 0)
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));

    NameComponent component[] = createNamePath(name);
    _bind(component, object, false);
  }

  public void bind(Name name, Object obj, Attributes attrs)
      throws NamingException
  {
  }

 /**
  * Guard used before remote calls, turning an absent remote context into a ConfigurationException.
  */
 private void checkContext() throws NamingException
  {
    if(namingContext == null)
      throw new ConfigurationException(resMessages.getString("NO_ORB"));
  }

  public void close() throws NamingException
  {
  }

  public String composeName(String name, String prefixName) throws NamingException
  {
    throw new OperationNotSupportedException();
  }

  public Name composeName(Name name, Name prefixName) throws NamingException
  {
    throw new OperationNotSupportedException();
  }

  /**
   * A null String raises IllegalArgumentException, whereas the Name overload raises
   * InvalidNameException.
   */
  protected NameComponent[] createNamePath(String name) throws NamingException
  {
    if (name == null) {
      throw new IllegalArgumentException(resMessages.getString("NULL_INVALID"));
    }
    return parser.stringToCosName(name);
  }

  /**
   * Uses the static Name-based conversion, while the String overload uses the parser instance.
   */
  protected NameComponent[] createNamePath(Name name) throws NamingException
  {
    if (name == null) {
      throw new InvalidNameException(resMessages.getString("NULL_INVALID"));
    }
    return SessionNameParser.stringToCosName(name);
  }

  /**
   * Parses the name, then uses the Name overload, which trims and rejects empty names.
   */
  public oracle.aurora.AuroraServices.PublishedObject createObject(String name, String className, 
					  String helperName)
      throws NamingException
  {
    return createObject(parser.parse(name), className, helperName);
  }

  public oracle.aurora.AuroraServices.PublishedObject createObject(String name, String className, 
					  String schemaName,
					  String helperName)
      throws NamingException
  {
    return createObject(parser.parse(name), className, schemaName, helperName);
  }

  /**
   * Rejects names that are empty after trimming, then delegates to the synchronized remote call.
   */
  public oracle.aurora.AuroraServices.PublishedObject createObject(Name name, String className,
					  String helperName) 
      throws NamingException
  {
    name = trim(name);
    if (name.size() == 0) {
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
    }
    NameComponent component[] = createNamePath(name);
    return _createObject(component, className, helperName);
  }


  /**
   * Schema-qualified variant; same trimming and emptiness rules.
   */
  public oracle.aurora.AuroraServices.PublishedObject createObject(Name name, String className,
					  String schemaName,
					  String helperName) 
      throws NamingException
  {
    name = trim(name);
    if (name.size() == 0) {
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
    }

    NameComponent component[] = createNamePath(name);
    return _createObject(component, className, schemaName, helperName);
  }


  /**
   * Parses the name, then creates and binds the new context through the Name overload.
   */
  public Context createSubcontext(String name) throws NamingException
  {
    return createSubcontext(parser.parse(name));
  }

  public DirContext createSubcontext(String name, Attributes attr)
		  throws NamingException {
    return null;
  }

  /**
   * The new context is created remotely and returned wrapped, sharing this context's environment.
   */
  public Context createSubcontext(Name name) throws NamingException
  {
    name =trim(name);
    if(name.size() == 0)
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));

    NameComponent component[] = createNamePath(name);    
    return _bindNewContext(component);
  }

  public DirContext createSubcontext(Name name, Attributes attr)
		 throws NamingException {
    return null;
  }

  /**
   * Runs only for the Credential and SecureCredential types, using principal, credentials and role
   * from the environment. It is called from initialContext before the connection is made.
   */
  private void credential_login() {
    //In case of credential login, log in the user in itself.
    String type = (String)environment.get("java.naming.security.authentication");
    if (type != null &&
	(type.equals("Credential") ||
	 type.equals("SecureCredential")))
       {
	 String un = (String)environment.get("java.naming.security.principal");
	 String pwd = (String)environment.get("java.naming.security.credentials");
	 String role = (String)environment.get("oracle.aurora.sess_iiop.role");
	 oracle.aurora.AuroraServices.Credential.authenticate(un, pwd, role);
	 __auth_done = true;
       }
  }

  public void destroySubcontext(String name) throws NamingException
  {
    destroySubcontext(parser.parse(name));
  }

  /**
   * An empty name (after trimming) destroys this context's own remote context. Otherwise the name
   * must resolve to a SessionCtx, and any other result becomes NotContextException.
   */
  public void destroySubcontext(Name name) throws NamingException
  {
    name=trim(name);
    checkContext();

    NameComponent path[] = createNamePath(name);
    NamingContext nc = namingContext;
    if (name.size() > 0) {
      try {
	    nc =
	   ((SessionCtx) _resolve(path)).getNamingContext();
      } catch (ClassCastException e) {
	throw new NotContextException(name.toString());
      }
    }
    _destroy(nc);
  }

 /**
  * Creates a new finder instance by reflection on every call. On failure it prints the reason to
  * standard output and returns null instead of throwing.
  */
 private InitialReferencesFinder finder()
  {
    try
    {
      return (InitialReferencesFinder) Class.forName(InitialReferencesFinderClass).newInstance();
    }
    catch(ClassNotFoundException e)
    {
      System.out.println(resMessages.getString("CANNOT_FIND_CLASS") + 
			 InitialReferencesFinderClass);
      System.out.println(e.getMessage());
    }
    catch(InstantiationException e)
    {
      System.out.println(resMessages.getString("CANNOT_INSTANTIATE_CLASS") 
			 + InitialReferencesFinderClass);
      System.out.println(e.getMessage());
    }
    catch(IllegalAccessException e)
    {
      System.out.println(resMessages.getString("CANNOT_ACCESS_CLASS") + 
			 InitialReferencesFinderClass);
      System.out.println(e.getMessage());
    }
    return null;
  }

  /**
   * Reads the remote attributes through a holder out-parameter. It has no checkContext guard, so
   * it needs a non-null remote context.
   */
  public oracle.aurora.AuroraServices.ctxAttribs getAttributes()
  {
    oracle.aurora.AuroraServices.ctxAttribsHolder holder = 
      new oracle.aurora.AuroraServices.ctxAttribsHolder();
    namingContext.get_attributes(holder);
    return holder.value;
  }

  public Attributes getAttributes(String name) throws NamingException
  {
    return null;
  }

  public Attributes getAttributes(String name, String[] attrIds)
      throws NamingException
  {
    return null;
  }

  public Attributes getAttributes(Name name) throws NamingException
  {
    return null;
  }

  public Attributes getAttributes(Name name, String[] attrIds)
      throws NamingException
  {
    return null;
  }

  /**
   * Returns the live shared table, not a copy, so edits affect this context and its relatives.
   */
  public Hashtable getEnvironment() throws NamingException
  {
    return environment;
  }

  public String getNameInNamespace() throws NamingException
  {
    throw new OperationNotSupportedException("Cannot retreive full name");
  }

  /**
   * The same shared parser is returned whatever name is passed.
   */
  public NameParser getNameParser(String name) throws NamingException
  {
    return parser;
  }

  public NameParser getNameParser(Name name) throws NamingException
  {
    return parser;
  }

  /**
   * Package-private access used by destroySubcontext to reach a resolved subcontext's remote
   * context.
   */
  NamingContext getNamingContext()
  {
    return namingContext;
  }

  public DirContext getSchema(String name) throws NamingException
  {
    return null;
  }

  public DirContext getSchema(Name name) throws NamingException
  {
    return null;
  }
  
  public DirContext getSchemaClassDefinition(String name) throws NamingException
  {
    return null;
  }
  
  public DirContext getSchemaClassDefinition(Name name) throws NamingException
  {
    return null;
  }

  /**
   * Same holder-based read as getAttributes().
   */
  public oracle.aurora.AuroraServices.ctxAttribs get_attributes()
  {
    oracle.aurora.AuroraServices.ctxAttribsHolder holder =
	new oracle.aurora.AuroraServices.ctxAttribsHolder();
    namingContext.get_attributes(holder);
    return holder.value;
  }

  /**
   * Computed once: true when the server-version system property is present. Later calls return the
   * cached flag without reading the property again.
   */
  public static boolean inServer()
  {
    if (initialized) return inServer;
    initialized = true;
    if (SystemProperties.getProperty("oracle.server.version") != null)
       inServer = true;
    return inServer;
  }

  /**
   * Needs a non-empty host; otherwise a CORBA INITIALIZE runtime exception is thrown, not a
   * NamingException. SecureCredential, SecureLogin or SslClientAuth select the SSL finder, so for
   * example "SecureLogin" goes through sslFinder while "Credential" goes through finder.
   */
  private PublishingContext initialContext(ServiceId id) throws NamingException
  {
    org.omg.CORBA.Object ir;
    String auth = (String) environment.get("java.naming.security.authentication");

    if (id.host != null && !id.host.equals ("")) {
      credential_login ();

      try {
	if (auth != null &&
	    (auth.equals("SecureCredential") ||
	     auth.equals("SecureLogin") ||
	     auth.equals("SslClientAuth")))
	   ir = sslFinder().getInitialReference(id.host,id.port,id.id,environment,"NameService");
	else
	   ir = finder().getInitialReference (id.host, id.port, id.id, environment, "NameService");

	// Asks the chosen finder for the "NameService" initial reference at the given host, port and
	// service id, then narrows it to a publishing context.
	return PublishingContextHelper.narrow(ir);
      } catch (org.omg.CORBA.NO_IMPLEMENT implement) {
	throw new CommunicationException
	    (resMessages.getString("UNKNOWN_SERVICE") + id);
      } catch (org.omg.CORBA.NO_PERMISSION permission) {
      	throw new NoPermissionException(resMessages.getString("NO_PERMISSION"));
      } catch (org.omg.CORBA.INITIALIZE initialize) {
	throw new CommunicationException
	    (resMessages.getString("UNKNOWN_SERVICE") + id);
     }
    } else
      {
        throw new org.omg.CORBA.INITIALIZE("Invalid URL specified");
      }
  }

  public NamingEnumeration list(String name) throws NamingException
  {
    return list(parser.parse(name));
  }

  /**
   * The name is not trimmed here, but lookup trims it. For example, ["", ""] has size 2, yet
   * lookup returns this, so this context is listed.
   */
  public synchronized NamingEnumeration list(Name name) throws NamingException {

    checkContext();

    if(name.size() == 0) {
     try {
       return new SessionBindingEnumeration(this);
     } catch(org.omg.CORBA.NO_PERMISSION e) {
       throw ExceptionMapper.mapNoPermExec(e);
     }
   } else {
      try {
        Object obj = lookup(name);
	// Only contexts can be listed; a published or plain object gives NotContextException carrying
	// the caller's name.
	if(!(obj instanceof SessionCtx))
          throw new NotContextException(name.toString());

        return new SessionBindingEnumeration((SessionCtx)obj);
      } catch(org.omg.CORBA.BAD_PARAM e) {
        NotContextException nc =
	    new NotContextException(name.toString());
	nc.setRootCause(e);
	throw nc;
      }
    }
  }

  public NamingEnumeration listBindings(String name) throws NamingException
  {
    return listBindings(parser.parse(name));
  }

  /**
   * Same resolution rules as list, but builds the full binding enumeration instead of the
   * name-only one.
   */
  public NamingEnumeration listBindings(Name name) throws NamingException
  {
    name=trim(name);
    checkContext();

    if( name.size() == 0)
        return new SessionFullBindingEnumeration(this);
    else {
      try {
          Object obj = lookup(name);
        if( !(obj instanceof SessionCtx) )
          throw new NotContextException(name.toString());

        return new SessionFullBindingEnumeration((SessionCtx)obj);
      } catch(org.omg.CORBA.BAD_PARAM e) {
        NotContextException nc =
	    new NotContextException(name.toString());
	nc.setRootCause(e);
	throw nc;
      }
    }
  }

  /**
   * Returns true without a remote call if credential login already authenticated this instance.
   * Otherwise it reads principal, credentials and role from the environment.
   */
  public synchronized boolean login() throws NamingException
  {
    //If authentication login called on same object, no need to call again
    if(__auth_done) return true;

    String username = (String)environment.get("java.naming.security.principal");
    String password = (String)environment.get("java.naming.security.credentials");
    String role     = (String)environment.get("oracle.aurora.sess_iiop.role");

    return login(username,password,role);
  }

  /**
   * Activates the login server at LOGIN_NAME relative to this context and returns its authenticate
   * result. A bound object of another type causes a ClassCastException.
   */
  public synchronized boolean login(String un, String pwd, String role) throws NamingException
  {
    try
    {
      oracle.aurora.client.Login login =
	  new oracle.aurora.client.Login((oracle.aurora.AuroraServices.LoginServer)activate(LOGIN_NAME));
      return login.authenticate(un,pwd,role);
    }
    catch(org.omg.CORBA.NO_PERMISSION permission)
    {
      throw new NoPermissionException(resMessages.getString("NO_PERMISSION"));
    }
  }

  public Object lookup(String name) throws NamingException
  {
    return lookup(parser.parse(name));
  }

  /**
   * An empty name after trimming returns this wrapper itself; other names go through _resolve, so
   * subcontexts come back as new SessionCtx instances.
   */
  public Object lookup(Name name) throws NamingException
  {
    name=trim(name);
    checkContext();

    if (name.size() == 0)
                 return this;
    else {
      return _resolve(createNamePath(name));
    }
  }

  /**
   * No link handling exists, so this is exactly lookup.
   */
  public Object lookupLink(String name) throws NamingException
  {
    return lookup(name);
  }

  public Object lookupLink(Name name) throws NamingException
  {
    return lookup(name);
  }

  public void modifyAttributes(String name, int mod_op, Attributes attrs)
      throws NamingException
  {
  }

  public void modifyAttributes(String name, ModificationItem[] mods)
      throws NamingException
  {
  }

  public void modifyAttributes(Name name, int mod_op, Attributes attrs)
      throws NamingException
  {
  }

  public void modifyAttributes(Name name, ModificationItem[] mods)
      throws NamingException
  {
  }

  public void rebind(String name, Object object) throws NamingException
  {
    rebind(parser.parse(name), object);
  }

  public void rebind(String name, Object obj, Attributes attrs)
      throws NamingException
  {
  }

  /**
   * Same trimming and empty-name rule as bind, but passes the rebind flag so an existing binding
   * is replaced.
   */
  public void rebind(Name name, Object object) throws NamingException
  {
    name=trim(name);
    if( name.size() == 0 )
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));

    _bind(createNamePath(name), object, true);
  }

  public void rebind(Name name, Object obj, Attributes attrs)
      throws NamingException
  {
  }

  /**
   * Removes the entry from the shared table, affecting related contexts too.
   */
  public Object removeFromEnvironment(String name) throws NamingException
  {
    return environment.remove(name);
  }

  public void rename(String from, String to) throws NamingException
  {
    rename(parser.parse(from), parser.parse(to));
  }

  /**
   * Done as lookup, then bind under the new name, then unbind the old one. If bind fails the old
   * binding is untouched; if unbind fails the object stays bound under both names. A context keeps
   * its context binding because bind unwraps SessionCtx.
   */
  public synchronized void rename(Name from,Name to) throws NamingException
  {
    from = trim(from);
    to = trim(to);
    checkContext();
    if(from.size() == 0 || to.size() == 0)
      throw new InvalidNameException(resMessages.getString("ONE_OR_BOTH_NAMES_EMPTY"));

    Object object = lookup(from);
    bind(to, object);
    unbind(from);
  }

  public NamingEnumeration search(String name,
                                  String filter,
                                  SearchControls cons)
      throws NamingException
  {
      return null;
  }

  public NamingEnumeration search(String name,
                                  String filterExpr,
                                  Object[] filterArgs,
                                  SearchControls cons)
                                  throws NamingException
  {
    return null;
  }

  public NamingEnumeration search(String name, Attributes matchingAttributes)
      throws NamingException
  {
    return null;
  }

  public NamingEnumeration search(String name, Attributes matchingAttributes,
                                  String[] attributesToReturn)
      throws NamingException
  {
    return null;
  }

  public NamingEnumeration search(Name name,
                                  String filter,
                                  SearchControls cons)
      throws NamingException
  {
    return null;
  }

  public NamingEnumeration search(Name name,
                                  String filterExpr,
                                  Object[] filterArgs, 
                                  SearchControls cons)
                                  throws NamingException
  {
    return null;
  }

  public NamingEnumeration search(Name name, Attributes matchingAttributes)
      throws NamingException
  {
    return null;
  }

  public NamingEnumeration search(Name name,
				  Attributes matchingAttributes,
                                  String[] attributesToReturn)
      throws NamingException
  {
    return null;
  }

  /**
   * Asks the remote context for its session id, after the usual guard.
   */
  public int sessionId() throws NamingException
  {
    checkContext();
    return namingContext.sessionId();
  }

  /**
   * Passes the owner and the read, write and execute role arrays straight to the remote context.
   */
  public void set_attributes(String owner,
			     String read_roles[], String write_roles[],
			     String execute_roles[])
  {
    namingContext.set_attributes(owner, read_roles, write_roles, execute_roles);
  }


  /**
   * Sets the owner and passes the same empty array for the read, write and execute roles.
   */
  public synchronized void set_owner(String user)
  {
    String rolesArray[] = new String[0] ;
    namingContext.set_attributes(user, rolesArray, rolesArray, rolesArray) ;
   }


  /**
   * Same reflective pattern as finder(), using the SSL finder class name; also prints and returns
   * null on failure.
   */
  private InitialReferencesFinder sslFinder()
  {
    try
    {
      return (InitialReferencesFinder) Class.forName(SslInitialReferencesFinderClass).newInstance();
    }
    catch(ClassNotFoundException e)
    {
      System.out.println(resMessages.getString("CANNOT_FIND_CLASS") + 
                                SslInitialReferencesFinderClass);
      System.out.println(e.getMessage());
    }
    catch(InstantiationException e)
    {
      System.out.println(resMessages.getString("CANNOT_INSTANTIATE_CLASS")
                              + SslInitialReferencesFinderClass);
      System.out.println(e.getMessage());
    }
    catch(IllegalAccessException e)
    {
      System.out.println(resMessages.getString("CANNOT_ACCESS_CLASS") + 
                                SslInitialReferencesFinderClass);
      System.out.println(e.getMessage());
    }
    return null;
  }

  /**
   * Static and independent of any instance; returns the session's publishing context from the
   * server-side implementation.
   */
  static oracle.aurora.AuroraServices.PublishingContext thisContext()
  {
    return oracle.aurora.namespace.AuroraServices.publishing.PublishingContextImpl.sessionContext();
  }

  // removes empty components from start of Name
    private Name trim (Name name) throws NamingException {
	// Only leading empty components are removed: ["", "a", ""] becomes ["a", ""]. getSuffix
	// returns a new Name, so the caller's Name is left unmodified.
	if (name.size() == 0)
	    return name;

	while (name.size() > 0 && name.get(0).equals(""))
	    name = name.getSuffix(1);

	return name;
    }

 public void unbind(String name) throws NamingException
  {
    unbind(parser.parse(name));
  }

  /**
   * Empty names after trimming are rejected before any remote call is made.
   */
  public void unbind(Name name) throws NamingException
  {
    name =trim(name);
    if( name.size() == 0)
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));

    _unbind(createNamePath(name));
  }
}
