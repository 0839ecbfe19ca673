// Stand-in for the OLAP API (oracle.olapi): the query algebra. A Source is evaluated for real,
// in memory, over the cube data that the data provider loaded; nothing is computed on a server.
//
// Model: a Source, given values for its inputs (a context), yields a list of elements. Each
// element has a value and the values of the Source's outputs; the output joined last is the
// slowest varying and comes first. A Source matches (and binds) an input when the input is the
// Source itself or one of the Sources it was derived from (its type chain).
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Source
{
  static final char OBJECT = 'O', NUMBER = 'N', BOOLEAN = 'B', STRING = 'S', DATE = 'D';
  static final int COMPARISON_RULE_SELECT = 0;
  static final int COMPARISON_RULE_REMOVE = 3;

  interface Eval
  {
    List<Row> rows(Map<Source, Object> ctx);
  }

  private final DataProvider _dp;
  private char _kind;
  DynamicDefinition _dynamic;
  Source _type;
  Source _dataType;
  String _id;
  private Set<Source> _inputs = new LinkedHashSet<Source>();
  private List<Source> _outputs = new ArrayList<Source>();
  private Eval _eval;

  Source(DataProvider dp, char kind)
  {
    _dp = dp;
    _kind = kind;
  }

  static Source make(char kind, DataProvider dp)
  {
    switch (kind)
    {
      case NUMBER: return new NumberSource(dp);
      case BOOLEAN: return new BooleanSource(dp);
      case STRING: return new StringSource(dp);
      case DATE: return new DateSource(dp);
      default: return new Source(dp, OBJECT);
    }
  }

  /** A Source of the given kind, type, inputs and outputs, evaluated by e. */
  static Source make(char kind, DataProvider dp, Source type, Collection<Source> inputs,
                     List<Source> outputs, Eval e)
  {
    Source s = make(kind, dp);
    s._type = type;
    if (inputs != null)
      s._inputs.addAll(inputs);
    if (outputs != null)
      s._outputs.addAll(outputs);
    s._eval = e;
    return s;
  }

  private Source t()
  {
    return (_dynamic == null) ? this : _dynamic.current().t();
  }

  char kind()
  {
    return _kind;
  }

  DataProvider dp()
  {
    return _dp;
  }

  /** This Source and the Sources it derives from: an input in this list is bound by this Source. */
  List<Source> chain()
  {
    List<Source> c = new ArrayList<Source>();
    for (Source s = this; s != null && !c.contains(s); s = (s._dynamic != null) ? s._dynamic.current() : s._type)
      c.add(s);
    return c;
  }

  Set<Source> inputs()
  {
    return t()._inputs;
  }

  List<Source> outputs()
  {
    return t()._outputs;
  }

  List<Row> rows(Map<Source, Object> ctx)
  {
    return t()._eval.rows(ctx);
  }

  /** The plain values of this Source in a context. */
  List<Object> values(Map<Source, Object> ctx)
  {
    List<Object> v = new ArrayList<Object>();
    for (Row r : rows(ctx))
      v.add(r.value);
    return v;
  }

  Object first(Map<Source, Object> ctx)
  {
    List<Row> r = rows(ctx);
    return r.isEmpty() ? null : r.get(0).value;
  }

  static Map<Source, Object> bind(Map<Source, Object> ctx, Source s, Object v)
  {
    Map<Source, Object> c = new HashMap<Source, Object>(ctx);
    for (Source k : s.chain())
      c.put(k, Row.bare(v));
    return c;
  }

  /** The inputs that this Source binds when joined: its chain and those of its outputs. */
  List<Source> covers()
  {
    List<Source> c = chain();
    for (Source o : outputs())
      c.addAll(o.covers());
    return c;
  }

  /**
   * The context with an element of this Source bound: the values of its outputs, then its own
   * value, which wins where an output derives from the same Source.
   */
  Map<Source, Object> bind(Map<Source, Object> ctx, Row r)
  {
    Map<Source, Object> c = ctx;
    List<Source> outs = outputs();
    for (int i = 0; i < outs.size() && i < r.outs.length; i++)
      c = (r.outs[i] instanceof Row) ? outs.get(i).bind(c, (Row)r.outs[i]) : bind(c, outs.get(i), r.outs[i]);
    return bind(c, this, r.value);
  }

  static boolean same(Object a, Object b)
  {
    a = Row.bare(a);
    b = Row.bare(b);
    if (a instanceof Number && b instanceof Number)
      return ((Number)a).doubleValue() == ((Number)b).doubleValue();
    return (a == null) ? b == null : a.equals(b);
  }

  static boolean contains(List<Object> list, Object v)
  {
    for (Object o : list)
      if (same(o, v))
        return true;
    return false;
  }

  static boolean anyTrue(List<?> values)
  {
    for (Object b : values)
      if (Boolean.TRUE.equals(b))
        return true;
    return false;
  }

  @SuppressWarnings("unchecked")
  static int compare(Object a, Object b)
  {
    a = Row.bare(a);
    b = Row.bare(b);
    if (a == null || b == null)
      return (a == null) ? ((b == null) ? 0 : 1) : -1;
    if (a instanceof Number && b instanceof Number)
      return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
    if (a instanceof Comparable && a.getClass() == b.getClass())
      return ((Comparable<Object>)a).compareTo(b);
    return a.toString().compareTo(b.toString());
  }

  private static boolean matches(Source joined, Collection<Source> inputs)
  {
    List<Source> c = joined.covers();
    for (Source i : inputs)
      if (c.contains(i))
        return true;
    return false;
  }

  private static Set<Source> minus(Collection<Source> inputs, Source binder)
  {
    Set<Source> s = new LinkedHashSet<Source>(inputs);
    s.removeAll(binder.covers());
    return s;
  }

  /** A Source with the elements of this one and the same outputs, evaluated by e. */
  Source derive(char kind, Collection<Source> inputs, Eval e)
  {
    return make(kind, _dp, this, inputs, outputs(), e);
  }

  /** Each element of this Source mapped through f, which sees the element bound in its context. */
  interface Each
  {
    Object value(Row r, Map<Source, Object> ctx);
  }

  Source each(char kind, Collection<Source> extraInputs, final Each f)
  {
    Set<Source> in = new LinkedHashSet<Source>(inputs());
    if (extraInputs != null)
      in.addAll(minus(extraInputs, this));
    final Source self = this;
    return make(kind, _dp, null, in, outputs(), new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Row> out = new ArrayList<Row>();
        for (Row r : self.rows(ctx))
          out.add(new Row(r.outs, f.value(r, self.bind(ctx, r))));
        return out;
      }
    });
  }

  /** The elements of this Source for which keep is true. */
  interface Keep
  {
    boolean keep(Row r, Map<Source, Object> ctx);
  }

  Source filter(Collection<Source> extraInputs, final Keep k)
  {
    Set<Source> in = new LinkedHashSet<Source>(inputs());
    if (extraInputs != null)
      in.addAll(minus(extraInputs, this));
    final Source self = this;
    return derive(_kind, in, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Row> out = new ArrayList<Row>();
        for (Row r : self.rows(ctx))
          if (k.keep(r, self.bind(ctx, r)))
            out.add(r);
        return out;
      }
    });
  }

  /** The elements of this Source rearranged by f, over the whole list at once. */
  interface Whole
  {
    List<Row> rows(List<Row> rows, Map<Source, Object> ctx);
  }

  Source whole(char kind, Collection<Source> extraInputs, final Whole f)
  {
    Set<Source> in = new LinkedHashSet<Source>(inputs());
    if (extraInputs != null)
      in.addAll(extraInputs);
    final Source self = this;
    return derive(kind, in, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        return f.rows(self.rows(ctx), ctx);
      }
    });
  }

  static List<Source> list(Source... s)
  {
    List<Source> l = new ArrayList<Source>();
    for (Source x : s)
      if (x != null)
        l.add(x);
    return l;
  }

  // ---------------------------------------------------------------- joins

  public Source join(Source joined)
  {
    return join(joined, null, COMPARISON_RULE_SELECT, true);
  }

  public Source join(Source joined, Source comparison)
  {
    return join(joined, comparison, COMPARISON_RULE_SELECT, false);
  }

  public Source join(Source joined, Source comparison, boolean visible)
  {
    return join(joined, comparison, COMPARISON_RULE_SELECT, visible);
  }

  public Source join(Source joined, Source comparison, int comparisonRule)
  {
    return join(joined, comparison, comparisonRule, true);
  }

  public Source joinHidden(Source joined)
  {
    return join(joined, null, COMPARISON_RULE_SELECT, false);
  }

  /**
   * The elements of this Source related to the elements of joined whose values the comparison
   * selects (rule 0) or removes (rule 3). A visible joined Source becomes the first output.
   */
  public Source join(final Source joined, final Source comparison, final int rule, final boolean visible)
  {
    final Source base = this;
    final boolean baseNeedsJoined = matches(joined, base.inputs());
    final boolean joinedNeedsBase = !baseNeedsJoined && matches(base, joined.inputs());
    Set<Source> in = new LinkedHashSet<Source>(minus(base.inputs(), joined));
    in.addAll(minus(joined.inputs(), base));
    if (comparison != null)
      in.addAll(comparison.inputs());
    List<Source> outs = new ArrayList<Source>();
    if (visible)
      outs.add(joined);
    outs.addAll(base.outputs());
    return make(_kind, _dp, base, in, outs, new Eval() {
      boolean passes(Object v, List<Object> cmp)
      {
        if (cmp == null)
          return true;
        return contains(cmp, v) == (rule != COMPARISON_RULE_REMOVE);
      }

      Object out(Row jr)
      {
        return joined.outputs().isEmpty() ? jr.value : jr;
      }

      Object[] outs(Row jr, Row br)
      {
        if (!visible)
          return br.outs;
        Object[] o = new Object[br.outs.length + 1];
        o[0] = out(jr);
        System.arraycopy(br.outs, 0, o, 1, br.outs.length);
        return o;
      }

      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Object> cmp = (comparison == null) ? null : comparison.values(ctx);
        List<Row> result = new ArrayList<Row>();
        if (joinedNeedsBase)
        {
          for (Row br : base.rows(ctx))
          {
            Map<Source, Object> c2 = base.bind(ctx, br);
            List<Row> jrs = new ArrayList<Row>();
            for (Row jr : joined.rows(c2))
              if (passes(jr.value, cmp))
                jrs.add(jr);
            if (visible)
            {
              for (Row jr : jrs)
                result.add(new Row(outs(jr, br), br.value));
            }
            else if (!jrs.isEmpty())
              result.add(br);
          }
          return result;
        }
        List<Row> jrows = joined.rows(ctx);
        if (!visible && !baseNeedsJoined)
        {
          for (Row jr : jrows)
            if (passes(jr.value, cmp))
              return base.rows(ctx);
          return result;
        }
        for (Row jr : jrows)
        {
          if (!passes(jr.value, cmp))
            continue;
          Map<Source, Object> c2 = baseNeedsJoined ? joined.bind(ctx, jr) : ctx;
          for (Row br : base.rows(c2))
            result.add(new Row(outs(jr, br), br.value));
        }
        return result;
      }
    });
  }

  // ---------------------------------------------------------------- element values

  /** The current value of this Source as an input: the value bound to it in the context. */
  public Source value()
  {
    final Source self = this;
    return make(_kind, _dp, this, Collections.singleton(this), null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        if (ctx.containsKey(self))
          return Collections.singletonList(new Row(new Object[0], ctx.get(self)));
        List<Row> out = new ArrayList<Row>();
        for (Row r : self.rows(ctx))
          out.add(new Row(new Object[0], r.value));
        return out;
      }
    });
  }

  /** The value of this Source (a function of dimension members) for the current member of members. */
  public Source value(Source members)
  {
    // a list of members (a level), not a function of them: the current member where it lists it
    if (!matches(members, inputs()))
      return selectValues(members.value());
    return join(members.value(), null, COMPARISON_RULE_SELECT, false);
  }

  /** The Sources that are the values of this Source, evaluated in turn. */
  public Source extract()
  {
    final Source self = this;
    char kind = OBJECT;
    List<Object> members = values(new HashMap<Source, Object>());
    if (!members.isEmpty() && members.get(0) instanceof Source)
      kind = ((Source)members.get(0)).kind();
    Set<Source> in = new LinkedHashSet<Source>();
    in.add(this);
    // the Sources it holds take their inputs from the context too
    for (Object m : members)
      if (m instanceof Source)
        in.addAll(((Source)m).inputs());
    return make(kind, _dp, null, in, null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Object> vs = ctx.containsKey(self) ? Collections.singletonList(ctx.get(self)) : self.values(ctx);
        List<Row> out = new ArrayList<Row>();
        for (Object v : vs)
        {
          if (v instanceof Source)
            for (Row r : ((Source)v).rows(ctx))
              out.add(new Row(new Object[0], r.value));
          else
            out.add(new Row(new Object[0], v));
        }
        return out;
      }
    });
  }

  /** A Source of its own with the elements of this one, whose type this one is. */
  public Source alias()
  {
    final Source self = this;
    return make(_kind, _dp, this, inputs(), outputs(), new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        return self.rows(ctx);
      }
    });
  }

  public Source distinct()
  {
    return whole(_kind, null, new Whole() {
      public List<Row> rows(List<Row> rows, Map<Source, Object> ctx)
      {
        List<Row> out = new ArrayList<Row>();
        Set<List<Object>> seen = new java.util.HashSet<List<Object>>();
        for (Row r : rows)
          if (seen.add(java.util.Arrays.asList(r.key())))
            out.add(r);
        return out;
      }
    });
  }

  // ---------------------------------------------------------------- selections

  public Source select(final BooleanSource filter)
  {
    return filter(filter.inputs(), new Keep() {
      public boolean keep(Row r, Map<Source, Object> ctx)
      {
        return anyTrue(filter.values(ctx));
      }
    });
  }

  public Source remove(final BooleanSource filter)
  {
    return filter(filter.inputs(), new Keep() {
      public boolean keep(Row r, Map<Source, Object> ctx)
      {
        return !anyTrue(filter.values(ctx));
      }
    });
  }

  /** The elements of this Source among the values; the inputs of values stay inputs (not bound by this). */
  public Source selectValues(final Source values)
  {
    return whole(_kind, values.inputs(), new Whole() {
      public List<Row> rows(List<Row> rows, Map<Source, Object> ctx)
      {
        List<Object> keep = values.values(ctx);
        List<Row> out = new ArrayList<Row>();
        for (Row r : rows)
          if (contains(keep, r.value))
            out.add(r);
        return out;
      }
    });
  }

  public Source removeValues(final Source values)
  {
    return filter(values.inputs(), new Keep() {
      public boolean keep(Row r, Map<Source, Object> ctx)
      {
        return !contains(values.values(ctx), r.value);
      }
    });
  }

  public Source removeValue(Source value)
  {
    return removeValues(value);
  }

  public Source appendValues(final Source values)
  {
    return whole(_kind, values.inputs(), new Whole() {
      public List<Row> rows(List<Row> rows, Map<Source, Object> ctx)
      {
        List<Row> out = new ArrayList<Row>(rows);
        int n = outputs().size();
        for (Row r : values.rows(ctx))
          out.add(new Row(new Object[n], r.value));
        return out;
      }
    });
  }

  public Source appendValue(Source value)
  {
    return appendValues(value);
  }

  /** The element at the given position (1 is the first). */
  public Source at(final int position)
  {
    return whole(_kind, null, new Whole() {
      public List<Row> rows(List<Row> rows, Map<Source, Object> ctx)
      {
        if (position < 1 || position > rows.size())
          return new ArrayList<Row>();
        return new ArrayList<Row>(rows.subList(position - 1, position));
      }
    });
  }

  // ---------------------------------------------------------------- order

  private Source sort(final Source by, final boolean ascending)
  {
    final Source self = this;
    return whole(_kind, (by == null) ? null : minus(by.inputs(), this), new Whole() {
      public List<Row> rows(List<Row> rows, final Map<Source, Object> ctx)
      {
        final Map<Row, Object> keys = new HashMap<Row, Object>();
        for (Row r : rows)
          keys.put(r, (by == null) ? r.value : by.first(self.bind(ctx, r)));
        List<Row> out = new ArrayList<Row>(rows);
        Collections.sort(out, new Comparator<Row>() {
          public int compare(Row a, Row b)
          {
            Object ka = keys.get(a), kb = keys.get(b);
            if (ka == null || kb == null)
              return Source.compare(ka, kb);
            return ascending ? Source.compare(ka, kb) : Source.compare(kb, ka);
          }
        });
        return out;
      }
    });
  }

  public Source sortAscending()
  {
    return sort(null, true);
  }

  public Source sortDescending()
  {
    return sort(null, false);
  }

  public Source sortAscending(Source by)
  {
    return sort(by, true);
  }

  public Source sortDescending(Source by)
  {
    return sort(by, false);
  }

  // ---------------------------------------------------------------- positions and ranges

  /** The elements of this Source in the context (its own value is not bound; its inputs stay). */
  private List<Object> own(Map<Source, Object> ctx)
  {
    Map<Source, Object> c = new HashMap<Source, Object>(ctx);
    for (Source k : chain())
      if (!inputs().contains(k))
        c.remove(k);
    return values(c);
  }

  /** The 1-based position of the current value of this Source among its elements. */
  public NumberSource position()
  {
    final Source self = this;
    return (NumberSource)make(NUMBER, _dp, null, Collections.singleton(this), null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Object> all = self.own(ctx);
        List<Row> out = new ArrayList<Row>();
        if (ctx.containsKey(self))
        {
          int i = 0;
          for (; i < all.size(); i++)
            if (same(all.get(i), ctx.get(self)))
              break;
          out.add(new Row(new Object[0], (i < all.size()) ? Integer.valueOf(i + 1) : null));
        }
        else
          for (int i = 1; i <= all.size(); i++)
            out.add(new Row(new Object[0], Integer.valueOf(i)));
        return out;
      }
    });
  }

  public NumberSource positionOfValues(final Source values)
  {
    final Source self = this;
    Set<Source> in = new LinkedHashSet<Source>(inputs());
    in.addAll(values.inputs());
    return (NumberSource)make(NUMBER, _dp, null, in, null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Object> all = self.values(ctx);
        List<Row> out = new ArrayList<Row>();
        for (Object v : values.values(ctx))
          for (int i = 0; i < all.size(); i++)
            if (same(all.get(i), v))
            {
              out.add(new Row(new Object[0], Integer.valueOf(i + 1)));
              break;
            }
        return out;
      }
    });
  }

  public NumberSource count()
  {
    final Source self = this;
    return (NumberSource)make(NUMBER, _dp, null, inputs(), null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        return Collections.singletonList(new Row(new Object[0], Integer.valueOf(self.rows(ctx).size())));
      }
    });
  }

  private interface Range
  {
    int[] range(Map<Source, Object> ctx, List<Object> all);
  }

  /** The elements of this Source between two positions that the range works out. */
  private Source range(Collection<Source> in, final Range r)
  {
    final Source self = this;
    return make(_kind, _dp, this, in, null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Object> all = self.own(ctx);
        int[] se = r.range(ctx, all);
        List<Row> out = new ArrayList<Row>();
        if (se != null)
          for (int i = Math.max(1, se[0]); i <= Math.min(all.size(), se[1]); i++)
            out.add(new Row(new Object[0], all.get(i - 1)));
        return out;
      }
    });
  }

  private int current(Map<Source, Object> ctx, List<Object> all)
  {
    Object v = ctx.get(this);
    for (int i = 0; i < all.size(); i++)
      if (same(all.get(i), v))
        return i + 1;
    return -1;
  }

  private static int num(Source s, Map<Source, Object> ctx)
  {
    Object v = s.first(ctx);
    return (v instanceof Number) ? ((Number)v).intValue() : 0;
  }

  public Source interval(final int start, final int end)
  {
    return range(inputs(), new Range() {
      public int[] range(Map<Source, Object> ctx, List<Object> all)
      {
        return new int[] { start, end };
      }
    });
  }

  public Source interval(final NumberSource start, final NumberSource end)
  {
    Set<Source> in = new LinkedHashSet<Source>(inputs());
    in.addAll(start.inputs());
    in.addAll(end.inputs());
    return range(in, new Range() {
      public int[] range(Map<Source, Object> ctx, List<Object> all)
      {
        return new int[] { num(start, ctx), num(end, ctx) };
      }
    });
  }

  public Source interval(int start, NumberSource end)
  {
    return interval(_dp.createConstantSource(start), end);
  }

  public Source interval(NumberSource start, int end)
  {
    return interval(start, _dp.createConstantSource(end));
  }

  /** The elements from offset start to offset end around the current one. */
  public Source movingInterval(final int start, final int end)
  {
    final Source self = this;
    return range(Collections.singleton(this), new Range() {
      public int[] range(Map<Source, Object> ctx, List<Object> all)
      {
        int p = self.current(ctx, all);
        return (p < 0) ? null : new int[] { p + start, p + end };
      }
    });
  }

  /** The elements from the first one to the current one. */
  public Source cumulativeInterval()
  {
    return cumulativeInterval(0);
  }

  public Source cumulativeInterval(final int offset)
  {
    final Source self = this;
    return range(Collections.singleton(this), new Range() {
      public int[] range(Map<Source, Object> ctx, List<Object> all)
      {
        int p = self.current(ctx, all);
        return (p < 0) ? null : new int[] { 1, p + offset };
      }
    });
  }

  /** The element offset positions away from the current one; no value where that lies outside. */
  public Source offset(final int offset)
  {
    final Source self = this;
    return make(_kind, _dp, this, Collections.singleton(this), null, new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Object> all = self.own(ctx);
        int p = self.current(ctx, all);
        if (p < 0)
          return Collections.emptyList();
        p += offset;
        return Collections.singletonList(new Row(new Object[0], (p < 1 || p > all.size()) ? null : all.get(p - 1)));
      }
    });
  }

  // ---------------------------------------------------------------- element-wise operations

  interface Op
  {
    Object apply(Object a, Object b);
  }

  Source binary(char kind, final Source other, final Op op)
  {
    return each(kind, other.inputs(), new Each() {
      public Object value(Row r, Map<Source, Object> ctx)
      {
        return op.apply(r.value, other.first(ctx));
      }
    });
  }

  Source unary(char kind, final Op op)
  {
    return each(kind, null, new Each() {
      public Object value(Row r, Map<Source, Object> ctx)
      {
        return op.apply(r.value, null);
      }
    });
  }

  BooleanSource comparison(Source other, final int sign)
  {
    return (BooleanSource)binary(BOOLEAN, other, new Op() {
      public Object apply(Object a, Object b)
      {
        if (a == null || b == null)
          return (sign == 0) ? Boolean.valueOf(a == b) : (sign == 9) ? Boolean.valueOf(a != b) : null;
        int c = compare(a, b);
        switch (sign)
        {
          case 0: return Boolean.valueOf(same(a, b));
          case 9: return Boolean.valueOf(!same(a, b));
          case -1: return Boolean.valueOf(c < 0);
          case -2: return Boolean.valueOf(c <= 0);
          case 1: return Boolean.valueOf(c > 0);
          default: return Boolean.valueOf(c >= 0);
        }
      }
    });
  }

  public BooleanSource eq(Source other)
  {
    return comparison(other, 0);
  }

  public BooleanSource ne(Source other)
  {
    return comparison(other, 9);
  }

  public BooleanSource hasValue()
  {
    return (BooleanSource)unary(BOOLEAN, new Op() {
      public Object apply(Object a, Object b)
      {
        return Boolean.valueOf(a != null);
      }
    });
  }

  public BooleanSource in(final Source values)
  {
    return (BooleanSource)each(BOOLEAN, values.inputs(), new Each() {
      public Object value(Row r, Map<Source, Object> ctx)
      {
        return Boolean.valueOf(contains(values.values(ctx), r.value));
      }
    });
  }

  /** Whether any element (per combination of outputs) is true. */
  public BooleanSource forAny()
  {
    return (BooleanSource)aggregate(BOOLEAN, new Op() {
      public Object apply(Object a, Object b)
      {
        return Boolean.valueOf(anyTrue((List<?>)a));
      }
    });
  }

  /** One element per combination of output values, whose value op works out from the list. */
  Source aggregate(char kind, final Op op)
  {
    return aggregate(kind, op, false);
  }

  /** As above; collapsed, one element over all the elements, with no outputs (total, average ...). */
  Source aggregate(char kind, final Op op, final boolean collapse)
  {
    final Source self = this;
    return make(kind, _dp, null, inputs(), collapse ? null : outputs(), new Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        Map<List<Object>, List<Object>> groups = new LinkedHashMap<List<Object>, List<Object>>();
        Map<List<Object>, Object[]> outs = new HashMap<List<Object>, Object[]>();
        for (Row r : self.rows(ctx))
        {
          List<Object> k = collapse ? new ArrayList<Object>() : java.util.Arrays.asList(r.outs);
          if (!groups.containsKey(k))
          {
            groups.put(k, new ArrayList<Object>());
            outs.put(k, r.outs);
          }
          groups.get(k).add(r.value);
        }
        if (groups.isEmpty() && (collapse || self.outputs().isEmpty()))
          groups.put(new ArrayList<Object>(), new ArrayList<Object>());
        List<Row> out = new ArrayList<Row>();
        for (Map.Entry<List<Object>, List<Object>> g : groups.entrySet())
        {
          Object[] o = outs.get(g.getKey());
          out.add(new Row((o == null || collapse) ? new Object[0] : o, op.apply(g.getValue(), null)));
        }
        return out;
      }
    });
  }

  public StringSource toStringSource()
  {
    return (StringSource)unary(STRING, new Op() {
      public Object apply(Object a, Object b)
      {
        return (a == null) ? null : String.valueOf(a);
      }
    });
  }

  public NumberSource toIntegerSource()
  {
    return (NumberSource)unary(NUMBER, new Op() {
      public Object apply(Object a, Object b)
      {
        if (a instanceof Number)
          return Integer.valueOf(((Number)a).intValue());
        try
        {
          return (a == null) ? null : Integer.valueOf(a.toString().trim());
        }
        catch (NumberFormatException e)
        {
          return null;
        }
      }
    });
  }

  // ---------------------------------------------------------------- metadata

  /** The Source whose values are the type of the values of this one. */
  public Source getDataType()
  {
    if (_dynamic != null)
      return t().getDataType();
    if (_dataType != null)
      return _dataType;
    return (_type != null) ? _type.getDataType() : this;
  }

  public String getID()
  {
    if (_dynamic != null)
      return t().getID();
    if (_id == null)
      _id = "src" + Integer.toHexString(System.identityHashCode(this));
    return _id;
  }

  public String toString()
  {
    return getID();
  }
}
