package oracle.ultrasearch.db;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.Timestamp;

import org.h2.value.DataType;
import org.h2.value.Value;
import org.h2.value.ValueNull;

/**
 * The crawler's utility package WK_UTIL, as stored procedures of the database (registered by
 * oracle/jdbc/schema.sql). A table source's row is named in its URL by its eight key values k1 to
 * k8, each written as a type letter (N number, T text, D date) and the value, URL-encoded.
 */
public final class WkUtil
{
  private WkUtil() {}

  /**
   * REFRESH_MESSAGE_COUNT: brings the mail sources' message counters up to date. In this schema
   * the counters are the LCOUNT columns of the crawler's mailing list tables, which the crawler
   * itself keeps current, so there is nothing further to refresh.
   */
  public static void refreshMessageCount(Connection c) {}

  /** TDS_ENCODE(n, value): the URL part "&amp;kn=" naming key n's value (given as the database's value). */
  public static String tdsEncode(Integer n, Value value) throws Exception
  {
    // The value's type is read before the null check; the null check compares against the shared
    // ValueNull instance, not a Java null.
    int type = value.getValueType();
    // A SQL NULL is written as the bare letter T. Numbers use plain notation, so 1E+3 becomes
    // N1000. A date 2002-05-31 becomes D2002-05-31 00:00:00.0, because Timestamp text always has a
    // fraction.
    String v = value == ValueNull.INSTANCE ? "T"
             : DataType.isNumericType(type) ? "N" + value.getBigDecimal().toPlainString()
             : DataType.isDateTimeType(type) ? "D" + Timestamp.valueOf(dateTimeText(value.getString()))
             : "T" + value.getString();
    // URL encoding turns blanks into + and colons into %3A, e.g. D2002-05-31+00%3A00%3A00.0.
    return "&k" + n + "=" + URLEncoder.encode(v, "UTF-8");
  }

  /** The "yyyy-mm-dd hh:mm:ss" text of a date, time or timestamp value's text. */
  private static String dateTimeText(String s)
  {
    // Text with a colon at index 2 is a time such as 12:30:05.5. It gets the date 1970-01-01, and
    // its fraction is cut off.
    if (s.indexOf(':') == 2) return "1970-01-01 " + s.substring(0, 8);
    // A 10-character date gets midnight. A longer timestamp keeps only its first 19 characters,
    // dropping any fraction or zone.
    return s.length() < 19 ? s + " 00:00:00" : s.substring(0, 19);
  }

  /** TDS_DECODE_T(key): the text a T key holds. */
  public static String tdsDecodeT(String key) { return key == null ? null : key.substring(1); }

  /** TDS_DECODE_N(key): the number an N key holds. */
  public static BigDecimal tdsDecodeN(String key) { return key == null || key.length() < 2 ? null : new BigDecimal(key.substring(1)); }

  /** TDS_DECODE_D(key): the date a D key holds. */
  public static Timestamp tdsDecodeD(String key) { return key == null || key.length() < 2 ? null : Timestamp.valueOf(key.substring(1)); }
}
