package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSetMetaData;

/**
 * This adapter runs JDBC queries for lookups and one-level searches. Prepared statements are held
 * on the instance and reused, so calls share bound state.
 */
public class JdbcAdapter implements Adapter {

    /**
     * Tracing happens only when this flag is set and an error handler is present.
     */
    private boolean TRACE = false;
    private BIStorageManagerID m_thisUserId = null;
    private Hashtable m_classNamesCache = null;
    private Hashtable m_subjectIdToNameCache = null;
    private OraclePreparedStatement m_getObjectStmt = null;
    private OraclePreparedStatement m_getFolderStmt = null;
    private ErrorHandler m_errorHandler = null;
    /**
     * This is the maximum number of generated one-level search statements kept at once.
     */
    private int m_cacheLimit = 3;
    /**
     * These two tables use the same keys and are kept in step: one holds the queries and the other
     * holds their usage counts for eviction.
     */
    private Hashtable m_oneLevelSearchGeneratedSqlCache = new Hashtable();
    private Hashtable m_oneLevelSearchCacheTimesUsed = new Hashtable();

    /**
     * Mutable int holder used to return bit patterns from helper methods.
     */
    class IntHolder {
        public int i = 0;

        public IntHolder(int i) {
            this.i = i;
        }

        public void setInt(int i) {
            this.i = i;
        }
    }

