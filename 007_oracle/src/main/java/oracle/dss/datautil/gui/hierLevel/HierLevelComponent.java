package oracle.dss.datautil.gui.hierLevel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.gui.ResourceCache;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Component that allows the setting and retrieval of the values of multiple
 * levels and one hierarchy within a single dimension. It is realized as a
 * hyperlink combo box with various options from which the user can select. The
 * options change based on the currently selected hierarchy.
 *
 */
@SuppressWarnings("unchecked")
public class HierLevelComponent extends HyperLinkCombo implements ItemListener
{
  private static final boolean DEBUG = false;
  public final static int SINGLE_SELECTION = 0;
  public final static int MULTIPLE_SELECTION = 1;
  /**
   * Shared by every instance and overwritten by each constructor; the static helpers below resolve
   * dimensions, hierarchies and levels through whichever manager was set last.
   */
  protected static MetadataManager m_metadataManager = null;
  private int m_intSelectionMode = SINGLE_SELECTION;
  private boolean m_blnHierarchyEnabled = true;
  private ConditionStep m_conditionStep;

  private Vector m_listeners = new Vector();
  private HelpProvider m_helpProvider;

  /**
   * These localized strings are static, so updateResources in any instance changes them for all
   * instances. itemStateChanged compares selected items against m_strAll and m_strMore, so the
   * list must be rebuilt after they change.
   */
  private static String m_strAll = ""; //$NON-NLS-1$
  private static String m_formatHierLevel = ""; //$NON-NLS-1$
  private static String m_strMore = ""; //$NON-NLS-1$
  private static String m_strHierarchy = ""; //$NON-NLS-1$
  private ResourceCache m_resourceCache = new ResourceCache("oracle.dss.datautil.gui.hierLevel.resource.HierLevelBundle"); //$NON-NLS-1$
  /**
   * True while the item list is being rebuilt. itemStateChanged ignores selection events while it
   * is set, and updateLevels does nothing while it is set.
   */
  private boolean m_blnBusy = false;
  private boolean m_blnAllVisible = true;
  private boolean m_blnLevelsVisible = true;
  private static MDLevel m_allLevel;
  public static int HIERARCHIES = 1;
  public static int LEVELS = 2;
  /**
   * Defaults to 0, which is neither HIERARCHIES nor LEVELS. Every check compares with HIERARCHIES,
   * so 0 behaves like LEVELS.
   */
  private int m_intMode;
  private HierLevelPnl m_hierLevelPnl;
  private boolean m_blnMoreEnabled = false;
  private static String m_strDisplayLabelType;
  private transient static ErrorHandler m_errorHandler = null;

  /**
   * Constructor
   *
   * @param metadataManager Container for the metadata
   */
  public HierLevelComponent (MetadataManager metadataManager)
  {
    m_metadataManager = metadataManager;
    setRenderer (new MyCellRenderer (this, this));
    addItemListener (this);
    addComponentListener (new ComponentHandler (this));
  }

  /**
   * Constructor
   *
   * @param metadataManager Container for the metadata
   * @param intSelectionMode selection mode (single or multiple)
   */
  public HierLevelComponent (MetadataManager metadataManager, int intSelectionMode)
  {
    this (metadataManager);
    m_intSelectionMode = intSelectionMode;
  }

  /**
   * Constructor
   *
   * @param metadataManager Container for the metadata
   * @param strDimension Unique ID of the dimension to search for.
   * @param strHierarchy Unique ID of the hierarchy (path) to get the levels
   *                  for. If hierarchy is null, the default hierarchy of the
   *                  dimension is used. No levels are selected by default
   *                  (All-level).
   */
  public HierLevelComponent (MetadataManager metadataManager, String strDimension, String strHierarchy)
  {
    this (metadataManager);
    createStep (strDimension, strHierarchy);
  }

