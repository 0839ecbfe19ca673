package oracle.dss.appmodule.server.corba.vb;
import java.util.Hashtable;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.connection.common.ConnectionObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

/**
 *  VisiBroker remote application module that exposes the MetadataManager
 *  operations to remote clients.
 */
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
      implements DSSRemoteApplicationModuleOperations
{
  
  public PiggybackReturn MetadataManager_getChildrenTillDepth(int id, byte[] serializedIN,
    int depth) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getChildrenTillDepth invoked");
    try
    {
      // Deserialize arguments
      MDObject parent = null;
      if (serializedIN.length != 0)
        parent = (MDObject)TypeMarshaller.readObject(MDObject.class, serializedIN);
      
      int local_depth = depth;
      
      // Call the real method
      OrderedHashtable ordHash = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getChildrenTillDepth(parent, local_depth);

      // Serialize and return the result
      if (ordHash == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(OrderedHashtable.class, ordHash), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method
public PiggybackReturn MetadataManager_getConnectionObject(int id, String local_connectionName) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getConnectionObject invoked");
    try
    {
      
      // Call the real method
      ConnectionObject connectionObject = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getConnectionObject(local_connectionName);

      // Marshal this ConnectionObject back to the client
      ObjectHandle theConnectionObject = (ObjectHandle)getMarshaller().marshal((Object)connectionObject);
      
      return new PiggybackReturn(TypeMarshaller.createStream(ObjectHandle.class, theConnectionObject), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  

   public PiggybackReturn MetadataManager_getConnectionObjects(int id) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getConnectionObjects invoked");
    try
    {
      
      // Call the real method
      ConnectionObject[] connectionObjects = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getConnectionObjects();
      ObjectHandle[] listOfConnObjs = new ObjectHandle[connectionObjects.length];
      for(int i=0; i<connectionObjects.length; i++)
      {
       ObjectHandle newObject = (ObjectHandle)getMarshaller().marshal((Object)connectionObjects[i]);
       listOfConnObjs[i] = newObject;  
      }     
 
      CompoundHandle theConnectionObjects = new CompoundHandle(listOfConnObjs);
      
      return new PiggybackReturn(TypeMarshaller.createStream(CompoundHandle.class, theConnectionObjects), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  
    
 
   public PiggybackReturn MetadataManager_getMDObjectByID(int id, long objectID) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjectByID invoked");
    try
    {
         // Deserialize arguments
         long local_objectID = objectID;
    
         // Call the real method
         MDObject theMDObject = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getMDObjectByID(local_objectID);

        // Serialize and return the result
        if (theMDObject == null)
        return new PiggybackReturn(null, getPiggyback());
        return new PiggybackReturn(TypeMarshaller.createStream(MDObject.class, theMDObject), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
        processException(new DSSExceptionCarrier(e));
    }
    return null;
}//Method  

  public PiggybackReturn MetadataManager_getMDObjectTable(int id, byte[] serializedIN) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjectTable invoked");
    try
    {
      // Deserialize arguments
      OrderedHashtable local_filter = null;
      if (serializedIN.length != 0)
        local_filter = (OrderedHashtable)TypeMarshaller.readObject(OrderedHashtable.class, serializedIN);
      
      // Call the real method
      OrderedHashtable ordHash = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getMDObjectTable(local_filter);

      // Serialize and return the result
      if (ordHash == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(OrderedHashtable.class, ordHash), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  

   public PiggybackReturn MetadataManager_getMDObjects(int id, byte[] serializedIN) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjects invoked");
    try
    {
         // Deserialize arguments
         PropertyBag local_filter = null;
         if (serializedIN.length != 0)
          local_filter = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, serializedIN);

         // Call the real method
         MDObject[] MDObjects = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getMDObjects(local_filter);

          // Serialize and return the result
          if (MDObjects == null)
            return new PiggybackReturn(null, getPiggyback());
          return new PiggybackReturn(ArrayMarshaller.createStream(MDObject.class, MDObjects), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  

  public PiggybackReturn MetadataManager_getServerMDRoot(int id) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getServerMDRoot invoked");
    try
    {
      // Call the real method
      MDRoot MDRoot = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getServerMDRoot();
      // Serialize and return the result
      if (MDRoot == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(oracle.dss.metadataManager.common.MDRoot.class, MDRoot), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(e);
    }
    return null;
}//Method  

  public PiggybackReturn MetadataManager_getServerProperty(int id, String propName) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getServerProperty invoked");
    try
    {
      // Deserialize arguments
      String local_propName = propName;
    
      // Call the real method
      Property property = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getServerProperty(local_propName);

      // Serialize and return the result
      if (property == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(Property.class, property), getPiggyback());
    }
    catch(JboException _ex)
   {
     processException(_ex);
   }
   catch(Exception e)
   {
     processException(e);
   }
   return null;
}//method

private void getUserObjectHelper(StateAgent state)
    {
    Object refObj = state.getReference();
    if (refObj != null && refObj instanceof ComponentObject)
    {
       DebugDiagnostic.println("Resolving reference object");
       ObjectHandle refObject = 
             (ObjectHandle)getMarshaller().marshal(refObj);
       state.setReference(refObject);
    }//if
   
    refObj = state.getReferenceResolver();
    if (refObj != null && refObj instanceof ComponentObject)
     {
      DebugDiagnostic.println("Resolving reference resolver object");
      
      ObjectHandle refObject = 
             (ObjectHandle)getMarshaller().marshal(refObj);
       state.setReferenceResolver(refObject);      
     }//if

     StateAggregate[] aggregates = state.getAggregates();
     for (int i = 0; i < aggregates.length; i++)
     {
       DebugDiagnostic.println("aggregate exists");
       StateAgent childState = aggregates[i].getChild();  
       getUserObjectHelper(childState);
     }
}//getUserObjectHelper

  public PiggybackReturn MetadataManager_getUserObject(int id, byte[] serializedIN0, String local_objectType, 
   String local_objectName, byte[] serializedIN1) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getUserObject invoked");
    try
    {
      // Deserialize arguments
      MDObject parent = null;
      if (serializedIN0.length != 0)
        parent = (MDObject)TypeMarshaller.readObject(MDObject.class, serializedIN0);
    
      String objectType = local_objectType;
      String objectName = local_objectName;
       
      Hashtable env = null;
      if (serializedIN1.length != 0)
        env = (Hashtable)TypeMarshaller.readObject(Hashtable.class, serializedIN1);
        
      resolveEnvironment(env);
    
      // Call the real method
      UserObject userObject = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getUserObject(parent, objectType, objectName, env);

      // Serialize and return the result
      if (userObject == null)
        return new PiggybackReturn(null, getPiggyback());
      
      // Walk the state agent's hierarchy tree and marshal references and
      // reference resolvers into object handles.
      final UserObject theUserObject = userObject;
      if (theUserObject != null)
      {
      Object object = (theUserObject).getObject();
      if (object != null && object instanceof StateAgent)
           {
          StateAgent state = (StateAgent)object;
        getUserObjectHelper(state);
           }
      }//if

      return new PiggybackReturn(TypeMarshaller.createStream(UserObject.class, userObject), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
}//method

  public PiggybackBoolean MetadataManager_isDriverAttached(int id, byte[] serializedIN) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " isDriverAttached invoked");
    try
    {
      // Deserialize arguments
      PropertyBag local_filter = null;
      if (serializedIN.length != 0)
        local_filter = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, serializedIN);
    
      // Call the real method
      boolean result = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).isDriverAttached(local_filter);

      // Serialize and return the result
      return new PiggybackBoolean(result, getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(e);
    }
    return null;
}//method

}
