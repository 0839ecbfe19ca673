/*
 * Checks that a graph's token substitution turns ampersand tokens in title text into fixed keys
 * and back again. It also checks that a common title keeps its text both in its HTML output and
 * through an XML save and restore. The class setup forces headless AWT before any test builds a
 * graph, so these tests run without a display.
 */
package oracle.dss.dataView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.text.StyledDocument;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.dss.graph.Graph;

/**
 * The title tokens of a view: typed tokens become fixed keys and back, and no
 * token is taken for a part of another.
 */
public class TokenSubstitutionTest {

  @BeforeClass
  public static void headless() {
    // Set once, before any test runs, because AWT reads this property when its graphics
    // environment first starts.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void tokensBecomeKeysAndBack() {
    TokenSubstitution ts = new Graph().getTokenSubstitution();
    // "&Member" also appears inside "&DimMember", so the expected string shows that the longer
    // token is matched whole rather than leaving "&Dim" in front of a __MEM__ key.
    String keys = ts.getKeyString("Sales by &Dimension for &Member, &DimMember");
    assertEquals("Sales by __DIM__ for __MEM__, __D&M__", keys);
    assertEquals("Sales by &Dimension for &Member, &DimMember", ts.getTokenString(keys));
  }

  @Test
  public void titleTextKeepsItsLastCharacter() {
    CommonTitle title = new CommonTitle();
    title.setText("Sales");
    String html = title.getText();
    // Passing the HTML as the failure message prints it; the closing tag right after "Sales" shows
    // the final "s" was kept.
    assertTrue(html, html.contains("Sales</p>"));
  }

  @Test
  public void titleSavedAsXmlTextIsRestoredAsThatText() throws Exception {
    CommonTitle title = new CommonTitle();
    title.setTextPropertyFormat(BaseTextComponent.TEXT_XML);
    title.setText("Sales");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    title.writeXML(out, false);
    CommonTitle restored = new CommonTitle();
    // The restored title gets the same TEXT_XML format before reading, so readXML treats the
    // stream the way writeXML produced it.
    restored.setTextPropertyFormat(BaseTextComponent.TEXT_XML);
    restored.readXML(new ByteArrayInputStream(out.toByteArray()));
    StyledDocument doc = restored.getStyledDocument();
    // trim() drops any surrounding whitespace the rebuilt document adds around the text.
    assertEquals("Sales", doc.getText(0, doc.getLength()).trim());
  }
}
