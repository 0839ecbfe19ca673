/*
 * Writes and runs the SQL that keeps entity rows in step with a database through plain JDBC:
 * INSERT, UPDATE and DELETE for posting, and a single-row SELECT for fault-in or locking by
 * primary key. doEntityDML builds one statement text per sink of the entity definition and joins
 * them into one callable statement. It then binds each sink's values in the same order, so
 * parameter positions line up, and copies the registered out parameters back into the entity after
 * execution. doEntitySelect reuses prepared statements held by the entity cache and, when locking,
 * compares database values with the entity's. The rest reads table, schema and constraint
 * metadata, converts column values into domain objects, and turns view criteria rows into WHERE
 * text whose non-keyword, non-number words become quoted literals.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeLoadException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.RowInconsistentException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.Transaction;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewObject;
import oracle.jbo.common.CommonMessageBundle;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.domain.BlobDomainInterface;
import oracle.jbo.domain.NullValue;
import oracle.jbo.domain.TypeFactory;

/**
 * Abstract base for database-specific builders. Subclasses give the version, database type, type
 * map name, persist manager and driver class names, and may override the protected hooks getROWID,
 * getSqlVariantLockTrailer, capabilityCanReuseLockStatements and getColumnNameWithFormatForQuery.
 * getViewCriteriaAdapter returns this instance, so it is also its own ViewCriteriaAdapter.
 */
public abstract class BaseSQLBuilderImpl implements SQLBuilder, ViewCriteriaAdapter
{
  // internal constants
  static final String ORACLE_ROWID_COLUMN = "ROWID";
  // constant chars
  private static final short LT = '<';
  /**
   * These and LT are the operator characters that convertValueToWhereFragment checks as the first
   * character of a criteria value; any of them sends the value straight to quoteCriteriaWords.
   */
  private static final short GT = '>';
  private static final short VER = '~';
  private static final short EQ = '=';
  private static final short NEQ = '!';
  /**
   * Used by quoteCriteriaWords both to spot a literal word and to wrap the words it turns into
   * literals.
   */
  private static final char QOT = '\'';
  // A word of criteria text: a quoted literal, whose closing quote may be missing, or a run of
  // characters other than blanks, comparison operators, parentheses, commas and quotes.
  private static final Pattern CRITERIA_WORD = Pattern.compile("'(?:[^']|'')*(')?|[^\\s<>=!~(),']+");
  // The words criteria text keeps as they are: numbers and the key words of its conditions.
  private static final Pattern CRITERIA_KEEP = Pattern.compile("(?i)-?(\\d+\\.?\\d*|\\.\\d+)|NOT|NULL|IS|IN|BETWEEN|AND|LIKE");
  
  /**
   * The type map is loaded as soon as a builder is created. populateJboTypeMapEntries may call the
   * abstract getTypeMapName here, so a subclass implementation runs before the subclass
   * constructor body and cannot rely on fields that constructor sets.
   */
  public BaseSQLBuilderImpl()
  {
    populateJboTypeMapEntries();
  }

  public abstract String getVersion();

  public abstract String getDbType();

  public abstract String getTypeMapName();

  public abstract String getPersistManagerClassName();

  /**
   * doStatementSetBindingStyleDefault passes this zero on to doStatementSetBindingStyle, which
   * does nothing in this class.
   */
  public int getDefaultBindingStyle()
  {
    return 0;
  }

  /**
   * Loading the driver class by name gives it the chance to register with DriverManager. A missing
   * class is only logged, so the method returns normally and throws nothing for it.
   */
  public void doRegisterDefaultDriver() throws SQLException
  {
    try
    {
      Class.forName(getJDBCDriverClassName());
      if (Diagnostic.isOn())
        Diagnostic.println(getDbType() + " SQLBuilder: Registered driver: " + getJDBCDriverClassName());
    }
    catch (ClassNotFoundException e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println(getDbType() + " SQLBuilder: Failed to load driver: " + getJDBCDriverClassName());
    }

    //
    // Init jdbc interrogator
    //
    if (JDBCInteract.mDoTrace)
    {
      JDBCInteract.header();
    }

  }

  /**
   * This builder offers no batching: every call throws JboException.
   */
  public void executeBatch(PreparedStatement s) throws SQLException
  {
    throw new JboException("SendBatch Not Implemented");
  }

  /**
   * doEntityDML sets the posted flag after a successful execute, so with this default a repeated
   * post of the same entity is skipped while the flag stays set.
   */
  protected boolean shouldSkipDML(EntityImpl entityImpl, int operation, TransactionEvent transactionEvent)
  {
    // Entities that were already posted to the database are skipped.
    return entityImpl.isPostedToDB();
  }

