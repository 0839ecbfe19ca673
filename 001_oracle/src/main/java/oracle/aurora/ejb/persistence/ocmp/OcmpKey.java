package oracle.aurora.ejb.persistence.ocmp;

import oracle.aurora.ejb.persistence.BeanIdentifier;

/**
 * Wraps the primary key as given, which may be any object.
 */
public class OcmpKey implements BeanIdentifier {

  private Object primaryKey;

  public OcmpKey(Object pk) {
    primaryKey = pk;
  }

  public Object getPrimaryKey() {
    return primaryKey;
  }
}
