package oracle.dss.appmodule.client;

import java.applet.Applet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.dss.appmodule.client.corba.DSSApplicationModuleImpl;
import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.appmodule.common.ORBUtils;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleHelper;
import oracle.dss.appmodule.common.resource.AppModuleBundle;
import oracle.dss.security.BIUser;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ComponentObject;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.SessionImpl;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The client's session with the BI application module. It connects to the application module
 * either in this process ("LOCAL") or, over CORBA, to the one a server has published under its
 * name in the naming service of the host given ("VB"). The components (query manager,
 * persistence, access control, connection, metadata manager) are created through the
 * application module it holds.
 */
public class BISession
{
  /** Definition of the application module that the session creates. */
  public static final String DEF_BI_APPMODULE = "oracle.dss.appmodule.DSSAppModule";

  /** Deployment option: the application module runs in this process. */
  public static final String LOCAL = "LOCAL";
  /** Deployment option: the application module runs in a server reached over CORBA. */
  public static final String VB = "VB";

  private String       m_deploymentOption = LOCAL;
  private String       m_hostName         = null;
  private Applet       m_applet           = null;
  private Hashtable    m_properties       = new Hashtable();
  private ErrorHandler m_errorHandler     = new DefaultErrorHandler();
  private Locale       m_locale           = Locale.getDefault();

  private DSSApplicationModule m_appModule = null;

  public BISession()
  {
  }

  /**
   * Connects the session to its application module as the deployment option says; a session
   * already connected stays with the module it has.
   */
  public void connect()
  {
    if (m_appModule != null)
      return;
    try
    {
      if (VB.equals(m_deploymentOption))
        m_appModule = connectRemote();
      else
        m_appModule = connectLocal();
    }
    catch (Exception e)
    {
      BIJboException ex = new BIJboException(AppModuleBundle.class, AppModuleBundle.EXC_APPMODULE_CONNECT, null);
      ex.addToDetails(e);
      throw ex;
    }
  }

  private DSSApplicationModule connectLocal()
  {
    Hashtable env = new Hashtable(m_properties);
    if (m_errorHandler != null)
      env.put("error_handler", m_errorHandler);
    if (m_applet != null)
      env.put(javax.naming.Context.APPLET, m_applet);
    SessionImpl session = SessionImpl.init(env);
    session.setLocale(m_locale);
    return (DSSApplicationModule) ApplicationModuleImpl.createRootApplicationModule(DEF_BI_APPMODULE, session);
  }

  /**
   * The server publishes its application module in the naming service under "-publish name"
   * (the definition name by default); the property "publish" names another.
   */
  private DSSApplicationModule connectRemote() throws Exception
  {
    ORB orb = ORBUtils.getORBForApplet(m_applet, VB);
    if (orb == null)
    {
      if (JboVBrokerEnv.theORB == null)
      {
        Properties props = new Properties();
        props.putAll(System.getProperties());
        if (m_hostName != null)
          props.put("org.omg.CORBA.ORBInitialHost", m_hostName);
        JboVBrokerEnv.theORB = ORB.init(new String[0], props);
      }
      orb = JboVBrokerEnv.theORB;
    }
    String name = (String) m_properties.get("publish");
    if (name == null)
      name = DEF_BI_APPMODULE;
    org.omg.CORBA.Object obj = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService")).resolve_str(name);
    return new DSSApplicationModuleImpl(DSSRemoteApplicationModuleHelper.narrow(obj));
  }

  /**
   * Creates a component object of the application module from its definition name
   * (for example "oracle.dss.appmodule.QueryManager").
   */
  public ComponentObject createComponentObject(String name, String defName)
  {
    connect();
    return m_appModule.createComponentObject(name, defName);
  }

  public DSSApplicationModule getApplicationModule()
  {
    return m_appModule;
  }

  /** "LOCAL" (the default) or "VB". */
  public void setDeploymentOption(String option)
  {
    m_deploymentOption = option;
  }

  public String getDeploymentOption()
  {
    return m_deploymentOption;
  }

  /** Host of the naming service where the server is published ("VB"). */
  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public void setApplet(Applet applet)
  {
    m_applet = applet;
  }

  /** Sets an entry of the environment that the application module is created with. */
  public void setProperty(String name, Object value)
  {
    m_properties.put(name, value);
  }

  public void setBIUser(BIUser user)
  {
    m_properties.put("user", user);
  }

  public BIUser getBIUser()
  {
    return (BIUser) m_properties.get("user");
  }

  /** Replaces the error handler that the components of the session report to. */
  public void addErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * The class through which configuration files (such as a DAD file) are loaded; the entry
   * "configFileLoader" of the properties, null when none was set.
   */
  public Class getConfigFileLoader()
  {
    return (Class) m_properties.get("configFileLoader");
  }
}
