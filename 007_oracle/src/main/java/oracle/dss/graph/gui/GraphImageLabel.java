/*
 * Shows a chart sample picture as a fixed-size Swing label and lays small gray text labels over
 * it, at pixel positions read from a resource bundle. The constructor loads the picture, pins the
 * component to the picture's size and calls drawText. drawText picks a branch by the image path,
 * reads each label's text and its x and y keys from the bundle, and adds child JLabels whose boxes
 * come from getLabelBounds; horizontal-bar samples also get a vertical caption from
 * drawVerticalText. Texts, coordinates and font size all come from the one bundle, so setLocale
 * reloads it, removes every child and runs drawText again.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Image label whose children are placed by hand. It holds the image path that picks the overlay
 * layout and the bundle that the layout reads from.
 */
class GraphImageLabel extends JLabel 
{

  /**
   * Anchor flags for getLabelBounds, telling which point of a text box sits on the given
   * coordinate; getLabelBounds treats any value other than SOUTH, WEST or EAST like CENTER.
   * drawText also passes the raw numbers 0 to 3 in several branches, and these match the
   * constants.
   */
  static final int CENTER = 0;
  /**
   * The given point becomes the bottom centre of the text box.
   */
  static final int SOUTH = 1;
  /**
   * The given point becomes the left edge of the box, centred vertically.
   */
  static final int WEST = 2;
  /**
   * The given point becomes the right edge of the box, centred vertically.
   */
  static final int EAST = 3;

  /**
   * Resource path of the sample picture. drawText compares it, ignoring case, against a fixed list
   * of paths to choose which labels to add, and adds none when no path matches.
   */
  private String m_imageFile;
  /**
   * Static, so every instance shares it. Only its font name and style are used; they are taken
   * from a default JLabel the first time getLabelFont runs, and the size is applied fresh on each
   * call.
   */
  private static Font m_labelFont = null;
  /**
   * Source of every label text, every coordinate and the FontSize value; updateResourceBundle
   * replaces it when the locale changes.
   */
  private ResourceBundle rBundle;

  /**
   * Needs a non-null bundle, because drawText reads from it before the constructor returns.
   */
  public GraphImageLabel(String imageFile, ResourceBundle rb)
  {
    // ImageUtils.getImageResource resolves imageFile against GraphLayout.class rather than this
    // class, so the path must be valid from GraphLayout's location.
    super(new ImageIcon(ImageUtils.getImageResource(GraphLayout.class, imageFile)));
    // The bundle is stored before drawText runs, since every branch of drawText reads from it.
    this.rBundle = rb;
    m_imageFile = imageFile;
    // With no layout manager the children keep the boxes set by getLabelBounds and
    // drawVerticalText; a layout manager would move them on the next layout pass.
    setLayout(null);
    // Preferred, minimum and maximum sizes all equal the icon size, so a parent layout neither
    // stretches nor shrinks the label, and the bundle's pixel coordinates stay lined up with the
    // picture.
    setPreferredSize(new Dimension(getIcon().getIconWidth(),
                                   getIcon().getIconHeight()));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());

