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
 * Fill color counterpart of NewColorChoice, tinted through Filter_Fill.
 */
class NewColorChoice1 extends ColorChoice {

  Image image = null;

  private Image m_fontColorImage = null;

  // To show rollover state separate image is kept.
  private Image m_fontColorImage1 = null;

  protected Image newImage = null;

  protected Filter_Fill _filter = new Filter_Fill();

  // To show rollover state separate filter is kept.
  protected Filter_Fill _filter1 = new Filter_Fill();

  /**
   * The normal icon path is passed to getColorIcon; the rollover path is fixed below.
   */
  protected void updateIconColor() {
    
    // Get the colored image for the ImageIcon.
    setIcon(getColorIcon("images/fillcolorwitharrow.gif"));
    
    // set the rollover and selected rollover image
    _filter1.setColor(getSelectedColor());
        
    Image image = null;
        
    // Get the Image for rollover state 
    m_fontColorImage1 = ImageUtils.getImageResource(
            toolBarClass == null ? 
                (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : 
                toolBarClass, 
            "images/l_fillcolorwitharrow.gif");
        
    // Set the new filter
    ImageProducer prod = new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
    newImage = Toolkit.getDefaultToolkit().createImage(prod);

    // create new icon with new image
    setRolloverIcon(new ImageIcon(newImage));
    // use separate image for when the color choice is selected
    setRolloverSelectedIcon(new ImageIcon(newImage));
  }

  protected Icon getColorIcon(String imagePath) {
    _filter.setColor(getSelectedColor());
    Image image = null;
    // The image is cached on the first call, so imagePath passed in later calls is ignored.
    if (m_fontColorImage == null) {
      // Get the fill color icon if we don't already have it.
      m_fontColorImage = ImageUtils.getImageResource(
          toolBarClass == null ? 
            (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : 
             toolBarClass,
          imagePath);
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
} // NewColorChoice1
