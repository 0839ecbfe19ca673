/*
 * Builds Persistable objects from saved state by reflection, using a table that maps object type
 * strings to class names. getObjectInstance reads the type from the StateAgent's persistable
 * attributes, hands the "Calculation" type to a separately loaded factory, and otherwise looks the
 * class up in the table that init fills. It prefers a constructor taking the agent's reference and
 * falls back to the no-argument one, then calls initialize with the environment. The table can be
 * changed through setObjectInstanceClassName, and a second table of def names starts empty. The
 * locale only affects exception messages, and the error handler receives trace and log output.
 */
package oracle.dss.persistence.persistencemanager.client;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.StateObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;

public class DefaultObjectFactory implements ObjectFactory
{
    /**
     * Stays null until setLocale is called, and getLocale then falls back to the JVM default.
     */
    private Locale m_locale;
    private ErrorHandler m_eh;
    /**
     * Maps a type name to a fully qualified class name; as a Hashtable it rejects null keys and
     * values.
     */
    private Hashtable m_factoryClassNames;
    /**
     * Filled only through setObjectDefName.
     */
    private Hashtable m_defNames;
    /**
     * The class loaded for the "Calculation" type must implement ObjectFactory and have a public
     * no-argument constructor.
     */
    private static final String s_calcFactoryClassName = "oracle.dss.selection.calcStep.CalcStep";

    /**
     * Constructor
     *  @param eh ErrorHandler
     */
    public DefaultObjectFactory(ErrorHandler eh)
    {
        m_eh = eh;
        // Both tables are created in init, so any lookup before this call would fail.
        init();
    }

    /**
     * Sets the error handler.
     *
     * @param eh ErrorHandler
     */
    void setErrorHandler(ErrorHandler eh)
    {
        // A null argument is ignored and the previous handler is kept.
        if (eh != null)
        {
            m_eh = eh;
        }
    }

    /**
     * Sets the locale used to for all locale sensitive methods
	 *
	 * @param locale Locale
     */
    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

	 /**
	  *	 Returns the locale used to for all locale sensitive methods.
	  *
	  *  @return Locale used for all locale sensitive methods
	  */
    public Locale getLocale()
    {
        // The default is read again on each call while no locale is set, so it tracks changes to
        // the JVM default.
        if (m_locale == null)
        {
            return Locale.getDefault();
        }

        return m_locale;
    }

    private void init()
    {
        m_factoryClassNames = new Hashtable(30);
        m_factoryClassNames.put("Folder", "oracle.dss.persistence.persistencemanager.client.PersistenceManagerImpl");

        m_factoryClassNames.put("Graph", "oracle.dss.graph.Graph");
        m_factoryClassNames.put("Crosstab", "oracle.dss.crosstab.Crosstab");
        m_factoryClassNames.put("Table", "oracle.dss.table.Table");
        m_factoryClassNames.put("Style", "oracle.dss.gridView.gui.UIStyle");
        m_factoryClassNames.put("Format", "oracle.dss.gridView.UIFormat");

        m_factoryClassNames.put("QueryManager", "oracle.dss.dataSource.client.QueryManager");
        m_factoryClassNames.put("Query", "oracle.dss.dataSource.client.QueryClient");
        m_factoryClassNames.put("Selection", "oracle.dss.selection.Selection");

        m_factoryClassNames.put("CalcBuilder", "oracle.dss.calculation.client.calcBuilder.CalcBuilder");
        m_factoryClassNames.put("QueryBuilder", "oracle.dss.queryBuilder.QueryBuilder");

        m_factoryClassNames.put("Connection", "oracle.dss.connection.client.Connection");

        m_factoryClassNames.put("MetadataManager", "oracle.dss.metadataManager.client.MetadataManager");

        m_factoryClassNames.put("Test", "oracle.dss.test.client.TestBean");

        m_factoryClassNames.put("Simple", "oracle.dss.jtf.persistence.persistencemanager.support.SimpleBean");
        m_factoryClassNames.put("Aggregate", "oracle.dss.jtf.metadataManager.persistence.support.AggregateBean");
        m_factoryClassNames.put("Compound", "oracle.dss.jtf.persistence.persistencemanager.support.CompoundBean");
        m_factoryClassNames.put("Dynamic", "oracle.dss.jtf.persistence.persistencemanager.support.DynamicBean");
        m_factoryClassNames.put("Reference", "oracle.dss.test.client.ReferenceClient");
        m_factoryClassNames.put("MIME", "oracle.dss.persistence.util.MIMEPersistable");
        m_factoryClassNames.put("DataCache", "oracle.dss.util.datacache.CachedDataSource");
        
        m_factoryClassNames.put("DataviewCache", "oracle.dss.thin.portalUtil.DataviewCache");
        
        m_defNames = new Hashtable(1);
    }

