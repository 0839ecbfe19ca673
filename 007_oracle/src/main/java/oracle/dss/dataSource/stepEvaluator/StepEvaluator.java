/*
 * Evaluates one selection step against an OLAP dimension and turns it into a Source combined with
 * what earlier steps produced. StepEvaluatorState holds the step, the query server and the owning
 * multi-step template, and each subclass supplies getSelection. The two generators read that
 * state. The display generator combines the step's selection with the base. The cumulative
 * generator combines the cumulative selection, which may add descendants through the hierarchy's
 * ancestors relation, with the cumulative base. Static helpers resolve a hierarchy's ancestors and
 * parent relations into Sources and wrap metadata failures in MetadataRuntimeException that
 * carries the hierarchy ID.
 */
package oracle.dss.dataSource.stepEvaluator;

import com.sun.java.util.collections.Iterator;

import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.Hashtable;

import oracle.dss.dataSource.BaseTemplateGenerator;
import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.QueryStepTemplate;
import oracle.dss.dataSource.StepTemplate;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.StepAnalyzer;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Template whose current state is always expected to be a StepEvaluatorState; getStep and both
 * generators cast to it.
 */
public abstract class StepEvaluator extends QueryStepTemplate
{
	/**
	 * State read by both generators. Subclasses implement getSelection, and the helpers here
	 * resolve the step's dimension, hierarchy and relation Sources.
	 */
	public abstract static class StepEvaluatorState extends QueryStepTemplateState
    {
		/**
		 * Owning multi-step template. Its base serves both as the starting source for SELECT and
		 * ADD and as the universe in getHierarchySource.
		 */
		protected QueryMultiStepTemplate	m_owner					= null;

		private StepEvaluator				m_parent				= null;
		private Step						m_step					= null;
		protected QueryServer				m_query;

        public StepEvaluatorState(QueryServer ds, Step step, QueryMultiStepTemplate mst)
        {
			m_step = step;
			m_query = ds;
			m_owner = mst;
        }

        /**
         * Copies the state by reflection through the concrete subclass's public constructor taking
         * (QueryServer, Step, QueryMultiStepTemplate), so each subclass must declare one with
         * exactly that signature. The step is cloned, while the query and owner objects are passed
         * as they are.
         */
        public Object clone()
        {
			Constructor cons = null;
			StepEvaluatorState state = null;
	        try
			{
				// Class objects are resolved once through classForName and cached in the static
				// fields declared at the end of this class.
				cons = getClass().getConstructor(new Class[] { (queryServerClass == null) ? (queryServerClass = classForName("oracle.dss.dataSource.QueryServer")) : queryServerClass, 
															   (stepClass == null) ? (stepClass = classForName("oracle.dss.selection.step.Step")) : stepClass, 
															   (queryMultiStepTemplateClass == null) ? (queryMultiStepTemplateClass = classForName("oracle.dss.dataSource.QueryMultiStepTemplate")) : queryMultiStepTemplateClass });
			}
			catch( NoSuchMethodException nsme )
			{
				m_query.getErrorHandler().error(nsme, getClass().getName(), "clone");
			}

	        try
			{
            	state = (StepEvaluatorState)cons.newInstance(new Object[] { m_query, m_step.clone(), m_owner });
			}
			catch( Exception e )
			{
				m_query.getErrorHandler().error(e, getClass().getName(), "clone");
			}
            // Base and cumulative base are not constructor arguments, so they are copied onto the
            // new state afterwards.
            state.setBase(getBase());
            state.setCumulativeBase(getCumulativeBase());

            return state;
        }
        
        public QueryMultiStepTemplate getOwner()    { return m_owner;       }
        public QueryServer getQuery()    { return m_query;       }

        public Step getStep()           { return m_step;        }

		protected Source getDimensionSource()
		{
			return getOwner().getBase();
		}

		/**
		 * Returns the value only when the CalcValue's declared type is String. A null CalcValue or
		 * any other type gives null.
		 */
		protected String getStringValue(CalcValue calcValue)
		{
			if( calcValue == null )
				return null;

			if (calcValue.getType() == ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass))
				return (String)calcValue.getValue();

