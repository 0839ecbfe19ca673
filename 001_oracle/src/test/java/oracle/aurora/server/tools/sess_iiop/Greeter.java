package oracle.aurora.server.tools.sess_iiop;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

import oracle.aurora.AuroraServices.schemasHelper;

/**
 * A class the tests load into the server: its main greets its arguments, and, published, it is a
 * shell command (an Executable servant) that does the same.
 */
public class Greeter extends ObjectImpl implements InvokeHandler
{
  /**
   * ShellTest's "java" command runs this and looks for "hello a b".
   */
  public static void main(String[] args)
  {
    System.out.println("hello " + String.join(" ", args));
  }

  public String[] _ids()
  {
    return new String[] {"IDL:oracle.com/AuroraServices/Executable:1.0"};
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    // The method name is not checked: every call reads the argument array. ShellTest looks for
    // "greetings x y".
    String[] args = schemasHelper.read(in);
    OutputStream out = handler.createReply();
    out.write_wstring("greetings " + String.join(" ", args));
    return out;
  }
}
