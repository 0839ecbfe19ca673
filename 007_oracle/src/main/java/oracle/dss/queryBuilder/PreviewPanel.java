package oracle.dss.queryBuilder;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.ButtonPanel;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.RangeCollection;
import oracle.dss.util.dimensionList.DimListDataItem;
import oracle.dss.util.dimensionList.DimListDataModel;
import oracle.dss.util.dimensionList.DimensionList;
import oracle.dss.util.dimensionList.DimensionListAdapter;
import oracle.dss.util.dimensionList.DimensionListEvent;

/**
 * Shows the selected members. It reorders them through member sort steps added to the selection,
 * and removes them on double click.
 */
public class PreviewPanel extends DimensionListShuttlePanel
{
  public final static boolean DEBUG = false; // show debugging messages?
  /**
   * Static, so the message is looked up once, when the class is loaded.
   */
  private static String m_strPreviewNotAvailable = 
    QueryBuilder.getIntlString("previewNotAvailable");

  /*
   * This constructor receives a string dimension ID which will be used to
   * determine which dimension is active so the preview panel can get the
   * DimensionPanel.
   */
  public PreviewPanel(QueryBuilder queryBuilder, String strDimension)
  {
    super(queryBuilder, strDimension, false); // for selected members

    // With a null dimension, m_currentSelection is left unset.
    if (m_currentDimension != null)
    {
      m_currentSelection = m_queryBuilder.getSelectedQueryAccess()
        .getQueryAccess().getSelection(m_currentDimension);
    }

    Utils.setBorders(this);

    if (null != m_dimListPanel)
    {
      DimensionList dimList = m_dimListPanel.getDimensionList();
      if (null != dimList)
      {
        dimList.getAccessibleContext().setAccessibleName(QueryBuilder.getIntlString("selectedMembers"));
      }
    }    
  }

  /*
   * this constructor accepts the dimension panel to use in the shuttle
   */
  public PreviewPanel (QueryBuilder queryBuilder, DimensionPanel pnlDimension)
  {
    // Unlike the other constructor, this one does not load the current selection, set borders or
    // set the accessible name.
    super(queryBuilder, pnlDimension, false); // for selected members
  }

  /**
   * Returns the title for this panel
   */
  public String getTitle()
  {
    return  QueryBuilder.getIntlString("titleMembers");
  }

  /**
   * This method will create a dimension list for the preview panel
   */
  public void makeDimensionList()
  {
    // call the super's method to create the dimension list panel
    super.makeDimensionList();

    // hide the toolbar buttons
    m_dimListPanel.setToolbarVisible(false);

    // The listener keeps the move buttons enabled only for movable selections, and turns
    // drag-and-drop into sort steps.
    m_dimListPanel.addDimensionListListener(new PreviewDimensionListListener());

    DimensionList dimensionList = m_dimListPanel.getDimensionList();

    // create the remove mouse listener and attach it to the dimension list
    RemoveMouseListener removeMouseListener;
    removeMouseListener = new RemoveMouseListener(this, dimensionList);
    dimensionList.addMouseListener(removeMouseListener);
  }

  private boolean isPreviewAvailable()
  {
    // With no dimension this returns false without changing the panel's availability state.
    if (m_currentDimension == null) return false;

    Selection newSelection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);

    if(newSelection != null)
    {
      // An asymmetric selection makes the panel unavailable with a message; a null selection
      // leaves availability unchanged and still returns true.
      if(newSelection.isAsymmetric())
      {
        QueryBuilderUtils.setAvailable(this, false, m_strPreviewNotAvailable);
        return false;
      }
      else
      {
        QueryBuilderUtils.setAvailable(this, true);
      }
    }

