/*
 * Moves keyboard focus to the owning GraphLayout's show-page-items checkbox on each resize while
 * its isSetFocus flag is true.
 */
package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ResizeFocusListener extends ComponentAdapter
{
    private final GraphLayout owner;
    
    public void componentResized(ComponentEvent e)
    {
        if(owner.isSetFocus)
              owner.setFocusComponent();
    }
    
    ResizeFocusListener(GraphLayout gl)
    {
        super();
        owner = gl;
    }
}
