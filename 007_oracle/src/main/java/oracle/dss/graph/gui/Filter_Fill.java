package oracle.dss.graph.gui;

/**
 * The color-choice icon filter of the graph panels: the same filter as the view
 * tools' oracle.dss.dataView.gui.Filter_Fill.
 */
class Filter_Fill extends oracle.dss.dataView.gui.Filter_Fill
{
}
