package oracle.jbo.domain;

import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.jbo.Row;
import oracle.jbo.server.AttributeDefImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * XML helpers for attributes holding plain or domain values.
 */
public class DomainAttributeDef
{
  /**
   * The XML content of a value: a text node, or a CDATA section when asked.
   */
  public static Node getXMLContentNode(Document doc, Object value, boolean cdata)
  {
    // Callers get null, not an empty node, for a null value.
    if (value == null)
      return null;
    String text = value.toString();
    // A CDATA section keeps markup characters literal; a text node has them escaped when written.
    return cdata ? (Node) doc.createCDATASection(text) : (Node) doc.createTextNode(text);
  }

  /**
   * Prints the DTD declaration of an attribute's element (once per tag) and returns the tag,
   * marked optional ("?") as attributes may be null.
   */
  public static String printAttrXMLDefinition(Row row, String tag, AttributeDefImpl attr, Hashtable etable,
                                              PrintWriter out, boolean nested)
  {
    // etable records the tags already declared, so each tag's declaration is printed once per
    // table.
    if (etable.get(tag) == null)
    {
      out.println("<!ELEMENT " + tag + " (#PCDATA)>");
      out.println("<!ATTLIST " + tag + " null (true|false) #IMPLIED>");
      etable.put(tag, tag);
    }
    // For tag "Name" this returns "Name?".
    return tag + "?";
  }
}
