/*
 * Binds data sources with BindDataSource in the session namespace and reads back the References. A
 * "jta" binding must name the JTA factory and yield an OracleJTADataSource that carries the
 * dblink. A plain binding made afterwards in the same JVM must still name the plain class and
 * factory.
 */
package oracle.aurora.transaction.util;

import static org.junit.Assert.*;

import javax.naming.Context;
import javax.naming.Reference;

import oracle.aurora.namespace.SessionBasedReference;
import oracle.aurora.namespace.SessionInitialContext;
import oracle.aurora.transaction.xa.OracleJTADataSource;
import oracle.aurora.transaction.xa.OracleJTADataSourceFactory;

import org.junit.Test;

public class BindDataSourceJtaTest
{
  /** A "jta" data source bound through the API is made by the JTA data source factory. */
  @Test
  public void aJtaDataSourceIsMadeByItsOwnFactory() throws Exception
  {
    // Each test uses its own subcontext name, so its bindings do not collide with those of other
    // tests.
    Context root = SessionInitialContext.getInitialContextFactory().getInitialContext(null);
    root.createSubcontext("bindjta");
    // Constructor form of the tool: "db1" comes back as the dblink and "jta" selects the type;
    // most other arguments are left null, 0 or false.
    new BindDataSource("bindjta/ds", false, null, 0, null, "db1", "jdbc:oracle:thin:@127.0.0.1:1521:jta",
                       null, null, null, "scott", "tiger", "jta", null, false).invoke();
    Reference ref = ((SessionBasedReference) root.lookup("bindjta/ds")).asReference();
    assertEquals(BindDataSource.JTA_FACTORY, ref.getFactoryClassName());
    Object ds = new OracleJTADataSourceFactory().getObjectInstance(ref, null, null, new java.util.Hashtable());
    assertEquals("db1", ((OracleJTADataSource) ds).getDBLink());
  }

  /** The type chosen for one binding is not kept for the next one of the process. */
  @Test
  public void aPlainDataSourceBoundAfterAJtaOneIsPlain() throws Exception
  {
    Context root = SessionInitialContext.getInitialContextFactory().getInitialContext(null);
    root.createSubcontext("bindjta2");
    new BindDataSource("bindjta2/jta", false, null, 0, null, "db1", "jdbc:oracle:thin:@127.0.0.1:1521:jta",
                       null, null, null, "scott", "tiger", "jta", null, false).invoke();
    // Command-line form with no type option; it must not inherit the jta type of the binding just
    // above.
    new BindDataSource().invoke(new String[] {"bindjta2/ds", "-url", "jdbc:oracle:thin:@127.0.0.1:1521:orcl"});
    Reference ref = ((SessionBasedReference) root.lookup("bindjta2/ds")).asReference();
    assertEquals(BindDataSource.DS_CLASS, ref.getClassName());
    assertEquals(BindDataSource.DS_FACTORY, ref.getFactoryClassName());
  }
}
