package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;

/**
 * Helpers shared by the parse tree and the descriptor dumper: indentation, writing a word or a
 * quoted string in the descriptor syntax, and applying parsed attributes to descriptors.
 */
public class Util
{
    /**
     * Text made only of letters, digits, '_', '$' and '.' (names, class names, numbers) is
     * written as it is; anything else is written as a quoted string with backslash escapes, so
     * the parser reads the same text back.
     */
    public static String toString(String s)
    {
        if (s == null)
            return "\"\"";
        boolean word = s.length() > 0;
        for (int i = 0; word && i < s.length(); ++i)
        {
            char c = s.charAt(i);
            word = c < 128 && (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '.');
        }
        if (word)
            return s;
        StringBuffer quoted = new StringBuffer("\"");
        for (int i = 0; i < s.length(); ++i)
        {
            char c = s.charAt(i);
            switch (c)
            {
            case '"':  quoted.append("\\\""); break;
            case '\\': quoted.append("\\\\"); break;
            case '\n': quoted.append("\\n"); break;
            case '\r': quoted.append("\\r"); break;
            case '\t': quoted.append("\\t"); break;
            default:
                if (c < ' ' || c > '~')
                {
                    String hex = Integer.toHexString(c);
                    quoted.append("\\u0000", 0, 6 - hex.length()).append(hex);
                }
                else
                    quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    /**
     * The text of a quoted string token: the quotes removed and the escapes undone.
     */
    public static String unquote(String token)
    {
        StringBuffer text = new StringBuffer();
        for (int i = 1; i < token.length() - 1; ++i)
        {
            char c = token.charAt(i);
            if (c == '\\')
            {
                c = token.charAt(++i);
                switch (c)
                {
                case 'n': c = '\n'; break;
                case 'r': c = '\r'; break;
                case 't': c = '\t'; break;
                case 'b': c = '\b'; break;
                case 'f': c = '\f'; break;
                case 'u':
                    c = (char) Integer.parseInt(token.substring(i + 1, i + 5), 16);
                    i += 4;
                    break;
                }
            }
            text.append(c);
        }
        return text.toString();
    }

    public static void dumpString(PrintWriter out, String s)
    {
        out.print(toString(s));
    }

    /**
     * Two spaces per level.
     */
    public static void indent(PrintWriter out, int indentation)
    {
        for (int i = 0; i < indentation; ++i)
            out.print("  ");
    }

    /**
     * Dumps each parsed object of the vector in order.
     */
    public static void dumpVector(PrintWriter out, int indentation, Vector objects)
    {
        for (int i = 0; i < objects.size(); ++i)
            ((ParsedObject) objects.elementAt(i)).dump(out, indentation);
    }

    /**
     * Applies each parsed attribute of the vector, in order, so a later one overrides an earlier
     * one of the same name.
     */
    public static void populateDescriptorsForVector(DeploymentDescriptor descriptor,
                                                    SecurityTransaction control,
                                                    AccessControlEntry access,
                                                    Vector attributes)
        throws Exception
    {
        for (int i = 0; i < attributes.size(); ++i)
            ((ParsedAttribute) attributes.elementAt(i))
                .populateDescriptors(descriptor, control, access);
    }
}
