package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;

public class JdbcAdapter implements Adapter
{
    public final static int T = 1024;

    public Locale getLocale ()
    {
        return m_locale;
    }
    //end getLocale()

    public void setLocale ( Locale a_locale )
    {
        // A null locale means the VM default.
        if ( a_locale == null )
            a_locale = Locale.getDefault ();
        m_locale = a_locale;
        // The exception handler takes the requested locale even if the session change below fails;
        // it is reset only on a successful fallback.
        JdbcAdapterExceptionHandler.setLocale ( m_locale );
        boolean b_setDefaultLocale = false;
        try
        {
            // Session NLS settings are changed only when the locale differs from the VM default.
            if ( !Locale.getDefault ().equals ( m_locale ) )
            {
                m_jdbcSessionVariables.getCommonUtil ().changeNLSSettings ( m_locale, m_conn );
            }
        }
        catch ( java.sql.SQLException e )
        {
            log ( e, "Problem occured while applying locale " + m_locale.toString () + " reason : " + e.getMessage (), "setLocale()" );
            log ( null, "Applying default locale of the VM", "setLocale()" );
            b_setDefaultLocale = true;
        }
        try
        {
            // fall back to the default locale of the VM
            if ( b_setDefaultLocale )
            {
                // If this fallback also fails, m_locale and the handler keep the requested locale.
                m_jdbcSessionVariables.getCommonUtil ().changeNLSSettings ( Locale.getDefault (), m_conn );
                m_locale = Locale.getDefault ();
                JdbcAdapterExceptionHandler.setLocale ( m_locale );
            }
        }
        catch ( java.sql.SQLException e )
        {
            log ( e, "Problem occured applying default locale reason : " + e.getMessage (), "setLocale()" );
        }
    }

