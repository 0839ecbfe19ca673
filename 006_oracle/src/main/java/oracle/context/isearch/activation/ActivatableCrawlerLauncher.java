package oracle.context.isearch.activation;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationID;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.context.isearch.GenerateConfig;

/**
* This class encapsulates the mechanisms needed to launch the remote
* crawler and perform all necessary resource and error handling. Its
* lifetime is created by the Activatable server process if necessary
* by an incoming request. This class resides in the oracle.context.isearch.activation
* package.
*
*/
public class ActivatableCrawlerLauncher extends Activatable
		 implements ActivatableCrawlerLauncherInterface

{

	// the needed resourcebundle
	protected ResourceBundle		m_resourceBundle = ResourceBundle.getBundle("oracle.context.isearch.IsearchResBun");

	// debug logging related
	protected static boolean LOG_ACTIVE = false;
	/**
	 * Shared by every instance and set only in launchLocalCrawler. Each log write checks for null
	 * because opening the file may fail.
	 */
	protected static PrintWriter pw							= null;
	protected static FileOutputStream fos					= null;
	
	protected static final String s_log_file = "/tmp/ActivatableCrawlerLauncher.log";

	/** Constructor to create Activatable object of this class
	 ** The constructor is called in response to a request to create
	 ** an in-memory instance of the class.
	 */
	public ActivatableCrawlerLauncher( ActivationID id, MarshalledObject mo )
	throws RemoteException 
	{
		super(id, 0); // port 0 = use default port 

		// we could take some arbitrary properties sent from the remot
		// appl, but we will not here.
	}
	
	/**
	 * Collects the given stream into a_sb until the byte sequence
	 * 0, 1, ..., 99 (the success token) is read, the stream ends or
	 * the timeout (-1 means none) passes. Returns true if the token was found.
	 */
	protected boolean getStreamContentsTimeSensitive(int a_seconds, InputStream a_in, StringBuffer a_sb)
	throws Exception
	{
		final int ARR_SIZE = 100;

		int seconds = a_seconds;
		int waitTime = 500;
		boolean retVal = false;

		int i = 0; //index of next byte
		// Holds the bytes that may belong to the success token. At most 100 are ever stored,
		// because the hundredth matching byte ends the loop and any mismatch resets i to 0.
		char[] ab = new char[ARR_SIZE];

		int consecutiveCheck = ARR_SIZE - 1;
		int lastCheck = 0;

		// With a 60 second timeout this is now plus 60000 ms. It is ignored when seconds is -1.
		long endTime = System.currentTimeMillis() + seconds * 1000;

		if ( LOG_ACTIVE && pw != null )
		{
			pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 +
				" -- ActivatableCrawlerLauncher: getStreamContents " +
				"going into wait loop to wait for crawler error output");
		}
		
		while(true)
		{
			if ( LOG_ACTIVE && pw != null )
			{
				pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + 
					" -- ActivatableCrawlerLauncher: " + 
					"Top of launch-success token wait loop");
			}
			// if we have passed the time limit ...
			long currentTime = System.currentTimeMillis();
			
			// if we are asynchronous and we have a timeout and we pass it, then break
			if (seconds != -1 && currentTime > endTime)
				break;
					
			int t_available = a_in.available();
			
			// Reading only when available() is positive keeps a timed wait from blocking in read.
			// With -1 the read may block until the child writes or closes the stream.
			if ( t_available > 0 || seconds == -1 ) //if we looked before we leaped, or may block without a timeout...
			{
				int value = a_in.read();
				
				if ( value == -1 )
				{
					if ( LOG_ACTIVE && pw != null )
					{
						pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + 
							" -- ActivatableCrawlerLauncher: " + 
							"end of stream reached. Exiting wait loop");
					}
					break;
				}
				else
				{
					ab[i] = (char) value;
					
					if ( LOG_ACTIVE && pw != null )
					{
						pw.println(value + " ");
					}
					
					if ( LOG_ACTIVE && pw != null )
					{
						pw.flush();
					}
					
					i++;
				}
				
				// lastCheck is the next expected token byte, so after reading 0, 1, 2 it is 3.
				// Reading 99 when it is 99 completes the token.
				if (value == lastCheck) //we might have a token occurrence up until now...
				{					
					if (value == consecutiveCheck)
					{
						// The token bytes are not added to a_sb.
						retVal = true;
						
						if ( LOG_ACTIVE && pw != null )
						{
							pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 +
								" -- ActivatableCrawlerLauncher: " + 
								"Found success condition");
						}
						
						if ( LOG_ACTIVE && pw != null )
						{
							pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 +
								" -- ActivatableCrawlerLauncher: Exiting");
						}
						
						if ( LOG_ACTIVE && pw != null )
						{
							pw.flush();
						}
						
						break;
					}
					
					lastCheck++;
				}
				else //we restart our token spotting..
				{						
					// A mismatch flushes the partial token and the mismatching byte into a_sb as
					// plain output, one char per byte.
					a_sb.append(new String(ab, 0, i));
					i = 0;					
					lastCheck = 0;
				}
			}
			else
			{
				// Polls every 500 ms, so the timeout can be overshot by up to about half a second.
				Thread.currentThread().sleep(waitTime); //to avoid expensive busyfor
			}
		}
		
		
		// Closed on token, end of stream and timeout alike, but not when read or sleep throws.
		a_in.close();
		
		if ( LOG_ACTIVE && pw != null )
		{
			pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + 
			  " -- ActivatableCrawlerLauncher: closed crawler error stream");
		}

		if ( LOG_ACTIVE && pw != null )
		{
			pw.println(a_sb.toString());
		}
		if ( LOG_ACTIVE && pw != null )
		{
			pw.println(retVal);
		}
		if ( LOG_ACTIVE && pw != null )
		{
			pw.flush();
		}
		
		return retVal;
	}

	/**
	 * Core method definition. This will launch the given command line using
	 * Runtime.exec();
	 */
	public Hashtable launchLocalCrawler(
			String				a_execArgs,
			String				a_configArgs,
			boolean				a_synchronousProcess,
			String				a_initHeapSize,
			String				a_maxHeapSize,
			String				a_remoteClasspath,
			String				a_agentClasspath)
	throws RemoteException

	{
		// Returns a table holding "remote_crawler_launched_successfully" and
		// "remote_process_launched" as Booleans, "launch_exception" as a stack trace or an empty
		// string, and "crawler_process_errorstream" with the collected report.
		String LINES_SEP = System.getProperty("line.separator");
		String FILE_SEP = System.getProperty("file.separator");
		// Every report entry starts with "\n" and ends with the platform line separator.
		String PATH_SEP = "\n";

		if ( LOG_ACTIVE )
		{
			try {
				// Opening the file truncates the shared log, so each launch replaces the previous
				// launch's entries.
				fos = new FileOutputStream(s_log_file);
				if ( fos != null ) { pw = new PrintWriter(fos); }
			} catch ( Exception ex ) { ex.printStackTrace(); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: exec_args   = \n" + a_execArgs); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: config_args = \n" + a_configArgs); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: synchronous_process = \n" + a_synchronousProcess); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: init_heap_size = \n" + a_initHeapSize); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: max_heap_size = \n" + a_maxHeapSize); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: remote_claspath = \n" + a_remoteClasspath); }
			if ( pw != null ) { pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- ActivatableCrawlerLauncher: " + "Beginning launchLocalCrawler() method"); }
			if ( pw != null ) { pw.flush(); }
		}

		int WAIT_TIMEOUT = 60; //Seconds
		
		StringBuffer Knight = new StringBuffer();
		
		Knight.append("ActivatableCrawlerLauncher: ");
		Knight.append(new Date(System.currentTimeMillis()));
		Knight.append(LINES_SEP);
		Knight.append(PATH_SEP).append(m_resourceBundle.getString("WKG10070")).append(": ").append(a_execArgs);
		Knight.append(LINES_SEP);
		Knight.append(PATH_SEP).append(m_resourceBundle.getString("WKG10071")).append(": ").append(a_configArgs);
		Knight.append(LINES_SEP);
		
		// Starts the child with the same Java installation as this server.
		String strCmd = System.getProperty("java.home") + System.getProperty("file.separator") + "bin" + System.getProperty("file.separator");
		if ( a_initHeapSize != null )
		{
			// The size is appended as given, so "32m" yields "-ms32m".
			strCmd += "java -ms" + a_initHeapSize;
		}
		else
		{
			strCmd += "java -ms16m"; //16 MB is the default initial heap size
		}
			
		if ( a_maxHeapSize != null )
		{
			strCmd += " -mx" + a_maxHeapSize;
		}
		else
		{
			strCmd += " -mx256m"; //256MB is the default maximum heap size
		}
		
		Knight.append(PATH_SEP).append(m_resourceBundle.getString("WKG10072"))
			.append(" ").append(strCmd);
		Knight.append(LINES_SEP);
		
		strCmd += " -classpath ";
		String t_classPathStr = null;
		
		if ( a_remoteClasspath != null )
		{
			t_classPathStr = a_remoteClasspath;
		}
		else
		{
			t_classPathStr = System.getProperty("java.class.path");
	
			if ( LOG_ACTIVE && pw != null ) { pw.println("System java.class.path = " + t_classPathStr); }
			
			if ( a_agentClasspath != null )
			{
				if ( LOG_ACTIVE && pw != null ) { pw.println("agent class path = " + a_agentClasspath); }
				if ( LOG_ACTIVE && pw != null ) { pw.flush(); }
				
				//classpath edit...
				int t_index = Math.max(0, t_classPathStr.indexOf("ultrasearch.jar"));
				int t_count = 0;
				
				// A backslash file separator selects ';' as the path separator. Otherwise ':' is
				// used.
				if ( FILE_SEP.compareTo( "\\" ) == 0 )
				{
					//find the last semicolon index
					t_count = t_classPathStr.substring(0, t_index).lastIndexOf(';');
				}
				else //*nix
				{
					t_count = t_classPathStr.substring(0, t_index).lastIndexOf(':');
				}
				
				String t_exString = ( t_count >= 0 ) ? t_classPathStr.substring(t_count, t_index)
					: ( ( FILE_SEP.compareTo( "\\" ) == 0 ) ? ";" : ":" ) + t_classPathStr.substring(0, t_index);
				String t_string = t_exString + a_agentClasspath;
				
				t_classPathStr += t_string;
	
				if ( LOG_ACTIVE && pw != null ) { pw.println("class path = " + t_classPathStr); }
				if ( LOG_ACTIVE && pw != null ) { pw.flush(); }
			}
		}
	
		Knight.append(PATH_SEP).append(m_resourceBundle.getString("WKG10073"))
			.append(" ").append(t_classPathStr);
		Knight.append(LINES_SEP);
		
		strCmd += t_classPathStr;
		strCmd += " " + "ImtCrawler";
		
		Process process = null;
		
		// Initialize the response object
		Hashtable returnVal = new Hashtable();
		try
		{
			// The defaults go in first so the table is complete even when an exception ends the
			// try early, such as one from a null a_execArgs or a_configArgs.
			returnVal.put("remote_crawler_launched_successfully",
					new Boolean(false)); 
			returnVal.put("remote_process_launched",
					new Boolean(false));
			returnVal.put("launch_exception", 
					"");
																									
			String t_command_line = strCmd;
			t_command_line += " " + a_execArgs.trim();
	
			if ( LOG_ACTIVE && pw != null ) { pw.println("l_command_line path = " + t_command_line); }
			if ( LOG_ACTIVE && pw != null ) { pw.flush(); }
	
			// execute command
			process = Runtime.getRuntime().exec(t_command_line);
			
					// Set only after exec returns, so it stays false when starting the process
					// fails.
					returnVal.put("remote_process_launched",new Boolean(true));

			Knight.append(PATH_SEP)
				.append(m_resourceBundle.getString("WKG10098")).append(" ")
				.append(t_command_line);
			Knight.append(LINES_SEP);
			
			OutputStream os = process.getOutputStream();
			InputStream es = process.getErrorStream();

			if ( LOG_ACTIVE && pw != null )
			{
				pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- " +
						"ActivatableCrawlerLauncher: " + 
						"About to call GenerateConfig.writeConfig()");
				pw.flush();
			}
			
			// Sends the configuration on the child's standard input. writeConfig closes that
			// stream afterwards.
			GenerateConfig.writeConfig(os, a_configArgs.trim());

			if ( LOG_ACTIVE && pw != null )
			{
				pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- " + 
						"ActivatableCrawlerLauncher: " +  "About to call " +
					"getStreamContentsTimeSensitive()");
			}
			if ( LOG_ACTIVE && pw != null ) { pw.flush(); }
			
			boolean t_success = false;
			
			// if launching synchronously, launch with infinite seconds
			if ( a_synchronousProcess )
			{
				// With -1 this waits with no timeout until the token arrives or the child closes
				// its error stream.
				t_success = getStreamContentsTimeSensitive(-1, es, Knight);
			}
			else // do a timed blocking read
			{
				t_success = getStreamContentsTimeSensitive(WAIT_TIMEOUT, es, Knight);
			}
			
			if ( LOG_ACTIVE && pw != null )
			{
				pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- " + 
					"ActivatableCrawlerLauncher: " + "Completed " + 
					"getStreamContentsTimeSensitive()");
			}
			if ( LOG_ACTIVE && pw != null ) { pw.flush(); }

			Knight.append(PATH_SEP).append(m_resourceBundle.getString("WKG10097"));
			Knight.append(LINES_SEP);
			
			returnVal.put("remote_crawler_launched_successfully",new Boolean(t_success));

			if ( LOG_ACTIVE && pw != null )
			{
				pw.println("Time(seconds)=" + System.currentTimeMillis()/1000 + " -- " + 
					"ActivatableCrawlerLauncher: " + 
					"Completed launchLocalCrawler(). Returning to RMI client " + 
					"invoker");
			}
			if ( LOG_ACTIVE && pw != null ) { pw.flush(); }
		}
		catch (Exception ex)
		{
			StringWriter t_stackTrace = new StringWriter();
			ex.printStackTrace(new PrintWriter(t_stackTrace));
			returnVal.put("launch_exception", 
					t_stackTrace.toString());
		}
		finally
		{
			// Always stored, so the caller also gets the partial report when a step fails.
			returnVal.put("crawler_process_errorstream", 
					Knight.toString());
		}
		
		return returnVal;

	}

}
