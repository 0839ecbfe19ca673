package oracle.dss.gridView;

import java.awt.Color;
import java.util.Vector;

import oracle.dss.dataView.DataviewAttributes;

/**
 * This interface defines properties and other attributes for a GridViewFactory.
 * Each of the accessor methods are documented as to what the method does and 
 * what the appropriate values for the method are.
 */
public interface GridViewAttributes extends DataviewAttributes
{
  /**
   * Gets the sub-component based on an ID
   * @param compId The component ID.
   * @return the sub-component
   */
  public Object getComponentFromID(int compId);

  /**
   * Gets the starting row of the grid
   * 
   * @return the starting row
   */
  public int getStartRow();

  /**
   * Gets the starting column of the grid
   * 
   * @return thes starting column
   */
  public int getStartColumn();

  /**
   * Gets the value of the row count for Auto-Fit.  Auto-Fit scales the fonts to
   * fit while the compenent is shrunk.
   * @return the row count for Auto-Fit
   */
  public int getAutoFitRowCount();

  /**
   * Gets the scope of the Auto-Fit.  Auto-Fit scales the fonts to
   * fit while the compenent is shrunk. With Auto-Fit set, the font will shrink and
   * expand as needed defined as the following:
   * <ul>
   * <li>AUTO_FIT_MINIMUM_ROWS - The auto fit will change the the font size to 
   * display a minimum number of rows.
   * <li>AUTO_FIT_MAXIMUM_ROWS - The auto fit will change the the font size to 
   * display a maximum number of rows.
   * <li>AUTO_FIT_CURRENT_ROWS - The auto fit will change the the font size to 
   * display a currently defined number of rows.
   * <li>AUTO_FIT_MINIMUM_COLUMNS - The auto fit will change the the font size to 
   * display a minimum number of columns.
   * <li>AUTO_FIT_MAXIMUM_COLUMNS - The auto fit will change the the font size to 
   * display a maximum number of columns.
   * <li>AUTO_FIT_CURRENT_COLUMNS - The auto fit will change the the font size to 
   * display a currently defined number of columns.
   * </ul>
   * @return the auto fit scope - Grid.AUTO_FIT_MINIMUM_ROWS, Grid.AUTO_FIT_MAXIMUM_ROWS, Grid.AUTO_FIT_CURRENT_ROWS, Grid.AUTO_FIT_MINIMUM_COLUMNS, Grid.AUTO_FIT_MAXIMUM_COLUMNS, or Grid.AUTO_FIT_CURRENT_COLUMNS
   * @see Grid#AUTO_FIT_MINIMUM_ROWS
   * @see Grid#AUTO_FIT_MAXIMUM_ROWS
   * @see Grid#AUTO_FIT_CURRENT_ROWS
   * @see Grid#AUTO_FIT_MINIMUM_COLUMNS
   * @see Grid#AUTO_FIT_MAXIMUM_COLUMNS
   * @see Grid#AUTO_FIT_CURRENT_COLUMNS
   */
  public int getAutoFitScope();

  /**
   * Gets the path to the graphical image that is displayed in the background of the grid.
   * @return the path to the image
   */
  public String getBackgroundImagePath();

  /**
   * Gets the image path of the drillable button for the given drill level
   * of the Grid header cell.
   * @param index the drill level
   * @return the image path
   */
  public String getDrillImagePath(int index);

  /**
   * Gets the image path of the graphic button.  The grid header cell displays
   * this button to indicate to the user that the cell can be double-clicked
   * to display a graph of the values in the grid.
   * @param index the button level
   * @return the image path
   */
  public String getGraphicImagePath(int index);

  /**
   * Gets the maximum number of drill-down buttons supported by the Grid header.
   * @return the number of drill-down buttons
   */
  public int getDrillImageCount();

  /**
   * Gets the number of graphic buttons supported by the Grid header.
   * @return the number of graphic buttons
   */
  public int getGraphicImageCount();

  /**
   * Gets the value indicating if the horizontal gridlines are visible
   * @return true if the horizontal gridlines are visible, otherwise false (default)
   */
  public boolean isHGridVisible();

