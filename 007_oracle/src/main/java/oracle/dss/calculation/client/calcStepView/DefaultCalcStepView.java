package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.TimePanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.calcStep.CalcValue;

/**
 * Base step view whose hooks all succeed by default. Subclasses override the init, validate and
 * update methods they need.
 */
public class DefaultCalcStepView extends JPanel implements StepView
{
  protected boolean m_bIsInitializing = false;
  protected BuilderContext m_builderContext = null;
  protected Component m_container = null;

  /**
   * Set once members and UI are built. After that, initStepView only refreshes data.
   */
  protected boolean m_bIsUIInited = false;

  /**
  * Returns whether the step view is initializing.<p>
  * If a step view chooses a default value
  * for a combo box or other control, then the step view
  * may have to ignore the ItemStateChanged event for
  * that control.
  * @return whether the step view is initializing.
  * @see #setInitializing(boolean)
  */
  public boolean isInitializing() {
    return m_bIsInitializing;
  }

  /**
  * Sets whether the step view is initializing.<p>
  * during initialization a step view may have so set
  * controls without causing events to occur.
  * @param bInitializing whether the step view is initializing.
  * @see #isInitializing
  */
  public void setInitializing(boolean bInitializing){
    m_bIsInitializing = bInitializing;
  }

  /**
  * Returns the builder context.<p>
  * The builder context is the shared data and
  * services container for the step views.
  * @return the builder context.
  * @see #setBuilderContext(BuilderContext)
   *
  */

  public BuilderContext getBuilderContext() {
    return m_builderContext;
  }

  /**
   * Method to get the container within which this view resides
   *
   * @return
   */
  public Component getContainer() {
    return m_container;
  }

  /**
   * Method to retrieve the current view
   *
   * @return
   */
  public Component getComponent() {
    return this;
  }

  /**
  * Called at instantiation to initialize all class members.<p>
  * Do not call BuilderContext.lookup() here. This functionality
  * should be done in initStepViewData to support the step view
  * being used with multiple builder contexts.
  * @return whether the initializations were successful.
  */
  protected boolean initStepViewMembers() {
    return true;
  }

  /**
  * Called at instantiation to initialize all user interface components.<p>
  * Do not call BuilderContext.lookup() here. This functionality
  * should be done in initStepViewData to support the step view
  * being used with multiple builder contexts.
  * @return whether the initializations were successful.
  */
  protected boolean initStepViewUI() {
    return true;
  }

  /**
  * Call at instantiation and after a builder context change to initialize all data in controls.<p>
  * @return whether the initializations were successful.
  * @throws DataUtilException for data fetching errors.
  */
  protected boolean initStepViewData() throws DataUtilException {
    return true;
  }


  /**
  * Releases the builder context.
  */
  public void cleanup()
  {
     // Only the context reference is dropped. The time panel and child components are kept.
     m_builderContext = null;
  }

  /*
  *  Called by the framework to initialize the step view
  */
  public boolean initStepView() throws DataUtilException
  {
    boolean bRetVal = false;

    // Members and UI are built only on the first successful pass. On failure the flag stays unset,
    // so the next call starts over.
    if (!m_bIsUIInited) {
      bRetVal = initStepViewMembers();
      if (!bRetVal) {
        // We should show an error message here
        removeAll();
       return bRetVal;
      }

      bRetVal = initStepViewUI();
      if (!bRetVal) {
        removeAll();
        return bRetVal;
      }

      m_bIsUIInited = true;
    }

    // Data is reloaded on every call, so a new builder context is picked up without rebuilding the
    // UI.
    bRetVal = initStepViewData();
    if (!bRetVal) {
      // We should show an error message here
      removeAll();
      m_bIsUIInited = false;
      return bRetVal;
    }

    return true;
  }


  /**
  * Sets the builder context.<p>
  * The builder context is the shared data and
  * services container for the step views.<p>
  * @param builderContext the builder context.
  * @see #getBuilderContext
  */
  public void setBuilderContext(BuilderContext builderContext)
  {
     m_builderContext = builderContext;

  }

