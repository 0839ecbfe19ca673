/*
 * Gives the tools a working directory on the local file system. It uses a Windows-specific context
 * on Windows, and otherwise a JNDI file-system context rooted at the file separator. It starts in
 * the JVM's current directory. Backslashes are turned into forward slashes before names are parsed
 * or passed to cd. transformName resolves a relative path by starting from a drive or root
 * component, from "~" for the user's home, or from the given source, and then applies each
 * remaining component through operate.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import oracle.aurora.jndi.sess_iiop.SystemProperties;

public class LocalWorkingDirectory extends WorkingDirectory {

  /**
   * Computed once when the class loads, from the os.name property.
   */
  private static final boolean isWindows = SystemProperties.getProperty("os.name").startsWith("Windows");

  public LocalWorkingDirectory() throws ToolsException {
    this(System.getProperties());
  }

  private LocalWorkingDirectory(String msgFile,Properties env, 
				Context initialContext)
    throws ToolsException
  {
  }
        
  /**
   * parser must be assigned before the final parse call, and ic before wd, which starts out as the
   * same context.
   */
  public LocalWorkingDirectory(Properties env)
    throws ToolsException 
  {
    environment = new ChainProperties(env);
    parser = new FSNameParser();
    if( isWindows )
      ic = new WindowsFSContext(environment);
    else {
      ic = createFSContext(System.getProperty("file.separator"));
    }
    wd = ic;
    cd(parse(default_directory()));
  }

  private LocalWorkingDirectory(Properties env, 
				Context initialContext)
    throws ToolsException
  {
  }


  public void cd(String directory) throws ToolsException {
    // A null directory falls back to the user's home directory.
    if( directory==null )
      directory = userHome().toString();
    
    super.cd( directory.replace('\\','/') );
  }
  
  /**
   * Builds an InitialContext using the Sun file-system JNDI provider with the URL "file:" plus
   * root. It returns null instead of throwing when the lookup fails, so ic can end up null.
   */
  protected static Context createFSContext(String root)
    throws ToolsException 
  {
  
    Hashtable environment = new Hashtable(); 
    environment.put(Context.INITIAL_CONTEXT_FACTORY, 
		    "com.sun.jndi.fscontext.FSContextFactory");
    environment.put(Context.PROVIDER_URL, "file:" + root);
    try {
      return (Context)(new InitialContext(environment)).lookup(System.getProperty("file.separator")); 
    } catch( NamingException e ) {
      return null;
    }
  }
  
  private String default_directory() throws ToolsException {
    try {
      // The canonical path of an empty File is the current directory, so for example "C:\work"
      // becomes "C:/work".
      String path   = (new File("")).getCanonicalPath();
      return path.replace('\\' , '/');
    } catch( IOException e ) {
      error("IOException during determination of default directory: " + e.getMessage() );
      return null;
    }
  }

  public String getNameInNamespace() throws NamingException {
    throw new OperationNotSupportedException("Cannot retreive full name");
  }

  private String getRoot( String name ) {
    // A name with a colon after its first character, such as "C:", is its own root, and any other
    // name maps to "/".
    if( name.indexOf(":")>0 )
      return name;
    else
      return "/";
  }

  /**
   * A first component counts as a root when it is empty or contains a colon after its first
   * character, so ":x" is not a root because indexOf returns 0 for it.
   */
  private boolean isRoot( String name ) {
    if( name.equals("") )
      return true;
    else
      return name.indexOf(":")>0;
  }

  public boolean isWindows() {
    return isWindows;
  }
  
  public Name parse(String nameString) throws ToolsException {
      return super.parse(nameString.replace('\\' , '/'));
  }

  private String provider_url() throws ToolsException {
    try {
      File parent = new File((new File("")).getCanonicalPath());
      // Climbs parents until none is left, so for example "/home/u" gives "file:/".
      for( ; parent.getParent()!=null; parent=new File(parent.getParent()));
      return "file:"+parent;
    } catch( IOException e ) {
      error(e.getMessage());
      return null;
    }
  }

  public Name rootName() throws ToolsException {
    // getPrefix(0) yields an empty name taken from the current directory name.
    return wd_name.getPrefix(0);
  }
  
  public Name transformName(Name source,Name transform)
    throws ToolsException
  {
      // For example, "C:/x" starts again at "C:" and then applies "x", and "~/x" starts at the
      // user's home and then applies "x". A lone root or "~" returns at once.
      if( isRoot(transform.get(0)) ) {
          source = parse(getRoot(transform.get(0)));
          if( transform.size()==1 ) return source;
          transform = transform.getSuffix(1);
      } else
          if( transform.get(0).equals("~") ) {
              source = userHome();
              if( transform.size()==1 ) return source;
              transform = transform.getSuffix(1);
          }

    Name dir = (Name)source.clone();

    for( int i=0; i<transform.size(); i++ ) {
      String component = transform.get(i);
      dir = operate(dir,component);
    }
    return dir;
  }
}
