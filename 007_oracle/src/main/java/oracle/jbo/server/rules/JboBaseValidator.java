package oracle.jbo.server.rules;

import oracle.jbo.AttrSetValException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.common.StringManager;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Base of the declarative validation rules. A change is vetoed (AttrSetValException 27011) when
 * validateValue rejects the value, or accepts it with the rule inverted. For an entity-level
 * check (the event's new value is the entity) the value checked is that of the validating
 * attribute.
 */
public abstract class JboBaseValidator implements JbiValidator
{
  /** The attribute the rule validates, or null for the attribute being set. */
  protected AttributeDefImpl mLValue;

  /** Whether the rule is inverted (the value must not pass). */
  protected boolean mbInverse = false;

  private String mDescription;

  public void setValidatingAttribute(AttributeDefImpl attr)
  {
    mLValue = attr;
  }

  public AttributeDefImpl getValidatingAttribute()
  {
    return mLValue;
  }

  /** Sets the description from a message key of the framework's bundle. */
  protected void setDefaultDescription(String key)
  {
    mDescription = StringManager.getString(CSMessageBundle.class.getName(), key, null, null);
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    Object value = event.getNewValue();
    String attrName = event.getPropertyName();
    // An entity-level event carries the entity itself as its new value. The rule then checks the
    // validating attribute's value and reports the error under that attribute's name.
    if (mLValue != null && value instanceof EntityImpl)
    {
      value = ((EntityImpl) value).getAttribute(mLValue.getIndex());
      attrName = mLValue.getName();
    }
    boolean ok = validateValue(value);
    // Inversion flips the outcome, so a value that passes is vetoed.
    if (mbInverse)
      ok = !ok;
    if (!ok)
    {
      // The row name is empty when there is no validating attribute or it has no definition.
      String rowName = (mLValue != null && mLValue.getDef() != null) ? mLValue.getDef().getFullName() : "";
      throw new AttrSetValException(121, CSMessageBundle.class, "27011", rowName, attrName, value);
    }
  }
}
