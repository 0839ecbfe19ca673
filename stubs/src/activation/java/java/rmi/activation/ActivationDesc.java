// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.io.Serializable;
import java.rmi.MarshalledObject;

/** What an activatable object is made from: its group, class, code location and data. */
public final class ActivationDesc implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final ActivationGroupID groupID;
  private final String className;
  private final String location;
  private final MarshalledObject<?> data;

  /** An object of the group created in this VM (ActivationGroup.createGroup). */
  public ActivationDesc(String className, String location, MarshalledObject<?> data)
    throws ActivationException
  {
    this.groupID = ActivationGroup.currentGroupID();
    if (groupID == null)
      throw new ActivationException("no activation group was created in this VM");
    this.className = className;
    this.location = location;
    this.data = data;
  }

  public ActivationGroupID getGroupID()
  {
    return groupID;
  }

  public String getClassName()
  {
    return className;
  }

  public String getLocation()
  {
    return location;
  }

  public MarshalledObject<?> getData()
  {
    return data;
  }
}
