package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderRuntimeException;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DimensionComboModel;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.QualifyQdrPanel;
import oracle.dss.datautil.gui.panel.TimePanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipIndexStep;

/**
 * This class is a view for a RelationshipIndexStep object.
 *
 */
public class RelationshipIndexStepView extends DefaultCalcStepView implements StepView {
    /**
     * Identifies the measure operand.
     */
    protected BuilderCombo m_cboMeasure = null;
    /**
     * Identifies the base time member operand.
     */
    protected BuilderCombo m_cboBaseTimeMember = null;
    /**
     * Identifies the combo listener.
     */
    protected ComboListener m_cboListener = new ComboListener();
    /**
     * Label for the measure drop down list.
     */
    protected JLabel m_lblMeasure = null;
    /**
     * Label for the base time member drop down list.
     */
    protected JLabel m_lblBaseTimeMember = null;
    /**
     * Identifies the qualify qdr panel title.
     */
    protected JLabel m_lblQualifyQdrTitle = new JLabel(" ", SwingConstants.LEFT);
    /**
     * Formatted in fireMeasureUpdate with a single argument, the measure's display label.
     */
    protected MessageFormat m_baseDimMemberFormat = new MessageFormat(CalcBuilder.getIntlString("indexBaseDimMemberTitle"));
    /**
     * Identifies the qualify qdr panel.
     */
    protected QualifyQdrPanel m_dimensionMemberPanel = null;
    /**
     * Identifies the multi measure button.
     */
    protected StandardButton m_btnMultiMeasure = null;

    // Lazily resolved class objects used as CalcValue types.
    static Class olapQdrClass;
    /**
     * Static and shared by all instances. Filled on first use through classForName and compared by
     * reference against CalcValue.getType().
     */
    static Class stringClass;

    /**
     * Update the data in the panel.
     * If bUpdateUI is true, the data is transferred from the metadata collection to the GUI.
     * If bUpdateUI is false, the data is transferred from the GUI to the metadata collection.
     *
     * @param bUpdateUI transfer direction
     * @return true if update succeeds, false otherwise
     */
    public boolean updateData(boolean bUpdateUI) {
        // In the UI direction only the measure is read from the step. fireOperandUpdate(CalcStep.OPERAND_MEASURE) then
        // rebuilds the time member list and the QDR panel from that measure, so they must follow
        // it. In the step direction the three operands are written in order: measure, base time
        // member, base dimension QDR.
        boolean bRetVal = false;

        bRetVal = updateOperand(CalcStep.OPERAND_MEASURE, bUpdateUI);
        if (!bRetVal) {
            return(bRetVal);
        }

        if (bUpdateUI) {
            try {
                fireOperandUpdate(CalcStep.OPERAND_MEASURE);
            } catch (Exception e) {
                throw(new CalcBuilderRuntimeException("BIB-15014", e));
            }
        }
        else {
            // Reached only when writing GUI values into the step.
            bRetVal = updateOperand(CalcStep.OPERAND_TIME_DIMMEMBER, bUpdateUI);
            if (!bRetVal) {
                return(bRetVal);
            }

            bRetVal = updateQDROperands(bUpdateUI);
        }

        return(bRetVal);
    }

    /**
     * Performs the task required after selecting an operand from the drop down list.
     *
     * @param nOperandType operand type
     * @return true if operation succeeds, false otherwise
     */
    protected boolean fireOperandUpdate(int nOperandType)
        throws MetadataManagerException, DataUtilException
    {
        boolean bRetVal = false;
        boolean bResetCursor = false;
        BuilderDialog builderDialog = null;
        CalcBuilderContext builderContext = null;
        Component builderParent = null;
        Cursor waitCursor = null;

        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }

        builderDialog = CalcBuilderUtils.toBuilderDialog(builderContext);
        if (builderDialog != null) {
            builderParent = builderDialog.getComponent();
        }

        waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        // Predefined cursors are shared instances, so comparing references finds a wait cursor
        // that is already set. In that case this call leaves the cursor alone, so a nested call
        // does not restore the default cursor early.
        if (builderParent != null && builderParent.getCursor() != waitCursor) {
            builderParent.setCursor(waitCursor);
            bResetCursor = true;
        }
        
        // Initialize the operand data.
        if (CalcStep.OPERAND_MEASURE == nOperandType) {
            // must be handled different!
            bRetVal = fireMeasureUpdate();
        }
        else {
            bRetVal = true;
        }

        // Cleanup GUI up line components.
        if (builderParent != null && bResetCursor) {
            builderParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return(bRetVal);
    }

    protected JPanel getQualifyQdrPanel(JLabel jLabelDimensionMember, QualifyQdrPanel qualifyQdrPanel)
        throws MetadataManagerException
    {
        JPanel panelDimensionMember = null;
        JPanel panelQualifyQdr = null;
        
        panelDimensionMember = new JPanel();
        panelDimensionMember.setLayout(new BoxLayout(panelDimensionMember, BoxLayout.Y_AXIS));

        jLabelDimensionMember.setAlignmentX(Component.LEFT_ALIGNMENT);
        panelQualifyQdr = getQualifyQdrPanel(qualifyQdrPanel);
        if (panelQualifyQdr != null) {
            panelQualifyQdr.setAlignmentX(Component.LEFT_ALIGNMENT);
        }

        if (jLabelDimensionMember != null) {
            panelDimensionMember.add(jLabelDimensionMember);
        }
        panelDimensionMember.add(Box.createRigidArea(new Dimension(0, 1)));
        if (panelQualifyQdr != null) {
            panelDimensionMember.add(panelQualifyQdr);
        }

        return(panelDimensionMember);
    }

