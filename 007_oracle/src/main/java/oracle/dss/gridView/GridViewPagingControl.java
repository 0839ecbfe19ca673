/*
 * Keeps the grid view's page-edge items styled after the inherited paging control updates them.
 * updatePageItems first lets the superclass refresh the items, then updatePageItemStyles asks the
 * grid view's header style manager for a style for each page item, rescales it when a non-default
 * zoom is in effect, and sets it as that item's appearance.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewPageItem;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

public class GridViewPagingControl extends PagingControl 
{
    public GridViewPagingControl(GridView view, GridViewModel model)
    {
        super(view, model);
        m_gridView = view;
    }
    
    protected void updatePageItemStyles()
    {
        // page edge
        int edge = DataDirector.PAGE_EDGE;
        DataviewPagingComponent dpc = getPagingComponent();
        // Stays -1 if the current page slice lookup throws; the error is only logged, and styles
        // are still requested with slice -1.
        int pageSlice = -1;
        try
        {
            pageSlice = m_gridView.getModel().getDataAccess().getEdgeCurrentSlice(DataDirector.PAGE_EDGE);
        }
        catch(EdgeOutOfRangeException eoore)
        {
            m_gridView.getErrorHandler().log("edge out of range when getting current page slice",
                                        getClass().getName(), m_method_updatePageItemStyles );
        }
        int  depth;
        // Each component index of the paging component is passed as the layer depth, so item 0 is
        // styled as depth 0.
        for (depth = 0; depth < dpc.getComponentCount(); depth++)
        {
            DataviewPageItem pi = (DataviewPageItem)dpc.getItem(depth);
            ViewStyle gvs = m_gridView.getGridViewHeaderStyleManager().getMetadataStyle(m_gridView,
                                                                                     pi.getSelectedValue(),
                                                                                     getViewStyle(),
                                                                                     edge,
                                                                                     depth,
                                                                                     pageSlice);
            if(m_zoomFactor != Dataview.DEFAULT_ZOOM_FACTOR)
            {
                gvs = gvs.scaleStyle(gvs.getFont());
            }
            gvs.setView(m_gridView);
            pi.setAppearance(gvs);
        }
    }
    
    public void updatePageItems()
    {
        super.updatePageItems();
        // Runs after the superclass update so the styles land on the items it has just refreshed.
        updatePageItemStyles();
    }

    
    /**
    *The gridview paged by
    */
    protected GridView  m_gridView;

    
    private static final String m_method_updatePageItemStyles = "protected void updatePageItemStyles()";
}
