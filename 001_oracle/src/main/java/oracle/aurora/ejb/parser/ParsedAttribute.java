package oracle.aurora.ejb.parser;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;

/**
 * A parsed attribute.  This class is overriden by the various
 * attribute classes.
 */
public class ParsedAttribute extends ParsedObject
{
    /**
     * Base attribute; subclasses set name and override populateDescriptors.
     */
    public ParsedAttribute()
    {
    }

    /**
     * Does nothing, so an attribute class that does not override it is silently ignored.
     */
    public void populateDescriptors(DeploymentDescriptor vm, 
                                    SecurityTransaction ctl,
                                    AccessControlEntry ctlEntry)
        throws Exception
    {
    }

    public String name;
}
