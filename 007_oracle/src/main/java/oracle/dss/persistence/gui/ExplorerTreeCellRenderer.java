/*
 * Draws directory-tree cells using the node name as both the text and the accessible name. The
 * icon is an open folder for a selected cell and a closed folder otherwise, greyed out when the
 * node is disabled; the selection highlight is drawn only while the tree has focus.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Image;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.IconManager;

/**
 *  <p>ExplorerTreeCellRenderer is similar to <code>DefaultTreeCellRenderer</code>.</p>
 */

public class ExplorerTreeCellRenderer extends DefaultTreeCellRenderer
{

    /*--------------- constructor -------------------*/

    public ExplorerTreeCellRenderer()
    {
	setHorizontalAlignment(SwingConstants.LEFT);
    }

    /*-------------- override -------------------*/

    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus)
    {
        // Without tree focus, the superclass is told the cell is unselected, hiding the highlight;
        // the icon choice below still uses the real selected flag.
        if (!tree.hasFocus())
        {
            super.getTreeCellRendererComponent(tree, value, false, expanded, leaf,
                                               row, hasFocus);
        }
        else
        {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
                                               row, hasFocus);
        }
        if (value instanceof DirTreeNode)
        {
        	DirTreeNode node = (DirTreeNode) value;
            setText(node.getName());
        	node.getSearchResult();
            if (getAccessibleContext() != null)
            {
                AccessibleContext _context = getAccessibleContext();
                _context.setAccessibleName(node.getName());
            }
            ImageIcon _icon = null;
            // Icons are looked up by name in IconManager.
            if (selected)
                    _icon = IconManager.getIcon("openFolder");
            else
                _icon = IconManager.getIcon("closeFolder");
            if (node.isDisable())
            {
                // A disabled node gets a greyed copy of the chosen icon made by ImageUtils.
                Image _image = _icon.getImage();
                _icon = new ImageIcon(ImageUtils.createDisabledImage(_image));
            }
            setIcon(_icon);
        }
        // The same component instance is configured and returned for every cell.
        return this;
    }
}
