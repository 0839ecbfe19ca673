/*
 * A ColorChoice button whose icons are recolored to the selected color by passing toolbar GIFs
 * through Filter_Font instances. updateIconColor sets the normal icon from getColorIcon, which
 * loads fontcolorwitharrow.gif on first use and caches it in m_fontColorImage. It then builds both
 * rollover icons from l_fontcolorwitharrow.gif, which is reloaded on every call. The image paths
 * resolve relative to a ToolBar class in another package, found by name the first time and kept in
 * the static toolBarClass.
 */
package oracle.dss.graph.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;

class NewColorChoice extends ColorChoice
{
  Image image;
  protected Image m_fontColorImage;
  private Image m_fontColorImage1;
  protected Image newImage;

  /**
   * Separate filters for the normal and rollover images; each gets the selected color just before
   * its image is built.
   */
  protected Filter_Font _filter = new Filter_Font();
  protected Filter_Font _filter1 = new Filter_Font();


  protected void updateIconColor()
  {
    setIcon(getColorIcon());

    _filter1.setColor(getSelectedColor());
    Class c = toolBarClass != null ? toolBarClass : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar"));
    m_fontColorImage1    = ImageUtils.getImageResource(c, "images/l_fontcolorwitharrow.gif");
    FilteredImageSource fis = new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
    newImage = Toolkit.getDefaultToolkit().createImage(fis);
    setRolloverIcon(new ImageIcon(newImage));
    // The same filtered image backs both rollover states, so they always match.
    setRolloverSelectedIcon(new ImageIcon(newImage));
  }

  protected Icon getColorIcon()
  {
    _filter.setColor(getSelectedColor());
    if (m_fontColorImage == null)
    {
      Class c = toolBarClass != null ? toolBarClass : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar"));
      m_fontColorImage = ImageUtils.getImageResource(c, "images/fontcolorwitharrow.gif");
    }

    FilteredImageSource fis = new FilteredImageSource(m_fontColorImage.getSource(), _filter);
    newImage = Toolkit.getDefaultToolkit().createImage(fis);
    return new ImageIcon(newImage);
  }

  private ImageIcon makeImage(final String imageName)
  {
    Class c = toolBarClass != null ? toolBarClass : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar"));
    return new ImageIcon(ImageUtils.getImageResource(c, imageName));
  }

  static Class toolBarClass;
  /**
   * A missing class is rethrown as NoClassDefFoundError, which is unchecked, so callers need no
   * handler.
   */
  static Class loadClass (String name) {
    try {
      return Class.forName (name);
    } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError (e.getMessage());
    }
  }

}
