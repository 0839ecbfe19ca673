/*
 * Reads command-line options, then a keyword-per-line config file (or standard input for "-"),
 * builds a thin JDBC URL from its DATABASE entry, connects, writes a launch-success token to
 * stderr, and runs the configured SQL_CALLBACK statement with the instance and job ids bound as
 * its parameters. run drives the whole sequence and must come first, because it creates the m_err
 * writer that readConfigFile, processSQL and usage all print through. Most failures print a
 * message through m_err and exit with status 1; a failing callback statement is only reported, and
 * run still exits with status 0.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.context.isearch.LaunchProcess;

/**
 *  Connects to the database named in a config file and runs the configured SQL callback statement.
 */
public class OptimizeIndex implements Runnable
{
    /**
     * Call this method after successfully launched the crawler. The method writes out a specific number of characters (0, 1, 2, ..., etc.) that signal the crawler that launching has been completed.
     */

    public void sendLaunchSuccessToken()
    {

        // The timestamp is whole seconds since the epoch (currentTimeMillis()/1000); nothing is
        // printed while DEBUG_TIMING stays false.
        if(DEBUG_TIMING) System.err.println("Time(seconds)="+System.currentTimeMillis()/1000+" -- OptimizeIndex: begins transmitting launch-success token");

        // Send the launch-success token
        char[] chars = new char[CRAWLER_LAUNCH_SUCCESS_TOKEN_LENGTH];
        // Each character's value is its own index, so with a length of 100 the token holds the
        // characters 0 through 99 in order.
        for(int i=0 ;i<CRAWLER_LAUNCH_SUCCESS_TOKEN_LENGTH ;i++)
            chars[i]=(char)i;
        String token = new String(chars);
        // Written with print, so no line terminator follows it, and sent straight to System.err
        // instead of the UTF-8 m_err writer; the flush pushes the whole token out at once.
        System.err.print(token);
        System.err.flush();
        if(DEBUG_TIMING) System.err.println("Time(seconds)="+System.currentTimeMillis()/1000+" -- OptimizeIndex: completes transmitting launch-success token");
    }

    /**
     * The number of characters (0, 1, 2, ..., etc.) in the launch-success token.
     */
    public static final int CRAWLER_LAUNCH_SUCCESS_TOKEN_LENGTH = 100;

    /**
     * Only gates the timestamp lines in sendLaunchSuccessToken.
     */
    protected boolean DEBUG_TIMING = false;

    /**
     * getNexttoken reads this array by index, advancing the shared cursor m_tokenCount.
     */
    private String[] m_argv;
    /**
     * Stays null until run assigns it, so every method that prints errors depends on run having
     * set it up.
     */
    private PrintWriter m_err = null;

    /**
     * Bound as parameter 1 of the callback statement; remains 0 when -instid is not given.
     */
    int m_instid = 0;
    /**
     * Bound as both parameter 2 and parameter 3 of the callback statement; remains 0 when -jobid
     * is not given.
     */
    int m_jobid = 0;

    private static final String S_PROG_NAME = "OptimizeIndex";
    private static final String S_JDBCDRIVER = "oracle.jdbc.driver.OracleDriver";

    // Set databaseName parameter to connect to (i.e. "myDatabase")
    // Set user parameter to connect as (i.e. "myUserName")
    // Set password parameter to use
    String m_database = null;
    String m_user = null;
    String m_password = null;
    /**
     * run replaces this with "jdbc:oracle:thin:@" plus the DATABASE value, and exits before
     * processSQL when no DATABASE line was read, so processSQL never connects with this initial
     * value.
     */
    String m_jdbcDataSource = "jdbc:oracle:thin:@unknown-host:1521:unknown_rdbms";
    /**
     * Built from the tokens of a SQL_CALLBACK line; processSQL binds parameter markers 1 to 3, so
     * a statement without three markers fails with a SQLException that is printed but does not
     * stop the program.
     */
    String m_sqlCallbackStmt = null;

    /**
     * Index of the next m_argv entry that getNexttoken will return.
     */
    int m_tokenCount = 0;

    public OptimizeIndex (String[] argv)
    {
        m_argv = argv;
    }

    /**
     * These overloads pass null for the unused inserts and return the message text that
     * LaunchProcess holds for the given id.
     */
    private static String getMessage(int msgid)
    {
        return LaunchProcess.getMessage(msgid, null, null, null, null, null);
    }