  /**
   * Builds one SQL text per sink for the operation, joins the non-null ones with spaces and runs
   * them as a single callable statement. The binding pass walks the sinks again in the same order
   * and carries colpos forward, so each placeholder in the joined text gets the value meant for
   * it. Out parameters recorded in positionAttrs are loaded back into the entity afterwards. A
   * SQLException becomes a DMLException that carries the joined text.
   */
  public void doEntityDML(EntityImpl entityImpl, int operation, TransactionEvent transactionEvent)
  {

    if (shouldSkipDML(entityImpl, operation, transactionEvent))
    {
      if (Diagnostic.isOn())
      {
        String postMsg = "Skip posting ... (" + DMLException.getOperationString(operation) + ")";
        Diagnostic.println(postMsg);
      }
      return;
    }

    if (Diagnostic.isOn())
    {
      String postMsg = "BaseSQLBuilder Executing DML ... (" + DMLException.getOperationString(operation) + ")";
      Diagnostic.println(postMsg);
    }

    CallableStatement s = null;
    EntityDefImpl[] sinks = entityImpl.getEntityDef().getSinks();
    StringBuffer stmt = new StringBuffer(200);
    // Records which sinks produced text, so the binding pass binds only those and skips an update
    // sink that had no columns to set.
    BitSet sinksWithData = new BitSet(sinks.length);

    // Next JDBC parameter position; it starts at 1 and is shared across all sinks.
    int colpos = 1;
    // Maps the Integer parameter position of each registered out parameter to the attribute it
    // fills. The bind methods add the entries and the loop after execute reads them.
    Hashtable positionAttrs = new Hashtable();
    if (Diagnostic.isOn())
      Diagnostic.println("Executing DML...");

    try
    {
      for (int i = 0; i < sinks.length; i++)
      {
        StringBuffer singleSql = null;
        switch (operation)
        {
        case EntityImpl.DML_INSERT:
          singleSql = buildInsertStatement(entityImpl, sinks[i].getSource(), sinks[i].getAttributeDefImpls(), sinks[i].getPrimaryKeys(), sinks[i].getRetrievedOnInsertAttributes(), sinks[i].getRetrievedOnInsertPrimaryKeys());
          break;
        case EntityImpl.DML_UPDATE:
          singleSql = buildUpdateStatement(entityImpl, sinks[i].getSource(), sinks[i].getAttributeDefImpls(), sinks[i].getPrimaryKeys(), sinks[i].getRetrievedOnUpdateAttributes(), sinks[i].getRetrievedOnUpdatePrimaryKeys());
          break;
        case EntityImpl.DML_DELETE:
          singleSql = buildDeleteStatement(entityImpl, sinks[i].getSource(), sinks[i].getAliasName(), sinks[i].getPrimaryKeys());
          break;
        default:
          // Only insert, update and delete are accepted; any other operation code throws before a
          // statement is created.
          throw new IllegalArgumentException("");
        }

        // An update sink with nothing to set returns null and is left out. Insert either returns
        // text or throws, and delete always returns text.
        if (singleSql != null)
        {
          sinksWithData.set(i);
          stmt.append(" ").append(singleSql);
        }
      }
      if (Diagnostic.isOn())
        Diagnostic.println(stmt.toString());

      // When every sink returned null, no statement is prepared, the entity is not marked posted
      // and no change notification is sent.
      if (stmt.length() == 0)
      {
        // nothing to do.
        return;
      }

      // A callable statement is used because the bind methods register out parameters on it for
      // retrieved columns.
      s = entityImpl.getDBTransactionImpl().createCallableStatement(stmt.toString(), 1);

      for (int i = 0; i < sinks.length; i++)
      {
        if (sinksWithData.get(i))
        {
          switch (operation)
          {
          case EntityImpl.DML_INSERT:
            colpos = bindInsertStatement(entityImpl, s, sinks[i].getAttributeDefImpls(), sinks[i].getPrimaryKeys(), sinks[i].getRetrievedOnInsertAttributes(), sinks[i].getRetrievedOnInsertPrimaryKeys(), positionAttrs, colpos);
            break;
          case EntityImpl.DML_UPDATE:
            colpos = bindUpdateStatement(entityImpl, s, sinks[i].getAttributeDefImpls(), sinks[i].getPrimaryKeys(), sinks[i].getRetrievedOnUpdateAttributes(), sinks[i].getRetrievedOnUpdatePrimaryKeys(), positionAttrs, colpos);
            break;
          case EntityImpl.DML_DELETE:
            // A delete binds only the key values, with a null rowID, starting at the current
            // position.
            colpos = bindWhereClause(entityImpl, s, sinks[i].getPrimaryKeys(), null, colpos);
            break;
          }
        }
      }

      s.execute();
      // The entity is marked posted right after execute and before out values are loaded, so
      // shouldSkipDML skips a repeated post even if the loading below throws.
      entityImpl.setPostedToDB(true);
      if (JDBCInteract.mDoTrace)
      {
        JDBCInteract.execute(s);
      }

      // Load the values of the registered out parameters into the entity.
      int arrSize = positionAttrs.size();
      // Counts the out parameters that ended up populated. The two arrays below are sized for all
      // of them and are filled from the front.
      int attributesRetrieved = 0;

      int[] updatedAttrsIndices = new int[arrSize];
      Object[] updatedAttrsOldValues = new Object[arrSize];
      Key oldPK = null;

      // The old key is captured before out values overwrite key attributes, so a key that the
      // database changed can be detected afterwards.
      if ((operation == EntityImpl.DML_INSERT && entityImpl.isPrimaryKeyRetrievedOnInsert()) || (operation == EntityImpl.DML_UPDATE && entityImpl.isPrimaryKeyRetrievedOnUpdate()))
        oldPK = entityImpl.getPrimaryKey();

      for (Enumeration e = positionAttrs.keys(); e.hasMoreElements();)
      {
        Integer parPos = (Integer) e.nextElement();
        AttributeDefImpl attribDef = (AttributeDefImpl) positionAttrs.get(parPos);
        int attrIdx = attribDef.getIndex();
        Object oldValue = entityImpl.mData.get(attrIdx);
        // An attribute that has no original value yet gets its current value saved as the
        // original. Attributes retrieved on this operation are the exception, and their
        // pre-statement value is not kept.
        if (!entityImpl.mOrigData.isPopulated(attrIdx))
        {
          if (!((operation == EntityImpl.DML_INSERT && attribDef.isRetrievedOnInsert()) || (operation == EntityImpl.DML_UPDATE && attribDef.isRetrievedOnUpdate())))
          {
            entityImpl.mOrigData.set(attrIdx, oldValue);
          }
        }
        // Reads the out parameter at its recorded position, converts it through the attribute
        // definition and stores it in the entity.
        entityImpl.populateAttribute(attrIdx, attribDef.loadFromStatement(s, parPos.intValue(), entityImpl.getDBTransaction()));

        if (entityImpl.isAttributePopulated(attrIdx))
        {
          updatedAttrsIndices[attributesRetrieved] = attrIdx;
          updatedAttrsOldValues[attributesRetrieved] = oldValue;
          attributesRetrieved++;
        }
      }

      // The entity is re-keyed in the cache when its key is retrieved for this operation and
      // either no key existed before or the retrieved key differs from the old one. For example,
      // an insert whose key the database fills moves from its old cache entry to the new key.
      if (((operation == EntityImpl.DML_INSERT && entityImpl.isPrimaryKeyRetrievedOnInsert()) || (operation == EntityImpl.DML_UPDATE && entityImpl.isPrimaryKeyRetrievedOnUpdate())) && ((oldPK == null) || ((oldPK != null) && !oldPK.equals(entityImpl.getPrimaryKey()))))
      {
        // if the pk is changed, update the primary key.
        entityImpl.getEntityCache().replace(entityImpl, oldPK);
        if (operation == EntityImpl.DML_INSERT)
        {
          // no good way to find if there are any current containees. So, we
          // check for any new contaiees whose fkeys have to be updated.
          entityImpl.refreshFKInNewContainees();
        }

      }

      // When every out parameter was populated the full arrays are passed; otherwise they are
      // trimmed to the count. For example, 3 registered and 2 populated give arrays of length 2.
      if (attributesRetrieved == arrSize)
      {
        entityImpl.notifyAttributesChanged(updatedAttrsIndices, updatedAttrsOldValues);
      }
      else
      {
        int[] attributes = new int[attributesRetrieved];
        Object[] oldValues = new Object[attributesRetrieved];
        System.arraycopy(updatedAttrsIndices, 0, attributes, 0, attributesRetrieved);
        System.arraycopy(updatedAttrsOldValues, 0, oldValues, 0, attributesRetrieved);
        entityImpl.notifyAttributesChanged(attributes, oldValues);
      }

    }
    catch (SQLException sqlErr)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("SQL92SQLBuilderImpl.doEntityDML failed...");
        Diagnostic.println("X/Open SQL State is: " + sqlErr.getSQLState());
        Diagnostic.printStackTrace(sqlErr);
      }

      if ((sqlErr.getNextException() != null) && Diagnostic.isOn())
        Diagnostic.println("more sqlerrors on stack");

