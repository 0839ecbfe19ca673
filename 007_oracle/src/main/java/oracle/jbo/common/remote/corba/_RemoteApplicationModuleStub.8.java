package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.rAttributeDescription;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub that calls the application module either through a CORBA request or, when
 * _is_local() reports a colocated servant, by calling the servant directly. Every method below
 * follows the same retry loop.
 */
public class _RemoteApplicationModuleStub
    extends ObjectImpl
    implements RemoteApplicationModule, RemoteApplicationModuleOperations
{

    // Cached class objects used when reading value types from the reply stream
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    /**
     * Like the other cached classes, this is resolved by name on first use and then reused from
     * the static field.
     */
    static Class array$B;
    static Class array$Loracle$jbo$common$remote$rAttributeDescription;

    /**
     * Sends id, name and flag in that order and reads back a PiggybackInt value. The server reads
     * the arguments in the same order, so the write order must not change.
     */
    public PiggybackInt riAddDynamicAttribute(int id, String name, boolean flag)
        throws RemoteJboException
    {
        // Retried on remarshal or when no local servant is available
        while(true)
        {
            // The loop repeats after a RemarshalException or a null servant, and _is_local() is
            // checked again on each pass.
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riAddDynamicAttribute", true);
                    // write_long puts a 32-bit CORBA long on the stream, which matches a Java int.
                    output.write_long(id);
                    // Written as a boxed wide-string value type, so a null name can be sent.
                    WStringValueHelper.write(output, name);
                    output.write_boolean(flag);
                    input = _invoke(output);
                    // Reading through the CORBA 2.3 stream with an expected class lets the value
                    // type be unmarshalled into PiggybackInt.
                    PiggybackInt __result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    // The exception stream starts with the repository id string. That string has
                    // to be read before the RemoteJboException value itself can be read.
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    // Any user exception other than RemoteJboEx is turned into the system
                    // exception UNKNOWN, with its id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    // This runs on every path. input is still null if the failure came before
                    // _invoke returned.
                    _releaseReply(input);
                }
            }
            else
            {
                // A null result means the servant cannot be used right now. The loop then starts
                // over instead of calling anything.
                ServantObject _so = _servant_preinvoke("riAddDynamicAttribute", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                PiggybackInt __result;
                try
                {
                    __result = _self.riAddDynamicAttribute(id, name, flag);
                }
                finally
                {
                    // Every successful preinvoke is paired with a postinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    /**
     * Sends two longs in the order id, linkId and reads back one long.
     */
    public int riFindViewLinkAccessor(int id, int linkId)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riFindViewLinkAccessor", true);
                    output.write_long(id);
                    output.write_long(linkId);
                    input = _invoke(output);
                    // The int result is read straight from the reply, with no value-type wrapping.
                    int __result = input.read_long();
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riFindViewLinkAccessor", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                int __result;
                try
                {
                    __result = _self.riFindViewLinkAccessor(id, linkId);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    /**
     * Returns the array sent back by the server as a value type.
     */
    public rAttributeDescription[] riGetQueryInfo(int id)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riGetQueryInfo", true);
                    output.write_long(id);
                    input = _invoke(output);
                    // The array class is given by its JVM descriptor name, so the whole array is
                    // read as a single value.
                    rAttributeDescription __result[] = (rAttributeDescription[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value(array$Loracle$jbo$common$remote$rAttributeDescription == null ? (array$Loracle$jbo$common$remote$rAttributeDescription = class$("[Loracle.jbo.common.remote.rAttributeDescription;")) : array$Loracle$jbo$common$remote$rAttributeDescription);
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riGetQueryInfo", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                rAttributeDescription __result[];
                try
                {
                    __result = _self.riGetQueryInfo(id);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    public void riSetQueryOptimizerHint(int id, String hint)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riSetQueryOptimizerHint", true);
                    output.write_long(id);
                    WStringValueHelper.write(output, hint);
                    input = _invoke(output);
                    // There is no result to read. The reply is still released in the finally
                    // block.
                    return;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riSetQueryOptimizerHint", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try
                {
                    _self.riSetQueryOptimizerHint(id, hint);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    public boolean riIsFetchComplete(int id)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riIsFetchComplete", true);
                    output.write_long(id);
                    input = _invoke(output);
                    // The boolean is read straight from the reply.
                    boolean __result = input.read_boolean();
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riIsFetchComplete", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                boolean __result;
                try
                {
                    __result = _self.riIsFetchComplete(id);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    /**
     * Both byte arrays are sent as value types, so either may be null. The reply is read as a
     * byte-array value.
     */
    public byte[] riSetWhereClauseParams(int id, byte params[], boolean flag, byte extra[])
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riSetWhereClauseParams", true);
                    output.write_long(id);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(params);
                    output.write_boolean(flag);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(extra);
                    input = _invoke(output);
                    // "[B" is the JVM descriptor name for byte[].
                    byte __result[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riSetWhereClauseParams", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                byte __result[];
                try
                {
                    __result = _self.riSetWhereClauseParams(id, params, flag, extra);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

}
