/*
 * Server skeleton for subTM. The ORB calls _invoke with an operation name. _invoke matches that
 * name against the five operations, runs the matching one on the tied subTMOperations object and
 * builds the reply. A normal return produces a plain reply, with twoPhaseCommit's int written into
 * it.
 */
package oracle.aurora.transaction.oracleJTA;

/**
 * Server side of a subTM: an object the ORB can serve, which hands every call to the
 * subTMOperations implementation it ties. A raised oracleJTAException goes back to the caller.
 */
public class _tie_subTM extends org.omg.CORBA.portable.ObjectImpl
  implements subTM, org.omg.CORBA.portable.InvokeHandler
{
  private static String[] __ids = { "IDL:oracle.com/oracleJTA/subTM:1.0" };
  /**
   * Every call is handed to this delegate, which is set once in the constructor.
   */
  private subTMOperations _delegate;

  public _tie_subTM(subTMOperations delegate)
  {
    _delegate = delegate;
  }

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public void afterCompletion() throws oracleJTAException
  {
    _delegate.afterCompletion();
  }

  public void beforeCompletion() throws oracleJTAException
  {
    _delegate.beforeCompletion();
  }

  public void rollbackRecursively() throws oracleJTAException
  {
    _delegate.rollbackRecursively();
  }

  public void singlePhaseCommit() throws oracleJTAException
  {
    _delegate.singlePhaseCommit();
  }

  public int twoPhaseCommit() throws oracleJTAException
  {
    return _delegate.twoPhaseCommit();
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method,
      org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    try {
      // The operation names must equal the strings that the stub passes to _request.
      if (method.equals("afterCompletion")) {
        afterCompletion();
        return handler.createReply();
      }
      if (method.equals("beforeCompletion")) {
        beforeCompletion();
        return handler.createReply();
      }
      if (method.equals("rollbackRecursively")) {
        rollbackRecursively();
        return handler.createReply();
      }
      if (method.equals("singlePhaseCommit")) {
        singlePhaseCommit();
        return handler.createReply();
      }
      if (method.equals("twoPhaseCommit")) {
        int result = twoPhaseCommit();
        // The reply is created only after the call returns, so a failure can produce an exception
        // reply instead.
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_long(result);
        return out;
      }
    } catch (oracleJTAException e) {
      // The exception reply carries the id, class name and message, which the stub reads back with
      // oracleJTAExceptionHelper.read.
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      oracleJTAExceptionHelper.write(out, e);
      return out;
    }
    // This is reached only when no name matched. Exceptions other than oracleJTAException are not
    // caught here and go on to the ORB.
    throw new org.omg.CORBA.BAD_OPERATION(method);
  } // _invoke

} // class _tie_subTM
