package oracle.aurora.jndi.local;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.NamingManager;

import oracle.aurora.jndi.sess_iiop.SessionNameParser;
import oracle.aurora.transaction.OracleTransactionManager;

/**
 * URL enablement for OracleTransactionManager.
 */
public class localURLContext implements javax.naming.Context {
    /**
     * If the constructor gets a null table, env stays null, and add/removeFromEnvironment then
     * throw NullPointerException.
     */
    Hashtable       env             = null;
    Reference       jdbcReference   = null;
    Reference   corbaReference  = null;
    SessionNameParser parser             = new SessionNameParser();
    static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

    public localURLContext(Hashtable _env) {
        if (_env != null)
            env = (Hashtable)_env.clone();
        // The two references have the same class, factory and location. Only the clientType
        // address added below tells them apart.
        if (jdbcReference == null)
            jdbcReference = new Reference("oracle.aurora.transaction.OracleUserTransaction",
                       "oracle.aurora.jndi.local.utReferenceFactory", 
                  "oracle.aurora.jndi.local");
        if (corbaReference == null)
            corbaReference = new Reference("oracle.aurora.transaction.OracleUserTransaction",
                         "oracle.aurora.jndi.local.utReferenceFactory", 
                    "oracle.aurora.jndi.local"); 
        // utReference.dereference reads clientType as the transaction client type. "jdbc" also
        // turns branches on.
        jdbcReference.add(new StringRefAddr("clientType", "jdbc"));
        corbaReference.add(new StringRefAddr("clientType", "iiop"));
    }

