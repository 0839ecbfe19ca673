package oracle.aurora.server;

import oracle.aurora.rdbms.Schema;

// Singleton class - only one instance in VM

public abstract class CurrentConnectionInfo {
  /**
   * Starts as null; singleton() returns null until something in this package assigns this field.
   */
  static CurrentConnectionInfo singleton = null;

  public abstract Schema currentOwner();       // security context for this session
  public abstract int    currentOwnerId();     // security context for this session
  /**
   * Package-private, so only classes in this package can change the session owner.
   */
  abstract void          setSessionOwner(int owner);       // set current owner
  public abstract int    sessionOwner();       // session owner

  // Return the one and only instance of this class.
  public static CurrentConnectionInfo singleton() {
    return singleton;
  }
}
