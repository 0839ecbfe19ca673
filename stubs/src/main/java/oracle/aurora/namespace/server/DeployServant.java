/*
 * Stand-in for the database's namespace server: the bean deployer published at /etc/deployejb (the
 * wire form of DeployEJB). The descriptors are read with part 001's own descriptor classes, loaded
 * by name through the session schema's class loader (the stand-in can't depend on part 001).
 */
package oracle.aurora.namespace.server;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * parseDD reads the standard descriptor (and the server one, when not empty) and answers each
 * bean's HomeInterface and RemoteInterface, then ClientJar and Grants; generateAndPublish publishes
 * each bean's home at its JNDI name (contexts made as needed), activated from the session schema's
 * loaded classes; dropEjb removes the named classes (pkg/Name) from the session schema and the
 * generated ones from SYS, answering how many were removed; getErrors gives the failures
 * met so far.
 */
class DeployServant extends ObjectImpl implements InvokeHandler
{
  private final NamespaceServer server;
  private final List<String[]> beans = new ArrayList<String[]>();  // home name, home, remote, bean
  private final StringBuilder errors = new StringBuilder();

  DeployServant(NamespaceServer server)
  {
    this.server = server;
  }

  public String[] _ids()
  {
    return new String[] {"IDL:oracle.com/AuroraServices/DeployEJB:1.0"};
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in,
                              ResponseHandler handler)
  {
    synchronized (server) {
      OutputStream out;
      try {
        switch (method) {
        case "parseDD": {
          for (int i = in.read_long(); i > 0; i--) {   // the client's proxy settings: not needed
            in.read_wstring();
            in.read_wstring();
          }
          in.read_wstring();
          byte[] dd = bytes(in), oracleDD = bytes(in);
          List<String> pairs = parse(dd, oracleDD);
          out = handler.createReply();
          out.write_long(pairs.size() / 2);
          for (String s : pairs)
            out.write_wstring(s);
          return out;
        }
        case "generateAndPublish":
          publish();
          return handler.createReply();
        case "dropEjb": {
          String[] user = ContextServant.readList(in), generated = ContextServant.readList(in);
          out = handler.createReply();
          out.write_short(drop(user, generated));
          return out;
        }
        case "getErrors":
          out = handler.createReply();
          out.write_wstring(errors.toString());
          return out;
        default:
          throw new org.omg.CORBA.BAD_OPERATION(method);
        }
      } catch (Exception e) {
        Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
        String msg = method + ": " + t;
        errors.append(msg).append('\n');
        out = handler.createExceptionReply();
        out.write_string("IDL:oracle.com/AuroraServices/EJBGenerationError:1.0");
        out.write_wstring(msg);
        return out;
      }
    }
  }

  private static byte[] bytes(org.omg.CORBA.portable.InputStream in)
  {
    byte[] bits = new byte[in.read_long()];
    in.read_octet_array(bits, 0, bits.length);
    return bits;
  }

  private static String call(Object o, String getter) throws Exception
  {
    Object value = o.getClass().getMethod(getter).invoke(o);
    return value == null ? "" : value.toString();
  }

  /** The descriptors' beans, kept for generateAndPublish; the answer's key/value list. */
  private List<String> parse(byte[] dd, byte[] oracleDD) throws Exception
  {
    ClassLoader loader = server.schemas.loader(server.user());
    Class<?> parser = Class.forName("oracle.aurora.ejb.xml.parser.EnterpriseBeanXMLParser", true, loader);
    List<?> dds = (List<?>) parser.getMethod("generateDD", InputStream.class, InputStream.class,
                                             ClassLoader.class)
      .invoke(null, new ByteArrayInputStream(dd),
              oracleDD.length > 0 ? new ByteArrayInputStream(oracleDD) : null, loader);
    beans.clear();
    List<String> pairs = new ArrayList<String>();
    String clientJar = "", grants = "";
    for (Object d : dds) {
      String home = call(d, "getHomeInterfaceClassName"), remote = call(d, "getRemoteInterfaceClassName");
      beans.add(new String[] {call(d, "getBeanHomeName"), home, remote,
                              call(d, "getEnterpriseBeanClassName")});
      pairs.add("HomeInterface");
      pairs.add(home);
      pairs.add("RemoteInterface");
      pairs.add(remote);
      if (clientJar.isEmpty())
        clientJar = call(d, "getEjbClientJar");
      if (grants.isEmpty())
        grants = call(d, "getAllGrants");
    }
    pairs.add("ClientJar");
    pairs.add(clientJar);
    pairs.add("Grants");
    pairs.add(grants.isEmpty() ? server.user() : grants);
    return pairs;
  }

  /** Publishes each parsed bean's home, replacing what its name held. */
  private void publish() throws Exception
  {
    if (beans.isEmpty())
      throw new IllegalStateException("no descriptor parsed");
    for (String[] bean : beans) {
      NamespaceServer.Entry ctx = server.root;
      String[] path = bean[0].replaceAll("^/+", "").split("/");
      for (int i = 0; i < path.length - 1; i++) {
        server.check(ctx, ctx.read);
        NamespaceServer.Entry next = ctx.children.get(path[i]);
        if (next == null) {
          server.check(ctx, ctx.write);
          next = server.context(server.user(), new String[] {server.user()});
          ctx.children.put(path[i], next);
        }
        if (next.children == null)
          throw new IllegalArgumentException(bean[0] + ": " + path[i] + " is not a context");
        ctx = next;
      }
      server.check(ctx, ctx.write);
      NamespaceServer.Entry home = server.new Entry(server.user(), new String[] {server.user()});
      home.schema = server.user();
      home.className = bean[3];
      home.helper = bean[1] + "Helper";
      home.bean = new String[] {bean[1], bean[2], bean[3]};
      ctx.children.put(path[path.length - 1], home);
    }
  }

  private short drop(String[] user, String[] generated)
  {
    short n = 0;
    for (String c : user)
      if (server.schemas.remove(server.user(), c + ".class"))
        n++;
    for (String c : generated)
      if (server.schemas.remove(NamespaceServer.SYS, c + ".class"))
        n++;
    return n;
  }
}
