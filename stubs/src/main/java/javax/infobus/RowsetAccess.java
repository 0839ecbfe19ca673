// Stand-in for javax.infobus.RowsetAccess (the InfoBus data-exchange API, not served): a data item read row by row, column by column.
package javax.infobus;

import java.sql.SQLException;

public interface RowsetAccess
{
  int getColumnCount();

  String getColumnName(int columnNumber) throws IndexOutOfBoundsException;

  String getColumnDatatypeName(int columnNumber) throws IndexOutOfBoundsException;

  int getColumnDatatypeNumber(int columnNumber) throws IndexOutOfBoundsException;

  void setFetchSize(int fetchSize);

  int getFetchSize();

  boolean next() throws SQLException, RowsetValidationException;

  boolean hasMoreRows();

  int getHighWaterMark();

  Object getColumnItem(int columnNumber) throws IndexOutOfBoundsException;

  Object getColumnItem(String colName) throws ColumnNotFoundException, DuplicateColumnException;

  void newRow() throws SQLException, RowsetValidationException;

  void setColumnValue(int columnNumber, Object object)
    throws IndexOutOfBoundsException, SQLException, RowsetValidationException;

  void setColumnValue(String columnName, Object object)
    throws ColumnNotFoundException, DuplicateColumnException, SQLException, RowsetValidationException;

  void deleteRow() throws SQLException, RowsetValidationException;

  void flush() throws SQLException, RowsetValidationException;

  void lockRow() throws SQLException, RowsetValidationException;

  DbAccess getDb();

  boolean canInsert();

  boolean canUpdate();

  boolean canUpdate(String columnName) throws ColumnNotFoundException, DuplicateColumnException;

  boolean canUpdate(int columnNumber) throws IndexOutOfBoundsException;

  boolean canDelete();
}
