package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.client.DataUtilRuntimeException;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;

/**
 * This class is for special combo boxes with an extra implicit option, 'more',
 * which triggers a dialog box.  This class uses a list of the dimension combos to
 * control user-interaction and filters the result based upon other control selections.
 */


public class DimensionComboModel 
{

  /**
   * Combo types
   */
  public static final int COMBO_MEASURE   = 0x00000001;   // Measure combo type
  /**
   * Each type is its own bit, so several can be OR'd into the mask passed to initDimensionCombos.
   * getCombo, initCombo and fireComboUpdate compare against single values only, so a combined mask
   * matches none of them.
   */
  public static final int COMBO_DIMENSION = 0x00000010;   // Dimension combo type
  public static final int COMBO_HIERARCHY = 0x00000100;   // Hierarchy combo type
  public static final int COMBO_LEVEL     = 0x00001000;   // Level combo type
  public static final int COMBO_MEMBER    = 0x00010000;   // Member combo type


  //
  // Member data
  //
  protected boolean m_bIsInitializing = false;                         // Prevent recursive dialog display

  protected ComponentContext  m_componentContext = null;               // Component context
  protected BuilderCombo     m_builderComboMeasure = null;             // Measure combo box
  protected BuilderCombo     m_builderComboDimension = null;           // Dimension combo box
  protected BuilderCombo     m_builderComboHierarchy = null;           // Hierarchy combo box
  protected BuilderCombo     m_builderComboLevel = null;               // Level combo box
  protected BuilderCombo     m_builderComboMember = null;              // Member combo box

  protected ComboListener m_builderComboListener = null;  // ActionListener


  /**
   * Constructor
   */
  public DimensionComboModel ()
  {
  }

  /**
   * Constructor
   * @param componentContext component context
   * @param cboMeasure measure combo
   * @param cboDimension dimension combo
   * @param cboHierarchy hierarchy combo
   * @param cboLevel level combo
   * @param cboMember member combo
   * @exception DataUtilException
   */
  public DimensionComboModel (
    ComponentContext  componentContext,
    BuilderCombo cboMeasure,
    BuilderCombo cboDimension,
    BuilderCombo cboHierarchy,
    BuilderCombo cboLevel,
    BuilderCombo cboMember
    )
		throws DataUtilException
  {
		
    // The context must be set first. Each combo setter below calls initCombo, and initCombo
    // returns false when the context is missing.
    setComponentContext(componentContext);

    // The listener must exist before the setters run, because each setter registers it on its
    // combo.
    m_builderComboListener = new ComboListener();

    // Order matters. Each initCombo reads the selections of the combos set before it: dimensions
    // use the measure, hierarchies use the dimension, levels use dimension and hierarchy, and
    // members use all three. A combo not yet assigned is still null, and its init step returns
    // true without doing anything.
    setMeasureCombo(cboMeasure);
    setDimensionCombo(cboDimension);
    setHierarchyCombo(cboHierarchy);
    setLevelCombo(cboLevel);
    setMemberCombo(cboMember);
  }


  /**
   * Get the current measure selection.
   * @return current measure
   */
  public String getMeasure ()
  {
    return getSelectedItem(COMBO_MEASURE);
  }


  /**
   * Set the current measure selection.
   * @param strMeasure measure
   */
  public boolean setMeasure (
    String  strMeasure
    )
  {
    return setSelectedItem(COMBO_MEASURE, strMeasure);
  }


  /**
   * Get the current dimension selection.
   * @return current dimension
   */
  public String getDimension ()
  {
    return getSelectedItem(COMBO_DIMENSION);
  }


  /**
   * Set the current dimension selection.
   * @param strDimension dimension
   */
  public boolean setDimension (
    String  strDimension
    )
  {
    return setSelectedItem(COMBO_DIMENSION, strDimension);
  }


  /**
   * Get the current hierarchy selection.
   * @return current hierarchy
   */
  public String getHierarchy ()
  {
    return getSelectedItem(COMBO_HIERARCHY);
  }


  /**
   * Set the current hierarchy selection.
   * @param strHierarchy hierarchy
   */
  public boolean setHierarchy (
    String  strHierarchy
    )
  {
    return setSelectedItem(COMBO_HIERARCHY, strHierarchy);
  }


  /**
   * Get the current level selection.
   * @return current level
   */
  public String getLevel ()
  {
    return getSelectedItem(COMBO_LEVEL);
  }


  /**
   * Set the current level selection.
   * @param strLevel level
   */
  public boolean setLevel (
    String  strLevel
    )
  {
    return setSelectedItem(COMBO_LEVEL, strLevel);
  }


  /**
   * Get the current member selection.
   * @return current member
   */
  public String getMember ()
  {
    return getSelectedItem(COMBO_MEMBER);
	}


  /**
   * Set the current member selection.
   * @param strMember member
   */
  public boolean setMember (
    String  strMember
    )
  {
    return setSelectedItem(COMBO_MEMBER, strMember);
  }


  /**
   * Get the ComponentContext.
   * @return component context
   */
  public ComponentContext getComponentContext ()
  {
    return m_componentContext;
  }


  /**
   * Set the ComponentContext.
   * @param componentContext component context
   */
  public void setComponentContext (
    ComponentContext  componentContext
    )
  {
    m_componentContext = componentContext;
  }


  /**
   * Get the combo listener.
   * @return combo listener
   */
  public ComboListener getComboListener()
  {
    return m_builderComboListener;
  }


