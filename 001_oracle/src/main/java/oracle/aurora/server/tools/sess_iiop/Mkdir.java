package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Name;
import javax.naming.NamingException;

/**
   Command which implements the <bold>mkdir</bold> CORBA Session Tool.

   <strong>User's Guide</strong><br>

   <%= (new Mkdir()).manualHTML() %>
*/
public class Mkdir
extends ToolImpl
{
  /**
     Constructs a Mkdir object.
     */
  public Mkdir () {
    super();
  }

  /**
   * Each entry is resolved against the working directory in invoke(), so relative and absolute
   * names are both accepted.
   */
  private Name[] dirName;
  private boolean createPath = false;
  private boolean recursiveGrants = false;
  private String[] grants;

  /**
     Constructs a Mkdir object which creates
     <tt>SessionContext</tt>s
     (i.e., directories) and immediately invokes the tool.

     @param name the pathnames of the directories to be created
     @exception ToolsException if a directory could not be created
     */
  public Mkdir (Name[] name, boolean createpath_)
  throws ToolsException
  {
    // Both constructors run the tool at once, so every field invoke() reads must be set before the
    // call at the end.
    createPath = createpath_;
    // The array is copied element by element, so later changes to the caller's array do not affect
    // this command.
    dirName = new Name[name.length];
    for (int i=0; i<name.length; i++) {
      dirName[i] = name[i];
    }
    invoke();
  }
  /**
   * Like the two-argument form, but grants are also applied to each created directory when
   * recursivegrants_ is true and grants_ is non-null.
   */
  public Mkdir (Name[] name, boolean createpath_, boolean recursivegrants_, String[] grants_)
  throws ToolsException
  {
    createPath = createpath_;
    dirName = new Name[name.length];
    for (int i=0; i<name.length; i++) {
      dirName[i] = name[i];
    }
    recursiveGrants = recursivegrants_;
    grants = recursivegrants_ ? grants_ : null;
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
    return msg("MKDIR_DESCRIPTION", null);
  }

  // Creates the given directory and any missing ancestors when path creation is enabled.
  protected void ensureParent (Name s)
  throws ToolsException
  {
    // Without path creation this method does nothing, so a missing ancestor surfaces later as a
    // failed lookup or create.
    if (createPath) {
      Name parentparent = wd.lead(s);
      if (!parentparent.isEmpty()) {
        try {
          wd.lookupDirectory(parentparent);
        }
        catch (ToolsException e) {
          // Recursion climbs until an existing ancestor or the empty name is reached, then creates
          // the directories top-down as the calls unwind. For example, "a/b/c" with only "a"
          // present creates "a/b" and then "a/b/c".
          ensureParent(parentparent);
        }
      }

      try {
        Name child = wd.last(s);
        // This creates s itself, not just its parent, so invoke() must not assume the parent was
        // created only once.
        wd.lookupDirectory(parentparent).createSubcontext(child);
        if (recursiveGrants && grants != null) {
          new Chmod(s.toString(), grants, null, null, null, grants, null);
        }
      }
      catch (NamingException e) {
        fail1("CANNOT_CREATE_DIRECTORY", e.getMessage());
      }
    }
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
    return msg("MKDIR_HELP", null);
  }

  /**
     Creates the session context.

     @exception ToolsException if the directory could not be created
     */
  protected void invoke ()
  throws ToolsException
  {
    for (int i=0; i<dirName.length; i++) {
      // The check is repeated after transformation, since a relative name such as ".." can also
      // resolve to the root.
      if (dirName[i].toString().equals("/")) {
        fail0("NO_PERMISSION_TO_CREATE_ROOT_OBJECT");
      }
      Name transform = wd.transformName(wd.wd_name(), dirName[i]);
      if (transform.toString().equals("/")) {
        fail0("NO_PERMISSION_TO_CREATE_ROOT_OBJECT");
      }
      Name parentDir = wd.lead(transform);
      // The result is discarded; the call only runs last() on the transformed name before any
      // directory is looked up or created.
      wd.last(transform);

      if (!parentDir.isEmpty()) {
        try {
          wd.lookupDirectory(parentDir);
        }
        catch (ToolsException e) {
          // parent doesn't exist
          if (createPath) {
            ensureParent(parentDir);
          }
          else {
            // Once fail1 is reached, the create below is skipped for this name and for every later
            // name in the array.
            fail1("CANNOT_CREATE_DIRECTORY", e.getMessage());
          }
        }
      }

      try {
        wd.lookupParent(transform).createSubcontext(wd.last(transform));
        if (grants != null) {
          new Chmod(transform.toString(), grants, null, null, null, grants, null);
        }
      }
      catch (NamingException e) {
        fail1("CANNOT_CREATE_DIRECTORY", e.getMessage());
      }
    }
  }

  protected void parseArgs (String[] argv)
  throws ToolsException
  {
    // Counts the argv slots used by options: one for "-path" and two for each grant flag plus its
    // list. The rest are directory names, so "-path -g s1 d1 d2" leaves 5-3=2 names.
    int options = 0;
    if (argv.length == 0) {
      error(usage());
    }
    for (int i=0; i<argv.length; i++) {
      if (argv[i].equals("-path")) {
        createPath = true;
        options++;
      }
      else if (argv[i].equals("-grant") || argv[i].equals("-g")) {
        i++;
        if (i == argv.length) {
          fail0("MISSING_GRANT_SCHEMAS");
        }
        // A repeated grant flag replaces the earlier list instead of adding to it.
        grants = parseCommaDelimited(argv[i]);
        options +=2;
      }
      else if (argv[i].equals("-recursiveGrant") || argv[i].equals("-rg") || argv[i].equals("-rG")) {
        recursiveGrants = true;
        i++;
        if (i == argv.length) {
          fail0("MISSING_GRANT_SCHEMAS");
        }
        grants = parseCommaDelimited(argv[i]);
        options +=2;
      }
    }

    int j = 0;
    // A second pass is needed because the array size is known only after every option has been
    // counted.
    dirName = new Name[argv.length-options];
    for (int i=0; i<argv.length; i++) {
      if (argv[i].equals("-path")) {
        continue;
      }
      else if (argv[i].equals("-grant") || argv[i].equals("-g")) {
        i++; //skip over grant list
      }
      else if (argv[i].equals("-recursiveGrant") || argv[i].equals("-rg") || argv[i].equals("-rG")) {
        i++; //skip over grant list
      }
      else {
        // The bound matches the count from the first pass, so dirName is always exactly filled.
        if (j < (argv.length-options)) {
          dirName[j] = wd.parse(argv[i]);
          j++;
        }
      }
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
    return msg("MKDIR_USAGE", null);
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
    return msg("MKDIR_VERSION", null);
  }
}
