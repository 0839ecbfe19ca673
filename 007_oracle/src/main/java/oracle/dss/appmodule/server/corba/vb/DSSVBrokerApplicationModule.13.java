package oracle.dss.appmodule.server.corba.vb;

import com.sun.java.util.collections.List;
import java.util.Hashtable;
import java.util.Vector;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.PropertySupport;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// CORBA-facing server operations that handle metadata manager and query manager requests,
// unmarshalling arguments and marshalling results.
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
        implements DSSRemoteApplicationModuleOperations {

    // Metadata Manager Methods

    public PiggybackInt MetadataManager_setRelatedMDObject(int _delegateMetadataManagerId, byte[] _firsttmp, byte[] _secondtmp, java.lang.String _relationClass) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " setRelatedMDObject invoked");
        try {
            oracle.dss.metadataManager.common.MDObject _first = null;
            if (_firsttmp.length != 0) {
                _first = (oracle.dss.metadataManager.common.MDObject)TypeMarshaller.readObject(MDObject.class,_firsttmp);
            }
            oracle.dss.metadataManager.common.MDObject _second = null;
            if (_secondtmp.length != 0) {
                _second = (oracle.dss.metadataManager.common.MDObject)TypeMarshaller.readObject(MDObject.class,_secondtmp);
            }
            java.lang.String _relClass = _relationClass;
            int _ret = ((oracle.dss.metadataManager.server.MetadataManagerImpl)getMarshaller().getObject(_delegateMetadataManagerId, MetadataManagerImpl.class)).setRelatedMDObject(_first,_second,_relClass);
            return new PiggybackInt(_ret,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

    // Query Manager Methods
    public PiggybackInt QueryManager_addQuery(int _delegateQueryManagerServerId, byte[] _querytmp) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " addQuery invoked");
        try {
            oracle.dss.dataSource.common.Query _query = null;
            if (_querytmp.length != 0) {
                _query = (oracle.dss.dataSource.common.Query)TypeMarshaller.readObject(Query.class,_querytmp);
            }
            int _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).addQuery(_query);
            return new PiggybackInt(_ret,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_cloneQM(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " cloneQM invoked");
        try {
            oracle.dss.dataSource.common.QueryManagerObject _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).cloneQM();
            ObjectHandle _handle = (ObjectHandle)getMarshaller().marshal(_ret);
            return new PiggybackReturn(TypeMarshaller.createStream(ObjectHandle.class,_handle),getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

    public PiggybackReturn QueryManager_close(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " close invoked");
        try {
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).close();
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_closeQueries(int _delegateQueryManagerServerId, int[] _queryIds) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " closeQueries invoked");
        try {
            int[] _qId = _queryIds;
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).closeQueries(_qId);
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_closeQuery(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " closeQuery invoked");
        try {
            int _qID = _queryId;
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).closeQuery(_qID);
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_copyQueryInto(int _delegateQueryManagerServerId, int _fromQueryId, int _targetQueryId, boolean _add) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " copyQueryInto invoked");
        try {
            int _fromQID = _fromQueryId;
            int _toQID = _targetQueryId;
            boolean _includeQueryIntoDataflow = _add;
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).copyQueryInto(_fromQID,_toQID,_includeQueryIntoDataflow);
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

    public PiggybackReturn QueryManager_evaluateDBObjectClient(int _delegateQueryManagerServerId, int _queryId, byte[] _dbobjecttmp) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " evaluateDBObjectClient invoked");
        try {
            int _querID = _queryId;
            oracle.dss.metadataManager.common.MDObject _dbobject = null;
            if (_dbobjecttmp.length != 0) {
                _dbobject = (oracle.dss.metadataManager.common.MDObject)TypeMarshaller.readObject(MDObject.class,_dbobjecttmp);
            }
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).evaluateDBObjectClient(_querID,_dbobject);
            return new PiggybackReturn(null,getPiggyback());
        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_getCloneList(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getCloneList invoked");
        try {
            Hashtable _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getCloneList();
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(Hashtable.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_getMapSupport(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getMapSupport invoked");
        try {
            int _querID = _queryId;
            oracle.dss.dataSource.common.MapSupport _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getMapSupport(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(MapSupport.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_getPersistableComponents(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getPersistableComponents invoked");
        try {
            int _querID = _queryId;
            Vector _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getPersistableComponents(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(Vector.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_getPropertySupport(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getPropertySupport invoked");
        try {
            int _querID = _queryId;
            oracle.dss.dataSource.common.PropertySupport _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getPropertySupport(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(PropertySupport.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_getQueryIDs(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getQueryIDs invoked");
        try {
            List _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getQueryIDs();
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(List.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    public PiggybackReturn QueryManager_getQueryState(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getQueryState invoked");
        try {
            int _querID = _queryId;
            QueryState _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getQueryState(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(QueryState.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

}
