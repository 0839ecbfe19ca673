package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResultsComparator;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.util.EvaluateArguments;

/**
 * The <CODE>find</CODE> command lists the objects in the folder the
 *  driver points to that match the given name and attributes. This
 *  command uses the <CODE>search</CODE> method of the
 *  <CODE>PersistenceManager</CODE> with a <CODE>BISearchControls</CODE>
 *  to perform the searching. <P>
 *
 * These are the details of this implementation:
 *
 * <U>Format:</U> <P>
 *
 * <B>Usage:</B> <I>
 * <BR>find [-s scope] [-a matchingAttributes] [-r returnAttributes]
 * [-n max resultset] [objectName] </I><P>
 *
 * <DL>
 * <DT>[-s]</DT>
 *  <DD>scope of search, one of ONELEVEL_SCOPE, ONELEVEL_SCOPE_WITH_FOLDERS,
 *  SUBTREE_SCOPE or SELECTIVE_ONELEVEL_SCOPE.</DD>
 * <DT>[-a matchingAttributes]</DT>
 *  <DD>comma separated list of key:value pairs to match.</DD>
 * <DT>[-r returnAttributes]</DT>
 *  <DD>comma separated list of attributes to return</DD>
 * <DT>[-n max resultset]</DT>
 *  <DD>maximum result set returns</DD>
 * <DT>[-o sortAttributes]</DT>
 *  <DD>comma separated list of attributes to sort by</DD>
 * <DT>[-v]</DT>
 *  <DD>prints the attributes of each result</DD>
 * <DT>[-i]</DT>
 *  <DD>case insensitive search</DD>
 * </DL>
 *
 * @see oracle.dss.bicontext.BISearchControls
 * @see oracle.dss.persistence.persistencemanager.common.PersistenceManager
 */
public class Find extends SessionCommandImpl {

