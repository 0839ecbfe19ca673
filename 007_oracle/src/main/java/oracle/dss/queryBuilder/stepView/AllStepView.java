package oracle.dss.queryBuilder.stepView;

import java.util.Locale;

import javax.swing.JPanel;

import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.Step;

/**
 * This class provides the user interface for editing an "All" step in a query.
 */

public class AllStepView extends ConditionStepView
{
    //=================================================================
    // Public methods
    //=================================================================    

    /**
     * Creates an AllStepView object.
     * @param queryBuilder the associated query builder object
     */
    public AllStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // The order string is static and shared by every instance, so it is reloaded only when
        // areResourcesUpdated reports it stale for the builder's locale. m_locale then records the
        // locale it was loaded for.
        if(!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strAllOrder))  
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }
        
        // Registers the level field. initConditionControls attaches the hierarchy/level control to
        // it, and updateFieldDesc fills its text.
        registerField(ALL_LEVEL);
    }
    
    /**
     * Updates all objects that use schema information; for example,
     * when the schema language is changed.
     */
    public static void updateResources()
    {
        m_strAllOrder = QueryBuilder.getIntlString("orderAll");
    }    
    

    /**
     * Gets this step's options panel for display in the description area.
     *
     * @return null, since this step has no options panel
     */
    public JPanel getOptionsPnl()
    {
        return null;
    }
    
    //=================================================================
    // Protected methods
    //=================================================================    

    
    /**
     * Gets the order string for display on the order line.
     *
     * @return the order text
     */
    protected String getConditionOrder()
    {
        return m_strAllOrder;
    }
    
    /**
     * Determines whether or not the level is displayed after the main step
     * description.
     *
     * @return false
     */
    protected boolean isLevelOutsideStep()
    {
        return false;
    }
    
    
    /**
     * Gets the order string for displaying a medium-length description.
     *
     * @return the order text
     */
    protected String getMediumStepOrder()
    {
        return m_mediumCondNoLevelOrder;
    }
    
    
    /**
     * Gets the order string for displaying a long-length description.
     *
     * @return the order text
     */
    protected String getLongStepOrder()
    {
        return m_longCondNoLevelOrder;
    }
    
    
    /**
     * Initializes the condition controls.
     */
    protected void initConditionControls()
    {
        // The hierarchy/level component is inherited. The superclass sets up the shared condition
        // controls first, and this view then binds that component to its own field.
        super.initConditionControls();
        
        registerControl(ALL_LEVEL, m_hierLevelComp);
    
        // The listener only refreshes the level description text. It does not write the hierarchy
        // or levels to the step.
        m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());
    }

    
    /**
     * Updates the condition controls.
     */
    protected void updateControls()
    {
        super.updateControls();
        
        String strLabel;
        
        strLabel = QueryBuilder.getIntlString(ALL_LEVEL);
        
        associateLabel(m_hierLevelComp, strLabel);
            
        // While the step is not selected, the component shows the step's values for review and
        // only the hierarchy choice is locked. Selecting the step unlocks the hierarchy again.
        if(!m_blnSelected)
        {
            // Not selected - show the enabled hier/level fields for review.
            // Note that the check marks will not show up for the focus level.            
            m_hierLevelComp.setConditionStep((ConditionStep)m_step);
            m_hierLevelComp.setVisible(true);
            m_hierLevelComp.setEnabled(true);
            m_hierLevelComp.setHierarchyEnabled(false);
        }
        else
        {
            // Enable hier/level fields
            m_hierLevelComp.setHierarchyEnabled(true);
        }
        
        // The description is refreshed in both branches, so it always reflects the step's current
        // levels.
        updateFieldDesc(ALL_LEVEL, getFieldDesc(ALL_LEVEL, m_step));
        
        return;
    }
    
    
   /**
    * Gets a localized field representation of step data for display in the 
    * main description area.
    *
    * @param fieldName the field name corresponding to the step data to describe
    * @param step the step that is being described
    * 
    * @return the text description
    */
    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        // The step must be an AllStep. Any other type throws ClassCastException here, even for
        // fields the superclass would describe.
        AllStep astep = (AllStep)step;
    
        if(fieldName.equals(ALL_LEVEL))
        {
            fieldDesc = HierLevelComponent.getLevelsDescription(astep,
                m_queryBuilder.getDisplayLabelType());
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }
        
        return fieldDesc;
    }

    /**
     * Gets the title for the description introduction.
     *
     * @return the description introduction string
     */
    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introAllDlg");
    }

    /**
     * Updates the step based on the specified event. 
     *
     * @param e the event, representing a change in hierarchy or level.
     * @param step the step to update.
     */
    public void updateStepHierLevel(HierLevelEvent e, ConditionStep step)
    {
        step.setHierarchy(e.getHierarchy());
        step.setLevels(e.getLevels());
        
        // Only the step this view is showing refreshes the component and the field text. Any other
        // step just gets its description regenerated.
        if(step.equals(m_step))
        {
            m_hierLevelComp.setConditionStep(step);
            updateLevelDesc(e); // must call after update of QB step
        }
        else
        {
            generateDesc(step);
        }

        return;
    } // end updateStepHierLevel(HierLevelEvent, ConditionStep)
    
    //=================================================================
    // Private inner classes
    //=================================================================    
    
    
    /**
     * Listens for hierarchy and level changes, and updates the step
     * accordingly.
     */
    private class LocalHierLevelListener implements HierLevelListener
    {
        /**
         * Called after the hierarchy or level changes.
         *
         * @param e the hierarchy or level event
         */
        public void hierLevelChanged(HierLevelEvent e)
        {
            updateLevelDesc(e);
        }
    }

    
    //=================================================================
    // Private methods
    //=================================================================    


    /**
     * Updates the level description.
     *
     * @param e the event, indicating a level change.
     */
    private void updateLevelDesc(HierLevelEvent e)
    {
        // The event's level display names are joined into one comma-separated string; two selected
        // levels give one string listing both.
        String levelDesc =
            QueryBuilderUtils.getCommaDelimitedString(e.getLevelDisplayNames());
        
        updateFieldDesc(ALL_LEVEL, levelDesc);
        // Runs after updateFieldDesc so the regenerated description includes the new level text.
        generateDesc();
        
        return;
    } // end updateLevelDesc(HierLevelEvent)
    
    //=================================================================
    // Data
    //=================================================================
    
    public static final String ALL_LEVEL    = "BRANDS";        

    private static Locale      m_locale;
    private static String      m_strAllOrder;
}
