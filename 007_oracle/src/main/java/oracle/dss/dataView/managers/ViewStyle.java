package oracle.dss.dataView.managers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.util.BitSet;

import javax.swing.SwingConstants;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.rules.Mergeable;

/**
 * Holds the display settings of a view component or cell: colors, font, text
 * decoration, alignment, word wrap, the graphic bar and image, and the border of
 * each side. As in ViewFormat, each setting has a "used" bit: a set bit means the
 * setting was set explicitly. merge copies only used settings, mergeDefaults fills
 * only unused ones. Changes are reported to the ViewStyleCallback while one is set.
 */
public class ViewStyle extends Appearance implements Mergeable
{
  // Attribute ids: the bit of each setting in the used flags, and the id passed to the callback.
  public static final int BACKGROUND = 0;
  public static final int FOREGROUND = 1;
  public static final int FONT_NAME = 2;
  public static final int FONT_SIZE = 3;
  public static final int FONT_BOLD = 4;
  public static final int FONT_ITALIC = 5;
  public static final int UNDERLINE = 6;
  public static final int STRIKETHROUGH = 7;
  public static final int HORIZONTAL_ALIGNMENT = 8;
  public static final int VERTICAL_ALIGNMENT = 9;
  public static final int WORD_WRAP_ENABLED = 10;
  public static final int GRAPHIC_BAR_COLOR = 11;
  public static final int GRAPHIC_BAR_VISIBLE = 12;
  public static final int GRAPHIC_IMAGE_INDEX = 13;
  public static final int GRAPHIC_IMAGE_TOOLTIP = 14;
  /**
   * Border sides are flags: 1 top, 2 left, 4 bottom, 8 right, 15 all. Each of the five
   * has its own slot (see slot), and BORDER_COLOR + slot, BORDER_STYLE + slot and
   * BORDER_WIDTH + slot are its attribute ids.
   */
  public static final int BORDER_TOP = 1;
  public static final int BORDER_LEFT = 2;
  public static final int BORDER_BOTTOM = 4;
  public static final int BORDER_RIGHT = 8;
  public static final int BORDER_ALL = 15;
  /**
   * Slot 0 is all sides, and slots 1 to 4 are top, left, bottom and right, as in SIDES.
   */
  private static final int SLOTS = 5;
  /**
   * Border ids follow GRAPHIC_IMAGE_TOOLTIP: colors are 15 to 19, styles 20 to 24 and widths 25 to
   * 29, so NUMBER_OF_STYLE_BITS is 30. A new setting added before them shifts every border id.
   * This value equals BORDER_ALL, but it is an id, not a side flag.
   */
  public static final int BORDER_COLOR = 15;
  public static final int BORDER_STYLE = BORDER_COLOR + SLOTS;
  public static final int BORDER_WIDTH = BORDER_STYLE + SLOTS;
  public static final int NUMBER_OF_STYLE_BITS = BORDER_WIDTH + SLOTS;

  private static final Color DEFAULT_FOREGROUND = Color.black;
  private static final Color DEFAULT_BACKGROUND = Color.white;
  private static final String DEFAULT_FONT_NAME = "Dialog";
  private static final int DEFAULT_FONT_SIZE = 12;

  /**
   * A new style has no bit set, so every setting counts as unused until its setter runs.
   */
  private BitSet m_used = new BitSet(NUMBER_OF_STYLE_BITS);
  private String m_fontName = DEFAULT_FONT_NAME;
  private int m_fontSize = DEFAULT_FONT_SIZE;
  private boolean m_bold, m_italic, m_underline, m_doubleUnderline, m_strikeThrough;
  private int m_horizontalAlignment, m_verticalAlignment;
  private boolean m_wordWrap;
  private Color m_graphicBarColor;
  private boolean m_graphicBarVisible;
  /**
   * -1 means no image.
   */
  private int m_graphicImageIndex = -1;
  private String m_graphicImageTooltip;
  private Color[] m_borderColor = new Color[SLOTS];
  private int[] m_borderStyle = new int[SLOTS];
  private int[] m_borderWidth = new int[SLOTS];
  private int m_cellEditStyle;
  private Color m_editBackground, m_editForeground;
  private boolean m_hPageBreak, m_vPageBreak;
  private int m_readingDirection;
  /**
   * Neither the view nor the callback is serialized.
   */
  private transient DataviewCommon m_view;
  private transient ViewStyleCallback m_callback;

