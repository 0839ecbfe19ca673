package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.gss.util.NLSLocale;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.driver.OracleResultSetMetaData;

public class JdbcCommonUtil
{
  private Hashtable m_classNamesCache = null;
  private Hashtable m_subjectIdToNameCache  = null;
  private Hashtable m_subjectNameToIdCache  = null;
  /**
   * Lookup table for the hex digits. It is indexed only by values 0 to 15, after masking a nibble.
   */
  static String pseudo[] = {"0","1","2","3","4","5","6","7","8","9","A",
                          "B","C","D","E","F"};

  private ErrorHandler m_errorHandler = null;
  private String m_thisClassName = null;

  /**
   * Constructor for the class
   * @param a_subjectIdToNameCache subject id to name cache to be used
   * @param a_subjectNameToIdCache subject name to id cache to be used
   * @param a_classNamesCache classNamesCache to be used
   */
  public JdbcCommonUtil(Hashtable a_subjectIdToNameCache, Hashtable a_subjectNameToIdCache, 
                        Hashtable a_classNamesCache)
  {
    m_subjectIdToNameCache = a_subjectIdToNameCache;
    m_subjectNameToIdCache = a_subjectNameToIdCache;
    m_classNamesCache = a_classNamesCache;
    // getClass() is used, so a subclass logs under its own name.
    m_thisClassName = getClass().getName();
  }

  public void setErrorHandler( ErrorHandler a_errorHandler )
  {
    m_errorHandler = a_errorHandler;
  }

  /**
   * Log derivation error for debugging
   */
  final public void log( Throwable a_t, String a_msg, String a_routine )
  {
    // Nothing is logged until setErrorHandler has been given a non-null handler.
    if ( m_errorHandler != null )
       m_errorHandler.log( a_msg, m_thisClassName, a_routine  );
  }

  /**
   * This method doubles every occurrence of the string terminator (')
   * in the string (i.e. one occurrence in the string will be replaced
   * by two occurrences).
   *
   * @param a_str input string
   * @return String string with all occurrences of the string terminator
   *                doubled
   */
  final public String replaceStringTerminator(String a_str)
  {
    if (a_str == null || a_str.length()  == 0)
      return a_str;

    final char oldChar = '\'';
    char[] b_charArray = a_str.toCharArray();
    //count string terminators in the string
    int ii = 0, count = 0;
    while (ii < b_charArray.length)
    {
      if (b_charArray[ii++] == oldChar)
         count++;
    }
    // With no quotes, the original instance is returned rather than a copy.
    if (count == 0)
      return a_str;
    char[] buf = new char[b_charArray.length + count];
    int i = 0;
    for (int j = 0; j < b_charArray.length; j++)
    {
      buf[i] = b_charArray[j];
      if (b_charArray[j] == oldChar)
      {
        // A quote is written twice, and the extra ++i keeps the write position one ahead of the
        // read position for each quote seen so far.
        buf[++i] = oldChar;
      }
      i++;
    }
    return new String(buf);
  }

  /**
   * This method converts a byte array to a string  using
   * characters 0,1,...A,B,...F.
   *
   * @param a_bArray array from which to generate the string.
   * @return String string generated from the array.
   */
  final public static String toString(byte[] a_bArray)
  {
    byte ch = 0x00;
      if ((a_bArray == null) || (a_bArray.length <= 0))
          return null;

      StringBuffer buf = new StringBuffer(a_bArray.length * 2);
      for (int i = 0; i < a_bArray.length; i++)
      {
          // convert the byte to an int.
          ch = (byte) (a_bArray[i] & 0xF0);
          // The byte is promoted to a sign-extended int before the shift, so the result must be
          // masked again. For 0xAF: 0xAF & 0xF0 is 0xA0, shifting gives 0xFA, and masking gives
          // 0x0A, which is "A". The low nibble 0x0F gives "F", so the result is "AF".
          ch = (byte) (ch >>> 4);
          // remove the sign bits
          ch = (byte) (ch & 0x0F);
          buf = buf.append(pseudo[(int) ch]);
          ch = (byte) (a_bArray[i] & 0x0F);
          // we don't have to remove the sign bits
          buf = buf.append(pseudo[(int) ch]);  // use table lookup to convert to ASCII
      }
      return buf.toString();
  }

