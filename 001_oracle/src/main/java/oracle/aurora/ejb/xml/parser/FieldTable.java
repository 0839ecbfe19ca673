package oracle.aurora.ejb.xml.parser;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * FieldTable supports building a table of fields
 * to facilitate scanner access by field rather than through methods.
 */

public class FieldTable {
  ClassLoader loader;
  Hashtable table;

  /**
   *  Construct a FieldTable for the fields of the deployment
   *  descriptor
   *
   * @param loader the ClassLoader for ejb
   */
  public FieldTable(ClassLoader loader) {
    this.loader = loader;
    table = new Hashtable();
  }

  /**
   *  Add the list of field(as read from the deployment descriptor)
   *  into the FieldTable
   *
   * @param fields the list of fields to add to the table
   */
  public void addFields(Field[] fields) {
    if (fields == null) {
      return;
    }
    for (int i = 0; i < fields.length; i++) {
      String name = fields[i].getName();
      // A repeated name does not replace the old field: the new entry goes to the head of that
      // name's chain, so lookups return the latest field and older ones stay reachable through
      // next.
      FieldEntry oldEntry = (FieldEntry)table.get(name);
      FieldEntry newEntry = new FieldEntry(fields[i], oldEntry);
      table.put(name, newEntry);
    }
  }

  /**
   *  Find a named field from the field table
   *
   *  @param name -- the name of the field to find
   *  @return the field
   */
  public Field findField(String name) throws Exception {
    FieldEntry entry = (FieldEntry)table.get(name);
    if (entry == null) {
      // An unknown name is reported as NO_FIELD_NAMED with the requested name.
      ParseError.fail1("NO_FIELD_NAMED", name);
    }
    return entry.field;
  }

  /**
   *  Return an array with the most recently added field for each name
   *  in the table, or null if the table is empty.
   */
  Field[] getFields() {
    if (table == null || table.size() == 0) {
      return null;
    }
    // One slot per distinct name, not per field added; adding fields a, b, a gives length 2
    // holding the second a and b. Order follows the Hashtable key enumeration.
    Field[] fields = new Field[table.size()];
    int i = 0;
    FieldEntry entry;
    for (Enumeration e = table.keys(); e.hasMoreElements(); ) {
      entry = (FieldEntry)table.get((String)(e.nextElement()));
      if (entry != null) {
        fields[i] = entry.field;
      }
      i++;
    }
    return fields;
  }
}
