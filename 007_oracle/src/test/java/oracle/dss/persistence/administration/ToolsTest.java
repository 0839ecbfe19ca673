/*
 * Runs two checks on the catalog administration tools: XMLBranch's main writes a PXIF document to
 * a file in a temporary folder, and the config.cfg resource beside SecurityDriverManagerImpl is
 * parsed into its settings.
 */
package oracle.dss.persistence.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.security.BIConfigurationFileReader;
import oracle.dss.security.SecurityDriverManagerImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The XMLBranch writer's demo and the security configuration the catalog tools load.
 */
public class ToolsTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void xmlBranchWritesNestedAgents() throws Exception
  {
    File out = new File(m_tmp.getRoot(), "branch.xml");
    // XMLBranch.main takes the output path as its only argument, and the file is read back as
    // UTF-8 text.
    XMLBranch.main(new String[] { out.getPath() });
    String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    assertTrue(xml.startsWith("<PXIF Version=\"1.0\">"));
    assertTrue(xml.indexOf("<![CDATA[lmt geog to all]]>") > 0);
    assertTrue(xml.trim().endsWith("</PXIF>"));
  }

  @Test
  public void shippedConfigurationLoads() throws Exception
  {
    Vector entries = new BIConfigurationFileReader(
      SecurityDriverManagerImpl.class.getResourceAsStream("config.cfg"), Locale.getDefault()).getConfigSettings();
    // Five settings are expected, so adding or removing an entry in config.cfg changes this count.
    assertEquals(5, entries.size());
  }
}
