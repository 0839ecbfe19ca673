package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
   Command which implements named object deletion.
   <p>

   <strong>User's Guide</strong><br>

   <%= (new Rm()).manualHTML() %>
*/
public class Rm
extends ToolImpl
{
  /**
     Constructs a Rm object.
  */
  public Rm () {
    super();
  }

  private boolean recurse = false;
  private Name name[];

  /**
     Constructs and executes a Rm object using the specified arguments.

     @param theName array of absolute or relative path name strings
     @exception ToolsException thrown if problems were encountered
  */
  public Rm (String[] theName)
  throws ToolsException
  {
    // Names are parsed against the working directory at construction time, before invoke() runs.
    this.name = new Name[theName.length];
    for (int i=0; i<theName.length; i++) {
      this.name[i] = wd.parse(theName[i]);
    }
    invoke();
  }

  /**
     Constructs and executes a Rm object using the specified arguments.

     @param theName array of absolute or relative path names
     @exception ToolsException thrown if problems were encountered
  */
  public Rm (Name[] theName)
  throws ToolsException
  {
    this.name = new Name[theName.length];
    for (int i=0; i<theName.length; i++) {
      this.name[i] = theName[i];
    }
    invoke();
  }

  /**
     Returns a message describing this tool.

     @return the tool description
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
  */
  public String description ()
  throws ToolsException
  {
    return msg("RM_DESCRIPTION", null);
  }

  /**
     Returns a message containing a longer description of this tool.

     @return the help text
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
  */
  public String help ()
  throws ToolsException
  {
    return msg("RM_HELP", null);
  }

  /** Removes named object.
   **/
  protected void invoke ()
  throws ToolsException
  {
    for (int i=0; i<name.length; i++) {
      try {
        Context dir = wd.lookupParent(name[i]);
        // lookupLink is used so that a link is itself removed instead of the object it points to.
        Object o = dir.lookupLink(wd.last(name[i]));

        try {
          // The cast is only a type test: a non-context lands in the catch block and is unbound
          // directly.
          Context context = (Context)o;
          if (recurse) {
            // Only the first component of the last name is passed on to the three-argument rmrf,
            // which removes the children before unbinding that name.
            rmrf(dir, wd.last(name[i]).get(0), null);
          } else {
            // Contexts are removed only with "-r"; without it the command fails, and later names
            // are not processed.
            fail1("MUST_USE_RECURSE", wd.last(name[i]).toString());
          }
        } catch (ClassCastException e) {
          dir.unbind(wd.last(name[i]));
        }
      } catch (NamingException e) {
        fail2("CANNOT_REMOVE", name[i].toString(), e.getMessage());
      }
    }
  }

  /**
     Main program to execute program directly.
     Prints error message and exits if error occurs.
     @param args array of absolute or relative path names
  */
  public static void main (String [] args)
  {
    try {
      (new Rm()).invoke(args, System.in, System.out, System.err);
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
    if (argv.length == 0) {
      error(usage());
    }

    // "-r" is recognized only as the first argument; anywhere else it is treated as a path name.
    if ((argv.length >= 1) && argv[0].equals("-r")) {
      recurse = true;
      this.name = new Name[argv.length-1];
      for (int i=0; i<argv.length-1; i++) {
        this.name[i] = wd.parse(argv[i+1]);
        // A name whose first component is "." is refused, which blocks removing the current
        // directory through a relative path.
        if (this.name[i].get(0).equals(".")) {
          fail0("CANNOT_REMOVE_CURRENT_DIRECTORY");
        }
      }
    } else {
      recurse = false;
      this.name = new Name[argv.length];
      for (int i=0; i<argv.length; i++) {
        this.name[i] = wd.parse(argv[i]);
        if (this.name[i].get(0).equals(".")) {
          fail0("CANNOT_REMOVE_CURRENT_DIRECTORY");
        }
      }
    }
  }

  protected void rmrf (Context ctx)
  throws NamingException
  {
    // Skips the "." and ".." entries so that recursion never climbs into the parent or loops on
    // itself.
    NamingEnumeration list = ctx.list("");
    while (list.hasMore()) {
      NameClassPair pair = (NameClassPair)(list.next());
      if (pair.getName().equals(".") || pair.getName().equals("..")) {
        continue;
      }
      rmrf(ctx,pair.getName(), null);
    }
  }

  protected void rmrf(Context ctx, String lastOne)
  throws NamingException
  {
    ctx.unbind(lastOne);
  }

  /**
   * Children are removed depth-first before the context itself is unbound; a non-context is simply
   * unbound.
   */
  protected void rmrf (Context ctx, String lastOne, String Still_Debate_On_This_One)
  throws NamingException
  {
    try {
      Object o = ctx.lookup(lastOne);
      Context c = (Context)o;
      rmrf(c);
      ctx.unbind(lastOne);
    } catch (ClassCastException e) {
      ctx.unbind(lastOne);
    }
  }

  /**
     Returns a message containing a short usage message.

     @return the usage text
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
  */
  public String usage ()
  throws ToolsException
  {
    return msg("RM_USAGE", null);
  }

  /**
     Returns a message containing version re.

     @return the version text
     @exception ToolsException if the required message cannot be supplied
     for some reason (e.g., missing or malformed message text)
  */
  public String version ()
  throws ToolsException
  {
    return msg("RM_VERSION", null);
  }
}
