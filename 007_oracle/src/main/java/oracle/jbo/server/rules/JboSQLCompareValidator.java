/*
 * Compares a value with the first column of the first row a SQL query returns, running the query
 * through the changed entity's transaction at each check.
 */
package oracle.jbo.server.rules;

import java.util.Vector;

import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Compares a value with the first value a SQL query returns.
 */
public class JboSQLCompareValidator extends JboCompareValidator
{
  private final String mQuery;
  private transient EntityImpl mEntity;

  public JboSQLCompareValidator(boolean inverse, int type, EntityDefImpl def, String query)
  {
    super(inverse, type, null);
    mQuery = query;
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    // The entity must be stored before the base check runs, because getRValue needs its
    // transaction.
    mEntity = (EntityImpl) event.getSource();
    super.vetoableChange(event);
  }

  protected Object getRValue()
  {
    Vector v = SQLValues.fromQuery(mEntity.getDBTransaction(), mQuery);
    // With no rows the comparison value is null, so EQUALTO passes only a null value, NOTEQUALTO
    // only a non-null one, and the ordering comparisons fail.
    return v.isEmpty() ? null : v.elementAt(0);
  }
}
