package oracle.dss.util.format.dateFormat;

/**
 * Thrown when a date format string is not a valid Oracle date format.
 */
public class BadOracleDateFormatException extends Exception
{
  public BadOracleDateFormatException(String message)
  {
    // Only a message is kept; no cause is attached.
    super(message);
  }
}
