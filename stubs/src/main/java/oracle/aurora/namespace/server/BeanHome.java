/*
 * Stand-in for the database's namespace server: the bean container behind a home published by
 * /etc/deployejb. The home and each bean object are the generated _tie_ skeletons of the loaded
 * classes, handed a proxy of their Operations interface that calls the bean instance.
 */
package oracle.aurora.namespace.server;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * create makes a new bean instance, calls setSessionContext, calls the ejbCreate that takes
 * the same arguments and answers a new bean object; a bean object's methods are the bean's, remove
 * calls ejbRemove and ends the object, getEJBHome answers the home. Handles and metadata are not
 * served: part 001's handles keep a reference only when made in the database's own server.
 */
class BeanHome implements InvocationHandler
{
  private final NamespaceServer server;
  private final ClassLoader loader;
  private final String remote;
  private final Class<?> beanClass;
  private final ObjectImpl home;

  BeanHome(NamespaceServer server, NamespaceServer.Entry entry) throws Exception
  {
    this.server = server;
    loader = server.schemas.loader(entry.schema);
    remote = entry.bean[1];
    beanClass = Class.forName(entry.bean[2], true, loader);
    home = tie(entry.bean[0], this);
  }

  ObjectImpl home()
  {
    return home;
  }

  /** The interface's _tie_ skeleton over a proxy of its Operations interface. */
  private ObjectImpl tie(String intf, InvocationHandler handler) throws Exception
  {
    Class<?> ops = Class.forName(intf + "Operations", true, loader);
    int dot = intf.lastIndexOf('.');
    Class<?> tie = Class.forName(intf.substring(0, dot + 1) + "_tie_" + intf.substring(dot + 1), true, loader);
    Object proxy = Proxy.newProxyInstance(loader, new Class<?>[] {ops}, handler);
    ObjectImpl servant = (ObjectImpl) tie.getConstructor(ops).newInstance(proxy);
    server.orb.connect(servant);
    return servant;
  }

  private static Object call(Object target, Method m, Object[] args) throws Throwable
  {
    try {
      return target.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /** The home's operations. */
  public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
  {
    if (m.getDeclaringClass() == Object.class)
      return m.invoke(this, args);
    if (!m.getName().equals("create"))
      throw new UnsupportedOperationException(m.getName() + " of a session bean's home");
    Object bean = beanClass.getDeclaredConstructor().newInstance();
    BeanObject object = new BeanObject(bean);
    // No session context: the served EJB API's SessionContext names JAX-RPC types that are not
    // on the server's class path, so none can be made.
    beanClass.getMethod("setSessionContext", Class.forName("javax.ejb.SessionContext", true, loader))
      .invoke(bean, (Object) null);
    try {
      beanClass.getMethod("ejbCreate", m.getParameterTypes()).invoke(bean, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    object.servant = tie(remote, object);
    return object.servant;
  }

  /** A bean object. */
  class BeanObject implements InvocationHandler
  {
    final Object bean;
    ObjectImpl servant;

    BeanObject(Object bean)
    {
      this.bean = bean;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      if (m.getDeclaringClass() == Object.class)
        return m.invoke(this, args);
      switch (m.getName()) {
      case "getEJBHome":
        return home;
      case "isIdentical":
        return args[0] instanceof org.omg.CORBA.Object
          && servant._is_equivalent((org.omg.CORBA.Object) args[0]);
      case "remove":
        beanClass.getMethod("ejbRemove").invoke(bean);
        server.orb.disconnect(servant);
        return null;
      case "getPrimaryKey":
      case "getHandle":
        if (m.getDeclaringClass().getName().startsWith("javax.ejb."))
          throw new IllegalStateException(m.getName() + " is not available for this bean");
      default:
        return call(bean, m, args);
      }
    }
  }
}