  /**
   * This method constructs an attributes object which is then copied to
   * the query result.  It uses the resultset associated with the query to
   * determine the names of the columns to form the attributes name.
   * Only known columns are mapped to an attribute; other columns are ignored.
   *
   * @param a_rset resultset collected by the query associated with the short retrieve
   * @return Attributes object which is used as a storage container for attributes
   * @throws SQLException any database error
   */
  final public Attributes retrieveDynamicAttributes(OracleResultSet a_rset) throws SQLException
  {
    BasicAttributes b_attrs = new BasicAttributes();
    long l_objectType = 0;
    String l_objectId = null;
    String l_objectName = null;
    byte[] l_bArray = null;
    //each known column in the resultset is retrieved and assigned to an
    //attribute, chosen by the column type and the column name.
    OracleResultSetMetaData l_rsetMetaData = (OracleResultSetMetaData)a_rset.getMetaData();
    int l_columnCount = l_rsetMetaData.getColumnCount();
    for(int i=0; i<l_columnCount; i++)
    {
      if ( l_rsetMetaData.getColumnType(i+1) == Types.VARCHAR)
      {
        String b_name = l_rsetMetaData.getColumnName(i+1);
        String b_value = a_rset.getString(i+1);
        // VARCHAR column names are compared case-sensitively, while the other column types are
        // matched ignoring case.
        if ( b_name.equals("OBJECT_NAME") )
           b_attrs.put(new BasicAttribute( "object_name",b_value));
        else if ( b_name.equals("USER_VISIBLE") )
           b_attrs.put(new BasicAttribute( "user_visible",( b_value.equalsIgnoreCase("Y") ? new Boolean(true):new Boolean(false) )));
        else if ( b_name.equals("TITLE") )
           b_attrs.put(new BasicAttribute( "title",b_value));
        else if ( b_name.equals("APPLICATION") )
           b_attrs.put(new BasicAttribute( "application",b_value));
        else if ( b_name.equals("DATABASE") )
           b_attrs.put(new BasicAttribute( "database",b_value));
        else if ( b_name.equals("DESCRIPTION") )
           b_attrs.put(new BasicAttribute( "description",b_value));
        else if ( b_name.equals("KEYWORDS") )
           b_attrs.put(new BasicAttribute( "keywords",b_value));
        else if ( b_name.equals("APPLICATION_SUBTYPE1") )
           b_attrs.put(new BasicAttribute( "application_subtype1",b_value));
        else if ( b_name.equals("COMP_SUBTYPE1") )
           b_attrs.put(new BasicAttribute( "comp_subtype1",b_value));
        else if ( b_name.equals("COMP_SUBTYPE2") )
           b_attrs.put(new BasicAttribute( "comp_subtype2",b_value));
        else if ( b_name.equals("COMP_SUBTYPE3") )
           b_attrs.put(new BasicAttribute( "comp_subtype3",b_value));
     }
     else if ( l_rsetMetaData.getColumnType(i+1) == Types.VARBINARY)
     {
       String b_name = l_rsetMetaData.getColumnName(i+1);
       byte [] b_value = a_rset.getBytes(i+1);
       if ( b_name.equalsIgnoreCase("object_id") )
       {
         l_bArray = b_value;
         l_objectId = toString(b_value);
         // object_id is emitted as "type:hex id" only once both columns have been seen, so
         // whichever of the two comes second adds it. A type id of 0 counts as not yet read.
         if ( l_objectType != 0)
          b_attrs.put(new BasicAttribute( "object_id",String.valueOf(l_objectType) + ":" + l_objectId));
       }
       else
       {
          // Any binary column other than object_id names a subject. LAST_MODIFIED_BY maps to
          // modified_by, and every other such column is stored as created_by.
          String b_subId = toString(b_value);
          String b_subName = (b_subId == null) ? null : (String)m_subjectIdToNameCache.get(b_subId) ;
          if ( b_name.equalsIgnoreCase( "LAST_MODIFIED_BY") )
            b_attrs.put(new BasicAttribute("modified_by", b_subName) );
          else
            b_attrs.put(new BasicAttribute("created_by", b_subName) );
       }
     }
     //Object has been created/modified.
     else if ( l_rsetMetaData.getColumnType(i+1) == Types.TIMESTAMP)
     {
        String b_name = l_rsetMetaData.getColumnName(i+1);
       if ( b_name.equalsIgnoreCase("TIME_DATE_CREATED") )
         b_attrs.put( new BasicAttribute ("time_date_created" , new Date(a_rset.getTimestamp(i+1).getTime())));
       else if ( b_name.equalsIgnoreCase("TIME_DATE_MODIFIED"))
          b_attrs.put( new BasicAttribute ("time_date_modified" , new Date(a_rset.getTimestamp(i+1).getTime())));
     }
     else if ( l_rsetMetaData.getColumnType(i+1) == Types.NUMERIC)
     {
       String b_name = l_rsetMetaData.getColumnName(i+1);
       if ( b_name.equalsIgnoreCase("object_type_id") )
       {
         l_objectType = a_rset.getLong(i+1);
         String b_typeName = (String)m_classNamesCache.get( new Long(l_objectType));
         b_attrs.put(new BasicAttribute ("object_type", b_typeName));
         if (l_objectId != null)
            b_attrs.put(new BasicAttribute( "object_id", String.valueOf(l_objectType) + ":" + l_objectId));
       }
       else
       {
         long b_ver = a_rset.getLong(i+1);
         b_attrs.put(new BasicAttribute( "version", new Integer((int)b_ver)));
       }
     }
     //The CLOB column holds the xml, which is added as an attribute.
     else if (l_rsetMetaData.getColumnType(i+1) == Types.CLOB)
     {
       try
       {
         l_rsetMetaData.getColumnName(i+1);
         int b_length = 0;
         // The CLOB is copied in 20000-char chunks. A read error is printed, and the column is
         // skipped while the rest of the row is kept.
         char [] b_buffer = new char[20000];
         StringBuffer b_tempBuffer = new StringBuffer();
         Reader l_xmlReader = a_rset.getCharacterStream(i+1);
         boolean b_xmlDataRead = false;
         while ( (l_xmlReader != null) && ((b_length = l_xmlReader.read(b_buffer)) != -1))
         {
           b_xmlDataRead = true;
           b_tempBuffer.append(b_buffer,0,b_length);
         }
         if ( l_xmlReader != null )
           l_xmlReader.close();
         if ( b_xmlDataRead )
         {
           b_attrs.put( "XML", b_tempBuffer.toString());
         }
       }
       catch ( IOException e)
       {
         e.printStackTrace();
       }
     }
     else // columns of any other type are ignored
     {
        l_rsetMetaData.getColumnName(i+1);
     }
    }
    return b_attrs;
   }

