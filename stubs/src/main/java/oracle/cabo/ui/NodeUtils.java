// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Node helpers.
 */
public class NodeUtils
{
  /**
   * Sets the text of a bean from a label in which "&" marks the access key
   * ("&&" is a plain "&"); the access key is kept as the accessKey attribute.
   */
  public static void setTextAndAccessKey(BaseWebBean bean, String label)
  {
    StringBuilder text = new StringBuilder();
    Character key = null;
    for (int i = 0; label != null && i < label.length(); i++)
    {
      char c = label.charAt(i);
      if (c == '&' && i + 1 < label.length())
      {
        char next = label.charAt(++i);
        if (next != '&' && key == null)
          key = Character.valueOf(next);
        text.append(next);
      }
      else
        text.append(c);
    }
    bean.setAttributeValue(UIConstants.TEXT_ATTR, (label != null) ? text.toString() : null);
    bean.setAttributeValue(ACCESS_KEY_ATTR, key);
  }

  public static final AttributeKey ACCESS_KEY_ATTR = AttributeKey.getAttributeKey("accessKey");
}
