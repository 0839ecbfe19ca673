package oracle.dss.util.dimensionList;

import java.util.EventObject;

/**
 * Sent by a <code>DimListCellEditor</code> when an edit starts (START),
 * is accepted with its text (ACCEPT), or is cancelled (CANCEL).
 */
public class DimListCellEditorEvent extends EventObject
{
  /**
   * These ids start at 0, unlike the ids of DimFindEvent; compare only with these constants.
   */
  public static final int START = 0;
  public static final int ACCEPT = 1;
  public static final int CANCEL = 2;

  private int m_id;
  private String m_text;
  /**
   * -1 means no member; the two-argument constructor leaves it so, with a null text.
   */
  private int m_index = -1;

  public DimListCellEditorEvent(Object source, int id)
  {
    super(source);
    m_id = id;
  }

  /**
   * @param source the editor
   * @param id     START, ACCEPT or CANCEL
   * @param text   the edited text
   * @param index  the index of the edited member
   */
  public DimListCellEditorEvent(Object source, int id, String text, int index)
  {
    this(source, id);
    m_text = text;
    m_index = index;
  }

  public int getId()
  {
    return m_id;
  }

  public String getText()
  {
    return m_text;
  }

  public int getIndex()
  {
    return m_index;
  }
}
