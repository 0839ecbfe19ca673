/*
 * Generates and runs Oracle-dialect SQL for entity persistence, plus catalog queries used to list
 * schemas, tables and constraints. doEntityDML builds an INSERT, UPDATE or DELETE through the
 * build methods, wraps it in a BEGIN ... END block when values must be read back, binds values
 * through the matching bind methods in the same order the placeholders were emitted, and then
 * either executes it or adds it to a shared batch. doEntitySelect fetches, and optionally locks,
 * one row by key (and ROWID when known) and merges it into the entity. The transaction's
 * bind-variable counter is reset by doEntityDML, doEntitySelect and generatePKBasedRef, and its
 * callable-statement flag by doEntityDML; every builder reads or advances both.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jbo.AlreadyLockedException;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeLoadException;
import oracle.jbo.DMLException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.RowInconsistentException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.Transaction;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.domain.DatumFactory;
import oracle.jbo.domain.LobInterface;
import oracle.jbo.domain.NullValue;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.server.util.JboDTUtils;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleStatement;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * Singleton obtained through getInterface; the constructor copies the column-length property into
 * a static field, so the most recent construction decides the setting for every caller.
 */
public class OracleSQLBuilderImpl extends BaseSQLBuilderImpl
{

    /**
     * Used both to find the entity's ROWID attribute by column name and as the left side of the
     * first WHERE condition.
     */
    protected static final String ORACLE_ROWID_COLUMN = "ROWID";


    /**
     * Shared instance returned by getInterface; null until the first call.
     */
    private static SQLBuilder mSQLBuilderInterface = null;
    /**
     * When true, doPreparedStatementDefines passes the attribute precision as the maximum length
     * for CHAR and VARCHAR defines.
     */
    private static boolean mUseCharLength = true;
    /**
     * Resolved on the first lookupJDBCAccessContext call and reused afterwards; the same
     * first-time block also registers the default driver.
     */
    private static Method mJdbcContextLookupMethod = null; // JdbcAccessContext.lookupContext() method
    /**
     * Loaded by name on the first isDataSourceJTABased call and then reused for instance checks.
     */
    private static Class                    mJTADataSourceClass = null;

    private static final String JTA_DATASOURCE_CLASSNAME =
                                "oracle.aurora.transaction.xa.OracleJTADataSource";

    /**
     * Refreshes the static mUseCharLength flag from the property each time an instance is built.
     */
    protected OracleSQLBuilderImpl() {
        super();
        mUseCharLength = PropertyMetadata.USE_DEFINE_COLUMN_LENGTH.getPropertyAsBoolean();
    }

    /**
     * Creates the builder on the first call only; Diagnostic output about creation and version is
     * printed just at that moment.
     */
    public static SQLBuilder getInterface() {
        if (mSQLBuilderInterface == null) {
            if (Diagnostic.isOn())
                Diagnostic.println("OracleSQLBuilder reached getInterface");
            mSQLBuilderInterface = new OracleSQLBuilderImpl();
            if (Diagnostic.isOn())
                Diagnostic.println(mSQLBuilderInterface.getVersion());
        }
        return mSQLBuilderInterface;
    }
    public String getVersion() { return "Oracle SQL Builder Version 3.2.0.0.0"; }

    public String getDbType() { return "Oracle"; }

    public String getTypeMapName() { return "Oracle"; }

    public String getPersistManagerClassName() { return oracle.jbo.pcoll.OraclePersistManager.class.getName(); }

    /**
     * Binding style 1 makes every builder here emit numbered ':n' placeholders instead of '?' and
     * makes doStatementSetBindingStyle turn off escape processing.
     */
    public int getDefaultBindingStyle() { return 1; }



    /**
     * Runs the statements queued by addBatch in doEntityDML; the cast requires a statement from
     * the Oracle driver. Tracing is recorded only after the batch has executed without an
     * exception.
     */
    public void executeBatch(PreparedStatement pCurrentStatement) throws SQLException {
        ((OraclePreparedStatement)pCurrentStatement).executeBatch();
        if (JDBCInteract.mDoTrace) JDBCInteract.executeBatch(pCurrentStatement);
    }


