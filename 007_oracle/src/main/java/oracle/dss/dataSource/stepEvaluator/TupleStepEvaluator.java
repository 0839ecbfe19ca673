/*
 * Builds and applies a tuple filter for a multi-step query. The state object resolves each named
 * dimension of the step to a value source, using the measure selection for a measure entry and the
 * aliased hierarchy otherwise. It then builds one boolean condition per tuple by ANDing equality
 * tests across all positions, and ORs the per-tuple conditions together. The generator applies
 * that condition to the base with select or remove according to the step action. Lookup failures
 * become MetadataRuntimeExceptions whose exception classes are loaded by name and cached in static
 * fields.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TupleStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
	Selects the members that match any of the step's tuples, where each
	tuple matches on all of its dimensions and measures
 */

public class TupleStepEvaluator extends StepEvaluator
{
	public TupleStepEvaluator(DataProvider dp, QueryServer ds, Step st, QueryMultiStepTemplate cached)
	{
		super(dp, new TupleGenerator(dp), new TupleCumulativeGenerator(dp), new TupleStepState(ds, st, cached));
	}

	public static class TupleGenerator extends StepEvaluatorGenerator
	{
		public TupleGenerator(DataProvider dp) 
		{
			super(dp);
		}

		/**
		 * SELECT, ADD and KEEP keep the matching tuples, REMOVE removes them, and any other action
		 * returns the base unchanged.
		 */
		public Source generateSource(MetadataState sstate)
		{
			TupleStepState state = (TupleStepState)sstate;
			Source base = state.getBase();
			// The cast holds because getSelection builds its result only from eq, and and or on
			// sources.
			BooleanSource boolSrc = (BooleanSource)state.getSelection(getDataProvider());

			Source resultSrc = null;
			switch(state.getStep().getAction())
			{
			case Step.SELECT:
			case Step.ADD:
			case Step.KEEP:
				// keep only the selected tuples
				resultSrc = base.select(boolSrc);
				break;

			case Step.REMOVE:
				// get rid of selected tuples
				resultSrc = base.remove(boolSrc);
				break;

			default:
				// don't do anything
				resultSrc = base;
				break;
			}
			return resultSrc;
		}	
	}

	public static class TupleCumulativeGenerator extends StepEvaluatorCumulativeGenerator
	{
		public TupleCumulativeGenerator(DataProvider dp) 
		{
			super(dp);
		}

		/**
		 * Returns an empty source whatever the state holds, so this step adds nothing
		 * cumulatively.
		 */
		public Source generateSource(MetadataState sstate)
		{
		    //not required;
			return getDataProvider().getEmptySource();
		}	
	}

	public static class TupleStepState extends StepEvaluatorState
	{
		public TupleStepState(QueryServer ds, Step st, QueryMultiStepTemplate cached)
		{
			super(ds, st, cached);		
		}


		/**
			Creates combinatorial ConditionSrc
		 */ 

		public Source getSelection(DataProvider dp)
		{
		    TupleStep step = (TupleStep) getStep();

		    Vector dimv = step.getDimensions();
		    Vector hierv = step.getHierarchies();
		    // Hierarchies are read at the same index as dimensions, so for each non-measure
		    // position the hierarchy vector needs an entry at that index.
		    int num_dims = dimv.size();
		    // ms holds the index of the measure position, or -1 if there is none; if several names
		    // are measures, the last one wins.
		    int i = 0, ms = -1;

		    Source bases[] = new Source[num_dims];
		    String name = null;
		    String hier = null;
		    try
		    {
			for(i = 0; i < num_dims; i++) 
			{
				name = (String)dimv.elementAt(i);
				if(getQuery().isMeasure(name))
				{
					ms = i;
					bases[i] = getQuery().getQueryUtilities().getMeasSel().value();
				}
				else
				{
					hier = (String)hierv.elementAt(i);
					bases[i] = getQuery().getAliasedHierarchy(name, hier).value();
				}
			}
		    }
		    catch (Exception qe)
		    {
			    throw new MetadataRuntimeException(getQuery(),
				    MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new String[] {name}),
				    cachedInvalidDimensionExceptionClass == null ? 
				    (cachedInvalidDimensionExceptionClass = loadClass("oracle.dss.dataSource.common.InvalidDimensionException")) :
				    cachedInvalidDimensionExceptionClass, name, qe);
		    }
		    									      	
		    Vector tuple = null;
		    Enumeration tuples = step.getTuples().elements();
		    Object dim = null;
		    BooleanSource op = null;
		    BooleanSource tmp = null;

		    while(tuples.hasMoreElements())
		    {
			tuple = (Vector)tuples.nextElement();
			dim = null;
			tmp = null;
			
			// At the measure position the tuple holds a measure ID that getSourceByID resolves to
			// a source; every other position is compared as the member's string form.
			Object member = tuple.elementAt(0);
			if(ms == 0)
			{
				try
				{
					tmp = bases[0].eq(dp.createConstantSource(getQuery().getSourceByID(member.toString())));
				}
				catch (QueryException qe)
				{
			    		throw new MetadataRuntimeException(getQuery(),
					MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid measure specified"), new String[] {member.toString()}),
					cachedInvalidMeasureExceptionClass == null ? 
					(cachedInvalidMeasureExceptionClass = loadClass("oracle.dss.dataSource.common.InvalidMeasureException")) :
					cachedInvalidMeasureExceptionClass, member.toString(), qe);
				}
			}
			else
			{
				tmp = bases[0].eq (dp.createConstantSource(member.toString()));
			}

			// The tuple needs at least as many elements as there are dimensions. Example:
			// dimensions {Product, a measure} and tuple {"P1", "M1"} give Product = "P1" AND
			// measure = source of ID "M1".
			for(i = 1; i < bases.length; i++)
			{
			    	dim = (String)tuple.elementAt(i);
				if(i == ms) 
				{
					try
					{
						tmp = tmp.and (bases[i].eq (dp.createConstantSource(getQuery().getSourceByID(dim.toString()))));
					}
					catch (QueryException qe)
					{
			    			throw new MetadataRuntimeException(getQuery(),
						MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid measure specified"), new String[] {dim.toString()}),
						cachedInvalidMeasureExceptionClass == null ? 
						(cachedInvalidMeasureExceptionClass = loadClass("oracle.dss.dataSource.common.InvalidMeasureException")) :
						cachedInvalidMeasureExceptionClass, dim.toString(), qe);
					}
				}
				else
				{
			    		tmp = tmp.and (bases[i].eq (dp.createConstantSource(dim.toString())));
				}
			}

			// Tuples are alternatives, so their conditions are ORed; with no tuples at all, op
			// stays null and null is returned.
			if(op == null)
			{
				op = tmp;
			}
			else
			{
				op = op.or (tmp);
			}
 		    }
			return op;
		}
		   /**
		    * Turns a missing class into a NoClassDefFoundError, an unchecked error.
		    */
		   static Class loadClass(String className)
		  {
		    try {
		      return Class.forName(className);
		    }
		    catch(ClassNotFoundException cnfe)
		      {throw new NoClassDefFoundError(cnfe.getMessage());}
		  }
    /**
     * These are filled on the first failure of each kind and then reused by all states.
     */
    static Class  cachedInvalidDimensionExceptionClass; 
    static Class  cachedInvalidMeasureExceptionClass; 

	}
}
