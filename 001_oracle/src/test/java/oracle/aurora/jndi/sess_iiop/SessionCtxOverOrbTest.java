/*
 * Starts an ORB in the test process and connects the servants: Echo as an executable command, two
 * Published objects answering activate and get_attributes, and Context, which resolves names to
 * them. SessionCtx is pointed at Context through a stringified reference. Each servant reads and
 * writes its CDR stream by operation name, so the field order must match what the stubs for those
 * operations read and write. The ORB starts once for the class and is shut down after all tests.
 */
package oracle.aurora.jndi.sess_iiop;

import static org.junit.Assert.*;

import java.util.Hashtable;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.PublishingContext;
import oracle.aurora.AuroraServices.PublishingContextHelper;
import oracle.aurora.AuroraServices.objAttribsHolder;
import oracle.aurora.AuroraServices.ctxAttribs;
import oracle.aurora.AuroraServices.ActivationExceptionHelper;
import oracle.aurora.AuroraServices.Executable;
import oracle.aurora.AuroraServices.schemasHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NameHelper;

/**
 * A session context over a namespace served by an ORB in this process: a context holding the
 * published command "hello", owned by SCOTT, and "broken", which cannot be activated.
 */
public class SessionCtxOverOrbTest
{
  static ORB orb;
  static PublishingContext root;

  /**
   * Writes the attribute fields in order: owner, three schema lists, a timestamp, and for
   * published objects three more strings. The test reads the third list back as execute and the
   * second extra string as class_name.
   */
  static void attribs(OutputStream out, String owner, boolean object)
  {
    out.write_wstring(owner);
    schemasHelper.write(out, new String[] {"PUBLIC"});
    schemasHelper.write(out, new String[] {owner});
    schemasHelper.write(out, new String[] {"PUBLIC", owner});
    out.write_wstring("2001-01-01 00:00:00.0");
    if (object) {
      out.write_wstring(owner);
      out.write_wstring("hello.HelloBean");
      out.write_wstring("");
    }
  }

