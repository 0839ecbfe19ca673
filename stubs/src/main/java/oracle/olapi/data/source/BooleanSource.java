// Stand-in for the OLAP API (oracle.olapi): a Source of truth values.
package oracle.olapi.data.source;

public class BooleanSource extends Source
{
  BooleanSource(DataProvider dp)
  {
    super(dp, BOOLEAN);
  }

  private BooleanSource logic(Source other, final boolean and)
  {
    return (BooleanSource)binary(BOOLEAN, other, new Op() {
      public Object apply(Object a, Object b)
      {
        boolean x = Boolean.TRUE.equals(a), y = Boolean.TRUE.equals(b);
        return Boolean.valueOf(and ? (x && y) : (x || y));
      }
    });
  }

  public BooleanSource and(BooleanSource other)
  {
    return logic(other, true);
  }

  public BooleanSource or(BooleanSource other)
  {
    return logic(other, false);
  }


  /** For each element, the value of ifTrue where this one is true, else the value of ifFalse. */
  private Source choose(char kind, final Source ifTrue, final Source ifFalse)
  {
    java.util.List<Source> in = new java.util.ArrayList<Source>(ifTrue.inputs());
    in.addAll(ifFalse.inputs());
    return each(kind, in, new Each() {
      public Object value(Row r, java.util.Map<Source, Object> ctx)
      {
        return (Boolean.TRUE.equals(r.value) ? ifTrue : ifFalse).first(ctx);
      }
    });
  }

  public NumberSource implies(NumberSource ifTrue, NumberSource ifFalse)
  {
    return (NumberSource)choose(NUMBER, ifTrue, ifFalse);
  }

  public StringSource implies(StringSource ifTrue, StringSource ifFalse)
  {
    return (StringSource)choose(STRING, ifTrue, ifFalse);
  }
}
