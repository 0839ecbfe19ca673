/*
 * Stand-in for the database's embedded Java server API (schemas): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * A schema that stands for "whichever schema is current when it is used"; lookups through it
 * use the current schema.
 */
public class DynamicSchema extends Schema {

    public DynamicSchema(String name) {
	super(name);
    }
}
