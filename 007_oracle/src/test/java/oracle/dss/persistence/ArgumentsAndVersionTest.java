/*
 * Checks the tools' two argument parsers, the star-to-SQL pattern conversion and the component
 * version lookup. Both parsers take the raw arguments, the option names and two flags per option.
 * The first array marks the options that take no value, here v, and the second marks the mandatory
 * ones, here u and c, followed by a number and a usage text.
 */
package oracle.dss.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.dss.persistence.administration.Export;
import oracle.dss.persistence.storagemanager.bi.mapping.WildCardProcessor;
import oracle.dss.util.VersionInfo;

import org.junit.Test;

/**
 * The tools' argument checks, the search pattern conversion and the component version.
 */
public class ArgumentsAndVersionTest
{
  /**
   * Option names, in the order both boolean arrays follow.
   */
  static final String[] OPTIONS = { "u", "c", "v" };

  @Test
  public void missingMandatoryOptionIsReported()
  {
    // -c is mandatory but absent, so evaluate returns false.
    EvaluateArguments ea = new EvaluateArguments(new String[] { "-u", "admin", "out.xml" }, OPTIONS,
      new boolean[] { false, false, true }, new boolean[] { true, true, false }, -1, "usage",
      new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle"));
    assertFalse(ea.evaluate());
    // The error text is also the failure message if its prefix differs.
    assertTrue(ea.getErrorText(), ea.getErrorText().startsWith("BIB-14406"));
  }

  @Test
  public void utilArgumentsSplitOptionsFromArguments()
  {
    // -v stands alone and maps to Boolean.TRUE, -c and -u each take the next token, and out.xml is
    // left over as the first argument.
    oracle.dss.persistence.util.EvaluateArguments ea = new oracle.dss.persistence.util.EvaluateArguments(
      new String[] { "-v", "-c", "cls", "-u", "admin", "out.xml" }, OPTIONS,
      new boolean[] { false, false, true }, new boolean[] { true, true, false }, 1, "usage");
    assertTrue(ea.getErrorText(), ea.evaluate());
    assertEquals(Boolean.TRUE, ea.getOptions().get("v"));
    assertEquals("cls", ea.getOptions().get("c"));
    assertEquals("out.xml", ea.getArguments()[0]);
  }

  @Test
  public void starBecomesSqlWildcardAndSqlWildcardsAreEscaped()
  {
    // The star becomes %, and the _ already in the pattern is escaped as #_ so it matches only
    // itself.
    assertEquals("a#_b%", WildCardProcessor.replaceWildCard("a_b*"));
    // A % already in the input passes through unescaped.
    assertEquals("50%x*", WildCardProcessor.replaceWildCard("50%x\\2a"));
  }

  @Test
  public void componentVersionIsFound()
  {
    // Export.class locates the component whose ComponentBuildVersion property is read.
    assertEquals("1.0", VersionInfo.getProperty(Export.class, "ComponentBuildVersion"));
  }
}
