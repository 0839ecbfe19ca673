/*
 * Drives the calculation wizard through Swing on a real display, against an in-memory H2 database
 * named by the oracle.jdbc.h2 property. Each test runs the builder in its own thread, since the
 * modal dialog blocks run, while the test thread steps through pages by finding showing components
 * in layout order and clicking buttons by their text on the event thread. A query listener keeps
 * the latest DataAccess in m_da, which show and the tests read to check the new measure's values.
 */
package oracle.dss.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderDefault;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryAdapter;
import oracle.dss.metadataManager.MetadataBrowseTest;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.TimeYearToDateStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Opens the calculation builder on a query of the sample cube on a real screen (run under
 * Xvfb), builds calculations through its pages and reads each new measure in the query.
 */
public class CalcBuilderScreenTest
{
  private Connection m_connection;
  private MetadataManager m_mm;
  private String m_h2;
  /**
   * Set by the query listener on each data event; null until the first.
   */
  private DataAccess m_da;
  /**
   * The measure dimension's unique ID, used as the measures' edge in each query layout.
   */
  private String m_measDim;

  @Before
  public void setUp() throws Exception
  {
    // Skips each test, rather than failing it, when no display exists.
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    // setProperty returns the previous value, kept so tearDown can restore it, or clear the
    // property if there was none.
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:calcbuilder");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = CalculationQueryTest.attach(m_connection);
    m_measDim = m_mm.getMeasureDimension("olap").getUniqueID();
  }

