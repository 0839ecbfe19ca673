/*
 * Shows the condition steps available for the current dimension as a single-selection tree,
 * optionally sorted into folders by step kind. loadSteps fetches the condition Selection from the
 * query builder's utility object, stamps each step with the action chosen in the action combo box
 * and wraps it in a StepNode with the shared icon. It then adds the node to the root or to a
 * folder created on first need. loadSteps also fills m_condSelection and m_vCondNodes, which the
 * two inner listener classes walk: the level listener pushes hierarchy-level events into each
 * node's step view, and the action listener reapplies the chosen action to every step.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.ConditionStepView;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.RangeStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.selection.step.TwoMeasNumStep;

/**
* This class represents the Condition Review and Editing Panel
* in the Query Builder component
*
*/
public class ConditionsPanel extends StepTreeShuttlePanel
{
        /**
         * Only used while non-null: setCurrentDimension then hands it a fresh AllStep for each new
         * dimension.
         */
        private HierLevelComponent      m_hierLevelComponent;

        /**
        * The conditions Step selection.
        */
        private Selection               m_condSelection = null;

        /**
        * Tree Nodes that represent the conditions
        */
        private Vector                  m_vCondNodes = null;

      // Grouping folders
      //

      DefaultMutableTreeNode          m_topBotGroupNode = null;
      /**
       * Each folder is created the first time a step of its kind is loaded and then reused on
       * every later load. That is why loadSteps empties a folder's old children before attaching
       * it to the root again.
       */
      DefaultMutableTreeNode          m_exceptionGroupNode = null;
      DefaultMutableTreeNode          m_rangeGroupNode = null;
      DefaultMutableTreeNode          m_hierarchyGroupNode = null;
      DefaultMutableTreeNode          m_matchGroupNode = null;

       // Keep the image static
       //
        private static ImageIcon        m_icon;

        /**
        * Constructor for creating an ConditionsPanel
        *
        * @param   queryBuilder    references the query builder instance
        * @param   curDimension    current dimension
        */
        public      ConditionsPanel(QueryBuilder queryBuilder, String curDimension)
        {
                super(queryBuilder, curDimension, false);
                // Runs before the static title strings below are assigned; those titles are only
                // read later, when loadSteps creates a folder.
                initConditionPanel();

                // Keep the strings static
                m_strCondIntro = QueryBuilder.getIntlString("strCondIntro");
                // These static titles are reassigned by every new panel. A folder keeps the title
                // it had when it was first created, because folders are never recreated.
                m_strExceptionGroupNode = QueryBuilder.getIntlString("titleExceptionGroupNode");
                m_strTopBotGroupNode = QueryBuilder.getIntlString("titleTopBotGroupNode");
                m_strRangeGroupNode = QueryBuilder.getIntlString("titleRangeGroupNode");
                m_strHierarchyGroupNode = QueryBuilder.getIntlString("titleHierarchyGroupNode");
                m_strMatchGroupNode = QueryBuilder.getIntlString("titleMatchGroupNode");
        }

        /**
        * Overrides the base class method to set the current dimension and
        * updates the condition step of the hierarchy level component.
        *
        * @param   strDimension    new dimension uniquename to set to
        */
        public void setCurrentDimension(String strDimension)
        {
                super.setCurrentDimension(strDimension);
                // An inactive panel drops its cached nodes, so the level listener does nothing
                // until loadSteps rebuilds them.
                if (m_blnIsActive == false)
                        m_vCondNodes = null;

                // Set the condition Builder Panel
                if(m_hierLevelComponent != null)
                {

                 // The AllStep targets the new dimension. If the metadata lookup below finds a
                 // default hierarchy, that hierarchy is attached before the step reaches the
                 // component.
                 AllStep allStep = new AllStep(strDimension);

                 MetadataManager metadataManager = m_queryBuilder.getMetadataManager();
                 if (metadataManager != null)
                 {
                     try
                     {
                         MDDimension dimension = metadataManager.getDimensionByUniqueID(strDimension);
                         if(dimension != null)
                         {
                             MDHierarchy hierarchy = dimension.getDefaultHierarchy();
                             if(hierarchy != null)
                                     allStep.setHierarchy(hierarchy.getUniqueID());
                         }
                     }
                     catch (MetadataManagerException mme)
                     {
                         // The error is only reported; the AllStep is still sent to the component,
                         // without a hierarchy.
                         m_queryBuilder.getErrorHandler().error(mme, this.getClass().getName(), "setCurrentDimension");

                     }
                }

                 //Initialize to All.
                 allStep.setLevels(null);
                 // Every dimension change replaces the component's condition step with an AllStep
                 // whose levels are null.
                 m_hierLevelComponent.setConditionStep(allStep);
                }
        }