  public ViewStyle()
  {
    super(DEFAULT_FOREGROUND, DEFAULT_BACKGROUND, null);
  }

  /**
   * Builds a style with the given values, all marked as used: background,
   * foreground, font, horizontal and vertical alignment, bold, italic, underline,
   * strike-through, border color and style of all sides, the border widths of the
   * top, left, bottom and right sides, and the edit background and foreground.
   */
  public ViewStyle(Color background, Color foreground, Font font, int hAlign, int vAlign,
                   boolean bold, boolean italic, boolean underline, boolean strikeThrough,
                   Color borderColor, int borderStyle, int top, int left, int bottom, int right,
                   Color editBackground, Color editForeground)
  {
    // Each setter below marks its setting used; no callback is set yet, so nothing is reported. A
    // null font leaves name and size unused. Bold and italic come after setFont and override the
    // font's style. Border color and style go to the all-sides slot and widths to each side, which
    // leaves the all-sides width unused.
    this();
    setBackground(background);
    setForeground(foreground);
    if (font != null)
      setFont(font);
    setFontBold(bold);
    setFontItalic(italic);
    setHorizontalAlignment(hAlign);
    setVerticalAlignment(vAlign);
    setUnderline(underline);
    setStrikeThrough(strikeThrough);
    setBorderColor(BORDER_ALL, borderColor);
    setBorderStyle(BORDER_ALL, borderStyle);
    setBorderWidth(BORDER_TOP, top);
    setBorderWidth(BORDER_LEFT, left);
    setBorderWidth(BORDER_BOTTOM, bottom);
    setBorderWidth(BORDER_RIGHT, right);
    setEditBackground(editBackground);
    m_editForeground = editForeground;
  }

  /** A copy of the given style (or a default style for null), for the given view. */
  public ViewStyle(DataviewCommon view, ViewStyle style)
  {
    this();
    if (style != null)
      copyFrom(style);
    // copyFrom takes the source's view, so the given view is set after it.
    m_view = view;
  }

  /**
   * A style taking the colors, font name and size, insets and border of an appearance, all
   * unused; bold and italic stay off until they are set (the look's font style is no setting).
   */
  public ViewStyle(DataviewCommon view, Appearance app)
  {
    super(app);
    m_view = view;
    if (app != null && app.getFont() != null)
    {
      Font f = app.getFont();
      m_fontName = f.getName();
      m_fontSize = f.getSize();
    }
  }

  private void copyFrom(ViewStyle s)
  {
    // Superclass setters and plain fields keep used bits and callbacks out of the copy; the used
    // bits are taken from the source at the end.
    super.setForeground(s.getForeground());
    super.setBackground(s.getBackground());
    super.setSelectForeground(s.getSelectForeground());
    super.setSelectBackground(s.getSelectBackground());
    super.setFont(s.getFont());
    super.setSelectFont(s.getSelectFont());
    super.setInsets(s.getInsets());
    super.setBorderPainter(s.ownBorderPainter());
    m_fontName = s.m_fontName;
    m_fontSize = s.m_fontSize;
    m_bold = s.m_bold;
    m_italic = s.m_italic;
    m_underline = s.m_underline;
    m_doubleUnderline = s.m_doubleUnderline;
    m_strikeThrough = s.m_strikeThrough;
    m_horizontalAlignment = s.m_horizontalAlignment;
    m_verticalAlignment = s.m_verticalAlignment;
    m_wordWrap = s.m_wordWrap;
    m_graphicBarColor = s.m_graphicBarColor;
    m_graphicBarVisible = s.m_graphicBarVisible;
    m_graphicImageIndex = s.m_graphicImageIndex;
    m_graphicImageTooltip = s.m_graphicImageTooltip;
    // The border arrays are cloned so that the two styles do not share them.
    m_borderColor = s.m_borderColor.clone();
    m_borderStyle = s.m_borderStyle.clone();
    m_borderWidth = s.m_borderWidth.clone();
    m_cellEditStyle = s.m_cellEditStyle;
    m_editBackground = s.m_editBackground;
    m_editForeground = s.m_editForeground;
    m_hPageBreak = s.m_hPageBreak;
    m_vPageBreak = s.m_vPageBreak;
    m_readingDirection = s.m_readingDirection;
    m_used = (BitSet)s.m_used.clone();
    m_view = s.m_view;
  }

