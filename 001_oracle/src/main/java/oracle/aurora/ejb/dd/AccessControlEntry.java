/*
 * Pairs a reflective Method with the array of identities allowed to call it, and stays
 * serializable even though Method is not. The method sits in a transient field and crosses the
 * stream inside a SerializableMethod that is built just before writing and unpacked just after
 * reading.
 */
package oracle.aurora.ejb.dd;

import java.lang.reflect.Method;

public class AccessControlEntry implements java.io.Serializable {

  private java.security.Identity[] allowedIdentities;
  private transient Method method;
  private SerializableMethod serializableMethod;

  public AccessControlEntry() {
    ;
  }

  public AccessControlEntry(Method m) {
    this.method = m;
  }

  public AccessControlEntry(Method m,
			    java.security.Identity[] si) {
    this.method = m;
    this.allowedIdentities = si;
  }

  public java.security.Identity[] getAllowedIdentities() {
    return allowedIdentities;
  }

  public java.security.Identity getAllowedIdentities(int n) {
    return allowedIdentities[n];
  }

  public Method getMethod() {
    return method;
  }

  /**
   * When the array is null or too short, it grows to exactly n + 1 slots and the old entries are
   * copied across. For example, setting index 3 on a two-element array gives four slots, with
   * index 2 left null.
   */
  public void setAllowedIdentities(int n, java.security.Identity id) {
    if (allowedIdentities == null || n >= allowedIdentities.length) {
      java.security.Identity[] ids = new java.security.Identity[n + 1];
      if (allowedIdentities != null) {
	for (int i = 0; i < allowedIdentities.length; i++)
	  ids[i] = allowedIdentities[i];
      }
      allowedIdentities = ids;
    }

    allowedIdentities[n] = id;
  }

  public void setAllowedIdentities(java.security.Identity[] si) {
    allowedIdentities = si;
  }

  public void setMethod(Method m) {
    method = m;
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
