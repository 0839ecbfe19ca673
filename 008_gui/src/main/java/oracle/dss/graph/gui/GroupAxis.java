package oracle.dss.graph.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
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
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.Titles;
import oracle.dss.graph.Line;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UIGraphFontAttribute;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.gui.FontButton;

/**
 * Category X Axis Tab<P>
 * class to provide a axis property panel</P>
 *
 */
public class GroupAxis extends BaseAxis implements ChangeListener {

	protected JRadioButton		m_showAll;
	protected JRadioButton		m_showFew;
	protected NumericSpinBox	m_startItem;
	protected NumericSpinBox	m_interval;

	protected JLabel			m_startItemLabel;
	protected JLabel			m_intervalLabel;
	protected FontButton		m_labelFontButton;

	protected int				m_oldStartItem;
	protected int				m_oldInterval;

	protected boolean			m_bHelpEnabled = false;

	public static final String PROPERTY_TICKLABEL_SKIPMODE = "TickLabelSkipMode";
	public static final String PROPERTY_TICKLABEL_SKIPFIRST = "TickLabelSkipFirst";
	public static final String PROPERTY_TICKLABEL_SKIPCOUNT = "TickLabelSkipCount";


	/**
	 * constructs the Group X axis property tab
	 * @param graph the UIGraph
	 */
	public GroupAxis(UIGraph graph) {
		// construct base panel
		super(graph);

		updateResourceBundle(graph.getLocale());

		setTitleText(rBundle.getString("X-Axis options"));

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

		// initialize button group
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_showAll);
		bg.add(m_showFew);

		JPanel row0 = new JPanel();
		row0.setBorder(BorderFactory.createEmptyBorder(0 ,17, 0, 0));
		row0.setLayout(new BoxLayout(row0, BoxLayout.X_AXIS));

		// The data count picks columns or rows by series orientation; an edge error leaves it at
		// 0, and 0 becomes 1 so the spin box ranges below stay non-empty.
		int nItems = 0;
		try {
			if (m_graph.isDataRowShownAsASeries())
				nItems = m_graph.getColumnCount();
			else
				nItems = m_graph.getRowCount();
		} catch (EdgeOutOfRangeException e) {};
		if (nItems == 0)
			nItems = 1;

		m_startItemLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Starting with")));
		m_startItemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Starting with")));
		row0.add(m_startItemLabel);

		// The start spin box is one-based (1..nItems) while the graph stores the first label as a
		// zero-based index.
		m_startItem = new NumericSpinBox(1,nItems);
		m_startItemLabel.setLabelFor(m_startItem);
		row0.add(Box.createRigidArea(new Dimension(4 ,0)));
		row0.add(m_startItem);
		// fill scroll pane: adjust view size
		row0.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
		row0.setMinimumSize(row0.getPreferredSize());
		row0.setMaximumSize(row0.getPreferredSize());

		m_labelFontButton = new FontButton(StringUtils.stripMnemonic(rBundle.getString("X-Axis Label")));
		m_labelFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Axis Label")));
		m_labelFontButton.setLocale(graph.getLocale());
		JPanel labelButtonPanel= new JPanel(new FlowLayout(FlowLayout.RIGHT));
		labelButtonPanel.add(m_labelFontButton);

		initFontButton(m_labelFontButton);

		JPanel row1 = new JPanel();
		row1.setBorder(BorderFactory.createEmptyBorder(0 ,17, 0, 0));
		row1.setLayout(new BoxLayout(row1, BoxLayout.X_AXIS));

		m_intervalLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Ticks to skip")));
		m_intervalLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Ticks to skip")));
		row1.add(m_intervalLabel);

		// Skip count runs from 0 to nItems-1 here, but _init raises the maximum to nItems, so the
		// upper bound differs after initialization.
		m_interval = new NumericSpinBox(0,nItems-1);
		m_intervalLabel.setLabelFor(m_interval);
		row1.add(Box.createRigidArea(new Dimension(4 ,0)));
		row1.add(m_interval);
		row1.add(labelButtonPanel);
		// fill scroll pane: adjust view size
		row1.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
		row1.setMinimumSize(row1.getPreferredSize());
		row1.setMaximumSize(row1.getPreferredSize());

