/*
 * Builds the shared axis-options panel for a graph editor: a show-axis check box with a token
 * insert list and a font button, a title text field, and a row of line-thickness and line-color
 * choosers, stacked vertically in m_mainPanel. The panel listens to each of these controls and
 * turns their edits into property-change events, named by the PROPERTY_ constants or by the font
 * property names, so a listener on this panel sees every edit. Font edits take two steps: each
 * font property event only records its old and new values and sets a pending flag, and the later
 * fontDialogCancelled event either refires all pending changes and applies them to the title field
 * or drops them. The resource bundle must be loaded before any label is built, and cleanUp
 * detaches the listeners the constructor added.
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

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.gui.ViewTextField;

/**
 * Abstract, so only subclasses are built; the one object serves as property, item, action and
 * caret listener, so each handler first tells its controls apart by comparing the event source.
 */
public abstract class BaseAxis extends BasePanel implements PropertyChangeListener , ItemListener , ActionListener , CaretListener
{
  public BaseAxis(UIGraph graph)
  {
    super(graph);
    // The bundle has to be loaded here, before the line labels below read their text from rBundle.
    updateResourceBundle(graph.getLocale());

    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));

    m_showAxis = new JCheckBox();

    // The insert list is filled from the graph's token substitution; setGraph later swaps in the
    // list of a new graph.
    m_token = graph.getTokenSubstitution();
    m_insert = new Insert(m_token.getListItems());

    m_fontButton = new FontButton ();
    initTitleFontButton (m_fontButton);
    m_fontButton.setPaneLocale(graph.getLocale());
    m_insert.setLocale(graph.getLocale());

    // Text colors follow m_label, a label inherited from the base panel, so these controls match
    // its look.
    m_showAxis.setForeground(m_label.getForeground());
    m_insert.setForeground(m_label.getForeground());
    m_fontButton.setForeground(m_label.getForeground());

    JPanel axisTitlePanel = new JPanel();
    axisTitlePanel.setLayout(new BoxLayout(axisTitlePanel, BoxLayout.X_AXIS));

    axisTitlePanel.add(m_showAxis);
    JPanel axisTitlePropPanel = new JPanel();
    axisTitlePropPanel.setLayout(new BoxLayout(axisTitlePropPanel, BoxLayout.X_AXIS));
    axisTitlePropPanel.add(Box.createRigidArea(new Dimension(14, 0)));
    axisTitlePropPanel.add(m_insert);
    axisTitlePropPanel.add(Box.createRigidArea(new Dimension(5, 0)));
    axisTitlePropPanel.add(m_fontButton);
    JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    flowPanel.add(axisTitlePropPanel);
    axisTitlePanel.add(flowPanel);
    // The width is the full screen width and the minimum and maximum equal the preferred size, so
    // the vertical BoxLayout stretches this row across the panel while holding its height at 35
    // pixels; the title field and line row below use the same approach with 25 and 31.
    axisTitlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    axisTitlePanel.setMinimumSize(axisTitlePanel.getPreferredSize());
    axisTitlePanel.setMaximumSize(axisTitlePanel.getPreferredSize());

    m_axisTitle = new ViewTextField();
    m_lineLabel = new JLabel();
    m_optionsLabel = new JLabel();

    m_axisTitle.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
    m_axisTitle.setMinimumSize(m_axisTitle.getPreferredSize());
    m_axisTitle.setMaximumSize(m_axisTitle.getPreferredSize());

    axisLinePanel = new JPanel();
    axisLinePanel.setLayout(new BoxLayout(axisLinePanel, BoxLayout.X_AXIS));

    // The bundle string carries a mnemonic marker: stripMnemonic gives the visible text and
    // getMnemonicKeyCode the key, and setLabelFor below hands that mnemonic's focus to the
    // line-width chooser.
    m_axisLineLabel1 = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Line thickness")));
    m_axisLineLabel1.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Line thickness")));
    axisLinePanel.add(m_axisLineLabel1);
    axisLinePanel.add(Box.createRigidArea(new Dimension(5, 0)));
    m_lineWidth = new LineWidth();
    m_lineWidth.setForeground(m_label.getForeground());
    m_axisLineLabel1.setLabelFor(m_lineWidth);
    axisLinePanel.add(m_lineWidth);
    axisLinePanel.add(Box.createRigidArea(new Dimension(25, 0)));
    m_axisLineLabel2 = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Line color")));
    m_axisLineLabel2.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Line color")));
    axisLinePanel.add(m_axisLineLabel2);
    axisLinePanel.add(Box.createRigidArea(new Dimension(5, 0)));
    m_colorButton = new ColorChoice();
    m_axisLineLabel2.setLabelFor(m_colorButton);
    axisLinePanel.add(m_colorButton);
    axisLinePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 31));
    axisLinePanel.setMinimumSize(axisLinePanel.getPreferredSize());
    axisLinePanel.setMaximumSize(axisLinePanel.getPreferredSize());

    // Rows are stacked top to bottom: check box row, title field, separator, line label, line row,
    // separator, options label, with rigid areas as fixed vertical gaps between them.
    m_mainPanel.add(axisTitlePanel);
    m_mainPanel.add(m_axisTitle);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 10)));
    m_mainPanel.add(createSeparator());
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 2)));
    m_mainPanel.add(m_lineLabel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 4)));
    m_mainPanel.add(axisLinePanel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 10)));
    m_mainPanel.add(createSeparator());
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 2)));
    m_mainPanel.add(m_optionsLabel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 8)));

    // BoxLayout places children by their X alignment, so each row is set to the left edge; mixed
    // alignments would shift rows against one another.
    axisTitlePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_axisTitle.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_lineLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    axisLinePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_optionsLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

    // Listeners are attached only after every control exists, since each handler reads several of
    // these fields.
    m_fontButton.addPropertyChangeListener(this);
    m_colorButton.addPropertyChangeListener(this);
    m_lineWidth.addItemListener(this);
    m_showAxis.addItemListener(this);
    m_axisTitle.addCaretListener(this);
    m_insert.addActionListener(this);
    // The default application name comes from the bundle and can be replaced through
    // setApplicationName.
    m_applicationName = rBundle.getString("Graph");

    // Drops any listener already stored so the main panel does not carry two copies of the focus
    // listener.
    if(m_componentListener != null)
        m_mainPanel.removeComponentListener(m_componentListener);

    // sets the initial focus the first time the panel is laid out
    m_componentListener = new ComponentAdapter(){
        public void componentResized(ComponentEvent e){
            // isSetFocus starts true, so only the first resize moves focus; clearing it keeps
            // later resizes from pulling focus back to the line label.
            if (isSetFocus)
            {
                setFocusComponent();

                isSetFocus = false;
            }
        }
    };

    m_mainPanel.addComponentListener(m_componentListener);
  }

  /**
   * Rebinds the panel to another graph: the token list and the title font button's masks both
   * depend on the graph, so both are rebuilt.
   */
  public void setGraph(UIGraph graph)
  {
    super.setGraph(graph);
    m_token = graph.getTokenSubstitution();
    // The action listener is taken off while the combo model is replaced, so that a selection
    // change caused by the swap does not reach actionPerformed and insert a token into the title.
    m_insert.removeActionListener(this);
    m_insert.setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_insert.addActionListener(this);
    initTitleFontButton (m_fontButton);
  }

  /**
   * Installs a custom palette on the font button and the line color button; a null array clears
   * the custom palette, and m_bColorPaletteSet records which case holds.
   */
  public void setColorPalette(Color[][] colors)
  {
     if (colors != null)
     {
         m_colorPalette = FontButton.getArrayTwoDModel(colors);
         m_bColorPaletteSet = true;
     }
     else
     {
         m_bColorPaletteSet = false;
         m_colorPalette = null;
     }

     m_fontButton.setColorPalette(m_colorPalette);

     // The line color work runs only when a line color has been set.
     if (m_lColor != null)
     {
        m_colorButton.setSelectedColor(
          (Color)m_colorButton.getColorPalette().getData(0,0));
         m_colorButton.setColorPalette(m_colorPalette);
        // Without a custom palette the line color is added to the palette when it is missing and
        // then selected exactly; with a custom palette, the closest color the button reports is
        // selected instead.
        if (!m_bColorPaletteSet)
        {
           if (!ColorChoice.isColorInPalette(m_colorButton.getColorPalette(),m_lColor))
                m_colorButton.setColorPalette(
                        FontButton.getNewColorPalette(
                                m_colorButton.getColorPalette(),m_lColor,m_bColorPaletteSet));

            m_colorButton.setSelectedColor(m_lColor);
        }
        else
            m_colorButton.setSelectedColor(m_colorButton.getClosestColor(m_lColor));
     }

     m_colorButton.setColorPalette(m_colorPalette);
  }

  public Color[][] getColorPalette()
  {
        // Reads the palette back from the color button, not from m_colorPalette, and converts its
        // model into a two-dimensional Color array.
        return(FontButton.getColorArray(m_colorButton.getColorPalette()));
  }

  /**
   * Called once by the component listener on the first layout; being public and non-final,
   * subclasses can override it to focus another control.
   */
  public void setFocusComponent()
  {
   m_axisLineLabel1.requestFocus();
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }


  public void setErrorHandler(ErrorHandler eh)
  {
        m_eh = eh;
   }

   public ErrorHandler getErrorHandler()
   {
        return m_eh;
   }

   /**
    * Loads the bundle for the given locale, or for the default locale when it is null, and builds
    * a number format with exactly two fraction digits: in a US-English locale 3.14159 formats as
    * 3.14 and 2 as 2.00.
    */
   protected void updateResourceBundle(Locale loc)
   {
     if(loc != null)
     {
         rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
         m_numFormat = NumberFormat.getNumberInstance(loc);
     }
     else
     {
         rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
         m_numFormat = NumberFormat.getNumberInstance();
     }

     m_numFormat.setMinimumFractionDigits(2);
     m_numFormat.setMaximumFractionDigits(2);
   }

   /**
    * Returns true only for the horizontal bar, area and line graph types listed; every other type
    * leaves the default false. Example: BAR_HORIZ_STACK gives true, while any type not named in
    * the cases gives false.
    */
   protected boolean isGraphHorizontal()
   {
    boolean retval = false;
    switch (m_graph.getGraphType ())
    {
        case Graph.BAR_HORIZ_CLUST :
        case Graph.BAR_HORIZ_STACK :
        case Graph.BAR_HORIZ_CLUST_2Y :
        case Graph.BAR_HORIZ_STACK_2Y :
        case Graph.BAR_HORIZ_CLUST_SPLIT2Y :
        case Graph.BAR_HORIZ_STACK_SPLIT2Y :
        case Graph.BAR_HORIZ_PERCENT :
        case Graph.AREA_HORIZ_ABS :
        case Graph.AREA_HORIZ_STACK :
        case Graph.AREA_HORIZ_ABS_SPLIT2Y :
        case Graph.AREA_HORIZ_STACK_SPLIT2Y :
        case Graph.AREA_HORIZ_PERCENT :
        case Graph.LINE_HORIZ_ABS :
        case Graph.LINE_HORIZ_STACK :
        case Graph.LINE_HORIZ_ABS_2Y :
        case Graph.LINE_HORIZ_STACK_2Y :
        case Graph.LINE_HORIZ_ABS_SPLIT2Y :
        case Graph.LINE_HORIZ_STACK_SPLIT2Y :
        case Graph.LINE_HORIZ_PERCENT :
            retval = true;
            break;

    }
    return retval;
   }


    /**
     * Sets the masks that choose which buttons the title font dialog offers; the alignment mask is
     * set only when the graph type's value is above Graph.THREED_END, and is 0 otherwise.
     */
    protected void initTitleFontButton ( FontButton f )
    {
        int sbutton, cbutton, abutton;
        sbutton = 7;
        cbutton = 1;


        if (m_graph.getGraphType() > Graph.THREED_END)
        {
            abutton = 14;
            f.setAlignmentButtonMask( abutton );
        }
        else
            f.setAlignmentButtonMask( 0 );
        f.setStyleButtonMask( sbutton );
        f.setColorComponentMask( cbutton );
    }

    /**
     * Uses the same style and color masks as the title button, but the alignment mask is always 0
     * and a rotation mask is set as well.
     */
    protected void initFontButton ( FontButton f )
    {
        int sbutton, cbutton, rbutton;
        sbutton = 7;
        cbutton = 1;
        rbutton = 14;
        f.setStyleButtonMask(sbutton);
        f.setAlignmentButtonMask(0);
        f.setColorComponentMask(cbutton);
        f.setRotationButtonMask(rbutton);
    }


    // font dialog has a whole set of different constants for fontButton
    // we aren't using the same ones.

   protected int convertToFontButtonConstants(int beanConstant)
    {
        int fontConstant;
        switch (beanConstant)
        {
        case 0:
            fontConstant = 1;
            break;
        case 1:
            fontConstant = 2;
            break;
        case 2:
            fontConstant = 3;
            break;
        default:
            fontConstant = 0;

        }

        return fontConstant;
    }

    /**
     * Inverse of convertToFontButtonConstants: 1, 2 and 3 map back to 0, 1 and 2, and anything
     * else gives -1, so a caller has to check for -1 before using the result. Round trip: 2
     * becomes 3 and comes back as 2.
     */
    protected int convertFromFontButtonConstants(int fontConstant)
    {
        int beanConstant;

        switch (fontConstant)
        {
        case 1:
            beanConstant = 0;
            break;
        case 2:
            beanConstant = 1;
            break;
        case 3:
            beanConstant = 2;
            break;
        default:
            beanConstant = -1; // error!!
        }

        return beanConstant;
    }


    /**
     * Passes 0, 2 and 4 through unchanged and turns every other value into 0; for example 4 stays
     * 4 and 3 becomes 0.
     */
    protected int convertBaliHAlignmentToSwing(int fPane)
    {
        int alignment = 0;
        switch(fPane)
        {
            case 0:
                alignment = 0;
                break;
            case 2:
                alignment = 2;
                break;
            case 4:
                alignment = 4;
                break;
        }
        return alignment;
    }

    /**
     * Same mapping in the other direction: only 0, 2 and 4 come through as they are, and any other
     * value falls back to 0, so 11 becomes 0.
     */
    protected int convertSwingHAlignmentToBali(int swing)
    {
        int alignment = 0;
        if( swing == 2)
            alignment = 2;
        if( swing == 0)
            alignment = 0;
        if( swing == 4)
            alignment = 4;

        return alignment;
    }


   /**
    * Refreshes the bundle, the two-decimal number format and the insert list's locale together, so
    * later lookups use the new locale.
    */
   public void setLocale(Locale loc)
   {
     super.setLocale(loc);
     updateResourceBundle(loc);
     m_insert.setLocale(loc);
   }


 /*
  * Method returns the preferred size for the panel.
  */

  public Dimension getPreferredSize()
  {
    // Both sizes come from the bundle as integer strings, so each locale's bundle sets the panel
    // size; a non-numeric value makes Integer.parseInt throw NumberFormatException.
    int width = Integer.parseInt(rBundle.getString("AxisPanelWidth"));
    int height = Integer.parseInt(rBundle.getString("AxisPanelHeight"));

    return new Dimension(width, height);
  }

   public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so a layout cannot shrink the panel below the size
    // the bundle gives.
    return getPreferredSize();
  }



  /**
   * Caret events come on every caret move, so the text is compared with the last value sent and a
   * property change goes out only when the title text really changed.
   */
  public void caretUpdate(CaretEvent e)
  {
    if(e.getSource() == m_axisTitle)
    {
      String newText = m_axisTitle.getText();
      if(!m_oldAxisTitle.equals(newText))
      {
        // When the check box was clear, selecting it raises its own item event first, so an
        // AxisVisible change is fired before the AxisTitle change.
        m_showAxis.setSelected(true); // changing title should show axis
        firePropertyChange(PROPERTY_AXIS_TITLE, m_oldAxisTitle, newText);
        m_oldAxisTitle = newText;
      }
    }
  }


  /**
   * Only SELECTED events matter for the line width chooser; for the check box, AxisVisible carries
   * false to true when it is checked and true to false when it is cleared.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getStateChange() == ItemEvent.SELECTED)
    {
      if(e.getSource() == m_showAxis) {
        firePropertyChange(PROPERTY_AXIS_VISIBLE, false, true);
      }
      else if (e.getSource() == m_lineWidth)
      {
        // The selected list index is sent as the line width value, so the list order must match
        // the widths the listeners expect; choosing index 2 after index 0 fires LineWidth from 0
        // to 2.
        int newLineWidth = m_lineWidth.getSelectedIndex();

        firePropertyChange(PROPERTY_LINE_WIDTH, m_oldLineWidth, newLineWidth);
        m_oldLineWidth = newLineWidth;
      }
    }
    else if (e.getStateChange() == ItemEvent.DESELECTED)
    {
      if(e.getSource() == m_showAxis)
        firePropertyChange(PROPERTY_AXIS_VISIBLE, true, false);
    }
  }

  /**
   * Handles two kinds of sources: the line color button, whose selectedColor change is applied and
   * refired at once, and font buttons, whose changes are held back until the dialog closes.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
        boolean isTitle = false;

      if(e.getSource() == m_colorButton)
      {
          if(e.getPropertyName().equals("selectedColor"))
          {
             Color newColor = m_colorButton.getSelectedColor();
             m_lineWidth.setCellColor(newColor);
             firePropertyChange (PROPERTY_AXIS_COLOR, m_oldAxisColor, newColor);
             m_oldAxisColor = newColor;
          }
          // Color button events stop here, so they never reach the font handling below.
          return;
      }

        if (e.getSource() == m_fontButton)
        {
                // Only the title font button updates the title field; events from any other source
                // are still refired but leave the field as it is.
                isTitle = true;
        }

        String name = e.getPropertyName ( );

        // A dialog close event: when not cancelled, each pending flag set by the property events
        // below is refired in a fixed order (name, style, size, alignment, color, background,
        // rotation) and cleared; when cancelled, all flags are cleared and nothing is sent.
        if ( name == "fontDialogCancelled")
        {
          Boolean b = (Boolean)e.getNewValue();

                boolean cancelled = b.booleanValue();
                if (!cancelled)
                {
                        if ( m_bFontNameChange )
                        {
                                firePropertyChange("fontName", m_oldFontName, m_newFontName);
                                        if (isTitle)
                                        {
                                                // Keeps the current style and the title field's
                                                // current size; only the font name changes.
                                                m_font = new Font(m_newFontName, m_font.getStyle(),
                                                                m_axisTitle.getFont().getSize() );
                                                m_axisTitle.setFont ( m_font );
                                        }
                                m_bFontNameChange = false;
                        }

                        if ( m_bFontStyleChange )
                        {
                                firePropertyChange ( "fontStyle", m_oldFontStyle, m_newFontStyle );
                                if ( isTitle )
                                {
                                        // A style value of 4 or more is treated as underlined,
                                        // since BOLD is 1 and ITALIC is 2. Example: 5 gives
                                        // underline on, bold on and italic off.
                                        if (m_newFontStyle >= 4)
                                        {
                                                m_axisTitle.setUnderline ( true );
                                        }
                                        else
                                        {
                                                m_axisTitle.setUnderline ( false );
                                        }
                                        boolean bold = false;
                                        boolean italic = false;
                                        if ( (m_newFontStyle & Font.BOLD) != 0 )
                                        {
                                                bold = true;
                                        }
                                        if ( (m_newFontStyle & Font.ITALIC) != 0 )
                                        {
                                                italic = true;
                                        }

                                        // m_font keeps the full style value, while the field gets
                                        // a font built only from the bold and italic bits, because
                                        // underline is shown through setUnderline instead.
                                        m_font = new Font(m_font.getName(), m_newFontStyle, m_axisTitle.getFont().getSize());
                                        m_axisTitle.setFont(new Font(m_font.getName(), ViewStyle.fontStyle(bold, italic),m_axisTitle.getFont().getSize()) );
                                }
                                m_bFontStyleChange = false;
                        }
                        if ( m_bFontSizeChange )
                        {
                                // The size change is refired but not applied to the title field,
                                // which keeps its own size.
                                firePropertyChange ( "fontSize", m_oldFontSize, m_newFontSize );
                                m_bFontSizeChange = false;
                        }
                        if ( m_bHorizontalAlignmentChange )
                        {
                                firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
                                if (isTitle)
                                {
                                        m_axisTitle.setHorizontalAlignment(m_newHAlignment);
                                }
                                m_bHorizontalAlignmentChange = false;
                        }

                        if ( m_bFontColorChange )
                        {
                                firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
                                if ( isTitle )
                                {
                                        m_axisTitle.setForeground ( m_newFontColor );
                                }
                  m_bFontColorChange = false;
                        }
                        if ( m_bFontBackgroundColorChange )
                        {
                                firePropertyChange ( "fontBackgroundColor",
                                        m_oldFontBackgroundColor, m_newFontBackgroundColor);
                                if ( isTitle )
                                        m_axisTitle.setBackground ( m_newFontBackgroundColor );
                                m_bFontBackgroundColorChange = false;
                        }
                        if ( m_bTextRotationChange )
                        {
                                // Rotation is refired for listeners only; the title field has no
                                // rotation to apply.
                                firePropertyChange("textRotation", m_oldRotation, m_newRotation);
                                m_bTextRotationChange = false;

                        }
                  // One repaint after all applied changes, so the field shows them together.
                  m_axisTitle.repaint();
                }
                else
                {
                        m_bFontNameChange = false;
                        m_bFontStyleChange = false;
                        m_bFontSizeChange = false;
                        m_bHorizontalAlignmentChange = false;
                        m_bFontColorChange = false;
                        m_bFontBackgroundColorChange = false;
                        m_bTextRotationChange = false;
                }
        }
        // From here on each font property event only records its old and new values and sets its
        // pending flag when they differ; nothing is fired until the close event arrives.
        if (name == "fontHorizontalAlignment")
        {
            Integer oldAli = ((Integer)(e.getOldValue()));
            Integer newAli = ((Integer)(e.getNewValue()));
            m_oldHAlignment = oldAli.intValue();
            m_newHAlignment = newAli.intValue();

            if ( m_oldHAlignment != m_newHAlignment )
            {
                m_bHorizontalAlignmentChange = true;
            }
        }

        if (name == "fontColor")
        {
        // with property change firing, we can't have property changes happening if the
        // property is the same.

            m_oldFontColor = (Color)e.getOldValue ();
            m_newFontColor = (Color)e.getNewValue ();

            if ( m_oldFontColor != m_newFontColor )
            {
                m_bFontColorChange = true;
            }
       }
       if (name == "fontBackgroundColor")
        {
            m_oldFontBackgroundColor = (Color)e.getOldValue ();
            m_newFontBackgroundColor = (Color)e.getNewValue ();

            if ( m_oldFontBackgroundColor != m_newFontBackgroundColor )
            {
                m_bFontBackgroundColorChange = true;
            }
       }
        if (name == "fontName")
        {
            m_oldFontName = (String)e.getOldValue ();
            m_newFontName = (String)e.getNewValue ();

            if ( m_oldFontName != m_newFontName )
            {
                m_bFontNameChange = true;
            }
       }
       if (name == "fontStyle")
       {
            // Example: old style 0 and new style 1 set m_bFontStyleChange, and a later uncancelled
            // close event fires fontStyle from 0 to 1.
            Integer oldIntStyle = (Integer)e.getOldValue ();
            m_oldFontStyle = oldIntStyle.intValue ();

            Integer newIntStyle = (Integer)e.getNewValue ();
            m_newFontStyle = newIntStyle.intValue ();


            if ( m_oldFontStyle != m_newFontStyle )
            {
                m_bFontStyleChange = true;
            }
       }

       if (name == "fontSize")
       {
            Integer oldIntSize = (Integer)e.getOldValue ();
            m_oldFontSize = oldIntSize.intValue ();

            Integer newIntSize = (Integer)e.getNewValue ();
            m_newFontSize = newIntSize.intValue ();

            if ( m_oldFontSize != m_newFontSize )
            {
                m_bFontSizeChange = true;
            }
       }
       if (name == "textRotation")
        {
            Integer oldRotation = (Integer)e.getOldValue ();
            Integer newRotation = (Integer)e.getNewValue ();

            m_oldRotation = oldRotation.intValue();
                m_newRotation = newRotation.intValue();

            if ( m_oldRotation != m_newRotation )
            {
                m_bTextRotationChange = true;
            }
          }
  }

 /**
   * Sets the error types to show in error boxes.
   *
   * @param types Types of errors to show in error boxes.
   * @see #getErrorTypes
   * @see #ALL_ERRORS
   * @see #NONE
   * @see #NON_DATA_ERRORS
   * @see #WARNINGS
   * @see #ALL_ERRORS_AND_WARNINGS
   */
  public void setErrorTypes(int types)
  {
    m_errorTypes = types;
  }

  /**
   * Gets the error types set to show in error boxes.
   *
   * @return The error types set to show in error boxes.
   * @see #setErrorTypes
   * @see #ALL_ERRORS
   * @see #NONE
   * @see #NON_DATA_ERRORS
   * @see #WARNINGS
   * @see #ALL_ERRORS_AND_WARNINGS
   */
  public int getErrorTypes()
  {
    return m_errorTypes;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the insert list is handled; any other action source is ignored.
    if(e.getSource() == m_insert)
    {
      // insert the selected token at the caret position of the title
      String insertStr = (String)m_insert.getSelectedItem();
      if(insertStr != null)
      {
        String originalStr = m_axisTitle.getText();
        // Splits the title at the caret and puts the token text for the chosen list item between
        // the two halves. Example: title Sales with the caret at 5 and a token text T gives
        // SalesT.
        String newStr =
          originalStr.substring(0, m_axisTitle.getCaretPosition())
             + m_token.getToken(insertStr)
             + originalStr.substring(m_axisTitle.getCaretPosition(),
                           originalStr.length());
        // The change is fired with both texts before setText runs, so listeners receive the new
        // title before the field shows it.
        firePropertyChange (PROPERTY_AXIS_TITLE, originalStr,newStr);
        m_axisTitle.setText(newStr);
      }
    }
  }

    /**
     * Detaches the listeners the constructor attached, then lets the base class clean up; the line
     * width chooser is removed, cleaned and set to null, so the panel must not be used afterward.
     */
    public void cleanUp()
    {
        axisLinePanel.remove(m_lineWidth);
        m_lineWidth.cleanUp();
        m_lineWidth.removeItemListener(this);
        m_lineWidth = null;
        m_fontButton.removePropertyChangeListener(this);
        m_colorButton.removePropertyChangeListener(this);
        m_showAxis.removeItemListener(this);
        m_axisTitle.removeCaretListener(this);
        m_insert.removeActionListener(this);
        m_mainPanel.removeComponentListener(m_componentListener);
        m_componentListener = null;
        super.cleanUp();
    }

   /**
    * Loaded by updateResourceBundle; each label text and both panel sizes are read from it.
    */
   protected ResourceBundle rBundle = null;
   /**
    * True until the first resize of the main panel has set the initial focus.
    */
   boolean isSetFocus = true;
   protected JCheckBox m_showAxis;
   protected Insert m_insert;
   protected FontButton m_fontButton;
   protected ViewTextField m_axisTitle;
   protected JLabel m_lineLabel;
   protected JLabel m_optionsLabel;
   protected JLabel m_axisLineLabel1;
   protected LineWidth m_lineWidth;
   protected ColorChoice m_colorButton;

   protected int m_alignment;
   protected Font m_font;

   /**
    * Last line color sent, used as the old value of the next AxisColor change.
    */
   protected Color m_oldAxisColor;
   /**
    * Last title text sent in an AxisTitle change; caretUpdate compares the field's text against
    * it.
    */
   protected String m_oldAxisTitle;

   /**
    * Last line width index sent, used as the old value of the next LineWidth change.
    */
   protected int m_oldLineWidth;

   protected JLabel m_axisLineLabel2;



    /**
     * Pending flags: set by font property events in propertyChange, then read and cleared when the
     * fontDialogCancelled event arrives.
     */
    protected boolean m_bFontNameChange = false;
    protected boolean m_bFontStyleChange = false;
    protected boolean m_bFontSizeChange = false;
    protected boolean m_bHorizontalAlignmentChange = false;
    protected boolean m_bFontColorChange = false;
    protected boolean m_bFontBackgroundColorChange = false;
    protected boolean m_bTextRotationChange = false;
    /**
     * True when setColorPalette was last given a non-null array.
     */
    protected boolean m_bColorPaletteSet = false;
    protected ComponentAdapter m_componentListener = null;
    protected JPanel axisLinePanel = null;
    protected ArrayTwoDModel m_colorPalette= null;

    /**
     * Old and new values captured from font property events, kept until the dialog close event
     * refires them.
     */
    protected String m_oldFontName;
    protected String m_newFontName;

    protected String m_applicationName;
    protected int m_oldFontStyle;
    protected int m_newFontStyle;
    protected int m_oldFontSize;
    protected int m_newFontSize;
    protected int m_oldHAlignment;
    protected int m_newHAlignment;
    protected int m_oldRotation;
    protected int m_newRotation;

    /**
     * Starts as ALL_ERRORS_AND_WARNINGS; the other non-zero constants, 1, 2 and 4, are single bits
     * inside that value.
     */
    protected int m_errorTypes = 0xFFFF;
    protected ErrorHandler m_eh = null;

    protected Color m_oldFontColor;
    protected Color m_newFontColor;

    protected Color m_oldFontBackgroundColor;
    protected Color m_newFontBackgroundColor;
    /**
     * Current line color read by setColorPalette; while it is null, palette changes leave the
     * color button's selection alone.
     */
    protected Color m_lColor;

    protected TokenSubstitution m_token;
    /**
     * Two-decimal number format built by updateResourceBundle for the current locale.
     */
    protected NumberFormat m_numFormat;


    /** This is the name of the property that is changed when the line width
     *  chooser in the options panel changes.
     *
    */
    public static final String PROPERTY_LINE_WIDTH = "LineWidth";

    /**
     *This is the name of the property that is changed when the axis
     * color chooser in the options panel changes.
     *
    */
    public static final String PROPERTY_AXIS_COLOR = "AxisColor";

    /**
     * This is the name of the property that is changed when the axis
     * title is modified.
     *
    */
    public static final String PROPERTY_AXIS_TITLE = "AxisTitle";

    /**
     * This is the name of the property that is changed when the axis
     * check box is modified.
     *
    */
    public static final String PROPERTY_AXIS_VISIBLE = "AxisVisible";

   /**
    * Indicates that all errors and warnings should be displayed.
    * NOTE: This value must be in agreement with how this is handled in the subclasses
    * of this class.
    */
    public static final int ALL_ERRORS_AND_WARNINGS = 0xFFFF;

   /**
    * Indicates that errors and warnings should not be displayed.
    * NOTE: This value must be in agreement with how this is handled in the subclasses
    * of this class.
   */
    public static final int NONE = 0;

   /**
    * Indicates that errors should be displayed, and warnings should not be
    * displayed. NOTE: This value must be in agreement with how this is
    * handled in the subclasses of this class.
    */
    public static final int ALL_ERRORS = 1;

   /**
    * Indicates that warnings should be displayed, and errors should not be
    * displayed. NOTE: This value must be in agreement with how this is
    * handled in the subclasses of this class.
    */
    public static final int WARNINGS = 2;

   /**
    * Indicates that 'data' conversions errors should not be displayed, and all
    * others should be displayed.
    * NOTE: This error type does not include warnings.
    * NOTE: This value must be in agreement with how this is handled in the subclasses
    * of this class.
    */
    public static final int NON_DATA_ERRORS = 4;

}
