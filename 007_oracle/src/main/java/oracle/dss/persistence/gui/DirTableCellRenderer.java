package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

/**
  * The DirTableCellRenderer extends from a DefaultTableCellRenderer
  * and renders table cells, overriding getTableCellRendererComponent().
  * <code>null</code> values are represented by an empty label.
  */

public class DirTableCellRenderer extends DefaultTableCellRenderer
{
  /**
   * Creates a new DirTableCellRenderer
   *
   * DirTableCellRenderer
   */

  public DirTableCellRenderer()
  {
    super();
  }

  /**
   * Determines the component used for rendering a table cell.
   * @param  table  a <code>JTable</code> instance.
   * @param  value  value to assign to the renderer component.
   * @param  isSelected  indicates whether the cell is selected.
   * @param  hasFocus  indicates whether the cell is focused.
   * @param  row   row index of this table cell.
   * @param  column  column index of this table cell.
   * @return returns itself, or an empty label for a <code>null</code> value
   * @see    DefaultTableCellRenderer
   */

  public Component getTableCellRendererComponent(
      JTable table,
      Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    if( value == null )
    {
      // A null value gets a new empty label instead of this renderer, so no text or icon from an
      // earlier cell shows through.
      return new JLabel();
    }
    else if( column == 0 )
    {
      // hasFocus is passed as false so the name column never draws a focus border.
      super.getTableCellRendererComponent(table, value, isSelected, false, row, column);

       if( value instanceof DirListNode )
       {
         DirListNode obj = (DirListNode)value;
         // The icon must be an ImageIcon or null for this cast.
         ImageIcon _icon = (ImageIcon)obj.getIcon();

         // A disabled node gets a greyed copy. The node's own icon is left as it is.
         if( obj.isDisable() && _icon != null )
         {
           Image _image = _icon.getImage();
           _icon = new ImageIcon(ImageUtils.createDisabledImage(_image));
         }
         // This is set even when null, so the shared renderer drops the icon of the row it drew
         // before.
         setIcon( _icon );
		     setText(obj.getName());
		     setFont(UIManager.getFont("List.font"));
       }
    }
    else
    {
		  super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		  setIcon(null);
		  setText(value.toString());
		  setFont(UIManager.getFont("List.font"));
    }

     return this;
  }

}
