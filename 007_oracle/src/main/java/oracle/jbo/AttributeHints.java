/*
 * Declares a contract for reading an attribute's display hints, such as label, tooltip, control
 * type, size, form type and format, with every getter taking a LocaleContext. It also defines the
 * string keys for those hints and the numeric control type codes.
 */
package oracle.jbo;

import oracle.jbo.format.Formatter;

public interface AttributeHints {
 /**
  * Attribute hint names.
  */
  public static final String ATTRIBUTE_LABEL = "LABEL";
  public static final String ATTRIBUTE_TOOLTIP = "TOOLTIP";
  public static final String ATTRIBUTE_DISPLAY_HINT = "DISPLAYHINT";
  public static final String ATTRIBUTE_CTL_TYPE = "CONTROLTYPE";
  public static final String ATTRIBUTE_CTL_DISPLAYWIDTH = "DISPLAYWIDTH";
  public static final String ATTRIBUTE_CTL_DISPLAYHEIGHT = "DISPLAYHEIGHT";
  public static final String ATTRIBUTE_CTL_FORMTYPE = "FORMTYPE";

  /**
   * The codes are not contiguous: nothing here uses 102 or 104, and CTLTYPE_LIST (105) is declared
   * after CTLTYPE_LOV (108), so do not treat declaration order as numeric order.
   */
  public static final int CTLTYPE_DEFAULT  = 100;
  public static final int CTLTYPE_EDIT     = 101;
  public static final int CTLTYPE_DATE     = 103;
  public static final int CTLTYPE_TOGGLE   = 106;
  public static final int CTLTYPE_IMAGE    = 107;
  public static final int CTLTYPE_LOV      = 108;
  public static final int CTLTYPE_LIST     = 105;

  public static final String ATTRIBUTE_DISPLAY_HINT_DISPLAY = "Display";
  public static final String ATTRIBUTE_DISPLAY_HINT_HIDE = "Hide";

  public static final String ATTRIBUTE_FORM_TYPE_SHORT = "Summary";
  public static final String ATTRIBUTE_FORM_TYPE_DETAIL = "Detail";

  // Format and Formatter attribute names
  public static final String FMT_FORMATTER = "FMT_FORMATTER";
  /**
   * Unlike the hint keys above, these two keys have values equal to their constant names.
   */
  public static final String FMT_FORMAT = "FMT_FORMAT";

  public String getLabel(LocaleContext context);
  public String getTooltip(LocaleContext context);
  public String getDisplayHint(LocaleContext context);
  public int getControlType(LocaleContext context);
  public int getDisplayWidth(LocaleContext context);
  public int getDisplayHeight(LocaleContext context);
  public String getHint(LocaleContext context, String attrName);

  public boolean hasFormatInformation(LocaleContext context);
  public String getFormattedAttribute(AttributeList list, LocaleContext context);
  public Object parseFormattedAttribute(String val,  LocaleContext context);
  public boolean displayInShortForm(LocaleContext context);

  public String getFormat(LocaleContext context);
  public Formatter getFormatter(LocaleContext context);
  public String getFormatterClassName(LocaleContext context);
  public String getLocaleName(LocaleContext context, String attrName);

}
