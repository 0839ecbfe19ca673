package oracle.aurora.transaction.xa;

import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;

import oracle.aurora.transaction.OracleStatus;
import oracle.aurora.transaction.OracleTransaction;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.jdbc.driver.OracleCloseCallback;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.xa.OracleXAResource;

/**
* This class is invoked during connection close in order
* to delist the resource from the enlisted transaction.
* This facilitates lazy delistment of resources.
*/

public class OracleJTACloseCallback implements OracleCloseCallback
{
  final static boolean JTAdebug = OracleTransactionManager.getJTAdebug ();

  /**
  * This method will do nothing
  * @param privData is the private object, not being used
  */
  public void afterClose (Object privData) {}

  /**
  * This method is called just before a logical close is invoked
  * on a XAConnection. The enlisted XAResource is delisted from
  * the transaction associated with the calling thread and
  * remembered as a closed resource of that transaction.
  * @param conn		the connection being closed
  * @param privObj	contains the XAResource
  * @exception 		IllegalStateException is thrown if the callback object
  * 			is not an OracleXAResource, the transaction manager is
  * 			not initialized, there is no transaction object, or
  * 			the delistment fails
  */
  public void beforeClose (OracleConnection conn, Object privObj)
  {
    if (JTAdebug)
      System.out.println ("OracleJTACloseCallback.beforeClose (): begin");

    // Only an OracleXAResource can be delisted; any other private object registered with the
    // connection is rejected.
    if ((privObj == null) || (!(privObj instanceof OracleXAResource)))
      throw new IllegalStateException ("Improper callback object registered");

    OracleXAResource xar = (OracleXAResource) privObj;

    OracleTransactionManager tm =
      OracleTransactionManager.getOracleTransactionManager ();

    if (tm == null)
      throw new IllegalStateException ("Transaction Manager NOT initialized");

    try
      {
        // No delistment happens while there is no transaction or it has already ended; with no
        // transaction at all, earlier pre-enlisted resources are discarded instead.
        int status = tm.getStatus ();

        // STATUS_COMMIT_FINAL and STATUS_ROLLEDBACK_FINAL are additional status codes of the Oracle transaction manager
        if (status == Status.STATUS_NO_TRANSACTION ||
            status == Status.STATUS_COMMITTED ||
            status == Status.STATUS_ROLLEDBACK ||
            status == OracleStatus.STATUS_COMMIT_FINAL ||
            status == OracleStatus.STATUS_ROLLEDBACK_FINAL)
          {
            /* in this case simply return, because we don't want to
             * delist the resource */
            /* reset the pre-enlisted resources set now */
            if (status == Status.STATUS_NO_TRANSACTION &&
                tm.preEnlistedResourceCount () > 0)
              {
                tm.resetPreEnlistedResources ();
              }

            return;
          }

        if (JTAdebug)
          {
            System.out.println ("  status = ");
            tm.printStatus (status);
          }

        // A missing transaction object is an error here, since the status check above has already
        // passed.
        OracleTransaction txn = (OracleTransaction) tm.getTransaction ();

        if (txn == null)
          throw new IllegalStateException ("Improper Transaction Object");

        // A resource not enlisted in this transaction is left alone and the close proceeds.
        if (txn.inLocalResourceList (xar))
          {
            // Delisting with TMSUCCESS comes first; the resource is then added to the closed list
            // of the transaction.
            txn.delistResource (xar, OracleXAResource.TMSUCCESS);
            txn.addToClosedResList (xar);
          }
        else
          {
            return;
          }
      }
    catch (SystemException e)
      {
        // beforeClose declares no checked exceptions, so both failures surface as
        // IllegalStateException after the trace is printed.
        e.printStackTrace ();
        throw new IllegalStateException ("beforeClose Failed");
      }
    catch (XAException e)
      {
        e.printStackTrace ();
        throw new IllegalStateException ("beforeClose Failed");
      }

    if (JTAdebug)
      System.out.println ("OracleJTACloseCallback.beforeClose (): end");
  }
}
