/*
 * Stand-in for the database's namespace server: the rest of a context's listing (the wire form
 * of CosNaming's BindingIterator).
 */
package oracle.aurora.namespace.server;

import java.util.Arrays;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHelper;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;

class IteratorServant extends ObjectImpl implements InvokeHandler
{
  private Binding[] left;

  IteratorServant(Binding[] left)
  {
    this.left = left;
  }

  public String[] _ids()
  {
    return new String[] {"IDL:omg.org/CosNaming/BindingIterator:1.0"};
  }

  public synchronized OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    OutputStream out;
    switch (method) {
    case "next_one":
      out = handler.createReply();
      out.write_boolean(left.length > 0);
      BindingHelper.write(out, left.length > 0 ? left[0]
                          : new Binding(new NameComponent[0], BindingType.nobject));
      left = Arrays.copyOfRange(left, Math.min(1, left.length), left.length);
      return out;
    case "next_n": {
      // A request for zero bindings answers false with an empty list in this stub, unlike the
      // CosNaming specification, where next_n with a how_many of 0 raises BAD_PARAM.
      int n = Math.min(in.read_ulong(), left.length);
      out = handler.createReply();
      out.write_boolean(n > 0);
      BindingListHelper.write(out, Arrays.copyOf(left, n));
      left = Arrays.copyOfRange(left, n, left.length);
      return out;
    }
    case "destroy":
      _orb().disconnect(this);
      return handler.createReply();
    default:
      throw new org.omg.CORBA.BAD_OPERATION(method);
    }
  }
}
