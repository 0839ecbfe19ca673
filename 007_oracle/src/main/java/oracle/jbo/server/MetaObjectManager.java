package oracle.jbo.server;

import com.sun.java.util.collections.HashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import oracle.jbo.JboException;
import oracle.jbo.NoDefException;
import oracle.jbo.NoXMLFileException;
import oracle.jbo.PersistenceException;
import oracle.jbo.SharedHandle;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.mom.DefinitionObject;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.mom.xml.DefXMLParser;

/**
 * Finds and loads the definitions (application modules, views, entities, associations, view
 * links, packages). A definition named "a.b.Name" is read from the resource a/b/Name.xml on the
 * class path and made by the static loadFromXML(DefElementImpl) of its definition class; once
 * loaded it is kept by name. A package "a.b" is described by a/b/b.xml and a project "p" by p.jpx.
 */
public class MetaObjectManager extends DefinitionManager
{
  public static final String DYNAMIC_OBJECTS_PACKAGE = "dynamic";

  private static MetaObjectManager sSingleton;
  private static DefXMLParser sParser;
  private static PackageDefImpl sDynamicPackage;
  private static String sSharedHandleName;
  private static SharedHandle sSharedHandle;
  private static String s8iProjectSub;
  private static Hashtable sServerProperties;

  protected MetaObjectManager()
  {
    initManager();
  }

  /**
   * The manager in use; a MetaObjectManager subclass (such as ContextMetaObjectManager) may be
   * named by the MetaObjectContextFactory property.
   */
  public static synchronized MetaObjectManager getSingleton()
  {
    if (sSingleton == null)
    {
      String cls = MOMProperties.getProperty("MetaObjectContextFactory", null);
      try
      {
        Class c = (cls != null && cls.length() > 0) ? JBOClass.forName(cls) : null;
        sSingleton = (c != null && MetaObjectManager.class.isAssignableFrom(c))
                     ? (MetaObjectManager) c.newInstance() : new MetaObjectManager();
      }
      catch (Exception e)
      {
        sSingleton = new MetaObjectManager();
      }
    }
    return sSingleton;
  }

  /** A parser for definition files, shared; callers reset it after use. */
  public static synchronized DefXMLParser getParser()
  {
    if (sParser == null)
    {
      try
      {
        sParser = new DefXMLParser(getSingleton());
      }
      catch (Exception e)
      {
        throw new JboException(e);
      }
    }
    return sParser;
  }

  static String resourceName(String fullName, String ext)
  {
    return "/" + fullName.replace('.', '/') + ext;
  }

  /**
   * Parses the definition file of a full name; null when there is none.
   */
  static synchronized DefElementImpl loadElement(String resName)
  {
    InputStream is = JBOClass.getResourceAsStream(resName);
    if (is == null)
      return null;
    DefXMLParser parser = getParser();
    try
    {
      parser.reset();
      parser.parse(is);
      return (DefElementImpl) parser.getDocument().getDocumentElement();
    }
    catch (Exception e)
    {
      PersistenceException pe = new PersistenceException("26002", new Object[] { resName });
      pe.addToDetails(e);
      throw pe;
    }
    finally
    {
      try
      {
        is.close();
      }
      catch (IOException e)
      {
        // nothing more to read
      }
    }
  }

  /**
   * The element of the definition a derived definition extends.
   */
  public static DefElementImpl loadBaseElement(String baseName)
  {
    DefElementImpl elem = loadElement(resourceName(baseName, ".xml"));
    if (elem == null)
      throw new NoXMLFileException(baseName);
    return elem;
  }

  /**
   * The definition of the name, loaded by the class's loadFromXML when not yet loaded.
   * @param typeId the object type, for the error when it cannot be found
   * @param substitute whether a substitute definition may be used (none are configured here)
   */
  public static DefinitionObject findMetaObject(String name, int typeId, Class defClass, boolean substitute)
  {
    MetaObjectManager mgr = getSingleton();
    DefinitionObject def = (DefinitionObject) mgr.findLoadedObject(name);
    if (def != null)
      return def;
    synchronized (mgr)
    {
      def = (DefinitionObject) mgr.findLoadedObject(name);
      if (def != null)
        return def;
      DefElementImpl elem = loadElement(resourceName(name, ".xml"));
      if (elem == null)
        throw new NoDefException(typeId, name);
      def = invokeLoadFromXML(defClass, elem);
      def.setFullName(name);
      if (def instanceof DefObject)
      {
        // Finished before it is published, so no thread gets it half loaded.
        ((DefObject) def).finishedLoading();
        PackageDefImpl pkg = (def.getContainerName() != null) ? findPackage(def.getContainerName()) : null;
        if (pkg != null)
          pkg.addChild((DefObject) def, elem.getTagName());
      }
      mgr.insertDefinition(name, def);
      if (Diagnostic.isOn())
        Diagnostic.println("MetaObjectManager loaded " + defClass.getName() + " " + name);
    }
    return def;
  }

