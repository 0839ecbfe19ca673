package oracle.dss.calculation.client.calcStepView;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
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
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.TimePanel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeCalcStep;

// ***********************************************************************
// Class declaration
// ***********************************************************************

public class TimeCalcStepView extends DefaultCalcStepView implements StepView {

    // ***********************************************************************
    // Others Constants
    // ***********************************************************************

    protected static final Dimension PANEL_INDENT = new Dimension(30,0);
    
    // ***********************************************************************
    // UI Members
    // ***********************************************************************

    protected BuilderCombo m_cboMeasure = null;
    
    // ***********************************************************************
    // Listener
    // ***********************************************************************

    protected ComboListener m_cboListener = null;
    
    // ***********************************************************************
    // Generated UI members
    // ***********************************************************************

    // Measure operand UI members
    protected JLabel m_lblMeasure = null;
    
    protected StandardButton m_btnMultiMeasure = null;
    
    // ***********************************************************************
    // Miscellaneous
    // ***********************************************************************

    // Caching Class instances
    static Class stringClass;
    /**
     * These are filled on first use by classForName and then reused. They are compared with
     * CalcValue.getType() by identity.
     */
    static Class olapQdrClass;

    // ***********************************************************************
    // Time calculation step view definition
    // ***********************************************************************
    
    /**
     * Creates a time step view.
     */

    public TimeCalcStepView() {
        
        // build listener to listen to combobox selection.
    
        super();
        
        // The listener must exist before initStepViewMembers registers it on the measure combo.
        m_cboListener = new ComboListener();
    }

    // ***********************************************************************
    // StepView implementation
    // ***********************************************************************
    
    /** 
     * <code>updateData()</code> used for updating UI with step data or vice versa.
     * 
     * @param bUpdateUI - boolean to indicate whether UI should be updated with data or data updated with UI.
     * <p><b>TRUE</b>: Update UI with step data. <b>FALSE</b>: Update data with UI.</p> 
     *  
     * @return <b>true</b> if operation successful; <b>false</b> otherwise.
     * @throws DataUtilException
     */
    
    public boolean updateData(boolean bUpdateUI) throws DataUtilException {
        boolean bRetVal = false;
        
        // Only the measure operand (OPERAND_MEASURE) is synchronized, in the direction given by bUpdateUI.
        bRetVal = updateOperand(CalcStep.OPERAND_MEASURE,bUpdateUI);
            
        return bRetVal;
    }

    /**
     * <code>buildStringValue()</code> used to build CalcValue encapsulating string value.
     * 
     * @param strValue String value for CalcValue.
     * 
     * @return A CalcValue associated with the string value.
     */
    
    protected CalcValue buildStringValue(String strValue) {
        
        CalcValue calcValue = null;
        
        if (strValue == null) return null;
        
        // build Operand value
        
        calcValue = new CalcValue(strValue,stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        
        return calcValue;
    }
    
    /**
     * <code>buildOperandValue()</code> builds CalcValue for the specified operand using the string value.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * @param strValue Operand string value.
     * 
     * @return CalcValue representing the operand.
     */
    
    protected CalcValue buildOperandValue(int nOperandType,String strValue) {
        
        CalcBuilderContext builderContext = null; // Calc Builder context
        
        CalcValue calcValue = null;
        
        DimensionMember measureDim = null;
        
        OlapQDR qdr = null;
        
        // retrieve calculation builder context.
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        // A null result here reaches setOperandValue unchanged through updateOperand.
        if (builderContext == null) return null;
        
        if (strValue == null || builderContext.getMetadataManager() == null) return null;
        
        // get measure dimension name
        
        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE: {
                // The measure dimension's member ID serves both as the QDR's dimension and as the
                // key paired with the selected measure ID.
                measureDim = DataUtils.getMeasureDimension("",builderContext.getMetadataManager(),"dimName");
                
                if (measureDim == null) return null;
                
                qdr = new OlapQDR(measureDim.getDimMemberID());
                
                qdr.addDimMemberPair(measureDim.getDimMemberID(),strValue);
                
                calcValue = new CalcValue(qdr,olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass);
                
                break;
            }
        }
        
        return calcValue;
    }
    
    /**
     * <code>canPerformAction()</code> verifies if the action is performable for specified operand type.
     * The following are actions that can be performed:
     * <li>more: add more members to operand item list.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * @param action Action user wants to perform.
     * 
     * @return <b>true</b> if action can be performed for the specified operand.
     */
    
