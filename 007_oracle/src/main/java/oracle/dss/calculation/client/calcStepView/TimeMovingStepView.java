package oracle.dss.calculation.client.calcStepView;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.DimensionComboModel;
import oracle.dss.datautil.gui.panel.TimePanel;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeMovingStep;

/**
 * A GUI object for building the Calculation operand steps that calculate an
 * accumulation (total, average, minimum, and maximum) of time period members
 * over a range of periods (shown in a TimeMovingStep object).
 */
public class TimeMovingStepView extends TimeCalcStepView
{
  // constants
  private final static int MAXIMUM_PERIODS_DEFAULT = 1000;
  private final static int MINIMUM_PERIODS_DEFAULT = 1;
  private final static int SPINBOX_NUMBEROFPERIODS_WIDTH = 64;
  
  // members
  protected int m_nMaximumPeriods = MAXIMUM_PERIODS_DEFAULT;
  protected int m_nMinimumPeriods = MINIMUM_PERIODS_DEFAULT;

  protected NumericSpinBox m_spinStartPeriod = null;
  
  /**
   * Gets the maximum number of time periods allowed.
   * @return an integer value specifying the maximum allowed
   */
  public int getMaximumPeriods()
  {
    return m_nMaximumPeriods;
  }
  
  /**
   * Gets the minimum number of time periods allowed.
   * @return an integer value specifying the minimum allowed
   */
  public int getMinimumPeriods()
  {
    return m_nMinimumPeriods;
  }
  
  /**
   * Sets the maximum number of time periods allowed.
   * @param nPeriods the number of periods allowed
   * @return true if successful, false otherwise
   */
 public boolean setMaximumPeriods(int nPeriods)
 {
   // Zero or negative counts are rejected and the previous value is kept. The new value reaches
   // the spin box only if set before initStepViewMembers creates it.
   if (nPeriods <= 0)
   {
     return false;
   }
   m_nMaximumPeriods = nPeriods;
   return true;
 } 

  /**
   * Sets the minimum number of time periods allowed.
   * @param nPeriods the number of periods allowed
   * @return true if successful, false otherwise
   */
 public boolean setMinimumPeriods(int nPeriods)
 {
   // Zero or negative counts are rejected and the previous value is kept. Nothing checks this
   // against the maximum, and the value reaches the spin box only if set before it is created.
   if (nPeriods <= 0)
   {
     return false;
   }
   m_nMinimumPeriods = nPeriods;
   return true;
 } 

  /**
   * Updates the UI from the step, or the step from the UI, depending on bUpdateUI.
   */
  public boolean updateData(boolean bUpdateUI) throws DataUtilException
  {
    boolean bRetVal = false;
    
    // The base view's data must update first; time fields are touched only if that succeeds.
    bRetVal = super.updateData(bUpdateUI);
    if (!bRetVal)
    {
      return bRetVal;
    }
    bRetVal = updateTimeData(bUpdateUI);
    return bRetVal;
  }
  
  protected JPanel getTimePeriodPanel()
  {
    CalcBuilderContext builderContext = null;
    String strDisplay = null;
    
    JPanel panelTimePeriod = null;
    JPanel panelTimeOptions = null;
    JLabel lblPeriodTitle = null;
    JLabel lblDisplay = null;
    
    Dimension sizeParent = null;
    Dimension sizeIndent = null;
    
    // Without a calc builder context no panel is built and null is returned.
    builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (builderContext == null)
    {
      return null;
    }
    
    sizeParent = builderContext.getSize();
    if (sizeParent == null)
    {
      sizeParent = getPreferredSize();
    }
    
    panelTimePeriod = new JPanel();
    panelTimePeriod.setLayout(new BoxLayout(panelTimePeriod, BoxLayout.Y_AXIS));
    
    strDisplay = getPeriodTitle();
    lblPeriodTitle = new JLabel(strDisplay);
    lblPeriodTitle.setHorizontalAlignment(JLabel.LEFT);
    lblPeriodTitle.setAlignmentX(0.0f);
    
    panelTimeOptions = new JPanel();
    panelTimeOptions.setLayout(new BoxLayout(panelTimeOptions, BoxLayout.X_AXIS));
    panelTimeOptions.setAlignmentX(0.0f);
    
    lblDisplay = DataUtils.getLabel(CalcBuilder.getIntlString("MovingInclPreviousLbl"),
                                    JLabel.LEFT);
    lblDisplay.setAlignmentY(0.5f);
    
    // m_spinStartPeriod must already exist (see initStepViewMembers), or this throws.
    m_spinStartPeriod.setAlignmentY(0.5f);
    m_spinStartPeriod.setPreferredSize(new Dimension(SPINBOX_NUMBEROFPERIODS_WIDTH, 
                                                     m_spinStartPeriod.getPreferredSize().height));
    // Pinning minimum and maximum to the preferred size stops BoxLayout stretching the spin box
    // past 64 pixels wide.
    m_spinStartPeriod.setMinimumSize(m_spinStartPeriod.getPreferredSize());
    m_spinStartPeriod.setMaximumSize(m_spinStartPeriod.getPreferredSize());
    
    // The indent is 5 pixels narrower than PANEL_INDENT, so the row lines up with the title above
    // it.
    sizeIndent = new Dimension(PANEL_INDENT.width - 5, 0);
    panelTimeOptions.add(Box.createRigidArea(sizeIndent));
    panelTimeOptions.add(lblDisplay);
    panelTimeOptions.add(Box.createRigidArea(new Dimension(4, 0)));
    panelTimeOptions.add(m_spinStartPeriod);
    lblDisplay.setLabelFor(m_spinStartPeriod);
    
    panelTimePeriod.add(lblPeriodTitle);
    panelTimePeriod.add(Box.createRigidArea(new Dimension(0, 5)));
    panelTimePeriod.add(panelTimeOptions);
    
    return panelTimePeriod;
  }
  
