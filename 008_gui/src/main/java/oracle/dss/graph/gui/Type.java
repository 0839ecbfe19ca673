/*
 * Describes a graph type by name, image and a Vector of Subtype entries, plus flags for 3D
 * support.
 */
package oracle.dss.graph.gui;

import java.util.Vector;

public class Type {
  public String fileName;
  public String name;
  /**
   * Stores the caller's Vector itself, so edits through addSubtype show to the caller too; if it
   * is null, every subtype method throws NullPointerException.
   */
  public Vector subtypes;
  /**
   * Defaults to true and is not set from the constructor, unlike the two supports flags.
   */
  public boolean is3D = true;
  public boolean supports3D;
  public boolean supportsNon3D;

  public Type(String typeName,
              String fileName,
              Vector v,
              boolean set3D,
              boolean setNon3D
             ) {
    this.fileName = fileName;
    this.name = typeName;
    this.subtypes = v;

    supports3D = set3D;
    supportsNon3D = setNon3D;
  }

  public void addSubtype(Subtype st, int idx) {
    subtypes.insertElementAt(st, idx);
  }

  public void addSubtype(Subtype st) {
    subtypes.addElement(st);
  }

  public void removeSubtype(int idx) {
    subtypes.removeElementAt(idx);
  }
}
