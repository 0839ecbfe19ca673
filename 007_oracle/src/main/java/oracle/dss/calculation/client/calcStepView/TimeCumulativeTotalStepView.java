/*
 * Provides the Swing editor for a cumulative-total-over-time calculation step, binding a set of
 * combos and radio buttons to the step's operands. updateData copies values in one of two
 * directions. With bUpdateUI true it reads each stored operand into its combo and cascades
 * refreshes to the dependent combos. With false it builds a CalcValue from each selection and
 * writes it into the step. A user pick arrives in processComboEvent, which may open a chooser
 * dialog and then calls fireOperandUpdate to refill the combos that depend on the changed one, in
 * the order measure, dimension, hierarchy, total level, within level, start member. The inherited
 * initializing flag is raised around every programmatic fill so that combo events fired by the
 * refill are ignored.
 */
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
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeCumulativeTotalStep;

/**
 * Editor for a TimeCumulativeTotalStep. Operands are identified by the CalcStep.OPERAND_* codes:
 * OPERAND_MEASURE measure, OPERAND_DIMENSION time dimension, OPERAND_HIERARCHY time hierarchy,
 * OPERAND_LEVEL total level, OPERAND_DIMMEMBER start member, OPERAND_MEMBER within value,
 * OPERAND_MEMBERTYPE within type. OPERAND_MEMBER_LEVEL is the within-level combo only; its
 * selection is stored in the step as OPERAND_MEMBER.
 */
public class TimeCumulativeTotalStepView extends TimeCalcStepView implements StepView
{
	private static final boolean DISABLED_BIBEANS_2_5 = true;
	/**
	 * The five combos are created in initStepViewMembers and stay null until it runs. The panel
	 * builders call size methods on them, so initStepViewMembers must run before initStepViewUI.
	 */
	protected BuilderCombo			m_cboDimension			= null;
	protected BuilderCombo			m_cboHierarchy			= null;
	protected BuilderCombo			m_cboLevel				= null;
	protected BuilderCombo			m_cboStartDimMember		= null;
	/**
	 * Holds the levels above the selected total level, filled by initWithinLevelData; its contents
	 * also decide whether the Level option can be enabled.
	 */
	protected BuilderCombo			m_cboWithinLevel		= null;
	protected JLabel				m_lblDimension			= null;
	/**
	 * Created in getDimensionPanel. initDimensionData sets its text only when the label exists and
	 * the measure has exactly one time dimension.
	 */
	protected JLabel				m_lblDimensionTime		= null;
	protected JLabel				m_lblHierarchy			= null;
	protected JLabel				m_lblLevel				= null;
	protected JLabel				m_lblWithin				= null;
	protected JLabel				m_lblStartDimMember		= null;
	/**
	 * Total and Parent are created by their panel builders. m_btnWithinLevel is created only by
	 * getWithinLevelPanel, so code that reaches it first tests it for null.
	 */
	protected JRadioButton			m_btnWithinLevel		= null;
	protected JRadioButton			m_btnWithinParent		= null;
	protected JRadioButton			m_btnWithinTotal		= null;
	/**
	 * Shared by all three within radio buttons. A click only re-runs updateWithinParameters; the
	 * step itself changes only on updateData(false).
	 */
	protected WithinButtonListener	m_withinButtonListener	= null;

	/**
	 * Only the listener is made here, because the radio-button builders attach it when they run
	 * later from initStepViewUI.
	 */
	public TimeCumulativeTotalStepView()
	{
		m_withinButtonListener = new WithinButtonListener();
	}

	/**
	 * Handles the operands in dependency order: measure, dimension, hierarchy, total level,
	 * within, then start member, stopping at the first false. With bUpdateUI true, each of the
	 * first four is followed by fireOperandUpdate so the next operand is restored into a combo
	 * that already holds the items for the restored parent. For example, the hierarchy combo is
	 * refilled for the restored measure's dimension before the stored hierarchy is selected in it.
	 * With false, each call simply writes the current selection into the step.
	 */
	public boolean updateData(boolean bUpdateUI) throws DataUtilException
	{
		boolean bRetVal = false;
		
		// Update Measure.
		bRetVal = updateOperand(CalcStep.OPERAND_MEASURE, bUpdateUI);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		if(bUpdateUI)
		{
			fireOperandUpdate(CalcStep.OPERAND_MEASURE);
		}
		
		// Update Time Dimension.
		bRetVal = updateOperand(CalcStep.OPERAND_DIMENSION, bUpdateUI);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		if(bUpdateUI)
		{
			fireOperandUpdate(CalcStep.OPERAND_DIMENSION);
		}
		
		// Update Time Hierarchy.
		bRetVal = updateOperand(CalcStep.OPERAND_HIERARCHY, bUpdateUI);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		if(bUpdateUI)
		{
			fireOperandUpdate(CalcStep.OPERAND_HIERARCHY);
		}
		
		// Update Total Level.
		bRetVal = updateOperand(CalcStep.OPERAND_LEVEL, bUpdateUI);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		if(bUpdateUI)
		{
			fireOperandUpdate(CalcStep.OPERAND_LEVEL);
		}
		
		// Update Total Within.
		bRetVal = updateWithinOperand(bUpdateUI);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		// Update Total Start Dimension Member.
		bRetVal = updateOperand(CalcStep.OPERAND_DIMMEMBER, bUpdateUI);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		return(bRetVal);
	}

	/**
	 * Turns a selected ID into the CalcValue stored in the step. It returns null when there is no
	 * context, value or metadata manager, and for any operand code not listed in the switch,
	 * OPERAND_MEMBER_LEVEL among them. A measure becomes an OlapQDR; the other listed operands
	 * become String values.
	 */
	private CalcValue buildOperandValue(int nOperandType,
										String strValue, 
										String strDimension)
	{
		CalcBuilderContext	builderContext	= null;
		Class				classType		= null;
		CalcValue			calcValue		= null;
		DimensionMember		measureDim		= null;
		OlapQDR				qdr				= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		
		// A null value yields a null CalcValue, which updateOperand then passes to
		// setOperandValue, so an operand with no selection is set to null in the step.
		if(strValue == null)
		{
			// No value specified.
			return(null);
		}
		if(builderContext.getMetadataManager() == null)
		{
			return(null);
		}
		
		switch(nOperandType)
		{
			case CalcStep.OPERAND_MEASURE:
			{
				// Without a measure dimension no QDR can be built, so null is returned.
				measureDim = DataUtils.getMeasureDimension("",
														   builderContext.getMetadataManager(),
														   "dimName");
				if(measureDim == null)
				{
					return(null);
				}
				
				// The QDR carries exactly one pair, measure-dimension ID to measure ID.
				// getOperandValue(CalcValue) can therefore read it back either through
				// getMeasureDim or as the single dimension of a size-one QDR.
				qdr = new OlapQDR(measureDim.getDimMemberID());
				qdr.addDimMemberPair(measureDim.getDimMemberID(),
									 strValue);
				classType = OlapQDR.class;
				calcValue = new CalcValue(qdr, classType);
			}
			break;
			case CalcStep.OPERAND_DIMENSION:
			case CalcStep.OPERAND_DIMMEMBER:
			case CalcStep.OPERAND_HIERARCHY:
			case CalcStep.OPERAND_MEMBER:
			case CalcStep.OPERAND_MEMBERTYPE:
			{
				classType = String.class;
				calcValue = new CalcValue(new String(strValue), classType);
			}
			break;
			case CalcStep.OPERAND_LEVEL:
			{
				// Exclude All Levels from calc values set.
				if(!strValue.equals("AllLevels"))
				{
					classType = String.class;
					calcValue = new CalcValue(new String(strValue), classType);
				}
			}
			break;
		}
		
		return(calcValue);
	}

	/**
	 * Refills the combos below the changed operand while the builder dialog shows a wait cursor.
	 * Measure refreshes from dimension down, dimension from hierarchy down, hierarchy from level
	 * down, and level refreshes the within-level and start-member combos. Any other code, such as
	 * the start member or the within level, refreshes nothing and counts as success. It returns
	 * false without doing anything when the builder context is missing.
	 */
	protected boolean fireOperandUpdate(int nOperandType) throws DataUtilException
	{
		boolean				bRetVal					= false;
		boolean				bResetCursor			= false;
		BuilderDialog		builderDialog			= null;
		CalcBuilderContext	builderContext			= null;
		Component			builderParent			= null;
		Cursor				waitCursor				= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}
		builderDialog = CalcBuilderUtils.toBuilderDialog(builderContext);
		if(builderDialog != null)
		{
			builderParent = builderDialog.getComponent();
		}
		
		waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
		
		if(builderParent != null)
		{
			// The comparison is by reference, which works because getPredefinedCursor hands out
			// shared instances. The cursor is reset afterwards only if this call changed it.
			if(builderParent.getCursor() != waitCursor)
			{
				builderParent.setCursor(waitCursor);
				bResetCursor = true;
			}
		}
		
		if(CalcStep.OPERAND_MEASURE == nOperandType)
		{
			bRetVal = fireMeasureUpdate();
		}
		else if(CalcStep.OPERAND_DIMENSION == nOperandType)
		{
			bRetVal = fireDimensionUpdate();
		}
		else if(CalcStep.OPERAND_HIERARCHY == nOperandType)
		{
			bRetVal = fireHierarchyUpdate();
		}
		else if(CalcStep.OPERAND_LEVEL == nOperandType)
		{
			bRetVal = fireLevelUpdate();
		}
		else
		{
			bRetVal = true;
		}
		
