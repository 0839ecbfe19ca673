package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Name;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.util.EvaluateArguments;

/**
 * The <CODE>getAssociateObject</CODE> command returns the folder or the object
 *  referred by the specified attribute name of the source object. This
 *  command uses the <CODE>getAssociateObject</CODE> from the <CODE>PersistenceManager</CODE>
 *  to accomplish this task. <P>
 *
 * These are the details of this implementation:
 *
 * <U>Format:</U> <P>
 *
 * <B>Usage:</B> <I>
 * <BR>getAssociateObject -a attribute objectName </I><P>
 *
 * @see oracle.dss.persistence.persistencemanager.common.PersistenceManager
 */
public class GetAssociateObject extends SessionCommandImpl {

	/**
	 * Returns the object based on a given object.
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
		// Exactly one positional argument, the source object name, is required. -a supplies the
		// attribute that selects the associate.
		EvaluateArguments ea = new EvaluateArguments
			(args,
			 new String[] {"a"},
			 new boolean[] {false},
			 new boolean[] {true},
			 1,
			 getDescription());

		// Bad arguments are reported on out and return -1.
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

				// "-a kind:report" gives key "kind" and value "report". A bare key leaves value
				// null. Tokens past the second are ignored.
				StringTokenizer _st =
					new StringTokenizer((String) _options.get("a"), ":");

				// The token count is checked so that an empty -a value leaves key null instead of
				// throwing.
				if (_st.countTokens() > 0) {
					key = _st.nextToken();
				}

				if (_st.countTokens() > 0) {
					value = _st.nextToken();
				}

				// With no usable -a, getAssociateObject is called with a null attribute.
				if (key != null) {
					attr = new BasicAttribute(key, value);
				}
			}

			Object _obj = ((PersistenceManager)root.lookup(
								  path)).
				getAssociateObject(_source, attr);

			// Output depends on the returned type. A StateAgent prints name:type and then its
			// aggregate count, and a PersistenceManager prints "Is a folder". Any other
			// result, including null, prints nothing.
			if (_obj instanceof StateAgent) {
				StateAgent _agent = (StateAgent) _obj;
				out.println(
					_agent.
					getPersistableAttributes().
					getObjectName() + ":" +
					_agent.
					getPersistableAttributes().
					getObjectType());
				out.println(_agent.getAggregates().length);
			} else if (_obj instanceof PersistenceManager) {
				PersistenceManager _pm =
					(PersistenceManager) _obj;
				out.println("Is a folder");
			}
		} catch (Exception exception) {
			// Errors are printed only, and the command still returns 0.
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
		return "getAssociateObject";
	}

	/**
	 * Returns the synonyms of this command.
	 *
	 * @return the synonyms of this command
	 */
	public String[] getSynonyms() {
		return new String[] { "getAssoc" };
	}

	/**
	 * Returns the short description of this command.
	 *
	 * @return the short description of this command
	 */
	public String getShortDescription() {
		return "Return the name of the assiociated object for name" +
			" and is specified by the attribute";
	}

	/**
	 * Returns the description of this command.
	 *
	 * @return the description of this command
	 */
	public String getDescription() {
		return("Usage\n" +
			   "getAssociateObject -a attribute objectName");
	}

	/**
	 * Returns the see also of this command.
	 *
	 * @return the see also of this command
	 */
	public String[] getSeeAlso() {
		return new String[] { "associate", "listAssociates", "dissociate" };
	}

	/**
	 * Returns the persistence manager methods of this command.
	 *
	 * @return the persistence manager methods of this command
	 */
	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "lookup", "getAssociateObject" };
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
