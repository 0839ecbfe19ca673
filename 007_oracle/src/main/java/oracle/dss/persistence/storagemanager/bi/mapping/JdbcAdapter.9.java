package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BITimeLimitExceededException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;

/**
 * JDBC based implementation of the storage manager Adapter.
 */
public class JdbcAdapter implements Adapter {

	private boolean TRACE = false;
	private ErrorHandler m_errorHandler = null;

	/**
	 * Searches for objects that contain a specified set of attributes.
	 * 
	 * @param a_smid
	 *            the storage manager id of the context to search
	 * @param a_matchingAttrs
	 *            the attributes to search for
	 * @param a_searchControls
	 *            the search controls; the search scope picks the kind of search
	 */
	public Vector search(final BIStorageManagerID a_smid,
			final Attributes a_matchingAttrs, final BISearchControls a_searchControls)
			throws BINamingException, BINoPermissionException,
			BINameNotFoundException, BITimeLimitExceededException,
			BIInvalidAttributesException {
		try {
			if (TRACE && m_errorHandler != null)
				trace(null, "Entered", "search()");

			Vector vec;

			// Without search controls the result is an empty Vector.
			if (a_searchControls == null) {
				vec = new Vector();
				return vec;
			} else {
				
	
				// Deep search (scope 100) with matching attributes
			if ((a_searchControls.getSearchScope() == 100)
					&& (a_matchingAttrs != null)
					&& (a_matchingAttrs.size() != 0)) {
			
					return (search_deep_return_top_level(a_smid,
							a_matchingAttrs, a_searchControls));
				
			// ONE LEVEL SEARCH, also used for a deep search without matching attributes
			} else if (a_searchControls.getSearchScope() == SearchControls.ONELEVEL_SCOPE
					|| ((a_searchControls.getSearchScope() == 100) && 
						(a_matchingAttrs == null || a_matchingAttrs.size() == 0 ) )) {
				
					return (search_one_level(a_smid, a_matchingAttrs,
							a_searchControls));
				
			}
			// SUBTREE SEARCH
			else if (a_searchControls.getSearchScope() == SearchControls.SUBTREE_SCOPE) {
					return (search_sub_tree(a_smid, a_matchingAttrs, a_searchControls));
			}
			// Any other scope, such as object scope, returns null rather than an empty Vector.
			return null;

		}
		} catch (SQLException sqle) { // capture ORA-01013 error & throw BITimeLimitExceededException
			String b_msg = sqle.getMessage();
			StringTokenizer l_st = new StringTokenizer(b_msg, ":");
			String l_key = "";
			if (l_st.hasMoreTokens())
				l_key = l_st.nextToken();

			// The message is split on ':' and only its first token is compared, so "ORA-01013:
			// ..." yields the key "ORA-01013". An empty message leaves the key as "" and matches
			// nothing.
			if (l_key.equals("ORA-01013"))
				throw JdbcAdapterExceptionHandler.getBITimeLimitExceededException(
							"JDBC_TIME_LIMIT_EXCEEDED", null);
			// Other SQL errors are handed on here. If this call returns without throwing,
			// execution reaches the final return null.
			JdbcAdapterExceptionHandler.throwException(sqle);

		} catch (BIInvalidAttributesException bie) {
			// Both exception types are rethrown unchanged so the generic catch below does not wrap
			// them again.
			throw bie;
		} catch (BINamingException bne) {
			throw bne;
		} catch (Exception e) {
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		} finally {
			// This runs on both normal return and exception, so the exit trace always pairs with
			// the entry trace.
			if (TRACE && m_errorHandler != null)
				trace(null, "Exiting", "search()");
		}
		return null;
	}
}
