/*
 * Parses a fixed sequence of flag and value pairs from the command line, reads one line of
 * pipeline configuration from standard input, finds a remote launcher in the RMI registry on the
 * named host and asks it to start a crawler with the parsed heap sizes, classpaths, launch mode
 * and leftover arguments. The returned Hashtable is reported field by field to standard error, and
 * a successful launch ends with a fixed token written to standard error. Registry and lookup
 * failures are mapped to distinct messages. Logging to a fixed file is gated by a static flag, and
 * connectToRemoteHost opens the writer that sendLaunchSuccessToken also uses, so logging from the
 * token method only works after that call.
 */
package oracle.context.isearch.activation;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.Naming;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.UnknownHostException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.context.isearch.LaunchProcess;

public class ActivationClient
{
  /** The localized message resource bundle */
  protected final ResourceBundle m_resourceBundle =
      ResourceBundle.getBundle(
        "oracle.context.isearch.IsearchResBun");

  /**
   * Starts false; while false, no log file is opened and every logging branch is skipped.
   */
  protected static boolean LOG_ACTIVATED = false;
  /**
   * Stays null unless logging opened the file, and every logging branch checks it for null before
   * writing.
   */
  protected static PrintWriter pw = null;
  protected static FileOutputStream fos = null;
  protected static final String s_log_file = "/tmp/ActivationClient.log";
  /**
   * Put in front of each standard-error message so that each one follows a blank line.
   */
  protected final String l_spacer = "\n";

  protected void connectToRemoteHost(final String[] args)
  {
    if (LOG_ACTIVATED)
    {
      try
      {
        // FileOutputStream(String) truncates an existing file, so each run replaces the previous
        // log; an exception is only printed and leaves pw null.
        fos = new FileOutputStream(s_log_file);
        if ( fos != null)
        {
          pw = new PrintWriter(fos);
        }
      }
      catch(Exception exc){ exc.printStackTrace();}

      if (pw != null)
      {
        for(int i=0;i<args.length;i++)
        {
          // The timestamp is whole seconds since the epoch, from integer division of the
          // millisecond clock.
          pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: args[" + i + "] = " + args[i]);
        }
        pw.flush();
      }
    }

    final StringBuffer l_sb = new StringBuffer();
    String l_rmidRegistryHost = "localhost";
    String l_init_heap_size = null;
    String l_max_heap_size = null;
    String l_remote_classpath = null;
    String l_agent_classpath = null;
    String l_url = null;
    final String usage = "Usage: java oracle.context.isearch.activation.ActivationClient -rmid_host <hostname> -init_heap_size <initial heap size, e.g. 16m> -max_heap_size <initial heap size, e.g. 256m> -remote_classpath <classpath for remote process to use> -agent_path <path to the agent class> -synchronous_launch <true/false> <argsToSendOverToRemoteLauncher>";

    boolean synchronousLaunch = false;

    // Flags are matched case-insensitively at fixed even positions 0, 2, 4, 6, 8 and 10, each
    // followed by its value, and a flag out of place exits with status 1; e.g. "-rmid_host h
    // -init_heap_size 16m -max_heap_size 256m -remote_classpath cp -agent_path ap
    // -synchronous_launch true -x 1" fills every field and leaves "-x 1" for the launcher.
    if(args.length >= 1)
    {
      String arg1 = args[0];
      if(!arg1.equalsIgnoreCase("-rmid_host"))
      {
        System.err.println("Argument 1 is not '-rmid_host': " + arg1);
        System.err.println(usage);
        System.exit(1);
      }
      l_rmidRegistryHost = args[1];

	  String arg2 = args[2];
      if(!arg2.equalsIgnoreCase("-init_heap_size"))
      {
        System.err.println("Argument 2 is not '-init_heap_size': " +
			   args[0] + " " + args[1] + " " + args[2]);
        System.err.println(usage);
        System.exit(1);
      }
      l_init_heap_size = args[3];

	  String arg3 = args[4];
      if(!arg3.equalsIgnoreCase("-max_heap_size"))
      {
        System.err.println("Argument 3 is not '-max_heap_size': " +
			   args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] );
        System.err.println(usage);
        System.exit(1);
      }
      l_max_heap_size = args[5];

      String arg4 = args[6];
      if(!arg4.equalsIgnoreCase("-remote_classpath"))
      {
        System.err.println("Argument 4 is not '-remote_classpath': " + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6]);
        System.err.println(usage);
        System.exit(1);
      }
      l_remote_classpath = args[7];
 
