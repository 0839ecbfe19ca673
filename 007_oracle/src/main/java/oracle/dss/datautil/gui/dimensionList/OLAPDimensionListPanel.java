package oracle.dss.datautil.gui.dimensionList;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.dss.datautil.OLAPDimensionModel;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.dimensionList.DimListDataModel;
import oracle.dss.util.dimensionList.DimensionListPanel;

/**
 * Dimension list panel over the members of an OLAP dimension. Given a
 * QueryAccessDimensionModel it lists that dimension's members, with a
 * hierarchy chooser above the list that relists the members on the chosen
 * hierarchy. The selected members are returned as unique IDs or as a
 * MemberStep.
 */
public class OLAPDimensionListPanel extends DimensionListPanel
{
  private HierLevelComponent m_hierLevelComponent = null;

  public OLAPDimensionListPanel()
  {
    super();
  }

  public OLAPDimensionListPanel(final QueryAccessDimensionModel qadm)
  {
    this();
    // Dimension and hierarchy are set before the data model is attached at the end.
    setDimension(qadm.getDimensionName());
    setHierarchy(qadm.getHierarchy());
    // Without a metadata manager no hierarchy chooser is made, and getHierLevelComponent returns
    // null.
    if (qadm.getMetadataManager() != null)
    {
      m_hierLevelComponent = new HierLevelComponent(qadm.getMetadataManager(),
        qadm.getDimensionName(), qadm.getHierarchy());
      // Only the hierarchy is chosen here, so the levels part is hidden.
      m_hierLevelComponent.setLevelsVisible(false);
      m_hierLevelComponent.addHierLevelListener(new HierLevelListener()
      {
        public void hierLevelChanged(HierLevelEvent e)
        {
          String strHierarchy = m_hierLevelComponent.getHierarchy();
          // Both the panel and its model take the new hierarchy so the listed members match the
          // chosen hierarchy.
          setHierarchy(strHierarchy);
          qadm.setHierarchy(strHierarchy);
        }
      });
      add(m_hierLevelComponent, BorderLayout.NORTH);
    }
    setDataModel(qadm);
  }

  /**
   * Returns the hierarchy chooser, or null when the panel has none.
   */
  public HierLevelComponent getHierLevelComponent()
  {
    return m_hierLevelComponent;
  }

  /**
   * Sets the label type of the panel and of its member model.
   */
  public void setLabelType(String type)
  {
    super.setLabelType(type);
    DimListDataModel model = getDataModel();
    // A null type reaches only the panel; an OLAPDimensionModel is given the type and refreshed so
    // its member labels use it, while other models get nothing.
    if (type != null && model instanceof OLAPDimensionModel)
    {
      ((OLAPDimensionModel)model).setLabelType(type);
      ((OLAPDimensionModel)model).refresh();
    }
  }

  /**
   * Sets the list's selection mode (a ListSelectionModel mode).
   */
  public void setSelectionMode(int selectionMode)
  {
    getDimensionList().setSelectionMode(selectionMode);
  }

  /**
   * Returns the selected members as a MemberStep of the panel's dimension
   * and hierarchy.
   */
  public MemberStep getSelectedMemberStep()
  {
    Vector members = getSelectedMembers();
    // An empty selection still yields a MemberStep, built on an empty Vector rather than null.
    MemberStep memberStep = new MemberStep(getDimension(), members != null ? members : new Vector());
    memberStep.setHierarchy(getHierarchy());
    return memberStep;
  }
}
