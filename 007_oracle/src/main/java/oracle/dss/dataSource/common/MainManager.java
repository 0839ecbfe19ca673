package oracle.dss.dataSource.common;

import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;

/**
 * Base interface containing the methods common to the data source managers.
 */
public interface MainManager extends BaseManager
{
  /**
   * Adds measures to the manager on a per edge basis for sparse data.
   * @param edges    the edges
   * @throws InvalidStepArgException
   * @throws SelectionException
   * @throws QueryException
   * @throws MetadataManagerException
   */
  public void addCubeMeasures(String[] edges) throws 
  InvalidStepArgException,SelectionException, 
  QueryException, MetadataManagerException;
  
  /**
   * Applies a given data map to the data selected through the manager
   * @param datamap
   */
  public void applyDataMap(DataMap datamap);
  
  /**
   * Applies a given metadata map to the member selected through the manager<br>
   * for a given level.
   * @param level
   * @param metadatamap
   * @throws QueryException
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   * @throws SelectionException
   */
 public void applyMetadataMap(String level,MetadataMap metadatamap) 
 	throws QueryException, 
 	InvalidStepArgException, 
 	MetadataManagerException, 
 	SelectionException;
 
 /**
  * 
  * Applies a given metadata map to the member selected through
  * the manager for a given level.
  * @param level
  * @param metadatamap
  * @throws QueryException
  * @throws InvalidStepArgException
  * @throws MetadataManagerException
  * @throws SelectionException
  */
 public void applyMetadataMap(int level,MetadataMap metadatamap) 
 	throws QueryException, 
 	InvalidStepArgException, 
 	MetadataManagerException, 
 	SelectionException;
 
 /**
  * Initializes the cube query.
  * @param measures Collection of measures.
  * @param edges    Collection of edges.
  * @throws QueryException
  * @throws InvalidStepArgException
  * @throws SelectionException
  * @throws IllegalArgumentException
  * @throws MetadataManagerException
  */
  public void initCubeQuery(String[] measures, 
  String[][] edges) throws  
  QueryException, 
  InvalidStepArgException, 
  SelectionException, 
  IllegalArgumentException, 
  MetadataManagerException;
  
  /**
   * Initializes the query.
   * @param edges
   * @param measures
   * @throws QueryException
   * @throws InvalidStepArgException
   * @throws SelectionException
   * @throws IllegalArgumentException
   * @throws MetadataManagerException
   */
  public void initQuery(String[][] edges, String[] measures) throws 
  QueryException, InvalidStepArgException, 
  SelectionException, IllegalArgumentException, MetadataManagerException;
  
  /**
   * Retrieves the data map if any applied on that manager.
   */
  public DataMap getDataMap();
  
  /**
   * Fetches the metadata map applied to the members selected 
   * through the manager at a given level.
   * @param level
   */
  public MetadataMap getMetadataMap(String level);
  
  /**
   * Fetches the metadata map applied to the members selected 
   * through the manager at a given level id.
   * @param level
   */
  public MetadataMap getMetadataMap(int level);
  
  /**
   * Removes measures from the manager if its source is a sparse cube.
   * @param edges
   * @throws InvalidStepArgException
   * @throws SelectionException
   * @throws QueryException
   * @throws MetadataManagerException
   */
  public void removeCubeMeasures(String[] edges) throws 
  InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  
  /**
   * Sets a data map.
   * @param datamap
   */
  public void setDataMap(DataMap datamap);
  
  /**
   * Set the metadata map with the selected levels.
   * @param level
   * @param metadatamap
   * @throws QueryException
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   * @throws SelectionException
   */
  public void setMetadataMap(String level,MetadataMap metadatamap) 
  throws QueryException, 
  InvalidStepArgException, 
  MetadataManagerException, 
  SelectionException;
  
  /**
   * Force execution of the query to refresh its data.
   * @param flag flag for forcing the query
   * @throws QueryException
   * @throws InvalidStepArgException
   * @throws SelectionException
   * @throws MetadataManagerException
   */
  public void refresh(boolean flag) throws 
  QueryException, InvalidStepArgException, 
  SelectionException, MetadataManagerException;
  
  /**
   * Get measures selected in the manager. it can be either the measurs selected
   * for a sparse cube or measures that appear in the query.
   * @return an array of measures' names selected within this manager
   */
  public String[] getMeasures();
  /**
   * returns true if the source data of the manager
   * is based from the given mdobject.
   * 
   * @param object
   */
  public Boolean isDependentOn(MDObject object);
  
  /**
   * Returns a ValidationObject for the selection of a
   * flat query or the "all sparse data " selection for a sparse cube.
   * 
   * @param type
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   * @throws SelectionException
   * @throws QueryException
   */
  public ValidationObject validate(int type) throws 
  InvalidStepArgException, MetadataManagerException,
  SelectionException, QueryException;
  
  /**
   * Returns a ValidationObject for the selection of an 
   * edge of a  flat query or the "all sparse data " selection 
   * for a sparse cube.
   * 
   * @param type
   * @param edge
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   * @throws SelectionException
   * @throws QueryException
   */
  public ValidationObject validate(int type, int edge) throws 
  InvalidStepArgException, MetadataManagerException,
  SelectionException, QueryException;

  /**
   * 
   * @param type
   * @param selection
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   * @throws SelectionException
   * @throws QueryException
   */
  public ValidationObject validate(int type, Selection selection) throws 
  InvalidStepArgException, MetadataManagerException,
  SelectionException, QueryException;

  /**
   * 
   * @param type
   * @param step
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   * @throws SelectionException
   * @throws QueryException
   */
  public ValidationObject validate(
  int type, Step step) throws 
  InvalidStepArgException, 
  MetadataManagerException,
  SelectionException, 
  QueryException;
}
