/*
 * Draws each tree row from a DirTreeNode's icon, name and search result, greying the icon for
 * disabled nodes. Any row that is not a leaf then has its icon replaced by an open or closed
 * folder image, whatever the node supplied.
 */
package oracle.dss.bicontext.gui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirTreeCellRenderer extends DefaultTreeCellRenderer {

    /** constructors *******************************************************/

    public DirTreeCellRenderer() {
	super();
	setHorizontalAlignment(LEFT);
    }

    /** DefaultTreeCellRenderer methods **************************************/

    public Component getTreeCellRendererComponent(JTree tree,
						  Object value,
						  boolean sel,
						  boolean expanded,
						  boolean leaf,
						  int row,
						  boolean hasFocus) {
	// The superclass call runs first so it sets the selection colours and default text and icon;
	// the setIcon and setText calls below then override them.
	super.getTreeCellRendererComponent(tree, value, sel, expanded,
					   leaf, row, hasFocus);
	if(value instanceof DirTreeNode) {
	    DirTreeNode node = (DirTreeNode)value;
	    ImageIcon _icon = (ImageIcon)node.getIcon();
	    
            // A disabled node with no icon keeps a null icon rather than a greyed copy.
            if( node.isDisable() && (_icon != null )) {
                Image _image = _icon.getImage();
                _icon = new ImageIcon( ImageUtils.createDisabledImage(_image) );		
	    } 
 
	    setIcon(_icon);
	    setText(node.getName());
	    Object userObj = node.getSearchResult();
	    if( userObj != null ) {
		setToolTipText(userObj.toString());
	    }
	}

	// if the node is not a leaf, then make the appropriate
	// folder open and closed icons.
	if(leaf == false) {
	    // This also replaces a greyed icon, so disabled folders look the same as enabled ones.
	    if(expanded) {
		setIcon(IconManager.getIcon("openFolder"));
	    } else {
		setIcon(IconManager.getIcon("closeFolder"));
	    }
	}

	return this;
    }

}
