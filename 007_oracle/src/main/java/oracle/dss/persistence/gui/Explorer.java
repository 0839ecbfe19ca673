package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.naming.directory.DirContext;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.util.gui.BIExceptionDialog;

/**
 * The catalog explorer: the folders of the catalog as a tree on the left and
 * the contents of the selected folder on the right, in a frame of its own.
 * Selecting a folder in the tree shows its contents; opening a folder on the
 * right selects it in the tree.
 */
public class Explorer extends PersistenceUI
{
  protected DnDExplorerTree m_dirTree;
  protected SortableTreeModel m_treeModel;
  /** The split pane of the tree and the contents. */
  protected JSplitPane m_explorer;
  protected ExplorerFrame m_frame;
  protected JLabel m_status;
  PermissionDialog m_permissionDialog;
  BIExceptionDialog m_errorDialog;

  /**
   * Creates an explorer of the given directory.
   *
   * @param dir the directory shown as the root of the tree
   */
  public Explorer(DirContext dir)
  {
    super(dir);
    installComponents();
  }

  protected void installComponents()
  {
    super.installComponents();

    m_treeModel = new SortableTreeModel(m_context, null, text("COMMON.ROOTNAME"), "root");
    m_dirTree = new DnDExplorerTree(m_treeModel);
    // The tree hears this panel's property changes, such as "DIRECTORY CHANGE" from the right
    // side.
    addPropertyChangeListener(m_dirTree);
    m_dirTree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent evt)
      {
        // Selections the tree makes itself, following the right side, are not sent back.
        TreePath path = evt.getNewLeadSelectionPath();
        // A cleared selection, with a null path, sends nothing.
        if (m_dirTree.isSelectionPathSet() || path == null)
          return;
        firePropertyChangeHelper("DIRECTORY CHANGE", null, path.getLastPathComponent());
      }
    });
    m_dirTree.addKeyListener(new ExplorerKeyListener(this));

    JPanel right = new JPanel(new BorderLayout());
    right.add(m_directoryComboBox, BorderLayout.NORTH);
    right.add(m_viewPanel, BorderLayout.CENTER);
    m_explorer = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_dirTree), right);
    // The tree starts 200 pixels wide.
    m_explorer.setDividerLocation(200);
    add(m_explorer, BorderLayout.CENTER);
    // A blank rather than empty text keeps the status line's height before any status is set.
    m_status = new JLabel(" ");
    add(m_status, BorderLayout.SOUTH);

    m_frame = new ExplorerFrame(this);
    m_frame.setTitle(text("EXPLORER.TITLE"));
    // The close box does not dispose the frame; closing is left to the window listener added next.
    m_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    m_frame.addWindowListener(new ExplorerWindowListener(this));
    m_frame.addKeyListener(new ExplorerKeyListener(this));
    m_frame.getContentPane().add(this, BorderLayout.CENTER);
    m_frame.setSize(new Dimension(640, 420));
    // The root is loaded first: loading fires a structure change, which would collapse it again.
    ((DirTreeNode)m_treeModel.getRoot()).load();
    m_dirTree.expandRow(0);
    m_dirTree.setSelectionRow(0);
  }

  /**
   * Returns the frame of the explorer, which takes its keys.
   */
  public Component getKeyEventHandler()
  {
    return m_frame;
  }

  /**
   * Returns the tree of the folders.
   */
  public DnDExplorerTree getTree()
  {
    return m_dirTree;
  }

  /**
   * Shows or hides the explorer's frame.
   */
  public void setVisible(boolean visible)
  {
    // m_frame is null until installComponents has built it, as while the superclass constructor
    // runs; the panel itself is shown then.
    if (m_frame != null)
      m_frame.setVisible(visible);
    else
      super.setVisible(visible);
  }

  /**
   * Opens the selected folder, and selects it in the tree as well.
   */
  protected void openSelection()
  {
    DirListNode[] nodes = getSelectedNodes();
    if (nodes.length == 1 && nodes[0].isFolder())
    {
      firePropertyChangeHelper("DIRECTORY CHANGE", null, nodes[0]);
      // Read after the change was fired, so it is the tree's selection once the tree has followed
      // it.
      TreePath path = m_dirTree.getSelectionPath();
      if (path != null && path.getLastPathComponent() instanceof DirTreeNode)
        m_status.setText(((DirTreeNode)path.getLastPathComponent()).getFullPathName());
    }
  }

  /**
   * Closes the explorer: its frame goes away and the property change
   * listeners get "EXIT" with an <code>ExplorerEvent</code>.
   */
  void exit()
  {
    if (m_frame != null)
      m_frame.dispose();
    // Listeners get the event as the new value, after the frame is gone.
    firePropertyChangeHelper("EXIT", null, new ExplorerEvent(this, ExplorerEvent.EXIT));
  }
}
