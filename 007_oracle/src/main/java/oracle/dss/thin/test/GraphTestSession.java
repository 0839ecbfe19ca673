/*
 * Sets up a thin graph test session. The constructor loads a sample data source by class name,
 * turns on paging and drilling, titles the graph and registers it with the handler. It then wraps
 * the graph in graph and rotate-tool beans, which getUINodes returns in that order.
 */
package oracle.dss.thin.test;

import javax.swing.SwingConstants;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.tools.RotateToolBean;
import oracle.dss.util.DataSource;

public class GraphTestSession extends TestSession
{
    public GraphTestSession(TestServlet servlet)
    {
        super(servlet);
		System.out.println("Creating a Thin Graph");
        ThinGraph graph = new ThinGraph();
        try
        {
            // If the class cannot be loaded or instantiated, the trace is printed, the data source
            // stays unset and setup continues.
            graph.setDataSource((DataSource)(Class.forName("oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource").newInstance()));
        }
        catch(Exception e) {e.printStackTrace();}
        graph.setPagingControlVisible(true);
        graph.setDrillingEnabled(true);
        graph.getDataviewTitle().setText("Title");
        graph.getDataviewTitle().setHorizontalAlignment(SwingConstants.RIGHT);
        super.m_handler.registerThinBean(graph);
        m_graphBean = new GraphBean(graph);
        m_rotateBean = new RotateToolBean(new RotateTool(graph));
    }

    public UINode[] getUINodes()
    {
        UINode[] nodes = new UINode[2];
        nodes[0] = m_graphBean;
        nodes[1] = m_rotateBean;
        return nodes;
    }

    protected GraphBean m_graphBean = null;
    protected RotateToolBean m_rotateBean = null;
}
