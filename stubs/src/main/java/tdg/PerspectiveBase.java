/*
 * Stand-in for the chart engine "tdg" (outside code that cannot be had).
 * Written from the graph's calls: it keeps every property set on it, and draws
 * simple bar, line, area and pie charts of the grid it is given with Java2D.
 */
package tdg;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComponent;

import tdg.data.in.TDGDataGrid;
import tdg.draw.DetObj;
import tdg.draw.IdentObj;
import tdg.draw.VC;
import tdg.event.TDGErrorListener;
import tdg.event.TDGListener;

public class PerspectiveBase extends JComponent {

  /** Every property set on the engine, by name and then by the object/index key. */
  private final Map<String, Map<String, Object>> m_props = new HashMap<String, Map<String, Object>>();
  /** Object ids of the named chart parts. */
  private static final Map<String, Integer> s_ids = new HashMap<String, Integer>();
  static {
    String[] names = {"Footnote", "Subtitle", "Title", "Y1Title", "Y2Title", "O1Title", "O2Title", "X1Title"};
    for (int i = 0; i < names.length; i++) s_ids.put(names[i], Integer.valueOf(3 + i));
    s_ids.put("ChartBackground", Integer.valueOf(1));
    s_ids.put("Frame", Integer.valueOf(2));
    s_ids.put("LegendArea", Integer.valueOf(12));
    s_ids.put("O1Label", Integer.valueOf(270));
    s_ids.put("AreaRiser", Integer.valueOf(ObjClassID.AREA));
    s_ids.put("LineRiser", Integer.valueOf(ObjClassID.LINE));
    s_ids.put("BarRiser", Integer.valueOf(ObjClassID.BAR));
    s_ids.put("Slice", Integer.valueOf(ObjClassID.SLICE));
    s_ids.put("LegendText", Integer.valueOf(ObjClassID.LEGEND_TEXT));
    s_ids.put("LegendMarker", Integer.valueOf(ObjClassID.LEGEND_MARKER));
  }

  protected TDGDataGrid m_data;
  protected final Vector<TDGListener> m_listeners = new Vector<TDGListener>();
  protected final Vector<TDGErrorListener> m_errorListeners = new Vector<TDGErrorListener>();
  /** Shapes drawn last, for hit tests and image maps, in drawing order. */
  protected final Vector<DetObj> m_drawn = new Vector<DetObj>();
  protected AutoLabelLayout m_labelLayout;
  protected BadDogCallback m_badDog;
  protected int m_riserWidth;
  protected boolean m_needRecalc = true;
  protected final VC m_vc = new VC();
  /** Rectangles (virtual coordinates) of the parts as last laid out. */
  protected final Map<String, Rectangle> m_layout = new HashMap<String, Rectangle>();

  /** Set while the chart is drawn: what drawing puts asks for no repaint. */
  private boolean m_drawing;

  /** Keeps a value; a changed value (set other than while drawing) repaints the chart. */
  protected void put(String name, String key, Object value) {
    Map<String, Object> m = m_props.get(name);
    if (m == null) m_props.put(name, m = new HashMap<String, Object>());
    Object old = m.put(key, value);
    m_needRecalc = true;
    if (!m_drawing && (old == null ? value != null : !old.equals(value))) repaint();
  }

  protected Object get(String name, String key, Object dflt) {
    Map<String, Object> m = m_props.get(name);
    Object v = m == null ? null : m.get(key);
    return v == null ? dflt : v;
  }

  /** The id of a named chart part; parts with an index (series, groups) carry it as series id. */
  protected IdentObj component(String name, int... index) {
    Integer id = s_ids.get(name);
    if (id == null) {
      synchronized (s_ids) {
        id = s_ids.get(name);
        if (id == null) s_ids.put(name, id = Integer.valueOf(1000 + s_ids.size()));
      }
    }
    IdentObj o = new IdentObj(id.intValue());
    if (index.length > 0) o.setSeriesID(index[0]);
    return o;
  }

  public IdentObj getSeries(int series) {
    IdentObj o = new IdentObj(seriesObjectID());
    o.setSeriesID(series);
    return o;
  }

  public void setDataFromCallBack(TDGDataGrid data) { m_data = data; m_needRecalc = true; }
  public void setAutoLabelLayout(AutoLabelLayout layout) { m_labelLayout = layout; }
  public void setRiserWidth(int width) { m_riserWidth = width; }
  public void askForRelease() { m_data = null; m_listeners.clear(); m_errorListeners.clear(); }
  public int getChartState() { return m_data == null ? 0 : 1; }
  public void addErrorListener(TDGErrorListener l) { m_errorListeners.add(l); }
  public void removeErrorListener(TDGErrorListener l) { m_errorListeners.remove(l); }
  public void addPerspectiveListener(TDGListener l) { m_listeners.add(l); }
  public void removePerspectiveListener(TDGListener l) { m_listeners.remove(l); }

  /** Series are the grid's rows unless series-are-rows was switched off. */
  protected boolean seriesAreRows() { return ((Boolean) get("SeriesAreRows", "", Boolean.TRUE)).booleanValue(); }

  public int getNumSeries() {
    if (m_data == null) return 0;
    return seriesAreRows() ? m_data.getRows() : m_data.getColumns();
  }
  public int getNumGroups() {
    if (m_data == null) return 0;
    return seriesAreRows() ? m_data.getColumns() : m_data.getRows();
  }
  public int getNumTotalSeries() { return getNumSeries(); }

  public String getGroupLabel(int group) {
    if (m_data == null) return null;
    return seriesAreRows() ? m_data.columnLabel(group) : m_data.rowLabel(group);
  }
  protected String seriesLabel(int series) {
    return seriesAreRows() ? m_data.rowLabel(series) : m_data.columnLabel(series);
  }

  /** The value of a series in a group, or NaN where the cell holds no number. */
  protected double value(int series, int group) {
    Object v = seriesAreRows() ? m_data.getValue(series, group) : m_data.getValue(group, series);
    if (v instanceof Number) return ((Number) v).doubleValue();
    if (v != null) {
      try { return Double.parseDouble(v.toString()); } catch (NumberFormatException e) { }
    }
    return Double.NaN;
  }

  public int getGraphType() { return ((Integer) get("GraphType", "", Integer.valueOf(17))).intValue(); }
  public void setGraphType(int type) { put("GraphType", "", Integer.valueOf(type)); }

  // graph type codes, as the graph numbers them
  protected boolean isPie() { int t = getGraphType(); return (t >= 55 && t <= 60) || t == 93 || t == 94; }
  protected boolean isLine() { int t = getGraphType(); return t >= 41 && t <= 54; }
  protected boolean isArea() { int t = getGraphType(); return t >= 31 && t <= 40; }
  public boolean isChartOrientHorz() { int t = getGraphType(); return (t >= 24 && t <= 30) || (t >= 36 && t <= 40) || (t >= 48 && t <= 54); }
  /** Whether the object is one of the chart's series. */
  protected boolean isSeries(IdentObj o) { return o != null && o.getObjectID() == seriesObjectID() && o.getSeriesID() >= 0; }
  protected int seriesObjectID() { return isPie() ? ObjClassID.SLICE : isLine() ? ObjClassID.LINE : isArea() ? ObjClassID.AREA : ObjClassID.BAR; }

  public void setFontSize(IdentObj o, int size) { put("FontSize", String.valueOf(o), Integer.valueOf(size)); }
  public void setFontName(IdentObj o, String name) { put("FontName", String.valueOf(o), name); }
  public void setFontStyle(IdentObj o, int style) { put("FontStyle", String.valueOf(o), Integer.valueOf(style)); }
  public void setTextString(IdentObj o, String text) { put("TextString", String.valueOf(o), text); }
  public String getTextString(IdentObj o) { return (String) get("TextString", String.valueOf(o), null); }

