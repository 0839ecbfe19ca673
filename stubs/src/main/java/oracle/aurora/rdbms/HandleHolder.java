/*
 * Stand-in for the database's embedded Java server API (handle holders): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Receives a schema object found or made by the server: either the handle itself, or the
 * fields to build one (name, owner number, object type, index and timestamp).
 */
public class HandleHolder {

    public Object handle;
    public String name;
    public int schemaNumber;
    public int type;
    public long index;
    public byte[] timestamp;
}
