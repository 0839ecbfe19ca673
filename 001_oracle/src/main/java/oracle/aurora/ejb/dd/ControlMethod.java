package oracle.aurora.ejb.dd;

import java.lang.reflect.Method;

/**
 * Per-method security and transaction settings; a null method means the entry is not method-level.
 */
public class ControlMethod extends SecurityTransaction {

  private transient Method method;
  private SerializableMethod serializableMethod;
  // 0 = Remote, 1 = Home, 2 = not set
  private int method_intf = 2;


  public ControlMethod(Method m) {
    this.runAsMode = 0;
    this.transactionAttribute = 0;
    this.method = m;
    // A method given without an interface is treated as Remote.
    this.method_intf = 0;
  }

  public ControlMethod(Method m, String mthd_intf) {
    this.runAsMode = 0;
    this.transactionAttribute = 0;
    this.method = m;
    setMethodIntf(mthd_intf);
  }

  public Method getMethod() {
    return this.method;
  }

  public int getMethodIntf() {
    // The "not set" value 2 is reported as Remote (0).
    if(method_intf == 2)
      return 0;
    else
      return method_intf;
  }

  public String getStringMethodIntf() {
    if (method_intf == 1)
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

  public void setMethodIntf(String mthd_intf) {
    // Any text other than Home or Remote, ignoring case, leaves the current value unchanged.
    if (mthd_intf.equalsIgnoreCase("Home"))
      method_intf = 1;
    else if(mthd_intf.equalsIgnoreCase("Remote"))
      method_intf = 0;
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