			return null;
		}

		protected InvalidHierarchyException getInvalidHierarchyException(String strHierarchy)
		{
			// The resource string is used as a MessageFormat pattern, and the hierarchy ID fills
			// its first placeholder.
			String strException = getQuery().getQueryManager().getResourceString("Invalid hierarchy specified");
			strException = MessageFormat.format(strException, new String[] { strHierarchy });
			return new InvalidHierarchyException(strException, strHierarchy, null);
		}

		/**
		 * Maps each selected dimension to the hierarchy its selection uses, taken from the query's
		 * current selections. Selections without a hierarchy are skipped, and a later selection
		 * for the same dimension overwrites an earlier one. A null query, metadata manager or
		 * selection list, or a CloneException while reading the state, gives an empty table.
		 */
		protected Hashtable getDimensionHierarchy(Query query)
		{
			Hashtable hashTable = new Hashtable();

			if (query == null)
				return hashTable;

			MetadataManagerServices metadataManager = query.getMetadataManager();
			if (metadataManager == null)
				return hashTable;

			QueryState queryState = null;
			SelectionList selectionList = null;
			try
			{
				queryState = query.getQueryState();
				if (queryState != null)
					selectionList = queryState.getSelections();
			}
			catch(CloneException e)
			{
				return hashTable;
			}
			if (selectionList == null)
				return hashTable;

			Iterator iterator = selectionList.iterator();
			while (iterator.hasNext() == true)
			{
				Selection selection = (Selection)iterator.next();
				if (selection != null)
				{
					String strDimension = selection.getDimension();
					String strHierarchy = selection.getHierarchy();
					if (strHierarchy != null)
						hashTable.put(strDimension, strHierarchy);
				}
			}
			return hashTable;
		}

		/**
		 * RankStep and RelationshipShareStep keep their dimension in a CalcValue, which counts
		 * only when it holds a String. Every other step uses its own dimension.
		 */
		protected String getDimension(Step step)
		{
			if (step == null)
				return null;

			if (step instanceof RankStep)
				return getStringValue(((RankStep)step).getRankDimension());
			else if (step instanceof RelationshipShareStep)
				return getStringValue(((RelationshipShareStep)step).getShareDimension());

			return step.getDimension();
		}

		/**
		 * Same dispatch as getDimension, but reads the rank or share hierarchy CalcValue instead.
		 */
		protected String getHierarchy(Step step)
		{
			if (step == null)
				return null;

			if (step instanceof RankStep)
				return getStringValue(((RankStep)step).getRankHierarchy());
			else if (step instanceof RelationshipShareStep)
				return getStringValue(((RelationshipShareStep)step).getShareHierarchy());

			return step.getHierarchy();
		}

		/**
		 * True only for a CalcStep whose type is one of the listed rank, share, lag, lead,
		 * year-to-date and moving kinds. Null or any non-CalcStep gives false.
		 */
		protected boolean isAlternateHierarchyValid(Step step)
		{
			boolean bValid = false;

			if ((step == null) || (step instanceof CalcStep) == false)
				return false;

			switch(((CalcStep)step).getType())
			{
				//Calc steps that allow alternate hierarchies
				case CalcStep.CALCTYPE_RANK:
				case CalcStep.CALCTYPE_SHARE:
				case CalcStep.CALCTYPE_LAG:
				case CalcStep.CALCTYPE_LAGPERCENT:
				case CalcStep.CALCTYPE_LAGDIFFERENCE:
				case CalcStep.CALCTYPE_LEAD:
				case CalcStep.CALCTYPE_YEARTODATE:
				case CalcStep.CALCTYPE_MOVINGAVERAGE:
				case CalcStep.CALCTYPE_MOVINGMINIMUM:
				case CalcStep.CALCTYPE_MOVINGMAXIMUM:
				case CalcStep.CALCTYPE_MOVINGTOTAL:
					bValid = true;
					break;
			}
			return bValid;
		}