  /** The font of a text object; the graph's style bits are 1 italic, 2 bold (4 underline, not drawn). */
  protected Font fontOf(IdentObj o, int dfltSize) {
    String k = String.valueOf(o);
    int style = ((Integer) get("FontStyle", k, Integer.valueOf(0))).intValue();
    return new Font((String) get("FontName", k, "Dialog"), ((style & 1) != 0 ? Font.ITALIC : 0) | ((style & 2) != 0 ? Font.BOLD : 0),
                    Math.max(6, ((Integer) get("FontSize", k, Integer.valueOf(dfltSize))).intValue()));
  }
  /** The text objects: their fill color is the color of their text. */
  private static final String[] TEXTS = {"Footnote", "Subtitle", "Title", "Y1Title", "Y2Title", "O1Title", "O2Title", "X1Title",
    "LegendText", "DataText", "O1Label", "O2Label", "X1Label", "Y1Label", "Y2Label", "PieLabel", "PieSliceLabel", "PieRingLabel"};
  protected boolean isText(IdentObj o) {
    for (String t : TEXTS) if (component(t).getObjectID() == o.getObjectID()) return true;
    return false;
  }
  protected Color colorOf(IdentObj o, Color dflt) { return (Color) get("FillColor", String.valueOf(o), dflt); }
  protected boolean shown(IdentObj o) { return ((Boolean) get("Display", String.valueOf(o), Boolean.TRUE)).booleanValue(); }

  private static final Color[] SERIES_COLORS = {new Color(0x3366cc), new Color(0xdc3912), new Color(0xff9900), new Color(0x109618),
    new Color(0x990099), new Color(0x0099c6), new Color(0xdd4477), new Color(0x66aa00)};
  protected Color seriesColor(int s) { return colorOf(getSeries(s), SERIES_COLORS[s % SERIES_COLORS.length]); }

  /** Fewest groups a chart of the type needs: a line or area needs two points, the others one. */
  public int getMinNumGroups(int type) { return (type >= 31 && type <= 54) ? 2 : 1; }
  public int getMinNumSeries(int type) { return 1; }

  /**
   * Whether the grid has the rows and columns the chart type needs. If not, the
   * perspective listeners get a TDGEvent NOT_ENOUGH_DATA with the counts.
   */
  protected boolean enoughData() {
    int type = getGraphType();
    int needSeries = getMinNumSeries(type), needGroups = getMinNumGroups(type);
    int ns = getNumSeries(), ng = getNumGroups();
    if (ns >= needSeries && ng >= needGroups) return true;
    TDGNotEnoughData ned = new TDGNotEnoughData();
    boolean rows = seriesAreRows();
    ned.nNumActualRowsOfData = rows ? ns : ng;
    ned.nNumNeededRowsOfData = rows ? needSeries : needGroups;
    ned.nNumActualColsOfData = rows ? ng : ns;
    ned.nNumNeededColsOfData = rows ? needGroups : needSeries;
    ned.bEnoughRowsOfData = ned.nNumActualRowsOfData >= ned.nNumNeededRowsOfData;
    ned.bEnoughColsOfData = ned.nNumActualColsOfData >= ned.nNumNeededColsOfData;
    fire(NOT_ENOUGH_DATA, ned);
    return false;
  }

  /** Event id sent to the perspective listeners when the data is too small for the chart type. */
  public static final int NOT_ENOUGH_DATA = 3975;

  protected void fire(int id, Object data) {
    tdg.event.TDGEvent e = new tdg.event.TDGEvent(this, id, data);
    for (TDGListener l : new Vector<TDGListener>(m_listeners)) l.perspectiveEvent(e);
  }

  /**
   * Draws the chart into g at the given size, and records the shapes drawn; where
   * the data is too small for the chart type, the bad dog callback draws its notice.
   */
  public void drawChart(Graphics g0, int width, int height) {
    boolean drawing = m_drawing;
    m_drawing = true;
    try { draw((Graphics2D) g0, width, height); } finally { m_drawing = drawing; }
  }

  private void draw(Graphics2D g, int width, int height) {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    m_drawn.clear();
    m_vc.setDestSize(width, height);
    g.setColor(colorOf(component("ChartBackground"), Color.white));
    g.fillRect(0, 0, width, height);
    if (m_data != null && !enoughData()) {
      if (m_badDog != null) m_badDog.drawBadDog(g);
      return;
    }
    int top = 4, bottom = height - 4;
    top = drawText(g, component("Title"), 16, width, top, true);
    top = drawText(g, component("Subtitle"), 12, width, top, true);
    bottom = drawText(g, component("Footnote"), 10, width, bottom, false);
    int left = 0;
    if (!isPie()) {
      // the axis titles: the ordinal axis's below the plot and the value axis's left of it (the other way round on horizontal charts)
      bottom = drawText(g, component(isChartOrientHorz() ? "Y1Title" : "O1Title"), 10, width, bottom, false);
      left = drawSideText(g, component(isChartOrientHorz() ? "O1Title" : "Y1Title"), 10, top, bottom);
    }
    int ns = getNumSeries(), ng = getNumGroups(), n = isPie() ? ng : ns;
    Rectangle legend = null;
    // the legend's side, from the rectangle the graph set (centred coordinates, y up): 0 top, 1 bottom, 2 right, 3 left
    Rectangle at = (Rectangle) get("LegendRect", "", null);
    int side = at == null ? 2 : at.width >= at.height ? (at.y + at.height / 2 >= 0 ? 0 : 1) : (at.x + at.width / 2 >= 0 ? 2 : 3);
    if (shown(component("LegendArea")) && n > 0) {
      if (side < 2) {
        int w = Math.min(width - 8, n * 112 + 8);
        legend = new Rectangle((width - w) / 2, side == 0 ? top + 4 : bottom - 24, w, 24);
        if (side == 0) top = legend.y + legend.height; else bottom = legend.y - 4;
      } else {
        legend = new Rectangle(side == 2 ? width - 120 : left + 4, top + 10, 112, Math.min(bottom - top - 20, n * 16 + 8));
        if (side == 3) left += 116;
      }
    }
    Rectangle plot = new Rectangle(left + 50, top + 10, (legend == null || side != 2 ? width - 60 : legend.x - 60) - left, bottom - top - 40);
    put("FrameRect", "", plot);
    m_layout.put(String.valueOf(component("Frame")), virt(plot));
    if (legend != null) {
      m_layout.put(String.valueOf(component("LegendArea")), virt(legend));
      drawLegend(g, legend, n, side < 2);
    }
    if (ns == 0 || ng == 0 || plot.width <= 0 || plot.height <= 0) return;
    if (isPie()) drawPie(g, plot, ng);
    else drawXY(g, plot, ns, ng);
    m_needRecalc = false;
  }

  private Rectangle virt(Rectangle r) {
    return new Rectangle(m_vc.destToVirtWidth(r.x), m_vc.destToVirtHeight(r.y), m_vc.destToVirtWidth(r.width), m_vc.destToVirtHeight(r.height));
  }

  private int drawText(Graphics2D g, IdentObj o, int size, int width, int y, boolean down) {
    String s = getTextString(o);
    if (s == null || s.length() == 0 || !shown(o)) return y;
    g.setFont(fontOf(o, size));
    java.awt.FontMetrics fm = g.getFontMetrics();
    int w = fm.stringWidth(s), x = (width - w) / 2;
    int base = down ? y + fm.getAscent() : y - fm.getDescent();
    g.setColor(colorOf(o, Color.black));
    g.drawString(s, x, base);
    m_drawn.add(new DetObj(o.getObjectID(), -1, -1, new Polygon(new int[]{x, x + w, x + w, x},
      new int[]{base - fm.getAscent(), base - fm.getAscent(), base + fm.getDescent(), base + fm.getDescent()}, 4)));
    return down ? y + fm.getHeight() + 2 : y - fm.getHeight() - 2;
  }

  /** Draws a text turned to read upwards at the left edge, centred between top and bottom; returns the width it takes. */
  private int drawSideText(Graphics2D g, IdentObj o, int size, int top, int bottom) {
    String s = getTextString(o);
    if (s == null || s.length() == 0 || !shown(o)) return 0;
    g.setFont(fontOf(o, size));
    java.awt.FontMetrics fm = g.getFontMetrics();
    int w = fm.stringWidth(s), x = 4 + fm.getAscent(), y = (top + bottom + w) / 2;
    g.setColor(colorOf(o, Color.black));
    java.awt.geom.AffineTransform t = g.getTransform();
    g.rotate(-Math.PI / 2, x, y);
    g.drawString(s, x, y);
    g.setTransform(t);
    m_drawn.add(new DetObj(o.getObjectID(), -1, -1, toPolygon(new Rectangle(4, y - w, fm.getHeight(), w))));
    return fm.getHeight() + 4;
  }

