package oracle.jbo.common;

import oracle.jbo.Key;

/**
 * A row key sent with a remote call.
 */
public class PiggybackKeyEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  private final Key mKey;

  public PiggybackKeyEntry(Key key)
  {
    mKey = key;
  }

  public int getId()
  {
    // A key entry concerns no object, so its id is always -1.
    return -1;
  }

  public Key getKey()
  {
    return mKey;
  }
}
