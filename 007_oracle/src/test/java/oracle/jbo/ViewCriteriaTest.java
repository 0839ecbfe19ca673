/*
 * Checks two behaviours of ViewCriteria through interface proxies rather than live definitions:
 * where a row inserted with no current row lands, and the WHERE clause text the Oracle SQL builder
 * makes from criteria rows.
 */
package oracle.jbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.sql.Types;

import oracle.jbo.server.OracleSQLBuilderImpl;
import oracle.jbo.server.ViewCriteriaAdapter;
import org.junit.Test;

public class ViewCriteriaTest
{
  static Row row()
  {
    return (Row) Proxy.newProxyInstance(Row.class.getClassLoader(), new Class[] { Row.class }, (p, m, a) -> null);
  }

  /** With no current row an inserted row goes to the end and becomes the current row. */
  @Test
  public void insertWithoutCurrentRow()
  {
    ViewCriteria vc = new ViewCriteria(null);
    vc.insertRow(row());
    // After reset there is no current row, so the next insert goes after the first row, at index
    // 1, and becomes current.
    vc.reset();
    Row r = row();
    vc.insertRow(r);
    assertEquals(1, vc.getCurrentRowIndex());
    assertSame(r, vc.getCurrentRow());
  }

  static AttributeDef attr(String column, int sqlType)
  {
    // Only the column name and SQL type are answered; every other method gives null.
    return (AttributeDef) Proxy.newProxyInstance(AttributeDef.class.getClassLoader(), new Class[] { AttributeDef.class },
        (p, m, a) -> "getColumnNameForQuery".equals(m.getName()) ? column : "getSQLType".equals(m.getName()) ? (Object) sqlType : null);
  }

  /** Criteria words that are not numbers, key words or quoted literals go into the clause as quoted literals. */
  @Test
  public void criteriaWordsBecomeLiterals()
  {
    AttributeDef[] defs = { attr("ENAME", Types.VARCHAR), attr("SAL", Types.NUMERIC), attr("JOB", Types.VARCHAR) };
    ViewObject vo = (ViewObject) Proxy.newProxyInstance(ViewObject.class.getClassLoader(), new Class[] { ViewObject.class },
        (p, m, a) -> "getAttributeDefs".equals(m.getName()) ? defs : "getAttributeCount".equals(m.getName()) ? (Object) 3 : null);
    ViewCriteria vc = new ViewCriteria(vo);
    // Each criteria row becomes one AND group in parentheses, and rows are joined by OR. CLERK
    // gets quotes inside the IN list.
    vc.add(new ViewCriteriaRow(vc, new Object[] { "=SMITH", ">5", "IN (CLERK, 'MANAGER')" }));
    // The null for ENAME leaves that column out of the second group, and a bare 1000 on the
    // numeric column gets an = operator.
    vc.add(new ViewCriteriaRow(vc, new Object[] { null, "1000", "IS NOT NULL" }));
    assertEquals(" ( (ENAME ='SMITH')  AND (SAL >5)  AND (JOB IN ('CLERK', 'MANAGER')) )  OR ( (SAL = 1000)  AND (JOB IS NOT NULL) ) ",
                 ((ViewCriteriaAdapter) OracleSQLBuilderImpl.getInterface()).getViewCriteriaClause(vo, vc));
  }
}
