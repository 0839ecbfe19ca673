// Stand-in for javax.infobus.ArrayAccess (the InfoBus data-exchange API, not served): a data item read as an n-dimensional array.
package javax.infobus;

public interface ArrayAccess
{
  int[] getDimensions();

  Object getItemByCoordinates(int[] coordinates) throws ArrayIndexOutOfBoundsException;

  void setItemByCoordinates(int[] coordinates, Object newValue);

  ArrayAccess subdivide(int[] startCoordinates, int[] endCoordinates)
    throws ArrayIndexOutOfBoundsException;
}