  /** A copy with the same values, used bits and view; the callback is not copied. */
  public Object clone()
  {
    // Built through copy, not super.clone, so the callback stays behind.
    return copy();
  }

  public ViewStyle copy()
  {
    ViewStyle vs = new ViewStyle();
    vs.copyFrom(this);
    return vs;
  }

  public void setView(DataviewCommon view)
  {
    m_view = view;
  }

  public void setViewStyleCallback(ViewStyleCallback callback)
  {
    m_callback = callback;
  }

  public BitSet getPropertyUsedFlags()
  {
    // Returns the live set, not a copy: changing it changes which settings this style counts as
    // used.
    return m_used;
  }

  public void setPropertyUsedFlags(BitSet used)
  {
    // Copied, so later changes to the argument do not reach this style.
    m_used = (BitSet)used.clone();
  }

  private void changed(int id, String name, Object oldValue, Object newValue)
  {
    // The bit is set even when the value is unchanged, but the callback hears only real changes.
    // Example: setFontBold(false) on a new style marks bold used and reports nothing.
    m_used.set(id);
    if (m_callback != null && (oldValue == null ? newValue != null : !oldValue.equals(newValue)))
      m_callback.styleChanged(id, name, oldValue, newValue);
  }

  private void used(int id, boolean b)
  {
    // Changes the bit alone: no value changes and no callback runs.
    if (b)
      m_used.set(id);
    else
      m_used.clear(id);
  }

  /** The settings that differ between two styles, by value or used bit; all when one is null. */
  public static BitSet createDifferencesBitSet(ViewStyle a, ViewStyle b)
  {
    BitSet bs = new BitSet(NUMBER_OF_STYLE_BITS);
    if (a == null || b == null)
    {
      // Sets bits 0 to 29.
      bs.set(0, NUMBER_OF_STYLE_BITS);
      return bs;
    }
    Object[][] v = {a.values(), b.values()};
    for (int i = 0; i < NUMBER_OF_STYLE_BITS; i++)
    {
      Object x = v[0][i], y = v[1][i];
      // The same value used in only one of the styles still counts as a difference. Double
      // underline, edit colors, page breaks, edit style and reading direction are never compared.
      if ((x == null ? y != null : !x.equals(y)) || a.m_used.get(i) != b.m_used.get(i))
        bs.set(i);
    }
    return bs;
  }

  /** A set holding the one attribute id. */
  public static BitSet createDifferencesBitSet(int attributeID)
  {
    BitSet bs = new BitSet(NUMBER_OF_STYLE_BITS);
    bs.set(attributeID);
    return bs;
  }

  private Object[] values()
  {
    Object[] v = new Object[NUMBER_OF_STYLE_BITS];
    v[BACKGROUND] = getBackground();
    v[FOREGROUND] = getForeground();
    v[FONT_NAME] = m_fontName;
    // Boxed so that equals compares values.
    v[FONT_SIZE] = Integer.valueOf(m_fontSize);
    v[FONT_BOLD] = Boolean.valueOf(m_bold);
    v[FONT_ITALIC] = Boolean.valueOf(m_italic);
    v[UNDERLINE] = Boolean.valueOf(m_underline);
    v[STRIKETHROUGH] = Boolean.valueOf(m_strikeThrough);
    v[HORIZONTAL_ALIGNMENT] = Integer.valueOf(m_horizontalAlignment);
    v[VERTICAL_ALIGNMENT] = Integer.valueOf(m_verticalAlignment);
    v[WORD_WRAP_ENABLED] = Boolean.valueOf(m_wordWrap);
    v[GRAPHIC_BAR_COLOR] = m_graphicBarColor;
    v[GRAPHIC_BAR_VISIBLE] = Boolean.valueOf(m_graphicBarVisible);
    v[GRAPHIC_IMAGE_INDEX] = Integer.valueOf(m_graphicImageIndex);
    v[GRAPHIC_IMAGE_TOOLTIP] = m_graphicImageTooltip;
    for (int slot = 0; slot < SLOTS; slot++)
    {
      v[BORDER_COLOR + slot] = m_borderColor[slot];
      v[BORDER_STYLE + slot] = Integer.valueOf(m_borderStyle[slot]);
      v[BORDER_WIDTH + slot] = Integer.valueOf(m_borderWidth[slot]);
    }
    return v;
  }

