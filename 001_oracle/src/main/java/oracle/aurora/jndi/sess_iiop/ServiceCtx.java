package oracle.aurora.jndi.sess_iiop;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;

import oracle.aurora.AuroraServices.Credential;
import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.PublishedObjectHelper;
import oracle.aurora.AuroraServices.PublishingContext;
import oracle.aurora.jndi.orb_dep.Orb;

import org.omg.CORBA.ORB;

/**
 * This is an implementation of the oracle.aurora.jndi.sess_iiop.ServiceCtx.
 * It implements all of the methods defined in 
 * the Context interface (see the javax.naming specification). Names
 * without a session component are delegated to the default session.
 */
public class ServiceCtx implements sess_iiopContext
{
  private static ResourceBundle resMessages =
                     ResourceBundle.getBundle("oracle.aurora.jndi.sess_iiop.Messages");

  private ServiceId id;

  /**
   * The environment, as per the JNDI specification
   *
   * @see #getEnvironment
   * @see #addToEnvironment
   */
  protected Hashtable env;

  /**
   * A table of bindings, including the login sessions.
   *
   * @see Context#listBindings
   */
  protected Hashtable bindings = new Hashtable(5, (float)0.75);

  final SessionNameParser parser = new SessionNameParser();

  /**
   * The string to place in a name to signify the current session
   */
  public static final String THIS_SESSION = ":thisSession";

  /**
   * The string to place in a name to signify the default session
   */
  public static final String DEFAULT_SESSION = ":default";

  /**
   * Authentication strings
   */
  public static final String NON_SSL_CREDENTIAL   = "Credential";
  public static final String NON_SSL_LOGIN        = "Login";
  public static final String SSL_CREDENTIAL       = "SecureCredential";
  public static final String SSL_LOGIN            = "SecureLogin";
  public static final String SSL_CLIENT_AUTH      = "SslClientAuth";
  
  public static final Integer SESS_IIOP           = new Integer(2);
  public static final Integer IIOP                = new Integer(1);

  public static final String SSL_UNDETERMINED     = "Undetermined";
  public static final String SSL_30               = "30";
  public static final String SSL_20               = "20";
  public static final String SSL_30_WITH_20_HELLO = "30_WITH_20_HELLO";
  
  /* authentication mechanism in environment */
  public final static String UNSECURE_CREDENTIAL = "Credential";
  public final static String UNSECURE_LOGIN =      "Login";
  public final static String SECURE_CREDENTIAL =   "SecureCredential";
  public final static String SECURE_LOGIN =        "SecureLogin";

  public static final String CREDENTIAL_AUTHENTICATION = "Credential";

  public static Integer _tpType = new Integer(SESS_IIOP.intValue());
  
  // ==================================================================
  /** 
   * Constructs a naming context object with a copy of the supplied
   * environment and the given service id.
   */
  ServiceCtx( Hashtable _env, ServiceId _id)
  {
    // The clone keeps later addToEnvironment and removeFromEnvironment calls from changing the
    // caller's table, and the caller's later edits from reaching this context.
    env = (Hashtable) _env.clone();
    id = _id;
  }

  public Object _lookup ( String name ) throws NamingException {
    return _lookup (parser.parse (name));
  }
  public Object _lookup (Name name)
       throws NamingException
  {
    // Leading empty components, for example from a name starting with '/', are dropped, so an
    // all-empty name means this context.
    name = trim (name); 
    if (name.size() == 0)
      return this;

    // A first component without ':' is not a session name, so the whole name is resolved in the
    // default session, which may log in first.
    if (name.get(0).indexOf(":") < 0)
      return defaultSession()._lookup (name);

    try
    {
      Object obj = null;
      synchronized(bindings)
	{
	  obj = bindings.get(name.get(0));
	}
      if (obj == null)
                throw new NameNotFoundException (name.get(0));

      if (name.size() == 1)
      {
        return obj;
      }

      else
      {
        // Only sessions can hold deeper names; any other binding fails the cast and is reported as
        // NotContextException.
        return ((SessionCtx)obj)._lookup (name.getSuffix(1));
      }
    } 
    catch (ClassCastException e)
    {
      throw new NotContextException (name.toString());
    }
  }

