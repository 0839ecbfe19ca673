/*
 * GUI tests of CrosstabFormatsPanel and the date format panel. The tests that show windows skip
 * when there is no display, build their frame on the event thread and leave it in the shared frame
 * field for tearDown to dispose. Edit... opens a modal dialog and its click does not return until
 * that dialog closes, so each editing test first starts a Swing Timer. The timer finds the visible
 * JDialog, stops itself, changes its NumberFormatPanel and clicks OK; only then does the blocked
 * call go on to apply the panel to the crosstab. find and negatives search a component tree depth
 * first, and edit packages the whole select, answer, click and apply sequence.
 */
package oracle.dss.crosstab.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import java.util.Vector;
import java.util.function.Consumer;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.gui.DatePanel;
import oracle.dss.gridView.gui.NumberFormatPanel;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The format panel beside a crosstab: editing the default data cell format
 * (two decimals) and applying it changes what the crosstab's cells show.
 */
public class CrosstabFormatsPanelTest
{
  private JFrame frame;

  /**
   * Returns the first component of class k met in a depth-first walk, or null if there is none;
   * when text is not null the component is cast to AbstractButton to compare its label, so text
   * must be null for any other class.
   */
  private static <T> T find(Container c, Class<T> k, String text)
  {
    for (Component x : c.getComponents())
    {
      if (k.isInstance(x) && (text == null || text.equals(((AbstractButton)x).getText())))
        return k.cast(x);
      if (x instanceof Container)
      {
        T t = find((Container)x, k, text);
        if (t != null)
          return t;
      }
    }
    return null;
  }

  @After
  public void tearDown() throws Exception
  {
    // frame stays null in tests that never build a window.
    if (frame != null)
      SwingUtilities.invokeAndWait(() -> frame.dispose());
  }

  @Test
  public void editedDefaultFormatShowsInTheCells() throws Exception
  {
    // Assume marks the test as skipped, not failed, when no display is present.
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    // A one-element array lets the lambda run on the event thread hand the panel back.
    CrosstabFormatsPanel[] panel = new CrosstabFormatsPanel[1];
    SwingUtilities.invokeAndWait(() -> {
      panel[0] = new CrosstabFormatsPanel(ct);
      frame = new JFrame();
      frame.getContentPane().add(ct, BorderLayout.CENTER);
      frame.getContentPane().add(panel[0], BorderLayout.EAST);
      frame.pack();
      frame.setVisible(true);
    });
    // Before any edit the first cell shows the plain value "42".
    assertEquals("42", ct.getCrosstabModel().getCrosstabDataSource().getData(0, 0));

    // the "Default data cell" entry; painting the list enables Edit
    JList list = find(panel[0], JList.class, null);
    SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(5));
    // The pause lets the list repaint and enable Edit before the button is clicked.
    Thread.sleep(500);

