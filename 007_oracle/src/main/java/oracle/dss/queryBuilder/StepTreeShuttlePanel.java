/*
 * Abstract shuttle panel that lists Steps as the children of a root node with no user object, in a
 * JTree inside a scroll pane; each child holds a StepNode. Subclasses supply loadSteps to fill the
 * tree, and loadStep appends one Step as a new row. Loading is deferred: setCurrentDimension
 * empties the tree and marks a reload, which runs at once if the panel is active, or later when
 * setActive(true) is called. Clicking, moving or removing rows puts the affected StepNode into
 * edit mode. Scroll pane listeners keep the editor's main panel as wide as the visible area, and
 * selection changes fire the panel's focus event before tree selection listeners hear of them.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.queryBuilder.stepView.StepEditor;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepRenderer;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.step.Step;

/**
 * A StepTreeShuttlePanel is a shuttle panel that presents Steps in a JTree.
 * 
 *   Each Step is held in a DefaultMutableTreeNode (wrapped in a StepNode), and a StepView
 * supports the UI display/edit of a step.
 * 
 * Basic setup of the tree:
 * 
 * drag enabled only for the selected-side panel
 * set tree cell editor to StepEditor (when enabled)
 * set cell renderer to StepRenderer
 * clicking an item starts editing it
 * create everything in the Center
 */

public abstract class StepTreeShuttlePanel extends ShuttlePanel
{
  /*****************************************************************************/
  // Protected Instance Variables
  /*****************************************************************************/

  // To record current user selected dimension node
  protected String m_currentDimension;
  protected JTree m_Tree;
  protected JScrollPane m_scrollPane;
  /**
   * Root with no user object; steps are only ever appended directly under it, so the tree is a
   * flat list of rows.
   */
  protected DefaultMutableTreeNode m_root;
  protected DefaultTreeModel m_treeModel;

  /**
   * Kept so setEnabled can reinstall it as the cell editor whenever the panel is enabled again.
   */
  protected StepEditor m_stepEditor;
  protected DefaultTreeCellRenderer m_stepRenderer;

  // Action Setter
  protected JComboBox m_cmbAction = null;

  protected ActionListener m_editingAction;

  protected ActionListener m_selectUpAction;
  protected ActionListener m_selectDownAction;

  protected ActionListener m_traverseLeftAction;
  protected ActionListener m_traverseRightAction;

  /**
   * True for the selected-side panel; it turns on dragging and is passed into every StepNode made
   * by loadStep.
   */
  protected boolean m_blnSelected;
  protected boolean m_blnIsActive;
  /**
   * Marks a pending reload of steps; it is cleared whenever loadSteps has run through
   * setCurrentDimension or setActive.
   */
  protected boolean m_blnSelectionChanged;

  /*****************************************************************************/
  // Public Constructor
  /*****************************************************************************/
  public StepTreeShuttlePanel(QueryBuilder queryBuilder, String currentDimension, boolean isSelected)
  {
	// Runs before initPanel creates the tree. Because m_currentDimension starts null, this call
	// always sets m_blnSelectionChanged, so a later setActive(true) loads the steps if they were
	// not loaded here.
	super(queryBuilder);
    setCurrentDimension(currentDimension);

    // Must be set before initPanel, which reads it to enable dragging.
    m_blnSelected = isSelected;

    initPanel();
  }

  /*****************************************************************************/
  // Private Static Constants
  /*****************************************************************************/

  private static String m_strAdd =
    QueryBuilder.getIntlString("strAdd");
  private static String m_strKeep =
    QueryBuilder.getIntlString("strKeep");
  private static String m_strRemove =
    QueryBuilder.getIntlString("strRemove");

  static final int ROW_HEIGHT = 18;

