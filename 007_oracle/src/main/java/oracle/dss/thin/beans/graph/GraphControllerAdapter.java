package oracle.dss.thin.beans.graph;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ControllerAdapter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;

/**
 * This class is the ControlAdapter for ThinGraph uicomponents.
 * A ControlAdapter is a Java wrapper class to a JSP page with a view and
 * handles all control events generated from the application's page.
 * @see oracle.dss.thin.beans.dataView
 */
public class GraphControllerAdapter extends ControllerAdapter {
    /**
     * @param thinGraph Holds the View thin bean that this Controller manages
     */
    public GraphControllerAdapter(ThinGraph thinGraph) {
        super(thinGraph);
    }

    /**
     * Identify the type of event and process event.
     *
     * @param query Holds all of the query parameters submitted from the
     *                  obiEE BI Beans form.
     * @exception ThinException If an exception occurs.
     */
    public int handleEvent(QueryParameterProvider query) throws ThinException {
        // The request must carry an event parameter. Only "bi_measrl" is handled here; every other
        // event goes to the base adapter.
        String l_Event = query.getQueryParameter("event");
        int ret = 0;
        if (l_Event.equals("bi_measrl")) {
            ret = handleMeasureLayoutEvent(query);
        } else
        {
            ret = super.handleEvent(query);
        }
        return ret;
    }
    
    /**
     * Called by handleEvent(QueryParameterProvider) when the event is "rotate".
     * @param query Holds all of the query parameters submitted from the
     *                  obiEE BI Beans form.
     * @exception ThinException if any error occurs to process the event.
     */
    protected int handleRotateEvent(QueryParameterProvider query) throws ThinException {
        // A rotation can move the measure dimension, so the graph layout is checked again after
        // the base rotation.
        int ret = super.handleRotateEvent(query);
        verifyGraphMeasureLayout();
        return ret;
    }
    
    /**
     * Processes the measure layout event.
     * @param query Holds all of the query parameters submitted from the application.
     * @exception ThinException if any error occurs to process the event.
     */
    protected int handleMeasureLayoutEvent(QueryParameterProvider query) throws ThinException {
        ThinGraph l_thinGraph = (ThinGraph)m_view;
        // get the measures
        int l_nNumbers = 0;
        // Room for five measures matches the five parameters read below, bi_m0 to bi_m4.
        int[] l_pvMeasures       = new int[5];
        // Parameter names end with the view's thin bean name. A value that is present but not an
        // integer throws NumberFormatException out of this method.
        String sMeasureNumber = query.getQueryParameter("bi_m0" + m_view.getThinBeanName());
        if(sMeasureNumber != null)
           l_pvMeasures[l_nNumbers++]=Integer.parseInt(sMeasureNumber);
        sMeasureNumber = query.getQueryParameter("bi_m1" + m_view.getThinBeanName());
        if(sMeasureNumber != null)
           l_pvMeasures[l_nNumbers++]=Integer.parseInt(sMeasureNumber);
        sMeasureNumber = query.getQueryParameter("bi_m2" + m_view.getThinBeanName());
        if(sMeasureNumber != null)
           l_pvMeasures[l_nNumbers++]=Integer.parseInt(sMeasureNumber);
        sMeasureNumber = query.getQueryParameter("bi_m3" + m_view.getThinBeanName());
        if(sMeasureNumber != null)
           l_pvMeasures[l_nNumbers++]=Integer.parseInt(sMeasureNumber);
        sMeasureNumber = query.getQueryParameter("bi_m4" + m_view.getThinBeanName());
        if(sMeasureNumber != null)
           l_pvMeasures[l_nNumbers++]=Integer.parseInt(sMeasureNumber);
         
        // With no measure parameters, the data filter is left unchanged, but the layout is still
        // checked below.
        if (l_nNumbers > 0) {
            int[] l_pMeasures = new int[l_nNumbers];
            System.arraycopy(l_pvMeasures,0,l_pMeasures,0,l_nNumbers);
            // get measure count
            String sMeasureCount = query.getQueryParameter("bi_mn" + m_view.getThinBeanName());
            // When bi_mn is absent, the count defaults to the number of measures read. Two
            // measures give a count of 2.
            int l_nMeasureCount = l_nNumbers;
            if(sMeasureCount != null)
               l_nMeasureCount = Integer.parseInt(sMeasureCount);
            l_thinGraph.getDataFilter().setMeasures(l_pMeasures,l_nMeasureCount);
        }
        verifyGraphMeasureLayout();
        return 0;
    }
    