	/**
	 * Search the objects in the specified folder.
	 *
	 * @param root the root of <CODE>PersistenceManager</CODE>
	 *
	 * @param path path relative to the root passed in
	 *
	 * @param args array of arguments for this command
	 *     -s scope -a <attribute> -r <returnattributes>  -n <resultset>
	 *     objectname
	 *
	 * @param out output print stream to write command outputs
	 *
	 * @param context this contains any contextual information which may
	 *     or may not be updated
	 */
	public int execute(PersistenceManager root,
					   Name path,
					   String[] args,
					   PrintStream out,
					   Hashtable context) {
		// -v and -i are only tested for presence. -s, -a, -n, -r and -o read their values. The -1
		// leaves objectName optional, which is why args.length is checked before args[0] is used.
		EvaluateArguments ea = new EvaluateArguments(args,
			 new String[]{
				"s", "a", "n", "r", "v", "i", "o"},
			 new boolean[]{
				false, false, false, false, true, true, false},
			 new boolean[]{false, false, false, false, false, false, false},
			 -1,
			 getDescription());

		if (!ea.evaluate()) {
			out.println(ea.getErrorText());

			return -1;
		}

		try {
			args = ea.getArguments();

			Hashtable _options = ea.getOptions();

			BasicAttributes _matchingAttrs = new BasicAttributes();
			String[] _returnAttributes = null;
			String[] _sortAttributes = null;

			/*******************************************************************
			 *** Get the arguments                                            **
			 *******************************************************************/
			if (args.length != 0) {
				// Only the first positional argument is used, as an "object_name" match. Any
				// further ones are ignored.
				_matchingAttrs.put("object_name", args[0]);
			}

			/*******************************************************************
			 *** Get the scope, if any passed in                              **
			 *******************************************************************/
			int _scope = SearchControls.ONELEVEL_SCOPE;

			if (_options.containsKey("s")) {
				String _value = (String) _options.get("s");

				// Scope names compare case-sensitively. An unrecognised name silently keeps the
				// ONELEVEL_SCOPE default.
				if (_value.equals("ONELEVEL_SCOPE")) {
					_scope = SearchControls.ONELEVEL_SCOPE;
				} else if (_value.equals("ONELEVEL_SCOPE_WITH_FOLDERS")) {
					// ONELEVEL_SCOPE_WITH_FOLDERS
					_scope = 101;
				} else if (_value.equals("SUBTREE_SCOPE")) {
					_scope = SearchControls.SUBTREE_SCOPE;
				} else if (_value.equals("SELECTIVE_ONELEVEL_SCOPE")) {
					// SELECTIVE_ONELEVEL_SCOPE
					_scope = 100;
				}
			}

			/*******************************************************************
			 *** Get the matching attributes, if any passed in                **
			 *******************************************************************/
			if (_options.containsKey("a")) {
				String _value = (String) _options.get("a");
				// Commas separate pairs and a colon splits each pair, so "kind:report,state:open"
				// adds two attributes. A pair with no colon makes the second nextToken throw, and
				// no search runs.
				StringTokenizer _st = new StringTokenizer(_value, ",");

				while (_st.hasMoreTokens()) {
					String _pair = _st.nextToken();
					StringTokenizer _stPair =
						new StringTokenizer(_pair, ":");
					// BasicAttributes.put replaces an attribute with the same ID. A repeated key
					// keeps its last value, and an "object_name" pair here overrides the
					// positional objectName.
					_matchingAttrs.put(_stPair.nextToken(),
									   _stPair.nextToken());
				}
			}

			/*******************************************************************
			 *** Get the return attributes, if any been passed                **
			 *******************************************************************/
			if (_options.containsKey("r")) {
				String _value =
					(String) _options.get("r");

				StringTokenizer _st =
					new StringTokenizer(
						_value, ",");
				// The array is sized from countTokens before any token is consumed, so every slot
				// is filled. For example, "a,b,c" gives length 3.
				_returnAttributes = new String[_st.countTokens()];

				int _count = 0;

				while (_st.hasMoreTokens()) {
					_returnAttributes[_count++] = _st.nextToken();
				}
			}

			/*******************************************************************
			 *** Get the sort attributes, if any been passed                  **
			 *******************************************************************/
			if (_options.containsKey("o")) {
				String _value = (String) _options.get("o");
				StringTokenizer _st = new StringTokenizer(_value, ",");
				_sortAttributes = new String[_st.countTokens()];

				int _count = 0;

				while (_st.hasMoreTokens()) {
					_sortAttributes[_count++] = _st.nextToken();
				}
			}

			boolean _verbose = false;

			if (_options.containsKey("v")) {
				_verbose = true;
			}

			/*******************************************************************
			 *** Set search controls the scope and its return attributes      **
			 *******************************************************************/
			BISearchControls _cons = new BISearchControls();
			_cons.setSearchScope(_scope);

			/*******************************************************************
			 *** Check to see if a maxresult set is needed, if so then set it **
			 *******************************************************************/
			if (_options.containsKey("n")) {
				String _value = (String) _options.get("n");
				// A non-numeric -n value throws NumberFormatException, which is caught below
				// before any search runs.
				_cons.setCountLimit(Integer.parseInt(_value));
			}

			if (_returnAttributes != null) {
				_cons.setReturningAttributes(_returnAttributes);
			}

			if (_sortAttributes != null) {
				// Sorting is switched on only when -o supplied at least one attribute.
				_cons.setSortingComparator(
					new BISearchResultsComparator(
						_sortAttributes,
						false));
				_cons.setSortingOn(true);
			}

			// With neither objectName nor -a given, the search receives null instead of an empty
			// attribute set.
			if (_matchingAttrs.size()==0) {
				_matchingAttrs=null;
			}

			if (_options.containsKey("i")) {
				_cons.setCaseSensitive(false);
			}

			// The empty name searches the folder reached by path itself.
			Enumeration _enum = ((PersistenceManager)root.lookup(
										path)).search("",
													  _matchingAttrs,
													  _cons);

			int i = 0;

			while (_enum.hasMoreElements()) {
				i++;

				NameClassPair _ncp =
					(NameClassPair) _enum.nextElement();

				// Every result is cast to PersistenceSearchResultImpl. A result of another type
				// throws, which ends the listing without the total line.
				out.print(_ncp.getName() + ":" +
								 ((PersistenceSearchResultImpl) _ncp).
								 getObjectType());

				if (_verbose) {
					SearchResult _sr =
						(SearchResult) _ncp;
					Attributes _attrs =
						_sr.getAttributes();

					if ((_attrs != null) && (_attrs.size() != 0)) {
						Attribute _attr;

						for (Enumeration en = _attrs.getIDs();
								 en.hasMoreElements(); ) {
							String _key = (String) en.nextElement();
							_attr = _attrs.get(_key);
							// Attribute.get() prints only one value, even for a multi-valued
							// attribute.
							out.print(" " + _key + ":" +
											 _attr.get());
						}
					}
				}

				out.println("");
			}

			// The total counts printed rows and is skipped if an exception interrupts the loop.
			out.println("          Total File(s): " + i);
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
		return "find";
	}

	/**
	 * Returns the synonyms of this command.
	 *
	 * @return the synonyms of this command
	 */
	public String[] getSynonyms() {
		return new String[] { "f", "search" };
	}

	/**
	 * Returns the short description of this command.
	 *
	 * @return the short description of this command
	 */
	public String getShortDescription() {
		return "Find objects in the namespace";
	}

	/**
	 * Returns the description of this command.
	 *
	 * @return the description of this command
	 */
	public String getDescription() {
		return(
			"Usage\n" +
			"find [-s scope] [-a matchingAttributes] [-r returnAttributes]" +
			" [-n max resultset] [objectName]");
	}

	/**
	 * Returns the see also of this command.
	 *
	 * @return the see also of this command
	 */
	public String[] getSeeAlso() {
		return new String[] { "attr" };
	}

	/**
	 * Returns the persistence manager methods of this command.
	 *
	 * @return the persistence manager methods of this command
	 */
	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "search", "lookup", "SearchResult", "" };
	}

	/**
	 * Returns the persistence objects of this command.
	 *
	 * @return the persistence objects of this command
	 */
	public String[] getUsedPersistenceObjects() {
		return new String[] { "oracle.dss.bicontext.BINameClassPair",
							  "oracle.dss.bicontext.BISearchResult",
							  "javax.naming.directory.Attribute",
							  "oracle.dss.bicontext.BISearchControl" };
	}
}
