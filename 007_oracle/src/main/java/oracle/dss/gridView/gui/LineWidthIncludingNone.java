/*
 * Provides a fixed-size combo box whose ten string items "0" to "9" stand for line styles. A
 * custom renderer draws 0 as localized "None" text and 1 to 9 as GIF icons. Each icon first passes
 * through a shared RGB filter that swaps opaque magenta pixels for the current cell colour, so
 * setCellColor affects later renders. A resource bundle, reloaded on locale change, supplies the
 * "None" label, the accessible names and the width of the box. For the Windows, Motif and Metal
 * look and feels the UI is replaced with one whose popup has a fixed 130-pixel width and opens
 * below the box.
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
 * A comboBox offering the line styles 0 to 9, where 0 stands for no line.
 */
class LineWidthIncludingNone extends JComboBox
{
  /**
   * Loaded by updateResourceBundle and read by the constructor, setLocale and the renderer, so it
   * must be set before any of these use it.
   */
  private ResourceBundle rBundle = null;
  /**
   * One filter instance is reused for every icon the renderer builds; its replacement colour is
   * refreshed from m_cellColor just before each use.
   */
  private Filter _filter = new Filter(this);
  protected Color m_cellColor;
  protected Color m_background;

  public LineWidthIncludingNone()
  {
    // Must run first, because the width computation below reads rBundle, which is null until this
    // call.
    updateResourceBundle(null);
    // Until setCellColor is called, magenta in the icons is painted in the combo's own background
    // colour.
    m_cellColor = getBackground();
    m_background = m_cellColor;
    // Item i sits at index i, which is what lets getLineWidth and setLineWidth treat the selected
    // index as the line style.
    for (int i = 0;i <= 9;i++)
    {
      addItem(new Integer(i).toString());
    }
    CellRenderer renderer = new CellRenderer(this);
    setRenderer(renderer);
    // The box is as wide as the "None" text plus 25 pixels, so a 30-pixel label gives a 55 by 25
    // box. Min and max are pinned to this size so layouts cannot stretch it.
    int width = getToolkit().getFontMetrics(getFont()).stringWidth(rBundle.getString("None"));
    setPreferredSize(new Dimension(width + 25, 25));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());
    setUI(getComboBoxUI());
  }

  /**
   * Windows and Motif are matched by class-name string, so their classes are not needed at compile
   * time, while Metal is matched by instanceof. Each match is swapped for a subclass that supplies
   * MyComboPopup. Any other UI is returned unchanged with its normal popup.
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
    // A null locale loads the bundle for the JVM default locale.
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
    // Reads m_cellColor now, so each icon shows the colour that is current at render time.
    _filter.setColor();
    Image newImage = _createFilteredImage(image, _filter);
    return new ImageIcon(newImage);
  }

  private static Image _createFilteredImage(Image baseImage, ImageFilter imageFilter)
  {
    // Builds a new image on each call by running the base image's pixels through the filter; the
    // base image is left as it was.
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
    // Re-measures "None" in the new bundle's language so the translated word fits; the height used
    // here is 23.
    int width = getToolkit().getFontMetrics(getFont()).stringWidth(rBundle.getString("None"));
    setPreferredSize(new Dimension(width + 25, 23));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());
  }

  public int getLineWidth()
  {
    // Returns 0 to 9, equal to the style number, or -1 when nothing is selected.
    return getSelectedIndex();
  }

  public void setLineWidth(int lineWidth)
  {
    // JComboBox rejects values below -1, or at or above the item count of 10, with
    // IllegalArgumentException; -1 clears the selection.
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
    private final LineWidthIncludingNone owner;

    public Filter(LineWidthIncludingNone owner)
    {
      this.owner = owner;
      // Opaque magenta, 0xFFFF00FF; only pixels with exactly this ARGB value, full alpha included,
      // are replaced.
      _sCOLOR = (new Color(255, 0, 255)).getRGB();
      // Lets the filter act on the entries of an indexed colour model instead of on every pixel,
      // which works because filterRGB ignores x and y.
      canFilterIndexColorModel = true;
    }

    public void setColor()
    {
      Color c = owner.m_cellColor;
      // A null cell colour gives 0, which is fully transparent, so magenta pixels vanish.
      _color = (c == null ? 0 :c.getRGB());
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
     * Lazily loaded class used as the anchor for image lookup. Being static, it is shared by all
     * renderers once the first non-zero item is drawn.
     */
    static Class ownerClass;
    private final LineWidthIncludingNone owner;

    public CellRenderer(LineWidthIncludingNone owner)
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
      // Null or non-numeric values render as a blank cell. Text and icon are cleared because the
      // same label is reused for every cell.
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

      // Styles 1 to 4 use images/Line1.gif to Line4.gif, and 5 to 9 are overwritten below with
      // named pattern files. For 0 a name is built but never used.
      gifFileName = (new StringBuffer()).append("images/Line").append(tmpIndex).append(".gif").toString();
      if (tmpIndex == 5)
      {
        gifFileName = "images/dot.gif"; //NOI18N
      }
      else
        if (tmpIndex == 6)
        {
          gifFileName = "images/dash.gif"; //NOI18N
        }
        else
          if (tmpIndex == 7)
          {
            gifFileName = "images/dashDot.gif"; //NOI18N
          }
          else
            if (tmpIndex == 8)
            {
              gifFileName = "images/dashDotDot.gif"; //NOI18N
            }
            else
              if (tmpIndex == 9)
              {
                gifFileName = "images/double.gif"; //NOI18N
              }
      // Clears what the previous cell left behind, before either the text or the icon is set.
      setText("");
      setIcon(null);
      if (tmpIndex == 0)
      {
        setText(owner.rBundle.getString("None"));
      }
      else
      {
        setIcon(owner._getColorIcon(oracle.bali.ewt.graphics.ImageUtils.getImageResource((ownerClass == null)? (ownerClass = loadClass("oracle.dss.gridView.gui.LineWidthIncludingNone")): ownerClass, gifFileName)));
      }

      // Accessible names exist for 0 to 5; styles 6 to 9 fall to the default branch and get a null
      // name.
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
      // Fixes the cell width at 115 while keeping the label's own height.
      setMinimumSize(new Dimension(115, getMinimumSize().height));
      setPreferredSize(new Dimension(115, getPreferredSize().height));
      setMaximumSize(new Dimension(115, getMaximumSize().height));
      return this;
    }

    static Class loadClass(String className)
    {
      try
      {
        return Class.forName(className);
      }
      catch (java.lang.ClassNotFoundException e)
      {
      // A missing class surfaces as NoClassDefFoundError, an Error rather than a checked
      // exception.
      throw new NoClassDefFoundError(e.getMessage());
      }
    }
  }

  /**
   * Based on the basic UI rather than a Windows one, so the box takes the basic look; the only
   * change is the popup.
   */
  static class MyWindowsComboBoxUI extends BasicComboBoxUI
  {
    private final LineWidthIncludingNone owner;

    MyWindowsComboBoxUI(LineWidthIncludingNone owner)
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
    private final LineWidthIncludingNone owner;

    MyMetalComboBoxUI(LineWidthIncludingNone owner)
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
    private final LineWidthIncludingNone owner;

    MyMotifComboBoxUI(LineWidthIncludingNone owner)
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
    private final LineWidthIncludingNone owner;

    public MyComboPopup(LineWidthIncludingNone owner, JComboBox cBox)
    {
      super(cBox);
      this.owner = owner;
      comboBox = cBox;
    }

    public void show()
    {
      Dimension popupSize = comboBox.getSize();
      // The width is fixed at 130 whatever the box's width. The height comes from the maximum row
      // count, so a count of 8 sizes the popup for eight of the ten rows.
      popupSize.setSize(130, getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
      scroller.setMaximumSize(popupSize);
      scroller.setPreferredSize(popupSize);
      scroller.setMinimumSize(popupSize);
      // Places the popup at the combo's left edge, directly below it; computePopupBounds may shift
      // it to keep it on screen.
      Rectangle popupBounds = computePopupBounds(0, comboBox.getBounds().height, popupSize.width, popupSize.height);
      // Copies the combo's setting, so the popup is lightweight only when the combo allows it.
      setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
      show(comboBox, popupBounds.x, popupBounds.y);
    }
  }
}
