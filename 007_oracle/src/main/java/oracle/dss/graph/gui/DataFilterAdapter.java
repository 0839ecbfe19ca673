package oracle.dss.graph.gui;

import oracle.dss.graph.DataFilterImpl;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;

/**
 * The <code>DataFilterAdapter</code> class adapts the 
 * <code>oracle.dss.graph.DataFilterImpl</code> class to allow data to be retrieved
 * from the <code>oracle.dss.util.DataAccess</code> class.
 * <p>
 */

public class DataFilterAdapter extends DataFilterImpl
{
    //Indicates whether a measure has been set for an available category.
    protected boolean[] m_graphCategoriesSet;
    /**
     * getDataAccess and getErrorHandler cast this to UIGraphAdapter, so any other UIGraph type
     * fails with ClassCastException there.
     */
    private UIGraph m_graph;

    /**
     * Sets up a <code>DataFilterAdapter</code> which allows data to be 
     * retrieved from a <code>DataAccess</code> object.
     *
     * @param graph the graph that manages the <code>DataAccess</code> object
     * and <code>ErrorHandler</code> retrieved by the adapter
     */
    public DataFilterAdapter( UIGraph graph )
    {	
	// The graph is passed in to allow us to get the data access and error handler objects.
	m_graph = graph;
       
	// Twelve category slots, the same bound the copy loops below use. All flags start false, so
	// applyMeasuresToGraph writes nothing until a category is set here.
	d_totalMeasures = GraphDefaultValues.getTotalMeasures();
	m_graphCategoriesSet = new boolean[12];
	for (int i = 0; i < 12; i++){
	    m_graphCategoriesSet[i] = false;
	}
    }
    
    /**
     * Takes the specified array of integers and sets them to be
     * the array of rows or columns to include in the current graph.
     * Refer to {@link #getMeasures} for an explaination of the
     * number returned by {@link #getMeasures}.
     *
     * @param measures an array of measures
     * @param totalMeasures total number of measures
     */
    public void setMeasures(int[] measures, int totalMeasures)
    {	
	super.setMeasures(measures, totalMeasures);
	// Flags the current category so applyMeasuresToGraph copies its measures back to the graph.
	m_graphCategoriesSet[m_graphCategory] = true;
    }
    
    /**
     * Takes the specified array of integers and sets them to be
     * the array of rows or columns to include in the specified graph.
     * Refer to {@link #getMeasures} for an explaination of the
     * number returned by {@link #getMeasures}.
     *
     * @param graphType specifies the graph type associated with
     * the array of measures to be set
     * @param measures an array of measures
     * @param totalMeasures total number of measures
     */
    public void setMeasures(int graphType, int[] measures, int totalMeasures) 
    {
	super.setMeasures(graphType, measures,totalMeasures);
	// The category comes from graphType, not from the current category.
	m_graphCategoriesSet[getGraphCategory(graphType)]=true;
    }

    /**
     * Returns the value at the specified row and column.
     *
     * @param row the row
     * @param col the column
     *
     * @return the value as an <code>Object</code>
     */
    public Object getValue(int row, int col)
    {
        // Graph row and column indexes are mapped to DataAccess coordinates before the lookup.
        int dArow = getDataAccessRow(row);
        int dAcol = getDataAccessColumn(col);
        try
        {
            Object value = null;
            value = getDataAccess().getValue(dArow, dAcol, "dataUnformatted");
            // WaitData means the value is not available yet. It is returned as null, the same as a
            // failed lookup.
            if (value instanceof WaitData)
            {
                return null;
            }
            return value;
        }
        catch(DataException e)
        {
	    // Errors go to the graph's handler instead of being thrown. The caller only sees null.
	    getErrorHandler().error(e, getClass().getName(), "getValue");
            return null;
        }
    }

    /**
     * Deep-copies each non-null category array from the graph's filter. For example, {1, 3}
     * becomes a new int[2], so later edits here leave the graph's arrays alone. Null categories
     * keep their current value here.
     */
    protected void initMeasuresFromGraph(Graph graph)
    {
        int [][] measuresArray = ((DataFilterImpl)graph.getDataFilter()).getMArray();

        for(int i = 0; i < 12; i++){
            if(measuresArray[i] != null){
                m_measuresArrays[i] = new int[measuresArray[i].length];
                for(int j = 0; j < measuresArray[i].length; j++){
                    m_measuresArrays[i][j] = measuresArray[i][j];
                }
            }
        }
    }


    /**
     * Copies only flagged categories into the array returned by the graph filter's getMArray, each
     * as a fresh array. Flags are not cleared, so a second call copies the same categories again.
     */
    protected void applyMeasuresToGraph(Graph graph)
    {
        int[][] measuresArray = ((DataFilterImpl)graph.getDataFilter()).getMArray();
        for(int i = 0; i < 12; i++){
            if(m_graphCategoriesSet[i]){
                measuresArray[i] = new int[m_measuresArrays[i].length];
                for(int j = 0; j < m_measuresArrays[i].length; j++){
                    measuresArray[i][j]=m_measuresArrays[i][j];
                }
            }
        }
    }

    protected void needRec()
    {
        // Do nothing here: the whole measures arrays are copied to the graph
        // in applyMeasuresToGraph.
    }

    /**
     * Returns the DataAccess object associated with this DataFilterAdapter.
     *
     * @return the <code>DataAccess</code> object
     */
    protected DataAccess getDataAccess()
    {
        return ((UIGraphAdapter)m_graph).getDataAccess();
    }

    /**
     * Returns the <code>ErrorHandler</code> object of the graph.
     *
     * @return the <code>ErrorHandler</code> object
     */
    protected ErrorHandler getErrorHandler()
    {
        return ((UIGraphAdapter)m_graph).getErrorHandler();
    }
}
