package oracle.jbo.server;

/**
 * A view link used in an application module definition: its name, definition and the view
 * usages it joins.
 */
class ViewLinkUsage
{
  /**
   * Package-private fields with no constructor; each starts null or false and is set directly.
   */
  String mName;
  String mViewLinkDefName;
  String mSrcViewUsageName;
  String mDstViewUsageName;
  boolean mReversedUsage;
}
