package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;

/**
  * <p>The <b>SortDialog</b> class is a modal dialog that lets the user specify
  * sorting within a given dimension.
  *
  * The top portion holds a tree listing the ConditionSortSteps of a working copy
  * of the dimension's SortSpec, with "Add", "Remove", "Edit", "Move Up" and
  * "Move Down" buttons at its right side.
  *
  * Below the tree is a checkbox which, when checked, disables the criteria tree
  * and its buttons and makes a hierarchical sort step part of the sort specification.
  *
  * If manual sorting is allowed by the QueryBuilder, a further tree lists the
  * MemberSortSteps, with "Add", "Remove", "Remove All" and "Edit" buttons.
  * On OK, a MemberSortStep whose ref member is one of its members to move
  * is disabled.
  *
  * <p>The following customizable string resources are available: strSortDialogTitle,
  * sortCriteriaTitle, sortHierarchyTxt, strManualSortTitle, strSortStepAdd,
  * strSortStepRemove, strSortStepEdit, strSortStepMoveUp, strSortStepMoveDown,
  * strSortStepAddManual, strSortStepRemoveManual, strSortStepRemoveAll,
  * strSortStepEditManual.
  */
public class SortDialog extends StandardDialog
{
   // reference to main Query Builder parent
   protected QueryBuilder m_queryBuilder = null;
   // metadataManager
   private MetadataManager m_metadataManager = null;
   // current dimension and hierarchy
   protected String m_currentDimension, m_curHierarchy;

   // sort specifications will live in here
   protected SortSpec m_sortSpec;

   // list of sort steps displayed by a tree
   private JCheckBox m_chkHierarchy;      //checkbox which enables and disables the criteria tree above
   private JLabel m_criteriaTitleLbl, m_manualSortTitleLbl;    //criteria and manual title
   private CriterionPanel m_criterionPanel; // Pnl containing the list
   private JButton m_btnAddCriterion, m_btnRemoveCriterion, m_btnEditCriterion; // buttons beside the tree
   private JButton m_btnMoveUpCriterion, m_btnMoveDownCriterion;

   // list of manual sort steps displayed by a tree
   private ManualSortPanel m_manualSortPanel; // Pnl containing the list
   private JButton m_btnAddManual, m_btnRemoveManual, m_btnRemoveAllManual, m_btnEditManual; // buttons beside the tree
   // resource strings
   private static String m_strDlgTitle, m_strCriteriaTitle, m_strHierarchyTxt,
                        m_strManualSortTitle,
                        m_strSortAdd, m_strSortRemove, m_strSortEdit,
                        m_strSortAddManual, m_strSortRemoveManual,
                        m_strSortEditManual, m_strSortRemoveAll,
                        m_strSortMoveUp, m_strSortMoveDown;

   // ***************** Start of ConditionSortSteps Implementation and initialization **********

   /**
     * Constructs and initialize a SortDialog.
     *
     * @param queryBuilder QueryBuilder main dialog
     * @param dimension dimension name
     * @param hierarchy hierarchy name
     */
    public SortDialog(QueryBuilder queryBuilder, String dimension, String hierarchy)
    {
      // The title is passed as empty here and is filled in by updateResources when the dialog
      // becomes displayable or its locale is set.
      super( queryBuilder.getParentFrame(), "", true ); // modal

      setSize( 1 );
      m_queryBuilder = queryBuilder;
      m_metadataManager = m_queryBuilder.getMetadataManager();      
      // The dimension must be stored before createMainPanel, because the step panels receive it in
      // their constructors.
      m_currentDimension = dimension;
	  m_curHierarchy = hierarchy;

      // The controls must exist before update, which sets the checkbox and reloads both panels.
      // While the panels are built, m_sortSpec is still null, so their loadSteps calls add
      // nothing, and the real load happens in update.
      createMainPanel();

      // load user selection and define panels
      update( dimension );
   }

