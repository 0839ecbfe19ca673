package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.dimensionList.DimensionListPanel;
import oracle.dss.util.help.HelpContext;

/**
 * <p>Base class to define a simply interface for a conditional
 * formatting panel within the UIGridView format dialogs.  It provides
 * a list of formatting options that can be applied depending on the
 * list selection.  </p>
 * <p>RulesPanel is a base class that can be implemented for 
 * selecting values on dimensions or measures.  The implementation
 * should set the selected members based on the choices made for
 * editing.</p>
 */
public abstract class RulesPanel
    extends JPanel
    implements ActionListener, PropertyChangeListener, ListDataListener
{

  /**
   * Property for handling the Background changes.
   */
  public static final String PROPERTY_BACKGROUND_SELECTED = "BackgroundColor";

  /**
   * Property for handling the Databars changes.
   */
  public static final String PROPERTY_DATABARS_SELECTED = "Databars";
  
  /**
   * Property for handling the Borders changes.
   */
  public static final String PROPERTY_BORDERS_SELECTED = "Borders";
  
  /**
   * Property for handling the Font Name changes.
   */
  public static final String PROPERTY_FONT_NAME_SELECTED = "FontName";
  
  /**
   * Property for handling the Font Style changes.
   */
  public static final String PROPERTY_FONT_STYLE_SELECTED = "FontStyle";
  
  /**
   * Property for handling the Font Size changes.
   */
  public static final String PROPERTY_FONT_SIZE_SELECTED = "FontSize";
  
  /**
   * Property for handling the Font Color changes.
   */
  public static final String PROPERTY_FONT_COLOR_SELECTED = "FontColor";
  
  /**
   * Property for handling the Font Background changes.
   */
  public static final String PROPERTY_FONT_BACKGROUND_SELECTED = "FontBackground";
  
  /**
   * Property for handling the Font Alignment changes.
   */
  public static final String PROPERTY_FONT_ALIGNMENT_SELECTED = "FontAlignment";

  /**
   * Property for handling the Word Wrap changes.
   */
  public static final String PROPERTY_WORD_WRAP_SELECTED = "WordWrap";
  
  /**
   * Property for handling the Number Format changes.
   */
  public static final String PROPERTY_NUMBER_FORMAT_SELECTED = "NumberFormat";

  /**
   * Property for handling the Date Format changes.
   */
  public static final String PROPERTY_DATE_FORMAT_SELECTED = "DateFormat";


  /**
   * Label property type when refering to dimensions or measures.
   * @see oracle.dss.util.DataAccess
   */
  public String dimLabelType = "dimShortName"; 
  
  /**
   * Label property type when refering to dimension members.
   * @see oracle.dss.util.DataAccess
   */
  public String memberLabelType = "shortName";
  
  /**
   * Dimension identifer.
   */
  public static final String dimNameType = "dimName";
  
  /**
   * Member identifer.
   */
  public static final String memberNameType = "value";
  
  /**
   * <p>Array describing the default elements that the format panel displays.</p>
   */
  public static final String[] elements = {"Background color", "Databars",
                                           "Borders", "FontName", "FontStyle", "FontSize", "FontColor",  
                                           "FontAlignment", "WordWrap", "NumberFormat", "DateFormat"};
  
  /**
   * <p>Array describing default header elements that the header format panel displays.</p>
   */
  public static final String[] header_elements = {"Background color",                         
                                           "Borders", "FontName", "FontStyle", "FontSize", "FontColor",
                                           "FontAlignment", "WordWrap"};

  /**
   * Index for background element.
   */
  public static final int BACKGROUND        = 0;
  
  /**
   * Index for databars element.
   */
  public static final int DATABARS          = 1;
  
  /**
   * Index for borders element.
   */
  public static final int BORDERS           = 2;     
  
  /**
   * Index for font name element.
   */
  public static final int FONTNAME          = 3;   
  
  /**
   * Index for font style element.
   */
  public static final int FONTSTYLE         = 4;  
  
  /**
   * Index for font size element.
   */
  public static final int FONTSIZE          = 5; 
  
  /**
   * Index for font color element.
   */
  public static final int FONTCOLOR         = 6;    

  /**
   * Index for font alignment element.
   */
  public static final int FONTALIGNMENT    = 7;
  
  /**
   * Index for word wrap element.
   */
  public static final int WORDWRAP         = 8; 
  
  /**
   * Index for number format element.
   */
  public static final int NUMBERFORMAT     = 9; 
  
  /**
   * Index for date format element.
   */
  public static final int DATEFORMAT       = 10;

  /**
   * Index for header borders element.
   */
  public static final int HEADER_BORDERS         = 1;
  /**
   * Index for header font name element.
   */
  public static final int HEADER_FONTNAME        = 2; 

  /**
   * Index for header font style element.
   */
  public static final int HEADER_FONTSTYLE       = 3;

  /**
   * Index for header font size element.
   */
  public static final int HEADER_FONTSIZE        = 4;

  /**
   * Index for header font color element.
   */
  public static final int HEADER_FONTCOLOR       = 5;

  /**
   * Index for header font alignment element.
   */
  public static final int HEADER_FONTALIGNMENT  = 6;

  /**
   * Index for header word wrap element.
   */
  public static final int HEADER_WORDWRAP       = 7;
  
  
  
  /**
   * Constructs an empty rule panel that has not been associated with 
   * a UIGridView.
   */
  public RulesPanel()
  {
    // Without a grid view, the JVM default locale and bundle are used. The bundle must be loaded
    // before constructPanel, which reads its strings.
    m_gridView = null;
    m_conditions = null;
    m_isDefault = false;
    m_locale = Locale.getDefault();
    updateResourceBundle(null);
    constructPanel();
  }
  
  /**
   * Constructs an rule panel that can optionally be associated with 
   * a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   */
  public RulesPanel(UIGridView gridView) 
  {
    this(gridView, null, false);
  }

  /**
   * Constructs an rule panel that can optionally be associated with 
   * a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   */
  public RulesPanel(UIGridView gridView, String header) 
  {
    this(gridView, header, false);
  }

  /**
   * Constructs an rule panel that can optionally be associated with 
   * a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   * @param isDefault true if and only if this panel is a default 
   * formatting panel and false otherwise.
   */
  public RulesPanel(UIGridView gridView, String header, boolean isDefault) 
  {
    m_gridView = gridView;
    if( m_gridView != null )
      m_locale = m_gridView.getLocale();
    m_header = header;
    m_isDefault = isDefault;
    // _init runs before constructPanel, which fills the condition list from m_conditions and picks
    // the format elements by m_header.
    _init(null, null);
    constructPanel();
  }

  /**
   * Constructs an rule panel that can optionally be associated with 
   * a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   * @param disc the discriminator associated with this panel, can be null.
   * @param data a vector of disriminators that will be used in dimension
   * rules, can be null.
   * @param selected the elements that are selected in the format Panel.
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   * @param isDefault true if and only if this panel is a default 
   * formatting panel and false otherwise.
   */
  public RulesPanel(UIGridView gridView, Discriminator disc, Vector data, boolean[] selected, 
                    String header, boolean isDefault) 
  {    
    m_gridView = gridView;
    if( m_gridView != null )
      m_locale = m_gridView.getLocale();
    m_header = header;
    m_isDefault = isDefault;
    _init(disc, data);
    constructPanel();
    // Selections can be applied only once constructPanel has built formatList. A null array leaves
    // every element unchecked.
    if(selected != null )
      setFormatElementsUsed(selected);
  }

  /**
   * Associate this RulesPanel with a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   * @param isDefault true if and only if this panel is a default 
   * formatting panel and false otherwise.
   */
  public void setGridView(UIGridView gridView, String header, boolean isDefault) 
  {
    m_header = header;
    m_gridView = gridView;
    if( m_gridView != null )
      m_locale = m_gridView.getLocale();
    // Clears per-view state and both cursors before _init loads them for the new view.
    dataAccess = null;
    m_isDefault = isDefault;
    m_conditions = null;
    m_currentMeasure = null;
    m_cursor_condition = 0;
    m_cursor_format = 0;
    m_measureDim = null;
    discIndex = -1;
    _init(null, null);
    m_editButton.setEnabled(m_enable);
    conditionList.setEnabled(!m_isDefault);
    if( conditionList != null && !m_isDefault ) 
    {
      conditionList.setListData(m_conditions);
      conditionList.setSelectedIndex(0);
    }
    // The format list is rebuilt because header and cell lists differ in length and indices. Its
    // checked flags start cleared.
    if( m_header == null )
      formatList.setListData(elements);
    else
      formatList.setListData(header_elements);
    formatList.setSelectedIndex(0);

    setRulesPanelTitle();
  }

  /**
   * Associate this RulesPanel with a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   */
  public void setGridView(UIGridView gridView) 
  {
    setGridView(gridView, null, false);
  }

  /**
   * Associate this RulesPanel with a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   */
  public void setGridView(UIGridView gridView, String header) 
  {
    setGridView(gridView, header, false);
  }

  /**
   * Associate this RulesPanel with a UIGridView.
   * @param gridView the UIGridView associated with this panel.
   * @param disc the discriminator associated with this panel, can be null.
   * @param data a vector of disriminators that will be used in dimension
   * rules, can be null.
   * @param selected the elements that are selected in the format Panel.
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   * @param isDefault true if and only if this panel is a default 
   * formatting panel and false otherwise.
   */
  public void setGridView(UIGridView gridView, Discriminator disc,
                          Vector data, boolean[] selected, String header, 
                          boolean isDefault) 
  {
    m_header = header;
    m_gridView = gridView;
    if( m_gridView != null )
      m_locale = m_gridView.getLocale();
    dataAccess = null;
    m_isDefault = isDefault;
    m_conditions = null;
    m_currentMeasure = null;
    discIndex = -1;
    m_measureDim = null;
    _init(disc, data);
    m_editButton.setEnabled(m_enable);
    conditionList.setEnabled(!m_isDefault);
    if( conditionList != null && !m_isDefault ) 
    {
      conditionList.setListData(m_conditions);
      conditionList.setSelectedIndex(0);
    }
    m_cursor_condition = 0;
    m_cursor_format = 0;
    if( m_header == null )
      formatList.setListData(elements);
    else
      formatList.setListData(header_elements);
    formatList.setSelectedIndex(0);
    
    // Applied after the format list is rebuilt, so the flags land on the new elements. A null
    // array leaves them all unchecked.
    setFormatElementsUsed(selected);

    setRulesPanelTitle();
  }

  /**
   * When associating this RulesPanel with a UIGridView more than
   * once, you may want to associate a new dataAccess reference
   * with this object.
   * 
   * @param access DataAccess Object
   * @see oracle.dss.util.DataAccess
   */
  public void setDataAccess(DataAccess access) 
  {
    // A null access keeps the current dataAccess, but memberAccess is cleared either way.
    if( access != null)
      dataAccess = access;
    // A good chance that this dataAccess changed, force a reconnection 
    // of memberAccess: 
    memberAccess = null;
  }

  /**
   * When associating this RulesPanel with a UIGridView more than
   * once, you may want to associate a new memberAccess reference
   * with this object.
   * 
   * @param access MemberListAccess Object
   * @see oracle.dss.util.MemberListAccess
   */
  public void setMemberListAccess(MemberListAccess access)
  {
    // A null access keeps the current one.
    if( access != null)
      memberAccess = access;
  }
  
  /**
   * When associating this RulesPanel with a UIGridView more than
   * once, you may want to associate this object with a different
   * dimension perspective.
   * 
   * @param header this value indicates the dimension that is being
   * considered within this panel.
   */
  public void setHeaderDimension(String header) 
  {
    m_header = header;
    // The result of initHeader is not used. The title and the condition list are refreshed
    // regardless.
    initHeader(header);
    setRulesPanelTitle();
    if( conditionList != null )
      conditionList.setListData(m_conditions);
  }

  /**
   * Event implementation for updating the property state.
   */
  public void actionPerformed(ActionEvent e) 
  {
  }
  
  /**
   * Set the help provider.
   * @param helpProvider an implementation of HelpProvider.
   */
  public void setHelpProvider( HelpProvider helpProvider )
  {
    m_helpProvider = helpProvider;
  }
  
  /**
   * Get the help provider.
   * @return an implementation of HelpProvider.
   */
  public HelpProvider getHelpProvider( )
  {
    return m_helpProvider;
  }
  
  /**
   * <p>This method listents for changes that happen on the 
   * format panel and reflects those changes within the format
   * panel itself.</p>
   * @param e property change event.
   */              
  public void propertyChange(PropertyChangeEvent e) 
  {
    String propertyName = e.getPropertyName();

    if( e.getSource() == formatList ) 
    {
      // Every property change from formatList is re-fired under the same name, including those
      // Swing fires for the list itself, and handling stops there.
      firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
      return;
    }
    
    if( e.getSource() == m_numberFormatPanel ) 
    {
      // Swing's own ancestor and border changes are not user edits, so they must not tick an
      // element.
      if( propertyName.equals("ancestor") || propertyName.equals("border") )
        return;
      // Number and date formats exist only in the cell list. Header lists end at word wrap (index
      // 7), so these ticks are skipped for headers.
      if( m_header == null )
        formatList.setSelected(NUMBERFORMAT, true);
    } 
    else if( e.getSource() == m_dateFormatPanel ) 
    {
      if( propertyName.equals("ancestor") || propertyName.equals("border") )
        return;
      if( m_header == null )
        formatList.setSelected(DATEFORMAT, true);
    } 
    else if( e.getSource() == m_formatPanel || e.getSource() == m_headerPanel )
    {   
      // Background is index 0 in both lists, so it needs no header variant.
      if( propertyName.equals("BackgroundColor") ) 
        formatList.setSelected(BACKGROUND, true);
      else if( propertyName.equals("OutLineWidth") ||      
               propertyName.equals("OutlineColor") ||      
               propertyName.equals("LeftLineWidth") ||     
               propertyName.equals("LeftLineColor") ||     
               propertyName.equals("RightLineWidth") ||    
               propertyName.equals("RightLineColor") ||    
               propertyName.equals("TopLineWidth") ||      
               propertyName.equals("TopLineColor") ||      
               propertyName.equals("BottomLineWidth") ||   
               propertyName.equals("BottomLineColor") ) 
      {  // "numOfOutlineInpack" shouldn't counted in
        if( m_header == null )
          formatList.setSelected(BORDERS, true);
        else
          formatList.setSelected(HEADER_BORDERS, true);
      } 
      else if( (propertyName.equals("DataBarsVisible")  ||
                propertyName.equals("DataBarsColor")) &&
               m_header == null ) 
      {
        // Databars exist only in the cell list.
        formatList.setSelected(DATABARS, true);
      }
      // This is tested on its own, outside the chain above, so a header dimension change always
      // reaches setHeaderDimension.
      if( propertyName.equals("HeaderDimension") )
      {
        String dimension = (String)e.getNewValue();
        setHeaderDimension(dimension);
      }
    } 
    else if (e.getSource() == m_fontPanel) 
    {
      // Each font property ticks the element at its cell index, or at the index one lower in a
      // header list.
      if( propertyName.equals("fontName") ) 
      {
        if( m_header == null )
          formatList.setSelected(FONTNAME, true);
        else
          formatList.setSelected(HEADER_FONTNAME, true);
      } 
      else if( propertyName.equals("fontStyle") ) 
      {
        if( m_header == null )
          formatList.setSelected(FONTSTYLE, true);
        else
          formatList.setSelected(HEADER_FONTSTYLE, true);
      } 
      else if( propertyName.equals("fontSize") ) 
      {
        if( m_header == null )
          formatList.setSelected(FONTSIZE, true);
        else
          formatList.setSelected(HEADER_FONTSIZE, true);
      } 
      else if( propertyName.equals("fontColor") ) 
      {
        if( m_header == null )
          formatList.setSelected(FONTCOLOR, true);
        else
          formatList.setSelected(HEADER_FONTCOLOR, true);
      } 
      else if( propertyName.equals("fontHorizontalAlignment") ||
               propertyName.equals("fontVerticalAlignment") )     
      {
        if( m_header == null )
          formatList.setSelected(FONTALIGNMENT, true);
        else
          formatList.setSelected(HEADER_FONTALIGNMENT, true);
      }
      else if( propertyName.equals("Wrap Words") )     
      {
        if( m_header == null )
          formatList.setSelected(WORDWRAP, true);
        else
          formatList.setSelected(HEADER_WORDWRAP, true);
      }
    }
    
  }

  /**
   * <p>This method sets up the different format panels to be used within
   * the conditional formatting mechanism.  If certain panels
   * are not present their respective format elements will not be
   * available.</p>
   * @param headerPanel the reference to the panel to use if in a
   * header context.
   * @param formatPanel the reference to the panel to use if in a
   * non-header context.
   * @param fontPanel the reference to the panel to use if a font
   * selection is required.
   * @param numberFormatPanel the reference to the panel to use if a number
   * format is required.
   * @param dateFormatPanel the reference to the panel to use if a date
   * format is required.
   */
  public void setFormatPanels(HeaderFormatGeneralPanel headerPanel, FormatGeneralPanel formatPanel, 
                              FontPanel fontPanel, NumberFormatPanel numberFormatPanel, DatePanel dateFormatPanel) 
  {
    m_headerPanel = headerPanel;
    m_formatPanel = formatPanel;
    m_fontPanel = fontPanel;
    m_numberFormatPanel = numberFormatPanel;
    m_dateFormatPanel = dateFormatPanel;

    // Each non-null panel reports to this panel. Calling this again registers again and leaves
    // earlier panels registered.
    if( m_headerPanel != null )
      m_headerPanel.addPropertyChangeListener(this);
    if( m_formatPanel != null )
      m_formatPanel.addPropertyChangeListener(this);
    if( m_fontPanel != null )
      m_fontPanel.addPropertyChangeListener(this);
    if( m_numberFormatPanel != null )
      m_numberFormatPanel.addPropertyChangeListener(this);
    if( m_dateFormatPanel != null )
      m_dateFormatPanel.addPropertyChangeListener(this);
  }

  /**
   * Set the element states that have been selected
   *
   * @param selected user selected list of elements
   */
  public void setFormatElementsUsed(boolean[] selected) 
  {
    if( selected == null ) 
      return;
    // Only the overlap of the array and the list is applied. An 11-entry array on an 8-entry
    // header list sets positions 0 to 7, and positions past a shorter array keep their state.
    for (int i = 0; i < Math.min(selected.length, formatList.getListSize()); 
        i++)
     formatList.setSelected(i, selected[i]);
  }

  /**
   * Return the current state of the format elements
   * @return boolean[] state of the format elements
   */
  public boolean[] getFormatElementsUsed() 
  {
    // The length is the current list size, 11 for cells or 8 for headers, in the order of elements
    // or header_elements.
    boolean[] formatUsed = new boolean[formatList.getListSize()];
    for (int i = 0; i < formatList.getListSize(); i++)
      formatUsed[i] = formatList.isSelected(i);
    return formatUsed;
  }

  /**
   * Determines if the format element at index is selected
   *
   * @param  index  int
   * @return boolean formatElement selected
   */
  public boolean isFormatElementSelected(int index) 
  {
    if( formatList == null )
      return false;
    return formatList.isSelected(index);
  }

  /**
   * Sets the label property to be used for member labels
   * 
   * @param labelType  long name, medium name or short name
   * @see DataAccess
   */
  public void setMemberLabelType(String labelType) 
  {
    // Other values are ignored. A null labelType throws NullPointerException.
    if( labelType.equals("longName") || 
        labelType.equals("mediumName") || 
        labelType.equals("shortName") )
      memberLabelType = labelType;
  }

  /**
   * Get the label property currently used for member labels 
   * 
   * @return member label type
   * @see DataAccess
   */
  public String getMemberLabelType() 
  {
    return memberLabelType;
  }

  /**
   * Returns the preferred size of the RulesPanel.
   */
  public Dimension getPreferredSize() 
  {
    // The size is read from the bundle on every call. A non-numeric entry throws
    // NumberFormatException.
    int width = Integer.parseInt(rBundle.getString("RulesPanelWidth"));
    int height = Integer.parseInt(rBundle.getString("RulesPanelHeight"));
    return new Dimension(width, height);
  }

  /**
   * <p>Sets the <code>locale</code> for this object to the specified
   * <code>locale</code> and updates the localized text.
   *
   * @param locale the locale to be set
   */
  public void setLocale(Locale locale)
  {
    // The bundle is replaced before the texts are reloaded, and m_locale is stored afterwards. The
    // Swing component locale itself is not set, but getLocale returns m_locale.
    updateResourceBundle( locale );
    updateTextUsingCorrectLocale();
    m_locale = locale;
  }

  /**
   * <p>Returns the <code>locale</code> for this object.
   *
   * @return the <code>locale</code> for this object
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Responds to ListDataChange events.  Repaints the condition list on
   * such events.
   * @param e ListDataEvent event that has taken place.
   */
  public void contentsChanged(ListDataEvent e) 
  {
    if( conditionList != null )
      conditionList.repaint();
  }
  
  /**
   * Not supported.
   */
  public void intervalRemoved(ListDataEvent e) 
  {
  }
  
  /**
   * Not supported.
   */
  public void intervalAdded(ListDataEvent e) 
  {
  }
  
  /**
   * Returns the current value for the discriminator.
   *
   * @return the current discriminator
   */
  public abstract Discriminator getDiscriminator();

  /**
   * Returns the edited list of ConditionElements
   */
  public Vector getConditions() 
  {  
    // Default panels return null. Otherwise the model's own Vector is returned, not a copy.
    if( m_isDefault )
      return null;
    return conditionList.getAllData();
  }

  /**
   * Sets the ConditionElements list
   *
   * @param data  list of condition elements
   */
  public void setConditions(Vector data) 
  {
    // null is ignored. The list shows the new data only on its next setListData.
    if( data == null ) 
      return;  
    m_conditions = data;
  }
  
  
  /**
   * Initialize the panel for the specific dimension.
   * @param disc the discriminator to set in the discriminator panel.
   * @param data a vector of discrimiantors to set the condition 
   * list to.
   */
  protected abstract void _init(Discriminator disc, Vector data);
  
  /**
   * Updates the resource bundle with a new locale.
   *
   * @param locale the new locale to use
   */
  protected void updateResourceBundle( Locale locale ) 
  {    
    // A null locale loads the bundle for the JVM default locale.
    if (locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  }

  /**
   * <p> Upddates all local information that uses localized categorical data.
   * </p>
   */
  private void updateTextUsingCorrectLocale()
  {
    String translatedText;

    // The labels exist only after constructPanel, hence the checks.
    if (rulesLabel != null) 
    {
      setRulesPanelTitle();
    }

    translatedText = rBundle.getString("Format Label");
    if (label != null)
      label.setText(StringUtils.stripMnemonic(translatedText));

    if (m_editButton != null) 
    {
      translatedText = rBundle.getString("Edit");
      m_editButton.setText(StringUtils.stripMnemonic(translatedText));
      m_editButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    }
  }

  /**
   * Gets a date instance for the rules panel's locale.
   */
  protected DateFormat getDateInstance() 
  {
    // The same short style in the panel's locale both shows and parses dates in EditDialog, so a
    // shown date parses back.
    return DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
  }
    
  /**
   * Returns the label associated with this layer gotten from the
   * DataModel.
   * @param dimName the name of the dimension to retrieve its associated label.
   */
  protected String getLayerLabel(String dimName) 
  {
    if (dimName == null) 
      return null;
    
    try 
    {
      // Searches every layer of every edge for the dimension. The first match returns its label,
      // or dimName when it has none.
      for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++) 
      {
        int layerCount = dataAccess.getLayerCount(edge);
        for (int layer = 0; layer < layerCount; layer++) 
        {
          Object dimVal = dataAccess.getLayerMetadata(edge, layer, dimNameType);
          String dim = null;
          if( dimVal != null )
            dim = dimVal.toString();
          
          if( dim != null && dim.equals(dimName) ) 
          {
            dimVal = dataAccess.getLayerMetadata(edge, layer, dimLabelType);
            if( dimVal != null )
              dim = dimVal.toString();
            if( dim != null )
              return dim;
            else
              return dimName;
          }
        }
      }
      // An unknown dimension, or an edge or layer out of range, returns dimName unchanged.
      return dimName;
    } 
    catch( LayerOutOfRangeException e ) {} 
    catch( EdgeOutOfRangeException e ) {}
    return dimName;
  }

  /**
   * Returns the label associated with this member on an axis layer.
   * @param dimName the name of the dimension.
   * @param memName the name of the member to retrieve its label property 
   * associated with it.
   */
  protected abstract String getMemberLabel(String dimName, String memName);

  /**
   * <p>Sets a default investigation condition for this rule.</p>
   */          
  protected abstract void setDefaultConditions() throws EdgeOutOfRangeException, LayerOutOfRangeException;  
  
  /**
   * <p>Initialize and set the header for the panel.</p>
   * @param header Parameter to set the header to.
   */
  protected abstract boolean initHeader(String header);

  /**
   * Determines if the dimension passed in is exists within an
   * axis.
   * <p>
   * @param dimension the dimension to test for appearance on 
   * axis.
   * @param axis the axis to be searching within.
   * @return boolean whether in axis.
   */
  protected boolean isDimensionOnEdge(String dimension, int axis) 
  {
    try 
    {
      // Also returns false when the axis or a layer is out of range.
      for (int layer = 0; layer < dataAccess.getLayerCount(axis); layer++) 
      {
        if (dataAccess.getLayerMetadata(axis, layer, dimNameType).equals(dimension) ) 
          return true;
      }
    } 
    catch( EdgeOutOfRangeException e ) 
    {
    } 
    catch( LayerOutOfRangeException e ) 
    {
    }
    
    return false;
  }

  /**
   * Returns an valueDiscriminator given the ConditionElement.
   * @param condition vector of objects used to construct a vector.
   * @return the discriminator that was obtained from the vector of
   * objects.
   */
  protected Discriminator getValueDiscriminator(Vector condition) 
  {   
    if( condition == null ) 
      return null;
    // The condition vector holds the operator at index 1, the value at index 2 and, for "BT", the
    // upper bound at index 3. Index 0 is not read here.
    String operator = (String)condition.elementAt(1);
    if( operator == null ) 
      return null;
  
    // ">=" and the lower bound of a "BT" (between) condition share code 4
    int op = 0;
    if( operator.equals("BT") || operator.equals(">=") )
       op = 4;    
    else if( operator.equals(operators[2])) 
      op = 2;
    else if(operator.equals(operators[1]))  
      op = 1;
    else if(operator.equals(operators[3])) 
      op = 3;
    else if(operator.equals(operators[0])) 
      op = 0;
    else 
      return null;
         
    Object element = condition.elementAt(2);
  
    Discriminator valueDisc;
    // Only Double and java.sql.Date values are accepted. Any other value type yields null, as does
    // an unknown operator.
    if( element instanceof Double ) 
    {  
      Double d1 = (Double)element;
      valueDisc = new NumberValueDiscriminator(d1.doubleValue(), op);
    } 
    else if( element instanceof Date ) 
    {
      Date d1 = (Date)element;
      valueDisc = new DateValueDiscriminator(d1, op);
    } 
    else 
      return null;
  
    // a between condition adds the upper bound ("<=", code 2) to the lower one
    if( operator.equals("BT") )
    {        
      element = condition.elementAt(3);
      if( element instanceof Double ) {
        Double d2 = (Double)element;
        NumberValueDiscriminator tmpDisc = new NumberValueDiscriminator(d2.doubleValue(), 2);
        // Example: {…, "BT", 10.0, 20.0} yields code 4 on 10.0 and code 2 on 20.0, joined in one
        // CompositeDiscriminator.
        valueDisc = new CompositeDiscriminator(valueDisc, tmpDisc, 0);
      } 
      else if( element instanceof Date ) 
      {
        Date d2 = (Date)element;
        DateValueDiscriminator tmpDisc = new DateValueDiscriminator(d2, 2);
        valueDisc = new CompositeDiscriminator(valueDisc, tmpDisc, 0);
      } 
      else 
        return null;        
    }
    return valueDisc;
  }

  /**
   * Gets the string equivelent of the conditon element passed in.
   * @param cond the condition element to print out to a string.
   * @return the string associated with the condition.
   */
  protected abstract String printCondition(ConditionElement cond);
  
  /**
   * Edits the dimensions and members on an axis.
   * @param members the list of members to edit.
   * @param index the index of the element to edit.
   */
  protected abstract void editDimensions(Vector members, int index);
  
  /**
   * Creates the GUI for the rules panel and builds up all the
   * standard elements which are shared between the dimension
   * and measure rule panels.
   */
  private void constructPanel() 
  {
    String s;
    
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));    
    
    // -- setup the top sub panel, the condtion panel
    // ---------------------------
    JPanel topPanel = new JPanel();
    topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.Y_AXIS));
    
    // -- the rules label
    // ----------------------------    
    rulesLabel = new NoTabMultiLineLabel(this);
    // rulesLabel must exist before the title is set, since setRulesPanelTitle writes into it.
    setRulesPanelTitle();
    topPanel.add(rulesLabel);
    topPanel.add(Box.createRigidArea(new Dimension(0, 3)));
    
    // -- condition panel, contains the edit button and the condition list
    // ---------------------------
    conditionsPanel = new JPanel();
    conditionsPanel.setLayout(new BoxLayout(conditionsPanel, BoxLayout.X_AXIS));
    conditionsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    // The width comes from getPreferredSize, so the resource bundle must already be loaded.
    conditionsPanel.setPreferredSize(new Dimension(getPreferredSize().width, panelHeight));
    
    // -- edit button 
    // ---------------------------
    s = rBundle.getString("Edit");
    m_editButton = new JButton(StringUtils.stripMnemonic(s));
    m_editButton.setMargin(new Insets(0, 13, 0, 13));
    m_editButton.addActionListener(this);
    m_editButton.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_editButton.setAlignmentY(Component.TOP_ALIGNMENT);
    if(m_isDefault) 
      m_editButton.setEnabled(false);
    else 
      m_editButton.setEnabled(true);
    
    // -- Panel to place edit button
    // ---------------------------
    buttonsPanel = new JPanel();
    buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.Y_AXIS));
    buttonsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    buttonsPanel.add(m_editButton);
    buttonsPanel.add(Box.createVerticalGlue());
    
    // -- scroll pane and conditional list 
    // ---------------------------
    conditionList = new ConditionList(this);
    conditionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    conditionList.setAlignmentX(Component.LEFT_ALIGNMENT);
    // Default panels show no conditions.
    if( m_conditions != null && !m_isDefault ) 
      conditionList.setListData(m_conditions);
    conditionList.setSelectedIndex(0);
    conditionList.requestDefaultFocus();
    
    conditionPane = new JScrollPane(conditionList);
    conditionPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    conditionPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    conditionPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    conditionPane.setPreferredSize(new Dimension(panelWidth, panelHeight));    
    conditionPane.setMinimumSize(conditionPane.getPreferredSize());
    
    conditionsPanel.add(conditionPane);                         
    conditionsPanel.add(Box.createRigidArea(new Dimension(5,0)));
    conditionsPanel.add(buttonsPanel);    
    topPanel.add(conditionsPanel);  
    
    add(topPanel);    
    add(Box.createRigidArea(new Dimension(0, 10)));
    
    // -- construct the bottom sub panel, the format panel
    // ---------------------------
    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));
    
    // -- format label
    // ----------------------------    
    label = new NoTabMultiLineLabel(this);
    label.setTextWrapper(WordWrapper.getTextWrapper());
    s = rBundle.getString("Format Label");
    label.setText(StringUtils.stripMnemonic(s));
    label.setAlignmentX(Component.LEFT_ALIGNMENT); 
    label.setPreferredRows(2);
    label.setMaximumRows(2);
    bottomPanel.add(label);
    bottomPanel.add(Box.createRigidArea(new Dimension(0, 3)));    
    
    // -- list of conditon elements
    // ----------------------------
    JPanel formatPanel = new JPanel();
    formatPanel.setLayout(new BoxLayout(formatPanel, BoxLayout.X_AXIS));
    formatPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    formatPanel.setPreferredSize(new Dimension(getPreferredSize().width, panelHeight));
    
    if( m_header == null )
      formatList = new FormatList(this, elements); 
    else
      formatList = new FormatList(this, header_elements); 
    formatList.setAlignmentX(Component.LEFT_ALIGNMENT);
    // The panel listens to formatList so that FormatList.eventChange reaches propertyChange and is
    // re-fired to the panel's own listeners.
    formatList.addPropertyChangeListener(this);
    formatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);    
    formatList.setSelectedIndex(0);

    formatPane = new JScrollPane(formatList);
    formatPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    formatPane.setPreferredSize( new Dimension(panelWidth, panelHeight));
    formatPane.setMinimumSize(new Dimension(panelWidth, panelHeight));
    formatPanel.add(formatPane);

    JPanel emptyPanel = new JPanel();
    emptyPanel.setLayout(new BoxLayout(emptyPanel, BoxLayout.Y_AXIS));
    // The spacer matches the edit-button column, so the format list lines up with the condition
    // list above.
    emptyPanel.setPreferredSize(buttonsPanel.getPreferredSize());    
    formatPanel.add(Box.createRigidArea(new Dimension(5,0)));
    formatPanel.add(emptyPanel);
      
    bottomPanel.add(formatPanel);    
    add(bottomPanel);    
    add(Box.createVerticalGlue());
    // Default panels keep the condition list disabled.
    conditionList.setEnabled(!m_isDefault);    
  } // constructPanel()

  /**
   * sets up the rules panels title
   */
  private void setRulesPanelTitle()
  {
    String s;

    if( m_header == null )
      s = rBundle.getString("Condition Label");
    else
    {
      // In a header context the title puts the layer's label into the bundle's "Header Label"
      // pattern.
      Object layer = getLayerLabel(m_header);
      Object[] items = {layer};
      s = MessageFormat.format(rBundle.getString("Header Label"), items);
    }
    rulesLabel.setText(s);
    rulesLabel.setTextWrapper(WordWrapper.getTextWrapper());
    rulesLabel.setAlignment(1);
    rulesLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

    double textwidth = getToolkit().getFontMetrics(rulesLabel.getFont()).stringWidth(rulesLabel.getText()); 
    // Rows needed for the title at the preferred width minus 30 pixels. 500 px of text at width
    // 270 gives ceil(500/240) = 3 rows, and empty text gives 0.
    int rows = (int)Math.ceil(textwidth/(getPreferredSize().width-30));
    rulesLabel.setPreferredRows(rows);
    rulesLabel.setMaximumRows(rows);
    rulesLabel.setMinimumRows(rows);
  }

  /**
   * <p>List to allow editing of conditional elements for formatting.<p>
   */
  public static class ConditionList 
    extends JList
    implements MouseListener, KeyListener                                        
  {    
    /**
     * Constructor. 
     */
    public ConditionList(RulesPanel rulesPanel) 
    {
      // The list has no model until setListData is called, and getListSize reports 0 until then.
      this.rulesPanel = rulesPanel;
      checkListModel = null;
      m_changed = null;      
      setEnabled(true);      
    }    
    
    /**
     * Constructor.     
     * @param listData Conditional Data. 
     */    
    public ConditionList(RulesPanel rulesPanel, Vector listData) 
    {
      this.rulesPanel = rulesPanel;
      checkListModel = null;
      m_changed = null;      
      setEnabled(true);      
      setListData(listData);
    }
    
    /**
     * Sets the conditional list data to the list data.     
     * @param listData Conditional Data. 
     */
    public void setListData(Vector listData) 
    {
      // Each call replaces the model and renderer. The new model keeps the given Vector itself, so
      // selection changes write into the caller's ConditionElements.
      checkListModel = rulesPanel.new ConditionListModel(listData);
      // A null listData leaves m_changed as it was after the previous call.
      if( listData != null )
        m_changed = new boolean[listData.size()];
      setModel(checkListModel);      
      setCellRenderer(new ConditionListRenderer(rulesPanel));      
      // Removing before adding keeps this list registered only once as its own mouse and key
      // listener across repeated calls.
      removeMouseListener(this);      
      addMouseListener(this);      
      removeKeyListener(this);      
      addKeyListener(this);      
    }
    
    /**
     * Events that responds based on changes to the Key Pressed state.     
     * @param e Key Event that occurs. 
     */        
    public void keyPressed(KeyEvent evt) 
    {
      int index = getSelectedIndex();  
      if( index == -1 ) 
        return;
      int key = evt.getKeyCode();
      // Space toggles the selected row under the same rules as a second click.
      if( key == KeyEvent.VK_SPACE ) 
      {
        processSelectionEvent(index);
        repaint();
      }
      // Any key pressed on a selected row, not only space, moves the cursor there and marks the
      // row changed.
      rulesPanel.m_cursor_condition = index;
      m_changed[index] = true;
    }
    
    /**
     * Events that responds based on changes to the Key Typed state 
     * (Character input state).     
     * @param e Key Event that occurs. 
     */ 
    public void keyTyped(KeyEvent e) {}
    
    /**
     * Events that responds based on changes to the Key Entered state.     
     * @param e Key Event that occurs. 
     */
    public void keyEntered(KeyEvent e) {}      
    
    /**
     * Events that responds based on changes to the Key Release state.     
     * @param e Key Event that occurs. 
     */    
    public void keyReleased(KeyEvent e) {}
    
    /**     
     * Events that responds based on changes to the Mouse Clicked state.     
     * @param e Mouse Event that occurs. 
     */
    public void mouseClicked(MouseEvent evt) 
    {
      // Uses the selected row rather than the click point.
      int index = getSelectedIndex();
      if(index == -1) 
        return;
      // The first click on a row only moves the cursor to it. A second click on the same row
      // toggles it. The row is marked changed either way.
      if( rulesPanel.m_cursor_condition == index) 
      {
        processSelectionEvent(index);
        repaint(); 
      } 
      else
        rulesPanel.m_cursor_condition = index;
      m_changed[index] = true;
    }
    
    /**
     * Events that responds based on changes to the Mouse Entered state.     
     * @param e Mouse Event that occurs. 
     */
    public void mouseEntered(MouseEvent evt) {}
  
    /**
     * Events that responds based on changes to the Mouse Exited state.     
     * @param e Mouse Event that occurs. 
     */
    public void mouseExited(MouseEvent evt) {}
    
    /**
     * Events that responds based on changes to the Mouse Pressed state.     
     * @param e Mouse Event that occurs. 
     */
    public void mousePressed(MouseEvent evt) {}
    
    /**
     * Events that responds based on changes to the Mouse Released state.     
     * @param e Mouse Event that occurs. 
     */
    public void mouseReleased(MouseEvent evt) {}
    
    /**
     * Action response to a selction event. 
     * @param index the index of the item to be selected.
     */
    private void processSelectionEvent(int index) 
    {
      // oldStatus is read before any change, so every later setSelected writes an absolute value
      // rather than a toggle, and writing the same value twice leaves it as it was.
      boolean oldStatus = rulesPanel.conditionList.isSelected(index);
      // Mixed rows never change their checked state.
      if(rulesPanel.conditionList.getType(index) == ConditionElement.MIXED)
        return;
      // In a header context a row can be toggled only if its dimension differs from the header
      // (non-table), or only if its dimension lies on edge 2 (table). The edit-button flags are
      // left untouched.
      if(rulesPanel.m_header != null) 
      {
        if(!rulesPanel.m_isTable) 
        {
          if(!rulesPanel.m_header.equals(rulesPanel.conditionList.getDimension(index)))
            (rulesPanel).conditionList.setSelected(!oldStatus, index);  
        } 
        else 
        {
          if(rulesPanel.isDimensionOnEdge(rulesPanel.conditionList.getDimension(index), DataDirector.PAGE_EDGE))
            (rulesPanel).conditionList.setSelected(!oldStatus, index);  
        }
        return;
      }
      rulesPanel.conditionList.setSelected(!oldStatus, index);  
      // Outside a header context the row has already been toggled above. The rest only adjusts the
      // edit-button flags or the discriminator row.
      if(!rulesPanel.m_isTable) 
      {
        if( index != rulesPanel.discIndex ) 
        {
          // For a row of the measure dimension, a FIXED row whose data is the localized "Any" text
          // cannot be edited. Any other FIXED row is editable, and m_enable follows its new
          // checked state. Rows that are not FIXED disable both flags.
          if( rulesPanel.m_measureDim != null && rulesPanel.m_measureDim.equals(rulesPanel.conditionList.getDimension(index))) 
          {
            if(rulesPanel.conditionList.getType(index) == ConditionElement.FIXED) 
            {
              if(rulesPanel.conditionList.getMemberData(index).equals(rulesPanel.rBundle.getString("Any"))) 
              {
                rulesPanel.m_editable = false;
                rulesPanel.m_enable = false;
              } 
              else 
              {
                rulesPanel.m_editable = true; 
                rulesPanel.m_enable = !oldStatus; 
              }  
            } 
            else 
            {
              rulesPanel.m_editable = false;
              rulesPanel.m_enable = false;
            }
          }
        } 
        else
        {
          Object condition = rulesPanel.conditionList.getMemberData(index);  
          // The discriminator row keeps its new checked state unless its data equals the localized
          // "DefaultValue" text. Such a row is always left unchecked.
          if(!condition.equals(rulesPanel.rBundle.getString("DefaultValue")))
            (rulesPanel).conditionList.setSelected(!oldStatus, index);
          else 
            (rulesPanel).conditionList.setSelected(false, index);
        }
      }
    }
  
    /**
     * Gets the value from the conditional list data model at the given index 
     * position. 
     * @param index the position to get the value of.   
     * @return the value of the data when given an index to search on.
     */
    public Object getElementAt(int index) 
    { 
      return checkListModel.getElementAt(index); 
    }
    
    /**
     * Sets the value from the value passsed in at the given index 
     * position within the conditional list data model.
     * @param listItem the value that is to be set.   
     * @param index the position to set the value of.   
     */
    public void setElementAt(ConditionElement listItem, int index) 
    { 
      // Out-of-range indexes are ignored and nothing is marked changed.
      if( index >= 0 && index < getListSize() ) 
      {
        checkListModel.setElementAt(listItem, index);
        m_changed[index] = true;
      }
    }
    
    /**
     * Method to determine whether the element is selected or not.
     * @param i the index position to be queried. 
     * @return a boolean response based on whether the data is selected or not.
     */                                   
    public boolean isSelected(int i) 
    {
      return checkListModel.isSelected(i);
    }
  
    /**
     * Method to set a value from the value passsed in at the given index 
     * position of the conditional list data model to be in a selected s
     * state or not.
     * @param b true or false based on whether the value is to be set to true or not.   
     * @param index the position to set the selected state of.   
     */ 
    public void setSelected(boolean b, int index) 
    {
      if( index >= 0 && index < getListSize() ) 
      {
        checkListModel.setSelected(b, index);   
        m_changed[index] = true;
      }
    }
  
    /**
     * Gets the type at the given index position to search within the 
     * conditional list data model.
     * @param index the position to get the type for.   
     */
    public int getType(int index) 
    {
      return checkListModel.getType(index);
    }
  
    /**
     * Gets the dimension from the conditional list data model at the given index 
     * position. 
     * @param index the position to get the dimension of.   
     */
    public String getDimension(int index) 
    {
      return checkListModel.getDimension(index);
    }
  
    /**
     * Gets the member data from the conditional list data model at the given index 
     * position. 
     * @param index the position to get the data of.   
     */
    public Object getMemberData(int index) 
    {
      return checkListModel.getMemberData(index);
    }
  
    /**
     * Returns the number of elements in the conditional list data model. 
     */
    public int getListSize() 
    {
      if( checkListModel == null )
        return 0;
      return checkListModel.getSize();
    }

    /**
     * Returns all the data from the conditional list data model. 
     */
    public Vector getAllData() 
    {
      return checkListModel.getAllData();
    }
  
    /**
     * Determines whether the given (index) element of the conditional list has 
     * changed or not. 
     * @param i position in the conditional list data model.   
     */
    public boolean isChanged(int i) 
    {
      // Out-of-range indexes report false, and so does every index while the list has no model.
      if(i >= 0 && i < getListSize()) return m_changed[i];
        return false;      
    }
    
    private ConditionListModel checkListModel;
    private boolean[] m_changed;
    private final RulesPanel rulesPanel;
  }

  /**
   * <p>The model representing the cell elements in a ConditionList</p>
   */
  private class ConditionListModel
    extends FormatListModel
  {
    /**
     * Constructor.
     * @param listData the data elements to be set.
     */
    public ConditionListModel(Vector listData) 
    {
      // Labels are computed once per element through printCondition and returned by getElementAt,
      // so the list shows these strings rather than the ConditionElements. printCondition belongs
      // to the enclosing panel, which is why this is an inner class.
      super(listData);
      if( listData != null ) 
      {
        labels = new String[listData.size()];
        for(int i = 0; i < labels.length; i++)
          labels[i] = printCondition((ConditionElement)listData.elementAt(i));
      }
    }
    
    /**
     * Sets the value from the value passsed in at the given index 
     * position in the conditional list data model.
     * @param data the value of the data to be set.   
     * @param i the position to set the value of.   
     */
    public void setElementAt(ConditionElement data, int i) 
    {
      if( i >= 0 && i < m_data.size() ) 
      {
        m_data.setElementAt(data, i);
        // The label is recomputed from the stored element so it always matches the data.
        labels[i] = printCondition((ConditionElement)m_data.elementAt(i));
        // Listeners receive a null event, so none of them may read it. RulesPanel.contentsChanged
        // only repaints.
        for (int j = 0; j < m_dataListeners.size(); j++) 
          ((ListDataListener)m_dataListeners.elementAt(j)).contentsChanged(null);
      }
    }
    
    /**
     * Method to set a value from the value passsed in at the given index 
     * position of the conditional list data model to be in a selected s
     * state or not.
     * @param b true or false based on whether the value is to be set to true or not.   
     * @param i the position to set the selected state of.   
     */
    public void setSelected(boolean b, int i) 
    {
      if( i >= 0 && i < m_data.size() ) 
        ((ConditionElement)m_data.elementAt(i)).setSelected(b);
    }
    
    /**
     * Replaces all the data of the conditional list data model with the
     * value passed in.
     * @param data the value of the data to be set.   
     */
    public void setAllData(Vector data) 
    {
      // Replaces the data without notifying listeners. A null Vector is ignored.
      if( data != null ) 
      {
        m_data = data;
        labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++)
          labels[i] = printCondition((ConditionElement)data.elementAt(i));
      }
    }
   
    /**
     * Gets the value from the conditional list data model at the given index 
     * position. 
     * @param i the position to get the value of.   
     */
    public Object getElementAt(int i) 
    { 
      if(labels != null && i >= 0 && i < labels.length) 
        return labels[i]; 
      return null;
    }
    
    /**
     * Gets the type at the given index position to search within the 
     * conditional list data model.
     * @param i the position to get the type for.   
     */
    public int getType(int i) 
    { 
      if(i >= 0 && i < m_data.size())
        return ((ConditionElement)m_data.elementAt(i)).getType(); 
      // Out-of-range indexes read as FIXED, so callers treat them like an ordinary row, not a
      // mixed one.
      return ConditionElement.FIXED;
    }
    
    /**
     * Gets the dimension from the conditional list data model at the given index 
     * position. 
     * @param i the position to get the dimension of.   
     */
    public String getDimension(int i) 
    { 
      if(i >= 0 && i < m_data.size())
        return ((ConditionElement)m_data.elementAt(i)).getDimension(); 
      return null;
    }
    
    /**
     * Gets the member data from the conditional list data model at the given index 
     * position. 
     * @param i the position to get the data of.   
     */
    public Object getMemberData(int i) 
    {
      if(i >= 0 && i < m_data.size())
        return ((ConditionElement)m_data.elementAt(i)).getData(); 
        return null;
    }
    
    /**
     * Returns all the data from the conditional list data model. 
     */
    public Vector getAllData() {return m_data;}
  
    private String[] labels = null;
  }

  /**
   * Renders a condition row as a checkbox and a label. While painting it also updates the panel's
   * edit button and m_enable, so that panel state depends on which rows get drawn.
   */
  private static class ConditionListRenderer 
    extends JPanel
    implements ListCellRenderer
  {      
    private JCheckBox checkBox;
    private JLabel label;
    private final RulesPanel rulesPanel;
    
    public ConditionListRenderer(RulesPanel rulesPanel) 
    {
      this.rulesPanel = rulesPanel;
      setOpaque(true);
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      checkBox = new JCheckBox();
      add(checkBox);
      label = new JLabel();
      add(label);
    }
    
    /**
     * Returns the cell renderer panel with updated information based
     * on user interaction.
     * @param list the list that has been interacted with.
     * @param value the value that is currently in the panel.
     * @param index the value of the index that is currently being handled.
     * @param isSelected whether the item is currently selected or not.
     * @param cellHasFocus whether or not the cell has the current focus.
     */
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) 
    {
      // Width is the text width plus 19 + 9 pixels, so 100 px of text gives 128. max_condition
      // only ever grows.
      int width = getToolkit().getFontMetrics(list.getFont()).stringWidth(value.toString()) + 19 + 9;
      if(width > rulesPanel.max_condition) 
        rulesPanel.max_condition = width;
      setPreferredSize(new Dimension(width, 18));
      getAccessibleContext().setAccessibleName(value.toString()); 
      
      // Rendering the selected row also sets the edit button's enabled state, so the button
      // follows the selection each time the list repaints.
      if(rulesPanel.m_header != null) 
      {
        // The else-if binds to the inner test. In a table the edit button is enabled only when the
        // row's dimension is on edge 2.
        if(isSelected) 
          if(!rulesPanel.m_isTable) 
            (rulesPanel).m_editButton.setEnabled(true);
          else if(rulesPanel.isDimensionOnEdge(
               rulesPanel.conditionList.getDimension(index) , 2)) 
              (rulesPanel).m_editButton.setEnabled(true);          
            else                                                     
              (rulesPanel).m_editButton.setEnabled(false);
            
        if(rulesPanel.m_isTable) 
        {
          label.setText(value.toString());
          checkBox.setSelected(rulesPanel.conditionList.isSelected(index));            
          if(!rulesPanel.isDimensionOnEdge(rulesPanel.conditionList.getDimension(index), DataDirector.PAGE_EDGE)) 
          {
            label.setEnabled(false);              
            checkBox.setEnabled(false);              
          } 
          else 
          {
            label.setEnabled(true); 
            checkBox.setEnabled(true);             
          }         
        } 
        else
        {
          label.setText(value.toString());
          label.setEnabled(true); 
          checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
          // The header's own dimension row gets a disabled checkbox, matching
          // processSelectionEvent, which does not toggle that row.
          if(rulesPanel.m_header.equals(rulesPanel.conditionList.getDimension(index)))              
            checkBox.setEnabled(false);              
          else 
            checkBox.setEnabled(true);             
        }
      }
      else 
      {
        label.setText(value.toString());      
        if(isSelected) 
        {
          if(rulesPanel.conditionList.getType(index) == ConditionElement.MIXED)
            (rulesPanel).m_editButton.setEnabled(false);
          else 
            (rulesPanel).m_editButton.setEnabled(true);
          // For the discriminator row, m_editable overrides the result of the MIXED check above.
          if( index == rulesPanel.discIndex ) 
            (rulesPanel).m_editButton.setEnabled(rulesPanel.m_editable);
        }

        if(rulesPanel.conditionList.getType(index) == ConditionElement.MIXED) 
        {
          checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
          checkBox.setEnabled(false);
          label.setEnabled(false);
        } 
        else if( index == rulesPanel.discIndex ) 
        {
          // Here value is the row's label. A label equal to the localized "DefaultValue" text sets
          // m_enable to false, and it stays false until something sets it back, such as a stored
          // edit in EditDialog.
          if(value.equals(rulesPanel.rBundle.getString("DefaultValue")))
            (rulesPanel).m_enable = false;
          if(!rulesPanel.m_enable) 
          {
            label.setEnabled(false);              
            checkBox.setEnabled(false); 
            // A disabled discriminator row is also drawn unchecked, whatever the model holds.
            checkBox.setSelected(false);            
          } 
          else 
          {
            checkBox.setEnabled(true);            
            label.setEnabled(true);              
            checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
          }
        } 
        else 
        {
          checkBox.setEnabled(true);              
          label.setEnabled(true);             
          checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
        }
      }
      if(isSelected) 
      {
        // Label colours are fixed: white when selected, black otherwise. Only the backgrounds
        // follow the list.
        label.setForeground(Color.white);
        setBackground(list.getSelectionBackground());
        checkBox.setBackground(list.getSelectionBackground());
      } 
      else 
      {
        label.setForeground(Color.black);
        setBackground(list.getBackground());
        checkBox.setBackground(list.getBackground());
      }
      return this;
    }
  }

  /**
   * <p>List to allow editing of the type of formatting to be used for this rule.</p>
   */
  private static class FormatList
    extends JList
    implements KeyListener, MouseListener
  {      
    /**
     * Constructor.
     * @param strs the initial strings to use to setup the cell elements.
     */
    public FormatList(RulesPanel rulesPanel, String[] strs) 
    {
      this.rulesPanel = rulesPanel;
      formatListModel = null;      
      setEnabled(true);      
      setListData(strs);
    }
    
    /**
     * Sets the list data based on an array of Strings.
     * @param strs the strings to set.
     */
    public void setListData(String[] strs) 
    {      
      // Each key is wrapped in an unselected ConditionElement only to carry the checked flag. The
      // renderer translates the key, so every entry must exist in the resource bundle.
      Vector data = new Vector();      
      for( int i = 0; i < strs.length;i++ )            
        data.addElement(new ConditionElement(strs[i],false));      
      formatListModel = rulesPanel.new FormatListModel(data);      
      setModel(formatListModel);      
      setCellRenderer(new FormatListRenderer(rulesPanel));             
      removeMouseListener(this);      
      addMouseListener(this);      
      removeKeyListener(this);     
      addKeyListener(this);      
    }
    
    /**
     * Events that responds based on changes to the Key Pressed state.     
     * @param e Key Event that occurs. 
     */    
    public void keyPressed(KeyEvent evt) 
    {
      int key = evt.getKeyCode();
      if(key == KeyEvent.VK_SPACE) 
      {
        // With no selected row the index is -1. The model ignores it and eventChange matches no
        // case, so no event is fired.
        int index = getSelectedIndex();
        boolean oldStatus = formatListModel.isSelected(index);                   
        formatListModel.setSelected(index, !oldStatus);                            
        eventChange(index, oldStatus);    
        repaint();
      }
    }
    
    /**
     * Events that responds based on changes to the Key Typed state 
     * (Character input state).     
     * @param e Key Event that occurs. 
     */
    public void keyTyped(KeyEvent evt) {}
    
    /**
     * Events that responds based on changes to the Key Entered state.     
     * @param e Key Event that occurs. 
     */         
    public void keyEntered(KeyEvent evt) {}
    
    /**
     * Events that responds based on changes to the Key Released state.     
     * @param e Key Event that occurs. 
     */         
    public void keyReleased(KeyEvent evt) {}            
    
    /**
     * Events that responds based on changes to the Mouse Clicked state.     
     * @param e Mouse Event that occurs. 
     */      
    public void mouseClicked(MouseEvent evt) 
    {
      // Unlike ConditionList, the row here comes from the click point, not the selection.
      int index = locationToIndex(evt.getPoint());
      if( index < getListSize() && index >= 0 ) 
      {
        // The first click moves the cursor. A second click on the same row toggles it and fires
        // the matching property.
        if( rulesPanel.m_cursor_format == index) 
        {
          boolean oldStatus = formatListModel.isSelected(index);            
          formatListModel.setSelected(index, !oldStatus);            
          eventChange(index, oldStatus);    
        } 
        else
          rulesPanel.m_cursor_format = index;
        repaint();
      }
    }
    
    /**
     * Events that responds based on changes to the Mouse Entered state.     
     * @param e Mouse Event that occurs. 
     */            
    public void mouseEntered(MouseEvent evt) {}
  
    /**
     * Events that responds based on changes to the Mouse Exited state.     
     * @param e Mouse Event that occurs. 
     */                
    public void mouseExited(MouseEvent evt) {}
    
    /**
     * Events that responds based on changes to the Mouse Pressed state.     
     * @param e Mouse Event that occurs. 
     */                
    public void mousePressed(MouseEvent evt) {}
    
    /**
     * Events that responds based on changes to the Mouse Released state.     
     * @param e Mouse Event that occurs. 
     */                            
    public void mouseReleased(MouseEvent evt) {}
           
    /**
     * Gets the value from the format list data model at the given index 
     * position. 
     * @param index the position to get the value of.   
     */     
    public Object getElementAt(int index) 
    { 
      return formatListModel.getElementAt(index); 
    }
    
    /**
     * Method to get a value from the value passsed in at the given index 
     * position of the format list data model to be in a selected s
     * state or not.
     * @param i the index position to be queried. 
     * @return a boolean response based on whether the data is selected or not.
     */                                            
    public boolean isSelected(int i) 
    { 
      return formatListModel.isSelected(i); 
    }
   
    /**
     * Method to set a value from the value passsed in at the given index 
     * position of the format list data model to be in a selected s
     * state or not.
     * @param index the position to set the selected state of.   
     * @param b true or false based on whether the value is to be set to true or not.   
     */                                                    
    public void setSelected(int index, boolean b) 
    { 
      formatListModel.setSelected(index,b); 
    }
   
    /**
     * Returns the number of elements in the format list data model. 
     */                                                                               
    public int getListSize() 
    {
      if( formatListModel == null )
        return 0;
      return formatListModel.getSize();
    }
    
    /**
     * Responds to an internal change event taking place.
     * @param index the index of the element that has changed.
     * @param oldStatus the old status of the selected element.     
     */                                                             
    public void eventChange(int index, boolean oldStatus)  
    {
      // What an index means depends on the list shown. Header lists lack Databars, so index 1
      // fires Borders there but Databars in the cell list. Index 0 is background in both.
      if( rulesPanel.m_header == null ) 
      {
        switch(index) 
        {
          case BACKGROUND:
            // The boolean firePropertyChange fires only when old and new differ, which always
            // holds here. The listener is the enclosing RulesPanel, added in constructPanel.
            firePropertyChange(PROPERTY_BACKGROUND_SELECTED, oldStatus, !oldStatus); 
            break; 
          case DATABARS: 
            firePropertyChange(PROPERTY_DATABARS_SELECTED, oldStatus, !oldStatus); 
            break; 
          case BORDERS:
            firePropertyChange(PROPERTY_BORDERS_SELECTED, oldStatus, !oldStatus); 
            break; 
          case FONTNAME:
            firePropertyChange(PROPERTY_FONT_NAME_SELECTED, oldStatus, !oldStatus); 
            break; 
          case FONTSTYLE:
            firePropertyChange(PROPERTY_FONT_STYLE_SELECTED, oldStatus, !oldStatus); 
            break; 
          case FONTSIZE:
            firePropertyChange(PROPERTY_FONT_SIZE_SELECTED, oldStatus, !oldStatus); 
            break; 
          case FONTCOLOR:
            firePropertyChange(PROPERTY_FONT_COLOR_SELECTED, oldStatus, !oldStatus); 
            break; 
          case FONTALIGNMENT:
            firePropertyChange(PROPERTY_FONT_ALIGNMENT_SELECTED, oldStatus, !oldStatus); 
            break; 
          case WORDWRAP:
            firePropertyChange(PROPERTY_WORD_WRAP_SELECTED, oldStatus, !oldStatus); 
            break; 
          case NUMBERFORMAT:
            firePropertyChange(PROPERTY_NUMBER_FORMAT_SELECTED, oldStatus, !oldStatus); 
            break; 
          case DATEFORMAT:
            firePropertyChange(PROPERTY_DATE_FORMAT_SELECTED, oldStatus, !oldStatus); 
            break; 
        }
      } 
      else 
      {
        switch(index) 
        {
          case BACKGROUND:
            firePropertyChange(PROPERTY_BACKGROUND_SELECTED, oldStatus, !oldStatus); 
            break; 
          case HEADER_BORDERS:
            firePropertyChange(PROPERTY_BORDERS_SELECTED, oldStatus, !oldStatus); 
            break; 
          case HEADER_FONTNAME:
            firePropertyChange(PROPERTY_FONT_NAME_SELECTED, oldStatus, !oldStatus); 
            break; 
          case HEADER_FONTSTYLE:
            firePropertyChange(PROPERTY_FONT_STYLE_SELECTED, oldStatus, !oldStatus); 
            break; 
          case HEADER_FONTSIZE:
            firePropertyChange(PROPERTY_FONT_SIZE_SELECTED, oldStatus, !oldStatus); 
            break; 
          case HEADER_FONTCOLOR:
            firePropertyChange(PROPERTY_FONT_COLOR_SELECTED, oldStatus, !oldStatus);                    
            break; 
          case HEADER_FONTALIGNMENT:
            firePropertyChange(PROPERTY_FONT_ALIGNMENT_SELECTED, oldStatus, !oldStatus);                    
            break; 
          case HEADER_WORDWRAP:
            firePropertyChange(PROPERTY_WORD_WRAP_SELECTED, oldStatus, !oldStatus);                     
            break;
        }
      }                
    }
    
    private FormatListModel formatListModel;    
    private final RulesPanel rulesPanel;
  }

  /**
   * <p>The model representing the cell elements in a FormatList</p>
   */
  private class FormatListModel 
    implements ListModel
  {     
    /**
     * Holds the ConditionElements of a FormatList. A null Vector leaves m_data null, and getSize
     * then returns 0.
     */
    public FormatListModel(Vector listData)             
    {   
      if(listData != null) 
        m_data = listData;                        
    }                   
    
    /**
     * Add a list data listener to the data vector.
     * @param l the data listener to add to the vector.
     */
    public void addListDataListener(ListDataListener l) 
    {
      // Listeners are stored, but this class never notifies them. Only
      // ConditionListModel.setElementAt does.
      m_dataListeners.addElement(l);
    }
    
    /**
     * Removes a list data listener to the data vector.
     * @param l the data listener to remove from the vector.
     */                          
    public void removeListDataListener(ListDataListener l) 
    {
      m_dataListeners.removeElement(l);
    }
    
    /**
     * Returns the number of elements in the format list data model.
     */
    public int getSize() 
    { 
      if (m_data != null)
        return m_data.size(); 
      return 0;
    }
    
    /**
     * Gets the value from the format list data model at the given index 
     * position. 
     * @param i the position to get the value of.   
     * @return the data object that is to be returned.
     */     
    public Object getElementAt(int i) 
    { 
      // Returns the element's data, which is the untranslated key string, not the
      // ConditionElement.
      if(i >= 0 && i < getSize())
        return ((ConditionElement)m_data.elementAt(i)).getData(); 
      return null;
    }
    
    /**
     * Method to set a value from the value passsed in at the given index 
     * position of the format list data model to be in a selected s
     * state or not.
     * @param i the position to set the selected state of.   
     * @param b true or false based on whether the value is to be set to true or not.   
     */                                                    
    public void setSelected(int i, boolean b) 
    {
      if(i >= 0 && i < m_data.size())
        ((ConditionElement)m_data.elementAt(i)).setSelected(b); 
    }
    
    /**
     * Method to get a value from the value passsed in at the given index 
     * position of the format list data model to be in a selected s
     * state or not.
     * @param i the index position to be queried. 
     * @return a boolean response based on whether the data is selected or not.
     */                                            
    public boolean isSelected(int i) 
    {
      if(i >= 0 && i < m_data.size())
        return ((ConditionElement)m_data.elementAt(i)).isSelected(); 
      return false;
    }
    
    protected Vector m_dataListeners = new Vector();
    protected Vector m_data; 
  }

  private static class FormatListRenderer 
    extends JPanel
    implements ListCellRenderer
  {        
    private JCheckBox checkBox;
    private JLabel label;
    private final RulesPanel rulesPanel;
    
    public FormatListRenderer(RulesPanel rulesPanel) 
    {
      this.rulesPanel = rulesPanel;
      setOpaque(true);
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      checkBox = new JCheckBox();
      add(checkBox);
      label = new JLabel();
      add(label);
    }
    
    /**
     * Returns the cell renderer panel with updated information based
     * on user interaction.
     * @param list the list that has been interacted with.
     * @param value the value that is currently in the panel.
     * @param index the value of the index that is currently being handled.
     * @param isSelected whether the item is currently selected or not.
     * @param cellHasFocus whether or not the cell has the current focus.
     */
    
	  public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) 
    {
      // Width is measured on the untranslated key, and max_element only grows. 60 px of text gives
      // 88.
      int width = getToolkit().getFontMetrics(label.getFont()).stringWidth(value.toString()) + 19 + 9;
      if(width > rulesPanel.max_element) 
        rulesPanel.max_element = width;
      setPreferredSize(new Dimension(width, 18));
      getAccessibleContext().setAccessibleName(value.toString()); 
         
      // The visible label is the bundle's text for the key. A key missing from the bundle throws
      // MissingResourceException.
      label.setText(rulesPanel.rBundle.getString(value.toString())); 
      checkBox.setSelected(((FormatList)list).isSelected(index));
      if(isSelected) 
      {
        setBackground(list.getSelectionBackground());
        label.setForeground(list.getSelectionForeground());
        checkBox.setBackground(list.getSelectionBackground());
      } 
      else 
      {
        setBackground(list.getBackground());
        label.setForeground(list.getForeground());
        checkBox.setBackground(list.getBackground());
      }
      return this;
    }
  }

  /**
   * <p>Task pane that has all the available elements to set to edit the
   * condition elements.</p>
   */
  public static class EditDialog
    extends JDialog
    implements ActionListener, ItemListener, HelpContext
  {
    /**
     * Constructor.
     */
    public EditDialog(RulesPanel rulesPanel, Frame owner, String title, String measure, int index, 
                      boolean modal) 
    {
      // Builds and packs the dialog, then centres it on screen after clamping its size to the
      // screen. A 400x200 dialog on a 1280x1024 screen lands at (440, 412).
      super(owner, title, modal);
      this.rulesPanel = rulesPanel;
      m_bHelpEnabled = true;
      m_index = -1;
      m_measure = measure;
      m_index = index;
      constructPanel();
      pack();
      
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = this.getSize();
      if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
      if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;
      setLocation((screenSize.width - frameSize.width ) / 2, (screenSize.height - frameSize.height) / 2);
    }
    
    /**
     * Response methodfor any events fired from the source user 
     * select handles.
     */
    public void actionPerformed(ActionEvent evt) 
    {
      if( evt.getSource() == cancelButton ) 
      {
         setVisible(false);
         dispose();
         // Cancel leaves the condition list unchanged and repaints the owner.
         getParent().repaint();
      } 
      else if( evt.getSource() == okButton ) 
      {
        // The dialog closes even when makeCondition drops the input, leaving the row as it was.
        makeCondition();
        setVisible(false);
        dispose();
      } 
      else if( evt.getSource() == helpButton)
      {
        try {
           // Help failures are ignored. Without a help provider the button does nothing.
           if (rulesPanel.getHelpProvider() != null )
             rulesPanel.getHelpProvider().showHelp(this);
        } catch (HelpUnavailableException hue) 
        {}
      }
    }
    
    /**
    * Response method for any events fired from item select handling.
    */
    public void itemStateChanged(ItemEvent e) 
    {
      if( e.getSource() == operatorBox ) 
      {
        if(andPanel != null ) 
        {
          int idx = operatorBox.getSelectedIndex();
          // Index 5 is "Between", the last entry of operatorDesc, and only it shows the second
          // value field. pack() then resizes the dialog to fit.
          if(idx != 5) 
            mainPanel.remove(andPanel); 
          else
            mainPanel.add(andPanel);
          pack();
        }
      }
    }

    /**
     * returns help context Id associated with this component.
     */
    public String getHelpContextID()
    {
      return getClass().getName();
    }

    /**
     * sets help context Id associated with this component.
     */
    public void setHelpContextID(String strHelpContextID)
    {
      rulesPanel.m_strHelpContextID = strHelpContextID;
    }
    
    /**
     * Make a condition element from the input and set it into the
     * condition list.
     */
    private void makeCondition() 
    {
      // The operator index also serves as the ConditionElement operator code. Codes 0 to 4 follow
      // the operators array, and 5 is between.
      int idx = operatorBox.getSelectedIndex();
		  if(idx != 5) 
      {
			  // Empty fields leave the row unchanged. Text of only spaces passes this test but
			  // fails both parses below, with the same result.
			  if(valueField.getText().length() == 0) return;
  		} 
      else 
      {
			  if(valueField.getText().length() == 0 || andField.getText().length() == 0) return;
		  }
			
			Double number = null;
			Date date = null;
			
			try 
      {
			  // A value is tried as a number first and only then as a date in the panel's short
			  // date format, so "12" is always taken as a number.
			  number = new Double(valueField.getText().trim());
			} 
      catch(NumberFormatException e) 
      {
				try 
        {
				  // The parsed date is turned into a java.sql.Date through its milliseconds, the
				  // type getValueDiscriminator accepts.
				  date = new Date(rulesPanel.getDateInstance().parse(valueField.getText().trim()).getTime());
				} 
        catch(ParseException ee) 
        {
				  return;
				}
			}
			if(idx == 5) 
      {
				if(number != null) 
        {
					// For between, the second value is parsed as the same kind as the first.
					// Numbers need second > first: 10 and 20 is kept, 10 and 10 is dropped.
					Double second;
					try
          {
					  second = new Double(andField.getText().trim());
					}
          catch(NumberFormatException ee)
          {
					  return;
					}
					if(second.doubleValue() <= number.doubleValue())
            return;
          // The new element keeps the row's current checked state.
          rulesPanel.conditionList.setElementAt(new ConditionElement(m_measure, 5, number, second, rulesPanel.conditionList.isSelected(m_index)), m_index);
				} 
        else if(date != null) 
        {
					try 
          {
				    Date second = new Date(rulesPanel.getDateInstance().parse(andField.getText().trim()).getTime());
				    // Equal dates are accepted. Only an upper date before the lower one is
				    // dropped.
				    if(second.before(date))
              return;
              rulesPanel.conditionList.setElementAt(new ConditionElement(m_measure, 5, date, second, rulesPanel.conditionList.isSelected(m_index)), m_index);
            } 
            catch(ParseException ee) 
            {
			        return;
				    }
			    }
      } 
      else 
      {
        // Single-value operators store no upper bound. Every path that stores a condition ends by
        // setting m_enable to true.
        if(number != null) 
          rulesPanel.conditionList.setElementAt(new ConditionElement(m_measure, idx, number, null, rulesPanel.conditionList.isSelected(m_index)), m_index);
        else if(date != null) 
          rulesPanel.conditionList.setElementAt(new ConditionElement(m_measure, idx, date, null, rulesPanel.conditionList.isSelected(m_index)), m_index);
			}
			rulesPanel.m_enable = true;
		}
	  	
    /**
     * Constructs the GUI panel.
     */
    private boolean constructPanel()
    {
      String s;
      
			JComponent content = (JComponent) this.getContentPane();
			content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
			content.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
			content.setBorder(BorderFactory.createEmptyBorder(6, 6, 10, 6));
		
		  // define main panel
      // ---------------------------
		  mainPanel = new JPanel();
		  mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
		  mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      content.add(mainPanel);
    	
      // define the measure panel section
      // ---------------------------
		  measurePanel = new JPanel();
      measurePanel.setLayout(new BoxLayout(measurePanel, BoxLayout.Y_AXIS));
		  measurePanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
			
      // -- label for the measure
      // ---------------------------
      s = rulesPanel.rBundle.getString("Measure");
      JLabel measureLabel = new JLabel(StringUtils.stripMnemonic(s));
      measureLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
			measureLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			measurePanel.add(measureLabel);
			
			// -- combobox for the measure name
      // ---------------------------
      int maxwidth = 0;
			// The measure box holds one display-only entry: the layer label in a table, otherwise
			// the member label within m_measureDim.
			String[] labels = new String[1];
			if(rulesPanel.m_isTable)
				labels[0] = rulesPanel.getLayerLabel(m_measure);
      else labels[0] = rulesPanel.getMemberLabel(rulesPanel.m_measureDim, m_measure );
			measureBox = new JComboBox(labels);
			measureBox.setMaximumRowCount(1);
			measureBox.setAlignmentX(Component.LEFT_ALIGNMENT);
      measureLabel.setLabelFor(measureBox);
			measurePanel.add(measureBox);
			  	
			mainPanel.add(measurePanel);			
      
			// -- define the measure operations section
			// ---------------------------
			operatorPanel = new JPanel();
			operatorPanel.setLayout(new BoxLayout(operatorPanel, BoxLayout.Y_AXIS));
			operatorPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
			
      // -- measure operation label
      // ---------------------------
			s = rulesPanel.rBundle.getString("Operator");
			JLabel operatorLabel = new JLabel(StringUtils.stripMnemonic(s));
      operatorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
			operatorLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			operatorPanel.add(operatorLabel);
			  	
			// combobox for the operator
      String[] op = new String[rulesPanel.operatorDesc.length];
      // Items are translated from operatorDesc, whose order matches operators, so the selected
      // index is the operator code.
      for( int i=0;i < rulesPanel.operatorDesc.length;i++ )
        op[i] = rulesPanel.rBundle.getString(rulesPanel.operatorDesc[i]); 
			operatorBox = new JComboBox(op);
			operatorBox.setMaximumRowCount(3);
			operatorBox.addItemListener(this);
			operatorBox.setAlignmentX(Component.LEFT_ALIGNMENT);
      operatorLabel.setLabelFor(operatorBox);
			operatorPanel.add(operatorBox);
			  	
			mainPanel.add(operatorPanel);
      
      // define the measure value section
      // ---------------------------
			valuePanel = new JPanel();
			valuePanel.setLayout(new BoxLayout(valuePanel, BoxLayout.Y_AXIS));
			valuePanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
			
      // -- measure value label
      // ---------------------------
			s = rulesPanel.rBundle.getString("Value");
			JLabel valueLabel = new JLabel(StringUtils.stripMnemonic(s));
      valueLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
			valueLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			valuePanel.add(valueLabel);
			
			// -- measure value text field
      // ---------------------------
			valueField = new JTextField();
			valueField.setAlignmentX(Component.LEFT_ALIGNMENT);
			valueField.setPreferredSize(new Dimension(100, 22));
			valueField.setMinimumSize(valueField.getPreferredSize());
			valueField.setMaximumSize(valueField.getPreferredSize());
      valueField.setHorizontalAlignment(JTextField.LEFT);
      valueLabel.setLabelFor(valueField);
			valuePanel.add(valueField);
			  	
			mainPanel.add(valuePanel);
			
			// -- define second measure value section, for between operator only
      // ---------------------------
			andPanel = new JPanel();
			andPanel.setLayout(new BoxLayout(andPanel, BoxLayout.Y_AXIS));
			andPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
			
      // -- And condition label
      // ---------------------------
			s = rulesPanel.rBundle.getString("And");
			JLabel andLabel = new JLabel(StringUtils.stripMnemonic(s));
      andLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
			andLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			andPanel.add(andLabel);
			  	
			// -- And condition text field
      // ---------------------------
			andField = new JTextField();
			andField.setAlignmentX(Component.LEFT_ALIGNMENT);
			andField.setPreferredSize(new Dimension(100, 22));
			// The second field copies valueField's size, so both stay 100 by 22.
			andField.setMinimumSize(valueField.getPreferredSize());
			andField.setMaximumSize(valueField.getPreferredSize());
      andField.setHorizontalAlignment(JTextField.LEFT);
      andLabel.setLabelFor(andField);
			andPanel.add(andField);
		
			// A row whose data is a condition Vector preloads the fields: the value from index 2,
			// the operator from index 1 and, for "BT", the upper bound from index 3. Dates are
			// shown in the same short format that makeCondition parses.
			Object data = rulesPanel.conditionList.getMemberData(m_index);
			if(data != null && data instanceof Vector) 
      {
			  Vector condition = (Vector)data;
				// Any exception while preloading is swallowed, leaving the fields filled only as
				// far as they got.
				try 
        {
					String val1;
					  if(condition.elementAt(2) instanceof Date) 
              val1 = rulesPanel.getDateInstance().format(condition.elementAt(2));
					  else
              val1 = condition.elementAt(2).toString();
					  valueField.setText(val1); 
            String operator = condition.elementAt(1).toString(); 
            if(!operator.equals("BT")) 
            {
              for (int i = 0; i < rulesPanel.operators.length; i++) 
  				    if(operator == rulesPanel.operators[i]) 
                  operatorBox.setSelectedIndex(i);
            } 
            else 
            {
              operatorBox.setSelectedIndex(5);
              String val2;
              if(condition.elementAt(3) instanceof Date) 
                val2 = rulesPanel.getDateInstance().format(condition.elementAt(3));
              else
                val2 = condition.elementAt(3).toString();
              andField.setText(val2); 
				      mainPanel.add(andPanel);
				    }
			    } 
          catch(Exception e) 
          {
		      }
		  }  
			
      GrayPane gp = new GrayPane(mainPanel);
      content.add(gp);
      
      DialogButtonBar buttonPanel = new DialogButtonBar();
      buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
      if (m_bHelpEnabled){
        //-- helpButton
        //-------------------------
        s = rulesPanel.rBundle.getString("Help");
        helpButton = new JButton(StringUtils.stripMnemonic(s));
        helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        buttonPanel.add(helpButton, DialogButtonBar.CONSTRAINT_CANCEL);
        helpButton.addActionListener(this);  
      }
      
			// -- Ok Button
      // ---------------------------
      s = rulesPanel.rBundle.getString("OK");
      okButton = new JButton(StringUtils.stripMnemonic(s));
      okButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
      buttonPanel.add(okButton, DialogButtonBar.CONSTRAINT_NULL);
      okButton.addActionListener(this);  
      // Enter activates OK through the root pane's default button.
      getRootPane().setDefaultButton(okButton);
      
      // -- cancelButton
      // ---------------------------
      s = rulesPanel.rBundle.getString("Cancel");
      cancelButton = new JButton(StringUtils.stripMnemonic(s));
      cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
      buttonPanel.add(cancelButton, DialogButtonBar.CONSTRAINT_FINISH);
      cancelButton.addActionListener(this);
      // Escape triggers this listener with cancelButton as the event source, so the cancel branch
      // runs.
      cancelButton.registerKeyboardAction(this, 
                                          KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                          JComponent.WHEN_IN_FOCUSED_WINDOW);
      getContentPane().add(buttonPanel);
      
      return true;
    }
		
    private String m_measure;
    private boolean m_bHelpEnabled;
    private JButton okButton, cancelButton, helpButton;
    private JComboBox measureBox, operatorBox;
    private JTextField valueField, andField;
    private JPanel mainPanel, measurePanel, operatorPanel, valuePanel, andPanel;
    private int m_index = -1;
    private final RulesPanel rulesPanel;
  }

  /**
   * <p>Dialog for handling the editing of dimension members to be applied
   * to this rule's discriminator.</p>
   */
  public static class DimensionDialog
    extends JDialog
    implements ActionListener, HelpContext
  {
    /**
     * Constructor.
     * @param owner the frame to layer this dialog based on.
     * @param title the title to possibly use.
     * @param dimension the name of the dimension to operate on.
     * @param index the index to handle for the current condition list editting.
     * @param modal whether to render a modal dialog or not.
     * @param isTable the flag to determine if the handling a dimension tree or a member tree.
     */
    public DimensionDialog(RulesPanel rulesPanel, Frame owner, String title, String dimension, int index, 
                           boolean modal, boolean isTable)
    {
      // Builds and packs the dialog, then centres it the same way EditDialog does.
      super(owner, title, modal);
      this.rulesPanel = rulesPanel;
      m_index = -1;
      listPanel = null;
      m_bHelpEnabled = true;
      m_index = index;
      m_dimension = dimension;      
      init(isTable);
      pack();
      
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = this.getSize();
      if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
      if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;
      setLocation((screenSize.width - frameSize.width ) / 2, (screenSize.height - frameSize.height) / 2);
    }
    
    public void init(boolean isTable)
    {
      JComponent content = (JComponent) getContentPane();
			content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
			content.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
			content.setBorder(BorderFactory.createEmptyBorder(6, 6, 10, 6));
      
      JPanel mainPanel = new JPanel();
			mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
      // The member list reads through the panel's current dataAccess and memberAccess and labels
      // members with memberLabelType. isTable is passed through as given.
      listPanel = new DimensionListPanel(rulesPanel.dataAccess, rulesPanel.memberAccess, m_dimension, 
                                        rulesPanel.memberLabelType, isTable);
      listPanel.setLocale(rulesPanel.m_locale);
			listPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			mainPanel.add(listPanel);
      mainPanel.setPreferredSize(new Dimension(355, 240));
			
      content.add(mainPanel);
      
      GrayPane gp = new GrayPane(mainPanel);
      content.add(gp);
      
      DialogButtonBar buttonPanel = new DialogButtonBar();
      buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
      String s = "";
      if (m_bHelpEnabled){
        //-- helpButton
        //-------------------------
        s = rulesPanel.rBundle.getString("Help");
        helpButton = new JButton(StringUtils.stripMnemonic(s));
        helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        helpButton.setMinimumSize(helpButton.getPreferredSize());
        buttonPanel.add(helpButton, DialogButtonBar.CONSTRAINT_CANCEL);
        helpButton.addActionListener(this);  
      }

      // -- Ok Button
      // ---------------------------
      s = rulesPanel.rBundle.getString("OK");
      okButton = new JButton(StringUtils.stripMnemonic(s));
      okButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
      buttonPanel.add(okButton,DialogButtonBar.CONSTRAINT_NULL);
      okButton.addActionListener(this); 
      okButton.setMinimumSize(okButton.getPreferredSize());
      getRootPane().setDefaultButton(okButton);
  
      // -- cancelButton
      // ---------------------------
      s = rulesPanel.rBundle.getString("Cancel");
      cancelButton = new JButton(StringUtils.stripMnemonic(s));
      cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
      buttonPanel.add(cancelButton,DialogButtonBar.CONSTRAINT_FINISH);
      cancelButton.setMinimumSize(cancelButton.getPreferredSize());
      cancelButton.addActionListener(this);
      cancelButton.registerKeyboardAction(this, 
                                          KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                          JComponent.WHEN_IN_FOCUSED_WINDOW);
      content.add(buttonPanel);
      setResizable(true);
    }
    
    /**
     * <p>Method to handle the Action Events from the UI dialog.</p>
     * @param e ActionEvent 
     */  
    public void actionPerformed(ActionEvent e) 
    {
      if( e.getSource() == cancelButton ) 
      {
        setVisible(false);
        dispose();
        getParent().repaint();
      }
      else if( e.getSource() == okButton ) 
      {
        // Hands the chosen members to the subclass for row m_index before closing. Cancel leaves
        // the row unchanged.
        rulesPanel.editDimensions(listPanel.getSelectedMembers(), m_index);
        setVisible(false);
        dispose();
      }
      else if( e.getSource() == helpButton)
      {
        try {
           if (rulesPanel.getHelpProvider() != null )
             rulesPanel.getHelpProvider().showHelp(this);
        } catch (HelpUnavailableException hue) 
        {}
      }     
    }
    
    /**
     * returns help context Id associated with this component.
     */
    public String getHelpContextID()
    {
      return getClass().getName();
    }

    /**
     * sets help context Id associated with this component.
     */
    public void setHelpContextID(String strHelpContextID)
    {
      rulesPanel.m_strHelpContextID = strHelpContextID;
    }

    private int m_index = -1;
    private String m_dimension;
    private DimensionListPanel listPanel = null;
    private JButton okButton, cancelButton, helpButton;
    private boolean m_bHelpEnabled;
    private final RulesPanel rulesPanel;
  }
  
  /**
   * <p>Label object used to prevent getting focus, otherwise tab order is 
   * thrown off.</p>
   */
  static class NoTabMultiLineLabel 
    extends MultiLineLabel 
  {
    NoTabMultiLineLabel(RulesPanel rulesPanel) 
    {
      this.rulesPanel = rulesPanel;
    }

    /**
     * These labels are left out of focus traversal, so Tab skips them.
     */
    public boolean isFocusTraversable()
    {
      return false;
    }
    
    private final RulesPanel rulesPanel;
  }
  
  
  protected UIGridView m_gridView = null;
  
  /**
   * The dataAccess Object to use to retrieve information.
   *
   * @see oracle.dss.util.DataAccess
   */
  protected DataAccess    dataAccess = null;
  
  /**
   * The member list access object used to retrieve dimension members.
   *
   * @see oracle.dss.util.MemberListAccess
   */
  protected MemberListAccess memberAccess = null;
  
  /**
   * Flag to determine if this RulesPanel is on a default page of the 
   * UIConditionalFormatDialog.
   */
  protected boolean m_isDefault = false;

  /**
   * <p>The layer header that this panel is trying to reference.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  public String    m_header = null;

  /**
   * <p>The list of conditions that are to be used when working on this panel.
   * The current conditions are edited and set back into this list.</p>
   * <p>There is no property for this attribute.</p>
   */
  protected Vector  m_conditions = null;
  
  /**
   * Panel to edit and update the condition elements for dimensions and members.
   */
  protected ConditionList conditionList;
  
  /**
   * Button to edit the current condition elements.
   */
  protected JButton m_editButton;

  /**
   * Panel to update the format elements.
   */
  protected FormatList formatList;
  
  /**
   * Scroll pane of the condition elements.
   */
  private JScrollPane conditionPane;
  
  /**
   * Scroll Pane of the format panel.
   */
  private JScrollPane formatPane;
  
  /**
   * Format label.
   */
  private NoTabMultiLineLabel label;
  
  /**
   * Rules label.
   */
  private NoTabMultiLineLabel rulesLabel;
  
  /**
   * Panel containing the condition list and the edit button panel.
   */
  private JPanel conditionsPanel;
  
  /**
   * Panel of the edit button.
   */
  private JPanel buttonsPanel;
  
  /**
   * Resource bundle for this panel.
   *
   * <p>There is no property for this attribute.</p>
   */
  protected ResourceBundle rBundle = null;

  /**
   * <p>The reference to the <code>HeaderFormatGeneralPanel</code> that
   * will be used to record the users formatting options for headers.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  protected HeaderFormatGeneralPanel m_headerPanel = null;

  /**
   * <p>The reference to the <code>FormatGeneralPanel</code> that
   * will be used to record the users formatting options.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  protected FormatGeneralPanel m_formatPanel = null;

  /**
   * <p>The reference to the <code>FontPanel</code> that
   * will be used to record the users selected font options.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  protected FontPanel          m_fontPanel = null;
  
  /**
   * <p>The reference to the <code>NumberFormatPanel</code> that
   * will be used to record the users number format options.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  protected NumberFormatPanel  m_numberFormatPanel = null;

  /**
   * <p>The reference to the <code>DatePanel</code> that
   * will be used to record the users selected date format options.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  protected DatePanel          m_dateFormatPanel = null;

  /**
   * <p>The measure being considered within a measure investigation
   * process.</p>
   *
   * <p>There is no property for this attribute.</p>
   */
  protected String    m_currentMeasure = null;

  /**
   * The known set of operators for a value discriminator's conditional relationsip.
   */
  protected static final String[] operators = { "=", "<", "<=", ">", ">="};

  /**
   * The known set of operators descriptions to be shown to the user.
   */
  private static final String[] operatorDesc = { "Equals", "Less than", 
                                          "Less than or equal", "Greater than", "Greater than or equal", "Between" };
  
  /**
   * The string to represent a between condition.
   */
  protected static final String BETWEEN = "between";
  
  /**
   * Dimension separator to generate string values for the vector objects.
   */
  protected static final String DimSep = ": ";
  
  /**
   * Member separator to generate string values for the vector objects.
   */
  protected static final String MemSep = ", ";
  
  /**
   * Mixed string.
   */
  protected static final String MIXED = "Mixed";
  
  /**
   * Any string that matches the resources.
   */
  protected static final String ANY = "Any";
  
  /**
   * <p>The string token which indicates that the conditional formatting panel should
   * use a default discriminator value.</p>
   */
  protected static final String DEFAULT_VALUE = "DefaultValue";
  
  /**
   * The width of the panel / condition editor.
   */
  protected int panelWidth = 240;
  
  /**
   * The height of the panel / condition editor.
   */
  protected int panelHeight = 88;
  
  /**
   * Flag to indicate the enable state of the edit button.
   */
  protected boolean m_editable = true;
  
  /**
   * Flag to indiate whether the condition list should be enabled or not.
   */
  protected boolean m_enable = true;
  
  /**
   * The measure dimension to reference.
   */
  protected String m_measureDim = null;
  
   /**
   * Flag to indicate a table is being used and has different edting
   * properties.
   */
  protected boolean m_isTable = false;
  
  /**
   * Index of the dimension to be handled and edited.
   */
  protected int discIndex = -1;

  /**
   * Cursor of the condition list.
   */
  protected int m_cursor_condition = 0;
  
  /**
   * Cursor index of the format element list.
   */
  protected int m_cursor_format = 0;

  /**
   * Maximum condition element size.
   */
  private int max_condition = 0;
  
  /**
   * Maximum format element size.
   */
  private int max_element = 0;
 
  /**
   * Store the locale.
   */
  private Locale m_locale;
  
  /**
   * Saves the help provider.
   */
  protected HelpProvider m_helpProvider;

  /**
   * Saves the helpContextID
   */
  protected String m_strHelpContextID;


}
