package oracle.dss.queryBuilder;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;

public class SelectedItemsPanel extends ItemsTreeShuttlePanel implements TreeModelListener {
	static final private boolean DEBUG = false;

	private boolean m_blnChanged = false;
	private boolean m_blnBusy = false;

	// //////////////////////////////////////////////////////////////////////// Constructor

	/**
	 ** Constructor: Creates panel for selecting items.
	 **/
	public SelectedItemsPanel(ItemsPanel itemsPanel) {
		super(itemsPanel);

		// Register with tree model.
		m_model.addTreeModelListener(this);

		// accessibility
		if (m_tree.getAccessibleContext() != null) {
			m_tree.getAccessibleContext().setAccessibleName(QueryBuilder.getIntlString("selectedItems"));
		}
	}

	// //////////////////////////////////////////////////////////////////////// Private Methods

	/**
	 ** Retrieves the measures that are values of the measure dimension.
	 **/
	private MDMeasure[] getDBMeasures() {
		MDMeasure[] measures = null;
		MDDimension dimension = null;

		if (m_queryBuilder != null) {
			MetadataManager metadataManager = m_queryBuilder.getMetadataManager();
			QueryAccessUtilities queryAccessUtilities = m_queryBuilder.getSelectedQueryAccess();

			if ((metadataManager != null) && (queryAccessUtilities != null)) {
				try {
					dimension = metadataManager.getMeasureDimension(null);
				} catch (MetadataManagerException mme) {
					m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "getDBMeasures");
				}

				if (dimension != null) {
					Vector vMeasureValues = queryAccessUtilities.getValues(dimension.getUniqueID(), "value", 1000, m_queryBuilder.getMetadataManager());

					if (vMeasureValues != null) {
						Vector vMeasures = new Vector();
						Object o;

						Enumeration e = vMeasureValues.elements();

						while (e.hasMoreElements()) {
							o = e.nextElement();

							if (o instanceof String) {
								try {
									MDMeasure measure = m_metadataManager.getMeasureByUniqueID((String) o);

									if (measure != null) {
										vMeasures.addElement(measure);
									}
								} catch (MetadataManagerException mme) {
									m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "getDBMeasures");
								}
							}
						}

						if (vMeasures.size() > 0) {
							measures = new MDMeasure[vMeasures.size()];

							int i = 0;

							Enumeration e1 = vMeasures.elements();

							while (e1.hasMoreElements()) {
								measures[i++] = (MDMeasure) e1.nextElement();
							}
							return measures;
						}
						return measures;
					}
				}
			}
		}
		return measures;
	}

	/**
	 ** Retrieves the named hierarchy in this tree, using the dimension
	 ** name.
	 ** 
	 ** @param node The DefaultMutableTreeNode containing the data.
	 ** @param strDimension The name of the dimension.
	 **/
	private String getHierarchy(DefaultMutableTreeNode node, String strDimension) {
		// Only the first child is read, since insertNode keeps a single hierarchy under each
		// dimension node.
		DefaultMutableTreeNode dmtnDimension = getNode(node, strDimension);

		if ((dmtnDimension != null) && (dmtnDimension.getChildCount() > 0)) {
			Object userObject = ((DefaultMutableTreeNode) dmtnDimension.getFirstChild()).getUserObject();
			if ((userObject != null) && (userObject instanceof MDHierarchy)) {
				return ((MDHierarchy) userObject).getUniqueID();
			}
		}
		return null;
	}

	/**
	 ** Retrieves the DefaultMutableTreeNode identified by the name
	 ** passed to this method.
	 **
	 ** @param node The DefaultMutableTreeNode containing the data.
	 ** @param strTarget The name of the dimension associated with this
	 ** node.
	 **/
	private DefaultMutableTreeNode getNode(DefaultMutableTreeNode node, String strTarget) {
		DefaultMutableTreeNode thisNode;
		MDObject source;

		// The search is preorder from the given node, the node itself included, and returns the
		// first node whose object has this unique ID.
		Enumeration e = node.preorderEnumeration();

		while (e.hasMoreElements()) {
			thisNode = (DefaultMutableTreeNode) e.nextElement();
			source = Utils.getMDObject(thisNode);

			if ((source != null) && source.getUniqueID().equals(strTarget)) {
				return thisNode;
			}
		}
		return null;
	}

	/**
	 * Retrieves the DefaultMutableTreeNode identified by the name
	 * passed to this method.
	 *
	 * @param node The DefaultMutableTreeNode containing the data.
	 * @param target The MDObject to find
	 */
	private DefaultMutableTreeNode getNode(DefaultMutableTreeNode node, MDObject target) {
		return getNode(node, target.getUniqueID());
	}

	/**
	 ** Retrieves the hierarchy for the passed dimension.
	 **
	 ** @param dimension An MDDimension object.
	 ** @param dmntDimension The DefaultMutableTreeNode containing the data.
	 **/
	private MDHierarchy getHierarchy(MDDimension dimension, DefaultMutableTreeNode dmtnDimension) {
		if ((dimension != null) && (dmtnDimension != null)) {
			DefaultMutableTreeNode dmtnHierarchy = TreeUtils.getFirstSelectedChild(m_tree, dmtnDimension);
			MDObject mdObject = Utils.getMDObject(dmtnHierarchy);

			if ((mdObject != null) && (mdObject instanceof MDHierarchy)) {
				return (MDHierarchy) mdObject;
			}

			try {
				return dimension.getDefaultHierarchy();
			} catch (MetadataManagerException mme) {
				m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "getHierarchy");
			}
		}
		return null;
	}

	/**
	 ** Inserts node into the tree if node doesn't already exist.
	 **
	 ** @param newItem A MDObject object.
	 **/
	protected void insertNode(Object newItem) {
		// Get MDObject from node, and determine if it is a dimension.
		if ((newItem != null) && (newItem instanceof DefaultMutableTreeNode)) {
			DefaultMutableTreeNode dmtnInsert = (DefaultMutableTreeNode) newItem;
			MDObject mdObject = Utils.getMDObject(dmtnInsert);

			if (mdObject instanceof MDMeasure) {
				super.insertNode(newItem);
			} else if (mdObject instanceof MDDimension) {
				super.insertNode(newItem);
			} else if (mdObject instanceof MDHierarchy) {
				MDHierarchy hierarchy = (MDHierarchy) mdObject;

				try {
					MDDimension dimension = hierarchy.getDimension();
					// A hierarchy must hang under its dimension, so the dimension node is inserted
					// first when the tree lacks it.
					DefaultMutableTreeNode dmtnDimension = getNode(m_dmtnRoot, dimension);

					if (dmtnDimension == null) {
						insertNode(new DefaultMutableTreeNode(dimension));
						dmtnDimension = getNode(m_dmtnRoot, dimension);
					}

					// A dimension node holds at most one child, its hierarchy: the old one is
					// removed before the new one is added. getHierarchy relies on this and reads
					// only the first child.
					if (dmtnDimension != null) {
						// We don't permit two hierarchies for the same dimension.
						DefaultMutableTreeNode dmtnHierarchy = new DefaultMutableTreeNode(hierarchy);

						// The hierarchy is already in the tree, so nothing changes and the user is
						// not asked again.
						if (TreeUtils.contains(m_dmtnRoot, dmtnHierarchy)) {
							return;
						}

						if (isValid(hierarchy, dmtnDimension)) {
							// Remove the old hierarchy and add the new one.
							dmtnDimension.removeAllChildren();
							dmtnDimension.add(dmtnHierarchy);
							((DefaultTreeModel) m_model).nodeStructureChanged(dmtnDimension);

							// Expand the path to the node given the user a visual
							// notification that a hierarchy was added or switched.
							m_tree.expandPath(new TreePath(dmtnDimension.getPath()));
						}
					}
				} catch (MetadataManagerException mme) {
					m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "insertNode");
				}
			}
		}
	}

	/* return boolean (indicates whether user cancelled)*/
	private boolean isValid(MDHierarchy hierarchy, DefaultMutableTreeNode dmtnDimension) {
		if ((hierarchy != null) && (dmtnDimension != null)) {
			try {
				MDDimension dimension = hierarchy.getDimension();

				if (dimension != null) {
					Selection selection = (m_queryBuilder.getSelectedQueryAccess().getQueryAccess()).getSelection(dimension.getUniqueID());

					if (selection == null) {
						return true;
					}

					// If we switch hierarchies, we want to give a warning message,
					// unless the current selection is valid for the new hierarchy.
					selection.setHierarchy(hierarchy.getUniqueID());

					// True means a condition step that was valid turned invalid under the new
					// hierarchy, which is when the switch warning is shown.
					if (validateSelection(selection)) {
						if (JOptionPane.showConfirmDialog(m_queryBuilder.getContainer().getComponent(), QueryBuilder.getIntlString("CONFIRM_SWITCH_HIERARCHY"), m_queryBuilder.getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION) {
							// A "No" answer returns false, and the caller then keeps the old
							// hierarchy node.
							return false;
						}
					} else if (dmtnDimension.getChildCount() > 0) {
						// If we remove the current hierarchy, we want to give a
						// warning message.
						MDHierarchy currentHierarchy = (MDHierarchy) (((DefaultMutableTreeNode) dmtnDimension.getFirstChild()).getUserObject());
						Object[] formatArgs = { currentHierarchy.toString(), hierarchy.toString() };
						String strReplaceHierarchy = MessageFormat.format(QueryBuilder.getIntlString("CONFIRM_REPLACE_HIERARCHY"), formatArgs);

						if (JOptionPane.showConfirmDialog(m_queryBuilder.getMainDialog(), strReplaceHierarchy, m_queryBuilder.getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION) {
							return false;
						}
					}
					// Change the hierarchy for the dimension.
					m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
				}
			} catch (MetadataManagerException mme) {
				m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "validateSelection");
			}
		}
		return true;
	}

	/**
	 ** Validate the selection after a hierarchy switch.
	 **/
	private boolean validateSelection(Selection selection) {
		return validateLevels(selection);
	}

	/**
	 * Returns true only if at least one condition step that was valid before is invalid for the
	 * selection's hierarchy. As a side effect, the valid flag of every condition step is set to
	 * the new result.
	 */
	private boolean validateLevels(Selection selection) {
		boolean blnInvalidSteps = false;

		if ((selection != null) && (selection.getHierarchy() != null)) {
			ConditionStep conditionStep = null;
			Step step;

			for (int i = 0; i < selection.getStepCount(); i++) {
				step = selection.getStep(i);

				if ((step != null) && (step instanceof ConditionStep)) {
					conditionStep = (ConditionStep) step;

					boolean blnValid = Utils.areLevelsValidForHierarchy(m_queryBuilder.getMetadataManager(), conditionStep);

					if (conditionStep.isValid() && !blnValid) {
						if (!blnInvalidSteps) {
							blnInvalidSteps = true;
						}
					}
					conditionStep.setValid(blnValid);
				}
			}
			return blnInvalidSteps;
		}
		return blnInvalidSteps;
	}

	/**
	 ** Populates tree with the measures of the measure dimension and
	 ** the visible dimensions.
	 **/
	protected void populateTree() {
		// The busy flag silences the tree listeners while the tree is rebuilt, so the many inserts
		// below do not each push a partial measure list into query access; one processTreeChange
		// at the end covers them all.
		m_blnBusy = true;
		removeAllItems();

		// Get all of the measures of the measure dimension
		MDMeasure[] measures = getDBMeasures();

		if (measures != null) {
			for (int i = 0; i < measures.length; i++) {
				insertNode(new DefaultMutableTreeNode(measures[i]));
			}
		}

		Vector dimensions = m_queryBuilder.m_qautil.getVisibleDimensions("dimName");
		Enumeration e = dimensions.elements();

		while (e.hasMoreElements()) {
			try {
				// Each entry is taken as a dimension unique ID. A lookup error is reported, and
				// the remaining dimensions are still inserted.
				insertNode(new DefaultMutableTreeNode(m_metadataManager.getDimensionByUniqueID((String) e.nextElement())));
			} catch (MetadataManagerException mme) {
				m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "populateTree");
			}
		}

		// Runs after the dimensions are inserted, so each one gets its hierarchy node.
		verifyNodes();
		m_blnBusy = false;
		processTreeChange();
	}

	// //////////////////////////////////////////////////////////////////////// Public Methods

	public void refreshTree() {
		populateTree();
	}

	/**
	 ** Sets (activates) this panel.
	 **/
	public boolean setActive(boolean isActive) {
		// Leaving the panel pushes pending edits into query access; entering it rebuilds the tree
		// from query access. Always returns true.
		if (!isActive) {
			// First, perform any validation on the panel
			// and update the query access with this info.
			updateDims();
		} else {
			refreshTree();
		}
		return true;
	}

	/**
	 ** Returns the measures in this tree.
	 **/
	public MDMeasure[] getMeasures() {
		// Returns null rather than an empty array when the tree holds no measures; callers test
		// for null.
		Object obj = null;
		MDMeasure[] measures = null;
		Vector vMeasures = new Vector();

		Enumeration e = m_dmtnRoot.preorderEnumeration();

		while (e.hasMoreElements()) {
			obj = ((DefaultMutableTreeNode) e.nextElement()).getUserObject();

			if (obj instanceof MDMeasure) {
				vMeasures.addElement(obj);
			}
		}

		if (vMeasures.size() > 0) {
			measures = new MDMeasure[vMeasures.size()];
			vMeasures.copyInto(measures);
		}

		return measures;
	}

	/**
	 ** Returns true if measures and dimensions are related.
	 **/
	private boolean areDimensionsRelated() {
		MDDimension[] dimensions = null;
		MDMeasure[] measures = getMeasures();

		if ((measures == null) || (measures.length == 0)) {
			return false;
		}

		dimensions = getDimensions();

		if ((dimensions == null) || (dimensions.length == 0)) {
			return false;
		}

		for (int i = 0; i < measures.length; i++) {
			for (int j = 0; j < dimensions.length; j++) {
				try {
					if (MMUtilities._contains(measures[i].getDimensions(), dimensions[j])) {
						return true;
					}
				} catch (MetadataManagerException mme) {
					m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "areDimensionsRelated");
				}
			}
		}
		return false;
	}

	/**
	 ** Returns the dimensions in this tree.
	 **/
	public MDDimension[] getDimensions() {
		Object obj = null;
		MDDimension[] dimensions = null;
		Vector vDimensions = new Vector();

		Enumeration e = m_dmtnRoot.preorderEnumeration();

		while (e.hasMoreElements()) {
			obj = ((DefaultMutableTreeNode) e.nextElement()).getUserObject();

			if (obj instanceof MDDimension) {
				vDimensions.addElement(obj);
			}
		}

		if (vDimensions.size() > 0) {
			dimensions = new MDDimension[vDimensions.size()];
			vDimensions.copyInto(dimensions);
		}

		return dimensions;
	}

	/**
	 ** Returns the dimensions not visible in this tree, that is the
	 ** dimensions which make up the measures but are not among the
	 ** visible dimensions passed in as an array.
	 **/
	private MDDimension[] getHiddenDimensions(MDDimension[] visibleDimensions) {
		MDDimension[] hiddenDimensions = null;
		MDDimension[] dimensions = null;
		MDMeasure[] measures = getMeasures();

		try {
			dimensions = m_queryBuilder.getMetadataManager().dimensionalityOfMeasures(measures, "Union");
		} catch (Exception e) {
			return null;
		}

		Vector vDimensions = new Vector();
		boolean blnFound = false;

		if (dimensions != null) {
			for (int i = 0; i < dimensions.length; i++) {
				MDDimension dimension = dimensions[i];
				blnFound = false;

				if (visibleDimensions != null) {
					// See if this dimension is in the current tree.
					for (int j = 0; j < visibleDimensions.length; j++) {
						blnFound = dimension.getUniqueID().equals(visibleDimensions[j].getUniqueID());

						if (blnFound) {
							break;
						}
					}
				}

				if (!blnFound) {
					vDimensions.addElement(dimension);
				}

				// The array is rebuilt on every pass, so after the loop it holds every hidden
				// dimension; it stays null when the union is empty.
				hiddenDimensions = new MDDimension[vDimensions.size()];
				vDimensions.copyInto(hiddenDimensions);
			}
			return hiddenDimensions;
		}
		return hiddenDimensions;
	}

	private MemberStep createMemberStep(MDMeasure[] dbMeasures, String strMeasureDimension) {
		MemberStep memberStep = new MemberStep(strMeasureDimension);
		try {
			memberStep.setAction(0);
		} catch (InvalidStepArgException e) {
			m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "createMemberStep");
		}

		Vector vMeasures = new Vector();
		// Members are added in tree order, by unique ID.
		for (int i = 0; i < dbMeasures.length; i++) {
			vMeasures.addElement(dbMeasures[i].getUniqueID());
		}
		memberStep.addMembers(vMeasures);
		return memberStep;
	}

	/**
	 * A null array, meaning no measures in the tree, leaves the measure selection untouched;
	 * otherwise all its steps are replaced by one MemberStep holding exactly this panel's
	 * measures.
	 */
	private void updateMeasureDimension(MDMeasure[] dbMeasures) {
		if (dbMeasures != null) {
			String strMeasureDimension = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getMeasureDimension("dimName");
			Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(strMeasureDimension);

			if (selection != null) {
				// Remove the old steps first and add a single new MemberStep
				// holding the measures of this panel.
				selection.removeAllSteps();
				MemberStep memberStep = createMemberStep(dbMeasures, strMeasureDimension);
				selection.addStep(memberStep);
				m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
			}
		}
	}

	/**
	 ** Update the dimensional information in query access.
	 **/
	public void updateDims() {
		// Only a tree change since the last call sets the dirty flag, so this returns at once when
		// nothing was edited; the flag is cleared only at the end, after query access has been
		// updated.
		if (!m_blnChanged) {
			return;
		}

		// Update measures in query access.
		MDMeasure[] measures = getMeasures();

		// Measures go first, so the dimensions derived from them are current before the visibility
		// changes below.
		updateMeasureDimension(measures);
		if (measures != null) {
			String[] measlist = new String[measures.length];
			for (int i = 0; i < measures.length; i++) {
				measlist[i] = measures[i].getUniqueID();
			}
			(m_queryBuilder.getSelectedQueryAccess().getQueryAccess()).updateDimensions(measlist);
			(m_queryBuilder.getLayoutAccess()).setMeasures(measlist);
		}

		// Update dimensions in query access.
		MDDimension[] visibleDimensions = getDimensions();

		// Maintain the hidden state of the dimensions visible in this panel.
		m_queryBuilder.getSelectedQueryAccess().maintainHiddenDimensions(QueryBuilderUtils.convertToUniqueID(visibleDimensions), false);

		// Now, figure out which dimensions are structurally part of the measures
		// but are not visible to the user.
		MDDimension[] hiddenDimensions = getHiddenDimensions(visibleDimensions);
		boolean blnHasHiddenDimensions = ((hiddenDimensions != null) && (hiddenDimensions.length > 0));

		// Mark whether the current layout has hidden dimensions.
		m_queryBuilder.setHasHiddenDimensions(blnHasHiddenDimensions);

		// Re-merge any hidden dimension information
		if (blnHasHiddenDimensions) {
			// Maintain these hidden dimensions which are now officially not visible
			// to the user.
			m_queryBuilder.getSelectedQueryAccess().maintainHiddenDimensions(QueryBuilderUtils.convertToUniqueID(hiddenDimensions), true);
		}

		// Update selection hierarchy info.
		Vector dimensions = (m_queryBuilder.getSelectedQueryAccess().getQueryAccess()).getDimensions("dimName");

		if (dimensions != null) {
			String strHierarchy;
			Selection selection;
			Enumeration e = dimensions.elements();

			while (e.hasMoreElements()) {
				String strDimension = (String) e.nextElement();

				strHierarchy = getHierarchy(m_dmtnRoot, strDimension);

				// Dimensions with no hierarchy node in the tree keep the hierarchy their selection
				// already has.
				if (strHierarchy != null) {
					selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(strDimension);
					selection.setHierarchy(strHierarchy);
					m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
				}
			}
		}

		m_blnChanged = false;
	}

	// /////////////////////////////////////////////////////////////////////// TreeModelListener Interface

	/**
	 ** When this object implements the TreeModelListener interface, it is
	 ** notified of node changes (renames, etc...) in the tree.
	 **/
	public void treeNodesChanged(javax.swing.event.TreeModelEvent e) {
	}

	/**
	 ** When this object implements the TreeModelListener interface, it is
	 ** notified of nodes inserted into the tree.
	 **/
	public void treeNodesInserted(javax.swing.event.TreeModelEvent e) {
		// Update query access
		processTreeChange();
	}

	/**
	 ** When this object implements the TreeModelListener interface, it is
	 ** notified of nodes removed from the tree.
	 **/
	public void treeNodesRemoved(javax.swing.event.TreeModelEvent e) {
		// Update query access
		processTreeChange();
	}

	/**
	 ** When this object implements the TreeModelListener interface, it is
	 ** notified of structure changes in the tree.
	 **/
	public void treeStructureChanged(javax.swing.event.TreeModelEvent e) {
		// Update query access
		processTreeChange();
	}

	// ////////////////////////////////////////////////////////////////////// Private Methods

	/**
	 ** Synchs query access with this panel.
	 **/
	private void processTreeChange() {
		// 1. Set the dirty flag
		// 2. Update the measure dimension
		// 3. Update enabled state
		// 4. Update dimension panels
		if (m_blnBusy) {
			// The busy state is set only by populateTree, which calls this method itself when it
			// finishes.
			return;
		}

		m_blnChanged = true;
		String[] measlist = null;

		// Update the 'measures dimension' whenever the tree changes
		MDMeasure[] measures = getMeasures();

		if (measures != null) {
			measlist = new String[measures.length];
			for (int i = 0; i < measures.length; i++) {
				measlist[i] = measures[i].getUniqueID();
			}
		}
		(m_queryBuilder.getSelectedQueryAccess().getQueryAccess()).updateDimensions(measlist);

		updateEnabled();
		m_queryBuilder.updateDimensionPanels(false);
	}

	private void updateEnabled() {
		if (m_itemsPanel != null) {
			m_itemsPanel.firePanelStateEvent("dimensions", areDimensionsRelated());
		}
	}

	/**
	 ** Adds a hierarchy node to each top-level dimension node that has none.
	 **/
	private void verifyNodes() {
		Object object;
		DefaultMutableTreeNode node;
		MDObject mdObject;

		Enumeration e = m_dmtnRoot.children();

		while (e.hasMoreElements()) {
			object = e.nextElement();

			if (object instanceof DefaultMutableTreeNode) {
				node = (DefaultMutableTreeNode) object;
				mdObject = Utils.getMDObject(node);

				if ((mdObject != null) && (mdObject instanceof MDDimension)) {
					if (node.getChildCount() == 0) {
						try {
							MDDimension dimension = (MDDimension) mdObject;
							Selection selection = ((m_queryBuilder.getSelectedQueryAccess().getQueryAccess())).getSelection(dimension.getUniqueID());
							MDHierarchy hierarchy = null;

							if (selection != null) {
								hierarchy = m_metadataManager.getHierarchyByUniqueID(selection.getHierarchy());
							} else {
								hierarchy = dimension.getDefaultHierarchy();
							}

							insertNode(new DefaultMutableTreeNode(hierarchy));
						} catch (MetadataManagerException mme) {
							m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "verifyNodes");
						}
					}
				}
			}
		}
	}

	// /////////////////////////////////////////////////////////////////////////////

	/**
	 * Overridden superclass method.
	 * Makes sure every inserted dimension node holds a hierarchy.
	 */
	public void insertItems(Object[] newItems) {
		super.insertItems(newItems);
		// Dimensions inserted by the superclass arrive without a hierarchy, so one is added here.
		verifyNodes();
	}

	/**
	 * Superclass override, filters out non measures and dimension.
	 */
	public Object[] getSelectedItems() {
		return keepFilter(super.getSelectedItems(), new String[] { "Measure", "Dimension" });
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// The enabled state of the dimensions panel is refreshed once the panel is part of a
		// displayed hierarchy.
		updateEnabled();
	}
}