    private static String getMessage(int msgid, String inserts)
    {
        return LaunchProcess.getMessage(msgid, inserts, null, null, null,
            null);
    }

    private static String getMessage(int msgid, String inserts0,
        String inserts1, String inserts2, String inserts3)
    {
        return LaunchProcess.getMessage(msgid, inserts0, inserts1, inserts2,
            inserts3, null);
    }

    /**
     * Get the next token in the stream of tokens.
     */
    
    private String getNexttoken(StringTokenizer st, int last, boolean reset,String cur)
    {
        // With reset set, cur is returned unchanged; with a tokenizer, its next token or null;
        // otherwise m_argv[m_tokenCount++] while m_tokenCount <= last. Example: argv
        // {"-instid","5"} with last 1 yields "-instid", then "5", then null. run always passes a
        // null tokenizer and reset false, so only the argv branch is used there.
        String retVal = null;
        if (reset)
            return cur;
        else if( st != null )
        {
            if (st.hasMoreTokens())
                retVal = st.nextToken();
        }                
        else 
        {
            if (m_tokenCount <= last )
                retVal = m_argv[m_tokenCount++];
        }
        return retVal;
    }

    public static void main(String argv[])
    {
        OptimizeIndex optimizeIndex = new OptimizeIndex(argv);
        // run always finishes by calling System.exit, so control does not come back here.
        optimizeIndex.run();
    }

    private void processSQL(){
        Connection con = null;
        PreparedStatement s = null;
        try {
            // Loading the driver class by name lets it register itself with DriverManager.
            Class.forName(S_JDBCDRIVER);
        }
        catch(ClassNotFoundException e) {
            m_err.println(getMessage(40014, S_JDBCDRIVER));
            System.exit(1);
        }

        // Set up database connection

        try {

            // A failed connection prints the exception and exits, so the launch-success token goes
            // out only after a connection exists.
            con = DriverManager.getConnection(m_jdbcDataSource, m_user, m_password);

        }
        catch(SQLException e) {
            m_err.println(e.toString());
            System.exit(1);
        }

        /* Put out the success string to stderr */
        sendLaunchSuccessToken();


        // Callback
        try {
            // With no SQL_CALLBACK line, the program only connects, signals success and
            // disconnects.
            if (m_sqlCallbackStmt != null) {
                s = con.prepareStatement(m_sqlCallbackStmt);
                // Binding order is instid, jobid, jobid; for example -instid 3 -jobid 7 binds 3,
                // 7, 7.
                s.setInt(1, m_instid);
                s.setInt(2, m_jobid);
                s.setInt(3, m_jobid);
                s.executeUpdate();
                s.close();
                // Cleared after a successful close, so the cleanup block below closes s only when
                // binding or execution threw.
                s = null;
            }
        }
        catch(SQLException e) {
            // Reported without exiting, so the connection is still closed and run still exits with
            // status 0.
            m_err.println(e.toString());
        }

        // Close the connection to the database and clean up
        try {

            // The callback statement is still open only if it failed
            if (s != null)
                s.close();                  // Close callback statement
            // con is non-null here because a failed getConnection has already exited.
            if (!con.isClosed())
                con.close();                //  Close connection
        }
        catch(SQLException e) {
            m_err.println(e.toString());
            System.exit(1);
        }
    }