    return true;
  }
  
  public void onActive()
  {
    // refresh the selection only when a preview is available and changes are pending
    if (isPreviewAvailable())
    {
      // The dirty flag is set by selectionChanged and processPropertyChange while the panel is
      // inactive.
      if (m_blnDirty)
      {
        if (m_queryBuilder.getSelectedQueryAccess() != null && m_currentSelection != null)
        {
            // set the selection data on the queryContext
            m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(m_currentSelection);
        }

        // The flag is cleared even when nothing was pushed because the query access or the cached
        // selection was null.
        m_blnDirty = false;
      }
    }
  }
  
  public void selectionChanged(SelectionChangedEvent e)
  {
    // call the super class handler first
    super.selectionChanged(e);

    // While inactive, the model update is skipped and the panel is only marked dirty for onActive.
    if (!m_blnIsActive)
    {
      m_blnDirty = true;
    }
    else
    {
      updateDimensionListModel();
    }
  }

  public void setCurrentDimension(String strDimension)
  {
    if (strDimension != null)
    {
      super.setCurrentDimension(strDimension);

      if (m_queryBuilder.getSelectedQueryAccess() != null)
      {
        Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(strDimension);
        // The cached selection is replaced only when one is already cached and the new one is
        // non-null and different; a null cache stays null.
        if (m_currentSelection != null && (selection != null && (!m_currentSelection.equals(selection) )))
          m_currentSelection = selection;
      }
    }
  }
  
  public void processPropertyChange(PropertyChangeEvent evt)
  {
    // call the super class handler first
    super.processPropertyChange(evt);

    // For a null event the superclass handler still runs, but the panel is neither marked dirty
    // nor updated.
    if (evt == null)
    {
      return;
    }
    else
    {
      if (!m_blnIsActive)
      {
        m_blnDirty = true;
      }
      else
      {
        updateDimensionListModel();
      }
    }
  }

  /**
   * This expects at least one selected row with the first selected row above row 0; the move-up
   * button is disabled otherwise. Example: rows 3 and 4 selected gives dest 2, and the value at
   * row 2 becomes the search argument. A selection starting at row 1 gives dest 0, which uses the
   * top-of-list form.
   */
  protected void moveUp()
  {
    int[] indices = m_dimListPanel.getDimensionList().getSelectedIndices();
    Vector membersToMove = new Vector();
      
    for (int i=0;i<indices.length;i++)
    {
      String item = DataUtils._makeString(
        m_queryBuilder.getSelectedQueryAccess().getMetadataValue(m_currentDimension, indices[i], "value"));

      membersToMove.addElement(item);
    }
    
    MemberStep memberStep = new MemberStep(m_currentDimension, membersToMove);
    memberStep.setHierarchy(m_strHierarchy);
    Selection selection;
    MemberSortStep memberSortStep = null;
      
    int dest = indices[0] - 1;
    try
    {
      if (dest == 0)
      {
        // move to the top of the list - no member argment is necessary
        memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 0, null);
      }
      else
      {
        // have to find a member search argument that works (moving it up one)
        String prev = DataUtils._makeString(
          m_queryBuilder.getSelectedQueryAccess().getMetadataValue(m_currentDimension, dest, "value"));

        memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 2, prev);
      }

      selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);

      if (selection != null)
      {
        SortSpec sortSpec = selection.getSortSpec();
        if (sortSpec == null)
        {
          sortSpec = new SortSpec();
          selection.setSortSpec(sortSpec);
        }

        memberSortStep.setAction(1);
        sortSpec.addMemberSortStep(memberSortStep);
        selection.setSortSpec(sortSpec);

        // Remember to set the selection!  Otherwise the DimensionPanel and DimensionModel
        // objects will not know about the change to the query context and won't fire events.
        m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);

        // need to maintain the selection now that the items are re-sorted
        selectMembers(memberStep);
      }
    }
    catch (InvalidStepArgException e)
    {
      m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "moveUp");
    }
  }

  /**
   * This expects at least one selected row with the last selected row above the bottom; the
   * move-down button is disabled otherwise. Example: with 10 rows and rows 5 and 6 selected, dest
   * is 7 and the value at row 7 is the argument. A selection ending at row 8 gives dest 9 (size -
   * 1), which uses the bottom-of-list form.
   */
  protected void moveDown()
  {
    int[] indices = m_dimListPanel.getDimensionList().getSelectedIndices();
    int size = m_dimListPanel.getDimensionList().getCount();
    Vector membersToMove = new Vector();
      
    for (int i=0;i<indices.length;i++)
    {
      String item = DataUtils._makeString(
        m_queryBuilder.getSelectedQueryAccess().getMetadataValue(m_currentDimension, indices[i], "value"));

      membersToMove.addElement(item);
    }
    MemberStep memberStep = new MemberStep(m_currentDimension, membersToMove);
    memberStep.setHierarchy(m_strHierarchy);
    Selection selection;
    MemberSortStep memberSortStep = null; 
      
    int dest = indices[indices.length-1] + 1;

    try
    {
      if (dest == size - 1)
      {
        // move to the bottom of the list - no member argment is necessary
        memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 1, null);
      }
      else
      {
        // have to find a member search argument that works (moving it down one)
        String post = DataUtils._makeString(m_queryBuilder.getSelectedQueryAccess().getMetadataValue(m_currentDimension, dest, "value"));

        memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 3, post);
      }

      selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
      if (selection != null)
      {
        SortSpec sortSpec = selection.getSortSpec();
        if (sortSpec == null)
        {
          sortSpec = new SortSpec();
          selection.setSortSpec(sortSpec);
        }

        memberSortStep.setAction(1);
        sortSpec.addMemberSortStep(memberSortStep);
        selection.setSortSpec(sortSpec);

        // Remember to set the selection!  Otherwise the DimensionPanel and DimensionModel
        // objects will not know about the change to the query context and won't fire events.
        m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);

        selectMembers(memberStep);
      }
    }
    catch (InvalidStepArgException e)
    {
      m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "moveDown");
    }
  }

  /**
   * Only the first member of the step is selected again. Its index is looked up by value after the
   * re-sort, and any failure is reported rather than thrown.
   */
  private void selectMembers(MemberStep memberStep)
  {
    // get the unique index for the first selected member
    int[] hpos = new int[]{0};
    String first = memberStep.getFirstMember();
    try
    {
      int intFirst = ((QueryBuilderDimensionModel)m_dimListPanel.getDimensionList().getModel()).getDataAccess().findMember(DataDirector.COLUMN_EDGE, hpos, 0, first, "value", DataAccess.FIND_EXACT);
      m_dimListPanel.setSelectedIndex(intFirst);

    }
    catch (Exception e)
    {
      m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "selectMembers");
    }
  }

  /**
   * Utility method to insert a Step, through the steps panel when there is one.
   * @param newStep
   */
  protected void insertStep(Step newStep)
  {
    // Routes the step through the steps panel when there is one, so the step appears there too.
    StepsPanel stepsPanel = m_dimensionPanel.getStepsPanel();
    if (stepsPanel != null)
      m_dimensionPanel.getStepsPanel().insertStep(newStep);
    else
      super.insertStep(newStep);
  }

  /**
   * Static class to respond to mouse events in the preview work area
   */
  private static class RemoveMouseListener extends MouseAdapter
  {
    private DimensionList m_dimensionList;
    private final PreviewPanel previewPanel;

    public RemoveMouseListener(PreviewPanel previewPanel, DimensionList dimensionList)
    {
      this.previewPanel = previewPanel;
      m_dimensionList = dimensionList;
    }

    public void mouseClicked(MouseEvent e)
    {
      int intClickCount = e.getClickCount();
      Point point = e.getPoint();
      // A double click on any member removes all currently selected items, not just the clicked
      // one.
      int intIndex = m_dimensionList.locationToIndex(point);
      DimListDataModel dataModel = (DimListDataModel)m_dimensionList.getModel();

      if (dataModel != null)
      {
        // if double clicked on a member in the preview work area,
        // then remove the selected members from the preview work area
        DimListDataItem dsItem = (DimListDataItem)dataModel.elementAt(intIndex);

        if (dsItem != null)
        {
          if (intClickCount == 2)
          {
            if (intClickCount == 2)
            {
              previewPanel.removeSelectedItems();
            }
          }
        }

      }
    }
  }

  private class PreviewDimensionListListener extends DimensionListAdapter
  {
    public void dimensionSelected(DimensionListEvent e)
    {
      RangeCollection rc = m_dimListPanel.getSelectionModel().getRangeCollection();
      // Without a range collection, or with more than one range, the selection counts as immovable
      // and both move buttons are disabled.
      boolean isSelectionImmobile = ((rc == null) || (rc.size() > 1));
      int[] indices = m_dimListPanel.getDimensionList().getSelectedIndices();
      int size = m_dimListPanel.getDimensionList().getCount();
      if (m_moveButtonPanel != null)
      {
        // move up button
        m_moveButtonPanel.setEnabled(
          ButtonPanel.MOVE_UP,
          !(isSelectionImmobile || ((indices.length == 0) || (indices[0] == 0))));
        // move down button
        m_moveButtonPanel.setEnabled(
          ButtonPanel.MOVE_DOWN,
          !(isSelectionImmobile || ((indices.length == 0) || (indices[indices.length - 1] == size - 1))));
      }
    }

    public void dimensionDragEnd(DimensionListEvent e)
    {
      // After a drop, the moved members are placed relative to the drop index. An end index of 0
      // uses the top form, and one equal to the model size uses the bottom form. Any other
      // positive index uses the value at that index as the argument.
      Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
      if (selection != null)
      {
        SortSpec sortSpec = selection.getSortSpec();

        if (sortSpec == null)
        {
          sortSpec = new SortSpec();
          selection.setSortSpec(sortSpec);
        }

        try
        {
          long lngStartIndex = e.getStartIndex();
          long lngEndIndex = e.getEndIndex();

          Vector membersToMove = new Vector();

          // get the selected indices, if any, and move all of the selected members
          // if nothing is selected, then just move the frist index that was associated
          // with the start event
          int[] items = m_dimListPanel.getDimensionList().getSelectedIndices();
          // With rows selected, all selected members move; otherwise only the member at the drag
          // start index moves.
          if (items != null && items.length != 0)
          {
            for (int i=0;i<items.length;i++)
            {
              membersToMove.addElement(
                DataUtils._makeString(
                  m_queryBuilder.getSelectedQueryAccess().getMetadataValue(m_currentDimension, items[i], "value")));
            }
          }
          else
          {
            // get the string from the event start index
            String strStart = DataUtils._makeString(
              m_queryBuilder.getSelectedQueryAccess().getMetadataValue(
                m_currentDimension, (int)lngStartIndex, "value"));
            membersToMove.addElement(strStart);
          }

          MemberStep memberStep = new MemberStep(m_currentDimension, membersToMove);
          memberStep.setHierarchy(m_strHierarchy);

          MemberSortStep memberSortStep = null;

          if (lngEndIndex == 0)
          {
            memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 0, null);
          }
          else if (lngEndIndex == m_dimListPanel.getDimensionList().getModel().getSize())
          {
            memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 1, null);
          }
          else if (lngEndIndex > 0)
          {
            String strEnd = DataUtils._makeString(
              m_queryBuilder.getSelectedQueryAccess().getMetadataValue(
                m_currentDimension, (int)lngEndIndex, "value"));
            memberSortStep = new MemberSortStep(m_currentDimension, memberStep, 2, strEnd);
          }

          // A negative end index adds no sort step, but selectMembers still runs below.
          if(memberSortStep != null)
          {
            memberSortStep.setAction(1);
            sortSpec.addMemberSortStep(memberSortStep);
            selection.setSortSpec(sortSpec);

            // Remember to set the selection!  Otherwise the DimensionPanel and DimensionModel
            // objects will not know about the change to the query context and won't fire events.
            m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
          }
          
          selectMembers(memberStep);
        }
        catch (Exception ex)
        {
          // Any exception, including a failed cast or lookup, is reported here instead of
          // propagating out of the listener.
          m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "dimensionDragEnd");
        }
      }
    }
  }
}
