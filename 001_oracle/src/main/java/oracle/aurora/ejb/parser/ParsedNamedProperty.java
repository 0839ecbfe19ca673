/*
 * Holds a named block of ParsedProperty entries; the bean descriptor accepts only the
 * EnvironmentProperties block, whose entries become its environment properties.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

import oracle.aurora.ejb.dd.DeploymentDescriptor;

/**
 * A parsed named property attribute: a name followed by a block
 * of properties.
 */
public class ParsedNamedProperty extends ParsedObject
{
    public ParsedNamedProperty(String name, Vector properties)
    {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Prints the name, then the properties one level deeper inside braces.
     */
    public void dump(PrintWriter w, int indentation)
    {
        Util.indent(w, indentation);
        Util.dumpString(w, name);
        w.println();
        Util.indent(w, indentation);
        w.println("{");
        int elt, size = properties.size();
        for (elt = 0; elt < size; ++elt)
        {
            ParsedProperty prop = (ParsedProperty) properties.elementAt(elt);
            prop.dump(w, indentation + 1);
        }
        Util.indent(w, indentation);
        w.println("}");
    }

    /**
     * Later entries with the same name replace earlier ones; Properties is a Hashtable, so a null
     * name or value throws NullPointerException.
     */
    public Properties makeProperties()
    {
        Properties props = new Properties();
        int elt, size = properties.size();
        for (elt = 0; elt < size; ++elt)
        {
            ParsedProperty prop = (ParsedProperty) properties.elementAt(elt);
            props.put(prop.name, prop.value);
        }
        return props;
    }

    /**
     * Any other block name throws through UNKNOWN_BEAN_NAMED_PROPERTY; the match is
     * case-sensitive.
     */
    public void populateBeanDescriptor(DeploymentDescriptor vm)
        throws Exception
    {
        if (name.equals("EnvironmentProperties"))
        {
            Properties p = makeProperties();
            vm.setEnvironmentProperties(p);
        }
        else
        {
            ParseError.UNKNOWN_BEAN_NAMED_PROPERTY(name);
        }
    }

    String name;
    Vector properties;
}