  /** The legend's entries, one below the other, or side by side (across) in a legend above or below the plot. */
  private void drawLegend(Graphics2D g, Rectangle r, int n, boolean across) {
    g.setColor(Color.black);
    g.drawRect(r.x, r.y, r.width, r.height);
    g.setFont(fontOf(component("LegendText"), 10));
    for (int i = 0; i < n && (across ? 4 + i * 112 + 12 <= r.width : 4 + i * 16 + 12 <= r.height); i++) {
      int x = across ? r.x + i * 112 : r.x, y = across ? r.y + 4 + 2 : r.y + 4 + i * 16, x1 = across ? x + 112 : r.x + r.width;
      g.setColor(isPie() ? seriesColor(i) : seriesColor(i));
      g.fillRect(x + 4, y, 10, 10);
      g.setColor(colorOf(component("LegendText"), Color.black));
      String label = isPie() ? getGroupLabel(i) : seriesLabel(i);
      g.drawString(label == null ? "" : label, x + 18, y + 10);
      m_drawn.add(new DetObj(ObjClassID.LEGEND_TEXT, i, -1, new Polygon(new int[]{x + 18, x1, x1, x + 18},
        new int[]{y, y, y + 12, y + 12}, 4)));
    }
  }

  private void drawPie(Graphics2D g, Rectangle plot, int ng) {
    // a pie of the first series' values over the groups
    double total = 0;
    for (int j = 0; j < ng; j++) { double v = value(0, j); if (v > 0) total += v; }
    int d = Math.min(plot.width, plot.height);
    int cx = plot.x + plot.width / 2, cy = plot.y + plot.height / 2;
    double start = 90 + ((Integer) get("PieRotate", "", Integer.valueOf(0))).intValue();
    for (int j = 0; j < ng && total > 0; j++) {
      double v = value(0, j);
      if (!(v > 0)) continue;
      double ext = -360.0 * v / total;
      Arc2D arc = new Arc2D.Double(cx - d / 2.0, cy - d / 2.0, d, d, start, ext, Arc2D.PIE);
      g.setColor(seriesColor(j));
      g.fill(arc);
      g.setColor(Color.white);
      g.draw(arc);
      m_drawn.add(new DetObj(ObjClassID.SLICE, 0, j, toPolygon(arc)));
      start += ext;
    }
  }

  private static Polygon toPolygon(java.awt.Shape s) {
    Polygon p = new Polygon();
    double[] c = new double[6];
    for (java.awt.geom.PathIterator it = s.getPathIterator(null, 1.0); !it.isDone(); it.next()) {
      int t = it.currentSegment(c);
      if (t != java.awt.geom.PathIterator.SEG_CLOSE) p.addPoint((int) Math.round(c[0]), (int) Math.round(c[1]));
    }
    return p;
  }

  private void drawXY(Graphics2D g, Rectangle plot, int ns, int ng) {
    double min = 0, max = 0;
    for (int i = 0; i < ns; i++) for (int j = 0; j < ng; j++) {
      double v = value(i, j);
      if (!Double.isNaN(v)) { min = Math.min(min, v); max = Math.max(max, v); }
    }
    if (!((Boolean) get("Y1ScaleMaxAuto", "", Boolean.TRUE)).booleanValue()) max = ((Double) get("Y1ScaleMax", "", Double.valueOf(max))).doubleValue();
    if (!((Boolean) get("Y1ScaleMinAuto", "", Boolean.TRUE)).booleanValue()) min = ((Double) get("Y1ScaleMin", "", Double.valueOf(min))).doubleValue();
    if (max == min) max = min + 1;
    put("Y1ScaleMaxAutoValue", "", Double.valueOf(max));
    put("Y1ScaleMinAutoValue", "", Double.valueOf(min));
    boolean horz = isChartOrientHorz();
    int len = horz ? plot.width : plot.height;
    int zero = (int) Math.round(len * (0 - min) / (max - min));
    // axes
    g.setColor(Color.black);
    g.drawRect(plot.x, plot.y, plot.width, plot.height);
    g.setFont(fontOf(component("O1Label"), 10));
    g.setColor(colorOf(component("O1Label"), Color.black));
    double cell = (horz ? plot.height : plot.width) / (double) ng;
    for (int j = 0; j < ng; j++) {
      String l = getGroupLabel(j);
      if (l == null) continue;
      int x = horz ? plot.x - 48 : (int) (plot.x + cell * j + 2), y = horz ? (int) (plot.y + cell * j + cell / 2) : plot.y + plot.height + 14;
      g.drawString(l, x, y);
      java.awt.FontMetrics fm = g.getFontMetrics();
      m_drawn.add(new DetObj(component("O1Label").getObjectID(), -1, j, toPolygon(new Rectangle(x, y - fm.getAscent(), fm.stringWidth(l), fm.getHeight()))));
    }
    g.drawString(format(max), plot.x - 48, plot.y + 10);
    g.drawString(format(min), plot.x - 48, plot.y + plot.height);
    for (int i = 0; i < ns; i++) {
      g.setColor(seriesColor(i));
      Polygon line = new Polygon();
      for (int j = 0; j < ng; j++) {
        double v = value(i, j);
        if (Double.isNaN(v)) continue;
        int at = (int) Math.round(len * (v - min) / (max - min));
        if (isLine() || isArea()) {
          int px = (int) (plot.x + cell * j + cell / 2), py = plot.y + plot.height - at;
          if (horz) { px = plot.x + at; py = (int) (plot.y + cell * j + cell / 2); }
          line.addPoint(px, py);
        } else {
          double w = cell * 0.8 / ns;
          int a = Math.min(at, zero), b = Math.max(at, zero);
          Rectangle r = horz ? new Rectangle(plot.x + a, (int) (plot.y + cell * j + cell * 0.1 + w * i), b - a, (int) Math.max(1, w))
                             : new Rectangle((int) (plot.x + cell * j + cell * 0.1 + w * i), plot.y + plot.height - b, (int) Math.max(1, w), b - a);
          g.fill(r);
          m_drawn.add(new DetObj(ObjClassID.BAR, i, j, new Polygon(new int[]{r.x, r.x + r.width, r.x + r.width, r.x},
            new int[]{r.y, r.y, r.y + r.height, r.y + r.height}, 4)));
        }
      }
      if (line.npoints == 0) continue;
      if (isArea()) {
        Polygon area = new Polygon(line.xpoints, line.ypoints, line.npoints);
        if (horz) { area.addPoint(plot.x + zero, line.ypoints[line.npoints - 1]); area.addPoint(plot.x + zero, line.ypoints[0]); }
        else { area.addPoint(line.xpoints[line.npoints - 1], plot.y + plot.height - zero); area.addPoint(line.xpoints[0], plot.y + plot.height - zero); }
        g.fill(area);
        m_drawn.add(new DetObj(ObjClassID.AREA, i, 0, area));
      } else {
        g.setStroke(new java.awt.BasicStroke(2f));
        g.drawPolyline(line.xpoints, line.ypoints, line.npoints);
        g.setStroke(new java.awt.BasicStroke(1f));
        for (int k = 0; k < line.npoints; k++) {
          m_drawn.add(new DetObj(ObjClassID.LINE, i, k, new Polygon(new int[]{line.xpoints[k] - 3, line.xpoints[k] + 3, line.xpoints[k] + 3, line.xpoints[k] - 3},
            new int[]{line.ypoints[k] - 3, line.ypoints[k] - 3, line.ypoints[k] + 3, line.ypoints[k] + 3}, 4)));
        }
      }
    }
  }

  private static String format(double d) {
    return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
  }