  /**
   * Set the combo listener.
   * @param comboListener combo listener
   */
  public void setComboListener(
    ComboListener comboListener
    )
  {
    m_builderComboListener = comboListener;
  }


  /**
   * Get the Measure combo box.
   * @return Measure combo box
   */
  public BuilderCombo getMeasureCombo ()
  {
    return m_builderComboMeasure;
  }


  /**
   * Set the Measure combo box.
   * @param builderComboMeasure Measure combo box
   */
  public void setMeasureCombo (
    BuilderCombo builderComboMeasure
    )
		throws DataUtilException
  {
    // A combo replaced here keeps its listener. Its later events are dropped because getComboType
    // no longer matches it.
    m_builderComboMeasure = builderComboMeasure;

    if (builderComboMeasure != null)
    {
      // The listener is registered before initCombo fills the combo. Filling happens with the
      // initializing flag set, so events raised meanwhile are ignored.
      m_builderComboMeasure.addUserListener(m_builderComboListener);
      initCombo(COMBO_MEASURE);
    }
  }


  /**
   * Get the Dimension combo box.
   * @return Dimension combo box
   */
  public BuilderCombo getDimensionCombo ()
  {
    return m_builderComboDimension;
  }


  /**
   * Set the Dimension combo box.
   * @param builderComboDimension Dimension combo box
   */
  public void setDimensionCombo (
    BuilderCombo builderComboDimension
    )
		throws DataUtilException
  {
    m_builderComboDimension = builderComboDimension;

    if (builderComboDimension != null)
    {
      m_builderComboDimension.addUserListener(m_builderComboListener);
      initCombo(COMBO_DIMENSION);
    }
  }


  /**
   * Get the Hierarchy combo box.
   * @return Hierarchy combo box
   */
  public BuilderCombo getHierarchyCombo ()
  {
    return m_builderComboHierarchy;
  }


  /**
   * Set the Hierarchy combo box.
   * @param builderComboHierarchy Hierarchy combo box
   */
  public void setHierarchyCombo (
    BuilderCombo builderComboHierarchy
    )
		throws DataUtilException
  {
    m_builderComboHierarchy = builderComboHierarchy;

    if (builderComboHierarchy != null)
    {
      m_builderComboHierarchy.addUserListener(m_builderComboListener);
      initCombo(COMBO_HIERARCHY);
    }
  }


  /**
   * Get the Level combo box.
   * @return Level combo box
   */
  public BuilderCombo getLevelCombo ()
  {
    return m_builderComboLevel;
  }


  /**
   * Set the Level combo box.
   * @param builderComboLevel Level combo box
   */
  public void setLevelCombo (
    BuilderCombo builderComboLevel
    )
		throws DataUtilException
  {
    m_builderComboLevel = builderComboLevel;

    if (builderComboLevel != null)
    {
      m_builderComboLevel.addUserListener(m_builderComboListener);
      initCombo(COMBO_LEVEL);
    }
  }


  /**
   * Get the Member combo box.
   * @return Member combo box
   */
  public BuilderCombo getMemberCombo ()
  {
    return m_builderComboMember;
  }


  /**
   * Set the Member combo box.
   * @param builderComboMember Member combo box
   */
  public void setMemberCombo (
    BuilderCombo builderComboMember
    )
		throws DataUtilException
  {
    m_builderComboMember = builderComboMember;

    if (builderComboMember != null)
    {
      m_builderComboMember.addUserListener(m_builderComboListener);
      initCombo(COMBO_MEMBER);
    }
  }


  /**
   * Set the selected item for a combo box.
   * @param nComboType combo type
   * @param strSelectedItem selected item
   * @return true if selected item set
   */
  public boolean setSelectedItem (
    int     nComboType,
    String  strSelectedItem
    )
  {
    boolean             bRetVal = false;  // Return value
    DimensionMember dimensionMemberCurrent = null; // Temp current
    int                 nDefSelIndex = -1;      // Default selection
    int                 nSelectedIndex = -1;    // Selected index
    BuilderCombo   combo = getCombo(nComboType);      // Get combo
    

    if (combo == null)
      return false;

    // Check for empty selected value
    if ((strSelectedItem == null) || (strSelectedItem.length() == 0))
    {
      // Select first item in combo
      combo.setSelectedIndex(0);
    }
    else
    {
      // Find selected item among the sorted items
      nSelectedIndex = Utils.getSelectedIndex(
        combo.getListUserObjects(2),
        strSelectedItem
        );

      // Selected item found in list?
      if (nSelectedIndex >= 0)
      {
        // Yes, selected the item
        combo.setSelectedIndex(nSelectedIndex);
      }
      else
      {
        // Look up the combo item for the ID
        dimensionMemberCurrent = getComboItem(nComboType, strSelectedItem, "dimName");

        // Only measure and member types can be looked up, by "dimName". For dimension, hierarchy
        // and level, a value not in the list leaves the selection as it was.
        if ( dimensionMemberCurrent != null )      
        {   
	  // Add the current dimensionMember item
          combo.replaceNonStickyItem( 
            dimensionMemberCurrent,
            null
            );
        }
      }
    }

    // Returns false only when no combo exists for the type. It returns true even when the item was
    // neither found nor added.
    return true;
  }


