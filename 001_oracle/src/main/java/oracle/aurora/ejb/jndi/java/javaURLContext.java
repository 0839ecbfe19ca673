package oracle.aurora.ejb.jndi.java;

import java.util.Hashtable;

import javax.naming.CannotProceedException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.Reference;
import javax.naming.spi.NamingManager;

import oracle.aurora.jndi.sess_iiop.SessionNameParser;

/**
 * Context for "java:comp" names. Values are kept in a table; nested
 * tables are exposed as subcontexts.
 */
public class javaURLContext implements Context {

  /**
   * Stays null when the constructor is given a null environment; the environment methods then
   * throw NullPointerException until setEnv is called.
   */
  protected Hashtable env;
  /**
   * Subcontexts already built for nested tables, keyed by the first name component; the same key
   * is also held in vals as the raw table.
   */
  protected Hashtable bindings = new Hashtable();
  /**
   * Shared with the caller and with subcontexts built over nested tables, so a bind here is
   * visible to every holder of the table.
   */
  protected Hashtable vals;
  SessionNameParser parser = new SessionNameParser();

  /**
   * The environment is copied so later changes by the caller do not reach this context; the value
   * table is not copied.
   */
  public javaURLContext(Hashtable _env,Hashtable vals) {
    if (_env != null) {
      this.env = (Hashtable)_env.clone();
    }
    this.vals = vals;
  } //ctor

