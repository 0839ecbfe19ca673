/*
 * Exercises the bindut tool's argument parsing. A full command binds a Reference with the user
 * transaction class, the factory and a url address. An option given without its value fails with a
 * ToolsException.
 */
package oracle.aurora.transaction.util;

import static org.junit.Assert.*;

import javax.naming.Context;
import javax.naming.Reference;

import oracle.aurora.namespace.SessionBasedReference;
import oracle.aurora.namespace.SessionInitialContext;
import oracle.aurora.namespace.shell.ToolsException;

import org.junit.Test;

public class BindUserTransactionArgsTest
{
  /** bindut: binds a reference to the user transaction in the session namespace. */
  @Test
  public void bindsAUserTransactionReference() throws Exception
  {
    Context root = SessionInitialContext.getInitialContextFactory().getInitialContext(null);
    root.createSubcontext("bindut");
    new BindUserTransaction().invoke(new String[] {
        "bindut/ut", "-url", "jdbc:oracle:thin:@127.0.0.1:1521:orcl", "-g", "SCOTT,,HR"});
    Reference ref = ((SessionBasedReference) root.lookup("bindut/ut")).asReference();
    assertEquals(BindUserTransaction.UT_CLASS_NAME, ref.getClassName());
    assertEquals(BindUserTransaction.classFactory, ref.getFactoryClassName());
    assertEquals("jdbc:oracle:thin:@127.0.0.1:1521:orcl", ref.get("url").getContent());
  }

  @Test
  public void aMissingOptionValueIsReportedFromTheToolsBundle() throws Exception
  {
    try {
      // -url is the last argument, so it has no value to take.
      new BindUserTransaction().invoke(new String[] {"bindut/ut2", "-url"});
      fail();
    } catch (ToolsException e) {
      // The exact wording comes from the tools message bundle, so a change there breaks this
      // assertion.
      assertEquals("url is not supplied", e.getMessage());
    }
  }
}
