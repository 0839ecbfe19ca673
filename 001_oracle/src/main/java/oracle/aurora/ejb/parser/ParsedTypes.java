/*
 * Represents a parenthesised list of ParsedType entries and prints it in source form, such as
 * "(int, String[])".
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.util.Vector;

public class ParsedTypes
  extends ParsedObject
{
  /**
   * Every element must be a ParsedType, because toString casts each one.
   */
  Vector types;

  public ParsedTypes(Vector types)
  {
    super();
    this.types = types;
  }

  public void dump(PrintWriter out, int indentation)
  {
    out.print(toString());
  }

  public String toString()
  {
    StringBuffer result = new StringBuffer();
    result.append("(");
    // An empty vector yields "()". The ", " separator goes only between entries, never after the
    // last one.
    int length = types.size();
    for (int i = 0; i < length; i++)
    {
      ParsedType type = (ParsedType) types.elementAt(i);
      if (i > 0)
      {
        result.append(", ");
      }
      result.append(type.toString());
    }    
    result.append(")");
    return result.toString();
  }
}
