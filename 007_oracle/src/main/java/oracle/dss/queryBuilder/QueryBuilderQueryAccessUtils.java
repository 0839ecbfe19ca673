/*
 * Helps a QueryBuilder resolve dimension members, list visible dimensions and fetch capped lists
 * of level values through QueryAccess objects. Unless auto selections are subverted, the
 * constructor primes auto selections on the given QueryAccessUtilities for each dimension's
 * default hierarchy and for the measure dimension. Member lookups first search an existing
 * DataAccess and fall back to a selection run on a private QueryAccess that is created lazily from
 * the builder's query. Level value lists are cached under a key built from all request parameters,
 * and cleanUp releases the private QueryAccess and replaces that cache.
 */
package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.MetadataMap;

// A utility class for QueryBuilder to interact with QueryAccess
public class QueryBuilderQueryAccessUtils {

      public QueryBuilderQueryAccessUtils(QueryBuilder qb, boolean subvertAuto, 
			QueryAccessUtilities availableQA) {
	    	m_qb = qb;
	        m_subvertAuto = subvertAuto;
	        
	        // getAutoSelection is called only for its effect on availableQA; its return value is
	        // ignored.
	        if (!m_subvertAuto) {
	            MetadataManager db = m_qb.getMetadataManager();
	            if (db != null) {
	            	// Any exception while priming is swallowed, so the constructor does not fail
	            	// on metadata errors, but dimensions after the failing one are not primed.
	            	try {
			            MDDimension[] dims = db.getDimensions();
			            if (dims != null) {

			                String strHier = null;
			                MDHierarchy hier = null;

			                for (int d = 0; d < dims.length; d++) {
			                	hier = dims[d].getDefaultHierarchy();
			                	// Reset per dimension so that a dimension with no default
			                	// hierarchy passes null rather than the previous dimension's
			                	// hierarchy id.
			                	strHier = null;

			                	if (hier != null)
			                		strHier = hier.getUniqueID();

			                    availableQA.getAutoSelection(dims[d].getUniqueID(), strHier);
			                }
			            }

		                // The measure dimension is primed with a null hierarchy.
		                MDDimension measDim = db.getMeasureDimension(null);
		                if (measDim != null)
		                    availableQA.getAutoSelection(measDim.getUniqueID(), null);
		            } catch (Exception e) {
	            	}
	            }
	        }
      }

    /**
     * The ConditionManager is created on first use and reused, and cleanConditions does nothing
     * until this method has run once.
     */
    public Selection getAvailableConditionSelection(String dimension) {
        if (m_ConditionManager == null)
            m_ConditionManager = new ConditionManager(m_qb);

        return m_ConditionManager.getSelection(dimension);
    }

    /**
     * When auto selections are subverted, this returns whatever DataAccess the query already holds
     * for the dimension.
     */
    public DataAccess getAutoDataAccess(QueryAccessUtilities qau, String dimension, String hierarchy) {
    	if ( !m_subvertAuto)
    		qau.getAutoSelection(dimension, hierarchy);

        return qau.getQueryAccess().getDataAccess(dimension);
    }

    public Vector getVisibleDimensions(String strDisplayType) {
        Vector visibleDimensions = new Vector();
        QueryAccessUtilities queryAccessUtilities = m_qb.getSelectedQueryAccess();
        if (queryAccessUtilities != null) {
            // The query's dimensions come back as unique IDs, which the loop resolves to metadata
            // dimensions below.
            Vector dims = queryAccessUtilities.getQueryAccess().getDimensions("dimName");
            if (dims != null) {
            	for (int i = 0;i < dims.size();++i){
            		try {
            			MDDimension dimension=m_qb.getMetadataManager().getDimension("Unique ID",(String)dims.elementAt(i));
    	    			int intEdge = m_qb.getSelectedQueryAccess().getDimEdge(dimension.getUniqueID());
    	                // Only dimensions on edges 0, 1 or 2 are listed; for example, a dimension
    	                // on edge 2 is added and one on edge 3 is not.
    	                if (intEdge<3) 
    	                	visibleDimensions.addElement(dimension.toString(strDisplayType));
            		} catch(MetadataManagerException mme) {
            			// A metadata failure is reported for that one dimension and the loop
            			// continues with the next.
            			m_qb.getErrorHandler().error(mme, this.getClass().getName(), "getVisibleDimensions");
            		}
            	}
            	return visibleDimensions;
            }
        }
        return visibleDimensions;
    }

    /**
     * Wraps the single value in a one-element list and returns the first resolved member, or null
     * if nothing resolved.
     */
    public DimensionMember getDimMember(QueryAccessUtilities qau, String dimension, String hierarchy, String value, String strDisplayMemberLabelType) {
        Vector valList = new Vector();
        valList.addElement(value);
        Vector retList = getDimMembers(qau, dimension, hierarchy, valList, strDisplayMemberLabelType);
        if (retList != null && retList.size() > 0)
            return (DimensionMember)(retList.elementAt(0));
        else
             return null;
    }