    /**
     * Writes one entity to the database. A batchable operation shares a cached statement and
     * attribute list from the entity cache, so only the first entity builds SQL and later ones
     * only bind and add to the batch, with the statement left open for executeBatch. A
     * non-batchable operation builds SQL with optional RETURNING INTO or a trailing SELECT INTO,
     * executes at once, copies returned out parameters into the entity and fires one
     * attribute-change notification. Any SQLException becomes a DMLException carrying the
     * operation and SQL text.
     */
    public void doEntityDML(EntityImpl pEntity, int pOperation, TransactionEvent pTransactionEvent) {

        int dbgEventIdx = 0;
        if (InstrumentedEvent.isActive)
            dbgEventIdx =
                InstrumentedEvent.startEvent(EventGroup.SQLB_DOENTITYDML,
                                             "Executing operation : " +
                                             DMLException.getOperationString(pOperation) +
                                             " for " + pEntity);

        int bindIndex;
        AttributeDefImpl[] retrievedAttrs = null;
        AttributeDefImpl[] retrievedKeys = null;
        Key origKey = null;
        StringBuffer sql = null;
        boolean closeStatement;

        // Get the DBTransaction implementation.
        DBTransactionImpl dbTransactionImpl = pEntity.getDBTransactionImpl();
        // Numbering restarts at 1 for every statement, so the ':n' names produced by the builders
        // below always count from :1.
        dbTransactionImpl.mBindVarNum = 1;
        int bindingStyle = pEntity.getEntityDef().getBindingStyle();

        PreparedStatement currentStatement = null;
        EntityDefImpl ebi = pEntity.mEbi;
        sql = new StringBuffer(200);
        bindIndex = 1;
        int statementCount = 0;
        HashMap retrievedAttributes = new HashMap();
        // Reset because the builders set it when they emit RETURNING INTO or a second statement;
        // its value then picks a callable or a prepared statement.
        dbTransactionImpl.mUseCallableStmt = false;
        EntityCache entityCache = pEntity.getEntityCache();

        // Cleared only after addBatch succeeds, so a statement that fails or is executed directly
        // is closed in the finally block.
        closeStatement = true;

        boolean batchableStatement = entityCache.isBatchable(pOperation);

        if (Diagnostic.isOn())
            Diagnostic.println("OracleSQLBuilder " +
                               (batchableStatement ? "Batching" : "Executing") +
                               " DML on: " + ebi.mSource + " (" +
                               DMLException.getOperationString(pOperation) +
                               ")");

        try {
            AttributeDefImpl[] persistedAttrs;

            // see if we share a batched statement with other entity objects
            if (batchableStatement) {
                // Null for the first batched entity of this operation, which then falls into the
                // building branch below and caches the new statement for the rest.
                currentStatement = entityCache.getBatchStatement(pOperation);
                persistedAttrs = entityCache.getBatchAttributes(pOperation);
            } else {
                // Without batching the full persistable list is passed; the builders and binders
                // then filter it per entity by changed or populated state.
                persistedAttrs = ebi.getPersistableAttributeDefImpls();
            }

            if (currentStatement == null) {
                StringBuffer stmtSql;
                switch (pOperation) {
                case EntityImpl.DML_INSERT:
                    // Batched statements skip retrieval: with both arrays left null the builder
                    // adds no RETURNING or SELECT INTO and the binder registers no out parameters,
                    // so every entity in the batch binds the same shape.
                    if (!batchableStatement) {
                        retrievedAttrs = ebi.getRetrievedOnInsertAttributes();
                        retrievedKeys = ebi.getRetrievedOnInsertPrimaryKeys();
                    }
                    stmtSql = buildInsertStatement(pEntity, ebi.mSource,
                                                   ebi.getAliasName(),
                                                   persistedAttrs,
                                                   ebi.mPrimaryKeys,
                                                   retrievedAttrs, retrievedKeys,
                                                   batchableStatement);
                    break;
                case EntityImpl.DML_UPDATE:
                    if (!batchableStatement) {
                        retrievedAttrs = ebi.getRetrievedOnUpdateAttributes();
                        retrievedKeys = ebi.getRetrievedOnUpdatePrimaryKeys();
                    }
                    stmtSql = buildUpdateStatement(pEntity, ebi.mSource,
                                                   ebi.getAliasName(),
                                                   persistedAttrs,
                                                   ebi.mPrimaryKeys,
                                                   retrievedAttrs, retrievedKeys,
                                                   batchableStatement);
                    break;
                // Delete never retrieves values, so the retrieval arrays stay null and the
                // returned-values map stays empty.
                case EntityImpl.DML_DELETE:
                    stmtSql = buildDeleteStatement(pEntity, ebi.mSource,
                                                   ebi.getAliasName(),
                                                   ebi.mPrimaryKeys);
                    break;
                default:
                    throw new IllegalArgumentException("");
                }

                // buildUpdateStatement returns null when no column qualifies for the SET list;
                // then nothing is appended, the empty-buffer check below returns, and no statement
                // is prepared or executed.
                if (stmtSql != null) {
                    ++statementCount;
                    if ((statementCount > 1) &&
                        !dbTransactionImpl.mUseCallableStmt) {
                        sql.append("; ");
                        dbTransactionImpl.mUseCallableStmt = true;
                    }
                    sql.append(" ").append(stmtSql);
                }

                // nothing to write
                if (sql.length() == 0)
                    return;

                String stmtText;
                // The builders set mUseCallableStmt whenever they add RETURNING INTO or a trailing
                // SELECT INTO, and they already end such text with ';'. Wrapping gives one PL/SQL
                // block whose out parameters are read through a callable statement, e.g. 'INSERT
                // INTO T(A,B) VALUES (:1,:2) RETURNING ID INTO :3;' becomes 'BEGIN INSERT ... INTO
                // :3; END;'.
                if (dbTransactionImpl.mUseCallableStmt) {
                    // Add the begin ... end;
                    sql.insert(0, "BEGIN");
                    sql.append(" END;");
                    stmtText = sql.toString();
                    currentStatement =
                            dbTransactionImpl.createCallableStatement(stmtText, 1);
                    doStatementSetBindingStyle(currentStatement,
                                               bindingStyle);
                } else {
                    stmtText = sql.toString();
                    currentStatement =
                            dbTransactionImpl.createPreparedStatement(stmtText, 1);
                    doStatementSetBindingStyle(currentStatement,
                                               bindingStyle);
                }

                // print the sql string for the debugging purpose
                if (Diagnostic.isOn())
                    Diagnostic.println(stmtText);

                // Cached so later entities of the same operation bind into this statement instead
                // of preparing their own.
                if (batchableStatement) {
                    entityCache.cacheBatchStatement(currentStatement,
                                                    pOperation);
                }


            }  // end of statement not retrieved from cache

            // now, at this point, we have the persisted attributes and
            // the statement. Now, do the actual binding of values
            bindIndex = 1;
            // Binding must follow placeholder order exactly: the bind methods walk the same
            // attribute lists with the same filters the builders used, and record each out
            // parameter position in retrievedAttributes so the values can be read after execute.
            switch (pOperation) {
            case EntityImpl.DML_INSERT:
                bindInsertStatement(pEntity, currentStatement,
                                    persistedAttrs,
                                    ebi.mPrimaryKeys, retrievedAttrs,
                                    retrievedKeys, retrievedAttributes, // map
                                    bindIndex, batchableStatement);
                break;
            case EntityImpl.DML_UPDATE:
                bindUpdateStatement(pEntity, currentStatement, persistedAttrs,
                                    ebi.mPrimaryKeys, retrievedAttrs,
                                    retrievedKeys, retrievedAttributes,
                                    // map
                                    bindIndex, batchableStatement);
                break;
            case EntityImpl.DML_DELETE:
                // Delete binds only the WHERE clause: the ROWID when present, then each key, in
                // the order buildWhereClause emitted them.
                bindWhereClause(pEntity, currentStatement, ebi.mPrimaryKeys,
                                getROWID(pEntity), bindIndex);
                break;
            }

            // Values are copied into the batch now; execution, posted-state marking and closing
            // are left to the later batch execution.
            if (batchableStatement) {
                ((OraclePreparedStatement)currentStatement).addBatch();
                if (JDBCInteract.mDoTrace)
                    JDBCInteract.addBatch(currentStatement);
                closeStatement = false;
                // defer the execute until transaction does batched entities' save
            } else {
                currentStatement.execute();
                // Set only once execute has returned without an exception, before any returned
                // values are loaded.
                pEntity.setPostedToDB(true);
                if (JDBCInteract.mDoTrace)
                    JDBCInteract.execute(currentStatement);
                int retrievedAttributesSize = retrievedAttributes.size();
                int changedAttrs = 0;
                // Sized for every out parameter; entries are filled only for attributes that end
                // up populated, so the arrays may be trimmed before notification.
                int[] changedIndexes = new int[retrievedAttributesSize];
                Object[] oldValues = new Object[retrievedAttributesSize];
                boolean primaryKeyExpectedToRetrieve =
                    (((pOperation == EntityImpl.DML_INSERT) &&
                      pEntity.isPrimaryKeyRetrievedOnInsert()) ||
                     ((pOperation == EntityImpl.DML_UPDATE) &&
                      pEntity.isPrimaryKeyRetrievedOnUpdate()));
                // Captured before out parameters overwrite key attributes, so a changed key can be
                // detected afterwards and the cache re-indexed.
                if (primaryKeyExpectedToRetrieve)
                    origKey = pEntity.getPrimaryKey();
                // Each map entry pairs an out parameter position with its attribute, so the
                // unordered HashMap iteration still loads every value from the right position of
                // the callable statement.
                for (Iterator i = retrievedAttributes.keySet().iterator();
                     i.hasNext(); ) {
                    Integer ref = (Integer)i.next();
                    AttributeDefImpl attrDef =
                        (AttributeDefImpl)retrievedAttributes.get(ref);
                    int idx = attrDef.mIndex;
                    Object oldValue = pEntity.mData.get(idx);
                    // The pre-execute value is saved as the original only when no original exists
                    // yet and the attribute is not flagged for retrieval on this operation.
                    if (!pEntity.mOrigData.isPopulated(idx) &&
                        !((pOperation == EntityImpl.DML_INSERT &&
                           attrDef.mRetrievedOnInsert) ||
                          (pOperation == EntityImpl.DML_UPDATE &&
                           attrDef.mRetrievedOnUpdate))) {
                        pEntity.mOrigData.set(idx, oldValue);
                    }
                    pEntity.populateAttribute(idx,
                                              attrDef.loadFromStatement(currentStatement,
                                                                        ref.intValue(),
                                                                        dbTransactionImpl));
                    // Only attributes that end up populated are reported; e.g. three out
                    // parameters with two populated give changedAttrs = 2 and arrays trimmed to
                    // length 2 below.
                    if (pEntity.isAttributePopulated(idx)) {
                        changedIndexes[changedAttrs] = idx;
                        oldValues[changedAttrs++] = oldValue;
                    }
                }


                // A retrieved key that differs from the captured one, or replaces a null key,
                // re-keys the entity in its cache; for an insert refreshFKInNewContainees is then
                // called.
                if (primaryKeyExpectedToRetrieve &&
                    ((origKey == null) ||
                     !origKey.equals(pEntity.getPrimaryKey()))) {
                    pEntity.getEntityCache().replace(pEntity, origKey);
                    if (pOperation == EntityImpl.DML_INSERT)
                        pEntity.refreshFKInNewContainees();
                }

                if (changedAttrs == retrievedAttributesSize)
                    pEntity.notifyAttributesChanged(changedIndexes,
                                                    oldValues);
                else {
                    // Trim the arrays before firing
                    int[] mods = new int[changedAttrs];
                    Object[] oldVals = new Object[changedAttrs];
                    System.arraycopy(changedIndexes, 0, mods, 0, changedAttrs);
                    System.arraycopy(oldValues, 0, oldVals, 0, changedAttrs);
                    pEntity.notifyAttributesChanged(mods, oldVals);
                }
            }
        }
        catch (SQLException sqle) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("OracleSQLBuilderImpl.doEntityDML failed...");
                Diagnostic.println("X/Open SQL State is: " +
                                   sqle.getSQLState());
                Diagnostic.printStackTrace(sqle);
            }
            if (sqle.getNextException() != null) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("more sqlerrors on stack");
                }
            }
            // A statement reused from the batch cache leaves sql empty, so the exception then
            // carries empty SQL text; a freshly built one carries the full text, including any
            // BEGIN ... END wrapper.
            throw new DMLException(pOperation, sql.toString(), sqle);
        }

        finally {
            // Close the statement if not shared by the entities
            if ((currentStatement != null) && closeStatement) {
                // Runs on every exit, including the early return with nothing to write; a
                // statement that reached addBatch is kept open for the batch, while any other is
                // closed here and close errors are ignored.
                try {
                    currentStatement.close();
                    if (JDBCInteract.mDoTrace)
                        JDBCInteract.closeStmt(currentStatement);
                } catch (SQLException e) {}
            }
            if (InstrumentedEvent.isActive)
                InstrumentedEvent.endEvent(dbgEventIdx);
        }
    }

    /**
     * Reads one row by key, optionally locking it with FOR UPDATE NOWAIT, and merges it: unchanged
     * attributes take the database values, changed ones keep their pending value and get the
     * database value as their original. When locking, the fetched values are compared with the
     * entity first and a mismatch ends in RowInconsistentException after listeners are notified.
     * Statements come from the entity cache per lock mode and are handed back with freeStatement.
     */
    public void doEntitySelect(EntityImpl pEntity, boolean lockTheRow) {

        int dbgEventIdx = 0;
        if (InstrumentedEvent.isActive)
            dbgEventIdx =
                InstrumentedEvent.startEvent(EventGroup.SQLB_DOENTITYSELECT,
                                             "OracleSQLBuilder Executing doSelect ... (" +
                                             lockTheRow + ")");


        DBTransactionImpl transaction = pEntity.getDBTransactionImpl();
        // Reset so buildWhereClause numbers its ':n' placeholders from :1.
        transaction.mBindVarNum = 1;
        EntityDefImpl eb = pEntity.getEntityDef();
        String tableName = eb.getSource();
        String alias = eb.getAliasName();
        AttributeDefImpl[] attrs = eb.getAttributeDefImpls();
        AttributeDefImpl[] keys = eb.getPrimaryKeys();
        int attrCount;
        int index;
        int columnIndex;
        int changedAttrs;
        PreparedStatement currentStatement;
        EntityCache entityCache = pEntity.getEntityCache();
        boolean isSharedStatement = false;
        int bindingStyle = eb.getBindingStyle();

        if (Diagnostic.isOn())
            Diagnostic.println("OracleSQLBuilder Executing Select on: " +
                               tableName + " (" + lockTheRow + ")");

        // A cached statement already has its column defines, so defines are only done below when a
        // new statement is built here (isSharedStatement false).
        currentStatement =
                entityCache.getPreparedSelectStatement(lockTheRow);

        if (currentStatement == null) {
            StringBuffer sql = new StringBuffer(100);
            // useInto false gives a plain SELECT list; a bulk-loaded attribute group appears as
            // one VALUE(alias) column, so the column count can be lower than the attribute count.
            buildSelectString(transaction, sql, tableName, alias, attrs,
                              false, bindingStyle);
            buildWhereClause(pEntity, sql, keys, getROWID(pEntity));

            String stmtText;
            if (lockTheRow) {
                // The LOCK uses a SELECT FOR UPDATE NOWAIT
                sql.append(" FOR UPDATE NOWAIT");

                stmtText = sql.toString();
                if (Diagnostic.isOn())
                    Diagnostic.println("Executing LOCK..." + stmtText);
            } else {
                stmtText = sql.toString();
                if (Diagnostic.isOn())
                    Diagnostic.println("Executing FAULT-IN..." + stmtText);
            }
            currentStatement =
                    entityCache.createPreparedStatement(stmtText, lockTheRow, 1);
        } else {
            isSharedStatement = true;
            if (Diagnostic.isOn())
                Diagnostic.println("Reusing prepared " +
                                   (lockTheRow ? "LOCK" : "FAULT-IN") +
                                   " statement");
        }

        // at this point we have the prepared statement available
        ResultSet select = null;
        try {
            // Clears values left from the previous use of a shared statement before the key values
            // are bound again.
            currentStatement.clearParameters();
            // bind the primary key values to the prepared statement
            bindWhereClause(pEntity, currentStatement, keys,
                            getROWID(pEntity), 1);
            // if this prepared statement is a newly created one then
            // do the defines
            if (!isSharedStatement)
                doPreparedStatementDefines(currentStatement, attrs);

            select = currentStatement.executeQuery();
            if (JDBCInteract.mDoTrace)
                JDBCInteract.executeQuery(currentStatement);

            // Now we select and load data
            if (!select.next())
                throw new RowNotFoundException(true,
                                               pEntity.getEntityDef().getName(),
                                               pEntity.getPrimaryKey());

            // Set as soon as a row is fetched under FOR UPDATE, since the database lock is held
            // from here even if the checks below throw.
            if (lockTheRow)
                pEntity.setLocked(true);

            // columnIndex advances once per selected column while index advances once per
            // attribute, mirroring how buildSelectString emitted the list.
            attrs = pEntity.getEntityDef().getAttributeDefImpls();
            attrCount = pEntity.getAttributeCount();
            columnIndex = 1;

            /*
            **  Note index != columnIndex.  Must use this because some columns
            **  can be loaded with multiple attributes!
            */

            SparseArray retrievedAttributes = new SparseArray(attrCount);
            // Only kind 0 attributes have a column in the select list, so only they consume a
            // column position.
            for (index = 0; index < attrCount; ++index) {
                if (attrs[index].getAttributeKind() == 0) {
                    // An attrLoad 1 attribute heads a group: its single VALUE column is split by
                    // doLoadBulkFromResultSet into one value per member, and the inner loop steps
                    // index over the following attrLoad 2 members so they are not read again.
                    // Example: A(1), B(2), C(2) and an ungrouped D read column 1 for A, B and C
                    // and column 2 for D.
                    if (attrs[index].getAttrLoad() == 1) {
                        Object[] retrievedValues =
                            doLoadBulkFromResultSet(attrs, index, select,
                                                    columnIndex++, transaction);
                        int i = 0;
                        while (true) {
                            attrs[index].setValueInSparseArray(retrievedValues[i],
                                                               retrievedAttributes,
                                                               pEntity,
                                                               transaction);
                            if (index + 1 >= attrCount ||
                                attrs[index + 1].getAttrLoad() != 2)
                                break;
                            index++;
                            i++;
                        }
                    } else {
                        attrs[index].setValueInSparseArray(attrs[index].loadFromResultSet(select,
                                                                                          columnIndex++,
                                                                                          transaction),
                                                           retrievedAttributes,
                                                           pEntity,
                                                           transaction);
                    }
                }
            }

            // A second row means the key matched more than one row, which is reported rather than
            // using the first.
            if (select.next())
                throw new TooManyObjectsException(pEntity.getPrimaryKey());
            // Verify that values match before we alter from persistent values
            boolean noDiffs = lockTheRow ? pEntity.compare(retrievedAttributes) : true;

            changedAttrs = 0;
            final int maxModsArraySize = attrCount;
            final int[] changedIndexes = new int[maxModsArraySize];
            final Object[] oldValues = new Object[maxModsArraySize];
            Object value;
            boolean[] lobQueryPolicy = null;
            boolean lobPolicyQuery = false;

            // For locked rows of entities with LOB attributes, one flag per attribute index marks
            // the LOB attributes so their existing local object can be synchronized instead of
            // replaced.
            if (lockTheRow) {
                lobPolicyQuery = eb.hasLOBAttrs();
                if (lobPolicyQuery) {
                    lobQueryPolicy = new boolean[attrCount];
                    ArrayList entLobAttrs = eb.getLOBAttrs();
                    int lobAttrs = entLobAttrs.size();
                    for (int i = 0; i < attrCount; i++)
                        lobQueryPolicy[i] = false;
                    for (int i = 0; i < lobAttrs; i++)
                        lobQueryPolicy[((AttributeDef)entLobAttrs.get(i)).getIndex()] =
                                true;
                }
            }
            for (index = 0; index < attrCount; ++index) {
                value = retrievedAttributes.get(index);
                // When the entity already holds a LOB object, syncServerLob is called with the
                // fetched one and the existing instance stays in the entity.
                if (lobPolicyQuery && lobQueryPolicy[index]) {
                    // do a sync
                    Object initlob = pEntity.mData.get(index);
                    if (initlob != null) {
                        ((LobInterface)initlob).syncServerLob((LobInterface)value);
                        value = initlob;
                    }
                }
                // Attributes changed in the entity keep their pending value and receive the
                // database value only as original, which bindWhereClause later prefers; unchanged
                // attributes are overwritten and, if already populated, recorded for notification.
                if (attrs[index].mKind == 0) {
                    if (!pEntity.isAttributeChanged(index)) {
                        if (pEntity.isAttributePopulated(index)) {
                            changedIndexes[changedAttrs] = index;
                            oldValues[changedAttrs++] =
                                    pEntity.mData.get(index);
                        }
                    pEntity.populateAttribute(index, value);
                    } else {
                        pEntity.mOrigData.set(index, value);
                    }
                }

            }

            // Listeners are told of the refreshed values. On a mismatch RowInconsistentException is
            // then thrown, so the entity already holds the database values.
            {
                // The arrays were sized to attrCount, so they are passed as they are only when
                // every attribute was recorded; otherwise copies of exactly changedAttrs entries
                // are sent.
                if (changedAttrs == maxModsArraySize)
                    pEntity.notifyAttributesChanged(changedIndexes,
                                                    oldValues);
                else {
                    // Trim the arrays before firing
                    int[] mods = new int[changedAttrs];
                    Object[] oldVals = new Object[changedAttrs];
                    System.arraycopy(changedIndexes, 0, mods, 0, changedAttrs);
                    System.arraycopy(oldValues, 0, oldVals, 0, changedAttrs);
                    pEntity.notifyAttributesChanged(mods, oldVals);
                }
                if (noDiffs == false)
                    throw new RowInconsistentException(pEntity.getPrimaryKey());
            }
        }
        catch (SQLException sqle) {
            // Error 54 means the row is already locked
            if (lockTheRow && (sqle.getErrorCode() == 54))
                throw new AlreadyLockedException(sqle);

            if (Diagnostic.isOn()) {
                Diagnostic.println("OracleSQLBuilderImpl.doEntitySelect failed...");
                Diagnostic.printStackTrace(sqle);
            }

            // Other SQL failures, including lock errors on a plain fault-in, are wrapped with
            // message 26080 and the entity definition name.
            throw new DMLException(oracle.jbo.CSMessageBundle.class,
                                   "26080", new Object[] { pEntity.getEntityDef().getName() },
                                   sqle);
        }
        catch (Exception e) {
            // JboException subclasses such as RowNotFoundException, TooManyObjectsException and
            // RowInconsistentException pass through unchanged; anything else is wrapped like a SQL
            // failure.
            if (e instanceof JboException) {
                // Don't wrap user exceptions
                throw (JboException)e;
            } else {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("OracleSQLBuilderImpl.doEntitySelect failed...");
                    Diagnostic.printStackTrace(e);
                }

                throw new DMLException(oracle.jbo.CSMessageBundle.class,
                                       "26080",
                                       new Object[] { pEntity.getEntityDef().getName() }, e);
            }

        } finally {
            // Parameters are cleared and the result set closed before the statement goes back to
            // the entity cache, whether it was new or shared; cleanup errors are only logged.
            try {
                if (currentStatement != null)
                    currentStatement.clearParameters();
                if (select != null)
                    select.close();
                entityCache.freeStatement(currentStatement);
            } catch (SQLException e) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("doEntitySelect cleanup failed");
                    Diagnostic.printStackTrace(e);
                }
            }
            if (InstrumentedEvent.isActive)
                InstrumentedEvent.endEvent(dbgEventIdx);
        }

    }

    /**
     * Sets the fetch size through a cast, so the statement must come from the Oracle driver.
     */
    public void doStatementSetRowPrefetch(Statement pStatement,
                                          int pPrefetchSize) throws SQLException {
        ((OracleStatement)pStatement).setFetchSize(pPrefetchSize);
    }

    /**
     * Only style 1 changes the statement, turning escape processing off; other styles leave it as
     * is. A failure surfaces as an unchecked JboException.
     */
    public void doStatementSetBindingStyle(Statement pStatement,
                                           int pBindingStyle) {
        if (pBindingStyle == 1) {
            try {
                ((OracleStatement)pStatement).setEscapeProcessing(false);
            } catch (SQLException e) {
                throw new JboException(e);
            }
        }
    }

    /**
     * Used for the fixed savepoint statements, which carry no placeholders.
     */
    public void doStatementSetBindingStyleDefault(Statement pStatement) {
        doStatementSetBindingStyle(pStatement, 1);
    }

    public void doPreparedStatementDefineColumnType(PreparedStatement pStatement,
                                                    int pIndex, int pType) throws SQLException {
        ((OraclePreparedStatement)pStatement).defineColumnType(pIndex, pType);
    }

    /**
     * Declares the expected type of each selected column on the Oracle statement. The define
     * position must follow buildSelectString's column order: attrLoad 2 attributes are skipped
     * because they share their group head's column, and only kinds 0 and 1 get a define. On any
     * SQLException all defines are cleared and the error is swallowed, so the statement then runs
     * without defines.
     */
    public void doPreparedStatementDefines(PreparedStatement
                                               pCurrentStatement,
                                           AttributeDefImpl[] pAttributes) {
        try {
            int defineIndex = 1;
            for (int i = 0; i < pAttributes.length; i++) {
                AttributeDefImpl ad = pAttributes[i];
                if (ad.mAttrLoad == 2)
                    continue;

                if (ad.mKind == 0 || ad.mKind == 1) {
                    switch (pAttributes[i].mType) {
                    case Types.CHAR:
                    case Types.VARCHAR:
                        // With a positive precision and the length flag on, CHAR and VARCHAR are
                        // defined with that maximum length; otherwise control falls through to the
                        // plain type define.
                        if (ad.mPrecision > 0 && mUseCharLength) {
                            ((OraclePreparedStatement)pCurrentStatement).defineColumnType(defineIndex++,
                                                                                          ad.mType,
                                                                                          ad.mPrecision);
                            break;
                        }
                        // falling through here is on purpose
                    default:
                        ((OraclePreparedStatement)pCurrentStatement).defineColumnType(defineIndex++,
                                                                                      ad.mType);
                        break;
                    }
                }
            }

        } catch (SQLException e) {
            try {
                ((OraclePreparedStatement)pCurrentStatement).clearDefines();
            } catch (SQLException e2) {}
        }
    }

    /**
     * Chooses the reader by factory: a DatumFactory builds the value itself, no factory converts
     * getObject through TypeFactory to pJavaClass, and any other factory is used as a
     * CustomDatumFactory via getCustomDatum. JboException passes through; every other failure,
     * including a failed cast, becomes AttributeLoadException noting whether a factory was given.
     */
    public Object doLoadFromResultSet(Object pFactory, Object pOldValue,
                                      Class pJavaClass, byte pSource,
                                      ResultSet pResultSet, int pIndex,
                                      DBTransactionImpl transaction) {
        try {
            if (pFactory instanceof oracle.jbo.domain.DatumFactory)
                return ((DatumFactory)pFactory).createDatum(pResultSet,
                                                            pIndex);
            else
                return pFactory == null ?
                       TypeFactory.getInstance(pJavaClass,
                                               pResultSet.getObject(pIndex)) :
                       ((OracleResultSet)pResultSet).getCustomDatum(pIndex,
                                                                    (CustomDatumFactory)pFactory);
        } catch (JboException e) {
            if (Diagnostic.isOn())
                Diagnostic.println("LoadFromResultSet failed (" +
                                   pIndex + ")");
            throw e;
        } catch (Exception e) {
            if (Diagnostic.isOn())
                Diagnostic.println("LoadFromResultSet failed (" +
                                   pIndex + ")");
            throw new AttributeLoadException(pIndex, pJavaClass,
                                             pFactory != null, e);
        }
    }

    /**
     * Reads one STRUCT column and spreads its attributes over the group starting at index: the
     * head takes struct attribute 0, and each following attrLoad 2 attribute takes the next one,
     * stopping at the first attribute not marked 2 or at the array end. Attributes with a type
     * factory are built from the Datum form, others from the plain Java form. Example: a head plus
     * two members returns a three-element array in attribute order.
     */
    public Object[] doLoadBulkFromResultSet(AttributeDefImpl[] attrs, int index,
                                            ResultSet pResultSet,
                                            int pIndex,
                                            DBTransactionImpl transaction) {
        AttributeDefImpl attr = null;
        CustomDatumFactory cData = null;
        Class javaClass = null;
        try {
            STRUCT structRow =
                (STRUCT)TypeFactory.getInstance(STRUCT.class,
                                                pResultSet.getObject(pIndex));
            Object[] structAttrValues = structRow.getAttributes();
            Datum[] structOraAttrValues = structRow.getOracleAttributes();
            ArrayList values = new ArrayList();

            int i = 0;

            while (index < attrs.length) {
                attr = attrs[index];

                if (i > 0 && attr.getAttrLoad() != 2)
                    break;
                javaClass = attr.getJavaType();
                cData = (CustomDatumFactory)attr.getTypeFactory();
                if (cData != null) {
                    values.add(cData.create(structOraAttrValues[i],
                                            attr.getSQLType()));
                } else {
                    values.add(TypeFactory.getInstance(javaClass,
                                                       structAttrValues[i]));
                }
                index++;
                i++;
            }
            return values.toArray();
        } catch (JboException e) {
            if (Diagnostic.isOn())
                Diagnostic.println("LoadBulkFromResultSet failed (" +
                                   pIndex + ")");
            throw e;
        } catch (Exception e) {
            if (Diagnostic.isOn())
                Diagnostic.println("LoadBulkFromResultSet failed (" +
                                   pIndex + ")");
            throw new AttributeLoadException(pIndex, STRUCT.class,
                                             false, e);
        }
    }

    /**
     * Reads an out parameter after doEntityDML executed a BEGIN ... END block, with the same
     * factory rules as doLoadFromResultSet; the cast needs a callable statement, otherwise the
     * ClassCastException becomes AttributeLoadException.
     */
    public Object doLoadFromStatement(Object pFactory, Object pOldValue,
                                      Class pJavaClass,
                                      PreparedStatement pStatement,
                                      int pIndex, Transaction transaction) {

        try {
            OracleCallableStatement rsSet =
                (OracleCallableStatement)pStatement;

            if (pFactory instanceof oracle.jbo.domain.DatumFactory)
                return ((DatumFactory)pFactory).createDatum(rsSet, pIndex);
            else
                return pFactory == null ?
                       TypeFactory.getInstance(pJavaClass,
                                               rsSet.getObject(pIndex)) :
                       rsSet.getCustomDatum(pIndex,
                                            (CustomDatumFactory)pFactory);
        } catch (JboException e) {
            if (Diagnostic.isOn())
                Diagnostic.println("LoadFromStatement failed (" +
                                   pIndex + ")");
            throw e;
        } catch (Exception e) {
            if (Diagnostic.isOn())
                Diagnostic.println("LoadFromStatement failed (" +
                                   pIndex + ")");
            throw new AttributeLoadException(pIndex, pJavaClass,
                                             pFactory != null, e);
        }
    }


    /**
     * The name is concatenated into the SQL text rather than bound, so it must already be a valid
     * savepoint identifier. On failure the statement is closed and the original exception
     * rethrown.
     */
    public void setSavepoint(Connection pConnection,
                             String pSavepointName) throws SQLException {
        PreparedStatement stmt = null;
        try {
            String sql = "SAVEPOINT " + pSavepointName;
            stmt = pConnection.prepareStatement(sql);
            doStatementSetBindingStyleDefault(stmt);
            stmt.execute();
            stmt.close();
        } catch (SQLException e) {
            if (stmt != null)
                stmt.close();
            throw e;
        }
    }

    /**
     * Same pattern as setSavepoint with ROLLBACK WORK TO SAVEPOINT; the statement is closed on
     * both the success and failure paths.
     */
    public void rollbackToSavepoint(Connection pConnection,
                                    String pSavepointName) throws SQLException {
        PreparedStatement stmt = null;
        try {
            String sql = "ROLLBACK WORK" + " TO SAVEPOINT " + pSavepointName;
            stmt = pConnection.prepareStatement(sql);
            doStatementSetBindingStyleDefault(stmt);
            stmt.execute();
            stmt.close();
        } catch (SQLException e) {
            if (stmt != null)
                stmt.close();
            throw e;
        }
    }

    /**
     * Issues no statement and never throws.
     */
    public void releaseSavePoint(Connection pConnection,
                                 String pSavepointName) throws SQLException {
        // do nothing
    }


    /**
     * Builds 'UPDATE table alias SET c1=:n,...' followed by buildWhereClause. The SET list holds
     * every persisted attribute when batching, otherwise only changed attributes
     * (update-changed-columns mode) or populated ones; with none it returns null. Retrieved keys
     * add a RETURNING ... INTO list, while retrieved attributes alone add a trailing SELECT ...
     * INTO; either sets mUseCallableStmt and a closing ';'.
     */
    protected StringBuffer buildUpdateStatement(EntityImpl pEntity,
                                                String pTableName,
                                                String pAliasName,
                                                AttributeDefImpl[] pAttributes,
                                                AttributeDefImpl[] pPrimaryKeys,
                                                AttributeDefImpl[] pAttributesRetrievedOnUpdate,
                                                AttributeDefImpl[] pPrimaryKeysRetrievedOnUpdate,
                                                boolean isBatchableEntity) {

        int i;
        boolean firstone = true;
        StringBuffer sql = new StringBuffer(100);
        boolean changedColumns =
            pEntity.getEntityDef().isUpdateChangedColumns();
        int bindingStyle = pEntity.getEntityDef().getBindingStyle();
        DBTransactionImpl dbTransactionImpl = pEntity.getDBTransactionImpl();

        sql.append("UPDATE ");
        sql.append(pTableName);
        sql.append(" ").append(pAliasName);
        sql.append(" SET ");


        for (i = 0; i < pAttributes.length; i++) {
            if (isBatchableEntity ||
                (changedColumns ? pEntity.isAttributeChanged(pAttributes[i].getIndex()) :
                 pEntity.isAttributePopulated(pAttributes[i].getIndex()))) {
                if (firstone)
                    firstone = false;
                else
                    sql.append(",");
                // Support binding
                if (bindingStyle == 1) {
                    sql.append(pAttributes[i].mColumnName).append("=:").append(dbTransactionImpl.getNextBindVarNum());
                } else
                    sql.append(pAttributes[i].mColumnName).append("=?");
            }
        }
        if (firstone)
            return null;

        // WHERE placeholders are numbered after the SET ones, the same order bindUpdateStatement
        // binds them in.
        buildWhereClause(pEntity, sql, pPrimaryKeys, getROWID(pEntity));
        // Now append the returning params...
        boolean usingReturningInto = false;
        // RETURNING names keys first, then other retrieved attributes, and the INTO placeholders
        // follow that order. Example: three SET columns, ROWID and one key in WHERE, key K and
        // attributes A, B give 'RETURNING K, A, B INTO :6, :7, :8'.
        if (pPrimaryKeysRetrievedOnUpdate != null &&
            pPrimaryKeysRetrievedOnUpdate.length > 0) {
            usingReturningInto = true;
            dbTransactionImpl.mUseCallableStmt = true;
            sql.append(" RETURNING ");
            for (i = 0; i < pPrimaryKeysRetrievedOnUpdate.length; i++) {
                if (i > 0)
                    sql.append(", ");
                sql.append(pPrimaryKeysRetrievedOnUpdate[i].mColumnName);
            }
            if (pAttributesRetrievedOnUpdate != null &&
                pAttributesRetrievedOnUpdate.length != 0) {
                for (i = 0;
                     i < pAttributesRetrievedOnUpdate.length; i++) {
                    sql.append(", ").append(pAttributesRetrievedOnUpdate[i].mColumnName);
                }
            }
            if (bindingStyle == 1) {
                sql.append(" INTO :").append(dbTransactionImpl.getNextBindVarNum());
            } else
                sql.append(" INTO ?");

            for (i = 1; i < pPrimaryKeysRetrievedOnUpdate.length; i++) {
                if (bindingStyle == 1) {
                    sql.append(", :").append(dbTransactionImpl.getNextBindVarNum());
                } else
                    sql.append(", ?");
            }
            if (pAttributesRetrievedOnUpdate != null &&
                pAttributesRetrievedOnUpdate.length != 0) {
                for (i = 0;
                     i < pAttributesRetrievedOnUpdate.length; i++) {
                    if (bindingStyle == 1) {
                        sql.append(", :").append(dbTransactionImpl.getNextBindVarNum());
                    } else
                        sql.append(", ?");
                }
            }

        }
        // Without retrieved keys the attributes are read by a second statement 'SELECT ... INTO
        // ... FROM table alias WHERE ...' joined with '; '; its WHERE has no ROWID, matching
        // bindUpdateStatement's second bindWhereClause call with a null ROWID.
        if (!usingReturningInto &&
            pAttributesRetrievedOnUpdate != null &&
            pAttributesRetrievedOnUpdate.length != 0) {
            dbTransactionImpl.mUseCallableStmt = true;
            sql.append("; ");
            buildSelectString(dbTransactionImpl, sql, pTableName, pAliasName,
                              pAttributesRetrievedOnUpdate, true, bindingStyle);
            buildWhereClause(pEntity, sql, pPrimaryKeys, null);
        }
        if (dbTransactionImpl.mUseCallableStmt)
            sql.append(";");
        return sql;
    }

    /**
     * Binds in buildInsertStatement's placeholder order: column values with the same filter, then
     * out parameters for retrieved keys and attributes, recording each out position in
     * retrievedAttributes. Null values, and values converting to null, bind as setNull of the
     * column type, with the object type name for STRUCT and REF. Returns the next free position.
     */
    private int bindInsertStatement(EntityImpl pEntity,
                                    PreparedStatement pCurrentStatement,
                                    AttributeDefImpl[] pAttributes,
                                    AttributeDefImpl[] pPrimaryKeys,
                                    AttributeDefImpl[] retrievedAttrs,
                                    AttributeDefImpl[] retrievedKeys,
                                    HashMap retrievedAttributes,
                                    int bindIndex, boolean isBatchableEntity) throws SQLException {
        AttributeDefImpl ad;
        Object value;
        Object atn;
        int type;
        DBTransactionImpl dbTransactionImpl =
            pEntity.getDBTransactionImpl();
        boolean changedColumns =
            pEntity.getEntityDef().isUpdateChangedColumns();

        for (int i = 0; i < pAttributes.length; i++) {
            ad = pAttributes[i];
            // Same filter as buildInsertStatement, so the values bound match the column
            // placeholders one for one.
            if (isBatchableEntity || !changedColumns ||
                pEntity.isAttributeChanged(ad.mIndex)) {
                atn = pEntity.getAttributeInternal(ad.mIndex);
                value = (atn != null) ?
                        ad.convertToStorage(atn, dbTransactionImpl) : null;
                if (value != null) {
                    if (JDBCInteract.mDoTrace)
                        JDBCInteract.setObject(pCurrentStatement, bindIndex,
                                               value, ad);
                    pCurrentStatement.setObject(bindIndex++, value);
                } else {
                    type = ad.mType;
                    if (JDBCInteract.mDoTrace)
                        JDBCInteract.setNull(pCurrentStatement, bindIndex,
                                             type, ad);
                    if ((type == Types.STRUCT) ||
                        (type == Types.REF))
                        ((OraclePreparedStatement)pCurrentStatement).setNull(bindIndex++,
                                                                             type,
                                                                             ad.mObjectType);
                    else
                        pCurrentStatement.setNull(bindIndex++, type);
                }
            }
        }

        // Retrieved keys come first, matching the RETURNING INTO order; the CallableStatement cast
        // holds because the builder set mUseCallableStmt whenever either retrieval array is
        // non-empty.
        if (retrievedKeys != null && retrievedKeys.length != 0) {
            for (int j = 0; j < retrievedKeys.length; j++) {
                retrievedAttributes.put(new Integer(bindIndex),
                                        retrievedKeys[j]);
                if (JDBCInteract.mDoTrace)
                    JDBCInteract.registerOutParameter(pCurrentStatement,
                                                      bindIndex,
                                                      retrievedKeys[j].mType);
                ((CallableStatement)pCurrentStatement).registerOutParameter(bindIndex++,
                                                                            retrievedKeys[j].mType);
            }
        }
        if (retrievedAttrs == null || retrievedAttrs.length == 0)
            return bindIndex;

        for (int j = 0; j < retrievedAttrs.length; j++) {
            retrievedAttributes.put(new Integer(bindIndex),
                                    retrievedAttrs[j]);
            if (JDBCInteract.mDoTrace)
                JDBCInteract.registerOutParameter(pCurrentStatement,
                                                  bindIndex,
                                                  retrievedAttrs[j].mType);
            ((CallableStatement)pCurrentStatement).registerOutParameter(bindIndex++,
                                                                        retrievedAttrs[j].mType);
        }
        // Without retrieved keys the values come from the trailing SELECT INTO, whose WHERE needs
        // its own ROWID and key binds after the out parameters.
        if (retrievedKeys == null || retrievedKeys.length == 0)
            bindIndex =
                    bindWhereClause(pEntity, pCurrentStatement, pPrimaryKeys,
                                    getROWID(pEntity), bindIndex);
        return bindIndex;
    }

    /**
     * Mirrors buildUpdateStatement: SET values, then WHERE ROWID and keys, then out parameters for
     * retrieved keys and attributes, then, when only attributes are retrieved, the trailing
     * SELECT's keys without ROWID. Out parameter types come from getSQLType here, not from mType.
     */
    private int bindUpdateStatement(EntityImpl pEntity,
                                    PreparedStatement pCurrentStatement,
                                    AttributeDefImpl[] pAttributes,
                                    AttributeDefImpl[] pPrimaryKeys,
                                    AttributeDefImpl[] retrievedAttrs,
                                    AttributeDefImpl[] retrievedKeys,
                                    HashMap retrievedAttributes,
                                    int bindIndex, boolean isBatchableEntity) throws SQLException {
        AttributeDefImpl ad;
        Object value;
        Object origVal = null;
        int type;
        boolean changedColumns =
            pEntity.getEntityDef().isUpdateChangedColumns();
        DBTransactionImpl dbTransactionImpl =
            pEntity.getDBTransactionImpl();
        for (int i = 0; i < pAttributes.length; i++) {
            ad = pAttributes[i];

            int idx = ad.mIndex;
            if (isBatchableEntity ||
                (changedColumns ? pEntity.isAttributeChanged(idx) :
                 pEntity.isAttributePopulated(idx))) {
                origVal = pEntity.getAttributeInternal(idx);
                value = (origVal != null) ?
                        ad.convertToStorage(origVal, dbTransactionImpl) :
                        null;
                if (value == null) {
                    // null value ...
                    type = ad.mType;
                    if ((type == Types.STRUCT) ||
                        (type == Types.REF))
                        ((OraclePreparedStatement)pCurrentStatement).setNull(bindIndex++,
                                                                             type,
                                                                             ad.mObjectType);
                    else
                        pCurrentStatement.setNull(bindIndex++, type);

                    // Tracing reports bindIndex - 1 because the set call has already advanced the
                    // index.
                    if (JDBCInteract.mDoTrace)
                        JDBCInteract.setNull(pCurrentStatement, bindIndex - 1,
                                             type, ad);
                } else {
                    pCurrentStatement.setObject(bindIndex++, value);
                    if (JDBCInteract.mDoTrace)
                        JDBCInteract.setObject(pCurrentStatement, bindIndex - 1,
                                               value, ad);
                }
            }
        }
        // Bind the WHERE clause...
        bindIndex =
                bindWhereClause(pEntity, pCurrentStatement, pPrimaryKeys, getROWID(pEntity),
                                bindIndex);

        if (retrievedKeys != null && retrievedKeys.length != 0) {
            for (int j = 0; j < retrievedKeys.length; j++) {
                retrievedAttributes.put(new Integer(bindIndex),
                                        retrievedKeys[j]);
                type = retrievedKeys[j].getSQLType();
                ((CallableStatement)pCurrentStatement).registerOutParameter(bindIndex++,
                                                                            type);

                if (JDBCInteract.mDoTrace)
                    JDBCInteract.registerOutParameter(pCurrentStatement,
                                                      bindIndex - 1, type);
            }
        }
        if (retrievedAttrs == null || retrievedAttrs.length == 0)
            return bindIndex;

        for (int j = 0; j < retrievedAttrs.length; j++) {
            retrievedAttributes.put(new Integer(bindIndex),
                                    retrievedAttrs[j]);
            type = retrievedAttrs[j].getSQLType();
            ((CallableStatement)pCurrentStatement).registerOutParameter(bindIndex++,
                                                                        type);
            if (JDBCInteract.mDoTrace)
                JDBCInteract.registerOutParameter(pCurrentStatement,
                                                  bindIndex - 1, type);
        }
        if (retrievedKeys == null || retrievedKeys.length == 0)
            bindIndex =
                    bindWhereClause(pEntity, pCurrentStatement, pPrimaryKeys,
                                    null, bindIndex);
        return bindIndex;
    }

    /**
     * Binds the ROWID when present and then one value per key attribute, in buildWhereClause's
     * order. A saved original value is preferred over the current one, so a row is matched on the
     * key value it had in the database. null and NullValue both bind as SQL NULL of the
     * attribute's type; other values are converted with the entity definition's primary key at the
     * same position. Returns the next free index.
     */
    protected int bindWhereClause(EntityImpl pEntity,
                                  PreparedStatement pCurrentStatement,
                                  AttributeDefImpl[] pAttributes,
                                  Object pRowId, int bindIndex) throws SQLException {
        AttributeDefImpl[] adis = pEntity.getEntityDef().getPrimaryKeys();
        DBTransactionImpl dbTransactionImpl =
            pEntity.getDBTransactionImpl();
        // ROWID goes first, just as buildWhereClause emits its condition first and only for a
        // non-null value.
        if (pRowId != null) {
            if (JDBCInteract.mDoTrace)
                JDBCInteract.setObject(pCurrentStatement, bindIndex, pRowId,
                                       null);
            pCurrentStatement.setObject(bindIndex++, pRowId);
        }

        for (int i = 0; i < pAttributes.length; i++) {
            int idx = pAttributes[i].mIndex;
            // Prefer the original value when one has been saved
            Object value;
            if (pEntity.mOrigData.isPopulated(idx)) {
                value = pEntity.mOrigData.get(idx);
            } else {
                value = pEntity.mData.get(idx);
            }

            if (value == null) {
                AttributeDefImpl ad = pAttributes[i];
                int type = ad.mType;
                if (JDBCInteract.mDoTrace)
                    JDBCInteract.setNull(pCurrentStatement, bindIndex, type,
                                         ad);
                if ((type == Types.STRUCT) ||
                    (type == Types.REF))
                    ((OraclePreparedStatement)pCurrentStatement).setNull(bindIndex++,
                                                                         type,
                                                                         ad.mObjectType);
                else
                    pCurrentStatement.setNull(bindIndex++, type);
            } else if (value instanceof NullValue) {
                AttributeDefImpl ad = pAttributes[i];
                int type = ad.mType;
                if (JDBCInteract.mDoTrace)
                    JDBCInteract.setNull(pCurrentStatement, bindIndex, type,
                                         ad);
                if ((type == Types.STRUCT) ||
                    (type == Types.REF))
                    ((OraclePreparedStatement)pCurrentStatement).setNull(bindIndex++,
                                                                         type,
                                                                         ad.mObjectType);
                else
                    pCurrentStatement.setNull(bindIndex++, type);
            } else {
                Object attrValue =
                    adis[i].convertToStorage(value, dbTransactionImpl);
                // A conversion that yields null binds as a VARCHAR null rather than the
                // attribute's type.
                if (attrValue != null) {
                    if (JDBCInteract.mDoTrace)
                        JDBCInteract.setObject(pCurrentStatement, bindIndex,
                                               attrValue, adis[i]);
                    pCurrentStatement.setObject(bindIndex++, attrValue);
                } else
                    pCurrentStatement.setNull(bindIndex++, Types.VARCHAR);
            }
        }
        return bindIndex;
    }

    /**
     * Finds the attribute mapped to the ROWID column and returns its value; when this is null, the
     * builders and binders leave ROWID out of the WHERE clause.
     */
    protected Object getROWID(EntityImpl pEntity) {
        AttributeDefImpl rowidAttrDef =
            pEntity.getEntityDef().getAttributeDefImplByColumnName(ORACLE_ROWID_COLUMN);
        return pEntity.getAttributeValue(rowidAttrDef);
    }

    /**
     * Appends ' WHERE ROWID=:n AND k1=:n ...'. Every key attribute must be populated or a
     * JboException names it, raised while the SQL is built and before any statement is prepared.
     * An object-table reference key compares REF(alias) instead of its column. Example with ROWID
     * and keys A, B under style 1 from :1: ' WHERE ROWID=:1 AND A=:2 AND B=:3'.
     */
    protected void buildWhereClause(EntityImpl pEntity, StringBuffer pSQL,
                                    AttributeDefImpl[] pAttrs, Object pRowId) {
        boolean emitAnd = false;
        DBTransactionImpl dbTransactionImpl =
            pEntity.getDBTransactionImpl();
        pSQL.append(" WHERE ");

        int bindingStyle = pEntity.getEntityDef().getBindingStyle();

        if (pRowId != null) {
            if (bindingStyle == 1) {
                pSQL.append(ORACLE_ROWID_COLUMN).append("=:").append(dbTransactionImpl.getNextBindVarNum());
            } else
                pSQL.append(ORACLE_ROWID_COLUMN).append("=?");

            emitAnd = true;
        }
        for (int i = 0; i < pAttrs.length; i++) {
            if (emitAnd)
                pSQL.append(" AND ");

            int idx = pAttrs[i].getIndex();
            if (!pEntity.isAttributePopulated(idx)) {
                throw new JboException("Key attribute \"" +
                                       pEntity.getEntityDef().getName() +
                                       "." + pAttrs[i].getName() +
                                       "\" not populated");
            }

            pEntity.getAttributeInternal(idx);

            String colName;
            if (pAttrs[i].isObjectTableRef()) {
                colName = "REF(" + pEntity.getEntityDef().getAliasName() +
                          ")";
            } else {
                colName = pAttrs[i].getColumnName();
            }

            if (bindingStyle == 1) {
                pSQL.append(colName).append("=:").append(dbTransactionImpl.getNextBindVarNum());
            } else
                pSQL.append(colName).append("=?");

            emitAnd = true;
        }
    }

    /**
     * Builds 'INSERT INTO table(c1,...) VALUES (:n,...)' with the same column filter as
     * bindInsertStatement; if no column qualifies, InvalidOperException 26018 is raised. Retrieved
     * keys end it with ') RETURNING keys, attrs INTO :n,...', while retrieved attributes alone add
     * a trailing SELECT INTO whose WHERE includes ROWID and keys. Both forms set mUseCallableStmt
     * and append ';'.
     */
    protected StringBuffer buildInsertStatement(EntityImpl pEntity,
                                                String pTableName,
                                                String pAliasName,
                                                AttributeDefImpl[] pAttributes,
                                                AttributeDefImpl[] pPrimaryKeys,
                                                AttributeDefImpl[] pAttributesRetrievedOnInsert,
                                                AttributeDefImpl[] pPrimaryKeysRetrievedOnInsert,
                                                boolean isBatchableEntity) {
        int i;
        // firstone turns true once any column has been emitted, the opposite of its meaning in
        // buildUpdateStatement.
        boolean firstone = false;
        StringBuffer sql = new StringBuffer(200);
        boolean changedColumns =
            pEntity.mEbi.isUpdateChangedColumns();
        int bindingStyle = pEntity.mEbi.getBindingStyle();
        boolean isOracleStyle = (bindingStyle == 1);
        DBTransactionImpl dbTransactionImpl =
            pEntity.getDBTransactionImpl();

        sql.append("INSERT INTO ").append(pTableName).append("(");

        // INSERT INTO tableName (c1, c2, c3...
        StringBuffer vals = new StringBuffer(100);
        // Column names go to sql and placeholders to vals in one pass, so both lists keep the same
        // order and length; e.g. columns A, B give 'INSERT INTO T(A,B' and vals ':1,:2'.
        for (i = 0; i < pAttributes.length; i++) {
            AttributeDefImpl ad = pAttributes[i];
            if (isBatchableEntity ||
                !changedColumns ||
                pEntity.isAttributeChanged(ad.mIndex)) {
                if (firstone) {
                    sql.append(",");
                    if (isOracleStyle)
                        vals.append(",:").append(dbTransactionImpl.getNextBindVarNum());
                    else
                        vals.append(",?");
                } else {
                    if (isOracleStyle)
                        vals.append(":").append(dbTransactionImpl.getNextBindVarNum());
                    else
                        vals.append("?");
                }
                sql.append(ad.mColumnName);
                firstone = true;
            }
        }

        if (!firstone) {
            // none of the values required are present
            Object[] msgParams = { pEntity.mEbi.getName() };
            throw new InvalidOperException(oracle.jbo.CSMessageBundle.class,
                                           "26018", msgParams);
        }
        sql.append(") VALUES (").append(vals);
        // Now append the returning params...
        boolean usingReturningInto = false;
        // The VALUES list is closed either by ') RETURNING ' here or by the else branch, exactly
        // once. INTO numbers are drawn while names are appended, keys first and then attributes,
        // matching bindInsertStatement's out parameter order; e.g. after :1,:2 this gives ')
        // RETURNING ID, X INTO :3, :4'.
        if (pPrimaryKeysRetrievedOnInsert != null &&
            pPrimaryKeysRetrievedOnInsert.length > 0) {
            usingReturningInto = true;
            dbTransactionImpl.mUseCallableStmt = true;
            sql.append(") RETURNING ");
            StringBuffer intoVals = new StringBuffer(100);
            for (i = 0; i < pPrimaryKeysRetrievedOnInsert.length; i++) {
                if (i > 0) {
                    sql.append(", ");
                    if (isOracleStyle) {
                        intoVals.append(", :").append(dbTransactionImpl.getNextBindVarNum());
                    } else
                        intoVals.append(", ?");
                } else {
                    if (isOracleStyle) {
                        intoVals.append(" INTO :").append(dbTransactionImpl.getNextBindVarNum());
                    } else
                        intoVals.append(" INTO ?");
                }
                sql.append(pPrimaryKeysRetrievedOnInsert[i].mColumnName);
            }
            if (pAttributesRetrievedOnInsert != null &&
                pAttributesRetrievedOnInsert.length != 0) {
                for (i = 0;
                     i < pAttributesRetrievedOnInsert.length; i++) {
                    sql.append(", ").append(pAttributesRetrievedOnInsert[i].mColumnName);
                    if (isOracleStyle) {
                        intoVals.append(", :").append(dbTransactionImpl.getNextBindVarNum());
                    } else
                        intoVals.append(", ?");
                }
            }
            sql.append(intoVals);
        } else
            sql.append(")");
        // The trailing SELECT uses getROWID, so when the entity has no ROWID value the new row is
        // located by keys only.
        if (!usingReturningInto &&
            pAttributesRetrievedOnInsert != null &&
            pAttributesRetrievedOnInsert.length != 0) {
            dbTransactionImpl.mUseCallableStmt = true;
            sql.append("; ");
            buildSelectString(dbTransactionImpl, sql, pTableName,
                              pAliasName, pAttributesRetrievedOnInsert,
                              true, bindingStyle);
            buildWhereClause(pEntity, sql, pPrimaryKeys, getROWID(pEntity));
        }
        if (dbTransactionImpl.mUseCallableStmt)
            sql.append(";");
        return sql;
    }

    /**
     * Builds 'DELETE FROM table alias' plus the ROWID-and-key WHERE clause, bound later by
     * bindWhereClause in the same order. The ';' appears only if mUseCallableStmt is already set,
     * and doEntityDML clears it before building.
     */
    protected StringBuffer buildDeleteStatement(EntityImpl pEntity,
                                                String pTableName,
                                                String pAliasName,
                                                AttributeDefImpl[] pAttributes) {
        StringBuffer sql = new StringBuffer(100);
        DBTransactionImpl dbTransactionImpl =
            pEntity.getDBTransactionImpl();
        sql.append("DELETE FROM ").append(pTableName).append(" ").append(pAliasName);
        buildWhereClause(pEntity, sql, pAttributes, getROWID(pEntity));
        if (dbTransactionImpl.mUseCallableStmt)
            sql.append(";");
        return sql;

    }

    /**
     * Appends 'SELECT cols [INTO :n,...] FROM table alias', listing only kind 0 attributes.
     * Object-table references become REF(alias), and an attrLoad 1 attribute becomes VALUE(alias)
     * covering the following attrLoad 2 attributes. The INTO list, used by the PL/SQL block forms,
     * has one placeholder per kind 0 attribute.
     */
    protected void buildSelectString(DBTransactionImpl dbTransaction,
                                     StringBuffer pSQL, String pTableName,
                                     String pAliasName,
                                     AttributeDefImpl[] pAttributes,
                                     boolean useInto, int bindingStyle) {
        int i;

        pSQL.append("SELECT ");
        // Commas depend on whether anything was appended since 'SELECT ', so skipped attributes
        // leave no stray separators.
        int start = pSQL.length();

        for (i = 0; i < pAttributes.length; i++) {
            if (pAttributes[i].getAttributeKind() == 0) {
                if (pSQL.length() > start)
                    pSQL.append(", ");
                String colName;
                if (pAttributes[i].isObjectTableRef()) {
                    colName = "REF(" + pAliasName + ")";
                } else if (pAttributes[i].getAttrLoad() == 1) {
                    // one VALUE() column covers the following bulk members
                    colName = "VALUE(" + pAliasName + ")";
                    // The inner loop leaves i on the last attrLoad 2 member by stepping back from
                    // the first non-member, so the outer loop resumes just after the group; e.g.
                    // load values 1, 2, 2 and then another value leave i at 2 and position 3 is
                    // listed next.
                    int s = i;
                    for (++i; i < pAttributes.length; i++) {
                        if (pAttributes[i].getAttrLoad() != 2) {
                            i--;
                            break;
                        }
                    }
                } else
                    colName = pAttributes[i].getColumnName();
                pSQL.append(colName);
            }
        }
        if (useInto) {
            // INTO portion of query for prepopulates....
            pSQL.append(" INTO ");
            start = pSQL.length();

            for (i = 0; i < pAttributes.length; i++) {
                if (pAttributes[i].getAttributeKind() == 0) {
                    if (pSQL.length() > start)
                        pSQL.append(", ");

                    if (bindingStyle == 1) {
                        pSQL.append(":").append(dbTransaction.getNextBindVarNum());
                    } else
                        pSQL.append("?");
                }
            }
        }
        pSQL.append(" FROM ").append(pTableName).append(" ").append(pAliasName);
        if (Diagnostic.isOn())
            Diagnostic.println("Built select: '" + pSQL.toString() + "'");
    }


    /**
     * Requests a reference built from the table name and the key values with 'select
     * make_ref(table, :1, ...) from dual', binding keys through bindWhereClause with no ROWID so
     * the placeholder count equals the key count. Column 1 is wrapped as oracle.jbo.domain.Ref
     * through TypeFactory. SQL failures become DMLException 26045, and the result set and
     * statement are closed in the finally block.
     */
    public Object generatePKBasedRef(EntityImpl entity) {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Object newRef = null;
        DBTransactionImpl dbTransactionImpl =
            entity.getDBTransactionImpl();
        dbTransactionImpl.mBindVarNum = 1;
        int bindingStyle = entity.getEntityDef().getBindingStyle();
        String tableName = entity.getEntityDef().getSource();
        AttributeDefImpl[] pkAttrs =
            entity.getEntityDef().getPrimaryKeys();
        StringBuffer sql = new StringBuffer(100);
        sql.append("select make_ref(").append(tableName);
        for (int i = 0; i < pkAttrs.length; i++) {
            sql.append(", ");
            if (bindingStyle == 1) {
                sql.append(":").append(dbTransactionImpl.getNextBindVarNum());
            } else
                sql.append("?");
        }
        sql.append(") from dual");


        pstmt =
                dbTransactionImpl.createPreparedStatement(sql.toString(), 1);
        doStatementSetBindingStyle(pstmt, bindingStyle);
        if (Diagnostic.isOn()) {
            Diagnostic.println("Prepared SQL statement in generatePKBasedRef...");
            Diagnostic.println(sql.toString());
        }
        try {
            bindWhereClause(entity, pstmt,
                            entity.getEntityDef().getPrimaryKeys(),
                            null, 1);
            rs = pstmt.executeQuery();
            if (JDBCInteract.mDoTrace)
                JDBCInteract.executeQuery(pstmt);
            rs.next();
            newRef =
                    TypeFactory.getInstance("oracle.jbo.domain.Ref",
                                            "oracle.sql.Datum",
                                            rs.getObject(1));

        } catch (SQLException s) {
            Object[] params = { entity.getEntityDef().getName() };
            throw new DMLException(oracle.jbo.CSMessageBundle.class, "26045",
                                   params, s);
        } finally {
            // clean up
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (SQLException s) {}
        }
        return newRef;
    }

    /**
     * Generates a new object id with sys_op_guid() in the inline view a and builds a reference
     * from that same id with make_ref in one row. Returns a two-element array; SQL failures become
     * DMLException 26042, and result set and statement are closed in the finally block.
     */
    public Object[] generateRefAndOID(EntityImpl entity) {
        Statement stmt = null;
        ResultSet rs = null;
        Object[] refAndOID = null;
        DBTransactionImpl dbTransactionImpl =
            entity.getDBTransactionImpl();
        stmt =
                dbTransactionImpl.createStatement(1);
        doStatementSetBindingStyle(stmt,
                                   entity.getEntityDef().getBindingStyle());

        String tableName = entity.getEntityDef().getSource();
        StringBuffer sql = new StringBuffer(100);
        sql.append("select a.oid, make_ref(").append(tableName);

        sql.append(", a.oid) from ");
        sql.append("(select /*+ NO_MERGE +*/ sys_op_guid() as oid from dual) a");

        if (Diagnostic.isOn()) {
            Diagnostic.println("Executing SQL in generateRefAndOID...");
            Diagnostic.println(sql.toString());
        }
        try {
            rs = stmt.executeQuery(sql.toString());
            if (JDBCInteract.mDoTrace)
                JDBCInteract.executeQuery(stmt);
            rs.next();
            // Index 0 holds the Ref built from column 2 and index 1 the id text from column 1.
            refAndOID = new Object[2];
            refAndOID[0] =
                TypeFactory.getInstance("oracle.jbo.domain.Ref",
                                        "oracle.sql.Datum",
                                        (Datum)rs.getObject(2));
            refAndOID[1] = rs.getString(1);
        } catch (SQLException s) {
            Object[] params = { entity.getEntityDef().getName() };
            throw new DMLException(oracle.jbo.CSMessageBundle.class, "26042",
                                   params, s);
        } finally {
            // clean up
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException s) {}
        }
        return refAndOID;
    }

    /**
     * Type codes that isStreamType reports as stream types; matching is exact, so any code not
     * listed gives false.
     */
    static final int[] streamTypeIds =
    { Types.LONGVARCHAR, Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY,
      Types.CLOB, Types.BLOB, -13 };

    public boolean isStreamType(int dbType) {
        for (int i = 0; i < streamTypeIds.length; i++) {
            if (dbType == streamTypeIds[i])
                return true;
        }
        return false;
    }

    /**
     * Lists user names from all_users sorted by name. A null connection yields an empty list, and
     * any failure yields the names read so far instead of an exception, with the error only logged
     * through Diagnostic.
     */
    public Vector getSchemaList(Connection pConnection) throws Exception {
        Statement stmt = null;
        ResultSet rs = null;
        Vector schemas = new Vector();

        if (pConnection != null) {
            try {
                stmt = pConnection.createStatement();
                String sql =
                    "SELECT username FROM all_users ORDER BY 1";
                if (Diagnostic.isOn())
                    Diagnostic.println("ORACLE: using '" + sql + "'");
                rs = stmt.executeQuery(sql);
                while (rs.next()) {
                    schemas.addElement(rs.getString(1));
                }
            } catch (Exception e) {
                if (Diagnostic.isOn())
                    Diagnostic.println("Error: " + e.getMessage());
            } finally { // clean up!
                try {
                    if (rs != null) {
                        rs.close();
                        rs = null;
                    }
                    if (stmt != null) {
                        stmt.close();
                        stmt = null;
                    }
                } catch (SQLException sqle) {}
            }
        }
        return schemas;
    }


    /**
     * Runs the query from getTableListSqlStatement and turns each row into a usable name: names
     * not fully upper case or containing a space are double-quoted, and names of another schema
     * get an 'owner.' prefix unless the owner is the user or PUBLIC. When no object kind is
     * requested the SQL is null and an empty list comes back. Example: owner S2, name 'Emp', user
     * S1 gives S2."Emp".
     */
    public ArrayList getTables(Connection pConnection, String pUserName,
                               String pSchemaName, boolean pIncludeTables,
                               boolean pIncludeSynonyms,
                               boolean pIncludeViews,
                               boolean pIncludeSnapshots) throws Exception {
        ResultSet rs = null;
        Statement stmt = null;
        ArrayList tables = new ArrayList();
        try {
            String sql =
                getTableListSqlStatement(pUserName, pSchemaName,
                                         pIncludeTables, pIncludeSynonyms,
                                         pIncludeViews, pIncludeSnapshots,
                                         false); // false ==> countonly
            if (sql != null) {
                stmt = pConnection.createStatement();
                rs = stmt.executeQuery(sql);

                String tableName, schemaName;
                schemaName = pUserName;
                String tableType = "Table";
                while (rs.next()) {

                    // Two columns returned: tablename and owner.
                    String fullTableName;
                    // Quote names that are not plain upper case
                    tableName = rs.getString(1);
                    if (!tableName.toUpperCase().equals(tableName) ||
                        tableName.indexOf(" ") != -1)
                        tableName = "\"" + tableName + "\"";


                    // Qualify tables of other schemas with their owner
                    boolean tableInSameSchema =
                        pSchemaName.equalsIgnoreCase(pUserName);
                    // For the user's own schema column 2 is never read and every name stays
                    // unqualified.
                    if (!tableInSameSchema)
                        schemaName = rs.getString(2);
                    if (tableInSameSchema ||
                        schemaName.equalsIgnoreCase(pUserName) ||
                        schemaName.equalsIgnoreCase("PUBLIC")) {
                        fullTableName = tableName;
                    } else {
                        fullTableName =
                                schemaName + "." + tableName;
                    }

                    tables.add(fullTableName);
                }
                return tables;
            }
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            try {
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException e2) {}
        }
        return tables;
    }

    /**
     * Builds a catalog query: object_type tests for the requested kinds joined by OR, with
     * snapshots removed from tables by MINUS and added by UNION from all_snapshots. The user's own
     * schema reads user_objects with the user name as a literal second column; another schema
     * filters by owner in every branch; no schema lists all owners sorted by owner then name.
     * countOnly wraps it in SELECT COUNT(*). Returns null when no kind is requested.
     */
    protected static String getTableListSqlStatement(String pUserName,
                                                   String pSchemaName,
                                                   boolean pIncludeTables,
                                                   boolean pIncludeSynonyms,
                                                   boolean pIncludeViews,
                                                   boolean pIncludeSnapshots,
                                                   boolean countOnly) {
        String whereClause;
        String sql = null;
        String tables = "all_objects";
        String order = "1";
        if (pIncludeTables || pIncludeSynonyms || pIncludeViews ||
            pIncludeSnapshots) {
            whereClause = "";
            String minusClause = "";
            String unionClause = "";

            if (pIncludeTables) {
                whereClause = addSqlTypeText(whereClause, "TABLE");
                minusClause =
                        " MINUS SELECT table_name, owner from all_snapshots ";
            }
            if (pIncludeViews)
                whereClause = addSqlTypeText(whereClause, "VIEW");
            if (pIncludeSynonyms)
                whereClause = addSqlTypeText(whereClause, "SYNONYM");
            if (pIncludeSnapshots) {
                unionClause =
                        " UNION SELECT name, owner from all_snapshots ";
                // Snapshots alone use the always-false '1=2', so the main branch returns no rows
                // and only the UNION part contributes.
                if (whereClause.length() == 0)
                    whereClause = "1=2";
            }
            if (whereClause.length() != 0) {
                String select;
                String where;
                if (pSchemaName != null && pSchemaName.length() != 0) {
                    if (pSchemaName.equalsIgnoreCase(pUserName)) {
                        boolean bMixedCase = true;
                        // The user name becomes a quoted literal, so its single quotes are
                        // doubled; user_objects holds only the current user's objects, so no owner
                        // test is needed.
                        select =
                                "object_name, '" +
                                JboDTUtils.getCorrectCaseTableName(pUserName).replace("'", "''") + "'";
                        tables = "user_objects ";
                        where =
                                "(" + whereClause + ") " + (minusClause.length() >
                                                            0 ? minusClause :
                                                            "") +
                                (unionClause.length() > 0 ? unionClause : "");
                    } else {
                        // the owner is written into a quoted literal
                        String owner = pSchemaName.replace("'", "''");
                        select = "object_name, owner ";
                        where =
                                "(" + whereClause + ") AND (owner = '" + owner +
                                "') " +
                                (minusClause.length() > 0 ? minusClause +
                                                            "where (owner = '" +
                                                            owner +
                                                            "') " : "") +
                                (unionClause.length() > 0 ? unionClause +
                                                            "where (owner = '" +
                                                            owner +
                                                            "') " : "");
                    }
                } else {
                    select = "object_name, owner";
                    where =
                        "(" + whereClause + ") " +
                        (minusClause.length() > 0 ? minusClause : "") +
                        (unionClause.length() > 0 ? unionClause : "");
                    order = "2, 1";
                }
                // Example, tables only in the user's own schema: "SELECT object_name, 'U' from
                // user_objects  where ((object_type = 'TABLE'))  MINUS SELECT table_name, owner
                // from all_snapshots  ORDER BY 1", with U as cased by getCorrectCaseTableName.
                sql =
                        "SELECT " + select + " from " + tables + " where " + where +
                        (countOnly ? "" : (" ORDER BY " + order));

                if (countOnly)
                    sql = "SELECT COUNT(*) FROM (" + sql + ")";

                if (Diagnostic.isOn())
                    Diagnostic.println("Tables: '" + sql + "'");
            }
        }
        return sql;
    }

    /**
     * Adds one object_type test, joined with OR after the first; e.g. an empty clause, then TABLE,
     * then VIEW gives "(object_type = 'TABLE') OR (object_type = 'VIEW')".
     */
    protected static String addSqlTypeText(String clause, String dbType) {
        if (clause.length() != 0)
            clause = clause.concat(" OR ");
        return clause.concat("(object_type = '" + dbType + "')");
    }


    /**
     * Return a list of constraints for this single table.
     * @param pConnection JDBC connection.
     * @param pSchemaName schema of the table.
     * @param pTableName Table name: may be a synonym.
     * @throws SQLException if database cannot be accessed.
     */
    public ArrayList getConstraintsList(Connection pConnection,
                                        String pUserName,
                                        String pSchemaName, String pTableName) throws SQLException {
        if (Diagnostic.isOn())
            Diagnostic.println("OracleSQLBuilder: searching for constraints on table: '" +
                               pTableName + "'");

        int nextArgIndex = 1;

        ArrayList constraints = new ArrayList();
        final int numberOfColumns = 14;
        PreparedStatement cStmt = null;
        ResultSet rs = null;

        // getBaseTable may return 'OWNER.TABLE' when the base table lies in another schema; that
        // owner then replaces pSchemaName for the query.
        String baseTableName = getBaseTable(pConnection, pSchemaName, pTableName);
        String baseTableOwner;

        String owner2 = JboDTUtils.getSchema(baseTableName);
        if (owner2 != null) {
            baseTableOwner = owner2;
            baseTableName = JboDTUtils.getTable(baseTableName);
        }
        else
            baseTableOwner = pSchemaName;

        String quotedOwner = JboDTUtils.stripQuotesAndUpper(baseTableOwner);
        String quotedTableName = JboDTUtils.stripQuotesAndUpper(baseTableName);


        // Placeholder positions are handed out only for present filters, table first: with both,
        // table is parameter 1 and owner 2; with only an owner, owner is parameter 1.
        boolean hasTableName = quotedTableName != null;
        int tableArgIndex = hasTableName ? nextArgIndex++ : 0;
        boolean hasOwner = quotedOwner != null;
        int ownerArgIndex = hasOwner ? nextArgIndex++ : 0;

        // A product version starting with 'Oracle7' selects a query returning fixed deferrable,
        // deferred and validated values of 2, 0 and 1; otherwise those columns are decoded from
        // the dictionary. Both return the same 14 columns in the same order.
        if (pConnection.getMetaData().getDatabaseProductVersion().startsWith("Oracle7")) { // Oracle7
            if (Diagnostic.isOn())
                Diagnostic.println("Using Oracle7 compatibility query for constraints");
            cStmt =
                    pConnection.prepareStatement("SELECT p.owner,p.constraint_name,p.constraint_type, p.table_name, p.search_condition," +
                                                "decode(p.delete_rule, 'CASCADE', 1, 0) as delete_rule," +
                                                "decode(p.status, 'ENABLED', 1, 0) as status," +
                                                "2 as deferrable," +
                                                "0 as deferred," +
                                                "1 as validated," +
                                                "pc.column_name,pc.position,p.r_constraint_name,p.r_owner" +
                                                " FROM all_cons_columns pc,all_constraints p" +
                                                " WHERE pc.owner = p.owner AND pc.constraint_name = p.constraint_name AND pc.table_name = p.table_name" +
                                                (hasTableName ?
                                                 " AND p.table_name = ?" : "") +
                                                (hasOwner ?
                                                 " AND p.owner = ?" : "") +
                                                " ORDER BY p.owner, p.constraint_name, pc.position");
        }

        else { // Oracle8
            if (Diagnostic.isOn())
                Diagnostic.println("Using Oracle8 query for constraints");
            cStmt =
                    pConnection.prepareStatement("SELECT p.owner, p.constraint_name," +
                                                "p.constraint_type, p.table_name, p.search_condition," +
                                                "decode(p.delete_rule, 'CASCADE', 1, 0) as delete_rule," +
                                                "decode(p.status,'ENABLED', 1, 0) as status," +
                                                "decode(p.deferrable, 'NOT DEFERRABLE', 2, 0) as deferrable," +
                                                "decode(p.deferred, 'IMMEDIATE', 0, 1) as deferred," +
                                                "decode(p.validated, 'VALIDATED', 1, 0) as validated," +
                                                "pc.column_name,pc.position,p.r_constraint_name,p.r_owner" +
                                                " FROM all_cons_columns pc,all_constraints p" +
                                                " WHERE pc.owner = p.owner AND pc.constraint_name = p.constraint_name AND pc.table_name = p.table_name" +
                                                (hasTableName ?
                                                 " AND p.table_name = ?" : "") +
                                                (hasOwner ?
                                                 " AND p.owner = ?" : "") +
                                                " ORDER BY p.owner, p.constraint_name, pc.position");
        }

        if (hasTableName)
            cStmt.setString(tableArgIndex, quotedTableName);
        if (hasOwner)
            cStmt.setString(ownerArgIndex, quotedOwner);

        rs =
                ((OracleResultSet)cStmt.executeQuery());
        // Each row becomes a 14-element array at zero-based column positions, text as String and
        // flags and position as Integer. Rows sort by owner, constraint name and position, so a
        // multi-column constraint appears as consecutive rows.
        while (rs.next()) {
            Object[] aRow = new Object[numberOfColumns];
            for (int colX = 0; colX < numberOfColumns; colX++) {
                switch (colX) {
                case 0: // constraint owner
                case 1: // constraint name
                case 2: // constraint_type
                case 3: // table name
                case 4: // search condition
                case 10: // column name
                case 12: // referenced constraint name
                case 13: // referenced constraint owner
                    aRow[colX] = rs.getString(colX + 1);
                    break;
                case 5: // delete rule
                case 6: // status
                case 7: // deferrable
                case 8: // deferred
                case 9: // valid
                case 11: // position
                    aRow[colX] = new Integer(rs.getInt(colX + 1));
                    break;
                default:
                    break;
                }
            }
            constraints.add(aRow);

            BaseSQLBuilderImpl.dumpConstraint(aRow);
        }

        rs.close();
        cStmt.close();
        if (Diagnostic.isOn())
            Diagnostic.println("OracleSQLBuilder: found " +
                               constraints.size() + " constraints for table: '" +
                               quotedTableName + "'");

        return constraints;
    }

    /**
     * Return the name of the base table for this synonym.
     * @param pConnection JDBC connection.
     * @param pSchemaName schema of the table.
     * @param pTableName table name, possibly qualified by a schema.
     * @return the base table name, qualified by its owner when that differs
     * from the given schema.
     */
    public String getBaseTable(Connection pConnection, String pSchemaName,
                               String pTableName) throws SQLException {
        // If an exception occurs before the name is stripped, this original text is what the
        // method returns.
        String baseTableName = pTableName;

        int nextArgIndex = 1;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        String originalOwner = pSchemaName;
        try {
            // A schema written into the table name overrides pSchemaName, while the argument stays
            // in originalOwner for the final qualification check.
            String tmp = JboDTUtils.getSchema(pTableName);
            if (tmp != null) {
                pSchemaName = tmp;
                pTableName = JboDTUtils.getTable(pTableName);
            }

            String currentOwner = JboDTUtils.stripQuotesAndUpper(pSchemaName);
            baseTableName = JboDTUtils.stripQuotesAndUpper(pTableName);
            // Indexes are handed out in the order the conditions appear in the SQL, synonym name
            // first and then owner.
            final int tableIndex = baseTableName != null ? nextArgIndex++ : 0;
            final int ownerIndex = currentOwner != null ? nextArgIndex++ : 0;

            stmt =
                    pConnection.prepareStatement("SELECT syn.table_owner, syn.table_name " +
                                                 " FROM all_synonyms syn " +
                                                 " WHERE " + (tableIndex != 0 ? " syn.synonym_name = ?" : "") +
                                                 (ownerIndex != 0 ? " AND syn.owner = ?" :
                                                  ""));

            // follow the chain of synonyms down to the base table
            boolean found = baseTableName != null;
            // Each hit replaces owner and name with the synonym's target and queries again,
            // following chains until a name is not a synonym; e.g. synonym S in schema A pointing
            // to B.T, with no synonym T in B, ends with owner B and name T after two queries.
            while (found) {
                if (tableIndex != 0)
                    stmt.setString(tableIndex, baseTableName);
                if (ownerIndex != 0)
                    stmt.setString(ownerIndex, currentOwner);
                rs = stmt.executeQuery();
                found = false;
                if (rs.next()) {
                    currentOwner = rs.getString(1); // table owner
                    baseTableName = rs.getString(2); // table name
                    found = true;
                }
            }

            // Mixed-case or space-containing names are quoted, and the owner is prefixed only when
            // it differs from the schema originally passed; e.g. original owner A and final owner
            // B give 'B.T'.
            if (!baseTableName.toUpperCase().equals(baseTableName) ||
                baseTableName.indexOf(" ") != -1)
                baseTableName = "\"" + baseTableName + "\"";
            if (originalOwner != null &&
                !originalOwner.equalsIgnoreCase(currentOwner))
                baseTableName = currentOwner + "." + baseTableName;
        } catch (Exception e) { // ignore, return the name found so far
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (Exception e) {}
        }

        return baseTableName;
    }

    protected String getJDBCDriverClassName() {
        return "oracle.jdbc.driver.OracleDriver";
    }

    public DataSource lookupDataSource(String pUser, String pPassword, String pAppName,
                                       String pJdbcAccessString) throws JboException {
        DataSource ds = null;
        String pathname;
        Context jdbcAccessContext;

        // Allow for a little variability in the name we use
        // to pull out the DataSource from the URL.
        if (pJdbcAccessString.startsWith("jdbc_access:"))
            pathname = pJdbcAccessString;
        else if (pJdbcAccessString.startsWith("/"))
            pathname = "jdbc_access:/" + pJdbcAccessString;
        else
            pathname = "jdbc_access://" + pJdbcAccessString;

        // Lookup the data source.
        try {
            jdbcAccessContext =
                    lookupJDBCAccessContext(pUser, pPassword, pAppName);
            ds = (DataSource)jdbcAccessContext.lookup(pathname);
        } catch (NamingException jdbce) {
            JboException e =
                new JboException(oracle.jbo.common.CommonMessageBundle.class,
                                 "33007", new Object[] { pathname });
            e.addToDetails(jdbce.getRootCause());
            throw e;
        }
        return ds;
    }

    /**
     * The class is loaded and cached on first use; if loading fails the field stays null, so each
     * later call tries again and throws JboException again.
     */
    public boolean isDataSourceJTABased(DataSource ds) {
        if (mJTADataSourceClass == null) {
            try {
                mJTADataSourceClass =
                        Class.forName(JTA_DATASOURCE_CLASSNAME);
            } catch (ClassNotFoundException cnfe) {
                throw new JboException(cnfe);
            } catch (SecurityException e) {
                throw new JboException(e);
            }
        }
        return mJTADataSourceClass.isInstance(ds);
    }

    /**
     * Invokes JdbcAccessContext.lookupContext(String, String, String) reflectively as a static
     * method (null target). The Method is resolved once, and the default driver is registered in
     * that same first pass; later calls only invoke. A failure inside the call is unwrapped from
     * InvocationTargetException, and a NamingException is reduced to its root cause before being
     * wrapped in JboException.
     */
    private Context lookupJDBCAccessContext(String user, String passwd,
                                            String appName) {
        if (mJdbcContextLookupMethod == null) { // First time here
            try {
                // Looked up by reflection
                Class jdbcAccessContextClass =
                    JBOClass.forName("oracle.jbo.server.JdbcAccessContext");
                String methodName = "lookupContext";
                Class[] sig = { Class.forName("java.lang.String"),
                                Class.forName("java.lang.String"),
                                Class.forName("java.lang.String") };
                mJdbcContextLookupMethod =
                        jdbcAccessContextClass.getMethod(methodName, sig);
                doRegisterDefaultDriver();
            } catch (ClassNotFoundException cnfe) {
                throw new JboException(cnfe);
            } catch (NoSuchMethodException nsme) {
                throw new JboException(nsme);
            } catch (SecurityException e) {
                throw new JboException(e);
            } catch (SQLException e) {
                throw new JboException(e);
            }
        }

        // Now lookup the datasource for real
        Context result = null;
        try {
            Object[] args = { user, passwd, appName };
            result =
                    (Context)mJdbcContextLookupMethod.invoke(null, args);
        } catch (IllegalAccessException iae) {
            throw new JboException(iae);
        } catch (IllegalArgumentException iae) {
            throw new JboException(iae);
        } catch (InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if (t instanceof NamingException)
                t = ((NamingException)t).getRootCause();
            throw new JboException(t);
        }
        return result;
    }


    /**
     * Loaded on first use by getColumnNameWithFormatForQuery and reused afterwards.
     */
    static Class dateClass;

    /**
     * Non-date types and attributes that fail the test come back unchanged; e.g. a qualifying
     * column HIREDATE becomes "TO_CHAR( HIREDATE, 'yyyy-mm-dd')".
     */
    protected String getColumnNameWithFormatForQuery(String columnName,
                                                     AttributeDef ad,
                                                     int sqlType) {
        if (JboTypeMap.isDateType(sqlType)) {
            try {
                if (dateClass == null)
                    dateClass =
                            Class.forName("oracle.jbo.domain.Date");
            } catch (Exception e) {
                throw new JboException(e);
            }
            // Only convert if the FMT_FORMAT property is not set and
            // when using the oracle.jbo.domain.Date date class.
            if (ad.getProperty("FMT_FORMAT") == null &&
                ad.getJavaType().equals(dateClass))
                columnName =
                        new StringBuffer("TO_CHAR( ").append(columnName).append(", \'yyyy-mm-dd\')").toString();
        }
        return columnName;
    }

    /**
     * The same lock clause doEntitySelect appends to its fault-in query when locking a row.
     */
    protected String getSqlVariantLockTrailer() {
        return "FOR UPDATE NOWAIT";
    }


}
