/*
 * Stand-in for the database's embedded Java server API (schemas): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Marks the absence of a schema where one may be given; it cannot own objects.
 */
public class NoSchema {
}
