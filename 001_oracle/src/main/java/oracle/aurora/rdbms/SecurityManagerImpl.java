/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

/**
 * The server's security manager: reading a schema object's data needs the permission
 * "readSchemaObject.<schema>.<name>" (a RuntimePermission) under the installed policy.
 */
public class SecurityManagerImpl extends SecurityManager
{
    public void checkRead(Handle handle)
    {
	// For example, schema S and name a/B need "readSchemaObject.S.a/B". The schema is put in by
	// its string form. checkPermission throws SecurityException when the permission is not
	// granted.
	checkPermission(new RuntimePermission("readSchemaObject." + handle.schema + "." + handle.name));
    }
}