		/**
		 * Reconciles the hierarchy the query uses for the step's dimension with the one the step
		 * names. If the query has none, the step's hierarchy is returned, or an exception is
		 * thrown when the step has none either. If both exist but differ, the mismatch is reported
		 * to the error handler, and only types accepted by isAlternateHierarchyValid continue.
		 * Example: the query uses H1 and a rank step names H2, so the error is logged and H1 is
		 * returned.
		 */
		protected String getHierarchy(Query query, Step step) throws InvalidHierarchyException
		{
			String strHierarchyQuery = null;
			if (query == null)
				return strHierarchyQuery;
			if (step == null)
				return strHierarchyQuery;

			Hashtable hashtableTime = getDimensionHierarchy(query);
			String strHierarchyStep = getHierarchy(step);
			if (hashtableTime != null)
			{
				strHierarchyQuery = (String)hashtableTime.get(getDimension(step));
				if (strHierarchyQuery == null)
				{
					if (strHierarchyStep == null)
						throw getInvalidHierarchyException(strHierarchyStep);
					else
						return strHierarchyStep;
				}	
				else if (strHierarchyStep == null)
				{
					throw getInvalidHierarchyException(strHierarchyStep);
				}	
				else if (strHierarchyQuery.equals(strHierarchyStep) == false)
				{
					getQuery().getQueryManager().getErrorHandler().error(getInvalidHierarchyException(strHierarchyStep), getClass().getName(), "getTimeHierarchy");
					if (isAlternateHierarchyValid(step) == false)
						throw getInvalidHierarchyException(strHierarchyStep);
				}	
			}
			return strHierarchyQuery;
		}

		/**
		 * SELECT and ADD start from the full dimension. Any other action works on the distinct
		 * values of what earlier steps produced.
		 */
		protected Source getStartingSource()
		{
	        switch ( getStep().getAction() )
	        {
				case Step.SELECT:
				case Step.ADD:
					return getDimensionSource();
	        }
			// distinct() makes each value of the accumulated result appear once in the starting
			// source.
			return ((QueryStepTemplateState)this).getCumulativeBase().distinct();
		}

		protected abstract Source getSelection(DataProvider dataProvider);

		/**
		 * Starts from the display selection and returns it unchanged unless the step includes
		 * descendants. In that case, the universe hierarchy is joined with its ancestors relation
		 * and then restricted to the display selection. Without an ancestors relation, the display
		 * selection is kept.
		 */
		protected Source getCumulativeSelection(DataProvider dp)
		{
			Source displaySelection = getSelection(dp);
			Source cumulativeSelection = displaySelection;
			if (StepAnalyzer.includeDescendants(getStep()) == false)
				return cumulativeSelection;

			Source hierSource = getHierarchySource(true);
			Source ancestorRelation = getAncestorsRelationSource();
			if (ancestorRelation != null)
			{
		    	Source descendantsRelation = hierSource.join(ancestorRelation, hierSource.value());
				Source descendants = descendantsRelation.join(hierSource, displaySelection);
				cumulativeSelection = descendants;
			}
			return cumulativeSelection;
		}

		/**
		 * With useUniverse set, the owner's base is returned. Otherwise a non-empty step hierarchy
		 * ID is resolved to the query's aliased hierarchy Source, and a null or empty ID falls
		 * back to the starting source. Any lookup failure becomes a MetadataRuntimeException
		 * carrying the hierarchy ID.
		 */
		protected Source getHierarchySource(boolean useUniverse)
		{
			Source dimSource = getStartingSource();

			if (useUniverse)
				return getOwner().getBase();

			String hierarchyID = getStep().getHierarchy();
			Source hierSource = dimSource;
	        if(hierarchyID != null && (hierarchyID.equals("") == false) )
			{
				try
				{
					hierSource = getQuery().getAliasedHierarchy( getStep().getDimension(), hierarchyID );
				}
				catch(Exception npe)
				{
					throw new MetadataRuntimeException( getQuery(), MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, npe );
				}
			}
			return hierSource;
		}

