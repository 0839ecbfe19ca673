package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;
import oracle.ultrasearch.util.AttributeSection;

/**
 * Maps document attribute names to ids and stores attribute values and value lists through wk_meta
 * calls; the cached statements and the connection are shared, so calls that use them lock on the
 * connection.
 */
public class AttributeManager 
{
  /**
   * These constants define what the different types of values that
   * can be sent to this class for indexing as attribute values.
   */
  public static final int STRING_TYPE = 1;
  public static final int NUMBER_TYPE = 2;
  public static final int DATE_TYPE = 3;

  /**
   * Names of the wksys schema datatypes used internally to encapsulate
   * meta-data.
   */
  private final String STRING_ARR = "WKSYS.STRING_ARR";
  private final String NUMBER_ARR = "WKSYS.NUMBER_ARR";
  private final String DATE_ARR = "WKSYS.DATE_ARR";
  
  /**
   * An id returned by Oracle to mean that the attribute was not registered
   */
  public static final int NULL_DOC_ATTR_ID = -1;

  /**
   * Maximum length of a string attribute value; longer values are truncated.
   */
  public static final int MAX_STRING_SIZE = 500;

  /**
   * Must be set, through a constructor, setConnection or initConnection, before any database
   * method; most methods lock on it and fail with a NullPointerException when it is null.
   */
  Connection m_connection = null;
  
  private CrawlerErrorMessage m_crwerr = new CrawlerErrorMessage();
  private int m_dsid;
  private CharacterSet m_charset;
  private Hashtable m_docAttrHash;
  
  // log and error streams
  private PrintWriter m_log = null, 
                      m_err = null;
  
  // The crawler instance
  private WebCrawler m_crawler = null;

  //the callable statements used and cached by this class
  private CallableStatement m_getDocIdStmt; 
  private CallableStatement m_registerDocAttrStmt;
  private OracleCallableStatement m_setAttrValStmt;

  private AttributeSection m_attrSection = null;

  /**
   * The constructor.
   *
   * The log and error streams are taken from the crawler instance, if any.
   *
   * @param id The data source id used by default.
   */
  public AttributeManager( int id )
  {
    // Ids per data source, name and type, filled by getDocAttrId and registerDocAttribute.
    m_docAttrHash = new Hashtable();
    m_crawler = WebCrawler.getInstance();
    m_crwerr = new CrawlerErrorMessage();
    // Without a crawler instance both streams stay null; the error paths that print to m_err
    // without a check would then throw.
    if ( m_crawler != null )
    {
      m_log = m_crawler.getLogWriter();
      m_err = m_crawler.getSystemErrWriter();
    }
    m_dsid = id;
  }

  /**
   * The constructor.
   *
   * @param connection A valid database connection to use for calls
   * @param id The data source id used by default.
   */
  public AttributeManager( Connection connection, int id )
  {
    this( id );
    m_connection = connection;
  }
  
  /**
   * Commit, then close all cached statements, the connection and the
   * attribute section helper of this instance.
   */
  public void close()
  {
    // The commit comes first so pending work is kept before the statements and connection are
    // closed.
    try
    {
      
      m_connection.commit();
      
      if ( m_getDocIdStmt != null )
        m_getDocIdStmt.close();
      
      if ( m_registerDocAttrStmt != null )
        m_registerDocAttrStmt.close();

      if ( m_setAttrValStmt != null )
        m_setAttrValStmt.close();

      // The attribute section helper is closed after the connection; an SQLException from an
      // earlier step skips every later close.
      if ( !m_connection.isClosed() )
      {
        m_connection.close();
      }
      if ( m_attrSection != null )
        m_attrSection.close();
    }
    catch (SQLException e)
    {
      if ( m_log != null )
      {
        m_log.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.close") );
      }
      m_err.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.close") );
      e.printStackTrace( m_log );
      e.printStackTrace( m_err );
    }
  }

  public String getAttrSectionStr( int urlId )
  {
    return getAttrSectionStr( urlId, m_dsid );
  }

  /**
   * Returns an empty string when encoding fails; the helper is created lazily on the first call
   * and reused.
   */
  public String getAttrSectionStr( int urlId, int dsid )
  {
    try
    {
      if ( m_attrSection == null )
        m_attrSection = new AttributeSection( m_connection );

      return m_attrSection.encodeAttributes(urlId, dsid);
    }
    catch(SQLException e)
    {
      if ( m_log != null )
      {
        m_log.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.getAttrSectionStr(" + urlId + "," + dsid + ")") );
      }
      m_err.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.getAttrSectionStr(" + urlId + "," + dsid + ")") );
    }
    return "";
  }

