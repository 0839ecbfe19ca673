package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.help.HelpContext;

/**
 * Lets the user choose which pages to print or export: the current selections, all pages, or
 * checked member combinations on the page edge. constructPanel needs rBundle and m_dataAccess set
 * first, and _init needs constructPanel to have run.
 */
public abstract class PageSelectionPanel extends JPanel implements ItemListener, ActionListener, HelpContext
{
  private ResourceBundle rBundle = null;

  /**
   * PRINT and EXPORT are the values for constructPanel's type argument.
   */
  public static final int PRINT = 0;
  public static final int EXPORT = 1;

  // Page Dim Combo offset parameters
  protected int m_pageDimComboOffset = 0;
  protected int m_oldPageDimComboOffset = 0;

  // GUI objects
  protected JPanel m_DeselectAllPanel;
  protected JScrollPane m_scrollPane;

  // Page Dim Combo fields
  protected JComboBox m_pageDimCombo;
  protected String m_translatedText;
  protected JLabel m_pageDimLabel;

  protected ButtonGroup m_buttonGroup;
  protected String[] m_strListArray;

  private Vector m_pageDimListVector = new Vector();
  private Vector [] m_pageDimListVectorArray;
  private Vector [] m_exportVectorArray;

  protected JLabel m_exportFormatComboLabel;

  // New member objects for Layer/page dim support
  protected String[] m_strLayerNamesArray;

  protected JLabel m_whatToExportLabel;

  // New member objects for AdHoc support
  protected JRadioButton m_CurrentSelectionsButton;
  protected JRadioButton m_All28Button;
  protected JRadioButton m_SelectedCombinationsButton;
  protected JButton m_SelectAllButton;
  protected JPanel m_PageDimPanel;
  protected JPanel m_PageDimListPanel;
  protected JList  m_PageDimList;
  protected JButton m_DeselectAllButton;

  protected DataAccess m_dataAccess;
  protected DataDirector m_dataDirector;

  protected String m_applicationName;

  protected Locale m_locale = null;

  protected int m_selectionsOffset;

  protected long m_pageCount;
  protected int m_layerCount;

  // Variable for setting this objects max button width.
  protected int m_maxButtonWidth = 0;


  /**
   * Default PageSelectionPanel constructor.
   */
  public PageSelectionPanel()
  {
  }

