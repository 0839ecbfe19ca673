/*
 * Screens metadata in two ways. A search result is dropped only when its definition is an MDObject
 * whose sub-object type is "Measure Dimension". A bare metadata object is judged by its class
 * instead.
 */
package oracle.dss.datautil;

import java.io.Serializable;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFilter;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;

public class MeasureDimensionFilter implements MDFilter, Serializable
{
  public boolean evaluate(BISearchResult searchResult)
  {
    if(null == searchResult)
      return false;
    // A null or non-MDObject definition skips the check, so the result passes.
    Object objResult = searchResult.getObjectDefinition();
    if(null != objResult && objResult instanceof MDObject)
    {
      MDObject mdObject = (MDObject) objResult;
      if("Measure Dimension".equals(mdObject.getSubObjectType()))
        return false;
    }
    return true;
  }

  /**
   * A null argument fails every instanceof test and is rejected.
   */
  public boolean evaluate(MDObject mdObj)
  {
    // only measures, dimensions and folders pass
    if(mdObj instanceof MDMeasure)
      return true;
    if(mdObj instanceof MDDimension)
      return true;
    if(mdObj instanceof MDFolder)
      return true;
    return false;
  }
}
