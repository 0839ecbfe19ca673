/*
 * Client-side proxy for a remote test component. Each business method logs the call and passes its
 * arguments, together with getRemoteId(), to the matching Test_ operation on the application
 * module's remote module. It then hands the returned piggyback bytes to processPiggyback and
 * unwraps the result. Object arguments and results travel as byte arrays through TypeMarshaller,
 * and an empty array stands for null. Values pushed in through update are queued and delivered all
 * at once to the callback object on refresh, so setCallbackObject must be called before refresh.
 * Remote failures go to the application module's processRemoteJboException; if that returns
 * normally, methods return -1 or null.
 */
package oracle.dss.appmodule.client.corba;

import java.util.EventObject;
import java.util.Vector;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.PiggybackLong;
import oracle.dss.test.common.Profile;
import oracle.dss.test.common.ReferenceObj;
import oracle.dss.test.common.TestException;
import oracle.dss.test.common.TestObject;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.ComponentUsageImpl;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;

public class TestObjectImpl extends ComponentUsageImpl implements TestObject
{
    /**
     * Supplies the remote module for every call and handles remote exceptions. Only the public
     * constructor sets it; the no-argument constructor leaves it null.
     */
    protected DSSApplicationModuleImpl mAppModule;
  
    /**
     * Receiver of queued events; refresh dereferences it without a null check.
     */
    protected CallbackObject client;
    
    /**
     * Holds the values of PiggybackValueEntry updates until the next refresh. The initial capacity
     * of 5 only sizes the first allocation; the vector grows as needed.
     */
    private Vector eventCache = new Vector(5);

    /**
     * Lazily resolved Class objects cached in static fields and shared by all instances; the first
     * method needing one resolves it through classForName.
     */
    static Class profileClass;

    static Class stringClass;

    static Class referenceObjClass;


    public TestObjectImpl(DSSApplicationModuleImpl am)
    {
        mAppModule = am;
    }
    

    protected TestObjectImpl()
    {
    }

    


    //
    // Helper routines for object to byte[] marshalling
    //
    protected byte[] objectToBytes(Class c, Object obj)
    {
        // A null object becomes a zero-length array, which the read side (for example getProfile)
        // turns back into null.
        if (obj == null)
            return new byte[0];
        else 
            return TypeMarshaller.createStream(c, obj);
    }
        
        
    /**
     * Array variant that uses ArrayMarshaller instead of TypeMarshaller; null still becomes an
     * empty array.
     */
    protected byte[] objectToBytes(Class c, Object[] obj)
    {
        if (obj == null)
            return new byte[0];
        else 
            return ArrayMarshaller.createStream(c, obj);
    }
    

    public void setCallbackObject(CallbackObject client)
    {
        this.client = client;
    }


    public void update(PiggybackEntry pe)
    {
        // Entries of any other type are ignored.
        if (pe instanceof PiggybackValueEntry)
        {
            // Stored values must be EventObjects, because refresh casts each one.
            eventCache.addElement(((PiggybackValueEntry)pe).getValue());
            DebugDiagnostic.println("   Adding events " + getName());
        }
    }
    

    public void refresh()
    {
        // The array is sized from the queue at this moment; with three queued events it has length
        // 3, and with none it has length 0.
        EventObject[] ar = new EventObject[eventCache.size()];
      
        for(int i=0; i<eventCache.size(); i++)
        {
            ar[i] = (EventObject)eventCache.elementAt(i);
      
            DebugDiagnostic.println("   Updating " + getName());
        }
      
        // The queue is cleared before the callback runs, so copied events are not delivered again
        // even if processEventList throws.
        eventCache.removeAllElements();
      
        client.processEventList(ar);
    }
      






    public long balance()
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: balance invoked"); 

            // The long result and the piggyback bytes come back together in one PiggybackLong.
            PiggybackLong pbRet = mAppModule.getRemoteModule().Test_balance(getRemoteId());        

            // The piggyback is applied before the value is returned, so its side effects are in
            // place when the caller sees the result.
            processPiggyback(pbRet.piggyback);

