/*
 * Holds one field-to-column mapping read from the element's attributes. accept fills the fields,
 * reporting a missing field-name or column-name through ParseError, and then passes the element to
 * the visitor. The getters return null and false until accept has run.
 */
package oracle.aurora.ejb.xml.parser;

public class AttrMappingElement extends EjbXMLElement {
  String fieldName;
  String columnName;
  boolean column_keepcase;

  public AttrMappingElement(String tagname) {
    super(tagname);
  }

  /**
   * Generate the transformation according to this visitor.
   */
  public void accept (Visitor v) throws Exception {
    fieldName = getAttribute("field-name");
    if (fieldName == null) {
      ParseError.fail1("NO_FIELD_NAMED", "field-name");
    }

    columnName = getAttribute("column-name");
    if (columnName == null) {
      ParseError.fail1("NO_FIELD_NAMED", "column-name");
    }

    // Optional attribute
    String x = getAttribute("keepcase");
    // The keepcase value is trimmed and compared ignoring case, so " True " gives true, while
    // "yes" or an absent attribute gives false.
    if ( x!= null) {
      x = x.trim();
      if (x.equalsIgnoreCase("TRUE")) {
	column_keepcase = true;
      } else {
	column_keepcase =false;     // default
      }
    } else {
      column_keepcase =false;     // default
    }
    v.visitAttrMappingElement(this);
  }

  public boolean getColumnKeepcase() {
    return column_keepcase;
  }

  public String getColumnName() {
    return columnName;
  }

  public short getEjbNodeType () {
    return ATTR_MAPPING_ELEMENT;
  }

  public String getFieldName() {
    return fieldName;
  }

}// AttrMappingElement
