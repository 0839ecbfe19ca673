package oracle.aurora.server.tools.sess_iiop;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

/**
 * Parses local file names for the shell: components are separated by '/' only, read left to
 * right, with no quoting or escapes, so any other character is part of a file name. A name
 * starting with '/' has an empty first component (the root).
 */
public class FSNameParser implements NameParser {

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Properties syntax = new Properties();
    static {
	// No quote or escape syntax is set, so quotes and backslashes stay in components. For example,
	// "/a/b" parses to "", "a", "b".
	syntax.put("jndi.syntax.direction", "left_to_right");
	syntax.put("jndi.syntax.separator", "/");
    }

    public Name parse(String name) throws NamingException {
	return new CompoundName(name, syntax);
    }
}
