package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.MeasureDimensionedByFilter;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.dialog.MeasureListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.MDObjectHyperComboRenderer;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;

/**
 * View object that renders and edits the ConditionSortStep.
 */
public class ConditionSortStepView extends ConditionStepView
{
    /* Field names for sort condition step.
     */
    public static final String CRITERION_TYPE = "AMOUNT SOLD";
    /**
     * These values are keys passed to registerField, registerControl and updateFieldDesc, so each
     * must stay distinct.
     */
    public static final String QDR_SPEC = "FOR: JAN99";
    public static final String SORT_DIRECTION = "ASCENDING";

    /* HyperLinkCombo controls for the type of sort and direction of
     * sort.
     */
    private HyperLinkCombo m_sortTypeEditor;
    private HyperLinkCombo m_sortDirEditor;

    private JPanel m_qdrStepPnl;
    private JLabel m_qdrStepTitle;

    /* The field names for the sort type could be either strings or
     * MetadataManager objects (e.g., sort by measure, or sort by dimension)
     */
    protected Vector m_vMeasures = new Vector();
    protected Vector m_vAttributes = new Vector();

    private OlapQDR m_lastQDR;
    
    // Variable for the locale of this object.
    private static Locale m_locale;

    /* String variables used to describe the different sort directions:
     * ascending, descending, A-Z, Z-A, earliest to latest, latest to earliest.
     */
    private static String m_strAscending;
    private static String m_strDescending;
    private static String m_strAZ;
    private static String m_strZA;
    private static String m_strEarliestLatest;
    private static String m_strLatestEarliest;
    private static String[] m_sortDirItemsAlpha;
    private static String[] m_sortDirItemsNum;
    private static String[] m_sortDirItemsTime;

    /* String format messages for the sort by name
     * and sort by hierarchical position items.
     */
    private static MessageFormat m_formatByName;
    private static String m_formatByHierarchy;
    private static String m_strTimeSequence;
    
    private static String m_strEditDlgTitle;

    // Sort by name item text for the current dimension.
    private String m_strSortByName;

    // Order strings for the short and long step description.
    private static String m_strSortOrder;
    private static String m_longSortOrder;

    /* Images for the ascending and descending sort
     * directions.
     */
    private ImageIcon m_descIcon;
    private ImageIcon m_ascIcon;

    /**
     * Constructor for ConditionSortStepView.
     * @param parentPnlObject The query builder that initialized this StepView.
     */
    public ConditionSortStepView(QueryBuilder parentPnlObject)
    { 
        super(parentPnlObject); 
        
        // if locale has been changed then reinitialize resources  
        if(!StepView.areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strAscending))
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        // The three field names registered here are the keys that initConditionControls later
        // binds to controls.
        registerField(CRITERION_TYPE);
        registerField(QDR_SPEC);
        registerField(SORT_DIRECTION);
        
