/*
 * Holds a pair of int bounds in public fields and offers value equality, containment tests and a
 * count of the indices the bounds span. Nothing keeps begin at or below end. count works either
 * way, but both contains methods assume begin <= end.
 */
package oracle.dss.util;

import java.io.Serializable;

/**
 * A range of indices bounded by begin and end.
 */



public class Range implements Serializable
/*============================================================================= */
{
	
/*  ========   
 	 Instance Data
======= */
	public int begin, end;

/*  ========
     Ctors
======= */ 
	public Range()
	{
		this.begin = 0;
		this.end = 0;
		return;
	}
/*---------------------------------------------------------------------- */

	public Range(int intBegin, int intEnd)
	{
		this.begin = intBegin;
		this.end = intEnd;
		return;
	}
	
/*----------------------------------------------------------------------
	Copy Ctor.
*/
	public Range( Range rng)
	{
		begin = rng.begin;
		end = rng.end;
	}
/*----------------------------------------------------------------------
	Object.clone
*/
	public Object clone()
	{
		return new Range(this.begin, this.end);
	}
/*  ========   
	overrriden Object.equals
======= */
	public boolean equals(Object obj)
	{
	  
	  if ((obj == null) || !(obj instanceof Range))
	    return false;
	    
	  Range range = (Range)obj;
	  
	  return (this.begin == range.begin) && (this.end == range.end);
	
	}

	
/*  ========   
 setBounds
 ======= */
	public void setBounds(int intBegin, int intEnd)
	{
		this.begin = intBegin;
		this.end = intEnd;
	}	

	public boolean contains(Range range)
	{
		// Both ends are inclusive: (0,10) contains (1,9), (0,9) and itself.
		return (this.begin <= range.begin) && (this.end >= range.end);
	}

	public boolean contains(int intIndex)
	{
		// Both ends are inclusive, so (2,5) contains 2 and 5 but not 6. With reversed bounds such
		// as (5,2), no index passes.
		return (intIndex >= this.begin) && (intIndex <= this.end);
	}

	public int count()
	{
		// Inclusive count, taken as an absolute value so reversed bounds give the same size: (2,5)
		// and (5,2) both give 4, and (3,3) gives 1.
		return Math.abs(this.end - this.begin) + 1;
	}
	
	/**
	 * @return String representation of this Range.
	 */
	public String toString()
	{
	  return "(" + this.begin + "," + this.end + ")";
	}
	
}
