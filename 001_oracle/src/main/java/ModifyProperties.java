/*
 * Command-line tool that inserts, shows or deletes key/value rows in one properties table over a
 * JDBC connection. main calls parseArgs, which hands connection options to DatabaseOptions and
 * keeps the remaining words as mode flags or property operands, then run, which connects and
 * processes each operand. Insert replaces every existing row for a key before adding the new pair.
 * Work is committed in a finally block, so rows changed before an SQL error are still committed.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.aurora.server.tools.loadjava.DatabaseOptions;
import oracle.aurora.server.tools.loadjava.ToolsException;

public class ModifyProperties {
    /**
     * Table read and written by every statement here; the key and value columns are bound as
     * parameters, never concatenated.
     */
    private static final String propstab = "AURORA$IIOP$SYSTEM$PROPERTIES";

    DatabaseOptions database = new DatabaseOptions();
    /**
     * Property operands in command-line order: key, value pairs for insert, single keys for show
     * and delete.
     */
    Vector props = new Vector();
    boolean isInsert = false;
    boolean isShow = false;
    boolean isDelete = false;

    private void delete (Statement stmt, String key)
	throws SQLException
    {
	StringBuffer deleteStmt;

	deleteStmt = new StringBuffer("delete from ")
	    .append(propstab)
	    .append(" where key = ?");
	PreparedStatement pstmt = stmt.getConnection().prepareStatement(deleteStmt.toString());
	pstmt.setString(1, key);
	pstmt.execute();

        // The row is echoed only in delete mode; in insert mode run also calls this method to
        // clear old rows, and those deletions print nothing.
        if (isDelete) {
	    outmsg(new StringBuffer("    ").append(key).toString());
        }
    }

    private void errmsg (String errmsg) {
	System.err.println(errmsg);
    }

    private void insert (Statement stmt, String key, String value)
	throws SQLException
    {
	StringBuffer insertStmt;

	insertStmt = new StringBuffer("insert into ")
	    .append(propstab)
	    .append(" (key, value) values (?, ?)");
	PreparedStatement pstmt = stmt.getConnection().prepareStatement(insertStmt.toString());
	pstmt.setString(1, key);
	pstmt.setString(2, value);
	pstmt.execute();

        if (isInsert) {
	    outmsg(new StringBuffer("    ")
		   .append(key)
		   .append(" ")
		   .append(value)
		   .toString());
        }
    }

    public static void main (String[] args) throws Exception {
	ModifyProperties mp = new ModifyProperties();

	mp.parseArgs(args);
	mp.run();
    }

    private void outmsg (String outmsg) {
	System.out.println(outmsg);
    }

    void parseArgs (String[] args) {
        String[] argsLeft = null;

	// usage() exits the process, so an empty command line stops here.
	if (args.length == 0) {
	    usage();
	}

        // parse database connection information
	try {
	    argsLeft = database.parseArgs(args);
	} catch (ToolsException e) {
	    errmsg(e.getMessage());
	    System.exit(1);
	}

	// parse args
	for (int i = 0; i < argsLeft.length; i++) {
	    if (argsLeft[i].equals("-insert"))
		isInsert = true;
	    else if (argsLeft[i].equals("-show"))
		isShow = true;
	    else if (argsLeft[i].equals("-delete"))
		isDelete = true;
	    else
		props.addElement(argsLeft[i]);
	}

	// With no mode flag, insert is the default.
	if (!isDelete && !isShow)
	    isInsert = true;

	// Rejects an odd operand count for insert (for example "a 1 b" gives 3), show or delete with
	// no keys, and any two mode flags together; usage() then exits with status 1.
	if ((isInsert && props.size() % 2 != 0) ||
	    (isShow && props.size() < 1) ||
	    (isDelete && props.size() < 1) ||
	    (isInsert && isShow) ||
	    (isShow && isDelete) ||
	    (isDelete && isInsert))
	    usage();
    }

    public void run ()
	throws Exception
    {
	Connection conn = null;

        try {
	    conn = database.connect();
	    Statement stmt = conn.createStatement();

	    if (isDelete)
		outmsg("deleting properties:");
	    else if (isShow)
		outmsg("showing properties:");
	    else
		outmsg("setting properties:");

	    // insert takes property/value pairs, show and delete take single properties
	    for (int i = 0; i < props.size(); i += isInsert ? 2 : 1) {
		ResultSet rs = select(stmt, (String)props.elementAt(i));

		while (rs.next()) {
		    if (isShow) {
			outmsg(new StringBuffer("    ")
			       .append(rs.getString(1))
			       .append(" ")
			       .append(rs.getString(2))
			       .toString());
		    } else {
			// Reached in both insert and delete mode, removing each row that matches the key.
			delete(stmt, (String)props.elementAt(i));
		    }
		}
		if (isInsert)
		    insert(stmt,
			   (String)props.elementAt(i),
			   (String)props.elementAt(i+1));
	    }
	} catch (ToolsException toole) {
	    // Connection and SQL errors are printed to standard output, not standard error, and the
	    // method returns normally.
	    outmsg(toole.getMessage());	    
	} catch (SQLException sqle) {
	    outmsg(sqle.getMessage());
	} finally {
	    if (conn != null) {
		// Commits even after a caught error.
		conn.commit();
		conn.close();	
	    }
	}
    }

    private ResultSet select (Statement stmt, String key)
	throws SQLException
    {
	StringBuffer selectStmt = null;

	selectStmt = new StringBuffer("select key, value from ")
	    .append(propstab)
	    .append(" where key = ?");
	PreparedStatement pstmt = stmt.getConnection().prepareStatement(selectStmt.toString());
	pstmt.setString(1, key);

	return(pstmt.executeQuery());
    }

    private void usage ()
    {
	outmsg("modifyprops <connect_options> [-insert] property value...");
	outmsg("modifyprops <connect_options> -show property...");
	outmsg("modifyprops <connect_options> -delete property...");
	System.exit(1);
    }
}
