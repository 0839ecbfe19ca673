package oracle.dss.thin.laf.browser.dataView;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.SwingConstants;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * DataviewRenderer. Base class containing utility methods.
 */
public class DataviewRenderer
{
  /**
   * generateInlineStyle
   * Generate an HTML inline style from the values in the ViewStyle
   * <br>
   * @param includeTextStyles if true, then text styles, like font,
   * are included in the style.  If false, these properties will be
   * skipped.
   * @param includeCellStyles if true, then cell styles, like alignment, 
   * are included in the style.  If false, these properties will be
   * skipped.
   */
  public static CSSStyle generateInlineStyle(ViewStyle vs, 
    boolean includeTextStyles, boolean includeCellStyles)
  {
    // A null ViewStyle gives null. A style with no properties written also gives null, so callers
    // can skip an empty inline style.
    if (vs == null)
      return null;

    boolean     styleExists = false;
    CSSStyle    style = new CSSStyle();

    // The text group also covers horizontal alignment and foreground color. Background and
    // vertical alignment belong to the cell group.
    if (includeTextStyles)
    {
      if (vs.isFontNameUsed())
      {
        styleExists = true;
        String fontName = mapJavaFontToHTMLFont(vs.getFontName());
        style.setProperty("font-family", fontName);
      }

      if (vs.isFontSizeUsed())
      {
        int pointSize = vs.getFontSize();

        // Only positive sizes are written. For example, 12 gives "12pt". Zero or a negative size
        // adds nothing.
        if (pointSize > 0)
        {
          styleExists = true;
          style.setProperty("font-size", 
                        new StringBuffer().append(Integer.toString(vs.getFontSize())).append("pt").toString()); 
        }
      }

      if (vs.isFontItalicUsed())
      {
        styleExists = true;
        if (vs.isFontItalic())
          style.setProperty("font-style","italic");
        else
          style.setProperty("font-style","normal");
      }

      if (vs.isFontBoldUsed())
      {
        styleExists = true;
        if (vs.isFontBold())
          style.setProperty("font-weight","bold");
        else
          style.setProperty("font-weight","normal");
      }

      // Underline and strike-through are combined into one text-decoration value. When both flags
      // are used but both are false, nothing is written, not even "none".
      if (vs.isUnderlineUsed() || vs.isStrikeThroughUsed())
      {
        boolean underline = false;
        boolean strikethrough = false;

        if (vs.isUnderlineUsed() && vs.isUnderline())
          underline = true;

        if (vs.isStrikeThroughUsed() && vs.isStrikeThrough())
          strikethrough = true;

        if (underline && strikethrough)
        {
          styleExists = true;
          style.setProperty("text-decoration","underline line-through");
        }
        else if (underline)
        {
          styleExists = true;
          style.setProperty("text-decoration","underline");
        }
        else if (strikethrough)
        {
          styleExists = true;
          style.setProperty("text-decoration","line-through");
        }
      }

      // Alignment codes other than 0, 2 and 4 write nothing.
      if (vs.isHorizontalAlignmentUsed())
      {
        // Alignment codes: 0 = center, 2 = left, 4 = right
        switch (vs.getHorizontalAlignment())
        {
          case SwingConstants.LEFT:
            styleExists = true;
            style.setProperty("text-align","left");
            break;

          case SwingConstants.CENTER:
            styleExists = true;
            style.setProperty("text-align","center");
            break;

          case SwingConstants.RIGHT:
            styleExists = true;
            style.setProperty("text-align","right");
            break;
        }
      }

      if (vs.isForegroundUsed())
      {
        Color fgColor = vs.getForeground();
        if (fgColor != null)
        {
          styleExists = true;
          style.setProperty("color",CSSUtils.getColorValue(fgColor));
        }
      }
    }
    if (includeCellStyles)
    {
      if (vs.isBackgroundUsed())
      {
        Color bgColor = vs.getBackground();
        if (bgColor != null)
        {
          styleExists = true;
          style.setProperty("background-color",CSSUtils.getColorValue(bgColor));
        }
      }

      if (vs.isVerticalAlignmentUsed())
      {
        // Alignment codes: 0 = center, 1 = top, 3 = bottom
        switch (vs.getVerticalAlignment())
        {
          case 1:
            styleExists = true;
            style.setProperty("vertical-align", "top");
            break;

          case 0:
            styleExists = true;
            style.setProperty("vertical-align", "center");
            break;

          case 3:
            styleExists = true;
            style.setProperty("vertical-align", "bottom");
            break;
        }
      }
    }

    if (styleExists)
      return style;
    else
      return null;
  }

  /**
   * generateNetscapeTextStyle
   * Generate an HTML inline style from the values in a ViewStyles
   * text properties
   */
  public static CSSStyle generateNetscapeTextStyle(ViewStyle vs)
  {
    return generateInlineStyle(vs, true, false);
  }

  /**
   * generateIETextStyle
   * Generate an HTML inline style from the values in a ViewStyles
   * text properties. Only return styles that IE understands.
   * Currently, this only returns vertical alignment.
   */
  public static CSSStyle generateIETextStyle(ViewStyle vs)
  {
    // Returns null when vertical alignment is not used. When it is used with a code other than 0,
    // 1 or 3, an empty non-null style is returned.
    if (vs == null)
      return null;

    CSSStyle style = null;

    if (vs.isVerticalAlignmentUsed())
    {
      style = new CSSStyle();
      switch (vs.getVerticalAlignment())
      {
        case 1:
          style.setProperty("vertical-align", "top");
          break;

        case 0:
          style.setProperty("vertical-align", "center");
          break;

        case 3:
          style.setProperty("vertical-align", "bottom");
          break;
      }
    }
    return style;
  }