  /** 
   * Adds a new property to the environment of this context.
   *
   * @param key   the name of the property to add
   * @param value the value of the property
   */
  public Object addToEnvironment( String key, Object value )
    throws NamingException
  {
    return env.put( key, value );
  }

  /**
   * Binds a name to an object. 
   * All intermediate contexts must already exist. Sessions cannot be
   * bound with this method.<p>
   *
   * Only names of the forms "localname" and 
   * "sessionname:localname" are accepted, where LocalName encloses
   * any number of names separated by the '/' character.<p>
   *
   * If sessionname is not provided, then the current default session is
   * used.<p>
   *
   * @param name  the name to bind the object to
   * @param obj   the object to bind with the name
   */ 
  public void bind (String name, Object obj)
    throws NamingException
  {
    bind (parser.parse (name), obj);
  }
      
  // =================================================================
  public void bind (Name name, Object obj)
    throws NamingException
  {
    name = trim (name);

    if (name.size() == 0)
      throw new InvalidNameException (resMessages.getString("NAME_IS_EMPTY"));

    if (name.get(0).indexOf(":") < 0)
    {
      defaultSession().bind( name, obj);
      return;
    }

    if (name.size() == 1)
    {
      // A session may not be put in the table by bind; sessions enter it only through
      // createSession and bindInitialContext.
      if (obj instanceof SessionCtx)
            throw new NotContextException (resMessages.getString("ONLY_SESSIONS"));

      synchronized(bindings)
	{
	  bindings.put (name.get(0), obj);
	}
      return;
    }

    // intermediate context -- delegate to the contained context.
    try
    {
      // No lock is held here, unlike rebind. A missing session name gives a null context and a
      // NullPointerException, not NameNotFoundException.
      Context ctx = (Context)bindings.get( name.get(0) );
      ctx.bind (name.getSuffix(1), obj);
    } 
    catch (ClassCastException e)
    {
      throw new NotContextException (name.get(0));
    }
  }

  // =================================================================
  /**
   * Binds a session for the given initial context under :thisSession
   * and, if it is the first session, also as the default session and
   * under its session id.
   *
   * @param ic           The published object for the initial context
   */
  void bindInitialContext (PublishingContext ic)
    throws NamingException
  {
    synchronized(bindings)
      {
	// The first session bound is also made the default and put under its own session id; later
	// ones only replace :thisSession.
	boolean firstSession = (bindings.size() == 0);
	SessionCtx ctx = new SessionCtx( ic, env );

	bindings.put( THIS_SESSION, ctx );

	if (firstSession)
	  {
	    bindings.put( DEFAULT_SESSION, ctx );
	    // The session id gets a leading ':' so that it parses as a session component.
	    bindings.put( ":" + ic.sessionId(), ctx ); // For convenience
	  }
      }
  }

  // =================================================================
  /**
   * Closes this context. This method releases this context's resources
   * immediately, instead of waiting for them to be released automatically
   * by the garbage collector.
   */ 
  public void close()
    throws NamingException
  {
    if (bindings == null) return; // closed already: a service too is bound under several keys
    synchronized(bindings)
      {
	// One session can be bound under several keys, so close may be called on it more than once.
	for( Enumeration sessions = bindings.elements(); 
	     sessions.hasMoreElements(); )
	  {
	    Context ctx = (Context)sessions.nextElement();
	    ctx.close();
	  }
      }
    // After close the environment and table are null, and any later call on this context but close
    // throws NullPointerException.
    env = null;
    bindings = null;
  }

  /**
   * Composes two string names, separating them with '/'.
   */ 
  public String composeName (String name, String prefix) 
    throws NamingException {
      // An empty part is dropped, so no leading or trailing '/' appears. For example ("a", "")
      // gives "a" and ("b", "x") gives "x/b".
      if (prefix.equals("")) return name;
      if (name.equals("")) return prefix;
      return prefix + "/" + name;    
    }


  /**
   * Composes the name of this context with a name relative to
   * this context.<p>
   *
   * Returns a clone of the prefix with all components of the name
   * appended.
   *
   * @param name    A compound name relative to this naming context.
   * @param prefix  The name of this context.
   */ 
  public Name composeName (Name name, Name prefix) throws NamingException
  {
    Name result = (Name) prefix.clone();
    result.addAll(name);
    return result;
  }


