/*
 * Edits a lag, lag-percent, lag-difference or lead time calculation step through a Swing panel
 * where three radio buttons choose a year offset, a one-period offset, or a custom count taken
 * from a numeric spin box paired with a period-unit combo box. initStepViewMembers creates the
 * controls once and attaches one shared listener to them. initStepViewUI lays them out beneath the
 * inherited time panel, and initStepViewData fills the combo with period units. updateData then
 * copies values between the TimeLagLeadStep and the controls in either direction, including the
 * time dimension and hierarchy held by the inherited TimePanel's combo model.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.DimensionComboModel;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.TimePanel;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeLagLeadStep;

/**
 *  Time Step of Calculation Steps
 */
public class TimeLagLeadStepView extends TimeCalcStepView
{
	/**
	 * The listener is created here, before initStepViewMembers runs, so that one instance can be
	 * attached to all three radio buttons.
	 */
	public TimeLagLeadStepView()
	{
		// create listener
		m_timePeriodListener = new TimePeriodListener();
	}
	/**
	 * The maximum number of periods that can be specified.
	 */	
	public int getMaximumPeriods()
	{
		// Read only when initStepViewMembers first creates the spin box, where it becomes the spin
		// box's upper bound.
		return m_nMaximumPeriods;
	}

	/**
	 * The minimum number of periods that can be specified.
	 */	
	public int getMinimumPeriods()
	{
		// Read only when initStepViewMembers first creates the spin box, where it becomes the spin
		// box's lower bound.
		return m_nMinimumPeriods;
	}

	/**
	 * Sets the maximum number of periods.
	 * @return boolean Indicates if the number of periods could be set.
	 */	
	public boolean setMaximumPeriods(int nPeriods)
	{
		// Zero and negative counts are rejected and leave the field unchanged. The new bound only
		// reaches the spin box if it is set before initStepViewMembers creates it.
		if (nPeriods <= 0)
			return false;
		
		m_nMaximumPeriods = nPeriods;
				
		return true;
	}

	/**
	 * Sets the minimum number of periods.
	 * @return boolean Indicates if the number of periods could be set.
	 */	
	public boolean setMinimumPeriods(int nPeriods)
	{
		// Zero and negative counts are rejected; as with the maximum, the bound is applied only
		// when the spin box is created.
		if (nPeriods <= 0)
			return false;
		
		m_nMinimumPeriods = nPeriods;
				
		return true;
	}
	
	/**
	 * Updates the calculation step with the user input from the dialog,
	 * or updates the user interface with the step values.
	 * @param bUpdateUI Indicates the direction of the update. A value
	 * of true indicates the user interface is updated with the underlying
	 * calculation step. A value of false indicates the calculation step
	 * is updated with the values specified in the user interface.
	 */	
	public boolean updateData(boolean bUpdateUI) throws DataUtilException
	{
		boolean bRetVal = false;
		
		// update inherited data
		bRetVal = super.updateData(bUpdateUI);
		if (!bRetVal)
			return bRetVal;
		
		// update property data
		bRetVal = updateTimeData(bUpdateUI);
		
		return bRetVal;
	}
	
