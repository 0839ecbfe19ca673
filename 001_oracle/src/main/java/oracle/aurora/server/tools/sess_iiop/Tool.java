package oracle.aurora.server.tools.sess_iiop;

import java.io.InputStream;
import java.io.PrintStream;

/**
 * This interface needs to be implemented by other classes to provide the
 * functionality of a command-line tool. The method to be implemented is
 * the invoke method.
 **/
public interface  Tool {

  /**
   * This method must process the arguments and the input and output streams.
   * This method must perform all the functionality of a tool.
   * @param  argv the command line arguments
   * @param  in a reference to the standard input stream
   * @param  out a reference to the standard output stream
   * @param  err a reference to the standard error stream
   * @exception ToolsException
   **/
  void invoke(String[] argv,
	      InputStream in, PrintStream out, PrintStream err )
       throws ToolsException;
  /**
   * This method retrieves the help string from the class's resources.
   * @return the help string
   **/
  String help() throws ToolsException;
  /**
   * This method retrieves the description from the class's resources.
   * @return the description
   **/
  String description() throws ToolsException;
  /**
   * This method retrieves the usage string from the class's resources.
   * @return the usage
   **/
  String usage() throws ToolsException;
  /**
   * This method retrieves the version string from the class's resources.
   * @return the version
   **/
  String version() throws ToolsException;
}
