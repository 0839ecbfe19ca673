package oracle.jbo.mom.xml;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.InputStream;
import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import oracle.jbo.common.JBOClass;

/**
 * A naming context for metadata files. Lookups resolve a name to the
 * stream of the matching metadata resource; bindings are kept in a flat
 * table of names.
 * <p>
 * The mEnv variable holds the set of configuration parameters that defines
 * the behaviour of this context.
 */
public class XMLContextImpl implements XMLContext {
  private static final int NAMES_SIZE = 10;
  private static final int ENV_SIZE = 10;
       
  /**
   * Null when built with a null environment. Hashtable.clone is shallow, so later changes to the
   * caller's table are not seen, but the value objects are shared.
   */
  Hashtable mEnv      = null;
  /**
   * Flat name-to-object table. Bindings are never consulted by lookup.
   */
  HashMap  mNames    = new HashMap(NAMES_SIZE);
  
  //-----------------------------------------------------------------------
  // Constructor
  //-----------------------------------------------------------------------
  public XMLContextImpl(Hashtable environment) {
    if(environment != null)
      mEnv = (Hashtable)environment.clone(); 
  }
   
  
  //-----------------------------------------------------------------------
  // Read methods
  //-----------------------------------------------------------------------   
  /**
   * Returns the metadata stream for the resource named by name.
   *
   * @param name the name of the object to look up and return
   * @return The stream of the metadata resource, or null if none exists
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public Object lookup(String name) throws NamingException {

    Object assertName = null;
    String newName = null;
    String metaDataSuffix = null;

    if (name == null || name.length() == 0)
      throw new InvalidNameException("Empty name.");

    // ".jpx" is checked before ".cpx", and both use the last occurrence. pos > 0 means a name that
    // starts with the suffix falls through to the ".xml" case. Text after the suffix is dropped:
    // "a.jpx.bak" resolves to "/a.jpx".
    int pos = name.lastIndexOf(".jpx");

    if (pos > 0)
     {
      newName = name.substring(0,pos);
      metaDataSuffix = ".jpx";
     }
    else
     {
       pos = name.lastIndexOf(".cpx");

       if (pos > 0) {
         newName = name.substring(0,pos);
         metaDataSuffix = ".cpx";
       } else // a dotted definition name, stored as an .xml file
         {
           newName = name;
           metaDataSuffix = ".xml";
       }
     }

    // Dots become slashes and a leading slash is added. For example, "model.Dept" gives
    // "/model/Dept.xml", and "pkg.App.cpx" gives "/pkg/App.cpx".
    String temp = "/" + newName.replace('.','/') + metaDataSuffix;

    // An absent resource returns null, not NameNotFoundException.
    return getMetaDataStream(temp);
  }

  /**
   * Returns the metadata stream for the resource named by name.
   *
   * @param name the name of the object to look up and return
   * @return The stream of the metadata resource, or null if none exists
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public Object lookup(Name name) throws NamingException {
    if(name == null)
      throw new InvalidNameException("Empty name.");

    return lookup(name.toString());
  }

  /**
   * Binds name to obj. Name parameter cannot be empty string("").
   *
   * @param name a String representing the name of the object to access
   * @param obj the object as a value to associate away as a name
   * @exception NameAlreadyBoundException If name is already bound in the
   * context.
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public void bind(String name, Object obj) throws NamingException {
    if (name == null || name.equals(""))
      throw new InvalidNameException("Empty name.");

    // A name bound to null reads as unbound here, so it can be bound again. rename also treats it
    // as not bound.
    if ((mNames.get(name)) != null)
      throw new NameAlreadyBoundException(name + " already bound.");

    mNames.put(name, obj); // Add (name, obj) to our list

  }

  /**
   * Binds name to obj. Name parameter cannot be empty string("").
   *
   * @param name a String representing the name of the object to access
   * @param obj the object as a value to associate away as a name
   * @exception NameAlreadyBoundException If name is already bound in the
   * context.
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public void bind(Name name, Object obj) throws NamingException {
    if (name == null)
      throw new InvalidNameException("Empty name.");

    bind(name.toString(), obj);
  }

  /**
   * Rebind always updates the correct values given the correct input. It
   * doesn't care about what was actually in there before .<br>
   * <br>
   *
   * @param name a String representing the name of the object to access
   * @param obj the object as a value to associate away as a name
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public void rebind(String name, Object obj) throws NamingException {
    if (name == null || name.equals(""))
      throw new InvalidNameException("Empty name.");


    // Overwrites any existing binding without complaint.
    mNames.put(name, obj); // Add (name, obj) to our list
  }

  /**
   * Rebind always updates the correct values given the correct input. It
   * doesn't care about what was actually in there before .<br>
   * <br>
   *
   * @param name a String representing the name of the object to access
   * @param obj the object as a value to associate away as a name
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public void rebind(Name name, Object obj) throws NamingException {
    if (name == null)
        throw new InvalidNameException("Empty name.");

    rebind(name.toString(), obj);
  }

  /**
   * Unbind name changes the status of name so that it has no binding now.
   * Unbinding a name that is not bound does nothing.
   *
   * @param name the name of the obejct to dereference
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public void unbind(String name) throws NamingException {
    if (name == null || name.equals(""))
      throw new InvalidNameException("Empty name.");

    // Removing a name that is not bound is a no-op.
    mNames.remove(name);
  }

  /**
   * Unbind name changes the status of name so that it has no binding now.
   * Unbinding a name that is not bound does nothing.
   *
   * @param name the name of the obejct to dereference
   * @throws InvalidNameException If name is null.
   */
  public void unbind(Name name) throws NamingException {
    if (name == null)
      throw new InvalidNameException("Empty name.");

    unbind(name.toString());
  }