      throw new DMLException(operation, stmt.toString(), sqlErr);
    }
    finally
    {
      // The statement is closed on every exit after it was created. Close errors are swallowed so
      // they cannot replace the exception already in flight.
      if (s != null)
        try
        {
          s.close();
          if (JDBCInteract.mDoTrace)
            JDBCInteract.closeStmt(s);
        }
        catch (SQLException ignoredErr)
        {
        }
    }
  }

  //
  // two operations:
  // find the entity - throws RowNotFoundException if not found
  //
  // If (forUpdate) try to lock that entity row.
  //                - throws TooManyObjectsException if not a
  //                  single object is found
  //                - throws RowInconsistentException if row has changed
  //

  public void doEntitySelect(final EntityImpl entityImpl, boolean forUpdate)
  {
    // Fetches the row by its primary key values. The prepared statement for the lock or fault-in
    // kind is taken from the entity cache when the builder allows reuse.
    if (Diagnostic.isOn())
      Diagnostic.println("BaseSQLBuilderImpl Executing doSelect ... (" + forUpdate + ")");

    PreparedStatement s = null;
    final String selectSource = entityImpl.mEbi.getSource();
    final AttributeDefImpl[] attrDefs = entityImpl.mEbi.getAttributeDefImpls();
    final AttributeDefImpl[] whereDefs = entityImpl.mEbi.getPrimaryKeys();
    final EntityCache entityCache = entityImpl.getEntityCache();
    final DBTransactionImpl tran = entityImpl.getDBTransactionImpl();

    // capabilityCanReuseLockStatements decides whether the cached statement is tried at all. When
    // it returns false, s stays null and a new statement is built on every call.
    if (capabilityCanReuseLockStatements())
    {
      s = entityCache.getPreparedSelectStatement(forUpdate);
    }
    else if (Diagnostic.isOn())
    {
      Diagnostic.println("Skipping attempt to reuse LOCK or FAULT-IN statement");
    }

    if (s == null)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("Generating new " + ((forUpdate) ? "LOCK" : "FAULT-IN") + " statement");
      }
      String lockStmt = null;
      StringBuffer stmt = new StringBuffer(100);

      // The column list holds the kind-0 attributes of the entity's base info. The WHERE clause
      // has one placeholder per primary key and no ROWID term, because null is passed.
      buildSelectString(stmt, selectSource, attrDefs, false);
      buildWhereClause(entityImpl, stmt, whereDefs, null);
      if (forUpdate)
      {
        // A subclass may supply the trailer that turns the select into a locking one. With the
        // default null, the lock statement is the same plain select as the fault-in statement.
        String sqlVTrailer = getSqlVariantLockTrailer();
        if (sqlVTrailer != null)
          stmt.append(" ").append(sqlVTrailer).toString();
        lockStmt = stmt.toString();
        if (Diagnostic.isOn())
          Diagnostic.println("Executing LOCK..." + lockStmt);
      }
      else
      {
        lockStmt = stmt.toString();
        if (Diagnostic.isOn())
        {
          Diagnostic.println("Executing FAULT-IN..." + lockStmt);
        }
      }


      // prepare statement and store it for reuse
      s = entityCache.createPreparedStatement(lockStmt, forUpdate, 1);
    }
    else
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("Reusing prepared " + ((forUpdate) ? "LOCK" : "FAULT-IN") + " statement");
      }
    }

    ResultSet rs = null;
    try
    {
      // Ensure the parameters are truly cleared.
      s.clearParameters();      // Sanity!

      // Key values are bound from position 1, preferring the original key values, so a row whose
      // key was edited in memory is still found under its stored key.
      bindWhereClause(entityImpl, s, whereDefs, null, 1);
      rs = s.executeQuery();
      if (JDBCInteract.mDoTrace)
      {
        JDBCInteract.executeQuery(s);
      }

      if (!rs.next())
      {
        throw new RowNotFoundException(true, entityImpl.getEntityDef().getName(), entityImpl.getPrimaryKey());
      }

      if (forUpdate)
      {
        // maintain flag of locked entities.
        entityImpl.setLocked(true);
      }

      // load current database values

      AttributeDefImpl[] dbDefs = entityImpl.getEntityDef().getAttributeDefImpls();
      int attrCount = entityImpl.getAttributeCount();

      // use an intermediate array, since we have to check for RowInconsistentException
      // BEFORE replacing any values (at least in the case of a LOCK)
      // SparseArray picked so we dont allocate a big chunk of memory that might not get used
      SparseArray rowDBValues = new SparseArray(attrCount);

      // ok, now load the values for real, using a separate list for values
      int rsPos = 1;
      // Result-set columns are read in the order of the kind-0 attributes, matching the column
      // list that buildSelectString wrote, so rsPos advances only for those attributes. Attributes
      // of other kinds stay unset in the sparse array.
      for (int attributeIndex = 0; attributeIndex < attrCount; attributeIndex++)
      {
        if (dbDefs[attributeIndex].getAttributeKind() == 0)
          rowDBValues.set(attributeIndex, dbDefs[attributeIndex].loadFromResultSet(rs, rsPos++, tran));
      }

      // A second row means the key does not identify a single row. This check runs before any
      // value is written into the entity.
      if (rs.next())
        throw new TooManyObjectsException(entityImpl.getPrimaryKey());

      // exactly one row was found: return the prepared statement
      entityCache.freeStatement(s);

      // check for inconsistencies - if a locking select
      boolean rowInconsistent = false;
      // Only a lock compares values. If compare returns false the row is inconsistent, and
      // RowInconsistentException follows after the values below are applied.
      if (forUpdate)
        rowInconsistent = !entityImpl.compare(rowDBValues);

      int[] updatedAttrsIndices = new int[attrCount];
      Object[] updatedAttrsOldValues = new Object[attrCount];
      int attributesRetrieved = 0;

      // Unchanged attributes take the database value. Attributes the user changed keep their value
      // and only their original copy is refreshed, so pending edits survive and bindWhereClause,
      // which prefers original values, sees the database value.
      for (int i = 0; i < attrCount; i++)
      {
        if (dbDefs[i].mKind == 0)
        {
          if (!entityImpl.isAttributeChanged(i))
          {
            // Only attributes that already had a value are reported, with that value as the old
            // one; an attribute filled for the first time is left out of the notification.
            if (entityImpl.isAttributePopulated(i))
            {
              updatedAttrsIndices[attributesRetrieved] = i;
              updatedAttrsOldValues[attributesRetrieved] = entityImpl.mData.get(i);

              attributesRetrieved++;
            }
            entityImpl.populateAttribute(i, rowDBValues.get(i));
          }
          else
          {
            // just update the hidden original value
            entityImpl.mOrigData.set(i, rowDBValues.get(i));
          }
        }
      }

      // Listeners hear about refreshed attributes only on an inconsistency, and the exception is
      // thrown with the new values already in place. A consistent lock or a fault-in refreshes
      // values without any notification.
      if (rowInconsistent)
      {
        if (attributesRetrieved == attrCount)
        {
          entityImpl.notifyAttributesChanged(updatedAttrsIndices, updatedAttrsOldValues);
        }
        else
        {
          int[] retAttrsIndices = new int[attributesRetrieved];
          Object[] retAttrsOldValues = new Object[attributesRetrieved];
          System.arraycopy(updatedAttrsIndices, 0, retAttrsIndices, 0, attributesRetrieved);
          System.arraycopy(updatedAttrsOldValues, 0, retAttrsOldValues, 0, attributesRetrieved);
          entityImpl.notifyAttributesChanged(retAttrsIndices, retAttrsOldValues);
        }
        if (Diagnostic.isOn())
          Diagnostic.println("ERROR: RowInconsistency detected - throwing...");
        throw new RowInconsistentException(entityImpl.getPrimaryKey());
      }
    }
    catch (SQLException ex)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("SQL Failure in doSelect for " + ((forUpdate) ? "LOCK" : "FAULT-IN") + "'" + ex.getMessage() + "'");
        Diagnostic.println("SQLcode=" + ex.getErrorCode());
      }
      // in any case of an SQLException, put the statement back on the shelf
      entityCache.freeStatement(s);

      // Message 26080, with the entity definition name as its argument, is used both for SQL
      // errors and for other unexpected failures.
      throw new DMLException(CSMessageBundle.class, "26080", new Object[]{entityImpl.getEntityDef().getName()}, ex);
    } catch (Exception any)
      {
        // The statement goes back to the cache first. JboException instances are rethrown
        // unchanged and only other exceptions are wrapped.
        entityCache.freeStatement(s);
        if (any instanceof JboException)
          throw (JboException) any;

        // any error checking that we don't catch otherwise
        if (Diagnostic.isOn())
        {
          Diagnostic.println("SQL92SQLBuilderImpl.doEntitySelect failed...");
          Diagnostic.printStackTrace(any);
        }
        throw new DMLException(CSMessageBundle.class, "26080", new Object[]{entityImpl.getEntityDef().getName()}, any);
      }
    finally
    {
      // Only the result set is closed here; the statement stays with the entity cache.
      if (rs != null)
        try
        {
          rs.close();
        }
        catch (SQLException ignoredErr)
        {
        }
    }
  }

  /**
   * This base builder has no savepoint support: the three savepoint methods only log, without
   * checking Diagnostic.isOn, and never touch the connection.
   */
  public void setSavepoint(Connection conn, String name) throws SQLException
  {
    Diagnostic.println("BaseSQLBuilder: setSavepoint \'" + name + "\' ignored");
  }

  public void rollbackToSavepoint(Connection conn, String name) throws SQLException
  {
    Diagnostic.println("BaseSQLBuilder: rollbackToSavepoint \'" + name + "\' ignored");
  }

  public void releaseSavepoint(Connection conn, String name) throws SQLException
  {
    Diagnostic.println("BaseSQLBuilder: releaseSavepoint \'" + name + "\' ignored");
  }

  /**
   * Prefetch, binding style and column-type defines do nothing here; a subclass can override them.
   */
  public void doStatementSetRowPrefetch(Statement s, int numRows) throws SQLException
  {
  }

  public void doStatementSetBindingStyle(Statement s, int bindingStyle)
  {
  }

  public void doStatementSetBindingStyleDefault(Statement s)
  {
    doStatementSetBindingStyle(s, getDefaultBindingStyle());
  }

  public void doPreparedStatementDefineColumnType(PreparedStatement s, int pos, int type) throws SQLException
  {
  }

  public void doPreparedStatementDefines(PreparedStatement s, AttributeDefImpl[] defs)
  {
  }

  /**
   * A non-empty type map property takes precedence; otherwise the builder's own getTypeMapName is
   * used. Either way the chosen name goes to JboTypeMap.populateEntries, and isNumericType and
   * isCharType below delegate to JboTypeMap.
   */
  public void populateJboTypeMapEntries()
  {
    String typeMap = PropertyMetadata.PN_SQLTYPEMAP.getProperty();
    if (typeMap == null || typeMap.length() <= 0)
    {
      // build from builder defaults.
      typeMap = getTypeMapName();
      JboTypeMap.populateEntries(typeMap);
    }
    else
    {
      JboTypeMap.populateEntries(typeMap);
    }
  }

  public boolean isNumericType(int sqlType)
  {
    return JboTypeMap.isNumericType(sqlType);
  }

  public boolean isCharType(int sqlType)
  {
    return JboTypeMap.isCharType(sqlType);
  }

  /**
   * Reads one column with getObject and converts it to domainClass through TypeFactory; the
   * wasNull check makes a SQL NULL reach the conversion as null. A JboException from the
   * conversion passes through. Any other exception becomes an AttributeLoadException with the
   * column position, the target class and whether a type factory was given.
   */
  public Object doLoadFromResultSet(Object typefactory, Object temp, Class domainClass, byte attrLoad, ResultSet rs, int pos, DBTransactionImpl tran)
  {
    Object res = null;
    Object val = null;
    try
    {
      val = rs.getObject(pos);

      // rely on wasNull to detect SQL NULL values
      if (rs.wasNull())
      {
        val = null;
      }
      
      res = TypeFactory.getInstance(domainClass, val);

      if (res instanceof BlobDomainInterface)
      {
      }
    }
    catch (JboException e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("LoadFromResultSet failed (" + pos + ")");
      throw e;
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("LoadFromResultSet failed (" + pos + ")");
      throw new AttributeLoadException(pos, domainClass, typefactory != null, e);
    }
    return res;

  }

  /**
   * Loads defs from index pos to the end into consecutive columns starting at rsPos. For example,
   * pos 2 with five defs reads three values from columns rsPos, rsPos+1 and rsPos+2 into res[0] to
   * res[2]. The debug variables hold the class and factory of the attribute being read, so the
   * exception names the type that failed.
   */
  public Object[] doLoadBulkFromResultSet(AttributeDefImpl[] defs, int pos, ResultSet rs, int rsPos, DBTransactionImpl tran)
  {
    // types to debug
    Class domainClassToDebug = null;
    Object typeFactToDebug = null;

    Object res[] = null;

    try
    {
      // array size is the number of values to read
      res = new Object[defs.length - pos];

      int resPos = 0;
      for (int i = pos; i < defs.length; i++, resPos++)
      {
        AttributeDefImpl def = defs[i];
        Class domainClass = def.getJavaType();
        Object domainClassTypeFactory = def.getTypeFactory();

        // save off the type
        domainClassToDebug = domainClass;
        typeFactToDebug = domainClassTypeFactory;

        res[resPos] = doLoadFromResultSet(def.getTypeFactory(), def.getElemFactory(), domainClass, def.getAttrLoad(),
                                          rs, rsPos++, tran);
      }
    }
    catch (JboException e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("LoadBulkFromResultSet failed (" + rsPos + ")");
      throw e;
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("LoadBulkFromResultSet failed (" + rsPos + ")");
      throw new AttributeLoadException(rsPos, domainClassToDebug, typeFactToDebug != null, e);
    }

    return res;
  }

  /**
   * s must be a CallableStatement. The cast sits outside the try, so any other statement type
   * raises ClassCastException directly rather than AttributeLoadException.
   */
  public Object doLoadFromStatement(Object typefactory, Object temp, Class domainClass, PreparedStatement s, int pos, Transaction tran)
  {
    Object res = null;
    CallableStatement cs = (CallableStatement) s;

    try
    {
      res = TypeFactory.getInstance(domainClass, cs.getObject(pos));
      if (res instanceof BlobDomainInterface)
      {
      }
    }
    catch (JboException e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("LoadFromStatement failed (" + pos + ")");
      throw e;
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("LoadFromStatement failed (" + pos + ")");
      throw new AttributeLoadException(pos, domainClass, typefactory != null, e);
    }
    return res;
  }

  /**
   * Both reference-generation methods always throw DMLException, with messages 26046 and 26043
   * naming the entity definition.
   */
  public Object generatePKBasedRef(EntityImpl e)
  {
    throw new DMLException(CSMessageBundle.class, "26046", new Object[]{e.getEntityDef().getName()}, null);
  }

  public Object[] generateRefAndOID(EntityImpl e)
  {
    throw new DMLException(CSMessageBundle.class, "26043", new Object[]{e.getEntityDef().getName()}, null);
  }

  public boolean isStreamType(int sqlType)
  {
    return false;
  }

  /**
   * Returns Math.random scaled to the range 0 to Long.MAX_VALUE and boxed as a Long.
   */
  public Object generateRowID(EntityImpl e)
  {
    return new Long((long) (Math.random() * Long.MAX_VALUE));
  }
  
  public Vector getTableList(Connection conn, String object, String username, boolean fTable, boolean fAlias, boolean fView, boolean fSynonym) throws Exception
  {
    return JboEnvUtil.convertArrayListToVector(getTables(conn, object, username, fTable, fAlias, fView, fSynonym));
  }

	  
  /**
   * Lists the names of objects of the flagged types through DatabaseMetaData.getTables. The schema
   * filter is dropped when the database has no schemas in table definitions or when username is
   * null or empty, so every schema is listed. Any exception, including one from the metadata
   * calls, is only logged, and the names gathered so far are returned.
   */
  public ArrayList getTables(Connection conn, String table, String username, boolean fTable, boolean fAlias, boolean fView, boolean fSynonym) throws Exception
  {
    ArrayList tableList = new ArrayList();

    try
    {
      DatabaseMetaData dmd = conn.getMetaData();
      java.lang.String object = null;
      String obowner = username;
      String tabletype = "%";
      String[] typeList = convertFlags(fTable, fAlias, fView, fSynonym); // calc strTypeList

      if (!dmd.supportsSchemasInTableDefinitions() || username == null || username.length() == 0)
      {
        if (Diagnostic.isOn())
          Diagnostic.println("Ignoring database schema for this query");
        obowner = null;
      }

      // Separator placed between schema and name in returned entries; it is "." when the driver
      // reports none.
      String catalogSeparator = dmd.getCatalogSeparator();
      if (catalogSeparator == null || catalogSeparator.length() == 0)
      {
        // Default value
        catalogSeparator = ".";
      }

      if (Diagnostic.isOn())
      {
        String getTablesStr = "JDBC getTables(\'" + object + "\',\'" + obowner + "\',\'" + tabletype + "\',\'" + ((fTable) ? "TABLE " : " ") + ((fAlias) ? "ALIAS " : " ") + ((fView) ? "VIEW " : " ") + ((fSynonym) ? "SNAP " : " ") + "\')";
        Diagnostic.println(getTablesStr);
      }

      ResultSet rs = dmd.getTables(null, obowner, "%", typeList);
        
      while (rs.next())
      {
        String currRow;
        String tense = null;
        
        try
        {
          // An error reading the schema column is treated as no schema, which gives a bare name.
          tense = rs.getString("TABLE_SCHEM");
        }
        catch (SQLException e)
        {
          tense = null;
        }
        
        String tB = rs.getString("TABLE_NAME"); 
        if(dmd.supportsSchemasInTableDefinitions() && tense != null)
        {
          // A name gets its schema prefix unless that schema equals the table argument, ignoring
          // case. For example, with table "APP", schema "app" and name EMP give "EMP", while
          // schema "SALES" gives "SALES.EMP".
          if(!table.equalsIgnoreCase(tense))
          {
            currRow = tense + catalogSeparator + tB;
          }
          else
          {
            currRow = tB;
          }
        }
        else
          currRow = tB;
          
        tableList.add(currRow);
      }
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
        Diagnostic.printStackTrace(e);
    }
      
    return tableList;
  }
  
  /**
   * Builds the type array for getTables in the fixed order TABLE, ALIAS, VIEW, SNAPSHOT, counting
   * first so the array has no empty slots. For example, t and v true give {"TABLE","VIEW"}, and
   * all flags false give an empty array.
   */
  protected String[] convertFlags(boolean t, boolean a, boolean v, boolean s)
  {
    int cnt = 0;
    if (t)
      cnt++;
    if (a)
      cnt++;
    if (v)
      cnt++;
    if (s)
      cnt++;

    String[] ret = new String[cnt];
    cnt = 0;
    if (t)
      ret[cnt++] = "TABLE";
    if (a)
      ret[cnt++] = "ALIAS";
    if (v)
      ret[cnt++] = "VIEW";
    if (s)
      ret[cnt++] = "SNAPSHOT";
    return ret;
  }
  public Vector getSchemaList(Connection conn) throws Exception
  {
    return JboEnvUtil.convertArrayListToVector(getSchemas(conn));
  }

  
  /**
   * Returns an empty list for a null connection or for a database without schemas; otherwise it
   * returns the first column of each getSchemas row.
   */
  public ArrayList getSchemas(Connection conn) throws Exception
  {
    ArrayList ret = new ArrayList();
    if (conn != null)
    {
      DatabaseMetaData dmd = conn.getMetaData();
      if (dmd.supportsSchemasInTableDefinitions())
      {
        ResultSet rs = dmd.getSchemas();
        while (rs.next())
          ret.add(rs.getString(1));
      }
      else
        if (Diagnostic.isOn())
          Diagnostic.println("WARNING: database doesn't use schemas");
    }
    return ret;
  }
    
  protected String getWarningText(String suffix)
  {
    return "WARNING: SQLBuilder \'" + getDbType() + "\' " + suffix;
  }

  // Subclasses need to fill in this method
  // to provide the fully-qualified Class name
  protected abstract String getJDBCDriverClassName();

  /**
   * Builds "UPDATE source SET c1=?,c2=? WHERE keys" from kind-0 attributes other than the ROWID
   * column. With isUpdateChangedColumns only changed attributes are set; otherwise every populated
   * one is. Returns null when no column qualifies, which doEntityDML reads as nothing to post for
   * this sink.
   */
  protected StringBuffer buildUpdateStatement(EntityImpl e, String selectSource, AttributeDefImpl[] attrs,
                                              AttributeDefImpl[] primaryKeys, AttributeDefImpl[] retrievedOnUpdate,
                                              AttributeDefImpl[] retrievedOnUpdatePrimaryKeys)
  {
    StringBuffer ret = new StringBuffer(100);
    // Build the statement text
    // UPDATE tab-n-a SET attr1=?[,attr2=?...] WHERE pk1=? [AND pk2=?...]

    boolean first = true;
    boolean updateableonly = e.getEntityDef().isUpdateChangedColumns();
    ret.append("UPDATE ").append(selectSource).append(" SET ");
    for (int i = 0; i < attrs.length; i++)
    {
      AttributeDefImpl attr = attrs[i];
      if ((attr.getAttributeKind() == 0) &&
          !attr.getColumnName().equals(ORACLE_ROWID_COLUMN) && // used for temp support, not for real updatability
          (updateableonly ? e.isAttributeChanged(attr.getIndex()) : e.isAttributePopulated(attr.getIndex())))
      {
        if (first)
        {
          first = false;
        }
        else
        {
          ret.append(",");
        }
        ret.append(attr.getColumnName()).append("=?");
      }
    }

    if (first)
      return null;  // nothing to do

    // A non-null ROWID from a subclass puts ROWID=? ahead of the key terms. bindUpdateStatement
    // calls getROWID again to bind that same position.
    Object rowID = getROWID(e);
    // append the where clause
    buildWhereClause(e, ret, primaryKeys, rowID);

    // Keys retrieved on update get a RETURNING list with one placeholder each; for example, keys
    // K1 and K2 give "RETURNING K1, K2 INTO ?, ?".
    if ((retrievedOnUpdatePrimaryKeys != null) && (retrievedOnUpdatePrimaryKeys.length > 0))
    {
      ret.append(" RETURNING ");
      for (int i = 0; i < retrievedOnUpdatePrimaryKeys.length; i++)
      {
        if (i > 0)
          ret.append(", ");
        ret.append(retrievedOnUpdatePrimaryKeys[i].getColumnName());
      }

      ret.append(" INTO ?");
      for (int i = 1; i < retrievedOnUpdatePrimaryKeys.length; i++)
        ret.append(", ?");
    }

    // Other retrieved attributes come from a second statement after a semicolon: SELECT ... INTO ?
    // ... FROM source WHERE keys, with key terms only.
    if ((retrievedOnUpdate != null) && (retrievedOnUpdate.length != 0))
    {
      ret.append("; ");
      buildSelectString(ret, selectSource, retrievedOnUpdate, true);
      buildWhereClause(e, ret, primaryKeys, null);
    }

    // Return the statement text
    return ret;
  }

  /**
   * Binds values in the order buildInsertStatement wrote the columns, using the same kind, ROWID
   * and changed-or-populated tests so the counts match. It starts at pos and returns the next free
   * position, which doEntityDML hands to the next sink.
   */
  protected int bindInsertStatement(EntityImpl e, CallableStatement s, AttributeDefImpl[] attrs,
                                    AttributeDefImpl[] primaryKeys, AttributeDefImpl[] retrievedOnInsert,
                                    AttributeDefImpl[] retrievedOnInsertPrimaryKeys, Hashtable outParms, int pos) throws SQLException
  {

    int colpos = pos;

    boolean insertableonly = e.getEntityDef().isUpdateChangedColumns();

    int i = 0;
    DBTransactionImpl tran = e.getDBTransactionImpl();

    for (; i < attrs.length; i++)
    {
      AttributeDefImpl ai = attrs[i];

      if (!(ai.getAttributeKind() == 0) ||
          ai.getColumnName().equals(ORACLE_ROWID_COLUMN))
        continue;
     
      if (insertableonly ? e.isAttributeChanged(ai.getIndex()) : e.isAttributePopulated(ai.getIndex()))
      {
        Object value = e.getAttributeInternal(ai.getIndex());
        // A non-null value is converted with convertToStorage before setObject; null is bound with
        // the attribute's own SQL type.
        if (value != null)
        {
          value = ai.convertToStorage(value, tran);
          s.setObject(colpos++, value);
          if (JDBCInteract.mDoTrace)
          {
            JDBCInteract.setObject(s, colpos - 1, value, ai);
          }
        } 
        else
        {
          int sqlType = ai.getSQLType();
        
          s.setNull(colpos++, sqlType);
          if (JDBCInteract.mDoTrace)
          {
            JDBCInteract.setNull(s, colpos - 1, sqlType, ai);
          }
        }
      }
    }

    // Retrieved attributes become out parameters matching the INTO placeholders of the appended
    // select, recorded in outParms by position. The key values for that select's WHERE clause
    // follow them.
    if ((retrievedOnInsert != null) && (retrievedOnInsert.length != 0))
    {
      for (i = 0; i < retrievedOnInsert.length; i++)
      {
        outParms.put(new Integer(colpos), retrievedOnInsert[i]);
        int sqlType = retrievedOnInsert[i].getSQLType();
        s.registerOutParameter(colpos++, sqlType);
        if (JDBCInteract.mDoTrace)
        {
          JDBCInteract.registerOutParameter(s, colpos - 1, sqlType);
        }
        
      }

      // bind the where clause

      Object rowID = getROWID(e);
      colpos = bindWhereClause(e, s, primaryKeys, rowID, colpos);
    }
    return colpos;

  }

  /**
   * Binds in the order of the text from buildUpdateStatement: SET values, then WHERE (ROWID, then
   * keys), then RETURNING out parameters, then the second select's INTO out parameters and its key
   * values without ROWID. Changing either method alone shifts every later position.
   */
  protected int bindUpdateStatement(EntityImpl e, CallableStatement s, AttributeDefImpl[] attrs,
                                    AttributeDefImpl[] primaryKeys, AttributeDefImpl[] retrievedOnUpdate,
                                    AttributeDefImpl[] retrievedOnUpdatePrimaryKeys, Hashtable outParms, int pos) throws SQLException
  {
    
    int colpos = pos;
    boolean updateableonly = e.getEntityDef().isUpdateChangedColumns();

    int i = 0;
    DBTransactionImpl tran = e.getDBTransactionImpl();

    for (; i < attrs.length; i++)
    {
      AttributeDefImpl ai = attrs[i];

      if (!(ai.getAttributeKind() == 0)||
          ai.getColumnName().equals(ORACLE_ROWID_COLUMN))
        continue;

      if (updateableonly ? e.isAttributeChanged(ai.getIndex()) : e.isAttributePopulated(ai.getIndex()))
      {
        Object value = e.getAttributeInternal(ai.getIndex());
        if (value == null)
        {
          int sqlType = ai.getSQLType();
          s.setNull(colpos++, sqlType);
          if (JDBCInteract.mDoTrace)
          {
            JDBCInteract.setNull(s, colpos - 1, sqlType, ai);
          }
          
        }
        else
        {
          value = ai.convertToStorage(value, tran);
          s.setObject(colpos++, value);
          if (JDBCInteract.mDoTrace)
          {
            JDBCInteract.setObject(s, colpos - 1, value, ai);
          }
          
        }
      }
    }

    // bind the where clause

    Object rowID = getROWID(e);

    colpos = bindWhereClause(e, s, primaryKeys, rowID, colpos);

    // register out parameters for the RETURNING clause of the primary keys
    if ((retrievedOnUpdatePrimaryKeys != null) && (retrievedOnUpdatePrimaryKeys.length != 0))
    {
      for (i = 0; i < retrievedOnUpdatePrimaryKeys.length; i++)
      {
        outParms.put(new Integer(colpos), retrievedOnUpdatePrimaryKeys[i]);
        int sqlType = retrievedOnUpdatePrimaryKeys[i].getSQLType();
        s.registerOutParameter(colpos++, sqlType);
        if (JDBCInteract.mDoTrace)
        {
          JDBCInteract.registerOutParameter(s, colpos - 1, sqlType);
        }
      }
    }

    if ((retrievedOnUpdate != null) && (retrievedOnUpdate.length != 0))
    {

      for (i = 0; i < retrievedOnUpdate.length; i++)
      {
        outParms.put(new Integer(colpos), retrievedOnUpdate[i]);
        int sqlType = retrievedOnUpdate[i].getSQLType();
        s.registerOutParameter(colpos++, sqlType);
        if (JDBCInteract.mDoTrace)
        {
          JDBCInteract.registerOutParameter(s, colpos - 1, sqlType);
        }
      }
     
      // The trailing select's WHERE clause has no ROWID term, so null is passed here.
      colpos = bindWhereClause(e, s, primaryKeys, null, colpos);
    }



    return colpos;
  }

  /**
   * Binds the ROWID first when one is given, then one value per entry of defs, and returns the
   * next free position. For example, from position 4 with a ROWID and two keys it uses 4, 5 and 6
   * and returns 7.
   */
  protected int bindWhereClause(EntityImpl eo, PreparedStatement s, AttributeDefImpl[] defs, Object rowID, int colpos) throws SQLException
  {
    AttributeDefImpl[] keyAttrs = eo.getEntityDef().getPrimaryKeys();
    DBTransactionImpl tran = eo.getDBTransactionImpl();
    if (rowID != null)
    {
      s.setObject(colpos++, rowID);
      if (JDBCInteract.mDoTrace)
      {
        JDBCInteract.setObject(s, colpos - 1, rowID, null);
      }
    }

    for (int i = 0; i < defs.length; i++)
    {
      Object key;

      // the keys used for the where clause are the original values
      // of the primary keys, if populated.
      int idx = defs[i].getIndex();
      if (eo.mOrigData.isPopulated(idx))
        key = eo.mOrigData.get(idx);
      else
        key = eo.mData.get(idx);

      // A plain null is bound as a VARCHAR NULL, a NullValue is bound with the SQL type it
      // carries, and a value that converts to null is also bound as a VARCHAR NULL.
      if (key == null)
      {
        // generic null handling
        int nullType = Types.VARCHAR;
        s.setNull(colpos++, nullType);
      }
      else if ((key instanceof NullValue))
      {
        int javaType = ((NullValue)key).getSQLTypeId();
        s.setNull(colpos++, javaType);
      }
      else
      {
        // convert using the entity's primary key attribute definitions
        Object o = keyAttrs[i].convertToStorage(key, tran);

        if (o != null)
        {
          if (JDBCInteract.mDoTrace)
          {
            JDBCInteract.setObject(s, colpos, o, keyAttrs[i]);
          }
          s.setObject(colpos++, o);
        }
        else
          s.setNull(colpos++, Types.VARCHAR);
      }
    }

    return colpos;

  }



  /**
   * The base builder has no ROWID, so its WHERE clauses hold key terms only. A subclass that
   * returns a value adds a ROWID term to the insert-retrieval, update and delete text.
   */
  protected Object getROWID(EntityImpl dbObject)
  {
    return null;
  }

  /**
   * Appends WHERE with ROWID=? when rowID is given, then col=? for each key, joined by AND; for
   * example, keys K1 and K2 with no ROWID give " WHERE K1=? AND K2=?". A key attribute with no
   * value throws JboException.
   */
  protected void buildWhereClause(EntityImpl e, StringBuffer stmt, AttributeDefImpl[] defs, Object rowID)
  {
    // append the where clause

    stmt.append(" WHERE ");
    boolean and = false;

    if (rowID != null)
    {
      stmt.append(ORACLE_ROWID_COLUMN).append("=?");
      and = true;
    }

    for (int i = 0; i < defs.length; i++)
    {
      if (and)
      {
        stmt.append(" AND ");
      }
      int idx = defs[i].getIndex();
      if (!e.isAttributePopulated(idx))
      {
        throw new JboException("Key attribute \"" + e.getEntityDef().getName() + "." + defs[i].getName() + "\" not populated");
      }
      e.getAttributeInternal(idx);
      stmt.append(defs[i].getColumnName()).append("=?");
      and = true;
    }
  }

  /**
   * Builds "INSERT INTO source(c1,c2) VALUES (?,?)" from kind-0 attributes other than ROWID that
   * are changed (under isUpdateChangedColumns) or populated. Throws InvalidOperException 26018
   * when none qualify. Here first means a column is already written, so each later column is
   * preceded by a comma.
   */
  protected StringBuffer buildInsertStatement(EntityImpl e, String selectSource, AttributeDefImpl[] attrs,
                                              AttributeDefImpl[] primaryKeys, AttributeDefImpl[] retrievedOnInsert,
                                              AttributeDefImpl[] retrievedOnInsertPrimaryKeys)
  {

    boolean insertableonly = e.getEntityDef().isUpdateChangedColumns();

    boolean hasAtts = false;
    int i = 0;

    StringBuffer ret = new StringBuffer(100);
    StringBuffer question = new StringBuffer(100);

    boolean first = false;
    ret.append("INSERT INTO ").append(selectSource).append("(");

    for (; i < attrs.length; i++)
    {
      AttributeDefImpl ai = attrs[i];

      if ((ai.getAttributeKind() == 0) && 
          !ai.getColumnName().equals(ORACLE_ROWID_COLUMN) && (insertableonly ? e.isAttributeChanged(ai.getIndex()) : e.isAttributePopulated(ai.getIndex())))
      {
        if (first)
        {
          ret.append(",");
          question.append(",?");
        }
        else
        {
          question.append("?");
        }

        ret.append(ai.getColumnName());
        hasAtts = true;
        first = true;
      }

    }

    if (!hasAtts)
    {
      throw new InvalidOperException(CSMessageBundle.class, "26018", new Object[]{e.mEbi.getName()});
    }

    ret.append(") VALUES (").append(question);
    // Keys retrieved on insert get no RETURNING clause from this builder; both branches only close
    // the VALUES list.
    if ((retrievedOnInsertPrimaryKeys != null) && (retrievedOnInsertPrimaryKeys.length > 0))
    {

      if (Diagnostic.isOn())
        Diagnostic.println("Warning: BaseSQLBuilder does not support RETURNING clause....");
      ret.append(")");
    }
    else
      ret.append(")");


    // Retrieved attributes are read by a following SELECT ... INTO ... FROM source WHERE keys, and
    // bindInsertStatement binds those after the inserted values.
    if ((retrievedOnInsert != null) && (retrievedOnInsert.length != 0))
    {
      ret.append(" ");
      buildSelectString(ret, selectSource, retrievedOnInsert, true);
      buildWhereClause(e, ret, primaryKeys, getROWID(e));
      ret.append(" ");

    }

    return ret;
  }

  protected StringBuffer buildDeleteStatement(EntityImpl e, String selectSource, String aliasSource,
                                              AttributeDefImpl[] primaryKeys)
  {
    // Build the statement text
    // DELETE FROM tab-n-a WHERE pk1=? [AND pk2=?...]
    StringBuffer ret = new StringBuffer(100);
    ret.append("DELETE FROM ").append(selectSource);

    buildWhereClause(e, ret, primaryKeys, getROWID(e));
    // Return the statement text
    return ret;
  }

  /**
   * Writes SELECT with the columns of kind-0 attributes, then, when forInsert is true, INTO with
   * one ? per such column, then FROM source. start is the length right after the keyword, so a
   * comma goes before every column but the first. For example, A and B with forInsert give "SELECT
   * A, B INTO ?, ? FROM source". buildUpdateStatement also passes true for its trailing select.
   */
  protected void buildSelectString(StringBuffer ret, String selectSource, AttributeDefImpl[] attrs, boolean forInsert)
  {
    ret.append("SELECT ");
    int start = ret.length();

    for (int i = 0; i < attrs.length; i++)
    {
      if (attrs[i].getAttributeKind() == 0)
      {
        if (ret.length() > start)
          ret.append(", ");
        ret.append(attrs[i].getColumnName());
      }
    }

    if (forInsert)
    {
      ret.append(" INTO ");
      start = ret.length();
      for (int i = 0; i < attrs.length; i++)
      {
        if (attrs[i].getAttributeKind() == 0)
        {
          if (ret.length() > start)
            ret.append(", ");
          ret.append("?");
        }
      }
    }
    // Do the from clause
    ret.append(" FROM ").append(selectSource);

    if (Diagnostic.isOn())
    {
      Diagnostic.println("Built select: \'" + ret.toString() + "\'");
    }
  }

  //  -----------------------------------------------------------------------
  //  Get foreign/primary keys contraints in table.
  //  Return primary keys first, then foreign keys.
  //  -----------------------------------------------------------------------

  public Vector getConstraints(Connection conn, String catalog, String view, String table) throws SQLException
  {
    return JboEnvUtil.convertArrayListToVector(getConstraintsList(conn, catalog, view, table));
  } 
  
  /**
   * Returns one Object[14] per key column: primary key rows marked "P" first, then foreign key
   * rows marked "R", taken from the SQL-92 metadata calls. Indexes 0 and 3 hold schema and table,
   * 10 and 11 hold column and sequence, and 1 holds the constraint name. If either call throws
   * SQLException, getBestRowIdentifier supplies primary key rows instead.
   */
  public ArrayList getConstraintsList(Connection conn, String catalog, String view, String table) throws SQLException
  {
    DatabaseMetaData dmd = conn.getMetaData();
    ResultSet rsPK = null, rsFK = null;
    ArrayList constraintList = new ArrayList();
    Object srowPK[] = new Object[14];


    /////////////////////////////////////
    // First, try to do constraints according to SQL-92 spec:
    //   if that fails, use getBestRowIdentifier() logic below   (see 'catch' statement)


    try {

      rsPK = dmd.getPrimaryKeys(catalog, view, table);

      // Extract primary key rows for table.
      while (rsPK.next()) {
        srowPK[0] = rsPK.getString(2);                    // TABLE_SCHEM
        srowPK[3] = rsPK.getString(3);                    // TABLE_NAME
        srowPK[10] = rsPK.getString(4);                   // COLUMN_NAME
        srowPK[11] = new Integer(rsPK.getInt(5));         // KEY_SEQ
        srowPK[1] = rsPK.getString(6);                    // PK_NAME

        // primary key constraint
        srowPK[2] = "P";

        srowPK[4] = "";
        srowPK[5] = new Integer(0);
        srowPK[6] = new Integer(1);
        srowPK[7] = new Integer(2);
        srowPK[8] = new Integer(0);
        srowPK[9] = new Integer(1);
        srowPK[12] = "";
        srowPK[13] = "";

        // A fresh array is made after each add, so every list entry is its own row and the next
        // row does not overwrite it.
        constraintList.add(srowPK);

        dumpConstraint(srowPK);
        // Create next dummy row.
        srowPK = new Object[14];
      }
      rsPK.close();

      rsFK = dmd.getImportedKeys(catalog, view, table);

      // Extract foreign key rows for table.
      while (rsFK.next()) {
        srowPK[0] = rsFK.getString(2);                    // PKTABLE_SCHEM
        srowPK[13] = rsFK.getString(6);                   // FKTABLE_SCHEM
        srowPK[3] = rsFK.getString(7);                    // FKTABLE_NAME
        srowPK[10] = rsFK.getString(8);                   // FKCOLUMN_NAME
        srowPK[11] = new Integer(rsFK.getInt(9));         // KEY_SEQ

        int deleteRule = rsFK.getInt(11);                 // DELETE_RULE
        int isCascade = 0;

        // Index 5 is 1 only for a cascading delete rule.
        if (deleteRule == DatabaseMetaData.importedKeyCascade) {
          isCascade = 1;
        }

        srowPK[5] = new Integer(isCascade);
        srowPK[1] = rsFK.getString(12);                   // FK_NAME
        srowPK[12] = rsFK.getString(13);                  // PK_NAME

        int deferrability = rsFK.getInt(14);              // DEFERRABILITY
        int initiallyDeferred = 0;
        int notDeferrable = 2;

        // Index 7 is 2 for not deferrable and 0 otherwise, and index 8 is 1 only when initially
        // deferred; so an initially deferred key gives 0 and 1.
        if (deferrability != DatabaseMetaData.importedKeyNotDeferrable) notDeferrable = 0;

        if (deferrability == DatabaseMetaData.importedKeyInitiallyDeferred) initiallyDeferred = 1;

        // foreign key constraint
        srowPK[2] = "R";

        srowPK[4] = null;
        srowPK[6] = new Integer(1);
        srowPK[7] = new Integer(notDeferrable);
        srowPK[8] = new Integer(initiallyDeferred);
        srowPK[9] = new Integer(1);

        constraintList.add(srowPK);
        dumpConstraint(srowPK);

        // Create next dummy row.
        srowPK = new Object[14];
      }
      rsFK.close();
    }
    catch (SQLException sqlex)
    {

      if (Diagnostic.isOn()) {
        Diagnostic.println("SQL-92 Metadata query failed: trying getBestRowIdentifier ...");
        Diagnostic.println(sqlex.getMessage());
      }

      // Each fallback row is named table + "pk" + scope, so table ORDERS with scope 2 gives
      // "ORDERSpk2". The view argument is stored as the schema.
      rsPK = dmd.getBestRowIdentifier(null, null, table, DatabaseMetaData.bestRowTemporary, false);
      
      // Extract info.
      while (rsPK.next()) {
        srowPK[11] = new Integer(rsPK.getInt(1));         // SCOPE
        srowPK[10] = rsPK.getString(2);                   // COLUMN_NAME

        srowPK[0] = view;
        srowPK[3] = table;
        srowPK[1] = table + "pk" + srowPK[11];

        // primary key constraint
        srowPK[2] = "P";

        srowPK[4] = "";
        srowPK[5] = new Integer(0);
        srowPK[6] = new Integer(1);
        srowPK[7] = new Integer(2);
        srowPK[8] = new Integer(0);
        srowPK[9] = new Integer(1);
        srowPK[12] = "";
        srowPK[13] = "";

        constraintList.add(srowPK);
        dumpConstraint(srowPK);

        // Create next dummy row.
        srowPK = new Object[14];
      }
      rsPK.close();
    }

    if (Diagnostic.isOn())
      Diagnostic.println("SQL-92: found " + constraintList.size() + " constraints for table: \'" + table + "\'");

    return constraintList;
  }

  /**
   * The given name is returned unchanged.
   */
  public String getBaseTable(Connection conn, String owner, String table) throws SQLException
  {
    return table;
  }

  public DataSource lookupDataSource(String dsName, String applicationName, String idomainName, String jdbcurl) throws JboException
  {
       // Data source lookup always fails in this class, with message 33006 carrying the JDBC URL.
       throw new JboException(CommonMessageBundle.class, "33006", new Object[]{jdbcurl});
  }

  public boolean isDataSourceJTABased(DataSource ds){ return false; }
 

  /**
   * Whether the driver or database can reuse the prepared statements
   * used for the lock or fault-in query.
   */
  protected boolean capabilityCanReuseLockStatements()
  {
    // Returning false makes doEntitySelect build and prepare a new statement on every call.
    return true;
  }


  /**
   * Null means no trailer, so the lock select equals the fault-in select.
   */
  protected String getSqlVariantLockTrailer(){ return null; }
  
  protected static void dumpConstraint(Object[] srow)
  {
    if (1 != 0)
      return;

    StringBuffer ksql = new StringBuffer(100);
    String value = null;

    int i1 = 0;
    for (; i1 < 5; i1++)
    {
      value = "X";
      if (srow[i1] != null)
        value = srow[i1].toString();
      ksql.append(i1 + "-" + value + " ");
    }
    ksql.setLength(0);

    i1 = 5;
    for (; i1 < srow.length; i1++)
    {
      value = "X";
      if (srow[i1] != null)
        value = srow[i1].toString();
      ksql.append(i1 + "-" + value + " ");
    }
  }

  public ViewCriteriaAdapter getViewCriteriaAdapter()
  {
    return this;
  }

  /**
   * Turns one criteria value into the text that follows the column, or into null for an empty
   * value, which getViewCriteriaClause skips. Only the first blank-separated token, upper-cased,
   * decides which case applies; the value itself keeps its case.
   */
  protected Object convertValueToWhereFragment(AttributeDef attr, String value)
  {
    if (value.length() == 0)
      return null;

    String searchStr = value; // i.e. '9992', 'b99%', '=\'%...', '=9999', '*A*' etc.

    searchStr = value.toUpperCase();

    StringTokenizer st = new StringTokenizer(searchStr, " ");

    if (st.hasMoreTokens())
      searchStr = st.nextToken();

    boolean isReserved = false;

    // Create new whereConditionFragments here.
    switch (searchStr.charAt(0))
    {
      case 'N':
        // NOT / NULL
        if (searchStr.equals("NOT") || searchStr.equals("NULL"))
          isReserved = true;
        break;

      case 'I':
        // IS NULL , IN ( )
        if (searchStr.equals("IS") || searchStr.equals("IN"))
          isReserved = true;
        break;

      case 'B':
        // BETWEEN
        if (searchStr.equals("BETWEEN"))
          isReserved = true;
        break;

      case 'L':
        // LIKE
        if (searchStr.equals("LIKE"))
          isReserved = true;
        break;

      // A leading operator is kept and the rest passes through quoteCriteriaWords. For example, "=
      // O'BRIEN" gives "= 'O''BRIEN'": O is quoted, and the unclosed 'BRIEN gets its closing
      // quote.
      case LT:
      case GT:
      case EQ:
      case VER:
      case NEQ:
        return quoteCriteriaWords(value);
    }

    // A value starting with a key word, such as "IS NULL" or "IN (1, 2)", goes through
    // quoteCriteriaWords, with any * first turned into %; "LIKE A*" becomes "LIKE 'A%'".
    if (isReserved)
    {
      if (value.indexOf("*") < 0)
        // term does NOT have an '*'
        return quoteCriteriaWords(value);

      return quoteCriteriaWords(value.replace('*', '%'));
    }

    // Wildcards without an operator make a LIKE literal with quotes doubled; for example, "*A*"
    // gives LIKE '%A%'.
    if (value.indexOf("*") >= 0)
      return new StringBuffer("LIKE \'").append(value.replace('*', '%').replace("'", "''")).append("\'");
    if (value.indexOf("%") >= 0)
      return new StringBuffer("LIKE \'").append(value.replace("'", "''")).append("\'");
      
    int sqlType = attr.getSQLType();

    // For character columns a plain value also becomes LIKE 'value', with no wildcard added.
    if (isCharType(sqlType))
      return new StringBuffer("LIKE \'").append(value.replace("'", "''")).append(QOT);
     
    // Numbers stay bare, so "42" gives "= 42", while a non-number such as "4a" gives "= '4a'".
    if (isNumericType(sqlType))
      // Assume a numeric type or.
      return new StringBuffer("= ").append(quoteCriteriaWords(value));
     
    // Every other type compares against a quoted literal with quotes doubled.
    return new StringBuffer("= \'").append(value.replace("'", "''")).append("\'");
  }

  /**
   * The criteria text with each word that is not a number, a key word or a quoted literal made a
   * quoted literal (a missing closing quote is added), so the text can only compare with values.
   * Example: "=SMITH" gives "='SMITH'", while ">5", "IN (10, 20)" and "LIKE 'A%'" stay as they are.
   */
  private static String quoteCriteriaWords(String value)
  {
    // appendReplacement and appendTail copy the text between matches unchanged, such as operators,
    // blanks, parentheses and commas. quoteReplacement stops a $ or \ inside a word from being
    // read as a group reference.
    Matcher m = CRITERIA_WORD.matcher(value);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      String word = m.group();
      // A literal keeps its text, and gets a closing quote when group 1 is null because the quote
      // is missing. A doubled quote inside a literal counts as part of it, as in 'IT''S'.
      if (word.charAt(0) == QOT)
        word = (m.group(1) == null) ? word + QOT : word;
      else if (!CRITERIA_KEEP.matcher(word).matches())
        word = QOT + word + QOT;
      m.appendReplacement(sb, Matcher.quoteReplacement(word));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Each criteria row becomes a parenthesised group of its attribute conditions joined by AND, and
   * the groups are joined by OR. Returns null when no attribute of any row produced a fragment.
   * For example, a first row with NAME "SMITH" on a character column and a second row with AMOUNT
   * ">5" give " ( (NAME LIKE 'SMITH') )  OR ( (AMOUNT >5) ) ".
   */
  public  String getViewCriteriaClause(ViewObject vo, ViewCriteria criteria)
  {
    // Create Whereclause from critieria.
    StringBuffer finalWhereClause = new StringBuffer(100);

    AttributeDef[] appAttrNames = vo.getAttributeDefs();
    
    // Dont start with the 'OR' keyword.
    boolean firstNameVal = false;

    // Dont start with the 'AND' keyword.
    boolean firstAttrVal = false;

    // Per Details criterion create a filter item
    int sCritSize = criteria.size();
    final int attRows = appAttrNames.length;
    boolean validVC = false;

    for (int critIx = 0; critIx < sCritSize; critIx++)
    {
      // Fetch criterion row, ans start assembling where clause
      ViewCriteriaRow critRow = (ViewCriteriaRow) criteria.elementAt(critIx);

      // These bounds have to be maintained.
      firstNameVal = (critIx) != 0;


      // '('
      finalWhereClause.append(firstNameVal ? " OR (" : " (");

      // Now put all nonempty attribute criteria together.
      for (int attIx = 0; attIx < (attRows); attIx++)
      {
        Object valObj = critRow.getAttribute(attIx);
        AttributeDef attDef = appAttrNames[attIx];

        // skip attributes without a query column or without a value
        String attrCol = attDef.getColumnNameForQuery();
          
        // Attributes with no value or no column for queries add nothing.
        if (valObj == null || attrCol == null) continue;

        // Strings are trimmed; other values use toString.
        String value = (valObj instanceof String) ? ((String) valObj).trim() : valObj.toString();
        Object result = convertValueToWhereFragment(attDef, value);

        if (result != null)
        {
          validVC = true;

          int sqlType = attDef.getSQLType();
          // When the row asks for upper-case matching, character columns are wrapped in UPPER; the
          // value itself is not upper-cased here.
          if (critRow.isUpperColumns() && isCharType(sqlType))
          {
            attrCol = new StringBuffer("UPPER(").append(attrCol).append(")").toString();
          }


          // Subclass hook for formatting the column; in this class it returns the column as given.
          attrCol = getColumnNameWithFormatForQuery(attrCol, attDef, sqlType);
          finalWhereClause.append(firstAttrVal ? " AND (" : " (").append(attrCol).append(" ").append(result).append(") ");
            
          firstAttrVal = true;
        }
      }//end for
 
      // ')'
      finalWhereClause.append(") ");
        
      // Reset so that the next row's first condition is not preceded by AND.
      firstAttrVal = false;
    }//end for

    return validVC ? finalWhereClause.toString() : null;
  }
  

  protected String getColumnNameWithFormatForQuery(String val, AttributeDef attr, int sqlType)
  {
    return val;
  }
}
