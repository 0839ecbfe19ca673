package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidAttributeException;
import oracle.dss.dataSource.common.InvalidMeasureException;
import oracle.dss.dataSource.common.InvalidMetadataException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * This class evaluates condition sort steps.  A condition sort step is a step used to
 * reorder the members of a dimension by a sort criterion.
 */
public class ConditionSortStepEvaluator extends ConditionStepEvaluator
{

  /**
   * This class is used to save the state associated with a condition sort step.
   */
  public static class ConditionSortStepState extends ConditionStepState
  {
 
    // --------------------------------------------- Constructors ---------------------------------------------

    /**
     * Constructor that sets up initial state.
     */
    public ConditionSortStepState(QueryServer ds, Step step,
                                  QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    // --------------------------------------------- Public methods ---------------------------------------------

    /**
     * This method returns a definition represented by a Source.  This
     * class implements this method to create the Source that holds
     * the members sorted by this step.
     *
     * @param dp  The DataProvider in which this Source is generated.
     */
    public Source getSelection(DataProvider dp)
    {
      // The base is always what gets reordered; the criterion chosen below only decides the order.
      Source base = getBase();
      ConditionSortStep condSortStep = (ConditionSortStep)getStep();
      Source dimSource = getDimensionSource();
      Source sortCriterion = null;
      String sortObjectID = condSortStep.getSortObject();

      // ALPHABETICAL sorts by value or label, HIERARCHICAL by hierarchy position, CHRONOLOGICAL
      // by the End_Date attribute, ATTRIBUTE by the attribute named by the sort object and MEASURE
      // by the measure named by the sort object. Any other type leaves sortCriterion null, so the
      // base is sorted by its own values.
      switch (condSortStep.getSortType()) 
      {
	    case ConditionSortStep.ALPHABETICAL : // sort by value or label
          try 
          {
	        // When the step's dimension is a measure, it sorts by its own values and the label is
	        // ignored.
	        if (getQuery().isMeasure(getStep().getDimension())) 
            {
	          sortCriterion = dimSource;
            } 
            else 
            {
	          String strSortLabel = condSortStep.getSortLabel();
              // A null or unrecognised label leaves sortCriterion null, which falls back to
              // sorting the base by its own values.
              if (strSortLabel != null) 
              {
	            if (strSortLabel.equals("value")) 
                {
	              sortCriterion = dimSource;
                } 
                else if (strSortLabel.equals("longName") || strSortLabel.equals("mediumName")) 
                {
	                MDDimension dimension = (MDDimension)getQuery().getMDObject("Unique ID", condSortStep.getDimension(), "Dimension");
	                MDMemberMetadata label = dimension.getMemberLongLabelMetadata();
	                sortCriterion = getQuery().getSourceByName(label, m_query.getSourceByID(condSortStep.getDimension()));
                }
                else if (strSortLabel.equals("shortName"))
                {
	                MDDimension dimension = (MDDimension)getQuery().getMDObject("Unique ID", condSortStep.getDimension(), "Dimension");
	                MDMemberMetadata label = dimension.getMemberShortLabelMetadata();     
	                sortCriterion = getQuery().getSourceByName(label, m_query.getSourceByID(condSortStep.getDimension()));
                }  
              }
            }
          }
          catch (MetadataManagerException mme) 
          {
             throw new MetadataRuntimeException(this.getQuery(), mme.getMessage(), InvalidMetadataException.class, "", mme);
          } 
          catch (QueryException qe) 
          {
             throw new MetadataRuntimeException(this.getQuery(), qe.getMessage(), InvalidMetadataException.class, "", qe);
          }
          break;
	      case ConditionSortStep.HIERARCHICAL : // sort by position
	        sortCriterion = getHierarchySource(false);
	        break;
	      case ConditionSortStep.CHRONOLOGICAL : // sort by end date
	        MDAttribute mdAttributeEndDate = getDateSourceAttribute();
	        // When getDateSourceAttribute returns null, no criterion is set and the base sorts by
	        // its own values.
	        if (mdAttributeEndDate != null)
	        {
	          DateSource dateSourceEnd = null;
	          try 
              {
	            // The cast requires the End_Date member source to be a DateSource. Only a
	            // QueryException is converted here, so a ClassCastException passes through
	            // unchanged.
	            dateSourceEnd = (DateSource)getQuery().getMemberSourceByID(mdAttributeEndDate.getUniqueID(), dimSource);
	            sortCriterion = dateSourceEnd;
	          } 
              catch (QueryException qe) 
              {
	            throw new MetadataRuntimeException(this.getQuery(), "Invalid date end source ID", InvalidAttributeException.class, mdAttributeEndDate.getUniqueID(), qe);
	          }
	        }
	        break;
	      case ConditionSortStep.ATTRIBUTE :
	        // Get the member source of the attribute named by the sort object.
	        if (sortObjectID != null && !sortObjectID.equals(""))
	        {
	          Source attributeSource = null;
	          try 
              {
	            attributeSource = getQuery().getMemberSourceByID(sortObjectID, dimSource);

	            sortCriterion = attributeSource; 
	          } 
              catch (QueryException qe) 
              {
	            throw new MetadataRuntimeException(this.getQuery(), "Invalid attribute source ID", InvalidAttributeException.class, sortObjectID, qe);
	          }
	        }
	        break;
	      case ConditionSortStep.MEASURE :
	        // A null or empty sort object leaves the criterion null, so the base sorts by its own
	        // values.
	        if (sortObjectID != null && !sortObjectID.equals(""))
	        {
	          Source measureSource = null;
	          try 
              {
	            measureSource = getQuery().getSourceByID(sortObjectID);
	          } 
              catch (QueryException qe) 
              {
	            throw new MetadataRuntimeException(this.getQuery(), "Invalid measure source ID", InvalidMeasureException.class, sortObjectID, qe);
	          } 
	          sortCriterion = qualifySource(measureSource, dp);
	        }
	        break;
	      default :
	        break;
      }
      int sortDirection = condSortStep.getSortDirection();
      Source sortedDimSource = base;
      // Any direction other than ASCENDING and DESCENDING returns the base unsorted, ignoring the
      // criterion.
      switch (sortDirection) 
      {
	    case ConditionSortStep.ASCENDING :
          // A position sort joins each member's position back to the dimension by value. The base
          // is then ordered by hierarchy position instead of by sortCriterion.
          if (condSortStep.getSortType() == ConditionSortStep.HIERARCHICAL) 
          {
            // Sorting by position: join the positions back to the dimension source
            sortedDimSource = base.sortAscending(((Source) dimSource.position()).join(dimSource, dimSource.value())); 
          } 
          else if (sortCriterion != null) 
          {
            sortedDimSource = base.sortAscending(sortCriterion);
          } 
          else 
          {
            sortedDimSource = base.sortAscending();
          }
     
          break;
	      case ConditionSortStep.DESCENDING :
            // This mirrors the ascending branch: position first, then the criterion, then the
            // base's own values.
            if (condSortStep.getSortType() == ConditionSortStep.HIERARCHICAL) 
            {
             sortedDimSource = base.sortDescending(((Source) dimSource.position()).join(dimSource, dimSource.value())); 
            } 
            else if (sortCriterion != null) 
            {
              sortedDimSource = base.sortDescending(sortCriterion);
            } 
            else 
            {
              sortedDimSource = base.sortDescending();
            }
	        break;
	      default :
	        return base;
      }
      return sortedDimSource;
    }

    // --------------------------------------------- Protected / private methods ---------------------------------------------

    /**
     * Returns the End_Date attribute, looked up by name and then by unique ID.
     */
    private MDAttribute getDateSourceAttribute()
    {
      // The attribute is found by object name first, and its unique ID is then used to fetch the
      // MDAttribute.
      String strDateSource = lookupMetadata("End_Date", "Attribute");
      MDAttribute mdAttribute = null;
      try 
      {
        mdAttribute = (MDAttribute)m_query.getMDObject("Unique ID", strDateSource, "Attribute");
      } 
      catch (MetadataManagerException mme) 
      {
        throw new MetadataRuntimeException(this.getQuery(), mme.getMessage(), InvalidMetadataException.class, "", mme);
      }
      return mdAttribute;
    }

    /**
     * Get unique ID of metadata, or null if not found.
     */
    private String lookupMetadata(String strName, String strType)
    {
      MDObject mdObject = null;
      try 
      {
        mdObject = getQuery().getMDObject("object_name", strName, strType);
      } 
      catch (MetadataManagerException mme) 
      {
	   throw new MetadataRuntimeException(this.getQuery(), mme.getMessage(), InvalidMetadataException.class, "", mme);
      }
      // Null when no object has that name and type.
      if (mdObject != null)
        return mdObject.getUniqueID();
      else
        return null;
    }
  }

