package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.dss.datautil.gui.Shuttle;
import oracle.dss.datautil.gui.ShuttleComponent;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.metadataManager.common.MDDimension;

/**
 * The query builder's panel for one dimension: on the left the ways to
 * choose members (members list, conditions, favorites), on the right the
 * chosen ones (the selection's steps, the preview of its members), each
 * shown where the query builder makes it visible. The sub-panels are built
 * when the panel first becomes active.
 */
public class DimensionPanel extends DefaultStandardPanel
{
    private QueryBuilder m_queryBuilder = null;
    private String m_strDimension = null;
    private JLabel m_lblDescription = new JLabel();
    private boolean m_blnBuilt = false;
    private MembersPanel m_membersPanel = null;
    private ConditionsPanel m_conditionsPanel = null;
    private FavoritesPanel m_favoritesPanel = null;
    private StepsPanel m_stepsPanel = null;
    private PreviewPanel m_previewPanel = null;
    private JComboBox m_cmbDimensions = null;
    private JComponent m_lists = null;

    public DimensionPanel(QueryBuilder queryBuilder)
    {
        super();
        m_queryBuilder = queryBuilder;
        setBuilderContext(queryBuilder);
        setLayout(new BorderLayout());
        add(m_lblDescription, BorderLayout.NORTH);
    }

    /** One panel per dimension: the dimension panel ID followed by the dimension. */
    public String getId()
    {
        // With no dimension the ID is the bare DIMENSION_PANEL_ID, so the ID changes once a
        // dimension is set or chosen.
        return QueryBuilder.DIMENSION_PANEL_ID + (m_strDimension == null ? "" : m_strDimension);
    }

    /** The dimension's label, else the plain title. */
    public String getTitle()
    {
        return getTitle(m_strDimension);
    }