  /**
   * Replaces the old binding with the binding specified by newname. oldname
   * must be in the oracle.jbo.context. If either old or new are null strings
   * a InvalidNameException will always be thrown.
   *
   * @param oldName the name of the object currently in the oracle.jbo.context
   * @param newName the new name of the object
   * @exception NameNotFoundException If oldname is not a known name
   * @exception NameAlreadyBoundException If newname is already bound
   * @throws InvalidNameException If name is null or is of zero length(empty).
   */
  public void rename(String oldName, String newName) throws NamingException {

    if ((oldName == null || oldName.equals("")) || (newName == null || newName.equals("")))
      throw new InvalidNameException("Empty name.");

    Object obj = null;

    // Checked before the new name, and rename onto itself fails at the next check with
    // NameAlreadyBoundException.
    if ((obj = mNames.get(oldName)) == null)
        throw new NameNotFoundException(oldName + " not bound.");

    if ((mNames.get(newName)) != null) // if newname exists throw exception
        throw new NameAlreadyBoundException(newName + " already bound.");

    mNames.remove(oldName); // remove oldName from mNames

    mNames.put(newName, obj); // Add (newName, obj) to our mNames
  }

  /**
   * Replaces the old binding with the binding specified by newname. oldname
   * must be in the oracle.jbo.context. If either old or new are null
   * a InvalidNameException will always be thrown.
   *
   * @param oldName the name of the object currently in the oracle.jbo.context
   * @param newName the new name of the object
   * @exception NameNotFoundException If oldname is not a known name
   * @exception NameAlreadyBoundException If newname is already bound
   * @throws InvalidNameException If oldName or newName is null or is of
   * zero length(empty).
   */
  public void rename(Name oldName, Name newName) throws NamingException {
    if (oldName == null || newName == null)
      throw new InvalidNameException("Empty name.");

    rename(oldName.toString(), newName.toString());
  }

  /**
   * List all the bindings with a given contexts.<br>
   *
   * @param name A String with a name of a context. Listing the
   * present context is done by passing in the empty string("");
   * @return A namingEnumeration containing the names in the context.
   * @throws InvalidNameException If name is null.
   */
  public NamingEnumeration list(String name) throws NamingException {

    if (name == null)
      throw new InvalidNameException("Empty name.");

    // "" lists every binding. Any other name lists at most that one name, and only if it is bound
    // to a non-null object; there are no subcontexts to descend into.
    if (name.equals(""))
      return new NameList(mNames.keySet().iterator(), true);
    else
      return new NameList(name, true);
  }

  /**
   * List all the bindings with a given contexts.<br>
   *
   * @param name A Name object with a name of a context.
   * Listing the present context is done by passing in the empty string("");
   * @return A namingEnumeration containing the names in the context.
   * @throws InvalidNameException If name is null.
   */
  public NamingEnumeration list(Name name) throws NamingException {

    if (name == null)
      throw new InvalidNameException("Empty name.");

    return list(name.toString());
  }

