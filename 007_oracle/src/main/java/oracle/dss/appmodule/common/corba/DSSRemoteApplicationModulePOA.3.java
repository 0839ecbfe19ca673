package oracle.dss.appmodule.common.corba;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteApplicationModulePOA;
import oracle.jbo.common.remote.corba.RemoteJboException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.WStringValueHelper;
import org.omg.PortableServer.POA;

/**
 * Server-side skeleton for the DSS remote application module. The ORB hands each request to
 * _invoke by operation name. This class reads the arguments in wire order, calls the matching
 * method on the Operations implementation, and writes back either the result or a
 * RemoteJboException. CDR streams carry no field names, so every read and every reply written here
 * must match the client stub value for value.
 */
public abstract class DSSRemoteApplicationModulePOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, DSSRemoteApplicationModuleOperations
{
  /**
   * Repository IDs this servant supports, most-derived first; the ORB takes the first entry as the
   * servant's primary type. The second entry lets clients that only know the base application
   * module interface accept references to this servant. If an ID changes here, it must change on
   * the client side too.
   */
  private static java.lang.String[] __ids = {
    "IDL:oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule:1.0", 
    "IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0" };
  /**
   * Maps an operation name to a two-element int array. Element 0 picks the dispatcher: 0 for this
   * class, 1 for RemoteApplicationModulePOA. Element 1 is the case number inside that dispatcher.
   * A name with no entry gets BAD_OPERATION. Hashtable methods are synchronized, so lookups from
   * several ORB threads do not need extra locking.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  /**
   * Cached Class for byte[], filled on first use and reused afterwards. It is passed to read_value
   * so the valuetype reader knows the expected type.
   */
  static java.lang.Class array$B;
  /**
   * Cached Class for ObjectHandle, filled on first use. Cases 1, 32, 48, 84, 115 and 143 read
   * handles with it.
   */
  static java.lang.Class class$oracle$jbo$common$remote$ObjectHandle;
  /**
   * Cached Class for int[], filled on first use. In this class only cases 24 and 62 use it.
   */
  static java.lang.Class array$I;
  /**
   * Cached Class for CompoundHandle, filled on first use. In this class only case 142 uses it.
   */
  static java.lang.Class class$oracle$jbo$common$remote$CompoundHandle;

  /**
   * Returns a typed reference to this servant. With no ORB argument, the POA invocation context or
   * implicit activation supplies one. narrow throws BAD_PARAM if the reference does not carry the
   * DSS repository ID.
   */
  public DSSRemoteApplicationModule _this()
  {
    return DSSRemoteApplicationModuleHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but uses the given ORB to reach or activate the servant when the call is not
   * already inside an invocation context.
   */
  public DSSRemoteApplicationModule _this(org.omg.CORBA.ORB orb) {
    return DSSRemoteApplicationModuleHelper.narrow(super._this_object(orb));
  }

  /**
   * The POA and object id are ignored, so every object served by this servant reports the same
   * interface list.
   */
  public java.lang.String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Entry point the ORB calls for each incoming request. Operations declared on this interface and
   * those inherited from the base remote application module share one name table. A single lookup
   * therefore picks both the dispatcher and the case number.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
    int[] method = (int[])_methods.get(opName);
    // An unknown name is rejected before any argument is read, so the request stream is left
    // untouched.
    if (method == null)
      throw new BAD_OPERATION();
    switch (method[0]) {
    // Operation declared on the DSS interface itself, decoded by the static dispatcher below.
    case 0:
      return _invoke(this, method[1], _input, handler);
    // Inherited operation. This servant is passed as the implementation, so the base dispatcher
    // calls back into the same object.
    case 1:
      return RemoteApplicationModulePOA._invoke(this, method[1], _input, handler);
    }
    // Reached only when the table holds a selector other than 0 or 1.
    throw new BAD_OPERATION();
  }

