package oracle.dss.appmodule.server.corba.vb;
import java.util.Vector;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.server.AclImpl;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
    implements DSSRemoteApplicationModuleOperations {
  static Class class$oracle$dss$persistence$security$common$AclEntry;
  static Class class$oracle$dss$persistence$security$server$AclImpl;
  static Class class$oracle$dss$bicontext$Group;
  static Class class$oracle$dss$bicontext$Privilege;
  static Class class$java$lang$String;
  static Class class$oracle$dss$bicontext$User;
  static Class class$java$util$Vector;

  public PiggybackBoolean Acl_checkPrivilege(int id,
                                             byte[] bytes) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " checkPrivilege invoked");
    try {
      Privilege type = null;
      if (bytes.length != 0)
        type = (Privilege)TypeMarshaller.readObject(class$oracle$dss$bicontext$Privilege == null ?
            class$oracle$dss$bicontext$Privilege = class$(
                "oracle.dss.bicontext.Privilege") :
            class$oracle$dss$bicontext$Privilege, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      boolean rc = obj.checkPrivilege(type);

      return new PiggybackBoolean(rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackBoolean Acl_checkUserPrivilege(int id,
                                                 byte[] bytes,
                                                 byte[] bytes1) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " checkUserPrivilege invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);

      Privilege type1 = null;
      if (bytes1.length != 0)
        type1 = (Privilege)TypeMarshaller.readObject(class$oracle$dss$bicontext$Privilege == null ?
            class$oracle$dss$bicontext$Privilege = class$(
                "oracle.dss.bicontext.Privilege") :
            class$oracle$dss$bicontext$Privilege, bytes1);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      boolean rc = obj.checkUserPrivilege(type, type1);

      return new PiggybackBoolean(rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_getEntry(int id,
                                      byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getEntry invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      AclEntry rc = obj.getEntry(type);
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$persistence$security$common$AclEntry ==
                                               null ?
                                               class$oracle$dss$persistence$security$common$AclEntry = class$(
                                                   "oracle.dss.persistence.security.common.AclEntry") :
                                               class$oracle$dss$persistence$security$common$AclEntry, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_getUser(int id,
                                     String string) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getUser invoked");
    try {
      String type = string;


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      User rc = obj.getUser(type);
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_getUserPrivilege(int id,
                                              byte[] bytes) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getUserPrivilege invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Privilege rc = obj.getUserPrivilege(type);
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$bicontext$Privilege == null ?
          class$oracle$dss$bicontext$Privilege = class$(
              "oracle.dss.bicontext.Privilege") :
          class$oracle$dss$bicontext$Privilege, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_removeMembersFromGroup(int id, String string,
                                                    byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " removeMembersFromGroup invoked");
    try {
      String type = string;

      String[] typeA = null;
      if (bytes.length != 0) {
        Object[] _typeA = ArrayMarshaller.readObject(class$java$lang$String == null ?
            (class$java$lang$String = class$(
                "java.lang.String")) :
            class$java$lang$String, bytes);
        typeA = new String[_typeA.length];
        for (int _typei = 0; _typei < _typeA.length; _typei++)
          typeA[_typei] = (String)_typeA[_typei];
      }


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.removeMembersFromGroup(type, typeA);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_removeUsers(int id,
                                         byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " removeUsers invoked");
    try {
      String[] typeA = null;
      if (bytes.length != 0) {
        Object[] _typeA = ArrayMarshaller.readObject(class$java$lang$String == null ?
            (class$java$lang$String = class$(
                "java.lang.String")) :
            class$java$lang$String, bytes);
        typeA = new String[_typeA.length];
        for (int _typei = 0; _typei < _typeA.length; _typei++)
          typeA[_typei] = (String)_typeA[_typei];
      }


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.removeUsers(typeA);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_setGroup(int id, String string,
                                      byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " setGroup invoked");
    try {
      String type = string;

      Group type1 = null;
      if (bytes.length != 0)
        type1 = (Group)TypeMarshaller.readObject(class$oracle$dss$bicontext$Group == null ?
            class$oracle$dss$bicontext$Group = class$(
                "oracle.dss.bicontext.Group") :
            class$oracle$dss$bicontext$Group, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.setGroup(type, type1);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_setUserPrivilege(int id, byte[] bytes,
                                              byte[] bytes1,
                                              boolean bln) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " setUserPrivilege invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);

      Privilege type1 = null;
      if (bytes1.length != 0)
        type1 = (Privilege)TypeMarshaller.readObject(class$oracle$dss$bicontext$Privilege == null ?
            class$oracle$dss$bicontext$Privilege = class$(
                "oracle.dss.bicontext.Privilege") :
            class$oracle$dss$bicontext$Privilege, bytes1);

      boolean type2 = bln;

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.setUserPrivilege(type, type1, type2);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackBoolean Acl_addEntries(int id, byte[] bytes,
                                         boolean bln) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " addEntries invoked");
    try {
      Vector type = null;
      if (bytes.length != 0)
        type = (Vector)TypeMarshaller.readObject(class$java$util$Vector == null ?
            class$java$util$Vector = class$(
                "java.util.Vector") :
            class$java$util$Vector, bytes);

      boolean type1 = bln;

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      boolean rc = obj.addEntries(type, type1);

      return new PiggybackBoolean(rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_entries(int id) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " entries invoked");
    try {

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Vector rc = obj.entries();
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$java$util$Vector == null ?
                                               class$java$util$Vector = class$(
                                                   "java.util.Vector") :
                                               class$java$util$Vector, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_getAllUsers(int id) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getAllUsers invoked");
    try {

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Vector rc = obj.getAllUsers();
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$java$util$Vector == null ?
                                               class$java$util$Vector = class$(
                                                   "java.util.Vector") :
                                               class$java$util$Vector, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn Acl_getPrivilege(int id) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getPrivilege invoked");
    try {

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Privilege rc = obj.getPrivilege();
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$bicontext$Privilege == null ?
          class$oracle$dss$bicontext$Privilege = class$(
              "oracle.dss.bicontext.Privilege") :
          class$oracle$dss$bicontext$Privilege, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

}
