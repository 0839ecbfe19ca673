// Stand-in for the OLAP API (oracle.olapi): makes constant, list and range Sources, the empty
// and void Sources, and cursor managers over Sources, all evaluated in memory.
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.olapi.transaction.TransactionProvider;

public class DataProvider
{
  private final TransactionProvider _transactionProvider;
  private final FundamentalMetadataProvider _fundamental = new FundamentalMetadataProvider();
  private Source _empty;
  private Source _void;

  protected DataProvider(TransactionProvider transactionProvider)
  {
    _transactionProvider = transactionProvider;
  }

  public TransactionProvider getTransactionProvider()
  {
    return _transactionProvider;
  }

  public FundamentalMetadataProvider getFundamentalMetadataProvider()
  {
    return _fundamental;
  }

  static char kindOf(Object v)
  {
    if (v instanceof Number) return Source.NUMBER;
    if (v instanceof Boolean) return Source.BOOLEAN;
    if (v instanceof String) return Source.STRING;
    if (v instanceof java.util.Date) return Source.DATE;
    return Source.OBJECT;
  }

  /** A Source whose elements are the given values, in order. */
  Source list(char kind, final List<Object> values)
  {
    Source s = Source.make(kind, this, null, null, null, new Source.Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        List<Row> out = new ArrayList<Row>();
        for (Object v : values)
          out.add(new Row(new Object[0], v));
        return out;
      }
    });
    return s;
  }

  private Source constant(Object v)
  {
    return list(kindOf(v), Collections.singletonList(v));
  }

  public StringSource createConstantSource(String value) { return (StringSource)list(Source.STRING, Collections.<Object>singletonList(value)); }
  public NumberSource createConstantSource(int value) { return (NumberSource)constant(Integer.valueOf(value)); }
  public NumberSource createConstantSource(long value) { return (NumberSource)constant(Long.valueOf(value)); }
  public NumberSource createConstantSource(short value) { return (NumberSource)constant(Short.valueOf(value)); }
  public NumberSource createConstantSource(float value) { return (NumberSource)constant(Float.valueOf(value)); }
  public NumberSource createConstantSource(double value) { return (NumberSource)constant(Double.valueOf(value)); }
  public BooleanSource createConstantSource(boolean value) { return (BooleanSource)constant(Boolean.valueOf(value)); }

  /** A Source with one element whose value is the given Source (see Source.extract). */
  public Source createConstantSource(Source value)
  {
    return list(Source.OBJECT, Collections.<Object>singletonList(value));
  }

  public Source createListSource(String[] values)
  {
    return list(Source.STRING, new ArrayList<Object>(java.util.Arrays.asList(values)));
  }

  public Source createListSource(Source[] values)
  {
    return list(Source.OBJECT, new ArrayList<Object>(java.util.Arrays.asList(values)));
  }

  /** The whole numbers from start to end. */
  public NumberSource createRangeSource(final NumberSource start, final NumberSource end)
  {
    Set<Source> in = new LinkedHashSet<Source>(start.inputs());
    in.addAll(end.inputs());
    return (NumberSource)Source.make(Source.NUMBER, this, null, in, null, new Source.Eval() {
      public List<Row> rows(Map<Source, Object> ctx)
      {
        Object s = start.first(ctx), e = end.first(ctx);
        List<Row> out = new ArrayList<Row>();
        if (s instanceof Number && e instanceof Number)
          for (int i = ((Number)s).intValue(); i <= ((Number)e).intValue(); i++)
            out.add(new Row(new Object[0], Integer.valueOf(i)));
        return out;
      }
    });
  }

  public NumberSource createRangeSource(int start, NumberSource end)
  {
    return createRangeSource(createConstantSource(start), end);
  }

  /** The Source with no elements. */
  public Source getEmptySource()
  {
    if (_empty == null)
      _empty = list(Source.OBJECT, new ArrayList<Object>());
    return _empty;
  }

  /** The Source with one element and no value, the start of a join of independent Sources. */
  public Source getVoidSource()
  {
    if (_void == null)
      _void = list(Source.OBJECT, Collections.singletonList(null));
    return _void;
  }

  public CursorManagerSpecification createCursorManagerSpecification(Source source)
  {
    return new CursorManagerSpecification(source);
  }

  public SpecifiedCursorManager createCursorManager(CursorManagerSpecification specification)
  {
    return new SpecifiedCursorManager(specification);
  }

  /**
   * An empty body in this stub; the OLAP API's DataProvider.close() closes the data provider and
   * releases what it holds.
   */
  public void close()
  {
  }
}