  /**
   * Constructor
   *
   * @param metadataManager Container for the metadata
   * @param strDimension Unique ID of the dimension to search for.
   */
  public HierLevelComponent (MetadataManager metadataManager, String strDimension)
  {
    this (metadataManager, strDimension, null);
  }

  /**
   * Constructor
   *
   * @param metadataManager Container for the metadata
   * @param strDimension Unique ID of the dimension to search for.
   * @param intSelectionMode selection mode (single or multiple)
   */
  public HierLevelComponent (MetadataManager metadataManager, String strDimension, int intSelectionMode )
  {
    this (metadataManager, intSelectionMode);
    createStep (strDimension, null);

  }

  /**
   * @param strDisplayLabelType One of the MetadadataManager types (e.g. METADATALABELTYPE_DISPLAY).
   */
  public void setDisplayLabelType(String strDisplayLabelType) {
    m_strDisplayLabelType = strDisplayLabelType;
  }

  /**
   * @param intMode one of HIERARCHIES or LEVELS
   */
  public void setMode(int intMode) {
    m_intMode = intMode;
  }

  /**
   * Sets whether the "All" choice is visible when hierarchies or levels are
   * being presented to the user. By default, this value is true.
   * @param blnAllVisible boolean value
   */
  public void setAllVisible(boolean blnAllVisible) {
    m_blnAllVisible = blnAllVisible;
  }

  /**
   * Gets whether the "All" choice is visible when hierarchies or levels are
   * being presented to the user.
   * @return boolean value
   */
  public boolean getAllVisible() {
    return m_blnAllVisible;
  }

  /**
   * Sets whether the levels are visible when hierarchies or levels are
   * being presented to the user. By default, this value is true.
   * @param blnLevelsVisible boolean value
   */
  public void setLevelsVisible(boolean blnLevelsVisible) {
    m_blnLevelsVisible = blnLevelsVisible;
  }

  /**
   * Gets whether the levels are visible when hierarchies or levels are
   * being presented to the user.
   * @return boolean value
   */
  public boolean getLevelsVisible() {
    return m_blnLevelsVisible;
  }

  /**
   * @param hp HelpProvider
   */
  public void setHelpProvider(HelpProvider hp) {
    m_helpProvider = hp;
  }

  /**
   * The closed combo draws its current value with index -1. In non-hyperlink mode that cell shows
   * the combined description instead of the single selected item.
   */
  private static class MyCellRenderer extends HyperComboRenderer
  {
    private final HierLevelComponent owner;

    public MyCellRenderer( HierLevelComponent owner, HierLevelComponent hierLevelComponent )
    {
      super( hierLevelComponent );
      this.owner = owner;
    }

    public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {
      Component renderer = super.getListCellRendererComponent (list, value, index, isSelected, cellHasFocus);
      if (owner.m_intMode == HIERARCHIES) {
        if (value instanceof MDHierarchy) {
          // In HIERARCHIES mode each hierarchy label gets the localized hierarchy word appended.
          setText (((MDHierarchy)value).toString(m_strDisplayLabelType) + " " + m_strHierarchy);
        }
        else if (value instanceof MDObject) {
          setText (((MDObject)value).toString(m_strDisplayLabelType ));
        }
      }
      else if (index == -1 && owner.isHyperLink() == false) {
        setText(owner.getDescription(owner.m_conditionStep));
      }
      else if (value instanceof MDObject) {
        setText (((MDObject)value).toString( m_strDisplayLabelType ));
      }
      return renderer;
    }
  }

