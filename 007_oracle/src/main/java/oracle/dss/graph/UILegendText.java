package oracle.dss.graph;

import oracle.dss.dataView.HorizontalAlignment;

/**
 * This interface defines Legend text properties of the graph object.
 * @public
 */
public interface UILegendText extends UIGraphFontAttribute, HorizontalAlignment {
}
