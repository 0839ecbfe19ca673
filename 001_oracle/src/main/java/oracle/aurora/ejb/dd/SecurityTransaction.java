/*
 * Records per-method security and transaction settings: the transaction attribute, isolation
 * level, run-as mode and identity, and the identities allowed to call. Each setter with a fixed
 * set of legal codes checks its argument against the constants below and throws
 * IllegalArgumentException otherwise.
 */
package oracle.aurora.ejb.dd;

import java.util.Vector;

public class SecurityTransaction implements java.io.Serializable {

  public static final int INVALID_IDENTITY          = 0;
  public static final int CLIENT_IDENTITY           = 1;
  public static final int SPECIFIED_IDENTITY        = 2;
  public static final int SYSTEM_IDENTITY           = 3;

  public static final int TX_INVALID                = 0;
  public static final int TX_BEAN_MANAGED           = 1;
  public static final int TX_REQUIRED               = 2;
  public static final int TX_SUPPORTS               = 3;
  public static final int TX_REQUIRES_NEW           = 4;
  public static final int TX_MANDATORY              = 5;
  public static final int TX_NEVER                  = 6;
  public static final int TX_NOT_SUPPORTED          = 7;


  /**
   * Isolation codes are powers of two (1, 2, 4, 8); the unset default 0 matches none of them, and
   * setIsolationLevel cannot store it.
   */
  public static final int TRANSACTION_READ_UNCOMMITTED = 1;
  public static final int TRANSACTION_READ_COMMITTED   = 2;
  public static final int TRANSACTION_REPEATABLE_READ  = 4;
  public static final int TRANSACTION_SERIALIZABLE     = 8;

  public static final int METHODINTF_REMOTE   = 0;
  public static final int METHODINTF_HOME     = 1;
  public static final int METHODINTF_NOTSPECIFIED = 2;
 
  protected int transactionAttribute;
  protected Vector allowedIdentities;
  protected int runAsMode;
  protected java.security.Identity runAsIdentity;
  protected int isolationLevel;
  protected SerializableMethod serializableMethod;

  /**
   * Creates the vector on first use, so getAllowedIdentities returns null until an identity is
   * added or a vector is set; duplicates are kept.
   */
  public void addAllowedIdentity(java.security.Identity identity) {
    if (allowedIdentities == null)
      allowedIdentities = new Vector();
    allowedIdentities.addElement(identity);
  }

  public Vector getAllowedIdentities() {
    return allowedIdentities;
  }

  public int getIsolationLevel() {
    return isolationLevel;
  }

  public java.security.Identity getRunAsIdentity() {
    return runAsIdentity;
  }

  public int getRunAsMode() {
    return runAsMode;
  }
  
  /**
   * A mode that was never set stays 0 and yields "invalid_identity"; unknown values fall to the
   * same string.
   */
  public String getRunAsModeString() {
     switch(runAsMode) {
      case INVALID_IDENTITY:   return "invalid_identity";
      case CLIENT_IDENTITY:    return "client_identity";
      case SPECIFIED_IDENTITY: return "specified_identity";
      case SYSTEM_IDENTITY:    return "system_identity";
      default:                 return "invalid_identity";
     }
  }
  
 
  public int getTransactionAttribute() {
    return transactionAttribute;
  }

  /**
   * Stores the given vector as is, replacing any list built by addAllowedIdentity; null clears it,
   * and the next add starts a new vector.
   */
  public void setAllowedIdentities(Vector allowedIdentities) {
    this.allowedIdentities = allowedIdentities;
  }

  public void setIsolationLevel(int isolationLevel) {
    switch(isolationLevel) {
      case TRANSACTION_READ_UNCOMMITTED:
      case TRANSACTION_READ_COMMITTED:
      case TRANSACTION_REPEATABLE_READ:
      case TRANSACTION_SERIALIZABLE:
            this.isolationLevel = isolationLevel;
            break;
      default: 
            throw new IllegalArgumentException("Illegal value of isolationLevel");
    } // end switch

  }


  public void setRunAsIdentity(java.security.Identity runAsIdentity) {
    this.runAsIdentity = runAsIdentity;
  }

  /**
   * Only modes 1 to 3 are accepted; INVALID_IDENTITY is rejected, so it can only appear as the
   * untouched default.
   */
  public void setRunAsMode(int runAsMode) {
    switch(runAsMode) {
      case CLIENT_IDENTITY:
      case SPECIFIED_IDENTITY:
      case SYSTEM_IDENTITY:
            this.runAsMode = runAsMode;
            break;
      default: 
            throw new IllegalArgumentException("Illegal value of runAsMode");
    } // end switch

  }


  /**
   * The range check covers all eight TX codes from 0 to 7, so TX_INVALID can be set explicitly,
   * while e.g. 8 or -1 throw.
   */
  public void setTransactionAttribute(int transactionAttribute) {
    if (transactionAttribute < 0 || transactionAttribute > 7)
      throw new IllegalArgumentException("Illegal value of transactionAttribute");
    this.transactionAttribute = transactionAttribute;
  }
}
