// Stand-in for the OLAP API (oracle.olapi): a Source of text values.
package oracle.olapi.data.source;

public class StringSource extends Source
{
  StringSource(DataProvider dp)
  {
    super(dp, STRING);
  }

  /** Whether each value matches a pattern in which % stands for any text and _ for one character. */
  public BooleanSource like(String pattern)
  {
    StringBuilder re = new StringBuilder();
    for (char ch : pattern.toCharArray())
    {
      if (ch == '%')
        re.append(".*");
      else if (ch == '_')
        re.append('.');
      else
        re.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
    }
    final java.util.regex.Pattern p = java.util.regex.Pattern.compile(re.toString(), java.util.regex.Pattern.DOTALL);
    return (BooleanSource)unary(BOOLEAN, new Op() {
      public Object apply(Object a, Object b)
      {
        return Boolean.valueOf(a != null && p.matcher(a.toString()).matches());
      }
    });
  }

  public StringSource toUppercase()
  {
    return (StringSource)unary(STRING, new Op() {
      public Object apply(Object a, Object b)
      {
        return (a == null) ? null : a.toString().toUpperCase();
      }
    });
  }
}
