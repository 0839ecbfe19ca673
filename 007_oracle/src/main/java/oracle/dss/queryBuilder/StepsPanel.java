/*
 * Displays the steps of one dimension's Selection as rows of a dimension list, and lets the user
 * edit, remove and reorder those steps. Each change is made on the Selection, written back through
 * the query access, and then the list is reloaded through loadSteps. Rows are StepDataItem
 * objects: index 0 marks a whole step, and higher indexes mark single members of a MemberStep.
 * Whenever a step becomes first, its action is saved in m_cachedAction and set to 0, and the saved
 * action is restored when a step leaves the top. One StepsPanelEditor, created on first
 * activation, is placed over the selected step row and sized to the visible part of the scroll
 * pane.
 */
package oracle.dss.queryBuilder;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JScrollBar;

import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.ButtonPanel;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.dimensionList.DimensionListAdapter;
import oracle.dss.util.dimensionList.DimensionListEvent;

/**
 * This panel shows the steps of the current dimension's selection in a
 * dimension list and lets the user edit, remove and reorder them.
 */
public class StepsPanel extends DimensionListShuttlePanel 
{
    /**
     * Cell editor shown over the selected step row. It is null until initDimensionListProperties
     * runs on first activation, so stopEditing and resizeMainPnlToFitVisible check it for null.
     */
    protected StepsPanelEditor m_stepsPanelEditor;
    /**
     * Extra pixels added to each list cell's height through setCellHeightPadValue.
     */
    public static final int HEIGHT_PADDING = 3;
    /**
     * Hierarchy of the current selection as recorded at the start of selectionChanged, compared
     * afterwards to detect a hierarchy switch while the editor is open.
     */
    private String m_strCurrentHierarchy;
    private Vector      m_vCurrentLevels;
    private boolean              m_blnInitedDimListProperties;
    /**
     * Model created on the first loadSteps call and reused by later loads.
     */
    private QueryBuilderMultiSourceDimensionModel  m_model;
    /**
     * Action to give back to a step when it stops being first, since the first step is forced to
     * action 0. It starts at one past the query builder's default action, and removeAllItems
     * resets it to that value.
     */
    private int                  m_cachedAction;
    /**
     * True while moveStep rebuilds the list, so that dimensionSelected skips button updates and
     * editing for the intermediate selection.
     */
    private boolean              m_blnMoving = false;
    /**
     * Last step of the current selection, compared in selectionChanged to decide whether
     * conditions must be cleaned.
     */
    private Step                 m_lastStep = null;
    /**
     * Clone of the selection loaded last; loadSteps skips the refresh when the new selection
     * equals it.
     */
    private Selection            m_oldSelection = null;

    /**
     * Constructs a <code>StepsPanel</code> for the given dimension.
     * 
     * @param queryBuilder QueryBuilder containing the panel.
     * @param curDimension Current dimension of the Dimension Builder dialog
     */
    public StepsPanel(QueryBuilder queryBuilder, String curDimension) 
    {

        super(queryBuilder, curDimension, false);
        // initPanel reads m_dimListPanel, m_queryBuilder and m_currentDimension, so it runs after
        // the superclass constructor.
        initPanel();
    }

    /**
     * Constructs a <code>StepsPanel</code> for the given
     * dimension.
     * 
     * @param queryBuilder QueryBuilder containing the panel.
     * @param pnlDimension Dimensions panel in the dimension builder.
     */
    public StepsPanel(QueryBuilder queryBuilder, DimensionPanel pnlDimension) 
    {
        super(queryBuilder, pnlDimension, false);
        initPanel();
    }
    
