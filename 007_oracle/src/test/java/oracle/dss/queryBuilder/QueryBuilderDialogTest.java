/*
 * Exercises the query builder's dialog against a sample OLAP cube reached through an in-memory
 * database URL. setUp skips without a display, attaches a metadata manager to the connection and
 * creates a query over TIME, PRODUCT and the measures of SALES; tearDown frees both and restores
 * the earlier oracle.jdbc.h2 value. open runs the modal builder on a daemon thread and polls until
 * its dialog shows; the tests then work the dialog on the event thread, finding components with
 * find, button and indexOf, and after Finish join the runner and read the query's selection or the
 * data handed to a query listener.
 */
package oracle.dss.queryBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryAdapter;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.metadataManager.MetadataBrowseTest;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.stepView.ConditionStepView;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.dimensionList.DimensionList;
import oracle.dss.util.gui.layout.LayoutPagingComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Opens the query builder's dialog (run under Xvfb) on a query of the OLAP stand-in's sample
 * cube, takes the all-members step out of the product dimension, moves "Audio Equipment" across
 * the shuttle, finishes the dialog and reads the query's selection and data.
 */
public class QueryBuilderDialogTest
{
  /**
   * Holds the property's previous value so tearDown can put it back.
   */
  private String m_h2;
  private Connection m_connection;
  private MetadataManager m_mm;
  private Query m_query;
  /**
   * Set by open to the thread running the builder; tests join it after clicking Finish.
   */
  private Thread m_runner;

