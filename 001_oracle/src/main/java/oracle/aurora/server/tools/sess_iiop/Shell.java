/*
 * Runs an interactive or batch command shell over a session namespace. invoke() reads token lines
 * through CommandLineParser, from stdin or a batch file, and hands each line to invoke_command.
 * invoke_command handles built-ins such as exit, setenv, cd, pwd, lcd and lpwd inline. Other
 * commands go to a freshly created instance of the Class registered in the tools table, and if no
 * tool is registered the shell activates an Executable found in a PATH directory. The tools table
 * is filled in the constructor from the static Class cache and the IMPORTED_TOOLS string.
 * environment, wd, local_wd and the streams come from ToolImpl and are shared by all commands.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.Executable;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.StringHolder;

/**
 * This is the command line tool for interactive and batch operations.
 */
public class Shell extends ToolImpl
{
  /**
   * Maps a command name to a tool Class; get_tool builds a new instance on every lookup, so tools
   * keep no state from one command to the next.
   */
  private Hashtable tools = new Hashtable(13, (float) 0.75);
  /**
   * PATH split into parsed names; getPath rebuilds it on every invoke_executable call, and setenv
   * resets it to null.
   */
  private Name[] path;
  /**
   * In batch mode no prompt is printed; together with fileName it also makes invoke() read
   * commands from that file.
   */
  private boolean batch = false;
  private String fileName = null;

  /**
   * Fallback file that source(String[]) uses when it receives only the command word.
   */
  private final String DEFAULT_COMMANDLINE_PROPERTIES_FILE 
     = "/etc/oracle/aurora/sess_sh.properties";

  private static final String PROMPT = "PROMPT";

  private static final String HOME = "HOME";
  private static final String LOCAL_HOME = "LOCAL_HOME";

  private static final String PATH = "PATH";
  /**
   * Splits PATH into search directories, e.g. "/bin:/test" gives two directories.
   */
  private static final String PATH_SEPARATOR  = ":";

  /**
   * Pairs of command name and class name separated by '|'; initTools splits on '|' and initTool
   * splits each pair on ':', so "dropejb:oracle.aurora.ejb.deployment.DropEjb" registers the key
   * "dropejb".
   */
  private static final String IMPORTED_TOOLS
    = "deployejb:oracle.aurora.ejb.deployment.GenerateEjb|"
    + "createejb:oracle.aurora.ejb.deployment.CreateEjb|"
    + "dropejb:oracle.aurora.ejb.deployment.DropEjb";

  private static final String INSTALLED_TOOLS = "TOOLS";

  public Shell() throws ToolsException {
    initCommands();
  }

  public String commandHelp() throws ToolsException
  {
    return msg("SHELL_COMMAND_HELP",null);
  }

  public String description() throws ToolsException
  {
    return msg("SHELL_DESCRIPTION",null);
  }

  /**
   * args[0] is the command word, so a single element selects the shell's own text and args[1]
   * names a tool. The text is delivered by throwing ToolsException, whose message the read loop
   * prints to stdErr.
   */
  private void description(String[] args) throws ToolsException
  {
    String description = null;

    if (args.length == 1)
      description = description();
    else
      description = get_tool(args[1]).description();
    throw new ToolsException(description);
  }

