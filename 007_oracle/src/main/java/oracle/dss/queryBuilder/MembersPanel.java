package oracle.dss.queryBuilder;

import java.util.Vector;

import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.dimensionList.DimensionList;

/**
 * This is the available-members side of the member shuttle; it resets the auto selection whenever
 * a hierarchy is chosen.
 */
public class MembersPanel extends DimensionListShuttlePanel
{
  private final static boolean DEBUG = false; // show debugging messages?

  // local data
  private boolean m_blnDirty;

  /**
   * Constructor for MembersPanel
   */
  public MembersPanel(QueryBuilder queryBuilder, String strDimension)
  {
    super(queryBuilder, strDimension, true); // for available members

    Utils.setBorders(this);

    // Accessibility
    if (null != m_dimListPanel)
    {
      DimensionList dimList = m_dimListPanel.getDimensionList();
      if (null != dimList)
      {
        dimList.getAccessibleContext().setAccessibleName(QueryBuilder.getIntlString("availableMembers"));
      }
    }
  }

  protected void onActive()
  {
    // nothing to do here
  }

  /**
   * Returns the panel title
   */
  public String getTitle()
  {
    return QueryBuilder.getIntlString("titleMembers");
  }

  /**
   * This method will create a dimension list for the available members panel
   */
  public void makeDimensionList()
  {
    // call the super's method to create the dimension list panel
    super.makeDimensionList();

    // show the toolbar
    m_dimListPanel.setToolbarVisible(true);

    // set the locale
    m_dimListPanel.setLocale(m_queryBuilder.getLocale());

    // disable dragging for the available members
    m_dimListPanel.getDimensionList().setDragEnabled(false);
  }

  /**
   * This only records the dimension id; no list or selection is refreshed here.
   */
  public void setCurrentDimension(String strDimension)
  {
    m_currentDimension = strDimension;
  }

  /**
   * This overriden method is called when a dimension is selected to
   * reset the autoselection to all members, limited to the first level
   * when the query builder starts collapsed.
   *
   * @param strHierarchy The hierarchy of the selected dimension
   * @see DimensionListShuttlePanel#setHierarchy
   * @see QueryBuilderDimensionModel
   */
  public void setHierarchy(String strHierarchy)
  {
    // If there is no auto selection for this dimension and hierarchy, nothing is reset and only
    // the superclass is updated.
    Selection selection = m_queryBuilder.getAvailableQueryAccess().getAutoSelection(m_currentDimension, strHierarchy);
    if (selection != null)
    {
      // All steps are cleared so the selection ends up holding exactly the one AllStep added
      // below.
      selection.removeAllSteps();

      Vector vLevels = null;
      try
      {
        MDDimension dimension = m_metadataManager.getDimensionByUniqueID(m_currentDimension);
        if (dimension != null)
        {
          MDHierarchy hierarchy = null;
          // A null hierarchy falls back to the dimension default, and strHierarchy takes its
          // unique id, so the AllStep and the superclass receive a concrete id.
          if (strHierarchy == null)
          {
            hierarchy = dimension.getDefaultHierarchy();
            if (hierarchy != null) strHierarchy = hierarchy.getUniqueID();
          }
          else
          {
            hierarchy = (MDHierarchy)m_metadataManager.getMDObject("Unique ID", strHierarchy, "Hierarchy");
          }

          // vLevels stays null unless the builder starts collapsed and the hierarchy has at least
          // one level; then only the first level is used.
          if (m_queryBuilder.isStartCollapsed() && hierarchy != null)
          {
            MDLevel[] levels = hierarchy.getLevels();
            if (levels != null && levels.length > 0)
            {
              vLevels = new Vector();
              vLevels.addElement(levels[0].getUniqueID());
            }
          }
        }
      }
      catch (MetadataManagerException mme)
      {
        // The error is reported, not thrown, and the AllStep is still added with whatever
        // hierarchy and levels were found before the failure.
        m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "setHierarchy");
      }

      AllStep allStep = new AllStep(m_currentDimension, strHierarchy, vLevels);
      selection.addStep(allStep);
      // Writing the selection back to the query access is what makes the reset take effect.
      m_queryBuilder.getAvailableQueryAccess().getQueryAccess().setSelection(selection);
    }

    // call the super class method
    super.setHierarchy(strHierarchy);
  }
}
