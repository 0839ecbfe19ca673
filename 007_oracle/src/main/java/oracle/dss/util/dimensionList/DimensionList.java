package oracle.dss.util.dimensionList;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.accessibility.AccessibleState;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
* The <code>DimensionList</code> user interface (UI) component provides
* a list of sorted elements. The data contained in the 
* <code>DimensionList</code> object is determined by the
* data model associated with the list, which is responsible for managing the
* elements in the list, and inserting, deleting, and editing the elements over
* time. The <code>DimensionList</code> component control class should
* receive data, and pass that data to the model. Compute-intensive functions,
* such as sorting, should be performed by the model, rather than the user
* interface component.<p> 
*
* The <code>DimensionList</code> class displays <code>DimListDataItem</code> objects, 
* such as dimension values. The data model managing the <code>DimListDataItem</code> objects provides 
* information about whether the dimension values can be individually 
* drilled or dragged. A renderer component extracts from 
* the <code>DimListDataItem</code> the information that must be provided for each dimension value, 
* such as an icon and the strings.<p> 
* 
* 
* 
* The following shows an example of selecting and setting the value of an element 
* in the <code>DimensionList</code>: 
* <pre>
* DimensionList dl;
* // Assuming that dl is an instance of a DimensionList
* // Set the selected index in the DimensionList
* dl.setSelectedIndex(1);
* // Get the selected index from the DimensionList
* int sel = dl.getSelectedIndex();
* // -1 is the value of the index that denotes no element selected
* if (sel > -1)
* {   
*   DimListDataModel dm = (DimListDataModel) dl.getModel();
*   DimListDataItem ds = (DimListDataItem) dm.elementAt(sel);
*   // Make sure the Java type is the same or the following code will result
*   // in a runtime error
*   String str = ds.getText();
*   ds.setText(str+": changed");
*   dm.setElementAt((Object)ds, sel);
* }
* </pre>
*
* @see DimListDataModel
* @see DefaultListDataModel
* @see DimListDataItem
* @see DimensionListEvent
* @see DimensionListListener
* @see DimListCellRenderer
* @see DefaultListSelection
* @see JList
* @see DefDimListCellRenderer
*/
public class DimensionList extends DragList
   implements DimListCellEditorListener, 
      ListDataListener, 
      ListSelectionListener, 
      Serializable
{
   public synchronized void addDimensionListListener(DimensionListListener l)
   {
      if(m_listeners==null)
         m_listeners = new Vector();
	   if (!m_listeners.contains(l)) 
         m_listeners.addElement(l);
   }

   /** Notification sent out when widget connected to JVM.
     @see java.awt.Component#addNotify
     */
   public void addNotify()
   {
     super.addNotify();
     m_added = true;
     m_cellRenderer = null;
     init();
     enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
			    AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
   }

   public void addPropertyChangeListener(PropertyChangeListener l)
   {
      super.addPropertyChangeListener(l);
   }
   
   /** Remove all selected elements in the list. 
    * There is no corresponding <code>removeElement()</code> method because this 
    * functionality is suppported in <code>DimListDataModel</code>. 
    */
   public void clearSelection()
   {
      boolean rc=false;
      ListModel dmodel = getModel();
      if(dmodel instanceof DimListDataModel)
      {
         DimListDataModel dm = (DimListDataModel)dmodel;
         if(dm != null)
         {
            int index = getSelectedIndex();
            DimensionListEvent de = new DimensionListEvent(this, 7, index);
            notifyDimensionListListener(de);
            if(!de.isConsumed())
            {
               super.clearSelection();
               notifyDimensionListListener(new DimensionListEvent(this, 8, -1));
               rc = true;
            }
         }
      }
   }

   public void contentsChanged(ListDataEvent e)
   {
      init();
   }

   /** 
   * Invoked when events related to the editing of a dimension value are fired.
   
   @param e event which indicates that a dimension value editing event occured.
   
   @see DimListCellEditorEvent
   */
   public void DimListCellEditorAction(DimListCellEditorEvent e)
   {
      // Every id other than START ends the edit. ACCEPT copies the editor text into the item at
      // the editor's index and writes it back to the model; any other id drops the text. The
      // editor is then detached and focus goes back to the list.
      if(e.getId() != DimListCellEditorEvent.START)
      {
         if(e.getId() == DimListCellEditorEvent.ACCEPT)
         {
            int index  = mCellEditor.getIndex();  
            DimListDataModel dm = (DimListDataModel)getModel();
            DimListDataItem dsItem = (DimListDataItem)dm.elementAt(index);
            dsItem.setText(mCellEditor.getText());
            dm.setElementAt((Object)dsItem, index);
            repaint(); // updates the list with the new value  
         }  // else reject text
         mCellEditor.removeEditListener(this);  
         remove((Component)mCellEditor); 
         requestFocus(); // returns focus to the list                                      
      }      
   }

   /**
    * Expands every element, unless a listener consumes event 3. Afterwards the old selected index
    * is reselected and event 4 is sent. Returns true only when the expand ran.
    */
   public boolean doExpandAll()
   {
      DimListDataModel dm = (DimListDataModel)getModel();
      if(dm != null)
      {
         int index   = getSelectedIndex();
         DimensionListEvent de = new DimensionListEvent(this, 3, index);
         notifyDimensionListListener(de);
         if(!de.isConsumed())
         {
            clearSelection();  // DimensionList.clearSelection() is used, not DefaultListSelection.clearSelection()
            dm.expandAll();
   
            setSelectedIndex(index);   // avoid any UI side effects from expand
   
            notifyDimensionListListener(new DimensionListEvent(this, 4, 0));
            return true;
         }
      }
      return false;
   }
   /**
    * Collapses every element and selects row 0, unless a listener consumes event 1. Returns true
    * whenever a model is present, vetoed or not.
    */
   public boolean doCollapseAll()
   {
      DimListDataModel dm = (DimListDataModel)getModel();
      if(dm != null)
      {
         int index   = getSelectedIndex();
         DimensionListEvent de = new DimensionListEvent(this, 1, index);
         notifyDimensionListListener(de);
         if(!de.isConsumed())
         {
            clearSelection();            
            dm.collapseAll();
            setSelectedIndex(0);   // avoid any UI side effects from collapse
            notifyDimensionListListener(new DimensionListEvent(this, 2, 0));
         }
         return true;
      }
      return false;
   }

   /**
    * Drills the element at index in or out. Event 5 can veto the drill; event 6 follows when it
    * runs. Returns true only when the element is drillable and the model drill was called.
    */
   public boolean doDrill(int index)
   {
      DimListDataModel dataModel = (DimListDataModel)getModel();
      if(dataModel != null)
      {
         DimensionListEvent dle = new DimensionListEvent(this, 5, index);
         notifyDimensionListListener(dle);
         if(!dle.isConsumed())
         {
            DimListDataItem dsItem = (DimListDataItem)dataModel.
                        elementAt(index);
            if(dsItem == null)
               return false;
            int nDrillState = dsItem.getDrillState();
            if(nDrillState != DRILLSTATE_NOT_DRILLABLE)
            {
               int  delta = 0;
               // A drilled element gets delta -1 and a drillable one +1. If both bits are set, the
               // second test wins and gives +1.
               if((nDrillState & DRILLSTATE_IS_DRILLED) > 0 )
                  delta = -1;
               if((nDrillState & DRILLSTATE_DRILLABLE) > 0 )
                  delta = 1;
               // This is this class's clearSelection, so it also sends clearing and cleared events
               // (7 and 8).
               clearSelection();
               dataModel.drill(index,delta);
               // The selection is restored to the same index after the model changes the rows.
               setSelectedIndex(index);   // avoid any UI side effects from drill/collapse
               notifyDimensionListListener(new DimensionListEvent(this, 6, 0));
               return true;
            }  
         }
      }
      return false;
   }

   /**
    * Opens the cell editor over the cell at index. Requires an editable list, a model element at
    * index and a cell editor that is also a Component. Returns true only when editing started.
    */
   public boolean doEdit(int index)
   {
      boolean result = false;
      if(getEditable())
      {
         DimListDataModel dataModel = (DimListDataModel)getModel();
         if(dataModel != null)
         {
            DimListDataItem dsItem = (DimListDataItem)dataModel.
                    elementAt(index);
            if(dsItem != null)
            {
               Rectangle rect = getCellBounds(index,index);
               if(mCellEditor != null) 
               {
                  // The editor is removed and re-added, and its listener is removed before being
                  // added again, so repeated edits never register this list twice.
                  remove((Component)mCellEditor);
                  mCellEditor.removeEditListener(this);
                  mCellEditor.addEditListener(this);
                  add((Component)mCellEditor);
                  mCellEditor.startEdit(this, dsItem.getText(), index, rect);  
                  result =  true;                
               }
            }
         }
      }
      return result;
   }

   /**
    * Finds search in the model from startPos, then scrolls to the match and selects it. A null
    * search becomes the empty string, surrounding blanks are trimmed, and a negative start is
    * treated as 0. Returns -1 when there is no match or no model.
    */
   public int doFind(String search, int flags, int startPos, boolean showModalDialog)
   {
      int result = -1;
      DimListDataModel dm = (DimListDataModel) getModel();
      if(dm != null)
      {
         String str = "";
         if(search != null) 
            str = search.trim();
         if(startPos < 0) 
            startPos = 0;
         result = dm.find(str, flags, startPos);
         if(result > -1)
         {
            ensureIndexIsVisible(result);
            setSelectedIndex(result);
         }
      }
      return result;
   }

   public void doGoBottom()
   {
      // Indices of first and last visible items
      int f_index = getFirstVisibleIndex();
      int l_index = getLastVisibleIndex();

      int s_index = getSelectedIndex();   // selected index in list
      int pg_size = l_index - f_index + 1; // page size of visible list items
      int count   = getCount();  // one based size of list

      // goto last item in list
      if (count > 0) 
         count--;  //make it zero based

      // count has been made zero-based here. On an empty list it stays 0, and row 0 is still
      // requested.
      if (l_index < count-pg_size)
      {  
         // if last in visible list is not last in list, ensure last in list is visible
         ensureIndexIsVisible(count);
      }

      if (s_index != count)
         setSelectedIndex(count);

      // ensure last list item is at bottom of visible area
      ensureIndexIsVisible(count);
   }

   public void doGoTop()
   {
      int f_index = getFirstVisibleIndex();
      int l_index = getLastVisibleIndex();
      int s_index = getSelectedIndex();
      
      int pg_size = l_index - f_index + 1;
   
      if (f_index != 0 && pg_size < getCount())
      {
         // ensure that the list starts at the top, if there are enough entries to
         // actually scroll
         ensureIndexIsVisible(pg_size);
      }
   
      if (s_index != 0)
         setSelectedIndex(0);
      ensureIndexIsVisible(0);
   }

   /**
    * Searches from the selected row for the typed character, and only when auto-key action is not
    * AUTOKEY_NONE. Returns the found index, or -1.
    */
   public int doKeySearch(int key)
   {
      int result = -1;
      if(m_autoKeyAction > 0)
      { 
         byte [] b = new byte[1];
         int flags = 0;
         // With flags starting at 0, this leaves flags 0 when m_matchCase is true and sets 0x80
         // otherwise.
         flags |= m_matchCase ? flags & ~0x80 : 0x80;
         // The key is narrowed to a single byte, and the search string is built from it with the
         // platform default charset.
         b[0] = (byte)key;
         result = doFind(new String(b), flags, getSelectedIndex(), false);
      }
      return result;
   }

   public void doLineDown()
   {
      int s_index = getSelectedIndex();
      int count   = getCount();  // one based size of list

      // goto last item in list
      if (count > 0) 
         count--;  //make it zero based

      if(s_index < count)
      {
         s_index++;
         setSelectedIndex(s_index);     // forces revalidateSB 
         ensureIndexIsVisible(s_index);
      }            
   }

   public void doLineUp()
   {
      int s_index = getSelectedIndex();
      if(s_index > 0)
      {
         s_index--;
         setSelectedIndex(s_index);// forces revalidateSB
         ensureIndexIsVisible(s_index);
      }     
   }

   public void doPageDown()
   {
      // Indices of first and last visible items

      int f_index = getFirstVisibleIndex();
      int l_index = getLastVisibleIndex();

      int s_index = getSelectedIndex();   // selected index in list
      int pg_size = l_index - f_index + 1; // page size of visible list items
      int count   = getCount();  // one based size of list
 
      // goto last item in list
      if (count > 0) 
         count--;  //make it zero based

      // On an empty or unlaid-out list, getLastVisibleIndex() gives -1 and is clamped to the last
      // index.
      if (l_index > count || l_index == -1)
         l_index = count;

      // The first press moves the selection to the bottom visible row. Only when the selection is
      // already there does the view page down.
      if(s_index != l_index)
      {
         setSelectedIndex(l_index);
      }
      else if (l_index < count)
      {  // s_index == l_index

         // Example: rows 10..19 visible (page size 10), row 19 selected, 100 rows. The new
         // selection is 19 + 9 = 28, and the new first row is 28 - 9 = 19, so the old bottom row
         // becomes the new top.
         l_index += pg_size - 1;
         if (l_index >  count)
            l_index = count;
         setSelectedIndex(l_index);

         // compute a first index that results in the last index being at the bottom of the display area

         f_index = l_index - (pg_size - 1);
         if (f_index < 0)        
            f_index = 0;

         // ensure that the first visible index is at the top of the display area 
         ensureIndexIsVisible(f_index);  
      }
      ensureIndexIsVisible(l_index);
   }

   public void doPageUp()
   {
      // Indices of first and last visible items
      int f_index = getFirstVisibleIndex();
      int l_index = getLastVisibleIndex();
   
      /* Selected index in list */
      int s_index = getSelectedIndex();
   
      /* Page size of visible list items */
      int pg_size = l_index - f_index + 1;  
      // The first press moves the selection to the top visible row. A second press pages up.
      if (s_index!= f_index)
      {  // index is not at top of display, so scroll selected index to top of display area
         setSelectedIndex(f_index);  
      }
      else
      {  // f_index == s_index  
         if (f_index > 0)
         {  // s_index > 0
      
            // Compute f_index so the top selected index [s_index - pg_size] is at the bottom of the display area
            //                                           [f_index + pg_size] 

            if (f_index > pg_size)   // check not to go below zero
            {
               // Example: rows 30..39 visible and row 30 selected. f_index becomes 30 - 9 = 21, so
               // the old top row ends up at the bottom of the new page. When f_index is at or
               // below the page size, the page starts at 0.
               f_index -= pg_size - 1;
            }                          
            else
               f_index = 0;

          setSelectedIndex(f_index);

            // ensure that the last visible index  is at the bottom of the display area 
            ensureIndexIsVisible(f_index + pg_size + 1);
         }
               
      }

      ensureIndexIsVisible(f_index);
   }

	public int getAutoKeyAction()
	{
		return m_autoKeyAction;
	}

	public DimListCellEditor getCellEditor()
	{
		return mCellEditor;
	}

	public int getTabPosition()
	{
		return m_tabPosition;
	}

	public void setTabPosition(int position)
	{
		m_tabPosition = position;
	}

	public int getCellHeightPadValue()
	{
		return m_cellHeightPadValue;
	}

	public void setCellHeightPadValue(int value)
	{
		m_cellHeightPadValue = value;
	}

   /** 
   * Returns the collapsed dimension value icon. The collapsed dimension value 
   * icon is used to indicate that a dimension value's children are hidden. 
   */
	public Icon getClosedIcon()
	{
		return m_closedIcon;
	}

   /** 
   * Returns the collapsed dimension value icon. The collapsed dimension value 
   * icon is used to indicate that a dimension value's children are hidden. 
   */
	public Icon getCollapsedIcon()
	{
		return m_collapsedIcon;
	}

   /**
   * Returns whether the context icon for the dimension value is to be displayed. 
   * The context icon is stored within the dimension value. 
   * <p/><code>True</code> indicates that the context icon is to be displayed; 
   * <code>false</code> indicates that the context icon is not to be displayed.
   */
	public boolean getContextIconVisible()
	{
		return m_contextIconVisible;
	}

	public int getCount()
	{
		DimListDataModel dm = (DimListDataModel)getModel();
		if(dm != null)
			return dm.size();
		return 0;
	}

   /** 
   * Returns whether the dimension value list is editable. You perform edits by 
   * entering editing and then exiting editing. Almost any key starts editing. 
   * For example, to change the text for a dimension value whose label is "one," 
   * type "two" and press Enter. The new text replaces "one." 
   * <p/><code>True</code> indicates that the text may be edited; 
   * <code>false</code> indicates that the text may not be edited.
   */
	public boolean getEditable()
	{
		return m_editable;
	}

	public int getEditIndex()
	{
		return m_editIndex;
	}

	public long getEndIndex()
	{
		return m_dragEndIndex;
	}

   /** 
   * Returns the expanded dimension value icon. The expanded dimension value icon 
   * is used when a dimension value's children have been displayed in a list. 
   */
	public Icon getExpandedIcon()
	{
		return m_expandedIcon;
	}

   /**
   * Returns the index of the first visible cell. The first visible index is used 
   * during a scroll operation. 
   */
	public int getFirstVisibleIndex()
	{
		return super.getFirstVisibleIndex();
	}

   /** 
   * Returns the wide point dimension value icon. The wide point dimension value 
   * icon is used when the dimension value has no new children to display in a list. 
   */
	public Icon getNodeIcon()
	{
		return m_nodeIcon;
	}

   /** 
   * Returns the expanded dimension value icon. The expanded dimension value icon 
   * is used to indicate that the dimension value's children are being displayed. 
   */
	public Icon getOpenedIcon()
	{
		return m_openedIcon;
	}

	public long getStartIndex()
	{
		return m_dragStartIndex;
	}

   /** 
   * Returns whether tool tips are enabled. 
   * <p/><code>True</code> indicates that tool tips are enabled; 
   * <code>false</code> indicates that tool tips are disabled.
   */
	public boolean getToolTipsEnabled()
	{
		return m_tooltipsEnabled;
	}

	public int getWidthHeuristic()
	{
		return getFixedCellWidth();
	}

	public void intervalAdded(ListDataEvent e)
	{
	}

	public void intervalRemoved(ListDataEvent e)
	{
	}

   public boolean isContextIconVisible()
   {
      return getContextIconVisible();
   }

	/** 
   * Returns whether the icon should be visible.
   * <p/><code>True</code> indicates that an icon is visible; 
   * <code>false</code> indicates that an icon is not visible.
   */
   public boolean isIconVisible()
   {
      return m_iconShow;
   }

   public boolean isToolTipsEnabled()
   {
      return getToolTipsEnabled();
   }

	public synchronized void removeDimensionListListener(DimensionListListener l)
	{
		if((m_listeners == null) || !m_listeners.contains(l))
			return;
		m_listeners.removeElement(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		super.removePropertyChangeListener(l);
	}

	/**
	 * Only 0..2 (AUTOKEY_NONE, AUTOKEY_FIRSTCHAR, AUTOKEY_ANYCHAR) are accepted; other values are
	 * reported and ignored.
	 */
	public synchronized void setAutoKeyAction(int action)
	{
		if(action < 0 || action > 2) 
		{
			System.out.println("setAutoKeyAction(): parameter out-of-range");
			return;
		}

		if(action != m_autoKeyAction)
		{
			int oldValue = m_autoKeyAction;
			m_autoKeyAction = action;
			firePropertyChange("AutoKeyAction", oldValue, m_autoKeyAction);       
		}
	}

	public synchronized void setCellEditor(DimListCellEditor anEditor)
	{
		if (anEditor != null)
		{
			DimListCellEditor oldValue = mCellEditor;
			mCellEditor = anEditor;
			firePropertyChange("CellEditor", oldValue, mCellEditor);       
		}
	}
  
   /** 
   * Sets the collapsed dimension value icon.
   * @param icon is the new closed icon. The collapsed dimension value icon is used 
   * to indicate that a dimension value's children are hidden.
   */
	public synchronized void setClosedIcon(Icon icon)
	{
	  Icon oldIcon = m_closedIcon;
	  if(icon == null)
	  {
		 try
		 {
			m_closedIcon = new ImageIcon(
			   m_du.getImageResource("images/folder-c.gif",true));
		 }
		 catch(Exception e)
		 {
			System.out.println("DimensionList.setClosedIcon() - exception obtaining closed icon");
			e.printStackTrace();
		 }
	   }
	   else
		  m_closedIcon = icon;
	   if(oldIcon != m_closedIcon)
		  firePropertyChange("ClosedIcon", oldIcon, m_closedIcon);
	}
  
   /** 
   * Sets the collapsed dimension value icon.
   * @param icon is the new collapsed icon. The collapsed dimension value icon is 
   * used to indicate that a dimension value's children are hidden. 
   */
	public synchronized void setCollapsedIcon(Icon icon)
	{
	  Icon oldIcon = m_collapsedIcon;
	  if(icon == null)
	  {
		 try
		 {
			// for tree-list, use the icon specified by the l&f.
			 Icon tIcon = (Icon)UIManager.get("Tree.collapsedIcon");
			m_collapsedIcon = tIcon != null ? tIcon :
			   new ImageIcon(m_du.getImageResource("images/collapse.gif",true));
		 }
		 catch(Exception e)
		 {
			System.out.println("DimensionList.setCollapsedIcon() - exception obtaining collapsed icon");
			e.printStackTrace();
		 }
	   }
	   else
		  m_collapsedIcon = icon;
	   if(oldIcon != m_collapsedIcon)
		  firePropertyChange("CollapsedIcon", oldIcon, m_collapsedIcon);
	}

   /**
   * Sets whether the context icon for the dimension is to be displayed.
   * <p/><code>True</code> indicates that the context icon is to be displayed; 
   * <code>false</code> indicates that the context icon is not to be displayed.
   */
	public synchronized void setContextIconVisible(boolean visible)
	{
		if(visible != m_contextIconVisible)
		{
			boolean oldValue = m_contextIconVisible;
			m_contextIconVisible = visible;
			repaint();                            // force recalc
			firePropertyChange("ContextIconVisible", oldValue, m_contextIconVisible);       
		}
	}

   /**
   * Sets whether the dimension objects in the list should be editable. You 
   * perform edits by entering editing and then exiting editing. Almost any key 
   * starts editing. For example, to change the text for a dimension value whose 
   * label is "one:" type "two" and press Enter. The new text replaces "one." 
   */
	public synchronized void setEditable(boolean flag)
	{
		if(flag != m_editable)
		{
			boolean oldValue = m_editable;
			m_editable = flag;
			firePropertyChange("Editable", oldValue, m_editable);       
		}
	}

	public synchronized void setEditIndex(int index)
	{  
		if(index != m_editIndex)
		{
			int oldValue = m_editIndex;
			m_editIndex = index;
			firePropertyChange("EditIndex", oldValue, m_editIndex);       
		}
	}

   /**
   * Sets the expanded dimension value icon.
   * @param icon - is the new expanded icon. The expanded dimension value icon 
   * is used to indicate that the dimension value's children are being displayed.
   */
	public synchronized void setExpandedIcon(Icon icon)
	{
	  Icon oldIcon = m_expandedIcon;
	  if(icon == null)
	  {
		 try
		 {
			// for tree-list, use the icon specified by the l&f.
			 Icon tIcon = (Icon)UIManager.get("Tree.expandedIcon");
			m_expandedIcon = tIcon != null ? tIcon :
			   new ImageIcon(m_du.getImageResource("images/expand.gif",true));
		 }
		 catch(Exception e)
		 {
			System.out.println("DimensionList.setExpandedIcon() - exception obtaining expanded icon");
			e.printStackTrace();
		 }
	   }
	   else
		  m_expandedIcon = icon;
	   if(oldIcon != m_expandedIcon)
		  firePropertyChange("ExpandedIcon", oldIcon, m_expandedIcon);
	}

   /**
   * Sets the index of the first visible cell. The first visible index is used 
   * during a scroll operation. 
   */
   public void setFirstVisibleIndex(int index)
   {
      final int maxloop = 200;  // guard against endless scrolling
      int count = getCount();
      if(count > 0)
      {
         if(index < count) 
         {
            int nLoops = 0;   // debug
            // count becomes the last valid index from here on, so the l_index >= count test means
            // the end of the list is already on screen.
            count--;
            ensureIndexIsVisible(index);
            int firstVisibleIndex;
            while((firstVisibleIndex = getFirstVisibleIndex()) != index)
            {
               int l_index = getLastVisibleIndex();
               if(l_index == -1 || l_index >= count)
                  break;
               if(++nLoops > maxloop)
               {
                  System.out.println("warning: looping in setFirstVisibleIndex() index="+
                     index+", first="+firstVisibleIndex+", last="+l_index+
                     ", count="+(count+1));
                  break;
               }
               ensureIndexIsVisible(l_index + 1);
            }
            ensureIndexIsVisible(index);
         }
      }
   }

  /**
   * Sets whether an icon should be displayed for the dimension list.
   * @param visible indicates whether an icon is to be dislayed.
   * <p/><code>True</code> indicates that the icon is to be displayed; 
   * <code>false</code> indicates that it is not to be displayed. 
   */
   public synchronized void setIconVisible(boolean visible)
   {
      if(visible != m_iconShow)
      {
         boolean oldValue = m_iconShow;
         m_iconShow = visible;
         repaint();
         firePropertyChange("IconVisible", oldValue, m_iconShow);       
      }
   }

   /**
    * The old model's listener is detached before init so that init reads the new model's
    * hierarchical flag. A changed event (0) is sent once the new model is listened to.
    */
   public synchronized void setModel(DimListDataModel model)
   {
      super.setModel(model);
      if(m_dataModel != null)
         m_dataModel.removeListDataListener(this);
      init();
      if(model != null)
         model.addListDataListener(this);
      notifyDimensionListListener(new DimensionListEvent(this, 0, 0));
   }

   /**
   * Sets the wide point dimension value icon. 
   * @param icon is the new wide point icon. The wide point dimension value icon is 
   * used when the dimension value has no new children to display in a list. 
   */
   public synchronized void setNodeIcon(Icon icon)
   {
      Icon oldIcon = m_nodeIcon;
      if(icon == null)
      {
         try
         {
            m_nodeIcon =  new ImageIcon(m_du.getImageResource("images/point.gif",true));
         }
         catch(Exception e)
         {
            System.out.println("DimensionList.setNodeIcon() - exception obtaining node icon");
            e.printStackTrace();
         }
       }
       else
          m_nodeIcon = icon;
       if(oldIcon != m_nodeIcon)
          firePropertyChange("NodeIcon", oldIcon, m_nodeIcon);
   }

   /**
    * Sets the expanded dimension value icon to the input parameter. 
    * The expanded dimension value icon is used to
    *  indicate that the dimension value's children are being displayed. 
    */
  public synchronized void setOpenedIcon(Icon icon)
  {
     Icon oldIcon = m_openedIcon;
     if(icon == null)
     {
        try
        {
           m_openedIcon = new ImageIcon(m_du.getImageResource("images/folder-o.gif",true));
        }
        catch(Exception e)
        {
           System.out.println("DimensionList.setOpenedIcon() - exception obtaining opened icon");
           e.printStackTrace();
        }
      }
      else
         m_openedIcon = icon;
      if(oldIcon != m_openedIcon)
         firePropertyChange("OpenedIcon", oldIcon, m_openedIcon);
   }

   /** 
   * Enables or disables tool tips.
   * @param flag indicates whether tool tips should be enabled. 
   * <p/><code>True</code> enables tool tips;
   * <code>false</code> disables tool tips.
   */
   public synchronized void setToolTipsEnabled(boolean flag)
   {
      if(flag != m_tooltipsEnabled)
      {
         boolean oldValue = m_tooltipsEnabled;
         m_tooltipsEnabled = flag;
         firePropertyChange("ToolTipsEnabled", oldValue, m_tooltipsEnabled);       
      }
   }

   /**
    * The fixed cell width only ever grows, so the list ends up as wide as the widest cell rendered
    * so far. The renderer calls this for every cell it draws.
    */
   public synchronized void setWidthHeuristic(int width)
   {
      int oldValue = getFixedCellWidth();
      if(oldValue < width)
      {
         setFixedCellWidth(width);
         firePropertyChange("WidthHeuristic", oldValue, width);
      }
   }

   /** Resets the UI and the cell renderer's UI.
      @see javax.swing.JList#updateUI
    */
   public void updateUI()
   {
      super.updateUI();
      init();
      if (m_cellRenderer != null)
      {
         m_cellRenderer.updateUI();    // process new UI
      }
   }

	/** 
   * Called whenever the value of the selection changes.
	* @param e the event that characterizes the change.
   */
   public void valueChanged(ListSelectionEvent e)
   {
      if(!e.getValueIsAdjusting())
      {
         notifyDimensionListListener(new DimensionListEvent(this, 10, e.getLastIndex()));
      }
      else
      {
         notifyDimensionListListener(new DimensionListEvent(this, 9, e.getFirstIndex()));
      }        
   }

   // CONSTANTS
   public static final int BELOW_PARENT      = 0;
   public static final int ABOVE_PARENT      = 1;
   public static final int AUTOKEY_NONE      = 0;
   public static final int AUTOKEY_FIRSTCHAR = 1;
   public static final int AUTOKEY_ANYCHAR   = 2;
   public static final int DRILLSTATE_NOT_DRILLABLE = 0;
   public static final int DRILLSTATE_DRILLABLE     = 1;
   public static final int DRILLSTATE_IS_DRILLED    = 2;
   private static final int DRILL_GAP = 5;   // extra pixels around the drill icon hit area

   // PRIVATE SHARED VARIABLES
      boolean  m_matchCase = false;  // package level variable
   private int m_autoKeyAction = AUTOKEY_NONE;

   private DimListCellEditor   mCellEditor = null;
   private String              m_cellPrototype = new String("RSTLNEy");
   private DefDimListCellRenderer   m_cellRenderer = null;
   private boolean             m_contextIconVisible = true;
   private DefaultListDataModel m_dataModel = null;
   private boolean             m_editable = false;
   private boolean             m_iconShow = true;
   private DefaultListSelection m_selectionModel = null;
   private boolean             m_tooltipsEnabled = true;

   // TRANSIENT VARIABLES
   private transient boolean   m_added = false;       // true when added to JVM (has parent frame obj)
   private transient Icon      m_blankIcon = null;
   private transient Icon      m_closedIcon = null;
   private transient Icon      m_collapsedIcon = null;
   private transient long      m_dragEndIndex = -1;
   private transient long      m_dragStartIndex = -1;
   private transient DimensionUtil m_du     = null;
   private transient int       m_editIndex = -1; // item in list to edit
   private transient DefaultListCellEditor m_editor = null;
   private transient Icon      m_expandedIcon = null;
   private transient Vector    m_listeners = null;
   private transient Vector    m_listlisteners = null;  
   private transient Icon m_nodeIcon   = null;
   private transient Icon   m_openedIcon   = null;

   // TRANSIENT VARIABLES (USED AS TEMPS)
   private int   m_iconWidth                  =  0;
   private transient int   m_tabPosition = BELOW_PARENT;
   private transient int	m_cellHeightPadValue = 0;

   protected int m_debugLevel = 0; // > 0 prints drag tracing

  /** 
    * Constructs a new dimension list and correctly initializes the user interface. 
    */
	public DimensionList()
	{
	   // init() returns early here because m_added is still false; the real setup runs in
	   // addNotify.
	   super();
      m_du = new DimensionUtil();
	   init();
      addListSelectionListener(this);
	}

   /**
    * Loads default icons that are still null, installs the renderer and selection model, and
    * records in m_iconWidth the widest icon that can appear before the text. The context icons
    * count only while they are visible. Returns at once before addNotify, so construction alone
    * does no UI setup.
    */
   protected void init()
   {  
      if (!m_added)
      {  // NOT added to VM yet
         return;
      }

      if (getExpandedIcon() == null)
         setExpandedIcon(null);
      if (getCollapsedIcon() == null)
         setCollapsedIcon(null);
      if (getOpenedIcon() == null)
         setOpenedIcon(null);
      if (getClosedIcon() == null)
         setClosedIcon(null);
      if (getNodeIcon() == null)
         setNodeIcon(null);

      try
      {
         m_blankIcon=new ImageIcon(m_du.getImageResource("images/blank.gif",true));
      }
      catch(Exception e)
      {
         System.out.println("DimensionList.init() warning: blank.gif icon not loaded");
      }

      if(m_cellRenderer==null)
         m_cellRenderer   = new DefDimListCellRenderer(this);
      if(m_selectionModel == null)
         m_selectionModel = new DefaultListSelection();
      // The shared selection model takes the list's current selection mode before it replaces the
      // list's model.
      m_selectionModel.setSelectionMode(getSelectionMode());
      setSelectionModel(m_selectionModel);
      setCellRenderer(m_cellRenderer);
      ListModel dmodel = getModel();
      if(dmodel != null && dmodel instanceof DimListDataModel)
      {
         DimListDataModel dm = (DimListDataModel)dmodel;
         m_cellRenderer.setShowHierarchical(dm.isHierarchical());
      }
      
      Icon ic = null;
      m_iconWidth = 0;
      ic = m_expandedIcon;
      if (ic != null && ic.getIconWidth() > m_iconWidth)
         m_iconWidth = ic.getIconWidth();

      ic = m_collapsedIcon;
      if (ic != null && ic.getIconWidth() > m_iconWidth)
         m_iconWidth = ic.getIconWidth();
      // if enabled, allow for other icons
      if(getContextIconVisible())
      {
         ic = m_openedIcon;
         if (ic != null && ic.getIconWidth() > m_iconWidth)
            m_iconWidth = ic.getIconWidth();
   
         ic = m_closedIcon;
         if (ic != null && ic.getIconWidth() > m_iconWidth)
            m_iconWidth = ic.getIconWidth();

         ic = m_nodeIcon;   
         if (ic != null && ic.getIconWidth() > m_iconWidth)
            m_iconWidth = ic.getIconWidth();
      }
      // setCellEditor ignores null, so this call leaves the current editor as it is.
      setCellEditor(null);
   }

  /**
   * Processes focus events; selects the first item when the list gains
   * focus and nothing is selected.
   */
   protected void processFocusEvent(FocusEvent e)
   {
      // Gaining focus with nothing selected selects row 0. The superclass setter is used directly.
      super.processFocusEvent(e);
      if (e.getID() == FocusEvent.FOCUS_GAINED && getSelectedIndex() == -1)
      {
         super.setSelectedIndex(0);
      }
   }
   /**
    * Reports a cancel (13) for start and restores the default cursor. It always returns true, and
    * Escape calls it even when no drag is under way.
    */
   protected boolean dragCancel(long start)
   {
      if(m_debugLevel > 0)
         System.out.println("DimensionList.dragCancel");

      DimensionListEvent de =  new DimensionListEvent(this, 13, start, null);
      notifyDimensionListListener(de);
      setCursor(Cursor.getDefaultCursor());
      repaint();                // removes squiggly line
      return true;
   }

   /**
    * Moves the element at start to end only when the model accepts end as a drop target and the
    * two differ. Listeners can veto with event 12, and a vetoed drop is reported as event 13
    * (cancel). Returns true only when the move ran.
    */
   protected boolean dragEnd(long start, long end)
   {
      boolean bOK = false;
      if(m_debugLevel > 0)
         System.out.println("DimensionList.dragEnd");

      DimListDataModel dm = (DimListDataModel)getModel();
      if(dm != null)
      {
         if(dm.isDropTarget(end, null))
         {
            if (start != end) 
            {   // don't allow drop on itself
               DimensionListEvent de =  new DimensionListEvent(this, 12, start, end, null);
               notifyDimensionListListener(de);
               if(de.isConsumed())
                  notifyDimensionListListener(new DimensionListEvent(this, 13, 0));
               else
               {
                  // The model takes int indices, so the long drag indices are narrowed here.
                  dm.moveElement((int)start, (int)end);
   		      setCursor(Cursor.getDefaultCursor());
                  repaint();            //removes squiggly line
                  bOK = true;
               }
            }
         }
      }
      return bOK;
   }

   /**
    * Starts a drag only when dragging is enabled and the model reports the start element as
    * draggable. A consumed event 11 turns into a drag cancel (13). Otherwise the hand cursor marks
    * the drag in progress.
    */
   protected boolean dragStart(long start)
   {
      boolean bOK = false;
      if(m_debugLevel > 0)
         System.out.println("DimensionList.dragStart");

      if(isDragEnabled())
      {  
         DimListDataModel dm = (DimListDataModel)getModel();
         if(dm != null && dm.isDragable(start))
         {
            DimensionListEvent de =  new DimensionListEvent(this, 11, start, null);
            notifyDimensionListListener(de);
            if(de.isConsumed())
               notifyDimensionListListener(new DimensionListEvent(this, 13, 0));
            else
			   {	
			   	setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
               repaint();
				   bOK = true;
   			}
         }
      }
      return bOK;
   }

   /**
    * Dispatches e to every registered DimensionListListener through the callback that matches its
    * id. The ids are 0 changed, 1 collapsing, 2 collapsed, 3 expanding, 4 expanded, 5 drilling, 6
    * drilled, 7 clearing, 8 cleared, 9 selecting, 10 selected, 11 drag start, 12 drag end, 13 drag
    * cancel, 14 prefix icon selecting and 15 prefix icon selected. Delivery stops at the first
    * listener that consumes the event, which is how the "-ing" events veto an action.
    */
   protected void notifyDimensionListListener(DimensionListEvent e)
   {
      Vector v;
      int i, count;

      if(m_listeners == null || m_listeners.size() <= 0)
         return;

      // The listener list is copied under the lock, so a listener may add or remove listeners
      // during dispatch without disturbing this loop.
      synchronized (this)
      {
	      v = (Vector) m_listeners.clone();
      }

      count = v.size();

      DimListDataModel dm = (DimListDataModel)getModel();
      // Events built without a model are stamped with the current model so listeners can always
      // read it.
      if(e.getDataModel() == null)  
         e.setDataModel(dm);
      
      // An id outside 0..15 matches no case and reaches no listener.
      switch(e.getId())
      {
         case 0:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionChanged(e);
            }
         break;
   
         case 1:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionCollapsing(e);
            }
         break;
   
         case 2:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionCollapsed(e);
            }
         break;
        
         case 3:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionExpanding(e);
            }
         break;
  
         case 4:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionExpanded(e);
            }
         break;
        
         case 5:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionDrilling(e);
            }
         break;
   
         case 6:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionDrilled(e);
            }
         break;

         case 7:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionClearing(e);
            }
         break;
   
         case 8:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionCleared(e);
            }
         break;
        
         case 9:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionSelecting(e);
            }
         break;
   
         case 10:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionSelected(e);
            }
         break;
         case 11:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionDragStart(e);
            }
         break;
         case 12:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionDragEnd(e);
            }
         break;
         case 13:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionDragCancel(e);
            }
         break;
   
         case 14:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionPrefixIconSelecting(e);
            }
         break;
   
         case 15:
            for (i = 0; i < count && !e.isConsumed(); i++)
            {   
               DimensionListListener client = (DimensionListListener)v.elementAt(i);
               client.dimensionPrefixIconSelected(e);
            }
         break;
      }
      return;       
   }

   protected void processMouseMotionEvent(MouseEvent e)
   {
      int id = e.getID();

      if (id == MouseEvent.MOUSE_MOVED)
      {
         handleMouseMoved(e);
      }

      super.processMouseMotionEvent(e);
   }

   /**
    * When tool tips are enabled, the tool tip becomes the text of the row under the pointer. Rows
    * outside 0..size-1 leave the previous tip in place.
    */
   protected void handleMouseMoved(MouseEvent e)
   {
      if(this.m_tooltipsEnabled)
      {
         Point pt = e.getPoint();
         int index= locationToIndex(pt);
         DimListDataModel dataModel = (DimListDataModel)getModel();
         if(dataModel != null && index < dataModel.size() && index > -1)
         {
            DimListDataItem dsItem = (DimListDataItem)dataModel.
                  elementAt(index);
            if(dsItem != null)
               this.setToolTipText(dsItem.getText());
         }
      }
   }

   protected void processMouseEvent(MouseEvent e)
   {
      int id = e.getID();
      if (id == MouseEvent.MOUSE_PRESSED)
         handleMousePressed(e);
      else if (id == MouseEvent.MOUSE_RELEASED)
      {
         handleMouseReleased(e);
      }
      else if(id == MouseEvent.MOUSE_CLICKED)
         handleMouseClicked(e);
      super.processMouseEvent(e);
   }
  
   protected void handleMousePressed(MouseEvent me)
   {
      m_dragStartIndex = locationToIndex(me.getPoint());
   }

   /**
    * Finishes a drag-and-drop move on release. The drop index comes from the release point and is
    * nudged to the slot after the cell when the pointer is in the cell's lower half.
    */
   protected void handleMouseReleased(MouseEvent me)
   {
      synchronized(this)
   	{
      	Point point = me.getPoint();
	      m_dragEndIndex = locationToIndex(point);
      	if(isDraggingEnabled())
   	   {       	
            if(!inSelection(me) && m_dragEndIndex != m_dragStartIndex)
            {
               Rectangle rectangle = getCellBounds((int)m_dragEndIndex,(int)m_dragEndIndex);
               if(rectangle != null)
               {
                  // The offset inside the cell is y modulo the cell height, so every cell is taken
                  // to be the same height. With cells 20 pixels high and y = 53, 53 % 20 = 13,
                  // which is more than 10, so the drop goes after the cell.
                  boolean blnLowerHalf = me.getY() % rectangle.height > rectangle.height/2;
                  if(blnLowerHalf)
                  {
                        m_dragEndIndex++;
                  }       
               }
               // A release inside the list's height that maps to no cell drops at getSize(), after
               // the last element.
               if (m_dragEndIndex == -1 && me.getY() > 0 && me.getY() < getSize().getHeight())
               {
                  m_dragEndIndex = getModel().getSize();
            	}
            	// An index of -1 after these adjustments means no drop, and dragEnd is not called.
            	if(m_dragEndIndex != -1)
                  dragEnd(m_dragStartIndex, m_dragEndIndex);
		      }
         }
	}
  }

