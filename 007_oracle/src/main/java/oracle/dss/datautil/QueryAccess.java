/*
 * Declares what a query object offers its callers: listener registration, drilling on a dimension
 * member, and fetching DataAccess cursors by selection or by unique ID. It also covers reading and
 * replacing selections, dimension lists, QDRs and a MetadataMap. Only constants and abstract
 * methods appear, so all behaviour comes from implementations.
 */
package oracle.dss.datautil;

import java.util.Vector;

import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;

public interface QueryAccess
{
  // METADATA constants.

  public final static String METADATA_BLOCK = "SourceBlock";

  public final static String METADATA_QUERYPARENT = "QueryParent";

  public void addQueryAccessListener(QueryAccessListener qal);

  public void removeQueryAccessListener(QueryAccessListener qal);

  public void release();

  public boolean drillList(String strDimension, String strUniqueID,
                           int nDirection, boolean bExpand);

  public DataAccess getDataAccess(Selection slCellset);

  public DataAccess getDataAccess(Selection slCellset, MetadataMap mmParents);

  public DataAccess getDataAccess(String strUniqueID);

  public Selection getSelection(String strUniqueID);

  public void setSelection(Selection slSelection);

  public boolean isSelectionSet(String strUniqueID);

  public Vector getDimensions(String strUniqueID);

  /**
   * Takes dimension IDs as a plain array, while getDimensions returns a Vector.
   */
  public void updateDimensions(String[] aDimensionIDs);

  public String getMeasureDimension(String strUniqueID);

  public OlapQDR getQDR(String dimension, String strUniqueID,
    String strMeasureDimension);

  public void setMetadataMap(MetadataMap mdMap);
}