    //end setLocale()
    /**
     * generate the sql for the deep search and cache the prepared call
     */
    private final Vector generateDeepSearchSQL ( BIStorageManagerID a_smid, IntHolder b_userSuppliedAttrbs2ReturnBitPattern, IntHolder b_userSuppliedMatchAttrbsBitPattern,
                                           boolean l_returnAllAtrrbs, boolean l_returnAllObjects, Attributes a_matchingAttrs, String[] a_attrsReturn,
                                           boolean a_isCaseSens, char[] a_operArray ) throws SQLException, BIInvalidAttributesException, BINamingException
    {
        Vector b_vector = new Vector ();
        StringBuffer b_buffQuerySqlMiddle = null;
        // Next are used to build the local inserts that are needed to be passsed as part of the return value.
        LocalInserts l_localInsert = new LocalInserts ();
        IntHolder b_attrbs2ReturnBitPattern = new IntHolder ( 0 );
        IntHolder b_matchAttrbsBitPattern = new IntHolder ( 0 );
        IndexPositions b_attrb2ReturnPositions = new IndexPositions ();
        IndexPositions b_matchAttrbsPositions = new IndexPositions ();
        // Working copies, so buildQueryStmt2 may adjust the return pattern without touching the
        // caller's values used in the cache key below. The Query stores the adjusted pattern.
        b_attrbs2ReturnBitPattern.i = b_userSuppliedAttrbs2ReturnBitPattern.i;
        b_matchAttrbsBitPattern.i = b_userSuppliedMatchAttrbsBitPattern.i;
        b_buffQuerySqlMiddle = new StringBuffer ( "select folder_id bulk collect into fids from bism_objects " );
        StringBuffer l_buffFolderQuerySql = null;
        StringBuffer l_buffObjectQuerySql = null;

        String l_matchingAttributesSQL = "";
        if ( !l_returnAllObjects )
        {
            // get the sql for the matching attributes
            l_matchingAttributesSQL = generateMatchingAttrbsStmt ( a_isCaseSens, a_matchingAttrs, b_vector, b_matchAttrbsPositions );
        }
        // The " and ..." clauses appended here and below rely on the matching SQL having opened a
        // where clause.
        b_buffQuerySqlMiddle = new StringBuffer ( b_buffQuerySqlMiddle.append ( l_matchingAttributesSQL )
                .append ( " and folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = i.object_id connect by folder_id = prior object_id ); " ).toString () );

        // add all selected attributes into this sql.
        String l_folderQuerySql = buildQueryStmt2 ( a_smid, a_matchingAttrs, a_attrsReturn, l_returnAllAtrrbs, l_returnAllObjects, l_localInsert,
                                                    b_attrbs2ReturnBitPattern, b_attrb2ReturnPositions );
        // also build the statement to populate the varray for BISMOBJ_TABLE_T oracle object
        String b_populateStmt = createPlsqlBismObjTypePopulateStmt ( b_attrbs2ReturnBitPattern.i );
        l_buffObjectQuerySql = new StringBuffer ( l_folderQuerySql ).append ( " from bism_objects " );
        l_buffFolderQuerySql = new StringBuffer ( l_folderQuerySql ).append ( " from bism_objects " );
        if ( !l_returnAllObjects )
        {
            l_buffObjectQuerySql.append ( l_matchingAttributesSQL );
        }
        l_buffFolderQuerySql.append ( " where object_type_id = 100 and folder_id = topfolderid " );
        l_buffObjectQuerySql.append ( " and folder_id = topfolderid " );
        // build the final sql from all the intermediate ones.
        String m_anonDeepSearchSQL = new StringBuffer ().append("declare topfolderid BISM_OBJECTS.OBJECT_ID%type; myid raw(16); ret varchar2(1) := 'n'; matching_objects bism_objects_table_t := bism_objects_table_t(); oname bism_objects.object_name%type; type fid_array is table of raw(16); fids fid_array := fid_array(); begin topfolderid := ? ; myid := ?; ret := bism_access_control.check_list_access(topfolderid,myid); if ret = 'y' then begin for i in (").append( l_buffObjectQuerySql.toString()).append(") loop ").append("matching_objects.extend(); ").append("\n").append("matching_objects(matching_objects.COUNT) := ").append(b_populateStmt).append("\n").append("end loop; ").append("exception ").append("when no_data_found then ").append("null; ").append("end ; ").append("for i in (").append(l_buffFolderQuerySql.toString()).append(") loop ").append("\n").append("begin ").append("\n").append(b_buffQuerySqlMiddle.toString()).append("\n").append(" ret := 'n'; ").append("\n").append("if fids.count <> 0 then ").append("\n").append("for j in 1..fids.count loop ").append("\n").append("ret := bism_core.check_access_super_tree(fids(j),i.object_id,myid); ").append("\n").append("if ret = 'y' then ").append("\n").append("goto add_this_object; ").append("\n").append("end if; ").append("\n").append("end loop; ").append("\n").append("<<add_this_object>> ").append("\n").append("if ret = 'y' then ").append("\n").append("matching_objects.extend(); ").append("\n").append("matching_objects(matching_objects.COUNT) := ").append(b_populateStmt).append("\n").append("end if; ").append("\n").append("end if; ").append("\n").append("exception ").append("\n").append("when no_data_found then ").append("\n").append("null; ").append("\n").append("end; ").append("\n").append("end loop; ").append("\n").append("end if; ").append("\n").append("? := matching_objects; ").append("\n").append("end; ").toString();

        // now create the Query object that holds all the necessary information for later execution of this query
        // create callable statement from the above sql.
        OracleCallableStatement cs = (OracleCallableStatement) m_conn.prepareCall ( m_anonDeepSearchSQL );
        Query b_newPreparedQuery = new Query ( cs, b_attrbs2ReturnBitPattern.i, b_matchAttrbsBitPattern.i, null, b_matchAttrbsPositions, l_localInsert );
        // cache the query using case sensitivity and bit patterns as search parameters...
        String b_newKey = new StringBuffer ().append( ( new Boolean ( a_isCaseSens ) ).toString() ).append(":").append( Integer.toBinaryString( b_userSuppliedAttrbs2ReturnBitPattern.i ) ).append(Integer.toBinaryString( b_userSuppliedMatchAttrbsBitPattern.i ) ).append( new String ( a_operArray ) ).toString(); 
        // The cached Query owns the prepared callable statement; an entry with the same key is
        // replaced.
        m_deepSearchGeneratedSqlCache.put ( b_newKey, b_newPreparedQuery );
        // Holds whatever generateMatchingAttrbsStmt added; stays empty when all objects are
        // returned.
        return b_vector;
    }

    private Hashtable m_subjectNameToIdCache = null;
    private Hashtable m_objectTypeCache = null;
    private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable ();

