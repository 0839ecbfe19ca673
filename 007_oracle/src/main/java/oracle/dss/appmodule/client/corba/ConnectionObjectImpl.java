/*
 * Client-side proxy that sends each ConnectionObject operation over CORBA to a connection
 * component held by a remote application module. Each method turns its arguments into byte streams
 * (or an object handle for components) and calls the matching Connection_ operation on the DSS
 * remote module, passing this component's remote id. It then applies the piggybacked state that
 * comes back and rebuilds the result from bytes. An empty byte array stands for null in both
 * directions. Remote failures are routed through the owning application module; methods that
 * declare ConnectionException unwrap a carried ConnectionException and rethrow it.
 */
package oracle.dss.appmodule.client.corba;

import java.applet.Applet;
import java.util.Locale;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.common.ConnectionObj;
import oracle.dss.connection.common.ConnectionObject;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.client.remote.ComponentUsageImpl;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;

public class ConnectionObjectImpl extends ComponentUsageImpl implements ConnectionObject
{
    /**
     * Owning application module, used in every call: it supplies the remote module stub, marshals
     * and unmarshals component handles, and processes remote exceptions.
     */
    protected DSSApplicationModuleImpl mAppModule;

    public ConnectionObjectImpl( DSSApplicationModuleImpl am )
    {
         this.mAppModule = am;
    }
    /**
     * Leaves mAppModule null, so it must be assigned before any remote method runs, because each
     * of them dereferences it.
     */
    protected ConnectionObjectImpl()
    {
    }

    /**
     * Serializes one value with TypeMarshaller. A null value becomes a zero-length array, the same
     * convention the methods below use when they turn an empty reply into a null return.
     */
    protected byte[] objectToBytes( Class clazz, Object value )
    {
        if (value == null) return new byte[0];
        return TypeMarshaller.createStream( clazz, value );
    }

    /**
     * Array form of objectToBytes that delegates to ArrayMarshaller. A null array likewise becomes
     * zero bytes.
     */
    protected byte[] objectToBytes( Class clazz, Object[] values )
    {
        if (values == null) return new byte[0];
        return ArrayMarshaller.createStream( clazz, values );
    }