  /**
   * List all the bindings with a given contexts.<br>
   *
   * @param name A String with a name of a context. Listing the
   * present context is done by passing in the empty string("");
   * @return A namingEnumeration containing the bindings in the context.
   * @throws InvalidNameException If name is null.
   */
  public NamingEnumeration listBindings(String name) throws NamingException {
    if (name == null)
      throw new InvalidNameException("Empty name.");

    // Same selection as list, but the entries are Bindings carrying the bound objects.
    if (name.equals(""))
      return new NameList(mNames.keySet().iterator(), false);
    else
      return new NameList(name, false);
  }

  /**
   * List all the bindings with a given contexts.<br>
   *
   * @param name A Name with a name of a context. Listing the
   * present context is done by passing in the empty string("");
   * @return A namingEnumeration containing the bindings in the context.
   * @throws InvalidNameException If name is null.
   */
  public NamingEnumeration listBindings(Name name) throws NamingException {
    if(name == null)
      throw new InvalidNameException("Empty name.");

    return listBindings(name.toString());
  }

  /**
   * Destroys a subcontext of the current context that is specified
   * by the name parameter. In this case destroySubcontext is just
   * an alias for unbind alone.
   *
   * @param name A String with a name of a context.
   * @throws An invalid name exception if the name is null
   */
  public void destroySubcontext(String name) throws NamingException {
    // No subcontexts can exist because createSubcontext always throws, so this only removes the
    // binding.
    unbind(name);
  }

  /**
   * Destroys a subcontext of the current context that is specified
   * by the name parameter. In this case destroySubcontext is just
   * an alias for unbind alone.
   *
   * @param name A Name with a name of a context.
   * @throws An invalid name exception if the name is null
   */
  public void destroySubcontext(Name name) throws NamingException {
    if(name == null)
      throw new InvalidNameException("Empty name.");

    destroySubcontext(name.toString());
  }

  /**
   * Creates a subcontext of the current context that is specified
   * by the name parameter
   *
   * @param name A String with a name of a context.
   * @throws An operations not supported exception
   */
  public Context createSubcontext(String name) throws NamingException {
    throw new OperationNotSupportedException("Subcontext not supported.");
  }

  /**
   * Creates a subcontext of the current context that is specified
   * by the name parameter
   *
   * @param name A Name with a name of a context.
   * @throws An operations not supported exception
   */
  public Context createSubcontext(Name name) throws NamingException {
    if(name == null)
      throw new InvalidNameException("Empty name.");

    return createSubcontext(name.toString());
  }

  /**
   * Retrieves the named object. Links are not supported, so this
   * returns the same object as lookup().
   *
   * @param name A String with a name of a context.
   * @return java.lang.Object
   * @throws InvalidNameException If name is null or empty.
   */
  public Object lookupLink(String name) throws NamingException {
    return lookup(name);
  }

  /**
   * Retrieves the named object. Links are not supported, so this
   * returns the same object as lookup().
   *
   * @param name A Name with a name of a context.
   * @return java.lang.Object
   * @throws InvalidNameException If name is null or empty.
   */
  public Object lookupLink(Name name) throws NamingException {
    if(name == null)
      throw new InvalidNameException("Empty name.");

    return lookupLink(name.toString());
  }

  /**
   * Returns the NameParser for pasring name with respect to this context.
   * This method is not supported.
   *
   * @param name A String with a name of a context.
   * @return javax.naming.NameParser
   * @exception OperationNotSupportedException
   */
  public NameParser getNameParser(String name) throws NamingException {
    throw new OperationNotSupportedException("getNameParser not supported.");
  }

  /**
   * Returns the NameParser for pasring name with respect to this context.
   * This method is not supported.
   *
   * @param name A Name with a name of a context.
   * @return javax.naming.NameParser
   * @exception OperationNotSupportedException
   * @throws InvalidNameException if name is empty
   */
  public NameParser getNameParser(Name name) throws NamingException {
    if(name == null)
      throw new InvalidNameException("Empty name.");

    return getNameParser(name.toString());
  }

  /**
   * Composes name with prefix and returns a Name object of the
   * composite name, consisting of prefix followed by name.
   *
   * @param name A Name with a name of a context.
   * @param prefix A Name with a prefix of name.
   * @return javax.naming.Name object
   */
  public Name composeName(Name name, Name prefix) throws NamingException {
    // The prefix is cloned so the caller's Name is left unchanged. For example, prefix "a/b" plus
    // name "c" gives "a/b/c".
    Name result = (Name)prefix.clone();

    result.addAll(name);

    return result;
  }

