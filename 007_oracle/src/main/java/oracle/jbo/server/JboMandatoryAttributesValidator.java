package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.AttrValException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Checks, when an entity is validated, that its mandatory attributes have values (error 27014
 * for the first that has none).
 */
public class JboMandatoryAttributesValidator implements oracle.jbo.server.rules.JbiValidator
{
  private final ArrayList mMandatory;
  private String mDescription;

  /** @param mandatory the AttributeDefImpls of the mandatory attributes */
  public JboMandatoryAttributesValidator(ArrayList mandatory)
  {
    // The list is held, not copied. Its order decides which missing attribute is reported.
    mMandatory = mandatory;
  }

  /** The value is the entity. */
  public boolean validateValue(Object value)
  {
    // A value that is not an EntityImpl throws ClassCastException.
    return findMissing((EntityImpl) value) == null;
  }

  private AttributeDefImpl findMissing(EntityImpl entity)
  {
    for (int i = 0; i < mMandatory.size(); i++)
    {
      AttributeDefImpl attr = (AttributeDefImpl) mMandatory.get(i);
      // Looked up by index, so every definition in the list must belong to the validated entity's
      // definition.
      if (entity.getAttribute(attr.getIndex()) == null)
        return attr;
    }
    return null;
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    // Events whose new value is not an entity pass unchecked.
    if (!(event.getNewValue() instanceof EntityImpl))
      return;
    EntityImpl entity = (EntityImpl) event.getNewValue();
    AttributeDefImpl missing = findMissing(entity);
    if (missing != null)
      throw new AttrValException(121, CSMessageBundle.class, "27014", entity.getEntityDef().getFullName(),
                                 missing.getName());
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }
}
