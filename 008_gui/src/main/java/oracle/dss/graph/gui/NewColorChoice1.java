/*
 * The fill-color counterpart of NewColorChoice, recoloring images through Filter_Fill instances.
 * updateIconColor sets the normal icon from fillcolorwitharrow.gif and then builds both rollover
 * icons from l_fillcolorwitharrow.gif, reloaded each call. Images resolve relative to a ToolBar
 * class looked up by name once and held in the static toolBarClass.
 */
package oracle.dss.graph.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;

class NewColorChoice1 extends ColorChoice
{
  Image image;
  private Image m_fontColorImage;
  private Image m_fontColorImage1;
  protected Image newImage;

  /**
   * Normal and rollover images use separate filters; each is given the selected color just before
   * filtering.
   */
  protected Filter_Fill _filter = new Filter_Fill();
  protected Filter_Fill _filter1 = new Filter_Fill();


  protected void updateIconColor()
  {
    setIcon(getColorIcon("images/fillcolorwitharrow.gif"));

    _filter1.setColor(getSelectedColor());
    Class c = toolBarClass != null ? toolBarClass : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar"));
    m_fontColorImage1    = ImageUtils.getImageResource(c, "images/l_fillcolorwitharrow.gif");
    FilteredImageSource fis = new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
    newImage = Toolkit.getDefaultToolkit().createImage(fis);
    setRolloverIcon(new ImageIcon(newImage));
    setRolloverSelectedIcon(new ImageIcon(newImage));
  }

  /**
   * The image is cached on the first call, so later calls reuse it even when they pass a different
   * path; only the recolor follows the current selection.
   */
  protected Icon getColorIcon(String icon)
  {
    _filter.setColor(getSelectedColor());
    if (m_fontColorImage == null)
    {
      Class c = toolBarClass != null ? toolBarClass : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar"));
      m_fontColorImage = ImageUtils.getImageResource(c, icon);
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
   * A ClassNotFoundException becomes an unchecked NoClassDefFoundError.
   */
  static Class loadClass (String name) {
    try {
      return Class.forName (name);
    } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError (e.getMessage());
    }
  }

}