  /* =================================================================
   * Create a new login session in this server. The method creates a
   * SessionCtx object and binds it to the bindings table under its
   * session id, and as the default session if it is the first one.
   * 
   * @throws NamingException  If there was an error creating or binding the
   *                          the session.
   */
  private SessionCtx createSession ()
    throws javax.naming.NamingException
  {
          boolean firstSession;
          synchronized(bindings)
	  {
	    // The table is checked under the lock, but the lock is released while the session is
	    // built. Two threads may therefore both see an empty table, and the later one overwrites
	    // :default.
	    firstSession = (bindings.size() == 0);
	  }

	  // Building a session contacts the server, so it is kept outside the lock.
	  SessionCtx ctx = new SessionCtx( env, id );
      
	  // Add this to the bindings table.
	  String sessId = new StringBuffer(":").append(ctx.sessionId()).toString();
	  synchronized(bindings)
	  {
	    if (firstSession) 
	    {
	      bindings.put( DEFAULT_SESSION, ctx );
	    }
	    bindings.put( sessId, ctx );
	  }
	  return ctx;
  }

  private SessionCtx createSession (Name name)
    throws NamingException 
  {
    synchronized(bindings)
    {
      // This check and the later put take the lock separately, so two callers with the same name
      // can both pass it and the second put wins.
      if (bindings.get (name.get(0)) != null) 
      {
        throw new NameAlreadyBoundException (resMessages.getString("NAME_ALREADY_BOUND"));
      }
    }
    try 
    {   
      SessionCtx ctx = createSession();
      synchronized(bindings)
      {
        // The new session is then reachable under the caller's name, under its ":id" key, and
        // possibly under :default.
        bindings.put (name.get(0), ctx);
      }
      return ctx;
    }
    catch (CommunicationException e) 
    {
      // A communication failure here is reported as an unknown service, with the original
      // exception kept as the root cause.
      CommunicationException c=new CommunicationException(resMessages.getString("UNKNOWN_SERVICE")+name);
      c.setRootCause(e);
      throw c;
    }
  }

  /**
   * Creates and binds a new context. 
   * If the session component of the name is not yet bound, a new
   * session is created under that name.
   * 
   * @param name   the name of the context to create. 
   * @throws  NameAlreadyBoundException If the name was already bound.
   */ 
  public Context createSubcontext (String name) 
    throws NamingException
  {
    return createSubcontext (parser.parse (name));
  }

  // ===================================================================
  public Context createSubcontext (Name name) 
    throws NamingException
  {
    name = trim (name);
    if (name.size() == 0)
      throw new InvalidNameException ();

    if (name.get(0).indexOf(":") < 0) 
      return defaultSession().createSubcontext (name);

    try 
    {
      SessionCtx ctx = null;
      synchronized(bindings)
      {
        // A non-session already bound under this name fails this cast and becomes
        // NotContextException.
        ctx = (SessionCtx)bindings.get(name.get(0));
      }
      if (ctx == null) 
      {
      // No session under this name yet: create one.
        ctx = createSession (name);
      }

      if (name.size() == 1) 
              return ctx;

      else 
              return ctx.createSubcontext (name.getSuffix(1));
    }
    catch (ClassCastException e) 
    {
      throw new NotContextException (name.toString());
    }
  }

  /**
   * @return the default session. 
   *
   * If the session does not already exist, then it will cause a login
   * to be attempted in the service.
   *
   * @see #bind
   * @throws NamingException If the session could not be created
   */
  private synchronized SessionCtx defaultSession()
       throws NamingException
  {
    SessionCtx ctx = null;
    synchronized( bindings )
      {
	ctx = (SessionCtx) bindings.get( DEFAULT_SESSION );
      }
    if (ctx != null)
          return ctx;

    else
          return login();
  }

  /**
   * Destroys an existing context
   * Destroys the object and removes the name binding
   * in the target context (that named by all but terminal atomic 
   * component of the name).<p>
   * Removing the name of a session closes that session.
   *
   * @param name   the name of the context bound to the object to 
   *               unbind and destroy. This object must represent a 
   *               naming context
   */ 
  public void destroySubcontext (String name) 
    throws NamingException
  {
    destroySubcontext (parser.parse (name));
  }