  /**
   * Initialize the object members, setting them with constants when they exist.
   */
  protected boolean initStepViewData() throws DataUtilException
  {
    boolean bRetVal = false;
    CalcStep calcStep = null;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
    {
      return false;
    }
    
    // Only a TimeMovingStep is accepted, and this is checked before base initialization runs.
    if (!(calcStep instanceof oracle.dss.selection.calcStep.TimeMovingStep))
    {
      // should be an TimeMovingStep object
      return false;
    }
    
    bRetVal = super.initStepViewData();
    if (!bRetVal)
    {
      return bRetVal;
    }
   
    return bRetVal;
  }
  
  /**
   * Initialize the members of the class.
   */
  protected boolean initStepViewMembers()
  {
    boolean bRetVal = false;
    
    bRetVal = super.initStepViewMembers();
    if (!bRetVal)
    {
      return false;
    }
    
    // set the spinbox values for starting periods
    if (m_spinStartPeriod == null)
    {
      m_spinStartPeriod = new NumericSpinBox();
      m_spinStartPeriod.setMaximum(getMaximumPeriods());
      m_spinStartPeriod.setMinimum(getMinimumPeriods());
    }
      
    return true;
  }
  
  /**
   * Initialize the UI values either with new defaults or from loaded settings.
   */
  protected boolean initStepViewUI()
  {
    boolean bRetVal = false;
    JPanel panelTimePeriod = null;
    
    // The time panel title depends on the step type and is null for types this view does not map.
    bRetVal = super.initStepViewUI(getTimePanelTitle());
    if (!bRetVal)
    {
      return bRetVal;
    }
    
    panelTimePeriod = getTimePeriodPanel();
    panelTimePeriod.setAlignmentX(0.0f);
    
    add(Box.createRigidArea(new Dimension(0, 10)));
    add(panelTimePeriod);
    
    return true;
  }
  
