/*
 * Exercises Graph on small in-memory data. It covers PNG and image-map export for three graph
 * types, the title's colour in the rendered image, and XML round trips of type, title, Y2
 * assignment, line width and gradient pins. It also covers paged printing and the Y1 axis's data
 * end points. sampleGraph builds the common fixture of three columns by two rows with title and
 * legend shown, so those tests start from the same graph. The class-level setup makes AWT headless
 * before any test runs, so rendering needs no display.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource;

/**
 * The graph jobs: a Graph on a LocalXMLDataSource exported to PNG and to an image
 * map, and its XML saved and restored.
 */
public class GraphJobTest {

  /**
   * Runs once before any graph is built; the headless property is read when AWT first starts, so
   * setting it later may not take effect.
   */
  @BeforeClass
  public static void headless() {
    System.setProperty("java.awt.headless", "true");
  }

  private static Graph sampleGraph(int type) {
    Object[] columns = {"Jan", "Feb", "Mar"};
    Object[] rows = {"East", "West"};
    // the grid is indexed column first: data[column][row]
    Object[][] data = {{new Double(10), new Double(15)}, {new Double(20), new Double(5)},
                       {new Double(30), new Double(25)}};
    // With the column-first layout, Jan holds East 10 and West 15, and Mar holds East 30 and West
    // 25.
    Graph graph = new Graph(new LocalXMLDataSource(columns, rows, data));
    graph.setGraphType(type);
    graph.getTitle().setText("Sales");
    graph.getTitle().setVisible(true);
    graph.getLegendArea().setVisible(true);
    return graph;
  }

  @Test
  public void exportsPngAndImagemapForBarLineAndPie() throws Exception {
    int[] types = {Graph.BAR_VERT_CLUST, Graph.LINE_VERT_ABS, Graph.PIE};
    for (int i = 0; i < types.length; i++) {
      Graph graph = sampleGraph(types[i]);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      // The PNG bytes are decoded back with ImageIO, which returns null if they are not a readable
      // image.
      graph.exportToPNG(png);
      BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
      assertNotNull(image);
      // When graph.png.dir is set, each image is saved there, named by its type constant; when
      // unset, nothing is written.
      String dir = System.getProperty("graph.png.dir");
      if (dir != null)
        ImageIO.write(image, "png", new File(dir, "graph-" + types[i] + ".png"));

      // Placement is calculated before the map is written, so the map is taken from a laid-out
      // graph.
      graph.calculatePlacement();
      StringWriter map = new StringWriter();
      graph.writeImagemapXML(new PrintWriter(map), Graph.MAP_ALL);
      String xml = map.toString();
      // The XML is the assertion message, so a failure prints the whole map.
      assertTrue(xml, xml.contains("<GraphMap>"));
      // the areas of the second group carry its label in their tooltips
      assertTrue(xml, xml.contains("<Group>1</Group>"));
      assertTrue(xml, xml.contains("<Line>West</Line>"));
    }
  }

  @Test
  public void titleIsDrawnInItsFontColor() throws Exception {
    Graph graph = sampleGraph(Graph.BAR_VERT_CLUST);
    // Only the title's font is red, so red pixels in the top band can come from the title alone.
    graph.getUITitle().getUIGraphFont().setGraphFontColor(Color.red);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    graph.exportToPNG(png);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
    int red = 0;
    // the title's line, above the plot and the legend
    for (int x = 0; x < image.getWidth(); x++)
      for (int y = 0; y < 24; y++)
        if (image.getRGB(x, y) == Color.red.getRGB()) red++;
    // More than 5 pixels of exact pure red count as the title being drawn; the count is the
    // failure message.
    assertTrue(String.valueOf(red), red > 5);
  }

  @Test
  public void xmlIsSavedAndRestored() throws Exception {
    Graph graph = sampleGraph(Graph.PIE);
    String xml = graph.getXMLAsString();
    // A graph with no data source still takes the saved type and title from the XML.
    Graph restored = new Graph();
    assertTrue(restored.setXMLAsString(xml));
    assertEquals(Graph.PIE, restored.getGraphType());
    assertEquals("Sales", restored.getTitle().getText());
  }

