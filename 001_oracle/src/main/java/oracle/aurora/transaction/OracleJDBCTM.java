/*
 * Transaction manager for local JDBC transactions. Rollback and single-phase commit call the
 * transaction's local operations and then record the JTA status on the inherited manager state.
 * The after-completion hook turns those statuses into the OracleStatus final values. Remote
 * before-completion does nothing, and remote rollback only writes debug traces. Instances come
 * from a factory that reuses the shared singleton.
 */
package oracle.aurora.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;

/**
 * Transaction manager that commits or rolls back transactions
 * through local JDBC operations.
 */

public class OracleJDBCTM extends OracleTransactionManager {
    /**
     * Read once, when the class is initialized.
     */
    static final boolean
        JTAdebug = OracleTransactionManager.getJTAdebug();

    OracleJDBCTM() {
        super();
    }

    OracleJDBCTM(String jdbcCtxFacURL,
                 String url,
                 String user,
                 String pwd,
                 boolean branches,
                 boolean migratable) {
        super(jdbcCtxFacURL, url, user, pwd, branches, migratable);
    }

    /**
     * A null transaction is rejected. The status is set only after localRollback returns, so if
     * that call throws, the recorded status is left unchanged.
     */
    protected void doRollback(OracleTransaction txn)
        throws IllegalStateException, SystemException {
        if (JTAdebug) System.out.println("OracleJDBCTM.doRollback (): begin");

        if (txn == null)
            throw new IllegalStateException();

        txn.localRollback();
        super.setStatus(Status.STATUS_ROLLEDBACK);

        if (JTAdebug) System.out.println("OracleJDBCTM.doRollback (): end");
    }

    /**
     * Follows the same order as doRollback: the local commit runs first, and STATUS_COMMITTED is
     * recorded only if the commit does not throw.
     */
    protected void doSinglePhaseCommit (OracleTransaction txn)
        throws HeuristicMixedException, HeuristicRollbackException,
               RollbackException, SystemException {
        if (JTAdebug) System.out.println ("OracleJDBCTM.doSinglePhaseCommit (txn): begin");

        if (txn == null) {
            throw new IllegalStateException ();
        }

        txn.localSinglePhaseCommit ();
        super.setStatus (Status.STATUS_COMMITTED);

        if (JTAdebug) System.out.println ("OracleJDBCTM.doSinglePhaseCommit (txn): end");
    }

    /**
     * Creates the singleton only when none exists yet; otherwise the arguments are ignored and the
     * existing instance is returned, cast to this class.
     */
    public static OracleJDBCTM getOracleJDBCTM (String jdbcCtxFacURL,
                                                String url,
                                                String user,
                                                String pwd,
                                                boolean branches,
                                                boolean migratable) {
        if (singleton == null)
            singleton = new OracleJDBCTM (jdbcCtxFacURL,
                                          url,
                                          user,
                                          pwd,
                                          branches,
                                          migratable);

        return (OracleJDBCTM)singleton;
    }

    /**
     * Promotes the finished statuses: rolled back becomes STATUS_ROLLEDBACK_FINAL (202), and
     * committed becomes STATUS_COMMIT_FINAL (200). Any other status is left as it is.
     */
    protected void remoteAfterCompletion (OracleTransaction txn)
        throws SystemException, IllegalStateException {
        if (super.getStatus () == Status.STATUS_ROLLEDBACK)
            super.setStatus (OracleStatus.STATUS_ROLLEDBACK_FINAL);
        else if (super.getStatus () == Status.STATUS_COMMITTED)
            super.setStatus (OracleStatus.STATUS_COMMIT_FINAL);
    }

    protected void remoteBeforeCompletion (OracleTransaction txn)
        throws SystemException, IllegalStateException {
    }

    protected void remoteRollback (OracleTransaction txn)
        throws IllegalStateException, SystemException {
        if (JTAdebug) System.out.println ("OracleJDBCTM.remoteRollback (txn): begin");

        if (JTAdebug) System.out.println ("OracleJDBCTM.remoteRollback (txn): end");
    }
}
