package oracle.dss.util;

/**
 * <BR><B>Summary</B>: Exception for multiple entries.
 */
public

class MultipleEntriesException extends QDRException
{

/*
 * Constructs a multiple-entries exception.
 */
  public MultipleEntriesException()
  {
  }

/*
 * Constructs a multiple-entries exception.
 *
 * @param message a string giving information about the exception
 */
  public MultipleEntriesException(String message)
  {
    // The message is handed to QDRException unchanged.
    super(message);
  }
}