  // =================================================================
  public void destroySubcontext (Name name) 
    throws NamingException
  {
    name = trim (name);

    if (name.size() == 0)
      throw new InvalidNameException (resMessages.getString("NAME_IS_EMPTY"));

    if (name.get(0).indexOf(":") < 0) 
    {
      defaultSession().destroySubcontext (name);
      return;
    }

    if (name.size() == 1) 
    {
      try 
      {
        Context ctx = null;
        synchronized(bindings)
        {
          // A missing name yields null and a NullPointerException at close. The binding is removed
          // before the close, so it is gone even if the close fails.
          ctx = (Context)bindings.remove (name.get(0));
        }
        ctx.close();
      }
      catch (ClassCastException e) 
      {
        throw new NotContextException ();
      }
      return;
    }

    try 
    {
      Context ctx = null;
      synchronized(bindings)
      {
        ctx = (Context)bindings.get (name.get(0));
      }
      ctx.destroySubcontext (name.getSuffix(1));
    }
    catch (ClassCastException e)
    {
      throw new NotContextException (name.get(0));
    }
  }

  /**
   * Compares this context to another object for equality by
   * comparing their service ids.
   *
   * @returns whether the objects are the same contents
   */ 
  public boolean equals( Object sctx )
  {
    // Equality and hashCode both depend only on the service id, so they stay consistent.
    if (sctx == null)
      return false;
    try
    {
      ServiceCtx that = (ServiceCtx)sctx;
      return id.equals (that.id);
    }
    catch (ClassCastException e)
    {
      // sctx is not a ServiceCtx
      return false;
    }
  }

  /** 
   * @return an enumeration of the sessions for this service. 
   */ 
  private Enumeration getBindings()
  {
    Vector b = null;
    synchronized(bindings)
      {
	// The bindings are copied under the lock, so the returned enumeration does not see later
	// changes and never fails from concurrent modification.
	b = new Vector (bindings.size());
	for( Enumeration keys = bindings.keys(); keys.hasMoreElements(); )
	  {
	    String key = (String) keys.nextElement();
	    Object obj = bindings.get( key );
	    b.addElement( new Binding( key, obj ) );
	  }
      }
    return b.elements();
  }

  /**
   * Retrieves the environment in effect for this context.
   *
   * @return environment of this context
   * @see #addToEnvironment
   * @see #removeFromEnvironment
   */ 
  public Hashtable getEnvironment()
    throws NamingException
  {
    // This returns the live table itself, so changes made through it affect this context.
    return env;
  }

  public String getNameInNamespace () throws NamingException {
    throw new OperationNotSupportedException ("Cannot retreive full name");
  }

  /**
   * Retrieves the parser associated with the named context.
   *
   * @return the parser associated with the context
   * @see Context#composeName
   */
  public NameParser getNameParser (String name)
     throws NamingException
  {
    return parser;
  }

  // ==================================================================
  public NameParser getNameParser (Name name)
     throws NamingException
  {
    return parser;
  }

  /**
   * Returns a hashcode for this object. The method uses the hashcode
   * of the service id object to generate a value.
   */
  public int hashCode()
  {
    return id.hashCode();
  }

  /**
   * Initializes and returns an ORB for use by the client
   * application.
   */
  public static ORB init (String un, 
			  String pw,
			  String role,
			  boolean ssl,
			  Properties props)
  {
    return Orb.init( un, pw, role, ssl, props);
  }

  /**
   * Lists the bindings of the named context. <br>
   *
   * @param name    the name of the context whose bindings are to be listed. 
   *                The context must be a Context.
   * @throws NamingException 
   * @see Binding
   */ 
  public NamingEnumeration list (String name)
    throws NamingException
  {
    return listBindings( name );
  }

  // ===================================================================
  public NamingEnumeration list(Name name)
    throws NamingException
  {
    return listBindings (name);
  } 

  /**
   * Enumerates the name bindings of the named context.
   * Returns a <code>NamingEnumeration</code> 
   * which contains elements of class
   * <code>Binding</code>.
   * @param name the name of the context whose bindings are to be 
   *             listed. The target context must be of a Context type.
   * @see #list
   * @see Binding
   */
  public NamingEnumeration listBindings(String name)
    throws NamingException
  {
    return listBindings( parser.parse( name ) );
  }

