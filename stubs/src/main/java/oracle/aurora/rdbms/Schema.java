/*
 * Stand-in for the database's embedded Java server API (schemas): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


import java.util.Hashtable;

import oracle.sql.CHAR;

/**
 * A database schema (user), known by its name and owner number. Schemas are registered in this
 * process on first lookup by name, numbered from 2 in that order (PUBLIC is 1). The current
 * schema is the one named by the system property oracle.aurora.rdbms.schema, else by the
 * user.name property, upper-cased.
 */
public class Schema {

    private static final Hashtable byName = new Hashtable();
    private static final Hashtable byNumber = new Hashtable();
    private static int nextNumber = 1;

    public final int ownerNumber;
    private final CHAR name;

    protected Schema(String name) {
	synchronized (byName) {
	    this.name = new CHAR(name, null);
	    this.ownerNumber = nextNumber++;
	    byName.put(name, this);
	    byNumber.put(Integer.valueOf(ownerNumber), this);
	}
    }

    public int ownerNumber() {
	return ownerNumber;
    }

    public CHAR name() {
	return name;
    }

    public String toString() {
	return name.stringValue();
    }

    public static Schema currentSchema() {
	String name = System.getProperty("oracle.aurora.rdbms.schema",
					 System.getProperty("user.name", "PUBLIC"));
	return lookup(name.toUpperCase());
    }

    /**
     * The schema of this name; a new name registers a new schema.
     */
    public static Schema lookup(String name) {
	synchronized (byName) {
	    Schema schema = (Schema) byName.get(name);
	    return schema != null ? schema : new Schema(name);
	}
    }

    public static Schema lookup(CHAR name) {
	return lookup(name.stringValue());
    }

    /**
     * @exception SchemaNotFoundException when no schema has this number
     */
    public static Schema lookup(int ownerNumber) {
	Schema schema = lookupFixed(ownerNumber);
	if (schema == null)
	    throw new SchemaNotFoundException("schema number " + ownerNumber);
	return schema;
    }

    /**
     * The schema with this number, or null.
     */
    public static Schema lookupFixed(int ownerNumber) {
	synchronized (byName) {
	    return (Schema) byNumber.get(Integer.valueOf(ownerNumber));
	}
    }
}
