/*
 * Stand-in for the database's embedded Java server API (the session namespace): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.namespace.rdbms;


/**
 * A namespace object stored in the database, known by its node number.
 */
public interface SessionStorable {

    public oracle.sql.NUMBER node() throws java.sql.SQLException;
}
