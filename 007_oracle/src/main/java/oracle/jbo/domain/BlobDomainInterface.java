package oracle.jbo.domain;

import java.sql.Connection;

import oracle.jbo.server.DBTransaction;

/**
 * A binary large object domain, saved through its own statement after the row is posted.
 */
public interface BlobDomainInterface extends DomainInterface
{
  /** Readies the value for the DML statement on the connection. */
  Object prepareForDML(Connection conn);

  /** Writes the value to the database after the row was posted. */
  void saveToDatabase(DBTransaction txn, Object locator);
}