  /**
   * Method to set the container within which this view resides
   *
   * @param container
   */
  public void setContainer(Component container) {
     m_container = container;
  }

  ///////////////////////////////////////////////////////////////
  //                   Validate methods                       ///
  ///////////////////////////////////////////////////////////////
  /**
  * Validate the contents of the view.<p>
  * This method should check the user's data is self-consistent.
  * @param hintValidate a hint concerning how the validation should be performed.
  * @return true if the view's data is self consistent
  */
  public boolean validateContents(Object hintValidate)
  {
   return true;
  }

  ///////////////////////////////////////////////////////////////
  //                   Update methods                         ///
  ///////////////////////////////////////////////////////////////

 /**
  * Updates the step's settings with the settings specified by the user.<p>
  * @param bUpdateUI (input) : <code>true</code> if the UI should be updated for errors.
  * @return true if it update the <code>CalcStep</code> successfully.
  * @exception oracle.dss.datautil.client.DataUtilException
  */
  public boolean updateData(boolean bUpdateUI) throws DataUtilException
  {
    return true;
  }

  ///////////////////////////////////////////////////////////////
  //                   Misc methods                    ///
  ///////////////////////////////////////////////////////////////

 /*
  * Method to get the panel content associated with the container of the step view
  */
  protected Object getPanelContent() {
     Object ret = null;

     if (m_container != null && m_container instanceof StandardPanel)
        ret = ((StandardPanel) m_container).getPanelContent();

     return ret;
     }

  /**
   * Creates a String from a <code>JComponent</code>.<p>
   * This method will return a <code>String</code> if the
   * <code>JComponent</code> is an instance of a <code>JTextComponent</code>,
   * <code>JLabel</code> or a <code>JRadioButton</code>.
   * @param component  the source <code>JComponent</code>.
   * @return the <code>String</code>.
   */
  public String getComponentText(JComponent component)
  {
    if (component == null)
      return null;

    if (component instanceof JLabel)
      return ((JLabel)component).getText();
    else if (component instanceof JRadioButton)
      return ((JRadioButton)component).getText()+"Buffer";
    else if (component instanceof JTextComponent)
      return ((JTextComponent)component).getText();

    return null;
  }

  /**
   * Locates maximum component text width and sets it to all components.<p>
   * This method will measure the text width of each of the components in
   * <code>listComponents</code>.  It will then set the maximum width
   * to each of the components, keeping their preferred height.  This must be
   * called AFTER text font information is completely set.  If not, this
   * method will always set the width based on default font
   * information upon startup.  Text is measured for the components
   * supported by <code>getComponentText</code>.
   * @param listComponents  a vector of text components to fix the size to.
   */
  public void updateComponentWidth(Vector listComponents)
  {
    JComponent component           = null;
    Dimension  compSize            = null;
    int        nIndex              = -1;
    int        nCurCompWidth       = -1;
    int        nMaxCompWidth       = -1;
    Object     compObject          = null;
    String     strText             = null;

  if ((listComponents == null)||(listComponents.size()==0))
      return;

  // retrieve the max component width
    nCurCompWidth = 0;
    nMaxCompWidth = 0;
    for (nIndex = 0; nIndex < listComponents.size(); nIndex++)
   {
      compObject = listComponents.elementAt(nIndex);
      if ((compObject == null)||
          (compObject instanceof JComponent == false))
        continue;

      component = (JComponent) compObject;
      strText   = getComponentText(component);
      if (strText != null)
      {
        // locate the text width of the component
        nCurCompWidth =
          getToolkit().getFontMetrics(component.getFont()).stringWidth(strText);

        // determine the maximum text width to use
        if (nCurCompWidth > nMaxCompWidth)
          nMaxCompWidth = nCurCompWidth;
      }
    }

    // Small padding over the widest text. Example: text widths 40 and 55 give 58 for every
    // component. If no component has measurable text, the width is 3.
    nMaxCompWidth += 3;
    // set the width for all components to the max component width
    for (nIndex = 0; nIndex < listComponents.size(); nIndex++)
    {
      compObject = listComponents.elementAt(nIndex);
      if ((compObject == null)||
          (compObject instanceof JComponent == false))
        continue;

      component = (JComponent) compObject;
      // Every JComponent is resized, including those whose text could not be measured. The
      // preferred height is kept.
      compSize  = new Dimension(nMaxCompWidth, component.getPreferredSize().height);

      // Setting maximum, minimum and preferred to the same size keeps layouts from stretching or
      // shrinking the component.
      component.setMaximumSize(compSize);
      component.setMinimumSize(compSize);
      component.setPreferredSize(compSize);

    }
  }

