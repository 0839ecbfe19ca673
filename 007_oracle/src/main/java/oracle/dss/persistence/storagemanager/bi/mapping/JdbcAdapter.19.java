package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.sql.CLOB;

/**
 * Adapter over a single JDBC connection. Its caches map object type names and subject names to the
 * ids bound into generated queries.
 */
public class JdbcAdapter implements Adapter
{
  private Connection            m_conn;
  private Hashtable             m_subjectNameToIdCache;
  private Hashtable             m_objectTypeCache;
  private boolean               ThickDriver   = true;
  private int                   m_seqNum      = 0;
  private int                   m_saveAggCount = 0;
  private int                   m_saveObjectCount = 0;
  private int                   m_checkObjectExistsCount = 0;

  /**
   * Creates the WHERE clause of an SQL statement from the given attributes and replaces
   * wildcard characters with the appropriate string characters for the underlying DB.
   * The clause always restricts the rows to user visible objects.
   * @param a_isCaseSens the database is case sensitive.
   * @param a_attrs the attributes specifying the filter criteria.
   * @param a_matchArgsVector the parameters to be bound.
   * @param a_matchAttrbsPositioins receives the bind position of each attribute.
   * @return the WHERE clause or an empty string.
   * @exception  BINamingException.
   * @exception  BIInvalidAttributesException.
   */

