/*
 * Holds a parsed method signature (return type, name and argument types) with the attribute list
 * that applies to it. toString gives the name and argument types, and dump prints them after the
 * return type, followed by the attribute block.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.util.Vector;

/**
 * This represents a method.
 */
public class ParsedMethod extends ParsedObject
{
    public ParsedMethod(ParsedType retval, String name, 
                        ParsedTypes args, Vector attributes)
    {
        this.returnType = retval;
        this.name = name;
        this.argumentTypes = args;
        // ParsedBean.addBeanAttributes extends this list in place.
        this.attributes = attributes;
    }

    public void dump(PrintWriter w, int indent)
    {
        Util.indent(w, indent);
        returnType.dump(w, indent);
        w.print(" ");
        w.print(toString());
        Util.indent(w, indent);
        w.println("{");
        Util.dumpVector(w, indent + 1, attributes);
        Util.indent(w, indent);
        w.println("}");
    }

    public String toString()
    {
        return Util.toString(name) + " " + argumentTypes.toString();
    }

    ParsedType returnType;
    String name;
    ParsedTypes argumentTypes;
    Vector attributes;
}
