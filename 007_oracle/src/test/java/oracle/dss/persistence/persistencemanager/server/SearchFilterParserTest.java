/*
 * Parses LDAP-style search filter strings with SearchFilterParser and walks the resulting node
 * tree. The cases are an and node holding a simple match, a negated approximate match and a
 * substring match, then a presence test, and finally an unbalanced filter that must be refused.
 */
package oracle.dss.persistence.persistencemanager.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.junit.Test;

/**
 * Parses search filters into the tree the storage managers are given.
 */
public class SearchFilterParserTest
{
  static ASTStart parse(String filter) throws ParseException
  {
    // Start parses the whole filter and returns the root, and its getFilterExpression is the
    // outermost filter.
    return new SearchFilterParser(new StringReader(filter)).Start();
  }

  @Test
  public void filterTree() throws Exception
  {
    // The escape \2a in the title value is expected to come out as a literal asterisk, as the
    // assertion on old* shows, not as a wildcard.
    SimpleNode and = parse("(&(object_type=Query)(!(title~=old\\2a))(object_name=ab*cd*ef))").getFilterExpression();
    assertEquals("&", and.toString());
    assertEquals(3, and.jjtGetNumChildren());

    ASTsimple type = (ASTsimple)and.jjtGetChild(0);
    assertEquals("object_type", type.getAttribute().toString());
    assertEquals("=", type.getFilterType().toString());
    assertEquals("Query", type.getValue().getValue());

    ASTsimple title = (ASTsimple)((ASTnot)and.jjtGetChild(1)).getInverseExpression();
    assertEquals("~=", title.getFilterType().toString());
    assertEquals("old*", title.getValue().getValue());

    // The substring node is the third child of the simple node. The pattern ab*cd*ef splits into
    // initial ab, any part cd and final ef.
    ASTsubstring name = (ASTsubstring)((ASTsimple)and.jjtGetChild(2)).jjtGetChild(2);
    assertEquals("ab", name.getInitial().toString());
    assertEquals("cd", name.getAny().jjtGetChild(0).toString());
    assertEquals("ef", name.getFinal().toString());
  }

  @Test
  public void presenceHasOnlyAnAnyPart() throws Exception
  {
    // A bare asterisk parses as a substring node with an any part but no initial or final part.
    ASTsubstring present = (ASTsubstring)((ASTsimple)parse("(description=*)").getFilterExpression()).jjtGetChild(2);
    assertNull(present.getInitial());
    assertTrue(present.getAny() != null);
    assertNull(present.getFinal());
  }

  @Test(expected = ParseException.class)
  public void unbalancedFilterIsRefused() throws Exception
  {
    // The and group is never closed, so parsing must throw ParseException.
    parse("(&(object_type=Query)");
  }
}
