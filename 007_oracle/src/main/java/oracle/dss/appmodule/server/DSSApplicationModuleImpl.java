package oracle.dss.appmodule.server;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.appmodule.common.Initializable;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.server.ApplicationModuleImpl;

import org.omg.CORBA.ORB;

/**
 * Application Module implementation.
 * <p>This Application Module extends JBO and delegates security interaction
 * from BI classes to a SecurityDriverManager.
 *
 * @see  oracle.jbo.server.ApplicationModuleImpl
 **/
public class DSSApplicationModuleImpl extends ApplicationModuleImpl implements DSSApplicationModule, SecurityDriverManager
{
  /** orb instance for corba **/
  private ORB                    m_orb;
  /** Security Driver manager used to manage security interaction from BI classes **/
  private SecurityDriverManager  m_manager;

  /**  Create ApplicationModuleImpl. **/  
  public DSSApplicationModuleImpl()
  {
    // No setup happens here; the security manager is built later, in create().
    super();
  }

  /**
   * Here we initialize BI access classes
   **/
  public void create()
  {
    Vector parms = null;

    try
    {
      // Retrieve the error handling class and register with driver manager
      ErrorHandler handler = (ErrorHandler)getSession().getEnvironment().get("error_handler");
      // The handler is read first because it is handed to the manager's constructor, and a value
      // of another type fails the cast. Until this assignment, m_manager is null, so the
      // SecurityDriverManager methods below must not be called before create() has run.
      m_manager = new SecurityDriverManagerImpl(getSession().getEnvironment(), null, handler, getSession().getLocale());
    }
    catch(BISecurityException ex)
    {
      // The failure is logged and rethrown as ApplicationModuleCreateException, so creating the
      // module fails instead of leaving it without a security manager.
      Diagnostic.println("BIBEANS: " + "Initializing SecurityDriverManager failed, reason: " + ex.getMessage());
      throw new ApplicationModuleCreateException(ex);
    }

  }

  /**
   * The ORB is only stored and handed back by getORB; nothing else in this class reads it.
   */
  public void setORB(ORB theORB)
  {
    m_orb = theORB;
  }

  public ORB getORB()
  {
    return m_orb;
  }

  /** 
   * Implementaion of SecurityDriverManager interface method 
   **/
  @Override
  public BIUser getUser()
  {
    // All four SecurityDriverManager methods pass straight through to m_manager, so their results
    // and exceptions come from the object built in create().
    return m_manager.getUser();
  }

  /** 
   * Implementaion of SecurityDriverManager interface method 
   **/
  @Override
  public AuthenticationProvider getPluggableAuthDriver(final String provider) throws BISecurityException
  {
    return m_manager.getPluggableAuthDriver(provider);
  }

  /** 
   * Implementaion of SecurityDriverManager interface method 
   **/  
  @Override
  public ConnectionProvider getPluggableConnDriver(final String subProvider) throws BISecurityException
  {
    return m_manager.getPluggableConnDriver(subProvider);
  }

  /** 
   * Implementaion of SecurityDriverManager interface method 
   **/
  @Override
  public UserCommunityProvider getPluggableUserCommunityDriver(final String subProvider) throws BISecurityException
  {
    return m_manager.getPluggableUserCommunityDriver(subProvider);
  }

  /** 
   * Creates a persistence manager object and initializes it with the given environment.
   **/
  public PersistenceManagerObject createPersistenceManagerObject(final String className, final String configId, final Hashtable environment)
  {
    // The named component must implement both PersistenceManagerObject and Initializable, or one
    // of the casts throws ClassCastException. init receives a one-element array holding the
    // environment.
    final PersistenceManagerObject obj = (PersistenceManagerObject) this.createComponentObject(className, configId);
    ((Initializable)obj).init(new Object[] {environment});
    return obj;
  }

}
