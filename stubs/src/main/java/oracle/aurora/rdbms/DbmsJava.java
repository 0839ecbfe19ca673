/*
 * Stand-in for the database's embedded Java server API (object names): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Names of schema objects. The server keeps names of at most 30 characters and stores a longer
 * Java name under a short name made from it; longName gives the Java name back. The schema
 * objects of this process keep their full names, so a name is its own long name.
 */
public class DbmsJava {

    public static String longName(String name) {
	return name;
    }
}