		// Both labels get the width of the wider text so the two spin boxes line up in one column.
		FontMetrics fm = getToolkit().getFontMetrics(m_startItemLabel.getFont());
		int width0 = fm.stringWidth(m_startItemLabel.getText());
		fm = getToolkit().getFontMetrics(m_intervalLabel.getFont());
		int width1 = fm.stringWidth(m_intervalLabel.getText());
		int width=0;
		if(width0 > width1)
			width = width0;
		else
			width = width1;

		m_startItemLabel.setPreferredSize(new  Dimension(width,m_startItemLabel.getPreferredSize().height));
		m_startItemLabel.setMinimumSize(m_startItemLabel.getPreferredSize());
		m_startItemLabel.setMaximumSize(m_startItemLabel.getPreferredSize());

		m_intervalLabel.setPreferredSize(new  Dimension(width,m_intervalLabel.getPreferredSize().height));
		// Min and max size come from the start label's preferred size; both labels share the same
		// width, so this only matters if their heights differ.
		m_intervalLabel.setMinimumSize(m_startItemLabel.getPreferredSize());
		m_intervalLabel.setMaximumSize(m_startItemLabel.getPreferredSize());

		m_showAll.setForeground(m_label.getForeground());
		m_showFew.setForeground(m_label.getForeground());
		m_labelFontButton.setForeground(m_label.getForeground());

		m_mainPanel.add(m_showAll);
		m_mainPanel.add(m_showFew);
		m_mainPanel.add(row0);
		m_mainPanel.add(row1);
		m_mainPanel.add(Box.createGlue());

		// Left aligned
		m_showAll.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_showFew.setAlignmentX(Component.LEFT_ALIGNMENT);
		row0.setAlignmentX(Component.LEFT_ALIGNMENT);
		row1.setAlignmentX(Component.LEFT_ALIGNMENT);

		m_showAll.addItemListener(this);
		m_showFew.addItemListener(this);

		// init values
		_init();

