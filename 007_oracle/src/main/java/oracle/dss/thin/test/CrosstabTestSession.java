/*
 * Crosstab version of the grid view test session: its factory overrides supply a ThinCrosstab,
 * also kept in m_crosstab, plus a Crosstab view and a CrosstabBean. handleEvent acts only on
 * requests whose source names this session's bean. It toggles the databody, row header, column
 * header or outline, and passes any other event to the grid view session.
 */
package oracle.dss.thin.test;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.gridView.GridView;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.CrosstabDatabody;
import oracle.dss.thin.beans.crosstab.CrosstabPivotHeader;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;

public class CrosstabTestSession extends GridViewTestSession
{
    protected ThinCrosstab m_crosstab;

    /**
     * m_crosstab is assigned only here, so handleEvent depends on this factory having run.
     */
    protected ThinGridView createThinGridView() {
        m_crosstab = new ThinCrosstab();
        return m_crosstab;
    }

   protected GridView createGridView() {
       return new Crosstab();
   }

   protected GridViewBean createGridViewBean(ThinGridView gridView) {
       return new CrosstabBean((ThinCrosstab)gridView);
   }

    public CrosstabTestSession(TestServlet servlet)
    {
        super(servlet);
    }

    /**
     * Returns 1 when the request is not for this bean and 0 after a toggle. An event parameter
     * must be present once the source matches, since equals is called on it.
     */
    public int handleEvent(QueryParameterProvider provider) throws ThinException
	{
        String source = provider.getQueryParameter("source");    
        if ( (source!=null) && (getThinBeanName().equals(source)) )
        {
            String event = provider.getQueryParameter("event");
            // Set before dispatch, so delegated events also leave the session on the view page.
            m_currentPage = "view";
            if (event.equals("databodyVisible"))
               ((CrosstabDatabody)m_crosstab.getDatabody()).setVisible(!(((CrosstabDatabody)m_crosstab.getDatabody()).isVisible()));
            else if (event.equals("rowHeaderVisible"))
               ((CrosstabPivotHeader)m_crosstab.getRowHeader()).setVisible(
                       !(((CrosstabPivotHeader)m_crosstab.getRowHeader()).isVisible()));
            else if (event.equals("colHeaderVisible"))
                ((CrosstabPivotHeader)m_crosstab.getColumnHeader()).setVisible(
                        !(((CrosstabPivotHeader)m_crosstab.getColumnHeader()).isVisible()));
            else if (event.equals("outline"))
            {
                m_crosstab.setOutline(!m_crosstab.isOutline());
            }
            else
                return super.handleEvent(provider);
            return 0;
        }
        else
            return 1;
    }
}
