package oracle.context.isearch.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * Registers the launcher with the activation system (run in its own VM, as rmid was), looks it
 * up in the RMI registry on 127.0.0.1 and has it start a crawler process. The test VM must run
 * with the java.rmi.activation stand-in patched in (see the README); the child VMs get the same
 * flags.
 */
public class SetupRemoteLauncherTest
{
  /**
   * The activation system's VM, destroyed after the test.
   */
  private Process system;

  private static List<String> java(String mainClass) throws Exception
  {
    List<String> cmd = new ArrayList<String>();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    // Only the patch and export flags are copied, so the children see the same
    // java.rmi.activation.
    for (String arg : ManagementFactory.getRuntimeMXBean().getInputArguments())
      if (arg.startsWith("--patch-module") || arg.startsWith("--add-exports"))
        cmd.add(arg);
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add(mainClass);
    return cmd;
  }

  @After
  public void stopSystem() throws Exception
  {
    if (system != null)
    {
      system.destroy();
      // The wait is bounded so a stuck VM cannot hold up the run.
      system.waitFor(10, TimeUnit.SECONDS);
    }
  }

  @Test(timeout = 120000)
  public void launcherIsActivatedOnFirstCallAndStartsTheCrawler() throws Exception
  {
    system = new ProcessBuilder(java("sun.rmi.server.Activation")).redirectErrorStream(true).start();
    // Waits for the ready line so setup does not register before the system listens.
    String ready = new BufferedReader(new InputStreamReader(system.getInputStream())).readLine();
    assertTrue(ready, ready != null && ready.startsWith("activation system ready"));

    File policy = File.createTempFile("rmi", ".policy");
    policy.deleteOnExit();
    FileWriter w = new FileWriter(policy);
    w.write("grant { permission java.security.AllPermission; };\n");
    w.close();
    String codebase = ActivatableCrawlerLauncher.class.getProtectionDomain().getCodeSource().getLocation().toString();
    List<String> setup = java(SetupRemoteLauncher.class.getName());
    // Index 1 puts the property right after the java executable. After the main class, it would be
    // a program argument.
    setup.add(1, "-Djava.security.policy=" + policy.getPath());
    setup.add(policy.getPath());
    setup.add(codebase);
    // Output is discarded so a full pipe cannot block the setup VM.
    Process p = new ProcessBuilder(setup).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());

    ActivatableCrawlerLauncherInterface launcher =
      (ActivatableCrawlerLauncherInterface)Naming.lookup("rmi://127.0.0.1/ActivatableCrawlerLauncher");
    // The class path directory holding ImtCrawler.
    String crawlerPath = new File(Class.forName("ImtCrawler").getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    // " -a b" gives the crawler two arguments, which is checked below.
    Hashtable result = launcher.launchLocalCrawler(" -a b", "", false, null, null, crawlerPath, null);

    assertEquals("", result.get("launch_exception"));
    assertEquals(Boolean.TRUE, result.get("remote_process_launched"));
    assertEquals(Boolean.TRUE, result.get("remote_crawler_launched_successfully"));
    String errors = (String)result.get("crawler_process_errorstream");
    // The error stream also holds the command line used.
    assertTrue(errors, errors.contains("ImtCrawler -a b"));
    assertTrue(errors, errors.contains("started with 2 arguments;"));

    // synchronous, on the launcher's own class path plus an agent's
    result = launcher.launchLocalCrawler(" -a b", "", true, null, null, null, "agent.jar");
    assertEquals("", result.get("launch_exception"));
    assertEquals(Boolean.TRUE, result.get("remote_crawler_launched_successfully"));
    // synchronous, with a crawler that ends without the token
    result = launcher.launchLocalCrawler("", "", true, null, null, policy.getPath() + "-no-classes", null);
    assertEquals("", result.get("launch_exception"));
    assertEquals(Boolean.FALSE, result.get("remote_crawler_launched_successfully"));
  }
}