   /*
    * Create the view which serves as the content of this modal dialog
    */
   private void createMainPanel()
   {
      StandardPanel mainPnl = new StandardPanel();
      mainPnl.setLayout(new StandardLayout(mainPnl));

      // criteria title
      m_criteriaTitleLbl = new JLabel();
      mainPnl.add(m_criteriaTitleLbl);

      // Panel contains a tree of current sort step and the hierarchy checkbox
      JPanel criteriaHierPnl = new JPanel();
      criteriaHierPnl.setLayout(new BoxLayout(criteriaHierPnl, BoxLayout.Y_AXIS));      
      JPanel criteriaHierControlsPnl = new JPanel( new BorderLayout() );
      m_criterionPanel = new CriterionPanel( this, m_queryBuilder, m_currentDimension );
      criteriaHierPnl.add(m_criterionPanel);

      // checkbox panel contains the checkbox that selects whether a hierarchical sort step
      // is to be added to the selection.
      JPanel hierPnl = new JPanel();
      // The empty border gives vertical spacing only, 5 pixels above and below the checkbox.
      hierPnl.setBorder(new EmptyBorder(5, 0, 5, 0));
      hierPnl.setLayout(new BoxLayout(hierPnl, BoxLayout.X_AXIS));
      m_chkHierarchy = new JCheckBox();
      // if the checkbox is checked, then we should disable the above list and its buttons.
      m_chkHierarchy.addItemListener(
         new ItemListener() {
             // This listener reads the criterion button fields, which are only assigned later in
             // createCriterionBtnPnl. It must not fire before that point; the first state change
             // comes from update, after the panel is complete.
             public void itemStateChanged(ItemEvent e) {
                 m_criterionPanel.setEnabled(!m_chkHierarchy.isSelected());
                 m_btnAddCriterion.setEnabled(!m_chkHierarchy.isSelected());                 
                 m_btnRemoveCriterion.setEnabled(!m_chkHierarchy.isSelected());
                 m_btnEditCriterion.setEnabled(!m_chkHierarchy.isSelected());
                 m_btnMoveUpCriterion.setEnabled(!m_chkHierarchy.isSelected());
                 m_btnMoveDownCriterion.setEnabled(!m_chkHierarchy.isSelected());
             }
         }
      );      
      hierPnl.add(m_chkHierarchy);
      criteriaHierPnl.add(hierPnl);

      JPanel buttonPnl = createCriterionBtnPnl();

      criteriaHierControlsPnl.add( criteriaHierPnl, BorderLayout.CENTER );
      criteriaHierControlsPnl.add( buttonPnl, BorderLayout.EAST );

      mainPnl.add(criteriaHierControlsPnl);

      // If manual sort is allowed, let's create the manual sort panel and other controls
      if (m_queryBuilder.isManualSortAllowed())
      {
         // create a panel that will holds controls for the manual sort tree.
         JPanel manualControlsPnl = new JPanel( new BorderLayout() );
         manualControlsPnl.setBorder(new EmptyBorder(5, 0, 5, 0));

         // Label for manual sort panel
         m_manualSortTitleLbl = new JLabel();
         manualControlsPnl.add(m_manualSortTitleLbl, BorderLayout.NORTH);

         // create manual sort panel
         m_manualSortPanel = new ManualSortPanel(this, m_queryBuilder, m_currentDimension);

         // create buttons that are attached at the right side of the above tree
         JPanel manButtonPnl = createManualBtnPnl();

         manualControlsPnl.add(m_manualSortPanel, BorderLayout.CENTER);
         manualControlsPnl.add(manButtonPnl, BorderLayout.EAST);

         mainPnl.add(manualControlsPnl);

         // The manual-sort label's mnemonic moves focus to the manual tree.
         m_manualSortTitleLbl.setLabelFor(m_manualSortPanel.getTree());
      }
      
      // The label mnemonic moves focus to the criteria tree.
      m_criteriaTitleLbl.setLabelFor(m_criterionPanel.getTree());
      setContent(mainPnl);
   }

   /* DialogBox OK Button listener.  Copy sort specification
    * from private/working copy to the main "selection" copy
    */
   protected void doOK()
   {
      Selection curSelection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);