    public Vector getMatchArgsVector ( boolean a_caseSens, Attributes a_attrs, IndexPositions a_matchAttrbsPositioins ) throws BIInvalidAttributesException, BINamingException
    {
        try
        {
            String b_value;
            Vector a_matchArgsVector = new Vector ();
            Attribute l_bAttribute = null;
            // Positions are 1-based and each index adds at most one element, so the vector's order
            // matches the placeholder order. An index claimed by no field adds nothing. If two
            // fields share an index, only the first branch in this chain is used.
            for ( int i = 1; i <= a_matchAttrbsPositioins.count; i++ )
            {

                if ( a_matchAttrbsPositioins.OTI == i ) // 'object_type'
                {
                    l_bAttribute = a_attrs.get ( "object_type" );
                    b_value = (String) l_bAttribute.get ();
                    // existence of the object type will be sanity checked here, and by
                    // throwing an exception.
                    Long b_TypeId = (Long) m_objectTypeCache.get ( b_value );
                    // An unknown object type name is rejected here with its value and attribute
                    // name, before any SQL runs.
                    if ( b_TypeId == null )
                        throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException ( "JDBC_INVALID_ATTRB_VAL", new Object[] { b_value, "object_type" }, null );
                    a_matchArgsVector.addElement ( b_TypeId );
                }// end if(OTI)
                else if ( a_matchAttrbsPositioins.APP == i ) // 'application'
                {
                    l_bAttribute = a_attrs.get ( "application" );
                    b_value = (String) l_bAttribute.get ();
                    // Free-text values get '*' turned into '%' and are upper-cased when the search
                    // is case-insensitive.
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.DB == i ) // 'database'
                {
                    l_bAttribute = a_attrs.get ( "database" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.DESC == i ) // 'description'
                {
                    l_bAttribute = a_attrs.get ( "description" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.KEY == i ) // 'keywords'
                {
                    l_bAttribute = a_attrs.get ( "keywords" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.ON == i ) // 'object_name'
                {
                    l_bAttribute = a_attrs.get ( "object_name" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.LMB == i ) // 'modified_by'
                {
                    l_bAttribute = a_attrs.get ( "modified_by" );
                    b_value = (String) l_bAttribute.get ();
                    // normalize the names to storage manager ids.
                    String b_subId = (String) m_subjectNameToIdCache.get ( b_value );
                    a_matchArgsVector.addElement ( b_subId );
                }
                else if ( a_matchAttrbsPositioins.T == i ) // 'title'
                {

                    l_bAttribute = a_attrs.get ( "title" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.V == i ) // 'version'
                {
                    l_bAttribute = a_attrs.get ( "version" );
                    Integer b_value2 = (Integer) l_bAttribute.get ();
                    a_matchArgsVector.addElement ( b_value2 );
                }
                else if ( a_matchAttrbsPositioins.CB == i ) // 'created_by'
                {
                    l_bAttribute = a_attrs.get ( "created_by" );
                    b_value = (String) l_bAttribute.get ();
                    // normalize the names to storage manager ids.
                    String b_subId = (String) m_subjectNameToIdCache.get ( b_value );
                    a_matchArgsVector.addElement ( b_subId );
                }
                else if ( a_matchAttrbsPositioins.TDC == i ) // 'time_date_created'
                {
                    l_bAttribute = a_attrs.get ( "time_date_created" );
                    Date b_value2 = (Date) l_bAttribute.get ();
                    // The attribute must hold a java.util.Date; only its millisecond value is
                    // carried over.
                    java.sql.Date b_timeDateCreated_Object = new java.sql.Date ( b_value2.getTime () );
                    a_matchArgsVector.addElement ( b_timeDateCreated_Object );
                }
                else if ( a_matchAttrbsPositioins.TDM == i ) // 'time_date_modified'
                {
                    l_bAttribute = a_attrs.get ( "time_date_modified" );
                    Date b_value2 = (Date) l_bAttribute.get ();
                    java.sql.Date b_timeDateModified_Object = new java.sql.Date ( b_value2.getTime () );
                    a_matchArgsVector.addElement ( b_timeDateModified_Object );
                }
                else if ( a_matchAttrbsPositioins.OID == i ) // 'object_id'
                {
                    l_bAttribute = a_attrs.get ( "object_id" );
                    b_value = (String) l_bAttribute.get ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.AST1 == i ) // 'application_subtype1'
                {
                    l_bAttribute = a_attrs.get ( "application_subtype1" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.CST1 == i ) // 'comp_subtype1'
                {
                    l_bAttribute = a_attrs.get ( "comp_subtype1" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.CST2 == i ) // 'comp_subtype2'
                {
                    l_bAttribute = a_attrs.get ( "comp_subtype2" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.CST3 == i ) // 'comp_subtype3'
                {
                    l_bAttribute = a_attrs.get ( "comp_subtype3" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                // folder id is not added as an argument here.
            } // end for(int i = 1; i <= a_matchAttrbsPositioins.count; i++ )
            return a_matchArgsVector;
        }
        catch(BIInvalidAttributesException e)
        {
            throw e;
        }
        catch ( Exception e )
        {
            // BINamingException will be thrown for all the other exceptions.
            throw JdbcAdapterExceptionHandler.getBINamingException ( e, null );
        }
    }
    // end getMatchArgsVector()

    // -----------------------------------------------------------------------------------------------------------------------
    // ---- Implement the query object. -------------------------------
    // The query object stores the result of preparing a sql statement together with the bit patterns
    // and positions of its attributes, so that the statement can be cached and reused.
    class Query
    {
        private int m_attrbs2ReturnBitPattern = 0; // DB return attribute bit pattern
        private int m_matchAttrbsBitPattern = 0; // DB match attr bit pattern
        private OracleCallableStatement m_cs = null; // the actual callable statement object.
        private PreparedStatement m_ps = null;
        private int m_stmtType = 0; // the statement type: 1 prepared, 2 callable.
        private IndexPositions m_attrbs2ReturnPositions = null; // stores information about which atribute
        // ... must be returned
        private IndexPositions m_matchAttrbsPositions = null; // stores info about which attributes came in for
        // ... search criteria.
        private LocalInserts m_localInsert = null; // stores information for the local inserts
        /**
         * Statement type 1; m_cs stays null.
         */
        public Query ( PreparedStatement a_ps, int a_attrbs2ReturnBitPattern, int a_matchAttrbsBitPattern, IndexPositions a_attrbs2ReturnPositions,
                       IndexPositions a_matchAttrbsPositions, LocalInserts a_localInsert )
        {
            m_localInsert = a_localInsert;
            m_stmtType = 1;
            m_ps = a_ps;
            m_matchAttrbsBitPattern = a_matchAttrbsBitPattern;
            m_attrbs2ReturnBitPattern = a_attrbs2ReturnBitPattern;
            m_matchAttrbsPositions = a_matchAttrbsPositions;
            m_attrbs2ReturnPositions = a_attrbs2ReturnPositions;
        } // end Query(.....)

        /**
         * Statement type 2; m_ps stays null.
         */
        public Query ( OracleCallableStatement a_cs, int a_attrbs2ReturnBitPattern, int a_matchAttrbsBitPattern, IndexPositions a_attrbs2ReturnPositions,
                       IndexPositions a_matchAttrbsPositions, LocalInserts a_localInsert )
        {
            m_localInsert = a_localInsert;
            m_cs = a_cs;
            m_matchAttrbsBitPattern = a_matchAttrbsBitPattern;
            m_attrbs2ReturnBitPattern = a_attrbs2ReturnBitPattern;
            m_matchAttrbsPositions = a_matchAttrbsPositions;
            m_attrbs2ReturnPositions = a_attrbs2ReturnPositions;
            m_stmtType = 2;
        } // end Query(.....)

        public Statement getStatement ()
        {
            // The prepared statement wins when set, otherwise the callable one.
            return m_ps != null ? m_ps : (Statement) m_cs;
        }// end getStatement(...)

        public int getMatchAttrbBitPattern ()
        {
            return m_matchAttrbsBitPattern;
        } // end getMatchAttrbBitPattern()

        public int getAttrb2ReturnBitPattern ()
        {
            return m_attrbs2ReturnBitPattern;
        } // end getAttrb2ReturnBitPattern()

        public IndexPositions getAttrbs2ReturnPositions ()
        {
            // Shared reference, not a copy; null when the query was built without return
            // positions.
            return m_attrbs2ReturnPositions;
        } // end getAttrbs2ReturnPositions()

        public IndexPositions getMatchAttrbsPositions ()
        {
            // Returns a copy so callers may change positions without altering the cached query;
            // throws if no match positions were stored.
            return (IndexPositions) m_matchAttrbsPositions.clone ();
        } // end getMatchAttrbsPositions()

        public OracleCallableStatement getCallableStatement ()
        {
            return m_cs;
        } // end getCallableStatement()

        public PreparedStatement getPreparedStatement ()
        {
            return m_ps;
        } // end getPreparedStatement()

        public int getStatementType ()
        {
            return m_stmtType;
        } // end getStatementType()

        public LocalInserts getLocalInsert ()
        {
            return m_localInsert;
        } // end getLocalInsert()

    } // end class Query
    // -----------------------------------------------------------------------------------------------------------------------
    // ---- end of the query object.

    /**
     * Holds the positions of the attributes in a statement; 0 means the attribute is not present.
     */
    class IndexPositions implements Cloneable
    {
        public int UV = 0;
        public int OTI = 0;
        public int V = 0;
        public int TDC = 0;
        public int TDM = 0;
        public int OID = 0;
        public int FID = 0;
        public int CB = 0;
        public int LMB = 0;
        public int ON = 0;
        public int T = 0;
        public int APP = 0;
        public int DB = 0;
        public int DESC = 0;
        public int KEY = 0;
        public int AST1 = 0;
        public int CST1 = 0;
        public int CST2 = 0;
        public int CST3 = 0;
        public int count = 0;

        public IndexPositions ()
        {
        }

        /**
         * Every field must be copied here; a new field left out would be reset to 0 in copies.
         */
        public Object clone ()
        {
            IndexPositions b_iPos = new IndexPositions ();
            b_iPos.UV = UV;
            b_iPos.OTI = OTI;
            b_iPos.V = V;
            b_iPos.TDC = TDC;
            b_iPos.TDM = TDM;
            b_iPos.OID = OID;
            b_iPos.FID = FID;
            b_iPos.CB = CB;
            b_iPos.LMB = LMB;
            b_iPos.ON = ON;
            b_iPos.T = T;
            b_iPos.APP = APP;
            b_iPos.DB = DB;
            b_iPos.DESC = DESC;
            b_iPos.KEY = KEY;
            b_iPos.AST1 = AST1;
            b_iPos.CST1 = CST1;
            b_iPos.CST2 = CST2;
            b_iPos.CST3 = CST3;
            b_iPos.count = count;
            return b_iPos;
        }
    } // end class IndexPositions

    private Connection m_conn = null;
    private JdbcSessionVariables m_jdbcSessionVariables = null;
    public Locale m_locale = null;

    /**
     * This class is the container class for Integer type values that needs to be returned by method.
     * 
     */
    class IntHolder
    {

        public int i = 0;

        public IntHolder ( int i )
        {
            this.i = i;
        }

        /**
         * Sets the int to the passed value.
         */

        public void setInt ( int i )
        {
            this.i = i;
        }
    } // end class IntHolder

    /**
     * Replaces '*' with '%' in the passed string; a_retValue tells whether a new string was produced.
     */
    private String isWildCardReplaced ( String a_str, BooleanHolder a_retValue )
    {
        // A null input gives null and reports no replacement.
        if ( a_str == null )
        {
            a_retValue.value = false;
            return null;
        }
        String b_str = a_str;
        String b_newStr = a_str.replace ( '*', '%' );
        // replace returns the same instance when nothing was replaced
        if ( b_newStr != b_str )
        {
            a_retValue.value = true;
            return b_newStr;
        }
        a_retValue.value = false;
        return b_str;
    }

    /**
     * Replaces a_strReplace in a_orig with a_strWith, only the first occurrence unless a_all is set.
     * Returns null if any of the strings is null or a_strReplace is empty.
     */
    public String stringReplace ( String a_orig, String a_strReplace, String a_strWith, boolean a_all )
    {
        // An empty pattern is refused because it would never advance the scan.
        if ( a_orig == null || a_strReplace == null || a_strReplace.length () == 0 || a_strWith == null )
            return null;
        StringBuffer b_buffOrig = new StringBuffer ( a_orig );
        int i = 0;
        // Indices move over the buffer as it grows or shrinks with each replacement.
        while ( ( i + a_strReplace.length () ) <= b_buffOrig.length () )
        {
            String b_subString = b_buffOrig.substring ( i, i + a_strReplace.length () );
            if ( b_subString.equals ( a_strReplace ) )
            {
                b_buffOrig.replace ( i, i + a_strReplace.length (), a_strWith );
                if ( a_all )
                    i += a_strWith.length ();
                else
                    break;
            }
            else
                i++;
        } // end while( (i + a_strReplace.length() ) <= b_buffOrig.length() )
        return b_buffOrig.toString ();
    } // end stringReplace

} // end class JdbcAdapter
