/*
 * Shows an InfoPane in a real frame and samples screen pixels with Robot. Clicking the info button
 * must remove the pane's colour from a point near its bottom. The test is skipped when no display
 * is present.
 */
package oracle.dss.datautil.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/** The info pane on a real screen (run under Xvfb). */
public class InfoPaneScreenTest
{
  private JFrame m_frame;

  @After
  public void tearDown() throws Exception
  {
    // Null when the test was skipped before the frame was built; otherwise the frame is disposed
    // on the event thread.
    if (m_frame != null)
      SwingUtilities.invokeAndWait(() -> m_frame.dispose());
  }

  @Test
  public void collapsedTextLeavesTheScreen() throws Exception
  {
    Assume.assumeFalse("needs a display (run under Xvfb)", GraphicsEnvironment.isHeadless());
    // A one-element array lets the event-thread lambda hand the new pane back to the test thread.
    InfoPane[] pane = new InfoPane[1];
    SwingUtilities.invokeAndWait(() -> {
      pane[0] = new InfoPane("Some help");
      m_frame = new JFrame();
      m_frame.getContentPane().add(pane[0]);
      m_frame.setSize(300, 150);
      m_frame.setVisible(true);
    });
    Robot robot = new Robot();
    // Polls at most 50 times at 100 ms, about five seconds, until the pane is on screen, because
    // getLocationOnScreen needs a showing component.
    for (int i = 0; i < 50 && !pane[0].isShowing(); i++)
      Thread.sleep(100);
    robot.waitForIdle();
    robot.delay(500);
    Point p = pane[0].getLocationOnScreen();
    // The point is 60 px in from the left and 20 px above the pane's bottom edge; it must show the
    // pane colour while the text is expanded.
    int x = p.x + 60, y = p.y + pane[0].getHeight() - 20;
    assertEquals(pane[0].m_infoPaneColor, robot.getPixelColor(x, y));

    SwingUtilities.invokeAndWait(() -> pane[0].m_infoButton.doClick());
    robot.waitForIdle();
    robot.delay(500);
    assertNotEquals(pane[0].m_infoPaneColor, robot.getPixelColor(x, y));
  }
}
