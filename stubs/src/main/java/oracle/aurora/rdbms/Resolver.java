/*
 * Stand-in for the database's embedded Java server API (resolvers): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * A resolver: the ordered terms by which the server finds the schema object a name refers to.
 * The default resolver searches the current schema, then PUBLIC.
 */
public class Resolver {

    final ResolverTerm[] terms;

    public Resolver(ResolverTerm[] terms) {
	this.terms = terms;
    }

    public Resolver(String[] patterns, Schema[] schemas) {
	terms = new ResolverTerm[patterns.length];
	for (int i = 0; i < patterns.length; i++)
	    terms[i] = new ResolverTerm(patterns[i], schemas[i]);
    }

    public static Resolver defaultResolver() {
	return new Resolver(new ResolverTerm[] {
	    new ResolverTerm("*", Schema.currentSchema()),
	    new ResolverTerm("*", DbmsRealm.thePublicSchema)});
    }

    public String[] patterns() {
	String[] patterns = new String[terms.length];
	for (int i = 0; i < terms.length; i++)
	    patterns[i] = terms[i] == null ? null : terms[i].pattern;
	return patterns;
    }

    public int[] ownerNumbers() {
	int[] numbers = new int[terms.length];
	for (int i = 0; i < terms.length; i++)
	    numbers[i] = terms[i] == null ? 0 : terms[i].schema.ownerNumber();
	return numbers;
    }
}
