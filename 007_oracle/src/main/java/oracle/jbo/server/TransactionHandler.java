package oracle.jbo.server;

import java.sql.Connection;

/**
 * Opens, commits, rolls back and closes the connection of a transaction.
 */
public interface TransactionHandler
{
  void begin();

  void handleOpen(Connection conn);

  /**
   * The flags say whether the connection itself is committed or rolled back.
   */
  void handleCommit(Connection conn, boolean doCommit);

  void handleRollback(Connection conn, boolean doRollback);

  void handleClose(Connection conn);
}
