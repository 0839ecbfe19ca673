/*
 * Stand-in for the database's namespace server: the servant of a published object (the wire
 * form of PublishedObject), which activation turns into an instance of its class.
 */
package oracle.aurora.namespace.server;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

class PublishedServant extends ObjectImpl implements InvokeHandler
{
  private final NamespaceServer server;
  private final NamespaceServer.Entry entry;

  PublishedServant(NamespaceServer server, NamespaceServer.Entry entry)
  {
    this.server = server;
    this.entry = entry;
  }

  public String[] _ids()
  {
    return new String[] {"IDL:oracle.com/AuroraServices/PublishedObject:1.0"};
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    synchronized (server) {
      OutputStream out;
      switch (method) {
      case "activate":
        server.check(entry, entry.execute);
        org.omg.CORBA.Object obj;
        try {
          obj = activate();
        } catch (Exception e) {
          out = handler.createExceptionReply();
          out.write_string("IDL:oracle.com/AuroraServices/ActivationException:1.0");
          out.write_wstring("cannot activate " + entry.schema + ":" + entry.className + ": " + e);
          return out;
        }
        out = handler.createReply();
        out.write_Object(obj);
        out.write_wstring(entry.helper);
        return out;
      case "get_attributes":
        out = handler.createReply();
        ContextServant.writeAttribs(out, entry);
        out.write_wstring(entry.schema);
        out.write_wstring(entry.className);
        out.write_wstring(entry.helper);
        return out;
      case "set_attributes":
        ContextServant.setAttribs(server, entry, in);
        return handler.createReply();
      case "republish":
      case "republish_in": {
        String className = in.read_wstring();
        String schema = method.equals("republish_in") ? in.read_wstring() : "";
        String helper = in.read_wstring();
        server.check(entry, entry.write);
        entry.className = className;
        entry.schema = schema.length() > 0 ? schema.toUpperCase() : server.user();
        entry.helper = helper;
        return handler.createReply();
      }
      default:
        throw new org.omg.CORBA.BAD_OPERATION(method);
      }
    }
  }

  /** A new instance of the published class, a CORBA object of the schema's loaded classes. */
  private org.omg.CORBA.Object activate() throws Exception
  {
    ObjectImpl servant;
    if (entry.schema.equals(NamespaceServer.SYS) && entry.className.equals("login"))
      servant = new Login();
    else if (entry.schema.equals(NamespaceServer.SYS) && entry.className.equals("loadjava"))
      servant = new LoaderServant(server);
    else if (entry.schema.equals(NamespaceServer.SYS) && entry.className.equals("execute"))
      servant = new ExecuteServant(server);
    else if (entry.schema.equals(NamespaceServer.SYS) && entry.className.equals("deployejb"))
      servant = new DeployServant(server);
    else if (entry.schema.equals(NamespaceServer.SYS) && entry.className.equals("ifrManager"))
      servant = new IfrServant(server);
    else if (entry.bean != null)
      return new BeanHome(server, entry).home();
    else {
      Object o = server.schemas.loadClass(entry.schema, entry.className)
        .getDeclaredConstructor().newInstance();
      if (!(o instanceof ObjectImpl))
        throw new ClassCastException(entry.className + " is not a CORBA object");
      servant = (ObjectImpl) o;
    }
    server.orb.connect(servant);
    return servant;
  }

  /** The login object: checks the user's password against the users file. */
  class Login extends ObjectImpl implements InvokeHandler
  {
    public String[] _ids()
    {
      return new String[] {"IDL:oracle.com/AuroraServices/LoginServer:1.0"};
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
      if (!method.equals("authenticate"))
        throw new org.omg.CORBA.BAD_OPERATION(method);
      boolean ok = server.authenticate(in.read_wstring(), in.read_wstring(), in.read_wstring());
      OutputStream out = handler.createReply();
      out.write_boolean(ok);
      return out;
    }
  }
}
