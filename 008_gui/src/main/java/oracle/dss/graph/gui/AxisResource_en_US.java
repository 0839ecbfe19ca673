/*
 * US English bundle that inherits every entry through AxisResource_en.
 */
package oracle.dss.graph.gui;

public class AxisResource_en_US extends AxisResource_en { 
}
