package oracle.dss.dataSource;

/**
 * AlreadyUsedException is a runtime exception signalling that an object
 * has already been used.
 */
public class AlreadyUsedException extends RuntimeException
{
	/**
	 * Creates a <code>AlreadyUsedException</code> with the specified 
	 * detail message.
	 * @param msg a <code>String</code> that describes the error condition
	 *
	 */
  public AlreadyUsedException(String msg)
  {
    // The message is passed to RuntimeException. The no-argument form leaves it null.
    super(msg);
  } // AlreadyUsedException(String) ends

	/**
	 * Creates a <code>AlreadyUsedException</code> 
	 *
	 */
  public AlreadyUsedException()
  {
  } // AlreadyUsedException() ends

}
