package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.QueryUtilities;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * This class is used to determine the family members to provide to a condition step
 * that uses those family members.
 */
public abstract class BasicFamilyStepEvaluator extends ConditionStepEvaluator
{

  /**
   * This class is used to save the state associated with a family step.
   */
  protected abstract static class BasicFamilyStepState extends ConditionStepState
  {
    // --------------------------------------------- Constructors ---------------------------------------------

    /**
     * Constructor that sets up initial state.
     */
    protected BasicFamilyStepState(QueryServer ds, Step step,
                                   QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    // --------------------------------------------- Public methods ---------------------------------------------

    
    /**
     * Build the family member values source that combined with a
     * ChildRelation or ParentRelation source can be used to form
     * the family step family membership set fragment.
     *
     * @param familyValues The user specified list of member values.
     * @return The source of members.
     */
    protected Source getFamilyValuesSource(Vector familyValues, DataProvider dp)
    {
      Source hierSource = getHierarchySource(true);
      Source familyValuesSource = null;
      // A null list means no members were named, so the family is taken from the hierarchy members
      // in the step's base.
      if (familyValues == null)
        familyValuesSource = hierSource.selectValues(getBase());
      else
      {
        // An empty Vector gives an empty list source, so the family is empty rather than falling
        // back to the base.
        String[] arrFamilyValues = new String[familyValues.size()];
        // copyInto throws ArrayStoreException if any member value is not a String.
        familyValues.copyInto(arrFamilyValues);
        familyValuesSource = hierSource.selectValues(dp.createListSource(arrFamilyValues));
      }
      return familyValuesSource;
    }
    
    /**
     * Returns the parent relation for the step's dimension and hierarchy. A failure of any type is
     * rethrown as a MetadataRuntimeException naming the hierarchy ID as invalid.
     */
    protected Source getParentRelationSource()
    {
      BasicFamilyStep step = (BasicFamilyStep)getStep();
      String hierarchyID = step.getHierarchy();
      String dimensionID = step.getDimension();
      try
      {
        return QueryUtilities.getParentRelationSource(dimensionID, hierarchyID, getQuery(), true);
      }
      catch (Exception e)
      {
        throw new MetadataRuntimeException(this.getQuery(), MessageFormat.format(this.getQuery().getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] {hierarchyID}), InvalidHierarchyException.class, hierarchyID, e);
      }

    }
  }

  // --------------------------------------------- Constructors ---------------------------------------------

  /**
   * Constructor that sets up initial state.
   */
    public BasicFamilyStepEvaluator(DataProvider dp, BasicFamilyGenerator generator,
                                  BasicFamilyCumulativeGenerator cumulativeGenerator,
                                  BasicFamilyStepState state)
  {
    super(dp, generator, cumulativeGenerator, state);
  }

  /**
   * This class is used to generate a Source that represents the selection of items
   * achieved through this step.
   */
  protected abstract static class BasicFamilyGenerator extends ConditionGenerator
  {
    
    public BasicFamilyGenerator(DataProvider dp)
    {
      super(dp);
    }
    

  }

  /**
   * This class is used to generate a Source that represents a cumulative selection of all items at
   * this level and levels above the current step template result level to this step
   * template's result level.
   */
    protected abstract static class BasicFamilyCumulativeGenerator extends ConditionCumulativeGenerator
  {
    public BasicFamilyCumulativeGenerator(DataProvider dp)
    {
      super(dp);
     }
  }
}
