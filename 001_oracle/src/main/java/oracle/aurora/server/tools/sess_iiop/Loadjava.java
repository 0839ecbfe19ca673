/*
 * Base class for tools that push class bytes into the database through a server-side JISLoadJava
 * object, which it activates by name from the session naming context. Option fields are sent in
 * one create call, each file's bytes go in an add call, and finish closes the session, so the
 * calls must run in that order. Each remote call returns an int status and fills a StringHolder
 * with messages. A status of FALSE sends those messages to stderr and makes the method return
 * false, and any other status prints them only in verbose mode. File names are parsed against the
 * local working directory, either from a constructor array or by parseArgs.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.JISLoadJava;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.StringHolder;

/**
 * loadjava - load a class file into an SQL database.
 *
 * usage:
 * 		loadjava -v[erbose] -f[orce] -resolve -b[ound] -s[ynonym]
 * 		-schema <schema> -resolver <resolver> -g[rant] <user>[,<user>]... -e[ncoding] <encoding> <class-name>...
 */

public abstract class Loadjava extends ToolImpl 
{
    protected JISLoadJava loader;
    protected boolean verbose = false;
    protected boolean resolve = false;
    protected boolean force = false;
    protected boolean synonyms = false;
    /**
     * Holds " bound " when bound mode is on and a single space when it is off, and is passed to
     * create as text.
     */
    protected String bound = " ";
    /**
     * resolver, schema and grantNames default to a single space rather than null until a
     * constructor or an option sets them.
     */
    protected String resolver = " ";
    protected String schema = " ";
    protected String grantNames = " ";
    protected String encoding = null;
    protected boolean excludeHelperHolder = false;
    private static final String LOADJAVA_NAME = "/etc/loadjava";
    private static final int TRUE = 1;
    private static final int FALSE = 0;

    /**
     * Stays null until one of the file constructors or parseArgs fills it, and holds one parsed
     * name per file argument in order.
     */
    protected Name[] fileNames = null;

    protected Loadjava() {
    }

    protected Loadjava (boolean verbose_,
			boolean resolve_,
			boolean force_,
			boolean bound_,
			boolean synonym_,
			String  schema_,
			String  resolver_,
			String  grant_,
			String  encoding_,
			boolean excludeHH) throws ToolsException
    {
	// The values are copied as given, so a null schema, resolver or grant argument replaces its
	// single-space default.
	verbose = verbose_;
	resolve = resolve_;
	force = force_;
	if ( bound_ ) {
	    bound = " bound ";
        }
	else {
	    bound = " ";
        }
	synonyms = synonym_;
	schema = schema_;
	resolver = resolver_;
	grantNames = grant_;
	encoding = encoding_;
	excludeHelperHolder = excludeHH;
    }

    public Loadjava (boolean verbose_,
		     boolean resolve_,
		     boolean force_,
		     boolean bound_,
		     boolean synonym_,
		     String  schema_,
		     String  resolver_,
		     String  grant_,
		     String  encoding_,
		     boolean excludeHH,
		     File[]  files) throws ToolsException
    {
	this( verbose_, resolve_, force_, bound_, synonym_, schema_, resolver_, grant_, encoding_, excludeHH );

	fileNames = new Name[files.length];

	for (int i=0; i<files.length; i++) {
	    fileNames[i] = ToolImpl.local_wd.parse( files[i].toString() );
	}

	// invoke runs inside the constructor, so creating the object starts the load immediately.
	invoke();
    }

    public Loadjava (boolean verbose_,
		     boolean resolve_,
		     boolean force_,
		     boolean bound_,
		     boolean synonym_,
		     String  schema_,
		     String  resolver_,
		     String  grant_,
		     String  encoding_,
		     boolean excludeHH,
		     String[] files) throws ToolsException
    {
	this( verbose_, resolve_, force_, bound_, synonym_, schema_, resolver_, grant_, encoding_, excludeHH );

	fileNames = new Name[files.length];

	for (int i=0; i<files.length; i++) {
	    fileNames[i] = ToolImpl.local_wd.parse( files[i] );
	}

	invoke();
    }

    /**
     * Reads the whole stream into memory and then sends the name and the bytes in one remote add
     * call.
     */
    protected boolean add( String fileName, InputStream input ) 
	throws ToolsException 
    {
	StringHolder errors = new StringHolder();
	
	byte[] classBits = null;
	
	try {
	    classBits = getStreamBytes( input );
	} catch (IOException e) {
	    // A read failure is reported through error, together with the name of the file.
	    error( "Unable to read class bits from " + fileName );
	}

	// Only FALSE, which is 0, counts as failure; any other status value counts as success.
	int rslt = loader.add( errors, fileName, classBits );
	if (rslt == FALSE) {	//If the loading instantiation fails - it is reflected in error value of status value.
	    err(errors.value);
	    return false;
	} else {
	    out(errors.value);
	}
	return true;
    }

