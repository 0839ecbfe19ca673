/*
 * Empty US bundle; lookups fall through to LineWidthResource_en and its base.
 */
package oracle.dss.graph.gui;

public class LineWidthResource_en_US extends oracle.dss.graph.gui.LineWidthResource_en { }
