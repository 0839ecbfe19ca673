package oracle.dss.graph;

import java.awt.BorderLayout;

import javax.swing.JComponent;

import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.dss.dataView.DataviewPageItem;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The GraphPagingControl lays the Graph page control form and handle paging actions
 * within a slider. It is a subclass of paging control in DVF.
 */
public class  GraphPagingControl extends PagingControl 
{

	protected Graph m_graph ;

    /**
     * Constructor for the GraphPagingControl.
     *
     * @param view the Graph object
     * @param model the model associated with this paging control
     */
    public GraphPagingControl(Graph view, GraphModel model) 
	{
        super(view, model);
		m_graph = view;
	}

	/**
     * Method overiding the method in the superclass to set the page item styles.
     */
    protected void updatePageItemStyles() 
	{
        if(getParent()==null)
        {
          return;
        }

		int edge = DataDirector.PAGE_EDGE;
		DataviewPagingComponent dpc = getPagingComponent();
        int pageSlice = -1;
        
        try
        {
            // If edge 2 is out of range, the error is logged and pageSlice stays -1. The styles
            // are still applied.
            pageSlice = m_graph.getModel().getDataAccess().getEdgeCurrentSlice(DataDirector.PAGE_EDGE);
        }
        catch(EdgeOutOfRangeException eoore)
        {
            m_graph.getErrorHandler().log("edge out of range when getting current page slice",this.getClass().getName(),"protected void updatePageItemStyles()");
        } 

		for (int i = 0; i < dpc.getComponentCount(); i++) 
		{
			DataviewPageItem pi = (DataviewPageItem) dpc.getItem(i);

			// The edge passed here matches the edge whose current slice was read above.
			ViewStyle vs = m_graph.getGraphStyleManager().getMetadataStyle(m_graph, pi.getSelectedValue(), getViewStyle(), edge, i,  pageSlice);
			vs.setView(m_graph);
			pi.setAppearance(vs);
		}
    }

    public void setVisible(boolean b)
    {
		// On the first visible call, the Java paging control is added to the top of the graph. The
		// stored position is then applied again, so the graph lays out with the control in place.
		if ( m_fIsJavaPaging && b && getParent() == null)
		{
			m_graph.add(this, BorderLayout.NORTH);
			m_graph.setPagingControlPosition(m_graph.getPagingControlPosition());

			updatePageItemStyles();
			
			// The paging component is placed in the arrow box only once.
			if( m_arrowBox.getViewportView() == null )
			{
				m_arrowBox.setViewportView(m_pc);
			}
		}
		super.setVisible(b);
    }
    
    public void updatePageItems()
    {
		// The items are rebuilt first, so the styles are applied to the new items.
		super.updatePageItems();
		updatePageItemStyles();
    }

    /**
     * Ignores child and returns a new, empty ArrowBox on each call.
     */
    protected ArrowBox getArrowBox( JComponent child )
    {
        return new ArrowBox();
    }
}
