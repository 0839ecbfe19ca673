/*
 * Client-side CORBA application module that keeps a DSS-specific narrowed stub next to the generic
 * one held by the superclass. ConnectionObjectImpl reaches its remote Connection_ operations
 * through getRemoteModule. createPersistenceManagerObject replaces the component objects in the
 * environment table with marshalled handles, streams the table, asks the server to create the
 * object, and unmarshals the returned handle into a local object.
 */
package oracle.dss.appmodule.client.corba;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.jbo.ComponentObject;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteJboException;

public class DSSApplicationModuleImpl extends CORBAApplicationModuleImpl implements DSSApplicationModule
{
    /**
     * DSS-typed view of the same remote object that is passed to the superclass constructor.
     */
    protected DSSRemoteApplicationModule mRemoteAM;

    public DSSApplicationModuleImpl( RemoteApplicationModule remoteAM )
    {
        super( remoteAM );
        // narrow checks and casts the CORBA reference to the DSS interface, as a generated CORBA
        // helper does.
        this.mRemoteAM = DSSRemoteApplicationModuleHelper.narrow( remoteAM );
    }
    public DSSRemoteApplicationModule getRemoteModule()
    {
        return this.mRemoteAM;
    }
    
    /**
     * Rewrites values in place. A JboContainer becomes the handle of the component it holds, and a
     * ComponentObject becomes its own handle; other values and all keys stay as they are. Only
     * existing keys are overwritten, so the table's size does not change while its keys are
     * enumerated.
     */
    private void resolveEnvironment(Hashtable env){
        //Replaces component objects in the environment with their marshalled form
        if(env != null){        
            for(Enumeration keys = env.keys();keys.hasMoreElements();){            
                Object key = keys.nextElement();            
                Object val = env.get(key);   
                
                if(val instanceof JboContainer){                    
                    ComponentObject comp = ((JboContainer)val).getComponentObject();                    
                    env.put(key, marshal(comp));                    
                }else if( val instanceof ComponentObject ){                                        
                    env.put(key, marshal(val));                    
                }
            }
        }
    }

    public PersistenceManagerObject createPersistenceManagerObject(String transID, String name, Hashtable environment)
    {
        ObjectHandle hObj = null;
        try
        {
            transID = toEmpty(transID);

            resolveEnvironment(environment);
            
            // The caller's environment table has already been rewritten at this point and keeps
            // the handles after the call returns.
            byte[] data = TypeMarshaller.createStream(hashtableClass == null ? (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass, environment);
            hObj = mRemoteAM.riCreatePersistenceManagerObject1(transID, name, false, data);
            return (PersistenceManagerObject) unMarshal(hObj);
        }
        catch (RemoteJboException ex)
        {
            processRemoteJboException(ex);
            return null;
        }
    }

    static Class hashtableClass;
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
