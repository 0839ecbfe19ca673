package oracle.dss.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A collection that may hold an object more than once, and that can be changed.
 *
 * @see UpdatableBagImpl
 */
public interface UpdatableBag extends Collection
{
  /**
   * Removes all the objects.
   */
  public void clear();

  /**
   * Adds the object, even if it is already in the bag.
   */
  public void add(Object anObject);

  /**
   * Adds the object only if it is not already in the bag.
   */
  public void addIfAbsent(Object anObject);

  /**
   * Removes one occurrence of the object.
   */
  public void removeOneOf(Object anObject);

  /**
   * Removes every occurrence of the object.
   */
  public void exclude(Object anObject);

  /**
   * Removes and returns an object of the bag.
   *
   * @throws NoSuchElementException if the bag is empty
   */
  public Object take() throws NoSuchElementException;

  /**
   * Adds each object of the enumeration.
   */
  public void addElements(Enumeration elems);

  /**
   * Removes one occurrence of each object of the enumeration.
   */
  public void removeElements(Enumeration elems);
}