  /**
   * Get the selected item in a combo.
   * @param nComboType combo type
   * @return selected item
   */
  public String getSelectedItem (
    int nComboType
    )
  {
    DimensionMember dimensionMemberCurrent = null;
    String 			    strMember = null;
    BuilderCombo			   combo = getCombo(nComboType);

    if (combo == null)
      return null;

    // Get the selected item
    try
    {
      // When the 'more' entry is selected it is a plain String, not a DimensionMember, so the cast
      // fails and this method returns null rather than an ID.
      dimensionMemberCurrent = (DimensionMember)combo.getSelectedItem();
    }
    catch( Exception exception )
    {
      return null;
    }

    if( dimensionMemberCurrent == null )
      return null;

    // Return the dimension member ID
    return dimensionMemberCurrent.getDimMemberID();
  }


  /**
   * Get the dimension combo
   * @param comboListener combo listener
   * @param nItemCount number of combo items
   * @return combo 
   */
  protected BuilderCombo getDimensionCombo (
    ComboListener comboListener,
    int nItemCount
    )
  {
    // Creates a new, non-editable combo that reports to the given listener. nItemCount becomes the
    // cap on list items that initComboData adds.
    BuilderCombo combo = null;
    
    combo = new BuilderCombo();

    combo.setEnabled(true);
    combo.setEditable(false);
    combo.setNonStickyItemCount(nItemCount);    
    combo.addUserListener(comboListener);

    return combo;
  }


  /**
   * Initialize the dimension combos.
   * @param nCombos combo type
   * @return true if successful
   */
  protected boolean initDimensionCombos (
    int nCombos
    )
  {
    boolean           bRetVal = false;              // return value
    ComponentContext  componentContext = getComponentContext(); // component context

    if (componentContext == null)
      return false;

    // Create the measure combo box if needed
    if (m_builderComboMeasure == null)
    {
      // A combo is created only for a bit set in nCombos and only when its slot is empty. New
      // combos are not filled here.
      if ((nCombos & COMBO_MEASURE) != 0)
      {
        m_builderComboMeasure = getDimensionCombo(
          getComboListener(), 
          componentContext.getPopupItemCount()
          );
      }
    }
    else
    {
      // An existing combo gets the listener added again. Nothing else about it changes.
      m_builderComboMeasure.addUserListener(m_builderComboListener);
    }

    // Create the dimension combo if needed
    if (m_builderComboDimension == null)
    {
      if ((nCombos & COMBO_DIMENSION) != 0)
      {
        m_builderComboDimension = getDimensionCombo(
          getComboListener(), 
          componentContext.getPopupItemCount()
          );
      }
    }
    else
    {
      m_builderComboDimension.addUserListener(m_builderComboListener);
    }

    // Create the hierarchy combo if needed
    if (m_builderComboHierarchy == null)
    {
      if ((nCombos & COMBO_HIERARCHY) != 0)
      {
        m_builderComboHierarchy = getDimensionCombo(
          getComboListener(), 
          componentContext.getPopupItemCount()
          );
      }
    }
    else
    {
      m_builderComboHierarchy.addUserListener(m_builderComboListener);
    }

    // Create the level combo if needed
    if (m_builderComboLevel == null)
    {
      if ((nCombos & COMBO_LEVEL) != 0)
      {
        m_builderComboLevel = getDimensionCombo(
          getComboListener(), 
          componentContext.getPopupItemCount()
          );
      }
    }
    else
    {
      m_builderComboLevel.addUserListener(m_builderComboListener);
    }

    // Create the member combo if needed
    if (m_builderComboMember == null)
    {
      if ((nCombos & COMBO_MEMBER) != 0)
      {
        m_builderComboMember = getDimensionCombo(
          getComboListener(), 
          componentContext.getPopupItemCount()
          );
      }
    }
    else
    {
      m_builderComboMember.addUserListener(m_builderComboListener);
    }

    // Returns false only when there is no component context.
    return true;
  }