        m_ascIcon = new ImageIcon(Utils.getImageResource(
                QueryBuilder.class, "images/ascending.gif"));
        m_descIcon = new ImageIcon(Utils.getImageResource(
                QueryBuilder.class, "images/descending.gif"));
    }
    
    /** This method initializes the required resources from bundle. */
    public static void updateResources()
    {
        // Get the translated resource strings for this step.
        m_strAscending = QueryBuilder.getIntlString("sortDirAscending");
        m_strDescending = QueryBuilder.getIntlString("sortDirDescending");
        m_strAZ = QueryBuilder.getIntlString("sortDirAZ");
        m_strZA = QueryBuilder.getIntlString("sortDirZA");
        m_strEarliestLatest = QueryBuilder.getIntlString("sortDirEarliestLatest");
        m_strLatestEarliest = QueryBuilder.getIntlString("sortDirLatestEarliest");
        // The order in each array matters. The sort direction value is used directly as the index,
        // and 0 and 1 are the values that get the ascending and descending icons. Swapping entries
        // would mislabel every step.
        m_sortDirItemsAlpha = new String[] {m_strAZ, m_strZA};
        m_sortDirItemsNum = new String[] {m_strAscending, m_strDescending};
        m_sortDirItemsTime = new String[] {m_strEarliestLatest,
            m_strLatestEarliest};
        // The format receives one argument, the dimension's display name.
        m_formatByName = new MessageFormat(QueryBuilder.getIntlString(
            "sortByNameFormat"));
        m_formatByHierarchy = QueryBuilder.getIntlString("sortHierarchyTxt");
        m_strSortOrder = QueryBuilder.getIntlString("orderSortCondition");
        m_longSortOrder = QueryBuilder.getIntlString("longOrderSortCondition");
        m_strTimeSequence = QueryBuilder.getIntlString("sortByTimeSequence");
        m_strEditDlgTitle = QueryBuilder.getIntlString("sortEditDlgTitle");
    }

    /**
     * Gets the options panel, that contains any option controls associated
     * with this StepView.  This StepView does not have any optional
     * controls.
     * @return Returns a null JPanel.
     */
    public JPanel getOptionsPnl()
    {
        return null;
    }

    /**
     * Initialize the condition step controls for sort conditions.
     */
    protected void initConditionControls()
    {
        super.initConditionControls();

        /* The sort step controls include two HyperLinkCombos, one
         * for the sort type, and one for the sort direction.
         */
        m_sortTypeEditor = new HyperLinkCombo();
        // Use the object's initial label style (e.g. "Gender" vs "All Genders")
        MDObjectHyperComboRenderer mdObjectRenderer = 
            new MDObjectHyperComboRenderer(m_sortTypeEditor, m_queryBuilder.getDisplayLabelType());
        m_sortTypeEditor.setRenderer(mdObjectRenderer);
        
        // Panel holding the qualifier editors in the step description.
        m_qdrStepPnl = new JPanel();
        m_qdrStepPnl.setLayout(new BoxLayout(m_qdrStepPnl, BoxLayout.X_AXIS));        
        // The title comes from the superclass's m_titleQDR, the same text used as the prefix in
        // generateQDRDesc.
        m_qdrStepTitle = new JLabel(m_titleQDR);        

        // Pick direction strings based on sort type
        // (0 name, 1 hierarchy, 2 time, 3 attribute, 4 measure).
        if (m_step != null)
        {
            // This mapping of sort type to direction labels is repeated in getFieldDesc,
            // setSelectedSortTypeItem and ComboListener, and all four must agree. Any other type
            // leaves m_sortDirEditor unassigned here.
            switch (((ConditionSortStep)m_step).getSortType())
            {
                case 0:
                    m_sortDirEditor = new HyperLinkCombo(m_sortDirItemsAlpha);
                    break;
                case 1:
                case 3:
                case 4:
                    m_sortDirEditor = new HyperLinkCombo(m_sortDirItemsNum);
                    break;
                case 2:
                    m_sortDirEditor = new HyperLinkCombo(m_sortDirItemsTime);
                    break;
                default:
                    // nothing
            }
        }

        /* To monitor changes to the combos, add a listener to them.
         */
        ComboListener comboListener = new ComboListener();
        m_sortTypeEditor.addItemListener(comboListener);
        m_sortDirEditor.addItemListener(comboListener);

        registerControl(CRITERION_TYPE, m_sortTypeEditor);	
        registerControl(QDR_SPEC, m_qdrEditPnl);
        registerControl(SORT_DIRECTION, m_sortDirEditor);
    }

    /**
     * Updates the controls associated with this StepView to reflect the current
     * state of the sort condition represented by this step.
     */
    protected void updateControls()
    {
        super.updateControls();

        ConditionSortStep cstep = (ConditionSortStep)m_step;
        String strSortDir;

        /* Before updating the controls, be sure that their choices contain
         * the current selected item.  This is because elements such as the
         * available measures or attributes may have changed since the
         * editor was created.
         */
        updateSortTypeEditorItems();

        // Get field descriptions.
        strSortDir = getFieldDesc(ConditionSortStepView.SORT_DIRECTION,cstep);
        
        // Update the controls.
        int sortDir = cstep.getSortDirection();
        m_sortDirEditor.setSelectedItem(strSortDir);
        updateFieldDesc(ConditionSortStepView.SORT_DIRECTION, strSortDir);
        
        // update the step icon (0 ascending, 1 descending)
        if (sortDir == 0)
        {
            setIcon( m_ascIcon );
        }
        else if (sortDir == 1)
        {
            setIcon(m_descIcon);
        }
        
        // Enable / Disable qualifier controls.
        updateQDREnabled();
    }

    /**
     * The short descriptive string printed in the Step Edit dialog box.
     * @return Short descriptive string.
     */
    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introCondSortDlg");
    }
    
    protected void updateStepEditDlg()
    {
        super.updateStepEditDlg();
        m_stepEditDlg.setTitle(m_strEditDlgTitle);
        // The step separator is hidden after the superclass update.
        m_stepEditDlg.hideStepSeparator();
    }
    
    /**
     * Add the step criteria controls to the Step Edit dialog.
     */
    protected void addConditionControlsToDlg()
    {
        Enumeration e = m_vShortStepControls.elements();

        while (e.hasMoreElements())
        {
            JComponent control = (JComponent)e.nextElement();
            m_stepEditDlg.addControl(control,null);

            // add qualifier list box with label
            if  ( control.equals( m_sortTypeEditor ))
            {
                if ( m_queryBuilder.isQualifierVisible() )
                {
                    // Three rows and no horizontal scroll bar keep the list compact. Long entries
                    // are cut off rather than scrolled.
                    m_qdrDisplayList.setVisibleRowCount( 3 );
                    JScrollPane scroller = new JScrollPane( m_qdrDisplayList );
                    scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
                    scroller.setAlignmentY( Component.TOP_ALIGNMENT );
                    associateLabel( scroller, m_titleQDR );
                    m_stepEditDlg.addControl( scroller, m_qualifyDlgBtn );
                }
            }
        }
    }

    /**
     * When the QDR is edited in the simple step edit dialog, it is rendered
     * differently than in the long description dialog.
     */
    protected void updateStepQDRPnl()
    {
        int numQDReditors = m_qdrControls.size();
        m_qdrStepPnl.removeAll();
        JPanel parent = (JPanel)m_qdrStepPnl.getParent();

        if (numQDReditors > 0)
        {
            // The title is added only when there are qualifier editors. Editors are separated by
            // ", " with none after the last. For example, three editors give title, e1, ", ", e2,
            // ", ", e3.
            m_qdrStepPnl.add(m_qdrStepTitle);
            for (int i = 0; i < numQDReditors; i++)
            {
                HyperLinkCombo qdrEditor 
                    = (HyperLinkCombo) m_qdrControls.elementAt(i);

                qdrEditor.setHyperLink(true);
                m_qdrStepPnl.add(qdrEditor);
                
                // Add ',' after editor unless last item
                if (i < numQDReditors - 1)
                {
                    m_qdrStepPnl.add(new JLabel(", "));
                }
            }
            // A 3-pixel right border separates the qualifier panel from what follows, but only
            // when it has content.
            parent.setBorder( new EmptyBorder(0,0,0,3));
        }
        else
        {
            parent.setBorder( new EmptyBorder(0,0,0,0));
        }

        m_qdrStepPnl.revalidate();

    }

    /**
     * Returns the string used to describe the order for a sort condition step.
     * @return String used to describe how the condition filters members
     *         from a dimension.
     */
    protected String getConditionOrder()
    {
        return m_strSortOrder;
    }

    /**
     * Get the string used to describe the order for a sort condition step.
     * @return String used to describe how the condition filters members
     *         from a dimension.
     */
    protected String getLongStepOrder()
    {
        return m_longSortOrder;
    }

    /**
     * This method returns a string to describe a field specified in the step.
     * @param fieldName   A string describing the field name.
     * @param step        The step object to query for the field value.
     * @return            The field value as a string.
     */
    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        String strSortDir;
        ConditionSortStep cstep = (ConditionSortStep)step;

        if (fieldName.equals(CRITERION_TYPE))
        {
            int sortType = cstep.getSortType();
            if (sortType == 0)
            {
                fieldDesc = getDimNameOption(cstep);
            }
            else if (sortType == 1)
            {
                fieldDesc = m_formatByHierarchy;
            }
            else if (sortType == 2)
            {
                fieldDesc = m_strTimeSequence;
            }
            else if (sortType == 4)
            {
                fieldDesc = getMeasureName(cstep);
            }
            else if (sortType == 3)
            {
                fieldDesc = getAttributeName(cstep);
            }
        }
        else if (fieldName.equals(SORT_DIRECTION))
        {
            int sortDir = cstep.getSortDirection();
            // Before initConditionControls has built the direction combo, the label comes from the
            // static arrays for the step's sort type. The direction value is the array index. For
            // example, sort type 0 with direction 1 yields m_strZA. A direction past the array's
            // end yields null.
            if (m_sortDirEditor == null)
            {
                switch (cstep.getSortType())
                {
                    case 0:
                        strSortDir = (sortDir < m_sortDirItemsAlpha.length) ?
                            m_sortDirItemsAlpha[sortDir] : (String)null;
                        break;
                    case 1:
                    case 3:
                    case 4:
                        strSortDir = (sortDir < m_sortDirItemsNum.length) ?
                            m_sortDirItemsNum[sortDir] : (String)null;
                        break;
                    case 2:
                        strSortDir = (sortDir < m_sortDirItemsTime.length) ?
                            m_sortDirItemsTime[sortDir] : (String)null;
                        break;
                    default:
                        strSortDir = null;
                }
                fieldDesc = strSortDir;
            }
            else
            {
                // Once the combo exists, its current items supply the label, so they must already
                // match the step's sort type. updateControls ensures this by calling
                // updateSortTypeEditorItems first.
                fieldDesc = m_sortDirEditor != null &&
                        sortDir < m_sortDirEditor.getItemCount() ?
                            (String)m_sortDirEditor.getItemAt(sortDir) : null;
            }
        }
        else if (fieldName.equals(QDR_SPEC))
        {
            OlapQDR qdr = cstep.getQDR();
            if (qdr != null)
            {
                fieldDesc = generateQDRDesc(cstep);
            }
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    /**
     * Generate the description for the QDR, based on the supplied
     * step and sets the appropriate qdr field description.
     * @return      QDR description
     *
     */
    public String generateQDRDesc( ConditionStep step )
    {
        String qdrDesc = super.generateQDRDesc( step.getDimension(), step.getQDR() );
        // The title is prepended only to a non-empty description. For example, a description "X"
        // becomes a space, then m_titleQDR, then "X". Storing the field description and
        // regenerating the step description make this method update the view, not just return a
        // string.
        if ( qdrDesc != null && !qdrDesc.equals("") )
            qdrDesc = " " + m_titleQDR + qdrDesc;
        updateFieldDesc(QDR_SPEC,qdrDesc);
        generateDesc();
        return qdrDesc;
    }

    /** Method to get the icon for a step.
     * @param step - Step object for which to return the icon.
     * @return Returns the appropriate icon for the step.
     */
    public Icon getIcon( Step step )
    {
        ImageIcon icon = null;
        int direction = ((ConditionSortStep)step).getSortDirection();
        // This uses the same direction-to-icon mapping as updateControls, and returns null for any
        // value other than 0 or 1.
        if (direction == 0)
        {   	
            icon = m_ascIcon;
        }
        else if (direction == 1)
        {
            icon = m_descIcon;
        }
        return icon;
    }
    
    /**
     * With the Metadata Manager object representing the dimension, 
     * get the name of the dimension and return the appropriate sort
     * string option.
     *
     * @param cstep ConditionSortStep object from which to retrieve the
     *                dimension name.
     * @return The sort string representatin of the option.
     */
    private String getDimNameOption(ConditionSortStep cstep)
    { 
        String dimID = cstep.getDimension();
        try
        {
            MDDimension dimObj 
                = m_metadataManager.getDimensionByUniqueID(dimID);
            // If the dimension is not found, its ID is used as the name, so the format still
            // produces text.
            String dimName = dimID;
            if (dimObj != null)
            {
                dimName = dimObj.toString(
                    m_queryBuilder.getDisplayLabelType());
            }

            String dimNameDesc 
                = m_formatByName.format(new String[] {dimName});
            return dimNameDesc;
        }
        catch (MetadataManagerException mme)
        {
            m_queryBuilder.getErrorHandler().error(mme, 
                                                   this.getClass().getName(),
                                                   "getDimNameOption");
            // On a metadata error, the error is reported and null is returned. This leaves the
            // name option and the sort-by-name item null.
            return null;
        }
    }

    /**
     * Get the name of the current sort measure based on the ID
     * returned from the sort step.
     * @param cstep ConditionSortStep object for which the measure
     *              name is retrieved.
     * @return The name of the measure used for sorting.
     */
    private String getMeasureName(ConditionSortStep cstep)
    { 
        String measureID = cstep.getSortObject();
        // The measure ID is the fallback name, both when no measure is found and after an error is
        // reported.
        String measureName = measureID;
        try
        {
            MDMeasure measure = 
                m_metadataManager.getMeasureByUniqueID(measureID);
            if (measure != null)
            {
                measureName = measure.toString(
                    m_queryBuilder.getDisplayLabelType());
            }
        }
        catch (MetadataManagerException mme)
        {
            m_queryBuilder.getErrorHandler().error(mme, 
                                                   this.getClass().getName(),
                                                   "getMeasureName");
        }
        
        return measureName;
    }

    /**
     * Get the name of the current sort attribute based on the ID
     * returned from the sort step.
     * @param cstep ConditionSortStep object for which the attribute
     *              name is retrieved.
     * @return The name of the attribute used for sorting.
     */
    private String getAttributeName(ConditionSortStep cstep)
    { 
        String attributeID = cstep.getSortObject();
        // The attribute ID is the fallback name, both when no attribute is found and after an
        // error is reported.
        String attributeName = attributeID;
        try
        {
            MDAttribute attribute = 
                m_metadataManager.getAttributeByUniqueID(attributeID);
            if (attribute != null)
            {
                attributeName = attribute.toString(
                    m_queryBuilder.getDisplayLabelType());
            }
        }
        catch (MetadataManagerException mme)
        {
            m_queryBuilder.getErrorHandler().error(mme, 
                                                   this.getClass().getName(),
                                                   "getAttributeName");
        }
        
        return attributeName;
    }

    /**
     * Update the items to be displayed in the sort type editor control
     * for the view and property sheet.  The selection in the control
     * will get reset as well.
     */
    private void updateSortTypeEditorItems()
    {
        if (m_step != null && 
           (m_step instanceof ConditionSortStep))
        {
            ConditionSortStep cstep = (ConditionSortStep)m_step;

            // Get the dimension name for the current dimension.
            m_strSortByName = getDimNameOption(cstep);

            // Update the available measures and attributes.
            updateMeasures();
            updateAttributes();

            /* Set the items and selected item for the editor.
             */
            setSortTypeEditorItems();
            setSelectedSortTypeItem();
        }
    }

    /**
     * Update the selected item for the sort type editor.
     * Also update the sort direction items based on the
     * sort type selected.
     */
    private void setSelectedSortTypeItem()
    {
        ConditionSortStep cstep = (ConditionSortStep)m_step;
        int sortType = cstep.getSortType();
        String sortObjID = cstep.getSortObject();

        if (sortType == 0)
        {
            m_sortTypeEditor.setSelectedItemSilently(m_strSortByName);
            m_sortDirEditor.setItems(m_sortDirItemsAlpha);
            updateFieldDesc(CRITERION_TYPE, m_strSortByName);
        }
        else if (sortType == 1)
        {
            m_sortTypeEditor.setSelectedItemSilently(m_formatByHierarchy);
            m_sortDirEditor.setItems(m_sortDirItemsNum);
            updateFieldDesc(CRITERION_TYPE, m_formatByHierarchy);
        }
        else if (sortType == 2)
        {
            m_sortTypeEditor.setSelectedItemSilently(m_strTimeSequence);
            m_sortDirEditor.setItems(m_sortDirItemsTime);
            updateFieldDesc(CRITERION_TYPE, m_strTimeSequence);
        }
        else if (sortType == 4)
        {
            /* Try to get the sort object to use for the current
             * selected item.
             */
            MDMeasure curMeasure = null;
            try
            {
                curMeasure = m_metadataManager.getMeasureByUniqueID(sortObjID);
            }
            catch (MetadataManagerException mme)
            {
                m_queryBuilder.getErrorHandler().error(mme, 
                    this.getClass().getName(), "setSelectedSortTypeItem");
            }

            /* If the measure was not in the vector of options, add
             * it so it can be displayed.
             */
            if (curMeasure != null && !m_vMeasures.contains(curMeasure))
            {
                m_vMeasures.insertElementAt(curMeasure,0);
                setSortTypeEditorItems();
            }

            if (curMeasure != null)
            {
                m_sortTypeEditor.setSelectedItem(curMeasure);
                m_sortDirEditor.setItems(m_sortDirItemsNum);
                updateFieldDesc(CRITERION_TYPE,
                    curMeasure.toString(m_queryBuilder.getDisplayLabelType()));
            }
        }
        else if (sortType == 3)
        {
            /* Try to get the sort object to use for the current
             * selected item.
             */
            try
            {
                MDAttribute curAttribute = 
                    m_metadataManager.getAttributeByUniqueID(sortObjID);

                /* If the attribute was not in the vector of options, add
                 * it so it can be displayed.
                 */
                if (curAttribute != null && !m_vAttributes.contains(curAttribute))
                {
                    // As with measures, an attribute outside the dimension's list is put first and
                    // the items are rebuilt so it can be selected.
                    m_vAttributes.insertElementAt(curAttribute,0);
                    setSortTypeEditorItems();
                }

                if (curAttribute != null)
                {
                    m_sortTypeEditor.setSelectedItem(curAttribute);
                    m_sortDirEditor.setItems(m_sortDirItemsNum);
                    updateFieldDesc(CRITERION_TYPE,
                        curAttribute.toString(m_queryBuilder.getDisplayLabelType()));
                }
            }
            catch (MetadataManagerException mme)
            {
                m_queryBuilder.getErrorHandler().error(mme, 
                    this.getClass().getName(), "setSelectedSortTypeItem");
            }
        }

        // Set the sort direction selection.
        m_sortDirEditor.setSelectedIndex(cstep.getSortDirection());
    }

    /**
     * Update the items for the sort type editor.
     */
    private void setSortTypeEditorItems()
    {
        // The items are built in this order: name, then time sequence (only for a time dimension),
        // then measures followed by More and Qualify, then attributes. A "|" entry goes before
        // each group after the first. For example, a time dimension with two measures and one
        // attribute gives name, |, time, |, m1, m2, More, Qualify, |, a1.
        Vector sortTypeItems = new Vector();

        // Add sort by name or alpha order.
        sortTypeItems.addElement(m_strSortByName);

        /* If the dimension is a time dimension, add sorting by
         * time sequence option.
         */
        try
        {
            MDDimension dimension = m_metadataManager.getDimensionByUniqueID(m_step.getDimension());
            if (dimension != null && dimension.isTimeDimension())
            {
                sortTypeItems.addElement("|");
                sortTypeItems.addElement(m_strTimeSequence);
            }
        }
        catch (MetadataManagerException mme)
        {
            m_queryBuilder.getErrorHandler().error(mme, 
                this.getClass().getName(), "setSortTypeEditorItems");
        }

        // If there are measures available for sorting, add those options.
        int measNum = m_vMeasures.size();
        if (measNum > 0)
        {
            sortTypeItems.addElement("|");
            for (int i = 0; i < measNum; i++)
            {
                sortTypeItems.addElement(m_vMeasures.elementAt(i));
            }
            
            // More and Qualify are offered only when at least one measure is listed.
            sortTypeItems.addElement(m_strMore);
            sortTypeItems.addElement(StringUtils.stripMnemonic(m_strQualify));
        }

        // If there are attributes, add those options.
        int attrNum = m_vAttributes.size();
        if (attrNum > 0)
        {
            sortTypeItems.addElement("|");
            for (int i = 0; i < attrNum; i++)
            {
                sortTypeItems.addElement(m_vAttributes.elementAt(i));
            }
        }

        // Set items for the HyperLinkCombo.
        m_sortTypeEditor.setItems(sortTypeItems);
    }

    /**
     * Update the vector of measures used for showing the
     * sort by measure option.
     */
    private void updateMeasures()
    {
        Vector measureValues = null;

        // Reset the vector containing the measures.
        m_vMeasures = new Vector();

        // Get the members of the measure dimension.
        measureValues = 
            m_queryBuilder.getSelectedQueryAccess().getValues(
                m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
                    getMeasureDimension("dimName"), 
                10, m_queryBuilder.getMetadataManager(),
                m_queryBuilder.getDisplayMemberLabelType());

        if (measureValues == null)
        {
            return;
        }

        // For each measure, look up the metadata manager measure object.
        for (int i = 0; i < measureValues.size(); i++)
        {
            DimensionMember measureDimValue = 
                (DimensionMember)measureValues.elementAt(i);
            String measureID = measureDimValue.getDimMemberID();
            try
            {
                MDMeasure measure = 
                    m_metadataManager.getMeasureByUniqueID(measureID);
                // Members with no matching metadata measure are skipped. An error on one member is
                // reported, and the loop continues with the rest.
                if (measure != null)
                {
                    m_vMeasures.addElement(measure);
                }
            }
            catch (MetadataManagerException mme)
            {
                m_queryBuilder.getErrorHandler().error(mme, getClass().getName(),
                    "updateMeasures");
            }
        }
    }

    /**
     * Update the vector of attributes available for sorting.
     */
    private void updateAttributes()
    {
        // The list stays empty if there is no step or no dimension, if the dimension has no
        // attributes, or after a reported metadata error.
        m_vAttributes = new Vector();

        // Get the attributes from the dimension object.
        if (m_step != null)
        {
            try
            {
                MDDimension dim = m_metadataManager.getDimensionByUniqueID(m_step.getDimension());
                if (dim != null)
                {
                    MDAttribute[] attributes = dim.getAttributes();
                    if (attributes != null)
                    {
                        for (int i = 0; i < attributes.length; i++)
                        {
                            m_vAttributes.addElement(attributes[i]);
                        }
                    }
                }
            }
            catch (MetadataManagerException mme)
            {
                m_queryBuilder.getErrorHandler().error(mme, 
                    this.getClass().getName(), "updateAttributes");
            }
        }
    }


    /**
     * Update the QDR information based on the new sort object
     * specified.
     */
    private void sortObjectChanged(boolean inDialog)
    {
        ConditionSortStep cstep = (ConditionSortStep)m_step;

        String sortObject = cstep.getSortObject();
        OlapQDR newQDR = null;
        OlapQDR newDispQDR = null;
        OlapQDR oldQDR = m_step.getQDR();
        OlapQDR oldDispQDR = m_step.getDispQDR();

        // Attributes (sort type 3) have no QDR.
        if (sortObject != null && cstep.getSortType() != 3)
        {
            // Two QDRs are kept. One is built with the "dimName" argument and stored as the step's
            // QDR. The other is built with the display member label type and stored as the display
            // QDR.
            newQDR = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
                getQDR(sortObject, null,"dimName");
            
            newDispQDR = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
                getQDR(sortObject, null,m_queryBuilder.getDisplayMemberLabelType());
        }

        /* Set QDR information, using the old QDR information for
         * dimension members that are valid.
         */
        cstep.setQDR(QueryBuilderUtils.keepOldDimensionMembers(oldQDR,newQDR));
        cstep.setDispQDR(QueryBuilderUtils.keepOldDimensionMembers(oldDispQDR,newDispQDR));
        // This refreshes the QDR field description and the whole step description before the
        // qualifier controls are rebuilt.
        generateQDRDesc(cstep);

        // Reset the QDR control list.
        updateQDRControls();
    }

    /**
     * Add controls to the Step Edit dialog.
     */
    protected void addControlsToDlg()
    {
        m_stepEditDlg.addStepSeparator();
        addConditionControlsToDlg();

        // add qualifier controls only if allowed to view
        if ( m_queryBuilder.isQualifierVisible() )
            updateQDRControls();
    }

    /**
     * Enable / Disable qualifier controls depending on sort object selection.
     */
    private void updateQDREnabled()
    {
        boolean         blnEnabled      = false;
        
        // Enable / disable QDRs depending upon whether the sort object is a measure (sort type 4).
        if (m_step != null && (m_step instanceof ConditionSortStep))
            blnEnabled = ((ConditionSortStep)m_step).getSortType() == 4;

        if ( m_sortTypeEditor != null )
        {
            if ( blnEnabled )
                m_sortTypeEditor.enableItem( StringUtils.stripMnemonic(m_strQualify) );
            else
                m_sortTypeEditor.disableItem( StringUtils.stripMnemonic(m_strQualify) );
        }   
        
        if ( m_qdrLabel != null )
            m_qdrLabel.setEnabled( blnEnabled );

        if ( m_qdrDisplayList != null )
            m_qdrDisplayList.setEnabled( blnEnabled );

        if ( m_qualifyDlgBtn != null )
            m_qualifyDlgBtn.setEnabled( blnEnabled );
    }
    
    /**
     * Handle the case of the MDObject editor not containing the
     * MDObject control.  This method will add the object
     * to the editor and select it.
     */
    protected void updateSortTypeEditorSelection()
    {
        if (m_step != null && (m_step instanceof ConditionSortStep))
        {
            ConditionSortStep conditionSortStep = (ConditionSortStep)m_step;
            String measureID = conditionSortStep.getSortObject();
            if (measureID !=  null)
            {
                try
                {
                    MDMeasure measureObj = 
                        m_metadataManager.getMeasureByUniqueID(measureID);

                    // The measure is inserted only when the editor lacks it, and it is then
                    // selected whether or not it was inserted.
                    if (!QueryBuilderUtils.contains(m_sortTypeEditor, measureObj))
                    {
                        m_sortTypeEditor.insertItemAt(measureObj, 
                            QueryBuilderUtils.lastIndexOf(m_sortTypeEditor, measureObj)+1);
                    }

                    m_sortTypeEditor.setSelectedItem(measureObj);
                }
                catch (MetadataManagerException mme)
                {
                    m_queryBuilder.getErrorHandler().error(mme, 
                        this.getClass().getName(),"updateSortTypeEditorSelection");
                }
            }
        }
    }

    /**
     * This class listens for item selection changes in the HyperLinkCombo
     * controls.
     */
    private class ComboListener implements ItemListener
    {

        /**
         * This method is called when a selection changes in one of the
         * HyperLinkCombo's listened to by the panel. Updates the
         * step according to choice the user made in the display.
         * @param e ItemEvent object describing the selection event.
         */
        public void itemStateChanged(ItemEvent e)
        {
           
            /* The item state was selected. */
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
                Object newItem = e.getItem();
                String newText = newItem.toString();

                /* Get the selected index in the editor. */
                int index = editor.getSelectedIndex();

                // The step is assumed to be a ConditionSortStep, because only this view registers
                // this listener.
                ConditionSortStep cstep = (ConditionSortStep)m_step;

                /* For the item listener of the sort editor, check
                 * which item was selected, and update the step accordingly.
                 */
                if (editor.equals(m_sortTypeEditor))
                {
                    // The sort type.
                    int sortType = -1;

                    // If the object selected was a string.
                    if (newItem instanceof String)
                    {
                        // If sort by name option.
                        if (newItem.equals(m_strSortByName))
                        {
                            sortType = 0;
                            m_sortDirEditor.setItems(m_sortDirItemsAlpha);
                        }
                        /* If sort by hierarchy position option.
                         */
                        else if (newItem.equals(m_formatByHierarchy))
                        {
                            sortType = 1;
                            m_sortDirEditor.setItems(m_sortDirItemsNum);
                        }
                        /* If sort by time sequence option.
                         */
                        else if (newItem.equals(m_strTimeSequence))
                        {
                            sortType = 2;
                            m_sortDirEditor.setItems(m_sortDirItemsTime);
                        }
                        /* If More button is selected,
                         * display the measure browser.
                         */
                        else if (newItem.equals(m_strMore))
                        {
                            // More and Qualify are actions rather than sort types. The editor is
                            // restored and the method returns early. The step's sort type is left
                            // as it was, and the trailing generateDesc is skipped.
                            editor.restore();

                            // Create the editing dialog.
                            MeasureListDialog dlg = new MeasureListDialog(
                                m_queryBuilder.getMetadataManager(), editor,
                                new MeasureDimensionedByFilter(
                                m_step.getDimension()));

                            // Set the help provider and locale.
                            dlg.setLocale(m_queryBuilder.getLocale());
                            dlg.setHelpProvider(
                                m_queryBuilder.getHelpProvider());

                            // Set the editing in the tree to single selection.
                            dlg.getMeasureListPanel().getTree().
                                getSelectionModel().setSelectionMode(
                                TreeSelectionModel.SINGLE_TREE_SELECTION);

                            // Set the display label type for the measure tree.
                            dlg.getMeasureListPanel().setDisplayLabelType(
                                m_queryBuilder.getDisplayLabelType());

                            // If the dialog was accepted, use the selected measure.
                            int retcode = dlg.display();
                            // A return code of 0 means the dialog was accepted. Only then is the
                            // chosen measure stored. If no measure is selected, the existing sort
                            // object is kept.
                            if (retcode == 0)
                            {
                                String measureID = dlg.getSelectedMeasure();
                                
                                if (measureID != null)
                                {
                                    cstep.setSortObject(measureID);
                                }

                                // Handle the case of a measure selected by
                                // the Browse dialog.
                                updateSortTypeEditorSelection();
                            }
                            return;
                        }                        
                        /* If the QDR is selected,
                         * bring up the QDR edit dlg, but only if
                         * sorting by measure.
                         */
                        else if (newItem.equals(StringUtils.stripMnemonic(m_strQualify)))
                        {
                            editor.restore();

                            // Qualifiers apply only when sorting by measure. For any other type,
                            // choosing Qualify does nothing after the restore.
                            if (cstep.getSortType() == 4)
                            {
                                editQDR();
                            }
                            return;
                        }

                        // Sorting by name, hierarchy or time uses no sort object, so any previous
                        // measure or attribute ID is cleared.
                        cstep.setSortObject(null);
                    }
                    else if (newItem instanceof MDMeasure)
                    {
                        MDMeasure measure = (MDMeasure)newItem;
                        sortType= 4;
                        cstep.setSortObject(measure.getUniqueID());
                        m_sortDirEditor.setItems(m_sortDirItemsNum);
                    }
                    else if (newItem instanceof MDAttribute)
                    {
                        MDAttribute attribute = (MDAttribute)newItem;
                        sortType = 3;
                        cstep.setSortObject(attribute.getUniqueID());
                        m_sortDirEditor.setItems(m_sortDirItemsNum);
                    }
                    
                    // Update the type of sort used.
                    try
                    {
                        cstep.setSortType(sortType);
                    }
                    catch (InvalidStepArgException ex)
                    {
                        m_queryBuilder.getErrorHandler().error(ex, 
                            this.getClass().getName(), "itemStateChanged");
                    }

                    // Find out whether the editor is in a hyperlink or dialog..
                    boolean inDialog = !editor.isHyperLink();

                    // The direction items may have just been replaced, so the step's direction
                    // index is selected again in the new list.
                    m_sortDirEditor.setSelectedIndex(cstep.getSortDirection());

                    // Update the QDR for the new sort object.
                    sortObjectChanged(inDialog);

                    // newText is the selected item's toString(). For measures and attributes, this
                    // differs from the label-type string used in setSelectedSortTypeItem.
                    updateFieldDesc(CRITERION_TYPE, newText);
                    
                    // Update QDR enabled/disabled status.
                    updateQDREnabled();
                }
                /* For the sort directon editor, update
                 * the step.
                 */
                else if (editor.equals(m_sortDirEditor))
                {
                    try
                    {
                        // The selected index is stored as the direction, which is why the
                        // direction arrays must stay in 0 = ascending-like, 1 = descending-like
                        // order.
                        cstep.setSortDirection(index);
                    }
                    catch (InvalidStepArgException ex)
                    {
                        m_queryBuilder.getErrorHandler().error(ex, 
                            this.getClass().getName(), "itemStateChanged");
                    }
                    
                    if ( index == 0 )
                    {
                        setIcon( m_ascIcon );
                    }
                    else if ( index == 1 )
                    {
                        setIcon(m_descIcon);
                    }
                    updateFieldDesc(SORT_DIRECTION, newText);
                }

                // Refresh the step if not in a dialog.
                if (editor.isHyperLink())
                {
                    generateDesc();
                }
            }
        }
    }

}
