/*
 * Resource bundle mapping the two BIB keys to message patterns whose {0} and {1} are filled from
 * the error parameters; BIB-1001 with ("java.io.IOException", "disk full") reads "Piggyback
 * carrying exception of type java.io.IOException, message: disk full".
 */
package oracle.dss.appmodule.common;

import oracle.jbo.common.CheckedListResourceBundle;

public class DSSMessageBundle extends CheckedListResourceBundle
{
    public static final String EXC_NAME_CLASH = "BIB-1000";
    public static final String EXC_CARRY_BY_PIGGY = "BIB-1001";

    public DSSMessageBundle()
    {
    }

    public Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * Each row is a key and pattern pair returned unchanged by getContents.
     */
    private static final Object[][] sMessageStrings = 
        {
            { EXC_NAME_CLASH, "Name {1} of object type {0} already exists" },  
            { EXC_CARRY_BY_PIGGY, "Piggyback carrying exception of type {0}, message: {1}" }  
        };
}
