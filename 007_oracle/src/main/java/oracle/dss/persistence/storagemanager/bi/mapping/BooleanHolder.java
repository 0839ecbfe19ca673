package oracle.dss.persistence.storagemanager.bi.mapping;

/**
 * Convenience class used to pass booleans by reference.
*/
public class BooleanHolder
{
	/**
	 * The field is public and mutable so a callee can set it and the caller can read the result
	 * afterwards.
	 */
	public boolean value = false;

	/**
	 * Creates a new holder with a false value.
	*/
	public BooleanHolder()
	{
	}

	/**
	 * Creates a new holder with a specific value.
	 * @param b The initial value.
	*/
	public BooleanHolder(boolean b)
	{
		value = b;
	}
}
