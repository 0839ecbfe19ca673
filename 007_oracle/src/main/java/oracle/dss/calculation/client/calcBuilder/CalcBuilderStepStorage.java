package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;

import oracle.dss.connection.client.Connection;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.calcStep.CalcStep;

/** 
 *  This class is used for storing the Compute Steps in the persistence.
 *
 * <p> This class defines a set of APIs for storing Compute Steps in the persistence. It 
 *  requires a helper class, <code>CalcStepStorageHelper</code>, to process 
 *  the Compute Step. 
 * </p>
 *
 * <p>The Compute Step is stored using the following steps:</p>
 *
 * <ol>
 *   <li>Process and retrieve information in the CalcBuilder.</li>
 *   <li>Call the <code>invoke</code> method.</li>
 *   <li>If the builder run succeeds, the measure is obtained from the <code>CalcStepStorageHelper</code>.</li>
 *   <li>Return the result to the caller.
 * </ol>
 */

public class CalcBuilderStepStorage extends CalcBuilderDefault
{
  private static final int CLASS_UNKNOWN = -1;
  private static final int CLASS_NUMERIC = 0;
  private static final int CLASS_NON_NUMERIC = 1;

  private MDMeasure m_mdMeasure = null;
  private CalcStepStorageHelper m_calcStepStorageHelper = null;

 /**
  * CalcBuilderStepStorage Constructor
  *
  */

  public CalcBuilderStepStorage(Component component, String strLookAndFeel, MDObject mdObject, QueryContext queryContext, MetadataManager metadataManager) 
                  throws CalcBuilderException
  {
    // The step is passed as null so that the superclass sets no content; content is loaded from
    // the persistence object below. The superclass also calls setMode, and at that point the
    // storage helper is still null, so updateCalcStepStorageHelper does nothing.
    super(component, strLookAndFeel, null, queryContext, metadataManager);

    CalcStep calcStep = null;
    // These checks run only after the superclass has already stored both references.
    if(queryContext == null) {
        throw new IllegalArgException("BIB-15003", 4, metadataManager);
    }
   
    if(metadataManager == null) {
        throw new IllegalArgException("BIB-15000", 5, metadataManager);
    }

    try
    {
      calcStep = getCalcStep(mdObject);
      setMDMeasure((MDMeasure)mdObject);

      // set content to be edited
      if(calcStep != null)
        setBuilderContent(calcStep);
    }
    catch (MetadataManagerException mme)
    {
        throw new IllegalArgException("BIB-15002", 5, metadataManager);
    }
  }

 /**
  * CalcBuilderStepStorage Constructor
  *
  */

  public CalcBuilderStepStorage(Component component, MDObject mdObject, QueryContext queryContext, MetadataManager metadataManager)
              throws CalcBuilderException
  {
    this(component, null, mdObject, queryContext, metadataManager);
  }

 /**
  * Sets the mode used in the CalcBuilderStepStorage.
  *
  * <p>The calculation builder can be loaded either as a wizard dialog
  * or as a tabbed dialog. The overwrite setting of the associated
  * CalcStepStorageHelper is updated to match the mode.
  *
  * @param builderMode  Builder Mode (String) to be set.
  */

  public void setMode( String builderMode )
  {
    super.setMode( builderMode );
    // Keeps the helper's overwrite flag in step with the mode; it does nothing until a helper
    // exists.
    updateCalcStepStorageHelper();
  }

  /**
   * Checks for whether the PERSISTENCE connection type exisits.
   * 
   * <p>This method returns <code>true</code> if the Persistence Layer of Metadata Manager 
   *  has a connection type of "PERSISTENCE" ; otherwise it returns <code>false</code>.</p>
   *
   * @param metadataManager   The reference to the Metadata Manager.
   *
   * @return <code>true</code>  if the PERSISTENCE connection exists; otherwise <code>false</code>.
   *
   * @exception CalcBuilderException   If the reference to the Metadata Manager is null.
   */

  public boolean hasPersistenceConnection(MetadataManager metadataManager)
                  throws CalcBuilderException
  {
    // A null manager is reported through an exception rather than a false result.
    if(metadataManager == null) {
      throw new IllegalArgException("BIB-15000", 1, metadataManager);
    }
    
    Connection[] connections = metadataManager.getConnections();
    int nLength = connections.length;
    for(int nIndex=0; nIndex < connections.length; nIndex++)
    {
      Connection connection = connections[nIndex];
      // Null entries are skipped. The match is exact and case-sensitive, and an empty array gives
      // false.
      if(connection != null && connection.getDriverType().equals("PERSISTENCE"))
          return true;
    }
    return false;
  }

