/*
 * Specializes the grid view test session for a table. It supplies a ThinTable, a Table view and a
 * TableBean that wraps that ThinTable, and keeps the ThinTable in m_table. handleEvent uses
 * m_table to flip the visibility of the databody, the row header or the column header. Events
 * addressed to another bean are refused with 1, and other events for this bean go to the
 * superclass.
 */
package oracle.dss.thin.test;

import oracle.dss.gridView.GridView;
import oracle.dss.table.Table;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.TableDatabody;
import oracle.dss.thin.beans.table.TableHeader;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * A thin Table test session
 */
public class TableTestSession extends GridViewTestSession
{
    /**
     * Set only in createThinGridView, and handleEvent dereferences it, so createThinGridView must
     * run before any event is handled.
     */
    protected ThinTable m_table;
    
    protected ThinGridView createThinGridView()
    {
        System.out.println("Creating a Thin Table");
        
        m_table = new ThinTable();

        return m_table;
    }
    
    protected GridView createGridView()
    {
        return new Table();
    }
    
    protected GridViewBean createGridViewBean(ThinGridView thinBean)
    {
        // The cast assumes thinBean is the ThinTable made by createThinGridView.
        return new TableBean((ThinTable)thinBean);
    }
    
    public TableTestSession(TestServlet servlet)
    {
        super(servlet);
    }

    /**
     * Toggles the visibility of the databody or a header; other events go to
     * the superclass. Returns 1 when the event is not meant for this bean, 0
     * when it was handled here.
     */
    public int handleEvent(QueryParameterProvider params)
        throws ThinException
    {
        String source = params.getQueryParameter("source");
        if (source == null || !getThinBeanName().equals(source))
        {
            return 1;
        }
        String event = params.getQueryParameter("event");
        // This is set before the dispatch, so events passed on to the superclass also leave the
        // page at "view".
        m_currentPage = "view";
        // Each branch reads the current flag and writes its negation, so two identical events
        // restore the original state.
        if (event.equals("databodyVisible"))
            ((TableDatabody)m_table.getDatabody()).setVisible(!((TableDatabody)m_table.getDatabody()).isVisible());
        else if (event.equals("rowHeaderVisible"))
            ((TableHeader)m_table.getRowHeader()).setVisible(!((TableHeader)m_table.getRowHeader()).isVisible());
        else if (event.equals("colHeaderVisible"))
            ((TableHeader)m_table.getColumnHeader()).setVisible(!((TableHeader)m_table.getColumnHeader()).isVisible());
        else
            return super.handleEvent(params);
        return 0;
    }
}
