package oracle.jbo.pcoll;

import oracle.jbo.Key;

/**
 * A key under which a passivated element can be found again: the key id (an entity definition
 * id, or -1) and the key.
 */
public class PCollKeyInfo implements java.io.Serializable
{
  /**
   * -1 when the key belongs to no entity definition.
   */
  public int mKeyId;
  public Key mKey;

  public PCollKeyInfo(int keyId, Key key)
  {
    mKeyId = keyId;
    mKey = key;
  }
}