  /**
  * Returns the Calculation Component of a MDObject.
  * 
  * <p> The method returns a Calculation Component of a MDObject if "Persistence Object" 
  *  exists. Otherwise it returns <code>null</code>.
  * </p>
  *
  * @param mdObject  Base MDObject.
  *
  * @return CalcStep
  * 
  * @exception MetadataManagerException   Thrown when failed to get the MDObject from
  * the persistence layer
  */

  public CalcStep getCalcStep(MDObject mdObject) throws MetadataManagerException
  {
    Object object = null;
    if(mdObject != null) {
      UserObject userObject = mdObject.getUserObject("Persistence Object", "PERSISTENCE");
      if(userObject != null)
          object = userObject.getObject();
    }
    CalcStep calcStep = null;
    // instanceof is false for null, so a null object, a missing user object or any other type all
    // give null.
    if(object instanceof CalcStep) {
      calcStep = (CalcStep)object;
    }
    return calcStep;
  }

 /**
  * Invokes the Calculation Builder.
  *
  * <p>A CalcStepStorageHelper is created if none is set. If the builder run 
  * succeeds, the measure held by the CalcStepStorageHelper is returned.</p>
  * 
  * @return The measure from the CalcStepStorageHelper, or <code>null</code> if the run did not succeed.
  *
  * @exception CalcBuilderException for errors encountered while invoking the calculation builder.
  */

  public MDObject invoke() throws CalcBuilderException
  {
    MDMeasure mdMeasure = null;
    CalcStepStorageHelper calcStepStorageHelper = getCalcStepStorageHelper();
    // The helper is created lazily and bound to this builder. Its overwrite flag is set from the
    // current mode before the run.
    if(calcStepStorageHelper == null) {
      calcStepStorageHelper = new CalcStepStorageHelper(this);
      setCalcStepStorageHelper(calcStepStorageHelper);
      updateCalcStepStorageHelper();
    }

    // The measure is read only when the run succeeds; otherwise null is returned.
    if(run())
      mdMeasure = getCalcStepStorageHelper().getMDMeasure();
    // The overwrite flag is applied again after the run, whatever its result.
    updateCalcStepStorageHelper();
    return mdMeasure;
  }

  /**
  * Sets the calculation measure for the Compute Definition.
  *
  * @param mdMeasure  MDMeasure containing the Compute Definition.
  */

  public void setMDMeasure(MDMeasure mdMeasure) 
  {
    m_mdMeasure = mdMeasure;
  }

  /**
  * Returns the calculation measure of the Compute Definition.
  *
  * @return MDMeasure
  */

  public MDMeasure getMDMeasure() 
  {
    return m_mdMeasure;
  }

 /**
  * Sets the CalcStepStorageHelper associated with this CalcBuilderStepStorage
  *
  * @param calcStepStorageHelper   Calculation Step Storage Helper to be 
  *    set for CalcStepStorageHelper class.
  */

  public void setCalcStepStorageHelper( CalcStepStorageHelper calcStepStorageHelper )
  {
    m_calcStepStorageHelper = calcStepStorageHelper;
  }

 /**
  * Returns the CalcStepStorageHelper associated with this CalcBuilderStepStorage.
  *
  * @return CalcStepStorageHelper
  */

  public CalcStepStorageHelper getCalcStepStorageHelper()
  {
    return m_calcStepStorageHelper;
  }

  /**
  * Updates the CalcStepStorageHelper associated with this CalcBuilderStepStorage.
  */

  protected void updateCalcStepStorageHelper()
  {
    CalcStepStorageHelper calcStepStorageHelper = getCalcStepStorageHelper();
    if(calcStepStorageHelper != null) {
      String strBuilderMode = getMode();
      // Overwrite is allowed only in tabbed mode; wizard mode, a null mode or any other mode
      // disallows it.
      if(strBuilderMode != null && strBuilderMode.equalsIgnoreCase("tabbed"))
        calcStepStorageHelper.setAllowOverwrite(true);
      else
        calcStepStorageHelper.setAllowOverwrite(false);
    }
  }

  /**
  * Returns the class of a given data type.
  *
  * @param strDataType   The DateType (String) to perform the operation.
  *
  * @return int   A valid class or unknown class (int).
  */

  private int getClass( String strDataType )
  {
    // Names are matched exactly and case-sensitively; null or any other name gives CLASS_UNKNOWN.
    int nClass = CLASS_UNKNOWN;
    if(strDataType == null)
      return nClass;
    else if(strDataType.equals("Short") || strDataType.equals("Integer") ||
            strDataType.equals("Long") || strDataType.equals("Float") ||
            strDataType.equals("Double"))
      return CLASS_NUMERIC;
    else if(strDataType.equals("Boolean") || strDataType.equals("String") ||
            strDataType.equals("Date"))
      return CLASS_NON_NUMERIC;
    return nClass;
  }
}
