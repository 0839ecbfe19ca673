/*
 * Abstract base for condition steps built on one measure: it keeps a combo of measures, restricted
 * to those dimensioned by the step's dimension and to data types the subclass accepts through
 * isSupportedMeasureType. Besides the measures, the combo holds a "more" entry, a "|" separator,
 * the qualify text and, when the step has no measure, a placeholder label. Picking an item in the
 * combo writes the measure's unique ID into the step, rebuilds the step's QDR and refreshes the
 * field description. Selection changes on the measure dimension refill the combo.
 * initConditionControls must create m_measureEditor before updateControls or any refresh runs.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.MeasureDimensionedByFilter;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.dialog.MeasureListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.MDObjectHyperComboRenderer;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.step.MeasConditionStep;
import oracle.dss.selection.step.Step;

public abstract class MeasConditionStepView extends ConditionStepView
{
  /**
   * Key under which the measure field and its combo are registered and described.
   */
  public static final String MEASURE       = "SALES";

  /**
   * Measure currently shown in the combo; null when the step has no measure, in which case the
   * placeholder label is selected.
   */
  protected MDMeasure          m_curMeasure = null;
  protected HyperLinkCombo     m_measureEditor;
  /**
   * Name of the measure dimension, read once in the constructor and used to fetch measure values
   * and to filter selection events.
   */
  protected String m_measureDimName      = null;

  /**
   * Locale for which the shared static strings were last loaded; it is static, so all instances
   * share one reload check.
   */
  private static Locale m_locale;
  protected static String m_strColon;
  protected static String m_strMeasure;

  public MeasConditionStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);

    // The static strings are reloaded when areResourcesUpdated reports them stale for the
    // builder's locale, and the locale is then recorded so later instances can skip the reload.
    if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strColon))
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }

    m_measureDimName = queryBuilder.getSelectedQueryAccess().getQueryAccess().getMeasureDimension("dimName"); 
 
    // From here on, a selection change on the measure dimension refills this view's combo through
    // MeasureSelectionListener.
    queryBuilder.getSelectedQueryAccess().getQueryAccess()
      .addQueryAccessListener(new MeasureSelectionListener());

    registerField(MEASURE);
  }

  /**
   * Static, so one call refreshes the strings for every instance.
   */
  public static void updateResources()
  {
    m_strColon = QueryBuilder.getIntlString("strColon");
    m_strMeasure = QueryBuilder.getIntlString("strAbstractMeasure");
  }

  protected void initConditionControls()
  {
    super.initConditionControls();
    
    m_measureEditor = new HyperLinkCombo();
    m_measureEditor.setRenderer(new MDObjectHyperComboRenderer(m_measureEditor, 
        m_queryBuilder.getDisplayLabelType()));
    m_measureEditor.addItemListener(new MeasureListener());

    registerControl(MEASURE, m_measureEditor);
  }

  protected void updateControls()
  {
    super.updateControls();
    updateMeasureEditorSelection();
  }

  /**
   * Handles three cases. An empty combo is filled by updateMeasureEditorContents, which calls back
   * here. Because that fill always adds at least three fixed entries, the second pass takes one of
   * the other branches. A null measure ID selects the placeholder. Any other ID is resolved and
   * selected.
   */
  protected void updateMeasureEditorSelection()
  {
    if (m_step != null)
    {
      if (m_measureEditor.getItemCount() == 0)
      {
        updateMeasureEditorContents();
      }
      else
      {
        String measureID = ((MeasConditionStep) m_step).getMeasure();
  
        if (measureID == null)
        {
          m_curMeasure = null;
          // Insert the placeholder only when it is absent, so repeated refreshes do not stack
          // duplicates at index 0.
          if (!QueryBuilderUtils.contains(m_measureEditor, getMeasureLabel()))
          {
            m_measureEditor.insertItemAt(getMeasureLabel(), 0);
          }
          m_measureEditor.setSelectedItem(getMeasureLabel());
          measureTypeChanged();
          updateFieldDesc(MEASURE, getMeasureLabel());
        }
        else
        {
          try
          {
            // The combo is narrowed to the step's dimension first; the step's own measure is then
            // put back at index 0 if the filter dropped it.
            filterMeasures(m_measureEditor, m_step.getDimension());

            MDMeasure measureObj = m_metadataManager.getMeasureByUniqueID(measureID);
            // When the measure's type is unsupported, m_curMeasure, the selection and the QDR are
            // all left as they were.
            if (verifyMeasureType(measureObj))
            {
              m_curMeasure = measureObj;
              if (!QueryBuilderUtils.contains(m_measureEditor, m_curMeasure))
              {
                m_measureEditor.insertItemAt(m_curMeasure, 0);
              }
              m_measureEditor.setSelectedItem(m_curMeasure);
              measureTypeChanged();
              updateQDR();
              updateFieldDesc(MEASURE, 
                m_curMeasure.toString(m_queryBuilder.getDisplayLabelType()));
            }
          }
          catch (MetadataManagerException mme)
          {
            m_queryBuilder.getErrorHandler().error(mme, getClass().getName(),
              "updateMeasureEditorSelection");
          }
        }
      }
    }
  }
  
  /**
   * Copies every combo item, including the string entries, into a Vector and replaces the items
   * with whatever QueryBuilderUtils.filterMeasures returns. A null combo or dimension leaves the
   * combo untouched.
   */
  protected void filterMeasures(HyperLinkCombo hyperLinkCombo, String strDimension)
  {
    if (hyperLinkCombo == null || strDimension == null)
      return;

    Vector measures = new Vector();
    for (int i=0; i<hyperLinkCombo.getItemCount(); i++){
      measures.addElement(hyperLinkCombo.getItemAt(i));
    }

    measures = QueryBuilderUtils.filterMeasures(m_metadataManager, measures, strDimension);

		hyperLinkCombo.setItems( measures );
  }

  abstract protected boolean isSupportedMeasureType(String measureType);

  /**
   * Item order is the supported measures, then "more", the "|" separator and the qualify text
   * without its mnemonic. For example, two measures give five items, and the selection is then
   * reapplied from the step.
   */
  protected void updateMeasureEditorContents()
  {
    if (m_measureEditor != null)
    {
      Vector vMeasures = getSelectedMeasures();
      // With no measures the three fixed entries are still added, so the combo never stays empty
      // after this call.
      if (vMeasures == null)
        vMeasures = new Vector();
      vMeasures.addElement(m_strMore);
      vMeasures.addElement("|");
      vMeasures.addElement(StringUtils.stripMnemonic(m_strQualify));
      m_measureEditor.setItems(vMeasures);
      updateMeasureEditorSelection();
    }
  }

  /**
   * Reads the measure dimension's values from the selected query access and narrows them by the
   * step's dimension when a step exists. It then keeps only the values whose MDMeasure passes
   * verifyMeasureType. The result is null when no values come back.
   */
  protected Vector getSelectedMeasures()
  {
    Vector vMeasures = null;
    Vector measureValues = null;
    
    measureValues = m_queryBuilder.getSelectedQueryAccess().getValues(m_measureDimName, 10, 
        m_queryBuilder.getMetadataManager(), m_queryBuilder.getDisplayMemberLabelType());

    if (m_step != null)
    {
      measureValues = QueryBuilderUtils.filterMeasures(
        m_metadataManager, measureValues, m_step.getDimension());
    }

    if (measureValues != null)
    {
      vMeasures = new Vector();
      for (int i=0; i<measureValues.size(); i++)
      {
				// Each value is treated as a DimensionMember. A failed lookup is reported and that
				// measure is skipped, and the loop goes on.
				DimensionMember measDimValue = (DimensionMember) measureValues.elementAt(i);
        String measureID = measDimValue.getDimMemberID();
        try
        {
          MDMeasure measureObj = m_metadataManager.getMeasureByUniqueID(measureID);
          if (verifyMeasureType(measureObj))
          {
            vMeasures.addElement(measureObj);
          }
        }
        catch (MetadataManagerException mme)
        {
          m_queryBuilder.getErrorHandler().error(mme, getClass().getName(),
            "getSelectedMeasures");
        }
      }
    }
    return vMeasures;
  }

  /**
   * A null measure counts as unsupported.
   */
  protected boolean verifyMeasureType(MDMeasure measureObj)
  {
    if (measureObj != null)
    {
      String measureType = measureObj.getDataType();
      return isSupportedMeasureType(measureType);
    }
    return false;
  }

  /**
   * For MEASURE, a null ID gives the placeholder label. Otherwise the measure's label is used,
   * falling back to the raw ID when the lookup returns null or throws. Other fields are described
   * by the superclass.
   */
  protected String getFieldDesc(String fieldName, Step step)
  {
    String fieldDesc = null;
    MeasConditionStep mcstep = (MeasConditionStep) step;
    if (fieldName.equals(MEASURE))
    {
      String measureID = mcstep.getMeasure();
      if (measureID == null)
      {
        fieldDesc = getMeasureLabel();
      }
      else
      {
        fieldDesc = measureID;
        try
        {
          MDMeasure measureObj = m_metadataManager.getMeasureByUniqueID(measureID);
          if (measureObj != null)
          {
            fieldDesc = measureObj.toString(m_queryBuilder.getDisplayLabelType());
          }
        }
        catch (MetadataManagerException mme)
        {
          m_queryBuilder.getErrorHandler().error(mme, getClass().getName(),
            "getFieldDesc");
        }
      }
    }
    else
    {
      fieldDesc = super.getFieldDesc(fieldName, step);
    }
    return fieldDesc;
  }

  public JPanel getOptionsPnl()
  {
    return null;
  }

  /**
   * Does nothing without a current measure. The new QDR for the measure is merged with the step's
   * old one by keepOldDimensionMembers. The display QDR is rebuilt only if the step already had
   * one. The qualify button's tooltip and accessible name are then formatted with the measure's
   * label.
   */
  protected void updateQDR()
  {
    if (m_curMeasure != null)
    {
      OlapQDR newQDR = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getQDR(
        m_curMeasure.getUniqueID(), null, "dimName");

      OlapQDR oldQDR = m_step.getQDR();
      OlapQDR oldDispQDR = m_step.getDispQDR();

      m_step.setQDR(QueryBuilderUtils.keepOldDimensionMembers(oldQDR, newQDR));
      if (oldDispQDR != null)
      {
        OlapQDR newDispQDR = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getQDR(
          m_curMeasure.getUniqueID(), null, m_queryBuilder.getDisplayMemberLabelType());
        m_step.setDispQDR(QueryBuilderUtils.keepOldDimensionMembers(oldDispQDR, newDispQDR));
      }
        
      updateQDRControls();
      Object[] formatArgs = {m_curMeasure.toString(m_queryBuilder.getDisplayLabelType())};
      String qualifyMeasure = m_formatQualify.format(formatArgs);
      m_qualifyDlgBtn.setToolTipText(qualifyMeasure);
      m_qualifyDlgBtn.getAccessibleContext().setAccessibleName(qualifyMeasure);
    }
  }

  /**
   * When the qualifier is visible, the measure combo is paired with the QDR edit panel; every
   * other short control gets no companion.
   */
  protected void addConditionControlsToDlg()
  {
    Enumeration e = m_vShortStepControls.elements();
    while (e.hasMoreElements())
    {
      JComponent control = (JComponent) e.nextElement();
      if (control.equals(m_measureEditor) && m_queryBuilder.isQualifierVisible())
        m_stepEditDlg.addControl(control, m_qdrEditPnl);
      else
        m_stepEditDlg.addControl(control, null);
    }
  }

  /**
   * Hook that runs after the measure is set, changed or cleared; it does nothing here, and
   * subclasses override it to adapt their editors to the data type.
   */
  protected void measureTypeChanged()
  { 
  }

  /**
   * Placeholder shown while the step has no measure; subclasses may override it.
   */
  protected String getMeasureLabel()
  {
    return m_strMeasure;
  }

  /**
   * Reacts only to selection changes whose dimension equals m_measureDimName; the other events are
   * ignored.
   */
  private class MeasureSelectionListener implements QueryAccessListener
  {
    public void dataAccessChanged(DataAccessChangedEvent e)
    {
    }

    public void selectionChanged(SelectionChangedEvent e)
    {
      if (e.getSelection().getDimension().equals(m_measureDimName))
      {
        updateMeasureEditorContents();
      }
    }

    public void dimensionsChanged(DimensionsChangedEvent e)
    {
    }
  }

  private class MeasureListener implements ItemListener
  {
    /**
     * Only SELECTED events are handled. The selected item is either a new measure, the "more"
     * entry, the qualify entry or the placeholder, and the branches below are matched in that
     * order.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo editor = (HyperLinkCombo) e.getSource();
        Object selectedItem = e.getItem();
        
        // Reselecting the current measure falls through to the string checks.
        if (selectedItem instanceof MDMeasure && 
            !selectedItem.equals(m_curMeasure))
        {
          MDMeasure oldMeasure = m_curMeasure;
          m_curMeasure = (MDMeasure) selectedItem;
          ((MeasConditionStep) m_step).setMeasure(m_curMeasure.getUniqueID());
          // measureTypeChanged runs for the first measure or when the two getDataType results
          // differ under !=.
          if (oldMeasure == null || 
              m_curMeasure.getDataType() != oldMeasure.getDataType())
          {
            measureTypeChanged(); 
          }
          updateQDR();
          updateFieldDesc(MEASURE, 
            m_curMeasure.toString(m_queryBuilder.getDisplayLabelType()));
            
          // The description is regenerated only when the combo is in hyperlink mode.
          if (editor.isHyperLink()) 
            generateDesc(); 
        }
        else if (selectedItem.toString().equals(m_strMore))
        {
          // The dialog lists only measures dimensioned by the step's dimension and allows a single
          // tree selection.
          MeasureListDialog dlg = new MeasureListDialog(m_queryBuilder.getMetadataManager(), editor, 
              new MeasureDimensionedByFilter(m_step.getDimension()));
          dlg.setLocale(m_queryBuilder.getLocale());
          dlg.setHelpProvider(m_queryBuilder.getHelpProvider());

          // Set the selection mode to single-selection.
          dlg.getMeasureListPanel().getTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

          dlg.getMeasureListPanel().setDisplayLabelType(m_queryBuilder.getDisplayLabelType());

          // Only OK changes the step's measure. Either way, the refresh below reselects
          // from the step, which moves the combo off the More entry.
          if (dlg.display() == StandardDialog.OK)
          {
            String measureID = dlg.getSelectedMeasure();
            // OK with nothing selected leaves the step's measure unchanged.
            if (measureID != null)
            {
              ((MeasConditionStep) m_step).setMeasure(measureID);
            }
          }
          updateMeasureEditorSelection();
        }
        else if (selectedItem.toString().equals(StringUtils.stripMnemonic(m_strQualify)))
        {
          // The qualify entry is an action, not a value, so the combo goes back to the current
          // measure before the QDR editor opens.
          m_measureEditor.setSelectedItem(m_curMeasure);
          editQDR();
        }
        else if (selectedItem.toString().equals(getMeasureLabel()))
        {
          ((MeasConditionStep) m_step).setMeasure(null);
          m_curMeasure = null;
          updateFieldDesc(MEASURE, getMeasureLabel());
          measureTypeChanged(); 
        }
      }
    }
  }
}