  /** Copies the settings used in the source; each becomes used here. Other objects are ignored. */
  public void merge(Mergeable from)
  {
    if (from instanceof ViewStyle)
      merge((ViewStyle)from);
  }

  public void merge(ViewStyle vs)
  {
    take(vs, true);
  }

  /** Takes the source's settings for those not used here; their bits stay clear. */
  public void mergeDefaults(ViewStyle vs)
  {
    take(vs, false);
  }

  private void take(ViewStyle vs, boolean usedInSource)
  {
    if (vs == null)
      return;
    for (int i = 0; i < NUMBER_OF_STYLE_BITS; i++)
    {
      // merge skips settings unused in the source; mergeDefaults skips settings used here.
      if (usedInSource ? !vs.m_used.get(i) : m_used.get(i))
        continue;
      // In mergeDefaults this is always false, so the bit cleared below is the one the setter just
      // set.
      boolean wasUsed = m_used.get(i);
      switch (i)
      {
        case BACKGROUND: setBackground(vs.getBackground()); break;
        case FOREGROUND: setForeground(vs.getForeground()); break;
        case FONT_NAME: setFontName(vs.m_fontName); break;
        case FONT_SIZE: setFontSize(vs.m_fontSize); break;
        case FONT_BOLD: setFontBold(vs.m_bold); break;
        case FONT_ITALIC: setFontItalic(vs.m_italic); break;
        case UNDERLINE: setUnderline(vs.m_underline); break;
        case STRIKETHROUGH: setStrikeThrough(vs.m_strikeThrough); break;
        case HORIZONTAL_ALIGNMENT: setHorizontalAlignment(vs.m_horizontalAlignment); break;
        case VERTICAL_ALIGNMENT: setVerticalAlignment(vs.m_verticalAlignment); break;
        case WORD_WRAP_ENABLED: setWordWrapEnabled(vs.m_wordWrap); break;
        case GRAPHIC_BAR_COLOR: setGraphicBarColor(vs.m_graphicBarColor); break;
        case GRAPHIC_BAR_VISIBLE: setGraphicBarVisible(vs.m_graphicBarVisible); break;
        case GRAPHIC_IMAGE_INDEX: setGraphicImageIndex(vs.m_graphicImageIndex); break;
        case GRAPHIC_IMAGE_TOOLTIP: setGraphicImageTooltip(vs.m_graphicImageTooltip); break;
        default:
          // From index to side: i = 22 gives slot 22 - 20 = 2, SIDES[2] is BORDER_LEFT, and
          // slot(BORDER_LEFT) is 2 again.
          if (i < BORDER_STYLE) setBorderColor(SIDES[i - BORDER_COLOR], vs.m_borderColor[i - BORDER_COLOR]);
          else if (i < BORDER_WIDTH) setBorderStyle(SIDES[i - BORDER_STYLE], vs.m_borderStyle[i - BORDER_STYLE]);
          else setBorderWidth(SIDES[i - BORDER_WIDTH], vs.m_borderWidth[i - BORDER_WIDTH]);
      }
      // The setter marked the bit used, and mergeDefaults clears it again. The callback has still
      // been told of the change.
      if (!usedInSource)
        used(i, wasUsed);
    }
  }

  /** Drops every explicit setting: values go back to the defaults and all used bits clear. */
  public void resetToDefault(int level)
  {
    // The view is saved because copyFrom would take the fresh style's null view; the callback is
    // kept too. copyFrom bypasses the setters, so the callback hears nothing of the reset.
    ViewStyleCallback cb = m_callback;
    DataviewCommon view = m_view;
    copyFrom(new ViewStyle());
    m_callback = cb;
    m_view = view;
  }

  // ---- static helpers ----