  /**
   * Process the combo box action events.
   * @param e action event
   * @exception DataUtilException
   */
  protected void processComboEvent (
    ActionEvent e
    )
		throws DataUtilException
  {
    BuilderCombo combo = null;           // Original combo box
    DimensionMember measureDim = null;  // Measure dimension
    DimensionMember resultDimMember = null; // Result dimension member
    int                 nComboType = -1;  // Combo type
    int                 nSelItemId = -1;  // Selected item ID
    int                 nIndex = -1;      // Combo index
    String              strDimension = null;  // Dimension string
    String              selectedItem = null;  // Selected combo item
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    // Events raised while combos are being filled or reset through setCombo are ignored. Without
    // this, each repopulation would re-enter here, reopen dialogs and restart the cascade.
    if ((componentContext == null) || isInitializing())
      return;

    // Get the combo type
    nComboType = getComboType(e.getSource());
    if (nComboType == -1)
      return;

    // Get the combo
    combo = getCombo(nComboType);
    if (combo == null)
      return;

    // Get the dimension
    strDimension = getSelectedItem(COMBO_DIMENSION);

    // For the Measure combo get the measure dimension
    // and use the unique ID for it.
    if ( nComboType == COMBO_MEASURE ) 
    {
      // For the measure combo, the measure dimension's ID takes the place of the selected
      // dimension, so the member dialog below lists measures.
      measureDim = DataUtils.getMeasureDimension(
        null,
        componentContext.getMetadataManager(),
        componentContext.getDisplayLabelType()
        );
      if (measureDim != null)  
         strDimension = measureDim.getDimMemberID();
    }

    // Without a dimension, no dialog is shown and no dependent combo is refreshed.
    if (strDimension == null)
      return;

    // Initialize the current selected item
    selectedItem = combo.isValidDefaultItem(combo.getSelectedItem());
    // The 'more' entry is matched ignoring case. Any other selection skips the dialogs and only
    // refreshes the dependent combos below.
    if (selectedItem != null && selectedItem.equalsIgnoreCase("more"))
    {
      resultDimMember = null;

      if (nComboType == COMBO_MEASURE || nComboType == COMBO_MEMBER)
      {
        try
        {
          resultDimMember = 
            Utils.showMemberListDialog(
              componentContext,
              strDimension,               // current dimension
              DataUtils.getDefaultHierarchy(      // current hierarchy
                componentContext.getMetadataManager(),
                strDimension                        
                ),
              null,                                 // current members
              componentContext.getDisplayLabelType(), // ID type
              null,                                   // additional measures
              null,                                   // new dimension site
              null,                                   // new hierarchy site
              null,                                   // new level site
              null                                    // additional dimensions
              );
        }
        catch(Exception e1)
        {
        }
      }
      else if (nComboType == COMBO_DIMENSION)
      {
        try
        {
          resultDimMember = CalcBuilderUtils.showDimensions(
            componentContext.getMetadataManager(), // MD manager
            componentContext.getDisplayLabelType(),
            null,
            componentContext.getParentFrame(),
            CalcBuilder.getIntlString("titleChooseDim"),
            null,
            null
            );
        }
        catch (MetadataManagerException mme)
        {
          mme.printStackTrace();
        }
      }
      else if (nComboType == COMBO_HIERARCHY)
      {
        try
        {
          resultDimMember = CalcBuilderUtils.showHierarchies(
            componentContext.getMetadataManager(), // MD manager
            strDimension,                             // dimension
            componentContext.getDisplayLabelType(),
            null,
            componentContext.getParentFrame(),
            CalcBuilder.getIntlString("titleChooseHierarchy"),
            CalcBuilder.getIntlString("descriptionChooseHierarchy"),
            null
            );
        }
        catch (MetadataManagerException mme)
        {
          mme.printStackTrace();
        }
      }
      else if (nComboType == COMBO_LEVEL)
      {
        try
        {
          resultDimMember = CalcBuilderUtils.showLevels(
            componentContext.getMetadataManager(), // MD manager
            strDimension,                               // dimension
            getSelectedItem(COMBO_HIERARCHY),           // hierarchy
            componentContext.getDisplayLabelType(),
            null,
            componentContext.getParentFrame(),
            CalcBuilder.getIntlString("titleChooseLevel"),
            CalcBuilder.getIntlString("descriptionChooseLevel"),
            null
            );
        }
        catch (MetadataManagerException mme)
        {
         mme.printStackTrace();
        }
      }

      // Nothing selected: reset to the first item
      if (resultDimMember == null)
      {
        // Uses setCombo so the reset is made with the initializing flag set and does not re-enter
        // this handler.
        setCombo(combo, 0);
      }
      // An item was selected
      else
      {
        // Find selected item among the sorted items
        nIndex = Utils.getSelectedIndex(
          combo.getListUserObjects(2),
          resultDimMember.getDimMemberID()
          );

        // Selected item found in list?
        if (nIndex < 0)
        {
          // No, add dimension member to combo
          combo.replaceNonStickyItem(
            resultDimMember,
            null
            );
        }
        else
        {
          // Yes, select the item
          setCombo(combo, nIndex);
        }
      }
    }

    // Notify the related combos
    fireComboUpdate(nComboType);
  }


  /**
   * Notify the controlled combos of a combo box selection change.
   * @param nComboType combo type
   * @exception DataUtilException
   */
  public boolean fireComboUpdate (
    int nComboType
    )
		throws DataUtilException
  {
    boolean           bRetVal = false;              // Return value
    ComponentContext  componentContext = null;
    Component           componentParent = null;
  
    componentContext = getComponentContext();

    if (componentContext == null)
      return false;

    componentParent = componentContext.getParent();
    // The wait cursor is only shown when the context has a parent component.
    if (componentParent != null)
       componentParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    // Fire combo updates based on combo type
    if (nComboType == COMBO_MEASURE)
      bRetVal = fireMeasureUpdate();
    else if (nComboType == COMBO_DIMENSION)
      bRetVal = fireDimensionUpdate();
    else if (nComboType == COMBO_HIERARCHY)
      bRetVal = fireHierarchyUpdate();
    else if (nComboType == COMBO_LEVEL)
      bRetVal = fireLevelUpdate();
    else
      bRetVal = true;

    if (componentParent != null)
       componentParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    return bRetVal;
  }


  /**
   * Set the combo to the selected index.
   * @param builderCombo combo
   * @param nIndex index to select
   */
  protected void setCombo (
    BuilderCombo builderCombo,
    int     nIndex
    )
  {
    if (builderCombo != null)
    {
      // The selection change is made with the initializing flag set, so the listener ignores the
      // event it causes. The flag is set back to false afterwards rather than to its earlier
      // value.
      setInitializing(true);

      builderCombo.setSelectedIndex(nIndex);

      setInitializing(false);
    }
  }


  /**
   * Get the combo type for a specific combo box.
   * @param comboItem combo box
   * @return combo box type
   */
  private int getComboType (
    Object comboItem
    )
  {
    // Matches by identity. Returns -1 for a source not held in any slot, for example a combo that
    // has since been replaced. If one combo fills two slots, the first match here wins.
    if (comboItem == m_builderComboDimension)
      return COMBO_DIMENSION;
    else if (comboItem == m_builderComboMember)
      return COMBO_MEMBER;
    else if (comboItem == m_builderComboHierarchy)
      return COMBO_HIERARCHY;
    else if (comboItem == m_builderComboLevel)
      return COMBO_LEVEL;
    else if (comboItem == m_builderComboMeasure)
      return COMBO_MEASURE;

    return -1;
  }


