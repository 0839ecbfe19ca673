package oracle.jbo.server;

/**
 * The filter of a view object's query collection: the view object and the parameter values
 * (none for the unfiltered collection).
 */
class RowFilterKey extends RowFilter
{
  private final ViewObjectImpl mVO;

  RowFilterKey(ViewObjectImpl vo)
  {
    // Null parameters name the unfiltered collection.
    this(vo, null);
  }

  RowFilterKey(ViewObjectImpl vo, Object[] params)
  {
    super(params);
    mVO = vo;
  }

  public boolean equals(Object o)
  {
    // The cast holds because super.equals demanded the same class; the view object is compared by
    // identity, as hashCode uses.
    return super.equals(o) && ((RowFilterKey) o).mVO == mVO;
  }

  public int hashCode()
  {
    return super.hashCode() ^ System.identityHashCode(mVO);
  }
}
