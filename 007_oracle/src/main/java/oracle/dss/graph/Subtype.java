package oracle.dss.graph;

/**
 * A graph subtype of the type chooser: the graph type id it stands for, its name
 * and description, and separate image paths for 3D and non-3D display.
 * (008_gui's oracle.dss.graph.gui.Subtype is the older form, without id.)
 */
public class Subtype {
  public int id;
  public String fileName;
  public String non_3D_fileName;
  public String name;
  public String description;

  /**
   * Argument order: id, name, description, then the 3D image path and the non-3D one.
   */
  public Subtype(int id, String nm, String desc, String fname, String non_3D_fname) {
    this.id = id;
    name = nm;
    description = desc;
    fileName = fname;
    non_3D_fileName = non_3D_fname;
  }
}
