package oracle.dss.graph;

import java.util.Vector;

/**
 * A graph type of the type chooser: its id, name, the images that show it, and
 * its list of Subtype entries. (008_gui's oracle.dss.graph.gui.Type is the
 * older form of this class, without id and small image.)
 */
public class Type {
  public int id;
  public String name;
  public String fileName;
  public String sFileName;
  public Vector subtypes;
  /**
   * Starts true and the constructor leaves it so, even when set3D is false.
   */
  public boolean is3D = true;
  public boolean supports3D;
  public boolean supportsNon3D;

  /**
   * Keeps the caller's Vector itself, so later changes through either reference are seen by
   * both.
   */
  public Type(int id, String typeName, String fileName, String sFileName, Vector v,
              boolean set3D, boolean setNon3D) {
    this.id = id;
    this.name = typeName;
    this.fileName = fileName;
    this.sFileName = sFileName;
    this.subtypes = v;
    supports3D = set3D;
    supportsNon3D = setNon3D;
  }
}