  private void updateToolTipText() {
    // A tooltip is shown only when the text is wider than the width minus this margin. For
    // example, with width 200 and text width 180, 175 < 180, so the tooltip is set.
    int GAP = 25;
    Dimension dimension = getSize();
    String strDescription = getDescription(m_conditionStep);
    // A null description leaves the previous tooltip in place.
    if (strDescription != null) {
      // Get the font metrics.
      FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont());
      int intWidth = SwingUtilities.computeStringWidth(fm, strDescription);
      if ((dimension.width - GAP < intWidth) && (isHyperLink() == false)) {
        setToolTipText(strDescription);
      }
      else {
        setToolTipText(null);
      }
    }
  }

  private static class ComponentHandler extends ComponentAdapter
  {
    private final HierLevelComponent owner;

    private ComponentHandler(HierLevelComponent owner)
    {
      this.owner = owner;
    }

    public void componentResized(ComponentEvent e) {
      owner.updateToolTipText();
    }
  }

  /**
   * Gets the levels for the hierarchy in the current step. Adds the combined
   * description if more than one level is selected, "All" to the beginning
   * if it is visible, the first level followed by a separator if the step is
   * not valid, and "More" to the end if levels are visible and "More" is enabled.
   */
  private Vector getLevelsShortLabelsWithOptions() {
    Vector vShortLabels = null;

    if (m_conditionStep != null) {
      String strHierarchy = m_conditionStep.getHierarchy();

      // Null here means no step hierarchy. An empty list is used instead so the insertions below
      // still work.
      vShortLabels = getLevelDisplayNames(strHierarchy, m_conditionStep);

      if (vShortLabels == null) {
        vShortLabels = new Vector();
      }

      //get the combined levelsDescription
      Vector levels = m_conditionStep.getLevels();
      // Each insertion at index 0 pushes earlier ones down. With an invalid step, two selected
      // levels, All visible and More enabled, the final order is: first level, "|", All, combined
      // description, levels..., More.
      if(levels != null && levels.size() > 1){
        String strMultipleLevels = getLevelsDescription(m_conditionStep, m_strDisplayLabelType);
        //Insert above the individual levels
        vShortLabels.insertElementAt(strMultipleLevels, 0);
      }

      if (getAllVisible()) {
        vShortLabels.insertElementAt (m_strAll, 0);
      }

      // An invalid step puts its first level at the very top, followed by a "|" separator string.
      // Selecting either string entry does nothing in itemStateChanged.
      if (m_conditionStep.isValid() == false) {
        MDLevel invalidLevel = HierLevelUtils.getFirstLevel (m_metadataManager, m_conditionStep);
        if (invalidLevel != null) {
          vShortLabels.insertElementAt ("|", 0);
          vShortLabels.insertElementAt (invalidLevel, 0);
        }
      }

      if (getLevelsVisible() && getMoreEnabled()) {
        vShortLabels.addElement (m_strMore);
      }
    }
    return vShortLabels;
  }

  /**
   * Initializes the state of the component for the specified dimension and
   * hierarchy. This method will set the default hierarchy if none is specified.
   * @param strDimension the unique ID of the dimension
   * @param strHierarchy the unique ID of the hierarchy
   */
  public void setDimension(String strDimension, String strHierarchy)
  {
    setDimension(strDimension, strHierarchy, null);
  }

  /**
   * Initializes the state of the component for the specified dimension and
   * hierarchy. This method will set the default hierarchy if none is specified.
   * The specified levels become the current set of levels.
   * @param strDimension the unique ID of the dimension
   * @param strHierarchy the unique ID of the hierarchy
   * @param vLevels a Vector of String objects representing the unique IDs of the levels
   */
  public void setDimension(String strDimension, String strHierarchy, Vector vLevels)
  {
    if (m_conditionStep != null) {
      m_conditionStep.setDimension(strDimension);
      m_conditionStep.setHierarchy(strHierarchy);
    }

    // In HIERARCHIES mode the list holds hierarchies and the existing step is only updated, never
    // replaced. fireHierLevelEvent reads the step, so a step must already be set.
    if (m_intMode == HIERARCHIES) {
      try {
        MDDimension dimension = m_metadataManager.getDimensionByUniqueID(strDimension);

        if (dimension != null) {
          // Busy suppresses the item events raised while items are removed, added and selected, so
          // they don't rewrite the step.
          m_blnBusy = true;
          //Add the other hierarchies and select the current
          HierLevelUtils.removeAllItems (this);
          MDHierarchy[] hierarchies = dimension.getHierarchies();

          if (hierarchies != null) {
            Vector vHierarchies = HierLevelUtils.getVectorFromArray (hierarchies);
            HierLevelUtils.addAllItems (this, vHierarchies);
            HierLevelUtils.setSelectedHierarchy (this, strHierarchy);
          }
          m_blnBusy = false;
          fireHierLevelEvent();
        }
      }
      catch (MetadataManagerException mme) {
        getErrorHandler().error(mme, "HierLevelComponent", "setDimension"); //$NON-NLS-1$
      }
    }
    else {
      // If the input strHierarchy is null, pick the default hierarchy
      // and set that level selection, otherwise use the strHierarchy.

      // need to create a condition step so that the clients don't have to
      // set the hierarchy
      AllStep allStep = new AllStep(strDimension);

      try {
        MDDimension dimension = m_metadataManager.getDimensionByUniqueID(strDimension);
        if (dimension != null) {
          if (strHierarchy == null) {
            MDHierarchy hierarchy = dimension.getDefaultHierarchy();
            if (hierarchy != null) {
              strHierarchy = hierarchy.getUniqueID();
            }
          }
          allStep.setHierarchy(strHierarchy);
          allStep.setLevels(vLevels);
        }
      }
      catch (MetadataManagerException mme) {
        // On a metadata error the new step keeps no hierarchy, so the level list comes back with
        // only the options.
        allStep.setHierarchy(null);
        getErrorHandler().error(mme, "HierLevelComponent", "setDimension"); //$NON-NLS-1$
      }
      // setting the levels vector can be defaulted to null
      // to allow people to do setDimension(String, String) and still see
      // the correct levels.
      setConditionStep(allStep);
    }
  }

  /**
   * Runs during construction. It builds the step but fires no event and fills no list; the list is
   * first filled by updateResources when addNotify runs.
   */
  private void createStep(String strDimension, String strHierarchy) {
    m_conditionStep = new AllStep(strDimension);
    m_conditionStep.setDimension(strDimension);
    m_conditionStep.setHierarchy (strHierarchy);

    try {
      MDDimension dimension = m_metadataManager.getDimensionByUniqueID(strDimension);
      if (dimension != null) {
        // If the input strHierarchy is null, pick the default hierarchy
        // and set that level selection, otherwise use the strHierarchy.
        if (strHierarchy == null) {
          MDHierarchy hierarchy = dimension.getDefaultHierarchy();
          if (hierarchy != null) {
            strHierarchy = hierarchy.getUniqueID();
          }
        }
        if (strHierarchy != null) {
          m_conditionStep.setHierarchy (strHierarchy);
          // Null levels means "All".
          m_conditionStep.setLevels (null);
        }
      }
    }
    catch (MetadataManagerException mme) {
      getErrorHandler().error(mme, "HierLevelComponent", "createStep"); //$NON-NLS-1$
    }
  }

  /**
   * Sets the <b>ConditionStep</b>.
   * @param conditionStep <b>ConditionStep</b>
   */
  public void setConditionStep(ConditionStep conditionStep)
  {
    m_conditionStep = conditionStep;
    updateLevels();
  }

  /**
   * Gets the unique ID of the currently selected hierarchy.
   * @return String unique ID
   */
  public String getHierarchy() { return m_conditionStep.getHierarchy(); }

  /**
   * Gets the unique IDs of the currently selected levels.
   * @return Vector of Strings
   */
  public Vector getLevels() { return m_conditionStep.getLevels(); }

  /**
   * Gets the levels of the hierarchy with the passed in unique ID.
   * @param strHierarchy unique ID of the hierarchy to query
   * @return MDLevel[] array of the levels of the hierarchy, or null
   */
  private MDLevel[] getLevels(String strHierarchy, ConditionStep step) {
    // Any lookup failure is swallowed and reported as null, the same as an unknown hierarchy.
    MDLevel[] levels = null;
    if (strHierarchy != null) {
      try {
        MDHierarchy hierarchy = m_metadataManager.getHierarchyByUniqueID(strHierarchy);
        if (hierarchy != null) {
          levels = hierarchy.getLevels();
        }
      }
      catch(Exception e) { } // if there's no hierarchy, just return null
    }
    return levels;
  }

  /**
   * Gets all the levels in the passed in hierarchy.
   * @param strHierarchy String the id of the hierarchy we want levels for
   * @param step ConditionStep the current condition step
   * @return List of the levels (MDLevel Objects), or "All" if there are none
   */
  private Vector getLevelDisplayNames(String strHierarchy, ConditionStep step) {
    // Returns null when step or hierarchy is null. If the hierarchy has no resolvable levels, the
    // list holds only the All string; otherwise it holds MDLevel objects.
    Vector vShortLabels = null;

    if ((step != null) && (strHierarchy != null)) {
      vShortLabels = new Vector();
      MDLevel[] levels = getLevels(strHierarchy, step);
      if (levels != null) {
        for (int i=0; i < levels.length; i++) {
          vShortLabels.addElement (levels[i]);
        }
        return vShortLabels;
      }
      else {
        vShortLabels.addElement (m_strAll);
      }
    }
    return vShortLabels;
  }

  /**
   * Gets the display names of all the levels in the step.
   * @param step ConditionStep the condition step
   * @return List of the display names (String Objects) of the levels
   */
  public static Vector getLevelDisplayNames(ConditionStep step, String strDisplayLabelType)
  {
    // Null step gives null. Null levels gives just the All string. Levels with no step hierarchy
    // give an empty list. Non-String entries and IDs that don't resolve are skipped.
    Vector vShortLabels = null;
    if (step != null) {
      Vector vLevels = step.getLevels();
      vShortLabels = new Vector();

      if (vLevels != null) {
        String strHierarchy = step.getHierarchy();
        if (strHierarchy != null) {
          Enumeration e = vLevels.elements();
          while(e.hasMoreElements()) {
            Object obj = e.nextElement();
            if (obj != null && obj instanceof String) {
              String strName = (String)obj;
              try {
                MDLevel level = m_metadataManager.getLevelByUniqueID(strName);
                if (level != null) {
                  vShortLabels.addElement (level.toString(strDisplayLabelType));
                }
              }
              catch (MetadataManagerException mme) {
                getErrorHandler().error(mme, "HierLevelComponent", "getLevelDisplayNames"); //$NON-NLS-1$
              }
            }
          }
          return vShortLabels;
        }
      }
      else {
        vShortLabels.addElement (m_strAll);
      }
    }
    return vShortLabels;
  }


  /**
   * Gets the display name of the hierarchy in the step.
   * @param step ConditionStep the condition step
   * @return String display name
   */
  public static String getHierarchyDisplayName(ConditionStep step, String strDisplayLabelType)
  {
    String strShortLabel = null;
    if (step != null) {
      String strHierarchy = step.getHierarchy();
      String strDimension = step.getDimension();
      if (strHierarchy != null && strDimension != null) {
        try {
          MDHierarchy hierarchy = m_metadataManager.getHierarchyByUniqueID(strHierarchy);
          if (hierarchy != null) {
            strShortLabel = hierarchy.toString(strDisplayLabelType);
          }
        }
        catch (MetadataManagerException mme) {
          getErrorHandler().error(mme, "HierLevelComponent", "getHierarchyDisplayName"); //$NON-NLS-1$
        }
      }
    }
    return strShortLabel;
  }

  /**
   * Checks if a dimension has multiple hierarchies
   * @param step ConditionStep the condition step
   * @return boolean
   */
  private static boolean hasMultipleDimensions(ConditionStep step)
  {
    // Despite its name, this checks that the step's dimension has more than one hierarchy.
    // Metadata errors are reported, and the method then returns false.
    if (step != null) {
      try {
        MDDimension dimension = m_metadataManager.getDimensionByUniqueID(step.getDimension());
        if (dimension != null) {
          MDHierarchy[] hierarchies = dimension.getHierarchies();
          if (hierarchies != null && hierarchies.length > 1) {
            return true;
          }
        }
      }
      catch (MetadataManagerException mme) {
        getErrorHandler().error(mme, "HierLevelComponent", "hasMultipleDimensions"); //$NON-NLS-1$
      }
    }
    return false;
  }

  /**
   * Gets the combination of all the levels in the step as a comma delimited string.
   * @param step ConditionStep the condition step
   * @return String comma delimited list of levels
   */
  public static String getLevelsDescription(ConditionStep step, String strDisplayLabelType)
  {
    String strLevelsDisplayNames = null;
    if (step != null) {
      strLevelsDisplayNames = DataUtils.getCommaDelimitedString (getLevelDisplayNames (step, strDisplayLabelType));
    }
    return strLevelsDisplayNames;
  }

  /**
   * Gets the combination of all the levels in the step as a comma delimited string.
   * If there is more than one hierarchy, the levels and the hierarchy are
   * combined using the localized format.
   * @param step ConditionStep the condition step
   * @return String description
   */
  public String getDescription(ConditionStep step)
  {
    String strDescription = null;
    if (step != null) {
      strDescription = ""; //$NON-NLS-1$
      String strHierarchy = null;
      String strLevels = getLevelsDescription (step, m_strDisplayLabelType);

      // The hierarchy name is added only when there is a choice of hierarchies.
      if (hasMultipleDimensions(step)) {
        strHierarchy = getHierarchyDisplayName(step, m_strDisplayLabelType);
      }

      if (strLevels != null) {
        if (strHierarchy != null) {
          if (getLevelsVisible()) {
            String[] formatArgs = {strLevels, strHierarchy};
            // The localized strLevelsAndHierarchy pattern gets the level list as {0} and the
            // hierarchy name as {1}.
            strDescription = MessageFormat.format (m_formatHierLevel, formatArgs);
          }
          else {
            // With levels hidden, only the hierarchy name is shown.
            strDescription = strHierarchy;
          }
        }
        else {
          strDescription = strLevels;
        }
      }
    }
    return strDescription;
  }

  /**
   * HierLevel fired to listeners
   */
  public void fireHierLevelEvent() {
    HierLevelEvent newEvent = new HierLevelEvent ( this,
                                                   getHierarchy(),
                                                   getHierarchyDisplayName(m_conditionStep, m_strDisplayLabelType),
                                                   getLevels(),
                                                   getLevelDisplayNames(m_conditionStep, m_strDisplayLabelType),
                                                   getDescription(m_conditionStep));
    Vector v = null;

    // out of paranoia, clone the list while holding the lock, then
    // do the actual firing of events without holding the lock
    synchronized(this) {
      // The snapshot lets listeners add or remove listeners while the event is being delivered.
      v = (Vector)m_listeners.clone();
    }
    for (int i = 0; i < v.size(); i++) {
      HierLevelListener hl = (HierLevelListener)v.elementAt(i);
      hl.hierLevelChanged (newEvent);
    }
  }

  /** Add a HierLevelListener.
    */
  public void addHierLevelListener(HierLevelListener hl)
  {
    // The same listener is never registered twice.
    if (m_listeners.contains (hl) == false) {
      m_listeners.addElement (hl);
    }
  }

  /** Remove a HierLevelListener.
    */
  public void removeHierLevelListener(HierLevelListener hl)
  {
    m_listeners.removeElement (hl);
  }

  private HierLevelDlg makeHierLevelDlg(Component invoker) {
    // A new panel is built for each dialog. It is kept in a field so processResults and setLocale
    // can reach the one most recently shown.
    m_hierLevelPnl = new HierLevelPnl(m_metadataManager, m_intSelectionMode);
    m_hierLevelPnl.enableHierarchy(m_blnHierarchyEnabled);
    m_hierLevelPnl.setConditionStep(m_conditionStep);
    m_hierLevelPnl.setLocale(m_resourceCache.getLocale());
    m_hierLevelPnl.setDisplayLabelType(m_strDisplayLabelType);

    HierLevelDlg hld = new HierLevelDlg(this,
      Utils.findParentFrame(invoker),
      "Hierarchies/Levels", //$NON-NLS-1$
      true,
      m_hierLevelPnl);
    hld.setLocale(m_resourceCache.getLocale());
    hld.setHelpProvider(m_helpProvider);
    return hld;
  }

  private void showHierLevelDlg(Component invoker) {
    HierLevelDlg hierLevelDlg = makeHierLevelDlg(invoker);
    hierLevelDlg.setSize(400, 350);
    //center the dialog
    Utils.centerComponent (hierLevelDlg, invoker);
    hierLevelDlg.pack();
    // The dialog is modal, so this call returns only after OK or Cancel.
    hierLevelDlg.show();
  }

  /**
   * Update the levels in the combo box
   */
  private void updateLevels() {
    if (m_blnBusy == false) {
      // While busy, a listener that calls setConditionStep during fireHierLevelEvent replaces the
      // step but does not rebuild the list.
      m_blnBusy = true;
      //Add all the levels
      setItems (getLevelsShortLabelsWithOptions());
      // Selecting items after setItems would normally raise item events; busy keeps them from
      // changing the step.
      HierLevelUtils.setSelectedLevels (this, m_metadataManager, m_conditionStep, m_intSelectionMode, m_strDisplayLabelType);
      revalidate();
      updateToolTipText();
      fireHierLevelEvent();
      m_blnBusy = false;
    }
  }

  /**
   Applies the selection made in the "More" dialog.
   */
  private void processResults() {
    // The panel first writes its controls into its own step. The component then adopts that step
    // object.
    m_hierLevelPnl.updateConditionStep();
    m_conditionStep = m_hierLevelPnl.getConditionStep();
    updateLevels();
    updateToolTipText();
  }

  /**
   * @param level MDLevel
   */
  private void updateConditionStepLevels(MDLevel level) {
    // Choosing one level from the combo replaces the whole level selection.
    if (level != null) {
      Vector vLevel = new Vector();
      vLevel.addElement (level.getUniqueID());
      m_conditionStep.setLevels (vLevel);
    }
    else {
      m_conditionStep.setLevels (null);
    }
    //Need to check if selection is valid
    m_conditionStep.setValid (Utils.areLevelsValidForHierarchy(m_metadataManager, m_conditionStep));
  }

  /**
   * @param hierarchy MDHierarchy
   */
  private void updateConditionStepHierarchy(MDHierarchy hierarchy) {
      // Existing levels are kept when the hierarchy changes, so validity has to be checked again.
      // The hierarchy must be non-null.
      m_conditionStep.setHierarchy (hierarchy.getUniqueID());
      //Need to check if selection is valid
      m_conditionStep.setValid (Utils.areLevelsValidForHierarchy(m_metadataManager, m_conditionStep));
  }


  public int getIntSelectionMode()
  {
    return m_intSelectionMode;
  }

  /**
   * Sets whether "More" should be enabled.
   * @param blnMoreEnabled boolean
   */
  public void setMoreEnabled(boolean blnMoreEnabled) {
    m_blnMoreEnabled = blnMoreEnabled;
  }

  /**
   * Gets whether "More" is enabled.
   * @return boolean
   */
  public boolean getMoreEnabled() {
    return m_blnMoreEnabled;
  }

  /**
   * Sets whether hierarchy is enabled or not.
   * @param blnHierarchyEnabled boolean
   */
  public void setHierarchyEnabled(boolean blnHierarchyEnabled) {
    m_blnHierarchyEnabled = blnHierarchyEnabled;
  }

  /**
   * Listen to the item state changed
   * @param e ItemEvent
   */
  public void itemStateChanged(ItemEvent e) {
    // Only selections act; the matching DESELECTED events are ignored.
    if ((m_blnBusy == false) && (e.getStateChange() == ItemEvent.SELECTED)) {
      Object obj = e.getItem();
      if (obj instanceof MDLevel) {
        updateConditionStepLevels((MDLevel)obj);
        updateToolTipText();
        fireHierLevelEvent();
      }
      else if (obj instanceof MDHierarchy) {
        updateConditionStepHierarchy((MDHierarchy) obj);
        fireHierLevelEvent();
      }
      else if (obj instanceof String) {
        String strItem = (String)obj;
        // Entries are matched by their current localized text.
        if (strItem.equals (m_strAll)) {
          //null in vector means "All"
          updateConditionStepLevels(null);
          updateToolTipText();
          fireHierLevelEvent();
        }
        else if (strItem.equals (m_strMore)) {
          // The event source opens and owns the dialog. The combo stays on "More" until doOK or
          // doCancel resets it.
          showHierLevelDlg((Component)e.getSource());
        }
      }
    }
  }

  public void addNotify() {
    // Resources are loaded once the component is attached to a native peer. Outside HIERARCHIES
    // mode this is also the first time the level list is filled.
    super.addNotify();
    updateResources();
  }

  public void setLocale(Locale locale) {
    m_resourceCache.setLocale (locale);

    // An already built panel is relocalized as well.
    if (m_hierLevelPnl != null) {
      m_hierLevelPnl.setLocale(locale);
    }
    updateResources();
  }

  private void updateResources() {
    m_strAll = m_resourceCache.getIntlString("strAllLevels"); //$NON-NLS-1$
    m_formatHierLevel = m_resourceCache.getIntlString("strLevelsAndHierarchy"); //$NON-NLS-1$
    m_strMore = m_resourceCache.getIntlString("strMore"); //$NON-NLS-1$
    m_strHierarchy = m_resourceCache.getIntlString("strHierarchy");
    // HIERARCHIES mode lists hierarchy objects, so there are no localized level options to
    // rebuild.
    if (m_intMode != HIERARCHIES) {
      updateLevels();
    }
  }

  protected void installAncestorListener()
  {
      // The popup is hidden whenever an ancestor is added, removed or moved, so it never stays
      // open away from the combo.
      addAncestorListener(new AncestorListener() {
          public void ancestorAdded(AncestorEvent event)
          {
              hidePopup();
          }

          public void ancestorRemoved(AncestorEvent event)
          {
              hidePopup();
          }

          public void ancestorMoved(AncestorEvent event)
          {
              hidePopup();
          }
      });
  }


  private static class HierLevelDlg extends StandardDialog
  {
    private final HierLevelComponent owner;

    public HierLevelDlg(HierLevelComponent owner, Frame fraParent, String strTitle, boolean blnModal, Component comp)
    {
      super(fraParent,strTitle,blnModal,comp);
      this.owner = owner;
    }

    protected void doOK()
    {
      // Results are applied before the dialog closes.
      owner.processResults();
      super.doOK();
    }

    protected void doCancel()
    {
      // The combo is still showing the "More" item. This puts the step's current levels back as
      // the selection.
      HierLevelUtils.setSelectedLevels (owner, m_metadataManager, owner.m_conditionStep, owner.m_intSelectionMode, m_strDisplayLabelType);
      super.doCancel();
    }
  }


  /**
   * The handler is created lazily on first use and shared by all instances.
   */
  private static ErrorHandler getErrorHandler()
  {
    if (m_errorHandler == null)
    {
      m_errorHandler = new DefaultErrorHandler();
    }
    return m_errorHandler;
  }

}
