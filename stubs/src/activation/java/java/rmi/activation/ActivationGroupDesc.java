// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.io.Serializable;
import java.util.Properties;

/**
 * What a group is made with: system properties for the group and the command that would start
 * its VM. Groups live in the activation system's own VM here, so both are only kept.
 */
public final class ActivationGroupDesc implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Properties props;
  private final CommandEnvironment env;

  public ActivationGroupDesc(Properties overrides, CommandEnvironment cmd)
  {
    this.props = overrides;
    this.env = cmd;
  }

  public Properties getPropertyOverrides()
  {
    return props == null ? null : (Properties)props.clone();
  }

  public CommandEnvironment getCommandEnvironment()
  {
    return env;
  }

  /** The java command and its options for a group VM. */
  public static class CommandEnvironment implements Serializable
  {
    private static final long serialVersionUID = 1L;

    /**
     * No getters here; the JDK's class offers getCommandPath and getCommandOptions.
     */
    private final String command;
    private final String[] options;

    public CommandEnvironment(String cmdpath, String[] argv)
    {
      this.command = cmdpath;
      this.options = argv == null ? new String[0] : (String[])argv.clone();
    }
  }
}
