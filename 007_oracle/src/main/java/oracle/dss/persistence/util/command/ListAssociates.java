package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BIAssociation;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.util.EvaluateArguments;

/**
 * The <CODE>listAssociates</CODE> command lists the objects that are
 *  associated or referred to a given the attribute name of the objectName.
 * <I>objectName</I> is required.
 *
 * This command uses the <CODE>listAssociates</CODE> or the <CODE>listReferringAssociates</CODE>
 *  method of the <CODE>PersistenceManager</CODE>
 * to accomplish this task. For the latter case use -r flag, otherwise it
 *  by default uses the the listAssociates. <P>
 *
 * These are the details of this implementation:
 *
 * <U>Format:</U> <P>
 *
 * <B>Usage:</B> <I>
 * <BR>listAssociates [-a key[:value]] [-v verbose] [-r] [objectName]
 * </I><P>
 *
 * @see oracle.dss.persistence.persistencemanager.common.PersistenceManager
 */

public class ListAssociates extends SessionCommandImpl {

	/**
	 * Lists the objects associated with a given object.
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
		// -v and -r are tested only for presence, and -a reads a key[:value] string. One
		// positional objectName is required and read as args[0].
		EvaluateArguments ea = new EvaluateArguments (args,
   			 new String[]{"a", "v", "r"},
   			 new boolean[]{false, true, true},
   			 new boolean[]{false, false, false},
   			 1,
   			 getDescription());

		// Usage errors are printed to out and return -1.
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

				// "-a kind:report" yields key "kind" and value "report". A bare "kind" leaves
				// value null. Further tokens are ignored.
				StringTokenizer _st =
					new StringTokenizer((String) _options.get("a"), ":");

				// The token count is checked before each nextToken so an empty -a value does not
				// throw.
				if (_st.countTokens() > 0) {
					key = _st.nextToken();
				}

				if (_st.countTokens() > 0) {
					value = _st.nextToken();
				}

				// Without a usable -a, the listing call receives a null attribute.
				if (key != null) {
					attr = new BasicAttribute(key, value);
				}
			}

			boolean _verbose = false;

			if (_options.containsKey("v")) {
				_verbose = true;
			}

   			PersistenceManager _pm = ((PersistenceManager)root.lookup(
									   path));

   			Vector _v = null;

			// -r switches to the referring direction. Both calls pass null as the second argument.
			if (_options.containsKey("r")) {
				_v = _pm.listReferringAssociates(_source, null, attr);
			} else {
				_v = _pm.listAssociates(_source, null, attr);
			}

			Enumeration _enum = _v.elements();

			int i = 0;

			while (_enum.hasMoreElements()) {
				i++;

				// Every element must be a BIAssociation, or the cast throws and the total line is
				// skipped.
				BIAssociation _assoc = (BIAssociation)_enum.nextElement();
				out.print(_assoc.getName() + ":" + _assoc.getObjectType());

				Attribute _assocID = null;
				// The associate ID is appended only when present, giving "name:type:id:value"
				// instead of "name:type".
				if ((_assocID = _assoc.getAssociateID()) != null) {

   				    out.print (":" + _assocID.getID()+ ":" +
									   _assocID.get());
   				}

				if (_verbose) {
					Attributes _attrs =
					   	_assoc.getAttributes();

					if ((_attrs != null) && (_attrs.size() != 0)) {
						Attribute _attr;

						for (Enumeration en = _attrs.getIDs();
								 en.hasMoreElements(); ) {
							String _key = (String) en.nextElement();
							_attr = _attrs.get(_key);
							// Attribute.get() prints one value per attribute, even when it holds
							// several.
							out.print(" " + _key + ":" +
											 _attr.get());
						}
					}
				}

				out.println("");
			}

			// The total is printed only if the whole list was walked without an exception.
			out.println("          Total Object(s): " + i);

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
		return "listAssociates";
	}

	/**
	 * Returns the synonyms of this command.
	 *
	 * @return the synonyms of this command
	 */

	public String[] getSynonyms() {
		return new String[] { "la", "listAssoc" };
	}

	/**
	 * Returns the short description of this command.
	 *
	 * @return the short description of this command
	 */

	public String getShortDescription() {
		return "List associated objects";
	}

	/**
	 * Returns the description of this command.
	 *
	 * @return the description of this command
	 */

	public String getDescription() {
		return("Usage\n" +
   			   "listAssociates [-a key[:value]] [-v verbose] [objectName]");
	}

	/**
	 * Returns the see also of this command.
	 *
	 * @return the see also of this command
	 */

	public String[] getSeeAlso() {
		return new String[] { "associate", "dissociate"};
	}

	/**
	 * Returns the persistence manager methods of this command.
	 *
	 * @return the persistence manager methods of this command
	 */

	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "lookup", "listAssociate" };
	}

	/**
	 * Returns the persistence objects of this command.
	 *
	 * @return the persistence objects of this command
	 */

	public String[] getUsedPersistenceObjects() {
		return new String[] { "oracle.dss.bicontext.BISearchResult",
			     "javax.naming.directory.Attribute"};
	}
}
