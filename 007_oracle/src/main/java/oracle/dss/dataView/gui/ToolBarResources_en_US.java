package oracle.dss.dataView.gui;

/**
 * ToolBar resources for the U.S. English locale.
 */
public class ToolBarResources_en_US extends ToolBarResources_en
{
}
