package oracle.dss.graph;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The Graph class contains information used to display a graph.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes {

//
//   Locally managed data structures/ variables
//

    private float fontRatio = 0.0f;

/* Font sizes cached by saveFontSizes and scaled by applyFontSizes, so that
    all fonts can be resized in one pass.
*/
    private int     titleFontSize = 0;    
    private int     subtitleFontSize = 0;
    private int     footnoteFontSize = 0;
    private int     o1TickLabelFontSize = 0;
    private int     x1TickLabelFontSize = 0;
    private int     y1TickLabelFontSize = 0;
    private int     y2TickLabelFontSize = 0;
    private int     zTickLabelFontSize = 0;
    private int     legendTextFontSize = 0;
    private int     o1TitleFontSize = 0;
    private int     x1TitleFontSize = 0;
    private int     y1TitleFontSize = 0;
    private int     y2TitleFontSize = 0;
    private int     zTitleFontSize = 0;
    private int     markerTextFontSize = 0;
    private int     pieLabelFontSize = 0;
    private int     sliceLabelFontSize = 0;
    private int     ringTLabelFontSize = 0;

//
//   Protected data structures/ variables
//

   protected PFJ m_pfj;

  /**
   * Specifies the XML for a Graph.
   * <p>
   * <p>This XML specifies the properties of a Graph.
   * @param xml a string containing the XML.
   * @return the result of <code>setXML(xml, false)</code>.
   * @throws BIPersistenceException if the XML could not be applied.
   */
    public boolean setXMLAsString(String xml) throws BIPersistenceException {
	try {
		return setXML(xml, false); 
	} catch(Exception e) {
		throw new BIPersistenceException(e.getMessage(),e);
	}

    }
    /**
     * Get the persistableAttributes of this Graph object, filled in with
     * the object type, title, graph type and object type version.
     * @param oldAttrs attributes to merge into the new attributes, or null.
     * @return the PersistableAttributes of the Graph object.
     */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs) {
      // We override this method in order to fill in the object type
      // and object type version.
	PersistableAttributes result = null;
	String titleText = null;

	if (m_attrs == null) {
		result = new PersistableAttributes();
	} else {
		result = (PersistableAttributes)m_attrs.clone();
	}
	
	if (oldAttrs != null) {
		result.merge(oldAttrs);
	}
	
	result.setObjectType("Graph");

	// Use the dataview title text; fall back to the graph title
	// when it is an empty string.
	if (!getDataviewTitle().getText().equals("")) {
		titleText = getDataviewTitle().getText();
	} else {
		titleText = ((GraphTitle)getTitle()).getText();
	}
	result.setTitle(titleText);


	result.setCompSubType1(convertGraphTypeToString(getGraphType()));

	result.setObjectTypeVersion(1);
	
	return result;
    }

    //
    // Create local XML datasource based on relational format node of xml
    //
    protected LocalXMLDataSource createLocalRelationalDataSource (ContainerNode datavalues_dNode) {

      // get optional number of rows and columns in grid
      int colCount = 0;
      int rowCount = 0;
      PropertyNode pNode = datavalues_dNode.getProperty("RowKeyCount");
      if (pNode != null) {
        rowCount = pNode.getValueAsInteger();
	if (rowCount < 1) {
          getErrorHandler().log("row count less than 1",this.getClass().getName(),"createLocalRelationalDataSource");
	  return null;
        }
      }
      pNode = datavalues_dNode.getProperty("ColumnKeyCount");
      if (pNode != null) {
        colCount = pNode.getValueAsInteger();
	if (colCount < 1) {
          getErrorHandler().log("column count less than 1",this.getClass().getName(),"createLocalRelationalDataSource");
	  return null;
        }
      }

      // number of distinct rows and columns is gathered on the fly
      int rowKeyCount = 0;
      int colKeyCount = 0;
      Hashtable rowKeys = new Hashtable(); // maps keys to index
      Hashtable colKeys = new Hashtable(); // maps keys to index
      Hashtable dataVals = new Hashtable(); // maps (rowkey,colKey) pairs to data values
      Vector rowLabelsVec = new Vector(); // temporary container for row labels
      Vector colLabelsVec = new Vector(); // temporary container for col labels

      // row containers
      ObjectNode rowNode = null;
      Enumeration en = null;
      String rowLabel = null;
      String colLabel = null;
      String dataValue = null;
      Object doubleData = null; // null object serves as flag for missing data
      String emptyString = "";
      String dataKey = null; // key to corresponding double data

      // gather each node to get count and create vectors
      en = datavalues_dNode.getContainedObject("Row");
      while (en.hasMoreElements()) {
        rowNode = (ObjectNode)en.nextElement();
	if (rowNode != null) {
	  // get the key
	  try {
            rowLabel = rowNode.getPropertyValueAsString("rowKey");
          }
          catch (NoSuchPropertyException nspe) {
            getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationDataSource");
            rowLabel = "";
          }
          if (!rowKeys.containsKey(rowLabel)) {
	    rowKeys.put(rowLabel, new Integer(rowKeyCount++));
	    rowLabelsVec.addElement(rowLabel);
          } 

	  // get the column key
	  try {
            colLabel = rowNode.getPropertyValueAsString("columnKey");
          }
          catch (NoSuchPropertyException nspe) {
            getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationalDataSource");
            colLabel = "";
          }
          if (!colKeys.containsKey(colLabel)) {
	    colKeys.put(colLabel, new Integer(colKeyCount++));
	    colLabelsVec.addElement(colLabel);
          } 

	  // get the data value; an empty value is treated as missing data
	  try {
            dataValue = rowNode.getPropertyValueAsString("dataValue");
          } catch (NoSuchPropertyException nspe) {
            getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationalDataSource");
            dataValue = "";
          }
	  if (dataValue.equals(emptyString)) {
	   doubleData = null;
	  } else {
	   try {
	    doubleData = new Double(rowNode.getPropertyValueAsDouble("dataValue"));
	   } catch (NoSuchPropertyException nspe) { 
	    getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationalDataSource");
	    doubleData = null;
	   }
	  }

	  // don't enter null values
	  if (doubleData != null) {
	   dataKey = rowLabel+","+colLabel;
	   if (dataVals.containsKey(dataKey)) {
	    getErrorHandler().log("duplicate data at (row,column) = ("+dataKey+")",this.getClass().getName(),"createLocalRelationalDataSource");
	   }
  	   dataVals.put(dataKey,doubleData);
          }
	} // end if non-null node
	else {
	  // here for null row element
          getErrorHandler().log("null Row node",this.getClass().getName(),"createLocalRelationalDataSource");
        }
      } // end while loop over rows

      // check there is at least one row and column
      if ((rowKeyCount < 1) || (colKeyCount < 1)) {
        getErrorHandler().log("fewer than 1 column or 1 row of data provided",this.getClass().getName(),"createLocalRelationalDataSource");
        return null;
      }

      // load up vectors into arrays, validate
      // out of bounds labels are ignored
      if (rowCount < 1) rowCount = rowKeyCount; // at least 1 is checked above
      if (colCount < 1) colCount = colKeyCount;
      String  [] rowLabels = new String[rowCount];
      String  [] colLabels = new String[colCount];
      Object  [][] data = new Object[colCount][rowCount];
      int row = 0; 
      int col = 0;
      int rowLabelsVecSize = rowLabelsVec.size();
      for (int i = 0; i < rowLabelsVecSize; i++) {
        rowLabel = (String)rowLabelsVec.elementAt(i);
	if ( row < rowCount ) {
	  rowLabels[row] = rowLabel;
	} else {
          getErrorHandler().log("label for out of bounds row index "+row,this.getClass().getName(),"createLocalRelationalDataSource");
        }
	row++;
      }
      for (; row < rowCount; row++) {
        getErrorHandler().log("missing label for row index "+row,this.getClass().getName(),"createLocalRelationalDataSource");
        rowLabels[row] = null;
      }
      int colLabelsVecSize = colLabelsVec.size();
      for (int i = 0; i < colLabelsVecSize; i++) {
        colLabel = (String)colLabelsVec.elementAt(i);
	if ( col < colCount ) {
	  colLabels[col] = colLabel;
	} else {
          getErrorHandler().log("label for out of bounds column index "+col,this.getClass().getName(),"createLocalRelationalDataSource");
        }
	col++;
      }
      for (; col < colCount; col++) {
        getErrorHandler().log("missing label for column index "+col,this.getClass().getName(),"createLocalRelationalDataSource");
        colLabels[col] = null;
      }
      int totalCellCount = colCount * rowCount;
      int cellCount = 0;
      for (row = 0; row < rowCount; row++) {
        rowLabel = rowLabels[row];
	if (rowLabel == null) rowLabel = "";
	for (col = 0; col < colCount; col++) {
          colLabel = colLabels[col];
	  if (colLabel == null) colLabel = "";
	  dataKey = rowLabel+","+colLabel;
	  doubleData = dataVals.remove(dataKey);
	  if (doubleData != null) {
	    cellCount++;
          } else {
	    getErrorHandler().log("missing data for cell at (row,column) = ("+dataKey+")",this.getClass().getName(),"createLocalRelationalDataSource");
          }
	  data[col][row] = doubleData; // missing labels are looked up as ""
        } // end for each col
      } // end for each row
      // whatever is left in dataVals matched no cell
      en = dataVals.keys();
      while (en.hasMoreElements()) {
        dataKey = (String)en.nextElement();
        getErrorHandler().log("unused data for (row,column) = ("+dataKey+")",this.getClass().getName(),"createLocalRelationalDataSource");
      }

      // create and return the data source
      return new LocalXMLDataSource(colLabels, rowLabels, data);

    } // end createLocalRelationalDataSource

    //
    // Create local XML datasource based on grid format node of xml
    //
    protected LocalXMLDataSource createLocalGridDataSource (ObjectNode datavalues_oNode) {

      int row = 0; 
      int col = 0;

      // get number of rows and columns in grid
      int colCount = 0;
      int rowCount = 0;
      PropertyNode pNode = datavalues_oNode.getProperty("rowCount");
      if (pNode != null) {
        rowCount = pNode.getValueAsInteger();
	if (rowCount < 1) {
          getErrorHandler().log("row count less than 1",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
        }
      } else {
          getErrorHandler().log("no row count provided",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
      }
      pNode = datavalues_oNode.getProperty("colCount");
      if (pNode != null) {
        colCount = pNode.getValueAsInteger();
	if (colCount < 1) {
          getErrorHandler().log("column count less than 1",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
        }
      } else {
          getErrorHandler().log("no column count provided",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
      }

      // create the data source arrays
      Object [] colLabels = new Object[colCount];
      Object [] rowLabels = new Object[rowCount];
      Object [][] data = new Object[colCount][rowCount];

      Enumeration rn = null;
      ContainerNode rowLabels_dNode = datavalues_oNode.getContainer("RowLabels");
      if (rowLabels_dNode != null) {
        rn = rowLabels_dNode.getPropertyNodes("Label");
        row = 0;
        while (rn.hasMoreElements()) {
          PropertyNode labelNode = (PropertyNode)rn.nextElement();
	  if (labelNode != null) {
            if (row < rowCount) { // ignore out of bounds labels
              rowLabels[row] = labelNode.getValueAsString();
            } else {
              getErrorHandler().log("label for out of bounds row index "+row,this.getClass().getName(),"createLocalGridDataSource");
            }
          } else {
            if (row < rowCount) {
              getErrorHandler().log("null label node for row index "+row,this.getClass().getName(),"createLocalGridDataSource");
              rowLabels[row] = null; 
            } else {
              getErrorHandler().log("null label node for out of bounds row index "+row,this.getClass().getName(),"createLocalGridDataSource");
            }
          } // end else, null label node
          row++;
        }  // end while more row labels, get row label
	for ( ; row < rowCount; row++) {
	  getErrorHandler().log("label missing for row index "+row,this.getClass().getName(),"createLocalGridDataSource");
          rowLabels[row] = null; 
	}
      } 
      else { // no row labels provided
	for ( ; row < rowCount; row++) {
	  getErrorHandler().log("no row labels: row index "+row,this.getClass().getName(),"createLocalGridDataSource");
          rowLabels[row] = null; 
	}
      } // end else, no row labels provided

      ContainerNode colLabels_dNode = datavalues_oNode.getContainer("ColLabels");
      if (colLabels_dNode != null) {
        rn = colLabels_dNode.getPropertyNodes("Label");
        col = 0;
        while (rn.hasMoreElements()) {
          PropertyNode labelNode = (PropertyNode)rn.nextElement();
	  if (labelNode != null) {
            if (col < colCount) { // ignore out of bounds labels
              colLabels[col] = labelNode.getValueAsString();
            } else {
              getErrorHandler().log("label for out of bounds column index "+col,this.getClass().getName(),"createLocalGridDataSource");
            }
          } else {
            if (col < colCount) {
              getErrorHandler().log("null label node for column index "+col,this.getClass().getName(),"createLocalGridDataSource");
              colLabels[col] = null; 
            } else {
              getErrorHandler().log("null label node for out of bounds column index "+col,this.getClass().getName(),"createLocalGridDataSource");
            }
          } // end else, null label node
          col++;
        }  // end while more column labels, get column label
	for ( ; col < colCount; col++) {
	  getErrorHandler().log("label missing for column index "+col,this.getClass().getName(),"createLocalGridDataSource");
          colLabels[col] = null; 
	}
      } 
      else { // no column labels provided
	for ( ; col < colCount; col++) {
	  getErrorHandler().log("no column labels: column index "+col,this.getClass().getName(),"createLocalGridDataSource");
          colLabels[col] = null; 
	}
      } // end else, no column labels provided

      // get data container nodes
      col = 0;
      row = 0;

      Enumeration en1 = null;
      ContainerNode values_dNode = datavalues_oNode.getContainer("DataValues");
      if (values_dNode != null) {
	String emptyString = "";
        en1 = values_dNode.getContainerNodes("RowData");
        row = 0;
        while (en1.hasMoreElements()) {
          ContainerNode rowData_dNode = (ContainerNode)en1.nextElement();
	  if (rowData_dNode != null) {
            Enumeration rn1 = rowData_dNode.getPropertyNodes("Cell");
            col = 0;
            while (rn1.hasMoreElements()) {
              PropertyNode cellNode = (PropertyNode)rn1.nextElement();
              if (cellNode != null) {
                if (( col < colCount ) && (row < rowCount)) { // ignore out of bounds data
                  String sData = cellNode.getValueAsString();
		  if (sData == null) {
		    data[col][row] = null;
		  } else if (sData.equals(emptyString)) {
                    data[col][row] = null;
		  } else {
                    data[col][row] = new Double(cellNode.getValueAsDouble());
                  }
                } else {
                  getErrorHandler().log("cell at out of bounds (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                }
              }  // end non-null cell node
              else { // null cell node
                if (( col < colCount ) && (row < rowCount)) {
                  getErrorHandler().log("null cell node at (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                  data[col][row] = null; 
                } else {
                  getErrorHandler().log("null cell node at out of bounds (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                }
              } // end null cell node
              col++;
            }  // end row data cell loop
	    for ( ; col < colCount; col++ ) {
              if (row < rowCount) {
                getErrorHandler().log("missing data for column index "+col+" at row index "+row,this.getClass().getName(),"createLocalGridDataSource");
                data[col][row] = null;
              } else {
                getErrorHandler().log("missing data for column index "+col+" at out of bounds row index "+row,this.getClass().getName(),"createLocalGridDataSource");
              }
	    }
          } else { // null rowData node
            if (row < rowCount ) {
              for (col = 0; col < colCount; col++) {
                getErrorHandler().log("null row data node at (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                data[col][row] = null; 
              }
            } else {
              for (col = 0; col < colCount; col++) {
                getErrorHandler().log("null row data node at out of bounds (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
              }
            }
          } // end null row data node
          row++;
        }  // end get row nodes
	for ( ; row < rowCount; row++) {
          for (col = 0; col < colCount; col++) {
            getErrorHandler().log("missing data for row index "+row+" at column index "+col,this.getClass().getName(),"createLocalGridDataSource");
            data[col][row] = null; 
          }
	}
      }
      else { // no data container provided
        for (col = 0; col < colCount; col++) {
          for (row = 0; row < rowCount; row++) {
            getErrorHandler().log("no data for cell at (column, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
            data[col][row] = null;
          }
        }
      } // end else (no data given)

      // create and return the data source
      return new LocalXMLDataSource(colLabels, rowLabels, data);

    } // end createLocalGridDataSource

    //
    // resize all fonts from the saved font sizes by the given ratio
    //
    protected void applyFontSizes(float ratio) {
      // use bits are not recorded while the fonts are resized
      boolean recordBits = m_pfj.getRecordUseBits();
      m_pfj.setRecordUseBits(false);

      fontRatio = ratio;

/* first, title, subtitle and footnote
*/
      ((GraphTitle) getTitle()).getGraphFont().setGraphFontSize(
	  calcFontSize(titleFontSize));
      ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontSize(
	  calcFontSize(subtitleFontSize));
      ((GraphFootnote) getFootnote()).getGraphFont().setGraphFontSize(
	  calcFontSize(footnoteFontSize));

/* next, tick labels
*/
      getO1TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(o1TickLabelFontSize));
      getX1TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(x1TickLabelFontSize));
      getY1TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(y1TickLabelFontSize));
      getY2TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(y2TickLabelFontSize));
      getZTickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(zTickLabelFontSize));

/* legend next then axis titles
*/
      getLegendText().getGraphFont().setGraphFontSize(
	  calcFontSize(legendTextFontSize));

      getO1Title().getGraphFont().setGraphFontSize(
	  calcFontSize(o1TitleFontSize));
      getX1Title().getGraphFont().setGraphFontSize(
	  calcFontSize(x1TitleFontSize));
      getY1Title().getGraphFont().setGraphFontSize(
	  calcFontSize(y1TitleFontSize));
      getY2Title().getGraphFont().setGraphFontSize(
	  calcFontSize(y2TitleFontSize));
      getZTitle().getGraphFont().setGraphFontSize(
	  calcFontSize(zTitleFontSize));

/* then, marker text and pie, slice and ring total labels
*/
      getMarkerText().getGraphFont().setGraphFontSize(
	  calcFontSize(markerTextFontSize));
      getPieLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(pieLabelFontSize));
      getSliceLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(sliceLabelFontSize));
      getRingTotalLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(ringTLabelFontSize));

      m_pfj.setRecordUseBits(recordBits);
}

    //
    // save current font sizes so that applyFontSizes can scale them
    //
    protected void saveFontSizes() {
	titleFontSize = ((GraphTitle) getTitle()).getGraphFont().
	    getGraphFontSize();
	subtitleFontSize = ((GraphSubtitle) getSubtitle()).getGraphFont().
	    getGraphFontSize();
	footnoteFontSize = ((GraphFootnote) getFootnote()).getGraphFont().
	    getGraphFontSize();
	o1TickLabelFontSize = getO1TickLabel().getGraphFont().
	    getGraphFontSize();
	x1TickLabelFontSize = getX1TickLabel().getGraphFont().
	    getGraphFontSize();
	y1TickLabelFontSize = getY1TickLabel().getGraphFont().
	    getGraphFontSize();
	y2TickLabelFontSize = getY2TickLabel().getGraphFont().
	    getGraphFontSize();
	zTickLabelFontSize = getZTickLabel().getGraphFont().getGraphFontSize();
	legendTextFontSize = getLegendText().getGraphFont().getGraphFontSize();
	o1TitleFontSize = getO1Title().getGraphFont().getGraphFontSize();
	x1TitleFontSize = getX1Title().getGraphFont().getGraphFontSize();
	y1TitleFontSize = getY1Title().getGraphFont().getGraphFontSize();
	y2TitleFontSize = getY2Title().getGraphFont().getGraphFontSize();
	zTitleFontSize = getZTitle().getGraphFont().getGraphFontSize();
	markerTextFontSize = getMarkerText().getGraphFont().getGraphFontSize();
	pieLabelFontSize = getPieLabel().getGraphFont().getGraphFontSize();
	sliceLabelFontSize = getSliceLabel().getGraphFont().getGraphFontSize();
	ringTLabelFontSize = getRingTotalLabel().getGraphFont().getGraphFontSize();
    }
 
}
