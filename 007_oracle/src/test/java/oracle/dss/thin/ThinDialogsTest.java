/*
 * Tests the dialogs and the catalog explorer over HTTP against one container started before the
 * first test and stopped after the last. Each test uses a new Browser and so its own session
 * cookie, and most first fetch the plain page to open the session before sending events. The save
 * tests then open the catalog directly to check the attributes stored. All tests share the one
 * catalog directory made by ThinHttp.start.
 */
package oracle.dss.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.naming.directory.Attributes;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dialogs (find member, export, save) and the catalog explorer fetched over HTTP from the
 * container on 127.0.0.1; each test has its own HTTP session.
 */
public class ThinDialogsTest
{
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    // ThinHttp.start also sets the shared static catalog and base URL, so it must run before any
    // Browser is used.
    s_server = ThinHttp.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  @Test
  public void findMemberDialogListsAndSearchesMembers() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    // The first plain request creates the session and its cookie; later event requests reuse that
    // session.
    b.page("dialogs");
    // The init event opens the dialog on edge 2, layer 0, which must list the layer and both
    // members.
    String page = b.page("dialogs?source=find&event=bi_initFM&bi_edge=2&bi_layer=0");
    assertTrue(page, page.contains("OuterLayer"));
    assertTrue(page, page.contains(">A<") && page.contains(">B<"));
    // Searching for "B" leaves B listed and drops A.
    page = b.page("dialogs?source=find&event=bi_search&bi_strfind=B");
    assertTrue(page, page.contains(">B<") && !page.contains(">A<"));
  }

  @Test
  public void exportDialogExportsCsv() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("crosstab");
    String dialog = b.page("crosstab?source=export&event=bi_init");
    assertTrue(dialog, dialog.contains("<option value=\"csv\""));
    // The export event goes to source "ThinBean" with origin "export", asking for CSV of the
    // current page; the first row must come out quoted.
    String csv = b.page("crosstab?source=ThinBean&event=bi_export&bi_origin=export&bi_exfexport=csv&bi_prexport=curPage");
    assertTrue(csv, csv.contains("\"Row 1\",\"42.0\",\"50.0\",\"38.0\",\"46.0\""));
  }

  @Test
  public void saveDialogSavesTheView() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("dialogs");
    String page = b.page("dialogs?source=save&event=bi_init");
    assertTrue(page, page.contains("name=\"bi_sNamesave\""));
    assertTrue(page, page.contains("name=\"bi_descsave\""));
    // Saves under the existing "reports" folder as "sales" with no keywords and no overwrite.
    b.page("dialogs?source=ct&event=bi_save&bi_origin=save&bi_sNamesave=sales&bi_descsave=Sales+view"
           + "&bi_keyssave=&bi_locsave=reports&bi_overwritesave=no");
    // A fresh catalog connection reads the stored object, which shows the save reached the
    // storage.
    Attributes saved = CatalogTestSession.open(ThinHttp.s_catalog.getPath()).getAttributes("reports/sales");
    assertEquals("Sales view", saved.get("description").get());
    assertEquals("Crosstab", saved.get("object_type").get());
  }

  @Test
  public void saveReplacesAnObjectOnlyWhenOverwriteIsConfirmed() throws Exception
  {
    ThinHttp.Browser b = new ThinHttp.Browser();
    b.page("dialogs");
    String save = "dialogs?source=ct&event=bi_save&bi_origin=save&bi_sNamesave=dup&bi_locsave=archive&bi_descsave=";
    b.page(save + "first&bi_overwritesave=no");
    // The second save to the same name with overwrite "no" must leave the first description in
    // place.
    b.page(save + "second&bi_overwritesave=no");
    Attributes saved = CatalogTestSession.open(ThinHttp.s_catalog.getPath()).getAttributes("archive/dup");
    assertEquals("first", saved.get("description").get());
    // With overwrite "yes" the same save replaces the object's description.
    b.page(save + "second&bi_overwritesave=yes");
    saved = CatalogTestSession.open(ThinHttp.s_catalog.getPath()).getAttributes("archive/dup");
    assertEquals("second", saved.get("description").get());
  }

  @Test
  public void catalogExplorerShowsFolders() throws Exception
  {
    // No priming request is needed; the explorer shows both folders that ThinHttp created.
    String page = new ThinHttp.Browser().page("catalog");
    assertTrue(page, page.contains("archive"));
    assertTrue(page, page.contains("reports"));
  }
}
