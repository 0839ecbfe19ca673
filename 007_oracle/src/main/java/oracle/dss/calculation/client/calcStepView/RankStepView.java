package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderRuntimeException;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.calculation.client.calcBuilder.ValidateHint;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;

/**
 * Edits a RankStep's dimension, hierarchy, level, within choice, measure and rank order. The int
 * operand types are keys shared by getOperandCombo, getOperandType, getOperandValue,
 * setOperandValue and buildOperandValue, so an operand added to one of them must be handled in
 * each.
 */
public class RankStepView extends DefaultCalcStepView implements StepView
{
    /**
     * Compile-time switches. With DISABLED_BIBEANS_2_3 false, the within-level row and the level
     * label are included. With DISABLED_BIBEANS_2_5 true, label-for links and the measure "more"
     * dialog are enabled.
     */
    private static final boolean DISABLED_BIBEANS_2_3 = false;
    private static final boolean DISABLED_BIBEANS_2_5 = true;

	protected BuilderCombo m_cboDimension = null;
	protected BuilderCombo m_cboHierarchy = null;
	protected BuilderCombo m_cboLevel = null;
	protected BuilderCombo m_cboMeasure = null;
	protected BuilderCombo m_cboRankOrder = null;
	protected BuilderCombo m_cboWithinLevel = null;

	protected ComboListener m_cboListener = null;

	protected JLabel m_lblDimension = null;
	protected JLabel m_lblHierarchy = null;
	protected JLabel m_lblLevel = null;
	protected JLabel m_lblMeasure = null;
	protected JLabel m_lblRankOrder = null;
	protected JLabel m_lblWithin = null;

	protected JRadioButton m_btnWithinLevel = null;
	protected JRadioButton m_btnWithinParent = null;
	protected JRadioButton m_btnWithinTotal = null;

	protected WithinButtonListener m_withinButtonListener = null;

	/**
	 * Constructs a new RankStepView.
	 */
	public RankStepView()
	{
		// create our inner listener objects
		m_cboListener = new ComboListener();
		m_withinButtonListener = new WithinButtonListener();
	}

	// -------------------------------------------------------------------
	// Implementation for interface StepView
	// -------------------------------------------------------------------
	
	/**
	 * Updates a step with the current data in the view.
	 *
	 * @param bUpdateUI      Set to <b>true</b> if UI should be updated - otherwise data.
	 */
	public boolean updateData(boolean bUpdateUI)
	{
		// The order dimension, hierarchy, level, within, measure, order matters in UI mode. Each
		// fireOperandUpdate repopulates the dependent combos before the next operand is selected
		// from the step, so the next selection is searched in a list built for the current parent.
		// The chain stops at the first false.
		boolean bRetVal = false;

		// update all of our data:
        bRetVal = updateOperand(CalcStep.OPERAND_DIMENSION, bUpdateUI);
        if (!bRetVal) return bRetVal;
		
		// NOTE: We need to fire the dimension change to update hierarchy, ...
        // NOTE: We now want to make sure the list view gets updated if
        //        necessary.
        if (bUpdateUI) fireOperandUpdate(CalcStep.OPERAND_DIMENSION);

        bRetVal = updateOperand(CalcStep.OPERAND_HIERARCHY, bUpdateUI);
        if (!bRetVal) return bRetVal;

		// NOTE: We need to fire the hierarchy change to update level, ...
        // NOTE: We now want to make sure the list view gets updated if
        //        necessary.
        if (bUpdateUI) fireOperandUpdate(CalcStep.OPERAND_HIERARCHY);

        bRetVal = updateOperand(CalcStep.OPERAND_LEVEL, bUpdateUI);
        if (!bRetVal) return bRetVal;
		
		// NOTE: We need to fire the level change to update within
		//       level panel based on the selected level
        // NOTE: We now want to make sure the list view gets updated if
        //        necessary.
        if (bUpdateUI) fireOperandUpdate(CalcStep.OPERAND_LEVEL);

		// Within comes after level because the within-level list is built from the levels listed
		// before the selected level.
		bRetVal = updateWithinOperand(bUpdateUI);
        if (!bRetVal) return bRetVal;

        // Now handle the rest of the rank operator parameters:
		bRetVal = updateOperand(CalcStep.OPERAND_MEASURE, bUpdateUI);
        if (!bRetVal) return bRetVal;
		
		bRetVal = updateOperand(CalcStep.OPERAND_RANKORDER, bUpdateUI);
        if (!bRetVal) return bRetVal;
		
		return bRetVal;
	}
	
	/**
	 * Validates step data based on what is in the UI (all labels in data).
	 */
	public boolean validateContents(Object hintValidate)
	{
		CalcBuilderContext builderContext = null;
		CalcStep calcStep = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return false;
		
		if (!(calcStep instanceof RankStep)) return false;

        // NOTE: In the finish state no further check is made; otherwise a measure is required
		int nWizardState = ((ValidateHint)hintValidate).getWizardState();
        // Wizard state 2001 passes without further checks. Otherwise the step is valid only if it
        // holds a rank measure.
        if (nWizardState == 2001) return true;

        CalcValue calcValue = getOperandValue(calcStep, CalcStep.OPERAND_MEASURE);

        return (calcValue != null);
	}

	// -------------------------------------------------------------------
	// Helper methods
	// -------------------------------------------------------------------

	/**
	 * Builds up a CalcValue from a given object
	 */
	private CalcValue buildOperandValue(int nOperandType, String strValue, String strDimension)
	{
		CalcBuilderContext builderContext = null;
		CalcValue calcValue = null;
		DimensionMember measureDim = null;
        OlapQDR qdr = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		// Returns null without a builder context, a metadata manager or a value, and for any type
		// not listed below.
		if ((strValue == null) || (builderContext.getMetadataManager() == null)) return null;

		switch (nOperandType)
		{
			case CalcStep.OPERAND_DIMENSION:
			case CalcStep.OPERAND_LEVEL:
            case CalcStep.OPERAND_HIERARCHY:
                {
                    calcValue = new CalcValue(new String(strValue), String.class);
                }
				break;
			 
            // The measure is wrapped in a QDR keyed by the measure dimension id. It returns null
            // if that dimension cannot be found.
            case CalcStep.OPERAND_MEASURE: // qualified by the measure dimension
				{
					measureDim = DataUtils.getMeasureDimension("", builderContext.getMetadataManager(), "dimName");
					if (measureDim == null) return null;

					qdr = new OlapQDR(measureDim.getDimMemberID());
					qdr.addDimMemberPair(measureDim.getDimMemberID(), strValue);
                    calcValue = new CalcValue(qdr, OlapQDR.class);
				}
				break;

            // The within level is wrapped in a QDR keyed by the rank dimension passed in. For
            // example, "D" and "L2" give {D -> L2}.
            case CalcStep.OPERAND_MEMBER: // qualified by the rank dimension
                {
                    if (strDimension == null) return null;

                    qdr = new OlapQDR();
                    qdr.addDimMemberPair(strDimension, strValue);
                    calcValue = new CalcValue(qdr, OlapQDR.class);
                }
                break;

            // Within type values such as "Total", "Parent" and "Level" are stored as plain
            // strings, like the names and rank order.
            case CalcStep.OPERAND_MEMBERTYPE:
				{
                    calcValue = new CalcValue(new String(strValue), String.class);
				}

            case CalcStep.OPERAND_RANKORDER:
                {
                    calcValue = new CalcValue(new String(strValue), String.class);
                }
				break;
		}

		return calcValue;
	}

