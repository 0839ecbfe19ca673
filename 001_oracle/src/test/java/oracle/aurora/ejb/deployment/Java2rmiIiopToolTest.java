/*
 * Checks what java2rmi_iiop writes for counter.Counter under the output root. With -no_tie and
 * -no_comments it writes a stub without "Operation:" comments and an implementation base, but no
 * tie. With -portable the stub uses the one-argument _request form, and a tie is written.
 */
package oracle.aurora.ejb.deployment;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs java2rmi_iiop on the counter bean's remote interface with its options, in a JVM of its own
 * (the tool ends with System.exit).
 */
public class Java2rmiIiopToolTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private String run(String... options) throws Exception
  {
    // Seven extra slots: six for the launcher, the two properties, the class path option and
    // value, and the tool class, plus one for the interface name at the end.
    String[] command = new String[options.length + 7];
    String[] start = {System.getProperty("java.home") + "/bin/java",
                      "-Dorg.omg.CORBA.ORBClass=com.valrovio.vbroker.orb.ORB",
                      "-Dorg.omg.CORBA.ORBSingletonClass=com.valrovio.vbroker.orb.ORB",
                      "-cp", System.getProperty("java.class.path"), Java2rmi_iiop.class.getName()};
    System.arraycopy(start, 0, command, 0, start.length);
    System.arraycopy(options, 0, command, start.length, options.length);
    // The interface name always goes last, after the options.
    command[command.length - 1] = "counter.Counter";
    // Running in the temporary folder puts -root_dir out inside it, where out() looks for files.
    Process p = new ProcessBuilder(command).directory(dir.getRoot()).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    // The tool's output is the assertion message, so a wrong exit code shows what it printed.
    assertEquals(out, 0, p.waitFor());
    return out;
  }

  private File out(String name)
  {
    return new File(dir.getRoot(), "out/counter/" + name);
  }

  @Test
  public void stubsWithoutTieOrComments() throws Exception
  {
    run("-root_dir", "out", "-no_tie", "-no_comments");
    String stub = new String(Files.readAllBytes(out("_st_Counter.java").toPath()));
    // The second _request argument, true, appears only in the non-portable stub, as the portable
    // test below shows.
    assertTrue(stub, stub.contains("this._request(\"add_int\", true)"));
    assertFalse(stub, stub.contains("Operation:"));
    assertTrue(out("_CounterImplBase.java").exists());
    assertFalse(out("_tie_Counter.java").exists());
  }

  @Test
  public void portableStubsUseDynamicRequests() throws Exception
  {
    run("-root_dir", "out", "-portable");
    String stub = new String(Files.readAllBytes(out("_st_Counter.java").toPath()));
    assertTrue(stub, stub.contains("this._request(\"add_int\");"));
    assertTrue(out("_tie_Counter.java").exists());
  }
}
