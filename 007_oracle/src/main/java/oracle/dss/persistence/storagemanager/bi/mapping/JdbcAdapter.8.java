package oracle.dss.persistence.storagemanager.bi.mapping;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * Adapter that runs persistence searches through Oracle JDBC callable statements and reuses
 * generated SQL across calls with the same search shape.
 */
public class JdbcAdapter implements Adapter {
	private boolean TRACE = false;
	private BIStorageManagerID m_thisUserId = null;
	private Hashtable m_classNamesCache = null;
	private Hashtable m_subjectIdToNameCache = null;
	private ErrorHandler m_errorHandler = null;
	/**
	 * At most this many generated deep-search queries are kept.
	 */
	private int m_cacheLimit = 3;
	private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable();
	private Hashtable m_deepSearchCacheTimesUsed = new Hashtable();

	// Mutable int wrapper used to pass bit patterns back from helper methods.
	class IntHolder {
		public int i = 0;
		public IntHolder(int i) {this.i = i;}

		public void setInt(int i) {this.i = i;}
	}

	/*==================================================================
	 *
	 * Do deep search.
	 */
	private final Vector search_deep_return_top_level(BIStorageManagerID a_smid, Attributes a_matchingAttrs, BISearchControls a_searchControls) throws SQLException, BIInvalidAttributesException, BINamingException
	{
		Vector r_vector = new Vector();
		byte[]   l_bArray = null;
		String   l_objectId = null;
		long     l_objectType = 0;
		String   l_objectName = null;
		PersistenceSearchResultImpl b_sr = null;

		try
		{
			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Entered", "search_deep_return_top_level()");
			}

			boolean l_returnAllAtrrbs = false;
			boolean l_returnAllObjects = false;
			// A null list of returning attributes means all attributes are requested.
			String[] a_attrsReturn = a_searchControls.getReturningAttributes();
			if(a_attrsReturn == null)
				l_returnAllAtrrbs = true;
			// Null or empty matching attributes mean every object matches.
			if(a_matchingAttrs == null || a_matchingAttrs.size() == 0)
				l_returnAllObjects = true;

			IntHolder b_userSuppliedAttrbs2ReturnBitPattern = new IntHolder(0);
			IntHolder b_userSuppliedMatchAttrbsBitPattern = new IntHolder(0);
			//Generate bitpattern for the requested attributes
			generateAttrbs2ReturnBitPattern(b_userSuppliedAttrbs2ReturnBitPattern, a_attrsReturn);
			//Generate bitpattern for the matching attributes
			char[] b_operArray = new char[19];
			// All 19 operator slots start as '0', so slots for attributes that are not matched
			// stay fixed in the cache key.
			for(int i = 0; i < 19; i++) b_operArray[i] = '0';
			generateMatchAttrbsBitPattern(b_userSuppliedMatchAttrbsBitPattern, b_operArray, a_matchingAttrs);

			//Check if we already have a query generated with same input params.
			String b_key =  new StringBuffer().
							append(new Boolean(a_searchControls.isCaseSensitive()).toString()).append(":").
							append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
							append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
							append(new String(b_operArray)).
							toString();
			Query b_cachedQuery = null;
			Vector b_vector = null;
			IndexPositions b_matchAttrbsPositions = null;
			b_cachedQuery = (Query)m_deepSearchGeneratedSqlCache.get(b_key);
			if(b_cachedQuery == null)//not cached
			{
				//Shall we make room in the cache first?
				if(m_cacheLimit == m_deepSearchGeneratedSqlCache.size())
				{
					//Remove one entry that has been used the fewest times.
					CacheHelper.removeLeastUsedEntry(m_deepSearchCacheTimesUsed, m_deepSearchGeneratedSqlCache);
				}

				//Generate SQL
				b_vector = generateDeepSearchSQL(a_smid,
												b_userSuppliedAttrbs2ReturnBitPattern,
												b_userSuppliedMatchAttrbsBitPattern,
												l_returnAllAtrrbs,
												l_returnAllObjects,
												a_matchingAttrs,
												a_attrsReturn,
												a_searchControls.isCaseSensitive(),
												b_operArray);
				// generateDeepSearchSQL is expected to have stored the new Query under this same
				// key; the line below would fail with a NullPointerException if it had not.
				b_cachedQuery = (Query)m_deepSearchGeneratedSqlCache.get(b_key);
				b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
				// A new entry starts its usage count only after the query exists, so the eviction
				// helper sees matching keys in both tables.
				CacheHelper.insertNewEntry(m_deepSearchCacheTimesUsed, b_key);
			}
			else
			{
				//if already cached,no need to generate SQL. Retrieve it and bump it's usage count by one
				CacheHelper.updateTimesUsed(m_deepSearchCacheTimesUsed, b_key);
				b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
				// On a cache hit only the values are rebuilt, laid out by the positions that were
				// stored with the query.
				b_vector = getMatchArgsVector(a_searchControls.isCaseSensitive(), a_matchingAttrs, b_matchAttrbsPositions);
			}

			IntHolder b_attrbs2ReturnBitPattern = new IntHolder(0);
			IntHolder b_matchAttrbsBitPattern = new IntHolder(0);
			//Everthing ready, execute the query generated.
			OracleCallableStatement cs = b_cachedQuery.getCallableStatement();
			// The statement is reused from the cache, so values bound by the previous search must
			// be cleared first.
			cs.clearParameters();
			// Which struct fields are read below is decided by the cached query's patterns, not
			// the user-supplied ones computed above.
			b_attrbs2ReturnBitPattern.i = b_cachedQuery.getAttrb2ReturnBitPattern();
			b_matchAttrbsBitPattern.i = b_cachedQuery.getMatchAttrbBitPattern();
			LocalInserts l_localInsert = b_cachedQuery.getLocalInsert();

			//set query timeout to what user asked for
			((OracleStatement)cs).setQueryTimeout(a_searchControls.getTimeLimit() / 1000);
			long tIn = System.currentTimeMillis();

			((OraclePreparedStatement)cs).setBytes(1, a_smid.toByteArray());
			((OraclePreparedStatement)cs).setBytes(2, m_thisUserId.toByteArray());

			//The following will be for matching criteria.
			int position = 3;

			// Each match value is bound twice, at position and at position + count, because the
			// generated SQL uses every criterion in two places. With count 2, the values go to 3
			// and 4, then again to 5 and 6. Element i-1 of b_vector belongs to the slot whose
			// index equals i.
			for(int i = 1; i <= b_matchAttrbsPositions.count; i++)
			{
				if(b_matchAttrbsPositions.UV == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.OTI == i)
				{
					((OraclePreparedStatement)cs).setLong(position, ((Long)b_vector.elementAt(i - 1)).longValue());
					((OraclePreparedStatement)cs).setLong(position + b_matchAttrbsPositions.count, ((Long)b_vector.elementAt(i - 1)).longValue());
					position++;
				}
				else
				if(b_matchAttrbsPositions.V == i)
				{
					((OraclePreparedStatement)cs).setLong(position, ((Integer)b_vector.elementAt(i - 1)).intValue());
					((OraclePreparedStatement)cs).setLong(position + b_matchAttrbsPositions.count, ((Integer)b_vector.elementAt(i - 1)).intValue());
					position++;
				}
				else
				if(b_matchAttrbsPositions.TDC == i)
				{
					((OraclePreparedStatement)cs).setDate(position, ((java.sql.Date)b_vector.elementAt(i - 1)));
					((OraclePreparedStatement)cs).setDate(position + b_matchAttrbsPositions.count, ((java.sql.Date)b_vector.elementAt(i - 1)));
					position++;
				}
				else
				if(b_matchAttrbsPositions.TDM == i)
				{
					((OraclePreparedStatement)cs).setDate(position, ((java.sql.Date)b_vector.elementAt(i - 1)));
					((OraclePreparedStatement)cs).setDate(position + b_matchAttrbsPositions.count, ((java.sql.Date)b_vector.elementAt(i - 1)));
					position++;
				}
				else
				if(b_matchAttrbsPositions.OID == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CB == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.LMB == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.ON == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.T == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.APP == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.DB == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.DESC == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.KEY == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.AST1 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CST1 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CST2 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CST3 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}

			}

			//Register out parameter, an array (2003) of structs describing the found objects.
			cs.registerOutParameter(2 + 2 * b_matchAttrbsPositions.count + 1, 2003, "BISM_OBJECTS_TABLE_T");

			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Executing sql", "search_deep_return_top_level()");
			}

