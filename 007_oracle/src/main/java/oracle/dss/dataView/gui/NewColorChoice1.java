/*
 * Builds the tinted icons for a color choice button. Each update runs a base image through a
 * `FilteredImageSource` whose `Filter_Fill` is set to the selected color, and uses the result as
 * the normal icon. A second image, run through a second filter, becomes both rollover icons.
 */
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
 * ColorChoice used to provide the color choice for the 
 * Fill color tool.
 * @hidden
 */
class NewColorChoice1 extends ColorChoice
{
	Image image = null;
	private Image m_fillColorImage = null;
	private Image m_rolloverFillColorImage = null;
	protected Image newImage = null;
	protected Filter_Fill _filter = new Filter_Fill();
	protected Filter_Fill _filter1 = new Filter_Fill();
    
	/**
	 * The normal icon comes from `getColorIcon`. The rollover image is reloaded on every call and
	 * filtered through `_filter1`, so each icon gets its own filter instance.
	 */
	protected void updateIconColor()
	{
        setIcon(getColorIcon("images/fillcolorwitharrow.gif"));
        _filter1.setColor(getSelectedColor());
        
		Image image = null;
		
	    // Set the rollover icons
		m_rolloverFillColorImage = ImageUtils.getImageResource(Filter_Fill.class, "images/l_fillcolorwitharrow.gif");
		ImageProducer prod = new FilteredImageSource(m_rolloverFillColorImage.getSource(),_filter1);
		newImage= Toolkit.getDefaultToolkit().createImage(prod);
		setRolloverIcon(new ImageIcon(newImage));
		setRolloverSelectedIcon(new ImageIcon(newImage));
	}

	/**
	 * The base image is loaded once and cached in `m_fillColorImage`. Later calls reuse it
	 * whatever `fileName` they pass. Only the color filter is re-applied on each call.
	 */
	protected Icon getColorIcon(String fileName)
	{
        _filter.setColor(getSelectedColor());
        
		Image image = null;
		
		if (m_fillColorImage==null)
	        m_fillColorImage = ImageUtils.getImageResource(NewColorChoice1.class, fileName);
		image = m_fillColorImage;
        
		ImageProducer prod = new FilteredImageSource(image.getSource(),_filter);
		newImage= Toolkit.getDefaultToolkit().createImage(prod);
        
		return new ImageIcon(newImage);
	} 

	private ImageIcon makeImage(String fileName)
	{
		return new ImageIcon(ImageUtils.getImageResource(FontColorTool.class, fileName));
	}
}