  private final String generateMatchingAttrbsStmt(boolean a_isCaseSens,
                                                  Attributes a_attrs,
                                                  Vector a_matchArgsVector,
                                                  IndexPositions a_matchAttrbsPositioins)
  throws BIInvalidAttributesException, BINamingException
  {
    try{
      // A null or empty attribute set returns "" with no user_visible filter. Any non-empty set
      // yields at least " where user_visible = 'Y' ", even one with no recognised names.
      if (a_attrs == null || a_attrs.size() == 0)
          return "";
      Attribute l_bAttribute=null;
      boolean   b_bind_timeDateCreated       = false;
      boolean   b_bind_timeDateModified      = false;
      java.sql.Date  b_timeDateCreated_Object     = null;
      java.sql.Date  b_timeDateModified_Object    = null;
      boolean b_firstPredicateAdded = false;
      // Bind positions are 1-based, as JDBC requires. Each predicate takes the next position in
      // the fixed order of the blocks below, so element i-1 of the argument vector always belongs
      // to position i. For example, object_type plus title give OTI 1, T 2, count 2 and the vector
      // [type id, title value].
      int position = 1;
      String a_sql = " where ";

        if((l_bAttribute=a_attrs.get("object_type"))!=null){
          String b_value = (String) l_bAttribute.get();
          Long b_TypeId = (Long) m_objectTypeCache.get(b_value);
          // An unknown type name is rejected here. The catch at the end rethrows this exception
          // unchanged, while any other failure, such as a value of the wrong class, is wrapped as
          // a BINamingException.
          if (b_TypeId == null)
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",new Object [] {b_value,"object_type"}, null);
          // keep track of which positions in the array
          // get mapped into which attributes.
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.OTI = position;
          position++;
          a_matchArgsVector.addElement(b_TypeId);
          if(b_firstPredicateAdded)
          {
            a_sql += " and object_type_id = ? ";
          }
          else
          {
            a_sql += " object_type_id = ? "     ;
            b_firstPredicateAdded = true;
          }
        }


        // This predicate is always added before every optional one. Each later block therefore
        // finds b_firstPredicateAdded true, and the clause never ends in a bare " where ".
        if(b_firstPredicateAdded)
        {
            a_sql += " and user_visible = 'Y' ";
        }
        else
        {
            a_sql += " user_visible = 'Y' ";
            b_firstPredicateAdded = true;
        }

        if((l_bAttribute=a_attrs.get("application"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          // LIKE and the ESCAPE '#' clause are used only when the wildcard processor reports a
          // wildcard. Otherwise a plain equality compares the value as given.
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " application ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          // For a case-insensitive database both the column and the bound value are upper-cased,
          // so the case of neither side affects the match.
          if (!a_isCaseSens) {
            keyword     = " UPPER(application) ";
            b_value     = b_value.toUpperCase();
            }
          // The placeholder always precedes the optional ESCAPE clause, so the bound value is the
          // LIKE pattern the escape applies to.
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.APP = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for database attribute
        if((l_bAttribute=a_attrs.get("database"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " database ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(database) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.DB = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for description attribute
        if((l_bAttribute=a_attrs.get("description"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " description ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(description) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.DESC = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for keywords attribute
        if((l_bAttribute=a_attrs.get("keywords"))!=null){

          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " keywords ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(keywords) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.KEY = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for object_name attribute
        if((l_bAttribute=a_attrs.get("object_name"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " object_name ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(object_name) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.ON = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        if((l_bAttribute=a_attrs.get("modified_by"))!=null){
          String b_value = (String) l_bAttribute.get();
          // A name missing from the cache leaves null in the argument vector. In SQL "= null" is
          // never true, so such a filter matches no rows.
          String b_subId = (String) m_subjectNameToIdCache.get(b_value);
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.LMB = position;
          position++;
          a_matchArgsVector.addElement(b_subId);
          if(b_firstPredicateAdded)
          {
            a_sql += " and last_modified_by = ? ";
          }
          else
          {
            a_sql += " last_modified_by = ? ";
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for title attribute
        if((l_bAttribute=a_attrs.get("title"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " title ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(title) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.T = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for version attribute
        if((l_bAttribute=a_attrs.get("version"))!=null){
          // The value must be an Integer. Anything else fails the cast and surfaces as a
          // BINamingException.
          Integer b_value = (Integer) l_bAttribute.get();
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.V = position;
          position++;
          a_matchArgsVector.addElement(b_value);
          if(b_firstPredicateAdded)
          {
            a_sql += " and version = ? ";
          }
          else
          {
            a_sql += " version = ? ";
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for created_by attribute
        if((l_bAttribute=a_attrs.get("created_by"))!=null){
          String b_value = (String) l_bAttribute.get();
          String b_subId = (String) m_subjectNameToIdCache.get(b_value);
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CB = position;
          position++;
          a_matchArgsVector.addElement(b_subId);
          if(b_firstPredicateAdded)
          {
            a_sql += " and created_by = ? ";
          }
          else
          {
            b_firstPredicateAdded = true;
            a_sql += " created_by = ? ";
          }
        }
        //Add the predicates for time_date_created attribute
        if((l_bAttribute=a_attrs.get("time_date_created"))!=null){
          Date b_value = (Date) l_bAttribute.get();
          b_bind_timeDateCreated = true;
          // The java.util.Date is converted so it can be bound as an SQL DATE.
          b_timeDateCreated_Object = new java.sql.Date(b_value.getTime());
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.TDC = position;
          position++;
          a_matchArgsVector.addElement(b_timeDateCreated_Object);
          if(b_firstPredicateAdded){
            // trunc drops the time of day from the column, so any row stamped on the same calendar
            // day as the bound date matches.
            a_sql += " and trunc(time_date_created) = ? "  ;
          }
          else{
            a_sql += " trunc(time_date_created) = ? "  ;
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for time_date_modified attribute
        if((l_bAttribute=a_attrs.get("time_date_modified"))!=null){
          Date b_value = (Date) l_bAttribute.get();
          b_bind_timeDateModified = true;
          b_timeDateModified_Object = new java.sql.Date(b_value.getTime());
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.TDM = position;
          position++;
          a_matchArgsVector.addElement(b_timeDateModified_Object);
          if(b_firstPredicateAdded)
            a_sql += " and trunc(time_date_modified) = ? "  ;
          else{
            a_sql += " trunc(time_date_modified) = ? "  ;
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for object_id attribute
        if((l_bAttribute=a_attrs.get("object_id"))!=null){
          String b_value = (String) l_bAttribute.get();
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.OID = position;
          position++;
          a_matchArgsVector.addElement(b_value);
          if(b_firstPredicateAdded){
            a_sql += " and object_id = ? ";
          }
          else{
            a_sql += " object_id = ? "     ;
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for application_subtype1 attribute
        if((l_bAttribute=a_attrs.get("application_subtype1"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " application_subtype1 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(application_subtype1) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.AST1 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for comp_subtype1 attribute
        if((l_bAttribute=a_attrs.get("comp_subtype1"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " comp_subtype1 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(comp_subtype1) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CST1 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for comp_subtype2 attribute
        if((l_bAttribute=a_attrs.get("comp_subtype2"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " comp_subtype2 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(comp_subtype2) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CST2 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for comp_subtype3 attribute
        if((l_bAttribute=a_attrs.get("comp_subtype3"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " comp_subtype3 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(comp_subtype3) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CST3 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }


       return a_sql;
      }
      catch(BIInvalidAttributesException e){
          throw e;
      }
      catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
      }
  }


  /**
  * Any SQL statement which doesn't return data can be executed using
  * this function.
  */
  public final void executeSQL(String a_sql) throws SQLException {
    try {
      // For statements that return no result set; each call prepares a fresh statement on the
      // shared connection.
      PreparedStatement l_pstmt = m_conn.prepareStatement(a_sql);
      l_pstmt.execute();
      l_pstmt.close();
    }
    catch(SQLException e){
        throw e;
      }
   }

  /**
  * Any SQL prepared statement is created by calling this function.
  */
  public final PreparedStatement createPreparedStatement(String a_sql) throws Exception {
    try {
      // The caller owns the returned statement and must close it.
      return m_conn.prepareStatement(a_sql);
    }
    catch(SQLException e){
      throw e;
    }
    catch(Exception e){
      throw e;
    }
  }

  /**
   * the synchronized method getNextSeq returns an int value that represents
   * a sequential sequence number. At the point the sequence number gets the max
   * value 9999, the counter is reset to 0.
   */
  private synchronized int getNextSeq()
  {
    m_seqNum++;
    // Values run 1 to 9999 and then 0: after 9999 the next call returns 0, then 1 again.
    // Synchronization keeps concurrent callers from getting the same number.
    if (m_seqNum >= 10000)
      m_seqNum = 0;
    return m_seqNum;
  }

  private void setCheckObjectExistsCount()
  {
    m_checkObjectExistsCount++;
  }

  private int getCheckObjectExistsCount()
  {
    return m_checkObjectExistsCount;
  }

  private void setSaveObjectCount()
  {
    m_saveObjectCount++;
  }

  private int getSaveObjectCount()
  {
    return m_saveObjectCount;
  }

  private void setSaveAggCount()
  {
    m_saveAggCount++;
  }

  private int getSaveAggCount()
  {
    return m_saveAggCount;
  }

  /**
   * Zeroes all three counters together; the set methods only ever increment them.
   */
  private void resetCount()
  {
    m_saveAggCount = 0;
    m_saveObjectCount = 0;
    m_checkObjectExistsCount = 0;
  }


  private void writeClob(CLOB clob, byte[] a_id, Hashtable a_xmlHolder, int a_startPos) throws Exception {
    try {
    StateAgent f_stateAgent = (StateAgent) a_xmlHolder.get(toString(a_id));
    String b_XML    = null;
    if (f_stateAgent != null) {
      b_XML = f_stateAgent.getXMLStream();
    }
    // A missing state agent, or one with no XML, leaves the CLOB untouched.
    if(b_XML == null) {
      return;
    }
    if(ThickDriver)
    {
      // the thick driver writes the XML in chunks of at most 32767 characters
      long blobOfs = a_startPos;
      // a_startPos is 1-based like CLOB offsets, so this is the count of characters from that
      // position to the end. a_startPos must lie in 1..length+1; length+1 gives 0 and writes
      // nothing.
      int buflen = b_XML.length() - a_startPos + 1, bufOfs = 0, bufSize = 0;
      char[] workBuf = b_XML.substring(a_startPos-1).toCharArray();
      while ( bufOfs != buflen ) {
        // For example, 70000 characters from position 1 go out as 32767, 32767 and 2466 characters
        // at CLOB offsets 1, 32768 and 65535.
        bufSize = Math.min(32767, buflen - bufOfs);
        clob.putChars(blobOfs, workBuf, bufOfs, bufSize);
        blobOfs += bufSize;
        bufOfs += bufSize;
      }
    }
   else
   {
     Writer outstream = clob.getCharacterOutputStream();
     outstream.write(b_XML.substring(a_startPos-1));
     // Closing the writer flushes the buffered characters into the CLOB.
     outstream.close();
   }
  }

  catch(SQLException e){
    throw e;
  }
  catch(Exception e){
    throw e;
  }
  }

  protected void dumpStack() {
    int count = 0;
    Thread  b_threadList[] = null;
    ThreadGroup parentGroup = null;
    ThreadGroup rootGroup = null;
    int b_numThreads = 0;

    parentGroup = Thread.currentThread().getThreadGroup();
    rootGroup = parentGroup;
    // The walk starts at the parent, so the current group is counted only through its ancestors.
    // Each ancestor's count already includes its descendants, so the sum over-allocates rather
    // than falling short.
    while((parentGroup = parentGroup.getParent()) != null) {
      count = count + parentGroup.activeCount();
      rootGroup = parentGroup;
    }
    // This is zero only when the current thread's group has no parent.
    if(count == 0)
      return;
    b_threadList = new Thread[count];
    // Recursive enumeration fills the array from the root group down. It returns how many threads
    // were actually stored, which can be fewer than count.
    b_numThreads = rootGroup.enumerate(b_threadList, true);
    for(int i=0; i<b_numThreads; i++) {
      int i1 = i;
      // Thread.dumpStack prints the calling thread's trace, so that one trace is written once per
      // enumerated thread.
      Thread.dumpStack();
    }
  }
}