  @After
  public void tearDown() throws Exception
  {
    // Every window is disposed, so a dialog a test leaves open, as the welcome test does, is not
    // found by dialog() in the next test.
    for (Window w : Window.getWindows())
      w.dispose();
    // m_mm is null when setUp stopped early, as on a skipped test, and then there is nothing to
    // free.
    if (m_mm == null)
      return;
    m_mm.free();
    m_connection.disconnect();
    if (m_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", m_h2);
  }

  /**
   * Walks depth-first in component order and collects only components that show, so get(0) is the
   * first such component in the dialog's layout tree.
   */
  private static <T> List<T> find(Component c, Class<T> type, List<T> found)
  {
    if (c.isShowing() && type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        find(child, type, found);
    return found;
  }

  /**
   * The first showing JDialog in Window.getWindows order, or null when none shows.
   */
  private static JDialog dialog()
  {
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof JDialog)
        return (JDialog)w;
    return null;
  }

  /**
   * Clicks every showing button whose text matches exactly, so two matching buttons are both
   * clicked.
   */
  private static void click(String text)
  {
    for (AbstractButton b : find(dialog(), AbstractButton.class, new ArrayList<AbstractButton>()))
      if (text.equals(b.getText()))
        b.doClick();
  }

  /**
   * Runs r on the event thread and waits for it, then sleeps 200 ms so events the step queued,
   * such as a page change, are handled before the next step.
   */
  private static void onScreen(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
    Thread.sleep(200);
  }

  /** Runs the builder (its dialog is modal) until its dialog shows. */
  private static Thread open(final CalcBuilderDefault builder, final boolean[] finished) throws Exception
  {
    // builder.run blocks until its modal dialog closes, so it runs here while the test thread
    // drives the dialog; as a daemon it cannot keep the JVM alive if the dialog is never closed.
    Thread run = new Thread() {
      public void run()
      {
        // finished[0] holds run's result for the test thread to check after join.
        try { finished[0] = builder.run(); } catch (Exception e) { e.printStackTrace(); }
      }
    };
    run.setDaemon(true);
    run.start();
    // Polls up to 100 times at 100 ms, about 10 seconds, for the dialog to show, then waits 500 ms
    // more for it to settle.
    for (int i = 0; i < 100 && dialog() == null; i++)
      Thread.sleep(100);
    Thread.sleep(500);
    return run;
  }

  /** Opens the builder on the query, names the calculation, picks its type and the measures
   *  for its template page's combos (in their order), and finishes; the step built. */
  private CalcStep build(Query context, final String type, final String[] chosen) throws Exception
  {
    final CalcBuilderDefault builder = new CalcBuilderDefault(null, null, null, context, m_mm);
    final boolean[] finished = new boolean[1];
    Thread run = open(builder, finished);
    // The welcome page comes first; Next leads to the page with the name field and the type tree.
    onScreen(() -> click("Next >"));
    onScreen(() -> {
      find(dialog(), JTextField.class, new ArrayList<JTextField>()).get(0).setText("Calc");
      // Expanding row by row while re-reading getRowCount also expands rows that earlier
      // expansions revealed, so nested types can be matched by their label.
      JTree types = find(dialog(), JTree.class, new ArrayList<JTree>()).get(0);
      for (int i = 0; i < types.getRowCount(); i++)
        types.expandRow(i);
      for (int i = 0; i < types.getRowCount(); i++)
        if (type.equals(String.valueOf(types.getPathForRow(i).getLastPathComponent())))
          types.setSelectionRow(i);
    });
    onScreen(() -> click("Next >"));
    onScreen(() -> {
      // The k-th chosen label goes to the k-th combo in layout order; a label that matches no item
      // leaves that combo as it was.
      List<JComboBox> operands = find(dialog(), JComboBox.class, new ArrayList<JComboBox>());
      for (int k = 0; k < chosen.length; k++)
        for (int j = 0; j < operands.get(k).getItemCount(); j++)
          if (chosen[k].equals(String.valueOf(operands.get(k).getItemAt(j))))
            operands.get(k).setSelectedIndex(j);
    });
    onScreen(() -> click("Next >"));
    onScreen(() -> {
      // The last page still shows the name typed on the second page.
      assertEquals("Calc", find(dialog(), JTextField.class, new ArrayList<JTextField>()).get(0).getText());
      click("Finish");
    });
    // Waits up to 10 s for run to return after Finish; finished[0] stays false if it timed out or
    // run returned false, and the assert then fails.
    run.join(10000);
    assertTrue(finished[0]);
    return builder.getCalcStep();
  }

  /** Opens the builder on the step, goes to its template page, runs the check there and
   *  finishes; the step saved. */
  private CalcStep edit(CalcStep step, Runnable check) throws Exception
  {
    // Named Calc before the builder opens, the same name build types in.
    step.setDescription(0, "Calc");
    Query context = query(new String[][] {{m_measDim}, {"MDM!PRODUCT"}, {"MDM!TIME"}});
    final CalcBuilderDefault builder = new CalcBuilderDefault(null, null, step, context, m_mm);
    builder.setMultiMeasureVisible(true);
    final boolean[] finished = new boolean[1];
    Thread run = open(builder, finished);
    onScreen(() -> click("Next >"));
    // Two Next clicks pass the welcome and name pages to reach the template page where check runs.
    onScreen(() -> click("Next >"));
    onScreen(check);
    onScreen(() -> click("Next >"));
    onScreen(() -> click("Finish"));
    run.join(10000);
    assertTrue(finished[0]);
    return builder.getCalcStep();
  }

  /** A query of the sample cube on the edges given, with Sales and Units. */
  private Query query(String[][] layout) throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(m_mm);
    Query context = qm.createQuery();
    // Both events replace m_da, so it holds the DataAccess of the latest event.
    context.addQueryListener(new QueryAdapter() {
      public void dataChanged(DataChangedEvent e) { m_da = e.getDataAccess(); }
      public void dataAvailable(DataAvailableEvent e) { m_da = e.getDataAccess(); }
    });
    // Each inner array of the layout lists the dimensions of one edge, edge 0 first.
    context.initQuery(layout, new String[] {"MDM!SALES", "MDM!UNITS"});
    return context;
  }

