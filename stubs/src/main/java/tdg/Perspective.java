/*
 * Stand-in for the chart engine "tdg" (outside code that cannot be had): the
 * chart object the graph drives. Keeps the properties set on it, draws with
 * PerspectiveBase, and writes the chart as GIF, PNG or JPEG through ImageIO.
 */
package tdg;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import javax.imageio.ImageIO;

import tdg.draw.DetObj;
import tdg.draw.Detectiv;
import tdg.draw.IdentObj;
import tdg.draw.VC;

public class Perspective extends PerspectiveBase {

  protected BIDISupport m_bidi;
  private IdentObj m_selection;
  private final Set<String> m_exceptional = new HashSet<String>();
  private NumberFormatCallBack m_numberFormat;
  private ToolTipCallBack m_toolTip;

  /**
   * @param bidi   text direction support
   * @param data   a first data grid, or null
   * @param sample whether the sample data is used while no data is set
   */
  public Perspective(BIDISupport bidi, Object data, boolean sample) {
    m_bidi = bidi;
    if (data instanceof tdg.data.in.TDGDataGrid) setDataFromCallBack((tdg.data.in.TDGDataGrid) data);
    setUseSampleData(sample);
    java.awt.event.MouseAdapter mouse = new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        TDGMouseState state = mouseState(e);
        fire(MOUSE_PRESSED, state);
        if (getSelectionEnable() == 0) return;
        IdentObj o = new IdentObj(state.getElementObjectID());
        o.setSeriesID(state.getElementSeriesID());
        o.setGroupID(state.getElementGroupID());
        setSelection(o);
        fire(AFTER_SELECT, state);
      }
      public void mouseClicked(MouseEvent e) { fire(MOUSE_CLICKED, mouseState(e)); }
      public void mouseMoved(MouseEvent e) {
        TDGMouseState state = mouseState(e);
        fire(MOUSE_MOVED, state);
        if (m_toolTip != null && ((Boolean) get("ToolTipDisplay", "", Boolean.FALSE)).booleanValue()) setToolTipText(toolTip(state));
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** Event ids sent to the perspective listeners on mouse input over the chart. */
  public static final int MOUSE_PRESSED = 3965, MOUSE_MOVED = 3968, MOUSE_CLICKED = 3974, AFTER_SELECT = 3959;

  /**
   * The mouse event with the chart object under it: the shape drawn last that holds the
   * point, else the legend area or the plot frame that does, else the chart background.
   */
  protected TDGMouseState mouseState(MouseEvent e) {
    int x = m_vc.destToVirtWidth(e.getX()), y = m_vc.destToVirtHeight(e.getY());
    for (int i = m_drawn.size() - 1; i >= 0; i--) {
      DetObj d = m_drawn.get(i);
      if (d.getShape(m_vc).contains(x, y)) return new TDGMouseState(e, d.getObjectID(), d.getSeriesID(), d.getGroupID(), 1);
    }
    IdentObj o = component("ChartBackground");
    for (String part : new String[]{"Frame", "LegendArea"}) {
      Rectangle r = m_layout.get(String.valueOf(component(part)));
      if (r != null && r.contains(x, y)) o = component(part);
    }
    return new TDGMouseState(e, o.getObjectID(), -1, -1, 1);
  }

  /**
   * The tooltip callback's text for the object under the mouse, with the engine's keys filled
   * in: [YV] the value there (formatted as a tooltip value), [R] a line break.
   */
  protected String toolTip(TDGMouseState s) {
    String t = m_toolTip.getDynamicToolTip(s, true);
    if (t == null || t.length() == 0) return null;
    if (t.indexOf("[YV]") >= 0) {
      double v = value(s.getElementSeriesID(), s.getElementGroupID());
      if (m_numberFormat != null) m_numberFormat.setDataValue(4, s.getElementSeriesID(), s.getElementGroupID());
      t = t.replace("[YV]", m_numberFormat != null ? m_numberFormat.toString(v) : String.valueOf(v));
    }
    return "<html>" + t.replace("[R]", "<br>");
  }

  public VC getVC() { return m_vc; }

  /** The shapes of the chart as last drawn; draws it off screen first where it is out of date. */
  public Detectiv getDetectiv() {
    if (m_needRecalc || m_drawn.isEmpty()) calcWithoutDrawing();
    return new Detectiv(new java.util.Vector<DetObj>(m_drawn));
  }

  /** Tooltip lines of a drawn shape: the series label, the group label and the value. */
  public String[] getUserTooltipStrings(DetObj obj, int kind) {
    if (m_data == null || obj.getSeriesID() < 0) return null;
    String series = seriesLabel(obj.getSeriesID());
    if (obj.getGroupID() < 0) return new String[]{series};
    double v = value(obj.getSeriesID(), obj.getGroupID());
    String val = m_numberFormat != null ? m_numberFormat.toString(v) : String.valueOf(v);
    return new String[]{series, getGroupLabel(obj.getGroupID()), val};
  }

  public void needRecalc() { m_needRecalc = true; }

  protected void calc() { calcWithoutDrawing(); }

  /** Lays the chart out (on an image of the current size) without showing it. */
  public void calcWithoutDrawing() {
    BufferedImage img = new BufferedImage(width(), height(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    try { drawChart(g, img.getWidth(), img.getHeight()); } finally { g.dispose(); }
  }

  /** Prints the chart at the size it has now (the printer sizes it to the page first). */
  public void print(java.awt.Graphics g) { g.drawImage(image(BufferedImage.TYPE_INT_RGB), 0, 0, null); }

  private int width() { return getWidth() > 0 ? getWidth() : 400; }
  private int height() { return getHeight() > 0 ? getHeight() : 300; }

  protected BufferedImage image(int type) {
    BufferedImage img = new BufferedImage(width(), height(), type);
    Graphics2D g = img.createGraphics();
    try {
      drawChart(g, img.getWidth(), img.getHeight());
    } finally { g.dispose(); }
    return img;
  }

  private void write(OutputStream out, String format, int type) throws IOException {
    if (!ImageIO.write(image(type), format, out)) throw new IOException("no ImageIO writer for " + format);
    out.flush();
  }

  public void sendGIFToFile(OutputStream out) {
    try { sendGIFToFileExc(out); } catch (IOException e) { throw new RuntimeException(e); }
  }
  public void sendGIFToFileExc(OutputStream out) throws IOException { write(out, "gif", BufferedImage.TYPE_INT_RGB); }
  public void sendPNGToStream(OutputStream out) {
    try { sendPNGToStreamExc(out); } catch (IOException e) { throw new RuntimeException(e); }
  }
  public void sendPNGToStreamExc(OutputStream out) throws IOException { write(out, "png", BufferedImage.TYPE_INT_ARGB); }

  /** Writes a JPEG of the given quality (0 to 100). */
  public void sendJPEGToStream(OutputStream out, int quality) {
    try {
      javax.imageio.ImageWriter w = ImageIO.getImageWritersByFormatName("jpeg").next();
      javax.imageio.ImageWriteParam p = w.getDefaultWriteParam();
      p.setCompressionMode(javax.imageio.ImageWriteParam.MODE_EXPLICIT);
      p.setCompressionQuality(Math.max(0, Math.min(100, quality)) / 100f);
      javax.imageio.stream.ImageOutputStream ios = ImageIO.createImageOutputStream(out);
      w.setOutput(ios);
      w.write(null, new javax.imageio.IIOImage(image(BufferedImage.TYPE_INT_RGB), null, null), p);
      ios.flush();
      w.dispose();
    } catch (IOException e) { throw new RuntimeException(e); }
  }

  public IdentObj getSelectionID() { return m_selection; }
  public void setSelection(IdentObj o) { m_selection = o; }
  public void setNoSelection() { m_selection = null; }

  /** The plot frame as last laid out; with recalc, laid out again first. */
  public Rectangle getFrameRect(boolean recalc) {
    if (recalc || get("FrameRect", "", null) == null) calcWithoutDrawing();
    return (Rectangle) get("FrameRect", "", null);
  }

  public void setExceptionalRiser(int series, int group) { m_exceptional.add(series + "/" + group); }
  /** The id of a riser marked exceptional, or null where it is not marked. */
  public IdentObj getExceptionalRiser(int series, int group) {
    if (!m_exceptional.contains(series + "/" + group)) return null;
    IdentObj o = new IdentObj(seriesObjectID() + ObjClassID.EXCEPTIONAL_OFFSET);
    o.setSeriesID(series);
    o.setGroupID(group);
    return o;
  }
  public void setNoExceptionalRiser() { m_exceptional.clear(); }
  /** Risers may be marked exceptional on bar, line and area charts. */
  public boolean isExceptionalAllowed() { return !isPie(); }

  /** Grid columns that make one group: one but for stock charts, which take a column per value. */
  public int getNumColumnsInGroup() { return getNumColumnsInGroup(getGraphType()); }
  public int getNumColumnsInGroup(int type) {
    if (type == 70 || type == 72 || type == 79) return 4;
    if (type == 71 || type == 84) return 5;
    if (type == 73 || type == 74 || type == 75) return 2;
    if (type == 76 || type == 77 || type == 78 || type == 82) return 3;
    if (type == 88) return 4;
    return 1;
  }

  private double auto(String name) {
    if (get(name, "", null) == null) calcWithoutDrawing();
    return ((Double) get(name, "", Double.valueOf(0))).doubleValue();
  }
  public double getY1ScaleMaxAutoValue() { return auto("Y1ScaleMaxAutoValue"); }
  public double getY1ScaleMinAutoValue() { return auto("Y1ScaleMinAutoValue"); }
  public double getY2ScaleMaxAutoValue() { return auto("Y1ScaleMaxAutoValue"); }
  public double getY2ScaleMinAutoValue() { return auto("Y1ScaleMinAutoValue"); }
  public double getX1ScaleMaxAutoValue() { return auto("Y1ScaleMaxAutoValue"); }
  public double getX1ScaleMinAutoValue() { return auto("Y1ScaleMinAutoValue"); }

  public void setNumberFormatCallBack(NumberFormatCallBack c) { m_numberFormat = c; }
  public void setToolTipCallBack(ToolTipCallBack c) { m_toolTip = c; }
  public ToolTipCallBack getToolTipCallBack() { return m_toolTip; }
  public void setBadDogCallback(BadDogCallback c) { m_badDog = c; }

  public void setTextureURL(IdentObj o, String url) { put("TextureURL", String.valueOf(o), url); }
  public void setTextureURL(IdentObj o, String url, Image image) { put("TextureURL", String.valueOf(o), url); }
  public String getTexture(IdentObj o) { return (String) get("TextureURL", String.valueOf(o), null); }

  // ---- kept properties ----
  /** The border color set on the object, black where none is set. */
  public Color getBorderColor(IdentObj a0) { return (Color) get("BorderColor", String.valueOf(a0), Color.black); }
  /** The fill color set on the object; unset, a series takes its palette color, text black and the rest white. */
  public Color getFillColor(IdentObj a0) {
    Color c = (Color) get("FillColor", String.valueOf(a0), null);
    if (c != null) return c;
    return a0 != null && a0.getObjectID() == seriesObjectID() && a0.getSeriesID() >= 0 ? seriesColor(a0.getSeriesID()) : a0 != null && isText(a0) ? Color.black : Color.white;
  }
  public int getFillType(IdentObj a0) { return ((Integer) get("FillType", String.valueOf(a0), 0)).intValue(); }
  public int getGradientDirection(IdentObj a0) { return ((Integer) get("GradientDirection", String.valueOf(a0), 0)).intValue(); }
  public int getGradientNumPins(IdentObj a0) { return ((Integer) get("GradientNumPins", String.valueOf(a0), 0)).intValue(); }
  public Color getGradientPinLeftColor(IdentObj a0, int a1) { return (Color) get("GradientPinLeftColor", String.valueOf(a0) + "/" + String.valueOf(a1), null); }
  public double getGradientPinPosition(IdentObj a0, int a1) { return ((Double) get("GradientPinPosition", String.valueOf(a0) + "/" + String.valueOf(a1), 0.0)).doubleValue(); }
  public Color getGradientPinRightColor(IdentObj a0, int a1) { return (Color) get("GradientPinRightColor", String.valueOf(a0) + "/" + String.valueOf(a1), null); }
  public Rectangle getLegendRect() { return (Rectangle) get("LegendRect", "", null); }
  /** The line width set on the object; unset, the first 30 series start at 3 and the rest at 0. */
  public int getLineWidth(IdentObj a0) { return ((Integer) get("LineWidth", String.valueOf(a0), isSeries(a0) && a0.getSeriesID() < 30 ? 3 : 0)).intValue(); }
  public int getMarkerShape(IdentObj a0) { return ((Integer) get("MarkerShape", String.valueOf(a0), 0)).intValue(); }
  public double getQuadrantLineValueX(int a0) { return ((Double) get("QuadrantLineValueX", String.valueOf(a0), 0.0)).doubleValue(); }
  public double getQuadrantLineValueY(int a0) { return ((Double) get("QuadrantLineValueY", String.valueOf(a0), 0.0)).doubleValue(); }
  public boolean getSeriesAreRows() { return ((Boolean) get("SeriesAreRows", "", false)).booleanValue(); }
  public int getTextureDisplayMode(IdentObj a0) { return ((Integer) get("TextureDisplayMode", String.valueOf(a0), 0)).intValue(); }
  public int getToolTipDelay() { return ((Integer) get("ToolTipDelay", "", 0)).intValue(); }
  public boolean getTransparentBorderColor(IdentObj a0) { return ((Boolean) get("TransparentBorderColor", String.valueOf(a0), false)).booleanValue(); }
  public boolean getTransparentFillColor(IdentObj a0) { return ((Boolean) get("TransparentFillColor", String.valueOf(a0), false)).booleanValue(); }
  public void setBorderColor(IdentObj a0, Color a1) { put("BorderColor", String.valueOf(a0), a1); }
  public void setFillColor(IdentObj a0, Color a1) { put("FillColor", String.valueOf(a0), a1); }
  public void setFillType(IdentObj a0, int a1) { put("FillType", String.valueOf(a0), a1); }
  public void setGradientDirection(IdentObj a0, int a1) { put("GradientDirection", String.valueOf(a0), a1); }
  public void setGradientNumPins(IdentObj a0, int a1) { put("GradientNumPins", String.valueOf(a0), a1); }
  public void setGradientPinLeftColor(IdentObj a0, Color a1, int a2) { put("GradientPinLeftColor", String.valueOf(a0) + "/" + String.valueOf(a2), a1); }
  public void setGradientPinPosition(IdentObj a0, double a1, int a2) { put("GradientPinPosition", String.valueOf(a0) + "/" + String.valueOf(a2), a1); }
  public void setGradientPinRightColor(IdentObj a0, Color a1, int a2) { put("GradientPinRightColor", String.valueOf(a0) + "/" + String.valueOf(a2), a1); }
  public void setLegendRect(Rectangle a0) { put("LegendRect", "", a0); }
  public void setLineWidth(IdentObj a0, int a1) { put("LineWidth", String.valueOf(a0), a1); }
  public void setMarkerShape(IdentObj a0, int a1) { put("MarkerShape", String.valueOf(a0), a1); }
  public void setQuadrantLineValueX(int a0, double a1) { put("QuadrantLineValueX", String.valueOf(a0), a1); }
  public void setQuadrantLineValueY(int a0, double a1) { put("QuadrantLineValueY", String.valueOf(a0), a1); }
  public void setSeriesAreRows(boolean a0) { put("SeriesAreRows", "", a0); }
  public void setTextureDisplayMode(IdentObj a0, int a1) { put("TextureDisplayMode", String.valueOf(a0), a1); }
  public void setToolTipDelay(int a0) { put("ToolTipDelay", "", a0); }
  public void setTransparentBorderColor(IdentObj a0, boolean a1) { put("TransparentBorderColor", String.valueOf(a0), a1); }
  public void setTransparentFillColor(IdentObj a0, boolean a1) { put("TransparentFillColor", String.valueOf(a0), a1); }
  public void setUseSampleData(boolean a0) { put("UseSampleData", "", a0); }}
