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
 * The <CODE>dissociate</CODE> command dissociate associated objects
 *  referred by the specified attribute name of the source object. This
 *  command uses <CODE>dissociate</CODE> from the <CODE>PersistenceManager</CODE>
 *  to accomplish this task. <P>
 *
 * These are the details of this implementation:
 *
 * <U>Format:</U> <P>
 *
 * <B>Usage:</B> <I>
 * <BR>disassociate -a attribute objectName </I><P>
 *
 * @see oracle.dss.persistence.persistencemanager.common.PersistenceManager
 */
public class Dissociate extends SessionCommandImpl {

	/**
	 * Dissociates a given object.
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
		// One positional argument is required: the source object name read as args[0].
		EvaluateArguments ea = new EvaluateArguments
			(args,
			 new String[] {"a"},
			 new boolean[] {false},
			 new boolean[] {true},
			 1,
			 getDescription());

		// Usage errors are printed to out and return -1 without touching the persistence
		// manager.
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
			BasicAttribute attr = null;

			if (_options.containsKey("a")) {
				String key = null;
				String value = null;

				// "-a kind:report" yields key "kind" and value "report". A bare key gives a null
				// value. Extra colon-separated tokens are dropped.
				StringTokenizer _st =
					new StringTokenizer((String) _options.get("a"), ":");

				// Checking the token count first keeps an empty -a value from throwing.
				if (_st.countTokens() > 0) {
					key = _st.nextToken();
				}

				if (_st.countTokens() > 0) {
					value = _st.nextToken();
				}

				// If -a is absent or empty, attr is null, and dissociate receives a one-element
				// array containing null.
				if (key != null) {
					attr = new BasicAttribute(key, value);
				}
			}

			((PersistenceManager)root.lookup(
								 path)).dissociate(_source,
											new Attribute[]{attr});

		} catch (Exception exception) {
			// Exceptions are printed and swallowed, so the return value stays 0.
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
		return "dissociate";
	}

	/**
	 * Returns the synonyms of this command.
	 *
	 * @return the synonyms of this command
	 */
	public String[] getSynonyms() {
		return new String[] { "dissoc" };
	}

	/**
	 * Returns the short description of this command.
	 *
	 * @return the short description of this command
	 */
	public String getShortDescription() {
		return "disassiates associated objects";
	}

	/**
	 * Returns the description of this command.
	 *
	 * @return the description of this command
	 */
	public String getDescription() {
		return("Usage\n" +
			   "disassociate -a attribute objectName");
	}

	/**
	 * Returns the see also of this command.
	 *
	 * @return the see also of this command
	 */
	public String[] getSeeAlso() {
		return new String[] { "associate", "listAssociates" };
	}

	/**
	 * Returns the persistence manager methods of this command.
	 *
	 * @return the persistence manager methods of this command
	 */
	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "lookup", "dissociate" };
	}

	/**
	 * Returns the persistence objects of this command.
	 *
	 * @return the persistence objects of this command
	 */
	public String[] getUsedPersistenceObjects() {
		return new String[] { "javax.naming.directory.Attribute" };
	}
}
