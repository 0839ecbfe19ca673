/*
 * Connects the client-side application module to a server-side one reached over CORBA. Each
 * protected ri method forwards its arguments, in order, to the matching operation of the
 * RemoteApplicationModule reference held in mRemote and returns what comes back unchanged. The
 * exceptions are the data source connects, which reorder some arguments and serialize others, and
 * the two methods yielding a nested RemoteApplicationModule, which wrap it in a new proxy through
 * createApplicationModuleProxy. In all of them but riRemove, a RemoteJboException is caught and
 * passed to processRemoteJboException, which throws the JboException it carries or a new one
 * wrapping it. The only state is mRemote, set in the constructor before init() runs.
 */
package oracle.jbo.client.remote.corba;

import com.sun.java.util.collections.HashMap;
import java.util.Hashtable;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.JboException;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * The client side of an application module served over CORBA: every remote operation of the
 * client application module goes to the RemoteApplicationModule object reference, and a
 * RemoteJboException it raises is thrown again here as the JboException it carries.
 */
public class CORBAApplicationModuleImpl extends ApplicationModuleImpl
{
  /** The server's application module. */
  protected RemoteApplicationModule mRemote;

  /**
   * The reference is stored as given and nothing here checks it for null, so a null remote would
   * only fail once an ri method dereferences mRemote.
   */
  public CORBAApplicationModuleImpl(RemoteApplicationModule remote)
  {
    mRemote = remote;
    // mRemote is assigned before init() so that any ri method reached while init() runs already
    // has the remote reference; putting init() first would leave mRemote null during that call.
    init();
  }

  /*
   * The connect operations map the client's arguments onto the remote ones: (jndiName,
   * dataSource, user, password[, driverClass, url]) go to the data source operations as
   * (dataSource, url, user, password, options = driverClass, contextFactory = jndiName), and
   * (environment, jndiName, [user, password,] searchAM) send the environment serialized.
   */

  public RemoteApplicationModule getRemoteApplicationModule()
  {
    // Hands out the same reference the ri methods use; calls made on it directly get no
    // translation of RemoteJboException into JboException.
    return mRemote;
  }

  /** The proxy of a nested application module the server returned. */
  protected ApplicationModuleImpl createApplicationModuleProxy(RemoteApplicationModule remote)
  {
    // Hook used by riFindApplicationModule and riCreateApplicationModule; a subclass can override
    // it to give nested modules another proxy class, and the default goes through the constructor,
    // so each nested proxy also runs init().
    return new CORBAApplicationModuleImpl(remote);
  }

  /**
   * Throws the JboException the remote exception carries (the return type lets callers write
   * "throw processRemoteJboException(e)").
   */
  public JboException processRemoteJboException(RemoteJboException e)
  {
    JboException jboEx = e.getJboException();
    // Never returns normally: a RemoteJboException carrying JboException X rethrows X itself, so
    // callers catch the very object the remote exception held; one carrying null instead throws a
    // new JboException built from e.
    throw (jboEx != null) ? jboEx : new JboException(e);
  }

  protected String riGetClientProxyClassName()
  {
    try
    {
      return mRemote.riGetClientProxyClassName();
    }
    catch (RemoteJboException e)
    {
      // The throw keyword matters even though processRemoteJboException always throws: the
      // compiler only sees a method returning JboException, and without throw it would reject this
      // method for a missing return value after the catch.
      throw processRemoteJboException(e);
    }
  }

