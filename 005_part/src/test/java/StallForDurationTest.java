/*
 * Runs StallForDuration from target/classes in a child VM that shares this VM's console. It checks
 * that an argument of 1 makes it exit 0 after at least 1000 ms, and that no argument or a
 * non-number makes it exit 1.
 */
import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

/** Runs StallForDuration as its users do: a child java process on the built classes. */
public class StallForDurationTest
{
    private static int run(String... args) throws Exception
    {
        // Four fixed slots (java binary, -cp, class folder, main class) come before the copied
        // arguments; target/classes is resolved against the working directory.
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = new File("target/classes").getAbsolutePath();
        cmd[3] = "StallForDuration";
        System.arraycopy(args, 0, cmd, 4, args.length);
        return new ProcessBuilder(cmd).inheritIO().start().waitFor();
    }

    @Test
    public void exitsZeroAfterTheDelay() throws Exception
    {
        long start = System.nanoTime();
        assertEquals(0, run("1"));
        // Elapsed nanoseconds divided by 1,000,000 give milliseconds, so a one-second stall must
        // measure at least 1000.
        assertTrue((System.nanoTime() - start) / 1000000 >= 1000);
    }

    @Test
    public void exitsOneOnAMissingOrBadArgument() throws Exception
    {
        assertEquals(1, run());
        assertEquals(1, run("soon"));
    }
}