  /**
   * Get the specific combo box for a combo type
   * @param nComboType combo type
   * @return combo box
   */
  private BuilderCombo getCombo (
    int nComboType
    )
  {
    switch (nComboType)
    {
      case COMBO_MEASURE:
      {
        return m_builderComboMeasure;
      }
      case COMBO_DIMENSION:
      {
        return m_builderComboDimension;
      }
      case COMBO_HIERARCHY:
      {
        return m_builderComboHierarchy;
      }
      case COMBO_LEVEL:
      {
        return m_builderComboLevel;
      }
      case COMBO_MEMBER:
      {
        return m_builderComboMember;
      }
    }

    // Also returned for a combined mask or any unknown type.
    return null;
  }


  /**
   * Fire the dimension combo update.
   * @return true if update successful.
   */
  private boolean fireDimensionUpdate ()
		throws 
      DataUtilException
  {
    boolean bRetVal = false;                        // Return value

    // Update Hierarchy, Level and Member
    bRetVal = initCombo(COMBO_HIERARCHY);
    if (!bRetVal)
      return bRetVal;

    bRetVal = initCombo(COMBO_LEVEL);
    if (!bRetVal)
      return bRetVal;

    bRetVal = initCombo(COMBO_MEMBER);
    if (!bRetVal)
      return bRetVal;

    return bRetVal;
  }


  /**
   * Fire the hierarchy combo update.
   * @return true if update successful
   */
  private boolean fireHierarchyUpdate ()
		throws DataUtilException
  {
    boolean bRetVal = false;                        // Return value

    // Update Levels and Members
    bRetVal = initCombo(COMBO_LEVEL);
    if (!bRetVal)
      return bRetVal;

    bRetVal = initCombo(COMBO_MEMBER);
    if (!bRetVal)
      return bRetVal;

    return bRetVal;
  }


 /**
   * Fire a level combo update.
   * @return true if update successful.
   */
  private boolean fireLevelUpdate ()
		throws 
      DataUtilException
  {
    boolean bRetVal = false;                        // Return value

    // Update Member
    bRetVal = initCombo(COMBO_MEMBER);
    if (!bRetVal)
      return bRetVal;

    return bRetVal;
  }


  /**
   * Fire the measure combo update.
   * @return true if update successful.
   */
  private boolean fireMeasureUpdate ()
		throws DataUtilException
  {
    boolean bRetVal = false;                        

    // Update Dimension, Hierarchy, Level and Member
    bRetVal = initCombo(COMBO_DIMENSION);
    if (!bRetVal)
      return bRetVal;

    bRetVal = initCombo(COMBO_HIERARCHY);
    if (!bRetVal)
      return bRetVal;

    bRetVal = initCombo(COMBO_LEVEL);
    if (!bRetVal)
      return bRetVal;

    bRetVal = initCombo(COMBO_MEMBER);
    if (!bRetVal)
      return bRetVal;

    return bRetVal;
  }


  /**
   * Get an array of dimensions based upon the measure or dimension context.
   * @param strMeasure current measure
   * @return array of dimensions.
   */
  private MDDimension[] getDimensions (
    String  strMeasure
    )
		throws MetadataManagerException
  {
    int                   nIndex = -1;                        // Vector index
    Vector                vDimensions = null;                 // Dimension context
    MDDimension[]       mdDimensions = null;                // Dimension array
    MDMeasure           mdMeasure = null;                   // Temp measure
    MDDimension         mdDimension = null;                 // Temp dimension
    ComponentContext    componentContext = null;
    String              strTitle = null;                    // Meta data title

    componentContext = getComponentContext();
    if (componentContext == null)
      return null;

    // Get dimension context
    vDimensions = componentContext.getDimensionContext();

    // Measure contains the dimension array
    if ((strMeasure != null) &&
        (strMeasure.length() != 0) &&
        (vDimensions == null))
    {
      // Get measure object
      strTitle = "Unique ID";

      mdMeasure = componentContext.getMetadataManager().getMeasure(
        strTitle, 
        strMeasure
        );
        
      mdDimensions = mdMeasure.getDimensions();
    }
    else if ((vDimensions != null) &&
             (!vDimensions.isEmpty()))
    {
      mdDimensions = new MDDimension[vDimensions.size()];

      // Collect the dimensions from the context
      for (nIndex = 0; nIndex < vDimensions.size(); nIndex++)
      {
        // Get dimension object
        strTitle = "Unique ID";

        mdDimension = componentContext.getMetadataManager().getDimension( strTitle, 
            (String)vDimensions.elementAt(nIndex));	

        // Any lookup result is stored in order, and callers skip entries that are null.
        mdDimensions[nIndex] = mdDimension;
      }
    }

    return mdDimensions;
  }