    protected JPanel getQualifyQdrPanel(QualifyQdrPanel qualifyQdrPanel)
        throws MetadataManagerException
    {
        JPanel panelQualifyQdrContainer = null;

        panelQualifyQdrContainer = new JPanel();
        panelQualifyQdrContainer.setLayout(new BoxLayout(panelQualifyQdrContainer, BoxLayout.X_AXIS));
        // Contents that cannot be initialized give a null container, and getDimensionPanel then
        // returns null as well.
        if (!qualifyQdrPanel.initializeContents()) {
            return(null);
        }

        panelQualifyQdrContainer.add(Box.createRigidArea(new Dimension(4, 0)));
        if (qualifyQdrPanel != null) {
            panelQualifyQdrContainer.add(qualifyQdrPanel);
        }

        return(panelQualifyQdrContainer);
    }

    protected QualifyQdrPanel getQualifyQdrPanel(CalcBuilderContext builderContext, Component componentParent) {
        QualifyQdrPanel qualifyQdrPanel = null;

        // Without a calc builder context no member panel is created and null is returned.
        if (builderContext != null) {
            qualifyQdrPanel = new QualifyQdrPanel();
            qualifyQdrPanel.setContext(builderContext.getMetadataManager(), builderContext.getQueryContext());
            qualifyQdrPanel.setBuilderContext(builderContext);
            qualifyQdrPanel.setDisplayLabelType(builderContext.getDisplayLabelType());
            qualifyQdrPanel.setContainer(componentParent);
            // The member panel is built with its QDR not allowed to vary.
            qualifyQdrPanel.setQDRvaries(false);
        }

        return(qualifyQdrPanel);
    }

    /**
     * Returns the index of the default entry by the operand type.
     *
     * @param nOperandType operand type
     * @return index of the default entry
     */
    protected int getDefaultSelectedIndex(int nOperandType) {
        // Both branches choose the first entry, so every operand type defaults to index 0.
        if (nOperandType == CalcStep.OPERAND_MEASURE) {
            // Select the first one by default
            return(0);
        }
        else {
            // Select the first one by default
            return(0);
        }
    }

    protected JPanel getMeasurePanel() {
        CalcBuilderContext builderContext = null;
        JPanel panelMeasure = null;
        StandardButton btnMultiMeasure = null;
        Dimension sizeParent = null;
        Dimension sizeObject = null;
        
        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(null);
        }

        sizeParent = builderContext.getSize();
        if (sizeParent == null) {
            sizeParent = getPreferredSize();
        }

        panelMeasure = new JPanel();
        panelMeasure.setLayout(new BoxLayout(panelMeasure, BoxLayout.X_AXIS));

        m_lblMeasure = DataUtils.getLabel(CalcBuilder.getIntlString("indexMeasure"), 2);
        m_lblMeasure.setAlignmentX(Component.CENTER_ALIGNMENT);
        
