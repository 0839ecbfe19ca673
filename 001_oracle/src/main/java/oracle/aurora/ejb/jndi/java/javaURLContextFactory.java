/*
 * Hands out one javaURLContext per thread. setContextToUse stores a context for the calling
 * thread, and getObjectInstance with a null object returns that context after replacing its
 * environment. The shared table is built on first use, and building it also registers a callback
 * with EndOfCallRegistry that removes the entry of whichever thread runs it.
 */
package oracle.aurora.ejb.jndi.java;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;

/**
  * Object factory for java URL contexts; keeps one context per thread,
  * dropped at the end of each call.
 */
public class javaURLContextFactory implements ObjectFactory {
  private static Hashtable perThread ;
  private static Callback aCallback;

  public static synchronized javaURLContext getContextToUse() {
    Object o = perThread().get(Thread.currentThread());
    if (o == null)
      return null;
    return (javaURLContext)o;
  }

  public synchronized Object getObjectInstance(Object obj,
					  final Name url,
					  Context context,
					  Hashtable env)
    throws Exception {

    Object ctx = null;

    // A null object needs a context already stored for this thread through setContextToUse. String
    // and String[] URLs yield null, and any other type is rejected.
    if (obj == null ) {
      ctx = perThread().get(Thread.currentThread());
      ((javaURLContext)ctx).setEnv(env);
    } else if (obj instanceof String) {
      return null;
    } else if (obj instanceof String[]) {
      return null;
    } else {
      throw new IllegalArgumentException(
	"javaURLLContextFactory.getObjectInstance: argument must be an java URL String or array of java URLs");
    }
    return ctx;
  }

  private static Hashtable perThread() {
    if (perThread != null)
      return perThread;
    perThread = new Hashtable();

    aCallback = new Callback() {
      public void act(Object o) {
	perThread.remove(Thread.currentThread());
      }
    };
    EndOfCallRegistry.registerCallback(aCallback);

    return perThread;
  }

  public static synchronized void setContextToUse(javaURLContext ctx) {
    // A null context is ignored, leaving any earlier entry for the thread in place.
    if (ctx != null) {
      perThread().put(Thread.currentThread(), ctx);
      return;
    }
  }
}
