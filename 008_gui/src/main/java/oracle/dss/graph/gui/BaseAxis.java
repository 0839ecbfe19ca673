/*
 * Abstract settings panel for one graph axis that builds the shared top part of the axis page and
 * turns its controls' events into property-change events, named by the PROPERTY_ constants or by
 * font property names. The constructor fills BasePanel's m_mainPanel with a title row (show check
 * box, token insert list, font button), the title text field, and a line thickness and color row,
 * then registers this object as listener on each of those controls. Title edits and token inserts
 * fire AxisTitle, the check box fires AxisVisible, the thickness list fires LineWidth and the
 * color chooser fires AxisColor. Font dialog edits are staged in the m_old and m_new fields with
 * change flags and fire only when the dialog closes without cancel. Texts and preferred size come
 * from the AxisResource bundle chosen by locale.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.gui.ViewTextField;

public abstract class BaseAxis extends BasePanel
                      implements PropertyChangeListener,
                                 ItemListener,
                                 ActionListener,
                                 CaretListener
{
  public BaseAxis(UIGraph graph)
  {
    // Runs first so that m_graph, m_label and m_mainPanel exist: initTitleFontButton below reads
    // m_graph, and the foreground copies read m_label.
    super(graph);

    /* init the resource bundle */
    updateResourceBundle( graph.getLocale() );

    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));

    m_showAxis = new JCheckBox();
    m_token = graph.getTokenSubstitution();
    // The insert list is filled from the graph's token substitution items; setGraph rebuilds it
    // when the graph changes.
    m_insert            = new Insert(m_token.getListItems());
    m_fontButton        = new FontButton();
    initTitleFontButton(m_fontButton);
    m_fontButton.setLocale(graph.getLocale());
    m_insert.setLocale(graph.getLocale());

    // match the foreground color of the title label
    m_showAxis.setForeground( m_label.getForeground() );
    ((JComponent)m_insert).setForeground( m_label.getForeground() );
    ((JComponent)m_fontButton).setForeground( m_label.getForeground() );

    JPanel panelTitleAndFont = new JPanel();
    panelTitleAndFont.setLayout( new BoxLayout(panelTitleAndFont, BoxLayout.X_AXIS) );
    panelTitleAndFont.add( m_showAxis );

    JPanel panelInsertFont = new JPanel();
    panelInsertFont.setLayout(new BoxLayout(panelInsertFont, BoxLayout.X_AXIS));
    panelInsertFont.add( Box.createRigidArea(new Dimension(14,0)));
    panelInsertFont.add( (JComponent)m_insert);
    panelInsertFont.add( Box.createRigidArea(new Dimension(5,0)));
    panelInsertFont.add( (JComponent)m_fontButton);

    JPanel panelRightJustify = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // no gap around the insert and font buttons
    panelRightJustify.setBorder( BorderFactory.createEmptyBorder(0,0,0,0) );
    panelRightJustify.add(panelInsertFont);
    panelTitleAndFont.add(panelRightJustify);

    // Preferred width is the full screen width and the minimum and maximum equal the preferred
    // size, so in the vertical box the row stretches across the panel while its height stays fixed
    // at 35 pixels.
    panelTitleAndFont.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,35));
    panelTitleAndFont.setMinimumSize(panelTitleAndFont.getPreferredSize());
    panelTitleAndFont.setMaximumSize(panelTitleAndFont.getPreferredSize());

    m_axisTitle = new ViewTextField();
    m_lineLabel = new JLabel();
    m_optionsLabel = new JLabel();

    ((JComponent)m_axisTitle).setPreferredSize(new Dimension(getToolkit().getScreenSize().width,25));
    ((JComponent)m_axisTitle).setMinimumSize(((JTextField)m_axisTitle).getPreferredSize());
    ((JComponent)m_axisTitle).setMaximumSize(((JTextField)m_axisTitle).getPreferredSize());

    JPanel panelAxis = new JPanel();
    panelAxis.setLayout(new BoxLayout( panelAxis, BoxLayout.X_AXIS));
    // Label texts come from the bundle with the & marker removed, and the marked character becomes
    // the mnemonic: Line thic&kness: shows as Line thickness: with K as mnemonic, and setLabelFor
    // ties it to the thickness list.
    m_axisLineLabel1 = new JLabel(
      StringUtils.stripMnemonic(rBundle.getString("Line thickness")));
    m_axisLineLabel1.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Line thickness")));
    panelAxis.add( m_axisLineLabel1 );
    panelAxis.add( Box.createRigidArea(new Dimension(5,0)));
    m_lineWidth = new LineWidth();
    // match the foreground color of the title label
    m_lineWidth.setForeground( m_label.getForeground() );
    m_axisLineLabel1.setLabelFor(m_lineWidth);
    panelAxis.add(m_lineWidth);
    panelAxis.add( Box.createRigidArea(new Dimension(5,0)));
    m_axisLineLabel2 = new JLabel(
      StringUtils.stripMnemonic(rBundle.getString("Line color")));
    m_axisLineLabel2.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Line color")));
    panelAxis.add( m_axisLineLabel2 );
    panelAxis.add( Box.createRigidArea(new Dimension(5,0)));
    m_colorButton = new ColorChoice();
    m_axisLineLabel2.setLabelFor(m_colorButton);
    panelAxis.add(m_colorButton);
    panelAxis.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,31));
    panelAxis.setMinimumSize(panelAxis.getPreferredSize());
    panelAxis.setMaximumSize(panelAxis.getPreferredSize());

    // Rows go in this order: title row, title field, separator, line heading, thickness and color
    // row, separator, options heading. Anything added to m_mainPanel later lands after the options
    // heading.
    m_mainPanel.add(panelTitleAndFont);
    m_mainPanel.add(m_axisTitle);
    m_mainPanel.add( Box.createRigidArea(new Dimension(0,10)));
    m_mainPanel.add(createSeparator());
    m_mainPanel.add( Box.createRigidArea(new Dimension(0,2)));
    m_mainPanel.add(m_lineLabel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
    m_mainPanel.add(panelAxis);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
    m_mainPanel.add(createSeparator());
    m_mainPanel.add( Box.createRigidArea(new Dimension(0,2)));
    m_mainPanel.add(m_optionsLabel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,8)));

    panelTitleAndFont.setAlignmentX(LEFT_ALIGNMENT);
    ((JComponent)m_axisTitle).setAlignmentX(LEFT_ALIGNMENT);
    m_lineLabel.setAlignmentX(LEFT_ALIGNMENT);
    panelAxis.setAlignmentX(LEFT_ALIGNMENT);
    m_optionsLabel.setAlignmentX(LEFT_ALIGNMENT);

    ((JComponent)m_fontButton).addPropertyChangeListener(this);
    ((JComponent)m_colorButton).addPropertyChangeListener(this);

    m_lineWidth.addItemListener(this);
    m_showAxis.addItemListener(this);

    ((JTextComponent)m_axisTitle).addCaretListener(this);
    ((JComboBox)m_insert).addActionListener(this);

    m_mainPanel.addComponentListener(new ComponentAdapter() {
      // requests focus on the first resize of the panel
      public void componentResized( ComponentEvent evt ) {
        if ( isSetFocus ) {
          setFocusComponent();
          isSetFocus = false;
        }
      }
    });
  }

  public void setGraph(UIGraph graph)
  {
    super.setGraph(graph);

    // The listener is detached while the list model is replaced, so a selection change caused by
    // the swap is not taken as a user choosing a token to insert.
    m_token = graph.getTokenSubstitution();
    ((JComboBox)m_insert).removeActionListener(this);
    ((JComboBox)m_insert).setModel( new DefaultComboBoxModel(m_token.getListItems()));
    ((JComboBox)m_insert).addActionListener(this);
    // Re-applied because the alignment mask depends on the new graph's type.
    initTitleFontButton(m_fontButton);
  }

  public void setFocusComponent() 
  {
    // focus to first component of dialog
    m_axisLineLabel1.requestFocus();
  }

  /**
   * Looks up AxisResource for the locale, falling back to the default locale when it is null, and
   * rebuilds m_numFormat with exactly two fraction digits, so in an English locale 5 formats as
   * 5.00 and 3.14159 as 3.14. The constructor calls this before any rBundle lookup.
   */
  protected void updateResourceBundle( Locale locale )
  {
    String baseName = "oracle.dss.graph.gui.AxisResource";
    if( locale != null )
    {
      rBundle = ResourceBundle.getBundle(baseName, locale);
      m_numFormat = NumberFormat.getNumberInstance(locale);
    } else {
      rBundle = ResourceBundle.getBundle(baseName);
      m_numFormat = NumberFormat.getNumberInstance();
    }
    m_numFormat.setMinimumFractionDigits(2);
    m_numFormat.setMaximumFractionDigits(2); 
  }

  /**
   * Configures the title font button; the mask values are passed through unchanged. Only the
   * alignment mask depends on the graph type, so graph type 15 gets 14 while type 14 gets 0.
   */
  protected void initTitleFontButton( FontButton fontButton )
  {
    int iStyleButtonMask = 7;
    int iColorComponentMask = 1;
    // alignment buttons are offered only for graph types above 14
    if ( m_graph.getGraphType() > 14 )
    {
       fontButton.setAlignmentButtonMask(14);
    } else
      fontButton.setAlignmentButtonMask( 0 );
      
    fontButton.setStyleButtonMask(iStyleButtonMask);
    fontButton.setColorComponentMask(iColorComponentMask);
  }
  
  /**
   * Same style and color masks as initTitleFontButton, but the alignment mask is always 0,
   * whatever the graph type.
   */
  protected void initFontButton( FontButton fontButton )
  {
    int iStyleButtonMask = 7;
    int iColorComponentMask = 1;
    fontButton.setStyleButtonMask(iStyleButtonMask);
    fontButton.setAlignmentButtonMask( 0 );
    fontButton.setColorComponentMask(iColorComponentMask);
  }

  /**
   * Passes 0, 2 and 4 through unchanged and maps any other value to 0; for example 3 or -1 both
   * return 0.
   */
  protected int convertBaliHAlignmentToSwing( int horizontalAlignment )
  {
    int nAlignment = 0;
    switch( horizontalAlignment )
    {
      case 0: 
        nAlignment = 0;
        break;
      case 2:
        nAlignment = 2;
        break;
      case 4:
        nAlignment = 4;
        break; 
    }    
    return nAlignment;
  }
  
  /**
   * Same mapping as convertBaliHAlignmentToSwing written as separate ifs: 0, 2 and 4 are kept and
   * anything else, such as 1, becomes 0.
   */
  protected int convertSwingHAlignmentToBali( int horizontalAlignment )
  {
    int nAlignment = 0;
    if ( horizontalAlignment == 2 )
    {
      nAlignment = 2;
    } 
    if ( horizontalAlignment == 0 )
    { 
      nAlignment = 0;
    }
    if ( horizontalAlignment == 4 )
    { 
      nAlignment = 4;
    }       
    return nAlignment;
  }  

  /**
   * Rebuilds the bundle and number format for the new locale and passes the locale on to the
   * insert list; a null locale makes updateResourceBundle use the default locale.
   */
  public void setLocale( Locale locale )
  {
    super.setLocale( locale );
    updateResourceBundle( locale );
    m_insert.setLocale(locale);
  }

  public Dimension	getPreferredSize()
  {
    // Sizes are stored as strings in the bundle and parsed here, giving 429 by 342 with
    // AxisResource; a non-numeric entry makes parseInt throw NumberFormatException.
    int width   = Integer.parseInt(rBundle.getString("PanelWidth"));
    int height  = Integer.parseInt(rBundle.getString("PanelHeight"));
    return new Dimension(width,height);
  }

  public Dimension	getMinimumSize()
  {
    // Returning the preferred size keeps layouts from shrinking the panel below the bundle's
    // dimensions.
    return getPreferredSize();
  }

  public void caretUpdate( CaretEvent e )
  {

    // Caret events also come from plain cursor moves, so the text is compared with the last
    // recorded title and nothing fires unless it changed. m_oldAxisTitle must already hold a
    // string, because equals is called on it.
    if ( e.getSource() == m_axisTitle )
    {
      String axisTitle = ((JTextComponent)m_axisTitle).getText();

      if ( !m_oldAxisTitle.equals(axisTitle) )
      {
        // Editing the title ticks the show check box; if it was unticked, its item event fires
        // AxisVisible before the AxisTitle event below.
        m_showAxis.setSelected(true);
        firePropertyChange(BaseAxis.PROPERTY_AXIS_TITLE, m_oldAxisTitle, axisTitle);
        m_oldAxisTitle = axisTitle;
      }
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    // The check box maps SELECTED and DESELECTED to AxisVisible true and false. The thickness list
    // only reports selections, so the deselection of its old entry fires nothing.
    if ( e.getStateChange() == ItemEvent.SELECTED )
    {
      if (e.getSource() == m_showAxis)
      {
        firePropertyChange(BaseAxis.PROPERTY_AXIS_VISIBLE, false, true);
        return;
      }

      if (e.getSource() == m_lineWidth)
      {
        // The value fired is the list index, not a measured width; m_oldLineWidth keeps it as the
        // old value for the next change.
        int lineWidth = m_lineWidth.getSelectedIndex();
        firePropertyChange(BaseAxis.PROPERTY_LINE_WIDTH, m_oldLineWidth, lineWidth);
        m_oldLineWidth = lineWidth;
        return;
      }
    } else if ( e.getStateChange() == ItemEvent.DESELECTED ) {
      if (e.getSource() == m_showAxis)
      {
        firePropertyChange(BaseAxis.PROPERTY_AXIS_VISIBLE, true, false );
      }
    }
  }

  public void propertyChange(PropertyChangeEvent evt )
  {
    boolean bTitleFontButton = false;

    // Color chooser events are handled here and the method returns, so they never reach the font
    // logic below; only selectedColor is acted on.
    if ( evt.getSource() == m_colorButton )
    {
      if (evt.getPropertyName().equals("selectedColor"))
      {
        Color axisColor = m_colorButton.getSelectedColor();
        // The thickness list is recolored so its entries preview the chosen axis color.
        m_lineWidth.setCellColor(axisColor);
        firePropertyChange(BaseAxis.PROPERTY_AXIS_COLOR, m_oldAxisColor, axisColor);
        m_oldAxisColor = axisColor;
      }
      return;
    }

    // Only the title font button restyles the title field when a change is committed; events from
    // any other source still fire but leave the field alone.
    if ( evt.getSource() == m_fontButton )
      bTitleFontButton = true;

    String evtName = evt.getPropertyName();
    
    // Font edits are only collected as they arrive and fire here, once the font dialog closes
    // without cancel; a cancelled dialog clears the pending flags.
    if ( (evtName == "fontDialogCancelled" ) &&
         !((Boolean)evt.getNewValue()).booleanValue() ) // not cancelled
    {
      // apply the property change but only if one of the font's attributes is changed.
      if (m_bFontNameChange)
      {
        // Each committed change fires the staged old and new values and clears its flag, so a
        // later close with no further edits fires nothing.
        firePropertyChange("fontName", m_oldFontName, m_newFontName);
        if (bTitleFontButton)
        {
          // Rebuilds the title font from the new name, the current m_font style and the field's
          // present size, so m_font must already hold a font here.
          m_font = new Font(m_newFontName, m_font.getStyle(), ((Component)m_axisTitle).getFont().getSize());
          ((JTextField)m_axisTitle).setFont(m_font);
        }
        m_bFontNameChange = false;
      }
      if (m_bFontStyleChange)
      {
        firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);
        if (bTitleFontButton)
        {
          // A style value of 4 or more turns on underline for the title field; the whole value is
          // then passed to the Font constructor.
          if (m_newFontStyle >= 4)
          {
            m_axisTitle.setUnderline(true);
          } else {
            m_axisTitle.setUnderline(false);
          }
          m_font = new Font(m_font.getName(), m_newFontStyle, ((Component) m_axisTitle).getFont().getSize());
          ((JTextField)m_axisTitle).setFont(m_font);
        }
        m_bFontStyleChange = false;
      }
      if (m_bFontSizeChange)
      {
        // Size changes are fired but not applied to the title field.
        firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
        m_bFontSizeChange = false;
      }
      if (m_bHorizontalAlignmentChange)
      {
        firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
        if (bTitleFontButton) 
        {
          ((JTextField)m_axisTitle).setHorizontalAlignment( m_newHAlignment );
        }
        m_bHorizontalAlignmentChange = false;
      }
      if (m_bFontColorChange)
      {
        firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
        if (bTitleFontButton)
        {
          ((JComponent)m_axisTitle).setForeground(m_newFontColor);
        }
        m_bFontColorChange = false;
      }
      if (m_bFontBackgroundColorChange)
      {
        firePropertyChange("fontBackgroundColor", m_oldFontBackgroundColor, m_newFontBackgroundColor);
        if (bTitleFontButton)
        {
          ((JComponent)m_axisTitle).setBackground(m_newFontBackgroundColor);
        }
        m_bFontBackgroundColorChange = false;
      }
      
      ((Component)m_axisTitle).repaint();
    }
    else if (evtName == "fontDialogCancelled")
    {
      // A cancelled dialog drops every staged change; the stored old and new values stay until the
      // next edits overwrite them.
      m_bFontNameChange = false;
      m_bFontStyleChange = false;
      m_bFontSizeChange = false;
      m_bHorizontalAlignmentChange = false;
      m_bFontColorChange = false;
      m_bFontBackgroundColorChange = false;
    }

    // The blocks below stage edits as the font dialog reports them. Each block records the old and
    // new values and raises its flag only when they differ: a style event from 0 to 1 sets
    // m_bFontStyleChange, while 1 to 1 leaves the flag as it was. A flag stays raised until the
    // next close event, so several edits to one attribute fire once, with the last values
    // received.
    if (evtName == "fontHorizontalAlignment")
    { 
      Integer oldAlignment = (Integer)evt.getOldValue();
      Integer newAlignment = (Integer)evt.getNewValue();
      m_oldHAlignment = oldAlignment.intValue();
      m_newHAlignment = newAlignment.intValue();
      if(m_oldHAlignment != m_newHAlignment)
      {
        m_bHorizontalAlignmentChange = true;
      }
    }
    
    if (evtName == "fontColor")
    {
      m_oldFontColor = (Color)evt.getOldValue();
      m_newFontColor = (Color)evt.getNewValue();
      if (m_oldFontColor != m_newFontColor)
      {
        m_bFontColorChange = true;
      }
    }
    
    if (evtName == "fontBackgroundColor")
    {
     m_oldFontBackgroundColor = (Color)evt.getOldValue();
     m_newFontBackgroundColor = (Color)evt.getNewValue();
      if (m_oldFontBackgroundColor!= m_newFontBackgroundColor)
      {
        m_bFontBackgroundColorChange = true;
      }
    }
    
    if (evtName == "fontName")
    {
      m_oldFontName = (String)evt.getOldValue();
      m_newFontName = (String)evt.getNewValue();
      if (m_oldFontName != m_newFontName)
      {
        m_bFontNameChange = true;
      }
    }
    if (evtName == "fontStyle")
    {
      m_oldFontStyle = ((Integer)evt.getOldValue()).intValue();
      m_newFontStyle = ((Integer)evt.getNewValue()).intValue();
      if (m_oldFontStyle != m_newFontStyle)
      { 
        m_bFontStyleChange = true;
      }
    }
    if (evtName == "fontSize")
    {
      m_oldFontSize = ((Integer)evt.getOldValue()).intValue(); 
      m_newFontSize = ((Integer)evt.getNewValue()).intValue();
      if (m_oldFontSize != m_newFontSize)
      {
        m_bFontSizeChange = true;
      }
    }
  } // end property change

  public void actionPerformed( ActionEvent e )
  {
    if ( e.getSource() == m_insert )
    {
      // A null selection, such as from an empty list, inserts nothing.
      String insert = (String) ((JComboBox)m_insert).getSelectedItem();
    
      if ( insert != null )
      {
        String oldAxisTitle = ((JTextComponent)m_axisTitle).getText();
        // The token text is spliced in at the caret: with title ABCDEF and the caret at 3, the
        // result is ABC, then the token, then DEF.
        StringBuffer sb = new StringBuffer (oldAxisTitle.substring( 0, ((JTextComponent)m_axisTitle).getCaretPosition()));
        sb.append(m_token.getToken(insert));
        sb.append(oldAxisTitle.substring(((JTextComponent)m_axisTitle).getCaretPosition(), oldAxisTitle.length()));
        
        String newAxisTitle = sb.toString();
        
        // The event fires before the field text is replaced, with the field's previous text as the
        // old value.
        firePropertyChange(BaseAxis.PROPERTY_AXIS_TITLE, oldAxisTitle, newAxisTitle);
        
        ((JTextComponent)m_axisTitle).setText(newAxisTitle);
      }
    }
  }

  /**
   * Cleared by the resize listener after its single call to setFocusComponent, so focus is
   * requested only on the first resize.
   */
  boolean isSetFocus = true;

  protected JCheckBox 	m_showAxis;
  protected Insert      m_insert;
  protected FontButton  m_fontButton;

  protected ViewTextField 		m_axisTitle;
  protected JLabel        	m_lineLabel;
  protected JLabel        	m_optionsLabel;
  protected JLabel 					m_axisLineLabel1;
  protected LineWidth     	m_lineWidth;
  protected ColorChoice   	m_colorButton;
  protected int           	m_alignment;
  protected Font          	m_font;
  protected Color         	m_oldAxisColor;
  /**
   * Last title reported by caretUpdate, used to suppress events when only the caret moved.
   */
  protected String        	m_oldAxisTitle;
  protected int           	m_oldLineWidth; 
  protected JLabel 					m_axisLineLabel2;

  /**
   * Change flags raised while the font dialog is open and cleared when it closes, whether
   * committed or cancelled.
   */
  protected boolean 				m_bFontNameChange = false;
  protected boolean 				m_bFontStyleChange = false;
  protected boolean 				m_bFontSizeChange = false;
  protected boolean 				m_bHorizontalAlignmentChange = false;
  protected boolean 				m_bFontColorChange = false;
  protected boolean 				m_bFontBackgroundColorChange = false;
  
  /**
   * Old and new values of the pending font edits, fired together with their flags on commit.
   */
  protected String          m_oldFontName;
  protected String          m_newFontName;
  protected int             m_oldFontStyle;
  protected int             m_newFontStyle;
  protected int             m_oldFontSize;
  protected int             m_newFontSize;
  protected int             m_oldHAlignment;
  protected int             m_newHAlignment;
  protected Color           m_oldFontColor;
  protected Color           m_newFontColor;
  protected Color           m_oldFontBackgroundColor;
  protected Color           m_newFontBackgroundColor;

  protected TokenSubstitution m_token;

  protected ResourceBundle rBundle;

  /**
   * Number format for rBundle's locale with exactly two fraction digits, replaced whenever the
   * locale changes.
   */
  protected NumberFormat m_numFormat;

  /**
   * Property names fired by this panel; listeners tell the changes apart by these strings.
   */
  public static final String  	PROPERTY_LINE_WIDTH     = "LineWidth";
  public static final String    PROPERTY_AXIS_COLOR     = "AxisColor";
  public static final String    PROPERTY_AXIS_TITLE     = "AxisTitle";
  public static final String    PROPERTY_AXIS_VISIBLE   = "AxisVisible";
}