  /**
   * Simple way to construct the PageSelection Panel based on position (PRINT, EXPORT)
   */
  protected void constructPanel(int type)
  {
    // Preferred widths below start from the full screen width. The enclosing layout then fits them
    // to the space it has.
    int iPageDimPanelWidth = getToolkit().getScreenSize().width;

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(new EmptyBorder(10, 10, 10, 10));

    m_pageCount = -1;

    // m_dataAccess must be set before this runs. If the page edge is out of range, m_pageCount
    // stays -1 and m_layerCount keeps its earlier value.
    try
    {
      // Edge 2 is the page edge
      m_pageCount = m_dataAccess.getEdgeExtent(DataDirector.PAGE_EDGE);
      m_layerCount = m_dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
    }
    catch(EdgeOutOfRangeException e)
    {
    }
    // Select All button (for Page Dimension)
    m_translatedText = rBundle.getString("SelectAll");
    m_SelectAllButton = new JButton(StringUtils.stripMnemonic(m_translatedText));
    m_SelectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    int iTempWidth = this.getToolkit().getFontMetrics(m_SelectAllButton.getFont()).stringWidth(m_SelectAllButton.getText());
    // For example, text 60 pixels wide gives a button width of 82.
    iTempWidth += 22; // Lets pad the strings a little bit.
    // m_maxButtonWidth ends up as the wider of the two buttons, so Select All and Deselect All
    // share one width.
    if (iTempWidth > m_maxButtonWidth)
    {
      m_maxButtonWidth = iTempWidth;
    }

     // DeSelect All button (for Page Dimension)
    m_translatedText = rBundle.getString("DeselectAll");
    m_DeselectAllButton = new JButton(StringUtils.stripMnemonic(m_translatedText));
    m_DeselectAllButton.setMargin(new Insets(0,0,0,0));
    m_DeselectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    iTempWidth = this.getToolkit().getFontMetrics(m_DeselectAllButton.getFont()).stringWidth(m_DeselectAllButton.getText());
    iTempWidth += 22; // Lets pad the strings a little bit.
    if (iTempWidth > m_maxButtonWidth)
    {
      m_maxButtonWidth = iTempWidth;
    }

    // Build our Ad Hoc Controlls
    if(type == PageSelectionPanel.PRINT)
    {
      m_translatedText = rBundle.getString("WhatToPrint");
    }
    else
    {
      m_translatedText = rBundle.getString("WhatToExport");
    }
    m_exportFormatComboLabel = new JLabel(m_translatedText);

    m_buttonGroup = new ButtonGroup();

    m_translatedText = rBundle.getString("CurrentSelections");
    // Current Selections starts chosen, which matches the disabled page-dimension controls set up
    // in _init.
    m_CurrentSelectionsButton = new JRadioButton(StringUtils.stripMnemonic(m_translatedText), true);
    m_CurrentSelectionsButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    m_CurrentSelectionsButton.setBorder(new EmptyBorder(0, 10, 0, 0));

    m_CurrentSelectionsButton.addItemListener(this);

    m_translatedText = rBundle.getString("All28");
    String[] formatArgs = new String[1];
    // The total page count is the format argument for this button's text.
    formatArgs[0] = Long.toString(m_pageCount);
    m_All28Button = new JRadioButton(MessageFormat.format(StringUtils.stripMnemonic(m_translatedText),formatArgs), false);
    m_All28Button.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    m_All28Button.setBorder(new EmptyBorder(0, 10, 0, 0));

    m_All28Button.addItemListener(this);

    m_translatedText = rBundle.getString("SelectedCombinations");
    m_SelectedCombinationsButton = new JRadioButton(StringUtils.stripMnemonic(m_translatedText), false);
    m_SelectedCombinationsButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    m_SelectedCombinationsButton.setBorder(new EmptyBorder(0, 10, 0, 0));

    m_SelectedCombinationsButton.addItemListener(this);

    m_buttonGroup.add(m_CurrentSelectionsButton);
    m_buttonGroup.add(m_All28Button);
    m_buttonGroup.add(m_SelectedCombinationsButton);

    // Build our PageDim Panel
    m_PageDimPanel = new JPanel();
    m_PageDimPanel.setLayout(new BoxLayout(m_PageDimPanel, BoxLayout.X_AXIS));
    m_PageDimPanel.setPreferredSize(new Dimension(iPageDimPanelWidth, 24));

    m_translatedText = rBundle.getString("PageDimension");
    m_pageDimLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    m_pageDimLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    int iPageDimLabelWidth = this.getToolkit().getFontMetrics(m_pageDimLabel.getFont()).stringWidth(m_translatedText);
    m_pageDimLabel.setPreferredSize(new Dimension(iPageDimLabelWidth, 24));
    m_pageDimLabel.setMinimumSize(m_pageDimLabel.getPreferredSize());
    m_pageDimLabel.setMaximumSize(m_pageDimLabel.getPreferredSize());

    // Select All button (for Page Dimension)
    m_SelectAllButton.setPreferredSize(new Dimension(m_maxButtonWidth, 24));
    m_SelectAllButton.setMinimumSize(m_SelectAllButton.getPreferredSize());
    m_SelectAllButton.setMaximumSize(m_SelectAllButton.getPreferredSize());
    m_SelectAllButton.addActionListener(this);

    // Page Dimension combo box
    m_pageDimCombo = new JComboBox();
    m_pageDimLabel.setLabelFor(m_pageDimCombo);
    // The screen width minus the struts and padding, the label and the button. With a 1280 pixel
    // screen, a 100 pixel label and a 90 pixel button: 1280 - 45 - 100 - 10 - 90 = 1035.
    int iPageDimComboWidth = iPageDimPanelWidth - 20 - 5 - 20 - iPageDimLabelWidth - 10 - m_maxButtonWidth;
    m_pageDimCombo.setPreferredSize(new Dimension(iPageDimComboWidth, 24));
    m_pageDimCombo.addItemListener(new ItemListener()
            {
          public void itemStateChanged(ItemEvent e)
              {
              // The combo also fires DESELECTED for the item being left. Only SELECTED is handled,
              // so each change is handled once.
              if(e.getStateChange() == ItemEvent.SELECTED)
                  {
                  m_pageDimComboOffset = m_pageDimCombo.getSelectedIndex();
                  if(m_pageDimComboOffset != m_oldPageDimComboOffset)
                      {
                      // Set offset and update our vector storage array.
                      savePageDimList(m_oldPageDimComboOffset);
                      m_oldPageDimComboOffset = m_pageDimComboOffset;
                      refreshPageDimList();
                  }
                  }
              }
          }
           );

    m_PageDimPanel.add(Box.createHorizontalStrut(25));
    m_PageDimPanel.add(m_pageDimLabel);
    m_PageDimPanel.add(m_pageDimCombo);
    m_PageDimPanel.add(Box.createHorizontalStrut(10));
    m_PageDimPanel.add(m_SelectAllButton);


    // Now lets build our PageDimList Panel
    m_PageDimListPanel = new JPanel();
    m_PageDimListPanel.setLayout(new BoxLayout(m_PageDimListPanel, BoxLayout.X_AXIS));
    m_PageDimListPanel.setPreferredSize(new Dimension(iPageDimPanelWidth, 96));

    // Page Dimension list
    m_PageDimList = new JList(createData(getStrListArray()));
    m_PageDimList.setCellRenderer(new CheckListRenderer(this));
    m_PageDimList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    m_PageDimList.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent e)
          {
        int index = m_PageDimList.locationToIndex(e.getPoint());
        // Checks toggle only in Selected Combinations mode. An empty list gives -1, which is
        // ignored.
        if (index >= 0 && m_SelectedCombinationsButton.isSelected())
              {
          CheckableItem item = (CheckableItem)
           m_PageDimList.getModel().getElementAt(index);
          // The item is changed in place and the list model sends no event, so the cell has to be
          // repainted by hand.
          item.setSelected(!item.isSelected());
          Rectangle rect = m_PageDimList.getCellBounds(index, index);
                m_PageDimList.repaint(rect);
              }
          }
           });

    m_scrollPane = new JScrollPane(m_PageDimList);

    int iScrollWidth = 0;
      // With the same 1280 pixel screen and 90 pixel button: 1280 - 35 - 90 = 1155.
      iScrollWidth = iPageDimPanelWidth - 5 - 20 - 10 - m_maxButtonWidth;
    m_scrollPane.setPreferredSize(new Dimension(iScrollWidth, 96));
    m_scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);


    // DeSelect All button (for Page Dimension)
    m_DeselectAllButton.setPreferredSize(new Dimension(m_maxButtonWidth, 24));
    m_DeselectAllButton.setMinimumSize(m_DeselectAllButton.getPreferredSize());
    m_DeselectAllButton.setMaximumSize(m_DeselectAllButton.getPreferredSize());
    m_DeselectAllButton.addActionListener(this);

    // Now lets Add a Panel with a border layout holding the button.
    // so we can force it to the top..  different model from the select all panel.

    m_DeselectAllPanel = new JPanel();
    // The BorderLayout keeps the button at its own height at the top, and the blank label takes
    // the remaining height.
    m_DeselectAllPanel.setLayout(new BorderLayout());
    m_DeselectAllPanel.add(m_DeselectAllButton, BorderLayout.NORTH);
    m_DeselectAllPanel.add(new JLabel(" "), BorderLayout.CENTER);

    m_PageDimListPanel.add(Box.createHorizontalStrut(25));
    m_PageDimListPanel.add(m_scrollPane);
    m_PageDimListPanel.add(Box.createHorizontalStrut(10));
    m_PageDimListPanel.add(m_DeselectAllPanel);

    this.add(m_exportFormatComboLabel);
    m_exportFormatComboLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    this.add(Box.createVerticalStrut(3));
    this.add(m_CurrentSelectionsButton);
    m_CurrentSelectionsButton.setAlignmentX(Component.LEFT_ALIGNMENT);
    this.add(m_All28Button);
    m_All28Button.setAlignmentX(Component.LEFT_ALIGNMENT);
    this.add(m_SelectedCombinationsButton);
    m_SelectedCombinationsButton.setAlignmentX(Component.LEFT_ALIGNMENT);
    this.add(Box.createVerticalStrut(5));
    this.add(m_PageDimPanel);
    m_PageDimPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    this.add(Box.createVerticalStrut(5));

    this.add(m_PageDimListPanel);
    m_PageDimListPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    this.add(Box.createVerticalGlue());

    // With no page layers or a single page only the current selections apply
    if(( m_layerCount == 0) || (m_pageCount == 1))
      disableUpperPanel();
  }

  protected void _init()
  {
    // These start disabled because Current Selections is the initial choice. Call this only after
    // constructPanel has created the controls.
    m_pageDimLabel.setEnabled(false);
    m_pageDimCombo.setEnabled(false);
    m_PageDimList.setEnabled(false);
    m_SelectAllButton.setEnabled(false);
    m_DeselectAllButton.setEnabled(false);

    initPageDimCombo();
    initPageDimList();
  }

  public void setApplicationName(String name){m_applicationName = name;};

  public String getApplicationName(){return m_applicationName;};

  protected void updateResourceBundle(Locale loc)
  {
    // A null locale loads the bundle for the default locale.
    if(loc != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  public abstract void actionPerformed(ActionEvent e);

  /////// Our new methods to fully support the AdHoc Layer API ///////

  /**
   * Utility method for creating seperator line.
   */
  public LWComponent createSeparator()
  {
    LWComponent c = new LWComponent();
    Border b;
    b = new BorderAdapter(new SeparatorBorderPainter(1,
                                         false, SwingConstants.CENTER));
    c.setBorder(b);

    // A fixed line 2 pixels high and as wide as the screen. Minimum, maximum and preferred sizes
    // match, so BoxLayout does not stretch it.
    c.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width, 2));
    c.setMinimumSize(c.getPreferredSize());
    c.setMaximumSize(c.getPreferredSize());
    c.setAlignmentX(Component.LEFT_ALIGNMENT);
    return c;
  }

  /**
   * This is a general event listener for all of our UI views..
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Choosing one radio button in the group deselects another, which fires a DESELECTED event as
    // well. Only the SELECTED event is handled.
    if(e.getStateChange() == ItemEvent.SELECTED)
    {
      if(e.getSource() == m_CurrentSelectionsButton)
      {
        m_pageDimLabel.setEnabled(false);
        m_pageDimCombo.setEnabled(false);
        m_PageDimList.setEnabled(false);
        m_SelectAllButton.setEnabled(false);
        m_DeselectAllButton.setEnabled(false);
        // m_selectionsOffset encodes the choice: 0 for current selections, 1 for all pages, 2 for
        // selected combinations.
        m_selectionsOffset = 0;
      }
      else if(e.getSource() == m_All28Button)
      {
        m_pageDimLabel.setEnabled(false);
        m_pageDimCombo.setEnabled(false);
        m_PageDimList.setEnabled(false);
        m_SelectAllButton.setEnabled(false);
        m_DeselectAllButton.setEnabled(false);
        m_selectionsOffset = 1;
      }
      else if(e.getSource() == m_SelectedCombinationsButton)
      {
        // Only this choice enables the page-dimension controls.
        m_pageDimLabel.setEnabled(true);
        m_pageDimCombo.setEnabled(true);
        m_PageDimList.setEnabled(true);
        m_SelectAllButton.setEnabled(true);
        m_DeselectAllButton.setEnabled(true);
        m_selectionsOffset = 2;
      }
    }
  }

  /**
   * If there is no page dimension or just a single page in total
   * the UI needs to disable a couple things.
   * Specifically the AdHoc section needs to change.
   */
  protected void disableUpperPanel()
  {
    m_CurrentSelectionsButton.setEnabled(true);
    m_All28Button.setEnabled(false);
    m_SelectedCombinationsButton.setEnabled(false);

    m_pageDimLabel.setEnabled(false);
    m_pageDimCombo.setEnabled(false);
    m_PageDimList.setEnabled(false);
    m_SelectAllButton.setEnabled(false);
    m_DeselectAllButton.setEnabled(false);
    // Set offset to "Current Selections" state
    m_selectionsOffset = 0;
  }

  /**
   * buildExportVectorArray
   * This creates the export vector array from based on the checkbox selections made during export.
   * @return false if export is not possible. true if it is possible
   */
  protected boolean buildExportVectorArray()
  {
    boolean bReturn = true;
    int i = 0;
    try
    {
      int layerCount = m_dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
      m_exportVectorArray = new Vector[layerCount];
      for(i = 0; i < layerCount; i++)
      {
        Vector tempVector = new Vector();
        m_exportVectorArray[i] = tempVector;
      }

      Vector walkingVector = new Vector();
      Vector offsetVector = new Vector();

      for(i = 0; i < layerCount; i++)
      {
          // Needs initPageDimCombo to have created m_pageDimListVectorArray with one vector per
          // layer.
          walkingVector = m_pageDimListVectorArray[i];
          offsetVector = m_exportVectorArray[i];

          CheckableItem item;
          int iSizeTemp = walkingVector.size();
          for (int j = 0; j < iSizeTemp; j++)
        {
          item = (CheckableItem)walkingVector.elementAt(j);
          if(item.isSelected())
          {
                  //lets create an int[] of size 1 to store the index
                    //in the vector
                    //Then we will add this into the offsetVector
                    int[] iOffset = new int[1];
                    // j is the member's offset in the layer's list. It is wrapped in an int[1] so
                    // it can be held in a Vector.
                    iOffset[0] = j;
                    offsetVector.addElement(iOffset);
                }
              }

              //put a check here. If the size is zero that means the
              //user has not made any selections. So prompt.
                if (offsetVector.size()==0)
                {
                  return false;
              }

          //now load the offset vector into the vector array
                m_exportVectorArray[i] = offsetVector;
            }
        }
  catch(EdgeOutOfRangeException e)
  {
  }
  // An out-of-range page edge also ends here, with true.
  return true;
  }

  /**
   * buildListExportHPos
   * Here we take the Vector m_exportVectorArray and cycle through through it to walk the HPOS's in order
   * @return a vector of int[] where int[] represents an HPOS
   */
  protected Vector buildListExportHPos()
  {
         Vector listExportHPos = new Vector();
   // The number of pages is the product of the checked counts per layer, e.g. 2 × 3 = 6. A layer
   // with nothing checked makes it 0, and then no page is produced.
   int intRows = 1; // intRows is the amount of pages to export...
         // will produce a compound 1D array of int arrays.
         // The elemental order of the array is based on the order of the page dim list boxes;
         // [0] fist box [1] second box in page dimension etc... And these values represent
         // the Stored Model Offset values for each member...
         // extrapolate on this basic idea to know what to do.
         for(int i=0; i < m_exportVectorArray.length; i++)
         {
           intRows *= m_exportVectorArray[i].size();
         }


         // Now create our localized array of int arrays

         int[][] positions = new int [intRows][];
         // NOTE in this impmentation Positions implies the HPos's of the pages to export
         int[] current = new int[m_exportVectorArray.length];
         int i, j;

         // current starts as [0, ..., 0, -1] so that the first updateCurrent call rolls it to all
         // zeros and the first row uses the first checked member of every layer. With one layer it
         // starts as just [-1].
         for (i = 0; i < current.length -1; i++)
         {
           current[i] = 0;
         }
         current[current.length-1] = -1;


         // Each pass advances current like an odometer and records one page. With two layers whose
         // checked offsets are {1, 4} and {0, 2, 5}, the rows come out as [1,0], [1,2], [1,5],
         // [4,0], [4,2], [4,5].
         for (i = 0; i < intRows; i++)
         {
           updateCurrent(m_exportVectorArray,current);

           // sets the columns of this..
           int[] newArray = new int[current.length];
           for (j = 0; j < current.length; j++)
           {
             // current holds positions within each layer's list of checked items. The stored
             // int[1] maps that position back to the member's offset in the page-dimension list.
             int[] iOffset = (int[])m_exportVectorArray[j].elementAt(current[j]);
             newArray[j] = iOffset[0];
           }
           positions[i] = newArray;
         }

         for (j = 0; j < positions.length; j++)
         {
           listExportHPos.addElement(positions[j]);
         }

         return listExportHPos;
  }

  /**
   * isAllLayersSelected
   * This method check to see if an item in one of the layers has been selected
   * Iteratevely cycles through the layers and dimensions.
   * @return false if a layer has no selected item, true otherwise
   */
  protected boolean isAllLayersSelected()
  {
    // Only the Selected Combinations choice is checked. The other two choices always pass.
    if(!(m_CurrentSelectionsButton.isSelected() || m_All28Button.isSelected()))
    {
      String strSingleQuote = "'";
      CheckableItem item = null;
      boolean bItemChecked = false;
      Vector walkingVector = new Vector();
      int iCurrentVectorSize = 0;

      try
      {
        int layerCount = m_dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
        for(int i = 0; i < layerCount; i++)
        {
          walkingVector = m_pageDimListVectorArray[i];
          iCurrentVectorSize = walkingVector.size();

          for (int j = 0; j < iCurrentVectorSize; j++)
          {
            item = (CheckableItem)walkingVector.elementAt(j);
            if(item.isSelected()) bItemChecked = true;
          }
          // Shows a modal error naming the first layer with nothing checked, quoted as 'name', and
          // stops at that layer.
          if(bItemChecked == false)
          {
            String strTemp = m_strLayerNamesArray[i];
            String strInsert = strSingleQuote + strTemp + strSingleQuote;

            String translatedText = rBundle.getString("DimListWarning");
            String [] formatArgs = new String[1];
            formatArgs[0] = strInsert;
            String strDialogMessage = MessageFormat.format(translatedText,formatArgs);
            JDialog tmpDialog = null;

            Icon strDialogStopIcon = new ImageIcon(ImageUtils.getImageResource(
                PageSelectionPanel.class,"images/stop.gif"));

            tmpDialog =
              new JOptionPane(strDialogMessage, JOptionPane.ERROR_MESSAGE,
                   JOptionPane.DEFAULT_OPTION,strDialogStopIcon).createDialog(this,
                  m_applicationName);

            tmpDialog.show();

            return false;
          }
          // Reset for each layer, so every layer needs a checked member of its own.
          bItemChecked = false;
        }
        return true;
      }
      catch(EdgeOutOfRangeException e)
      {
      }
    }

    return true;
  }

  /**
   * updateCurrent
   * This method is used for updating the current hpos.
   * It updates the last element of current, and if it already
   * at the end, it goes to the first element and updates it:  Much
   * like a carry in addition on numbers..
   * @param vectors m_exportVectorArray
   * @param current
   */
  protected void updateCurrent(Vector[] vectors, int[] current)
  {
         int i;
         // The last index moves fastest. With sizes [2, 3], [0, 2] becomes [1, 0]. At [1, 2] every
         // index wraps, and the result is [0, 0].
         for (i = current.length-1; i >= 0; i--)
         {
           //Here current is like a vector that retains the indexes of the list box
           //Using 'i' we can iteratively walk through all selected items in the list box selections...
           if (current[i] < vectors[i].size()-1)
           {
             current[i]++;
             return;
           }
           current[i] = 0;
         }
  }

  protected void initPageDimCombo()
  {
    try
    {
      int layerCount = m_dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
      // With no page layers, no combo items, layer names or per-layer vectors are created.
      if(layerCount == 0)
      {
        // if no pagedim, just return without any combo item
        return;
      }

      m_strLayerNamesArray = new String[layerCount];

      for(int i=0; i < layerCount; i++)
      {
        Object obj = m_dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE, i, "dimShortName");
        String layer = null;
        // A layer with no short name adds a null combo item. m_strLayerNamesArray stays
        // index-aligned with the combo items.
        if(obj != null)
          layer = obj.toString();

        m_pageDimCombo.addItem(layer);

        m_strLayerNamesArray[i] = layer;
      }

      // One empty vector per layer. Each is filled the first time its layer is shown.
      m_pageDimListVectorArray = new Vector[layerCount];
      for(int j=0; j < layerCount; j++)
      {
        Vector tempVector = new Vector();
        m_pageDimListVectorArray[j] = tempVector;
      }
    }
    catch(LayerOutOfRangeException e)
    {
    }
    catch(EdgeOutOfRangeException e)
    {
    }
  }

   /**
    * initPageDimList
    */
      private void initPageDimList()
         {
           // this method is to init a page dimension list initially from
           // selected one
           int selectedOffset;
           int memberCount;
           int[] hpos = new int[1];
           Vector tempVector = null;
      m_pageDimListVector.removeAllElements();
           try
           {
             int layerCount = m_dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
       if(layerCount == 0)
         return;
       int[] hpos1 = new int[layerCount];
             hpos1 = m_dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);

             // The member at the page edge's current position for this layer starts checked.
             selectedOffset = hpos1[m_pageDimComboOffset];
             memberCount =
        m_dataAccess.getMemberSiblingCount(DataDirector.PAGE_EDGE, hpos, m_pageDimComboOffset);

             int i = 0;
             for(i = 0; i < memberCount; i++)
             {
                Object obj = m_dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, hpos,
                                         m_pageDimComboOffset, i, "shortName");
                String member = null;
                if(obj != null)
                  member = obj.toString();
                CheckableItem item = new CheckableItem(member);
                if(i == selectedOffset)
                  item.setSelected(true);
                m_pageDimListVector.addElement(item);
             }
             // Lets store us of the first baseline before we initalize the others.
             m_pageDimListVectorArray[0] = m_pageDimListVector;

             for (int j=1; j < layerCount; j++)
          {
              tempVector = m_pageDimListVectorArray[j];
            selectedOffset = hpos1[j];
            memberCount = m_dataAccess.getMemberSiblingCount(DataDirector.PAGE_EDGE, hpos1, j);
             // Only read the members the first time
             if(tempVector.size()==0)
             {
               for(i = 0; i < memberCount; i++)
               {
                   Object obj = m_dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, hpos1,
                                         j, i, "shortName");
                   String member = null;
                   if(obj != null)
                  member = obj.toString();
                   CheckableItem item = new CheckableItem(member);
               if(i == selectedOffset)
                  item.setSelected(true);
                   tempVector.addElement(item);
               }
             }
             m_pageDimListVectorArray[j] = tempVector;
            }

           }
           catch(SliceOutOfRangeException e1)
           {
             e1.printStackTrace();
           }
           catch(LayerOutOfRangeException e2)
           {
             e2.printStackTrace();
           }
           catch(EdgeOutOfRangeException e3)
           {
             e3.printStackTrace();
           }
           m_PageDimList.setListData(m_pageDimListVector);
           m_PageDimList.repaint();
         }

         /**
          * savePageDimList
          * @param int iOffset - I hand in the last saved offset on layer change.
          */
         private void savePageDimList(int iOffset)
         {
           // Stores the reference itself, not a copy, so later edits to m_pageDimListVector still
           // reach this slot until the field is reassigned.
           m_pageDimListVectorArray[iOffset] = m_pageDimListVector;
         }

         /**
          * refreshPageDimList
          */
      private void refreshPageDimList()
      {
        int selectedOffset;
        int memberCount;
        int[] hpos = new int[1];
        // From here m_pageDimListVector is the same object as the stored entry, so checks made in
        // the list change that layer's stored items directly.
        m_pageDimListVector = m_pageDimListVectorArray[m_pageDimComboOffset];
        try
        {
          int layerCount = m_dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
          int[] hpos1 = new int[layerCount];
          hpos1 = m_dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);

             selectedOffset = hpos1[m_pageDimComboOffset];
             memberCount =
        m_dataAccess.getMemberSiblingCount(DataDirector.PAGE_EDGE, hpos1, m_pageDimComboOffset);

          int i = 0;
          // Members are read only the first time a layer is shown. After that the stored items,
          // with their checks, are reused.
          if(m_pageDimListVector.size() == 0)
          {
             for(i = 0; i < memberCount; i++)
             {
                 Object obj = m_dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, hpos1,
                                       m_pageDimComboOffset, i, "shortName");
                 String member = null;
                 if(obj != null)
                member = obj.toString();
                 CheckableItem item = new CheckableItem(member);
                 if(i == selectedOffset)
                item.setSelected(true);
                 m_pageDimListVector.addElement(item);
             }
          }
        }
        catch(SliceOutOfRangeException e1)
        {
          e1.printStackTrace();
        }
        catch(LayerOutOfRangeException e2)
        {
          e2.printStackTrace();
        }
        catch(EdgeOutOfRangeException e3)
        {
          e3.printStackTrace();
        }
        m_PageDimList.setListData(m_pageDimListVector);
        m_PageDimList.repaint();
      }

      /**
       * deselctAllMembers
       * This is used to deseclect all the items in the page dim list
       */
      protected void deselectAllMembers()
      {
           int memberCount;
           int[] hpos = new int[1];
           try
           {
             hpos = m_dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
             memberCount =
        m_dataAccess.getMemberSiblingCount(DataDirector.PAGE_EDGE, hpos, m_pageDimComboOffset);

             int i = 0;
             for(i = 0; i < memberCount; i++)
             {
                Object obj = m_dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, hpos,
                                         m_pageDimComboOffset, i, "shortName");
                String member = null;
                if(obj != null)
                  member = obj.toString();
                // Items are changed in place, and the list data is then reset so the list shows
                // the new checks.
                CheckableItem item = (CheckableItem)m_pageDimListVector.elementAt(i);
                item.setSelected(false);
                m_pageDimListVector.setElementAt(item, i);
           }
           }
           catch(SliceOutOfRangeException e1)
           {
             e1.printStackTrace();
           }
           catch(LayerOutOfRangeException e2)
           {
             e2.printStackTrace();
           }
           catch(EdgeOutOfRangeException e3)
           {
             e3.printStackTrace();
           }
           m_PageDimList.setListData(m_pageDimListVector);
           m_PageDimList.repaint();
      }

  /**
   * selectAllMembers
   * This is used to select all the items in the page dim list
   */
  protected void selectAllMembers()
  {
    int memberCount;
    int[] hpos = new int[1];
    try
    {
      hpos = m_dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
      memberCount =
        m_dataAccess.getMemberSiblingCount(DataDirector.PAGE_EDGE, hpos, m_pageDimComboOffset);

      int i = 0;
      for(i = 0; i < memberCount; i++)
      {
        Object obj = m_dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, hpos,
                                       m_pageDimComboOffset, i, "shortName");
        String member = null;
        if(obj != null)
          member = obj.toString();
        CheckableItem item = (CheckableItem)m_pageDimListVector.elementAt(i);
        item.setSelected(true);
        m_pageDimListVector.setElementAt(item, i);
      }
    }
    catch(SliceOutOfRangeException e1)
    {
      e1.printStackTrace();
    }
    catch(LayerOutOfRangeException e2)
    {
      e2.printStackTrace();
    }
    catch(EdgeOutOfRangeException e3)
    {
      e3.printStackTrace();
    }
    m_PageDimList.setListData(m_pageDimListVector);
    m_PageDimList.repaint();
  }

   /**
    * getStrListArray
    */
      private Vector getStrListArray()
         {
           int memberCount;
           int[] hpos = new int[1];
      // Always do this each time for this method (!)
      m_pageDimListVector.removeAllElements();

      // If no layer, just return empty list box
      if(m_layerCount == 0)
        return m_pageDimListVector;

           try
           {
             memberCount = m_dataAccess.getMemberSiblingCount(DataDirector.PAGE_EDGE, hpos, m_pageDimComboOffset);
             int i = 0;
             for(i = 0 ; i < memberCount; i ++)
             {
                Object obj = m_dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, hpos,
                                         m_pageDimComboOffset, i, "shortName");
                String member = null;
                if(obj != null)
                  member = obj.toString();
                // Holds plain strings here. createData wraps them in new, unchecked
                // CheckableItems.
                m_pageDimListVector.addElement(member);
             }

           }
           catch(SliceOutOfRangeException e1)
           {
             e1.printStackTrace();
           }
           catch(LayerOutOfRangeException e2)
           {
             e2.printStackTrace();
           }
           catch(EdgeOutOfRangeException e3)
           {
             e3.printStackTrace();
           }

           return m_pageDimListVector;
         }

   protected CheckableItem[] createData(Vector strVector)
   {
      // The items go into a new array, so later reuse of the shared vector does not change this
      // data.
      int n = strVector.size();
      CheckableItem[] items = new CheckableItem[n];
      for (int i = 0; i < n; i++)
         items[i] = new CheckableItem((String)strVector.elementAt(i));
      return items;
   }

   class CheckableItem
   {
      private String str;
      private boolean isSelected;

      public CheckableItem(String str)
      {
         this.str = str;
         isSelected = false;
      }

      public void setSelected(boolean b)
      {
         isSelected = b;
      }

      public boolean isSelected()
      {
         return isSelected;
      }

      public String toString()
      {
         // This is the text the renderer shows. It is null when the member has no short name.
         return str;
      }
   }

   static class CheckListRenderer extends JCheckBox implements ListCellRenderer
   {
      private final PageSelectionPanel owner;

      public CheckListRenderer(PageSelectionPanel owner)
      {
    this.owner = owner;
        setBackground(UIManager.getColor("List.textBackground"));
        setForeground(UIManager.getColor("List.textForeground"));
      }

      /**
       * One check box is reused to paint every cell, and its state is set afresh on each call.
       */
      public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean hasFocus)
      {
    // Follows the list's enabled state, so the cells grey out together with the page-dimension
    // controls.
    setEnabled(list.isEnabled());
        // The box shows the item's own check, not the JList selection, so the isSelected argument
        // plays no part.
        setSelected(((CheckableItem)value).isSelected());
        setFont(list.getFont());
        setText(value.toString());
        return this;
      }
   }

  /* Must implement each time...*/
  public abstract void setHelpContextID(String ctxt);

  /* Must implement each time...*/
  public abstract String getHelpContextID();

}