  /** The java.awt.Font style of the given bold and italic settings. */
  public static int fontStyle(boolean bold, boolean italic)
  {
    // Example: bold and italic give Font.BOLD | Font.ITALIC = 3.
    return (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0);
  }

  /** "#rrggbb" (lowercase, without leading zeros) of the low 24 bits; the alpha byte is dropped. */
  public static String toHexString(int value)
  {
    // Example: Color.blue's RGB 0xff0000ff gives "#ff", which hexStringToInt reads back as 255.
    return "#" + Integer.toHexString(value & 0xffffff);
  }

  /** The value of a "#rrggbb" string; the first character is dropped without checking it. */
  public static int hexStringToInt(String str)
  {
    // A string with nothing after its first character throws NumberFormatException, as does one
    // beyond int range such as "#ffffffff". An empty string or null also throws.
    return Integer.parseInt(str.substring(1), 16);
  }

  public static Color getDefaultForeground()
  {
    return DEFAULT_FOREGROUND;
  }

  public static Color getDefaultBackground()
  {
    return DEFAULT_BACKGROUND;
  }

  // ---- colors and font ----

  public void setBackground(Color c)
  {
    // The old color is read before the superclass changes it, so the callback gets both values.
    Color old = getBackground();
    super.setBackground(c);
    changed(BACKGROUND, "Background", old, c);
  }
  public boolean isBackgroundUsed() { return m_used.get(BACKGROUND); }
  public void setBackgroundUsed(boolean b) { used(BACKGROUND, b); }

  public void setForeground(Color c)
  {
    Color old = getForeground();
    super.setForeground(c);
    changed(FOREGROUND, "Foreground", old, c);
  }
  public boolean isForegroundUsed() { return m_used.get(FOREGROUND); }
  public void setForegroundUsed(boolean b) { used(FOREGROUND, b); }

  /** The font of the name, size, bold and italic settings. */
  public Font getFont()
  {
    // A new Font is built from the fields on each call; the font handed to the superclass is not
    // what this returns.
    return new Font(m_fontName, fontStyle(m_bold, m_italic), m_fontSize);
  }

  /** A selected cell keeps the font of the style. */
  public Font getSelectFont()
  {
    return getFont();
  }

  /** Sets name, size, bold and italic from the font. */
  public void setFont(Font f)
  {
    // f must not be null, or f.getName() throws. All four font settings become used, and each
    // reports its own change.
    super.setFont(f);
    setFontName(f.getName());
    setFontSize(f.getSize());
    setFontBold(f.isBold());
    setFontItalic(f.isItalic());
  }

  public String getFontName() { return m_fontName; }
  public void setFontName(String name)
  {
    String old = m_fontName;
    m_fontName = name;
    changed(FONT_NAME, "FontName", old, name);
  }
  public boolean isFontNameUsed() { return m_used.get(FONT_NAME); }
  public void setFontNameUsed(boolean b) { used(FONT_NAME, b); }

  public int getFontSize() { return m_fontSize; }
  public void setFontSize(int size)
  {
    int old = m_fontSize;
    m_fontSize = size;
    changed(FONT_SIZE, "FontSize", Integer.valueOf(old), Integer.valueOf(size));
  }
  /** null is ignored. */
  public void setFontSize(Integer size)
  {
    if (size != null)
      setFontSize(size.intValue());
  }
  public boolean isFontSizeUsed() { return m_used.get(FONT_SIZE); }
  public void setFontSizeUsed(boolean b) { used(FONT_SIZE, b); }

  public int getFontStyle() { return fontStyle(m_bold, m_italic); }

  public boolean isFontBold() { return m_bold; }
  public void setFontBold(boolean b)
  {
    boolean old = m_bold;
    m_bold = b;
    changed(FONT_BOLD, "FontBold", Boolean.valueOf(old), Boolean.valueOf(b));
  }
  public boolean isFontBoldUsed() { return m_used.get(FONT_BOLD); }
  public void setFontBoldUsed(boolean b) { used(FONT_BOLD, b); }

