/*
 * Builds the shared editing view for condition steps: a hierarchy/level picker, a list that shows
 * the step's qualification (QDR) with a button that opens QualifyDialog, and a row of controls
 * whose order each subclass supplies through getConditionOrder(). Localized strings are static, so
 * every instance shares them, and they are reloaded only when the builder's locale makes them
 * stale. initShortStepPanel() must run before placeControls() or addConditionControlsToDlg(),
 * because those iterate the ordered control list it creates. Each hierarchy or level change
 * reaches LocalHierLevelListener, which writes field descriptions and the medium description back
 * through updateFieldDesc() and generateMediumDesc(). addControlsToDlg() fills the step edit
 * dialog and picks default levels for a step the user has not yet edited.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.DimensionPanel;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderDialog;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.queryBuilder.StepsPanel;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.Step;

public abstract class ConditionStepView extends StepView
{
  // Name of level panel in step edit dialog
  public static final String LEVEL = "LEVEL";

  // Name of hierarchy panel (not in the step edit dialog,
  // but this makes it easy to modify the HierLevelComponent label)
  public static final String HIERARCHY = "HIERARCHY";

  /**
   * Controls in the order given by orderControls(getConditionOrder()); it stays null until
   * initShortStepPanel() runs.
   */
  protected Vector m_vShortStepControls;

  /**
   * One component serves both the LEVEL and HIERARCHY fields, and it is registered as the LEVEL
   * control.
   */
  protected HierLevelComponent m_hierLevelComp; // Hierarchy/Level panels

  /**
   * Created on first use in showQualifyMeasureDlg() and reused for later edits in this view.
   */
  protected QualifyDialog m_qualifyMeasureDlg;

  protected JButton m_qualifyDlgBtn; // This launches the qualified measures dialog
  protected JLabel m_qdrLabel;

  protected static final String DIMENSION_ID = "DIMENSION_ID";

  protected JPanel  m_qdrEditPnl; // This displays the qualification
  protected JList m_qdrDisplayList;

  protected Vector m_qdrControls = new Vector();

  /**
   * Locale the static strings below were last loaded for; it is shared by all instances, so one
   * reload serves them all.
   */
  private static Locale m_locale;
  protected static String m_titleQDR;
  protected static String m_strQualify;
  protected static String m_hierLevelCaption;
  protected static MessageFormat m_formatQualify;

  protected static String  m_mediumCondOrder1;
  protected static String  m_mediumCondOrder2;
  protected static String  m_mediumCondNoLevelOrder;
  protected static String  m_longCondOrder1;
  protected static String  m_longCondOrder2;
  protected static String  m_longCondNoLevelOrder;

  /**********************************************************************
   * Constructor
   *********************************************************************/
  public ConditionStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);

    // m_titleQDR is passed as the sample string for the check, so the first view built, or a
    // change of locale, triggers updateResources().
    if( !areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_titleQDR))
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }

    // Registering these names lets updateFieldDesc() and getFieldDesc() address the level and
    // hierarchy parts of the description.
    registerField(LEVEL);
    registerField(HIERARCHY);
  }

  /**
   * Reloads every shared string from the builder's resources; m_formatQualify is compiled once
   * here as a MessageFormat pattern.
   */
  public static void updateResources()
  {
    m_titleQDR = QueryBuilder.getIntlString("titleQDR");
    m_strQualify = QueryBuilder.getIntlString("strQualify");
    m_hierLevelCaption = QueryBuilder.getIntlString(
              "hierLevelCaption");
    m_formatQualify = new MessageFormat(QueryBuilder.getIntlString(
            "formatQualify"));
    m_mediumCondOrder1 = QueryBuilder.getIntlString("medCondOrder1");
    m_mediumCondOrder2 = QueryBuilder.getIntlString(
              "medCondOrder2");
    m_mediumCondNoLevelOrder = QueryBuilder.getIntlString(
              "medCondNoLevelOrder");
    m_longCondOrder1 = QueryBuilder.getIntlString("longCondOrder1"); 
    m_longCondOrder2 = QueryBuilder.getIntlString(
              "longCondOrder2");
    m_longCondNoLevelOrder = QueryBuilder.getIntlString(
              "longCondNoLevelOrder");
  }

  /**********************************************************************
   * Generate the short version of the description, by constructing a
   * description of each field. Each subclass provides the order of these
   * fields.
   *********************************************************************/
  public String generateShortDesc(Step step)
  {
    String desc = null;
    if( step != null )
    {
      // The short description follows the subclass's field order; it is stored in description slot
      // 0 and also shown as the "STEP" field.
      String shortCondOrder = getConditionOrder();
      desc = generateStepDesc(step, shortCondOrder);
      step.setDescription(0,desc);
      updateFieldDesc("STEP", desc);
    }
    return desc;
  }

  public String generateMediumDesc(Step step)
  {
    String mediumOrder = getMediumStepOrder();
    String desc = null;
    if( step != null )
    {
      desc = generateStepDesc(step, mediumOrder);
      // Slot 1 holds the medium description; a null step leaves every slot unchanged and returns
      // null.
      step.setDescription(1,desc);
    }
    return desc;
  }

  // this returns a String containing the conditions in this Step's
  // QDR, (except for those on the current dimension or measure
  // dimension.  The members are separated by commas.
  protected String generateQDRDesc(String curDimension, OlapQDR qdr)
  {
    return QueryBuilderUtils.getCommaDelimitedString(
            getQDRMemberNames(curDimension, qdr));
  }

  /**
   * Returns one display name per qualifying member, skipping the measure dimension and
   * curDimension; the result is empty when qdr is null or qualifiers are hidden.
   */
  protected Vector getQDRMemberNames(String curDimension, OlapQDR qdr)
  {
    Vector memberNames = new Vector();

    if( qdr == null || !m_queryBuilder.isQualifierVisible() )
    {
      return memberNames;
    }

    Enumeration dims = qdr.getDimensions();
    while( dims.hasMoreElements() )
    {
      String dimensionID = (String)dims.nextElement();
      if( !dimensionID.equals(qdr.getMeasureDim()) &&
          !dimensionID.equals(curDimension) )
      {
        OlapQDRMember member = (OlapQDRMember)qdr.getDimMember(dimensionID);
        // Only members whose type is 0 are named. A missing or other-typed member adds nothing.
        if(member != null && member.getType() == 0 )
        {
          // Don't generate the string for the dimension that's on the step
          DimensionMember dimMember = m_queryBuilder.m_qautil.getDimMember(
                  m_queryBuilder.getAvailableQueryAccess(), dimensionID,
                  (String)member.getHierarchy(), member.getData().toString(),
                  m_queryBuilder.getDisplayMemberLabelType());
          // If no DimensionMember is found, the raw member data is shown. For example, a QDR on
          // Measures, the step's own dimension and one other member yields a single-element
          // vector.
          String memberName = (dimMember == null) ? member.getData().toString() : dimMember.toString();
          memberNames.addElement(memberName);
        }
      }
    }

    return memberNames;
  }


  /**********************************************************************
   * Called when the user changes the levels or hierarchy in a Condition
   * step.  If it's the current step, update the descriptions and keep
   * track of the choice.  Otherwise, regenerate the medium description
   * of that step.
   **********************************************************************/
  public void updateStepHierLevel(HierLevelEvent e, ConditionStep step)
  {
    // The model is updated first, so both branches below describe the new hierarchy and levels.
    step.setHierarchy(e.getHierarchy());
    step.setLevels(e.getLevels());

    if( step.equals(m_step) ) // This table is for the current step
    {
      // The component is re-bound only while this view is selected; the descriptions are refreshed
      // either way.
      if( m_blnSelected ) m_hierLevelComp.setConditionStep(step); // Keep track of change
      updateHierLevelDescriptions(e);
    }
    else  // Some other step of the same type
    {
      generateMediumDesc(step);
    }
  }

  /**
   * Joins the event's level display names into one delimited string, sets the level and hierarchy
   * fields, then regenerates the medium description of the current step.
   */
  protected void updateHierLevelDescriptions(HierLevelEvent e)
  {
    String levelDesc = QueryBuilderUtils.getCommaDelimitedString(
            e.getLevelDisplayNames());
    String hierDesc = e.getHierarchyDisplayName();

    updateFieldDesc(LEVEL,     levelDesc);
    updateFieldDesc(HIERARCHY, hierDesc);
    // Make sure the main (boldface) description is updated.
    generateMediumDesc(m_step);
  }

  protected String getFieldDesc(String fieldName, Step step)
  {
    String fieldDesc = null;
    // The cast means step must be a ConditionStep, even for field names that are passed on to the
    // superclass.
    ConditionStep cstep = (ConditionStep)step;

    if( fieldName.equals(LEVEL) )
    {
      fieldDesc = HierLevelComponent.getLevelsDescription(cstep,
              m_queryBuilder.getDisplayLabelType());
    }
    else if( fieldName.equals(HIERARCHY) )
    {
      fieldDesc = HierLevelComponent.getHierarchyDisplayName(cstep,
              m_queryBuilder.getDisplayLabelType());
    }
    else
    {
      fieldDesc = super.getFieldDesc(fieldName, step);
    }

    return fieldDesc;
  }

  protected void placeControls()
  {
    // Both panels are emptied first so that repeated calls do not add duplicate controls.
    m_mediumStepPnl.removeAll();
    addRowAndAction();

    m_mediumStepPnl.add(m_lblIcon);
    m_mediumStepPnl.add(Box.createHorizontalStrut(3));

    // The hierarchy/level picker and its separator sit in front of the short panel only while this
    // view is selected and isLevelOutsideStep() is true.
    if( m_blnSelected )
    {
      if( isLevelOutsideStep() )
      {
        m_mediumStepPnl.add(m_hierLevelComp);
        m_mediumStepPnl.add(m_lblSeparator);
        m_mediumStepPnl.add(Box.createHorizontalStrut(3));
      }
    }

    m_mediumStepPnl.add(m_shortStepPnl);

    m_shortStepPnl.removeAll();
    Enumeration e = m_vShortStepControls.elements();
    while( e.hasMoreElements() )
    {
      // Each ordered control is followed by a 3-pixel strut.
      JComponent control = (JComponent)e.nextElement();
      m_shortStepPnl.add(control);
      m_shortStepPnl.add(Box.createHorizontalStrut(3));
    }

    // Both panels are revalidated because their children were replaced.
    m_shortStepPnl.revalidate();
    m_mediumStepPnl.revalidate();
  }

  /**********************************************************************
   * Create all subpanels for short and medium step panels and order
   * them.  Subclasses will override this method.
   *********************************************************************/
  protected void initShortStepPanel()
  {
    // Selects the first row whenever the list gains the focus.
    m_qdrDisplayList = new JList()
    {
      // super.setSelectedIndex is called on the list itself, so row 0 is selected each time the
      // list gains focus.
      protected void processFocusEvent(FocusEvent e)
      {
        super.processFocusEvent(e);
        if( e.getID() == FocusEvent.FOCUS_GAINED )
        {
          super.setSelectedIndex(0);
        }
      }
    };

    // The resource string carries a mnemonic marker, which is stripped from the visible text and
    // applied as the button's key code.
    m_qualifyDlgBtn = new JButton(StringUtils.stripMnemonic(m_strQualify));
    m_qualifyDlgBtn.setMnemonic(StringUtils.getMnemonicKeyCode(m_strQualify));
    m_qualifyDlgBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        editQDR();
      }
    });
    m_qdrEditPnl = initQDRPanel(m_titleQDR, m_qdrDisplayList, m_qualifyDlgBtn);

    // Condition controls are created and registered before orderControls() builds the ordered list
    // from the subclass's order string.
    initConditionControls();
    m_vShortStepControls = orderControls(getConditionOrder());
  }

  /**
   * On OK the dialog returns two QDRs: index 0 becomes the step's QDR and index 1 its display QDR,
   * and then the list is refreshed. On cancel the step keeps its QDRs.
   */
  protected void editQDR()
  {
    if( showQualifyMeasureDlg(m_step.getDimension(), m_step.getQDR(),
                              m_step.getDispQDR()))
    {
      OlapQDR[] qdrs = m_qualifyMeasureDlg.getQDR();
      m_step.setQDR(qdrs[0]);
      m_step.setDispQDR(qdrs[1]);
      updateQDRControls();
    }
  }

  protected void initConditionControls()
  {
    // The component is built from the builder's metadata manager, shows its labels in the
    // builder's label type, and sends changes to LocalHierLevelListener.
    m_hierLevelComp = new HierLevelComponent(m_queryBuilder.getMetadataManager(),
                                             1);
    m_hierLevelComp.setDisplayLabelType(m_queryBuilder.getDisplayLabelType());
    m_hierLevelComp.setHyperLink(true);
    m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());
    registerControl(LEVEL, m_hierLevelComp);
  }

  /**
   * Lays out the label, the list and the button left to right, with alignmentY 0 to top-align
   * them. The label's mnemonic moves focus to the list through setLabelFor. This method also
   * stores the label in m_qdrLabel.
   */
  protected JPanel initQDRPanel(String titleQDR, JList qdrDisplayList, JButton qualifyDlgBtn)
  {
    JPanel qdrEditPnl = new JPanel();
    qdrEditPnl.setLayout(new BoxLayout(qdrEditPnl, BoxLayout.X_AXIS));
    m_qdrLabel = new JLabel(StringUtils.stripMnemonic(titleQDR));
    m_qdrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(titleQDR));
    m_qdrLabel.setAlignmentY(0);
    m_qdrLabel.setLabelFor(qdrDisplayList);
    qdrEditPnl.add(m_qdrLabel);
    qdrEditPnl.add(Box.createHorizontalStrut(3));

    // Three visible rows with no horizontal scrollbar; updateQDRControls() resets the row count to
    // the same value.
    qdrDisplayList.setVisibleRowCount(3);
    JScrollPane scroller = new JScrollPane(qdrDisplayList);
    scroller.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scroller.setAlignmentY(0);
    qdrEditPnl.add(scroller);
    qdrEditPnl.add(Box.createHorizontalStrut(3));

    qualifyDlgBtn.setAlignmentY(0);
    qdrEditPnl.add(qualifyDlgBtn);

    return qdrEditPnl;
  }

  protected boolean showQualifyMeasureDlg( String dimension,
                                           OlapQDR qdr, OlapQDR displayQdr )
  {
    // The help provider is set only when the dialog is created, while the locale and QDR info are
    // refreshed on every call.
    if( m_qualifyMeasureDlg == null )
    {
      m_qualifyMeasureDlg = new QualifyDialog(m_queryBuilder);
      m_qualifyMeasureDlg.setHelpProvider(m_queryBuilder.getHelpProvider());
    }
    m_qualifyMeasureDlg.setLocale(m_queryBuilder.getLocale());
    m_qualifyMeasureDlg.setQDRInfo(dimension, qdr, displayQdr);
    m_qualifyMeasureDlg.pack();
    m_qualifyMeasureDlg.setLocationRelativeTo(m_queryBuilder.getMainDialog());
    m_qualifyMeasureDlg.setVisible(true);
    // Returns true unless the user cancelled the dialog.
    return !m_qualifyMeasureDlg.isCanceled();
  }

  /*
   * Lightweight inner class handler for HierLevelComponent
   */
  private class LocalHierLevelListener implements HierLevelListener
  {
    /**
     * A change is treated as the user's edit only while the component is showing; then the step's
     * levels count as modified, and addControlsToDlg() will not replace them.
     */
    public void hierLevelChanged(HierLevelEvent e)
    {
      if(((HierLevelComponent)e.getSource()).isShowing())
      {
        ((ConditionStep)m_step).setLevelModified(true);
      }
      updateHierLevelDescriptions(e);
      // The enable checkbox mirrors the step's enabled flag and can be toggled only while the step
      // is valid.
      m_chkEnabled.setSelected(m_step.isEnabled());
      m_chkEnabled.setEnabled(m_step.isValid());
    }
  }

  /**
   * The base view uses the first medium and long orders; FamilyLevelStepView overrides both with
   * the no-level variants.
   */
  protected String getMediumStepOrder()
  {
    return m_mediumCondOrder1;
  }
  
  protected String getLongStepOrder()
  {
    return m_longCondOrder1;
  }

  abstract String getConditionOrder();
  
  /**
   * true places the hierarchy/level picker outside the ordered control row, both in the medium
   * panel and in the edit dialog.
   */
  protected boolean isLevelOutsideStep()
  {
    return true;
  }

  /**
   * Get the Options panel which is displayed when the step is selected
   * @return the Options panel
   */
  abstract JPanel getOptionsPnl();

  /*******************************************************************
   * Initialize the controls on this step view based on the step model.
   *******************************************************************/
  protected void updateControls()
  {
    // Re-binds the shared picker to the current step and applies the view's enabled state and the
    // builder's locale before the descriptions are refreshed.
    super.updateControls();

    m_hierLevelComp.setConditionStep((ConditionStep)m_step);
    m_hierLevelComp.setEnabled(m_blnEnabled);
    m_hierLevelComp.setLocale(m_queryBuilder.getLocale());

    String dimId = m_step.getDimension();
    MDDimension dimObj = null;

    try
    {
      dimObj = m_metadataManager.getDimensionByUniqueID(dimId);
    }
    catch (MetadataManagerException mme)
    {
      // A lookup failure is reported to the builder's error handler and does not stop the rest of
      // the update.
      m_queryBuilder.getErrorHandler().error(mme, this.getClass().getName(),
              "updateControls");
    }
    // The picker's caption is the shared hierarchy/level caption followed by the separator string.
    associateLabel(m_hierLevelComp, m_hierLevelCaption+m_strSeparator);

    updateFieldDesc(LEVEL, getFieldDesc(LEVEL, m_step));
    updateFieldDesc(HIERARCHY, getFieldDesc(HIERARCHY, m_step));

    if( m_queryBuilder.isQualifierVisible() )
    {
    }
  }

  /**
   * Lists the names from getQDRMemberNames(). An empty result is padded with one space entry per
   * visible row (three), so the list holds blank rows instead of no data.
   */
  protected void updateQDRControls()
  {
    Vector members = getQDRMemberNames( m_step.getDimension(),
                                        m_step.getQDR());
    m_qdrDisplayList.setVisibleRowCount(3);
    if( members.size() == 0 )
    {
      for( int i=0; i<m_qdrDisplayList.getVisibleRowCount(); i++ )
      {
        members.addElement(" ");
      }
    }

    m_qdrDisplayList.setListData(members);
  }

  protected void addControlsToDlg()
  {
    super.addControlsToDlg();

    if( isLevelOutsideStep() )
    {
      m_stepEditDlg.addControl(m_hierLevelComp, null);
    }
    
    // Levels are chosen only for a step the user has not edited: they are copied from the last
    // step of the current wizard page when that step is an enabled ConditionStep with modified
    // levels, and otherwise set to the hierarchy's last level.
    if( !((ConditionStep)m_step).isLevelModified() )
    {
      boolean canGetStep = false;
      BaseWizard wizard = null;
      if( m_queryBuilder.getMainDialog() != null )
      {
        wizard = ((QueryBuilderDialog)m_queryBuilder.getMainDialog()).getWizard();
      }
      if( wizard != null )
      {
        WizardPage wp = wizard.getPageAt(wizard.getCurrentPageIndex());
        Component comp = null;
        if( wp != null )
        {
          comp = wp.getContent();
        }
        // Only a DimensionPanel page offers a StepsPanel to copy from; any other page falls
        // through to the leaf-level default.
        if(comp != null && comp instanceof DimensionPanel)
        {
          // The current page is a DimensionPanel, so get its StepsPanel
          StepsPanel sp = ((DimensionPanel)comp).getStepsPanel();
          if( sp != null )
          {
            Step step = sp.getLastStep();
            if(step != null && step.isEnabled() &&
               step instanceof ConditionStep)
            {
              if( ((ConditionStep)step).isLevelModified() )
              {
                Vector vLevel = ((ConditionStep)step).getLevels();
                // A null level list is passed on as null, and a non-null list is cloned so the two
                // steps do not share one Vector.
                if( vLevel == null )
                {
                  ((ConditionStep)m_step).setLevels(vLevel);
                }
                else
                {
                  ((ConditionStep)m_step).setLevels((Vector)vLevel.clone());
                }
                canGetStep = true;
             }
            }
          }
        }
      }
      // The leaf level is the last entry of getLevels(). For levels [Year, Quarter, Month] the
      // step gets a one-element vector holding Month. A hierarchy with no levels sets null, and an
      // unknown hierarchy leaves the levels as they were. Afterwards the step is marked as
      // modified in every case, so later calls keep the levels set here.
      if( !canGetStep )
      {
        try
        {
          MDHierarchy hier = m_queryBuilder.getMetadataManager().
                  getHierarchyByUniqueID(m_step.getHierarchy());
          if(hier != null )
          {
            MDLevel[] levels = hier.getLevels();
            if( levels != null && levels.length > 0 )
            {
              String leafLevel = levels[levels.length-1].getUniqueID();
              Vector vLeafLevel = new Vector();
              vLeafLevel.addElement(leafLevel);
              ((ConditionStep)m_step).setLevels(vLeafLevel);
            }
            else
            {
              ((ConditionStep)m_step).setLevels(null);
            }
          }
          
        }
        catch (MetadataManagerException mme)
        {
          m_queryBuilder.getErrorHandler().error(mme, this.getClass().getName(),
                  "addControlsToDlg");
        }
      }
    }
    ((ConditionStep)m_step).setLevelModified(true); // use setLevels() value
    m_stepEditDlg.addStepSeparator();

    addConditionControlsToDlg();
    // The qualification list is filled only when qualifiers are visible, matching
    // getQDRMemberNames(), which returns nothing otherwise.
    if( m_queryBuilder.isQualifierVisible() )
    {
      updateQDRControls();
    }
  }

  /**
   * Adds each ordered control to the edit dialog in the same order as the short panel.
   */
  protected void addConditionControlsToDlg()
  {
    Enumeration e = m_vShortStepControls.elements();
    while( e.hasMoreElements() )
    {
      JComponent control = (JComponent)e.nextElement();
      m_stepEditDlg.addControl(control, null);
    }
  }
}
