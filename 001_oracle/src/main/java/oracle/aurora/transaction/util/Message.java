/*
 * Supplies the English text for the command-line tools that bind a datasource and a user
 * transaction in the Namespace, as a ListResourceBundle. Each tool has description, version, usage
 * and help entries, keyed by its fully qualified class name plus a suffix. Short error messages
 * sit under plain MISSING_ keys with no package prefix. ResourceBundle lookups get all of these
 * pairs through getContents.
 */
package oracle.aurora.transaction.util;

import java.util.ListResourceBundle;

/**
 * This class is the Messages for the command line utilities
 *
*/

public class Message extends ListResourceBundle
{ 
    /**
     * Equals the prefix of the tool-specific keys below; for example packageName +
     * "BindUserTransaction" + ".usage" gives
     * "oracle.aurora.transaction.util.BindUserTransaction.usage", which is one of the keys in
     * contents.
     */
    public final static String packageName = "oracle.aurora.transaction.util.";

    /**
     * Each inner array must hold exactly two elements, a String key followed by its value, because
     * ListResourceBundle reads them as key/value pairs and rejects a null key or value. The help
     * values are joined from lines ending in \n, so each option prints on its own line. The option
     * lists are plain text, so changing a tool's options means editing its help string here by
     * hand.
     */
    static final Object [][] contents = {
           // BindDataSource
           { "oracle.aurora.transaction.util.BindDataSource.description",  "Bind a datasource in the Namespace"},
           { "oracle.aurora.transaction.util.BindDataSource.version",   "1.0"},
           { "oracle.aurora.transaction.util.BindDataSource.usage",  
            "Usage: bindds <datasource_name> [options] "},
           { "oracle.aurora.transaction.util.BindDataSource.help",  
"Bind a datasource in the Namespace\n"+
"Usage: bindds <datasource_name> [options]\n"+
"Options:\n"+
"    -h, -help                print out this message\n"+
"    -v, -version             print out version information\n"+
"    -d, -describe            print out description\n"+
"    -rebind                  Force binding if name already bound\n"+
"    -g, -grant <schema1,schema2...>   add read/execute schmeas to the new object\n"+
"    -rg, -recursiveGrant <schema1,schema2...>   add read/execute schmeas to the new object and directory\n"+
"    -dstype <pool/xa/jta>    bind either OracleDataSource or OraclePooled or OracleXA or OracleJTA DataSource (default: OracleDataSource)\n"+
"    -url <jdbc_url>          e.g. \"jdbc:oracle:thin:\"\n"+
"    -host <host_name>        fully qualified host_name of the datasource\n"+
"    -port <port_number>      port on which this datasource will listen\n"+
"    -sid <database_name>     the database name\n"+
"    -driver <JDBC_driver>    e.g. kprb or oci8 or thin\n"+
"    -dblink <dblink>         fully qualified Database-Link\n"+
"    -u, -user <user>         connect to the datasource as this user\n"+
"    -p, -password <pwd>      connect to the datasource using this pwd"},
           // BindUserTransaction
           { "oracle.aurora.transaction.util.BindUserTransaction.description",  "Bind a user transaction in the Namespace"},
           { "oracle.aurora.transaction.util.BindUserTransaction.version",   "1.0"},
           { "oracle.aurora.transaction.util.BindUserTransaction.usage",  
          "Usage: bindut <usertransaction_name> [options] "},
           { "oracle.aurora.transaction.util.BindUserTransaction.help",  
"Bind a user transaction in the Namespace\n"+
"Usage: bindut <usertransaction_name> [options]\n"+
"Options:\n"+
"    -h, -help                print out this message\n"+
"    -v, -version             print out version information\n"+
"    -d, -describe            print out description\n"+
"    -rebind                  Force binding if name already bound\n"+
"    -g, -G, -grant <schema1,schema2...>       add read/execute schmeas to the new object\n"+
"    -rg, -rG, -recursiveGrant <schema1,schema2...>  add read/execute schmeas to the new object and directory\n"+
"    -url <url>               url to connect to the 2-phase co-ordinator (iiop or THIN-jdbc ONLY)\n"+
"    -host <host_name>        fully qualified host_name of the database\n"+
"    -port <port_number>      port on which this database will listen\n"+
"    -sid <database_name>     the database name\n"+
"    -expprop                 if you need explicit propagation\n"+
"    -u -user <user>          user name to do two-phase commit\n"+
"    -p -password <pwd>       pwd used to do two-phase commit"},
           { "MISSING_DBLINK", "database link is not supplied" },
           { "MISSING_DRIVER", "driver type is not supplied" },
           { "MISSING_DSTYPE", "Datasource type is missing" },
           { "MISSING_GRANT_SCHEMAS", "Missing the schemas to grant to" },
           { "MISSING_HOST", "host Name is not supplied" },
           { "MISSING_PASSWORD", "password is not supplied" },
           { "MISSING_PORT", "port # is not supplied" },
           { "MISSING_SID", "SID Name is not supplied" },
           { "MISSING_URL", "url is not supplied" },
           { "MISSING_USERNAME", "Username is not supplied" }
    };

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it on the first
     * lookup to build its key map, so a change made to the array after that is not seen by later
     * lookups.
     */
    public Object [][] getContents() { return contents; }
}
