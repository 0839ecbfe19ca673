package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

/**
   Command which implements  Mv.
   <p>

   <strong>User's Guide</strong><br>

   <%= (new Mv()).manualHTML() %>
*/
public class Mv
extends ToolImpl
{
  /** Constructs a Mv object. ***/
  public Mv () {
    super();
  }

  Name from;
  Name to;

  /**
     Returns a message describing this tool.

     @return the tool description
     @exception ToolsException if the required message cannot be
     supplied for some reason (eg., missing or malformed message text)
     */
  public String description ()
  throws ToolsException
  {
    return msg("MV_DESCRIPTION", null);
  }

  /**
     Returns a message containing a longer description of this tool.

     @return the help text
     @exception ToolsException if the required message cannot be
     supplied for some reason (eg., missing or malformed message text)
     */
  public String help ()
  throws ToolsException
  {
    return msg("MV_HELP", null);
  }

  /**
   * Moves the object named "from" to "to". If "to" is an existing
   * context, the object is bound inside it under its own name;
   * otherwise it is bound as "to". The original binding is then removed.
   */
  protected void invoke ()
  throws ToolsException
  {
    try {
      // The parents of both names are resolved before any binding changes, so a bad path fails
      // with nothing moved.
      Context fromDir = wd.lookupParent(from);
      Context toDir = wd.lookupParent(to);
      Object o = fromDir.lookup(wd.last(from));
      Object toObj = null;
      try { toObj = toDir.lookup(wd.last(to)); } catch (javax.naming.NameNotFoundException e) { }

      // Moving an object onto its own binding, or into the directory that already holds it,
      // leaves everything as it is.
      Name fromName = wd.transformName(wd.wd_name(), from);
      Name toName = wd.transformName(wd.wd_name(), to);
      if (toName.equals(fromName) || (toObj instanceof Context && toName.equals(wd.lead(fromName)))) {
        return;
      }

      if (toObj != null){
        if (toObj instanceof Context) {
          // The lookup throws when the name is absent, and then the catch binds it fresh; an
          // existing entry is overwritten by rebind instead.
          try {
            ((Context)toObj).lookup(wd.last(from));
            ((Context)toObj).rebind(wd.last(from), o); // throws NamingException
          }
          catch (NamingException e) {
            ((Context)toObj).bind(wd.last(from), o);
          }
        } else {
          // A context is never rebound over a plain object; the NamingException is reported as
          // CANNOT_MOVE.
          if (o instanceof Context) { // check if source is directory
            throw new NamingException(from.toString() + " is a context");
          } else {
            toDir.rebind(wd.last(to), o); // 'to' object exists, so overwrite it
          }
        }
      } else {
        toDir.bind(wd.last(to), o);     // target doesn't exist, so just bind it
      }

      // The source is unbound only after the target binding succeeds, so a failed bind leaves the
      // original in place.
      fromDir.unbind(wd.last(from));
    }
    catch (NamingException e) {
      fail3("CANNOT_MOVE", from.toString(), to.toString(), e.getMessage());
    }
  }

  /**
     Main program to test this object.
     Prints error message and exits if error occurs.

     @param args command-line arguments
     */
  public static void main (String [] args)
  {
    try {
      (new Mv()).invoke(args, System.in, System.out, System.err);
    }
    catch (ToolsException e) {
      System.err.println();
      System.err.println(e.getMessage());
      System.exit(1);
    }
    System.exit(0);
  }

  protected void parseArgs (String[] argv)
  throws ToolsException
  {
    // Exactly a source and a target are required; no options are accepted.
    if (argv.length != 2) {
      error(usage());
    }

    from = wd.parse(argv[0]);
    to = wd.parse(argv[1]);
  }

  /**
   * Return the text for "usage()" method, which prints out a
   * syntax synopsis.
   * @return String
   */
  public String usage ()
  throws ToolsException
  {
    return msg("MV_USAGE", null);
  }

  /**
     Returns a message containing version re.

     @return the version text
     @exception ToolsException if the required message cannot be
     supplied for some reason (eg., missing or malformed message text)
     */
  public String version ()
  throws ToolsException
  {
    return msg("MV_VERSION", null);
  }
}
