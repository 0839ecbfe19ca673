// Stand-in for the OLAP API (oracle.olapi): one element of an evaluated Source.
package oracle.olapi.data.source;

import java.util.Arrays;

/** One element of a Source: the values of its outputs (slowest varying first) and its own value. */
final class Row
{
  final Object[] outs;
  final Object value;

  Row(Object[] outs, Object value)
  {
    this.outs = outs;
    this.value = value;
  }

  Object[] key()
  {
    Object[] k = Arrays.copyOf(outs, outs.length + 1);
    k[outs.length] = value;
    return k;
  }

  /** The value that an output stands for when it is bound as an input. */
  static Object bare(Object o)
  {
    return (o instanceof Row) ? ((Row)o).value : o;
  }
}
