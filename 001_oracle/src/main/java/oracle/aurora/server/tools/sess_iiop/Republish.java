package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.NO_PERMISSION;

/**
   Command which implements the <bold>republish</bold> CORBA Session Tool.
   <p>

   <strong>User's Guide</strong><br>

   <%= (new Republish()).manualHTML() %>
*/
public class Republish
extends ToolImpl
{
  /**
     Constructs a Republish object.
     */
  public Republish () {
    super();
  }

  private Name objectName;
  private String className;
  private String schema;
  private String helper;
  private String[] grants;

  /**
     Constructs a Republish object which republishes an object.
     This constructor performs the same functions as the no-argument
     constructor followed by setting, in turn, the
     <tt>objectName</tt>,
     <tt>className</tt>,
     <tt>schema</tt>, and
     <tt>helper</tt>
     properties and calling
     <tt>invoke()</tt>.

     @param objectName_ the full pathname for the object to republish
     @param className_ the implementation class for the new top-level objectName
     @param schema_ the schema of the implementation class
     @param helper_ the class to use as the implementation of the objectName's helper class
     @param grants_ the schema privileges to set for future references to
     this object
     @exception ToolsException if the object could not be republished
     */
  public Republish (Name objectName_, String className_, String schema_, String helper_, String grants_)
  throws ToolsException
  {
    // A null grant string is treated as empty, and an empty list becomes null so that no chmod is
    // done.
    grants = parseCommaDelimited(grants_ == null ? "" : grants_);
    if (grants.length == 0) {
      grants = null;
    }
    objectName = objectName_;
    className = className_;
    schema = schema_;
    helper = helper_;
    invoke();
  }

  public Republish (Name objectName_, String className_, String schema_, String helper_, String[] grants_)
  throws ToolsException
  {
    grants = grants_;
    if (grants != null && grants.length == 0) {
      grants = null;
    }
    objectName = objectName_;
    className = className_;
    schema = schema_;
    helper = helper_;
    invoke();
  }

  /**
     Returns a message describing this tool.

     @return the tool description
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
     */
  public String description ()
  throws ToolsException
  {
    return msg("REPUBLISH_DESCRIPTION", null);
  }

  private SessionCtx dir ()
  throws ToolsException
  {
    try {
      return (SessionCtx)wd.lookupParent(objectName);
    }
    catch (ClassCastException e) {
      fail0("NOT_SESSION_CONTEXT");

      /* NOT REACHED */
      return null;
    }
  }

  /**
     Returns a message containing a longer description of this tool.

     @return the help text
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
     */
  public String help ()
  throws ToolsException
  {
    return msg("REPUBLISH_HELP", null);
  }

  /**
     Republishes the object.
     @exception ToolsException if the object could not be republished
     */
  protected void invoke ()
  throws ToolsException
  {
    try {
      Object o = dir().lookup(wd.last(objectName));
      // A bound object that is not a PublishedObject fails this cast and is reported as
      // NOT_AN_OBJECT.
      PublishedObject obj = (PublishedObject)o;
      if (schema == null) {
        obj.republish(className, helper);
      } else {
        obj.republish_in(className, schema, helper);
      }
    }
    catch (ClassCastException e) {
      fail1("NOT_AN_OBJECT", objectName.toString());
    }
    catch (NamingException e) {
      fail1("CANNOT_REPUBLISH_OBJECT", e.getMessage());
    }
    catch (NO_PERMISSION ee) {
      fail1("NO_PERMISSION_TO_REPUBLISH_OBJECT", objectName.toString());
    }

    // Grants run after the try block, so they are applied only when no failure was raised above.
    if (grants != null) {
      new Chmod(objectName.toString(), grants, null, null, null, grants, null);
    }
  }

  /**
     Main program to allow execution of this module in a uninitialized
     state in order to test it.

     Prints error message and exits if error occurs.

     @param args command-line arguments
     */
  public static void main (String [] args)
  {
    try {
      (new Republish()).invoke(args, System.in, System.out, System.err);
    }
    catch (ToolsException e) {
      System.err.println();
      System.err.println(e.getMessage());
      System.exit(1);
    }
    System.exit(0);
  }

  protected void parseArgs (String[] argv)
  throws ToolsException
  {
    // At most five argv slots: "-schema" with its value, the object name, the class name, and the
    // helper.
    if ((argv.length == 0) || (argv.length > 5)) {
      error(usage());
    }

    for (int i = 0; i < argv.length; i++) {
      if (argv[i].equals("-schema")) {
        i++;
        if (i == argv.length) {
          fail0("MISSING_SCHEMA");
        }
        schema = argv[i];
      }
      else if (objectName == null) {
        objectName = wd.parse(argv[i]);
      }
      else if (className == null) {
        className = argv[i];
      }
      else if (helper == null) {
        helper = argv[i];
      } else {
        error(usage());
      }
    }
  }

  /**
     Returns a message containing a short usage message.
     @return the usage text
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
  */
  public String usage ()
  throws ToolsException
  {
    return msg("REPUBLISH_USAGE", null);
  }

  /**
     Returns a message containing version re.
     @return the version text
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
  */
  public String version ()
  throws ToolsException
  {
    return msg("REPUBLISH_VERSION", null);
  }
}
