package oracle.dss.calculation.client.calcStepView;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * Relationship calculation step view.
 *
 * Provides the mechanism for updating data from the panel components to the calcstep and 
 * updating data from the calcstep to the panel components. It also provides the default
 * initialization of the panel and its data. 
 *
 */
public class RelationshipCalcStepView extends DefaultCalcStepView implements StepView
{
    /**
     * ComboBox list for left operand 
     *  
     */
    protected BuilderCombo              m_cboLeftOperand = null;

    /**
     * ComboBox list for right operand 
     *  
     */
    protected BuilderCombo              m_cboRightOperand = null;

    /**
     * Label for left operand 
     *  
     */
    protected JLabel                    m_lblLeftOperand = null;

    /**
     * Label for right operand 
     *  
     */
    protected JLabel                    m_lblRightOperand = null;

    /**
     * Whether the dimension is measure. 
     *  
     */
    protected boolean                   m_bIsMeasDim = false;

    /**
     * Synchronizes the operands between the panel and the current calcstep.
     * 
     * @param bUpdateUI
     *            flag indicating whether the setting the calcstep data to the
     *            UI (when <I>true</I>) or updating the calcstep from the UI
     *            (when <I>false</I>).
     * 
     * @return whether the method finished successfully.
     */
    public boolean updateData(boolean bUpdateUI)
    {
        // Left operand is synced before the right one, and the first failure returns at once, so a
        // failed left operand leaves the right operand untouched in either direction.
        boolean bRetVal = false;

        // Update the operands.
        bRetVal = updateOperand(CalcStep.OPERAND_LEFT, bUpdateUI);
        if (!bRetVal)
        {
            return bRetVal;
        }

        bRetVal = updateOperand(CalcStep.OPERAND_RIGHT, bUpdateUI);
        if (!bRetVal)
        {
            return bRetVal;
        }

        return true;
    }

    /**
     * Initializes the step view data by setting the default data into the
     * panel, i.e. combo box.
     * 
     * @return <I>false</I> if an error occurred
     * <I>true</I> otherwise
     */
    public boolean initStepViewData()
    {
        boolean             bRetVal = false;
        CalcBuilderContext  builderContext = null;
        CalcStep            calcStep = null;
        String              strDimension = null;

        // The combos are created by initStepViewMembers, so data cannot be loaded until that has
        // run.
        if ((null == m_cboLeftOperand) || (null == m_cboRightOperand))
        {
            return false;
        }

        // Make sure we are passed the correct type of CalcStep
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (null == calcStep)
        {
            return false;
        }

        // Make sure we are passed the correct type of CalcBuilder
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return false;
        }
        else if (!(calcStep instanceof RelationshipCalcStep))
        {
            return false;
        }

        // Cannot calculate without the dimension.
        strDimension = new String();
        // Every operand QDR is built on this dimension, so a step without one cannot be shown or
        // edited.
        strDimension = calcStep.getDimension();
        if ((null == strDimension) || (0 == strDimension.length()))
        {
            return false;
        }

        // Initialize the view based on the dimension type.
        m_bIsMeasDim = DataUtils.isMeasureDimension(null,
                        builderContext.getMetadataManager(), strDimension);
        if (m_bIsMeasDim)
        {
            bRetVal = initMeasDimData();
        }
        else
        {
            // Failures while reading the dimension members are rethrown unchecked rather than
            // returned as false.
            try 
            {
                bRetVal = initDimensionData(strDimension);
            }
            catch (Exception e)
            {
                throw new CalcBuilderRuntimeException("BIB-15016", e);
            }
        }