    private void readConfigFile(String fname)
    {
        try {
            BufferedReader in;
            // The name "-" selects standard input, read through a buffer of size 1.
            if (fname.compareTo("-") == 0) {
                in = new BufferedReader(new InputStreamReader(System.in), 1);
            } else {
                File f = new File(fname);
                // A missing or unreadable file prints the message and usage, then exits.
                if (!f.exists() || !f.canRead()) {
                    m_err.println(getMessage(40003, fname));
                    usage();
                    System.exit(1);
                }
                in = new BufferedReader(new InputStreamReader(
                    new FileInputStream(f)));
            }
            // At most 50 tokens are kept per line and any further tokens are dropped; the array is
            // reused across lines.
            int maxToken = 50;
            String line;
            String[] token = new String[maxToken];
            // Lines starting with "#" are skipped, and reading stops at the first line starting
            // with "@END".
            while ((line = in.readLine()) != null) {
                // ignore comment line
                if (line.startsWith("#"))
                    continue;
                if (line.startsWith("@END"))
                    return;
                // tokenise the line
                StringTokenizer st = new StringTokenizer(line);
                int curToken = 0;
                while (st.hasMoreTokens() && curToken < maxToken) {
                    token[curToken++] = st.nextToken();
                }
                // Blank lines produce no tokens and are skipped.
                if (curToken == 0)
                    continue;
                // Slots past this line's tokens are nulled so values left over from a longer
                // earlier line do not look like this line's token[1].
                for (int i = curToken; i < maxToken; i++) {
                    token[i] = null;
                }
                // Only the keyword is upper-cased; the values keep their case.
                token[0] = token[0].toUpperCase();   // normalize keyword to upper case
                if (token[0].compareTo("DATABASE") == 0) {
                    if (token[1] == null) {
                        m_err.println(getMessage(40010));
                        System.exit(1);
                    } else {
                        m_database = token[1];
                        int curIdx = 0;
                        // Values starting with "(DESCRIPTION" are accepted as-is; anything else
                        // must have the form host:port:service. Example "dbhost:1521:orcl": first
                        // colon at 6, port "1521" taken from 7 to 11, curIdx becomes 12, which is
                        // below the length 16, so it passes.
                        if (!token[1].toUpperCase().startsWith("(DESCRIPTION")) {
                            // Assume db string is in <hostname>:<port>:<sid> format
                            int colon_posn = m_database.indexOf(":", curIdx);
                            // A colon at curIdx means the host part is empty.
                            if (colon_posn == -1 || colon_posn == curIdx) {
                                m_err.println(getMessage(40006));
                                System.exit(1);
                            } else {
                                String hostname = m_database.substring(curIdx,
                                    colon_posn - 1);
                                curIdx = colon_posn + 1;
                            }
                            colon_posn = m_database.indexOf(":", curIdx);
                            if (colon_posn == -1 || colon_posn == curIdx) {
                                m_err.println(getMessage(40008));
                                System.exit(1);
                            } else {
                                try {
                                    // A port that does not parse as an integer exits with its own
                                    // message.
                                    Integer p = Integer.parseInt(m_database
                                        .substring(curIdx, colon_posn));
                                }
                                catch (NumberFormatException ne) {
                                    m_err.println(getMessage(40007));
                                    System.exit(1);
                                }
                                curIdx = colon_posn + 1;
                            }
                            // Nothing after the second colon means no service name was given.
                            if (curIdx >= m_database.length()) {
                                // no service name specified
                                m_err.println(getMessage(40009));
                                System.exit(1);
                            }
                        }
                        continue;
                    }
                } else if (token[0].compareTo("USER") == 0) {
                    // A USER line without a value only prints a message; run exits later if m_user
                    // is still null.
                    if (token[1] == null) {
                        m_err.println(getMessage(40011));
                    } else {
                        int slash_pos;
                        // A "name/password" value is split at its first slash, e.g. "u1/pw1" gives
                        // user u1 and password pw1; a later USER or PASSWORD line overwrites
                        // earlier values.
                        if ((slash_pos = token[1].indexOf((int)'/')) != -1) {
                            m_user = token[1].substring(0, slash_pos);
                            m_password = token[1].substring(slash_pos + 1);
                        } else {
                            m_user = token[1];
                        }
                        continue;
                    }
                } else if (token[0].compareTo("PASSWORD") == 0) {
                    if (token[1] == null) {
                        m_err.println(getMessage(40012));
                    } else {
                        m_password = token[1];
                        continue;
                    }
                } else if (token[0].compareTo("SQL_CALLBACK") == 0) {
                    if (token[1] == null) {
                        // do nothing
                    } else {
                        // Tokens are rejoined with single spaces, so the original spacing is
                        // collapsed and, given the 50-token cap, at most 49 words of the statement
                        // are kept.
                        StringBuffer sqlStmt = new StringBuffer(token[1]);
                        for (int i = 2; i < curToken; i++) {
                            sqlStmt.append(" " + token[i]);
                        }
                        m_sqlCallbackStmt = sqlStmt.toString();
                        sqlStmt = null;
                    }
                    continue;
                } else {
                    // Unknown keywords are reported and otherwise ignored.
                    m_err.println(getMessage(40013, token[0]));
                    continue;
                }
            }
        }
        catch (IOException e) {
            m_err.println(getMessage(40003));
            System.exit(1);
        }
    }

