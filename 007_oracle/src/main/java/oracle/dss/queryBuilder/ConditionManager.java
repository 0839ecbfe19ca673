/*
 * Builds and caches one condition Selection per dimension, filled with template condition steps
 * whose sample values come from the builder's metadata and query data. getSelection looks in the
 * cache by dimension and current hierarchy. On a miss it calls initializeConditions, stamps the
 * query's hierarchy on the result, sets the level-modified flag on each step, and stores it.
 * initializeConditions resolves a hierarchy and its first, second and leaf levels, then, unless
 * abstract conditions are enabled, looks up sample members, measures, range endpoints and
 * attribute values. Each step is built in its own try block, so a failing constructor drops only
 * that step.
 */
package oracle.dss.queryBuilder;

import java.util.Vector;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.selection.step.TwoMeasNumStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;

/**
 * Holds the condition Selection objects of a Query Builder.
 */
class ConditionManager {
	/**
	 * Owning builder, which supplies the query access objects, metadata manager, error handler and
	 * default action used throughout.
	 */
	private QueryBuilder m_queryBuilder = null;
	/**
	 * Cache of Selections, at most one per dimension and hierarchy pair as kept by getSelection;
	 * nothing here ever removes an entry.
	 */
	private Vector m_Selections = new Vector();

	/**
  	 * Constructor
	 * @param queryBuilder QueryBuilder instance
	 */
	public ConditionManager(QueryBuilder queryBuilder) {
		m_queryBuilder = queryBuilder;		
	}
	
	/**
	 * Gets selection count
	 * @param dimension dimension name
	 * @return Number of steps in the dimension selection	
	 */
	public int getSelectionCount(String dimension) {
		// Goes through getSelection, so asking for a count on an uncached dimension builds and
		// caches its full set of conditions first.
		Selection sel = getSelection(dimension);
		return sel.getStepCount();
	}
	
	/**
	 * Gets selection for given dimension
	 * @param dimension dimension name
	 * @return Selection  Selection for the specified dimension
	 */
	public Selection getSelection(String dimension) {
		// The hierarchy currently chosen for the dimension in the selected query; it may be null
		// and is the second half of the cache key.
		String hierarchy = 
			m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(dimension).getHierarchy();
		for (int i=0; i<m_Selections.size(); i++){
			Selection sel = (Selection) m_Selections.elementAt(i);
			// A cached selection is reused only if both dimension and hierarchy match
			if (sel.getDimension().equals(dimension) && 
					(((sel.getHierarchy()==null)&&(hierarchy==null)) || 
					 ((sel.getHierarchy()!=null)&&sel.getHierarchy().equals(hierarchy))))
				return sel;
		}
		// Cache miss: build a fresh set of template conditions for this dimension.
		Selection sel = initializeConditions(dimension);
		// Stores the query's hierarchy, not the one resolved inside initializeConditions, so the
		// next call with the same query state matches this entry even when that hierarchy is null.
		sel.setHierarchy(hierarchy);
		// The cast requires every step produced by initializeConditions to be a ConditionStep;
		// family, all and first/last steps are flagged as level-modified, all others cleared.
		for (int i=0; i<sel.getStepCount(); i++){
			Step step = sel.getStep(i);
			((ConditionStep)step).setLevelModified((step instanceof BasicFamilyStep) || (step instanceof AllStep) || (step instanceof FirstLastStep));
		}
		m_Selections.addElement(sel);
		return sel;
	}