	/**
	 * Return the panel of the Time Period option
	 * @return javax.swing.JPanel the TimePeriod panel
	 */
	protected JPanel getTimePeriodPanel()
	{
		JPanel panelTimePeriod = null;
		JPanel panelTimeOptions = null;
		JPanel panelYearTime = null;
		JPanel panelPeriodTime = null;
		JPanel panelCustomTime = null;
		ButtonGroup buttonGrpTime = null;
		JLabel lblPeriodTitle = null;
		CalcBuilderContext builderContext = null;
		Dimension sizeParent = null;
		Dimension sizeIndent = null;
		
		// Without a builder context no panel is built and null is returned.
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (builderContext == null)
			return null;
		
		// The parent size later sets the combo box to a quarter of its width, so a 400-pixel
		// parent gives a 100-pixel combo. This view's preferred size is used when the context has
		// no size.
		sizeParent = builderContext.getSize();
		if (sizeParent == null)
			sizeParent = getPreferredSize();
		
		panelTimePeriod = new JPanel();
		
		panelTimePeriod.setLayout(new BoxLayout(panelTimePeriod, BoxLayout.Y_AXIS));
		
		lblPeriodTitle = DataUtils.getLabel(getPeriodTitle(), JLabel.LEFT);
		lblPeriodTitle.setAlignmentX((float)0.0);

		panelTimeOptions = new JPanel();
		panelTimeOptions.setLayout(new BoxLayout(panelTimeOptions, BoxLayout.Y_AXIS));
		panelTimeOptions.setAlignmentX((float)0.0);
		
		// Each option row is indented 5 pixels less than the inherited PANEL_INDENT, so an indent
		// of 20 gives a 15-pixel rigid area.
		sizeIndent = new Dimension(PANEL_INDENT.width-5, 0);
		
		panelYearTime = new JPanel();
		panelYearTime.setLayout(new BoxLayout(panelYearTime, BoxLayout.X_AXIS));
		panelYearTime.setAlignmentX((float)0.0);
		// Centering the controls vertically at 0.5 keeps the buttons, spin box and combo on one
		// line inside the horizontal BoxLayout rows.
		m_btnYearTime.setAlignmentY((float)0.5);
		panelYearTime.add(Box.createRigidArea(sizeIndent));
		panelYearTime.add(m_btnYearTime);
		
		panelPeriodTime = new JPanel();
		panelPeriodTime.setLayout(new BoxLayout(panelPeriodTime, BoxLayout.X_AXIS));
		panelPeriodTime.setAlignmentX((float)0.0);
		m_btnPeriodTime.setAlignmentY((float)0.5);
		panelPeriodTime.add(Box.createRigidArea(sizeIndent));
		panelPeriodTime.add(m_btnPeriodTime);
		
		panelCustomTime = new JPanel();
		panelCustomTime.setLayout(new BoxLayout(panelCustomTime, BoxLayout.X_AXIS));
		panelCustomTime.setAlignmentX((float)0.0);
		m_btnCustomTime.setAlignmentY((float)0.5);
		
		m_spinPeriods.setAlignmentY((float)0.5);
		// Setting the minimum and maximum to the preferred size pins the spin box at 64 pixels
		// wide, so BoxLayout cannot stretch or shrink it.
		m_spinPeriods.setPreferredSize(new Dimension(SPINBOX_PERIODS_WIDTH, m_spinPeriods.getPreferredSize().height));
		m_spinPeriods.setMinimumSize(m_spinPeriods.getPreferredSize());
		m_spinPeriods.setMaximumSize(m_spinPeriods.getPreferredSize());
		
		m_cboTimePeriod.setAlignmentY((float)0.5);
		if (sizeParent != null)
		{
			m_cboTimePeriod.setPreferredSize(new Dimension(sizeParent.width / 4, m_cboTimePeriod.getPreferredSize().height));
			m_cboTimePeriod.setMinimumSize(m_cboTimePeriod.getPreferredSize());
			m_cboTimePeriod.setMaximumSize(m_cboTimePeriod.getPreferredSize());
		}
		
		panelCustomTime.add(Box.createRigidArea(sizeIndent));
		panelCustomTime.add(m_btnCustomTime);
		// Rigid gaps of 1 and 4 pixels separate the custom button, spin box and combo within the
		// same row.
		panelCustomTime.add(Box.createRigidArea(new Dimension(1, 0)));
		panelCustomTime.add(m_spinPeriods);
		panelCustomTime.add(Box.createRigidArea(new Dimension(4, 0)));
		panelCustomTime.add(m_cboTimePeriod);
		
		// The custom button is created without text, so the section title is attached to it as its
		// label.
		lblPeriodTitle.setLabelFor(m_btnCustomTime);
		
		// Grouping makes the three options mutually exclusive. A new group is built each time this
		// panel is built.
		buttonGrpTime = new ButtonGroup();
		buttonGrpTime.add(m_btnYearTime);
		buttonGrpTime.add(m_btnPeriodTime);
		buttonGrpTime.add(m_btnCustomTime);
		
		panelTimeOptions.add(panelYearTime);
		panelTimeOptions.add(panelPeriodTime);
		panelTimeOptions.add(panelCustomTime);
		
		panelTimePeriod.add(lblPeriodTitle);
		panelTimePeriod.add(panelTimeOptions);
		
		return panelTimePeriod;
	}

