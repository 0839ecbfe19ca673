/*
 * Serves remote calls for RemoteApplicationModule over CORBA by turning each incoming request into
 * a call on one of the abstract operations that a concrete subclass implements. For each request,
 * the instance _invoke looks the operation name up in the static _methods table to get a group and
 * a numeric id. The static _invoke then switches on that id, reads the arguments from the input
 * stream in a fixed order, calls the operation and writes its result into a reply stream obtained
 * from the response handler. A RemoteJboException becomes a CORBA user-exception reply. The table
 * ids, the case labels and the order of reads in each case must stay in step with the request byte
 * layout, or arguments will be misread.
 */
package oracle.jbo.common.remote.corba;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.ConnectionMetadata;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
  * CORBA skeleton for the remote Application Module.
  * Incoming requests are dispatched by operation name to the ri* methods;
  * a RemoteJboException thrown by one of them is sent back as an exception reply.
  */
public abstract class RemoteApplicationModulePOA
  extends Servant
  implements InvokeHandler, RemoteApplicationModuleOperations
{
  /**
   * Holds the one repository id this servant reports; _all_interfaces hands back this same static
   * array on every call, so it must not be modified after class loading.
   */
  private static String[] __ids =  {"IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0"};

    // operation name -> { dispatch group, method id }
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    /**
     * Runs once when the class loads and is never changed afterwards, so lookups need no further
     * setup. Every entry uses group 0, and the second number is the case label in the static
     * _invoke; ids 0 through 154 are assigned in table order. Adding an operation needs both a new
     * entry here and a case with the same id. A key that is in the table but has no case reaches
     * the default branch and fails with BAD_OPERATION.
     */
    static
    {
        _methods.put( "riGetAllEntityDefNames", new int[] {0, 0} );
        _methods.put( "riWriteRowXML", new int[] {0, 1} );
        _methods.put( "riSetProperty", new int[] {0, 2} );
        _methods.put( "riCreateDetailRowSet", new int[] {0, 3} );
        _methods.put( "riGetClientProxyClassName", new int[] {0, 4} );
        _methods.put( "riFindRowSet", new int[] {0, 5} );
        _methods.put( "riCreateRowSetIterator", new int[] {0, 6} );
        _methods.put( "riTransPostRowOp", new int[] {0, 7} );
        _methods.put( "riSyncIterator", new int[] {0, 8} );
        _methods.put( "riFindByKey", new int[] {0, 9} );
        _methods.put( "riGetIterMode", new int[] {0, 10} );
        _methods.put( "riSetLockingMode", new int[] {0, 11} );
        _methods.put( "riSetBundledExceptionMode", new int[] {0, 12} );
        _methods.put( "riGetViewLinkNames", new int[] {0, 13} );
        _methods.put( "riGetVersion", new int[] {0, 14} );
        _methods.put( "riSetWhereClause", new int[] {0, 15} );
        _methods.put( "riGetAllViewDefNames", new int[] {0, 16} );
        _methods.put( "riResetState", new int[] {0, 17} );
        _methods.put( "riSetPropertyForVO", new int[] {0, 18} );
        _methods.put( "riGetCurrentRowIndex", new int[] {0, 19} );
        _methods.put( "riGetAllViewLinkDefNames", new int[] {0, 20} );
        _methods.put( "riRemove", new int[] {0, 21} );
        _methods.put( "riGetMaxFetchSize", new int[] {0, 22} );
        _methods.put( "riSetOrderByClause", new int[] {0, 23} );
        _methods.put( "riSetMasterRowSetIterator", new int[] {0, 24} );
        _methods.put( "riGetProperties", new int[] {0, 25} );
        _methods.put( "riPassivateStateWithId", new int[] {0, 26} );
        _methods.put( "riViewIteratorHasMore", new int[] {0, 27} );
        _methods.put( "riCreateRow", new int[] {0, 28} );
        _methods.put( "riIsTransactionDirty", new int[] {0, 29} );
        _methods.put( "riScroll", new int[] {0, 30} );
        _methods.put( "riGetMasterRowSetIterators", new int[] {0, 31} );
        _methods.put( "riRefreshProperty", new int[] {0, 32} );
        _methods.put( "riSync", new int[] {0, 33} );
        _methods.put( "riGetQueryOptimizerHint", new int[] {0, 34} );
        _methods.put( "riReservePassivationId", new int[] {0, 35} );
        _methods.put( "riGetOrderByClause", new int[] {0, 36} );
        _methods.put( "riRowOperation", new int[] {0, 37} );
        _methods.put( "riCreateComponentObject", new int[] {0, 38} );
        _methods.put( "riSetAssociationConsistent", new int[] {0, 39} );
        _methods.put( "riCommitAndSaveChangeSet", new int[] {0, 40} );
        _methods.put( "riAddDynamicAttribute", new int[] {0, 41} );
        _methods.put( "riFindViewLinkAccessor", new int[] {0, 42} );
        _methods.put( "riGetQueryInfo", new int[] {0, 43} );
        _methods.put( "riSetQueryOptimizerHint", new int[] {0, 44} );
        _methods.put( "riIsFetchComplete", new int[] {0, 45} );
        _methods.put( "riSetWhereClauseParams", new int[] {0, 46} );
        _methods.put( "riGetStyles", new int[] {0, 47} );
        _methods.put( "riCreateRowSet", new int[] {0, 48} );
        _methods.put( "riSetViewRowSetIteratorSize", new int[] {0, 49} );
        _methods.put( "riCreateViewObjectFromQueryClauses", new int[] {0, 50} );
        _methods.put( "riGetViewDefNames", new int[] {0, 51} );
        _methods.put( "riSetIterMode", new int[] {0, 52} );
        _methods.put( "riReadLob", new int[] {0, 53} );
        _methods.put( "riGetRowSets", new int[] {0, 54} );
        _methods.put( "riClearEntityCache", new int[] {0, 55} );
        _methods.put( "riCreateViewLinkFromEntityAssocName", new int[] {0, 56} );
        _methods.put( "riGetApplicationModuleDefNames", new int[] {0, 57} );
        _methods.put( "riGetDefaultRowSetIterator", new int[] {0, 58} );
        _methods.put( "riCreateViewObjectFromQueryStmt", new int[] {0, 59} );
        _methods.put( "riIsBundledExceptionMode", new int[] {0, 60} );
        _methods.put( "riGetEntityDefNames", new int[] {0, 61} );
        _methods.put( "riWriteLob", new int[] {0, 62} );
        _methods.put( "riGetViewObjectNames", new int[] {0, 63} );
        _methods.put( "riGetRowCountInRange", new int[] {0, 64} );
        _methods.put( "riGetQuery", new int[] {0, 65} );
        _methods.put( "riSetForwardOnly", new int[] {0, 66} );
        _methods.put( "riWriteRowXMLWithMap", new int[] {0, 67} );
        _methods.put( "riFindViewObject", new int[] {0, 68} );
        _methods.put( "riConnectUsingUserPassword", new int[] {0, 69} );
        _methods.put( "riGetPackageNames", new int[] {0, 70} );
        _methods.put( "riGetLockingMode", new int[] {0, 71} );
        _methods.put( "riWriteRowSetXML", new int[] {0, 72} );
        _methods.put( "riApplyChangeSet", new int[] {0, 73} );
        _methods.put( "riConnectUsingInfo", new int[] {0, 74} );
        _methods.put( "riGetApplicationModuleNames", new int[] {0, 75} );
        _methods.put( "riGetViewLinks", new int[] {0, 76} );
        _methods.put( "riSetLocale", new int[] {0, 77} );
        _methods.put( "riGetPropertiesForVO", new int[] {0, 78} );
        _methods.put( "riConnectUsingURL", new int[] {0, 79} );
        _methods.put( "riIsClearCacheOnCommit", new int[] {0, 80} );
        _methods.put( "riGetDefaultRowSet", new int[] {0, 81} );
        _methods.put( "riRemoveState", new int[] {0, 82} );
        _methods.put( "riSetMaxFetchSize", new int[] {0, 83} );
        _methods.put( "riClearVOCaches", new int[] {0, 84} );
        _methods.put( "riCreateViewLink", new int[] {0, 85} );
        _methods.put( "riFindComponentObject", new int[] {0, 86} );
        _methods.put( "riDumpQueryResult", new int[] {0, 87} );
        _methods.put( "riRefreshPropertyForVO", new int[] {0, 88} );
        _methods.put( "riTransPostGetAttr", new int[] {0, 89} );
        _methods.put( "riConnectToJServerDSUsingUserPasswd", new int[] {0, 90} );
        _methods.put( "riFindRSIForEntity", new int[] {0, 91} );
        _methods.put( "riGetViewLinkDefNames", new int[] {0, 92} );
        _methods.put( "riIsAttributeUpdateable", new int[] {0, 93} );
        _methods.put( "riCreateViewObject", new int[] {0, 94} );
        _methods.put( "riDisconnect", new int[] {0, 95} );
        _methods.put( "riClearVOCache", new int[] {0, 96} );
        _methods.put( "riGetAllEntityAssociationDefNames", new int[] {0, 97} );
        _methods.put( "riFindLocalApplicationModule", new int[] {0, 98} );
        _methods.put( "riGetAllApplicationModuleDefNames", new int[] {0, 99} );
        _methods.put( "riReadRowXML", new int[] {0, 100} );
        _methods.put( "riReconnectWithoutForce", new int[] {0, 101} );
        _methods.put( "riSetClearCacheOnCommit", new int[] {0, 102} );
        _methods.put( "riCommit", new int[] {0, 103} );
        _methods.put( "riGetRowSetIterators", new int[] {0, 104} );
        _methods.put( "riGetPropertiesForVOAttr", new int[] {0, 105} );
        _methods.put( "riFindRowSetIterator", new int[] {0, 106} );
        _methods.put( "riConnectToDS", new int[] {0, 107} );
        _methods.put( "riSetClearCacheOnRollback", new int[] {0, 108} );
        _methods.put( "riIsExecuted", new int[] {0, 109} );
        _methods.put( "riValidate", new int[] {0, 110} );
        _methods.put( "riGetAttrIndicesForEntityAttr", new int[] {0, 111} );
        _methods.put( "riConnectToJServerDS", new int[] {0, 112} );
        _methods.put( "riActivateState", new int[] {0, 113} );
        _methods.put( "riFindViewLink", new int[] {0, 114} );
        _methods.put( "riCreateViewLinkBetweenViewObjects", new int[] {0, 115} );
        _methods.put( "riDisconnectWithRetainState", new int[] {0, 116} );
        _methods.put( "riWriteRowSetXMLWithMap", new int[] {0, 117} );
        _methods.put( "riInvokeDomainMethod", new int[] {0, 118} );
        _methods.put( "riFindByEntity", new int[] {0, 119} );
        _methods.put( "riGetLocale", new int[] {0, 120} );
        _methods.put( "riFindViewObjectUsingEntity", new int[] {0, 121} );
        _methods.put( "riIsConnected", new int[] {0, 122} );
        _methods.put( "riGetConnectionMetadata", new int[] {0, 123} );
        _methods.put( "riGetRowCount", new int[] {0, 124} );
        _methods.put( "riExecuteCommand", new int[] {0, 125} );
        _methods.put( "riPostChanges", new int[] {0, 126} );
        _methods.put( "riGetKeyForRow", new int[] {0, 127} );
        _methods.put( "riGetApplicationModuleInfo", new int[] {0, 128} );
        _methods.put( "setStoreForPassiveState", new int[] {0, 129} );
        _methods.put( "riExecuteQuery", new int[] {0, 130} );
        _methods.put( "riPassivateState", new int[] {0, 131} );
        _methods.put( "riRemoveComponent", new int[] {0, 132} );
        _methods.put( "riGetWhereClause", new int[] {0, 133} );
        _methods.put( "riTransPostSetAttr", new int[] {0, 134} );
        _methods.put( "riRemoveMasterRowSetIterator", new int[] {0, 135} );
        _methods.put( "riRollback", new int[] {0, 136} );
        _methods.put( "riGetEntityAssociationDefNames", new int[] {0, 137} );
        _methods.put( "riLoadPackage", new int[] {0, 138} );
        _methods.put( "riGetDetailRowSets", new int[] {0, 139} );
        _methods.put( "riSetRowValidation", new int[] {0, 140} );
        _methods.put( "riConnectToDSUsingUserPasswd", new int[] {0, 141} );
        _methods.put( "riReadRowSetXML", new int[] {0, 142} );
        _methods.put( "riFindApplicationModule", new int[] {0, 143} );
        _methods.put( "riApplyViewCriteria", new int[] {0, 144} );
        _methods.put( "riGetRow", new int[] {0, 145} );
        _methods.put( "riSetStyles", new int[] {0, 146} );
        _methods.put( "riViewIteratorRangeAt", new int[] {0, 147} );
        _methods.put( "riGetWhereClauseParams", new int[] {0, 148} );
        _methods.put( "riCreateApplicationModule", new int[] {0, 149} );
        _methods.put( "riGetDomainValue", new int[] {0, 150} );
        _methods.put( "riSetWhereClauseParam", new int[] {0, 151} );
        _methods.put( "riRemoveChangeSet", new int[] {0, 152} );
        _methods.put( "riIsClearCacheOnRollback", new int[] {0, 153} );
        _methods.put( "riReconnect", new int[] {0, 154} );
    }

  /**
   * Returns a typed reference to this servant by narrowing the object that _this_object produces;
   * the no-argument form relies on the servant already being associated with an ORB.
   */
  public RemoteApplicationModule _this()
  {
    return RemoteApplicationModuleHelper.narrow(super._this_object());
  }

  /**
   * Passes the ORB to _this_object, which associates the servant with that ORB before building the
   * reference, so this form also works for a servant that has not yet been connected.
   */
  public RemoteApplicationModule _this(org.omg.CORBA.ORB orb)
  {
    return RemoteApplicationModuleHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores both the POA and the object id and always returns __ids, so every object incarnated by
   * this servant reports the same single interface.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Called once per request with the operation name, the argument stream and the handler that
   * creates replies. The name is matched exactly and case-sensitively against _methods; the
   * returned stream is whichever reply the chosen case built.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
      org.omg.CORBA.portable.InputStream _input,
      org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Hashtable.get returns null for a name that is not in the table, for example a misspelled or
    // unsupported operation, and that null is turned into BAD_OPERATION.
    int[]    method = (int[])    _methods.get( opName );
    if (method == null)
      throw new BAD_OPERATION();

    // Only group 0 exists in the table, so the default branch is reached only if an entry is later
    // added with a different group value.
    switch (method[0])
    {
      // Passes this servant as the operations target; because the static dispatcher takes the
      // interface rather than the servant, the same code can also serve any other implementation
      // of RemoteApplicationModuleOperations.
      case 0:  return _invoke(this, method[1], _input, handler);

      default: throw new BAD_OPERATION();
    }
  }

  /**
   * Reads the arguments for _method_id from _input, calls the matching method on _self and returns
   * the reply stream the handler created. It keeps no state of its own, so calls for different
   * requests do not interact here. _input is positioned at the first argument, and every read
   * advances it, which is why each case must read exactly the argument types of its operation, in
   * parameter order.
   */
  public static org.omg.CORBA.portable.OutputStream
    _invoke(RemoteApplicationModuleOperations _self, 
                              int _method_id,
                              org.omg.CORBA.portable.InputStream _input,
                              org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // Stays null only until a case assigns it; every case sets it before returning, and the
    // default branch throws instead of returning.
    org.omg.CORBA.portable.OutputStream _output = null;
    // Case labels are the ids stored as the second value in each _methods entry; the comment after
    // each label names the operation that maps to that id.
    switch (_method_id)
    {
        // Takes no arguments, so nothing is read from _input. The String[] result is written with
        // write_value, the valuetype encoding, which can also carry a null array.
        case 0:  //   riGetAllEntityDefNames
        {
            // The try covers the operation call and the writing of its result, so createReply runs
            // only after the call has returned; when RemoteJboException is raised, no normal reply
            // has been started and the exception reply is the only one built.
            try
            {
              String[] _result = null;
                    _result = _self.riGetAllEntityDefNames();
                    // The handler supplies the stream that becomes the reply body; the result has
                    // to be written into this stream after it is created, never before.
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    // Only RemoteJboException is turned into an exception reply here; any other
                    // exception, including runtime errors from the operation or from marshalling,
                    // is not caught and leaves _invoke unhandled.
                    _output = _handler.createExceptionReply();
                    // A CORBA user-exception reply starts with the exception's repository id, so
                    // the receiving side can choose the matching exception type before it reads
                    // the exception value written next.
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                // Each case returns from inside its own block, so control never falls through into
                // the next case.
                return _output;
              }
        
        // Reads three 32-bit ints and then a 64-bit long, in parameter order. The String result is
        // written with WStringValueHelper as a boxed wide string, an encoding that also allows
        // null.
        case 1:  //   riWriteRowXML
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              long _arg3;
                    // read_longlong consumes eight bytes, after aligning to an eight-byte
                    // boundary, where read_long consumes four; in this layout the three ints take
                    // 12 bytes, so the long starts after padding to offset 16, and a mismatched
                    // read type would shift every value after it.
                    _arg3 = _input.read_longlong();
              String _result = null;
                    _result = _self.riWriteRowXML( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads the property name as a boxed wide string and the value through Util.readAny, so
        // the value can arrive as any type the stream encodes and is handed on as a plain Object.
        case 2:  //   riSetProperty
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              Object _arg1;
                    _arg1 = javax.rmi.CORBA.Util.readAny(  _input  );
                    _self.riSetProperty( _arg0, _arg1 );
                    // A void operation still creates a reply so that the request completes
                    // normally, but nothing is written into its body.
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Wire order is an int, two boxed wide strings and a boolean; the CompoundHandle result is
        // written back as a valuetype.
        case 3:  //   riCreateDetailRowSet
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg3;
                    _arg3 = _input.read_boolean();
              CompoundHandle _result = null;
                    _result = _self.riCreateDetailRowSet( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments are read; the class-name String result goes back as a boxed wide string,
        // null included.
        case 4:  //   riGetClientProxyClassName
        {
            try
            {
              String _result = null;
                    _result = _self.riGetClientProxyClassName();
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a string, a boolean and a byte array in that order, then writes the
        // returned CompoundHandle as a valuetype.
        case 5:  //   riFindRowSet
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    // The Class for byte[] is looked up once by its JVM name and kept in
                    // byteArrayClass, so later byte-array reads reuse it; read_value needs the
                    // expected class to rebuild the value, and the value read may be null.
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              CompoundHandle _result = null;
                    _result = _self.riFindRowSet( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Uses the same int, string, boolean, byte-array request layout as riFindRowSet, so only
        // the id from the table decides which operation runs; the new CompoundHandle is returned
        // as a valuetype.
        case 6:  //   riCreateRowSetIterator
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              CompoundHandle _result = null;
                    _result = _self.riCreateRowSetIterator( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two 32-bit ints and returns nothing, so success shows up as an empty reply body.
        case 7:  //   riTransPostRowOp
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
                    _self.riTransPostRowOp( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads six arguments: three ints, two booleans and a byte array. The PiggybackInt result
        // is written as a valuetype rather than a plain CORBA long.
        case 8:  //   riSyncIterator
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              boolean _arg3;
                    _arg3 = _input.read_boolean();
              boolean _arg4;
                    _arg4 = _input.read_boolean();
              byte[] _arg5;
                    _arg5 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackInt _result = null;
                    _result = _self.riSyncIterator( _arg0, _arg1, _arg2, _arg3, _arg4, _arg5 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a byte array and a second int. Because the byte array sits between the two
        // ints on the wire, the reads cannot be reordered even though the ints share a type; the
        // byte[] result is a valuetype.
        case 9:  //   riFindByKey
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              int _arg2;
                    _arg2 = _input.read_long();
              byte[] _result = null;
                    _result = _self.riFindByKey( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the int result goes back with write_long as a four-byte CORBA long.
        case 10:  //   riGetIterMode
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _result = 0;
                    _result = _self.riGetIterMode( _arg0 );
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one int and calls the operation; the reply body is empty.
        case 11:  //   riSetLockingMode
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
                    _self.riSetLockingMode( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a single boolean; nothing is written into the reply body on success.
        case 12:  //   riSetBundledExceptionMode
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
                    _self.riSetBundledExceptionMode( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the String[] result is written as one valuetype.
        case 13:  //   riGetViewLinkNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetViewLinkNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the version String goes back as a boxed wide string.
        case 14:  //   riGetVersion
        {
            try
            {
              String _result = null;
                    _result = _self.riGetVersion();
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Same int, string, boolean, byte-array request layout as riFindRowSet, but here the
        // operation returns a byte[], which is written as a valuetype.
        case 15:  //   riSetWhereClause
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riSetWhereClause( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the returned String[] is written with write_value.
        case 16:  //   riGetAllViewDefNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetAllViewDefNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one boolean and passes it through; the reply is empty.
        case 17:  //   riResetState
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
                    _self.riResetState( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a name string and an any-typed value, the same value encoding
        // riSetProperty uses, then sends an empty reply.
        case 18:  //   riSetPropertyForVO
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              Object _arg2;
                    _arg2 = javax.rmi.CORBA.Util.readAny(  _input  );
                    _self.riSetPropertyForVO( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a boolean; the PiggybackInt result is a valuetype.
        case 19:  //   riGetCurrentRowIndex
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              PiggybackInt _result = null;
                    _result = _self.riGetCurrentRowIndex( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; a String[] valuetype comes back.
        case 20:  //   riGetAllViewLinkDefNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetAllViewLinkDefNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // This is the only case without a try block: riRemove is declared without
        // RemoteJboException, so there is no checked exception to convert, and anything it throws
        // leaves _invoke directly. No arguments are read and the reply body is empty.
        case 21:  //   riRemove
        {
          _self.riRemove();
          _output = _handler.createReply();
          return _output;
        }
        
        // One int in; the int result is written as a four-byte CORBA long.
        case 22:  //   riGetMaxFetchSize
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _result = 0;
                    _result = _self.riGetMaxFetchSize( _arg0 );
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Same int, string, boolean, byte-array request layout as riSetWhereClause, with a byte[]
        // result written as a valuetype.
        case 23:  //   riSetOrderByClause
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riSetOrderByClause( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints and a boolean; the byte[] result is a valuetype.
        case 24:  //   riSetMasterRowSetIterator
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _result = null;
                    _result = _self.riSetMasterRowSetIterator( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the byte[] result is written as a valuetype.
        case 25:  //   riGetProperties
        {
            try
            {
              byte[] _result = null;
                    _result = _self.riGetProperties();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, then an any-typed Object through readAny, then a byte array; the int
        // result is a CORBA long.
        case 26:  //   riPassivateStateWithId
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              Object _arg1;
                    _arg1 = javax.rmi.CORBA.Util.readAny(  _input  );
              byte[] _arg2;
                    _arg2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              int _result = 0;
                    _result = _self.riPassivateStateWithId( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, two booleans and a byte array; the PiggybackInt result is a valuetype.
        case 27:  //   riViewIteratorHasMore
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackInt _result = null;
                    _result = _self.riViewIteratorHasMore( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a boolean and a byte array; the byte[] that riCreateRow returns is written
        // as a valuetype.
        case 28:  //   riCreateRow
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              byte[] _arg2;
                    _arg2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riCreateRow( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a boolean and then a byte array, with no handle in front; the PiggybackInt result
        // is a valuetype.
        case 29:  //   riIsTransactionDirty
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackInt _result = null;
                    _result = _self.riIsTransactionDirty( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three ints, a boolean and a byte array, which is riSyncIterator's layout without
        // its second boolean; the PiggybackInt result is a valuetype.
        case 30:  //   riScroll
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              boolean _arg3;
                    _arg3 = _input.read_boolean();
              byte[] _arg4;
                    _arg4 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackInt _result = null;
                    _result = _self.riScroll( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle[] result goes out as one valuetype holding the whole
        // array.
        case 31:  //   riGetMasterRowSetIterators
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle[] _result = null;
                    _result = _self.riGetMasterRowSetIterators( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a name string; the Object result is written with Util.writeAny, the counterpart of
        // readAny, so its runtime type decides how it is encoded.
        case 32:  //   riRefreshProperty
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              Object _result = null;
                    _result = _self.riRefreshProperty( _arg0 );
                    _output = _handler.createReply();
                    javax.rmi.CORBA.Util.writeAny( _output, _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // A single byte array in and a byte array out, both as valuetypes.
        case 33:  //   riSync
        {
            try
            {
              byte[] _arg0;
                    _arg0 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riSync( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the String result is a boxed wide string.
        case 34:  //   riGetQueryOptimizerHint
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              String _result = null;
                    _result = _self.riGetQueryOptimizerHint( _arg0 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the int result is a four-byte CORBA long.
        case 35:  //   riReservePassivationId
        {
            try
            {
              int _result = 0;
                    _result = _self.riReservePassivationId();
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the String result goes back as a boxed wide string.
        case 36:  //   riGetOrderByClause
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              String _result = null;
                    _result = _self.riGetOrderByClause( _arg0 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two byte arrays with a boolean between them; each array gets its own read_value
        // call, both using the cached byte[] class.
        case 37:  //   riRowOperation
        {
            try
            {
              byte[] _arg0;
                    _arg0 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              byte[] _arg2;
                    _arg2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riRowOperation( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings and a boolean; the ObjectHandle result is a valuetype.
        case 38:  //   riCreateComponentObject
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riCreateComponentObject( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a boolean; void result, empty reply.
        case 39:  //   riSetAssociationConsistent
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
                    _self.riSetAssociationConsistent( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a boolean and a byte array; the PiggybackInt result is a valuetype.
        case 40:  //   riCommitAndSaveChangeSet
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackInt _result = null;
                    _result = _self.riCommitAndSaveChangeSet( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a string and a boolean; the PiggybackInt result is a valuetype.
        case 41:  //   riAddDynamicAttribute
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              PiggybackInt _result = null;
                    _result = _self.riAddDynamicAttribute( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Two ints in and one int out, each as a four-byte CORBA long.
        case 42:  //   riFindViewLinkAccessor
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _result = 0;
                    _result = _self.riFindViewLinkAccessor( _arg0, _arg1 );
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the rAttributeDescription[] result is written as a single valuetype.
        case 43:  //   riGetQueryInfo
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              rAttributeDescription[] _result = null;
                    _result = _self.riGetQueryInfo( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a string; nothing is written into the reply.
        case 44:  //   riSetQueryOptimizerHint
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
                    _self.riSetQueryOptimizerHint( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the boolean result is written with write_boolean.
        case 45:  //   riIsFetchComplete
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _result = false;
                    _result = _self.riIsFetchComplete( _arg0 );
                    _output = _handler.createReply();
                    _output.write_boolean( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a byte array, a boolean and another byte array; compared with
        // riSetWhereClause, the second argument is a byte array instead of a string, and the
        // result is again a byte[].
        case 46:  //   riSetWhereClauseParams
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riSetWhereClauseParams( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the byte[] result is a valuetype.
        case 47:  //   riGetStyles
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              byte[] _result = null;
                    _result = _self.riGetStyles( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a string, a boolean and a byte array and returns a CompoundHandle; ids 5,
        // 6, 48 and 106 share this exact request and result layout, so only the table id tells
        // them apart.
        case 48:  //   riCreateRowSet
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              CompoundHandle _result = null;
                    _result = _self.riCreateRowSet( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints and a boolean; the PiggybackInt result is a valuetype.
        case 49:  //   riSetViewRowSetIteratorSize
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              PiggybackInt _result = null;
                    _result = _self.riSetViewRowSetIteratorSize( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads six strings and then a boolean, strictly in parameter order; because the six
        // strings share one wire type, a swapped read would not fail but would silently hand the
        // wrong text to each parameter.
        case 50:  //   riCreateViewObjectFromQueryClauses
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg3;
                    _arg3 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg4;
                    _arg4 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg5;
                    _arg5 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg6;
                    _arg6 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riCreateViewObjectFromQueryClauses( _arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the String[] result is a valuetype.
        case 51:  //   riGetViewDefNames
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _result = null;
                    _result = _self.riGetViewDefNames( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints; void result, empty reply.
        case 52:  //   riSetIterMode
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
                    _self.riSetIterMode( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints, a string and two more ints; the Object result is written through
        // Util.writeAny.
        case 53:  //   riReadLob
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _arg3;
                    _arg3 = _input.read_long();
              int _arg4;
                    _arg4 = _input.read_long();
              Object _result = null;
                    _result = _self.riReadLob( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                    javax.rmi.CORBA.Util.writeAny( _output, _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle[] result is one valuetype.
        case 54:  //   riGetRowSets
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle[] _result = null;
                    _result = _self.riGetRowSets( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the int[] result is written as a valuetype, not as a run of separate
        // CORBA longs.
        case 55:  //   riClearEntityCache
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int[] _result = null;
                    _result = _self.riClearEntityCache( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings, two ints and a boolean; riCreateViewLink uses the same layout. The
        // CompoundHandle result is a valuetype.
        case 56:  //   riCreateViewLinkFromEntityAssocName
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _arg2;
                    _arg2 = _input.read_long();
              int _arg3;
                    _arg3 = _input.read_long();
              boolean _arg4;
                    _arg4 = _input.read_boolean();
              CompoundHandle _result = null;
                    _result = _self.riCreateViewLinkFromEntityAssocName( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the String[] result is a valuetype.
        case 57:  //   riGetApplicationModuleDefNames
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _result = null;
                    _result = _self.riGetApplicationModuleDefNames( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle result is a valuetype.
        case 58:  //   riGetDefaultRowSetIterator
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle _result = null;
                    _result = _self.riGetDefaultRowSetIterator( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings and a boolean and returns an ObjectHandle, the same layout as
        // riCreateViewObject and riCreateComponentObject.
        case 59:  //   riCreateViewObjectFromQueryStmt
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riCreateViewObjectFromQueryStmt( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the boolean result is written with write_boolean.
        case 60:  //   riIsBundledExceptionMode
        {
            try
            {
              boolean _result = false;
                    _result = _self.riIsBundledExceptionMode();
                    _output = _handler.createReply();
                    _output.write_boolean( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the String[] result is a valuetype.
        case 61:  //   riGetEntityDefNames
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _result = null;
                    _result = _self.riGetEntityDefNames( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints, a string and a byte array; void result, so a successful call yields an
        // empty reply.
        case 62:  //   riWriteLob
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
                    _self.riWriteLob( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the String[] result is a valuetype.
        case 63:  //   riGetViewObjectNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetViewObjectNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a boolean; the PiggybackInt result is a valuetype.
        case 64:  //   riGetRowCountInRange
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              PiggybackInt _result = null;
                    _result = _self.riGetRowCountInRange( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the String result is a boxed wide string.
        case 65:  //   riGetQuery
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              String _result = null;
                    _result = _self.riGetQuery( _arg0 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a boolean; the reply body stays empty.
        case 66:  //   riSetForwardOnly
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
                    _self.riSetForwardOnly( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints, a 64-bit long and then a HashMap valuetype of the
        // com.sun.java.util.collections class; the String result is a boxed wide string.
        case 67:  //   riWriteRowXMLWithMap
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              long _arg2;
                    _arg2 = _input.read_longlong();
              com.sun.java.util.collections.HashMap _arg3;
                    // hashMapClass is loaded by name on first use and then reused; if that class
                    // cannot be found, loadClass raises NoClassDefFoundError, which no case
                    // catches.
                    _arg3 = (com.sun.java.util.collections.HashMap)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(hashMapClass == null ? (hashMapClass = loadClass("com.sun.java.util.collections.HashMap")) : hashMapClass );
              String _result = null;
                    _result = _self.riWriteRowXMLWithMap( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and a boolean; the ObjectHandle result is a valuetype.
        case 68:  //   riFindViewObject
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riFindViewObject( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three strings in parameter order; void result.
        case 69:  //   riConnectUsingUserPassword
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
                    _self.riConnectUsingUserPassword( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the String[] result is a valuetype.
        case 70:  //   riGetPackageNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetPackageNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the int result is a four-byte CORBA long.
        case 71:  //   riGetLockingMode
        {
            try
            {
              int _result = 0;
                    _result = _self.riGetLockingMode();
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints and a 64-bit long, which is riWriteRowXMLWithMap's layout without the
        // trailing map; the String result is a boxed wide string.
        case 72:  //   riWriteRowSetXML
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              long _arg2;
                    _arg2 = _input.read_longlong();
              String _result = null;
                    _result = _self.riWriteRowSetXML( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a byte array; the byte[] result is a valuetype.
        case 73:  //   riApplyChangeSet
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riApplyChangeSet( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and then a byte array; void result.
        case 74:  //   riConnectUsingInfo
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
                    _self.riConnectUsingInfo( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the String[] result is a valuetype.
        case 75:  //   riGetApplicationModuleNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetApplicationModuleNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle[] result is one valuetype.
        case 76:  //   riGetViewLinks
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle[] _result = null;
                    _result = _self.riGetViewLinks( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a single byte array; the reply body is empty.
        case 77:  //   riSetLocale
        {
            try
            {
              byte[] _arg0;
                    _arg0 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
                    _self.riSetLocale( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the byte[] result is a valuetype.
        case 78:  //   riGetPropertiesForVO
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _result = null;
                    _result = _self.riGetPropertiesForVO( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one string; void result.
        case 79:  //   riConnectUsingURL
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
                    _self.riConnectUsingURL( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the boolean result is written with write_boolean.
        case 80:  //   riIsClearCacheOnCommit
        {
            try
            {
              boolean _result = false;
                    _result = _self.riIsClearCacheOnCommit();
                    _output = _handler.createReply();
                    _output.write_boolean( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle result is a valuetype.
        case 81:  //   riGetDefaultRowSet
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle _result = null;
                    _result = _self.riGetDefaultRowSet( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one int; void result.
        case 82:  //   riRemoveState
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
                    _self.riRemoveState( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints; void result.
        case 83:  //   riSetMaxFetchSize
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
                    _self.riSetMaxFetchSize( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and a boolean; the int[] result is a valuetype.
        case 84:  //   riClearVOCaches
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              int[] _result = null;
                    _result = _self.riClearVOCaches( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings, two ints and a boolean, the same layout as
        // riCreateViewLinkFromEntityAssocName; the CompoundHandle result is a valuetype.
        case 85:  //   riCreateViewLink
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _arg2;
                    _arg2 = _input.read_long();
              int _arg3;
                    _arg3 = _input.read_long();
              boolean _arg4;
                    _arg4 = _input.read_boolean();
              CompoundHandle _result = null;
                    _result = _self.riCreateViewLink( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and a boolean; the ObjectHandle result is a valuetype.
        case 86:  //   riFindComponentObject
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riFindComponentObject( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings and then a String[] valuetype; the String result is a boxed wide
        // string.
        case 87:  //   riDumpQueryResult
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _arg2;
                    // stringArrayClass holds the Class resolved from the JVM name of String[]; it
                    // is shared by every String[] read in this dispatcher.
                    _arg2 = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass );
              String _result = null;
                    _result = _self.riDumpQueryResult( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a string; the Object result is written through Util.writeAny.
        case 88:  //   riRefreshPropertyForVO
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              Object _result = null;
                    _result = _self.riRefreshPropertyForVO( _arg0, _arg1 );
                    _output = _handler.createReply();
                    javax.rmi.CORBA.Util.writeAny( _output, _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three ints and a string; the byte[] result is a valuetype.
        case 89:  //   riTransPostGetAttr
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              java.lang.String _arg3;
                    _arg3 = (org.omg.CORBA.WStringValueHelper.read(_input));
              byte[] _result = null;
                    _result = _self.riTransPostGetAttr( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads six strings in parameter order and returns nothing; as with any run of same-typed
        // arguments, the read order alone decides which parameter gets which value.
        case 90:  //   riConnectToJServerDSUsingUserPasswd
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg3;
                    _arg3 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg4;
                    _arg4 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg5;
                    _arg5 = (org.omg.CORBA.WStringValueHelper.read(_input));
                    _self.riConnectToJServerDSUsingUserPasswd( _arg0, _arg1, _arg2, _arg3, _arg4, _arg5 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int[] valuetype and then an int; the CompoundHandle result is a valuetype.
        case 91:  //   riFindRSIForEntity
        {
            try
            {
              int[] _arg0;
                    // intArrayClass resolves int[] from its JVM name on first use and is reused by
                    // each later int[] read.
                    _arg0 = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass );
              int _arg1;
                    _arg1 = _input.read_long();
              CompoundHandle _result = null;
                    _result = _self.riFindRSIForEntity( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the String[] result is a valuetype.
        case 92:  //   riGetViewLinkDefNames
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _result = null;
                    _result = _self.riGetViewLinkDefNames( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three ints, a boolean and a byte array; the result is a PiggybackBoolean, the only
        // case that returns that type.
        case 93:  //   riIsAttributeUpdateable
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              boolean _arg3;
                    _arg3 = _input.read_boolean();
              byte[] _arg4;
                    _arg4 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackBoolean _result = null;
                    _result = _self.riIsAttributeUpdateable( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings and a boolean; the ObjectHandle result is a valuetype.
        case 94:  //   riCreateViewObject
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riCreateViewObject( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; unlike riRemove, riDisconnect declares RemoteJboException, so this case
        // keeps the try block and can answer with an exception reply.
        case 95:  //   riDisconnect
        {
            try
            {
                    _self.riDisconnect();
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one int; void result.
        case 96:  //   riClearVOCache
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
                    _self.riClearVOCache( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the String[] result is a valuetype.
        case 97:  //   riGetAllEntityAssociationDefNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetAllEntityAssociationDefNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and a boolean; the ObjectHandle result is a valuetype.
        case 98:  //   riFindLocalApplicationModule
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              ObjectHandle _result = null;
                    _result = _self.riFindLocalApplicationModule( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the String[] result is a valuetype.
        case 99:  //   riGetAllApplicationModuleDefNames
        {
            try
            {
              String[] _result = null;
                    _result = _self.riGetAllApplicationModuleDefNames();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints, a string and one more int; the string comes third on the wire, in the
        // same place as in riReadRowXML's parameter list. Void result.
        case 100:  //   riReadRowXML
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _arg3;
                    _arg3 = _input.read_long();
                    _self.riReadRowXML( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments and no result; only the exception path can put anything into the reply.
        case 101:  //   riReconnectWithoutForce
        {
            try
            {
                    _self.riReconnectWithoutForce();
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one boolean; void result.
        case 102:  //   riSetClearCacheOnCommit
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
                    _self.riSetClearCacheOnCommit( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a boolean and a byte array and returns a byte[]; riRollback, riValidate and
        // riPostChanges use the same layout.
        case 103:  //   riCommit
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riCommit( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle[] result is one valuetype.
        case 104:  //   riGetRowSetIterators
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle[] _result = null;
                    _result = _self.riGetRowSetIterators( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints; the byte[] result is a valuetype.
        case 105:  //   riGetPropertiesForVOAttr
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              byte[] _result = null;
                    _result = _self.riGetPropertiesForVOAttr( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a string, a boolean and a byte array; the CompoundHandle result is a
        // valuetype.
        case 106:  //   riFindRowSetIterator
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              CompoundHandle _result = null;
                    _result = _self.riFindRowSetIterator( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a byte array first, then a string and a boolean; void result.
        case 107:  //   riConnectToDS
        {
            try
            {
              byte[] _arg0;
                    _arg0 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg2;
                    _arg2 = _input.read_boolean();
                    _self.riConnectToDS( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one boolean; void result.
        case 108:  //   riSetClearCacheOnRollback
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
                    _self.riSetClearCacheOnRollback( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the boolean result is written with write_boolean.
        case 109:  //   riIsExecuted
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _result = false;
                    _result = _self.riIsExecuted( _arg0 );
                    _output = _handler.createReply();
                    _output.write_boolean( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a boolean and a byte array; the byte[] result is a valuetype.
        case 110:  //   riValidate
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riValidate( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and two strings; the int[] result is a valuetype.
        case 111:  //   riGetAttrIndicesForEntityAttr
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int[] _result = null;
                    _result = _self.riGetAttrIndicesForEntityAttr( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads four strings in parameter order; void result.
        case 112:  //   riConnectToJServerDS
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg3;
                    _arg3 = (org.omg.CORBA.WStringValueHelper.read(_input));
                    _self.riConnectToJServerDS( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a boolean and a byte array; the byte[] result is a valuetype.
        case 113:  //   riActivateState
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              byte[] _arg2;
                    _arg2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riActivateState( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and a boolean; the CompoundHandle result is a valuetype.
        case 114:  //   riFindViewLink
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              CompoundHandle _result = null;
                    _result = _self.riFindViewLink( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads eight arguments: two strings, an int, an int[], an int, a second int[], a string
        // and a boolean. Both int[] values reuse the cached int[] class, and the CompoundHandle
        // result is a valuetype.
        case 115:  //   riCreateViewLinkBetweenViewObjects
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _arg2;
                    _arg2 = _input.read_long();
              int[] _arg3;
                    _arg3 = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass );
              int _arg4;
                    _arg4 = _input.read_long();
              int[] _arg5;
                    _arg5 = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass );
              java.lang.String _arg6;
                    _arg6 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg7;
                    _arg7 = _input.read_boolean();
              CompoundHandle _result = null;
                    _result = _self.riCreateViewLinkBetweenViewObjects( _arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one boolean; void result.
        case 116:  //   riDisconnectWithRetainState
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
                    _self.riDisconnectWithRetainState( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a 64-bit long and a HashMap valuetype; the String result is a boxed wide
        // string.
        case 117:  //   riWriteRowSetXMLWithMap
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              long _arg1;
                    _arg1 = _input.read_longlong();
              com.sun.java.util.collections.HashMap _arg2;
                    _arg2 = (com.sun.java.util.collections.HashMap)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(hashMapClass == null ? (hashMapClass = loadClass("com.sun.java.util.collections.HashMap")) : hashMapClass );
              String _result = null;
                    _result = _self.riWriteRowSetXMLWithMap( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads eight arguments: two ints, a string, a boolean, a string, a String[], an Object[]
        // and a byte array. The Object result is written through Util.writeAny, so its runtime
        // type decides its encoding.
        case 118:  //   riInvokeDomainMethod
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg3;
                    _arg3 = _input.read_boolean();
              java.lang.String _arg4;
                    _arg4 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _arg5;
                    _arg5 = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass );
              Object[] _arg6;
                    // objectArrayClass resolves Object[] by its JVM name the first time it is
                    // needed and is then reused, like the other cached class fields.
                    _arg6 = (Object[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass );
              byte[] _arg7;
                    _arg7 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              Object _result = null;
                    _result = _self.riInvokeDomainMethod( _arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7 );
                    _output = _handler.createReply();
                    javax.rmi.CORBA.Util.writeAny( _output, _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three ints; the byte[] result is a valuetype.
        case 119:  //   riFindByEntity
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              byte[] _result = null;
                    _result = _self.riFindByEntity( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the byte[] result is a valuetype.
        case 120:  //   riGetLocale
        {
            try
            {
              byte[] _result = null;
                    _result = _self.riGetLocale();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int[], a string and a String[]; the Object[] result is written as one
        // valuetype, unlike the single Object results that go through writeAny.
        case 121:  //   riFindViewObjectUsingEntity
        {
            try
            {
              int[] _arg0;
                    _arg0 = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass );
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _arg2;
                    _arg2 = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass );
              Object[] _result = null;
                    _result = _self.riFindViewObjectUsingEntity( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the boolean result is written with write_boolean.
        case 122:  //   riIsConnected
        {
            try
            {
              boolean _result = false;
                    _result = _self.riIsConnected();
                    _output = _handler.createReply();
                    _output.write_boolean( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the ConnectionMetadata result is written as a valuetype.
        case 123:  //   riGetConnectionMetadata
        {
            try
            {
              oracle.jbo.ConnectionMetadata _result = null;
                    _result = _self.riGetConnectionMetadata();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three ints; this is the only operation with a long result, and write_longlong
        // sends it as eight bytes, so a count above the int range survives the trip.
        case 124:  //   riGetRowCount
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              long _result = 0;
                    _result = _self.riGetRowCount( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    _output.write_longlong( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the int result is a four-byte CORBA long.
        case 125:  //   riExecuteCommand
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _result = 0;
                    _result = _self.riExecuteCommand( _arg0 );
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a boolean and a byte array; the byte[] result is a valuetype.
        case 126:  //   riPostChanges
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riPostChanges( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints, a boolean and a byte array; the result is a PiggybackReturn, the only
        // case that returns that type.
        case 127:  //   riGetKeyForRow
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackReturn _result = null;
                    _result = _self.riGetKeyForRow( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the ObjectHandle result is a valuetype.
        case 128:  //   riGetApplicationModuleInfo
        {
            try
            {
              ObjectHandle _result = null;
                    _result = _self.riGetApplicationModuleInfo();
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // The only argument read with read_octet, a single raw byte. The table key for this id has
        // no ri prefix, and since lookup is by exact name it must stay spelled exactly as requests
        // send it.
        case 129:  //   setStoreForPassiveState
        {
            try
            {
              byte _arg0;
                    _arg0 = _input.read_octet();
                    _self.setStoreForPassiveState( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a boolean and a byte array; the byte[] result is a valuetype.
        case 130:  //   riExecuteQuery
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              byte[] _arg2;
                    _arg2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riExecuteQuery( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an any-typed Object first and then a byte array, the same pair
        // riPassivateStateWithId takes after its leading int; the int result is a CORBA long.
        case 131:  //   riPassivateState
        {
            try
            {
              Object _arg0;
                    _arg0 = javax.rmi.CORBA.Util.readAny(  _input  );
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              int _result = 0;
                    _result = _self.riPassivateState( _arg0, _arg1 );
                    _output = _handler.createReply();
                    _output.write_long( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a boolean; the byte[] result is a valuetype.
        case 132:  //   riRemoveComponent
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              byte[] _result = null;
                    _result = _self.riRemoveComponent( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the String result is a boxed wide string.
        case 133:  //   riGetWhereClause
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              String _result = null;
                    _result = _self.riGetWhereClause( _arg0 );
                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads three ints, a string and a byte array; void result.
        case 134:  //   riTransPostSetAttr
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              int _arg2;
                    _arg2 = _input.read_long();
              java.lang.String _arg3;
                    _arg3 = (org.omg.CORBA.WStringValueHelper.read(_input));
              byte[] _arg4;
                    _arg4 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
                    _self.riTransPostSetAttr( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints and a boolean, the same layout as riSetMasterRowSetIterator; the byte[]
        // result is a valuetype.
        case 135:  //   riRemoveMasterRowSetIterator
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _result = null;
                    _result = _self.riRemoveMasterRowSetIterator( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a boolean and a byte array; the byte[] result is a valuetype.
        case 136:  //   riRollback
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riRollback( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One string in; the String[] result is a valuetype.
        case 137:  //   riGetEntityAssociationDefNames
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _result = null;
                    _result = _self.riGetEntityAssociationDefNames( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one string; void result.
        case 138:  //   riLoadPackage
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
                    _self.riLoadPackage( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the CompoundHandle[] result is one valuetype.
        case 139:  //   riGetDetailRowSets
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              CompoundHandle[] _result = null;
                    _result = _self.riGetDetailRowSets( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a boolean; void result.
        case 140:  //   riSetRowValidation
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
                    _self.riSetRowValidation( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a byte array, three strings and a boolean. It starts and ends like riConnectToDS
        // but has two more strings in between, so the two operations cannot share a reader. Void
        // result.
        case 141:  //   riConnectToDSUsingUserPasswd
        {
            try
            {
              byte[] _arg0;
                    _arg0 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg2;
                    _arg2 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg3;
                    _arg3 = (org.omg.CORBA.WStringValueHelper.read(_input));
              boolean _arg4;
                    _arg4 = _input.read_boolean();
                    _self.riConnectToDSUsingUserPasswd( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a string and an int; void result.
        case 142:  //   riReadRowSetXML
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              int _arg2;
                    _arg2 = _input.read_long();
                    _self.riReadRowSetXML( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one string; the RemoteApplicationModule result is written by
        // RemoteApplicationModuleHelper.write as an object reference rather than as a copied
        // value.
        case 143:  //   riFindApplicationModule
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              RemoteApplicationModule _result = null;
                    _result = _self.riFindApplicationModule( _arg0 );
                    _output = _handler.createReply();
                    RemoteApplicationModuleHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, a byte array, a boolean and another byte array, the layout of
        // riSetWhereClauseParams; the byte[] result is a valuetype.
        case 144:  //   riApplyViewCriteria
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riApplyViewCriteria( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a byte array; the byte[] result is a valuetype.
        case 145:  //   riGetRow
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riGetRow( _arg0, _arg1 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string and a byte array; void result.
        case 146:  //   riSetStyles
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
                    _self.riSetStyles( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int, two booleans and a byte array, the same layout as riViewIteratorHasMore;
        // the PiggybackInt result is a valuetype.
        case 147:  //   riViewIteratorRangeAt
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              boolean _arg1;
                    _arg1 = _input.read_boolean();
              boolean _arg2;
                    _arg2 = _input.read_boolean();
              byte[] _arg3;
                    _arg3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              PiggybackInt _result = null;
                    _result = _self.riViewIteratorRangeAt( _arg0, _arg1, _arg2, _arg3 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // One int in; the byte[] result is a valuetype.
        case 148:  //   riGetWhereClauseParams
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _result = null;
                    _result = _self.riGetWhereClauseParams( _arg0 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two strings; like riFindApplicationModule, it returns an object reference written
        // through RemoteApplicationModuleHelper.
        case 149:  //   riCreateApplicationModule
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              java.lang.String _arg1;
                    _arg1 = (org.omg.CORBA.WStringValueHelper.read(_input));
              RemoteApplicationModule _result = null;
                    _result = _self.riCreateApplicationModule( _arg0, _arg1 );
                    _output = _handler.createReply();
                    RemoteApplicationModuleHelper.write(_output, _result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads a string, a String[] and an Object[], the same trailing pair of arrays that
        // riInvokeDomainMethod reads; the Object result goes back through writeAny.
        case 150:  //   riGetDomainValue
        {
            try
            {
              java.lang.String _arg0;
                    _arg0 = (org.omg.CORBA.WStringValueHelper.read(_input));
              String[] _arg1;
                    _arg1 = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass );
              Object[] _arg2;
                    _arg2 = (Object[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass );
              Object _result = null;
                    _result = _self.riGetDomainValue( _arg0, _arg1, _arg2 );
                    _output = _handler.createReply();
                    javax.rmi.CORBA.Util.writeAny( _output, _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads two ints, a byte array, a boolean and another byte array; the byte[] result is a
        // valuetype.
        case 151:  //   riSetWhereClauseParam
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              int _arg1;
                    _arg1 = _input.read_long();
              byte[] _arg2;
                    _arg2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              boolean _arg3;
                    _arg3 = _input.read_boolean();
              byte[] _arg4;
                    _arg4 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
              byte[] _result = null;
                    _result = _self.riSetWhereClauseParam( _arg0, _arg1, _arg2, _arg3, _arg4 );
                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_result);
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads an int and a byte array; void result.
        case 152:  //   riRemoveChangeSet
        {
            try
            {
              int _arg0;
                    _arg0 = _input.read_long();
              byte[] _arg1;
                    _arg1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass );
                    _self.riRemoveChangeSet( _arg0, _arg1 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // No arguments; the boolean result is written with write_boolean.
        case 153:  //   riIsClearCacheOnRollback
        {
            try
            {
              boolean _result = false;
                    _result = _self.riIsClearCacheOnRollback();
                    _output = _handler.createReply();
                    _output.write_boolean( _result );
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
        // Reads one boolean; void result. This holds id 154, the highest id in the table.
        case 154:  //   riReconnect
        {
            try
            {
              boolean _arg0;
                    _arg0 = _input.read_boolean();
                    _self.riReconnect( _arg0 );
                    _output = _handler.createReply();
                  }
            catch (RemoteJboException _exception) 
                  {
                    _output = _handler.createExceptionReply();
                    _output.write_string( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0" );
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output ).write_value(_exception);
                  }
                return _output;
              }
        
                // Reached only if the table holds an id with no case here; every id from 0 to 154
                // currently has a case, and the throw reports the request as an unknown operation.
                default: throw new BAD_OPERATION();
    }
  }

    /**
     * Dispatched as id 154 with force read as a CORBA boolean. In each of these operations,
     * throwing RemoteJboException produces the exception reply, and any other exception leaves
     * _invoke unhandled.
     */
    public abstract void riReconnect( boolean force ) throws RemoteJboException;
    
    /**
     * Dispatched as id 153; the returned boolean is written with write_boolean.
     */
    public abstract boolean riIsClearCacheOnRollback() throws RemoteJboException;
    
    /**
     * Dispatched as id 152 with an int and a byte array; changeSet may arrive as null, since a
     * valuetype can encode null.
     */
    public abstract void riRemoveChangeSet( int iteratorHandle, 
                                            byte[] changeSet ) 
      throws RemoteJboException;

    /**
     * Dispatched as id 151; the two byte arrays can each be null on arrival, while the int and
     * boolean parameters always carry a value.
     */
    public abstract byte[] riSetWhereClauseParam( int iteratorHandle, 
                                                  int index, 
                                                  byte[] value, 
                                                  boolean cp,
                                                  byte[] capturedPkWhere )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 150; the Object result is encoded with writeAny, so it must be a type that
     * encoding can handle.
     */
    public abstract Object riGetDomainValue( String domainClass, 
                                             String[] fields, 
                                             Object[] values) 
                                             throws RemoteJboException;
    
    /**
     * Dispatched as id 149; the module returned is sent as an object reference through
     * RemoteApplicationModuleHelper.
     */
    public abstract RemoteApplicationModule riCreateApplicationModule( String defName, 
                                                                       String configName ) 
                                                                       throws RemoteJboException;
    
    /**
     * Dispatched as id 148; the byte[] result is written as a valuetype, which also allows null.
     */
    public abstract byte[] riGetWhereClauseParams( int iteratorHandle ) 
                                                   throws RemoteJboException;
    
    /**
     * Dispatched as id 147 with an int, two booleans and a byte array, read in that order.
     */
    public abstract PiggybackInt riViewIteratorRangeAt( int iteratorHandle, 
                                                        boolean syncIterator, 
                                                        boolean hasLastCurrentIndex, 
                                                        byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 146; filePath arrives as a boxed wide string and may be null.
     */
    public abstract void riSetStyles( String filePath, byte[] styles )
      throws RemoteJboException;

    /**
     * Dispatched as id 145; objectRowKey arrives as a byte[] valuetype.
     */
    public abstract byte[] riGetRow( int handle, byte[] objectRowKey ) 
                                     throws RemoteJboException;
    
    /**
     * Dispatched as id 144; both byte-array parameters are read with the cached byte[] class.
     */
    public abstract byte[] riApplyViewCriteria( int iteratorHandle, 
                                                byte[] VOCriteria, 
                                                boolean discardCachedData, 
                                                byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 143 with one string; the result goes back as an object reference, not a
     * value.
     */
    public abstract RemoteApplicationModule riFindApplicationModule( String packageName_AMName ) 
                                                                     throws RemoteJboException;
                          
    /**
     * Dispatched as id 142 from an int, a boolean-free string and an int, read in parameter order;
     * nothing is returned.
     */
    public abstract void riReadRowSetXML( int transHandle, 
                                          String filename, 
                                          int locale )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 141; properties arrives first as a byte[] valuetype, followed by three
     * strings and a boolean.
     */
    public abstract void riConnectToDSUsingUserPasswd( byte[] properties, 
                                                       String serverName, 
                                                       String userName, 
                                                       String password, 
                                                       boolean readCache ) 
                                                       throws RemoteJboException;

    /**
     * Dispatched as id 140 from an int and a boolean; void.
     */
    public abstract void riSetRowValidation( int transHandle, boolean newValue )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 139; the CompoundHandle[] result is written as a single valuetype.
     */
    public abstract CompoundHandle[] riGetDetailRowSets( int rowHandle ) 
                                                         throws RemoteJboException;
    
    /**
     * Dispatched as id 138 with one string; void.
     */
    public abstract void riLoadPackage( String packageName ) 
                                        throws RemoteJboException;
    
    /**
     * Dispatched as id 137; prefix is a boxed wide string that may be null.
     */
    public abstract String[] riGetEntityAssociationDefNames( String prefix ) 
                                                             throws RemoteJboException;
    
    /**
     * Dispatched as id 136 with a boolean and a byte array, the same layout as riCommit.
     */
    public abstract byte[] riRollback(  boolean postChanges,
                                        byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 135 from two ints and a boolean; the byte[] result is a valuetype.
     */
    public abstract byte[] riRemoveMasterRowSetIterator( int detailHandle,
                                                         int masterHandle,
                                                         boolean compressed)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 134; objectRowKey is a String here, read as a boxed wide string, and tAttr
     * is the trailing byte array.
     */
    public abstract void riTransPostSetAttr( int rowHandle, 
                                             int rowIndex, 
                                             int longAttr, 
                                             String objectRowKey, 
                                             byte[] tAttr)
      throws RemoteJboException;

    /**
     * Dispatched as id 133; the String result may be null because it is sent as a boxed wide
     * string.
     */
    public abstract String riGetWhereClause( int handle ) 
                                             throws RemoteJboException;
    
    /**
     * Dispatched as id 132 from an int and a boolean; the byte[] result is a valuetype.
     */
    public abstract byte[] riRemoveComponent( int handle, boolean alsoUDC ) 
                                              throws RemoteJboException;
                                              
    /**
     * Dispatched as id 131; activationKey is read with readAny, so its runtime type depends on the
     * request.
     */
    public abstract int riPassivateState( Object activationKey, byte[] troot )
                                          throws RemoteJboException;
      
    /**
     * Dispatched as id 130 from an int, a boolean and a byte array.
     */
    public abstract byte[] riExecuteQuery( int iteratorHandle,
                                           boolean cachedData,
                                           byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 129; storeState is the single octet the request carries, a Java byte
     * ranging from -128 to 127.
     */
    public abstract void setStoreForPassiveState( byte storeState )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 128 with no arguments; the ObjectHandle result is a valuetype.
     */
    public abstract ObjectHandle riGetApplicationModuleInfo()
      throws RemoteJboException;
    
    /**
     * Dispatched as id 127; the PiggybackReturn result is written as a valuetype.
     */
    public abstract PiggybackReturn riGetKeyForRow( int handle, 
                                                    int rowIndex,
                                                    boolean objectRowKey, 
                                                    byte[] tRow)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 126 from a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riPostChanges( boolean synchRowSets,
                                          byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 125; the int result is sent as a four-byte CORBA long.
     */
    public abstract int riExecuteCommand( String command )
      throws RemoteJboException;
            
    /**
     * Dispatched as id 124 from three ints; the long result is sent with write_longlong, so values
     * beyond the int range are preserved.
     */
    public abstract long riGetRowCount( int rowsetIteratorHandle,
                                        int transHandle,
                                        int mode)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 123 with no arguments; the result is written as a valuetype.
     */
    public abstract ConnectionMetadata riGetConnectionMetadata()
      throws RemoteJboException;
      
    /**
     * Dispatched as id 122 with no arguments; boolean result.
     */
    public abstract boolean riIsConnected()
      throws RemoteJboException;
      
    /**
     * Dispatched as id 121; accessorIndices and aKey arrive as array valuetypes, and the Object[]
     * result is written as one valuetype.
     */
    public abstract Object[] riFindViewObjectUsingEntity( int[] accessorIndices,
                                                          String serviceName,
                                                          String aKey[])
                                                          throws RemoteJboException;
    
    /**
     * Dispatched as id 120 with no arguments; the byte[] result is a valuetype.
     */
    public abstract byte[] riGetLocale() 
                                         throws RemoteJboException;
    
    /**
     * Dispatched as id 119 from three ints read in parameter order.
     */
    public abstract byte[] riFindByEntity( int iteratorHandle,
                                           int keyAccessor,
                                           int methodHandle )
      throws RemoteJboException;

    /**
     * Dispatched as id 118; parameterTypes and methValues are read as separate array valuetypes,
     * and the Object result goes through writeAny.
     */
    public abstract Object riInvokeDomainMethod( int transHandle, 
                                                 int domainMethodIndex,
                                                 java.lang.String application,
                                                 boolean stateless, 
                                                 String methodName, 
                                                 String[] parameterTypes, 
                                                 Object[] methValues,
                                                 byte[] tentityRowWrapper )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 117; diag is the 64-bit value read with read_longlong, and xmlMap is a
     * HashMap valuetype.
     */
    public abstract String riWriteRowSetXMLWithMap( int rowSetHandle, 
                                                    long diag, 
                                                    HashMap xmlMap )
                                                    throws RemoteJboException;
                                         
    /**
     * Dispatched as id 116 with one boolean; void.
     */
    public abstract void riDisconnectWithRetainState( boolean retainState ) 
                                                      throws RemoteJboException;
    
    /**
     * Dispatched as id 115; masterDisplayColIdxs and detailViewAttrsIdxs are int[] valuetypes read
     * around the int destViewHandle.
     */
    public abstract CompoundHandle riCreateViewLinkBetweenViewObjects( String application,
                                                                       String srcSrcViewName,
                                                                       int masterIndex,
                                                                       int[] masterDisplayColIdxs,
                                                                       int destViewHandle,
                                                                       int[] detailViewAttrsIdxs,
                                                                       String srcDestViewLinkName,
                                                                       boolean suppressQuery ) throws RemoteJboException;
    
    /**
     * Dispatched as id 114 from a string and a boolean; the CompoundHandle result is a valuetype.
     */
    public abstract CompoundHandle riFindViewLink( String name,
                                                   boolean loadedOK )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 113 from an int, a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riActivateState( int activationKey, boolean failOnAbsence, byte[] troot )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 112 from four strings read in parameter order; void.
     */
    public abstract void riConnectToJServerDS( String serverName, String pass, String userName, String passwd )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 111 from an int and two strings; the int[] result is a valuetype.
     */
    public abstract int[] riGetAttrIndicesForEntityAttr( int accessorIndex,
                                                         String productName,
                                                         String viewAttrName)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 110 from a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riValidate( boolean forceClearState,
                                       byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 109 with one int; boolean result.
     */
    public abstract boolean riIsExecuted( int iteratorHandle ) throws RemoteJboException;

    /**
     * Dispatched as id 108 with one boolean; void.
     */
    public abstract void riSetClearCacheOnRollback( boolean newValue )
      throws RemoteJboException;
     
    /**
     * Dispatched as id 107; properties is read before the string and the boolean.
     */
    public abstract void riConnectToDS( byte[] properties, String serverName, boolean readOnlyCache )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 106 from an int, a string, a boolean and a byte array; CompoundHandle
     * result.
     */
    public abstract CompoundHandle riFindRowSetIterator( int transHandle,
                                                         String riName,
                                                         boolean failOnNull,
                                                         byte[] troot )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 105 from two ints; byte[] result.
     */
    public abstract byte[] riGetPropertiesForVOAttr( int handle, int viewAttrIndex )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 104 with one int; CompoundHandle[] result as one valuetype.
     */
    public abstract CompoundHandle[] riGetRowSetIterators( int handle )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 103 from a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riCommit( boolean sendToClients,
                                     byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 102 with one boolean; void.
     */
    public abstract void riSetClearCacheOnCommit( boolean newValue )
      throws RemoteJboException;
     
  	/**
  	 * Dispatched as id 101 with no arguments and no result.
  	 */
  	public abstract void riReconnectWithoutForce()
      throws RemoteJboException;
  
    /**
     * Dispatched as id 100; the wire order is int, int, string, int, matching the parameters here.
     */
    public abstract void riReadRowXML( int transHandle, int locale,
                                        String filename, int viewHandle )
      throws RemoteJboException;

    /**
     * Dispatched as id 99 with no arguments; String[] result.
     */
    public abstract String[] riGetAllApplicationModuleDefNames()
      throws RemoteJboException;

    /**
     * Dispatched as id 98 from a string and a boolean; ObjectHandle result.
     */
    public abstract ObjectHandle riFindLocalApplicationModule( String ServiceName, 
                                                               boolean genericModel )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 97 with no arguments; String[] result.
     */
    public abstract String[] riGetAllEntityAssociationDefNames()
      throws RemoteJboException;
      
    /**
     * Dispatched as id 96 with one int; void.
     */
    public abstract void riClearVOCache( int handle )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 95 with no arguments; its case keeps a try block because this declaration
     * includes RemoteJboException.
     */
    public abstract void riDisconnect()
      throws RemoteJboException;
      
    /**
     * Dispatched as id 94 from two strings and a boolean; ObjectHandle result.
     */
    public abstract ObjectHandle riCreateViewObject( String name, String component, boolean query )
                                                     throws RemoteJboException;
                          
    /**
     * Dispatched as id 93; the PiggybackBoolean result is written as a valuetype.
     */
    public abstract PiggybackBoolean riIsAttributeUpdateable( int transHandle,
                                                              int rowIndex,
                                                              int attributeIndex,
                                                              boolean pgBack,
                                                              byte[] troot )
                                                              throws RemoteJboException;
     
    /**
     * Dispatched as id 92 with one string; String[] result.
     */
    public abstract String[] riGetViewLinkDefNames( String prefix )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 91; keyAttrs is an int[] valuetype and may be null.
     */
    public abstract CompoundHandle riFindRSIForEntity( int[] keyAttrs, int ehandle )
      throws RemoteJboException;

    /**
     * Dispatched as id 90 from six strings; every one may arrive as null, since each is a boxed
     * wide string.
     */
    public abstract void riConnectToJServerDSUsingUserPasswd( String name,
                                                              String userName,
                                                              String password,
                                                              String host,
                                                              String database,
                                                              String exportDbId )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 89 from three ints and a string; byte[] result.
     */
    public abstract byte[] riTransPostGetAttr( int rowAccessorIndex,
                                               int rowIndex,
                                               int longAttr,
                                               String viewAttr )
       throws RemoteJboException;
    
    /**
     * Dispatched as id 88 from an int and a string; the Object result is written through writeAny.
     */
    public abstract Object riRefreshPropertyForVO( int vhandle, String viewAttributeName ) throws RemoteJboException;
    
    /**
     * Dispatched as id 87; rowOperandTypeNames is read as a String[] valuetype after the two
     * strings.
     */
    public abstract String riDumpQueryResult( String buf, 
                                                    String iteratorName, 
                                                    String[] rowOperandTypeNames )
                     throws RemoteJboException;

    /**
     * Dispatched as id 86 from a string and a boolean; ObjectHandle result.
     */
    public abstract ObjectHandle riFindComponentObject( String path, boolean reload )
       throws RemoteJboException;
       
    /**
     * Dispatched as id 85 from two strings, two ints and a boolean; CompoundHandle result.
     */
    public abstract CompoundHandle riCreateViewLink( String viewObjectName, String linkName, 
                                 int traceLevel, int masterViewRowSetIterator, 
                                 boolean forceQuery )
                                 throws RemoteJboException;
    
    /**
     * Dispatched as id 84 from a string and a boolean; the int[] result is a valuetype.
     */
    public abstract int[] riClearVOCaches( String transPostInfo,
                                                 boolean forceQueryOnAll)
       throws RemoteJboException ;

    /**
     * Dispatched as id 83 from two ints; void.
     */
    public abstract void riSetMaxFetchSize( int iteratorHandle, int newValue )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 82 with one int; void.
     */
    public abstract void riRemoveState( int activationKey )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 81 with one int; CompoundHandle result.
     */
    public abstract CompoundHandle riGetDefaultRowSet( int handle )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 80 with no arguments; boolean result.
     */
    public abstract boolean riIsClearCacheOnCommit( )
                    throws RemoteJboException;
                 
    /**
     * Dispatched as id 79 with one string; void.
     */
    public abstract void riConnectUsingURL( String url )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 78 with one int; byte[] result.
     */
    public abstract byte[] riGetPropertiesForVO( int viewObjectHandle )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 77; localeAsString is a byte[] on the wire, not a string.
     */
    public abstract void riSetLocale( byte[] localeAsString )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 76 with one int; CompoundHandle[] result.
     */
    public abstract CompoundHandle[] riGetViewLinks( int handle )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 75 with no arguments; String[] result.
     */
    public abstract String[] riGetApplicationModuleNames( )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 74; jdbcDS is read before the info byte array.
     */
    public abstract void riConnectUsingInfo( String jdbcDS,
                                             byte[] info )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 73 from an int and a byte array; byte[] result.
     */
    public abstract byte[] riApplyChangeSet( int handle, byte[] changeSetArr )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 72; mode is the 64-bit argument, read with read_longlong after the two
     * ints.
     */
    public abstract String riWriteRowSetXML( int rowsetIteratorHandle,
                                             int locale ,
                                             long mode )
                       throws RemoteJboException;

    /**
     * Dispatched as id 71 with no arguments; the int result is a CORBA long.
     */
    public abstract int riGetLockingMode( )
                     throws RemoteJboException;
                     
    /**
     * Dispatched as id 70 with no arguments; String[] result.
     */
    public abstract String[] riGetPackageNames( )
                      throws RemoteJboException;
                     
    /**
     * Dispatched as id 69 from three strings in parameter order; void.
     */
    public abstract void riConnectUsingUserPassword( String serverName, String username, String password )
                       throws RemoteJboException;
                       
    /**
     * Dispatched as id 68 from a string and a boolean; ObjectHandle result.
     */
    public abstract ObjectHandle riFindViewObject( String viewObjectName, boolean loadedOK )
                                  throws RemoteJboException;
    
    /**
     * Dispatched as id 67; locale is the parameter filled by read_longlong, and xmlMap is read
     * last as a HashMap valuetype.
     */
    public abstract String riWriteRowXMLWithMap( int rowIteratorHandle,
                                                 int mode,
                                                 long locale,
                                                 HashMap xmlMap )
                        throws RemoteJboException;
                        
    /**
     * Dispatched as id 66 from an int and a boolean; void.
     */
    public abstract void riSetForwardOnly( int iteratorHandle, boolean forward ) throws RemoteJboException;
    
    /**
     * Dispatched as id 65 with one int; the String result is a boxed wide string.
     */
    public abstract String riGetQuery( int iteratorHandle ) throws RemoteJboException;
    
    /**
     * Dispatched as id 64 from an int and a boolean; PiggybackInt result.
     */
    public abstract PiggybackInt riGetRowCountInRange( int iteratorHandle,
                                                       boolean upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 63 with no arguments; String[] result.
     */
    public abstract String[] riGetViewObjectNames() throws RemoteJboException;
    
    /**
     * Dispatched as id 62; bytes is read last as a byte[] valuetype after two ints and a string.
     */
    public abstract void riWriteLob( int mode,
                                     int transHandle,
                                     String xxxObjectName,
                                     byte[] bytes )
      throws RemoteJboException;

    /**
     * Dispatched as id 61 with one string; String[] result.
     */
    public abstract String[] riGetEntityDefNames( String domName )  throws RemoteJboException;
    
    /**
     * Dispatched as id 60 with no arguments; boolean result.
     */
    public abstract boolean riIsBundledExceptionMode( )
                  throws RemoteJboException;
                  
    /**
     * Dispatched as id 59 from two strings and a boolean; ObjectHandle result.
     */
    public abstract ObjectHandle riCreateViewObjectFromQueryStmt( String objectName, String querySQL, boolean executeQuery )
                                             throws RemoteJboException;
                                             
    /**
     * Dispatched as id 58 with one int; CompoundHandle result.
     */
    public abstract CompoundHandle riGetDefaultRowSetIterator( int handle )
                                    throws RemoteJboException;

    /**
     * Dispatched as id 57 with one string; String[] result.
     */
    public abstract String[] riGetApplicationModuleDefNames( String amDefFullName )
      throws RemoteJboException;

    /**
     * Dispatched as id 56 from two strings, two ints and a boolean; CompoundHandle result.
     */
    public abstract CompoundHandle riCreateViewLinkFromEntityAssocName( String assocPrefix, String modName, int handle2, int masterIdx, boolean suppressQuery  )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 55 with one string; the int[] result is a valuetype.
     */
    public abstract int[] riClearEntityCache( String entityDefFullName )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 54 with one int; CompoundHandle[] result.
     */
    public abstract CompoundHandle[] riGetRowSets( int handle )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 53; the string is the third of five arguments, and the Object result goes
     * through writeAny.
     */
    public abstract Object riReadLob( int mode,
                              int transHandle,
                              String attributeName,
                              int transKey,
                              int length )
      throws RemoteJboException ;
      
    /**
     * Dispatched as id 52 from two ints; void.
     */
    public abstract void riSetIterMode( int riHandle, int xxxNewValue )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 51 with one string; String[] result.
     */
    public abstract String[] riGetViewDefNames( String viewDefFullName )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 50; the six strings are filled strictly in wire order, then refresh is read
     * as a boolean.
     */
    public abstract ObjectHandle riCreateViewObjectFromQueryClauses( String name, String select, String from,
                                                                     String where, String orderBy, String ignore1,
                                                                     boolean refresh ) 
                                                                     throws RemoteJboException;
                                                                     
    /**
     * Dispatched as id 49 from two ints and a boolean; PiggybackInt result.
     */
    public abstract PiggybackInt riSetViewRowSetIteratorSize( int rowSetIteratorHandle,
                                                              int rangeSize,
                                                              boolean pgBack) 
                                                              throws RemoteJboException;
                                        
    /**
     * Dispatched as id 48 from an int, a string, a boolean and a byte array; CompoundHandle
     * result.
     */
    public abstract CompoundHandle riCreateRowSet( int handle, 
                                                   String viewLinkName, 
                                                   boolean failOnNull,
                                                   byte[] troot ) 
                                                   throws RemoteJboException;
                                           
    /**
     * Dispatched as id 47 with one string; byte[] result.
     */
    public abstract byte[] riGetStyles( String filePath )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 46; paramInfo and capturedPkWhere are both byte[] valuetypes and either may
     * be null.
     */
    public abstract byte[] riSetWhereClauseParams( int iteratorHandle, 
                                                   byte[] paramInfo,
                                                   boolean cp,
                                                   byte[] capturedPkWhere)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 45 with one int; boolean result.
     */
    public abstract boolean riIsFetchComplete( int handle )
                    throws RemoteJboException;

    /**
     * Dispatched as id 44 from an int and a string; void.
     */
    public abstract void riSetQueryOptimizerHint( int handle, String hint )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 43 with one int; the rAttributeDescription[] result is one valuetype.
     */
    public abstract rAttributeDescription[] riGetQueryInfo( int handle )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 42 from two ints; the int result is a CORBA long.
     */
    public abstract int riFindViewLinkAccessor( int vhandle, int traceLevel )
                   throws RemoteJboException;
                   
    /**
     * Dispatched as id 41 from an int, a string and a boolean; PiggybackInt result.
     */
    public abstract PiggybackInt riAddDynamicAttribute( int vhandle, 
                                                       String attributeName,
                                                       boolean pgBack)
                   throws RemoteJboException;
          
    /**
     * Dispatched as id 40 from a boolean and a byte array; PiggybackInt result.
     */
    public abstract PiggybackInt riCommitAndSaveChangeSet( boolean sendToClients,
                                                           byte[] changeSetFile)
                    throws RemoteJboException;

    /**
     * Dispatched as id 39 from an int and a boolean; void.
     */
    public abstract void riSetAssociationConsistent( int handle, boolean setToTrue )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 38 from two strings and a boolean; ObjectHandle result.
     */
    public abstract ObjectHandle riCreateComponentObject( String className, String param, boolean ignore)
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 37; objectRowKey and tAttr are both byte[] valuetypes with the boolean
     * between them.
     */
    public abstract byte[] riRowOperation( byte[] objectRowKey,
                                           boolean fromScroll,
                                           byte[] tAttr)
      throws RemoteJboException;

    /**
     * Dispatched as id 36 with one int; String result.
     */
    public abstract String riGetOrderByClause( int handle )
                    throws RemoteJboException;

    /**
     * Dispatched as id 35 with no arguments; the int result is a CORBA long.
     */
    public abstract int riReservePassivationId()
      throws RemoteJboException;
      
    /**
     * Dispatched as id 34 with one int; String result.
     */
    public abstract String riGetQueryOptimizerHint( int handle )
                    throws RemoteJboException;

    /**
     * Dispatched as id 33 with one byte array; byte[] result.
     */
    public abstract byte[] riSync( byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 32 with one string; the Object result goes through writeAny.
     */
    public abstract Object riRefreshProperty( String propertyName )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 31 with one int; CompoundHandle[] result.
     */
    public abstract CompoundHandle[] riGetMasterRowSetIterators( int handle )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 30 from three ints, a boolean and a byte array; PiggybackInt result.
     */
    public abstract PiggybackInt riScroll(  int iteratorHandle,
                                            int minRangeIndex,
                                            int maxRangeIndex,
                                            boolean hasLastCurrentIndex,
                                            byte[] upd)
      throws RemoteJboException;
      
    /**
     * Dispatched as id 29 from a boolean and a byte array; PiggybackInt result.
     */
    public abstract PiggybackInt riIsTransactionDirty( boolean postedOnly,
                                                       byte[] tAttr)
        throws RemoteJboException;
        
    /**
     * Dispatched as id 28 from an int, a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riCreateRow( int iteratorHandle,
                                        boolean pgBack,
                                        byte[] upd )
        throws RemoteJboException;
      
    /**
     * Dispatched as id 27 from an int, two booleans and a byte array; PiggybackInt result.
     */
    public abstract PiggybackInt riViewIteratorHasMore( int xxxTransHandle,
                                                        boolean forward,
                                                        boolean pgBack,
                                                        byte[] upd )
        throws RemoteJboException;
        
    /**
     * Dispatched as id 26; activationId is read with readAny between the int and the byte array.
     */
    public abstract int riPassivateStateWithId( int mode, Object activationId, byte[] elementTransaction )
                               throws RemoteJboException;
                               
    /**
     * Dispatched as id 25 with no arguments; byte[] result.
     */
    public abstract byte[] riGetProperties()
                throws RemoteJboException;
                
    /**
     * Dispatched as id 24 from two ints and a boolean; byte[] result.
     */
    public abstract byte[] riSetMasterRowSetIterator( int detailHandle, 
                                                      int masterHandle, 
                                                      boolean insertFirst )
                                  throws RemoteJboException;
                                  
    /**
     * Dispatched as id 23 from an int, a string, a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riSetOrderByClause( int handle, 
                                               String orderBy, 
                                               boolean cp,
                                               byte[] capturedPkWhere )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 22 with one int; the int result is a CORBA long.
     */
    public abstract int riGetMaxFetchSize( int handle )
                    throws RemoteJboException;

    /**
     * Dispatched as id 21; it declares no checked exception, so its case has no exception reply
     * and anything it throws leaves _invoke.
     */
    public abstract void riRemove();

    /**
     * Dispatched as id 20 with no arguments; String[] result.
     */
    public abstract String[] riGetAllViewLinkDefNames()
                                   throws RemoteJboException;
                                   
    /**
     * Dispatched as id 19 from an int and a boolean; PiggybackInt result.
     */
    public abstract PiggybackInt riGetCurrentRowIndex( int transHandle,
                                                       boolean upd)
                                throws RemoteJboException;
                                
    /**
     * Dispatched as id 18; value is read with readAny, so its type is whatever the request
     * encoded.
     */
    public abstract void riSetPropertyForVO( int handle, String name, Object value )
                    throws RemoteJboException;
                    
    /**
     * Dispatched as id 17 with one boolean; void.
     */
    public abstract void riResetState( boolean newRequest )
                                     throws RemoteJboException;
    /**
     * Dispatched as id 16 with no arguments; String[] result.
     */
    public abstract String[] riGetAllViewDefNames()
                                  throws RemoteJboException;
    /**
     * Dispatched as id 15 from an int, a string, a boolean and a byte array; byte[] result.
     */
    public abstract byte[] riSetWhereClause( int iteratorHandle, 
                                             String whereClause, 
                                             boolean cp,
                                             byte[] capturedPkWhere)
                             throws RemoteJboException;
    /**
     * Dispatched as id 14 with no arguments; the String result is a boxed wide string.
     */
    public abstract String riGetVersion()
                             throws RemoteJboException;
    /**
     * Dispatched as id 13 with no arguments; String[] result.
     */
    public abstract String[] riGetViewLinkNames()
                                   throws RemoteJboException;
    /**
     * Dispatched as id 12 with one boolean; void.
     */
    public abstract void riSetBundledExceptionMode( boolean enabled)
                                          throws RemoteJboException;
    /**
     * Dispatched as id 11 with one int; void.
     */
    public abstract void riSetLockingMode( int lockingMode)
                                  throws RemoteJboException;
    /**
     * Dispatched as id 10 with one int; the int result is a CORBA long.
     */
    public abstract int riGetIterMode( int handle )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 9; keys is read between the two int arguments.
     */
    public abstract byte[] riFindByKey( int iteratorHandle, byte[] keys, int methodHandle )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 8 from three ints, two booleans and a byte array; PiggybackInt result.
     */
    public abstract PiggybackInt riSyncIterator( int xxxTransHandle,
                                                 int minRangeIndex,
                                                 int maxRangeIndex,
                                                 boolean hasLastCurrentIndex,
                                                 boolean pgBack,
                                                 byte[] upd)
      throws RemoteJboException ;
      
    /**
     * Dispatched as id 7 from two ints; void.
     */
    public abstract void riTransPostRowOp( int transHandle,
                                           int jValue )
      throws RemoteJboException;
      
    /**
     * Dispatched as id 6 from an int, a string, a boolean and a byte array; CompoundHandle result.
     */
    public abstract CompoundHandle riCreateRowSetIterator( int handle, 
                                                           String viewLinkName, 
                                                           boolean failOnNull,
                                                           byte[] troot ) 
                                                           throws RemoteJboException;

    /**
     * Dispatched as id 5 with the same layout as id 6; CompoundHandle result.
     */
    public abstract CompoundHandle riFindRowSet( int handle, 
                                                 String viewRowSetName, 
                                                 boolean failOnNull,
                                                 byte[] troot ) 
                                                 throws RemoteJboException;
                                          
    /**
     * Dispatched as id 4 with no arguments; String result.
     */
    public abstract String riGetClientProxyClassName()
                    throws RemoteJboException;
  
    /**
     * Dispatched as id 3 from an int, two strings and a boolean; CompoundHandle result.
     */
    public abstract CompoundHandle riCreateDetailRowSet( int handle, 
                                                         String name, 
                                                         String errorMessage, 
                                                         boolean ignore) 
                                                         throws RemoteJboException;
    
    /**
     * Dispatched as id 2; value is read with readAny after the name string.
     */
    public abstract void riSetProperty( String name, Object value )
                    throws RemoteJboException;
    
    /**
     * Dispatched as id 1; strm is the 64-bit argument, read with read_longlong after three ints.
     */
    public abstract String riWriteRowXML( int rowHandle, 
                                          int mode, 
                                          int locale, 
                                          long strm )
                       throws RemoteJboException;
    
    /**
     * Dispatched as id 0 with no arguments; the String[] result is written as a valuetype.
     */
    public abstract String[] riGetAllEntityDefNames()
                             throws RemoteJboException ;


  /**
   * Cached Class objects for read_value, each null until its first use. The fields are plain
   * statics, so concurrent first uses may each run the lookup; every lookup stores the same Class
   * object.
   */
  static Class byteArrayClass;
  static Class hashMapClass;
  static Class stringArrayClass;
  static Class objectArrayClass;
  static Class intArrayClass;

  /**
   * Resolves a class by its binary or JVM array name through Class.forName, which uses the loader
   * that defined this class, and turns ClassNotFoundException into NoClassDefFoundError. Being an
   * Error, it passes through every catch of RemoteJboException and leaves _invoke.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
