/*
 * Holds a graph subtype's name, description and two image paths; the two-argument constructor
 * keeps the default BarCl.gif for both paths.
 */
package oracle.dss.graph.gui;

public class Subtype {
  public String fileName = "images/BarCl.gif";
  public String non_3D_fileName = "images/BarCl.gif";
  public String name;
  public String description;

  public Subtype(String nm, String desc) {
    name = nm;
    description = desc;
  }
  public Subtype(String nm, String desc, String fname, String non_3D_fname) {
    name = nm;
    description = desc;
    fileName = fname;
    non_3D_fileName = non_3D_fname;
  }
}