  /**
   * Merge any inline styles from a table cell with
   * a default inline style.
   * <br>
   * For style properties defined in both styles, the value is taken from
   * the cell style.
   * 
   * @param style a CSSStyle to be looked for properties in.
   * @param def a CSSStyle.  Properties in this style will only
   * be set if they do not exist in style.
   * @returns null, if style is null or has no properties.  Otherwise, returns a newly formed
   * CSSStyle containing the merged elements of both styles.
   */
  public static CSSStyle mergeInlineStyles(Style style, Style def)
  {
    boolean      styleExists = false;

    // Returns null for a null or empty cell style even when def has properties. When style has
    // properties, def must be non-null, since copyStyle reads from it.
    if (style == null)
      return null;

    Enumeration propertyNames = style.getPropertyNames();

    if (!propertyNames.hasMoreElements())
      return null;

    String prop;
    String value;

    // def is copied first so that the cell values set below overwrite any property the two styles
    // share. def itself is left unchanged.
    CSSStyle _style = copyStyle(def);
    while (propertyNames.hasMoreElements())
    {
      prop = (String) propertyNames.nextElement();
      value = style.getProperty(prop);
      _style.setProperty(prop, value);
    }

    return _style;
  }

  /**
   * Take a style and make a clone of it.
   * Returns a CSSStyle with all the properties in the
   * style passed it.
   */
  public static CSSStyle copyStyle(Style style)
  {
    // Builds a new CSSStyle with the same property names and values. A null style throws.
    CSSStyle _style = new CSSStyle();
    String prop;

    Enumeration propertyNames = style.getPropertyNames();
    while (propertyNames.hasMoreElements())
    {
      prop = (String) propertyNames.nextElement();
      _style.setProperty(prop, style.getProperty(prop));
    }
    return _style;
  }

  /**
   * Routine that takes a Java Logical Font Name and maps
   * it to a HTML or CSS Font Name.
   */
  public static String mapJavaFontToHTMLFont(String fontName)
  {
    // Matching ignores case, so "Dialog" gives "sans-serif" and "SERIF" gives "serif". Names not
    // listed are returned unchanged. A null name throws.
    if (fontName.equalsIgnoreCase("serif"))     // Times New Roman
    {
      fontName = "serif";
    }
    else if (fontName.equalsIgnoreCase("dialog"))   // Arial
    {
      fontName = "sans-serif";
    }
    else if (fontName.equalsIgnoreCase("dialoginput")) // Courier New
    {
      fontName = "monospace";
    }
    else if (fontName.equalsIgnoreCase("sansserif")) // Arial
    {
      fontName = "sans-serif";
    }
    else if (fontName.equalsIgnoreCase("monospaced")) // Courier New
    {
      fontName = "monospace";
    }

    return fontName;
  }

  /**
   * getTitleText
   * <br>
   * @return a StyledTextBean representing a Title.
   */
  public static StyledTextBean getTitleText(BaseTitleAttributes title)
  {
    StyledTextBean text = new StyledTextBean();
    text.setText(title.getText());

    CSSStyle style = new CSSStyle();
    Font f = title.getFont();

    // Unlike generateInlineStyle, the font family and size are always written here. Italic, bold
    // and underline are written only when true, never as "normal".
    style.setProperty("font-family", mapJavaFontToHTMLFont(f.getName()));
    style.setProperty("font-size", 
                new StringBuffer().append(Integer.toString(f.getSize())).append("pt").toString()); 

    if (f.isItalic())
      style.setProperty("font-style","italic");

    if (f.isBold())
      style.setProperty("font-weight","bold");

    if (title.isUnderline())
      style.setProperty("text-decoration","underline");

    if (title.isForegroundUsed())
    {
      Color fgColor = title.getForeground();
      if (fgColor != null)
        style.setProperty("color",CSSUtils.getColorValue(fgColor));
    }

    text.setInlineStyle(style);
    return text;
  }

  /**
   * getTitleTable
   * Generate a one-cell table from the BaseTitleAttributes object.
   * The cell holds the title text and takes the title's background
   * color and horizontal alignment.
   * <br>
   * @return the table.  Returns null if the title is not visible.
   */
  public static TableLayoutBean getTitleTable(BaseTitleAttributes title)
  {
    // Stays null when the title is not visible, so callers must check before adding the table.
    TableLayoutBean table = null;

    if (title.isVisible())
    {
      table = new TableLayoutBean();

      RowLayoutBean row = new RowLayoutBean();
      table.addIndexedChild(row);

      CellFormatBean cell = new CellFormatBean();
      row.addIndexedChild(cell);

      cell.addIndexedChild(getTitleText(title));

      if (title.isBackgroundUsed())
      {
        Color b = title.getBackground();
        if (b != null)
        {
          CSSStyle style = new CSSStyle();
          style.setProperty("background-color",CSSUtils.getColorValue(b));
          cell.setInlineStyle(style);
        }
      }

      // No "used" flag guards the alignment here. Codes other than 0, 2 and 4 leave the cell's
      // default alignment.
      switch (title.getHorizontalAlignment())
      {
        case SwingConstants.LEFT:
          cell.setHAlign("left");
          break;

        case SwingConstants.CENTER:
          cell.setHAlign("center");
          break;

        case SwingConstants.RIGHT:
          cell.setHAlign("right");
          break;
      }
    }
    return table;
  }
}
