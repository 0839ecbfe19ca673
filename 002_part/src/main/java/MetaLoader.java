import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

import oracle.jdbc.driver.OracleDriver;
import oracle.ultrasearch.util.UtilErrorMessage;
import oracle.ultrasearch.util.loader.DocHandler;
import oracle.ultrasearch.util.loader.Handler;
import oracle.ultrasearch.util.loader.LovHandler;

/**
 * This class calls <code>LovHandler</code> or <code>DocHandler</code> to
 * parse an xml file and load the parsed data into the database.
 */
public class MetaLoader {

    Hashtable m_argHash;
    String    m_databaseConnStr, m_user, m_password, m_instance;
    String    m_type, m_inputFile;
    Connection m_conn;
    Statement m_stmt;
    UtilErrorMessage m_utilErr = new UtilErrorMessage();

    protected MetaLoader() {
    }

    /**
     * Close the connection and release any resources associated with that
     * connection.
     */
    private void close() {
        // A failure to close exits with status 1 and the same message number that initConnection
        // uses for non-SQL errors.
        try {
            if (m_conn != null)
                m_conn.close();
        } catch (SQLException e) {
            System.out.println(m_utilErr.getMsg(40103));
            System.exit(1);
        }
    }
    
    /**
     * Print the usage or the arg and exit
     */
    private void exitWithMessage(String arg) {
        if (arg != null) {
            System.out.println(m_utilErr.getMsg(40100, arg));
        }
        System.out.println(m_utilErr.getMsg(40101) + 
                "java MetaLoader -db <database_connection_string>" +
                " -u <user_name> -p <password> -i <instance_name>" +
                " -type <loader_type> -f <input_file>");
        System.exit(1);
    }

    /** 
     * Create an Oracle database connection based on the given parameters
     */
    private void initConnection() {
        String databaseUrl;
        
        try {
            DriverManager.registerDriver(new OracleDriver());
            databaseUrl = "jdbc:oracle:thin:@" + m_databaseConnStr;
            m_conn = DriverManager.getConnection(databaseUrl, m_user, m_password);

            m_stmt = m_conn.createStatement();
            // The session language and territory are fixed before use_instance runs, so every call
            // after it in this session uses those settings.
            m_stmt.execute("ALTER SESSION SET NLS_LANGUAGE = 'AMERICAN' ");
            m_stmt.execute("ALTER SESSION SET NLS_TERRITORY = 'AMERICA' ");
            
            // Any error inside the block is raised again through wk_err.raise, so it reaches Java
            // as an SQLException and is handled by the first catch below.
            String stmt = "BEGIN wk_adm.use_instance(?); EXCEPTION when others then wk_err.raise; END;";

            PreparedStatement useInstance = m_conn.prepareStatement(stmt);
            useInstance.setString(1, m_instance);
            useInstance.executeQuery();
            useInstance.close();
            m_stmt.close();
        } catch (SQLException e) {
            System.out.println(m_utilErr.getMsg(40102));
            System.exit(1);
        } catch (Exception e) {
            System.out.println(m_utilErr.getMsg(40103));
            System.exit(1);
        }
    }

    /**
     * Set either a <code>LovHandler</code> or a <code>DocHandler</code>
     * depending on the type of xml file that it is trying to parse. Instantiate
     * that handler and call <code>parseXML</code> to do the actual parsing
     * and pass the parsed data to <code>loadToDB</code> to load the data to 
     * database
     * @see Handler
     */
    private void load() {
        Handler h;

        initConnection();
        h = null;
        try {
            // The type is matched without regard to case. Only "lov" and "doc" are accepted;
            // anything else exits before a file is read.
            if (m_type.equalsIgnoreCase("lov")) {
                h = new LovHandler();
            } else if (m_type.equalsIgnoreCase("doc")) {
                h = new DocHandler();
            } else {
                System.out.println(m_utilErr.getMsg(40104, m_type));
                System.exit(1);
            }
            h.parseXML(m_inputFile);
            h.loadToDB(m_conn);
        } catch (Exception e) {
            // Any failure while parsing or loading exits with status 1 and prints nothing here.
            System.exit(1);
        }
    }

    public static void main(String[] args) {
        MetaLoader s = new MetaLoader();
        s.parseArg(args);
        // parseArg exits on bad input before any connection is opened. close is reached only if
        // load returns normally, because every failure path inside load exits first.
        s.load();
        s.close();
    }

    /**
     * Parse the user arguments
     * @param args command line arguments
     */
    protected void parseArg(String[] args) {
        m_argHash = new Hashtable();
        if (args.length < 1) {
            exitWithMessage(null);
        }
        for (int i = 0; i < args.length; i++) {
            // When a flag sits in the last slot it has no value after it, so the program stops and
            // reports that flag.
            if (i == args.length - 1) {
                exitWithMessage(args[i]);
            }
            // Arguments are read as flag/value pairs, so i moves forward twice on each pass. A
            // flag given twice keeps its last value, and flag names must match exactly
            // (case-sensitive).
            m_argHash.put(args[i], args[++i]);
        }
        // Every one of the six flags is required. Checks run in a fixed order, so only the first
        // missing flag gets reported.
        if (!m_argHash.containsKey("-db")) {
            exitWithMessage("-db");
        } else {
            m_databaseConnStr = (String)m_argHash.get("-db");
        }
        if (!m_argHash.containsKey("-u")) {
            exitWithMessage("-u");
        } else {
            m_user = (String)m_argHash.get("-u");
        }
        if (!m_argHash.containsKey("-p")) {
            exitWithMessage("-p");
        } else {
            m_password = (String)m_argHash.get("-p");
        }
        if (!m_argHash.containsKey("-i")) {
            exitWithMessage("-i");
        } else {
            m_instance = (String)m_argHash.get("-i");
        }
        if (!m_argHash.containsKey("-type")) {
            exitWithMessage("-type");
        } else {
            m_type = (String)m_argHash.get("-type");
        }
        if (!m_argHash.containsKey("-f")) {
            exitWithMessage("-f");
        } else {
            m_inputFile = (String)m_argHash.get("-f");
        }
    }
}
