/*
 * Drives a FontButton with real mouse input from java.awt.Robot and skips every test when there is
 * no display. setUp shows the button in a frame and records each PROPERTY_CANCELLED event. A test
 * clicks the button, looks for a showing JDialog among the open windows, clicks dialog buttons
 * found by label, and waits for the dialog to close before it checks the font and the recorded
 * events. tearDown disposes every window, so the next test's search for a dialog cannot find a
 * leftover one.
 */
package oracle.dss.util.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Opens the font button's dialog (the font pane of the widget kit) with a
 * mouse click on a real screen (run under Xvfb), picks bold, closes the
 * dialog and reads the button's font.
 */
public class FontButtonScreenTest
{
  private JFrame m_frame;
  private FontButton m_button;
  /**
   * The listener fills this on the event dispatch thread. The test thread reads it only after
   * waitClosed has flushed the event queue.
   */
  private final List<PropertyChangeEvent> m_cancelEvents = new ArrayList<PropertyChangeEvent>();
  private Robot m_robot;

  @Before
  public void setUp() throws Exception
  {
    // Assume skips the test rather than failing it; new Robot() would throw HeadlessException
    // here.
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    m_robot = new Robot();
    // The frame is built and shown on the event dispatch thread, and invokeAndWait returns once
    // setVisible has run.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        m_frame = new JFrame("FontButtonScreenTest");
        m_button = new FontButton("Font...");
        // The button starts plain, so any bold font at the end can only have come through the
        // dialog.
        m_button.setComponentFont(new Font("Dialog", Font.PLAIN, 12));
        m_button.addPropertyChangeListener(FontButton.PROPERTY_CANCELLED, new PropertyChangeListener()
        {
          public void propertyChange(PropertyChangeEvent e)
          {
            m_cancelEvents.add(e);
          }
        });
        m_frame.getContentPane().add(m_button);
        m_frame.pack();
        m_frame.setVisible(true);
      }
    });
    // the first window takes a moment to be mapped on the X server
    for (int i = 0; i < 50 && !m_button.isShowing(); i++)
      Thread.sleep(100);
    // waitForIdle plus a fixed half-second delay gives the window manager time to settle before
    // the first click.
    m_robot.waitForIdle();
    m_robot.delay(500);
  }

  @After
  public void tearDown() throws Exception
  {
    // m_frame is still null when Assume stopped setUp, and then there is nothing to dispose.
    if (m_frame != null)
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          // Every window is disposed, which includes a dialog left open by a failed test.
          for (Window w : Window.getWindows())
            w.dispose();
        }
      });
  }

  @Test
  public void boldPickedInDialogBecomesButtonFont() throws Exception
  {
    JDialog dialog = openDialog();
    click(button(dialog, "B"));
    // The OK label comes from UIManager, so it matches the text the look and feel puts on the
    // dialog's button.
    click(button(dialog, UIManager.getString("OptionPane.okButtonText")));
    waitClosed(dialog);

    assertTrue(m_button.getComponentFont().isBold());
    // OK must fire exactly one cancelled event, with FALSE as its new value.
    assertEquals(1, m_cancelEvents.size());
    assertEquals(Boolean.FALSE, m_cancelEvents.get(0).getNewValue());
  }

  @Test
  public void cancelledDialogKeepsFont() throws Exception
  {
    JDialog dialog = openDialog();
    click(button(dialog, "B"));
    click(button(dialog, UIManager.getString("OptionPane.cancelButtonText")));
    waitClosed(dialog);

    assertFalse(m_button.getComponentFont().isBold());
    // After Cancel the font stays plain even though B was pressed, and the event's value is TRUE.
    assertEquals(Boolean.TRUE, m_cancelEvents.get(0).getNewValue());
  }

  @Test
  public void buttonWithoutLabelGetsNoLabelInANewLocale()
  {
    // A button made without a label must still have empty text after its pane locale changes.
    FontButton button = new FontButton();
    button.setPaneLocale(java.util.Locale.FRENCH);
    assertEquals("", button.getText());
  }

  private JDialog openDialog() throws Exception
  {
    // a click that lands before the X server has placed the frame is lost, so it is repeated
    for (int attempt = 0; attempt < 3; attempt++)
    {
      click(m_button);
      for (int i = 0; i < 30; i++)
      {
        for (Window w : Window.getWindows())
          if (w instanceof JDialog && w.isShowing())
          {
            m_robot.waitForIdle();
            m_robot.delay(200);
            return (JDialog)w;
          }
        Thread.sleep(100);
      }
    }
    throw new AssertionError("the font dialog did not open");
  }

  private void waitClosed(JDialog dialog) throws Exception
  {
    // This polls for up to ten seconds.
    for (int i = 0; i < 100 && dialog.isShowing(); i++)
      Thread.sleep(100);
    assertFalse("the font dialog stayed open", dialog.isShowing());
    // An empty invokeAndWait returns only after the events queued before it have run, so the font
    // change and the cancel event are in place before the asserts.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
  }

  /** A real mouse click in the middle of the component. */
  private void click(Component c)
  {
    // getLocationOnScreen needs the component to be showing and throws otherwise.
    Point p = c.getLocationOnScreen();
    // coming in from outside the component, so it sees the mouse enter
    m_robot.mouseMove(p.x + c.getWidth() + 20, p.y + c.getHeight() + 20);
    m_robot.waitForIdle();
    m_robot.mouseMove(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
    m_robot.waitForIdle();
    m_robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    m_robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    m_robot.waitForIdle();
  }

  /**
   * Searches the tree depth first and returns the first showing AbstractButton whose text equals
   * the label, or null if there is none.
   */
  private static AbstractButton find(Container c, String text)
  {
    for (Component child : c.getComponents())
    {
      // The isShowing check skips hidden buttons that carry the same label.
      if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()) && child.isShowing())
        return (AbstractButton)child;
      if (child instanceof Container)
      {
        AbstractButton b = find((Container)child, text);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /**
   * A miss becomes an AssertionError that names the label.
   */
  private static AbstractButton button(Container c, String text)
  {
    AbstractButton b = find(c, text);
    if (b == null)
      throw new AssertionError("no button " + text + " in the dialog");
    return b;
  }
}
