package oracle.dss.persistence.storagemanager.bi.scripts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OracleStatement;

/**
 * The <b><code>RunSQL</code></b> class run SQL statements as well as
 * PL/SQL statements (regular or anonymous blocks).
 */
public class RunSQL implements ErrorHandler{
	Connection m_conn;
	Statement m_st;
	CallableStatement m_cst;
	OracleStatement m_ost;
	String m_log;
	boolean m_verbose = false;
	ErrorHandler m_errorHandler;
	String m_rdbmsLineSeparator = new String(new char[]{(char)10});
	
	/**
	 * Constructor.
	 */
	public RunSQL(){
		// Defaults to the instance itself, so output goes to standard output.
		m_errorHandler = this;
	}

	/**
	 * Constructor for a <code>RunSQL</code> object.
	 * @param errorHandler an implementation of an error handler.
	 * @param connection a valid database connection with the privileges to create storage types and tables.
	 */
	public RunSQL(ErrorHandler errorHandler,Connection connection){
		m_conn = connection;
		m_errorHandler = errorHandler;
	}

	/**
	 * Constructor for a <code>RunSQL</code> object.
	 * @param errorHandler an implementation of an error handler.
	 */
	public RunSQL(ErrorHandler errorHandler){
		m_errorHandler = errorHandler;
	}

	/**
	 * called on commandline
	 * @param args commandline arguments
	 */
	public static void main(String[] args){
		RunSQL _run = new RunSQL();
		// Expects user, password and service name as the first three arguments.
		_run.connect(args[0],args[1],args[2]);
		if (!_run.runSQL("select * from bism_subjects"))
			System.out.println(_run.m_log);
	}

	/**
	 * Executes the given command.
	 * @param statement the command to execute.
	 * @return true when correctly executed, otherwise false.
	 */
	public boolean runSQL(String statement){
		// Printed only when verbose, through the default handler.
		m_errorHandler.trace("Executing: "+statement,this.getClass().getName(),"runPLSQL");
		boolean _return = false;
		try{
			m_st = this.m_conn.createStatement();
			m_st.execute(statement);
			_return = true;
			m_st.close();
		} catch (Exception e){
			m_errorHandler.error(e,this.getClass().getName(),"runSQL");
			m_errorHandler.log("Error occured executing command:",this.getClass().getName(),"connect");
			m_errorHandler.log(statement,this.getClass().getName(),"connect");
			// The inner catch also absorbs the exception when createStatement itself failed and
			// m_st was never set.
			try {m_st.close();} catch (Exception exc){}
			_return = false;
		}
		return _return;
	}

	/**
	 * Executes a PL/SQL commands.
	 * @param statement the PL/SQL command to execute.
	 * @return true when correctly executed, otherwise false.
	 */
	public boolean runPLSQL(String statement){
		m_errorHandler.trace("Executing: "+statement,this.getClass().getName(),"runPLSQL");
		boolean _return = false;
		try{
			// prepareCall sends the text as read, without the '/' terminator line, so anonymous
			// blocks and package bodies can be passed whole.
			m_cst = this.m_conn.prepareCall(statement);
			m_cst.execute();
			_return = true;
			m_cst.close();
		} catch (Exception e){
			_return = false;
			m_errorHandler.error(e,this.getClass().getName(),"runPLSQL");
			m_errorHandler.log("Error occured executing command:",this.getClass().getName(),"connect");
			m_errorHandler.log(statement,this.getClass().getName(),"connect");
			try {m_cst.close();} catch (Exception exc){}
		}
		return _return;
	}

	/**
	 * Connect to a database based on username, password and servicename.
	 * @param username the username for the connection.
	 * @param password the password of the username.
	 * @param serviceName the servicename to connect.
	 * @return true when connected, otherwise false.
	 */
	public boolean connect(String username, String password, String serviceName){
		boolean _return = true;
		try{
			m_errorHandler.trace("Connecting with username: "+username+", password: ********, servicename: "+serviceName,this.getClass().getName(),"connect");
			// The oci8 URL uses the OCI driver, which needs Oracle client libraries installed. The
			// service name is resolved by that client.
			DriverManager.registerDriver(new OracleDriver());
			// Connect to the database
			m_conn = DriverManager.getConnection("jdbc:oracle:oci8:@" +serviceName, username, password);
			m_errorHandler.trace("Connecting successfull",this.getClass().getName(),"connect");
		} catch (Exception e){
			_return = false;
			// On failure m_conn is left unchanged, null on a new instance. Later runSQL or
			// runPLSQL calls then fail in their catch and return false.
			m_errorHandler.error(e,this.getClass().getName(),"connect");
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
	 * Handle an error or exception.
	 * @see oracle.dss.util.ErrorHandler#error(Throwable,String,String)
	 */
	public void error(Throwable t, String className, String methodName){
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
		if (m_verbose)
			System.out.println(object);
	}
}
// end of RunSQL
