package oracle.aurora.ejb.parser;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlMethod;

// A helper class that contains both a method control and an access control descriptor.
class BothDescriptors
{
    /**
     * Either field stays null when no descriptor of that kind was given.
     */
    ControlMethod      controlMethod;
    AccessControlEntry access;
}
