package oracle.dss.graph.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.spinBox.SpinBox;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.gui.FontButton;

/**
 * Panel for group axis properties.
 */
@SuppressWarnings({"serial", "deprecation"})
public class GroupAxis extends BaseAxis implements ChangeListener
{

    /**
     * Property displayed control.
     */
    protected JRadioButton m_showAll;
    /**
     * Property displayed control.
     */
    protected JRadioButton m_showFew;
    /**
     * Property displayed control.
     */
    protected NumericSpinBox m_startItem;
    /**
     * Property displayed control.
     */
    protected NumericSpinBox m_interval;
    /**
     * Property displayed control.
     */
    protected JLabel m_startItemLabel;
    /**
     * Property displayed control.
     */
    protected JLabel m_intervalLabel;
    protected FontButton m_labelFontButton;

    protected int m_oldStartItem;
    protected int m_oldInterval;
    protected boolean m_bHelpEnabled;

// properties
    /**
     * Constant for the tickLabelSkipMode property.
     */
    public static final String PROPERTY_TICKLABEL_SKIPMODE = "TickLabelSkipMode";
    /**
     * Constant for the tickLabelSkipFirst property.
     */
    public static final String PROPERTY_TICKLABEL_SKIPFIRST = "TickLabelSkipFirst";
    /**
     * Constant for the tickLabelSkipCount property.
     */
    public static final String PROPERTY_TICKLABEL_SKIPCOUNT = "TickLabelSkipCount";

/**
 * Creates the panel for the given graph.
 */
    public GroupAxis(UIGraph graph)
    {
        super(graph);

        updateResourceBundle(graph.getLocale());

        setTitleText(rBundle.getString("X-Axis options"));
        // Set up a checkbox
        m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show X-Axis Title")));
        m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show X-Axis Title")));
        m_lineLabel.setText(rBundle.getString("X-Axis line options"));
        m_optionsLabel.setText(rBundle.getString("X-Axis labels"));

        m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("X-Title Font")));
        m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Title Font")));

        m_showAll = new JRadioButton(StringUtils.stripMnemonic(rBundle.getString("Show axis labels")));
        m_showAll.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show axis labels")));
        m_showFew = new JRadioButton(StringUtils.stripMnemonic(rBundle.getString("Show labels")));
        m_showFew.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show labels")));
        ButtonGroup bg = new ButtonGroup();
        bg.add(m_showAll);
        bg.add(m_showFew);

        JPanel startItemPanel = new JPanel();
        startItemPanel.setBorder(BorderFactory.createEmptyBorder(0, 17, 0, 0));
        startItemPanel.setLayout(new BoxLayout(startItemPanel, BoxLayout.X_AXIS));
        // The axis item count depends on whether data rows are shown as series; a failed count
        // lookup leaves max at zero, which is then raised to 1 so the spin boxes never get an
        // empty range.
        int max = 0;
        try {
            if (m_graph.isDataRowShownAsASeries())
            {
                max = m_graph.getColumnCount();
            }
            else
            {
                max = m_graph.getRowCount();
            }
        } catch (EdgeOutOfRangeException e) {
            // m_graph.getRowCount() or m_graph.getColumnCount() may throw.
        }
        if (max==0) {
            max = 1;
        }
        m_startItemLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Starting with")));
        m_startItemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Starting with")));
        startItemPanel.add(m_startItemLabel);
        // Start item is shown 1-based, so it runs from 1 to the item count; stateChanged and apply
        // subtract 1 to store the 0-based skip-first value.
        m_startItem = new NumericSpinBox(1, max);
        m_startItemLabel.setLabelFor(m_startItem);
        startItemPanel.add(Box.createRigidArea(new Dimension(4,0)));
        startItemPanel.add(m_startItem);
        // Width comes from the whole screen so the row is never narrower than its content; min and
        // max equal preferred, which pins the height at 30 in the box layout.
        startItemPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
        startItemPanel.setMinimumSize(startItemPanel.getPreferredSize());
        startItemPanel.setMaximumSize(startItemPanel.getPreferredSize());

        m_labelFontButton = new FontButton(StringUtils.stripMnemonic(rBundle.getString("X-Axis Label")));
        m_labelFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Axis Label")));
        m_labelFontButton.setLocale(graph.getLocale());
        JPanel labelFontButtonP = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        labelFontButtonP.add(m_labelFontButton);

        initFontButton(m_labelFontButton);

        JPanel intervalPanel = new JPanel();
        intervalPanel.setBorder(BorderFactory.createEmptyBorder(0, 17, 0, 0));
        intervalPanel.setLayout(new BoxLayout(intervalPanel, BoxLayout.X_AXIS));

        // Num ticks to skip between labels
        m_intervalLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Ticks to skip")));
        m_intervalLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Ticks to skip")));
        intervalPanel.add(m_intervalLabel);
        // Skip count is 0-based: with 5 items, up to 4 ticks can be skipped between labels. _init
        // later raises this maximum to the full item count.
        m_interval = new NumericSpinBox(0, max - 1);
        m_intervalLabel.setLabelFor(m_interval);
        intervalPanel.add(Box.createRigidArea(new Dimension(4,0)));
        intervalPanel.add(m_interval);
        intervalPanel.add(labelFontButtonP);

        intervalPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
        intervalPanel.setMinimumSize(intervalPanel.getPreferredSize());
        intervalPanel.setMaximumSize(intervalPanel.getPreferredSize());

        // Both labels get the width of the longer text so the two spin boxes line up in one
        // column.
        int l1 = getToolkit().getFontMetrics(m_startItemLabel.getFont()).stringWidth(m_startItemLabel.getText());
        int l2 = getToolkit().getFontMetrics(m_intervalLabel.getFont()).stringWidth(m_intervalLabel.getText());
        int width = l1 > l2 ? l1 : l2;
        Dimension dim = new Dimension(width, m_startItemLabel.getPreferredSize().height);
        m_startItemLabel.setPreferredSize(dim);
        m_startItemLabel.setMinimumSize(m_startItemLabel.getPreferredSize());
        m_startItemLabel.setMaximumSize(m_startItemLabel.getPreferredSize());
        dim = new Dimension(width, m_intervalLabel.getPreferredSize().height);
        m_intervalLabel.setPreferredSize(dim);
        // Minimum and maximum here are taken from the start-item label, which has the same width;
        // only the height could differ.
        m_intervalLabel.setMinimumSize(m_startItemLabel.getPreferredSize());
        m_intervalLabel.setMaximumSize(m_startItemLabel.getPreferredSize());

        m_showAll.setForeground(m_label.getForeground());
        m_showFew.setForeground(m_label.getForeground());
        m_labelFontButton.setForeground(m_label.getForeground());

        m_mainPanel.add(m_showAll);
        m_mainPanel.add(m_showFew);
        m_mainPanel.add(startItemPanel);
        m_mainPanel.add(intervalPanel);
        m_mainPanel.add(Box.createGlue());
        m_showAll.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_showFew.setAlignmentX(Component.LEFT_ALIGNMENT);
        startItemPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        intervalPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_showAll.addItemListener(this);
        m_showFew.addItemListener(this);

        // Listeners are added after _init so loading the current values does not fire property
        // changes for settings the user did not make.
        _init();
        m_labelFontButton.addPropertyChangeListener(this);
        ((SpinBox)m_interval).addChangeListener(this);
        ((SpinBox)m_startItem).addChangeListener(this);
    }

    /**
     * Sets the graph for the BasePanel.
     *
     * @param graph  The new graph.
     */
    public void setGraph(UIGraph graph)
    {
        super.setGraph(graph);

        // Reload every control from the new graph; listeners stay attached, so value changes here
        // can fire property changes.
        _init();
    }

    // Copies the graph's current axis, title and tick label settings into the controls and records
    // old values for later change events.
    private void _init()
    {
        m_font = m_graph.getUIO1Title().getFont();
        m_oldAxisColor = m_graph.getUIO1Axis().getLineColor();
        m_oldAxisTitle = m_token.getTokenString(m_graph.getUIO1Title().getUnParseText());
        m_oldLineWidth = m_graph.getUIO1Axis().getLineWidth();
        m_oldStartItem = m_graph.getUIO1TickLabel().getTickLabelSkipFirst();
        m_oldInterval = m_graph.getUIO1TickLabel().getTickLabelSkipCount();

        m_showAxis.setSelected(m_graph.getUIO1Title().isVisible());

        m_axisTitle.setText(m_token.getTokenString(m_graph.getUIO1Title().getUnParseText()));
        m_axisTitle.setHorizontalAlignment(m_graph.getUIO1Title().getHorizontalAlignment());
        m_fontButton.setComponentFont(m_graph.getUIO1Title().getFont());
        // style value 4 marks underline
        if (m_graph.getUIO1Title().getUIGraphFont().getGraphFontStyle() >= 4)
        {
          m_fontButton.setUnderlineStyle(true);
          m_axisTitle.setUnderline(true);
        }
        else
        {
          m_fontButton.setUnderlineStyle(false);
          m_axisTitle.setUnderline(false);
        }
        m_fontButton.setHorizontalAlignment(m_graph.getUIO1Title().getHorizontalAlignment());
        m_fontButton.setComponentForeground(m_graph.getUIO1Title().getUIGraphFont().getGraphFontColor());
        m_axisTitle.setForeground(m_fontButton.getComponentForeground());
        Font tempFont = m_fontButton.getComponentFont();
        m_axisTitle.setFont(new Font(tempFont.getName(), tempFont.getStyle(), m_axisTitle.getFont().getSize()));
        m_colorButton.setSelectedColor(m_colorButton.getClosestColor(m_graph.getUIO1Axis().getLineColor()));
        m_lineWidth.setCellColor(m_colorButton.getSelectedColor());
        m_lineWidth.setLineWidth(m_graph.getUIO1Axis().getLineWidth());
        if (m_graph.getUIO1TickLabel().getTickLabelSkipMode() == 0)
        {
            m_showAll.setSelected(true);
        }
        else
            m_showFew.setSelected(true);

        // Same item count lookup as the constructor, repeated because the graph may have changed.
        int max = 0;
        try {
            if (m_graph.isDataRowShownAsASeries())
            {
                max = m_graph.getColumnCount();
            }
            else
            {
                max = m_graph.getRowCount();
            }
        } catch (EdgeOutOfRangeException e) {
            // m_graph.getRowCount() or m_graph.getColumnCount() may throw.
        }
        if (max==0) {
            max = 1;
        }
        // Both spin boxes get the same maximum here, so the interval range becomes 0 to max rather
        // than max - 1.
        m_interval.setMaximum(max);
        m_startItem.setMaximum(max);
        // Stored skip-first is 0-based; adding 1 gives the 1-based value shown, clamped to the
        // item count. For skip-first 7 and 5 items the box shows 5.
        int value = m_graph.getUIO1TickLabel().getTickLabelSkipFirst() + 1;
        if (value > max)
            value = max;
        m_startItem.setIntValue(value);
        value = m_graph.getUIO1TickLabel().getTickLabelSkipCount();
        if (value > max)
            value = max;
        m_interval.setIntValue(value);
        m_labelFontButton.setComponentFont(m_graph.getUIO1TickLabel().getFont());
        if (m_graph.getUIO1TickLabel().getUIGraphFont().getGraphFontStyle() >= 4)
          m_labelFontButton.setUnderlineStyle(true);
        else
          m_labelFontButton.setUnderlineStyle(false);
        m_labelFontButton.setComponentForeground(m_graph.getUIO1TickLabel().getUIGraphFont().getGraphFontColor());
        // Graph types 67 to 69 get no title and no line width editing; apply likewise skips the
        // title and width for this range.
        if (m_graph.getGraphType() >= Graph.RADAR_LINE &&
            m_graph.getGraphType() <= Graph.RADAR_LINE_2Y)
        {
            m_lineWidth.setEnabled(false);
            m_axisLineLabel1.setEnabled(false);
            m_showAxis.setSelected(false);
            m_showAxis.setEnabled(false);
            m_insert.setEnabled(false);
            m_fontButton.setEnabled(false);
            m_axisTitle.setEnabled(false);
        }
        else
            if (m_graph.getGraphType() >= Graph.THREED_START &&
                m_graph.getGraphType() <= Graph.THREED_END)
            {
                m_lineWidth.setEnabled(false);
                m_colorButton.setEnabled(false);
                m_axisLineLabel1.setEnabled(false);
                m_lineLabel.setEnabled(false);
                m_axisLineLabel2.setEnabled(false);
            }
            else
            {
                m_lineWidth.setEnabled(true);
                m_colorButton.setEnabled(true);
                m_axisLineLabel1.setEnabled(true);
                m_lineLabel.setEnabled(true);
                m_axisLineLabel2.setEnabled(true);
                m_showAxis.setEnabled(true);
                m_insert.setEnabled(true);
                m_fontButton.setEnabled(true);
                m_axisTitle.setEnabled(true);
            }
    }


    /**
     * Returns the preferred size of the panel.
     *
     * @return  The preferred size of the panel.
     */
    public Dimension getPreferredSize() {
        // Size comes from resource strings; a value that is not an integer makes parseInt throw
        // NumberFormatException.
        int GroupAxisPanelWidth = Integer.parseInt(rBundle.getString("PanelWidth"));
        int GroupAxisPanelHeight = Integer.parseInt(rBundle.getString("GroupAxisPanelHeight"));
        return new Dimension(GroupAxisPanelWidth, GroupAxisPanelHeight);
    }

    /**
     * Interface ChangeListener
     * @param event the specified ChangeEvent
     */
    public void stateChanged(ChangeEvent event)
    {
        if(event.getSource() == m_startItem)
        {
            // Converts the 1-based display value back to the 0-based skip-first before notifying,
            // so the old and new values match what apply stores.
            int newVal = (m_startItem.getIntValue() - 1);
            firePropertyChange(PROPERTY_TICKLABEL_SKIPFIRST,  m_oldStartItem, newVal);
            m_oldStartItem = newVal;
        }
        else
            if(event.getSource() == m_interval)
            {
                int newVal = (m_interval.getIntValue());
                firePropertyChange(PROPERTY_TICKLABEL_SKIPCOUNT,  m_oldInterval, newVal);
                m_oldInterval = newVal;
            }
    }


    /**
     * Interface ItemListener
     * @param event the specified ItemEvent.
     */
    public void itemStateChanged(ItemEvent event)
    {
        super.itemStateChanged(event);
        if(event.getStateChange() == ItemEvent.SELECTED)
        {
            if(event.getSource() == m_showAll)
            {
                m_startItem.setEnabled(false);
                m_startItemLabel.setEnabled(false);
                m_interval.setEnabled(false);
                m_intervalLabel.setEnabled(false);
                // Choosing show-all disables the skip controls; the boolean pair only reports
                // which mode was entered.
                firePropertyChange(PROPERTY_TICKLABEL_SKIPMODE,  false, true);
            }
            else
                if (event.getSource() == m_showFew)
                {
                    m_startItem.setEnabled(true);
                    m_startItemLabel.setEnabled(true);
                    m_interval.setEnabled(true);
                    m_intervalLabel.setEnabled(true);
                    firePropertyChange(PROPERTY_TICKLABEL_SKIPMODE,  true, false);
                }
        }
    }