/** 
  * Handle clicks on the icons to drill into that level's children
  * @param e the mouse event.
  */
   protected void handleMouseClicked(MouseEvent e)
   {
      int nCount = e.getClickCount();
      Point point = e.getPoint();
      int nIndex= locationToIndex(point);
      DimListDataModel dataModel = (DimListDataModel) getModel();
      DimListCellRenderer cellRenderer = (DimListCellRenderer)this.getCellRenderer();
      // detect left button
      boolean bLeftButton = (e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK;

      if(dataModel != null && cellRenderer != null)
      { 
         DimListDataItem dsItem = (DimListDataItem) dataModel.elementAt(nIndex);
         if(dsItem != null)
         {   
            if(bLeftButton)  // left button
            {
               if(dsItem.getDrillState() != DRILLSTATE_NOT_DRILLABLE)
               {
                  boolean bDrillIcon = cellRenderer.isDrillIconHit(dsItem,point);
                  if(bDrillIcon || nCount == 2 && !bDrillIcon)
                     doDrill(nIndex);
               }
               boolean bPrefixIconSelected = cellRenderer.isPrefixIconHit(dsItem, point);
               if(bPrefixIconSelected)
               {
                  DimensionListEvent dimensionListEvent = new DimensionListEvent(this, 15, nIndex);
                  notifyDimensionListListener(dimensionListEvent);
               }
            }
            if(nCount == 2)
            {
               setSelectedIndex(nIndex);
               return;
            }
         }
      }
   }

  /** Process key events.
    @see java.awt.Component#processKeyEvent
    */
   protected void processKeyEvent(KeyEvent e)
   {
      // The standard JList key handling runs first; key search and drilling then act on the
      // updated selection.
      super.processKeyEvent(e);
   
      int id = e.getID();
   
      if (id == KeyEvent.KEY_PRESSED)
         handleKeyPressed(e);
      else if (id == KeyEvent.KEY_TYPED)
         handleKeyTyped(e);
   }

   /**
    * Only digits, letters and space start a key search, and not while Control or Meta is held. The
    * VK_0..VK_9 and VK_A..VK_Z codes equal the characters '0'..'9' and 'A'..'Z'.
    */
   protected void handleKeyTyped(KeyEvent e)
   {
      int key = e.getKeyChar();
   
      if(!e.isControlDown() && !e.isMetaDown())
      {
         if( (key >= KeyEvent.VK_0 && key <= KeyEvent.VK_9)     ||
              (key >= 'a' && key <= 'z')     ||
              key == KeyEvent.VK_SPACE || 
              (key >= KeyEvent.VK_A && key <= KeyEvent.VK_Z))
         {
            doKeySearch(key);
         }
      }
   }  

  /** Handles key presses: escape cancels a drag, control-space adds the
    * selection, right/left arrows drill or expand/collapse.
    @param e the key event.
    */
   protected void handleKeyPressed(KeyEvent e)
   {
      int key = e.getKeyCode();
   
      if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
         dragCancel(m_dragStartIndex);
      }
      else if(key == KeyEvent.VK_SPACE)
      {
         if(e.isControlDown())
            addSelectionInterval(getSelectedIndex(),getSelectedIndex());
      }
      else if(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT)
      {
         if(e.isControlDown())
         {
            if(key == KeyEvent.VK_RIGHT)
            {
               int index   = getSelectedIndex();
               doExpandAll();
               setSelectedIndex(index);
            }
            else if(key == KeyEvent.VK_LEFT)
               doCollapseAll();
         }
         else
         {
            DimListDataModel dataModel = (DimListDataModel) getModel();
            if(dataModel != null)
            {   
               int index = getSelectedIndex();
               DimListDataItem dsItem = (DimListDataItem) dataModel.elementAt(index);
               int nDrillState = dsItem != null ? dsItem.getDrillState() : DRILLSTATE_NOT_DRILLABLE;
               if(dsItem != null && nDrillState != DRILLSTATE_NOT_DRILLABLE)
               {
                  boolean isDrilled = 
                     (nDrillState & DRILLSTATE_IS_DRILLED) > 0;
                  if(isDrilled && key == KeyEvent.VK_LEFT)
                     doDrill(index);
                  else if (!isDrilled && key == KeyEvent.VK_RIGHT)
                     doDrill(index);
               }  
            }
         }
      }
   }

	/**
	 * A single label shared by every cell. Each getListCellRendererComponent call overwrites the
	 * per-cell fields, and paint reads them straight afterwards, so they describe only the cell
	 * most recently prepared.
	 */
	static class DefDimListCellRenderer extends JLabel
			implements DimListCellRenderer, Serializable
	{
		/** Indicates component has been added to the list.
			* When a component is added to a JVM, it calls addNotify() at which
			* time this flag is set to true.
			*/
		private transient boolean m_added;
		/**
			* Indicates which level in the tree this component represents.
			* Interrelationships between cell entries are conveyed visually,
			* using this value.
			*/
		private transient int m_level;
		/**
			* indicates what drill state this cell is in
			*/
		private transient int m_state;
		/**
			* Contains positional information that allows the renderer to know
			* the coordinates of the cell that it is rendering. This information
			* is used to communicate organizational (hierarchy) relationships
			* within the tree.
			*/
		private transient String m_meta;
		private transient boolean m_selected;
		/** Foreground of any cell when not selected */
		private transient Color m_forenorm;
		/** Background of any cell when not selected */
		private transient Color m_backnorm;
		/** Cell background color. */
		private transient Color m_background;
		/** Foreground of any cell when selected */
		private transient Color m_foresel;
		/** Background of any cell when selected */
		private transient Color m_backsel;
		/** Color to use when drawing tree lines between tree nodes */
		private transient Color m_lineColor;
		/** The FontMetrics ascent of the default font */
		private int m_ascent;
		/**
			* Configuration setting governing how far apart tree levels are from one
			* another. Measured in pixels.
			*/
		private int m_indentUnit;
		private boolean m_showHierarchical;
		private boolean m_blnContextIconVisible;
		private Border m_noFocusBorder = null;

		private transient String m_prefix;
		private transient int m_position;
		private transient int m_padValue; // heightPadValue in Pixels
		private transient Icon m_stepIcon = null;
		private transient Icon m_prefixIcon = null;
		private transient int m_prefixIconWidth = 0;
		/** Opened icon specified by the step for step specific icon support */
		private transient Icon m_icoOpened = null;
		/** Closed icon specified by the step for step specific icon support */
		private transient Icon m_icoClosed = null;

		public DefDimListCellRenderer(DimensionList dimensionList)
		{
			super();
         this.dimensionList = dimensionList;
			m_added = false;
			m_level = -1;
			m_state = DRILLSTATE_NOT_DRILLABLE;
			m_meta = "";
			m_selected = false;
			m_forenorm = Color.black;
			m_backnorm = Color.white;
			m_background = null;
			m_foresel = Color.white;
			m_backsel = Color.blue;
			m_lineColor = Color.lightGray;
			m_ascent = 0;
			m_indentUnit = 12; // somewhat arbitrary default -- should be expressed in Points
			m_showHierarchical = true;
			m_blnContextIconVisible = true;
			m_noFocusBorder = null;

         m_prefix = "";
         m_position = 0;
         m_padValue = 0;


			m_noFocusBorder = new EmptyBorder(1,1,1,1);
			setOpaque(true);
			setBorder(m_noFocusBorder);
			init();
		}

		public void addNotify()
		{
			super.addNotify();
			m_added = true;
			init();
		}

		public void updateUI()
		{
			super.updateUI();
			init();
		}
		public void setShowHierarchical(boolean showHier)
		{
			m_showHierarchical = showHier;
		}
		public boolean getShowHierarchical()
		{
			return m_showHierarchical;
		}

		public void setIndentUnit(int value)
		{
			if (value > -1)
			{
				m_indentUnit = value;
				repaint(); // force recalc
			}
		}

		public int getIndentUnit()
		{
			return m_indentUnit ;
		}

         /**
          * Only the x coordinate is tested, from 0 to the prefix icon width, and insets are
          * ignored.
          */
         public boolean  isPrefixIconHit(DimListDataItem  dataItem, Point  point) {
         	if (dataItem == null || m_prefixIcon == null) {
         		return false;
         	}
         	if ( ((point.x >= 0) && (point.x < m_prefixIcon.getIconWidth())) ) {
         		return true;
         	}
         	return false;
         }
/**
	* Determines if the coordinate point falls within the image of the drill
	* icon for the specified dimension list node.
	* @param dataItem supplies the state of the cell, along with hierarchical information
	*	concerning the cell's placement within the overall dimension list data model.
	* @param point on-screen coordinates of the mouse.
	* @return false if the drill icon is not visible or the point is outside the range
	*	of the drill icon.
	*/
      public boolean isDrillIconHit(DimListDataItem dataItem, Point point)
      {
      	int nLevel = -1;
      	int nOffset = 0;

         if (dataItem == null)
         {
            return false;
         }

		// calculate the left edge of this cell
         if (m_showHierarchical)
         {
         	nLevel = dataItem.getLevel();
  			if (nLevel > -1)
                  nOffset = nLevel * getIndentUnit() + this.m_position;
         }

		/*
		The drill icon spans from |left| (the offset of the cell) to |right|
		(offset plus icon width). The hit area is widened by DRILL_GAP pixels
		on either side to make the icon easier to click.
		*/
      Icon icon = this.getIcon();
		int nWidth = icon != null ? icon.getIconWidth() : 0;
		int left = nOffset;
		int right =nWidth+nOffset;
		if((point.x >= (left-DRILL_GAP)) && (point.x < (right+DRILL_GAP)))
			return true;
		return false;
	}

         /**
          * Example: level 2, indent 12, icon text gap 4 and an icon 16 wide give 24 + 16 + 32 + 4
          * = 76. Rows below level 0 get just the gap, and non-hierarchical lists get 0.
          */
         public int getTextXOffset(Object value)
         {
            int offset = 0;      
            
            if (m_showHierarchical)
            {
               DimListDataItem dsItem = (DimListDataItem) value;
               int level = dsItem.getLevel();
      
               if (level > -1)
               {
                  Icon icon = this.getIcon();
                  offset += level * getIndentUnit();
                  offset += getIconTextGap() * 4;
                  if(icon != null)
                  {
                     offset += icon.getIconWidth() * 2;
                     offset += getIconTextGap();
                  }
               }
               else
               {            
                  offset += getIconTextGap();
               }
            }
            return offset;
         }

		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus)
		{
         int level = -1;
         int state = DRILLSTATE_NOT_DRILLABLE;
         String src = "";
         String meta = "";
         Icon stepIcon = null;
         Icon prefixIcon = null;
         Icon icoOpened = null;
         Icon icoClosed = null;
         String prefix = "";

			// null values show up in first entry in database edit mode
			// sanity check that this is really a DimListDataItem before cast

			if(value instanceof String)
         {
				src = (String)value;
            level = -1;
            state = DRILLSTATE_NOT_DRILLABLE;
         }
			else
         { 
            DimListDataItem dsItem = (DimListDataItem)value;
            if(dsItem != null)
            {
               src   = dsItem.getText();
               level = dsItem.getLevel();
               state = dsItem.getDrillState();
               meta  = dsItem.getMetaInfo();
               prefix = dsItem.getPrefix();
               stepIcon = dsItem.getDataIcon();      
               // for step icons
               prefixIcon = dsItem.getPrefixIcon();
               m_blnContextIconVisible = dsItem.isContextIconVisible();
               m_icoOpened = dsItem.getOpenedIcon();
               m_icoClosed = dsItem.getClosedIcon();
            }
         }
         
         setText(src);

         String accessibleDrillText = "";
         if(this.m_showHierarchical)
         {
            // The hierarchy icon follows the drill state exactly: expanded for drilled, collapsed
            // for drillable, and blank for anything else, including a combined state.
            setIcon(state == DRILLSTATE_IS_DRILLED ?
                  dimensionList.m_expandedIcon : state == DRILLSTATE_DRILLABLE ? 
                  dimensionList.m_collapsedIcon : dimensionList.m_blankIcon);
            m_level = level;
            if ( state == DRILLSTATE_DRILLABLE ) {
            	accessibleDrillText = AccessibleState.COLLAPSED.toDisplayString();
            } else if ( state == DRILLSTATE_IS_DRILLED ) {
            	accessibleDrillText = AccessibleState.EXPANDED.toDisplayString();
            }
         }
         else
            m_level = -1;
         
         if ( this.getAccessibleContext() != null ) {
         	// The accessible name joins prefix, text and the expanded or collapsed state,
         	// separated by spaces.
         	this.getAccessibleContext().setAccessibleName(prefix + " " + src + " " + accessibleDrillText);
         }

         m_state = state;
         m_meta  = meta;
         m_selected = isSelected;
         m_prefix = prefix;

         m_stepIcon = stepIcon;
         m_prefixIcon = prefixIcon;
         if(prefixIcon != null)
            m_prefixIconWidth = prefixIcon.getIconWidth() + getIconTextGap();

			if (isSelected)
			{
				m_background = m_backsel;
				setForeground(m_foresel);
			}
			else
			{
				m_background = m_backnorm;
				setForeground(m_forenorm);
			}
			setEnabled(list.isEnabled());
			setFont(list.getFont());
			setBorder((cellHasFocus) ?
				UIManager.getBorder("List.focusCellHighlightBorder") :
				m_noFocusBorder);

         // Tab position and pad are copied from the list on every render, and the width reported
         // back lets the list's fixed width grow to fit.
         if (list != null && list instanceof DimensionList) // adjust xPos & yHeight given values from property changes
			{
				Dimension dim = getPreferredSize();
				m_position = ((DimensionList)list).getTabPosition();
				m_padValue = ((DimensionList)list).getCellHeightPadValue();
				((DimensionList)list).setWidthHeuristic(dim.width);
			}
			return this;
		}

         final private DimensionList dimensionList;

      
