package oracle.dss.persistence.storagemanager.bi.scripts;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.util.PersistenceVersionInfo;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.VersionInfo;

/**
 * The <b><code>InstallPersistence</code></b> class installs the persisitence repository tables
 * into a database schema. To install persistence into a schema you have to supply
 * a username, password, and service name (for the schema). To optionally use separate 
 * tablespaces specify one or more of the optional tablespace arguments.
 * <p>
 *
 * The <b><code>InstallPersistence</code></b> is an implementation of <code>oracle.dss.util.ErrorHandler</code>
 * therefore you can have your own errorhandler implementation to handle any error or logging. This is
 * done in one of the following ways:
 *
 * <UL>
 *  <LI>Subclassing of the <code>InstallPersistence</code> class (extend).
 *  <LI>Call the method <code>setErrorHandler</code>. 
 * </UL>
 * 
 * When used, the values of the -ta or -tc argument must be separated by a semicolon.
 *
 * <blockquote><pre>
 * java oracle.dss.persistence.storagemanager.bi.scripts.InstallPersistence username password servicename 
 * [-ts system_tablespace] 
 * [-ti index_tablespace] 
 * [-ta attributes_tablespace1;a_t2;..;a_tn] 
 * [-tc clob_tablespace1;c_t2;..;c_tn]
 * [-v(erbose)]
 * </pre></blockquote>
 * 
 * @see oracle.dss.util.ErrorHandler
 */
public class InstallPersistence implements ErrorHandler{
	boolean m_verbose = false;
	/**
	 * Defaults to the instance itself, so install and executeSQLFile can always log to standard
	 * output without an external handler.
	 */
	ErrorHandler m_errorHandler = this;
	Connection m_connection;
	
	/**
	 * Constructs an InstallPersistence object.
	 */
	public InstallPersistence(){
	}
	
	/**
	 * Constructs an InstallPersistence object.
	 * @param errorHandler an implementation of an error handler.
	 * @param connection a valid database connection with the privileges to create storage types and tables.
	 */
	public InstallPersistence(ErrorHandler errorHandler, Connection connection){
		// A null handler keeps the default, the instance itself.
		if (errorHandler != null)
			m_errorHandler = errorHandler;
		m_connection = connection;
	}
	
