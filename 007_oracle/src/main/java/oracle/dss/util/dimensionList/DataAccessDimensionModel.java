/*
 * Presents the members of one dimension, read from a DataAccess cube or table, as a list model
 * whose entries are DefaultListDataItem objects. Binding a DataAccess scans its layers for the one
 * whose dimName metadata equals the dimension name and stores that edge and depth. Until a match
 * is found, the model reports size 0 and null items. getSize does more than count: it rebuilds the
 * slice map or the distinct column values that getElementAt later reads, so a size call must come
 * before element lookups after the data changes. Listeners get CONTENTS_CHANGED when they register
 * and on refresh.
 */
package oracle.dss.util.dimensionList;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.SliceOutOfRangeException;

public class DataAccessDimensionModel implements DimListDataModel, Serializable {

	/**
	 * Leaves the model unbound, so setDimensionName and then setDataAccess must be called before
	 * it reports any members.
	 */
	public DataAccessDimensionModel(){
	}
	
	public DataAccessDimensionModel(DataAccess dataAccess, String dimension){
		this(dataAccess, null, dimension, false);
	}
	
	public DataAccessDimensionModel(DataAccess dataAccess, MemberListAccess memberAccess, String dimension, boolean isTable){
		// The name is set first because setDataAccess runs the layer search at once and matches
		// against this name; in the other order the search would use the previous name.
		this.setDimensionName(dimension);
		this.setDataAccess(dataAccess);
		m_memberAccess = memberAccess;
		m_isTable = isTable;
	}

	/**
	 * Members come from the DataAccess, so this method and insertElementAt, setElementAt,
	 * removeAllElements, removeElementAt and moveElement leave the model unchanged and fire no
	 * event.
	 */
	public void addElement(Object extent){
	}

    /**
     * Reports success without changing anything, as expandAll and drill also do.
     */
    public boolean collapseAll(){
    	return true;
    }
    
    public boolean expandAll(){
    	return true;
    }
    
    public boolean drill(int index, int drillType){
    	return true;
    }
    
    public boolean isHierarchical(){
    	return m_isHierarchical;
    }

	public void insertElementAt(Object o, int index){		
	}
	
	public void setElementAt(Object o, int index){
	}
	

	public void refresh(){
		// Calling size rebuilds the slice map or the table values before listeners are told, so
		// elements they fetch afterwards match the new count.
		long nowCount = this.size();
        notifyListDataListeners(new ListDataEvent(
                                    this,
                                    ListDataEvent.CONTENTS_CHANGED,
                                    0,
                                    (int)nowCount));	
	}

	public void removeAllElements(){		
	}
	public void removeElementAt(int index){		
	}
	public void moveElement(int indexFrom, int indexTo){
	}
	
