/*
 * Builds a tree of metadata Selection objects for the current dimension and converts the items
 * chosen in it into FavoriteStep objects. The tree model is rebuilt from the metadata root each
 * time a non-null dimension is set or the pane is activated. Both item getters first narrow the
 * shuttle's items to Selection entries, then hand them to getItems, which refreshes each one,
 * reads its stored Selection and wraps it in a step.
 */
package oracle.dss.queryBuilder;

import java.util.Vector;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.ImageIcon;
import javax.swing.event.TreeExpansionListener;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.gui.DefaultDirTreeModel;
import oracle.dss.bicontext.gui.TreeSorter;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;

/**
 * Favorites pane of the QueryBuilder control.
 */
public class FavoritesPanel extends TreeShuttlePanel
{
	private ImageIcon m_icon;
	private boolean m_blnInited;

	public FavoritesPanel(QueryBuilder queryBuilder, String strDimension)
	{
		super(queryBuilder);
		m_tree.setCellRenderer(
			new DatabaseObjectRenderer(
				queryBuilder.getDisplayLabelType()));
		Utils.setBorders(this);
		// Runs after the renderer is installed; a null dimension here leaves the tree with
		// whatever model the superclass set up.
		setCurrentDimension(strDimension);
	}

	public void setCurrentDimension(String strDimension)
	{
		// A null dimension is ignored, keeping both the previous dimension and the current tree
		// model.
		if(strDimension != null)
		{
			setCurDimension(strDimension);
			reloadFavorites();
		}
	}

	public boolean setActive(boolean blnValue)
	{
		//Always reload favorites
		reloadFavorites();
		// Reports success whatever blnValue is, so activating and deactivating both rebuild the
		// tree.
		return true;
	}

	private Object[] getItems(Object[] aobj)
	{
		// Stays null when the input is null or no entry yields a step, so callers receive null
		// rather than an empty array.
		Step aobjRetVal[] = null;

		if(aobj != null)
		{
			Vector vecSelections = new Vector();
			for(int i = 0; i < aobj.length; i++)
			{
				MDObject mdoObj = Utils.getMDObject(aobj[i]);
				if(mdoObj != null && (mdoObj instanceof MDSelection))
				{
					MDSelection mdoSelection = (MDSelection)mdoObj;
					try
					{
						// A failed refresh is only reported; the code still goes on to read the
						// persistence object below.
						m_queryBuilder.getMetadataManager().refresh(mdoSelection,
							1);
					}
					catch (MetadataManagerException mme)
					{
						m_queryBuilder.getErrorHandler().error(mme,
							this.getClass().getName(),"getItems");
					}
					try
					{
						// If reading the stored Selection throws, the error is reported and this
						// item is skipped without a step.
						Selection selection = (Selection)
							mdoSelection.getUserObject("Persistence Object",
							"PERSISTENCE").getObject();
						FavoriteStep favoriteStep = new
							FavoriteStep(getCurDimension(), selection);
						// The step carries the metadata object's unique ID alongside the Selection
						// it wraps.
						favoriteStep.setSelectionID(
							mdoSelection.getUniqueID());
						try
						{
							// If setAction rejects its argument, the step is reported and left out
							// of the result.
							favoriteStep.setAction(1);
							vecSelections.addElement(favoriteStep);
						}
						catch(InvalidStepArgException e)
						{
							m_queryBuilder.getErrorHandler().error(e,
								this.getClass().getName(),"getItems");
						}
					}
					catch(MetadataManagerException mme)
					{
						m_queryBuilder.getErrorHandler().error(mme,
							this.getClass().getName(),"getItems");
					}
				}
			}
			if (vecSelections.size() > 0)
			{
				aobjRetVal = new Step[vecSelections.size()];
				vecSelections.copyInto(aobjRetVal);
			}
		}
		return aobjRetVal;
	}

	/**
	 * Gets an array of Selection specifications that are currently selected.
	 *
	 * @return A <code>Step</code> array of selected items
	 */
	public Object[] getSelectedItems()
	{
		// Only entries matching the Selection type reach getItems, so folders and other nodes
		// never become steps.
		Object[] aobjFiltered = keepFilter(super.getSelectedItems(),
			new String[] {"Selection"});
		return getItems(aobjFiltered);
	}

	/**
	 * Gets an array of Selection specifications that were available
	 * for selection in the component.
	 *
	 * @return a <code>Step</code> array of all items
	 * @see #getSelectedItems
	 */
	public Object[] getAllItems()
	{
		Object[] aobjFiltered = keepFilter(super.getAllItems(),
			new String[] {"Selection"});
		return getItems(aobjFiltered);
	}

	public void reloadFavorites()
	{
			// Clean up previous model, if any.
			if(m_model != null && m_model instanceof TreeExpansionListener)
			{
				// Detaching the old model first stops a discarded model from still receiving
				// expansion events from the tree.
				m_tree.removeTreeExpansionListener(
					(TreeExpansionListener)m_model);
			}
			m_model = createModel();
			m_tree.setModel(m_model);
			m_tree.addTreeExpansionListener((TreeExpansionListener)m_model);
	}

	public DefaultDirTreeModel createModel()
	{
		BasicAttributes filter = new BasicAttributes();
		filter.put(new BasicAttribute(
			"object_type",
			"Selection"));
		// Restricts the search to Selection objects whose comp_subtype1 equals the current
		// dimension, so each dimension gets its own tree.
		filter.put("comp_subtype1",
			getCurDimension());
		TreeSorter sorter = new TreeSorter
			(new String[]
			{ "Folder", "Selection" });
		BISearchControls searchControls = new BISearchControls();
		searchControls.setSearchScope(100);
		DefaultDirTreeModel model = new DefaultDirTreeModel(
			m_queryBuilder.getMetadataManager().getMDRoot(), filter,
				searchControls, sorter,
				"Root Name",
				"rootIconKey");
		return model;
	}

	public String getTitle()
	{
		return QueryBuilder.getIntlString(
			"titleFavorites");
	}

	public ImageIcon getImageIcon()
	{
		return null;
	}


	public boolean isSelectableItemPresent()
	{
		// Always false, whatever the tree currently holds.
		return false;
	}
}
