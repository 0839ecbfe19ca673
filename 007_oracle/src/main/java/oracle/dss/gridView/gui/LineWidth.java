/*
 * Combo box offering line widths 1 to 6, held as the strings "1" to "6", so an item's index is one
 * less than its width. CellRenderer draws each entry as a line image whose magenta pixels the
 * shared Filter recolors to the current cell color. setCellColor changes that color for later
 * renders, and releasing Enter closes the popup.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Show a selectable set of line widths.  Each line width is a combo box entry.
 */
public class LineWidth extends JComboBox
{
	private ResourceBundle rBundle = null;
	private Filter _filter = new Filter();

	protected Color m_cellColor;
	protected Color m_background;
	private KeyListener m_keyListener;
   
	public LineWidth()
	{
		updateResourceBundle(null);

		// The cell color starts as the combo's own background, so before setCellColor is called
		// magenta pixels take that color.
		m_cellColor = this.getBackground();
		m_background = m_cellColor;

		// The renderer parses each item back with Integer, so items must stay numeric strings.
		for (int i=1; i <7; i++)
			addItem(new Integer(i).toString());

		// Set the maximum amount of items in the list
		setMaximumRowCount(6);

		CellRenderer renderer = new CellRenderer(this);
		setRenderer(renderer);

		// Make this combo box have a preferred size of 110x25
		setPreferredSize(new Dimension(110,25));
		setMinimumSize(getPreferredSize());
		setMaximumSize(getPreferredSize());

		// Hides the popup when Enter is released
		m_keyListener = new LineWidth$1(this);

		addKeyListener(m_keyListener);

	}

	private void updateResourceBundle(Locale loc) {
    if(loc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle",loc);
      }
    else {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
      } 
     }

	private Icon _getColorIcon(Image image)
	{
		// Reads m_cellColor on each call, so icons built after setCellColor use the new color.
		_filter.setColor();
		Image newImage = _createFilteredImage(image, _filter);
		return new ImageIcon(newImage);
	}


	private static Image _createFilteredImage(Image baseImage, ImageFilter imageFilter)
	{
		ImageProducer prod = new FilteredImageSource(baseImage.getSource(), imageFilter);
		return Toolkit.getDefaultToolkit().createImage(prod);
	}

	public void setLocale(Locale loc) {
		super.setLocale(loc);
		updateResourceBundle(loc);
	}

	public int getLineWidth()
	{
		// Index 0 holds width 1, so selected index 2 gives 3; with no selection the index is -1
		// and this returns 0.
		return getSelectedIndex()+1;
	}

	public void setLineWidth(int lineWidth)
	{
		// Width 4 selects index 3 and 0 selects width 1; negative widths leave the selection
		// unchanged, and widths above 6 give an index JComboBox rejects.
		if (lineWidth>0)
			setSelectedIndex( lineWidth-1);
		else
		if (lineWidth==0)
			setSelectedIndex(0);
	}

	public void setCellColor( Color color )
	{
		m_cellColor = color;
	}


	// Replaces magenta pixels with the current cell color
	private class Filter extends RGBImageFilter
	{
  		private int _color;
  		private final int _sCOLOR;

  		public Filter()
		{
			super();
    		_sCOLOR = new Color(255, 0, 255).getRGB();
    		// Lets an indexed image be filtered through its palette, which gives the same result
    		// since filterRGB ignores x and y.
    		canFilterIndexColorModel = true;
  		}

  		public void setColor()
		{
    		Color c = m_cellColor;
    		// A null cell color maps magenta to 0, a fully transparent pixel.
    		_color = c == null ? 0 : c.getRGB();
  		}

  		public int filterRGB(int x, int y, int rgb)
		{
    		if (rgb == _sCOLOR)
      			return _color;
    		else
      		return rgb;
  		}
	}


	static class CellRenderer extends JLabel implements ListCellRenderer
	{
		private final LineWidth m_lineCombo;

		public CellRenderer(LineWidth lineCombo)
		{
			m_lineCombo = lineCombo;
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus)
		{
			if (isSelected)
				setBackground(Color.blue);
			else
				setBackground(Color.white);

			String gifFileName = "";
			
			// value is an item string, so "3" loads images/Line3.gif.
			int line = new Integer((String)value).intValue();

			setText("");
			gifFileName = "images/Line"+(line)+".gif";

			// The image is loaded and recolored on every render, so each icon reflects the current
			// cell color.
			setIcon(m_lineCombo._getColorIcon(ImageUtils.getImageResource(LineWidth.class, gifFileName)));

			this.setMinimumSize(new Dimension(100, this.getMinimumSize().height));
			this.setPreferredSize(new Dimension(100, this.getPreferredSize().height));
			this.setMaximumSize(new Dimension(100, this.getMaximumSize().height));

			return this;
		}
	}
}
