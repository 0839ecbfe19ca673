package oracle.jbo.server.rules;

import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Checks that a value is one of the values (first column) a SQL query returns.
 */
public class JboSQLListValidator extends JboListValidator
{
  private final String mQuery;
  private transient EntityImpl mEntity;

  public JboSQLListValidator(boolean inverse, EntityDefImpl def, String query)
  {
    super(inverse, null);
    mQuery = query;
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    // The entity is kept for getList, so getList needs a change event first.
    mEntity = (EntityImpl) event.getSource();
    super.vetoableChange(event);
  }

  public java.util.Vector getList()
  {
    // The query runs on each validation, and only its first column counts.
    return SQLValues.fromQuery(mEntity.getDBTransaction(), mQuery);
  }
}
