/*
 * Declares a manager that yields a ViewStyle for graph metadata at a row, column and slice.
 */
package oracle.dss.graph;

import oracle.dss.dataView.Manager;
import oracle.dss.dataView.managers.ViewStyle;

public interface GraphStyleManager extends Manager
{
    ViewStyle getMetadataStyle(Graph graph, Object metadata, ViewStyle vs, int row, int col, int slice);
}
