package oracle.ultrasearch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The rules AuthInfo relies on: its statement pool blocks on an empty queue
 * until a statement is put back, its credential cache drops the entry used
 * least recently, and credentials are sent Base64-encoded.
 */
public class UtilRulesTest
{
  @Test(timeout = 10000)
  public void removeWithBlockingWaitsForAppend() throws Exception
  {
    final Queue q = new Queue();
    final Object[] got = new Object[1];
    Thread t = new Thread() {
      public void run() { got[0] = q.removeWithBlocking(); }
    };
    t.start();
    while (t.getState() != Thread.State.WAITING)   // blocked on the empty queue
      Thread.sleep(10);
    assertNull(got[0]);
    q.append("stmt");
    t.join();
    assertEquals("stmt", got[0]);
    assertNull(q.remove());
  }

  @Test
  public void lruCacheDropsLeastRecentlyUsed()
  {
    LRUCache c = new LRUCache(2);
    c.put("a", "1");
    c.put("b", "2");
    c.get("a");
    c.put("c", "3");
    assertNull(c.get("b"));
    assertEquals("1", c.get("a"));
    assertEquals("3", c.get("c"));
  }

  @Test
  public void base64OfBasicCredentials()
  {
    assertEquals("Ym9iOnB3", new String(Base64.encode("bob:pw".getBytes())));
  }
}
