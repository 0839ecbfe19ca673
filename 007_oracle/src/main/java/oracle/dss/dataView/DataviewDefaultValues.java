package oracle.dss.dataView;

import java.awt.Color;
import javax.swing.SwingConstants;

/**
 * Defaults for the properties common to all views, each kept as a protected static
 * final field and read through a public static getter, as in GraphDefaultValues.
 */
public class DataviewDefaultValues {
  /**
   * The String, boolean and int fields are compile-time constants, which Java inlines into the
   * code that reads them. A subclass reading them directly must be recompiled after a value
   * changes. The Color fields are not inlined.
   */
  protected final static String name = "";
  protected final static String localName = "";
  protected final static String description = "";
  /**
   * This field has no static getter; it is read through the instance method isDrillingEnabled
   * below.
   */
  protected final static boolean drillingEnabled = true;
  protected final static boolean pagingControlVisible = true;
  /** Above the view, as SwingConstants.TOP. */
  protected final static int pagingControlPosition = SwingConstants.TOP;
  protected final static boolean htmlPagingControlAutosubmit = true;
  /** Width in pixels of the HTML paging control. */
  protected final static int htmlPagingControlWidth = 150;
  protected final static String baseTitleText = "";
  protected final static boolean baseTitleVisible = false;
  protected final static boolean baseTitleSelected = false;
  protected final static Color baseTitleBackground = Color.white;
  protected final static int baseTitleHorizontalAlignment = SwingConstants.LEFT;
  /**
   * Dialog is one of Java's logical fonts, so the default resolves on every platform.
   */
  protected final static String baseTitleFontName = "Dialog";
  /**
   * With bold and italic both false, the default title font is plain, 12 point.
   */
  protected final static boolean baseTitleFontBold = false;
  protected final static boolean baseTitleFontItalic = false;
  protected final static int baseTitleFontSize = 12;
  protected final static boolean baseTitleUnderline = false;

  public static String getName() { return name; }
  public static String getLocalName() { return localName; }
  public static String getDescription() { return description; }
  public static boolean isPagingControlVisible() { return pagingControlVisible; }
  public static int getPagingControlPosition() { return pagingControlPosition; }
  public static boolean isHTMLPagingControlAutosubmit() { return htmlPagingControlAutosubmit; }
  public static int getHTMLPagingControlWidth() { return htmlPagingControlWidth; }
  public static String getBaseTitleText() { return baseTitleText; }
  public static boolean isBaseTitleVisible() { return baseTitleVisible; }
  public static boolean isBaseTitleSelected() { return baseTitleSelected; }
  public static Color getBaseTitleBackground() { return baseTitleBackground; }
  public static int getBaseTitleHorizontalAlignment() { return baseTitleHorizontalAlignment; }
  /** The same alignment as getBaseTitleHorizontalAlignment, under the name BaseTitle's field uses. */
  public static int getBaseTitleHorzAlign() { return baseTitleHorizontalAlignment; }
  public static String getBaseTitleFontName() { return baseTitleFontName; }
  public static boolean isBaseTitleFontBold() { return baseTitleFontBold; }
  public static boolean isBaseTitleFontItalic() { return baseTitleFontItalic; }
  public static int getBaseTitleFontSize() { return baseTitleFontSize; }
  public static boolean isBaseTitleUnderline() { return baseTitleUnderline; }

  /** Not static: subclasses answer for their own view. */
  public boolean isDrillingEnabled() { return drillingEnabled; }
}
