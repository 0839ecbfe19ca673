package oracle.dss.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A collection that holds each object (by <code>equals</code>) at most once,
 * and that can be changed.
 *
 * @see UpdatableSetImpl
 */
public interface UpdatableSet extends Collection
{
  /**
   * Removes all the objects.
   */
  public void clear();

  /**
   * Adds the object if it is not already in the set.
   */
  public void include(Object anObject);

  /**
   * Removes one occurrence of the object.
   */
  public void removeOneOf(Object anObject);

  /**
   * Removes every occurrence of the object.
   */
  public void exclude(Object anObject);

  /**
   * Removes and returns an object of the set.
   *
   * @throws NoSuchElementException if the set is empty
   */
  public Object take() throws NoSuchElementException;

  /**
   * Includes each object of the enumeration.
   */
  public void includeElements(Enumeration elems);

  /**
   * Removes one occurrence of each object of the enumeration.
   */
  public void removeElements(Enumeration elems);
}