      // This sentinel value is turned into null, and null is what the launcher receives.
      if (l_remote_classpath.equals("USE_RMI_SUBSYSTEM_CLASSPATH"))
	  {l_remote_classpath = null;}

      String arg5 = args[8];
      if(!arg5.equalsIgnoreCase("-agent_path"))
      {
        System.err.println("Argument 5 is not '-remote_classpath': " + 
			   args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " +
			   args[5] + " " + args[6] + " " + args[7] + " " + args[8] );
        System.err.println(usage);
        System.exit(1);
      }
      l_agent_classpath = args[9];

      // This sentinel value becomes null before it is passed to the launcher.
      if (l_agent_classpath.equals("NO_AGENT_CLASSPATH"))
	  {l_agent_classpath = null;}

      String arg6 = args[10];
      if(!arg6.equalsIgnoreCase("-synchronous_launch"))
      {
        System.err.println("Argument 6 is not '-synchronous_launch': " + 
			   args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " +
			   args[5] + " " + args[6] + " " + args[7] + " " + args[8] + " " + args[9] + " " + args[10] );
        System.err.println(usage); System.err.flush();
        System.exit(1);
      }
      // Boolean.valueOf gives true only for the text "true" in any letter case, so a value such as
      // "yes" or "1" selects an asynchronous launch.
      synchronousLaunch = Boolean.valueOf((args[11]).toLowerCase()).booleanValue();
 