	/**
	 * Main start help function.
	 * @param args the arguments supplied on the commandline.
	 */
	public static void main(String[] args){
		// The arrays are per-option settings in the order ts, ti, ta, tc, v. The 3 is the count of
		// positional arguments, read below as user, password and service name.
		EvaluateArguments ea = new EvaluateArguments(
				args,
				new String []{ "ts","ti","ta","tc","v"},
				new boolean []{false,false,false,false,true},
				new boolean []{false,false,false,false,false},
				3, 
				"Usage: java oracle.dss.persistence.storagemanager.scripts.InstallPersistence username password servicename [-ts system_tablespace] [-ti index_tablespace] [-ta attributes_tablespace1;a_t2;..;a_tn] [-tc clob_tablespace1;c_t2;..;c_tn] [-v(erbose)]",
				new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle"));
		
		// Invalid arguments print the error text and exit with status 1, so install is never
		// reached.
		if (!ea.evaluate()){
			System.out.println(ea.getErrorText());
			System.exit(1);
		}
		else{
			Hashtable _options = new Hashtable(5);
			_options = ea.getOptions();
			// An absent option becomes an empty string rather than null, and is logged and passed
			// on as is.
			String _systemTablespace = "";
			if (_options.containsKey("ts"))
				_systemTablespace = (String)_options.get("ts");
			String _indexTablespace = "";
			if (_options.containsKey("ti"))
				_indexTablespace = (String)_options.get("ti");
			// Stays null when -ta is absent. install checks for null before listing the values.
			String[] _attributeTablespace = null;
			if (_options.containsKey("ta")){
				// StringTokenizer treats consecutive ';' as one separator, so "A;;B" gives
				// {"A","B"}. countTokens therefore sizes the array exactly and every slot is
				// filled.
				StringTokenizer _st = new StringTokenizer((String)_options.get("ta"),";");
				_attributeTablespace = new String[_st.countTokens()];
				int i = 0;
				while (_st.hasMoreTokens())
					_attributeTablespace[i++] = _st.nextToken();
			}
			String[] _clobTablespace = null;
			if (_options.containsKey("tc")){
				StringTokenizer _st = new StringTokenizer((String)_options.get("tc"),";");
				_clobTablespace = new String[_st.countTokens()];
				int i = 0;
				while (_st.hasMoreTokens())
					_clobTablespace[i++] = _st.nextToken();
			}
			// This uses the no-argument constructor, so all output goes to standard output through
			// this class's own handler.
			InstallPersistence _installer = new InstallPersistence();
			if (_options.containsKey("v")){
				System.out.println("Verbose is set");
				_installer.setVerbose(true);
			}
			
			_installer.install(
					ea.getArguments()[0],
					ea.getArguments()[1],
					ea.getArguments()[2],
					_systemTablespace,_indexTablespace,_attributeTablespace,_clobTablespace
			);
		}
	}
	
	/**
	 * Installs the persistence repository into Oracle schema referenced by the
	 * servicename.
	 * @param user the username of the schema to which the persistence repository will be added.
	 * @param password the password of the username.
	 * @param serviceName the servicename of the username.
	 * @param systemTablespace the system tablespace.
	 * @param indexTablespace the index tablespace.
	 * @param attributeTablespace array of the attribute tablespaces.
	 * @param clobTablespace array of the clob tablespaces.
	 * @return false when the connection could not be made, otherwise true.
	 */
	public boolean install(String user, String password, String serviceName,String systemTablespace,String indexTablespace,String[] attributeTablespace,String[] clobTablespace){
		m_errorHandler.log("",this.getClass().getName(),"install");
		m_errorHandler.log("Persistence installation",this.getClass().getName(),"install");
		m_errorHandler.log("========================",this.getClass().getName(),"install");
		m_errorHandler.log("",this.getClass().getName(),"install");
		m_errorHandler.log("Connection information:",this.getClass().getName(),"install");
		m_errorHandler.log("User / Schema: "+user,this.getClass().getName(),"install");
		// The password is never written out, only this mask.
		m_errorHandler.log("Password     : ********",this.getClass().getName(),"install");
		m_errorHandler.log("Service name : "+serviceName,this.getClass().getName(),"install");
		m_errorHandler.log("",this.getClass().getName(),"install");
		m_errorHandler.log("Tablespace information:",this.getClass().getName(),"install");
		m_errorHandler.log("System     : "+systemTablespace,this.getClass().getName(),"install");
		m_errorHandler.log("Index      : "+indexTablespace,this.getClass().getName(),"install");
		// The names are joined with a trailing space, e.g. {"A","B"} gives "A B ". A null array
		// gives an empty list.
		String _list = "";
		if (attributeTablespace != null){
			for (int i = 0; i < attributeTablespace.length;i++)
				_list = _list+attributeTablespace[i]+" ";
		}
		m_errorHandler.log("Attributes : "+_list,this.getClass().getName(),"install");
		_list = "";
		if (clobTablespace != null){
			for (int i = 0; i < clobTablespace.length;i++)
				_list = _list+clobTablespace[i]+" ";
		}
		m_errorHandler.log("Clob       : "+_list,this.getClass().getName(),"install");
		m_errorHandler.log("",this.getClass().getName(),"install");

		// connect to the database
		RunSQL _sql = new RunSQL();
		// RunSQL has its own handler, so only the verbose flag carries over, controlling whether
		// executed statements are traced.
		_sql.setVerbose(m_verbose);
		// A failed connection is already reported by RunSQL. Nothing is run, and the result is
		// false.
		if (!_sql.connect(user,password,serviceName))
			return false;
	
		// create DDL
		GenerateDDL _gen = new GenerateDDL();
		// do the ddl
		String[] _commands = _gen.getCommands(systemTablespace, indexTablespace,attributeTablespace, clobTablespace,true);
		m_errorHandler.log("+++++     install/update D  D  L" +"  (using GenerateDDL.java)    +++++",this.getClass().getName(),"install");
		// A failing command is reported inside runPLSQL and the loop goes on with the next one.
		for (int i = 0; i < _commands.length;i++)
			_sql.runPLSQL(_commands[i]);

		// The files run in this fixed order after the generated DDL. A file that cannot be read is
		// reported and the next one still runs.
		m_errorHandler.log("+++++     install/update P a c k a g e s" +" (using bism_procs.plb)     +++++",this.getClass().getName(),"install");
		executeSQLFile("bism_procs.plb",_sql);

		m_errorHandler.log("+++++     install/update Associate P a c k a g e" +" (using bism_associates.plb)     +++++",this.getClass().getName(),"install");
		executeSQLFile("bism_associates.plb",_sql);

		m_errorHandler.log("+++++     install/update S e e d   D a t a" +" (using bism_populate.sql)    +++++",this.getClass().getName(),"install");
		executeSQLFile("bism_populate.sql",_sql);
		// let us see if we can get version number...
		String buildVersion = "N/A";
		// Any exception here leaves buildVersion as "N/A", and that value is still inserted below.
		try {
			new PersistenceVersionInfo();
			buildVersion = VersionInfo.getProperty(this,"ComponentBuildVersion");
			m_errorHandler.log("+++++     install build version number: " +buildVersion+"    +++++",this.getClass().getName(),"install");
		} catch (Exception ex){
			m_errorHandler.log("Version number could not be retrieved using value: " +buildVersion,this.getClass().getName(),"install");
		}
		_sql.runSQL(
				"insert into bism_parameters (NAME, VALUE)" +
				" values ('ComponentBuildVersion','" +
				buildVersion +"')");
		// Reached even when earlier statements or files failed.
		_sql.runSQL("commit");
		
		m_errorHandler.log("+++++     D O N E    +++++",this.getClass().getName(),"install");
		// Returns true whenever the connection succeeded, whatever the outcome of the individual
		// statements.
		return true;
	}
	
	/**
	 * This routine executes the statements in a sql file, each terminated by a line holding a single '/'.
	 * @param filename the resource name relative to the class of <code>run</code>.
	 * @param run an instance of <code>RunSQL</code>.
	 * @return <code>false</code> when the file could not be read, otherwise <code>true</code>.
	 */
	public boolean executeSQLFile(String filename,RunSQL run){
		// Only a read failure makes this return false. Failures of single statements are handled
		// inside runPLSQL.
		boolean _return = true;
		StringBuffer _buf = new StringBuffer(1000);
		final char _c = '\n';
		try{
			BufferedReader _br = new BufferedReader(
					new InputStreamReader(run.getClass().getResourceAsStream(filename)));
			String s;
			// This counts kept lines over the whole file and is never reset. Only the first kept
			// line gets no leading newline, so every later statement starts with '\n'.
			int i = 0;
			while ((s = _br.readLine()) != null) {
				// skip comment lines
				if (s.trim().startsWith("--"))
					continue;
				// skip show commands
				if (s.trim().toLowerCase().startsWith("show"))
					continue;
				// skip empty lines
				if (s.trim().toLowerCase().equals(""))
					continue;
				// skip remarks
				if (s.trim().toLowerCase().startsWith("rem"))
					continue;
				// look for a single char '/'
				if (s.trim().equals("/" )){
					// A buffer holding only whitespace is skipped, so repeated '/' lines run
					// nothing. Text after the last '/' line is never executed.
					if (!_buf.toString().trim().equals("")){
						run.runPLSQL(_buf.toString());
					}
					_buf = new StringBuffer(1000);
					continue;
				}
				// Kept lines are joined with '\n', so the statement keeps its line structure.
				if (i != 0)
					_buf.append(_c);
				i++;
				_buf.append(s);
			}
		} catch (Exception e){
			m_errorHandler.error(e,this.getClass().getName(),"executeSQLFile");
			_return = false;
		}
		return _return;
	}
	
	/**
	 * Set this flag to true when verbose feedback is required from the script.
	 * @param verbose when true verbose feedback is generated.
	 */
	public void setVerbose(boolean verbose){
		m_verbose = verbose;
	}

	/**
	 * Checks if the verbose flag is set.
	 * @return true when verbose feedback is required from the script.
	 */
	public boolean isVerbose(){
		return m_verbose;
	}
	
	// --------- ErrorHandler implementation ------------
	/**
	 * Set an errorhandler. The <code>InstallPersistence</code> class by default
	 * is an imlementation of the errorhandler interface, it can be changed by implementing
	 * your own error handler routine and return this handler in the <code>getErrorHandler</code>
	 * routine of the subclass, or supply your own implementation to this function.
	 * @param eh an implementation of the errorhandler interface.
	 */
	public void setErrorHandler(oracle.dss.util.ErrorHandler eh){
		m_errorHandler = eh;
	}
	
	/**
	 * Get the current errorhandler implementation of this interface.
	 * @return The current errorhandler.
	 */
	public oracle.dss.util.ErrorHandler getErrorHandler(){
		return m_errorHandler;
	}

	/**
	 * Handle an error or exception.
	 * @see oracle.dss.util.ErrorHandler#error(Throwable,String,String)
	 */
	public void error(Throwable t, String className, String methodName){
		// Prints only the message, with no stack trace, so a null message prints "null".
		System.out.println(t.getMessage());
	}
	
	/**
	 * Log an object. 
	 * @see oracle.dss.util.ErrorHandler#log(String,String,String)
	 */
	public void log(String object, String className, String methodName){
		System.out.println(object);
	}
	
	/**
	 * Trace an object. This is similar to <code>log</code> but only executes when verbose.
	 * @see oracle.dss.util.ErrorHandler#trace(String,String,String)
	 */
	public void trace(String object, String className, String methodName){
		// Output appears only after setVerbose(true).
		if (m_verbose)
			System.out.println(object);
	}
	
}
// end of InstallPersistence