    public ConnectionObj connect( ConnectionObj connectionObj, PropertyBag cxtProps )
                          throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: connect invoked" );
            // A component proxy stored under the remote property is replaced by the ObjectHandle
            // that marshal produces, so the handle is streamed instead of the proxy. The
            // replacement is written into the caller's own connectionObj and is still there after
            // the call returns.
            Object remoteCon = connectionObj.getObjPropertyValue("remote");
            if (remoteCon != null && remoteCon instanceof ComponentUsageImpl)
            {
                ObjectHandle handle = (ObjectHandle)((ApplicationModuleImpl)mAppModule).marshal( (ComponentObject)remoteCon );
                connectionObj.setObjPropertyValue("remote", handle);
            }
            // The ternary fills the static class cache on first use and reuses it afterwards.
            // Every method below uses the same pattern for each type it streams.
            byte[] _connectionObj_b = objectToBytes( connectionObjClass == null ? (connectionObjClass = classForName("oracle.dss.connection.common.ConnectionObj")) : connectionObjClass, connectionObj );
            byte[] _cxtProps_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, cxtProps );
            // One round trip: the server finds the connection component by getRemoteId and returns
            // the result bytes together with piggybacked state.
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_connect( this.getRemoteId(), _connectionObj_b,  _cxtProps_b  );
            // Piggybacked state is applied before the result is examined, so it takes effect even
            // when the reply decodes to null.
            processPiggyback( pbRet.mPiggyback );
            // Zero bytes encode a null ConnectionObj, matching what objectToBytes sends for a null
            // argument.
            if (pbRet.mReturn.length == 0) return null;
            return (ConnectionObj)TypeMarshaller.readObject(  connectionObjClass == null ? (connectionObjClass = classForName("oracle.dss.connection.common.ConnectionObj")) : connectionObjClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            // processRemoteJboException turns the remote error into a JboException. When that
            // exception carries a ConnectionException through DSSExceptionCarrier, it is unwrapped
            // and rethrown, so callers see the declared type. If processing returns without
            // throwing, the method returns null.
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    public ConnectionObj disconnect( PropertyBag cxtProps )
                          throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: disconnect invoked" );
            // Only the context properties are sent; the connection to close is the one the remote
            // id identifies.
            byte[] _cxtProps_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, cxtProps );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_disconnect( this.getRemoteId(), _cxtProps_b  );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            return (ConnectionObj)TypeMarshaller.readObject(  connectionObjClass == null ? (connectionObjClass = classForName("oracle.dss.connection.common.ConnectionObj")) : connectionObjClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    public Object evaluateExpression( String expression, PropertyBag props )
                  throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: evaluateExpression invoked" );
            // Strings travel as plain string arguments of the remote call, while the other
            // parameters are byte-streamed.
            String _expression_b = expression;
            byte[] _props_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_evaluateExpression( this.getRemoteId(), _expression_b,  _props_b  );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            // The reply is read back with Object as the target class, so the caller gets whatever
            // runtime type the server streamed.
            return TypeMarshaller.readObject(  objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    public String executeCommand( String command, PropertyBag props )
                  throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: executeCommand invoked" );
            String _command_b = command;
            byte[] _props_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_executeCommand( this.getRemoteId(), _command_b,  _props_b  );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            // A zero-length reply yields null, not an empty string.
            return (String)TypeMarshaller.readObject(  stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    public int free()
                 throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: free invoked" );
            // Integer results come back in a PiggybackInt, whose piggyback and value fields take
            // the place of the mPiggyback and mReturn pair, so no deserialization step is needed.
            PiggybackInt pbRet = mAppModule.getRemoteModule().Connection_free( this.getRemoteId() );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) {
            // -1 is returned only on the exception path, when processing returns instead of
            // throwing.
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return -1;
        }
    }
    /**
     * Fetches the server's current ConnectionObj. This is the read side of setConnectionObj and
     * uses the same null-on-empty rule.
     */
    public ConnectionObj getConnectionObj()
                          throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: getConnectionObj invoked" );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_getConnectionObj( this.getRemoteId() );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            return (ConnectionObj)TypeMarshaller.readObject(  connectionObjClass == null ? (connectionObjClass = classForName("oracle.dss.connection.common.ConnectionObj")) : connectionObjClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    public Object getDriverSpecificObject( PropertyBag props )
                  throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: getDriverSpecificObject invoked" );
            byte[] _props_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_getDriverSpecificObject( this.getRemoteId(),  _props_b  );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            // As in evaluateExpression, the reply is decoded with Object as its declared type.
            return TypeMarshaller.readObject(  objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    /**
     * Declares no ConnectionException, so a remote failure surfaces as whatever
     * processRemoteJboException throws, or as a null locale if it returns.
     */
    public Locale getLocale()
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: getLocale invoked" );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_getLocale( this.getRemoteId() );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            return (Locale)TypeMarshaller.readObject(  localeClass == null ? (localeClass = classForName("java.util.Locale")) : localeClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); return null; }
    }
    public ComponentObject getRemoteConnection()
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: getRemoteConnection invoked" );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_getRemoteConnection( this.getRemoteId() );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            // The server answers with a serialized ObjectHandle rather than the component itself.
            // unMarshal on the application module turns it into a local ComponentObject, the
            // reverse of what connect and setRemoteConnection do with marshal.
            ObjectHandle pbHandle = (ObjectHandle)TypeMarshaller.readObject(  objectHandleClass == null ? (objectHandleClass = classForName("oracle.jbo.common.remote.ObjectHandle")) : objectHandleClass,  pbRet.mReturn );
            return (ComponentObject)((ApplicationModuleImpl)this.mAppModule).unMarshal( pbHandle );
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); return null; }
    }
    /**
     * The property name goes as a plain string. A missing reply, sent as zero bytes, comes back as
     * null.
     */
    public Property getServerProperty( String propName )
                  throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: getServerProperty invoked" );
            String _propName_b = propName;
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_getServerProperty( this.getRemoteId(), _propName_b  );
            processPiggyback( pbRet.mPiggyback );
            if (pbRet.mReturn.length == 0) return null;
            return (Property)TypeMarshaller.readObject(  propertyClass == null ? (propertyClass = classForName("oracle.dss.metadataUtil.Property")) : propertyClass,  pbRet.mReturn );
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return null;
        }
    }
    /**
     * Returns false both when the server reports false and when exception processing returns
     * without throwing, so a false result alone does not tell the two apart.
     */
    public boolean isAlive()
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: isAlive invoked" );
            PiggybackBoolean pbRet = mAppModule.getRemoteModule().Connection_isAlive( this.getRemoteId() );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); return false; }
    }
    /**
     * Same call and failure pattern as isAlive, against Connection_isConnected.
     */
    public boolean isConnected()
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: isConnected invoked" );
            PiggybackBoolean pbRet = mAppModule.getRemoteModule().Connection_isConnected( this.getRemoteId() );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); return false; }
    }
    public int removeDriverSpecificObjects( PropertyBag props )
                throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: removeDriverSpecificObjects invoked" );
            byte[] _props_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props );
            PiggybackInt pbRet = mAppModule.getRemoteModule().Connection_removeDriverSpecificObjects( this.getRemoteId(),  _props_b  );
            processPiggyback( pbRet.piggyback );
            // The int comes straight from the server's PiggybackInt. The -1 below belongs only to
            // the exception path.
            return pbRet.value;
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return -1;
        }
    }
    public int setApplet( Applet applet )
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: setApplet invoked" );
            // The applet goes through the same TypeMarshaller path as data objects, with Applet as
            // its declared class. A null applet is sent as zero bytes.
            byte[] _applet_b = objectToBytes( appletClass == null ? (appletClass = classForName("java.applet.Applet")) : appletClass, applet );
            PiggybackInt pbRet = mAppModule.getRemoteModule().Connection_setApplet( this.getRemoteId(),  _applet_b  );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); return -1; }
    }
    /**
     * Write counterpart of getConnectionObj. Unlike connect, it does not swap a component proxy in
     * the remote property for a handle before streaming.
     */
    public int setConnectionObj( ConnectionObj connectionObj )
               throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: setConnectionObj invoked" );
            byte[] _connectionObj_b = objectToBytes( connectionObjClass == null ? (connectionObjClass = classForName("oracle.dss.connection.common.ConnectionObj")) : connectionObjClass, connectionObj );
            PiggybackInt pbRet = mAppModule.getRemoteModule().Connection_setConnectionObj( this.getRemoteId(),  _connectionObj_b  );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return -1;
        }
    }
    public int setDriverSpecificObject( Object obj, PropertyBag props )
               throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: setDriverSpecificObject invoked" );
            // obj is streamed with Object as its declared class. A null obj and null props each
            // become zero bytes and are sent as two separate arguments.
            byte[] _obj_b = objectToBytes( objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, obj );
            byte[] _props_b = objectToBytes( propertyBagClass == null ? (propertyBagClass = classForName("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props );
            PiggybackInt pbRet = mAppModule.getRemoteModule().Connection_setDriverSpecificObject( this.getRemoteId(),  _obj_b,  _props_b  );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return -1;
        }
    }
    /**
     * No ConnectionException is declared here. The reply carries no value that is read; only its
     * piggyback is applied.
     */
    public void setLocale( Locale locale )
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: setLocale invoked" );
            byte[] _locale_b = objectToBytes( localeClass == null ? (localeClass = classForName("java.util.Locale")) : localeClass, locale );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_setLocale( this.getRemoteId(),  _locale_b  );
            processPiggyback( pbRet.mPiggyback );
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); }
    }
    public void setRemoteConnection( ComponentObject componentObject )
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: setRemoteConnection invoked" );
            // The component is sent as the ObjectHandle from marshal, not as bytes, so no class
            // cache lookup is needed here.
            ObjectHandle _componentObject_b = (ObjectHandle)((ApplicationModuleImpl)this.mAppModule).marshal( componentObject );
            PiggybackReturn pbRet = mAppModule.getRemoteModule().Connection_setRemoteConnection( this.getRemoteId(),  _componentObject_b  );
            processPiggyback( pbRet.mPiggyback );
        }
        catch (RemoteJboException ex) { ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex ); }
    }
    public int setServerProperty( Property prop )
               throws ConnectionException
    {
        try
        {
            //public Connection CORBA call
            DebugDiagnostic.println( "Component proxy: setServerProperty invoked" );
            // The Property is streamed whole, and the server's int reply is returned unchanged.
            byte[] _prop_b = objectToBytes( propertyClass == null ? (propertyClass = classForName("oracle.dss.metadataUtil.Property")) : propertyClass, prop );
            PiggybackInt pbRet = mAppModule.getRemoteModule().Connection_setServerProperty( this.getRemoteId(),  _prop_b  );
            processPiggyback( pbRet.piggyback );
            return pbRet.value;
        }
        catch (RemoteJboException ex) {
            try {
                ((CORBAApplicationModuleImpl)this.mAppModule).processRemoteJboException( ex );
            } catch (JboException jboEx) { throw (ConnectionException)((DSSExceptionCarrier)jboEx).getException(); } return -1;
        }
    }
    /**
     * Class cache shared by all instances. Each field stays null until the first method that needs
     * it calls classForName; after that the stored Class is reused.
     */
    static Class connectionObjClass;
    static Class propertyBagClass;
    static Class objectClass;
    static Class stringClass;
    static Class localeClass;
    static Class objectHandleClass;
    static Class propertyClass;
    static Class appletClass;
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the inline cache
     * expressions need no checked-exception handling.
     */
    static Class classForName( String className )
    {
        try {
            return Class.forName( className );
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
