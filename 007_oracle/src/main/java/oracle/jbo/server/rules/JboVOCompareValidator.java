package oracle.jbo.server.rules;

import java.util.Vector;

import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Compares a value with the first attribute of the first row of a view object (named by its definition).
 */
public class JboVOCompareValidator extends JboCompareValidator
{
  private final String mQuery;
  private transient EntityImpl mEntity;

  public JboVOCompareValidator(boolean inverse, int type, EntityDefImpl def, String query)
  {
    super(inverse, type, null);
    mQuery = query;
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    // The entity is kept so that getRValue can reach its transaction.
    mEntity = (EntityImpl) event.getSource();
    super.vetoableChange(event);
  }

  protected Object getRValue()
  {
    // Here mQuery is a view definition name, not SQL.
    Vector v = SQLValues.fromViewObject(mEntity.getDBTransaction(), mQuery);
    // An empty view object gives null, which fails every ordered comparison.
    return v.isEmpty() ? null : v.elementAt(0);
  }
}