    /**
     * Searches the direct children of the given container for objects matching
     * the supplied attributes. The generated query is cached per combination of
     * case sensitivity, returned attributes, matched attributes and operators.
     */
    private final Vector search_one_level(
        final BIStorageManagerID a_smid,
        final Attributes a_matchingAttrs,
        final BISearchControls a_searchControls)
        throws  BIInvalidAttributesException, BINamingException, SQLException {

        if (TRACE && m_errorHandler != null) {
            trace(null, "Entered", "search_one_level()");
        }

        Vector r_vector = new Vector();
        String[] a_attrsReturn = a_searchControls.getReturningAttributes();
        boolean l_returnAllAtrrbs = false;
        boolean l_returnAllObjects = false;

        /**
         * No returning attributes given means all attributes are returned.
         */
        if (a_attrsReturn == null) {
            l_returnAllAtrrbs = true;
        }

        /**
         * We have to take care of another case and that is the user can pass null for the attribute
         * list or can pass empty attribute list
         */
        if ((a_matchingAttrs == null) || (a_matchingAttrs.size() == 0)){
            l_returnAllObjects = true;
        }

        PreparedStatement l_pstmt = null;
        // These holders receive bit patterns for the attributes to return and to match, and both
        // patterns go into the cache key.
        IntHolder b_userSuppliedAttrbs2ReturnBitPattern = new IntHolder(0);
        IntHolder b_userSuppliedMatchAttrbsBitPattern = new IntHolder(0);
        generateAttrbs2ReturnBitPattern(b_userSuppliedAttrbs2ReturnBitPattern, a_attrsReturn);

        /**
            <p>The user can attr=good but the user can also specify atttr=*good, atttr=good*,
            atttr=*good*. For this we need to maintain 'operator' in our caching scheme.
         */
        char[] b_operArray = new char[19];
        // Every operator slot starts as '0', so slots without an operator still add fixed
        // characters to the cache key.
        for (int i = 0; i < 19; i++) {
            b_operArray[i] = '0';
        }

        generateMatchAttrbsBitPattern(b_userSuppliedMatchAttrbsBitPattern, b_operArray, a_matchingAttrs);

        /**
            <p>Lets form the hash key by concatinating the result of getAttrbs2ReturnBitPattern
            and getMatchAttrbsBitPattern results since this wil reflect just the user supplied
            attributes that must be returned and the ones that must be matched against.
         */
        String b_key =
            new StringBuffer().
                append(new Boolean(a_searchControls.isCaseSensitive()).toString()).
                append(":").
                append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
                append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
                append(new String(b_operArray)).
                toString();

        Query b_cachedQuery = null;
        LocalInserts l_localInsert = new LocalInserts();
        IndexPositions b_matchAttrbsPositions = new IndexPositions();
        Vector b_bindVariables = null;
        // The cache is keyed only by the search shape; the container id and match values are bound
        // on every call.
        b_cachedQuery = (Query)m_oneLevelSearchGeneratedSqlCache.get(b_key);
        if (b_cachedQuery == null) {
            // The cache holds at most m_cacheLimit statements, and the least used one is evicted
            // before a new one is added.
            if (m_cacheLimit == m_oneLevelSearchGeneratedSqlCache.size()) {
                CacheHelper.removeLeastUsedEntry(m_oneLevelSearchCacheTimesUsed, m_oneLevelSearchGeneratedSqlCache);
            }

            b_bindVariables = new Vector();
            l_pstmt =
                buildQueryStmt(
                    a_smid,
                    a_matchingAttrs,
                    a_attrsReturn,
                    l_returnAllAtrrbs,
                    l_returnAllObjects,
                    l_localInsert,
                    b_matchAttrbsPositions,
                    b_bindVariables,
                    a_searchControls.isCaseSensitive());

            // The two -1 values and null are passed as they stand; only the statement, the match
            // positions and the local inserts are read back here.
            b_cachedQuery = new Query(l_pstmt, -1, -1, null, b_matchAttrbsPositions, l_localInsert);
            m_oneLevelSearchGeneratedSqlCache.put(b_key, b_cachedQuery);
            CacheHelper.insertNewEntry(m_oneLevelSearchCacheTimesUsed, b_key);
        } else {
            CacheHelper.updateTimesUsed(m_oneLevelSearchCacheTimesUsed, b_key);
            b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
            // On a cache hit the SQL is reused, but the values come from this call's matching
            // attributes, laid out by the cached positions.
            b_bindVariables = this.getMatchArgsVector(a_searchControls.isCaseSensitive(),a_matchingAttrs, b_matchAttrbsPositions);
            l_localInsert = b_cachedQuery.getLocalInsert();
        }

        l_pstmt = b_cachedQuery.getPreparedStatement();

        // The statement is shared through the cache, so values bound by an earlier search are
        // cleared before binding.
        if(l_pstmt != null)
        	l_pstmt.clearParameters();

        /**
         * Set the identifier(s) first
         */
        l_pstmt.setBytes(1, a_smid.toByteArray());
        l_pstmt.setBytes(2, a_smid.toByteArray());
        l_pstmt.setBytes(3, m_thisUserId.toByteArray());

        /**
         * Bind every match attribute the user supplied, in the order of its position;
         * these follow the three identifier parameters.
         */
        int position = 4;
        // Each position field holds the 1-based slot of its attribute in b_bindVariables. For
        // example, with count 2, UV 1 and ON 2, parameter 4 gets the user-visible string and
        // parameter 5 gets the name.
        for (int i = 1; i <= b_matchAttrbsPositions.count; i++) {
            if (b_matchAttrbsPositions.UV == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.OTI == i) {
                l_pstmt.setLong(position, ((Long)b_bindVariables.elementAt(i - 1)).longValue());
                position++;
            }
            else if (b_matchAttrbsPositions.V == i) {
                // V is held as an Integer but bound with setLong.
                l_pstmt.setLong(position, ((Integer)b_bindVariables.elementAt(i - 1)).intValue());
                position++;
            }
            else if (b_matchAttrbsPositions.TDC == i) {
                l_pstmt.setDate(position, (java.sql.Date)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.TDM == i) {
                l_pstmt.setDate(position, (java.sql.Date)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.OID == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.FID == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CB == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.LMB == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.ON == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.T == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.APP == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.DB == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.DESC == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.KEY == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.AST1 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CST1 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CST2 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CST3 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
        }

        ResultSet l_rset = null;
        OracleResultSetMetaData l_rsetMetaData = null;
        int l_columnCount = 0;
    
        if(l_pstmt != null){
            /**
             * The time limit is given in milliseconds, the query timeout in seconds.
             */
            l_pstmt.setQueryTimeout((int)a_searchControls.getTimeLimit()/1000);
            
            l_rset = l_pstmt.executeQuery();
            l_rsetMetaData = (OracleResultSetMetaData)l_rset.getMetaData();
            l_columnCount = l_rsetMetaData.getColumnCount();
        }
        /**
         * We need a count enforcer for limiting the result set.
         */
        long b_maxCount = a_searchControls.getCountLimit();
        // A count limit of 0 means no limit, so every row is read.
        boolean b_isCountLimitSet = (b_maxCount == 0) ? false : true;

        /**
         * End of initialization. Let us now loop through the rows.
         */
        boolean b_stoploop = false;
        int count = 0;
        while ((!b_stoploop) && (l_rset != null && l_rset.next())) {

            PersistenceSearchResultImpl b_sr = null;
            long l_objectType = 0;
            String l_objectId = null;
            String l_objectName = null;
            byte[] l_bArray = null;
            BasicAttributes b_attrs = new BasicAttributes();

            // JDBC column indexes are 1-based, hence i + 1. Columns are sorted by SQL type first
            // and then by name.
            for (int i = 0; i < l_columnCount; i++) {
                if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.VARCHAR) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    String b_value = l_rset.getString(i+1);
                    if (b_name.equalsIgnoreCase("object_name")) {
                        l_objectName = b_value;
                        if (l_objectName != null) {
                            /**
                             * Only put this attribute if the user has specified it as one of
                             * the attribute names.
                             */
                            if (l_localInsert.m_objectNameInsertedByCaller) {
                                b_attrs.put(new BasicAttribute("object_name", l_objectName));
                            }
                        }
                    }
                    else if (b_name.equals("USER_VISIBLE")) {
                        // Only "Y" in any case gives true; every other value gives false.
                        b_attrs.put(new BasicAttribute("user_visible",(b_value.equalsIgnoreCase("Y")) ? new Boolean(true) : new Boolean(false)));
                    }
                    else if (b_name.equals("TITLE")) {
                        b_attrs.put(new BasicAttribute("title", b_value));
                    }
                    else if (b_name.equals("APPLICATION")) {
                        b_attrs.put(new BasicAttribute("application", b_value));
                    }
                    else if (b_name.equals("DATABASE")) {
                        b_attrs.put(new BasicAttribute("database", b_value));
                    }
                    else if (b_name.equals("DESCRIPTION")) {
                        b_attrs.put(new BasicAttribute("description", b_value));
                    }
                    else if (b_name.equals("KEYWORDS")) {
                        b_attrs.put(new BasicAttribute("keywords", b_value));
                    }
                    else if (b_name.equals("APPLICATION_SUBTYPE1")) {
                        b_attrs.put(new BasicAttribute("application_subtype1", b_value));
                    }
                    else if (b_name.equals("COMP_SUBTYPE1")) {
                        b_attrs.put(new BasicAttribute("comp_subtype1", b_value));
                    }
                    else if (b_name.equals("COMP_SUBTYPE2")) {
                        b_attrs.put(new BasicAttribute("comp_subtype2", b_value));
                    }
                    else if (b_name.equals("COMP_SUBTYPE3")) {
                        b_attrs.put(new BasicAttribute("comp_subtype3", b_value));
                    }
                }
                else if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.VARBINARY) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    byte[] b_value = l_rset.getBytes(i + 1);
                    if (b_name.equalsIgnoreCase("object_id")) {
                        l_bArray = b_value;
                        l_objectId = toString(b_value);
                        /**
                            <p>Set the object_id only if user has inserted it along with the
                            object_type_id which is the first part of object id.
                         */
                        if (l_objectType != 0) {
                            if (l_localInsert.m_objectIdInsertedByCaller) {
                                b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).
                                    append(":").
                                    append(toString(b_value)).toString()));
                            }
                        }
                    }
                    else {
                        // Every other VARBINARY column is taken as a subject id and resolved by
                        // name through the cache; a missing entry yields a null attribute value.
                        // Only LAST_MODIFIED_BY maps to modified_by; any other column maps to
                        // created_by.
                        String b_subName = (String) m_subjectIdToNameCache.get(toString(b_value));
                        if (b_name.equalsIgnoreCase("LAST_MODIFIED_BY")) {
                            b_attrs.put(new BasicAttribute("modified_by", b_subName));
                        }
                        else {
                            b_attrs.put(new BasicAttribute("created_by", b_subName));
                        }
                    }
                }
                else if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.TIMESTAMP) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    if (b_name.equalsIgnoreCase("TIME_DATE_CREATED")) {
                        // Timestamps are returned as java.util.Date with millisecond precision.
                        b_attrs.put(new BasicAttribute("time_date_created", new java.util.Date(l_rset.getTimestamp(i + 1).getTime())));
                    }
                    else if (b_name.equalsIgnoreCase("TIME_DATE_MODIFIED")) {
                        b_attrs.put(new BasicAttribute("time_date_modified", new java.util.Date(l_rset.getTimestamp(i + 1).getTime())));
                    }
                }
                else if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.NUMERIC) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    if (b_name.equalsIgnoreCase("object_type_id")) {
                        l_objectType = l_rset.getLong(i + 1);
                        if (l_localInsert.m_objectTypeInsertedByCaller) {
                            String b_typeName = (String) m_classNamesCache.get(new Long(l_objectType));
                            b_attrs.put(new BasicAttribute("object_type", b_typeName));
                        }

                        // This is the other half of the object_id pairing and runs when object_id
                        // was read before object_type_id.
                        if (l_objectId != null) {
                            if (l_localInsert.m_objectIdInsertedByCaller) {
                                b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).
                                    append(":").
                                    append(l_objectId).toString()));
                            }
                        }
                    }
                    else {
                        // Any NUMERIC column other than object_type_id is returned as the version,
                        // narrowed to an int.
                        long b_ver = l_rset.getLong(i + 1);
                        b_attrs.put(new BasicAttribute("version", new Integer((int)b_ver)));
                    }
                }
                else {
                    // Columns of any other JDBC type are reported on standard output and left out
                    // of the attributes.
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    System.out.println(new StringBuffer().
                        append("***PANIC : Search operation is ignoring attribute = ").
                        append(b_name).
                        append(" Data Type = ").
                        append(l_rsetMetaData.getColumnType(i + 1)).toString());
                }
            }

            // The storage id is built from the row's name and raw id bytes, both of which may
            // still be null if the columns were absent.
            BIStorageManagerID l_smid = new BIStorageManagerID(l_objectName, l_bArray);
            String b_typeName = null;
            // A row whose object_type_id is 0 or was never read produces no search result.
            if (l_objectType != 0) {
                b_typeName = (String) m_classNamesCache.get(new Long(l_objectType));
                // Type 100 is reported with the StorageManager class name and any other type with
                // StateAgent. Either way the id is "type:" followed by the storage id, for example
                // "100:" plus toId().
                if ( l_objectType == 100 ) {
                    b_sr = new PersistenceSearchResultImpl(
                        l_objectName,
                        oracle.dss.persistence.storagemanager.StorageManager.class.getName(),
                        new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                        b_attrs, b_typeName);
                } else {
                    b_sr = new PersistenceSearchResultImpl(
                        l_objectName,
                        oracle.dss.persistence.state.StateAgent.class.getName(),
                        new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                        b_attrs, b_typeName);
                }
                r_vector.addElement(b_sr);
            }
            else {
                System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
            }

            /**
             * Check the count limit
             */
            if (b_isCountLimitSet) {
                // The limit is reached when the row just handled is the b_maxCount-th one, so with
                // a limit of 5 the loop stops after the fifth row (count is still 4 here) and the
                // controls are flagged as exceeded.
                if (b_maxCount == count + 1) {
                    b_stoploop = true;
                    a_searchControls.setLimitExceeded(true);
                }
            }

            count++;
        }

        if (l_rset != null) {
            // Only the result set is closed; the statement stays open in the cache for later
            // searches.
            l_rset.close();
        }

        if (TRACE && m_errorHandler != null) {
            trace(null, "Exiting", "search_one_level()");
        }

        return r_vector;
    }

	@Override
	public final Vector search(Name a_name, Object a_filterExpr, Object[] a_fitlerArgs, SearchControls a_cons)
			throws NamingException {
		return null;
	}

	@Override
	public final CompoundName composeName(Name a_name1, Name a_name2) {
		return null;
	}

	/**
	 * Get the object that corresponds to an id of the form "type:objectId".
	 *
	 * @param a_id  the id
	 * @return Object
	 */
	@Override
	public final Object getObject(String a_id)
			throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		Object r_obj = null;
        long b_type = 0;
        String b_objId = null;
        OraclePreparedStatement l_pstmt = null;
        String l_topLevelAgentId = null;

        if (TRACE && m_errorHandler != null) {
            trace(null, "Entered", "getObject()");
        }

        String b_msg = null;
        try {
            try {
                // The id must have the form "type:objectId". A type that is not a number raises
                // NumberFormatException, which is reported as a BINamingException.
                StringTokenizer l_st = new StringTokenizer(a_id, ":");
                b_type = Long.valueOf(l_st.nextToken()).longValue();
                b_objId = l_st.nextToken();

                // Type 100 uses m_getFolderStmt and any other type uses m_getObjectStmt, and the
                // same flag is passed to executeGetObject.
                l_pstmt = b_type == 100L ? m_getFolderStmt : m_getObjectStmt;
                l_topLevelAgentId = b_objId;
                l_pstmt.clearParameters();
                // This overload binds the object id as a string, whereas the BIStorageManagerID
                // overload binds bytes.
                l_pstmt.setString(1, b_objId);
                l_pstmt.setString(2, b_objId);
                l_pstmt.setBytes(3, m_thisUserId.toByteArray());
                r_obj = executeGetObject(l_pstmt, b_type == 100L, l_topLevelAgentId);
            }
            catch (SQLException eIgnore) {
                b_msg = eIgnore.getMessage();
                // Only the first colon-separated token of the driver message is compared.
                // ORA-01436 is reported as CIRCULAR_REFERENCE, and every other SQL error goes to
                // the shared handler.
                StringTokenizer l_st = new StringTokenizer(b_msg, ":");
                String l_key = "";
                if (l_st.hasMoreTokens()) {
                    l_key = l_st.nextToken();
                }
                if (l_key.equals("ORA-01436")) {
                    throw JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", eIgnore);
                }else{
                	JdbcAdapterExceptionHandler.throwException(eIgnore);
                }
            }
            catch (NumberFormatException e) {
                throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
            }
        }
        finally {
            // Because this is in finally, the exit trace is written even when an exception is
            // thrown.
            if (TRACE && m_errorHandler != null) {
                trace(null, "Exiting", "getObject()");
            }
        }
        return r_obj;
	}

	/**
	 * Get the object that corresponds to a BIStorageManagerID.
	 *
	 * @param a_smid  a BIStorageManagerID
	 * @return Object
	 */
	@Override
	public final Object getObject(BIStorageManagerID a_smid)
			throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		Object r_obj = null;
        long b_type = 0;
        OraclePreparedStatement l_pstmt = null;
        String l_topLevelAgentId = null;

        if (TRACE && m_errorHandler != null) {
            trace(null, "Entered", "getObject()");
        }

        String b_msg = null;
        try {
            try {
                b_type = a_smid.getType();
                // The type comes from the id object itself; type 100 again selects
                // m_getFolderStmt.
                l_pstmt = b_type == 100L ? m_getFolderStmt : m_getObjectStmt;
                l_topLevelAgentId = a_smid.toId();
                l_pstmt.clearParameters();
                // The first two parameters both take the id bytes, and the third takes the current
                // user's id, the same order as the string overload.
                l_pstmt.setBytes(1, a_smid.toByteArray());
                l_pstmt.setBytes(2, a_smid.toByteArray());
                l_pstmt.setBytes(3, m_thisUserId.toByteArray());
                r_obj = executeGetObject(l_pstmt, b_type == 100L, l_topLevelAgentId);
            }
            catch (SQLException eIgnore) {
                b_msg = eIgnore.getMessage();
                StringTokenizer l_st = new StringTokenizer(b_msg, ":");
                String l_key = "";
                if (l_st.hasMoreTokens()) {
                    l_key = l_st.nextToken();
                }
                if (l_key.equals("ORA-01436")) {
                    throw JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", eIgnore);
                } else{
                	JdbcAdapterExceptionHandler.throwException(eIgnore);
                }
            }
        }
        finally {
            if (TRACE && m_errorHandler != null) {
                trace(null, "Exiting", "getObject()");
            }
        }
        return r_obj;
	}

}
