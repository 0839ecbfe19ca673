package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;

/**
 * The query builder's panel for the hidden dimensions: the dimensions of
 * the query that the layout does not show (nor the measure dimension), each
 * with the member that the measures are calculated for.
 */
@SuppressWarnings("unchecked")
public class HiddenDimensionsPanel extends DefaultStandardPanel
{
    private QueryBuilder m_queryBuilder = null;
    private DefaultTableModel m_model = null;

    public HiddenDimensionsPanel(QueryBuilder queryBuilder)
    {
        super();
        m_queryBuilder = queryBuilder;
        setBuilderContext(queryBuilder);
        setLayout(new BorderLayout());
        // The intro text is wrapped in html so it breaks over lines in the label.
        add(new JLabel("<html>" + QueryBuilder.getIntlString("introHiddenDimensions") + "</html>"), BorderLayout.NORTH);
        m_model = new DefaultTableModel(new Object[] {QueryBuilder.getIntlString("hiddenDimensionsColName"),
            QueryBuilder.getIntlString("hiddenMemberColName")}, 0)
        {
            // The table only displays rows; no cell can be edited.
            public boolean isCellEditable(int row, int column) { return false; }
        };
        add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
    }

    public String getId()
    {
        return QueryBuilder.HIDDEN_DIMENSIONS_PANEL_ID;
    }

    public String getTitle()
    {
        return QueryBuilder.getIntlString("titleHiddenDimensions");
    }

    /** Lists the hidden dimensions when the panel becomes active. */
    public boolean setActive(boolean blnActive)
    {
        // The list is refreshed on every activation, so it follows changes made to the layout.
        // Deactivation leaves the rows as they are.
        if (blnActive)
            refresh();
        return true;
    }

    private void refresh()
    {
        // Rows are cleared first, so the table is empty when there is no query.
        m_model.setRowCount(0);
        QueryAccessUtilities qau = m_queryBuilder.getSelectedQueryAccess();
        QueryAccess queryAccess = qau == null ? null : qau.getQueryAccess();
        if (queryAccess == null)
            return;
        // the dimensions of the measures by unique ID, less those shown and the measure dimension
        Vector dimensions = queryAccess.getDimensions("dimName");
        List visibleList = QueryBuilderUtils.getVisibleDimensions(m_queryBuilder);
        String measureDimension = queryAccess.getMeasureDimension("dimName");
        for (int i = 0; dimensions != null && i < dimensions.size(); i++)
        {
            // Each dimension is compared as a string against the visible list and the measure
            // dimension.
            String dimension = String.valueOf(dimensions.elementAt(i));
            if (visibleList.contains(dimension) || dimension.equals(measureDimension))
                continue;
            // Only one value is asked for: the member the hidden dimension is calculated for.
            Vector members = qau.getValues(dimension, 1, m_queryBuilder.getMetadataManager(), m_queryBuilder.getDisplayMemberLabelType());
            Object member = members != null && members.size() > 0 ? members.firstElement() : null;
            // A value that is not a DimensionMember shows as an empty cell.
            m_model.addRow(new Object[] {dimension, member instanceof DimensionMember ? member.toString() : ""});
        }
    }
}
