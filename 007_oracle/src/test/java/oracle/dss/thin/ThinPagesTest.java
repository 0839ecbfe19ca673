/*
 * Tests the graph, crosstab, table and view type pages over HTTP against a container started once
 * for the class and stopped after it, with a new Browser and session for each test. The tests
 * match the HTML with regular expressions, count image map areas, fetch the images and scripts
 * that pages refer to, and send events that drill, switch data, change the view type and rotate.
 * The last test needs no server: it copies one graph's state into another through getState and
 * setState.
 */
package oracle.dss.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import oracle.dss.graph.Graph;
import oracle.dss.graph.LocalXMLDataSource;
import oracle.dss.thin.beans.graph.ThinGraph;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The view pages of web.xml (graph, crosstab, table, view type) fetched over HTTP from the
 * container on 127.0.0.1; each test has its own HTTP session.
 */
public class ThinPagesTest
{
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    s_server = ThinHttp.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  @Test
  public void graphPageServesPngAndImageMap() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    String page = b.page("graph");
    // Group 1 is the image path below /thin/ and group 2 the map name; the page must then define a
    // map with that name.
    Matcher img = Pattern.compile("<img src=\"/thin/([^\"]+\\.png)\" usemap=\"#(\\w+)\"").matcher(page);
    assertTrue(page, img.find());
    assertTrue(page.contains("<map name=\"" + img.group(2) + "\">"));
    // 7 row members (collapsed) by 11 columns, one drillable bar each, and the 7 members' labels
    assertEquals(84, ThinHttp.count(page, "<area shape=\"POLY\""));
    // Slice 6 is the last of the 7 row members, counting from 0.
    assertTrue(page.contains("event:'bi_drill',bi_edge:'1',bi_layer:'0',bi_slice:'6'"));
    // The image is fetched through the same session; b.type then reflects this response.
    BufferedImage png = ImageIO.read(new ByteArrayInputStream(b.fetch(img.group(1))));
    assertEquals("image/png", b.type);
    assertEquals(400, png.getWidth());
  }

  @Test
  public void graphDrillShowsTheMembersRows() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("graph");
    String page = b.page("graph?source=ThinGraph&event=bi_drill&bi_edge=1&bi_layer=0&bi_slice=0&bi_flag=1");
    // the first row member now shows its 4 rows: 10 rows by 11 columns, and the 6 collapsed members' labels
    assertEquals(116, ThinHttp.count(page, "<area shape=\"POLY\""));
  }

  @Test
  public void crosstabPageShowsSampleData() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("crosstab");
    // The "asymDS" event to source "test" is sent only after the plain page request has opened the
    // session.
    String page = b.page("crosstab?source=test&event=asymDS");
    // the second row member (collapsed, drillable) shows data row 4; page 0, column 0: 100 + 4 * 3
    assertTrue(page, page.contains("alt=\"Drill Expand\"><span>1,0,4</span>"));
    assertTrue(page, page.contains("<span>112.0</span>"));
    assertTrue(page, page.contains(">View</a>") && page.contains(">Layout</a>"));
  }

  @Test
  public void rotatePageScriptDefinesItsFunctions() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("crosstab");
    b.page("crosstab?source=test&event=asymDS");
    // Showing the rotate tool "rt" brings in a script library and a handler that calls
    // handleOperationChange.
    String page = b.page("crosstab?event=bi_showTool&source=ViewToolbar&bi_tool=rt");
    Matcher lib = Pattern.compile("<script type=\"text/javascript\" src=\"/thin/([^\"]+)\">").matcher(page);
    assertTrue(page, lib.find() && page.contains("handleOperationChange("));
    String script = page + b.page(lib.group(1));
    // Captures the function called in each on* attribute, skipping any statements before the last
    // ";"; for onchange="a=1;f(" it captures f. Each captured function must be defined in the page
    // or the library.
    Matcher call = Pattern.compile("on\\w+=\"(?:[^\"]*?;)?(\\w+)\\(").matcher(page);
    while (call.find())
      assertTrue(call.group(1), script.contains("function " + call.group(1) + "("));
  }

  @Test
  public void tablePageShowsRelationalData() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("table");
    String page = b.page("table?source=test&event=relLayoutDS");
    assertTrue(page, page.contains(">Geography<"));
    assertTrue(page, page.contains(">New York<"));
    // Every bi image the page refers to is fetched, and fetch asserts status 200, so any missing
    // picture fails the test.
    Matcher img = Pattern.compile("src=\"/thin/(cabo/images/bi/\\w+\\.gif)\"").matcher(page);
    assertTrue(page, img.find());
    do
      b.fetch(img.group(1));
    while (img.find());
    assertEquals("image/gif", b.type);
  }

  @Test
  public void viewTypeChangeShowsTheTable() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    assertTrue(b.page("viewType").contains("source:'ct'"));
    // Switching the view type to "table" replaces the crosstab's source 'ct' with the table's
    // 'tb'.
    String page = b.page("viewType?event=bi_viewType&source=vt&bi_origin=vtt&bi_vtvtt=table");
    assertTrue(page, page.contains("source:'tb'"));
    assertTrue(page, !page.contains("source:'ct'"));
  }

  @Test
  public void rotateSwapsTableColumns() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("viewType");
    String before = b.page("viewType?event=bi_viewType&source=vt&bi_origin=vtt&bi_vtvtt=table");
    assertTrue(before.indexOf(">Geography<") < before.indexOf(">Sales<"));
    // A swap from "0Geography" to "Sales" must reverse the order in which the two columns appear.
    String page = b.page("viewType?event=bi_rotate&source=tb&bi_optb=swap&bi_fromtb=0Geography&bi_totb=Sales");
    assertTrue(page, page.indexOf(">Sales<") < page.indexOf(">Geography<"));
  }

  @Test
  public void graphStateKeepsChangedMeasures() throws Exception
  {
    Object[] columns = {"Jan", "Feb", "Mar"};
    Object[] rows = {"Sales", "Cost", "Units"};
    Object[][] data = {{new Double(1), new Double(2), new Double(3)}, {new Double(4), new Double(5), new Double(6)},
                       {new Double(7), new Double(8), new Double(9)}};
    ThinGraph graph = new ThinGraph(new LocalXMLDataSource(columns, rows, data));
    graph.setGraphType(Graph.SCATTER);
    // Both graphs get the same type and base state before the state is copied.
    graph.setBaseState();
    graph.getDataFilter().setMeasures(new int[] {2, 0}, 3);
    ThinGraph restored = new ThinGraph(new LocalXMLDataSource(columns, rows, data));
    restored.setGraphType(Graph.SCATTER);
    restored.setBaseState();
    restored.setState(graph.getState());
    // The restored filter's first measure is 2, as set on the original.
    assertEquals(2, restored.getDataFilter().getMeasures()[0]);
  }
}
