// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

/**
 * The names of the attributes the beans share.
 */
public interface UIConstants
{
  public static final String MARLIN_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  public static final AttributeKey ID_ATTR = AttributeKey.getAttributeKey("id");
  public static final AttributeKey NAME_ATTR = AttributeKey.getAttributeKey("name");
  public static final AttributeKey TEXT_ATTR = AttributeKey.getAttributeKey("text");
  public static final AttributeKey VALUE_ATTR = AttributeKey.getAttributeKey("value");
  public static final AttributeKey SOURCE_ATTR = AttributeKey.getAttributeKey("source");
  public static final AttributeKey DESTINATION_ATTR = AttributeKey.getAttributeKey("destination");
  public static final AttributeKey SHORT_DESC_ATTR = AttributeKey.getAttributeKey("shortDesc");
  public static final AttributeKey ON_CLICK_ATTR = AttributeKey.getAttributeKey("onClick");
  public static final AttributeKey ON_CHANGE_ATTR = AttributeKey.getAttributeKey("onChange");
  public static final AttributeKey H_ALIGN_ATTR = AttributeKey.getAttributeKey("hAlign");
  public static final AttributeKey STYLE_CLASS_ATTR = AttributeKey.getAttributeKey("styleClass");
  public static final AttributeKey INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("inlineStyle");
  public static final AttributeKey WIDTH_ATTR = AttributeKey.getAttributeKey("width");
  public static final AttributeKey HEIGHT_ATTR = AttributeKey.getAttributeKey("height");
  public static final AttributeKey SELECTED_ATTR = AttributeKey.getAttributeKey("selected");
  public static final AttributeKey DISABLED_ATTR = AttributeKey.getAttributeKey("disabled");
}
