// Stand-in for the OLAP API (oracle.olapi): the cursors over an evaluated Source. A compound
// cursor has one cursor per output; the cursor of output i steps through the distinct values of
// that output under the current values of the outputs before it, and moving it moves its parent.
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.ValueCursor;

final class Cursors
{
  private Cursors()
  {
  }

  /** The elements of one level of a cursor tree and the current one among them. */
  abstract static class Level
  {
    abstract List<Object> items();

    abstract int pos();

    abstract void setPos(int p);

    abstract long[] span();

    Object current()
    {
      int p = pos();
      List<Object> it = items();
      return (p < 0 || p >= it.size()) ? null : it.get(p);
    }
  }

  /** The top level: the elements of the Source, evaluated with the values of the cursor inputs. */
  static final class Root extends Level
  {
    private final Source _source;
    private final CursorInput[] _inputs;
    private List<Object> _snapshot;
    private List<Object> _items;
    private int _pos;

    Root(Source source, CursorInput[] inputs)
    {
      _source = source;
      _inputs = (inputs == null) ? new CursorInput[0] : inputs;
    }

    List<Object> items()
    {
      List<Object> now = new ArrayList<Object>();
      for (CursorInput in : _inputs)
        now.add(in.getValue());
      if (_items == null || !now.equals(_snapshot))
      {
        Map<Source, Object> ctx = new HashMap<Source, Object>();
        List<Source> inputs = new ArrayList<Source>(_source.inputs());
        for (int i = 0; i < inputs.size() && i < now.size(); i++)
          ctx = Source.bind(ctx, inputs.get(i), now.get(i));
        _items = new ArrayList<Object>(_source.rows(ctx));
        _snapshot = now;
        _pos = _items.isEmpty() ? -1 : 0;
      }
      return _items;
    }

    int pos()
    {
      items();
      return _pos;
    }

    void setPos(int p)
    {
      items();
      _pos = p;
    }

    long[] span()
    {
      return new long[] { pos() + 1, pos() + 1 };
    }
  }

  private static Object[] outs(Object item)
  {
    return (item instanceof Row) ? ((Row)item).outs : new Object[0];
  }

  private static boolean eq(Object a, Object b)
  {
    if (a instanceof Row && b instanceof Row)
      return Arrays.deepEquals(((Row)a).key(), ((Row)b).key());
    return (a == null) ? b == null : a.equals(b);
  }

  private static boolean prefix(Object item, Object[] cur, int n)
  {
    Object[] o = outs(item);
    for (int k = 0; k < n; k++)
      if (!eq(o[k], cur[k]))
        return false;
    return true;
  }

  /** The level of output i of a compound level. */
  static final class Output extends Level
  {
    private final Level _parent;
    private final int _i;

    Output(Level parent, int i)
    {
      _parent = parent;
      _i = i;
    }

    List<Object> items()
    {
      Object cur = _parent.current();
      List<Object> group = new ArrayList<Object>();
      if (cur == null)
        return group;
      Object[] c = outs(cur);
      for (Object item : _parent.items())
        if (prefix(item, c, _i))
        {
          Object v = outs(item)[_i];
          if (group.isEmpty() || !eq(group.get(group.size() - 1), v))
            group.add(v);
        }
      return group;
    }

    int pos()
    {
      Object cur = _parent.current();
      if (cur == null)
        return -1;
      Object v = outs(cur)[_i];
      List<Object> g = items();
      for (int k = 0; k < g.size(); k++)
        if (eq(g.get(k), v))
          return k;
      return -1;
    }

    void setPos(int p)
    {
      Object target = items().get(p);
      Object[] c = outs(_parent.current());
      List<Object> all = _parent.items();
      for (int j = 0; j < all.size(); j++)
        if (prefix(all.get(j), c, _i) && eq(outs(all.get(j))[_i], target))
        {
          _parent.setPos(j);
          return;
        }
    }

    long[] span()
    {
      Object cur = _parent.current();
      if (cur == null)
        return new long[] { 0, 0 };
      Object[] c = outs(cur);
      List<Object> all = _parent.items();
      long start = 0, end = 0;
      for (int j = 0; j < all.size(); j++)
        if (prefix(all.get(j), c, _i + 1))
        {
          if (start == 0)
            start = j + 1;
          end = j + 1;
        }
      return new long[] { start, end };
    }
  }

  /** The values of a compound level. */
  static final class Values extends Level
  {
    private final Level _parent;

    Values(Level parent)
    {
      _parent = parent;
    }

    List<Object> items()
    {
      return _parent.items();
    }

    int pos()
    {
      return _parent.pos();
    }

    void setPos(int p)
    {
      _parent.setPos(p);
    }

    long[] span()
    {
      return new long[] { pos() + 1, pos() + 1 };
    }
  }

  abstract static class Base implements Cursor
  {
    final Level _level;

    Base(Level level)
    {
      _level = level;
    }

    public long getExtent()
    {
      return _level.items().size();
    }

    public long getPosition()
    {
      return _level.pos() + 1;
    }

    public void setPosition(long position)
    {
      if (position < 1 || position > getExtent())
        throw new PositionOutOfBoundsException();
      _level.setPos((int)position - 1);
    }

    public boolean next()
    {
      int p = _level.pos();
      if (p + 1 >= _level.items().size())
        return false;
      _level.setPos(p + 1);
      return true;
    }

    public long getParentStart()
    {
      return _level.span()[0];
    }

    public long getParentEnd()
    {
      return _level.span()[1];
    }
  }

  static final class Value extends Base implements ValueCursor
  {
    Value(Level level)
    {
      super(level);
    }

    public boolean hasCurrentValue()
    {
      return _level.current() != null && Row.bare(_level.current()) != null;
    }

    public Object getCurrentValue()
    {
      if (_level.current() == null)
        throw new NoDataAvailableException();
      return Row.bare(_level.current());
    }
  }

  static final class Compound extends Base implements CompoundCursor
  {
    private final List<Cursor> _outputs = new ArrayList<Cursor>();
    private final ValueCursor _values;

    Compound(Level level, Source source)
    {
      super(level);
      List<Source> outs = source.outputs();
      for (int i = 0; i < outs.size(); i++)
        _outputs.add(cursor(new Output(level, i), outs.get(i)));
      _values = new Value(new Values(level));
    }

    public com.sun.java.util.collections.List getOutputs()
    {
      return new com.sun.java.util.collections.ArrayList(_outputs);
    }

    public ValueCursor getValueCursor()
    {
      return _values;
    }
  }

  static Cursor cursor(Level level, Source source)
  {
    return source.outputs().isEmpty() ? new Value(level) : new Compound(level, source);
  }
}