  protected void riLoadPackage(String s)
  {
    try
    {
      // For void operations like this one the remote call has no result to pass back, so success
      // shows only as the absence of an exception.
      mRemote.riLoadPackage(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riDumpQueryResult(String s, String s2, String[] sArray)
  {
    try
    {
      // The two strings and the array go across positionally as s, s2, sArray; s and s2 are both
      // String, so swapping them here would still compile but change what the remote operation
      // receives.
      return mRemote.riDumpQueryResult(s, s2, sArray);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetPackageNames()
  {
    try
    {
      // The returned array comes straight from the remote call; this class neither copies nor
      // filters it.
      return mRemote.riGetPackageNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetViewObjectNames()
  {
    try
    {
      return mRemote.riGetViewObjectNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetEntityAssociationDefNames(String s)
  {
    try
    {
      // Unlike riGetAllEntityAssociationDefNames, this variant forwards s to the remote operation;
      // how s shapes the result is left to that operation.
      return mRemote.riGetEntityAssociationDefNames(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetAllEntityAssociationDefNames()
  {
    try
    {
      return mRemote.riGetAllEntityAssociationDefNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetViewLinkDefNames(String s)
  {
    try
    {
      // Same split as the association names: s is forwarded here, while riGetAllViewLinkDefNames
      // sends no argument.
      return mRemote.riGetViewLinkDefNames(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetAllViewLinkDefNames()
  {
    try
    {
      return mRemote.riGetAllViewLinkDefNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetViewLinkNames()
  {
    try
    {
      return mRemote.riGetViewLinkNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected rAttributeDescription[] riGetQueryInfo(int i)
  {
    try
    {
      // The index i is passed through untouched, and the rAttributeDescription array the server
      // returns comes back as is, null included.
      return mRemote.riGetQueryInfo(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetAllEntityDefNames()
  {
    try
    {
      return mRemote.riGetAllEntityDefNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetApplicationModuleNames()
  {
    try
    {
      return mRemote.riGetApplicationModuleNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riGetRowCountInRange(int i, boolean f)
  {
    try
    {
      // The PiggybackInt result is returned as received; reading its integer and whatever else it
      // carries is left to the caller.
      return mRemote.riGetRowCountInRange(i, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riGetApplicationModuleInfo()
  {
    try
    {
      return mRemote.riGetApplicationModuleInfo();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riRollback(boolean f, byte[] b)
  {
    try
    {
      // The flag and byte array reach the remote rollback as given, and the byte array it answers
      // with is returned unchanged; this class neither builds nor reads those bytes.
      return mRemote.riRollback(f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riGetDefaultRowSet(int i)
  {
    try
    {
      // Returns the server's CompoundHandle for index i; riGetDefaultRowSetIterator is the
      // matching call for the iterator.
      return mRemote.riGetDefaultRowSet(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riGetDefaultRowSetIterator(int i)
  {
    try
    {
      return mRemote.riGetDefaultRowSetIterator(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riCreateRowSet(int i, String s, boolean f, byte[] b)
  {
    try
    {
      // The four row set and iterator create and find methods share the argument shape (int,
      // String, boolean, byte[]) and forward it in that order; only the remote operation called
      // differs.
      return mRemote.riCreateRowSet(i, s, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riCreateRowSetIterator(int i, String s, boolean f, byte[] b)
  {
    try
    {
      return mRemote.riCreateRowSetIterator(i, s, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riFindRowSet(int i, String s, boolean f, byte[] b)
  {
    try
    {
      return mRemote.riFindRowSet(i, s, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riFindRowSetIterator(int i, String s, boolean f, byte[] b)
  {
    try
    {
      return mRemote.riFindRowSetIterator(i, s, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riRowOperation(byte[] b, boolean c, byte[] b2)
  {
    try
    {
      // Both byte arrays and the flag go across in the order b, c, b2, and the byte array returned
      // comes back unchanged.
      return mRemote.riRowOperation(b, c, b2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riGetQuery(int i)
  {
    try
    {
      return mRemote.riGetQuery(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riExecuteQuery(int i, boolean f, byte[] b)
  {
    try
    {
      // Execution happens in the remote operation; this side only hands over i, f and b and
      // returns the bytes it gets back.
      return mRemote.riExecuteQuery(i, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetEntityDefNames(String s)
  {
    try
    {
      return mRemote.riGetEntityDefNames(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riSetViewRowSetIteratorSize(int r, int r2, boolean flag)
  {
    try
    {
      // r and r2 are both int, so their order is kept exactly as received; the PiggybackInt comes
      // back unchanged.
      return mRemote.riSetViewRowSetIteratorSize(r, r2, flag);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetRow(int r, byte[] b)
  {
    try
    {
      return mRemote.riGetRow(r, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riFindByKey(int r, byte[] b, int r2)
  {
    try
    {
      // Argument order is r, b, r2 on both sides, and the byte array answer is returned as is.
      return mRemote.riFindByKey(r, b, r2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riFindByEntity(int r, int r2, int rc)
  {
    try
    {
      return mRemote.riFindByEntity(r, r2, rc);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ApplicationModuleImpl riFindApplicationModule(String aName)
  {
    try
    {
      // A null reference from the server is returned as null rather than wrapped; any other
      // reference gets a fresh proxy from createApplicationModuleProxy, so two lookups of the same
      // name yield two distinct proxy objects.
      RemoteApplicationModule remote = mRemote.riFindApplicationModule(aName);
      return (remote == null) ? null : createApplicationModuleProxy(remote);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetApplicationModuleDefNames(String s)
  {
    try
    {
      return mRemote.riGetApplicationModuleDefNames(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riGetCurrentRowIndex(int i, boolean f)
  {
    try
    {
      return mRemote.riGetCurrentRowIndex(i, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riViewIteratorHasMore(int i, boolean f, boolean f2, byte[] b)
  {
    try
    {
      // Two boolean flags follow i here, f then f2, and are forwarded in that order ahead of the
      // bytes b.
      return mRemote.riViewIteratorHasMore(i, f, f2, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riViewIteratorRangeAt(int i, boolean i2, boolean f, byte[] b)
  {
    try
    {
      return mRemote.riViewIteratorRangeAt(i, i2, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riCreateViewObject(String s, String s2, boolean f)
  {
    try
    {
      // Returns the ObjectHandle the server answers with; the strings s and s2 keep their
      // positions along with the flag f.
      return mRemote.riCreateViewObject(s, s2, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riCreateComponentObject(String s, String s2, boolean f)
  {
    try
    {
      return mRemote.riCreateComponentObject(s, s2, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riScroll(int i, int i2, int i3, boolean f, byte[] b)
  {
    try
    {
      // Three ints come first, i, i2, i3, then the flag and byte array; all go across in that
      // order and the PiggybackInt comes back as received.
      return mRemote.riScroll(i, i2, i3, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riCreateViewObjectFromQueryStmt(String s, String s2, boolean f)
  {
    try
    {
      return mRemote.riCreateViewObjectFromQueryStmt(s, s2, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riCreateViewObjectFromQueryClauses(String s, String s2, String s3, String s4, String s5, String s6, boolean f)
  {
    try
    {
      // The six clause strings keep the order they arrive in; since all six are String, reordering
      // them here would still compile but hand the server different clauses.
      return mRemote.riCreateViewObjectFromQueryClauses(s, s2, s3, s4, s5, s6, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riExecuteCommand(String s)
  {
    try
    {
      return mRemote.riExecuteCommand(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackReturn riGetKeyForRow(int i, int i2, boolean i3, byte[] b)
  {
    try
    {
      // The PiggybackReturn the server answers with is passed back unchanged.
      return mRemote.riGetKeyForRow(i, i2, i3, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackBoolean riIsAttributeUpdateable(int i, int i2, int i3, boolean i4, byte[] b)
  {
    try
    {
      // Returns the server's PiggybackBoolean as received; the three ints, the flag and the bytes
      // keep their order.
      return mRemote.riIsAttributeUpdateable(i, i2, i3, i4, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riFindRSIForEntity(int[] ii, int i)
  {
    try
    {
      return mRemote.riFindRSIForEntity(ii, i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riFindViewLink(String s, boolean f)
  {
    try
    {
      return mRemote.riFindViewLink(s, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riFindComponentObject(String s, boolean f)
  {
    try
    {
      return mRemote.riFindComponentObject(s, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riCreateViewLink(String s, String s2, int i, int i2, boolean f)
  {
    try
    {
      // riCreateViewLink and riCreateViewLinkFromEntityAssocName take the same (String, String,
      // int, int, boolean) arguments and differ only in the remote operation they call.
      return mRemote.riCreateViewLink(s, s2, i, i2, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riCreateViewLinkFromEntityAssocName(String s, String s2, int i, int i2, boolean f)
  {
    try
    {
      return mRemote.riCreateViewLinkFromEntityAssocName(s, s2, i, i2, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle riCreateViewLinkBetweenViewObjects(String s, String s2, int i, int[] ii2, int i2, int[] ii4, String s3, boolean f)
  {
    try
    {
      // The int arrays ii2 and ii4 sit after the ints i and i2 respectively; every argument keeps
      // its position, since the remote operation receives them by position.
      return mRemote.riCreateViewLinkBetweenViewObjects(s, s2, i, ii2, i2, ii4, s3, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riSyncIterator(int i, int i2, int rowIndex, boolean i3, boolean i4, byte[] b)
  {
    try
    {
      // Six arguments including rowIndex pass through in order, and the PiggybackInt answer is
      // returned as received.
      return mRemote.riSyncIterator(i, i2, rowIndex, i3, i4, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected long riGetRowCount(int i, int ii2, int ii4)
  {
    try
    {
      // The row count comes back as a long, so counts above the int range survive the call.
      return mRemote.riGetRowCount(i, ii2, ii4);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetViewDefNames(String s)
  {
    try
    {
      return mRemote.riGetViewDefNames(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riSetMasterRowSetIterator(int i1, int i2, boolean i3)
  {
    try
    {
      // The set and remove calls for the master row set iterator take the same three arguments,
      // and each returns the byte array from the server.
      return mRemote.riSetMasterRowSetIterator(i1, i2, i3);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riRemoveMasterRowSetIterator(int i1, int i2, boolean i3)
  {
    try
    {
      return mRemote.riRemoveMasterRowSetIterator(i1, i2, i3);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle[] riGetMasterRowSetIterators(int i)
  {
    try
    {
      return mRemote.riGetMasterRowSetIterators(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riSync(byte[] b)
  {
    try
    {
      // The byte array in and out is opaque here; riSync moves it to the server and back without
      // looking inside.
      return mRemote.riSync(b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetAllApplicationModuleDefNames()
  {
    try
    {
      return mRemote.riGetAllApplicationModuleDefNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riDisconnect()
  {
    try
    {
      mRemote.riDisconnect();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riDisconnectWithRetainState(boolean f)
  {
    try
    {
      mRemote.riDisconnectWithRetainState(f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riReconnectWithoutForce()
  {
    try
    {
      mRemote.riReconnectWithoutForce();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riReconnect(boolean f)
  {
    try
    {
      // The flag f is forwarded to the remote reconnect as is; riReconnectWithoutForce is the
      // variant that sends no flag.
      mRemote.riReconnect(f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectUsingURL(String s)
  {
    try
    {
      mRemote.riConnectUsingURL(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectUsingInfo(String s, byte[] b)
  {
    try
    {
      mRemote.riConnectUsingInfo(s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectUsingUserPassword(String s, String s2, String s3)
  {
    try
    {
      // Three strings s, s2, s3 go across in order; all are String, so their positions must match
      // the remote operation's.
      mRemote.riConnectUsingUserPassword(s, s2, s3);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected boolean riIsConnected()
  {
    try
    {
      return mRemote.riIsConnected();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ConnectionMetadata riGetConnectionMetadata()
  {
    try
    {
      return mRemote.riGetConnectionMetadata();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectToDS(String s, String s2, String s3, String s4)
  {
    try
    {
      // Traced: riConnectToDS(A, B, C, D) calls the remote operation with (B, null, C, D, null,
      // A), so A moves to the last place and null fills the two slots the short form has no value
      // for.
      mRemote.riConnectToJServerDSUsingUserPasswd(s2, null, s3, s4, null, s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectToDS(String s, String s2, String s3, String s4, String s5, String s6)
  {
    try
    {
      // Traced: riConnectToDS(A, B, C, D, E, F) calls the remote operation with (B, F, C, D, E,
      // A); only C, D and E keep their positions.
      mRemote.riConnectToJServerDSUsingUserPasswd(s2, s6, s3, s4, s5, s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectToDS(Hashtable h, String s, String s2, String s3, boolean b)
  {
    try
    {
      // The Hashtable is serialized by TypeMarshaller.createStream with Hashtable.class as its
      // declared type before the call; traced, riConnectToDS(h, A, B, C, b) sends (stream of h, B,
      // C, A, b).
      mRemote.riConnectToDSUsingUserPasswd(TypeMarshaller.createStream(Hashtable.class, h), s2, s3, s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riConnectToDS(Hashtable h, String s, boolean b)
  {
    try
    {
      // Here only h is serialized and s and b keep their positions, so riConnectToDS(h, A, b)
      // sends (stream of h, A, b).
      mRemote.riConnectToDS(TypeMarshaller.createStream(Hashtable.class, h), s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetLockingMode(int i)
  {
    try
    {
      // This class keeps no copy of the locking mode; riGetLockingMode reads it back from the
      // server on each call.
      mRemote.riSetLockingMode(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riGetLockingMode()
  {
    try
    {
      return mRemote.riGetLockingMode();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetBundledExceptionMode(boolean bIsBundled)
  {
    try
    {
      // The bundled exception mode is likewise not cached here; riIsBundledExceptionMode asks the
      // server every time.
      mRemote.riSetBundledExceptionMode(bIsBundled);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected boolean riIsBundledExceptionMode()
  {
    try
    {
      return mRemote.riIsBundledExceptionMode();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetClearCacheOnCommit(boolean bCC)
  {
    try
    {
      // Same pattern for the commit and rollback cache flags: each setter writes to the server and
      // each getter reads back from it on every call.
      mRemote.riSetClearCacheOnCommit(bCC);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected boolean riIsClearCacheOnCommit()
  {
    try
    {
      return mRemote.riIsClearCacheOnCommit();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetClearCacheOnRollback(boolean bCC)
  {
    try
    {
      mRemote.riSetClearCacheOnRollback(bCC);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected boolean riIsClearCacheOnRollback()
  {
    try
    {
      return mRemote.riIsClearCacheOnRollback();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetStoreForPassiveState(byte b)
  {
    try
    {
      // The remote operation called here is setStoreForPassiveState, without the ri prefix the
      // other calls use; the byte b is passed unchanged.
      mRemote.setStoreForPassiveState(b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetLocale(byte[] b)
  {
    try
    {
      mRemote.riSetLocale(b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riReservePassivationId()
  {
    try
    {
      return mRemote.riReservePassivationId();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riPassivateStateWithId(int i1, Object o, byte[] i)
  {
    try
    {
      // The Object o goes across as given, between the int i1 and the byte array, and the int
      // result comes back from the server.
      return mRemote.riPassivateStateWithId(i1, o, i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riPassivateState(Object o, byte[] b)
  {
    try
    {
      return mRemote.riPassivateState(o, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riActivateState(int i, boolean f, byte[] b)
  {
    try
    {
      // The int i, flag f and bytes b are forwarded in order, and the byte array returned is
      // passed back unchanged.
      return mRemote.riActivateState(i, f, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riRemoveState(int i)
  {
    try
    {
      mRemote.riRemoveState(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riResetState(boolean b)
  {
    try
    {
      mRemote.riResetState(b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riApplyChangeSet(int i1, byte[] b)
  {
    try
    {
      // The change set calls pair an int with a byte array; riApplyChangeSet returns the server's
      // bytes, while riRemoveChangeSet returns nothing.
      return mRemote.riApplyChangeSet(i1, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riRemoveChangeSet(int i1, byte[] b)
  {
    try
    {
      mRemote.riRemoveChangeSet(i1, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetStyles(String s1, byte[] b)
  {
    try
    {
      mRemote.riSetStyles(s1, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetStyles(String s1)
  {
    try
    {
      // Styles cross as a byte array keyed by the string s1 in both directions; riSetStyles sends
      // one and this method reads one back.
      return mRemote.riGetStyles(s1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riGetVersion()
  {
    try
    {
      // The version string is whatever the server reports; no comparison with any local value is
      // made here.
      return mRemote.riGetVersion();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetLocale()
  {
    try
    {
      return mRemote.riGetLocale();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riValidate(boolean b, byte[] b1)
  {
    try
    {
      // riValidate and riPostChanges both take a flag and a byte array and return the server's
      // byte array unchanged.
      return mRemote.riValidate(b, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riPostChanges(boolean b, byte[] b1)
  {
    try
    {
      return mRemote.riPostChanges(b, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riTransPostRowOp(int i, int i2)
  {
    try
    {
      mRemote.riTransPostRowOp(i, i2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riTransPostGetAttr(int i, int i2, int i3, String s)
  {
    try
    {
      // This getter and riTransPostSetAttr address their target by three ints and the name s; the
      // getter returns a byte array and the setter sends one.
      return mRemote.riTransPostGetAttr(i, i2, i3, s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riTransPostSetAttr(int i, int i2, int i3, String s, byte[] b)
  {
    try
    {
      mRemote.riTransPostSetAttr(i, i2, i3, s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riIsTransactionDirty(boolean b, byte[] b1)
  {
    try
    {
      // The dirty state comes back inside a PiggybackInt, not a boolean; decoding it is left to
      // the caller.
      return mRemote.riIsTransactionDirty(b, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riCommit(boolean b, byte[] b1)
  {
    try
    {
      // riCommit returns the server's bytes, while riCommitAndSaveChangeSet answers with a
      // PiggybackInt; both take the same flag and byte array.
      return mRemote.riCommit(b, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riCommitAndSaveChangeSet(boolean b, byte[] b1)
  {
    try
    {
      return mRemote.riCommitAndSaveChangeSet(b, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ObjectHandle riFindViewObject(String s, boolean f)
  {
    try
    {
      return mRemote.riFindViewObject(s, f);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetProperties()
  {
    try
    {
      return mRemote.riGetProperties();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetProperty(String s, Object obj)
  {
    try
    {
      // The property value is sent as a plain Object; how it crosses the wire is left to the CORBA
      // stub.
      mRemote.riSetProperty(s, obj);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected Object riRefreshProperty(String s)
  {
    try
    {
      return mRemote.riRefreshProperty(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetPropertiesForVO(int i)
  {
    try
    {
      // The view object property calls mirror the application module ones but put the int i first.
      return mRemote.riGetPropertiesForVO(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetPropertyForVO(int i, String s, Object object)
  {
    try
    {
      mRemote.riSetPropertyForVO(i, s, object);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected Object riRefreshPropertyForVO(int i, String s)
  {
    try
    {
      return mRemote.riRefreshPropertyForVO(i, s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetPropertiesForVOAttr(int i, int i2)
  {
    try
    {
      return mRemote.riGetPropertiesForVOAttr(i, i2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String[] riGetAllViewDefNames()
  {
    try
    {
      return mRemote.riGetAllViewDefNames();
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riCreateRow(int i0, boolean b1, byte[] b2)
  {
    try
    {
      // The created row comes back as a byte array from the server; i0, b1 and b2 are forwarded in
      // order.
      return mRemote.riCreateRow(i0, b1, b2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected PiggybackInt riAddDynamicAttribute(int i0, String s, boolean b)
  {
    try
    {
      return mRemote.riAddDynamicAttribute(i0, s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected boolean riIsExecuted(int i)
  {
    try
    {
      return mRemote.riIsExecuted(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int[] riGetAttrIndicesForEntityAttr(int vo, String ename, String aname)
  {
    try
    {
      // ename and aname are both String and are forwarded in that order; the int array returned is
      // passed back unchanged.
      return mRemote.riGetAttrIndicesForEntityAttr(vo, ename, aname);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riGetWhereClause(int vo)
  {
    try
    {
      return mRemote.riGetWhereClause(vo);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riSetWhereClause(int vo, String aWhere, boolean fromJbo, byte[] changeSet)
  {
    try
    {
      // The text aWhere and the changeSet bytes go across together with fromJbo, and the server's
      // byte answer comes back unchanged.
      return mRemote.riSetWhereClause(vo, aWhere, fromJbo, changeSet);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riGetWhereClauseParams(int vo)
  {
    try
    {
      return mRemote.riGetWhereClauseParams(vo);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riSetWhereClauseParam(int i0, int i1, byte[] b0, boolean b1, byte[] b2)
  {
    try
    {
      // The where clause parameter calls carry values as byte arrays in both directions; the
      // single-parameter form adds the int i1 before its value bytes b0.
      return mRemote.riSetWhereClauseParam(i0, i1, b0, b1, b2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riSetWhereClauseParams(int i0, byte[] b, boolean ab1, byte[] b1)
  {
    try
    {
      return mRemote.riSetWhereClauseParams(i0, b, ab1, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riGetOrderByClause(int vo)
  {
    try
    {
      return mRemote.riGetOrderByClause(vo);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riSetOrderByClause(int vo, String whereClause, boolean fromJbo, byte[] ab1)
  {
    try
    {
      // The String passed in the parameter whereClause is forwarded as the second argument of the
      // remote order-by operation.
      return mRemote.riSetOrderByClause(vo, whereClause, fromJbo, ab1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle[] riGetViewLinks(int i)
  {
    try
    {
      return mRemote.riGetViewLinks(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riApplyViewCriteria(int i0, byte[] b, boolean b1, byte[] b2)
  {
    try
    {
      // The bytes b and b2 cross in that order with the flag b1 between them, after the int i0.
      return mRemote.riApplyViewCriteria(i0, b, b1, b2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected byte[] riRemoveComponent(int i1, boolean b1)
  {
    try
    {
      return mRemote.riRemoveComponent(i1, b1);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riRemove()
  {
    // Called without the try and catch used elsewhere, so whatever this remote call throws reaches
    // the caller without going through processRemoteJboException.
    mRemote.riRemove();
  }

  protected CompoundHandle riCreateDetailRowSet(int i, String s, String s2, boolean b)
  {
    try
    {
      // Returns the CompoundHandle the server answers with; the two strings keep their order ahead
      // of the flag b.
      return mRemote.riCreateDetailRowSet(i, s, s2, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle[] riGetRowSets(int i)
  {
    try
    {
      // The three row set list calls each return the server's CompoundHandle array for index i
      // unchanged.
      return mRemote.riGetRowSets(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle[] riGetRowSetIterators(int i)
  {
    try
    {
      return mRemote.riGetRowSetIterators(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected CompoundHandle[] riGetDetailRowSets(int i)
  {
    try
    {
      return mRemote.riGetDetailRowSets(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected ApplicationModuleImpl riCreateApplicationModule(String s, String s2)
  {
    try
    {
      // Same wrapping rule as riFindApplicationModule: a null reference stays null, any other gets
      // a fresh proxy through createApplicationModuleProxy.
      RemoteApplicationModule remote = mRemote.riCreateApplicationModule(s, s2);
      return (remote == null) ? null : createApplicationModuleProxy(remote);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetForwardOnly(int i, boolean b)
  {
    try
    {
      // The forward-only and association-consistent setters both send an int and a boolean and
      // return nothing.
      mRemote.riSetForwardOnly(i, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetAssociationConsistent(int i, boolean b)
  {
    try
    {
      mRemote.riSetAssociationConsistent(i, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected boolean riIsFetchComplete(int i)
  {
    try
    {
      // Asked of the server on each call; this class keeps no fetch state of its own.
      return mRemote.riIsFetchComplete(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riFindViewLinkAccessor(int i, int i2)
  {
    try
    {
      return mRemote.riFindViewLinkAccessor(i, i2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected Object riInvokeDomainMethod(int i, int i2, String s, boolean b, String s2, String[] sArray, Object[] oArray, byte[] b2)
  {
    try
    {
      // Eight arguments pass through in order, including sArray and oArray, and the Object result
      // comes back unchanged.
      return mRemote.riInvokeDomainMethod(i, i2, s, b, s2, sArray, oArray, b2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected Object riReadLob(int i, int i2, String s, int i3, int i4)
  {
    try
    {
      // LOB data is read as an Object here and written as a byte array by riWriteLob; both address
      // it by two ints and the name s.
      return mRemote.riReadLob(i, i2, s, i3, i4);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riWriteLob(int i, int i2, String s, byte[] b)
  {
    try
    {
      mRemote.riWriteLob(i, i2, s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected Object riGetDomainValue(String s, String[] sArray, Object[] oArray)
  {
    try
    {
      // The String array and Object array go across as given, and the Object the server returns
      // comes back unchanged.
      return mRemote.riGetDomainValue(s, sArray, oArray);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int[] riClearEntityCache(String s)
  {
    try
    {
      // Both cache-clearing calls that take a name return the server's int array unchanged;
      // riClearVOCache takes only an int and returns nothing.
      return mRemote.riClearEntityCache(s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int[] riClearVOCaches(String s, boolean b)
  {
    try
    {
      return mRemote.riClearVOCaches(s, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riClearVOCache(int i)
  {
    try
    {
      mRemote.riClearVOCache(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riWriteRowSetXML(int i, int i2, long l)
  {
    try
    {
      // The XML crosses as a String, not a DOM node; turning it into nodes is left to the caller.
      return mRemote.riWriteRowSetXML(i, i2, l);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riReadRowSetXML(int i, String s, int i2)
  {
    try
    {
      // The read side sends XML text s to the server together with the ints i and i2.
      mRemote.riReadRowSetXML(i, s, i2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riWriteRowXML(int i, int i2, int i3, long l)
  {
    try
    {
      return mRemote.riWriteRowXML(i, i2, i3, l);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riReadRowXML(int i, int i2, String s, int i3)
  {
    try
    {
      mRemote.riReadRowXML(i, i2, s, i3);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riWriteRowSetXMLWithMap(int i, long l, HashMap map)
  {
    try
    {
      // The map variants add a HashMap from com.sun.java.util.collections, sent as given, and
      // still return the XML as a String.
      return mRemote.riWriteRowSetXMLWithMap(i, l, map);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riWriteRowXMLWithMap(int i, int i2, long l, HashMap map)
  {
    try
    {
      return mRemote.riWriteRowXMLWithMap(i, i2, l, map);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riGetMaxFetchSize(int i)
  {
    try
    {
      // The max fetch size and the iteration mode are both read from and written to the server on
      // each call, each addressed by the int i.
      return mRemote.riGetMaxFetchSize(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetMaxFetchSize(int i, int i2)
  {
    try
    {
      mRemote.riSetMaxFetchSize(i, i2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected int riGetIterMode(int i)
  {
    try
    {
      return mRemote.riGetIterMode(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetIterMode(int i, int i2)
  {
    try
    {
      mRemote.riSetIterMode(i, i2);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetRowValidation(int i, boolean b)
  {
    try
    {
      mRemote.riSetRowValidation(i, b);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected String riGetQueryOptimizerHint(int i)
  {
    try
    {
      // The optimizer hint is not held here: riSetQueryOptimizerHint sends s to the server and
      // this method reads the value back from it.
      return mRemote.riGetQueryOptimizerHint(i);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected void riSetQueryOptimizerHint(int i, String s)
  {
    try
    {
      mRemote.riSetQueryOptimizerHint(i, s);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }

  protected Object[] riFindViewObjectUsingEntity(int[] ii, String s, String[] sArray)
  {
    try
    {
      // The int array ii, the string s and the string array sArray go across in order, and the
      // Object array the server returns comes back unchanged.
      return mRemote.riFindViewObjectUsingEntity(ii, s, sArray);
    }
    catch (RemoteJboException e)
    {
      throw processRemoteJboException(e);
    }
  }
}