	/**
	 * Initializes the attributes of the view, or derived data based
	 * on the data from the underlying calculation step.
	 */	
	protected boolean initStepViewData() throws DataUtilException
	{
		boolean bRetVal = false;
		CalcStep calcStep = null;
		
		// Only a TimeLagLeadStep is accepted; any other content returns false before the inherited
		// data is initialized.
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return false;
		
		if ((calcStep instanceof TimeLagLeadStep) == false)
			return false;

		// init inherited view data
		bRetVal = super.initStepViewData();
		if (!bRetVal)
			return bRetVal;
			
		// init property view data
		bRetVal = initTimePeriodData();
		
		return bRetVal;
	}

	/**
	 * Initializes the member variables of the calculation step view.
	 * 
	 * @return boolean	Success or Failure
	 */
	protected boolean initStepViewMembers()
	{
		boolean bRetVal = false;
		
		// call base class implementation
		bRetVal = super.initStepViewMembers();
		if (!bRetVal)
			return false;
			
		// create property member variables
		if (m_btnYearTime == null)
		{
			// The button text depends on the step type through getYearTimeTitle, so a lag step and
			// a lead step show different wording.
			m_btnYearTime = DataUtils.getRadioButton(getYearTimeTitle(), (float).5);
			m_btnYearTime.addActionListener(m_timePeriodListener);
		}
		
		if (m_btnPeriodTime == null)
		{
			m_btnPeriodTime = DataUtils.getRadioButton(getPeriodTimeTitle(), (float).5);
			m_btnPeriodTime.addActionListener(m_timePeriodListener);
		}

		if (m_btnCustomTime == null)
		{
			m_btnCustomTime = new JRadioButton();
			m_btnCustomTime.addActionListener(m_timePeriodListener);
		}

		if (m_spinPeriods == null)
		{
			m_spinPeriods = new NumericSpinBox();
			// The period bounds are copied into the spin box only at creation time.
			m_spinPeriods.setMaximum(getMaximumPeriods());
			m_spinPeriods.setMinimum(getMinimumPeriods());
		}
		
		if (m_cboTimePeriod == null)
		{
			m_cboTimePeriod = new JComboBox();
			// The combo starts enabled, but updateTimeData disables it whenever the year or period
			// option is shown.
			m_cboTimePeriod.setEnabled(true);
			m_cboTimePeriod.setEditable(false);
		}
		
		return true;
	}

	protected boolean initStepViewUI()
	{
		boolean bRetVal = false;
		JPanel panelTimePeriod = null;

		// The inherited UI is built with a title chosen from the step type, and the time-period
		// panel is then added below it.
		bRetVal = super.initStepViewUI(getTimePanelTitle());
		if (!bRetVal)
			return bRetVal;

		// getTimePeriodPanel uses the radio buttons, spin box and combo directly, so
		// initStepViewMembers must already have created them.
		panelTimePeriod = getTimePeriodPanel();
		panelTimePeriod.setAlignmentX((float)0.0);
		add(panelTimePeriod);
			
		return true;
	}

	/**
	 * Events from other sources are ignored. Both the year and period options disable the custom
	 * count controls, and only the custom option enables them.
	 */
	protected void processTimePeriodSelection(ActionEvent actionEvent)
	{
		Object objSource = null;
		
		if (actionEvent != null)
			objSource = actionEvent.getSource();
			
		if (objSource == null)
			return;
		
		if (m_btnYearTime == objSource)
		{
			updateCustomPeriodState(false);
		}
		else if (m_btnPeriodTime == objSource)
		{
			updateCustomPeriodState(false);
		}
		else if (m_btnCustomTime == objSource)
		{
			updateCustomPeriodState(true);
		}
		return;
	}

