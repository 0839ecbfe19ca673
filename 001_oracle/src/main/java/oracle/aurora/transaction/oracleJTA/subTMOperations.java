package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/subTM:1.0
//
/**
 * The operations of a sub transaction manager: the steps by which the coordinating transaction
 * manager completes a transaction that spread to other sessions. twoPhaseCommit returns the
 * outcome (a javax.transaction.Status value).
 */
public interface subTMOperations
{
  public void afterCompletion() throws oracleJTAException;

  public void beforeCompletion() throws oracleJTAException;

  public void rollbackRecursively() throws oracleJTAException;

  public void singlePhaseCommit() throws oracleJTAException;

  /**
   * Only this step returns a result; every step reports failure only through oracleJTAException.
   */
  public int twoPhaseCommit() throws oracleJTAException;

} // interface subTMOperations
