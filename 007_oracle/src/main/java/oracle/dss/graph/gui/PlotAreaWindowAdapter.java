/*
 * When the window is closing, calls resetValues on the panel dialog this adapter was created with.
 */
package oracle.dss.graph.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class PlotAreaWindowAdapter extends WindowAdapter {
    PlotAreaWindowAdapter(PlotArea.PanelDialog paneldialog)
    {
        panelDialog = paneldialog;
    }

    public void windowClosing(WindowEvent windowevent)
    {
        panelDialog.resetValues();
    }

    private final PlotArea.PanelDialog panelDialog;
}
