/*
 * Enumeration over entity beans that holds only their primary keys, copied into a Vector at
 * construction, plus a home handle and the class names needed to find the finder method. Each
 * nextElement call resolves the key class and home class, obtains the home through the handle,
 * calls findByPrimaryKey reflectively with the key at the current index, and advances the index.
 * Inside the server, detected through a system property, classes are found by schema-qualified
 * name using schemas recorded at construction; elsewhere Class.forName is used. Every failure in
 * nextElement is printed and rethrown as NoSuchElementException.
 */
package oracle.aurora.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.HomeHandle;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.util.ClassForName;

/**
 * Serializable enumeration of EJBObjects. The elements are kept as primary keys
 * and each one is resolved through findByPrimaryKey on the home when requested.
 */
public class AuroraEnumeration implements java.io.Serializable, Enumeration
{
  /**
   * index counts the keys already consumed; it equals v.size() once the enumeration is exhausted.
   */
  int index;
  Vector v;
  HomeHandle homeHandle;
  String homeInterface;
  String helperClassName;
  String primaryKeyClass;
  /**
   * homeClass is transient and cached by getHomeClass, so a deserialized copy looks it up again on
   * first use.
   */
  transient Class homeClass;
  String homeInterfaceSchema;
  String primaryKeyClassSchema;
  private transient boolean inServer;
  private transient boolean initialized = false;


  public AuroraEnumeration(HomeHandle homeHandle, Class homeInterface,
    Class helperclassname, Class primaryKeyClass, Enumeration e)
  {
    // Draining e consumes the source enumeration; its elements are stored as given, one primary
    // key per element.
    Vector v = new Vector();
    while(e.hasMoreElements())
    {
      v.addElement(e.nextElement());
    }
    setValues(homeHandle,homeInterface,helperclassname,primaryKeyClass,v);
  }

  public AuroraEnumeration(HomeHandle homeHandle, Class homeInterface,
    Class helperclassname, Class primaryKeyClass, Vector v)
  {
    setValues(homeHandle,homeInterface,helperclassname,primaryKeyClass,v);
  }
  private Class getHomeClass() throws ClassNotFoundException
  {
    if (homeClass != null)
      return homeClass;
    if (inServer())
    {
      // The schema-qualified lookup depends on homeInterfaceSchema, which setValues records only
      // when the instance is constructed in the server.
      homeClass = ClassForName.lookupClass(homeInterfaceSchema + ":"
        + homeInterface);
    }
    else
      homeClass = Class.forName(homeInterface);
    return homeClass;
  }

  public boolean hasMoreElements()
  {
    if (index < v.size())
      return true;
    else
      return false;
  }

  private boolean inServer()
  {
    if (initialized)
      return inServer;

    initialized = true;

    if ((System.getProperty("oracle.server.version")) != null)
    {
      inServer = true;
      return inServer;
    }

    return inServer;
  }

  public Object nextElement() throws NoSuchElementException
  {
    Method findMethod;
    // This is checked before any class lookup, so an exhausted enumeration fails without
    // reflection or a home lookup.
    if (index >= v.size()) throw new NoSuchElementException(
      "No more elements");

    try
    {
      Class cl;
      if (inServer())
      {
        cl = ClassForName.lookupClass(this.primaryKeyClassSchema + ":"
          + this.primaryKeyClass);
      }
      else
        cl = Class.forName(primaryKeyClass);
      findMethod = getHomeClass().getDeclaredMethod("findByPrimaryKey", cl);
    }
    catch(NoSuchMethodException nsme)
    {
      nsme.printStackTrace();
      throw new NoSuchElementException(
        "Cannot find findByPrimaryKey() method on class: " + homeInterface + " " + nsme.getMessage());
    }
    catch(ClassNotFoundException cnfe)
    {
      cnfe.printStackTrace();
      throw new NoSuchElementException("Cannot find class " + cnfe.getMessage());
    }

    try
    {
      EJBHome homeobj = homeHandle.getEJBHome();
      // index is incremented while the argument array is built, before invoke runs, so a key whose
      // finder throws is skipped on the next call; a failure in getEJBHome leaves index unchanged.
      EJBObject obj = (EJBObject) findMethod.invoke(homeobj, new Object[]
        { v.elementAt(index++) });
      return obj;
    }
    catch(IllegalArgumentException iae)
    {
      iae.printStackTrace();
      throw new NoSuchElementException(
        "Illegal argument in findByPrimaryKey() method on class " + homeClass + " " + iae.getMessage());
    }
    catch(InvocationTargetException ite)
    {
      ite.printStackTrace();
      throw new NoSuchElementException(
        "Invocation target exception in findByPrimaryKey() method on class "
          + homeClass + " " + ite.getMessage());
    }
    catch(IllegalAccessException iae)
    {
      iae.printStackTrace();
      throw new NoSuchElementException(
        "Illegal access in findByPrimaryKey() method on class " + homeClass + " " + iae.getMessage());
    }
    catch(RemoteException e)
    {
      e.printStackTrace();
      throw new NoSuchElementException("Error retrieving EJB Home " + e.getMessage());
    }
  }

  private void setValues(HomeHandle homeHandle, Class homeInterface,
    Class helperclassname, Class primaryKeyClass, Vector v)
  {
    this.v = v;
    index = 0;
    this.homeHandle = homeHandle;
    this.homeInterface = homeInterface.getName();
    this.helperClassName = helperclassname.getName();
    this.primaryKeyClass = primaryKeyClass.getName();
    // Schemas are recorded only when constructed in the server, where getHomeClass and nextElement
    // build qualified names from them.
    if (inServer())
    {
      homeInterfaceSchema = ClassHandle.lookup(homeInterface).schema()
        .toString();
      primaryKeyClassSchema = ClassHandle.lookup(primaryKeyClass).schema()
        .toString();
    }

  }
}
