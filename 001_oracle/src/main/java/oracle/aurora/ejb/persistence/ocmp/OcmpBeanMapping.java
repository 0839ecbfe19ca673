/*
 * Serializable description of how an entity bean maps onto a database table: schema and table
 * name, a keep-case flag for the table, a Vector of OcmpColumn field-to-column entries, and a
 * Vector of serialize attributes with their serialize column. Field lookups scan the mappings in
 * order.
 */
package oracle.aurora.ejb.persistence.ocmp;

import java.io.Serializable;
import java.util.Vector;

public class OcmpBeanMapping implements Serializable {
   public String schema;
   public String table;
   public boolean table_keepcase;
   public Vector mappings;
   public Vector serializeAttr;
   public String serializeColumn;

   /**
    * Returns the column of the first entry whose field matches exactly, or an empty string when
    * none does; mappings must be set first and hold only OcmpColumn objects.
    */
   public String getMapping(String field) {
      OcmpColumn occ;
      for (int i = 0; i < mappings.size(); i++) {
         occ = (OcmpColumn) mappings.get(i);
         if (occ.getField().equals(field)) {
            return occ.getDBColumnName();
         }
      }
      return "";
   }

   public boolean getMappingKeepcase(String field) {
      OcmpColumn occ;
      for (int i = 0; i < mappings.size(); i++) {
         occ = (OcmpColumn) mappings.get(i);
         if (occ.getField().equals(field)) {
            return occ.getDBColumnKeepcase();
         }
      }
      // An absent field and a field mapped without keep-case both give false.
      return false;
   }

   public Vector getMappings() {
      return mappings;
   }

   public String getSchema() {
      return schema;
   }

   public Vector getSerializeAttributes() {
      return serializeAttr;
   }

   public String getSerializeColumn() {
      return serializeColumn;
   }

   public String getTable() {
      return table;
   }

   public boolean getTableKeepcase() {
      return table_keepcase;
   }

   public void setMappings(Vector t) {
      mappings = t;
   }

   public void setSchema(String s) {
      schema = s;
   }

   public void setSerializeAttributes(Vector s) {
      serializeAttr = s;
   }

   public void setSerializeColumn(String col) {
      serializeColumn = col;
   }

   public void setTable(String t) {
      table = t;
   }

   public void setTableKeepcase(boolean b) {
      table_keepcase = b;
   }
}
