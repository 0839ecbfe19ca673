package oracle.dss.customPane;

/**
 * Parses the text of a <code>CustomDocument</code>, for example to give its
 * tokens their attributes (colors, fonts) or to check its syntax.
 *
 * @see oracle.dss.customPane.CustomDocument#parse
 */
public interface CustomPaneParser
{
  /**
   * Parses the document.
   *
   * @param document the document to parse
   * @return a positive value when the document was parsed
   */
  public int parse(CustomDocument document);
}
