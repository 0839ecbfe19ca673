/*
 * Offers line styles 0 to 9 for headers in a fixed-size combo box, holding the strings "0" to "9"
 * so that index and style number match. Its renderer shows localized "None" text for 0 and loads a
 * GIF for each other style. It recolours opaque magenta in the GIF through a shared filter that
 * reads m_cellColor at render time. A resource bundle, reloaded by setLocale, gives the labels,
 * accessible names and the box width. Under Windows, Motif or Metal the UI is swapped for a
 * subclass whose popup is 130 pixels wide and drops below the box.
 */
package oracle.dss.gridView.gui;

import javax.swing.plaf.basic.BasicComboBoxUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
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
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * A comboBox offering the line styles 0 to 9 for header lines, where 0 stands for no line.
 */
class LineWidthIncludingNoneForHeader extends JComboBox
{
  /**
   * Stays null until updateResourceBundle runs; sizing and every renderer label depend on it.
   */
  private ResourceBundle rBundle = null;
  /**
   * A single filter is shared by all icons; setColor must be called before each use so that it
   * carries the current cell colour.
   */
  private Filter _filter = new Filter(this);
  protected Color m_cellColor;
  protected Color m_background;

  public LineWidthIncludingNoneForHeader()
  {
    // Precedes the width measurement, which reads rBundle.
    updateResourceBundle(null);
    // Defaults the replacement colour to the combo background, so until setCellColor is called
    // magenta parts blend into the box.
    m_cellColor = getBackground();
    m_background = m_cellColor;
    // Adding items in order keeps index equal to the style number.
    for (int i = 0;i <= 9;i++)
    {
      addItem(new Integer(i).toString());
    }
    CellRenderer renderer = new CellRenderer(this);
    setRenderer(renderer);
    // The width is the "None" text plus 25 pixels, so a 40-pixel label gives a 65 by 23 box. Min
    // and max equal the preferred size, which keeps the box from resizing.
    int width = getToolkit().getFontMetrics(getFont()).stringWidth(rBundle.getString("None"));
    setPreferredSize(new Dimension(width + 25, 23));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());
    setUI(getComboBoxUI());
  }

  /**
   * The Windows and Motif defaults are recognised by class name, so those classes are not
   * referenced at compile time, and Metal is recognised by instanceof. Each is swapped for a
   * subclass that returns MyComboPopup. Other UIs keep their own popup.
   */
  private ComboBoxUI getComboBoxUI()
  {
    ComboBoxUI cui = (ComboBoxUI)UIManager.getUI(this);
    if (cui.getClass().getName().equals("com.sun.java.swing.plaf.windows.WindowsComboBoxUI"))
    {
      return new MyWindowsComboBoxUI(this);
    }
    else
      if (cui.getClass().getName().equals("com.sun.java.swing.plaf.motif.MotifComboBoxUI"))
      {
        return new MyMotifComboBoxUI(this);
      }
      else
        if (cui instanceof MetalComboBoxUI)
        {
          return new MyMetalComboBoxUI(this);
        }
        else
        {
          return cui;
        }
  }

  private void updateResourceBundle(Locale loc)
  {
    // Without a locale, the default JVM locale picks the bundle.
    if (loc != null)
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  private Icon _getColorIcon(Image image)
  {
    // Pulls m_cellColor into the filter now, so colour changes show on the next render.
    _filter.setColor();
    Image newImage = _createFilteredImage(image, _filter);
    return new ImageIcon(newImage);
  }

  private static Image _createFilteredImage(Image baseImage, ImageFilter imageFilter)
  {
    // Produces a new filtered image each time; the base image is not altered.
    ImageProducer prod = new FilteredImageSource(baseImage.getSource(), imageFilter);
    return Toolkit.getDefaultToolkit().createImage(prod);
  }

  /**
   * Changes the locale of this object
   */
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    updateResourceBundle(loc);
    // Re-measures with the new bundle so a longer translation of "None" still fits.
    int width = getToolkit().getFontMetrics(getFont()).stringWidth(rBundle.getString("None"));
    setPreferredSize(new Dimension(width + 25, 23));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());
  }

  public int getLineWidth()
  {
    // Returns the style number 0 to 9, or -1 if nothing is selected.
    return getSelectedIndex();
  }

  public void setLineWidth(int lineWidth)
  {
    // Out-of-range values, below -1 or at or above 10, make JComboBox throw
    // IllegalArgumentException.
    setSelectedIndex(lineWidth);
  }

  /**
   * Sets the color that replaces magenta in the line icons.
   * @param color the color to use.
   */
  public void setCellColor(Color color)
  {
    m_cellColor = color;
  }

  private static class Filter extends RGBImageFilter
  {
    private int _color;
    private final int _sCOLOR;
    private final LineWidthIncludingNoneForHeader owner;

    public Filter(LineWidthIncludingNoneForHeader owner)
    {
      this.owner = owner;
      // Opaque magenta, 0xFFFF00FF; a pixel is recoloured only if it matches this exactly, alpha
      // included.
      _sCOLOR = (new Color(255, 0, 255)).getRGB();
      // Permits filtering of an indexed colour model's palette instead of each pixel; filterRGB
      // does not use x or y, so the result is the same.
      canFilterIndexColorModel = true;
    }

    public void setColor()
    {
      Color c = owner.m_cellColor;
      // A null colour maps to 0, which is fully transparent.
      _color = (c == null ? 0 : c.getRGB());
    }

    public int filterRGB(int x, int y, int rgb)
    {
      if (rgb == _sCOLOR)
      {
        return _color;
      }
      else
      {
        return rgb;
      }
    }
  }

  static class CellRenderer extends JLabel implements ListCellRenderer
  {

    /**
     * Filled on first use and then shared by every renderer; it is the class passed to the image
     * lookup.
     */
    static Class ownerClass;
    private final LineWidthIncludingNoneForHeader owner;

    public CellRenderer(LineWidthIncludingNoneForHeader owner)
    {
      super();
      this.owner = owner;
      setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list,
      Object value,
      int index,
      boolean isSelected,
      boolean cellHasFocus)
    {
      // A null or unparsable value yields an empty cell. Clearing both text and icon matters
      // because this one label renders every row.
      if (value == null)
      {
        setText("");
        setIcon(null);
        return this;
      }
      int tmpIndex = 0;
      try
      {
        tmpIndex = (new Integer((String)value)).intValue();
      }
      catch (Exception exception)
      {
        setText("");
        setIcon(null);
        return this;
      }
      if (isSelected)
      {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
      }
      else
      {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }

      String gifFileName = "";

      // Builds images/Line1.gif to Line4.gif for styles 1 to 4; 5 to 9 get named pattern files
      // below, and the name built for 0 is ignored.
      gifFileName = (new StringBuffer()).append("images/Line").append(tmpIndex).append(".gif").toString();
      if (tmpIndex == 5)
      {
        gifFileName = "images/dot.gif";
      }
      else
        if (tmpIndex == 6)
        {
          gifFileName = "images/dash.gif";
        }
        else
          if (tmpIndex == 7)
          {
            gifFileName = "images/dashDot.gif";
          }
          else
            if (tmpIndex == 8)
            {
              gifFileName = "images/dashDotDot.gif";
            }
            else
              if (tmpIndex == 9)
              {
                gifFileName = "images/double.gif";
              }
      // Resets the label before exactly one of text or icon is set.
      setText("");
      setIcon(null);
      if (tmpIndex == 0)
      {
        setText(owner.rBundle.getString("None"));
      }
      else
      {
        setIcon(owner._getColorIcon(oracle.bali.ewt.graphics.ImageUtils.getImageResource((ownerClass == null) ? (ownerClass = loadClass("oracle.dss.gridView.gui.LineWidthIncludingNoneForHeader")) : ownerClass, gifFileName)));
      }

      // Only styles 0 to 5 get accessible names; 6 to 9 reach the default case and get null.
      if (tmpIndex == 0)
      {
        getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidthNone"));
      }
      else
        if (tmpIndex == 5)
        {
          getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidthDottedLine"));
        }
        else
        {
          switch(tmpIndex)
          {
            case 1:
              getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth1"));
              break;
            case 2:
              getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth2"));
              break;
            case 3:
              getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth3"));
              break;
            case 4:
              getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth4"));
              break;
            default:
              getAccessibleContext().setAccessibleName(null);
              break;
          }
        }
      // Each row is 115 wide; the height follows the label content.
      setMinimumSize(new Dimension(115, getMinimumSize().height));
      setPreferredSize(new Dimension(115, getPreferredSize().height));
      setMaximumSize(new Dimension(115, getMaximumSize().height));
      return this;
    }

    static Class loadClass(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch (ClassNotFoundException classnotfoundexception)
      {
      // Turns a missing class into NoClassDefFoundError, which is not caught by the renderer.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    }
  }

  /**
   * Extends the basic UI, not a Windows one, and changes only the popup.
   */
  static class MyWindowsComboBoxUI extends BasicComboBoxUI
  {
    private final LineWidthIncludingNoneForHeader owner;

    MyWindowsComboBoxUI(LineWidthIncludingNoneForHeader owner)
    {
      this.owner = owner;
    }

    protected ComboPopup createPopup()
    {
      return new MyComboPopup(owner, comboBox);
    }
  }

  static class MyMetalComboBoxUI extends MetalComboBoxUI
  {
    private final LineWidthIncludingNoneForHeader owner;

    MyMetalComboBoxUI(LineWidthIncludingNoneForHeader owner)
    {
      this.owner = owner;
    }

    protected ComboPopup createPopup()
    {
      return new MyComboPopup(owner, comboBox);
    }
  }

  static class MyMotifComboBoxUI extends BasicComboBoxUI
  {
    private final LineWidthIncludingNoneForHeader owner;

    MyMotifComboBoxUI(LineWidthIncludingNoneForHeader owner)
    {
      this.owner = owner;
    }

    protected ComboPopup createPopup()
    {
      return new MyComboPopup(owner, comboBox);
    }
  }

  static class MyComboPopup extends BasicComboPopup
  {
    JComboBox   comboBox;
    private final LineWidthIncludingNoneForHeader owner;

    public MyComboPopup(LineWidthIncludingNoneForHeader owner, JComboBox cBox)
    {
      super(cBox);
      this.owner = owner;
      comboBox = cBox;
    }

    public void show()
    {
      Dimension popupSize = comboBox.getSize();
      // The popup is 130 wide regardless of the box. Its height comes from the maximum row count,
      // so a count of 8 gives room for eight of the ten rows.
      popupSize.setSize(130, getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
      scroller.setMaximumSize(popupSize);
      scroller.setPreferredSize(popupSize);
      scroller.setMinimumSize(popupSize);
      // Anchors the popup below the combo at x 0; computePopupBounds can move it to stay on
      // screen.
      Rectangle popupBounds = computePopupBounds(0, comboBox.getBounds().height, popupSize.width, popupSize.height);
      // Follows the combo's setting for lightweight popups.
      setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
      show(comboBox, popupBounds.x, popupBounds.y);
    }
  }
}
