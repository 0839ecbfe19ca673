package oracle.dss.graph.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Color choice whose icons are tinted with the selected color through Filter_Font.
 */
class NewColorChoice extends ColorChoice {

  Image image = null;

  protected Image m_fontColorImage = null;

  // To show rollover state separate image is kept.
  private Image m_fontColorImage1 = null;

  protected Image newImage = null;

  protected Filter_Font _filter = new Filter_Font();

  // To show rollover state separate filter is kept.
  protected Filter_Font _filter1 = new Filter_Font();

  /**
   * The normal and rollover icons use separate filters, so each one keeps its own color state.
   */
  protected void updateIconColor() {
    // Get the colored image for the ImageIcon.
    setIcon(getColorIcon());
    
    // set the rollover and selected rollover image
    _filter1.setColor(getSelectedColor());
        
    Image image = null;
        
    // Get the Image for rollover state 
    m_fontColorImage1 = ImageUtils.getImageResource(
            toolBarClass == null ? 
                (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : 
                toolBarClass, 
            "images/l_fontcolorwitharrow.gif");
        
    // Set the new filter
    ImageProducer prod = new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
    newImage = Toolkit.getDefaultToolkit().createImage(prod);

    // create new icon with new image
    setRolloverIcon(new ImageIcon(newImage));
    // use separate image for when the color choice is selected
    setRolloverSelectedIcon(new ImageIcon(newImage));
  }

  protected Icon getColorIcon() {
    _filter.setColor(getSelectedColor());
    Image image = null;
    // The normal image is loaded once and reused for every later color.
    if (m_fontColorImage == null) {
      // Get the font color icon if we don't already have it.
      m_fontColorImage = ImageUtils.getImageResource(
          toolBarClass == null ? 
            (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : 
             toolBarClass,
          "images/fontcolorwitharrow.gif");
    }
    image = m_fontColorImage;
    
    ImageProducer prod = new FilteredImageSource(image.getSource(), _filter);
    newImage = Toolkit.getDefaultToolkit().createImage(prod);
    return new ImageIcon(newImage);
  }

  private ImageIcon makeImage(String fileName){
   
    return new ImageIcon(ImageUtils.getImageResource(
       toolBarClass == null ? 
       (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : toolBarClass,
        fileName));
  }
  /**
   * All images here are looked up against the ToolBar class, not this class.
   */
  static Class toolBarClass;
  static Class loadClass(String className){
    try { return Class.forName(className);}
    catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage());}
  }
} // NewColorChoice
