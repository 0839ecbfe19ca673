package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.bali.ewt.statusBar.StatusBar;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.Shuttle;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;

/**
 * This class contains basic UI for the items panel.  The items panel
 * contains a shuttle and allows the user to select which items will be
 * added to the query builder.
 * <br><br>
 * The items panel is responsible for displaying dimensions, hierarchies,
 * levels, and measures.  An item that contains data is called a data item.
 * Any other kind of item is called a folder.
 *
 * @see QueryBuilder
 */
public class ItemsPanel extends DefaultStandardPanel
{
  /**
   * Panel state key for dimensions; only declared here, it is not read anywhere in this class.
   */
  public static final String PANELSTATE_DIMENSIONS = "dimensions";
  public AvailableItemsPanel m_availableItems;
  public SelectedItemsPanel m_selectedItems;
  public QueryBuilder m_queryBuilder;
  private final static boolean DEBUG = false; // show debugging messages?

  private JLabel m_lblDescription;
  private MultiLineLabel m_lblItemsPanelDescription;
  private boolean m_blnInited;
  private boolean m_blnIsActive;

  /**
   * Constructs an items panel.
   *
   * @param queryBuilder The <code>QueryBuilder</code> instance
   */
  public ItemsPanel(QueryBuilder queryBuilder)
  {
    // Stored first, because getShuttle and setActive both read m_queryBuilder.
    m_queryBuilder = queryBuilder;

    setLayout(new BorderLayout());

    // Initialize title and description strings.
    m_itemsPanelTitle = QueryBuilder.getIntlString("titleItems");
    // These fields are static, so every ItemsPanel shares them and each construction overwrites
    // them with the same localized text.
    m_itemsPanelDescription = QueryBuilder.getIntlString("lblSelectItems");
  }

  /**
   * Gets local ID for this panel.
   * @return Panel ID
   */
  public String getId()
  {
    return "itemsPanel";
  }

  /**
   * Set the panel description.
   * @param strDescription Description
   */
  public void setPanelDescription(String strDescription)
  {
    // This replaces the label object, so it only shows if called before initUIContent;
    // createItemsPanel adds whichever label is held at that moment.
    m_lblItemsPanelDescription = new MultiLineLabel(WordWrapper.getTextWrapper(), strDescription);
  }

  /**
   * Creates the items panel.
   */
  private void createItemsPanel()
  {
    // A description set through setPanelDescription takes precedence over the default localized
    // text.
    if (m_lblItemsPanelDescription == null)
    {
      m_lblItemsPanelDescription = new MultiLineLabel(WordWrapper.getTextWrapper(), m_itemsPanelDescription);
    }

    m_lblItemsPanelDescription.setPreferredAspectRatio(0f);
    m_lblItemsPanelDescription.setPreferredRows(2);
    m_lblItemsPanelDescription.setAlignmentX(Component.LEFT_ALIGNMENT);

    JPanel introPnl = new JPanel();
    introPnl.setLayout(new BoxLayout(introPnl, BoxLayout.Y_AXIS));
    introPnl.add(m_lblItemsPanelDescription);
    introPnl.add(Box.createVerticalStrut(3));
    introPnl.add(new JSeparator());
    introPnl.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));

    // getShuttle builds new available and selected panels each time, so m_availableItems and
    // m_selectedItems refer to the ones in the current layout.
    Shuttle shuttle = getShuttle();
    shuttle.setAlignmentX(Component.LEFT_ALIGNMENT);

    add(introPnl, BorderLayout.NORTH);
    add(shuttle, BorderLayout.CENTER);
    // getDimensionBar creates m_lblDescription, so setDescription fails with a
    // NullPointerException until initUIContent has run.
    add(getDimensionBar(), BorderLayout.SOUTH);
  }

  /**
   * Method to return the shuttle to be used in this panel.
   * @return Shuttle
   */
  private Shuttle getShuttle()
  {
    m_availableItems = new AvailableItemsPanel(this);
    m_selectedItems = new SelectedItemsPanel(this);

    // create a shuttle
    Shuttle shuttle = new Shuttle(m_availableItems, m_selectedItems);
    shuttle.setLocale(m_queryBuilder.getLocale());

    return shuttle;
  }

  /**
   * Method to return the panel at the bottom of the dialog the describes
   * the selected object.
   * @return JPanel
   */
  private JPanel getDimensionBar()
  {
    // Setup the description label
    m_lblDescription = new JLabel();

    StatusBar statusBarDesc = new StatusBar();
    statusBarDesc.add(m_lblDescription);

    JPanel pnlDimensionList = new JPanel(new BorderLayout());
    pnlDimensionList.setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
    pnlDimensionList.add(statusBarDesc, BorderLayout.CENTER);

    // prevent the status bar from expanding vertically
    pnlDimensionList.setMaximumSize(new Dimension(2000, 50));
    pnlDimensionList.setAlignmentX(Component.LEFT_ALIGNMENT);

    return pnlDimensionList;
  }

  public void setDescription(String strDescription)
  {
    m_lblDescription.setText(strDescription);
  }

  /** Returns the image representing this panel.
    * @return Image
    */
  public Image getImage()
  {
    return Utils.getImageResource(this, "images/measStrip.gif");
  }

  public String getTitle()
  {
    return m_itemsPanelTitle;
  }

  /**
   * Sets the active state of the panel
   * @param blnActive The active state
   */
  public boolean setActive(boolean blnActive) throws DataUtilException
  {
    // m_selectedItems stays null until initUIContent has built the shuttle, hence the check below.
    super.setActive(blnActive);

    if (m_selectedItems != null)
    {
      m_selectedItems.setActive(blnActive);
    }

    // This runs for both activation and deactivation; an exception from the calls above propagates
    // and this line is skipped.
    m_queryBuilder.updateDimensionPanels(blnActive);

    return true; // no errors
  }

  /** Builds the UI content of this panel.
    * @return true
    */
  public boolean initUIContent()
  {
    createItemsPanel();
    // Revalidates so the layout picks up components added after the panel may already be showing.
    revalidate();
    return true; // no errors
  }

  public void firePanelStateEvent(String eventType, boolean bValidState)
  {
    // The boolean is turned into the state string "valid" or "invalid" carried by the event.
    String panelState = "invalid";
    if (bValidState)
      panelState = "valid";

    firePanelEvent(new PanelStateEvent(this, eventType, panelState));
  }

  // local reference to internationalized data
  protected static String m_itemsPanelTitle;
  protected static String m_itemsPanelDescription;


}
