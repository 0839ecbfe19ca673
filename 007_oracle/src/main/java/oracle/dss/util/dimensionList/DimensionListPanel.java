package oracle.dss.util.dimensionList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MemberListAccess;

/**
 * This class is a window with a vertical scrollbar.  Its main area
 * is occupied by a DimensionList.  The top of the window optionally
 * includes a display of how many items are in the list.  The bottom
 * of the window optionally includes a toolbar with some buttons.
 * <p>
 * A DimensionList is a tree structure with nodes that contain labels
 * and optional small images that indicate some semantic behind the
 * label associated with a node.
 * <p>
 * One of the buttons specifies that the entire tree be opened such
 * that all of its nodes are visible.
 * <p>
 * Another button specifies that the tree be minimized such that only
 * the root nodes are visible.
 * <p>
 * DimensionListPanel allows fast access to items in a tree via keyboard
 * and mouse with multiple selection possible if desired.
 * <p>
 * nodes in the tree toggle visible children in and out.  One may
 * set a special icon that is drawn at the leftmost side of a row of
 * information in the display for the cue to the user.
 * <p>
 * DimensionListPanel allows the application developer to choose to represent
 * potentially large hierarchies.
 * <p>
 * A special DimensionListPanel COMBOBOX cell renderer allows representation
 * of tree structures inside combo boxes.

 * @see DimensionList
 * @see DimensionListPanel
 * @see DimensionListComboRenderer
 * @see DefaultListDataModel
 * @see DimensionListListener
 * @see DimensionListModel
 * @see DimensionListItem
 * @see DimensionListItemAccess
 */
public class 
    DimensionListPanel
extends
    JPanel 
