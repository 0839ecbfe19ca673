/*
 * Runs an interactive console shell over a persistence catalog reached through JNDI. The
 * constructor turns command-line options into an environment table, opens a BISession, connects to
 * the catalog root and then reads commands from standard input until "exit" or end of input. Each
 * line is first offered to the SessionCommand objects registered by name and synonym, and then
 * matched against built-in commands. These browse folders, tracked as the Name m_path relative to
 * the root context m_root, and edit, describe, copy, move, delete, transfer, import, export, load
 * and save objects, or read and change access control lists. A command that matches nothing is
 * tried as the name of a class with a static main method, and errors go through printException,
 * whose detail depends on the debug mode of the shared error handler.
 */
package oracle.dss.persistence.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.BIException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.VersionInfo;

/*
 * Interactive command line utility for browsing and maintaining the catalog
 */

public final class SessionUtil 
{
  /**
   * Column widths used by createSpace to pad the listing columns of dir and dirw. A value longer
   * than its width gets no padding at all.
   */
  private static final int DATE_MAX_LENGTH = 10;
  private static final int TIME_MAX_LENGTH = 10;
  private static final int TYPE_MAX_LENGTH = 20;
  private static final int NAME_MAX_LENGTH = 30;
  /**
   * The database user and password come from -u and -p. The catalog user comes from -lu, and the
   * connection is given either by -s or by -h, -po and -i. A field stays empty unless parseCmd
   * finds its flag.
   */
  private String m_user = "";
  private String m_pwd = "";
  private String m_luser = "";
  private String m_lpwd = "";
  /**
   * When non-empty, the service name is put into m_env in place of the hostname, port and sid
   * entries.
   */
  private String m_srv = ""; 
  private String m_hostname = "";
  private String m_portno = "";
  private String m_sid = ""; 
  /**
   * Storage manager driver class, placed in m_env under "sm_driver". The -c option replaces it.
   */
  private String m_classname = "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl";
  /**
   * Root path placed in m_env under "path". The -r option replaces it.
   */
  private String m_rootname = "";
  /**
   * Current folder relative to m_root. connect sets it to the empty name (the root), and only cd
   * replaces it. Commands clone it before appending, because Name.add and addAll change a Name in
   * place.
   */
  private Name m_path;
  /**
   * Error handler shared with every session this class opens. Its debug mode decides whether
   * printException adds stack traces and follows chained BIException causes.
   */
  DefaultErrorHandler m_handler = new DefaultErrorHandler();
  /**
   * Root catalog context, set once by connect and used by every command to look up folders and
   * objects.
   */
  private DirContext m_root;
  private PrintStream m_logger;
  /**
   * Environment passed to InitialPersistenceManager in connect. The constructor must fill it
   * before connect runs.
   */
  Hashtable m_env = new Hashtable(5);
  /**
   * Handed to every EvaluateArguments instance the commands create.
   */
  LocaleHelper m_localeHelper = new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle");
 
  /**
   * Program run by ed, with " sess.buf" appended as its argument.
   */
  private String m_editor ="notepad";
  
  /**
   * Class names instantiated by buildInternalCommands. Each must have a public no-argument
   * constructor and implement SessionCommand, otherwise its failure is printed and that class is
   * skipped.
   */
  private String[] m_commandClass = { "oracle.dss.persistence.util.command.Find", 
                                      "oracle.dss.persistence.util.command.Associate", 
                                      "oracle.dss.persistence.util.command.Dissociate", 
                                      "oracle.dss.persistence.util.command.ListAssociates", 
                                      "oracle.dss.persistence.util.command.GetAssociateObject",
                                      "oracle.dss.persistence.util.command.Help",
                                      "oracle.dss.persistence.util.command.Version"};

  /**
   * Maps each registered command name and synonym to its SessionCommand instance. The first
   * registration of a name keeps it.
   */
  private Hashtable m_command = new Hashtable();
 
  /**
   * Looks up the root context through InitialPersistenceManager using m_env, then parses an empty
   * name so the current path starts at the root. On a NamingException the error is printed and
   * both fields keep their previous values.
   */
  private void connect()	
  {	
    try 
    {
      m_root = (DirContext)(new InitialPersistenceManager(m_env)).lookup(""); 
      m_path = m_root.getNameParser("").parse("");
    } 
    catch(NamingException ne)  
    {
      printException(ne);
    }
  }

