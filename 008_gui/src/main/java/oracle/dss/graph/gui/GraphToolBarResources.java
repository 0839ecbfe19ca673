/*
 * Supplies the graph toolbar's tool labels and tooltip texts through ListResourceBundle.
 * getContents returns the shared static key/value table.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

public class GraphToolBarResources extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    static final Object[][] resources = {
       
        { "FontUnderLine","Font UnderLine"},
        { "FontColor","Font Color"},
        { "FillColor","Fill Color"},
        { "GraphType", "Graph Type" },
       { "GridLine"," Show Grid Line"},
        { "ShowLegend","Show Legend" } 
    };
   
}
