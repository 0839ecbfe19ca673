// Stand-in for the OLAP API (oracle.olapi): a Source of dates, with calendar arithmetic.
package oracle.olapi.data.source;

import java.util.Calendar;
import java.util.Date;

public class DateSource extends Source
{
  DateSource(DataProvider dp)
  {
    super(dp, DATE);
  }

  private DateSource plus(final int field, final int amount)
  {
    return (DateSource)unary(DATE, new Op() {
      public Object apply(Object a, Object b)
      {
        if (!(a instanceof Date))
          return null;
        Calendar c = Calendar.getInstance();
        c.setTime((Date)a);
        // as the database's month arithmetic: a month's last day goes to the other month's last day
        boolean last = field == Calendar.MONTH && c.get(Calendar.DAY_OF_MONTH) == c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.add(field, amount);
        if (last)
          c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new Date(c.getTimeInMillis());
      }
    });
  }

  public DateSource plusDays(int days)
  {
    return plus(Calendar.DAY_OF_MONTH, days);
  }

  /** Each date moved by the number of days that the other Source gives for it. */
  public DateSource plusDays(final NumberSource days)
  {
    return (DateSource)binary(DATE, days, new Op() {
      public Object apply(Object a, Object b)
      {
        if (!(a instanceof Date) || !(b instanceof Number))
          return null;
        Calendar c = Calendar.getInstance();
        c.setTime((Date)a);
        c.add(Calendar.DAY_OF_MONTH, ((Number)b).intValue());
        return new Date(c.getTimeInMillis());
      }
    });
  }

  public DateSource plusMonths(int months)
  {
    return plus(Calendar.MONTH, months);
  }
}