	/**
	 * Updates the operands that depend on the given operand.
	 *
	 * @param   nOperandType is the the operand type
	 * @return  true if successful
	 */
	protected boolean fireOperandUpdate(
		int nOperandType)
	{
		boolean bRetVal = false;
		boolean bResetCursor = false;
		BuilderDialog builderDialog = null;
		CalcBuilderContext builderContext = null;
		Component builderParent = null;
		Cursor waitCursor = null;

		// get our builder context, if it exists
		builderContext =
			CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		// get the correct parent component:
		builderDialog = CalcBuilderUtils.toBuilderDialog(builderContext);
		if (builderDialog != null)
		{
			builderParent = builderDialog.getComponent();
		}

		// set the cursor:
		waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
		// The wait cursor is set only if it is not already showing. Only the call that set it
		// restores the default, so nested updates leave it in place. Predefined cursors are shared
		// instances, so the identity test works.
		if ((builderParent != null) && (builderParent.getCursor() != waitCursor))
		{
			builderParent.setCursor(waitCursor);
			bResetCursor = true;
		}

		// Dimension cascades to hierarchy, level, within level and measure; hierarchy to level and
		// within level; level to within level. Other types have nothing to cascade and report
		// true.
		if (CalcStep.OPERAND_DIMENSION == nOperandType)
		{
			bRetVal = fireDimensionUpdate();
		}
		else if (CalcStep.OPERAND_HIERARCHY == nOperandType)
		{
			bRetVal = fireHierarchyUpdate();
		}
		else if (CalcStep.OPERAND_LEVEL == nOperandType)
		{
			bRetVal = fireLevelUpdate();
		}
        else bRetVal = true;
        updateWithinParameters();

        // clear the cursor:
		if ((builderParent != null) && bResetCursor)
		{
			builderParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		return bRetVal;
	}
	
	/**
	 * Gets the default selected index based on the operand type
	 *
	 * @param   nOperandType is the the operand type
	 * @return  default selected index
	 */
	protected int getDefaultSelectedIndex(
		int nOperandType)
	{
		// Index 0 for every operand type, measure included.
		if (CalcStep.OPERAND_MEASURE == nOperandType)
		{
			return 0; // select the first measure
		}
		
		return 0;
	}

	/**
	 *
	 * @return  the dimension and hierarchy panel or null
	 */
	protected JPanel getDimensionHierarchyPanel()
	{
		JPanel panelDimension = null;
		JPanel panelHierarchy = null;
		JPanel panelDimensionHierarchy = null;

		panelDimensionHierarchy = new JPanel();
		panelDimensionHierarchy.setLayout(new BoxLayout(panelDimensionHierarchy, BoxLayout.X_AXIS));

		panelDimension = getDimensionPanel();
		// Either sub-panel is null only without a builder context; then initStepViewUI fails as a
		// whole.
		if (panelDimension == null) return null;

		panelHierarchy = getHierarchyPanel();
		if (panelHierarchy == null) return null;
		
		panelDimensionHierarchy.add(panelDimension);
		panelDimensionHierarchy.add(Box.createRigidArea(new Dimension(8, 0)));
		panelDimensionHierarchy.add(panelHierarchy);

		return panelDimensionHierarchy;
	}

	/**
	 *
	 * @return  the dimension panel or null
	 */
	protected JPanel getDimensionPanel()
	{
		CalcBuilderContext builderContext = null;
		JPanel panelDimension = null;
		Dimension sizeParent = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		sizeParent = builderContext.getSize();
		// Falls back to this view's preferred size when the builder context reports no size.
		if (sizeParent == null) sizeParent = getPreferredSize();

		panelDimension = new JPanel();
		panelDimension.setLayout(new BoxLayout(panelDimension, BoxLayout.X_AXIS));
		
		m_lblDimension = DataUtils.getLabel(CalcBuilder.getIntlString("rankDimension"), SwingConstants.LEFT);

		if (sizeParent != null)
		{
			// The combo takes a quarter of the builder width, for example 600 px gives 150 px.
			// With minimum = preferred = maximum, BoxLayout neither stretches nor shrinks it. The
			// combo must already exist from initStepViewMembers.
			m_cboDimension.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboDimension.getPreferredSize().height));
			m_cboDimension.setMinimumSize(m_cboDimension.getPreferredSize());
			m_cboDimension.setMaximumSize(m_cboDimension.getPreferredSize());
		}
		panelDimension.add(m_lblDimension);
		panelDimension.add(Box.createRigidArea(new Dimension(4, 0)));
		panelDimension.add(m_cboDimension);
		
        // Label-for links are set only while this compile-time constant is true.
        if (DISABLED_BIBEANS_2_5)
        {
            DataUtils.setLabelFor(m_lblDimension, m_cboDimension);
        }

