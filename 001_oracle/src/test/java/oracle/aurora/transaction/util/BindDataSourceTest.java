/*
 * Runs the bindds tool with command-line arguments and checks that the bound reference, resolved
 * through NamingManager, gives an OracleDataSource with the given URL.
 */
package oracle.aurora.transaction.util;

import static org.junit.Assert.*;

import javax.naming.Context;
import javax.naming.spi.NamingManager;

import oracle.aurora.namespace.SessionBasedReference;
import oracle.aurora.namespace.SessionInitialContext;

import org.junit.Test;

public class BindDataSourceTest
{
  /** bindds: the reference it binds in the session namespace gives back the data source. */
  @Test
  public void bindsADataSourceThatALookupGivesBack() throws Exception
  {
    Context root = SessionInitialContext.getInitialContextFactory().getInitialContext(null);
    root.createSubcontext("bindds");
    new BindDataSource().invoke(new String[] {
        "bindds/ds", "-url", "jdbc:oracle:thin:@127.0.0.1:1521:orcl", "-user", "scott"});
    // asReference gives a plain JNDI Reference, so NamingManager builds the object with the
    // factory class that the reference names.
    Object ds = NamingManager.getObjectInstance(
        ((SessionBasedReference) root.lookup("bindds/ds")).asReference(), null, null, null);
    assertTrue(ds instanceof oracle.jdbc.pool.OracleDataSource);
    assertEquals("jdbc:oracle:thin:@127.0.0.1:1521:orcl", ((oracle.jdbc.pool.OracleDataSource) ds).getURL());
  }
}