  // The statement is prepared once, cached and freed in the close method.
  // Ids already looked up are cached in m_docAttrHash.
  public int getDocAttrId( int dsid, String attrName, int attrType )
  {
    int newAttrId = NULL_DOC_ATTR_ID;
    String key = getHashKey( dsid, attrName, attrType );
    // A cached NULL_DOC_ATTR_ID is also returned from here, so a failed lookup is not retried
    // until registerDocAttribute replaces the entry.
    if ( m_docAttrHash.containsKey( key ) )
    {
      newAttrId = ((Integer)m_docAttrHash.get( key )).intValue();
    }
    else {
      try
      {
        synchronized ( m_connection )
        {
          if (m_getDocIdStmt == null)
          {
          m_getDocIdStmt 
            = m_connection.prepareCall( 
                 "begin ? := wk_meta.get_doc_attr_mapping(?, ?, ?);" +
                 "  EXCEPTION when others then wk_err.raise; end;" );
          }
          m_getDocIdStmt.registerOutParameter( 1, java.sql.Types.INTEGER );
          m_getDocIdStmt.setInt( 2, dsid );
          m_getDocIdStmt.setString( 3, attrName );
          m_getDocIdStmt.setInt( 4, attrType );
          m_getDocIdStmt.executeQuery();
          // An SQL NULL result reads as 0, not as NULL_DOC_ATTR_ID.
          newAttrId = m_getDocIdStmt.getInt( 1 );
          m_connection.commit();
          // Another thread may have stored the key while this one waited for the lock; the first
          // stored value is kept.
          if ( !m_docAttrHash.containsKey( key ) ) 
	    m_docAttrHash.put( key, new Integer( newAttrId ));
        }
      }
      catch (SQLException e)
      {
      
        // On failure the id stays NULL_DOC_ATTR_ID and nothing is cached.
        if ( m_log != null )
        {
          m_log.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.getDocAttrId(" + dsid + ", " + attrName + ","+ attrType) );
        }
        m_err.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.getDocAttrId(" + dsid + ", " + attrName + ","+ attrType) );
      }
    }
    return newAttrId;
  }

  /**
   * Get the document attribute id to be used for referencing attributes
   * of this document later.
   *
   * @param attrName The attrbiute name to be given to this attribute.
   * @param attrType The type of the attributes value.
   * @return The id to be used to reference the stored attribute for this document.
   *
   * @see AttributeManager::setDocAttributes
   */
  public int getDocAttrId( String attrName, int attrType )
  {
    return getDocAttrId( m_dsid, attrName, attrType );
  }

  /**
   * Example: dsid 5, type 2 and name "title" give "D5T2title". With no separator before the name,
   * two different pairs can produce the same key in rare cases.
   */
  private String getHashKey( int dsid, String name, int attrType )
  {
    StringBuffer sb = new StringBuffer("D");
    sb.append(Integer.toString(dsid));
    sb.append("T");
    sb.append(Integer.toString(attrType));
    sb.append(name);
    return sb.toString();
  }

  /**
   * Initialize the connection used by this class.
   */
  public void initConnection() throws WebCrawlerException
  {
    try
    {
      // Loads the JDBC driver class so DriverManager can find it.
      Class.forName( m_crawler.getJdbcDriver() );

      m_connection = DriverManager.getConnection( m_crawler.getJdbcDataSource(),
                                          m_crawler.getJdbcUserName(),
                                          m_crawler.getJdbcPassword());

      Statement stmt = m_connection.createStatement();
      // Fixes the session language and territory so date and message formats do not depend on the
      // client's settings.
      stmt.execute("ALTER SESSION SET NLS_LANGUAGE = 'AMERICAN' ");
      stmt.execute("ALTER SESSION SET NLS_TERRITORY = 'AMERICA' ");
      stmt.close();

      // allow mapping of tables to a different instance
      if ( m_crawler.getInstanceName() != null )
      {
        try
        {
          StringBuffer stmtSb = new StringBuffer("BEGIN");
          stmtSb.append(" wk_adm.use_instance(?); ");
          stmtSb.append("EXCEPTION when others then ");
          stmtSb.append("wk_err.raise; ");
          stmtSb.append("END;");

          CallableStatement stmt1 = m_connection.prepareCall( stmtSb.toString() );
          stmt1.setString( 1, m_crawler.getInstanceName() );
            
          stmt1.executeQuery();

          stmt1.close();
        }
        catch(SQLException e1)
        {
          m_log.println( m_crwerr.getMsg(30100, e1.toString(),
                                         "JdbcPagesProcessedManager.init use_instance " + 
                                         m_crawler.getInstanceName()) );

          m_err.println( m_crwerr.getMsg(30100, e1.toString(),
                                         "JdbcPagesProcessedManager.init use_instance " + 
                                         m_crawler.getInstanceName()) );
      
          throw new WebCrawlerException(e1);
        }
      }
    }
    catch (SQLException e)
    {
      // Chooses the message by Oracle error code text: ORA-01034 and ORA-01017 get their own
      // messages, and every other error gets the general data source message.
      if ( e.toString().indexOf( "ORA-01034" ) != -1 )
      {
        m_log.println( m_crwerr.getMsg(30045) );
        m_err.println( m_crwerr.getMsg(30045) );
      }
      else if ( e.toString().indexOf( "ORA-01017" ) != -1 )
      {
        m_log.println( m_crwerr.getMsg(30046, m_crawler.getJdbcUserName() ) );
        m_err.println( m_crwerr.getMsg(30046, m_crawler.getJdbcUserName() ));
      }
      else
      {
     
        m_log.println( m_crwerr.getMsg(30050, 
                                               m_crawler.getJdbcDataSource()) );
        e.printStackTrace( m_log );

        m_err.println( m_crwerr.getMsg(30050, 
                                               m_crawler.getJdbcDataSource()) );
        e.printStackTrace( m_err );
      }
      throw new WebCrawlerException(e);
      
    } 
    catch (java.lang.ClassNotFoundException e)
    {
      m_err.println( m_crwerr.getMsg(30051, m_crawler.getJdbcDriver()) );
      throw new WebCrawlerException(e);
    }
  }
  
  /**
   * Register an attribute name with the schema system.
   *
   * @param dsid The data source id.
   * @param attrName The attribute name you want to register.
   * @param attrType The attribute type.
   * @return The new attribute id, or NULL_DOC_ATTR_ID on failure.
   * @see AttributeManager::getDocAttrId
   */
  public int registerDocAttribute( int dsid, String attrName, int attrType )
  {
    int newAttrId = NULL_DOC_ATTR_ID;
    String key = getHashKey( dsid, attrName, attrType );
    try
    {
      synchronized ( m_connection )
      {
       if (m_registerDocAttrStmt == null)
       {
        m_registerDocAttrStmt
          = m_connection.prepareCall( 
                           "begin ? := wk_meta.register_doc_attribute(?, ?, ?);" +
                           "  EXCEPTION when others then wk_err.raise; end;" );
       }

       m_registerDocAttrStmt.registerOutParameter( 1, java.sql.Types.INTEGER );
       m_registerDocAttrStmt.setInt( 2, dsid );
       m_registerDocAttrStmt.setString( 3, attrName );
       m_registerDocAttrStmt.setInt( 4, attrType );
       m_registerDocAttrStmt.executeQuery();
       newAttrId = m_registerDocAttrStmt.getInt( 1 );
       m_connection.commit();
       // Overwrites any cached entry for the key, including a failed lookup.
       m_docAttrHash.put( key, new Integer( newAttrId ) );
      }
    }
    catch (SQLException e)
    {
      
      if ( m_log != null )
      {
        // When m_log is null, the unconditional println on m_log below throws a
        // NullPointerException.
        m_log.println( e.toString() );
      }
      m_log.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.registerDocAttribute; attr. name=" + attrName + ", attr. type = " + attrType) );
      m_err.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.registerDocAttribute; attr. name=" + attrName + ", attr. type = " + attrType) );
    }
    
    return newAttrId;
    
  }
  
  public int registerDocAttribute( String attrName, int attrType )
  {
    return registerDocAttribute( m_dsid, attrName, attrType );
  }

  /**
   * Stores the lists of values and their display names per language.
   *
   * Unregistered attributes are registered first. The LOV entries are stored
   * with wk_meta.set_lov_entries, then the display names of each language
   * with wk_meta.set_lov_display_names; each call is committed.
   * If storing the entries fails, or a language has no display names, the
   * method stops there.
   *
   * @param dsid The data source id.
   * @param lovInfo The attributes, their values and display names.
   */
  public void setAttributeLOVs( int dsid, LovInfo lovInfo )
    throws SQLException
  {
    OracleCallableStatement lovstmt1 = null;
    
    int numAttributes = lovInfo.getNumAttributes();
    int rowCount = lovInfo.getNumAttrValues();
    
    // attribute id of each value
    int[] attr_values = new int[rowCount];

    // String array to hold all the string values
    String[] sattr_values = new String[rowCount];
			
    // BigDecimal array to hold all the number values
    BigDecimal[] nattr_values = new BigDecimal[rowCount];
    
    // Date array to hold all the date values
    Date[] dattr_values = new Date[rowCount];
    
    int attname_pos = 0;

    // attname_pos runs across all attributes, so it must end up no larger than getNumAttrValues; a
    // larger total throws ArrayIndexOutOfBoundsException.
    for(int i = 0; i < numAttributes ; i++)
    {
      String attrName = lovInfo.getAttributeName(i);
      int attrType = lovInfo.getAttributeType(i);

      int attrId = getDocAttrId(attrName, attrType );

      Enumeration vValues = lovInfo.getAttributeLov(i);

      if (attrId == NULL_DOC_ATTR_ID)
      {
        // if the attribute doesn't exist then we register it first
        attrId = registerDocAttribute(attrName, attrType);
      }

      while(vValues.hasMoreElements())
      {
        attr_values[attname_pos] = attrId;
        // A value of an unknown type is never consumed, so the loop would not end.
        if(attrType == NUMBER_TYPE)
        {
	  nattr_values[attname_pos] = (BigDecimal)vValues.nextElement();
        }
        else if (attrType == STRING_TYPE)
        {
	  sattr_values[attname_pos] = (String)vValues.nextElement();
        }
        else if (attrType == DATE_TYPE)
        {
          dattr_values[attname_pos] = (Date)vValues.nextElement();
        }
        attname_pos++;
      }
    }

    try
    {
      synchronized ( m_connection )
      {
       lovstmt1 = (OracleCallableStatement )m_connection.prepareCall( 
                                              "begin wk_meta.set_lov_entries(?,?,?,?,?); EXCEPTION when others then wk_err.raise; end;" );
			
        ArrayDescriptor descriptor1 = 
            ArrayDescriptor.createDescriptor(NUMBER_ARR, m_connection);
        ArrayDescriptor descriptor2 = 
            ArrayDescriptor.createDescriptor(STRING_ARR, m_connection);
        ArrayDescriptor descriptor3 = 
            ArrayDescriptor.createDescriptor(DATE_ARR, m_connection);
			
        ( (OraclePreparedStatement)lovstmt1 ).setInt(1, dsid );
	( (OraclePreparedStatement)lovstmt1 ).setARRAY(2, new ARRAY(descriptor1, m_connection, attr_values ));
	( (OraclePreparedStatement)lovstmt1 ).setARRAY(3, new ARRAY(descriptor2, m_connection, sattr_values ));
	( (OraclePreparedStatement)lovstmt1 ).setARRAY(4, new ARRAY(descriptor1, m_connection, nattr_values ));
	( (OraclePreparedStatement)lovstmt1 ).setARRAY(5, new ARRAY(descriptor3, m_connection, dattr_values ));

	lovstmt1.execute();
	m_connection.commit();
      }
    }
    catch (SQLException e)
    {
      m_log.println( m_crwerr.getMsg(30100, e.toString(),
                                     "AttributeManager.setAttributeLOVs calling wk_meta.set_lov_entry") );
      m_err.println( m_crwerr.getMsg(30100, e.toString(),
                                     "AttributeManager.setAttributeLOVs calling wk_meta.set_lov_entry") );
      // A failure in storing the entries skips the display names; the finally block still closes
      // the statement.
      return;
    }
    finally
    {
      if ( lovstmt1 != null )
        lovstmt1.close();
      
    }
    // now we need to deal with the display name information
    try
    {
      synchronized ( m_connection )
      {
        lovstmt1 = (OracleCallableStatement)m_connection.prepareCall(
                            "begin wk_meta.set_lov_display_names(?,?,?,?,?,?,?); EXCEPTION when others then wk_err.raise; end;" );

        for(int i = 0; i < numAttributes; i++)
        {
          String attrName = lovInfo.getAttributeName(i);
          int attrType = lovInfo.getAttributeType(i);
     
          // The id is read from the cache that the first loop filled or registered.
          int attrId = getDocAttrId(attrName, attrType );

          int attrDisplayVectorSize = lovInfo.getNumLanguages(i);
        
          for(int m = 0; m < attrDisplayVectorSize; m++)
          {
            String docLang = lovInfo.getLangCode(i, m);
            int attrDisplayValueCount = lovInfo.getNumDisplayNames(i, m);

            // A fresh enumeration is taken for each language so the values line up with that
            // language's display names from the start.
            Enumeration vValues = lovInfo.getAttributeLov(i);
            Enumeration vDisplayValues = lovInfo.getDisplayNames(i, m);

            if(attrDisplayValueCount > 0)
            {
              // Sized to the display name count; slots left by skipped null names, or by running
              // out of values, stay null.
              String[] dispValues = new String[attrDisplayValueCount];
              dattr_values = new Date[attrDisplayValueCount];
              nattr_values = new BigDecimal[attrDisplayValueCount];
              sattr_values = new String[attrDisplayValueCount]; 
              int index;
              // i - attribute number, m - language index
              index = 0;
              // Pairs values and display names by position and stops at the shorter list.
              while(vDisplayValues.hasMoreElements() && vValues.hasMoreElements())
              {
                String temp = (String)vDisplayValues.nextElement();
                if ( temp != null ) 
                {
                  dispValues[index] = temp;

                if(attrType == STRING_TYPE)
                {
                  sattr_values[index] = (String)vValues.nextElement();
                }
                else if(attrType == NUMBER_TYPE)
                {
                  nattr_values[index] = (BigDecimal)vValues.nextElement();
                }
                else if(attrType == DATE_TYPE)
                {
                  dattr_values[index] = (Date)vValues.nextElement();
                }
                index++;

                }
                else 
                 { 
                   // no display name: skip the matching value
                   vValues.nextElement();
                 }
              
              }

                ArrayDescriptor descriptor1 =
                        ArrayDescriptor.createDescriptor(NUMBER_ARR, m_connection);
                ArrayDescriptor descriptor2 =
                        ArrayDescriptor.createDescriptor(STRING_ARR, m_connection);

                ArrayDescriptor descriptor3 =
                        ArrayDescriptor.createDescriptor(DATE_ARR, m_connection);
			
                ( (OraclePreparedStatement)lovstmt1 ).setInt(1, dsid);
                ( (OraclePreparedStatement)lovstmt1 ).setString(2, docLang);
                ( (OraclePreparedStatement)lovstmt1 ).setInt(3, attrId);
                ( (OraclePreparedStatement)lovstmt1 ).setARRAY(4, new ARRAY(descriptor2, m_connection, sattr_values ));
                ( (OraclePreparedStatement)lovstmt1 ).setARRAY(5, new ARRAY(descriptor1, m_connection, nattr_values ));
                ( (OraclePreparedStatement)lovstmt1 ).setARRAY(6, new ARRAY(descriptor3, m_connection, dattr_values ));
                ( (OraclePreparedStatement)lovstmt1 ).setARRAY(7, new ARRAY(descriptor2, m_connection, dispValues ));

                lovstmt1.execute();
                m_connection.commit();
                
              }
            else
                {
                    m_log.println( m_crwerr.getMsg(30100, 
                                                           "Getting 0 display names for attribute " + attrName + " in language " + docLang,
                                                           "AttributeManager.setAttributeLOVs allocating array for holding display names") );
                    // Returns at the first language with no display names; the remaining languages
                    // and attributes are not stored, and the finally block closes the statement.
                    return;
                }
          }
        }
      }
    }
    catch (SQLException e)
    {
      m_log.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.setAttributeLOVs calling wk_meta.set_lov_display_names") );
      m_err.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.setAttributeLOVs calling wk_meta.set_lov_display_names") );
    }
    finally
    {
      // lovstmt1 still refers to the already closed first statement if the second prepareCall
      // fails.
      lovstmt1.close();
    }

  }

  public void setConnection(Connection connection)
  {
    m_connection = connection;
  }

  public void setDataSourceId(int id)
  {
    m_dsid = id;
  }

  /**
   * Stores the attribute values of one document (via a UrlData class) and
   * commits.
   *
   * @param dsid The data source id.
   * @param attrValues the attributes and their values
   * @param urlId the url id that the attributes are associated with.
   * @param createAttr whether attributes that are not registered yet
   * are registered before their values are stored
   */
  public void setDocAttributes( int dsid, UrlData attrValues, int urlId, boolean createAttr )
  {
    int numAttrs = attrValues.getNumAttributes();
    int numAttrValues = attrValues.getNumAttrValues();

    int[] attr_values = new int[numAttrValues]; 
    int attname_pos = 0;

    CHAR[] sattr_values = new CHAR[numAttrValues];
    BigDecimal[] nattr_values = new BigDecimal[numAttrValues];
    Date[] dattr_values = new Date[numAttrValues];
   
    try
    {

      // The database character set is looked up once and kept for converting string values.
      if (m_charset == null)
        m_charset = CharacterSet.make( ((OracleConnection)m_connection).getDbCsId() );
      
      for(int i=0; i < numAttrs; i++)
      {
        String attName = attrValues.getAttributeName(i);
        int attrType = attrValues.getAttributeType(i);
        int attributeId = getDocAttrId( attName, attrType );

        Enumeration vValues = attrValues.getAttributeValues(i); 

        // Without createAttr, values of an unregistered attribute are sent with id
        // NULL_DOC_ATTR_ID.
        if ( attributeId == NULL_DOC_ATTR_ID && createAttr )
        {
          attributeId = registerDocAttribute( attName, attrType );
        }
        while (vValues.hasMoreElements())
        {
   
          attr_values[attname_pos] = attributeId;

	  if ( attrType == STRING_TYPE)
          {
            Object o = vValues.nextElement();
            // A null string value leaves its slot null but still takes up a position in the
            // arrays.
            if ( o != null )
            { 
              String attr_value = (String)o;
              if (attr_value.length() > MAX_STRING_SIZE)
                 attr_value = attr_value.substring(0,499);
              // Characters the database character set cannot represent are replaced rather than
              // causing an error.
              byte[] encodedBytes = m_charset.convertWithReplacement(attr_value);
	      sattr_values[attname_pos] = new CHAR(encodedBytes, m_charset);
            }
	  }
          else if(attrType == NUMBER_TYPE)
            nattr_values[attname_pos] = (BigDecimal)vValues.nextElement();
          else if (attrType == DATE_TYPE)
            dattr_values[attname_pos] = (Date)vValues.nextElement();

          attname_pos++;
        }
        
      }

      synchronized ( m_connection )
      {
      // If the statement is not constructed, do it.
      // It is freed in the close method.
      if (m_setAttrValStmt == null)
          m_setAttrValStmt 
            = (OracleCallableStatement)m_connection.prepareCall( 
                            "begin wk_meta.set_attribute_values(?,?,?,?,?,?,'Y'); EXCEPTION when others then wk_err.raise; end;" );

         // NUMBER_ARR carries both the attribute ids and the number values.
         ArrayDescriptor descriptor1 = 
            ArrayDescriptor.createDescriptor(NUMBER_ARR, m_connection);
        ArrayDescriptor descriptor2 = 
            ArrayDescriptor.createDescriptor(STRING_ARR, m_connection);
        ArrayDescriptor descriptor3 = 
            ArrayDescriptor.createDescriptor(DATE_ARR, m_connection);
			
        ( (OraclePreparedStatement)m_setAttrValStmt ).setInt(1, urlId );
        ( (OraclePreparedStatement)m_setAttrValStmt ).setInt(2, dsid );
	( (OraclePreparedStatement)m_setAttrValStmt ).setARRAY(3, new ARRAY(descriptor1, m_connection, attr_values ));
	( (OraclePreparedStatement)m_setAttrValStmt ).setARRAY(4, new ARRAY(descriptor2, m_connection, sattr_values ));
	( (OraclePreparedStatement)m_setAttrValStmt ).setARRAY(5, new ARRAY(descriptor1, m_connection, nattr_values ));
	( (OraclePreparedStatement)m_setAttrValStmt ).setARRAY(6, new ARRAY(descriptor3, m_connection, dattr_values ));

        m_setAttrValStmt.execute();
        // The commit happens for each document.
        m_connection.commit();
      }
    }
    catch (SQLException e)
    {
      if ( m_log != null )
      {
        m_log.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.setDocAttributes(), URL id=" + urlId) );
      }
      m_err.println( m_crwerr.getMsg(30100, e.toString(), "AttributeManager.setDocAttributes(), URL id=" + urlId) );
    }
    
  }

  /**
   * Declares SQLException, but the delegate reports failures itself and never throws it.
   */
  public void setDocAttributes( UrlData attrValues, int urlId, boolean createAttr )
    throws SQLException
  {
    setDocAttributes( m_dsid, attrValues, urlId, createAttr );
  }
}
