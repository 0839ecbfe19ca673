package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Name;

import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.util.EvaluateArguments;
import oracle.dss.persistence.util.SessionCommand;

/**
 * The <CODE>help</CODE> command provides help for the listed commands.
 *
 * These are the details of this implementation:
 *
 * <U>Format:</U> <P>
 *
 * <B>Usage:</B> <I><BR>help [command] </I><P>
 *
 */

public class Help extends SessionCommandImpl {

	/**
	 * Prints the help for the given command, or the list of commands.
	 *
	 * @param root the root of <CODE>PersistenceManager</CODE>
	  *
	 * @param path path relative to the root passed in
	 *
	  * @param args array of arguments for this command
	 *
	 * @param out output print stream to write command outputs
	 *
	  * @param context this contains any contextual information which may
	  *        or may not be updated
	 *
	 */
	public int execute(PersistenceManager root,
					   Name path,
					   String[] args,
					   PrintStream out,
					   Hashtable context) {
		// Help accepts no options. The -1 makes the command name optional.
		EvaluateArguments ea = new EvaluateArguments (args,
			 new String[]{},
			 new boolean[]{},
			 new boolean[]{},
			 -1,
			 getDescription());

		if (! ea.evaluate()) {
			out.println(ea.getErrorText());

			return -1;
		}

		try {
			args = ea.getArguments();

			// The context must map "COMMANDS" to a Hashtable of SessionCommand objects keyed by
			// name. If it is missing, the next dereference throws and the exception is printed.
			Hashtable _command = (Hashtable) context.get("COMMANDS");

			if (args.length <= 0) {
				// Hashtable enumeration order is unspecified, so the command list is not sorted.
				for (Enumeration en = _command.keys();
						 en.hasMoreElements(); ) {
					String key = (String) en.nextElement();
					SessionCommand _scmd =
						(SessionCommand)
						_command.get(key);
					out.println(key + "  -  " +
									   _scmd.getShortDescription());
				}

				// These names are printed as-is. They are never looked up in the command table, so
				// they show no descriptions.
				String[] othercmds =
					{"dir", "dir/w", "ls", "cd", "edit", "ed", "rm",
						 "new", "desc", "exp", "export", "imp", "import",
						 "ld", "load", "save", "attr", "attribute", "dep",
						 "dependents", "rmdir", "mkdir", "cp", "mv", "rename",
						 "setacl", "users", "getacl","debug", "exit"};

				out.println(
					"Some undocumented commands ie, type cmd -? for usage");

				for (int i = 0; i < othercmds.length; i++) {
					out.println(othercmds[i]);
				}

				return 0;
			}

			String _cmd = args[0];
			// The typed name is used as an exact key. Only what was registered under that key is
			// found.
			SessionCommand _scmd =
				(SessionCommand) _command.get(_cmd);

			if (_scmd != null) {
				out.println(_cmd + "  -  " +
								   _scmd.getShortDescription());
				out.println();

				out.println(_scmd.getDescription());
				out.println();

				out.println("Synonyms");
				// The name comes first, then each synonym comma-separated, for example "help,
				// man". A command using the default synonyms prints "name, -".
				out.print(_scmd.getName());

				String[] syns =
					_scmd.getSynonyms();

				for (int i = 0; i < syns.length; i++) {
					out.print(", " + syns[i]);
				}

				out.println();

			} else {
				// An unknown name still returns 0.
				out.println("Command or Help info not found");
				out.println(
					"Try typing the command with the -? flag");
			}
		} catch (Exception exception) {
			printException(exception);
		}

		return 0;
	}

	/**
	 * Returns the name of this command.
	 *
	 * @return the name of this command
	 */
	public String getName() {
		return "help";
	}

	/**
	 * Returns the synonyms of this command.
	 *
	 * @return the synonyms of this command
	 */
	public String[] getSynonyms() {
		return new String[] { "man" };
	}

	/**
	 * Returns the short description of this command.
	 *
	 * @return the short description of this command
	 */
	public String getShortDescription() {
		return "Provides a list of available commands";
	}

	/**
	 * Returns the description of this command.
	 *
	 * @return the description of this command
	 */
	public String getDescription() {
		return "Usage\n" +
			"help [command]";
	}

	/**
	 * Returns the see also of this command.
	 *
	 * @return the see also of this command
	 */
	public String[] getSeeAlso() {
		return new String[0];
	}

	/**
	 * Returns the persistence manager methods of this command.
	 *
	 * @return the persistence manager methods of this command
	 */
	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "" };
	}

	/**
	 * Returns the persistence objects of this command.
	 *
	 * @return the persistence objects of this command
	 */
	public String[] getUsedPersistenceObjects() {
		return new String[] { "" };
	}
}
