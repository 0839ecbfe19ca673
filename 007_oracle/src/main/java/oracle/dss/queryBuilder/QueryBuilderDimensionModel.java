package oracle.dss.queryBuilder;

import java.util.Vector;

import javax.swing.event.ListDataEvent;

import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.OLAPDimensionModel;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.dimensionList.DimListDataItem;

/**
 * Implements a list model for the members of a dimension in the QueryBuilder.
 */
public class QueryBuilderDimensionModel extends OLAPDimensionModel
	implements QueryAccessListener
{
	private transient long m_beforeCount = 0;
	private transient QueryBuilder m_queryBuilder;
	private transient String m_hierarchy = null;
	private boolean m_available;

	/**
	 * The listener is added to the available or the selected query access, chosen by available.
	 * cleanUp removes it from the same one, and m_available is set only here.
	 */
	public QueryBuilderDimensionModel(QueryBuilder qb, boolean available)
	{
		m_queryBuilder = qb;
		if (available)
		{
			m_queryBuilder.getAvailableQueryAccess().getQueryAccess().
				addQueryAccessListener(this);
		}
		else
		{
			m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
				addQueryAccessListener(this);
		}
		m_available = available;
		setLabelType(qb.getDisplayMemberLabelType());
	}

	/**
	 * Only the available model can report a hierarchy; the selected model always returns false.
	 */
	public boolean isHierarchical()
	{
		Selection selection = null;
		if (m_available)
		{
			selection = m_queryBuilder.getAvailableQueryAccess().
				getAutoSelection(getDimensionName(), m_hierarchy);
		}
		if (selection != null)
		{
			String hierarchy = selection.getHierarchy();
			if (hierarchy != null && !hierarchy.equals(""))
			{
				return true;
			}
		}
		return false;
	}

  /**
	* Set the property for the underlying Dimension
	*
	* @param strDimension name of Dimension
	*/
	public synchronized void setDimensionName(String strDimension)
	{
		// The available model rebuilds its auto selection as one AllStep. The selected model only
		// takes the data access for the dimension.
		super.setDimensionName(strDimension);

		if (m_available)
		{
			// create AutoSelection for this Dimension
			Selection selection = m_queryBuilder.getAvailableQueryAccess().
						getAutoSelection(strDimension, m_hierarchy);
			if (selection != null)
			{
				// clear the existing steps
				selection.removeAllSteps();

				Vector vLevels = null;
				try
				{
					// look up the dimension to find its hierarchy
					MDDimension dimension = m_queryBuilder.getMetadataManager().
						getDimensionByUniqueID(strDimension);

					if (dimension != null)
					{
						// Always try to get the hierarchy for the hierarchy dimension.
						MDHierarchy hierarchy = null;
						// Once m_hierarchy is set, later calls reuse it; only setHierarchy
						// replaces it.
						if (m_hierarchy == null)
						{
							hierarchy = dimension.getDefaultHierarchy();
							if (hierarchy != null)
							{
								m_hierarchy = hierarchy.getUniqueID();
							}
						}
						else
						{
							hierarchy = (MDHierarchy) m_queryBuilder.getMetadataManager().
								getMDObject("Unique ID", m_hierarchy, "Hierarchy");
						}

						// limit the All step to the top level if the collapse box is set.
						if (m_queryBuilder.isStartCollapsed())
						{
							if (hierarchy != null)
							{
								// Get all the levels in the hierarchy.
								MDLevel[] levels = hierarchy.getLevels();
								if (levels != null && levels.length > 0)
								{
									// With start-collapsed, the AllStep is limited to the
									// hierarchy's first level. Otherwise vLevels stays null.
									vLevels = new Vector();
									vLevels.addElement(levels[0].getUniqueID());
								}
							}
						}
					}
				}
				catch (MetadataManagerException mme)
				{
					// The failure is reported, not rethrown. The AllStep is still added with
					// whatever hierarchy and levels were resolved before the error.
					m_queryBuilder.getErrorHandler().error(mme,
						getClass().getName(), "setDimensionName");
				}

				AllStep allStep = new AllStep(strDimension, m_hierarchy, vLevels);

				selection.addStep( allStep );
				// set the new Selection into the AvailableQAWrapper
				m_queryBuilder.getAvailableQueryAccess().getQueryAccess().setSelection(selection);
				// obtain the new DataAccess
				setDataAccess(m_queryBuilder.getAvailableQueryAccess().getQueryAccess().getDataAccess(
					selection.getDimension()));
			}
			else
			{
				// Without an auto selection, the data access comes from the query access utility.
				setDataAccess(m_queryBuilder.m_qautil.getAutoDataAccess(m_queryBuilder.getAvailableQueryAccess(),
					strDimension, m_hierarchy));
			}
	  	}
		else
		{
			setDataAccess(
			  	m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getDataAccess(strDimension));
		}
  	}

	public void setHierarchy(String hierarchy)
	{
		m_hierarchy = hierarchy;
	}

	/**
	* Refresh this Dimension
	*
	*/
	public void refresh()
	{
		if(getVerbose())
			System.out.println("QueryBuilderDimensionModel.refreshDimensionList()");

		if (m_available)
		{
			setDataAccess(m_queryBuilder.getAvailableQueryAccess().getQueryAccess().
				getDataAccess(getDimensionName()));
		}
		else
		{
			setDataAccess(m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
				getDataAccess(getDimensionName()));
		}

		// The event spans index 0 to the new size, so listeners reload the whole list whatever the
		// previous size was.
		long nowCount = size();
		notifyListDataListeners(new ListDataEvent(this,
					  ListDataEvent.CONTENTS_CHANGED,
					  0, (int) nowCount));
		m_beforeCount = nowCount;
	}

	/**
	* Drill on a member in this Dimension
	*
	* @param index  Index of the selected member
	* @param delta  drill direction
	* @return boolean true if the drill was applied and the list refreshed
	*/
	public boolean drill(int index, int delta)
	{
	  	// Only the available list can drill; the selected list returns false unchanged. index must
	  	// be valid for elementAt.
	  	if (m_available)
		{
		    // Get the selected element
			DimListDataItem dsItem = (DimListDataItem)elementAt(index);
			// get the AvailableQAWrapper to handle the step modification
		    boolean bResult = m_queryBuilder.getAvailableQueryAccess().
				getQueryAccess().drillList(getDimensionName(), dsItem.getValue(),
				// drill direction
				delta,
				// use auto selection
				m_available);

		    // The list is reloaded only when the step change succeeded.
		    if ( bResult )
				refresh();

		    return bResult;
	  	}
	  	else  // disallow
	  	{
			return false;
	  	}
	}

	/**
	* Collapse the members in this Dimension
	*
	* @return boolean true if the collapse was applied and the list refreshed
	*/
	public boolean collapseAll()
	{
		if (getVerbose())
		System.out.println("DataDirectorDimensionModel.collapseAll()");

		if ( m_available )
		{
			// get the AvailableQAWrapper to handle the step modification
			boolean bResult = m_queryBuilder.getAvailableQueryAccess().
				collapseAllList(this, getDimensionName(), m_hierarchy,
				// use auto selection
				m_available,
				// MetadataManager instance
				m_queryBuilder.getMetadataManager());

			if (bResult)
				refresh();

			return bResult;
	  	}
		else
	  	{
			return false;
	  	}
	}

	/**
	* Expand the members in this Dimension
	*
	* @return boolean true if the expand was applied and the list refreshed
	*/
	public boolean expandAll()
	{
		if (getVerbose())
		{
			System.out.println(
				"DataDirectorDimensionModel.expandAll()");
		}

		if ( m_available )
		{
			// get the AvailableQAWrapper to handle the step modification
			boolean bResult = m_queryBuilder.getAvailableQueryAccess().
				expandAllList(this, getDimensionName(), m_hierarchy,
				  // use auto selection
				  m_available,
				  // MetadataManager instance
				  m_queryBuilder.getMetadataManager());

			if ( bResult )
				refresh();

			return bResult;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Call this to stop receiving events. It unregisters from the same query access the
	 * constructor chose.
	 */
	public void cleanUp()
	{
		if (m_available)
		{
			m_queryBuilder.getAvailableQueryAccess().getQueryAccess().removeQueryAccessListener(this);
		}
		else
		{
			m_queryBuilder.getSelectedQueryAccess().getQueryAccess().removeQueryAccessListener(this);
		}
	}

	// QueryAccessListener Implementation ////////////////////////
	// ----------------------------------
	// apply DataAccess
	private void _applyDA(DataAccessChangedEvent dac)
	{
	  	// The event's dimension is compared with this model's dimension name ignoring case;
	  	// events for other dimensions are ignored.
	  	String dimName = dac.getDimension().toUpperCase();

	  	if (getDimensionName().equalsIgnoreCase(dimName))
	  	{
			// set the DataAccess
			setDataAccess(dac.getDataAccess());

			int nowCount = size();
			notifyListDataListeners(new ListDataEvent(this,
							  ListDataEvent.CONTENTS_CHANGED,
							  0, nowCount));
			m_beforeCount = nowCount;
	  	}
	}

	// dimension changes are not handled
	public void dimensionsChanged(DimensionsChangedEvent e)
	{
	}

	// update member list
	public void dataAccessChanged(DataAccessChangedEvent dac)
	{
		_applyDA(dac);
	}

	// selection changes are ignored;
	// the member list is updated through DataAccessChangedEvent
	public void selectionChanged(SelectionChangedEvent sce)
	{
	}
}
