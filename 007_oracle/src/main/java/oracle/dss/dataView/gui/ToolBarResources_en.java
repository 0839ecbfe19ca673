package oracle.dss.dataView.gui;

/**
 * ToolBar resources for the English locale.
 */
public class ToolBarResources_en extends ToolBarResources
{
}
