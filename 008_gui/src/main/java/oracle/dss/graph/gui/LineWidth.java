/*
 * Provides a combo box for picking a line width from 1 to 6 pixels, with each entry drawn as a
 * sample-line GIF recolored to the current cell color. The constructor fills the list with the
 * strings "1" to "6" and installs CellRenderer. For each painted cell, the renderer parses its
 * string, loads images/LineN.gif and asks the owning box for an icon. The box runs that image
 * through the shared Filter, which swaps magenta key pixels for m_cellColor. Accessible names come
 * from the LineWidthResource bundle, which is reloaded on setLocale, and a width is always the
 * selected index plus one.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

public class LineWidth extends JComboBox
{
  /**
   * One filter serves every cell; _getColorIcon refreshes its color from m_cellColor before each
   * use, so a setCellColor change shows on the next repaint.
   */
  private Filter _filter = new Filter(this);
  /**
   * Starts as the combo's own background; if set to null, the key pixels become 0, which is fully
   * transparent.
   */
  protected Color m_cellColor;
  protected Color m_background;
/**
 * Constructor for LineWidth.
 */
  public LineWidth()
  {
    super();
    // The bundle must be loaded before the accessible-name lookup further down, or rBundle would
    // still be null there.
    updateResourceBundle(null);
    m_cellColor = getBackground();
    m_background = m_cellColor;

    // Item i holds the string of i + 1, which both getLineWidth and the renderer's parse depend
    // on.
    for (int image = 1; image < 7; image++)
      addItem(new Integer(image).toString());

    // Six rows show all six widths without a scrollbar.
    setMaximumRowCount(6);
    setRenderer(new CellRenderer(this));

    putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

    getAccessibleContext().setAccessibleName(rBundle.getString("Line width"));

    // Setting preferred, minimum and maximum to the same size pins the box at 110 by 25 whatever
    // the layout.
    setPreferredSize(new Dimension(110, 25));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());
  }

  /**
   * A null locale falls back to the JVM default locale.
   */
  private void updateResourceBundle(Locale locale)
  {
    if( locale != null )
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.LineWidthResource", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.LineWidthResource");
  }

  /**
   * setColor must run before filtering so the filter uses the current m_cellColor; the toolkit
   * produces the filtered image from the source.
   */
  private Icon _getColorIcon(Image anImage)
  {
    _filter.setColor();
    java.awt.Image newImage = _createFilteredImage(anImage, _filter);
    return new ImageIcon(newImage);
  }

  private static Image _createFilteredImage(Image image, ImageFilter filter)
  {
    FilteredImageSource fis = new FilteredImageSource(image.getSource(), filter);
    return Toolkit.getDefaultToolkit().createImage(fis);
  }

  private ResourceBundle rBundle;

  public void setLocale(Locale newLocale)
  {
    super.setLocale(newLocale);
    updateResourceBundle(newLocale);
  }
  /**
   * Index 0 gives width 1; with no selection getSelectedIndex returns -1, so this returns 0.
   */
  public int getLineWidth()
  {
    return getSelectedIndex() + 1;
  }
  /**
   * For example, 3 selects index 2 and 0 selects the first entry, width 1. Negative values change
   * nothing, and values above 6 give an index JComboBox rejects with IllegalArgumentException.
   */
  public void setLineWidth(int value)
  {
    if(value > 0)
      setSelectedIndex(value - 1);
    else if(value == 0)
      setSelectedIndex(0);
  }

  /**
   * Only stores the color; icons pick it up when cells are next rendered.
   */
  public void setCellColor(Color color) 
  {
    m_cellColor = color;
  }

  private static class Filter extends RGBImageFilter
  {
    private LineWidth owner;

    private int _color;
    private final int _sCOLOR;
    public Filter(LineWidth newowner)
    {
      super();
      owner = newowner;
      // Opaque magenta as a packed ARGB int; filterRGB compares against it exactly, so alpha must
      // match too.
      _sCOLOR = (new Color(255,0,255)).getRGB();
      // filterRGB ignores x and y, so the filter may be applied to an indexed palette instead of
      // each pixel.
      canFilterIndexColorModel = true;
    }

    public void setColor( )
    {
      Color colorForFilter = owner.m_cellColor;
      if(colorForFilter == null)
        _color = 0;
      else
        _color = colorForFilter.getRGB();
    }

    public int filterRGB(int x, int y, int rgb)
    {
      if(rgb == _sCOLOR)
        return _color;
      else
        return rgb;
    }
  }

  static class CellRenderer extends JLabel implements ListCellRenderer
  {
    private LineWidth owner;

    public CellRenderer(LineWidth newowner) {
      owner = newowner;
      owner = newowner;
      setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list,
                      Object value,
                      int index,
                      boolean isSelected,
                      boolean cellHasFocus) {

      if (isSelected)
        setBackground(Color.blue);
      else
        setBackground(Color.white);

      String name = "";
      // value is one of the digit strings added by the constructor, so the cast and parse hold for
      // every entry.
      int image = new Integer((String)value);
    
      setText("");
      
      String imageStr = new StringBuffer("images/Line").append(image).append(".gif").toString();
      setIcon(owner._getColorIcon(ImageUtils.getImageResource(
        oracle.dss.graph.gui.LineWidth.class, imageStr)));

      // Width 1 gets the "Single pixel" name; others format "{0} pixels", so 4 becomes "4 pixels".
      if(image == 1)
        getAccessibleContext().setAccessibleName(owner.rBundle.getString("Single pixel"));
      else
        getAccessibleContext().setAccessibleName(MessageFormat.format(owner.rBundle.getString("pixels"), new Integer[]{new Integer(image)}));

      // Fixes the width at 100 while keeping the label's computed heights.
      setMinimumSize(new Dimension(100, getMinimumSize().height));
      setPreferredSize(new Dimension(100, getPreferredSize().height));
      setMaximumSize(new Dimension(100, getMaximumSize().height));

      return this;
    }
  }
}