  /**
   * Sets the step view's TimePanel<p>
   */
   protected void setTimePanel(TimePanel timePanel)
   {
      m_timePanel = timePanel;
   }

  /**
   * Retrieves the step view's TimePanel<p>
   */
   protected TimePanel getTimePanel()
   {
      return m_timePanel;
   }


  /**
   * Method to create a TimePanel, if none has been created yet
   *
   * @param dimFeatures
   * @param presetValue
   * @param strMeasureID
   * @return the TimePanel, or null if it could not be created
   */
  protected TimePanel getTimePanel(int dimFeatures,
                                   int presetValue,
                                   String strMeasureID)
                                  
  {
    try
    {
      // Created only once. Later calls ignore their arguments and return the existing panel.
      if (m_timePanel == null)
      {
        m_timePanel = new TimePanel(getBuilderContext(), dimFeatures, presetValue, strMeasureID);
        m_timePanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
        m_timePanel.setAlignmentX(0.0F);
      }
    }
    catch(Exception e)
    {
      // On failure null is returned. If the constructor threw, m_timePanel stays null and a later
      // call tries again.
      e.printStackTrace();
      return null;
    }

    return m_timePanel;
  }

  /**
   * Method to create a TimePanel
   *
   * @return
   */
  protected TimePanel getDefaultTimePanel()
  {
    // Goes through getTimePanel, so an already created panel is returned unchanged.
    return getTimePanel(69905,
                                    65536,
                                    null);
  }



  /**
   * Set the combo box to the specified select index.  This method notifies other
   * step views, to ignore the item changed event if the index is not changed.
   * @param nIndex    the index to set the combo box state to.
   */
  protected void setCombo(BuilderCombo builderCombo, int nIndex)
  {
    if (builderCombo == null)
      return;

    // Listeners check isInitializing so they can ignore the item event this selection fires.
    setInitializing(true);
    builderCombo.setSelectedIndex(nIndex);
    setInitializing(false);
  }


  /**
   * Iterate through a list of measures and extract all measures that can be
   * aggregated over time.
   * @param metadataManager MetadataManager
   * @param vMeasures       A vector of all measures where each element is a
   *                        <code>DimensionMember</code>.
   * @return                A vector of <code>DimensionMember</code> measures with
   *                        time dimensioned.
   */
  protected Vector getTimeBasedMeasures(MetadataManager metadataManager,
                                        Vector vMeasures)
  {
    String          strTime             = null;
    int             nIndex              = -1;
    int             nTimeIndex          = -1;
    Vector          vTimeDimensions     = null;
    Vector          vTimeMeasures       = new Vector();
    Object          objMeasure          = null;
    DimensionMember dimensionMemberMeasure = null;

    if ((metadataManager == null)||(vMeasures == null))
      return null;

    try
    {
      // Obtain a list of all time dimensions.
      vTimeDimensions = Utils.getTimeDimensions(metadataManager);
      // Null, not an empty vector, when there are no time dimensions or the lookup fails.
      if (vTimeDimensions.size() == 0)
        return null;

      for (nIndex = 0; nIndex < vMeasures.size(); nIndex++)
      {
        objMeasure             = vMeasures.elementAt(nIndex);
        // Every element must be a DimensionMember, or this cast throws.
        dimensionMemberMeasure = (DimensionMember)objMeasure;

        for (nTimeIndex = 0; nTimeIndex < vTimeDimensions.size(); nTimeIndex++)
        {
          strTime = (String)vTimeDimensions.elementAt(nTimeIndex);

          if (DataUtils.isDimensionedBy(metadataManager,
                                        dimensionMemberMeasure.getDimMemberID(),
                                        strTime))
          {
             vTimeMeasures.addElement(dimensionMemberMeasure);
             // Each measure is added once, even if several time dimensions match.
             break;
          }
        }
      }

      return vTimeMeasures;
    }
    catch (MetadataManagerException mme)
    {
    }

    return null;
  }