  /**
   * Initialize the dimension combo.
   * @return true if successful
   */
  private boolean initDimensionData ()
  {
    boolean             bRetVal = false;                    // Return value
    BuilderCombo   cboDimension = null;      // Combo to populate
    int                 nIndex = -1;                        // Item index
    MDDimension         mdDimension = null;                 // Temp dimension
    MDDimension[]       mdDimensions = null;                // Temp dimension array
    MDHierarchy[]       mdHierarchies = null;              // Temp hierarcy array
    MDMeasure           mdMeasure = null;                   // Temp measure
    String              strDimensionID = null;              // Dimension ID
    String              strDimensionDesc = null;            // Dimension description
    String              strMeasure = null;                  // Temp measure
    Vector              vDimensionMembers = null;           // Dimension members
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    // A missing combo counts as success, so the cascade continues past it.
    if (getDimensionCombo() == null)
      return true;

    if (componentContext == null)
      return false;

    // Get the dimension combo
    cboDimension = getCombo(COMBO_DIMENSION);
    if (cboDimension == null)
      return false;

    // Check for metadata manager
    if (componentContext.getMetadataManager() == null)
      return false;

    // Get dimension array
    try
    {
      mdDimensions = getDimensions(getSelectedItem(COMBO_MEASURE));
      vDimensionMembers = new Vector();
    }
    catch (MetadataManagerException e)
    {
      e.printStackTrace();
      return false;
    }

    for (nIndex = 0; (mdDimensions != null) && (nIndex < mdDimensions.length); nIndex++)
    {
      mdDimension = mdDimensions[nIndex]; 

      if (mdDimension != null)
      {
        try
        {
          // Dimensions with no hierarchies, or whose hierarchies cannot be read, are left out of
          // the list.
          mdHierarchies = mdDimension.getHierarchies();
          if (mdHierarchies == null || mdHierarchies.length == 0)
             continue;
        }
        catch (Exception e)
        {
          continue;
        }
        
        strDimensionID = new String(
          DataUtils.getMdObjectDesc(mdDimension,"dimName")
          );
          
        strDimensionDesc = new String(DataUtils.getMdObjectDesc(
          mdDimension,
          componentContext.getDisplayLabelType()
          ));

        // Check if the dimension ID and description are both non-blank
        if ((strDimensionID.length() != 0) && (strDimensionDesc.length() != 0))
          vDimensionMembers.addElement(new DimensionMember(strDimensionID, strDimensionDesc));
      }
    }

    // An empty result clears and disables the combo but still returns true, so levels and members
    // are still refreshed.
    if (vDimensionMembers.size() == 0)
    {
      setInitializing(true);
      cboDimension.flushContents();
      cboDimension.setEnabled(false);
      setInitializing(false);
      return true;
    }

    setInitializing(true);
    cboDimension.setEnabled(true);
    // The result of initComboData does not change the return value. Success is reported once the
    // combo has been filled.
    bRetVal = initComboData(
      vDimensionMembers, 
      COMBO_DIMENSION, 
      cboDimension.isForceMoreItem()
      );
    setInitializing(false);

    return true;
  }


  /**
   * Initialize the member combo.
   * @return true if successful
   */
  private boolean initMemberData ()
		throws DataUtilException
  {
    boolean             bRetVal = false;                    // Return value
    BuilderCombo    cboMember = null;        // Combo to populate
    Vector              listDimMembers = null;              // Dimension Members
    String              strDimension = null;                // Current dimension
    String              strLevel = null;              	  // Current level
    String              strHierarchy = null;
    Vector              vLevels=null;
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    if (getMemberCombo() == null)
      return true;

    if (componentContext == null)
      return false;

    // Get the member combo
    cboMember = getCombo(COMBO_MEMBER);
    if (cboMember == null)
      return false;

    // Get the current dimension
    strDimension = getSelectedItem(COMBO_DIMENSION);
    strHierarchy = getSelectedItem(COMBO_HIERARCHY);

    // Get the dimension members
    bRetVal = false;
    // When no dimension is selected the list stays null. The !bRetVal test below runs first and
    // prevents a size() call on null.
    if ((strDimension != null) && (strDimension.length() > 0))
    {
      listDimMembers = new Vector();
            
      strLevel = getSelectedItem(COMBO_LEVEL);
      // Members are filtered by level only when a level is selected. A null hierarchy is passed
      // through as is.
      if ( strLevel != null ) 
      {
        vLevels = new Vector();
        vLevels.addElement( strLevel );
      }

      bRetVal = DataUtils.getDimensionMembers(
        componentContext.getQueryContext(),
        strDimension,
        strHierarchy,
        vLevels,
        componentContext.getDisplayLabelType(),
        listDimMembers
        );
    }

    // No dimension members in the dimension?
    if (!bRetVal || (listDimMembers.size() == 0))
    {
      setInitializing(true);
      cboMember.flushContents(); // clear the list
      cboMember.setEnabled(false);
      setInitializing(false);
      // Unlike the other init*Data methods, an empty result returns false. That makes
      // fireDimensionUpdate, fireHierarchyUpdate and fireLevelUpdate report failure.
      return false;
    }

    setInitializing(true);
    cboMember.setEnabled(true);
    bRetVal = initComboData(
      listDimMembers, 
      COMBO_MEMBER, 
      cboMember.isForceMoreItem()
      );
    setInitializing(false);
    return true;
  }