            return pbRet.value;
        }
        catch(RemoteJboException ex)
        {
            // Reaching the next line means processRemoteJboException returned without throwing; -1
            // is then returned.
            mAppModule.processRemoteJboException(ex);

            return -1;
        }
    }  




    public void deposit(long amount)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: deposit invoked"); 

            long amount_1 = amount;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_deposit(getRemoteId(), amount_1);        

            processPiggyback(pbRet.mPiggyback);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);
        }
    }  




    public Profile getProfile(String txt)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: getProfile invoked"); 

            String txt_1 = txt;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_getProfile(getRemoteId(), txt_1);        

            processPiggyback(pbRet.mPiggyback);

            // A zero-length result means the remote side returned null; otherwise the bytes are
            // read back as a Profile, resolving and caching profileClass on first use.
            if (pbRet.mReturn.length == 0)
                return null;
            else 
                return (Profile)TypeMarshaller.
                                                          readObject((profileClass == null) ? profileClass = classForName("oracle.dss.test.common.Profile") : profileClass, pbRet.mReturn);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);

            return null;
        }
    }  




    public String getProperty1(int index)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: getProperty1 invoked"); 

            int index_1 = index;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_getProperty1(getRemoteId(), index_1);        

            processPiggyback(pbRet.mPiggyback);

            // Same empty-means-null rule, read as a String through the cached stringClass.
            if (pbRet.mReturn.length == 0)
                return null;
            else 
                return (String)TypeMarshaller.
                               readObject((stringClass == null) ? stringClass = classForName("java.lang.String") : stringClass, pbRet.mReturn);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);

            return null;
        }
    }  




    public String getProperty2(int index)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: getProperty2 invoked"); 

            int index_1 = index;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_getProperty2(getRemoteId(), index_1);        

            processPiggyback(pbRet.mPiggyback);

            if (pbRet.mReturn.length == 0)
                return null;
            else 
                return (String)TypeMarshaller.
                               readObject((stringClass == null) ? stringClass = classForName("java.lang.String") : stringClass, pbRet.mReturn);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);

            return null;
        }
    }  




    public void init(String name, String state)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: init invoked"); 

            String name_1 = name;

            
            
            String state_1 = state;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_init(getRemoteId(), name_1, state_1);        

            processPiggyback(pbRet.mPiggyback);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);
        }
    }  




    public void setProfile(String txt, Profile profile)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: setProfile invoked"); 

            String txt_1 = txt;

            // A null profile is sent as an empty array, as objectToBytes does.
            byte[] profile_1 = objectToBytes((profileClass == null) ? profileClass = classForName("oracle.dss.test.common.Profile") : profileClass, profile);

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_setProfile(getRemoteId(), txt_1, profile_1);        

            processPiggyback(pbRet.mPiggyback);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);
        }
    }  




    public void setProperty1(int index, String txt)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: setProperty1 invoked"); 

            int index_1 = index;

            
            
            String txt_1 = txt;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_setProperty1(getRemoteId(), index_1, txt_1);        

            processPiggyback(pbRet.mPiggyback);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);
        }
    }  




    public void setProperty2(int index, String txt)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: setProperty2 invoked"); 

            int index_1 = index;

            
            
            String txt_1 = txt;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_setProperty2(getRemoteId(), index_1, txt_1);        

            processPiggyback(pbRet.mPiggyback);
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);
        }
    }  




    public int setReference(String name, String state)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: setReference invoked"); 

            String name_1 = name;

            
            
            String state_1 = state;

            // Integer results arrive in a PiggybackInt, whose fields are named value and piggyback
            // rather than mReturn and mPiggyback.
            PiggybackInt pbRet = mAppModule.getRemoteModule().Test_setReference(getRemoteId(), name_1, state_1);        

            processPiggyback(pbRet.piggyback);

            return pbRet.value;
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);

            return -1;
        }
    }  




    public int setReference2(ReferenceObj ref)
    {
        try
        {
		    DebugDiagnostic.println("Component proxy: setReference2 invoked"); 

            // The reference object is marshalled to bytes, so a null ref is sent as an empty
            // array.
            byte[] ref_1 = objectToBytes((referenceObjClass == null) ? referenceObjClass = classForName("oracle.dss.test.common.ReferenceObj") : referenceObjClass, ref);

            PiggybackInt pbRet = mAppModule.getRemoteModule().Test_setReference2(getRemoteId(), ref_1);        

            processPiggyback(pbRet.piggyback);

            return pbRet.value;
        }
        catch(RemoteJboException ex)
        {
            mAppModule.processRemoteJboException(ex);

            return -1;
        }
    }  




    public void withdrawl(long amount)
    throws TestException
    {

        try
        {
		    DebugDiagnostic.println("Component proxy: withdrawl invoked"); 

            long amount_1 = amount;

            PiggybackReturn pbRet = mAppModule.getRemoteModule().Test_withdrawl(getRemoteId(), amount_1);        

            processPiggyback(pbRet.mPiggyback);
        }
        catch(RemoteJboException ex)
        {
            // The checked TestException cannot cross the remote call directly, so it is recovered
            // from the JboException that processRemoteJboException throws.
            try
            {
                mAppModule.processRemoteJboException(ex);           
            }
            catch(JboException jEx)
            {
                // The JboException is cast to DSSExceptionCarrier and its wrapped exception to
                // TestException. Any other exception type makes one of these casts throw
                // ClassCastException. If no JboException is thrown, the method returns normally.
                throw (TestException)((DSSExceptionCarrier)jEx).getException();
            }
        }
    }  






    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * class lookups can sit inside expressions with no try block.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);   
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