  /**
   * Gets the value indicating if the vertical gridlines are visible
   * @return true if the vertical gridlines are visible, otherwise false (default)
   */
  public boolean isVGridVisible();

  /**
   * Gets the zoom factor of the grid component
   * @return the zoom factor
   */
  public int getZoomFactor();

  /**
   * Gets the color of the Grid Corner component
   * @return the grid corner color
   */
  public Color getCornerComponentColor();

  /**
   * Indicates if the cells of the grid can be edited
   * @return true if cells of the grid can be edited, otherwise false (default)
   */
  public boolean isCellEditingAllowed();

  /**
   * Indicates whether or not the swap is allowed.
   * @return true if swap is allowed, otherwise false
   */
  public boolean isSwapAllowed();
  
  /**
   * Indicates whether or not the grid will be visible when it is created.
   * @return true if the grid is created visible, otherwise false
   */
  public boolean isVisible();

  /**
   * Indicates whether or not the grid is displayed in 3D.
   * @return true if the grid is displayed in 3D, otherwise false
   */
  public boolean isGrid3D();

  /**
   * Gets the position of the paging control
   * @return the position of the paging control
   *<UL>
   * <LI>Grid.PAGING_NONE (default)
   * <LI>Grid.PAGING_ON_TOP
   * <LI>Grid.PAGING_ON_BOTTOM
   * <LI>Grid.PAGING_ON_LEFT 
   *</UL> 
  
   */
  public int getPagingControlPosition();

  /**
   * Gets the maximum height setting for cells in bands on the rows edge.
   * @return the maximum height of cells in bands on the rows edge
   */
  public int getCellMaxHeight();

  /**
   * Gets the minimum height setting for cells in bands on the rows edge.
   * @return the minimum height of cells in bands on the rows edge
   */
  public int getCellMinHeight();
  
  /**
   * Get the maximum width setting for cells in bands on the columns edge.
   * @return the maximum width of cells in bands on the column edge
   */
  public int getCellMaxWidth();

  /**
   * Gets the minimum with setting for cells in bands on the columns edge.
   * @return the minimum width of cells in bands on the columns edge
   */
  public int getCellMinWidth();

  
  /**
   * Gets the value indicating if the cells height in bands on the rows edge can be changed 
   * during runtime mode.
   * @return true if height of the bands on the rows edge can be edited by the 
   *         end user
   */
  public boolean isManualRowSizingEnabled();

  /**
   * Gets the value indicating if the cells with in bands on the columns edge can be changed 
   * during runtime mode.
   * 
   * @return true if width of the bands on the column edge can be edited 
   *         by the end user.
   */
  public boolean isManualColumnSizingEnabled();

  /**
   * Gets the truncated numeric data format.
   * @return the truncated numeric data format
   * <UL>
   *   <LI>NUMERIC_DATA_FORMAT_EXACT_DIGITS
   *   <LI>NUMERIC_DATA_FORMAT_ONE_DECIMAL
   *   <LI>NUMERIC_DATA_FORMAT_TWO_DECIMALS
   *   <LI>NUMERIC_DATA_FORMAT_THREE_DECIMALS
   *   <LI>NUMERIC_DATA_FORMAT_FOUR_DECIMALS (default)
   *   <LI>NUMERIC_DATA_FORMAT_FIVE_DECIMALS
   *   <LI>NUMERIC_DATA_FORMAT_SIX_DECIMALS
   * </UL> 
   */
  public int getTruncatedNumericDataFormat();

  /**
   * Gets the value indicating if the component is enabled.
   * @return true if the component is enabled, otherwise false
   */
  public boolean isEnabled();

  /**
   * Gets the color of the grid lines.
   * @return the grid lines color.
   */
  public Color getGridColor();

  /**
   * Gets the horizontal grid line color.
   * @return the horizontal grid lines color.
   */
  public Color getHGridColor();

  /**
   * Gets the vertical grid line color.
   * @return the vertical grid lines color.
   */
  public Color getVGridColor();


