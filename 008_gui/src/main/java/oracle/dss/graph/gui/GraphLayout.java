/*
 * Builds a Swing panel that lets a user move the dimension layers of a UIGraph among the page,
 * series and group edges and pick measures. setGraph must run first: it stores the graph and maps
 * its numeric graph type to one of the short kinds DEFAULT, POLAR, SCATTER, BUBBLE, STOCK or PIE.
 * It also picks the edge label texts, the preview image and the help ID. updateLayerDisplay then
 * rebuilds the inner panels through createInnerPanel and fills the page, series and group paging
 * components. For DEFAULT and PIE the measures are only listed; other kinds get a MeasurePanel
 * with one combo box per measure role. applyChangesToLayoutAccess reads the paging components and
 * combos back into the layout access, and both apply and getLayoutAccess trigger it.
 */
package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.LayoutPagingComponent;

/**
 * Layout panel for the graph.
 */
public
class GraphLayout extends Layout
{
  /**
   * Constructs a <code>GraphLayout</code> panel.
   */
  public GraphLayout()
  {
    // The panels must exist before the listener is attached, because every resize then calls
    // setFocusComponent, which moves focus to the inherited checkbox.
    init();
	addComponentListener(new ResizeFocusListener(this));   
  }
  
 /**
  * Read by ResizeFocusListener on each resize. While it is true, every resize sends focus to the
  * show-page-items checkbox; setting it false stops that without removing the listener.
  */
 boolean isSetFocus = true;
  
  public void setFocusComponent()
  {
      // Called from ResizeFocusListener.componentResized, so it relies on the inherited checkbox
      // having been created by the base class.
      super.m_showPageItemsChkBox.requestFocus();
  }  

  // Constants
  public static final int DEFAULT = 0; // default layout
  /**
   * The values DEFAULT through PIE are the short kinds that convertGraphTypeToType returns, stored
   * in m_type; many graph codes share each kind.
   */
  public static final int POLAR   = 1; // polar layout
  public static final int SCATTER = 2; // scatter layout
  public static final int BUBBLE  = 3; // bubble layout
  public static final int STOCK   = 4; // stock layout
  public static final int PIE     = 5; // pie layout

  /**
   * Stays DEFAULT (0) until setGraph runs. It then decides whether measures appear as plain labels
   * or as combos, whether the series panel is shown, and whether a measure dimension is appended
   * to the group edge on apply.
   */
  private int  m_type;
  
  //Class loading helper
  static Class graphLayoutClass;