/**
	* This routine manages the rendering of the hierarchy managment
	* (collapsed, expanded, normal) and underlying data item icons.
	*/
		public void paint(Graphics g)
		{
			Dimension size = getSize();
				
			paintEx(g, size);
		}

		private void drawText(Graphics g, String s, int x, int cx, int cy, int ascent)
		{
			Insets in = getInsets();
			g.setColor(m_background);
			int nWidth = getToolkit().getFontMetrics(getFont()).stringWidth(s);
         g.fillRect(x , in.top, nWidth, cy);
			g.setColor( getForeground());
			g.drawString(s, x, ascent);
		}

        
		/**
		 * Draws left to right: prefix icon, prefix text, padding out to the tab position, level
		 * indentation, hierarchy lines and drill icon, context icon, then the text.
		 * getPreferredSize repeats these widths, so the two must change together.
		 */
		private void paintEx(Graphics g, Dimension size)
		{
			Icon icon = getIcon();
			int cxIcon = 0, cyIcon = 0;
         int cxTab = 0, cx = 0;
			Insets in = getInsets();
      	boolean bAnyIcons = false;

            // adjustments for insets
			cx = in.left;

		// draw prefix if it is not null
			if(m_prefix != null)
			{
			// draw prefix icon
				if(m_prefixIcon != null)
				{
					m_prefixIcon.paintIcon(this, g, cx, 0);
               cx += m_prefixIconWidth;
				}

			// draw prefix text
				if(m_prefix != "")
				{
					drawText(g, m_prefix, cx, m_position-cx, size.height-in.bottom-in.top, m_ascent);
                  int nWidth = getToolkit().getFontMetrics(getFont()).stringWidth(m_prefix);
                  cx += nWidth;
				}
         
            // Text after the prefix never starts left of the list's tab position.
            cx = Math.max(cx, in.left+m_position);
			}

         if(m_showHierarchical && icon != null)
         {
            cxIcon = icon.getIconWidth();
            cyIcon = icon.getIconHeight();
         }
		// spacing for other elements
         cxTab  = getIndentUnit();

		// Get start position of text
		if(m_level > 0)
			cx += (m_level * cxTab);
      
      if(m_showHierarchical)
      {  
      // note cxTab and cxIcon are different when using THIN icons (e.g., blank.gif)
         drawHierarchyRelationships(g, cxTab, in.left+m_position, size.height);
         if(dimensionList.isIconVisible())
         {
            if(icon != null)
            {
			     int y = (size.height - cyIcon)/2;
			     int x = 0;
                  // The drill icon is centered in a cell one indent unit wide, whichever of the
                  // two is wider.
                  if(cxIcon > cxTab)
                     x = cx + (cxIcon-cxTab)/2;
                  else
                     x = cx + (cxTab-cxIcon)/2;
                     
          		  if(m_level != 1 || m_state != 0)  // fix for icon on left of root bug
				      icon.paintIcon(this, g, x, y);
             }
     
       			// At level 1 in state 0 the drill icon is neither drawn nor given space.
       			if(!(m_level == 1 && m_state ==  0))  // fix for icon on left of root bug
                  cx += cxTab;
             bAnyIcons = true;
         }
         // A step icon takes precedence over the state icons. A per-item opened or closed icon
         // takes precedence over the list's.
         if(dimensionList.isContextIconVisible() && m_blnContextIconVisible)
         {
         		if(m_stepIcon != null)
         		{	
         			m_stepIcon.paintIcon(this, g, cx, 0);
         		}
         		else if(m_state == DRILLSTATE_DRILLABLE)   //For Step specific icons
         		{
					if(m_icoClosed != null) {
						m_icoClosed.paintIcon(this, g, cx, 0);
					} else if(dimensionList.m_closedIcon != null) {
        	        	dimensionList.m_closedIcon.paintIcon(this, g, cx, 0);
        	        }
         		}
         		else if(m_state == DRILLSTATE_IS_DRILLED)   //For Step specific icons
         		{
					if(m_icoOpened != null) {
						m_icoOpened.paintIcon(this, g, cx, 0);
					} else if(dimensionList.m_openedIcon != null) {
              		dimensionList.m_openedIcon.paintIcon(this, g, cx, 0);
               }
         		}
         		// if node icon defined then display, otherwise blank space
         		else if(m_state == DRILLSTATE_NOT_DRILLABLE && dimensionList.m_nodeIcon != null) 
         		{
					dimensionList.m_nodeIcon.paintIcon(this, g, cx, 0);
         		}
         		
				cx += cxTab;
             bAnyIcons = true;
         }
         if(bAnyIcons)
            cx += getIconTextGap();
      }
		drawText(g, getText(), cx, size.width-m_position-in.right, size.height-in.bottom, m_ascent);         
	}

	/**
		* Return the preferred size of the label: the width needed for the
		* prefix, indentation, icons and text, and the label's preferred height.
		*/
		public Dimension getPreferredSize()
		{
         		int cxTab = 0, cx = 0;
			boolean bAnyIcons = false;
			Insets in = getInsets();

			cx = in.left;

		// allow for prefix if it is not null

			if(m_prefix != null)
			{
			// prefix icon

				if(m_prefixIcon != null)
               cx += m_prefixIconWidth;

			// prefix text

				if(m_prefix != "")
				{
					int nWidth = getToolkit().getFontMetrics(getFont()).stringWidth(m_prefix);
									cx += nWidth;
				}
         cx = Math.max(cx, in.left+m_position);
			}

		// spacing for other elements
         cxTab  = getIndentUnit();

		// Get start position of text
		if(m_level > 0)
			cx += (m_level * cxTab);
      
      if(m_showHierarchical)
      {  
         if(dimensionList.isIconVisible())
         {
          		if(m_level != 1 || m_state != 0)  // fix for icon on left of root bug
		            cx += cxTab;
             bAnyIcons = true;
         }
         if(dimensionList.isContextIconVisible() && m_blnContextIconVisible)
         {
         	cx += cxTab;
             bAnyIcons = true;
         }
         if(bAnyIcons)
            cx += getIconTextGap();
      }
			int nWidth = getToolkit().getFontMetrics(getFont()).stringWidth(getText());
         cx += nWidth;
         	return new Dimension(cx, (int)super.getPreferredSize().getHeight());
      
		}

		/* =========================================================================
			draws the dimension list representation of hierarchical relationships
			between nodes.
			========================================================================= */
		private void drawHierarchyRelationships(Graphics g, int tab, int leftBorder, int height)
		{
			if(m_meta == null)
				return;
         	int cx = m_meta.length();
         	if(cx <= 0)
            	return;
                  
         	int col = leftBorder + (cx+1) * tab - tab/2;
         	int cyHalf = height / 2;
         	int halfTab = tab/2;

			// set line color
			g.setColor(m_lineColor);
         	for(int i=0; i < cx; i++)
         	{  
				char ch = m_meta.charAt(i);
            	if(i == 0)
				{
				// last element gets 1/2 line
					if(ch=='0')    				  
					{ 
					// Sibling: 1st sibling gets full line, last sibling gets 1/2
						g.drawLine(col,0,col,height);
               			g.drawLine(col,cyHalf,col+halfTab,cyHalf);
					}
					else
					{
						g.drawLine(col,0,col,cyHalf);
         					g.drawLine(col,cyHalf,col+halfTab,cyHalf);
					}
				}
				else
				{  
					if(ch == '0')
						g.drawLine(col,0,col,height);
				}
            col -= tab;
			}
		}

		/**
		 * The indent unit is at least the width of "X" and never less than the widest list icon.
		 * The fixed row height is the font height plus the pad. Both are set only after addNotify;
		 * colors are always reread from the look and feel.
		 */
		private void init()
		{
			Font _font = getFont();
			if (_font != null)
			{
				FontMetrics _fm =  getFontMetrics(_font);
				if (_fm != null && m_added)
				{
               	
               int cx = _fm.stringWidth("X");
            	if(cx < dimensionList.m_iconWidth)
                  cx = dimensionList.m_iconWidth;
					setIndentUnit(cx);
					m_ascent = _fm.getAscent();
					dimensionList.setFixedCellHeight(_fm.getHeight() + m_padValue);
				}
			}
			m_forenorm     = UIManager.getColor("List.foreground");
			m_backnorm     = UIManager.getColor("List.background");
			m_foresel      = UIManager.getColor("List.selectionForeground");
			m_backsel      = UIManager.getColor("List.selectionBackground");
			m_lineColor    = Color.lightGray;
		}
	}
}
