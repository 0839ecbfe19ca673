package oracle.aurora.server.tools.sess_iiop;

import com.valrovio.vbroker.tools.IDLppHelper;
import com.valrovio.vbroker.tools.idl2java;
import com.valrovio.vbroker.tools.ir.RepositoryManager;

import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.INTF_REPOS;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_PERMISSION;

/**
   Command which implements <bold>publish</bold> CORBA Session Tool.
   <p>
   <strong>User's Guide</strong><br>

   <%= (new Publish()).manualHTML() %> */

public class Publish
extends ToolImpl
{
  /**
     Constructs a default Publish object.
     */
  public Publish () {
    super();
  }

  private Name objectName;
  private String className;
  private String schema;
  private String helper;
  private boolean executable = false;
  private boolean force = false;
  /**
   * The default keeps existing Interface Repository definitions unless "-replaceIDL" sets this
   * flag.
   */
  private boolean replaceIDL = false; // IFR will NOT be replaced by default.
  private boolean keepcase = false;
  private boolean recursiveGrants = false;
  private String[] grants;

  /**
   * Constructs and invokes the Publish object
   *
   * @param objectName_ the full pathname of the new publishObject
   * @param className_ the publish object's implementation class
   * @param schema_ the schema of the implementation class
   * @param helper_ the implementation class of the corresponding class helper
   * @param executable_ if <tt>true</tt> indicates this command publish
   * the new object as an executable
   * @param force_ if <tt>true</tt> indicates that this command should force
   * the specified <tt>className_</tt> and <tt>helper_</tt>
   * to replace the existing class and helper
   * @param grants_ the schema privileges to set for future references to
   * this object
   * @exception ToolsException if the object could not be created or the published information
   * could not be changed
   */
  public Publish (Name objectName_, String className_, String schema_, String helper_, boolean executable_,
                  boolean force_, String grants_)
  throws ToolsException
  {
    force = force_;
    // A null grant string is treated as empty, and an empty list becomes null so that invoke()
    // skips the chmod step.
    grants = parseCommaDelimited(grants_ == null ? "" : grants_);
    if (grants.length == 0) {
      grants = null;
    }
    objectName = objectName_;
    schema = schema_;
    className = className_;
    helper = helper_;
    executable = executable_;
    invoke();
  }

  public Publish (Name objectName_, String className_, String schema_, String helper_, boolean executable_,
                  boolean force_, String[] grants_)
  throws ToolsException
  {
    force = force_;
    grants = grants_;
    // Unlike the String form, a null array is kept as null here rather than parsed.
    if (grants != null && grants.length == 0) {
      grants = null;
    }
    objectName = objectName_;
    schema = schema_;
    className = className_;
    helper = helper_;
    executable = executable_;
    invoke();
  }

  private static final String EXECUTABLE_HELPER = "oracle.aurora.AuroraServices.ExecutableHelper";
  private static final String REP_MANAGER = "/etc/ifrManager";


  private void _populateIFR () throws NamingException{
    /** populate Interface Repository with IDL definition for this publish. */
    String idl_file = environment.getProperty("IDL_FILE_NAME");
    if (idl_file != null) {
      RepositoryManager ifrm = (RepositoryManager)_ic.lookup(environment.getProperty("oracle.aurora.sess_iiop.service.url") + REP_MANAGER);
      String data = idl2java.readFrom(idl_file, "publish");
      // A negative result from read_text means the load failed, and it is raised as the CORBA
      // INTF_REPOS exception.
      int result = ifrm.read_text(idl_file, data, replaceIDL);
      if (result < 0) {
        throw new INTF_REPOS("Couldn't populate the IFR");
      }
    }
  }

  private void _populateIFR_preprocess () throws NamingException
  {
    /** populate Interface Repository with IDL definition for this publish. */
    String idl_file = environment.getProperty("IDL_FILE_NAME");
    if (idl_file != null) {
      IntHolder result = new IntHolder();
      RepositoryManager ifrm = (RepositoryManager)_ic.lookup(environment.getProperty("oracle.aurora.sess_iiop.service.url") + REP_MANAGER);
      // Runs the IDL through the preprocessor first, with an empty include list. The result holder
      // reports failure as a negative value.
      String data = IDLppHelper.preprocess33compatAPI("publish", new Vector(), idl_file, result);
      if (result.value < 0) {
        throw new INTF_REPOS("Couldn't preprocess the IDL");
      }
      if (ifrm.read_text(idl_file, data, replaceIDL) < 0) {
        throw new INTF_REPOS("Couldn't populate the IFR, interface name may already exist in the IFR");
      }
    }
  }

  /**
     Returns a message describing this tool.

     @return the tool description
     @exception ToolsException if the required message cannot be supplied
     for some reason (eg., missing or malformed message text)
  */
  public String description ()
  throws ToolsException
  {
    return msg("PUBLISH_DESCRIPTION", null);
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

  private void ensureParent (Name s)
  throws ToolsException
  {
    Name[] makeDir = new Name[1];
    makeDir[0] = s;
    // Path creation is always on here, and the grant settings are passed on so that new parent
    // directories receive the same grants.
    new Mkdir(makeDir, true, recursiveGrants, grants);
  }

  /**
     Returns a message containing a longer description of this tool.

     @return the help text
     @exception ToolsException if the required message cannot be supplied
     for some reason (eg., missing or malformed message text)
     */
  public String help ()
  throws ToolsException
  {
    return msg("PUBLISH_HELP", null);
  }

  /**
     Creates the new publish Object.
     Throws ToolsException if the object could not be created or the
     published information could not be changed.
  */
  protected void invoke ()
  throws ToolsException
  {
    // create directory if necessary
    try {
      // This probe only checks that the parent exists; missing parents are created before any
      // publishing is attempted.
      wd.lookupParent(objectName);
    } catch (ToolsException e) {
      ensureParent(wd.lead(objectName));
    }

    try {
      // Without a schema, createObject is called without one and the object takes the context's
      // default.
      if (schema == null) {
        try {
          dir().createObject(wd.last(objectName), className, helper);
        }
        catch (NamingException e) {
          try {
            // When creation fails, usually because the name is already bound, "-republish" updates
            // the existing object. Otherwise the original error is rethrown to the outer handler.
            if (force) {
              ((PublishedObject)dir().lookup(wd.last(objectName))).republish(className, helper);
            } else {
              throw e;
            }
          }
          catch (ClassCastException ee) {
            fail1("NOT_AN_OBJECT", objectName.toString());
          }
        }
      } else {
        String toUse;
        if (keepcase) {
          toUse = schema;
        } else {
          // Schema names are uppercased unless "-keepcase" is given, so "scott" becomes "SCOTT".
          toUse = schema.toUpperCase();
        }
        try {
          dir().createObject(wd.last(objectName), className, toUse, helper);
        }
        catch (NamingException e) {
          try {
            if (force) {
              ((PublishedObject)dir().lookup(wd.last(objectName))).republish_in(className, toUse, helper);
            } else {
              throw e;
            }
          }
          catch (ClassCastException ee) {
            fail1("NOT_AN_OBJECT", objectName.toString());
          }
        }
      }
      if (grants != null) {
        // Grants are applied only after the object exists, and before the IFR is populated.
        new Chmod(objectName.toString(), grants, null, null, null, grants, null);
      }
      _populateIFR();
    } catch (NamingException e) {
      fail1("CANNOT_CREATE_OBJECT", e.getMessage());
    } catch (NO_PERMISSION ee) {
      fail1("NO_PERMISSION_TO_CREATE_OBJECT", objectName.toString());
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
      (new Publish()).invoke(args, System.in, System.out, System.err);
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
    if (argv.length==0 ) {
      error(usage());
    }
    environment.remove(IDL_FILE_NAME); // -idl holds for this publish only

    for (int i = 0; i < argv.length; i++) {
      if (argv[i].equals("-schema")) {
        i++;
        if (i == argv.length) {
          fail0("MISSING_SCHEMA");
        }
        schema = argv[i];
      }
      else if (argv[i].equals("-executable") || argv[i].equals("-e")) {
        // "-executable" is rejected as a usage error, so the executable field stays false when
        // arguments come from the command line.
        error(usage());
      }

      else if (argv[i].equals("-idl")) {
        i++;
        if (i == argv.length) {
          fail0("MISSING_IDL_FILE_NAME");
        }
        environment.put("IDL_FILE_NAME", argv[i]);
      }
      else if (argv[i].equals("-grant") || argv[i].equals("-g")) {
        i++;
        if (i == argv.length) {
          fail0("MISSING_GRANT_SCHEMAS");
        }
        grants = parseCommaDelimited(argv[i]);
      }
      else if (argv[i].equals("-recursiveGrant") || argv[i].equals("-rg") || argv[i].equals("-rG")) {
        recursiveGrants = true;
        i++;
        if (i == argv.length) {
          fail0("MISSING_GRANT_SCHEMAS");
        }
        grants = parseCommaDelimited(argv[i]);
      }
      else if (argv[i].equals("-republish")) {
        force = true;
      }
      else if (argv[i].equals("-replaceIDL")) {
        replaceIDL = true;
      }
      else if (argv[i].equals("-keepcase")) {
        keepcase = true;
      }
      else {
        // Positional arguments are taken in order as object name, class name, then an optional
        // helper; a fourth one is a usage error.
        if (objectName == null) {
          objectName = wd.parse(argv[i]);
        } else if (className == null) {
          className = argv[i];
        } else if (helper == null) {
          if (executable) {
            fail0("CANNOT_SUPPLY_HELPER_WITH_EXECUTABLE");
          }
          helper = argv[i];
        } else {
          error(usage());
        }
      }
    }

    // The object name and the class name are required; the helper may be left null.
    if (objectName == null) error(usage());
    if (className == null) error(usage());

    // setup defaults
    if (executable) {
      helper = EXECUTABLE_HELPER;
    }
  }

  /**
     Returns a message containing a short usage message.
     @return the usage text
     @exception ToolsException if the required message cannot be supplied
     for some reason (eg., missing or malformed message text)
     */
  public String usage ()
  throws ToolsException
  {
    return msg("PUBLISH_USAGE", null);
  }

  /**
     Returns a message containing version re.
     @return the version text
     @exception ToolsException if the required message cannot be supplied
     for some reason (eg., missing or malformed message text)
     */
  public String version ()
  throws ToolsException
  {
    return msg("PUBLISH_VERSION", null);
  }
}
