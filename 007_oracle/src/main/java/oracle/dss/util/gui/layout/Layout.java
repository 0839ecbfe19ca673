package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.MenuUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.help.HelpContext;

/**
 * The base class for layout containers with common support for Paging components.
 */
public class Layout extends JPanel implements DataDirectorListener, HelpContext {

  /**
   * The <code>LayoutContext</code> instance that contains the <code>LayoutAccess</code> object 
   * targeted by this classes <code>LayoutComponent</code>'s.
   */
  protected LayoutContext m_layoutContext = null;

/**
   * The working <code>LayoutAccess</code> object that may or may
   * not be saved back to the <code>LayoutContext</code>
   */
  protected LayoutAccess m_layoutAccess = null;

  /**
   * The <code>DataDirector</code> that can reorder the underlying data source and can
   * notify listeners about data changes that result.
   */
  protected DataDirector m_dataDirector;

  /**
   * Layout needs the <code>DataAccess</code> to get additional dimension
   * information.
   */
  protected DataAccess m_dataAccess;

  /**
   * An inner composite <code>PageComponentListener</code> class that can notify listeners 
   * when the order of dimensions on the Page edge changes in this class or a subclass.
   */
  protected PageComponentListener m_pageComponentListener;

  /**
   * <code>Vector</code> of layer names (dim names)
   */
  protected Vector m_vLayerNames = null;

  /**
   * Flag indicating if the Page paging component is visible.
   */
  protected boolean m_bPagingControlVisible = false;

  /**
   * Flag indicating if the 'Show/Hide' menu option is available when showing pivoting menu
   */
  protected boolean m_bHideAvailable = false;

  /**
   * A component to show the description for this component.
   */
  protected MultiLineLabel m_descLabel = null;

  /**
   * String identifier for this component in the Help Topic Connection file.
   */
  protected String m_strHelpContextID;

  /**
  * Flag that states whether automatic help processing is to occur.
  */
  protected boolean m_bHelpEnabled;

  /**
   * An <code>JPanel</code> within this component, for internal use.
   */
  protected JPanel m_topPanel;

  /**
   * The <code>JPanel</code> that will hold m_showPageItemsChkBox, for internal use.
   */
  protected JPanel m_chkBoxHolderPanel;

  /**
   * A "Show Page Items" checkbox, for internal use.
   */
  protected JCheckBox m_showPageItemsChkBox;

  /**
   * The text label used to indicate the paging component on the Layout.
   */
  protected JLabel m_pagingLabel;

  /**
   * The <code>JPanel</code> that will hold the paging component. For internal use.
   */
  protected JPanel m_pagingControlPanel;

  /**
   * The text control that describes the paging component.
   */
  protected JLabel m_pagingControlLabel;

  /** Resource strings. */
  protected String m_strBefore="";
  protected String m_strLast="";
  protected String m_rPageItems="";

  /**
   * The member paging component that adds and pivots edge layers.
   * This component will list dimensions in the pages edge.
   */
  protected LayoutPagingComponent m_pageEdgeLayers;

  /**
   * Manages the popup menu.
   */
  protected PopupManager m_popupManager;

  /**
   * A list of dims that are in the hidden edge.
   */
  protected Vector m_hiddenDimensions;

  /**
    * A list of event listeners for both LayoutComponent pivot and PagingComponent pivot events.
    */
  protected Vector m_layoutPivotingListeners;

  /**
   * A listener for component events.
   */
  protected ComponentListener m_componentListener;

  /** Resource bundle for the NLS strings. */
  protected ResourceBundle m_rBundle = null;

  /** The description text describing the usage of this Layout. */
  protected String m_description = null;

  /** Error handler for this class. */
  protected ErrorHandler m_eh = null;

  /** Used by the error handler for debugging */
  protected static final String m_method_pPivot = "performPivot";
  protected static final String m_method_getELayers = "getEdgeLayers";
  protected static final String m_method_initHDims = "initHiddenDimensions";

  /** The integer value representing the hidden edge */
  public static final int HIDDEN_EDGE = 3;

public static final String PAGEEDGEVISIBLE_CHANGED = "PageEdgeVisibleChanged";

  /**
   * By default (with this flag being false), changes to the layout during
   * UI actions result in the actual Layout Access changing.
   * When this flag is true, the methods do NOT affect the
   * Layout Access object, only the UI itself.
   * Classes which subclass may want to override the pivoting method(s)
   *   performPivot and/or processLayoutPivotingEvent to make any
   *   appropriate changes to the Layout Access to achieve the desired
   *   effect.
   * Note, any UI changes MUST eg be in response to changes to the Layout.
   * In other words, after performing edge or layer changes to the
   *   layout access, eg the UI must be synchronized from the Layout Access,
   *   so that the new Layout Access edge / layer positioning can be
   *   reflected in the UI.
   * In other cases, eg performing swap of dims on the page edge:
   *   after the new page layers have been swapped in the Layout Access,
   *   they must be swapped in the page paging component.
   */
  protected boolean m_bDelayChangesToLayoutAccess = false;

  protected boolean m_bCanPivotSupported = false;