  /** Shows the calculation's measure in the query, after Sales and Units. */
  private void show(Query context, CalcStep step) throws Exception
  {
    MDMeasure calc = CalculationQueryTest.calcMeasure(m_mm, step, "Calc");
    // Selects Sales, Units and the calculation, in that order, on the measure dimension; with
    // measures on edge 0 its extent becomes 3.
    Selection measures = new Selection(m_measDim);
    MemberStep members = new MemberStep(m_measDim);
    members.addMember("MDM!SALES");
    members.addMember("MDM!UNITS");
    members.addMember(calc.getUniqueID());
    measures.addStep(members);
    context.applySelection(measures);
    assertEquals(3, m_da.getEdgeExtent(0));
  }

  @Test
  public void welcomePageShowsItsTitleAndSteps() throws Exception
  {
    Query context = query(new String[][] {{m_measDim}, {"MDM!PRODUCT"}, {"MDM!TIME"}});
    // The builder is never finished here; tearDown disposes its dialog.
    open(new CalcBuilderDefault(null, null, null, context, m_mm), new boolean[1]);
    onScreen(() -> {
      assertEquals("Welcome to the Calculation Wizard", find(dialog(), JLabel.class, new ArrayList<JLabel>()).get(0).getText());
      assertTrue(find(dialog(), JTextArea.class, new ArrayList<JTextArea>()).get(0).getText().contains("Step 1 - Name your calculation"));
    });
  }

  @Test
  public void buildsADivisionThatTheQueryShows() throws Exception
  {
    Query context = query(new String[][] {{m_measDim}, {"MDM!PRODUCT"}, {"MDM!TIME"}});
    CalcStep step = build(context, "Division", new String[] {"Sales", "Units"});
    assertEquals(201, step.getType());
    show(context, step);
    // Slice 3 of edge 1 is STEREO; at row 3, column 2, the third measure and so the calculation,
    // the value is Sales over Units, 18500 over 74 for stereo in 2000.
    assertEquals("STEREO", m_da.getMemberMetadata(1, 0, 3, "value"));
    // stereo in 2000
    assertEquals(18500.0 / 74.0, ((Number)m_da.getValue(3, 2, "dataUnformatted")).doubleValue(), 1e-9);
  }

  @Test
  public void shareOfAProductOffersItsHierarchyAndRelativeToMembers() throws Exception
  {
    // The check runs on the template page of a step whose dimension is MDM!PRODUCT.
    RelationshipShareStep step = (RelationshipShareStep)edit(CalcStepUtil.getCalcStep(507, "MDM!PRODUCT"), () -> {
      // the product member, hierarchy and Relative To member combos, Total chosen
      List<JComboBox> combos = find(dialog(), JComboBox.class, new ArrayList<JComboBox>());
      assertEquals("All Products", String.valueOf(combos.get(0).getSelectedItem()));
      assertTrue(combos.get(1).getItemCount() > 0 && combos.get(2).getItemCount() > 0);
      for (AbstractButton b : find(dialog(), AbstractButton.class, new ArrayList<AbstractButton>()))
        if ("Total".equals(b.getText()))
          assertTrue(b.isSelected());
    });
    // With no hierarchy set on the step beforehand, the saved step holds the standard product
    // hierarchy and the Total member type the builder offered.
    assertEquals("MDM!PRODUCT_STANDARD", step.getShareHierarchy().getValue());
    assertEquals("Total", step.getShareMemberType().getValue());
  }

