/*
 * Edits a family-level condition step using the inherited hierarchy/level picker, registered a
 * second time under the FAMILY_LEVEL field, with the level part shown as that field instead of the
 * base LEVEL text. Its field-order string is static and is reloaded per locale, following the same
 * pattern as the base view. The medium and long orders are the no-level variants. A level change
 * runs the base listener and a second local listener, which writes the joined level names to
 * FAMILY_LEVEL and regenerates the full description through generateDesc().
 */
package oracle.dss.queryBuilder.stepView;

import java.util.Locale;

import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.Step;

public class FamilyLevelStepView extends BasicFamilyStepView
{
  /**
   * Locale for which m_familyLevelStepOrder was last loaded; it is separate from the base class's
   * cached locale.
   */
  private static Locale m_locale;
  protected static String m_familyLevelStepOrder;
  /**
   * The same value is used as the field name and as the resource key for the picker's label in
   * updateControls().
   */
  public static final String FAMILY_LEVEL = "BRANDS";

  /**********************************************************************
   * Constructor
   *********************************************************************/
  public FamilyLevelStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
    if( !areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), 
                             m_familyLevelStepOrder))
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }
    registerField(FAMILY_LEVEL);
  }

  public static void updateResources()
  {
    m_familyLevelStepOrder = QueryBuilder.getIntlString("orderFamilyLevel");
  }

  protected String getConditionOrder()
  {
    return m_familyLevelStepOrder;
  }

  /**
   * The no-level orders are used here because the levels appear through the FAMILY_LEVEL field.
   */
  protected String getMediumStepOrder()
  {
    return ConditionStepView.m_mediumCondNoLevelOrder;
  }
  
  protected String getLongStepOrder()
  {
    return ConditionStepView.m_longCondNoLevelOrder;
  }

  protected void initConditionControls()
  {
    super.initConditionControls();
    // The inherited picker is registered under a second name, and a second listener is added, so
    // each change also refreshes FAMILY_LEVEL.
    registerControl(FAMILY_LEVEL, m_hierLevelComp);
    m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());

  }

  /*******************************************************************
   * Initialize the controls on this step view based on the step model.
   *******************************************************************/
  protected void updateControls()
  {
    super.updateControls();

    // This label replaces the hierarchy/level caption that the superclass has just set.
    String strLabel = QueryBuilder.getIntlString(FAMILY_LEVEL);
    associateLabel(m_hierLevelComp, strLabel);
    // When this view is not selected, the picker is re-bound to the step and forced visible and
    // enabled.
    if(!m_blnSelected)
    {
      m_hierLevelComp.setConditionStep((ConditionStep)m_step);
      m_hierLevelComp.setVisible(true);
      m_hierLevelComp.setEnabled(true);
    }
    updateFieldDesc(FAMILY_LEVEL, getFieldDesc(FAMILY_LEVEL, m_step));
  }

  protected String getFieldDesc(String fieldName, Step step)
  {
    String fieldDesc = null;
    // Every call needs a FamilyLevelStep, including calls for field names that are passed on to
    // the superclass.
    FamilyLevelStep familyLevelStep = (FamilyLevelStep)step;
    
    if( fieldName.equals(FAMILY_LEVEL) )
    {
      fieldDesc = HierLevelComponent.getLevelsDescription(familyLevelStep,
              m_queryBuilder.getDisplayLabelType());
    }
    else
    {
      fieldDesc = super.getFieldDesc(fieldName, step);
    }

    return fieldDesc;
  }

  protected String getStepDescription()
  {
    return QueryBuilder.getIntlString("introFamilyLevelDlg");
  }
  
  
  /**********************************************************************
   * Called when the user changes the levels.  If it's the current step,
   * update the descriptions and keep track of the choice.  Either way,
   * call generateDesc() to make sure all descriptions are up to date.
   **********************************************************************/
  public void updateStepHierLevel(HierLevelEvent e,ConditionStep step)
  {
    // Unlike the base method, the picker is re-bound whenever the step is current, whether or not
    // the view is selected. Other steps get all their descriptions regenerated, not only the
    // medium one.
    step.setHierarchy(e.getHierarchy());
    step.setLevels(e.getLevels());

    if( step.equals(m_step) ) // This table is for the current step
    {
      m_hierLevelComp.setConditionStep(step);
      updateLevelDesc(e);
    }
    else  // Some other step of the same type
    {
      generateDesc(step);
    }
  }
  
  /*
   * Lightweight inner class handler for HierLevelComponent
   */
  private class LocalHierLevelListener implements HierLevelListener
  {
    public void hierLevelChanged(HierLevelEvent e)
    {
      updateLevelDesc(e);
    }
  }
  
  /**
   * Joins the event's level display names, sets them as the FAMILY_LEVEL field, then regenerates
   * the current step's descriptions.
   */
  private void updateLevelDesc(HierLevelEvent e)
  {
    String levelDesc = QueryBuilderUtils.getCommaDelimitedString(
            e.getLevelDisplayNames());
    
    updateFieldDesc(FAMILY_LEVEL,     levelDesc);
    // Make sure the main (boldface) description is updated.
    generateDesc();
  }
}
