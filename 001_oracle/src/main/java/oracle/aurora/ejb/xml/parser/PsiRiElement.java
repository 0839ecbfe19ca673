/*
 * Describes a psi-ri element that maps an entity to a database table: accept reads the required
 * schema and table plus an optional keepcase flag, then visits. Attribute-to-column mappings and
 * serialized fields are supplied afterwards through setters that reject empty input. printToStream
 * writes it all back as indented XML, taking attr-mapping entries from OcmpColumn objects.
 * setSerializeColumn must be called before setSerializeAttributes, which does nothing while no
 * column is set.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

import oracle.aurora.ejb.persistence.ocmp.OcmpColumn;

public class PsiRiElement extends EjbXMLElement
{

  String schema;
  String table;
  Vector mappings = null;
  boolean table_keepcase;
  Vector serializeAttr = null;
  String  serializeColumn = null;

  public PsiRiElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    schema = getAttribute("schema");
    if(schema == null)
      ParseError.fail1("NO_FIELD_NAMED", "schema in psi-ri");

    table = getAttribute("table");
    if(table == null)
      ParseError.fail1("NO_FIELD_NAMED", "table in psi-ri");

    String x = getAttribute("keepcase");

    // The test trims and ignores case, so " True " gives true, while a missing attribute or any
    // other text, such as "yes", gives false.
    if(x != null && x.trim().equalsIgnoreCase("TRUE"))
         table_keepcase = true;
    else table_keepcase = false;

    v.visitPsiRiElement(this);
  }

  public Vector getAttrMappings()
  {
    return mappings;
  }

  public short getEjbNodeType()
  {
    return ORACLE_PSIRI_ELEMENT;
  }

  public String getSchema()
  {
    return schema;
  }

  public Vector getSerializeAttributes()
  {
    return serializeAttr;
  }

  public String getSerializeColumn()
  {
    return serializeColumn;
  }

  public String getTable()
  {
    return table;
  }

  public boolean getTableKeepcase()
  {
    return table_keepcase;
  }

  public void printBlanks(PrintStream ps, int n)
  {
    int i;
    for(i=0; i<n; ++i)
     ps.print(" ");
  }

  public void printToStream(PrintStream ps, int blanks)
  {
    printBlanks(ps, blanks);
    ps.println("<schema>" + schema + "</schema>");
    printBlanks(ps, blanks);
    ps.println("<table>" + table + "</table>");

    if(mappings != null)
    {
      printBlanks(ps, blanks);
      ps.println("<attr-mapping>");

      for(int i=0; i<mappings.size(); ++i)
      {
        // Each mapping is expected to be an OcmpColumn; the keepcase line is written only when
        // that column's flag is true.
        OcmpColumn occ = (OcmpColumn)mappings.get(i);

        String fieldName = occ.getField();
        String columnName = occ.getDBColumnName();
        boolean keepcase = occ.getDBColumnKeepcase();

        printBlanks(ps, blanks+2);
        ps.println("<field-name>" + fieldName + "</field-name>");
        printBlanks(ps, blanks+2);
        ps.println("<column-name>" + columnName + "</column-name>");

        if(keepcase)
        {
          printBlanks(ps, blanks+2);
          ps.println("<keepcase> </keepcase>");
        }
      }

      printBlanks(ps, blanks);
      ps.println("</attr-mapping>");
    }

    if(serializeAttr != null)
    {
      printBlanks(ps, blanks);
      ps.println("<serialize-mapping>");

      for(int i=0; i<serializeAttr.size(); ++i)
      {
        printBlanks(ps, blanks+2);
        ps.println("<field-name>" + serializeAttr.elementAt(i) + "</field-name>");
      }

      // All serialized fields share a single column, so one column-name line follows the
      // field-name lines.
      printBlanks(ps, blanks+2);
      ps.println("<column-name>" + serializeColumn + "</column-name>");

      printBlanks(ps, blanks);
      ps.println("</serialize-mapping>");
    }

  }

  public void setAttrMappings(Vector tbl) throws Exception
  {
    // An empty vector is rejected just like null; fail1 always throws, so mappings stay unchanged
    // on failure.
    if(tbl == null || tbl.size() == 0)
    {
      ParseError.fail1("NO_FIELD_NAMED", "field-name, column-name in attr-mapping");
    }

    mappings = (Vector) tbl.clone();
  }

  public void setSerializeAttributes(Vector attr) throws Exception
  {
    // Without a column the attributes are ignored silently, and no emptiness check is done.
    if(serializeColumn == null)
      return;

    if(attr == null || attr.size() == 0)
    {
      ParseError.fail1("NO_FIELD_NAMED", "field-name in serialize-mapping");
    }

    serializeAttr = (Vector) attr.clone();
  }

  public void setSerializeColumn(String name)
  {
    serializeColumn = name;
  }

}
