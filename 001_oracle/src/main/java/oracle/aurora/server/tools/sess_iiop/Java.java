/*
 * Runs a Java class's main method in the server and prints the output string the executioner
 * returns. parseArgs takes the class name, an optional -schema and the program arguments. invoke
 * activates the executioner at /etc/execute in the session context, calls exec, or exec_in when a
 * schema was given, and copies the captured output to stdOut.
 */
package oracle.aurora.server.tools.sess_iiop;

import javax.naming.NamingException;

import oracle.aurora.AuroraServices.ExecutionError;
import oracle.aurora.AuroraServices.Executioner;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.StringHolder;

public class Java extends ToolImpl {  
    
    private String className;
    private String schema;
    private String[] args;
	
    
    /**
     * empty constructor
     */
    public Java() {
    }
    
    
    static final String EXEC_NAME = "/etc/execute";
    static final String MAIN = "main";
    
    public String description() throws ToolsException {
	return msg("JAVA_DESCRIPTION", null);
    }
    
    
    public String help() throws ToolsException {
	return msg("JAVA_HELP", null);
    }
    
    
    protected void invoke() throws ToolsException {
	try {
	    Executioner exec = (Executioner)((SessionCtx)wd.ic()).activate(EXEC_NAME);
	    StringHolder out = new StringHolder();
	    if (schema == null)
			exec.exec(out, className, MAIN, args); 
	    else 
			exec.exec_in(out, className, schema, MAIN, args);
	    stdOut.print(out.value);
	} catch (NamingException e) {
	    fail1("EXECUTIONER_NOT_FOUND", e.getMessage());
	} catch (ExecutionError e) {
	    // A failure inside the executed code prints its remote stack trace before failing with the
	    // exception's class name and message.
	    stdOut.println(e.stackTrace);
	    fail2("EXECUTIONER_ERROR", e.exceptionClassName, e.msg);
	}
    }
    
    
    public static void main(String[] args) {
	try {
	    new Java ().invoke(args, System.in, System.out, System.err);
	} catch (ToolsException e) {
	    System.err.println();
	    System.err.println(e.getMessage());
	    System.exit(1);
	}
	System.exit(0);
    }
    
    
    protected void parseArgs(String[] argv) throws ToolsException {
	if (argv.length == 0)
	    error(usage());
	
	className = argv[0];
	
	// -schema counts only in second place and with a value after it. Example: Foo -schema SCOTT a
	// b gives schema SCOTT and args {a, b}, while Foo -schema alone leaves schema null and passes
	// -schema as an argument.
	if (argv.length > 2 && argv[1].equals("-schema")) {
	    schema = argv[2];
	    this.args = new String[argv.length - 3 ];
	    System.arraycopy(argv, 3, this.args, 0, argv.length - 3);
	} else {
	    this.args = new String[argv.length - 1];
	    System.arraycopy(argv, 1, this.args, 0, argv.length - 1);
	}
    }
    
    public String usage() throws ToolsException {
	return msg("JAVA_USAGE", null);
    }
    
    
    public String version() throws ToolsException {
	return msg("JAVA_VERSION", null);
    }
}