			cs.execute();
			long t = System.currentTimeMillis() - tIn;
			ARRAY r_array = cs.getARRAY(2 + 2 * b_matchAttrbsPositions.count + 1);
			Object[] b_objs = (Object[])r_array.getArray();

			//Ids of objects already returned, used to skip duplicates.
			Hashtable b_temp = new Hashtable();
			Object b_putDummy = new Object();
			long b_maxCount = a_searchControls.getCountLimit();
			// A count limit of 0 means no limit.
			boolean b_isCountLimitSet = (b_maxCount == 0) ? false : true;
		
			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Packing results", "search_deep_return_top_level()");
			}
			for(int i = 0; b_objs != null && i < b_objs.length; i++)
			{
				STRUCT b_struct = (STRUCT)b_objs[i];
				Object[] b_objAttribs = b_struct.getAttributes();  

				b_sr = null;
				l_objectType = 0;
				l_objectId = null;
				l_objectName = null;
				l_bArray = null;
				// Column 5 holds the object id bytes. Rows whose id is already recorded in b_temp
				// are skipped.
				if(b_temp.get(toString((byte[])b_objAttribs[5])) == null)
				{
					BasicAttributes b_attrs = new BasicAttributes();

					if(isBitSet(b_attrbs2ReturnBitPattern.i, 1)) {String b_value = (String)b_objAttribs[0]; b_attrs.put(new BasicAttribute("user_visible", b_value.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false)));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 2))
					{
						l_objectType = ((BigDecimal)b_objAttribs[1]).longValue();
						if(l_localInsert.m_objectTypeInsertedByCaller)
						{
							//Retrieve mapped class name and put it into the attribute
							String b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));
							b_attrs.put(new BasicAttribute("object_type", b_typeName));
						}
						if(l_objectId != null)
							if(l_localInsert.m_objectIdInsertedByCaller)
								b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).append(":").append(l_objectId).toString()));
					}
					// The version is narrowed to int.
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 4)) {long b_ver = ((BigDecimal)b_objAttribs[2]).longValue(); b_attrs.put(new BasicAttribute("version", new Integer((int)b_ver)));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 8)) {java.sql.Timestamp b_date = (java.sql.Timestamp)b_objAttribs[3]; b_attrs.put(new BasicAttribute("time_date_created", new java.util.Date(b_date.getTime())));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 16)) {java.sql.Timestamp b_date = (java.sql.Timestamp)b_objAttribs[4]; b_attrs.put(new BasicAttribute("time_date_modified", new java.util.Date(b_date.getTime())));}
					// object_id is formed here only if bit 2 already supplied the type, as
					// "type:id".
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 32)) {byte[] b_value = (byte[])b_objAttribs[5]; l_bArray = b_value; l_objectId = toString(b_value); if(l_objectType != 0) if(l_localInsert.m_objectIdInsertedByCaller) b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).append(":").append(toString(b_value)).toString()));}
					// Subject ids are turned into names through the cache. An id that is not in
					// the cache gives a null value.
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 128)) {byte[] b_value = (byte[])b_objAttribs[8]; String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value)); b_attrs.put(new BasicAttribute("created_by", b_subName));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 256)) {byte[] b_value = (byte[])b_objAttribs[9];  String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value)); b_attrs.put(new BasicAttribute("modified_by", b_subName));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 512))
					{
						l_objectName = (String)b_objAttribs[10];
						if(l_objectName != null)
							if(l_localInsert.m_objectNameInsertedByCaller)
								b_attrs.put(new BasicAttribute("object_name", l_objectName));
					}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 1024)) {String b_value = (String)b_objAttribs[11]; b_attrs.put(new BasicAttribute("title", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 2048)) {String b_value = (String)b_objAttribs[12]; b_attrs.put(new BasicAttribute("application", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 4096)) {String b_value = (String)b_objAttribs[13]; b_attrs.put(new BasicAttribute("database", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 8192)) {String b_value = (String)b_objAttribs[14]; b_attrs.put(new BasicAttribute("description", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 16384)) {String b_value = (String)b_objAttribs[15]; b_attrs.put(new BasicAttribute("keywords", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 32768)) {String b_value = (String)b_objAttribs[17]; b_attrs.put(new BasicAttribute("application_subtype1", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 65536)) {String b_value = (String)b_objAttribs[18]; b_attrs.put(new BasicAttribute("comp_subtype1", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 131072)) {String b_value = (String)b_objAttribs[19]; b_attrs.put(new BasicAttribute("comp_subtype2", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 262144)) {String b_value = (String)b_objAttribs[20]; b_attrs.put(new BasicAttribute("comp_subtype3", b_value));}

					BIStorageManagerID l_smid = new BIStorageManagerID(l_objectName, l_bArray);
					String b_typeName = null;
					// A result is only built when the type was read, that is when bit 2 is in the
					// cached pattern. Rows without it are reported but not returned.
					if(l_objectType != 0)
					{
						b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));

						//Pick the result's class name from the object type
						if(l_objectType == 100)
							b_sr = new PersistenceSearchResultImpl(l_objectName,
															oracle.dss.persistence.storagemanager.StorageManager.class.getName(),
															new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
															b_attrs, b_typeName);
						else
							b_sr = new PersistenceSearchResultImpl(l_objectName,
															oracle.dss.persistence.state.StateAgent.class.getName(),
															new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
															b_attrs, b_typeName);
						r_vector.addElement(b_sr);
						b_temp.put(l_smid.toId(), b_putDummy);
					}
					else
					{
						System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
					}

					// The limit is compared with the row index, so duplicate rows that were
					// skipped still count toward it. Reaching it on the last row still marks the
					// limit as exceeded.
					if(b_isCountLimitSet)
						if(b_maxCount == i + 1)
						{
							// Setting i past the end stops the loop without a break.
							i = b_objs.length;//Break out of loop
							a_searchControls.setLimitExceeded(true);
						}
				}
			}//for loop
			// The result set behind the ARRAY is closed once all rows are copied.
			r_array.getResultSet().close();

			b_temp.clear();
			b_temp = null;
		}
		catch(SQLException e)
		{
			throw e;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Exiting", "search_deep_return_top_level()");
			}
		}

		return r_vector;
	}
}