	/**
	 * When bUpdateUI is true, the step values are copied into the controls; when it is false, the
	 * controls are read back into the step.
	 */
	protected boolean updateTimeData(boolean bUpdateUI)
	{
		boolean bRetVal = false;
		CalcValue calcValuePeriods = null;
		CalcValue calcValuePeriod = null;
		CalcStep calcStep = null;
		int nPeriods = -1;
		int nSelIndex = -1;
		String strPeriodId = null;
		TimePeriodMember timePeriodMember = null;
		Vector listContents = null;
		
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return false;

		// All five controls must exist. If any is null, the method returns false without reading
		// or writing the step.
		if (	(m_btnYearTime != null) &&
			(m_btnPeriodTime != null) &&
			(m_btnCustomTime != null) &&
			(m_spinPeriods != null) &&
			(m_cboTimePeriod != null))
		{				
			if ((calcStep instanceof TimeLagLeadStep) == false)
				return false;
				
			if (bUpdateUI)
			{
				// get step's time period (m)
				calcValuePeriods = ((TimeLagLeadStep)calcStep).getPeriods();
				// A step with no period count defaults to 1. A count that is not an Integer comes
				// back from getIntegerValue as -1.
				nPeriods = (1);	// default
				if (calcValuePeriods != null)
					nPeriods = getIntegerValue(calcValuePeriods);

				// get step's time period id
				calcValuePeriod = ((TimeLagLeadStep)calcStep).getPeriod();
				// A missing period id, or one that is not a String, defaults to "year", so a step
				// that holds neither value shows the year option.
				strPeriodId = "year";			// default
				if ((calcValuePeriod != null) && 
						(String.class == calcValuePeriod.getType()))
					strPeriodId = (String)calcValuePeriod.getValue();

				// initialize spinbox custom times	
				m_spinPeriods.setIntValue(nPeriods);					
				
				// initialize combobox time period
				listContents = new Vector();
				// listContents is then searched by getSelectedIndex to map a period id to a combo
				// index.
				Utils.buildListContents(m_cboTimePeriod, listContents);
				// The combo first selects the "period" entry, or the first item if that entry is
				// absent. This keeps a valid choice in place even when the combo is disabled.
				nSelIndex = getSelectedIndex(listContents, "period"); 	// default
				if (nSelIndex < 0)		// guarantee a selection is made 
					nSelIndex = 0;
				
				m_cboTimePeriod.setSelectedIndex(nSelIndex);

				// initialize time period radio buttons
				if ((nPeriods == 1) && (strPeriodId.equalsIgnoreCase("year"))) 	// not custom, year
				{
					// A count of 1 with "year" picks the year option. A count of 1 with "period"
					// picks the period option. Any other pair is shown as custom: 3 with "month"
					// selects the month entry, and 1 with "quarter" also goes to custom.
					m_btnYearTime.setSelected(true);
					updateCustomPeriodState(false);
				}
				else if ((nPeriods == 1) && (strPeriodId.equalsIgnoreCase("period"))) // not custom, period
				{
					m_btnPeriodTime.setSelected(true);
					updateCustomPeriodState(false);
				}
				else
				{
					m_btnCustomTime.setSelected(true);
					// In the custom case the combo is re-selected to the step's own period id,
					// matched without regard to case, and an unknown id falls back to the first
					// item.
					nSelIndex = getSelectedIndex(listContents, strPeriodId); 
					if (nSelIndex < 0)		// guarantee a selection is made
						nSelIndex = 0;	
						
					m_cboTimePeriod.setSelectedIndex(nSelIndex);
				}
				
				// initialize linked combo models for dimension and hierarchy
				TimePanel timePanel = getTimePanel();
				if (timePanel != null)
				{
					// The stored time dimension and hierarchy are pushed into the combo model of
					// the inherited TimePanel.
					DimensionComboModel dimensionComboModel = timePanel.getDimensionComboModel();
					if (dimensionComboModel != null)
					{
						CalcValue calcValue = ((TimeLagLeadStep)calcStep).getTimeDimension();
						dimensionComboModel.setDimension(getOperandValue(calcValue));

						calcValue = ((TimeLagLeadStep)calcStep).getTimeHierarchy();
						dimensionComboModel.setHierarchy(getOperandValue(calcValue));
					}
				}
			}
			else
			{
				// is year time?
				if (m_btnYearTime.isSelected())
				{
					((TimeLagLeadStep)calcStep).setPeriods(buildIntegerValue(1));
					((TimeLagLeadStep)calcStep).setPeriod(new CalcValue(
						"year",
						String.class));
				}
				// is period time?
				else if (m_btnPeriodTime.isSelected())
				{
					((TimeLagLeadStep)calcStep).setPeriods(buildIntegerValue(1));
					((TimeLagLeadStep)calcStep).setPeriod(new CalcValue("period", String.class));
				}
				// is custom time?
				else if (m_btnCustomTime.isSelected())
				{
					// get number periods 
					nPeriods = m_spinPeriods.getIntValue(); 
					// buildIntegerValue returns null for a negative count, so such a count clears
					// the stored period count.
					calcValuePeriods = buildIntegerValue(nPeriods);

					// get time period id
					try
					{
						// If the selected item is not a TimePeriodMember, the cast throws and the
						// catch below clears both values. The step is then given null for both its
						// count and its period.
						timePeriodMember = (TimePeriodMember)m_cboTimePeriod.getSelectedItem();
						if (timePeriodMember != null)
							calcValuePeriod = new CalcValue(timePeriodMember.getTimePeriodId(), String.class);
					}
					catch (Exception exp)
					{
						calcValuePeriod = null;
						calcValuePeriods = null;
					}
					
					// store data into the calcstep
					((TimeLagLeadStep)calcStep).setPeriods(calcValuePeriods);
					((TimeLagLeadStep)calcStep).setPeriod(calcValuePeriod);
				}
				
				// store time dimension data
				TimePanel timePanel = getTimePanel();
				if (timePanel != null)
				{
					DimensionComboModel dimensionComboModel = timePanel.getDimensionComboModel();
					if (dimensionComboModel != null)
					{
						// The dimension and hierarchy are written back whichever option is
						// selected, as long as the TimePanel and its model exist.
						String strDimensionID = dimensionComboModel.getDimension();
						((TimeLagLeadStep)calcStep).setTimeDimension(buildStringValue(strDimensionID));
				
						String strHierarchyID = dimensionComboModel.getHierarchy();
						((TimeLagLeadStep)calcStep).setTimeHierarchy(buildStringValue(strHierarchyID));
					}
				}
			}
			
			// True only once all five controls existed and, for either direction, the step was a
			// TimeLagLeadStep.
			bRetVal = true;
		}
		
		return bRetVal;
	}
	