    /**
     * Names are compared as whole strings, ignoring case, so "UserTransaction:JDBC" matches. Any
     * other name returns null instead of throwing. The method is synchronized because the two
     * shared references are read here.
     */
    private synchronized Object _resolve(Name name) throws NamingException {
        Object obj; 
        try{
            if (name.toString().equalsIgnoreCase("usertransaction:jdbc") || name.toString().equalsIgnoreCase("transactionmanager:jdbc")) {
                // User transaction lookups pass the shared reference as it is, so it must never
                // gain a TransactionManager address.
                Reference ref = jdbcReference;
                if (name.toString().equalsIgnoreCase("transactionmanager:jdbc")) {
                    // mark a copy, so later user transaction lookups are unaffected
                    ref = (Reference) jdbcReference.clone();
                    ref.add(new StringRefAddr("TransactionManager", "true"));
                }
                // NamingManager builds the object through the reference's factory class,
                // utReferenceFactory.
                obj = NamingManager.getObjectInstance(ref,name,this, env);
                return obj;
            }
            else if (name.toString().equalsIgnoreCase("usertransaction:iiop") || name.toString().equalsIgnoreCase("transactionmanager:iiop")){
                Reference ref = corbaReference;
                if (name.toString().equalsIgnoreCase("transactionmanager:iiop")) {
                    // mark a copy, so later user transaction lookups are unaffected
                    ref = (Reference) corbaReference.clone();
                    ref.add(new StringRefAddr("TransactionManager", "true"));
                }
                obj = NamingManager.getObjectInstance(ref,name,this, env);
                return obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the message is kept. The original exception is printed, not attached as the
            // root cause.
            throw new NamingException(e.getMessage());
        }
        return null;
    }


    /**
     * Add a new environment property to the environment. 
     */  
    public Object addToEnvironment(String propName, Object propVal) throws NamingException {
        return env.put(propName,propVal);
    }

    /**
     * @param name the name of the object to bind. Name is relative to this
     * context. 
     * @param obj the object to bind; possibly null 
     */
    public void bind(String name, Object obj) throws NamingException {
    // All binding, browsing and renaming operations throw a plain NamingException. Only lookup and
    // the environment methods work.
    throw new NamingException("Operation Not Supported: bind");
    }

    /**
     * @param name the name of the object to bind; may not be empty 
     * @param obj the object to bind; possibly null 
     */
    public void bind(Name name, Object obj) throws NamingException {
    throw new NamingException("Operation Not Supported: bind");
    }

    /** 
     * Close this context.  Release resources associated with this context. 
     */  
    public void close() throws NamingException {
    }

    //******************** Compose Name **********************
    public String composeName(String name, String prefix) throws NamingException {
    throw new NamingException("Operation Not Supported: composeName");
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
    throw new NamingException("Operation Not Supported: composeName");
    }

    // ********************* Create Subcontext **************************
    /** 
     * Creates and binds a new context. Not supported (Throws exception).
     */  
    public Context createSubcontext(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: createSubContext");
    }

    /** 
     * Creates and binds a new context. Not supported (Throws exception).
     */  
    public Context createSubcontext(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: createSubContext");
    }

    // ********************* Destroy Subcontext **************************
    /** 
     * Destroys a context. Not supported (Throws exception).
     */  
    public void destroySubcontext(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: destroySubContext");
    }

    /** 
     * Destroys a context. Not supported (Throws exception).
     */  
    public void destroySubcontext(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: destroySubContext");
    }

    // ********************* Get Environment **************************
    /** 
     * Retrieves the environment of this context. 
     */  
    public Hashtable getEnvironment() throws NamingException {
        return env;
    }

    // ********************* Get Name In Namespace **************************
    /** 
     * Retrieves the name of this context within its own namespace. 
     * Not supported (Throws exception).
     */  
    public String getNameInNamespace() throws NamingException {
    throw new NamingException("Operation Not Supported: getNameInNamespace");
    }

    // ********************* Get Name Parser **************************
    /** 
     * Retrieves the parser associated with the named context. Since there isn't 
     * a context for a localURLContext, this just returns null. 
     */  
    public NameParser getNameParser(String name) throws NamingException {
        // Callers that ask for a parser to compose names get null, not the SessionNameParser used
        // by lookup.
        return null;
    }

    /** 
     * Retrieves the parser associated with the named context. Since there isn't 
     * a context for a localURLContext, this just returns null. 
     */  
    public NameParser getNameParser(Name name) throws NamingException {
        return null;
    }

    // ********************* List **************************
    /** 
     * Enumerates the names bound in the target context and the class names
     * of objects bound.  Not supported (Throws exception).
     */  
    public NamingEnumeration list(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: list");
    }

    /** 
     * Enumerates the names bound in the target context and the class names
     * of objects bound.  Not supported (Throws exception).
     */  
    public NamingEnumeration list(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: list");
    }

    // ********************* List Bindings **************************
    /** 
     * Enumerates the names bound in the target context, along with the
     * objects bound to them.  Not supported (Throws exception).
     */  
    public NamingEnumeration listBindings(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: listBindings");
    }

    /** 
     * Enumerates the names bound in the target context, along with the
     * objects bound to them.  Not supported (Throws exception).
     */  
    public NamingEnumeration listBindings(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: listBindings");
    }

    // ********************* lookup **************************
    /** 
     * Retrieves the named object. 
     */  
    public Object lookup(String name) throws NamingException {
        // String names are split by SessionNameParser before any prefix is trimmed.
        return lookup(parser.parse(name));
    }

    /** 
     * Retrieves the named object. 
     */  
    public Object lookup(Name name) throws NamingException {
            
            if(JTAdebug) System.out.println("URLContext.lookup (Name): begin");
        
        // After trimming: an empty name throws, exactly one component is resolved, and two or more
        // give null.
        name = trim(name);
        if (name.size() == 0)
            throw new NamingException("improper....");
        if (name.size() == 1) 
            return _resolve(name);

            // Reached only for names with two or more components after trimming, so the debug end
            // line is printed only then.
            if(JTAdebug) System.out.println("URLContext.lookup (Name): end");
    return null;
    }

    // ********************* lookupLink **************************
    /** 
     * Retrieves the named object, following links except for the terminal atomic 
     * component of the name. Not supported. (Throws exception).
     */  
    public Object lookupLink(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: lookupLink");
    }

    /** 
     * Retrieves the named object, following links except for the terminal atomic 
     * component of the name. Not supported. (Throws exception).
     */  
    public Object lookupLink(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: lookupLink");
    }

    // ********************* Rebind **************************
    /** 
     * Rebinds the named object. (Throws not supported Exception)
     */  
    public void rebind(String name, Object obj) throws NamingException {
    throw new NamingException("Operation Not Supported: rebind");
    }

    /** 
     * Rebinds the named object. (Throws not supported Exception)
     */  
    public void rebind(Name name, Object obj) throws NamingException {
    throw new NamingException("Operation Not Supported: rebind");
    }

    // ********************* Remove from Environment **************************
    /** 
     * Removes an environment property
     */  
    public Object removeFromEnvironment(String propName) throws NamingException {
    return env.remove(propName);
    }

    // ********************* Rename **************************
    /** 
     * Renames an object. (Throw not supported Exception)
     */  
    public void rename(String oldName, String newName) throws NamingException {
    throw new NamingException("Operation Not Supported: rename");
    }

    /** 
     * Renames an object. (Throw not supported Exception)
    */
    public void rename(Name oldName, Name newName) throws NamingException {
    throw new NamingException("Operation Not Supported: rename");
    }
    
    /** 
     * Sets the environment.
     */
    public localURLContext setEnv(Hashtable _env) {
        // _env must not be null. The new clone replaces the environment that later lookups pass to
        // NamingManager.
        env = (Hashtable)_env.clone();
        return this;
    }

    /** 
     * returns a trimmed name.
     */
    private Name trim(Name name) throws NamingException {
        if (name.size() == 0) {
            return name;
        }
        // The match is exact and case-sensitive. The first two components are dropped, so [local:,
        // a, b] becomes [b]. A name made only of "local:" makes getSuffix(2) throw
        // ArrayIndexOutOfBoundsException.
        if (name.get(0).equals("local:")) {
            name = name.getSuffix(2);
        }
        return name;
    }

    // ********************* Unbind **************************
    /**
     * Unbinds the named object. (Throws not supported Exception)
     */
    public void unbind(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: unbind");
    }

    /** 
     * Unbinds the named object. (Throws not supported Exception)
     */
    public void unbind(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: unbind");
    }
}
