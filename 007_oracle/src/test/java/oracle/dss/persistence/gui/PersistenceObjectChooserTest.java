/*
 * Drives CustomObjectManagerImpl's save and load dialogs against a folder catalog. Each call runs
 * on its own thread while the test waits for the chooser dialog, opens reports in it and approves
 * on the event thread. The save names the object note1. The load, asked for type Note, must list
 * only that object among the entries of reports. Results come back through a shared two-slot
 * array: slot 0 for the save, slot 1 for the load.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.Hashtable;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.swing.JDialog;
import javax.swing.ListModel;

import oracle.dss.bicontext.BIContext;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.ObjectBinding;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.StringXMLizable;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The save dialog saves an object into the folder chosen in it, and the open dialog, showing only
 * that object type, finds it there.
 */
public class PersistenceObjectChooserTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /** The object saved: a note of its own type. */
  public static class Note implements Persistable, StringXMLizable
  {
    public void initialize(Hashtable attributes) {}
    public AggregateInfo[] getPersistableComponents() { return null; }
    public void setPersistableComponents(AggregateInfo[] components) {}
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
    {
      // Returns the attributes it is given or, when given null, new ones typed Note at version 1.
      // That type name matches the one passed to saveObjectByType and loadObjectByType.
      return attrs != null ? attrs : new PersistableAttributes("Note", 1, "A note", null, null, null);
    }
    public void setPersistableAttributes(PersistableAttributes attrs) {}
    /**
     * The XML is fixed because the test checks names, not content, and setXMLAsString ignores its
     * input and reports success.
     */
    public String getXMLAsString() { return "<Note/>"; }
    public boolean setXMLAsString(String xml) { return true; }
  }

  /** Waits for the chooser's dialog and opens the folder "reports" in it. */
  static PersistenceObjectChooser openReports() throws Exception
  {
    // Takes the first shown JDialog, so only one chooser dialog may be open at a time.
    JDialog dialog = (JDialog)Catalogs.waitForWindow(JDialog.class);
    final PersistenceObjectChooser chooser =
      (PersistenceObjectChooser)Catalogs.find(dialog.getContentPane(), PersistenceObjectChooser.class);
    Catalogs.onEdt(() -> {
      // Selects the row whose text is reports and approves it, which is expected to enter that
      // folder rather than close the dialog.
      ListModel model = chooser.m_list.getModel();
      for (int i = 0; i < model.getSize(); i++)
        if ("reports".equals(model.getElementAt(i).toString()))
          chooser.m_list.setSelectedIndex(i);
      chooser.approveSelection();
    });
    return chooser;
  }

  @Test
  public void savedObjectIsFoundByTheOpenDialog() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BIContext ctx = Catalogs.open(Catalogs.make(m_tmp.newFolder("catalog")));
    final CustomObjectManagerImpl manager = new CustomObjectManagerImpl(ctx, "");
    final ObjectBinding[] result = new ObjectBinding[2];

    // Saving runs off the test thread so the test can drive the dialog while saveObjectByType
    // waits for the user's choice.
    Thread save = new Thread(() -> result[0] = manager.saveObjectByType("Note", new Note()));
    save.start();
    final PersistenceObjectChooser saver = openReports();
    Catalogs.onEdt(() -> {
      // Inside reports, the typed name note1 is approved to finish the save.
      saver.setSelectedObjectName("note1");
      saver.approveSelection();
    });
    // Waits up to ten seconds. If the save has not finished, result[0] is still null and the next
    // line fails with a NullPointerException.
    save.join(10000);
    assertEquals("note1", result[0].getLabelName());
    NamingEnumeration saved = ctx.list("reports");
    int found = 0;
    // Counts note1 among the names in reports, so exactly one means a single saved copy in that
    // folder.
    while (saved.hasMore())
      found += "note1".equals(((NameClassPair)saved.next()).getName()) ? 1 : 0;
    assertEquals(1, found);

    // The load uses the same manager and the same steps to reach reports.
    Thread load = new Thread(() -> result[1] = manager.loadObjectByType("Note"));
    load.start();
    final PersistenceObjectChooser opener = openReports();
    final String[] shown = new String[1];
    Catalogs.onEdt(() -> {
      // Only the notes show: the queries of the folder are filtered out.
      shown[0] = opener.m_list.getModel().getSize() + " " + opener.m_list.getModel().getElementAt(0);
      opener.m_list.setSelectedIndex(0);
      opener.approveSelection();
    });
    load.join(10000);
    // Size and first row were captured together as one string on the event thread and are checked
    // only after the load thread ends.
    assertEquals("1 note1", shown[0]);
    assertEquals("note1", result[1].getLabelName());
  }
}
