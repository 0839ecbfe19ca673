package oracle.dss.util.gui.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.border.UIBorderFactory;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataDirector;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.PagingControlAttributes;

/**
 * A presentation of cross tab data in a two-dimensional table.
 */
public class TableLayout extends Layout
{

  /**
   * The property indicating whether duplicate rows should be suppressed from
   * the presentation.
   */
  public final static String HIDE_DUPLICATE_ROWS = "HideDuplicateRows";

  /**
   * Constructs an instance of a one-dimensional table layout.
   */
  public TableLayout ()
  {
    super ();

    m_listener = new TablePropertyChangeListener ();
    
    LayoutPivotListener pivotListener = new LayoutPivotListener();

    m_duplicateRowsChkBox = new JCheckBox ();
    m_duplicateRowsChkBox.addItemListener (new ItemListener ()
    {
      public void itemStateChanged (ItemEvent e)
      {
        // The old value is always the opposite of the new one, so each toggle is reported as a
        // real change.
        boolean hideDuplicateRows = e.getStateChange () == ItemEvent.SELECTED;
        firePropertyChange (HIDE_DUPLICATE_ROWS, !hideDuplicateRows, hideDuplicateRows);
      }
    });

    m_table = new LayoutSpreadTable ();
    m_table.setLayoutPanel (this);
    m_table.setEdge (DataDirector.COLUMN_EDGE);
    m_table.addPivotListener(pivotListener);
    m_table.addPropertyChangeListener(m_listener);
 
    m_scrollPane = new JScrollPane (m_table);
    // Only horizontal scrolling is offered for the table.
    m_scrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    m_scrollPane.setBorder (BORDER_SINGLE_LINE);

    JPanel centerPnl = new JPanel (new BorderLayout());
    centerPnl.add (m_scrollPane, BorderLayout.CENTER);
    centerPnl.setBorder (UIBorderFactory.getLoweredBevelBorder());
    add (centerPnl);
    
    // One popup manager serves both the page layers and the table, so it is given both components
    // and the pivot listener.
    m_popupManager.setPageLayoutComponent (m_pageEdgeLayers);
    m_popupManager.setColumnLayoutComponent (m_table);
    m_table.setPopupManager (m_popupManager);
    m_popupManager.setPivotListener(pivotListener);
    
    // Must follow the creation of m_duplicateRowsChkBox, because this override writes its text and
    // mnemonic.
    updateTextUsingCorrectLocale ();
    
    m_componentListener = new ComponentAdapter ()
    {
      public void componentResized (ComponentEvent e)
      {
        resizeDescriptionLabel ();
      }
    };

    addComponentListener (m_componentListener);
  }

  
  /**
   * Sets the component that is used to control the layout's paging control
   * attributes.
   *
   * @param pca the component that is used to control the paging control attributes
   */
  public void setPagingControlAttributes (PagingControlAttributes pca)
  {
    m_pca = pca;
    // A null argument leaves the check box state as it is.
    if (m_pca != null)
      m_showPageItemsChkBox.setSelected (m_pca.isPagingControlVisible());
  }
  
  
  /** 
   * Applies all of the choices formed within the layout.
   *
   * @return <code>true</code> if the apply operation was sucessful; otherwise
   *   <code>false</code>
   */
  public boolean apply ()
  {
  	// Without paging control attributes, the page-items visibility chosen here is not stored
  	// anywhere.
  	if (m_pca != null)
    {
      // Save the page items visibility
      m_pca.setPagingControlVisible (m_bPagingControlVisible);
    }

    return super.apply();
  }


  public String getDescriptionText ()
  {
    // An empty description counts as unset and falls back to the bundle text.
    if (m_description != null && m_description.length() > 0)
      return m_description;
    return m_rBundle.getString ("crosstabLayoutDesc");
  }


  /**
   * Shows or hides the check box that controls hiding of duplicate rows.
   *
   * @param visible <code>true</code> to show the check box
   */
  public void setDuplicateRowsControlVisible (boolean visible)
  {
    // Nothing is rebuilt when the visibility does not change.
    if (m_bDuplicateRowsControlVisible != visible)
    {
      m_bDuplicateRowsControlVisible = visible;
    
      // The show-page-items check box stays whether or not the duplicate rows one is shown.
      m_chkBoxHolderPanel.removeAll();
      m_chkBoxHolderPanel.add (m_showPageItemsChkBox);
      if (visible)
      {
        m_chkBoxHolderPanel.add(Box.createHorizontalStrut(100));
        m_chkBoxHolderPanel.add (m_duplicateRowsChkBox);
      }
    
      m_chkBoxHolderPanel.revalidate();
    }
  }


  /** 
   * Determines if the check box that controls hiding of duplicate rows is visible.
   */
  public boolean isDuplicateRowsControlVisible()
  {
    return m_bDuplicateRowsControlVisible;
  }


