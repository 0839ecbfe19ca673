package oracle.dss.calculation.client.calcBuilder;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.EventObject;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderDialog;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelDataChangedEvent;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * A Calculation Builder dialog.
 *
 * <p>This class defines a Calculation Builder Dialog which is a specialized dialog through 
 *  which users create a calculation.</p>
 *
 * <p>The Calculation Builder Dialog serves as the container for the following four panels:</p>
 *
 * <ol>
 *   <li>Welcome Panel</li>
 *   <li>Name and Definition Panel</li>
 *   <li>Name and Save Panel</li>
 *   <li>Template Panel</li>
 * </ol>
 */

public class CalcBuilderDialog extends DefaultBuilderDialog implements BuilderDialog
{
 /**
  * Creates a Calculation Builder dialog.
  *
  * @param builderContext A BuilderContext that contains the work panel.
  * @param parentFrame The parent frame of the dialog.
  * @param strTitle  The title of the dialog.
  */

  public CalcBuilderDialog( BuilderContext builderContext, Frame parentFrame, String strTitle )
  {
    super( builderContext, parentFrame, strTitle );
  }

 /**
  * Returns the default title of the Calculation Builder Dialog.
  *
  * @return The default title of the Calculation Builder dialog.
  */

  public String getDefaultTitle()
  {
    return CalcBuilder.getIntlString( "defaultWizardTitle" );
  }

 /**
  * Returns the preferred size of this dialog prior to layout.
  *
  * @return The preferred size of this dialog prior to being laid out.
  */

  public Dimension getPreferredSize()
  {
    return ((CalcBuilder)getBuilderContext()).getSize();
  }

 /**
  * Sets whether the panel is visible or not.
  *
  * @param panelId  The conceptual ID of the panel to modify.
  * @param bVisible   Sets whether the specified panel is visible.
  * @return <code>true</code> if a panel is set visible; otherwise <code>false</code>.
  */

  public boolean setPanelVisible(String panelId, boolean bVisible)
  {
    // With no builder context nothing is changed and false is returned.
    boolean bRetVal = false;
    BuilderContext builderContext = null;

    builderContext = getBuilderContext();
    if(null == builderContext)
      return false;

    // The dialog's own panel is changed first. The context is updated only if that succeeds, so a
    // failed change here never reaches the context.
    bRetVal = super.setPanelVisible(panelId, bVisible);

    if(!bRetVal)
      return bRetVal;

    return builderContext.setPanelVisible(panelId, bVisible);
  }

  /**
  * Returns the hint used in the validateContents method of the StandardPanel.
  *
  * @param panelId  The ID of the panel.
  * @return A hint to be used in the validateContents method.
  */

  protected Object getValidateContentsHint(String panelId)
  {
    int nWizardState = 2006;
    int nCurPageIndex = -1;
    StandardPanel curPanel = null;
    String curPanelId = null;

    // The 2006 starting value is replaced at once; only the state returned here matters.
    nWizardState = getWizardState();
    // In state 2006 no hint is given at all.
    if(2006 == nWizardState)
      return null;
    else if(2002 == nWizardState ||
             2004 == nWizardState)
    {
      // In states 2002 and 2004 the hint comes from the wizard's current page, and the panelId
      // argument is ignored.
      if(null == m_wizard)
        return null;

      nCurPageIndex = m_wizard.getCurrentPageIndex();

      // A negative page index means no current page, so no hint.
      if(nCurPageIndex < 0 || nCurPageIndex > m_wizard.getPageCount() )
        return null;

      curPanelId = getPanelId(nCurPageIndex);

      if(null == curPanelId)
        return null;

      curPanel = getPanel(curPanelId);

      if(null == curPanel)
        return null;

      return new ValidateHint(curPanel.getPanelContent(), nWizardState);
    }

    // In every other state the hint comes from the named panel; a null or unknown id yields no
    // hint.
    if(null == panelId)
      return null;

    curPanel = getPanel(panelId);

    if(null == curPanel)
      return null;

    return new ValidateHint(curPanel.getPanelContent(), nWizardState);

  }

  /**
  * Processes events fired by individual sub component panels.
  *
  * @param event   The event that is processed.
  * @return <code>true</code> if a specified event is processed successfully; 
  *  otherwise <code>false</code>.
  */

