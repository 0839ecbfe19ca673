package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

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
        return QueryBuilder.DIMENSION_PANEL_ID + (m_strDimension == null ? "" : m_strDimension);
    }

    /** The dimension's label, else the plain title. */
    public String getTitle()
    {
        try
        {
            MDDimension dimension = m_queryBuilder.getMetadataManager().getDimensionByUniqueID(m_strDimension);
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

    /** Builds the sub-panels the first time the panel becomes active. */
    public boolean setActive(boolean blnActive)
    {
        if (blnActive && !m_blnBuilt && m_strDimension != null)
        {
            m_blnBuilt = true;
            JTabbedPane available = new JTabbedPane();
            if (m_queryBuilder.isMembersPanelVisible())
                available.addTab(QueryBuilder.getIntlString("titleMembers"), m_membersPanel = new MembersPanel(m_queryBuilder, m_strDimension));
            if (m_queryBuilder.isConditionsPanelVisible())
                available.addTab(QueryBuilder.getIntlString("titleConditions"), m_conditionsPanel = new ConditionsPanel(m_queryBuilder, m_strDimension));
            if (m_queryBuilder.isFavoritesPanelVisible())
                available.addTab(QueryBuilder.getIntlString("titleFavorites"), m_favoritesPanel = new FavoritesPanel(m_queryBuilder, m_strDimension));
            JTabbedPane selected = new JTabbedPane();
            if (m_queryBuilder.isStepsPanelVisible())
                selected.addTab(QueryBuilder.getIntlString("titleSteps"), m_stepsPanel = new StepsPanel(m_queryBuilder, this));
            if (m_queryBuilder.isPreviewPanelVisible())
                selected.addTab(QueryBuilder.getIntlString("titlePreview"), m_previewPanel = new PreviewPanel(m_queryBuilder, this));
            if (available.getTabCount() > m_queryBuilder.getDefaultAvailableDimensionsPanel())
                available.setSelectedIndex(m_queryBuilder.getDefaultAvailableDimensionsPanel());
            if (selected.getTabCount() > m_queryBuilder.getDefaultSelectedDimensionsPanel())
                selected.setSelectedIndex(m_queryBuilder.getDefaultSelectedDimensionsPanel());
            JPanel lists = new JPanel(new GridLayout(1, 2, 6, 0));
            lists.add(available);
            lists.add(selected);
            add(lists, BorderLayout.CENTER);
            revalidate();
        }
        return true;
    }

    /** Tells the dialog whether the panel's state (for example its steps) is valid. */
    public void firePanelStateEvent(String strType, boolean blnValid)
    {
        firePanelEvent(new PanelStateEvent(this, strType, blnValid ? "valid" : "invalid"));
    }
}
