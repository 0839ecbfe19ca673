package oracle.dss.util;

/**
 * <BR><B>Summary</B>: Exception for nonexistent dimensions.
 */
public

/*
 * This class provides exception handling for nonexistent dimensions.
 */
class NoSuchDimensionException extends QDRException
{

/*
 * Constructs a no-such-dimension exception.
 */
  public NoSuchDimensionException()
  {
  }

/*
 * Constructs a no-such-dimension exception.
 *
 * @param message a string giving information about the exception
 */
  public NoSuchDimensionException(String message)
  {
    // The message is handed to QDRException unchanged.
    super(message);
  }
}