  protected boolean processPanelEvent(EventObject event)
  {
    boolean bEnable = false;
    boolean bRetVal = false;
    boolean bCustomizeCalculation = false;
    int nCalcType = -1;
    Object source = null;
    Object dataChangedInfo = null;
    Object userStateInfo = null;

    PanelStateEvent panelStateEvent = null;
    String panelId = null;
    String type = null;
    String stateInfo = null;
    WizardPage wizardPage = null;

    // The superclass handles the event first. If it declines, that result is returned and none of
    // the handling below runs.
    bRetVal = super.processPanelEvent(event);
    if(!bRetVal)
      return bRetVal;

    if(null == event)
      return false;

    if(event instanceof PanelDataChangedEvent)
    {
      type = ((PanelDataChangedEvent)event).getType();
      // A data-changed event with no type is rejected. Unknown types fall through and still count
      // as handled.
      if(null == type || 0 == type.length())
        return false;

      dataChangedInfo = ((PanelDataChangedEvent)event).getDataChangedInfo();

      if(type.equalsIgnoreCase("calcTypeChanged"))
      {
        // A calcTypeChanged payload that is not an Integer is ignored, and the event is still
        // reported as handled.
        if(dataChangedInfo != null && dataChangedInfo instanceof Integer)
        {
          nCalcType = ((Integer)dataChangedInfo).intValue();
          updatePanelState(nCalcType);
        }
      }
      else if(type.equalsIgnoreCase("customizeCalculation"))
        if(dataChangedInfo != null && dataChangedInfo instanceof Boolean)
          bCustomizeCalculation = ((Boolean)dataChangedInfo).booleanValue();
    }
    else if(event instanceof PanelStateEvent)
    {
      source = event.getSource();
      // A state event is handled only if it comes from a StandardPanel whose non-empty id maps to
      // a wizard page; anything else returns false.
      if(null == source || !(source instanceof StandardPanel))
        return false;

      panelId = ((StandardPanel)source).getId();
      if(null == panelId || 0 == panelId.length())
        return false;

      wizardPage = getWizardPage(panelId);

      if(null == wizardPage)
        return false;

      panelStateEvent = (PanelStateEvent)event;

      type = panelStateEvent.getType();
      if(null == type)
        return false;
      
      stateInfo = panelStateEvent.getStateInfo();

      if(type.equalsIgnoreCase("calcType"))
      {
        if(stateInfo != null)
        {
          bEnable = false;
          // Only "valid", in any case, lets the page advance; any other state string blocks it.
          if(stateInfo.equalsIgnoreCase("valid"))
            bEnable = true;

          wizardPage.setCanAdvance(bEnable);

          // Returns at once, so a calcType event never reaches the calcName check below.
          return true;
        }
        else
        {
          // update the panels from the calculation type carried by the event
          userStateInfo = panelStateEvent.getUserStateInfo();
          // With no state string, a calcType event can carry the new calculation type as an
          // Integer instead.
          if(userStateInfo != null && userStateInfo instanceof Integer)
          {
            nCalcType = ((Integer)userStateInfo).intValue();
            updatePanelState(nCalcType);
          }
        }
      }

      if(type.equalsIgnoreCase("calcName") || 
          type.equalsIgnoreCase("customExpression"))
      {
        if(stateInfo != null)
        {
          bEnable = false;
          if(stateInfo.equalsIgnoreCase("valid"))
            bEnable = true;
          wizardPage.setCanAdvance(bEnable);
        }
      }
    }
    // Event types not handled above are still reported as handled.
    return true;
  }

 /**
  * Sets the enabled state of the finish button.
  *
  * <p> The Calculation Builder contained within a Calculation Builder Dialog may be loaded as a 
  * tabbed UI or a wizard UI. If the builder is loaded as a wizard UI, the enabled state of the
  * finish button depends on the panel that is currently displayed in the Calculation Builder 
  * Dialog.</p>
  *
  * @param panelId   The ID of the panel displayed in the Calculation Builder dialog
  */

  protected void setFinishButtonState( String panelId )
  {
    boolean bEnable = false;
    String builderMode = null;

    builderMode = m_builderContext.getMode();

    // A null mode leaves the finish button as it is, and so does any mode other than tabbed or
    // wizard.
    if(null == builderMode)
      return;

    // In tabbed mode finish is always enabled, whatever panel is shown.
    if(builderMode.equalsIgnoreCase("tabbed"))
      setFinishButtonState(true);
    else if(builderMode.equalsIgnoreCase("wizard"))
    {
      // In wizard mode a null panel id leaves the button unchanged.
      if(null == panelId)
        return;

      if(panelId.equalsIgnoreCase("welcomePanel"))
        bEnable = false;
      else if(panelId.equalsIgnoreCase("nameTypePanel"))
        bEnable = false;
      else if(panelId.equalsIgnoreCase("templatePanel"))
        bEnable = true;
      else if(panelId.equalsIgnoreCase("saveCalcPanel"))
        bEnable = true;

      // A panel id not listed above leaves bEnable false, so finish is disabled.
      setFinishButtonState(bEnable);
    }
  }

 /**
  * Updates PanelState 
  *
  * <p> Shows or hides the template panel depending on the calculation type.</p>
  *
  * @param nCalcType   The Calculation Type defining the panel state.
  * @return <code>true</code> if the calculation type is valid; otherwise <code>false</code>.
  */

  protected boolean updatePanelState( int nCalcType )
  {
    // An invalid type changes no panel and returns false.
    if(! CalcStep.isType( nCalcType ))
      return false;

    // The template panel is hidden only for type 300; every other valid type shows it.
    if(CalcStep.CALCTYPE_CUSTOM == nCalcType)
      setPanelVisible( "templatePanel", false);
    else if(CalcStep.CALCTYPE_AGGREGATE == nCalcType)
      setPanelVisible( "templatePanel", true);
    else
      setPanelVisible( "templatePanel", true);

    return true;
  }
}
