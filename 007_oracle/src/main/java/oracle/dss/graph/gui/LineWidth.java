/*
 * Combo box for picking a line width from 1 to 6. Its items are the strings "1" to "6", so the
 * selected index plus one is the width; setLineWidth and getLineWidth both rely on this. The cell
 * renderer draws each item as a line image and recolours its (255,0,255) pixels to the current
 * cell colour through one shared Filter. It also sets each cell's accessible name from the
 * resource bundle. Enter hides the popup, and cleanUp detaches the key listener, the renderer and
 * the filter.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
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

//**************************************************************
//* Class declaration - LineWidth
//**************************************************************


/**
 * A combo box used to select a line width.
 **/
public class LineWidth extends JComboBox
{
    //**************************************************************
    //* Constructor: Default
    //**************************************************************

    /**
     * Default constructor. Call the super class constructor.
     */
    public LineWidth()
    {
    	
        // Loads the default-locale bundle first, since the accessible name set below reads from
        // it.
        updateResourceBundle(null);
        // Remember the combo box background; the cell color is used to
        //  tint the line images.
        m_cellColor = this.getBackground();
        // m_background keeps the original background, while m_cellColor can later be replaced by
        // setCellColor.
        m_background = m_cellColor;
        // Adds "1" through "6"; the item at index i-1 stands for width i.
        for (int i = 1; i < 7; i++)
            addItem(new Integer(i).toString());
        this.setMaximumRowCount(6);

        // Renderers for each cell.
        CellRenderer renderer = new CellRenderer(this);
        this.setRenderer(renderer);
        
        this.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

        String name = rBundle.getString("Line width");
        this.getAccessibleContext().setAccessibleName(name);

        this.setPreferredSize(new Dimension(110, 25));
        this.setMinimumSize(this.getPreferredSize());
        this.setMaximumSize(this.getPreferredSize());        
        
        // Releasing Enter closes the popup, so a keyboard choice is confirmed with one key.
        m_keyListener = new KeyAdapter() {
      		 public void keyReleased(KeyEvent e) {
          		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            		hidePopup();
          		}
        	} 
        };
        this.addKeyListener(m_keyListener);        
    } // LineWidth constructor


    /**
     * Call this last: afterwards _filter is null, and _getColorIcon, which the renderer uses,
     * needs it.
     */
    public void cleanUp() {
      this.removeKeyListener(m_keyListener);
      setRenderer(null);
      _filter = null;
    }

    //**************************************************************
    //* Method: updateResourceBundle
    //**************************************************************

    /**
     * @param loc Locale.
     */

    private void updateResourceBundle(Locale loc)
    {
        if(loc != null)
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }

    //**************************************************************
    //* Method: _getColorIcon
    //**************************************************************

    private Icon _getColorIcon(Image image)
    {
        // Reads m_cellColor at render time, so a colour set by setCellColor shows on the next cell
        // drawn. The single shared filter is reconfigured before each image.
        _filter.setColor();
        Image newImage = _createFilteredImage(image, _filter);
        return new ImageIcon(newImage);
    } // _getColorIcon

    //**************************************************************
    //* Method: _createFilteredImage
    //**************************************************************

    private static Image _createFilteredImage(Image baseImage, ImageFilter imageFilter)
    {
        // Wraps the source image's producer with the filter and builds a new image, leaving the
        // base image unchanged.
        ImageProducer prod = new FilteredImageSource(baseImage.getSource(), imageFilter);
        return Toolkit.getDefaultToolkit().createImage(prod);
    } // _createFilteredImage

    //**************************************************************
    //* Method: setLocale
    //**************************************************************

    /**
     * Sets the locale of this the combobox.
     * @param loc The desired locale.
     */
    public void setLocale(Locale loc)
    {
        super.setLocale(loc);
        // Later accessible names use the new locale's bundle; the name already set on the combo
        // box is not updated here.
        updateResourceBundle(loc);
    } // setLocale

    //**************************************************************
    //* Method: setLineWidth
    //**************************************************************

    /**
     * Set the selected cell in the combo box.
     * @param width  the width.
     **/
    public void setLineWidth(int width)
    {
        // Width 3 selects index 2, and width 0 selects index 0 (width 1). Negative widths leave
        // the selection alone. Widths above 6 give an out-of-range index, which JComboBox rejects
        // with IllegalArgumentException.
        if (width > 0)
            this.setSelectedIndex(width-1);
        else if (width == 0)
            this.setSelectedIndex(0);
    } // setLineWidth

    //**************************************************************
    //* Method: getLineWidth
    //**************************************************************

    /**
     * Get the selected cell in the combo box.
     * @return the selected line width.
     **/
    public int getLineWidth()
    {
        // With no selection the index is -1, so this returns 0.
        return this.getSelectedIndex() + 1;
    } // getLineWidth

    //**************************************************************
    //* Method: setCellColor
    //**************************************************************

    /**
     * Set the cell color
     **/
    public void setCellColor(Color color)
    {
        // Only stores the colour; no repaint is triggered here.
        m_cellColor = color;
    } // setCellColor


    //**************************************************************
    //* Class declaration - Filter
    //**************************************************************


    private static class Filter extends RGBImageFilter
    {
      /**
       * The replacement colour as packed ARGB; it is 0 (fully transparent) when the cell colour is
       * null.
       */
      private int _color;
      /**
       * The key colour to replace, opaque (255,0,255), compared as full ARGB including alpha.
       */
      private int _sCOLOR;
      private final LineWidth owner;

      public Filter(LineWidth owner)
      {
        this.owner = owner;
        _sCOLOR = new Color(255,0,255).getRGB();
        // Allowed because filterRGB ignores x and y, so the filter may be applied to a colour
        // table instead of to every pixel.
        canFilterIndexColorModel = true;
      } // Filter constructor


      public void setColor()
      {
        Color c = owner.m_cellColor;
        _color = (c==null) ? 0 : c.getRGB();
      } // setColor


      /**
       * Exact-match replacement: only pixels equal to _sCOLOR change. With a white cell colour,
       * for example, key pixels become opaque white and all others stay as they are.
       */
      public int filterRGB(int x, int y, int rgb)
      {
        if (rgb == _sCOLOR)
          return _color;
        else
          return rgb;
      } // filterRGB
    } // Filter

  
    //**************************************************************
    //* Class declaration - CellRenderer
    //**************************************************************


    static class CellRenderer extends JLabel implements ListCellRenderer
    {
      private final LineWidth owner;
      public CellRenderer(LineWidth owner)
      {
        this.owner = owner;
        setOpaque(true);
      } // CellRenderer constructor


      /**
       * One label is reused for every cell; each call resets its background, icon, accessible name
       * and width before returning it.
       */
      public Component getListCellRendererComponent(
              JList list,
              Object value,
              int index,
              boolean isSelected,
              boolean cellHasFocus)
      {
        if (isSelected)
        {
          this.setBackground(Color.blue);
        } // if
        else
        {
          this.setBackground(Color.white);
        } // if

        String gifFileName = "";
        int line = 1;

        if (value != null)
          line = new Integer((String) value).intValue();

        this.setText("");
        gifFileName = "images/Line" + line + ".gif";
        this.setIcon(owner._getColorIcon(
           ImageUtils.getImageResource(
           lineWidthClass == null ? (lineWidthClass = loadClass("oracle.dss.graph.gui.LineWidth")) : lineWidthClass,
           gifFileName)));
           
        // Width 1 uses the "Single pixel" string; other widths format the "pixels" pattern with
        // the width as its argument.
        if (line == 1)
        {
          String name = owner.rBundle.getString("Single pixel");
          this.getAccessibleContext().setAccessibleName(name);
        } // if
        else
        {
          String msg = owner.rBundle.getString("pixels");
          Object args[] = { new Integer(line) };
          String name = MessageFormat.format(msg, args);
          this.getAccessibleContext().setAccessibleName(name);
        } // else
        
        // Fixes the width at 100 in all three sizes, keeping the heights from the label's own
        // sizes.
        this.setMinimumSize(new Dimension(100,this.getMinimumSize().height));
        this.setPreferredSize(new Dimension(100,this.getPreferredSize().height));
        this.setMaximumSize(new Dimension(100,this.getMaximumSize().height));
        return this;
      } // getListCellRendererComponent
      /**
       * The class that the line images are resolved against, looked up on the first render and
       * cached.
       */
      static Class lineWidthClass;
      static Class loadClass(String className){
        try { return Class.forName(className);}
        catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage());}
      }
    } // CellRenderer


    //**************************************************************
    //* Data
    //**************************************************************


    private ResourceBundle  rBundle = null;

    /**
     * Created with its owner so setColor can read m_cellColor; one instance is shared by all
     * cells.
     */
    private Filter _filter = new Filter(this);

    private KeyListener m_keyListener = null;

    /**
     * The colour used to tint line images; null makes the key pixels fully transparent.
     */
    protected Color m_cellColor;

    protected Color m_background;

} // LineWidth
