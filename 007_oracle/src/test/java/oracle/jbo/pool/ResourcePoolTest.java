package oracle.jbo.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Properties;

import org.junit.Test;

public class ResourcePoolTest
{
  /** A pool of at most one resource, made by the initializer when initSize is 1; the first creation fails when told to. */
  static class Pool extends ResourcePool
  {
    int initSize;
    boolean failFirst;
    /**
     * At most one resource, so a second useResource must wait until the first is released.
     */
    protected int getMaxPoolSize() { return 1; }
    /**
     * 0 by default, so initialize makes no resource unless a test sets 1.
     */
    protected int getInitPoolSize() { return initSize; }
    public Object instantiateResource(Properties env)
    {
      if (failFirst)
      {
        // Cleared before the throw, so only the first creation fails.
        failFirst = false;
        throw new IllegalStateException("no resource");
      }
      return new Object();
    }
  }

  /** A caller waiting on a full pool gets the resource another caller releases. */
  @Test(timeout = 5000)
  public void waiterGetsReleasedResource() throws Exception
  {
    final Pool pool = new Pool();
    pool.initialize(null);
    final Object r = pool.useResource(null);
    Thread releaser = new Thread()
    {
      public void run()
      {
        // The 200 ms delay makes it likely the main thread is already waiting when the release
        // comes.
        try { Thread.sleep(200); } catch (InterruptedException e) { }
        pool.releaseResource(r, null);
      }
    };
    releaser.start();
    // The waiter gets the same object that was released.
    assertSame(r, pool.useResource(null));
  }

  /** A resource the initializer fails to create is not counted. */
  @Test
  public void failedInitialCreationIsNotCounted() throws Exception
  {
    Pool pool = new Pool();
    pool.initSize = 1;
    pool.failFirst = true;
    pool.initialize(null);
    // The initializer may have finished or never started, hence the null check before join.
    Thread t = pool.getInitializer();
    if (t != null)
      t.join();
    // The failed creation must leave the count at 0, not 1.
    assertEquals(0, pool.getResourceCount());
  }
}
