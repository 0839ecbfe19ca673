/*
 * Collects XA resources for a thread before a transaction exists, then enlists them all into a
 * transaction once one is supplied. preEnlistResource adds a resource to the pending list,
 * creating the list on first use. enlistResources later pushes the list into the given transaction
 * in insertion order, stopping at the first failure. The list is cleared only after every resource
 * has been accepted.
 */
package oracle.aurora.transaction;

import java.util.Vector;

import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAResource;

class ThreadInfo
{
		/**
		 * Pending resources in the order they were pre-enlisted. Null means nothing is pending,
		 * and both methods treat null as an empty list.
		 */
		Vector preEnlistedResources=null;
        OraclePrimaryXid primaryXid=null;
        static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

		public ThreadInfo()  { }

        /**
         * Get rid of any Pre enlisted Resources
         */
        public boolean enlistResources(Transaction txn) throws SystemException {
			if(JTAdebug){
                System.out.println("ThreadInfo.enlistResource (): begin");
			    if(preEnlistedResources != null)
                     System.out.println("  preEnlistedResource = "+preEnlistedResources.size());
                else
                     System.out.println("  preEnlistedResources is null");
            }

			/** Enlist any Pre-enlisted Resources **/
            if(preEnlistedResources != null) {
                // Enlists by index in insertion order. A false result or a RollbackException ends
                // the call with false at once. The list is left in place, including entries that
                // were already accepted, so a later call offers them again. SystemException from
                // enlistResource is not caught and reaches the caller.
                for(int i=0; i< preEnlistedResources.size(); i++) {
                    boolean enlisted = false;
                    try {
                        enlisted = txn.enlistResource((XAResource)
				            				preEnlistedResources.elementAt(i));
                        if(!enlisted) {
                            return false;
                        }
                    }catch (RollbackException e) {
                        return false;
                    }
                }
                // Dropped only after all entries were accepted. With a null list the method skips
                // this and returns true.
                preEnlistedResources=null;
            }
            if(JTAdebug)
                System.out.println("ThreadInfo.enlistResource (): end");
            return true;
        }


        public boolean preEnlistResource( XAResource xar) {
            if(JTAdebug)
                System.out.println("ThreadInfo.preEnlistResource (xar): begin");
	        // Created lazily, so a thread that never pre-enlists keeps a null list. Duplicates are
	        // not checked and are kept.
	        if (preEnlistedResources == null) {
                preEnlistedResources = new Vector() ;
	        }
	        preEnlistedResources.addElement(xar);
            if(JTAdebug)
                System.out.println("ThreadInfo.preEnlistResource (xar): end");
            return true;
	    }

}
