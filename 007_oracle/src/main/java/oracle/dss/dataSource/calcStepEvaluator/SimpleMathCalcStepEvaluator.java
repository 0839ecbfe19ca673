package oracle.dss.dataSource.calcStepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * SimpleMathCalcStepEvaluator will generate the sources for<ul>
 * <li>the selection which includes the simple math calc step members</li>
 * <li>evaluate the cumulative response for a simple math calc step</li>
 * </ul>
 * SimpleMathCalcStepEvaluator can be utilized from query template
 * eligible to use this evaluator.
 */
public class SimpleMathCalcStepEvaluator extends StepEvaluator
{
	/**
	 * Constructor for SimpleMathCalcStepEvaluator
	 * @param dp data provider for the class
	 * @param qs query service for the class
	 * @param step for the class
	 * @param qt query template for the step evaluator allowed to use
	 */
	public SimpleMathCalcStepEvaluator(DataProvider dp, QueryServer qs, Step step, QueryMultiStepTemplate qt)
	{
		// These are the default generators and state; the other constructor lets a subclass supply
		// its own.
		this(dp, new SimpleMathCalcGenerator(dp), 
			 	  new SimpleMathCalcCumulativeGenerator(dp), 
			 	  new SimpleMathCalcStepState(qs, step, qt));

	}

	/**
	 * Constructor for SimpleMathCalcStepEvaluator
	 * Note: this constructor is provided in order to allow the child class to supply
	 * its own generators and state
	 * @param dp data provider for the class
	 * @param selGen generator of the selection source
	 * @param cumulativeGen generator of the cumulative source
	 * @param estate evaluator state
	 */
	public SimpleMathCalcStepEvaluator(DataProvider dp, SimpleMathCalcGenerator selGen, SimpleMathCalcCumulativeGenerator cumulativeGen, SimpleMathCalcStepState estate)
	{
		super(dp, selGen, cumulativeGen , estate);
	}
   
	/**
	 * SimpleMathCalcGenerator is the generator of the selection source
	 */
	static public class SimpleMathCalcGenerator extends StepEvaluatorGenerator
	{
		/* constructor */
		public SimpleMathCalcGenerator(DataProvider dp){ super(dp); }

		/* Source generator */
		public Source generateSource(MetadataState state) 
		{
			SimpleMathCalcStepState sstate = (SimpleMathCalcStepState)state;
			Source base = sstate.getBase();
			// With no base, the selection is built only from this step's operands. Otherwise the
			// generic step generation is used.
			if (base == null){
			    return sstate.getSelection(getDataProvider());
            } else {
			    return super.generateSource(state); 
            }
		}
	}

	/**
	 * Generator of the cumulative source
	 */
	static public class SimpleMathCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator
	{
		/* constructor */
		public SimpleMathCalcCumulativeGenerator(DataProvider dp){ super(dp); }

		/* cumulative source generator */
		public Source generateSource(MetadataState state) 
		{
			//no cumulative for simple math: always an empty source
			return getDataProvider().getEmptySource();
		}
	}

	/**
	 * Simple math calc step evaluator state
	 */
	static public class SimpleMathCalcStepState extends StepEvaluatorState
	{
		/**
		 * Constructor
		 */
		public SimpleMathCalcStepState(QueryServer qs, Step step, QueryMultiStepTemplate qt) 
		{
			super(qs, step, qt);
		}

		/**
		 * Get the selection source
		 */
		public Source getSelection(DataProvider dp)
		{ 
			return getSimpleMathCalcStepSource(dp);
		}

		/**
		 * Get the simple math calc step source
		 */
		protected Source getSimpleMathCalcStepSource(DataProvider dp)
		{
			Source cellsStepsource = null;
			SimpleMathCalcStep cs = (SimpleMathCalcStep)getStep();

			// Returns null here, not the constant 0 source used for the other failures.
			if (cs ==  null){
				return cellsStepsource;
			}
			
			NumberSource leftsource = null,rightsource = null;

			//build the left arm of the tree	
			CalcValue vleft = cs.getLeftOperand();
			try {
			    // The cast sits inside the try, so an operand that is not a NumberSource is also
			    // caught and reported as an invalid measure.
			    leftsource =  (NumberSource) (CalcStepEvaluatorUtil.getOperandSource(vleft, getQuery()));
			}
			catch (Exception qe)
			{
			        // The exception class is looked up by name on the first failure and kept in
			        // the static field for later ones. The original exception is kept as the
			        // cause.
			        throw new MetadataRuntimeException(getQuery(), qe.getMessage(), (invalidMeasureExceptionClass == null ? (invalidMeasureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException")) : invalidMeasureExceptionClass),null, qe);
			}
			CalcValue vright = cs.getRightOperand();
            try {
                rightsource = (NumberSource) (CalcStepEvaluatorUtil
                        .getOperandSource(vright, getQuery()));
            } catch (Exception qe)
            {
                    throw new MetadataRuntimeException(getQuery(),qe.getMessage(),
                        (invalidMeasureExceptionClass == null ?
                         (invalidMeasureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException"))
                                : invalidMeasureExceptionClass),
                         null, qe);
            }

			if (leftsource != null && rightsource != null) {
				//now build the math tree
				int type = cs.getType();

				switch(type) 
				{
					// Codes 200 to 203 map to plus, div, times and minus; any other code leaves
					// the result null, so it becomes the constant 0 below.
					case CalcStep.CALCTYPE_ADDITION:
						cellsStepsource =  leftsource.plus(rightsource);
						break;
					case CalcStep.CALCTYPE_DIVISION:
						cellsStepsource =  leftsource.div(rightsource);
						break;
					case CalcStep.CALCTYPE_MULTIPLICATION:
						cellsStepsource =  leftsource.times(rightsource);
						break;
					case CalcStep.CALCTYPE_SUBTRACTION:
						cellsStepsource =  leftsource.minus(rightsource);
						break;
					default:
						break;
				}

			}//build tree
			// Reached when either operand source is null or the type code is unknown; the result
			// is then a constant 0 rather than null. A null step has already returned null above.
			if (cellsStepsource == null)
			{
				cellsStepsource = dp.createConstantSource(0);
			}
			return cellsStepsource;
		}

		//used for exception handling
        static Class invalidMeasureExceptionClass;
        static Class classForName(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                // This turns the checked lookup failure into an Error, so callers of classForName
                // need no throws clause.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
	
	}//SimpleMathCalcStepState

}//SimpleMathCalcStepEvaluator
