/*
 * Implements the JTA UserTransaction interface by forwarding each call to a transaction manager
 * chosen at construction: the JDBC manager for client type jdbc and the CORBA manager for iiop,
 * case ignored. When a URL, user or password is given, the constructor also passes the two-phase
 * commit settings to that manager. The branch, enlistment and two-phase setting methods check for
 * a missing manager and throw IllegalStateException. The standard UserTransaction methods call the
 * manager directly.
 */
package oracle.aurora.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import oracle.aurora.transaction.orb_dep.OracleCORBATM;

public class OracleUserTransaction implements UserTransaction
{
    /**
     * Remains null when the client type matches neither jdbc nor iiop.
     */
    OracleTransactionManager oraTM = null;

    private OracleUserTransaction()
    {
    }

    public OracleUserTransaction (String clientType, String jdbcCtxFacURL, String url, String user, String
				  pwd, boolean branches, boolean migratable)
    {
	if (clientType.equalsIgnoreCase("jdbc")) {
	    oraTM = OracleJDBCTM.getOracleJDBCTM(jdbcCtxFacURL, url, user, pwd, branches, migratable);
	}else if (clientType.equalsIgnoreCase("iiop")) {
	    oraTM = OracleCORBATM.getOracleCORBATM(jdbcCtxFacURL, url, user, pwd, branches, migratable); 
	}
	// Any single non-null value triggers the call, for example only a password. Because
	// set2PCEngineInfo throws IllegalStateException when no manager was chosen, an unknown client
	// type combined with such a value makes the constructor throw.
	if ((url != null) || (user != null) || (pwd != null))
	    set2PCEngineInfo(jdbcCtxFacURL, url, user, pwd);
    }

    public void begin() throws NotSupportedException, SystemException
    {
        oraTM.begin ();
    }

    public void commit() throws HeuristicMixedException,
        HeuristicRollbackException, RollbackException, SecurityException,
        IllegalStateException, SystemException
    {
        oraTM.commit();
    }

    public boolean getCreateBranches () throws IllegalStateException {
      if (oraTM == null)
        throw new IllegalStateException("No Transaction Manager");

      return oraTM.getCreateBranches();
    }

    public boolean getDefaultEnlistment () throws IllegalStateException {
      // Enlistment settings apply only to the CORBA manager, so an instance backed by the JDBC
      // manager throws IllegalStateException here and in setDefaultEnlistment.
      if (oraTM == null || ! (oraTM instanceof OracleCORBATM))
        throw new IllegalStateException();

      return oraTM.getDefaultEnlistment();
    }

    public int getStatus() throws SystemException
    {
        return oraTM.getStatus ();
    }

    public boolean inServer() {
      // Reads the property through System.getProperty, whereas OracleTwoPhaseDriver.inServer reads
      // the same property through SystemProperties.
      if (System.getProperty("oracle.server.version") == null)
	return false;
      else
	return true;
    }

    public void rollback() throws IllegalStateException, SecurityException,
        SystemException
    {
        oraTM.rollback ();
    }

    public void set2PCEngineInfo (String jdbcURL, String iiopURL, String user, String pwd)
    throws IllegalStateException {

       if (oraTM == null)
         throw new IllegalStateException();

        oraTM.set2PCEngineInfo(jdbcURL, iiopURL, user, pwd);
    }

    public void setCreateBranches (boolean b) throws IllegalStateException {

      if (oraTM == null)
        throw new IllegalStateException("No Transaction Manager");

      oraTM.setCreateBranches(b);
    }

    public void setDefaultEnlistment (boolean b) throws IllegalStateException {

      if (oraTM == null || ! (oraTM instanceof OracleCORBATM))
        throw new IllegalStateException();

      oraTM.setDefaultEnlistment(b);
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException
    {
        oraTM.setRollbackOnly ();
    }

    public void setTransactionTimeout(int seconds) throws SystemException
    {
        oraTM.setTransactionTimeout (seconds);
    }
}
