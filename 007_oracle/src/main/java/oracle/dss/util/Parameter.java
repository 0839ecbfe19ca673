/*
 * Pairs a value with a Class describing it, both mutable and serializable. Two instances are equal
 * when Utility.compareObj matches both the value and the type, and the string form comes from
 * Utility.arrayToString applied to the value alone.
 */
package oracle.dss.util;

import java.io.Serializable;

//*********************************************************
// Class: Parameter
//
// Description:
//		Provides an object to store a value 
//		and the type/class of the object.
//**********************************************************
public class Parameter implements Serializable
{
	
	
	public Parameter(Object val, Class t)
	{
		this.value = val;
		this.type = t;
	}	

	public Parameter()
	{
	}
	
	public boolean equals(Object obj)
	{
		if ((obj == null) || !(obj instanceof Parameter))
		{
			return false;
		}
		
		Parameter parm = (Parameter) obj;
		
		return Utility.compareObj(this.value, parm.value) &&
				Utility.compareObj(this.type, parm.type);
				
	}

	public int hashCode()
	{
		// XOR of the two field hashes, with a null field counted as 0, so an instance with both
		// fields null hashes to 0.
		return (value == null ? 0 : value.hashCode()) ^ (type == null ? 0 : type.hashCode());
	}
	
	public Class getType()
	{
		return this.type;
	}
	
	public Object getValue()
	{
		return this.value;
	}

	public void setValue(Object val)
	{
		this.value = val;
	}
	
	public void setType(Class typ)
	{
		this.type = typ;
	}

	public String toString()
	{
		// The type is not included in the text.
		return Utility.arrayToString(this.value);
	}
	
	// Protected variables
	protected Object value = null;
	protected Class type = null;
}