		// Runs after every refresh so that the Level option follows whatever total level and
		// within-level list the cascade just produced.
		updateWithinParameters();
		
		if(builderParent != null)
		{
			if(bResetCursor)
			{
				// Sets the default cursor rather than whatever cursor was showing before.
				builderParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
		
		return(bRetVal);
	}

	/**
	 * Gives index 0 for every operand. In the total-level combo that index is the AllLevels entry.
	 */
	protected int getDefaultSelectedIndex(int nOperandType)
	{
		if(CalcStep.OPERAND_MEASURE == nOperandType)
		{
			return(0);
		}
		else
		{
			return(0);
		}
	}

	/**
	 * Builds the time-dimension row. getDimensionHierarchyPanel calls it only when the measure has
	 * more than one time dimension. m_lblDimensionTime gets a quarter of the builder width, for
	 * example 150 px for a 600 px builder. Its minimum and maximum are pinned to that size so the
	 * BoxLayout cannot stretch or shrink it.
	 */
	protected JPanel getDimensionPanel()
	{
		CalcBuilderContext	builderContext		= null;
		Dimension			sizeParent			= null;
		JPanel				panelDimension		= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		// When the context gives no size, the view's own preferred size is used instead; every
		// panel builder here uses this same fallback.
		sizeParent = builderContext.getSize();
		if(sizeParent == null)
		{
			sizeParent = getPreferredSize();
		}
		
		panelDimension = new JPanel();
		panelDimension.setLayout(new BoxLayout(panelDimension, BoxLayout.X_AXIS));
		
		m_lblDimension = DataUtils.getLabel(CalcBuilder.getIntlString("cumTotalDimension"),
											SwingConstants.LEFT);
		
		m_lblDimensionTime = new JLabel();
		m_lblDimensionTime.setHorizontalAlignment(SwingConstants.LEFT);
		
		if(sizeParent != null)
		{
			m_lblDimensionTime.setPreferredSize(new Dimension((sizeParent.width/4),
															  (m_lblDimensionTime.getPreferredSize()).height));
			m_lblDimensionTime.setMinimumSize(m_lblDimensionTime.getPreferredSize());
			m_lblDimensionTime.setMaximumSize(m_lblDimensionTime.getPreferredSize());
		}
		
		panelDimension.add(m_lblDimension);
		panelDimension.add(Box.createRigidArea(new Dimension(4, 0)));
		panelDimension.add(m_cboDimension);
		DataUtils.setLabelFor(m_lblDimension, m_cboDimension);
		
		return(panelDimension);
	}

	/**
	 * Puts the dimension row, when it is shown, beside the hierarchy row. With one time dimension
	 * there is no dimension combo, since getSelectedItem(OPERAND_DIMENSION) then takes that
	 * dimension straight from the measure. A null from either sub-builder makes this return null,
	 * which in turn makes initStepViewUI return false.
	 */
	protected JPanel getDimensionHierarchyPanel()
	{
		JPanel	panelDimension				= null;
		JPanel	panelHierarchy				= null;
		JPanel	panelDimensionHierarchy		= null;
		
		boolean bMultipleTimeDimensions = hasMultipleTimeDimensions(null);
		
		// Create Dimension/Hierarchy panel.
		panelDimensionHierarchy = new JPanel();
		panelDimensionHierarchy.setLayout(new BoxLayout(panelDimensionHierarchy, BoxLayout.X_AXIS));
		
		// Create Dimension panel (if necessary).
		if(bMultipleTimeDimensions)
		{
			panelDimension = getDimensionPanel();
			if(panelDimension == null)
			{
				return(null);
			}
		}

		// Create Hierarchy panel.
		panelHierarchy = getHierarchyPanel(bMultipleTimeDimensions);
		if(panelHierarchy == null)
		{
			return(null);
		}
		
		if(panelDimension != null)
		{
			panelDimensionHierarchy.add(panelDimension);
			panelDimensionHierarchy.add(Box.createRigidArea(new Dimension(8, 0)));
		}
		
		panelDimensionHierarchy.add(panelHierarchy);
		
		return(panelDimensionHierarchy);
	}

	/**
	 * Builds the hierarchy row. The label text depends on whether a dimension row sits beside it.
	 * The combo is fixed at a quarter of the builder width, for example 200 px for an 800 px
	 * builder.
	 */
	protected JPanel getHierarchyPanel(boolean bMultipleTimeDimensions)
	{
		CalcBuilderContext	builderContext		= null;
		String				strDisplay			= null;
		JPanel				panelHierarchy		= null;
		Dimension			sizeParent			= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		sizeParent = builderContext.getSize();
		if(sizeParent == null)
		{
			sizeParent = getPreferredSize();
		}
		
		panelHierarchy = new JPanel();
		panelHierarchy.setLayout(new BoxLayout(panelHierarchy, BoxLayout.X_AXIS));
		
		//Set the label to "Hierarchy" if there are multiple dimensions.
		if(bMultipleTimeDimensions)
		{
			// With several time dimensions the dimension row carries its own label, so this one
			// names only the hierarchy.
			strDisplay = CalcBuilder.getIntlString("cumTotalHierarchy");
		}
		else
		{
			// Use the over-time label if there is one dimension.
			strDisplay = CalcBuilder.getIntlString("cumTotalOverTimeIn");
		}
		
		m_lblHierarchy = DataUtils.getLabel(strDisplay, SwingConstants.LEFT);

		if(sizeParent != null)
		{
			m_cboHierarchy.setPreferredSize(new Dimension((sizeParent.width/4),
														  (m_cboHierarchy.getPreferredSize()).height));
			m_cboHierarchy.setMinimumSize(m_cboHierarchy.getPreferredSize());
			m_cboHierarchy.setMaximumSize(m_cboHierarchy.getPreferredSize());
		}
		
		panelHierarchy.add(m_lblHierarchy);
		panelHierarchy.add(Box.createRigidArea(new Dimension(4, 0)));
		panelHierarchy.add(m_cboHierarchy);
		// The glue takes up spare width so the fixed-width combo stays at the left.
		panelHierarchy.add(Box.createHorizontalGlue());
		DataUtils.setLabelFor(m_lblHierarchy, m_cboHierarchy);
		
		return(panelHierarchy);
	}

	/**
	 * Builds the total-level row with the same quarter-width, pinned sizing as the other combo
	 * rows.
	 */
	protected JPanel getLevelPanel()
	{
		CalcBuilderContext	builderContext		= null;
		JPanel				panelLevel			= null;
		Dimension			sizeParent			= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		sizeParent = builderContext.getSize();
		if(sizeParent == null)
		{
			sizeParent = getPreferredSize();
		}
		
		panelLevel = new JPanel();
		panelLevel.setLayout(new BoxLayout(panelLevel, BoxLayout.X_AXIS));
		
		m_lblLevel = DataUtils.getLabel(CalcBuilder.getIntlString("cumTotalLevel"),
										SwingConstants.LEFT);

		if(sizeParent != null)
		{
			m_cboLevel.setPreferredSize(new Dimension((sizeParent.width/4),
													  (m_cboLevel.getPreferredSize()).height));
			m_cboLevel.setMinimumSize(m_cboLevel.getPreferredSize());
			m_cboLevel.setMaximumSize(m_cboLevel.getPreferredSize());
		}
		
		panelLevel.add(m_lblLevel);
		panelLevel.add(Box.createRigidArea(new Dimension(4, 0)));
		panelLevel.add(m_cboLevel);
		DataUtils.setLabelFor(m_lblLevel, m_cboLevel);
		
		return(panelLevel);
	}

	/**
	 * Builds the measure row. m_lblMeasure and m_cboMeasure are inherited members, and the combo
	 * must already exist when this runs.
	 */
	protected JPanel getMeasurePanel()
	{
		CalcBuilderContext	builderContext	= null;
		Dimension			sizeParent		= null;
		JPanel				panelMeasure	= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		sizeParent = builderContext.getSize();
		if(sizeParent == null)
		{
			sizeParent = getPreferredSize();
		}
		
		panelMeasure = new JPanel();
		panelMeasure.setLayout(new BoxLayout(panelMeasure, BoxLayout.X_AXIS));
		
		m_lblMeasure = DataUtils.getLabel(CalcBuilder.getIntlString("cumTotalMeasure"),
										  SwingConstants.LEFT);
		m_lblMeasure.setAlignmentX(Component.CENTER_ALIGNMENT);
		m_cboMeasure.setAlignmentX(Component.CENTER_ALIGNMENT);

		if(sizeParent != null)
		{
			m_cboMeasure.setPreferredSize(new Dimension((sizeParent.width/4), (m_cboMeasure.getPreferredSize()).height));
			m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
			m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
		}

		panelMeasure.add(m_lblMeasure);
		panelMeasure.add(Box.createRigidArea(new Dimension(4, 0)));
		panelMeasure.add(m_cboMeasure);
		DataUtils.setLabelFor(m_lblMeasure, m_cboMeasure);
		
		return(panelMeasure);
	}

	/**
	 * Maps an operand code to its combo. OPERAND_MEMBER and OPERAND_MEMBERTYPE have no combo and
	 * get null, which updateOperand treats as nothing to display.
	 */
	protected BuilderCombo getOperandCombo(int nOperandType)
	{
		switch(nOperandType)
		{
			case CalcStep.OPERAND_MEASURE:
				return(m_cboMeasure);
			case CalcStep.OPERAND_DIMENSION:
				return(m_cboDimension);
			case CalcStep.OPERAND_LEVEL:
				return(m_cboLevel);
			case CalcStep.OPERAND_DIMMEMBER:
				return(m_cboStartDimMember);
			case CalcStep.OPERAND_HIERARCHY:
				return(m_cboHierarchy);
			case CalcStep.OPERAND_MEMBER_LEVEL:
				return(m_cboWithinLevel);
			default:
				return(null);
		}
	}

	/**
	 * Builds a display item for an ID that is not among a combo's entries, so setSelectedItem can
	 * add it. Hierarchy, level and start-member lookups are scoped by
	 * getSelectedItem(OPERAND_DIMENSION), which is non-null only when there is exactly one time
	 * dimension. Both level operands use the same level lookup. The start member is looked up
	 * through the query context rather than the metadata manager. Codes not listed in the switch
	 * yield null.
	 */
	protected DimensionMember getOperandItem(	int nOperandType,
												String strItem, 
												String strLabelType)
	{
		CalcBuilderContext	builderContext	= null;
		CalcStep			calcStep		= null;
		DimensionMember		operandItem		= null;
		String				strDimension	= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}

		// A current step is required, even though the lookups below take everything from the
		// context.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return(null);
		}
		
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		
		switch(nOperandType)
		{
			case CalcStep.OPERAND_MEASURE:
				operandItem = DataUtils.getMeasureLabel(builderContext.getMetadataManager(),
														strLabelType,
														builderContext.getDisplayLabelType(), 
														strItem);
			break;
			case CalcStep.OPERAND_DIMENSION:
				operandItem = DataUtils.getDimensionLabel(builderContext.getMetadataManager(),
														  strLabelType,
														  builderContext.getDisplayLabelType(), 
														  strItem);
			break;
			case CalcStep.OPERAND_HIERARCHY:
			{
				operandItem = DataUtils.getHierarchyLabel(builderContext.getMetadataManager(),
														  strLabelType, 
														  builderContext.getDisplayLabelType(), 
														  strDimension, 
														  strItem);
			}
			break;
			case CalcStep.OPERAND_LEVEL:
			case CalcStep.OPERAND_MEMBER_LEVEL:
			{
				operandItem = DataUtils.getLevelLabel(builderContext.getMetadataManager(), 
													  strLabelType, 
													  builderContext.getDisplayLabelType(), 
													  strDimension, 
													  strItem);
			}
			break;
			case CalcStep.OPERAND_DIMMEMBER:
			{					
				operandItem = DataUtils.getDimensionMemberLabel(builderContext.getQueryContext(),
																strLabelType, 
																builderContext.getDisplayLabelType(), 
																strDimension, 
																null, 
																strItem);
			}
			break;
		}
		
