package oracle.ultrasearch.util;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

/**
 * A document's attribute section, built from the values stored for it:
 * one element per value, in attribute id order, text escaped, and nothing
 * for a document without values.
 */
public class AttributeSectionTest
{
  @Test
  public void encodesStoredValuesOfOneDocument() throws Exception
  {
    Connection c = DriverManager.getConnection("jdbc:h2:mem:attrsec;MODE=Oracle", "sa", "");
    Statement st = c.createStatement();
    st.execute("CREATE TABLE WK$DOC_ATTR_VALUE (URL_ID NUMBER, DS_ID NUMBER, ATTR_ID NUMBER," +
               " STRING_VALUE VARCHAR2(4000), NUMBER_VALUE NUMBER, DATE_VALUE DATE)");
    st.execute("INSERT INTO WK$DOC_ATTR_VALUE VALUES (7, 1, 15, NULL, NULL, DATE '2002-05-31')");
    st.execute("INSERT INTO WK$DOC_ATTR_VALUE VALUES (7, 1, 12, 'Smith & <Co>', NULL, NULL)");
    st.execute("INSERT INTO WK$DOC_ATTR_VALUE VALUES (7, 1, 13, NULL, 12.50, NULL)");
    st.execute("INSERT INTO WK$DOC_ATTR_VALUE VALUES (7, 2, 12, 'other source', NULL, NULL)");
    st.execute("INSERT INTO WK$DOC_ATTR_VALUE VALUES (8, 1, 12, 'other doc', NULL, NULL)");

    AttributeSection as = new AttributeSection(c);
    assertEquals("<ATTRIBUTES><A12>Smith &amp; &lt;Co&gt;</A12><A13>12.5</A13>" +
                 "<A15>2002-05-31</A15></ATTRIBUTES>", as.encodeAttributes(7, 1));
    assertEquals("", as.encodeAttributes(9, 1));
    as.close();
    c.close();
  }
}
