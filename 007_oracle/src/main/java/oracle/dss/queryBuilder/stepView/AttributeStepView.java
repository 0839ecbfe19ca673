/*
 * Lets the user edit an attribute step through three linked combos, for the attribute, the
 * operator and the value, and writes each choice back into the shared step m_step. Localized
 * strings and the operator list are static and shared by all instances; they are reloaded when the
 * query builder's locale changes. updateControls fills the attribute list first, then the value
 * list, then the operator choice, because the value list depends on the step's current attribute.
 * A single item listener dispatches by event source, updates the step and the field descriptions,
 * and regenerates the description. m_AttributeOpList must be filled by updateResources before
 * initConditionControls builds the operator combo.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.OperatorDisplay;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;

/**
 * This class supports the UI for editing attribute object selection steps.
 */
public class AttributeStepView extends ConditionStepView
{
    //=================================================================
    // Public methods
    //=================================================================    

   /**
     * Creates a new AttributeStepView object with the specified QueryBuilder.
     * @param queryBuilder the query builder object
     */
    public AttributeStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // The check is made from the cached static locale, the builder's locale and the cached
        // order string; when it fails, every static string is reloaded and the locale is cached,
        // so later instances under the same locale skip the reload.
        if(!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strAttributeOrder))	
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }
        
        // The three field keys registered here are the same keys later used by registerControl,
        // updateFieldDesc and getFieldDesc, so they must match exactly.
        registerField(ATTRIBUTE);
        registerField(OPERATOR);
        registerField(ATTR_VALUE);
    }


    /**
     * Updates all objects that use schema information, 
     * such as when the schema language changes.
     */
    public static void updateResources()
    {
		// These strings are static, so reloading them here changes the text for every instance at
		// once.
		m_strAttributeOrder = QueryBuilder.getIntlString("orderAttribute");

        String opSymbol0 = QueryBuilder.getIntlString("attributeOpSymbol0");            
        String opSymbol1 = QueryBuilder.getIntlString("attributeOpSymbol1");            
        String opSymbolAndDesc0 =
            QueryBuilder.getIntlString("attributeOpSymbolAndDesc0");            
        String opSymbolAndDesc1 =
            QueryBuilder.getIntlString("attributeOpSymbolAndDesc1");            

        // The list is indexed by the step's attribute operator value
        
        OperatorDisplay opItem0 = new OperatorDisplay(opSymbol0, opSymbolAndDesc0);
        // Each OperatorDisplay pairs a short symbol, used in field descriptions, with a longer
        // symbol-and-description text.
        OperatorDisplay opItem1 = new OperatorDisplay(opSymbol1, opSymbolAndDesc1);
        
        // Array position equals the step's attribute operator value: op 0 maps to opItem0 and op 1
        // to opItem1. The listener stores the selected combo index as the operator, so the combo
        // order and this array order must stay the same.
        m_AttributeOpList = new OperatorDisplay [] {opItem0, opItem1};

		// These placeholders are shown when the step has no attribute or no value yet.
		m_strAttribute = QueryBuilder.getIntlString("strAbstractAttribute");
		m_strAttributeValue = QueryBuilder.getIntlString("strAbstractAttrValue");
	};


    /**
     * Gets this step's options panel for display in the description area.
     *
     * @return null, since this step has no options panel
     */
    public JPanel getOptionsPnl()
    {
        // The attribute step has no extra options, so no panel is returned.
        return null;
    }
    
    
    //=================================================================
    // Protected methods
    //=================================================================    


   /**
    * Initializes the condition input controls.
    */
    protected void initConditionControls()
    {
        // The inherited controls are built first, and then the three combos are added on top of
        // them.
        super.initConditionControls();
        
        // The attribute and value combos start empty and are filled by updateControls; only the
        // operator combo gets its fixed items here.
        m_AttributeEditor = new HyperLinkCombo();    
        m_AttributeOpEditor = new HyperLinkCombo(m_AttributeOpList);
        m_AttributeValuesEditor = new HyperLinkCombo();

        // One listener instance serves all three combos and tells them apart by comparing the
        // event source.
        ComboListener comboListener = new ComboListener();

        m_AttributeEditor.addItemListener(comboListener);
        m_AttributeOpEditor.addItemListener(comboListener);
        m_AttributeValuesEditor.addItemListener(comboListener);
        
        // The combos are bound to the same keys that were registered in the constructor.
        registerControl(ATTRIBUTE, m_AttributeEditor);
        registerControl(OPERATOR, m_AttributeOpEditor);
        registerControl(ATTR_VALUE, m_AttributeValuesEditor);
    }
    
    
   /**
    * Updates the controls based on the step's condition settings.
    */
    protected void updateControls()
    {
        // The base controls are updated before this step's own three editors.
        super.updateControls();
        
        // The attribute list comes first because the value list is built from the step's
        // attribute; false keeps the step's existing values instead of overwriting them with the
        // first value.
        initAttributeEditor();
        initAttributeValuesEditor(false);
        updateAttributeOpEditor();
    }


    /**
     * Gets the order string for display on the order line.
     *
     * @return the order text
     */
    protected String getConditionOrder()
    {
        return m_strAttributeOrder;
    }
    
    
    /**
     * Gets the title for the description introduction.
     *
     * @return the description introduction string
     */
    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introAttributeDlg");
    }
    
    
    /**
     * Initializes the attribute editor component.
     */
    private void initAttributeEditor()
    {
        // The list is rebuilt on each call; if the dimension is null or the lookup throws, it
        // stays empty and the combo keeps its old items.
        m_vAttributes = new Vector();
        
        try
        {
            // The step stores the dimension's unique ID, which is resolved here to the metadata
            // object.
            MDDimension dim = m_metadataManager.getDimensionByUniqueID(m_step.getDimension());
            
            if(dim != null)
            {
                MDAttribute[] attributes = QueryBuilderUtils.getFilteredAttributes(dim, m_queryBuilder);
                
                if(attributes != null)
                {
                    for(int i = 0; i < attributes.length; i++)
                    {
                        m_vAttributes.addElement(attributes[i]);
                    }
            
                    // The placeholder is inserted at index 0 only while no attribute is set, which
                    // shifts every attribute down by one position; the listener checks for
                    // MDAttribute, so picking the placeholder never sets an attribute.
                    if(((AttributeStep)m_step).getAttribute() == null)
                    {
                        m_vAttributes.insertElementAt(m_strAttribute, 0);
                    }
                    
                    // The combo items are taken from m_vAttributes, so listener indexes into the
                    // combo also index this vector.
                    m_AttributeEditor.setItems(m_vAttributes);
                    updateAttributeEditor();
                }
            }
        }
        catch(MetadataManagerException mme)
        {
            // The error is only reported; the method still returns normally.
            m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "initAttributeEditor");
        }
        
        return;
    }
    
    
    /**
     * Updates the attribute editor selection and description.
     */
    protected void updateAttributeEditor()
    {
        AttributeStep astep = (AttributeStep)m_step;
        String attrName = astep.getAttribute();
        
        if (attrName == null)
        {   // No attribute set yet: select the placeholder at the top of the list
            // Silent selection keeps the listener from firing and writing back to the step.
            m_AttributeEditor.setSelectedItemSilently(m_strAttribute);
            // attrName is null in this branch, so the attribute field gets a null description.
            updateFieldDesc(ATTRIBUTE, attrName);
        }
        else
        {
            // The display name is looked up first, because the combo is searched by its item text
            // and not by the unique ID.
            String attrDesc = getFieldDesc(ATTRIBUTE, astep);
            int intIndex = QueryBuilderUtils.getItemAt(m_AttributeEditor, attrDesc);
            
            // When the name is not in the list, the current selection stays, but the description
            // is still set.
            if(intIndex >= 0)
            {
                m_AttributeEditor.setSelectedIndexSilently(intIndex);
            }
            
            updateFieldDesc(ATTRIBUTE, attrDesc);
        }
        
        return;
    }
    

    // Creates the dimension-valued attribute values list, and then
    // updates the corresponding editor. If updateStep is true, the first
    // value is stored in the step, if the value list has at least one value.
    protected void initAttributeValuesEditor(boolean updateStep)
    {
        // A fresh vector is made on each call, so entries added earlier through the More dialog
        // are dropped.
        m_AttributeDimValues = new Vector();
        String strAttribute = ((AttributeStep)m_step).getAttribute();
        
        if(strAttribute == null)
        {
            // With no attribute chosen, the list holds just the value placeholder.
            m_AttributeDimValues.addElement(m_strAttributeValue);
        }
        else
        {
            // A dimension-valued attribute has a range dimension; otherwise this returns an empty
            // string, which sends control to the data-access branch below.
            String rangeDim = getAttributeRangeDimension(strAttribute);
        
            if(rangeDim != null && rangeDim.length() > 0)
            {
                // At most 10 members are fetched, and the More entry is then appended last;
                // choosing it opens the member dialog in the listener.
                m_AttributeDimValues = m_queryBuilder.getAvailableQueryAccess().getValues(rangeDim,
                    10,    // max results
                    m_metadataManager, m_queryBuilder.getDisplayMemberLabelType());
                m_AttributeDimValues.addElement(StepView.m_strMore);
            }
            else
            {
                // Attributes without a range dimension take their values from the members of a
                // data access built for this dimension, hierarchy and attribute.
                DataAccess dataAccess = QueryBuilderUtils.
                    getDataAccessForAttributeListStep(m_step.getDimension(),
                    m_step.getHierarchy(), strAttribute, m_queryBuilder);
                    
                m_AttributeDimValues = DataUtils.getDataAccessMembers(
                    dataAccess).getMembers();
            }
        } // end if/else attribute is null

        // The combo items mirror m_AttributeDimValues, so an index in one is valid in the other.
        m_AttributeValuesEditor.setItems(m_AttributeDimValues);
        
        // Only attributeChanged passes true. For example, after a new dimension-valued attribute
        // is picked, the first fetched member's ID becomes the step's single value. A first
        // element that is neither a DimensionMember nor a String stores an empty vector.
        if(updateStep && m_AttributeDimValues != null &&
            m_AttributeDimValues.size() > 0)
        {
            // Use the first value
            Vector values = new Vector();
            Object dimValue = m_AttributeDimValues.firstElement();

            if(dimValue instanceof DimensionMember)
            {
                values.addElement(((DimensionMember)dimValue).getDimMemberID());
            }
            else if(dimValue instanceof String)
            {
                values.addElement((String)dimValue);
            }

            ((AttributeStep)m_step).setAttributeValues(values);
        }
        
        // The selection and description are refreshed from the step just updated.
        updateAttributeValuesEditor();
    } // end initAttributeValuesEditor(boolean)
    
    
    /**
     * Updates the attribute values editor selection and description.
     *
     */
    protected void updateAttributeValuesEditor()
    {
        // Update after AS attribute change
        Vector values = ((AttributeStep)m_step).getAttributeValues();

        // An empty or missing value vector shows the placeholder in both the combo and the
        // description.
        if(values == null || values.isEmpty())
        {
            m_AttributeValuesEditor.setSelectedItemSilently(m_strAttributeValue);
            updateFieldDesc(ATTR_VALUE, m_strAttributeValue);
        }
        else
        {
            // For quick update of display, do not retrieve names of all
            // members when not necessary.
            String strMemberID = values.firstElement().toString();
            // Only the first stored value is matched, by its string form, against the combo items.
            int intIndex = QueryBuilderUtils.getItemAt(m_AttributeValuesEditor, strMemberID);
            
            // An ID not found in the list leaves the combo selection and the description
            // unchanged.
            if(intIndex >= 0)
            {
                m_AttributeValuesEditor.setSelectedIndexSilently(intIndex);
                // The same index is read from m_AttributeDimValues because it lines up with the
                // combo items.
                Object dimValue = m_AttributeDimValues.elementAt(intIndex);

                if(dimValue instanceof DimensionMember)
                {
                    updateFieldDesc(ATTR_VALUE, ((DimensionMember)dimValue).getDimMemberID());
                }
                else if(dimValue instanceof String)
                {
                    updateFieldDesc(ATTR_VALUE, (String)dimValue);
                }
            }
        }
    } // end updateAttributeValuesEditor()


    /**
     * Updates the attribute operator editor selection and description.
     *
     */
    protected void updateAttributeOpEditor()
    {
        // op is used directly as an index, so it must be 0 or 1, the positions in
        // m_AttributeOpList.
        int op = ((AttributeStep)m_step).getAttributeOp();
        OperatorDisplay attrOp = m_AttributeOpList[op];
        
        m_AttributeOpEditor.setSelectedItemSilently(attrOp);
        updateFieldDesc(OPERATOR, attrOp.getSymbol());
    }
    
    
    /**
     * Gets the attribute range dimension object.
     * 
     * @param attributeName the unique ID of the attribute
     */
    protected MDDimension getAttributeRangeDimensionObject(String attributeName)
    {
        // Stays null when the attribute is unknown or the metadata lookup throws; the exception is
        // swallowed.
        MDDimension rangeDimension = null;
        
        try
        {
            MDAttribute attribute = m_metadataManager.getAttributeByUniqueID(
                attributeName);
                
            if(attribute != null)
            {
                rangeDimension = attribute.getRangeDimension();
            }
        }
        catch(Exception e)
        {
        }
            
        return rangeDimension;
    }
    
    
    /**
     * Gets the attribute range dimension unique ID.
     * 
     * @param attributeName the unique ID of the attribute
     */
    protected String getAttributeRangeDimension(String attributeName)
    {
        // An empty string, not null, stands for no range dimension, and callers test its length.
        String strRangeDimension = "";
        MDDimension rangeDimension = getAttributeRangeDimensionObject(attributeName);
        
        if(rangeDimension != null)
        {
            strRangeDimension = rangeDimension.getUniqueID();
        }
        
        return strRangeDimension;
    }
    
    
    // Attribute changed; update the ui, any data, and QueryBuilder display.
    // Step instance is already updated by the caller.
    protected void attributeChanged()
    {
        // The caller has already stored the new attribute, so the value list is rebuilt for it and
        // its first value is written into the step.
        initAttributeValuesEditor(true);
    }


   /**
    * Gets a localized field representation of step data for display in the 
    * main description area.
    *
    * @param fieldName the name corresponding to the step data to describe
    * @param step the step that is being described
    * @return the text description
    */
    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        AttributeStep astep = (AttributeStep)step;
    
        if(fieldName.equals(ATTRIBUTE))
        {
            String attributeID = astep.getAttribute();
            
            // With no attribute set, the placeholder text stands in.
            if (attributeID == null)
            {
                fieldDesc = m_strAttribute;
            }
            else
            {
                // The raw ID is the fallback when no filtered attribute matches; if several
                // attributes match, the last one wins.
                fieldDesc = attributeID;
                
                try
                {
                    MDDimension dim = m_metadataManager.getDimensionByUniqueID(astep.getDimension());
                    
                    if(dim != null)
                    {
                        MDAttribute[] attributes = QueryBuilderUtils.getFilteredAttributes(dim, m_queryBuilder);
                        
                        if(attributes != null)
                        {
                            for(int i = 0; i < attributes.length; i++)
                            {
                                if(attributes[i].getUniqueID().equals(attributeID))
                                {
                                    fieldDesc = attributes[i].toString();
                                }
                            }
                        }
                    }
                }
                catch(MetadataManagerException mme)
                {
                    m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "getFieldDesc");
                }

            }
        }
        else if(fieldName.equals(OPERATOR))
        {
            int op = astep.getAttributeOp();
            
            // An operator outside the list leaves the description null.
            if(op < m_AttributeOpList.length)
            {
                fieldDesc = m_AttributeOpList[op].getSymbol();
            }
        }
        else if(fieldName.equals(ATTR_VALUE))
        {
            Vector vAttributeValues = astep.getAttributeValues();
            
            if(vAttributeValues == null || vAttributeValues.isEmpty())
            {
                fieldDesc = m_strAttributeValue;
            }
            else
            {
                // Several values are joined into one comma-separated string, such as "A, B" for
                // two values.
                fieldDesc = QueryBuilderUtils.getCommaDelimitedString(vAttributeValues);
            }
        }
        else
        {
            // Field names not handled here fall through to the superclass.
            fieldDesc = super.getFieldDesc(fieldName, step);
        }
        
        return fieldDesc;
    }
    
    /**
     * Runs the query builder to allow user to specify attribute filter values.
     *
     * @param component the parent component for the dialog
     *
     * @return the value specified in the dialog, or null if none
     */
    private String runValuesQueryBuilder(Component component)
    {
        // Returns null when the dialog is cancelled or nothing is selected.
        String strSelectedMember = null;
        MDDimension rangeDim = getAttributeRangeDimensionObject(((AttributeStep)m_step).getAttribute());
        String strRangeDimension = null;
        String strHier = null;
        
        if(rangeDim != null)
        {
            strRangeDimension = rangeDim.getUniqueID();
            
            try
            {
                // A missing default hierarchy leaves strHier null, and any exception here is
                // ignored.
                if(rangeDim.getDefaultHierarchy() != null)
                {
                    strHier = rangeDim.getDefaultHierarchy().getUniqueID();
                }
            }
            catch(Exception e)
            {
            }                
        }
            
        // A new query access is created for this dialog only and is released at the end of the
        // method.
        QueryAccessUtilities qau = new QueryAccessUtilities(
            m_queryBuilder.getQueryContext().createQueryAccess(), null,
            m_queryBuilder.getErrorHandler());
            
        QueryAccessDimensionModel qadm =
            new QueryAccessDimensionModel(qau, strRangeDimension, strHier,
            m_queryBuilder.getMetadataManager());
                                
        DimensionListDialog dlg = new DimensionListDialog(qadm, component);
        
        dlg.setHelpProvider(m_queryBuilder.getHelpProvider());
        dlg.setLocale(m_queryBuilder.getLocale());
        dlg.getDimensionListPanel().setLabelType(m_queryBuilder.getDisplayMemberLabelType());
        dlg.getDimensionListPanel().getHierLevelComponent().setDisplayLabelType(
            m_queryBuilder.getDisplayLabelType());

        // The selected member is read only when the dialog closes with OK.
        if(dlg.display() == StandardDialog.OK)
        {
            String strSelectedItem = dlg.getSelectedMemberUsingDataAccess(qadm.getDataAccess());
            
            if(strSelectedItem != null)
            {
                strSelectedMember = strSelectedItem;
            }
        }
        
        // The release runs whether or not a member was chosen.
        qau.getQueryAccess().release();

        return strSelectedMember;
    }


    //=================================================================
    // Private inner classes
    //=================================================================
    
    
    /**
     * Listens for event changes.
     */
    private class ComboListener implements ItemListener
    {
        /**
         * This method is triggered when the combo box selection changes.
         * Invoked when an user makes a selection in the combo box.
         *
         * @param e the ItemEvent
         */
        public void itemStateChanged(ItemEvent e)
        {
            // Only SELECTED events are handled; the DESELECTED event that each change also fires
            // is ignored.
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
                
                Object newItem = e.getItem();
                String newText = newItem.toString();
                int index = editor.getSelectedIndex();
                
                if(editor.equals(m_AttributeEditor))
                {
                    // The placeholder at index 0 is a String and fails this test, so the editor is
                    // reset from the step instead.
                    if(index >= 0 && m_vAttributes.elementAt(index) instanceof MDAttribute)
                    {
                        // The step stores the attribute's unique ID, not its display text.
                        String newAttr = ((MDAttribute)m_vAttributes.elementAt(index)).getUniqueID();

                        ((AttributeStep)m_step).setAttribute(newAttr);

                        attributeChanged();
                        // attributeChanged runs before this line, and this line then sets the
                        // attribute description to the chosen item's text.
                        updateFieldDesc(ATTRIBUTE, newText);
                    }
                    else
                    {
                        updateAttributeEditor();
                    }
                }
                else if(editor.equals(m_AttributeValuesEditor))
                {
                    Vector values = new Vector();
                    
                    // Choosing the More entry opens the member dialog instead of storing the More
                    // text as a value.
                    if(newText.equals(StepView.m_strMore))
                    {
                        String strSelectedMember = runValuesQueryBuilder(editor);
                        
                        if(strSelectedMember != null)
                        {
                            // -1 means the chosen member is not yet in the combo.
                            int intItemIndex = QueryBuilderUtils.getItemAt(editor, strSelectedMember);
                            
                            if(intItemIndex == -1)
                            {
                                // Not currently in the list of values so add it to the list.

                                String strRangeDimension = getAttributeRangeDimension(
                                    ((AttributeStep)m_step).getAttribute());
                                // The member is looked up in the attribute's range dimension so
                                // that it can be shown with the builder's member label type.
                                DimensionMember dimValue =
                                    m_queryBuilder.m_qautil.getDimMember(
                                        m_queryBuilder.getAvailableQueryAccess(),
                                        strRangeDimension, null,
                                        strSelectedMember,
                                        m_queryBuilder.getDisplayMemberLabelType());
                                    
                                if(dimValue != null)
                                {
                                    // The member is inserted at index 0 of both the combo and
                                    // m_AttributeDimValues, which keeps their indexes aligned.
                                    editor.insertItemAt(dimValue, 0);
                                    m_AttributeDimValues.insertElementAt(dimValue, 0);
                                    newText = dimValue.toString();
                                    
                                    // Update member's unique ID for AttributeStep
                                    String newValue = dimValue.getDimMemberID();

                                    values.addElement(newValue);
                                }
                            }
                            else if(intItemIndex >= 0)
                            {
                                // The cast assumes that list entries reached through the More path
                                // are DimensionMember objects.
                                editor.setSelectedIndexSilently(intItemIndex);
                                DimensionMember dimValue = (DimensionMember)m_AttributeDimValues.elementAt(intItemIndex);
                                newText = dimValue.toString();
                                
                                // Update member's unique ID for AttributeStep
                                String newValue = dimValue.getDimMemberID();

                                values.addElement(newValue);
                            }
                        }
                    }
                    else if(index > -1 && index < m_AttributeDimValues.size())
                    {
                        // The AttributeStep value is stored as the member's unique ID.
                        Object dimValue = m_AttributeDimValues.elementAt(index);

                        // A member entry stores its unique ID, while a plain string entry is
                        // stored as it is.
                        if(dimValue instanceof DimensionMember)
                        {
                            values.addElement(((DimensionMember)dimValue).getDimMemberID());
                        }
                        else if(dimValue instanceof String)
                        {
                            values.addElement((String)dimValue);
                        }
                    }
                    
                    // If the dialog was cancelled or found nothing, the text is still More and no
                    // value was collected, so the editor is restored from the step. Otherwise the
                    // collected values, possibly empty, replace the step's values.
                    if(newText.equals(StepView.m_strMore) && values.isEmpty())
                    {
                        updateAttributeValuesEditor();
                    }
                    else
                    {
                        ((AttributeStep)m_step).setAttributeValues(values);
                        updateFieldDesc(ATTR_VALUE, newText);
                    }
                }
                else if(editor.equals(m_AttributeOpEditor))
                {
                    ((AttributeStep)m_step).setAttributeOp(index);
                    
                    // The combo index becomes the step's operator, which relies on the combo order
                    // matching m_AttributeOpList.
                    if(newItem instanceof OperatorDisplay)
                    {
                        updateFieldDesc(OPERATOR, ((OperatorDisplay)newItem).getSymbol());
                    }
                }

                // The full description is regenerated only when the combo reports that it is a
                // hyperlink.
                if(editor.isHyperLink() == true)
                {
                    generateDesc();
                }
            }
            
            return;
        } // end itemStateChanged(ItemEvent)
    } // end class ComboListener


    //=================================================================
    // Data
    //=================================================================
    
    public static final String ATTRIBUTE = "COLOR"; // handle as symbolic name
    /**
     * These three values act as field keys for registerField, registerControl, updateFieldDesc and
     * getFieldDesc.
     */
    public static final String OPERATOR = "="; // handle as symbolic name
    public static final String ATTR_VALUE = "RED"; // symbolic field name
    
    private static final boolean DEBUG = false;

    /**
     * The per-instance combos are created in initConditionControls.
     */
    private HyperLinkCombo m_AttributeEditor;
    private HyperLinkCombo m_AttributeValuesEditor;
    private HyperLinkCombo m_AttributeOpEditor;

    /**
     * Mirrors the attribute combo items, including the placeholder at index 0 when there is one;
     * the listener reads it by the selected index.
     */
    private Vector m_vAttributes;
    /**
     * Mirrors the value combo items, including a trailing More entry when one is added.
     */
    private Vector m_AttributeDimValues;
    
    /**
     * The operator list is static and shared by all instances; it is indexed by the step's
     * operator value.
     */
    private static OperatorDisplay[] m_AttributeOpList;
    private static Locale      m_locale;
    private static String      m_strAttributeOrder;
	/**
	 * These placeholder texts are protected so that subclasses can reuse them.
	 */
	protected static String	 m_strAttribute;
	protected static String	 m_strAttributeValue;
}