  /**
   * Gets the value indicating if the columns headers are visible.
   * @return true if the column headers are visible, otherwise false (default)
   */
  public boolean isColumnHeaderVisible();

  /**
   *Gets the value indicating if the row headers are visible.
   * @return true if the row headers are visible, otherwise false (default)
   */
  public boolean isRowHeaderVisible();

  /**
   *  Gets the array of invisible column Indexes.
   * @return the array of invisible column Indexes.
   *  By default, no entry is defined.
   */
  public Vector getInvisibleColumn();

  /**
   * Gets the array of Invisible Row Indexes.
   * @return the array of invisible row Indexes.
   * By default, no entry is defined.
   */
  public Vector getInvisibleRow();

  /**
   * Sets the starting row of the grid
   * @param value the starting row
   */
  public void setStartRow(int value);

  /**
   * Sets the starting column of the grid
   * @param value the starting column
   */
  public void setStartColumn(int value);

  /**
   * Sets the value of the row count for Auto-Fit.  Auto-Fit scales the fonts to
   * fit while the compenent is shrunk.
   * @param value the row count for Auto-Fit
   */
  public void setAutoFitRowCount(int value);

  /**
   * Sets the scope of the Auto-Fit.  Auto-Fit scales the fonts to
   * fit while the compenent is shrunk. With Auto-Fit set, the font will shrink and
   * expand as needed defined as the following:
   * <ul>
   * <li>Grid.AUTO_FIT_MINIMUM_ROWS - The auto fit will change the the font size to 
   * display a minimum number of rows.
   * <li>Grid.AUTO_FIT_MAXIMUM_ROWS - The auto fit will change the the font size to 
   * display a maximum number of rows.
   * <li>Grid.AUTO_FIT_CURRENT_ROWS - The auto fit will change the the font size to 
   * display a currently defined number of rows.
   * <li>Grid.AUTO_FIT_MINIMUM_COLUMNS - The auto fit will change the the font size to 
   * display a minimum number of columns.
   * <li>Grid.AUTO_FIT_MAXIMUM_COLUMNS - The auto fit will change the the font size to 
   * display a maximum number of columns.
   * <li>Grid.AUTO_FIT_CURRENT_COLUMNS - The auto fit will change the the font size to 
   * display a currently defined number of columns.
   * </ul>
   * @param value the auto fit scope - Grid.AUTO_FIT_MINIMUM_ROWS, Grid.AUTO_FIT_MAXIMUM_ROWS, Grid.AUTO_FIT_CURRENT_ROWS, Grid.AUTO_FIT_MINIMUM_COLUMNS, Grid.AUTO_FIT_MAXIMUM_COLUMNS, or Grid.AUTO_FIT_CURRENT_COLUMNS
   * @see Grid#AUTO_FIT_MINIMUM_ROWS
   * @see Grid#AUTO_FIT_MAXIMUM_ROWS
   * @see Grid#AUTO_FIT_CURRENT_ROWS
   * @see Grid#AUTO_FIT_MINIMUM_COLUMNS
   * @see Grid#AUTO_FIT_MAXIMUM_COLUMNS
   * @see Grid#AUTO_FIT_CURRENT_COLUMNS
   */
  public void setAutoFitScope(int value);

  /**
   * Sets the path to the graphical image that is displayed in the background of the grid.
   * @param value the path to the image
   */
  public void setBackgroundImagePath(String value);

  /**
   * Sets the image path of the drillable button for the given drill level
   * of the Grid header cell.
   * @param index the drill level
   * @param value the image path
   */
  public void setDrillImagePath(int index, String value);

  /**
   * Sets the image path of the graphic button.  The grid header cell displays
   * this button to indicate to the user that the cell can be double-clicked
   * to display a graph of the values in the grid.
   * @param index the button level
   * @param value the image path
   */
  public void setGraphicImagePath(int index, String value);
 
  /**
   * Sets the value indicating if the horizontal gridlines are visible
   * @param value true if the horizontal gridlines are visible, otherwise false (default)
   */
  public void setHGridVisible(boolean value);

