/*
 * Wraps a Vector of ParsedMethod entries; dump prints each in list order at the same indentation,
 * and a non-ParsedMethod element fails the cast.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.util.Vector;

/**
 * This class holds a list of parsed method signatures.
 */
public class ParsedMethods extends ParsedObject
{
    public ParsedMethods(Vector methods)
    {
        this.methods = methods;
    }

    public void dump(PrintWriter w, int indent)
    {
        int count = methods.size();
        for (int i = 0; i < count; ++i)
        {
            ParsedMethod m = (ParsedMethod) methods.elementAt(i);
            m.dump(w, indent);
        }
    }

    Vector methods;
}
