package oracle.dss.graph;

import java.util.StringTokenizer;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.data.in.TDGDataGrid;
import tdg.data.in.TDGDataGridPieBar;

/**
 * The <code>DataCallback</code> class provides an adapter between the graph model that uses
 * a <code>DataAccess</code> object to obtain its data and the <code>Graphics Data <B>Plus</B>
 * </code> <code>TDGDataGrid</code> and <code>TDGDataGridPieBar</code> interface.
 * <p>
 * This class implements the <code>TDGDataGrid</code> and <code>TDGDataGridPieBar</code> interface and,
 * thus, allows graph models to be imported into <code>Graphics Data <b>Plus</b></code>.
 *
 * @see GraphModel
 * @see tdg.data.in.TDGDataGrid
 * @see tdg.data.in.TDGDataGridPieBar
 */

public class DataCallback extends DataFilterImpl
	implements TDGDataGrid, TDGDataGridPieBar {
	protected GraphModel	m_graphModel;
    /**
     * getXML uses this as the saved node name.
     */
    protected static final String name = "DataFilter";
	/**
	 * setXML reads back by these names, so changing one stops earlier saved state from being
	 * restored.
	 */
	protected static final String a_totalMeasures	  	= "totalMeasures";
	protected static final String a_scatterMeasures	  	= "scatterMeasures";
	protected static final String a_scatterLabelsMeasures	  	= "scatterLabelsMeasures";
	protected static final String a_bubbleMeasures	  	= "bubbleMeasures";
	protected static final String a_bubbleLabelsMeasures	  	= "bubbleLabelsMeasures";
	protected static final String a_OHLCVMeasures	  	= "OHLCVMeasures";
	protected static final String a_OHLCMeasures	  	= "OHLCMeasures";
	protected static final String a_HLVMeasures	  	= "HLVMeasures";
	protected static final String a_OCVMeasures	  	= "OCVMeasures";
	protected static final String a_OCMeasures	  	= "OCMeasures";
	protected static final String a_HLMeasures	  	= "HLMeasures";
	protected static final String a_HLCMeasures	  	= "HLCMeasures";
	protected static final String a_HLCVMeasures	  	= "HLCVMeasures";
	
	/**
	 * Constructor.
	 * @param	graphModel the parent GraphModel
	 */
	public DataCallback(GraphModel graphModel) {
		m_graphModel = graphModel;
		// The dirty flag forces the data filter to be rebuilt on first use.
		m_isDirtyFlag = true;  // make sure we update data filter the first time through
		// getXML compares against this default to decide whether totalMeasures is saved.
		d_totalMeasures = GraphDefaultValues.getTotalMeasures();
	}

	/**
	 * Returns the label displayed for column <CODE>c</CODE>.
	 * @param	c the index of the column for which the label is returned
	 * @return	the label for column <CODE>c</CODE>, or the empty string if none
	 */
	public String columnLabel(int c){
		// Edge 0 is the column edge in _getLabel.
		return _getLabel(DataDirector.COLUMN_EDGE, c);
	}
	
	/**
	 * Returns the label displayed for row <CODE>r</CODE>.
	 * @param	r the index of the row for which the label is returned
	 * @return	the label for row <CODE>r</CODE>, or the empty string if none
	 */
	public String rowLabel(int r){
		// Edge 1 is the row edge in _getLabel.
		return _getLabel(DataDirector.ROW_EDGE, r);
	}

	

	/**
	 * Obtains the value of the <CODE>row</CODE>, <CODE>column</CODE> cell.
	 * If the cell's value is unknown, this method returns <code>null</code>.
	 * If an underlying data load is in progress, this method also returns 
	 * <code>null</code>, records the pending row with the GraphView, sets the
	 * lazy data fetch message and repaints the view.
	 * @param	row	the row number
	 * @param	column	the column number
	 * @return the value for <CODE>row</CODE>, <CODE>column</CODE>
	 * or <code>null</code> if no value can be loaded
	 */
	public Object getValue(int row, int column){
		int dArow = getDataAccessRow(row);
		int dAcol = getDataAccessColumn(column);
		try{
			Object value = null;
			// When unformatted data is not supported, every cell reads as null.
			if ( m_graphModel.getGraphView().isDataUnformattedSupported() ){
				// A row that already has pending WaitData is not queried again; the message is
				// refreshed and the view repainted.
				if (m_graphModel.getGraphView().getWaitDataForRow(dArow)!= null){
					WaitData wd = m_graphModel.getGraphView().getWaitDataForRow(dArow);
					m_graphModel.getGraphView().getPFJ().setLazyDataFetchMessage(wd.getCellMessage());
					m_graphModel.getGraphView().repaint();
					return null;
				}
				value = getDataAccess().getValue(dArow, dAcol, "dataUnformatted");
				// A WaitData result is recorded for its row so later cells in that row skip the
				// fetch until the wait is cleared.
				if (value instanceof WaitData){
					WaitData wd = (WaitData)value;
					m_graphModel.getGraphView().setWaitDataForRow(dArow, wd);
					m_graphModel.getGraphView().getPFJ().setLazyDataFetchMessage(wd.getCellMessage());
					m_graphModel.getGraphView().repaint();
					return null;
				}
			}
			return value;
		}
		catch (DataException e){
			// Errors are reported to the error handler and the cell reads as null.
			getErrorHandler().error(e, this.getClass().getName(), "getValue");
		}
		return null;
	}
	
	/**
	 * Modifies the <code>row</code>, <code>column</code> cell with <code>value</code>.
	 * @param	row	the row number
	 * @param	column	the column number
	 * @param	value	the new value
	 */
	public void setValue(int row, int column, Object value) {
		try{
			// Row and column are mapped through the filter to DataAccess indices before writing.
			getDataAccess().setValue(value, getDataAccessRow(row), getDataAccessColumn(column), "dataUnformatted");
		}
		catch (DataException e){
			getErrorHandler().error(e, this.getClass().getName(), "setValue");
		}
	}


	/**
	 * Returns the <B>y</B> 1-axis title.
	 * @return the text of the y1-axis title
	 */
	public String getY1AxisTitle(){
		return m_graphModel.getGraphView().getY1Title().getText();	
	}


	/**
	 * Returns the <B>y</B> 2-axis title.
	 * @return the text of the y2-axis title
	 */
	public String getY2AxisTitle(){
		return m_graphModel.getGraphView().getY2Title().getText();	
	}


	/**
	 * Returns the <B>o</B> 1-axis title.
	 * @return the text of the o1-axis title
	 */
	public String getO1AxisTitle(){
		return m_graphModel.getGraphView().getO1Title().getText();
	}


	/**
	 * Returns the <b>z</b> axis title.
	 * @return the text of the <code>z</code> axis title
	 */
	public String getO2AxisTitle() {
		// The O2 axis title is taken from the z title.
		return m_graphModel.getGraphView().getZTitle().getText();
	}


	/**
	 * Returns the <b>x</b> 1-axis title.
	 * @return the text of the x1-axis title
	 */
	public String getX1AxisTitle(){
		return m_graphModel.getGraphView().getX1Title().getText();
	}


	/**
	 * Returns the footnote.
	 * @return the footnote
	 */
	public String getFootnote() {
		return m_graphModel.getGraphView().getFootnote().getText();
	}

	/**
	 * Returns the title.
	 * @return the title
	 */
	public String getTitle() {
		return m_graphModel.getGraphView().getTitle().getText();
	}

	/**
	 * Returns the subtitle.
	 * @return the subtitle
	 */
	public String getSubtitle() {
		return m_graphModel.getGraphView().getSubtitle().getText();
	}

	/**
	 * Set the <code>GraphModel</code> used by this class to obtain its
	 * data feed.
	 * @param graphModel the data model in use
	 */
	public void setGraphModel(GraphModel graphModel){
		m_graphModel = graphModel;

	}
    /**
     * Returns the Pie Bar label.
     */
    public String getPieBarLabel(){
     	return m_graphModel.getGraphView().getPieLabel().getText();
    }


	/** 
	 * Posts a need recalculation request to the GraphicsDataPlus object.
	 * @see #m_isDirtyFlag
	 */
	protected void needRec(){
		((Perspective)m_graphModel.getGraphView().getPFJ()).needRecalc();
	}

	/**
	 * Gets the <code>DataAccess</code> object that provides the data feed for
	 * this class.
	 * @return the <code>DataAccess</code> object 
	 */
	protected DataAccess getDataAccess(){
		return m_graphModel.getDataAccess();
	}
   	
	/**
	 * Gets the <code>ErrorHandler</code> object used by this class to 
	 * report errors.
	 * @return the <code>ErrorHandler</code> object 
	 */
	protected ErrorHandler getErrorHandler(){
		return m_graphModel.getErrorHandler();
	}

	/** 
	 * Returns the label for <I>slice</I> or an empty String if the label is not available.
	 * When returning labels for groups, _getLabel attempts to return as complete a label as
	 * possible using all layers of information in the group, joining the member names
	 * of the layers with spaces.
	 * An example label would appear as follows:
	 * <pre>
	 * ancestor_name   current_member_name
	 * </pre>
	 * @param	edge 0 for columns, 1 for rows
	 * @param	slice the slice number
	 * @return	the axis label
	 */
	private String _getLabel(int edge, int slice){
		String label = null;
		boolean bValidSlice = true;
		boolean bMultSlicesPerGroup = false;
		
		// if this is a group, get all the levels of information for the group
		boolean bGroup = ((edge == DataDirector.COLUMN_EDGE && m_seriesAreRows) || (edge == DataDirector.ROW_EDGE && !m_seriesAreRows));
		try {
			// figure out if the slice index is valid for GDP
			if (bGroup){
				int slicesPerGroup = ((Perspective)m_graphModel.getGraphView().getPFJ()).getNumColumnsInGroup();
				if (slicesPerGroup > 1){ // need to reverse engineer the multiple columns per group algorithms
					bMultSlicesPerGroup = true;
					// Group indices are scaled to the first slice of the group when a group spans
					// several slices; for example, with 3 slices per group, group 2 maps to slice
					// 6.
					slice = slice * slicesPerGroup;
					int lastSliceIndex = 0;
					if (edge == DataDirector.COLUMN_EDGE){
						lastSliceIndex = getColumns()-1;
					}
					else{
						lastSliceIndex = getRows()-1;
					}
					// A scaled index past the last filtered slice (slice 6 when only 6 columns
					// exist, last index 5) is not a real group, so the label falls back to the
					// empty string.
					if (slice > lastSliceIndex)
						bValidSlice = false;
				}
			}

			// if the index is valid
			if (bValidSlice){
				// The validity check above uses the filtered counts, so the mapping to DataAccess
				// indices has to come after it, not before.
				if (edge == DataDirector.COLUMN_EDGE){
					slice = getDataAccessColumn(slice);
				}
				else{
					slice = getDataAccessRow(slice);
				}
				// Without long label support the label stays null and the empty string is
				// returned.
				if (m_graphModel.getGraphView().isMetadataLongLabelSupported()){
					label = "";
					// get the number of layers per slice
					// if this is a group, then need to concatenate the labels together
					int layerCount = getDataAccess().getLayerCount(edge);
					if (bGroup && layerCount > 1){
						int maxLayer = layerCount-1;

						// readjust if the ends of the group are cutoff
						if (bMultSlicesPerGroup)
							maxLayer = layerCount-2;

						for (int layer=0; layer <= maxLayer; ){
							String member = null;
							Object metadata = getDataAccess().getMemberMetadata(edge, layer,slice,"longName");
					
							if (metadata != null)
								member = metadata.toString();

							if (member != null && member.length() > 0){
								if (label.length() > 0)
									label += " "+member;
								else 
									label += member;
							}
							// Layers are stepped by the depth reported for the member rather than
							// one at a time.
							int memDepth = getDataAccess().getMemberDepth(edge, layer,slice);
							layer += memDepth;
						}
					} 
					else{
						Object metadata = getDataAccess().getSliceLabel(edge, slice, "longName");
						if (metadata instanceof String)
							label = (String)metadata;
					}

				}
			}
		}
		catch (DataException e){
			getErrorHandler().error(e, this.getClass().getName(), "_getLabel");
			// On a data error the label becomes the empty string, never null.
			label = null;
		}
		if (label != null)
			return label;
		return "";
	}
    
    // restore state of this object
    protected void setXML(ObjectNode node) {
        PropertyNode pNode;

        // totalMeasures is read before any measure list because convertStringtoArray rejects lists
        // longer than m_totalMeasures.
        pNode = node.getProperty(a_totalMeasures);
        if (pNode != null)
            m_totalMeasures = pNode.getValueAsInteger();

        // Category indices 0 to 11 must match the ones getXML writes for the same property names.
        pNode = node.getProperty(a_scatterMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 0);

        pNode = node.getProperty(a_scatterLabelsMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 1);
            
        pNode = node.getProperty(a_bubbleMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 2);

        pNode = node.getProperty(a_bubbleLabelsMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 3);

        pNode = node.getProperty(a_OHLCVMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 4);

        pNode = node.getProperty(a_OHLCMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 5);

        pNode = node.getProperty(a_HLVMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 6);

        pNode = node.getProperty(a_OCVMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 7);

        pNode = node.getProperty(a_OCMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 8);

        pNode = node.getProperty(a_HLMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 9);
                
        pNode = node.getProperty(a_HLCMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 10);
                
        pNode = node.getProperty(a_HLCVMeasures);
            if (pNode != null)
                convertStringtoArray(pNode, 11);
                
    }

     protected ObjectNode getXML(boolean allProperties) {
           ObjectNode node = new ObjectNode(name);
           boolean nodeExists = false;

            // Only values that differ from the defaults are written unless allProperties is set.
            if (allProperties || m_totalMeasures != d_totalMeasures) {
                 node.addProperty(a_totalMeasures, m_totalMeasures);
                 nodeExists = true;
            }
            if (allProperties || m_measuresArrays[0] != null) {
                 node.addProperty(a_scatterMeasures, convertArrayToStr(m_measuresArrays[0]));
                 nodeExists = true;
            }
            if (allProperties || m_measuresArrays[1] != null) {
                 node.addProperty(a_scatterLabelsMeasures, convertArrayToStr(m_measuresArrays[1]));
                 nodeExists = true;
            }
            if (allProperties || m_measuresArrays[2] != null) {
                 node.addProperty(a_bubbleMeasures, convertArrayToStr(m_measuresArrays[2]));
                 nodeExists = true;
            }
            if (allProperties || m_measuresArrays[3] != null) {
                 node.addProperty(a_bubbleLabelsMeasures, convertArrayToStr(m_measuresArrays[3]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[4] != null) {
                 node.addProperty(a_OHLCVMeasures, convertArrayToStr(m_measuresArrays[4]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[5] != null) {
                 node.addProperty(a_OHLCMeasures, convertArrayToStr(m_measuresArrays[5]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[6] != null) {
                 node.addProperty(a_HLVMeasures, convertArrayToStr(m_measuresArrays[6]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[7] != null) {
                 node.addProperty(a_OCVMeasures, convertArrayToStr(m_measuresArrays[7]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[8] != null) {
                 node.addProperty(a_OCMeasures, convertArrayToStr(m_measuresArrays[8]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[9] != null) {
                 node.addProperty(a_HLMeasures, convertArrayToStr(m_measuresArrays[9]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[10] != null) {
                 node.addProperty(a_HLCMeasures, convertArrayToStr(m_measuresArrays[10]));
                 nodeExists = true;
            }

            if (allProperties || m_measuresArrays[11] != null) {
                 node.addProperty(a_HLCVMeasures, convertArrayToStr(m_measuresArrays[11]));
                 nodeExists = true;
            }
                        
            // When nothing differs from the defaults and allProperties is false, null is returned
            // instead of an empty node.
            if (nodeExists) return node;
            else return null;
    }
   
    /* Convert an array of integers into a string that can be saved
     * to ObjectNode.
     */
    private String convertArrayToStr(int [] measures) {
        // A null array is saved as the empty string, which clears that category again when
        // restored.
        if (measures == null) return "";
        // Values are joined with single spaces, so {2, 0, 5} becomes "2 0 5".
        StringBuffer measureBuff = new StringBuffer();
        for (int i = 0; i < measures.length; i++) {
            measureBuff.append(measures[i]);
            if (measures.length-1 != i)
                measureBuff.append(" ");
        }
        return measureBuff.toString();
  }

   /* Convert a string from ObjectNode to an array of integers
    * and set this array into corresponding measure array. */
    private void convertStringtoArray(PropertyNode pNode, int graphCategory) {
        String str = pNode.getValueAsString();
        int groupSize = getGroupSize(graphCategory);
        // A missing value leaves the current array unchanged, while an empty value clears it.
        if (str == null) return;
        if (str.equals("")) {
            m_measuresArrays[graphCategory] = null;
            // Clearing the active category also turns the filter off so no stale array stays in
            // use.
            if (m_graphCategory == graphCategory) {
                m_currentArray = null;
                m_filterOn = false;
            }
            return;
        }
        int i = 0;
        int measures[] = new int[groupSize];

        // Tokens are split on spaces, the format convertArrayToStr writes; a non-numeric token
        // makes Integer.parseInt throw NumberFormatException, which is not caught here.
        StringTokenizer tokens = new StringTokenizer(str, " ", false);
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            // extra tokens are only counted so the size check below reports them
            if (i < groupSize)
                measures[i] = Integer.parseInt(token);
            i++;
        }
        // The count must equal the group size exactly; with a group size of 3, "1 2 3 4" gives 4
        // and is rejected, leaving the stored array unchanged.
        if ( i != groupSize ) {
            getErrorHandler().log("array size is not equal to the Group size", this.getClass().getName(), "setXML(ObjectNode node)");
            return;
        }
        if (i > m_totalMeasures) {
            getErrorHandler().log("measure array size is greater than the total number of measures", this.getClass().getName(), "setXML(ObjectNode node)");
            return;      
        }
        // A stored array for the active category becomes the current array and turns the filter
        // on.
        m_measuresArrays[graphCategory] = measures;
        if (m_graphCategory == graphCategory) {
            m_currentArray = m_measuresArrays[m_graphCategory];
            m_filterOn = true;
        }
   }
}
