package oracle.dss.dataView.gui;

/**
 * Print resources for the English locale.
 */
public class PrintResources_en extends PrintResources
{
}