  /**
   * @return classNames cache map
   */
  final public Hashtable getClassNamesCache()
  {
    // Returns the shared table itself, so changes made through it affect every holder of that
    // table.
    return m_classNamesCache;
  }

   /**
   * This method constructs an attributes object which is then copied to
   * the query result.  The columns of the resultset are read by position.
   *
   * @param a_rset resultset collected by the query associated with the short retrieve
   * @param a_retrieveAllAttrbs true if all columns are in the resultset
   *                            false if only the some of the userObjectColumns
   *                            are in the resultset
   * @param a_xmlRetrieved false long type for xml not retrieved into the resultset
   *                            true long type for column is retireved into the resultset
   * @return Attributes object which is used as a storage container for attributes,
   *         null if the resultset is null or an error occurs
   */
  final public Attributes retrieveObjectAttributes(OracleResultSet a_rset, boolean a_retrieveAllAttrbs,
                                                   boolean a_xmlRetrieved)
  {
    if ( a_rset == null )
      return null;
     try
    {
    boolean b_currentRowIsObject = false;
    Reader l_xmlReader = null;
    BasicAttributes l_battrs =new BasicAttributes();
    //object_type_id must be retrieved.
    long l_objectTypeId = a_rset.getLong(2);
    String object_type = (String)m_classNamesCache.get(new Long(l_objectTypeId));
    l_battrs.put("object_type", object_type);
    //object_type_id per row is used to determine type of object.
    //This is also used to determine if the remaining attributes are
    //retrieved.
    if ( l_objectTypeId != 100L)
        b_currentRowIsObject = true;
    if (a_retrieveAllAttrbs || b_currentRowIsObject)
    {
       //user_visible is mapped to true if Y, false otherwise
       String l_userVisible = a_rset.getString(1);
       l_battrs.put("user_visible", new Boolean( l_userVisible.equals("Y")));
       //version should be retrieved.
       long l_version = a_rset.getLong(3);
       l_battrs.put("version", new Integer( (int)l_version));
       //time_date_created and time_date_modified should be retrieved.
       Timestamp l_d1 = a_rset.getTimestamp(4);
       Date l_d11 = new Date (l_d1.getTime());
       l_battrs.put("time_date_created", l_d11);
       Timestamp l_d2 = a_rset.getTimestamp(5);
       Date l_d21 = new Date( l_d2.getTime());
       l_battrs.put("time_date_modified",l_d21);
    }
    //object_id has to be retrieved.
    byte[] l_bArrayObjId = a_rset.getBytes(6);
    //object id set to attributes.
    l_battrs.put("object_id",
                          ((new BIStorageManagerID("", l_bArrayObjId, l_objectTypeId)).toString()));
    if (a_retrieveAllAttrbs || b_currentRowIsObject)
     {
       //container_id has to be retireved. byte array converted to string.
       byte[] l_bArrayFolderId = a_rset.getBytes(7);
       // The folder id is always built with type 100, whatever the row's own type.
       l_battrs.put("FOLDER_ID",
                              ((new BIStorageManagerID("", l_bArrayFolderId,
                                                       100L)).toString()));
       //created_by and modified_by should be retrieved. Strings representing creator and modifier
       //are obtained using the id to name translator.
       byte[] l_bCreatedBy = a_rset.getBytes(8);
       String b_createdBy = toString(l_bCreatedBy);
       // A null or empty subject id adds no attribute. An id the cache does not know still adds
       // the attribute, holding null.
       if (b_createdBy != null)
       {
         String b_subName = (String)m_subjectIdToNameCache.get(b_createdBy );
         l_battrs.put("created_by",b_subName);
       }
       byte[] l_bModifiedBy = a_rset.getBytes(9);
       String b_ModifiedBy=toString(l_bModifiedBy);
       if (b_ModifiedBy != null)
       {
         String b_subName = (String)m_subjectIdToNameCache.get(b_ModifiedBy );
         l_battrs.put("modified_by",b_subName);
       }
     }
    //object_name is always set
    String l_objectName = a_rset.getString(10);
    l_battrs.put("object_name", l_objectName);
    if (a_retrieveAllAttrbs|| b_currentRowIsObject)
      {
        String l_title = a_rset.getString(11);
        l_battrs.put( "title",l_title);
        String l_application = a_rset.getString(12);
        l_battrs.put( "application",l_application);
        String l_database = a_rset.getString(13);
        l_battrs.put( "database",l_database);
        String l_description = a_rset.getString(14);
        l_battrs.put( "description",l_description);
        String l_keywords = a_rset.getString(15);
        l_battrs.put("keywords",l_keywords);
        int b_colNumber = 16; // keywords set on previous step
        // The XML column is read only for object rows when a_xmlRetrieved is true. Otherwise the
        // subtype columns start at 16 instead of 17.
        if ( b_currentRowIsObject && a_xmlRetrieved)
        {
          int b_length = 0;
          char [] b_buffer = new char[20000];
          StringBuffer b_tempBuffer = new StringBuffer();
          l_xmlReader = a_rset.getCharacterStream(b_colNumber++);
          boolean b_xmlDataRead = false;
          while ( (l_xmlReader != null) && ((b_length = l_xmlReader.read(b_buffer)) != -1))
          {
             b_xmlDataRead = true;
             b_tempBuffer.append(b_buffer,0,b_length);
          }
          if ( l_xmlReader != null )
               l_xmlReader.close();
          // An empty or null CLOB adds no XML attribute.
          if ( b_xmlDataRead )
          {
             l_battrs.put( "XML", b_tempBuffer.toString());
          }
          b_buffer = null;
        }
        String l_appType1 = a_rset.getString(b_colNumber++);//applicationType1
        l_battrs.put( "application_subtype1",l_appType1);
        String l_compType1 = a_rset.getString(b_colNumber++);//componentType1
        l_battrs.put( "comp_subtype1",l_compType1);
        String l_compType2 = a_rset.getString(b_colNumber++);//componentType2
        l_battrs.put( "comp_subtype2",l_compType2);
        String l_compType3 = a_rset.getString(b_colNumber++);//componentType3
        l_battrs.put( "comp_subtype3",l_compType3);
      }
     return l_battrs;
    }
    catch( Exception e)
    {
e.printStackTrace();
      return null;
    }
  }

