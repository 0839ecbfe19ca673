/*
 * Lists the names in a local directory, one per line. With exactly one argument, that argument is
 * parsed as the directory; with any other count, the current local working directory is used.
 * invoke lists the directory under the empty name and prints only each entry's name. A
 * NamingException is rethrown as a ToolsException whose message starts with "ls: ".
 */
package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/** 
 * ls - lists the names in a directory of the local working directory.
 */

public class Local_ls extends ToolImpl {

  private Name dir;
  public String description() throws ToolsException {
    return msg("LLS_DESCRIPTION",null);
  }

  private Context dir() throws ToolsException {
    if( dir==null )
      return ToolImpl.local_wd.wd();
    else
      return ToolImpl.local_wd.lookupDirectory(dir);
  }

  public String  help() throws ToolsException {
    return msg("LLS_HELP",null);
  }
  
  protected void invoke() throws ToolsException {
    try {
      for( NamingEnumeration list = dir().list("");list.hasMore(); )
	print((NameClassPair)list.next());
    } catch( NamingException e ) {
      throw new ToolsException("ls: " + e.getMessage());
    }
  }

  protected void parseArgs(String[] argv) 
  throws ToolsException 
  {
    // With zero arguments, or with two or more, dir stays null, so the working directory is
    // listed.
    if( argv.length==1 )
      dir = ToolImpl.local_wd.parse(argv[0]);
  }

  private void print(NameClassPair b) {
    stdOut.println(b.getName());
  }

  public String usage() throws ToolsException {
    return msg("LLS_USAGE",null);
  }

  public String version() throws ToolsException {
    return msg("LLS_VERSION",null);
  }

}
