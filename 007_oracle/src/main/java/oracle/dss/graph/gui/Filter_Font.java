package oracle.dss.graph.gui;

/**
 * The color-choice icon filter of the graph panels: the same filter as the view
 * tools' oracle.dss.dataView.gui.Filter_Font.
 */
class Filter_Font extends oracle.dss.dataView.gui.Filter_Font
{
}
