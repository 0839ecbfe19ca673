package oracle.dss.datautil.gui;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree cell renderer of the builders. Given an owner and image names, it
 * shows those images (read beside the owner's class) for open folders,
 * closed folders and leaves; otherwise the look and feel's icons.
 */
public class StandardTreeCellRenderer extends DefaultTreeCellRenderer
{
  public StandardTreeCellRenderer()
  {
    super();
  }

  public StandardTreeCellRenderer(Object owner, String strOpenImage, String strClosedImage,
                                  String strLeafImage)
  {
    this();
    // Each image is optional. A missing name, owner or image leaves the look and feel's icon for
    // that kind of node.
    ImageIcon icon = getIcon(owner, strOpenImage);
    if (icon != null)
      setOpenIcon(icon);
    icon = getIcon(owner, strClosedImage);
    if (icon != null)
      setClosedIcon(icon);
    icon = getIcon(owner, strLeafImage);
    if (icon != null)
      setLeafIcon(icon);
  }

  private static ImageIcon getIcon(Object owner, String strImage)
  {
    // A Class owner is used itself, and any other owner gives its class; names resolve against
    // that class.
    if (owner == null || strImage == null)
      return null;
    Image image = Utils.getImageResource(owner, strImage);
    return image != null ? new ImageIcon(image) : null;
  }
}