  @Before
  public void setUp() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    // setProperty returns the value it replaces, which is kept for tearDown.
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:qb");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = new MetadataManager();
    m_mm.setDatabaseString("olap", m_connection);
    m_mm.setConnection(m_connection);
    // attach is called only after the database string and connection are set.
    m_mm.attach();
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(m_mm);
    m_query = qm.createQuery();
    // One dimension per edge, in the order given, over the SALES cube.
    m_query.initQuery(new String[][] {{"MDM!TIME"}, {"MDM!PRODUCT"}, {"MDM!SALES_SCHEMA.MEASURES"}},
                      new String[] {"MDM!SALES"});
  }

  @After
  public void tearDown() throws Exception
  {
    // The null checks cover a setUp that was skipped by Assume or failed before these fields were
    // assigned.
    if (m_mm != null)
      m_mm.free();
    if (m_connection != null)
      m_connection.disconnect();
    // A null previous value means the property was unset, so it is cleared rather than set.
    if (m_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", m_h2);
  }

  /** Runs the builder (its dialog is modal) and waits for its dialog to show. */
  private Component open(final QueryBuilder qb, final boolean[] finished) throws Exception
  {
    // run blocks until the modal dialog closes, so it runs on its own thread; its result goes into
    // finished[0], and if it throws the trace is printed and finished stays false.
    Thread runner = new Thread()
    {
      public void run()
      {
        try
        {
          finished[0] = qb.run();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    };
    // Daemon, so a dialog left open does not keep the JVM alive.
    runner.setDaemon(true);
    runner.start();
    // Polls every 50 ms up to 200 times, about ten seconds, for the dialog to exist and show.
    for (int i = 0; i < 200 && (qb.getMainDialog() == null || !qb.getMainDialog().isShowing()); i++)
      Thread.sleep(50);
    assertTrue(qb.getMainDialog().isShowing());
    m_runner = runner;
    return qb.getMainDialog();
  }

  /** A builder on the query that shows the given panels. */
  private QueryBuilder builder(int panels)
  {
    QueryBuilder qb = new QueryBuilder();
    qb.setMetadataManager(m_mm);
    qb.setQuery(m_query);
    // Panels is a bit mask of the builder's panel constants.
    qb.setVisiblePanels(panels);
    return qb;
  }

  @Test
  public void itemsPageShowsTheCubesFolderAndItsItems() throws Exception
  {
    final Component dialog = open(builder(QueryBuilder.ITEMS), new boolean[1]);
    SwingUtilities.invokeAndWait(() -> {
      JTree available = find(dialog, JTree.class).get(0);
      // The available tree starts with one row; expanding it gives five rows, with Sales at row 1.
      assertEquals(1, available.getRowCount());
      available.expandRow(0);
      assertEquals(5, available.getRowCount());
      assertEquals("Sales", available.getPathForRow(1).getLastPathComponent().toString());
      // Bounds for row 4 show the last row has been laid out.
      assertNotNull(available.getRowBounds(4));
      // Cancel closes the modal dialog so the runner thread returns.
      button(dialog, "Cancel").doClick();
    });
  }

  @Test
  public void aShuttlePanelOfTheDefaultLayoutTurnsUnavailableAndBack() throws Exception
  {
    // The panel is built without opening the dialog; setAvailable hides its child and then shows
    // it again.
    ShuttlePanel panel = new ShuttlePanel(builder(QueryBuilder.ITEMS));
    JTree tree = new JTree();
    panel.add(tree, "Center");
    panel.setAvailable(false);
    assertFalse(tree.isVisible());
    panel.setAvailable(true);
    assertTrue(tree.isVisible());
  }

  @Test
  public void aCopiedBuilderOpensItsItemsPage() throws Exception
  {
    QueryBuilder source = builder(QueryBuilder.ITEMS);
    // The source is initialized before it is copied, and the copy is given its own panels.
    source.initialize();
    QueryBuilder copy = new QueryBuilder(source);
    copy.setVisiblePanels(QueryBuilder.ITEMS);
    final Component dialog = open(copy, new boolean[1]);
    SwingUtilities.invokeAndWait(() -> {
      assertEquals(1, find(dialog, JTree.class).get(0).getRowCount());
      button(dialog, "Cancel").doClick();
    });
  }

  @Test
  public void layoutPageDescribesItselfAndListsTheEdges() throws Exception
  {
    final Component dialog = open(builder(QueryBuilder.LAYOUT), new boolean[1]);
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(find(dialog, MultiLineLabel.class).get(0).getText().startsWith("To change the layout of items"));
      List<LayoutPagingComponent> edges = find(dialog, LayoutPagingComponent.class);
      assertEquals("[MDM!SALES_SCHEMA.MEASURES]", Arrays.toString(edges.get(0).getItems()));  // the page
      assertEquals("[MDM!PRODUCT]", Arrays.toString(edges.get(2).getItems()));  // the rows
      button(dialog, "Cancel").doClick();
    });
  }

  @Test
  public void chosenMembersReplaceTheDimensionsSelection() throws Exception
  {
    final QueryBuilder qb = new QueryBuilder();
    qb.setMetadataManager(m_mm);
    qb.setQuery(m_query);
    qb.setVisibleDimensions(new String[] {"MDM!PRODUCT", "MDM!TIME"});
    qb.setVisiblePanels(QueryBuilder.DIMENSIONS);
    // MEMBERS | STEPS puts two DimensionLists in the dialog: the available members first, then the
    // selected steps.
    qb.setVisibleDimensionPanels(QueryBuilder.MEMBERS | QueryBuilder.STEPS);
    qb.setStartCollapsed(false);

    final boolean[] finished = new boolean[1];
    final Component dialog = open(qb, finished);

    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        List<DimensionList> lists = find(dialog, DimensionList.class);
        assertEquals(2, lists.size());
        JList available = lists.get(0);
        JList steps = lists.get(1);
        // the product's members, and its one step (all members)
        assertEquals(7, available.getModel().getSize());
        assertEquals(1, steps.getModel().getSize());
        // the step's levels read from the hierarchy and level chooser's bundle
        assertTrue(steps.getModel().getElementAt(0).toString().contains("All Levels"));
        // The only step is taken out with "<" before Audio Equipment is moved in with ">", so the
        // selection ends with one step.
        steps.setSelectedIndex(0);
        button(dialog, "<").doClick();
        assertEquals(0, steps.getModel().getSize());
        available.setSelectedIndex(indexOf(available, "Audio Equipment"));
        button(dialog, ">").doClick();
        assertEquals(1, steps.getModel().getSize());
        button(dialog, "Finish").doClick();
      }
    });
    // Waits up to 20 seconds for run to return after Finish; finished[0] is true only if run
    // returned true.
    m_runner.join(20000);
    assertTrue(finished[0]);

    Selection product = m_query.findSelection("MDM!PRODUCT");
    assertEquals(1, product.getStepCount());
    MemberStep step = (MemberStep)product.getStep(0);
    // The selection holds one MemberStep whose member value is AUDIO.
    assertEquals("[AUDIO]", step.getMembers().toString());
  }

  @Test
  public void conditionsTabListsEveryTemplateAndTopTwoQuartersBecomeTheMembers() throws Exception
  {
    final DataAccess[] data = new DataAccess[1];
    // The listener keeps the latest DataAccess from either event, so the assertions read the data
    // produced after Finish.
    m_query.addQueryListener(new QueryAdapter()
    {
      public void dataAvailable(DataAvailableEvent e) { data[0] = e.getDataAccess(); }
      public void dataChanged(DataChangedEvent e) { data[0] = e.getDataAccess(); }
    });
    QueryBuilder qb = builder(QueryBuilder.DIMENSIONS);
    qb.setVisibleDimensions(new String[] {"MDM!TIME"});
    qb.setVisibleDimensionPanels(QueryBuilder.CONDITIONS | QueryBuilder.STEPS);
    qb.setStartCollapsed(false);
    final boolean[] finished = new boolean[1];
    final Component dialog = open(qb, finished);
    SwingUtilities.invokeAndWait(() -> {
      JTree conditions = find(dialog, JTree.class).get(0);
      DefaultMutableTreeNode root = (DefaultMutableTreeNode)conditions.getModel().getRoot();
      List<String> folders = new ArrayList<String>();
      DefaultMutableTreeNode top = null;
      for (int i = 0; i < root.getChildCount(); i++)
      {
        DefaultMutableTreeNode folder = (DefaultMutableTreeNode)root.getChildAt(i);
        folders.add(folder.toString());
        for (int j = 0; j < folder.getChildCount(); j++)
        {
          DefaultMutableTreeNode leaf = (DefaultMutableTreeNode)folder.getChildAt(j);
          StepNode node = (StepNode)leaf.getUserObject();
          // each template has its own condition view (a failing one falls back to the plain view)
          assertTrue(node.getStep().getClass().getName(), node.getStepView() instanceof ConditionStepView);
          // Keeps the first TopBottomStep met while walking the folders in order.
          if (top == null && node.getStep() instanceof TopBottomStep)
            top = leaf;
        }
      }
      assertEquals("[Exception, Top/Bottom, Time/Ordinal, Hierarchy, Match]", folders.toString());
      // the top 10 template, edited in its row, becomes a top 2 (the number is taken when the
      // field loses the focus)
      conditions.startEditingAtPath(new TreePath(top.getPath()));
      for (NumberTextField field : find(dialog, NumberTextField.class))
        if ("10".equals(field.getText()))
        {
          field.setText("2");
          // The focus-lost handlers are called directly because focus never really moves in the
          // test, and that is when the field's number is taken.
          for (FocusListener l : field.getFocusListeners())
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
      assertEquals(2, ((TopBottomStep)((StepNode)top.getUserObject()).getStep()).getPosition().intValue());
      JList steps = find(dialog, DimensionList.class).get(0);
      steps.setSelectedIndex(0);
      // Removing the first step and adding the selected template leaves one step, the edited top
      // 2.
      button(dialog, "<").doClick();
      button(dialog, ">").doClick();
      assertEquals(1, steps.getModel().getSize());
      button(dialog, "Finish").doClick();
    });
    m_runner.join(20000);
    assertTrue(finished[0]);
    // the two quarters of most sales of all products, the most first
    assertEquals(2, data[0].getEdgeExtent(0));
    assertEquals("Q4.01", data[0].getMemberMetadata(0, 0, 0, "value"));
    assertEquals("Q3.01", data[0].getMemberMetadata(0, 0, 1, "value"));
  }

  @Test
  public void topBottomSumTypeChosenInItsDialogComboIsDescribed() throws Exception
  {
    QueryBuilder qb = builder(QueryBuilder.DIMENSIONS);
    qb.setVisibleDimensions(new String[] {"MDM!TIME"});
    qb.setVisibleDimensionPanels(QueryBuilder.CONDITIONS | QueryBuilder.STEPS);
    qb.setStartCollapsed(false);
    final Component dialog = open(qb, new boolean[1]);
    SwingUtilities.invokeAndWait(() -> {
      JTree conditions = find(dialog, JTree.class).get(0);
      DefaultMutableTreeNode root = (DefaultMutableTreeNode)conditions.getModel().getRoot();
      StepNode sum = null;
      // Every TopBottomSumStep found is put into editing, and the last one met in the depth-first
      // walk is the one kept in sum.
      for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
        if (node.getUserObject() instanceof StepNode && ((StepNode)node.getUserObject()).getStep() instanceof TopBottomSumStep)
        {
          sum = (StepNode)node.getUserObject();
          conditions.startEditingAtPath(new TreePath(node.getPath()));
        }
      }
      // the type combo as the step's edit dialog shows it (not a hyperlink), "top" becomes "bottom"
      for (HyperLinkCombo combo : find(dialog, HyperLinkCombo.class))
        if (indexOf(combo, "bottom") >= 0)
        {
          // The combo is switched out of hyperlink mode before "bottom" is selected.
          combo.setHyperLink(false);
          combo.setSelectedIndex(indexOf(combo, "bottom"));
        }
      // The description is regenerated after the choice, and the type then reads as 1.
      sum.getStepView().generateDesc();
      assertEquals(1, ((TopBottomSumStep)sum.getStep()).getTopBottomType());
      assertTrue(sum.getStep().getDescription(0), sum.getStep().getDescription(0).startsWith("Making up bottom 3"));
      button(dialog, "Cancel").doClick();
    });
  }

  /**
   * Opens the Time page, puts its first step back and edits the time range template, its level
   * set to Year; the step is put back after the edit when asked.
   */
  private Component editTimeRangeAsYears(final DataAccess[] data, final boolean removeAfter) throws Exception
  {
    // Only dataChanged is listened to, so data[0] holds the data from the change Finish causes.
    m_query.addQueryListener(new QueryAdapter()
    {
      public void dataChanged(DataChangedEvent e) { data[0] = e.getDataAccess(); }
    });
    QueryBuilder qb = builder(QueryBuilder.DIMENSIONS);
    qb.setVisibleDimensions(new String[] {"MDM!TIME"});
    qb.setVisibleDimensionPanels(QueryBuilder.CONDITIONS | QueryBuilder.STEPS);
    qb.setStartCollapsed(false);
    final Component dialog = open(qb, new boolean[1]);
    // Removes the first step in the selected list.
    Runnable remove = () -> {
      find(dialog, DimensionList.class).get(0).setSelectedIndex(0);
      button(dialog, "<").doClick();
    };
    // With removeAfter false the step is removed before the range is edited, with true after the
    // level has been set.
    if (!removeAfter)
      SwingUtilities.invokeAndWait(remove);
    SwingUtilities.invokeAndWait(() -> {
      JTree conditions = find(dialog, JTree.class).get(0);
      DefaultMutableTreeNode root = (DefaultMutableTreeNode)conditions.getModel().getRoot();
      for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
        if (node.getUserObject() instanceof StepNode && ((StepNode)node.getUserObject()).getStep() instanceof RangeTimeStep)
          conditions.startEditingAtPath(new TreePath(node.getPath()));
      }
      HierLevelComponent level = find(dialog, HierLevelComponent.class).get(0);
      // Sets the range template's level chooser to Year.
      level.setSelectedIndex(indexOf(level, "Year"));
    });
    if (removeAfter)
      SwingUtilities.invokeAndWait(remove);
    return dialog;
  }

  @Test
  public void timeRangeKeepsTheLevelChosenInItsSentence() throws Exception
  {
    final DataAccess[] data = new DataAccess[1];
    final Component dialog = editTimeRangeAsYears(data, false);
    SwingUtilities.invokeAndWait(() -> {
      // "6 Year starting with Year 2001": the level, then a period of that level
      HierLevelComponent level = find(dialog, HierLevelComponent.class).get(0);
      for (HyperLinkCombo combo : find(dialog, HyperLinkCombo.class))
        if (indexOf(combo, "Year 2001") >= 0 && combo != level)
          combo.setSelectedIndex(indexOf(combo, "Year 2001"));
      button(dialog, ">").doClick();
      button(dialog, "Finish").doClick();
    });
    m_runner.join(20000);
    // The finished range returns one time member, 2001.
    assertEquals(1, data[0].getEdgeExtent(0));
    assertEquals("2001", data[0].getMemberMetadata(0, 0, 0, "value"));
  }

  @Test
  public void timeRangesPeriodIsOfTheLevelChosenInItsSentence() throws Exception
  {
    final DataAccess[] data = new DataAccess[1];
    final Component dialog = editTimeRangeAsYears(data, false);
    SwingUtilities.invokeAndWait(() -> {
      // the template's quarter level became Year: its period becomes the first year
      HierLevelComponent level = find(dialog, HierLevelComponent.class).get(0);
      for (HyperLinkCombo combo : find(dialog, HyperLinkCombo.class))
        if (indexOf(combo, "Year 2001") >= 0 && combo != level)
          assertEquals("[2, Year 2000]", "[" + combo.getItemCount() + ", " + combo.getSelectedItem() + "]");
    });
    addSentenceOfYearsAndFinish(dialog, data);
  }

  /** Adds the edited sentence, which reads in years from Year 2000, and finishes: the query has the two years. */
  private void addSentenceOfYearsAndFinish(final Component dialog, final DataAccess[] data) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      button(dialog, ">").doClick();
      JList steps = find(dialog, DimensionList.class).get(0);
      // The added step's text must read as six years starting with Year 2000.
      assertTrue(steps.getModel().getElementAt(0).toString(), steps.getModel().getElementAt(0).toString().contains("6 Year starting with Year 2000,"));
      button(dialog, "Finish").doClick();
    });
    m_runner.join(20000);
    // The query returns two time members, the first being 2000.
    assertEquals(2, data[0].getEdgeExtent(0));
    assertEquals("2000", data[0].getMemberMetadata(0, 0, 0, "value"));
  }

  @Test
  public void timeRangeKeepsItsLevelWhenAStepIsRemovedAfterItsEdit() throws Exception
  {
    final DataAccess[] data = new DataAccess[1];
    addSentenceOfYearsAndFinish(editTimeRangeAsYears(data, true), data);
  }

  @Test
  public void findSelectsTheMemberAfterTheSelectedOne() throws Exception
  {
    QueryBuilder qb = builder(QueryBuilder.DIMENSIONS);
    qb.setVisibleDimensions(new String[] {"MDM!PRODUCT"});
    qb.setVisibleDimensionPanels(QueryBuilder.MEMBERS | QueryBuilder.STEPS);
    qb.setStartCollapsed(false);
    final Component dialog = open(qb, new boolean[1]);
    final JList members = find(dialog, DimensionList.class).get(0);
    // A member is selected first so Find Next searches from after it.
    SwingUtilities.invokeAndWait(() -> members.setSelectedIndex(indexOf(members, "Audio Equipment")));
    // invokeLater, because the click opens a modal dialog that does not return until closed, and
    // invokeAndWait would block this thread until then.
    SwingUtilities.invokeLater(() -> {
      for (AbstractButton b : find(dialog, AbstractButton.class))
        if ("Find".equals(b.getToolTipText()))
          b.doClick();  // the Find dialog (modal)
    });
    Window findDialog = null;
    // Polls every 50 ms, up to 100 times, for a showing JDialog titled "Find Members".
    for (int i = 0; i < 100 && findDialog == null; i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof JDialog && "Find Members".equals(((JDialog)w).getTitle()))
          findDialog = w;
    final Window findMembers = findDialog;
    final Object[] found = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      find(findMembers, JTextField.class).get(0).setText("radio");  // contains, either case
      button(findMembers, "Find Next").doClick();
      found[0] = members.getSelectedValue();
      button(findMembers, "Close").doClick();
      button(dialog, "Cancel").doClick();
    });
    // The member found after Audio Equipment must be Portable Radio.
    assertTrue(String.valueOf(found[0]), String.valueOf(found[0]).contains("Portable Radio"));
  }

  private static int indexOf(JComboBox combo, String label)
  {
    // Exact match on each item's String.valueOf; returns the first match's index, or -1 when none
    // matches.
    for (int i = 0; i < combo.getItemCount(); i++)
      if (label.equals(String.valueOf(combo.getItemAt(i))))
        return i;
    return -1;
  }

  private static int indexOf(JList list, String label)
  {
    // Substring match on each element's toString, so a label can sit inside a longer entry; -1
    // when none matches.
    for (int i = 0; i < list.getModel().getSize(); i++)
      if (list.getModel().getElementAt(i).toString().indexOf(label) >= 0)
        return i;
    return -1;
  }

  private static AbstractButton button(Component root, String text)
  {
    // Returns the first button in find's order whose text matches exactly, or null when none does.
    for (AbstractButton b : find(root, AbstractButton.class))
      if (text.equals(b.getText()))
        return b;
    return null;
  }

  private static <T> List<T> find(Component c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    // Collects only showing components, parent before its children and depth-first, so get(0) is
    // the first showing match in that order.
    if (type.isInstance(c) && c.isShowing())
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        found.addAll(find(child, type));
    return found;
  }
}
