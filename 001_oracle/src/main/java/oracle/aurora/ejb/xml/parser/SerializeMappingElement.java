package oracle.aurora.ejb.xml.parser;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  <!ELEMENT serialize-mapping (field-name+ , column-name)>
 *  The fields listed are stored together, serialized, in the one column.
 */
public class SerializeMappingElement extends EjbXMLElement
{
  Vector fieldNames;
  String columnName;

  public SerializeMappingElement(String name)
  {
    super(name);
  }

  /**
   * Each field-name child copies its text to this element under the same attribute name, so
   * only the last would remain there; the names are read from the children instead.
   */
  public void accept(Visitor v) throws Exception
  {
    fieldNames = new Vector();
    NodeList children = getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      // Only element children named field-name count; text and other nodes are skipped, and the
      // names keep document order.
      if (child instanceof Element && ((Element) child).getTagName().equals("field-name"))
        fieldNames.addElement(((Element) child).getAttribute("field-name"));
    }
    // At least one field-name is required, as field-name+ in the DTD says.
    if (fieldNames.size() == 0)
      ParseError.fail1("NO_FIELD_NAMED", "field-name");
    // column-name is the one value copied up from its child.
    columnName = getAttribute("column-name");
    if (columnName == null)
      ParseError.fail1("NO_FIELD_NAMED", "column-name");
    v.visitSerializeMappingElement(this);
  }

  public short getEjbNodeType()
  {
    return SERIALIZE_MAPPING_ELEMENT;
  }

  public Vector getFieldNames()
  {
    return fieldNames;
  }

  public String getColumnName()
  {
    return columnName;
  }
}
