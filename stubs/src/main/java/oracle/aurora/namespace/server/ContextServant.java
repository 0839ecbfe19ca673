/*
 * Stand-in for the database's namespace server: the servant of a publishing context (the wire
 * form of PublishingContext, a CosNaming NamingContext with published objects and rights).
 */
package oracle.aurora.namespace.server;

import java.util.Arrays;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

class ContextServant extends ObjectImpl implements InvokeHandler
{
  private static final String[] IDS = {"IDL:oracle.com/AuroraServices/PublishingContext:1.0",
                                       "IDL:omg.org/CosNaming/NamingContext:1.0"};
  private final NamespaceServer server;
  private final NamespaceServer.Entry ctx;

  ContextServant(NamespaceServer server, NamespaceServer.Entry ctx)
  {
    this.server = server;
    this.ctx = ctx;
  }

  public String[] _ids()
  {
    return IDS.clone();
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    synchronized (server) {
      try {
        return call(method, in, handler);
      } catch (NotFound e) {
        OutputStream out = handler.createExceptionReply();
        NotFoundHelper.write(out, e);
        return out;
      } catch (AlreadyBound e) {
        OutputStream out = handler.createExceptionReply();
        AlreadyBoundHelper.write(out, e);
        return out;
      } catch (InvalidName e) {
        OutputStream out = handler.createExceptionReply();
        InvalidNameHelper.write(out, e);
        return out;
      }
    }
  }

  static void writeAttribs(OutputStream out, NamespaceServer.Entry e)
  {
    out.write_wstring(e.owner);
    writeList(out, e.read);
    writeList(out, e.write);
    writeList(out, e.execute);
    out.write_wstring(e.created);
  }

  static void writeList(OutputStream out, String[] list)
  {
    out.write_long(list.length);
    for (String s : list)
      out.write_wstring(s);
  }

  static String[] readList(InputStream in)
  {
    String[] list = new String[in.read_long()];
    for (int i = 0; i < list.length; i++)
      list[i] = in.read_wstring();
    return list;
  }

  /** An empty owner or rights list leaves that attribute as it is. */
  static void setAttribs(NamespaceServer server, NamespaceServer.Entry e, InputStream in)
  {
    String owner = in.read_wstring();
    String[] read = readList(in), write = readList(in), execute = readList(in);
    if (!server.user().equals(NamespaceServer.SYS) && !server.user().equals(e.owner))
      throw new org.omg.CORBA.NO_PERMISSION("only the owner may change " + e.owner + "'s rights");
    if (owner.length() > 0)
      e.owner = owner.toUpperCase();
    if (read.length > 0)
      e.read = read;
    if (write.length > 0)
      e.write = write;
    if (execute.length > 0)
      e.execute = execute;
  }

  /** The context that holds the last component of path, checked for writing. */
  private NamespaceServer.Entry parent(NameComponent[] path) throws NotFound, InvalidName
  {
    if (path.length == 0)
      throw new InvalidName();
    NamespaceServer.Entry parent = server.walk(ctx, path, path.length - 1);
    if (parent.children == null)
      throw new NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_context,
                         Arrays.copyOfRange(path, path.length - 1, path.length));
    server.check(parent, parent.write);
    return parent;
  }

  private static String last(NameComponent[] path)
  {
    return path[path.length - 1].id;
  }

  private void put(NameComponent[] path, NamespaceServer.Entry e, boolean replace)
    throws NotFound, InvalidName, AlreadyBound
  {
    NamespaceServer.Entry parent = parent(path);
    if (!replace && parent.children.containsKey(last(path)))
      throw new AlreadyBound();
    parent.children.put(last(path), e);
  }

  private NamespaceServer.Entry bound(org.omg.CORBA.Object obj, boolean context)
  {
    NamespaceServer.Entry e = server.new Entry(server.user(), new String[] {server.user()});
    e.bound = obj;
    e.boundContext = context;
    return e;
  }

  private NamespaceServer.Entry published(String className, String schema, String helper)
  {
    NamespaceServer.Entry e = server.new Entry(server.user(), new String[] {server.user()});
    e.className = className;
    e.schema = schema.length() > 0 ? schema.toUpperCase() : server.user();
    e.helper = helper;
    return e;
  }

  private OutputStream call(String method, InputStream in, ResponseHandler handler)
    throws NotFound, AlreadyBound, InvalidName
  {
    OutputStream out;
    switch (method) {
    case "resolve": {
      NameComponent[] path = NameHelper.read(in);
      if (path.length == 0)
        throw new InvalidName();
      org.omg.CORBA.Object obj = server.walk(ctx, path, path.length).ref();
      out = handler.createReply();
      out.write_Object(obj);
      return out;
    }
    case "bind":
    case "rebind":
    case "bind_context":
    case "rebind_context": {
      NameComponent[] path = NameHelper.read(in);
      org.omg.CORBA.Object obj = in.read_Object();
      put(path, bound(obj, method.endsWith("context")), method.startsWith("rebind"));
      return handler.createReply();
    }
    case "unbind": {
      NameComponent[] path = NameHelper.read(in);
      NamespaceServer.Entry parent = parent(path);
      if (parent.children.remove(last(path)) == null)
        throw new NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.missing_node,
                           Arrays.copyOfRange(path, path.length - 1, path.length));
      return handler.createReply();
    }
    case "new_context": {
      out = handler.createReply();
      out.write_Object(server.context(server.user(), new String[] {server.user()}).ref());
      return out;
    }
    case "bind_new_context": {
      NameComponent[] path = NameHelper.read(in);
      NamespaceServer.Entry e = server.context(server.user(), new String[] {server.user()});
      put(path, e, false);
      out = handler.createReply();
      out.write_Object(e.ref());
      return out;
    }
    case "destroy": {
      if (!ctx.children.isEmpty()) {
        out = handler.createExceptionReply();
        NotEmptyHelper.write(out, new org.omg.CosNaming.NamingContextPackage.NotEmpty());
        return out;
      }
      // In this stub destroy deletes and disconnects nothing: once the emptiness and write checks
      // pass it only sends an empty reply, and the context stays bound and reachable, whereas a
      // CosNaming NamingContext's destroy deletes the empty context itself.
      server.check(ctx, ctx.write);
      return handler.createReply();
    }
    case "list": {
      int howMany = in.read_ulong();
      server.check(ctx, ctx.read);
      Binding[] all = server.bindings(ctx);
      Binding[] first = Arrays.copyOf(all, Math.min(howMany, all.length));
      IteratorServant rest = null;
      if (all.length > first.length) {
        rest = new IteratorServant(Arrays.copyOfRange(all, first.length, all.length));
        server.orb.connect(rest);
      }
      out = handler.createReply();
      BindingListHelper.write(out, first);
      out.write_Object(rest);
      return out;
    }
    case "create_object":
    case "create_object_in": {
      NameComponent[] path = NameHelper.read(in);
      String className = in.read_wstring();
      String schema = method.equals("create_object_in") ? in.read_wstring() : "";
      String helper = in.read_wstring();
      NamespaceServer.Entry e = published(className, schema, helper);
      put(path, e, false);
      out = handler.createReply();
      out.write_Object(e.ref());
      return out;
    }
    case "get_attributes":
      out = handler.createReply();
      writeAttribs(out, ctx);
      return out;
    case "set_attributes":
      setAttribs(server, ctx, in);
      return handler.createReply();
    case "sessionId":
      out = handler.createReply();
      out.write_long(1);
      return out;
    default:
      throw new org.omg.CORBA.BAD_OPERATION(method);
    }
  }
}
