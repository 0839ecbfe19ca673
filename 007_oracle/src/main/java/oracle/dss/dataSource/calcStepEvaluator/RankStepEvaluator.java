package oracle.dss.dataSource.calcStepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.QueryUtilities;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * RankStepEvaluator class is used for objects of class RankStep.
 */
public class RankStepEvaluator extends StepEvaluator {
    /**
     * Builds the rank source directly when the state has no base; otherwise it defers to the
     * superclass.
     */
    public static class RankGenerator extends StepEvaluatorGenerator {
        /**
         * Construct a RankGenerator object with the specified DataProvider object.
         * 
         * @param dp The DataProvider object.
         */
        public RankGenerator(DataProvider dp) {
            super(dp);
        }

        /**
         * Generate source for the given selection.
         * 
         * @param state The state of the requested RankStep
         * @return The newly constructed source
         */
        public Source generateSource(MetadataState state) {
            RankStepState rsState = (RankStepState) state;
            Source source = rsState.getBase();
            // if the base has not been set, then generate the source
            if (source == null) {
                source = rsState.getSelection(getDataProvider());
            } else {
                source = super.generateSource(state);
            }
            return source;
        }
    }

    public static class RankCumulativeGenerator extends StepEvaluatorCumulativeGenerator {
        /**
         * Construct a RankCumulativeGenerator object with the specified DataProvider object.
         * 
         * @param dp The DataProvider object.
         */
        public RankCumulativeGenerator(DataProvider dp) {
            super(dp);
        }

        /**
         * Rank steps add nothing cumulatively, so this always gives the empty source.
         */
        public Source generateSource(MetadataState state) {
            return getDataProvider().getEmptySource();
        }
    }

    public static class RankStepState extends StepEvaluatorState {
        /**
         * Constructs a RankStepState object with the specified QueryServer object and the specified Step object.
         * 
         * @param query The QueryServer object.
         * @param step The Step object.
         * @param qTemplate The QueryMultiStepTemplate object.
         */
        public RankStepState(QueryServer query, Step step, QueryMultiStepTemplate qTemplate) {
            super(query, step, qTemplate);
        }

        /**
         * Gets the selection according to the specified DataProvider object.
         * 
         * @param dp The DataProvider object.
         * @return The source with selected rank step data items.
         */
        public Source getSelection(DataProvider dp) {

            return getRankStepSource(dp);
        }

