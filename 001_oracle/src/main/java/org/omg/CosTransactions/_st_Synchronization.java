/*
 * Client stub for a transaction Synchronization. before_completion and after_completion each send
 * a request and wait on _invoke, rebuilding and resending it for as long as the call fails with
 * TRANSIENT.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_Synchronization 
    extends org.omg.CosTransactions._st_TransactionalObject
    implements org.omg.CosTransactions.Synchronization 
{

  /**
   * Lists the Synchronization id before the inherited TransactionalObject id, so the stub answers
   * to both interfaces.
   */
  static private String[] __ids = {
                "IDL:omg.org/CosTransactions/Synchronization:1.0",
                "IDL:omg.org/CosTransactions/TransactionalObject:1.0" 
  };

  // Return the repository ids for this class 
  //
  public String[] _ids()
  {
    return __ids;
  }

  public void after_completion(org.omg.CosTransactions.Status status) 
  {
    while (true) {
      OutputStream _output = null;
      _output = this._request("after_completion", true);
      // The status travels as its integer code, written as a CORBA long.
      _output.write_long(status.value());

      try { 
        this._invoke(_output, null);

      } catch (TRANSIENT rexc) {
        continue;
      }
      break;
    }
  }

  public void before_completion() 
  {
    while (true) {
      OutputStream _output = null;
      _output = this._request("before_completion", true);
      try { 
        this._invoke(_output, null);
      } catch (TRANSIENT rexc) {
        continue;
      }
      break;
    }
  }
}