/**
 * Updates the graph property object using the GUI selections.
 */
    public void apply()
    {
        // Title text, visibility, font and line width are written only outside types 67 to 69,
        // matching the controls _init disables; line color and tick labels are always written.
        if (m_graph.getGraphType() < Graph.RADAR_LINE ||
            m_graph.getGraphType() > Graph.RADAR_LINE_2Y)
        {
            m_graph.getUIO1Title().setText(m_token.getKeyString(m_axisTitle.getText()));
            m_graph.getUIO1Title().setVisible(m_showAxis.isSelected());
            m_graph.getUIO1Title().setFont(m_fontButton.getComponentFont());
            if (m_fontButton.isUnderlineStyle())
              m_graph.getUIO1Title().getUIGraphFont().setGraphFontStyle(
                  m_graph.getUIO1Title().getUIGraphFont().getGraphFontStyle() | 4);
            else
              m_graph.getUIO1Title().getUIGraphFont().setGraphFontStyle(
                  m_graph.getUIO1Title().getUIGraphFont().getGraphFontStyle() & ~4);
            m_graph.getUIO1Title().setHorizontalAlignment(m_fontButton.getHorizontalAlignment());
            m_graph.getUIO1Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
            m_graph.getUIO1Axis().setLineWidth(m_lineWidth.getLineWidth());
            m_graph.getUIX1Axis().setLineWidth(m_lineWidth.getLineWidth());
        }
        m_graph.getUIO1Axis().setLineColor(m_colorButton.getSelectedColor());
        m_graph.getUIX1Axis().setLineColor(m_colorButton.getSelectedColor());
        m_graph.getUIO1TickLabel().setTickLabelSkipCount(m_interval.getIntValue());
        m_graph.getUIO1TickLabel().setTickLabelSkipFirst(m_startItem.getIntValue() - 1);
        // Skip mode 0 shows every label and 2 applies the start and interval values; _init reads
        // any nonzero mode as show-few.
        if (m_showAll.isSelected())
          m_graph.getUIO1TickLabel().setTickLabelSkipMode(0);
        else
          m_graph.getUIO1TickLabel().setTickLabelSkipMode(2);
        m_graph.getUIO1TickLabel().setFont(m_labelFontButton.getComponentFont());
        if (m_labelFontButton.isUnderlineStyle())
          m_graph.getUIO1TickLabel().getUIGraphFont().setGraphFontStyle(
              m_graph.getUIO1TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
        else
          m_graph.getUIO1TickLabel().getUIGraphFont().setGraphFontStyle(
              m_graph.getUIO1TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);
        m_graph.getUIO1TickLabel().getUIGraphFont().setGraphFontColor(m_labelFontButton.getComponentForeground());
    }

    public String getHelpContextID(){
        return this.getClass().getName();
    }
    public void setHelpEnabled(boolean b) {
        this.m_bHelpEnabled = b;
    }
    public boolean isHelpEnabled() {
        return this.m_bHelpEnabled;
    }
};
