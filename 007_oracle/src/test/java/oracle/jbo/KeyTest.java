/*
 * Checks that a key written with toStringFormat and read back through the Key string constructor
 * equals the original and keeps its row handle of 5. A value of a class outside the ones keys
 * hold, here an AtomicInteger, is refused with InvalidClassException. The typed string form read
 * with attribute definitions takes each value by its definition's Java type.
 */
package oracle.jbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.InvalidClassException;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class KeyTest
{
  static AttributeDef attr(Class type)
  {
    // The proxy answers getJavaType with the given class and every other method with null.
    return (AttributeDef) Proxy.newProxyInstance(AttributeDef.class.getClassLoader(), new Class[] { AttributeDef.class },
                                                 (p, m, a) -> "getJavaType".equals(m.getName()) ? type : null);
  }

  /** Key strings read back the values keys hold; a value of another class is not read. */
  @Test
  public void keyStringsReadOnlyKeyValueClasses() throws Exception
  {
    Key key = new Key(new Object[] { "SMITH", 7, new BigDecimal("12.50"), new Timestamp(0L) }, 3L, 5);
    Key back = new Key(key.toStringFormat());
    assertEquals(key, back);
    assertEquals(5, back.getRowHandle());
    Key odd = new Key(new Object[] { new AtomicInteger(1) });
    try
    {
      new Key(odd.toStringFormat());
      fail();
    }
    catch (InvalidClassException e)
    {
    }

    AttributeDef[] defs = { attr(Timestamp.class) };
    assertEquals(new Key(new Object[] { new Timestamp(0L) }),
                 new Key(new Key(new Object[] { new Timestamp(0L) }).toStringFormat(true), defs));
    // In the typed form with definitions, the AtomicInteger is not refused; it reads back as null.
    assertNull(new Key(odd.toStringFormat(true), new AttributeDef[] { attr(AtomicInteger.class) }).getAttribute(0));
  }
}
