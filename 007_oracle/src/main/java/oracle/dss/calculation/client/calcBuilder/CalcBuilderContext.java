package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import oracle.dss.datautil.gui.BuilderContext;

/**
 * Calculation-specific settings on top of BuilderContext; CalcBuilder implements them.
 */
public interface CalcBuilderContext extends BuilderContext
{

  /**
   * True when the measure must be part of the CalcStep because the cube has several measures.
   */
  public boolean getMultiMeasureVisible();

  /**
   * CalcBuilder keeps this positive through its setter and starts at 4.
   */
  public int getSavedLocationsDisplayCount();

  public Vector getSavedLocationsList();

  public String getSeparator();

  public void setMultiMeasureVisible(boolean bVisible);

  /**
   * In CalcBuilder, a count of zero or less is replaced by the default of 4.
   */
  public void setSavedLocationsDisplayCount(int nCount);

  /**
   * CalcBuilder keeps the given Vector itself, so later changes to it show through
   * getSavedLocationsList.
   */
  public void setSavedLocationsList(Vector listSavedLocations);

  /**
   * CalcBuilder ignores null and keeps the previous separator.
   */
  public void setSeparator(String strNewSeparator);

  /**
   * Allows users to customize the calculations
   * available for the Time Dimension.
   *
   * @param bAllowTimeCalcs false to exclude all
   * Time Calculations; true to include them.
   */
  public void setAllowTimeCalcs(boolean bAllowTimeCalcs);

  /**
   * Returns true if Time Calculations (YTD,
   * Latest, PeriodAgo, and Prior Period) should
   * be included; false if they should not.  Default is True.
   * @return boolean
   */
  public boolean isTimeCalcsAllowed();

  /**
   * Allows users to customize the calculations
   * available for the Financial Dimension.
   *
   * @param bAllowFinancialCalcs false to exclude all
   * Financial Calculations; true to include them.
   */
  public void setAllowFinancialCalcs(boolean bAllowFinancialCalcs);

  /**
   * Returns true if non-time-based calculations
   * are allowed; false if they should not.  Default is False.
   * @return boolean
   */
  public boolean isFinancialCalcsAllowed();

  /**
   * Allows users to customize the calculations
   * available.
   *
   * @param bAllowCustomCalcs false to exclude all
   * Custom Calculations; true to include them.
   */
  public void setAllowCustomCalcs(boolean bAllowCustomCalcs);

  /**
   * Returns true if Custom Calculations
   * are allowed; false if they should not.  Default is False.
   * @return boolean
   */
  public boolean isCustomCalcsAllowed();

  /**
   * Allows users to specify whether AggregateCalculation level
   * tabs should be populated.  False by default.
   *
   * @param bAllowAggregateCalcs false to prevent populating
   * AggregateCalculation tabs; true to populate them.
   */
  public void setAllowAggregateCalcs(boolean bAllowAggregateCalcs);

  /**
   * Returns true if AggregateCalculation tabs
   * should be displayed; false if they should not.  Default is False.
   * @return boolean
   */
  public boolean isAggregateCalcsAllowed();

  /**
   * Allows users to specify whether
   * users can edit the format of the OperandNodes.
   *
   * @param bAllowFormatOptions false to prevent editing
   * of Format options; true to allow formatting changes.
   */
  public void setAllowFormatOptions(boolean bAllowFormatOptions);

  /**
   * Returns true if users can edit formatting on
   * OperandNodes; false if they cannot.  Default is False.
   * @return boolean
   */
  public boolean isFormatOptionsAllowed();

  /**
   * Allows users to specify whether the Text version of a CalcStep is displayed.
   *
   * @param bAllowShowFormula false to prevent display of the formula; true to display the
   * formula.
   */
  public void setAllowShowFormula(boolean bAllowShowFormula);

  /**
   * Returns true if users can see formula text;
   * False if they cannot.  Default is False.
   * @return boolean
   */
  public boolean isShowFormulaAllowed();

}
