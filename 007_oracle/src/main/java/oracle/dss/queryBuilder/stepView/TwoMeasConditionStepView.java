package oracle.dss.queryBuilder.stepView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.MeasureDimensionedByFilter;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.dialog.MeasureListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.MDObjectHyperComboRenderer;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasConditionStep;

/**
 * Condition step view with a second (comparison) measure. That measure has its own QDR, which
 * either follows the first measure's QDR or is qualified separately.
 */
public abstract class
TwoMeasConditionStepView
extends MeasConditionStepView
{
  /** name of second measure */ 
  public final static String CMP_MEASURE = "COSTS";

  protected HyperLinkCombo            m_cmpMeasureEditor;            // Measure editor in short step panel
  protected MDMeasure                 m_curCmpMeasure=null;          // Currently selected measure
  protected JPanel                    m_cmpQdrEditPnl;               // QDR control panel, for 2nd measure
  protected JList                     m_cmpQdrDisplayList;           // Display list
  protected JCheckBox                 m_syncChkBox;                  // Check box to sync QDR on two meas
  protected JButton                   m_cmpQualifyDlgBtn;            // Qualify button
  
  /** Locale for which resources are loaded */
  private static Locale m_locale;

  // Measure combo box items 
  protected static String            m_strCmpMeasure;               // Placeholder shown when no comparison measure is set
  // QDR panel control labels
  protected static String            m_strSyncQDR;                  // Sync QDR when measure changes
  protected static String            m_strTwoMeasQualify;           // Qualify button text
  protected static String            m_strMeasureOverride;          // Override step measure field label
  protected static String            m_strMeasure1;                 // Label associated with the first measure editor
  // QDR panel title formatters
  protected static String            m_cmpTitleQDR;                 // Short step assisting QDR panel label

  public
  TwoMeasConditionStepView(
    QueryBuilder queryBuilder
  )
  {
    super( queryBuilder );
    // The label strings are static and shared by all instances. They are reloaded only when
    // StepView reports them stale for the builder's locale, and that locale is then recorded.
    if (!StepView.areResourcesUpdated(
        m_locale,
        m_queryBuilder.getLocale(),
        m_cmpTitleQDR) )
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }

    // Registering the field makes its text come from getFieldDesc(CMP_MEASURE, ...).
    registerField( CMP_MEASURE );
  }

  public static void
  updateResources( )
  {
    m_cmpTitleQDR = QueryBuilder.getIntlString( "cmpTitleQDR" );
    m_strCmpMeasure = QueryBuilder.getIntlString( "strAbstractMeasure2" );
    m_strSyncQDR = QueryBuilder.getIntlString( "strSyncQDR" );
    m_strTwoMeasQualify = QueryBuilder.getIntlString( "strTwoMeasQualify" );
    m_strMeasureOverride = QueryBuilder.getIntlString( "strAbstractMeasure1" );
    m_strMeasure1 = QueryBuilder.getIntlString( "strMeasure1" );
  } 

  protected String
  getMeasureLabel()
  {
    return m_strMeasureOverride;
  }

  protected void
  initConditionControls()
  {
    super.initConditionControls();
    associateLabel( m_measureEditor, m_strMeasure1 );
    m_cmpMeasureEditor = new HyperLinkCombo();
    m_cmpMeasureEditor.setRenderer(
      new MDObjectHyperComboRenderer(
        m_cmpMeasureEditor,
        m_queryBuilder.getDisplayLabelType()
      ));
    m_cmpMeasureEditor.addItemListener( new CmpMeasureListener() );
    registerControl( CMP_MEASURE, m_cmpMeasureEditor );
  }


  protected void 
  initShortStepPanel()
  {
    super.initShortStepPanel();

    // Add check box for syncing QDR on both measures. If not checked,
    // a separate qualify button activates the qualify measure dialog
    // for the 2nd measure.
    m_cmpQdrDisplayList = new JList();
    m_cmpQualifyDlgBtn = new JButton( StringUtils.stripMnemonic(m_strTwoMeasQualify) ); 
    m_cmpQualifyDlgBtn.setMnemonic( StringUtils.getMnemonicKeyCode( m_strTwoMeasQualify ) );
    m_cmpQualifyDlgBtn.addActionListener( 
      new ActionListener()
      {
        public void
        actionPerformed( ActionEvent e )
        {
          editCmpQDR();
        }
      }
    );
    m_cmpQdrEditPnl = initQDRPanel( m_cmpTitleQDR, m_cmpQdrDisplayList, m_cmpQualifyDlgBtn );

    m_syncChkBox = new JCheckBox( 
      StringUtils.stripMnemonic(m_strSyncQDR) 
    );
    m_syncChkBox.setMnemonic( StringUtils.getMnemonicKeyCode( m_strSyncQDR ) );
    m_syncChkBox.addItemListener( 
      new ItemListener() 
      {
        public void
        itemStateChanged( ItemEvent e )
        {
          // While sync is on, the comparison QDR follows the first measure's QDR, so its own
          // qualify button is disabled. Checking the box copies the current QDR at once;
          // unchecking keeps the last copy.
          m_cmpQualifyDlgBtn.setEnabled( !m_syncChkBox.isSelected() );
          if( m_syncChkBox.isSelected() )
            // Force QDR to be same when sync'ed
            ((TwoMeasConditionStep)m_step).setComparisonQDR( m_step.getQDR() );
          updateCmpQDRControls();
        }
      }
    );
  }

  /** Displays a dialog to allow the user to edit the comparison measure's
     *  QDR */
  protected void
  editCmpQDR()
  {
    TwoMeasConditionStep tmcStep = (TwoMeasConditionStep)m_step;
    // The comparison QDR has no display QDR, so null is passed and only the first returned QDR is
    // kept.
    if( showQualifyMeasureDlg( m_step.getDimension(), tmcStep.getComparisonQDR(), null ) )
    {
      OlapQDR qdrs[] = m_qualifyMeasureDlg.getQDR();
      tmcStep.setComparisonQDR( qdrs[0] );
      updateCmpQDRControls();
    }
  }

  /** Updates the short step panel control to reflect the current state of
     *  the QDR object.  This method should be called when the QDR is known
     *  to have changed. */
  protected void
  updateCmpQDRControls()
  {
    // Update the summary panel which lists the current member choices
    m_cmpQdrDisplayList.setListData( getQDRMemberNames(m_step.getDimension(),
                                                    ((TwoMeasConditionStep)m_step).getComparisonQDR()) );
    // Without a comparison measure the button's tooltip and accessible name are left as they were.
    if( m_curCmpMeasure != null )
    {
      String formatArgs[] = {m_curCmpMeasure.toString( m_queryBuilder.getDisplayLabelType() )};
      String qualifyCmpMeasure = m_formatQualify.format( formatArgs );
      // The tooltip and the accessible name use the same formatted text.
      m_cmpQualifyDlgBtn.setToolTipText( m_formatQualify.format( formatArgs ) );
      m_cmpQualifyDlgBtn.getAccessibleContext().setAccessibleName( qualifyCmpMeasure );
    }
  }



  protected void
  updateControls()
  {
    super.updateControls();
  }

  protected void
  updateQDR()
  {
    super.updateQDR();
    // This keeps the sync rule when the base class changes the first QDR.
    if( m_syncChkBox.isSelected() )
      ((TwoMeasConditionStep)m_step).setComparisonQDR( m_step.getQDR() );
    updateCmpQDRControls();
  }

  protected void
  editQDR()
  {
    if( showQualifyMeasureDlg( m_step.getDimension(), m_step.getQDR(), m_step.getDispQDR() ) )
    {
      OlapQDR qdrs[] = m_qualifyMeasureDlg.getQDR();
      m_step.setQDR( qdrs[0] );
      m_step.setDispQDR( qdrs[1] );
      updateQDRControls();
      // The first QDR is stored before it is copied, and the comparison list is refreshed either
      // way, so both panels match the step.
      if( m_syncChkBox.isSelected() )
        ((TwoMeasConditionStep)m_step).setComparisonQDR( qdrs[0] );
      updateCmpQDRControls();
    }
  }

  protected void
  updateMeasureEditorSelection()
  {
    if( m_step!=null )
    {
      String cmpMeasureID = ((TwoMeasConditionStep)m_step).getCmpMeasure();
      // With no comparison measure, the placeholder is inserted at the top once, because the
      // contains check prevents duplicates, and then selected.
      if( cmpMeasureID==null )
      {
        m_curCmpMeasure = null;
        // Empty measure value -> <AbstractMeasure>
        if( !QueryBuilderUtils.contains( m_cmpMeasureEditor, m_strCmpMeasure ) )
          m_cmpMeasureEditor.insertItemAt( m_strCmpMeasure, 0 );
        m_cmpMeasureEditor.setSelectedItem( m_strCmpMeasure );
        updateFieldDesc( CMP_MEASURE, m_strCmpMeasure );
      }
      else
      {
        try
        {
          // Fill the contents of the measure combo controls with those
          // applicable to current dimension object
          filterMeasures( m_cmpMeasureEditor, m_step.getDimension() );

          // Look up the comparison measure of the step
          m_curCmpMeasure = m_metadataManager.getMeasureByUniqueID( cmpMeasureID );
          // Insert the measure into the combo if its type is supported
          // and it is not listed yet
          if( m_curCmpMeasure != null && verifyMeasureType( m_curCmpMeasure  ) )
          {
            // The measure is inserted only if its type passes the check and it is not listed yet,
            // so a repeated refresh adds no duplicate.
            if( !QueryBuilderUtils.contains( m_cmpMeasureEditor, m_curCmpMeasure  ) )
              m_cmpMeasureEditor.insertItemAt( m_curCmpMeasure, 0 );
          }
          m_cmpMeasureEditor.setSelectedItem( m_curCmpMeasure );
          updateFieldDesc( CMP_MEASURE, m_curCmpMeasure != null ?
                           m_curCmpMeasure.toString( m_queryBuilder.getDisplayLabelType() ) : cmpMeasureID );
        }
        catch( MetadataManagerException mme )
        {
          m_queryBuilder.getErrorHandler().error(
            mme,
            getClass().getName(),
            "updateMeasureEditorSelection"
          );
        }
      }      
    }

    // Give base class a shot in case it has any more
    super.updateMeasureEditorSelection();
  }

  protected void
  updateMeasureEditorContents()
  {
    if( m_cmpMeasureEditor!=null )
    {
      // Entry order is the selected measures, then <More...>, a "|" separator and <Qualify...>.
      // The listener matches the last two by their text. The placeholder is not part of this list
      // and is inserted by updateMeasureEditorSelection.
      Vector vMeasures = getSelectedMeasures();
      if( vMeasures == null )
        vMeasures = new Vector();
      vMeasures.addElement( StepView.m_strMore );  // <More...>
      vMeasures.addElement( "|" );  // -----------
      vMeasures.addElement( StringUtils.stripMnemonic(m_strQualify) );  // <Qualify...>
      m_cmpMeasureEditor.setItems( vMeasures );
    }

    // Give base class a shot in case it has any more
    super.updateMeasureEditorContents();
  }

  protected void
  addConditionControlsToDlg()
  {
    // Build dialog for editing, tied to above hyperlink
    Enumeration e = m_vShortStepControls.elements();
    while( e.hasMoreElements() )
    {
      JComponent control = (JComponent)e.nextElement();
      // When qualifiers are visible, each measure editor gets its own QDR panel, and the sync box
      // follows the comparison editor. Otherwise every control is added bare.
      if (control.equals( m_measureEditor )  &&
          m_queryBuilder.isQualifierVisible())
        m_stepEditDlg.addControl( control, m_qdrEditPnl );
      else if (control.equals( m_cmpMeasureEditor )  &&
          m_queryBuilder.isQualifierVisible())
      {
        m_stepEditDlg.addControl( control, m_cmpQdrEditPnl );
        m_stepEditDlg.addControls( null, null, m_syncChkBox );
      }
      else
        m_stepEditDlg.addControl( control, null );
    }
  }


  /**
   * For the comparison measure, the stored unique ID is shown when the lookup returns null or
   * throws. A null ID shows the placeholder.
   */
  protected String
  getFieldDesc(
    String       fieldName,
    Step         step
  )
  {
    String fieldDesc = null;
    TwoMeasConditionStep tmcstep = (TwoMeasConditionStep)step;
    if( fieldName.equals( CMP_MEASURE ) )
    {
      String cmpMeasID = tmcstep.getCmpMeasure();
      if( cmpMeasID==null )
        fieldDesc = m_strCmpMeasure;
      else
      {
        fieldDesc = cmpMeasID;
        try
        {
          MDMeasure measureObj = m_metadataManager.getMeasureByUniqueID( cmpMeasID );
          if( measureObj!=null )
            fieldDesc = measureObj.toString( m_queryBuilder.getDisplayLabelType() );
        }
        catch( MetadataManagerException mme )
        {
          m_queryBuilder.getErrorHandler().error(
            mme,
            getClass().getName(),
            "getFieldDesc"
          );
       }
      }
    }
    else
      fieldDesc = super.getFieldDesc( fieldName, step );
    return fieldDesc;
  }

  //
  // Class definitions
  //

  private
  class CmpMeasureListener
  implements ItemListener
  {
    /** ItemListener interface implementation method */
    public void
    itemStateChanged( ItemEvent e )
    {
      // Only SELECTED events are handled; DESELECTED is ignored.
      TwoMeasConditionStep tmcStep = (TwoMeasConditionStep)m_step;
      if( e.getStateChange() == ItemEvent.SELECTED )
      {
        HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
        Object selectedItem = e.getItem();
        if( selectedItem instanceof MDMeasure )
        {
          MDMeasure cmpMeasure = (MDMeasure)selectedItem;
          String cmpMeasureID = cmpMeasure.getUniqueID();
          // Reselecting the measure the step already holds does nothing, so the comparison QDR is
          // not reset and the description is not regenerated.
          if( !cmpMeasureID.equals( tmcStep.getCmpMeasure() ) )
          {
            tmcStep.setCmpMeasure( cmpMeasureID );
            updateFieldDesc( CMP_MEASURE, cmpMeasure.toString( m_queryBuilder.getDisplayLabelType() ) );

            // When the measure changes, the dimensionality may also change
            // and it is necessary to adjust the QDRs.  If the QDR for the
            // 2nd measure is not sync'ed with that for the 1st measure,
            // it is adjusted here, keeping the old dimension members.
            if( !m_syncChkBox.isSelected() )
            {
              OlapQDR newQDR = 
                m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getQDR( 
                  cmpMeasureID, null, "dimName" 
                );
              // The new measure's QDR is merged with the old one, so members chosen for dimensions
              // it still has are kept.
              OlapQDR oldQDR = tmcStep.getComparisonQDR();
              tmcStep.setComparisonQDR(
                QueryBuilderUtils.keepOldDimensionMembers(
                  oldQDR, newQDR
                )
              );
              updateCmpQDRControls();
            }
            // The description is regenerated only when the change comes from the hyperlink form of
            // the combo.
            if( editor.isHyperLink() )
              generateDesc();  // regenerate description
          }
        }
        else if( selectedItem.toString().equals( m_strMore ) )
        {
          // The dialog offers only measures dimensioned by the step's dimension, and allows one
          // selection. OK with a non-null ID sets the measure; any other
          // outcome leaves it unchanged.
          MeasureListDialog dlg = 
            new MeasureListDialog( 
              m_queryBuilder.getMetadataManager(), 
              editor,
              new MeasureDimensionedByFilter( m_step.getDimension() )
            );
          dlg.setLocale( m_queryBuilder.getLocale() );
          dlg.setHelpProvider( m_queryBuilder.getHelpProvider() );
          dlg.getMeasureListPanel().getTree().getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
          dlg.getMeasureListPanel().setDisplayLabelType( m_queryBuilder.getDisplayLabelType() );
          if( dlg.display()==StandardDialog.OK )
          {
            String measureID = dlg.getSelectedMeasure();
            if( measureID!=null )
              tmcStep.setCmpMeasure( measureID );
          }
          // This always runs, so the combo leaves the <More...> entry and shows the step's
          // comparison measure, or the placeholder.
          updateMeasureEditorSelection();
        }
        else if( selectedItem.toString().equals( StringUtils.stripMnemonic(m_strQualify) ) )
        {
          // The combo is set back to the current measure before the dialog opens, so it does not
          // stay on the <Qualify...> item. That reselection fires SELECTED for the same measure,
          // which the ID check above ignores.
          m_cmpMeasureEditor.setSelectedItem( m_curCmpMeasure );
          editCmpQDR();
        }
        else if( selectedItem.toString().equals( m_strCmpMeasure ) )
        {
          // Choosing the placeholder clears the comparison measure. Its QDR is left unchanged.
          tmcStep.setCmpMeasure( null );
          updateFieldDesc( CMP_MEASURE, m_strCmpMeasure );
        }
      }
    }
  }

}
