package oracle.jbo.domain;

/**
 * A value that can be written into, and rebuilt from, the bytes of a Key.
 */
public interface KeyAttributeInterface
{
  byte[] getBytes();

  /**
   * An implementation may refuse this; Number throws UnsupportedOperationException.
   */
  void setBytes(byte[] bytes);
}