	/**
	 * Method to create and initialize conditions. Check's existing data to initialize some values.
	 * @param dimension dimension name
	 */
	protected Selection initializeConditions(String dimension) {
		// Steps are appended in a fixed order, so a step's index depends on which groups below
		// apply to this dimension.
		Selection condSelection = new Selection(dimension);
		boolean bAbstractConditions = m_queryBuilder.isAbstractConditionsEnabled();
		
		QueryAccessUtilities availableQA = m_queryBuilder.getAvailableQueryAccess();
		QueryAccessUtilities selectedQA = m_queryBuilder.getSelectedQueryAccess();
		MetadataManager metadataManager = m_queryBuilder.getMetadataManager();
		// Name of the measure dimension; when the dimension being built is that one, the
		// measure-based conditions are skipped.
		String measureDimName = selectedQA.getQueryAccess().getMeasureDimension("dimName");

		// Starts from the query's hierarchy and is replaced below by the unique ID of the resolved
		// hierarchy object when one is found.
		String defaultHierarchy = selectedQA.getQueryAccess().getSelection(dimension).getHierarchy();
		// Sample levels and their one-element vectors stay null when the dimension, hierarchy or
		// levels cannot be found.
		String sampleLevel1 = null;
		String sampleLevel2 = null;
		String leafLevel = null;
		Vector vFirstLevel = null;
		Vector vSecondLevel = null;
		Vector vLeafLevel = null;

		MDDimension dimensionObj = null;
		try {
			MDHierarchy defaultHierarchyObj = null;
			dimensionObj = metadataManager.getDimensionByUniqueID(dimension);
			if (dimensionObj != null) {
				// A null query hierarchy falls back to the dimension's default hierarchy.
				if (defaultHierarchy == null)
					defaultHierarchyObj = dimensionObj.getDefaultHierarchy();
				else
					defaultHierarchyObj = metadataManager.getHierarchyByUniqueID(defaultHierarchy);
				if (defaultHierarchyObj != null) {
					defaultHierarchy = defaultHierarchyObj.getUniqueID();
					MDLevel[] levels = defaultHierarchyObj.getLevels();
					// Example: levels A, B, C give first level A, second level B and leaf level C;
					// a single level A sets only the first level, leaving second and leaf null.
					if (levels != null && levels.length > 0) {
						sampleLevel1 = levels[0].getUniqueID();
						vFirstLevel = new Vector();
						vFirstLevel.addElement(sampleLevel1);
						if (levels.length > 1) {
							sampleLevel2 = levels[1].getUniqueID();
							vSecondLevel = new Vector();
							vSecondLevel.addElement(sampleLevel2);
							leafLevel = levels[levels.length - 1].getUniqueID();
							vLeafLevel = new Vector();
							vLeafLevel.addElement(leafLevel);
						}
					}
				}
			}
		} catch (MetadataManagerException mme) {
			// The error is reported and building continues with whatever values were set before
			// the failure.
			m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "initializeConditions");
		}

		String familyValue = null;
		Vector vFamilyValues = null;
		// A family value is only looked up for concrete conditions with a known hierarchy.
		if ( !bAbstractConditions && defaultHierarchy!=null) 
		{
			// Prefers the first member of the selected query and falls back to the first member
			// available to the builder.
			Vector vFirstValue = selectedQA.getValues(dimension, 1, metadataManager); 
			if (vFirstValue != null && vFirstValue.size() > 0) {
				familyValue = ((DimensionMember)vFirstValue.firstElement()).getDimMemberID();
			} else {
				Vector vFirstAvailValue = availableQA.getValues(dimension, 1, metadataManager);
				if (vFirstAvailValue != null && vFirstAvailValue.size() > 0)
					familyValue = ((DimensionMember)vFirstAvailValue.firstElement()).getDimMemberID();
			}
			if (familyValue != null) {
				vFamilyValues = new Vector();
				vFamilyValues.addElement(familyValue);
			}
		}

		String rangeFromVal = null;
		String rangeToVal = null;
		if ( !bAbstractConditions) 
		{
			// Reads leaf-level values from the available query; the first and last, turned into
			// strings, become the range endpoints, and only the start value is used later, by the
			// time step.
			Vector levelValues = m_queryBuilder.m_qautil.getValuesAtLevel(availableQA, dimension, defaultHierarchy, leafLevel, "value", 0, true);
			if (levelValues != null && levelValues.size() > 0) {
				rangeFromVal = DataUtils._makeString(levelValues.firstElement());
				rangeToVal = DataUtils._makeString(levelValues.lastElement());
			}
		}

