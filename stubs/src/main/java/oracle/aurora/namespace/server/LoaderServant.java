/*
 * Stand-in for the database's namespace server: the loader published at /etc/loadjava (the wire
 * form of JISLoadJava), keeping the files it is sent in a schema.
 */
package oracle.aurora.namespace.server;

import java.util.LinkedHashMap;
import java.util.Map;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * add collects the files, create takes the options (a blank schema is the session's user), and
 * finish keeps the files in the schema. Each answers 1, or 0 with the reason, and tells what it
 * did in its message.
 */
class LoaderServant extends ObjectImpl implements InvokeHandler
{
  private final NamespaceServer server;
  private final Map<String, byte[]> pending = new LinkedHashMap<String, byte[]>();
  private String schema;

  LoaderServant(NamespaceServer server)
  {
    this.server = server;
  }

  public String[] _ids()
  {
    return new String[] {"IDL:oracle.com/AuroraServices/JISLoadJava:1.0"};
  }

  public synchronized OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    int result = 1;
    StringBuilder msg = new StringBuilder();
    switch (method) {
    case "add": {
      String fileName = in.read_wstring();
      byte[] bits = new byte[in.read_long()];
      in.read_octet_array(bits, 0, bits.length);
      if (fileName.endsWith(".class") && (bits.length < 4 || (bits[0] & 0xff) != 0xca
                                           || (bits[1] & 0xff) != 0xfe)) {
        result = 0;
        msg.append("error: ").append(fileName).append(" is not a class file\n");
      } else {
        pending.put(fileName, bits);
        msg.append("loading: ").append(fileName).append('\n');
      }
      break;
    }
    case "create": {
      for (int i = 0; i < 4; i++)
        in.read_boolean();
      String s = in.read_wstring().trim();
      schema = s.length() > 0 ? s.toUpperCase() : server.user();
      if (!schema.equals(server.user()) && !server.user().equals(NamespaceServer.SYS)) {
        result = 0;
        msg.append("error: ").append(server.user()).append(" may not load into ").append(schema).append('\n');
      }
      break;
    }
    case "finish":
      if (schema == null)
        schema = server.user();
      for (Map.Entry<String, byte[]> file : pending.entrySet()) {
        server.schemas.put(schema, file.getKey(), file.getValue());
        msg.append("created: ").append(schema).append(':').append(file.getKey()).append('\n');
      }
      pending.clear();
      break;
    default:
      throw new org.omg.CORBA.BAD_OPERATION(method);
    }
    OutputStream out = handler.createReply();
    out.write_long(result);
    out.write_wstring(msg.toString());
    return out;
  }
}
