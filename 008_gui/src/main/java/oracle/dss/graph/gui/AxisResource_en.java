/*
 * English locale bundle that adds nothing and inherits every entry from AxisResource.
 */
package oracle.dss.graph.gui;

public class AxisResource_en extends AxisResource { 
}