  // the title texts, kept as the text of their chart objects
  public void setTitleString(String s) { setTextString(getTitle(), s); }
  public void setSubtitleString(String s) { setTextString(getSubtitle(), s); }
  public void setFootnoteString(String s) { setTextString(getFootnote(), s); }
  public void setO1TitleString(String s) { setTextString(getO1Title(), s); }
  public void setO2TitleString(String s) { setTextString(getO2Title(), s); }
  public void setX1TitleString(String s) { setTextString(getX1Title(), s); }
  public void setY1TitleString(String s) { setTextString(getY1Title(), s); }
  public void setY2TitleString(String s) { setTextString(getY2Title(), s); }

  /** Puts a look property on an object without asking for a new layout. */
  public void putToLookNoCalc(IdentObj o, String attr, Object value) {
    boolean recalc = m_needRecalc;
    put(attr, String.valueOf(o), value);
    m_needRecalc = recalc;
  }

  public void paint(Graphics g) {
    drawChart(g, getWidth(), getHeight());
  }

  // ---- kept properties ----
  public IdentObj getAreaRiser() { return component("AreaRiser"); }
  public int getAutoSkip(IdentObj a0) { return ((Integer) get("AutoSkip", String.valueOf(a0), 0)).intValue(); }
  public boolean getAutofit(IdentObj a0) { return ((Boolean) get("Autofit", String.valueOf(a0), true)).booleanValue(); }
  /** The axis set on the object; unset, the second series (series 1) starts on Y2 (1) and the rest on Y1 (0). */
  public int getAxisAssignment(IdentObj a0) { return ((Integer) get("AxisAssignment", String.valueOf(a0), isSeries(a0) && a0.getSeriesID() == 1 ? 1 : 0)).intValue(); }
  public boolean getAxisDescending(IdentObj a0) { return ((Boolean) get("AxisDescending", String.valueOf(a0), false)).booleanValue(); }
  public int getAxisSide(IdentObj a0) { return ((Integer) get("AxisSide", String.valueOf(a0), 0)).intValue(); }
  public int getAxisTextAutofitMax() { return ((Integer) get("AxisTextAutofitMax", "", 12)).intValue(); }
  public int getAxisTextAutofitMin() { return ((Integer) get("AxisTextAutofitMin", "", 6)).intValue(); }
  public IdentObj getBarRiser() { return component("BarRiser"); }
  public IdentObj getChartBackground() { return component("ChartBackground"); }
  public int getColorMode() { return ((Integer) get("ColorMode", "", 0)).intValue(); }
  public boolean getConnectLineMarkers() { return ((Boolean) get("ConnectLineMarkers", "", false)).booleanValue(); }
  public boolean getConnectParetoBars() { return ((Boolean) get("ConnectParetoBars", "", false)).booleanValue(); }
  public boolean getConnectScatterMarkers() { return ((Boolean) get("ConnectScatterMarkers", "", false)).booleanValue(); }
  public IdentObj getCubeFloor() { return component("CubeFloor"); }
  public IdentObj getCubeFloorGridX() { return component("CubeFloorGridX"); }
  public IdentObj getCubeFloorGridZ() { return component("CubeFloorGridZ"); }
  public double getCubeFocusFactor() { return ((Double) get("CubeFocusFactor", "", 0.0)).doubleValue(); }
  public boolean getCubeIsometricProjection() { return ((Boolean) get("CubeIsometricProjection", "", false)).booleanValue(); }
  public IdentObj getCubeLeftWall() { return component("CubeLeftWall"); }
  public IdentObj getCubeLeftWallGridY() { return component("CubeLeftWallGridY"); }
  public IdentObj getCubeLeftWallGridZ() { return component("CubeLeftWallGridZ"); }
  public double getCubeLightSourceX() { return ((Double) get("CubeLightSourceX", "", 0.0)).doubleValue(); }
  public double getCubeLightSourceY() { return ((Double) get("CubeLightSourceY", "", 0.0)).doubleValue(); }
  public double getCubeLightSourceZ() { return ((Double) get("CubeLightSourceZ", "", 0.0)).doubleValue(); }
  public double getCubePanX() { return ((Double) get("CubePanX", "", 0.0)).doubleValue(); }
  public double getCubePanY() { return ((Double) get("CubePanY", "", 0.0)).doubleValue(); }
  public IdentObj getCubeRightWall() { return component("CubeRightWall"); }
  public IdentObj getCubeRightWallGridX() { return component("CubeRightWallGridX"); }
  public IdentObj getCubeRightWallGridY() { return component("CubeRightWallGridY"); }
  public IdentObj getCubeRiserFace() { return component("CubeRiserFace"); }
  public IdentObj getCubeRiserGridY() { return component("CubeRiserGridY"); }
  public double getCubeSizeX() { return ((Double) get("CubeSizeX", "", 0.0)).doubleValue(); }
  public double getCubeSizeY() { return ((Double) get("CubeSizeY", "", 0.0)).doubleValue(); }
  public double getCubeSizeZ() { return ((Double) get("CubeSizeZ", "", 0.0)).doubleValue(); }
  public boolean getCubeSquareRisers() { return ((Boolean) get("CubeSquareRisers", "", false)).booleanValue(); }
  public double getCubeTranslationX() { return ((Double) get("CubeTranslationX", "", 0.0)).doubleValue(); }
  public double getCubeTranslationY() { return ((Double) get("CubeTranslationY", "", 0.0)).doubleValue(); }
  public double getCubeTranslationZ() { return ((Double) get("CubeTranslationZ", "", 0.0)).doubleValue(); }
  public double getCubeViewerX() { return ((Double) get("CubeViewerX", "", 0.0)).doubleValue(); }
  public double getCubeViewerY() { return ((Double) get("CubeViewerY", "", 0.0)).doubleValue(); }
  public double getCubeViewerZ() { return ((Double) get("CubeViewerZ", "", 0.0)).doubleValue(); }
  public double getCubeWallThickX() { return ((Double) get("CubeWallThickX", "", 0.0)).doubleValue(); }
  public double getCubeWallThickY() { return ((Double) get("CubeWallThickY", "", 0.0)).doubleValue(); }
  public double getCubeWallThickZ() { return ((Double) get("CubeWallThickZ", "", 0.0)).doubleValue(); }
  public double getCubeZoomFactor() { return ((Double) get("CubeZoomFactor", "", 0.0)).doubleValue(); }
  public IdentObj getCurveFitLineRiser() { return component("CurveFitLineRiser"); }
  public IdentObj getCurveFitLineRiser(int a0) { return component("CurveFitLineRiser", a0); }
  public int getCurveFitType(int a0) { return ((Integer) get("CurveFitType", String.valueOf(a0), 0)).intValue(); }
  public int getDataScrollerPresenceGroups() { return ((Integer) get("DataScrollerPresenceGroups", "", 0)).intValue(); }
  public int getDataScrollerPresenceSeries() { return ((Integer) get("DataScrollerPresenceSeries", "", 0)).intValue(); }
  public IdentObj getDataText() { return component("DataText"); }
  public int getDataTextAngleDefault() { return ((Integer) get("DataTextAngleDefault", "", 0)).intValue(); }
  public int getDataTextPosition() { return ((Integer) get("DataTextPosition", "", 0)).intValue(); }
  public int getDataTextRadiusDefault() { return ((Integer) get("DataTextRadiusDefault", "", 0)).intValue(); }
  public int getDeadZonePercent() { return ((Integer) get("DeadZonePercent", "", 0)).intValue(); }
  public int getDepthAngle() { return ((Integer) get("DepthAngle", "", 0)).intValue(); }
  public int getDepthRadius() { return ((Integer) get("DepthRadius", "", 0)).intValue(); }
  public boolean getDisplay(IdentObj a0) { return ((Boolean) get("Display", String.valueOf(a0), true)).booleanValue(); }
  public boolean getExcludeMaxLabel(IdentObj a0) { return ((Boolean) get("ExcludeMaxLabel", String.valueOf(a0), false)).booleanValue(); }
  public boolean getExcludeMinLabel(IdentObj a0) { return ((Boolean) get("ExcludeMinLabel", String.valueOf(a0), false)).booleanValue(); }
  public String getFontName(IdentObj a0) { return (String) get("FontName", String.valueOf(a0), null); }
  public int getFontSize(IdentObj a0) { return ((Integer) get("FontSize", String.valueOf(a0), 0)).intValue(); }
  public boolean getFontSizeAbsolute(IdentObj a0) { return ((Boolean) get("FontSizeAbsolute", String.valueOf(a0), false)).booleanValue(); }
  public int getFontSizeVC(IdentObj a0) { return ((Integer) get("FontSizeVC", String.valueOf(a0), 0)).intValue(); }
  public int getFontStyle(IdentObj a0) { return ((Integer) get("FontStyle", String.valueOf(a0), 0)).intValue(); }
  public IdentObj getFootnote() { return component("Footnote"); }
  public IdentObj getFrame() { return component("Frame"); }
  public IdentObj getFrameBottom() { return component("FrameBottom"); }
  public IdentObj getFrameSeparator() { return component("FrameSeparator"); }
  public IdentObj getFrameSide() { return component("FrameSide"); }
  public IdentObj getGlobal() { return component("Global"); }
  public double getGridStep(IdentObj a0) { return ((Double) get("GridStep", String.valueOf(a0), 0.0)).doubleValue(); }
  public boolean getGridStepAuto(IdentObj a0) { return ((Boolean) get("GridStepAuto", String.valueOf(a0), true)).booleanValue(); }
  public boolean getLabelStagger(IdentObj a0) { return ((Boolean) get("LabelStagger", String.valueOf(a0), false)).booleanValue(); }
  public IdentObj getLegendArea() { return component("LegendArea"); }
  public boolean getLegendAutomatic() { return ((Boolean) get("LegendAutomatic", "", true)).booleanValue(); }
  public IdentObj getLegendMarker() { return component("LegendMarker"); }
  public int getLegendMarkerPosition() { return ((Integer) get("LegendMarkerPosition", "", 0)).intValue(); }
  public int getLegendMarkerSizeMax() { return ((Integer) get("LegendMarkerSizeMax", "", 0)).intValue(); }
  public int getLegendMarkersPerRow() { return ((Integer) get("LegendMarkersPerRow", "", 0)).intValue(); }
  public int getLegendOrient() { return ((Integer) get("LegendOrient", "", 0)).intValue(); }
  public int getLegendScroll() { return ((Integer) get("LegendScroll", "", 0)).intValue(); }
  public int getLegendSeriesCount() { return ((Integer) get("LegendSeriesCount", "", 0)).intValue(); }
  public int getLegendSeriesStart() { return ((Integer) get("LegendSeriesStart", "", 0)).intValue(); }
  public IdentObj getLegendText() { return component("LegendText"); }
  public boolean getLegendTextAutofit() { return ((Boolean) get("LegendTextAutofit", "", false)).booleanValue(); }
  public IdentObj getLineMarker() { return component("LineMarker"); }
  public IdentObj getLineRiser() { return component("LineRiser"); }
  public boolean getLogScale(IdentObj a0) { return ((Boolean) get("LogScale", String.valueOf(a0), false)).booleanValue(); }
  public double getLogScaleBase(IdentObj a0) { return ((Double) get("LogScaleBase", String.valueOf(a0), 10.0)).doubleValue(); }
  public boolean getMarkerDisplay() { return ((Boolean) get("MarkerDisplay", "", true)).booleanValue(); }
  public int getMarkerSizeDefault() { return ((Integer) get("MarkerSizeDefault", "", 0)).intValue(); }
  public IdentObj getO1Axis() { return component("O1Axis"); }
  public IdentObj getO1AxisLine() { return component("O1AxisLine"); }
  public IdentObj getO1Label() { return component("O1Label"); }
  public int getO1LabelAutoAngle() { return ((Integer) get("O1LabelAutoAngle", "", 0)).intValue(); }
  public int getO1LabelAutoSkip() { return ((Integer) get("O1LabelAutoSkip", "", 0)).intValue(); }
  public boolean getO1LabelAutofit() { return ((Boolean) get("O1LabelAutofit", "", false)).booleanValue(); }
  public int getO1LabelMargin() { return ((Integer) get("O1LabelMargin", "", 0)).intValue(); }
  public void setTextAntialiasing(boolean on) { put("TextAntialiasing", "", on); }
  /** Drops every property set, back to the engine defaults. */
  public void restoreDefaults() { m_props.clear(); m_needRecalc = true; }
  public int getO1LabelSkipBegin() { return ((Integer) get("O1LabelSkipBegin", "", 0)).intValue(); }
  public int getO1LabelSkipCount() { return ((Integer) get("O1LabelSkipCount", "", 0)).intValue(); }
  public boolean getO1LabelStagger() { return ((Boolean) get("O1LabelStagger", "", false)).booleanValue(); }
  public boolean getO1LabelWrap() { return ((Boolean) get("O1LabelWrap", "", false)).booleanValue(); }
  public IdentObj getO1MajorGrid() { return component("O1MajorGrid"); }
  public boolean getO1MajorGridDisplay() { return ((Boolean) get("O1MajorGridDisplay", "", true)).booleanValue(); }
  public int getO1MajorGridStyle() { return ((Integer) get("O1MajorGridStyle", "", 0)).intValue(); }
  public IdentObj getO1Title() { return component("O1Title"); }
  public IdentObj getO2Label() { return component("O2Label"); }
  public IdentObj getO2Title() { return component("O2Title"); }
  public double getParetoY2MajorGridStep() { return ((Double) get("ParetoY2MajorGridStep", "", 0.0)).doubleValue(); }
  public IdentObj getPieBarConnectLines() { return component("PieBarConnectLines"); }
  public int getPieBarSeries() { return ((Integer) get("PieBarSeries", "", 0)).intValue(); }
  public int getPieDepth() { return ((Integer) get("PieDepth", "", 0)).intValue(); }
  public int getPieFeelerTextDisplay() { return ((Integer) get("PieFeelerTextDisplay", "", 0)).intValue(); }
  public IdentObj getPieFrame() { return component("PieFrame"); }
  public IdentObj getPieLabel() { return component("PieLabel"); }
  public int getPieLabelDisplay() { return ((Integer) get("PieLabelDisplay", "", 0)).intValue(); }
  public IdentObj getPieRingLabel() { return component("PieRingLabel"); }
  public int getPieRotate() { return ((Integer) get("PieRotate", "", 0)).intValue(); }
  public int getPieSliceDetach(IdentObj a0) { return ((Integer) get("PieSliceDetach", String.valueOf(a0), 0)).intValue(); }
  public IdentObj getPieSliceLabel() { return component("PieSliceLabel"); }
  public int getPieTilt() { return ((Integer) get("PieTilt", "", 0)).intValue(); }
  public boolean getPrimitiveAntialiasing() { return ((Boolean) get("PrimitiveAntialiasing", "", false)).booleanValue(); }
  public IdentObj getQuadrantLine() { return component("QuadrantLine"); }
  public int getQuadrantLineCountX() { return ((Integer) get("QuadrantLineCountX", "", 1)).intValue(); }
  public int getQuadrantLineCountY() { return ((Integer) get("QuadrantLineCountY", "", 1)).intValue(); }
  /**
   * The rectangle of an object, in virtual coordinates: the one set on it, else the
   * one it got when the chart was last laid out, else the whole chart.
   */
  public Rectangle getRect(IdentObj a0) {
    Rectangle r = (Rectangle) get("Rect", String.valueOf(a0), null);
    if (r == null) r = m_layout.get(String.valueOf(a0));
    return r != null ? new Rectangle(r) : m_vc.getVirtCoords();
  }
  public int getScrollOffsetGroup() { return ((Integer) get("ScrollOffsetGroup", "", 0)).intValue(); }
  public int getScrollOffsetSeries() { return ((Integer) get("ScrollOffsetSeries", "", 0)).intValue(); }
  public int getSelectionEnable() { return ((Integer) get("SelectionEnable", "", 0)).intValue(); }
  public boolean getSelectionEnableMove() { return ((Boolean) get("SelectionEnableMove", "", false)).booleanValue(); }
  public Color getSeriesDefaultBorderColor() { return (Color) get("SeriesDefaultBorderColor", "", Color.black); }
  public boolean getSeriesDefaultTransparentBorderColor() { return ((Boolean) get("SeriesDefaultTransparentBorderColor", "", false)).booleanValue(); }
  public int getSeriesLooping() { return ((Integer) get("SeriesLooping", "", 0)).intValue(); }
  public int getSeriesType(IdentObj a0) { return ((Integer) get("SeriesType", String.valueOf(a0), 0)).intValue(); }
  public int getSkipBegin(IdentObj a0) { return ((Integer) get("SkipBegin", String.valueOf(a0), 0)).intValue(); }
  public int getSkipCount(IdentObj a0) { return ((Integer) get("SkipCount", String.valueOf(a0), 0)).intValue(); }
  public IdentObj getSlice() { return component("Slice"); }
  public IdentObj getStockFallingRiser() { return component("StockFallingRiser"); }
  public IdentObj getStockRiser() { return component("StockRiser"); }
  public IdentObj getStockRisingRiser() { return component("StockRisingRiser"); }
  public IdentObj getStockVolumeRiser() { return component("StockVolumeRiser"); }
  public IdentObj getSubtitle() { return component("Subtitle"); }
  public boolean getTextAntialiasing() { return ((Boolean) get("TextAntialiasing", "", false)).booleanValue(); }
  public int getTextAutofitMax() { return ((Integer) get("TextAutofitMax", "", 12)).intValue(); }
  public int getTextAutofitMin() { return ((Integer) get("TextAutofitMin", "", 6)).intValue(); }
  public int getTextJustHoriz(IdentObj a0) { return ((Integer) get("TextJustHoriz", String.valueOf(a0), 0)).intValue(); }
  public int getTextJustVert(IdentObj a0) { return ((Integer) get("TextJustVert", String.valueOf(a0), 0)).intValue(); }
  public int getTextRotation(IdentObj a0) { return ((Integer) get("TextRotation", String.valueOf(a0), 0)).intValue(); }
  public boolean getTextWrap(IdentObj a0) { return ((Boolean) get("TextWrap", String.valueOf(a0), false)).booleanValue(); }
  public IdentObj getTitle() { return component("Title"); }
  public boolean getUseSeriesBorderDefaults() { return ((Boolean) get("UseSeriesBorderDefaults", "", false)).booleanValue(); }
  public boolean getUseSeriesShapes() { return ((Boolean) get("UseSeriesShapes", "", false)).booleanValue(); }
  public int getViewableGroups() { return ((Integer) get("ViewableGroups", "", 0)).intValue(); }
  public int getViewableSeries() { return ((Integer) get("ViewableSeries", "", 0)).intValue(); }
  public IdentObj getX1Axis() { return component("X1Axis"); }
  public IdentObj getX1AxisLine() { return component("X1AxisLine"); }
  public IdentObj getX1Label() { return component("X1Label"); }
  public boolean getX1LabelAutofit() { return ((Boolean) get("X1LabelAutofit", "", false)).booleanValue(); }
  public boolean getX1LabelStagger() { return ((Boolean) get("X1LabelStagger", "", false)).booleanValue(); }
  public IdentObj getX1MajorGrid() { return component("X1MajorGrid"); }
  public boolean getX1MajorGridDisplay() { return ((Boolean) get("X1MajorGridDisplay", "", true)).booleanValue(); }
  public double getX1MajorGridStep() { return ((Double) get("X1MajorGridStep", "", 0.0)).doubleValue(); }
  public boolean getX1MajorGridStepAuto() { return ((Boolean) get("X1MajorGridStepAuto", "", true)).booleanValue(); }
  public int getX1MajorGridStyle() { return ((Integer) get("X1MajorGridStyle", "", 0)).intValue(); }
  public boolean getX1MustIncludeZero() { return ((Boolean) get("X1MustIncludeZero", "", false)).booleanValue(); }
  public double getX1ScaleMax() { return ((Double) get("X1ScaleMax", "", 0.0)).doubleValue(); }
  public boolean getX1ScaleMaxAuto() { return ((Boolean) get("X1ScaleMaxAuto", "", true)).booleanValue(); }
  public double getX1ScaleMin() { return ((Double) get("X1ScaleMin", "", 0.0)).doubleValue(); }
  public boolean getX1ScaleMinAuto() { return ((Boolean) get("X1ScaleMinAuto", "", true)).booleanValue(); }
  public IdentObj getX1Title() { return component("X1Title"); }
  public IdentObj getY1Axis() { return component("Y1Axis"); }
  public IdentObj getY1AxisLine() { return component("Y1AxisLine"); }
  public IdentObj getY1Label() { return component("Y1Label"); }
  public boolean getY1LabelAutofit() { return ((Boolean) get("Y1LabelAutofit", "", false)).booleanValue(); }
  public boolean getY1LabelStagger() { return ((Boolean) get("Y1LabelStagger", "", false)).booleanValue(); }
  public IdentObj getY1MajorGrid() { return component("Y1MajorGrid"); }
  public boolean getY1MajorGridDisplay() { return ((Boolean) get("Y1MajorGridDisplay", "", true)).booleanValue(); }
  public double getY1MajorGridStep() { return ((Double) get("Y1MajorGridStep", "", 0.0)).doubleValue(); }
  public boolean getY1MajorGridStepAuto() { return ((Boolean) get("Y1MajorGridStepAuto", "", true)).booleanValue(); }
  public int getY1MajorGridStyle() { return ((Integer) get("Y1MajorGridStyle", "", 0)).intValue(); }
  public boolean getY1MustIncludeZero() { return ((Boolean) get("Y1MustIncludeZero", "", false)).booleanValue(); }
  public double getY1ScaleMax() { return ((Double) get("Y1ScaleMax", "", 0.0)).doubleValue(); }
  public boolean getY1ScaleMaxAuto() { return ((Boolean) get("Y1ScaleMaxAuto", "", true)).booleanValue(); }
  public double getY1ScaleMin() { return ((Double) get("Y1ScaleMin", "", 0.0)).doubleValue(); }
  public boolean getY1ScaleMinAuto() { return ((Boolean) get("Y1ScaleMinAuto", "", true)).booleanValue(); }
  public IdentObj getY1Title() { return component("Y1Title"); }
  public IdentObj getY1ZeroLine() { return component("Y1ZeroLine"); }
  public boolean getY1ZeroLineDisplay() { return ((Boolean) get("Y1ZeroLineDisplay", "", true)).booleanValue(); }
  public IdentObj getY2Axis() { return component("Y2Axis"); }
  public IdentObj getY2AxisLine() { return component("Y2AxisLine"); }
  public IdentObj getY2Label() { return component("Y2Label"); }
  public boolean getY2LabelAutofit() { return ((Boolean) get("Y2LabelAutofit", "", false)).booleanValue(); }
  public boolean getY2LabelStagger() { return ((Boolean) get("Y2LabelStagger", "", false)).booleanValue(); }
  public IdentObj getY2MajorGrid() { return component("Y2MajorGrid"); }
  public boolean getY2MajorGridDisplay() { return ((Boolean) get("Y2MajorGridDisplay", "", true)).booleanValue(); }
  public double getY2MajorGridStep() { return ((Double) get("Y2MajorGridStep", "", 0.0)).doubleValue(); }
  public boolean getY2MajorGridStepAuto() { return ((Boolean) get("Y2MajorGridStepAuto", "", true)).booleanValue(); }
  public int getY2MajorGridStyle() { return ((Integer) get("Y2MajorGridStyle", "", 0)).intValue(); }
  public boolean getY2MustIncludeZero() { return ((Boolean) get("Y2MustIncludeZero", "", false)).booleanValue(); }
  public double getY2ScaleMax() { return ((Double) get("Y2ScaleMax", "", 0.0)).doubleValue(); }
  public boolean getY2ScaleMaxAuto() { return ((Boolean) get("Y2ScaleMaxAuto", "", true)).booleanValue(); }
  public double getY2ScaleMin() { return ((Double) get("Y2ScaleMin", "", 0.0)).doubleValue(); }
  public boolean getY2ScaleMinAuto() { return ((Boolean) get("Y2ScaleMinAuto", "", true)).booleanValue(); }
  public IdentObj getY2Title() { return component("Y2Title"); }
  public IdentObj getY2ZeroLine() { return component("Y2ZeroLine"); }
  public int getZoomDirection() { return ((Integer) get("ZoomDirection", "", 0)).intValue(); }
  public void setAutoLabelLayoutEnabled(boolean a0) { put("AutoLabelLayoutEnabled", "", a0); }
  public void setAxisAssignment(IdentObj a0, int a1) { put("AxisAssignment", String.valueOf(a0), a1); }
  public void setAxisDescending(IdentObj a0, boolean a1) { put("AxisDescending", String.valueOf(a0), a1); }
  public void setAxisSide(IdentObj a0, int a1) { put("AxisSide", String.valueOf(a0), a1); }
  public void setAxisTextAutofitMax(int a0) { put("AxisTextAutofitMax", "", a0); }
  public void setAxisTextAutofitMin(int a0) { put("AxisTextAutofitMin", "", a0); }
  public void setCascade(boolean a0) { put("Cascade", "", a0); }
  public void setColorMode(int a0) { put("ColorMode", "", a0); }
  public void setConnectLineMarkers(boolean a0) { put("ConnectLineMarkers", "", a0); }
  public void setConnectParetoBars(boolean a0) { put("ConnectParetoBars", "", a0); }
  public void setConnectScatterMarkers(boolean a0) { put("ConnectScatterMarkers", "", a0); }
  public void setCubeFocusFactor(double a0) { put("CubeFocusFactor", "", a0); }
  public void setCubeIsometricProjection(boolean a0) { put("CubeIsometricProjection", "", a0); }
  public void setCubeLightSourceX(double a0) { put("CubeLightSourceX", "", a0); }
  public void setCubeLightSourceY(double a0) { put("CubeLightSourceY", "", a0); }
  public void setCubeLightSourceZ(double a0) { put("CubeLightSourceZ", "", a0); }
  public void setCubePanX(double a0) { put("CubePanX", "", a0); }
  public void setCubePanY(double a0) { put("CubePanY", "", a0); }
  public void setCubeSizeX(double a0) { put("CubeSizeX", "", a0); }
  public void setCubeSizeY(double a0) { put("CubeSizeY", "", a0); }
  public void setCubeSizeZ(double a0) { put("CubeSizeZ", "", a0); }
  public void setCubeSquareRisers(boolean a0) { put("CubeSquareRisers", "", a0); }
  public void setCubeTranslationX(double a0) { put("CubeTranslationX", "", a0); }
  public void setCubeTranslationY(double a0) { put("CubeTranslationY", "", a0); }
  public void setCubeTranslationZ(double a0) { put("CubeTranslationZ", "", a0); }
  public void setCubeViewerX(double a0) { put("CubeViewerX", "", a0); }
  public void setCubeViewerY(double a0) { put("CubeViewerY", "", a0); }
  public void setCubeViewerZ(double a0) { put("CubeViewerZ", "", a0); }
  public void setCubeWallThickX(double a0) { put("CubeWallThickX", "", a0); }
  public void setCubeWallThickY(double a0) { put("CubeWallThickY", "", a0); }
  public void setCubeWallThickZ(double a0) { put("CubeWallThickZ", "", a0); }
  public void setCubeZoomFactor(double a0) { put("CubeZoomFactor", "", a0); }
  public void setCurveFitEquationDisplay(boolean a0) { put("CurveFitEquationDisplay", "", a0); }
  public void setCurveFitType(int a0, int a1) { put("CurveFitType", String.valueOf(a0), a1); }
  public void setDataScrollerPresenceGroups(int a0) { put("DataScrollerPresenceGroups", "", a0); }
  public void setDataScrollerPresenceSeries(int a0) { put("DataScrollerPresenceSeries", "", a0); }
  public void setDataTextAngleDefault(int a0) { put("DataTextAngleDefault", "", a0); }
  public void setDataTextPosition(int a0) { put("DataTextPosition", "", a0); }
  public void setDataTextRadiusDefault(int a0) { put("DataTextRadiusDefault", "", a0); }
  public void setDeadZonePercent(int a0) { put("DeadZonePercent", "", a0); }
  public void setDepthAngle(int a0) { put("DepthAngle", "", a0); }
  public void setDepthRadius(int a0) { put("DepthRadius", "", a0); }
  public void setDisplay(IdentObj a0, boolean a1) { put("Display", String.valueOf(a0), a1); }
  public void setDisplaySystemConsoleMessages(boolean a0) { put("DisplaySystemConsoleMessages", "", a0); }
  public void setExcludeMaxLabel(IdentObj a0, boolean a1) { put("ExcludeMaxLabel", String.valueOf(a0), a1); }
  public void setExcludeMinLabel(IdentObj a0, boolean a1) { put("ExcludeMinLabel", String.valueOf(a0), a1); }
  public void setExtendToFrameEdge(boolean a0) { put("ExtendToFrameEdge", "", a0); }
  public void setFontSizeAbsolute(IdentObj a0, boolean a1) { put("FontSizeAbsolute", String.valueOf(a0), a1); }
  public void setFontSizeVC(IdentObj a0, int a1) { put("FontSizeVC", String.valueOf(a0), a1); }
  public void setGridStep(IdentObj a0, double a1) { put("GridStep", String.valueOf(a0), a1); }
  public void setGridStepAuto(IdentObj a0, boolean a1) { put("GridStepAuto", String.valueOf(a0), a1); }
  public void setLegendAutomatic(boolean a0) { put("LegendAutomatic", "", a0); }
  public void setLegendMarkerPosition(int a0) { put("LegendMarkerPosition", "", a0); }
  public void setLegendMarkerSizeMax(int a0) { put("LegendMarkerSizeMax", "", a0); }
  public void setLegendMarkersPerRow(int a0) { put("LegendMarkersPerRow", "", a0); }
  public void setLegendOrient(int a0) { put("LegendOrient", "", a0); }
  public void setLegendScroll(int a0) { put("LegendScroll", "", a0); }
  public void setLegendSeriesCount(int a0) { put("LegendSeriesCount", "", a0); }
  public void setLegendSeriesStart(int a0) { put("LegendSeriesStart", "", a0); }
  public void setLegendTextAutofit(boolean a0) { put("LegendTextAutofit", "", a0); }
  public void setLogScale(IdentObj a0, boolean a1) { put("LogScale", String.valueOf(a0), a1); }
  public void setLogScaleBase(IdentObj a0, double a1) { put("LogScaleBase", String.valueOf(a0), a1); }
  public void setManualRedraw(boolean a0) { put("ManualRedraw", "", a0); }
  public void setMarkerDisplay(boolean a0) { put("MarkerDisplay", "", a0); }
  public void setMarkerSizeDefault(int a0) { put("MarkerSizeDefault", "", a0); }
  public void setO1AxisLineDisplay(boolean a0) { put("O1AxisLineDisplay", "", a0); }
  public void setO1LabelAutoAngle(int a0) { put("O1LabelAutoAngle", "", a0); }
  public void setO1LabelAutoSkip(int a0) { put("O1LabelAutoSkip", "", a0); }
  public void setO1LabelAutofit(boolean a0) { put("O1LabelAutofit", "", a0); }
  public void setO1LabelDisplay(boolean a0) { put("O1LabelDisplay", "", a0); }
  public void setO1LabelSkipBegin(int a0) { put("O1LabelSkipBegin", "", a0); }
  public void setO1LabelSkipCount(int a0) { put("O1LabelSkipCount", "", a0); }
  public void setO1LabelStagger(boolean a0) { put("O1LabelStagger", "", a0); }
  public void setO1LabelWrap(boolean a0) { put("O1LabelWrap", "", a0); }
  public void setO1MajorGridDisplay(boolean a0) { put("O1MajorGridDisplay", "", a0); }
  public void setO1MajorGridStyle(int a0) { put("O1MajorGridStyle", "", a0); }
  public void setO2LabelAutoSkip(int a0) { put("O2LabelAutoSkip", "", a0); }
  public void setParetoY2MajorGridStep(double a0) { put("ParetoY2MajorGridStep", "", a0); }
  public void setPieBarLabelString(String a0) { put("PieBarLabelString", "", a0); }
  public void setPieBarSeries(int a0) { put("PieBarSeries", "", a0); }
  public void setPieDepth(int a0) { put("PieDepth", "", a0); }
  public void setPieFeelerTextDisplay(int a0) { put("PieFeelerTextDisplay", "", a0); }
  public void setPieLabelDisplay(int a0) { put("PieLabelDisplay", "", a0); }
  public void setPieRotate(int a0) { put("PieRotate", "", a0); }
  public void setPieSliceDetach(IdentObj a0, int a1) { put("PieSliceDetach", String.valueOf(a0), a1); }
  public void setPieTilt(int a0) { put("PieTilt", "", a0); }
  public void setPrimitiveAntialiasing(boolean a0) { put("PrimitiveAntialiasing", "", a0); }
  public void setQuadrantLineCountX(int a0) { put("QuadrantLineCountX", "", a0); }
  public void setQuadrantLineCountY(int a0) { put("QuadrantLineCountY", "", a0); }
  public void setRect(IdentObj a0, Rectangle a1) { put("Rect", String.valueOf(a0), a1); }
  public void setResizeBarMode(boolean a0) { put("ResizeBarMode", "", a0); }
  public void setScrollOffsetGroup(int a0) { put("ScrollOffsetGroup", "", a0); }
  public void setScrollOffsetSeries(int a0) { put("ScrollOffsetSeries", "", a0); }
  public void setSelectionEnable(int a0) { put("SelectionEnable", "", a0); }
  public void setSelectionEnableMove(boolean a0) { put("SelectionEnableMove", "", a0); }
  public void setSeriesDefaultBorderColor(Color a0) { put("SeriesDefaultBorderColor", "", a0); }
  public void setSeriesDefaultTransparentBorderColor(boolean a0) { put("SeriesDefaultTransparentBorderColor", "", a0); }
  public void setSeriesLooping(int a0) { put("SeriesLooping", "", a0); }
  public void setSeriesType(IdentObj a0, int a1) { put("SeriesType", String.valueOf(a0), a1); }
  public void setStockCloseSplitDisplay(boolean a0) { put("StockCloseSplitDisplay", "", a0); }
  public void setTextAutofitMax(int a0) { put("TextAutofitMax", "", a0); }
  public void setTextAutofitMin(int a0) { put("TextAutofitMin", "", a0); }
  public void setTextJustHoriz(IdentObj a0, int a1) { put("TextJustHoriz", String.valueOf(a0), a1); }
  public void setTextJustVert(IdentObj a0, int a1) { put("TextJustVert", String.valueOf(a0), a1); }
  public void setTextRotation(IdentObj a0, int a1) { put("TextRotation", String.valueOf(a0), a1); }
  public void setToolTipDisplay(boolean a0) { put("ToolTipDisplay", "", a0); }
  public void setToolTipMode(boolean a0) { put("ToolTipMode", "", a0); }
  public void setUseSeriesBorderDefaults(boolean a0) { put("UseSeriesBorderDefaults", "", a0); }
  public void setUseSeriesShapes(boolean a0) { put("UseSeriesShapes", "", a0); }
  public void setViewableGroups(int a0) { put("ViewableGroups", "", a0); }
  public void setViewableGroupsStock(int a0) { put("ViewableGroupsStock", "", a0); }
  public void setViewableSeries(int a0) { put("ViewableSeries", "", a0); }
  public void setViewableSeriesStock(int a0) { put("ViewableSeriesStock", "", a0); }
  public void setX1AxisLineDisplay(boolean a0) { put("X1AxisLineDisplay", "", a0); }
  public void setX1LabelAutofit(boolean a0) { put("X1LabelAutofit", "", a0); }
  public void setX1LabelDisplay(boolean a0) { put("X1LabelDisplay", "", a0); }
  public void setX1LabelStagger(boolean a0) { put("X1LabelStagger", "", a0); }
  public void setX1MajorGridDisplay(boolean a0) { put("X1MajorGridDisplay", "", a0); }
  public void setX1MajorGridStep(double a0) { put("X1MajorGridStep", "", a0); }
  public void setX1MajorGridStepAuto(boolean a0) { put("X1MajorGridStepAuto", "", a0); }
  public void setX1MajorGridStyle(int a0) { put("X1MajorGridStyle", "", a0); }
  public void setX1MustIncludeZero(boolean a0) { put("X1MustIncludeZero", "", a0); }
  public void setX1ScaleMax(double a0) { put("X1ScaleMax", "", a0); }
  public void setX1ScaleMaxAuto(boolean a0) { put("X1ScaleMaxAuto", "", a0); }
  public void setX1ScaleMin(double a0) { put("X1ScaleMin", "", a0); }
  public void setX1ScaleMinAuto(boolean a0) { put("X1ScaleMinAuto", "", a0); }
  public void setY1LabelAutofit(boolean a0) { put("Y1LabelAutofit", "", a0); }
  public void setY1LabelDisplay(boolean a0) { put("Y1LabelDisplay", "", a0); }
  public void setY1LabelStagger(boolean a0) { put("Y1LabelStagger", "", a0); }
  public void setY1MajorGridDisplay(boolean a0) { put("Y1MajorGridDisplay", "", a0); }
  public void setY1MajorGridStep(double a0) { put("Y1MajorGridStep", "", a0); }
  public void setY1MajorGridStepAuto(boolean a0) { put("Y1MajorGridStepAuto", "", a0); }
  public void setY1MajorGridStyle(int a0) { put("Y1MajorGridStyle", "", a0); }
  public void setY1MustIncludeZero(boolean a0) { put("Y1MustIncludeZero", "", a0); }
  public void setY1ScaleMax(double a0) { put("Y1ScaleMax", "", a0); }
  public void setY1ScaleMaxAuto(boolean a0) { put("Y1ScaleMaxAuto", "", a0); }
  public void setY1ScaleMin(double a0) { put("Y1ScaleMin", "", a0); }
  public void setY1ScaleMinAuto(boolean a0) { put("Y1ScaleMinAuto", "", a0); }
  public void setY1ZeroLineDisplay(boolean a0) { put("Y1ZeroLineDisplay", "", a0); }
  public void setY2LabelAutofit(boolean a0) { put("Y2LabelAutofit", "", a0); }
  public void setY2LabelDisplay(boolean a0) { put("Y2LabelDisplay", "", a0); }
  public void setY2LabelStagger(boolean a0) { put("Y2LabelStagger", "", a0); }
  public void setY2MajorGridDisplay(boolean a0) { put("Y2MajorGridDisplay", "", a0); }
  public void setY2MajorGridStep(double a0) { put("Y2MajorGridStep", "", a0); }
  public void setY2MajorGridStepAuto(boolean a0) { put("Y2MajorGridStepAuto", "", a0); }
  public void setY2MajorGridStyle(int a0) { put("Y2MajorGridStyle", "", a0); }
  public void setY2MustIncludeZero(boolean a0) { put("Y2MustIncludeZero", "", a0); }
  public void setY2ScaleMax(double a0) { put("Y2ScaleMax", "", a0); }
  public void setY2ScaleMaxAuto(boolean a0) { put("Y2ScaleMaxAuto", "", a0); }
  public void setY2ScaleMin(double a0) { put("Y2ScaleMin", "", a0); }
  public void setY2ScaleMinAuto(boolean a0) { put("Y2ScaleMinAuto", "", a0); }
  public void setZoomDirection(int a0) { put("ZoomDirection", "", a0); }
  public int getSeriesType(int a0) { return getSeriesType(getSeries(a0)); }
  public IdentObj getParetoLineRiser() { return component("ParetoLineRiser"); }
  public IdentObj getParetoLineMarker() { return component("ParetoLineMarker"); }
  public IdentObj getPieFeelerLine() { return component("PieFeelerLine"); }
  public int getAxisAssignment(int a0) { return getAxisAssignment(getSeries(a0)); }
}