		return(operandItem);
	}

	/**
	 * The reverse of getOperandCombo. Any other source gives -1, and processComboEvent then
	 * ignores the event.
	 */
	protected int getOperandType(Object source)
	{
		if(source == m_cboMeasure)
		{
			return(CalcStep.OPERAND_MEASURE);
		}
		if(source == m_cboDimension)
		{
			return(CalcStep.OPERAND_DIMENSION);
		}
		if(source == m_cboHierarchy)
		{
			return(CalcStep.OPERAND_HIERARCHY);
		}
		if(source == m_cboLevel)
		{
			return(CalcStep.OPERAND_LEVEL);
		}
		if(source == m_cboWithinLevel)
		{
			return(CalcStep.OPERAND_MEMBER_LEVEL);
		}
		if(source == m_cboStartDimMember)
		{
			return(CalcStep.OPERAND_DIMMEMBER);
		}
		
		return(-1);
	}

	/**
	 * Reads a stored operand from the step. It gives null for a step of another type or for any
	 * code outside the switch; OPERAND_MEMBER_LEVEL is one of those, because the within level is
	 * stored under OPERAND_MEMBER.
	 */
	protected CalcValue getOperandValue(CalcStep calcStep, int nOperandType)
	{
		if((calcStep != null) && (calcStep instanceof TimeCumulativeTotalStep))
		{
			switch(nOperandType)
			{
				case CalcStep.OPERAND_MEASURE:
					return(((TimeCumulativeTotalStep)calcStep).getMeasure());
				case CalcStep.OPERAND_DIMENSION:
					return(((TimeCumulativeTotalStep)calcStep).getTimeDimension());
				case CalcStep.OPERAND_HIERARCHY:
					return(((TimeCumulativeTotalStep)calcStep).getTimeHierarchy());
				case CalcStep.OPERAND_LEVEL:
					return(((TimeCumulativeTotalStep)calcStep).getTotalLevel());
				case CalcStep.OPERAND_DIMMEMBER:
					return(((TimeCumulativeTotalStep)calcStep).getTotalStartDimMember());
				case CalcStep.OPERAND_MEMBER:
					return(((TimeCumulativeTotalStep)calcStep).getTotalWithin());
				case CalcStep.OPERAND_MEMBERTYPE:
					return(((TimeCumulativeTotalStep)calcStep).getTotalWithinType());
			}
		}
		
		return(null);
	}

	/**
	 * Turns a stored CalcValue back into the ID string that the combos match on. An OlapQDR gives
	 * its member for the measure dimension. If getMeasureDim is null, it gives the member of its
	 * only dimension when it has exactly one. A QDR with several dimensions and no measure
	 * dimension gives null, as does an empty member string. A String value is returned as a copy.
	 * Any other type gives null.
	 */
	protected String getOperandValue(CalcValue calcValue)
	{
		Class				classType	= null;
		Enumeration			dimList		= null;
		String				strValue	= null;
		String				strDimension= null;
		String				strMeasDim	= null;
		OlapQDR 			qdr			= null;
		
		if(calcValue == null)
		{
			return(null);
		}
		
		classType = OlapQDR.class;
		if(classType == calcValue.getType())
		{
			qdr = (OlapQDR)calcValue.getValue();
			strMeasDim = qdr.getMeasureDim();
			if(strMeasDim != null)
			{
				strDimension = strMeasDim;
			}
			else if(qdr.size() == 1)
			{
				dimList = qdr.getDimensions();
				strDimension = (String)dimList.nextElement();
			}
			
			if(strDimension == null)
			{
				return(null);
			}
			
			// toString is used so the member comes back as plain text; an empty result counts as
			// no value.
			strValue = (qdr.getDimMember(strDimension)).toString();
			if((strValue == null) || (strValue.length() == 0))
			{
				return(null);
			}
			
			return(new String(strValue));
		}
		
		classType = String.class;
		if(classType == calcValue.getType())
		{
			return(new String((String)calcValue.getValue()));
		}
			
		return(null);		
	}

	/**
	 * Returns the ID of the selected entry. The dimension is the exception: it comes from the
	 * selected measure's time dimensions and is returned only when there is exactly one. For
	 * example, [T] gives T, while [T, U] or none gives null; the dimension combo is never
	 * consulted. For other operands it gives null when there is no combo, no selection, or a
	 * selection that is not a DimensionMember.
	 */
	protected String getSelectedItem(int nOperandType)
	{
		BuilderCombo	operandCombo	= null;
		DimensionMember	selectedItem	= null;
		String 			strMember		= null;
		String 			strMeasure		= null;
		Vector			vTimeDimensions = null;

		if(CalcStep.OPERAND_DIMENSION == nOperandType)
		{
			//If there is only one time dimension, return it.
			vTimeDimensions = getTimeDimensions(getSelectedItem(CalcStep.OPERAND_MEASURE));
			if(vTimeDimensions != null && (vTimeDimensions.size() == 1))
			{
				//Return the time dimension.
				strMember = (String) vTimeDimensions.elementAt(0);
				return (strMember);
			}
			else
			{
				return (null);
			}
		}

		operandCombo = getOperandCombo(nOperandType);
		if(operandCombo == null)
		{
			return(null);
		}
		
		// If the selection is not a DimensionMember the cast throws, and that is treated the same
		// as no selection.
		try
		{
			selectedItem = (DimensionMember)operandCombo.getSelectedItem();
		}
		catch(Exception e)
		{
			return(null);
		}
		if(selectedItem == null)
		{
			return(null);
		}
		
		return(selectedItem.getDimMemberID());
	}

	/**
	 * Builds the start-member row with the same quarter-width sizing as the other combo rows.
	 */
	protected JPanel getStartDimMemberPanel()
	{
		CalcBuilderContext	builderContext	= null;
		JPanel				panelStartDimMember	= null;
		Dimension			sizeParent		= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		sizeParent = builderContext.getSize();
		if(sizeParent == null)
		{
			sizeParent = getPreferredSize();
		}
		
		panelStartDimMember = new JPanel();
		panelStartDimMember.setLayout(new BoxLayout(panelStartDimMember, BoxLayout.X_AXIS));
		
		m_lblStartDimMember = DataUtils.getLabel(CalcBuilder.getIntlString("cumTotalStartDimMember"),
												 SwingConstants.LEFT);
		
		if(sizeParent != null)
		{
			m_cboStartDimMember.setPreferredSize(new Dimension((sizeParent.width/4),
															  (m_cboStartDimMember.getPreferredSize()).height));
			m_cboStartDimMember.setMinimumSize(m_cboStartDimMember.getPreferredSize());
			m_cboStartDimMember.setMaximumSize(m_cboStartDimMember.getPreferredSize());
		}
		
		panelStartDimMember.add(m_lblStartDimMember);
		panelStartDimMember.add(Box.createRigidArea(new Dimension(4, 0)));
		panelStartDimMember.add(m_cboStartDimMember);
		DataUtils.setLabelFor(m_lblStartDimMember, m_cboStartDimMember);
		
		return(panelStartDimMember);
	}

	/**
	 * Builds the Level radio button with the within-level combo beside it. This is the only place
	 * m_btnWithinLevel is assigned; until it runs, updateWithinParameters returns at once and
	 * updateWithinOperand skips the Level case.
	 */
	protected JPanel getWithinLevelPanel()
	{
		CalcBuilderContext	builderContext		= null;
		JPanel				panelWithinLevel	= null;
		Dimension			sizeParent			= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(null);
		}
		sizeParent = builderContext.getSize();
		if(sizeParent == null)
		{
			sizeParent = getPreferredSize();
		}

		panelWithinLevel = new JPanel();
		panelWithinLevel.setLayout(new BoxLayout(panelWithinLevel, BoxLayout.X_AXIS));

		m_btnWithinLevel = DataUtils.getRadioButton(CalcBuilder.getIntlString("cumTotalWithinLevel"), Component.CENTER_ALIGNMENT);
		m_btnWithinLevel.addActionListener(m_withinButtonListener);

		// Vertically centres the combo against the radio button in the horizontal row.
		m_cboWithinLevel.setAlignmentY(Component.CENTER_ALIGNMENT);
		if(sizeParent != null)
		{
			m_cboWithinLevel.setPreferredSize(new Dimension((sizeParent.width / 4), (m_cboWithinLevel.getPreferredSize()).height));
			m_cboWithinLevel.setMinimumSize(m_cboWithinLevel.getPreferredSize());
			m_cboWithinLevel.setMaximumSize(m_cboWithinLevel.getPreferredSize());
		}

		panelWithinLevel.add(m_btnWithinLevel);
		panelWithinLevel.add(Box.createRigidArea(new Dimension(2, 0)));
		panelWithinLevel.add(m_cboWithinLevel);
		
		return(panelWithinLevel);
	}

	/**
	 * Puts the "within" label, top-aligned in its own column, to the left of the options column.
	 * It returns null if the options panel cannot be built.
	 */
	protected JPanel getWithinPanel()
	{
		JPanel	panelWithin					= null;
		JPanel	panelWithinParameters		= null;
		JPanel	panelWithinLabel			= null;
		
		panelWithin = new JPanel();
		panelWithin.setLayout(new BoxLayout(panelWithin, BoxLayout.X_AXIS));
		
		// Create Within panel (left side).
		panelWithinLabel = new JPanel();
        panelWithinLabel.setLayout(new BoxLayout(panelWithinLabel, BoxLayout.Y_AXIS));
        panelWithinLabel.setAlignmentY(Component.TOP_ALIGNMENT);
        
        // Create Within label.
        m_lblWithin = DataUtils.getLabel(CalcBuilder.getIntlString("cumTotalWithin"), SwingConstants.LEFT);
        m_lblWithin.setAlignmentX(Component.LEFT_ALIGNMENT);
        // A 2-pixel strut pushes the label down so it lines up with the first option.
        panelWithinLabel.add(Box.createRigidArea(new Dimension(0, 2)));
        panelWithinLabel.add(m_lblWithin);
		
		// Create Within Parameters panel (right side).
        panelWithinParameters = getWithinParametersPanel();
		if(panelWithinParameters == null)
		{
			return(null);
		}
		panelWithinParameters.setAlignmentY(Component.TOP_ALIGNMENT);
        
		// Assemble Within panel.
		panelWithin.add(panelWithinLabel);
		panelWithin.add(Box.createRigidArea(new Dimension(3, 0)));
        panelWithin.add(panelWithinParameters);
		
		return(panelWithin);
	}

	/**
	 * Stacks the Total and Parent options and makes them mutually exclusive. It depends on
	 * m_lblWithin, which getWithinPanel creates before calling it.
	 */
	protected JPanel getWithinParametersPanel()
	{
		ButtonGroup	withinParameters	= null;
		JPanel		panelWithinLevel	= null;
		JPanel		panelWithinParent	= null;
		JPanel		panelWithinParameters		= null;
		JPanel		panelWithinTotal	= null;
		Vector		listComponents		= null;
		
		// Create panel.
		panelWithinParameters = new JPanel();
		panelWithinParameters.setLayout(new BoxLayout(panelWithinParameters, BoxLayout.Y_AXIS));

		// Create Total panel.
		panelWithinTotal = getWithinTotalPanel();
		if(panelWithinTotal == null)
		{
			return(null);
		}
		panelWithinTotal.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Create Parent panel.
		panelWithinParent = getWithinParentPanel();
		if(panelWithinParent == null)
		{
			return(null);
		}
		panelWithinParent.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Assemble widgets.
		listComponents = new Vector();
        listComponents.addElement((Object)m_btnWithinTotal);
        listComponents.addElement((Object)m_btnWithinParent);
		
		// The two buttons are sized together through Utils.updateComponentWidth, the same call
		// initStepViewUI makes for the row labels.
		Utils.updateComponentWidth(listComponents);

		listComponents = null;
		// Selecting one button in the group deselects the other; the group holds only Total and
		// Parent.
		withinParameters = new ButtonGroup();
		
		withinParameters.add(m_btnWithinTotal);
		withinParameters.add(m_btnWithinParent);

		panelWithinParameters.add(panelWithinTotal);
		panelWithinParameters.add(Box.createRigidArea(new Dimension(0, 4)));
		panelWithinParameters.add(panelWithinParent);

		// associate the label (and therefore, it's mnemonic) to the first radio button
		m_lblWithin.setLabelFor(m_btnWithinTotal);
		
		return(panelWithinParameters);
	}

	/**
	 * Builds the Parent option row; the button reports clicks to the shared within listener.
	 */
	protected JPanel getWithinParentPanel()
	{
		JPanel panelWithinParent = null;

		panelWithinParent = new JPanel();
		panelWithinParent.setLayout(new BoxLayout(panelWithinParent, BoxLayout.X_AXIS));

		m_btnWithinParent = DataUtils.getRadioButton(CalcBuilder.getIntlString("cumTotalWithinParent"), Component.CENTER_ALIGNMENT);
		m_btnWithinParent.addActionListener(m_withinButtonListener);
		
		panelWithinParent.add(m_btnWithinParent);
		
		return(panelWithinParent);
	}

	/**
	 * create "radio" panel for Total by Total
	 * and position the radio button on left of panel
	 */
	protected JPanel getWithinTotalPanel()
	{
		// The panel is a horizontal box holding only the Total button.
		JPanel panelWithinTotal = null;

		panelWithinTotal = new JPanel();
		panelWithinTotal.setLayout(new BoxLayout(panelWithinTotal, BoxLayout.X_AXIS));

		m_btnWithinTotal = DataUtils.getRadioButton(CalcBuilder.getIntlString("cumTotalWithinTotal"), Component.CENTER_ALIGNMENT);
		m_btnWithinTotal.addActionListener(m_withinButtonListener);
		
		panelWithinTotal.add(m_btnWithinTotal);
		
		return(panelWithinTotal);
	}

	/**
	 * Refills the dimension combo with labels for the selected measure's time dimensions, in the
	 * order getTimeDimensions gives them; a dimension with no label is skipped. With no usable
	 * dimensions the combo is emptied and disabled and the result is true. Otherwise the result is
	 * true only when there is exactly one time dimension and its label is found. With several, it
	 * returns false, which stops fireMeasureUpdate before the hierarchy and later combos are
	 * refilled.
	 */
	protected boolean initDimensionData()
	{
		boolean				bRetVal					= false;
		BuilderCombo		cboDimension			= null;
		CalcBuilderContext	builderContext			= null;
		DimensionMember		orderedDimension		= null;
		int					nIndex					= -1;
		Vector				vDimensions				= null;
		Vector				vTimeDimensions			= null;
		String				strMeasure				= null;
		String				strOrderedDimension		= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}

		// Retrieve currently selected measure.
		strMeasure = getSelectedItem(CalcStep.OPERAND_MEASURE);
		// With no measure selected, nothing is refilled and the cascade stops.
		if((strMeasure == null) || (strMeasure.length() == 0))
		{
			return(false);
		}
		
		// Retrieve dimension combo.
		cboDimension = getOperandCombo(CalcStep.OPERAND_DIMENSION);
		if(cboDimension == null)
		{
			return(false);	
		}
		
		vDimensions = new Vector();
		vTimeDimensions = getTimeDimensions(strMeasure);
		
		for(nIndex = 0; nIndex < vTimeDimensions.size(); ++nIndex)
		{
		    strOrderedDimension = (String) vTimeDimensions.elementAt(nIndex);
		    orderedDimension = DataUtils.getDimensionLabel(builderContext.getMetadataManager(),
		            "dimName",
					builderContext.getDisplayLabelType(),
					strOrderedDimension);
		    if(orderedDimension != null)
			{
		        vDimensions.addElement(orderedDimension);
			}
		}
		
		setInitializing(true);
		
		if(vDimensions.size() == 0)
		{
			cboDimension.flushContents();
			cboDimension.setEnabled(false);
			return(true);
		}
		
		// Raises the flag so that events fired while the combo is refilled are ignored by
		// processComboEvent.
		setInitializing(true);
		cboDimension.setEnabled(true);
		bRetVal = initOperandData(vDimensions,
								  getOperandCombo(CalcStep.OPERAND_DIMENSION),
								  false);
		setInitializing(false);
		
		//When the measure changes we put the time dimension 
		//in the Dimension Field if there is exactly 1 time dimension.
		vTimeDimensions = getTimeDimensions(strMeasure);
		// Only a single time dimension is shown by name, matching how getSelectedItem(CalcStep.OPERAND_DIMENSION) derives
		// the dimension.
		if(vTimeDimensions != null && (vTimeDimensions.size() == 1))
		{
			//Set the dimension field
			strOrderedDimension = (String) vTimeDimensions.elementAt(0);
			orderedDimension = DataUtils.getDimensionLabel(builderContext.getMetadataManager(),
														   "dimName",
														   builderContext.getDisplayLabelType(),
														   strOrderedDimension);
			if(orderedDimension == null)
			{
				return(false);
			}
			
			// The label is written only if getDimensionPanel has already created it.
			if(m_lblDimensionTime != null)
			{
				m_lblDimensionTime.setText(orderedDimension.toString());
			}
			
			updateWithinParameters();
			return(true);
		}
		
		return (false);
	}

	/**
	 * Fills the start-member combo with members of the selected dimension and hierarchy, limited
	 * to the levels up to and including the total level, taken in getLevels order. For example,
	 * [Year, Quarter, Month] with total level Quarter asks only for members of Year and Quarter.
	 * With no dimension or no members, the combo is emptied and disabled. It returns true whenever
	 * the context, step and combo exist, so the cascade goes on even when the lookup fails.
	 */
	protected boolean initDimensionMemberData() throws DataUtilException
	{
		boolean				bRetVal				= false;
		BuilderCombo		cboDimensionMember	= null;
		CalcBuilderContext	builderContext		= null;
		CalcStep			calcStep			= null;
		DimensionMember		curLevel			= null;
		int					nIndex				= -1;
		String				strDimension		= null;
		String				strHierarchy		= null;
		String				strLevel			= null;
		Vector				listDimMembers		= null;
		Vector				listLevels			= null;
		Vector				listWithinLevels	= null;
		Vector				listLevelIDs		= null;
	
		//Validate params
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}

		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return(false);
		}
		
		cboDimensionMember = getOperandCombo(CalcStep.OPERAND_DIMMEMBER);
		if(cboDimensionMember == null)
		{
			return(false);	
		}
		
		//Retrieve currently selected dimension, hierarchy, and level values.
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		strHierarchy = getSelectedItem(CalcStep.OPERAND_HIERARCHY);
		strLevel = getSelectedItem(CalcStep.OPERAND_LEVEL);

		bRetVal = false;
		
		if((strDimension != null) && (strDimension.length() > 0))
		{
			if((strHierarchy != null) && (strHierarchy.length() > 0))
			{
				listLevels = new Vector();
				bRetVal = DataUtils.getLevels(builderContext.getMetadataManager(),
											  strDimension,
											  strHierarchy, 
											  builderContext.getDisplayLabelType(),
											  listLevels); 
			}
		}
		
		// Restrict the members to the levels up to and including the selected level.
		listWithinLevels = filterWithinLevels(listLevels, strLevel, true);
		// filterWithinLevels gives null when AllLevels is selected or there are no levels.
		// listLevelIDs then stays null and is passed as is to getDimensionMembers.
		if(listWithinLevels != null)
		{
			listLevelIDs = new Vector();
			for(nIndex = 0; nIndex < listWithinLevels.size(); ++nIndex)
			{
				curLevel = (DimensionMember)listWithinLevels.elementAt(nIndex);
				listLevelIDs.addElement(curLevel.getDimMemberID());
			}
		}

		bRetVal = false;
		if((strDimension != null) && (strDimension.length() > 0))
		{
			listDimMembers = new Vector();
			bRetVal = DataUtils.getDimensionMembers(builderContext.getQueryContext(),
													strDimension,
													strHierarchy,
													listLevelIDs,
													builderContext.getDisplayLabelType(),
													listDimMembers);
		}
		
		setInitializing(true);
		
		// The !bRetVal test comes first, so listDimMembers, which is null when no dimension is
		// known, is never read in that case.
		if(!bRetVal || (listDimMembers.size() == 0))
		{
			cboDimensionMember.flushContents();
			cboDimensionMember.setEnabled(false);
		}
		else
		{
			cboDimensionMember.setEnabled(true);
			bRetVal = initOperandData(listDimMembers,
									  getOperandCombo(CalcStep.OPERAND_DIMMEMBER),
									  false);
		}
		
		setInitializing(false);

		updateWithinParameters();
		
		return(true);
	}

	/**
	 * Fills the hierarchy combo with the selected dimension's hierarchies. With no dimension, or
	 * an empty or failed lookup, the combo is emptied and disabled. The result is still true, so
	 * the level and member combos below are refilled and can empty themselves in turn.
	 */
	protected boolean initHierarchyData()
	{
		boolean				bRetVal			= false;
		BuilderCombo		cboHierarchy	= null;
		CalcBuilderContext	builderContext	= null;
		String				strDimension	= null;
		Vector				listHierarchies	= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}

		// Retrieve combo box of Hierarchy items.
		cboHierarchy = getOperandCombo(CalcStep.OPERAND_HIERARCHY);
		if(cboHierarchy == null)
		{
			return(false);	
		}
		
		// Retrieve currently selected Dimension for which to retrieve Hierarchies.
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		
		bRetVal = false;
		
		if((strDimension != null) && (strDimension.length() > 0))
		{
			listHierarchies = new Vector();	
			bRetVal = DataUtils.getHierarchies(builderContext.getMetadataManager(), 
											   strDimension,
											   builderContext.getDisplayLabelType(),
											   listHierarchies);
		}
		
		setInitializing(true);
		
		// The !bRetVal test comes first, so listHierarchies, which is null when no dimension is
		// known, is not read.
		if(!bRetVal || (listHierarchies.size() == 0))
		{
			cboHierarchy.flushContents();
			cboHierarchy.setEnabled(false);
		}
		else
		{
			cboHierarchy.setEnabled(true);
			bRetVal = initOperandData(listHierarchies,
									  getOperandCombo(CalcStep.OPERAND_HIERARCHY),
									  false);
		}
		
		setInitializing(false);

		updateWithinParameters();
		
		return(true);
	}
	
	/**
	 * Fills the total-level combo with the hierarchy's levels, preceded by an AllLevels entry.
	 * Because that entry is always inserted, the list always has at least one item. When the
	 * lookup finds nothing, the combo therefore stays enabled holding only AllLevels.
	 */
	protected boolean initLevelData()
	{
		boolean				bRetVal			= false;
		BuilderCombo		cboLevel		= null;
		CalcBuilderContext	builderContext	= null;
		DimensionMember		allLevels		= null;
		String				strDimension	= null;
		String				strHierarchy	= null;
		Vector				listLevels		= null;
	
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}

		// Retrieve combo box of Level items.
		cboLevel = getOperandCombo(CalcStep.OPERAND_LEVEL);
		if(cboLevel == null)
		{
			return(false);	
		}
		
		// Retrieve currently selected Dimension and Hierarchy values.
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		strHierarchy = getSelectedItem(CalcStep.OPERAND_HIERARCHY);

		bRetVal = false;
		
		if((strDimension != null) && (strDimension.length() > 0))
		{
			if((strHierarchy != null) && (strHierarchy.length() > 0))
			{
				listLevels = new Vector();
				bRetVal = DataUtils.getLevels(builderContext.getMetadataManager(),
											  strDimension,
											  strHierarchy,
											  builderContext.getDisplayLabelType(),
											  listLevels);	
			}
		}
		
		if(listLevels == null)
		{
			listLevels = new Vector();
		}
		
		// Insert the item to represent all possible levels as the first level.
		allLevels = new DimensionMember("AllLevels", 
										CalcBuilder.getIntlString("allLevels"));
		listLevels.insertElementAt(allLevels, 0);
	
		setInitializing(true);
		
		if(listLevels.size() == 0)
		{
			cboLevel.flushContents();
			cboLevel.setEnabled(false);
		}
		else
		{
			cboLevel.setEnabled(true);
			bRetVal = initOperandData(listLevels, getOperandCombo(CalcStep.OPERAND_LEVEL), false);
		}
		
		setInitializing(false);

		updateWithinParameters();
		
		return(true);
	}

	/**
	 * Fills the within-level combo with the levels strictly above the total level; for example,
	 * [Year, Quarter, Month] with Quarter gives [Year]. When the filter returns null, as with the
	 * first level or AllLevels selected, the combo is emptied. It is not disabled here;
	 * updateWithinParameters then turns the Level option off because the combo has no items.
	 */
	protected boolean initWithinLevelData()
	{
		boolean				bRetVal				= false;
		BuilderCombo		cboWithinLevel		= null;
	    CalcBuilderContext	builderContext      = null;
		String				strDimension		= null;
		String				strHierarchy		= null;
		Vector				listLevels			= null;
		Vector				listWithinLevels	= null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}

		// Retrieve combo box of Level items.
		cboWithinLevel = getOperandCombo(CalcStep.OPERAND_MEMBER_LEVEL);
		if(cboWithinLevel == null)
		{
			return(false);	
		}
		
		// Retrieve currently selected Dimension and Hierarchy values.
		strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
		strHierarchy = getSelectedItem(CalcStep.OPERAND_HIERARCHY);
		
		bRetVal = false;
		
		if((strDimension != null) && (strDimension.length() > 0))
		{
			if((strHierarchy != null) && (strHierarchy.length() > 0))
			{
				listLevels = new Vector();
				bRetVal = DataUtils.getLevels(builderContext.getMetadataManager(), 
											  strDimension, 
											  strHierarchy, 
											  builderContext.getDisplayLabelType(),
											  listLevels);
			}
		}
		
		listWithinLevels = filterWithinLevels(listLevels,
											  getSelectedItem(CalcStep.OPERAND_LEVEL),
											  false);
		
		setInitializing(true);
		
		if(listWithinLevels == null)
		{
			cboWithinLevel.flushContents();
		}
		else
		{
			bRetVal = initOperandData(listWithinLevels,
									  getOperandCombo(CalcStep.OPERAND_MEMBER_LEVEL),
									  false);
		}
		
		setInitializing(false);

		updateWithinParameters();
	
		return(true);
	}

	/**
	 * Dispatches a refill to the initializer for the operand. Codes without one, such as
	 * OPERAND_MEMBER, count as success.
	 */
	protected boolean initOperand(int nOperandType) throws DataUtilException
	{
		boolean bRetVal = false;
		
		switch(nOperandType)
		{
			case CalcStep.OPERAND_MEASURE:
				// The measure list is filled by the inherited initMeasureDataTime.
				bRetVal = initMeasureDataTime(getOperandCombo(CalcStep.OPERAND_MEASURE));
			break;
			case CalcStep.OPERAND_DIMENSION:
				bRetVal = initDimensionData();
			break;
			case CalcStep.OPERAND_LEVEL:
				bRetVal = initLevelData();
			break;
			case CalcStep.OPERAND_DIMMEMBER:
				bRetVal = initDimensionMemberData();
			break;
			case CalcStep.OPERAND_HIERARCHY:
				bRetVal = initHierarchyData();
			break;
			case CalcStep.OPERAND_MEMBER_LEVEL:
				bRetVal = initWithinLevelData();
			break;
			default:
				bRetVal = true;
			break;
		}
	
		return(bRetVal);
	}

	/**
	 * Refuses any step that is not a TimeCumulativeTotalStep, then defers to the superclass for
	 * the actual data load.
	 */
	protected boolean initStepViewData() throws DataUtilException
	{
		boolean			bRetVal	= false;
		CalcStep		calcStep= null;
		
		// Validate params.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return(false);
		}
		if(!(calcStep instanceof TimeCumulativeTotalStep))
		{
			return(false);
		}

		bRetVal = super.initStepViewData();
		
		return(bRetVal);
	}

	/**
	 * Runs the superclass setup first and stops if it fails. It then creates each of the five
	 * combos once, keeping any that already exist. Each is read-only, takes its popup item count
	 * from the context, and reports to the inherited m_cboListener.
	 */
	protected boolean initStepViewMembers()
	{
	    boolean bRetVal = false;
		CalcBuilderContext	builderContext = null;
		
		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return(false);
		}
		
		bRetVal = super.initStepViewMembers();
		if(!bRetVal)
		{
		    return(bRetVal);
		}
		
		if(m_cboDimension == null)
		{
			m_cboDimension = new BuilderCombo();
			m_cboDimension.setEnabled(true);
			m_cboDimension.setEditable(false);
			m_cboDimension.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboDimension.addUserListener(m_cboListener);
		}
		
		if(m_cboHierarchy == null)
		{
			m_cboHierarchy = new BuilderCombo();
			m_cboHierarchy.setEnabled(true);
			m_cboHierarchy.setEditable(false);
			m_cboHierarchy.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboHierarchy.addUserListener(m_cboListener);
		}

		if(m_cboLevel == null)
		{
			m_cboLevel = new BuilderCombo();
			m_cboLevel.setEnabled(true);
			m_cboLevel.setEditable(false);
			m_cboLevel.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboLevel.addUserListener(m_cboListener);
		}

		if(m_cboWithinLevel == null)
		{
			m_cboWithinLevel = new BuilderCombo();
			m_cboWithinLevel.setEnabled(true);
			m_cboWithinLevel.setEditable(false);
			m_cboWithinLevel.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboWithinLevel.addUserListener(m_cboListener);
		}

		if(m_cboStartDimMember == null)
		{
			m_cboStartDimMember = new BuilderCombo();
			m_cboStartDimMember.setEnabled(true);
			m_cboStartDimMember.setEditable(false);
			m_cboStartDimMember.setNonStickyItemCount(builderContext.getPopupItemCount());
			m_cboStartDimMember.addUserListener(m_cboListener);
		}
	
		return(true);
	}

	/**
	 * Stacks the measure row, the dimension and hierarchy row, and the within block vertically,
	 * each with 5 px of padding above and below. All panels are built before any is added, so a
	 * null from any builder returns false with nothing added. It needs the combos from
	 * initStepViewMembers, because the builders size them.
	 */
	protected boolean initStepViewUI()
	{
		boolean		bRetVal			= false;
		JPanel		panelMeasure	= null;
		JPanel		panelDimensionHierarchy	= null;
		JPanel		panelLevel		= null;
		JPanel		panelWithin		= null;
		JPanel		panelStartDimMember		= null;
		Vector		listLabels		= null;
		
		setAlignmentX(Component.LEFT_ALIGNMENT);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		// Create Measure panel.
		panelMeasure = getMeasurePanel();
		if(panelMeasure == null)
		{
			return(false);
		}
		panelMeasure.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		panelMeasure.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		// Create Dimension panel.
		panelDimensionHierarchy = getDimensionHierarchyPanel();
		if(panelDimensionHierarchy == null)
		{
			return(false);
		}
		panelDimensionHierarchy.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		panelDimensionHierarchy.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		// Create Within panel.
		panelWithin = getWithinPanel();
		if(panelWithin == null)
		{
			return(false);
		}
		panelWithin.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		panelWithin.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Assemble panels.
		add(panelMeasure);
		add(panelDimensionHierarchy);
		add(panelWithin);
		
		// The row labels are passed to Utils.updateComponentWidth together, as
		// getWithinParametersPanel does for its two buttons.
		listLabels = new Vector();
		listLabels.addElement(m_lblMeasure);
		listLabels.addElement(m_lblDimension);
		listLabels.addElement(m_lblLevel);
		listLabels.addElement(m_lblWithin);
		listLabels.addElement(m_lblStartDimMember);
		Utils.updateComponentWidth(listLabels);
		listLabels = null;

		return(true);
	}

	/**
	 * Handles a user pick in any operand combo. It is ignored while initializing, without a
	 * context or step, or when the source is not one of this view's combos. When the picked entry
	 * is "more", a chooser opens: a member list for the measure or start member, a level list for
	 * either level combo, a hierarchy list for the hierarchy combo, and none for the dimension.
	 * The dependent combos are then refreshed; the step itself is not written here.
	 */
	protected void processComboEvent(ActionEvent event) throws DataUtilException, MetadataManagerException
	{
		BuilderCombo 		operandCombo 	= null;
		CalcBuilderContext	builderContext 	= null;
		CalcStep 			calcStep 		= null;
		DimensionMember 	measureDim 		= null;
		DimensionMember 	resultDimMember	= null;
		int 				nOperandType 	= -1;
		int 				nSelItemId 		= -1;
		int					nIndex			= -1;
		String 				strDimension 	= null;
		String				selectedItem	= null;

		// Check if we are initializing. If so, don't handle any events.
		if(isInitializing())
		{
			return;
		}

		// Validate params.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
		{
			return;
		}
		
		// Retrieve the current calculation.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return;
		}

		nOperandType = getOperandType(event.getSource());
		if(nOperandType == -1)
		{
			return;
		}		
	
		operandCombo = getOperandCombo(nOperandType);
		
		if(operandCombo == null)
		{
			return;
		}
		
		selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());
		
		// The check ignores case, and it only applies when isValidDefaultItem reports a value for
		// the selection.
		if(selectedItem!= null && selectedItem.equalsIgnoreCase("more"))
		{
			resultDimMember = null;
			switch(nOperandType)
			{
				case CalcStep.OPERAND_MEASURE:
				case CalcStep.OPERAND_DIMMEMBER:
					if(CalcStep.OPERAND_MEASURE == nOperandType)
					{
						// For the measure chooser, the member list is opened on the measure
						// dimension.
						measureDim = DataUtils.getMeasureDimension("",
																   builderContext.getMetadataManager(),
																   builderContext.getDisplayLabelType());
						if(measureDim != null)
						{
							strDimension = measureDim.getDimMemberID();
						}
					}
					else if(CalcStep.OPERAND_DIMMEMBER == nOperandType)
					{
						strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
					}
					
					if(strDimension == null)
					{
						return;
					}
					
					try
					{
						// When no hierarchy is selected, the dialog is given
						// DataUtils.getDefaultHierarchy for the dimension instead.
						resultDimMember = Utils.showMemberListDialog(builderContext, 
																	 strDimension, 
																	 (getSelectedItem(CalcStep.OPERAND_HIERARCHY)
																	  == null ? DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(),strDimension):
																	  getSelectedItem(CalcStep.OPERAND_HIERARCHY)), 
																	 null, 
																	 builderContext.getDisplayLabelType(), 
																	 null, 
																	 null, 
																	 this, 
																	 null, 
																	 null); 
					}
					catch(Exception e)
					{
						// No member is chosen if the dialog fails.
					}
				break;
						
				case CalcStep.OPERAND_DIMENSION:
					// The dimension combo has no chooser dialog.
					resultDimMember = null;
					break;
				
				case CalcStep.OPERAND_LEVEL:
				case CalcStep.OPERAND_MEMBER_LEVEL:
					try
					{
						resultDimMember = CalcBuilderUtils.showLevels(builderContext.getMetadataManager(), 
																	  getSelectedItem(CalcStep.OPERAND_DIMENSION), 
																	  getSelectedItem(CalcStep.OPERAND_HIERARCHY), 
																	  builderContext.getDisplayLabelType(), 
																	  this, 
																	  builderContext.getParentFrame(),
																	  CalcBuilder.getIntlString("titleChooseLevel"), 
																	  CalcBuilder.getIntlString("descriptionChooseLevel"), 
																	  null);
					}
					catch(MetadataManagerException mme)
					{
						// A metadata failure resets the level combo to index 0, which is AllLevels
						// in the total-level combo, and refreshes. Because no member was chosen,
						// the code below then resets and refreshes again.
						setCombo(operandCombo, 0);
						fireOperandUpdate(nOperandType);
						mme.printStackTrace();
					}
					break;
				
				case CalcStep.OPERAND_HIERARCHY:
					try
					{
						resultDimMember = CalcBuilderUtils.showHierarchies(builderContext.getMetadataManager(), 
																		   getSelectedItem(CalcStep.OPERAND_DIMENSION),
																		   builderContext.getDisplayLabelType(), 
																		   this, 
																		   builderContext.getParentFrame(),
																		   CalcBuilder.getIntlString("titleChooseHierarchy"), 
																		   CalcBuilder.getIntlString("descriptionChooseHierarchy"), 
																		   null);
					}
					catch(MetadataManagerException mme)
					{
						mme.printStackTrace();
					}
					break;
			}
			
			// If a valid selection is made, check if it is already in the list.
			// If selected item is not in the combo box, add it as a non-sticky
			// item otherwise we will update the combo to use the item that is
			// already in the list.
			if(resultDimMember == null)
			{
				// If nothing was chosen, the combo goes back to its first entry.
				setCombo(operandCombo, 0);
			}
			else
			{
				// Looks for the chosen ID among the combo's items. If it is found, that entry is
				// selected; if not, the chosen item is put into the combo's non-sticky slot.
				nIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2), 
											 	resultDimMember.getDimMemberID());					
				if(nIndex < 0)
				{
					operandCombo.replaceNonStickyItem(resultDimMember, null);	
				}
				else
				{
					setCombo(operandCombo, nIndex);	
				}
			}
		}
		
		// This refresh runs for every pick, not only for "more".
		fireOperandUpdate(nOperandType);
	}
	
	/**
	 * Only OPERAND_MEASURE, DIMENSION, LEVEL, DIMMEMBER, HIERARCHY, MEMBER and MEMBERTYPE are stored.
	 * Anything else, including OPERAND_MEMBER_LEVEL, returns false.
	 */
	protected boolean setOperandValue(CalcStep calcStep, int nOperandType, CalcValue calcValue)
	{
		boolean bRetVal = false;
		
		// calcValue goes to the setter unchanged, even when null; that is how updateOperand clears
		// an operand whose selection builds no value.
		if((calcStep != null) && (calcStep instanceof TimeCumulativeTotalStep))
		{
			switch(nOperandType)
			{	
				case CalcStep.OPERAND_MEASURE:
					((TimeCumulativeTotalStep)calcStep).setMeasure(calcValue);
					bRetVal = true;
					break;
				case CalcStep.OPERAND_DIMENSION:
					((TimeCumulativeTotalStep)calcStep).setTimeDimension(calcValue);
					bRetVal = true;
					break;
				case CalcStep.OPERAND_LEVEL:
					((TimeCumulativeTotalStep)calcStep).setTotalLevel(calcValue);
					bRetVal = true;
					break;
				case CalcStep.OPERAND_DIMMEMBER:
					((TimeCumulativeTotalStep)calcStep).setTotalStartDimMember(calcValue);
					bRetVal = true;
					break;
				case CalcStep.OPERAND_HIERARCHY:
					((TimeCumulativeTotalStep)calcStep).setTimeHierarchy(calcValue);
					bRetVal = true;
					break;
				case CalcStep.OPERAND_MEMBER:
					( (TimeCumulativeTotalStep)calcStep ).setTotalWithin(calcValue);
					bRetVal = true;
					break;
				case CalcStep.OPERAND_MEMBERTYPE:
					( (TimeCumulativeTotalStep)calcStep ).setTotalWithinType(calcValue);
					bRetVal = true;
					break;
				default:
					bRetVal = false;
					break;
			}
			
			return(bRetVal);
		}
		return(false);
	}

	/**
	 * Selects the entry with the given ID in an operand's combo. The dimension returns true
	 * without touching its combo, because its value is derived from the measure. An empty combo
	 * also returns true unchanged. An ID not yet listed is looked up with getOperandItem and
	 * added; if that lookup fails, the combo is left as it was. A null or empty ID selects the
	 * default index. setSelectedIndex fires combo events, so callers raise the initializing flag
	 * first.
	 */
	protected boolean setSelectedItem(int nOperandType, String strSelectedItem)
	{
		boolean			bRetVal			= false;
		BuilderCombo	operandCombo	= null;
		CalcStep		calcStep		= null;
		DimensionMember	curMember		= null;
		int				nDefSelIndex	= -1;
		int				nSelectedIndex	= -1;
		
		// Retrieve the current calculation.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return(false);
		}
		if(!(calcStep instanceof TimeCumulativeTotalStep))
		{
			return(false);
		}
		
		// Treat the Dimension combo as a special case.
		if(CalcStep.OPERAND_DIMENSION == nOperandType)
		{
			return(true);
		}
		
		// Retrieve the current calculation operand.
		operandCombo = getOperandCombo(nOperandType);
		if(operandCombo == null)
		{
			return(false);
		}
		
		if(operandCombo.getItemCount() == 0)
		{
			return(true);
		}
		
		if((strSelectedItem != null) && (strSelectedItem.length() != 0))
		{					
			// Retrieve the index of the selected item from the specified combo.
			nSelectedIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2), strSelectedItem);
				
			// Operand is displayed in the combo.  Locate it and select it.
			if(nSelectedIndex >= 0)
			{
				// The selected operand is already in the combo,
				// select the new operand in the combo.
				operandCombo.setSelectedIndex(nSelectedIndex);
			}
			else
			{
				// Add the new value to the combo.
				curMember = getOperandItem(nOperandType, strSelectedItem, "dimName");
				if(curMember != null)
				{
					operandCombo.replaceNonStickyItem(curMember, null);
				}
			}
		}
		else
		{
			// Set combo to default selection.
			nDefSelIndex = getDefaultSelectedIndex(nOperandType);
			operandCombo.setSelectedIndex(nDefSelIndex);
		}
		
		return(true);
	}

	/**
	 * Moves one operand in one direction. With bUpdateUI true, the stored value is converted to an
	 * ID and selected in the combo; an operand without a combo returns true untouched. With false,
	 * the selection is turned into a CalcValue and stored; no selection stores null. After the
	 * step checks it always returns true.
	 */
	protected boolean updateOperand(int nOperandType, boolean bUpdateUI)
	{
		boolean			bRetVal			= false;
		BuilderCombo	operandCombo	= null;
		CalcStep		calcStep		= null;
		CalcValue		calcValue		= null;
		String			strOperandValue	= null;
		String			strDimension	= null;
		
		// Validate params.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return(false);
		}	
		if(!(calcStep instanceof TimeCumulativeTotalStep))
		{
			return(false);
		}
		
		operandCombo = getOperandCombo(nOperandType);
		if(bUpdateUI)
		{
			if(operandCombo == null)
			{
				return(true);
			}
		
			// The flag stops the selection change from reaching processComboEvent and starting a
			// refresh cascade in the middle of updateData.
			setInitializing(true);
		
			calcValue = getOperandValue(calcStep, nOperandType);
			if(calcValue != null)
			{
				strOperandValue = getOperandValue(calcValue);	
			}
		
			setSelectedItem(nOperandType, strOperandValue);
			setInitializing(false);
		}
		else
		{
			strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
			calcValue = buildOperandValue(nOperandType, 
										  getSelectedItem(nOperandType),
										  strDimension);
			setOperandValue(calcStep, nOperandType, calcValue);
		}
		
		return(true);
	}

	/**
	 * Copies the within settings in one of two directions. With bUpdateUI true it goes from the
	 * step to the radio buttons and the within-level combo. Otherwise it goes from the UI to
	 * operands OPERAND_MEMBER and OPERAND_MEMBERTYPE of the step.
	 */
	protected boolean updateWithinOperand(boolean bUpdateUI)
	{
		BuilderCombo	operandCombo	= null;
		CalcStep		calcStep		= null;
		CalcValue		within			= null;
		CalcValue		withinType		= null;
		String			strWithin		= null;
		String			strWithinType	= null;
		String			strDimension	= null;
		
		// Validate params.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if(calcStep == null)
		{
			return(false);	
		}
		if(!(calcStep instanceof TimeCumulativeTotalStep))
		{
			return(false);
		}

		if(bUpdateUI)
		{
			// Initialize Within Level Dimension settings.
			withinType = getOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE);
			// A missing within-type value gives null here, which selects Total below.
			strWithinType = getOperandValue(withinType);
			
			operandCombo = getOperandCombo(CalcStep.OPERAND_MEMBER_LEVEL);
			if(operandCombo == null)
			{
				return(false);	
			}
			
			// A step with no within type shows Total.
			if(null == strWithinType)
			{
				m_btnWithinTotal.setSelected(true);	
			}				
			else if(strWithinType.equalsIgnoreCase("Total"))
			{
				m_btnWithinTotal.setSelected(true);
			}
			else if(strWithinType.equalsIgnoreCase("Parent"))
			{
				m_btnWithinParent.setSelected(true);
			}			
			else if(strWithinType.equalsIgnoreCase("Level") && (m_btnWithinLevel != null))
			{
				// Only the Level type restores the within-level combo, from the value stored under
				// OPERAND_MEMBER. A type matching none of the three leaves the buttons as they
				// were.
				m_btnWithinLevel.setSelected(true);
		
				within = getOperandValue(calcStep, CalcStep.OPERAND_MEMBER);
				strWithin = getOperandValue(within);
		
				setSelectedItem(CalcStep.OPERAND_MEMBER_LEVEL, strWithin);
			}
			
			updateWithinParameters();
		}
		else
		{
			// With several time dimensions this is null. Nothing is then written and the result is
			// false, which makes updateData stop before the start member.
			strDimension = getSelectedItem(CalcStep.OPERAND_DIMENSION);
			
			// Validate params.
			if((strDimension == null) || (strDimension.length() == 0))
			{
				return(false);	
			}

			if(m_btnWithinTotal.isSelected())
			{
				// For Total and Parent, the same String goes into both OPERAND_MEMBER and
				// OPERAND_MEMBERTYPE; choosing Parent, for example, stores "Parent" in both.
				withinType = buildOperandValue(CalcStep.OPERAND_MEMBERTYPE, 
											   "Total", 
											   strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBER, withinType);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE, withinType);
			}
			else if(m_btnWithinParent.isSelected())
			{
				withinType = buildOperandValue(CalcStep.OPERAND_MEMBERTYPE, 
											   "Parent", 
											   strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBER, withinType);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE, withinType);
			}
			else if((m_btnWithinLevel != null) && m_btnWithinLevel.isSelected())
			{
				withinType = buildOperandValue(CalcStep.OPERAND_MEMBERTYPE, 
											   "Level", 
											   strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBERTYPE, withinType);

				// For Level, the within value is the selected within-level ID. If nothing is
				// selected, buildOperandValue returns null and OPERAND_MEMBER is cleared.
				within = buildOperandValue(CalcStep.OPERAND_MEMBER, 
										   getSelectedItem(CalcStep.OPERAND_MEMBER_LEVEL), 
										   strDimension);
				setOperandValue(calcStep, CalcStep.OPERAND_MEMBER, within);
			}
		}
		
		return(true);
	}
	
	/**
	 * Keeps the Level option in step with the total level. With no level or AllLevels, the Level
	 * button and combo are disabled, and a selected Level falls back to Total. With a specific
	 * level, the button is enabled only when the within-level combo has items; there are none when
	 * the total level is the first level. The combo is enabled only while Level is both enabled
	 * and selected. It returns at once until getWithinLevelPanel has created the button and combo.
	 */
	protected void updateWithinParameters()
	{
		boolean	bEnable				= false;
		String	strSelectedLevel	= null;
		
		// Validate UI items
		if(m_btnWithinLevel == null)
		{
			return;
		}
			
		if(m_cboWithinLevel == null)
		{
			return;
		}
			
		// Update UI accordingly.
		strSelectedLevel = getSelectedItem(CalcStep.OPERAND_LEVEL);
		if(strSelectedLevel == null)
		{
			if(m_btnWithinLevel.isSelected())
			{
				m_btnWithinTotal.setSelected(true);
			}
			m_btnWithinLevel.setEnabled(false);
			m_cboWithinLevel.setEnabled(false);
		}
		else if(strSelectedLevel.equalsIgnoreCase("AllLevels"))
		{
			if(m_btnWithinLevel.isSelected())
			{
				m_btnWithinTotal.setSelected(true);
			}
			m_btnWithinLevel.setEnabled(false);
			m_cboWithinLevel.setEnabled(false);
		}
		else
		{
			// Level can be enabled only when there is at least one level above the total level to
			// choose from.
			if(m_cboWithinLevel.getItemCount() > 0)
			{
				m_btnWithinLevel.setEnabled(true);
			}
			else
			{
				if(m_btnWithinLevel.isSelected())
				{
					m_btnWithinTotal.setSelected(true);
				}
				m_btnWithinLevel.setEnabled(false);
			}

			bEnable = false;
			if(m_btnWithinLevel.isEnabled() && m_btnWithinLevel.isSelected())
			{
				bEnable = true;	
			}
			m_cboWithinLevel.setEnabled(bEnable);
			
			return;
		}
	}
	
	/**
	 * Returns the levels in list order up to the selected level, including that level only when
	 * bIncludeSelection is true; matching ignores case and skips entries with an empty ID. For
	 * example, [Year, Quarter, Month] with Quarter gives [Year, Quarter] if included and [Year] if
	 * not. An unmatched ID keeps every level. A null or empty selection, or an empty list, returns
	 * the input unchanged. AllLevels skips every entry, and an empty result becomes null, so
	 * callers only test for null.
	 */
	private Vector filterWithinLevels(	Vector listLevels,
										String strSelectedLevel,
										boolean bIncludeSelection)
	{
		DimensionMember	curLevel		= null;
		int				nIndex			= -1;		
		String			strCurLevel		= null;
		Vector			listWithinLevels= null;
		
		if((strSelectedLevel == null) || (strSelectedLevel.length() == 0))
		{
			// Return the entire list of levels if the selected level is undefined.
			return(listLevels);
		}
		
		if((listLevels == null) || (listLevels.size() == 0))
		{
			// Nothing to filter.
			return(listLevels);
		}
		
		listWithinLevels = new Vector();
		for(nIndex = 0; nIndex < listLevels.size(); ++nIndex)
		{
			curLevel = (DimensionMember)listLevels.elementAt(nIndex);
			if(curLevel != null)
			{
				strCurLevel = curLevel.getDimMemberID();
				if((strCurLevel == null) || strCurLevel.length() == 0)
				{
					continue;
				}
				
				// No within levels when all levels are selected.
				if(strSelectedLevel.equalsIgnoreCase("AllLevels"))
				{
					continue;
				}
				
				if(strSelectedLevel.equalsIgnoreCase(strCurLevel))
				{
					if(bIncludeSelection)
					{
						listWithinLevels.addElement(curLevel);
					}
					break;
				}
				
				listWithinLevels.addElement(curLevel);
			}
		}

		if(listWithinLevels.size() == 0)
		{
			listWithinLevels = null;
		}
		
		return(listWithinLevels);
	}

	/**
	 * Refills hierarchy, total level, within level and start member in that order, each from the
	 * selection the previous step left in its combo. It stops at the first false.
	 */
	private boolean fireDimensionUpdate() throws DataUtilException
	{
		boolean bRetVal = false;
	
		bRetVal = initOperand(CalcStep.OPERAND_HIERARCHY);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_DIMMEMBER);
		return(bRetVal);
	}

	/**
	 * Refills total level, within level and start member in that order for a new hierarchy,
	 * stopping at the first false.
	 */
	private boolean fireHierarchyUpdate() throws DataUtilException
	{
		boolean bRetVal = false;
	
		bRetVal = initOperand(CalcStep.OPERAND_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_DIMMEMBER);
		return(bRetVal);
	}

	/**
	 * A new total level changes both the levels above it and the member scope, so both combos are
	 * refilled.
	 */
	private boolean fireLevelUpdate() throws DataUtilException
	{
		boolean bRetVal = false;
		
		bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_DIMMEMBER);
		return(bRetVal);
	}

	/**
	 * Runs the whole cascade from the dimension down. Since initDimensionData returns false when
	 * the measure has several time dimensions, the rest is refilled only in the single-dimension
	 * case.
	 */
	private boolean fireMeasureUpdate() throws DataUtilException
	{
		boolean bRetVal = false;

		bRetVal = initOperand(CalcStep.OPERAND_DIMENSION);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_HIERARCHY);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}
		
		bRetVal = initOperand(CalcStep.OPERAND_MEMBER_LEVEL);
		if(!bRetVal)
		{
			return(bRetVal);
		}	
		
		bRetVal = initOperand(CalcStep.OPERAND_DIMMEMBER);		
		return(bRetVal);
	}

	/**
	 * Reacts to a click on any within radio button by re-checking which within controls are
	 * enabled; it does not write the step.
	 */
	private class WithinButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			updateWithinParameters();
		}
	}
}
