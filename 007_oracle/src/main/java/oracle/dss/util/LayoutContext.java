/*
 * Creates general, cube or relational LayoutAccess objects and applies one back, returning a
 * boolean result.
 */
package oracle.dss.util;

public interface LayoutContext
{
  public LayoutAccess createLayoutAccess();
  public LayoutAccess createCubeLayoutAccess();
  public LayoutAccess createRelationalLayoutAccess();
  public boolean applyLayoutAccess(LayoutAccess aLayoutAccess, boolean commitAll);
}
