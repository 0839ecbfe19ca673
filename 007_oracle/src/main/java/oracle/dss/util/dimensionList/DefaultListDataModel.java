/*
 * Keeps list items in a Vector as given and reports each change to ListDataListeners with an
 * interval or contents event. Drilling, expanding, collapsing, moving and searching are not
 * supported: they print a message and return false, or startPos in the case of find. The selected
 * item and the selected index are separate fields, and nothing keeps them consistent with each
 * other.
 */
package oracle.dss.util.dimensionList;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class DefaultListDataModel  implements DimListDataModel, Serializable {

	public DefaultListDataModel(){
		m_data = new Vector();
	}

	 public int size(){
		return m_data.size();
    }

	 public int getSize(){
		return this.size();
	}

	public boolean isHierarchical(){
		return false;
	}

	 /**
	  * Returns null for an index at or past the end. A negative index makes Vector throw
	  * ArrayIndexOutOfBoundsException, which is caught, so it also yields null.
	  */
	 public Object elementAt(int i){
		Object	o = null;
		if(this.size() > i){
			try{
		    	o = m_data.elementAt(i);
			}
			catch(ArrayIndexOutOfBoundsException e){
			}
		}
		return o;
    }

	public Object getElementAt(int index){
		return this.elementAt(index);
	}

	/**
	 * An index out of range makes Vector throw before any event is sent.
	 */
	public void setElementAt(Object extent, int index){
		m_data.setElementAt(extent, index);
           	// Replacing an element leaves the size unchanged, so the event reports a change of
           	// that one index.
           	notifyListDataListeners(
            	                         new ListDataEvent(
                	                          this,
                    	                      ListDataEvent.CONTENTS_CHANGED,
                            	              index,
                                	          index));

	}

    /**
     * The new row is reported at its index here and in insertElementAt. refresh does nothing.
     */
    public void addElement(Object extent){
    	m_data.addElement(extent);
    	int index = m_data.size() - 1;
    	notifyListDataListeners(new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index, index));
    }

    /**
     * Vector throws for an index below 0 or above the size, and then no listener is notified.
     */
    public void insertElementAt(Object o, int index){
    	m_data.insertElementAt(o, index);
    	notifyListDataListeners(new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index, index));
    }

    public Object getSelectedItem(){
		return m_selItem;
	}

	public void setSelectedItem(Object selItem){
		m_selItem = selItem;
	}
	public int getSelectedIndex(){
		return m_selected;
	}

	public void setSelectedIndex(int index){
		m_selected = index;
	}

   public boolean drill(int index, int drillType){
		boolean rc = false;
		System.out.println("DefaultListDataModel: drill not supported");
		return rc;
	}

   public boolean collapseAll(){
		boolean rc = false;
		System.out.println("DefaultListDataModel: collapse all not supported");
		return rc;
	}

   public boolean expandAll(){
		boolean rc = false;
		System.out.println("DefaultListDataModel: expand all not supported");
		return rc;
	}

    public void removeAllElements(){
    	// The count is read before clearing, so the event carries the old size as index0 and 0 as
    	// index1; three removed items give 3 and 0. An empty model sends nothing.
    	int count = m_data.size();
    	if(count > 0)
    	{
    		m_data.removeAllElements();
    		notifyListDataListeners(new ListDataEvent(this,
    													ListDataEvent.INTERVAL_REMOVED,
    													count,
    													m_data.size()));
		}
    }

    public void removeElementAt(int index){
    	int count = m_data.size();
    	// An index at or past the end is ignored silently. The event carries the removed index.
    	if(index < count)
    	{
    		m_data.removeElementAt(index);
    		notifyListDataListeners(new ListDataEvent(this,
    													ListDataEvent.INTERVAL_REMOVED,
    													index,
    													index));
		}
    }

	public void moveElement(int indexFrom, int indexTo){
		System.out.println("DefaultListDataModel: moveElement not supported");
    }

	public int find(String search, int flags, int startPos){
		System.out.println("DefaultListDataModel: find not supported");
		// Returns startPos unchanged, unlike the -1 for not found in DataAccessDimensionModel.
		return startPos;
	
	}

	/**
	 * Unlike DataAccessDimensionModel, a new listener receives no initial event, and a listener
	 * already registered is not added twice.
	 */
	public void addListDataListener(ListDataListener listener){

		if (m_listeners == null)
			m_listeners = new Vector();

		if (!m_listeners.contains(listener))
			m_listeners.addElement(listener);
    }

    public void removeListDataListener(ListDataListener listener){
		if (m_listeners != null && m_listeners.contains(listener))
			m_listeners.removeElement(listener);
    }

	/**
	 * Listeners are copied under the lock, so one can unregister during its own callback. A null
	 * entry is reported on the console and skipped.
	 */
	protected void notifyListDataListeners(ListDataEvent e){

        	if(m_listeners == null || m_listeners.size() <= 0)
            		return;

        	Vector v;

        	synchronized (this){
            		v = (Vector) m_listeners.clone();
        	}

        	int	count = v.size();

        	for (int i = 0; i < count; i++){
            		ListDataListener client = (ListDataListener) v.elementAt(i);

            		if(client != null){
               			if(e.getType() == ListDataEvent.INTERVAL_ADDED)
			                client.intervalAdded(e);
                		else if(e.getType() == ListDataEvent.INTERVAL_REMOVED)
                    		client.intervalRemoved(e);
                		else
                    		client.contentsChanged(e);
            		}
					else{
						System.out.println("notifyListDataListeners() - client is null!?");
					}
        	}
    }

   /**
    * Every row can be dragged and accepts drops, whatever the arguments.
    */
   public boolean isDragable(long index){
		return true;
	}

	public boolean isDropTarget(long index, Object extent){
		return true;
	}
	
	public void refresh(){}

	private transient Vector m_data = null;
	private transient Vector m_listeners = null;
	/**
	 * -1 means no index is selected; the value does not shift when items are inserted or removed.
	 */
	private transient int m_selected = -1;
	private transient Object m_selItem = null;
}
