/*
 * Holds one method argument's parsed type and name; dump prints both, while toString gives only
 * the type, so signatures built from it ignore argument names.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;

/**
 * This represents a method argument.
 */
public class ParsedArgument extends ParsedObject
{
    public ParsedArgument(ParsedType type, String name)
    {
        this.type = type;
        this.name = name;
    }

    public void dump(PrintWriter w, int indent)
    {
        type.dump(w, indent);
        if (name.length() > 0)
        {
            w.print(" ");
            w.print(name);
        }
    }

    public String toString()
    {
        return type.toString();
    }

    ParsedType type;
    String name;
}