    /** The label of the dimension (unique ID), else the plain title. */
    private String getTitle(String strDimension)
    {
        // A failed metadata lookup goes to the error handler and the plain title is used, so a
        // title request never throws.
        try
        {
            MDDimension dimension = m_queryBuilder.getMetadataManager().getDimensionByUniqueID(strDimension);
            if (dimension != null && dimension.getShortLabel() != null)
                return dimension.getShortLabel();
        }
        catch (Exception e)
        {
            m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "getTitle");
        }
        return QueryBuilder.getIntlString("titleDimensions");
    }

    public String getCurrentDimension()
    {
        return m_strDimension;
    }

    public void setCurrentDimension(String strDimension)
    {
        m_strDimension = strDimension;
        // The label shows the new dimension's title at once.
        m_lblDescription.setText(getTitle());
    }

    public void setDescriptionVisible(boolean blnVisible)
    {
        m_lblDescription.setVisible(blnVisible);
    }

    public FavoritesPanel getFavoritesPanel()
    {
        return m_favoritesPanel;
    }

    public StepsPanel getStepsPanel()
    {
        return m_stepsPanel;
    }

    /**
     * Builds the sub-panels the first time the panel becomes active. A panel made without a
     * dimension (the tabbed mode's one panel) first offers the query's dimensions in a combo and
     * shows the sub-panels of the one chosen.
     */
    public boolean setActive(boolean blnActive)
    {
        // m_blnBuilt is set only once a dimension is known. A panel with no dimension to offer
        // tries again at each activation.
        if (blnActive && !m_blnBuilt)
        {
            // The chooser is built at most once; a non-null m_cmbDimensions marks it as built.
            if (m_strDimension == null && m_cmbDimensions == null)
                buildDimensionChooser();
            // m_strDimension is still null here when the query has no visible dimensions, and
            // nothing is built.
            if (m_strDimension != null)
            {
                m_blnBuilt = true;
                buildLists();
            }
        }
        return true;
    }

    /** The "Dimension:" combo of the query's dimensions, above the sub-panels. */
    private void buildDimensionChooser()
    {
        final Vector dimensions = QueryBuilderUtils.getVisibleDimensions(m_queryBuilder);
        // With no visible dimensions no chooser is added and the description label stays in place.
        if (dimensions == null || dimensions.size() == 0)
            return;
        Vector labels = new Vector();
        for (int i = 0; i < dimensions.size(); i++)
            labels.addElement(getTitle((String)dimensions.elementAt(i)));
        // The first dimension is preselected, matching the combo's first label.
        m_strDimension = (String)dimensions.elementAt(0);
        m_cmbDimensions = new JComboBox(labels);
        m_cmbDimensions.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                int index = m_cmbDimensions.getSelectedIndex();
                // labels and dimensions share indexes. Choosing the dimension already shown does
                // not rebuild the sub-panels.
                if (index < 0 || dimensions.elementAt(index).equals(m_strDimension))
                    return;
                // The rebuild replaces every sub-panel field with new panels for the chosen
                // dimension.
                m_strDimension = (String)dimensions.elementAt(index);
                buildLists();
            }
        });
        JPanel chooser = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        JLabel label = new JLabel(QueryBuilder.getIntlString("lblDim"));
        label.setLabelFor(m_cmbDimensions);
        chooser.add(label);
        chooser.add(m_cmbDimensions);
        // The chooser takes the description label's place at the top.
        remove(m_lblDescription);
        add(chooser, BorderLayout.NORTH);
    }

    /** (Re)builds the sub-panels of the current dimension. */
    private void buildLists()
    {
        // The previous shuttle is removed so that only one component sits in the centre.
        if (m_lists != null)
            remove(m_lists);
        JTabbedPane available = new JTabbedPane();
        // Each field is assigned only when its tab is shown. getFavoritesPanel and getStepsPanel
        // return null until their tab has been built.
        if (m_queryBuilder.isMembersPanelVisible())
            available.addTab(QueryBuilder.getIntlString("titleMembers"), m_membersPanel = new MembersPanel(m_queryBuilder, m_strDimension));
        if (m_queryBuilder.isConditionsPanelVisible())
            available.addTab(QueryBuilder.getIntlString("titleConditions"), m_conditionsPanel = new ConditionsPanel(m_queryBuilder, m_strDimension));
        if (m_queryBuilder.isFavoritesPanelVisible())
            available.addTab(QueryBuilder.getIntlString("titleFavorites"), m_favoritesPanel = new FavoritesPanel(m_queryBuilder, m_strDimension));
        JTabbedPane selected = new JTabbedPane();
        // the step views (and the icons the steps list is laid out with) are made first
        m_queryBuilder.getStepViewManager();
        if (m_queryBuilder.isStepsPanelVisible())
            selected.addTab(QueryBuilder.getIntlString("titleSteps"), m_stepsPanel = new StepsPanel(m_queryBuilder, this));
        if (m_queryBuilder.isPreviewPanelVisible())
            selected.addTab(QueryBuilder.getIntlString("titlePreview"), m_previewPanel = new PreviewPanel(m_queryBuilder, this));
        // The default tab index is used only when that tab exists; otherwise the first tab stays
        // selected. With two tabs, a default of 2 is ignored.
        if (available.getTabCount() > m_queryBuilder.getDefaultAvailableDimensionsPanel())
            available.setSelectedIndex(m_queryBuilder.getDefaultAvailableDimensionsPanel());
        if (selected.getTabCount() > m_queryBuilder.getDefaultSelectedDimensionsPanel())
            selected.setSelectedIndex(m_queryBuilder.getDefaultSelectedDimensionsPanel());
        // This runs after the default tab is selected, so the panel activated first is the one
        // shown. That selection fired no event to these listeners.
        activateShownTab(available);
        activateShownTab(selected);
        // the shuttle moves items from the shown available tab to the shown selected tab
        Shuttle shuttle = new Shuttle(new TabSide(available), new TabSide(selected));
        shuttle.setLocale(m_queryBuilder.getLocale());
        m_lists = shuttle;
        add(m_lists, BorderLayout.CENTER);
        // The panel may already be showing, so the new shuttle must be laid out.
        revalidate();
    }

    /** Makes the shown tab's panel active (it fills its list) and the other tabs inactive, now and on each change of tab. */
    private static void activateShownTab(final JTabbedPane tabs)
    {
        ChangeListener listener = new ChangeListener()
        {
            public void stateChanged(ChangeEvent event)
            {
                // Only ShuttlePanel tabs are activated or deactivated; other tab components are
                // left alone.
                for (int i = 0; i < tabs.getTabCount(); i++)
                    if (tabs.getComponentAt(i) instanceof ShuttlePanel)
                        ((ShuttlePanel)tabs.getComponentAt(i)).setActive(i == tabs.getSelectedIndex());
            }
        };
        tabs.addChangeListener(listener);
        // A direct call activates the shown tab now, since no change event came for the initial
        // selection. The listener does not read its event, so null is passed.
        listener.stateChanged(null);
    }

    /** A side of the shuttle: the shuttle panel on the shown tab of a tabbed pane. */
    private static class TabSide implements ShuttleComponent
    {
        private JTabbedPane m_tabs;

        TabSide(JTabbedPane tabs)
        {
            m_tabs = tabs;
        }

        private ShuttleComponent current()
        {
            Component tab = m_tabs.getSelectedComponent();
            // With no tab, or a tab that is not a ShuttleComponent, the side acts empty: getters
            // return null or false and changes do nothing.
            return tab instanceof ShuttleComponent ? (ShuttleComponent)tab : null;
        }

        public Component getComponent() { return m_tabs; }
        public Object[] getSelectedItems() { return current() != null ? current().getSelectedItems() : null; }
        public Object[] getAllItems() { return current() != null ? current().getAllItems() : null; }
        public void insertItems(Object[] items) { if (current() != null) current().insertItems(items); }
        public void removeSelectedItems() { if (current() != null) current().removeSelectedItems(); }
        public void removeAllItems() { if (current() != null) current().removeAllItems(); }
        public void clearSelection() { if (current() != null) current().clearSelection(); }
        public boolean isSelectableItemPresent() { return current() != null && current().isSelectableItemPresent(); }

        public void registerFocusListener(FocusListener fl)
        {
            // Listeners are registered on every tab, not just the shown one, so they keep working
            // after a change of tab.
            for (int i = 0; i < m_tabs.getTabCount(); i++)
                if (m_tabs.getComponentAt(i) instanceof ShuttleComponent)
                    ((ShuttleComponent)m_tabs.getComponentAt(i)).registerFocusListener(fl);
        }

        public void unregisterFocusListener(FocusListener fl)
        {
            for (int i = 0; i < m_tabs.getTabCount(); i++)
                if (m_tabs.getComponentAt(i) instanceof ShuttleComponent)
                    ((ShuttleComponent)m_tabs.getComponentAt(i)).unregisterFocusListener(fl);
        }

        public void registerMouseListener(MouseListener ml)
        {
            for (int i = 0; i < m_tabs.getTabCount(); i++)
                if (m_tabs.getComponentAt(i) instanceof ShuttleComponent)
                    ((ShuttleComponent)m_tabs.getComponentAt(i)).registerMouseListener(ml);
        }

        public void unregisterMouseListener(MouseListener ml)
        {
            for (int i = 0; i < m_tabs.getTabCount(); i++)
                if (m_tabs.getComponentAt(i) instanceof ShuttleComponent)
                    ((ShuttleComponent)m_tabs.getComponentAt(i)).unregisterMouseListener(ml);
        }
    }

    /** Tells the dialog whether the panel's state (for example its steps) is valid. */
    public void firePanelStateEvent(String strType, boolean blnValid)
    {
        // The state is sent as the string "valid" or "invalid".
        firePanelEvent(new PanelStateEvent(this, strType, blnValid ? "valid" : "invalid"));
    }
}
