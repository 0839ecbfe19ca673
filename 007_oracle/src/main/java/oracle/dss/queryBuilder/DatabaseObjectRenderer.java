package oracle.dss.queryBuilder;

import java.awt.Component;

import javax.naming.directory.SearchResult;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.datautil.DataUtils;
import oracle.dss.metadataManager.common.MDObject;

/**
 * Renders the database objects (dimensions, measures, folders, saved
 * selections) in the QueryBuilder's trees: an object of the metadata
 * manager, held directly or through a directory search result, is shown by
 * its label of the display label type.
 */
public class DatabaseObjectRenderer extends DefaultTreeCellRenderer
{
  private String m_strDisplayLabelType = null;

  public DatabaseObjectRenderer(String strDisplayLabelType)
  {
    m_strDisplayLabelType = strDisplayLabelType;
  }

  public void setDisplayLabelType(String strDisplayLabelType)
  {
    m_strDisplayLabelType = strDisplayLabelType;
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
    boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    // The default rendering runs first, so selection colours and icons are set. Only the text is
    // replaced afterwards.
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    Object object = null;
    // A directory node carries its object as a BISearchResult's definition; a plain tree node
    // carries it as its user object.
    if (value instanceof DefaultDirTreeNode)
    {
      SearchResult searchResult = ((DefaultDirTreeNode)value).getSearchResult();
      if (searchResult instanceof BISearchResult)
        object = ((BISearchResult)searchResult).getObjectDefinition();
    }
    else if (value instanceof DefaultMutableTreeNode)
      object = ((DefaultMutableTreeNode)value).getUserObject();
    // A node holding anything other than an MDObject keeps the text the default renderer gave it.
    if (object instanceof MDObject)
      setText(DataUtils.getMdObjectDesc((MDObject)object, m_strDisplayLabelType));
    return this;
  }
}
