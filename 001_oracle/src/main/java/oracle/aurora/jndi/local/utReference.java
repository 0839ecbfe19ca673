/*
 * Turns a transaction reference into either a new user transaction or the shared transaction
 * manager. It reads the client type and the TransactionManager flag from the reference's
 * addresses, and the connection settings from the JNDI environment.
 */
package oracle.aurora.jndi.local;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.RefAddr;
import javax.naming.Reference;

import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.OracleUserTransaction;

public class utReference extends Reference {
    
static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

    public utReference(String _className, String _classFactory,String _classFactoryLocation) {
        super(_className, _classFactory, _classFactoryLocation);
    }

    public synchronized Object dereference(Object obj, Hashtable env) throws Exception {
        
            String tmp, type, url, user, pwd, jdbcCtxFacURL;
            boolean tmOnly = false, branches = false, migratable = false;
            // The reference passed in is read, not this object's own addresses; it must carry a
            // clientType address for getContent to be called on it.
            RefAddr refAddrType = ((Reference) obj).get("clientType");
            type = (String) refAddrType.getContent();

            RefAddr refAddrTM = ((Reference) obj).get("TransactionManager");
            tmp = null;
            if (refAddrTM != null)
                tmp = (String) refAddrTM.getContent();
            // Only a value equal to "true", ignoring case, asks for the transaction manager; an
            // absent address or any other value gives a user transaction.
            if (tmp != null) {
                if (tmp.equalsIgnoreCase("true"))
                    tmOnly = true;
            }

            url   = (String)env.get("oracle.aurora.jta.2pcAddr");
            user    = (String)env.get(Context.SECURITY_PRINCIPAL);
            pwd = (String)env.get(Context.SECURITY_CREDENTIALS);
            jdbcCtxFacURL = (String)env.get("oracle.aurora.namespace.jdbc.connection.url");

            tmp = (String)env.get("oracle.aurora.jta.branches");
            // JDBC clients always use branches; for example an "iiop" client uses them only when
            // oracle.aurora.jta.branches is "true" in any case.
            if ( type.equalsIgnoreCase("jdbc")  ||
                 (tmp != null && tmp.equalsIgnoreCase("true")) )
                branches = true;

            tmp = (String)env.get("oracle.aurora.jta.migratable");
            if (tmp != null) {
                if (tmp.equalsIgnoreCase("true"))
                    migratable = true;
            }

            // The user transaction is built even when the manager is returned instead.
            OracleUserTransaction ut = new OracleUserTransaction(type,jdbcCtxFacURL, url, user, pwd, branches, migratable);
            if (tmOnly)
                return OracleTransactionManager.getOracleTransactionManager();
            else
                return ut;
    }
}
