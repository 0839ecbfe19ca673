/*
 * Uses the two command-line arguments to set up the Java activation system for the crawler
 * launcher, run once with the activation daemon already running. A group is registered with the
 * given policy file as a property and created in this VM. A descriptor for
 * ActivatableCrawlerLauncher at the given codebase is then registered, and its stub is bound in
 * the local registry under the name ActivationClient looks up.
 */
package oracle.context.isearch.activation;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.Remote;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationDesc;
import java.rmi.activation.ActivationGroup;
import java.rmi.activation.ActivationGroupDesc;
import java.rmi.activation.ActivationGroupID;
import java.util.Properties;

public class SetupRemoteLauncher 
{
  public static void main(String[] args) throws Exception
  {
    if(args.length != 2)
    {
      System.err.println("Usage: SetupRemoteLauncher <rmi_policy_file> <codebase>");
      System.exit(1);
    }

    final String policy = args[0];
    final String codebase = args[1];


    // Java Activation System requires a SecurityManager
    System.setSecurityManager(new RMISecurityManager());  

    // Java Activation System requires a policy file
    final Properties props = new Properties();
    props.put("java.security.policy", policy);
      
    // A null second argument gives the group no command environment of its own.
    final ActivationGroupDesc groupdesc = new ActivationGroupDesc(props, null);
    final ActivationGroupID groupid = ActivationGroup.getSystem().registerGroup(groupdesc);

    // Create the activation group in this VM
    ActivationGroup.createGroup(groupid, groupdesc, 0);

    // Now we make an activation descriptor
    final ActivationDesc desc =
      new ActivationDesc
      (
        "oracle.context.isearch.activation.ActivatableCrawlerLauncher",
        codebase, null
      );

    // register returns a stub without creating the object, and the activation system creates the
    // launcher on the first remote call.
    final Remote r = Activatable.register(desc);
    final ActivatableCrawlerLauncherInterface launcher =
     (ActivatableCrawlerLauncherInterface)r;
    // A name with no host binds in the registry on the local machine, and rebind replaces any
    // earlier binding under that name.
    Naming.rebind("ActivatableCrawlerLauncher", launcher);  

    System.exit(0);
  }
}
