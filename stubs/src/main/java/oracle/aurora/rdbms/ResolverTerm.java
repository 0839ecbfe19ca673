/*
 * Stand-in for the database's embedded Java server API (resolvers): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * One term of a resolver: a name pattern and the schema searched for names that match it. The
 * pattern is "*" (every name), "a.b.*" (every name in package a.b and below) or a full name.
 */
public class ResolverTerm {

    final String pattern;
    final Schema schema;

    public ResolverTerm(String pattern, Schema schema) {
	if (pattern == null || pattern.length() == 0
	    || (pattern.indexOf('*') >= 0 && !pattern.endsWith("*")))
	    throw new InvalidResolverPatternException(pattern);
	if (schema == null)
	    throw new SchemaNotFoundException("null schema for " + pattern);
	this.pattern = pattern;
	this.schema = schema;
    }

    boolean matches(String name) {
	if (pattern.endsWith("*"))
	    return name.replace('/', '.').startsWith(pattern.substring(0, pattern.length() - 1));
	return pattern.equals(name.replace('/', '.'));
    }
}