  /**
   * Prints every environment entry as key=value; the arguments are ignored.
   */
  private void env(String[] argv)
  {
    Enumeration keys = environment.keys();
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      stdOut.println(key+"="+environment.get(key));
    }
  }

  /**
   * The Executable returns its output through the StringHolder, which is printed only after main
   * returns.
   */
  private void execute(Executable exe, String[] argv)
  {
    StringHolder out = new StringHolder();
    exe.main(out, argv);
    stdOut.println(out.value);
  }

  private void getPath()
  {
    String pathString = environment.getProperty(PATH);
    // With no PATH set, only the current directory "." is searched.
    if (pathString == null)
      pathString = ".";

    StringTokenizer parser = new StringTokenizer(pathString, PATH_SEPARATOR);
    Vector allPaths = new Vector();

    while (parser.hasMoreTokens())
      allPaths.addElement(parser.nextToken());

    path = new Name[allPaths.size()];
    Enumeration paths = allPaths.elements();
    // i starts at -1 so the pre-increment fills from index 0. The index is incremented before
    // parse runs, so a token that fails to parse leaves its slot null.
    for (int i = -1; paths.hasMoreElements();) {
      try {
        path[++i] = wd.parse((String) paths.nextElement());
      } catch (ToolsException toolsEx) {
      }
    }
  }

  /**
   * Returns null for an unregistered command so invoke_command can fall back to PATH executables.
   * newInstance requires an accessible no-argument constructor.
   */
  private Tool get_tool(String command) throws ToolsException {
    try {
      Class toolClass = (Class) tools.get(command);
      if ( toolClass == null)
        return null;
      return (Tool) toolClass.newInstance();
    } catch (InstantiationException e) {
      throw new ToolsException("Unable to create instance of tool: "+ command);
    } catch (IllegalAccessException e) {
      throw new ToolsException("Access violation in creation of tool: "+
                               command);
    }
  }

  public String help() throws ToolsException
  {
    return msg("SHELL_HELP",null);
  }

  /**
   * Each entry reuses the cached static Class if set, otherwise loads and caches it, so later
   * Shell instances skip the lookup. A missing built-in class surfaces as NoClassDefFoundError
   * from classForName, while a missing imported class goes through fail1.
   */
  private void initCommands() throws ToolsException {

    tools.put("eval",         evalClass !=         null ?
              evalClass       : (evalClass =       classForName("oracle.aurora.server.tools.sess_iiop.Eval")));
    tools.put("java",         javaClass !=         null ?
              javaClass       : (javaClass =       classForName("oracle.aurora.server.tools.sess_iiop.Java")));
    tools.put("ln",           lnClass !=           null ?
              lnClass         : (lnClass =         classForName("oracle.aurora.server.tools.sess_iiop.Ln")));
    tools.put("ls",           lsClass !=           null ?
              lsClass         : (lsClass =         classForName("oracle.aurora.server.tools.sess_iiop.Ls")));
    tools.put("mkdir",        mkdirClass !=        null ?
              mkdirClass      : (mkdirClass =      classForName("oracle.aurora.server.tools.sess_iiop.Mkdir")));
    tools.put("mv",           mvClass !=           null ?
              mvClass         : (mvClass =         classForName("oracle.aurora.server.tools.sess_iiop.Mv")));
    tools.put("publish",      publishClass !=      null ?
              publishClass    : (publishClass =    classForName("oracle.aurora.server.tools.sess_iiop.Publish")));
    tools.put("republish",    republishClass !=    null ?
              republishClass  : (republishClass =  classForName("oracle.aurora.server.tools.sess_iiop.Republish")));
    tools.put("rm",           rmClass !=           null ?
              rmClass         : (rmClass =         classForName("oracle.aurora.server.tools.sess_iiop.Rm")));

    tools.put("lls",          localLsClass !=      null ?
              localLsClass    : (localLsClass =    classForName("oracle.aurora.server.tools.sess_iiop.Local_ls")));

    tools.put("loadjar",      loadjarClass !=      null ?
              loadjarClass    : (loadjarClass =    classForName("oracle.aurora.server.tools.sess_iiop.Loadjar")));

    tools.put("chmod",        chmodClass !=        null ?
              chmodClass      : (chmodClass =      classForName("oracle.aurora.server.tools.sess_iiop.Chmod")));

    tools.put("chown",        chownClass !=        null ?
              chownClass      : (chownClass =      classForName("oracle.aurora.server.tools.sess_iiop.Chown")));

    initTools(IMPORTED_TOOLS);
  }

  private void initTool(String tool) throws ToolsException {
    // Expects "name:class"; a pair without ':' makes the second nextToken throw
    // NoSuchElementException.
    StringTokenizer toolPair = new StringTokenizer(tool, ":");
    String name = toolPair.nextToken();
    String className = toolPair.nextToken();
    Class classObject = null;

    try {
      classObject = Class.forName(className);
      tools.put(name, classObject);
    } catch (ClassNotFoundException e) {
      fail1("CLASS_NOT_FOUND", className);
    }
  }

  private void initTools(String toolString) throws ToolsException {
    StringTokenizer toolPairs = new StringTokenizer(toolString, "|");

    while (toolPairs.hasMoreTokens())
      initTool(toolPairs.nextToken());
  }

  /**
   * The method which actually does all the work in this tool execute reads
   * user input parses the command appropriately finds the command either as
   * an in-built command or in the path and executes it.
   **/
  protected void invoke() throws ToolsException {
    BufferedReader inputStream = null;
    // Batch mode without a file name still reads stdin, only without prompts.
    if ( batch && fileName != null ) {
      try {
        inputStream = new BufferedReader(new FileReader(fileName));
      }
      catch ( FileNotFoundException e ) {
        // An unreadable batch file ends the JVM with status -1 before any command runs.
        System.exit( -1 );
      }
    }
    else
      inputStream = new BufferedReader(new InputStreamReader(stdIn), 1);
      CommandLineParser input = new CommandLineParser(inputStream, stdOut);
      stdOut.println(msg("WELCOME_MESSAGE"));
    try {
      for (;;) {
	if (!batch )
	  stdOut.print(prompt());
      try {
        // invoke_command returns true only for "exit".
        if (invoke_command(input.tokens())) {
	  break;
	}
	// Use costumized Exceptions to recognize errors.
      } catch (EOFException e) {
	// Exit on EOF.
	stdErr.println();
	break;			// No error on EOF (?)
      } catch (IOException e) {
	// Now we are in trouble with the io-streams.
	// Nothing to do but leave.
        break;
      } catch (ToolsException e) {
        // A failing command only prints its message and the loop continues; the cd, lcd,
        // description and version options report their text this way.
        stdErr.println(e.getMessage());
      }
    }
    } catch (Exception e) {
	// Any other exception ends the loop: its stack trace is printed and it is rethrown as
	// ToolsException.
	stdErr.println();
        e.printStackTrace (stdErr);
        throw new ToolsException (e.getMessage());
    }
  }

  /**
   * The method which does the parsing first and then calls the method to process the arguments
   **/
  private boolean invoke_command(String[] args) throws ToolsException {
    // Blank input, either no tokens or a single space token, is a no-op.
    if (args.length == 0)
      return (false);

    if (args.length == 1 && args[0].equals(" "))
      return (false);


    // echo comes from ToolImpl; it repeats the tokens, which is useful for tracing batch files.
    if (echo) {
      for( int i = 0; i < args.length; i++ ) {
	stdOut.print(args[i] + " " );
      }
      stdOut.println();
    }

    String command = args[0];

    // cmdArgs drops the command word, e.g. "ls -l /test" gives ["-l", "/test"].
    String[] cmdArgs = new String[args.length - 1];

    System.arraycopy(args, 1, cmdArgs, 0, args.length - 1);

    if (command.equals("exit")) {
      return (true);
    }

    if (command.equals("help")) {
      stdOut.println(commandHelp());
      return (false);
    }

    if (command.equals("setenv")) {
      setenv(cmdArgs);
      return (false);
    }

    if (command.equals("env")) {
      env(cmdArgs);
      return (false);
    }

    if (command.equals("source")) {
      return (false);
    }

    if (command.equals("version")) {
      stdOut.println(version());
      return (false);
    }

    if (command.equals("cd")) {
      // Option flags (-describe, -help, -version) report the matching
      // message instead of changing the directory
      if (cmdArgs.length == 0)
      {
        // cd with no argument returns to the root.
        ToolImpl.wd.cd("/");
      }
      else if (cmdArgs.length != 1)
      {
        throw new ToolsException(msg("CD_USAGE",null));
      }
      else if (cmdArgs[0].charAt(0) == '-')
      {
        if ( (cmdArgs[0].equals("-d")) || (cmdArgs[0].equals("-describe")) )
        {
          throw new ToolsException(msg("CD_DESCRIPTION",null));
        }
        else if ( (cmdArgs[0].equals("-h")) || (cmdArgs[0].equals("-help")) )
        {
          throw new ToolsException(msg("CD_HELP",null));
        }
        else if ( (cmdArgs[0].equals("-v")) || (cmdArgs[0].equals("-version")) )
        {
          throw new ToolsException(msg("CD_VERSION",null));
        }
        else
        {
          throw new ToolsException(msg("CD_USAGE",null));
        }
      }
      else
      {
        ToolImpl.wd.cd(cmdArgs[0]);
      }

      return false;
    }

    if (command.equals("pwd"))
    {
      // A one-component name is the root and is printed as is; deeper paths get a trailing "/".
      if (ToolImpl.wd.wd_name.size() == 1) {
        stdOut.println(ToolImpl.wd.wd_name());
      }
      else {
        stdOut.println(ToolImpl.wd.wd_name() + "/");
      }
      return false;
    }

    if (command.equals("lcd")) {
      // Option flags (-describe, -help, -version) report the matching
      // message instead of changing the directory
      if (cmdArgs.length == 0)
      {
        ToolImpl.local_wd.cd("");
      }
      else if (cmdArgs.length != 1)
      {
        throw new ToolsException(msg("LCD_USAGE",null));
      }
      else if (cmdArgs[0].charAt(0) == '-')
      {
        if ( (cmdArgs[0].equals("-d")) || (cmdArgs[0].equals("-describe")) )
        {
          throw new ToolsException(msg("LCD_DESCRIPTION",null));
        }
        else if ( (cmdArgs[0].equals("-h")) || (cmdArgs[0].equals("-help")) )
        {
          throw new ToolsException(msg("LCD_HELP",null));
        }
        else if ( (cmdArgs[0].equals("-v")) || (cmdArgs[0].equals("-version")) )
        {
          throw new ToolsException(msg("LCD_VERSION",null));
        }
        else
        {
          throw new ToolsException(msg("LCD_USAGE",null));
        }
      }
      else
      {
        ToolImpl.local_wd.cd(cmdArgs[0]);
      }

      return false;
    }


    if (command.equals("lpwd"))
    {
      // On non-Windows a one-component local name is printed bare; every other case gets a
      // trailing "/".
      if ((ToolImpl.local_wd.isWindows() == false && ToolImpl.local_wd.wd_name.size() == 1)  ){
        stdOut.println(ToolImpl.local_wd.wd_name());
      }
      else {
        stdOut.println(ToolImpl.local_wd.wd_name() + "/");
      }
      return false;
    }


    // Registered tools take precedence over PATH executables and receive the shell's own streams.
    Tool tool = null;
    tool = get_tool(command);
    if (tool != null)
    {
      tool.invoke(cmdArgs,stdIn,stdOut,stdErr);
      return (false);
    } else
      invoke_executable(command, cmdArgs);

    return (false);
  }

  /**
   * This method takes the name of the executable and its arguments as strings and executes the executable
   **/
  private void invoke_executable(String exe, String[] cmdArgs) throws ToolsException {
    // Rebuilt on each call, so a PATH changed with setenv takes effect on the next command.
    getPath();

    // Directories are tried in PATH order and the first one whose activation yields an Executable
    // wins. Lookup failures, naming errors and non-Executable objects move on to the next
    // directory, and if none succeeds the command is reported as NOT_FOUND.
    for (int i = 0; i < path.length; i++) {
      try {
        SessionCtx dir = (SessionCtx) ToolImpl.wd.lookupDirectory(path[i]);
        Executable executable = (Executable) dir.activate(exe);
        execute(executable, cmdArgs);
        return;
      } catch (ToolsException toolsEx) {
        // Do nothing .
      } catch (NamingException namingEx) {
        // Do nothing.
      } catch (ClassCastException castEx) {
	// Do nothing.
      }
    }
    fail1("NOT_FOUND", exe);
  }

  /**
   * Exits with 0 after a normal end and with 1 after printing a ToolsException message.
   */
  public static void main(String[] args) {
    try
    {
      Shell shell =  new Shell();
      shell.invoke(args, System.in, System.out, System.err);
    } catch (ToolsException e ) {
      System.err.println();
      System.err.println(e.getMessage());
      System.exit(1);
    }
    System.exit(0);
  }

  /**
   * Only "-batch" is examined here. The token after it is always skipped by the loop's increment
   * and becomes fileName only if it does not start with '-'.
   */
  protected void parseArgs(String[] argv) throws ToolsException {
    for (int i = 0; i < argv.length; ++i) {
      if (argv[i].equals("-batch")) {
        batch = true;
        ++i;
        if (i < argv.length && !argv[i].startsWith("-"))
          fileName = argv[i];
      }
    }
  }

  private String prompt() {
    String prompt = environment.getProperty(PROMPT);
    // Defaults to "$ " when PROMPT is unset.
    return ((prompt == null) ? "$ " : prompt);
  }

  private void setenv(String[] args) throws ToolsException {
    // Needs exactly a name and a value; any other count reports SETENV_USAGE through fail0.
    if (args.length != 2)
      fail0("SETENV_USAGE");
    environment.put(args[0], args[1]);
    // Clearing path makes the next invoke_executable call parse PATH again.
    path = null;
  }

  private void source(String[] args) throws ToolsException {

    if (args.length == 1)
      source(get_property(DEFAULT_COMMANDLINE_PROPERTIES_FILE));
    else
      source(args[1]);
  }

  public String usage() throws ToolsException
  {
    return msg("SHELL_USAGE",null);
  }

  public String version() throws ToolsException
  {
    return msg("SHELL_VERSION",null);
  }

  /**
   * Same pattern as description(String[]): the version text is delivered by throwing
   * ToolsException.
   */
  private void version(String[] args) throws ToolsException
  {
     String version = null;

     if (args.length == 1)
       version = version();
     else
       version = get_tool(args[1]).version();
     throw new ToolsException(version);
  }

  /**
   * Class cache shared by all Shell instances; initCommands fills each field the first time it
   * runs.
   */
  static Class evalClass;
  static Class javaClass;
  static Class lnClass;
  static Class lsClass;
  static Class mkdirClass;
  static Class mvClass;
  static Class publishClass;
  static Class republishClass;
  static Class rmClass;
  static Class localLsClass;
  static Class loadjarClass;
  static Class chmodClass;
  static Class chownClass;

  /**
   * Turns ClassNotFoundException into an Error, so initCommands can use it inline without catching
   * it.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
