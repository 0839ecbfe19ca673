package oracle.dss.dataSource;
import com.sun.java.util.collections.Iterator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.CharacterMap;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.Transaction;

public class QueryServer
extends Query
implements MainManager, DrillManager, LayoutManager, SelectionManager,
			WritebackWorker,
			Serializable, DrillConstants
{

	// measures whose Sources were created by this Query, keyed by ID
	private transient Hashtable			m_createdMeasures = new Hashtable();

	protected DimTree			m_dimensions;

	protected String[]		m_strMeasures;
	
	protected SelectionList 	m_selections = new SelectionList(); // List of Selections

	//holds the list of all the measures asked of this Query
	//with the IDs as key and the source as value
	private Hashtable			m_hashTableMeasures = new Hashtable();

	protected transient Source	m_sourceMeasureDimension = null;

	/**
	 * While this is null, layout and selections start empty when state is applied, and
	 * getStateAsObjectNode() records measures and selections as changes from nothing.
	 */
	private transient QueryState		m_baseState = null;	// will be set in setBaseState()
	protected transient CharacterMap 	m_stateCharacterMap = null;


	/**
	 * This method updates the measure dimension source list.
	 */
	private Source updateMeasureDimension()
	{
		// Add the OLAPI IDs
		Vector vOlapiIDs = getOlapiMeasures();
		int nOlapiCount = vOlapiIDs != null ? vOlapiIDs.size() : 0;
		
		// Add the Internal IDs
		int nCount = nOlapiCount + m_hashTableMeasures.size();
		// Sized exactly: for example, 3 OLAPI IDs plus 2 created measures gives 5 slots, first the
		// OLAPI IDs and then the created ones.
		String[] strMeasures = new String[nCount];
		int nIndex=0;
		for (nIndex=0; nIndex<nOlapiCount; nIndex++)
			strMeasures[nIndex] = (String)vOlapiIDs.elementAt(nIndex);
			
		// Created measures follow the OLAPI measures. Their relative order follows Hashtable key
		// enumeration, which is not insertion order.
		Enumeration enumeration = m_hashTableMeasures.keys();
		while (enumeration.hasMoreElements())
			strMeasures[nIndex++] = (String)enumeration.nextElement();
		
		// The result is cached here and read by getMeasureDimensionSource(). When any ID cannot be
		// resolved, evaluateMeasures() gives null and the cache is cleared.
		m_sourceMeasureDimension = evaluateMeasures(strMeasures);
		
		return m_sourceMeasureDimension;
	}
	
	public Source evaluateMeasures(String[] strMeasures)
	{
		Source sourceMeasure = null;
		if (strMeasures != null)
		{
			try
			{
				int nMeasures = strMeasures.length;
				Source[] sourceMeasures = new Source[nMeasures];
				for (int i=0; i<nMeasures; i++)
					sourceMeasures[i] = getSourceByID(strMeasures[i]);
				// The list Source keeps the order of strMeasures.
				sourceMeasure = getDataProvider().createListSource(sourceMeasures);
			}
			catch (Exception e) { return null; }
		}
		return sourceMeasure;
	}
	

/**
 * This method returns the measure dimension Source, building it if needed.
 */
	public Source getMeasureDimensionSource()
	{
		if (m_sourceMeasureDimension == null)
			m_sourceMeasureDimension = updateMeasureDimension();
		// Built lazily; a failed build leaves the field null, so the next call tries again.
		return m_sourceMeasureDimension;
	}

	public Source getMeasureSource(String strID)
	{
		Source source = null;
		MDMeasure mdMeasure = null;
		try
		{
			mdMeasure = (MDMeasure) getMDObject("Unique ID",strID,"Measure");
		}
		catch (MetadataManagerException mme)
		{
			getErrorHandler().error(mme, getClass().getName(),"getMeasureSource");
		}
		
		// if the measure was found
		if (mdMeasure != null)
		{
			// check whether we have already created the Source for this measure
			if (m_hashTableMeasures.containsKey(strID))
				return (Source)m_hashTableMeasures.get(strID);
			
			// if not, try to create the measure Source for this ID
			// we need to force the MD Manager to resolve all the references
			try
			{ mdMeasure = (MDMeasure)getMetadataManager().refresh(mdMeasure, 0); } 
			catch (Exception e) {} // ignore the error

			// we need to evaluate the dependencies to get all the actual sources in OLAPI
			source = evaluateDBObject(mdMeasure);
			if (source != null)
			{
				// if the Source is found, we record it in the Measures Dimension of the cursor
				m_hashTableMeasures.put(strID, source);
				
				// also record it as a created measure
				m_createdMeasures.put(strID, source);
				
				// The new Source's runtime ID is appended to the measure's existing runtime IDs,
				// not put in their place.
				Vector vStringVector = mdMeasure.getOLAPIRuntimeIDs();
				if (vStringVector == null)
					vStringVector = new Vector();
				vStringVector.addElement(source.getID());
				mdMeasure.setOLAPIRuntimeIDs(vStringVector);

				// Rebuilds the cached measure dimension so that it includes the Source just added.
				updateMeasureDimension();
			}
		}
		return source;
	}

	/**
	 * Returns null when there are no metadata measures. Measures with no OLAPI metadata ID are
	 * skipped, so the result can be shorter than the measure array.
	 */
	public Vector getOlapiMeasures()
	{

		Vector vstrMeasureIDs = null;
		String strMeasureID = null;
		MDMeasure[] mdMeasures = getMMMeasures();
		if (mdMeasures != null)
		{
			vstrMeasureIDs = new Vector();	
			
			for (int nIndex=0; nIndex<mdMeasures.length; nIndex++)
			{
				strMeasureID = mdMeasures[nIndex].getOLAPIMetadataID();
			
				if (strMeasureID != null)
					vstrMeasureIDs.addElement(strMeasureID);	
			}	
			return vstrMeasureIDs;
		}

		return vstrMeasureIDs;
	}

	/**
	 * Order matters: selections and properties take their base states first, then the whole query
	 * is snapshotted. A clone failure leaves the earlier base state, or null, in place.
	 */
	public void setBaseState()
	{
		// set Selection base states
		if (m_selections != null)
		{
			Selection currSel;
			for (Iterator list = m_selections.iterator(); list.hasNext();)
			{
				currSel = (Selection) list.next();
				currSel.setBaseState();
			}
		}

		// other settings base states..
		m_propSupport.setBaseState(); // property support
		
		try
		{
			m_baseState = _getQueryState();
		}
		catch (CloneException e)
		{
		}
	}

	public void setState(String xml)
	{
		ObjectNode stateNode = null;

		// The map must exist before getState() is called below. Reading and writing use the same
		// map, so strings round-trip.
		initStateCharacterMap();

		// Applying the state already in effect is a no-op, so no refresh happens.
		if (Utility.compareObj(xml, getState())== false)
		{
			// if state is not null or empty string
			if ((xml != null) && (xml.trim().equals("") == false))
			{
				
				try
				{
					XMLObjectReader _xmlReader = new XMLObjectReader(xml);
					ObjectNode _node = _xmlReader.readObjectNode(m_stateCharacterMap);
					setStateAsObjectNode(_node);
				}
				catch (Throwable e) // Catch-all.
				{
					getErrorHandler().error(e, this.getClass().getName(), new String("setState") );
				}
			}
			// If state is null, reset to internal base state
			else
			{
				// A null or blank string resets the query to its base state.
				setStateAsObjectNode(null);
			}
		}
	} // end setState(String xml)
		
	public String getState()
	{
		// Stays "" when nothing differs from the base state, and also when writing fails.
		String state = "";
		
		initStateCharacterMap();
		
		try
		{
			ObjectNode stateNode = getStateAsObjectNode();
			//Put state node as state string
			if (stateNode != null)
			{
				XMLObjectWriter _xmlWriter = new XMLObjectWriter();
				_xmlWriter.writeObjectNode(stateNode, m_stateCharacterMap);
				state = _xmlWriter.toString();
			}
		}
		catch (Throwable e) // Catch-all.
		{
			getErrorHandler().error(e, this.getClass().getName(), new String("getState") );
		}
		return  state;		
	}

	protected void setStateAsObjectNode(ObjectNode objNode)
	{
		DimTree dimensions = null;
		String layoutState = null;
		
		// get the dimension tree
		if (m_baseState != null)
			dimensions = m_baseState.getDimTree();
		// Each part falls back to the base state when its property is absent: L for layout, M for
		// measures, S for selections.
		if (objNode != null)
		{
			try { layoutState = objNode.getPropertyValueAsString("L"); }
			catch (NoSuchPropertyException nspe) {}
		}
		// if there is a state for layout
		if (layoutState != null)
		{
			dimensions = new DimTree();
			dimensions.setStateAsString(layoutState);
		}

		//getting measures. @see getStateAsObjectNode()
		String[] measures = retrieveStringArray(objNode, "M");
		// if the measures state were not found, then use the base state measures
		if (measures == null && m_baseState != null)
			measures = m_baseState.getMeasures();

		String propertiesState = null;
		if (objNode != null)
		{
			try { propertiesState = objNode.getPropertyValueAsString("P"); }
			catch (NoSuchPropertyException nspe) {}
		}
		// if the state of the properties was changed
		String oldPropertiesState = m_propSupport.getState();
		// A missing P property passes null, which clears the property state. refresh(false) runs
		// before selections are rebuilt.
		if (Utility.compareObj(oldPropertiesState, propertiesState) == false)
		{
			m_propSupport.setState(propertiesState);
			
			try	{ refresh(false); }
			catch (Throwable e)
			{
				getErrorHandler().error(e, this.getClass().getName(), new String("setStateAsObjectNode") );
			}
		} // end properties

		// getting selections
		SelectionList baseSelections = null;
		SelectionList selections = null;
		if (m_baseState != null)
			baseSelections = m_baseState.getSelections();

		ContainerNode selectionsNode = null;
		if (objNode != null)
			selectionsNode = objNode.getContainer("S");
		if ((selectionsNode != null))
		{
			Enumeration selectionStates = selectionsNode.getContainedObject();
			Hashtable selectionChangesTable = new Hashtable();
			String measureDimension = null;

			try { measureDimension = getMeasureDimension(); }
			catch (Exception e)
			{ getErrorHandler().error(e, this.getClass().getName(), new String("setStateAsObjectNode") ); }

			// create a selections changes table with keys as selection's dimension names and selection state nodes as values
			while (selectionStates.hasMoreElements())
			{
				ObjectNode selectionNode = (ObjectNode)selectionStates.nextElement();
				try
				{	
					String dimension = selectionNode.getPropertyValueAsString("D");
					// Nodes without a D property are dropped. When two nodes share a dimension,
					// the later one wins.
					selectionChangesTable.put(dimension, selectionNode);
				}
				catch (NoSuchPropertyException nspe) {}
			}

			Node[][] dimTree = null;
			if (dimensions != null)
			{
				try { dimTree = dimensions.getDimTree(); }
				catch (CloneNotSupportedException cnse)
				{ getErrorHandler().error(cnse, this.getClass().getName(), new String("setStateAsObjectNode") ); }
			}
			
			// now let's parse the dimTree
			Selection selection = null;
			selections = new SelectionList();
			Vector outerDimensions = null;
			Vector outerDimHierarchies = null; // and their hiers

			if (dimTree != null)
			{
				for (int edge = 0; edge < dimTree.length; edge++)
				{
					// Outer dimensions restart for each edge. Each selection is given only the
					// dimensions before it on the same edge, in the order that
					// getOuterDimensions() produced when the state was written.
					outerDimensions = new Vector();
					outerDimHierarchies = new Vector();

					for (int node = 0; node < dimTree[edge].length; node++)
					{
						// Selection states for dimensions that are not in the layout are never
						// applied.
						String dimension = dimTree[edge][node].getName();
						ObjectNode selectionNode = (ObjectNode)selectionChangesTable.get(dimension);
						// if there is a selection at base state
						if (baseSelections != null)
							selection = baseSelections.find(dimension);

						// if the selection for this dimension was changed
						if (selectionNode != null)
						{
							// if there is no selection at base state, create a new one
							if (selection == null)
								selection = new Selection(dimension);

							String[] outerDims = new String[outerDimensions.size()];
							outerDimensions.copyInto(outerDims);
							String[] outerHiers = new String[outerDimHierarchies.size()];
							outerDimHierarchies.copyInto(outerHiers);
							
							// Applied to the base Selection object itself when one exists, not to
							// a copy.
							selection.setStateAsObjectNode(selectionNode, measureDimension, outerDims, outerHiers);
							
							// set favorites
							updateFavoriteSteps(selection);
						}

						selections.add(selection);
						outerDimensions.addElement(dimension);
						outerDimHierarchies.addElement(selection.getHierarchy());
					} // for node
				} // for edge
			}
		} // end selections
		// if no selections change their states
		else
			selections = baseSelections;

		// constructing and setting queryState
		if (((dimensions != null && !dimensions.equals(m_dimensions)))
			|| !QueryUtil.compareStringVectors(measures, m_strMeasures)
			|| ((selections != null) && (!selections.contentEqual(m_selections))) )
		{
			try
			{
				QueryState newState = new QueryState(selections, measures, dimensions, this);
				_setQueryState(newState);
			}
			catch (Throwable e)
			{
				getErrorHandler().error(e, this.getClass().getName(), new String("setStateAsObjectNode") );
			}
		} // end queryState
	}

	/* The node names and property names are used for the following:
	 * L- layout state
	 * M- measures
	 * P- properties
	 * Q- query runtime state
	 * S- selections
	 * D- dimension
	 */
	protected ObjectNode getStateAsObjectNode()
	{
		// Only differences from the base state are written. The result is null when nothing
		// differs.
		ObjectNode state = new ObjectNode("Q");
		boolean stateChanged = false;
		DimTree baseLayout = null;
		
		if (m_baseState != null)
			baseLayout = m_baseState.getDimTree();
		
		// The layout is written only when a base layout exists to compare against.
		if ((baseLayout != null) && (!baseLayout.equals(m_dimensions)))
		{
			try
  			{ state.addProperty("L", m_dimensions.getStateAsString()); }
			catch (CloneNotSupportedException e)
			{
				getErrorHandler().error(e, this.getClass().getName(), new String("getStateAsObjectNode") );
			}
		  	stateChanged = true;
		}

		// get base measures array
		String[] baseMeasures = null;
		if (m_baseState != null)
			baseMeasures = m_baseState.getMeasures();

		// add measures if there is some change from base ones
		if (!QueryUtil.compareStringVectors(baseMeasures, m_strMeasures))
		{
			state.addProperty("M", convertArrayToString(m_strMeasures));
			stateChanged = true;
		}
		
		String propState = m_propSupport.getState();
		// Unlike the other parts, the property state is written whenever it is non-null, even if
		// it equals the base.
		if (propState != null)
		{
			state.addProperty("P", propState);
			stateChanged = true;
		}

		SelectionList baseSelections = null;
		if (m_baseState != null)
			baseSelections = m_baseState.getSelections();

		if (m_selections != null && !m_selections.contentEqual(baseSelections))
		{
			ContainerNode selectionsNode = null;
			Selection currSel;

			for (Iterator list = m_selections.iterator(); list.hasNext();)
			{
				currSel = (Selection) list.next();

				String[] outerDimensions = m_dimensions.getOuterDimensions(currSel.getDimension());
				ObjectNode selState = currSel.getStateAsObjectNode(outerDimensions);
				// Selections that report no change are left out, so on reading they keep their
				// base state.
				if (selState != null) // if the selection changes the state object node is not null
				{
					if (selectionsNode == null)
						selectionsNode = new ContainerNode("S");
					selectionsNode.addContainedObject(selState);
					stateChanged = true;
				}
			} // end for
			if (selectionsNode != null)
			{
				state.addContainer(selectionsNode);
				stateChanged = true;
			}
		}
		// if something changed return the node otherwise return null
		if (stateChanged)
			return(state);
		return(null);
	}

	/*
	 * trying to set the transient fields of the FavoriteStep and its Selection
	 * that may not be accessible after being read from the repository.
	 */
	protected void updateFavoriteSteps(Selection sel)
	{
		if (sel == null)
			return;
		if (sel.getStepCount() <= 0)
			return;

		//check the steps of every selection
		for (int i = 0; i < sel.getStepCount(); i++)
		{
			//look for favorites
			if (sel.getStep(i) instanceof FavoriteStep)
			{
				FavoriteStep favoriteStep = (FavoriteStep)sel.getStep(i);
				
				String favoritePath = favoriteStep.getSelectionID();
				
				// check whether the Selection is not set and has a mdobject id to resolve the lookup
				if (favoriteStep.getSelection() == null && 
					favoritePath != null && !favoritePath.equals(""))
				{
					try
					{
						Selection favorite = (Selection)getMetadataManager().getMDRoot().lookup(favoritePath);
						favoriteStep.setSelection(favorite);
					}
					catch (Exception e)
					{ getErrorHandler().error(e, this.getClass().getName(), "updateFavoriteSteps"); }
				}
			}
		}
	}

	/**
	 * Joins with "*": {"A","B","C"} becomes "A*B*C", and an empty array becomes "". Values must
	 * not contain "*" if they are to read back the same.
	 */
	protected static String convertArrayToString(String []values)
	{
		StringBuffer strValues = new StringBuffer();
		for (int i = 0; i < values.length; i++)
		{
			strValues.append(values[i]);
			if (i < values.length - 1)
				strValues.append("*");
		}
		return strValues.toString();
	}

	// return null if the property is missing, otherwise string[]
	protected static String[] retrieveStringArray(ObjectNode objNode, String propertyName)
	{
		Vector values = null;
		// retrieve array of strings as the states of the vectors
		if (objNode != null)
		{
			try
			{
				String strValues = objNode.getPropertyValueAsString(propertyName);

				// StringTokenizer skips empty tokens, so "" gives an empty array rather than null,
				// and "A**B" gives {"A","B"}.
				StringTokenizer st = new StringTokenizer(strValues, "*");

				values = new Vector();
				while (st.hasMoreTokens())
				{
					values.addElement(st.nextToken());
				}
			}
			catch (NoSuchPropertyException nspe) {}
		}
		String [] arrValues = null;
		if (values != null)
		{
			arrValues = new String[values.size()];
			values.copyInto(arrValues);
		}
		return arrValues;
	}
	
	protected void initStateCharacterMap()
	{
		if (m_stateCharacterMap == null)
		{
			m_stateCharacterMap = new CharacterMap();
			// Built once. The two ID prefixes become short tokens, and XML-significant characters
			// become "@0" to "@5", so the state string carries no markup characters.
			m_stateCharacterMap.addMapping(MMUtilities._makeUniqueID("MDM", ""), "@M");
			m_stateCharacterMap.addMapping(MMUtilities._makeUniqueID("PERSISTENCE", ""), "@P");
			m_stateCharacterMap.addMapping("<", "@0");
			m_stateCharacterMap.addMapping(">", "@1");
			m_stateCharacterMap.addMapping("/", "@2");
			m_stateCharacterMap.addMapping("?", "@3");
			m_stateCharacterMap.addMapping("=", "@4");
			m_stateCharacterMap.addMapping("\"", "@5");
		}
	}

	/**
		 * This method computes the dependencies of measures on a selection.
		 * 
		 * @param selection
		 * @return a vector holding all measure dependencies
		 */
		private Vector getMeasureDependencyIDs(Selection selection) throws MetadataManagerException
		{
			Vector vstrMeasureIDs = new Vector();
			if (selection == null)
				return vstrMeasureIDs;
			
			// 1) Find dependencies in steps only
			if ( selection != null )
			{
				for (int nIndex=0; nIndex<selection.getStepCount(); nIndex++)
				{
					Step step = selection.getStep(nIndex);
					if (step != null)
					{
						Vector vstrMeasureStepIDs = step.getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureStepIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureStepIDs);
					}
				}
			
				// 2) Find dependencies in sort specifications
				SortSpec sortSpec = selection.getSortSpec();
				if (sortSpec != null)
				{
					Vector vstrMeasureSortIDs = null;
					
					// Find dependencies in member sort steps
					for (int i=0; i<sortSpec.getMemberSortStepCount(); i++)
					{
						vstrMeasureSortIDs = sortSpec.getMemberSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureSortIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureSortIDs);
					}
					
					// Find dependencies in condition sort steps
					for (int i=0; i<sortSpec.getConditionSortStepCount(); i++)
					{
						vstrMeasureSortIDs = sortSpec.getConditionSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureSortIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureSortIDs);
					}
					
					// Find dependencies in hierarchical sort step
					if ( sortSpec.getHierarchicalSortStep() != null )
					{
						vstrMeasureSortIDs = sortSpec.getHierarchicalSortStep().getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureSortIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureSortIDs);
					}
				}
			}

			// 3) Find dependencies in drill step
			DrillStep drillStep = selection.getDrillStep();
			if ( drillStep != null )
			{
				Vector vstrMeasureDrillIDs = drillStep.getMeasureDependencyIDs(getMeasureDimension());
				if ( vstrMeasureDrillIDs != null )
					vstrMeasureIDs.addAll(vstrMeasureDrillIDs);
			}
			return vstrMeasureIDs;
		}
		
		/**
		 * A metadata error in one selection is reported and that selection is skipped. The others
		 * are still collected.
		 */
		private Vector getMeasureDependencyIDs(QueryState queryState)
		{
			Vector vstrMeasureIDs = new Vector();
			if (queryState == null)
				return vstrMeasureIDs;

			SelectionList selectionList = queryState.getSelections();
			
			Iterator iterator = selectionList.iterator();
			while (iterator.hasNext())
			{
				Selection selection = (Selection)iterator.next();
				
				try
				{
					Vector vstrMeasureSelectionIDs = getMeasureDependencyIDs(selection);
					if ( vstrMeasureSelectionIDs != null )
						vstrMeasureIDs.addAll(vstrMeasureSelectionIDs);
				}
				catch (MetadataManagerException mme)
				{ getErrorHandler().error(mme, "QueryServer", "getMeasureDependencyIDs"); }
			}
			
			return vstrMeasureIDs;
		}
		