  /**
   * Removes, in place, measures that are not DimensionMembers, cannot be looked up, have no
   * non-null dimension, or have a dimension without a default hierarchy. The same vector is
   * returned. A null or empty input is returned as is.
   */
  protected Vector filterByHierarchy(MetadataManager metadataManager, Vector vMeasures)
  {
    if ((vMeasures == null)||(vMeasures.size() == 0))
      return vMeasures;

  // Without a metadata manager nothing can be checked, so every measure is dropped and the loop
  // below does nothing.
  if (metadataManager == null)
     vMeasures.removeAllElements();

    String strMeasureID = null;
    MDMeasure mdMeasure = null;

    // remove measures that have a dimension without a default hierarchy
    for (int nIndex = vMeasures.size()-1; nIndex >= 0; nIndex--)
    {
      // Walking backwards lets removeElementAt run without shifting entries not yet visited.
      try
      {
        // Stays true unless at least one non-null dimension is found and none lacks a default
        // hierarchy. A measure with no dimensions is removed.
        boolean bRemove = true;
        if (vMeasures.elementAt(nIndex) instanceof DimensionMember)
        {
          strMeasureID = ((DimensionMember)vMeasures.elementAt(nIndex)).getDimMemberID();
          mdMeasure = (MDMeasure) metadataManager.getMDObject("Unique ID", strMeasureID,
                  "Measure");

          if (mdMeasure != null)
          {
            MDDimension[] mdDimensions = mdMeasure.getDimensions();
            if (mdDimensions != null)
            {
              for(int nIndex1 = 0; nIndex1 < mdDimensions.length; nIndex1++)
              {
                MDDimension mdDimension = mdDimensions[nIndex1];
                if( mdDimension != null )
                {
                  MDHierarchy mdHierarchy = mdDimension.getDefaultHierarchy();
                  if( mdHierarchy == null )
                  {
                    bRemove = true;
                    break;
                  }
                  else
                    bRemove = false;
                }
              }
            }
          }
          if (bRemove)
            vMeasures.removeElementAt(nIndex);
        }
        else
        {
          vMeasures.removeElementAt(nIndex);
        }
      }
      catch (Exception e)
      {
        // A lookup error removes only this measure instead of failing the whole filter.
        vMeasures.removeElementAt(nIndex);
      }
    }

    return vMeasures;
  }

  /**
   * Iterate through a list of measures and extract all measures that can be
   * aggregated over time.
   * @param metadataManager MetadataManager
   * @param vMeasures       A vector of all measures.
   * @return                A vector of <code>DimensionMember</code> measures with
   *                        time dimensioned.
   */
  protected Vector filterByTime(MetadataManager metadataManager, Vector vMeasures)
  {
    // Keeps only DimensionMember measures with at least one time dimension. The vector is filtered
    // in place, backwards, and a lookup error removes the measure.
    if ((vMeasures == null)||(vMeasures.size() == 0))
      return vMeasures;

    // Without a metadata manager every measure is dropped.
    if (metadataManager == null)
      vMeasures.removeAllElements();

    String strMeasureID = null;
    Vector vTimeDimensions = null;

    // remove measures that are not dimensioned by time
    for (int nIndex = vMeasures.size()-1; nIndex >= 0; nIndex--)
    {
      try
      {

        // first let's check if this is a dimension member.
        if (vMeasures.elementAt(nIndex) instanceof DimensionMember)
        {
          strMeasureID = ((DimensionMember)vMeasures.elementAt(nIndex)).getDimMemberID();
          vTimeDimensions = Utils.getTimeDimensions(metadataManager, strMeasureID);

          if( vTimeDimensions == null || vTimeDimensions.size() == 0 )
          {
            vMeasures.removeElementAt(nIndex);
          }
        }
        else
        {
          // not a dimension member.
          vMeasures.removeElementAt(nIndex);
        }
      }
      catch (Exception e)
      {
        vMeasures.removeElementAt(nIndex);
      }
    }

    return vMeasures;
  }

