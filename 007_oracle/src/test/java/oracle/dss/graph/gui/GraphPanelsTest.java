/*
 * Opens each graph editing panel, the page setup panel and the toolbar tools on a small sample
 * graph, applies one change and checks the graph. The panels edit a UIGraphAdapter. applyToGraph
 * first commits the panel's widgets to that adapter and then copies the adapter onto the graph, so
 * a test needs both steps. The later tests place the graph in a real frame, read the image map to
 * find a bar's position and drive the mouse with Robot. All tests need a display and are skipped
 * without one.
 */
package oracle.dss.graph.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.dataView.gui.FillColorTool;
import oracle.dss.dataView.gui.PageSetupGeneralPanel;
import oracle.dss.dataView.gui.TitlePanel;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphPrinter;
import oracle.dss.graph.LocalXMLDataSource;
import oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource;
import oracle.dss.thin.test.LayoutLocalDataSource;
import oracle.dss.util.gui.layout.LayoutPageItem;
import tdg.Perspective;

/**
 * The graph's editing panels and toolbar opened on a graph (needs a display, e.g.
 * Xvfb), each with one change applied to the graph.
 */
public class GraphPanelsTest {
  private Graph m_graph;
  private UIGraphAdapter m_ui;
  /**
   * Set by moveToFirstSeries; groups 2 and 3 hold the bar's image-map corner, so a later step can
   * sample the same pixel it hovered.
   */
  private Matcher m_series;

  @Before
  public void setUp() {
    // An Assume in @Before skips every test in the class when headless.
    Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
    Object[] columns = {"Jan", "Feb", "Mar"};
    Object[] rows = {"East", "West"};
    // Three inner arrays of two values, one per column label; the hover test expects 25, the last
    // value, paired with Mar and West.
    Object[][] data = {{new Double(10), new Double(15)}, {new Double(20), new Double(5)},
                       {new Double(30), new Double(25)}};
    m_graph = new Graph(new LocalXMLDataSource(columns, rows, data));
    // The legend starts shown so the legend tests can see it being hidden.
    m_graph.getLegendArea().setVisible(true);
    m_ui = new UIGraphAdapter(m_graph);
  }

  private void applyToGraph(BasePanel panel) {
    // The panel must commit its widgets to the adapter before the adapter is copied onto the
    // graph, or the graph gets the old values.
    panel.apply();
    m_ui.applyToGraph(m_graph);
  }

  @Test
  public void titlePanelSetsTheTitle() {
    Title panel = new Title(m_ui);
    panel.m_TitleTxt.setText("Revenue");
    applyToGraph(panel);
    assertEquals("Revenue", m_graph.getTitle().getText());
  }

  @Test
  public void titlePanelKeepsAHiddenTitleHiddenWhenItsGraphIsSet() {
    Title panel = new Title(m_ui);
    m_graph.getTitle().setText("Sales");
    m_graph.getTitle().setVisible(false);
    // The adapter is rebuilt after the title is hidden so it carries that state; setGraph loads it
    // into the panel, and applying must not turn the title back on.
    m_ui = new UIGraphAdapter(m_graph);
    panel.setGraph(m_ui);
    applyToGraph(panel);
    assertFalse(m_graph.getTitle().isVisible());
  }

  @Test
  public void titlePanelAppliesAnUnderlinedBoldItalicStyle() {
    Title panel = new Title(m_ui);
    // Simulates the font button reporting style 7 and then its font dialog closing without cancel;
    // the graph's title font must then hold 7.
    panel.propertyChange(new PropertyChangeEvent(panel.m_TitleFontButton, "fontStyle", 0, 7));
    panel.propertyChange(new PropertyChangeEvent(panel.m_TitleFontButton, "fontDialogCancelled", null, Boolean.FALSE));
    applyToGraph(panel);
    assertEquals(7, m_graph.getUITitle().getUIGraphFont().getGraphFontStyle());
  }

  @Test
  public void titlePanelShowsDarkText() {
    assertEquals(Color.black, new Title(m_ui).m_TitleTxt.getForeground());
  }

  @Test
  public void valueAxisPanelSetsTheAxisTitle() throws Exception {
    ValueAxis panel = new ValueAxis(m_ui, 46);
    panel.m_axisTitle.setText("Amount");
    applyToGraph(panel);
    assertEquals("Amount", m_graph.getY1Title().getText());
    // the title is drawn, in its own font colour
    m_graph.getY1Title().getGraphFont().setGraphFontColor(Color.magenta);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    m_graph.exportToPNG(png);
    BufferedImage img = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
    boolean shown = false;
    // Scans only the leftmost 20 pixel columns over the full image height; shown becomes true at
    // the first exact colour match.
    for (int x = 0; x < 20; x++)
      for (int y = 0; y < img.getHeight(); y++)
        shown |= img.getRGB(x, y) == Color.magenta.getRGB();
    assertTrue(shown);
  }

