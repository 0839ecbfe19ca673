/*
 * Immutable, serializable link from one bean field to a database column name, plus a keep-case
 * flag for that column; values are stored as given.
 */
package oracle.aurora.ejb.persistence.ocmp;

import java.io.Serializable;

public class OcmpColumn implements Serializable{

   private String field;
   private String db_column_name;
   private boolean db_column_keepcase;

   public OcmpColumn(String _field, String _db_column_name, boolean _db_column_keepcase) {

      field = _field;
      db_column_name = _db_column_name;
      db_column_keepcase = _db_column_keepcase;
   }

   public boolean getDBColumnKeepcase() {
      return db_column_keepcase;
   }

   public String getDBColumnName() {
      return db_column_name;
   }

   public String getField() {
      return field;
   }

}