  protected void updateTimePanel(String strMeasureID)
  {
    // Does nothing until a time panel has been created or set.
    TimePanel timePanel = getTimePanel();
    if (timePanel != null)
    {
       timePanel.setMeasureID(strMeasureID);
    }
  }

  /**
   * Initialize a <code>BuilderCombo</code> with the given criteria.
   * @param    builderCombo       the <code>BuilderCombo</code> to initialize.
   * @param    bFilterTime        whether measures should be time filtered.
   * @param    bFilterHierarchy   whether measures should be filtered by default hierarchy.
   * @return    true if success, false otherwise.
   */
  protected boolean initMeasureData(BuilderCombo builderCombo, boolean bFilterTime, boolean bFilterHierarchy)
  {
    boolean                   bIsMeasureContext = false;
    boolean                   bRetVal           = false;
    CalcBuilderContext        builderContext    = null;
    Vector                    vMeasures         = null;
    Vector                    vMeasureContext   = null;

    // we will need to locate all the measures.
    builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext());

    // we will need to create an instance of the builderContext if possible
    if (builderContext == null)
      // we are out of luck so do nothing.
      return false;

    // Prefer the measure context. Fall back to all measures only if the context produced none.
    vMeasures = new Vector();
    bIsMeasureContext = true;
    // look at the measure context first.
    vMeasureContext = builderContext.getMeasureContext();
    if (vMeasureContext != null && vMeasureContext.size() > 0) {
     bRetVal = DataUtils.getMeasuresLabel(builderContext.getMetadataManager(),
                                                "dimName",
                                                builderContext.getDisplayLabelType(),
                                                vMeasureContext,
                                                vMeasures);
    }


    // we did not find anything in the measure context.
    if (!bRetVal || vMeasures.size() == 0) {
     bRetVal = DataUtils.getMeasures(builderContext.getMetadataManager(),
                                   builderContext.getDisplayLabelType(),
                                   vMeasures);
    // The fallback list is not the measure context, so the more item is added only if the combo
    // allows it.
    bIsMeasureContext = false;
    }
    if (!bRetVal || vMeasures.size() == 0)
      return false;

    // Time filtering runs before the hierarchy filter. Either may leave the list empty, which
    // returns false.
    if (bFilterTime)
    {
      vMeasures = filterByTime( builderContext.getMetadataManager(), vMeasures );
    }

    if (bFilterHierarchy)
    {
      vMeasures = filterByHierarchy( builderContext.getMetadataManager(), vMeasures );
    }

    if (vMeasures.size() == 0)
      return false;

    // Suppress item events while the combo is repopulated.
    setInitializing(true);
    bRetVal = initOperandData(vMeasures, builderCombo, bIsMeasureContext);
    setInitializing(false);

