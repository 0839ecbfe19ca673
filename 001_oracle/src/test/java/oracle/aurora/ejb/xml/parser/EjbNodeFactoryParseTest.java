/*
 * Parses one ejb-jar text with EnterpriseBeanXMLParser, checks the classes of the nodes it builds,
 * prints the document with DOMWriter and runs a stylesheet over it. The test relies on the
 * validating parse dropping whitespace between tags, so chains of getFirstChild reach elements
 * rather than text. The stylesheet takes a parameter and lists each session's ejb-name, which ties
 * the transform result back to the parsed document.
 */
package oracle.aurora.ejb.xml.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A descriptor read by EnterpriseBeanXMLParser (validating against ejb-jar.dtd, elements made
 * by EjbNodeFactory) comes back as the EJB element classes, prints through DOMWriter and goes
 * through a stylesheet.
 */
public class EjbNodeFactoryParseTest
{
  private static final String DD =
      "<!DOCTYPE ejb-jar SYSTEM \"ejb-jar.dtd\">\n"
    + "<ejb-jar>\n"
    + "  <enterprise-beans>\n"
    + "    <session>\n"
    + "      <ejb-name>Hello</ejb-name>\n"
    + "      <home>h.HelloHome</home> <remote>h.Hello</remote> <ejb-class>h.HelloBean</ejb-class>\n"
    + "      <session-type>Stateless</session-type> <transaction-type>Container</transaction-type>\n"
    + "      <ejb-ref><ejb-ref-name>ejb/Other</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>\n"
    + "        <home>o.OtherHome</home><remote>o.Other</remote></ejb-ref>\n"
    + "      <security-role-ref><role-name>greeter</role-name></security-role-ref>\n"
    + "    </session>\n"
    + "  </enterprise-beans>\n"
    + "</ejb-jar>\n";

  private static final String XSL =
      "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
    + "<xsl:param name='kind'/>"
    + "<xsl:template match='/'><beans kind='{$kind}'>"
    + "<xsl:for-each select='//session/ejb-name'><bean><xsl:value-of select='.'/></bean>"
    + "</xsl:for-each></beans></xsl:template></xsl:stylesheet>";

  @Test
  public void parsesIntoEjbElementsPrintsAndTransforms() throws Exception
  {
    XMLDocument doc = (XMLDocument)
      new EnterpriseBeanXMLParser().parse(new ByteArrayInputStream(DD.getBytes("UTF-8")));

    Element root = doc.getDocumentElement();
    assertTrue(root instanceof EjbJarElement);
    // The root's first child is enterprise-beans and its first child is session, which holds only
    // because whitespace between the tags is not kept.
    Node session = root.getFirstChild().getFirstChild();
    assertTrue(session instanceof SessionElement);
    // traverse casts every child that is not text to EjbXMLElement: no whitespace between tags
    assertTrue(session.getFirstChild() instanceof TextElement);
    // The last child is security-role-ref, so no other node follows it inside session either.
    assertTrue(session.getLastChild() instanceof SecurityRoleRefElement);

    StringWriter printed = new StringWriter();
    new DOMWriter(new PrintWriter(printed)).print(doc);
    // The printout is passed as the message so that a failed check shows the whole text.
    assertTrue(printed.toString(), printed.toString().contains("<ejb-name>Hello</ejb-name>"));

    XSLStylesheet xsl = new XSLStylesheet(new ByteArrayInputStream(XSL.getBytes("UTF-8")), null);
    // The value is quoted inside, so the stylesheet receives the XPath string literal 'session'
    // rather than a node path.
    xsl.setParam("kind", "'session'");
    XMLDocumentFragment result = new XSLProcessor().processXSL(xsl, doc);
    XMLDocument out = new XMLDocument();
    // The fragment from processXSL goes into a fresh document so that getDocumentElement gives the
    // beans element that carries the kind attribute.
    out.appendChild(result);
    assertEquals("session", out.getDocumentElement().getAttribute("kind"));
    // The first child of beans is the only bean element, whose text is the ejb-name chosen by the
    // for-each.
    assertEquals("Hello", out.getDocumentElement().getFirstChild().getTextContent());
  }
}
