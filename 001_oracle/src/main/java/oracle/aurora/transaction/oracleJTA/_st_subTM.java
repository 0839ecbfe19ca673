/*
 * Client proxy for subTM. Each of its five operations sends a request by operation name, expects a
 * reply and waits for it. All of them handle the reply the same way. An ApplicationException
 * carrying the oracleJTAException repository id is unmarshalled and rethrown. Any other id becomes
 * a MARSHAL error. A RemarshalException sends the whole call again. The reply stream is released
 * in finally whether the call succeeds or fails. Only twoPhaseCommit reads a result, an int taken
 * from the reply.
 */
package oracle.aurora.transaction.oracleJTA;

/**
 * Client stub for subTM: marshals each call, sends it and unmarshals the reply.
 */
public class _st_subTM extends org.omg.CORBA.portable.ObjectImpl implements subTM
{
  /**
   * These ids must match the ones _tie_subTM reports, so that both sides agree on the interface.
   */
  private static String[] __ids = { "IDL:oracle.com/oracleJTA/subTM:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public void afterCompletion() throws oracleJTAException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      // The true argument asks for a reply, and _invoke waits until it arrives. afterCompletion
      // has no result, so nothing is read from the reply.
      istream = _invoke(_request("afterCompletion", true));
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      // istream is set to the exception's stream so that the finally block releases that stream as
      // well.
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      // Matching the repository id decides whether the exception is the known user exception or an
      // unexpected one.
      if (_id.equals(oracleJTAExceptionHelper.id()))
        throw oracleJTAExceptionHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // The ORB asks for the request to be sent again, so the method calls itself and builds a
      // fresh request. No retry limit is applied here.
      afterCompletion();
      return;
    } finally {
      _releaseReply(istream);
    }
  } // afterCompletion

  public void beforeCompletion() throws oracleJTAException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      istream = _invoke(_request("beforeCompletion", true));
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(oracleJTAExceptionHelper.id()))
        throw oracleJTAExceptionHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      beforeCompletion();
      return;
    } finally {
      _releaseReply(istream);
    }
  } // beforeCompletion

  public void rollbackRecursively() throws oracleJTAException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      istream = _invoke(_request("rollbackRecursively", true));
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(oracleJTAExceptionHelper.id()))
        throw oracleJTAExceptionHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      rollbackRecursively();
      return;
    } finally {
      _releaseReply(istream);
    }
  } // rollbackRecursively

  public void singlePhaseCommit() throws oracleJTAException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      istream = _invoke(_request("singlePhaseCommit", true));
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(oracleJTAExceptionHelper.id()))
        throw oracleJTAExceptionHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      singlePhaseCommit();
      return;
    } finally {
      _releaseReply(istream);
    }
  } // singlePhaseCommit

  public int twoPhaseCommit() throws oracleJTAException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      istream = _invoke(_request("twoPhaseCommit", true));
      // The reply body is the single int that the servant wrote with write_long.
      return istream.read_long();
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(oracleJTAExceptionHelper.id()))
        throw oracleJTAExceptionHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // The retried call's result is returned directly, so the caller sees the value from the
      // request that finally succeeded.
      return twoPhaseCommit();
    } finally {
      _releaseReply(istream);
    }
  } // twoPhaseCommit

} // class _st_subTM
