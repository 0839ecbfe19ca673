/*
 * Resolves transaction references by handing each one to a single utReference held by this factory
 * instance; anything that is not a Reference resolves to null.
 */
package oracle.aurora.jndi.local;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import oracle.aurora.transaction.OracleTransactionManager;

public class utReferenceFactory implements ObjectFactory{
    utReference utRef = null;
static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

    public synchronized Object getObjectInstance(Object obj, Name name,
                                                 Context context, Hashtable env)
                       throws Exception
    {
            // Built lazily on the first call, under the method's lock, so each factory creates at
            // most one; its own class and factory names do not affect results, because dereference
            // reads the reference passed in.
            if (utRef == null) utRef = new utReference("oracle.aurora.transaction.OracleUserTransaction",
                                                             "oracle.aurora.jndi.local.utReferenceFactory",
                                                             "oracle.aurora.jndi.local");

            if (obj instanceof Reference)
                return utRef.dereference(obj, env);
            else
                return null;
      }

}