  /**
   * This method checks whether the error is something we should not proceed and
   * should throw back to the user or just return a string, which can be used for
   * further processing.
   *
   * @param a_exception SQLException which is generated due to folder rename, rename or
   *                    move operations.
   * @exception BINameNotFoundException
   * @exception BINoPermissionException
   */
  public String throwIfCantProceed(SQLException a_exception) throws
          BINameNotFoundException, BINoPermissionException
  {
    String b_msg = a_exception.getMessage();
    //Proceeding is not allowed in these cases.
    if (b_msg.indexOf("ORA-20250") != -1)
    {
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException(
              "ORA-20250", null);
    }
    if (b_msg.indexOf("ORA-20200") != -1)
    {
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException(
              "ORA-20200", null);
    }
    if (b_msg.indexOf("ORA-20203") != -1)
    {
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException(
              "ORA-20203", null);
    }
    if (b_msg.indexOf("ORA-20405") != -1)
    {
      throw JdbcAdapterExceptionHandler.getBINoPermissionException(
              "ORA-20405", null);
    }
    if (b_msg.indexOf("ORA-20401") != -1)
    {
      throw JdbcAdapterExceptionHandler.getBINoPermissionException(
              "ORA-20401", null);
    }
	if (b_msg.indexOf("ORA-20301") != -1)
    {
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException(
              "ORA-20301", null);
    }
    //Proceeding is possible in these cases.
    if (b_msg.indexOf("ORA-20204") != -1)
    {
      return JdbcAdapterExceptionHandler.getResourceString(
              "ORA-20204", false, true);
    }
    if (b_msg.indexOf("ORA-20406") != -1)
    {
      return JdbcAdapterExceptionHandler.getResourceString(
              "ORA-20406", false, true);
    }
    if (b_msg.indexOf("ORA-20402") != -1)
    {
      return JdbcAdapterExceptionHandler.getResourceString(
              "ORA-20402", false, true);
    }
	if (b_msg.indexOf("ORA-20302") != -1)
    {
      return JdbcAdapterExceptionHandler.getResourceString(
              "ORA-20302", false, true);
    }
    // A message that contains none of the listed codes returns null.
    return null;
  }