  // --------------------------------------------- Constructors ---------------------------------------------

  public ConditionSortStepEvaluator(DataProvider dp, QueryServer ds, Step step,
                                QueryMultiStepTemplate mst)
  {
    super(dp, new ConditionSortGenerator(dp), new ConditionSortCumulativeGenerator(dp),
          new ConditionSortStepState(ds, step, mst));
  }

  /**
   * This class is used to generate a Source that represents the selection of items
   * achieved through this step.
   */
    public static class ConditionSortGenerator extends ConditionGenerator
  {
    public ConditionSortGenerator(DataProvider dp)
    {
      super(dp);
    }
  
   /**
    * Get the selection source from the step.
    */
     public Source generateSource(MetadataState state)
     {
       // The state must be a ConditionSortStepState. The sorted selection is built with this
       // generator's DataProvider.
       ConditionSortStepState evalState = (ConditionSortStepState) state;
       return evalState.getSelection(getDataProvider());
     }
  }

  /**
   * This class is used to generate a Source that represents a cumulative selection of all items at
   * this level and levels above the current step template result level to this step
   * template's result level.
   */
    public static class ConditionSortCumulativeGenerator extends ConditionCumulativeGenerator
  {
    public ConditionSortCumulativeGenerator(DataProvider dp)
    {
      super(dp);
    }
    
     public Source generateSource(MetadataState state)
     {
       // Returns the state's cumulative base as is, without applying this step's sort.
       ConditionSortStepState evalState = (ConditionSortStepState) state;
       return evalState.getCumulativeBase();      
     }
  }
}
