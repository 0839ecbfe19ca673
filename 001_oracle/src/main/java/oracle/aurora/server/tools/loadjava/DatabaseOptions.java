package oracle.aurora.server.tools.loadjava;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The database connection options shared by the database tools:
 * <pre>
 *   -u[ser] user/password[@database]   -p[assword] password
 *   -thin | -oci8                      the JDBC driver kind (thin by default)
 * </pre>
 * For the thin driver the database is "host:port:sid". parseArgs takes these options out of the
 * arguments and returns the others in their order; connect opens a connection without auto
 * commit.
 */
public class DatabaseOptions {

    String user;
    String password;
    String database;
    String driver = "thin";

    public String[] parseArgs(String[] args) throws ToolsException {
	Vector left = new Vector();
	for (int i = 0; i < args.length; i++) {
	    String arg = args[i];
	    // Each option that takes a value fails if the value is missing, rather than taking
	    // nothing.
	    if (arg.equals("-user") || arg.equals("-u")) {
		if (++i == args.length)
		    throw new ToolsException("missing user name after " + arg);
		// Options are applied in order. Whichever of -user's password and -password comes later
		// wins.
		parseUser(args[i]);
	    } else if (arg.equals("-password") || arg.equals("-p")) {
		if (++i == args.length)
		    throw new ToolsException("missing password after " + arg);
		password = args[i];
	    } else if (arg.equals("-thin")) {
		driver = "thin";
	    } else if (arg.equals("-oci8") || arg.equals("-oci")) {
		driver = "oci8";
	    } else {
		// Any unknown option stays among the returned arguments, in place.
		left.addElement(arg);
	    }
	}
	// A password alone is not enough; a user must always be given.
	if (user == null)
	    throw new ToolsException("no user given: use -user user/password@database");
	String[] rest = new String[left.size()];
	left.copyInto(rest);
	return rest;
    }

    /**
     * "user/password@database"; the password and the database are optional.
     */
    private void parseUser(String spec) {
	// Split at the first '@', then at the first '/'. For example, "u/pw@h:1521:db" gives user u,
	// password pw and database h:1521:db. So a password cannot hold '@'.
	int at = spec.indexOf('@');
	if (at >= 0) {
	    database = spec.substring(at + 1);
	    spec = spec.substring(0, at);
	}
	int slash = spec.indexOf('/');
	if (slash >= 0) {
	    password = spec.substring(slash + 1);
	    spec = spec.substring(0, slash);
	}
	user = spec;
    }

    public Connection connect() throws ToolsException, SQLException {
	if (password == null)
	    throw new ToolsException("no password given for user " + user);
	// Only the thin driver needs a database. oci8 without one connects to "jdbc:oracle:oci8:@".
	if (driver.equals("thin") && database == null)
	    throw new ToolsException("the thin driver needs -user user/password@host:port:sid");
	try {
	    // Loading the class registers the driver with DriverManager.
	    Class.forName("oracle.jdbc.driver.OracleDriver");
	} catch (ClassNotFoundException e) {
	    // A driver registered otherwise is found by DriverManager.
	}
	Connection conn = DriverManager.getConnection(
	    "jdbc:oracle:" + driver + ":@" + (database == null ? "" : database), user, password);
	// Nothing is kept until the caller commits.
	conn.setAutoCommit(false);
	return conn;
    }
}