    /**
     * Wires scroll and resize events to resizeMainPnlToFitVisible, turns off dragging, seeds
     * m_cachedAction and records the selection's current last step.
     */
    private void initPanel()
    {
        // keep the step editor sized to the visible area while scrolling or resizing
        JScrollBar horizontalScrollBar =
            m_dimListPanel.getScrollPane().getHorizontalScrollBar();
        horizontalScrollBar.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                resizeMainPnlToFitVisible();
            }
        });
        // The scroll pane listener resizes the editor when the viewport width changes.
        m_dimListPanel.getScrollPane().
            addComponentListener(new ScrollPaneComponentListener(this));
        // With dragging off, reordering happens only through moveStep, which also keeps the
        // first-step action rule.
        m_dimListPanel.getDimensionList().setDragEnabled(false);
        m_cachedAction = m_queryBuilder.getDefaultAction() + 1;
        Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
            getSelection(m_currentDimension);
        // An empty selection leaves m_lastStep null.
        if( selection.getStepCount( ) > 0 )
            m_lastStep = selection.getStep( selection.getStepCount( ) - 1 );
    }

    /** 
     * Gets the MemberStep in selection that is the given memberStep
     */
    private MemberStep getMatchingMemberStep( Selection selection, 
        MemberStep memberStep )
    {
        // Matches by object identity, not equals, and returns null when that step object is no
        // longer in the selection.
        for( int i = 0; i < selection.getStepCount( ); i++ )
        {
            Step step = selection.getStep( i );
            if( step instanceof MemberStep &&
                ((MemberStep) step) == memberStep )
                return (MemberStep) step;
        }
        
        return null;
    }
    
    /**
     * Remove steps from model.
     * 
     * @param objItems item describes a step in dimension list.
     */
    private void removeItems(Object []objItems) 
    {
        // Null or empty input returns at once, without writing the selection or reloading.
        if (objItems == null || objItems.length <= 0)
            return;
            
        // Edits the Selection held by the list model, then stores it back through the query access
        // below.
        Selection selection = ((QueryBuilderMultiSourceDimensionModel)
            m_dimListPanel.getDimensionList().getModel()).getSelection();
            
        for( int i = 0; i < objItems.length; i++ )
        {
            Object object = objItems[i];
            if( object instanceof StepDataItem )
            {
                StepDataItem stepDataItem = (StepDataItem) object;
                Step step = stepDataItem.getStep();
                if( step instanceof MemberStep )
                {
                    // A row with index 0 stands for the whole step and removes it. A positive
                    // index is one member of the step. Negative indexes are ignored.
                    if( stepDataItem.getIndex( ) == 0 )
                        selection.removeStep( step );
                    else if( stepDataItem.getIndex( ) > 0 )
                    {
                        // For a member row, only that member is removed. A MemberStep left with no
                        // members is dropped entirely. For example, with members A and B, deleting
                        // B leaves a step with A, and deleting A afterwards removes the step.
                        MemberStep memberStep = getMatchingMemberStep( selection, (MemberStep) step );
                        if( memberStep != null )
                        {
                            memberStep.removeMember( stepDataItem.getValue( ) );
                            if( memberStep.getMemberCount( ) == 0 )
                                selection.removeStep( step );
                        }
                    }
                }
                else
                    selection.removeStep( step );
            }
        }

        // the first step gets action 0, its previous action is cached
        if (selection.getStepCount() > 0 && selection.getStep(0).getAction() != 0) 
        {
            try 
            {
                // If the removal put a different step first, that step's action is cached and
                // replaced by 0. A failure is only printed, and the selection is still stored.
                m_cachedAction = selection.getStep(0).getAction();
                selection.getStep(0).setAction(0);
            }
            catch (InvalidStepArgException e) 
            {
                e.printStackTrace();
            }
        }
        
        // Writes the edited selection back, then clears the list selection and reloads the rows.
        m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
            setSelection(selection);
        
        updateDimensionListModel();
    }


    /**
     *
     * Insert steps into dimension tree.
     * 
     * @param newStep the new step.
     */
    protected  void  insertStep (Step newStep )
    {
        //  if the new one is ConditionStep, set ModifyLevels true
        if ( newStep instanceof ConditionStep )
        {
          // A ConditionStep whose levels were not modified takes its levels from the last step
          // when that step is an enabled ConditionStep with modified levels. Otherwise it takes
          // its hierarchy's last level.
          ConditionStep  cStep = ( ConditionStep )newStep;
          if ( !cStep.isLevelModified() )
          {
            boolean  canGetStep = false;
            if ( m_lastStep != null && m_lastStep.isEnabled() && 
                m_lastStep instanceof ConditionStep )
            {
                //  If last one is visible, and is ConditionStep with 
                //  modify levels property true, use its levels.
                //  otherwise use leaf level of hierarchy
                if ( (( (ConditionStep)m_lastStep ).isLevelModified() == true) )
                {
                    Vector  vLevel = (( (ConditionStep)m_lastStep ).getLevels());
                    if ( vLevel == null )
                    {
                        // A null level vector is passed as is; otherwise a clone is set so the two
                        // steps do not share one Vector.
                        cStep.setLevels( vLevel );
                    }
                    else
                    {
                        cStep.setLevels( (Vector)(vLevel).clone() );
                    }
                    canGetStep = true;
                }
            }
            if ( canGetStep == false )
            {
                try
                {
                    // Fallback: the hierarchy's last level is used. A hierarchy with no levels
                    // gives null levels, and an unknown hierarchy leaves the levels untouched.
                    MDHierarchy hier = m_queryBuilder.getMetadataManager().
                        getHierarchyByUniqueID( newStep.getHierarchy() );
                    if (hier != null)
                    {
                        MDLevel[] levels = hier.getLevels();
                        if (levels != null && levels.length > 0)
                        {
                            String leafLevel = levels[levels.length-1].getUniqueID();
                            Vector vLeafLevel = new Vector();
                            vLeafLevel.addElement(leafLevel);
                            cStep.setLevels( vLeafLevel ); 
                        }
                        else 
                            cStep.setLevels( null );
                    }            
                }
                catch( MetadataManagerException mme )
                {
                    // A metadata failure is reported to the error handler, and the step is still
                    // inserted.
                    m_queryBuilder.getErrorHandler().error(mme, getClass().getName(),
                        "addControlsToDlg");
                }
            }
          }
          ((ConditionStep)newStep).setLevelModified( true );
        }
                
        // the first step gets action 0, its previous action is cached
        Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
            getSelection(m_currentDimension);
        // Into an empty selection the new step becomes first, so its action is cached and it gets
        // action 0 before the superclass inserts it.
        if (selection.getStepCount() == 0) 
        {
            try 
            {
                m_cachedAction = newStep.getAction();
                newStep.setAction(0);
            }
            catch (InvalidStepArgException e) 
            {
                e.printStackTrace();
            }
        }
        super.insertStep (newStep);

    }

    
    public void setCurrentDimension( String strDimension )
    {
        // After switching dimension, m_lastStep is reset from the new dimension's selection, or to
        // null when that selection has no steps.
        super.setCurrentDimension( strDimension );
        Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
            getSelection( strDimension );
        if( selection.getStepCount( ) > 0 )
            m_lastStep = selection.getStep( selection.getStepCount( ) - 1 );
        else
            m_lastStep = null;
    }
    
    /**
     * Remove selected items that's ready for delete.
     * 
     */
    public void removeSelectedItems() 
    {
        // Works on all selected rows, whether they are step rows or member rows.
        removeItems(getSelectedItems());
    }
    
    /**
     * Remove all items
     * 
     */
    public void removeAllItems() 
    {
        // After clearing, the list is reloaded, the cached action returns to its starting value
        // and the editor is hidden.
        super.removeAllItems();
        updateDimensionListModel( );
        m_cachedAction = m_queryBuilder.getDefaultAction() + 1;
        stopEditing();
    }
    
    /**
     * Get the items at the given indexes
     * 
     * @param selectedItems the indexes in dimension list.
     * @return an array of items.
     */
    private Object[] getItems(int []selectedItems) 
    {
        // Returns null for a null or empty index array; otherwise returns the model elements in
        // the order of the given indexes.
        Object[] items = null;

        if (selectedItems != null && selectedItems.length > 0) 
        {
            items = new Object [selectedItems.length];
            for (int i = 0; i < selectedItems.length; i++) 
                items[i] = m_dimListPanel.getDimensionList().getModel().getElementAt(selectedItems[i]);
            return items;
        }
        
        return items;
    }
    
    /**
     * Get selected items
     * 
     * @return an array of selected items.
     */
    public Object[] getSelectedItems() 
    {
        return getItems(m_dimListPanel.getDimensionList().getSelectedIndices());
    }
    
    /**
     * Get all items
     * 
     * @return an array of all items.
     */
    public Object[] getAllItems() 
    {
        // create an index array to indicate all indexes
        int intSize = m_dimListPanel.getDimensionList().getModel().getSize();
        // Builds the index array 0..size-1. An empty list therefore yields null from getItems, and
        // this method returns null.
        int []selectedItems =  new int[intSize];
        for (int i = 0; i < selectedItems.length; i++)
            selectedItems[i] =  i;
        
        Object[] items = getItems(selectedItems);

        if (items != null) 
        {
            Vector vItems = new Vector();
            for (int i = 0; i < items.length; i++) 
            {
                Object object = items[i];
                // Keeps only step rows (index 0) and drops member rows, so each step appears once.
                if (object instanceof StepDataItem) 
                {
                    StepDataItem stepDataItem = (StepDataItem) object;
                    if (stepDataItem.getIndex() == 0) 
                        vItems.addElement(object);
                }
            }
            items = Utility.copyVectorToArray(vItems);
            return items;
        }
        else 
            return items;
    }
    
    /**
     * Create listener of dimension list for Steps panel
     */
    private class MyDimensionListAdapter extends DimensionListAdapter
    {
        /**
         * Editing also starts while a row is being selected, not only once it is selected.
         */
        public void dimensionSelecting( DimensionListEvent e )
        {
            startEditingNewSelection( );
        }
        
        /**
         * Listens for selection.
         * 
         * @param e <CODE>DimensionListEvent</CODE> that's fired when a cell is
         *          selected.
         */
        public void dimensionSelected(DimensionListEvent e) 
        {
            // Skipped during moveStep, which selects the moved row itself once m_blnMoving is
            // cleared.
            if( !m_blnMoving )
            {
                // Move Up is disabled for the first step or a non-step row, and Move Down for the
                // last step or a non-step row. For example, with 3 steps and index 2, only Move Up
                // is enabled. A member row gives -1 and disables both.
                int intIndex = getSelectedStepIndex( );
                int totalSteps = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
                    getSelection( m_currentDimension ).getStepCount( );
                if( m_moveButtonPanel != null )
                {
                    // move up button
                    m_moveButtonPanel.setEnabled( ButtonPanel.MOVE_UP, 
                        intIndex != -1 && intIndex != 0 );
                    // move down button
                    m_moveButtonPanel.setEnabled( ButtonPanel.MOVE_DOWN, 
                        intIndex != -1 && intIndex != totalSteps - 1 );
                }

                startEditingNewSelection( );
            }
        }
        
        /**
         * Hides the editor, then opens it again over the selected row if that row is a step row.
         */
        private void startEditingNewSelection( )
        {
            stopEditing( );
            
            int intIndex =
                m_dimListPanel.getDimensionList().getSelectedIndex( );
            
            if( intIndex >= 0 )
            {
                QueryBuilderMultiSourceDimensionModel model =
                    (QueryBuilderMultiSourceDimensionModel) m_dimListPanel.getDimensionList().
                    getModel();
                model.setDimensionList( m_dimListPanel.getDimensionList() );

                // Rows without a data access holder are not edited.
                if( model.getDataAccessHolder( intIndex ) == null )
                    return;
                    
                // This is the step's position in the selection, not the row index, because one
                // step can span several rows.
                int editIndex = model.getDataAccessHolder( intIndex ).getStepIndex( );
                Object object = model.getElementAt( intIndex );
                if( object instanceof StepDataItem )
                {
                    StepDataItem sdi = (StepDataItem) object;
                    if( sdi.getIndex( ) == 0 )
                    {
                        if( !m_stepsPanelEditor.isVisible( ) || 
                            m_stepsPanelEditor.getIndex( ) != editIndex )
                        {
                            // The step and its position go into the editor before doEdit, because
                            // StepsPanelEditor.startEdit builds the step editor from m_step and
                            // m_index.
                            m_stepsPanelEditor.acceptEdit( );
                            m_stepsPanelEditor.setStep( sdi.getStep( ) );
                            m_stepsPanelEditor.setIndex( model.getDataAccessHolder( intIndex ).
                                getStepIndex( ) );
                            // m_processImmediate is cleared again by stopEditing.
                            m_processImmediate = true;
                            m_dimListPanel.getDimensionList().doEdit(intIndex);
                            // Once the editor is shown, it is fitted to the current scroll
                            // position.
                            resizeMainPnlToFitVisible();
                        }
                    }
                }
            }
        }
    }
    
    /** 
     * Initialize the dimension list properties
     */
    protected void initDimensionListProperties( )
    {
        // Runs once, guarded by the flag. It creates the editor, sets the tab position from the
        // panel font, installs the editor and cell padding, and registers the list listener.
        // setActive calls it on first activation.
        if( !m_blnInitedDimListProperties )
        {
            m_stepsPanelEditor = new StepsPanelEditor( m_queryBuilder );
            m_dimListPanel.getDimensionList().
                setTabPosition( StepView.getTabPosition( getFont() ) );
            m_dimListPanel.getDimensionList().setCellEditor(m_stepsPanelEditor);
            m_dimListPanel.getDimensionList().setEditable( true );
            m_dimListPanel.getDimensionList().setCellHeightPadValue( HEIGHT_PADDING );
            m_dimListPanel.addDimensionListListener( new MyDimensionListAdapter() );
            m_blnInitedDimListProperties = true;
        }
    }
    
    /**
     * Stops editing.
     */
    protected void stopEditing() 
    {
        // The editor may still be null before the first activation.
        if( m_stepsPanelEditor != null )
            m_stepsPanelEditor.stopEdit( );
        m_processImmediate = false;
    }
    
    /**
     * Updates the data contained in the dimension list.
     */
    protected void updateDimensionListModel() 
    {
        // Clearing the selection also stops editing, so the editor is hidden before the rows are
        // rebuilt.
        clearSelection();
        
        loadSteps();
    }

    /**
     * Get the icon of the panel.
     * 
     * @return  icon image associated with the panel.
     */
    public ImageIcon getImageIcon() 
    {
        // This panel has no tab icon.
        return null;
    }

    /**
     * @return the string uses for panel tab label.
     */
    public String getTitle() 
    {
        return QueryBuilder.getIntlString("titleSteps");
    }
    
    private void updateHierarchy(Selection selection) 
    {
    }
    
    /**
     * Returns before changing the cursor when no dimension is set. Otherwise it shows the wait
     * cursor, creates the model if needed, and refreshes it only when the selection differs from
     * the copy saved at the last load.
     */
    protected void loadSteps( ) 
    {
        if ( m_currentDimension == null ) return;
        Utils.setParentWindowCursor( this, Cursor.WAIT_CURSOR);
        
        if ( m_model == null )
        {
            m_model = new QueryBuilderMultiSourceDimensionModel(
                m_queryBuilder );
            m_model.setDimensionList(m_dimListPanel.getDimensionList());
            m_dimListPanel.getDimensionList().setModel(m_model);
        }
        
        Selection newSelection = m_queryBuilder.getSelectedQueryAccess().
            getQueryAccess().getSelection(m_currentDimension);
        
        if( m_oldSelection == null || !m_oldSelection.equals( newSelection ) )
        {
            try
            {
                // Saves a copy for the next comparison. If cloning fails, the error is reported,
                // the previous copy remains and the load continues.
                m_oldSelection = (Selection) newSelection.clone( );
            }
            catch( CloneNotSupportedException cnse )
            {
                m_queryBuilder.getErrorHandler( ).error( cnse, getClass( ).getName( ),
                    "loadSteps" );
            }

            // Detaches from the previous selection before attaching to the new one, so the panel
            // listens to one selection at a time.
            if ( m_currentSelection != null )
                m_currentSelection.removePropertyChangeListener(this);
            m_currentSelection = newSelection;

            if ( m_currentSelection != null )
            {
                validateSelections();
                m_currentSelection.addPropertyChangeListener(this);
                          
                if (m_dimListPanel != null)
                {
                    // The model gets the new selection and refresh rebuilds the rows from it.
                    m_model.setSelection( m_currentSelection );
                    m_model.refresh();
                }
            }
        }

        Utils.setParentWindowCursor( this, Cursor.DEFAULT_CURSOR );
    }
    
    /**
     * Method in panel for removing any selection or cell editing.
     */
    public void clearSelection() 
    {
        // Hides the editor before clearing the list selection.
        stopEditing( );
        m_dimListPanel.getDimensionList().clearSelection();
    }
    
    /**
     * Activates or deactivates this panel.  Activating a panel that had selection
     * or filter changes while it was innactive will cause the panel to be loaded.
     *
     * @param isActive true turns on this panel, false otherwise.
     * @return true if activation succeeded, otherwise false
     */
    public boolean setActive( boolean isActive ) 
    {
        // The list properties and editor are set up on first activation only.
        if (isActive && (!m_blnInitedDimListProperties)) 
            initDimensionListProperties();
        return super.setActive(isActive);
    }

    /**
     * Sent when the selection changes.
     * 
     * @param e the selection changed event
     */
    public void selectionChanged(SelectionChangedEvent e) 
    {
        if ( m_currentSelection != null )
        {
            // Records the hierarchy before the superclass handles the event, so a hierarchy change
            // can be detected after the reload.
            m_strCurrentHierarchy = m_currentSelection.getHierarchy();
        }
        
        super.selectionChanged(e);
        Selection selection = e.getSelection();
        Step lastStep = null;
        if( selection.getStepCount( ) > 0 )
            lastStep = selection.getStep( selection.getStepCount( ) - 1 );

        if( lastStep != null || m_lastStep != null )
        {
            // Conditions are cleaned when a ConditionStep becomes last where there was no step,
            // when a last ConditionStep leaves an empty selection, or when the last step is a
            // ConditionStep not equal to the previous last step. For example, a last step changing
            // from a MemberStep to a ConditionStep triggers cleaning, but a change from a
            // ConditionStep to a MemberStep does not.
            if( ( m_lastStep == null && lastStep instanceof ConditionStep ) ||
                ( m_lastStep instanceof ConditionStep && lastStep == null ) ||
                ( lastStep != null && lastStep instanceof ConditionStep && !lastStep.equals( m_lastStep ) ) )
                m_queryBuilder.m_qautil.cleanConditions( getCurDimension( ) );
            m_lastStep = lastStep;
        }
        
        // While the panel is inactive, the change only marks the panel dirty instead of reloading.
        if (!m_blnIsActive) 
            m_blnDirty = true;
        else 
        {
            loadSteps();
            
            // If the hierarchy changed while the editor was open, the selection is cleared and the
            // same index is selected again, so the editor is rebuilt for the reloaded step.
            if( m_stepsPanelEditor != null &&
                m_stepsPanelEditor.isVisible() &&
                m_strCurrentHierarchy != null &&
                m_currentSelection != null &&
                !m_strCurrentHierarchy.equals( m_currentSelection.getHierarchy( ) ) )
            {
                int intSelectedIndex = getSelectedStepIndex( );
                clearSelection( );
                getDimensionListPanel().setSelectedIndex( intSelectedIndex );
            }
        }
    }

    /**
     * Returns the last step
     */
    public Step getLastStep()
    {
        return m_lastStep;
    }
    
    /**
     * Sent when a property change occurs.
     * 
     * @param evt the property change event
     */
    public void processPropertyChange(PropertyChangeEvent evt) 
    {
        // The superclass runs first, and a null event is ignored only after that.
        super.processPropertyChange(evt);
        
        if (evt == null) 
            return;
        
        String strPropertyName = evt.getPropertyName();
        Object objPropagationID = evt.getPropagationId();
        
        // A "Steps" change without a propagation id hides the editor before the reload.
        if( strPropertyName.equals( "Steps" ) && objPropagationID == null )
            stopEditing( );

        if (!m_blnIsActive) 
            m_blnDirty = true;
        else 
            loadSteps();
    }
    
    /**
     * Uses only the first selected row. It returns that step's position in the selection, or -1
     * when nothing is selected or the first row is not a step row.
     */
    private int getSelectedStepIndex( )
    {
        // only the first selected item counts
        int intIndex = -1;
        Object []objItems = getSelectedItems( );
        if( objItems != null )
        {
            Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
                getSelection( m_currentDimension );
            Object object = objItems[0]; // first one only
            if( object instanceof StepDataItem )
            {
                StepDataItem stepDataItem = (StepDataItem) object;
                if( stepDataItem.getIndex( ) == 0 )
                    intIndex = selection.getStepIndex( stepDataItem.getStep( ) );
            }
        }
        
        return intIndex;
    }
    
    /**
     * Move selected step in current selection. 
     * 
     * @param intOffset the amount to move the step, negative means move up,
     *                  positive means move down.
     */
    private void moveStep( int intOffset ) 
    {
        // The flag keeps dimensionSelected quiet until the list is reloaded. It is cleared on both
        // paths.
        m_blnMoving = true;
        
        // only move the first
        int intIndex = getSelectedStepIndex( );
        
        if( intIndex != -1 )
        {
            Selection selection = m_queryBuilder.getSelectedQueryAccess().
                getQueryAccess().getSelection( m_currentDimension );
    
            try 
            {
                // Moving the first step down: the step gets the cached action back, and the second
                // step's action is cached and replaced by 0. For example, with cached 2 and
                // actions [0,1,3], the actions become [2,0,3] and are then swapped to [0,2,3].
                if( intIndex == 0 ) // change the first one to cached action
                {
                    selection.getStep(0).setAction(m_cachedAction);
                    m_cachedAction = selection.getStep(1).getAction();
                    selection.getStep(1).setAction(0);
                }
                // Moving a step into position 0: the current first step gets the cached action,
                // and the moving step's action is cached and set to 0.
                if( intIndex + intOffset == 0 ) // change the second one to cached action
                {
                    selection.getStep(0).setAction(m_cachedAction);
                    m_cachedAction = selection.getStep(intIndex).getAction();
                    selection.getStep(intIndex).setAction(0);
                }
            }
            catch (InvalidStepArgException e) 
            {
                e.printStackTrace();
            }
                
            // The swap runs after the actions are adjusted, so the step that ends up first already
            // has action 0.
            selection.moveStep( intIndex, intIndex + intOffset );
            
            m_queryBuilder.getSelectedQueryAccess().getQueryAccess().
                setSelection( selection );
            
            updateDimensionListModel( );
            // The flag is cleared before the moved row is selected, so the listener updates the
            // buttons and opens the editor for it.
            m_blnMoving = false;
            QueryBuilderMultiSourceDimensionModel model = (QueryBuilderMultiSourceDimensionModel)
                m_dimListPanel.getDimensionList().getModel();
            
            // Turns the step position into a row index by adding the row count of each earlier
            // step. For example, if steps 0 and 1 span 1 and 3 rows, step 2 starts at row 4.
            int stepIndex = 0;
            for( int i = 0; i < intIndex + intOffset; i++ )
                stepIndex += QueryBuilderMultiSourceDimensionModel.size(
                    model.getDataAccessHolder( stepIndex ) );
            
            m_dimListPanel.setSelectedIndex( stepIndex );
        }
        else
            m_blnMoving = false;
    }

    
    /**
     * Move selected step up in current selection. 
     */
    protected void moveUp() 
    {
        moveStep( -1 );
    }
    
    
    /**
     * Move selected step down in current selection. 
     */
    protected void moveDown() 
    {
        moveStep( 1 );
    }
    
   /**
    * While the editor is visible, its width is interpolated between the viewport width and the
    * panel's preferred width by the horizontal scroll fraction. The height is kept.
    */
   private void resizeMainPnlToFitVisible()
    {
        if( m_stepsPanelEditor != null &&
            m_stepsPanelEditor.isVisible( ) )
        {
            int width = -1;
            JScrollBar horizontalScrollBar =
                m_dimListPanel.getScrollPane().getHorizontalScrollBar();
            if( horizontalScrollBar != null &&
                horizontalScrollBar.isVisible( ) )
            {
                int min = horizontalScrollBar.getMinimum( );
                int max = horizontalScrollBar.getMaximum( );
                int ext = horizontalScrollBar.getVisibleAmount( );
                int val = horizontalScrollBar.getValue( );
                
                // A zero range (maximum minus visible amount minus minimum) would divide by zero,
                // so the width then falls back to the scroll pane width. For example, min 0, max
                // 500, extent 200 and value 150 give a fraction of 0.5. With widths 200 and 500,
                // the result is 350.
                if( ( max - ext - min ) != 0 )
                {
                    double percentScrolled =
                        (double) ( val - min ) / ( max - ext - min );
                    int minWidth = m_dimListPanel.getScrollPane().
                        getSize().width;
                    int maxWidth = m_dimListPanel.getPreferredSize().width;
                    
                    width = (int) ( minWidth +
                        percentScrolled * ( maxWidth - minWidth ) );
                }
            }
            if( width == -1 )
                width = m_dimListPanel.getScrollPane().getSize( ).width;
            m_stepsPanelEditor.setSize( new Dimension(
                width, m_stepsPanelEditor.getSize( ).height) );
            
            m_stepsPanelEditor.revalidate();
        }
    }

    /**
     * Static listener holding an explicit panel reference. It refits the editor whenever the
     * scroll pane is resized.
     */
    private static class ScrollPaneComponentListener extends ComponentAdapter
    {
        private final StepsPanel stepsPanel;

        private ScrollPaneComponentListener( StepsPanel stepsPanel )
        {
            this.stepsPanel = stepsPanel;
        }

        public void componentResized( ComponentEvent e )
        {
            stepsPanel.resizeMainPnlToFitVisible( );
        }
    }

}
