package oracle.aurora.ejb.xml.parser;

import java.lang.reflect.Field;

/**
 * FieldEntry is one entry in a linked list for one field in the table.
 * There may be more than one entry for each field name.
 */
class FieldEntry {
  /**
   * Entries for one name are chained newest first; next points to the entry added before this one.
   */
  public Field field;
  public FieldEntry next;

  /**
   *  Construct a FieldEntry for one field in the deployment descriptor
   *
   *  @param field the field
   *  @param next next entry in link list
   */
  public FieldEntry(Field field, FieldEntry next) {
    this.field = field;
    this.next = next;
  }
}
