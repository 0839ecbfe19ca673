/*
 * Serializable pair of a long result and its piggyback bytes, as returned by the remote balance
 * call.
 */
package oracle.dss.appmodule.common;

import java.io.Serializable;

public final class PiggybackLong implements Serializable
{
    public long value;
    public byte[] piggyback;
    
    public PiggybackLong() 
    {
    }
    
    public PiggybackLong(long value, byte[] pb) 
    {
        this.value = value;
        this.piggyback = pb;
    }
    
}
