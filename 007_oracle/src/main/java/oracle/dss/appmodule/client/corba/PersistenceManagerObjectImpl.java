/*
 * Client-side proxy that turns each PersistenceManagerObject call into one call on the application
 * module's remote interface. Each interface method encodes its arguments, invokes the matching
 * PersistenceManager_ operation with getRemoteId() first, passes the reply's piggyback part to
 * processPiggyback, and then decodes any return bytes. Arguments are encoded as TypeMarshaller or
 * ArrayMarshaller byte streams, or as marshal results for PersistenceManagerObject arguments; a
 * zero-length return array stands for null. Component references inside StateAgent graphs are
 * marshalled before bind or rebind and unmarshalled after lookup or getObject. The marshalling
 * classes are loaded on first use into static fields that all instances share.
 */
package oracle.dss.appmodule.client.corba;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.client.remote.ComponentUsageImpl;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * Component Usage for ApplicationModule Component Proxy
 */

public class PersistenceManagerObjectImpl extends ComponentUsageImpl implements PersistenceManagerObject {
    /**
     * Module that every remote call goes through. It supplies getRemoteModule. It is cast to
     * ApplicationModuleImpl for marshal and unMarshal, and to CORBAApplicationModuleImpl for
     * exception handling, so at runtime it must be an instance of both or the casts fail with
     * ClassCastException. It stays null until assigned, and then every proxy method fails with
     * NullPointerException at its first use of the module.
     */
    protected DSSApplicationModuleImpl mAppModule;
    /**
    Creates a proxy that forwards its calls through the given
    application module.
    */
    public PersistenceManagerObjectImpl(DSSApplicationModuleImpl am) {
        // No null check is made here, so a null module only surfaces on the first proxied call.
        mAppModule = am;
    }

    /**
     * Leaves mAppModule null; a subclass using this constructor has to assign the protected field
     * before any inherited proxy method is called.
     */
    protected PersistenceManagerObjectImpl() {
    }

    /**
     * Encodes one argument against its declared class c. Java selects this overload whenever the
     * argument's static type is not an array, for example Name, Locale or Attributes.
     */
    protected byte[] objectToBytes (Class c, Object obj) {
        // A null argument becomes a zero-length array without calling TypeMarshaller. This is the
        // same marker that the return paths below read back as null.
        if(obj == null){
            return new byte[0];
        }
        return TypeMarshaller.createStream(c, obj);
    }

    /**
     * Array variant, chosen at compile time when the argument's static type is an array, such as
     * Name[] in associate or String[] in getAttributes; c is then the element class, not the array
     * class.
     */
    protected byte[] objectToBytes (Class c, Object []obj) {
        // A null array is sent as byte[0], while a non-null empty array is passed to
        // ArrayMarshaller, so the two reach the remote stub as different byte streams.
        if(obj == null){
            return new byte[0];
        }
        return ArrayMarshaller.createStream(c, obj);
    }