  /** A published command: main answers with its arguments. */
  static class Echo extends ObjectImpl implements InvokeHandler
  {
    public String[] _ids() { return new String[] {"IDL:oracle.com/AuroraServices/Executable:1.0"}; }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
      // Arguments arrive as a string sequence read with the same helper as the schema lists; the
      // one wide string in the reply is what main puts into its holder.
      String[] args = schemasHelper.read(in);
      OutputStream out = handler.createReply();
      out.write_wstring("echo " + String.join(" ", args));
      return out;
    }
  }

  /** Activating it gives the command, or fails when broken. */
  static class Published extends ObjectImpl implements InvokeHandler
  {
    org.omg.CORBA.Object command;
    boolean broken;

    public String[] _ids() { return new String[] {"IDL:oracle.com/AuroraServices/PublishedObject:1.0"}; }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
      // Only activate and get_attributes are answered; any other operation raises BAD_OPERATION.
      if (method.equals("activate")) {
        if (broken) {
          // A user exception reply carrying ActivationException; its reason is the message the
          // test later reads from SessionCtx.
          OutputStream out = handler.createExceptionReply();
          ActivationExceptionHelper.write(out, new oracle.aurora.AuroraServices.ActivationException("class not loaded"));
          return out;
        }
        OutputStream out = handler.createReply();
        // The reply carries the command reference and then a wide string, in that order.
        out.write_Object(command);
        out.write_wstring("SYS:oracle.aurora.AuroraServices.ExecutableHelper");
        return out;
      }
      if (!method.equals("get_attributes"))
        throw new org.omg.CORBA.BAD_OPERATION(method);
      OutputStream out = handler.createReply();
      attribs(out, "SCOTT", true);
      return out;
    }
  }

  static class Context extends ObjectImpl implements InvokeHandler
  {
    org.omg.CORBA.Object hello;
    org.omg.CORBA.Object broken;

    public String[] _ids()
    {
      return new String[] {"IDL:oracle.com/AuroraServices/PublishingContext:1.0",
                           "IDL:omg.org/CosNaming/NamingContext:1.0"};
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
      if (method.equals("resolve")) {
        // Only the first name component's id is matched, so a deeper path resolves by its first
        // segment.
        String name = NameHelper.read(in)[0].id;
        if (name.equals("broken")) {
          OutputStream out = handler.createReply();
          out.write_Object(broken);
          return out;
        }
        if (!name.equals("hello")) {
          // Any other name gets NotFound with reason missing_node, which the test expects
          // SessionCtx to turn into NameNotFoundException.
          OutputStream out = handler.createExceptionReply();
          org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out,
              new org.omg.CosNaming.NamingContextPackage.NotFound(
                  org.omg.CosNaming.NamingContextPackage.NotFoundReason.missing_node,
                  new org.omg.CosNaming.NameComponent[] {new org.omg.CosNaming.NameComponent(name, "")}));
          return out;
        }
        OutputStream out = handler.createReply();
        out.write_Object(hello);
        return out;
      }
      if (method.equals("get_attributes")) {
        OutputStream out = handler.createReply();
        // Context attributes omit the three object strings, matching ctxAttribs rather than
        // objAttribs.
        attribs(out, "SYS", false);
        return out;
      }
      throw new org.omg.CORBA.BAD_OPERATION(method);
    }
  }

  @BeforeClass
  public static void serve() throws Exception
  {
    // gmbal (the ORB's management beans) cannot read some JDK 17 types; it is told to go on.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    java.util.Properties props = new java.util.Properties();
    // Naming the ORB class makes ORB.init load this implementation instead of the platform
    // default.
    props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
    orb = ORB.init(new String[0], props);
    Echo echo = new Echo();
    orb.connect(echo);
    Published hello = new Published();
    // Each servant is connected before or right after its reference is stored in another, so every
    // reference sent in a reply is live.
    hello.command = echo;
    orb.connect(hello);
    Published broken = new Published();
    broken.broken = true;
    orb.connect(broken);
    Context ctx = new Context();
    ctx.hello = hello;
    ctx.broken = broken;
    orb.connect(ctx);
    // Round-tripping through the string form gives a client reference, so calls from SessionCtx
    // pass through stubs and each servant's _invoke rather than reaching the servant objects
    // directly.
    root = PublishingContextHelper.narrow(orb.string_to_object(orb.object_to_string(ctx)));
  }

  @AfterClass
  public static void stop()
  {
    // shutdown(false) returns without waiting for requests in progress to finish.
    orb.shutdown(false);
  }

  @Test
  public void looksUpAPublishedObjectAndReadsItsRights() throws Exception
  {
    SessionCtx session = new SessionCtx(root, new Hashtable());
    ctxAttribs rootAttribs = session.getAttributes();
    assertEquals("SYS", rootAttribs.owner);
    // Context matches the first component exactly, so SessionCtx must strip the leading slash of
    // "/hello".
    Object hello = session.lookup("/hello");
    assertTrue(hello instanceof PublishedObject);
    objAttribsHolder attribs = new objAttribsHolder();
    ((PublishedObject) hello).get_attributes(attribs);
    assertEquals("hello.HelloBean", attribs.value.class_name);
    // PUBLIC plus the owner is the third schema list that attribs writes.
    assertArrayEquals(new String[] {"PUBLIC", "SCOTT"}, attribs.value.execute);
  }

  /** What the shell does to run a published command. */
  @Test
  public void activatesAPublishedCommandAndRunsIt() throws Exception
  {
    Object command = new SessionCtx(root, new Hashtable()).activate("hello");
    org.omg.CORBA.StringHolder out = new org.omg.CORBA.StringHolder();
    ((Executable) command).main(out, new String[] {"a", "b"});
    assertEquals("echo a b", out.value);
  }

  @Test
  public void aFailedActivationGivesTheServersReason() throws Exception
  {
    try {
      new SessionCtx(root, new Hashtable()).activate("broken");
      fail();
    } catch (ActivationException e) {
      // The message is the reason written by the broken Published servant.
      assertEquals("class not loaded", e.getMessage());
    }
  }

  @Test(expected = javax.naming.NameNotFoundException.class)
  public void aMissingNameIsNotFound() throws Exception
  {
    new SessionCtx(root, new Hashtable()).lookup("nothing");
  }
}
