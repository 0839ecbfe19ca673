package oracle.dss.crosstab.gui;

import static org.junit.Assert.assertEquals;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.gridView.gui.NumberFormatPanel;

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
    if (frame != null)
      SwingUtilities.invokeAndWait(() -> frame.dispose());
  }

  @Test
  public void editedDefaultFormatShowsInTheCells() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    CrosstabFormatsPanel[] panel = new CrosstabFormatsPanel[1];
    SwingUtilities.invokeAndWait(() -> {
      panel[0] = new CrosstabFormatsPanel(ct);
      frame = new JFrame();
      frame.getContentPane().add(ct, BorderLayout.CENTER);
      frame.getContentPane().add(panel[0], BorderLayout.EAST);
      frame.pack();
      frame.setVisible(true);
    });
    assertEquals("42", ct.getCrosstabModel().getCrosstabDataSource().getData(0, 0));

    // the "Default data cell" entry; painting the list enables Edit
    JList list = find(panel[0], JList.class, null);
    SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(5));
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
    answer.start();
    SwingUtilities.invokeAndWait(() -> {
      find(panel[0], AbstractButton.class, "Edit...").doClick();
      panel[0].apply(ct);
    });
    answer.stop();

    assertEquals("42.00", ct.getCrosstabModel().getCrosstabDataSource().getData(0, 0));
    assertEquals("14.00", ct.getCrosstabModel().getCrosstabDataSource().getData(3, 2));
  }
}
