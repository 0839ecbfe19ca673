// Stand-in for the OLAP API (oracle.olapi): a Source of numbers, with arithmetic, comparisons
// and aggregations evaluated in memory.
package oracle.olapi.data.source;

import java.util.List;

public class NumberSource extends Source
{
  NumberSource(DataProvider dp)
  {
    super(dp, NUMBER);
  }

  private NumberSource arith(Source other, final char op)
  {
    return (NumberSource)binary(NUMBER, other, new Op() {
      public Object apply(Object a, Object b)
      {
        if (!(a instanceof Number) || !(b instanceof Number))
          return null;
        double x = ((Number)a).doubleValue(), y = ((Number)b).doubleValue();
        switch (op)
        {
          case '+': return Double.valueOf(x + y);
          case '-': return Double.valueOf(x - y);
          case '*': return Double.valueOf(x * y);
          case '|': return Double.valueOf(Math.abs(x));
          default: return (y == 0) ? null : Double.valueOf(x / y);
        }
      }
    });
  }

  private Source c(double d)
  {
    return dp().createConstantSource(d);
  }

  public NumberSource plus(NumberSource n) { return arith(n, '+'); }
  public NumberSource plus(int n) { return arith(c(n), '+'); }
  public NumberSource plus(float n) { return arith(c(n), '+'); }
  public NumberSource minus(NumberSource n) { return arith(n, '-'); }
  public NumberSource minus(int n) { return arith(c(n), '-'); }
  public NumberSource minus(float n) { return arith(c(n), '-'); }
  public NumberSource times(NumberSource n) { return arith(n, '*'); }
  public NumberSource times(float n) { return arith(c(n), '*'); }
  public NumberSource times(double n) { return arith(c(n), '*'); }
  public NumberSource div(NumberSource n) { return arith(n, '/'); }
  public NumberSource div(float n) { return arith(c(n), '/'); }

  public NumberSource absoluteValue()
  {
    return arith(c(0), '|');
  }

  public NumberSource negate()
  {
    return times(-1);
  }

  public BooleanSource eq(NumberSource n) { return comparison(n, 0); }
  public BooleanSource ne(NumberSource n) { return comparison(n, 9); }
  public BooleanSource ne(double n) { return comparison(c(n), 9); }
  public BooleanSource lt(NumberSource n) { return comparison(n, -1); }
  public BooleanSource le(NumberSource n) { return comparison(n, -2); }
  public BooleanSource gt(NumberSource n) { return comparison(n, 1); }
  public BooleanSource ge(NumberSource n) { return comparison(n, 2); }

  private NumberSource fold(final char how)
  {
    return (NumberSource)aggregate(NUMBER, new Op() {
      public Object apply(Object a, Object b)
      {
        double acc = 0;
        int n = 0;
        for (Object o : (List<?>)a)
        {
          if (!(o instanceof Number))
            continue;
          double d = ((Number)o).doubleValue();
          if (n == 0)
            acc = d;
          else if (how == '>')
            acc = Math.max(acc, d);
          else if (how == '<')
            acc = Math.min(acc, d);
          else
            acc += d;
          n++;
        }
        if (n == 0)
          return null;
        return (how == 'a') ? Double.valueOf(acc / n) : Double.valueOf(acc);
      }
    }, true);
  }

  public NumberSource total() { return fold('+'); }
  public NumberSource average() { return fold('a'); }
  public NumberSource maximum() { return fold('>'); }
  public NumberSource minimum() { return fold('<'); }
}
