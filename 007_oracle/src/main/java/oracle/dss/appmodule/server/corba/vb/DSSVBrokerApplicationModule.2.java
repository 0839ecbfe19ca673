package oracle.dss.appmodule.server.corba.vb;

import javax.naming.Name;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// Adapts the persistence manager operations for the VBroker remote layer. The
// handlers unmarshal arguments, call the persistence manager object and marshal
// the results back.
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
		 implements DSSRemoteApplicationModuleOperations
{

  static Class class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl;
  static Class class$javax$naming$Name;
  static Class class$javax$naming$directory$Attribute;
  static Class class$java$lang$Object;
  static Class class$javax$naming$directory$Attributes;
  static Class class$oracle$jbo$common$remote$ObjectHandle;
  static Class class$oracle$dss$persistence$persistencemanager$common$TransferControl;
  static Class class$java$lang$String;

    public PiggybackReturn PersistenceManager_close(int objId) 
                                                             throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " close invoked");

      try
      {
      ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).close();


      return new PiggybackReturn(null, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_copy(int objId, byte[] _arg1 , 
                                                   ObjectHandle _arg2 , 
                                                   byte[] _arg3 , int _arg4 ) throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " copy invoked");

      try
      {
        Name sourceObjectName = null;
        if (_arg1.length != 0)
          sourceObjectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        PersistenceManagerObject pmObject = (PersistenceManagerObject) getMarshaller().unMarshal(_arg2);


        Name destinationObjectName = null;
        if (_arg3.length != 0)
          destinationObjectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg3);

        int copyOptions = _arg4;

      ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).copy(sourceObjectName,pmObject,destinationObjectName,copyOptions);


      return new PiggybackReturn(null, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_createSubcontext(int objId, byte[] _arg1 , 
                                                               byte[] _arg2 ) throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " createSubcontext invoked");

      try
      {
        Name _name = null;
        if (_arg1.length != 0)
         _name = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        Attributes _attrs = null;
        if (_arg2.length != 0)
          _attrs = (Attributes) TypeMarshaller.readObject(class$javax$naming$directory$Attributes == null ? class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") : class$javax$naming$directory$Attributes , _arg2);


      PersistenceManagerObject retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).createSubcontext(_name , _attrs);

        ObjectHandle _handle = (ObjectHandle) getMarshaller().marshal(retVal);

      return new PiggybackReturn(TypeMarshaller.createStream(class$oracle$jbo$common$remote$ObjectHandle == null ? class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle") : class$oracle$jbo$common$remote$ObjectHandle , _handle), getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_destroySubcontext(int objId, byte[] _arg1) 
                                                                  throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " destroySubcontext invoked");

      try
      {
        Name _name = null;
        if (_arg1.length != 0)
          _name = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);


      ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).destroySubcontext(_name);


      return new PiggybackReturn(null, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_dissociate(int objId, byte[] _arg1 , 
                                                         byte[] _arg2 ) 
                                               throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " dissociate invoked");

      try
      {
        Name objectName = null;
        if (_arg1.length != 0)
          objectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        Attribute[] attributeObjects = null;
        if (_arg2.length != 0)
        {
          Object[] cookies = ArrayMarshaller.readObject(class$javax$naming$directory$Attribute == null ? class$javax$naming$directory$Attribute = class$("javax.naming.directory.Attribute") : class$javax$naming$directory$Attribute, _arg2);
          attributeObjects = new Attribute[cookies.length];
          for (int i = 0; i < cookies.length; i++)
            attributeObjects[i] = (Attribute) cookies[i];
        }

        ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).dissociate(objectName,attributeObjects);


        return new PiggybackReturn(null, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_dump(int objId) 
                                                throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " dump invoked");

      try
      {
        ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).dump();


        return new PiggybackReturn(null, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(ex);
      }
      return null;
    }

    public PiggybackBoolean PersistenceManager_exportSubcontext(int objId, byte[] _arg1 , 
                                                                String _arg2) 
                                                      throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " exportSubcontext invoked");

      try
      {
        Attributes attributesObject = null;
        if (_arg1.length != 0)
          attributesObject = (Attributes) TypeMarshaller.readObject(class$javax$naming$directory$Attributes == null ? class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") : class$javax$naming$directory$Attributes, _arg1);

        String path = _arg2;

        boolean retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).exportSubcontext(attributesObject,path);


      return new PiggybackBoolean(retVal, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(ex);
      }
      return null;
    }

    public PiggybackBoolean PersistenceManager_exportSubcontext2(int objId, String _arg1 , 
                                                                 byte[] _arg2) 
                                                       throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " exportSubcontext2 invoked");

      try
      {
        String path = _arg1;

        TransferControl transferOptions = null;
        if (_arg2.length != 0)
          transferOptions = (TransferControl) TypeMarshaller.readObject(class$oracle$dss$persistence$persistencemanager$common$TransferControl == null ? class$oracle$dss$persistence$persistencemanager$common$TransferControl = class$("oracle.dss.persistence.persistencemanager.common.TransferControl") : class$oracle$dss$persistence$persistencemanager$common$TransferControl, _arg2);


        boolean retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).exportSubcontext2(path,transferOptions);


      return new PiggybackBoolean(retVal, getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_getAcl(int objId) throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " getAcl invoked");

      try
      {
      AclObject retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getAcl();

        ObjectHandle _handle = (ObjectHandle) getMarshaller().marshal(retVal);

      return new PiggybackReturn(TypeMarshaller.createStream(class$oracle$jbo$common$remote$ObjectHandle == null ? class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle") : class$oracle$jbo$common$remote$ObjectHandle , _handle), getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_getAssociateObject(int objId, byte[] _arg1 , 
                                                                 byte[] _arg2 ) 
                                                       throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " getAssociateObject invoked");

      try
      {
        Name objectName = null;
        if (_arg1.length != 0)
          objectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        Attribute attributeObjects = null;
        if (_arg2.length != 0)
          attributeObjects = (Attribute) TypeMarshaller.readObject(class$javax$naming$directory$Attribute == null ? class$javax$naming$directory$Attribute = class$("javax.naming.directory.Attribute") : class$javax$naming$directory$Attribute, _arg2);

        Object retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getAssociateObject(objectName,attributeObjects);

    if (retVal == null)
    return new PiggybackReturn(null, getPiggyback());

    else
        return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$Object == null ? class$java$lang$Object = class$("java.lang.Object") : class$java$lang$Object , retVal), getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

    public PiggybackReturn PersistenceManager_getAttributes(int objId, byte[] _arg1 , 
                                                            byte[] _arg2 ) 
                                                  throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " getAttributes invoked");

      try
      {
        Name objectName = null;
        if (_arg1.length != 0)
          objectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        String[] attributeIdObject = null;
        if (_arg2.length != 0)
        {
          Object[] cookies = ArrayMarshaller.readObject(class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String, _arg2);
          attributeIdObject = new String[cookies.length];
          for (int i = 0; i < cookies.length; i++)
            attributeIdObject[i] = (String) cookies[i];
        }
        Attributes retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getAttributes(objectName,attributeIdObject);
    if (retVal == null)
    return new PiggybackReturn(null, getPiggyback());

    else
        return new PiggybackReturn(TypeMarshaller.createStream(class$javax$naming$directory$Attributes == null ? class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") : class$javax$naming$directory$Attributes , retVal), getPiggyback());
      }
      catch (JboException jboEx)
      {
        processException(jboEx);
      }
      catch (Exception ex)
      {
        processException(new DSSExceptionCarrier(ex));
      }
      return null;
    }

}
