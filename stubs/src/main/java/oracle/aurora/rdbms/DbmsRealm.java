/*
 * Stand-in for the database's embedded Java server API (schemas): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * The well-known schemas: PUBLIC, whose objects every schema can see, and the schema the
 * session logged in as (the current schema when first asked).
 */
public class DbmsRealm {

    public static final Schema thePublicSchema = Schema.lookup("PUBLIC");
    public static final Schema theLoginSchema = Schema.currentSchema();
}