    /**
     * Sends every option field in a single call, with className as the last argument, to open the
     * loader session that later add and finish calls use.
     */
    protected boolean create(String className) 
	throws ToolsException
    {
	StringHolder errors = new StringHolder();
	int rslt = loader.create(errors, resolve, force, synonyms, verbose, 	schema, resolver, grantNames, encoding, bound, className );
	if (rslt == FALSE) {	//If the loading instantiation fails - it is reflected in error value of status value.
	    err(errors.value);
	    return false;
	}
	else {
	    out(errors.value);
	}
	return true;
    }

    protected void err( String msg ) {
	stdErr.print( msg );
    }

    protected boolean finish()
	throws ToolsException 
    {
	StringHolder errors = new StringHolder();
	int rslt = loader.finish( errors );
        if (rslt == FALSE) {	//If the loading instantiation fails - it is reflected in error value of status value.
	    err(errors.value);
	    return false;
	}
	else {
	    out(errors.value);
	}
	return true;
    }

    /**
     * available() only sets the starting capacity of the output buffer, and the loop keeps reading
     * until read returns -1. For example, a 9000-byte stream needs at least three reads of up to
     * 4000 bytes each. The stream is left open.
     */
    byte[] getStreamBytes(InputStream is) throws IOException {
	ByteArrayOutputStream baos = new ByteArrayOutputStream(is.available());
	byte[] buffer = new byte[4000];
	int read_this_time;
	while ((read_this_time = is.read(buffer)) != -1) {
	    baos.write(buffer, 0, read_this_time);
        }
	return baos.toByteArray();
    }

    protected void get_loader() throws ToolsException 
    {
	try {
	    // The cast requires the working directory's initial context to be a SessionCtx, and a
	    // NamingException is reported under the LOADJAVA_NOT_FOUND message key.
	    loader = (JISLoadJava)(((SessionCtx)ToolImpl.wd.ic()).activate( LOADJAVA_NAME ));
	} catch (NamingException e)  {
	    fail1("LOADJAVA_NOT_FOUND",e.getMessage());
	}
    }
    
    protected void out( String msg ) {
	if (verbose) {
	    stdOut.print(msg);
	}
    }

    /**
     * Options are read until the first argument that matches none of them. That argument and all
     * after it become file names, so an unknown flag such as -x is taken as a file. The options
     * -schema, -resolver, -grant and -encoding take the next argument as their value. For example,
     * "-v -schema S a.class b.class" sets verbose, sets schema to "S", stops at i=3 and gives two
     * file names.
     */
    protected void parseArgs(String[] argv) throws ToolsException {
        int i;
    
    	for(i=0; i<argv.length; i++)
            if(argv[i].equals("-verbose") || argv[i].equals("-v"))
                verbose = true;
            else
                if(argv[i].equals("-resolve"))
                    resolve = true;
                else
	            if(argv[i].equals("-force") || argv[i].equals("-f"))
	                force = true;
                    else
                        if(argv[i].equals("-bound") || argv[i].equals("-b"))
		            bound = " bound ";
                        else
                            if(argv[i].equals("-synonym") || argv[i].equals("-s"))
		                synonyms = true;
                            else 
                                if( argv[i].equals("-schema") ) {
                                    i++;
                                    if( i == argv.length )
                                      error(usage());
                                    schema = argv[i];
                                }
                                else 
                                    if( argv[i].equals("-resolver") ) {
                                        i++;
                                        if( i == argv.length )
                                            error(usage());
                                        resolver = argv[i];
                                    }
                                    else 
                                        if(argv[i].equals("-grant") || argv[i].equals("-g")) {
                                            i++;
                                            if( i == argv.length )
                                                error(usage());
                                            grantNames = argv[i];
                                        } else
                                            if(argv[i].equals("-encoding") || argv[i].equals("-e")) {
                                                i++;
                                                if( i == argv.length )
                                                    error(usage());
                                                encoding = argv[i];
                                            } else
                                                break;    
        // Reaching the end with no file name left is a usage error.
        if( argv.length==i )
          error(usage());

        fileNames = new Name[argv.length - i];

        for(int j=0 ; i<argv.length; i++, j++)
          fileNames[j] = ToolImpl.local_wd.parse(argv[i]);
    }

}