    protected boolean canPerformAction(int nOperandType,String action) {
        // Only the "more" action on the measure operand (OPERAND_MEASURE) is allowed. Everything else is
        // refused.
        if (action == null)
            return false;
        
        // determine if we can perform the specified action
        
        if (action.equalsIgnoreCase("more") && CalcStep.OPERAND_MEASURE == nOperandType)
            return true;
        
        return false;
    }
    
    /**
     * <code>getDefaultSelectedIndex()</code> determines the default selected index for the specified operand.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * 
     * @return default selected index for the specified operand.
     */
    
    protected int getDefaultSelectedIndex(int nOperandType) {
        
        // Both branches give 0, the first item in the combo.
        int nDefaultSelectedIndex = -1;
        
        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE: nDefaultSelectedIndex = 0; break;            
            default: nDefaultSelectedIndex = 0;
        }
        
        return nDefaultSelectedIndex;
    }
    
    // ***********************************************************************
    // Protected members
    // ***********************************************************************
    
    /**
     * <code>getMeasurePanel()</code> retrieves a JPanel with the label and combobox
     * used to select the measure.
     * 
     * @return JPanel with needed controls to select the measure.
     */
    
    protected JPanel getMeasurePanel() {
        
        CalcBuilderContext builderContext = null;   // Calc Builder context
        
        Dimension sizeParent = null;
        
        JPanel panelMeasure = null;
        
        // retrieve calculation builder context.
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        if (builderContext == null) return null;
        
        sizeParent = builderContext.getSize();
        
        // When the context has no size, the view's own preferred size is used as the parent size.
        if (sizeParent == null) {
            sizeParent = getPreferredSize();
        }
        
        panelMeasure = new JPanel();
        
        panelMeasure.setLayout(new BoxLayout(panelMeasure,BoxLayout.X_AXIS));
        
        // build and add label and ComboBox to Measure Panel.
        
        m_lblMeasure = DataUtils.getLabel(CalcBuilder.getIntlString("MeasureLbl"),SwingConstants.LEFT);
        
        m_lblMeasure.setAlignmentX(JComponent.CENTER_ALIGNMENT);
        
        m_cboMeasure.setAlignmentX(JComponent.CENTER_ALIGNMENT);
        
        if (sizeParent != null) {
            // The combo is fixed at a quarter of the parent width, and min, preferred and max are
            // equal so BoxLayout does not stretch or shrink it. A parent 800 wide gives a combo
            // 200 wide, at its own preferred height.
            m_cboMeasure.setPreferredSize(new Dimension(sizeParent.width / 4,m_cboMeasure.getPreferredSize().height));
            m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
            m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
        }
        
        panelMeasure.add(m_lblMeasure);
        
        panelMeasure.add(Box.createRigidArea(new Dimension(20,0)));
        
        panelMeasure.add(m_cboMeasure);
        
        // bind combobox to label.
        
        DataUtils.setLabelFor(m_lblMeasure,m_cboMeasure);
        
        return panelMeasure;
    }
    
    /**
     * <code>getOperandCombo()</code> retrieves a combobox for the specified operand.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * 
     * @return A combobox for the operand.
     */
    
    protected BuilderCombo getOperandCombo(int nOperandType) {
        
        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE: return m_cboMeasure;               
            default: return null;
        }
    }
    
    /**
     * <code>getOperandItem()</code> builds a member with complete label to be added to combobox
     * for the specified operand.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * @param strItem Operand item to be added to combobox.
     * @param strLabelType The label type.
     * 
     * @return DimensionMember item with complete label.
     */
    
    private DimensionMember getOperandItem(int nOperandType,String strItem,String strLabelType) {
        CalcBuilderContext builderContext = null;   // Calc Builder context
        
        DimensionMember operandItem = null;
        
        // retrieve calculation builder context.
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        if (builderContext == null) return null;
        
        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE: {
                operandItem = DataUtils.getMeasureLabel(builderContext.getMetadataManager(),strLabelType,builderContext.getDisplayLabelType(),strItem);
                break;
            }
        }
        
        return operandItem;
    }
    
    /**
     * <code>getOperandType()</code> retrieves the operand type associated with the object specified.
     * 
     * @param source Object which operation should be performed on.
     * 
     * @return operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     */
    
    protected int getOperandType(Object source) {
        
        // Only the measure combo maps to operand type OPERAND_MEASURE. Any other source gives -1, which
        // processComboEvent ignores.
        if (source == m_cboMeasure) return CalcStep.OPERAND_MEASURE;
        
        return -1;
    }
    
    /**
     * <code>getOperandValue()</code> retrieves the operand value from step.
     * 
     * @param calcStep Calc step instance containing the operand.
     * @param nOperandType Type of operand value to be retrieved.
     * 
     * @return CalcValue representing the operand.
     */
    
    protected CalcValue getOperandValue(CalcStep calcStep,int nOperandType) {
        
        // Only a TimeCalcStep carries a measure, so any other step yields null.
        if (calcStep == null || !(calcStep instanceof TimeCalcStep))
            return null;

        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE: return ((TimeCalcStep) calcStep).getMeasure();
            default: return null;
        }
    }
    
    /**
     * <code>getOperandValue()</code> retrieves the operand value string from CalcValue.
     * 
     * @param calcValue CalcValue instance from which string value is retrieved.
     * 
     * @return Operand string value.
     */
    
    protected String getOperandValue(CalcValue calcValue) {
        
        OlapQDR qdr = null;
        
        String strValue = null;
        
        String strMeasureDimension = null;
        
        if (calcValue == null) return null;
        
        // get the Operand string value for operand item
        
        if ((olapQdrClass == null ? (olapQdrClass = classForName("oracle.dss.selection.OlapQDR")) : olapQdrClass) == calcValue.getType()) {
            // The value type is compared by identity with the cached Class. A QDR is read back
            // through its measure dimension, which is the shape buildOperandValue builds.
            qdr = (OlapQDR) calcValue.getValue();
            
            strMeasureDimension = qdr.getMeasureDim();
            
            if (strMeasureDimension == null) return null;
            
            strValue = qdr.getDimMember(strMeasureDimension).toString();
            
            // An empty member string is treated as no value, and setSelectedItem then falls back
            // to the default index.
            if (strValue == null || strValue.length() == 0) return null;
            
            return new String(strValue);
        }
        else if ((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) == calcValue.getType()) {
            // A String-typed value is returned as a new String with the same text.
            return new String((String) calcValue.getValue());
        }
        
        return null;
    }
    
    /**
     * <code>getSelectedItem()</code> retrieves the selected member in combobox
     * for the specified operand.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * 
     * @return ID of the selected member.
     */
    
    protected String getSelectedItem(int nOperandType) {
        
        BuilderCombo operandCombo = null;
        
        DimensionMember selectedItem = null;
        
        String strMember = null;
        
        operandCombo = getOperandCombo(nOperandType);
        
        if (operandCombo == null) return null;
       
        try {
            // Any selection that is not a DimensionMember makes the cast fail and yields null, as
            // does a missing selection.
            selectedItem = (DimensionMember) operandCombo.getSelectedItem();
        }
        catch (Exception exception) {
            return null;
        }
        
        if (selectedItem == null) return null;
        
        return selectedItem.getDimMemberID();
    }
    
   /**
    * <code>updateTimePanel()</code> update time panel with time dimension associated with selected measure.
    */

   protected void updateTimePanel()
   {
       // The time panel follows the measure selected in the combo. The argument is null when
       // nothing usable is selected.
       updateTimePanel(getSelectedItem(CalcStep.OPERAND_MEASURE));
   }
    
    /**
     * <code>initMeasureData()</code> initializes measure operand combo.
     * 
     * @return <b>true</b> if measure operand combo initialization succeed; <b>false</b> otherwise.
     */
    
    protected boolean initMeasureData() {
        
        boolean bRetVal = false;    // return value;
        
        boolean bIsMeasureContext = false;
        
        CalcBuilderContext builderContext = null;   // Calc Builder context
        
        Vector vMeasures = null;
        
        Vector vMeasureContext = null;
        
        // retrieve calculation builder context.
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        if (builderContext == null) return false;
        
        vMeasures = new Vector();
        
        // initialize Measure operand data.
        
        bIsMeasureContext = true;
        
        // Retrieve list of measure in context. If empty or none are found,
        // use them all.
        
        vMeasureContext = builderContext.getMeasureContext();
        
        if (vMeasureContext != null && vMeasureContext.size() > 0) {
            bRetVal = DataUtils.getMeasuresLabel(builderContext.getMetadataManager(),"dimName",builderContext.getDisplayLabelType(),vMeasureContext,vMeasures);
        }
        
        // The full measure list is used when the context is null or empty, or when it yields no
        // labelled measures. bIsMeasureContext then becomes false, and it is passed to
        // initOperandData as bForceMoreItem. A context-limited list therefore always gets the
        // "more" item. The full list gets it only when the combo allows it.
        if (!bRetVal || vMeasures.size() == 0) {
            bRetVal = DataUtils.getMeasures(builderContext.getMetadataManager(),builderContext.getDisplayLabelType(),vMeasures);
            
            bIsMeasureContext = false;
        }
        
        // filter measure list so that we include only measure with time dimension.
        vMeasures = filterByTime(builderContext.getMetadataManager(), vMeasures);
        
        // initialize measure operand combo.
        
        if (!bRetVal || vMeasures.size() == 0) return false;
        
        // An empty list after filterByTime, or a failed lookup, has already returned false. The
        // flag is set so that adding items to the combo does not trigger processComboEvent.
        setInitializing(true);
        
        bRetVal = initOperandData(vMeasures,CalcStep.OPERAND_MEASURE,bIsMeasureContext);
        
        setInitializing(false);

        return bRetVal;
    }
    
   /**
    * <code>initOperand()</code> initialize operand value for the specified operand
    * 
    * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
    * 
    * @throws DataUtilException
    * 
    * @return <b>true</b> if initialization is successful; <b>false</b> otherwise.
    */
   
    protected boolean initOperand(int nOperandType) throws DataUtilException {
        
        boolean bRetVal = false;    // Return value
        
        // initialize measure operand combo.
        
        if (CalcStep.OPERAND_MEASURE == nOperandType) {
            bRetVal = initMeasureData();
        }
        else {  // Is Time operand: no time operand in time calc because time dimension is tied to measure selection.
            return true;
        }
        
        // return intialization status
        
        return bRetVal;
    }
    
    /**
     * <code>initOperandData()</code> initializes operand combo with the members in the container vector.
     * 
     * @param listMembers Vector containing the operand members to be added to operand combo.
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * @param bForceMoreItem Indicates if it's required to force display of <i>More...</i> item in 
     * the operand item list.
     * 
     * @return <b>true</b> if the operand combo was initialized; <b>false</b> otherwise.
     */
    
    protected boolean initOperandData(Vector listMembers,int nOperandType,boolean bForceMoreItem) {
        
        boolean bRetVal = false;        // Method return value
        boolean bCanAddMoreItem = false;
        
        BuilderCombo operandCombo = null;
        
        int nIndex = -1;
        int nCount = -1;
        
        if (listMembers == null || 0 == listMembers.size()) return false;
        
        // initialize operand combo.
        
        operandCombo = getOperandCombo(nOperandType);
        
        if (operandCombo == null) return false;
        
        operandCombo.flushContents();
        
        // Only as many members as the combo's non-sticky count are added, and that count comes
        // from the popup item count set in initStepViewMembers. For example, a count of 10 with 25
        // measures adds 10, and with 3 measures adds 3.
        nCount = operandCombo.getNonStickyItemCount();
        
        if (nCount > listMembers.size()) nCount = listMembers.size();
        
        for (nIndex = 0; nIndex < nCount; nIndex++) {
            // Members are added with 2, and the same 2 is passed to getListUserObjects when a
            // member ID is looked up. The "more" entry is added with 1.
            operandCombo.addItem(listMembers.elementAt(nIndex),2,null);
        }
        
        if (bForceMoreItem)
            bCanAddMoreItem = true;
        else bCanAddMoreItem = operandCombo.canAddItemToCombo(listMembers,"more");
        
        if (bCanAddMoreItem)
            operandCombo.addItem("more",1,null);
        
        operandCombo.initializeContents();
        
        return true;
    }
    
    /**
     * <code>initStepViewData()</code> initializes step view data.
     * 
     * @return <b>true</b> if initialization is successful; <b>false</b> otherwise.
     * 
     * @throws DataUtilException
     */
    
    protected boolean initStepViewData() throws DataUtilException {
        boolean bRetVal = false;    // Method return value
        
        CalcStep calcStep = null;
        
        // retrieve step associated with this view.
        
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
        if (calcStep == null) return false;
        
        // Only a TimeCalcStep can initialize this view. Any other step type fails here.
        if (!(calcStep instanceof TimeCalcStep)) return false;
        
        // initialize operand data for this step view
        
        bRetVal = initOperand(CalcStep.OPERAND_MEASURE);
        
        // intialize time panel associated with measure.
        
        updateTimePanel();
        
        // returns build status.
        
        return bRetVal;
    }

    /**
     * <code>initStepViewMembers()</code> used to create various UI controls.
     * 
     * @return <b>true</b> if members creation is successful; <b>false</b> otherwise.
     */
    
    protected boolean initStepViewMembers() {
        boolean bRetVal = false;    // return value;
        
        CalcBuilderContext builderContext = null;   // Calc Builder context
        
        // retrieve calculation builder context.
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        if (builderContext == null) return false;
        
        // Intialize default vector members.
        
        bRetVal = super.initStepViewMembers();
        
        if (!bRetVal) return bRetVal;
        
        // Build or update controls.
        
        if (m_cboMeasure == null) {
            m_cboMeasure = new BuilderCombo();
            m_cboMeasure.setEnabled(true);
            m_cboMeasure.setEditable(false);
            // This count limits how many members initOperandData puts directly into the list.
            m_cboMeasure.setNonStickyItemCount(builderContext.getPopupItemCount());
            m_cboMeasure.addUserListener(m_cboListener);
        }
        
        // The button exists only when the context shows multi-measure. initStepViewUI adds it only
        // when it is non-null.
        if (m_btnMultiMeasure == null && builderContext.getMultiMeasureVisible()) {
            
            m_btnMultiMeasure = new StandardButton(CalcBuilder.getIntlString("btnMultiMeas"));
            
            m_btnMultiMeasure.addActionListener(new MultiMeasureListener());
        }

        return bRetVal;
    }
    
	// ***********************************************************************
	// Protected members
	// ***********************************************************************
    
    /**
     * <code>getTimePanel()</code> retrieves a JPanel with all needed controls required
     * to select the time dimension and hierarchy for the measure.
     * 
     * @return JPanel with needed controls to select Time members.
     */

    protected JPanel getTimePanel(String strTimeLabel,String strMeasureID) throws MetadataManagerException {

        JPanel panelTimeDimension = null;   // Panel with control to select time dimension

        JPanel panelTimeHierarchy = null;  // Panel with control to select time hierarchy

        JLabel labelTime = null;

        // build top level container to hold time panels
     
        JPanel panelTimeContainer = new JPanel();
        
        panelTimeContainer.setLayout(new BoxLayout(panelTimeContainer,BoxLayout.X_AXIS));
        
        panelTimeContainer.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // build time panel
        
        TimePanel timePanel = getTimePanel(272,0,strMeasureID);
        
        // set TimePanel instance global so that we can use it later.
        
        setTimePanel(timePanel);
        
        // initialize time panel titles.
        
        String strHierarchyLabel = null;
        
        // Build panel and label to show time dimension association within measure.
        
       
        if (hasMultipleTimeDimensions(null)) {
            // A separate dimension chooser is built only when there are several time dimensions.
            // Otherwise only the hierarchy panel is shown, with the combined label.
            panelTimeDimension = timePanel.getDimensionPanel(getBuilderContext(),CalcBuilder.getIntlString("TimeOver"));
            strHierarchyLabel = CalcBuilder.getIntlString("TimeIn");
        }
        else {
            strHierarchyLabel = CalcBuilder.getIntlString("OverTimeIn");
        }
        
        // add time label if exists.
        
        if (strTimeLabel != null) {
            labelTime = DataUtils.getLabel(CalcBuilder.getIntlString(strTimeLabel));
                
            if (labelTime != null) {
                add(labelTime);
                
                add(Box.createRigidArea(new Dimension(0,4)));
            }
        }
        
        // This uses the same indent as the measure row, so the time controls line up under the
        // measure controls.
        panelTimeContainer.add(Box.createRigidArea(PANEL_INDENT));
        
        if (panelTimeDimension != null) {
            panelTimeContainer.add(panelTimeDimension);
            
            add(Box.createRigidArea(new Dimension(10,0)));
        }
        
        // build and add time panel.
        
        panelTimeHierarchy = timePanel.getHierarchyPanel(getBuilderContext(),strHierarchyLabel);
        
        if (panelTimeHierarchy != null) {
            panelTimeContainer.add(panelTimeHierarchy);
        }
        
        add(Box.createRigidArea(new Dimension(0,6)));
        
        return (panelTimeContainer);
    }    
    
    /**
     * <code>initStepViewUI()</code> layout of the <b>TimeCalcStepView</b> is constructed in this method.
     * 
     * @return Returns <b>true</b> if UI layout was initialized successfully.
     */
    
    protected boolean initStepViewUI(String strTimeLabel) {
        boolean bRetVal = false;    // Return value
        
        JLabel lblMeasureTitle = null;
        
        JPanel panelMeasure = null;
        
        JPanel panelMeasureContainer = null;
        
        // Intialize default UI properties
        
        bRetVal = super.initStepViewUI();
        
        if (!bRetVal) return bRetVal;
        
        // Initialize panel layout
        
        setAlignmentX(JComponent.LEFT_ALIGNMENT);
        
        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

        // build step title
        
        lblMeasureTitle = new JLabel(getMeasureTitle(),SwingConstants.LEFT);
        
        lblMeasureTitle.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // build step layout
        
        panelMeasure = getMeasurePanel();
        
        if (panelMeasure == null) return false;
        
        panelMeasure.setAlignmentY(JComponent.CENTER_ALIGNMENT);

        if (m_btnMultiMeasure != null) {
            m_btnMultiMeasure.setAlignmentY(JComponent.CENTER_ALIGNMENT);
        }

        panelMeasureContainer = new JPanel();
        
        panelMeasureContainer.setLayout(new BoxLayout(panelMeasureContainer, BoxLayout.X_AXIS));
        
        panelMeasureContainer.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        panelMeasureContainer.add(Box.createRigidArea(PANEL_INDENT));
        
        panelMeasureContainer.add(panelMeasure);

        if (m_btnMultiMeasure != null) {
            panelMeasureContainer.add(Box.createRigidArea(new Dimension(10,0)));
            
            panelMeasureContainer.add(m_btnMultiMeasure);
        }
        
        // add title and content panels.
        
        add(lblMeasureTitle);
        
        add(Box.createRigidArea(new Dimension(0,4)));

        add(panelMeasureContainer);
        
        add(Box.createRigidArea(new Dimension(0,6)));
        
        // build other operand layout
        
        JPanel panelTime = null;
        
        try {
            // The time panel is built for whatever measure is selected when the layout is made.
            // Later selections refresh it through updateTimePanel.
            panelTime = getTimePanel(strTimeLabel,getSelectedItem(CalcStep.OPERAND_MEASURE));
        }
        catch (MetadataManagerException mme) {
            // getTimePanel's checked metadata exception is rethrown unchecked, because this method
            // does not declare it.
            throw new CalcBuilderRuntimeException("BIB-15013",mme);
        }
        
        if (panelTime != null) {
            add(panelTime);
        }

        return true;
    }
    
    /**
     * <code>getMeasureTitle()</code> returns the measure title based on the type of calculation step.
     * 
     * @return Measure title for the calculation step.
     */
    
    protected String getMeasureTitle() {
        
        CalcStep calcStep = null;
        
        int nType = -1;
        
        String strKey = null;
        
        // retrieve step associated with this view.
        
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
        if (calcStep == null) return null;
        
        // get calc step tye.
        
        nType = calcStep.getType();
        
        // determine the key to be used for title.
        
        switch (nType) {
            // Types not listed, 605 included, leave the key null, and the title becomes null.
            case CalcStep.CALCTYPE_LAG: strKey = "LagTitle"; break;
            case CalcStep.CALCTYPE_LAGPERCENT: strKey = "LagPercentTitle"; break;
            case CalcStep.CALCTYPE_LAGDIFFERENCE: strKey = "LagDifferenceTitle"; break;
            case CalcStep.CALCTYPE_LEAD: strKey = "LeadTitle"; break;
            case CalcStep.CALCTYPE_YEARTODATE: strKey = "yearToDateTitle"; break;
            case CalcStep.CALCTYPE_MOVINGAVERAGE: strKey = "MovingAvgTitle"; break;
            case CalcStep.CALCTYPE_MOVINGMINIMUM: strKey = "MovingMinTitle"; break;
            case CalcStep.CALCTYPE_MOVINGMAXIMUM: strKey = "MovingMaxTitle"; break;
            case CalcStep.CALCTYPE_MOVINGTOTAL: strKey = "MovingTotalTitle"; break;
            case CalcStep.CALCTYPE_CUMULATIVETOTAL: strKey = "cumulativeTotalTitle"; break;
        }
        
        // return title
        
        if (strKey != null) return CalcBuilder.getIntlString(strKey);
        
        return null;
    }

    /**
     * <code>processComboEvent()</code> process combobox user action.
     * 
     * @param event User action event
     * @exception oracle.dss.datautil.client.DataUtilException
     */

    protected void processComboEvent(ActionEvent event) throws DataUtilException, MetadataManagerException {
        BuilderCombo operandCombo = null;

        CalcBuilderContext builderContext = null;   // Calc Builder context

        CalcStep calcStep = null;

        DimensionMember measureDim = null;

        DimensionMember resultDimMember = null;

        int nOperandType = -1;

        int nSelItemId = -1;

        int nIndex = -1;

        String strDimension = null;
        
        String selectedItem = null;
        // retrieve calculation builder context.

        if (isInitializing()) return;
        
        // Events raised while the initializing flag is set return before this point. Every
        // programmatic selection change in this class is bracketed with
        // setInitializing(true/false) to rely on that.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());

        if (builderContext == null) return;

        // retrieve step associated with this view.

        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());

        if (calcStep == null) return;

        // retrieve the operand type associated with operand type.

        nOperandType = getOperandType(event.getSource());

        if (nOperandType == -1) return;

        // get combo associated with calculation step operand

        operandCombo = getOperandCombo(nOperandType);

        if (operandCombo == null) return;

        // isValidDefaultItem returns a String, which is compared case-insensitively with "more". A
        // null result skips the dialog.
        selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());

       if (selectedItem != null && selectedItem.equalsIgnoreCase("more")) {
           resultDimMember = null;
           
           // initialize operand data.
           
           if (canPerformAction(nOperandType,selectedItem)) {
   
               measureDim = DataUtils.getMeasureDimension(null,builderContext.getMetadataManager(),builderContext.getDisplayLabelType());
   
               if (measureDim != null) {
                   strDimension = measureDim.getDimMemberID();
               }
   
               // When there is no measure dimension, the method returns before the time panel
               // update at the end.
               if (strDimension == null) return;
   
               
               // prompt user to select items to add to combobox
   
               String strHierarchy = null;
               
               // A failure to read the default hierarchy is ignored, and the dialog is then opened
               // with a null hierarchy.
               try {
                   strHierarchy = DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(), strDimension);
               } catch (Exception e) {
               }
               
               resultDimMember = Utils.showMemberListDialog(builderContext,strDimension, 
                                                   strHierarchy,
                                                   null,
                                                   builderContext.getDisplayLabelType(), 
                                                   null,
                                                   null,
                                                   this,null,null);
               
               if (resultDimMember == null) {
                   // Setting the selection here fires the combo's listener again. The initializing
                   // flag makes that nested processComboEvent return at once. When the dialog is
                   // cancelled, the first item is selected so the "more" entry does not stay
                   // selected.
                   setInitializing(true);
                   
                   operandCombo.setSelectedIndex(0);
                   
                   setInitializing(false);
               }
               else {
                   // if combo dimension name is the same, using member ID, merge selection to combobox.
                   
                   nIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2),resultDimMember.getDimMemberID());
                   
                   if (nIndex < 0) {
                       // The chosen measure is not among the listed members, so it goes in as a
                       // non-sticky item instead of being selected by index.
                       operandCombo.replaceNonStickyItem(resultDimMember,null);
                   }
                   else {
                       setInitializing(true);
                       
                       operandCombo.setSelectedIndex(nIndex);
                       
                       setInitializing(false);
                   }
               }
           }
       }
           // This runs for every event from the measure combo, after any "more" handling has
           // settled the selection, so the time panel always follows the final measure. It is also
           // reached when the member dialog is cancelled. The early returns above skip it.
           if (nOperandType == CalcStep.OPERAND_MEASURE) updateTimePanel();
    }

    /**
     * <code>setOperandValue()</code> sets the specified operand in the calc step with calcValue.
     * 
     * @param calcStep Calc step to contain operand.
     * @param nOperandType Operand typed mapped to calcValue.
     * @param calcValue Operand value.
     * 
     * @return <b>true</b> if operand was properly set; <b>false</b> otherwise.
     */
    
    protected boolean setOperandValue(CalcStep calcStep,int nOperandType,CalcValue calcValue) {
        
        boolean bRetVal = false;    // return value
        
        // Only a TimeCalcStep can take the measure. Any other step leaves nothing set and returns
        // false.
        if (calcStep == null || !(calcStep instanceof TimeCalcStep))
            return false;

        switch (nOperandType) {
            case CalcStep.OPERAND_MEASURE: {
                ((TimeCalcStep) calcStep).setMeasure(calcValue);
                bRetVal = true;
                break;
            }
            default: bRetVal = false;
        }
        
        return bRetVal;
    }

    /**
     * <code>setSelectedItem()</code> selects the specified item in the combobox of the specified operand.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * @param strSelectedItem Item to select within the operand combobox.
     * 
     * @return <b>true</b> if operation was successful; <b>false</b> otherwise.
     */
    
    protected boolean setSelectedItem(int nOperandType,String strSelectedItem) {
        
        boolean bRetVal = false;    // return value
        
        BuilderCombo operandCombo = null;
        
        CalcStep calcStep = null;
        
        DimensionMember curMember = null;
        
        int nDefSelIndex = -1;
        
        int nSelectedIndex = -1;
        
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
        if (calcStep == null) return false;
        
        if (!(calcStep instanceof TimeCalcStep)) return false;
        
        operandCombo = getOperandCombo(nOperandType);
        
        if (operandCombo == null) return false;
        
        // A null or empty value selects the default index, which is always 0.
        if (strSelectedItem == null || 0 == strSelectedItem.length()) {
            nDefSelIndex = getDefaultSelectedIndex(nOperandType);
            
            operandCombo.setSelectedIndex(nDefSelIndex);
        }
        else {
           nSelectedIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2),strSelectedItem);
             
           // The value -1 means the ID is not among the listed members.
           if (nSelectedIndex != -1)
                 operandCombo.setSelectedIndex(nSelectedIndex);
           else {
               // A stored measure that is not in the list is looked up in the metadata with its
               // label and added as a non-sticky item, so the step's measure still shows.
               curMember = getOperandItem(nOperandType,strSelectedItem,"dimName");
               
               if (curMember != null)
                   operandCombo.replaceNonStickyItem(curMember,null);
           }
        }

        return true;
    }
    
    /**
     * <code>updateOperand()</code> used to update operand UI with data or vice versa.
     * 
     * @param nOperandType Operand type: <b>CalcStep.OPERAND_MEASURE</b>.
     * @param bUpdateUI - boolean to indicate whether UI should be updated with data or data updated with UI.
     * <p><b>TRUE</b>: Update UI with step data. <b>FALSE</b>: Update data with UI.</p> 
     *  
     * @return <b>true</b> if operation successful; <b>false</b> otherwise.
     */
    
    protected boolean updateOperand(int nOperandType,boolean bUpdateUI) {
        
        boolean bRetVal = false;    // return value;
       
        BuilderCombo operandCombo = null;
        
        CalcBuilderContext builderContext = null;   // Calc Builder context
        
        CalcStep calcStep = null;
        
        CalcValue calcValue = null;
        
        DimensionMember curMember = null;
        
        int nDefaultSelIndex = -1;
        
        int nSelectedIndex = -1;
        
        String strOperandValue = null;
        
        String strDimension = null;
        
        // retrieve calculation builder context.
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        if (builderContext == null) return false;
       
        // retrieve step associated with this view.
        
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
        if (calcStep == null) return false;
        
        if (!(calcStep instanceof TimeCalcStep)) return false;
        
        // get combo associated with calculation step operand

        operandCombo = getOperandCombo(nOperandType);
        
        if (bUpdateUI) {
            // With no combo there is nothing to show, and this counts as success.
            if (operandCombo == null) return true; // no combo to update
            
            // Update operands data from the calculation step.
            setInitializing(true);
            
            // The initializing flag is already set, so selection changes made by setSelectedItem
            // do not come back through processComboEvent and write the UI value back into the
            // step.
            calcValue = getOperandValue(calcStep,nOperandType);

            if (calcValue != null) {
                
                // retrieve the operand string value from calcValue
                
                strOperandValue = getOperandValue(calcValue);
            }
            
            // set selected item in operand combobox
            
            setSelectedItem(nOperandType,strOperandValue);

            setInitializing(false);
            
        }
        else {
            // Update calculation step from operands data.
            // build calcValue for operand
            
            calcValue = buildOperandValue(nOperandType,getSelectedItem(nOperandType));
            
            // setup calculation step with calc value
            
            setOperandValue(calcStep,nOperandType, calcValue);
        }
        
        // The result is true even when buildOperandValue returned null. In that case the step's
        // measure was set to null.
        return true;
    }
    /**
     * <code>processMultiMeasureSelection</code> Shows Multi Measure Dialog
     */
    protected boolean processMultiMeasureSelection() {
        
        CalcBuilderContext builderContext = null;
        
        CalcStep calcStep = null;
        
        // retrieve calculation builder context.
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        if (builderContext == null) return false;
        
        // retrieve step associated with this view.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
        if (calcStep == null) return false;
        
        // The dialog is opened over the dialog that contains this view.
        return CalcBuilderUtils.showMultiMeasures(builderContext,calcStep,Utils.findParentDialog(this),null);

    }
    
    /**
     * <code>classForName()</code> used for loading class at runtime.
     * 
     * @param className Name of class to be loaded.
     */
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // A missing class becomes an unchecked error, so the lazy lookups inside expressions
            // need no try block.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    // ***********************************************************************
    // Private Subclass declaration
    // ***********************************************************************
    
    private class MultiMeasureListener implements ActionListener
    {
        /**
         * <code>actionPerformed()</code> Process button press event and show the multi measure dialog.
         */
        
        public void actionPerformed(ActionEvent e){
        
            processMultiMeasureSelection();
        }
    }
    /**
     * <code>ComboListener</code> used to listen for user action on combobox.
     */
    
    private class ComboListener implements ActionListener {
        
      /**
       * <code>actionPerformed()</code> Process combobox event.
       */
     
       public void actionPerformed(ActionEvent e){
     
           try {
               processComboEvent(e);
           }
           catch (Exception exception) {
               // ActionListener cannot throw checked exceptions, so failures are rethrown as a
               // runtime exception.
               throw new CalcBuilderRuntimeException("BIB-15013",exception);
           }
       }
    }

}
