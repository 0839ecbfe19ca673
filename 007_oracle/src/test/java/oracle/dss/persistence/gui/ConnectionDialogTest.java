/*
 * Builds a directory catalog with Catalogs.make and zips the same tree into catalog.zip. Each
 * catalog is opened through a ConnectionDialog started by its own main, and folder contents are
 * listed through the returned DirContext. Each connect call starts a new dialog, fills its
 * connection info and connects on the event thread.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.NameClassPair;
import javax.naming.directory.DirContext;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The connection dialog, started from its main, opens a directory catalog and a zip catalog.
 */
public class ConnectionDialogTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void opensDirectoryAndZipCatalogs() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = Catalogs.make(m_tmp.newFolder("catalog"));
    File zip = new File(m_tmp.getRoot(), "catalog.zip");
    ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
    // Entry names are relative to the catalog folder, so archive and reports sit at the zip's root
    // just as in the directory.
    add(out, dir, "");
    out.close();
    assertEquals("[archive, reports]", names(connect(dir.getPath(), ConnectionDialog.FILE), ""));
    DirContext ctx = connect(zip.getPath(), ConnectionDialog.ZIP);
    assertEquals("[archive, reports]", names(ctx, ""));
    assertEquals("[a1, q1]", names(ctx, "reports"));
  }

  private DirContext connect(final String catalog, final int type) throws Exception
  {
    // main runs on its own thread so the test can wait for the window and drive it.
    new Thread(() -> ConnectionDialog.main(new String[0])).start();
    final ConnectionDialog dlg = (ConnectionDialog)Catalogs.waitForWindow(ConnectionDialog.class);
    Catalogs.onEdt(() -> dlg.setConnectionInfo("admin", null, catalog, type, null));
    Catalogs.onEdt(() -> dlg.connect());
    // A successful connect is expected to close the dialog before its context is read.
    assertEquals(false, dlg.isShowing());
    return dlg.getDirContext();
  }

  private static String names(DirContext ctx, String folder) throws Exception
  {
    List names = new ArrayList();
    for (Object p : Collections.list(ctx.list(folder)))
      names.add(((NameClassPair)p).getName());
    // Sorting makes the comparison independent of the order in which list returns names.
    Collections.sort(names);
    return names.toString();
  }

  private static void add(ZipOutputStream out, File dir, String prefix) throws Exception
  {
    for (File f : dir.listFiles())
    {
      if (f.isDirectory())
      {
        // Folder entries end with a slash, the zip convention for directories, and the folder's
        // files are added under that prefix.
        out.putNextEntry(new ZipEntry(prefix + f.getName() + "/"));
        add(out, f, prefix + f.getName() + "/");
        continue;
      }
      out.putNextEntry(new ZipEntry(prefix + f.getName()));
      FileInputStream in = new FileInputStream(f);
      // transferTo copies the whole file into the current entry, and the next putNextEntry closes
      // that entry.
      in.transferTo(out);
      in.close();
    }
  }
}
