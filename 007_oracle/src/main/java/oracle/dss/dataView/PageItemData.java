package oracle.dss.dataView;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * This class implements <code>OneDModel</code> interface and provides
 * the data that paging control requires to fill up the page item
 * combo box with the label for the dimension members.
 * @see oracle.bali.ewt.model.OneDModel
 * @see PagingControl
 */

public class PageItemData implements OneDModel {	
	
	/**
	 * Construction.
	 */			
	public PageItemData(Dataview v, int [] depthIndex, int depth) {
		// The model is read from the view once. This object keeps that model for its whole life.
		m_view = v;
		m_model = v.getModel();
		m_depthIndex = depthIndex;
		m_depth = depth;
	}
	
	/**
	 * Gets the total number of elements in the model. 
	 * @return The total number of items in the model.
	 */
	public int getItemCount() {
		// depthIndex must have an entry at m_depth. A value of -1 there yields zero items without
		// querying data access.
		if (m_depthIndex[m_depth] != -1) { 
			try {
				// Edge 2 is the page edge. On a DataException the error is reported and zero is
				// returned.
				return m_model.getDataAccess().getMemberSiblingCount(DataDirector.PAGE_EDGE, m_depthIndex, m_depth);
			}
			catch (DataException e) {
				m_model.getErrorHandler().error(e, getClass().getName(), "getItemCount");				
			}
		}
		return 0;
	}

	/**
	 * Gets the data at the specified index.
	 * @param index The index of data to get. 
	 * @return The data.
	 */
	public Object getData(int index) {
		if (m_depthIndex[m_depth] != -1) { 
			try {
				// Without long-label support every index yields null.
				if (m_view.isMetadataLongLabelSupported())
				{
					return m_model.getDataAccess().getMemberMetadata(DataDirector.PAGE_EDGE, m_depthIndex, m_depth, index, "longName");
				}
				else
				{
					return null;
				}
			}
			catch (DataException e) {
				// After reporting, null is returned as for an unsupported label.
				m_model.getErrorHandler().error(e, getClass().getName(), "getData");				
			}
		}
		return null;
	}

	/**
	 * Sets the data at the specified index (NOT IMPLEMENTED).
	 * @param index The index of data to set. 
	 * @param data The data.
	 */
	public void setData(int index, Object data) {		
	}
	
	/**
	 * Adds the listener to this model (NOT IMPLEMENTED).
	 */
	public void addModelListener(OneDModelListener listener) {
	}
	
	/**
	 * Removes the listener from this model (NOT IMPLEMENTED).
	 */			
	public void removeModelListener(OneDModelListener listener) {
	}
	
	/** 
	 * Page item data members 
	 */																				
	protected int [] m_depthIndex;  
	protected int m_depth;
	protected Model m_model;
	protected Dataview m_view;
}
