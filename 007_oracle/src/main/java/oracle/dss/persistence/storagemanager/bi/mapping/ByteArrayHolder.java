package oracle.dss.persistence.storagemanager.bi.mapping;

/**
 * Convenience class used to pass byte arrays by reference.
*/
public class ByteArrayHolder
{
	/**
	 * Public so a callee can set the array and the caller can read it afterwards.
	 */
	public byte[] array = null;
}
