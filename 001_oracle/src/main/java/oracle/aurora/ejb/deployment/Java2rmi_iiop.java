package oracle.aurora.ejb.deployment;

import com.valrovio.vbroker.ir.Repository;
import com.valrovio.vbroker.ir.RepositoryHelper;
import com.valrovio.vbroker.ir.Traversable;
import com.valrovio.vbroker.orb.ORB;
import com.valrovio.vbroker.orb.PrintVersion;
import com.valrovio.vbroker.tools.ir.Factory;
import com.valrovio.vbroker.tools.ir.RepositoryFactory;
import com.valrovio.vbroker.tools.ir.RepositoryManager;
import com.valrovio.vbroker.util.be.java.EjbJavaTraverser;
import com.valrovio.vbroker.util.be.java.JavaBaseTraverser;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.BOA;
import org.omg.CORBA.INTERNAL;

/**
 * Java to RMI/IIOP compiler.  Parses the given Java files into a transient
 * interface repository and traverses it to generate the RMI/IIOP classes.
 */

public class Java2rmi_iiop
{
    // The resource bundle that holds the messages that we print.
    private static ResourceBundle bundle;

    // The name of the resource bundle that holds the messages
    private final static String messageFile =
	"oracle.aurora.ejb.deployment.Java2rmi_iiopMessage";