  private static DefinitionObject invokeLoadFromXML(Class defClass, DefElementImpl elem)
  {
    try
    {
      Method m = defClass.getDeclaredMethod("loadFromXML", new Class[] { DefElementImpl.class });
      m.setAccessible(true);
      return (DefinitionObject) m.invoke(null, new Object[] { elem });
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if (t instanceof RuntimeException)
        throw (RuntimeException) t;
      throw new JboException(t);
    }
    catch (Exception e)
    {
      throw new JboException(e);
    }
  }

  /** Adds a definition made at run time. */
  public static void insertMetaObject(String name, DefinitionObject def)
  {
    getSingleton().insertDefinition(name, def);
  }

  /**
   * The package of the name; its file is read when there is one, else it starts empty.
   */
  public static PackageDefImpl findPackage(String name)
  {
    MetaObjectManager mgr = getSingleton();
    String key = "package:" + name;
    synchronized (mgr)
    {
      PackageDefImpl pkg = (PackageDefImpl) mgr.findLoadedObject(key);
      if (pkg == null)
      {
        pkg = new PackageDefImpl(name, false);
        DefElementImpl elem = loadElement(resourceName(name + "." + name.substring(name.lastIndexOf('.') + 1), ".xml"));
        if (elem != null)
          pkg.loadFromXML(elem);
        mgr.insertDefinition(key, pkg);
      }
      return pkg;
    }
  }

  /**
   * The project of the name, from its .jpx file.
   * @throws NoXMLFileException when there is no such file
   */
  public static PackageDefImpl loadProject(String name)
  {
    DefElementImpl elem = loadElement(resourceName(name, ".jpx"));
    if (elem == null)
      throw new NoXMLFileException(name);
    PackageDefImpl prj = new PackageDefImpl(name, true);
    prj.loadFromXML(elem);
    return prj;
  }

  /** The package that holds the definitions made at run time. */
  public static synchronized PackageDefImpl getDynamicObjectsPackage()
  {
    if (sDynamicPackage == null)
      sDynamicPackage = new PackageDefImpl(DYNAMIC_OBJECTS_PACKAGE, false);
    return sDynamicPackage;
  }

  /** The server properties: the MetaObjectManager-owned properties as loaded. */
  public static synchronized Hashtable getServerProperties()
  {
    if (sServerProperties == null)
    {
      PropertyManager.loadProperties(new Hashtable());
      sServerProperties = MOMProperties.getProperties();
    }
    return sServerProperties;
  }

  public static synchronized SharedHandle getSharedHandle()
  {
    if (sSharedHandle == null)
      sSharedHandle = new SharedHandle();
    return sSharedHandle;
  }

  public static String getSharedHandleName()
  {
    return sSharedHandleName;
  }

  public static void setSharedHandleName(String name)
  {
    sSharedHandleName = name;
  }

  /** Whether shared data handles are used for common metadata (ActivateSharedDataHandle). */
  public static boolean getSharedHandleStatus()
  {
    return "true".equalsIgnoreCase(MOMProperties.getProperty("ActivateSharedDataHandle", "false"));
  }

  /** The project whose definitions substitute others when running in the database. */
  public static void set8iProjectSub(String projectName)
  {
    s8iProjectSub = projectName;
  }

  public boolean is323Compatible()
  {
    return PropertyManager.is323Compatible();
  }

  /**
   * The properties of a domain definition, as a new map; null when the domain has none.
   */
  public HashMap findDomainProperties(String domainName)
  {
    DefElementImpl elem = loadElement(resourceName(domainName, ".xml"));
    return (elem == null) ? null : elem.loadPropertiesMap();
  }
}
