package oracle.jbo.server;

/**
 * What a transaction asks of the state store of its application module: taking a snapshot of
 * the committed entities, replaying it, and removing it.
 */
abstract class AMSerializer
{
  /** Stores the entities of the transaction's commit list; returns the snapshot id. */
  abstract int snapCommittedEOs();

  /**
   * snapId is an id that snapCommittedEOs returned.
   */
  abstract void replayCommittedEOs(int snapId);

  abstract void removeCommittedEOs(int snapId);
}