  /**
   * Create an sql statement using the attributes parameter fetched from the user
   * @param a_attrsReturn input string array representing the attributes
   * @param a_returnAllAttrbs boolean value which defines if all attributes have to be returned.
   * @param a_localInsert insert status of object_name, object_type_id, object_id
   * @param a_dataTypes data types of attributes set.
   * @param a_dataSizes data sizes of attributes set
   * @return Sql keywords/attributes string
   */
  final public String buildSqlKeywords(String[] a_attrsReturn, boolean a_returnAllAttrbs,
                                 LocalInserts a_localInsert, IntArrayHolder a_dataTypes,
                                 IntArrayHolder a_dataSizes)
  {
    // Both holders are reset first, so no array from an earlier call survives. An empty
    // a_attrsReturn still selects the three columns the adapter always adds.
    a_dataTypes.array = null;
    a_dataSizes.array = null;
    //"select" statement for the sql operation
    String l_SQL = "select ";
    // object_id, object_type_id, and object_name could be inserted by the
    // user or by the adapter internally. This is recorded in a_localInsert.
    boolean l_objectIdInsertedByCaller = false;
    boolean l_objectTypeIdInsertedByCaller = false;
    boolean l_objectNameInsertedByCaller = false;
    if ( !a_returnAllAttrbs )
    {
      a_dataTypes.array = new int[a_attrsReturn.length];
      a_dataSizes.array = new int[a_attrsReturn.length];
      //firstAttrb always false first time entering the loop
      boolean b_firstAttrbAdded = false;
      for (int i=0; i< a_attrsReturn.length; i++)
      {
         if ( a_attrsReturn[i].equalsIgnoreCase("user_visible")  )
         {
            a_dataTypes.array[i] = Types.VARCHAR;
            a_dataSizes.array[i] = 1;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("object_name"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 64;
           l_objectNameInsertedByCaller = true;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("description"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 2000;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("application"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 256;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("title"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 128;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("keywords"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 2000;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("database"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 256;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("application_subtype1"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 32;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("comp_subtype1"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 32;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("comp_subtype2"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 256;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("comp_subtype3"))
         {
           a_dataTypes.array[i] = Types.VARCHAR;
           a_dataSizes.array[i] = 512;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("object_id")||
                   a_attrsReturn[i].equalsIgnoreCase("created_by") ||
                   a_attrsReturn[i].equalsIgnoreCase("modified_by") )
         {
           if ( a_attrsReturn[i].equalsIgnoreCase("object_id"))
              l_objectIdInsertedByCaller = true;
            a_dataTypes.array[i] = Types.BINARY;
            a_dataSizes.array[i] = 16;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("version") )
         {
            a_dataTypes.array[i] = Types.NUMERIC;
            a_dataSizes.array[i] = 6;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("object_type"))
         {
            a_dataTypes.array[i] = Types.NUMERIC;
            l_objectTypeIdInsertedByCaller = true;
            a_dataSizes.array[i] = 5;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("time_date_created") ||
                   a_attrsReturn[i].equalsIgnoreCase("time_date_modified") )
         {
            a_dataTypes.array[i] = Types.DATE;
            a_dataSizes.array[i] = -1;
         }
         else
           // unknown attributes are not added to the query
           continue;
         // Two attribute names differ from their column names: modified_by reads last_modified_by,
         // and object_type reads object_type_id. Every other known name is used as the column name
         // unchanged.
         if ( a_attrsReturn[i].equalsIgnoreCase("modified_by" ) )
         {
            if ( !b_firstAttrbAdded )
            {
              l_SQL += " last_modified_by ";
              b_firstAttrbAdded = true;
            }
            else
              l_SQL += ",last_modified_by " ;
         }
         else if ( a_attrsReturn[i].equalsIgnoreCase("object_type" ) )
         {
            if (! b_firstAttrbAdded )
            {
                l_SQL += " object_type_id ";
                b_firstAttrbAdded = true;
            }
            else
              l_SQL +=",object_type_id ";
         }
          else
         {
            if (! b_firstAttrbAdded )
            {
              l_SQL += " " + a_attrsReturn[i];
              b_firstAttrbAdded = true;
            }
            else
              l_SQL +=","+ a_attrsReturn[i];
          b_firstAttrbAdded = true;

         }
      }
      // In this branch the LocalInserts flags are only ever cleared, never set to true. A reused
      // holder therefore has to be reset by the caller. Example: {"title","bogus"} selects title,
      // object_id, object_type_id, object_name. The types are [VARCHAR,0,BINARY,NUMERIC,VARCHAR]
      // and the sizes are [128,0,16,5,64].
      if (!l_objectIdInsertedByCaller )
      {
        if ( b_firstAttrbAdded )
          l_SQL +=", object_id ";
        else
        {
          l_SQL +=" object_id ";
          b_firstAttrbAdded = true;
        }
        int[] b_temp = new int[a_dataTypes.array.length+1];
        System.arraycopy(a_dataTypes.array,0,b_temp,0,a_dataTypes.array.length);
        b_temp[b_temp.length -1] = Types.BINARY;
        int[] b_temp2 = new int[a_dataSizes.array.length + 1];
        System.arraycopy(a_dataSizes.array, 0, b_temp2,0, a_dataSizes.array.length);
        b_temp2[b_temp2.length - 1] = 16;
        a_dataTypes.array = b_temp;
        a_dataSizes.array = b_temp2;
        a_localInsert.m_objectIdInsertedByCaller = false;
      }
      if ( !l_objectTypeIdInsertedByCaller )
      {
        if ( b_firstAttrbAdded )
          l_SQL +=", object_type_id ";
        else
        {
          l_SQL +=" object_type_id ";
          b_firstAttrbAdded = true;
        }
        int[] b_temp = new int[a_dataTypes.array.length+1];
        System.arraycopy(a_dataTypes.array,0,b_temp,0,a_dataTypes.array.length);
        b_temp[b_temp.length -1] = Types.NUMERIC;
        int[] b_temp2 = new int[a_dataSizes.array.length + 1];
        System.arraycopy(a_dataSizes.array, 0, b_temp2,0, a_dataSizes.array.length);
        b_temp2[b_temp2.length - 1] = 5;
        a_dataTypes.array = b_temp;
        a_dataSizes.array = b_temp2;
        a_localInsert.m_objectTypeInsertedByCaller = false;
      }
      if ( !l_objectNameInsertedByCaller )
      {
        if ( b_firstAttrbAdded )
          l_SQL +=", object_name ";
        else
        {
          l_SQL +=" object_name ";
          b_firstAttrbAdded = true;
        }
        int[] b_temp = new int[a_dataTypes.array.length+1];
        System.arraycopy(a_dataTypes.array,0,b_temp,0,a_dataTypes.array.length);
        b_temp[b_temp.length -1] = Types.VARCHAR;
        int[] b_temp2 = new int[a_dataSizes.array.length + 1];
        System.arraycopy(a_dataSizes.array, 0, b_temp2,0, a_dataSizes.array.length);
        b_temp2[b_temp2.length - 1] = 64;
        a_dataTypes.array = b_temp;
        a_dataSizes.array = b_temp2;
        a_localInsert.m_objectNameInsertedByCaller = false;
      }
    }
    //return all the attributes
    else
    {
      // This column order is what the 18-entry type and size arrays below follow, index for index.
      // All three flags are set because every required column is already in the list.
      l_SQL  = "select user_visible,object_type_id,version,time_date_created,";
      l_SQL += "time_date_modified,object_id,created_by,last_modified_by,";
      l_SQL += "object_name,title,application,database,description,keywords,";
      l_SQL += "application_subtype1,comp_subtype1,comp_subtype2,comp_subtype3";
      a_localInsert.m_objectNameInsertedByCaller = true;
      a_localInsert.m_objectIdInsertedByCaller = true;
      a_localInsert.m_objectTypeInsertedByCaller = true;
      a_dataTypes.array = new int[18];//number of named user object columns
      a_dataSizes.array = new int[18];

      a_dataTypes.array[0] = Types.VARCHAR; //user_visible
      a_dataSizes.array[0] = 1;
      a_dataTypes.array[1] = Types.NUMERIC; // object_type_id
      a_dataSizes.array[1] = 5;
      a_dataTypes.array[2] = Types.NUMERIC; //version
      a_dataSizes.array[2] = 6;
      // Dates have no length and are marked -1 in the size array.
      a_dataTypes.array[3] = Types.DATE; //time_date_created
      a_dataSizes.array[3] = -1;
      a_dataTypes.array[4] = Types.DATE;//time_date_modified
      a_dataSizes.array[4] = -1;
      a_dataTypes.array[5] = Types.BINARY;//object_id
      a_dataSizes.array[5] = 16;
      a_dataTypes.array[6] = Types.BINARY;//created_by
      a_dataSizes.array[6] = 16;
      a_dataTypes.array[7] = Types.BINARY;//modified_by
      a_dataSizes.array[7] = 16;
      a_dataTypes.array[8] = Types.VARCHAR;//object_name
      a_dataSizes.array[8] = 64;
      a_dataTypes.array[9] = Types.VARCHAR;//title
      a_dataSizes.array[9] = 128;
      a_dataTypes.array[10] = Types.VARCHAR;//application
      a_dataSizes.array[10] = 256;
      a_dataTypes.array[11] = Types.VARCHAR;//database
      a_dataSizes.array[11] = 256;
      a_dataTypes.array[12] = Types.VARCHAR;//description
      a_dataSizes.array[12] = 2000;
      a_dataTypes.array[13] = Types.VARCHAR;//keywords
      a_dataSizes.array[13] = 2000;
      a_dataTypes.array[14] = Types.VARCHAR;//application_subtype1
      a_dataSizes.array[14] = 32;
      a_dataTypes.array[15] = Types.VARCHAR;//componentType1
      a_dataSizes.array[15] = 32;
      a_dataTypes.array[16] = Types.VARCHAR;//componentType2
      a_dataSizes.array[16] = 256;
      a_dataTypes.array[17] = Types.VARCHAR;//componentType3
      a_dataSizes.array[17] = 512;
    }
    l_SQL += " from bism_objects ";
    return l_SQL;
  }

  /**
   * Change the NLS settings.
   * @param a_locale the current locale
   * @param a_conn the database connection
   * @throws SQLException any Database exception
   */
  public void changeNLSSettings(Locale a_locale, Connection a_conn) throws SQLException
  {
    //Set language and territory of the session from the locale.
    NLSLocale b_nlslocale = NLSLocale.getInstance();
    String b_newLang = b_nlslocale.getNLSLanguage(a_locale);
    String b_newTerritory = b_nlslocale.getNLSTerritory(a_locale);

    // Both statements alter only this connection's session. Language is set before territory.
    PreparedStatement s1 = a_conn.prepareStatement("ALTER SESSION SET NLS_LANGUAGE='"+b_newLang+"'");
    PreparedStatement s2 = a_conn.prepareStatement("ALTER SESSION SET NLS_TERRITORY='"+b_newTerritory+"'");

    s1.execute();
    s2.execute();

    s1.close();
    s2.close();
  }

}
