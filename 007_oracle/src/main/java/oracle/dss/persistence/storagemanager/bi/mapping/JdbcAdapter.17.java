package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleStatement;

/**
 * Adapter over a JDBC connection. Object type names and subject names are resolved to ids through
 * the two caches while queries are built.
 */
public class JdbcAdapter implements Adapter {
  private Connection m_conn = null;
  private Hashtable m_subjectNameToIdCache = null;
  private Hashtable m_objectTypeCache = null;
  private JdbcSessionVariables m_jdbcSessionVariables = null;

  /**
   * Builds and prepares the select over one folder's rows, filtered by the attributes in a_attrs
   * unless a_returnAllObjs is true. It fills a_matchAttrbsPositions and a_matchArgsVector so the
   * caller can bind the filter values in order.
   */
  private final PreparedStatement buildQueryStmt(	BIStorageManagerID a_smid, 
													Attributes a_attrs, 
													String[] a_attrsReturn, 
													boolean a_returnAllAttrbs, 
													boolean a_returnAllObjs, 
													LocalInserts a_localInsert, 
													IndexPositions a_matchAttrbsPositions, 
													Vector a_matchArgsVector,
													boolean a_isCaseSens) 
    throws BIInvalidAttributesException, BINamingException, SQLException
  {
    PreparedStatement l_pstmt = null;
    
    // A null storage manager id yields null rather than an exception, so callers must check the
    // result.
    if ( a_smid == null ) {
      return null;
    }
    
    String l_SQL = "select ";
    try 
    {
      int[] l_dataTypes = null;
      int[] l_dataSizes = null;
      Attribute l_bAttribute = null;
      
      IntArrayHolder b_dataTypes = new IntArrayHolder();
      IntArrayHolder b_dataSizes = new IntArrayHolder();
      
      // buildSqlKeywords replaces the initial "select " with the full select list and fills the
      // type and size arrays used when defining columns below.
      l_SQL = m_jdbcSessionVariables.getCommonUtil().buildSqlKeywords(a_attrsReturn, a_returnAllAttrbs, a_localInsert, b_dataTypes, b_dataSizes);
      
      l_dataTypes = b_dataTypes.array;
      l_dataSizes = b_dataSizes.array;

      boolean l_objectIdInsertedByCaller = false;
      boolean l_objectTypeIdInsertedByCaller = false;
      boolean l_objectNameInsertedByCaller = false;
      
      l_objectNameInsertedByCaller = a_localInsert.m_objectNameInsertedByCaller;
      l_objectIdInsertedByCaller = a_localInsert.m_objectIdInsertedByCaller;
      l_objectTypeIdInsertedByCaller = a_localInsert.m_objectTypeInsertedByCaller;
      
      // These three placeholders are left for the caller: the folder id and the two arguments of
      // bism_access_control.check_list_access. Only rows where that call yields 'y' and
      // user_visible is 'Y' are returned.
      l_SQL = l_SQL + " where folder_id = ? and user_visible = 'Y' ";
      l_SQL = l_SQL + " and 'y' = bism_access_control.check_list_access(?,?)  ";
      boolean b_bind_timeDateCreated = false;
      boolean b_bind_timeDateModified = false;
      java.sql.Date b_timeDateCreated_Object = null;
      java.sql.Date b_timeDateModified_Object = null;

      if ( a_returnAllObjs == false ) {
        boolean b_firstPredicateAdded = false;
        l_SQL = l_SQL + " and " ;
        // Positions count only the filter placeholders added below, starting at 1; the three
        // placeholders in the where clause written above are not counted. For example, object_type
        // plus a title containing a wildcard, case-insensitive, appends "object_type_id = ? and
        // UPPER(title) LIKE ? ESCAPE '#'". It sets OTI to 1 and T to 2, raises count by 2, and
        // appends the type id and then the uppercased title to the vector.
        int position = 1;
        
        // Check if the select list should be fetched based on object_type
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("object_type")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          Long b_TypeId =  (Long) m_objectTypeCache.get(b_value);
          // An object_type name not found in m_objectTypeCache is rejected with
          // JDBC_INVALID_ATTRB_VAL before any statement is prepared.
          if (b_TypeId == null) {
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",new Object[] {b_value,"object_type"},null);
          }
          
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and object_type_id = ? ";
          }
          else {
            l_SQL = l_SQL + " object_type_id = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.OTI = position;
          position++;
          
          a_matchArgsVector.addElement(b_TypeId);
          
          
        } // end if for object_type
        
        // Check if the select list should be fetched based on application
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("application")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          // replaceWildCard rewrites the value and sets the flag. With the flag set, the match
          // becomes LIKE with '#' as the escape character. Uppercasing happens after the rewrite
          // and leaves '#' unchanged, so the escape still holds in case-insensitive mode.
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " application ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {       
            // Both column and value are uppercased so the comparison ignores case; with
            // a_isCaseSens true the raw column is compared to the value as given.
            keyword = " UPPER(application) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.APP = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for application
        
        // Check if the select list should be fetched based on database
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("database")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " database ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(database) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.DB = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for database

        // Check if the select list should be fetched based on description
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("description")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " description ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(description) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.DESC = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for description

        // Check if the select list should be fetched based on keywords
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("keywords")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " keywords ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(keywords) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.KEY = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for keywords

        // Check if the select list should be fetched based on object_name
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("object_name")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " object_name ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(object_name) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.ON = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for object_name

        // Check if the select list should be fetched based on modified_by
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("modified_by")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          // The name is mapped to a subject id through m_subjectNameToIdCache. A name missing from
          // the cache puts null in the vector at this position.
          String b_subId = (String)m_subjectNameToIdCache.get(b_value);
          
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and last_modified_by = ? ";
          }
          else {
            l_SQL = l_SQL + " last_modified_by = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.LMB = position;
          position++;
          
          a_matchArgsVector.addElement(b_subId);
          
          
        } // end if for modified_by        

        // Check if the select list should be fetched based on title
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("title")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " title ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(title) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.T = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for title

        // Check if the select list should be fetched based on version
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("version")) != null )
        {
          // The version value must be an Integer; any other type fails with a ClassCastException
          // here.
          Integer b_value = (Integer)l_bAttribute.get();

          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and version = ? ";
          }
          else {
            l_SQL = l_SQL + " version = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.V = position;
          position++;
          
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for version
        
        // Check if the select list should be fetched based on created_by
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("created_by")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          // Same name-to-id lookup as for modified_by; an unknown name likewise yields null.
          String b_subId = (String)m_subjectNameToIdCache.get(b_value);
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and created_by = ? ";
          }
          else {
            b_firstPredicateAdded = true;
            l_SQL = l_SQL + " created_by = ? ";
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CB = position;
          position++;
          
          a_matchArgsVector.addElement(b_subId);
          
          
        } // end if for created_by        

        // Check if the select list should be fetched based on time_date_created
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("time_date_created")) != null )
        {
          Date b_value = (Date)l_bAttribute.get();

          b_bind_timeDateCreated = true;
          // The java.util.Date is carried over by its millisecond value into a java.sql.Date for
          // JDBC binding.
          b_timeDateCreated_Object = new java.sql.Date(b_value.getTime());

          if (b_firstPredicateAdded == true) {
            // trunc drops the column's time of day, so rows are matched on the day.
            l_SQL = l_SQL + " and trunc(time_date_created) = ? ";
          }
          else {
            l_SQL = l_SQL + " trunc(time_date_created) = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.TDC = position;
          position++;
          
          a_matchArgsVector.addElement(b_timeDateCreated_Object);
          
          
        } // end if for time_date_created        

        // Check if the select list should be fetched based on time_date_modified
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("time_date_modified")) != null )
        {
          Date b_value = (Date)l_bAttribute.get();
          
          b_bind_timeDateModified = true;
          b_timeDateModified_Object = new java.sql.Date(b_value.getTime());

          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and trunc(time_date_modified) = ? ";
          }
          else {
            l_SQL = l_SQL + " trunc(time_date_modified) = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.TDM = position;
          position++;
          
          a_matchArgsVector.addElement(b_timeDateModified_Object);
          
          
        } // end if for time_date_modified        
        
        // Check if the select list should be fetched based on object_id
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("object_id")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and object_id =  ? ";
          }
          else {
            l_SQL = l_SQL + " object_id = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.OID = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
        } // end if for object_id

        // Check if the select list should be fetched based on application_subtype1
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("application_subtype1")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " application_subtype1 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(application_subtype1) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.AST1 = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for application_subtype1
        
        // Check if the select list should be fetched based on comp_subtype1
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("comp_subtype1")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " comp_subtype1 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(comp_subtype1) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CST1 = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for comp_subtype1
        
        // Check if the select list should be fetched based on comp_subtype2
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("comp_subtype2")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " comp_subtype2 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(comp_subtype2) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CST2 = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for comp_subtype2
        
        // Check if the select list should be fetched based on comp_subtype3
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("comp_subtype3")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " comp_subtype3 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {       
            keyword = " UPPER(comp_subtype3) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CST3 = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for comp_subtype3
        
      }
      
      // The statement is only prepared here; none of the placeholders are bound, that is left to
      // the caller using the recorded positions and values.
      l_pstmt = m_conn.prepareStatement(l_SQL);
      
      // Column types are predefined for each select-list column, 1-based, from the arrays filled
      // by buildSqlKeywords. l_dataSizes must be at least as long as l_dataTypes, and a size of -1
      // means the type is defined without a size. The cast needs the statement to come from the
      // Oracle driver.
      for (int i=0;i<l_dataTypes.length;i++) {
        
        if (l_dataSizes[i] != -1) {
          ( (OracleStatement)l_pstmt).defineColumnType(i+1,l_dataTypes[i], l_dataSizes[i]);
        }
        else {
          ( (OracleStatement)l_pstmt).defineColumnType(i+1,l_dataTypes[i]);
        }
      }
    }
    catch (SQLException e)
    {
      l_pstmt = null;
      throw e;
    }
    catch (BIInvalidAttributesException e) {
      // Rethrown as is, so the wrapping below applies only to other naming errors, such as those
      // from Attribute.get().
      throw e;
    }
    catch (NamingException ne) {
      if(l_pstmt!= null) {
        l_pstmt = null;
      }
      // Naming errors leave the method as BINamingException, and no statement is returned.
      throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
    }
    
    return l_pstmt;
  }
};
