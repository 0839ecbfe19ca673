package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleStatement;

/**
 * Adapter that searches the bism_objects table through a JDBC connection and caches the prepared
 * subtree-search statements it generates.
 */
public class JdbcAdapter implements Adapter {

  private boolean TRACE = false;
  private Connection m_conn = null;
  private ErrorHandler m_errorHandler = null;
  /**
   * Maps the key built in buildSubTreeSQL to its prepared Query; a later put with an equal key
   * replaces the earlier entry.
   */
  private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();
  
  /**
   * Mutable int wrapper so a called method can hand an int back through its argument, as
   * buildQueryStmt2 does with the return bit pattern.
   */
  class IntHolder {
      public int i=0;
      public IntHolder(int i) { this.i = i;  }
      public void setInt(int i) {  this.i = i; }
  }
  
  /**
   * Builds the PL/SQL subtree search, prepares it and caches it as a Query, but does not run it;
   * the returned Vector holds whatever generateMatchingAttrbsStmt adds.
   */
  private final Vector buildSubTreeSQL(BIStorageManagerID a_smid, IntHolder b_userSuppliedAttrbs2ReturnBitPattern, IntHolder b_userSuppliedMatchAttrbsBitPattern, boolean l_returnAllAtrrbs, boolean l_returnAllObjects, Attributes a_matchingAttrs, BISearchControls a_searchControls, char[] a_operArray) throws SQLException, BIInvalidAttributesException, BINamingException 
  {
    if (TRACE && m_errorHandler != null)
      trace( null, "Entered","buildSubTreeSQL()");
    
    String[] a_attrsReturn = a_searchControls.getReturningAttributes();
    boolean b_isSubTreeSearch = true;
    String sql2  = "";
    Vector b_vector = new Vector();    
    
    // The insert list and the position tables are passed to buildQueryStmt2 and then to
    // addIntoClause, so the select list and the into targets come from the same state.
    LocalInserts l_localInsert = new LocalInserts();
    IntHolder b_attrbs2ReturnBitPattern  = new IntHolder(0);
    IntHolder b_matchAttrbsBitPattern = new IntHolder(0);
    IndexPositions b_attrb2ReturnPositions = new IndexPositions();
    IndexPositions b_matchAttrbsPositions = new IndexPositions();
    
    String l_sql = "";
    

    l_sql  = buildQueryStmt2(a_smid,a_matchingAttrs,a_attrsReturn,l_returnAllAtrrbs,l_returnAllObjects,l_localInsert,b_attrbs2ReturnBitPattern,b_attrb2ReturnPositions);

    
    
    // folder_id is always collected because the block loops over fid_var and checks access per
    // folder.
    l_sql = l_sql + ", " + "folder_id bulk collect  ";
    l_sql = addIntoClause(l_sql,l_localInsert,0,b_attrb2ReturnPositions);
    l_sql = l_sql +  " from " + "bism_objects" + "  "; 

    // The fragment is followed directly by " and ", so it has to open the where clause itself.
    if (!l_returnAllObjects)
       sql2 = generateMatchingAttrbsStmt(a_searchControls.isCaseSensitive(),a_matchingAttrs,b_vector,b_matchAttrbsPositions);

    // The order by folder_id puts each folder's objects next to each other, so
    // check_access_super_tree runs once per distinct folder and later rows reuse
    // checkedfolderresult. Without it, one folder could be checked again many times. The connect
    // by keeps only folders at or below topfolderid.
    if(!l_returnAllObjects)
      l_sql = l_sql  + sql2 + " and " + "folder_id in (select object_id from " + "bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";    
    else
    {
     b_isSubTreeSearch = false;
     // With no matching filter, only rows with user_visible = 'Y' are kept.
     l_sql = l_sql  + " where user_visible = 'Y' and " + "folder_id in (select object_id from " + "bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";
    }
    
    boolean b_bulkCollect = true;
    // Built from the pattern buildQueryStmt2 computed, not from the caller's pattern.
    String b_populateStmt = createPlsqlBismObjTypePopulateStmt(b_attrbs2ReturnBitPattern.i,b_bulkCollect);

    // PL/SQL block: bulk-collects the candidate objects, checks folder access once per folder
    // and builds each accessible object's path below the top folder
    String l_SQL ="declare \n"+
                  "type uv_var_t is table of BISM_OBJECTS.USER_VISIBLE%type; \n" +
                  "type otypeid_var_t  is table of BISM_OBJECTS.OBJECT_TYPE_ID%type; \n" +
                  "type ver_var_t is table of  BISM_OBJECTS.VERSION%type; \n" +
                  "type tdc_var_t is table of  BISM_OBJECTS.TIME_DATE_CREATED%type; \n" +
                  "type tdm_var_t  is table of BISM_OBJECTS.TIME_DATE_MODIFIED%type; \n" +
                  "type oid_var_t  is table of BISM_OBJECTS.OBJECT_ID%type; \n" +
                  "type fid_var_t  is table of BISM_OBJECTS.FOLDER_ID%type; \n" +
                  "type cb_var_t  is table of BISM_OBJECTS.CREATED_BY%type; \n" +
                  "type lmb_var_t  is table of BISM_OBJECTS.LAST_MODIFIED_BY%type; \n" +
                  "type oname_var_t  is table of BISM_OBJECTS.OBJECT_NAME%type; \n" +
                  "type t_var_t  is table of BISM_OBJECTS.TITLE%type; \n" +
                  "type a_var_t  is table of BISM_OBJECTS.APPLICATION%type; \n" +
                  "type db_var_t is table of BISM_OBJECTS.DATABASE%type; \n" +
                  "type desc_var_t  is table of BISM_OBJECTS.DESCRIPTION%type; \n" +
                  "type k_var_t  is table of BISM_OBJECTS.KEYWORDS%type; \n" +
                  "type appstype_var_t  is table of BISM_OBJECTS.APPLICATION_SUBTYPE1%type; \n" +
                  "type ct1_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE1%type; \n" +
                  "type ct2_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE2%type; \n" +
                  "type ct3_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE3%type; \n" +
                  "uv_var uv_var_t := uv_var_t(); \n" +
                  "otypeid_var otypeid_var_t := otypeid_var_t(); \n" +
                  "ver_var ver_var_t := ver_var_t(); \n" +
                  "tdc_var tdc_var_t := tdc_var_t(); \n" +
                  "tdm_var tdm_var_t := tdm_var_t(); \n" +
                  "oid_var oid_var_t := oid_var_t(); \n" +
                  "fid_var fid_var_t := fid_var_t(); \n" +
                  "cb_var cb_var_t := cb_var_t(); \n" +
                  "lmb_var  lmb_var_t := lmb_var_t(); \n" +
                  "oname_var oname_var_t := oname_var_t(); \n" +
                  "t_var  t_var_t := t_var_t(); \n" +
                  "a_var a_var_t := a_var_t(); \n" +
                  "db_var db_var_t := db_var_t(); \n" +
                  "desc_var  desc_var_t := desc_var_t(); \n" +
                  "k_var k_var_t := k_var_t(); \n" +
                  "appstype_var appstype_var_t := appstype_var_t(); \n" +
                  "ct1_var ct1_var_t := ct1_var_t(); \n" +
                  "ct2_var ct2_var_t :=ct2_var_t(); \n" +
                  "ct3_var ct3_var_t := ct3_var_t(); \n" +
                  "ret varchar2(1) := 'n'; \n" + 
                  "checkedfolderid raw(16) := '0'; \n" +
                  "checkedfolderresult varchar2(1):='n'; \n" +
                  "topfolderid BISM_OBJECTS.OBJECT_ID%type; \n" +
                  "myid raw(16); \n" +
                  "is_sub_tree_search varchar2(1); \n" +
                  "matching_objects bism_objects_table_t := bism_objects_table_t(); \n" +
                  "isfirst boolean ; \n" +
                  "objfullname varchar2(2000); \n" +
                  "begin \n" +
                  "topfolderid := ? ; \n" +
                  "myid := ?; \n" +
                  "begin " + l_sql + "\n" +
                  "if fid_var.count >  0 then " + "\n" +
                  "for i in fid_var.first..fid_var.last loop "+ "\n" + 
                  "ret := 'n'; " + "\n" +
                  "if checkedfolderid <> fid_var(i) then " + "\n" +
                  "ret := bism_core.check_access_super_tree(fid_var(i),topfolderid,myid); " + "\n" + 
                  "checkedfolderid := fid_var(i); " + "\n" +
                  "checkedfolderresult := ret; "+ "\n" +
                  "else " + "\n" + 
                  "ret := checkedfolderresult; " + "\n" + 
                  "end if; " + "\n" +
                  "if ret = 'y' then  " + "\n" +
                  "objfullname := ' '; " + "\n" +
                  "isfirst := true; " + "\n" +
                  "for j in (select object_name from bism_objects start with object_id = oid_var(i) connect by prior folder_id = object_id and object_id != topfolderid order by level desc) loop " + "\n" +
                  "if length(j.object_name) + length(objfullname) <= 2000 then " + "\n" +
                  "if isfirst = true then " + "\n" +
                  "objfullname := j.object_name ; " + "\n" + 
                  "isfirst := false; " + "\n" +
                  "else " + "\n" +
                  "objfullname := objfullname||'/'||j.object_name ; " + "\n" +
                  "end if; " + "\n" +
                  "else " + "\n" +
                  "objfullname := objfullname||'...'; " + "\n" +
                  "goto exit_loop; " + "\n" +
                  "end if; " + "\n" +
                  "end loop; " + "\n" +
                  "<<exit_loop>> " + "\n" +
                  "matching_objects.extend(); " + "\n" +
                  "matching_objects(matching_objects.COUNT) := " + b_populateStmt + "\n" +
                  "end if; " +
                  "end loop; " + 
                  "end if; " +
                  "exception " + "\n" +
                  "when no_data_found then " + "\n" +
                  "matching_objects := null; " + "\n" +
                  "end; " + "\n" +
                  " ? := matching_objects; " + "\n" +
                  "end;";
    
    // The block has three placeholders in order: top folder id, caller id, then the out
    // collection. The out value is null when no_data_found reaches the inner block.
    OracleCallableStatement cs = (OracleCallableStatement) m_conn.prepareCall(l_SQL);        
    
    ((OracleStatement)cs).setQueryTimeout(0); 
    
    // The time limit is in milliseconds and the query timeout is in seconds; 2500 ms becomes 2 s.
    // A limit of 0 keeps the 0 timeout set above, which JDBC treats as no limit.
    int b_timeLimitInMilliSecs = a_searchControls.getTimeLimit();     
    if( b_timeLimitInMilliSecs != 0)
      ((OracleStatement)cs).setQueryTimeout(b_timeLimitInMilliSecs/1000);
    
    Query b_newPreparedQuery =  new Query(cs,b_attrbs2ReturnBitPattern.i,
                                b_matchAttrbsBitPattern.i,
                                null,
                                b_matchAttrbsPositions,l_localInsert);
    
    // Key format is case flag, ":", both user bit patterns in binary, then the operator chars. For
    // example, true, 5, 3 and "=" give "true:10111=".
    String b_newKey = new StringBuffer().append(new Boolean(a_searchControls.isCaseSensitive()).toString()).append(":").
    append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
    append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
    append(new String(a_operArray)).toString();
    
    m_subTreeSearchGeneratedSqlCache.put(b_newKey,b_newPreparedQuery);
        
    if (TRACE && m_errorHandler != null)
      trace(  null, "Exiting","buildSubTreeSQL()" );

    // Empty when all objects are returned, since no matching statement is generated then.
    return b_vector;
  }
  
}