  @Test
  public void groupAxisPanelSetsTheAxisTitle() {
    GroupAxis panel = new GroupAxis(m_ui);
    panel.m_axisTitle.setText("Region");
    applyToGraph(panel);
    assertEquals("Region", m_graph.getO1Title().getText());
  }

  @Test
  public void plotAreaPanelSetsTheBackground() {
    PlotArea panel = new PlotArea(m_ui);
    // Takes the palette cell at (1, 1), so the chosen colour is one the chooser actually offers.
    Color c = (Color) panel.m_backgroundColor.getColorPalette().getData(1, 1);
    panel.m_backgroundColor.setSelectedColor(c);
    applyToGraph(panel);
    assertEquals(c, m_graph.getPlotArea().getFillColor());
  }

  @Test
  public void pageSetupKeepsTheActualFontSize() {
    GraphPrinter printer = new GraphPrinter(m_graph);
    // An anonymous subclass runs its initialiser block after the panel's constructor, so it can
    // select the fit-to and font size controls and call apply on the printer.
    new PageSetupGeneralPanel(new ViewPrinter[] {printer}) {
      {
        m_graphFitToRadioButton.setSelected(true);
        m_pFontSizeCheckBox.setSelected(true);
        apply();
      }
    };
    // -1 keeps the fonts at their actual size on paper
    assertEquals(-1, printer.getScaleFontSize());
  }

  @Test
  public void legendPanelHidesTheLegend() {
    Legend panel = new Legend(m_ui);
    // The field is set directly, standing for the legend check box being cleared.
    panel.m_showLegend = false;
    applyToGraph(panel);
    assertFalse(m_graph.getLegendArea().isVisible());
  }

  @Test
  public void viewTitlePanelKeepsAHiddenTitleHidden() {
    m_graph.getDataviewTitle().setText("Sales");
    m_graph.getDataviewTitle().setVisible(false);
    TitlePanel panel = new TitlePanel(m_graph);
    // setDataview loads the hidden title into the panel; applying must keep it hidden.
    panel.setDataview(m_graph);
    panel.apply();
    assertFalse(m_graph.getDataviewTitle().isVisible());
  }

  @Test
  public void graphLayoutPanelMovesALayerOffTheSeriesEdge() throws Exception {
    // The layout context: the thin beans' sample data source is its own context.
    LayoutLocalDataSource ds = new LayoutLocalDataSource();
    GraphLayout panel = new GraphLayout();
    panel.setGraph(new UIGraphAdapter(new Graph(ds)));
    // True means the panel accepted the data source as its layout context.
    assertTrue(panel.setLayoutContext(ds, false, null));
    int edge = panel.m_seriesEdgeLayers.getEdge();
    int count = ds.getLayerCount(edge);
    // Adding the first series-edge item to the group edge also takes it out of its old container,
    // as Swing's add does.
    Component item = panel.m_seriesEdgeLayers.getComponent(0);
    panel.m_groupEdgeLayers.add(item);
    assertTrue(panel.apply());
    // After apply, the data source has one layer fewer on the series edge, and its first layer
    // there no longer names the moved item's dimension.
    assertEquals(count - 1, ds.getLayerCount(edge));
    assertFalse(((LayoutPageItem) item).getName().equals(ds.getLayerMetadata(edge, 0, "dimName")));
  }

  @Test
  public void toolbarLegendButtonHidesTheLegend() {
    GraphToolBar bar = new GraphToolBar(m_graph);
    LegendTool tool = null;
    Component[] c = bar.getComponents();
    // Scans the toolbar's children for the legend tool; if several match, the last one found is
    // kept.
    for (int i = 0; i < c.length; i++)
      if (c[i] instanceof LegendTool)
        tool = (LegendTool) c[i];
    assertNotNull(tool);
    // The icon must be a loaded image, not the toolkit's not-loaded placeholder.
    assertNotSame(ImageUtils.getNotLoadedImage(), ((ImageIcon) tool.getIcon()).getImage());
    // Binds the tool to the graph, with no selection event, before it is clicked.
    tool.selectedAction(null, m_graph, bar);
    tool.doClick();
    assertFalse(m_graph.getLegendArea().isVisible());
  }

  @Test
  public void toolbarFillChooserComesBackForAReselectedBackground() {
    oracle.dss.graph.gui.FillColorTool tool = new oracle.dss.graph.gui.FillColorTool();
    // Selecting the background, then a handle named "None" with no object, then the background
    // again checks that the fill chooser is enabled again on the second selection.
    ControllerEvent background = new ControllerEvent(m_graph, new NonDataComponentHandle(11, "Background", m_graph.getGraphBackground()));
    tool.selectedAction(background, m_graph, null);
    tool.selectedAction(new ControllerEvent(m_graph, new NonDataComponentHandle(0, "None", null)), m_graph, null);
    tool.selectedAction(background, m_graph, null);
    assertTrue(tool.m_fillColor.isEnabled());
  }