    /**
     * Creates the object instance described by the given state object.
     * @param obj State Object parameter.
     * @param env Representation of an environment.
     * @throws java.lang.Exception
     * @return Object instance.
     */
    public Persistable getObjectInstance(StateObject obj, Hashtable env) throws Exception
    {
        StateAgent _agent = (StateAgent)obj;
        String _type = _agent.getPersistableAttributes().getObjectType();
        // This check runs before the table lookup, so a "Calculation" entry added with
        // setObjectInstanceClassName is never used.
        if (_type.equals("Calculation"))
        {
            Class _cls = Class.forName(s_calcFactoryClassName);
            // Each call loads and instantiates a fresh calculation factory.
            ObjectFactory _calcFactory = (ObjectFactory)_cls.newInstance();
            return _calcFactory.getObjectInstance(_agent, env);
        }
        String _clsName = getObjectInstanceClassName(_type);

        m_eh.trace("Object type: " + _type + " Object class name: " + _clsName, getClass().getName(), "getObjectInstance");

		// An unregistered type skips construction, and the method logs and returns null.
		if (_clsName != null)
        {
            Class _cls = Class.forName(_clsName);
            Persistable _persistable = null;
            // do we have reference?
            try
            {
                // The parameter Class is loaded on first use and cached in a static field;
                // getConstructor throws NoSuchMethodException when the class has no public
                // constructor taking that type.
                Constructor _con = _cls.getConstructor(componentObjectClass == null ? (componentObjectClass = classForName("oracle.jbo.ComponentObject")) : componentObjectClass);
                if (_con != null)
                {
                    // The agent's stored reference becomes the single constructor argument.
                    Object _obj = _agent.getReference();
                    _persistable = (Persistable)_con.newInstance(new Object[] {_obj});
                } else
                {
                    m_eh.log("Cannot find appropriate constructor", getClass().getName(), "getObjectInstance");
                }
            } catch (NoSuchMethodException nsme)
            {
                // Falls back to the public no-argument constructor.
                _persistable = (Persistable)_cls.newInstance();
            }

            if (_persistable != null)
            {
                try
                {
                    // A failure here is wrapped in a BINamingException with key "14067", the
                    // method name, the class name and the cause's class, localized through
                    // getLocale.
                    _persistable.initialize(env);
                }
                catch (Exception ex)
                {
                    throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14067", new Object[] { "initialize", _persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
                }
            }
        return _persistable;
        }
    m_eh.log("cannot find class in registry for type = " + _type, getClass().getName(), "getObjectInstance");
    return null;
    }

    public String getObjectInstanceClassName(String objType)
    {
        // Returns null for a type that has no entry.
        return (String)m_factoryClassNames.get(objType);
    }

    public void setObjectInstanceClassName(String objType, String instanceClassName)
    {
        // Replaces any existing mapping for the type, and a null argument throws
        // NullPointerException.
        m_factoryClassNames.put(objType, instanceClassName);
    }

    public String getObjectDefName(String objType)
    {

        return (String)m_defNames.get(objType);
    }

    public void setObjectDefName(String objType, String defName)
    {
        m_defNames.put(objType, defName);
    }

    public void dump()
    {
        // Output goes to standard out in the Hashtable's enumeration order, which is unspecified.
        System.out.println("Registered instance classes");
        Enumeration _enum = m_factoryClassNames.keys();
        while (_enum.hasMoreElements())
        {
            String _objType = (String)_enum.nextElement();
            System.out.println("Type: " + _objType + " Class: " + m_factoryClassNames.get(_objType));
        }
    }

    static Class componentObjectClass;
    static Class persistenceCommonBundleClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called
     * inside the lazy-caching expressions without a try block.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
