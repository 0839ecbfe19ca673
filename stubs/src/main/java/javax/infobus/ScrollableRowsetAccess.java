// Stand-in for javax.infobus.ScrollableRowsetAccess (the InfoBus data-exchange API, not served): a rowset whose cursor moves both ways.
package javax.infobus;

import java.sql.SQLException;

public interface ScrollableRowsetAccess extends RowsetAccess
{
  ScrollableRowsetAccess newCursor();

  void setBufferSize(int size);

  int getBufferSize();

  int getRowCount();

  boolean previous() throws SQLException, RowsetValidationException;

  boolean first() throws SQLException, RowsetValidationException;

  boolean last() throws SQLException, RowsetValidationException;

  boolean relative(int relativeNumRows) throws SQLException, RowsetValidationException;

  int getRow();

  boolean absolute(int rowNumber) throws SQLException, RowsetValidationException;
}
