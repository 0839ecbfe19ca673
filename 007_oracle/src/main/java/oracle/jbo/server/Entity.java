/*
 * Contract for an entity row, combining row access with validation and transaction listener roles
 * and exposing key, lock, validity and state queries.
 */
package oracle.jbo.server;

import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * Entity Object interface.
 */    

public interface Entity  extends Row, ValidationListener,
                                 ValidationManager, TransactionManager,
                                 TransactionListener, TransactionPostListener {


  /**
   * Byte state codes numbered 0 to 4, matching the byte type of getEntityState and getPostState.
   */
  public static final byte STATUS_NEW        = 0; 
  public static final byte STATUS_UNMODIFIED = 1;
  public static final byte STATUS_MODIFIED   = 2;
  public static final byte STATUS_DELETED    = 3;
  public static final byte STATUS_DEAD       = 4;
  
  public boolean isValid();

  public Key getPrimaryKey();

  public boolean isLocked();
  
  public byte getEntityState();
  
  public byte getPostState();

  public void revert();

}
