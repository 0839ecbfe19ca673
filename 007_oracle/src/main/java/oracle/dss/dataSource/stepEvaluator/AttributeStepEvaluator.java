package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidDimensionException;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * This class evaluates attribute steps.  An attribute step is a step used to filter selections
 * by the values of an attribute.
 */
public class AttributeStepEvaluator extends ConditionStepEvaluator
{
  private static final boolean DEBUG = false;

  /**
   * This class is used to save the state associated with an attribute step.
   */
  protected static class AttributeStepState extends ConditionStepState
  {
    // --------------------------------------------- Constructors ---------------------------------------------

    /**
     * Constructor that sets up initial state.
     */
    public AttributeStepState(QueryServer ds, Step step,
                              QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    // --------------------------------------------- Public methods ---------------------------------------------

    /**
     * This method returns a definition represented by a Source.
     * This class implements this method to create the Source that defines
     * the members selected or removed by this step.
     *
     * @param dp  The DataProvider in which this Source is generated.
     */
    protected Source getSelection(DataProvider dp)
    {
      // The cast assumes the step given to this state is an AttributeStep; any other step type
      // fails here with a ClassCastException.
      AttributeStep attrStep = (AttributeStep)getStep();  
      Source srcStartingSource = getStartingSource();
      
      // Use the hierarchy levels source if there is one, otherwise the starting source.
      Source srcOOTBAPI = getHierarchyLevelsSource();
      // With no hierarchy levels source, the keep or remove is applied to the starting source
      // directly.
      if (srcOOTBAPI == null)
      {
        srcOOTBAPI = srcStartingSource;
      }

      MDAttribute attribute = getAttribute(attrStep);

      Source srcAttribute = null;
      Source srcRangeDimension =  null;
      Source srcDomainDimension = null;
      
      try 
      {
        MDDimension domainDimension = attribute.getDomainDimension();
        try
        {
          if (domainDimension != null) 
          {
            MDHierarchy hier = domainDimension.getDefaultHierarchy();
            String hierarchyID = null;
            // hierarchyID stays null when the domain dimension has no default hierarchy, and that
            // null is passed on to the dimension source lookup.
            if (hier != null)   // Use default hierarchy on dimension if it exists or else it's null
            {
                hierarchyID = domainDimension.getDefaultHierarchy().getUniqueID();
            }
             // The domain dimension is looked up by its default hierarchy. The attribute's member
             // source is resolved against the step's own dimension and hierarchy, which can differ
             // from it.
             srcDomainDimension = ((StepEvaluatorState)this).getQuery().getDimSourceByName(domainDimension.getUniqueID(), hierarchyID, true);
             srcAttribute = this.getQuery().getMemberSourceByID(attribute.getUniqueID(), 
                                 this.getQuery().getDimSourceByName(attrStep.getDimension(), attrStep.getHierarchy(), false));
          }
        }
        catch(Exception qe) 
        {
          // Any failure while resolving these sources is reported as an invalid dimension, named
          // by the domain dimension's unique ID, whatever the underlying cause.
          throw new MetadataRuntimeException(this.getQuery(), MessageFormat.format(((StepEvaluatorState)this).getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new String[] {domainDimension.getUniqueID()}), InvalidDimensionException.class, domainDimension.getUniqueID(), qe);
        }
      } 
      catch (MetadataManagerException mme) 
      {
            // No dimension is known when getDomainDimension itself fails, so the error carries an
            // empty dimension ID.
            throw new MetadataRuntimeException(this.getQuery(), MessageFormat.format(this.getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new String[] {""}), InvalidDimensionException.class, "", mme);
      }
      
      // The domain dimension is restricted to the members whose attribute value is in the step's
      // value list. This yields the member set that the operator below keeps or removes.
      Source srcAttributeResults = srcDomainDimension.join(srcAttribute, dp.createListSource(getValues(attrStep)), 0, false);
      
      // Only OP_EQUAL (keep matches) and OP_NOT_EQUAL (remove matches) are handled. Any other value
      // gives an empty source, so the step selects nothing.
      int intOperator = attrStep.getAttributeOp();
      Source srcResults = null;

      switch (intOperator) 
      {
        // Keep the members whose attribute matches one of the values
        case AttributeStep.OP_EQUAL:
          srcResults = srcOOTBAPI.selectValues(srcAttributeResults); 
          break;
          
        // Remove the members whose attribute matches one of the values
        case AttributeStep.OP_NOT_EQUAL:
          srcResults = srcOOTBAPI.removeValues(srcAttributeResults);
          break;
          
        default:
          return dp.getEmptySource();
      }      

      return srcResults;
    }
    
    // --------------------------------------------- Protected / private methods ---------------------------------------------
    /**
     * Returns a copy of the <code>AttributeStep</code>'s attribute values as an 
     * array of Strings.
     * @param step The attribute step.
     * @return The attribute values, or null if there are none.
     */
    protected String[] getValues(AttributeStep step) 
    {
	    // An empty Vector is treated like a null one and gives null, not a zero-length array.
	    String[] strValues = null;
        Vector vValues = step.getAttributeValues();
        if (vValues != null) 
        {
          int intValuesMax = vValues.size();
          if (intValuesMax > 0) 
            {
            strValues = new String[intValuesMax];
            // copyInto throws ArrayStoreException if any attribute value is not a String.
            vValues.copyInto(strValues);
          }
        }
        return strValues;
      }

    /**
     * Returns the <code>MDAttribute</code> used in the attribute step.
     * @param step The attribute step.
     * @return the Attribute or null if Attribute not defined.
     */
    private MDAttribute getAttribute(AttributeStep step) 
    {
    	MDAttribute attribute = null;
        String strDimension = step.getDimension();
        String strAttribute = step.getAttribute();
        // Both IDs must be non-empty before metadata is queried, although only the attribute ID is
        // used in the lookup. Otherwise null is returned.
        if (strAttribute != null && !strAttribute.equals("") && strDimension != null && !strDimension.equals("")) 
        {
    	  try 
          {
            attribute = (MDAttribute)getQuery().getMDObject("Unique ID", strAttribute, "Attribute");
          } 
          catch (MetadataManagerException mme) 
          {
            throw new MetadataRuntimeException(this.getQuery(), MessageFormat.format(this.getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new String[] {""}), InvalidDimensionException.class, "", mme);
          }
        }
        return attribute;
      }
  }

  public AttributeStepEvaluator(DataProvider dp, QueryServer ds, Step step,
                                QueryMultiStepTemplate mst)
  {
    // Each evaluator gets its own generator, cumulative generator and state, all built around the
    // same DataProvider.
    super(dp, new AttributeGenerator(dp), new AttributeCumulativeGenerator(dp),
          new AttributeStepState(ds, step, mst));
  }
  
  /**
   * This class is used to generate a Source that represents the selection of items 
   * achieved through this step.
   */
    protected static class AttributeGenerator extends ConditionGenerator
  {
    public AttributeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * This class is used to generate a Source that represents a cumulative selection of all items at
   * this level and levels above the current step result level up to this step's
   * result level.
   */
    protected static class AttributeCumulativeGenerator extends ConditionCumulativeGenerator
  {
    public AttributeCumulativeGenerator(DataProvider dp)
    {   
      super(dp);
    }
  }
}