  @Test
  public void hoverOnASeriesShowsItsLabelsAndValue() throws Exception {
    JFrame frame = new JFrame();
    try {
      moveToFirstSeries(frame);
      // the graph's tooltip callback names the bar (Mar, West) and the engine fills in its value
      assertEquals("<html>Series: Mar<br>Group: West<br>Value: 25.00<br>", ((JComponent) m_graph.getPFJ()).getToolTipText());
    } finally {
      frame.dispose();
    }
  }

  @Test
  public void doubleClickOnAGroupLabelDrillsIt() throws Exception {
    // A drillable data source replaces the sample graph; drilling is turned on before show adds
    // the graph to the frame.
    m_graph = new Graph(new AsymmetricDrillablePagingDataSource());
    m_graph.setDrillingEnabled(true);
    JFrame frame = new JFrame();
    try {
      Robot robot = show(frame);
      // just below the plot frame's left corner: the first group's label, a collapsed row member
      Rectangle r = ((Perspective) m_graph.getPFJ()).getFrameRect(false);
      Point p = ((Component) m_graph.getPFJ()).getLocationOnScreen();
      // 4 px right of the plot frame's left edge and 10 px below its bottom, in screen
      // coordinates.
      robot.mouseMove(p.x + r.x + 4, p.y + r.y + r.height + 10);
      // Two quick press-and-release pairs make the double click.
      for (int i = 0; i < 2; i++) {
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      }
      robot.waitForIdle();
      // The row count after the drill; it stays unchanged if the double click missed the label.
      assertEquals(7 + 3, m_graph.getRowCount());
    } finally {
      frame.dispose();
    }
  }

  /**
   * Adds the graph to the frame, shows it, then waits for the event queue to go idle plus one
   * second for painting before the Robot is used.
   */
  private Robot show(JFrame frame) throws Exception {
    frame.getContentPane().add(m_graph);
    frame.setSize(500, 400);
    frame.setVisible(true);
    Robot robot = new Robot();
    robot.waitForIdle();
    robot.delay(1000);
    return robot;
  }

  /** Shows the graph and moves the mouse just inside the first corner of the image map's first area, a bar of one series. */
  private Robot moveToFirstSeries(JFrame frame) throws Exception {
    Robot robot = show(frame);
    StringWriter map = new StringWriter();
    m_graph.writeImagemapXML(new PrintWriter(map), Graph.MAP_ALL);
    // Finds the first <Series> element, then lazily the first x="…" y="…" after it, across line
    // breaks through (?s:); group 1 is the series index and groups 2 and 3 are the area's corner
    // in graph-component coordinates.
    m_series = Pattern.compile("<Series>(\\d+)</Series>(?s:.*?)x=\"(\\d+)\" y=\"(\\d+)\"").matcher(map.toString());
    assertTrue(m_series.find());
    Point p = ((Component) m_graph.getPFJ()).getLocationOnScreen();
    // The 3 px offset puts the pointer just inside the area rather than on its edge.
    robot.mouseMove(p.x + Integer.parseInt(m_series.group(2)) + 3, p.y + Integer.parseInt(m_series.group(3)) + 3);
    robot.waitForIdle();
    return robot;
  }

  @Test
  public void clickOnASeriesLetsTheToolbarColourIt() throws Exception {
    GraphToolBar bar = new GraphToolBar(m_graph);
    JFrame frame = new JFrame();
    // The toolbar goes into the content pane's north region before show adds the graph to the
    // centre.
    frame.getContentPane().add(bar, BorderLayout.NORTH);
    try {
      Robot robot = moveToFirstSeries(frame);
      // The click selects the bar under the pointer, which must enable the toolbar's fill colour
      // chooser.
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      robot.waitForIdle();
      ColorChoice fill = null;
      Component[] c = bar.getComponents();
      for (int i = 0; i < c.length; i++)
        if (c[i] instanceof FillColorTool)
          fill = (ColorChoice) ((Container) c[i]).getComponent(0);
      assertTrue(fill.isEnabled());
      fill.setSelectedColor(Color.magenta);
      robot.waitForIdle();
      // the bar shows the new colour at once
      Point p = ((Component) m_graph.getPFJ()).getLocationOnScreen();
      // Samples the pixel the mouse hovered, the same bar corner found in the image map.
      assertEquals(Color.magenta, robot.getPixelColor(p.x + Integer.parseInt(m_series.group(2)) + 3, p.y + Integer.parseInt(m_series.group(3)) + 3));
    } finally {
      frame.dispose();
    }
  }
}
