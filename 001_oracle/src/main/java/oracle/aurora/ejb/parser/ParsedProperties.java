/*
 * Holds an attribute whose value is a list of strings, printed as name = {a, b};.
 * populateDescriptors turns an AllowedIdentities list into identities on the access entry it is
 * given and rejects every other name.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.security.Identity;
import java.util.Vector;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.ejb.dd.SessionDescriptor;

/**
 * A parsed list of properties.  This is used for attributes such as
 * "AllowedIdentities".
 */
public class ParsedProperties extends ParsedAttribute
{
    public ParsedProperties(String property, Vector values)
    {
        this.name = property;
        this.values = values;
    }

    public void dump(PrintWriter w, int indent)
    {
        Util.indent(w, indent);
        Util.dumpString(w, name);
        w.print(" = {");
        int i, j = values.size();
        for (i = 0; i < j; ++i)
        {
            String ps = (String) values.elementAt(i);
            
            if (i > 0)
                w.print(", ");

            Util.dumpString(w, ps);
        }
        w.println("};");
    }

    /**
     * ctl and ctlEntry are either the class-level pair or one method's pair, depending on the
     * caller, so identities set here apply at that level.
     */
    public void populateDescriptors(DeploymentDescriptor vm, 
                                    SecurityTransaction ctl,
                                    AccessControlEntry ctlEntry)
        throws Exception
    {
        if (name.equals("AllowedIdentities"))
        {
            // A second AllowedIdentities for the same entry throws; an empty list still sets a
            // zero-length array.
            if (ctlEntry.getAllowedIdentities() != null)
            {
                ParseError.PROPERTY_ALREADY_SET(name);
            }
            
            Identity[] myId = new Identity[values.size()];
            for (int i = 0; i < myId.length; ++i)
            {
                String s = (String) values.elementAt(i);
                myId[i] = new oracle.aurora.ejb.dd.Identity(s);
            }
            ctlEntry.setAllowedIdentities(myId);
        }
        else
        {
            // The error key depends on context: a ControlMethod means a method attribute,
            // otherwise a SessionDescriptor means a session bean, and anything else an entity
            // bean.
            if (ctl instanceof ControlMethod)
                ParseError.UNKNOWN_METHOD_PROPERTY(name);
            else if (vm instanceof SessionDescriptor)
                ParseError.UNKNOWN_SESSION_BEAN_PROPERTY(name);
            else
                ParseError.UNKNOWN_ENTITY_BEAN_PROPERTY(name);
        }
    }

    public Vector values;
}
