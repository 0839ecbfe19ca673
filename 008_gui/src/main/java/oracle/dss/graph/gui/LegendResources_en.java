/*
 * Empty subclass of LegendResources that adds no members of its own.
 */
package oracle.dss.graph.gui;

public class LegendResources_en extends LegendResources
{
    public LegendResources_en()
    {}
}
