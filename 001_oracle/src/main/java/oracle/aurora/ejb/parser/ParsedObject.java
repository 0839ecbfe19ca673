package oracle.aurora.ejb.parser;

import java.io.PrintWriter;

/**
 * This is the root class of all parsed objects.
 *
 * This superclass has a dummy printing method.
 */
public class ParsedObject
{
    /**
     * Root of the parse tree nodes; dump prints nothing unless overridden.
     */
    public ParsedObject()
    {
    }

    public void dump(PrintWriter w, int indent)
    {
    }
}
