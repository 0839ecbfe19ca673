// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package sun.rmi.server;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.activation.ActivationID;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;

/**
 * The reference inside the stub of an activatable object: on the first call it has the object
 * activated and then calls through the active object's own reference; when that object is gone
 * it has it made again, once per call. Written as the class name "ActivatableRef" and the id, so
 * that RemoteObject reads it back as this class.
 */
public class ActivatableRef implements RemoteRef
{
  private static final long serialVersionUID = 1L;

  private ActivationID id;
  private transient Remote active;

  public ActivatableRef()
  {
  }

  public ActivatableRef(ActivationID id)
  {
    this.id = id;
  }

  public Object invoke(Remote obj, Method method, Object[] params, long opnum) throws Exception
  {
    Remote stub = activeStub(false);
    try
    {
      return refOf(stub).invoke(stub, method, params, opnum);
    }
    catch (ConnectException | NoSuchObjectException e)
    {
      // One retry per call; the JDK's ActivatableRef retries up to three times.
      stub = activeStub(true);
      return refOf(stub).invoke(stub, method, params, opnum);
    }
  }

  private synchronized Remote activeStub(boolean force) throws Exception
  {
    if (active == null || force)
      active = id.activate(force);
    return active;
  }

  private static RemoteRef refOf(Remote stub)
  {
    if (stub instanceof RemoteObject)
      return ((RemoteObject)stub).getRef();
    return ((RemoteObject)Proxy.getInvocationHandler(stub)).getRef();
  }

  public String getRefClass(ObjectOutput out)
  {
    return "ActivatableRef";
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the id is written, so a copy that is read back activates anew; the JDK's ActivatableRef
    // also writes the active reference.
    out.writeObject(id);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    id = (ActivationID)in.readObject();
  }

  public int remoteHashCode()
  {
    return id.hashCode();
  }

  public boolean remoteEquals(RemoteRef other)
  {
    return other instanceof ActivatableRef && id.equals(((ActivatableRef)other).id);
  }

  public String remoteToString()
  {
    return "ActivatableRef [" + id + "]";
  }

  @Deprecated
  public RemoteCall newCall(RemoteObject obj, Operation[] op, int opnum, long hash)
  {
    throw new UnsupportedOperationException("activatable stubs use dynamic proxies");
  }

  @Deprecated
  public void invoke(RemoteCall call)
  {
    throw new UnsupportedOperationException("activatable stubs use dynamic proxies");
  }

  @Deprecated
  public void done(RemoteCall call)
  {
    throw new UnsupportedOperationException("activatable stubs use dynamic proxies");
  }
}
