package oracle.dss.appmodule.common.corba;
import java.io.Serializable;

import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;

/**
 * DSSRemoteApplicationModule stub class
 *
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule,
                                                                                      DSSRemoteApplicationModuleOperations
{

  /**
   * These fields hold the expected reply types passed to read_value. Each starts null, is set the
   * first time a reply of that type is read, and is reused afterwards.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  /**
   * This sends Connection_free with one connection id and returns the PiggybackInt reply, either
   * through the ORB or straight to a colocated servant.
   */
  public PiggybackInt Connection_free(int connectionId) throws RemoteJboException
  {
    // Every path either returns or throws. The loop only serves to retry, after a
    // RemarshalException on the remote path or a null ServantObject on the local path, and neither
    // retry has a limit.
    while (true)
    {
      if (!_is_local())
      {
        // Despite its name, in is the request stream, while _in holds the reply.
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              (org.omg.CORBA.portable.OutputStream) this._request("Connection_free",
                                                                  true);
          // The server reads arguments in the order they are written here. write_long carries the
          // Java int as a 32-bit CORBA long.
          in.write_long(connectionId);
          // _invoke raises ApplicationException for a user exception from the server, and
          // RemarshalException when the request must be sent again.
          _in =
              (org.omg.CORBA.portable.InputStream) this._invoke(in);
          // The reply body is a single value read as PiggybackInt. The class field is filled on
          // the first reply and reused after that.
          return (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackInt != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackInt
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackInt =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackInt"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          // This repository id must match the one the server sends for RemoteJboException. Any
          // other user exception id becomes a CORBA UNKNOWN carrying that id.
          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // The exception body starts with its repository id string, which has to be read before
            // the value that follows it. s is not used afterwards.
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          // This runs on every exit, including the remarshal retry and exceptions raised before
          // _invoke, so _in may still be null here.
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_free",
                                                                  _opsClass);
        // A null ServantObject means the colocated servant cannot take this call. The loop tries
        // again, and _is_local() is asked afresh.
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          // On the local path nothing is marshalled, and exceptions thrown by the servant reach
          // the caller unchanged.
          return _self.Connection_free(connectionId);
        }
        finally
        {
          // Each ServantObject taken from _servant_preinvoke is handed back here, whether the
          // servant call returns or throws.
          this._servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * This sends a connection id and a byte array and returns a PiggybackInt. The remote and local
   * paths follow the same retry rules as Connection_free.
   */
  public PiggybackInt Connection_setConnectionObj(int connectionId,
                                                  byte[] connectionObj) throws RemoteJboException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              (org.omg.CORBA.portable.OutputStream) this._request("Connection_setConnectionObj",
                                                                  true);
          // connectionId goes first, then the array as a value type. write_value exists only on
          // the CORBA 2.3 stream, hence the cast.
          in.write_long(connectionId);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(connectionObj);
          _in =
              (org.omg.CORBA.portable.InputStream) this._invoke(in);
          return (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackInt != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackInt
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackInt =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackInt"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_setConnectionObj",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          // The servant gets the same array object the caller holds. Only the remote path
          // serializes it.
          return _self.Connection_setConnectionObj(connectionId,
                                                   connectionObj);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * This sends a manager id and three byte arrays and returns a PiggybackReturn. On the local path
   * the arrays reach the servant without being copied.
   */
  public PiggybackReturn MetadataManager_search(int metadataManagerId,
                                            byte[] keys, byte[] values,
                                            byte[] operations) throws RemoteJboException
 {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              (org.omg.CORBA.portable.OutputStream) this._request("MetadataManager_search",
                                                                  true);
          // The three arrays follow the id in the order keys, values, operations. They share one
          // type, so a swapped order would still marshal and would only go wrong on the server.
          in.write_long(metadataManagerId);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(keys);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(values);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(operations);
          _in =
              (org.omg.CORBA.portable.InputStream) this._invoke(in);
          return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackReturn
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackReturn"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_search",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          return _self.MetadataManager_search(metadataManagerId,
                                              keys, values,
                                              operations);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * This sends four ints and returns a PiggybackReturn. The operation name and the argument order
   * must match what the server expects for QueryManager_setDefaultLayoutCounts.
   */
  public PiggybackReturn QueryManager_setDefaultLayoutCounts(int metadataManagerId,
                                                         int searchMask,
                                                         int searchOption,
                                                         int sortMask) throws RemoteJboException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              (org.omg.CORBA.portable.OutputStream) this._request("QueryManager_setDefaultLayoutCounts",
                                                                  true);
          // All four ints are 32-bit longs, so their order is the only thing telling them apart on
          // the wire.
          in.write_long(metadataManagerId);
          in.write_long(searchMask);
          in.write_long(searchOption);
          in.write_long(sortMask);
          _in =
              (org.omg.CORBA.portable.InputStream) this._invoke(in);
          return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackReturn
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackReturn"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("QueryManager_setDefaultLayoutCounts",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          return _self.QueryManager_setDefaultLayoutCounts(metadataManagerId,
                                                           searchMask, searchOption,
                                                           sortMask);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }


  /**
   * This sends a connection id and a key array and returns a PiggybackReturn, retrying in the same
   * way as the other operations.
   */
  public PiggybackReturn Connection_getDriverSpecificObject(int connectionId, byte[] key) throws RemoteJboException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in = (org.omg.CORBA.portable.OutputStream) this._request("Connection_getDriverSpecificObject",true);
          in.write_long(connectionId);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(key);
          _in = (org.omg.CORBA.portable.InputStream) this._invoke(in);

          // The reply is read as PiggybackReturn, using the same cached class as the other
          // operations that return it.
          return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackReturn
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackReturn"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_getDriverSpecificObject",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          return _self.Connection_getDriverSpecificObject(connectionId, key);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }

}