  public boolean isFontItalic() { return m_italic; }
  public void setFontItalic(boolean b)
  {
    boolean old = m_italic;
    m_italic = b;
    changed(FONT_ITALIC, "FontItalic", Boolean.valueOf(old), Boolean.valueOf(b));
  }
  public boolean isFontItalicUsed() { return m_used.get(FONT_ITALIC); }
  public void setFontItalicUsed(boolean b) { used(FONT_ITALIC, b); }

  public boolean isUnderline() { return m_underline; }
  public void setUnderline(boolean b)
  {
    boolean old = m_underline;
    m_underline = b;
    changed(UNDERLINE, "Underline", Boolean.valueOf(old), Boolean.valueOf(b));
  }
  public boolean isUnderlineUsed() { return m_used.get(UNDERLINE); }
  public void setUnderlineUsed(boolean b) { used(UNDERLINE, b); }
  public boolean isDoubleUnderline() { return m_doubleUnderline; }
  /**
   * A plain field: no used bit and no callback, and merge and the difference set leave it out.
   */
  public void setDoubleUnderline(boolean b) { m_doubleUnderline = b; }

  public boolean isStrikeThrough() { return m_strikeThrough; }
  public void setStrikeThrough(boolean b)
  {
    boolean old = m_strikeThrough;
    m_strikeThrough = b;
    changed(STRIKETHROUGH, "StrikeThrough", Boolean.valueOf(old), Boolean.valueOf(b));
  }
  public boolean isStrikeThroughUsed() { return m_used.get(STRIKETHROUGH); }
  public void setStrikeThroughUsed(boolean b) { used(STRIKETHROUGH, b); }

  // ---- alignment and wrapping ----

  public int getHorizontalAlignment() { return m_horizontalAlignment; }
  public void setHorizontalAlignment(int a)
  {
    int old = m_horizontalAlignment;
    m_horizontalAlignment = a;
    changed(HORIZONTAL_ALIGNMENT, "HorizontalAlignment", Integer.valueOf(old), Integer.valueOf(a));
  }
  public boolean isHorizontalAlignmentUsed() { return m_used.get(HORIZONTAL_ALIGNMENT); }
  public void setHorizontalAlignmentUsed(boolean b) { used(HORIZONTAL_ALIGNMENT, b); }

  /** What the grid paints with: the horizontal alignment once it is used, else the appearance's. */
  public int getHorizontalJustify()
  {
    // An unused alignment defers to the appearance, even if the field holds a value.
    if (!isHorizontalAlignmentUsed())
      return super.getHorizontalJustify();
    switch (m_horizontalAlignment)
    {
      // LEFT, LEADING and any other code land on JUSTIFY_START; only CENTER, RIGHT and TRAILING
      // map elsewhere.
      case SwingConstants.CENTER: return JUSTIFY_CENTER;
      case SwingConstants.RIGHT:
      case SwingConstants.TRAILING: return JUSTIFY_END;
      default: return JUSTIFY_START;
    }
  }

  public int getVerticalAlignment() { return m_verticalAlignment; }
  public void setVerticalAlignment(int a)
  {
    int old = m_verticalAlignment;
    m_verticalAlignment = a;
    changed(VERTICAL_ALIGNMENT, "VerticalAlignment", Integer.valueOf(old), Integer.valueOf(a));
  }
  public boolean isVerticalAlignmentUsed() { return m_used.get(VERTICAL_ALIGNMENT); }
  public void setVerticalAlignmentUsed(boolean b) { used(VERTICAL_ALIGNMENT, b); }

  public boolean isWordWrapEnabled() { return m_wordWrap; }
  public void setWordWrapEnabled(boolean b)
  {
    boolean old = m_wordWrap;
    m_wordWrap = b;
    changed(WORD_WRAP_ENABLED, "WordWrapEnabled", Boolean.valueOf(old), Boolean.valueOf(b));
  }
  public boolean isWordWrapEnabledUsed() { return m_used.get(WORD_WRAP_ENABLED); }
  public void setWordWrapEnabledUsed(boolean b) { used(WORD_WRAP_ENABLED, b); }

  public void setReadingDirection(int direction) { m_readingDirection = direction; }

  // ---- graphic bar and image ----

