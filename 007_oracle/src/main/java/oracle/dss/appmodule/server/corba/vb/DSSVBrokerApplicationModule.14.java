package oracle.dss.appmodule.server.corba.vb;

import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.XMLContext;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// Remote query manager operations that forward calls to the server-side
// QueryManagerServer object and wrap the results in piggyback returns.
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
  implements DSSRemoteApplicationModuleOperations
{
  public PiggybackReturn QueryManager_getXML(int _objId,int _arg0,byte[] _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " getXML invoked");

    try
    {
      int arg0=_arg0;
      XMLContext arg1=null;
      if (_arg1.length != 0)
        arg1=(XMLContext)TypeMarshaller.readObject(class$oracle$dss$util$persistence$XMLContext == null ? (class$oracle$dss$util$persistence$XMLContext = class$("oracle.dss.util.persistence.XMLContext")) : class$oracle$dss$util$persistence$XMLContext,_arg1);
      Object retVal=((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).getXML(arg0,arg1);
      if (retVal == null)
        return new PiggybackReturn(null,getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object, retVal),getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_removeQuery(int _objId,int _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeQuery invoked");

    try
    {
      int arg0=_arg0;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).removeQuery(arg0);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_sendQueue(int _objId,byte[] _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " sendQueue invoked");

    try
    {
      BaseOperationQueue arg0=null;
      if (_arg0.length != 0)
        arg0=(BaseOperationQueue)TypeMarshaller.readObject(class$oracle$dss$dataSource$common$BaseOperationQueue == null ? (class$oracle$dss$dataSource$common$BaseOperationQueue = class$("oracle.dss.dataSource.common.BaseOperationQueue")) : class$oracle$dss$dataSource$common$BaseOperationQueue,_arg0);
      Object retVal=((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).sendQueue(arg0);
      if (retVal == null)
        return new PiggybackReturn(null,getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object, retVal),getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
      return null;
    }
  }

  public PiggybackReturn QueryManager_setAlwaysRebuild(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setAlwaysRebuild invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setAlwaysRebuild(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setAsymmetricDrilling(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setAsymmetricDrilling invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setAsymmetricDrilling(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setDebugMode(int _objId,boolean _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDebugMode invoked");

    try
    {
      boolean arg0=_arg0;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setDebugMode(arg0);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setDebugModeQuery(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDebugModeQuery invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setDebugModeQuery(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setDefaultLayoutCounts(int _objId,int _arg0,int _arg1,int _arg2) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDefaultLayoutCounts invoked");

    try
    {
      int arg0=_arg0;
      int arg1=_arg1;
      int arg2=_arg2;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setDefaultLayoutCounts(arg0,arg1,arg2);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setFetchSize(int _objId,int _arg0,int _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setFetchSize invoked");

    try
    {
      int arg0=_arg0;
      int arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setFetchSize(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setHierarchicalDrilling(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setHierarchicalDrilling invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setHierarchicalDrilling(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setMetadataManager(int _objId,ObjectHandle _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setMetadataManager invoked");

    try
    {
      MetadataManagerObject arg0=(MetadataManagerObject)getMarshaller().unMarshal(_arg0);
      String retVal=((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setMetadataManager(arg0);
      if (retVal == null)
        return new PiggybackReturn(null,getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, retVal),getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setPageInformation(int _objId,int _arg0,boolean _arg1,int _arg2,byte[] _arg3) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setPageInformation invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      int arg2=_arg2;
      QDR arg3=null;
      if (_arg3.length != 0)
        arg3=(QDR)TypeMarshaller.readObject(class$oracle$dss$util$QDR == null ? (class$oracle$dss$util$QDR = class$("oracle.dss.util.QDR")) : class$oracle$dss$util$QDR,_arg3);
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setPageInformation(arg0,arg1,arg2,arg3);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setPrintQueryState(int _objId,boolean _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setPrintQueryState invoked");

    try
    {
      boolean arg0=_arg0;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setPrintQueryState(arg0);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setPrintQueryStateQuery(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setPrintQueryStateQuery invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setPrintQueryStateQuery(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setSeparatePage(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setSeparatePage invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setSeparatePage(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  public PiggybackReturn QueryManager_setSuppressionState(int _objId,int _arg0,int[] _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setSuppressionState invoked");

    try
    {
      int arg0=_arg0;
      int[] arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setSuppressionState(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  static Class    class$java$lang$Object;
  static Class    class$java$lang$String;
  static Class    class$oracle$dss$dataSource$QueryManagerServer;
  static Class    class$oracle$dss$util$persistence$XMLContext;
  static Class    class$oracle$dss$dataSource$common$BaseOperationQueue;
  static Class    class$oracle$dss$util$QDR;
}
