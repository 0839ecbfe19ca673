package oracle.aurora.transaction;

import javax.transaction.Status;

/**
 * Pairs a copy of a primary transaction id with an integer status, which starts as STATUS_UNKNOWN.
 */
public class OracleRecdXidLocalStatus {
    private int status = Status.STATUS_UNKNOWN;
    private OraclePrimaryXid inXid = null;

    OracleRecdXidLocalStatus () {}

    public OracleRecdXidLocalStatus (OraclePrimaryXid _inXid,
                                     int _status) {
        // The id must not be null; a clone is stored, so it does not share the caller's byte
        // array.
        inXid = (OraclePrimaryXid)_inXid.clone ();
        status = _status;
    }

    public OraclePrimaryXid getInXid () {
        return inXid;
    }

    public int getStatus () {
        return status;
    }

    protected void setInXid (OraclePrimaryXid _inXid) {
        inXid = (OraclePrimaryXid)_inXid.clone ();
    }

    public void setStatus (int _status) {
        status = _status;
    }

}
