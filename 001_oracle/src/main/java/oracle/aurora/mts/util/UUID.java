package oracle.aurora.mts.util;

/**
 * A universally unique identifier, made at random, as 16 bytes.
 */
public class UUID
{
  /**
   * Chosen once per instance, so getBytes and toString always describe the same value.
   */
  private final java.util.UUID uuid = java.util.UUID.randomUUID();

  public byte[] getBytes()
  {
    // Most significant bits first, in ByteBuffer's big-endian order, so the bytes follow the hex
    // digits of toString.
    java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(16);
    bytes.putLong(uuid.getMostSignificantBits());
    bytes.putLong(uuid.getLeastSignificantBits());
    return bytes.array();
  }

  public String toString()
  {
    return uuid.toString();
  }
}