        // m_cboMeasure is created in initStepViewMembers, which must run before this method.
        m_cboMeasure.setAlignmentX(Component.CENTER_ALIGNMENT);
        if (sizeParent != null) {
            // The combo gets a fixed width of a quarter of the dialog, with minimum, maximum and
            // preferred sizes equal so BoxLayout cannot stretch it. For example, an 800-pixel-wide
            // parent gives a 200-pixel combo.
            m_cboMeasure.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboMeasure.getPreferredSize().height));
            m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
            m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
        }

        if (m_btnMultiMeasure != null) {
            m_btnMultiMeasure.setAlignmentY(Component.CENTER_ALIGNMENT);
            if (sizeParent != null) {
                // The multi-measure button gets the same fixed quarter width as the combo.
                m_btnMultiMeasure.setPreferredSize(new Dimension(sizeParent.width / 4, m_btnMultiMeasure.getPreferredSize().height));
                m_btnMultiMeasure.setMinimumSize(m_btnMultiMeasure.getPreferredSize());
                m_btnMultiMeasure.setMaximumSize(m_btnMultiMeasure.getPreferredSize());
            }
        }

        panelMeasure.add(m_lblMeasure);
        panelMeasure.add(Box.createRigidArea(new Dimension(4, 0)));
        panelMeasure.add(m_cboMeasure);
        if (m_btnMultiMeasure != null) {
            panelMeasure.add(Box.createRigidArea(new Dimension(24, 0)));
            panelMeasure.add(m_btnMultiMeasure);
        }

        DataUtils.setLabelFor(m_lblMeasure, m_cboMeasure);

        return(panelMeasure);
    }

    protected JPanel getBaseTimeMemberPanel()
        throws MetadataManagerException
    {
        JPanel panelTimeDimension = null;
        JPanel panelTimeDimensionMember = null;
        TimePanel panelTime = getDefaultTimePanel();
        setTimePanel(panelTime);

        String strMemberLabel = null;
        
        // The time dimension chooser is added only when there are several time dimensions, and the
        // member label text changes to match.
        if (hasMultipleTimeDimensions(null)) {
            panelTimeDimension = panelTime.getDimensionPanel(getBuilderContext(), CalcBuilder.getIntlString("indexTimeStartAtMany"));
            strMemberLabel = CalcBuilder.getIntlString("indexBaseDimMemberFor");
        }
        else {
            strMemberLabel = CalcBuilder.getIntlString("indexTimeStartAt");
        }
        panelTimeDimensionMember = panelTime.getDimensionMemberPanel(getBuilderContext(), strMemberLabel);
        if (panelTimeDimension != null) {
            panelTime.add(panelTimeDimension);
        }        
        panelTime.add(panelTimeDimensionMember);
        panelTime.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        panelTime.setAlignmentX(Component.LEFT_ALIGNMENT);

        return(panelTime);
    }

    protected JPanel getDimensionPanel()
        throws MetadataManagerException
    {
        JPanel panelDimensionMember = getQualifyQdrPanel(m_lblQualifyQdrTitle, m_dimensionMemberPanel);
        if (panelDimensionMember == null) {
            return(null);
        }
        // make sure that the label of the combo is set correctly
        m_lblQualifyQdrTitle.setLabelFor(panelDimensionMember);

        // Try to resize the panel so that we can get a vertical scrollbar
        Dimension dimensionPanelSize = new Dimension(
            panelDimensionMember.getPreferredSize().width*2, m_cboMeasure.getPreferredSize().height*10);
        panelDimensionMember.setMaximumSize(dimensionPanelSize);
        panelDimensionMember.setPreferredSize(dimensionPanelSize);

        return(panelDimensionMember);
    }
    
    protected void updateTimePanel() {
        TimePanel timePanel = getTimePanel();
        if(timePanel != null) {
            // Passes the selected measure ID, or null when nothing is selected, to the time panel.
            timePanel.setMeasureID(getSelectedItem(CalcStep.OPERAND_MEASURE));
        }
    }


    /**
     * Initializes the data specific to this StepView class.
     * Invoked by initialize.
     *
     * @return true if initialization succeeds, false otherwise
     */
    protected boolean initStepViewData() {
        boolean bRetVal = false;
        CalcStep calcStep = null;

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }
        if (!(calcStep instanceof RelationshipIndexStep)) {
            return(false);
        }

        // Only the measure is loaded here. The time member list and QDR panel are filled later
        // from the selected measure. Checked exceptions are rethrown unchecked because this method
        // cannot declare them.
        try {
            // Initialize the operand data.
            bRetVal = initOperand(CalcStep.OPERAND_MEASURE);
            if (!bRetVal) {
                return(bRetVal);
            }
            
            updateTimePanel();
        
        } catch (Exception e) {
            throw(new CalcBuilderRuntimeException("BIB-15016", e));
        }
        return(bRetVal);
    }

    /**
     * Initializes StepView class member objects.
     * Invoked by initialize.
     *
     * @return true if initialization succeeded, false otherwise
     */    
    protected boolean initStepViewMembers() {
        boolean bRetVal = false;
        BuilderDialog builderDialog = null;
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        Component builderParent = null;
        
        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }
        
        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }

        builderDialog = CalcBuilderUtils.toBuilderDialog(builderContext);
        if (builderDialog != null) {
            builderParent = builderDialog.getComponent();
        }

        // Call base class implementation to initialize basic data.
        bRetVal = super.initStepViewMembers();
        if (!bRetVal) {
            return(bRetVal);
        }

        // Components are created only once, so running initialization again does not add the
        // listener twice.
        if (m_cboMeasure == null) {
            // Create the combo box.
            m_cboMeasure = new BuilderCombo();
            m_cboMeasure.setEnabled(true);
            m_cboMeasure.setEditable(false);
            m_cboMeasure.setNonStickyItemCount(builderContext.getPopupItemCount());
            
            // Add the component listener(s).
            m_cboMeasure.addUserListener(m_cboListener);
        }
        if (m_cboBaseTimeMember == null) {
            // Create the combo box.
            m_cboBaseTimeMember = new BuilderCombo();
            m_cboBaseTimeMember.setEnabled(true);
            m_cboBaseTimeMember.setEditable(false);
            m_cboBaseTimeMember.setNonStickyItemCount(builderContext.getPopupItemCount());
            
            // Add the component listener(s).
            m_cboBaseTimeMember.addUserListener(m_cboListener);
        }

        // The multi-measure button exists only when the context asks for it. Layout code checks
        // for null before using it.
        if (m_btnMultiMeasure == null && builderContext.getMultiMeasureVisible()) {
            m_btnMultiMeasure = new StandardButton(CalcBuilder.getIntlString("btnMultiMeas"));
            m_btnMultiMeasure.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    selectMultiMeasure();
                }
            });
        }

        if (m_dimensionMemberPanel == null) {
            m_dimensionMemberPanel = getQualifyQdrPanel(builderContext, builderParent);
        }

        return(true);
    }

    /**
     * Lays out the UI objects of the panel.
     * Invoked by initialize.
     * This method adds the measure, base time member and dimension member panels.
     *
     * @return true if initialization succeeded, false otherwise
     */    
    protected boolean initStepViewUI() {
        boolean bRetVal = false;
        CalcStep calcStep = null;

        JPanel panelMeasure = null;
        JPanel panelBaseTimeMember = null;

        JPanel panelTime = null;
        JPanel panelDimensionMember = null;

        // local test variables
        Vector listLabels = null;
        JPanel panelTimeDimension = null;
        JPanel panelTimeDimensionMember = null;
        
        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }

        // Initialize superclass.
        bRetVal = super.initStepViewUI();
        if (!bRetVal) {
            return(bRetVal);
        }

        // Initialize the panel.
        setAlignmentX(Component.LEFT_ALIGNMENT);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
        // A null measure panel means there is no builder context, and layout stops with failure.
        panelMeasure = getMeasurePanel();
        if (panelMeasure == null) {
            return(false);
        }
        panelMeasure.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        panelMeasure.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        // Metadata errors during layout are rethrown unchecked because this method cannot declare
        // them.
        try {
            panelTime = getBaseTimeMemberPanel();

            panelDimensionMember = getDimensionPanel();
            panelDimensionMember.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
            panelDimensionMember.setAlignmentX(Component.LEFT_ALIGNMENT);
        } catch (MetadataManagerException mme) {
            throw(new CalcBuilderRuntimeException("BIB-15013", mme));
        }

        // Always visible.
        add(panelMeasure);
        add(panelTime);
        add(panelDimensionMember);

        // Update the alignment of the labels on the page.
        listLabels = new Vector();
        listLabels.addElement(m_lblMeasure);
        listLabels.addElement(m_lblBaseTimeMember);
        updateComponentWidth(listLabels);
        listLabels = null;

        return(true);
    }

    /**
     * Checks whether or not the passed in Measure is valid.
     *
     * @param nOperandType the operand type to which the members should belong
     * @param dimensionMember measure to be used in the determination
     * @return true if all members in the list are valid measures
     */
    protected boolean isMeasureValid(BuilderContext builderContext, int nOperandType, DimensionMember dimensionMember) {
        
        // Only a measure can be valid. It is kept as valid only if filterByTime leaves it in the
        // one-element list.
        if (nOperandType == CalcStep.OPERAND_MEASURE) {
            // the operand in question
            if (builderContext == null) {
                return(false);
            }
            if (dimensionMember == null) {
                return(false);
            }        
        
            Vector vMeasures = new Vector();
            vMeasures.addElement(dimensionMember);
 
            vMeasures = filterByTime(builderContext.getMetadataManager(), vMeasures);

 
            return(!vMeasures.isEmpty());
        }
        else {
            return(false);
        }
    }
    
    /**
     * Performs the task required after selecting an operand from the drop down list.
     *
     * @param event ActionEvent object
     */
    protected void processComboEvent(ActionEvent event)
        throws MetadataManagerException, DataUtilException
    {
        BuilderCombo operandCombo = null;
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        DimensionMember measureDim = null;
        DimensionMember resultDimMember = null;
        int nOperandType = -1;
        int nSelItemId = -1;
        int nIndex = -1;
        String strDimension = null;
        String selectedItem = null;
        
        // Do nothing while initializing.
        if (isInitializing()) {
            return;
        }

        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return;
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return;
        }

        // Retrieve the operand type associated with the source object.
        nOperandType = getOperandType(event.getSource());
        if (nOperandType == -1) {
            return;
        }

        // process the more hierarchy
        operandCombo = getOperandCombo(nOperandType);
        if (operandCombo == null) {
            return;
        }
        selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());
        // Only the "more" entry opens the member dialog. Any other selection skips straight to
        // fireOperandUpdate.
        if (selectedItem != null && selectedItem.equalsIgnoreCase("more")) {
            resultDimMember = null;
            if (nOperandType == CalcStep.OPERAND_MEASURE
                || nOperandType == CalcStep.OPERAND_TIME_DIMMEMBER) {

                // Determine the dimension to be used from the
                // operand type associated with the event.
                if (nOperandType == CalcStep.OPERAND_MEASURE) {

                    measureDim = DataUtils.getMeasureDimension(null, builderContext.getMetadataManager(), builderContext.getDisplayLabelType());
                    if (measureDim != null) {
                        strDimension = measureDim.getDimMemberID();
                    }
                }
                else if (nOperandType == CalcStep.OPERAND_TIME_DIMMEMBER){

                    Vector vTimeDimensions = getTimeDimensions(null);
                    
                    // The dialog for the time operand always browses the first time dimension
                    // returned.
                    strDimension = (String) vTimeDimensions.elementAt(0);
                }
            }
        }

        if (strDimension != null) {
            // Show the member list dialog.
            resultDimMember = Utils.showMemberListDialog(
                builderContext,
                strDimension,
                DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(), strDimension),
                null,
                builderContext.getDisplayLabelType(),
                null,
                null,
                this,
                null,
                null);

            // isMeasureValid returns true only for OPERAND_MEASURE with a member that survives
            // filterByTime. For any other operand type the combo falls back to index 0 below.
            boolean bIsMeasureValid = isMeasureValid(builderContext, nOperandType, resultDimMember);
            // perform a search here for the selected item and replace if no member found
            if (resultDimMember != null && bIsMeasureValid) {
                nIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2), resultDimMember.getDimMemberID());
                // A member chosen in the dialog that is not already listed is shown through the
                // combo's non-sticky item instead of being added to the fixed list.
                if (nIndex < 0) {
                    operandCombo.replaceNonStickyItem(resultDimMember, null);
                }
                else {
                    setInitializing(true);
                    operandCombo.setSelectedIndex(nIndex);
                    setInitializing(false);
                }
            }
            else {
                setInitializing(true);
                operandCombo.setSelectedIndex(0);
                setInitializing(false);
            }
            // Operand codes used throughout this class are OPERAND_MEASURE for the measure,
            // OPERAND_TIME_DIMMEMBER for the base time member and OPERAND_DIMMEMBER for the base
            // dimension member. A measure picked from the dialog clears the two members in the
            // step, so they are derived again for the new measure instead of keeping members that
            // belong to the old one.
            if (nOperandType == CalcStep.OPERAND_MEASURE) {
                // measure was updated
                // must update the dimension at this point
                // ugly, but let the updating function derive
                // the node from the dialog
                setOperandValue(calcStep, CalcStep.OPERAND_DIMMEMBER, null);
                setOperandValue(calcStep, CalcStep.OPERAND_TIME_DIMMEMBER, null);
            }
        }
        
        // Update the affected operands.
        fireOperandUpdate(nOperandType);

        // Keeps the time panel tied to the measure the user just selected.
        if (nOperandType == CalcStep.OPERAND_MEASURE) {
            updateTimePanel();
        }

    }
    
    /**
     * Builds a new CalcValue object from the given selected item, operand type and dimension id.
     *
     * @param nOperandType the operand type to which the value belongs
     * @param strValue the string value of the selected item
     * @param strDimension the dimension of the selected item
     * @return CalcValue
     */
    private CalcValue buildOperandValue(int nOperandType, String strValue, String strDimension) {
        CalcBuilderContext builderContext = null;
        CalcValue calcValue = null;
        DimensionMember measureDim = null;
        OlapQDR qdr = null;
        
        // Retrieve the operand information for the operand type.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(null);
        }

        // Validate parameters
        if (strValue == null || builderContext.getMetadataManager() == null) {
            return(null);
        }

        // OPERAND_MEASURE builds a QDR keyed by the measure dimension, which is also passed to the
        // OlapQDR constructor. OPERAND_TIME_DIMMEMBER pairs strDimension with the value. Any other type yields
        // null, and setOperandValue then stores that null.
        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE:
                // Build a QDR using the value and dimension.
                measureDim = DataUtils.getMeasureDimension(null, builderContext.getMetadataManager(), "dimName");
                if (measureDim == null) {
                    return(null);
                }

                qdr = new OlapQDR(measureDim.getDimMemberID());
                qdr.addDimMemberPair(measureDim.getDimMemberID(), strValue);

                // Build a calcValue using the qdr.
                calcValue = new CalcValue(qdr, olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass);
                break;
            case CalcStep.OPERAND_TIME_DIMMEMBER:
                qdr = new OlapQDR();            
                qdr.addDimMemberPair(strDimension, strValue);
                
                // Build a calcValue using the qdr.                
                calcValue = new CalcValue(qdr, olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass);
                break;        
            default:
                break;
        }
        
        return(calcValue);
    }
   
    /**
     * Refreshes everything that depends on the selected measure. The panel title is set first,
     * then the base time member list, then the qualify QDR panel from the step.
     */
    private boolean fireMeasureUpdate()
        throws MetadataManagerException, DataUtilException
    {
        boolean bRetVal = false;
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        DimensionMember curMeasure = null;
        String strMeasure = null;
        String strQualifyQdrTitle = null;
        String[] strTitleArgs = null;

        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }

        strMeasure = getSelectedItem(CalcStep.OPERAND_MEASURE);
        if (strMeasure != null && strMeasure.length() > 0) {
            // The measure ID is turned into its display label for the title. If the lookup fails,
            // strMeasure becomes null and the title keeps its previous text.
            curMeasure = DataUtils.getMeasureLabel(
                builderContext.getMetadataManager(),
                "dimName",
                builderContext.getDisplayLabelType(),
                strMeasure);
                
            strMeasure = null;
            if (curMeasure != null) {
                strMeasure = curMeasure.toString();
            }
        }

        if (strMeasure != null && strMeasure.length() > 0) {
            strTitleArgs = new String[] {strMeasure};
            strQualifyQdrTitle = m_baseDimMemberFormat.format(strTitleArgs);
        
            // Falls back to the default title when the formatted pattern comes out empty.
            if (strQualifyQdrTitle == null || strQualifyQdrTitle.length() <= 0) {
                m_lblQualifyQdrTitle.setText(CalcBuilder.getIntlString("indexBaseDimMemberDefTitle"));
            }
            else {
                m_lblQualifyQdrTitle.setText(strQualifyQdrTitle);
            }
            DataUtils.setLabelText(m_lblQualifyQdrTitle, m_lblQualifyQdrTitle.getText());
        }

        // first update the time dimension
        bRetVal = initOperand(CalcStep.OPERAND_TIME_DIMMEMBER);
        if (!bRetVal) {
            return(bRetVal);
        }

        // Initialize the qualify member panel
        bRetVal = updateQDROperands(true);
        return(bRetVal);
    }

    /**
     * Retrieves the value representing the currently selected item from the combo box.
     *
     * @param calcValue the calcValue for which the string representation is desired
     * @return String
     */
    private String getOperandValue(CalcValue calcValue) {
        Enumeration dimList = null;
        String strValue = null;
        String strDimension = null;
        String strMeasDim = null;
        OlapQDR qdr = null;

        // Validate parameters.
        if (calcValue == null) {
            return(null);
        }

        // A QDR value is read through its measure dimension if it has one, or else through its
        // only dimension. A QDR with several dimensions and no measure dimension yields null.
        if (calcValue.getType() == (olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass)) {
            qdr = (OlapQDR)calcValue.getValue();
            strMeasDim = qdr.getMeasureDim();
            if (strMeasDim != null) {
                strDimension = strMeasDim;
            }
            else if (qdr.size() == 1) {
                dimList = qdr.getDimensions();
                strDimension = (String)dimList.nextElement();
            } 
            else {
                return(null);
            }

            if (strDimension == null) {
                return null;
            }

            strValue = qdr.getDimMember(strDimension).toString();
            if(strValue != null && strValue.length() != 0) {
                // The returned string is a new instance, not the one held by the QDR member.
                return(new String(strValue));
            }
            else {
                return(null);
            }
        }
        else if (calcValue.getType() == (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {
            return(new String((String)calcValue.getValue()));
        }
        
        return(null);
    }    

    /**
     * Retrieves the combo box associated with the specified operand type.
     *
     * @param nOperandType operand type
     * @return combo box associated with the operand type
     */
    private BuilderCombo getOperandCombo(int nOperandType) {
        switch (nOperandType) {       
            case CalcStep.OPERAND_MEASURE:
                return(m_cboMeasure);
            case CalcStep.OPERAND_TIME_DIMMEMBER:
                return(m_cboBaseTimeMember);
            default:
                return(null);
        }
    }

    /**
     * Retrieves the operand associated with the specified string representation.
     *
     * @return the operand associated with the specified string
     */
    private DimensionMember getOperandItem(int nOperandType, String strItem, String strLabelType) {
        CalcBuilderContext builderContext = null;        
        CalcStep calcStep = null;
        DimensionMember operandItem = null;;
        
        // Retrieve the operand information for the operand type.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(null);
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(null);
        }

        // Only the measure operand can be resolved from a string. Any other type returns null.
        if (nOperandType == CalcStep.OPERAND_MEASURE) {
            operandItem = DataUtils.getMeasureLabel(builderContext.getMetadataManager(), strLabelType, builderContext.getDisplayLabelType(), strItem);
        }
                
        return(operandItem);
    }    

    /**
     * Returns the operand by the source object.
     *
     * @param source source object
     * @return operand by the source object
     */
    private int getOperandType(Object source) {
        // Only the two combos map to operand types. Any other source gives -1, and
        // processComboEvent then ignores the event.
        if (source == m_cboMeasure) {
            return(CalcStep.OPERAND_MEASURE);
        }
        else if(source == m_cboBaseTimeMember) {
            return(CalcStep.OPERAND_TIME_DIMMEMBER);
        }
        else {
            return(-1);
        }
    }

    /**
     * Retrieve the operand from the metadata collection by specifying the category id.
     *
     * @param calcStep CalcStep object where the operand will be retrieved
     * @param nOperandType operand type
     * @return CalcValue operand
     */
    private CalcValue getOperandValue(CalcStep calcStep, int nOperandType) {
        // Operands are read only from a RelationshipIndexStep. Any other step or type yields null.
        if (calcStep == null || !(calcStep instanceof RelationshipIndexStep)) {
            return(null);
        }

        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE:
                return(((RelationshipIndexStep)calcStep).getIndexMeasure());
            case CalcStep.OPERAND_TIME_DIMMEMBER:
                return(((RelationshipIndexStep)calcStep).getIndexBaseTimeMember());
            case CalcStep.OPERAND_DIMMEMBER:
                return(((RelationshipIndexStep)calcStep).getIndexBaseDimMember());
            default:
                return(null);
        }
    }
    
    /**
     * Gets the selected item object of the specified operand.
     * Returns null if no selection or error occurs.
     *
     * @param nOperandType Operand from which the item will be retrieved
     * @return the currently selected item object
     */
    private Object getSelectedItemObject(int nOperandType) {
        BuilderCombo operandCombo = getOperandCombo(nOperandType);
        if (operandCombo == null) {
            return(null);
        }

        return(operandCombo.getSelectedItem());
    }
    
    /**
     * Retrieves the value representing the currently selected value.
     *
     * @param nOperandType Operand from which the item will be retrieved
     * @return String containing the value of the currently selected item or null if no selection or error occurs
     */
    private String getSelectedItem(int nOperandType) {
        String strMember = null;
        Object objSelectedItem = getSelectedItemObject(nOperandType);
        if(objSelectedItem != null) {
            // Combo entries are either DimensionMember objects, read by member ID, or plain
            // strings.
            if(objSelectedItem instanceof DimensionMember) {
                strMember = ((DimensionMember)objSelectedItem).getDimMemberID();
            }
            else {
                strMember = (String)objSelectedItem;
            }
        }
        return(strMember);
    }    

    /**
     * Initializes the base time member operand data.
     *
     * @return true if the initialization succeeded, false otherwise
     */
    private boolean initBaseTimeMemberData() throws MetadataManagerException, DataUtilException {
        boolean bRetVal = false;
        BuilderCombo cboBaseTimeMember = null;
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        Vector vDimensionMembers = null;
        String strDimensionID = null;

        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }

        // Validate combo box capacity.
        cboBaseTimeMember = getOperandCombo(CalcStep.OPERAND_TIME_DIMMEMBER);
        if (cboBaseTimeMember == null) {
            return(false);
        }

        // Generate the base time member operand list.
        Vector vTimeDimensions = getTimeDimensions(null);
        
        // Only the first time dimension is used to fill the base time member list.
        strDimensionID = (String) vTimeDimensions.elementAt(0);
        if (strDimensionID != null && strDimensionID.length() > 0) {
            String strHierarchyID = DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(), strDimensionID);
            vDimensionMembers = new Vector();
            bRetVal = DataUtils.getDimensionMembers(
                builderContext.getQueryContext(),
                strDimensionID,
                strHierarchyID,
                null,
                builderContext.getDisplayLabelType(),
                vDimensionMembers);
        }

        // Disable the combo box if there are no members
        if (vDimensionMembers != null
            && vDimensionMembers.size() == 0) {
            setInitializing(true);
            cboBaseTimeMember.flushContents();
            cboBaseTimeMember.setEnabled(false);
            setInitializing(false);
            return true;
        }

        // The base time member operand list is retrieved.
        setInitializing(true);        
        bRetVal = initOperandData(vDimensionMembers, getOperandCombo(CalcStep.OPERAND_TIME_DIMMEMBER), false);
        setInitializing(false);

        return(true);
    }

    /**
     * Initializes operand data.
     *
     * @param nOperandType operand type
     * @return true if the initialization succeeded, false otherwise
     */
    private boolean initOperand(int nOperandType)
        throws MetadataManagerException, DataUtilException
    {
        boolean bRetVal = false;

        switch (nOperandType) {       
            case CalcStep.OPERAND_MEASURE:
                bRetVal = initMeasureData(getOperandCombo(CalcStep.OPERAND_MEASURE), true, true);
                break;
            case CalcStep.OPERAND_TIME_DIMMEMBER:
                bRetVal = initBaseTimeMemberData();
                break;                        
            // Operand types with no data to load count as success.
            default:
                return(true);
        }

        return(bRetVal);
    }
    
    /**
     * Shows the multi measure selection for the current step.
     *
     * @return true of selection succeeded, false otherwise
     */
    private boolean selectMultiMeasure() {
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;

        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }
        if (!(calcStep instanceof RelationshipIndexStep)) {
            return(false);
        }
        
        // The result is ignored by the button's listener.
        return(CalcBuilderUtils.showMultiMeasures(builderContext, calcStep, Utils.findParentDialog(this), null));
    }
    
    /**
     * Stores the attribute specified by the operand type to the metadata collection in the specified category id.
     *
     * @param calcStep CalcStep object where the operand will be stored
     * @param nOperandType the operand type
     * @param calcValue the Operand value to be stored
     * @return true if the operation succeeds, false otherwise
     */
    private boolean setOperandValue(CalcStep calcStep, int nOperandType, CalcValue calcValue) {
        boolean bRetVal = false;
        
        // Validate parameters.
        if (calcStep == null || !(calcStep instanceof RelationshipIndexStep)) {
            return(false);
        }

        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE:
                ((RelationshipIndexStep)calcStep).setIndexMeasure(calcValue);
                bRetVal = true;
                break;
            case CalcStep.OPERAND_TIME_DIMMEMBER:
                ((RelationshipIndexStep)calcStep).setIndexBaseTimeMember(calcValue);
                bRetVal = true;
                break;
            case CalcStep.OPERAND_DIMMEMBER:
                ((RelationshipIndexStep)calcStep).setIndexBaseDimMember(calcValue);
                bRetVal = true;
                break;
            default:
                bRetVal = false;
                break;
        }

        return(bRetVal);
    }

    /**
     * Selects the given value in the specified combo box.
     * Adds the value to the combo box and selects it if
     * the value is not already in the combo box list.
     *
     * @param nOperandType
     * @param strSelectedItem
     */
    private boolean setSelectedItem(int nOperandType, String strSelectedItem) {
        boolean bRetVal = false;
        
        BuilderCombo operandCombo = null;
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        DimensionMember curMember = null;
        int nDefSelIndex = -1;
        int nSelectedIndex = -1;
        
        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }
        
        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }
        if (!(calcStep instanceof RelationshipIndexStep)) {
            return(false);
        }

        // Retrieves the combo box for the operand type.
        operandCombo = getOperandCombo(nOperandType);
        if (operandCombo == null) {
            return(false);
        }

        // An empty or missing value selects the default index, which is always 0.
        if (strSelectedItem == null || strSelectedItem.length() == 0) {
            nDefSelIndex = getDefaultSelectedIndex(nOperandType);
            operandCombo.setSelectedIndex(nDefSelIndex);
        }
        else {
            nSelectedIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2), strSelectedItem);
            if (nSelectedIndex >= 0) {
                operandCombo.setSelectedIndex(nSelectedIndex);
            }
            else {
                // A value that is not listed is resolved as a measure and shown as the non-sticky
                // item. getOperandItem resolves only OPERAND_MEASURE, so for other operands the
                // selection is left unchanged.
                curMember = getOperandItem(nOperandType, strSelectedItem, "dimName");
                if (curMember != null) {
                    operandCombo.replaceNonStickyItem(curMember, null);
                }
            }
        }
        
        return(true);
    }    

    /**
     * Updates the given operand in the UI or panel content.
     *
     * @param nOperandType the operand type to be updated
     * @param bUpdateUI true to update user interface, false otherwise
     * @return true if the operation succeeds, false otherwise
     */
    private boolean updateOperand(int nOperandType, boolean bUpdateUI) {
        boolean bRetVal = false;

        BuilderCombo operandCombo = null;
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        CalcValue calcValue = null;
        String strOperandValue = null;
        String strDimension = null;
        
        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }
        if (!(calcStep instanceof RelationshipIndexStep)) {
            return(false);
        }

        // Retrieve the operand combo.
        operandCombo = getOperandCombo(nOperandType);

        // Reading from the step changes the selection in code, so the initializing flag keeps
        // processComboEvent from treating it as a user change. An operand with no combo, such as
        // OPERAND_DIMMEMBER, counts as success.
        if (bUpdateUI) {
            if (operandCombo == null) {
                return true;
            }

            // UI update block
            setInitializing(true);

            // get the operand value
            calcValue = getOperandValue(calcStep, nOperandType);
            if(calcValue != null) {
                strOperandValue = getOperandValue(calcValue);
            }
            
            // A stored value that is missing or unreadable leaves the current selection unchanged.
            if (strOperandValue != null) {
                setSelectedItem(nOperandType, strOperandValue);
            }

            setInitializing(false);
        }
        else {
            // CalcStep is updated

            // first determine the operand type associated with the operand: the base time
            // member is the one picked in the time panel, of the time dimension chosen there
            DimensionComboModel timeModel = (nOperandType == CalcStep.OPERAND_TIME_DIMMEMBER && getTimePanel() != null) ? getTimePanel().getDimensionComboModel() : null;
            strDimension = (timeModel != null) ? timeModel.getDimension() : null;

            // Build the CalcValue using the CalcValue and operand type.
            calcValue = buildOperandValue(nOperandType, (timeModel != null) ? timeModel.getMember() : getSelectedItem(nOperandType), strDimension);
            
            // Set the operand.
            setOperandValue(calcStep, nOperandType, calcValue);
        }

        return(true);
    }    

    /**
     * Returns the dimensions of the measure in the qdr, leaving out the time dimensions.
     * @param qdr QDR containing the measure
     * @param metadataManager metadata manager used to access the time dimensions
     * @return Vector of non-time dimensions, or null if a parameter is null
     */
    public Vector filterOutTime(OlapQDR qdr, MetadataManager metadataManager)
        throws MetadataManagerException
    {
        String strDimension = null;
        String strTimeDimension = null;
        String strMeasureDimension = null;
        Enumeration timeDimensions = null;
        Enumeration qdrDimensions = null;
        Vector vDimensions = new Vector();
        MDMeasure mdMeasure = null;
        MDMeasure[] mdMeasures = null;
        OlapQDRMember qdrDimensionMember = null;
        String strMeasure = null;

        // Validate parameters.
        if (metadataManager == null) {
            return(null);
        }
        if (qdr == null) {
            return(null);
        }

        // The measure is taken only from the QDR's measure dimension and looked up by unique ID.
        // If any step fails, mdMeasures stays null and an empty vector is returned.
        String strMeasureID = qdr.getMeasureDim();
        if (strMeasureID != null) {
            OlapQDRMember qdrMember = (OlapQDRMember)qdr.getDimMember(strMeasureID);
            if (qdrMember != null) {
                Object object = qdrMember.getData();
                if (object != null) {
                    String strDimMember = object.toString();
                    mdMeasure = (MDMeasure)metadataManager.getMDObject("Unique ID", strDimMember, "Measure");
                    if (mdMeasure != null) {
                        mdMeasures = new MDMeasure[1];
                        mdMeasures[0] = mdMeasure;
                    }
                }
            }
        }

        // The measure's dimensions (a union over one measure) are collected, skipping time
        // dimensions and empty IDs. The result is null only when a parameter is null.
        if (mdMeasures != null) {
            MDDimension[] mdDimensions = metadataManager.dimensionalityOfMeasures(
                mdMeasures,
                "Union");

            Vector vTimeDimensions = Utils.getTimeDimensions(metadataManager);
            for (int nIndex = 0; nIndex < mdDimensions.length; nIndex++) {
                strDimension = mdDimensions[nIndex].getUniqueID();

                boolean bIsTimeDimension = false;
                timeDimensions
                    = vTimeDimensions.elements();
                while (timeDimensions.hasMoreElements()) {
                    strTimeDimension = (String)timeDimensions.nextElement();
                    if (strTimeDimension.equals(strDimension)) {
                        bIsTimeDimension = true;
                    }
                }
                if (strDimension != null
                    && strDimension.length() != 0
                    && !bIsTimeDimension) {
                    vDimensions.addElement(strDimension);
                }
            }
            return(vDimensions);
        }

        return(vDimensions);
    }

    /**
     * Convenience method to return the measure dimension member selected by the user.
     * @param metadataManager metadata manager used to access the measure dimension

     * @return OlapQDR containing one measure dimension member pair
     */
    public OlapQDR getMeasureQDR(MetadataManager metadataManager) {
        OlapQDR qdrMeasure = null;
        // Validate parameters.
        if (metadataManager == null) {
            return(null);
        }
        DimensionMember dimensionMemberMeasure = DataUtils.getMeasureDimension(null, metadataManager, "dimName");
        String strMeasure = getSelectedItem(CalcStep.OPERAND_MEASURE);

        // Returns null when nothing is selected in the measure combo or no measure dimension is
        // found. The QDR then holds one pair: the measure dimension and the selected measure ID.
        if (dimensionMemberMeasure != null && strMeasure != null) {
            qdrMeasure = new OlapQDR(dimensionMemberMeasure.getDimMemberID());
            // add the dimension and dimmember
            qdrMeasure.addDimMemberPair(dimensionMemberMeasure.getDimMemberID(), strMeasure);
        }

        return(qdrMeasure);
    }
    
    /**
     * Updates the base dim member qdr operands
     *
     * @param bUpdateUI true to update the user interface from the CalcStep, false to update the CalcStep from the user interface
     * @return true if the update succeeded, false otherwise
     */
    private boolean updateQDROperands(boolean bUpdateUI) {
        boolean bRetVal = false;   
        CalcBuilderContext builderContext = null;
        CalcStep calcStep = null;
        CalcValue calcValue = null;
        OlapQDR qdrDimension = null;
        OlapQDR qdrMeasure = null;

        // Initialize GUI up line components.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null) {
            return(false);
        }

        // Validate parameters.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) {
            return(false);
        }
        if (!(calcStep instanceof RelationshipIndexStep)) {
            return(false);
        }

        if(bUpdateUI) {
            // Retrieves the dimension operand from the metadata collection.
            calcValue = getOperandValue(calcStep, CalcStep.OPERAND_DIMMEMBER);
            // Only a stored base-dimension-member QDR is used as is. Without one, a clone of the
            // measure QDR built from the current selection is the starting point, so edits made in
            // the panel never change that measure QDR.
            if(calcValue != null
                && calcValue.getType() == (olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass)) {

                qdrDimension = (OlapQDR) calcValue.getValue();
            }

            if (qdrDimension == null) {
                qdrMeasure = getMeasureQDR(builderContext.getMetadataManager());
                qdrDimension = qdrMeasure != null ? (OlapQDR) qdrMeasure.clone() : null;
            }

            // Neither a stored QDR nor a measure selection is available, so the panel is left as
            // it was and the update reports failure.
            if (qdrDimension == null) {
                return(false);
            }

            // qdrMeasure is non-null only on the fallback path, so time dimensions are filtered
            // out only when the panel starts from the measure QDR, not when it shows a stored QDR.
            if(qdrMeasure != null) {
                try {
                    Vector vTimeDimensions = Utils.getTimeDimensions(builderContext.getMetadataManager());
                    m_dimensionMemberPanel.setFilterDimensions(vTimeDimensions);

                } catch (MetadataManagerException mme) {
                    throw(new CalcBuilderRuntimeException("BIB-15013", mme));
                }
            }

            m_dimensionMemberPanel.setQDR(qdrDimension);
            bRetVal = m_dimensionMemberPanel.updateData();
        }
        else {
            // Writing back stores the panel's QDR as OPERAND_DIMMEMBER. When the panel has no QDR, the
            // stored operand is kept and the update fails.
            qdrDimension = m_dimensionMemberPanel.getQDR();
            if (qdrDimension != null) {
                calcValue = new CalcValue(qdrDimension, olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass);
                setOperandValue(calcStep, CalcStep.OPERAND_DIMMEMBER, calcValue);
            }
            bRetVal = (qdrDimension != null);
        }
        return(bRetVal);
    }

    /**
     * Loads the class with the given name, turning a missing class into an error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class, which here means a library class that cannot be loaded, becomes an
            // Error instead of a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards combo box actions to processComboEvent.
     */
    private class ComboListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                // actionPerformed cannot throw checked exceptions, so metadata and data errors
                // from the handler are rethrown as CalcBuilderRuntimeException.
                processComboEvent(event);
            } catch (Exception e) {
                throw(new CalcBuilderRuntimeException("BIB-15013", e));
            }
        }
    }
    
}
