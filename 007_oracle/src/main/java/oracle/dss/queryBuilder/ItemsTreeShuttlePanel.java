package oracle.dss.queryBuilder;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDObject;

/**
 * A <code>ItemsTreeShuttlePanel</code> class providing an enhanced version of
 * the <code>TreeShuttlePanel</code> for <code>ItemsPanel</code>.
 * Descriptions are updated on node selection.
 *
 * @see TreeShuttlePanel
 */
public class ItemsTreeShuttlePanel extends TreeShuttlePanel
{
  /**
   * This is set by initTree after the superclass constructor returns, so it is null during the
   * superclass constructor.
   */
  protected ItemsPanel m_itemsPanel;

  /**
   * Constructor.
   *
   * @param itemsPanel - The parent items panel
   */
  public ItemsTreeShuttlePanel(ItemsPanel itemsPanel)
  {
    super(itemsPanel.m_queryBuilder);

    initTree(itemsPanel);
  }

  /**
   * Constructor.
   *
   * @param itemsPanel - The parent items panel
   * @param blnShowsRootHandles - To show root handles
   */
  public ItemsTreeShuttlePanel(ItemsPanel itemsPanel, boolean blnShowsRootHandles)
  {
    super(itemsPanel.m_queryBuilder, blnShowsRootHandles);

    initTree(itemsPanel);
  }

  /**
   * Shared by both constructors; it relies on m_tree already existing once the superclass
   * constructor has run.
   */
  private void initTree(ItemsPanel itemsPanel)
  {
    m_itemsPanel = itemsPanel;

    m_tree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        // The long label of the last node in the selected path is shown; a node without a metadata
        // object shows a single space, so no stale description remains.
        MDObject mdObject = Utils.getMDObject(e.getPath().getLastPathComponent());
        if (mdObject != null) m_itemsPanel.setDescription(mdObject.getLongLabel());
        else m_itemsPanel.setDescription(" ");
      }
    });
  }
}
