package oracle.jbo.mom.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;

import org.junit.Test;

public class XMLContextImplTest
{
  /** Listing the whole context names a binding to null too, with no class. */
  @Test
  public void listNamesNullBinding() throws Exception
  {
    // A context made with a null environment.
    XMLContextImpl ctx = new XMLContextImpl(null);
    ctx.bind("none", null);
    // The empty name lists the context itself.
    NamingEnumeration list = ctx.list("");
    NameClassPair pair = (NameClassPair) list.next();
    assertEquals("none", pair.getName());
    // A binding to null has a name but no class name.
    assertNull(pair.getClassName());
  }
}
