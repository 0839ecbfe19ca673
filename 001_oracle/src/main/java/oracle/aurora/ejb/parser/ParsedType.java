/*
 * Represents a parsed type reference as a base name plus an array dimension count, and prints it
 * in source form.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;

public class ParsedType
  extends ParsedObject
{
  String name;
  /**
   * Number of [] pairs; 0 means the type is not an array.
   */
  int dimension;

  public ParsedType(String name, int dimension)
  {
    super();
    this.name = name;
    this.dimension = dimension;
  }

  public int dimension()
  {
    return dimension;
  }

  public void dump(PrintWriter out, int indentation)
  {
    out.print(toString());
  }

  public String name()
  {
    return name;
  }

  public String toString()
  {
    // A non-array name is returned unchanged. Otherwise the name goes through Util.toString and
    // gets one "[]" per dimension, so dimension 2 ends in "[][]".
    if (dimension == 0)
    {
      return name;
    }
    StringBuffer result = new StringBuffer();
    result.append(Util.toString(name));
    for (int i=0;i<dimension;i++)
    {
      result.append("[]");
    }
    return result.toString();
  }
}