    return bRetVal;
  }

  /**
   * Initialize a <code>BuilderCombo</code> with time filtered measures.
   * @param    builderCombo       the <code>BuilderCombo</code> to initialize.
   * @return   true if success, false otherwise.
   */
  protected boolean initMeasureDataTime(BuilderCombo builderCombo)
  {
    return initMeasureData(builderCombo, true, false);
  }

  /**
   * Initialize the operand values within the context.<p>
   * This clears the existing list of members in the combo.
   * @param listMembers   vector containing all members to be displayed.
   * @param builderCombo  the combo to initialized with the given list of members.
   * @param bForceMoreItem whether to show the more item
   * @return true if initialization successful, false otherwise.
   */
  protected boolean initOperandData(Vector listMembers, BuilderCombo builderCombo, boolean bForceMoreItem)
  {
    boolean                bRetVal                   = false;
    boolean                bCanAddMoreItem           = false;
    int                    nIndex                    = -1;
    int                    nCount                    = -1;

    if ((listMembers == null)||(listMembers.size() == 0))
      // obviously no operand is present within this context
      return false;

    if (builderCombo == null)
      return false;

    // clear the existing list of members.
    builderCombo.flushContents();

    // now create the reporting operand combo box.
    nCount = builderCombo.getNonStickyItemCount();
    // Only as many members as the combo's non-sticky item count are added. Example: a count of 10
    // with 25 members adds the first 10.
    if( nCount > listMembers.size() )
    {
      nCount = listMembers.size();
    }
    for (nIndex = 0; nIndex < nCount; nIndex++)
      builderCombo.addItem(listMembers.elementAt(nIndex), 2, null);

    // A measure-context list always gets the more item. Otherwise the combo decides from the full
    // member list.
    if (bForceMoreItem) {
      bCanAddMoreItem = true;
    } else {
      bCanAddMoreItem = builderCombo.canAddItemToCombo(listMembers, "more");
    }
    if ( bCanAddMoreItem )
      builderCombo.addItem("more", 1, null);

    builderCombo.initializeContents();

    return true;
  }

  /**
  * Return a vector of time dimensions associated with the provided measure.
  * @param   strMeasure  The name of the measure.
  * @return  A vector of dimensions or null if there are no time dimensions.
  */
  protected Vector getTimeDimensions(String strMeasure)
  {
    CalcBuilderContext builderContext  = null;

    // we will need to locate all the measures.
    builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext());

    // we will need to create an instance of the builderContext if possible
    if (builderContext == null)
      // we are out of luck so do nothing.
      return null;

    try
    {
      // A metadata error is swallowed and gives null.
      return  Utils.getTimeDimensions(builderContext.getMetadataManager(), strMeasure);
    }
    catch (MetadataManagerException mme)
    {
    }

    return null;
  }

  /**
  * This method returns whether a measure is dimensioned by multiple time dimensions.
  * @param   strMeasureID  The ID of the measure.
  * @return  <b>true</b> if the measure has multiple times dimensions, <b>false</b> otherwise.
  */
  protected boolean hasMultipleTimeDimensions(String strMeasureID)
  {
    boolean bMultipleTimeDimensions  = false;
    Vector  vTimeDimensions          = getTimeDimensions(strMeasureID);

    // No time dimension, exactly one, or a lookup failure all give false.
    if ((vTimeDimensions != null)&&(vTimeDimensions.size() > 1))
      bMultipleTimeDimensions = true;

    return bMultipleTimeDimensions;
  }
  /**
   * Determine whether the specified value is zero or not.
   * @param    calcValue      the value to compare to zero.
   * @return    true if the value is zero, false otherwise.
   */
  protected boolean isValueZero(CalcValue calcValue)
  {
    Float nFloatValue = null;
    Long nLongValue = null;



    // Only Float and Long values can count as zero. Null values and other types give false.
    if (calcValue == null)
      return false;

    if (Float.class ==
        calcValue.getType())
    {
      nFloatValue = (Float)calcValue.getValue();
      if (nFloatValue == null)
        return false;

      // Float.equals compares bit patterns, so -0.0f does not count as zero and NaN never matches.
      if (nFloatValue.equals(new Float(0.0f)))
        return true;
    }
    else if (Long.class ==
             calcValue.getType())
    {
      nLongValue = (Long)calcValue.getValue();
      if (nLongValue == null)
        return false;

      if (nLongValue.equals(new Long(0)))
        return true;
    }

    return false;
  }
  // The TimePanel combo to use, if the step needs it. Otherwise a null value
  protected TimePanel m_timePanel = null;

}
