/*
 * Stand-in for the database's embedded Java server API (the session's connection owner): it
 * is kept with the client code because it extends the client's CurrentConnectionInfo.
 */
package oracle.aurora.server;

import oracle.aurora.rdbms.Schema;

/**
 * The owners of this session: the schema it logged in as (the session owner) and the schema
 * whose rights are in force now (the current owner), which starts as the session owner and
 * follows setSessionOwner.
 */
class CurrentConnectionInfoImpl extends CurrentConnectionInfo
{
  /**
   * Read when the instance is made, so a current schema must exist at that point.
   */
  private int sessionOwner = Schema.currentSchema().ownerNumber();
  private int currentOwner = sessionOwner;

  /**
   * Makes the single instance of this session; later calls keep it.
   */
  static synchronized void initialize()
  {
    // Synchronized so that two threads cannot each make an instance.
    if (singleton == null)
      singleton = new CurrentConnectionInfoImpl();
  }

  public Schema currentOwner()
  {
    // Looked up on every call, so the result follows setSessionOwner.
    return Schema.lookup(currentOwner);
  }

  public int currentOwnerId()
  {
    return currentOwner;
  }

  void setSessionOwner(int owner)
  {
    // Both owners change together, so any rights in force before are dropped.
    sessionOwner = owner;
    currentOwner = owner;
  }

  public int sessionOwner()
  {
    return sessionOwner;
  }
}