  @Test
  public void shareKeepsItsMeasuresWhenTheMultiMeasureDialogIsCancelled() throws Exception
  {
    RelationshipShareStep share = (RelationshipShareStep)CalcStepUtil.getCalcStep(507, m_measDim);
    share.setShareMeasure(CalculationQueryTest.qdr(m_measDim, m_measDim, "MDM!SALES"));
    share.setShareDimension(new CalcValue("MDM!PRODUCT", String.class));
    share.setMeasures(new Vector<Object>(Arrays.asList("MDM!SALES")));
    share = (RelationshipShareStep)edit(share, () -> {
      // Cancel, once the modal multi-measure dialog shows
      new Timer(500, e -> {
        for (Window w : Window.getWindows())
          if (w.isShowing() && w instanceof JDialog && "Multi-Measure Calculation".equals(((JDialog)w).getTitle()))
            for (AbstractButton b : find(w, AbstractButton.class, new ArrayList<AbstractButton>()))
              if ("Cancel".equals(b.getText()))
              {
                ((Timer)e.getSource()).stop();
                b.doClick();
              }
      }).start();
      // The click opens a modal dialog, and onScreen's invokeAndWait does not return until it
      // closes; the Timer started above fires on the event thread inside the modal loop every 500
      // ms, stops itself and clicks Cancel, so the test goes on.
      click("Multi-Measure...");
    });
    // Cancelling leaves the step's measures as they were set before editing.
    assertEquals(Arrays.asList("MDM!SALES"), share.getMeasures());
  }

  @Test
  public void shareOfAMeasureAcrossProductsOffersProductMembers() throws Exception
  {
    RelationshipShareStep share = (RelationshipShareStep)CalcStepUtil.getCalcStep(507, m_measDim);
    share.setShareMeasure(CalculationQueryTest.qdr(m_measDim, m_measDim, "MDM!SALES"));
    share.setShareDimension(new CalcValue("MDM!PRODUCT", String.class));
    share.setShareHierarchy(new CalcValue("MDM!PRODUCT_STANDARD", String.class));
    share.setShareMemberType(new CalcValue("Total", String.class));
    share.setShareMember(new CalcValue("Total", String.class));
    share = (RelationshipShareStep)edit(share, () -> {
      // the Product hierarchy alone, and product members to be relative to
      List<JComboBox> combos = find(dialog(), JComboBox.class, new ArrayList<JComboBox>());
      // Combos come in layout order, so index 2 is the hierarchy combo and index 3 the Relative To
      // member combo.
      assertEquals(1, combos.get(2).getItemCount());
      assertEquals("All Products", String.valueOf(combos.get(3).getItemAt(0)));
    });
    assertEquals("MDM!PRODUCT_STANDARD", share.getShareHierarchy().getValue());
    assertEquals("Total", share.getShareMemberType().getValue());
  }

  @Test
  public void yearToDateEditedKeepsItsFiscalYear() throws Exception
  {
    TimeYearToDateStep ytd = (TimeYearToDateStep)CalcStepUtil.getCalcStep(604, m_measDim);
    ytd.setMeasure(CalculationQueryTest.qdr(m_measDim, m_measDim, "MDM!SALES"));
    ytd.setTimeDimension(new CalcValue("MDM!TIME", String.class));
    ytd.setTimeHierarchy(new CalcValue("MDM!TIME_CALENDAR", String.class));
    ytd.setPeriod(new CalcValue("FiscalYear", String.class));
    // The empty check passes the template page untouched, so only the round trip through the
    // builder is tested.
    ytd = (TimeYearToDateStep)edit(ytd, () -> {});
    assertEquals("FiscalYear", ytd.getPeriod().getValue());
  }

  @Test
  public void priorValuePageOffersItsPeriodsAndGivesTheYearAgo() throws Exception
  {
    // Time is on edge 1 here, so the rows are years.
    Query context = query(new String[][] {{m_measDim}, {"MDM!TIME"}, {"MDM!PRODUCT"}});
    CalcStep step = build(context, "Prior Value", new String[] {"Sales"});
    assertEquals(600, step.getType());
    show(context, step);
    // all products: 2001 shows 2000's sales, 2000 has no year before it
    assertEquals("2001", m_da.getMemberMetadata(1, 0, 5, "value"));
    // Row 5 is 2001 and its column 2 holds 103420, the prior year's value; row 0 gets no value at
    // all.
    assertEquals(103420.0, ((Number)m_da.getValue(5, 2, "dataUnformatted")).doubleValue(), 1e-9);
    assertNull(m_da.getValue(0, 2, "dataUnformatted"));
  }
}
