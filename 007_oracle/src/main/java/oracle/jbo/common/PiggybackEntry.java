package oracle.jbo.common;

/**
 * One entry of the piggyback stream that travels with each remote call: a change, event or
 * exception concerning the object of the entry's id.
 */
public interface PiggybackEntry extends java.io.Serializable
{
  /** The id of the object the entry is about. */
  int getId();
}