//inner classes
private class CursorBundle
{
	public CursorBundle (CubeCursor cursor, Object cube, Object pageCube, int numEdges)
	{
		_cursor = cursor;
		_cube = cube;
		_pageCube = pageCube;
		_numEdges = numEdges;
	}
	
	public int getNumEdges()
	{
		return _numEdges;
	}

	public CubeCursor getCursor()
	{
		return _cursor;
	}

	public Object getCube()
	{
		return _cube;
	}

	public Object getPageCube()
	{
		return _pageCube;
	}

	protected transient CubeCursor _cursor = null;
	protected transient Object _cube = null;
	protected transient Object _pageCube = null;
	protected transient int _numEdges = -1;
}
	
//%inner class -----------------------------------------------------------
protected class ManagerTransaction
{
	public ManagerTransaction (SpecifiedCursorManager manager, Transaction transaction)
	{
		_manager = manager;
		_transaction = transaction;
	}
	
	public SpecifiedCursorManager getCursor()
	{
		return _manager;
	}
	
	/**
	 * The manager is closed inside the transaction it was created in, and the connection's current
	 * transaction is switched back afterwards. Nothing happens unless both are set.
	 */
	public void close()
	{
		if ((_transaction != null) && (_manager != null))
		{
			try 
			{
				Transaction topTrans = (Transaction)getConnectionImpl().getTransaction();

				_forceCurrentTransaction(_transaction);
				_manager.close();
				QueryUtil.olapiOutput(QueryServer.this, _manager + ".close()");
				_forceCurrentTransaction(topTrans);
			}
			catch (ConnectionException e) {  getErrorHandler().error(e, this.getClass().getName(), "setEvaluateCursor");}
		}
	}
	
	private transient SpecifiedCursorManager	_manager = null;
	private transient Transaction		_transaction = null;
}

//%inner class -----------------------------------------------------------
protected class TreeLocation
{
	public TreeLocation (EdgeTemplate edge, int edgeLoc, QueryDimensionTemplate node, int nodepos)
	{
		m_edge = edge;
		m_edgeLoc = edgeLoc;
		m_node = node;
		m_nodepos = nodepos;
	}
	
	public int getEdgeLocation ()
	{
		return m_edgeLoc;
	}
	
	public int getNodePosition ()
	{
		return m_nodepos;
	}
	
	public EdgeTemplate getEdge ()
	{
		return m_edge;
	}
	
	public QueryDimensionTemplate getNode()
	{
		return m_node;
	}
	
	protected EdgeTemplate m_edge = null;
	protected QueryDimensionTemplate m_node = null;
	protected int m_nodepos = -1;
	protected int m_edgeLoc = -1;
}
}