  /**
   * Sets the value indicating if the vertical gridlines are visible
   * @param value true if the vertical gridlines are visible, otherwise false (default)
   */
  public void setVGridVisible(boolean value);

  /**
   * Sets the zoom factor of the Grid component.
   * @param value the zoom factor
   */
  public void setZoomFactor(int value);

  /**
   * Sets the color of the Grid Corner component.
   * @param value the corner color
   */
  public void setCornerComponentColor(Color value);

  /**
   * Sets the value indicating if the cells can be edited.
   * @param value true if the cells can be edited, otherwise false
   */
  public void setCellEditingAllowed(boolean value);

  /**
   * Sets the value indicating whether the Grid can swap rows and columns.
   * @param value true if swap is allowed otherwise (false) not allowed
   */
  public void setSwapAllowed(boolean value);

  /**
   * Sets the value indicating whether the Grid will be visible when created.
   * @param value true if the grid component is visible, otherwise false
   */
  public void setVisible(boolean value);

  /**
   * Sets the value indicating whether the Grid is displayed in 3D.
   * @param value true if the grid is displayed in 3D, otherwise false
   */
  public void setGrid3D(boolean value);

  /**
   * Sets the position of the paging control
   * @param value the position of the paging control
   *<UL>
   * <LI>Grid.PAGING_NONE (default)
   * <LI>Grid.PAGING_ON_TOP
   * <LI>Grid.PAGING_ON_BOTTOM
   * <LI>Grid.PAGING_ON_LEFT 
   *</UL> 
  
   */
  public void setPagingControlPosition(int value);

  /**
   * Sets the maximum height setting for cells in bands on the rows edge.
   * @param value the maximum height of cells in bands on the rows edge
   */
  public void setCellMaxHeight(int value);

  /**
   * Sets the minimum height setting for cells in bands on the rows edge
   * @param value the minimum height of cells in bands on the rows edge
   */
  public void setCellMinHeight(int value);

  /**
   * Sets the maximum width setting for cells in bands on the columns edge.
   * @param value the maximum width of cells in bands on the column edge
   */
  public void setCellMaxWidth(int value);

  /**
   * Sets the minimum with setting for cells in bands on the columns edge.
   * @param value the minimum width of cells in bands on the columns edge
   */
  public void setCellMinWidth(int value);

  /**
   * Sets the value indicating if the cells height in bands on the rows edge can be changed 
   * during runtime mode.
   * @param value determines if height of the bands on the rows edge can be edited by the 
   *         end user.
   */
  public void setManualRowSizingEnabled(boolean value);

  /**
   * Sets the value indicating if the cells with in bands on the columns edge can be changed 
   * during runtime mode.
   * @param value defines if width of the bands on the column edge can be edited 
   *         by the end user.
   */
  public void setManualColumnSizingEnabled(boolean value);

  /**
   * Sets the numeric data format.
   * @param value truncated numeric data format
   * <UL>
   *   <LI>NUMERIC_DATA_FORMAT_EXACT_DIGITS
   *   <LI>NUMERIC_DATA_FORMAT_ONE_DECIMAL
   *   <LI>NUMERIC_DATA_FORMAT_TWO_DECIMALS
   *   <LI>NUMERIC_DATA_FORMAT_THREE_DECIMALS
   *   <LI>NUMERIC_DATA_FORMAT_FOUR_DECIMALS (default)
   *   <LI>NUMERIC_DATA_FORMAT_FIVE_DECIMALS
   *   <LI>NUMERIC_DATA_FORMAT_SIX_DECIMALS
   * </UL> 
   */
  public void setTruncatedNumericDataFormat(int value);

  /**
   * Sets the value indicating if the component is enabled.
   * @param value the value indicating if the component is enabled
   */
  public void setEnabled(boolean value);

  /**
   * Sets the color of the grid lines.
   * @param value the color of the grid lines
   */
  public void setGridColor(Color value);

  /**
   * Sets the horizontal grid line color.
   * @param value the horizontal grid line color
   */
  public void setHGridColor(Color value);

