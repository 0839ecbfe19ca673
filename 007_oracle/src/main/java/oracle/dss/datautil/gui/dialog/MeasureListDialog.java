/*
 * Wraps a MeasureListPanel in a modal dialog owned by the frame that holds the given component. A
 * tree selection listener keeps OK enabled only while the selection resolves to a measure ID. The
 * title is read from resources at construction and again on each locale change.
 */
package oracle.dss.datautil.gui.dialog;

import java.awt.Component;
import java.util.Locale;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MetadataManagerException;

/**
 * Dialog for choosing a measure from the measures that pass a filter.
 * display() returns StandardDialog.OK (0) when a measure was chosen.
 */
public class MeasureListDialog extends StandardDialog
{
  private MeasureListPanel m_measureListPanel = null;
  private Component m_component = null;

  public MeasureListDialog(MetadataManager metadataManager, Component component, BIFilter filter)
  {
    super(Utils.findParentFrame(component), true);
    m_component = component;
    try
    {
      m_measureListPanel = new MeasureListPanel(metadataManager, filter);
    }
    catch (MetadataManagerException e)
    {
      // The panel's checked metadata exception is rethrown unchecked, so a failed measure lookup
      // stops construction rather than leaving a null panel.
      throw new IllegalStateException(e);
    }
    m_measureListPanel.getTree().addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        // Clearing the selection gives null here, which disables OK again.
        setOKButtonEnabled(getSelectedMeasure() != null);
      }
    });
    setContent(m_measureListPanel);
    setSize(0);
    setOKButtonEnabled(false);
    updateResources();
  }

  public MeasureListPanel getMeasureListPanel()
  {
    return m_measureListPanel;
  }

  /**
   * Returns the unique ID of the chosen measure, or null.
   */
  public String getSelectedMeasure()
  {
    return m_measureListPanel.getSelectedMeasure();
  }

  public int display()
  {
    return display(m_component);
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    updateResources();
  }

  private void updateResources()
  {
    setTitle(Utils.getIntlString("selectMeasure"));
  }
}