  protected boolean updateTimeData(boolean bUpdateUI)
  {
    boolean bRetVal = false;
    CalcValue startPeriod = null, endPeriod = null;
    CalcStep calcStep = null;
    
    int nStartPeriod = -1;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
    {
      return false;
    }
    
    // The spin box is both source and target for the start period, so nothing is done without it.
    if (m_spinStartPeriod == null)
    {
      return false;
    }
    
    if (!(calcStep instanceof oracle.dss.selection.calcStep.TimeMovingStep))
    {
      return false;
    }
    
    if (bUpdateUI)
    {
      // extract the object information and update the page UI
      startPeriod = ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).getStartPeriod();
      
      // When the step has no start period, the spin box shows 1.
      nStartPeriod = 1;
      if (startPeriod != null)
      {
        // This gives 0 when the value is not an Integer.
        nStartPeriod = getIntegerValue(startPeriod);
      }
      
      // A stored start of -3 shows as 3 in the spin box.
      if (nStartPeriod < 0)
      {
        // the stored start period is negative, but
        //  spinbox values are all positive...
        nStartPeriod = -nStartPeriod;
      }
      m_spinStartPeriod.setIntValue(nStartPeriod);
    
      TimePanel timePanel = getTimePanel();
      if (timePanel != null)
      {
        // Dimension and hierarchy are loaded only if both the time panel and its combo model
        // exist.
        DimensionComboModel dimensionComboModel = timePanel.getDimensionComboModel();
        if (dimensionComboModel != null)
        {
          CalcValue calcValue = ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).getTimeDimension();
          dimensionComboModel.setDimension(getOperandValue(calcValue));
          
          calcValue = ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).getTimeHierarchy();
          dimensionComboModel.setHierarchy(getOperandValue(calcValue));
        }
      }

    }
    else
    {
      // extract the page UI and update the object
      nStartPeriod = m_spinStartPeriod.getIntValue();
      // The step stores the start as an offset back from the current period. With 3 in the spin
      // box, start is -3 and end is 0, the current period.
      nStartPeriod = -nStartPeriod;
      
      startPeriod = buildIntegerValue(nStartPeriod);
      endPeriod = buildIntegerValue(0);
      
      ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).setStartPeriod(startPeriod);
      ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).setEndPeriod(endPeriod);

      TimePanel timePanel = getTimePanel();
      // If the panel or model is missing, the step keeps whatever dimension and hierarchy it had.
      if (timePanel != null)
      {
        DimensionComboModel dimensionComboModel = timePanel.getDimensionComboModel();
        if (dimensionComboModel != null)
        {
          String strDimensionID = dimensionComboModel.getDimension();
          ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).setTimeDimension(buildStringValue(strDimensionID));

          String strHierarchyID = dimensionComboModel.getHierarchy();
          ((oracle.dss.selection.calcStep.TimeMovingStep)calcStep).setTimeHierarchy(buildStringValue(strHierarchyID));
        }
      }
    }
    
    return true;
  }
  
  private CalcValue buildIntegerValue(int nValue)
  {
    CalcValue calcValue = null;
    
    calcValue = new CalcValue(new Integer(nValue), 
                              Integer.class);
    
    return calcValue;
  }
  
  /**
   * A null value, or one not typed as Integer, yields 0 rather than an error.
   */
  private int getIntegerValue(CalcValue value)
  {
    if (value == null)
    {
      return 0;
    }
    
    if (Integer.class == value.getType())
    {
      return ((Integer)value.getValue()).intValue();
    }
    
    return 0;
  }
  
  
  private String getPeriodTitle()
  {
    CalcStep calcStep = null;
    int nType = -1;
    String strKey = null;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
    {
      return null;
    }
    
    // Only types 606 to 609 have a title key. Any other type gives null, so the title label is
    // empty.
    nType = calcStep.getType();
    // not using calcStep.getCategory(), must ensure that syntax elements are UNIQUE
    // or must replace this switch statement with if-elses
    switch (nType)
    { 
      case CalcStep.CALCTYPE_MOVINGAVERAGE:
        strKey = "MovingAvgPeriodTitle";
        break;
      case CalcStep.CALCTYPE_MOVINGMINIMUM:
        strKey = "MovingMinPeriodTitle";
        break;
      case CalcStep.CALCTYPE_MOVINGMAXIMUM:
        strKey = "MovingMaxPeriodTitle";
        break;
      case CalcStep.CALCTYPE_MOVINGTOTAL:
        strKey = "MovingTotalPeriodTitle";
        break;
      default:
        break;
    }
    
    if (strKey != null)
    {
      return CalcBuilder.getIntlString(strKey);
    }
    return null;
  }
  
  /* 
   * Returns the index of the member element of listContents where the time period 
   * id matches the input strPeriodId. Returns -1 if no match exists in listContents.
   */
  private int getSelectedIndex(Vector listContents, String strPeriodId)
  {
    int nIndex = -1;
    Object listMember = null;
    TimePeriodMember timePeriodMember = null;
    
    // A null list or null id counts as no match.
    if ((listContents == null) || (strPeriodId == null))
    {
      return -1;
    }
    
    for (nIndex = 0; nIndex < listContents.size(); nIndex ++)
    {
      listMember = listContents.elementAt(nIndex);
      // The scan stops at the first element that is not a TimePeriodMember and reports -1, even if
      // a later element would match.
      if (!(listMember instanceof TimePeriodMember))
      {
        return -1;
      }
      
      timePeriodMember = (TimePeriodMember)listMember;
      // Period ids are matched without regard to case.
      if (strPeriodId.equalsIgnoreCase(timePeriodMember.getTimePeriodId()))
      {
        return nIndex;
      }
    }
    
    return -1;
  }

  private String getTimePanelTitle()
  {
    CalcStep calcStep = null;
    int nType = -1;
    String strKey = null;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
    {
      return null;
    }
    
    // This uses the same four type codes as getPeriodTitle. Any other type gives a null title.
    nType = calcStep.getType();
    // not using calcStep.getCategory(), must ensure that syntax elements are UNIQUE
    // or must replace this switch statement with if-elses
    switch (nType)
    { 
      case CalcStep.CALCTYPE_MOVINGAVERAGE:
        strKey = "MovingAvgTimePanel";
        break;
      case CalcStep.CALCTYPE_MOVINGMINIMUM:
        strKey = "MovingMinTimePanel";
        break;
      case CalcStep.CALCTYPE_MOVINGMAXIMUM:
        strKey = "MovingMaxTimePanel";
        break;
      case CalcStep.CALCTYPE_MOVINGTOTAL:
        strKey = "MovingTotalTimePanel";
        break;
      default:
        break;
    }
    
    if (strKey != null)
    {
      return CalcBuilder.getIntlString(strKey);
    }
    return null;
  }

} // end TimeMovingStepView