  /**
   * Sets the layout access that provides access to the underlying cross
   * tabulation.
   *
   * @param layoutAccess the layout access
   */
  public void setLayoutAccess (LayoutAccess layoutAccess)
  {
    m_layoutAccess = layoutAccess;
    // layoutAccess must not be null; it is used right away.
    m_layoutAccess.setCursorEvaluation(true);

    // A data director is created only when the access has a data source.
    if( null != m_layoutAccess.getDataSource())
    {
      m_dataDirector = m_layoutAccess.getDataSource().
                       createRelationalDataDirector();
      if( null != m_dataDirector)
      {
        m_dataDirector.addDataDirectorListener(this);
      }
    }

    // update the model with the new layoutAccess
    updateLayerDisplay ();
  }
  
  
  public void setLayoutContext (LayoutContext lc)
  {
    m_layoutContext = lc;
    // lc must not be null. The layout access is always derived from it.
    setLayoutAccess(m_layoutContext.createRelationalLayoutAccess());
  }
  
  
  public Component getInitialFocus ()
  {
    // Focus goes to the first available control: the page-items box, then the duplicate-rows box,
    // then the table.
    if (m_showPageItemsChkBox.isEnabled())
      return m_showPageItemsChkBox;
    else if (isDuplicateRowsControlVisible())
      return m_duplicateRowsChkBox;
    else
      return m_table;
  }
  
  
  public void cleanup (boolean finished)
  {    
    // After a finished cleanup the table, scroll pane and check box are null, so methods that use
    // them can no longer be called.
    if (finished)
    {
      removeComponentListener (m_componentListener);
      m_table.removePropertyChangeListener (m_listener);

      // Cleans up the data accessed by the table
      m_table.setItems (null);
      m_table.cleanup ();

      // Remove all references to gauges, controls, components
      removeAll();
      m_duplicateRowsChkBox = null;
      m_scrollPane = null;
      m_table = null;
      m_listener = null;
    }
  }

  
  public String getHelpContextID()
  {
    if (m_strHelpContextID != null)
      return m_strHelpContextID;
    // The help ID is the class name plus one of four suffixes, one for each combination of the two
    // control flags.
    if (m_bPagingControlVisible)
    {
      if (m_bDuplicateRowsControlVisible)
        return new StringBuffer ().append (this.getClass().getName()).append("_PageCtrl_DupCtrl").toString ();
      else
        return new StringBuffer ().append (this.getClass().getName()).append("_PageCtrl_NoDupCtrl").toString ();
    }
    else
    {
      if (m_bDuplicateRowsControlVisible)
        return new StringBuffer ().append (this.getClass().getName()).append("_NoPageCtrl_DupCtrl").toString ();
      else
        return new StringBuffer ().append (this.getClass().getName()).append("_NoPageCtrl_NoDupCtrl").toString ();
    }
  }
  
  
  // ---------------------------------------------------------------------------
  //                               Protected methods
  // ---------------------------------------------------------------------------

  protected void updateTextUsingCorrectLocale ()
  {
    super.updateTextUsingCorrectLocale ();
    
    m_popupManager.setColumnName (m_rBundle.getString("Column"));
    m_duplicateRowsChkBox.setText (StringUtils.stripMnemonic(m_rBundle.getString("Hide Duplicate Rows")));
    m_duplicateRowsChkBox.setMnemonic (StringUtils.getMnemonicKeyCode(m_rBundle.getString("Hide Duplicate Rows")));
  }
  
  
  /** 
   * Updates the page layers and the table's column items from the current
   * data access.
   */
  protected void updateLayerDisplay ()
  {
    super.updateLayerDisplay ();

    addLayersToPagingComponent (m_pageEdgeLayers, DataDirector.PAGE_EDGE, 
      true, true);

    // Stays null when there is no data access or when the extent lookup fails. The table then gets
    // no items.
    String [] columnItems = null;
    if (m_dataAccess != null)
    {
      try
      {
        int edgeExtent = m_dataAccess.getEdgeExtent (DataDirector.COLUMN_EDGE);
        columnItems = new String[edgeExtent];

        for (int col = 0; col < edgeExtent; col++)
        {
          Object obj = m_dataAccess.getMemberMetadata (DataDirector.COLUMN_EDGE, col, col, "longName");
          // A column with no long name keeps a null entry.
          if (obj != null)
            columnItems[col] = obj.toString();
        }
      } 
      catch (Exception e)
      {
        // If a later metadata call fails, the array filled so far is still handed to the table.
        m_eh.error (e, this.getClass().getName(), m_method_updateLDisplay);
      }
    }

    m_table.setItems (columnItems);

    revalidate ();
    repaint();
  }


  void deselectAll ()
  {
    // Deselect everything in the table
    m_table.clearSelection();

    // Deselect all page items
    m_pageEdgeLayers.setSelectedItem (null);
  }
  
  
  /**
   * Table and page-item selections are kept exclusive: selecting in the table clears the page
   * item.
   */
  void tableSelectionChanged ()
  {
    // Deselect all page items
    m_pageEdgeLayers.setSelectedItem (null);
  }

  
  // ***************************************************************************
  //                            Private inner classes
  // ***************************************************************************

  /**
   * Listens for property changes that occur on the spread table.
   */
  private class TablePropertyChangeListener implements PropertyChangeListener
  {
    public void propertyChange (PropertyChangeEvent e)
    {
      // Empty selections are skipped, so clearing the table does not also clear the page item.
      if ("selection".equals(e.getPropertyName()) &&
          !TwoDSelection.getEmptySelection().equals(e.getNewValue()))
        tableSelectionChanged();
    }
  }
  
  
  // ***************************************************************************
  //                            Private data members
  // ***************************************************************************

  /** Draws a single line border. */
  protected final static Border BORDER_SINGLE_LINE = 
    new BorderAdapter (new SeparatorBorderPainter
  (1, true, 0));

  // Check box for hiding duplicate rows
  private JCheckBox m_duplicateRowsChkBox;

  private LayoutSpreadTable m_table;

  private JScrollPane m_scrollPane;

  private TablePropertyChangeListener m_listener;          
  
  // Paging Component Attributes implementation
  private PagingControlAttributes m_pca = null;
  
  private boolean m_bDuplicateRowsControlVisible = false;

  // Method name used when reporting errors
  protected static final String m_method_updateLDisplay = "updateLayerDisplay";
}