    /**
     * Moves the measure layer to the last layer of the groups edge and, for
     * graph type group 1, moves the time dimension to the second-last layer
     * of the groups edge.
     * @exception ThinException if any error occurs to process the event.
     */
    protected void verifyGraphMeasureLayout() throws ThinException {
        // Cast without a check; the constructor accepts only a ThinGraph.
        ThinGraph l_thinGraph = (ThinGraph)m_view;
        // get the group of the graph type
        int l_nGroup = l_thinGraph.getGraphTypeGroup();

        // graph type group 0 needs no layout check
        if ( l_nGroup != 0) {
            DataSource l_DataSource = l_thinGraph.getDataSource();
            LayoutAccess l_LayoutAccess;

            // Only LayoutContext data sources are checked; any other data source leaves the layout
            // unchanged.
            if (l_DataSource instanceof LayoutContext) {
                l_LayoutAccess = ((LayoutContext) l_DataSource).createCubeLayoutAccess();
                DataAccess l_DataAccess = l_thinGraph.getModel().getDataAccess();
                DataDirector l_DataDirector = l_thinGraph.getModel().getDataDirector();
                
                // we need to check for transparent mode
                int nGroupEdge = DataDirector.COLUMN_EDGE;
                // The groups edge is 0 when data rows are shown as series and 1 otherwise.
                if(!l_thinGraph.isDataRowShownAsASeries ())
                    nGroupEdge = DataDirector.ROW_EDGE;
                
                try {
                    int l_nFromEdge = l_LayoutAccess.getMeasureEdge();
                    int l_nFromLayer = l_LayoutAccess.getMeasureLayer();
                    // A negative edge or layer means no measure dimension was found, so nothing is
                    // moved.
                    if (l_nFromEdge >= 0 && l_nFromLayer >= 0) {
                        int l_nToEdge;
                        int l_nToLayer;
                        int l_nLayerCount = l_DataAccess.getLayerCount(nGroupEdge);
                        // Already on the last layer of the groups edge means no pivot. For
                        // example, with 3 layers, a measure at layer 2 of that edge stays put.
                        if (l_nFromEdge != nGroupEdge || l_nFromLayer != l_nLayerCount - 1) {
                            // pivot flags 4 when the edge has no layers; otherwise 3 onto the last layer
                            if (l_nLayerCount == 0) {
                                l_nToEdge = nGroupEdge;
                                l_nToLayer = 0;
                                l_DataDirector.pivot(l_nFromEdge,
                                        l_nToEdge,
                                        l_nFromLayer,
                                        l_nToLayer,
                                        4);
                            } else {
                                l_nToEdge = nGroupEdge;
                                l_nToLayer = l_nLayerCount - 1;
                                l_DataDirector.pivot(l_nFromEdge,
                                        l_nToEdge,
                                        l_nFromLayer,
                                        l_nToLayer,
                                        3);
                            }
                        }

                        // this does a verify on the time as the second-last layer in the groups
                        // only perform this part for graph type group 1
                        if (l_nGroup == 1) {
                            int l_nTimeEdge = -1;
                            int l_nTimeLayer = -1;
                            int l_nEdgeCount = l_DataAccess.getEdgeCount();
                            // Read again because the pivot above may have changed the number of
                            // layers on the groups edge.
                            l_nLayerCount = l_DataAccess.getLayerCount(nGroupEdge);
                           // Look for the special "time" dimension
                            for ( int i = 0; i < l_nEdgeCount && l_nTimeLayer == -1; i++) {
                                int l_nLayerCnt = l_DataAccess.getLayerCount(i);
                                for( int j = 0; j < l_nLayerCnt && l_nTimeLayer == -1; j++) {
                                    if( l_LayoutAccess.isSpecialDimension( i, j, "time")){
                                        l_nTimeEdge = i;
                                        l_nTimeLayer = j;
                                    }
                                }
                            }
                             
                            // With 4 layers on the groups edge, time belongs at layer 2. The pivot
                            // call passes target layer 3 together with flag 2.
                            if( l_nTimeLayer != -1 &&
                               (l_nTimeEdge != nGroupEdge || l_nTimeLayer != (l_nLayerCount-2))) {
                                // Move Time to the second-last layer of the Groups edge.
                                l_DataDirector.pivot(l_nTimeEdge,
                                             nGroupEdge,
                                             l_nTimeLayer,
                                             l_nLayerCount-1,
                                             2);
                           }
                        }
                    }
                } catch (DataException dataException) {
                    // Logged under the name "handleRotateEvent()" whichever event led here, and
                    // then rethrown with the cause attached.
                    l_thinGraph.getErrorHandler().error(dataException, getClass().getName(), "handleRotateEvent()");
                    throw new ThinException("19009", l_thinGraph.getResourceString("19009"), dataException);
                }
            }
        }
    }     
}
