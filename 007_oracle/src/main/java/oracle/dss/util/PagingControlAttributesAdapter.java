package oracle.dss.util;

/**
 * Keeps the paging control attributes of a view, so that a dialog can edit
 * them and then apply them to the view.
 */
public abstract class PagingControlAttributesAdapter implements PagingControlAttributes
{
  /**
   * Visible until set or copied from a view.
   */
  protected boolean m_pagingControlVisible = true;

  public boolean isPagingControlVisible()
  {
    return m_pagingControlVisible;
  }

  public void setPagingControlVisible(boolean visible)
  {
    m_pagingControlVisible = visible;
  }

  /**
   * Copies the attributes of the given object into this adapter.
   */
  public void initFromPagingControlAttributes(PagingControlAttributes pca)
  {
    // pca must not be null; only visibility is copied.
    setPagingControlVisible(pca.isPagingControlVisible());
  }

  /**
   * Copies the attributes of this adapter into the given object.
   */
  public void applyToPagingControlAttributes(PagingControlAttributes pca)
  {
    // The reverse of initFromPagingControlAttributes: this adapter's value goes into pca.
    pca.setPagingControlVisible(isPagingControlVisible());
  }
}