	/**
	 * Builds an integer value holder from an integer primative.
	 */
	private CalcValue buildIntegerValue(int nValue)
	{
		CalcValue calcValue = null;
		
		// Negative values return null, while zero is wrapped like any other count.
		if (nValue < 0)
			return null;

		calcValue = new CalcValue(
			new Integer(nValue),
			Integer.class);
			
		return calcValue;
	}		
	
	/**
	 * Gets an integer value from an integer value holder.
	 */
	private int getIntegerValue(CalcValue value)
	{
		// -1 is returned both for a null holder and for a value whose type is not Integer. Callers
		// therefore cannot tell these cases from each other.
		if (value == null)
			return -1;
			
		if (Integer.class == value.getType())
			return ((Integer)value.getValue()).intValue();

		return -1;
	}		
	
	private String getTimePanelTitle()
	{
		CalcStep calcStep = null;
		int nType = -1;
		String strKey = null;
		
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return null;
		
		// The step type selects a resource key for the panel title. Types other than the four lag
		// and lead types leave the key null, and null is returned.
		nType = calcStep.getType();
		switch (nType)
		{
			case CalcStep.CALCTYPE_LAG:
				strKey = "LagTimePanel";
				break;
			
			case CalcStep.CALCTYPE_LAGPERCENT:
				strKey = "LagPercentTimePanel";
				break;
				
			case CalcStep.CALCTYPE_LAGDIFFERENCE:
				strKey = "LagDifferenceTimePanel";
				break;
				
			case CalcStep.CALCTYPE_LEAD:
				strKey = "LeadTimePanel";
				break;
		}
		
		if (strKey != null)
			return CalcBuilder.getIntlString(strKey);

		return null;
	}

