package oracle.dss.util;

import java.text.MessageFormat;

/**
 * <BR><B>Summary</B>: This class provides support for edge-out-of-range data exceptions.
 * <BR>
 * <BR><B>Hierarchy</B>: This class extends DataException.
 */
public

/*
 * This class provides support for edge-out-of-range data exceptions.
 */
class EdgeOutOfRangeException extends DataException
{

/*
 * Constructs an edge-out-of-range exception.
 *
 * @param edge     the edge value
 * @param boundary the boundary number threshold of the edge
 */
  public EdgeOutOfRangeException(int edge, int boundary)
  {
    // Passes a null cause.
    this(edge, boundary, null);
  }

/*
 * Constructs an edge-out-of-range exception.
 *
 * @param message a string giving information about the exception
 */
  public EdgeOutOfRangeException(String message)
  {
    // Passes a null cause.
    this(message, null);
  }

/*
 * Constructs an edge-out-of-range exception.
 *
 * @param edge     the edge value
 * @param boundary the boundary number threshold of the edge
 * @param cause    optional causing exception
 */
  public EdgeOutOfRangeException(int edge, int boundary, Exception cause)
  {
    // {0} receives the edge and {1} the boundary, both as decimal strings. The pattern text goes
    // through UtilResources before formatting.
    this(MessageFormat.format(UtilResources.getResourceString("Edge {0} exceeds boundary {1}"),
                                   new String[]{Long.toString(edge),
                                   Long.toString(boundary)}), cause);
  }

/*
 * Constructs an edge-out-of-range exception.
 *
 * @param message a string giving information about the exception
 * @param cause   optional causing exception
 */
  public EdgeOutOfRangeException(String message, Exception cause)
  {
    // The message is passed on unchanged.
    super(message, cause);
  }
}