    // Get dimension member information based on the list of member values specified
    public Vector getDimMembers(QueryAccessUtilities qau, String dimension, String hierarchy, Vector values, String strDisplayMemberLabelType) {
        // With no DataAccess for the dimension the result is an empty vector, and the fallback
        // selection below is not attempted.
        DataAccess da = qau.getQueryAccess().getDataAccess(dimension);
        Vector retList = new Vector();

        if (da == null)
            return retList;

        // Collect the values that are not found in the current data access
        Vector notFound = new Vector();
        Enumeration value = values.elements();

        try {
            while(value.hasMoreElements()) {
                String dimVal = (String)value.nextElement();
                // Exact search on the column edge; a negative result means the value is not in the
                // current data and it is queued for the second pass.
                int result = da.findMember(DataDirector.COLUMN_EDGE, new int[0], 0, dimVal, "value", DataAccess.FIND_EXACT);
                if (result > -1) {
					String levelID = qau.getLevelOfMember(da, hierarchy, result, m_qb.getMetadataManager());
					retList.addElement(new DimensionMember(DataUtils._makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE,0,result,"value")), DataUtils._makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE,0,result, strDisplayMemberLabelType)), hierarchy, levelID));
                } else 
                	notFound.addElement(dimVal);
            }
        } catch (Exception e) {
            m_qb.getErrorHandler().error(e, this.getClass().getName(), "getDimMembers");
        }

        // Construct a selection using the member values not found
        if (notFound.size() > 0) {
            // Second pass: a single MemberStep on the requested hierarchy lists every value that
            // the first pass did not find.
            Selection sel = new Selection(dimension);
            sel.setHierarchy(hierarchy);
            MemberStep ms = new MemberStep(dimension);
            ms.setHierarchy(sel.getHierarchy());  
    
            Enumeration val = notFound.elements();
            while(val.hasMoreElements())
            	ms.addMember((String)val.nextElement());
        
            sel.addStep(ms);

            try {
                // The metadata map requests both "value" and the display label type, so that
                // getMemberMetadata below can read both, and the shared private QueryAccess gets
                // this new selection on each call.
                getQueryAccess().setMetadataMap(new MetadataMap(new String[]{"value", strDisplayMemberLabelType}));
                getQueryAccess().setSelection(sel);
                da =  getQueryAccess().getDataAccess(sel.getDimension());
                // Every member the selection yields is appended after the directly found ones, so
                // the order can differ from the input; for example, values [A, B] with only A
                // missing return [B, A].
                int numVals = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
                for (int i=0; i<numVals; i++) {
                    String levelID = qau.getLevelOfMember(da, sel.getHierarchy(), i, m_qb.getMetadataManager());
                    retList.addElement(new DimensionMember(DataUtils._makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE,0,i, "value")), DataUtils._makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE,0,i,strDisplayMemberLabelType)), sel.getHierarchy(), levelID));
                }
                // The DataAccess is released only when the loop completes; on an exception the
                // error handler is called instead.
                da.release();
            } catch (Exception e) {
                m_qb.getErrorHandler().error(e, this.getClass().getName(), "getDimMembers");
            }
        }                
        return retList;
    }

    /**
     * Null member lists are not cached.
     */
    private void _putIntoCache(String dimension, String hierarchy, String level, String type, int maxValues, boolean firstLast, Vector members) {
        if (members != null) {
            String dimkey = _generateKey(dimension, hierarchy, level, type, maxValues, firstLast);
            m_levelValueCache.put(dimkey, members);
        }
    }

    /**
     * The flag prefix keeps first/last requests apart from all-member requests with the same cap;
     * for example, 10 with firstLast gives "T10" and without it gives "F10".
     */
    private String _getKeyInfo(int maxValues, boolean firstLast) {
        if (firstLast)
            return "T" + Integer.toString(maxValues);
        else
            return "F" + Integer.toString(maxValues);
    }

    /**
     * Null parts are skipped and the rest are concatenated; dimension "D", hierarchy null, level
     * "L", type "value", maxValues 5 and firstLast false give "DLvalueF5".
     */
    private String _generateKey(String dimension, String hierarchy, String level, String type, int maxValues, boolean firstLast) {
        String key = dimension;

        if (hierarchy != null)
            key = key + hierarchy;

        if (level != null)
            key = key + level;

        if (type != null)
            key = key + type;

        key = key + _getKeyInfo(maxValues, firstLast);
        return key;    
    }

    private Vector _getFromCache(String dimension, String hierarchy, String level, String type, int maxValues, boolean firstLast) {
        String dimkey = _generateKey(dimension, hierarchy, level, type, maxValues, firstLast);
        return (Vector)m_levelValueCache.get(dimkey);
    }  

    public Vector getValuesAtLevel(QueryAccessUtilities qau, String dimension, String hierarchy, String level, String labelType, int maxValues, boolean firstLast) {

        // On a cache hit no query runs, and the cached list is trimmed to maxValues.
        Vector members = _getFromCache(dimension, hierarchy, level, labelType, maxValues, firstLast);

        if (members != null)
            return _returnSubvector(members, maxValues);

        Selection selection = new Selection(dimension);
        selection.setHierarchy(hierarchy);
        Vector vLevel = new Vector();
        vLevel.addElement(level);

        // Construct the selection
        try {
            // With firstLast, two FirstLastSteps of count 1 are placed on the level, the second
            // with action 1; otherwise a single AllStep takes the level's members.
            if (firstLast) {
                FirstLastStep fls = new FirstLastStep(dimension, hierarchy, vLevel, 0, new Integer(1));                
                selection.addStep(fls);

                FirstLastStep fls2 = new FirstLastStep(dimension, hierarchy, vLevel, 1, new Integer(1));
                fls2.setAction(1);
                selection.addStep(fls2);
            } else {
                AllStep step = new AllStep(dimension, hierarchy, vLevel);
                selection.addStep(step);
            }
        } catch (InvalidStepArgException isae) {
            // The step error is reported, and the query still runs with whatever steps were
            // already added.
            m_qb.getErrorHandler().error(isae, this.getClass().getName(), "getValuesAtLevel");
        } 

        // Now fill the selection
        DataAccess dataAccess = qau.getQueryAccess().getDataAccess(selection);

        if (dataAccess != null) {
            members = new Vector();
            try {
                int[] dimArray = new int[0];
                // The member count is taken from the sibling count at the first position of the
                // column edge.
                int count = dataAccess.getMemberSiblingCount(DataDirector.COLUMN_EDGE, dimArray, 0);

                // A maxValues of 0 or less leaves the count uncapped; for example, a count of 50
                // with maxValues 10 reads 10 values.
                if (maxValues > 0 && maxValues < count)
                    count = maxValues;

                for (int value=0; value<count; value++) {
                    // Only the "value" metadata is read, although labelType is part of the cache
                    // key.
                    Object val = dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, dimArray, 0, value, "value");
                    members.addElement(val);
                }

                // The list is cached already capped, which is consistent because maxValues is part
                // of the key.
                _putIntoCache(dimension, hierarchy, level, labelType, maxValues, firstLast, members);

            } catch (Exception e) {
                // After an exception nothing is cached, but the values read so far are still
                // returned.
                m_qb.getErrorHandler().error(e, this.getClass().getName(), "getMembers");
            }

            // Released whether or not the read succeeded.
            dataAccess.release();
        }

        // members is null here when the selection produced no DataAccess.
        return _returnSubvector(members, maxValues);
    }

    private Vector _returnSubvector(Vector members, int maxValues) {
        // Returns the same vector when the cap is 0 or larger than the list; otherwise it copies
        // the first maxValues elements, for example 3 of 8.
        if (members == null || maxValues == 0 || maxValues > members.size())
            return members;

        Vector subVector = new Vector();
        for (int i=0; i<maxValues; i++) {
            subVector.addElement(members.elementAt(i));
        }
        return subVector;
    }

    /**
     * Created on first use and kept, so every fallback lookup in getDimMembers shares this one
     * QueryAccess until cleanUp.
     */
    protected QueryAccess getQueryAccess() {
    	if (m_utilQA == null) 
    		m_utilQA = m_qb.getQuery().createQueryAccess();
        return m_utilQA;
    }

    /**
     * Every step in a condition selection must be a ConditionStep, or the cast below throws. A
     * step is marked level-modified only when it is a BasicFamilyStep, AllStep, FirstLastStep or
     * RangeTimeStep, whose level is chosen in its sentence.
     */
    public void cleanConditions(String dimension) {
        // Acts only on selections held by a ConditionManager that getAvailableConditionSelection
        // has already created.
        if (m_ConditionManager != null) {
            Selection selection = m_ConditionManager.getSelection(dimension);
            if (selection != null) {
                for(int i = 0; i < selection.getStepCount(); ++i) {
                    Step step = selection.getStep(i);
                    ((ConditionStep)step).setLevelModified(step instanceof BasicFamilyStep || step instanceof AllStep || step instanceof FirstLastStep
                        || step instanceof RangeTimeStep);
                }
            }
        }
    }

    /**
     * Releases the private QueryAccess, if any, and discards every cached level value list.
     */
    public void cleanUp() {
        if (m_utilQA != null)
            m_utilQA.release();
        m_levelValueCache = new Hashtable();
    }


    //Member Variables...
    private QueryAccess         m_utilQA = null;
    /**
     * Supplies the metadata manager, queries and error handler used throughout.
     */
    private QueryBuilder        m_qb = null;
    /**
     * When true, neither the constructor nor getAutoDataAccess requests auto selections.
     */
    private boolean             m_subvertAuto = false;
    /**
     * Maps keys from _generateKey to vectors of member values.
     */
    private Hashtable           m_levelValueCache = new Hashtable();
    /**
     * Null until getAvailableConditionSelection first runs.
     */
    private ConditionManager    m_ConditionManager;
}
