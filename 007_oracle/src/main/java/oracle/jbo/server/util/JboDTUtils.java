package oracle.jbo.server.util;

/**
 * Helpers for schema-qualified table names ("SCOTT.EMP") as the database stores them: unquoted
 * names in upper case, quoted names as written.
 */
public class JboDTUtils
{
  /** "SCOTT.EMP" gives "SCOTT"; a name without a schema gives null. */
  public static String getSchema(String name)
  {
    if (name == null)
      return null;
    // Only the first dot splits, so "A.B.C" gives schema "A".
    int i = name.indexOf('.');
    return (i < 0) ? null : name.substring(0, i);
  }

  /** "SCOTT.EMP" gives "EMP". */
  public static String getTable(String name)
  {
    if (name == null)
      return null;
    // Without a dot indexOf is -1, plus 1 gives 0, so the whole name comes back.
    return name.substring(name.indexOf('.') + 1);
  }

  /** "\"Emp\"" gives "Emp"; emp gives EMP. */
  public static String stripQuotesAndUpper(String name)
  {
    if (name == null)
      return null;
    // A single quote character has length 1, so it is upper-cased rather than stripped.
    if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
      return name.substring(1, name.length() - 1);
    return name.toUpperCase();
  }

  /** The name as the data dictionary stores it, each part handled as by stripQuotesAndUpper. */
  public static String getCorrectCaseTableName(String name)
  {
    String schema = getSchema(name);
    String table = stripQuotesAndUpper(getTable(name));
    // For example, scott."Emp" gives SCOTT.Emp, and "Emp" alone gives Emp.
    return (schema == null) ? table : stripQuotesAndUpper(schema) + "." + table;
  }
}
