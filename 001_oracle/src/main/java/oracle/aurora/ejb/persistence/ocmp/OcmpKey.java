/*
 * Value wrapper for an OCMP primary key; two keys are equal when their primary keys are equal or
 * both null.
 */
package oracle.aurora.ejb.persistence.ocmp;

import oracle.aurora.ejb.persistence.BeanIdentifier;

public class OcmpKey implements BeanIdentifier {

  private Object primaryKey;

  public OcmpKey(Object pk) {
    primaryKey = pk;
  }

  public Object getPrimaryKey() {
    return primaryKey;
  }

  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof OcmpKey))
      return false;
    Object other = ((OcmpKey) o).primaryKey;
    // A BmpKey with the same value is never equal here.
    return primaryKey == null ? other == null : primaryKey.equals(other);
  }

  public int hashCode() {
    return primaryKey == null ? 0 : primaryKey.hashCode();
  }
}