    public void run()
    {
        String configFile = "-";
        long timing1 = 0;
        long timing2 = 0;

        // Index of the last argument; -1 when there are none.
        int n = m_argv.length - 1;
        StringTokenizer st = null;
        int curToken = 0;

        // Set up a UTF-8 writer on stderr for error messages
        try {
            // Autoflush is on, so each println reaches stderr at once.
            m_err = new PrintWriter(new OutputStreamWriter(System.err, "UTF8"),
                true);
        }
        catch (UnsupportedEncodingException uee) {
            m_err = new PrintWriter(new OutputStreamWriter(System.err), true);
            m_err.println(uee.toString());
        }

        if( n < 0)
        {
            m_err.println(getMessage(40000));
            usage();
            System.exit(1);

        }
        try
        {
            String arg = null; 
            boolean reset = false;
            while ((arg = getNexttoken(st, n, reset, arg)) != null) {
                reset = false;        
                if( arg.equals("-config") )
                {
                    arg = getNexttoken(st, n, reset, arg);
                    // A value starting with "-" is taken as a missing config file name.
                    if (arg == null || arg.startsWith("-")) {
                        m_err.println(getMessage(40001));
                        System.exit(1);
                    }
                    configFile = arg;
                    continue;
                } else if(arg.equals("-log") ) {
                    // The -log value is consumed and discarded.
                    arg = getNexttoken(st, n, reset, arg);
                    continue;
                }
                else if (arg.equals("-instid")) {
                    arg = getNexttoken(st, n, reset, arg);
                    if (arg == null) {
                        m_err.println(getMessage(40015));
                        System.exit(1);
                    }
                    try {
                        m_instid = Integer.parseInt(arg);
                    }
                    catch (NumberFormatException ne) {
                        m_err.println(getMessage(40016, arg));
                        System.exit(1);
                    }
                    continue;
                }
                else if (arg.equals("-jobid")) {
                    arg = getNexttoken(st, n, reset, arg);
                    if (arg == null) {
                        m_err.println(getMessage(40017));
                        System.exit(1);
                    }
                    try {
                        m_jobid = Integer.parseInt(arg);
                    }
                    catch (NumberFormatException ne) {
                        m_err.println(getMessage(40018, arg));
                        System.exit(1);
                    }
                    continue;
                }
                else if( arg.equals("-test") ) {
                    boolean test1 = true;
                    continue;
                }
                else if( arg.equals("-help") ) {
                    usage();
                    System.exit(0);
                    continue;
                }
                else if( arg.startsWith("-") )
                {
                    // Unknown dash options exit; arguments without a dash that are not option
                    // values are skipped silently.
                    m_err.println(getMessage(40002, arg));
                    usage();
                    System.exit(1);
                }
            }

            // Process the config file
            {
                // Without -config, configFile stays "-" and the configuration is read from
                // standard input.
                readConfigFile(configFile);
            }

            if (m_user == null) {
                m_err.println(getMessage(40004));
                System.exit(1);
            }
            if (m_database != null) {
                m_jdbcDataSource = "jdbc:oracle:thin:@" + m_database;
            }
            else {
                m_err.println(getMessage(40005));
                System.exit(1);
            }

            // Run the SQL callback
            long start = System.currentTimeMillis();
            processSQL();

            long elapsed = System.currentTimeMillis() - start;
            long secs = elapsed / 1000;
            long secsonly = secs % 60;
            long mins = elapsed / 60000;
            long minsonly = mins % 60;
            long hours = (elapsed / 3600000) % 60;  // Dont bother about days

            // Reached whenever processSQL returns, including after a callback statement that
            // failed.
            System.exit(0);
        } catch (Exception e) {
            m_err.println(e.toString());
            System.exit(1);
        }
    }

    /**
     * Prints through m_err, so it works only after run has created that writer.
     */
    private void usage()
    {
        m_err.println("Usage: OptimizeIndex <options> ");
        m_err.println();
        m_err.println("<options>: ");
        m_err.println("-instid <id>");
        m_err.println("-jobid <id>");
        m_err.println("-config <filename>");
        m_err.println();
    }

}
