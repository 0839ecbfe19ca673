/*
 * Empty subclass of LegendResources_en; its constructor does nothing, adding no members.
 */
package oracle.dss.graph.gui;

public class LegendResources_en_US extends LegendResources_en
{
    public LegendResources_en_US()
    {
    }
}
