package oracle.dss.graph.gui;

// This is the default English version for locales that
// do not have a specific version to fall back to.

public class GraphToolBarResources_en extends GraphToolBarResources{
}