		return panelDimension;
	}

	/**
	 *
	 * @return  the hierarchy panel or null
	 */
	protected JPanel getHierarchyPanel()
	{
		CalcBuilderContext builderContext = null;
		JPanel panelHierarchy = null;
		Dimension sizeParent = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		sizeParent = builderContext.getSize();
		if (sizeParent == null) sizeParent = getPreferredSize();

		panelHierarchy = new JPanel();
		panelHierarchy.setLayout(new BoxLayout(panelHierarchy, BoxLayout.X_AXIS));

		m_lblHierarchy = DataUtils.getLabel(CalcBuilder.getIntlString("rankHierarchy"), SwingConstants.LEFT);

		if (sizeParent != null)
		{
			m_cboHierarchy.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboHierarchy.getPreferredSize().height));
			m_cboHierarchy.setMinimumSize(m_cboHierarchy.getPreferredSize());
			m_cboHierarchy.setMaximumSize(m_cboHierarchy.getPreferredSize());
		}
		panelHierarchy.add(m_lblHierarchy);
		panelHierarchy.add(Box.createRigidArea(new Dimension(4, 0)));
		panelHierarchy.add(m_cboHierarchy);
		// The trailing glue takes the extra row width so the hierarchy combo keeps its fixed size.
		panelHierarchy.add(Box.createHorizontalGlue()); // keeps min/max/pref correct

        if (DISABLED_BIBEANS_2_5)
        {
            DataUtils.setLabelFor(m_lblHierarchy, m_cboHierarchy);
        }

		return panelHierarchy;
	}

	/**
	 *
	 * @return  the level panel or null
	 */
	protected JPanel getLevelPanel()
	{
		CalcBuilderContext builderContext = null;
		JPanel panelLevel = null;
		Dimension sizeParent = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		sizeParent = builderContext.getSize();
		if (sizeParent == null) sizeParent = getPreferredSize();

		panelLevel = new JPanel();
		panelLevel.setLayout(new BoxLayout(panelLevel, BoxLayout.X_AXIS));

		m_lblLevel = DataUtils.getLabel(CalcBuilder.getIntlString("rankLevel"), SwingConstants.LEFT);

		if (sizeParent != null)
		{
			m_cboLevel.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboLevel.getPreferredSize().height));
			m_cboLevel.setMinimumSize(m_cboLevel.getPreferredSize());
			m_cboLevel.setMaximumSize(m_cboLevel.getPreferredSize());
		}

		panelLevel.add(m_lblLevel);
		panelLevel.add(Box.createRigidArea(new Dimension(4, 0)));
		panelLevel.add(m_cboLevel);

        if (DISABLED_BIBEANS_2_5)
        {
            DataUtils.setLabelFor(m_lblLevel, m_cboLevel);
        }

		return panelLevel;
	}

	protected JPanel getMeasurePanel()
	{
		CalcBuilderContext builderContext = null;
		Dimension sizeParent = null;
		JPanel panelMeasure = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		sizeParent = builderContext.getSize();
		if (sizeParent == null) sizeParent = getPreferredSize();

		panelMeasure = new JPanel();
		panelMeasure.setLayout(new BoxLayout(panelMeasure, BoxLayout.X_AXIS));
		
		m_lblMeasure = DataUtils.getLabel(CalcBuilder.getIntlString("rankMeasure"), SwingConstants.LEFT);
		m_lblMeasure.setAlignmentX(JLabel.CENTER_ALIGNMENT);
		m_cboMeasure.setAlignmentX(BuilderCombo.CENTER_ALIGNMENT);

		if (sizeParent != null)
		{
			m_cboMeasure.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboMeasure.getPreferredSize().height));
			m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
			m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
		}
		panelMeasure.add(m_lblMeasure);
		panelMeasure.add(Box.createRigidArea(new Dimension(4, 0)));
		panelMeasure.add(m_cboMeasure);

        if (DISABLED_BIBEANS_2_5)
        {
            DataUtils.setLabelFor(m_lblMeasure, m_cboMeasure);
        }

		return panelMeasure;
	}

	/**
	 * Get operand combo
	 * (OPERAND_MEASURE, DIMENSION, LEVEL, HIERARCHY, MEMBER_LEVEL for the within level, RANKORDER)
	 *
	 *  @param  nOperandType is the type of operand to get
	 *  @return the combo or null if not found
	 */
	protected BuilderCombo getOperandCombo(int nOperandType)
	{
		switch (nOperandType)
		{
			case CalcStep.OPERAND_DIMENSION:
				return m_cboDimension;

			case CalcStep.OPERAND_HIERARCHY:
				return m_cboHierarchy;

			case CalcStep.OPERAND_LEVEL:
				return m_cboLevel;

			case CalcStep.OPERAND_MEMBER_LEVEL:
				return m_cboWithinLevel;

			case CalcStep.OPERAND_MEASURE:
				return m_cboMeasure;

			case CalcStep.OPERAND_RANKORDER:
				return m_cboRankOrder;

		}

		return null; // not found
	}

	/**
	 * Get operand item
	 *
	 *  @param  nOperandType is the operand type
	 *  @param  strItem is the item to search on
	 *  @param  strLabelType is the label type
	 *  @return the operand item or null
	 */
	protected DimensionMember getOperandItem(
		int nOperandType,
		String strItem,
		String strLabelType)
	{
		CalcBuilderContext builderContext = null;
		CalcStep calcStep = null;
		DimensionMember operandItem = null;
		String strDimension = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return null;

		// check to see if we need parent dimension information:
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);

		// get the new item
		if (CalcStep.OPERAND_DIMENSION == nOperandType)
		{
			operandItem =
				DataUtils.getDimensionLabel(
						builderContext.getMetadataManager(),
						strLabelType,
						builderContext.getDisplayLabelType(),
						strItem);
		}
		else if (CalcStep.OPERAND_HIERARCHY == nOperandType)
		{
			operandItem =
				DataUtils.getHierarchyLabel(
						builderContext.getMetadataManager(),
						strLabelType,
						builderContext.getDisplayLabelType(),
						strDimension,
						strItem);
		}
		else if ((CalcStep.OPERAND_LEVEL == nOperandType) ||
				 (CalcStep.OPERAND_MEMBER_LEVEL == nOperandType))
		{
			operandItem =
				DataUtils.getLevelLabel(
						builderContext.getMetadataManager(),
						strLabelType,
						builderContext.getDisplayLabelType(),
						strDimension,
						strItem);
		}
		else if (CalcStep.OPERAND_MEASURE == nOperandType)
		{
			operandItem =
				DataUtils.getMeasureLabel(
						builderContext.getMetadataManager(),
						strLabelType,
						builderContext.getDisplayLabelType(),
						strItem);
		}

		return operandItem;
	}

	/**
	 * Gets the operand associated with the source component
	 *
	 *  @return operand type or -1 if none found
	 */
	protected int getOperandType(Object source)
	{
		// The combos share one listener, so the source's identity decides the operand type. -1
		// means the event is ignored.
		if (source == m_cboDimension)
		{
			return CalcStep.OPERAND_DIMENSION;
		}

		if (source == m_cboHierarchy)
		{
			return CalcStep.OPERAND_HIERARCHY;
		}

		if (source == m_cboLevel)
		{
			return CalcStep.OPERAND_LEVEL;
		}

		if (source == m_cboWithinLevel)
		{
			return CalcStep.OPERAND_MEMBER_LEVEL;
		}

		if (source == m_cboMeasure)
		{
			return CalcStep.OPERAND_MEASURE;
		}

		if (source == m_cboRankOrder)
		{
			return CalcStep.OPERAND_RANKORDER;
		}

		return -1;
	}

	/**
	 * Gets the value of an operand from the rank step
	 */
	protected CalcValue getOperandValue(
		CalcStep calcStep,
		int nOperandType)
	{
		// Returns null for a step that is not a RankStep and for any unmapped operand type.
		if ((calcStep == null) || !(calcStep instanceof RankStep))
		{
			return null;
		}

		switch (nOperandType)
		{
			case CalcStep.OPERAND_MEASURE:
				return ((RankStep)calcStep).getRankMeasure();
			case CalcStep.OPERAND_DIMENSION:
				return ((RankStep)calcStep).getRankDimension();
			case CalcStep.OPERAND_HIERARCHY:
				return ((RankStep)calcStep).getRankHierarchy();
			case CalcStep.OPERAND_LEVEL:
				return ((RankStep)calcStep).getRankLevel();
			case CalcStep.OPERAND_RANKORDER:
				return ((RankStep)calcStep).getRankOrder();
			case CalcStep.OPERAND_MEMBER:
				return ((RankStep)calcStep).getRankWithin();
			case CalcStep.OPERAND_MEMBERTYPE:
				return ((RankStep)calcStep).getRankWithinType();
		}
		return null;
	}
	
	/**
	 * Get operand value
	 */
	protected String getOperandValue(CalcValue calcValue)
	{
		Enumeration dimList = null;
		String strValue = null;
		String strDimension = null;
        String strMeasDim = null;
        OlapQDR qdr = null;

		if (calcValue == null) return null;

        if (calcValue.getType() == OlapQDR.class)
        {
            qdr = (OlapQDR)calcValue.getValue();

            // A QDR with a measure dimension reads that dimension's member. Otherwise it is read
            // only when exactly one dimension is present, so a multi-dimension QDR without a
            // measure dimension yields null.
            strMeasDim = qdr.getMeasureDim();
            if (strMeasDim != null)
            { strDimension = strMeasDim; }
            else
            {
                if (1 == qdr.size())
                {
                    dimList = qdr.getDimensions();
                    strDimension = (String)dimList.nextElement(); // should be only one, ...
                }
            }
            if (strDimension == null) return null;

            strValue = qdr.getDimMember(strDimension).toString();
            // An empty member string is treated as no value.
            if ((strValue == null) || (strValue.length() == 0)) return null;

            return new String(strValue);
        }

        if (calcValue.getType() == String.class)
        {
            return new String((String)calcValue.getValue());
        }
		return null;
	}

	/**
	 * Gets the id of the item selected in the operand combo
	 */
    protected String getSelectedItem(int nOperandType)
	{
		BuilderCombo operandCombo = null;
		DimensionMember selectedItem = null;
        String strMember = null;

		operandCombo = getOperandCombo(nOperandType);
		if (operandCombo == null) return null;

		try
		{
			// Any failure while reading or casting the selection yields null, the same as no
			// selection.
			selectedItem = (DimensionMember)operandCombo.getSelectedItem();
		}
		catch (Exception exception)
		{
            return null;
		}

		if (selectedItem == null) return null;

		// Returns the member id, not the display label. Step values are stored and matched by id.
		return selectedItem.getDimMemberID();
	}
	
	protected JPanel getRankOrderPanel()
	{
		CalcBuilderContext builderContext = null;
		JPanel panelRankOrder = null;
		Dimension sizeParent = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		sizeParent = builderContext.getSize();
		if (sizeParent == null) sizeParent = getPreferredSize();

		panelRankOrder = new JPanel();
		panelRankOrder.setLayout(new BoxLayout(panelRankOrder, BoxLayout.X_AXIS));

		m_lblRankOrder = DataUtils.getLabel(CalcBuilder.getIntlString("rankOrder"), SwingConstants.LEFT);

		if (sizeParent != null)
		{
			m_cboRankOrder.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboRankOrder.getPreferredSize().height));
			m_cboRankOrder.setMinimumSize(m_cboRankOrder.getPreferredSize());
			m_cboRankOrder.setMaximumSize(m_cboRankOrder.getPreferredSize());
		}

		panelRankOrder.add(m_lblRankOrder);
		panelRankOrder.add(Box.createRigidArea(new Dimension(4, 0)));
		panelRankOrder.add(m_cboRankOrder);

        if (DISABLED_BIBEANS_2_5)
        {
            DataUtils.setLabelFor(m_lblRankOrder, m_cboRankOrder);
        }

		return panelRankOrder;
	}
	
	protected JPanel getWithinPanel()
	{
		JPanel panelWithin = null;
		JPanel panelWithinParameters = null;
		JPanel panelWithinLabel = null;

		panelWithin = new JPanel();
		panelWithin.setLayout(new BoxLayout(panelWithin, BoxLayout.X_AXIS));

		panelWithinLabel = new JPanel();
		panelWithinLabel.setLayout(new BoxLayout(panelWithinLabel, BoxLayout.Y_AXIS));
		panelWithinLabel.setAlignmentY(JPanel.TOP_ALIGNMENT);

		m_lblWithin = new JLabel(CalcBuilder.getIntlString("rankWithin"), SwingConstants.LEFT);		
		m_lblWithin.setAlignmentX(JLabel.LEFT_ALIGNMENT);
		
		// The 2 px spacer and the top alignment line the label up with the first radio button.
		panelWithinLabel.add(Box.createRigidArea(new Dimension(0, 2)));
		panelWithinLabel.add(m_lblWithin);

		panelWithinParameters = getWithinParametersPanel();
		if (panelWithinParameters == null) return null;
		panelWithinParameters.setAlignmentY(JPanel.TOP_ALIGNMENT);
	
		panelWithin.add(panelWithinLabel);
		panelWithin.add(Box.createRigidArea(new Dimension(3, 0)));
		panelWithin.add(panelWithinParameters);

		return panelWithin;
	}

	protected JPanel getWithinLevelPanel()
	{
		CalcBuilderContext builderContext = null;
		JPanel panelWithinLevel = null;
		Dimension sizeParent = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return null;

		sizeParent = builderContext.getSize();
		if (sizeParent == null) sizeParent = getPreferredSize();

		panelWithinLevel = new JPanel();
		panelWithinLevel.setLayout(new BoxLayout(panelWithinLevel, BoxLayout.X_AXIS));

		m_btnWithinLevel = DataUtils.getRadioButton(CalcBuilder.getIntlString("rankWithinLevel"), JRadioButton.CENTER_ALIGNMENT);
        m_btnWithinLevel.addActionListener(m_withinButtonListener);

		m_cboWithinLevel.setAlignmentY(BuilderCombo.CENTER_ALIGNMENT);

		if (sizeParent != null)
		{
			m_cboWithinLevel.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboWithinLevel.getPreferredSize().height));
			m_cboWithinLevel.setMinimumSize(m_cboWithinLevel.getPreferredSize());
			m_cboWithinLevel.setMaximumSize(m_cboWithinLevel.getPreferredSize());
		}

		panelWithinLevel.add(m_btnWithinLevel);
		panelWithinLevel.add(m_cboWithinLevel);

		return panelWithinLevel;
	}
	
	protected JPanel getWithinParametersPanel()
	{
		JPanel panelWithinLevel = null;
		JPanel panelWithinParent = null;
		JPanel panelWithinParameters = null;
		JPanel panelWithinTotal = null;
		Vector listComponents = null;
		ButtonGroup withinParameters = null;

		panelWithinParameters = new JPanel();
		panelWithinParameters.setLayout(new BoxLayout(panelWithinParameters, BoxLayout.Y_AXIS));

		// The sub-panels must be built first because they create the radio buttons used below.
		panelWithinTotal = getWithinTotalPanel();
		if (panelWithinTotal == null) return null;
		panelWithinTotal.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		panelWithinParent = getWithinParentPanel();
		if (panelWithinParent == null) return null;
		panelWithinParent.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		panelWithinLevel = getWithinLevelPanel();
		if (panelWithinLevel == null) return null;
		panelWithinLevel.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		// ensure that all buttons are the same width:		
		listComponents = new Vector();			
		listComponents.addElement(m_btnWithinTotal);
		listComponents.addElement(m_btnWithinParent);
		listComponents.addElement(m_btnWithinLevel);			
		Utils.updateComponentWidth(listComponents);
		listComponents = null;		

		// The group makes Total, Parent and Level mutually exclusive. The Level button is in the
		// group even when its row is not shown.
		withinParameters = new ButtonGroup();
		withinParameters.add(m_btnWithinTotal);
		withinParameters.add(m_btnWithinParent);
		withinParameters.add(m_btnWithinLevel);

		panelWithinParameters.add(panelWithinTotal);
		panelWithinParameters.add(Box.createRigidArea(new Dimension(0, 4)));
		panelWithinParameters.add(panelWithinParent);
		// The within-level row is shown only while DISABLED_BIBEANS_2_3 is false.
		if (!DISABLED_BIBEANS_2_3)
		{
			panelWithinParameters.add(Box.createRigidArea(new Dimension(0, 4)));
			panelWithinParameters.add(panelWithinLevel);
		}

		return panelWithinParameters;
	}

	protected JPanel getWithinParentPanel()
	{
		JPanel panelWithinParent = null;

		panelWithinParent = new JPanel();
		panelWithinParent.setLayout(new BoxLayout(panelWithinParent, BoxLayout.X_AXIS));

		m_btnWithinParent = DataUtils.getRadioButton(CalcBuilder.getIntlString("rankWithinParent"), JRadioButton.CENTER_ALIGNMENT);
        m_btnWithinParent.addActionListener(m_withinButtonListener);

		panelWithinParent.add(m_btnWithinParent);

		return panelWithinParent;
	}

	protected JPanel getWithinTotalPanel()
	{
		JPanel panelWithinTotal = null;

		panelWithinTotal = new JPanel();
		panelWithinTotal.setLayout(new BoxLayout(panelWithinTotal, BoxLayout.X_AXIS));

		m_btnWithinTotal = DataUtils.getRadioButton(CalcBuilder.getIntlString("rankWithinTotal"), JRadioButton.CENTER_ALIGNMENT);
        m_btnWithinTotal.addActionListener(m_withinButtonListener);

		panelWithinTotal.add(m_btnWithinTotal);

		return panelWithinTotal;
	}

	/**
	 *  Initializes the data for the dimension combo
	 *
	 *  @return true if successful
	 */
	protected boolean initDimensionData()
	{
		boolean bRetVal = false;
		BuilderCombo cboDimension = null;
		CalcBuilderContext builderContext = null;
		DimensionMember orderedDimension = null;
		int nIndex = -1;
		Vector listDimensions = null;
		Vector listOrderedDimensions = null;

		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		cboDimension = getOperandCombo(CalcStep.OPERAND_DIMENSION);
		if (cboDimension == null) return false;

		// get a list of all possible dimensions
		listDimensions = new Vector();
		bRetVal =
			DataUtils.getDimensions(
				builderContext.getMetadataManager(),
				builderContext.getDisplayLabelType(),
				listDimensions,
				3);

		// The initializing flag makes processComboEvent ignore the events fired while the combo is
		// refilled.
		setInitializing(true);

		// No dimensions, or a failed lookup, disables the combo and returns false, which stops
		// initStepViewData before rank order is filled.
		if (bRetVal && (0 != listDimensions.size()))
		{
			cboDimension.setEnabled(true);
			bRetVal = initOperandData(listDimensions, CalcStep.OPERAND_DIMENSION, false);
        }
        else
		{
			cboDimension.flushContents();
			cboDimension.setEnabled(false);
			bRetVal = false;
		}

		setInitializing(false);

		updateWithinParameters();

		return bRetVal;
	}

	/**
	 * Initializes the private member data for the hierarchy operand combo
	 *
	 *  @return true if successful
	 */
	protected boolean initHierarchyData()
	{
		boolean bRetVal = false;
		BuilderCombo cboHierarchy = null;
		CalcBuilderContext builderContext = null;
		DimensionMember listHierarchy = null;
		String strDimension = null;
		Vector listHierarchies = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		cboHierarchy = getOperandCombo(CalcStep.OPERAND_HIERARCHY);
		if (cboHierarchy == null) return false;

		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		bRetVal = false;
		if ((strDimension != null) && (strDimension.length() > 0))
		{
			listHierarchies = new Vector();
			bRetVal =
				DataUtils.getHierarchies(
				builderContext.getMetadataManager(),
				strDimension,
				builderContext.getDisplayLabelType(),
				listHierarchies);
		}

		setInitializing(true);

		// listHierarchies is null when no dimension is selected; the bRetVal test short-circuits
		// before size() is called.
		if (bRetVal && (0 != listHierarchies.size()))
		{
			cboHierarchy.setEnabled(true);
			bRetVal = initOperandData(listHierarchies, CalcStep.OPERAND_HIERARCHY, false);
		}
		else
		{
			cboHierarchy.flushContents();
			cboHierarchy.setEnabled(false);
		}
		cboHierarchy.initializeContents();

		setInitializing(false);

		updateWithinParameters();

		// Always true even with no hierarchies, so the cascade continues to level.
		return true;
	}

	/**
	 *  Initializes the data for the level combo
	 *
	 *  @return	true if successful
	 */
	protected boolean initLevelData()
	{
		boolean bRetVal = false;
		BuilderCombo cboLevel = null;
		CalcBuilderContext builderContext = null;
		DimensionMember allLevels = null;
		String strDimension = null;
		String strHierarchy = null;
		Vector listLevels = null;

		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		cboLevel = getOperandCombo(CalcStep.OPERAND_LEVEL);
		if (cboLevel == null) return false;

		// Convert the selected field to an actual member:
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		strHierarchy = getSelectedItem(CalcStep.OPERAND_HIERARCHY);

		bRetVal = false;
		listLevels = new Vector();
		// A hierarchy with the id "List" is given no levels beyond AllLevels.
		if ((strHierarchy != null) && !strHierarchy.equalsIgnoreCase("List"))
		{
			if ((strDimension != null) && (strDimension.length() > 0))
			{
				bRetVal =
					DataUtils.getLevels(
					builderContext.getMetadataManager(),
					strDimension,
					strHierarchy,
					builderContext.getDisplayLabelType(),
					listLevels);
			}
		}

		// The synthetic AllLevels entry always goes first, so the list holds at least one entry.
		// With only that entry, the combo is filled but disabled.
		allLevels = new DimensionMember("AllLevels", CalcBuilder.getIntlString("allLevels"));
		listLevels.insertElementAt(allLevels, 0);

		setInitializing(true);

		if (0 == listLevels.size())
		{
			cboLevel.flushContents();
			cboLevel.setEnabled(false);
		}
        else if (1 == listLevels.size())
        {
            cboLevel.setEnabled(false);
            bRetVal = initOperandData(listLevels, CalcStep.OPERAND_LEVEL, false);
        }
        else
        {
            cboLevel.setEnabled(true);
            bRetVal = initOperandData(listLevels, CalcStep.OPERAND_LEVEL, false);
        }

        setInitializing(false);

		updateWithinParameters();

		// Always true, so an empty level list does not halt the cascade to within level.
		return true;
	}

	/**
	 * Initializes the private member data for the measure operand combo
	 *
	 *  @return true if successful
	 */
	protected boolean initMeasureData()
	{
		boolean bRetVal = false;
		boolean bIsMeasureContext = false;
		BuilderCombo cboMeasure = null;
		CalcBuilderContext builderContext = null;
		DimensionMember curMeasure = null;
		int nIndex = -1;
		String strDimension = null; // the dimension this measure must be related to
		Vector listMeasures = null;
		Vector listFilteredMeasures = null;
		Vector listMeasureContext = null;

		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		cboMeasure = getOperandCombo(CalcStep.OPERAND_MEASURE);
		if (cboMeasure == null) return false;

		listMeasures = new Vector();

		bIsMeasureContext = true;
		listMeasureContext = builderContext.getMeasureContext();
		// Measures from the builder's measure context are preferred. All measures are used if that
		// lookup fails or returns none.
		if ((listMeasureContext != null) && (listMeasureContext.size() > 0))
		{
			// use the measures of the measure context first
			bRetVal = DataUtils.getMeasuresLabel(builderContext.getMetadataManager(), "dimName", builderContext.getDisplayLabelType(), listMeasureContext, listMeasures);
		}

		if (!bRetVal || (0 == listMeasures.size()))
		{
			bRetVal =
				DataUtils.getMeasures(builderContext.getMetadataManager(), builderContext.getDisplayLabelType(), listMeasures);
			bIsMeasureContext = false;
		}
		if (bRetVal && (0 != listMeasures.size()))
		{
			listFilteredMeasures = new Vector();

			// get our dimension name that we must be related too:
			strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
			// Only measures dimensioned by the selected rank dimension are kept. With no dimension
			// selected, the filtered list is empty and the combo is disabled.
			if ((strDimension != null) && (strDimension.length() > 0))
			{
				for (nIndex = 0; nIndex < listMeasures.size(); nIndex++)
				{
					curMeasure = ((DimensionMember) listMeasures.elementAt(nIndex));
					// make sure this is dimensioned by our parent:
					if (DataUtils.isDimensionedBy(
							builderContext.getMetadataManager(),
							curMeasure.getDimMemberID(),
							strDimension))
					{
						listFilteredMeasures.addElement(curMeasure);
					}
				}
			}

			setInitializing(true);

			if (0 == listFilteredMeasures.size())
			{
				cboMeasure.flushContents();
				cboMeasure.setEnabled(false);
			}
			else
			{
				cboMeasure.setEnabled(true);
				// The measure combo always offers "more", even when every measure fits in the
				// list.
				bRetVal = initOperandData(listFilteredMeasures, CalcStep.OPERAND_MEASURE, true);
			}

			setInitializing(false);

			return bRetVal;
		}

		// Reached when no measures exist at all; the combo is left as it was.
		return false;
	}

	/**
	 * Initializes members that have been added
	 *
	 * @param	nOperandType is the operand type
	 *
	 *  @return true if operand initialized successfully
	 */
	protected boolean initOperand(int nOperandType)
	{
		boolean bRetVal = false;

		if (CalcStep.OPERAND_DIMENSION == nOperandType)
		{
			bRetVal = initDimensionData();
		}
		else if (CalcStep.OPERAND_HIERARCHY == nOperandType)
		{
			bRetVal = initHierarchyData();
		}
		else if (CalcStep.OPERAND_LEVEL == nOperandType)
		{
			bRetVal = initLevelData();
		}
        else if (CalcStep.OPERAND_MEMBER_LEVEL == nOperandType)
        {
            bRetVal = initWithinLevelData();
        }
        else if (CalcStep.OPERAND_MEASURE == nOperandType)
        {
            bRetVal = initMeasureData();
        }
		else if (CalcStep.OPERAND_RANKORDER == nOperandType)
		{ bRetVal = initRankOrderData(); }
		else { return true; }

		return bRetVal;
	}

	//==============================================================================
	// initOperandData()
	//==============================================================================
	/**
	 * method to initialize a combo with data
	 *
	 * @param   listMembers is the list of members to add
	 * @return  boolean based on whether or not it works
	 */
	protected boolean initOperandData(
		Vector listMembers,
		int nOperandType,
		boolean bForceMoreItem)
	{
		boolean bRetVal = false;
		boolean bCanAddMoreItem = false;
		BuilderCombo operandCombo = null;
		int nIndex = -1;
		int nCount = -1;

		// A null or empty list returns false and leaves the combo's previous contents in place.
		if ((listMembers == null) || (listMembers.size() == 0))
		{
			return false;
		}

		operandCombo = getOperandCombo(nOperandType);
		if (operandCombo == null) return false;

		// clear the combo list
		operandCombo.flushContents();
		// Only the dimension combo has its non-sticky count raised to the full list size, so every
		// dimension is listed without a "more" overflow.
		if (nOperandType == CalcStep.OPERAND_DIMENSION)
		{
			operandCombo.setNonStickyItemCount(listMembers.size());
		}

		// show no more items than the combo's non-sticky item count
		nCount = operandCombo.getNonStickyItemCount();
		// Shows at most the non-sticky count. For example, with a count of 10 and 25 levels, the
		// first 10 are added and "more" follows if the combo allows it. With 3 levels, all 3 are
		// added.
		if (nCount > listMembers.size())
		{
			nCount = listMembers.size();
		}

		for (nIndex = 0; nIndex < nCount; nIndex++)
		{
			operandCombo.addItem(listMembers.elementAt(nIndex), 2, null);
		}

        // Enable the 'more...' item according to our input
		if (bForceMoreItem)
		{
			bCanAddMoreItem = true;
		}
        else
		{
			bCanAddMoreItem =
				operandCombo.canAddItemToCombo(listMembers, "more");
        }
		if (bCanAddMoreItem)
		{
			// The "more" string is the item processComboEvent matches, case-insensitively, to open
			// a chooser dialog.
			operandCombo.addItem("more", 1, null);
        }

        // Make sure we can see the selected item
		operandCombo.initializeContents();

		return true;
	}

	/**
	 * Initializes the private member data for the rank order operand combo
	 *
	 *  @return true if successful
	 */
	protected boolean initRankOrderData()
	{
		BuilderCombo cboRankOrder = null;
		int nIndex = -1;
		Vector listMembers = null;

		cboRankOrder = getOperandCombo(CalcStep.OPERAND_RANKORDER);
		if (cboRankOrder == null) return false;

		cboRankOrder.flushContents();

		listMembers = new Vector();
		// The ids "Descending" and "Ascending" are what gets stored in the step. Descending comes
		// first, so the default index 0 selects it when the step has no order.
		listMembers.addElement(new DimensionMember("Descending", CalcBuilder.getIntlString("rankDescending")));
		listMembers.addElement(new DimensionMember("Ascending", CalcBuilder.getIntlString("rankAscending")));
		for (nIndex = 0; nIndex < listMembers.size(); nIndex++)
		{
			cboRankOrder.addItem(listMembers.elementAt(nIndex), 2, null);
		}

		cboRankOrder.initializeContents();

		updateWithinParameters();

		return true;
	}

	/**
	 * Initialize the step view member variable data
	 *
	 *  @return true if initialized successfully
	 */
	protected boolean initStepViewData()
	{
		boolean bRetVal = false;
		CalcStep calcStep = null;

		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return false;

		if (!(calcStep instanceof RankStep))
		{
			return false;
		}

        // Only dimension and rank order are filled here. Hierarchy, level, within level and
        // measure are filled when a dimension update cascades through fireDimensionUpdate.
        bRetVal = initOperand(CalcStep.OPERAND_DIMENSION);
		if (!bRetVal) return bRetVal;

        bRetVal = initOperand(CalcStep.OPERAND_RANKORDER);

		return bRetVal;
	}

	/**
	 * Initialize the step view membership variables
	 *
	 *  @return true if initialized successfully
	 */
	protected boolean initStepViewMembers()
	{
		boolean bRetVal = false;
		CalcBuilderContext builderContext = null;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		// Each combo is created only once, so repeated initialisation keeps the same instance and
		// does not register the listener twice.
		if (m_cboDimension == null)
		{
			m_cboDimension = new BuilderCombo();
			m_cboDimension.setEnabled(true);
			m_cboDimension.setEditable(false);
			m_cboDimension.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboDimension.addUserListener(m_cboListener);
		}

		if (m_cboHierarchy == null)
		{
			m_cboHierarchy = new BuilderCombo();
			m_cboHierarchy.setEnabled(true);
			m_cboHierarchy.setEditable(false);
			m_cboHierarchy.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboHierarchy.addUserListener(m_cboListener);
		}

		if (m_cboLevel == null)
		{
			m_cboLevel = new BuilderCombo();
			m_cboLevel.setEnabled(true);
			m_cboLevel.setEditable(false);
			m_cboLevel.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboLevel.addUserListener(m_cboListener);
		}

		if (m_cboWithinLevel == null)
		{
			m_cboWithinLevel = new BuilderCombo();
			m_cboWithinLevel.setEnabled(true);
			m_cboWithinLevel.setEditable(false);
			m_cboWithinLevel.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboWithinLevel.addUserListener(m_cboListener);
		}

		if (m_cboMeasure == null)
		{
			m_cboMeasure = new BuilderCombo();
			m_cboMeasure.setEnabled(true);
			m_cboMeasure.setEditable(false);
			m_cboMeasure.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboMeasure.addUserListener(m_cboListener);
		}
		
		if (m_cboRankOrder == null)
		{
			m_cboRankOrder = new BuilderCombo();
			m_cboRankOrder.setEnabled(true);
			m_cboRankOrder.setEditable(false);
			m_cboRankOrder.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboRankOrder.addUserListener(m_cboListener);
		}

		return true;
	}

	/**
	 * Initialize the step view UI, add controls to panel
	 *
	 *  @return true if initialized successfully
	 */
	protected boolean initStepViewUI()
	{
		boolean bRetVal = false;
		JPanel panelMeasure = null;
		JPanel panelDimensionHierarchy = null;
		JPanel panelLevel = null;
		JPanel panelWithin = null;
		JPanel panelRankOrder = null;
		Vector listLabels = null;

		// Let the base class init UI
		bRetVal = super.initStepViewUI();
		if (!bRetVal) return false;

		setAlignmentX(JPanel.LEFT_ALIGNMENT);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// Dimension
		panelDimensionHierarchy = getDimensionHierarchyPanel();
		if (panelDimensionHierarchy == null) return false;
		panelDimensionHierarchy.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
		panelDimensionHierarchy.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		panelLevel = getLevelPanel();
		if (panelLevel == null) return false;
		panelLevel.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
		panelLevel.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		panelWithin = getWithinPanel();
		if (panelWithin == null) return false;
		panelWithin.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
		panelWithin.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		panelMeasure = getMeasurePanel();
		if (panelMeasure == null) return false;
		panelMeasure.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
		panelMeasure.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		
		panelRankOrder = getRankOrderPanel();
		if (panelRankOrder == null) return false;
		panelRankOrder.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
		panelRankOrder.setAlignmentX(JPanel.LEFT_ALIGNMENT);

		// The order of add() calls sets the vertical order: dimension and hierarchy, within,
		// measure, rank order.
		add(panelDimensionHierarchy);

		// iff we allow in the level panel do we insert it
		// if we modify this code, then we must update the length
		// of our labels below...
		if (!DISABLED_BIBEANS_2_3 && (panelLevel != null)) add(panelLevel);

		add(panelWithin);

		add(panelMeasure);
		
		add(panelRankOrder);

        // make sure that all labels are as wide as the widest label.
		listLabels = new Vector();
		listLabels.addElement(m_lblDimension);
		if (!DISABLED_BIBEANS_2_3)
		{
			listLabels.addElement(m_lblLevel);
		}
        listLabels.addElement(m_lblWithin);
		listLabels.addElement(m_lblMeasure);
        listLabels.addElement(m_lblRankOrder);

		Utils.updateComponentWidth(listLabels);
		listLabels = null;

		return true;
	}

    /**
	 *  Initializes the data for the within level combo
	 *
	 *  @return	true if successful
	 */
	protected boolean initWithinLevelData()
	{
		boolean bRetVal = false;
		BuilderCombo cboWithinLevel = null;
		CalcBuilderContext builderContext = null;
		String strDimension = null;
		String strHierarchy = null;
		Vector listLevels = null;
		Vector listWithinLevels = null;

		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return false;

		cboWithinLevel = getOperandCombo(CalcStep.OPERAND_MEMBER_LEVEL);
		if (cboWithinLevel == null) return false;

		// Convert the selected field to an actual member:
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
        strHierarchy = getSelectedItem(CalcStep.OPERAND_HIERARCHY);

		bRetVal = false;
        if ((strDimension != null) && (strDimension.length() > 0) && (strHierarchy != null) && (strHierarchy.length() > 0))
		{
			listLevels = new Vector();
			bRetVal =
				DataUtils.getLevels(
				builderContext.getMetadataManager(),
				strDimension,
				strHierarchy,
				builderContext.getDisplayLabelType(),
				listLevels);
		}

        // filter the levels based on the already selected level
        listWithinLevels = filterWithinLevels(listLevels, getSelectedItem(CalcStep.OPERAND_LEVEL), false);

		setInitializing(true);

        if (listWithinLevels == null)
        {
            cboWithinLevel.flushContents();
        }
        else
        {
            bRetVal = initOperandData(listWithinLevels, CalcStep.OPERAND_MEMBER_LEVEL, false);
        }

        setInitializing(false);

		updateWithinParameters();

		return true;
	}

	/**
	 * Handles action listner combo events
	 */
	protected void processComboEvent(ActionEvent event)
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
		Vector listFilterDimensions = null;

		// prevent recursive calls:
		if (isInitializing()) return;

		// get our builder context, if it exists
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null) return;

		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return;

		nOperandType = getOperandType(event.getSource());
		if (nOperandType == -1) return;

		// if the selected item was "more...", show dimension dialog
		operandCombo = getOperandCombo(nOperandType);
		if (operandCombo == null) return;

		// Any selection change reaches fireOperandUpdate at the end. A "more" selection first
		// opens the chooser for that operand and replaces the selection with the member picked.
		selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());
		if ((selectedItem != null) && selectedItem.equalsIgnoreCase("more"))
		{
			// show the correct list
			resultDimMember = null;
			switch (nOperandType)
			{
				case CalcStep.OPERAND_HIERARCHY:
                    try
                    {
                        resultDimMember =
                            CalcBuilderUtils.showHierarchies(
                                builderContext.getMetadataManager(),
                                getSelectedItem(CalcStep.OPERAND_DIMENSION),
                                builderContext.getDisplayLabelType(),
                                this,
                                builderContext.getParentFrame(),
                                CalcBuilder.getIntlString("titleChooseHierarchy"),
                                CalcBuilder.getIntlString("descriptionChooseHierarchy"),
                                null);
                    }
                    catch (MetadataManagerException mme) { mme.printStackTrace(); }
					break;

				case CalcStep.OPERAND_LEVEL:
                case CalcStep.OPERAND_MEMBER_LEVEL:
                    try
					{
                        resultDimMember =
                            CalcBuilderUtils.showLevels(
                                builderContext.getMetadataManager(),
                                getSelectedItem(CalcStep.OPERAND_DIMENSION),
                                getSelectedItem(CalcStep.OPERAND_HIERARCHY),
                                builderContext.getDisplayLabelType(),
                                this,
                                builderContext.getParentFrame(),
                                CalcBuilder.getIntlString("titleChooseLevel"),
                                CalcBuilder.getIntlString("descriptionChooseLevel"),
                                null);
                    } catch (MetadataManagerException mme) { mme.printStackTrace(); }
					break;

				case CalcStep.OPERAND_DIMENSION:
					measureDim =
						DataUtils.getMeasureDimension(
						"", // measure id
						builderContext.getMetadataManager(),
						builderContext.getDisplayLabelType());

					// show list of dims specifying the special dimensions filter
					if (measureDim != null)
					{
						listFilterDimensions = new Vector();
						listFilterDimensions.addElement(measureDim.getDimMemberID());
                        try
                        {
                            resultDimMember =
                                CalcBuilderUtils.showDimensions(
						builderContext.getMetadataManager(),
                                    builderContext.getDisplayLabelType(),
						this,
						builderContext.getParentFrame(),
						CalcBuilder.getIntlString("titleChooseDim"),
						null,
						listFilterDimensions);
                        }
                        catch (MetadataManagerException mme) { mme.printStackTrace(); }
					}
					break;

				case CalcStep.OPERAND_MEASURE:
					{
						// show new measure dialog
						if (DISABLED_BIBEANS_2_5)
						{
							measureDim =
								DataUtils.getMeasureDimension(
								"", // measure id
								builderContext.getMetadataManager(),
								builderContext.getDisplayLabelType());

							// get the measure dimension to choose the members from:
							if (measureDim != null)
							{
								strDimension = measureDim.getDimMemberID();
							}

							// Without a measure dimension the handler returns early, so the combo
							// keeps "more" selected and no cascade runs.
							if (strDimension == null) return; // can't show this dialog
								
							String strHierarchy = null;

							// try to submit the correct hierarchy
							try
							{
								strHierarchy = getSelectedItem(CalcStep.OPERAND_HIERARCHY);
								if (strHierarchy == null)
									strHierarchy = DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(), strDimension);
							}
							catch (Exception e) { }
								
							resultDimMember = Utils.showMemberListDialog(builderContext,
                															 	 strDimension,
                                                                         strHierarchy,
                                                                         null,
                                                                         builderContext.getDisplayLabelType(), // label type
                                                                         null,
                                                                         null, // description
                                                                         this, 
                                                                         null, // list to filter with
                                                                         null);	// parent statement

							// A picked measure may switch the rank dimension to one the measure is
							// dimensioned by. If updateDimension returns false, the pick is
							// discarded.
							if (!updateDimension(builderContext.getMetadataManager(), resultDimMember))
								resultDimMember = null;
						}
					}
					break;

			}
			// A cancelled dialog or a metadata failure returns the selection to index 0.
			if (resultDimMember == null) 
			{
				setInitializing(true);
				operandCombo.setSelectedIndex(0); // sticky item selection
				setInitializing(false);
			}
			else
			{
				nIndex =
					Utils.getSelectedIndex(
						operandCombo.getListUserObjects(2),
						resultDimMember.getDimMemberID());
				// A member not yet in the list takes the place of the non-sticky item instead of
				// being appended.
				if (nIndex < 0)
				{
					// not in the list yet: put it in place of the non-sticky item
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
		fireOperandUpdate(nOperandType);
	}

	/**
	 * Sets the value of an operand in the rank step
	 */
	protected boolean setOperandValue(
		CalcStep calcStep,
		int nOperandType,
		CalcValue calcValue)
	{
		boolean bRetVal = false;

		// A null calcValue is stored as is and clears that operand in the step.
		if ((calcStep == null) || !(calcStep instanceof RankStep))
		{
			return false;
		}

		switch (nOperandType)
		{
			case CalcStep.OPERAND_DIMENSION:
				((RankStep)calcStep).setRankDimension(calcValue);
				bRetVal = true;
				break;
			case CalcStep.OPERAND_MEASURE:
				((RankStep)calcStep).setRankMeasure(calcValue);
				bRetVal = true;
				break;
			case CalcStep.OPERAND_RANKORDER:
				((RankStep)calcStep).setRankOrder(calcValue);
				bRetVal = true;
				break;
			case CalcStep.OPERAND_LEVEL:
				((RankStep)calcStep).setRankLevel(calcValue);
				bRetVal = true;
				break;
			case CalcStep.OPERAND_HIERARCHY:
				((RankStep)calcStep).setRankHierarchy(calcValue);
				bRetVal = true;
				break;
			case CalcStep.OPERAND_MEMBER:
				((RankStep)calcStep).setRankWithin(calcValue);
				bRetVal = true;
				break;
			case CalcStep.OPERAND_MEMBERTYPE:
				((RankStep)calcStep).setRankWithinType(calcValue);
				bRetVal = true;
				break;
			default:
				bRetVal = false;
		}

		return bRetVal;
	}

	/**
	 * Selects the given item in the operand combo
	 */
	protected boolean setSelectedItem(
		int nOperandType,
		String strSelectedItem)
	{
		boolean bRetVal = false;
		BuilderCombo operandCombo = null;
		CalcStep calcStep = null;
		DimensionMember curMember = null;
		int nDefSelIndex = -1;
		int nSelectedIndex = -1;

		// if the selected item isn't a member then it must replace the MORE item
		// It is very possible that the item is not on the list and that is OK
		// also, we are assuming that if this call is made then the member passed
		// in is also valid and the user chose it

		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return false;

		if (!(calcStep instanceof RankStep))
		{
			return false;
		}

		operandCombo = getOperandCombo(nOperandType);
		if (operandCombo == null) return false;

		// An empty combo counts as success; there is nothing to select yet.
		if (operandCombo.getItemCount() == 0) return true;

		if ((strSelectedItem == null) || (strSelectedItem.length() == 0))
		{
			// select the default item in the combo box
			nDefSelIndex = getDefaultSelectedIndex(nOperandType);
			// A null or empty value selects the default index, which is 0 for every type.
			operandCombo.setSelectedIndex(nDefSelIndex);
		}
		else
		{
			// first try to search for the correct item:
			nSelectedIndex =
				Utils.getSelectedIndex(
					operandCombo.getListUserObjects(2),
					strSelectedItem);
			if (nSelectedIndex >= 0)
			{
				operandCombo.setSelectedIndex(nSelectedIndex);
			}
			else
			{
				// An id not in the list is resolved to a labelled member and replaces the
				// non-sticky item. This returns false only when that lookup fails.
				curMember = getOperandItem(nOperandType, strSelectedItem, "dimName");
				if (curMember == null)
				{
					return false;
				}

				// NOTE: If we have two members one from a compound and one that
				//       is a relational column, this logic can fool us as the second
				//       member will be replaced or be considered in the wrong place
				//       even if it is in the combo as we do not check after finding
				//       that it is not on the list
				operandCombo.replaceNonStickyItem(curMember, null);
			}
		}

		return true;
	}

	/**
	 * Called to update fields based on calc step
	 *
	 * @param   nOperandType specifies the operand that is being updated
	 */
    protected boolean updateOperand(
		int nOperandType,
		boolean bUpdateUI)
	{
		boolean bRetVal = false;
		BuilderCombo operandCombo = null;
		CalcStep calcStep = null;
		CalcValue calcValue = null;
        String strOperandValue = null;
		String strDimension = null;

		// get our step...
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return false;

		if (!(calcStep instanceof RankStep))
		{
			return false;
		}

		// if we can't find the operand able, just return true (no operand)
		operandCombo = getOperandCombo(nOperandType);

		if (bUpdateUI)
		{
			// An operand type without a combo counts as success in UI mode.
			if (operandCombo == null) return true;

			setInitializing(true);

			// UI mode copies step to combo inside the initializing guard so the selection change
			// does not start processComboEvent. The result of setSelectedItem is not checked.
			calcValue = getOperandValue(calcStep, nOperandType);
			if (calcValue != null)
			{
				strOperandValue = getOperandValue(calcValue);
			}

			setSelectedItem(nOperandType, strOperandValue);

			setInitializing(false);
		}
		else
		{
            // Data mode copies combo to step. With nothing selected, buildOperandValue yields null
            // and the operand is set to null.
            strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
			calcValue = buildOperandValue(nOperandType, getSelectedItem(nOperandType), strDimension);
			setOperandValue(calcStep, nOperandType, calcValue);
		}
		return true;
	}

	protected boolean updateWithinOperand(boolean bUpdateUI)
	{
        BuilderCombo operandCombo = null;
        CalcStep calcStep = null;
        CalcValue within = null;
        CalcValue withinType = null;
        String strWithin = null;
        String strWithinType = null;
        String strDimension = null;

		// get our step...
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null) return false;

		if (!(calcStep instanceof RankStep))
		{
			return false;
		}

		if (bUpdateUI)
		{
            withinType = getOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE);
            strWithinType = getOperandValue(withinType);

            // if we can't find the within level combo, fail
            operandCombo = getOperandCombo(CalcStep.OPERAND_MEMBER_LEVEL);
            if (operandCombo == null) return false;

            // A missing or unrecognised within type shows as Total. Only Level restores a
            // selection in the within-level combo.
            if (strWithinType == null)
			{
                // The radio buttons are created while the UI is built, so UI-mode updates require
                // initStepViewUI to have run first.
                m_btnWithinTotal.setSelected(true);
            }
            else if (strWithinType.equalsIgnoreCase("Total"))
            {
                m_btnWithinTotal.setSelected(true);
            }
            else if (strWithinType.equalsIgnoreCase("Parent"))
            {
                m_btnWithinParent.setSelected(true);
            }
            else if (strWithinType.equalsIgnoreCase("Level"))
            {
                m_btnWithinLevel.setSelected(true);

                within = getOperandValue(calcStep, CalcStep.OPERAND_MEMBER);
                strWithin = getOperandValue(within);

                setSelectedItem(CalcStep.OPERAND_MEMBER_LEVEL, strWithin);
            }

            // This needs to be set for the case where the Rank dimension list is re-synced to the Rank statement.
            updateWithinParameters();
		}
		else
		{
			strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
			// Data mode writes nothing without a rank dimension, because the within QDR is keyed
			// by it. updateData stops here.
			if ((strDimension == null) || (strDimension.length() == 0)) return false;

			// Total and Parent store the same String value as both the within operand (OPERAND_MEMBER) and the
			// within type (OPERAND_MEMBERTYPE). If no radio button is selected, nothing is written.
			if (m_btnWithinTotal.isSelected())
			{
                withinType = buildOperandValue(CalcStep.OPERAND_MEMBERTYPE, "Total", strDimension);
                setOperandValue(calcStep, CalcStep.OPERAND_MEMBER, withinType);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE, withinType);
			}
			else if (m_btnWithinParent.isSelected())
			{
				withinType = buildOperandValue(CalcStep.OPERAND_MEMBERTYPE, "Parent", strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBER, withinType);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE, withinType);
			}
			else if (m_btnWithinLevel.isSelected()) 
			{
				// For Level, the within type is "Level" and the within operand is a QDR keyed by
				// the rank dimension. For example, dimension "D" with within level "L2" gives {D
				// -> L2}.
				withinType = buildOperandValue(CalcStep.OPERAND_MEMBERTYPE, "Level", strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE, withinType);

				within = buildOperandValue(CalcStep.OPERAND_MEMBER, getSelectedItem(CalcStep.OPERAND_MEMBER_LEVEL), strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBER, within);
			}
		}

		return true;
	}

	/**
	 * Hook for updating the within controls; it currently does nothing
	 */
	protected void updateWithinParameters()
	{
        boolean bEnable = false;
        String strSelectedLevel = null;
	}

    /**
     * Returns the list of filtered within levels.  The method filters the levels
     *  based on the currently selected level.
     */
    private Vector filterWithinLevels(
        Vector listLevels,
        String strSelectedLevel,
        boolean bIncludeSelection)
    {
        DimensionMember curLevel = null;
        int nIndex = -1;
        String strCurLevel = null;
        Vector listWithinLevels = null;

        // A null or empty selection, or an empty list, returns the input unchanged, which may
        // itself be null.
        if ((strSelectedLevel == null) || (strSelectedLevel.length() == 0) || (listLevels == null) || (listLevels.size() == 0))
        {
            return listLevels;
        }

        // Collects the levels listed before the selected one. For example, with [Year, Quarter,
        // Month] and Quarter selected, the result is [Year], or [Year, Quarter] when
        // bIncludeSelection is true. If the selection is not in the list, every level with a
        // non-empty id is returned.
        listWithinLevels = new Vector();

        // The selection should be an item in the list.
        for (nIndex=0; nIndex < listLevels.size(); nIndex++)
        {
            curLevel = (DimensionMember)listLevels.elementAt(nIndex);
            if (null == curLevel)
                continue;

            strCurLevel = curLevel.getDimMemberID();
            if ((null == strCurLevel) || (0 == strCurLevel.length()))
                continue;

            // When AllLevels is selected every entry is skipped, so the result is empty and null
            // is returned.
            if (strSelectedLevel.equalsIgnoreCase("AllLevels"))
                continue;

            if (strSelectedLevel.equalsIgnoreCase(strCurLevel))
            {
                if (bIncludeSelection)
                    listWithinLevels.addElement(curLevel);

                break;
            }

            listWithinLevels.addElement(curLevel);
        }

        // Null, not an empty vector, tells initWithinLevelData to flush the within-level combo.
        if (0 == listWithinLevels.size())
            return null;

        return listWithinLevels;
    }

	/**
	 * Called when a combo causes an operand update to occur with a dimension
	 */
	private boolean fireDimensionUpdate()
	{
		boolean bRetVal = false; // assume failure

		// Hierarchy, then level, then within level must run in this order, because each reads the
		// selection just made in the combo before it. Measure comes last because it is filtered by
		// the selected dimension.
		bRetVal = initOperand(CalcStep.OPERAND_HIERARCHY);
		if (!bRetVal) return bRetVal;

		// NOTE: We need to fire the hierarchy change to update level, ...
		bRetVal = initOperand(CalcStep.OPERAND_LEVEL);
		if (!bRetVal) return bRetVal;

		// NOTE: We need to fire the level change to update within
		//       level panel based on the selected level
		bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);
		if (!bRetVal) return bRetVal;

        bRetVal = initOperand(CalcStep.OPERAND_MEASURE);

		return bRetVal;
	}

		/**
	 * Called when a combo causes an operand update to occur with a hierarchy
	 */
	private boolean fireHierarchyUpdate()
	{
		boolean bRetVal = false; // assume failure

		// NOTE: We need to fire the hierarchy change to update level, ...
		bRetVal = initOperand(CalcStep.OPERAND_LEVEL);
		if (!bRetVal) return bRetVal;

		// NOTE: We need to fire the level change to update within
		//       level panel based on the selected level
        bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);

		return bRetVal;
	}

	/**
	 * Called when a combo causes an operand update to occur with a level
	 */
	private boolean fireLevelUpdate()
	{
		boolean bRetVal = false; // assume failure
		
		// NOTE: We need to fire the level change to update within
		//       level panel based on the selected level
        bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);
		if (!bRetVal) return bRetVal;

		return bRetVal;
	}

	/**
	 * Called to check / update if we just set a measure
	 */
	private boolean updateDimension(
		MetadataManager metadataManager,
		DimensionMember dimensionMember)
	{
        // Returns false only for missing input, an unknown measure or a measure without a
        // dimension array. Metadata errors are rethrown unchecked, so they leave
        // processComboEvent.
        if ((metadataManager == null) || (dimensionMember == null))
        { return false; }

        MDDimension[] mdDimensionList = null;
        String strDimensionID;

        String strMeasure = dimensionMember.getDimMemberID();
        if (strMeasure == null)
        { return false; }

        try
        {
            MDMeasure mdMeasure = metadataManager.getMeasure("Unique ID", strMeasure);

            if (mdMeasure == null)
            { return false; }

            String strSubObjectType = mdMeasure.getSubObjectType();
            if ((strSubObjectType != null) &&
                strSubObjectType.equals("Calculation"))
            {
                mdMeasure.getUserObject("Persistence Object", "PERSISTENCE");
            }

            mdDimensionList = mdMeasure.getDimensions();
            if (mdDimensionList == null)
            { return false; }

            for (int nIndex = 0; nIndex < mdDimensionList.length; nIndex++)
            {
                MDDimension mdDimension = mdDimensionList[nIndex];
                if (mdDimension != null)
                {
                    strDimensionID = new String(DataUtils.getMdObjectDesc(mdDimension, "dimName"));

                    if ((strDimensionID == null) || (strDimensionID.length() != 0))
                    {
                        // we've found one
                        MDHierarchy mdHierarchy = mdDimension.getDefaultHierarchy();
                        if (mdHierarchy != null)
                        {
                            // NOTE: We could find something better than the first one,
                            //       but this is enough for now, ...
                            if (setSelectedItem(CalcStep.OPERAND_DIMENSION, strDimensionID))
                            {
                                fireDimensionUpdate();
                        return true;
                            }
                        }
                    }
                }
            }

            // Reached when no dimension of the measure qualified; the rank dimension is left
            // unchanged and the dialog result still counts as accepted.
            return true; // didn't find one, but OK, ...; we will just use current context for now
    }
        catch (MetadataManagerException mme)
        { throw new CalcBuilderRuntimeException("BIB-15014", mme); }
	}
	
	private class WithinButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// Radio clicks do not write to the step; the within choice is stored only by
			// updateData(false).
			updateWithinParameters();
		}
	}
	
	/**
	 * This nested class handles the events for the combos.
	 */
	private class ComboListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// Events that arrive while the view is initializing are dropped inside
			// processComboEvent.
			processComboEvent(event);
		}
	}

}