      int numArgs = args.length;
      // Each argument after index 11 is appended with a leading space, e.g. "-a" and "b" give " -a
      // b"; with exactly 12 arguments the string stays empty.
      for(int i=12; i < numArgs; i++)
      {
        l_sb.append(" " + args[i]); 
      }
    }
    else
    {
      System.err.println(" Number of arguments (" + args.length + ") to ActivationClient < 1");
      System.err.println(usage); System.err.flush();
      System.exit(1);
    }

    if (LOG_ACTIVATED && pw != null)
    {
      pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: completed parsing input args");
      pw.flush();
    }

	String pipelineConf = "";

	BufferedReader br = null;
	try
	{
	  // Pipeline configuration is read as one line from the standard input
	  br = new BufferedReader(new InputStreamReader(System.in));

	  // readLine returns null when standard input is already at end of stream, and that null is
	  // passed on as the configuration; closing the reader also closes System.in.
	  pipelineConf = br.readLine();

	  br.close();
	}
	catch(IOException ioException)
	{
	  System.err.println(l_spacer + m_resourceBundle.getString("WKG10088")); System.err.flush();
	  System.exit(1);
	}

    // Installed before the lookup so that RMI can load stub classes from a remote codebase under
    // the security policy.
    System.setSecurityManager(new RMISecurityManager());

    try
    {
      final StringBuffer urlBuff = new StringBuffer();
      urlBuff.append("rmi://" + l_rmidRegistryHost + "/ActivatableCrawlerLauncher");
      l_url = urlBuff.toString();

      if (LOG_ACTIVATED && pw != null)
      {
        pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: Begin Naming.lookup call to RMI registry");
        pw.flush();
      }

      ActivatableCrawlerLauncherInterface launcher =
	    (ActivatableCrawlerLauncherInterface) Naming.lookup(l_url);  

      if (LOG_ACTIVATED && pw != null)
      {
        pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: End Naming.lookup call to RMI registry");
        pw.flush();
      }

      System.err.println(l_spacer + m_resourceBundle.getString("WKG10089"));
      System.err.println(l_spacer + m_resourceBundle.getString("WKG10090") + " : " + l_sb.toString());
      System.err.flush();

      Hashtable retVal = null;

      if (LOG_ACTIVATED && pw != null)
      {
        pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: Begin invocation on ActivatableRemoteCrawlerLauncher");
        pw.flush();
      }

      // The call blocks until the remote side returns its result table.
      retVal = launcher.launchLocalCrawler(l_sb.toString(), pipelineConf,
		   synchronousLaunch, l_init_heap_size, l_max_heap_size, l_remote_classpath, l_agent_classpath);

      if (LOG_ACTIVATED && pw != null)
      {
        pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: End invocation on ActivatableRemoteCrawlerLauncher");
        pw.flush();
      }

      System.err.println(l_spacer + m_resourceBundle.getString("WKG10091"));

      if(retVal == null)
      {
        System.err.println(l_spacer + m_resourceBundle.getString("WKG10092"));
      }
      System.err.println(l_spacer + m_resourceBundle.getString("WKG10093"));
      // The result table is read for three keys: a Boolean success flag, the crawler process error
      // stream, and a String holding the launch exception text.
      boolean launchSuccessful =
        ((Boolean)retVal.get("remote_crawler_launched_successfully")).booleanValue();
      System.err.println(l_spacer + m_resourceBundle.getString("WKG10094") + " : " + launchSuccessful);
      System.err.println(l_spacer + m_resourceBundle.getString("WKG10095") + " : " +
        retVal.get("crawler_process_errorstream"));
      System.err.flush();

      String launchEx = (String)retVal.get("launch_exception");
      // The exception text is printed only when its trimmed length exceeds one character, so a
      // single character such as "x" is not shown.
      if (launchEx.trim().length()>1)
      {
        System.err.println(l_spacer + m_resourceBundle.getString("WKG10096") + " : " + launchEx);
        System.err.flush();
      }

      if (launchSuccessful)
      {
        sendLaunchSuccessToken();
        // Pauses five seconds after the token before returning; an interruption is ignored.
        try{Thread.currentThread().sleep(5 * 1000);} catch(Exception ex){}
      }

    }
    catch(RemoteException ex)
    {
      // The subclasses are tested before the general case so that each cause gets its own message
      // number, filled in with the registry host.
      if(ex instanceof ConnectException)
      {
        System.err.println(l_spacer +
          LaunchProcess.getMessage(10068, l_rmidRegistryHost, null, null, null, null));
        ex.printStackTrace(System.err);
      }
      else if(ex instanceof NoSuchObjectException)
      {
        System.err.println(l_spacer +
          LaunchProcess.getMessage(10069, l_rmidRegistryHost, null, null, null, null));
        ex.printStackTrace(System.err);
      }
      else if(ex instanceof UnknownHostException)
      {
        System.err.println(l_spacer +
          LaunchProcess.getMessage(10079, l_rmidRegistryHost, null, null, null, null));
        ex.printStackTrace(System.err);
      }
      else
      {
        System.err.println(l_spacer +
          LaunchProcess.getMessage(10067, l_rmidRegistryHost, null, null, null, null));
        ex.printStackTrace(System.err);
      }
    }
    catch(NotBoundException ex)
    {
      // Raised when the registry has no binding under ActivatableCrawlerLauncher.
      System.err.println(l_spacer +
          LaunchProcess.getMessage(10082, l_rmidRegistryHost, null, null, null, null));
      ex.printStackTrace(System.err);
    }
    catch (MalformedURLException ex)
    {
      // This message is filled in with the full URL rather than the host.
      System.err.println(l_spacer +
          LaunchProcess.getMessage(10078, l_url, null, null, null, null));
      ex.printStackTrace(System.err);
    }
  }

  /**
   * Creates a client and runs one connection attempt with the raw command-line arguments.
   */
  public static void main(String[] args)
  {
    ActivationClient ac = new ActivationClient();
    ac.connectToRemoteHost(args);
  }

  /**
   * Writes 100 characters whose codes run 0 through 99 to standard error with no line break, and
   * flushes the stream.
   */
  public void sendLaunchSuccessToken()
  {
    if (LOG_ACTIVATED && pw != null)
    {
      pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: Begins transmitting remote launch-success token");
    }
    int length = 100;
    char[] charArr = new char[length];
    for(int i=0; i< length; i++)
    {
      charArr[i] = (char)i;
    }

    String metaStr = new String(charArr);

    System.err.print(metaStr); System.err.flush();

    if (LOG_ACTIVATED && pw != null)
    {
      pw.println("Time(seconds)=" + (System.currentTimeMillis() /1000) + " -- ActivationClient: Ends transmitting remote launch-success token");
    }
  }
}
