// Stand-in for the OLAP API (oracle.olapi): how the stand-in server side (oracle.express.mdm)
// makes the Sources of its metadata: member lists, and functions of dimension members
// (attributes, relations, measures) that are evaluated over the loaded cube data.
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CubeSources
{
  private CubeSources()
  {
  }

  /** The values of a function Source for one value of each of its inputs. */
  public interface Function
  {
    List<Object> values(Object[] inputValues);
  }

  private static char kind(Class<?> valueClass)
  {
    if (Number.class.isAssignableFrom(valueClass)) return Source.NUMBER;
    if (Boolean.class.isAssignableFrom(valueClass)) return Source.BOOLEAN;
    if (String.class.isAssignableFrom(valueClass)) return Source.STRING;
    if (java.util.Date.class.isAssignableFrom(valueClass)) return Source.DATE;
    return Source.OBJECT;
  }

  /** A Source whose elements are the given members; type is the Source it is a subset of. */
  public static Source members(DataProvider dp, String id, Source type, Class<?> valueClass, List<?> members)
  {
    Source s = dp.list(kind(valueClass), new ArrayList<Object>(members));
    s._type = type;
    s._id = id;
    return s;
  }

  /**
   * A Source with the given inputs whose values f works out from the input values. An input
   * bound in the context gives its bound value; an unbound one is run through all its elements.
   */
  public static Source function(DataProvider dp, String id, Class<?> valueClass, Source dataType,
                                final List<Source> inputs, final Function f)
  {
    Source s = Source.make(kind(valueClass), dp, null, inputs, null, new Source.Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Row> out = new ArrayList<Row>();
        fill(ctx, 0, new Object[inputs.size()], out);
        return out;
      }

      private void fill(Map<Source, Object> ctx, int i, Object[] vals, List<Row> out)
      {
        if (i == vals.length)
        {
          for (Object v : f.values(vals.clone()))
            out.add(new Row(new Object[0], v));
          return;
        }
        Source in = inputs.get(i);
        List<Object> vs = ctx.containsKey(in) ? java.util.Collections.singletonList(ctx.get(in)) : in.values(ctx);
        for (Object v : vs)
        {
          vals[i] = v;
          fill(ctx, i + 1, vals, out);
        }
      }
    });
    s._dataType = dataType;
    s._id = id;
    return s;
  }
}
