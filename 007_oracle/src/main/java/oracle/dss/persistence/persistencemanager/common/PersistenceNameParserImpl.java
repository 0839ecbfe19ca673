/*
 * Builds JNDI compound names for catalog paths: the instance method parse hands off to the static
 * parseName, so both use the one syntax table that is filled once when the class loads.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

/**
 * Parses catalog names: components left to right, separated by "/".
 */
public class PersistenceNameParserImpl implements NameParser
{
    private static final Properties s_syntax = new Properties();
    static
    {
        s_syntax.put("jndi.syntax.direction", "left_to_right");
        s_syntax.put("jndi.syntax.separator", "/");
    }

    public Name parse(String name) throws NamingException
    {
        return parseName(name);
    }

    public static Name parseName(String name) throws NamingException
    {
        // For "a/b/c" the name has three components, with "a" at index 0.
        return new CompoundName(name, s_syntax);
    }
}