  @Test
  public void seriesOnY2AndItsLineWidthAreRestored() throws Exception {
    Graph graph = sampleGraph(Graph.LINE_VERT_ABS);
    // Series 1 is moved to the Y2 axis and given line width 3.
    graph.getSeries().setAssignedToY2(true, 1);
    graph.getSeries().setLineWidth(3, 1);
    // The target graph is built on the same data, so it has a series 1 for the restored settings
    // to land on.
    Graph restored = sampleGraph(Graph.LINE_VERT_ABS);
    assertTrue(restored.setXMLAsString(graph.getXMLAsString()));
    assertTrue(restored.getSeries().isAssignedToY2(1));
    assertEquals(3, restored.getSeries().getLineWidth(1));
  }

  @Test
  public void everyPageIsPrintedWithTheViewTitleAndTheGraphicsGivenBack() throws Exception {
    Graph graph = new Graph(new AsymmetricDrillablePagingDataSource());
    graph.getDataviewTitle().setText("Report");
    graph.getDataviewTitle().setVisible(true);
    graph.getDataviewTitle().setForeground(Color.red);
    graph.getDataviewFootnote().setText("Note");
    graph.getDataviewFootnote().setVisible(true);
    GraphPrinter printer = new GraphPrinter(graph);
    printer.setRangeType(1);
    assertTrue(printer.startPrint());
    PageFormat pf = printer.getPageFormat();
    BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    // the print system asks for each page twice
    int pages = 0;
    // Both calls in one iteration must return PAGE_EXISTS; the loop stops at the first page index
    // that does not exist, so pages counts only completed pages.
    while (printer.print(g, pf, pages) == Printable.PAGE_EXISTS
           && printer.print(g, pf, pages) == Printable.PAGE_EXISTS)
      pages++;
    printer.endPrint();
    // one page for each of the page edge's three members
    assertEquals(3, pages);
    // with no common title, the title is clipped to its own height
    int red = 0;
    // All pages are drawn onto the same image, so the whole image is scanned.
    for (int x = 0; x < image.getWidth(); x++)
      for (int y = 0; y < image.getHeight(); y++)
        if (image.getRGB(x, y) == Color.red.getRGB()) red++;
    assertTrue(String.valueOf(red), red > 5);
    // the footnote's move up is undone with the others
    assertTrue(g.getTransform().toString(), g.getTransform().isIdentity());
  }

  @Test
  public void axisEndPointsReadDecimalValues() {
    Object[] columns = {"Jan", "Feb", "Mar"};
    Object[] rows = {"East", "West"};
    Object[][] data = {{new BigDecimal("10"), new BigDecimal("15")}, {new BigDecimal("20"), new BigDecimal("5")},
                       {new BigDecimal("30"), new BigDecimal("45")}};
    // The end points come straight from the BigDecimal values: the largest is 45, Mar for West,
    // and the smallest is 5, Feb for West.
    DataEndPoints ends = new Graph(new LocalXMLDataSource(columns, rows, data)).getY1Axis().getDataEndPoints();
    assertEquals(45, ends.maximum, 0);
    assertEquals(5, ends.minimum, 0);
  }

  @Test
  public void gradientPinColoursAreRestored() throws Exception {
    Graph graph = sampleGraph(Graph.BAR_VERT_CLUST);
    SFX sfx = graph.getPlotArea().getSFX();
    // Fill type 2 with one gradient pin; pin 0 gets red on its left and blue on its right, and
    // both colours must survive the XML.
    sfx.setFillType(2);
    sfx.setGradientNumPins(1);
    sfx.setGradientPinLeftColor(Color.red, 0);
    sfx.setGradientPinRightColor(Color.blue, 0);
    Graph restored = sampleGraph(Graph.BAR_VERT_CLUST);
    assertTrue(restored.setXMLAsString(graph.getXMLAsString()));
    assertEquals(Color.red, restored.getPlotArea().getSFX().getGradientPinLeftColor(0));
    assertEquals(Color.blue, restored.getPlotArea().getSFX().getGradientPinRightColor(0));
  }
}