  /**
   * Decodes one request for case _method_id, calls _self and returns the reply stream. It is
   * static so any DSSRemoteApplicationModuleOperations implementation can be driven through it,
   * not only a POA subclass. Each case reads its arguments in exactly the order the client wrote
   * them, and reordering, adding or dropping a read shifts every later value. Byte arrays, int
   * arrays, handles and strings all arrive as valuetypes, so any of them may be null and is passed
   * on to _self unchanged. Only RemoteJboException becomes a user exception reply; any other
   * exception leaves this method and is left to the ORB.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(DSSRemoteApplicationModuleOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // Assigned in every case before the return; the null start value is never handed back to the
    // ORB.
    org.omg.CORBA.portable.OutputStream _output = null;
    switch (_method_id) {
    // Reads txState, then two byte arrays. The reply is a PiggybackInt.
    case 0:
      try {
        // read_long reads a 32-bit CORBA long, which maps to Java int. In every case except 28 the
        // first value on the wire is txState.
        int txState = _input.read_long();
        // Byte arrays are read as valuetypes, not as plain sequences, so a null array can cross
        // the wire. The cached class tells read_value which type to build.
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setDriverSpecificObject(txState, bArrayOut1, bArrayOut2);

        // The reply is created only after _self returns. A RemoteJboException from the call
        // therefore never leaves a half-written normal reply behind.
        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        // A user exception reply starts with the exception's repository ID so the client stub can
        // choose the matching reader. This string must stay identical in every case and must equal
        // the ID the stub checks, or the client cannot decode the exception.
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      // Every case ends in its own return, so control never falls through into the next case, and
      // _output is never returned as null.
      return _output;
    // The ObjectHandle is read before the byte array. Swapping them would make read_value decode
    // one valuetype as the other. The reply is a PiggybackBoolean.
    case 1:
      try {
        int txState = _input.read_long();
        ObjectHandle oh = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        byte[] bArrayInout = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.PersistenceManager_transferSubcontext2(txState, oh, bArrayInout);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Two consecutive longs: txState first, then qh. Both are ints, so a swapped order still
    // decodes but addresses the wrong query.
    case 2:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getQueryState(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 3:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_addUsers(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, a wide string, then a byte array. Strings arrive as boxed wide-string values
    // and may be null.
    case 4:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_executeCommand(txState, stmt, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 5:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_sendQueue(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState. The result is a PiggybackLong from the DSS package rather than one of
    // the jbo piggyback types, and the client must read it as that class.
    case 6:
      try {
        int txState = _input.read_long();

        PiggybackLong _result = _self.MetadataManager_generateMDObjectID(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // driverId is an int read after the byte array, not before it. Moving it would reinterpret
    // array bytes as the int.
    case 7:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        int driverId = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_refresh(txState, bArrayIn, driverId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays, then a wide string last. The reply is a PiggybackInt.
    case 8:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);

        PiggybackInt _result = _self.MetadataManager_removeRelatedMDObject(txState, bArrayOut1, bArrayOut2, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 9:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_removeUsers(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState. The reply is a PiggybackBoolean.
    case 10:
      try {
        int txState = _input.read_long();

        PiggybackBoolean _result = _self.Connection_isAlive(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, then qh.
    case 11:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getPropertySupport(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 12:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getCloneList(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 13:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setServerProperty(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 14:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_lookupDefinition(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 15:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.QueryManager_addQuery(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // A boolean follows txState directly, with no qh. read_boolean consumes a single octet.
    case 16:
      try {
        int txState = _input.read_long();
        boolean bIgnoreVOState = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setPrintQueryState(txState, bIgnoreVOState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 17:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setMDObjectInCache(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 18:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_removeAllChildren(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order. Position alone tells them apart.
    case 19:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_search3(txState, bArrayIn1, bArrayIn2, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Five arguments: txState, a byte array, a wide string, then two more byte arrays. Only the
    // string's position tells the arrays apart on the wire.
    case 20:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_search2(txState, bArrayOut1, stmt, bArrayIn, bArrayOut2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The amount is read with read_longlong, a 64-bit CORBA long long that maps to Java long. A
    // client writing a 32-bit long here misaligns the stream.
    case 21:
      try {
        int txState = _input.read_long();
        long nAmount = _input.read_longlong();

        PiggybackReturn _result = _self.Test_deposit(txState, nAmount);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 22:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setApplet(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two wide strings in order; both may be null.
    case 23:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);
        String stmt1 = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_setObjectDefName(txState, stmt, stmt1);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The int array uses its own cached class; reading it with the byte array class would build
    // the wrong type. A null array may arrive.
    case 24:
      try {
        int txState = _input.read_long();
        int[] iArrayIn = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$I == null ? (DSSRemoteApplicationModulePOA.array$I = class$("[I")) : array$I);

        PiggybackReturn _result = _self.QueryManager_closeQueries(txState, iArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 25:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_modifyAttributes(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, then qh.
    case 26:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getMapSupport(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a wide string before the byte array.
    case 27:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_bindHandler(txState, stmt, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The only case with no leading txState. The wire order is two wide strings, then a boolean,
    // then a byte array. The ObjectHandle result is written directly rather than inside a
    // piggyback wrapper, so the client reads a bare handle.
    case 28:
      try {
        String cmpId = WStringValueHelper.read(_input);
        String resourceBundle = WStringValueHelper.read(_input);
        boolean needPM = _input.read_boolean();
        byte[] bArray = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        ObjectHandle oh = _self.riCreatePersistenceManagerObject1(cmpId, resourceBundle, needPM, bArray);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(oh);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 29:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_removeDriverSpecificObjects(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays. The reply is a PiggybackInt.
    case 30:
      try {
        int txState = _input.read_long();
        byte[] bArray1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArray2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_modifyMDObject(txState, bArray1, bArray2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 31:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_setLocale(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState and one ObjectHandle. The reply is a PiggybackInt.
    case 32:
      try {
        int txState = _input.read_long();
        ObjectHandle connectionObject = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackInt _result = _self.MetadataManager_setConnectionObject(txState, connectionObject);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 33:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_disconnect(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, then a boolean.
    case 34:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean isXMLValidated = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setXMLValidated(txState, qh, isXMLValidated);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 35:
      try {
        int txState = _input.read_long();
        String cmpId = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObjectDefName(txState, cmpId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string. The reply is a PiggybackBoolean.
    case 36:
      try {
        int txState = _input.read_long();
        String cmpId = WStringValueHelper.read(_input);

        PiggybackBoolean _result = _self.PersistenceManager_importSubcontext(txState, cmpId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The byte array comes before the wide string here. Cases 52 and 53 use the opposite order, so
    // the stubs for these calls are not interchangeable.
    case 37:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);

        PiggybackBoolean _result = _self.PersistenceManager_exportSubcontext(txState, bArrayIn, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order.
    case 38:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_bind(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two wide strings: stmt1, then stmt2.
    case 39:
      try {
        int txState = _input.read_long();
        String stmt1 = WStringValueHelper.read(_input);
        String stmt2 = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_setObjectInstanceClassName(txState, stmt1, stmt2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays, then a trailing boolean.
    case 40:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bIsGroup = _input.read_boolean();

        PiggybackReturn _result = _self.Acl_setUserPrivilege(txState, bArrayIn1, bArrayIn2, bIsGroup);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order.
    case 41:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listAssociates(txState, bArrayIn1, bArrayIn2, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 42:
      try {
        int txState = _input.read_long();
        byte[] mdObjStringPath = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_detach(txState, mdObjStringPath);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order; the layout matches case 38.
    case 43:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_associate(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two wide strings in order.
    case 44:
      try {
        int txState = _input.read_long();
        String databaseAdaptor = WStringValueHelper.read(_input);
        String serverDataSet = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_init(txState, databaseAdaptor, serverDataSet);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays. The reply is a PiggybackInt.
    case 45:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_setDriverSpecificObject(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, then a boolean.
    case 46:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsSeparatePage = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setSeparatePage(txState, qh, bIsSeparatePage);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 47:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.MetadataManager_getServerProperty(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, a byte array, then an ObjectHandle. The handle follows the array and must
    // stay there.
    case 48:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        ObjectHandle target = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackReturn _result = _self.PersistenceManager_move(txState, bArrayOut, target);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order.
    case 49:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listReferringAssociates(txState, bArrayOut1, bArrayOut2, bArrayOut3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 50:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Connection_getRemoteConnection(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 51:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_destroySubcontext(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The wide string comes before the byte array, the reverse of case 37. The reply is a
    // PiggybackBoolean.
    case 52:
      try {
        int txState = _input.read_long();
        String str = WStringValueHelper.read(_input);
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.PersistenceManager_importSubcontext2(txState, str, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same layout as case 52: a wide string, then a byte array, with a PiggybackBoolean reply.
    case 53:
      try {
        int txState = _input.read_long();
        String str = WStringValueHelper.read(_input);
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.PersistenceManager_exportSubcontext2(txState, str, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two wide strings in order. The reply is a PiggybackInt.
    case 54:
      try {
        int txState = _input.read_long();
        String name = WStringValueHelper.read(_input);
        String aliasName = WStringValueHelper.read(_input);

        PiggybackInt _result = _self.Test_setReference(txState, name, aliasName);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order. The reply is a PiggybackInt.
    case 55:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_move(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 56:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_getUserPrivilege(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 57:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getMDObjects(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same layout as case 8: two byte arrays, then a wide string, with a PiggybackInt reply.
    case 58:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArray = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);

        PiggybackInt _result = _self.MetadataManager_setRelatedMDObject(txState, bArrayIn, bArray, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 59:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Acl_getAllUsers(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 60:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Acl_getPrivilege(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 61:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_unbindHandler(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, indexParent, then an int array. The two leading ints are indistinguishable on
    // the wire, so their order matters.
    case 62:
      try {
        int txState = _input.read_long();
        int indexParent = _input.read_long();
        int[] iArrayParent = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$I == null ? (DSSRemoteApplicationModulePOA.array$I = class$("[I")) : array$I);

        PiggybackReturn _result = _self.QueryManager_setSuppressionState(txState, indexParent, iArrayParent);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order.
    case 63:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_search(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 64:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_addErrorHandler(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The second value is a 64-bit long long, not a byte array or string, so the client must write
    // it with the long long encoding.
    case 65:
      try {
        int txState = _input.read_long();
        long mdObjLongPath = _input.read_longlong();

        PiggybackReturn _result = _self.MetadataManager_getMDObjectByID(txState, mdObjLongPath);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 66:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_setLocale(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 67:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_bindFactory(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays, then a boolean. The reply is a PiggybackBoolean.
    case 68:
      try {
        int txState = _input.read_long();
        byte[] bArray1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.MetadataManager_addEntries(txState, bArray1, bArrayIn2, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays; the properties array is second.
    case 69:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] properties = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_connect(txState, bArrayIn, properties);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState. The reply is a PiggybackInt.
    case 70:
      try {
        int txState = _input.read_long();

        PiggybackInt _result = _self.Connection_free(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 71:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setConnectionObj(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays; the filter array comes last.
    case 72:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayFilter = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_search(txState, bArrayOut, bArrayIn, bArrayFilter);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Four consecutive ints: txState, nFetchSize, queryType, nDrillMode. Since all four share one
    // type, a reordering on either side is not detected by the stream and silently mixes the
    // values.
    case 73:
      try {
        int txState = _input.read_long();
        int nFetchSize = _input.read_long();
        int queryType = _input.read_long();
        int nDrillMode = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_setDefaultLayoutCounts(txState, nFetchSize, queryType, nDrillMode);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 74:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_getDriverSpecificObject(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 75:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_getAcl(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, qh, then a byte array.
    case 76:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_getXML(txState, qh, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a wide string before the byte array.
    case 77:
      try {
        int txState = _input.read_long();
        String toSuid = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_addMembersToGroup(txState, toSuid, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 78:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_lookup(txState, bArrayOut, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 79:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_setServerProperty(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 80:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listBindings(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 81:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_rename(txState, bArrayOut, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState and prop as two ints. Case 83 has the same wire shape, so only the case number
    // separates the two calls.
    case 82:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();

        PiggybackReturn _result = _self.Test_getProperty2(txState, prop);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same wire shape as case 82: txState and prop as two ints.
    case 83:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();

        PiggybackReturn _result = _self.Test_getProperty1(txState, prop);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState and one ObjectHandle; the reply is a PiggybackReturn.
    case 84:
      try {
        int txState = _input.read_long();
        ObjectHandle mdmh = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackReturn _result = _self.QueryManager_setMetadataManager(txState, mdmh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 85:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Connection_getConnectionObj(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 86:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_removeMDObject(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, then a boolean.
    case 87:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIgnoreQueryState = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setPrintQueryStateQuery(txState, qh, bIgnoreQueryState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Three ints: txState, qh, fetchSize. All share one type, so a reordering decodes without
    // error.
    case 88:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        int fetchSize = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_setFetchSize(txState, qh, fetchSize);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 89:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_createSubcontext(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 90:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getConnectionObjects(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same layout as case 68, two byte arrays then a boolean, replying with a PiggybackBoolean.
    case 91:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.MetadataManager_removeEntries(txState, bArrayOut, bArrayOut2, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, then a boolean.
    case 92:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsAlwaysEvaluated = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setAlwaysRebuild(txState, qh, bIsAlwaysEvaluated);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 93:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_attach(txState, bArrayOut1, bArrayOut2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 94:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObjectInstanceClassName(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Like case 16, a boolean follows txState directly with no qh.
    case 95:
      try {
        int txState = _input.read_long();
        boolean bDebugMode = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setDebugMode(txState, bDebugMode);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, then qh.
    case 96:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getPersistableComponents(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 97:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_getAttributes(txState, bArrayOut, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 98:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_setServerMDRoot(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 99:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_dump(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 100:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setLocale(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, then qh.
    case 101:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_removeQuery(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same layout as case 77: a wide string, then a byte array.
    case 102:
      try {
        int txState = _input.read_long();
        String fromSuid = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_removeMembersFromGroup(txState, fromSuid, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, then qh.
    case 103:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_closeQuery(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 104:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getQueryIDs(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, qh, then a byte array.
    case 105:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_evaluateDBObjectClient(txState, qh, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 106:
      try {
        int txState = _input.read_long();
        String alias = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_getProfile(txState, alias);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 107:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObjectDefinition(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 108:
      try {
        int txState = _input.read_long();
        String rName = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Acl_getUser(txState, rName);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 109:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_removePersistenceManagerListener(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 110:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getMDObjectTable(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, then a boolean.
    case 111:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsAsymmetric = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setAsymmetricDrilling(txState, qh, bIsAsymmetric);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 112:
      try {
        int txState = _input.read_long();
        String name = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.MetadataManager_getConnectionObject(txState, name);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same shape as case 95 plus a qh read between txState and the boolean.
    case 113:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bDebugMode = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setDebugModeQuery(txState, qh, bDebugMode);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackBoolean.
    case 114:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.MetadataManager_isDriverAttached(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Five arguments of mixed type: txState, a byte array, an ObjectHandle, another byte array,
    // then an int read last. Each valuetype read consumes exactly one value, so the handle must
    // stay second.
    case 115:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        ObjectHandle source = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        byte[] bArray2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        int nBindOptions = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_copy(txState, bArrayIn, source, bArray2, nBindOptions);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState. The reply is a PiggybackBoolean.
    case 116:
      try {
        int txState = _input.read_long();

        PiggybackBoolean _result = _self.Connection_isConnected(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 117:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setMeasureDimensionLabels(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a wide string before the byte array.
    case 118:
      try {
        int txState = _input.read_long();
        String suid = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_setGroup(txState, suid, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 119:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_entries(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order.
    case 120:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_copy(txState, bArrayOut1, bArrayOut2, bArrayOut3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 121:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_listHandler(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 122:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getPrivilege(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 123:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Connection_getLocale(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, a byte array, a wide string, then a second byte array. The string
    // separates the two arrays, and the client must keep that placement.
    case 124:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        byte[] dynamicXML = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String xmlString = WStringValueHelper.read(_input);
        byte[] xslt = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_setXML(txState, qh, dynamicXML, xmlString, xslt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 125:
      try {
        int txState = _input.read_long();
        byte[] ohString = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Test_setReference2(txState, ohString);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 126:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setMDObject(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays; roles is second.
    case 127:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] roles = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_dissociate(txState, bArrayIn1, roles);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 128:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getDriverSpecificObject(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 129:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getServerMDRoot(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 130:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_getAssociateObject(txState, bArrayOut1, bArrayOut2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 131:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getAllUsers(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, a byte array, two wide strings in the order name then value, then a second
    // byte array. Swapping the two strings still decodes and passes them in the wrong roles.
    case 132:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String name = WStringValueHelper.read(_input);
        String value = WStringValueHelper.read(_input);
        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getUserObject(txState, bArrayIn1, name, value, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 133:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_close(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, then a boolean.
    case 134:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsHierarchical = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setHierarchicalDrilling(txState, qh, bIsHierarchical);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array, then a boolean. The reply is a PiggybackBoolean.
    case 135:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.Acl_addEntries(txState, bArrayIn, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 136:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_cloneQM(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, prop as an int, then a wide string.
    case 137:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();
        String value = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_setProperty2(txState, prop, value);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same wire shape as case 137: an int prop, then a wide string.
    case 138:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();
        String value = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_setProperty1(txState, prop, value);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays in order.
    case 139:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getAttributes(txState, bArrayIn1, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 140:
      try {
        int txState = _input.read_long();
        String path = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.MetadataManager_getMDObjectUsingFullPath(txState, path);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 141:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_removeDriverSpecificObjects(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // The single argument after txState is a CompoundHandle valuetype, read with its own cached
    // class. The reply is a PiggybackInt.
    case 142:
      try {
        int txState = _input.read_long();
        CompoundHandle ch = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$CompoundHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);

        PiggybackInt _result = _self.MetadataManager_setConnectionObjects(txState, ch);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState and then an ObjectHandle; a null handle is passed through unchanged.
    case 143:
      try {
        int txState = _input.read_long();
        ObjectHandle remotecon = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackReturn _result = _self.Connection_setRemoteConnection(txState, remotecon);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 144:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_list(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 145:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_detachDriver(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a wide string, then a byte array.
    case 146:
      try {
        int txState = _input.read_long();
        String expr = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_evaluateExpression(txState, expr, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 147:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObject(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 148:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getMDObject(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a single wide string after txState.
    case 149:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Connection_getServerProperty(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 150:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getLocale(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads three byte arrays in order.
    case 151:
      try {
        int txState = _input.read_long();
        byte[] bArray1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArray2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_rebind(txState, bArray1, bArrayIn, bArray2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // As in case 21, the amount is a 64-bit long long read after the 32-bit txState.
    case 152:
      try {
        int txState = _input.read_long();
        long nAmount = _input.read_longlong();

        PiggybackReturn _result = _self.Test_withdrawl(txState, nAmount);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 153:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Acl_entries(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 154:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listDependents(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 155:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getChildren(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 156:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_attachDriver(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // depth is an int read after the byte array, mirroring case 7's layout.
    case 157:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        int depth = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getChildrenTillDepth(txState, bArrayIn, depth);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackInt.
    case 158:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_free(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads two byte arrays. The reply is a PiggybackBoolean.
    case 159:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.Acl_checkUserPrivilege(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState.
    case 160:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_close(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Wire order is txState, qh, a boolean, pageSize, then a byte array. The boolean sits between
    // two ints, so moving it changes how every later value decodes.
    case 161:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bRetainCurrentRowInPage = _input.read_boolean();
        int pageSize = _input.read_long();
        byte[] currentRowId = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_setPageInformation(txState, qh, bRetainCurrentRowInPage, pageSize, currentRowId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array. The reply is a PiggybackBoolean.
    case 162:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.Acl_checkPrivilege(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 163:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getRelatives(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads a wide string, then a byte array holding the value.
    case 164:
      try {
        int txState = _input.read_long();
        String key = WStringValueHelper.read(_input);
        byte[] value = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Test_setProfile(txState, key, value);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 165:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_addPersistenceManagerListener(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 166:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_unbind(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads one byte array after txState.
    case 167:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_getEntry(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Same wire shape as case 135: a byte array, then a boolean, with a PiggybackBoolean reply.
    case 168:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.Acl_removeEntries(txState, bArrayIn, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Reads txState, then toQH, then fromQH, then a boolean. Destination comes before source. Both
    // handles are plain ints, so a swapped order still decodes but copies in the wrong direction.
    case 169:
      try {
        int intTxState = _input.read_long();
        int toQH = _input.read_long();
        int fromQH = _input.read_long();
        boolean newClone = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_copyQueryInto(intTxState, toQH, fromQH, newClone);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Takes only txState. Like case 6, it replies with a PiggybackLong.
    case 170:
      try {
        int txState = _input.read_long();

        PiggybackLong _result = _self.Test_balance(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    }
    // Reached for any method id above 170 or below 0. A table entry whose case number has no
    // branch here is reported to the client as BAD_OPERATION.
    throw new BAD_OPERATION();
  }
}
