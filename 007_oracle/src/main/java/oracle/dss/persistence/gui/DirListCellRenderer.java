package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirListCellRenderer extends DefaultListCellRenderer implements ListCellRenderer<Object>
{
    /** 
     * Rendering per cell. This method customizes the look of the rendering
     * of the each cell in each JList.
     */
    public Component getListCellRendererComponent(JList list, Object value,    
                                                  int index, boolean selected, boolean hasFocus) {  
        super.getListCellRendererComponent(list, value, index, selected, hasFocus);   
        if (value instanceof DirListNode) {    
            // Cast the list node to a node recognized for this renderer.   
            DirListNode obj = ((DirListNode) value);
            // Node icons must be ImageIcon instances, or this cast fails.
            ImageIcon _icon = (ImageIcon) obj.getIcon();
            if (obj.isDisable() && _icon != null) {
              // Generate a disabled image from the existing enabled image.
              Image _image = _icon.getImage();
              // The disabled image is regenerated on every render; the node's own icon is not
              // changed.
              _icon = new ImageIcon(ImageUtils.createDisabledImage(_image));
            }
            setIcon(_icon);
            setText(obj.getName());
            // Retrieved from UIManager so that we match the user's look and feel.
            setFont(UIManager.getFont("List.font")); 
            // The accessible name mirrors the visible name.
            if (getAccessibleContext() != null) getAccessibleContext().setAccessibleName(obj.getName());
        }
        return this;
    }
}