      // checking to see if the user want to add hierarchical sort step.
      // if so, add a hierarchical sort step which is internally a ConditionSortStep.
      ConditionSortStep hierarchicalSortStep = null;

      // The hierarchical step is rebuilt on every OK. If construction throws, hierarchicalSortStep
      // stays null, so the spec ends up with no hierarchical step even though the box was checked.
      if (m_chkHierarchy.isSelected())
      {
      	 try
	 {
         	hierarchicalSortStep = new ConditionSortStep(m_currentDimension, m_curHierarchy, 1, 0);
      	        m_sortSpec.setHierarchicalSortStep(hierarchicalSortStep);
	 }
	 catch (Exception ex)
	 {
            m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "doOK");
	 }
   }

      // replace hierarchical sort step in the sort specification.
      m_sortSpec.setHierarchicalSortStep(hierarchicalSortStep);

      // Enable each manual sort step, except those whose ref member
      // is one of the members being moved.
      for (int i = 0; i < m_sortSpec.getMemberSortStepCount(); i++)
      {
         MemberSortStep ms = m_sortSpec.getMemberSortStepAt(i);
         int type = ms.getMoveType();

         // default to enabled
         ms.setEnabled(true);

         // ref member is a moved member: deactivate the step
         if (type == 3 || type == 2)
         {
            String target = ms.getRefMember();
            MemberStep members = ms.getMembersToMove();

            if (members.getMembers().contains(target))
            {
               ms.setEnabled(false);
            }
         }
      }

      // copy updated working copy specs back into main copy and
      //     inform upper level listener(s) of change.
      if (curSelection != null)
      {
         curSelection.setSortSpec(m_sortSpec);
         // The selection is set back on the query access after its sort spec is replaced, and only
         // then is the dialog hidden.
         m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(curSelection);
      }
      setVisible( false );
   }

   /* Dialog Cancel Button listener.  Discard working copy of specs. */
   protected void doCancel()
   {
      // Nothing is written back, so edits made to the working copy since update are dropped.
      setVisible( false );
   }

   /*
    * Load (copy) existing sort spec from main selection to working copy,
    * and then update (reload) tree of steps for current dimension.
    */
   protected void update( String newDimension )
   {
      m_currentDimension = newDimension;
      if (m_currentDimension != null)
      {
         // copy existing step spec to working copy for editing
         Selection curSelection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
         SortSpec sortSpec = null;

         if (curSelection != null)
            sortSpec = curSelection.getSortSpec();

         if (sortSpec != null)
         {
            // we have an existing step spec; make a copy for editing
            try
            {
               // The dialog edits a clone so that Cancel leaves the selection's spec untouched;
               // only doOK writes m_sortSpec back. If clone fails, the error is reported and
               // m_sortSpec keeps whatever it held before this call.
               m_sortSpec = (SortSpec)sortSpec.clone();
            }
            catch (CloneNotSupportedException e)
            {
               m_queryBuilder.getErrorHandler().error(
                        e, getClass().getName(), "update");
            }
         }
         else
         {
            // no sort spec exists, create from scratch
            m_sortSpec = new SortSpec();
         }

         // check if the hierarchical sort exists.
         m_chkHierarchy.setSelected(m_sortSpec.getHierarchicalSortStep() != null);

         // update criteria panel
         m_criterionPanel.setCurrentDimension( m_currentDimension );
         m_criterionPanel.loadSteps();

         // update manual sort panel, if it's created
         if (m_manualSortPanel != null)
         {
            m_manualSortPanel.setCurrentDimension( m_currentDimension );
            m_manualSortPanel.loadSteps();
         }
      }
   }

   /*
    * Method returns a JPanel containing buttons that are attached to criterion panel
    * tree.
    */
   private JPanel createCriterionBtnPnl()
   {
      m_btnAddCriterion = new JButton();
      m_btnRemoveCriterion = new JButton();
      m_btnEditCriterion = new JButton();
      m_btnMoveUpCriterion = new JButton();
      m_btnMoveDownCriterion = new JButton();

      CriterionActionListener al = new CriterionActionListener();
      m_btnAddCriterion.addActionListener( al );
      m_btnRemoveCriterion.addActionListener( al );
      m_btnEditCriterion.addActionListener( al );
      m_btnMoveUpCriterion.addActionListener( al );
      m_btnMoveDownCriterion.addActionListener( al );

      JPanel pnlButton = new JPanel();
      // Zero rows with one column stacks the buttons vertically in as many rows as needed and
      // gives them all the same size.
      pnlButton.setLayout( new GridLayout( 0, 1 ) );
      pnlButton.add( m_btnAddCriterion );
      pnlButton.add( m_btnRemoveCriterion );
      pnlButton.add( m_btnEditCriterion );
      pnlButton.add( m_btnMoveUpCriterion );
      pnlButton.add( m_btnMoveDownCriterion );

      // Add it to the holder panel so that the above panel
      // can have a gap at left(just to make it look better);
      JPanel pnlHolder = new JPanel();
      pnlHolder.setBorder( new EmptyBorder( 0, 10, 0, 0 ) );
      pnlHolder.add( pnlButton );
      return pnlHolder;
   }

   /*
    * Method returns a JPanel containing buttons that are attached to manual sort
    * tree.
    */
   private JPanel createManualBtnPnl()
   {
      m_btnAddManual = new JButton();
      m_btnRemoveManual = new JButton();
      m_btnRemoveAllManual = new JButton();
      m_btnEditManual = new JButton();

      ManualActionListener al = new ManualActionListener();
      m_btnAddManual.addActionListener( al );
      m_btnRemoveManual.addActionListener( al );
      m_btnRemoveAllManual.addActionListener( al );
      m_btnEditManual.addActionListener( al );

      JPanel pnlButton = new JPanel();
      pnlButton.setLayout( new GridLayout( 0, 1 ) );
      pnlButton.add( m_btnAddManual );
      pnlButton.add( m_btnRemoveManual );
      pnlButton.add( m_btnRemoveAllManual );
      pnlButton.add( m_btnEditManual );

      // Add it to the holder panel so that the above panel
      // can have a gap at left(just to make it look better);
      JPanel pnlHolder = new JPanel();
      pnlHolder.setBorder( new EmptyBorder( 0, 10, 0, 0 ) );
      pnlHolder.add( pnlButton );
      return pnlHolder;
   }

   /**
    * Sets the locale and reapplies the localized resources.
    */

   public void setLocale(Locale locale)
   {
      super.setLocale(locale);
      updateResources();
   }


   /**
    * Called when the dialog is made displayable.
    * Applies the current localized resources.
    */

   public void addNotify()
   {
      super.addNotify();
      updateResources();
   }
   /**
    * Apply localized resources found in the resource file.
    */
   private void updateResources()
   {
      // get the localized resources
      m_strDlgTitle = QueryBuilder.getIntlString("strSortDialogTitle");
      m_strCriteriaTitle = QueryBuilder.getIntlString("sortCriteriaTitle");
      m_strHierarchyTxt = QueryBuilder.getIntlString("sortHierarchyTxt");
      m_strManualSortTitle = QueryBuilder.getIntlString("strManualSortTitle");
      m_strSortAdd = QueryBuilder.getIntlString("strSortStepAdd");
      m_strSortRemove = QueryBuilder.getIntlString("strSortStepRemove");
      m_strSortEdit = QueryBuilder.getIntlString("strSortStepEdit");
      m_strSortAddManual = QueryBuilder.getIntlString("strSortStepAddManual");
      m_strSortRemoveManual = QueryBuilder.getIntlString("strSortStepRemoveManual");
      m_strSortEditManual = QueryBuilder.getIntlString("strSortStepEditManual");
      m_strSortRemoveAll = QueryBuilder.getIntlString("strSortStepRemoveAll");
      m_strSortMoveUp = QueryBuilder.getIntlString("strSortStepMoveUp");
      m_strSortMoveDown = QueryBuilder.getIntlString("strSortStepMoveDown");

      // Dialog's title
      setTitle( m_strDlgTitle );

      // Criteria title
      if (m_criteriaTitleLbl != null)
      {
         // One resource string supplies both the visible text, with its mnemonic marker removed,
         // and the mnemonic key.
         m_criteriaTitleLbl.setText(StringUtils.stripMnemonic(m_strCriteriaTitle));
         m_criteriaTitleLbl.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strCriteriaTitle));
      }

      // CheckBox
      if (m_chkHierarchy != null)
      {
         m_chkHierarchy.setText(StringUtils.stripMnemonic(m_strHierarchyTxt));
         m_chkHierarchy.setMnemonic(StringUtils.getMnemonicKeyCode(m_strHierarchyTxt));
      }

      // Manual sort title
      if (m_manualSortTitleLbl != null)
      {
         m_manualSortTitleLbl.setText(StringUtils.stripMnemonic(m_strManualSortTitle));
         m_manualSortTitleLbl.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strManualSortTitle));
      }

      // Criterion Buttons
      if (m_btnAddCriterion != null)
      {
         m_btnAddCriterion.setText(StringUtils.stripMnemonic(m_strSortAdd));
          m_btnAddCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortAdd));
      }

      if (m_btnRemoveCriterion != null)
      {
         m_btnRemoveCriterion.setText(StringUtils.stripMnemonic(m_strSortRemove));
          m_btnRemoveCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortRemove));
      }

      if (m_btnEditCriterion != null)
      {
         m_btnEditCriterion.setText(StringUtils.stripMnemonic(m_strSortEdit));
          m_btnEditCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortEdit));
      }

      if (m_btnMoveUpCriterion != null)
      {
         m_btnMoveUpCriterion.setText(StringUtils.stripMnemonic(m_strSortMoveUp));
          m_btnMoveUpCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortMoveUp));
      }

      if (m_btnMoveDownCriterion != null)
      {
         m_btnMoveDownCriterion.setText(StringUtils.stripMnemonic(m_strSortMoveDown));
          m_btnMoveDownCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortMoveDown));
      }

      // Manual Sort Buttons
      if (m_btnAddManual != null)
      {
         m_btnAddManual.setText(StringUtils.stripMnemonic(m_strSortAddManual));
          m_btnAddManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortAddManual));
      }

      if (m_btnRemoveManual != null)
      {
         m_btnRemoveManual.setText(StringUtils.stripMnemonic(m_strSortRemoveManual));
          m_btnRemoveManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortRemoveManual));
      }

      if (m_btnRemoveAllManual != null)
      {
         m_btnRemoveAllManual.setText(StringUtils.stripMnemonic(m_strSortRemoveAll));
          m_btnRemoveAllManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortRemoveAll));
      }

      if (m_btnEditManual != null)
      {
         m_btnEditManual.setText(StringUtils.stripMnemonic(m_strSortEditManual));
          m_btnEditManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortEditManual));
      }
   }

   // CriterionPanel: A panel containing a tree which displays current sorting
   // specification.
   static class CriterionPanel extends StepTreeShuttlePanel
   {
      private final SortDialog dialog;

      public CriterionPanel(SortDialog dialog, QueryBuilder queryBuilder, String curDimension )
      {
         super( queryBuilder, curDimension, false );
         this.dialog = dialog;
         initCriterionPanel();
      }

      private void initCriterionPanel()
      {
         loadSteps();
      }

      /**
       * Load each step into list items
       */
      protected void loadSteps()
      {
         removeAllItems();
         if (dialog.m_sortSpec != null)
         {
            int count = dialog.m_sortSpec.getConditionSortStepCount();
            for (int i = 0; i < count; i++)
            {
               loadStep(dialog.m_sortSpec.getConditionSortStepAt(i));
            }
         }
      }

      @Override
      protected void registerKeyboardActions()
      {
         // Move up/down listeners; they are created but not registered
         ActionListener MoveUpAL = new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               moveSelectedNode(true);
            }
         };
         ActionListener MoveDownAL = new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               moveSelectedNode(false);
            }
         };
      }

      //Move the selected step either up or down, depending on the up flag.
      public void moveSelectedNode(boolean moveUp)
      {
         // The spec is reordered first and the tree node is then moved by super, so the two stay
         // aligned. At the first or last position newPos equals oldPos and the spec is unchanged,
         // but super is still called.
         Step selStep = dialog.m_criterionPanel.getSelectedStep();
         if ((selStep != null) && (selStep instanceof ConditionSortStep))
         {
            ConditionSortStep condSortStep = (ConditionSortStep)selStep;
            int oldPos = dialog.m_sortSpec.getConditionSortStepPos(condSortStep);
            int newPos = oldPos;
            if (moveUp)
            {
               if (oldPos > 0)
                  newPos = oldPos - 1;
            }
            else
            {
               // The last valid index is count - 1, so with 3 steps only positions 0 and 1 can
               // move down.
               if (oldPos < dialog.m_sortSpec.getConditionSortStepCount() - 1)
                  newPos = oldPos + 1;
            }
            if (newPos != oldPos)
            {
               // The step is removed before it is reinserted. newPos is an index into the list
               // after removal, which keeps its meaning because exactly one element was taken out.
               dialog.m_sortSpec.removeConditionSortStep(condSortStep);
               dialog.m_sortSpec.insertConditionSortStepAt(condSortStep, newPos);
            }
         }
      super.moveSelectedNode(moveUp);
      }

      @Override
      public ImageIcon getImageIcon() {
          return null;
      }

      @Override
      public String getTitle() {
          return null;
      }
   }

   // ManualSortPanel: A panel containing a tree which displays the manual
   // sort steps.
   private static class ManualSortPanel extends StepTreeShuttlePanel
   {
      private final SortDialog dialog;

      public ManualSortPanel(SortDialog dialog, QueryBuilder queryBuilder, String curDimension)
      {
         super(queryBuilder, curDimension, false);
         this.dialog = dialog;
         initManualSortPanel();
      }

      private void initManualSortPanel()
      {
         loadSteps();
      }

      /**
       * Load each step into list items
       */
      protected void loadSteps()
      {
         removeAllItems();
         if (dialog.m_sortSpec != null)
         {
            int count = dialog.m_sortSpec.getMemberSortStepCount();
            for (int i = 0; i < count; i++)
            {
               loadStep(dialog.m_sortSpec.getMemberSortStepAt(i));
            }
         }
      }

        @Override
        public ImageIcon getImageIcon() {
           return null;
        }

        @Override
        public String getTitle() {
           return null;
        }
   }

   /**
    * Listens for Add/Edit/Remove/Move up/Move down ConditionSortStep buttons
    */
   private class CriterionActionListener implements ActionListener
   {
      public void actionPerformed( ActionEvent e )
      {
         // This cast holds because this listener is only registered on the criterion JButtons.
         JButton btn = (JButton) e.getSource();

         // New ConditionSortStep
         if (btn == m_btnAddCriterion)
         {
            // A new step enters the spec and the tree only if its edit dialog returns OK. If
            // construction or the dialog throws, the error is reported and nothing is added.
            ConditionSortStep defaultStep = null;
            try
            {
                 defaultStep = new ConditionSortStep(m_currentDimension, m_curHierarchy, 0, 0, null, null);
                 defaultStep.setSortLabel(DataUtils.mapToMetadataMapType(m_queryBuilder.getDisplayLabelType()));
            }
            catch (Exception ex)
            {
               m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "actionPerformed"); //$NON-NLS-1$
            }
            if (defaultStep != null)
            {
               m_criterionPanel.clearSelection();

               StepNode nodeObj = new StepNode(defaultStep, m_queryBuilder, false, true);
               DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(nodeObj);
               StepView stepView = nodeObj.getStepView();
               try
               {
                  boolean isOK = stepView.showEditDialog(defaultStep, false, true);
                  if (isOK)
                  {
                     m_sortSpec.addConditionSortStep(defaultStep);
                     m_criterionPanel.addNode(newNode, true);
                  }
               }
               catch (Exception exception)
               {
                  m_queryBuilder.getErrorHandler().error(exception, getClass().getName(), "actionPerformed");
               }
            }
         }
         else if (btn == m_btnRemoveCriterion)
         {
            // The step is removed from the spec only when it is a ConditionSortStep, but the
            // selected tree items are removed in every case.
            Step selStep = m_criterionPanel.getSelectedStep();
            if ((selStep != null) && (selStep instanceof ConditionSortStep))
                m_sortSpec.removeConditionSortStep((ConditionSortStep)selStep);
            m_criterionPanel.removeSelectedItems();
         }
         else if (btn == m_btnEditCriterion)
         {
            try
            {
               m_criterionPanel.editNodeInDialog();
            }
            catch (Exception exception)
            {
               m_queryBuilder.getErrorHandler().error(exception, getClass().getName(), "actionPerformed");
            }
         }
         else if (btn == m_btnMoveUpCriterion)
         {
            m_criterionPanel.moveSelectedNode(true);
         }
         else if (btn == m_btnMoveDownCriterion)
         {
            m_criterionPanel.moveSelectedNode(false);
         }
      }
   }

   /**
    * Listens for Add/Edit/Remove/Remove All ManualSortStep buttons
    */
   private class ManualActionListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         // This cast holds because this listener is only registered on the manual JButtons.
         JButton btn = (JButton)e.getSource();

         // New Step
         if (btn == m_btnAddManual)
         {
            // A manual step is added to the spec and the tree only when the edit dialog returns
            // OK. Its hierarchy is set after construction, from the dialog's current hierarchy.
            MemberSortStep defaultStep = null;
            try
            {
                defaultStep = new MemberSortStep(m_currentDimension, null, 0, null);
                defaultStep.setHierarchy(m_curHierarchy);
            }
            catch (Exception ex)
            {
               m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "actionPerformed");
            }
            if (defaultStep != null && m_manualSortPanel != null)
            {
               m_manualSortPanel.clearSelection();
               StepNode nodeObj = new StepNode(defaultStep, m_queryBuilder, false, true);
               DefaultMutableTreeNode newNode = new DefaultMutableTreeNode( nodeObj );
               StepView stepView = nodeObj.getStepView();
               try
               {
                  boolean isOK = stepView.showEditDialog(defaultStep, false, true);
                  if (isOK)
                  {
                     m_sortSpec.addMemberSortStep(defaultStep);
                     m_manualSortPanel.addNode(newNode, true);
                  }
               }
               catch (Exception exception)
               {
                  m_queryBuilder.getErrorHandler().error(exception, getClass().getName(), "actionPerformed");
               }
            }
         }
         else if (btn == m_btnRemoveManual)
         {
            if (m_manualSortPanel != null)
            {
               // The same rule as for criteria applies: the spec loses only MemberSortSteps, while
               // the tree always drops its selected items.
               Step selStep = m_manualSortPanel.getSelectedStep();
               if ((selStep != null) && (selStep instanceof MemberSortStep))
                  m_sortSpec.removeMemberSortStep((MemberSortStep)selStep);
               m_manualSortPanel.removeSelectedItems();
            }
         }
         else if (btn == m_btnRemoveAllManual)
         {
            // The spec is cleared even if the panel is absent. These buttons are only created
            // together with m_manualSortPanel, so in practice both are present.
            m_sortSpec.removeAllMemberSortSteps();
            if (m_manualSortPanel != null)
            {
               m_manualSortPanel.removeAllItems();
            }
         }
         else if (btn == m_btnEditManual)
         {
            if (m_manualSortPanel != null)
            {
               try
               {
                  m_manualSortPanel.editNodeInDialog();
               }
               catch (Exception exception)
               {
                  m_queryBuilder.getErrorHandler().error(exception, getClass().getName(), "actionPerformed");
               }
            }
         }
      }
   }
}