  public Color getGraphicBarColor() { return m_graphicBarColor; }
  public void setGraphicBarColor(Color c)
  {
    Color old = m_graphicBarColor;
    m_graphicBarColor = c;
    changed(GRAPHIC_BAR_COLOR, "GraphicBarColor", old, c);
  }
  public boolean isGraphicBarColorUsed() { return m_used.get(GRAPHIC_BAR_COLOR); }
  public void setGraphicBarColorUsed(boolean b) { used(GRAPHIC_BAR_COLOR, b); }

  public boolean isGraphicBarVisible() { return m_graphicBarVisible; }
  public void setGraphicBarVisible(boolean b)
  {
    boolean old = m_graphicBarVisible;
    m_graphicBarVisible = b;
    changed(GRAPHIC_BAR_VISIBLE, "GraphicBarVisible", Boolean.valueOf(old), Boolean.valueOf(b));
  }
  public boolean isGraphicBarVisibleUsed() { return m_used.get(GRAPHIC_BAR_VISIBLE); }
  public void setGraphicBarVisibleUsed(boolean b) { used(GRAPHIC_BAR_VISIBLE, b); }

  /** Index of the graphic image of the cell, -1 for none. */
  public int getGraphicImageIndex() { return m_graphicImageIndex; }
  public void setGraphicImageIndex(int i)
  {
    int old = m_graphicImageIndex;
    m_graphicImageIndex = i;
    changed(GRAPHIC_IMAGE_INDEX, "GraphicImageIndex", Integer.valueOf(old), Integer.valueOf(i));
  }
  public boolean isGraphicImageIndexUsed() { return m_used.get(GRAPHIC_IMAGE_INDEX); }

  public String getGraphicImageTooltip() { return m_graphicImageTooltip; }
  public void setGraphicImageTooltip(String s)
  {
    String old = m_graphicImageTooltip;
    m_graphicImageTooltip = s;
    changed(GRAPHIC_IMAGE_TOOLTIP, "GraphicImageTooltip", old, s);
  }
  public boolean isGraphicImageTooltipUsed() { return m_used.get(GRAPHIC_IMAGE_TOOLTIP); }

  // ---- borders, by side flag ----

  private static final int[] SIDES = {BORDER_ALL, BORDER_TOP, BORDER_LEFT, BORDER_BOTTOM, BORDER_RIGHT};

  /** The slot of a side flag: all sides, or the lowest side flag set. */
  private static int slot(int side)
  {
    // Example: BORDER_LEFT | BORDER_RIGHT (10) gives slot 2, the left side only. A side with none
    // of the four low bits set, such as 0 or 16, throws IllegalArgumentException.
    if (side == BORDER_ALL)
      return 0;
    for (int k = 1; k < SLOTS; k++)
      if ((side & SIDES[k]) != 0)
        return k;
    throw new IllegalArgumentException("border side " + side);
  }

  public Color getBorderColor(int side) { return m_borderColor[slot(side)]; }
  public void setBorderColor(int side, Color c)
  {
    int k = slot(side);
    Color old = m_borderColor[k];
    m_borderColor[k] = c;
    changed(BORDER_COLOR + k, "BorderColor", old, c);
  }
  public boolean isBorderColorUsed(int side) { return m_used.get(BORDER_COLOR + slot(side)); }
  public void setBorderColorUsed(int side, boolean b) { used(BORDER_COLOR + slot(side), b); }

  public int getBorderStyle(int side) { return m_borderStyle[slot(side)]; }
  public void setBorderStyle(int side, int style)
  {
    int k = slot(side);
    int old = m_borderStyle[k];
    m_borderStyle[k] = style;
    changed(BORDER_STYLE + k, "BorderStyle", Integer.valueOf(old), Integer.valueOf(style));
  }
  public boolean isBorderStyleUsed(int side) { return m_used.get(BORDER_STYLE + slot(side)); }
  public void setBorderStyleUsed(int side, boolean b) { used(BORDER_STYLE + slot(side), b); }

