/*
 * Holds the rules package's message table, in which each entry pairs a lookup key with its English
 * text.
 */
package oracle.dss.rules;

import java.util.ListResourceBundle;

/**
 * The messages of the rules package.
 */
public class RuleResources extends ListResourceBundle
{
  static final Object[][] resources =
  {
    {"no Mergeable provided", "No mergeable object was provided"},
  };

  protected Object[][] getContents()
  {
    return resources;
  }
}
