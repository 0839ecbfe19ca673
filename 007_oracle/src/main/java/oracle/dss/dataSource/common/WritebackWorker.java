package oracle.dss.dataSource.common;

import com.sun.java.util.collections.List;

/**
 * Writes cell values back to the data source.
 */
public interface WritebackWorker
{
  /**
   * Writes each QDRoverride of the list to the data source.
   * @return true when all were written
   */
  public boolean submit(List qdrCollection) throws QueryException;
}
