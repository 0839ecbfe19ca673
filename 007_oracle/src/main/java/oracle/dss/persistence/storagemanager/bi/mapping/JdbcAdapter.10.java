package oracle.dss.persistence.storagemanager.bi.mapping;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.Name;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * JDBC-backed Adapter. Subtree searches run as stored calls whose generated SQL is cached, at most
 * m_cacheLimit entries, keyed by the shape of the search rather than its values.
 */
public class JdbcAdapter implements Adapter {

  private boolean TRACE = false;

  private BIStorageManagerID m_thisUserId = null;
  private Hashtable m_classNamesCache = null;
  private Hashtable m_subjectIdToNameCache = null;
  private ErrorHandler m_errorHandler = null;

  private int m_cacheLimit = 3;


  /**
   * Both tables share the same keys. One holds the Query, the other its use count, and the count
   * decides eviction.
   */
  private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();
  private Hashtable m_subTreeSearchCacheTimesUsed = new Hashtable();

  /**
   * Mutable int wrapper so the generate* helpers can hand a bit pattern back through their
   * argument.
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


  // Runs a subtree search: builds or reuses a cached query, binds the search
  // arguments, executes the call and turns the returned rows into search results.
  private final Vector search_sub_tree(BIStorageManagerID a_smid, Attributes a_matchingAttrs,
                                       BISearchControls a_searchControls)
      throws SQLException, BIInvalidAttributesException,
      BINamingException {

    Vector r_vector = new Vector();
    boolean l_returnAllAtrrbs = false;
    boolean l_returnAllObjects = false;
    String[] a_attrsReturn = null;

    a_attrsReturn = a_searchControls.getReturningAttributes();

    if (TRACE) {
      if (m_errorHandler != null) {
        trace(null, "Entered", "search_sub_tree()");
      }
    }

    if (a_attrsReturn == null) {
      l_returnAllAtrrbs = true;
    }

    if (a_matchingAttrs == null || a_matchingAttrs.size() == 0) {
      l_returnAllObjects = true;
    }


    //will be set depending on the user supplied matching attributes
    //and attributes to be returned
    IntHolder b_userSuppliedAttrbs2ReturnBitPattern = new IntHolder(0);
    IntHolder b_userSuppliedMatchAttrbsBitPattern = new IntHolder(0);


    generateAttrbs2ReturnBitPattern(b_userSuppliedAttrbs2ReturnBitPattern, a_attrsReturn);


    // One slot per matchable attribute. Unused slots stay '0' so they add a fixed character to the
    // cache key.
    char[] b_operArray = new char[19];
    for (int i = 0; i < 19; i++) {
      b_operArray[i] = '0';
    }
    generateMatchAttrbsBitPattern(b_userSuppliedMatchAttrbsBitPattern, b_operArray, a_matchingAttrs);

    //take bitpattern representing user attributes to be returned and supplied
    //matching attributes as the key into the hashtable
    String b_key = new StringBuffer().
        append(new Boolean(a_searchControls.isCaseSensitive()).toString()).
        append(":").
        append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
        append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
        append(new String(b_operArray)).
        toString();
    // The key joins the case flag, the two patterns in binary and the 19 operator characters. For
    // a case-insensitive search returning pattern 5, matching pattern 2, with no operators set, it
    // is "false:10110" followed by nineteen '0's.
    Query b_cachedQuery = null;
    Vector b_vector = null;

    LocalInserts l_localInsert = new LocalInserts();

    IntHolder b_attrbs2ReturnBitPattern = new IntHolder(0);
    IntHolder b_matchAttrbsBitPattern = new IntHolder(0);


    new IndexPositions();
    IndexPositions b_matchAttrbsPositions = new IndexPositions();

    b_cachedQuery = (Query)m_subTreeSearchGeneratedSqlCache.get(b_key);

    if (b_cachedQuery == null) {

      //evict the least used sql when the cache is full
      if (m_cacheLimit == m_subTreeSearchGeneratedSqlCache.size()) {
        // Evicting before the new query is generated keeps the cache at no more than m_cacheLimit
        // (3) entries.
        CacheHelper.removeLeastUsedEntry(m_subTreeSearchCacheTimesUsed, m_subTreeSearchGeneratedSqlCache);
      }

      //generate a new sql
      b_vector =
          buildSubTreeSQL(a_smid, b_userSuppliedAttrbs2ReturnBitPattern,
                          b_userSuppliedMatchAttrbsBitPattern,
                          l_returnAllAtrrbs, l_returnAllObjects, a_matchingAttrs,
                          a_searchControls, b_operArray);


      // This relies on buildSubTreeSQL having stored the Query under b_key. A null here would fail
      // on the next line.
      b_cachedQuery = (Query)m_subTreeSearchGeneratedSqlCache.get(b_key);
      b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();

      l_localInsert = b_cachedQuery.getLocalInsert();

      //after creating a new query start counting its uses
      CacheHelper.insertNewEntry(m_subTreeSearchCacheTimesUsed, b_key);

    }
    else {

      // On a hit only the argument values are rebuilt. SQL, bind positions and patterns are
      // reused, because the key already fixes which attributes and operators appear.
      CacheHelper.updateTimesUsed(m_subTreeSearchCacheTimesUsed, b_key);
      b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
      b_vector =
          getMatchArgsVector(a_searchControls.isCaseSensitive(), a_matchingAttrs,
                             b_matchAttrbsPositions);
      l_localInsert = b_cachedQuery.getLocalInsert();


    }

    OracleCallableStatement cs = b_cachedQuery.getCallableStatement();
    cs.clearParameters();

//Turn off timeout
    ((OracleStatement)cs).setQueryTimeout(0);

    // The limit is in milliseconds but JDBC takes whole seconds, so 2500 becomes 2. Anything under
    // 1000 becomes 0, which means no timeout.
    int b_timeLimitInMilliSecs = a_searchControls.getTimeLimit();
    if (b_timeLimitInMilliSecs != 0) {
      ((OracleStatement)cs).setQueryTimeout(b_timeLimitInMilliSecs / 1000);
    }

    //set the value of user supplied bitpattern values
    b_attrbs2ReturnBitPattern.i = b_cachedQuery.getAttrb2ReturnBitPattern();
    //set the value of matching attribut positions
    b_matchAttrbsBitPattern.i = b_cachedQuery.getMatchAttrbBitPattern();
    //b_matchAttrbsPositions is already set

    cs.clearParameters();
    long tIn = System.currentTimeMillis();

    ((OraclePreparedStatement)cs).setBytes(1, a_smid.toByteArray());
    ((OraclePreparedStatement)cs).setBytes(2, m_thisUserId.toByteArray());

    // Binds 1 and 2 are the search root and the current user. Match arguments follow from 3, in
    // position order, with b_vector element i-1 holding the value for position i.
    int position = 3;
    //fill in the bind variables

    for (int i = 1; i <= b_matchAttrbsPositions.count; i++) {
      if (b_matchAttrbsPositions.UV == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.OTI == i) {
        ((OraclePreparedStatement)cs).setLong(position, (Long)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.V == i) {
        ((OraclePreparedStatement)cs).setLong(position, ( (Integer)b_vector.elementAt(i - 1)).intValue());
        position++;
      }
      else if (b_matchAttrbsPositions.TDC == i) {
        ((OraclePreparedStatement)cs).setDate(position, (java.sql.Date)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.TDM == i) {
        ((OraclePreparedStatement)cs).setDate(position, (java.sql.Date)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.OID == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.FID == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CB == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.LMB == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.ON == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.T == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.APP == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.DB == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.DESC == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.KEY == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.AST1 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CST1 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CST2 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CST3 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
    }

    //register the out variable with the correct object out variable
    cs.registerOutParameter(2 + b_matchAttrbsPositions.count + 1, Types.ARRAY, "BISM_OBJECTS_TABLE_T"); //$NON-NLS-1$

    //execute the stored query
    if (TRACE) {
      if (m_errorHandler != null) {
        trace(null, "Executing sql", "search_sub_tree()");
      }
    }


    ((OraclePreparedStatement)cs).execute();
    long t = (System.currentTimeMillis() - tIn);

    if (TRACE) {
      if (m_errorHandler != null) {
        trace(null, "Packing results", "search_sub_tree()");
      }
    }

    // The result array is the out parameter right after the last match argument. With 3 match
    // arguments that is index 6.
    ARRAY r_array = (ARRAY)cs.getARRAY(2 + b_matchAttrbsPositions.count + 1);

    Object[] b_objs = (Object[])r_array.getArray();
    long b_maxCount = a_searchControls.getCountLimit();
    // A count limit of 0 means unlimited.
    boolean b_isCountLimitSet = (b_maxCount != 0);

    for (int i = 0; b_objs != null && i < b_objs.length; i++) {

      STRUCT b_struct = (STRUCT)b_objs[i];
      Object[] b_objAttribs = b_struct.getAttributes();

      PersistenceSearchResultImpl b_sr = null;
      long l_objectType = 0;
      String l_objectId = null;
      String l_objectName = null;
      byte[] l_bArray = null;

      BasicAttributes b_attrs = new BasicAttributes();

      //According the the position of the bit insert the corresponding attribute.
      if (isBitSet(b_attrbs2ReturnBitPattern.i, 1)) {
        // Only "Y", in either case, maps to true. Any other value maps to false.
        String b_value = (String)b_objAttribs[0];
        b_attrs.put(new BasicAttribute("user_visible",
                                       b_value.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false))); //$NON-NLS-1$ //$NON-NLS-2$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 2)) {
        //the object_type column
        l_objectType = ( (BigDecimal)b_objAttribs[1]).longValue();
        // The type name comes from m_classNamesCache and is null for a type not cached there.
        if (l_localInsert.m_objectTypeInsertedByCaller) {
          //the following class name is derived from the cache
          String b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));

          b_attrs.put(new BasicAttribute("object_type", b_typeName)); //$NON-NLS-1$
        }
        if (l_objectId != null) {
          if (l_localInsert.m_objectIdInsertedByCaller) {
            b_attrs.put(new BasicAttribute("object_id",
                                           new StringBuffer().append(l_objectType).append(":"). //$NON-NLS-1$
                                           append(l_objectId).toString()));
          }
        }
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 4)) {
        //the version column
        long b_ver = ( (BigDecimal)b_objAttribs[2]).longValue();
        // The version is narrowed to int.
        b_attrs.put(new BasicAttribute("version", new Integer( (int)b_ver))); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 8)) {
        //the time date created column
        Timestamp b_date = (Timestamp)b_objAttribs[3];
        // The Timestamp becomes a java.util.Date, so precision below a millisecond is lost.
        b_attrs.put(new BasicAttribute("time_date_created", new Date(b_date.getTime()))); //$NON-NLS-1$
      }
      if (isBitSet(b_attrbs2ReturnBitPattern.i, 16)) {
        //the time date modified column
        Timestamp b_date = (Timestamp)b_objAttribs[4];
        b_attrs.put(new BasicAttribute("time_date_modified", new Date(b_date.getTime()))); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 32)) {
        //the object_id column
        byte[] b_value = (byte[])b_objAttribs[5];
        l_bArray = b_value;
        l_objectId = toString(b_value);
        // object_id is written as "type:id", for example "7:" plus the id string, and only when
        // the type bit was also requested and gave a nonzero type.
        if (l_objectType != 0) {

          if (l_localInsert.m_objectIdInsertedByCaller) {
            b_attrs.put(new BasicAttribute("object_id",
                                           new StringBuffer().append(l_objectType).append(":").
                                           append(toString(b_value)).toString()));
          }
        }
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 128)) {
        //the created by column
        byte[] b_value = (byte[])b_objAttribs[8];
        // A subject id missing from m_subjectIdToNameCache gives a null created_by value.
        String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value));
        b_attrs.put(new BasicAttribute("created_by", b_subName)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 256)) {
        //the modified by column
        byte[] b_value = (byte[])b_objAttribs[9];
        String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value));
        b_attrs.put(new BasicAttribute("modified_by", b_subName)); //$NON-NLS-1$
      }


      if (isBitSet(b_attrbs2ReturnBitPattern.i, 512)) {
        //the object_name column
        l_objectName = (String)b_objAttribs[10];
        if (l_objectName != null) {
          if (l_localInsert.m_objectNameInsertedByCaller) {
            Name b_name = null;
            try {
              // A name that fails to parse is ignored, and object_name is then stored as null.
              // Otherwise only the last name component is kept.
              b_name = PersistenceNameParserImpl.parseName(l_objectName);
            }
            catch (Exception e) {}
            String b_atomicName = null;
            if (b_name != null && !b_name.isEmpty()) {
              b_atomicName = b_name.get(b_name.size() - 1);
            }
            b_attrs.put(new BasicAttribute("object_name", b_atomicName));
          }
        }
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 1024)) {
        //the title column
        String b_value = (String)b_objAttribs[11];
        b_attrs.put(new BasicAttribute("title", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 2048)) {
        //the application column
        String b_value = (String)b_objAttribs[12];
        b_attrs.put(new BasicAttribute("application", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 4096)) {
        //the database column
        String b_value = (String)b_objAttribs[13];
        b_attrs.put(new BasicAttribute("database", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 8192)) {
        //the description column
        String b_value = (String)b_objAttribs[14];
        b_attrs.put(new BasicAttribute("description", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 16384)) {
        //the keywords column
        String b_value = (String)b_objAttribs[15];
        b_attrs.put(new BasicAttribute("keywords", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 32768)) {
        //the application subtype1 column
        String b_value = (String)b_objAttribs[17];
        b_attrs.put(new BasicAttribute("application_subtype1", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 65536)) {
        //the comp subtype1 column
        String b_value = (String)b_objAttribs[18];
        b_attrs.put(new BasicAttribute("comp_subtype1", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 131072)) {
        //the comp subtype2 column
        String b_value = (String)b_objAttribs[19];
        b_attrs.put(new BasicAttribute("comp_subtype2", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 262144)) {
        //the comp subtype3 column
        String b_value = (String)b_objAttribs[20];
        b_attrs.put(new BasicAttribute("comp_subtype3", b_value)); //$NON-NLS-1$
      }

      // Name and id bytes stay null when their bits were not requested.
      BIStorageManagerID l_smid = new BIStorageManagerID(l_objectName, l_bArray);

      String b_typeName = null;

      // Rows with type 0 are not returned. That includes every row when the object_type bit was
      // not requested, since l_objectType then stays 0.
      if (l_objectType != 0) {
        //get the class name from the object type
        //the following class name is derived from the cache
        b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));

        //If the object type is of class StorageManager then we can always return
        //StorageManager.class.getName(); all other objects are reported as StateAgent

        if (l_objectType == 100) //hardcoded  object type for StorageManager
        {
          b_sr =
              new PersistenceSearchResultImpl(l_objectName, StorageManager.class.getName(), new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                                              b_attrs, b_typeName);
        }

        else {
          b_sr =
              new PersistenceSearchResultImpl(l_objectName, StateAgent.class.getName(), new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                                              b_attrs, b_typeName);
        }

        b_sr.setRelative(true);
        //add the search result to the vector to be returned
        r_vector.addElement(b_sr);

      }

      else {
        System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
      }

      //check for any countlimit exceeded exception
      if (b_isCountLimitSet) {
        // The limit counts rows examined, not results added. With a limit of 2 the loop ends after
        // the second row and setLimitExceeded(true) is set, even when exactly two rows came back.
        // Setting i to the array length ends the loop.
        if (b_maxCount == i + 1) {
          i = b_objs.length;
          //the search reached the count limit
          a_searchControls.setLimitExceeded(true);
        }
      }

    }

    //release all the resources associated with the result array, that is, client-side
    //cursors
    r_array.getResultSet().close();

    //return the vector
    return r_vector;
  }
}
