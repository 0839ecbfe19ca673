/*
 * Renders directory-tree nodes with the superclass's default look, then replaces the node text
 * with a metadata object's label when one can be found. The label comes from MDObject.toString for
 * the stored display label type, reached through the node's search result and its object
 * definition. Setting the label type to null, or a node without an MDObject behind it, leaves the
 * superclass text unchanged.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.Component;

import javax.naming.directory.SearchResult;
import javax.swing.JTree;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTreeCellRenderer;
import oracle.dss.metadataManager.common.MDObject;

public class MDObjectDirTreeCellRenderer extends DirTreeCellRenderer
{
    /**
     * Label type passed to MDObject.toString; null keeps the superclass's text for every node.
     */
    private String m_strDisplayLabelType = null;
    public MDObjectDirTreeCellRenderer(String strDisplayLabelType){setDisplayLabelType(strDisplayLabelType);}
    public MDObjectDirTreeCellRenderer(){this(null);}
 
    public void setDisplayLabelType(String strDisplayLabelType){m_strDisplayLabelType = strDisplayLabelType;}
    
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) 
    {
        // The superclass renders first, so icon, selection and focus state all come from it and
        // only the text may be overridden afterwards.
        Component    renderer = super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);
        if (m_strDisplayLabelType != null && value != null && value instanceof DefaultDirTreeNode)
        {
            SearchResult    searchResult = ((DefaultDirTreeNode)value).getSearchResult();
            if (searchResult != null && searchResult instanceof BISearchResult)
            {
                Object  objectDefinition = ((BISearchResult)searchResult).getObjectDefinition();
                // Text is replaced only when the node's search result is a BISearchResult whose
                // object definition is an MDObject; any other node keeps the default text.
                if (objectDefinition != null && objectDefinition instanceof MDObject)
                    setText(((MDObject)objectDefinition).toString(m_strDisplayLabelType));
            }
        }
        return renderer;
    }
}