  public int getBorderWidth(int side) { return m_borderWidth[slot(side)]; }
  public void setBorderWidth(int side, int width)
  {
    int k = slot(side);
    int old = m_borderWidth[k];
    m_borderWidth[k] = width;
    changed(BORDER_WIDTH + k, "BorderWidth", Integer.valueOf(old), Integer.valueOf(width));
  }
  /** null is ignored. */
  public void setBorderWidth(int side, Integer width)
  {
    if (width != null)
      setBorderWidth(side, width.intValue());
  }
  public boolean isBorderWidthUsed(int side) { return m_used.get(BORDER_WIDTH + slot(side)); }
  public void setBorderWidthUsed(int side, boolean b) { used(BORDER_WIDTH + slot(side), b); }

  // ---- editing and page breaks ----

  /** How the cell is edited: 0 not at all, 1 as a text field. */
  public int getCellEditStyle() { return m_cellEditStyle; }
  public void setCellEditStyle(int style) { m_cellEditStyle = style; }
  public Color getEditBackground() { return m_editBackground; }
  public void setEditBackground(Color c) { m_editBackground = c; }
  public Color getEditForeground() { return m_editForeground; }
  public void setEditForeground(Color c) { m_editForeground = c; }
  /** The edit colors count as used once set. */
  public boolean isEditBackgroundUsed() { return m_editBackground != null; }
  public boolean isEditForegroundUsed() { return m_editForeground != null; }
  public boolean isHPageBreak() { return m_hPageBreak; }
  public void setHPageBreak(boolean b) { m_hPageBreak = b; }
  public boolean isVPageBreak() { return m_vPageBreak; }
  public void setVPageBreak(boolean b) { m_vPageBreak = b; }

  // ---- zoom and border painting ----

  /**
   * A copy painting in the given font scaled by the zoom factor of the view, its used
   * flags unchanged; without a Dataview the font is not scaled.
   */
  public ViewStyle scaleStyle(Font f)
  {
    ViewStyle vs = copy();
    // Without a Dataview or a font, the copy keeps this style's font unscaled.
    if (f != null && m_view instanceof Dataview)
    {
      Dataview v = (Dataview)m_view;
      // The copy has no callback, so nothing is reported.
      vs.setFont(v.scaleFont(f, v.getZoomFactor()));
      // setFont marked name, size, bold and italic used, so the flags are put back to this
      // style's.
      vs.m_used = (BitSet)m_used.clone();
    }
    return vs;
  }

  /** The painter set on the style, or else one painting this style's own borders. */
  public BorderPainter getBorderPainter()
  {
    // When none is set, a new painter is made on each call; it reads this style's borders at paint
    // time.
    BorderPainter p = super.getBorderPainter();
    return (p != null) ? p : new SideBorderPainter();
  }

  // A copy takes only the painter set on the source: the fallback paints the source's borders.
  private BorderPainter ownBorderPainter()
  {
    return super.getBorderPainter();
  }

  /** Each side in its width and color; a side without its own takes the all-sides setting. */
  private class SideBorderPainter extends AbstractPainter implements BorderPainter
  {
    /**
     * A side whose own width or color is unused takes the all-sides value. Example: with an
     * all-sides width of 2 and the left width unused, the left border is 2 wide; a left width of 0
     * set explicitly gives 0.
     */
    private int w(int side) { return isBorderWidthUsed(side) ? getBorderWidth(side) : getBorderWidth(BORDER_ALL); }
    private Color c(int side) { return isBorderColorUsed(side) ? getBorderColor(side) : getBorderColor(BORDER_ALL); }

    public ImmInsets getInsets(PaintContext context)
    {
      return new ImmInsets(w(BORDER_TOP), w(BORDER_LEFT), w(BORDER_BOTTOM), w(BORDER_RIGHT));
    }

    public Dimension getPreferredSize(PaintContext context)
    {
      return new Dimension(w(BORDER_LEFT) + w(BORDER_RIGHT), w(BORDER_TOP) + w(BORDER_BOTTOM));
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      oracle.dss.dataView.BorderPainter.paintBorder(g, x, y, width, height, 0, getBorderColor(BORDER_ALL),
        w(BORDER_TOP), w(BORDER_BOTTOM), w(BORDER_LEFT), w(BORDER_RIGHT),
        w(BORDER_TOP), w(BORDER_BOTTOM), w(BORDER_LEFT), w(BORDER_RIGHT),
        c(BORDER_TOP), c(BORDER_BOTTOM), c(BORDER_LEFT), c(BORDER_RIGHT));
    }
  }
}
