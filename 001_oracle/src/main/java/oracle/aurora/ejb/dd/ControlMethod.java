/*
 * Carries the transaction and run-as settings for one bean method, plus which interface, home or
 * remote, it belongs to. Both settings start as invalid, so values left unset can be told apart
 * from chosen ones. The Method is kept transient and round-trips through a SerializableMethod
 * during serialization.
 */
package oracle.aurora.ejb.dd;

import java.lang.reflect.Method;

public class ControlMethod extends SecurityTransaction {

  private transient Method method;
  private SerializableMethod serializableMethod;
  private int method_intf = METHODINTF_NOTSPECIFIED;


  public ControlMethod(Method m) {
    this.runAsMode = INVALID_IDENTITY;
    this.transactionAttribute = TX_INVALID;
    this.method = m;
    this.method_intf = METHODINTF_REMOTE;
  }

  public ControlMethod(Method m, String mthd_intf) {
    this.runAsMode = INVALID_IDENTITY;
    this.transactionAttribute = TX_INVALID;
    this.method = m;
    setMethodIntf(mthd_intf);
  }

  public Method getMethod() {
    return this.method;
  }

  public int getMethodIntf() {
    // The "not set" value is reported as Remote.
    if(method_intf == METHODINTF_NOTSPECIFIED)
      return METHODINTF_REMOTE;
    else
      return method_intf;
  }

  /**
   * Any value other than home, including not-specified, reads as "Remote".
   */
  public String getStringMethodIntf() {
    if (method_intf == METHODINTF_HOME)
      return "Home";
    else
      return "Remote";
  }


  boolean isMethodLevel() {
    if (method == null)
      return false;
    else
      return true;
  }

  public void setMethod(Method m) {
    method = m;
  }

  public void setMethodIntf(int n) {
    method_intf = n;
  }

  /**
   * Matching ignores case. Any other string leaves the interface unchanged, which after the
   * two-argument constructor is not-specified, reported as remote by getMethodIntf. A null string
   * throws NullPointerException.
   */
  public void setMethodIntf(String mthd_intf) {
    if (mthd_intf.equalsIgnoreCase("Home"))
      method_intf = METHODINTF_HOME;
    else if(mthd_intf.equalsIgnoreCase("Remote"))
      method_intf = METHODINTF_REMOTE;
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    serializableMethod = new SerializableMethod(method);
    out.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException, NoSuchMethodException {
    in.defaultReadObject();
    method = serializableMethod.getMethod();
  }
}
