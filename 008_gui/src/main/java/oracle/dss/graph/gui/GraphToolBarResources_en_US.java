/*
 * Adds no entries, so en_US lookups resolve through the inherited GraphToolBarResources table.
 */
package oracle.dss.graph.gui;

public class GraphToolBarResources_en_US extends GraphToolBarResources_en{
}
