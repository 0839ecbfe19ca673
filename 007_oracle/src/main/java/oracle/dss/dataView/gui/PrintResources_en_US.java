package oracle.dss.dataView.gui;

/**
 * Print resources for the U.S. English locale.
 */
public class PrintResources_en_US extends PrintResources_en
{
}
