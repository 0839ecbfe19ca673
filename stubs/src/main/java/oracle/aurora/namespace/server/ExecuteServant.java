/*
 * Stand-in for the database's namespace server: the executioner published at /etc/execute (the
 * wire form of Executioner), running a static method of a loaded class with its output captured;
 * a System.exit in it ends that call only.
 */
package oracle.aurora.namespace.server;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

class ExecuteServant extends ObjectImpl implements InvokeHandler
{
  private final NamespaceServer server;

  /** The thread running a main: a System.exit there ends that call only, not the server. */
  private static Thread running;

  /** What System.exit throws in the running main. */
  private static final class Exit extends Error {}

  static {
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(java.security.Permission p) {}
      public void checkPermission(java.security.Permission p, Object context) {}
      public void checkExit(int status) { if (Thread.currentThread() == running) throw new Exit(); }
    });
  }

  ExecuteServant(NamespaceServer server)
  {
    this.server = server;
  }

  public String[] _ids()
  {
    return new String[] {"IDL:oracle.com/AuroraServices/Executioner:1.0"};
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    if (!method.equals("exec") && !method.equals("exec_in"))
      throw new org.omg.CORBA.BAD_OPERATION(method);
    String className = in.read_wstring();
    String schema = method.equals("exec_in") ? in.read_wstring().toUpperCase() : server.user();
    String methodName = in.read_wstring();
    String[] args = ContextServant.readList(in);
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    Throwable failure = null;
    // System.out and System.err are the server's own: one call runs at a time while they are
    // taken over.
    synchronized (ExecuteServant.class) {
      PrintStream out = System.out, err = System.err;
      PrintStream capture = new PrintStream(captured, true);
      System.setOut(capture);
      System.setErr(capture);
      running = Thread.currentThread();
      try {
        server.schemas.loadClass(schema, className).getMethod(methodName, String[].class)
          .invoke(null, (Object) args);
      } catch (InvocationTargetException e) {
        // an exit ends the call as a return does
        if (!(e.getTargetException() instanceof Exit))
          failure = e.getTargetException();
      } catch (Exception e) {
        failure = e;
      } finally {
        running = null;
        capture.flush();
        System.setOut(out);
        System.setErr(err);
      }
    }
    OutputStream reply;
    if (failure != null) {
      StringWriter trace = new StringWriter();
      failure.printStackTrace(new PrintWriter(trace));
      reply = handler.createExceptionReply();
      reply.write_string("IDL:oracle.com/AuroraServices/ExecutionError:1.0");
      reply.write_wstring(failure.getClass().getName());
      reply.write_wstring(String.valueOf(failure.getMessage()));
      reply.write_wstring(trace.toString());
      return reply;
    }
    reply = handler.createReply();
    reply.write_wstring(captured.toString());
    return reply;
  }
}
