/*
 * Loads each named jar into the database through the server-side loader inherited from Loadjava.
 * invoke first fetches that loader, then opens each file name through the local working directory
 * as a zip and passes it to loadAndCreate. loadAndCreate opens a loader session from the first
 * usable entry, adds the other file entries, and then calls finish. An IOException for one jar is
 * passed to error with its message. main builds an empty instance, runs it on the command-line
 * arguments and standard streams, and exits with 1 on ToolsException or 0 otherwise.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * loadjar - load a jar file into an SQL database.
 *
 * usage:
 * 		loadjar [-v[erbose] | -f[orce] | -resolve | -b[ound] | -s[ynonym] |
 * 		-g[rant] <user>[,<user>]... | -e[ncoding] <encoding> | -schema <schema> | -resolver <resolver>]        <file-name>|<class-name>...
 */

public class Loadjar extends Loadjava {
    /**
     * Loads the given jar files.
     */
    public Loadjar(boolean verbose_,
		   boolean resolve_,
	   	   boolean force_,
		   boolean bound_,
		   boolean synonym_,
		   String  schema_,
		   String  resolver_,
		   String  grant_,
		   String  encoding_,
		   boolean excludeHH,
		   File[]  files) throws ToolsException {
        // The superclass constructor parses the files and calls invoke itself, so building a
        // Loadjar with files performs the whole load at once, using the invoke defined below.
        super (verbose_, resolve_, force_, bound_, synonym_, schema_, resolver_, grant_, encoding_, excludeHH, files);
    }

    /**
     * Loads the given jar files.
     */

    public Loadjar(boolean verbose_,
		   boolean resolve_,
	   	   boolean force_,
		   boolean bound_,
		   boolean synonym_,
		   String  schema_,
		   String  resolver_,
		   String  grant_,
		   String  encoding_,
		   boolean excludeHH,
		   String[]  files) throws ToolsException {
        super (verbose_, resolve_, force_, bound_, synonym_, schema_, resolver_, grant_, encoding_, excludeHH, files);
    }

  /** 
   * Creates new loadjar
   */
  public Loadjar() {}
  
  public String description() throws ToolsException {
    return msg("LOADJAR_DESCRIPTION",null);
  }

  public String  help() throws ToolsException {
    return msg("LOADJAR_HELP",null);
  }  

  /**
   * get_loader must run before the loop, because create, add and finish all call the loader it
   * sets.
   */
  protected void invoke() throws ToolsException {
    get_loader();
    for (int i=0; i<fileNames.length; i++) {
	try {
	    ZipFile jar = null;
	    try {
		// The lookup resolves the parsed name against the local working directory, and its result
		// is cast to a File so ZipFile can open it.
		jar = new ZipFile((File)ToolImpl.local_wd.lookup(fileNames[i]));
		loadAndCreate(jar);
	    } finally {
		// The finally block closes the zip even when loadAndCreate throws, so no jar stays open
		// between files.
		if (jar != null) jar.close();
	    }
	} catch (IOException e) {
	    error(e.getMessage());
	}
    }
  }

  /**
   * Entry order comes from the zip's own entry enumeration, and both loops share one enumeration,
   * so the second loop resumes right after the entry the first loop stopped on.
   */
  private void loadAndCreate(ZipFile jar) throws ToolsException {
    Enumeration e = jar.entries();

    try {
	ZipEntry currentEntry;

	// Instantiate the loader with the first file entry and add that
	// entry; the ObjectHolder/ObjectHelper classes are never added.

	while (e.hasMoreElements()){
	    currentEntry = (ZipEntry)e.nextElement();
	    if (currentEntry.isDirectory()) continue;

	    // create runs for each file entry up to and including the first one that is not one of the
	    // two excluded names, and add runs only for that last entry.
	    if (!create(currentEntry.getName())) {
		error("Could not instantiate the Loadjava in server ");
	    }
	    if (currentEntry.getName().equals("briretix/java/lang/ObjectHolder.class") ||
		currentEntry.getName().equals("briretix/java/lang/ObjectHelper.class"))
		continue;
	    
	    if (!add( currentEntry.getName(), jar.getInputStream(currentEntry) )) {
		error("adding into Loadjava failed");
	    }
	    break;
	}

            
        // Adds each remaining entry, skipping directories and the same two class names, which are
        // skipped whatever excludeHelperHolder holds.
        while (e.hasMoreElements()){
            currentEntry = (ZipEntry)e.nextElement();
            
	    if ((!currentEntry.isDirectory()) && 
		!(currentEntry.getName().equals("briretix/java/lang/ObjectHolder.class")) &&
		!(currentEntry.getName().equals("briretix/java/lang/ObjectHelper.class"))) {
		if (!add( currentEntry.getName(), jar.getInputStream(currentEntry) )) {
		    error("adding into Loadjava failed");
		}
	    }
	}
	// A false return and a thrown ToolsException from finish both end in the same error message.
	try   {
	    if (!finish()) {
		error("error: loadJava has failed to load some classes; Please check trace file!");
	    }
	} catch(ToolsException ee){
	    error("error: loadJava has failed to load some classes; Please check trace file!");
	}
    } catch (IOException exc) {
	// An IOException here comes from getInputStream on an entry, and it is reported with the jar's
	// name rather than the entry's name.
	error("IO error when processing: " + jar.getName());
    }
  }


  public static void main (String[] args) {
    try {
      Loadjar server = new Loadjar ();
      server.invoke (args,System.in,System.out,System.err);
    } catch (ToolsException e) {
      System.err.println ();
      System.err.println (e.getMessage());
      System.exit(1);
    }
    System.exit(0);
  }

  public String usage() throws ToolsException {
    return msg("LOADJAR_USAGE",null);
  }

  public String version() throws ToolsException {
    return msg("LOADJAR_VERSION",null);
  }

}