  public Layout() {
    init();
  }

/**
   * Updates the displayed text based on the locale
   */
  protected void updateTextUsingCorrectLocale(){
    m_descLabel.setText(getDescriptionText());
    // The resource strings carry a mnemonic marker. The text is stripped of it, and the key code
    // is taken from it separately.
    m_showPageItemsChkBox.setText(StringUtils.stripMnemonic(m_rBundle.getString("Show Page Items")));
    m_showPageItemsChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_rBundle.getString("Show Page Items")));

   m_rPageItems=m_rBundle.getString("Page items:");
   m_pagingLabel.setText(StringUtils.stripMnemonic(m_rPageItems));
   m_pagingLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_rPageItems));

   m_popupManager.updateTextUsingCorrectLocale();

    // m_strBefore is a MessageFormat pattern filled with an item name. m_strLast is used as it is.
    m_strBefore=m_rBundle.getString("Before");
    m_strLast=m_rBundle.getString("Last");
  }

  /**
    This method is called to set whether changes to the actual Layout Access
    during user interface actions should be delayed or not.
    By default (with this flag being false), changes to the layout during
   * UI actions result in the actual Layout Access changing.
   * When delayChanges is true, the UI actions will NOT affect the
   * Layout Access object, only the UI itself.
    @param delayChanges true tp delay, false to not
   */
  public void setDelayChangesToLayoutAccess(boolean delayChanges){
    m_bDelayChangesToLayoutAccess = delayChanges;
        }

  /**
   * Create the component (a panel which is instance of "this" so
   *   other components can be added to it).
   */
  private void init() {
    // Initialize the resource bundle for Locale
    updateResourceBundle(null);
    // init listeners
    m_pageComponentListener = new PageComponentListener();
    // initialize the popup manager
    m_popupManager = new PopupManager(this, m_pageComponentListener);
// m_bHideAvailable is still false at this point. This turns off the Show/Hide item, which
// PopupManager enables by default, until setHideAvailable(true) is called.
m_popupManager.setShowHideMenuItem(isHideAvailable());
    // set the layout manager for the main Canvas
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    // border with 10 pixel offset
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    // Create a panel that will show description and the paging component
    m_topPanel = new JPanel();
    m_topPanel.setLayout(new BoxLayout(m_topPanel, BoxLayout.Y_AXIS));

    // Put a description label on the main canvas
    m_descLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),null);
    m_descLabel.setPreferredAspectRatio(0.0f);  // no aspect ratio

    m_descLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_topPanel.add(m_descLabel);

    // put a line between description and paging component
    m_topPanel.add(Box.createVerticalStrut(3));

    // add the line
    JSeparator separator = new JSeparator();
    separator.setAlignmentX(Component.LEFT_ALIGNMENT);
    // Using the screen width as the preferred width lets the separator span the panel. Fixing
    // minimum and maximum to the same size stops BoxLayout from resizing it.
    separator.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,10));
    separator.setMaximumSize(separator.getPreferredSize());
    separator.setMinimumSize(separator.getPreferredSize());
    m_topPanel.add(separator);

    // create the check box
    m_showPageItemsChkBox = new JCheckBox();
    // This listener is registered before setSelected(true) below, so that call runs
    // setPagingControlVisible(true) and sets m_bPagingControlVisible.
    m_showPageItemsChkBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        setPagingControlVisible(e.getStateChange() == ItemEvent.SELECTED);
      }
    });

    // checkbox alignment
    m_chkBoxHolderPanel = new JPanel();
    m_chkBoxHolderPanel.setLayout(new BoxLayout(m_chkBoxHolderPanel, BoxLayout.X_AXIS));
    // The holder is as wide as the screen and exactly as tall as the checkbox, with all three
    // sizes equal so BoxLayout keeps it fixed.
    m_chkBoxHolderPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, m_showPageItemsChkBox.getPreferredSize().height));
    m_chkBoxHolderPanel.setMaximumSize(m_chkBoxHolderPanel.getPreferredSize());
    m_chkBoxHolderPanel.setMinimumSize(m_chkBoxHolderPanel.getPreferredSize());
    m_chkBoxHolderPanel.add(m_showPageItemsChkBox);
    m_chkBoxHolderPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    // add the checkbox holder
    m_topPanel.add(Box.createVerticalStrut(3));
    m_topPanel.add(m_chkBoxHolderPanel);

    // add paging component to top
    m_pageEdgeLayers = new LayoutPagingComponent(DataDirector.PAGE_EDGE);
    m_pagingLabel = new JLabel();

    // create the internal panel to which the paging component is added, to "wrap" it
    //   within scrolling arrows that can be used to scroll them into view
    m_pagingControlPanel = createPagingComponentPanel(m_pageEdgeLayers, m_pagingLabel);
    // Keyboard and mouse requests on page items open the popup through the PopupManager.
    m_pageEdgeLayers.setKeyBoardActionListener(m_popupManager);
    m_pageEdgeLayers.setMouseListener(m_popupManager);

    m_topPanel.add(m_pagingControlPanel);

    // This fires the listener above. The panel is already a child, so adding it again only moves
    // it to the end of m_topPanel.
    m_showPageItemsChkBox.setSelected(true);

    // add our canvas to the Layout
    add(m_topPanel);

    // apply the texts from the bundle loaded above; subclasses apply them at the end of their
    // own constructors, once their own components exist
    if (getClass() == Layout.class)
      updateTextUsingCorrectLocale();

  }

  /**
   * Obtain the text displayed at the top of the page for the
   * Custom Pivot applet UI
   * @return The description text describing the usage of this Layout.
   */
  public String getDescriptionText(){
    return m_description;
  }

  /**
   * Use this method to set the description text which describes
   *   the pivot layout. This description will be displayed at the top
   *   of the page.
   * @param description The description text describing the usage of this Layout.
   */
  public void setDescriptionText(String description){
    m_description = description;
    if (m_descLabel != null){
      m_descLabel.setText(description);
    }
  }

  /**
   * This method is called to set the hidden edge paging component visibility.
   * The paging component is provided to set the order of the elements in the hidden edge
   * Paging Component swapping and pivoting is supported
   * This method is intended to allow applications that wish to not display
   * the Page paging component, to do so
   * @param isVisible Boolean indicating visibility state
   */
  public void setPagingControlVisible(boolean isVisible) {
    m_bPagingControlVisible = isVisible;
    if (isVisible) {
      // The panel goes at the end of m_topPanel, below the checkbox. The property change always
      // fires, because the old and new values passed always differ.
      m_topPanel.add(m_pagingControlPanel);
      firePropertyChange(PAGEEDGEVISIBLE_CHANGED, !isVisible, isVisible);
      } else {
      m_topPanel.remove(m_pagingControlPanel);
      firePropertyChange(PAGEEDGEVISIBLE_CHANGED, !isVisible, isVisible);
    }
    m_topPanel.revalidate();
  } // setPagingControlVisible


  /**
   * This method is called to determine whether the hidden edge paging component is visible.
   * @return flag indicating whether the paging component is visible
   */
  public boolean isPagingControlVisible() {
    return m_bPagingControlVisible;
  }

  /**
   * Set whether the popup menu item for showing or hiding a dimension is available
   * This menu item may be hidden when the user should not be allowed to change
   * the hidden edge layers
   * @param hideAvailable Boolean indicating menu item visibility state
   */
  public void setHideAvailable(boolean hideAvailable) {
    m_bHideAvailable = hideAvailable;
    if (m_popupManager!=null) {
      m_popupManager.setShowHideMenuItem(hideAvailable);
    }
  }


  /**
   * Get whether the popup menu item for showing or hiding a dimension is available
   * This menu item may be hidden when the user should not be allowed to change
   * the hidden edge layers
   * @return Boolean indicating menu item visibility state
   */
  public boolean isHideAvailable() {
    return m_bHideAvailable;
  }


  /**
   * Set the  <code>LayoutContext</code> instance that contains the 
   * <code>LayoutAccess</code> object
   * targeted by the <code>LayoutComponent</code>.
   * @param lc The <code>LayoutContext</code> instance.
   */
  public void setLayoutContext(LayoutContext lc)
  {
    m_layoutContext = lc;
    // Each call creates a new working LayoutAccess from the context. The previous one is released
    // by setLayoutAccess.
    setLayoutAccess(m_layoutContext.createCubeLayoutAccess());
  }

  /**
     * Get the  <code>LayoutContext</code> instance that contains the <code>LayoutAccess</code> object
     * targeted by this class's <code>LayoutComponent</code>.
     * @return The <code>LayoutContext</code> instance.
     */
  public LayoutContext getLayoutContext() {
    return m_layoutContext;
  }


  /**
   * Set the working <code>LayoutAccess</code> for this component to perform pivots on.
   * The working <code>LayoutAccess</code> may be saved back to a <code>LayoutContext</code>
   * using the <code>apply()</code> method.
   * @param layoutAccess The <code>LayoutAccess</code> object to use.
   */

  public void setLayoutAccess(LayoutAccess layoutAccess){

    // The previous working LayoutAccess is released before it is replaced. It must not be used
    // after this call.
    if (m_layoutAccess != null){
      m_layoutAccess.release();
    }
    m_layoutAccess = layoutAccess;
    m_layoutAccess.setCursorEvaluation(false);
    if(m_layoutAccess.getDataSource() != null)
    {
      m_dataDirector = m_layoutAccess.getDataSource().createCubeDataDirector();
      if ( m_dataDirector != null ) {
        // Removing first keeps this Layout registered only once, even if the director already
        // notifies it.
        m_dataDirector.removeDataDirectorListener(this);
        m_dataDirector.addDataDirectorListener(this);
      }
    }

    // Without data yet, the layer display waits until viewDataChanged or viewDataAvailable
    // delivers a DataAccess.
    if (m_dataAccess == null){
      return;
    }

    updateLayerDisplay();
  }

  /**
   * Get the working <code>LayoutAccess</code>.
   * @return The working <code>LayoutAccess</code>
   */
  public LayoutAccess getLayoutAccess()
  {
     return m_layoutAccess;
  }

  /**
   * Apply the working <code>LayoutAccess</code> to the internal <code>LayoutContext</code>
   * receptacle
   * @return boolean true if successful, false otherwise.
   */
