package oracle.jbo.domain;

/**
 * A large-object domain whose client copy and server copy are kept in step across a remote
 * connection.
 */
public interface LobInterface extends DomainInterface
{
  /** The row, or enclosing domain, that holds this value. */
  DomainOwnerInterface getOwner();

  /** The id by which the server copy is found. */
  String getRemoteIdString();

  /**
   * The two sync methods run in opposite directions: one takes a server copy, the other a client
   * copy.
   */
  void syncClientLob(LobInterface serverLob);

  void syncServerLob(LobInterface clientLob);
}