    /**
     * Selection model that raises the panel's focus event before passing each selection change on
     * to the tree's selection listeners.
     */
    private static class OverrideValueChangedTreeSelectionModel
        extends DefaultTreeSelectionModel {

        private final StepTreeShuttlePanel panel;

        private OverrideValueChangedTreeSelectionModel(final StepTreeShuttlePanel panel) {
            this.panel = panel;
        }

        protected void fireValueChanged(TreeSelectionEvent e) {

            panel.fireFocusEvent();
            super.fireValueChanged(e);
        }
    }

    /**
     * Refits the editing row's main panel once the mouse is released on the horizontal scroll bar,
     * since scrolling moves the visible rectangle the width is measured against.
     */
    private static class HorizontalScrollBarMouseListener
        extends MouseInputAdapter {

        private final StepTreeShuttlePanel panel;

        private HorizontalScrollBarMouseListener(final StepTreeShuttlePanel panel) {
            this.panel = panel;
        }
        public void mouseReleased(MouseEvent e) {
            panel.resizeMainPnlToFitVisible();
        }
    }

    /**
     * Refits the editing row's main panel whenever the scroll pane itself is resized.
     */
    private static class ScrollPaneComponentListener
        extends ComponentAdapter {

        private final StepTreeShuttlePanel panel;

        private ScrollPaneComponentListener(final StepTreeShuttlePanel panel) {
            this.panel = panel;
        }
        public void componentResized(ComponentEvent e) {
            panel.resizeMainPnlToFitVisible();
        }
    }

    protected void initPanel()
    {
        m_root = new DefaultMutableTreeNode();
        m_Tree = new CustomTree(m_root, this);

        ((CustomTree) m_Tree).setDragEnabled(m_blnSelected);
        m_Tree.setSelectionModel(new OverrideValueChangedTreeSelectionModel(this));

        MouseListener ml = new MouseAdapter(){
            public void mouseClicked(MouseEvent e)
            {
                // x is fixed at 0, so only the click's height picks the row; whatever path is
                // found there is passed straight to startEditingAtPath.
                TreePath selPath = m_Tree.getPathForLocation(0, e.getY());
                m_Tree.startEditingAtPath(selPath);
            }
        };
        m_Tree.addMouseListener(ml);
        m_Tree.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent e)
            {
                // Keeps the inherited m_blnJustGotFocus flag true only while the tree holds focus.
                m_blnJustGotFocus = true;
            }