  /**
   * Initialize the hierarchy combo.
   * @return true if successful
   */
  private boolean initHierarchyData ()
  {
    boolean             bRetVal = false;                    // Return value
    BuilderCombo    cboHierarchy = null;    // Combo to populate
    String              strDimension = null;                // Current dimension
    Vector              listHierarchies = null;             // Hierarchies
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    if (getHierarchyCombo() == null)
      return true;

    if (componentContext == null)
      return false;

    // Get the hierarchy combo
    cboHierarchy = getCombo(COMBO_HIERARCHY);
    if (cboHierarchy == null)
      return false;

    // Get the current dimension
    strDimension = getSelectedItem(COMBO_DIMENSION);

    // Get the hierarchies
    bRetVal = false;
    // Hierarchies are fetched only for a non-empty dimension selection. In the other case the null
    // list is guarded by the !bRetVal test.
    if ((strDimension != null) && (strDimension.length() > 0))
    {
      listHierarchies = new Vector();
      
      bRetVal = DataUtils.getHierarchies( 
        componentContext.getMetadataManager(),
        strDimension,
        componentContext.getDisplayLabelType(),
        listHierarchies );
    }
    
    // No hierarchies in the dimension?
    if (!bRetVal || listHierarchies.size() == 0)
    {
      setInitializing(true);
      cboHierarchy.flushContents();
      cboHierarchy.setEnabled(false);
      setInitializing(false);
      // Returns true on an empty result, so levels and members are still refreshed.
      return true;
    }
    
    setInitializing(true);
    cboHierarchy.setEnabled(true);
    bRetVal = initComboData(
      listHierarchies, 
      COMBO_HIERARCHY, 
      cboHierarchy.isForceMoreItem()
      );
    setInitializing(false);
    return true;
  }


  /**
   * Initialize the measure combo.
   * @return true if successful
   */
  private boolean initMeasureData ()
  {
    boolean             bRetVal = false;                    // Return value
    boolean             bIsMeasureContext = false;          // Measures come from the context
    Vector              vMeasures = null;                   // Measures                                         
    Vector              vMeasureContext = null;                                           
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    if (getMeasureCombo() == null)
      return true;

    if (componentContext == null)
      return false;

    vMeasures = new Vector(); 

    // Add the labels of the context
    bIsMeasureContext = true;
    // Labels from the measure context are tried first. The full measure list is used only when the
    // context is missing, empty or yields no labels.
    vMeasureContext = componentContext.getMeasureContext();
    if ((vMeasureContext != null) &&
        (vMeasureContext.size() > 0))
    {
      bRetVal = DataUtils.getMeasuresLabel(
        componentContext.getMetadataManager(),
        "dimName",
        componentContext.getDisplayLabelType(),
        vMeasureContext,
        vMeasures);        
    }

    // The context didn't return any measures label? 
    // Get all measures
    if ((!bRetVal) || (vMeasures.size() == 0))
    {
      bRetVal = DataUtils.getMeasures(
        componentContext.getMetadataManager(),
        componentContext.getDisplayLabelType(),
        vMeasures);

      bIsMeasureContext = false;     
    }
    
    // When no measures are found at all, the combo is neither flushed nor disabled, so its
    // previous contents stay. The false result also stops the measure cascade before the dimension
    // combo is refreshed.
    if (!bRetVal || (vMeasures.size() == 0))
      return false;

    setInitializing(true);

    // When the measures came from the measure context, the 'more' entry is always added so the
    // user can still reach measures outside that context. For the full list, canAddItemToCombo
    // decides instead.
    bRetVal = initComboData(
      vMeasures, 
      COMBO_MEASURE, 
      bIsMeasureContext
      );
    
    setInitializing(false);

    return bRetVal;
  }


  /**
   * Initialize the level combo.
   * @return true if successful
   */
  private boolean initLevelData ()
  {
    boolean             bRetVal = false;                    // Return value
    BuilderCombo   cboLevel = null;      // Combo to populate
    String              strDimension = null;                // Current dimension
    String              strHierarchy = null;                // Current hierarchy
    Vector              listLevels = null;                 // Levels   
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    if (getLevelCombo() == null)
      return true;

    if (componentContext == null)
      return false;

    // Get the level combo
    cboLevel = getCombo(COMBO_LEVEL);
    if (cboLevel == null)
      return false;

    // Get the current dimension and hierarchy
    strDimension = getSelectedItem(COMBO_DIMENSION);
    strHierarchy = getSelectedItem(COMBO_HIERARCHY);

    // Get the levels
    bRetVal = false;
    // Levels need both a dimension and a hierarchy. If either is missing, the level combo is
    // cleared and disabled.
    if ((strDimension != null) && (strDimension.length() > 0) &&
        (strHierarchy != null) && (strHierarchy.length() > 0))
    {
      listLevels = new Vector();
      bRetVal = DataUtils.getLevels( 
        componentContext.getMetadataManager(),
        strDimension,
        strHierarchy,
        componentContext.getDisplayLabelType(),
        listLevels );
    }

    // No level items in the hierarchy?
    if (!bRetVal || listLevels.size() == 0)
    {
      setInitializing(true);
      cboLevel.flushContents(); // clear the list
      cboLevel.setEnabled(false);
      setInitializing(false);
      return true;
    }

    setInitializing(true);
    cboLevel.setEnabled(true);
    bRetVal = initComboData(
      listLevels, 
      COMBO_LEVEL, 
      cboLevel.isForceMoreItem()
      );
    setInitializing(false);
    return true;
  }


