package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class PlotAreaComponentAdapter extends ComponentAdapter {
    PlotAreaComponentAdapter(PlotArea plotarea)
    {
        plotArea = plotarea;
    }

    /**
     * The focus request is held until a resize. The flag is cleared so each request is applied
     * only once.
     */
    public void componentResized(ComponentEvent componentevent)
    {
        // Apply a pending focus request once the plot area has been resized.
        if(plotArea.isSetFocus)
            { 	
                plotArea.setFocusComponent();
                plotArea.isSetFocus = false;
            }
    }

    private final PlotArea plotArea;
}
