/*
 * Holds session bean deployment settings: state management type, transaction type and session
 * timeout, each with a default that stands until a setter changes it.
 */
package oracle.aurora.ejb.dd;

public class SessionDescriptor extends DeploymentDescriptor {
  
  public static final int STATELESS_SESSION = 0;
  public static final int STATEFUL_SESSION = 1;
  // default value of stateManagementType is STATEFUL
  private  int stateManagementType = STATEFUL_SESSION;

  // default value of transaction type is CONTAINER.
  private String transactionType = "Container";

  /**
   * Defaults to 0; the setter stores any int without a range check.
   */
  private int sessionTimeout;

  public SessionDescriptor(String ejbName) {
    this.ejbName = ejbName;
    super.setupCommonDescriptor();
  }

  // access
  public int getSessionTimeout() {
    return sessionTimeout;
  }

  // selectively manage session data state
  public int getStateManagementType() {
    return stateManagementType;
  }

  public String getTransactionType() {
    return transactionType;
  }

  // mutator
  public void setSessionTimeout(int timeout) {
    sessionTimeout = timeout;
  }

  // selectively manage session data state
  public void setStateManagementType(int value) {
    switch (value) {
      case(STATELESS_SESSION):
              stateManagementType = value;
              break;
      case(STATEFUL_SESSION):
              stateManagementType = value;
              break;
      default: throw new IllegalArgumentException("Illegal value of session stateManagement Type");

    }
  }

  /**
   * Only "Bean", in any letter case, changes the type; any other string leaves it as it was, so it
   * cannot be set back to "Container" here.
   */
  public void setTransactionType(String type) {
    if (type.equalsIgnoreCase("Bean"))
      this.transactionType = "Bean";
  }

}
