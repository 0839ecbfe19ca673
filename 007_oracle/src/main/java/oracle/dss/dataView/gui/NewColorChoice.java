package oracle.dss.dataView.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;

/**
 * A <em>ColorChoice</em> whose icons show the font color image
 * tinted with the selected color.
 **/

class NewColorChoice extends 
	ColorChoice
{


	Image image = null;
	
	protected Image m_fontColorImage = null;
	private Image m_rolloverFontColorImage = null;
	protected Image newImage = null;
    protected  Filter_Font _filter = new Filter_Font(); 
    /**
     * Separate filter instances for the normal icon and the rollover icon, each given the selected
     * color before its image is produced.
     */
    protected  Filter_Font _filter1 = new Filter_Font(); 
   
    
    /**
     * Updates the icon of fontcolor button 
     **/
    protected void updateIconColor() {
        // The normal icon comes from the cached base image; the rollover image is loaded again on
        // every call.
        setIcon(getColorIcon());
		_filter1.setColor(getSelectedColor());
		Image image = null;	
		m_rolloverFontColorImage = ImageUtils.getImageResource(toolBarClass == null ? (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : toolBarClass, "images/l_fontcolorwitharrow.gif"); // NLS-STRING-1 // 
				
	    ImageProducer prod = new FilteredImageSource(m_rolloverFontColorImage.getSource(),_filter1);
		
	    newImage = Toolkit.getDefaultToolkit().createImage(prod);
	    setRolloverIcon(new ImageIcon(newImage));
		setRolloverSelectedIcon(new ImageIcon(newImage));
	}

	/**
	 * Return an icon for this color choice.
	 */
	protected Icon getColorIcon() {
		_filter.setColor(getSelectedColor());
		Image image = null;
        if (m_fontColorImage == null)
        	m_fontColorImage = ImageUtils.getImageResource(newColorChoiceClass == null ? (newColorChoiceClass = loadClass("oracle.dss.dataView.gui.NewColorChoice")) : newColorChoiceClass, "images/fontcolorwitharrow.gif"); // NLS-STRING-2 // 
                image = m_fontColorImage;			
		                    
		// The filter color was set above, before the filtered image is created here.
		ImageProducer prod = new FilteredImageSource(image.getSource(),_filter);
	    newImage = Toolkit.getDefaultToolkit().createImage(prod);
		return new ImageIcon(newImage);
	}
	
 

    /**
      *  Load image and wrap as icon.
      *
      *  @param fileName  the name of the image file
      */

    private ImageIcon makeImage(String fileName) {
         return new ImageIcon(
             ImageUtils.getImageResource(fontColorToolClass == null ? (fontColorToolClass = loadClass("oracle.dss.dataView.gui.FontColorTool")) : fontColorToolClass, fileName)); // NLS-STRING-3 // 
         
     }
    
    
    // Class Literal
    static Class toolBarClass;
    static Class newColorChoiceClass;
    static Class fontColorToolClass;
    /**
     * Finds and return the class name similar as the class_name.class does.
     */
    static Class loadClass(String className) {
		// Behaves like a class literal. Two first calls at once both run the lookup and store the
		// same Class.
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException e) {
	    	throw new NoClassDefFoundError(e.getMessage());
	   	}
    }
	
}
