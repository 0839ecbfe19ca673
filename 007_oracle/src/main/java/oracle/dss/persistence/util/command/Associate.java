package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Name;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.util.EvaluateArguments;

/**
 * The <CODE>associate</CODE> command associates one folder with another
 *  folder or object. This command uses the <CODE>associate</CODE> method
 *  of the <CODE>PersistenceManager</CODE> to associate a source object
 *  with a target object. <P>
 *
 * These are the details of this implementation:
 *
 * <U>Format:</U> <P>
 *
 * <B>Usage:</B> <I>
 * <BR>associate sourceName targetName [-a attrKey:attrValue] </I><P>
 *
 * @see oracle.dss.persistence.persistencemanager.common.PersistenceManager
 */

public class Associate extends SessionCommandImpl {

	/**
	 * Associates two folders or objects.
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
	 */

	public int execute(PersistenceManager root,
					   Name path,
					   String[] args,
					   PrintStream out,
					   Hashtable context) {
		// The trailing 2 matches the two positional names read below as args[0] and args[1]. The
		// only option is -a, which takes a key:value string.
		EvaluateArguments ea = new EvaluateArguments
			(args,
			 new String[] {"a"},
			 new boolean[] {false},
			 new boolean[] {true},
			 2,
			 getDescription());

		// Usage errors go to the out stream passed in. They return -1 before anything is looked
		// up.
		if (! ea.evaluate()) {
			out.println(ea.getErrorText());

			return -1;
		}

		try {
			args = ea.getArguments();

			Hashtable _options = ea.getOptions();
			BasicAttributes _matchingAttrs = new BasicAttributes();
			String[] _returnAttributes = null;

			String _source = args[0];
			String _target = args[1];
			BasicAttribute attr = null;

			if (_options.containsKey("a")) {
				String key = null;
				String value = null;

				// Splitting "kind:report" gives key "kind" and value "report". A bare "kind"
				// leaves value null. Any token after the second is ignored, and empty tokens are
				// skipped, so "::kind" still yields key "kind".
				StringTokenizer _st =
					new StringTokenizer((String) _options.get("a"), ":");

				// Counting tokens before each nextToken keeps an empty -a value from throwing
				// NoSuchElementException.
				if (_st.countTokens() > 0) {
					key = _st.nextToken();
				}

				if (_st.countTokens() > 0) {
					value = _st.nextToken();
				}

				// Without a usable -a, attr stays null, and the one-element array passed to
				// associate holds null.
				if (key != null) {
					attr = new BasicAttribute(key, value);
				}
			}

			((PersistenceManager)root.lookup(
								 path)).associate(_source,
										   new String[]{_target},
										   new Attribute[]{attr});
		} catch (Exception exception) {
			// Failures are only printed, so the command still returns 0 below.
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
		return "associate";
	}

	/**
	 * Returns the synonyms of this command.
	 *
	 * @return the synonyms of this command
	 */

	public String[] getSynonyms() {
		return new String[] { "assoc" };
	}

	/**
	 * Returns the short description of this command.
	 *
	 * @return the short description of this command
	 */

	public String getShortDescription() {
		return "Associate objects and folders";
	}

	/**
	 * Returns the description of this command.
	 *
	 * @return the description of this command
	 */

	public String getDescription() {
		return(
			"Usage\n" +
			"associate sourceName targetName [-a attrKey:attrValue]");
	}

	/**
	 * Returns the see also of this command.
	 *
	 * @return the see also of this command
	 */

	public String[] getSeeAlso() {
		return new String[] { "dissociate", "listAssociates" };
	}

	/**
	 * Returns the persistence manager methods of this command.
	 *
	 * @return the persistence manager methods of this command
	 */

	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "associate" };
	}

	/**
	 * Returns the persistence objects of this command.
	 *
	 * @return the persistence objects of this command
	 */

	public String[] getUsedPersistenceObjects() {
		return new String[] { "Attribute", "BasicAttribute" };
	}
}
