package oracle.jbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ViewCriteriaTest
{
  static Row row()
  {
    // Every method of this proxy returns null; that suits only methods with object results, as
    // rows here are only stored and compared by identity.
    return (Row) Proxy.newProxyInstance(Row.class.getClassLoader(), new Class[] { Row.class }, (p, m, a) -> null);
  }

  /** With no current row an inserted row goes to the end and becomes the current row. */
  @Test
  public void insertWithoutCurrentRow()
  {
    ViewCriteria vc = new ViewCriteria(null);
    vc.insertRow(row());
    // reset leaves no current row while the first row stays, so the second insert goes to index 1.
    vc.reset();
    Row r = row();
    vc.insertRow(r);
    assertEquals(1, vc.getCurrentRowIndex());
    assertSame(r, vc.getCurrentRow());
  }
}
