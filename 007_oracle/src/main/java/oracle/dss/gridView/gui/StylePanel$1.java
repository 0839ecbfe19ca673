/*
 * A JPanel that always reports itself not focus traversable, so keyboard focus skips it.
 */
package oracle.dss.gridView.gui;

import javax.swing.JPanel;

class StylePanel$1 extends JPanel {

    private final StylePanel stylePanel;

    StylePanel$1(StylePanel stylepanel) {
        stylePanel = stylepanel;
    }

    public boolean isFocusTraversable() {
        return false;
    }
}
