/*
 * Hands out a localURLContext for the local URL scheme, caching the one built on the last call
 * that passed a null object.
 */
package oracle.aurora.jndi.local;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

import oracle.aurora.transaction.OracleTransactionManager;

/**
 * *URLFactory* - factory to create object that does all the namespace
 * operations.
 **/

public class localURLContextFactory implements ObjectFactory
{
    private localURLContext localContext = null;
    static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

    public synchronized Object getObjectInstance(Object obj, Name url,
                                                 Context context, Hashtable env)
                       throws Exception 
    {
        if (obj==null) {
            localContext = new localURLContext(env);
        } else if (obj instanceof java.lang.String) {
            // Lookup
            return null;
        }
        // Reached when obj is null or is not a String; in the second case this returns whatever
        // context was cached earlier, which is null if no call with a null object came first.
        return localContext;
    }
}
