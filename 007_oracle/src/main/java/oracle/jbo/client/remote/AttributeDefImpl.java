/*
 * Serves an attribute's definition and UI hints on the client, and acts as its own hint provider.
 * Hints are properties that the application module supplies for this view id and attribute index,
 * and each is looked up under a locale-specific name. Most hints fall back to a default when
 * absent. Formatting is on only when a non-empty formatter class name is set; that class is then
 * loaded by name, given the locale and used with the format string for both display and parsing.
 */
package oracle.jbo.client.remote;

import java.util.Hashtable;

import oracle.jbo.AttributeHints;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.AttributeDefHelper;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.format.Formatter;

/** AttributeDef implementation used on the client side.
 */
public class AttributeDefImpl
  extends AttributeDefHelper
  implements AttributeHints {
  
  /**
   * The application module that supplies this attribute's properties; viewId, together with
   * getIndex(), tells it which attribute to return.
   */
  ApplicationModuleImpl am;
  int viewId;
  
  AttributeDefImpl(ApplicationModuleImpl am, int id) {
    this.am = am;
    viewId = id;
  }
  
  AttributeDefImpl(ApplicationModuleImpl am,
                   int id,
                   String name,
                   String fullName,
                   String containerObjName,
                   int attrkind,
                   String javaType,
                   int severity,
                   byte prec,
                   boolean isNullable,
                   boolean isUpdateable,
                   byte idAttr,
                   boolean isPersistent,
                   boolean isQueriable,
                   int ordinalNum,
                   int sqlType,
                   String sqlName) throws ClassNotFoundException {
    super(name,
          fullName,
          containerObjName,
          attrkind,
          javaType,
          severity,
          prec,
          isNullable,
          isUpdateable,
          idAttr,
          isPersistent,
          isQueriable,
          ordinalNum,
          sqlType,
          sqlName);
    this.am = am;
    viewId = id;
  }
  
  /**
   * Fetches the property table from the application module on every call and stores it in the
   * inherited mProperties field, replacing any table held before.
   */
  public Hashtable getProperties() {
    return (mProperties =
            am.getPropertiesForVOAttr(viewId,getIndex()));
  }
  
  public AttributeHints getUIHelper() {
    return this;
  }
  
  public String getLocaleName(LocaleContext lc,
                              String propertyName) {
    return JboNameUtil.getLocaleName(lc,propertyName);
  }
  
  public String getLabel(LocaleContext lc) {
    String label = null;
    label = (String)getProperty(getLocaleName(lc,"LABEL"));
    if (label == null)
      label = getName();
    return label;
  }
  
  public String getTooltip(LocaleContext lc) {
    String tooltip = null;
    tooltip = (String)getProperty(getLocaleName(lc,"TOOLTIP"));
    return tooltip;
  }
  
  /**
   * Unlike getHint(lc, "DISPLAYHINT"), which returns null when the property is absent, this
   * returns "Display" in that case.
   */
  public String getDisplayHint(LocaleContext lc) {
    String dh = null;
    
    dh = (String)getProperty(getLocaleName(lc,"DISPLAYHINT"));
    if (dh == null)
      dh = "Display";
    return dh;
  }
  
  public int getControlType(LocaleContext lc) {
    
    String controlType = (String)getProperty(getLocaleName(lc,
                                                           "CONTROLTYPE"));
    
    if (controlType != null)
      return Integer.parseInt(controlType);
    else
      return 100;
  }
  
  /**
   * Without a DISPLAYWIDTH property the precision is used, so an attribute of precision 10 reports
   * width 10; a stored value that is not a decimal integer makes Integer.parseInt throw
   * NumberFormatException.
   */
  public int getDisplayWidth(LocaleContext lc) {
    String dw = (String)getProperty(getLocaleName(lc,"DISPLAYWIDTH"));
    if (dw != null)
      return Integer.parseInt(dw);
    else
      return getPrecision();
  }

  public int getDisplayHeight(LocaleContext lc) {
    String dh = (String)getProperty(getLocaleName(lc,"DISPLAYHEIGHT"));
    if (dh != null)
      return Integer.parseInt(dh);
    else
      return 1;
  }
  
  /**
   * LABEL, TOOLTIP and DISPLAYWIDTH go through their own methods and get their defaults; any other
   * name is read raw, so an unset DISPLAYHINT yields null, which lets
   * JboUtil.isAttributeDisplayable fall back on the attribute kind.
   */
  public String getHint(LocaleContext lc,String hintName) {
    if (hintName.equals("LABEL"))
      return getLabel(lc);
    else if (hintName.equals("TOOLTIP"))
      return getTooltip(lc);
    else if (hintName.equals("DISPLAYWIDTH"))
      return Integer.toString(getDisplayWidth(lc));
    else
      return (String)getProperty(getLocaleName(lc,hintName));
  }
  
  public String getFormat(LocaleContext lc) {
    if (!hasFormatInformation(lc))
      return null;
    return (String)getProperty(getLocaleName(lc,"FMT_FORMAT"));
  }
  
  /**
   * Formatting counts as configured only when FMT_FORMATTER holds a non-empty string; the format,
   * formatter and parse methods all check this first.
   */
  public boolean hasFormatInformation(LocaleContext lc) {
    String formatter = (String)getProperty(getLocaleName(lc,
                                                         "FMT_FORMATTER"));
    if (formatter == null || formatter.equals(""))
      return false;
    else
      return true;
  }
  
  /**
   * Reads the value at this attribute's index; with no formatter configured it is shown via
   * toString(), otherwise any failure in loading the formatter or formatting is rethrown as a
   * JboException.
   */
  public String getFormattedAttribute(AttributeList al,
                                      LocaleContext lc) {
    Object val = al.getAttribute(getIndex());
    if (val == null)
      return null;
    else {
      if (!hasFormatInformation(lc))
        return val.toString();

      try {
        Formatter f = getFormatter(lc);
        String fmtstr =
          (String)getProperty(getLocaleName(lc,
                                            "FMT_FORMAT"));
        f.setLocale(lc);
        return f.format(fmtstr,val);
      } catch (Exception e) {
        throw new JboException(e);
      }
    }
  }
  
  /**
   * Mirrors getFormattedAttribute: input comes back unchanged without a formatter, and load or
   * parse errors are wrapped in JboException.
   */
  public Object parseFormattedAttribute(String val,
                                        LocaleContext lc) {
    if (val == null)
      return null;
    else {
      if (!hasFormatInformation(lc))
        return val;

      try {
        Formatter f = getFormatter(lc);
        String fmtstr =
          (String)getProperty(getLocaleName(lc,
                                            "FMT_FORMAT"));
        f.setLocale(lc);
        Object parsed = f.parse(fmtstr,val);
        // fall back to the unparsed string when the formatter yields nothing
        if (parsed == null)
          return val;
        return parsed;
      } catch (Exception e) {
        throw new JboException(e);
      }
    }
  }
  
  /**
   * Builds a new formatter on each call from the class named in FMT_FORMATTER via its no-argument
   * constructor; a missing class or one that is not a Formatter ends in JboException.
   */
  public Formatter getFormatter(LocaleContext lc) {
    if (!hasFormatInformation(lc))
      return null;
    String cname = getFormatterClassName(lc);
    getFormat(lc);
    try {
      return (Formatter)Class.forName(cname).newInstance();
    } catch (Exception e) {
      throw new JboException(e);
    }
  }
  
  public boolean displayInShortForm(LocaleContext lc) {
    String ft = (String)getProperty(getLocaleName(lc,"FORMTYPE"));
    
    if (ft == null)
      return false;
    if (ft.equals("Summary"))
      return true;
    else
      return false;
  }
  
  public String getFormatterClassName(LocaleContext lc) {
    return (String)getProperty(getLocaleName(lc,"FMT_FORMATTER"));
  }
}
