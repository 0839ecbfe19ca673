/*
 * Stand-in for the database's embedded Java server API (resolvers): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Walks the terms of a resolver for one name: next() gives, in order, the schema of each term
 * whose pattern matches the name, then null.
 */
public class ResolverWalker {

    private final Resolver resolver;
    private final String name;
    private int next;

    public ResolverWalker(Resolver resolver, String name) {
	this.resolver = resolver;
	this.name = name;
    }

    public Schema next() {
	while (next < resolver.terms.length) {
	    ResolverTerm term = resolver.terms[next++];
	    if (term != null && term.matches(name))
		return term.schema;
	}
	return null;
    }
}