  // =================================================================
  public NamingEnumeration listBindings(Name name)
    throws NamingException
  {
    name = trim (name);

    if (name.size() == 0)
            return new BindingEnumeration(getBindings());

    if (name.get(0).indexOf(":") < 0) 
            return defaultSession().listBindings (name);

    try 
    {
      Context ctx = null;
      synchronized(bindings)
      {
        ctx = (Context)bindings.get(name.get(0));
      }
      return ctx.listBindings(name.getSuffix(1));
    }
    catch (ClassCastException e) 
    {
      throw new NotContextException(name.toString());
    }
  }

  /** 
   * Starts a login session (SessionCtx). With credential authentication
   * the user is authenticated before the session is created; with login
   * authentication the session itself performs the login.
   * Logging in twice simply causes two login sessions to be started.
   *
   * @throws NoPermissionException If the session login fails.
   * @see #bind
   * @see sess_iiopContextFactory 
   */
  public synchronized  SessionCtx login() 
    throws NamingException
  {
    SessionCtx ctx=null;
    String auth = (String)env.get(Context.SECURITY_AUTHENTICATION);
	  
    // For credential authentication the user is checked before any session exists; a failure in
    // authenticate stops the session being created.
    if ((auth != null) && (auth.equals(CREDENTIAL_AUTHENTICATION) || auth.equals(SSL_CREDENTIAL))) {
      String   username    = (String) env.get( Context.SECURITY_PRINCIPAL );
      String   password    = (String) env.get( Context.SECURITY_CREDENTIALS );
      String   role        = (String) env.get( "oracle.aurora.sess_iiop.role" );

	        // login to the uid by username and password
      Credential.authenticate( username, password, role );
	        
      return createSession(); 
    } else {
      ctx = createSession();
	      
      // For login authentication the session is created first and then logs in; a false result
      // becomes NoPermissionException.
      if ((auth != null) && (auth.equals(NON_SSL_LOGIN) || auth.equals(SSL_LOGIN))) {
        if (! ctx.login() ) {
		synchronized(bindings)
		{
		  bindings.values().removeAll(Collections.singleton(ctx));
		}
		ctx.close();
		throw new NoPermissionException("Invalid username/password");
                }
      }
	    
      return ctx;
    }
  }

  /**
   * Retrieves the named object.<p>
   *
   * Names without a session component are looked up in the default
   * session, which is established if necessary; published objects
   * found there are activated.<p>
   *
   * @param name   the name of the object to look up
   * @return       the object bound to the name
   */
  public Object lookup (String name) throws NamingException {
    return lookup (parser.parse (name));
  }

  // ====================================================================
  public Object lookup (Name name)
                          throws NamingException {

    name = trim (name);

    if (name.size() == 0) 
            return this;

    if (name.get(0).indexOf(":") < 0) 
    {
      Object o = defaultSession().lookup (name);
      // Published objects found in the default session are activated before they are returned;
      // other objects are returned as they are.
      if (o instanceof org.omg.CORBA.Object) 
      // activate published objects
      {
        PublishedObject po = PublishedObjectHelper.narrow ((org.omg.CORBA.Object)o);
        if (po != null) 
                return defaultSession().activateObject (po);
      }
      return o;
    }

    try 
    {
      Object obj = null;
      synchronized(bindings)
      {
        obj = bindings.get(name.get(0));
      }
      if (obj == null)
              throw new NameNotFoundException (name.get(0));

      if (name.size() == 1) {
        return obj;
      }

      else {
	// Deeper names under an explicit session are activated by the session, not returned raw as in
	// _lookup.
	return ((SessionCtx)obj).activate (name.getSuffix(1));
      }
    } 

    catch (ClassCastException e) 
    {
      throw new NotContextException (name.toString());
    }
  }


   /**
   * Retrieves the object bound to the specified name; the same as
   * lookup. <p>
   *
   * @param name   the name of the object to look up
   * @return       the object bound to the name
   */ 
  public Object lookupLink( String name )
    throws NamingException
  {
      return lookup( name );
  }

  // ======================================================================
  public Object lookupLink (Name name) throws NamingException 
  {
    return lookup (name);
  }

  /**
   * Gets the password (java.naming.security.credentials) from the
   * environment of this naming context.
   */
  public String password()
  {
    return (String)env.get( Context.SECURITY_CREDENTIALS );
  }
      
