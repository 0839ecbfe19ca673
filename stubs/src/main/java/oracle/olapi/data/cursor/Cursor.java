// Stand-in for the OLAP API (oracle.olapi): a cursor over the elements of a Source. Positions
// start at 1; 0 means the cursor has no element.
package oracle.olapi.data.cursor;

public interface Cursor
{
  long getExtent();

  long getPosition();

  void setPosition(long position);

  boolean next();

  /** First position of the parent cursor that the current element spans. */
  long getParentStart();

  /** Last position of the parent cursor that the current element spans. */
  long getParentEnd();
}
