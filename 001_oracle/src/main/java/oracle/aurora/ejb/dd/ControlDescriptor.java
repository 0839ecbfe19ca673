/*
 * Holds the bean-level transaction and run-as settings for one named bean, together with its list
 * of per-method ControlMethod overrides. It also carries flags for whether the transaction or
 * run-as setting came from a wildcard and whether per-method identities were set.
 */
package oracle.aurora.ejb.dd;

import java.util.Vector;

public class ControlDescriptor extends SecurityTransaction {

  private String ejbName;
  private boolean txnWildcard;
  private boolean runasWildcard;
  private Vector controlMethods;
  boolean methodIdentitiesSet;

  public ControlDescriptor(String ejb) {
    this.ejbName = ejb;
    // Bean defaults, with neither wildcard set.
    this.transactionAttribute = TX_INVALID;
    this.isolationLevel = TRANSACTION_READ_COMMITTED;
    this.runAsMode = CLIENT_IDENTITY;
    this.txnWildcard = false;
    this.runasWildcard = false;
    this.methodIdentitiesSet = false;
  }

  /**
   * The list is created on the first add, so getControlMethods returns null until a method has
   * been added.
   */
  public void addControlMethod(ControlMethod cm) {
    if (controlMethods == null) 
      controlMethods = new Vector();

    controlMethods.addElement(cm);
  }

  public Vector getControlMethods() {
    return controlMethods;
  }

  public String getEjbName() {
    return ejbName;
  }

  public boolean getMethodIdentitiesFlag() {
    return methodIdentitiesSet;
  }

  public boolean getRunasWildCard() {
    return runasWildcard;
  }

  public boolean getTxnWildCard() {
    return txnWildcard;
  }

  public void setMethodIdentityFlag(boolean b) {
    methodIdentitiesSet = b;
  }

  public void setRunasWildCard() {
    runasWildcard = true;
  }

  public void setTransactionAttribute(int tx) {
    this.transactionAttribute = tx;
  }

  public void setTxnWildCard() {
    txnWildcard = true;
  }
}
