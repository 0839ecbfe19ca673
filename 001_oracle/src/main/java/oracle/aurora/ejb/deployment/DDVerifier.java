package oracle.aurora.ejb.deployment;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

// Common functionality for DD verifiers
public class DDVerifier {

  private static ResourceBundle resMessage =
      ResourceBundle.getBundle("oracle.aurora.ejb.deployment.Message");

  ClassLoader loader;
  DeploymentDescriptor descriptor;

  // Actual bean class for this descriptor, loaded by constructor.
  //
  private Class bean;

  // resource bundle for error message.
  private static ResourceBundle bundle;

  private static final String messageFile =
    "oracle.aurora.ejb.deployment.Message";

  public DDVerifier(ClassLoader l, DeploymentDescriptor d) throws ToolsException {
    // Load the beans class.
    loader = l;
    descriptor = d;
    try {
      // Stored per instance, so verify() sees the class of this verifier's descriptor.
      bean = loader.loadClass(d.getEnterpriseBeanClassName());
    } catch (ClassNotFoundException e) {
      fail1("ENTERPRISE_BEAN_CLASS_NOT_FOUND",d.getEnterpriseBeanClassName());
    }
  }

  Class bean() throws ToolsException {
    // Load the beans class.
    try {
      return loader.loadClass(descriptor.getEnterpriseBeanClassName());
    } catch (ClassNotFoundException e) {
      fail1("ENTERPRISE_BEAN_CLASS_NOT_FOUND",descriptor.getEnterpriseBeanClassName());
      return null;
    }
  }

  // Return Error rather than ClassNotFoundException to prevent having
  // to catch that exception in every function.
  static Class classForName(String name)  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  void fail0(String key) throws ToolsException {
    String message = msg(key,null);
    throw new ToolsException(message);
  }

  void fail1(String key, String s1) throws ToolsException {
    Object[] args = new Object[1];
    // A null argument is shown as the text "null" in the message.
    args[0] = (s1 == null) ? "null" : s1;
    String message = msg(key,args);
    throw new ToolsException(message);
  }

  static Class entityBeanClass=null, sessionBeanClass=null;

  /**
   * Entity beans return false; a class that is neither entity nor session bean fails; any
   * exception in the check reports IS_SESSION_BEAN_FAILED.
   */
  boolean isSessionBean() throws ToolsException {
    try {
      // The interface classes are looked up once and cached in static fields.
      if ((entityBeanClass!=null
           ? entityBeanClass
           : (entityBeanClass = classForName("javax.ejb.EntityBean")))
    .isAssignableFrom(bean()))
    return false;
      else if (!(sessionBeanClass!=null
     ? sessionBeanClass
     : (sessionBeanClass = classForName("javax.ejb.SessionBean")))
       .isAssignableFrom(bean()))
    fail1("MUST_IMPLEMENT_SESSION_BEAN",bean().getName());
      return true;
    } catch (Exception e) {
      fail1("IS_SESSION_BEAN_FAILED",bean().getName());
      return true;
    }
  }

  protected String msg(String key, Object[] args) throws ToolsException {
    // Load the bundle lazily, since only needed on error.
    if (bundle == null) {
      try {
      bundle = ResourceBundle.getBundle(messageFile);
      } catch (Exception e) {
    // A missing bundle returns a fixed text instead of throwing, and the bundle stays unloaded for
    // the next try.
    return "Message file '" + messageFile + "' is missing.";
      }
    }
    return MessageFormat.format(bundle.getString(key), args);
  }

  // Verify descriptor with the verifier matching the bean kind.
  public void verify() throws ToolsException {
    // The entity check runs first, so a class implementing both interfaces is verified as an
    // entity bean.
    if ((entityBeanClass!=null
         ? entityBeanClass
         : (entityBeanClass = classForName("javax.ejb.EntityBean")))
  .isAssignableFrom(bean))
      (new EntityDDVerifier(loader, descriptor)).verify();
    else if ((sessionBeanClass!=null
        ? sessionBeanClass
        : (sessionBeanClass = classForName("javax.ejb.SessionBean")))
       .isAssignableFrom(bean))
      (new SessionDDVerifier(loader, descriptor)).verify();
    else
    fail1("MUST_IMPLEMENT_SESSION_BEAN",bean().getName());
  }

}