        return bRetVal;
    }

    /**
     * Initializes the panel, which can be used to update the calcstep or the
     * panel itself.
     * 
     * @return <I>true</I> if the operation finishs successfully
     * <I>false</I> otherwise
     */
    public boolean initStepViewUI()
    {
        boolean     bRetVal = false;
        JPanel      panelLeftOperand = null;
        JPanel      panelRightOperand = null;

        // Initialize the base view first.
        bRetVal = super.initStepViewUI();
        if (!bRetVal)
        {
            return bRetVal;
        }

        // Set the layout manager first.
        setAlignmentX(LEFT_ALIGNMENT);
        // The layout must be in place before the operand panels are added, which stack vertically
        // with the left operand on top.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Left operand panel.
        panelLeftOperand = getLeftOperandPanel();
        panelLeftOperand.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        panelLeftOperand.setAlignmentX(LEFT_ALIGNMENT);

        // Right operand panel.
        panelRightOperand = getRightOperandPanel();
        panelRightOperand.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        panelRightOperand.setAlignmentX(LEFT_ALIGNMENT);

        add(panelLeftOperand);
        add(panelRightOperand);

        // Make sure the two labels have the same size.
        updateLabelSize();

        return true;
    }

    /**
     * Gets the default selected index for the combo box. 
     * 
     * @param nOperandType: the operand type of the current combo box. 
     * @return the default selected index.
     */
    protected int getDefaultSelectedIndex(int nOperandType)
    {
        BuilderCombo    cboOperand = null;
        Vector          listUserObjects = null;

        cboOperand = getOperandCombo(nOperandType);
        if (null == cboOperand)
        {
            return 0;
        }

        // The left operand defaults to the first entry.
        if (nOperandType == CalcStep.OPERAND_LEFT)
        {
            return 0;
        }
        else if (nOperandType == CalcStep.OPERAND_RIGHT)
        {
            // The right operand defaults to the second member entry when there are at least two,
            // so a new step starts with two different members. With only one member both operands
            // start on index 0.
            listUserObjects = cboOperand.getListUserObjects(2);
            if (listUserObjects.size() > 1)
            {
                return 1;
            }

            return 0;
        }
        else 
        {
            return 0;
        }
    }

    /**
     * Gets the panel for the left operand
     * 
     * @return the left operand panel.
     */
    protected JPanel getLeftOperandPanel()
    {
        CalcBuilderContext      builderContext = null;
        Dimension              sizeParent = null;
        JPanel                  panelLeftOperand = null;
        String                  strDisplay = null;

        // Make sure we are passed the correct type of CalcBuilder
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return null;
        }

        strDisplay = new String();
        // The combo width is one third of the builder's size, or of this view's preferred size
        // when the builder reports none; a width of 600 gives a 200 pixel combo.
        sizeParent = builderContext.getSize();
        if (null == sizeParent)
        {
            sizeParent = getPreferredSize();
        }

        // Then add the label and the combo
        panelLeftOperand = new JPanel();
        panelLeftOperand.setLayout(new BoxLayout(panelLeftOperand, BoxLayout.X_AXIS));

        m_lblLeftOperand = getLeftOperandTitle(SwingConstants.LEFT);
        m_cboLeftOperand.setPreferredSize(new Dimension(sizeParent.width / 3, 
                                                    m_cboLeftOperand.getPreferredSize().height));
        // Minimum and maximum are pinned to the preferred size so the X_AXIS BoxLayout cannot
        // stretch the combo; the trailing glue absorbs the extra width instead.
        m_cboLeftOperand.setMinimumSize(m_cboLeftOperand.getPreferredSize());
        m_cboLeftOperand.setMaximumSize(m_cboLeftOperand.getPreferredSize());

        panelLeftOperand.add(m_lblLeftOperand);
        panelLeftOperand.add(Box.createRigidArea(new Dimension(4, 0)));
        panelLeftOperand.add(m_cboLeftOperand);
        panelLeftOperand.add(Box.createHorizontalGlue());

        // Set a label for each select box. A label for accessibility.
        DataUtils.setLabelFor(m_lblLeftOperand, m_cboLeftOperand);

        return panelLeftOperand;
    }

    /**
     * Gets the title for left operand.
     * 
     * @return the left operand title.
     */
    protected JLabel getLeftOperandTitle(int horizontalAlignment)
    {
        JLabel              jLabel = null;
        int                  nType = -1;
        String              strKey = null;
        String              strValue = null; 
        CalcStep            calcStep = null;

        // Get the approprate title for the left operand.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (null == calcStep)
        {
            return null;
        }

        // Get the label based on the calcuation type.
        nType = calcStep.getType();
        // The label resource key depends on the step type; any other type yields no key, no text
        // and a null label.
        switch (nType)
        {
        case CalcStep.CALCTYPE_DIFFERENCE:
            strKey = "DifferenceLeftOp";
            break;
        case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            strKey = "PercentDiffLeftOp";
            break;
        case CalcStep.CALCTYPE_PERCENTMARKUP:
            strKey = "PercentMarkupLeftOp";
            break;
        case CalcStep.CALCTYPE_PERCENTVARIANCE:
            strKey = "PercentVarianceLeftOp";
            break;
        case CalcStep.CALCTYPE_RATIO:
            strKey = "RatioLeftOp";
            break;
        case CalcStep.CALCTYPE_VARIANCE:
            strKey = "VarianceLeftOp";
            break;
        default:
            break;
        }

        // Set the title for the label.
        if (null != strKey && 0 < strKey.length())
        {
            strValue = CalcBuilder.getIntlString(strKey);
        }

        if (null != strValue)
        {
            jLabel = DataUtils.getLabel(strValue, horizontalAlignment);
        }

        return jLabel;
    }

    /**
     * Gets the panel for the right operand.
     * 
     * @return the right operand panel.
     */
    protected JPanel getRightOperandPanel()
    {
        CalcBuilderContext      builderContext = null;
        String                  strDisplay = null;
        JPanel                  panelRightOperand = null;
        Dimension              sizeParent = null;

        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return null;
        }

        strDisplay = new String();
        // Same sizing as the left operand: one third of the builder's width, falling back to this
        // view's preferred size.
        sizeParent = builderContext.getSize();
        if (null == sizeParent)
        {
            sizeParent = getPreferredSize();
        }

        // Then add the label and the combo
        panelRightOperand = new JPanel();
        panelRightOperand.setLayout(new BoxLayout(panelRightOperand, BoxLayout.X_AXIS));

        m_lblRightOperand = getRightOperandTitle(SwingConstants.LEFT);
        m_cboRightOperand.setPreferredSize(new Dimension(sizeParent.width / 3, 
                                                    m_cboRightOperand.getPreferredSize().height));
        // Pinned to its preferred size so the glue, not the combo, takes the spare width.
        m_cboRightOperand.setMinimumSize(m_cboRightOperand.getPreferredSize());
        m_cboRightOperand.setMaximumSize(m_cboRightOperand.getPreferredSize());

        panelRightOperand.add(m_lblRightOperand);
        panelRightOperand.add(Box.createRigidArea(new Dimension(4, 0)));
        panelRightOperand.add(m_cboRightOperand);
        panelRightOperand.add(Box.createHorizontalGlue());

        // Set a label for each select box. A label for accessibility.
        DataUtils.setLabelFor(m_lblRightOperand, m_cboRightOperand);

        return panelRightOperand;
    }

    /**
     * Gets the title for right operand.
     * 
     * @return the right operand title.
     */
    protected JLabel getRightOperandTitle(int horizontalAlignment)
    {
        JLabel              jLabel = null;
        int                  nType = -1;
        String              strKey = null;
        String              strValue = null;
        CalcStep            calcStep = null;

        // Get the approprate title for the right operand.
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (null == calcStep)
        {
            return null;
        }

        // Get the label based on the calculation type.
        nType = calcStep.getType();
        // Must cover the same step types as getLeftOperandTitle; a type mapped in only one of them
        // would leave one label null.
        switch (nType)
        {
        case CalcStep.CALCTYPE_DIFFERENCE:
            strKey = "DifferenceRightOp";
            break;
        case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            strKey = "PercentDiffRightOp";
            break;
        case CalcStep.CALCTYPE_PERCENTMARKUP:
            strKey = "PercentMarkupRightOp";
            break;
        case CalcStep.CALCTYPE_PERCENTVARIANCE:
            strKey = "PercentVarianceRightOp";
            break;
        case CalcStep.CALCTYPE_RATIO:
            strKey = "RatioRightOp";
            break;
        case CalcStep.CALCTYPE_VARIANCE:
            strKey = "VarianceRightOp";
            break;
        default:
            break;
        }

        // Set the title. 
        if (null != strKey && 0 < strKey.length())
        {
            strValue = CalcBuilder.getIntlString(strKey);
        }

        if (null != strValue)
        {
            jLabel = DataUtils.getLabel(strValue, horizontalAlignment);
        }

        return jLabel;
    }

    /**
     * Initializes step view members.
     * 
     * @return <I>true</I> if the initialization finished successfully
     * <I>false</I> otherwise
     */
    protected boolean initStepViewMembers()
    {
        CalcBuilderContext      builderContext = null;

        // Make sure we are passed the correct type of CalcBuilder
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return false;
        }

        // The combos are created only once, so a repeated call keeps the existing combos and does
        // not register a second listener on either.
        super.initStepViewMembers();

        if (null == m_cboLeftOperand)
        {
            m_cboLeftOperand = new BuilderCombo();
            m_cboLeftOperand.setEnabled(true);
            m_cboLeftOperand.setEditable(isLeftOperandEditable());
            // The popup item count caps how many members initOperandData loads into the list
            // before the "more" entry.
            m_cboLeftOperand.setNonStickyItemCount(builderContext.getPopupItemCount());
            // Both combos share one listener class; getOperandType tells them apart by the event
            // source.
            m_cboLeftOperand.addUserListener(new RelationshipCalcStepView.DimMemberComboListener());
        }

        if (null == m_cboRightOperand)
        {
            m_cboRightOperand = new BuilderCombo();
            m_cboRightOperand.setEnabled(true);
            m_cboRightOperand.setEditable(isRightOperandEditable());
            m_cboRightOperand.setNonStickyItemCount(builderContext.getPopupItemCount());
            m_cboRightOperand.addUserListener(new RelationshipCalcStepView.DimMemberComboListener());
        }

        return true;
    }

    /**
     * Returns whether the left operand is editable.
     * 
     * @return false
     */
    protected boolean isLeftOperandEditable()
    {
        return false;
    }

    /**
     * Returns whether the right operand is editable.
     * 
     * @return false
     */
    protected boolean isRightOperandEditable()
    {
        return false;
    }

    /**
     * Gives both operand labels the width of the wider one.
     */
    protected void updateLabelSize()
    {
        int                  nLeftOpLblWidth = -1;
        int                  nRightOpLblWidth = -1;
        int                  nLabelWidth = -1;

        if ((null == m_lblLeftOperand) || (null == m_lblRightOperand))
        {
            return;
        }

        // Widths are measured from the label text in its own font, not from the labels' current
        // preferred sizes.
        nLeftOpLblWidth = this.getToolkit().getFontMetrics(
                                            m_lblLeftOperand.getFont()).stringWidth(
                                                                m_lblLeftOperand.getText());
        nRightOpLblWidth = this.getToolkit().getFontMetrics(
                                            m_lblRightOperand.getFont()).stringWidth(
                                                                m_lblRightOperand.getText());
        // Both labels take the wider width so the two combos start at the same x position; widths
        // of 80 and 120 give both labels 120.
        nLabelWidth = Math.max(nLeftOpLblWidth, nRightOpLblWidth);

        // Set the biggest label.
        m_lblLeftOperand.setPreferredSize(new Dimension(nLabelWidth,
                                    m_lblLeftOperand.getPreferredSize().height));
        m_lblLeftOperand.setMinimumSize(m_lblLeftOperand.getPreferredSize());
        m_lblLeftOperand.setMaximumSize(m_lblLeftOperand.getPreferredSize());

        // Set the same width for the other label.
        m_lblRightOperand.setPreferredSize(m_lblLeftOperand.getPreferredSize());
        m_lblRightOperand.setMinimumSize(m_lblLeftOperand.getPreferredSize());
        m_lblRightOperand.setMaximumSize(m_lblLeftOperand.getPreferredSize());

        return;
    }

    /**
     * Builds the <CODE>CalcValue<CODE> for the operand based on the selected dimension and the 
     * specified member.
     * 
     * @param strDimension the dimension for the operand. 
     * @param strOperand the operand's member for the dimension. 
     * @return <CODE>null</CODE> indicates failure. 
     */
    private CalcValue buildOperandValue(String strDimension, String strOperand)
    {
        CalcBuilderContext          builderContext = null;
        CalcValue                   calcValue = null;
        DimensionMember             measureDimension = null;
        String                      strMeasDim = null;
        QDR                         qdr = null;

        // Get the CalcBuilderContext from the panel
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return null;
        }

        // A missing or empty member yields null, so updateOperand leaves the step's operand
        // unchanged.
        if ((null == strDimension) || (null == strOperand) || (0 == strOperand.length()))
        {
            return null;
        }

        // Build the QDR value first.
        if (m_bIsMeasDim)
        {
            // For measures the QDR is keyed by the measure dimension's member ID and the
            // strDimension argument is not used.
            measureDimension = DataUtils.getMeasureDimension(null, 
                                    builderContext.getMetadataManager(), "dimName");
            if (null == measureDimension)
            {
                return null;
            }

            strMeasDim = measureDimension.getDimMemberID();
            if (null == strMeasDim || 0 == strMeasDim.length())
            {
                return null;
            }

            qdr = new QDR(strMeasDim);
            qdr.addDimMemberPair(strMeasDim, strOperand);
        }
        else
        {
            // For any other dimension the QDR holds one pair: the step's dimension and the chosen
            // member.
            qdr = new QDR();
            qdr.addDimMemberPair(strDimension, strOperand);
        }

        calcValue = new CalcValue(qdr, QDR.class);

        return calcValue;
    }

    /**
     * Gets the operand's member value of the <CODE>CalcValue</CODE>.
     * 
     * @param calcValue the <CODE>CalcValue</CODE> of the operand 
     * @return <CODE>null</CODE> indicates failure.
     */
    private String getOperandValue(CalcValue calcValue)
    {
        QDRMember               dimMember = null;
        Enumeration             dimList = null;
        String                  strDimension = null;
        String                  strDimMember = null;
        String                  strMeasDim = null;
        QDR                     qdr = null;

        if (null == calcValue)
        {
            return null;
        }

        // Only QDR-typed values are read; any other value type yields null, and updateOperand then
        // selects the default index.
        if (calcValue.getType() == QDR.class)
        {
            qdr = (QDR)calcValue.getValue();
            if (null != qdr)
            {
                if (m_bIsMeasDim)
                {
                    // Measure QDRs are read through their measure dimension; when none is set,
                    // null is returned.
                    strMeasDim = qdr.getMeasureDim();
                    if (strMeasDim != null)
                    {
                        strDimMember = qdr.getDimMember(strMeasDim).toString();
                    }
                }
                else
                {
                    // Non-measure operands hold a single dimension pair, so only the first
                    // dimension is read.
                    dimList = qdr.getDimensions();
                    strDimension = (String)dimList.nextElement();
                    dimMember = qdr.getDimMember(strDimension);
                    strDimMember = (String)dimMember.getData();
                }
            }
        }

        return strDimMember;
    }

    /**
     * Gets the combo box for the specified operand type
     * 
     * @param nOperandType 
     * @return null for invalid operand type
     */
    private BuilderCombo getOperandCombo(int nOperandType)
    {
        switch (nOperandType)
        {
        case CalcStep.OPERAND_LEFT:
            return m_cboLeftOperand;
        case CalcStep.OPERAND_RIGHT:
            return m_cboRightOperand;
        default:
            return null;
        }
    }

    /**
     * Gets the type for the operand based on the item comes from.
     * 
     * @param source The source this item comes from.
     * @return -1 failure
     * OPERAND_LEFT current combo is for the left operand
     * OPERAND_RIGHT current combo is for the right operand
     */
    private int getOperandType(Object source)
    {
        // Compared by identity, so only the two combos owned by this view map to OPERAND_LEFT or OPERAND_RIGHT.
        if (source == m_cboLeftOperand)
        {
            return CalcStep.OPERAND_LEFT;
        }
        else if (source == m_cboRightOperand)
        {
            return CalcStep.OPERAND_RIGHT;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Gets the <CODE>CalcValue</CODE> for the operand.
     * 
     * @param calcStep The <CODE>CalcStep</CODE> which is to be set into the panel.
     * @param nOperandType the type for the operand.
     * @return <CODE>null</CODE> for failure 
     */
    private CalcValue getOperandValue(CalcStep calcStep, int nOperandType)
    {
        if ((null == calcStep) || !(calcStep instanceof RelationshipCalcStep))
        {
            return null;
        }

        switch (nOperandType)
        {
        case CalcStep.OPERAND_LEFT:
            return ((RelationshipCalcStep)calcStep).getLeftOperand();
        case CalcStep.OPERAND_RIGHT:
            return ((RelationshipCalcStep)calcStep).getRightOperand();
        default:
            return null;
        }
    }

    /**
     * Gets the member's ID in the given combo.
     * 
     * @param nOperandType
     * @return the member ID in the given combo
     */
    private String getSelectedDimMember(int nOperandType)
    {
        BuilderCombo              operandCombo = null;
        DimensionMember          dimMember = null;

        operandCombo = getOperandCombo(nOperandType);
        if (null == operandCombo)
        {
            return null;
        }

        try
        {
            // A selected item that is not a DimensionMember, such as the "more" entry, makes the
            // cast fail and null is returned.
            dimMember = (DimensionMember)operandCombo.getSelectedItem();
        }
        catch (Exception e)
        {
            return null;
        }

        if (null == dimMember)
        {
            return null;
        }

        return dimMember.getDimMemberID();
    }

    /**
     * Initialize the panel based on the dimension.
     * 
     * @param strDimension Dimension name.
     * @return <I>false</I> indicates failure.
     * <I>true</I> indicates succeed.
     */
    private boolean initDimensionData(String strDimension)
                                    throws DataUtilException
    {
        boolean             bRetVal = false;
        CalcBuilderContext  builderContext = null;
        Vector              listDimMembers = null;

        // Get the calculation builder context. 
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return false;
        }

        // Get the dimension memebers for the dimension.
        listDimMembers = new Vector();
        // Members come from the query context in the builder's display label type; an empty result
        // fails the whole initialization.
        bRetVal = DataUtils.getDimensionMembers(builderContext.getQueryContext(), 
                            strDimension, null,
                            null, builderContext.getDisplayLabelType(), listDimMembers);
        if (!bRetVal || listDimMembers.size() == 0)
        {
            return false;
        }

        // The initializing flag makes the combo listener ignore the selection events fired while
        // the lists are filled; every exit below resets it.
        setInitializing(true);

        // Initialize the left operand panel. 
        bRetVal = initOperandData(listDimMembers, CalcStep.OPERAND_LEFT, false);
        // The right operand is not filled when the left one fails.
        if (!bRetVal)
        {
            setInitializing(false);
            return bRetVal;
        }

        // Initialize the right operand panel.
        bRetVal = initOperandData(listDimMembers, CalcStep.OPERAND_RIGHT, false);
        if (!bRetVal)
        {
            setInitializing(false);
            return bRetVal;
        }

        setInitializing(false);

        return true;
    }

    /**
     * Initialize the panel based on the measures data.
     * 
     * @return <I>false</I> indicates failure.
     * <I>true</I> indicates succeed.
     */
    private boolean initMeasDimData()
    {
        boolean             bRetVal = false;
        boolean             bIsMeasureContext = false;
        CalcBuilderContext  builderContext = null;
        Vector              listMeasures = null;
        Vector              listMeasureContext = null;

        // Get the calculation builder context. 
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return false;
        }

        // Get the measure members for the measure dimension. 
        listMeasures = new Vector();
        // Stays true only when the members come from the builder's measure context; it then forces
        // the "more" entry into both combos.
        bIsMeasureContext = true;
        listMeasureContext = builderContext.getMeasureContext();
        // The measure context is tried first; an empty or failed lookup falls back to every
        // measure.
        if (null != listMeasureContext && listMeasureContext.size() > 0)
        {
            bRetVal = DataUtils.getMeasuresLabel(builderContext.getMetadataManager(),
                                    "dimName", builderContext.getDisplayLabelType(), listMeasureContext, listMeasures);
        }

        // Measure context is no good. Get all the measures.
        if (!bRetVal || listMeasures.size() == 0)
        {
            // After the fallback the "more" entry is added only when the combo allows it.
            bRetVal = DataUtils.getMeasures(builderContext.getMetadataManager(),
                                    builderContext.getDisplayLabelType(), listMeasures);
            bIsMeasureContext = false;
        }
        // Neither lookup gave a measure, so there is nothing to choose from.
        if (!bRetVal || listMeasures.size() == 0)
        {
            return false;
        }

        setInitializing(true);

        // Initialize the left operand panel.
        bRetVal = initOperandData(listMeasures, CalcStep.OPERAND_LEFT, bIsMeasureContext);
        if (!bRetVal)
        {
            setInitializing(false);
            return bRetVal;
        }

        // Initialize the right operand panel
        bRetVal = initOperandData(listMeasures, CalcStep.OPERAND_RIGHT, bIsMeasureContext);
        if (!bRetVal)
        {
            setInitializing(false);
            return bRetVal;
        }

        setInitializing(false);

        return true;
    }

    /**
     * Initialize the operand panel.
     * 
     * @param listDimMembers the dimension member which is used for the data population.
     * @param nOperandType the type of the operand.
     * @return <I>true</I> indicates success.
     * <I>false</I> indicates failure.
     */
    private boolean initOperandData(Vector listDimMembers, int nOperandType,
                                                boolean bForceMoreItem)
    {
        boolean                         bRetVal = false;
        boolean                         bCanAddMoreItem = false;
        BuilderCombo                    operandCombo = null;
        int                             nIndex = -1;
        int                             nCount = -1;

        // Make sure the value is valid. 
        if (listDimMembers == null || listDimMembers.size() == 0)
        {
            return false;
        }

        // Get the respective combo for the operand.
        operandCombo = getOperandCombo(nOperandType);
        if (null == operandCombo)
        {
            return false;
        }

        // Set the data for the combo with at most the nonsticky item count.
        operandCombo.flushContents();
        nCount = operandCombo.getNonStickyItemCount();
        // At most the non-sticky item count is loaded; with a count of 10 and 25 members, only the
        // first 10 are added.
        if (nCount > listDimMembers.size())
        {
            nCount = listDimMembers.size();
        }

        for (nIndex = 0; nIndex < nCount; ++nIndex)
        {
            // Members are added as item type 2, the same type later read back through
            // getListUserObjects(2) to find selections.
            operandCombo.addItem(listDimMembers.elementAt(nIndex), 
                                                2, null);
        }

        // Add the "more" item to the combo.
        if (bForceMoreItem)
        {
            bCanAddMoreItem = true;
        }
        else
        {
            bCanAddMoreItem = operandCombo.canAddItemToCombo(listDimMembers,
                                    "more");
        }
        // "more" is added as type 1, so it never appears among the type 2 member objects.
        if (bCanAddMoreItem)
        {
            operandCombo.addItem("more", 1, null);
        }

        // Called only after all members and the "more" entry have been added.
        operandCombo.initializeContents();

        return true;
    }

    /**
     * Sets the value for the specified operand.
     * 
     * @param calcStep The <CODE>CalcStep</CODE> whose operand is set.
     * @param nOperandType: The type of the operand to set. 
     * @param calcValue the value for the operand.
     * @return false if any error occurs or true
     */
    private boolean setOperandValue(CalcStep calcStep, int nOperandType, 
                                                                    CalcValue calcValue)
    {
        boolean                 bRetVal = false;

        if ((null == calcStep) || !(calcStep instanceof RelationshipCalcStep)
                || (null == calcValue))
        {
            return false;
        }

        switch (nOperandType)
        {
        case CalcStep.OPERAND_LEFT:
            ((RelationshipCalcStep)calcStep).setLeftOperand(calcValue);
            bRetVal = true;
            break;
        case CalcStep.OPERAND_RIGHT:
            ((RelationshipCalcStep)calcStep).setRightOperand(calcValue);
            bRetVal = true;
            break;
        // Any operand type other than OPERAND_LEFT or OPERAND_RIGHT leaves the step unchanged and reports failure.
        default:
            bRetVal = false;
            break;
        }

        return bRetVal;
    }

    /**
     * Updates the panel based on the calculation step, or the calculation
     * step based on the panel.
     * 
     * @param nOperandType 
     * @param bUpdateUI
     * @return <I>false</I> indicates failure.
     * <I>true</I> indicates succeed.
     */
    private boolean updateOperand(int nOperandType, boolean bUpdateUI)
    {
        BuilderCombo            operandCombo = null;
        CalcBuilderContext      builderContext = null;
        CalcStep                calcStep = null;
        CalcValue               calcValue = null;
        DimensionMember        curMember = null;
        int                     nSelectedIndex = -1;
        int                     nItemCount = -1;
        int                     nDefSelIndex = -1;
        String                  strDimMember = null;

        // Get the CalcBuilderContext from the panel
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (null == builderContext)
        {
            return false;
        }

        // Make sure we are passed the correct type of CalcStep
        calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if ((null == calcStep))
        {
            return false;
        }
        if (!(calcStep instanceof RelationshipCalcStep))
        {
            return false;
        }
        operandCombo = getOperandCombo(nOperandType);
        if (null == operandCombo)
        {
            return false;
        }

        // An empty combo means the data was never initialized, so neither direction can proceed.
        nItemCount = operandCombo.getItemCount();
        if (0 == nItemCount)
        {
            return false;
        }

        if (bUpdateUI)
        {
            // Set while the combo is changed from the step, so the listener does not write the
            // selection straight back into the step.
            setInitializing(true);

            // Get the value first.
            nDefSelIndex = getDefaultSelectedIndex(nOperandType);
            calcValue = getOperandValue(calcStep, nOperandType);
            strDimMember = getOperandValue(calcValue);

            // Calculate the index for the combo.
            if ((null != strDimMember) && (0 != strDimMember.length()))
            {
                // Searches only the loaded member items, so a member beyond the first non-sticky
                // count is not found here.
                nSelectedIndex = Utils.getSelectedIndex(
                                            operandCombo.getListUserObjects(2),
                                            strDimMember);
                if (nSelectedIndex >= 0)
                {
                    operandCombo.setSelectedIndex(nSelectedIndex);
                }
                else
                {
                    // A stored member that is not in the list is looked up by ID and placed in the
                    // non-sticky area in place of an existing entry.
                    curMember = DataUtils.getDimensionMemberLabel(
                                        builderContext.getQueryContext(),
                            "dimName", builderContext.getDisplayLabelType(), 
                            calcStep.getDimension(), null, strDimMember);
                    if (null != curMember)
                    {
                        operandCombo.replaceNonStickyItem(curMember, null);
                    }
                }
            }
            else
            {
                // An operand with no stored member gets the default: the first entry for the left
                // operand, the second for the right when available.
                operandCombo.setSelectedIndex(nDefSelIndex);
            }

            setInitializing(false);
        }
        else
        {
            // When nothing valid is selected, buildOperandValue returns null and the step keeps
            // its previous operand; the method still returns true.
            calcValue = buildOperandValue(calcStep.getDimension(), getSelectedDimMember(nOperandType));
            if (null != calcValue)
            {
                setOperandValue(calcStep, nOperandType, calcValue);
            }
        }

        return true;
    }

    /**
     * Listener for the combo box to handle combo box related events.
     */
    private class DimMemberComboListener implements ActionListener
    {
        /**
         * Responds to action performed by the comboboxs in the panel.
         */
        public void actionPerformed(ActionEvent event)
        {
            BuilderCombo            operandCombo = null;
            CalcBuilderContext      builderContext = null;
            CalcStep                calcStep = null;
            DimensionMember        resultDimMember = null;
            int                     nOperandType = -1;
            int                     nIndex = -1;
            String                  selectedItem = null;  

            // Stop all events since this event may be causes at the init time.
            if (isInitializing())
            {
                return;
            }

            // Get the CalcBuilderContext from the panel
            builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
            if (null == builderContext)
            {
                return;
            }

            // Make sure we are passed the correct type of CalcStep
            calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
            if ((null == calcStep))
            {
                return;
            }

            // Get the combo which fires this event. 
            nOperandType = getOperandType(event.getSource());
            if (nOperandType == -1)
            {
                return;
            }
            operandCombo = getOperandCombo(nOperandType);
            if (null == operandCombo)
            {
                return;
            }
           
            // Only when select item to be "more" does popup the dialog.
            selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());
            // Only the "more" entry opens the member dialog; any other selection goes straight to
            // updateOperand below.
            if ((null != selectedItem) 
                    && (selectedItem).equalsIgnoreCase("more"))
            {
                try
                {
                    // The current selection is passed to the dialog, and any exception it throws
                    // is treated as the dialog returning no member.
                    resultDimMember = Utils.showMemberListDialog(builderContext, calcStep.getDimension(),
                                        DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(), calcStep.getDimension()), null,
                                        builderContext.getDisplayLabelType(), null, null,
                                        getContainer(), null, getSelectedDimMember(nOperandType));
                }
                catch (Exception e)
                {

                }

                // Select the first item when no member was chosen.
                if (null == resultDimMember)
                {
                    // With no member chosen, the first entry is selected again so "more" does not
                    // stay selected; the flag keeps this change from firing the listener again.
                    setInitializing(true);
                    operandCombo.setSelectedIndex(0);
                    setInitializing(false);
                }
                else
                {
                    // A chosen member already in the list is selected; otherwise it is placed into
                    // the non-sticky area.
                    nIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2), 
                                                        resultDimMember.getDimMemberID());
                    if (nIndex < 0)
                    {
                        operandCombo.replaceNonStickyItem(resultDimMember, null);
                    }
                    else
                    {
                        setInitializing(true);
                        operandCombo.setSelectedIndex(nIndex);
                        setInitializing(false);
                    }
                }
            }

            // Runs for every handled selection, writing the combo's current member into the step;
            // if "more" is still selected, the step is left unchanged.
            updateOperand(nOperandType, false);
        }
    } // End of inner class DimMemberComboListener
}
