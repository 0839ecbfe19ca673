/*
 * Stand-in for the database's namespace server: the interface repository manager published at
 * /etc/ifrManager (the wire form of RepositoryManager's read_text). It does not parse IDL: it
 * keeps each IDL text by its name, and refuses (-1) a second text of a name unless replace is
 * asked; 0 when kept.
 */
package oracle.aurora.namespace.server;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

class IfrServant extends ObjectImpl implements InvokeHandler
{
  private final NamespaceServer server;

  IfrServant(NamespaceServer server)
  {
    this.server = server;
  }

  public String[] _ids()
  {
    return new String[] {com.valrovio.vbroker.tools.ir.RepositoryManagerHelper.id()};
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    if (!method.equals("read_text"))
      throw new org.omg.CORBA.BAD_OPERATION(method);
    String name = in.read_wstring(), idl = in.read_wstring();
    boolean replace = in.read_boolean();
    int result = 0;
    synchronized (server.idl) {
      if (server.idl.containsKey(name) && !replace)
        result = -1;
      else
        server.idl.put(name, idl);
    }
    OutputStream out = handler.createReply();
    out.write_long(result);
    return out;
  }
}