	private String getPeriodTimeTitle()
	{
		CalcStep calcStep = null;
		int nType = -1;
		String strKey = null;
		
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return null;
		
		// The "ago" labels belong to the three lag types and the "ahead" label to lead. Any other
		// type gives null.
		nType = calcStep.getType();
		switch (nType)
		{
			case CalcStep.CALCTYPE_LAG:
				strKey = "LagPeriodAgoLbl";
				break;
			
			case CalcStep.CALCTYPE_LAGPERCENT:
				strKey = "LagPercentPeriodAgoLbl";
				break;
				
			case CalcStep.CALCTYPE_LAGDIFFERENCE:
				strKey = "LagDifferencePeriodAgoLbl";
				break;
				
			case CalcStep.CALCTYPE_LEAD:
				strKey = "LeadPeriodAheadLbl";
				break;
		}
		
		if (strKey != null)
			return CalcBuilder.getIntlString(strKey);

		return null;
	}
	
	private String getPeriodTitle()
	{
		CalcStep calcStep = null;
		int nType = -1;
		String strKey = null;
		
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return null;
		
		// Maps the step type to the title shown above the three options, with null for unlisted
		// types.
		nType = calcStep.getType();
		switch (nType)
		{
			case CalcStep.CALCTYPE_LAG:
				strKey = "LagPeriodTitle";
				break;
			
			case CalcStep.CALCTYPE_LAGPERCENT:
				strKey = "LagPercentPeriodTitle";
				break;
				
			case CalcStep.CALCTYPE_LAGDIFFERENCE:
				strKey = "LagDifferencePeriodTitle";
				break;
				
			case CalcStep.CALCTYPE_LEAD:
				strKey = "LeadPeriodTitle";
				break;
		}
		
		if (strKey != null)
			return CalcBuilder.getIntlString(strKey);

		return null;
	}
	
	/**
	 * Matches period ids without regard to case, so "YEAR" in the list period, year, quarter gives
	 * index 1. The search stops with -1 at the first entry that is not a TimePeriodMember, even if
	 * a later entry would match.
	 */
	private int getSelectedIndex(Vector listContents, String strPeriodId)
	{
		int nIndex = -1;
		Object listMember = null;
		TimePeriodMember timePeriodMember = null;
		
		if ((listContents == null) || (strPeriodId == null))
			return -1;
			
		for (nIndex = 0; nIndex < listContents.size(); nIndex++)
		{
			listMember = listContents.elementAt(nIndex);
			if ((listMember instanceof TimePeriodMember) == false)
				return -1;
				
			timePeriodMember = (TimePeriodMember)listMember;
			if (strPeriodId.equalsIgnoreCase(timePeriodMember.getTimePeriodId()))
				return nIndex;
		}
		
		nIndex = -1;
		
		return nIndex;
	}

	private String getYearTimeTitle()
	{
		CalcStep calcStep = null;
		int nType = -1;
		String strKey = null;
		
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return null;
		
		// Chooses the label for the year option from the step type, with null for unlisted types.
		nType = calcStep.getType();
		switch (nType)
		{
			case CalcStep.CALCTYPE_LAG:
				strKey = "LagYearAgoLbl";
				break;
			
			case CalcStep.CALCTYPE_LAGPERCENT:
				strKey = "LagPercentYearAgoLbl";
				break;
				
			case CalcStep.CALCTYPE_LAGDIFFERENCE:
				strKey = "LagDifferenceYearAgoLbl";
				break;
				
			case CalcStep.CALCTYPE_LEAD:
				strKey = "LeadYearAheadLbl";
				break;
		}
		
		if (strKey != null)
			return CalcBuilder.getIntlString(strKey);

		return null;
	}
	