  /**
   * Rebinds a name to an object. 
   * All intermediate contexts must already exist. Sessions cannot be
   * bound with this method.<p>
   *
   * Only names of the forms "localname" and 
   * "sessionname:localname" are accepted, where LocalName encloses
   * any number of names separated by the '/' character.<p>
   *
   * If sessionname is not provided, then the current default session is
   * used.<p>
   * 
   * The rebind methods do the same as the bind methods, but
   * they overwrite any existing binding.
   *
   * @param name  the name to bind the object to
   * @param obj   the object to bind with the name
   */ 
  public void rebind( String name, Object obj )
    throws NamingException
  {
    rebind( parser.parse( name ), obj );
  }

  // ===================================================================
  public void rebind( Name name, Object obj )
    throws NamingException
  {
    name = trim( name );

    if (name.size() == 0)
      throw new InvalidNameException( resMessages.getString("NAME_IS_EMPTY") );

    if (name.get(0).indexOf(":") < 0)
    {
      defaultSession().rebind( name, obj );
      return;
    }

    if (name.size() == 1)
    {
      // Sessions are refused here too; an existing non-session entry under the name is replaced
      // silently.
      if (obj instanceof SessionCtx)
            throw new NotContextException (resMessages.getString("ONLY_SESSIONS"));

      synchronized(bindings)
	{
	  bindings.put (name.get(0), obj);
	}
      return;
    }

    // intermediate context -- delegate to the contained context.
    try
    {
      Context ctx = null;
      synchronized(bindings)
      {
        ctx = (Context)bindings.get( name.get(0) );
      }
      ctx.rebind (name.getSuffix(1), obj);

    } 
    catch (ClassCastException e)
    {
      throw new NotContextException (name.get(0));
    }
  }

  /**
   * Removes an existing property from the environment of this context.
   *
   * @param key the name of the property to remove
   */
  public Object removeFromEnvironment( String key ) 
    throws NamingException
  {
    return env.remove( key );
  }

  /** 
   * Bind new object to the new name and then unbind the old name.
   *
   * @param old The name of the object that is to be renamed
   * @param _new The new name of the object
   * 
   * @throws InvalidNameException If either name is empty
   */ 
  public void rename( String old, String _new )
    throws NamingException
  {
    rename( parser.parse( old ), parser.parse( _new ) );
  }

  // ==================================================================
  public void rename (Name old, Name _new)
                          throws NamingException
  {
    old = trim (old);	_new = trim (_new);

    if (old.size() == 0 || _new.size() == 0)
      throw new InvalidNameException (resMessages.getString("ONE_OR_BOTH_NAMES_EMPTY"));

    // _lookup is used so that the object is moved as bound, without activation.
    Object object = _lookup (old);

      // The bind happens before the unbind, so if the bind fails the old name is left untouched.
      bind (_new, object);
      unbind (old);
  }

  public String toString ()
  {
	return "ServiceCtx<"+id.toString()+'>';
  } 

  // ===================================================================
  private Name trim (Name name)
          throws NamingException 
  {
    if (name.size () == 0) 
            return name;

    // The loop strips every leading empty component, not just the first.
    while (name.size() > 0 && name.get(0).equals("")) 
    {
      name = name.getSuffix(1);
    }
    return name;
  } 

  /**
   * Removes a name binding.<p>
   *
   * @param name   the name of the binding to remove.
   * @see Context#rebind
   */ 
  public void unbind( String name ) 
    throws NamingException
  {
    unbind( parser.parse( name ) );
  }

  // ==================================================================
  public void unbind( Name name )
    throws NamingException
  {
    // Unlike the other operations, this name is not trimmed, so a leading empty component is sent
    // to the default session.
    if (name.size() == 0)
      throw new InvalidNameException (resMessages.getString("NAME_IS_EMPTY"));

    if (name.get(0).indexOf(":") < 0)
    {
      defaultSession().unbind( name );
      return;
    }

    if (name.size() == 1)
    {
      synchronized(bindings)
	{
	  // Removing a session name here does not close the session, unlike destroySubcontext.
	  bindings.remove( name.get(0) );
	}
      return;
    }

    try
    {
      Context ctx = null;
      synchronized(bindings)
      {
        ctx = (Context)bindings.get( name.get(0) );
      }
      ctx.unbind (name.getSuffix(1));
    } 
    catch (ClassCastException e)
    {
      throw new NotContextException (name.get(0));
    }
  }
   
  /* Applet Environment Params */
  public static final String APPLET_CLASS="Applet_Class";
}