    // the modal Format Data dialog: two decimals on the Number tab, then OK
    Timer answer = new Timer(200, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isVisible())
        {
          ((Timer)e.getSource()).stop();
          NumberFormatPanel number = find((Container)w, NumberFormatPanel.class, null);
          number.setFormatType(NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER);
          number.setDecimalPlaces(2);
          find((Container)w, AbstractButton.class, "OK").doClick();
        }
    });
    // Started before the click, since the click only returns after the dialog has closed.
    answer.start();
    SwingUtilities.invokeAndWait(() -> {
      find(panel[0], AbstractButton.class, "Edit...").doClick();
      // Runs after OK has closed the dialog, copying the edited format into the crosstab.
      panel[0].apply(ct);
    });
    // Stops the timer in case no dialog ever appeared.
    answer.stop();

    assertEquals("42.00", ct.getCrosstabModel().getCrosstabDataSource().getData(0, 0));
    // A second cell, "14.00" at (3, 2), shows the format covers the data body and not one cell
    // only.
    assertEquals("14.00", ct.getCrosstabModel().getCrosstabDataSource().getData(3, 2));
  }

  /** Edit… on the default data cell: the change on its Number tab, OK, then the panel applied. */
  private static void edit(CrosstabFormatsPanel panel, Crosstab ct, Consumer<NumberFormatPanel> change) throws Exception
  {
    // Index 5 is the default data cell entry, as in editedDefaultFormatShowsInTheCells.
    edit(panel, ct, 5, change);
  }

  /** Edit… on the list's entry at the index: the change on its Number tab, OK, then the panel applied. */
  private static void edit(CrosstabFormatsPanel panel, Crosstab ct, int index, Consumer<NumberFormatPanel> change) throws Exception
  {
    // Same sequence as the first test, with the change given as a callback and the list index as
    // an argument.
    SwingUtilities.invokeAndWait(() -> find(panel, JList.class, null).setSelectedIndex(index));
    Thread.sleep(500);
    Timer answer = new Timer(200, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isVisible())
        {
          ((Timer)e.getSource()).stop();
          change.accept(find((Container)w, NumberFormatPanel.class, null));
          find((Container)w, AbstractButton.class, "OK").doClick();
        }
    });
    answer.start();
    SwingUtilities.invokeAndWait(() -> {
      find(panel, AbstractButton.class, "Edit...").doClick();
      panel.apply(ct);
    });
    answer.stop();
  }

  /** The list of negative formats (its renderer shows the red ones). */
  private static JList negatives(Container c)
  {
    for (Component x : c.getComponents())
    {
      // The list is recognised by the simple class name of its renderer, not by its position.
      if (x instanceof JList && ((JList)x).getCellRenderer().getClass().getSimpleName().equals("NegativeListCellRenderer"))
        return (JList)x;
      JList l = (x instanceof Container) ? negatives((Container)x) : null;
      if (l != null)
        return l;
    }
    return null;
  }

  @Test
  public void negativesInRedStayRedWhenEditedAgain() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    LocalDataSource source = new LocalDataSource();
    // Three arrays of four values; -50 is the only negative one.
    source.populateCellData(4, 3, new double[][] {{42, -50, 38, 46}, {26, 34, 22, 30}, {10, 18, 6, 14}});
    Crosstab ct = new Crosstab();
    ct.setDataSource(source);
    CrosstabFormatsPanel[] panel = new CrosstabFormatsPanel[1];
    SwingUtilities.invokeAndWait(() -> {
      panel[0] = new CrosstabFormatsPanel(ct);
      frame = new JFrame();
      frame.getContentPane().add(panel[0]);
      frame.pack();
      frame.setVisible(true);
    });
    // the red variant of the second negative format (the red ones follow the three plain ones)
    edit(panel[0], ct, number -> {
      number.setFormatType(NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER);
      negatives(number).setSelectedIndex(4);
    });
    // An array carries the flag out of the timer's lambda, which runs on another call stack.
    boolean[] red = new boolean[1];
    edit(panel[0], ct, number -> {
      // the Number tab shown, as the dialog shows it: painting its category list reloads the negatives
      ((JTabbedPane)number.getParent()).setSelectedComponent(number);
      Window w = SwingUtilities.getWindowAncestor(number);
      w.validate();
      // Painting into an offscreen image drives the same reload the visible dialog would do,
      // without waiting for a real repaint.
      w.paint(new BufferedImage(w.getWidth(), w.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
      red[0] = number.isNegativeRed();
    });
    assertTrue(red[0]);
    // After the second apply, the negative cell at (1, 0) must still be painted with a red
    // foreground.
    assertEquals(Color.red, ((ViewStyle)ct.getPivotTable().getGrid().getAppearanceManager().getCellPaintingAppearance(1, 0)).getForeground());
  }

  @Test
  public void applyingToAnotherCrosstabGivesItTheFormats() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    Crosstab other = new Crosstab();
    other.setDataSource(new LocalDataSource());
    // The panel reads its formats from ct but applies them to other; it is never shown.
    SwingUtilities.invokeAndWait(() -> new CrosstabFormatsPanel(ct).apply(other));
    // the default data cell's entry
    assertEquals(1, other.getUIFormats().size());
  }

  @Test
  public void addedDataCellDefaultsCanBeEdited() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    CrosstabFormatsPanel[] panel = new CrosstabFormatsPanel[1];
    SwingUtilities.invokeAndWait(() -> {
      panel[0] = new CrosstabFormatsPanel(ct);
      // one added with a style rule, one with a format rule; they follow the default data cell
      panel[0].addDatabodyDefaultFormat("Styled", new DiscriminatorRule(new QDRDiscriminator(new QDR(null, "Dimension1", "Row 1"), 4), new ViewStyle()), 0);
      panel[0].addDatabodyDefaultFormat("Formatted", new DiscriminatorRule(new QDRDiscriminator(new QDR(null, "Dimension1", "Row 2"), 4), new ViewFormat()), 0);
      frame = new JFrame();
      frame.getContentPane().add(panel[0]);
      frame.pack();
      frame.setVisible(true);
    });
    int[] edited = new int[1];
    // Each callback only counts, so 2 at the end proves a dialog opened for both added entries.
    edit(panel[0], ct, 6, number -> edited[0]++);
    edit(panel[0], ct, 7, number -> edited[0]++);
    assertEquals(2, edited[0]);
  }

  @Test
  public void newFormatForARowOffersDatesFromItsLastColumn() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    Crosstab ct = new Crosstab();
    // 3 rows by 4 columns; the last column holds dates
    ct.setDataSource(new LocalDataSource()
    {
      public Object getValue(int row, int column, String type) throws RowOutOfRangeException, ColumnOutOfRangeException
      {
        // Only unformatted values of column 3 become dates; every other request goes to the sample
        // source.
        if (column == 3 && type.equals("dataUnformatted"))
          return new java.sql.Date(0);
        return super.getValue(row, column, type);
      }
    });
    // Selecting the first data row gives the panel's "Data..." button a row to format.
    ct.selectObject(new RowComponentHandle(Crosstab.DATA_ROW, null, null, 0));
    Vector<String> tabs = new Vector<String>();
    Timer answer = new Timer(200, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isVisible())
        {
          ((Timer)e.getSource()).stop();
          JTabbedPane pane = find((Container)w, JTabbedPane.class, null);
          for (int i = 0; i < pane.getTabCount(); i++)
            tabs.add(pane.getTitleAt(i));
          // The dialog is disposed instead of confirmed, so nothing is applied and the blocked
          // click returns.
          w.dispose();
        }
    });
    answer.start();
    SwingUtilities.invokeAndWait(() -> find(new CrosstabFormatsPanel(ct), AbstractButton.class, "Data...").doClick());
    answer.stop();
    // The collected titles are the failure message, so a failure shows which tabs were offered.
    assertTrue(tabs.toString(), tabs.contains("Number") && tabs.contains("Date"));
  }

  @Test
  public void datePanelKeepsAFormatOfItsOwnAndCanBeUsedAgain()
  {
    ViewFormat vf = new ViewFormat();
    vf.setOracleDateFormat("YYYY");
    Vector custom = new Vector();
    custom.addElement("dd.mm");
    DatePanel date = new DatePanel(vf, custom);
    // After apply the view format must still hold its own "YYYY", not the custom "dd.mm" passed in
    // the list.
    date.apply();
    assertEquals("YYYY", vf.getOracleDateFormat());
    // the panel is still usable after apply
    date.setErrorHandler(new DefaultErrorHandler());
  }
}