  /**
   * Composes name with prefix and returns the composite name, consisting
   * of prefix followed by name.
   *
   * @param name A String with a name of a context.
   * @param prefix A String with a prefix of name.
   * @return the composite name as a String
   */
  public String composeName(String name, String prefix) throws NamingException {
    // Both strings are parsed as CompositeNames, so "/" separates components. For example, ("c",
    // "a/b") gives "a/b/c".
    return composeName(new CompositeName(name),
                       new CompositeName(prefix)).toString();
  }

  /**
   * Adds a new property to the environment.
   * @param propName The name of the property to be added; may not be null.
   * @param propVal The value of the property to be added; may not be null.
   * @return The previous value of the property, or null if the property was not in the environment before.
   * @throws NamingException
   *
   */
  public Object addToEnvironment(String propName, Object propVal) throws NamingException {

    if (propName == null || propName.equals(""))
      throw new InvalidNameException("Empty name.");

    // Created lazily for a context built with a null environment. A null propVal makes
    // Hashtable.put throw NullPointerException.
    if(mEnv == null)
      mEnv = new Hashtable(ENV_SIZE);

    return mEnv.put(propName, propVal);
    }

  /**
   * Removes a property from this environment.
   * @param propName The name of the property to remove, may not be null.
   * @return The previous value of the propery, or null if the property was not in the environment.
   * @throws NamingException
   */
  public Object removeFromEnvironment(String propName) throws NamingException  {
    if (propName == null || propName.equals(""))
      throw new InvalidNameException("Empty name.");

    if(mEnv == null)
      return null;

    return mEnv.remove(propName);
  }

  /**
   * Retrieves the environment in effect for this context.
   * @return the environment of this context.
   * @throws NamingException if there is no environment.
   * @see #addToEnvironment(String, Object)
   * @see #removeFromEnvironment(String)
   */
   public Hashtable getEnvironment() throws NamingException {
    if(mEnv == null)
      throw new NamingException("Null Environment");

    // This is the live table, not a copy, so changes made through it alter this context's
    // environment.
    return mEnv;
  }

  /**
   * Closes this context, releasing its environment and bindings.
   */
   public void close() throws NamingException {
      // After close, getEnvironment throws NamingException, and any method that touches mNames
      // throws NullPointerException.
      mEnv = null;
      mNames = null;
  }

  public String getNameInNamespace() throws NamingException {
    // This context has no name in an enclosing namespace.
    return null;
  }

  //----------------------------------------------------------------------
  // Private Methods
  //----------------------------------------------------------------------
  /**
   * Internal method for resolving name for lookup.
   *
   * @param filename the resource path to be looked up.
   * @return the stream of the resource, or null if it does not exist
   */
  public InputStream getMetaDataStream(String filename)
  {
    // Returns null when the resource is not found.
    return JBOClass.getResourceAsStream(filename);
  }

  //----------------------------------------------------------------------
  // Nested Classes
  //----------------------------------------------------------------------

  // NameClassPair is returned is list command
  class NameList implements NamingEnumeration {
    /**
     * For a full listing this is the live key-set iterator of mNames.
     */
    Iterator names;
    boolean isNameClassPair;

    NameList(String name, boolean isNameClassPair){
        ArrayList temp = new ArrayList(1);
      // A name bound to null is left out of the listing.
      if(mNames.get(name) != null)
        temp.add(name);

      names = temp.iterator();
      this.isNameClassPair = isNameClassPair;
    }

    NameList(Iterator names, boolean isNameClassPair){
      this.names = names;
      this.isNameClassPair = isNameClassPair;
    }

    public boolean hasMoreElements() {
      return names.hasNext();
    }

    public boolean hasMore() throws NamingException {
        return this.hasMoreElements();
    }

    public Object nextElement() {
      String name = (String)names.next();

      // Reports the runtime class of the bound object.
      if(isNameClassPair) // just listing names
        return new NameClassPair(name,
          mNames.get(name) == null ? null : mNames.get(name).getClass().getName());
      else // listing bindings
        return new Binding(name, mNames.get(name));
    }

    public Object next() throws NamingException {
      return nextElement();
    }

    public void close() throws NamingException {
      // Any hasMore or next call after close throws NullPointerException.
      names = null;
    }
  }
}
