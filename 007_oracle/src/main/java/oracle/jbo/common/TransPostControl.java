/*
 * Declares integer operation codes and three callbacks for transaction post-processing. Codes 11
 * to 13 match the pushback, remove and revert methods, which each take a refreshId. The
 * three-digit codes cover getting and setting attributes by index or name, the attribute count and
 * the index-of lookup.
 */
package oracle.jbo.common;

/**
 * TransPostControl is an interface that is used during JBO transaction post-processing.
**/
public interface TransPostControl
{
  public static final int TRANS_POST_PUSHBACK =      11;
  public static final int TRANS_POST_REMOVE =        12;
  public static final int TRANS_POST_REVERT =        13;

  public static final int TRANS_POST_GET_ATTR_BY_INDEX =   101;
  public static final int TRANS_POST_GET_ATTR_BY_NAME =    102;
  public static final int TRANS_POST_SET_ATTR_BY_INDEX =   111;
  public static final int TRANS_POST_SET_ATTR_BY_NAME = 122;
  public static final int TRANS_POST_GET_ATTR_COUNT =      131;
  public static final int TRANS_POST_GET_ATTR_INDEX_OF =   132;

  public void transPostPushback(int refreshId);

  public void transPostRemove(int refreshId);

  public void transPostRevert(int refreshId);
}
