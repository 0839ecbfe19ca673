package oracle.dss.appmodule.server.corba.vb;

import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// Exposes remote operations for ACL and connection objects over the VBroker
// transport. Each handler unmarshals its arguments, invokes the server-side
// object and marshals the result back to the caller.
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
  implements DSSRemoteApplicationModuleOperations
{
  static Class class$java$lang$Object;
  static Class class$oracle$jbo$common$remote$ObjectHandle;
  static Class class$java$lang$String;
  static Class class$java$util$Vector;
  static Class class$java$util$Locale;
  static Class class$oracle$dss$persistence$security$server$AclImpl;
  static Class class$oracle$dss$connection$common$ConnectionObj;
  static Class class$oracle$dss$metadataUtil$PropertyBag;
  static Class class$oracle$dss$connection$server$ConnectionImpl;
  static Class class$oracle$dss$metadataUtil$Property;

  public oracle.jbo.common.remote.PiggybackBoolean Acl_removeEntries(int objRef, byte[] param0, boolean param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " removeEntries invoked" );
    try {
      java.util.Vector p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (java.util.Vector)
          TypeMarshaller.readObject(
            class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$( "java.util.Vector")),
            param0);
      }
      boolean p1 = param1;
      /*  p1 is input. */
      boolean _returnValue = ((oracle.dss.persistence.security.server.AclImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$persistence$security$server$AclImpl != null ? class$oracle$dss$persistence$security$server$AclImpl :
                                                        (class$oracle$dss$persistence$security$server$AclImpl = class$("oracle.dss.persistence.security.server.AclImpl")))).removeEntries(p0, p1);
      return new PiggybackBoolean(_returnValue, getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_connect(int objRef, byte[] param0, byte[] param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " connect invoked" );
    try {
      oracle.dss.connection.common.ConnectionObj p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (oracle.dss.connection.common.ConnectionObj)
          TypeMarshaller.readObject(
            class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
            param0);
      }
      oracle.dss.metadataUtil.PropertyBag p1 = null;
      /*  p1 is input. */
      if (param1.length != 0) {
        p1 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param1);
      }
      // If the remote obj is an OH, then unmarshall it.

      Object remoteConn = p0.getObjPropertyValue("remote");
      if (remoteConn != null && remoteConn instanceof oracle.jbo.common.remote.ObjectHandle) {
        Object remoteConnObj = getMarshaller().unMarshal(remoteConn);
        p0.setObjPropertyValue("remote", remoteConnObj);
      }
      
      oracle.dss.connection.common.ConnectionObj _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).connect(p0, p1);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_disconnect(int objRef, byte[] param0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " disconnect invoked" );
    try {
      oracle.dss.metadataUtil.PropertyBag p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param0);
      }
      oracle.dss.connection.common.ConnectionObj _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).disconnect(p0);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_evaluateExpression(int objRef, java.lang.String param0, byte[] param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " evaluateExpression invoked" );
    try {
      java.lang.String p0 = param0;
      /*  p0 is input. */
      oracle.dss.metadataUtil.PropertyBag p1 = null;
      /*  p1 is input. */
      if (param1.length != 0) {
        p1 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param1);
      }
      java.lang.Object _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).evaluateExpression(p0, p1);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$( "java.lang.Object")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_executeCommand(int objRef, java.lang.String param0, byte[] param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " executeCommand invoked" );
    try {
      java.lang.String p0 = param0;
      /*  p0 is input. */
      oracle.dss.metadataUtil.PropertyBag p1 = null;
      /*  p1 is input. */
      if (param1.length != 0) {
        p1 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param1);
      }
      java.lang.String _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).executeCommand(p0, p1);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackInt Connection_free(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " free invoked" );
    try {
      int _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).free();
      return new PiggybackInt(_returnValue, getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_getConnectionObj(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getConnectionObj invoked" );
    try {
      oracle.dss.connection.common.ConnectionObj _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getConnectionObj();
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_getDriverSpecificObject(int objRef, byte[] param0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getDriverSpecificObject invoked" );
    try {
      oracle.dss.metadataUtil.PropertyBag p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param0);
      }
      java.lang.Object _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getDriverSpecificObject(p0);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$( "java.lang.Object")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_getLocale(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getLocale invoked" );
    try {
      java.util.Locale _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getLocale();
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$util$Locale != null ? class$java$util$Locale : (class$java$util$Locale = class$( "java.util.Locale")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(e);
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_getRemoteConnection(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getRemoteConnection invoked" );
    try {
      oracle.jbo.ComponentObject _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getRemoteConnection();
      ObjectHandle oh = (ObjectHandle) getMarshaller().marshal(_returnValue);
      return new PiggybackReturn(TypeMarshaller.createStream(
                                   class$oracle$jbo$common$remote$ObjectHandle != null ? class$oracle$jbo$common$remote$ObjectHandle :
                                   (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")), oh), getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(e);
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackReturn Connection_getServerProperty(int objRef, java.lang.String param0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getServerProperty invoked" );
    try {
      java.lang.String p0 = param0;
      /*  p0 is input. */
      oracle.dss.metadataUtil.Property _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getServerProperty(p0);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$metadataUtil$Property != null ? class$oracle$dss$metadataUtil$Property : (class$oracle$dss$metadataUtil$Property = class$( "oracle.dss.metadataUtil.Property")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public oracle.jbo.common.remote.PiggybackBoolean Connection_isAlive(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " isAlive invoked" );
    try {
      boolean _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).isAlive();
      return new PiggybackBoolean(_returnValue, getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(e);
    }
    return null;
  }

}
