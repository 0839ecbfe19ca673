package oracle.dss.appmodule.server.corba.vb;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

public class DSSVBrokerApplicationModule extends VBrokerApplicationModule implements DSSRemoteApplicationModuleOperations {
  
  static Class class$java$util$Hashtable,
               class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl,
               class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener,
               class$javax$naming$Name, class$javax$naming$directory$Attribute,
               class$java$lang$Object, class$javax$naming$directory$Attributes,
               class$oracle$dss$util$persistence$PersistableAttributes,
               class$oracle$jbo$common$remote$ObjectHandle, class$java$lang$String,
               class$java$util$Vector,
               class$javax$naming$directory$ModificationItem;

  public PiggybackReturn PersistenceManager_listReferringAssociates
  (
    int objectId, byte[] name, byte[] names, byte[] id
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" listReferringAssociates invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      String[] nameArray = null;
      if (names.length != 0) {
        Object[] namesResult = ArrayMarshaller.readObject((class$java$lang$String
                               == null ? (class$java$lang$String=class$("java.lang.String")) :
                               class$java$lang$String), names);
        nameArray = new String[namesResult.length];
        for (int i = 0; i < namesResult.length; i++) {
          nameArray[i] = (String)namesResult[i];
        }
      }

      Attribute idVal = null;
      if (id.length != 0) {
        idVal = (Attribute)
                  TypeMarshaller.readObject((class$javax$naming$directory$Attribute == null ? 
                                            (class$javax$naming$directory$Attribute=class$("javax.naming.directory.Attribute")) : 
                                            class$javax$naming$directory$Attribute),id);
      }

      Vector result = ((PersistenceManagerObjectImpl)
                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                       class$("oracle.dss.persistence.persistencemanager.server."+
                       "PersistenceManagerObjectImpl")) : 
                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                      .listReferringAssociates (nameVal, nameArray, idVal);
      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {  
        return new PiggybackReturn(TypeMarshaller.createStream((class$java$util$Vector
               == null ? (class$java$util$Vector=class$("java.util.Vector")) : 
               class$java$util$Vector),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  private void lookupHelper(StateAgent agent) throws NamingException {

    Object reference = agent.getReference();
    if ((reference != null) && (reference instanceof ComponentObject)) {
      DebugDiagnostic.println("Resolving reference object");
      ObjectHandle componentHandle = (ObjectHandle)getMarshaller().marshal(reference);
      agent.setReference(componentHandle);
    }

    Object referenceResolver = agent.getReferenceResolver();
    if ((referenceResolver != null) && (referenceResolver instanceof ComponentObject)) {
      DebugDiagnostic.println("Resolving reference resolver object");
      ObjectHandle resolverHandle = (ObjectHandle)getMarshaller().marshal(referenceResolver);
      agent.setReferenceResolver(resolverHandle);
    }

    StateAggregate aggregates[] = agent.getAggregates();
    for ( int i = 0 ; i < aggregates.length ; i++ ) {
      DebugDiagnostic.println("aggregate exists");
      StateAgent aggregate = aggregates[i].getChild();
      lookupHelper(aggregate);
    }
  }

  public PiggybackReturn PersistenceManager_lookup
  (
    int objectId, byte[] name, byte[] environment
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" lookup invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Hashtable env = null;
      if (environment.length != 0) {
        env = (Hashtable)
              TypeMarshaller.readObject((class$java$util$Hashtable == null ? 
                                        (class$java$util$Hashtable=class$("java.util.Hashtable")) : 
                                        class$java$util$Hashtable),environment);
      }

      resolveEnvironment(env);
      Object result = ((PersistenceManagerObjectImpl)
                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                       class$("oracle.dss.persistence.persistencemanager.server."+
                       "PersistenceManagerObjectImpl")) : 
                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                      .lookup (nameVal, env);
      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else if (result instanceof PersistenceManagerObject) {
        ObjectHandle handle = (ObjectHandle)getMarshaller().marshal(result);
        return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$jbo$common$remote$ObjectHandle
			       == null ? (class$oracle$jbo$common$remote$ObjectHandle=
			       class$("oracle.jbo.common.remote.ObjectHandle")) : 
                               class$oracle$jbo$common$remote$ObjectHandle),handle),getPiggyback());
      } else {  
        // State agents carry component references that must be sent as handles
        if (result instanceof StateAgent) {
          lookupHelper((StateAgent)result);
        }
        return new PiggybackReturn(TypeMarshaller.createStream((class$java$lang$Object
               == null ? (class$java$lang$Object=class$("java.lang.Object")) : 
               class$java$lang$Object),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_lookupDefinition
  (
    int objectId, byte[] name
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" lookupDefinition invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Object result = ((PersistenceManagerObjectImpl)
                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                       class$("oracle.dss.persistence.persistencemanager.server."+
                       "PersistenceManagerObjectImpl")) : 
                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                      .lookupDefinition (nameVal);
      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {  
        return new PiggybackReturn(TypeMarshaller.createStream((class$java$lang$Object ==
                                null ? (class$java$lang$Object=class$("java.lang.Object")) : 
                                class$java$lang$Object),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_modifyAttributes
  (
    int objectId, byte[] name, byte[] modificationItem
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" modifyAttributes invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      ModificationItem[] attrs = null;
      if (modificationItem.length != 0) {
        Object[] attributeResult = ArrayMarshaller.readObject((class$javax$naming$directory$ModificationItem
                                    == null ? (class$javax$naming$directory$ModificationItem=
                                    class$("javax.naming.directory.ModificationItem"))
                                    : class$javax$naming$directory$ModificationItem), modificationItem);
        attrs = new ModificationItem[attributeResult.length];
        for (int i = 0; i < attributeResult.length; i++) {
          attrs[i] = (ModificationItem)attributeResult[i];
        }
      }

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .modifyAttributes (nameVal, attrs);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_move
  (
    int objectId, byte[] name, ObjectHandle targetHandle
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" move invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      PersistenceManagerObject target = (PersistenceManagerObject)getMarshaller()
                                        .unMarshal(targetHandle);

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .move(nameVal, target);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_rebind
  (
    int objectId, byte[] name, byte[] object, byte[] attributes
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" rebind invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Object objectVal = null;
      if (object.length != 0) {
        objectVal = TypeMarshaller.readObject((class$java$lang$Object == null ? 
                                              (class$java$lang$Object=class$("java.lang.Object")) : 
                                              class$java$lang$Object),object);
      }

      Attributes attrs = null;
      if (attributes.length != 0) {
        attrs = (Attributes)
                TypeMarshaller.readObject((class$javax$naming$directory$Attributes == null ? 
                                          (class$javax$naming$directory$Attributes=class$("javax.naming.directory.Attributes")) : 
                                          class$javax$naming$directory$Attributes),attributes);
      }

      if (objectVal instanceof StateAgent) {
        Vector resources = new Vector(10);
        bindHelper((StateAgent)objectVal,resources);
      }

      PersistableAttributes result = ((PersistenceManagerObjectImpl)
                                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                                       class$("oracle.dss.persistence.persistencemanager.server."+
                                       "PersistenceManagerObjectImpl")) : 
                                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                                       .rebind(nameVal, objectVal, attrs);

      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {  
        return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$dss$util$persistence$PersistableAttributes
               == null ? (class$oracle$dss$util$persistence$PersistableAttributes=class$("oracle.dss.util.persistence."+
               "PersistableAttributes")) : 
               class$oracle$dss$util$persistence$PersistableAttributes),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_removePersistenceManagerListener
  (
    int objectId, byte[] listener
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" removePersistenceManagerListener invoked");
    try {

      PersistenceManagerListener listenerVal = null;
      if (listener.length != 0) {
        listenerVal = (PersistenceManagerListener)
                      TypeMarshaller.readObject((class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener
                      == null ? (class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener=
                      class$("oracle.dss.persistence.persistencemanager.common."+
                      "PersistenceManagerListener")) : 
                      class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener), listener);
      }

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .removePersistenceManagerListener(listenerVal);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_rename
  (
    int objectId, byte[] name, byte[] newName
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" rename invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Name newNameVal = null;
      if (newName.length != 0) {
        newNameVal = (Name)
                     TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                               (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                               class$javax$naming$Name),newName);
      }

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .rename(nameVal, newNameVal);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }
}