    // Children are added last, once the bundle and image path are both set.
    drawText();
  }

  /**
   * Redraws every overlay text in the language of loc.
   */
  public void setLocale(Locale loc)
  {
   super.setLocale(loc);
   // The bundle is reloaded first, because drawText and getLabelFont take texts, coordinates and
   // FontSize from it.
   updateResourceBundle(loc);
   // The old children go before the redraw; without this, the previous locale's labels would stay
   // under the new ones.
   removeAll();
   drawText();
  }

  /**
   * Loads the GraphGUIBundle family for loc, or for the default locale when loc is null, and
   * stores it in rBundle; the bundle given to the constructor is dropped. ResourceBundle.getBundle
   * throws MissingResourceException if no bundle is found.
   */
  protected void updateResourceBundle(Locale loc) {
    if (loc != null) {
      this.rBundle = ResourceBundle.getBundle(
        "oracle.dss.graph.gui.resource.GraphGUIBundle",
	      loc);
    }
    else {
      this.rBundle = ResourceBundle.getBundle(
        "oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
  }

  /**
   * Builds the font for one label. The size is parsed from the bundle's FontSize on every call, so
   * a locale change takes effect on the next redraw, while the name and style come from the static
   * cache. A FontSize that is not an integer throws NumberFormatException.
   */
  private Font getLabelFont() 
  {

    // Set label text font size from locale resource file
    int fontSize = Integer.parseInt(rBundle.getString("FontSize")); 
	  
    // Only the first call across all instances fills the cache, using the font of a plain JLabel;
    // every later call reuses that name and style.
    if (m_labelFont == null) 
    {
      JLabel l = new JLabel("");
      String fontName = l.getFont().getName();
      int fontStyle = l.getFont().getStyle(); 
      // The size stored in the cached font is not read back; the return statement applies the
      // current size.
      m_labelFont = new Font(fontName, fontStyle, fontSize);
    }

    // A new Font is built on each call, so each label gets its own instance at the current
    // FontSize.
    return new Font(m_labelFont.getName(), m_labelFont.getStyle(), 
		              fontSize);
  }

  /**
   * Adds the overlay labels for the current picture. Each branch fills parallel arrays of labels
   * and x, y positions, then one loop gives each label the label font, gray text and a box from
   * getLabelBounds, and adds it. A missing key throws MissingResourceException and a non-numeric
   * coordinate throws NumberFormatException.
   */
  private void drawText() 
  {
    // l, x and y run in parallel: entry i of each array describes one label.
    JLabel[] l;
    int[] x,y;
	int numLabels;
    
    // Paths are matched ignoring case; two pictures that share a branch also share its coordinate
    // keys.
    if (m_imageFile.equalsIgnoreCase("images/01 area & stacked area.gif") ||
        m_imageFile.equalsIgnoreCase("images/02 dual-y & dual-y stacked area.gif")) 
    {
      // Three area names and a Groups caption.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];

      // Area 1
      l[0] = new JLabel(rBundle.getString("Area 1"));
      // All four labels in this branch take x from the same key, so the texts sit in one column
      // and differ only by their y keys.
      x[0] =  Integer.parseInt(rBundle.getString("01 area Area 1 x"));
      y[0] = Integer.parseInt(rBundle.getString("01 area Area 1 y"));
	  
      // Area 2
      l[1] = new JLabel(rBundle.getString("Area 2"));
      x[1] =  Integer.parseInt(rBundle.getString("01 area Area 1 x"));
      y[1] = Integer.parseInt(rBundle.getString("01 area Area 2 y"));
	  
      // Area 3
      l[2] = new JLabel(rBundle.getString("Area 3"));
      x[2] =  Integer.parseInt(rBundle.getString("01 area Area 1 x"));
      y[2] = Integer.parseInt(rBundle.getString("01 area Area 3 y"));

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("01 area Area 1 x"));
      y[3] = Integer.parseInt(rBundle.getString("01 area Groups y"));

      // Every label is centred on its point. setFont runs before setBounds because getLabelBounds
      // measures the text in the label's current font.
      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setForeground(Color.gray);
        l[i].setFont(getLabelFont());
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], CENTER));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/03 percent area.gif")) 
	{
      // Percent area follows the area layout with its own keys, again with one x key shared by all
      // four labels.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];

      // Area 1
      l[0] = new JLabel(rBundle.getString("Area 1"));
      x[0] =  Integer.parseInt(rBundle.getString("03 percent Area 1 x"));
      y[0] = Integer.parseInt(rBundle.getString("03 percent Area 1 y"));
	  
      // Area 2
      l[1] = new JLabel(rBundle.getString("Area 2"));
      x[1] =  Integer.parseInt(rBundle.getString("03 percent Area 1 x"));
      y[1] = Integer.parseInt(rBundle.getString("03 percent Area 2 y"));
	  
      // Area 3
      l[2] = new JLabel(rBundle.getString("Area 3"));
      x[2] =  Integer.parseInt(rBundle.getString("03 percent Area 1 x"));
      y[2] = Integer.parseInt(rBundle.getString("03 percent Area 3 y"));

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("03 percent Area 1 x"));
      y[3] = Integer.parseInt(rBundle.getString("03 percent Groups y"));

      // Same centred placement as the area loop; here the font is set before the colour, which
      // does not change the measured box.
      for (int i = 0; i < numLabels; i++) {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], CENTER));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/06 bar.gif") ||
             m_imageFile.equalsIgnoreCase("images/07 dual-y bar.gif")) {
      // Bar pictures: three Bars labels at separate points plus a Groups caption.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      // 1 is SOUTH, so each Bars text rests with its bottom centre on its point.
      int direction = 1;

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("06 bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("06 bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("06 bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("06 bar Bars 2 y"));  
	  
      // Bars3
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("06 bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("06 bar Bars 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("06 bar Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("06 bar Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        // Only the last entry, Groups, switches to CENTER. direction is never reset, so the order
        // of the arrays decides which labels use which anchor.
        if (i == (numLabels-1))
        direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/08 split dual-y bar.gif"))
    {
      // The split dual-y bar, split stacked bar, percent bar and stacked bar branches that follow
      // repeat this layout with their own key prefixes.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 1;

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("08 split dual-y bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("08 split dual-y bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("08 split dual-y bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("08 split dual-y bar Bars 2 y"));  
	  
      // Bars3
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("08 split dual-y bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("08 split dual-y bar Bars 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("08 split dual-y bar Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("08 split dual-y bar Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);	 
      }
	}
	else if (m_imageFile.equalsIgnoreCase("images/08b split dual-y stack bar.gif"))
	{
	  numLabels = 4;
	  l = new JLabel[numLabels];
	  x =  new int[numLabels];
      y = new int[numLabels];
	  int direction = 1;

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("08b split dual-y stack bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("08b split dual-y stack bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("08b split dual-y stack bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("08b split dual-y stack bar Bars 2 y"));  
	  
      // Bars3
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("08b split dual-y stack bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("08b split dual-y stack bar Bars 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("08b split dual-y stack bar Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("08b split dual-y stack bar Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        // As in the bar branch, the three Bars labels stay SOUTH and Groups alone is centred.
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);	 
      }
	}
    else if (m_imageFile.equalsIgnoreCase("images/09 percent bar.gif")) {
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 1;

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("09 percent bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("09 percent bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("09 percent bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("09 percent bar Bars 2 y"));  
	  
      // Bars3
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("09 percent bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("09 percent bar Bars 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("09 percent bar Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("09 percent bar Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        // Percent bar: SOUTH for the three Bars labels, CENTER for Groups.
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/10 stacked bar.gif") || 
             m_imageFile.equalsIgnoreCase("images/11 dual-y stacked bar.gif")) {
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 1;

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("10 stacked bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("10 stacked bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("10 stacked bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("10 stacked bar Bars 2 y"));  
	  
      // Bars3
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("10 stacked bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("10 stacked bar Bars 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("10 stacked bar Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("10 stacked bar Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        // Stacked bar: SOUTH for the three Bars labels, CENTER for Groups.
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/12 horiz bar.gif") ||
             m_imageFile.equalsIgnoreCase("images/13 dual-y horiz bar.gif")) {
      // Horizontal bars: three Bars labels in the arrays, plus a Groups caption drawn separately
      // in vertical letters.
      numLabels = 3;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("12 horiz bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("12 horiz bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("12 horiz bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("12 horiz bar Bars 2 y"));  
	  
      // Bars 3	  
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("12 horiz bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("12 horiz bar Bars 3 y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        // WEST puts the left edge of each text on its point, centred vertically, so the text runs
        // to the right of the bundle position.
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], WEST));
        add(l[i]);
      }
	  // Groups
	  int xPos = Integer.parseInt(rBundle.getString("12 horiz bar Groups x")); 
	  int yPos = Integer.parseInt(rBundle.getString("12 horiz bar Groups y")); 
	  // The Groups text is upper-cased with the bundle's own locale, which applies that language's
	  // case rules, then drawn one letter per row centred on xPos, yPos.
	  String vDimension = rBundle.getString("Groups").toUpperCase(rBundle.getLocale());
	  drawVerticalText(xPos, yPos, vDimension);
    }
    else if (m_imageFile.equalsIgnoreCase("images/14 split dual-y horiz bar.gif"))
    {
      // The split, percent, stacked and split stacked horizontal branches repeat this pattern:
      // three WEST Bars labels, then a vertical Groups caption, each with its own key prefix.
      numLabels = 3;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Bars 2 x")); 
      y[1] = Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Bars 2 y"));  
	  
      // Bars 3	  
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Bars 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Bars 3 y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], WEST));
        add(l[i]);
      }
	  // Groups
	  int xPos = Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Groups x")); 
	  int yPos = Integer.parseInt(rBundle.getString("14 split dual-y horiz bar Groups y")); 
	  String vDimension = rBundle.getString("Groups").toUpperCase(rBundle.getLocale());
	  // Same vertical Groups caption as in the horizontal bar branch, at this branch's own
	  // position.
	  drawVerticalText(xPos, yPos, vDimension);
    }
	else if (m_imageFile.equalsIgnoreCase("images/15 percent horiz bar.gif")) {
      numLabels = 3;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];

      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("15 percent horiz bar Bars 1 x")); 
      y[0] = Integer.parseInt(rBundle.getString("15 percent horiz bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("15 percent horiz bar Bars 2 x"));  
      y[1] = Integer.parseInt(rBundle.getString("15 percent horiz bar Bars 2 y"));  
	  
      // Bars 3	  
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("15 percent horiz bar Bars 3 x"));   
      y[2] = Integer.parseInt(rBundle.getString("15 percent horiz bar Bars 3 y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], WEST));
        add(l[i]);
      }
	  // Groups
	  int xPos = Integer.parseInt(rBundle.getString("15 percent horiz bar Groups x")); 
	  int yPos = Integer.parseInt(rBundle.getString("15 percent horiz bar Groups y")); 
	  String vDimension = rBundle.getString("Groups").toUpperCase(rBundle.getLocale());
	  // Vertical Groups caption for the percent horizontal bar.
	  drawVerticalText(xPos, yPos, vDimension);
    } 
	else if (m_imageFile.equalsIgnoreCase("images/16 stacked horiz bar.gif") ||
             m_imageFile.equalsIgnoreCase("images/17 dual-y stacked horiz bar.gif")) {
      numLabels = 3;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];


      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("16 stacked horiz bar Bars 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("16 stacked horiz bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("16 stacked horiz bar Bars 2 x"));   
      y[1] = Integer.parseInt(rBundle.getString("16 stacked horiz bar Bars 2 y"));  
	  
      // Bars 3	  
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("16 stacked horiz bar Bars 3 x"));
      y[2] = Integer.parseInt(rBundle.getString("16 stacked horiz bar Bars 3 y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], WEST));
        add(l[i]);
      }
	  // Groups
	  int xPos = Integer.parseInt(rBundle.getString("16 stacked horiz bar Groups x")); 
	  int yPos = Integer.parseInt(rBundle.getString("16 stacked horiz bar Groups y")); 
	  String vDimension = rBundle.getString("Groups").toUpperCase(rBundle.getLocale());
	  // Vertical Groups caption for the stacked horizontal bars.
	  drawVerticalText(xPos, yPos, vDimension);
    }
    else if (m_imageFile.equalsIgnoreCase("images/18 split dual-y stacked horiz bar.gif"))
    {
      numLabels = 3;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];


      // Bars 1
      l[0] = new JLabel(rBundle.getString("Bars"));
      x[0] =  Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Bars 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Bars 1 y"));  
	  
      // Bars 2
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Bars 2 x"));   
      y[1] = Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Bars 2 y"));  
	  
      // Bars 3	  
      l[2] = new JLabel(rBundle.getString("Bars"));
      x[2] =  Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Bars 3 x"));
      y[2] = Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Bars 3 y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], WEST));
        add(l[i]);
      }
	  // Groups
	  int xPos = Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Groups x")); 
	  int yPos = Integer.parseInt(rBundle.getString("18 split dual-y stacked horiz bar Groups y")); 
	  String vDimension = rBundle.getString("Groups").toUpperCase(rBundle.getLocale());
	  // Vertical Groups caption for the split stacked horizontal bar.
	  drawVerticalText(xPos, yPos, vDimension);
    }
    else if (m_imageFile.equalsIgnoreCase("images/19 line & stacked line.gif") ||
             m_imageFile.equalsIgnoreCase("images/20 dual-y & dual-y stacked line.gif")) {
      // Line pictures: three line names and a Groups caption.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      // 2 is WEST, so line names begin at their points and run to the right; Groups switches to
      // CENTER in the loop.
      int direction = 2;

      // Line 1
      l[0] = new JLabel(rBundle.getString("Line 1"));
      x[0] =  Integer.parseInt(rBundle.getString("19 line Line 1 x"));   
      y[0] = Integer.parseInt(rBundle.getString("19 line Line 1 y"));  
	  
      // Line 2
      l[1] = new JLabel(rBundle.getString("Line 2"));
      x[1] =  Integer.parseInt(rBundle.getString("19 line Line 2 x"));  
      y[1] = Integer.parseInt(rBundle.getString("19 line Line 2 y"));  
	  
      // Line 3	  
      l[2] = new JLabel(rBundle.getString("Line 3"));
      x[2] =  Integer.parseInt(rBundle.getString("19 line Line 3 x"));   
      y[2] = Integer.parseInt(rBundle.getString("19 line Line 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("19 line Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("19 line Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
         l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
     }
    }
    else if (m_imageFile.equalsIgnoreCase("images/21 split & stacked split dual-y line.gif"))
    {
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 2;

      // Line 1
      l[0] = new JLabel(rBundle.getString("Line 2"));
      x[0] =  Integer.parseInt(rBundle.getString("21 split dual-y line Line 1 x"));   
      y[0] = Integer.parseInt(rBundle.getString("21 split dual-y line Line 1 y"));  
	  
      // Line 2
      l[1] = new JLabel(rBundle.getString("Line 3"));
      x[1] =  Integer.parseInt(rBundle.getString("21 split dual-y line Line 2 x"));  
      y[1] = Integer.parseInt(rBundle.getString("21 split dual-y line Line 2 y"));  
	  
      // Line 3	  
      l[2] = new JLabel(rBundle.getString("Line 1"));
      x[2] =  Integer.parseInt(rBundle.getString("21 split dual-y line Line 3 x"));   
      y[2] = Integer.parseInt(rBundle.getString("21 split dual-y line Line 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("21 split dual-y line Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("21 split dual-y line Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
     }
    }
    else if (m_imageFile.equalsIgnoreCase("images/22 percent line.gif")) 
	{
      // Same WEST-then-CENTER layout as the line branch, with percent-line keys.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 2;

      // Line 1
      l[0] = new JLabel(rBundle.getString("Line 1"));
      x[0] =  Integer.parseInt(rBundle.getString("22 percent line Line 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("22 percent line Line 1 y"));  
	  
      // Line 2
      l[1] = new JLabel(rBundle.getString("Line 2"));
      x[1] =  Integer.parseInt(rBundle.getString("22 percent line Line 2 x"));  
      y[1] = Integer.parseInt(rBundle.getString("22 percent line Line 2 y"));  
	  
      // Line 3	  
      l[2] = new JLabel(rBundle.getString("Line 3"));
      x[2] =  Integer.parseInt(rBundle.getString("22 percent line Line 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("22 percent line Line 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("22 percent line Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("22 percent line Groups y"));  

      for (int i = 0; i < numLabels; i++) {
			  if (i == (numLabels-1))
		 direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
     }
    }
    else if (m_imageFile.equalsIgnoreCase("images/26 pie.gif")){
      // Pie: three slice names and one group name, all centred on their points (0 is CENTER).
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 0;

      // Pie slice 1
      l[0] = new JLabel(rBundle.getString("Slice 1"));
      x[0] =  Integer.parseInt(rBundle.getString("26 pie Slice 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("26 pie Slice 1 y"));  
	  
      // Pie slice 2
      l[1] = new JLabel(rBundle.getString("Slice 2"));
      x[1] =  Integer.parseInt(rBundle.getString("26 pie Slice 2 x"));   
      y[1] = Integer.parseInt(rBundle.getString("26 pie Slice 2 y"));  
	  
      // Pie slice 3	  
      l[2] = new JLabel(rBundle.getString("Slice 3"));
      x[2] =  Integer.parseInt(rBundle.getString("26 pie Slice 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("26 pie Slice 3 y"));  

      // Group A
      l[3] = new JLabel(rBundle.getString("Group A"));
      x[3] =  Integer.parseInt(rBundle.getString("26 pie Group A x"));  
      y[3] = Integer.parseInt(rBundle.getString("26 pie Group A y"));   

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/27 multiple pie.gif")) 
	{
      // Two pies, A and B, with three slices each, then two pie captions: slices fill entries 0 to
      // 5 and captions 6 and 7, all centred.
      numLabels = 8;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 0;

      // Pie A slice 1
      l[0] = new JLabel(rBundle.getString("Slice 1"));
      x[0] =  Integer.parseInt(rBundle.getString("27 multiple pie Slice 1 A x"));  
      y[0] = Integer.parseInt(rBundle.getString("27 multiple pie Slice 1 A y"));  
	  
      // Pie A slice 2
      l[1] = new JLabel(rBundle.getString("Slice 2"));
      x[1] =  Integer.parseInt(rBundle.getString("27 multiple pie Slice 2 A x"));   
      y[1] = Integer.parseInt(rBundle.getString("27 multiple pie Slice 2 A y"));  
	  
      // Pie A slice 3	  
      l[2] = new JLabel(rBundle.getString("Slice 3"));
      x[2] =  Integer.parseInt(rBundle.getString("27 multiple pie Slice 3 A x"));  
      y[2] = Integer.parseInt(rBundle.getString("27 multiple pie Slice 3 A y"));  

      // Pie B slice 1	  
      l[3] = new JLabel(rBundle.getString("Slice 1"));
      x[3] =  Integer.parseInt(rBundle.getString("27 multiple pie Slice 1 B x"));  
      y[3] = Integer.parseInt(rBundle.getString("27 multiple pie Slice 1 B y"));  

      // Pie B slice 2	  
      l[4] = new JLabel(rBundle.getString("Slice 2"));
      x[4] =  Integer.parseInt(rBundle.getString("27 multiple pie Slice 2 B x"));   
      y[4] = Integer.parseInt(rBundle.getString("27 multiple pie Slice 2 B y"));  
	  
      // Pie B slice 3	  
      l[5] = new JLabel(rBundle.getString("Slice 3"));
      x[5] =  Integer.parseInt(rBundle.getString("27 multiple pie Slice 3 B x"));  
      y[5] = Integer.parseInt(rBundle.getString("27 multiple pie Slice 3 B y"));


      // Pie A
      l[6] = new JLabel(rBundle.getString("Pie A"));
      x[6] =  Integer.parseInt(rBundle.getString("27 multiple pie Group A x"));  
      y[6] = Integer.parseInt(rBundle.getString("27 multiple pie Group A y"));  

      // Pie B
      l[7] = new JLabel(rBundle.getString("Pie B"));
      x[7] =  Integer.parseInt(rBundle.getString("27 multiple pie Group B x"));  
      y[7] = Integer.parseInt(rBundle.getString("27 multiple pie Group B y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
      }
    else if (m_imageFile.equalsIgnoreCase("images/30 multiple ring.gif")) 
	{
      // Same eight-entry layout as the multiple pie, but direction 2 (WEST) anchors every text by
      // its left edge, captions included.
      numLabels = 8;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 2;

      // Ring A slice 1
      l[0] = new JLabel(rBundle.getString("Slice 1"));
      x[0] =  Integer.parseInt(rBundle.getString("30 multiple ring Slice 1 A x"));  
      y[0] = Integer.parseInt(rBundle.getString("30 multiple ring Slice 1 A y"));  
	  
      // Ring A slice 2
      l[1] = new JLabel(rBundle.getString("Slice 2"));
      x[1] =  Integer.parseInt(rBundle.getString("30 multiple ring Slice 2 A x"));   
      y[1] = Integer.parseInt(rBundle.getString("30 multiple ring Slice 2 A y"));  
	  
      // Ring A slice 3	  
      l[2] = new JLabel(rBundle.getString("Slice 3"));
      x[2] =  Integer.parseInt(rBundle.getString("30 multiple ring Slice 3 A x"));  
      y[2] = Integer.parseInt(rBundle.getString("30 multiple ring Slice 3 A y"));  

      // Ring B slice 1	  
      l[3] = new JLabel(rBundle.getString("Slice 1"));
      x[3] =  Integer.parseInt(rBundle.getString("30 multiple ring Slice 1 B x"));  
      y[3] = Integer.parseInt(rBundle.getString("30 multiple ring Slice 1 B y"));  

      // Ring B slice 2	  
      l[4] = new JLabel(rBundle.getString("Slice 2"));
      x[4] =  Integer.parseInt(rBundle.getString("30 multiple ring Slice 2 B x"));   
      y[4] = Integer.parseInt(rBundle.getString("30 multiple ring Slice 2 B y"));  
	  
      // Ring B slice 3	  
      l[5] = new JLabel(rBundle.getString("Slice 3"));
      x[5] =  Integer.parseInt(rBundle.getString("30 multiple ring Slice 3 B x"));  
      y[5] = Integer.parseInt(rBundle.getString("30 multiple ring Slice 3 B y"));


      // Ring A
      l[6] = new JLabel(rBundle.getString("Ring A"));
      x[6] =  Integer.parseInt(rBundle.getString("30 multiple ring Group A x"));  
      y[6] = Integer.parseInt(rBundle.getString("30 multiple ring Group A y"));  

      // Ring B
      l[7] = new JLabel(rBundle.getString("Ring B"));
      x[7] =  Integer.parseInt(rBundle.getString("30 multiple ring Group B x"));  
      y[7] = Integer.parseInt(rBundle.getString("30 multiple ring Group B y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
      }
    else if (m_imageFile.equalsIgnoreCase("images/29 ring.gif")){
      // Single ring, laid out like the pie with its own keys, all centred.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 0;

      // Ring slice 1
      l[0] = new JLabel(rBundle.getString("Slice 1"));
      x[0] =  Integer.parseInt(rBundle.getString("29 ring Slice 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("29 ring Slice 1 y"));  
	  
      // Ring slice 2
      l[1] = new JLabel(rBundle.getString("Slice 2"));
      x[1] =  Integer.parseInt(rBundle.getString("29 ring Slice 2 x"));   
      y[1] = Integer.parseInt(rBundle.getString("29 ring Slice 2 y"));  
	  
      // Ring slice 3	  
      l[2] = new JLabel(rBundle.getString("Slice 3"));
      x[2] =  Integer.parseInt(rBundle.getString("29 ring Slice 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("29 ring Slice 3 y"));  

      // Ring A
      l[3] = new JLabel(rBundle.getString("Group A"));
      x[3] =  Integer.parseInt(rBundle.getString("29 ring Group A x"));  
      y[3] = Integer.parseInt(rBundle.getString("29 ring Group A y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/28 Pie-bar.gif")){
      // Five entries: three slices, a Bars label for the bar part and Group A, all centred. The
      // keys use the prefix 29 Pie-bar while the image path starts with 28, so bundle entries must
      // follow the keys as written.
      numLabels = 5;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 0;

      // Pie slice 1
      l[0] = new JLabel(rBundle.getString("Slice 1"));
      x[0] =  Integer.parseInt(rBundle.getString("29 Pie-bar Slice 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("29 Pie-bar Slice 1 y"));  
	  
      // Pie slice 2
      l[1] = new JLabel(rBundle.getString("Slice 2"));
      x[1] =  Integer.parseInt(rBundle.getString("29 Pie-bar Slice 2 x"));   
      y[1] = Integer.parseInt(rBundle.getString("29 Pie-bar Slice 2 y"));  
	  
      // Pie slice 3	  
      l[2] = new JLabel(rBundle.getString("Slice 3"));
      x[2] =  Integer.parseInt(rBundle.getString("29 Pie-bar Slice 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("29 Pie-bar Slice 3 y"));  

      // Bars
      l[3] = new JLabel(rBundle.getString("Bars"));
      x[3] =  Integer.parseInt(rBundle.getString("29 Pie-bar Bars x"));  
      y[3] = Integer.parseInt(rBundle.getString("29 Pie-bar Bars y"));
	  
      // Group A
      l[4] = new JLabel(rBundle.getString("Group A"));
      x[4] =  Integer.parseInt(rBundle.getString("29 Pie-bar Group A x"));  
      y[4] = Integer.parseInt(rBundle.getString("29 Pie-bar Group A y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/31 ring-bar.gif")){
      // Same five-entry centred layout as the pie-bar branch, with the 29 ring-bar key prefix.
      numLabels = 5;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 0;

      // Ring slice 1
      l[0] = new JLabel(rBundle.getString("Slice 1"));
      x[0] =  Integer.parseInt(rBundle.getString("29 ring-bar Slice 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("29 ring-bar Slice 1 y"));  
	  
      // Ring slice 2
      l[1] = new JLabel(rBundle.getString("Slice 2"));
      x[1] =  Integer.parseInt(rBundle.getString("29 ring-bar Slice 2 x"));   
      y[1] = Integer.parseInt(rBundle.getString("29 ring-bar Slice 2 y"));  
	  
      // Ring slice 3	  
      l[2] = new JLabel(rBundle.getString("Slice 3"));
      x[2] =  Integer.parseInt(rBundle.getString("29 ring-bar Slice 3 x"));  
      y[2] = Integer.parseInt(rBundle.getString("29 ring-bar Slice 3 y"));  

      // Bars
      l[3] = new JLabel(rBundle.getString("Bars"));
      x[3] =  Integer.parseInt(rBundle.getString("29 ring-bar Bars x"));  
      y[3] = Integer.parseInt(rBundle.getString("29 ring-bar Bars y"));
	  
      // Group A
      l[4] = new JLabel(rBundle.getString("Group A"));
      x[4] =  Integer.parseInt(rBundle.getString("29 ring-bar Group A x"));  
      y[4] = Integer.parseInt(rBundle.getString("29 ring-bar Group A y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
	else if (m_imageFile.equalsIgnoreCase("images/33 radar.gif"))
	{
	  // Radar gets only a centred Groups caption.
	  numLabels = 1;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];

      int direction = 0;

      // groups
      l[0] = new JLabel(rBundle.getString("Groups"));
      x[0] =  Integer.parseInt(rBundle.getString("33 radar Groups x"));  
      y[0] = Integer.parseInt(rBundle.getString("33 radar Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
	}
	else if (m_imageFile.equalsIgnoreCase("images/38 stock.gif") ||
		     m_imageFile.equalsIgnoreCase("images/39 stock+vol.gif") ||
			 m_imageFile.equalsIgnoreCase("images/40 stock+open.gif") ||
			 m_imageFile.equalsIgnoreCase("images/41 stock+open+vol.gif") ||
			 m_imageFile.equalsIgnoreCase("images/42 point.gif") ||
		     m_imageFile.equalsIgnoreCase("images/43 dual-y point.gif") ||
			 m_imageFile.equalsIgnoreCase("images/44 split dual-y point.gif")) 
	{
     // Seven stock and point pictures share this branch and the single 38 stock Groups key pair,
     // so their captions land on the same spot.
     numLabels = 1;
     l = new JLabel[numLabels];
     x =  new int[numLabels];
     y = new int[numLabels];

     int direction = 0;

     // groups
     l[0] = new JLabel(rBundle.getString("Groups"));
     x[0] =  Integer.parseInt(rBundle.getString("38 stock Groups x")); 
     y[0] = Integer.parseInt(rBundle.getString("38 stock Groups y"));  

     for (int i = 0; i < numLabels; i++) 
	 {
       l[i].setFont(getLabelFont());
       l[i].setForeground(Color.gray);
       l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
       add(l[i]);
      }
     }
    else if (m_imageFile.equalsIgnoreCase("images/45 combination.gif") ||
	         m_imageFile.equalsIgnoreCase("images/45 combination dual-y.gif"))
	{
      // Combination: line, bar and area labels anchored WEST, then a centred Groups caption.
      numLabels = 4;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      int direction = 2;

      // Line 1
      l[0] = new JLabel(rBundle.getString("Line 1"));
      x[0] =  Integer.parseInt(rBundle.getString("45 combination Line 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("45 combination Line 1 y"));  
	 
      //Bars
      l[1] = new JLabel(rBundle.getString("Bars"));
      x[1] =  Integer.parseInt(rBundle.getString("45 combination Bars x"));  
      y[1] = Integer.parseInt(rBundle.getString("45 combination Bars y"));  
	  
      // Area 3
      l[2] = new JLabel(rBundle.getString("Area 3"));
      x[2] =  Integer.parseInt(rBundle.getString("45 combination Area 3 x"));   
      y[2] = Integer.parseInt(rBundle.getString("45 combination Area 3 y"));  

      // Groups
      l[3] = new JLabel(rBundle.getString("Groups"));
      x[3] =  Integer.parseInt(rBundle.getString("45 combination Groups x"));  
      y[3] = Integer.parseInt(rBundle.getString("45 combination Groups y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
        if (i == (numLabels-1))
          direction = CENTER;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
    else if (m_imageFile.equalsIgnoreCase("images/46 3-D bar.gif") ||
	         m_imageFile.equalsIgnoreCase("images/46 3-D cubes.gif") ||
	         m_imageFile.equalsIgnoreCase("images/46 3-D ribbon.gif") ||
			 m_imageFile.equalsIgnoreCase("images/46 3-D surface.gif") ||
			 m_imageFile.equalsIgnoreCase("images/46 3-D area.gif"))
	{
	  // Series texts depend on which of the five 3-D pictures matched; every coordinate key below
	  // is shared by all five.
	  String[] seriesLabels = new String[3];
	  if (m_imageFile.equalsIgnoreCase("images/46 3-D bar.gif")) 
	  {
	    seriesLabels[0]=rBundle.getString("Bar 1");
		seriesLabels[1]=rBundle.getString("Bar 2");
		seriesLabels[2]=rBundle.getString("Bar 3");
	  }
	  else if (m_imageFile.equalsIgnoreCase("images/46 3-D cubes.gif")) 
	  {
	    seriesLabels[0]=rBundle.getString("Cube 1");
		seriesLabels[1]=rBundle.getString("Cube 2");
		seriesLabels[2]=rBundle.getString("Cube 3");
	  }
	  else if (m_imageFile.equalsIgnoreCase("images/46 3-D ribbon.gif")) 
	  {
	    seriesLabels[0]=rBundle.getString("Ribbon 1");
		seriesLabels[1]=rBundle.getString("Ribbon 2");
		seriesLabels[2]=rBundle.getString("Ribbon 3");
	  }
	  else if (m_imageFile.equalsIgnoreCase("images/46 3-D area.gif")) 
	  {
	    seriesLabels[0]=rBundle.getString("Area 1");
		seriesLabels[1]=rBundle.getString("Area 2");
		seriesLabels[2]=rBundle.getString("Area 3");
	  }
	  else if (m_imageFile.equalsIgnoreCase("images/46 3-D surface.gif")) 
	  {
	    // The surface picture gets blank series texts, which are still placed and added at the
	    // series positions.
	    seriesLabels[0]="";
		seriesLabels[1]="";
		seriesLabels[2]="";
	  }
      // Three series labels in entries 0 to 2, then three group labels in entries 3 to 5.
      numLabels = 6;
      l = new JLabel[numLabels];
      x =  new int[numLabels];
      y = new int[numLabels];
      // 3 is EAST, so series texts end at their points.
      int direction = 3;

      // Series 1
      l[0] = new JLabel(seriesLabels[0]);
      x[0] =  Integer.parseInt(rBundle.getString("46 3-D Series 1 x"));  
      y[0] = Integer.parseInt(rBundle.getString("46 3-D Series 1 y")); 
	 
      //Series 2
      l[1] = new JLabel(seriesLabels[1]);
      x[1] =  Integer.parseInt(rBundle.getString("46 3-D Series 2 x"));  
      y[1] = Integer.parseInt(rBundle.getString("46 3-D Series 2 y"));  
	  
      // Series 3
      l[2] = new JLabel(seriesLabels[2]);
      x[2] =  Integer.parseInt(rBundle.getString("46 3-D Series 3 x"));   
      y[2] = Integer.parseInt(rBundle.getString("46 3-D Series 3 y"));  
	  
      //Group A
      l[3] = new JLabel(rBundle.getString("Group A"));
      // Group texts use fixed keys that do not depend on which 3-D picture matched.
      x[3] =  Integer.parseInt(rBundle.getString("46 3-D Group A x"));  
      y[3] = Integer.parseInt(rBundle.getString("46 3-D Group A y"));  

      // Group B
      l[4] = new JLabel(rBundle.getString("Group B"));
      x[4] =  Integer.parseInt(rBundle.getString("46 3-D Group B x"));   
      y[4] = Integer.parseInt(rBundle.getString("46 3-D Group B y"));  

      // Group C
      l[5] = new JLabel(rBundle.getString("Group C"));
      x[5] =  Integer.parseInt(rBundle.getString("46 3-D Group C x"));  
      y[5] = Integer.parseInt(rBundle.getString("46 3-D Group C y"));  

      for (int i = 0; i < numLabels; i++) 
	  {
		// From index 3 on, direction becomes WEST so group texts start at their points; since it
		// is never set back, the last three entries all stay WEST.
		if (i >= 3)
          direction = WEST;
        l[i].setFont(getLabelFont());
        l[i].setForeground(Color.gray);
        l[i].setBounds(getLabelBounds(x[i], y[i], l[i], direction));
        add(l[i]);
      }
    }
  }


  /**
   * Returns a box sized to the label's text and placed so that the anchor chosen by flag lands on
   * x, y. Width is the pixel width of the text in the label's current font, so callers must set
   * the font first; height is the label's preferred height. For a 40 by 16 text at (100, 50):
   * SOUTH gives a corner at (80, 34), WEST (100, 42), EAST (60, 42), any other flag (80, 42).
   */
  private Rectangle getLabelBounds(int x, int y, JLabel l, int flag) 
  {
    int width = 0;
    int height = 0;

    // Measured with the toolkit's font metrics rather than the preferred width, so the box is
    // exactly as wide as the glyphs.
    width = getToolkit().getFontMetrics(l.getFont()).stringWidth(l.getText());

    // The preferred height follows the font set on the label just before this call.
    height = l.getPreferredSize().height;

    // Integer division rounds half-sizes down: for a width of 41, the SOUTH and centred boxes
    // start 20 pixels left of x.
    if (flag == SOUTH)
      return new Rectangle(x - width / 2, y - height, width, height);
    else if (flag == WEST)
      return new Rectangle(x, y - height / 2, width, height);
    else if (flag == EAST)
      return new Rectangle(x - width, y - height / 2, width, height);
    else
      return new Rectangle(x - width / 2, y - height / 2, width, height);
  }
	
  /**
   * Utility Function to Draw Vertical text.	
   */
  private void drawVerticalText(int x, int y, String text)
  {
	  // Stacks one child label per character, each centred horizontally on x, with the middle of
	  // the column on y. For GROUPS (6 letters) and a row height of 14 at y = 100, yTop is 100 -
	  // 84/2 = 58, so rows start at 58, 72, up to 128, and the column ends at 142.
	  int length = text.length();
      JLabel l;
	  // Get height of a character
	  l = new JLabel("temp");
	  // Row height comes from a throwaway label's preferred height in its initial font, minus 2
	  // pixels. That packs the rows tighter than a full label height, and it does not depend on
	  // the label font that each letter gets later.
	  int height = l.getPreferredSize().height - 2;
	  // Half the total column height is subtracted so the column is centred vertically on y.
	  int yTop = y - (height * length) / 2;
		
	  for (int i = 0; i < length; i++) {
        // substring(i, i+1) takes one char at a time; empty text adds no labels.
        String subText = text.substring(i,i+1);
		l = new JLabel(subText);
		// The width is measured before setFont runs, so it uses the new label's initial font.
		int width = getToolkit().getFontMetrics(l.getFont()).stringWidth(subText);
		int xLeft = x - width / 2;
        l.setFont(getLabelFont());
        l.setForeground(Color.gray);
        // Each row is placed by hand at yTop plus i row heights; the null layout keeps these
        // boxes.
        l.setBounds(xLeft, (yTop + (i * height)), width, height);
        add(l);
	  }
   }
}
