/*
 * Keeps a year-to-date time calculation step and its editing page in step, in either direction.
 * updateData runs the superclass update first, then updateTimeData. When updating the UI,
 * updateTimeData copies the step's time dimension and hierarchy into the time panel's combo model.
 * When updating the step, it copies them back, and gives the step a default period if it has none.
 * initStepViewUI builds the superclass page with a title looked up from the step type, and
 * getYearToDatePanel lays out the two radio-button fields under a period title.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.DimensionComboModel;
import oracle.dss.datautil.gui.panel.TimePanel;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeYearToDateStep;

/**
 * A GUI object for building the Calculation operand steps that calculate a
 * data value for a year-to-date (cumulative sum) total. This value is shown
 * in a <code>TimeYearToDateStep</code> object.
 */
public class TimeYearToDateStepView extends TimeCalcStepView
{
  // members
  
  protected JRadioButton m_btnFiscalYear = null;
  /**
   * getYearToDatePanel puts both button fields into one ButtonGroup, so at most one of them can be
   * selected at a time.
   */
  protected JRadioButton m_btnCalendarYear = null;

/**
 * Updates the UI from the step, or the step from the UI, depending on bUpdateUI.
 */
  public boolean updateData(boolean bUpdateUI) throws DataUtilException
  {
    boolean bRetVal = false;
    
    // The superclass update comes first; if it returns false, updateTimeData is not called and
    // false is passed straight back.
    bRetVal = super.updateData(bUpdateUI);
    if (!bRetVal)
    {
      return bRetVal;
    }
    bRetVal = updateTimeData(bUpdateUI);
    return bRetVal;
  }
  
   /**
    * Returns false, changing nothing, when the panel content is not a TimeYearToDateStep.
    * Otherwise it returns true, even when the time panel or its combo model is missing and so
    * nothing is copied.
    */
   protected boolean updateTimeData(boolean bUpdateUI)
  {
    boolean bRetVal = false;
    CalcValue calcValuePeriod = null;
    CalcStep calcStep = null;
    
    int nPeriods = -1;
    int nSelIndex = -1;
    String strPeriodId = null;
    TimePeriodMember timePeriodMember = null;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
    {
      return false;
    }
    
    if (!(calcStep instanceof oracle.dss.selection.calcStep.TimeYearToDateStep))
    {
      return false;
    }
    
    // When true, the step's dimension and hierarchy CalcValues are turned into operand strings by
    // getOperandValue and set on the combo model; the step's period is not shown on the page.
    if (bUpdateUI)
    {
      // extract the object information and update the page UI
      TimePanel timePanel = getTimePanel();
      if (timePanel != null)
      {
        DimensionComboModel dimensionComboModel = timePanel.getDimensionComboModel();
        if (dimensionComboModel != null)
        {
          CalcValue calcValue = ((oracle.dss.selection.calcStep.TimeYearToDateStep)calcStep).getTimeDimension();
          dimensionComboModel.setDimension(getOperandValue(calcValue));
          
          calcValue = ((oracle.dss.selection.calcStep.TimeYearToDateStep)calcStep).getTimeHierarchy();
          dimensionComboModel.setHierarchy(getOperandValue(calcValue));
        }
      }
    }
    else
    {
      // The page offers no period: a step without one gets "CalendarYear", and a step's own
      // period is kept.
      if (((oracle.dss.selection.calcStep.TimeYearToDateStep)calcStep).getPeriod() == null)
      {
        calcValuePeriod = new CalcValue("CalendarYear", String.class);
        ((oracle.dss.selection.calcStep.TimeYearToDateStep)calcStep).setPeriod(calcValuePeriod);
      }
      // extract the page UI and update the object
      TimePanel timePanel = getTimePanel();
      if (timePanel != null)
      {
        DimensionComboModel dimensionComboModel = timePanel.getDimensionComboModel();
        if (dimensionComboModel != null)
        {
          // Dimension and hierarchy IDs are read from the combo model, wrapped by
          // buildStringValue, and written on every save, replacing whatever the step held before.
          String strDimensionID = dimensionComboModel.getDimension();
          ((oracle.dss.selection.calcStep.TimeYearToDateStep)calcStep).setTimeDimension(buildStringValue(strDimensionID));

          String strHierarchyID = dimensionComboModel.getHierarchy();
          ((oracle.dss.selection.calcStep.TimeYearToDateStep)calcStep).setTimeHierarchy(buildStringValue(strHierarchyID));
        }
      }
    }
    
    return true;
  }
 