  /**
   * Initialzie the combo.
   * @param nComboType combo type
   * @return true if successful
   */
  private boolean initCombo (
    int nComboType
    )
		throws DataUtilException
  {
    boolean bRetVal = false;                              // Return value

    // Determine which combo box was selected
    if (nComboType == COMBO_MEASURE)
    {
      bRetVal = initMeasureData( );    
    }
    else if (nComboType == COMBO_DIMENSION)
    {
      bRetVal = initDimensionData();
    }
    else if (nComboType == COMBO_MEMBER)
    {
      bRetVal = initMemberData();
    }
    else if (nComboType == COMBO_HIERARCHY)
    {
      bRetVal = initHierarchyData( );
    }
    else if (nComboType == COMBO_LEVEL)
    {
      bRetVal = initLevelData( );
    }
    else
    {
      // Unknown types, including combined masks, do nothing and count as success.
      return true;
    }

    return bRetVal;
  }


  /**
   * Initialize the combo data.
   * @param vMembers list of string objects
   * @param nComboType combo type
   * @param bForceMoreItem true to always add the 'more' item
   * @return true if successful
   */
  private boolean initComboData (
    Vector  vMembers, 
    int     nComboType,
    boolean bForceMoreItem
    )
  {
    boolean         bRetVal = false;                        // Return value
    boolean         bCanAddMoreItem = false;				    	// if we can add more item
    BuilderCombo    combo = null;              // Combo to populate
    int             nIndex = -1;                            // Item index
    int             nCount = -1;                            // Item count

    // Returns before flushing, so an empty list leaves the old items in place. The init*Data
    // callers flush and disable the combo themselves in that case.
    if ((vMembers == null) || (vMembers.size() == 0))
    {
      return false;
    }

    combo = getCombo(nComboType);
    if (combo == null)
    {
      return false;
    }

    // Reset the combo
    combo.flushContents();

    // Add all non-sticky items to the list as sorted items
    nCount = combo.getNonStickyItemCount();
    // At most the non-sticky item count is shown. For example, a count of 10 with 25 members adds
    // the first 10, and a count of 10 with 4 members adds all 4.
    if (nCount > vMembers.size())
    {
      nCount = vMembers.size();
    }
    
    for (nIndex = 0; nIndex < nCount; nIndex++)
    {
      // Group 2 marks list members. Those are the only items getListUserObjects(2) returns to the
      // lookups in setSelectedItem and processComboEvent.
      combo.addItem(vMembers.elementAt(nIndex), 2, null);
    }

    if (bForceMoreItem)
    {
      bCanAddMoreItem = true;
    }
    else
    {
      // Add the 'more' item
      bCanAddMoreItem = combo.canAddItemToCombo(
        vMembers, 
        "more"
        );
    }
    if (bCanAddMoreItem)
    {
      // The 'more' item is added unsorted
      combo.addItem(
        "more",
        1,
        null
        );
    }

    // Called once, after every item including 'more' has been added.
    combo.initializeContents( );
    
    return true;
  }


  /**
   * Lookup the meta-data member ID corresponding to the
   * title.
   * @param strName title
   * @param strType member title/descriptin type
   * @return member ID
   */
  public String lookupMetadata (
    String strName,
    String strType
    )
  {
    MDObject mdObject = null;
    ComponentContext   componentContext = null;

    componentContext = getComponentContext();

    if (componentContext == null)
      return null;

    try
    {
      // A metadata error is dropped here. The result is the same null as for a name that is not
      // found.
      mdObject = componentContext.getMetadataManager().getMDObject("object_name", strName, strType);
    }
    catch (MetadataManagerException mme)
    {
    }

    if (mdObject != null)
      return mdObject.getUniqueID();

    return null;
  }


  /**
   * Query the initialize state.
   * @return true if controls are being initialized.
   */
  private boolean isInitializing ()
  {
    return m_bIsInitializing;
  }


  /**
   * Set the initialize state.
   * @param bInitializing true if initializing
   */
  private void setInitializing (
    boolean bInitializing
    )
  {
    m_bIsInitializing = bInitializing;
  }


  /**
   * Get a combo item based upon a specific operand type and 
   * type identifier (ID or label).
   * @param nOperandType operand type
   * @param strItem item
   * @param strType item type
   * @return combo item
   */
  private DimensionMember getComboItem (
    int     nOperandType,
    String  strItem,
    String  strType

  )
  {
    DimensionMember        dimensionMember = null;          // Temp dimension member
    ComponentContext    componentContext = null;

    componentContext = getComponentContext();

    if (componentContext == null)
      return null;

    // Only measure and member types are resolved. Other types return null.
    if (nOperandType == COMBO_MEASURE)
    {
      dimensionMember = DataUtils.getMeasureLabel(
        componentContext.getMetadataManager(),
        strType,
        componentContext.getDisplayLabelType(),
        strItem);
    }
    else if (nOperandType == COMBO_MEMBER)
    {
      // Get member object based upon its unique name ID
      dimensionMember = DataUtils.getDimensionMemberLabel(
        componentContext.getQueryContext(),
        strType,
        componentContext.getDisplayLabelType(),
       	getDimension(),
        null,
        strItem);

    }

    return dimensionMember;
  }


  //
  // ========================================================
  // Inner classes
  // ========================================================
  //


  /*
   * Listener class for the special combo having the extra 'more' option.
   */
  private class ComboListener implements ActionListener
  {
    public void actionPerformed (ActionEvent actionevent)
    {
      try
      {
        processComboEvent(actionevent);
      }
      catch (oracle.dss.datautil.client.DataUtilException dataUtilException)
      {
        // actionPerformed cannot throw checked exceptions, so the failure is passed on to the
        // event dispatcher wrapped in a runtime exception.
        throw new oracle.dss.datautil.client.DataUtilRuntimeException("BIB-18012", dataUtilException);
      }
    }
  }
}
