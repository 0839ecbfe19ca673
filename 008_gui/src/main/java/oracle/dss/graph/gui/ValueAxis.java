/*
 * Edits the scale and look of one value axis of a UIGraph inside a BaseAxis panel: minimum,
 * maximum and major tick step with their automatic checkboxes, logarithmic scale and base, title
 * text and font, axis line width and color, and tick label font. The constructor builds the
 * widgets and calls _init, which copies the state of the axis chosen by the component ID (37, 42
 * or 47) into them; setGraph repeats that copy for a new graph. While the user edits, caretUpdate
 * and itemStateChanged keep field states in step and fire property change events. applyAfterCheck
 * runs checkForBadInput, which may show error or Yes/No warning dialogs, and writes the widgets
 * back to the graph only if it passes. The nested DoubleTextField and NumberLocaleDocument parse
 * and filter locale-formatted numbers for the three value fields.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.PlainDocument;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.Titles;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.Line;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UIGraphFontAttribute;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;

/**
 * One instance edits exactly one axis, fixed by m_componentID at construction; the same widgets
 * and apply logic serve all three axes through switch statements keyed on that ID.
 */
public class ValueAxis extends BaseAxis {
  /**
   * The three value fields hold locale-formatted numbers; an empty field reads back as null from
   * getNumber, which apply treats as "leave the graph value alone" and checkForBadInput replaces
   * with the axis's current value.
   */
  protected DoubleTextField m_minimumField;
  protected DoubleTextField m_maximumField;
  protected DoubleTextField m_incrementField;
  /**
   * Each automatic checkbox, when selected, disables and locks its matching value field through
   * itemStateChanged; when cleared, the field becomes editable again with a white background.
   */
  protected JCheckBox       m_minimumBox;
  protected JCheckBox       m_maximumBox;
  protected JCheckBox       m_incrementBox;
  /**
   * Selecting this box forces m_incrementBox on and disables it, so a logarithmic axis always uses
   * an automatic tick step; the prior state of the increment box is kept in m_incrChecked for
   * restoring.
   */
  protected JCheckBox       m_logarithmicBox;
  protected FontButton      m_scaleFontButton;

  /**
   * Holds three entries in a fixed order that itemStateChanged maps to bases 2, Math.E and 10 by
   * index; _setLogChoiceIndex maps a base back to an index.
   */
  protected JComboBox   m_logChoice;
  protected JLabel      m_base;

  /**
   * Selects the axis being edited: 37 for X1, 42 for Y1 and 47 for Y2, as the switch comments in
   * _init say; any other value makes _init, applyAfterCheck and the data checks do nothing
   * axis-specific.
   */
  protected int         m_componentID;

  /**
   * These hold the last values reported in property change events, used as the "old" value of the
   * next event; _init seeds them from the graph and caretUpdate advances them after each parsable
   * edit.
   */
  protected double      m_oldMinimum;
  protected double      m_oldMaximum;
  protected double      m_oldIncrement;
  /**
   * m_oldLogBase is the last base reported; m_currentLogBase is the base that applyAfterCheck
   * writes to the axis. Both are set together by _setLogChoiceIndex and by a combo selection.
   */
  protected double      m_oldLogBase;
  protected double      m_currentLogBase;

  /**
   * Stored and returned by the help accessors only; nothing else in this class reads it.
   */
  protected boolean     m_bHelpEnabled;

  /**
   * Used as the title of every validation dialog; the constructor sets it from the resource bundle
   * and setApplicationName can replace it.
   */
  protected String      m_applicationName;
  /**
   * Remembers whether the increment box was checked before log scale forced it on, so clearing log
   * scale can put the user's choice back.
   */
  protected boolean     m_incrChecked;

  /**
   * A snapshot of the axis's min, max and tick step taken by _initializeCurrentValues at the start
   * of each validation; empty fields fall back to these, and two warnings compare against them to
   * react only to changes.
   */
  protected double m_currentMaxValue;
  protected double m_currentMinValue;
  protected double m_currentIncrValue;

  /**
   * Threshold factor for the "max much greater than data" warning: a manual max triggers it when
   * it exceeds the data maximum by more than this many data ranges; with data 0 to 100 and the
   * default 10, a max of 1200 warns and 1100 does not.
   */
  protected int         m_multiplier = 10;
  /**
   * Picks which validation outcomes show dialogs; checkForBadInput compares it for equality with
   * the constants below, so only those exact values switch anything on.
   */
  protected int         m_errorTypes = ALL_ERRORS_AND_WARNINGS;
  /**
   * Receives log messages for failed checks whose dialog is not enabled by m_errorTypes; null
   * turns those messages off.
   */
  protected ErrorHandler m_eh;

  /**
   * Property names for the events fired by caretUpdate and itemStateChanged as the user edits;
   * listeners receive old and new values as doubles or booleans.
   */
  public static final String PROPERTY_AXIS_MAX_VALUE = "AxisMaxValue";
  public static final String PROPERTY_AXIS_MIN_VALUE = "AxisMinValue";
  public static final String PROPERTY_AXIS_MAJOR_TICK_STEP = "AxisMajorTickStep";
  public static final String PROPERTY_AXIS_AUTO_MAX = "AxisAutoMax";
  public static final String PROPERTY_AXIS_AUTO_MIN = "AxisAutoMin";
  public static final String PROPERTY_AXIS_AUTO_TICK_STEP = "AxisAutoTickStep";
  public static final String PROPERTY_AXIS_LOG_SCALE = "AxisLogScale";
  public static final String PROPERTY_AXIS_LOG_BASE = "AxisLogarithmicBase";

  /**
   * Error-type selectors for m_errorTypes. Although they look like bit values, checkForBadInput
   * matches them one at a time by equality, so a sum such as ALL_ERRORS plus WARNINGS (3) enables
   * neither.
   */
  public static final int ALL_ERRORS_AND_WARNINGS = 0xffff;
  public static final int NONE = 0;
  public static final int ALL_ERRORS = 1;
  public static final int WARNINGS = 2;
  public static final int NON_DATA_ERRORS = 4;

 //---------------------------------------------------------------------------
 // Creator
 //---------------------------------------------------------------------------
	public ValueAxis(UIGraph graph, int componentID)
	{
		// The base class is constructed first so that rBundle, m_optionsLabel, m_label and
		// m_mainPanel exist before the code below uses them.
		super(graph);
 		
		// The bundle is loaded for the graph's locale before any label text is read, so every
		// string below comes out in that locale.
		this.updateResourceBundle(graph.getLocale());


		m_optionsLabel.setText( rBundle.getString("axis scale" ) );

		//  panel 1

		JPanel  minimumPanel = new JPanel();
		minimumPanel.setLayout( new BoxLayout(minimumPanel, BoxLayout.X_AXIS) );

		// The bundle strings carry a mnemonic marker: stripMnemonic gives the visible text and
		// getMnemonicKeyCode the key, both read from the same entry so they stay consistent.
		JLabel   label = new JLabel( StringUtils.stripMnemonic(rBundle.getString("Minimum" )) );
		label.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Minimum"))  );

		minimumPanel.add( label );
		minimumPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );

		// The field gets the owner and graph locale so its format and NumberLocaleDocument accept
		// and show numbers with that locale's minus sign and decimal separator.
		m_minimumField = new DoubleTextField( this, graph.getLocale() );
		label.setLabelFor( m_minimumField );
		minimumPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );
		// Preferred, minimum and maximum sizes are all fixed to 110 by 20 so the X_AXIS BoxLayout
		// neither stretches nor shrinks the field.
		m_minimumField.setPreferredSize( new Dimension( 110,20 ) );
		m_minimumField.setMinimumSize( m_minimumField.getPreferredSize() );
		m_minimumField.setMaximumSize( m_minimumField.getPreferredSize() );      
		minimumPanel.add( m_minimumField );
		minimumPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );

		// The three automatic boxes use separate bundle keys, each with its own mnemonic, so their
		// shortcuts can differ.
		m_minimumBox = new JCheckBox( StringUtils.stripMnemonic(rBundle.getString("Automatic 1" )) );
		m_minimumBox.setMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 1"))  );
		// The checkbox text color is copied from the base class label so all option text matches.
		m_minimumBox.setForeground( m_label.getForeground() );

		minimumPanel.add( m_minimumBox );  

		// Each row is as wide as the screen and 35 pixels tall, fixed in all three sizes, so the
		// vertical main panel stacks rows at a constant height and leftover width stays empty.
		minimumPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 35) );
		minimumPanel.setMinimumSize( minimumPanel.getPreferredSize() );
		minimumPanel.setMaximumSize( minimumPanel.getPreferredSize() );

		//  panel 2

		JPanel maximumPanel = new JPanel();
		maximumPanel.setLayout( new BoxLayout(maximumPanel, BoxLayout.X_AXIS) );

		JLabel   label1 = new JLabel( StringUtils.stripMnemonic(rBundle.getString("Maximum" ))  );
		label1.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Maximum"))  );

		maximumPanel.add( label1 );
		// This gap is 10 pixels against 5 for the other rows; the label widths are equalized
		// below, so this affects only the spacing before the maximum field.
		maximumPanel.add( Box.createRigidArea( new Dimension( 10,0 ) ) );

		m_maximumField = new DoubleTextField( this, graph.getLocale() );
		label1.setLabelFor( m_maximumField );
		m_maximumField.setPreferredSize( new Dimension( 110,20 ) );
		m_maximumField.setMinimumSize( m_maximumField.getPreferredSize() );
		m_maximumField.setMaximumSize( m_maximumField.getPreferredSize() );       
		maximumPanel.add( m_maximumField );

		maximumPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );

		m_maximumBox = new JCheckBox( StringUtils.stripMnemonic( rBundle.getString("Automatic 2") ) );
		m_maximumBox.setMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 2"))  );
		m_maximumBox.setForeground( m_label.getForeground() );

		maximumPanel.add( m_maximumBox );      

		maximumPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 35) );
		maximumPanel.setMinimumSize( maximumPanel.getPreferredSize() );
		maximumPanel.setMaximumSize( maximumPanel.getPreferredSize() );

		//  panel 3

		JPanel incrementPanel = new JPanel();
		incrementPanel.setLayout( new BoxLayout(incrementPanel, BoxLayout.X_AXIS) );

		JLabel label2 = new JLabel( StringUtils.stripMnemonic( rBundle.getString("Increment") ) );
		label2.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Increment" ))  );
		incrementPanel.add( label2 );

		incrementPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );

		m_incrementField = new DoubleTextField( this, graph.getLocale() );
		label2.setLabelFor( m_incrementField );

		incrementPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );
		m_incrementField.setPreferredSize( new Dimension( 110,20 ) );
		m_incrementField.setMinimumSize( m_incrementField.getPreferredSize() );
		m_incrementField.setMaximumSize( m_incrementField.getPreferredSize() );    
		incrementPanel.add( m_incrementField );

		incrementPanel.add( Box.createRigidArea( new Dimension( 5,0 ) ) );

		m_incrementBox = new JCheckBox( StringUtils.stripMnemonic( rBundle.getString("Automatic 3" ) ) );
		m_incrementBox.setMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 3"))  );
		m_incrementBox.setForeground( m_label.getForeground() );

		incrementPanel.add( m_incrementBox );

		incrementPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 35) );
		incrementPanel.setMinimumSize( incrementPanel.getPreferredSize() );
		incrementPanel.setMaximumSize( incrementPanel.getPreferredSize() );  

		//  adjust sizes

		int labelSize;

		// The three labels are measured with their own fonts to find the widest text; all three
		// are then sized to it so the value fields line up in one column.
		labelSize = getToolkit().getFontMetrics(label.getFont()).stringWidth(label.getText());
		int maxS  = getToolkit().getFontMetrics(label1.getFont()).stringWidth(label1.getText());
		int maxS1 = getToolkit().getFontMetrics(label2.getFont()).stringWidth(label2.getText());

		// After these two comparisons labelSize is the largest of the three widths, e.g. 48, 52
		// and 60 pixels give 60.
		labelSize = labelSize >  maxS  ? labelSize:maxS;
		labelSize = labelSize >  maxS1 ? labelSize:maxS1;

		// Fixing all three sizes to the widest width keeps BoxLayout from resizing each label back
		// to its own text.
		label.setPreferredSize( new Dimension( labelSize,label.getPreferredSize().height ) );
		label.setMinimumSize( label.getPreferredSize() );
		label.setMaximumSize( label.getPreferredSize() );

		label1.setPreferredSize( label.getPreferredSize() );
		label1.setMinimumSize( label.getPreferredSize() );
		label1.setMaximumSize( label.getPreferredSize() );  

		label2.setPreferredSize( label.getPreferredSize() );
		label2.setMinimumSize( label.getPreferredSize() );
		label2.setMaximumSize( label.getPreferredSize() );  

		// panel 4

		m_scaleFontButton = new FontButton();

		// The font button gets the graph locale before initFontButton so any text it builds itself
		// matches the rest of the panel.
		m_scaleFontButton.setLocale(graph.getLocale());

		initFontButton( m_scaleFontButton );

		m_scaleFontButton.setForeground( m_label.getForeground() );  

		// flow layout for font button
		JPanel flow= new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		// The font button sits in a right-aligned FlowLayout panel so it is pushed to the right
		// end of the log row.
		flow.add( m_scaleFontButton );

		// default layout panel 4
		JPanel logPanel = new JPanel();
		logPanel.setLayout( new BoxLayout(logPanel, BoxLayout.X_AXIS) );

		m_logarithmicBox = new JCheckBox( StringUtils.stripMnemonic(rBundle.getString("Logarithmic scale" )) );
		m_logarithmicBox.setMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Logarithmic scale"))  );
		m_logarithmicBox.setForeground( m_label.getForeground() ); 

		// The order of these three entries must match the index mapping in itemStateChanged (0 to
		// base 2, 1 to Math.E, 2 to base 10) and the reverse mapping in _setLogChoiceIndex.
		m_logChoice = new JComboBox(
			new String[] {rBundle.getString("2" ), rBundle.getString("NaturalLog" ), rBundle.getString("10" )} );
		m_logChoice.setPreferredSize( new Dimension( 50,25 ) );
		m_logChoice.setMinimumSize( m_logChoice.getPreferredSize() );
		m_logChoice.setMaximumSize( m_logChoice.getPreferredSize() );

		m_base = new JLabel( StringUtils.stripMnemonic( rBundle.getString("Base" ) ) );
		m_base.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(rBundle.getString("Base"))  );
		// Linking the Base label to the combo makes the label's mnemonic move focus to the combo.
		m_base.setLabelFor(m_logChoice);

		logPanel.add( m_logarithmicBox );
		logPanel.add( Box.createRigidArea( new Dimension( 8,0 ) ) );
		logPanel.add( m_base );
		logPanel.add( Box.createRigidArea( new Dimension( 3,0 ) ) );
		logPanel.add( m_logChoice );
		logPanel.add( flow );

		// The log row uses the same fixed screen-wide, 35-pixel size as the value rows.
		logPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 35) );
		logPanel.setMinimumSize( logPanel.getPreferredSize() );
		logPanel.setMaximumSize( logPanel.getPreferredSize() ); 

		// Encapsulate items in panels
		minimumPanel.setAlignmentX(  Component.LEFT_ALIGNMENT );
		// BoxLayout along the vertical axis aligns children by alignmentX, so all four rows need
		// LEFT_ALIGNMENT to line up at the left edge.
		maximumPanel.setAlignmentX(  Component.LEFT_ALIGNMENT );
		incrementPanel.setAlignmentX(  Component.LEFT_ALIGNMENT );
		logPanel.setAlignmentX( Component.LEFT_ALIGNMENT );

		// add to main main panel

		m_mainPanel.add( minimumPanel );
		// The glue added last takes any extra vertical space so the four rows stay packed at the
		// top.
		m_mainPanel.add( maximumPanel );
		m_mainPanel.add( incrementPanel );
		m_mainPanel.add( logPanel );
		m_mainPanel.add( Box.createGlue() );  

		// The ID must be stored before _init, which switches on it to decide which axis to read.
		m_componentID = componentID;

		// add extra listeners
		m_minimumBox.addItemListener( this );
		m_maximumBox.addItemListener( this );
		m_incrementBox.addItemListener( this );
		m_logarithmicBox.addItemListener( this );
		m_logChoice.addItemListener( this );

		// Fills every widget from the graph; without it the fields stay empty and the checkboxes
		// cleared.
		_init();

		( (JComponent)m_scaleFontButton).addPropertyChangeListener( this );

		// Caret listeners are attached only after _init, so the setNumber calls of the first fill
		// do not reach caretUpdate or fire property events.
		m_minimumField.addCaretListener( this );
		m_maximumField.addCaretListener( this );
		m_incrementField.addCaretListener( this );

		// The default title for validation dialogs; setApplicationName can change it later.
		m_applicationName = rBundle.getString("Graph");
	}

	/**
	 * Sets m_errorTypes after the main constructor finishes; nothing in that constructor reads it,
	 * so the value takes effect for the first validation.
	 */
	public ValueAxis(UIGraph graph, int componentID, int errorTypes)
	{
	  this(graph, componentID);
	  m_errorTypes = errorTypes;
	}
  
  /**
   * Switching graphs must re-run _init so the widgets and the old-value snapshots describe the new
   * graph's axis rather than the previous one.
   */
  public void setGraph( UIGraph graph ) 
  {
      super.setGraph(graph);
      _init();  
  }


  /**
   * Selects the combo entry for an axis log base and records that base as both current and last
   * reported. Bases below Math.E pick index 0, exactly Math.E picks 1, above pick 2: a base of 2
   * gives 0 and 10 gives 2, while 3 also gives 2 and 1.5 gives 0.
   */
  private void _setLogChoiceIndex( double index)
  {
      double tmp = index;

      // The exact equality test works because itemStateChanged stores Math.E itself for the
      // natural log, so a base read back from the graph compares equal.
      if (tmp < Math.E )
          m_logChoice.setSelectedIndex(0);
      else if (tmp == Math.E )
          m_logChoice.setSelectedIndex(1);
      else if (tmp > Math.E )
          m_logChoice.setSelectedIndex(2);

      // setSelectedIndex may fire itemStateChanged, which stores the mapped base; this assignment
      // then replaces it with the axis's actual base, so an unmapped base such as 3 is kept for
      // apply.
      m_currentLogBase = index;
      m_oldLogBase = m_currentLogBase;
  }

  /**
   * Copies the graph's state for the edited axis into the widgets and snapshot fields: title text,
   * visibility, font, underline, alignment and color; line width and color; min, max, tick step
   * and their automatic flags; log scale and base; tick label font. The three cases differ only in
   * which axis, title and tick label objects they read and in which controls they enable.
   */
  private void _init()
  { 
    // An unrecognized component ID matches no case, so only the shared steps after the switch run.
    switch ( m_componentID ) 
    {
        case 37: // X1 axis
            setTitleText( rBundle.getString( 
                                "X-Axis options" ) );
            m_showAxis.setText( StringUtils.stripMnemonic(
                                           rBundle.getString(
                                               "Show X-Axis Title" ) ) );
            m_showAxis.setMnemonic( 
                                StringUtils.getMnemonicKeyCode(
                                           rBundle.getString(
                                               "Show X-Axis Title" ) ) );            
            m_lineLabel.setText( rBundle.getString( 
                                "X-Axis line options" ) );
            m_fontButton.setText( StringUtils.stripMnemonic(
                                          rBundle.getString(
                                              "X-Title Font" ) ) );
            m_fontButton.setMnemonic( StringUtils.getMnemonicKeyCode(
                                          rBundle.getString(
                                              "X-Title Font" ) ) );
            m_scaleFontButton.setText( StringUtils.stripMnemonic(
                                               rBundle.getString(
                                                   "X-Axis Label" ) ) );
            m_scaleFontButton.setMnemonic( 
                    StringUtils.getMnemonicKeyCode(
                        rBundle.getString( "X-Axis Label" ) ) );            
            // These snapshot values are kept alongside the widgets before the widgets themselves
            // are filled.
            m_font = 
                   ((FontAttribute)m_graph.getUIX1Title()).getFont();
        
            m_oldAxisColor = 
                   ((Line)m_graph.getUIX1Axis()).getLineColor();

            // The title text goes through m_token.getTokenString both here and at 379;
            // applyAfterCheck reverses it with getKeyString when writing back.
            m_oldAxisTitle = m_token.getTokenString(
                    m_graph.getUIX1Title().getUnParseText());

            m_oldLineWidth = 
                    ((Line)m_graph.getUIX1Axis()).getLineWidth();

            // A zero line width is stored as 1 in the snapshot only; the width widget below still
            // receives the axis's own value.
            if ( m_oldLineWidth == 0 ) 
                m_oldLineWidth = 1;

            // These seed the old values that caretUpdate reports as the "old" side of the next
            // min, max and tick step events.
            m_oldMinimum = m_graph.getUIX1Axis().getAxisMinValue();

            m_oldMaximum = m_graph.getUIX1Axis().getAxisMaxValue();

            m_oldIncrement = 
                   m_graph.getUIX1Axis().getMajorTickStep();
        
            
            m_showAxis.setSelected(  
                   ( (Titles) m_graph.getUIX1Title()).
                   isVisible() );

            m_axisTitle.setText( m_token.getTokenString(
                   m_graph.getUIX1Title().getUnParseText()) );
        
            m_fontButton.setComponentFont( 
                   ((FontAttribute)m_graph.getUIX1Title()).getFont() );

            // A font style of 4 or more is read as underlined here; applyAfterCheck sets and
            // clears the 4 bit when writing. Style 5 reads as underlined, style 1 as not.
            if ( ((UIGraphFontAttribute)m_graph.getUIX1Title()).
                                getUIGraphFont().
                                    getGraphFontStyle() >= 4 ) 
            {
                  m_fontButton.setUnderlineStyle( true );
                  m_axisTitle.setUnderline( true );
            } 
            else 
            {
                m_fontButton.setUnderlineStyle( false );
                m_axisTitle.setUnderline( false );
            }

            ( (JTextField) m_axisTitle ).setHorizontalAlignment( 
                    ( (HorizontalAlignment) 
                    m_graph.getUIX1Title()).
                    getHorizontalAlignment());

            m_fontButton.setHorizontalAlignment( 
                    ( (HorizontalAlignment) 
                       m_graph.getUIX1Title()).
                       getHorizontalAlignment());
        
            m_fontButton.setComponentForeground(
                    ( (UIGraphFontAttribute)
                      m_graph.getUIX1Title()).
                      getUIGraphFont().
                      getGraphFontColor() );
        
            // The color button holds only a fixed set of colors, so the axis color is mapped to
            // the nearest entry before selecting it.
            m_colorButton.setSelectedColor( m_colorButton.getClosestColor(
                        ((Line)m_graph.getUIX1Axis()).
                        getLineColor()));

            m_lineWidth.setLineWidth(
                        ( (Line)m_graph.getUIX1Axis()).
                           getLineWidth() );

            // setNumber formats with at least two fraction digits, so an axis min of 5 shows as
            // 5.00 where the decimal separator is a period.
            m_minimumField.setNumber( 
                      new Double( m_graph.getUIX1Axis().getAxisMinValue() )  );
            
            m_maximumField.setNumber( 
                      new Double( m_graph.getUIX1Axis().getAxisMaxValue() ) );
        
            m_incrementField.setNumber( 
                      new Double( m_graph.getUIX1Axis().getMajorTickStep() ) );

            // If a box changes state here, itemStateChanged disables or enables the matching value
            // field.
            m_minimumBox.setSelected( 
                          m_graph.getUIX1Axis().isAxisMinAutoScaled() );
            
            m_maximumBox.setSelected(
                          m_graph.getUIX1Axis().isAxisMaxAutoScaled() );

            m_incrementBox.setSelected( 
                          m_graph.getUIX1Axis().isMajorTickStepAutomatic() );

            // The increment box state is saved before the log box is set on the next line, because
            // a log scale will force the increment box on.
            m_incrChecked = m_incrementBox.isSelected();

            m_logarithmicBox.setSelected( 
                         m_graph.getUIX1Axis().isScaledLogarithmic() );

            m_scaleFontButton.setComponentFont( ( 
                     (FontAttribute) m_graph.getUIX1TickLabel() ).
                           getFont() );

            if ( m_graph.getUIX1TickLabel().getUIGraphFont().
                                                      getGraphFontStyle() >= 4 )
                m_scaleFontButton.setUnderlineStyle( true );
            else
                m_scaleFontButton.setUnderlineStyle( false );

            m_scaleFontButton.setComponentForeground( 
                              m_graph.getUIX1TickLabel().getUIGraphFont().
                                                      getGraphFontColor() );
    
            // Called after the log box is set so that the combo and m_currentLogBase reflect the
            // axis base regardless of the log scale state.
            _setLogChoiceIndex( m_graph.getUIX1Axis().getLogarithmicBase() );

            // For graph types 65 and 66 the title and line width controls are disabled and the
            // title hidden; applyAfterCheck skips writing those same settings for these types.
            if ( m_graph.getGraphType() == 65 ||
                 m_graph.getGraphType() == 66 ) 
            {
                m_lineWidth.setEnabled( false );
                m_axisLineLabel1.setEnabled( false );
                m_showAxis.setSelected( false );
                m_showAxis.setEnabled( false );
                m_insert.setEnabled( false );
                m_fontButton.setEnabled( false );
                m_axisTitle.setEnabled( false );
            }
            else 
            {
                m_lineWidth.setEnabled( true );
                m_axisLineLabel1.setEnabled( true );   
                m_showAxis.setEnabled( true );
                m_insert.setEnabled( true );
                m_fontButton.setEnabled( true );
                m_axisTitle.setEnabled( true );
            }
            break;

        case 42: // Y1 axis
            
            setTitleText( rBundle.getString( "Y1-Axis options" ) );
            m_showAxis.setText( StringUtils.stripMnemonic(
                                          rBundle.getString(
                                              "Show Y1-Axis Title" ) ) );
            m_showAxis.setMnemonic( StringUtils.getMnemonicKeyCode(
                                           rBundle.getString(
                                               "Show Y1-Axis Title" ) ) );
            m_lineLabel.setText( rBundle.getString( 
                                          "Y1-Axis line options" ) );
            m_fontButton.setText( StringUtils.stripMnemonic(
                                      rBundle.getString( 
                                          "Y1-Title Font" ) ) );
            m_fontButton.setMnemonic( StringUtils.getMnemonicKeyCode(
                                           rBundle.getString(
                                               "Y1-Title Font" ) ) );
            m_scaleFontButton.setText( StringUtils.stripMnemonic(
                                               rBundle.getString(
                                                   "Y1-Axis Label Font" ) ) );
            m_scaleFontButton.setMnemonic( 
                             StringUtils.getMnemonicKeyCode(
                                  rBundle.getString(
                                      "Y1-Axis Label Font" ) ) );      

            m_font = 
                   ( (FontAttribute)m_graph.getUIY1Title() ).getFont();

            m_oldAxisColor = 
                   ( (Line)m_graph.getUIY1Axis() ).getLineColor();

            m_oldAxisTitle = m_token.getTokenString( 
                    m_graph.getUIY1Title().getUnParseText()); 
            
            m_oldLineWidth = 
                    ( (Line)m_graph.getUIY1Axis() ).getLineWidth();
            

            if ( m_oldLineWidth == 0 ) 
                m_oldLineWidth = 1;

            m_showAxis.setSelected(
                         ( (Titles) m_graph.getUIY1Title()).isVisible() );
            
            m_axisTitle.setText( m_token.getTokenString( 
                  m_graph.getUIY1Title().getUnParseText() ) );

            m_fontButton.setComponentFont( ( ( FontAttribute )
                                               m_graph.getUIY1Title() ).
                                                       getFont() );

            if ( ((UIGraphFontAttribute)m_graph.getUIY1Title()).
                            getUIGraphFont().
                               getGraphFontStyle() >= 4 ) 
            {
                m_fontButton.setUnderlineStyle( true );
                m_axisTitle.setUnderline( true );
            } 
            else 
            {
                m_fontButton.setUnderlineStyle( false );
                m_axisTitle.setUnderline( false );
            }

            ( (JTextField)m_axisTitle ).setHorizontalAlignment( 
                      ( ( HorizontalAlignment ) 
                        m_graph.getUIY1Title()).
                        getHorizontalAlignment() );

            m_fontButton.setHorizontalAlignment( ( (HorizontalAlignment)
                      m_graph.getUIY1Title() ).
                       getHorizontalAlignment() );

            m_fontButton.setComponentForeground( 
                      ( ( UIGraphFontAttribute )
                            m_graph.getUIY1Title() ).getUIGraphFont().
                               getGraphFontColor() );
            
            m_lineWidth.setLineWidth( 
                     ( (Line)m_graph.getUIY1Axis()).
                        getLineWidth() );
        
            m_colorButton.setSelectedColor( m_colorButton.getClosestColor( 
                      ( (Line)m_graph.getUIY1Axis()).
                        getLineColor() ) );

           
    
            m_minimumField.setNumber( 
                     new Double( m_graph.getUIY1Axis().getAxisMinValue() ) );
        
            m_maximumField.setNumber( 
                     new Double( m_graph.getUIY1Axis().getAxisMaxValue() ) );
        
            m_incrementField.setNumber( 
                     new Double( m_graph.getUIY1Axis().getMajorTickStep() ) );

            m_minimumBox.setSelected( 
                         m_graph.getUIY1Axis().isAxisMinAutoScaled() );
            
            m_maximumBox.setSelected( 
                         m_graph.getUIY1Axis().isAxisMaxAutoScaled() );

            m_incrementBox.setSelected( 
                         m_graph.getUIY1Axis().isMajorTickStepAutomatic() );

            m_incrChecked = m_incrementBox.isSelected();

            m_logarithmicBox.setSelected( 
                         m_graph.getUIY1Axis().isScaledLogarithmic() );

            m_scaleFontButton.setComponentFont( 
                         ( (FontAttribute) m_graph.getUIY1TickLabel() ).
                             getFont() );

            if ( m_graph.getUIY1TickLabel().getUIGraphFont().
                              getGraphFontStyle()>=4 ) 
                m_scaleFontButton.setUnderlineStyle( true );
            else
                m_scaleFontButton.setUnderlineStyle( false );

            m_scaleFontButton.setComponentForeground( 
                       m_graph.getUIY1TickLabel().getUIGraphFont().
                           getGraphFontColor() );
    
            _setLogChoiceIndex( m_graph.getUIY1Axis().getLogarithmicBase() );

      
            // For graph types 0 through 14 the Y1 line width, color and their labels are disabled;
            // otherwise they are enabled.
            if ( m_graph.getGraphType() >= 0 && 
                 m_graph.getGraphType() <= 14 ) 
            { 
                m_lineWidth.setEnabled( false );
                m_colorButton.setEnabled( false );
                m_axisLineLabel1.setEnabled( false );
                m_lineLabel.setEnabled( false );   
                m_axisLineLabel2.setEnabled( false );
            }
            else 
            {
                m_lineWidth.setEnabled( true );
                m_colorButton.setEnabled( true );
                m_axisLineLabel1.setEnabled( true );
                m_lineLabel.setEnabled( true );   
                m_axisLineLabel2.setEnabled( true );
            }
            break;

        case 47: // Y2 axis
            setTitleText( rBundle.getString( "Y2-Axis options" ) );
            m_showAxis.setText( StringUtils.stripMnemonic(
                                        rBundle.getString(
                                            "Show Y2-Axis Title" ) ) );
            m_showAxis.setMnemonic( StringUtils.getMnemonicKeyCode(
                                        rBundle.getString(
                                            "Show Y2-Axis Title" ) ) );
            m_lineLabel.setText( rBundle.getString( 
                                "Y2-Axis line options" ) );

            m_fontButton.setText( StringUtils.stripMnemonic(
                                      rBundle.getString(
                                          "Y2-Title Font" ) ) );
            m_fontButton.setMnemonic( StringUtils.getMnemonicKeyCode(
                                            rBundle.getString(
                                                "Y2-Title Font" ) ) );
            
            m_scaleFontButton.setText( StringUtils.stripMnemonic(
                                               rBundle.getString(
                                                   "Y2-Axis Label Font" ) ) );
            m_scaleFontButton.setMnemonic( 
                       StringUtils.getMnemonicKeyCode(
                               rBundle.getString(
                                   "Y2-Axis Label Font" ) ) );       
            
            m_font = 
                   ( (FontAttribute)m_graph.getUIY2Title() ).getFont();

            m_oldAxisColor = 
                   ( (Line) m_graph.getUIY2Axis() ).getLineColor();

            m_oldAxisTitle = m_token.getTokenString(  
                    m_graph.getUIY2Title().getUnParseText()); 

            m_oldLineWidth = 
                    ( (Line)m_graph.getUIY2Axis() ).getLineWidth();

            if ( m_oldLineWidth == 0 ) 
                m_oldLineWidth = 1;

            m_showAxis.setSelected( 
                       ( (Titles) m_graph.getUIY2Title() ).isVisible() );


            m_axisTitle.setText( m_token.getTokenString( 
                                   m_graph.getUIY2Title().getUnParseText()) );

            m_fontButton.setComponentFont(
                      ( (FontAttribute) m_graph.getUIY2Title() ).
                      getFont() );

            if ( ( (UIGraphFontAttribute)
                   m_graph.getUIY2Title() ).getUIGraphFont().
                           getGraphFontStyle()>=4 ) 
            {
                m_fontButton.setUnderlineStyle( true );
                m_axisTitle.setUnderline( true );
            }
            else 
            {
                m_fontButton.setUnderlineStyle( false );
                m_axisTitle.setUnderline( false );
            }

            ((JTextField)m_axisTitle).setHorizontalAlignment(  
                      ( (HorizontalAlignment) m_graph.getUIY2Title() ).
                      getHorizontalAlignment());  

            m_fontButton.setHorizontalAlignment( (
                      (HorizontalAlignment)m_graph.getUIY2Title() ).
                      getHorizontalAlignment() );
            
            m_fontButton.setComponentForeground( 
                     ( (UIGraphFontAttribute)m_graph.getUIY2Title() ).
                     getUIGraphFont().getGraphFontColor() );

            m_lineWidth.setLineWidth( 
                     ( (Line)m_graph.getUIY2Axis() ).getLineWidth() );
         
            m_colorButton.setSelectedColor( m_colorButton.getClosestColor( 
                    ( (Line)m_graph.getUIY2Axis() ).getLineColor() ) );
  
            m_minimumField.setNumber( 
                     new Double( m_graph.getUIY2Axis().getAxisMinValue() ) );

            m_maximumField.setNumber( 
                     new Double( m_graph.getUIY2Axis().getAxisMaxValue() ) );

            m_incrementField.setNumber( 
                     new Double( m_graph.getUIY2Axis().getMajorTickStep() ) );

            m_minimumBox.setSelected( 
                         m_graph.getUIY2Axis().isAxisMinAutoScaled() );
            
            m_maximumBox.setSelected( 
                         m_graph.getUIY2Axis().isAxisMaxAutoScaled() );

            m_incrementBox.setSelected( 
                         m_graph.getUIY2Axis().isMajorTickStepAutomatic() );

            m_incrChecked = m_incrementBox.isSelected();

            m_logarithmicBox.setSelected( 
                         m_graph.getUIY2Axis().isScaledLogarithmic() );

            m_scaleFontButton.setComponentFont( ( 
                         (FontAttribute)m_graph.getUIY2TickLabel() ).
                              getFont() );

            if ( m_graph.getUIY2TickLabel().getUIGraphFont().
                                   getGraphFontStyle() >= 4 ) 
                m_scaleFontButton.setUnderlineStyle( true );
            else
                m_scaleFontButton.setUnderlineStyle( false );

            m_scaleFontButton.setComponentForeground(
                      m_graph.getUIY2TickLabel().getUIGraphFont().
                                   getGraphFontColor() );
    
            _setLogChoiceIndex( m_graph.getUIY2Axis().getLogarithmicBase() );

            break;
        
        default:
            break;        
    }

    // Shared by every case: the width widget draws its samples in the currently selected axis
    // color.
    m_lineWidth.setCellColor( m_colorButton.getSelectedColor() );
    
    
    ((JComponent)m_axisTitle).setForeground( 
              m_fontButton.getComponentForeground() );

    // The title field takes the family and style of the title font but keeps its own point size,
    // so a large title font does not enlarge the text field.
    Font tmp = m_fontButton.getComponentFont();

    ( (JTextField) m_axisTitle ).setFont( 
           new Font( 
                (tmp).getName(),
                (tmp).getStyle(),
                ( (Component) m_axisTitle).getFont().getSize() ) );

    // Enforces the log-scale lock directly, since setSelected only fires itemStateChanged when the
    // box's state actually changes, e.g. when setGraph re-runs _init on a graph whose axis is also
    // logarithmic.
    if ( m_logarithmicBox.isSelected() ) 
    {
        m_incrementBox.setSelected( true );
        m_incrementBox.setEnabled( false );
    }
    
  }


  /**
   * The name is the title of every validation dialog shown by checkForBadInput.
   */
  public void setApplicationName(String name)
  {
      m_applicationName = name;
  }

  public String getApplicationName()
  {
      return m_applicationName;
  }

  /**
   * Delegates to applyAfterCheck and drops its result, so callers of apply cannot tell whether
   * validation blocked the change.
   */
  public void apply( )
  {
      applyAfterCheck( );
  }

  /**
   * Validates, then writes the widgets back to the edited axis, its title and its tick labels.
   * Returns false with the graph untouched if checkForBadInput rejects the input, true otherwise,
   * including for an unknown component ID, where nothing is written.
   */
  public boolean applyAfterCheck()
  {
      boolean changed = false;
      int  flags = 0;
      Double minVal, maxVal;
      
      // Validation runs first; it may show dialogs and select text in the offending field before
      // this method returns false.
      if (!checkForBadInput())
        return false;
      
      // In each case, bit 1 of flags marks a changed auto-max state, bit 2 a changed auto-min
      // state, bit 4 a manual minimum to write and bit 8 a manual maximum that differs from the
      // axis. The marked changes are then made together inside beginAxisChanges and
      // endAxisChanges.
      switch ( m_componentID ) {
          case 37:
                            
              // Title, font and line width are written only for graph types other than 65 and 66,
              // matching the controls _init disables for them; axis color, scale and tick labels
              // are written for every type.
              if ( m_graph.getGraphType() != 65 && 
                   m_graph.getGraphType() != 66 ) 
              {
                  (( Titles ) m_graph.getUIX1Title()).setText(
                          m_token.getKeyString(
                               m_axisTitle.getText() ));

                  ((Titles)m_graph.getUIX1Title()).setVisible( 
                          m_showAxis.isSelected() );
                  
                  ((FontAttribute)m_graph.getUIX1Title()).setFont( 
                          m_fontButton.getComponentFont() );

                  // bit 4 of the graph font style is the underline flag
                  if (m_fontButton.isUnderlineStyle()) {
                      ((UIGraphFontAttribute)m_graph.getUIX1Title()).
                                                       getUIGraphFont().
                                                           setGraphFontStyle( 
                            ((UIGraphFontAttribute)m_graph.getUIX1Title()).
                                                        getUIGraphFont().
                                                        getGraphFontStyle() | 
                                                  4 );
                  }
                  else
                    ((UIGraphFontAttribute)m_graph.getUIX1Title()).
                                                 getUIGraphFont().
                                                    setGraphFontStyle( 
                            ((UIGraphFontAttribute)m_graph.getUIX1Title()).
                                                        getUIGraphFont().
                                                        getGraphFontStyle() &
                                             ~ 4 );

                  ((HorizontalAlignment)m_graph.getUIX1Title()).
                                    setHorizontalAlignment( 
                                        m_fontButton.getHorizontalAlignment() );
                  
                  ((UIGraphFontAttribute)m_graph.getUIX1Title()).
                                                     getUIGraphFont().
                                                         setGraphFontColor( 
                                         m_fontButton.getComponentForeground() );
                  
                  ((Line)m_graph.getUIX1Axis()).setLineWidth(
                          m_lineWidth.getLineWidth() );
                  
                  ((Line)m_graph.getUIO1Axis()).setLineWidth( 
                          m_lineWidth.getLineWidth() );

              }


              ((Line)m_graph.getUIX1Axis()).setLineColor( 
                      m_colorButton.getSelectedColor() );
              
              ((Line)m_graph.getUIO1Axis()).setLineColor( 
                      m_colorButton.getSelectedColor() );
              
              // The automatic tick step flag is set on its own, before and outside the batched
              // scale changes.
              m_graph.getUIX1Axis().setMajorTickStepAutomatic( 
                      m_incrementBox.isSelected() );

              // Only a change of the automatic state is flagged, so re-applying the same setting
              // makes no call.
              if (m_graph.getUIX1Axis().isAxisMaxAutoScaled() != 
                      m_maximumBox.isSelected()) 
              {
                  changed = true;
                  flags |= 1;
              }

              if (m_graph.getUIX1Axis().isAxisMinAutoScaled() != 
                               m_minimumBox.isSelected()) 
              {
                  changed = true;
                  flags |= 2;        
              }

              // A manual minimum is flagged whenever the field has a number, even when it equals
              // the axis value; an empty field (null) leaves the minimum alone.
              minVal = m_minimumField.getNumber();                    
              if (!m_minimumBox.isSelected() && 
                      minVal != null) 
              {
                  changed = true;
                  flags |= 4;

              }

              // The maximum is flagged only when it differs from the axis's current maximum, e.g.
              // 100 against an axis max of 100 writes nothing.
              maxVal = m_maximumField.getNumber();

              if (!m_maximumBox.isSelected() &&
                              maxVal != null)
              {
                  if ( m_graph.getUIX1Axis().getAxisMaxValue() != 
                          maxVal.doubleValue() ) 
                  {
                    changed = true;
                    flags |= 8;
                  }
              }
                                        
              // All flagged scale changes are made between one beginAxisChanges and endAxisChanges
              // pair, so the graph sees the new automatic states and limits together.
              if (changed) {
                  m_graph.beginAxisChanges();
                  if ((flags & 1) != 0)
                    m_graph.getUIX1Axis().setAxisMaxAutoScaled(
                            m_maximumBox.isSelected());
                  if ((flags & 2) != 0)
                    m_graph.getUIX1Axis().setAxisMinAutoScaled(
                            m_minimumBox.isSelected());
                  if ((flags & 4) != 0)
                    m_graph.getUIX1Axis().setAxisMinValue(minVal);
                  if ((flags & 8) != 0)
                    m_graph.getUIX1Axis().setAxisMaxValue(maxVal);
                  m_graph.endAxisChanges();
             }

             // A manual tick step is written only when the field holds a number; with the
             // automatic box checked the axis keeps computing its own.
             if (!m_incrementBox.isSelected()) 
             {
                 Double    incrVal = m_incrementField.getNumber();
                 if (incrVal != null) 
                 {
                     m_graph.getUIX1Axis().setMajorTickStep( incrVal );
                 }
             }
    
             // The log flag is written after the limits, and the base at the end of the case comes
             // from m_currentLogBase, not from the combo directly.
             m_graph.getUIX1Axis().setScaledLogarithmic( 
                     m_logarithmicBox.isSelected() );
             
             ((FontAttribute)m_graph.getUIX1TickLabel()).setFont( 
                     m_scaleFontButton.getComponentFont() );

             // The tick label underline is the 4 bit of the style: with underline on, style 1
             // becomes 5; with it off, style 5 becomes 1 and style 1 stays 1.
             if ( m_scaleFontButton.isUnderlineStyle() ) 
             {
                 m_graph.getUIX1TickLabel().
                            getUIGraphFont().
                               setGraphFontStyle( m_graph.
                                     getUIX1TickLabel().
                                        getUIGraphFont().
                                           getGraphFontStyle() | 
                                               4 );
             }
             else
                 m_graph.getUIX1TickLabel().
                            getUIGraphFont().
                               setGraphFontStyle(m_graph.
                                     getUIX1TickLabel().
                                        getUIGraphFont().
                                           getGraphFontStyle() &
                                              ~4 );

             m_graph.getUIX1TickLabel().
                        getUIGraphFont().
                           setGraphFontColor( 
                                m_scaleFontButton.getComponentForeground());
              
             // m_currentLogBase was last set by a combo selection or by _setLogChoiceIndex in
             // _init, so an unchanged dialog writes back the base it read.
             m_graph.getUIX1Axis().setLogarithmicBase( m_currentLogBase );
             break;

            
          // The Y1 case writes the title and line settings for every graph type, unlike the X1
          // case.
          case 42:
              ((Titles)m_graph.getUIY1Title()).setText( 
                      m_token.getKeyString(
                            m_axisTitle.getText() ) );
              ((Titles)m_graph.getUIY1Title()).setVisible( 
                      m_showAxis.isSelected() );
              ((FontAttribute)m_graph.getUIY1Title()).setFont( 
                      m_fontButton.getComponentFont() );
              
              if ( m_fontButton.isUnderlineStyle() ) 
              {
                  ((UIGraphFontAttribute)m_graph.getUIY1Title()).
                                                   getUIGraphFont().
                                                       setGraphFontStyle( 
                        ((UIGraphFontAttribute)m_graph.getUIY1Title()).
                                                    getUIGraphFont().
                                                       getGraphFontStyle() | 
                                                  4 );
              }
              else
                  ((UIGraphFontAttribute)m_graph.getUIY1Title()).
                                  getUIGraphFont().
                                      setGraphFontStyle( 
                      ((UIGraphFontAttribute)m_graph.getUIY1Title()).
                                                getUIGraphFont().
                                                getGraphFontStyle() & 
                                            ~4 );
              ((HorizontalAlignment)m_graph.getUIY1Title()).
                                 setHorizontalAlignment( 
                          m_fontButton.getHorizontalAlignment() );

              ((UIGraphFontAttribute)m_graph.getUIY1Title()).
                                        getUIGraphFont().
                                            setGraphFontColor( 
                                m_fontButton.getComponentForeground() );
            
              ((Line)m_graph.getUIY1Axis()).setLineWidth( 
                      m_lineWidth.getLineWidth() );
              
              ((Line)m_graph.getUIY1Axis()).setLineColor( 
                      m_colorButton.getSelectedColor() );   
              
              // The rest of this case follows the same flag-and-batch steps as the X1 case,
              // against the Y1 axis.
              m_graph.getUIY1Axis().setMajorTickStepAutomatic( 
                      m_incrementBox.isSelected() );

              if (m_graph.getUIY1Axis().isAxisMaxAutoScaled() !=
                               m_maximumBox.isSelected() ) 
              {
                  changed = true; 
                  flags |= 1;
              }

              if (m_graph.getUIY1Axis().isAxisMinAutoScaled() != 
                             m_minimumBox.isSelected()) 
              {
                  changed = true;
                  flags |= 2; 
              }

              minVal = m_minimumField.getNumber();
              if (!m_minimumBox.isSelected() && minVal != null) 
              {
                  changed = true;
                  flags |= 4;
              }

              maxVal = m_maximumField.getNumber();
              
              if ( !m_maximumBox.isSelected() && maxVal != null)
              {
                  if ( m_graph.getUIY1Axis().getAxisMaxValue() != 
                              maxVal.doubleValue() ) 
                  {
                      changed = true;
                      flags |= 8;
                  }
              }
    
              // Nothing is batched when no flag was set, so applying without scale changes makes
              // no begin and end calls.
              if ( changed ) 
              {
                  m_graph.beginAxisChanges();
                  if ((flags & 1) != 0)
                    m_graph.getUIY1Axis().setAxisMaxAutoScaled( 
                          m_maximumBox.isSelected());
                  if ((flags & 2) != 0)
                    m_graph.getUIY1Axis().setAxisMinAutoScaled( 
                          m_minimumBox.isSelected());
                  if ((flags & 4) != 0)
                    m_graph.getUIY1Axis().setAxisMinValue( minVal );
                  if ((flags & 8) != 0)
                    m_graph.getUIY1Axis().setAxisMaxValue( maxVal );
                  m_graph.endAxisChanges();
              }


              if (!m_incrementBox.isSelected()) 
              {
                  Double    incrVal = m_incrementField.getNumber();
                  if (incrVal != null) 
                  {
                      m_graph.getUIY1Axis().setMajorTickStep(incrVal);
                  }
              }
              
              m_graph.getUIY1Axis().setScaledLogarithmic( 
                      m_logarithmicBox.isSelected() );

              ((FontAttribute)m_graph.getUIY1TickLabel()).setFont( 
                      m_scaleFontButton.getComponentFont()  );
             
              if (m_scaleFontButton.isUnderlineStyle()) 
              {
                  m_graph.getUIY1TickLabel().
                             getUIGraphFont().
                                setGraphFontStyle( m_graph.
                                      getUIY1TickLabel().
                                         getUIGraphFont().
                                            getGraphFontStyle() | 
                                                   4 );
              }
              else
                  m_graph.getUIY1TickLabel().
                             getUIGraphFont().
                                setGraphFontStyle( m_graph.
                                      getUIY1TickLabel().
                                         getUIGraphFont().
                                            getGraphFontStyle() & 
                                            ~4 );

              m_graph.getUIY1TickLabel().
                     getUIGraphFont().setGraphFontColor( 
                               m_scaleFontButton.getComponentForeground() );

              // The log base is written to Y1 last, after its tick label font and color.
              m_graph.getUIY1Axis().setLogarithmicBase( m_currentLogBase );
              break;

          // The Y2 case writes the same settings as the Y1 case, against the Y2 axis, title and
          // tick labels.
          case 47:
              ((Titles)m_graph.getUIY2Title()).setText( 
                      m_token.getKeyString(
                            m_axisTitle.getText() ) );
              ((Titles)m_graph.getUIY2Title()).setVisible( 
                      m_showAxis.isSelected() );

              ((FontAttribute)m_graph.getUIY2Title()).setFont( 
                      m_fontButton.getComponentFont() );
              
              if (m_fontButton.isUnderlineStyle()) 
              {
                  ((UIGraphFontAttribute)m_graph.getUIY2Title()).
                                                    getUIGraphFont().
                                                        setGraphFontStyle( 
                        ((UIGraphFontAttribute)m_graph.getUIY2Title()).
                                                     getUIGraphFont().
                                                        getGraphFontStyle() | 
                                                   4 );
              }
              else
                  ((UIGraphFontAttribute)m_graph.getUIY2Title()).
                                                    getUIGraphFont().
                                                        setGraphFontStyle( 
                        ((UIGraphFontAttribute)m_graph.getUIY2Title()).
                                                    getUIGraphFont().
                                                        getGraphFontStyle() &
                                           ~4 );

              ((HorizontalAlignment)m_graph.getUIY2Title()).
                                setHorizontalAlignment( 
                          m_fontButton.getHorizontalAlignment() );

              ((UIGraphFontAttribute)m_graph.getUIY2Title()).
                                         getUIGraphFont().
                                             setGraphFontColor( 
                                  m_fontButton.getComponentForeground() );
            
              ((Line)m_graph.getUIY2Axis()).setLineWidth( 
                      m_lineWidth.getLineWidth() );
              
              ((Line)m_graph.getUIY2Axis()).setLineColor( 
                      m_colorButton.getSelectedColor() );

              // As in the other cases, the automatic tick step flag is written directly and the
              // limits go through the flag bits.
              m_graph.getUIY2Axis().setMajorTickStepAutomatic( 
                      m_incrementBox.isSelected() );

              if ( m_graph.getUIY2Axis().isAxisMaxAutoScaled() !=
                           m_maximumBox.isSelected())
              {
                  changed = true;
                  flags |= 1;
              }

              if ( m_graph.getUIY2Axis().isAxisMinAutoScaled() != 
                       m_minimumBox.isSelected()) 
              {
                  changed = true;
                  flags |= 2;
              }

              minVal = m_minimumField.getNumber();                  
              if ( !m_minimumBox.isSelected() && 
                      minVal != null) 
              {
                  changed = true;
                  flags |= 4;
              }

              maxVal = m_maximumField.getNumber(); 
              
              if ( !m_maximumBox.isSelected() && 
                      maxVal != null) 
              {
                  if ( m_graph.getUIY2Axis().getAxisMaxValue() != 
                          maxVal.doubleValue() ) 
                  {
                      changed = true;      
                      flags |= 8;
                  }
              }
              
              if (changed) 
              {
                  m_graph.beginAxisChanges();
                  if ((flags & 1) != 0)
                    m_graph.getUIY2Axis().setAxisMaxAutoScaled( 
                          m_maximumBox.isSelected() );
                  if ((flags & 2) != 0)
                    m_graph.getUIY2Axis().setAxisMinAutoScaled( 
                          m_minimumBox.isSelected() );
                  if ((flags & 4) != 0)
                    m_graph.getUIY2Axis().setAxisMinValue( minVal );
                  if ((flags & 8) != 0)
                    m_graph.getUIY2Axis().setAxisMaxValue( maxVal );
                  m_graph.endAxisChanges();
              }
              
              if (!m_incrementBox.isSelected()) 
              {
                  Double    incrVal = m_incrementField.getNumber();
                  if (incrVal != null) 
                  {
                      m_graph.getUIY2Axis().setMajorTickStep(incrVal);
                  }
              }

              m_graph.getUIY2Axis().setScaledLogarithmic( 
                      m_logarithmicBox.isSelected() );

              ( (FontAttribute)m_graph.getUIY2TickLabel() ).setFont( 
                      m_scaleFontButton.getComponentFont() );

              if ( m_scaleFontButton.isUnderlineStyle() )
                  m_graph.getUIY2TickLabel().
                              getUIGraphFont().
                                 setGraphFontStyle( m_graph.
                                            getUIY2TickLabel().
                                               getUIGraphFont().
                                                  getGraphFontStyle() | 
                                                4 );
              else
                  m_graph.getUIY2TickLabel().
                              getUIGraphFont().
                                  setGraphFontStyle( m_graph.
                                           getUIY2TickLabel().
                                              getUIGraphFont().
                                                 getGraphFontStyle() &
                                                 ~4 );
        
              m_graph.getUIY2TickLabel().
                          getUIGraphFont().setGraphFontColor( 
                                    m_scaleFontButton.getComponentForeground() );           

              // The Y2 axis gets the same stored log base as the other cases would write.
              m_graph.getUIY2Axis().setLogarithmicBase( m_currentLogBase );
              break;
        
          default:
                      break;
          }
      // Reached after a successful check whether or not any setting differed from the graph.
      return true;
  }

  /**
   * Called on each caret move in any watched text field; for the three value fields it parses the
   * text and reports the change. The base class handles its own fields first.
   */
  public void caretUpdate( CaretEvent e )
  {
	  // The base class runs first for every caret event, including those from the value fields.
	  super.caretUpdate( e );
		
	  if(e.getSource()==m_minimumField)
	  {
		  Double minVal = null;
		  try
		  {
			  // Parsing uses Double's own syntax, not the field's locale format; text it cannot
			  // read leaves the value null, so no event fires and the old value stays as it was.
			  minVal = new Double(m_minimumField.getText());
		  }
		  catch( NumberFormatException exc)
		  {
			  //ignore the Exception
		  }
      
		  // The old value is the last one reported, not the axis value, so successive edits fire a
		  // chain: typing 1 then 12 reports 0 to 1 and then 1 to 12 if the field started at 0.
		  if( minVal != null)
		  {
			  double oldval = m_oldMinimum;
			  double newval = minVal.doubleValue();
			  firePropertyChange( PROPERTY_AXIS_MIN_VALUE, oldval, newval);
			  m_oldMinimum = newval;
		  }
		// Each branch returns once its field is matched, since an event has only one source.
		return;
	  }
	  if(e.getSource()==m_maximumField)
	  {
		  Double maxVal = null;
		  try
		  {
			  maxVal = new Double(m_maximumField.getText());
		  }
		  catch(NumberFormatException exc)
		  {
			  //ignore the Exception
		  }

		  if(maxVal != null)
		  {
			  double oldval = m_oldMaximum;
			  double newval = maxVal.doubleValue();
			  firePropertyChange( PROPERTY_AXIS_MAX_VALUE, oldval, newval);
			  m_oldMaximum = newval;
		  }
		  return;
	  }
	  if(e.getSource()==m_incrementField)
	  {
		  Double incrVal = null;
		  try
		  {
			  incrVal = new Double(m_incrementField.getText());
		  }
		  catch( NumberFormatException exc)
		  {
			  //ignore the Exception
		  }

		  if( incrVal != null)
		  {
			  double oldval = m_oldIncrement;
			  double newval = incrVal.doubleValue();
			  firePropertyChange( PROPERTY_AXIS_MAJOR_TICK_STEP, oldval, newval);
			  m_oldIncrement = newval;
		  }
		  return;
	  }
  }

  /**
   * Keeps field states in step with the checkboxes and combo, and fires a property event for each
   * change. SELECTED and DELESECTED events are handled in separate passes; the combo reports both,
   * but only its SELECTED event is acted on.
   */
  public void itemStateChanged(ItemEvent e)
  {
	  // The base class sees every item event first, including those from this class's boxes and
	  // combo.
	  super.itemStateChanged( e );

	  // Each SELECTED branch returns after handling its source, so one event changes one set of
	  // widgets.
	  if ( e.getStateChange() == ItemEvent.SELECTED)
	  {
		  if(e.getSource()==m_minimumBox)
		  {
			  m_minimumField.setEnabled(false);
			  m_minimumField.setEditable(false);
			  m_minimumField.setBackground( getBackground() );
			  // The boolean events report the automatic box moving from false to true; the
			  // matching DESELECTED branches report the reverse.
			  firePropertyChange( PROPERTY_AXIS_AUTO_MIN, false, true);
			  return;
		  }
		  if(e.getSource()==m_maximumBox)
		  {
			  m_maximumField.setEnabled(false);
			  m_maximumField.setEditable(false);
			  m_maximumField.setBackground( getBackground() );
			  firePropertyChange( PROPERTY_AXIS_AUTO_MAX, false, true);
			  return;
		  }
		  if(e.getSource( )==m_incrementBox)
		  {
			  m_incrementField.setEnabled(false);
			  m_incrementField.setEditable(false);
			  m_incrementField.setBackground( getBackground() );
			  firePropertyChange( PROPERTY_AXIS_AUTO_TICK_STEP, false, true);
			  return;
		  }
		  // Turning log scale on saves the increment box state, forces automatic tick steps and
		  // disables the box, and enables the base combo and its label.
		  if(e.getSource()==m_logarithmicBox)
		  {
			  // This must be read before setSelected(true) below, which would otherwise overwrite
			  // the user's choice with true.
			  m_incrChecked = m_incrementBox.isSelected();
			  m_incrementBox.setSelected( true );
			  m_incrementBox.setEnabled( false );
			  firePropertyChange( PROPERTY_AXIS_LOG_SCALE, false, true);
			  m_logChoice.setEnabled( true );
			  m_base.setEnabled( true );
			  return;
		  }
		  // Maps the new combo index to a base by position: 0 gives 2.0, 1 gives Math.E, 2 gives
		  // 10.0.
		  if(e.getSource()==m_logChoice)
		  {
			  int l = m_logChoice.getSelectedIndex();
			  // Any index outside 0 to 2 keeps this starting value, so the base falls back to 10.
			  double n = 10.0;

			  switch( l )
			  {
				  case 0:
					  n = 2.0;
					  break;

				  case 1:
					  n = Math.E;
					  break;

				  case 2:
					  n = 10.0;
					  break;

				  default:
					  break;
			  }
			  m_currentLogBase = n;
			  // Reports the switch and then advances the old value, e.g. choosing index 0 while
			  // the base was 10 fires 10.0 to 2.0 and leaves both fields at 2.0.
			  firePropertyChange( PROPERTY_AXIS_LOG_BASE, m_oldLogBase, m_currentLogBase);
			  m_oldLogBase = m_currentLogBase;
			  return;
		  }
	  }
	  // The DESELECTED pass mirrors the one above; a combo DESELECTED event matches none of its
	  // sources and is ignored.
	  if ( e.getStateChange() == ItemEvent.DESELECTED )
	  {
		  if(e.getSource()==m_minimumBox)
		  {
			  m_minimumField.setEnabled(true);
			  m_minimumField.setEditable(true);
			  // Re-enabled fields get a white background, while disabled ones take the panel
			  // background.
			  m_minimumField.setBackground( Color.white );
			  firePropertyChange( PROPERTY_AXIS_AUTO_MIN, true, false);
			  return;
		  }
		  if(e.getSource()==m_maximumBox)
		  {
			  m_maximumField.setEnabled(true);
			  m_maximumField.setEditable(true);
			  m_maximumField.setBackground( Color.white );
			  firePropertyChange( PROPERTY_AXIS_AUTO_MAX, true, false);
			  return;
		  }
		  if(e.getSource( )==m_incrementBox)
		  {
			  m_incrementField.setEnabled(true);
			  m_incrementField.setEditable(true);
			  m_incrementField.setBackground( Color.white );
			  firePropertyChange( PROPERTY_AXIS_AUTO_TICK_STEP, true, false);
			  return;
		  }
		  // Clearing log scale restores the increment box to the state saved in m_incrChecked,
		  // unlocks it and disables the base controls.
		  if(e.getSource( )==m_logarithmicBox)
		  {
			  // If the saved state differs from the current one, this setSelected fires another
			  // item event that enables or disables the increment field to match.
			  m_incrementBox.setSelected( m_incrChecked );
			  m_incrementBox.setEnabled( true );
			  firePropertyChange( PROPERTY_AXIS_LOG_SCALE, true, false);
			  m_logChoice.setEnabled( false );
			  m_base.setEnabled( false );
		  }
	  } 
  } 
  
    /**
     * Uses the runtime class name, so a subclass gets its own help context ID without overriding
     * this.
     */
    public String getHelpContextID()
    {
        return this.getClass().getName();
    }

  /**
   * The flag is only stored and returned here.
   */
  public void setHelpEnabled(boolean bHelpEnabled)
  {
    m_bHelpEnabled = bHelpEnabled;
  }

  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }
    
  /*
   * ErrorHandler handling
   *  if error handler not set, no logging is done
   */
  public void setErrorHandler(ErrorHandler eh)
  {
    // Takes effect on the next validation, where it receives the messages of checks whose dialogs
    // are turned off.
    m_eh = eh;
  }

  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * checkForBadInput compares this with the constants by equality; any value other than
   * ALL_ERRORS_AND_WARNINGS, ALL_ERRORS, WARNINGS or NON_DATA_ERRORS turns every dialog off.
   */
  public void setErrorTypes(int errorTypes)
  {
    m_errorTypes = errorTypes;
  }

  public int getErrorTypes()
  {
    return m_errorTypes;
  }

  /**
   * Sets the factor for the "max much greater than data" warning; a larger value allows a manual
   * max further above the data before warning.
   */
  public void setMaxMultiplier(int multiplier)
  {
    m_multiplier = multiplier;
  }

  public int getMaxMultiplier()
  {
    return m_multiplier;
  }

  /**
   * Provide some error checking, such as min less than max. 
   * If errors or warnings are found, display a JOptionPane with 
   * the appropriate message and return false.
   * If no invalid conditions are found, return true.
   * The checks are done lazily, and as soon as a condition is found,
   * the checks are halted and a message is given.
   */
  protected boolean checkForBadInput() 
  {
    // The snapshot must be taken first, because empty fields fall back to it and two warnings
    // compare against it.
    _initializeCurrentValues();                 
    // An empty field reads as null and is replaced by the axis's current value, e.g. an empty
    // maximum with a current max of 100 is checked as 100. Fields are read even when their
    // automatic box is checked.
    double minVal = _valueOr(m_minimumField.getNumber(), m_currentMinValue),
           maxVal = _valueOr(m_maximumField.getNumber(), m_currentMaxValue),
           incrVal = _valueOr(m_incrementField.getNumber(), m_currentIncrValue);
    // skipChecks becomes true only when max is not above min and both ends are automatic;
    // validation then stops and passes.
    boolean logScale    = m_logarithmicBox.isSelected(),
            autoMin     = m_minimumBox.isSelected(),
            autoMax     = m_maximumBox.isSelected(),
            autoIncr    = m_incrementBox.isSelected(),
            skipChecks  = false;
    // errors enables error dialogs and data checks, warnings enables Yes/No warnings and data
    // checks, nonData enables error dialogs for checks that do not use data end points. With NONE
    // or any unlisted value all three stay 0, so only the logging branches below can run and the
    // method returns true.
    int warnings=0, errors=0, nonData=0;
    
    // checking for warnings and errors
    if(m_errorTypes == ALL_ERRORS_AND_WARNINGS)
    {  errors=1;  warnings=1; }
    else if(m_errorTypes == ALL_ERRORS)
            errors=1;
         else if(m_errorTypes == WARNINGS)
              warnings=1;
              else if(m_errorTypes == NON_DATA_ERRORS)
                   nonData=1;
    
    // If max is set less than min (even in automatic cases).
    if (maxVal <= minVal)
    {  
       // When both ends are automatic the axis picks its own range, so a max not above min in the
       // fields is not reported.
       if (autoMin == true && autoMax == true)
         // This case is handled below.
         skipChecks = true;
       else
       {
         // The stop icon is loaded as a class resource from the images folder beside this class.
         ImageIcon stopIcon = new ImageIcon( ImageUtils.getImageResource(
                                        ValueAxis.class,
                                        "images/stop.gif") );
         // A manual max is blamed first: the error selects its text, and also the min text when
         // the min is manual too. With error dialogs off, the problem is only logged and checking
         // continues.
         if (autoMax == false) 
         {  // Max is not autoscaled
            if(errors == 1 || nonData == 1)
            {
              JOptionPane pane = new JOptionPane(rBundle.getString("Max must be greater than min"), 
                               JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, stopIcon);
              // The dialog is modal, so show blocks until the user closes it, and the method
              // returns false only after that.
              JDialog dlg = pane.createDialog(this, m_applicationName);
              dlg.setSize(400, 200);
              dlg.show();
              m_maximumField.selectAll();  // select text for change
              if (autoMin == false) m_minimumField.selectAll();
              return false;
            }
            else if(m_eh != null)
               m_eh.log("Maximum value must be greater than minimum value.", 
                        this.getClass().getName(),"checkForBadInput");
         } 
         else
         {
           // Reached with an automatic max, so the manual min is blamed instead and only its text
           // is selected.
           if (autoMin == false) 
           {   // Minimum is not autoscaled
              if(errors == 1 || nonData == 1)
              {
                 JOptionPane pane = new JOptionPane(rBundle.getString("Min must be less than max"),
                              JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, stopIcon);
                 JDialog dlg = pane.createDialog(this, m_applicationName);
                 dlg.setSize(400, 200);
                 dlg.show();
                 m_minimumField.selectAll();                // select text for change
                 return false;
              } 
              else if(m_eh != null)
                 m_eh.log("Minimum value must be less than maximum value.", 
                        this.getClass().getName(),"checkForBadInput");
           }
         } 
       } 
    }

    // Initialize temporary variables for checking
    if (skipChecks) return true;   // Skip all checks if min and max autoscaled.
    // Reaching this point means max is above min, or at least one end is manual.
    double maxDataValue = 0.0, minDataValue = 0.0;
    // dataEnd stays null unless errors or warnings are on and the ID is known; every check that
    // reads data end points also tests dataEnd, so in those cases they are skipped.
    DataEndPoints dataEnd = null;

    // data end points of the edited axis
    if(errors == 1 || warnings == 1) {
      // An unknown component ID matches no case and leaves dataEnd null.
      switch( m_componentID ) {
        case 37:
          dataEnd = m_graph.getUIX1Axis().getDataEndPoints(); break;
        case 42:
          dataEnd = m_graph.getUIY1Axis().getDataEndPoints();  break;
        case 47:
          dataEnd = m_graph.getUIY2Axis().getDataEndPoints();  break;
      }
      // The data minimum and maximum keep 0.0 when there are no end points, but no check uses them
      // then.
      if (dataEnd != null) {
        minDataValue = dataEnd.minimum; 
        maxDataValue = dataEnd.maximum; 
      }
    }
 
    // check minimum value
    if(autoMin == false) 
    {
        // A manual min at or above the data maximum is a hard error: with data from 10 to 50, a
        // min of 50 or 60 fails. It needs errors on; nonData alone does not enable it.
        if( errors == 1 && dataEnd != null && minVal >= maxDataValue) {
           // Minimum is greater than maximum data. Numeric Error.
           String s[] = new String [] {Double.toString(minVal), Double.toString(maxDataValue)};
           // The message pattern gets the entered min and the data maximum as its two arguments,
           // in that order.
           String message = MessageFormat.format(rBundle.getString("Min greater than maxDataValue" ), s);
           JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                        new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/stop.gif")));
          
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            m_minimumField.selectAll();       // select text for change
            return false;
        }
   
        // If minimum in text field is greater than minimum data value 
        // and not autoMin, then WARN.
        if ( warnings == 1 && dataEnd != null && minVal > minDataValue) {
            // Minimum is greater than minimum data. There's some danger of data loss.
            if ( minVal > m_currentMinValue ) {
                // The warning fires only when the min cuts off data and also rises above the
                // axis's current min: with data from 10, current min 0 and entry 20 it warns,
                // while entry 20 with a current min of 25 does not.
                String s[] = new String [] {Double.toString(minVal), Double.toString(minDataValue)};
                String message = MessageFormat.format(rBundle.getString("Min greater than minDataValue" ), s);
                JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
                                   JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/Warn.gif")));
                JDialog dlg = pane.createDialog(this, m_applicationName);
                dlg.setSize(400, 200);
                dlg.show();
                // Any value that is not an Integer, as when the dialog is closed without choosing,
                // counts as No and rejects the input.
                int answer = (pane.getValue() instanceof Integer) ? ((Integer) pane.getValue()).intValue() : JOptionPane.NO_OPTION;
                if (answer == JOptionPane.NO_OPTION) 
                {
                    m_minimumField.selectAll();    // select text for change
                    return false;
                }
            }
         }
    }
    
    // Check if this is good input for logarithmic axes.
    // Case: logarithmic and min is <= 0
    if ( logScale && autoMin == false && minVal <= 0) 
    {
        // A log axis needs a positive manual minimum, e.g. 0 or -5 fails; this shows an error with
        // errors or nonData on and otherwise only logs.
        if( errors == 1 || nonData == 1)
        {
             JOptionPane pane = new JOptionPane(rBundle.getString("Min must be greater than zero for log" ),
                              JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                              new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/stop.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            m_minimumField.selectAll();       // select text for change
            return false;
        }
        else if(m_eh != null)
            m_eh.log("Minimum value must be greater than zero for logarithmic scale.", 
                        this.getClass().getName(),"checkForBadInput");
    }
    
    // check maximum value when maximum is not automatically scaled
    if(autoMax == false) 
    {
        // Check for too large max that will cause data points to be drawn off the screen.
        // Case: max exceeds max data by more than m_multiplier times the data range.
        if (logScale == false && warnings == 1 && dataEnd != null &&
                             maxVal - maxDataValue > m_multiplier * (maxDataValue - minDataValue)) 
        {
            // WARN that max is much larger than max data point, include message text
            String s[] = new String [] {Double.toString(maxVal), Double.toString(maxDataValue)};
            // Runs only for a linear scale. With data from 0 to 100 and a multiplier of 10, a max
            // of 1200 exceeds the data max by 1100, more than 1000, and asks for confirmation.
            String message = MessageFormat.format(rBundle.getString("Max is much greater than maxDataValue" ), s);
            JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION,
                          new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/Warn.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            // As above, only an explicit Yes lets validation continue; No or closing the dialog
            // rejects.
            int answer = (pane.getValue() instanceof Integer) ? ((Integer) pane.getValue()).intValue() : JOptionPane.NO_OPTION;
            if (answer == JOptionPane.NO_OPTION) 
            {
                m_maximumField.selectAll();       // select text for change
                return false;
            }
        }
        
        // Check for too small a max that will cause data points to be drawn off the screen.
        // If maximum entered in text field is less than data point, then WARN that max 
        // is lower than data maximum and that some data points will be drawn off the graph.
        if(warnings == 1 && dataEnd != null && maxVal < maxDataValue && maxVal < m_currentMaxValue) 
        {
            // Warns only when the max cuts off data and is also lowered below the current axis
            // max: with data max 100 and current max 120, entering 90 warns, while entering 90
            // with a current max of 80 does not.
            String s[] = new String [] {Double.toString(maxVal), Double.toString(maxDataValue)};
            String message = MessageFormat.format(rBundle.getString("Max is less than maxDataValue" ), s);
            JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, 
                         JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/Warn.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            int answer = (pane.getValue() instanceof Integer) ? ((Integer) pane.getValue()).intValue() : JOptionPane.NO_OPTION;
            if (answer == JOptionPane.NO_OPTION)
            {
                m_maximumField.selectAll();    // select text for change
                return false;
            }
        }
    }
    
    // A user defined increment must be greater than zero.
    if ( autoIncr == false && incrVal <= 0) 
    {
        // Applies to manual steps only; a zero or negative step is an error with errors or nonData
        // on, otherwise it is logged and checking goes on.
        if( errors == 1 || nonData == 1 )
        {
            JOptionPane pane = new JOptionPane(rBundle.getString("Increment value must be greater than zero."),
                           JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                           new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/stop.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            m_incrementField.selectAll();       // select text for change
            return false;
        }
        else if(m_eh != null)
           m_eh.log("Increment value must be greater than zero.", this.getClass().getName(),"checkForBadInput");
    }
  
    // Then, if user entered incrVal > max-min, then give a LOG or WARN_DIALOG
    if (autoIncr == false && incrVal > maxVal - minVal) 
    {
        // A manual step larger than the span fails, e.g. min 0, max 100 and step 150. The span
        // uses the field values, or the current axis values for empty fields.
        if(errors == 1 || nonData == 1)
        {
            JOptionPane pane = new JOptionPane(rBundle.getString("Incr must not be greater than max-min"), 
                  JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                     new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/stop.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
        
            m_incrementField.selectAll();       // select text for change
            return false;
        }
        else if(m_eh != null)
            m_eh.log("Increment value must not be greater than the difference between the maximum and the minimum.", 
                                      this.getClass().getName(),"checkForBadInput");
    }


    // if autoIncr is checked, then don't show warning
    if (autoIncr == false) 
    {
        // The smallest allowed increment is 1/50 of the axis range,
        // the largest allowed increment is the axis range itself.
        // Autoscaled ends are replaced by the data end points.
        double incrMin = 0.0, incrMax = 0.0;
        // Three branches by sign: both ends non-negative, both ends negative (max at most 0), or
        // ends on opposite sides of zero. If no sub-case assigns them, incrMin and incrMax stay
        // 0.0.
        if (maxVal > 0 && minVal >= 0) 
        {
            // min and max are positive or zero
            if (autoMax == true && dataEnd != null) 
            {
                // maximum is autoscaled
                incrMin = (maxDataValue - minVal)/50.0; 
                incrMax = maxDataValue - minVal;
            }
            else if (autoMax == false) 
            {
                // Both ends manual and non-negative: min 0 and max 100 give an allowed step from
                // 2.0 to 100.0.
                incrMin = (maxVal - minVal)/50.0;
                incrMax = maxVal - minVal;
            }
        }
        else if (maxVal <= 0 && minVal < 0) 
        {
            // max and min are negative
            if (autoMin == true && dataEnd != null) 
            {
                // minimum is autoscaled
                incrMin = -((minDataValue - maxVal)/50.0);
                // Negative range with automatic min uses the data minimum: data min -200 and max
                // -10 give incrMin 3.8 and incrMax 190.
                incrMax = -(minDataValue - maxVal);
            } 
            else if (autoMin == false) 
            {
                // Manual negative range: min -100 and max -10 give incrMin -((-100 + 10) / 50) =
                // 1.8 and incrMax 90.
                incrMin = -((minVal - maxVal)/50.0);
                incrMax = maxVal - minVal;
            }
        }
        else 
        {
            // max and min are on opposite side of zero
            if (autoMin == true && autoMax == true && dataEnd != null) 
            {
                // max and min autoscaled
                incrMin = (maxDataValue - minDataValue)/50.0;
                // Both ends automatic across zero: data from -50 to 50 give an allowed step from
                // 2.0 to 100.0.
                incrMax = maxDataValue - minDataValue;
            }
            else if (autoMax == false && autoMin == false) 
            {
                incrMin = (maxVal - minVal)/50.0;
                incrMax = maxVal - minVal;
            }
            else if (autoMax == true && dataEnd != null) 
            {
                // Minimum is user defined, maximum auto.
                incrMin = (maxDataValue - minVal)/50.0; 
                // Manual min with automatic max uses the data maximum: min -20 and data max 80
                // give 2.0 to 100.0.
                incrMax = maxDataValue - minVal;
            }
            else if (autoMin == true && dataEnd != null) 
            {
                // Automatic min with manual max uses the data minimum: data min -30 and max 70
                // give 2.0 to 100.0.
                incrMin =(maxVal - minDataValue)/50.0; 
                incrMax = maxVal - minDataValue;
            }     
        }

        // Check for too small an increment, i.e. more than 50 steps over the axis range.
        if (incrVal < incrMin && errors == 1) 
        {
            // Fires only with errors on: with min 0, max 100 and a step of 1, incrMin is 2.0, and
            // that limit is passed to the message.
            double min = incrMin;
            String s[] = new String [] {Double.toString(min)};   
            String message = MessageFormat.format(rBundle.getString("Too small increment" ), s);
            JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                          new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/stop.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            m_incrementField.selectAll();       // select text for change
            return false;
        }

        // If incrVal greater than incrMax, then ERROR, maximum incrVal is incrMax
        if (incrVal > incrMax && errors == 1) 
        {
            // The difference between minimum and maximum must be greater than one increment.
            double maxi = incrMax;
            // The largest allowed step, e.g. 100.0 for the range 0 to 100, is passed to the
            // message; this check also needs errors on.
            String s[] = new String [] {Double.toString(maxi)};
            String message = MessageFormat.format(rBundle.getString("Too large increment" ), s);
            JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                new ImageIcon(ImageUtils.getImageResource(ValueAxis.class, "images/stop.gif")));
            JDialog dlg = pane.createDialog(this, m_applicationName);
            dlg.setSize(400, 200);
            dlg.show();
            m_incrementField.selectAll();       // select text for change
            return false;
        }
    }
    // Every enabled check passed or was confirmed by Yes, so applyAfterCheck may write the values.
    return true;
}

  /**
   * Reads a possibly empty field value with a fallback, e.g. null with a fallback of 100 gives 100
   * and 7.5 gives 7.5.
   */
  private static double _valueOr(Double value, double dflt)
  {
    return value != null ? value.doubleValue() : dflt;
  }

  /*
   * initialize the values that have been set in the data attributes
   */
  private void _initializeCurrentValues(){
    
    // Reads the edited axis's min, max and tick step into the m_current fields; an unknown ID
    // leaves the previous snapshot, or the initial zeros, in place.
    switch( m_componentID )
    {
        
        case 37:        
            m_currentMinValue = m_graph.getUIX1Axis().getAxisMinValue();                                                                                                  
            m_currentMaxValue = m_graph.getUIX1Axis().getAxisMaxValue();                                                                                                  
            m_currentIncrValue = m_graph.getUIX1Axis().getMajorTickStep();                           
            break;    
        
        case 42:        
            m_currentMinValue = m_graph.getUIY1Axis().getAxisMinValue();                                                                                                  
            m_currentMaxValue = m_graph.getUIY1Axis().getAxisMaxValue();                                                                                                  
            m_currentIncrValue = m_graph.getUIY1Axis().getMajorTickStep();                           
            break;
        
        case 47:        
            m_currentMinValue = m_graph.getUIY2Axis().getAxisMinValue();                                                                                                  
            m_currentMaxValue = m_graph.getUIY2Axis().getAxisMaxValue();                                                                                                  
            m_currentIncrValue = m_graph.getUIY2Axis().getMajorTickStep();                           
            break;                                
        
        default:            
            break;    
    }                          
  }


 //---------------------------------------------------------------------------
 // Utility class: DoubleTextField
 //---------------------------------------------------------------------------
    private static class DoubleTextField extends JTextField {
        
        /**
         * A text field that shows and returns numbers in its locale's format; its
         * NumberLocaleDocument rejects any edit that would leave text the locale number format
         * cannot parse fully.
         */
        private ValueAxis owner;
        /**
         * The display format: at least two fraction digits and no grouping separators, so 1234.5
         * shows as 1234.50 where the decimal separator is a period.
         */
        DecimalFormat     m_format;
        
        /**
         * The document is installed last, after the format is ready; it takes the same locale so
         * both agree on the minus sign and decimal separator.
         */
        public DoubleTextField( ValueAxis a, Locale l)
        {
            super();
            owner = a;
            // The cast assumes the locale's number format is a DecimalFormat, which it must be for
            // the fraction-digit and grouping settings below.
            m_format = (DecimalFormat)NumberFormat.getInstance(l);
            // Two fraction digits keep values such as 5 visibly decimal (5.00) when shown by
            // setNumber.
            m_format.setMinimumFractionDigits(2);
            m_format.setGroupingUsed(false);
            setDocument( new NumberLocaleDocument( owner, this, l ) );
        }


// Returns null if there is no number.
        public Double getNumber() 
        {

            // Returns null for empty text, 0.0 for a lone minus sign or decimal separator or for
            // text that does not parse fully, and otherwise the parsed value.
            String text = getText();
            if (text != null && !text.equals("")) 
            {
	            // A lone minus sign or decimal separator, which the document allows as a first
	            // keystroke, reads as 0.0 because the format cannot parse it.
	            if ( text.length() == 1)
	            {
	                char Minus = m_format.getDecimalFormatSymbols().getMinusSign();
	                char Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
                    
	                if ( text.charAt( 0 )  == Minus || text.charAt( 0 ) == Dec )
	                    return new Double( 0.0 );
	            }
	            
                // Parsing starts at position 0; afterwards the ParsePosition index shows how far
                // the format got.
                ParsePosition pp = new ParsePosition(0);

                Number num = m_format.parse(text, pp);
                        
	            // Any text the format cannot consume fully reads as 0.0 rather than null, so
	            // callers treat it as a number.
	            if ( pp.getIndex() != text.length() ) 
                {
                    // the entire string has not been parsed, set value to 0.0
                    return new Double( 0.0 );

	            }
                else
                {
                    // Full parse: the number is returned as a Double whether the format produced a
                    // Long or a Double.
                    return new Double(num.doubleValue());
                }
            }
            // Empty text gives null, which apply reads as "leave the axis value" and
            // checkForBadInput as "use the current axis value".
            return null;
        }
        
        /**
         * Formats the value with the display format, so the text always parses back fully; the
         * argument must not be null, since it is unboxed.
         */
        public void setNumber(Double newval) 
        {
            setText(m_format.format(newval.doubleValue()));
        }
    }


 //---------------------------------------------------------------------------
 // Utility class: NumberLocaleDocument
 //---------------------------------------------------------------------------
    private static class NumberLocaleDocument extends PlainDocument 
    {
            
        /**
         * Filters insertions so the field's text always parses fully as a locale number, apart
         * from a lone starting minus sign or decimal separator and one period typed at the end of
         * a number. Rejected insertions are dropped without notice.
         */
        private ValueAxis       owner;                  
        private DecimalFormat   m_format;
        private JTextField      m_text;
        /**
         * The locale's minus sign and decimal separator are read once here and used to allow a
         * number's first keystroke.
         */
        private char            Minus;
        private char            Dec;

        /**
         * The field reference is kept so insertString can read the current text and build the
         * candidate result.
         */
        public NumberLocaleDocument( ValueAxis a, JTextField f, Locale l )
        {
            super();
            owner = a;
            m_text = f;
            // Grouping is turned off below, so text with grouping separators stops parsing and is
            // rejected.
            m_format = (DecimalFormat)NumberFormat.getNumberInstance(l);
            
            Minus = m_format.getDecimalFormatSymbols().getMinusSign();
            Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
            
            m_format.setGroupingUsed(false);
        }

            /**
             * Builds the text as it would look after the insertion and lets it through only if the
             * format can parse all of it; removals are not filtered.
             */
            public void insertString(int offset, String str, AttributeSet a) 
                                                   throws javax.swing.text.BadLocationException 
            {
                // Any exception in the checks, including a bad offset, is dropped, so the
                // insertion is ignored instead of failing.
                try
	            {

                // Into an empty field, a single minus sign or decimal separator at the start is
                // accepted without parsing, since neither is a number alone; the next keystroke is
                // then checked as part of the whole text.
                if ( m_text.getText().length() == 0 && offset == 0 && str.length() == 1 )
	            
                    if (str.charAt(0) == Minus || str.charAt(0) == Dec)
                    {
                        super.insertString(offset, str, a);
                        return ;
                    }


                // The candidate is the current text with the new string inserted at the offset,
                // e.g. "12" with "5" at offset 1 gives "152".
                StringBuffer sb = new StringBuffer( m_text.getText() );
   
                sb.insert(offset, str);
	            ParsePosition pp = new ParsePosition(0);
	            // Only the ParsePosition is used; the parsed number itself is discarded.
	            m_format.parse(sb.toString() , pp);
	            

	            // A parse that stops before the end means the candidate is not a complete number,
	            // and the insertion is refused unless the period case below applies.
	            if ( pp.getIndex() != sb.length() ) 
                {
                    // Exception for a '.' at the end of a floating point number at the edit field.
                    // In this case, we want to allow the insertString to happen.
                    if ( pp.getIndex() == sb.length() -1 ) 
                    {
	                    // The exception is for a period only: it is accepted when parsing stopped
	                    // exactly one character short of the end and the current text has no
	                    // period yet.
	                    String decimalPoint = ".";
				
	                    if ( str.equals(decimalPoint)) 
                        {
		                   String currentText = m_text.getText();
		                   // Any period already in the text blocks a second one, so "1.5" cannot
		                   // become "1.5.".
		                   int decimalLocation = currentText.indexOf('.');

		                   if ( decimalLocation == -1 ) 
                           {
			                   super.insertString(offset,str,a);
                           } 
	                    }
                    }
                    // Every failed candidate ends here, whether or not the period exception
                    // inserted it.
                    return;
                }
                else
                    super.insertString(offset, str, a);
                
            } catch ( Exception e )
            {}     
		
        }

    }
}