        /**
         * This method initialize the condition panel
        */
        private void    initConditionPanel()
        {
                // The icon is static, so each new panel replaces the image shared by all panels.
                // classQueryBuilder caches the class, so the lookup by name happens only once; a
                // missing class surfaces as NoClassDefFoundError from classForName.
                m_icon = new ImageIcon(Utils.getImageResource((classQueryBuilder==null?(classQueryBuilder = ConditionsPanel.classForName("oracle.dss.queryBuilder.QueryBuilder")):classQueryBuilder), "images/condition.gif"));

                add(m_scrollPane, BorderLayout.CENTER);

                // getSelectedItems returns at most one step, which matches this single-row
                // selection.
                m_Tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }

        public boolean setActive(boolean act)
        {
               // The panel is relaid out before it is activated; deactivation skips this and goes
               // straight to the base class.
               if (act)
                  revalidate();

                return super.setActive(act);
        }

        /**
         * Rebuilds the tree only when it is already populated and the hierarchy has changed
         * between the query's selection for this dimension and the available condition selection.
         */
        public void reloadSteps()
        {
                // If it does not have any children then return
                Object[]        steps = getAllItems();
                // No items, or a null first item, means nothing has been loaded, so there is
                // nothing to refresh.
                if (steps == null || steps.length==0 || steps[0] == null)
                        return;

                // The first item is treated as the tree node holding the loaded steps; with no
                // children there is nothing to reload.
                DefaultMutableTreeNode  node = (DefaultMutableTreeNode)steps[0];
                if (node.getChildCount() == 0)
                        return;

                // Get the current Selection
                Selection        selection = m_queryBuilder.m_qautil.getAvailableConditionSelection(m_currentDimension);

                // Reload steps if the hierarchy has been changed
                String  hierarchy = (m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension)).getHierarchy();
                // Examples: query hierarchy "H1" with condition hierarchy "H2" reloads; "H1" with
                // "H1" does not; null with "H2" reloads; null with null does not, because the
                // middle test fails. A null condition selection never reloads.
                if (selection != null && (hierarchy != null || selection.getHierarchy()!=null) &&
                    ( (hierarchy==null) || (hierarchy.equals(selection.getHierarchy()) == false) ))
                        loadSteps();
        }

        /**
        * Loads the condition steps from the available Selection
        */
        protected void  loadSteps()
        {
                // With no dimension the tree is left untouched, including its old nodes.
                if (m_currentDimension == null)
                        return;

                // The wait cursor stays on until the end of the method, covering the whole
                // rebuild.
                Utils.setParentWindowCursor(this, Cursor.WAIT_CURSOR);
                // Remove all the items from the Tree
                removeAllItems();

                // Set the root to show the handles if grouping is enabled
                m_Tree.setShowsRootHandles(m_queryBuilder.isConditionGroupingEnabled());

                // Set the Condition nodes array
                m_vCondNodes = new Vector();

                // Get the conditions selection
                m_condSelection = m_queryBuilder.m_qautil.getAvailableConditionSelection(m_currentDimension);

                // Create the tree nodes from the steps
                if (m_condSelection != null)
                {
                        // Every step of the condition selection is cast to ConditionStep; any
                        // other step type throws ClassCastException.
                        for (int i=0; i<m_condSelection.getStepCount(); i++)
                        {
                          ConditionStep    step = (ConditionStep)m_condSelection.getStep(i);

                          // Apply the action
                          if (m_cmbAction != null)
                          {
                            try
                            {
                                    // Each step takes the action currently shown in the combo box,
                                    // so newly loaded nodes match it. An invalid setting is only
                                    // printed, and the step keeps its previous action.
                                    int actionSetting = StepView.getActionSetting((String)m_cmbAction.getSelectedItem());
                                    step.setAction(actionSetting);
                            }
                            catch(InvalidStepArgException e)
                            {
                                    System.out.println("Invalid Action setting: " + e) ;
                            }
                          }

                          // Create a StepNodeObject to be able to display
                          // the Image with the node
                          StepNode      nodeObj = new StepNode(step, m_queryBuilder, m_blnSelected, isEnabled());
                            // All condition nodes share the one static icon.
                            nodeObj.setIcon(m_icon);

                            // Create a tree node object
                            DefaultMutableTreeNode        newNode = new DefaultMutableTreeNode(nodeObj);

                            // Every node is recorded here whether or not it is grouped, so the
                            // level listener also reaches nodes inside folders.
                            m_vCondNodes.addElement(newNode);

                               if (m_queryBuilder.isConditionGroupingEnabled())
                            {
                               // The instanceof chain picks one of five folders: top/bottom,
                               // exception (measure value), range/first-last, hierarchy, or
                               // match/attribute.
                               DefaultMutableTreeNode groupNode = null;
                               if (step instanceof TopBottomStep || step instanceof TopBottomSumStep)
                               { // TopBottom steps
                                 if (m_topBotGroupNode == null)
                                    m_topBotGroupNode = new DefaultMutableTreeNode(m_strTopBotGroupNode);
                                 groupNode = m_topBotGroupNode;
                               }
                               else if (step instanceof MeasValStep || step instanceof MeasValRangeStep ||
                                        step instanceof TwoMeasNumStep || step instanceof TwoMeasNumRangeStep)
                               { // Exceptions steps
                                 if (m_exceptionGroupNode == null)
                                    m_exceptionGroupNode = new DefaultMutableTreeNode(m_strExceptionGroupNode);
                                 groupNode = m_exceptionGroupNode;
                               }
                               else if (step instanceof RangeStep ||
                                        step instanceof RangeTimeStep ||
                                        step instanceof FirstLastStep)
                               { // Range/FirstLast steps
                                 if (m_rangeGroupNode == null)
                                    m_rangeGroupNode = new DefaultMutableTreeNode(m_strRangeGroupNode);
                                 groupNode = m_rangeGroupNode;
                               }
                               else if (step instanceof AllStep ||
                                        step instanceof BasicFamilyStep)
                               { // hierarchy Steps
                                 if (m_hierarchyGroupNode == null)
                                    m_hierarchyGroupNode = new DefaultMutableTreeNode(m_strHierarchyGroupNode);
                                 groupNode = m_hierarchyGroupNode;
                               }
                               else if (step instanceof MatchStep ||
                                        step instanceof AttributeStep)
                               { //  MatchStep Steps
                                 if (m_matchGroupNode == null)
                                    m_matchGroupNode = new DefaultMutableTreeNode(m_strMatchGroupNode);
                                 groupNode = m_matchGroupNode;
                               }

                                   // removeAllItems detached the folders, so the first step of
                                   // each kind in this load finds its folder off the root. It
                                   // clears the nodes left from the previous load and reattaches
                                   // the folder; later steps of the same kind skip this block.
                                   if (!(m_root.isNodeChild(groupNode)))
                                   {
                                      groupNode.removeAllChildren();
                                      super.addNode(groupNode,false);
                                   }
                                   // Appending at the child count keeps steps inside a folder in
                                   // selection order. nodeStructureChanged makes the tree
                                   // redisplay the folder's new contents.
                                   m_treeModel.insertNodeInto(newNode, groupNode, groupNode.getChildCount());
                                   m_treeModel.nodeStructureChanged(groupNode);
                            }
                               else
                                  super.addNode(newNode, false);
                        }
                }
                // Restores the normal cursor set aside at the start of the load.
                Utils.setParentWindowCursor(this, Cursor.DEFAULT_CURSOR);
        }


        /**
         * Only an edit in progress counts as selected. The step of the node being edited comes
         * back as a one-element array; null is returned when nothing is being edited or the edited
         * node holds no step.
         */
        public Object[] getSelectedItems()
        {
                Step[] selSteps = null;

                // A row that is merely highlighted, with no active editor, has no editing path and
                // so yields null.
                TreePath editPath = m_Tree.getEditingPath();

                if(editPath != null)
                {
                  DefaultMutableTreeNode editingNode = (DefaultMutableTreeNode)editPath.getLastPathComponent();
                  Step editStep = oracle.dss.queryBuilder.TreeUtils.getStep(editingNode);
                  if(editStep != null)
                  {
                          ConditionStep currStep = (ConditionStep)editStep;
                          selSteps = new Step[1];
                          selSteps[0] = currStep;
                  }
                }

                return selSteps;
          }

        public ImageIcon        getImageIcon()
        {
                // This panel supplies no image icon of its own.
                return null;
        }

        public String getTitle()
        {
                return QueryBuilder.getIntlString("titleConditions");
        }

        public boolean  isSelectableItemPresent()
        {
                // Always false for this panel, whatever the tree holds.
                return false;
        }

        // This variable is used across instances of this class
        private static  String  m_strCondIntro;

        // All these variables are used across instances of this class
        private  static String m_strExceptionGroupNode;
        private  static String m_strTopBotGroupNode;
        private  static String m_strRangeGroupNode;
        private  static String m_strHierarchyGroupNode;
        private  static String m_strMatchGroupNode;

        /**
        * Listener class for level changes
        */
        private class   GlobalHierLevelListener implements HierLevelListener
        {
                /**
                 * This methods handles hierarchy level changes events invoked by
                 * the hierarchy panel. The corresponding views are updated according
                 * to the changes made.
                */
                public void     hierLevelChanged(HierLevelEvent evt)
                {
                        // The cache is null before the first load and after a dimension change
                        // while inactive; the event is then ignored.
                        if (m_vCondNodes == null)
                                return;

                        // Go through each condition node and update the hierarchy if necessary
                        Enumeration     nodeEnum = m_vCondNodes.elements();
                        while (nodeEnum.hasMoreElements())
                        {
                                DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodeEnum.nextElement();
                                StepNode        stepNode = TreeUtils.getStepNode(node);
                                if (stepNode == null)
                                        continue;

                                // Each node's step view applies the level change to its own step.
                                // nodeStructureChanged then refreshes that node's display.
                                ConditionStep  step = (ConditionStep)stepNode.getStep();
                                ConditionStepView view = (ConditionStepView)stepNode.getStepView();
                                view.updateStepHierLevel(evt, step);

                                m_treeModel.nodeStructureChanged(node);
                        }
                }
        }

        /**
        * Listens to changes in the action combo box
        */
        private class   ActionItemListener implements ItemListener
        {
                public void     itemStateChanged(ItemEvent evt)
                {
                        // Only the selection half of a combo change is handled, so each new choice
                        // is applied once.
                        if (evt.getStateChange() != ItemEvent.SELECTED)
                                return;

                        String                  strAction = (String)evt.getItem();
                        int                     actionSetting = StepView.getActionSetting(strAction);

                        // With nothing loaded there are no steps to update, and the event is
                        // dropped.
                        if (m_condSelection == null)
                                return;

                        // Every step in the loaded condition selection gets the new action and a
                        // regenerated long description. The tree nodes themselves are not rebuilt
                        // here.
                        for (int i=0; i<m_condSelection.getStepCount(); i++)
                        {
                                ConditionStep    step = (ConditionStep)m_condSelection.getStep(i);
                                ConditionStepView       stepView = (ConditionStepView)m_queryBuilder.getStepViewManager().getStepView(step);
                                try
                                {
                                        step.setAction(actionSetting);
                                        stepView.generateLongDesc(step);
                                }
                                catch(InvalidStepArgException e)
                                {
                                        // A rejected action is printed, and the loop goes on with
                                        // the remaining steps.
                                        System.out.println("Invalid Action setting: " + e) ;
                                }
                        }
                }
        }

    /**
     * Filled on first use by initConditionPanel and reused after that.
     */
    static Class classQueryBuilder;

    // Takes the name of a class and calls Class.forName on it
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cne)
        {
            // The checked exception is turned into an error, so the inline class lookup needs no
            // try block.
            throw new NoClassDefFoundError(cne.getMessage());
        }
    }
}
