package oracle.aurora.transaction;

import javax.transaction.Status;

/**
 * This interface describes the transaction status used inside the
 * Oracle EJB environment. In addition to the transaction status
 * in javax.transaction.Status, it defines extended status values
 * below.
 *
 */
public interface OracleStatus extends Status {

    // first extended status
    public static final int STATUS_OSBASE = 200;

    /**
     * The extended values start at 200, above the standard Status codes. STATUS_OSBASE and
     * STATUS_OSEND bound the range 200 to 203.
     */
    public static final int STATUS_COMMIT_FINAL = STATUS_OSBASE;

    public static final int STATUS_RESUME = STATUS_OSBASE + 1;

    public static final int STATUS_ROLLEDBACK_FINAL = STATUS_OSBASE + 2;

    public static final int STATUS_SUSPEND = STATUS_OSBASE + 3;

    // last extended status
    public static final int STATUS_OSEND = STATUS_SUSPEND;
}