implements
    ActionListener,
    ListSelectionListener,
    ListDataListener,
    DimFindEventListener,
    Serializable
{
    // protected so property change listeners set by the user
    // can be propagated to DimensionList.
    protected DimensionList         m_jlist = null; 
    
    private JScrollPane             m_jscrolllist = null;
    private JLabel                  m_countLabel = null;
    protected JPanel                m_toolbar = null;
    private JButton                 m_btnCollapse = null;
    private JButton                 m_btnExpand = null;
    private JButton                 m_btnFind = null;

    private Icon                    m_collapseAllIcon = null;
    private Icon                    m_expandAllIcon = null;
    private Icon                    m_findIcon = null;
    private boolean                 m_showCount = true;
    private boolean                 m_showToolbar = true;
    private boolean                 m_showHierarchy = true;
    private JDialog                 m_dlg = null;
    private DimFindTool             m_findTool = null;
    private DimFindHistory          m_fh = null;
    private String                  m_textFound = null;
    private String                  m_textNotFound = null;
    static private ResourceBundle   m_localStrings = null;

    protected Locale                m_locale = null;

    private Vector                  m_listeners = null;
    protected HelpProvider          m_helpProvider = null;

    private DefaultListDataModel    m_dataModel = null;
    private DefaultListSelection    m_selectionModel = null;

    private String                  m_dimName = "";
    private String                  m_labelType = "shortName";
    private String                  m_closeText = null;
    private String                  m_findNextText = null;
    private String                  m_findHelpText = null;

    private PushButton              m_findNextButton = null;
    private PushButton              m_closeButton = null;
    private PushButton              m_findHelpButton = null;
    private JPanel                  m_content = null;

    // don't serialize the ListModel for DataAccess
    private transient DataAccessDimensionModel  m_listModel = null;

    // Set while the layout is being changed internally.
    private transient boolean       m_internalLayout  = false;
    
    private transient int           m_debugLevel = 0;

    protected String                    m_strDimension;
    protected String                    m_strHierarchy;
    protected boolean                   m_blnIsHierarchical = true;
    
    // Drill icons applied to the DimensionList when its model is updated
    private Icon                    m_iconExpanded;
    private Icon                    m_iconCollapsed;
            
    /**
     * Public constructor
     */
    public DimensionListPanel()
    {
		super();
        init();
    }

    /**
     * this() builds the list, toolbar and strings first; the label type is set before
     * initDimensionListPanel so setModel passes it to the new model.
     */
    public DimensionListPanel(DataAccess dataAccess,
                              MemberListAccess memberListAccess,
                              String sDimension,
                              String sLabelType,
                              boolean blnIsHierarchical)
    {
	    this();
	    DataAccessDimensionModel listModel = new DataAccessDimensionModel(
	                                     dataAccess
	                                     ,memberListAccess
	                                     ,sDimension
	                                     ,blnIsHierarchical);
	    setLabelType(sLabelType);
	    initDimensionListPanel(sDimension, listModel, true);
    }

    /**
     * addPropertyChangeListener/removePropertyChangeListener.
     * To the parent class add/remove listeners from the DimensionList too.
     * This will allow the developer to listen for events on the parent panel.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) 
    {
        // The listener is added to both the panel and the list, so it hears the icon events fired
        // here and the list's own property events.
        super.addPropertyChangeListener(l);
        m_jlist.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) 
    {
        super.removePropertyChangeListener(l);
        m_jlist.removePropertyChangeListener(l);
    }

    /**
     * Add a listener for notifications when the list at the core of this
     * dimensionlistpanel updates selections.
     */
    public synchronized void addDimensionListListener(DimensionListListener l)
    {
        // Without a list the listener is dropped.
        if (m_jlist != null)
            m_jlist.addDimensionListListener(l);
    }

    /**
     * Remove a listener for notifications when the list at the core of this
     * dimensionlistpanel updates selections.
     */
    public synchronized void removeDimensionListListener(DimensionListListener l)
    {
        if (m_jlist != null)
            m_jlist.removeDimensionListListener(l);
    }

    /**
     * Return the width and height that this toplevel occupies.
     */
    public Dimension getPreferredSize() 
    {
        // Only the list's preferred size is reported; the border, count label and toolbar are not
        // added to it.
        if (m_jlist != null)
            return m_jlist.getPreferredSize();
        else
            return super.getPreferredSize();
    }

    /**
     * Return the list at the core of this dimensionlistpanel.
     * Access to the dimensionList gives additional API to tune and edit
     * the live data in the dimension list list-box.
     */
    public DimensionList getDimensionList()
    {
        return m_jlist;
    }
    
    /**
     * A method for setting the visibility of the number of component
     * indicating how many members of the dimension are contained within.
     * default visibility is true
     *
     * @param b true if the count label is visible, false otherwise
     */
    public void setCountLabelVisible(boolean b)
    {
        m_showCount = b;
        addCountLabel();
    }

    /**
     * Return the visible state(true/false) of the count label component
     *
     * @return true if the count label is visible, false otherwise
     */
    public boolean isCountLabelVisible()
    {
        return m_showCount;
    }
    
    /**
     * method for setting the label type used to draw the dimension level
     * label nodes.
     * 
     * @see DataAccessDimensionModel
     */
    public void setLabelType(String type)
    {
        if (type != null)
           m_labelType = type;
    }

    /**
     * method for getting the label type used to draw the dimension level
     * label nodes.
     * 
     * @see DataAccessDimensionModel
     */
    public String getLabelType()
    {
        return m_labelType;
    }
    
    /**
     * A method for setting the visibility of the toolbar at bottom of
     * the panel
     * default visibility is true
     *
     * @param b true if the toolbar is visible, false otherwise
     */
    public void setToolbarVisible(boolean b)
    {
        m_showToolbar = b;
        addToolbar();
    }

    /**
     * Return the visible state(true/false) of the toolbar component bottom of
     * the panel
     *
     * @return true if the toolbar is visible, false otherwise
     */
    public boolean isToolbarVisible()
    {
        return m_showToolbar;
    }
    
    /**
     * method to set hierarchy of panel visible
     */    
    public void setHierarchyVisible(boolean b)
    {
        m_showHierarchy = b;
        updateToolbar();        
    }

    public boolean isHierarchyVisible()
    {
        return m_showHierarchy;
    }
    
    /**
     * This sets the name of the dimension that is displayed in the 
     * list.  
     * <br> Note : This is used to initialze DataAccessDataSource
     * if it has not been initialized already.
     *
     * @param dimName the name of the dimension to display
     *
     * @see #getDimensionName
     * @see DataAccessDimensionModel
     */
    public synchronized void setDimensionName(String dimName)
    {
        // The first call creates a DataAccessDimensionModel and installs it in the list before the
        // name is applied.
        if (m_listModel == null) 
            initDataAccessDataSource();

        if (m_listModel != null)
            m_listModel.setDimensionName(dimName);
    }
    /**
     * return the name of the dimension that is displayed in 
     * list, or an empty string if there is no model.
     *
     * @see #setDimensionName
     * @see DataAccessDimensionModel
     */
    
    public String getDimensionName()
    {
        if (m_listModel != null)
            return m_listModel.getDimensionName();
        else
            return "";
    }

    /**
     * Updates the count label when the selection of the DimensionList
     * has settled.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Intermediate events during a drag are skipped; the label is updated once the selection
        // settles.
        if (!e.getValueIsAdjusting()){
            updateCountLabel();
        }
    }

    public void contentsChanged(ListDataEvent e)
    {
        updateCountLabel();
    }

    public void intervalAdded(ListDataEvent e)
    {
        updateCountLabel();
    }

    public void intervalRemoved(ListDataEvent e)
    {
        updateCountLabel();
    }

    /**
     * Search the DimensionList structure for the next String pattern 
     * which satisfies the provided search criterion.
     * This implementation does not search and always returns -1.
     *
     * @param str - the String value to search for, null means none
     * @param iCriteria - (1 = name in the label, 2 == value in the node,
     *          4 == slicer in the node, 8 == role in the node,
     *          128 == match case)
     * @param iStartIndex the node index to start search from, 
     *        if -1 then it starts from the root of tree.
     * @param bMove flag FALSE means don't leave the node, TRUE means move to it
     * @return the nodeno where the pattern was found otherwise -1
     *
     */
    public int doFind(String str, int iCriteria, int iStartIndex, 
                      boolean bMove)
    {
        return -1;
    }

    /**
     * The method invokes a Dialog Box for performing search operations 
     * for String matches in the DimensionList.
     *
     * @param str - the String value to search for, null means none
     * 
     */
    public void doFindDialog(String str)
    {
        // The dialog is built once and kept in m_dlg; later calls, including after a close
        // disposes it, only pack, show and focus the same dialog.
        if (m_dlg == null) {
            Dimension sizeOfDialog = null;
            GrayPane    grayPane = null;
            
            m_dlg = new JDialog((Frame) null, getIntlString("findDlgTitle"));
            m_dlg.setModal(true);

            // use a content pane for easier repainting
            //
            JComponent content = (JComponent) (m_dlg.getContentPane());
            content.setLayout(new BorderLayout());
            content.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));

            //Get the actual size of the DialogPage
            int intChildWidth = m_dlg.getSize().width;
            int intChildHeight = m_dlg.getSize().height;

            // Get the size of the frame, that contains the content part
            int intFrameWidth = getSize().width;
            int intFrameHeight = getSize().height;

            // Get the screen location associated with the content
            // so that we can plot the dialog relative to this component.
            int intFrameLeft = getLocationOnScreen().x;
            int intFrameTop = getLocationOnScreen().y;

            // Get location of center of content
            int centerX = intFrameLeft + intFrameWidth / 2 
                          - intChildWidth / 2;
            int centerY = intFrameTop + intFrameHeight / 2 
                          - intChildHeight / 2;
            // Align center of dialog to the center of the parent
            m_dlg.setLocation(centerX , centerY);

            // The panel registers itself with the tool so Find Next and Close reach
            // processDimFindEvent.
            if (m_findTool == null)
            {
                m_findTool = new DimFindTool();
                m_findTool.setLocale(getLocale());
                m_findTool.addDimFindEventListener(this);
            }

            grayPane = new GrayPane(m_findTool);

            // Each localized label carries its mnemonic marker; the button text is the stripped
            // string and the mnemonic key comes from the same string.
            m_closeText = new String(getIntlString("btnClose"));
            m_findNextText = new String(getIntlString("btnNext"));
            m_findHelpText = new String(getIntlString("btnHelp"));

            JPanel jpEast = new JPanel();
            jpEast.setBorder(new EmptyBorder(3, 3, 3, 3));
            jpEast.setLayout(new BorderLayout());

            JPanel jpTopArea = new JPanel(new BorderLayout(2, 2));
            // Add the dummy empty label
            JLabel jpButtonPadLabel = new JLabel(" ");

            // Add the find next button
            m_findNextButton = 
                new PushButton(StringUtils.stripMnemonic(m_findNextText));
            m_findNextButton.setMnemonic(
                StringUtils.getMnemonicKeyCode(m_findNextText));
            m_findNextButton.setLeftmost(true);
            m_findNextButton.setRightmost(true);
            m_findNextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event)
                {
                    m_findTool.processFindNextButton();
                }
            });

            // Add the close button
            m_closeButton = 
                new PushButton(StringUtils.stripMnemonic(m_closeText));
            m_closeButton.setMnemonic(
                StringUtils.getMnemonicKeyCode(m_closeText));
            m_closeButton.setLeftmost(true);
            m_closeButton.setRightmost(true);
            m_closeButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent event)
                 {
                     m_findTool.processCloseButton();
                 }
            });

            // Add the help button
            m_findHelpButton = 
                new PushButton(StringUtils.stripMnemonic(m_findHelpText));
            m_findHelpButton.setMnemonic(
                StringUtils.getMnemonicKeyCode(m_findHelpText));
            m_findHelpButton.setLeftmost(true);
            m_findHelpButton.setRightmost(true);

            // Shows help for the find tool through the panel's help provider
            ActionListener helpAction = new ActionListener() 
            {
                public void actionPerformed(ActionEvent event)
                {
                    // Without a help provider the action does nothing, and a
                    // HelpUnavailableException is ignored so the dialog stays open.
                    HelpProvider helpProvider = getHelpProvider();
                    if (helpProvider != null) {
                        try {
                            helpProvider.showHelp(m_findTool);
                        }
                        catch (HelpUnavailableException hue) {
                        }
                    }
                }
            };
            m_findHelpButton.addActionListener(helpAction);
            // add F1 support
            m_dlg.getRootPane().registerKeyboardAction(helpAction, 
                KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), 
                JComponent.WHEN_IN_FOCUSED_WINDOW);
            // F1 sometimes shows as HELP
            m_dlg.getRootPane().registerKeyboardAction(helpAction, 
                KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0), 
                JComponent.WHEN_IN_FOCUSED_WINDOW);

            // Find Next sits above Close at the top of the east column, Help at the bottom, and
            // the blank label in the centre takes the spare height between them.
            jpTopArea.add(m_findNextButton, BorderLayout.NORTH);
            jpTopArea.add(m_closeButton, BorderLayout.SOUTH);

            // Put content into the EAST section of this finder window
            jpEast.add(jpTopArea, BorderLayout.NORTH);
            jpEast.add(jpButtonPadLabel, BorderLayout.CENTER);
            jpEast.add(m_findHelpButton, BorderLayout.SOUTH);

            // Put content into all sections of this finder window
            content.add(Box.createRigidArea(new Dimension(0,5)), 
                             BorderLayout.NORTH);
            content.add(Box.createRigidArea(new Dimension(5,0)), 
                             BorderLayout.WEST);
            content.add(grayPane, BorderLayout.CENTER);
            content.add(jpEast, BorderLayout.EAST);
            content.add(Box.createRigidArea(new Dimension(0,5)), 
                             BorderLayout.SOUTH);
        }

        // Pack the window around the Find pane and Get it to size itself.
        m_dlg.pack();
        // The dialog is modal, so show() blocks until it closes and the focus request runs
        // afterwards.
        m_dlg.show();
        m_dlg.requestFocus();
    }

    /**
     * Returns a DimListSelectionModel which specifies what type 
     * of nodes are eligible candidates for selection 
     */
    public DimListSelectionModel getSelectionModel()
    {
        return (DimListSelectionModel)m_jlist.getSelectionModel();
    }
   
    /**
     * This method is used to install a DimListSelectionModel object in
     * the DimensionList.  This model only allows some nodes to be 
     * selected.
     *
     * @parameter selectionModel The model that limits the node types
     * for selection purposes.
     * @see DimListSelectionModel
     * @see #getSelectionModel
     */
    public synchronized void setSelectionModel(
        DimListSelectionModel selectionModel)
    {
        m_jlist.setSelectionModel((ListSelectionModel)selectionModel);
    }
    
    /**
     * Resets to an empty selection state (index -1).
     * @return true if there was a list to clear, false otherwise
     */    
    public boolean clearSelection()
    {
        if (m_jlist != null)
        {
                m_jlist.clearSelection();
            return true;
        }
        return false;
    }
    
    /**
     * Tests the selection state of the underlying list
     */
    public boolean isSelectionEmpty()
    {
        return m_jlist.isSelectionEmpty();
    }
    
    /**    
     * Query the number of members in the list.
     *
     * @return the number of members
     */
    public int getCount()
    {
        // The list model must be a DimListDataModel, or the cast throws ClassCastException.
        DimListDataModel dm = (DimListDataModel)m_jlist.getModel();
        if (dm != null)
            return dm.size();
        else
            return 0;
    }

    /**
     * Set the current keyboard item in the list.
     * Indexes outside the list are ignored.
     *
     * @param iNodeNo the index of the node of interest
     *
     * @see #getSelectedIndex
     */
    public void setSelectedIndex(int iNodeNo)
    {
        // Only 0 to getCount() - 1 is accepted; other indexes are ignored without error.
        if (m_jlist != null && iNodeNo > -1 && iNodeNo < getCount()) {
            m_jlist.setSelectedIndex(iNodeNo);
        }
    }

    /**
     * Query the value of the selected index in DimensionList.
     * If the selected index is empty then this returns -1.
     *
     * @return int: the value of the selected row in the DimensionList
     *
     * @see #setSelectedIndex
     */
    public int getSelectedIndex()
    {
        if (m_jlist != null)
            return m_jlist.getSelectedIndex();
        else
            return -1;
    }


    /**
     * Handles the toolbar buttons: expand all, collapse all and find.
     */
    public void actionPerformed(ActionEvent e)
    {
        //
        // Fully expand the DimensionList.
        //
        if (e.getSource() == m_btnExpand) {
            if (m_jlist != null) {
                m_jlist.doExpandAll();
                // Focus returns to the list after the button click so keyboard navigation
                // continues there.
                requestDefaultFocus();
                m_jlist.requestFocus();
            }
        }
        //
        // Minimize the DimensionList to only show root nodes.
        //
        else if (e.getSource() == m_btnCollapse) {
            if (m_jlist != null) {
                m_jlist.doCollapseAll();
                requestDefaultFocus();
                m_jlist.requestFocus();
            }
        }
        //
        // Open the find dialog.
        //
        else if (e.getSource() == m_btnFind) {
            doFindDialog(null);
        }
    }

    /**
     * Method to process a DimFindEvent
     *
     * @param e - The DimFindEvent Object
     */
    public void processDimFindEvent(DimFindEvent e)
    {
        e.getSearchDecendents(); 
        boolean bMatchCase = e.getMatchCase();
        int iChoice = 0;
        String str = null;
        int iMode = e.getSearchChoice();

        // map the search choice to the find criteria bits
        switch ( iMode )
        {
        // Search choices 0 to 3 map to the criteria bits 2 (value), 1 (label name), 4 (slicer) and
        // 8 (role) listed on doFind; any other choice adds no bit.
        case 0:
            iChoice = 2;
            break;
        case 1:
            iChoice = 1;
            break;
        case 2:
            iChoice = 4;
            break;
        case 3:
            iChoice = 8;
            break;
        default:
            break;
        }

        int iCriteria = 0;

        iCriteria = bMatchCase ? iCriteria & ~0x80 : 128;

        // The case bit from the line above is combined with the choice bit; for example search
        // choice 1 without match case gives 128 | 1 = 129, and search choice 0 with match case
        // gives 0 | 2 = 2.
        iCriteria |= iChoice;

        // COME TO THIS BRANCH IF DIALOG WAS CANCELLED
        if ( e.getId() == 1 )
        {
            // Get rid of dialog
            m_dlg.dispose();

            m_btnFind.setEnabled(true);
            requestDefaultFocus();
            m_jlist.requestFocus();
        }
        else if ( e.getId() == 2 && m_jlist != null )
        {
            str = e.getText();
            // Searching starts one row past the current selection, so repeated Find Next moves
            // forward; with no selection the index is -1 and the search starts at row 0.
            int iNodeNo = m_jlist.getSelectedIndex() + 1;
            int iRet = m_jlist.doFind( str, iCriteria, iNodeNo, false);
            if ( iRet > -1 )
            {
                // The status line is the search text followed by the localized found or not-found
                // suffix, with no separator added here.
                str = new StringBuffer().append( str ).append( m_textFound ).toString();
            }
            else 
            {
                str = new StringBuffer().append( str ).append( m_textNotFound ).toString();
            } 
            m_findTool.setStatusText( str );
        }
    } 

    /**
     * Specify the special image that is drawn just to the left of an expanded 
     * dimension label.
     *
     * @param icon This is the image to use in getCellRenderer calls.
     *
     * @see #getExpandedIcon
     * @see ListCellRenderer
     */
    
    public synchronized void setExpandedIcon(Icon icon)
    {
        if (m_jlist != null) {
            Icon oldValue = m_jlist.getExpandedIcon();
            // Icons are compared by reference, so setting the same Icon object again fires no
            // event; nothing happens while m_jlist is null. The other list icon setters follow the
            // same rule.
            if (oldValue != icon) {
                m_jlist.setExpandedIcon(icon);
                firePropertyChange("ExpandedIcon", oldValue, icon);
            }
        }
    }
    
    /**
     * get the special image that is drawn just to the left of an expanded 
     * dimension label.
     *
     * @see #setExpandedIcon
     * @see ListCellRenderer
     */
    
    public Icon getExpandedIcon()
    {
        Icon icon = null;
        if ( m_jlist != null ) {
            icon = m_jlist.getExpandedIcon();
        }
        return icon;
    }
    
    /**
     * Specify the special image that is drawn just to the left of a collapsed 
     * dimension label.
     *
     * @param icon This is the image to use for a collapsed node.
     *
     * @see #getCollapsedIcon
     * @see ListCellRenderer
     */
    public synchronized void setCollapsedIcon(Icon icon)
    {
        if (m_jlist != null) {
            Icon oldValue = m_jlist.getCollapsedIcon();
            if (oldValue != icon) {
                m_jlist.setCollapsedIcon(icon);
                firePropertyChange("CollapsedIcon", oldValue, icon);
            }
        }
    }

    /**
     * get the special image that is drawn just to the left of a collapsed 
     * dimension label.
     *
     * @see #setCollapsedIcon
     * @see ListCellRenderer
     */
    public Icon getCollapsedIcon()
    {
        Icon icon = null;
        if ( m_jlist != null ) {
            icon = m_jlist.getCollapsedIcon();
        }
        return icon;
    }

    /**
     * Specify the special image that is drawn just to the left of an open 
     * dimension label.
     *
     * @param icon This is the image to use in getCellRenderer calls.
     *
     * @see #getOpenedIcon
     * @see ListCellRenderer
     */
    
    public synchronized void setOpenedIcon(Icon icon)
    {
        if (m_jlist != null){
            Icon oldValue = m_jlist.getOpenedIcon();
            if (oldValue != icon) {
                m_jlist.setOpenedIcon(icon);
                firePropertyChange("OpenedIcon", oldValue, icon);
            }
        }
    }
    
    /**
     * get the special image that is drawn just to the left of an opened 
     * dimension label.
     *
     * @see #setOpenedIcon
     * @see ListCellRenderer
     */
    
    public Icon getOpenedIcon()
    {
        Icon icon = null;
        if ( m_jlist != null ) {
            icon = m_jlist.getOpenedIcon();
        }
        return icon;
    }
    
    /**
     * Specify the special image that is drawn just to the left of an closed 
     * dimension label.
     *
     * @param icon This is the image to use in getCellRenderer calls.
     *
     * @see #getClosedIcon
     * @see ListCellRenderer
     */
    
    public synchronized void setClosedIcon(Icon icon)
    {
        if (m_jlist != null) {
            Icon oldValue = m_jlist.getClosedIcon();
            if (oldValue != icon) {
                m_jlist.setClosedIcon(icon);
                firePropertyChange("ClosedIcon", oldValue, icon);
            }
        }
    }
    
    /**
     * get the special image that is drawn just to the left of a closed 
     * dimension label.
     *
     * @see #setClosedIcon
     * @see ListCellRenderer
     */
    public Icon getClosedIcon()
    {
        Icon icon = null;
        if ( m_jlist != null ) {
            icon = m_jlist.getClosedIcon();
        }
        return icon;
    }

    /**
     * Specify the special image that is drawn just to the left of any
     * dimension label, whether active, expanded, or collapsed or 
     * empty node.
     *
     * @param icon This is the image to use in getCellRenderer calls.
     *
     * @see #getNodeIcon
     * @see ListCellRenderer
     */
    
    public synchronized void setNodeIcon(Icon icon)
    {
        if (m_jlist != null) {
            Icon oldValue = m_jlist.getNodeIcon();
            if (oldValue != icon) {
                m_jlist.setNodeIcon(icon);
                firePropertyChange("NodeIcon", oldValue, icon);
            }
        }
    }
    
    /**
     * get the special image that is drawn just to the left of any
     * dimension label, whether active, expanded, or collapsed or 
     * empty node.
     *
     * @see #setNodeIcon
     * @see ListCellRenderer
     */
    public Icon getNodeIcon()
    {
        Icon icon = null;
        if ( m_jlist != null ) {
            icon = m_jlist.getNodeIcon();
        }
        return icon;
    }

    /**
     * Specify the special image that is drawn at the beginning of 
     * expand all button.
     *
     * @param icon This is the image to use, null for the default image.
     *
     * @see #getExpandAllIcon
     */
    
    public synchronized void setExpandAllIcon(Icon icon)
    {
        // A null icon loads the default image as a new ImageIcon on each call, so a property
        // change fires even when the image is the same. If loading fails the stack trace is
        // printed, the old icon stays, and no event fires.
        DimensionUtil du = new DimensionUtil();
        Icon oldValue = m_expandAllIcon;
        try {
            m_expandAllIcon = icon == null ? new ImageIcon(du.getImageResource( 
                "images/minuses.gif" , true )) : icon;
        }
        catch( Exception e ) {
            e.printStackTrace();
        }
        if (oldValue != m_expandAllIcon) {
            firePropertyChange("ExpandAllIcon", oldValue, m_expandAllIcon);
            updateToolbar();
        }
    }
    
    /**
     * get the special image that is drawn at the beginning of 
     * expand all button.
     *
     * @see #setExpandAllIcon
     */
    
    public Icon getExpandAllIcon()
    {
        return m_expandAllIcon;
    }

    /**
     * Specify the special image that is drawn to Collapse all button.
     *
     * @param icon This is the image to use for Collapse all button.
     *
     * @see #getCollapseAllIcon
     */
    public synchronized void setCollapseAllIcon(Icon icon)
    {
        DimensionUtil du = new DimensionUtil();
        Icon oldValue = m_collapseAllIcon;

        try {
            m_collapseAllIcon = icon == null ? new ImageIcon(du.getImageResource( 
                "images/pluses.gif" , true )) : icon;
        }
        catch( Exception e ) {
            e.printStackTrace();
        }
        if (oldValue != m_collapseAllIcon) {
            firePropertyChange("CollapseAllIcon", oldValue, m_collapseAllIcon);
            updateToolbar();
        }
    }

    /**
     * get the special image that is drawn to Collapse all button.
     *
     * @see #setCollapseAllIcon
     */
    
    public Icon getCollapseAllIcon()
    {
        return m_collapseAllIcon;
    }

    /**
     * Specify the special image that is drawn to Find button.
     *
     * @param icon This is the image to use for Find button.
     *
     * @see #getFindIcon
     */
    public synchronized void setFindIcon(Icon icon)
    {
        DimensionUtil du = new DimensionUtil();
        Icon oldValue = m_findIcon;
        try {             
        m_findIcon = icon == null ? new ImageIcon(du.getImageResource("images/find.gif", true)) : icon;
        }
        catch( Exception e ) {
            e.printStackTrace();
        }
        if (oldValue != m_findIcon) {
            firePropertyChange("FindIcon", oldValue, m_findIcon);
            updateToolbar();
        }
    }

    /**
     * get the special image that is drawn to Find button.
     *
     * @see #setFindIcon
     */
    
    public Icon getFindIcon()
    {
        return m_findIcon;
    }

    /**
     * Only the default model is detached from this listener before the swap; a null model restores
     * the default model, a non-null one is installed and listened to. The count label is refreshed
     * either way.
     */
    protected synchronized void setDataModel(DimListDataModel model)
    {
        m_dataModel.removeListDataListener(this);
        if (model == null) {
            m_jlist.setModel(m_dataModel);
            m_jlist.setPrototypeCellValue("RSTLENWy");
            m_dataModel.addListDataListener(this);
        } else {
            m_jlist.setModel(model);
            model.addListDataListener(this);
        }
        updateCountLabel();
    }
    
    protected DimListDataModel getDataModel()
    {
        return (DimListDataModel)m_jlist.getModel();
    }
    
    /**
     * Looks up a localized string; returns the key itself when
     * no bundle is loaded or the key is missing.
     */
    protected String getIntlString(String strKey)
    {

        // Lookups fall back to the key itself, so a missing bundle or key shows key names such as
        // "of" in the UI.
        if (m_localStrings == null)
            return strKey;

        try {
            return m_localStrings.getString(strKey);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            return strKey;
        }
    }

    /**
     * Builds "<selected> of <total> items" with a 1-based position; for example selection index 4
     * in 10 rows gives 5, "of", 10, "items", and an empty list gives 0 of 0 items. The singular
     * key is used only when the total is exactly 1. The pieces are joined without spaces, so any
     * spacing comes from the localized "of" and "items" strings.
     */
    protected void updateCountLabel()
    {
        // report state in 0 .. n-1 terms
        int i = m_jlist.getSelectedIndex();
        int n = getCount();
        // update the count label so we don't display bogus idx
        if (n < 1) {i = -1;}
        // convert 0..n-1, or 1 of 0 format
        String s;
        if (i < 0) {
            s = "0";
        } else {
            // display 1 based index, not 0 based
            i++;
            s = Integer.toString(i);
        }
        String s1 = s; // selected
        String s2 = Integer.toString(n); // total nbr
        String s3 = new String("");

        s3 =  s1;
        s3 += getIntlString("of");
        s3 += s2;
        s3 += (n != 1) ? getIntlString("items") : getIntlString("item");

        m_countLabel.setText(s3);
    }

    /**
     * Order matters: the bundle is loaded before any string lookup, m_countLabel exists before
     * setDataModel(null) calls updateCountLabel, and the list exists before createToolbar, whose
     * icon setters reach updateToolbar while m_toolbar is still null.
     */
    protected void init()
    {
	setLayout(new BorderLayout());
        
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));

    m_content = new JPanel();

        // m_localStrings is static, so the bundle is loaded once for all panels; if it cannot be
        // found, every lookup returns its key.
        if (m_localStrings == null) {
            try {
                m_localStrings = ResourceBundle
                             .getBundle("oracle.dss.util.dimensionList.resource.DimensionListBundle");
            }
            catch (MissingResourceException e) {
                e.printStackTrace();
                m_localStrings = null;
            }
        }
        
        m_textFound = new String(getIntlString("foundText"));
        m_textNotFound = new String(getIntlString("notFoundText"));
        m_countLabel = new JLabel(getIntlString("itemsNbr"));
       
        m_dataModel = new DefaultListDataModel();
        m_jlist = new DimensionList();
        m_jscrolllist = new JScrollPane(m_jlist);
        // The panel listens to the list so the count label follows the selection.
        m_jlist.addListSelectionListener(this);
        m_jlist.requestDefaultFocus();
        setDataModel(null);
        createToolbar();
        
        m_internalLayout = true;
        m_content.setLayout(new BorderLayout());
        m_internalLayout = false;
        m_content.add(m_jscrolllist, BorderLayout.CENTER);
        
        add(m_content, BorderLayout.CENTER);
    }


    /**
     *    Associates a DataAccessDimensionModel with the underlying
     *    DimensionList.
     */
    private boolean initDataAccessDataSource()
    {
        boolean rc = false;

        // Create a DataAccessDimensionModel to display members for this
        // dimension.
        m_listModel = new DataAccessDimensionModel();
        // If the model was opened 
        if (m_listModel != null && m_jlist != null) {
            m_jlist.setModel(m_listModel);
            rc = true;
        }
        return rc;
    }

    /**
     * Create the buttons and layout that appear at the bottom of the
     * DimensionListPanel.  The buttons send their action events to
     * this panel.
     */
    private void createToolbar()
    {
    // 2 pixels left and right, none above or below, for every toolbar button.
    int eastSpace = 2;
        int westSpace = 2;
    int northSpace = 0;
        int southSpace = 0;
        Insets insets = new Insets(northSpace,westSpace,southSpace,eastSpace);

        // Set default icons
        setExpandAllIcon(null);
        setCollapseAllIcon(null);
        setFindIcon(null);

        // Create buttons for toolbar
        m_btnCollapse = new JButton();
        m_btnExpand = new JButton();
        m_btnFind = new JButton();
        
        // Set margins 
        m_btnCollapse.setMargin(insets);
        m_btnExpand.setMargin(insets);
        m_btnFind.setMargin(insets);

        m_btnCollapse.setToolTipText(getIntlString("collapseAllTip"));
        m_btnExpand.setToolTipText(getIntlString("expandAllTip"));
        m_btnFind.setToolTipText(getIntlString("findTip"));

        // Catch events on buttons
        m_btnCollapse.addActionListener(this);
        m_btnExpand.addActionListener(this);
        m_btnFind.addActionListener(this);

        m_toolbar = new JPanel();
        m_toolbar.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        m_toolbar.setLayout(new BoxLayout(m_toolbar, BoxLayout.X_AXIS));

        m_toolbar.add(m_btnCollapse);
        m_toolbar.add(m_btnExpand);
        m_toolbar.add(m_btnFind);

        updateToolbar();
    }

    /**
     * Make sure the GUI components are updated to reflect the contents
     * of the data structures inside this class
     */
    protected void updateToolbar()
    {
        // Before createToolbar has built m_toolbar this does nothing; createToolbar calls it again
        // once the buttons exist.
        if (m_toolbar != null)
        {
            // The collapse button takes m_expandAllIcon, whose default is the minus image, and the
            // expand button takes m_collapseAllIcon, whose default is the plus image, so each
            // setter restyles the button opposite to its name.
            m_btnCollapse.setIcon(m_expandAllIcon);
            m_btnExpand.setIcon(m_collapseAllIcon);
            m_btnFind.setIcon(m_findIcon);
            m_toolbar.repaint();
        }
    }

    /**
     * Removing first keeps repeated calls from adding the toolbar twice; removing a component that
     * is not there does nothing. The toolbar goes south of the list, and revalidate lays the panel
     * out again.
     */
    private void addToolbar()
    {
        m_content.remove(m_toolbar);
        if (m_showToolbar) {
            m_content.add(m_toolbar, BorderLayout.SOUTH);
        }
    revalidate();
    }

    /**
     * Same remove-then-add pattern for the count label, which goes north of the list.
     */
    private void addCountLabel()
    {
        m_content.remove(m_countLabel);
        if (m_showCount) {
            m_content.add(m_countLabel, BorderLayout.NORTH);
        }
    revalidate();
    }

    /**
     * Set Member list model for the dimension
     */
    public void setModel(DataAccessDimensionModel dataAccessDimensionModel)
    {
        // The model must not be null; the label type is always pushed to it, since setLabelType
        // never stores null and the field starts as "shortName".
        m_listModel = dataAccessDimensionModel;
    	if(m_labelType != null)
          m_listModel.setLabelType(m_labelType);
    }


    public String getDimension()
    {
        return m_strDimension;
    }
    
    public void setDimension(String strDimension)
    {
        m_strDimension = strDimension;
    }
    
    public String getHierarchy()
    {
        return m_strHierarchy;
    }
    
    public void setHierarchy(String strHierarchy)
    {
        m_strHierarchy = strHierarchy;
    }

    public boolean isHierarchical()
    {
	return m_blnIsHierarchical;
    }
    
    public void setHierarchical(boolean blnIsHierarchical)
    {
	m_blnIsHierarchical = blnIsHierarchical;
    }

     
    /**
     * The dimension must be set before updateDimensionListModel, which does nothing when it is
     * null. The count label is shown, the toolbar hidden, and the tree is expanded only after the
     * model is installed.
     */
    public void initDimensionListPanel(String strDimension,
                                         DataAccessDimensionModel 
                                            dataAccessDimensionModel,
                                         boolean blnIsHierarchical)
    {
        // Set the dimension and the hierarchy associated with this panel
        setDimension(strDimension);
        setHierarchical(blnIsHierarchical);
        
        // Set the Model object for use with this DimensionListPanel    
        setModel(dataAccessDimensionModel);

	setCountLabelVisible(true);
	setToolbarVisible(false);
    	getDimensionList().setContextIconVisible(true);
        
    	// Preset the method of createing the list
    	updateDimensionListModel();
        
        //expand everything
        getDimensionList().doExpandAll();
    }

    /**
     * Method to return selected member names in this panel
     */
    public Vector getSelectedMembers()
    {
        // Returns null rather than an empty Vector when nothing is selected. Every selected value
        // must be a DefaultListDataItem, or the cast throws ClassCastException.
        Vector members = new Vector();
        DefaultListDataItem item = null;
        Object[] value = getDimensionList().getSelectedValues();
        
        for(int i = 0; i < value.length; i++)
        {
            item = (DefaultListDataItem)value[i];
            members.addElement(item.getValue());
        }
        
        if(members.size() > 0)
            return members;
        else
            return null;
    }

    /**
     * Method to return the first selected member name in this panel
     */
    public String getSelectedMember()
    {
        // The first selected member's toString, or null when nothing is selected.
        String strMember = null;
        Vector members = getSelectedMembers();
        
        if(members != null && members.size() > 0)
        {
            strMember = members.firstElement().toString();
        }
        
        return strMember;
    }

    /**
     * Method to update the dimension list model associated with this panel
     */
    public void updateDimensionListModel()
    {
        // A null dimension leaves the list unchanged. An existing model is reused and only
        // renamed; the hierarchical flag is applied only when the model is created here. Drill
        // icons are reapplied after every model change.
        if (m_strDimension != null)
        {    
            if(m_listModel == null)
            {
                m_listModel = new DataAccessDimensionModel();
                
                m_listModel.setHierarchical (m_blnIsHierarchical);
            }
            m_listModel.setDimensionName(m_strDimension);
            getDimensionList().setModel (m_listModel);
			setDimListDrillIcons();
        }
    }

    /**
     * method to get the locale used for locale specific strings
     */    
    public Locale getLocale()
    {
        // Returns null until setLocale is called; it does not fall back to the parent's locale as
        // Component.getLocale does. The find tool is given this value, so it may receive null.
        return m_locale;
    }

    /**
     * method to set locale specific strings
     */    
    public void setLocale(Locale l)
    {
        m_locale = l;
        // This replaces the static bundle for every panel, not just this one; unlike init, a
        // missing bundle throws MissingResourceException here and leaves the strings unchanged.
        m_localStrings = ResourceBundle.getBundle("oracle.dss.util.dimensionList.resource.DimensionListBundle", l);
        updateResources();
    }

    /**
     * Cascade the effects of a resource (meta data) change to all 
     * (direct member) components of this object.
     * 
     * @see java.util.ResourceBundle
     */
    private void updateResources()
    {
        m_btnCollapse.setToolTipText(getIntlString("collapseAllTip"));
        m_btnExpand.setToolTipText(getIntlString("expandAllTip"));
        m_btnFind.setToolTipText(getIntlString("findTip"));
        m_textFound = new String(getIntlString("foundText"));
        m_textNotFound = new String(getIntlString("notFoundText"));

        updateCountLabel();
    }

    /**
     * Set the Help Provider.
     *
     * @see HelpProvider
     */
    public void setHelpProvider(HelpProvider helpProvider)
    {
        m_helpProvider = helpProvider;
    }

    /**
     * This method returns the HelpProvider registered for this panel.
     * 
     * @see HelpProvider
     */
    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }

    /**
     * Sets the type of selections for this panel's list at the core.
     *
     * @see ListSelectionModel
     */
    public void setSelectionMode(int selectionMode)
    {
        m_jlist.setSelectionMode(selectionMode);
    }
    
    public JScrollPane getScrollPane() {return m_jscrolllist;}
    public JPanel      getToolbar()    {return m_toolbar;}
    
    protected void setDimListDrillIcons() 
    {
        // Reapplies the stored drill icons to the list after its model changes.
        if(getDimensionList() != null)
        {
            getDimensionList().setExpandedIcon (m_iconExpanded);
            getDimensionList().setCollapsedIcon (m_iconCollapsed);
        }
    }
}