		String attributeName = null;
		String attributeValue = null;
		boolean bAttributesExist = false;
		// Any exception in this block is swallowed; if it happens after attributes were found, the
		// attribute step is still built below with whatever name and value were reached.
		if (dimensionObj != null) {
			try {
				// Only the first filtered attribute is used as the sample.
				MDAttribute[] attributes = QueryBuilderUtils.getFilteredAttributes(dimensionObj, m_queryBuilder);
				if (attributes != null && attributes.length > 0) {
					bAttributesExist = true;
					if ( !bAbstractConditions) 
					{
						attributeName = attributes[0].getUniqueID();
						// An attribute that ranges over another dimension takes that dimension's
						// first available member; otherwise the value is read as "value" member
						// metadata from the column edge of a data access built for the attribute
						// list.
						MDDimension rangeDimension = attributes[0].getRangeDimension();
						if (rangeDimension != null) {
							String strRangeDimension = rangeDimension.getUniqueID();
							Vector vFirstAvailValue = availableQA.getValues(strRangeDimension, 1, metadataManager);
							if (vFirstAvailValue != null && vFirstAvailValue.size() > 0)
								attributeValue = ((DimensionMember)vFirstAvailValue.firstElement()).getDimMemberID();
						} else {
							DataAccess dataAccess = 
								QueryBuilderUtils.getDataAccessForAttributeListStep(dimension, defaultHierarchy, attributeName, m_queryBuilder);
							attributeValue = DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE,0,1, "value"));
						}
					}
				}
			} catch (Exception e) {
			}
		}
		// Measure-based conditions make no sense when the dimension is the measure dimension
		// itself.
		if ( !dimension.equals(measureDimName)) 
		{
			String measure1 = null;
			String measure2 = null;
			String availMeasure1 = null;
			String availMeasure2 = null;

			if  ( !bAbstractConditions) 
			{
				// Up to two measures from the selected query, filtered to those that apply to this
				// dimension.
				Vector firstTwoMeasures = selectedQA.getValues(measureDimName, 2, metadataManager);
				firstTwoMeasures = QueryBuilderUtils.filterMeasures(metadataManager, firstTwoMeasures, dimension);
				Vector twoMeasures = new Vector();
				if (firstTwoMeasures != null && firstTwoMeasures.size() > 0) {
					for (int i = 0; i < firstTwoMeasures.size(); i++)
						twoMeasures.addElement(((DimensionMember)firstTwoMeasures.elementAt(i)).getDimMemberID());
				}
				// Tops the list up from all metadata measures, skipping duplicates and stopping at
				// two; example: the query yields only M1 and metadata lists M1, M2, M3, so M1 is
				// skipped and M2 is added.
				if (twoMeasures.size() != 2) {
					MDMeasure[] mdMeasures = null;
					try {
						mdMeasures = metadataManager.getMeasures();							
						mdMeasures = QueryBuilderUtils.filterMeasures(metadataManager, mdMeasures, dimension);
					} catch (MetadataManagerException mme) {
						m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "initializeConditions");
					}
					if (mdMeasures != null) {
						for (int i = 0; i < mdMeasures.length && twoMeasures.size() != 2; i++) {
							if ( !twoMeasures.contains(mdMeasures[i].getUniqueID())) {
								twoMeasures.addElement(mdMeasures[i].getUniqueID());
							}
						}
					}
				}
				if (twoMeasures.size() > 0)
					measure1 = (String)twoMeasures.elementAt(0);
				// With one measure both slots hold it; with none both stay null.
				if (twoMeasures.size() > 1)
					measure2 = (String)twoMeasures.elementAt(1);
				else
					measure2 = measure1;
			}

			OlapQDR qdr1 = null;
			OlapQDR qdr2 = null;
			// QDRs are only built for measures that were found; the steps below take null QDRs
			// otherwise.
			if (measure1 != null)
				qdr1 = selectedQA.getQueryAccess().getQDR(measure1, null, "dimName");
			if (measure2 != null)
				qdr2 = selectedQA.getQueryAccess().getQDR(measure2, null, "dimName");
			
			try {		
				// Each template step gets the default action plus one and the leaf-level vector,
				// which may be null.
				MeasValStep mns = new MeasValStep(dimension,measure1,defaultHierarchy,vLeafLevel,0, new Float(10000));
				mns.setAction(m_queryBuilder.getDefaultAction() + 1);
				mns.setQDR(qdr1);
				condSelection.addStep(mns);
			} catch (Exception e) {
				System.out.println("Could not create MeasValStep: "+e);
			}	
			try {		
				// The TwoMeasNumStep and TwoMeasNumRangeStep templates that follow differ only in
				// their constructor arguments; all compare the first measure against the second.
				TwoMeasNumStep tmns = new TwoMeasNumStep(dimension,defaultHierarchy,vLeafLevel,measure1,measure2,0);
				tmns.setAction(m_queryBuilder.getDefaultAction() + 1);
				tmns.setQDR(qdr1);
				tmns.setComparisonQDR(qdr2);
				condSelection.addStep(tmns);
			} catch (Exception e) {
				System.out.println("Could not create TwoMeasNumStep: "+e);
			}	
			try {		
				TwoMeasNumStep tmns = new TwoMeasNumStep(dimension,defaultHierarchy,vLeafLevel,measure1,measure2,0,0,new Float(10),false);
				tmns.setAction(m_queryBuilder.getDefaultAction() + 1);
				tmns.setQDR(qdr1);
				tmns.setComparisonQDR(qdr2);
				condSelection.addStep(tmns);
			} catch (Exception e) {
				System.out.println("Could not create TwoMeasNumStep: "+e);
			}	
			try {		
				TwoMeasNumStep tmns = new TwoMeasNumStep(dimension,defaultHierarchy,vLeafLevel,measure1,measure2,3,1,new Float(5),true);
				tmns.setAction(m_queryBuilder.getDefaultAction() + 1);
				tmns.setQDR(qdr1);
				tmns.setComparisonQDR(qdr2);
				condSelection.addStep(tmns);
			} catch (Exception e) {
				System.out.println("Could not create TwoMeasNumStep: "+e);
			}	
			try {		
				TwoMeasNumRangeStep tmnrs = new TwoMeasNumRangeStep(dimension,defaultHierarchy,vLeafLevel,measure1,measure2,0,new Float(10),false);
				tmnrs.setAction(m_queryBuilder.getDefaultAction() + 1);
				tmnrs.setQDR(qdr1);
				tmnrs.setComparisonQDR(qdr2);
				condSelection.addStep(tmnrs);
			} catch (Exception e) {
				System.out.println("Could not create TwoMeasNumRangeStep: "+e);
			}	
			try {		
				TwoMeasNumRangeStep tmnrs = new TwoMeasNumRangeStep(dimension,defaultHierarchy,vLeafLevel,measure1,measure2,1,new Float(5),true);
				tmnrs.setAction(m_queryBuilder.getDefaultAction() + 1);
				tmnrs.setQDR(qdr1);
				tmnrs.setComparisonQDR(qdr2);
				condSelection.addStep(tmnrs);
			} catch (Exception e) {
				System.out.println("Could not create TwoMeasNumRangeStep: "+e);
			}				
			try {
				// The range step uses the second measure and its QDR, which equal the first when
				// only one measure was found.
				MeasValRangeStep mvrs = new MeasValRangeStep(dimension,defaultHierarchy,vLeafLevel,measure2,0,new Float(10000),new Float(20000));
				mvrs.setAction(m_queryBuilder.getDefaultAction() + 1);
				mvrs.setQDR(qdr2);
				condSelection.addStep(mvrs);
			} catch (Exception e) {
				System.out.println("Could not create MeasValRangeStep: "+e);
			}
			try {
				// Two top/bottom templates: one on the first measure with an Integer count, one on
				// the second with a Float value.
				TopBottomStep tbs = new TopBottomStep(dimension,defaultHierarchy,vLeafLevel,measure1,0,new Integer(10),false);					
				tbs.setAction(m_queryBuilder.getDefaultAction() + 1);
				tbs.setQDR(qdr1);
				condSelection.addStep(tbs);
			} catch (Exception e) {						
				System.out.println("Could not create TopBottomStep: "+e);
			}
			try {
				TopBottomStep tbs = new TopBottomStep(dimension,defaultHierarchy,vLeafLevel,measure2,1,new Float(5),true);					
				tbs.setAction(m_queryBuilder.getDefaultAction() + 1);
				tbs.setQDR(qdr2);
				condSelection.addStep(tbs);
			} catch (Exception e) {						
				System.out.println("Could not create TopBottomStep: "+e);
			}
			try {
				// Sum-based top/bottom template on the second measure.
				TopBottomSumStep tbss = new TopBottomSumStep(dimension,defaultHierarchy,vLeafLevel,measure2,0,new Float(3));
				tbss.setAction(m_queryBuilder.getDefaultAction() + 1);
				tbss.setQDR(qdr2);
				condSelection.addStep(tbss);
			} catch (Exception e) {
				System.out.println("Could not create TopBottomSumStep: "+e);
			}
		}
		// Only time dimensions get a time range step, anchored at the first leaf value, which is
		// null in abstract mode.
		if (dimensionObj != null && dimensionObj.isTimeDimension()) {
			try {
				RangeTimeStep rangeTimeStep = 
					new RangeTimeStep(dimension,defaultHierarchy,vLeafLevel,new Integer(6),0,rangeFromVal);
				rangeTimeStep.setAction(m_queryBuilder.getDefaultAction() + 1);
				condSelection.addStep(rangeTimeStep);
			} catch (Exception e) {						
				System.out.println("Could not create RangeTimeStep: "+e);
			}
		} 		
		// Family steps need a hierarchy; their member list is null in abstract mode or when no
		// member was found.
		if (defaultHierarchy != null)		
		{
			try {
				FamilyStep familyStep = new FamilyStep(dimension,defaultHierarchy,0,vFamilyValues,false);
				familyStep.setAction(m_queryBuilder.getDefaultAction() + 1);		
				condSelection.addStep(familyStep);
			} catch (Exception e) {			
				System.out.println("Could not create FamilyStep: "+e);
			}
			try {
				// The family-level step targets the second level, which is null for a single-level
				// hierarchy.
				FamilyLevelStep familyLevelStep = new FamilyLevelStep(dimension,defaultHierarchy,vSecondLevel,vFamilyValues,false);
				familyLevelStep.setAction(m_queryBuilder.getDefaultAction() + 1);		
				condSelection.addStep(familyLevelStep);
			} catch (Exception e) {
				System.out.println("Could not create FamilyLevelStep: "+e);
			}
		}
		try {
			// This and the first/last and match steps are attempted for every dimension, even
			// without a hierarchy.
			AllStep allStep = new AllStep(dimension,defaultHierarchy,vFirstLevel);
			allStep.setAction(m_queryBuilder.getDefaultAction() + 1);		
			condSelection.addStep(allStep);
		} catch (Exception e) {
			System.out.println("Could not create AllStep: "+e);
		}
		try {
			FirstLastStep firstLastStep = 
				new FirstLastStep(dimension,defaultHierarchy,vLeafLevel,1,new Integer(3));
			firstLastStep.setAction(m_queryBuilder.getDefaultAction() + 1);
			condSelection.addStep(firstLastStep);
		} catch (Exception e) {						
			System.out.println("Could not create FirstLastStep: "+e);
		}
		try {			
			// A fixed sample pattern is used for the match template.
			MatchStep matchStep = new MatchStep(dimension,defaultHierarchy,vLeafLevel,0,"abc");
			matchStep.setAction(m_queryBuilder.getDefaultAction() + 1);		
			condSelection.addStep(matchStep);
		} catch (Exception e) {
			System.out.println("Could not create MatchStep: "+e);
		}
		// The attribute step takes an empty value list when no sample value was resolved.
		if (bAttributesExist) 
		{
			try {
				Vector values = new Vector();					
				if (attributeValue != null)
					values.addElement(attributeValue);

				AttributeStep attributeStep = new AttributeStep(dimension,defaultHierarchy,vLeafLevel,attributeName,values,0);
				attributeStep.setAction(m_queryBuilder.getDefaultAction() + 1);
				condSelection.addStep(attributeStep);
			} catch (Exception e) {						
				System.out.println("Could not create AttributeStep: "+e);
			}
		}		
		// Returned uncached; getSelection is responsible for storing it.
		return condSelection;
	}

}