    /**
     * Runs the java2rmi_iiop compiler
     *
     * @param args  The command-line arguments
     */
    public static void main(String[] args) throws Exception
    {

	// The VisiBroker ORB and BOA must exist before the traverser and repository factory are made
	// ready as objects.
	ORB orb = (ORB) org.omg.CORBA.ORB.init(args, null);
	BOA boa = orb.BOA_init();

	JavaFrontEnd frontend = new JavaFrontEnd("java2rmi_iiop");
	EjbJavaTraverser traverser = new EjbJavaTraverser("java2rmi_iiop");
	// The traverser is registered with the BOA so the repository can call it during traversal.
	boa.obj_is_ready(traverser);
	// turn on RMI compliant mode
	((JavaBaseTraverser) traverser).fromJava(true);
        ((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).wide(true);

	// classes from these packages are treated as system packages

        ((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).addSystemPackage("oracle.aurora.ejb.EjbExceptions");
        ((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).addSystemPackage("oracle.aurora.ejb");

	// Every argument that is not a known flag is taken as a Java file to parse.
	Vector fileNames = new Vector();
	boolean verbose = false;
	for (int i = 0; i < args.length; i++) {
	    if (args[i].equals("-verbose")) {
		verbose = true;
		((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).verbose(verbose);
	    }
	    else if (args[i].equals("-version")) {
		System.out.println(msg("PRINTING_VERSION",null));
		PrintVersion.main(args);
		// Exits with status 1 even after printing the version successfully.
		System.exit(1);
	    }
	    else if (args[i].equals("-portable")) {
		((JavaBaseTraverser) traverser).portable(true);
	    }
	    else if (args[i].equals("-strict")) {
		((JavaBaseTraverser) traverser).portable(true);
		((JavaBaseTraverser) traverser).to_string(false);
		((JavaBaseTraverser) traverser).serializable(false);
		((JavaBaseTraverser) traverser).smart_stub(false);
		((JavaBaseTraverser) traverser).bind(false);
	    }
	    else if (args[i].equals("-smart_stub")) {
		((JavaBaseTraverser) traverser).smart_stub(true);
	    }
	    else if (args[i].equals("-root_dir")) {
		// A flag that needs a value fails with status 1 when it is the last argument.
		if (++i >= args.length) {
		    System.err.println(msg("BAD_ROOT_DIR_FLAG", null));
		    System.exit(1);
		}
		((JavaBaseTraverser) traverser).rootDir(args[i]);
	    }
	    else if (args[i].equals("-system_package")) {
		if (++i >= args.length) {
		    System.err.println(msg("BAD_SYSTEM_PACKAGE_FLAG", null));
		    System.exit(1);
		}
                ((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).addSystemPackage(args[i]);
	    }
	    else if (args[i].startsWith("-W")) {
		Integer level;
		if (args[i].length() > 2) {
		    // Accepts both -W3 and -W 3; a non-numeric level throws NumberFormatException.
		    level = new Integer(args[i].substring(2));
		} else {
		    if (++i >= args.length) {
			// Reuses the root directory message for a missing warning level.
			System.err.println(msg("BAD_ROOT_DIR_FLAG", null));
			System.exit(1);
		    }
		    level = new Integer(args[i]);
		}
		((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).warnLevel(level);
	    }
	    else if (args[i].equals("-no_comments")) {
		((JavaBaseTraverser) traverser).comments(false);
	    }
	    else if (args[i].equals("-no_examples")) {
		((JavaBaseTraverser) traverser).examples(false);
	    }
	    else if (args[i].equals("-no_tie")) {
		((JavaBaseTraverser) traverser).tie(false);
	    }
	    else if (args[i].equals("-no_bind")) {
		((JavaBaseTraverser) traverser).bind(false);
	    }
	    else {
		fileNames.addElement(args[i]);
	    }
	}


	// With no files there is nothing to compile, so usage is printed and the tool exits with
	// status 1.
	if (fileNames.size() == 0) {
	    System.out.println(msg("USAGE",null));
	    System.exit(1);
	}

	RepositoryFactory factory = new Factory("java2rmi_iiop");
	boa.obj_is_ready((org.omg.CORBA.Object)factory);

	// A transient repository holds the parsed definitions only for this run.
	RepositoryManager rm = factory.create_transient_repository();

	//
	// Local reference to the Interface Repository.
	//

	Repository ir = RepositoryHelper.narrow(rm.repository());
	boolean failed = false;

	try {

	    //
	    // Parse the Java files to populate Interface Repository.
	    //

	    ((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).ir(ir);
	    ((com.valrovio.vbroker.util.fe.java.JavaFrontEnd) frontend).parse(fileNames);

	    //
	    // Traverse Interface Repository and generate stubs/skels.
	    //

	    ((Traversable) ir).traverse(traverser);
	} catch (INTERNAL e) {
	    // Verbose mode rethrows so the full stack trace is shown; otherwise only the message is
	    // printed.
	    if (verbose) throw e;
	    System.err.println(msg("ERROR", new Object[]{ e.getMessage() }));
	    failed = true;
	}
	// Output generated for the EjbExceptions system package is deleted from the current directory
	// after traversal; only its direct files are removed before the directory itself.
	String filename = "oracle/aurora/ejb/EjbExceptions";
	filename = filename.replace('/', File.separatorChar);
	File dir = new File(filename);
	String[] files = dir.list();
	if (files != null) {
	    for (int i = 0; i < files.length; i++) {
		new File(dir, files[i]).delete();
	    }
	    dir.delete();
	}
	// Exits with status 1 when a CORBA INTERNAL error was reported above, otherwise 0.
	System.exit(failed ? 1 : 0);
    }

    /**
     * Returns the formatted message for the given key and arguments.
     *
     * @param key   The key to look up.
     * @param args  an array of arguments to be supplied to the key.
     *
     * @return the formatted message
     */
    protected static String msg(String key, Object[] args)
    {
	String ret;

	// Has the resource bundle been created yet?
	if (bundle == null) {
	    // No. Load the bundle.
	    try {
		// Loaded once on the first message and kept for later calls.
		bundle = ResourceBundle.getBundle(messageFile);
	    } catch (Exception e) {
		return "Message file '" + messageFile + "' is missing.";
	    }
	}

	try {
	    // args may be null for messages without placeholders.
	    ret = MessageFormat.format(bundle.getString(key), args);
	} catch(Exception e) {
	    // Report the missing key
	    ret = new StringBuffer("Missing resource '").append(key).
		append("' in ").append(messageFile).toString();
	}

	return ret;

    }

}
