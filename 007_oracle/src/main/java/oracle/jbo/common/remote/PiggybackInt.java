/*
 * Pairs an int result with a piggyback byte array so both travel in one serialized object.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

public final class PiggybackInt implements Serializable
{
  static final long serialVersionUID = 1951659116413826012l;
  public byte[] piggyback;
  public int value;

  public PiggybackInt()
  {
  }

  public PiggybackInt(int valueIn, byte[] pig)
  {
    value =  valueIn ;
    piggyback = pig;
  }
}
