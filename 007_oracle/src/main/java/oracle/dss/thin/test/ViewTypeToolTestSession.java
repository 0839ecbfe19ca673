/*
 * Shows one of three data views (a crosstab, a table or a graph) below a view toolbar that
 * switches between them. The constructor builds the views, registers each one and the toolbar with
 * the session's request handler, and points the toolbar at the crosstab. When the toolbar reports
 * a view-type change, the listener retargets the toolbar and replaces m_bean. The next call to
 * getUINodes, made during rendering, then returns the chosen view. Locale changes are passed on to
 * the toolbar.
 */
package oracle.dss.thin.test;

import java.util.Locale;

import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeChangedEvent;
import oracle.dss.util.DataSource;
import oracle.dss.util.Utility;

/**
 * A test session that switches between crosstab, table and graph views
 * through a view toolbar
 */
public class ViewTypeToolTestSession extends TestSession
{
    /**
     * The view currently shown; it starts as the crosstab bean, and only the listener replaces it.
     */
    protected UINode m_bean;
    
    protected ViewToolbarBean m_viewToolbarBean;
    protected ViewToolbar m_toolbar;

    protected CrosstabBean      m_crosstabBean;
    protected ThinCrosstab      m_crosstab;
      
    protected TableBean      m_tableBean;
    protected ThinTable      m_table;
      
    protected GraphBean      m_graphBean;
    protected ThinGraph      m_graph;

    public ViewTypeToolTestSession(TestServlet servlet)
    {
        super(servlet);
        
        // Any exception in this block is printed and stops construction of the remaining parts,
        // leaving their fields null.
        try
        {
        m_crosstab = new ThinCrosstab();
        m_crosstab.setPagingControlVisible(true);
        try
        {
        // The data source class is loaded by name; if that fails, the trace is printed and setup
        // of the crosstab continues without a data source.
        m_crosstab.setDataSource((DataSource)Class.forName("oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource").newInstance());
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
        }
        m_crosstab.setThinBeanName("ct");
        // Registered with this session's request handler so the crosstab takes part in handling
        // requests; the table, graph and toolbar are registered the same way.
        m_handler.registerThinBean(m_crosstab);
        m_crosstabBean = new CrosstabBean(m_crosstab);
        
        m_bean = m_crosstabBean;
        
        m_table = new ThinTable();
        m_table.setPagingControlVisible(true);
        m_table.setDataSource(new LayoutLocalDataSource());
        m_table.setThinBeanName("tb");
        m_handler.registerThinBean(m_table);
        m_tableBean = new TableBean(m_table);
        

        m_graph = new ThinGraph();
        m_graph.setPagingControlVisible(true);
        try
        {
        m_graph.setDataSource((DataSource)Class.forName("oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource").newInstance());
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
        }
        m_graph.setThinBeanName("gr");
        // A converter is installed only when none is set, because the listener below reads it to
        // apply the chosen graph type.
        if(m_graph.getGraphTypeConverter()==null){
            m_graph.setGraphTypeConverter(new GraphTypeConverterAdapter(m_graph));
        }
        m_handler.registerThinBean(m_graph);
        m_graphBean = new GraphBean(m_graph);
        
        m_toolbar = new ViewToolbar();
        // The toolbar starts on the crosstab, matching the initial m_bean.
        m_toolbar.setView(m_crosstab);
        m_handler.registerThinBean(m_toolbar);
        m_viewToolbarBean = new ViewToolbarBean(m_toolbar);
        TestViewToolListener listener = new TestViewToolListener();
        m_toolbar.addViewToolListener(listener);
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
        }

    }

    public UINode[] getUINodes() 
    {        
        // The toolbar comes first and the current view second; TestServlet stacks them top to
        // bottom.
        UINode[] nodes = new UINode[2];        
        nodes[0] = m_viewToolbarBean;
        nodes[1] = m_bean;
        return nodes;
    }

    protected class TestViewToolListener implements ViewToolListener
    {        
        public void handleViewToolEvent(ViewToolEvent event)
        {
            System.out.println(event);
            // The listener assumes every event it receives is a ViewTypeChangedEvent.
            ViewTypeChangedEvent vtcEvent = (ViewTypeChangedEvent)event;
            String viewType = vtcEvent.getViewType();
            System.out.println("New view type: " + viewType);
            // A null or unrecognized view type leaves the current view unchanged.
            if(viewType==null) return;
            if(viewType.equals("crosstab"))
            {
                m_toolbar.setView(m_crosstab);
                m_bean = m_crosstabBean;
            }
            else if(viewType.equals("table"))
            {
                m_toolbar.setView(m_table);
                m_bean = m_tableBean;
            }
            else if(viewType.equals("graph"))
            {
                // The type and subtype from the event are applied before switching, so the graph
                // renders in the requested form.
                m_graph.getGraphTypeConverter().setTypeAndSubtype(new GraphTypeAndSubtype(vtcEvent.getGraphType(), vtcEvent.getGraphSubtype()));
                System.out.println("Set the graph type and subtype to: Type: " + m_graph.getGraphTypeConverter().getTypeAndSubtype().type + "; Subtype: " + m_graph.getGraphTypeConverter().getTypeAndSubtype().subtype);
                m_toolbar.setView(m_graph);
                m_bean = m_graphBean;
            }
        }
    }
    
    public void setLocale( Locale loc )
    {
        // Acts only when the locale differs, so the per-request call from TestServlet has no
        // effect while the locale stays the same.
        if(!Utility.compareObj(m_locale, loc))
        {
            System.out.println("Setting locale to: " + loc);
            super.setLocale(loc);

            // m_toolbar is null if the constructor failed before creating it.
            if(m_toolbar!=null)
                m_toolbar.setLocale(loc);

        }
    }
    

}
