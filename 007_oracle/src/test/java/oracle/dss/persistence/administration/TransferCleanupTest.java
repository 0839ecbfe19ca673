/*
 * Exercises Transfer and Cleanup on folder catalogs built with ExportImportTest's helpers.
 * source() builds a new source catalog under this test's temporary folder. Transfer copies that
 * catalog into an empty folder catalog, and Cleanup empties it.
 */
package oracle.dss.persistence.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.StorageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Transfer copies a catalog into another through the export and import pipe; Cleanup empties
 * one.
 */
public class TransferCleanupTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  StorageManager source() throws Exception
  {
    ExportImportTest catalogs = new ExportImportTest();
    // A hand-made ExportImportTest has no rule set up by JUnit, so it is given the folder JUnit
    // created for this test before sourceCatalog writes into it.
    catalogs.m_tmp = m_tmp;
    return ExportImportTest.open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path",
      catalogs.sourceCatalog().getPath());
  }

  @Test
  public void transferCopiesTheCatalog() throws Exception
  {
    File target = m_tmp.newFolder("copy");
    StorageManager to = ExportImportTest.open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path", target.getPath());
    // Transfer reports success with true. The copy goes from the source catalog into the empty
    // target with a default TransferControl.
    assertTrue(new Transfer().Transfer(source(), to, new TransferControl()));
    StateAgent agent = (StateAgent)to.lookup(ExportImportTest.name("reports/q1"));
    // The copied query must keep the exact XML stream it had in the source catalog.
    assertEquals("<Query><Measure>Sales</Measure></Query>", agent.getXMLStream());
  }

  @Test
  public void cleanupDeletesEverything() throws Exception
  {
    StorageManager sm = source();
    assertTrue(new Cleanup().cleanup(sm, null));
    // An empty name lists the catalog root, so an empty list means no folder or object is left.
    assertTrue(sm.list(ExportImportTest.name("")).isEmpty());
  }
}
