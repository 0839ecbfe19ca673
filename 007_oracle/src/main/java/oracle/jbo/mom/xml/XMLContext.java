package oracle.jbo.mom.xml;

import javax.naming.Context;

/**
 * The naming context over the XML definitions: names are dotted definition names.
 */
public interface XMLContext extends Context
{
}
