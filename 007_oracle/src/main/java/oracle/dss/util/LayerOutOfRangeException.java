package oracle.dss.util;

import java.text.MessageFormat;

/**
 * <BR><B>Summary</B>: This class provides support for layer-out-of-range data exceptions.
 * <BR>
 * <BR><B>Hierarchy</B>: This class extends {@link DataException}.
 * @see DataException
 */
public

/*
 * This class provides support for layer-out-of-range data exceptions.
 */
class LayerOutOfRangeException extends DataException
{

/*
 * Constructs an layer-out-of-range exception.
 *
 * @param layer    the layer value
 * @param boundary the boundary number threshold of the layer
 */
  public LayerOutOfRangeException(int layer, int boundary)
  {
    this(layer, boundary, null);
  }

/*
 * Constructs a layer-out-of-range exception.
 *
 * @param message a string giving information about the exception
 */
  public LayerOutOfRangeException(String message)
  {
    this(message, null);
  }

/*
 * Constructs an layer-out-of-range exception.
 *
 * @param layer    the layer value
 * @param boundary the boundary number threshold of the layer
 * @param cause    optional causing exception
 */
  public LayerOutOfRangeException(int layer, int boundary, Exception cause)
  {
    this(MessageFormat.format(UtilResources.getResourceString("Layer {0} exceeds boundary {1}"),
                                        new String[]{Long.toString(layer),
                                        Long.toString(boundary)}), cause);
  }

/*
 * Constructs an layer-out-of-range exception.
 *
 * @param message a string giving information about the exception
 * @param cause   optional causing exception
 */ 
  public LayerOutOfRangeException(String message, Exception cause)
  {
    super(message, cause);
  }
}
