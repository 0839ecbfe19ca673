package oracle.dss.metadataManager.common;

import java.util.Vector;

/**
 * A measure of the metadata model. The dimensions it is dimensioned by are relatives.
 */
public class MDMeasure extends MDObject
{
  public MDMeasure()
  {
    super();
    setObjectType("Measure");
  }

  public MDMeasure(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super(mmSvc, ident, parent);
    setObjectType("Measure");
  }

  public MDDimension[] getDimensions() throws MetadataManagerException
  {
    return MDDimension.getDimensionArray(getRelatives("Dimension"));
  }

  /**
   * Drops the dimensions known so far, so that the next getDimensions asks the driver again.
   */
  public void updateDimensionality()
  {
    // A null bag is replaced by an empty one. With NOT_LOADED set, getRelatives calls
    // loadRelatives again, as long as services are set.
    setRelativesBag(null);
    setRelativeStatus(NOT_LOADED);
  }

  /** Sets the data type ("Integer", "Double", "Indeterminate" ...); returns 1. */
  public int setDataType(String type)
  {
    setStrPropertyValue("Data Type", type, 16);
    // Always 1, whatever the type.
    return 1;
  }
  public String getDataType() { return getStrPropertyValue("Data Type"); }

  /** The runtime IDs of the OLAP sources of a measure made of several. */
  public Vector getOLAPIRuntimeIDs() { return (Vector)getObjPropertyValue("Olapi Runtime IDs"); }
  /**
   * The Vector is stored as given and returned by the getter as that same object.
   */
  public void setOLAPIRuntimeIDs(Vector ids) { setObjPropertyValue("Olapi Runtime IDs", ids); }

  /**
   * A null array gives null; a non-measure element throws ClassCastException.
   */
  public static MDMeasure[] getMeasureArray(MDObject[] objArray)
  {
    if (objArray == null)
      return null;
    MDMeasure[] tempObjArray = new MDMeasure[objArray.length];
    for (int i = 0; i < objArray.length; i++)
      tempObjArray[i] = (MDMeasure)objArray[i];
    return tempObjArray;
  }
}