  /**
   * Performs the whole session: it parses the options, builds m_env, opens a BISession, connects,
   * registers the plug-in commands and runs the read-evaluate loop. It returns only after "exit",
   * end of input or an I/O error on standard input.
   */
  public SessionUtil(String[] args) 
  {
    // Must run first, since the m_env entries below read the fields it sets. It also ends the
    // process when there are too few arguments.
    parseCmd(args);
    m_env.put("java.naming.factory.initial", 
      "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
    m_env.put("user_name", m_user);
    m_env.put("password", m_pwd);
    // An explicit service name takes precedence. Otherwise the host, port and sid entries are
    // added, even when they are empty.
    if (!m_srv.equals(""))
    {
      m_env.put("service", m_srv);
    }
    else
    {
      m_env.put("hostname", m_hostname);
      m_env.put("port", m_portno);
      m_env.put("sid", m_sid);
    }
    m_env.put("sm_driver", m_classname);
    m_env.put("path", m_rootname);
    m_env.put("java.naming.security.principal", m_luser);
    m_env.put("java.naming.security.credentials", m_lpwd);
    m_env.put("error_handler", m_handler);
    // The catalog user name becomes one BIUser object, shared by the environment and the session.
    BIUser _biUser = new BIUser(m_luser);
    m_env.put("user", _biUser);
    BISession _session = new BISession();
    // 2 | 2 evaluates to 2, so the debug mode starts at 2. That is not 0xff, so printException
    // starts out printing one line per exception with no stack trace.
    m_handler.setDebugMode(2 | 2);
    _session.addErrorHandler(m_handler);
    
    _session.setBIUser(_biUser);
    // If the session fails to connect, the stack trace is printed and neither "session" nor
    // "securityDriverManager" is added to m_env, but startup continues and connect still runs.
    try
    {
      _session.connect();
      m_env.put("session",_session);  
      m_env.put("securityDriverManager", new SecurityDriverManagerImpl(m_env,null,m_handler,Locale.getDefault()));
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    // Prints the keys present in m_env, which shows whether the session and the security driver
    // manager entries were added.
    System.out.println(m_env.keySet());
    for (int i=0; i<10; i++)
      System.out.println();
    // Stays "N/A" when reading the build property throws.
    String buildVersion = "N/A"; 
    try 
    {
      // create instance 
      PersistenceVersionInfo pVersion = new PersistenceVersionInfo();
      buildVersion = VersionInfo.getProperty(this, "ComponentBuildVersion");
    }
    catch(Exception e)
    {
    }
    System.out.println("Oracle(R) BI Beans Catalog commandline utility, build: " + buildVersion);
    System.out.println("(C) Copyright 2000-2001 Oracle Corp.");
    connect();
    buildInternalCommands();
    try
    {
      // Any IOException while reading standard input leaves the loop through the outer catch,
      // which prints nothing.
      BufferedReader _is = new BufferedReader(new InputStreamReader(System.in));
      String _cmd = "";
      // One command per line, with whitespace-separated arguments. An empty line just prompts
      // again, and the loop ends after an "exit" line or at the end of the input.
      do 
      { 
        // The prompt shows "root:/" followed by the string form of the current path.
        System.out.print("root:/" + m_path + ">");
        String _line = _is.readLine();  
        // readLine returns null at end of input, which ends the session just as "exit" does.
        if (_line == null)
          break;
        //
        // if the line is empty, we'll prompt again
        //             
        if (_line.length() != 0)
        {
          //
          // Parse the contents of the line to get command & arguments
          //                  
          StringTokenizer _parser = new StringTokenizer(_line);
          // The first whitespace-separated token is the command word, and the remaining tokens
          // become _args.
          _cmd = _parser.nextToken();
          // countTokens counts only the tokens after the command word, so "cp -d a b" yields "cp"
          // and three arguments.
          int _countArgs = _parser.countTokens();
          String[] _args = new String[_countArgs];
          //
          // Now we loop thru and decide which command and what to do it
          //                  
          int i = 0;
          while(_parser.hasMoreTokens()) 
            _args[i++] = _parser.nextToken();
          
          //
          // Run the command if it is one of the internal command classes
          //
          execute(_cmd, _args);
          
          // The chain below runs whatever execute returned. A name that only a registered
          // SessionCommand handles reaches the m_command check near the end, so it is not reported
          // as invalid.
          if (_cmd.equals("dir"))
          {
            //
            // list objects browser style
            //
            dir();
            System.out.println();
          }
          else if (_cmd.equals("dir/w") || _cmd.equals("ls"))
          {
            //
            // list objects unix style 
            //
            dirw();
            System.out.println();
          }
          else if (_cmd.equals("cd"))
          {
            //
            // Change directory 
            //
            cd(_line.length() > 3 ? _line.substring(3, _line.length()) : "");
          }
          else if (_cmd.equals("edit") || _cmd.equals("ed"))
          {
            // ed reads its name and the optional -d switch directly from _args.
            ed(_args);
          }
          else if (_cmd.equals("rm"))
          {
            //
            // we're deleting an object
            //
            rm(_args);
          }
          else if (_cmd.equals("new"))
          {
            // Builds a new state agent tree from an optional definition string and binds it in the
            // current folder.
            newSA(_args);
          }
          else if (_cmd.equals("desc"))
          { 
            // Prints the aggregate tree of a stored state agent.
            desc(_args);
          }
          else if (_cmd.equals("exp") || _cmd.equals("export"))
          {
            //
            // export the asset tree 
            //
            exp(_args);
          }
          else if (_cmd.equals("imp") || _cmd.equals("import"))
          {
            //
            // import the asset tree 
            //
            imp(_args);
          }
          else if (_cmd.equals("transfer"))
          {
            //
            // transfers the objects to a file based folder
            //
            transfer(_args);
          }
          else if (_cmd.equals("ld") || _cmd.equals("load"))
          {
            //
            // Load expects filename objectname mime info 
            //
            load(_args);
          }
          else if (_cmd.equals("save"))
          {
            //
            // Save writes the mime content of an object to a file
            //
            save(_args);
          }
          else if (_cmd.equals("attr") || _cmd.equals("attribute"))
          {
            // Prints the attributes of one object in the current folder.
            attributes(_args);
          }
          else if (_cmd.equals("dep") || _cmd.equals("dependents"))
          {
            // Lists the dependents of one object in the current folder.
            dependents(_args);
          }
          else if (_cmd.equals("rmdir"))
          {
            //
            // we're deleting a container
            //
            rmdir(_line.length() > 6 ? _line.substring(6, _line.length()) : "");
          }
          else if (_cmd.equals("mkdir"))
          {
            //
            // we're creating a container
            //
            mkdir(_line.length() > 6 ? _line.substring(6,_line.length()) : "");
          }
          else if (_cmd.equals("cp"))
          {
            // Copies an object from the current folder to a target folder.
            cp(_args);
          }
          else if (_cmd.equals("mv"))
          {
            // Moves an object from the current folder to a target folder.
            mv(_args);
          }
          else if (_cmd.equals("rename"))
          {
            // Renames an object within the current folder.
            rename(_args);
          }
          else if (_cmd.equals("setacl"))
          {
            // Changes the access control list of the current folder or a subfolder.
            setAcl(_args);
          }
          else if (_cmd.equals("users"))
          {
            // Lists the users and groups known to the root folder's access control list.
            users(_args);
          }
          else if (_cmd.equals("getacl"))
          {
            // Prints the access control list of the current folder or a subfolder.
            getAcl(_args);
          }
          else if (_cmd.equals("debug"))
          {
            // Shows or switches the debug mode of the shared error handler.
            debug(_args);
          }
          else if (_cmd.equals("!") && _args.length > 0)
          {
            // Echoes the first word before running the shell command.
            System.out.println(_args[0]);
            // All arguments are joined with trailing spaces into one string. Runtime.exec(String)
            // splits it on whitespace again, so quoting is not preserved.
            StringBuffer _shellargs = new StringBuffer();
            for(int j=0; j<_args.length; j++)
            {
              _shellargs.append(_args[j]);
              _shellargs.append(" ");
            }
             
            try
            {
              // Only the process's standard output is echoed. The loop blocks until that stream
              // closes, and the error stream is not read.
              Process _process = Runtime.getRuntime().exec(_shellargs.toString());
              InputStream _in = _process.getInputStream();
              InputStreamReader _is1 = new InputStreamReader(_in);
              BufferedReader _br = new BufferedReader(_is1);
              String s = "";
              {
                while((s = _br.readLine()) != null)
                 System.out.println(s);
              } 
            }
            catch(IOException shellIoe)
            {
              // Failure to start the process is reported, and the shell prompt returns.
              printException(shellIoe);
            }
          }
          else if (_cmd.equals("\n"));
          else if (_cmd.equals("exit"))
          {
            //
            // we're exiting
            //            
          }
          else if (m_command.containsKey(_cmd))
          {
            // already handled by execute()
          }
          else
          {
            //
            // if we still didn't figure out what to do, then this is an error
            //  
            try
            {
              //
              // If the command is a valid java class, so be it
              //
              Class _javaCmd = Class.forName(_cmd);
              if (_javaCmd != null)
              {
                // Looks up the public method main taking a String[] (the class of an empty String
                // array). Invoking it with a null target requires main to be static. Wrapping
                // _args in a one-element Object[] passes the whole array as the single parameter.
                // Any failure, whether the class is missing, has no main, or main throws, falls
                // through to the same "Invalid command" message.
                Method _method = _javaCmd.getMethod("main", new String[]{}.getClass());
            
                Object[] _parms = new Object[1];
                _parms[0] = _args;
                _method.invoke(null, _parms);
              }
              else
              {
                System.out.println("class not found: " + _cmd);
              }
            }
            catch (Exception e)
            {
              //
              // Otherwise 
              //
              System.out.println("Invalid command.  Type help for list of commands.");                      
              System.out.println();
            }
          }
        }
        else
          _cmd = ""; 
      }      
      while (!_cmd.equals("exit"));      
    }
    catch(IOException ioe)
    {
    }      
  }
 
  /**
  * parse command line arguments
  */
  private void parseCmd(String[] args) 
  {
    // The shortest complete usage, with -u, -p, -lu and -s each followed by a value, is exactly 8
    // tokens. Anything shorter prints the usage and ends the process with status 0.
    if (args.length < 8)
    {
      System.out.println("Usage: java SessionUtil -u <dbuser> -p <dbpwd> -lu <BIBeans user> [-s <db service name> | " +
                         "-h <hostname> -po <portno> -i <sid>");
      System.exit(0);
    }

    // A recognised flag takes the following token as its value. Unknown tokens are ignored, and
    // when a flag repeats the last value wins.
    for(int i = 0; i < args.length; i++)
    {
      if(args[i].equals("-u"))
        m_user = args[i+1];
      else if (args[i].equals("-p"))
        m_pwd = args[i+1];
      else if (args[i].equals("-lu"))
        m_luser = args[i+1];
      else if (args[i].equals("-s"))
        m_srv = args[i+1];
      else if (args[i].equals("-h"))
        m_hostname = args[i+1];
      else if (args[i].equals("-po"))
        m_portno = args[i+1];
      else if (args[i].equals("-i"))
        m_sid = args[i+1];
      else if(args[i].equals("-c"))
        m_classname = args[i+1];
      else if(args[i].equals("-r"))
        m_rootname = args[i+1];
    }
  }
 
  /**
   * ".." drops the last path component, while "." or an empty name leaves the path as it is. Any
   * other name is resolved, and the path changes only if the target is the root or has object_type
   * "Folder". ".." is matched only as the whole argument.
   */
  private void cd(String name)
  {
    //
    // Change to the parent directory
    //
    if (name.equals(".."))
    {
      try
      {
        // At the root the path has no components, so ".." there changes nothing.
        if (m_path.size() > 0)
        {
          //
          // Just pop the last element
          //
          m_path.remove(m_path.size() - 1);
        }
      }
      catch(NamingException ne) 
      {
      }
    }
    else if (name.equals(".") || name.equals("")) 
    {
      //
      // We're not changing
      //
    } 
    else 
    {
      //
      // Change to the specified directory
      //
      try 
      {
        // A name starting with "/" is resolved from the root, otherwise from the current folder
        // (cloned, as addAll changes the Name in place). m_path is replaced only after the target
        // is confirmed to be a Folder.
        Name _dir = name.startsWith("/") ? m_root.getNameParser("").parse(name.substring(1))
                                         : ((Name) m_path.clone()).addAll(m_root.getNameParser("").parse(name));
         
        // The root is a folder whose attributes can't be read (operation not allowed on root).
        if (_dir.isEmpty() || m_root.getAttributes(_dir, new String [] {"object_type"}).get("object_type").get().equals("Folder"))
          m_path = _dir;
        else
        {
          // An existing object that is not a folder leaves the current path unchanged.
          System.out.println("Not a folder");
          System.out.println();
        }
      } 
      catch (Exception exception) 
      {
        // A missing object, or one without an object_type attribute, throws here. The error is
        // printed and m_path keeps its old value.
        printException(exception);
      }
    }
  }
 
  /**
   * Writes the XML of a stored state agent to sess.buf in the working directory, runs the editor
   * on it and waits, then reads the file back. Only if the text changed is the new XML set on the
   * chosen agent and the top-level agent rebound under the original name. With -d, the agent tree
   * is listed with sequence numbers so a nested agent can be picked; the top agent is still what
   * gets rebound, carrying the nested change with it.
   */
  private void ed(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
        new oracle.dss.persistence.EvaluateArguments(args,
                                                     new String[0],
                                                     new boolean[0],
                                                     new boolean[0],
                                                     1,
                                                     "Usage\ned [-d] filename",
                                                     m_localeHelper);
    try
    {
      StateAgent _agent = null;
      StateAgent _topAgent = null;
      String _name = null;
      // A first argument of -d means the object name is the second argument.
      if (args[0].equals("-d"))
        _name = args[1];
      else
        _name = args[0];

      PersistenceManager _pm = (PersistenceManager)m_root.lookup(m_path);
      // lookupDefinition resolves the name within the current folder. When the result is not a
      // StateAgent, both agent references stay null.
      Object obj = _pm.lookupDefinition(_name);

      if (obj instanceof StateAgent)
      {
        _agent = (StateAgent)obj;
        _topAgent = (StateAgent)obj;
      }

      if (args[0].equals("-d"))
      {
        Hashtable _holder = new Hashtable(10, 1.0f);
        // showSA fills _holder with sequence number to agent pairs, starting at 1, including
        // repeated agents. Any number printed in the listing can therefore be chosen.
        showSA(_agent, "", 1, 0, _holder);
        System.out.print("sequence #? ");
        BufferedReader _is = new BufferedReader(new InputStreamReader(System.in));
        String _line = _is.readLine();
        // An empty answer or end of input keeps the top agent. Non-numeric text throws
        // NumberFormatException, which is reported below, and a number not in the listing yields
        // no agent.
        if ((_line != null) && (_line.length() != 0))
          _agent = (StateAgent)_holder.get(new Integer(_line));
      }
      String _xml = _agent.getXMLStream();
      // sess.buf is overwritten on every edit and written with the platform default encoding.
      PrintWriter _writer = new PrintWriter(new FileOutputStream("sess.buf"));
      _writer.print(_xml);
      _writer.close();
      Runtime _rt = Runtime.getRuntime();
      // waitFor blocks until the editor process exits, so the file is read back only after editing
      // ends. An editor that returns at once would leave the text unchanged.
      Process _p = _rt.exec(m_editor + " sess.buf");
      _p.waitFor();
      BufferedReader _reader = new BufferedReader(new FileReader("sess.buf"));
      StringBuffer _buf = new StringBuffer(_xml.length());
      int read;
      // Reads the file back one character at a time into a buffer sized from the original XML.
      while((read = _reader.read())!= -1)
      {
        _buf.append((char)read);
      }
      String _newXML = _buf.toString();
      // The comparison is exact, so a whitespace-only change still counts as an edit and triggers
      // a rebind.
      if (_newXML.compareTo(_xml) != 0)
      {
        _agent.setXMLStream(_newXML);
        // The top agent is rebound even when a nested agent was edited, since the nested agent is
        // stored through its parent.
        _pm.rebind(_name, _topAgent);   
      }
      _reader.close();
    }
    catch(Exception e)
    {
       printException(e);
    }
  }

  /**
   * Removes each named object, resolving every name relative to the current folder. A failure on
   * one name is printed and the remaining names are still tried.
   */
  private void rm(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
        new oracle.dss.persistence.EvaluateArguments(args,
                                                     new String[0],
                                                     new boolean[0],
                                                     new boolean[0],
                                                     -10,
                                                     "Usage\nrm [objectname1] [objectname2] [...]",
                                                     m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    String[] names = ea.getArguments();
    try 
    {
      for (int i = 0; i < names.length; i++)
      {
        //
        // Construct a fully qualified path to the object
        //
        Name _dir = (Name) m_path.clone();
    
        Name _obj = m_root.getNameParser("").parse(names[i]);
 
        // addAll changes _dir in place, which is why it is a clone of m_path rather than m_path
        // itself.
        _dir.addAll(_obj);
    
        try 
        {
          //
          // Remove the object 
          //
          m_root.unbind(_dir);
        } 
        catch (Exception exception) 
        {
          printException(exception);
        }
      }
    } 
    catch (Exception exception) 
    {
      printException(exception);
    }
  }
 
  /**
   * name is the raw text after "rmdir ", so it can contain spaces and is added as one path
   * component without being parsed. "rmdir Old Reports", for example, destroys the subcontext "Old
   * Reports" in the current folder. An empty name does nothing.
   */
  private void rmdir(String name)
  {
    if (name.equals(""))
      return;
    try 
    {
      //
      // Construct a fully qualified path to the directory
      //
      Name _dir = (Name)m_path.clone();
      // add changes the clone and returns it, so the full path is current folder plus name.
      m_root.destroySubcontext(_dir.add(name));
    } 
    catch (Exception exception) 
    {
      printException(exception);
    }
  }
 
  /**
   * Creates a subcontext named by the raw text after "mkdir ", added as one component to the
   * current path. An empty name does nothing.
   */
  private void mkdir(String name)
  {
    if (name.equals(""))
      return;
    try 
    {
      //
      // Construct a fully qualified path to the directory
       //
      Name _dir = (Name) m_path.clone();    
      m_root.createSubcontext(_dir.add(name));
    } 
    catch (Exception exception) 
    {
      printException(exception);
    }
  }

  /**
   * Prints each entry of the access control list of the current folder, or of a folder relative to
   * it, as the user followed by ":" and a one-letter privilege from s_priv2abr. An entry granting
   * READ, for example, ends in ":r".
   */
  private void getAcl(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   -1,
                                                   "Usage\ngetacl [folder]",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
    }


    try
    {
      Name _dir = (Name)m_path.clone();

      args = ea.getArguments();

      // Without an argument the current folder itself is used.
      if(args.length>0)
      {
        Name _folder = m_root.getNameParser("").parse(args[0]);
        _dir.addAll(_folder);
      }

      PersistenceManager _pm = (PersistenceManager)m_root.lookup(_dir);
      Vector _entries = _pm.getAcl().entries();
      Enumeration en = _entries.elements();
      while(en.hasMoreElements())
      {
        AclEntry _entry = (AclEntry)en.nextElement();
        System.out.println(_entry.getUser() + ":" + s_priv2abr.get(_entry.getPrivilege()));
      }

    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Prints every user and group from the root folder's access control object, one per line, tagged
   * ":g" for a Group and ":u" otherwise.
   */
  private void users(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   0,
                                                   "Usage\nusers",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
    }


    try
    {
      // Looks up the empty name, so the root folder is used whatever the current folder is.
      PersistenceManager _pm = (PersistenceManager)m_root.lookup("");
      // The cast to AclObject is what provides getAllUsers.
      AclObject aclObject = (AclObject)_pm.getAcl();
      Enumeration en =  aclObject.getAllUsers().elements();
      while(en.hasMoreElements())
      {
        User _user = (User)en.nextElement();
        System.out.println(_user.getName()+":"+((_user instanceof Group)?"g":"u"));
      }
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * "on" sets the debug mode to 0xff, which printException treats as full detail. "off" sets 2|4,
   * which is 6. The status query reports "on" only when the mode equals 0xff exactly, so the
   * startup mode of 2 also shows as "off".
   */
  private void debug(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   -1,
                                                   "Usage\ndebug [on | off]",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
    }

    try
    {
      if(args.length > 0)
      {
        if (args[0].equals("on"))
        {
          m_handler.setDebugMode(0xff);
        }
        else if (args[0].equals("off"))
        {
          m_handler.setDebugMode(2|4);
        }
        else
        {
          // Any word other than "on" or "off" prints the usage text and changes nothing.
          System.out.println(ea.getErrorText());
        }
      }
      else
      {
        System.out.println("Debugging is: " + (0xff == m_handler.getDebugMode() ? "on" : "off"));
      }

    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }
	
  /**
   * Copies an object from the current folder into a target folder. A target that starts with "/"
   * is taken from the root after that slash is stripped; otherwise it is relative to the current
   * folder. So in folder A, "cp x /B" targets B while "cp x B" targets A/B.
   */
  private void cp(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "d" },
                                                   new boolean[] { true },
                                                   new boolean[] { false },
                                                   2,
                                                   "Usage\ncp [-d] sourcefile targetFolder",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    Hashtable _options = ea.getOptions();

    boolean shallow = _options.containsKey("d");
    
    
    
    // Copy mode is 1 when the -d switch is given and 0 otherwise, and it is passed unchanged to
    // PersistenceManager.copy.
    int _copyMode = (_options.containsKey("d")?1:0);

    try
    {
      args = ea.getArguments();

      Name _sourceFile = m_root.getNameParser("").parse(args[0]);
      Name _targetName = null;
      if(args[1].startsWith("/"))
        _targetName = m_root.getNameParser("").parse(args[1].substring(1, args[1].length()));
      else
      {
        _targetName = ((Name)m_path.clone()).addAll(m_root.getNameParser("").parse(args[1]));
      }
      
      // Prints the resolved target path before the copy is tried.
      System.out.println(_targetName);
      PersistenceManager _targetFolder = (PersistenceManager)m_root.lookup(_targetName);
      PersistenceManager _sourceFolder = (PersistenceManager)m_root.lookup(m_path);
      // The source name is resolved relative to the current folder, since it is passed to that
      // folder's manager. The null new name is handed to copy as is.
      _sourceFolder.copy(_sourceFile, _targetFolder, (Name)null, _copyMode);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }
 
  /**
   * Moves an object out of the current folder into a target folder, resolving the target exactly
   * as cp does: "/" for an absolute path from the root, otherwise relative to the current folder.
   */
  private void mv(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   2,
                                                   "Usage\nmv sourcefile targetFolder",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      args = ea.getArguments();
      Name _sourceFile = m_root.getNameParser("").parse(args[0]);
      Name _targetName = null;
      if(args[1].startsWith("/"))
        _targetName = m_root.getNameParser("").parse(args[1].substring(1, args[1].length()));
      else
      {
        _targetName = ((Name)m_path.clone()).addAll(m_root.getNameParser("").parse(args[1]));
      }
      
      // Prints the resolved target path before the move is tried.
      System.out.println(_targetName);
      PersistenceManager _targetFolder = (PersistenceManager)m_root.lookup(_targetName);
      PersistenceManager _sourceFolder = (PersistenceManager)m_root.lookup(m_path);
      _sourceFolder.move(_sourceFile, _targetFolder);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Builds a state agent tree from a definition string, which defaults to "Graph", and binds its
   * root agent under the given name in the current folder. With -o it uses rebind, which replaces
   * an existing binding; without it, bind is used.
   */
  private void newSA(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "o" },
                                                   new boolean[] { true },
                                                   new boolean[] { false },
                                                   -2,
                                                   "Usage\nnew objectName [objectDefinitionString] -n",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      // With no object name given, nothing is created.
      if ((args = ea.getArguments()).length == 0)
        return;
 
      String _definition = "Graph";
      if (args.length == 2)
        _definition = args[1];

      StateAgent _sa = new StateAgentImpl();
      // The shared table starts empty for each definition, so share identifiers apply only within
      // one "new" command.
      createStateAgent(_definition,0, new StateAgentHolder(_sa), new Hashtable());
      Name _newName = m_root.getNameParser("").parse(args[0]);
      PersistenceManager _folder = (PersistenceManager)m_root.lookup(m_path);

      if(ea.getOptions().containsKey("o"))
        _folder.rebind(_newName, _sa);
      else
        _folder.bind(_newName, _sa);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * A mutable box for one agent, so populateSA can replace the agent the caller attaches with an
   * existing stored agent or a shared one.
   */
  class StateAgentHolder
  {
    public StateAgent m_sa = null;
    public StateAgentHolder(StateAgent agent)
    {
      m_sa = agent;
    }
  }

  /**
   * Parses one node of a definition starting at pos and returns the index just past the ")" that
   * closes it. A node is a text followed by zero or more parenthesised children, each attached as
   * an aggregate numbered 0, 1, 2 in order. For "Graph(Query:q)(View(:q))" this gives Graph with
   * children Query and View, and View's child is the same agent as Query. The top-level return
   * value is not used.
   */
  private int createStateAgent(String definition,int pos,StateAgentHolder sah, Hashtable shared)
  {
    int openPos = definition.indexOf("(", pos);
    int closePos = definition.indexOf(")", pos);
    int length = definition.length();
    
    // With no "(" after pos, the node is a leaf whose text runs up to the next ")" or the end of
    // the string.
    if (openPos < 0)
    {
      if (closePos > 0)
        populateSA(definition.substring(pos, closePos), sah, shared);
      else
        populateSA(definition.substring(pos, definition.length()), sah, shared);
    } 
    else
    {
      // The node's own text ends at whichever of "(" or ")" comes first. A text followed directly
      // by ")" is therefore a leaf, even when a "(" appears later.
      populateSA(definition.substring(pos, ((openPos<closePos)?openPos:closePos)), sah, shared);

      int aggCount = 0;
      // Each "(" that comes before the next ")" opens another child of this node. After a child
      // returns, the search resumes past the child's closing ")". Tracing "Graph(A)(B)": A returns
      // 8, the next "(" is at 8 and ")" at 10, so B becomes the second child; after B no "("
      // remains and the loop ends.
      while ((openPos < closePos) && (openPos > 0))
      {
        StateAgentHolder childHolder = new StateAgentHolder(new StateAgentImpl());
        pos = createStateAgent(definition, openPos + 1, childHolder, shared);
        ((StateAgentImpl)sah.m_sa).addAggregate(new StateAggregateImpl(sah.m_sa,childHolder.m_sa, aggCount++));
        openPos = definition.indexOf("(", pos);
        closePos = definition.indexOf(")", pos);
      }
    }
    // Returns one past the ")" that closes this node, or 0 when none remains.
    return closePos + 1;
  } 
  
  /**
   * Fills one node from its text. ":id" reuses the agent registered under id. "name" or "name:id"
   * first looks for a stored state agent called name in the current folder and uses it if found.
   * Otherwise it sets object_type and a minimal XML stream on the holder's agent and registers it
   * under id when one is given.
   */
  private void populateSA(String description, StateAgentHolder sah, Hashtable shared)
  {
    StringTokenizer _st = new StringTokenizer(description, ":");

    // The tokenizer skips the leading ":", so for ":q" the first token is "q". An id registered by
    // no earlier node gives a null agent.
    if (description.startsWith(":"))
    {
      String _sharedId = _st.nextToken();
      sah.m_sa = (StateAgent)shared.get(_sharedId);
    }
    else
    {
      String name = _st.nextToken();
      String _sharedId = null;
      if (_st.countTokens() > 0)
        _sharedId = _st.nextToken();
      try
      {
        // A stored agent with the same name replaces the new one. The early return also skips
        // registering a share id for it.
        PersistenceManager _pm = (PersistenceManager)m_root.lookup(m_path);
        Object obj = _pm.lookupDefinition(name);
        if (obj instanceof StateAgent)
        {
          sah.m_sa = (StateAgent)obj;
          return;
        }
      } catch(Exception e){}
      Attributes _attrs = new BasicAttributes();
      _attrs.put("object_type", name);
      sah.m_sa.setAttributes(_attrs);
      sah.m_sa.setXMLStream("<XML>" + name + "</XML>");

      // Only nodes written as "name:id" are registered, so a later ":id" in the same definition
      // gets this exact agent object.
      if (_sharedId != null)
      {
       shared.put(_sharedId, sah.m_sa);
      }
    }
  }

  /**
   * Prints the aggregate tree of a named state agent in the current folder, numbering nodes from
   * 1.
   */
  private void desc(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   1,
                                                   "Usage\ndesc objectName",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      args = ea.getArguments();
      StateAgent _sa = (StateAgent)((PersistenceManager)m_root.lookup(m_path)).lookupDefinition(args[0]);
      showSA(_sa, "", 1, 0, new Hashtable());
    
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Prints the agent tree depth first, one line per node: indent, sequence number, name (or
   * "<anonymous>"), type, aggregate info and OID. The sequence number grows across the whole
   * traversal, and the last number used is returned so siblings continue from it. An agent already
   * printed appears as "number:earlierNumber" and is not descended again, which also stops cycles.
   * For Graph with children Query and View, where View holds Query again, the lines are 1 Graph, 2
   * Query, 3 View and 4:2.
   */
  private int showSA(StateAgent sa, String indent, int index, int info, Hashtable table)
  {
    //
    // First we check to see if this agent has been printed out already before
    //
    if(table.contains(sa))
    {
      //
      // The object has already been previously shown
      //
      Integer key = null;
      // Hashtable.contains matched on values, so this loop finds a key holding the same agent.
      // When the agent was recorded more than once, any of those keys may be found.
      Enumeration en = table.keys();
      while(en.hasMoreElements())
      {
        key = (Integer)en.nextElement();
        if(table.get(key).equals(sa))
          break;
      }
      System.out.println(indent + index + ":" + key.intValue());
      //
      // and we still put the index and object just so that incrementing will work
      //
      table.put(new Integer(index), sa);
      return index;
    }
    else
    {
      //
      // This state agent should be printed out
      //
      System.out.println(indent + index + ":" + 
      							(sa.isNamedObject() ? (sa.getPersistableAttributes().getObjectName()) : "<anonymous>")+":"+ 
      							sa.getPersistableAttributes().getObjectType() + ":" + info + ":" +
      							sa.getPersistableAttributes().getOID());
      //
      // put this element as checked but do not increment the index
      //
      table.put(new Integer(index), sa);
      // Each child gets one more indentation level and the next sequence number. Its aggregate
      // info from the parent is shown in the info field.
      for(int i=0; i<sa.getAggregates().length; i++)
        index = showSA(sa.getAggregates()[i].getChild(), indent + "  ", index + 1, sa.getAggregates()[i].getAggregateInfo(), table);
    }
    return index;
  }

  /**
   * Exports the current folder, or a folder relative to it, to the file named by -f. A
   * TransferListener set to verbose by -v and to abort on error by -a is attached to the folder's
   * manager only around the export call.
   */
  private void exp(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "f", "v", "a" },
                                                   new boolean[] { false, true, true },
                                                   new boolean[] { true, false, false },
                                                   -1,
                                                   "Usage\nexp [-v] -f filename [foldername]",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());

      return;
    }


    try
    {
      args = ea.getArguments();
      Name _dir = (Name)m_path.clone();
    
      // Without a folder argument, the current folder is exported.
      if (args.length != 0)
      {
        _dir.addAll(m_root.getNameParser("").parse(args[0]));
      }

      PersistenceManager _pm = (PersistenceManager)m_root.lookup(_dir);
      Hashtable _options = ea.getOptions();
      TransferListener _transferListener = new TransferListener();
      _transferListener.setVerbose(_options.get("v") != null);
      _transferListener.setAbortOnError(_options.get("a") != null);

      _pm.addPersistenceManagerListener(_transferListener);      
      _pm.exportContext((String)_options.get("f"), new TransferControl());
      _pm.removePersistenceManagerListener(_transferListener);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Copies a folder relative to the current one into a file-based persistence manager rooted at
   * the given directory. Any further arguments name the only objects to transfer. With fewer than
   * two arguments, nothing happens and nothing is printed.
   */
  private void transfer(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "v", "a" },
                                                   new boolean[] { true, true },
                                                   new boolean[] { false, false },
                                                   -2,
                                                   "Usage\ntransfer [-v] [-a] sourcefoldername targetdirectory [object1] [object2] [objectn]",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());

      return;
    }
    try
    {
        args = ea.getArguments();
        Name _dir = (Name)m_path.clone();

        if (args.length >= 2)
        {
          //
          // The object names are qualified from the current directory
          //
          Name _source = ((Name)m_path.clone()).addAll(m_root.getNameParser("").parse(args[0]));
          PersistenceManager _srcPM = (PersistenceManager)m_root.lookup(_source);
          // Builds a separate file-backed manager for the target directory. It returns null if
          // that setup fails.
          PersistenceManager _tgtPM = createFilePersistenceManager(args[1]);
          TransferControl _control = new TransferControl();
          Vector _list = null;

          // The list stays null when no object names follow the two paths, and is passed to
          // TransferControl that way.
          if (args.length > 2)
          {
            _list = new Vector(args.length - 2);

            for (int i = 2; i < args.length; i++)
            {          
              _list.addElement(args[i]);
            }
          }

          Hashtable _options = ea.getOptions();
          TransferListener _transferListener = new TransferListener();
          _transferListener.setVerbose(_options.get("v") != null);
          _transferListener.setAbortOnError(_options.get("a") != null);

          _srcPM.addPersistenceManagerListener(_transferListener);
          _control.setTransferList(_list);
          _srcPM.transferContext(_tgtPM, _control);
          _srcPM.removePersistenceManagerListener(_transferListener);
       }
    }
    catch(Exception exception)
    {
      printException(exception);
    }
 }
 
  /**
   * Imports the file named by -f into the current folder, or a folder relative to it, with the
   * same -v and -a listener settings as exp.
   */
  private void imp(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "f", "v", "a" },
                                                   new boolean[] { false, true, true },
                                                   new boolean[] { true, false, false },
                                                   -1,
                                                   "Usage\nimp -f filename [-v] [-a] [foldername]",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());

      return;
    }


    try
    {
      args = ea.getArguments();
      Name _dir = (Name)m_path.clone();

      if(args.length!=0)
        _dir.addAll(m_root.getNameParser("").parse(args[0]));

      Hashtable _options = ea.getOptions();
      TransferListener _transferListener = new TransferListener();
      _transferListener.setVerbose(_options.get("v") != null);
      _transferListener.setAbortOnError(_options.get("a") != null);

      PersistenceManager _pm = (PersistenceManager)m_root.lookup(_dir);
      _pm.addPersistenceManagerListener(_transferListener);      
      _pm.importContext((String)ea.getOptions().get("f"), new TransferControl());
      _pm.removePersistenceManagerListener(_transferListener);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Reads the whole file named by -f into memory, wraps it in a MIMEPersistable with the given
   * MIME type, subtype and compression flag, and binds it under the object name relative to the
   * current folder. The time taken by each step is printed.
   */
  private void load(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "f" },
                                                   new boolean[] { false},
                                                   new boolean[] { true },
                                                   4,
                                                   "Usage\nload -f filename objectname mimeType mimesubType compress",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      args = ea.getArguments();
      Name _objectName = (Name)m_path.clone();
      _objectName.addAll(m_root.getNameParser("").parse(args[0]));
      long _time1 = System.currentTimeMillis();
      long _time = System.currentTimeMillis();
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        // Copies the file one byte at a time into the in-memory buffer.
        FileInputStream fi = new FileInputStream((String)ea.getOptions().get("f"));
        int read;
        while((read=fi.read())!=-1)
          ba.write(read);
        ba.close(); 
        fi.close();
      System.out.println("load object " + (System.currentTimeMillis() - _time) + " ms");

      // Prints the buffered size in bytes, and the next line prints it again from the copied
      // array.
      System.out.println(ba.size());

      System.out.println(ba.toByteArray().length);
      _time = System.currentTimeMillis(); 
      // The fourth argument turns compression on when it is "y" in either case. "load -f a.txt
      // Notes text plain Y", for example, stores Notes as text with compression on.
      MIMEPersistable _mp = new MIMEPersistable();
      // a text type's content is the file's text (UTF-8), as MIMEPersistable stores it as text
      _mp.setContent(args[1], args[2], args[1].equals("text") ? (Object)ba.toString("UTF-8") : ba.toByteArray(), args[3].toLowerCase().equals("y"));
      System.out.println("create mime persistable" + (System.currentTimeMillis() - _time) + " ms");
      _time = System.currentTimeMillis(); 
      m_root.bind(_objectName, _mp);
      System.out.println("repos bind operation" + (System.currentTimeMillis() - _time) + " ms");
      System.out.println("Overall" + (System.currentTimeMillis() - _time1) + " ms");
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Looks up an object relative to the current folder as a MIMEPersistable, fetches its content
   * for the given type and subtype, and writes it to the file named by -f. A different object type
   * fails the cast and is reported.
   */
  private void save(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] { "f" },
                                                   new boolean[] { false},
                                                   new boolean[] { true },
                                                   3,
                                                   "Usage\nsave -f filename objectname mimetype mimesubtype",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }


    try
    {
      args = ea.getArguments();
      Name _objectName = (Name)m_path.clone();
      _objectName.addAll(m_root.getNameParser("").parse(args[0]));
      long _time1 = System.currentTimeMillis();
      long _time = System.currentTimeMillis(); 
      MIMEPersistable _mp = (MIMEPersistable)m_root.lookup(_objectName);
      System.out.println("repos lookup object " + (System.currentTimeMillis() - _time) + " ms");

      _time = System.currentTimeMillis(); 
      Object _content = _mp.getContent(args[1], args[2]);
      // String content is encoded as UTF-8, matching how load reads text types, while byte content
      // is written unchanged.
      ByteArrayInputStream bi = new ByteArrayInputStream(_content instanceof String ? ((String)_content).getBytes("UTF-8") : (byte[])_content);
      System.out.println("create byte array " + (System.currentTimeMillis() - _time) + " ms");
        _time = System.currentTimeMillis();
        FileOutputStream fo = new FileOutputStream((String)ea.getOptions().get("f"));
        int read;
        while((read=bi.read())!=-1)
          fo.write(read);
        bi.close();
        fo.close();
      System.out.println("write to stream " + (System.currentTimeMillis() - _time) + " ms");
      System.out.println("Overall" + (System.currentTimeMillis() - _time1) + " ms");
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Prints each attribute of one object in the current folder as id:value. Only the value returned
   * by Attribute.get() is shown.
   */
  private void attributes(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   1,
                                                   "Usage\nattr objectName",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      args = ea.getArguments();
      Attributes _attrs = ((PersistenceManager)m_root.lookup(m_path)).getAttributes(args[0]);
      java.util.Enumeration en = _attrs.getAll();
      while(en.hasMoreElements())
      {
        Attribute _attr = (Attribute)en.nextElement();
        System.out.println(_attr.getID() + ":" + _attr.get());
      }
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }
  
  /**
   * Prints each dependent of one object in the current folder as name:class name.
   */
  private void dependents(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   1,
                                                   "Usage\ndep objectName",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      args = ea.getArguments();
      Enumeration _enum = ((PersistenceManager)m_root.lookup(m_path)).listDependents(m_root.getNameParser("").parse(args[0]));
      while(_enum.hasMoreElements())
      {
        NameClassPair _ncp = (NameClassPair)_enum.nextElement();
        System.out.println(_ncp.getName() + ":" + _ncp.getClassName());
      }
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Searches the current folder and prints each hit as name:class name, followed by a total count.
   * An object name argument matches object_name, and -a adds comma-separated key:value pairs. -r
   * selects the returned attributes, -n caps the number of results, -i makes matching
   * case-insensitive, and -v prints the attributes of each hit.
   */
  private void find(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
        new oracle.dss.persistence.EvaluateArguments(args,
                                                     new String[] { "s", "a", "n", "r", "v", "i" },
                                                     new boolean[] { false, false, false, false, true, true },
                                                     new boolean[] { false, false, false, false, false, false },
                                                     -1,
                                                     "Usage\nfind [-s scope] [-a matchingAttributes] [-r returnAttributes] [-n max resultset] [objectName]",
                                                     m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }
    try
    {
      args = ea.getArguments();
      Hashtable _options = ea.getOptions();
      Attributes _matchingAttrs = new BasicAttributes();
      String[] _returnAttributes = null;

      if(args.length!=0)
        _matchingAttrs.put("object_name", args[0]);

      // An unrecognised -s value keeps one-level scope. Two of the names map to the scope numbers
      // 100 and 101 rather than to SearchControls constants.
      int _scope = SearchControls.ONELEVEL_SCOPE;

      if(_options.containsKey("s"))
      {
        String _value = (String)_options.get("s");

        if(_value.equals("ONELEVEL_SCOPE"))
        {
          _scope = SearchControls.ONELEVEL_SCOPE;
        }
        else if(_value.equals("ONELEVEL_SCOPE_WITH_FOLDERS"))
        {
          _scope = 101;
        }
        else if(_value.equals("SUBTREE_SCOPE"))
        {
          _scope = SearchControls.SUBTREE_SCOPE;
        }
        else if(_value.equals("SELECTIVE_ONELEVEL_SCOPE"))
        {
          _scope = 100;
        }
      }

      if(_options.containsKey("a"))
      {
        String _value = (String)_options.get("a");
        StringTokenizer _st = new StringTokenizer(_value, ",");
        while(_st.hasMoreTokens())
        {
          String _pair = _st.nextToken();
          StringTokenizer _stPair = new StringTokenizer(_pair, ":");
          // Each pair must contain both parts. "type:Graph,owner" throws NoSuchElementException on
          // "owner", and the error is reported.
          _matchingAttrs.put(_stPair.nextToken(), _stPair.nextToken());
        }
      }
      if(_options.containsKey("r"))
      {
        String _value = (String)_options.get("r");
        StringTokenizer _st = new StringTokenizer(_value, ",");
        _returnAttributes = new String[_st.countTokens()];
        int _count = 0;
        while(_st.hasMoreTokens())
        {
          _returnAttributes[_count++] = _st.nextToken();
        }
      }
      boolean _verbose = false;
      if(_options.containsKey("v"))
      {
        _verbose = true;
      }
      BISearchControls _cons = new BISearchControls();
      _cons.setSearchScope(_scope);
      if(_options.containsKey("n"))
      {
        String _value = (String)_options.get("n");
        _cons.setCountLimit(Integer.parseInt(_value));
      }
      if(_returnAttributes != null)
      {
        _cons.setReturningAttributes(_returnAttributes);
      }
      // With no matching attributes at all, null is passed to search rather than an empty set.
      if(_matchingAttrs.size()==0)
        _matchingAttrs = null;

      if (_options.containsKey("i"))
      {
        _cons.setCaseSensitive(false);
      }      
      Enumeration _enum = ((PersistenceManager)m_root.lookup(m_path)).search("", _matchingAttrs, _cons);
      int i=0;
      while(_enum.hasMoreElements())
      {
        i++;
        NameClassPair _ncp = (NameClassPair)_enum.nextElement();
        System.out.print(_ncp.getName() + ":" + _ncp.getClassName());
        if(_verbose)
        {
          // Verbose output casts each hit to SearchResult to read its attributes.
          SearchResult _sr = (SearchResult)_ncp;
          Attributes _attrs = _sr.getAttributes();
          if(_attrs != null && _attrs.size() != 0)
          {
            java.util.Enumeration en = _attrs.getIDs();
            while(en.hasMoreElements())
            {
              String _key = (String)en.nextElement();
              Attribute _attr = _attrs.get(_key);
              System.out.print(" " + _key + ":" + _attr.get());
            }
          } 
        }
        System.out.println("");
      }
      System.out.println("          Total File(s): " + i);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Renames one object in the current folder, from the first name to the second.
   */
  private void rename(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[0],
                                                   new boolean[0],
                                                   new boolean[0],
                                                   2,
                                                   "Usage\nrename oldName newName",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    try
    {
      args = ea.getArguments();
      PersistenceManager _folder = (PersistenceManager)m_root.lookup(m_path);
      _folder.rename(args[0], args[1]);
    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * One-letter codes for privileges: l list, r read, a add folder, w write, f full control.
   * parseEntries maps letters to privileges and getAcl maps them back, so the two tables must stay
   * mirror images.
   */
  static Hashtable s_abr2priv = new Hashtable();
  static Hashtable s_priv2abr;
  static
  {
    s_abr2priv.put("l", Privilege.LIST);
    s_abr2priv.put("r", Privilege.READ);
    s_abr2priv.put("a", Privilege.ADD_FOLDER);
    s_abr2priv.put("w", Privilege.WRITE);
    s_abr2priv.put("f", Privilege.FULL_CONTROL);

    s_priv2abr = new Hashtable();
    s_priv2abr.put(Privilege.LIST, "l");
    s_priv2abr.put(Privilege.READ, "r");
    s_priv2abr.put(Privilege.ADD_FOLDER, "a");
    s_priv2abr.put(Privilege.WRITE, "w");
    s_priv2abr.put(Privilege.FULL_CONTROL, "f");
  }

  /**
   * Edits the access control list of the current folder or a folder relative to it. -d removes the
   * listed entries, -s clears every entry and then adds the listed ones, and -m adds entries. When
   * combined they apply in that order, and -r passes the recursive flag to every call.
   */
  private void setAcl(String[] args)
  {
    oracle.dss.persistence.EvaluateArguments ea = 
      new oracle.dss.persistence.EvaluateArguments(args,
                                                   new String[] {"s", "d", "m", "r" },
                                                   new boolean[] {false, false, false, true },
                                                   new boolean[] {false, false, false, false },
                                                   -1,
                                                   "Usage\nsetacl [-s JTF:f,ORACLE:w] [-m ORACLE:r] [-d ORACLE:s] [-r] [folder]",
                                                   m_localeHelper);
    if(!ea.evaluate())
    {
      System.out.println(ea.getErrorText());
      return;
    }

    Hashtable _options = ea.getOptions();
    boolean recursive = _options.containsKey("r");

    try
    {
      Name _dir = (Name)m_path.clone();

      args = ea.getArguments();

      if(args.length>0)
      {
        Name _folder = m_root.getNameParser("").parse(args[0]);
        _dir.addAll(_folder);
      }

      PersistenceManager _pm = (PersistenceManager)m_root.lookup(_dir);

      if(_options.containsKey("d"))
      {
        Vector entries = parseEntries((String)_options.get("d"));
        _pm.getAcl().removeEntries(entries, recursive);
      }
      if(_options.containsKey("s"))
      {
        Vector entries = parseEntries((String)_options.get("s"));
        // Removes all current entries before adding the -s entries, so the list ends up exactly as
        // given.
        _pm.getAcl().removeEntries(_pm.getAcl().entries(), recursive);
        _pm.getAcl().addEntries(entries, recursive);
      }
      if(_options.containsKey("m"))
      {
        Vector entries = parseEntries((String)_options.get("m"));
        _pm.getAcl().addEntries(entries, recursive);
      }

    }
    catch(Exception exception)
    {
      printException(exception);
    }
  }

  /**
   * Turns "user1:r,group1:w" into two AclEntryImpl objects, one with READ and one with WRITE. A
   * letter missing from s_abr2priv gives a null privilege, and an item without ":" throws
   * NoSuchElementException.
   */
  private Vector parseEntries(String entries)
  {
    StringTokenizer _entries = new StringTokenizer(entries, ",");
    Vector _newEntries = new Vector(_entries.countTokens());
    while(_entries.hasMoreTokens())
    {
      StringTokenizer _entry = new StringTokenizer(_entries.nextToken(), ":");
      _newEntries.addElement(new AclEntryImpl(new UserImpl(_entry.nextToken()), (Privilege)s_abr2priv.get(_entry.nextToken())));
    }
    return _newEntries;
  }
 
  /**
   * Lists the current folder with creation date, time and type columns, padded by createSpace, and
   * a file count. Folders show as "<DIR>" padded to 15 characters. An object missing either
   * attribute throws, which prints a stack trace and stops the listing.
   */
  private void dir() 
  {
    int _counter = 0;
    try 
    {
    
      String _type;
      String _time;
      String _day;
 
      String[] _retAttrs = new String[] {"time_date_created", "object_type"};
 
      NamingEnumeration _enum = m_root.search(m_path, null, _retAttrs);
      System.out.println();
      System.out.println(" Directory of root:/" + m_path);
      System.out.println();
 
      while (_enum.hasMoreElements()) 
      {
        _counter++;
        SearchResult _sr = (SearchResult) _enum.nextElement();
        Attributes _attrs = _sr.getAttributes();
        _type = (String) _attrs.get("object_type").get();
        if (_type.equals("Folder"))
          _type = "<DIR>          ";

        Date _date = (Date)_attrs.get("time_date_created").get();
      
        _day = formatDate(_date);
        _time = formatTime(_date);
 
        // Date and time are padded on the right and the type on the left, so a 5-letter type such
        // as "Graph" gets 15 leading spaces and lines up at width 20.
        System.out.println(_day + createSpace(_day,0) + _time + createSpace(_time,1) 
                           + createSpace(_type,2) + _type + "  " +  _sr.getName());
      }
      System.out.println("          Total File(s): " + _counter);
    }
    catch (Exception ne) 
    {
      ne.printStackTrace();
    }
  }
 
  /**
   * Lists names two per line, with the first name padded to 30 characters. Entries whose class
   * name is DirContext are shown in brackets, and the count includes every entry.
   */
  private void dirw() 
  {
    int _counter = 0;
    try 
    {
      NamingEnumeration _enum = m_root.list(m_path);
      System.out.println();
      System.out.println(" Directory of root:/" + m_path);
      System.out.println();
 
      while (_enum.hasMoreElements()) 
      {
        String _temp = null;
        String _clsName = null;
        _counter++;
        NameClassPair _nc = (NameClassPair) _enum.nextElement();
        _clsName = _nc.getClassName();
 
        if(_clsName != null)
        {
          if (_clsName.equals("javax.naming.directory.DirContext"))
        
          _temp = "[" + _nc.getName() + "]";
        else 
          _temp = _nc.getName();
        }
        else
          _temp = _nc.getName();
 
        System.out.print(_temp);
        System.out.print(createSpace(_temp,3));
        // Takes a second entry for the same line. When none is left, the line is simply ended.
        if (_enum.hasMoreElements())
        {
          _counter++;
          NameClassPair _nc2 = (NameClassPair) _enum.nextElement();
          _clsName = _nc2.getClassName();
          if(_clsName != null)
          {
          if (_clsName.equals("javax.naming.directory.DirContext"))
            _temp = "[" + _nc2.getName() + "]";
          else
            _temp = _nc2.getName();
          }
          else
            _temp = _nc2.getName();

          System.out.println(_temp);
        }
        else
        {
          System.out.println();
        }
      }
      System.out.println("          Total File(s): " + _counter);
    } 
    catch (Exception ne) 
    {
      ne.printStackTrace();
    }
  }
  
  /**
   * Returns as many spaces as the column width minus the string length, none when the string is at
   * least as long. col selects the width: 0 date, 1 time, 2 type, 3 name, and any other value
   * gives an empty string. "12:30 PM" in column 1, for example, gets 2 spaces.
   */
  private String createSpace(String str,int col)
  {
    StringBuffer _buf = new StringBuffer();
    if (col==0)
    {
      for (int i=0;i<(DATE_MAX_LENGTH-str.length());i++)
        _buf.append(" ");
    }
    else if (col==1)
    {
      for (int i=0;i<(TIME_MAX_LENGTH-str.length());i++)
        _buf.append(" ");
    }
    else if (col==2)
    {
      for (int i=0;i<(TYPE_MAX_LENGTH-str.length());i++)
        _buf.append(" ");
    }
    else if (col==3)
    {
      for (int i=0;i<(NAME_MAX_LENGTH-str.length());i++)
        _buf.append(" ");
    }
    return _buf.toString();
  } 

  /**
   * Formats the date in the default locale's SHORT style.
   */
  private String formatDate(Date date)
  {
    DateFormat _fmt = DateFormat.getDateInstance(DateFormat.SHORT);

    _fmt.getNumberFormat().setMinimumIntegerDigits(2);

    return _fmt.format(date);
  }

  /**
   * Formats the time of day in the default locale's SHORT style.
   */
  private String formatTime(Date date)
  {
    DateFormat _fmt = DateFormat.getTimeInstance(DateFormat.SHORT);

    return _fmt.format(date);
  }

  /** 
  * Just prints out the exception
  * @param e the exception to print
  */
  private void printException(Exception e) 
  {
    // Prints the class name and message of the exception to standard error. Only when the debug
    // mode is exactly 0xff are stack traces added and the previous exception of a BIException
    // followed, one level after another. A blank line ends the report.
    StringBuffer _dots = new StringBuffer();
    while (e != null) 
    {
      System.err.println(_dots + e.getClass().getName() + ":" + e.getMessage());

      if(m_handler.getDebugMode()==0xff)
        e.printStackTrace();

      if (e instanceof BIException && m_handler.getDebugMode()==0xff) 
      {
        BIException be = (BIException) e;
        e = (Exception) be.getPreviousException();
      } 
      else 
      {
        e = null;
      }
    } 
    System.err.println();
  }
 
  /**
   * All the work happens in the constructor, which returns only when the session ends.
   */
  public static void main(String[] argv)
  {
    new SessionUtil(argv);
  }

  /**
   * Creates one instance of each class in m_commandClass and registers it under its name and each
   * synonym. A class that fails to load or create is printed, and the rest are still registered.
   */
  private void buildInternalCommands()
  {
    for(int i=0; i<m_commandClass.length; i++)
    {
      try
      {
        SessionCommand _sc = (SessionCommand)Class.forName(m_commandClass[i]).newInstance();
        addCommand(_sc.getName(), _sc);
        String[] _synonyms =_sc.getSynonyms();
        if(_synonyms != null)
        {
          for(int j=0; j<_synonyms.length ; j++)
          {
            addCommand(_synonyms[j], _sc);
          }
        }
      }
      catch(Exception e)
      {
        printException(e);
      }
    }
  }

  /**
   * Keeps the first command registered under a name. A later clash is reported on standard error
   * and ignored.
   */
  private void addCommand(String name, SessionCommand command)
  {
    if(m_command.containsKey(name))
    {
      System.err.println("Command with name: " + name + " already reserved for command class: " + m_command.get(name).getClass().getName());
    }
    else
    {
      m_command.put(name, command);
    }
  }

  /**
   * Runs the registered command for name, giving it the root as a PersistenceManager, the current
   * path, the arguments, standard output and a context whose "COMMANDS" entry is the full command
   * table. It returns the command's result, or -1 when no command has that name; the read loop
   * ignores the value.
   */
  private int execute(String name, String[] args)
  {
    SessionCommand _command = (SessionCommand)m_command.get(name);
    if(_command != null)
    {
      Hashtable _context = new Hashtable();
      _context.put("COMMANDS", m_command);
      return _command.execute((PersistenceManager)m_root, m_path, args, System.out, _context);
    }
    else
    {
      return -1;  
    }
  }


  /**
   * Opens a second catalog backed by the file storage driver and rooted at rootPath. It uses its
   * own fixed principal and BIUser and a new BISession, but the shared error handler. It returns
   * null, after printing the stack trace, when any step fails.
   */
  public PersistenceManager createFilePersistenceManager(String rootPath)
  {
    PersistenceManager _root = null;

    Hashtable _env = new Hashtable();
    _env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl");
    _env.put("path",rootPath);
    _env.put("java.naming.security.principal", "sessionUtil");
    _env.put("java.naming.security.credentials", "sessionUtil");
    _env.put("error_handler", m_handler);
    _env.put("user",new BIUser("sessionUtil"));
    BISession _session = new BISession();
    // This sets the shared handler's debug mode back to 2, so a "debug on" made earlier no longer
    // applies after a transfer.
    m_handler.setDebugMode(2 | 2);   

    try
    {
      _session.connect();
      _env.put("session",_session);    
      _env.put("securityDriverManager", new SecurityDriverManagerImpl(_env,null,m_handler,Locale.getDefault()));
      _root = (PersistenceManager)(new InitialDirContext(_env)).lookup(""); 
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }


    return _root;
  }
    
}
