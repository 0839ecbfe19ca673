package oracle.jbo.common;

/**
 * An exception or warning sent back with a remote call; when it concerns an attribute, the
 * iterator id and the row and attribute indexes say which.
 */
public class PiggybackExceptionEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  /**
   * -1 in the id, row index and attribute index means the entry concerns no attribute. Only the
   * four-argument constructor sets them.
   */
  private int mId = -1;
  private int mRowIndex = -1;
  private int mAttrIndex = -1;
  private final JboMessage mMsg;

  public PiggybackExceptionEntry(Exception ex)
  {
    // Any other exception is wrapped, so the entry always holds a JboMessage.
    mMsg = (ex instanceof JboMessage) ? (JboMessage) ex : new oracle.jbo.JboException(ex);
  }

  public PiggybackExceptionEntry(oracle.jbo.JboWarning warning)
  {
    mMsg = warning;
  }

  public PiggybackExceptionEntry(int iteratorId, int rowIndex, int attrIndex, Exception ex)
  {
    // The exception is wrapped first, then the entry records which attribute it concerns.
    this(ex);
    mId = iteratorId;
    mRowIndex = rowIndex;
    mAttrIndex = attrIndex;
  }

  public int getId()
  {
    return mId;
  }

  public int getRowIndex()
  {
    return mRowIndex;
  }

  public int getAttrIndex()
  {
    return mAttrIndex;
  }

  /** The exception or warning. */
  public JboMessage getMsgObject()
  {
    return mMsg;
  }
}
