package oracle.dss.datautil.gui.hierLevel;

import java.awt.Component;

import javax.swing.JList;

import oracle.dss.datautil.DataUtils;
import oracle.dss.metadataManager.common.MDObject;

/**
 * Renders the items of a HyperLinkCombo that holds metadata objects (for
 * example measures): an MDObject is shown by its label of the display label
 * type, other items by their text.
 */
public class MDObjectHyperComboRenderer extends HyperComboRenderer
{
  private String m_strDisplayLabelType = null;

  public MDObjectHyperComboRenderer(HyperLinkCombo combo, String strDisplayLabelType)
  {
    super(combo);
    m_strDisplayLabelType = strDisplayLabelType;
  }

  /**
   * Nothing is repainted here; the type applies the next time the combo paints.
   */
  public void setDisplayLabelType(String strDisplayLabelType)
  {
    m_strDisplayLabelType = strDisplayLabelType;
  }

  public String getDisplayLabelType()
  {
    return m_strDisplayLabelType;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    // The superclass applies the link look and disabled state; setText below still goes through
    // the underlining in HyperComboRenderer.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (value instanceof MDObject)
      setText(DataUtils.getMdObjectDesc((MDObject)value, m_strDisplayLabelType));
    return this;
  }
}
