/*
 * Runs runDialog on a worker thread so the test thread stays free to find the dialog, read its
 * title and first label on the event thread, and click OK. The test is skipped on headless
 * systems.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.Assume;
import org.junit.Test;

/**
 * The about dialog opens with the release and build, and OK closes it.
 */
public class AboutDialogTest
{
  @Test
  public void opensWithReleaseAndClosesOnOk() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // A one-element array lets the lambda hand runDialog's result back to the test thread.
    final boolean[] result = new boolean[1];
    Thread run = new Thread(() -> {
      AboutDialog dialog = new AboutDialog((Frame)null, "2.5", 11, "/catalog", "admin", "", Locale.US);
      result[0] = dialog.runDialog();
    });
    run.start();
    final AboutDialog dialog = (AboutDialog)Catalogs.waitForWindow(AboutDialog.class);
    final String[] shown = new String[2];
    Catalogs.onEdt(() -> {
      shown[0] = dialog.getTitle();
      shown[1] = ((JLabel)Catalogs.find(dialog.getContentPane(), JLabel.class)).getText();
      dialog.getOKButton().doClick();
    });
    // Waits at most ten seconds for the dialog thread to finish after OK.
    run.join(10000);
    ResourceBundle bundle = PersistenceUtilities.getUITextBundle(Locale.US);
    assertEquals(bundle.getString("ABOUT.TITLE"), shown[0]);
    // The label must be the ABOUT.RELEASE pattern filled with "9i" and the version "2.5" passed to
    // the constructor.
    assertEquals(MessageFormat.format(bundle.getString("ABOUT.RELEASE"), "9i", "2.5"), shown[1]);
    assertTrue(result[0]);
  }
}
