package oracle.jbo.common;

/**
 * Turns objects into what goes over the wire (handles for framework objects) and back.
 */
public interface ObjectMarshaller
{
  /**
   * Whatever this returns must be something unMarshal on the other side turns back into the
   * object.
   */
  Object marshal(Object obj);

  Object unMarshal(Object obj);

  /** Called when a piggyback stream has been fully read or written. */
  void finishedPiggybacking();
}
