/*
 * Empty English bundle; lookups fall through to TitleResources.
 */
package oracle.dss.graph.gui;

public class TitleResources_en extends oracle.dss.graph.gui.TitleResources { }