  /**
   * Builds a vertical stack of the title label, then an indented row for each radio button, with
   * 4-pixel rigid gaps above the title and between the rows.
   */
  protected JPanel getYearToDatePanel()
  {
    
    ButtonGroup buttonGrpYearToDate = null;
    Dimension sizeIndent = null;
    JLabel lblPeriodTitle = null;
    JPanel panelYearToDate = null;
    JPanel panelFiscalYear = null;
    JPanel panelCalendarYear = null;
    
    String strDisplay = null;
    
    panelYearToDate = new JPanel();
    panelYearToDate.setLayout(new BoxLayout(panelYearToDate, BoxLayout.Y_AXIS));
    
    strDisplay = getPeriodTitle();
    lblPeriodTitle = new JLabel(strDisplay);
    lblPeriodTitle.setHorizontalAlignment(JLabel.LEFT);
    lblPeriodTitle.setAlignmentX(0.0f);
    
    // Both button rows start with this same indent, PANEL_INDENT width minus 5 pixels, so the
    // buttons line up with each other.
    sizeIndent = new Dimension(PANEL_INDENT.width - 5, 0);
    
    panelFiscalYear = new JPanel();
    panelFiscalYear.setLayout(new BoxLayout(panelFiscalYear, BoxLayout.X_AXIS));
    panelFiscalYear.setAlignmentX(0.0f);
    panelFiscalYear.add(Box.createRigidArea(sizeIndent));
    panelFiscalYear.add(m_btnFiscalYear);
    
    panelCalendarYear = new JPanel();
    panelCalendarYear.setLayout(new BoxLayout(panelCalendarYear, BoxLayout.X_AXIS));
    panelCalendarYear.setAlignmentX(0.0f);
    panelCalendarYear.add(Box.createRigidArea(sizeIndent));
    panelCalendarYear.add(m_btnCalendarYear);
    
    // A new ButtonGroup is made on each call, and the two buttons are added to it so they exclude
    // each other.
    buttonGrpYearToDate = new ButtonGroup();
    buttonGrpYearToDate.add(m_btnFiscalYear);
    buttonGrpYearToDate.add(m_btnCalendarYear);
    
    panelYearToDate.add(Box.createRigidArea(new Dimension(0, 4)));
    panelYearToDate.add(lblPeriodTitle);
    panelYearToDate.add(Box.createRigidArea(new Dimension(0, 4)));
    panelYearToDate.add(panelFiscalYear);
    panelYearToDate.add(Box.createRigidArea(new Dimension(0, 4)));
    panelYearToDate.add(panelCalendarYear);
    
    return panelYearToDate;
  }

  /**
   * Initialize the members of the class.
   */
  protected boolean initStepViewMembers()
  {
    boolean bRetVal = false;
    
    // Only delegates to the superclass; this view adds no members of its own.
    bRetVal = super.initStepViewMembers();
    if (!bRetVal)
    {
      return false;
    }
      
    return true;
  }

/**
 * Initialize the UI values either with new defaults or from loaded settings.
 */
  protected boolean initStepViewUI()
  {
    boolean bRetVal = false;
    JPanel panelYearToDate = null;
    
    // The title comes from getTimePanelTitle. It is null when the panel content is not a step, or
    // when its type is not CALCTYPE_YEARTODATE.
    bRetVal = super.initStepViewUI(getTimePanelTitle());
    if (!bRetVal)
    {
      return bRetVal;
    }

    return true;
  }
  
  /**
   * Maps the step type to a resource key and looks the key up with CalcBuilder.getIntlString. Only
   * CALCTYPE_YEARTODATE has a key, so every other type, and a missing step, yields null.
   */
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
    
    nType = calcStep.getType();
    
    // not using calcStep.getCategory(), must ensure that syntax elements are UNIQUE
    // or must replace this switch statement with if-elses
    switch (nType)
    { 
      case CalcStep.CALCTYPE_YEARTODATE:
        strKey = "yearToDatePeriodTitle";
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
  
  /**
   * Uses the same type-to-key mapping as getPeriodTitle, but selects the key for the time panel
   * title.
   */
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
    
    nType = calcStep.getType();
    // not using calcStep.getCategory(), must ensure that syntax elements are UNIQUE
    // or must replace this switch statement with if-elses
    switch (nType)
    { 
      case CalcStep.CALCTYPE_YEARTODATE:
        strKey = "yearToDateTimePanel";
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
 
  /**
   * Returns false only when the panel content is not a CalcStep, and true otherwise, for either
   * value of bUpdateUI.
   */
  private boolean updateCalcType(boolean bUpdateUI)
  {
    CalcStep calcStep = null;
    int nType = -1;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
    {
      return false;
    }
    
    if (bUpdateUI)
    {
      nType = calcStep.getType();
    }
    
    return true;
  }
} // end TimeYearToDateStepView
