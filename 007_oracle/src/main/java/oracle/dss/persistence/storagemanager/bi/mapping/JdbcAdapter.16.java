package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.Reader;
import java.io.StringReader;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

public class JdbcAdapter implements Adapter
{
  
  private BIStorageManagerID m_thisUserId = null;
  /**
   * Maps a Long type id to its name for reading rows; m_objectTypeCache holds the reverse, name to
   * Long id, for writing.
   */
  private Hashtable m_classNamesCache = null;
  private Hashtable m_errorMessages = null;
  private Hashtable m_subjectIdToNameCache = null;
  private Hashtable m_objectTypeCache = null;
  
  /**
   * One statement is reused by every call: setObjectAttributes sets its parameters and then
   * executes it, so two calls must not interleave on it.
   */
  private OracleCallableStatement m_rebindTopLevelObjStmt = null;
    
  /**
   * Binds every parameter of m_rebindTopLevelObjStmt from the object's attributes and runs it
   * once. Parameters 1 and 10 hold the target id; 2, 11 and 12 the current user; 3 the visibility
   * flag; 4 the type id; 5 the version; 6 and 7 a_date; 8 and 24 the object id; 9 the container
   * id. Then 13 holds the name; 14 to 18 title, application, database, description and keywords;
   * 19 the XML; 20 to 23 the subtypes.
   */
  private final void setObjectAttributes(BIStorageManagerID a_smid,
                                         StateAgent a_object,
                                         boolean a_isTopLevelObject,
                                         byte[] a_objId,
                                         byte[] a_contId,
                                         Timestamp a_date,
                                         Hashtable a_xmlHolder,
                                         int a_aggregateInfo,
                                         boolean a_useUpdStmtForTopObj)
         throws BINameAlreadyBoundException, BICannotProceedException, 
                BINamingException
  {
    boolean b_isAnonymous = true;
    Attribute l_bAttribute = null;
    String b_name = null;
    try
    {
      Attributes f_attrsIn = a_object.getAttributes();
      // A null a_smid is rejected before any parameter is bound.
      if( a_smid == null) 
         throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()", "FID_NOT_SPECIFIED_IN_BIND", null);
      
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(1, a_smid.toByteArray());
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(2, m_thisUserId.toByteArray());
      
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(10, a_smid.toByteArray());
      
      // Parameters 8 and 24 are bound only for a non-null a_objId; otherwise the shared statement
      // keeps whatever an earlier call bound there.
      if( a_objId != null )
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(8, a_objId);
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(24, a_objId);
      }
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(9, a_contId);
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(11, m_thisUserId.toByteArray());
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(12, m_thisUserId.toByteArray());
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(6, a_date);
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(7, a_date);
      
      String a_xml = a_object.getXMLStream();
      
      if( a_xml != null )
      {          
        // Up to 32500 characters are streamed whole. Anything longer, say 40000 characters, binds
        // only the first 32500 and records the object in a_xmlHolder, which must then be non-null.
        if(a_xml.length() <= 32500)
           ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, new StringReader(a_xml), a_xml.length());
        else
        {
           // only the first 32500 characters go in here; the object is kept for the rest
           ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, new StringReader(a_xml), 32500);
           a_xmlHolder.put(toString(a_objId), a_object);
         }
      }
      else
         ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, new StringReader(new String("")), 0);

      // Parameter 3 becomes "N" for an explicit false. It becomes "Y" for a top-level object
      // flagged true or with no flag, and "N" for a nested object with no flag. A nested object
      // flagged true leaves parameter 3 as bound before and stays anonymous.
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("user_visible")) != null))
      {
        Boolean b_value = (Boolean)l_bAttribute.get();

        if( b_value.booleanValue() )
        {
          if(a_isTopLevelObject)
          {
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
            b_isAnonymous = false;
          }
        }
        else
        {
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
          b_isAnonymous = true;
        }
      }
      else
      {
        if(a_isTopLevelObject)
        {
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
          b_isAnonymous = false;
        }
        else
        {
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
          b_isAnonymous = true;
        }
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("application")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("database")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("description")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("keywords")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("object_name")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        // The name depends on b_isAnonymous from the user_visible step, so that step must run
        // first. Only a visible top-level object keeps its object_name; any other gets "SYS-" plus
        // its id, and the given name is dropped.
        if( !b_isAnonymous )
        {
          b_name = b_value;
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, b_value);
        }
        else
        {
          b_name = new StringBuffer().append("SYS-").append(toString(a_objId)).toString();
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, b_name);
          b_isAnonymous = true;
        }
      }
      else 
      {
        b_isAnonymous    = true;
        b_name           = new StringBuffer().append("SYS-").append(toString(a_objId)).toString();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, b_name);
      }
      // modified_by is not written here
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("modified_by")) != null))
      {
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("title")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14, null);
      }
      // A missing version is stored as -1.
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("version")) != null))
      {
        Integer b_value = (Integer)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5, b_value.intValue());
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5, -1);
      }
      
      // Ignore created_by
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("created_by")) != null))
      {
        String b_value = (String)l_bAttribute.get();
      }
      
      // object_type is required and must be a key of m_objectTypeCache. A missing or unknown type
      // throws before executeUpdate, so nothing is written.
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("object_type")) != null))
      {
        String b_value = (String)l_bAttribute.get();

        Long b_i = (Long)m_objectTypeCache.get(b_value);

        if( b_i == null )
          throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[] {b_value, "object_type"}, null);

        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(4, b_i.longValue());
      }
      else
      {
        System.out.println("\n\n***PANIC2 : OBJECT_TYPE not specified, integrity check will fail\n\n");
        throw JdbcAdapterExceptionHandler.getBICannotProceedException("rebind()", new Object[] { "JDBC_ATTRB_NOT_SPECIFIED", "object_type" }, null);
      }
      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("application_subtype1")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20, null);
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("comp_subtype1")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21, null);
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("comp_subtype2")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22, null);
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("comp_subtype3")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23, null);
      }
     
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).executeUpdate();
    }
    catch(SQLException sqle)
    {
        // ORA-00001 is split by constraint name: a clash on BISM_OBJECTS_UK1 means the name is
        // taken, and one on BISM_AGGREGATES_PK means the relation already exists. Every other SQL
        // error is wrapped as a naming exception.
        String b_msg = sqle.getMessage();
        if(b_msg.startsWith("ORA-00001:") && (b_msg.indexOf("BISM_OBJECTS_UK1") != -1))
          throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
        else if(b_msg.startsWith("ORA-00001:") && (b_msg.indexOf("BISM_AGGREGATES_PK") != -1))
          throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()", "RELATION_EXISTS", null);
        else
          throw JdbcAdapterExceptionHandler.getBINamingException(sqle, null);
    }
    catch( NamingException ne ) 
    {
       throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
    }
  }
  /**
   * Reads the current row into attributes. Column 1 is the flag, 2 the type id, 3 the version, 4
   * and 5 the times, 6 the object id, 8 the folder id and 9 and 10 the creator and modifier. Then
   * 11 holds the name, 12 to 16 the text fields, then the optional XML and four subtypes. A folder
   * row read without a_retrieveAllAttrbs yields only object_type, object_id and object_name.
   */
  private final Attributes retrieveAttributes(OracleResultSet a_rset, 
                                              boolean a_retrieveAllAttrbs, 
                                              boolean a_xmlRetrieved)
  {
    if( a_rset == null )
      return null;

    try {
      boolean b_currentRowIsObject = false;

      Reader l_xmlReader = null;
      BasicAttributes l_battrs = new BasicAttributes();

      long l_objectTypeId = a_rset.getLong(2);
      String object_type = (String)m_classNamesCache.get(new Long(l_objectTypeId));
      l_battrs.put("object_type", object_type);

      // rows of type 100 are folders, everything else is an object
      if(l_objectTypeId != 100)
        b_currentRowIsObject = true;

      if(a_retrieveAllAttrbs || b_currentRowIsObject)
      {
        String l_userVisible = a_rset.getString(1);
        l_battrs.put("user_visible", new Boolean(l_userVisible.equals("Y")));

        long l_version = a_rset.getLong(3);
        // The version is narrowed to int, matching the Integer written by setObjectAttributes; a
        // stored value beyond int range wraps.
        l_battrs.put("version", new Integer((int)l_version));

        Timestamp l_d1 = a_rset.getTimestamp(4);
        Date l_d11 = new Date(l_d1.getTime());
        l_battrs.put("time_date_created", l_d11);

        Timestamp l_d2 = a_rset.getTimestamp(5);
        Date l_d21 = new Date(l_d2.getTime());
        l_battrs.put("time_date_modified", l_d21);
      }

      byte[] l_bArrayObjId = a_rset.getBytes(6);
      l_battrs.put("object_id", new BIStorageManagerID("", l_bArrayObjId, l_objectTypeId).toString());

      if(a_retrieveAllAttrbs || b_currentRowIsObject)
      {
        byte[] l_bArrayFolderId = a_rset.getBytes(8);
        l_battrs.put("FOLDER_ID", new BIStorageManagerID("", l_bArrayFolderId, 100).toString());  // FOLDER_ID object type

        byte[] l_bCreatedBy = a_rset.getBytes(9);
        String b_createdBy = toString(l_bCreatedBy);
        if ( b_createdBy != null )
        {
          // An id absent from m_subjectIdToNameCache still adds the attribute, with a null value.
          String b_subName = (String)m_subjectIdToNameCache.get(b_createdBy);
          l_battrs.put("created_by", b_subName);
        }

        byte[] l_bModifiedBy = a_rset.getBytes(10);
        String b_ModifiedBy = toString(l_bModifiedBy);
        if ( b_ModifiedBy != null )
        {
          String b_subName = (String)m_subjectIdToNameCache.get(b_ModifiedBy);
          l_battrs.put("modified_by", b_subName);
        }
      }

      String l_objectName = a_rset.getString(11);
      l_battrs.put("object_name", l_objectName);

      if(a_retrieveAllAttrbs || b_currentRowIsObject)
      {
        String l_title = a_rset.getString(12);
        l_battrs.put("title", l_title);

        String l_application = a_rset.getString(13);
        l_battrs.put("application", l_application);

        String l_database = a_rset.getString(14);
        l_battrs.put("database", l_database);

        String l_description = a_rset.getString(15);
        l_battrs.put("description", l_description);

        String l_keywords = a_rset.getString(16);
        l_battrs.put("keywords", l_keywords);

        // The XML column is read only for object rows when a_xmlRetrieved is set, so the subtypes
        // start at column 18 then and at 17 otherwise. A folder row must therefore not carry an
        // XML column even when a_xmlRetrieved is true.
        int b_colNumber = 17;

        if( b_currentRowIsObject && a_xmlRetrieved )
        {
          int b_length = 0;
          // The XML is copied in chunks of 20000 characters, so 45000 characters take reads of
          // 20000, 20000 and 5000. A null or empty column leaves the XML attribute unset.
          char b_buffer[] = new char[20000];
          StringBuffer b_tempBuffer = new StringBuffer();

          l_xmlReader = a_rset.getCharacterStream(b_colNumber++);
          boolean b_xmlDataRead = false;
          while( (l_xmlReader != null) && ((b_length = l_xmlReader.read(b_buffer)) != -1) )
          {
            b_xmlDataRead = true;
            b_tempBuffer.append(b_buffer, 0, b_length);
          }

          if( l_xmlReader != null )
            l_xmlReader.close();

          if( b_xmlDataRead )
            l_battrs.put("XML", b_tempBuffer.toString());
        }

        String l_appType1 = a_rset.getString(b_colNumber++);
        l_battrs.put("application_subtype1", l_appType1);

        String l_compType1 = a_rset.getString(b_colNumber++);
        l_battrs.put("comp_subtype1", l_compType1);

        String l_compType2 = a_rset.getString(b_colNumber++);
        l_battrs.put("comp_subtype2", l_compType2);

        String l_compType3 = a_rset.getString(b_colNumber++);
        l_battrs.put("comp_subtype3", l_compType3);
      }
      return l_battrs;
    }
    catch(java.lang.Exception e)
    {
      // Any failure, such as a null flag or timestamp being dereferenced, is printed, and the
      // method returns null rather than throwing.
      e.printStackTrace();
    }
    return null;
  }
  /**
   * Replaces the whole table on each call; keys are the bare codes that getErrorMessage cuts from
   * a message.
   */
  private final void populateErrorMessages()
  {
     m_errorMessages = new Hashtable();
     m_errorMessages.put("ORA-00001", "Object already exists");
     m_errorMessages.put("ORA-20000", "Insufficient Privileges to Delete Folder");
     m_errorMessages.put("ORA-20333", "User Could Not Be Authenticated");
     m_errorMessages.put("ORA-20334", "User Exists Multiple Times in BISM_SUBJECTS");
     m_errorMessages.put("ORA-20337", "Grantee Not Found in BISM_SUBJECTS table");
     m_errorMessages.put("ORA-01692", "Cannot extend lob segment in tablespace");
  }  
  /**
   * Picks the exception by the text before the first colon: "ORA-20200: ..." gives name-not-found,
   * "ORA-20201: ..." gives already-bound, anything else a general naming exception. The exception
   * is returned, not thrown.
   */
  private final Exception throwException(Exception e)
  {
    String l_key = null;
    StringTokenizer l_st = new StringTokenizer(e.getMessage(), ":");
    if(l_st.hasMoreTokens())
      l_key = (String)l_st.nextToken();
    if("ORA-20200".equals(l_key))
      return new BINameNotFoundException(e.getMessage(), null);
    if("ORA-20201".equals(l_key))
      return new BINameAlreadyBoundException(e.getMessage(), null);

    return new BINamingException(e.getMessage(), null);
  }
  /**
   * Looks up the code before the first colon, so "ORA-00001: ..." becomes "Object already exists",
   * and an unknown code returns a_msg unchanged. populateErrorMessages must have run first, or the
   * lookup hits a null table.
   */
  private final String getErrorMessage(String a_msg)
  {
    String l_key = null;
    String l_error = null;
    StringTokenizer l_st = new StringTokenizer(a_msg, ":");
    if(l_st.hasMoreTokens())
      l_key = (String)l_st.nextToken();
    if( l_key != null )
      l_error = (String)m_errorMessages.get(l_key);
    if(l_error == null)
      l_error = a_msg;
    return l_error;
  }

}
