package oracle.dss.persistence.storagemanager.bi.mapping;

/**
 * Convenience class used to pass int arrays by reference.
*/
public class IntArrayHolder
{
	/**
	 * Public so a callee can set the array and the caller can read it afterwards.
	 */
	public int[] array = null;
}
