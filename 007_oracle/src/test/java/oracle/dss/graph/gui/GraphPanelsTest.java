package oracle.dss.graph.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import oracle.dss.graph.Graph;
import oracle.dss.graph.LocalXMLDataSource;
import oracle.dss.thin.test.LayoutLocalDataSource;
import oracle.dss.util.gui.layout.LayoutPageItem;

/**
 * The graph's editing panels and toolbar opened on a graph (needs a display, e.g.
 * Xvfb), each with one change applied to the graph.
 */
public class GraphPanelsTest {
  private Graph m_graph;
  private UIGraphAdapter m_ui;

  @Before
  public void setUp() {
    Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
    Object[] columns = {"Jan", "Feb", "Mar"};
    Object[] rows = {"East", "West"};
    Object[][] data = {{new Double(10), new Double(15)}, {new Double(20), new Double(5)},
                       {new Double(30), new Double(25)}};
    m_graph = new Graph(new LocalXMLDataSource(columns, rows, data));
    m_graph.getLegendArea().setVisible(true);
    m_ui = new UIGraphAdapter(m_graph);
  }

  private void applyToGraph(BasePanel panel) {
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
  public void valueAxisPanelSetsTheAxisTitle() {
    ValueAxis panel = new ValueAxis(m_ui, 46);
    panel.m_axisTitle.setText("Amount");
    applyToGraph(panel);
    assertEquals("Amount", m_graph.getY1Title().getText());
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
    Color c = (Color) panel.m_backgroundColor.getColorPalette().getData(1, 1);
    panel.m_backgroundColor.setSelectedColor(c);
    applyToGraph(panel);
    assertEquals(c, m_graph.getPlotArea().getFillColor());
  }

  @Test
  public void legendPanelHidesTheLegend() {
    Legend panel = new Legend(m_ui);
    panel.m_showLegend = false;
    applyToGraph(panel);
    assertFalse(m_graph.getLegendArea().isVisible());
  }

  @Test
  public void graphLayoutPanelMovesALayerOffTheSeriesEdge() throws Exception {
    // The first commit's layout context: the thin beans' sample data source is its own context.
    LayoutLocalDataSource ds = new LayoutLocalDataSource();
    GraphLayout panel = new GraphLayout();
    panel.setGraph(new UIGraphAdapter(new Graph(ds)));
    assertTrue(panel.setLayoutContext(ds, false, null));
    int edge = panel.m_seriesEdgeLayers.getEdge();
    int count = ds.getLayerCount(edge);
    Component item = panel.m_seriesEdgeLayers.getComponent(0);
    panel.m_groupEdgeLayers.add(item);
    assertTrue(panel.apply());
    assertEquals(count - 1, ds.getLayerCount(edge));
    assertFalse(((LayoutPageItem) item).getName().equals(ds.getLayerMetadata(edge, 0, "dimName")));
  }

  @Test
  public void toolbarLegendButtonHidesTheLegend() {
    GraphToolBar bar = new GraphToolBar(m_graph);
    LegendTool tool = null;
    Component[] c = bar.getComponents();
    for (int i = 0; i < c.length; i++)
      if (c[i] instanceof LegendTool)
        tool = (LegendTool) c[i];
    assertNotNull(tool);
    tool.selectedAction(null, m_graph, bar);
    tool.doClick();
    assertFalse(m_graph.getLegendArea().isVisible());
  }
}
