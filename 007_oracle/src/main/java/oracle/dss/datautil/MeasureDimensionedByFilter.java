/*
 * Search-result filter that keeps every result except measures not dimensioned by the dimension
 * given at construction. The dimensioned-by test is delegated to DataUtils.isDimensionedBy, using
 * the measure's own metadata services and unique ID.
 */
package oracle.dss.datautil;

import java.io.Serializable;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerSearchResultImpl;

public class MeasureDimensionedByFilter implements BIFilter, Serializable
{
  /**
   * Dimension name that measures are tested against, stored exactly as passed with no null check.
   */
  private String m_strDimension = null;

  public MeasureDimensionedByFilter(String strDimension)
  {
    m_strDimension = strDimension;
  }
  /**
   * Rejects measures that are not dimensioned by the given dimension.
   */
  public boolean evaluate(BISearchResult searchResult)
  {
    // Null results and results of any other implementation pass without inspection.
    if (searchResult != null && searchResult instanceof MetadataManagerSearchResultImpl)
    {
      Object objResult = searchResult.getObjectDefinition();
      if(null != objResult && objResult instanceof MDObject)
      {
        MDObject mdObject = (MDObject) objResult;
        if(mdObject instanceof MDMeasure && !DataUtils.isDimensionedBy(mdObject.getMetadataManagerServices(),
                                                                       mdObject.getUniqueID(), m_strDimension))
          return false;
      }
    }
    return true;
  }
}