     /**
      * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. Its only
      * caller is applyChangesToLayoutAccess, which caches the result in graphLayoutClass and uses
      * it to find the stop icon resource.
      */
     static Class loadClass (String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

  /**
   * Builds the middle and south panels and the series and group paging
   * components.
   */
  private void init()
  {
    // The image column is a vertical box so that createInnerPanel can center the preview between
    // two glue components.
    m_imagePanel = new JPanel();
    m_imagePanel.setLayout(new BoxLayout(m_imagePanel, BoxLayout.Y_AXIS));

    m_measurePanel = new JPanel(new BorderLayout());
    m_middlePanel = new JPanel();
    m_middlePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    // Measures on the left and the preview image on the right share one horizontal row.
    m_middlePanel.setLayout(new BoxLayout(m_middlePanel, BoxLayout.X_AXIS));

    m_middlePanel.add(m_measurePanel);
    m_middlePanel.add(m_imagePanel);

    // The row is set as wide as the screen and a fixed 190 pixels tall; the equal maximum and
    // minimum sizes stop the outer layout from stretching or squeezing it vertically.
    m_middlePanel.setPreferredSize(new Dimension(getToolkit().
                                   getScreenSize().width, 190));

    m_middlePanel.setMaximumSize(m_middlePanel.getPreferredSize());
    m_middlePanel.setMinimumSize(m_middlePanel.getPreferredSize());

    // The south panel stacks the series and group rows that createInnerPanel adds later.
    m_southPanel = new JPanel();
    m_southPanel.setLayout(new BoxLayout (m_southPanel, BoxLayout.Y_AXIS));

    this.add(m_middlePanel);
    this.add(m_southPanel);

    // Both paging components get their real edges from setEdge in updateLayerDisplay, which
    // depends on whether data rows are shown as series.
    m_seriesEdgeLayers = new LayoutPagingComponent(1);
    m_groupEdgeLayers  = new LayoutPagingComponent(0);

    setDelayChangesToLayoutAccess(true);
    
    // rBundle must already be non-null here, since this reads the default application name from
    // it.
    m_applicationName  = rBundle.getString("Graph");
  }
  
  /**
   * Return short descriptive text.
   * 
   * @return the short descriptive text
   */
  public String getDescriptionText()
  {
    // Taken from this class's own bundle, so the text follows the locale loaded by
    // updateResourceBundle.
    return(rBundle.getString("change Layout items"));
  }
  
  /**
   * Sets the application name for use in the popup menus.
   * 
   * @param applicationName name of application used for any popup menu
   */
  public void setApplicationName(String applicationName)
  {
    // Used as the title of the error dialog in applyChangesToLayoutAccess;
    // updateTextUsingCorrectLocale replaces it with the bundle's default name.
    m_applicationName = applicationName;
  }

 /**
   * Gets the application name (for use in the popup menus).
   * 
   * @return the application name
   */  
  public String getApplicationName()
  {
    // Returns the default bundle name unless setApplicationName has been called since the last
    // locale update.
    return m_applicationName;
  }

  /**
   * Sets the graph.
   * 
   * @param graph UIGraph to set
   */
  public void setGraph(UIGraph graph)
  {
    // The locale is applied before updateTextUsingCorrectLocale so that every bundle string read
    // below comes from the graph's locale.
    m_graph = graph;
    setLocale(m_graph.getLocale());
    
    // update locale of all subclasses
    updateTextUsingCorrectLocale();

    // find out what sub layout we should use
    m_type = convertGraphTypeToType(graph.getGraphType());

    // This can only turn the checkbox on; if the graph hides paging, the checkbox keeps whatever
    // state it already had.
    if(m_graph.isPagingControlVisible())
      super.m_showPageItemsChkBox.setSelected(true);

    // Each case sets the series label text, group label text, preview image path and help ID token
    // for one graph code. The four stock codes set no series text, so m_seriesTxt keeps its
    // earlier value, which is empty on a new instance. Codes that are not listed fall to the
    // default branch and get the clustered-bar settings.
    switch(m_graph.getGraphType())
    {
      case 76: // stock high-low-close
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/38 stock.gif";
        m_helpID    = "Stock_HILO_Close";
        break;

      case 88: // stock high-low-close with volume
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/39 stock+vol.gif";
        m_helpID    = "Stock_HILO_Close_Volume";
        break;

      case 70: // stock open-high-low-close
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/40 stock+open.gif";
        m_helpID    = "Stock_OHLC_Candle";
        break;

      case 71: // stock open-high-low-close with volume
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/41 stock+open+vol.gif";
        m_helpID    = "Stock_OHLC_Candle_Volume";
        break;

      case 65: // polar
        m_seriesTxt = rBundle.getString("Points:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/32 polar.gif";
        m_helpID    = "Polar";
        break;

      case 67: // radar
        m_seriesTxt = rBundle.getString("Points:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/33 radar.gif";
        m_helpID    = "Radar";
        break;

      case 61: // scatter
        m_seriesTxt = rBundle.getString("Points:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/34 scatter.gif";
        m_helpID    = "Scatter";
        break;

      case 62: // dual-y scatter
        m_seriesTxt = rBundle.getString("Points:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/35 dual-y scatter.gif";
        m_helpID    = "Scatter";
        break;

      case 89: // bubble
        m_seriesTxt = rBundle.getString("Bubbles:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/36 bubble.gif";
        m_helpID    = "Bubble";
        break;

      case 91: // dual-y bubble
        m_seriesTxt = rBundle.getString("Bubbles:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/37 dual-y bubble.gif";
        m_helpID    = "Bubble";
        break;

      // isCombinationType scans the series marker types, so this case also picks the combination
      // image and help ID when any series has a non-zero marker type.
      case 17: // bar
        if(isCombinationType())
        {
          m_seriesTxt = rBundle.getString("Series:");
          m_groupTxt  = rBundle.getString("Groups:");
          m_imageFile = "images/45 combination.gif";
          m_helpID    = a_combination;
        }
        else
        {
          m_seriesTxt = rBundle.getString("Bars:");
          m_groupTxt  = rBundle.getString("Groups:");
          m_imageFile = "images/06 bar.gif";
          m_helpID    = a_barclust;
        }
        break;

      case 18: // stacked bar
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/10 stacked bar.gif";
        m_helpID    = a_barstack;
        break;

      case 19: // dual-y bar
        if(isCombinationType())
        {
          m_seriesTxt = rBundle.getString("Series:");
          m_groupTxt  = rBundle.getString("Groups:");
          m_imageFile = "images/45 combination dual-y.gif";
          m_helpID    = a_combination;
        }
        else
        {
          m_seriesTxt = rBundle.getString("Bars:");
          m_groupTxt  = rBundle.getString("Groups:");
          m_imageFile = "images/07 dual-y bar.gif";
          m_helpID    = a_barclust;
        }
        break;

      case 20:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/11 dual-y stacked bar.gif";
        m_helpID    = a_barstack;
        break;

      case 21:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/08 split dual-y bar.gif";
        m_helpID    = a_barclust;
        break;

      case 22:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/08b split dual-y stack bar.gif";
        m_helpID    = a_barstack;
        break;

      case 23:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/09 percent bar.gif";
        m_helpID    = a_barstack;
        break;

      case 24:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/12 horiz bar.gif";
        m_helpID    = a_barclust;
        break;

      case 25:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/16 stacked horiz bar.gif";
        m_helpID    = a_barstack;
        break;

      case 26:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/13 dual-y horiz bar.gif";
        m_helpID    = a_barclust;
        break;

      case 27:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/17 dual-y stacked horiz bar.gif";
        m_helpID    = a_barstack;
        break;

      case 28:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/14 split dual-y horiz bar.gif";
        m_helpID    = a_barclust;
        break;

      case 29:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/18 split dual-y stacked horiz bar.gif";
        m_helpID    = a_barstack;
        break;

      case 30:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/15 percent horiz bar.gif";
        m_helpID    = a_barstack;
        break;

      case 55: // pie
        m_seriesTxt = rBundle.getString("Slices:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/26 pie.gif";
        m_helpID    = "PieRing";
        break;

      case 57: // multiple pie
        m_seriesTxt = rBundle.getString("Slices:");
        m_groupTxt  = rBundle.getString("Pies:");
        m_imageFile = "images/27 multiple pie.gif";
        m_helpID    = "MultiPie";
        break;

      case 56: // ring
        m_seriesTxt = rBundle.getString("Slices:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/29 ring.gif";
        m_helpID    = "PieRing";
        break;

      case 58: // multiple ring
        m_seriesTxt = rBundle.getString("Slices:");
        m_groupTxt  = rBundle.getString("Rings:");
        m_imageFile = "images/30 multiple ring.gif";
        m_helpID    = "MultiRing";
        break;

      // The same graph code can draw as points or as lines: isPointType checks whether the data
      // line is drawn and chooses the point or line label, image and help ID. The group text is
      // the same for both.
      case 41:
        if(isPointType())
        {
          m_seriesTxt = rBundle.getString("Points:");
          m_imageFile = "images/42 point.gif";
          m_helpID    = "Point";
        }
        else
        {
          m_seriesTxt = rBundle.getString("Lines:");
          m_imageFile = "images/19 line & stacked line.gif";
          m_helpID    = "Line";
        }
        m_groupTxt  = rBundle.getString("Groups:");
        break;

      case 42:
        m_seriesTxt = rBundle.getString("Lines:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/19 line & stacked line.gif";
        m_helpID    = "Line";
        break;

      case 43:
        if(isPointType())
        {
          m_seriesTxt = rBundle.getString("Points:");
          m_imageFile = "images/43 dual-y point.gif";
          m_helpID    = "Point";
        }
        else
        {
          m_seriesTxt = rBundle.getString("Lines:");
          m_imageFile = "images/20 dual-y & dual-y stacked line.gif";
          m_helpID    = "Line";
        }
        m_groupTxt  = rBundle.getString("Groups:");
        break;

      case 44:
        m_seriesTxt = rBundle.getString("Lines:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/20 dual-y & dual-y stacked line.gif";
        m_helpID    = "Line";
        break;

      case 45:
        if(isPointType())
        {
          m_seriesTxt = rBundle.getString("Points:");
          m_imageFile = "images/44 split dual-y point.gif";
          m_helpID    = "Point";
        }
        else
        {
          m_seriesTxt = rBundle.getString("Lines:");
          m_imageFile = "images/21 split & stacked split dual-y line.gif";
          m_helpID    = "Line";
        }
        m_groupTxt  = rBundle.getString("Groups:");
        break;

      case 46:
        m_seriesTxt = rBundle.getString("Lines:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/21 split & stacked split dual-y line.gif";
        m_helpID    = "Line";
        break;

      case 47:
        m_seriesTxt = rBundle.getString("Lines:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/22 percent line.gif";
        m_helpID    = "Line";
        break;

      case 31:
      case 32:
        m_seriesTxt = rBundle.getString("Areas:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/01 area & stacked area.gif";
        m_helpID    = "Area";
        break;

      case 33:
      case 34:
        m_seriesTxt = rBundle.getString("Areas:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/02 dual-y & dual-y stacked area.gif";
        m_helpID    = "Area";
        break;

      case 35:
        m_seriesTxt = rBundle.getString("Areas:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/03 percent area.gif";
        m_helpID    = "Area";
        break;

      case 0: // 3-D bar
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/46 3-D bar.gif";
        m_helpID    = "ThreeD_Bar";
        break;

      case 4: // 3-D cube
        m_seriesTxt = rBundle.getString("Cubes:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/46 3-D cubes.gif";
        m_helpID    = "ThreeD_Cube";
        break;

      case 6:  // 3-D area
        m_seriesTxt = rBundle.getString("Areas:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/46 3-D area.gif";
        m_helpID    = "ThreeD_Area";
        break;

      case 7: // 3-D ribbon
        m_seriesTxt = rBundle.getString("Ribbons:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/46 3-D ribbon.gif";
        m_helpID    = "ThreeD_Ribbon";
        break;

      case 12: // 3-D surface
        m_seriesTxt = rBundle.getString("Series:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/46 3-D surface.gif";
        m_helpID    = "ThreeD_Surface";
        break;

      case 93: // pie-bar
        m_seriesTxt = rBundle.getString("Slices:");
        m_groupTxt  = rBundle.getString("Bars:");
        m_imageFile = "images/28 pie-bar.gif";
        m_helpID    = "PieRingBar";
        break;

      case 94: // ring-bar
        m_seriesTxt = rBundle.getString("Slices:");
        m_groupTxt  = rBundle.getString("Bars:");
        m_imageFile = "images/31 ring-bar.gif";
        m_helpID    = "PieRingBar";
        break;

      default:
        m_seriesTxt = rBundle.getString("Bars:");
        m_groupTxt  = rBundle.getString("Groups:");
        m_imageFile = "images/06 bar.gif";
        m_helpID    = a_barclust;
        break;
    }

    // The popup manager gets all three paging components so its menus can act on the page, series
    // and group edges.
    super.m_popupManager.setPageLayoutComponent(super.m_pageEdgeLayers);
    super.m_popupManager.setRowLayoutComponent(m_seriesEdgeLayers);
    super.m_popupManager.setColumnLayoutComponent(m_groupEdgeLayers);

    String tempSeriesTxt = m_seriesTxt;
    String tempGroupTxt  = m_groupTxt;
    
    // Empty series text, as with the stock codes, is passed on unchanged. Otherwise a trailing
    // colon is cut off for the popup name.
    if(!tempSeriesTxt.equals("")) {
      // remove the ":" at the end of the string, if there is one
      if(tempSeriesTxt.lastIndexOf(":")>0) {
        // For example, "Points:" becomes "Points". The check needs the colon at an index above 0,
        // so a string that is only ":" is kept as it is.
        tempSeriesTxt = tempSeriesTxt.substring(0, tempSeriesTxt.lastIndexOf(":"));
      }
    }
    
    // remove the ":" at the end of the string
    tempGroupTxt = tempGroupTxt.substring(0, tempGroupTxt.lastIndexOf(":"));

    // modify the popup manager's text
    super.m_popupManager.setRowName(tempSeriesTxt);
    // The trimmed series and group texts become the row and column names shown by the popup
    // manager.
    super.m_popupManager.setColumnName(tempGroupTxt);

    // Keyboard and mouse events from both edge components go to the same popup manager, the one
    // set up above for the page edge.
    m_seriesEdgeLayers.setKeyBoardActionListener(super.m_popupManager);
    m_groupEdgeLayers.setKeyBoardActionListener(super.m_popupManager);
    m_seriesEdgeLayers.setMouseListener(super.m_popupManager);
    m_groupEdgeLayers.setMouseListener(super.m_popupManager);

    // The label texts and image may have changed, so the panel is laid out again.
    this.revalidate();
  }

  /**
   * Returns the layout access object associated with this
   * <CODE>Layout</CODE>.
   *
   * @return the layout access object associated with this
   *  <CODE>Layout</CODE>
   */
  public LayoutAccess getLayoutAccess()
  {
    // Pending edits are written first, so callers always get the current layout. If the write
    // fails, for example because of duplicate measure choices, an error dialog appears and the
    // access object is still returned.
    applyChangesToLayoutAccess();
    return(super.m_layoutAccess);
  }
  
  /**
   * Apply the changes this Layout made to the controller.
   * 
   * @return <code>true</code> if processed; <code>false</code> if GUI error message
   * was displayed
   */
  public boolean apply()
  {
    // Changes reach the layout context only if writing them succeeded. A missing context is
    // skipped, and the call still returns true.
    if(applyChangesToLayoutAccess()) {
      if(super.m_layoutContext != null) {
        super.m_layoutContext.applyLayoutAccess(super.m_layoutAccess, true);
      }
      return(true);
    } else
      return(false);
  }
  
  /**
   * Sets the measure text.
   * 
   * @param text text to set
   */
  public void setMeasureText(String text)
  {
    // Read when the "Measures:" heading is built, so it must be set before createInnerPanel runs
    // to have any effect; null means the bundle's default heading is used.
    m_measureText = text;
  }

  /**
   * Gets the measure text.
   * 
   * @return the measure text
   */
  public String getMeasureText()
  {
    return(m_measureText);
  }
    
  /**
   * Gets the error string that was encountered while the apply method was
   * being processed.
   * 
   * @return the error string
   */
  public String getErrorString()
  {
    // Set by MeasurePanel.checkSelection when two roles are given the same measure; it starts as
    // an empty string.
    return(m_errorString);
  }

  /**
   * Sets the <code>ErrorHandler</code> used for centralized error
   * handling. There is no default error handler set, so this method must
   * be called.
   * 
   * @param aeh the <code>ErrorHandler</code> to set
   */
  public void setErrorHandler(ErrorHandler aeh)
  {
    // isCombinationType and applyChangesToLayoutAccess report exceptions here when it is set and
    // print the stack trace when it is null.
    m_eh = aeh;
  }

  /**
   * Gets the reference to the <code>ErrorHandler</code> that was set
   * using the <code>setErrorHandler</code> method, and which is used
   * for centralized error handling.
   * 
   * @return the reference to the <code>ErrorHandler</code> that was
   * set using the <code>setErrorHandler</code> method
   */
  public ErrorHandler getErrorHandler()
  {
    return(m_eh);
  }
  
  /**
   * Sets the locale of this module.
   * 
   * @param locale new locale
   */
  public void setLocale(Locale locale)
  {
    // m_image is null until createInnerPanel first runs, so only the panel's own locale can be set
    // before then.
    super.setLocale(locale);
    if(m_image != null)
      m_image.setLocale(locale);
  }  

  /**
   * Constructs the inner panel.
   */
  protected void createInnerPanel()
  {
    // A new image label is built on every call from the image path that setGraph chose, so
    // setGraph must run first.
    m_image = new GraphImageLabel(m_imageFile, rBundle);
    m_image.setLocale(m_graph.getLocale());
    
    m_seriesPanel  = createPagingComponentPanel(m_seriesEdgeLayers,
                                                m_seriesTxt);
    m_groupPanel   = createPagingComponentPanel(m_groupEdgeLayers, 
                                                m_groupTxt);

    // Visibility is reset on each rebuild. Only STOCK hides the series row, because the stock
    // codes have no series label text.
    m_bSeriesVisible = true;
    m_bGroupVisible  = true;

    if(m_type==STOCK)
      m_bSeriesVisible = false;

    if(!m_bSeriesVisible)
      m_seriesPanel.setVisible(false);
    
    if(!m_bGroupVisible)
      m_groupPanel.setVisible(false);

    // Each panel is emptied first, so calling this again replaces its contents instead of adding
    // more.
    m_imagePanel.removeAll();
    m_imagePanel.add(Box.createVerticalGlue());
    m_imagePanel.add(m_image, BorderLayout.NORTH);
    m_imagePanel.add(Box.createVerticalGlue());

    m_southPanel.removeAll();
    m_southPanel.add(m_seriesPanel);
    m_southPanel.add(m_groupPanel);

    m_measurePanel.removeAll();
    m_measurePanel.setLayout(new BoxLayout(m_measurePanel, BoxLayout.Y_AXIS));
    m_measurePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_measurePanel.add(Box.createVerticalGlue());

    // The longest measure name by character count, not pixel width, sets the measure column width;
    // if several tie, the first one wins. An empty array leaves the text empty and its width 0.
    String [] measureTxts = getMeasures();

    // for MeasurePanel Width
    String maxLableText = new String("");
    int maxStrLength  = 0;

    for(int i=0;i<measureTxts.length;i++) {
      if(maxStrLength < measureTxts[i].length()) {
          maxLableText = measureTxts[i];
          maxStrLength = measureTxts[i].length();
      }
    }

    JLabel maxLabel = new JLabel(maxLableText);
    // The chosen name is measured in pixels with the default JLabel font.
    m_maxMeasureWidth = getToolkit().getFontMetrics(
                                        (maxLabel.getFont())).
                                        stringWidth(maxLabel.getText());

    int mpw =
      Integer.parseInt(rBundle.getString("MeasurePanelWidth"));
    int mph =
      Integer.parseInt(rBundle.getString("MeasurePanelHeight"));

    // The bundle's MeasurePanelWidth is a lower limit. For example, a longest name 80 pixels wide
    // with a bundle width of 150 gives 150.
    if(m_maxMeasureWidth<mpw)
        m_maxMeasureWidth = mpw;

    // Only the list style used for DEFAULT and PIE gets this heading row; MeasurePanel builds its
    // own heading for the combo style.
    if(m_type==DEFAULT || m_type==PIE) {
      JPanel mPan = new JPanel();
      mPan.setLayout(new BoxLayout(mPan, BoxLayout.X_AXIS));

      JLabel measureTxt = new JLabel();
      if(this.m_measureText==null)
        measureTxt.setText(rBundle.getString("Measures:"));
      else
        measureTxt.setText(m_measureText);
      
      mPan.add(measureTxt);
      
      // The heading row is 15 pixels tall and may grow from the bundle width up to the longest
      // measure width plus 20.
      mPan.setPreferredSize(new Dimension(mpw, 15));
      mPan.setMinimumSize( mPan.getPreferredSize());
      mPan.setMaximumSize(new Dimension(m_maxMeasureWidth + 20, 15));
      m_measurePanel.add(mPan);
    }

    m_innerMeasurePanel = new MeasurePanel(m_graph.getGraphType(),
                                           measureTxts);
   // In the list style the labels are placed in a titled scroll pane. In the combo style
   // MeasurePanel sizes itself and is added directly.
   if(m_type==DEFAULT || m_type==PIE) {
      JScrollPane sp = new JScrollPane(m_innerMeasurePanel);
      Border b = BorderFactory.createCompoundBorder(
                                   new TitledBorder(""),
                                   BorderFactory.createEmptyBorder(0, 1, 0, 0));
      sp.setBorder(b);
      m_measurePanel.add(sp);
      maxLabel.getPreferredSize();
      // The height is capped at what the labels need. For example, with 16-pixel labels and 3
      // measures the need is 16*3+20 = 68, so a bundle height of 120 drops to 68 while a height of
      // 50 stays 50.
      if(mph > maxLabel.getPreferredSize().height*measureTxts.length + 20)
        mph = maxLabel.getPreferredSize().height*measureTxts.length + 20;
      sp.setPreferredSize(new Dimension(mpw, mph));
      sp.setMaximumSize(new Dimension(m_maxMeasureWidth + 20, mph));
    } else
      m_measurePanel.add(m_innerMeasurePanel);

    // Glue at both ends centers the measure content vertically inside the middle row.
    m_measurePanel.add(Box.createVerticalGlue());
  }

  /**
   * Passes the current layers of the
   * <CODE>layoutAcess</CODE> to the Layout.
   *
   */
  protected void updateLayerDisplay()
  {
    super.updateLayerDisplay();
    
    // The inner panels are rebuilt on each refresh so the image, measure list and label texts
    // match the current graph and locale.
    createInnerPanel();

    int seriesEdge;
    int groupEdge;

    // For example, when data rows are shown as series, edge 1 goes to the series component and
    // edge 0 to the group component; otherwise the two are swapped.
    if(m_graph.isDataRowShownAsASeries()) {
      seriesEdge = 1;
      groupEdge  = 0;
    }
    else {
      seriesEdge = 0;
      groupEdge  = 1;
    }

    m_seriesEdgeLayers.setEdge(seriesEdge);
    m_groupEdgeLayers.setEdge(groupEdge);

    boolean bMeasureFromPaging = true;

    // This flag is true only for DEFAULT and PIE, the kinds that show measures as a plain list
    // instead of choosing them with combos.
    if(m_type==DEFAULT || m_type==PIE)
      bMeasureFromPaging = true;
    else
      bMeasureFromPaging = false;

    // edge 2 is the page edge
    addLayersToPagingComponent(super.m_pageEdgeLayers,
                                     2, true,
                                     bMeasureFromPaging);
    // A hidden row's layers are still loaded, but into the page component with false in place of
    // true, so that edge's dimensions stay in the dialog even though its own row is not shown.
    if(m_bSeriesVisible)
      addLayersToPagingComponent(m_seriesEdgeLayers,
                                        m_seriesEdgeLayers.getEdge(), true,
                                        bMeasureFromPaging);
    else
      addLayersToPagingComponent(super.m_pageEdgeLayers,
                                       m_seriesEdgeLayers.getEdge(), false,
                                       bMeasureFromPaging);

    if(m_bGroupVisible)
      addLayersToPagingComponent(m_groupEdgeLayers,
                                        m_groupEdgeLayers.getEdge(), true,
                                        bMeasureFromPaging);
    else
      addLayersToPagingComponent(super.m_pageEdgeLayers,
                                       m_groupEdgeLayers.getEdge(), false,
                                       bMeasureFromPaging);
  }
  
   /**
   * If the graph is a line or point chart, return if it is drawing as points or
   * lines.
   * 
   * @return <code>true</code> if this graph is a point graph; <code>false</code>
   *          if it is a line graph
   */
  protected boolean isPointType()
  {
    // The result depends only on whether the graph draws its data line, not on the graph type;
    // setGraph calls this only for the codes that have point and line variants.
    if(m_graph.isLineDataLineDisplayed())
      return(false); // line
    else
      return(true); // point
  }
  
  /**
   * Checks whether the type is a Combination or not. If any of series has
   * one of marker types other than 0, return <code>true</code>.
   * 
   * @return <code>true</code> if this graph is a combination type(non-zero
   * marker type exists); <code>false</code> if otherwise
   */  
  protected boolean isCombinationType()
  {
    try {
      // The first series with a non-zero marker type gives true. With no series, or after an
      // exception, the result is false.
      for(int i=0;i<m_graph.getSeriesObjectCount();i++) {
        if(m_graph.getUISeries().getMarkerType(i)!=0)
          return(true);
      }
    } catch(Exception e) {
      // The exception goes to the error handler when one is set; otherwise its stack trace is
      // printed.
      if(m_eh != null)
        m_eh.error(e, this.getClass().getName(), m_isCombinationType);
      else
        e.printStackTrace();
    }

    return(false);
  }

  
  /**
   * Update the components of GraphLayout using the locale of the GraphLayout.
   */
  protected void updateTextUsingCorrectLocale()
  {
    super.updateTextUsingCorrectLocale();
    // Runs after the base class has refreshed its texts, and resets the application name to the
    // bundle default for the new locale.
    m_applicationName  = rBundle.getString("Graph");
  }
  
  /**
   * Updates the resource bundle.
   * 
   * @param locale current locale
   */
  protected void updateResourceBundle(Locale locale)
  {
    super.updateResourceBundle(locale);
    
    // A null locale loads the bundle for the JVM's default locale.
    if(locale != null)
      rBundle = ResourceBundle.getBundle(
        "oracle.dss.graph.gui.GraphLayoutResource", locale);
    else
      rBundle = ResourceBundle.getBundle(
        "oracle.dss.graph.gui.GraphLayoutResource");
  }

  /**
   * Gets the user's data for this
   * <CODE>Layout</CODE> and store it in
   * the <CODE>layoutAccess</CODE>; Used to
   * communicate this Layout panel's data to it's
   * associated controller without having to return
   * the data directly.
   *
   */
  protected boolean applyChangesToLayoutAccess()
  {
    // Only the combo style writes measures. For DEFAULT and PIE the measures stay as the layout
    // access already holds them.
    if(m_type != DEFAULT && m_type != PIE) {
    
      // the user's selections; null when they are not unique
      String[] measures = m_innerMeasurePanel.getSelectedMeasureList();
  
      // A null list means two roles share a measure. The dialog from JOptionPane.createDialog is
      // modal, so show() blocks until the user closes it, and nothing is written.
      if(measures == null)
      {
        JOptionPane messageDialog = new JOptionPane(
          rBundle.getString("Selection should be Unique"),
          JOptionPane.ERROR_MESSAGE,
          JOptionPane.DEFAULT_OPTION,
          new ImageIcon(ImageUtils.getImageResource(
          (graphLayoutClass !=null) ? graphLayoutClass:(graphLayoutClass = loadClass("oracle.dss.graph.gui.GraphLayout")),
          "images/stop.gif")));
  
        JDialog error = messageDialog.createDialog(m_innerMeasurePanel,
                                                   m_applicationName);
        error.setSize(400,200);
  
        error.show();
  
        return(false);
      }
  
      // m_nameTable maps the names shown in the UI to database names; a UI name with no entry
      // gives null in the array.
      String[] measureDBNames = new String[measures.length];
  
      // Convert from UI names to DB names.
      for(int i = 0; i < measures.length; i++)
        measureDBNames[i] = (String) m_nameTable.get(measures[i]);
      
      super.m_layoutAccess.setMeasures(measureDBNames);
    }
    
    // The checkbox state is pushed straight to the graph, even if the layout write below fails.
    m_graph.setPagingControlVisible(super.m_showPageItemsChkBox.isSelected());

    try
    {
      // What dimensions has the user hidden?
      String[][] values;

      // Edges 0 and 1 are the series and group edges and 2 is the page edge; a fourth slot, index
      // 3, exists only when the user has hidden dimensions. For example, two hidden dimensions
      // give an array of length 4 whose last entry has 2 names.
      if(super.m_hiddenDimensions.size() != 0)
      {
        values    = new String[4][];
        values[3] = new String[super.m_hiddenDimensions.size()];

        for(int i = 0; i < super.m_hiddenDimensions.size(); i++)
        {
          values[3][i] = (String) super.m_hiddenDimensions.elementAt(i);
        }
      }
      else
      {
        values = new String[3][];
      }

      // The page items are read in their on-screen order and turned into database names the same
      // way as the measures.
      int size = super.m_pageEdgeLayers.getComponentCount();

      // edge 2 is the page edge
      values[2] = new String[size];

      for(int i = 0; i < size; i++)
      {
        PageItem pageItem = (PageItem) super.m_pageEdgeLayers.getComponent(i);
        values[2][i] = 
          (String) m_nameTable.get(pageItem.getText());
      }

      size = m_groupEdgeLayers.getComponentCount();

      // The combo style needs one extra slot at the end of the group edge for the measure
      // dimension filled in below.
      if(m_type != DEFAULT && m_type != PIE)
        values[m_groupEdgeLayers.getEdge()] = new String[size+1];
      else
        values[m_groupEdgeLayers.getEdge()] = new String[size];

      for(int i = 0; i < size; i++)
      {
        PageItem pageItem = (PageItem) m_groupEdgeLayers.getComponent(i);
        values[m_groupEdgeLayers.getEdge()][i] = 
          (String) m_nameTable.get(pageItem.getText());

      }

      // Store the measures dim.
      if(m_type != DEFAULT && m_type != PIE)
      {
        String measureName = new String();

        // what edge ?
        int measureEdge  = m_layoutAccess.getMeasureEdge();
        int measureLayer = m_layoutAccess.getMeasureLayer();

        // what dim ?
        measureName = (String) m_dataAccess.getLayerMetadata(
          measureEdge, 
          measureLayer,
          "dimName");

        // This fills the extra slot at index size, so the measure dimension is always the last
        // layer on the group edge.
        values[m_groupEdgeLayers.getEdge()][size] = measureName;
      }

      // Store the series dimension.
      size = m_seriesEdgeLayers.getComponentCount();
      // The series edge is filled last; if it has the same edge number as the group edge, its
      // array replaces the group's.
      values[m_seriesEdgeLayers.getEdge()] = new String[size];

      for(int i = 0; i < size; i++)
      {
        PageItem pageItem = (PageItem) m_seriesEdgeLayers.getComponent(i);
        values[m_seriesEdgeLayers.getEdge()][i] = 
          (String) m_nameTable.get(pageItem.getText());

      }

      // The layout is handed over in one call only after every edge array has been built.
      m_layoutAccess.setLayout(values);

      return(true);
    }
    catch(Exception e)
    {
      // Only a fixed message is logged here; the exception itself is printed only when no handler
      // is set, and the method returns false in both cases.
      if(m_eh != null)
        m_eh.log("Error applying changes to layout access",
                 this.getClass().getName(), m_applyChangesToLayoutAccess);
      else
        e.printStackTrace();
    }

    return(false);
  }

  /**
   * Gets the preferred size of this <code>Layout</code> panel.
   * 
   * @return the preferred size of this <code>Layout</code> panel
   */
  public Dimension getPreferredSize()
  {
    // Both sizes come from this class's bundle, so different locales can size the panel
    // differently.
    int width  = 
      Integer.parseInt(rBundle.getString("PanelWidth"));
    int height;
    
    // Hiding the paging options selects the bundle's shorter or taller height entry.
    if(m_hidePagingControl)
      height = Integer.parseInt(rBundle.getString("PanelHeightHidePagingControl"));
    else
      height = Integer.parseInt(rBundle.getString("PanelHeightWithPagingControl"));

    return(new Dimension(width, height));
  }

  /**
   * Gets the minimum size of this <code>Layout</code> panel.
   * 
   * @return the minimum size of this <code>Layout</code> panel
   */
  public Dimension getMinimumSize()
  {
    // The minimum size equals the preferred size, so the layout cannot shrink the panel below the
    // bundle dimensions.
    return(getPreferredSize());
  }
  
  /**
   * This call hides the page control items options,
   * which displays the "Show page items" checkbox
   * that enables/disables viewing of the page items
   * for the user.
   */
  public void hidePagingControlOptions()
  {
    // Once removed, the checkbox holder is not added back by anything here, so the change lasts
    // for the life of the panel.
    super.m_topPanel.remove(super.m_chkBoxHolderPanel);
    setPagingControlVisible(false);
    // The flag changes later results of getPreferredSize and getHelpContextID.
    m_hidePagingControl = true;
    this.revalidate();
  }
  
  /**
   * Gets the help context ID.
   * 
   * @return the help context ID
   */
  public String getHelpContextID()
  {
    // For this class, a polar graph with the options shown gives
    // "oracle.dss.graph.gui.GraphLayout_Polar_PageOpt". The NoPageOpt suffixes also record whether
    // the paging control is visible.
    if(m_hidePagingControl) {
      if(super.m_bPagingControlVisible)
        return(new StringBuffer(this.getClass().getName()).append("_").
                 append(m_helpID).append("_NoPageOpt_PageCtrl").toString());
      else
        return(new StringBuffer(this.getClass().getName()).append("_").
               append(m_helpID).append("_NoPageOpt_NoPageCtrl").toString());
    }
    else
      return(new StringBuffer(this.getClass().getName()).append("_").
               append(m_helpID).append("_PageOpt").toString());
  }

  /**
   * The panel that displays the name of the measures.
   */
  protected JPanel m_measurePanel;

  /**
   * The inner panel that displays the name of the measures
   */
  protected MeasurePanel m_innerMeasurePanel;
    /**
	 * Maximum width of Measure String
	 */
  protected int m_maxMeasureWidth;

  /**
   * Starts empty and only changes through setErrorString, which the duplicate check calls.
   */
  protected String m_errorString = new String();
	
  /**
   * Only MeasurePanel.checkSelection calls this, when it finds a repeated measure.
   */
  private void setErrorString(String errorString)
  {
    m_errorString = errorString;
  }

  /**
   * The painel that holds the inner panels.
   */
  protected JPanel m_southPanel;

  /**
   * The painel that holds the measure panel and image.
   */
  protected JPanel m_middlePanel;

  /**
   * Several graph codes map to each kind, for example 70, 71, 76 and 88 all map to STOCK. Codes
   * not listed, including multiple pie (57), multiple ring (58) and pie-bar (93), give DEFAULT.
   */
  private int convertGraphTypeToType(int type)
  {
    int shortType = GraphLayout.DEFAULT;

    switch(type)
    {
      case 88:
      case 76:
      case 71:
      case 70:
        shortType = GraphLayout.STOCK;
        break;

      case 65:
      case 66:
        shortType = GraphLayout.POLAR;
        break;

      case 61:
      case 62:
      case 63:
      case 64:
        shortType = GraphLayout.SCATTER;
        break;

      case 55:
      case 56:
        shortType = GraphLayout.PIE;
        break;
      case 89:
      case 90:
      case 91:
      case 92:
        shortType = GraphLayout.BUBBLE;
        break;

      default:
        shortType = GraphLayout.DEFAULT;
        break;
    }

    return(shortType);
  }

  /**
   * Each row has a label with a mnemonic linked to the paging component, a spacer, and the
   * component inside an ArrowBox, so rows built this way line up.
   */
  protected JPanel createPagingComponentPanel(PagingComponent edgeLayers, 
                                              String pageTxt)
  {
    JPanel panel = new JPanel();    

    panel.setAlignmentX(Component.LEFT_ALIGNMENT);

    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    JLabel label = new JLabel(StringUtils.stripMnemonic(pageTxt));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(pageTxt));
    label.setLabelFor(edgeLayers);

    // "Page items:" comes from the base class bundle, and the other two candidates from this
    // class's bundle. The longest by character count is used.
    int maxStrLength = super.m_rBundle.getString("Page items:").length();
    String maxLabelNameString = super.m_rBundle.getString("Page items:");

    if(rBundle.getString("Bars:").length()>maxStrLength) {
        maxStrLength = rBundle.getString("Bars:").length();
        maxLabelNameString = rBundle.getString("Bars:");
    }
    if(rBundle.getString("Groups:").length()>maxStrLength) {
        maxStrLength = rBundle.getString("Groups:").length();
        maxLabelNameString = rBundle.getString("Groups:");
    }

    int maxStrWidth = getToolkit().getFontMetrics(label.getFont()).stringWidth
                      (maxLabelNameString);
    // The gap is the widest candidate's pixel width minus this row's text width. For example, 90
    // minus 60 gives a 40-pixel strut, which keeps the ArrowBoxes aligned across the page, series
    // and group rows.
    int diff       = maxStrWidth - getToolkit().getFontMetrics
	                  (label.getFont()).stringWidth(pageTxt);

    panel.add(label);
    panel.add(Box.createHorizontalStrut(diff+10));

    // Removing the listener before adding it keeps repeated createInnerPanel calls from
    // registering it twice on the same component.
    edgeLayers.setSwapAllowed(true);
    edgeLayers.removePivotListener(super.m_pageComponentListener);
    edgeLayers.addPivotListener(super.m_pageComponentListener);

    ArrowBox box = new ArrowBox(edgeLayers);

    panel.add(box);
    panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // Like the middle row, the row is as wide as the screen and its height is fixed at its own
    // preferred height.
    panel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,
                                         panel.getPreferredSize().height));
    panel.setMaximumSize(panel.getPreferredSize());
    panel.setMinimumSize(panel.getPreferredSize());
    return(panel);
  }


  /**
   * The graph controlled by this panel
   */
  protected UIGraph m_graph;

  /**
   * The paging component for the series edge.
   */
  protected LayoutPagingComponent m_seriesEdgeLayers;

  /**
   * The paging component for the group edge.
   */
  protected LayoutPagingComponent m_groupEdgeLayers;

  /**
   * Indicates whether the series paging component is visible
   */
  protected boolean m_bSeriesVisible = true;

  /**
   * Indicates whether the group component is visible
   */
  protected boolean m_bGroupVisible = true;
  
  /**
   * Text for the series component.
   */
  protected String m_seriesTxt = new String();

  /**
   * Text for the group component
   */
  protected String m_groupTxt = new String();

  /**
   * This class's own bundle, loaded by updateResourceBundle; it is separate from the base class's
   * m_rBundle.
   */
  private ResourceBundle rBundle;
  
  /**
   * A resource path chosen in setGraph and used to build the image label in createInnerPanel.
   */
  protected String m_imageFile = new String();
  protected JPanel m_imagePanel;
  protected JPanel m_seriesPanel;
  protected JPanel m_groupPanel;
  /**
   * A custom measure heading; when null, both the list and combo styles use the bundle's
   * "Measures:" text.
   */
  protected String m_measureText;

  /**
   * Set only by hidePagingControlOptions and read for the size and help ID.
   */
  protected boolean m_hidePagingControl = false;

  /**
   * Class used for a panel with a label and a combo box.
   */
  class LabelComboPanel extends JPanel
  {
     /**
      * Constructs a <code>LabelComboPanel</code> object with the
      * specified label and combobox.
      */
    LabelComboPanel(JLabel label, JComboBox comboBox)
    {
      // Linking the label to the combo lets the label's mnemonic move focus to the combo.
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

      m_label = label;
      m_combo = comboBox;

      m_label.setLabelFor(m_combo);

      add(m_label);
      add(Box.createHorizontalStrut(5));
      add(comboBox);
    }

    /**
     * Gets the label component of this object.
     * 
     * @returns the label component of this object
     */
    JLabel getLabel()
    {
      return(m_label);
    }

    /**
     * Gets the combo box component of this object.
     *
     * @return the combo box component of this object
     */
    JComboBox getComboBox()
    {
      return(m_combo);
    }

    /**
     * Gets the preferred size.
     * 
     * @returns the preferred size
     */
    public Dimension getPreferredSize()
    {
      
      // The width adds 5 for the strut between label and combo, and the height follows only the
      // combo.
      int width = m_label.getPreferredSize().width + 5 +
                  m_combo.getPreferredSize().width;
      int height = m_combo.getPreferredSize().height ;

      return(new Dimension(width, height));
    }

    JLabel m_label;
    JComboBox m_combo;
  }

  /**
   * The label that shows the image of the graph type.
   */
  protected JLabel m_image;

  /**
   * Panel that lists the measures, or lets the user pick a measure for
   * each role of the graph type.
   */
  class MeasurePanel extends JPanel
  {

    /**
     * Constructs a <code>MeasurePanel</code> object with the specified
     * graph code and string array.
     */
    MeasurePanel(int graphType, String[] measures)
    {
      // The graph code is kept because the stock kind needs it to tell open/high/low/close roles
      // from high/low/close roles and whether volume is present.
      m_graphType = graphType;
      m_measures  = measures;

      labelCompbo = new Vector();
      init();
    }

    /**
     * Gets the list of measures that the user has selected
     *
     * @return the list of measures selected by the user
     */
    public String[] getSelectedMeasureList()
    {
      // The list is in role order, matching the combos in labelCompbo; null means a duplicate was
      // found.
      if(checkSelection()) {
        String[] list = new String[labelCompbo.size()];

        for(int index = 0; index < labelCompbo.size(); index++)
        {
          list[index] =
            (String)((LabelComboPanel) labelCompbo.elementAt(index))
                    .getComboBox().getSelectedItem();
        }
        return list;
      }
      return null;
    }

    /**
     * Each selected item is compared with == against the items selected before it. The first
     * repeat records the error text and returns false. No combos at all gives true.
     */
    private boolean checkSelection()
    {
      Vector strVec = new Vector();

      String temp;

      for(int index=0;index<labelCompbo.size();index++) {
        boolean error = false;

        temp = (String)((LabelComboPanel)labelCompbo.elementAt(index)).
          getComboBox().getSelectedItem();

        for(int i=0;i<strVec.size();i++) {
          if(temp == ((String) strVec.elementAt(i)) ) {
            error = true;
            break;
          }
        }
        if(error) {
          setErrorString(rBundle.getString("Selection should be Unique"));
          return(false);
        }

        strVec.addElement(temp);
      }

      return(true);

    }

    private void init()
    {
      // m_type and m_measureText here are the outer GraphLayout's fields, so setGraph and
      // setMeasureText must run before this panel is built.
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      int measureLabelHeight = 0;

      if((m_type == DEFAULT) || (m_type == PIE))
      {
        int len = m_measures.length;
        
        // With no measures the list style adds nothing and skips all sizing below.
        if(len==0) return;
        
        for(int index = 0; index < len; index++)
        {
          add(new JLabel(m_measures[index]));
        }
      }
      else
      {
        // There are up to five role slots, and slots left null get no combo. For example, BUBBLE
        // fills three and a high/low/close stock code fills three.
        String[] txts = new String[5];

        for(int i = 0; i < 5; i++)
          txts[i] = null;

        if(m_type == POLAR)
        {
          txts[0] = rBundle.getString("Angle:");
          txts[1] = rBundle.getString("Distance:");
        }
        else if((m_type == SCATTER) || (m_type == BUBBLE))
        {
          txts[0] = rBundle.getString("X-Axis:");
          txts[1] = rBundle.getString("Y-Axis:");

          if(m_type == BUBBLE)
            txts[2] = rBundle.getString("Size:");
        }
        else if(m_type == STOCK)
        {
          switch(m_graphType)
          {
            case 70:
              txts[0] = rBundle.getString("Open:");
              txts[1] = rBundle.getString("High:");
              txts[2] = rBundle.getString("Low:");
              txts[3] = rBundle.getString("Close:");
              break;
            case 71:
              txts[0] = rBundle.getString("Open:");
              txts[1] = rBundle.getString("High:");
              txts[2] = rBundle.getString("Low:");
              txts[3] = rBundle.getString("Close:");
              txts[4] = rBundle.getString("Volume:");
              break;
            case 76:
              txts[0] = rBundle.getString("High:");
              txts[1] = rBundle.getString("Low:");
              txts[2] = rBundle.getString("Close:");
              break;
            case 88:
              txts[0] = rBundle.getString("High:");
              txts[1] = rBundle.getString("Low:");
              txts[2] = rBundle.getString("Close:");
              txts[3] = rBundle.getString("Volume:");
              break;
          }
        }

        // add the label panels.
        int liMaxWidth = 0;
        vLabel = new Vector(5);
        Vector vCombo = new Vector(5);
        int len        = m_measures.length;
        Container measureLabelPanel = new JPanel();
        ((JPanel) measureLabelPanel).setLayout(new BoxLayout(measureLabelPanel,
                                              BoxLayout.X_AXIS));

        // The blank label takes up the role-label column so the measures heading lines up above
        // the combos.
        JLabel missingMeasureLabel = new JLabel(" ");
        ((JPanel) measureLabelPanel).add(missingMeasureLabel);
        ((JPanel) measureLabelPanel).add(Box.createHorizontalStrut(5));

        JLabel measureLabel = new JLabel();

        if(m_measureText==null)
          measureLabel.setText(rBundle.getString("Measures:"));
        else
          measureLabel.setText(m_measureText);
        
        ((JPanel) measureLabelPanel).add(measureLabel);
        ((JPanel) this).add(measureLabelPanel);

        for(int i = 0; i < 5; i++)
        {

          if(txts[i] != null)
          {
            JLabel label = new JLabel(StringUtils.stripMnemonic(txts[i]));
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(txts[i]));
            JComboBox comboBox = new JComboBox(m_measures);

            // When there are enough measures, role i starts on measure i so the first selections
            // differ. With fewer measures than roles, the extra combos keep JComboBox's default
            // first item and the duplicate check rejects them until changed.
            if(i < len)
              comboBox.setSelectedIndex(i);

            LabelComboPanel labelPanel = new LabelComboPanel(label, comboBox);

            // Each role row adds its label height plus 7 and the 5-pixel strut. For example, three
            // rows with 16-pixel labels give 84, and 99 after the 15 added below.
            measureLabelHeight = measureLabelHeight + 
              label.getPreferredSize().height+7 + 5;

            int labelWidth = getToolkit().getFontMetrics(label.getFont()).stringWidth(label.getText());

            if(labelWidth>liMaxWidth)
              liMaxWidth = labelWidth;

            ((JPanel) this).add(labelPanel);
            labelCompbo.addElement(labelPanel);
            ((JPanel) this).add(Box.createVerticalStrut(5));
            vLabel.addElement(label);
            vCombo.addElement(comboBox);
          }
        }
        int measuredPanelHeight = measureLabelHeight + 15;  
        
        int width =  
        		Integer.parseInt(rBundle.getString("MeasurePanelWidth"));
        
        // All role labels take the widest label's width, and each combo fills the rest of
        // MeasurePanelWidth minus the 5-pixel gap. For example, with a width of 200 and labels 50
        // wide, each combo is 145.
        for(int index = 0; index < vLabel.size(); index++)
          {
            JLabel ii = (JLabel)vLabel.elementAt(index);
            int ih = ii.getPreferredSize().height;
            (ii).setPreferredSize(new Dimension(liMaxWidth, ih));
            
            JComboBox jj = (JComboBox)vCombo.elementAt(index);
            int jh = jj.getPreferredSize().height;
            (jj).setPreferredSize(new Dimension(width-liMaxWidth-5, jh));
          }
        
        int kh = missingMeasureLabel.getPreferredSize().height;
        missingMeasureLabel.setPreferredSize(new Dimension(liMaxWidth, kh));
        missingMeasureLabel.setMaximumSize(missingMeasureLabel.getPreferredSize());
        missingMeasureLabel.setMinimumSize(missingMeasureLabel.getPreferredSize());
      
        measureLabel.setPreferredSize(new Dimension(width - liMaxWidth-5, kh));
        measureLabel.setMinimumSize(measureLabel.getPreferredSize());
        // The heading may grow only to the longest measure name plus 25, following the width set
        // in createInnerPanel.
        measureLabel.setMaximumSize(new Dimension(GraphLayout.this.m_maxMeasureWidth+25, kh));
      
        this.setPreferredSize(new Dimension(width, measuredPanelHeight));
        this.setMinimumSize( this.getPreferredSize());
        
        // The panel can widen to the longest measure plus the label column plus 30, but its height
        // stays the computed value.
        this.setMaximumSize(new Dimension(GraphLayout.this.m_maxMeasureWidth +
                                          liMaxWidth +30, measuredPanelHeight));
      }
    }

    /**
     * Holds the LabelComboPanel rows in role order; it stays empty in the list style, so
     * getSelectedMeasureList then returns an empty array.
     */
    Vector labelCompbo;
    Vector vLabel;
    private String[] m_measures;
    private int m_graphType;
  }

  protected String m_applicationName;
  protected String m_helpID;
  protected ErrorHandler m_eh;
  
  /**
   * These help tokens are combined with the class name and a suffix in getHelpContextID once
   * setGraph stores one in m_helpID.
   */
  private static final String a_barclust    = "BarClust";
  private static final String a_barstack    = "BarStack";
  private static final String a_line        = "Line";
  private static final String a_point       = "Point";
  private static final String a_area        = "Area";

  private static final String a_combination = "Combination";
  private static final String a_piering     = "PieRing";
  private static final String a_pieringbar  = "PieRingBar";
  private static final String a_multipie    = "MultiPie";
  private static final String a_multiring    = "MultiRing";

  private static final String a_polar  = "Polar";
  private static final String a_radar  = "Radar";
  private static final String a_scatter = "Scatter";
  private static final String a_bubble  = "Bubble";

  private static final String a_stockhilo = "Stock_HILO_Close";
  private static final String a_stockhilovolume = "Stock_HILO_Close_Volume";
  private static final String a_stockohlc   = "Stock_OHLC_Candle";
  private static final String a_stockohlcvolume  = "Stock_OHLC_Candle_Volume";

  private static final String a_3Dbar           = "ThreeD_Bar";
  private static final String a_3Dcube          = "ThreeD_Cube";
  private static final String a_3Darea          = "ThreeD_Area";
  private static final String a_3Dribbon        = "ThreeD_Ribbon";
  private static final String a_3Dsurface       = "ThreeD_Surface";


    /**
     * Method names passed to the error handler to show where a failure happened.
     */
    private static final String m_isCombinationType           = "isCombinationType";

    private static final String m_applyChangesToLayoutAccess = "applyChangesToLayoutAccess";
  
}