        /**
         * Ranks the dimension or hierarchy members by the measure, either over all members or
         * within parent or level. Any exception becomes a MetadataRuntimeException for invalid
         * metadata, without the cause attached.
         */
        protected Source getRankStepSource(DataProvider dp) {
            Source result = null;
            String dimName = null;
            String hierName = null;
            NumberSource measSource = null;
            Source dimSource = null;
            Source hierSource = null;
            Source levelSource = null;
            // Result for an unrecognised within type.
            Source constSource = dp.createConstantSource(0);

            try {
                Step step = getStep();
                RankStep rs = (RankStep) step;
                // get the value for RankMeasure.
                CalcValue rankMeasure = rs.getRankMeasure();
                // The measure operand must resolve to a NumberSource. A failed cast is caught
                // below as invalid metadata.
                measSource = (NumberSource) CalcStepEvaluatorUtil.getOperandSource(rankMeasure, getQuery());

                // get the value for RankDimension
                CalcValue rankDim = rs.getRankDimension();
                dimSource = CalcStepEvaluatorUtil.getOperandSource(rankDim, getQuery());
                
                CalcValue rankHier = rs.getRankHierarchy();
                
                // Only when dimension and hierarchy are both Strings is the aliased hierarchy
                // taken from the query. Otherwise the step's own dimension and hierarchy names are
                // used.
                if( (rankDim.getType() == (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass)) && 
                     rankHier.getType() == (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass)) 
                {
                	// dimension and hierarchy are both given as strings
                	dimName = (String)rankDim.getValue();
                	try {
                		hierName = getHierarchy(getQuery(), rs);
                	}catch (InvalidHierarchyException ihe) {
                		// An invalid hierarchy does not raise an error here. It yields an
                		// empty-string constant converted with toIntegerSource.
                		return ((Source) dp.createConstantSource("")).toIntegerSource();
                	}
                	
              		// A null or empty hierarchy name leaves hierSource null, so the dimension
              		// source itself is ranked.
              		if( hierName != null  && !(hierName.equals("")) )
                  	hierSource = getQuery().getAliasedHierarchy((String)rankDim.getValue(), hierName);
                }
                else  
                {

                	// get hierarachy 
                	dimName = rs.getDimension();
                	hierName = rs.getHierarchy();
                	if ((hierName) != null && !(hierName.equals("")))
                		hierSource = CalcStepEvaluatorUtil.getOperandSource(rankHier, getQuery());

                }
                
                // get the value for RankWithinType
                CalcValue rankWithinType = null;
                rankWithinType = rs.getRankWithinType();
                int withinType = getWithinType(rankWithinType);
                Source masterSource = dimSource;
                
                if (hierSource != null)
                	masterSource = hierSource;
                
                // get the sorted dimension source
                Source sortedDimension = null;
                CalcValue rankOrder = rs.getRankOrder();
                int orderType = getRankOrder(rankOrder);
                // A missing or unrecognised order sorts ascending.
                if (orderType == RANKORDER_DESCENDING) {
                    sortedDimension = masterSource.sortDescending(measSource);
                } else {
                    sortedDimension = masterSource.sortAscending(measSource);
                }
 
                // consider if not alias 
                Source hierWithoutAlias = masterSource;
                // Positions are looked up for values of the unaliased hierarchy, found by its ID,
                // rather than the alias used for sorting.
                if((hierName == null || hierName.equals("") )) // no hierarchy given, keep the dimension source
                	hierWithoutAlias = masterSource;
                else 
                	hierWithoutAlias = getQuery().getSourceByID(hierName);
                
                switch (withinType) {
                    case WITHINTYPE_TOTAL:
                        // Position within the whole sorted list. With measures 30, 20 and 10
                        // sorted descending, the 30 member comes first and the 10 member last.
                        result = sortedDimension.positionOfValues(hierWithoutAlias.value());
                        break;
                    case WITHINTYPE_PARENT:
                        Source parents = QueryUtilities.getParentRelationSource(dimName, hierName, getQuery(), false);
                        // Joining on parents limits positions to members sharing a parent, so
                        // ranking restarts in each sibling group.
                        Source siblings = sortedDimension.join(parents,parents);
                        //get source for hierarchy without alias
                        result = ((Source) siblings.position()).join(siblings,hierWithoutAlias.value());
                        
                        break;
                    case WITHINTYPE_LEVEL:
                        Source levels = QueryUtilities.getLevelRelationSource(dimName, hierName, getQuery(), false);
                        // Same as the parent case, but positions are counted among members of the
                        // same level.
                        Source currentLevel = sortedDimension.join(levels, levels);
                        result = ((Source) currentLevel.position()).join(currentLevel,hierWithoutAlias.value());
                        break;
                    default:
                        result = constSource;
                        break;
                }
                
            } catch (Exception e) {
                throw new MetadataRuntimeException(getQuery(), getQuery().getQueryManager().getResourceString("Invalid metadata specified"),
                        invalidMetadataExceptionClass==null?(invalidMetadataExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMetadataException")):invalidMetadataExceptionClass, null, null);

            }
            return result;
        }

        /**
         * Gets the rank order flag for the specified CalcValue object.
         * 
         * @param value The CalcValue object.
         * @return The flag according to the specified CalcValue object.
         */
        private int getRankOrder(CalcValue value) {
            int order = RANKORDER_UNKNOWN;
            if (value != null) {
                // The value must be a String. Matching is exact and case-sensitive; any other text
                // gives RANKORDER_UNKNOWN.
                String type = (String) value.getValue();
                if (type.equals("Ascending")) {
                    order = RANKORDER_ASCENDING;
                } else if (type.equals("Descending")) {
                    order = RANKORDER_DESCENDING;
                }
            }
            return order;
        }

        /**
         * Gets the integer flag for the specified CalcValue object.
         * 
         * @param value The CalcValue object.
         * @return The flag according to the The specified CalcValue object.
         */
        private int getWithinType(CalcValue value) {
            int within = WITHINTYPE_UNKNOWN;
            if (value != null) {
                // Only "Total", "Parent" and "Level" match, case-sensitively. Anything else leads
                // to the zero constant result.
                String type = (String) value.getValue();
                if (type.equals("Total")) {
                    within = WITHINTYPE_TOTAL;
                } else if (type.equals("Parent")) {
                    within = WITHINTYPE_PARENT;
                } else if (type.equals("Level")) {
                    within = WITHINTYPE_LEVEL;
                }
            }
            return within;
        }
        /**
         * Lazily resolved class caches for this state class.
         */
        static Class stringClass;
        static Class invalidMetadataExceptionClass;
        static Class classForName(String classnm)
        {
          try {
            return Class.forName(classnm);		
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

    }

    /**
     * Constants that identify what order for ranking that is used.
     */
    static protected final int RANKORDER_UNKNOWN = -1;

    static protected final int RANKORDER_ASCENDING = 0;

    static protected final int RANKORDER_DESCENDING = 1;

    /**
     * Constants that identify what "within" style of ranking to use.
     */
    static protected final int WITHINTYPE_UNKNOWN = -1;

    static protected final int WITHINTYPE_TOTAL = 0;

    static protected final int WITHINTYPE_PARENT = 1;

    static protected final int WITHINTYPE_LEVEL = 2;

    /**
     * Builds a new generator, cumulative generator and state over the same DataProvider.
     */
    public RankStepEvaluator(DataProvider dp, QueryServer query, Step step, QueryMultiStepTemplate qTemplate) {
        this(dp, new RankGenerator(dp), new RankCumulativeGenerator(dp), new RankStepState(query, step, qTemplate));
    }

    public RankStepEvaluator(DataProvider dp, RankGenerator gen, RankCumulativeGenerator cgen, RankStepState state) {
        super(dp, gen, cgen, state);
    }
}