	private boolean initTimePeriodData()
	{
		boolean bRetVal = false;
		CalcStep calcStep = null;
		int nType = -1;
		TimePeriodMember timePeriodMember = null;
		
		// The combo is filled only while it is empty, so calling init again does not add duplicate
		// entries.
		if (m_cboTimePeriod.getItemCount() > 0)
			return true;
			
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return false;
		
		nType = calcStep.getType();
		// Each of the four lag and lead types gets "period" as the first entry, so for these steps
		// index 0 is "period", followed by year, quarter, month, week and day. Other types start
		// directly at "year".
		switch (nType)
		{
			case CalcStep.CALCTYPE_LAG:
			case CalcStep.CALCTYPE_LAGPERCENT:
			case CalcStep.CALCTYPE_LAGDIFFERENCE:
				timePeriodMember = new TimePeriodMember("period", CalcStepUtil.getTimePeriodIntlString(nType, "period"));
				m_cboTimePeriod.addItem(timePeriodMember);
				break;
			
			case CalcStep.CALCTYPE_LEAD:
				timePeriodMember = new TimePeriodMember("period", CalcStepUtil.getTimePeriodIntlString(nType, "period"));
				m_cboTimePeriod.addItem(timePeriodMember);
				break;
		}

		timePeriodMember = new TimePeriodMember("year", CalcStepUtil.getTimePeriodIntlString(nType, "year"));
		m_cboTimePeriod.addItem(timePeriodMember);
		
		timePeriodMember = new TimePeriodMember("quarter", CalcStepUtil.getTimePeriodIntlString(nType, "quarter"));
		m_cboTimePeriod.addItem(timePeriodMember);
		
		timePeriodMember = new TimePeriodMember("month", CalcStepUtil.getTimePeriodIntlString(nType, "month"));
		m_cboTimePeriod.addItem(timePeriodMember);
		
		timePeriodMember = new TimePeriodMember("week", CalcStepUtil.getTimePeriodIntlString(nType, "week"));
		m_cboTimePeriod.addItem(timePeriodMember);
		
		timePeriodMember = new TimePeriodMember("day", CalcStepUtil.getTimePeriodIntlString(nType, "day"));
		m_cboTimePeriod.addItem(timePeriodMember);
		
		return true;
	}
	
	private void updateCustomPeriodState(boolean bEnabled)
	{
		// The spin box's buddy component is toggled along with it, so its attached editor cannot
		// be edited while the custom option is off.
		m_spinPeriods.setEnabled(bEnabled);
		((Component)m_spinPeriods.getSpinBuddy()).setEnabled(bEnabled);
		
		m_cboTimePeriod.setEnabled(bEnabled);
		
		return;
	}
	// attributes
	protected int m_nMaximumPeriods = MAXIMUM_PERIODS_DEFAULT;
	/**
	 * These bounds apply to the spin box created in initStepViewMembers. They default to 1 and
	 * 1000.
	 */
	protected int m_nMinimumPeriods = MINIMUM_PERIODS_DEFAULT;
	
	/**
	 * The combo holds TimePeriodMember entries whose ids are written to the step as the period.
	 */
	protected JComboBox m_cboTimePeriod = null;
	protected JRadioButton m_btnYearTime = null;
	protected JRadioButton m_btnPeriodTime = null;
	protected JRadioButton m_btnCustomTime = null; 
	protected NumericSpinBox m_spinPeriods = null;
	
	// listeners
	protected TimePeriodListener m_timePeriodListener = null;
	
	/**
	 * Forwards every action from the three radio buttons to processTimePeriodSelection.
	 */
	private class TimePeriodListener implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{
			processTimePeriodSelection(actionEvent);
		}
	}

	private static final int MAXIMUM_PERIODS_DEFAULT = 1000;	
	private static final int MINIMUM_PERIODS_DEFAULT = 1;	
	/**
	 * The fixed spin box width used in getTimePeriodPanel.
	 */
	private static final int SPINBOX_PERIODS_WIDTH = 64;
}