		// Looks up the ancestors relation of the given hierarchy, evaluated against hierSource
		public static Source getAncestorsRelationSource(String dimensionID, String hierarchyID, QueryServer query, Source hierSource)
		{
			MDMemberMetadata ancestorRelObj = null;
			Source ancestorRelation = null;

	        // A null or empty hierarchy ID, a hierarchy lookup that returns null, or a hierarchy
	        // without an ancestors relation all give null rather than an exception.
	        if(hierarchyID != null && (hierarchyID.equals("") == false) )
			{
				MDHierarchy hierarchyObj = null;
				try
				{
					hierarchyObj = (MDHierarchy)query.getMDObject("Unique ID", hierarchyID, "Hierarchy");
				}
				catch(Exception npe)
				{
					throw new MetadataRuntimeException( query, MessageFormat.format(query.getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, npe );
				}
				if( hierarchyObj != null )  
				{
					try
					{
						ancestorRelObj = hierarchyObj.getAncestorsRelation();
					}
					catch(MetadataManagerException mme)
					{
						throw new MetadataRuntimeException( query, MessageFormat.format(query.getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, mme );
					}
					if( ancestorRelObj != null )
	                {
						try {
							// The relation's metadata object is turned into a Source evaluated in
							// the context of hierSource.
							ancestorRelation = query.getSourceByName(ancestorRelObj, hierSource);
						}
						catch(QueryException e)
						{
							throw new MetadataRuntimeException( query, MessageFormat.format(query.getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, e );
						}
					}
				}
			}
			return ancestorRelation;
		}

		/**
		 * Uses the step's own hierarchy source, not the universe, as the context for the relation.
		 */
		protected Source getAncestorsRelationSource()
		{
			return getAncestorsRelationSource(getStep().getDimension(), getStep().getHierarchy(), getQuery(), getHierarchySource(false));
		}

		public static Source getParentRelationSource(Step step, QueryServer query, Source hierSource)
		{
			return getParentRelationSource(step.getDimension(), step.getHierarchy(), query, hierSource);		
		}

		/**
		 * Mirrors getAncestorsRelationSource but reads the hierarchy's parent relation. It returns
		 * null for a null or empty ID, an absent hierarchy or an absent relation. The hierarchy
		 * lookup here catches only MetadataManagerException, where the ancestors version catches
		 * any Exception.
		 */
		public static Source getParentRelationSource(String dimensionID, String hierarchyID, QueryServer query, Source hierSource)
		{
			Source parentRelation = null;
	        MDMemberMetadata parentRelObj = null;

	        if(hierarchyID != null && (hierarchyID.equals("") == false) )
			{
				MDHierarchy hierarchyObj = null;
				try
				{
					hierarchyObj = (MDHierarchy)query.getMDObject("Unique ID", hierarchyID, "Hierarchy");
				}
				catch(MetadataManagerException mme)
				{
					throw new MetadataRuntimeException( query, MessageFormat.format(query.getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, mme );
				}
				if( hierarchyObj != null )
				{
					parentRelObj = null;
					try
					{
						parentRelObj = hierarchyObj.getParentRelation();
					}
					catch(MetadataManagerException mme)
					{
						throw new MetadataRuntimeException( query, MessageFormat.format(query.getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, mme );
					}
					if( parentRelObj != null )
				    {
						try {
							parentRelation = query.getSourceByName(parentRelObj, hierSource);
						}
						catch(QueryException e)
						{
							throw new MetadataRuntimeException( query, MessageFormat.format(query.getQueryManager().getResourceString("Invalid hierarchy specified"), new String[] { hierarchyID }), (invalidHierarchyExceptionClass == null) ? (invalidHierarchyExceptionClass = classForName("oracle.dss.dataSource.common.InvalidHierarchyException")) : invalidHierarchyExceptionClass, hierarchyID, e );
						}
					}
				}
			}
			return parentRelation;
		}

		protected Source getParentRelationSource()
		{
			return getParentRelationSource(getStep(), getQuery(), getHierarchySource(false));
		}

		/**
		 * Lazily filled Class caches for classForName, shared by every state instance.
		 */
		static Class queryServerClass;
		static Class stepClass;
		static Class queryMultiStepTemplateClass;
		static Class stringClass;
		static Class invalidHierarchyExceptionClass;
		/**
		 * Rethrows ClassNotFoundException as NoClassDefFoundError, so a missing class surfaces as
		 * an Error that callers need not declare.
		 */
		static Class classForName(String className)
		{
			try
			{
				return Class.forName(className);
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
    }

    public StepEvaluator(DataProvider dp, StepEvaluatorGenerator generator, StepEvaluatorCumulativeGenerator cumulativeGenerator, StepEvaluatorState state) 
    {
        super(generator, cumulativeGenerator, state, dp);
    }

    /**
     * Reads the step from whichever state is current on the template at the time of the call.
     */
    public Step getStep()
    {
        StepEvaluatorState state = (StepEvaluatorState)((Template)this).getCurrentState();
        return state.getStep();
    }

    /**
     * Produces the step's display Source from a StepEvaluatorState.
     */
    public static abstract class StepEvaluatorGenerator extends BaseTemplateGenerator
    {
        public StepEvaluatorGenerator(DataProvider dataProvider) 
        {
            super(dataProvider);
        } 

        /**
         * Combines this step's selection with the base according to the step action. SELECT
         * replaces the base, ADD appends to it, KEEP keeps only matching values, and REMOVE removes
         * matching values. Any other action yields null.
         */
        public Source generateSource(MetadataState state)
        {
            StepEvaluatorState evalState = (StepEvaluatorState)state;
			
			Source updatedSource = null;
            Source base = evalState.getBase();

			// The selection is computed before the switch, so it is built even for an action the
			// switch does not handle.
			Source selection = evalState.getSelection(getDataProvider());
	        switch ( evalState.getStep().getAction() )
	        {
				case Step.SELECT:
					updatedSource = selection;
					break;
				case Step.ADD:
					{
					  	// A first step has no earlier result to append to, so its selection stands
					  	// alone.
					  	Source source = evalState.getStep().isFirstStep() == true ? selection : base.appendValues(selection);
						updatedSource = source;
						break;
					}
				case Step.KEEP:
					{
						// KEEP filters the cumulative base when there is one and falls back to the
						// base otherwise.
						Source cumulativeBase = ((QueryStepTemplateState)evalState).getCumulativeBase();
						if (cumulativeBase == null)
							cumulativeBase = base;
						updatedSource = cumulativeBase.selectValues(selection);
						break;
					}
				case Step.REMOVE:
					updatedSource = base.removeValues(selection);
					break;
			}
            return updatedSource;
        }
    }

    /**
     * Builds the cumulative Source with the same four actions, using the cumulative selection and
     * the cumulative base.
     */
    public static abstract class StepEvaluatorCumulativeGenerator extends BaseTemplateGenerator
    {
        public StepEvaluatorCumulativeGenerator(DataProvider dataProvider) 
        {
            super(dataProvider);
        } 

        public Source generateSource(MetadataState state)
        {
            StepEvaluatorState evalState = (StepEvaluatorState)state;
			
            Source cumulativeBase = ((QueryStepTemplateState)evalState).getCumulativeBase();
	        Source cumulativeSelection = evalState.getCumulativeSelection(getDataProvider()); 
            // With no cumulative base yet, the cumulative selection is returned whatever the
            // action is.
            if( cumulativeBase == null )
                return cumulativeSelection;
			Source updatedSource = null;
			// A null cumulative selection, or an action outside the four handled ones, yields
			// null.
			if (cumulativeSelection != null)
			{
				switch ( evalState.getStep().getAction() )
				{
					case Step.SELECT:
						updatedSource = cumulativeSelection;
						break;
					case Step.ADD:
					  	Source source = evalState.getStep().isFirstStep() == true ? cumulativeSelection : cumulativeBase.appendValues(cumulativeSelection);
						updatedSource = source;
						break;
					case Step.REMOVE:
						updatedSource = cumulativeBase.removeValues(cumulativeSelection);
						break;
					case Step.KEEP:
						updatedSource = cumulativeBase.selectValues(cumulativeSelection);
						break;
				}
			}
            return updatedSource;
        }
    }
}
