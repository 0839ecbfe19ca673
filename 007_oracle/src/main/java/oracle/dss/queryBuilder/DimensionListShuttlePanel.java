package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListModel;

import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.ButtonPanel;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.dimensionList.OLAPDimensionListPanel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Range;
import oracle.dss.util.RangeCollection;
import oracle.dss.util.dimensionList.DimListSelectionModel;
import oracle.dss.util.dimensionList.DimensionList;
import oracle.dss.util.dimensionList.DimensionListAdapter;
import oracle.dss.util.dimensionList.DimensionListEvent;

/**************************************************************************
 * Shuttle panel that shows the members of one dimension. This has a
 * setHierarchy method for setting the hierarchy attribute of Selection.
 * OLAPDimensionListPanel is constructed to display the members of the
 * dimension. This has a QueryAccess object to communicate with the
 * QueryAccess layer and listens to its events.
 **************************************************************************/
public class DimensionListShuttlePanel extends ShuttlePanel
                                       implements PropertyChangeListener,
                                                  QueryAccessListener
{
  /**
   * DEBUG flag for development-time debugging.
   */
  public static final boolean DEBUG = false;

  /**
   * True if this panel shows the available side, false for the selected side.
   */
  protected boolean m_blnAvailable;

  /**
   * The UI component which displays the list of dimension members and is
   * responsible for data visualization for the shuttle control.
   */
  protected OLAPDimensionListPanel m_dimListPanel;

  protected DimListSelectionModel m_dimSelectionModel;

  /**
   *  Sortsave button panel.
   */
  protected ButtonPanel m_sortSaveButtonPanel;

  /**
   * Move button panel.
   */
  protected ButtonPanel m_moveButtonPanel;

  /**
   * Reference to the DimensionPanel which has the DimensionList as its content.
   */
  protected DimensionPanel m_dimensionPanel;

  /**
   * The name of the dimension being presented by this panel.
   */
  protected String m_currentDimension;

  /**
   * The Member Selection Control currently applied to this dimension
   */
  protected Selection m_currentSelection;


  /**
   * String that represents the currently applied hierarchy to the dimension.
   */
  protected String m_strHierarchy;

  /**
   * The QueryAccessUtilities object for contextual queryAccess data
   */
  private QueryAccessUtilities m_queryAccess = null;

  /**
   * The panel inclusion status, set via the setActive() method.
   */
  protected boolean m_blnIsActive;

  /**
   * Flag set when the data for the panel need to be updated.
   */
  protected boolean m_blnDirty = true;

  /**
   * Indicates if there is a PropertyChangeEvent that has to be processed.
   */
  protected PropertyChangeEvent m_propertyChangeEvent = null;

  /**
   * Indicates if property change events need to be processed as soon as they occur.
   */
  protected boolean m_processImmediate = false;

  /**
   * Constructor.
   * @param queryBuilder A QueryBuilder instance.
   * @param curDimension The current Dimension with which this panel is to  
   *                     associate.
   * @param blnAvailable A boolean indicating if the panel holds available or
   *                     selected.
   */
  public DimensionListShuttlePanel(QueryBuilder queryBuilder, 
                                   String curDimension,
                                   boolean blnAvailable)
  {
    super(queryBuilder);

    // Store pointer to the active dimension.
    m_currentDimension = curDimension;

    // Pick the query access for the available or the selected side.
    if (blnAvailable) {
      m_queryAccess = m_queryBuilder.getAvailableQueryAccess();  
    }
    else {
      m_queryAccess = m_queryBuilder.getSelectedQueryAccess();
    }

    // The hierarchy is read from this side's selection for the dimension before any model exists.
    // The list model itself is not built in the constructor: m_blnIsActive is still false, so the
    // list stays empty until setActive(true) or another refresh while active.
    m_strHierarchy = m_queryAccess.getQueryAccess().getSelection(m_currentDimension).getHierarchy();
    m_queryAccess.getQueryAccess().addQueryAccessListener(this);

    m_blnAvailable = blnAvailable;

    // add all the standard keys 
    registerKeyboardActions();

    // create the m_dimListPanel. Note: This is the component
    // showing dimension members in the panel.
    makeDimensionList();
    if (m_dimListPanel != null)
    {
      DimensionList dimList = m_dimListPanel.getDimensionList();
      if (dimList != null)
      {
        // getTitle runs during construction, so an override sees subclass fields before their
        // initializers have run. Here it returns null.
        dimList.getAccessibleContext().setAccessibleName(getTitle());

        dimList.addFocusListener(new FocusListener()
        {
          public void focusGained(FocusEvent e)
          {
            // m_blnJustGotFocus is true while the member list holds focus and false after it loses
            // focus.
            m_blnJustGotFocus = true;
          }
          public void focusLost(FocusEvent e)
          {
            m_blnJustGotFocus = false;
          }
        });
      }
    }

    if (!blnAvailable)
    {
      // button panels exist only on the selected side
      createButtonPanels();
    }
  }

  /** 
   * Constructor.
   * @param queryBuilder A QueryBuilder instance.
   * @param dimensionPanel The DimensionPanel that supplies the current dimension.
   * @param blnAvailable A boolean indicating if the panel holds available or
   *                     selected.
   **/
   public DimensionListShuttlePanel(QueryBuilder queryBuilder,
                                    DimensionPanel dimensionPanel,
                                    boolean blnAvailable)
   {
    this(queryBuilder, dimensionPanel.getCurrentDimension(), blnAvailable);
    // This is set after the delegated constructor finishes, so it is still null while that
    // constructor runs. doSave reads it only later, on a button press.
    m_dimensionPanel = dimensionPanel;
  }

  /**
   * Sets the dimension explicitly.
   */
  public void setCurrentDimension(String strDimension)
  {
    m_currentDimension = strDimension;
    refresh();
  }

  /**
   * Called when we need to update the member list for a new dimension.
   */
  protected void updateDimensionListModel()
  {
    if (m_dimListPanel != null && m_currentDimension != null)
    {
      // dispose the old model so that any listeners are removed
      
      // get the model that is currently set for the
      // current dimension list
      ListModel oldModel = m_dimListPanel.getDimensionList().getModel();
      if ((oldModel != null) && (oldModel instanceof QueryBuilderDimensionModel))
      {
        // call cleanUp to allow the model to remove any listeners
        ((QueryBuilderDimensionModel)oldModel).cleanUp();
      }
      
      // now create a new model that will get used for the
      // current dimension list
      QueryBuilderDimensionModel newModel = new QueryBuilderDimensionModel(m_queryBuilder,
                                                                           m_blnAvailable);

      // Important: Set external hierarchy first!
      newModel.setHierarchy(m_strHierarchy);
    
      // Now set the dimension
      newModel.setDimensionName(m_currentDimension);
      
      // and obviously set the model on the panel
      m_dimListPanel.getDimensionList().setModel(newModel);
    }
  }

  /**
   * Gets the dimension name of the dimension in this panel.
   * @return The dimension name.
   */
  public String getCurDimension() {
    return m_currentDimension;
  }

  /**
   * This method is to be used only when data related dialogs are launched off
   * Shuttle control, to pass the OLAPDimensionListPanel to the dialogs 
   * <p> Should <b>not be called</b> explicitly introduced only for QueryBuilder
   * purposes.
   * @return The OLAPDimensionListPanel instance.
   */
  public OLAPDimensionListPanel getDimensionListPanel() 
  {
    return m_dimListPanel;
  }


  /**
   * Creates the OLAPDimensionListPanel.
   */
  protected void makeDimensionList() 
  {
    m_dimListPanel = new OLAPDimensionListPanel();

    // All these setting made to suit QB.
    m_dimListPanel.setCountLabelVisible(false);
    m_dimListPanel.setToolbarVisible(false);
    m_dimListPanel.setHelpProvider(m_queryBuilder.getHelpProvider());
    // The adapter fires the focus event both before and after a dimension selection in the list.
    m_dimListPanel.addDimensionListListener(new MyDimensionListAdapter());

    m_dimListPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

    // add this component into the content pane
    add(m_dimListPanel, BorderLayout.CENTER);
  }

  /** Move the selected item up. */
  protected void moveUp()
  {
  }

  /** Move the selected item down. */
  protected void moveDown()
  {
  }

  /**
   * Sets up the button panel to handle sort and save operations on the selected
   * items.
   */
  private void createButtonPanels()
  {
    // if at least one of sort or save buttons will be enabled create a panel
    // for them
    BitSet bitSet = new BitSet();
    if (m_queryBuilder.isSortAllowed())  bitSet.set(ButtonPanel.SORT);
    if (m_queryBuilder.isSaveAllowed() && 
       m_queryBuilder.getMetadataManager().isPersistenceDriverAttached())
         bitSet.set(ButtonPanel.SAVE);

    if(bitSet.get(ButtonPanel.SORT) || 
       bitSet.get(ButtonPanel.SAVE))
    {
      m_sortSaveButtonPanel = new ButtonPanel(bitSet)
      {
        protected void doSort()
        {
          SortDialog sortDialog = new SortDialog(m_queryBuilder, m_currentDimension,
                                                           m_strHierarchy);
          sortDialog.setLocale(m_queryBuilder.getLocale());
          sortDialog.setHelpProvider(m_queryBuilder.getHelpProvider());
          sortDialog.display(m_queryBuilder.getMainDialog());
        }
        protected void doSave()
        {
          QueryBuilderUtils.saveAs(m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension),
                                   m_queryBuilder,
                                   m_dimensionPanel);
        }
      };
      // sort/save only when the selection has steps
      boolean enabled = (m_queryAccess.getQueryAccess().getSelection(m_currentDimension).getStepCount()>0);
      // Both buttons follow whether this side's selection for the dimension has steps.
      m_sortSaveButtonPanel.setEnabled(ButtonPanel.SORT,enabled);
      m_sortSaveButtonPanel.setEnabled(ButtonPanel.SAVE,enabled);
      m_sortSaveButtonPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      m_sortSaveButtonPanel.setLocale(m_queryBuilder.getLocale());
    }

    // Move buttons need both sort and manual sort allowed. moveUp and moveDown do nothing in this
    // class, so the buttons and the CTRL keys have an effect only where those methods are
    // overridden.
    if (bitSet.get(ButtonPanel.SORT) && m_queryBuilder.isManualSortAllowed())
    {
      BitSet bitSet1 = new BitSet();
      // bitset to include move up and move down
      bitSet1.set(ButtonPanel.MOVE_UP); bitSet1.set(ButtonPanel.MOVE_DOWN);

      // create the button panel containing the move up and move down buttons
      m_moveButtonPanel = new ButtonPanel(bitSet1)
      {
        protected void doMoveUp()
        {
          moveUp();
        }
        protected void doMoveDown()
        {
          moveDown();
        }
      };
      m_moveButtonPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      m_moveButtonPanel.setLocale(m_queryBuilder.getLocale());
      // initially disabled
      m_moveButtonPanel.setEnabled(ButtonPanel.MOVE_UP,false);
      m_moveButtonPanel.setEnabled(ButtonPanel.MOVE_DOWN,false);
    }
    // Sort and save go on the west and move on the east, in one row at the bottom. No row is added
    // when neither panel exists.
    if (m_sortSaveButtonPanel != null || m_moveButtonPanel != null)
    {
      JPanel pnlButtons = new JPanel(new BorderLayout());
      if (m_sortSaveButtonPanel != null)
        pnlButtons.add(m_sortSaveButtonPanel, BorderLayout.WEST);
      if (m_moveButtonPanel != null)
        pnlButtons.add(m_moveButtonPanel, BorderLayout.EAST);
      add(pnlButtons, BorderLayout.SOUTH);
    }
  }

  /**
   * Registers the key strokes of the panel.
   * moveUp()  -->  CTRL+UP
   * moveDown()  -->  CTRL+DOWN
   */
  private void registerKeyboardActions()
  {
    ActionListener moveUpAction = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveUp();
      }
    };
    
    ActionListener moveDownAction = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveDown();
      }
    };

    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT fires while focus is anywhere inside this panel,
    // including the member list. The keys are registered on both sides, though the move buttons
    // exist only on the selected side.
    registerKeyboardAction(moveUpAction,
                           KeyStroke.getKeyStroke(KeyEvent.VK_UP,ActionEvent.CTRL_MASK),
                           WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    
    registerKeyboardAction(moveDownAction,
                           KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,ActionEvent.CTRL_MASK),
                           WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

  }

  /**
   * Compute the absolute position of given range collection
   */
  private RangeCollection getAbsoluteRangeCollection(RangeCollection oldRangeCollection,
                                              int intAction)
  {
 	 //  Convert members to absolute values.          
    RangeCollection newRangeCollection = new RangeCollection();           
    // Ranges arrive as positions in this panel's list. Each end is turned into its member value,
    // then into that value's position in the available query access. For example, if positions 2
    // and 4 here hold "A" and "C", and "A" and "C" sit at 10 and 12 on the available side, [2,4]
    // becomes [10,12]. A null input yields an empty collection.
    if (oldRangeCollection == null) return newRangeCollection;
    int intOldBegin = 0;
    int intOldEnd = -1;
    String strBegin = null;
    String strEnd = null;
    Enumeration e = oldRangeCollection.elements();
    while (e.hasMoreElements()) 
    {
      Object obj = e.nextElement();
      if (obj == null || !(obj instanceof Range)) continue;
      Range oldRange = (Range)obj;
      intOldBegin = oldRange.begin;       
      intOldEnd = oldRange.end;           
      strBegin = DataUtils._makeString(m_queryAccess.getMetadataValue(m_currentDimension,
                                                                      intOldBegin,
                                                                      "value"));
      strEnd = DataUtils._makeString(m_queryAccess.getMetadataValue(m_currentDimension,
                                                                    intOldEnd,
                                                                    "value"));
      // A range whose begin or end has no value is dropped rather than converted. Entries that are
      // not Range objects are skipped the same way.
      if (strBegin == null || strEnd == null) continue;
      int intNewBegin = m_queryBuilder.getAvailableQueryAccess().getDimMemberPosition(m_currentDimension, strBegin);
      int intNewEnd = m_queryBuilder.getAvailableQueryAccess().getDimMemberPosition(m_currentDimension, strEnd);
      Range newRange = new Range(intNewBegin, intNewEnd);
      newRangeCollection.include(newRange);           
    }
    return newRangeCollection;
  } 

  /**
   * Wraps a member step built from the given positions into an array.
   */
  private Object[] getItems(int[] items, 
                          String strDimension, 
                          String strHierarchy,
                          int intAction) {
    Object[] newItems = null;   
    MemberStep stp = createMemberStep(items, strDimension, strHierarchy, intAction);
    if (stp != null) {   
      newItems = new Object[1]; 
      newItems[0] = stp;
    }
    return newItems;
  }

  /**
   * Gets the selected items to be copied or moved from the list model.
   * @return Object[] containing selected items.
   */
  public Object[] getSelectedItems(int intAction)
  {
    int[] arrintSelectedItems = m_dimListPanel.getDimensionList().getSelectedIndices();
    return getItems(arrintSelectedItems, m_currentDimension, m_strHierarchy,intAction);
  }

  /**
   * Gets all  items in the list model.
   * @return Object[] containing all items present in the list model.
   */
  public Object[] getAllItems(int intAction)
  {
    int intSize = m_dimListPanel.getDimensionList().getModel().getSize();
    int[] arrintSelectedItems = new int[intSize];
    // Positions run from 0 to size minus one, so a size of 3 gives {0,1,2}. An empty list gives an
    // empty array, for which createMemberStep returns null.
    for (int i = 0; i < arrintSelectedItems.length; i++)
    {
      arrintSelectedItems[i] = i; 
    }
    return getItems(arrintSelectedItems, m_currentDimension, m_strHierarchy,intAction);
  }

  /**
   * Gets the selected items to be copied or moved from the list model.
   * @return Object[] containing selected items.
   */
  public Object[] getSelectedItems()
  {
    // The action given to the step is the default action plus one, so a default action of 0 gives
    // action 1.
    return getSelectedItems(m_queryBuilder.getDefaultAction()+1);
  }

  /**
   * Gets all items in the list model.
   * @return Object[] containing all items present in the list model.
   */
  public Object[] getAllItems()
  {
   return getAllItems(m_queryBuilder.getDefaultAction()+1);
  }

  /**
   * Hook for inserting the display side of an item; does nothing here.
   * @param item The item to be inserted.
   */
  private void insertNode(Object item)
  {
  }

  /**
   * Method to set the hierarchy specified by the user. On the display side what
   * it means to set the hierarchy is to reset the model.
   * @param strHierarchy The hierarchy to be set.
   */
  public void setHierarchy(String strHierarchy)
  {
    m_strHierarchy = strHierarchy;
    refresh();
  }

  /**
   * Sets on the step the range collection of the current list selection,
   * converted to positions in the available query access.
   * @param stp A MemberStep.
   */  
  private void updateRangeCollection(MemberStep stp)
  {
    RangeCollection cursorRangeCollection = m_dimListPanel.getSelectionModel().getRangeCollection();
    RangeCollection absoluteRangeCollection = getAbsoluteRangeCollection(cursorRangeCollection, stp.getAction());
    stp.setRangeCollection(absoluteRangeCollection);
  }

  /**
   * Create a member step out of the members at the given positions.
   */
  private MemberStep createMemberStep(int[] items, 
                                      String strDimension, 
                                      String strHierarchy, 
                                      int intAction) 
  {
    MemberStep stp = null;
    // Null or empty positions, or a null dimension, return null. getItems then returns null, and
    // insertItems does nothing with it.
    if (items == null || items.length <= 0 || strDimension == null)
      return stp;
    try
    {
      // If InvalidStepArgException is thrown after this line, the step built so far is still
      // returned, not null.
      stp = new MemberStep(strDimension);
      stp.setAction(intAction);
      stp.setHierarchy(strHierarchy);
      for (int i = 0; i < items.length; i++) 
      {
        String strValue = DataUtils._makeString(m_queryAccess.getMetadataValue(strDimension, 
                                                                               items[i], 
                                                                               "value"));

        stp.addMember(strValue);
      }

      // The range collection comes from the list's current selection model, whatever positions
      // were passed in items. So a step from getAllItems carries the current selection, not every
      // row.
      updateRangeCollection(stp);
    }
    catch(InvalidStepArgException e)
    {
      m_queryBuilder.getErrorHandler().error(e,this.getClass().getName(), "createMemberStep");
    }
    return stp;
  }

  /**
   * Inserts clones of the given steps into the selection of the current
   * dimension.
   * @param items The items to be inserted.
   */
  public void insertItems(Object[] items)
  {
    if (items == null)
      return;
    for (int i = 0; i < items.length; i++)
    {
      try
      {
        // Need to clone the step before inserting
        Step s = (Step)items[i];
        // The clone keeps the step stored in the selection from being the same object as the one
        // handed in. A non-Step item or an uncloneable step is reported to the error handler and
        // skipped, and the remaining items are still inserted.
        Step ss = (Step)s.clone();
        insertStep(ss);
      }
      catch(ClassCastException e)
      {
        m_queryBuilder.getErrorHandler().error(e,this.getClass().getName(), "insertItems");
      }
      catch (CloneNotSupportedException c)
      {
        m_queryBuilder.getErrorHandler().error(c,this.getClass().getName(), "insertItems");
      }
    }
  }

  protected void insertStep(Step newStep)
  {
    Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
    if (selection != null)
    {
      // The listener is added before addStep so that a change event raised by the new step reaches
      // propertyChange. processPropertyChange below then drops any pending event, since
      // setSelection has already applied the selection.
      selection.addPropertyChangeListener(this);
      selection.addStep(newStep);
      m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
      processPropertyChange(m_propertyChangeEvent);
    }
  }

  /**
   * Handles a pending property change event. The selection has already been
   * set on the query access, so this only clears the pending event.
   */
  public void processPropertyChange(PropertyChangeEvent evt)
  {
    m_propertyChangeEvent = null;
  }

  /**
   * Hook for removing the display side of an item; does nothing here.
   * @param item The item to be removed.
   */
  private void removeNode(Object item)
  {
  }

  /**
   * Removes the selected members by inserting a step with the remove action.
   */
  public void removeSelectedItems()
  {
    // Removal deletes no steps. It appends a step built with action 3 from the selected members.
    insertItems(getSelectedItems(3));
  }


  /**
   * Removes all steps from the selection of the current dimension.
   */
  public void removeAllItems()
  {
    Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
    if (selection != null)
    {
      selection.removeAllSteps();
      m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
    }
  }

  /**
   * Gets the title displayed at the top of the shuttle.
   * @return The title string.
   */
  public String getTitle()
  {
    return null;
  }

  /**
   * Clears the selection from the panel.
   */
  public void clearSelection()
  {
    DimensionList dimensionList = m_dimListPanel.getDimensionList();
    if (dimensionList != null)
      dimensionList.clearSelection();
  }

  /**
   * Called by setActive() when the panel becomes active; does nothing here.
   */
  protected void onActive()
  {
  }

  /**
   * Sets the known state of active.
   * @param isActive A boolean holding the known state of the panel
   */
  public boolean setActive(boolean isActive)
  {
    m_blnIsActive = isActive;
    Frame frame = Utils.findParentFrame(this);
    Cursor cursor;
    boolean blnChangedCursor = false;

    if (frame != null)
    {
      cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

      // The compare is by reference, which works because predefined cursors are shared instances.
      // The wait cursor is set only when the frame is not already showing it, and blnChangedCursor
      // makes sure only the call that set it restores the default.
      if (frame != null && frame.getCursor() != cursor)
      {
        Utils.setParentWindowCursor(this, Cursor.WAIT_CURSOR);
        blnChangedCursor = true;
      }
    }

    // refresh runs on both activation and deactivation; on deactivation it only marks the panel
    // dirty. onActive runs only when becoming active, and the method always returns true.
    refresh();
    if (m_blnIsActive)
    {
      onActive();
    }
    fireFocusEvent();

    if (blnChangedCursor)
    {
      Utils.setParentWindowCursor(this, Cursor.DEFAULT_CURSOR);
    }
        
    return true;
  }

  /**
   * Refreshes the panel to reflect changes in contextual metadata, so that the panel 
   * shows correct informations after the Metadata Manager is changed.
   */
  private void refresh()
  {
    // Only rebuild the model while active; otherwise just mark dirty.
    m_blnDirty = true;
    // While inactive, only the dirty flag is left set. The model is rebuilt on the next refresh
    // while active, and the flag is cleared only after that rebuild.
    if (m_blnIsActive)
    {
      Frame frame = Utils.findParentFrame(this);
      Cursor cursor;
      boolean blnChangedCursor = false;

      if (frame != null)
      {
        cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

        // Same cursor rule as in setActive. When called from there, the frame may already show the
        // wait cursor, so this call leaves the restore to setActive.
        if (frame != null && frame.getCursor() != cursor)
        {
          Utils.setParentWindowCursor(this, Cursor.WAIT_CURSOR);
          blnChangedCursor = true;
        }
      }

      updateDimensionListModel();

      if (blnChangedCursor)
      {
        Utils.setParentWindowCursor(this, Cursor.DEFAULT_CURSOR);
      }
      m_blnDirty = false;
    }
  }

  /**
   * Called when selection is changed for current dimension
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if (m_processImmediate)
    {
      // The event source is cast to Selection, so only Selection events may arrive while
      // m_processImmediate is true. Otherwise only the latest event is kept, and an earlier
      // pending one is overwritten.
      m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection((Selection)evt.getSource());
      processPropertyChange(evt);
    }
    else
      m_propertyChangeEvent = evt;
  }

  /**
   * Gets called back when the selection is changed. Validates the
   * selections and records the currently applied Selection.
   */
  public void selectionChanged(SelectionChangedEvent e)
  {
    // Fires the "steps" panel state depending on whether any set
    // selection is empty.
    validateSelections();

    // Only an event for this panel's dimension marks it dirty and updates m_currentSelection.
    if (e.getSelection().getDimension().equals(m_currentDimension))
    {
      m_blnDirty = true;
      m_currentSelection = e.getSelection();
    }
    if (m_sortSaveButtonPanel != null)
    {
      // These states follow the step count of the selection in the event, which may belong to a
      // dimension other than this panel's.
      m_sortSaveButtonPanel.setEnabled(ButtonPanel.SORT, e.getSelection().getStepCount() > 0);
      m_sortSaveButtonPanel.setEnabled(ButtonPanel.SAVE, e.getSelection().getStepCount() > 0);
    }
  }

  /**
   * Called when the dimensions are reset in the QueryAccess.
   */
  public void dimensionsChanged(DimensionsChangedEvent evt) {

  }

  /**
   * Called when data access changes; does nothing here.
   * @param evt The data access change event.
   */
  public void dataAccessChanged(DataAccessChangedEvent evt) 
  {
  }

  /**
   * Returns true if there is at least one selectable item in the panel. 
   */
  public boolean isSelectableItemPresent()
  {
    if (m_dimListPanel != null)
    {
      // With no list panel there is no selectable item.
      int count = m_dimListPanel.getCount();
      return count > 0;
    }
    return false;
  }


  /*
   * An adapter which listens to the dimension list events.
   */
  private class MyDimensionListAdapter extends DimensionListAdapter
  {

    /**
     * Invoked before selecting a dimension. Fires the focus event.
     */
    public void dimensionSelecting(DimensionListEvent evt)
    {
      fireFocusEvent();
    }

    /*
     * Invoked after dimension selection. Fires the focus event.
     */
    public void dimensionSelected(DimensionListEvent evt)
    {
      fireFocusEvent();
    }
  }

  /**
   * In tabbed mode, fires the "steps" panel state event on the first
   * dimension panel: true only if no visible dimension with a set selection
   * has a selection without steps.
   */
  protected void validateSelections()
  {
    Vector dimensions;
    String strDimension;
    boolean blnNoInvalidSelections = false;
  
    // Selections (Steps) exists only for Tabbed Mode.
    if(m_queryBuilder.getMode().equals("tabbed"))
    {
      // Consider only visible dimensions to validate the selections.
      dimensions = QueryBuilderUtils.getVisibleDimensions(m_queryBuilder);
      Enumeration e = dimensions.elements();

      // The flag starts true and turns false at the first visible dimension whose selection is set
      // but has no steps. Dimensions without a set selection are ignored, and outside tabbed mode
      // no event is fired.
      blnNoInvalidSelections = true;
      while(e.hasMoreElements())
      {
        strDimension = (String)e.nextElement();

        if(m_queryBuilder.getSelectedQueryAccess().getQueryAccess().isSelectionSet(strDimension))
        {
          Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(strDimension);
          if(selection.getStepCount() == 0)
          {
            blnNoInvalidSelections = false;
            break;
          }
        }
      }

      DimensionPanel pnlDimension = null;
      if (m_queryBuilder.getDimensionPanels().size() > 0)
        pnlDimension = (DimensionPanel)m_queryBuilder.getDimensionPanels().firstElement();
      // Only the first dimension panel receives the "steps" state; with no panels, nothing is
      // fired.
      if (pnlDimension != null)
        pnlDimension.firePanelStateEvent("steps", blnNoInvalidSelections);   
    }
  }
}
