/*
 * Pairs a boolean result with a piggyback byte array so both travel in one serialized object.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

public final class PiggybackBoolean implements Serializable
{
  static final long serialVersionUID = -8487283706541041763L;
  public byte[] piggyback;
  public boolean value;

  public PiggybackBoolean()
  {
  }

  public PiggybackBoolean(boolean valueIn, byte[] pig)
  {
    value =  valueIn ;
    piggyback = pig;
  }
}
