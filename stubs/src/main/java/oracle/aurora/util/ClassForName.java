/*
 * Stand-in for the database's embedded Java server API (class lookup): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.util;


/**
 * Finds a class given as "schema:class". In the server the schema says where the class is
 * stored; in this process classes come from the class path, so the schema part only has to be
 * well formed and the class is loaded by the context class loader.
 */
public class ClassForName {

    public static Class lookupClass(String schemaAndClass) throws ClassNotFoundException {
	String className = schemaAndClass.substring(schemaAndClass.indexOf(':') + 1);
	ClassLoader loader = Thread.currentThread().getContextClassLoader();
	return Class.forName(className, true,
			     loader != null ? loader : ClassForName.class.getClassLoader());
    }
}