public boolean apply(){
    // Without a LayoutContext nothing is applied and false is returned.
    if (m_layoutContext != null) {
      return m_layoutContext.applyLayoutAccess(m_layoutAccess, true);
    } else {
      return false;
    }
  }


  /**
   * Sets the error handler for this class.
   * @param eh the ErrorHandler used for messages.
   */
  public void setErrorHandler(ErrorHandler eh) {
    m_eh = eh;
  }


  /**
   * Sets the Locale for this component and any subcomponents.
   * @param loc the Locale used by this component.
   */
  public void setLocale(Locale loc) {
    // The bundle is reloaded for the new locale, and all texts, including the popup's, are
    // refreshed.
    super.setLocale(loc);
    updateResourceBundle(loc);
  }

  /**
   * Add a <code>LayoutPivotingListener</code> to allow notification when
   * a <code>LayoutComponent</code> that is the descendant of this class
   * has pivoted or swapped.
   * @param l The <code>LayoutPivotingListener</code> to add.
   * @see LayoutPivotingListener
   */
  public void addLayoutPivotingListener(LayoutPivotingListener l){
    // The vector is created lazily. Adding the same listener twice makes it notified twice.
    if (m_layoutPivotingListeners == null){
      m_layoutPivotingListeners = new Vector();
    }
    m_layoutPivotingListeners.addElement(l);
  }

  /**
   * Remove a <code>LayoutPivotingListener</code>.
   * @param l The LayoutPivotingListener to remove.
   * @see LayoutPivotingListener
   */
  public void removeLayoutPivotingListener(LayoutPivotingListener l){
    if (m_layoutPivotingListeners != null){
      m_layoutPivotingListeners.removeElement(l);
    }
  }

  //START HelpContext
  /**
   * Get the text string that is the help topic identifier for this component or
   * <code>null</code> if no help topic identifier is set.
   * @return The help topic identifier for this HelpContext.
   */
  public String getHelpContextID() {
    if (m_strHelpContextID != null)
      return m_strHelpContextID;
    // component's class name plus a suffix for the paging control state
    if (m_bPagingControlVisible) {
      // The ID is built from the runtime class name, so each subclass gets its own ID, ending in
      // _PageCtrl while the paging panel is shown.
      return getClass().getName() + "_PageCtrl";
    } else {
      return getClass().getName() + "_NoPageCtrl";

    }
    }

  /**
   * Set the topic ID for this component.
   * @param strHelpContextID The help topic identifier for this HelpContext.
   */
  public void setHelpContextID(String strHelpContextID) {
    m_strHelpContextID = strHelpContextID;
  }

  /**
   * Tell this component whether to call help API automatically or not.
   * @param bValue true if help should be called for this HelpContext.
   */
  public void setHelpEnabled(boolean bValue) {
    m_bHelpEnabled = bValue;
  }

  /**
   * Determine if this object will forward automatically when help is needed.
   * @return true if help is enabled.
   */
  public boolean isHelpEnabled() {
    return m_bHelpEnabled;
  }
  //END HelpContext

  /**
   * ViewDataChanged method of DataDirectorListener interface
   * @param e DataChangedEvent is the parameter of viewDataChanged method.
   * @see DataDirectorListener
   */
  public void viewDataChanged(DataChangedEvent e) {
    setDataAccess(e.getDataAccess());
  }

  /**
   * viewDataAvailable method of DataDirectorListener interface.
   * @param e DataAvailableEvent is the parameter of viewDataAvailable method.
   * @see DataDirectorListener
   */
  public void viewDataAvailable(DataAvailableEvent e) {
    setDataAccess(e.getDataAccess());
  }

  /**
   * waitDataAvailable method does nothing.
   */
  public void waitDataAvailable(WaitDataAvailableEvent e) {
    // Do nothing.
  }

  /**
   * Causes this Layout to set the appropriate data object (DataAccess).
   * @param da The DataAccess object being set.
   */
  private void setDataAccess(DataAccess da){
    m_dataAccess = da;
    // A null DataAccess is stored, clearing the old one, but nothing is refreshed.
    if (da == null){
      return;
    }
    // Initialize the hidden dimensions list
    if (!m_bDelayChangesToLayoutAccess){
      // In delayed mode the hidden dimension list is kept as it was.
      updateLayerDisplay();
    }

    if (m_dataDirector != null){
      LayerMetadataMap layerMap = m_dataDirector.getSupportedLayerMetadataMap();
      // m_bCanPivotSupported keeps its previous value when no metadata map is available.
      if (layerMap != null){
        m_bCanPivotSupported = layerMap.contains("dimCanPivot");
      }
    }
  }

  /**
   * Resizes the m_descLabel to show the text depending on the
   *   amount of space available in the layout window.
   */
  public void resizeDescriptionLabel(){
    // compute the necessary label width
    int textwidth = getToolkit().getFontMetrics(m_descLabel.getFont()).stringWidth(m_descLabel.getText());

    // initialize to one row
    int rows = 1; // default to one row

    // test against overall width minus padding
    if ( getSize().width < textwidth + 20 ) {
      // expand to required number of rows
      rows = textwidth / ( getSize().width -20);
      // The row count is the ceiling of textwidth over the usable width, with 20 pixels taken as
      // padding. With textwidth 500 and width 220: 500 / 200 = 2 with remainder 100, giving 3
      // rows.
      int mod = Math.abs(textwidth % ( getSize().width -20));
      if (mod > 0)rows++;
    }
    // Preferred, minimum and maximum rows are pinned to the same value, so the label neither grows
    // nor shrinks in the box layout.
    m_descLabel.setPreferredRows(rows);
    m_descLabel.setMinimumRows(m_descLabel.getPreferredRows());
    m_descLabel.setMaximumRows(m_descLabel.getPreferredRows());
  }

  /**
   * Performs a pivot operation or the addition or removal of a layer from the hidden layer.
   *
   * Note:  This method will change the Layout Access object unconditionally
   *   unless the flag m_bDelayChangesToLayoutAccess is set.
   *   If the flag is set, then subclasses must make the appropriate Layout
   *   Access changes themselves. The can be done by overriding this method.
   * @param fromEdge  The starting edge.
   * @param toEdge  The target edge.
   * @param fromLayer  The index of the layer to move.
   * @param toLayer  The index of the position in the target edge where the layer is being moved.
   * @param isPivot  A boolean value indicating whether it is a pivot or swap.
   * @return <code>true</code> if the pivot/swap operation is successful, <code>false</code> otherwise.
   */
  protected boolean performPivot(int fromEdge, int toEdge, int fromLayer, int toLayer, boolean isPivot){

    // These are the flags passed to the DataDirector: 1 swap, 2 before the target, 3 after the
    // target, 4 onto an empty edge.
    int flags = -1;
    try
       {
      // determine flags based on Pivot or Swap
      if (isPivot)
      {
        // Within one edge, moving right inserts after the target and moving left inserts before
        // it. For example, moving layer 0 to layer 2 uses flags 3.
        if (fromEdge == toEdge)
        {
          // intra-edge pivot
          if (fromLayer < toLayer)
          {
            flags = 3; // after the target layer
          }
          else
          {
            flags = 2; // before the target layer
          }
        }
        else
        {
          // deal diplomatically with page edge exceptions:
          // if dropping on an edge that has 0 layers, toLayer may still be 0
          // (Since the page paging component that represents the page edge is itself
          //   sized at zero, it returns 0 as the destination index.)
          // Similarly, if the number of dims on the target edge (if outside of the hidden
          //   edge) is greater by one than the toLayer specified, then the pivot must be
          //   done AFTER the toLayer:
          int layerCount = 0;
          if (toEdge < m_dataAccess.getEdgeCount()){
            try {
              layerCount = m_dataAccess.getLayerCount(toEdge);
            } catch (EdgeOutOfRangeException eoore){
              return false;
            }
          }
          // The hidden edge, or any edge index at or beyond getEdgeCount, counts as having zero
          // layers there. A drop at index 0 on such an edge becomes an insert onto an empty edge.
          if (toLayer == 0 && layerCount == 0){
            flags = 4; // onto an empty edge
          } else if (toLayer >= layerCount){
            toLayer--;
            flags = 3; // after the target layer
          } else {
            flags = 2; // before the target layer
          }
        }
      }
      else
      {
        flags = 1; // swap
      }

      if (m_dataDirector != null)
      {
        // The director is asked first, and pivot is only attempted when pivotOK agrees. False is
        // returned otherwise, and also when there is no DataDirector.
        boolean pivotOK = m_dataDirector.pivotOK(fromEdge, toEdge, fromLayer, toLayer, flags);
        if (pivotOK)
        {
          return m_dataDirector.pivot(fromEdge, toEdge, fromLayer, toLayer, flags);
        }
      }
    }
    catch (Exception ex) {
      // Log this
      m_eh.error(ex, this.getClass().getName(), m_method_pPivot);
    }
    return false;
  }

  /**
   * Adds each of the layers passed in to the <code>PagingComponent</code>.
   * @param pagingComponent The <code>PagingComponent</code> which will host the pageItems.
   *           The type (Horizontal or Vertical) is implied in the component itself.
   * @param edge The edge which holds the layer.
   * @param bRefresh Flag indicating whether or not to add each layer or to update each layer.
   * @param bAddMeasureDimension Flag indicating whether the measure dimension should be added.
   */
  protected void addLayersToPagingComponent(PagingComponent pagingComponent, int edge, boolean bRefresh, boolean bAddMeasureDimension)
  {
    boolean bCheckForMeasureDimension = false;
    int measureLayer = 0;
    if(pagingComponent != null)
    {
       if (bRefresh)
       {
         // With bRefresh false, the layers are appended to whatever the component already holds.
         pagingComponent.removeAll();
       }
      if (!bAddMeasureDimension)
      {
        // Measure layers are filtered out only when the caller excludes them and this edge is the
        // measure edge.
        if (edge == m_layoutAccess.getMeasureEdge())
        {
          bCheckForMeasureDimension = true;
        }
     }

     // getEdgeLayers also rebuilds m_vLayerNames, and both vectors skip the same layers. Index i
     // therefore addresses the matching dimension name.
     Vector vLayers = getEdgeLayers(edge);
     int i = 0;
     for (Enumeration layers = vLayers.elements(); layers.hasMoreElements(); i++  )
     {
       String strLayer = (String)layers.nextElement();
       try
       {
         if (!bCheckForMeasureDimension
             || !(m_layoutAccess.isSpecialDimension(edge, i, "measure")))

         {
            pagingComponent.add(new LayoutPageItem((String)m_vLayerNames.elementAt(i), strLayer));
         }
       }
       catch (Throwable t)
       {
         m_eh.error(t, this.getClass().getName(), "addLayersToPagingComponent");
       }
     }


    }
  }

  /**
   * Returns a Vector containing the layers on the given Edge.
   * @param edge integer value of which edge to display in the menus.
   * @return <code>Vector</code> of layer names
   */
  protected Vector getEdgeLayers(int edge){

    Vector vLayers = new Vector();

    try
    {
      // With no DataAccess, an empty vector is returned and m_vLayerNames is left as it was.
      if (m_dataAccess != null) {

        int layerCount = m_dataAccess.getLayerCount(edge);
        // Side effect: m_vLayerNames is replaced on every call and kept parallel to the returned
        // vector. A layer missing either its name or its long label goes into neither vector.
        m_vLayerNames = new Vector();
        for (int i=0; i<layerCount; i++)
        {
          Object layerName = m_dataAccess.getLayerMetadata(edge, i, "dimName");
          Object layerLongLabel = m_dataAccess.getLayerMetadata(edge, i, "dimLongName");

          if (layerName != null && layerLongLabel != null)
          {
            vLayers.addElement(layerLongLabel.toString());
            m_vLayerNames.addElement(layerName.toString());
          }

        }
      }
    }
    catch (Throwable t)
    {
      // On an error, the layers read so far are returned.
      m_eh.error(t, this.getClass().getName(), m_method_getELayers);
    }

   return vLayers;
  }

   /**
    * Updates the layer display for the current data.
    */
   protected void updateLayerDisplay(){
      initHiddenDimensions();
   }

  /**
   * Builds the list of dimension names on the hidden edge.
   */
  protected void initHiddenDimensions(){
    // Nothing yet to initialize if m_dataAccess is null.
    if (m_dataAccess == null){
      return;
    }
    int edgeCount = m_dataAccess.getEdgeCount();

    // The list is replaced rather than appended to, so it reflects only the current DataAccess.
    m_hiddenDimensions = new Vector();
    try {
      // The hidden edge exists only when the data has more than HIDDEN_EDGE edges. Otherwise the
      // list stays empty.
      if (HIDDEN_EDGE < edgeCount){
        Object layerName;
        int layerCount = m_dataAccess.getLayerCount(HIDDEN_EDGE);
        for (int i = 0; i < layerCount; i++) {
          layerName = m_dataAccess.getLayerMetadata(HIDDEN_EDGE,
              i,"dimName");
          if (layerName != null) {
            m_hiddenDimensions.addElement(new String(layerName.toString()));
          }
        }
      }
    }
    catch (Exception e) {
      m_eh.error(e, this.getClass().getName(),
                 m_method_initHDims);
    }
  }

  /** Creates a panel containing a paging component and a label
   * @param pc  The PagingComponent in the panel
   * @param l The JLabel for the PagingComponent
   * @return The newly created panel
   */
  protected JPanel createPagingComponentPanel(PagingComponent pc, JLabel l) {
    JPanel p = new JPanel();
    p.setAlignmentX(Component.LEFT_ALIGNMENT);
    p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
    // setLabelFor lets the label's mnemonic move focus to the paging component.
    l.setLabelFor(pc);

    p.add(l);
    p.add(Box.createHorizontalStrut(10));
    // Page items can be swapped, and every pivot or swap is reported to m_pageComponentListener.
    pc.setSwapAllowed(true);
    pc.addPivotListener(m_pageComponentListener);

    ArrowBox arrowBox = new ArrowBox(pc);
    p.add(arrowBox);
    p.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // The width is pinned to the screen width. The ArrowBox scrolls the items that do not fit.
    p.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, p.getPreferredSize().height));
    p.setMaximumSize(p.getPreferredSize());
    p.setMinimumSize(p.getPreferredSize());
    return p;
  }
    /**
     * Updates the resource bundle used by this component, and the displayed
     * text when a locale is given.
     * @param loc Locale the client requests for the resources
     */
    protected void updateResourceBundle(Locale loc) {
      // Only a non-null locale refreshes the texts. init calls this with null before any labels
      // exist, and updateTextUsingCorrectLocale dereferences them.
      if (loc != null) {
         m_rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle", loc);
         updateTextUsingCorrectLocale();
       }
       else {
        m_rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");
       }
     }
  /**
   * Called when a pivot/swap operation occurs.
   *    @param source <code>LayoutComponent</code> from which
   *              an item will be pivoted or swapped
   *    @param destination <code>LayoutComponent</code> to which
   *              an item will be pivoted or swapped
   *    @param fromLayer starting layer index when pivoting or swapping
   *    @param toLayer ending layer index when pivoting or swapping
   *    @param isPivot True indicates a "pivot" action; false indicates "swap"
   *    @return <code>true</code> if the pivot/swap operation is successful,
   *            <code>false</code> otherwise.
   */
  protected boolean processLayoutPivotingEvent(Object source,
                                               Object destination,
                                               int fromLayer,
                                               int toLayer,
                                               boolean isPivot){
    // Get the source of the event.
    if (source != null && source instanceof LayoutComponent) {
      // A source that is not a LayoutComponent skips the whole pivot, yet the method still returns
      // true.
      int fromEdge = ( (LayoutComponent) source).getEdge();
      // If no valid destination, assume it's the
      // hidden edge.
      int toEdge = 3;
      // The default of 3 equals HIDDEN_EDGE. A null destination, as sent by the Hide menu item,
      // lands on the hidden edge.
      if (destination != null &&
          destination instanceof LayoutComponent) {
        toEdge = ( (LayoutComponent) destination).getEdge();
      }

      // Fire event to get permission to pivot or not
      LayoutPivotingEvent e = new LayoutPivotingEvent(this, fromEdge, toEdge,
          fromLayer, toLayer, isPivot);

      // The first listener that consumes the event vetoes the pivot. The value returned reflects
      // only this veto, not whether performPivot succeeded.
      if (!fireLayoutPivotingEvent(e)) {
        return false;
      }

      // In delayed mode neither performPivot nor layoutPivoted runs. The caller or a subclass has
      // to bring the LayoutAccess in line itself.
      if ( !m_bDelayChangesToLayoutAccess ){
        performPivot(fromEdge, toEdge, fromLayer, toLayer, isPivot);
        fireLayoutPivotedEvent(e);
      }
    }
    return true;
  }

  /**
   * Fires a layoutPivoted event.
   * @param e the new LayoutPivotedEvent.
   */
  protected void fireLayoutPivotedEvent(LayoutPivotingEvent e){
    if (m_layoutPivotingListeners != null){
      Enumeration listeners = m_layoutPivotingListeners.elements();
      while (listeners.hasMoreElements()){
        ( (LayoutPivotingListener) listeners.nextElement()).layoutPivoted(e);
      }
    }
  }

  /**
   * Fires a layoutPivotingEvent.
   * @param e the new layoutPivotingEvent.
   */
  protected boolean fireLayoutPivotingEvent(LayoutPivotingEvent e) {
    if (m_layoutPivotingListeners != null){
      for (Enumeration listeners = m_layoutPivotingListeners.elements();
           listeners.hasMoreElements(); ) {
        ( (LayoutPivotingListener) listeners.nextElement()).layoutPivoting(
            e);
        // Dispatch stops at the first consumer, so later listeners are never asked.
        if (e.isConsumed()) {
          return false;
        }
      }
    }
    return true;
  }
  /**
   * Uses the given edge to get the canpivot attribute value of the given layer.
   * @param edge the edge to look at
   * @param layer the layer's canpivot attributes value is to be returned
   * @return the canpivot attributes value
   */
  protected int getCanPivot(int edge, int layer) {
    // The default of 1 means pivotable, while 0 suppresses the popup for the layer and drops it
    // from menu targets. The metadata is only read once setDataAccess has found dimCanPivot
    // supported.
    int iPivotSupported = 1;
    if (m_bCanPivotSupported) {
      try {
        Object oPivotSupported = m_dataAccess.getLayerMetadata(edge, layer, "dimCanPivot");
        if (oPivotSupported != null && oPivotSupported instanceof Integer) {
          iPivotSupported = ((Integer) oPivotSupported).intValue();
        }
      } catch ( EdgeOutOfRangeException eoore ) {
        m_eh.log("edge out of range when getting LAYER_METADATA_CANPIVOT", this.getClass().getName(), "createPopup");
      } catch ( LayerOutOfRangeException loore ) {
        m_eh.log("layer out of range when getting LAYER_METADATA_CANPIVOT", this.getClass().getName(), "createPopup");
      }
    }
    return iPivotSupported;
  }

  /**
   * Manages <code>LayoutPivotingEvents</code> for a
   * <code>PageItem</code> nested within a
   * <code>PagingComponent</code>.
   */
  protected class LayoutPivotListener implements PivotListener {

    /**
     * Part of the PivotListener interface. This method is called when a pivot action
     * has taken place.
     * @param e PivotEvent contains the indices of the source and destination where the pivot happened.
     * @see PivotListener
     */
    public void pivot(PivotEvent e) {
      processPivotEvent(e, true);
    }

    /**
     * Part of the PivotListener interface. This method is called when a swap action has taken place.
     * @param e PivotEvent which contains the indices of the source and destination where the swap happened.
     * @see PivotListener
     */
    public void swap(PivotEvent e) {
      processPivotEvent(e, false);
    }

    /**
     * Listens to a pivot or swap event to pass the event to the
     * layout to manager event handling.
     * @param e PivotEvent which contains the indices of the source and destination where the swap happened.
     * @param isPivot True indicates a "pivot" action; false indicates "swap"
     */
    private void processPivotEvent(PivotEvent e, boolean isPivot) {
      Object source = e.getSource();
      Object destination = e.getDestination();
      int fromLayer = e.getSourceIndex();
      int toLayer = e.getDestinationIndex();

      processLayoutPivotingEvent(source, destination, fromLayer,
                                 toLayer, isPivot);

    }
  }

  /**
   * A menu item that carries the PivotEvent or PagingPivotEvent to replay when it is clicked.
   */
  static class PivotMenuItem extends JMenuItem
  {
    /*
     * This class extends JMenuItem to contain its 'backward' pivot or swap
     * offsets via a PagingComponent.PivotEvent object to handle the appropriate
     * action upon click of the popup menu item.
     */
    private Object m_pivotEvent;

    private final Layout layout;

    public PivotMenuItem(Layout layout, String text)
    {
      super(text);
      this.layout = layout;
      m_pivotEvent = null;
    }

    public Object getPivotEvent()               { return m_pivotEvent; }
    public void   setPivotEvent(Object pe)    { m_pivotEvent = pe; }
  }

  /**
   * This is a class used to hold pertinent information about the pivot action
   * that needs to occur. One text string on the popup menu may have
   * one of these associated with it.
   */
  class PivotInfo
    {
    private String m_text;
    private int m_index;

    public String   getText()             { return m_text; }
    public void     setText(String text)  { m_text = text; }

    public int      getIndex()            { return m_index; }
    public void     setIndex(int index)   { m_index = index; }
    }

  /**
   * This class contains all of the functionality for popup menu items to handle
   * a right-click on a layers paging component.
   */
  public static class PopupManager extends MouseAdapter implements ActionListener
    {
    private String moveTo;
    private String moveIn;
    private String hide;
    private String swap;

    private Object[] lcs;     // 0=page, 1=row, 2=col, 3=measure
    private String[] lcNames; // dim friendly names for off layer's lc's

    private PagingPivotListener m_pagingPivotListener;
    private PivotListener m_pivotListener;

    /**
     * Set to true if the 'Show/Hide' Menu item should be added to the popup when
     * a right-click occurs in a component of this layout that has a PivotArea object
     * as its parent.
     * This may be desired if the user is allowed to determine which dimensions appear
     * on this layout and which are on the hidden edge.
     */
     private boolean m_showHideMenuItem;

    private final Layout layout;

    /**
     * Updates the strings displayed based on the locale
     */
    protected void updateTextUsingCorrectLocale(){
      moveTo=layout.m_rBundle.getString("Move to");
      moveIn=layout.m_rBundle.getString("Move in");
      hide=layout.m_rBundle.getString("Hide");
      swap=layout.m_rBundle.getString("Swap with");

      // The page edge name comes from the bundle. The other edge names are set only through their
      // setters.
      setPageName(layout.m_rBundle.getString("Page"));
    }

    /**
     * Sets whether to show the "Show/Hide" menu item
     * @param b boolean true indicates to show the menu item
     */
    public void setShowHideMenuItem(boolean b){
      m_showHideMenuItem = b;
    }

    /**
     * Returns whether to show the "Show/Hide" menu item
     * @return boolean true indicates to show the menu item
     */
    public boolean isShowHideMenuItem(){
      return m_showHideMenuItem;
    }


    /**
     * Sets the PivotListener.
     * @param pl the pivot listener
     */
    public void setPivotListener(PivotListener pl){
      m_pivotListener = pl;
    }

    /**
     * Allows external specification of a LayoutComponent as the REF layers wrapper for the page layers.
     * @param lc the wrapper for page layers.
     */
    public void setPageLayoutComponent(LayoutComponent lc) { lcs[0] = lc; }

    /**
     * Allows external specification of a LayoutComponent as the REF layers wrapper for the row layers.
     * @param lc the wrapper for row layers.
     */
    public void setRowLayoutComponent(LayoutComponent lc) { lcs[1] = lc; }

    /**
     * Allows external specification of a LayoutComponent as the REF layers wrapper for the column layers.
     * @param lc the wrapper for column layers.
     */
    public void setColumnLayoutComponent(LayoutComponent lc) { lcs[2] = lc; }

    /**
     * Allows external specification of a LayoutComponent as the REF layers wrapper for the measure layers.
     * @param lc the wrapper for measure layers.
     */
    public void setMeasureLayoutComponent(LayoutComponent lc) { lcs[3] = lc; }

    /**
     * Allows external specification of a friendly name (DIM name) as the REF dimensions name
     * for the page layers. The name for the page dimension is the string that will
     * be used in popup menus such as "Move to Page". Read more on this in
     * <code>setRowName</code> and <code>setColumnName</code>.
     * @param name the friendly DIM name of the page edge.
     */
    public void setPageName(String name) { lcNames[0] = name; }

    /**
     * Allows external specification of a friendly name (DIM name) as the REF dimensions name
     * for the row layers. The name for the REF dimension is the string that will
     * be used in popup menus such as "Move to Rows".
     * @param name the friendly DIM name of the row edge.
     */
    public void setRowName(String name) { lcNames[1] = name; }

    /**
     * Allows external specification of a friendly name (DIM name) as the REF dimensions name
     * for the column layers. The name for the REF dimension is the string that will
     * be used in popup menus such as "Move to Columns".
     * @param name the friendly DIM name of the column edge.
     */
    public void setColumnName(String name) { lcNames[2] = name; }

    /**
     * Allows external specification of a friendly name (DIM name) as the REF dimensions name
     * for the measure layers.
     * @param name the friendly DIM name of the measure edge.
     */
    public void setMeasureName(String name) { lcNames[3] = name; }

    /**
     * Create a PopupManager instance.
     * @param layout the layout associated with the PopupManager.
     */
    public PopupManager(Layout layout)
    {
      this.layout = layout;
      // Menu texts stay empty until updateTextUsingCorrectLocale runs with a bundle.
      moveTo      = "";
      moveIn      = "";
      hide        = "";
      swap        = "";
      // Show/Hide defaults to true here, but Layout.init overrides it with isHideAvailable.
      this.m_showHideMenuItem = true;

      // There are four slots, matching page, row, column and measure. Empty slots are skipped when
      // the menus are built.
      lcs = new Object[4];
      lcNames = new String[4];
    }

    /**
     * Create a PopupManager instance.
     * @param layout the layout associated with the PopupManager.
     * @param pagingPivotListener the PagingPivotListener.
     */
    public PopupManager(Layout layout, PagingPivotListener pagingPivotListener)
    {
      this(layout);
      m_pagingPivotListener = pagingPivotListener;

    }
    public void actionPerformed(ActionEvent e)
    {
      String command = e.getActionCommand();

      // SHOW_POPUP comes from a PageItem whose parent is a LayoutComponent. The menu opens just
      // below the item.
      if (command.equals("SHOW_POPUP"))
      {
        PageItem pi = (PageItem) e.getSource();
        LayoutComponent lc = (LayoutComponent) pi.getParent();
        Point point = new Point(0, pi.getHeight());
        createPopup(lc, pi.getText(), pi, point);
      }
      else if (e.getSource() instanceof PivotMenuItem){
        Object event = ( (PivotMenuItem) e.getSource()).getPivotEvent();

        if (event instanceof PagingPivotEvent)
        {
          // PagingPivotEvent is tested first and goes to the paging listener. Other PivotEvents go
          // to the listener given to setPivotListener.
          PagingPivotEvent ppe = (PagingPivotEvent)event;
          if( ppe.getID() == PagingPivotEvent.SWAP )
          {
            m_pagingPivotListener.swap(ppe);
          }
          else if( ppe.getID() == PagingPivotEvent.PIVOT)
          {
            m_pagingPivotListener.pivot(ppe);
          }
        }
        else if (event instanceof PivotEvent)
        {
          PivotEvent pe = (PivotEvent)event;
          if( pe.getID() == PivotEvent.SWAP )
          {
            m_pivotListener.swap(pe);
          }
          else if( pe.getID() == PivotEvent.PIVOT)
          {
            m_pivotListener.pivot(pe);
          }
        }
      }
    }

    public void mousePressed(MouseEvent e)
    {
      if (SwingUtilities.isRightMouseButton(e))
      {
        // The right click arrives on a child of the PageItem. Its parent is the item, and the
        // item's parent is the LayoutComponent.
        Component parent = ((Component)e.getSource()).getParent();

        if ((parent instanceof PageItem))
        {
          PageItem pageItem = (PageItem) parent;
          LayoutComponent pageComp = (LayoutComponent) pageItem.getParent();
          Point point = new Point(e.getX(), e.getY());
          createPopup(pageComp, pageItem.getText(), pageItem, point);
        }
      }
    }

    /**
     * This method creates the complete popup menu when the drop down button on
     * a layer (PagingComponent) is clicked.
     * @param lc the associated LayoutComponent
     * @param currentItem the current layer item
     * @param invoker the component that invokes this popup menu
     * @param point the Point at which to locate the popup
     */
    public void createPopup(LayoutComponent lc, String currentItem, JComponent invoker, Point point)
    {
      PivotInfo[] items = null;
      String[] layoutItems = null;
      String dimensionName = currentItem;
      JPopupMenu pm = new JPopupMenu();

      // setDefaultLightWeightPopupEnabled is static in Swing. Calling it here makes heavyweight
      // popups the default for every JPopupMenu created afterwards in the application, not only
      // for this menu.
      pm.setDefaultLightWeightPopupEnabled(false);

      layoutItems = lc.getItems();

       // first find out which item was picked
      int sourceIndex = -1;
      // sourceIndex stays -1 when currentItem is not among the component's items.
      for (int i = 0; i < layoutItems.length; i++) {
        if (layoutItems[i].equals(currentItem)) {
          sourceIndex = i;
          break;
        }
      }

      // no menu for a layer that cannot be pivoted
    if (layout.getCanPivot(lc.getEdge(), sourceIndex) == 0) {
        return;
    }

    boolean isMeasureDimension = false;
    if (layout.m_layoutAccess != null) {
      try {
        // Measure dims may have special layouts - full, off page, off hidden
        if (lc != null) {
          if (layout.m_layoutAccess.isSpecialDimension(lc.getEdge (), sourceIndex, "measure" )) {
            isMeasureDimension = true;
          }
        } // if lc
      } // if m_layoutAccess.isSpecialDimension
      catch (Exception e) {
        this.layout.m_eh.error(e, this.getClass().getName(), "createPopup");
      }
          }

      // this menu is for pivoting off of the current paging component to
      // another paging component. It traverses the entire array of paging
      // components which are in the layout managed by this PopupManager.

      for (int j=0; j<lcs.length; j++)
      {
        if(lcs[j] != null)
        {
          String st;
          // The component holding the item gets the "Move in" text and the others get "Move to".
          // Each is formatted with that edge's name from lcNames.
          if(lcs[j] == lc)
          {
            st = moveIn;
          }
          else
          {
            st = moveTo;
          }
          st = MessageFormat.format( st, new String[] { lcNames[j] });
          EnterToSpaceMenu subMenu = new EnterToSpaceMenu(this.layout, StringUtils.stripMnemonic(st));
          items = getPivotInfoList(((LayoutComponent)lcs[j]).getEdge(),((LayoutComponent)lcs[j]).getItems(), currentItem, true);
          for(int i=0; items != null && i<items.length; i++)
          {
            PivotMenuItem menuItem = new PivotMenuItem(this.layout, items[i].getText());
            Object event;
            // Paging components get a PagingPivotEvent and others a PivotEvent, so actionPerformed
            // routes each to the matching listener. ID 2001 marks a pivot.
            if (lcs[j] instanceof PagingComponent)
            {
              event = new PagingPivotEvent(lc, 2001, lcs[j],
                                      sourceIndex, items[i].getIndex());
            }
            else
            {
              event = new PivotEvent(lc, 2001, lcs[j],
                                     sourceIndex, items[i].getIndex());
            }
            menuItem.setPivotEvent(event);
            menuItem.addActionListener(this);
            subMenu.add(menuItem);
          }
          // An edge with no targets gets no submenu.
          if(items != null && items.length > 0)
          {
            pm.add(subMenu);
          }
        }
      }

      // this menu is for swapping with a layer on another paging
      // component. It does not add an entry for any of the elements on itself.

       // the string is defined via external set or default construction.
      String st;
      // Swap targets from all edges go into this one submenu.
      st = swap;
      EnterToSpaceMenu subMenu = new EnterToSpaceMenu(layout, st);

      for(int j=0; j<lcs.length; j++)
      {
        if(lcs[j] != null)
        {
          Object event;
          items = getPivotInfoList(((LayoutComponent)lcs[j]).getEdge(),
                                   ((LayoutComponent)lcs[j]).getItems(),
                                   currentItem, false);
          for(int i=0; items != null && i<items.length; i++)
          {
            if (lcs[j] instanceof PagingComponent) {
              event = new PagingPivotEvent(lc, 2002, lcs[j],
                                           sourceIndex, items[i].getIndex());
            } else {
              event = new PivotEvent(lc, 2002, lcs[j], sourceIndex,
                                     items[i].getIndex());
            }
            PivotMenuItem menuItem = new PivotMenuItem(this.layout, items[i].getText());
            menuItem.setPivotEvent(event);
            menuItem.addActionListener(this);
            subMenu.add(menuItem);
          }
        }
      }

      if(subMenu.getItemCount() > 0)
      {
        pm.add(subMenu);
      }

      // Hide is never offered for a measure dimension. Its event has a null destination and index
      // 0, which processLayoutPivotingEvent maps to the hidden edge.
      if (m_showHideMenuItem && !(isMeasureDimension)){

        // this menu item is for moving a layer from the paging component to the
        // hidden edge. The destination is null, which processLayoutPivotingEvent
        // treats as the hidden edge.
        PivotMenuItem menuItem = new PivotMenuItem(this.layout, st = hide);
        Object event = new PagingPivotEvent(lc, 2001, null, sourceIndex, 0);
        menuItem.setPivotEvent(event);
        menuItem.addActionListener(this);
        pm.add(menuItem);
      }

      // keep the focus on the invoker around showing the popup
      invoker.requestFocus();
      MenuUtils.showPopupMenu(pm, invoker, point.x, point.y);
      invoker.requestFocus();

    }

    /**
     * Computes the list of pivot operations to execute when swapping/pivoting
     * each item in the given array.
     * @param edge The edge holding layers
     * @param items The string array of PagingItem names
     * @param currentItem the text of the PagingItem that is being pivoted
     * @param bForPivot Boolean indicating whether this is called for a pivot or a swap
     * @return the list of pivot operations to execute
     */
    private PivotInfo[] getPivotInfoList(int edge, String[] items, String currentItem, boolean bForPivot)
    {
      // Both counts come from one pass over the items. currentIndex is where currentItem sits on
      // this edge, or -1 when the dimension lives on another edge. pivotCount counts the items
      // whose canpivot value is 1.
      int count = items.length;
      int currentIndex = -1;
      int pivotCount = 0;

      int i;
      for (i = 0; i < count; i++) {
        if (currentItem.equals(items[i])) {
          currentIndex = i;
        }
        if (layout.getCanPivot(edge, i) == 1) { pivotCount++; }
      }

      int retindex = 0;
      PivotInfo[] retList;
      PivotInfo pivotInfo;
      if (bForPivot){


        if (currentIndex == -1) {
          // 'currentItem' indicates that the selected dim is NOT present
          // in this edge
          retList = new PivotInfo[pivotCount + 1];
          // For a dimension coming from another edge, nothing is removed from this edge. Each
          // pivotable item gets a "Before" entry carrying its own unshifted index.
          for (i = 0; i < count; i++) {
            // skip items that can't be pivoted
            if (layout.getCanPivot(edge, i) == 0) {
              continue;
            }
            pivotInfo = layout.new PivotInfo();
            pivotInfo.setText(MessageFormat.format( layout.m_strBefore, new String[] { items[i] }));
            pivotInfo.setIndex(i);

          retList[retindex++] = pivotInfo;
}
          // When every item was pivotable, a "Last" entry with index count appends the dimension
          // after the end of this edge.
          if (retindex == count) {
            // all dims are present, signifying can add new layer to the end of this edge
            pivotInfo = layout.new PivotInfo();
            pivotInfo.setText( layout.m_strLast );
            pivotInfo.setIndex(count);

            retList[count] = pivotInfo;
          }
          else { // count > retIndex, meaning there is at least one open dim
            pivotInfo = layout.new PivotInfo();
            pivotInfo.setText(MessageFormat.format( layout.m_strBefore, new String[] { items[retindex] }));
            pivotInfo.setIndex(retindex);

            retList[retindex++] = pivotInfo;
  }
        } // if curr index == -1
        else // curr index != -1, layer at the specified index can be pivoted
        {
          retList = new PivotInfo[pivotCount - 1];
          // The last item cannot move any further right, so only the pivotable items before it are
          // listed.
          if (currentIndex == count - 1) {
            // this layer is allowed to move but is already at the end of this edge.
            // Can't move it any farther right
            for (i=0; i<count - 1; i++) {
              if (layout.getCanPivot(edge, i) == 0) {
                 continue;
          }

              pivotInfo = layout.new PivotInfo();
              pivotInfo.setText( MessageFormat.format( layout.m_strBefore, new String[] { items[i] }) );
              pivotInfo.setIndex(i);
              retList[retindex++] = pivotInfo;
        }
          }
          else { // current index != -1 && current index != count - 1, meaning the dim can pivot and don't need extra spot on edge
            int j = 0;
            for (i = 0; i < count; i++) {

              if (layout.getCanPivot(edge, i) == 0) {
                continue;
      }

              // Within the same edge, inserting before the item itself or before the item right
              // after it leaves the order unchanged, so neither position is offered.
              if ((i == currentIndex) || (i == currentIndex + 1)) {
                continue;
              }

              // the best thing to do is list all the before items (not including the last edge entry)
              pivotInfo = layout.new PivotInfo();
              pivotInfo.setText( MessageFormat.format( layout.m_strBefore, new String[] { items[i] }) );
              // The index is the target position after the moved item has been taken out, so
              // entries past the current one shift down by one. With items A, B, C, D and B
              // current, B and C are skipped, "Before A" gets index 0 and "Before D" gets index 2.
              if (i < currentIndex) {
                pivotInfo.setIndex(i);
              }
              else {
                pivotInfo.setIndex(i - 1);
              }
              retList[j] = pivotInfo;
              j++;
            }

            // When every item can pivot, "Last" gets index count - 1, the final position once the
            // item is removed. With four items that is index 3, stored in slot 2 of the three-slot
            // list.
            if (pivotCount == count) {
              pivotInfo = layout.new PivotInfo();
              pivotInfo.setText( layout.m_strLast );
              pivotInfo.setIndex(count - 1);

              retList[count - 2] = pivotInfo;
            }
            else if (currentIndex + 1 != pivotCount) {
              pivotInfo = layout.new PivotInfo();
              pivotInfo.setText(MessageFormat.format( layout.m_strBefore, new String[] { items[pivotCount] }));
              pivotInfo.setIndex(j);

              retList[j++] = pivotInfo;
        }
      }
    }
      }
      else {
        if (currentIndex == -1) {
          retList = new PivotInfo[pivotCount];
          for (i = 0; i < count; i++) {
            if (layout.getCanPivot(edge, i) == 0) { continue; }
            pivotInfo = layout.new PivotInfo();
            pivotInfo.setText(items[i]);
            pivotInfo.setIndex(i);

            retList[retindex++] = pivotInfo;
          }
        }
        else {
          // Swap targets are every pivotable item except the current one. They keep their own
          // indices because a swap removes nothing first.
          retList = new PivotInfo[pivotCount - 1];
          int j = 0;
          for (i = 0; i < count; i++) {
            if ( (layout.getCanPivot(edge, i) == 0) || (i == currentIndex)) { continue; }
            pivotInfo = layout.new PivotInfo();
            pivotInfo.setText(items[i]);
            pivotInfo.setIndex(i);
            retList[j] = pivotInfo;
            j++;
          }
          // Null means there is no swap partner on this edge. Callers test for null before adding
          // menu entries.
          if (j == 0) { // swap with self case
            retList = null;
     }
        }
      }
      return retList;
    }


  }

  /**
   * This inner class is needed to manage the paging component's pivot() and
   * swap() methods. It's actual purpose is to notify it's container of an
   * event that has happened in this class or a subclass.
   */
  public class PageComponentListener implements PagingPivotListener
    {


    /**
     * This method is called when a pivot action has taken place.
     * @param e PagingPivotEvent contains the indices of the source and destination where the pivot happened.
     * @see PagingPivotListener
     */

    public void pivot(PagingPivotEvent e)
    {
      processPagingPivotEvent(e,true);
    }

    /**
     * This method is called when a swap action has taken place.
     * @param e PagingPivotEvent contains the indices of the source and destination where the swap happened.
     * @see PagingPivotListener
     */

    public void swap(PagingPivotEvent e)
    {
      processPagingPivotEvent(e,false);
    }

    /**
     * Listens to a pivot or swap event to pass the event to the
     * layout to manager event handling.
     * @param e PagingPivotEvent contains the indices of the source and destination where the swap happened.
     * @param isPivot True indicates a "pivot" action; false indicates "swap"
     */
    private void processPagingPivotEvent(PagingPivotEvent e, boolean isPivot)
    {
      // ignore events without a valid source or destination index
      if ( (e.getSourceIndex() == -1 || e.getDestinationIndex() == -1) )
      {
        return;
      }


      Object eventSource = e.getSource();
      Object eventDestination = e.getDestination();
      int fromLayer = e.getSourceIndex();
      int toLayer = e.getDestinationIndex();

      // A veto from a LayoutPivotingListener stops here, before any paging component is touched.
      if (!processLayoutPivotingEvent(eventSource,
                                      eventDestination,
                                      fromLayer,
                                      toLayer,
                                      isPivot))
      {
        return;
      }

      // In delayed mode the LayoutAccess was left unchanged. The paging components are therefore
      // edited by hand here to mirror the drag. Otherwise this method does nothing further.
      if (m_bDelayChangesToLayoutAccess)
      {
        PagingComponent source = (PagingComponent)eventSource;
        PagingComponent destination = (PagingComponent)eventDestination;

        LayoutPageItem sourceItem = (LayoutPageItem)source.getItem( e.getSourceIndex() );
        if (isPivot)
        {
          source.remove(sourceItem);
          // A null destination is the hidden edge, so the item is only removed from the page
          // component.
          if  ( destination != null )
          {
            if (source == destination)
            {
              destination.add(sourceItem, e.getDestinationIndex());
            }
            else
            {
              destination.add(new LayoutPageItem(sourceItem.getName(), sourceItem.getText() ), e.getDestinationIndex());
            }
          }
        }
        else
        {
          LayoutPageItem destinationItem = (LayoutPageItem)destination.getItem( e.getDestinationIndex() );
          source.remove(sourceItem);
          destination.remove(destinationItem);
          // Across components, fresh LayoutPageItem copies are added, since a Swing component can
          // have only one parent at a time.
          if (source != destination)
          {
            source.add(new LayoutPageItem(destinationItem.getName(), destinationItem.getText() ), e.getSourceIndex());
            destination.add(new LayoutPageItem(sourceItem.getName(), sourceItem.getText() ), e.getDestinationIndex());
          }
          else
          {
            // The item at the lower index is reinserted first, so the higher index is still valid
            // when the second item goes in. With A, B, C, D and indices 1 and 3, removing B and D
            // leaves A, C. D then goes in at 1 and B at 3, giving A, D, C, B.
            if (e.getSourceIndex() > e.getDestinationIndex() )
            {
              destination.add(sourceItem, e.getDestinationIndex());
              source.add(destinationItem, e.getSourceIndex());
            }
            else
            {
              source.add(destinationItem, e.getSourceIndex());
              destination.add(sourceItem, e.getDestinationIndex());
            }
          }
        }
        }

      }

    }

    private static class EnterToSpaceMenu extends JMenu{

      private final Layout layout;

      public EnterToSpaceMenu (Layout layout, String strText) {
        super(strText);
        this.layout = layout;
      }

      public void processKeyEvent(KeyEvent e){
        // Enter is rewritten to Space before normal processing, so Enter acts on the submenu the
        // way Space does.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          e.setKeyCode(KeyEvent.VK_SPACE);
        }
        super.processKeyEvent(e);
      }

    };

}