	/**
	 * Returns -1 when the layer was never found or the lookup throws. The search begins at
	 * startPos, in the layer the model lists.
	 */
	public int find(String search, int flags, int startPos){
		boolean bInStatus = true;
		int result = -1;
		if(m_initOK){
			// Only the entry for the model's own layer is filled and the outer layers stay 0; for
			// depth 2 and startPos 5 the array is {0, 0, 5}.
			int[] hpos = new int[m_dimDepth + 1];
			hpos[m_dimDepth] = startPos;
			try {
				result = m_dataAccess.findMember(m_dimEdge, 
	               hpos,
	               m_dimDepth,  
				   search,
				   m_labelType,
				   flags);
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}	
		return result;
	}

	public Object getSelectedItem(){
		return m_selItem;
	}
	
	public void setSelectedItem(Object selItem){
		m_selItem = selItem;
	}

	public Object elementAt(int i){
		return this.getElementAt(i);	
	}
	
	/**
	 * The case is chosen by m_isTable and the edge: a cube dimension, a table column on
	 * COLUMN_EDGE, or a table page edge, and any other table edge leaves the result at 0.
	 * Exceptions are printed, and the value ret holds at that point is returned.
	 */
	public int getSize(){
		long ret = 0;
		if (m_initOK){
			try {
				if(!m_isTable) {
					if (m_memberAccess != null){
						// With a member list, its member count is the first estimate; without one,
						// ret stays 0 for the comparison below.
						ret = m_memberAccess.getAllMembers(
							m_dimEdge, 
							m_dimDepth, 
							"value").length;
					}
					int[] hPos = new int[m_dimDepth];
		            int count = m_dataAccess.getMemberSiblingCount(
		    		m_dimEdge,
		    		hPos,
		    		m_dimDepth);
		            
		            // When the two counts agree, the list index is used directly as a member
		            // position, so slices is cleared to tell getElementAt so.
		            if(count == ret){
		            	slices = null;
		            	return (int) ret;
		            }
		            
		            // Otherwise the edge is walked to collect each distinct member together with
		            // the first slice where it appears.
		            Vector members = new Vector();
		            slices = new Vector();
		            
		            int i = 0;
		            
		            // i jumps by each member's extent, so a member spanning several slices is
		            // visited once. Example: A over slices 0-1, B at slice 2 and A again over
		            // slices 3-4 give members [A, B], slices [0, 2] and a size of 2.
		            while(i < m_dataAccess.getEdgeExtent(m_dimEdge)){
		            	// A member that does not start at this layer is not collected, but i still
		            	// advances by its extent.
		            	if(m_dataAccess.getMemberStartLayer(m_dimEdge, m_dimDepth, i)==m_dimDepth){
			            	Object member = m_dataAccess.getMemberMetadata(
		            		m_dimEdge,
		            		m_dimDepth, 
		            		i, 
		            		"value");
			            	//skip duplicate dimension members, remembering the slice of the first occurrence
			            	if(members.indexOf(member) == -1){
			            		members.addElement(member);
			            		slices.addElement(new Integer(i));
			            	}
		            	}
		            	i = i + m_dataAccess.getMemberExtent(m_dimEdge, m_dimDepth, i);
		            }
		            ret = members.size();
				}else{
					// On the column edge of a table, the distinct values of column m_dimDepth
					// across all rows become the list; they are kept in m_values for getElementAt.
					if(m_dimEdge == DataDirector.COLUMN_EDGE){
						//use the distinct values of the table column as the member list
						m_values = new Vector();
						Object[] values = null;
						if (m_memberAccess != null){
							values = m_memberAccess.getAllMembers(
								DataDirector.COLUMN_EDGE, 
								m_dimDepth, 
								"dataUnformatted");
							}

						// Each row adds one candidate value, and with a member list values[i] must
						// exist for every row index. Rows holding x, y, x give m_values [x, y] and
						// a size of 2.
						for(int i = 0; i < m_dataAccess.getEdgeExtent(DataDirector.ROW_EDGE); i++) {
							Object val = null;
							if(values != null)
								val = values[i];
							else
								val = m_dataAccess.getValue(i, m_dimDepth, "dataUnformatted");
					          if (m_values.indexOf(val) == -1) {
					        	  m_values.addElement(val);
					          }
						}
						ret = m_values.size();
						}else if(m_dimEdge == DataDirector.PAGE_EDGE){
							// On the table page edge the size is the sibling count alone, with no
							// pass for distinct values.
							int[] hPos = new int[m_dimDepth];
					        int count = m_dataAccess.getMemberSiblingCount(
								m_dimEdge,
								hPos,
								m_dimDepth);
					        ret = count;
						}
				}
			}
			catch (SliceOutOfRangeException s) 
			{
					s.printStackTrace();
			}
			catch (LayerOutOfRangeException l){
					l.printStackTrace();
			}
			catch (EdgeOutOfRangeException x){
					x.printStackTrace();
			}
			catch (Exception e){
					e.printStackTrace();
			}
		}
		return (int)ret;
	}
	
	public int size(){
		return this.getSize();
	}

	/**
	 * Listeners are copied under the model's lock, so one added or removed during dispatch does
	 * not affect this round. The event type picks the callback, and any type other than added or
	 * removed goes to contentsChanged.
	 */
	protected void notifyListDataListeners(ListDataEvent e){

		if(m_listeners == null || m_listeners.size() <= 0)
			return;

		Vector v = null;

		synchronized (this){
	        v = (Vector) m_listeners.clone();
		}

		int		count = v.size();
		for (int i = 0; i < count; i++){
    		ListDataListener client = (ListDataListener) v.elementAt(i);

			if(client != null){
				if(e.getType()==ListDataEvent.INTERVAL_ADDED)
					client.intervalAdded(e);
				else if(e.getType()==ListDataEvent.INTERVAL_REMOVED)
					client.intervalRemoved(e);
				else
					client.contentsChanged(e);
			}
	    }
	}

	public void addListDataListener(ListDataListener l){

		if (m_listeners == null)
			m_listeners = new Vector();

		// A listener already present is ignored. A new one at once receives, alone, a
		// CONTENTS_CHANGED event for the whole current range, and computing that range rebuilds
		// the lookup state.
		if (!m_listeners.contains(l)){
			m_listeners.addElement(l);
        	long nowCount = this.size();
        	ListDataEvent e = new ListDataEvent(
            	                     this,
            					     ListDataEvent.CONTENTS_CHANGED,
                	                 0,
                    	             (int)nowCount);
			l.contentsChanged(e);
		}
	}

	public void removeListDataListener(ListDataListener l){
		if (m_listeners != null && m_listeners.contains(l))
			m_listeners.removeElement(l);
	}
	
    /**
     * The index is ignored and one flag answers for every row; isDropTarget likewise ignores its
     * arguments.
     */
    public boolean isDragable(long index){
		return m_isDragable;
	}

	public void setIsDragable(boolean draggable){
		m_isDragable = draggable;
	}

	public boolean isDropTarget(long index, Object extent){
		return m_isDropTarget;
	}

	public void setIsDropTarget(boolean dropTarget){
		m_isDropTarget = dropTarget;
	}

    /**
     * Builds a new item on each call. Returns null when the model is unbound or index is -1, and
     * in the table branch also when no name is found.
     */
    public Object getElementAt(int index){
		DefaultListDataItem di = null;

		Object name = null;
		Object value = null;
	    String hierLevel = "";
	    int indentLevel = -1;
	    int drillState = 0;

    	if (m_initOK && index != -1){
	        if(m_isTable){
	        	
	        	try{
	        	    // In a table, every row uses the hierarchy, indent and drill metadata of slice
	        	    // 0.
	        	    hierLevel = (String)m_dataAccess.getMemberMetadata(
				    							m_dimEdge,
												m_dimDepth,
	  											0,
		  										"relHierInfo");
		
					if(hierLevel == null || hierLevel.equals(value) || hierLevel.equals(name)){
					        hierLevel = "";
						}
						// If hierLevel or drillState is missing or not an Integer, both are set to
						// 0, so the item never has only one of them filled.
						try{
							indentLevel = ((Integer)m_dataAccess.getMemberMetadata(
													m_dimEdge,
													m_dimDepth,
	  												0,
		  											"hierLevel")).intValue();
							drillState = ((Integer)m_dataAccess.getMemberMetadata(
													m_dimEdge,
													m_dimDepth,
	  												0,
		  											"drillState")).intValue();
		  				}catch(Exception ex2){
			 		        indentLevel = 0;
		   		            drillState = 0;
		 				}	
	        	}catch(Exception e){
				e.printStackTrace();
				}	
	        	// Column entries come from m_values, so getSize must have run since the last data
	        	// change; the value also serves as the name.
	        	if(m_dimEdge == DataDirector.COLUMN_EDGE) {
	        		name = m_values.elementAt(index); 
	        		value = name;
	        	}else if(m_dimEdge == DataDirector.PAGE_EDGE){
		        try {
					name =  m_dataAccess.getMemberMetadata(
						m_dimEdge, 
						m_dimDepth, 
						index,
						m_labelType);

					value =   m_dataAccess.getMemberMetadata(
						m_dimEdge, 
						m_dimDepth, 
						index,
						"value");

					// A member with no label under m_labelType is shown by its value.
					if (name == null)
						name = value;
				}
					catch (LayerOutOfRangeException l){
					l.printStackTrace();
				}
				catch (EdgeOutOfRangeException x){
					x.printStackTrace();
				}	
				catch (SliceOutOfRangeException s){
					s.printStackTrace();
				}	
	        }
	        	if (name != null)
	        	di = new DefaultListDataItem(name.toString(),
	                        	indentLevel,
	                        	drillState,
	        				    name.toString(),
	        			        value.toString(),
	       			        	hierLevel);
	        }else{
	      		try {
				String s = null;
				int[] depthIndex = new int[m_dimDepth];
				// A non-null slice map means getSize collapsed duplicate members, so the list
				// index is turned into the first slice of that member.
				if(slices != null){
					int slice = ((Integer)slices.elementAt(index)).intValue();
					name =  m_dataAccess.getMemberMetadata(
						m_dimEdge, 
						m_dimDepth, 
						slice,
						m_labelType);

					value =   m_dataAccess.getMemberMetadata(
						m_dimEdge, 
						m_dimDepth, 
						slice,
						"value");

					if (name == null)
						name = value;

						try{
					        hierLevel = (String)m_dataAccess.getMemberMetadata(
															m_dimEdge,
															m_dimDepth,
	  														slice,
	  														"relHierInfo");
					
							// Hierarchy text that only repeats the member's value or label is
							// dropped.
							if(hierLevel == null || hierLevel.equals(value) || hierLevel.equals(name)){
							        hierLevel = "";
							}
							try{
								   indentLevel = ((Integer)m_dataAccess.getMemberMetadata(
																m_dimEdge,
																m_dimDepth,
		  														slice,
			  													"hierLevel")).intValue();
		  					  		   drillState = ((Integer)m_dataAccess.getMemberMetadata(
					  										m_dimEdge,
           															m_dimDepth,
	  																slice,
		  															"drillState")).intValue();
				 	        }catch(Exception ex2){
			  		              indentLevel = 0;
		  				      drillState = 0;
						  }	
			 			}catch(Exception e){
			         		e.printStackTrace();
			       		}
						
				}else{
						// Without a slice map, index counts members within the layer, addressed
						// through an outer position that is all zeros.
						name =  m_dataAccess.getMemberMetadata(
							m_dimEdge,
							depthIndex,
							m_dimDepth, 
							index,
							m_labelType);

						value =   m_dataAccess.getMemberMetadata(
							m_dimEdge,
							depthIndex,
							m_dimDepth, 
							index,
							"value");

						if (name == null)
							name = value;

					 	try{

							    hierLevel = (String)m_dataAccess.getMemberMetadata(
																m_dimEdge,
																depthIndex,
																m_dimDepth,
  																index,
  																"relHierInfo");
				
	    					if(hierLevel == null || hierLevel.equals(value) || hierLevel.equals(name)){
	        						hierLevel = "";
		 					}
  							try{
				    				indentLevel = ((Integer)m_dataAccess.getMemberMetadata(
																m_dimEdge,
																depthIndex,
																m_dimDepth,
	  															index,
		  														"hierLevel")).intValue();
		   					   	        drillState = ((Integer)m_dataAccess.getMemberMetadata(
																m_dimEdge,
																depthIndex,
																m_dimDepth,
	  															index,
		  														"drillState")).intValue();
  				
	          				}catch(Exception ex2){
			         			indentLevel = 0;
		 	      				drillState = 0;
      					}	
	       			}catch(Exception e){
		         		e.printStackTrace();
				}
			 }
		     	di = new DefaultListDataItem(name.toString(),
                        	                	indentLevel,
	                        	            	drillState,
	        				    	        name.toString(),
	        				    	        value.toString(),
	       				    	            hierLevel);       

		 	} catch (SliceOutOfRangeException s) {
					s.printStackTrace();
				}
				catch (LayerOutOfRangeException l){
					l.printStackTrace();
				}
				catch (EdgeOutOfRangeException x){
					x.printStackTrace();
				}
		}	
		}
        return di;
   }

	public void setLabelType(String type){
		m_labelType = type;
	}

	public String getLabelType(){
		return m_labelType;
	}

	public void setVerbose(boolean b){
		m_verbose = b;
	}

	public boolean getVerbose(){
		return m_verbose;
	}
	
	public void setDimensionName(String dimensionName){
		m_dimensionName = dimensionName;
	}
	
	public String getDimensionName(){
		return m_dimensionName;
	}
	
	/**
	 * initDataAccess never resets m_initOK or the stored edge and depth, so if the new source has
	 * no matching layer the earlier values remain.
	 */
	public void setDataAccess(DataAccess dataAccess){
		m_dataAccess = dataAccess;
		initDataAccess();
	}
	
	public void setHierarchical(boolean hier){
		m_isHierarchical = hier;
	}

	private void initDataAccess(){
		// Both a source and a name are needed; otherwise nothing changes.
		if(m_dataAccess != null && m_dimensionName != null){
		 	try{
				for (int e = 0; e < m_dataAccess.getEdgeCount(); e++)
				{
					for (int d = 0; d < m_dataAccess.getLayerCount(e); d++)
					{
						String layerName = (String)m_dataAccess.getLayerMetadata(
							e, 
							d, 
							"dimName");
						if (layerName != null)
						{
							if (m_dimensionName.equals(layerName))
							{
								m_dimEdge = e;
								m_dimDepth = d;
								if(!m_first){
									m_first = true;
								}
								m_initOK = true;
								// break leaves only the layer loop, so the first match within each
								// edge is taken, and a match on a later edge replaces one found
								// earlier.
								break;
							}
						}
					}
				}
			}
			catch (Exception xx)
			{
				xx.printStackTrace();
			}
		}
	}

	
    private transient DataAccess m_dataAccess = null;
    private transient MemberListAccess m_memberAccess = null;
    private boolean	m_isDragable = true;
    private boolean	m_isDropTarget = true;
    private transient Vector m_listeners = null;
    private transient Object m_selItem = null;
    /**
     * Metadata key for the visible label; the member's value is read separately under "value".
     */
    private String m_labelType = "longName";
    /**
     * Transient, so after deserialization the model is unbound and stays empty until setDataAccess
     * is called again.
     */
    private transient boolean m_initOK = false;
	private String m_dimensionName = "";
	private boolean m_verbose = false;
	/**
	 * Edge and layer of the matched dimension, which have meaning only while m_initOK is true.
	 */
	private transient int m_dimEdge = DataDirector.COLUMN_EDGE;
	private transient int m_dimDepth = -1;
	private boolean m_first = false;
    private boolean m_isHierarchical = true;
    private Vector slices; //maps list index to slice index, since a dimension member can span more than one slice
    private boolean m_isTable = false;
    /**
     * Distinct column values for the table column case, rebuilt on each getSize call.
     */
    private Vector m_values;	
}