  /**
   * Sets the vertical grid line color.
   * @param value the vertical grid line color
   */
  public void setVGridColor(Color value);


  /**
   * Sets the value indicating if the columns headers are visible.
   * @param value indicates if the column headers are visible
   */
  public void setColumnHeaderVisible(boolean value);

  /**
   * Defines the value indicating if the row headers are visible.
   * @param value the value indicating if the row headers are visible
   */
  public void setRowHeaderVisible(boolean value);

  /**
   * Defines the value indicating if a row header, or column header of the specified name is visible.
   * @param value the value indicating if the row header, or column header of the specified name is visible
   * @param name the name of the column/row header.
   */
  public void setRowOrColumnVisible(boolean value, String name);
 
  /**
   * Sets the array of invisible Column Indexes.
   * @param value the array of invisible column indexes
   * By default, no entry is defined.
   */
  public void setInvisibleColumn(Vector value);

  /**
   * Sets the array of Invisible Row Indexes.
   * @param value the array of invisible row indexes
   * By default, no entry is defined.
   */
  public void setInvisibleRow(Vector value);
  
  /**
   * Interface members are implicitly public, so this is as visible as the documented methods
   * despite having no modifier.
   */
  void setBanding(int value);
  
  int getBanding();
  /**
   * Sets HTML column sizing
   * @param style the HTML column sizing
   */
  public void setHTMLColumnSizing(int style);
  
  /**
   * Gets HTML column sizing status
   * @return HTML column sizing status
   */
  public int getHTMLColumnSizing();
  
  /**
   * Sets the column block size of the HTML display
   * @param value number of columns in a column block produced when an HTML data page is generated
   */
  public void setHTMLColumnBlockSize(int value);
  
  /**
   * Gets the column block size for HTML publish
   * @return number of columns in a column block
   */
  public int getHTMLColumnBlockSize();
  
  /**
   * Sets the row block size for HTML publish
   * @param value number of rows in a row block produced by HTML data pages
   */
  public void setHTMLRowBlockSize(int value);
  
  /**
   * Gets the row block size for HTML data pages
   * @return number of rows in a row block
   */
  public int getHTMLRowBlockSize();
  
  /**
   * Gets the HTMLTable Cell Padding for HTML publish
   * @return HTML table cell padding
   */
  public Integer getHTMLTableCellPadding();
  
  /**
   * Sets HTML table cell padding for HTML publish
   * @param padding used with HTML data pages
   */
  public void setHTMLTableCellPadding(Integer padding);
  
  /**
   * Gets HTML table width for HTML publish
   * @return HTML table width
   */
  public String getHTMLTableWidth();
  
  /**
   * Sets HTML table width for HTML publish
   * @param width used by the HTML data pages
   */
  public void setHTMLTableWidth(String width);
  
  /**
   * Sets HTML Text Input field size for HTML pulbish
   * @param value of the HTML text input field
   */
  public void setHTMLTextInputSize(int value);
  
  /**
   * Gets the HTML Text Input field size for HTML publish
   * @return the HTML text input field size
   */
  public int getHTMLTextInputSize();
  
  /**
   * Sets the number of UI formats in the Grid
   * @param value the number of UI formats
   */
  public void setUIFormatCount(int value);
  
  /**
   * Gets the number of UI formats in the Grid
   * @return the number of UI formats
   */
  public int getUIFormatCount();
  
  /**
   * Sets the number of Toolbar UI formats
   * @param uiCount the number of Toolbar UI formats
   */
  public void setToolbarUIFormatCount(int uiCount);
  
  /**
   * Gets the number of toolbar UI formats
   * @return the number of Toolbar UI formats
   */
  public int getToolbarUIFormatCount();
  
  /**
   * Pairs with getUIFormats. The counts set through setUIFormatCount and setToolbarUIFormatCount
   * are separate values, and nothing here ties them to this vector's size.
   */
  public void setUIFormats(Vector formats);
  
  /**
   * Gets the UI formats
   * @return UI formats
   */
  public Vector getUIFormats();
}