            public void focusLost(FocusEvent e)
            {
                m_blnJustGotFocus = false;
            }
        });

        m_stepEditor = new StepEditor();
        // Editing is allowed only when the panel is enabled; setEnabled repeats this check on
        // later changes.
        boolean isEnabled = isEnabled();
        m_Tree.setEditable(isEnabled);
        if (isEnabled) {
            m_Tree.setCellEditor(m_stepEditor);
        }

        m_stepRenderer = new StepRenderer();
        m_Tree.setCellRenderer(m_stepRenderer);

        // Requires CustomTree to use a DefaultTreeModel, otherwise this cast throws
        // ClassCastException.
        m_treeModel = (DefaultTreeModel) m_Tree.getModel();
        m_scrollPane = new JScrollPane(m_Tree);
        JScrollBar horizontalScrollBar = m_scrollPane.getHorizontalScrollBar();
        horizontalScrollBar.addMouseListener(new HorizontalScrollBarMouseListener(this));

        m_scrollPane.addComponentListener(new ScrollPaneComponentListener(this));

        add(m_scrollPane, BorderLayout.CENTER);

        // Uses getTitle's result as the tree's accessible name.
        m_Tree.getAccessibleContext().setAccessibleName(getTitle());
    }
    /**
     * Stretches the editing row's step panel from the row's left edge to the right edge of the
     * visible area. Nothing happens when no row is being edited.
     */
    public void resizeMainPnlToFitVisible()
    {
        
        if(m_Tree.getEditingPath() != null)
        {
            TreePath curPath = m_Tree.getEditingPath();
            DefaultMutableTreeNode curTreeNode = (DefaultMutableTreeNode)curPath.getLastPathComponent();
            // The edited node's user object must be a StepNode, otherwise the cast throws.
            StepNode curStepNode = (StepNode) curTreeNode.getUserObject();
			JPanel mainPnl = curStepNode.getStepView().getMainPnl();
            Rectangle visibleRect = m_Tree.getVisibleRect();
            // Example: visible rect x=20 and width=300, row starting at x=40, gives width 320 - 40
            // = 280 pixels.
            int prefWidth = (visibleRect.x + visibleRect.width) - m_Tree.getPathBounds(curPath).x;
            // Height is the tree's row height, so the panel fills exactly one row.
            int prefHeight = m_Tree.getRowHeight();
            mainPnl.setSize(new Dimension(prefWidth, prefHeight));
            mainPnl.revalidate();
        }
    }

  protected void loadStep(Step newStep)
  {
    // Wraps the Step in a StepNode using the panel side and the current enabled state, then
    // appends it without starting an edit.
    StepNode nodeObj = new StepNode(newStep, m_queryBuilder, m_blnSelected, isEnabled());
    DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(nodeObj);
    addNode(newNode, false);
  }

  protected abstract void loadSteps();

  protected void addNode(DefaultMutableTreeNode newNode, boolean startEditing)
  {
    // Appends at index getChildCount(), the end of the list; nodeStructureChanged then refreshes
    // every row under the root.
    m_treeModel.insertNodeInto(newNode, m_root, m_root.getChildCount());
    m_treeModel.nodeStructureChanged(m_root);

    if (startEditing)
    {
      // Start editing on the new node.
      TreePath rootToNewNode = new TreePath(m_treeModel.getPathToRoot(newNode));
      m_Tree.startEditingAtPath(rootToNewNode);
    }
  }

  /*****************************************************************************/
  // Protected Instance Methods
  /*****************************************************************************/

  protected JComboBox createActionControl()
  {
    // Items are added in the order Add, Keep, Remove, so they sit at indices 0, 1 and 2.
    m_cmbAction = new JComboBox();
    m_cmbAction.addItem(m_strAdd);
    m_cmbAction.addItem(m_strKeep);
    m_cmbAction.addItem(m_strRemove);

    // Make sure preferred size applied
    // as both maximum & minimum also.
    Dimension prefSize = m_cmbAction.getPreferredSize();
    // Pinning the minimum and maximum to the preferred size keeps box layouts from stretching or
    // squeezing the combo.
    m_cmbAction.setMinimumSize(prefSize);
    m_cmbAction.setMaximumSize(prefSize);

    // getDefaultAction must return -1 to 2, because JComboBox.setSelectedIndex throws
    // IllegalArgumentException for any other index.
    m_cmbAction.setSelectedIndex(m_queryBuilder.getDefaultAction());

    return m_cmbAction;
  }

  //    For ShuttlePanel Override
  protected void registerKeyboardActions()
  {
   ActionListener moveUpAction = new ActionListener()
   {
     public void actionPerformed(ActionEvent e)
     {
       moveSelectedNode(true);
     }
   };

   ActionListener moveDownAction = new ActionListener()
   {
     public void actionPerformed(ActionEvent e)
     {
       moveSelectedNode(false);
     }
   };

   // Ctrl+Up and Ctrl+Down move the lead selected row while focus is anywhere inside this panel.
   registerKeyboardAction(moveUpAction,
                          KeyStroke.getKeyStroke(KeyEvent.VK_UP,
                                                 InputEvent.CTRL_MASK),
                          WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

   registerKeyboardAction(moveDownAction,
                          KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,
                                                 InputEvent.CTRL_MASK),
                          WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
 }

  /*****************************************************************************/
  // Public Instance Methods
  /*****************************************************************************/
  public void setCurrentDimension(String newDimension)
  {
    // A null current value always counts as a change, so the first call and repeated null calls
    // reload. A null new value against a non-null current one also counts, since equals(null) is
    // false.
    if (m_currentDimension == null ||
        !m_currentDimension.equals(newDimension))
    {
      m_currentDimension = newDimension;
      m_blnSelectionChanged = true;

      // Items are cleared at once even when loading is deferred, so an inactive panel shows an
      // empty tree until setActive(true).
      removeAllItems();

      if (m_blnIsActive)
      {
        loadSteps();
        m_blnSelectionChanged = false;
      }
    }
  }

  public String getCurrentDimension()
  {
    return m_currentDimension;
  }
  public void setEnabled(boolean isEnabled)
  {
    super.setEnabled(isEnabled);

    // The tree is null until initPanel runs, so earlier calls only reach super.setEnabled.
    if (m_Tree != null)
    {
      // Clear any current selection
      m_Tree.clearSelection();

      // Disabling leaves the old editor installed but makes the tree non-editable, which blocks
      // editing.
      m_Tree.setEditable(isEnabled);
      // Only set cell editor if enabled.
      if (isEnabled)
      {
        m_Tree.setCellEditor(m_stepEditor);
      }
    }
  }

  public Step getSelectedStep()
  {
    Step selStep = null;

    // Returns null when nothing is selected; with several rows selected, only the lead path is
    // read.
    if (m_Tree.getSelectionCount() > 0)
    {
      // Use the lead selection path rather than the current mouse location.
      TreePath selPath = m_Tree.getLeadSelectionPath();

      DefaultMutableTreeNode selNode =
        (DefaultMutableTreeNode) selPath.getLastPathComponent();
      selStep = TreeUtils.getStep(selNode);
    }

    return selStep;
  }

  public Object[] getSelectedItems()
  {
      Object[] arrSelSteps = null;

      if (m_Tree.getSelectionCount() > 0)
      {
          Step selStep = null;
          TreePath[] paths = m_Tree.getSelectionPaths();
          Vector selSteps = new Vector();
          for (int i = 0; i < paths.length; i++)
          {
              DefaultMutableTreeNode selNode =
                      (DefaultMutableTreeNode) paths[i].getLastPathComponent();
              selStep = TreeUtils.getStep(selNode);
              if (selStep != null)
                  selSteps.addElement(selStep);
          }
          // Returns null rather than an empty array when no selected row yields a Step; otherwise
          // it returns a Step[] in selection path order.
          if (selSteps.size() > 0)
          {
              arrSelSteps = new Step[selSteps.size()];
              selSteps.copyInto(arrSelSteps);
          }
      }

      // Always clears the selection and cancels any edit, so a second call in a row returns null.
      clearSelection();

      return arrSelSteps;
  }

  public Object[] getAllItems()
  {
    return TreeUtils.getNodes(m_root);
  }

  public void insertItems(Object[] newItems)
  {
  }

  public void removeSelectedItems()
  {
    if (m_Tree.getSelectionCount() > 0)
    {
      TreePath[] selPaths = m_Tree.getSelectionPaths();
      // Walks the selection paths from last to first. The next selection is worked out only after
      // the path at index 0 is removed, from that node's old position.
      for (int i=selPaths.length-1; i>=0; i--)
      {
        DefaultMutableTreeNode selNode =
          (DefaultMutableTreeNode) selPaths[i].getLastPathComponent();

        DefaultMutableTreeNode parent = (DefaultMutableTreeNode) selNode.getParent();
        // Parent and index are read before removal, because removeNodeFromParent detaches the node
        // from its parent.
        int index = parent.getIndex( selNode );
        m_treeModel.removeNodeFromParent(selNode);
        m_treeModel.nodeStructureChanged(m_root);

        if (i == 0)
        {
          // Determine the next node to be selected
          DefaultMutableTreeNode newSelection;

          // Example with rows A, B, C: removing C (index 2) leaves two rows, so B at index 1 is
          // chosen. Removing B leaves C at index 1, which is chosen. Removing the only row picks
          // the root.
          if( parent.getChildCount() == 0 )
            newSelection = parent;
          else if( index >= parent.getChildCount() )
            newSelection = (DefaultMutableTreeNode)parent.getChildAt( index - 1 );
          else 
            newSelection = (DefaultMutableTreeNode)parent.getChildAt( index );

          TreePath rootToIndexNode = new TreePath(m_treeModel.getPathToRoot(newSelection));

          // if the selected node is a StepNode, start editing it automatically
          Object nodeObj = newSelection.getUserObject();    
          // The root has no user object, so emptying the list selects and edits nothing; a
          // StepNode row goes into edit mode and is selected.
          if (nodeObj != null)
          {
              if (nodeObj instanceof StepNode)
                m_Tree.startEditingAtPath(rootToIndexNode);
              m_Tree.setSelectionPath(rootToIndexNode);   // select the new selection
          }
        }
      }
    }
  }

  public void removeAllItems()
  {
    TreeUtils.removeNodes(m_Tree, m_root);
  }

  /**
   * Opens the edit dialog of the row currently being edited. It does nothing when no edit is
   * active or the node has no StepView, and passes on any DataUtilException from the dialog.
   */
  protected void editNodeInDialog() throws DataUtilException
  {
    TreePath editPath = m_Tree.getEditingPath();
    if (editPath != null)
    {
      DefaultMutableTreeNode editNode =
        (DefaultMutableTreeNode) editPath.getLastPathComponent();
      StepView editStepView = TreeUtils.getStepView(editNode);
      if (editStepView != null)
      {
        editStepView.showEditDialog();
      }
    }
  }

  public void clearSelection()
  {
      if (m_Tree != null)
      {
          m_Tree.clearSelection();

          // cancelEditing ends the edit without committing the editor's value.
          m_Tree.cancelEditing(); // set all steps back how they were..
      }
  }

  public JTree getTree()
  {
    return m_Tree;
  }

  /**
   * Moves the lead selected row one place up or down among its siblings. The first row cannot go
   * up and the last cannot go down, so those calls do nothing.
   */
  public void moveSelectedNode(boolean moveUp)
  {
    if (m_Tree.getSelectionCount() > 0)
    {
      TreePath selPath = m_Tree.getLeadSelectionPath();
      DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
      DefaultMutableTreeNode parent = (DefaultMutableTreeNode) selNode.getParent();
      int oldIndex = parent.getIndex(selNode);
      int newIndex = oldIndex;

      if (moveUp)
      {
        if (oldIndex > 0)
        {
          newIndex = oldIndex-1;
        }
      }
      else
      {
        if (oldIndex < (parent.getChildCount()-1))
        {
          newIndex = oldIndex+1;
        }
      }

      if (newIndex != oldIndex)
      {
        // insertNodeInto on a node already under parent first detaches it: for rows A, B, C,
        // moving B down gives newIndex 2 and the order A, C, B. The model only reports the insert,
        // so nodeStructureChanged is needed to show the removal too.
        m_treeModel.insertNodeInto(selNode, parent, newIndex);
        m_treeModel.nodeStructureChanged(m_root);

        TreePath rootToNode = new TreePath(m_treeModel.getPathToRoot(selNode));
        Object nodeObj = selNode.getUserObject();    
        // A moved StepNode row is put into edit mode instead of only being selected.
        if ((nodeObj != null) && (nodeObj instanceof StepNode))
        {
          m_Tree.startEditingAtPath(rootToNode);
        }
        else
        {
        	m_Tree.setSelectionPath(rootToNode);
        }
      }
    }
  }

  /**
   * Always returns true. Activating a panel whose dimension changed while it was inactive loads
   * its steps now.
   */
  public boolean setActive(boolean isActive)
  {
    m_blnIsActive = isActive;
    if (m_blnIsActive && m_blnSelectionChanged)
    {
        loadSteps();
        m_blnSelectionChanged = false;
    }

    return true;
  }

    public boolean isSelectableItemPresent()
    {
        // False before the model exists; otherwise true when the root has at least one row.
        if (m_treeModel != null)
            return (m_treeModel.getChildCount(m_treeModel.getRoot()) > 0);
        else
            return false;
    }
}
