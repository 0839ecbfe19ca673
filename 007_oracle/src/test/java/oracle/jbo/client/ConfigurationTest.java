/*
 * Loads a Configuration from an in-memory document whose module configuration C names the
 * connection AS. It checks that C's HostName comes from the URL in that document's own definition
 * of AS. The definition is replaced by updateConnectionDefinition and then by
 * createNewConnectionEntry, and HostName must follow each change.
 */
package oracle.jbo.client;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import oracle.jdeveloper.cm.ConnectionDescriptor;

import org.junit.Test;

/**
 * Connection names of a configuration resolved from the connection definitions of its document.
 */
public class ConfigurationTest
{
  static Configuration load(String url)
  {
    Configuration cfg = new Configuration();
    // The document holds one AppModuleConfig C pointing to AS, and AS is defined with url and user
    // entries.
    cfg.loadFromStream(new ByteArrayInputStream(("<BC4JConfig><AppModuleConfigBag><AppModuleConfig name=\"C\">"
      + "<AppServerConnectionName>AS</AppServerConnectionName></AppModuleConfig></AppModuleConfigBag>"
      + "<ConnectionDefinition name=\"AS\"><ENTRY name=\"url\" value=\"" + url + "\"/>"
      + "<ENTRY name=\"user\" value=\"scott\"/></ConnectionDefinition></BC4JConfig>").getBytes()));
    return cfg;
  }

  /** Each document resolves its own definition of a name, and a replaced definition is used. */
  @Test
  public void connectionOfOwnDocument()
  {
    Configuration a = load("sess_iiop://hosta:2481:ORCL");
    Configuration b = load("sess_iiop://hostb:2481:ORCL");
    // a is read after b was loaded, so b's definition must not leak into a.
    assertEquals("hosta", a.getConfiguration("C").get("HostName"));
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.put("url", "sess_iiop://hostc:2481:ORCL");
    cd.put("user", "scott");
    b.updateConnectionDefinition("AS", cd);
    assertEquals("hostc", b.getConfiguration("C").get("HostName"));
    // The same descriptor is changed and passed again, so the new entry supplies hostd.
    cd.put("url", "sess_iiop://hostd:2481:ORCL");
    b.createNewConnectionEntry("AS", cd);
    assertEquals("hostd", b.getConfiguration("C").get("HostName"));
  }
}
