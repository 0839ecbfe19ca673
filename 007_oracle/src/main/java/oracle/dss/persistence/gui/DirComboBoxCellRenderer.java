package oracle.dss.persistence.gui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirComboBoxCellRenderer extends DefaultListCellRenderer
{
    /** 
     * Rendering per cell. This method customizes the look of the rendering
     * of the each cell in each JList.
     */
    public Component getListCellRendererComponent(JList list, Object value,    
                                                  int index, boolean selected, boolean hasFocus) {  
        // The super call sets colors and selection state; values that are not DirListNode keep
        // this default rendering.
        super.getListCellRendererComponent(list, value, index, selected, hasFocus);   
        if (value instanceof DirListNode) {    
            // Cast the list node to a node recognized for this renderer.   
            DirListNode obj = ((DirListNode) value); 
            // Find the depth level of the node.
            int _depth = obj.getDepth();
            // Set the border offset for each node depending on its depth.
            if (index == -1) {
               // Used for actual rendering of the combo box, we do not wish it to
               // be offset.
               setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            } else {
               // Index -1 is the closed combo box itself and gets no indent. List entries are
               // indented 20 pixels per depth level; for example, depth 3 gives a 60-pixel left
               // inset.
               setBorder(BorderFactory.createEmptyBorder(0, 20*_depth, 0, 0));            
            }
            // The combo box itself and the last entry use the open folder icon.
            if (index == -1 || index == (list.getModel().getSize()-1)) {
              // The last entry is the current directory. The open-folder image is reloaded on
              // every render.
              setIcon(new ImageIcon(ImageUtils.getImageResource(getClass(), "images/folder-o.gif")));
            } else {
              // Retrieve the icon from the node.
              setIcon(obj.getIcon());
            }
            // Retrieve the label name from the node.
            setText(obj.getName());
            // Retrieved from UIManager so that we match the user's look and feel.
            setFont(UIManager.getFont("List.font")); 
            // The accessible name mirrors the visible folder name.
            if (getAccessibleContext() != null) getAccessibleContext().setAccessibleName(obj.getName());
        }
        return this;
    }
}
