package oracle.dss.persistence.persistencemanager.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.StateObject;
import oracle.dss.persistence.resource.PersistenceCommonBundle;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.jbo.ApplicationModule;

/**
* This class is the default object factory which can extract
* an object into an instance of a Persistable class.
*/

public class DefaultObjectFactory implements ObjectFactory
{
    /**
     * A null locale means not set; getLocale then falls back to the JVM default.
     */
    private Locale m_locale;
    private ErrorHandler m_eh;

    //
    // A reference to the parent application module
    //
    private ApplicationModule m_appMod;

    //
    // Vector for storing the client request ignored by the object
    // factory
    //
    private Vector    m_ignoreClientReq;

    //
    // Hashtable for storing the object type and full package
    // name of the java class corresponding to the object type
    //
    private Hashtable m_factoryClassNames;

    //
    // Hashtable for storing the object type and fully qualified
    // component definition name stored in metadata region
    //
    private Hashtable m_defNames;

    /**
     * Class name for the component that is used for creating
     * Calculation definitions.
     */
    private static final String s_calcFactoryClassName =
                                "oracle.dss.selection.calcStep.CalcStep";

    /**
     * Constructor.
     *
     * @param eh ErrorHandler
     * @param appMod ApplicationModule
     */
    public DefaultObjectFactory(ErrorHandler eh, ApplicationModule appMod)
    {
        m_eh = eh;
        m_appMod = appMod;
        // The lookup tables must exist before any lookup, because every lookup dereferences them
        // without a null check.
        init();
    }

    /**
     * set ErrorHandler
     * @param eh ErrorHandler
     */
    void setErrorHandler(ErrorHandler eh)
    {
        // A null handler is ignored and the current one is kept. getObjectInstance calls
        // m_eh.trace, so the constructor's handler must be non-null.
        if (eh != null)
            m_eh = eh;
    }

    /**
     * Set the locale of the application
     *
     * @param locale Locale
     */
    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Get the locale of the application
     *
     * @return Locale
     */
    public Locale getLocale()
    {
        if (m_locale == null)
            return Locale.getDefault();
        return m_locale;
    }

    /**
     * Initialize the hashtables with the known object types and
     * java class names for the default persistence manager
     */
    private void init()
    {
        m_ignoreClientReq = new Vector(5);
        // Selection also has a class name below. Server requests still create a Selection, while
        // client requests for it get null.
        m_ignoreClientReq.addElement("Selection");

        m_factoryClassNames = new Hashtable(10);
        // Keys are object-type strings matched exactly and case-sensitively.
        m_factoryClassNames.put("Folder",
          "oracle.dss.persistence.persistencemanager.server.PersistenceManagerImpl");
        m_factoryClassNames.put("Selection",
                                  "oracle.dss.selection.Selection");
        m_factoryClassNames.put("Reference",
          "oracle.dss.test.ReferenceServer");
        m_factoryClassNames.put("Profile",
          "oracle.dss.test.ProfileImpl");
        m_factoryClassNames.put("Query",
          "oracle.dss.dataSource.QueryServer");
        m_factoryClassNames.put("MIME",
          "oracle.dss.persistence.util.MIMEPersistable");

        // An entry here takes priority over a class name registered for the same type.
        m_defNames = new Hashtable(5);
        m_defNames.put("QueryManager",
                      "oracle.dss.appmodule.QueryManager");
        m_defNames.put("Test", "oracle.dss.appmodule.Test");
    }

