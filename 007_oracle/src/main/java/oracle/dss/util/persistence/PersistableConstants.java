package oracle.dss.util.persistence;

/**
 * A repository for specific persistable types.
 */
public interface PersistableConstants
{
  /** persisted type for Graph */
  public String GRAPH         = "Graph";

  /** persisted type for Crosstab */
  public String CROSSTAB      = "Crosstab";

  /** persisted type for Table */
  public String TABLE         = "Table";

  /** persisted type for Database */
  public String DATABASE      = "Database";

  /** persisted type for Calculation */
  public String CALCULATION = "Calculation";

  /** persisted type for CalculationBuilder */
  public String CALCULATIONBUILDER = "CalculationBuilder";

  /** persisted type for QueryManager */
  public String QUERYMANAGER = "QueryManager";

  /** persisted type for Query */
  public String QUERY = "Query";

  /** persisted type for Selection */
  public String SELECTION = "Selection";

  /** persisted type for QueryBuilder */
  public String QUERYBUILDER = "QueryBuilder";

  /** persisted type for Folder */
  public String FOLDER = "Folder";

  /**
   * Attributes constants; defines the attribute names
   * for a component
   */
  public interface Attributes
  {
    /** Title property */
    public final String TITLE              =   "title";
    /** Object type property */
    public final String OBJECT_TYPE        =   "object_type";
    /** Version Property*/
    public final String VERSION           =   "version";
    /** Application subtype property */
    public final String COMPSUBTYPE1       =   "comp_subtype1";
    /** Application subtype property */
    public final String COMPSUBTYPE2       =   "comp_subtype2";
    /** Application subtype property */
    public final String COMPSUBTYPE3       =   "comp_subtype3";
  }
}
