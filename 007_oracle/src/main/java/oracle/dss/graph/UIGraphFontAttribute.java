package oracle.dss.graph;

import oracle.dss.dataView.FontAttribute;

/**
 * This interface defines font attributes on a graph object. Additionally, it
 * provides access to an implementation of <code>UIGraphFont</code> using which,
 * attributes defining a font - specifying it's name, size, colour, etc can be
 * changed.
 * @public
 */
public interface UIGraphFontAttribute extends FontAttribute {

    /**
     * Use this to get an implementation of <code>UIGraphFont</code>. Using this the
     * attributes defining a font - name, size, colour, etc can be changed.
     */
    UIGraphFont getUIGraphFont();
    
}