    /**
    * This method constructs and returns an instance of an object type
    * derived from Persistable representing the specified StateObject,
    * and initializes it with the given environment.
    *
    * The object type is determined from value of
    * the objectType attribute of the specified StateObject state.
    * Calculations are delegated to the CalcStep object factory.
    * If a component definition name or a class name is registered for
    * the object type, a corresponding instance is returned. Otherwise,
    * null is returned.
    * @param  state  a StateObject instance
    * @param  env    a runtime environment
    * @return an instance of a Persistable object class
    *         ( null if cannot create an instance)
    * @throws Exception
    */
    public Persistable getObjectInstance(StateObject state, Hashtable env)
           throws Exception
    {
        // The state must be a StateAgent, otherwise the cast throws. A null object type throws
        // NullPointerException at the equals test below.
        StateAgent agent = (StateAgent)state;
        String _type = agent.getPersistableAttributes().getObjectType();

        //
        // For calculations, call the CalcStep object factory
        // instance class to get object instance of Calculations
        //
        if (_type.equals("Calculation"))
        {
            // Calculation is checked first, so it bypasses the ignore list and both tables. A
            // fresh CalcStep factory is loaded by name on every call.
            Class _cls = Class.forName(s_calcFactoryClassName);
            ObjectFactory _calcFactory = (ObjectFactory)_cls.newInstance();
            return _calcFactory.getObjectInstance(agent, env);
        }

        //
        // If the client request is ignored, do not carry out
        // the request to create an instance and return null instance
        //
        if (agent.isClientRequest() && isClientRequestIgnored(_type))
            return null;

        // Both names are looked up. If both exist, the definition name wins and the class name is
        // only traced.
        String _clsName = getObjectInstanceClassName(_type);
        String _defName = getObjectDefName(_type);

        m_eh.trace("Object type: " + _type + " Object class name: " +
                   _clsName, this.getClass().getName(), "getObjectInstance");

        Persistable _persistable = null;
        // A registered definition name needs a non-null application module to create the
        // component.
        if (_defName != null)
            _persistable = (Persistable)m_appMod.createComponentObject(null, _defName);
        else if (_clsName != null)
        {
            // The class needs a public no-argument constructor and must implement Persistable.
            // Loading, instantiation and cast failures propagate unwrapped.
            Class _cls = Class.forName(_clsName);
            _persistable =  (Persistable)_cls.newInstance();
        }

        // An unknown type skips initialization and returns null.
        if (_persistable != null)
        {
            try
            {
                // initialize the newly created object with the
                // given environment
                _persistable.initialize(env);
            }
            catch (Exception ex)
            {
                // Only initialize failures are wrapped. The message arguments are the method name,
                // the object's class and the cause's class, in the factory's locale.
                throw new BINamingException(PersistenceCommonBundle.class, "14067",
                                            new Object[] { "initialize",
                                            _persistable.getClass().getName(),
                                            ex.getClass().getName() },
                                            getLocale(), ex);
            }
        }
        return _persistable;
    }

    /**
     * Get the java class name corresponding to a given object type
     *
     * @return java class name as a String, null if the object type
     *                       is unknown
     */
    public String getObjectInstanceClassName(String objType)
    {
        return (String)m_factoryClassNames.get(objType);
    }

    /**
     * Maps a factory class name to an object type.
     *
     * @param objType the object type to be mapped
     * @param className the factory class name
     */
    public void setObjectInstanceClassName(String objType,
                                           String className)
    {
        // Registering an existing type replaces its class name. Hashtable rejects a null type or
        // name with NullPointerException.
        m_factoryClassNames.put(objType, className);
    }

    /**
     * Get the fully qualified component definition name corresponding
     * to a given object type
     *
     * @return component definition name as a String, null if the object
     *                      type is unknown
     */
    public String getObjectDefName(String objType)
    {
        return (String)m_defNames.get(objType);
    }

    /**
     * Maps a fully qualified component definition name to an
     * object type.
     *
     * @param objType the object type to be mapped
     * @param defName the component definition name
     */
    public void setObjectDefName(String objType,
                                 String defName)
    {
        // Registering an existing type replaces its definition name. A null type or name throws
        // NullPointerException.
        m_defNames.put(objType, defName);
    }

    /**
     * Returns true if the client request for the given object
     * type is ignored by the object factory.
     *
     * @return true if client request for the given objType is ignored
     */
    public boolean isClientRequestIgnored(String objType)
    {
        // Matching uses equals, so it is exact and case-sensitive.
        return m_ignoreClientReq.contains(objType);
    }

    /**
     * Dump the known object types and corresponding java class
     * names on the standard output.
     */
    public void dump()
    {
        System.out.println("Registered instance classes");
        // Hashtable key order is unspecified. Definition names and the ignore list are not
        // printed.
        Enumeration _enum = m_factoryClassNames.keys();
        while (_enum.hasMoreElements())
        {
           String _objType = (String)_enum.nextElement();
           System.out.println("Type: " + _objType + " Class: " +
               m_factoryClassNames.get(_objType));
        }
    }
}