  /**
   * Only the first component is used; callers pass a single-component name.
   */
  private synchronized Object _resolve(Name name) throws NamingException {
    Object obj = vals.get(name.get(0));
    try{
      if (obj instanceof Reference) {
        // References are turned into objects on every lookup, through the factory named in the
        // reference, so nothing is cached.
        return NamingManager.getObjectInstance(obj, name, this, env);
      } else {
        return obj;
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure, including a factory's own NamingException, is rethrown as a plain
      // NamingException carrying only the message.
      throw new NamingException(e.getMessage());
    }
  } //_resolve


  /**
   * Adds a property to the environment of this context.
   *
   * @param propName Name of the property to add.
   * @param propVal Value of the property to add.
   * @return previous value of the property; null if none
  */
  public Object addToEnvironment(String propName, Object propVal)
    throws NamingException {
    return env.put(propName,propVal);
  }

  /**
   * Binds a name to an object in this context.
   * The name is relative to this context; an existing
   * binding is replaced.
   *
   * @param name the name to bind; may not be empty 
   * @param obj the object to bind; possibly null
   * @exception NamingException if a non-specific naming exception occurs
   * @see #bind(Name,Object)
  */
  public void bind(String name, Object obj)
    throws NamingException {
    bind(parser.parse(name),obj);
  } //eof

  /**
   * Binds a name to an object in this context.
   * The name is relative to this context; an existing
   * binding is replaced. Names with more than one component
   * are bound in an existing subcontext.
   *
   * @param name the name to bind; may not be empty 
   * @param obj the object to bind; possibly null
   * @exception NamingException if a non-specific naming exception occurs
   * @see #bind(String,Object)
  */
  public void bind(Name name, Object obj) 
  throws NamingException {
    // Leading "java:comp" and empty components are stripped first, so "java:comp/env/x" and
    // "/env/x" bind the same entry.
    name = trim(name);
    if (name.size() == 0)
      throw new InvalidNameException("NAME_IS_EMPTY");
    if (name.size() == 1) {
      synchronized (bindings) {
        // Writes go to vals under the bindings lock, so a concurrent lookup does not see a
        // half-made subcontext entry.
        vals.put(name.get(0),obj);
      }
    } else {
      Context ctx = null;
      synchronized (bindings) {
        // Only subcontexts that a lookup has already created are found; a nested table not looked
        // up yet makes the bind fail.
        ctx = (Context)bindings.get(name.get(0));
      }
      if (ctx == null)
        throw new CannotProceedException("Context does not exist " + name.get(0));
      ctx.bind(name.getSuffix(1),obj);
    }
  } //eof

  /**
   * Returns null when the entry is not a Hashtable; the new context gets this context's
   * environment and a view of the nested table.
   */
  private synchronized javaURLContext bindNewCtx(Name name)
  throws InvalidNameException, CommunicationException{
    Object obj = vals.get(name.get(0));
    javaURLContext ctx = null;
    if (obj instanceof Hashtable) {
      ctx = new javaURLContext(this.env,(Hashtable)obj);
      synchronized (bindings) {
        bindings.put(name.get(0),ctx);
      }
    }
    return ctx;
  } //eof

  /**
   * Closes this context; does nothing.
   */
  public void close() throws NamingException {
    return;
  }

  /** 
   * Joins a name to a prefix with "/".
   */
  public String composeName(String name, String prefix)
    throws NamingException{
    // Empty parts are left out, so composeName("x", "") gives "x" and composeName("", "a") gives
    // "a".
    if(prefix.equals(""))
      return name;
    else if(name.equals(""))
      return prefix;
    return prefix+"/"+name;
  }

  /** 
   * Returns a copy of the prefix with the name appended.
   */
  public Name composeName(Name name, Name prefix)
    throws NamingException {
    // The prefix is cloned so the caller's Name is left unchanged.
    Name name3 = (Name)prefix.clone();
    name3.addAll(name);
    return name3;
  }


  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public Context createSubcontext(String name)
    throws NamingException {
    throw new NamingException("Operation Not Supported: createSubContext");
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public Context createSubcontext(Name name)
    throws NamingException {
    throw new NamingException("Operation Not Supported: createSubContext");
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public void destroySubcontext(String name) 
    throws NamingException {
    throw new NamingException("Operation Not Supported: destroySubContext");
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public void destroySubcontext(Name name)
    throws NamingException {
    throw new NamingException("Operation Not Supported: destroySubContext");
  }
 
  //----- Environment configuration

  /** 
   * Retrieves the environment set for this context. 
   * @return The environment of this context itself, not a copy
   * @see #addToEnvironment(String, Object)
   * @see #removeFromEnvironment(String)
  */
  public Hashtable getEnvironment() throws NamingException {
    return env;
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
  */
  public String getNameInNamespace()
    throws NamingException {
    throw new NamingException("Operation Not Supported: getNameInNamespace");
  }

  /** 
   * No name parser is provided.
   *
   * @return always null
   */
  public NameParser getNameParser(String name) 
    throws NamingException {
    return null;
  }

  /** 
   * No name parser is provided.
   *
   * @return always null
   */
  public NameParser getNameParser(Name name)
    throws NamingException {
    return null;
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public NamingEnumeration list(String name) 
    throws NamingException {
    throw new NamingException("Operation Not Supported: list");
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public NamingEnumeration list(Name name) 
    throws NamingException {
    throw new NamingException("Operation Not Supported: list");
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public NamingEnumeration listBindings(String name)
    throws NamingException {
    throw new NamingException("Operation Not Supported: listBindings");
  }

  /** 
   * Not supported.
   *
   * @exception NamingException always.
   */
  public NamingEnumeration listBindings(Name name)
    throws NamingException {
    throw new NamingException("Operation Not Supported: listBindings");
  }

  /** 
   * Retrieves the named object.
   *
   * @param name the name of the object to look up; name to be resolved in this context 
   * @return the object bound to name
   * @exception NamingException if a non-specific naming exception occurs
   * @see #lookup(Name)
  */
  public Object lookup(String name)
    throws NamingException {
    return lookup(parser.parse(name));
  }

  /** 
   * Retrieves the named object. An empty name returns this context;
   * references are resolved through their object factories.
   *
   * @param name the name of the object to look up; name to be resolved in this context 
   * @return the object bound to name
   * @exception NamingException if a non-specific naming exception occurs
   * @see #lookup(String)
   */
  public Object lookup(Name name)
    throws NamingException {
    // An empty name after trimming, such as "java:comp", returns this context.
    name = trim(name);
    if (name.size() == 0) {
      return this;
    } else {
      try {
        Context ctx = null;
        // The check and creation of a subcontext happen under one lock, so two threads looking up
        // the same table get one shared context.
        synchronized (bindings) {
          ctx = (Context)bindings.get(name.get(0));
          if (ctx == null && (vals.get(name.get(0)) instanceof Hashtable))
            ctx = bindNewCtx(name);
        }
        if (name.size() == 1) {
          if (ctx != null)
            return ctx;
          // A single component that is not a nested table is returned as stored or resolved
          // through its reference.
          return _resolve(name);
        } else {
          // If the first component is not a nested table, ctx is null and the NullPointerException
          // below becomes NotContextException.
          return ctx.lookup(name.getSuffix(1));
        }
      } catch (ClassCastException e) {
        throw new NotContextException(name.toString());
      } catch (NullPointerException e) {
        throw new NotContextException(name.toString());
      }
    }
  } //lookup

  /** 
   * Same as {@link #lookup(String)}.
   *
   * @see #lookupLink(Name)
  */
  public Object lookupLink(String name)
    throws NamingException {
    return lookup(name);
  }

  /** 
   * Same as {@link #lookup(Name)}.
   *
   * @see #lookupLink(String)
   */
  public Object lookupLink(Name name)
    throws NamingException {
    return lookup(name);
  }
  
  /**
   * Not supported.
   *
   * @exception NamingException always.
   */
  public void rebind(String name, Object obj)
    throws NamingException {
    throw new NamingException("Operation Not Supported: rebind");
  }

  /**
   * Not supported.
   *
   * @exception NamingException always.
   */
  public void rebind(Name name, Object obj)
    throws NamingException {
    throw new NamingException("Operation Not Supported: rebind");
  }
  
  /**
   * Removes the specified property from the context.
   * @param propName The name of the property to remove 
   * @return the property  if it was
   * in context env;  null if it was not in env.
   */
  public Object removeFromEnvironment(String propName)
    throws NamingException {
    return env.remove(propName);
  }
  
  /**
   * Not supported.
   *
   * @exception NamingException always.
   */
  public void unbind(String name) throws NamingException {
    throw new NamingException("Operation Not Supported: unbind");
  }

  /**
   * Not supported.
   *
   * @exception NamingException always.
   */
  public void unbind(Name name) throws NamingException {
    throw new NamingException("Operation Not Supported: unbind");
  }

  /**
   * Not supported.
   *
   * @exception NamingException always.
  */
  public void rename(String oldName, String newName)
    throws NamingException {
    throw new NamingException("Operation Not Supported: rename");
  }  

  /**
   * Not supported.
   *
   * @exception NamingException always.
  */
  public void rename(Name oldName, Name newName)
    throws NamingException {
    throw new NamingException("Operation Not Supported: rename");
  } //eof

  /**
   * Copies the table, which must not be null; returns this so the call can be chained.
   */
  public javaURLContext setEnv(Hashtable _env) {
    this.env = (Hashtable)_env.clone();
    return this;
  } //eof

  // Drops a leading "java:comp" component and any leading empty components.
  private Name trim(Name name)
    throws NamingException {
    if (name.size() == 0)
      return name;

    javax.naming.Name name2 = null;

    // Only an exact "java:comp" first component is stripped; "java:comp/env" given as one
    // component is left as it is.
    if (name.get(0).equals("java:comp")) {
      name2 = name.getSuffix(1);
    } else {
      name2 = name;
    }

    // Empty components are skipped one at a time, so "//a" resolves like "a".
    while((name2.size() > 0) && (name2.get(0).equals(""))) {
      name2=name2.getSuffix(1);
    }
    return name2;
  }

} //eof
