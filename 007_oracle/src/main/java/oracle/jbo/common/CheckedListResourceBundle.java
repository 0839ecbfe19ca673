package oracle.jbo.common;

import java.util.ListResourceBundle;

/**
 * Base of the framework's message bundles: a list bundle whose subclasses give the key/text
 * table from getContents.
 */
public abstract class CheckedListResourceBundle extends ListResourceBundle
{
  /**
   * Each row is a {key, text} pair that ListResourceBundle looks up by key.
   */
  public abstract Object[][] getContents();
}
