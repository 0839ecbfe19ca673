package oracle.dss.util;

import java.util.Enumeration;

/**
 * A group of objects that can be counted, tested and enumerated.
 *
 * @see UpdatableSet
 * @see UpdatableBag
 */
public interface Collection
{
  /**
   * Returns a shallow copy of this collection, or null if it cannot be copied.
   */
  public Collection duplicate();

  /**
   * Returns the number of objects in this collection.
   */
  public int size();

  /**
   * Returns true if this collection holds no object.
   */
  public boolean isEmpty();

  /**
   * Returns true if the given object is in this collection.
   */
  public boolean includes(Object anObject);

  /**
   * Returns an enumeration of the objects of this collection.
   */
  public Enumeration elements();
}