		// These listeners are added once; setGraph calls _init again without re-adding them, so
		// reloading on a graph change fires change events.
		m_labelFontButton.addPropertyChangeListener(this);
		m_interval.addChangeListener(this);
		m_startItem.addChangeListener(this);
	}

	/**
	 * set a new graph to this panel
	 *
	 * @param graph the UI Graph
	 * @see oracle.dss.graph.UIGraph
	 */
	public void setGraph(UIGraph graph) {
		super.setGraph(graph);	
		_init();
	}

	/**
	 * read values from graph for internal use
	 */
	private void _init() {
		// The old values cached here are the "old" side of the property change events fired later.
		m_font = ((FontAttribute) m_graph.getUIO1Title()).getFont();
		m_oldAxisColor = ((Line) m_graph.getUIO1Axis()).getLineColor();
		m_oldAxisTitle = m_token.getTokenString(m_graph.getUIO1Title().getUnParseText());
		m_oldLineWidth = ((Line) m_graph.getUIO1Axis()).getLineWidth();
		// Stored zero-based, matching what stateChanged fires (spin value - 1).
		m_oldStartItem =  m_graph.getUIO1TickLabel().getTickLabelSkipFirst(); //first - 1
		m_oldInterval = m_graph.getUIO1TickLabel().getTickLabelSkipCount();

		m_showAxis.setSelected(((Titles) m_graph.getUIO1Title()).isVisible());
		m_axisTitle.setText(m_token.getTokenString(m_graph.getUIO1Title().getUnParseText()));
		m_axisTitle.setHorizontalAlignment(((HorizontalAlignment) m_graph.getUIO1Title()).getHorizontalAlignment());
		m_fontButton.setComponentFont(((FontAttribute) m_graph.getUIO1Title()).getFont());

		// font style 4 marks an underlined font
		if (((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().getGraphFontStyle() >= 4) {
		    m_fontButton.setUnderlineStyle(true);
		    m_axisTitle.setUnderline(true);
		}
		else {
		    m_fontButton.setUnderlineStyle(false);
		    m_axisTitle.setUnderline(false);
		}
		m_fontButton.setHorizontalAlignment(((HorizontalAlignment) m_graph.getUIO1Title()).getHorizontalAlignment());
		m_fontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().getGraphFontColor());

		m_axisTitle.setForeground(m_fontButton.getComponentForeground());

		Font f = m_fontButton.getComponentFont();
		// Only the face and style follow the title font; the text field keeps its own point size.
		m_axisTitle.setFont(new Font(f.getName(), f.getStyle(), m_axisTitle.getFont().getSize()));

		m_colorButton.setSelectedColor(m_colorButton.getClosestColor(((Line) m_graph.getUIO1Axis()).getLineColor()));
		m_lineWidth.setCellColor(m_colorButton.getSelectedColor());
		m_lineWidth.setLineWidth(((Line) m_graph.getUIO1Axis()).getLineWidth());

		// Skip mode 0 means all labels are shown; apply writes 2 for the partial mode.
		if (m_graph.getUIO1TickLabel().getTickLabelSkipMode() == 0)
			m_showAll.setSelected(true);
		else
			m_showFew.setSelected(true);

		int nItems = 0;
		try {
			if (m_graph.isDataRowShownAsASeries())
				nItems = m_graph.getColumnCount();
			else
				nItems = m_graph.getRowCount();
		} catch (EdgeOutOfRangeException e) {};
		if (nItems == 0)
			nItems = 1;

		m_interval.setMaximum(nItems);
		m_startItem.setMaximum(nItems);
		// Converts the stored zero-based first index to the one-based spin value, e.g. stored 0
		// gives 1; values past the data count are clamped to nItems.
		int nStartValue = m_graph.getUIO1TickLabel().getTickLabelSkipFirst() + 1;

		if (nStartValue > nItems)
			nStartValue = nItems;

		m_startItem.setIntValue(nStartValue);

		int nIntervalValue = m_graph.getUIO1TickLabel().getTickLabelSkipCount();

		// Clamped to nItems, the same maximum just set on the spin box.
		if (nIntervalValue > nItems)
			nIntervalValue = nItems;

		m_interval.setIntValue(nIntervalValue);

		m_labelFontButton.setComponentFont(((FontAttribute) m_graph.getUIO1TickLabel()).getFont());
		if (((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().getGraphFontStyle() >= 4) {
		    m_labelFontButton.setUnderlineStyle(true);
		}
		else {
		    m_labelFontButton.setUnderlineStyle(false);
		}
		m_labelFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().getGraphFontColor());

		// Graph types 67..69 get no title or line width editing; apply skips the title and width
		// for the same range, so keep the two ranges in step.
		if(m_graph.getGraphType() >= 67 && m_graph.getGraphType() <= 69)
		{
			m_lineWidth.setEnabled(false);							// disable: line width
			m_axisLineLabel1.setEnabled(false);
			m_showAxis.setSelected(false);							// hide axis title
			m_showAxis.setEnabled(false);
			m_insert.setEnabled(false);								// disable: insert
			m_fontButton.setEnabled(false);							// disable: axis font
			m_axisTitle.setEnabled(false);							// disable: axis title
		}
		else
		if (m_graph.getGraphType() >= 0 && m_graph.getGraphType() <= 14)
		{
			m_lineWidth.setEnabled(false);							// disable: line width
			m_colorButton.setEnabled(false);						// disable: axis color
			m_axisLineLabel1.setEnabled(false);
			m_lineLabel.setEnabled(false);
			m_axisLineLabel2.setEnabled(false);
		}
		else
		{
			m_lineWidth.setEnabled(true);							// enable: line width
			m_colorButton.setEnabled(true);							// enable: axis color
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
	 * get a panel's preferred size
	 * @return the preferred size
	 */
	public Dimension getPreferredSize() {

		// Panel size comes from the resource bundle; a non-numeric entry throws
		// NumberFormatException.
		int width  = Integer.parseInt(rBundle.getString("PanelWidth"));
		int height = Integer.parseInt(rBundle.getString("GroupAxisPanelHeight"));

		return new Dimension(width, height);
	}

	/**
	 * ChangeListener implementation to catch state changes
	 * of the spinbox items
	 * @param e ChangeEvent
	 */
	public void stateChanged(ChangeEvent e)
	{
		if(e.getSource() == m_startItem)
		{
			// The spin box is one-based; the fired and stored value is zero-based, e.g. spin 3
			// fires 2.
			int first = m_startItem.getIntValue() - 1;			//start with index :0, but internal first :1
			firePropertyChange(PROPERTY_TICKLABEL_SKIPFIRST,
									m_oldStartItem, first);
			m_oldStartItem = first;
			return;
		}

		if(e.getSource() == m_interval)
		{
			int interval = m_interval.getIntValue();
			firePropertyChange(PROPERTY_TICKLABEL_SKIPCOUNT,
									m_oldInterval, interval);
			m_oldInterval = interval;
			return;
		}
	}

    /**
     * ItemListener implementation to select radio buttons
     *
	 * @param e ItemEvent
     */
    public void itemStateChanged(ItemEvent e) {
		// The base class handles its own item events first; this method returns after a radio
		// button is handled.
		super.itemStateChanged(e);

		// enable disable range
		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == m_showAll) {
				 m_startItem.setEnabled(false);
				 m_startItemLabel.setEnabled(false);
				 m_interval.setEnabled(false);
				 m_intervalLabel.setEnabled(false);
				 // Choosing "show all" disables the range controls, since they only apply in skip
				 // mode.
				 firePropertyChange(PROPERTY_TICKLABEL_SKIPMODE,
								 		false, true);
				 return;
			}
			if(e.getSource() == m_showFew)
			{
				 m_startItem.setEnabled(true);
				 m_startItemLabel.setEnabled(true);
				 m_interval.setEnabled(true);
				 m_intervalLabel.setEnabled(true);
				 firePropertyChange(PROPERTY_TICKLABEL_SKIPMODE,
								 		true, false);
				 return;
			}
		}
    }

	/**
	 * apply changes to the graph
	 */
	public void apply() {
		// Outside types 67..69 the title, font and line width are written; colour and tick label
		// settings are always written.
		if (m_graph.getGraphType() < 67 ||
			m_graph.getGraphType() > 69)
		{
			((Titles) m_graph.getUIO1Title()).setText(m_token.getKeyString(m_axisTitle.getText()));
			((Titles) m_graph.getUIO1Title()).setVisible(m_showAxis.isSelected());

			((FontAttribute) m_graph.getUIO1Title()).setFont(m_fontButton.getComponentFont());
			if (m_fontButton.isUnderlineStyle())
			    ((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().setGraphFontStyle(
			        ((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().getGraphFontStyle() | 4);
			else
			    ((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().setGraphFontStyle(
				    ((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().getGraphFontStyle() & ~4);
			((HorizontalAlignment) m_graph.getUIO1Title()).setHorizontalAlignment(m_fontButton.getHorizontalAlignment());
			((UIGraphFontAttribute)m_graph.getUIO1Title()).getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());

			((Line) m_graph.getUIO1Axis()).setLineWidth(m_lineWidth.getLineWidth());
			((Line) m_graph.getUIX1Axis()).setLineWidth(m_lineWidth.getLineWidth());
		}

		((Line) m_graph.getUIO1Axis()).setLineColor(m_colorButton.getSelectedColor());
		((Line) m_graph.getUIX1Axis()).setLineColor(m_colorButton.getSelectedColor());

		// Spin values are written even in "show all" mode; the skip mode below decides whether
		// they take effect.
		m_graph.getUIO1TickLabel().setTickLabelSkipCount(m_interval.getIntValue());
// state : start with item range value
		m_graph.getUIO1TickLabel().setTickLabelSkipFirst(m_startItem.getIntValue()-1);

		if (m_showAll.isSelected())
			m_graph.getUIO1TickLabel().setTickLabelSkipMode(0);
		else
			m_graph.getUIO1TickLabel().setTickLabelSkipMode(2);

		((FontAttribute) m_graph.getUIO1TickLabel()).setFont(m_labelFontButton.getComponentFont());
		if (m_labelFontButton.isUnderlineStyle())
		    ((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().setGraphFontStyle(
		        ((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().getGraphFontStyle() | 4);
		else
		    ((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().setGraphFontStyle(
			    ((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().getGraphFontStyle() & ~4);
		((UIGraphFontAttribute)m_graph.getUIO1TickLabel()).getUIGraphFont().setGraphFontColor(m_labelFontButton.getComponentForeground());
	}

	/**
	 * get the help id for this groupedAxis dialog
	 * @return java.lang.String the id
	 */
	public String getHelpContextID()
	{
		// The help id is the runtime class name, so a subclass gets its own id.
		return this.getClass().getName();
	}

	/**
	 * allow setting help enablement for the groupedaxis dialog
	 * @param enable boolean
	 */
	public void setHelpEnabled(boolean enable)
	{
		m_bHelpEnabled = enable;
	}

	/**
	 * tell this help is enabled for this panel or not
	 * @return whether help is enabled or not
	 */
	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}
}
