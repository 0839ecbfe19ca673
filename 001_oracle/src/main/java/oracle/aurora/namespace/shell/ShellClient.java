package oracle.aurora.namespace.shell;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.aurora.server.tools.sess_iiop.Shell;

/**
 * Runs one command of the session shell from a program. "-command <line>" gives the command
 * line, in which "&*" stands for the arguments that follow the options (joined by spaces); the
 * standard options (-user, -password, -service, ...) are handed to the shell as they are.
 */
public class ShellClient {

    public void invoke(String[] argv)
	throws oracle.aurora.server.tools.sess_iiop.ToolsException, IOException {
	String command = null;
	Vector shellArgs = new Vector();
	StringBuffer rest = new StringBuffer();
	for (int a = 0; a < argv.length; a++) {
	    // A "-command" with nothing after it does not match here and is passed to the shell as an
	    // option with no value.
	    if (argv[a].equals("-command") && a + 1 < argv.length) {
		command = argv[++a];
	    } else if (argv[a].startsWith("-")) {
		shellArgs.addElement(argv[a]);
		// Options other than the flags below take a value.
		if (!argv[a].equals("-ssl") && !argv[a].equals("-iiop") && a + 1 < argv.length)
		    shellArgs.addElement(argv[++a]);
	    } else {
		// Plain arguments are joined with one space between them, so "a" and "b" become "a b".
		rest.append(rest.length() == 0 ? "" : " ").append(argv[a]);
	    }
	}
	if (command == null)
	    throw new oracle.aurora.server.tools.sess_iiop.ToolsException("Usage: -command <command> [options] [args]");
	// Only the first "&*" is replaced. For example, "ls &* -l" with arguments "x y" becomes "ls x
	// y -l".
	int at = command.indexOf("&*");
	if (at >= 0)
	    command = command.substring(0, at) + rest + command.substring(at + 2);

	// The shell reads the command from a batch file, as it would a script.
	File batch = File.createTempFile("shell", ".cmd");
	try {
	    FileWriter writer = new FileWriter(batch);
	    writer.write(command + "\n");
	    writer.close();
	    shellArgs.addElement("-batch");
	    shellArgs.addElement(batch.getPath());
	    String[] shellArgv = new String[shellArgs.size()];
	    shellArgs.copyInto(shellArgv);
	    new Shell().invoke(shellArgv, System.in, System.out, System.err);
	} finally {
	    // Runs whether or not the shell throws, so the batch file never outlives the call.
	    batch.delete();
	}
    }
}
