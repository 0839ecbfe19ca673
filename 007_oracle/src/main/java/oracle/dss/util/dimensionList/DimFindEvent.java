package oracle.dss.util.dimensionList;

import java.util.EventObject;

/**
 * Sent by a <code>DimFindTool</code>: CLOSE when it is closed, FIND_NEXT
 * with the search settings when the next member is asked for.
 */
public class DimFindEvent extends EventObject
{
  /**
   * A CLOSE event carries the current search settings as well, since the tool builds both kinds
   * the same way.
   */
  public static final int CLOSE = 1;
  public static final int FIND_NEXT = 2;

  private int m_id;
  private String m_text;
  private boolean m_matchCase;
  private int m_searchChoice;
  private boolean m_searchDescendants;

  /**
   * @param source            the find tool
   * @param id                CLOSE or FIND_NEXT
   * @param text              the text to find
   * @param matchCase         true to match the case
   * @param searchChoice      0 contain, 1 exactly match, 2 start with, 3 end with
   * @param searchDescendants true to search the descendants too
   */
  public DimFindEvent(Object source, int id, String text, boolean matchCase,
                      int searchChoice, boolean searchDescendants)
  {
    super(source);
    m_id = id;
    m_text = text;
    m_matchCase = matchCase;
    // The choice is the index in the tool's choice box, so the order of its items fixes what each
    // number means.
    m_searchChoice = searchChoice;
    m_searchDescendants = searchDescendants;
  }

  public int getId()
  {
    return m_id;
  }

  public String getText()
  {
    return m_text;
  }

  public boolean getMatchCase()
  {
    return m_matchCase;
  }

  public int getSearchChoice()
  {
    return m_searchChoice;
  }

  public boolean getSearchDecendents()
  {
    return m_searchDescendants;
  }
}
