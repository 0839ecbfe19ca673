/*
 * Reads all measures from the metadata manager and keeps those the filter accepts, or all of them
 * when the filter is null. Each is added as a leaf under a hidden root. A custom renderer draws
 * each measure by its description for the current display label type. getSelectedMeasure maps the
 * tree's selection path back to that measure's unique ID.
 */
package oracle.dss.datautil.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.datautil.DataUtils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerSearchResultImpl;

/**
 * Tree of the measures of a metadata manager that pass a filter. A measure
 * is shown by its label of the display label type.
 */
public class MeasureListPanel extends JPanel
{
  private JTree m_tree = null;
  private String m_strDisplayLabelType = null;

  public MeasureListPanel(MetadataManager metadataManager, BIFilter filter)
    throws MetadataManagerException
  {
    super(new BorderLayout());
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    // A null manager, or a null array from getMeasures, leaves the tree empty.
    MDMeasure[] measures = metadataManager != null ? metadataManager.getMeasures() : null;
    for (int i = 0; measures != null && i < measures.length; i++)
    {
      // Each measure is wrapped in a search result made from its name, the measure itself and the
      // string "Measure", so the filter can evaluate it.
      if (filter == null || filter.evaluate(new MetadataManagerSearchResultImpl(
            measures[i].getName(), measures[i], null, "Measure")))
        root.add(new DefaultMutableTreeNode(measures[i], false));
    }
    m_tree = new JTree(root);
    m_tree.setRootVisible(false);
    m_tree.setShowsRootHandles(true);
    m_tree.setCellRenderer(new DefaultTreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
        boolean expanded, boolean leaf, int row, boolean hasFocus)
      {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        // Only nodes whose user object is a measure get relabelled; any other node keeps the
        // default text.
        Object object = ((DefaultMutableTreeNode)value).getUserObject();
        if (object instanceof MDMeasure)
          setText(DataUtils.getMdObjectDesc((MDMeasure)object, m_strDisplayLabelType));
        return this;
      }
    });
    add(new JScrollPane(m_tree), BorderLayout.CENTER);
  }

  public JTree getTree()
  {
    return m_tree;
  }

  public void setDisplayLabelType(String strDisplayLabelType)
  {
    m_strDisplayLabelType = strDisplayLabelType;
    // The tree model is unchanged; repainting makes the renderer read the new label type.
    m_tree.repaint();
  }

  public String getDisplayLabelType()
  {
    return m_strDisplayLabelType;
  }

  /**
   * Returns the unique ID of the first selected measure, or null.
   */
  public String getSelectedMeasure()
  {
    TreePath path = m_tree.getSelectionPath();
    if (path == null)
      return null;
    Object object = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
    return object instanceof MDMeasure ? ((MDMeasure)object).getUniqueID() : null;
  }
}