    /**
     * Sends the handler as a TypeMarshaller byte stream, not as an ObjectHandle. With no checked
     * exception declared, a RemoteJboException goes to processRemoteJboException, and whatever
     * that throws propagates unchanged; if it returns normally, this method ends silently.
     */
    public void addErrorHandler(ErrorHandler param0) {
        try {

            DebugDiagnostic.println("Component proxy: addErrorHandler invoked");

            // The static cache fills on first use. When classErrorHandler is null, the assignment
            // inside the conditional both stores the loaded class and yields it as the argument,
            // and later calls skip loadClass.
            byte[] p0 = objectToBytes(
                          classErrorHandler == null ? 
                           (classErrorHandler = loadClass("oracle.dss.util.ErrorHandler")) : 
                            classErrorHandler,
                         param0);

            // getRemoteId() is the first argument here, as in every remote call in this class,
            // followed by the encoded arguments in parameter order.
            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_addErrorHandler(
                                             getRemoteId(), p0);

            // The piggyback is handled even though this method has no return value; leaving out
            // this call would leave the data carried with the reply unprocessed.
            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * Declares NamingException, so a remote error is translated. processRemoteJboException is run
     * inside a nested try, and a JboException it throws is unwrapped into the NamingException it
     * carries.
     */
    public void addPersistenceManagerListener(PersistenceManagerListener param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: addPersistenceManagerListener invoked");

            byte[] p0 = objectToBytes(
                          classPersistenceManagerListener == null ? 
                           (classPersistenceManagerListener = loadClass("oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener")) : 
                            classPersistenceManagerListener,
                         param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_addPersistenceManagerListener(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            // If processRemoteJboException returns without throwing, the method ends as though the
            // call had succeeded; only a thrown JboException is converted.
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 // The thrown JboException must be a DSSExceptionCarrier whose getException() is a
                 // NamingException; otherwise a ClassCastException replaces the remote error.
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes one Name, an array of Names and an array of Attributes. Both arrays go through the
     * ArrayMarshaller overload with Name and Attribute as element classes, and a null array
     * travels as byte[0], like a null single value.
     */
    public void associate(javax.naming.Name param0, javax.naming.Name [] param1, javax.naming.directory.Attribute [] param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: associate invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // The element class for the Name array is the same className cache used for p0, so
            // after p0 the loadClass branch is not taken here.
            byte[] p1 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param1);

            byte[] p2 = objectToBytes(
                          classAttribute == null ? 
                           (classAttribute = loadClass("javax.naming.directory.Attribute")) : 
                            classAttribute,
                             param2);

            // Three encoded arguments follow the remote id, in the same order as the method's
            // parameters.
            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_associate(
                                             getRemoteId(), p0,p1,p2);

            // Nothing is decoded after the piggyback, because associate returns void.
            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

// bind helper, resolve reference objects
    private void bindHelper(StateAgent obj, Vector obj2)
    {
        // Records obj as visited before inspecting it, so a child that points back to an ancestor
        // finds it in obj2 and the walk stops there. Vector.contains compares with equals, so two
        // distinct agents that are equal are walked only once.
        obj2.addElement(obj);
        // A ComponentObject reference is replaced in place by whatever marshal returns. The
        // caller's agent therefore keeps the marshalled value after bind or rebind returns, not
        // the original component.
        Object ref = obj.getReference();
        if (ref != null && ref instanceof ComponentObject) {
          DebugDiagnostic.println("Bind: Resolving reference object");
          ComponentObject co = (ComponentObject)ref;
          obj.setReference (((ApplicationModuleImpl)mAppModule).marshal(co));
        }
        // The reference resolver is checked separately from the reference, so an agent may have
        // one, both or neither replaced.
        Object resolver = obj.getReferenceResolver();
        if ((resolver != null) && (resolver instanceof ComponentObject)) {
          DebugDiagnostic.println("Bind: Resolving reference resolver object");
          ComponentObject co = (ComponentObject)resolver;
          obj.setReferenceResolver(((ApplicationModuleImpl)mAppModule).marshal(co));
        }
        // Recursion goes depth first through each aggregate's child. getAggregates must not return
        // null because its length is read directly, and each child must be a non-null StateAgent
        // for the recursive call to work.
        StateAggregate[] aggArray = obj.getAggregates();
        for (int i = 0; i < aggArray.length; i++) {
            StateAgent agObj = aggArray[i].getChild();
            // Example: A aggregates B and C, and C also aggregates B. B is marshalled when reached
            // from A; when C is walked, B is already in obj2 and is skipped.
            if (!obj2.contains(agObj)) {
              bindHelper(agObj,obj2);
            }
        }
        return;
    }

    /**
     * Returns the decoded PersistableAttributes from the reply, or null for a zero-length reply or
     * for a remote error that processRemoteJboException does not rethrow.
     */
    public oracle.dss.util.persistence.PersistableAttributes bind(javax.naming.Name param0, java.lang.Object param1, javax.naming.directory.Attributes param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: bind invoked");
            // A StateAgent value is rewritten before objectToBytes reads param1, so the stream
            // holds marshalled references instead of live components. Other values are sent as
            // they are. Each call gets a fresh visited list; the capacity of 10 only sizes the
            // Vector and places no limit on depth.
            if (param1 instanceof StateAgent)
                 bindHelper((StateAgent)param1, (new Vector(10)));
            
            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // param1 is typed Object, so the single-value overload with the Object class is used
            // even when the runtime value is an array.
            byte[] p1 = objectToBytes(
                          classObject == null ? 
                           (classObject = loadClass("java.lang.Object")) : 
                            classObject,
                             param1);

            byte[] p2 = objectToBytes(
                          classAttributes == null ? 
                           (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                            classAttributes,
                             param2);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_bind(
                                             getRemoteId(), p0,p1,p2);

            processPiggyback(pbRet.mPiggyback);

            // A zero-length reply means a null result and is tested before readObject; the marker
            // mirrors the null handling in objectToBytes.
            if (pbRet.mReturn.length == 0) return null;

            // Decodes against the PersistableAttributes class, loading it the first time bind or
            // rebind reaches this point.
            PersistableAttributes obj = (PersistableAttributes) TypeMarshaller.readObject(
                                       classPersistableAttributes == null ? 
                                       (classPersistableAttributes = loadClass("oracle.dss.util.persistence.PersistableAttributes")) : 
                                        classPersistableAttributes, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                // Reached only if processRemoteJboException returns without throwing. The caller
                // then gets null, which looks the same as a remote null result.
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Ships the factory as a TypeMarshaller byte stream; a null factory travels as byte[0].
     * Without a throws clause, any exception thrown by processRemoteJboException is what the
     * caller sees.
     */
    public void bindFactory(ObjectFactory param0) {
        try {

            DebugDiagnostic.println("Component proxy: bindFactory invoked");

            byte[] p0 = objectToBytes(
                          classObjectFactory == null ? 
                           (classObjectFactory = loadClass("oracle.dss.bicontext.ObjectFactory")) : 
                            classObjectFactory,
                         param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_bindFactory(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * The String key is handed to the remote stub as is, with no marshalling, and only the
     * StateHandler is serialized. A null key is passed through as null.
     */
    public void bindHandler(java.lang.String param0, StateHandler param1) {
        try {

            DebugDiagnostic.println("Component proxy: bindHandler invoked");

            java.lang.String p0 = param0;

            byte[] p1 = objectToBytes(
                          classStateHandler == null ? 
                           (classStateHandler = loadClass("oracle.dss.persistence.persistencemanager.common.StateHandler")) : 
                            classStateHandler,
                         param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_bindHandler(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * Sends only the remote id. This proxy keeps no closed flag, so methods called after close are
     * still forwarded.
     */
    public void close() throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: close invoked");

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_close(
                                             getRemoteId());

            // The piggyback is handled here too, even though close returns nothing.
            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The PersistenceManagerObject argument is converted by marshal into an ObjectHandle instead
     * of a byte stream. Both Names are serialized, and the int is passed unchanged.
     */
    public void copy(javax.naming.Name param0, PersistenceManagerObject param1, javax.naming.Name param2, int param3) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: copy invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // The cast requires marshal to return an ObjectHandle for this argument; any other
            // return type raises ClassCastException before the remote call is made.
            ObjectHandle p1 = (ObjectHandle) ((ApplicationModuleImpl)mAppModule).marshal(param1);

            // The second Name reuses the className cache that p0 has just filled.
            byte[] p2 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param2);

            int p3 = param3;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_copy(
                                             getRemoteId(), p0,p1,p2,p3);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The reply carries an ObjectHandle, not a serialized context. It is decoded and then turned
     * into a client object by unMarshal; the cast expects that object to be a
     * PersistenceManagerObject.
     */
    public PersistenceManagerObject createSubcontext(javax.naming.Name param0, javax.naming.directory.Attributes param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: createSubcontext invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classAttributes == null ? 
                           (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                            classAttributes,
                             param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_createSubcontext(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

            // A zero-length reply returns null before either readObject or unMarshal runs.
            if (pbRet.mReturn.length == 0) return null;

            ObjectHandle retObj = (ObjectHandle) TypeMarshaller.readObject(
                                       classObjectHandle == null ? 
                                       (classObjectHandle = loadClass("oracle.jbo.common.remote.ObjectHandle")) : 
                                        classObjectHandle, 
                                         pbRet.mReturn);

            // unMarshal runs only after the piggyback is processed, in the same order that getAcl,
            // getObject and lookup use.
            PersistenceManagerObject retClient =  (PersistenceManagerObject)((ApplicationModuleImpl)mAppModule).unMarshal(retObj);
            
            return retClient;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes only the Name. No value comes back, so success shows only as the absence of an
     * exception.
     */
    public void destroySubcontext(javax.naming.Name param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: destroySubcontext invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_destroySubcontext(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The Attribute array uses the array overload with Attribute as element class; null travels as
     * byte[0].
     */
    public void dissociate(javax.naming.Name param0, javax.naming.directory.Attribute [] param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: dissociate invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classAttribute == null ? 
                           (classAttribute = loadClass("javax.naming.directory.Attribute")) : 
                            classAttribute,
                             param1);

            // The remote id is followed by the encoded Name and the encoded Attribute array.
            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_dissociate(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Takes no arguments besides the remote id, and only the piggyback comes back.
     */
    public void dump() {
        try {

            DebugDiagnostic.println("Component proxy: dump invoked");

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_dump(
                                             getRemoteId());

            // The piggyback is processed even though dump returns nothing.
            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * Boolean results arrive in a PiggybackBoolean, whose fields are piggyback and value, not
     * mPiggyback and mReturn. A remote error that processRemoteJboException does not rethrow
     * yields false, which looks the same as a remote false.
     */
    public boolean exportSubcontext(javax.naming.directory.Attributes param0, java.lang.String param1) {
        try {

            DebugDiagnostic.println("Component proxy: exportSubcontext invoked");

            byte[] p0 = objectToBytes(
                          classAttributes == null ? 
                           (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                            classAttributes,
                             param0);

            // The String argument is passed as is; only the Attributes value is marshalled.
            java.lang.String p1 = param1;

            PiggybackBoolean pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_exportSubcontext(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.piggyback);

            return pbRet.value;

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
            return false;
        }

    }

    /**
     * Same shape as exportSubcontext, but it sends a String and a serialized TransferControl. A
     * thrown JboException is translated into its carried NamingException.
     */
    public boolean exportSubcontext2(java.lang.String param0, TransferControl param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: exportSubcontext2 invoked");

            java.lang.String p0 = param0;

            byte[] p1 = objectToBytes(
                          classTransferControl == null ? 
                           (classTransferControl = loadClass("oracle.dss.persistence.persistencemanager.common.TransferControl")) : 
                            classTransferControl,
                         param1);

            PiggybackBoolean pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_exportSubcontext2(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.piggyback);

            return pbRet.value;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                // false is returned only if processRemoteJboException completes normally.
                return false;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The ACL comes back as an ObjectHandle and is turned into a client object by unMarshal. The
     * cast requires that object to be an AclObject.
     */
    public AclObject getAcl() throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: getAcl invoked");

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getAcl(
                                             getRemoteId());

            processPiggyback(pbRet.mPiggyback);

            // A zero-length reply yields null without calling unMarshal.
            if (pbRet.mReturn.length == 0) return null;

            ObjectHandle retObj = (ObjectHandle) TypeMarshaller.readObject(
                                       classObjectHandle == null ? 
                                       (classObjectHandle = loadClass("oracle.jbo.common.remote.ObjectHandle")) : 
                                        classObjectHandle, 
                                         pbRet.mReturn);

            AclObject retClient =  (AclObject)((ApplicationModuleImpl)mAppModule).unMarshal(retObj);
            
            return retClient;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Decodes the reply as a plain Object. Unlike getObject and lookup, it does not convert
     * ObjectHandle values or walk StateAgent results, so any handle in the reply is returned
     * unchanged.
     */
    public Object getAssociateObject(javax.naming.Name param0, javax.naming.directory.Attribute param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: getAssociateObject invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // A single Attribute, not an array, so the single-value overload is used here, unlike
            // in associate and dissociate.
            byte[] p1 = objectToBytes(
                          classAttribute == null ? 
                           (classAttribute = loadClass("javax.naming.directory.Attribute")) : 
                            classAttribute,
                         param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getAssociateObject(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            Object obj = TypeMarshaller.readObject(
                                       classObject == null ? 
                                       (classObject = loadClass("java.lang.Object")) : 
                                        classObject, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The attribute id array goes through the array overload with String as element class. A null
     * array is sent as byte[0], which is a different stream from an empty array.
     */
    public javax.naming.directory.Attributes getAttributes(javax.naming.Name param0, java.lang.String [] param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: getAttributes invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classString == null ? 
                           (classString = loadClass("java.lang.String")) : 
                            classString,
                             param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getAttributes(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

            // A zero-length reply gives null; otherwise the bytes are decoded as Attributes.
            if (pbRet.mReturn.length == 0) return null;

            javax.naming.directory.Attributes obj = (javax.naming.directory.Attributes) TypeMarshaller.readObject(
                                       classAttributes == null ? 
                                       (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                                        classAttributes, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The name is a String and is passed as is. The decoded reply is then handled by its type: a
     * top-level ObjectHandle is unmarshalled and must be a PersistenceManagerObject, a StateAgent
     * goes through lookupHelper, and any other value is returned untouched.
     */
    public Object getObject(java.lang.String param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: getObject invoked");

            java.lang.String p0 = param0;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getObject(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            Object obj = TypeMarshaller.readObject(
                                       classObject == null ? 
                                       (classObject = loadClass("java.lang.Object")) : 
                                        classObject, 
                                         pbRet.mReturn);
            // Example: a reply that decodes to an ObjectHandle yields the unmarshalled
            // PersistenceManagerObject. A reply that decodes to a String is returned as is from
            // the else branch.
            if(obj instanceof ObjectHandle)
            {
                ObjectHandle retObj = (ObjectHandle) obj;
                PersistenceManagerObject retClient =  (PersistenceManagerObject)((ApplicationModuleImpl)mAppModule).unMarshal(retObj);
                return retClient;
            }
            else
            {
                // Need to fix up state agents for nested reference objects.
                if (obj instanceof StateAgent) 
                    lookupHelper((StateAgent) obj);

                // For a StateAgent, the returned object is the same instance that lookupHelper has
                // changed in place.
                return obj;
            }

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Declares no checked exception, so a remote error returns null if processRemoteJboException
     * completes normally. The String result is decoded with TypeMarshaller, not passed back raw.
     */
    public java.lang.String getObjectDefName(java.lang.String param0) {
        try {

            DebugDiagnostic.println("Component proxy: getObjectDefName invoked");

            java.lang.String p0 = param0;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getObjectDefName(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.lang.String obj = (java.lang.String) TypeMarshaller.readObject(
                                       classString == null ? 
                                       (classString = loadClass("java.lang.String")) : 
                                        classString, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
            return null;
        }

    }

    /**
     * Returns the decoded Object without the ObjectHandle or StateAgent handling that getObject
     * applies, so any handle in the reply stays a handle.
     */
    public Object getObjectDefinition(java.lang.String param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: getObjectDefinition invoked");

            java.lang.String p0 = param0;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getObjectDefinition(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            Object obj = TypeMarshaller.readObject(
                                       classObject == null ? 
                                       (classObject = loadClass("java.lang.Object")) : 
                                        classObject, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The String argument is passed as is and the reply is decoded as a String. A remote error
     * yields null if processRemoteJboException does not throw.
     */
    public java.lang.String getObjectInstanceClassName(java.lang.String param0) {
        try {

            DebugDiagnostic.println("Component proxy: getObjectInstanceClassName invoked");

            java.lang.String p0 = param0;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_getObjectInstanceClassName(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.lang.String obj = (java.lang.String) TypeMarshaller.readObject(
                                       classString == null ? 
                                       (classString = loadClass("java.lang.String")) : 
                                        classString, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
            return null;
        }

    }

    /**
     * Only a String is sent. The result is PiggybackBoolean.value, read after the piggyback is
     * processed; a remote error that is not rethrown yields false.
     */
    public boolean importSubcontext(java.lang.String param0) {
        try {

            DebugDiagnostic.println("Component proxy: importSubcontext invoked");

            java.lang.String p0 = param0;

            PiggybackBoolean pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_importSubcontext(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.piggyback);

            return pbRet.value;

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
            return false;
        }

    }

    /**
     * Sends a String and a serialized TransferControl. The boolean comes from
     * PiggybackBoolean.value, and remote errors that are rethrown surface as NamingException.
     */
    public boolean importSubcontext2(java.lang.String param0, TransferControl param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: importSubcontext2 invoked");

            java.lang.String p0 = param0;

            byte[] p1 = objectToBytes(
                          classTransferControl == null ? 
                           (classTransferControl = loadClass("oracle.dss.persistence.persistencemanager.common.TransferControl")) : 
                            classTransferControl,
                         param1);

            PiggybackBoolean pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_importSubcontext2(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.piggyback);

            return pbRet.value;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return false;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The reply decodes to a Vector. No element is unmarshalled, so any handles inside stay
     * handles.
     */
    public java.util.Vector list(javax.naming.Name param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: list invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_list(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes a Name, a String array through ArrayMarshaller, and one Attribute through
     * TypeMarshaller, since the Attribute's static type is not an array. The reply is a Vector, or
     * null for a zero-length reply.
     */
    public java.util.Vector listAssociates(javax.naming.Name param0, java.lang.String [] param1, javax.naming.directory.Attribute param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: listAssociates invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classString == null ? 
                           (classString = loadClass("java.lang.String")) : 
                            classString,
                             param1);

            byte[] p2 = objectToBytes(
                          classAttribute == null ? 
                           (classAttribute = loadClass("javax.naming.directory.Attribute")) : 
                            classAttribute,
                         param2);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_listAssociates(
                                             getRemoteId(), p0,p1,p2);

            processPiggyback(pbRet.mPiggyback);

            // Returns null on a zero-length reply, before the Vector class is loaded or used.
            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes only the Name; the reply is a Vector whose elements are not unmarshalled.
     */
    public java.util.Vector listBindings(javax.naming.Name param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: listBindings invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_listBindings(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Same encoding and decoding as listBindings, with the remote operation
     * PersistenceManager_listDependents.
     */
    public java.util.Vector listDependents(javax.naming.Name param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: listDependents invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_listDependents(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Takes no arguments besides the remote id. The reply is an array, so it is decoded with
     * ArrayMarshaller using String as element class.
     */
    public java.lang.String [] listHandler() {
        try {

            DebugDiagnostic.println("Component proxy: listHandler invoked");

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_listHandler(
                                             getRemoteId());

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            Object[] tempArr = ArrayMarshaller.readObject(
                                       classString == null ? 
                                       (classString = loadClass("java.lang.String")) : 
                                        classString, 
                                         pbRet.mReturn);
            // ArrayMarshaller's result has static type Object[], so each element is cast and
            // copied into a String array. Example: a reply of three entries gives tempArr.length
            // 3, and a String[3] is filled in the same order. A non-String element stops the copy
            // with ClassCastException.
            java.lang.String [] obj = new java.lang.String[tempArr.length];

            for (int i = 0; i < tempArr.length; i++) {
                obj[i] = (java.lang.String)tempArr[i];
            }

            return obj;

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
            // null here comes from a remote error that processRemoteJboException does not rethrow,
            // not from the empty-reply check above.
            return null;
        }

    }

    /**
     * Same three-part encoding as listAssociates (Name, String array, single Attribute), sent to
     * PersistenceManager_listReferringAssociates. The Vector reply is decoded without
     * unmarshalling its elements.
     */
    public java.util.Vector listReferringAssociates(javax.naming.Name param0, java.lang.String [] param1, javax.naming.directory.Attribute param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: listReferringAssociates invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classString == null ? 
                           (classString = loadClass("java.lang.String")) : 
                            classString,
                             param1);

            byte[] p2 = objectToBytes(
                          classAttribute == null ? 
                           (classAttribute = loadClass("javax.naming.directory.Attribute")) : 
                            classAttribute,
                         param2);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_listReferringAssociates(
                                             getRemoteId(), p0,p1,p2);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

// lookup helper, resolve reference objects
    private void lookupHelper(StateAgent obj)
    {
        // Starts the walk with an empty visited list, so each top-level lookup or getObject result
        // is tracked separately.
        lookupHelper(obj, new Vector(10));
    }

    private void lookupHelper(StateAgent obj, Vector obj2)
    {
        // Marks obj visited first, as bindHelper does.
        obj2.addElement(obj);
        // The reference and resolver are both read before either setter runs.
        Object ref = obj.getReference();
        Object resolver = obj.getReferenceResolver();
        // Only ObjectHandle values are converted by unMarshal; a null value or one that is already
        // something else is left unchanged. This is the reverse of bindHelper's marshal step.
        if (ref != null && ref instanceof ObjectHandle) {
          DebugDiagnostic.println("Lookup: Resolving reference object");
          ObjectHandle h = (ObjectHandle)ref;
          Object co = ((ApplicationModuleImpl)mAppModule).unMarshal(h);
          obj.setReference(co);
        }
        // The resolver is checked separately from the reference, so a mix of converted and
        // unconverted values is allowed.
        if ((resolver != null) && (resolver instanceof ObjectHandle)) {
          DebugDiagnostic.println("Lookup: Resolving reference resolver object");
          ObjectHandle h = (ObjectHandle)resolver;
          Object co = ((ApplicationModuleImpl)mAppModule).unMarshal(h);
          obj.setReferenceResolver(co);
        }
        // Like bindHelper, this walk keeps a visited list. A child reached through several
        // aggregates is processed once, and a cycle is not followed again. Children must be
        // StateAgent instances.
        StateAggregate[] aggArray = obj.getAggregates();
        // Each aggregate's child is visited depth first; getAggregates must return a non-null
        // array.
        for (int i = 0; i < aggArray.length; i++) {
            StateAgent agObj = aggArray[i].getChild();
            if (!obj2.contains(agObj)) {
              lookupHelper(agObj, obj2);
            }
        }
        return;
    }
    
    /**
     * Rewrites the environment table in place before lookup serializes it. A JboContainer value is
     * replaced by what marshal returns for its component object, and a ComponentObject value by
     * what marshal returns for itself. Other values and all keys are left unchanged, a null table
     * is skipped, and the caller's table keeps the replaced values afterwards.
     */
    private void resolveEnvironment(Hashtable h) {
        if (h != null) {
            // Each put below replaces the value under a key that is already present, so the set of
            // keys being enumerated does not grow.
            Enumeration keys = h.keys();
            while (keys.hasMoreElements()) {
                Object key = keys.nextElement();
                Object val = h.get(key);
                // JboContainer is tested first, so a value that is both a JboContainer and a
                // ComponentObject is unwrapped through getComponentObject instead of being
                // marshalled directly.
                if (val instanceof JboContainer) { 
                    ComponentObject co = ((JboContainer)val).getComponentObject();
                    // marshal receives the unwrapped component, not the container.
                    h.put(key, ((ApplicationModuleImpl)mAppModule).marshal(co));                             
                 } 
                else 
                    if (val instanceof ComponentObject) 
                        h.put(key, ((ApplicationModuleImpl)mAppModule).marshal(val));                             
            } 
        }
        else
            return;
    }
    
    /**
     * Sends the name and the environment table, then handles the reply by type: an ObjectHandle is
     * unmarshalled into a PersistenceManagerObject, a StateAgent goes through lookupHelper, and
     * any other value is returned untouched. A zero-length reply gives null.
     */
    public Object lookup(javax.naming.Name param0, java.util.Hashtable param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: lookup invoked");

            // Resolve the component references
            resolveEnvironment(param1);

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // The table is serialized after resolveEnvironment has run, so the stream holds
            // marshal results in place of components. A null table is sent as byte[0].
            byte[] p1 = objectToBytes(
                          classHashtable == null ? 
                           (classHashtable = loadClass("java.util.Hashtable")) : 
                            classHashtable,
                         param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_lookup(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            Object obj = TypeMarshaller.readObject(
                                       classObject == null ? 
                                       (classObject = loadClass("java.lang.Object")) : 
                                        classObject, 
                                         pbRet.mReturn);
            // Example: a reply that decodes to an ObjectHandle becomes the unmarshalled
            // PersistenceManagerObject. A decoded Hashtable falls to the else branch and is
            // returned unchanged.
            if(obj instanceof ObjectHandle)
            {
                ObjectHandle retObj = (ObjectHandle) obj;
                PersistenceManagerObject retClient =  (PersistenceManagerObject)((ApplicationModuleImpl)mAppModule).unMarshal(retObj);
                return retClient;
            }
            else
            {
                // Need to fix up state agents for nested reference objects.
                if (obj instanceof StateAgent)
                    lookupHelper((StateAgent) obj);

                // For a StateAgent, this is the same instance that lookupHelper changed in place.
                return obj;
            }

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Decodes the reply as a plain Object, without the handle or StateAgent processing that lookup
     * applies.
     */
    public Object lookupDefinition(javax.naming.Name param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: lookupDefinition invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_lookupDefinition(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            Object obj = TypeMarshaller.readObject(
                                       classObject == null ? 
                                       (classObject = loadClass("java.lang.Object")) : 
                                        classObject, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The ModificationItem array goes through ArrayMarshaller with ModificationItem as element
     * class. Nothing is returned, and a rethrown JboException becomes its carried NamingException.
     */
    public void modifyAttributes(javax.naming.Name param0, javax.naming.directory.ModificationItem [] param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: modifyAttributes invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classModificationItem == null ? 
                           (classModificationItem = loadClass("javax.naming.directory.ModificationItem")) : 
                            classModificationItem,
                             param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_modifyAttributes(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The PersistenceManagerObject argument is sent as the ObjectHandle that marshal returns, as
     * in copy, while the Name is serialized.
     */
    public void move(javax.naming.Name param0, PersistenceManagerObject param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: move invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // The cast requires marshal to return an ObjectHandle; otherwise ClassCastException is
            // thrown before the remote call.
            ObjectHandle p1 = (ObjectHandle) ((ApplicationModuleImpl)mAppModule).marshal(param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_move(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Mirrors bind. A StateAgent value is rewritten by bindHelper before serialization, and the
     * reply is decoded as PersistableAttributes, with byte[0] mapped to null.
     */
    public oracle.dss.util.persistence.PersistableAttributes rebind(javax.naming.Name param0, java.lang.Object param1, javax.naming.directory.Attributes param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: rebind invoked");
            // This must run before p1 is encoded; afterwards the agent's references in the
            // caller's object are the marshalled values.
            if (param1 instanceof StateAgent) 
                bindHelper((StateAgent)param1, (new Vector(10)));

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classObject == null ? 
                           (classObject = loadClass("java.lang.Object")) : 
                            classObject,
                             param1);

            byte[] p2 = objectToBytes(
                          classAttributes == null ? 
                           (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                            classAttributes,
                             param2);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_rebind(
                                             getRemoteId(), p0,p1,p2);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            PersistableAttributes obj = (PersistableAttributes) TypeMarshaller.readObject(
                                       classPersistableAttributes == null ? 
                                       (classPersistableAttributes = loadClass("oracle.dss.util.persistence.PersistableAttributes")) : 
                                        classPersistableAttributes, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The listener is serialized again for removal; this proxy keeps no listener list of its own
     * to check against.
     */
    public void removePersistenceManagerListener(PersistenceManagerListener param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: removePersistenceManagerListener invoked");

            byte[] p0 = objectToBytes(
                          classPersistenceManagerListener == null ? 
                           (classPersistenceManagerListener = loadClass("oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener")) : 
                            classPersistenceManagerListener,
                         param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_removePersistenceManagerListener(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Both Names use the shared className cache. On a first call the first objectToBytes loads the
     * class and the second finds the cache set.
     */
    public void rename(javax.naming.Name param0, javax.naming.Name param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: rename invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                         param1);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_rename(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes a Name, an Attributes value and a String array, the last through ArrayMarshaller.
     * The reply is a Vector decoded without unmarshalling its elements.
     */
    public java.util.Vector search(javax.naming.Name param0, javax.naming.directory.Attributes param1, java.lang.String [] param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: search invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classAttributes == null ? 
                           (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                            classAttributes,
                             param1);

            byte[] p2 = objectToBytes(
                          classString == null ? 
                           (classString = loadClass("java.lang.String")) : 
                            classString,
                         param2);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_search(
                                             getRemoteId(), p0,p1,p2);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The String is passed as is, the Object array goes through ArrayMarshaller with Object as
     * element class, and SearchControls is serialized as a single value.
     */
    public java.util.Vector search2(javax.naming.Name param0, java.lang.String param1, java.lang.Object [] param2, javax.naming.directory.SearchControls param3) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: search2 invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            // Only this argument skips marshalling; the other three are byte arrays.
            java.lang.String p1 = param1;

            byte[] p2 = objectToBytes(
                          classObject == null ? 
                           (classObject = loadClass("java.lang.Object")) : 
                            classObject,
                             param2);

            byte[] p3 = objectToBytes(
                          classSearchControls == null ? 
                           (classSearchControls = loadClass("javax.naming.directory.SearchControls")) : 
                            classSearchControls,
                         param3);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_search2(
                                             getRemoteId(), p0,p1,p2,p3);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes a Name, an Attributes value and a SearchControls value, all as single values. The
     * reply is a Vector, or null for an empty reply or for a remote error that is not rethrown.
     */
    public java.util.Vector search3(javax.naming.Name param0, javax.naming.directory.Attributes param1, javax.naming.directory.SearchControls param2) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: search3 invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            byte[] p1 = objectToBytes(
                          classAttributes == null ? 
                           (classAttributes = loadClass("javax.naming.directory.Attributes")) : 
                            classAttributes,
                             param1);

            byte[] p2 = objectToBytes(
                          classSearchControls == null ? 
                           (classSearchControls = loadClass("javax.naming.directory.SearchControls")) : 
                            classSearchControls,
                         param2);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_search3(
                                             getRemoteId(), p0,p1,p2);

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0) return null;

            java.util.Vector obj = (java.util.Vector) TypeMarshaller.readObject(
                                       classVector == null ? 
                                       (classVector = loadClass("java.util.Vector")) : 
                                        classVector, 
                                         pbRet.mReturn);
            return obj;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return null;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The Locale is serialized with TypeMarshaller, and null travels as byte[0]. Remote errors
     * follow the unchecked path through processRemoteJboException.
     */
    public void setLocale(java.util.Locale param0) {
        try {

            DebugDiagnostic.println("Component proxy: setLocale invoked");

            byte[] p0 = objectToBytes(
                          classLocale == null ? 
                           (classLocale = loadClass("java.util.Locale")) : 
                            classLocale,
                         param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_setLocale(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * Both Strings are passed to the remote stub as is, with no marshalling, and nothing is
     * decoded from the reply.
     */
    public void setObjectDefName(java.lang.String param0, java.lang.String param1) {
        try {

            DebugDiagnostic.println("Component proxy: setObjectDefName invoked");

            java.lang.String p0 = param0;

            java.lang.String p1 = param1;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_setObjectDefName(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * Same shape as setObjectDefName, with two raw Strings, sent to
     * PersistenceManager_setObjectInstanceClassName.
     */
    public void setObjectInstanceClassName(java.lang.String param0, java.lang.String param1) {
        try {

            DebugDiagnostic.println("Component proxy: setObjectInstanceClassName invoked");

            java.lang.String p0 = param0;

            java.lang.String p1 = param1;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_setObjectInstanceClassName(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

    /**
     * The PersistenceManagerObject argument is marshalled to an ObjectHandle and the
     * TransferControl is serialized. The boolean comes from PiggybackBoolean.value, and false is
     * returned if processRemoteJboException completes normally.
     */
    public boolean transferSubcontext2(PersistenceManagerObject param0, TransferControl param1) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: transferSubcontext2 invoked");

            // The cast requires marshal to return an ObjectHandle for this argument.
            ObjectHandle p0 = (ObjectHandle) ((ApplicationModuleImpl)mAppModule).marshal(param0);

            byte[] p1 = objectToBytes(
                          classTransferControl == null ? 
                           (classTransferControl = loadClass("oracle.dss.persistence.persistencemanager.common.TransferControl")) : 
                            classTransferControl,
                         param1);

            PiggybackBoolean pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_transferSubcontext2(
                                             getRemoteId(), p0,p1);

            processPiggyback(pbRet.piggyback);

            return pbRet.value;

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
                return false;

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * Encodes only the Name. A rethrown JboException surfaces as its carried NamingException.
     */
    public void unbind(javax.naming.Name param0) throws javax.naming.NamingException {
        try {

            DebugDiagnostic.println("Component proxy: unbind invoked");

            byte[] p0 = objectToBytes(
                          className == null ? 
                           (className = loadClass("javax.naming.Name")) : 
                            className,
                             param0);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_unbind(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            try {
                ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);

            } catch (JboException javaExp) {
                 throw (javax.naming.NamingException)((DSSExceptionCarrier)javaExp).getException();

            } 

        }
    }

    /**
     * The String is passed as is. Any failure is whatever processRemoteJboException throws, since
     * no checked exception is declared.
     */
    public void unbindHandler(java.lang.String param0) {
        try {

            DebugDiagnostic.println("Component proxy: unbindHandler invoked");

            java.lang.String p0 = param0;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().
                                        PersistenceManager_unbindHandler(
                                             getRemoteId(), p0);

            processPiggyback(pbRet.mPiggyback);

        } catch (RemoteJboException jboExp) {
            ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(jboExp);
        }

    }

   /**
    * Loads a class by name with Class.forName, using this class's loader. A missing class becomes
    * NoClassDefFoundError, an Error, so the proxy methods need no throws clause and the failure
    * reaches the caller of whichever method triggered the first load.
    */
   static Class loadClass(String name) {
        try {
            
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily filled cache shared by all instances. Each of these fields stays null until the first
     * method that needs it calls loadClass and is never reset. Access is unsynchronized, so two
     * threads may both load on first use; each then stores the Class returned for the same name.
     * This one is used only by addErrorHandler.
     */
    static Class classErrorHandler;
    /**
     * Used by both addPersistenceManagerListener and removePersistenceManagerListener.
     */
    static Class classPersistenceManagerListener;
    /**
     * Holds the Class for javax.naming.Name. It serves as the class of single Name arguments and
     * as the element class of Name arrays.
     */
    static Class className;
    /**
     * Used for single Attribute arguments and as the element class of Attribute arrays.
     */
    static Class classAttribute;
    /**
     * Used to send bind and rebind values and the search2 argument array, and to decode untyped
     * replies in getObject, lookup, lookupDefinition, getObjectDefinition and getAssociateObject.
     */
    static Class classObject;
    /**
     * Used for encoding Attributes arguments and for decoding the getAttributes reply.
     */
    static Class classAttributes;
    /**
     * Used only to decode the bind and rebind replies.
     */
    static Class classPersistableAttributes;
    /**
     * Used only by bindFactory.
     */
    static Class classObjectFactory;
    /**
     * Used only by bindHandler.
     */
    static Class classStateHandler;
    /**
     * Used only to decode the replies of createSubcontext and getAcl.
     */
    static Class classObjectHandle;
    /**
     * Shared by exportSubcontext2, importSubcontext2 and transferSubcontext2.
     */
    static Class classTransferControl;
    /**
     * Element class of String arrays sent out, and the class used to decode String replies and the
     * listHandler array.
     */
    static Class classString;
    /**
     * Class used to decode the Vector replies of the list and search methods.
     */
    static Class classVector;
    /**
     * Used only by lookup, to encode its environment table.
     */
    static Class classHashtable;
    /**
     * Used only by modifyAttributes, as an element class.
     */
    static Class classModificationItem;
    /**
     * Shared by search2 and search3.
     */
    static Class classSearchControls;
    /**
     * Used only by setLocale.
     */
    static Class classLocale;
}
