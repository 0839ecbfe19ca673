package oracle.dss.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * UpdatableBagImpl implements the UpdatableBag interface using a Vector
 * as its underlying storage class.
 * 
 */
public class UpdatableBagImpl implements UpdatableBag {
  protected Vector m_objects;
  /**
   * -1 records that no capacity was given; the field is only stored, not read, in this class.
   */
  protected int m_initialCapacity = -1;
  protected int m_capacityIncrement = -1;

  /**
   * The default constructor instantiates a default Vector.
   */
  public UpdatableBagImpl() {
    m_objects = new Vector();
  }

  /**
   * Creates a UpdatableBagImpl with an underlying Vector instantiated with
   * a provided capacity.
   *
   * @param initialCapacity The initial capacity for the underlying Vector.
   */
  public UpdatableBagImpl(int initialCapacity) {
    m_initialCapacity = initialCapacity;
    // A negative capacity makes the Vector constructor throw IllegalArgumentException.
    m_objects = new Vector(m_initialCapacity);
  }

  /**
   * Creates a UpdatableBagImpl with an underlying Vector instantiated with
   * a provided capacity and a provided capacity increment. These are the
   * same parameters found in the constructor for Vector.
   * 
   * @param initialCapacity The initial capacity for the underlying Vector.
   * @param capacityIncrement The capacity increment for the Vector.
   */
  public UpdatableBagImpl(int initialCapacity, int capacityIncrement) {
    m_initialCapacity = initialCapacity;
    m_capacityIncrement = capacityIncrement;
    m_objects = new Vector(m_initialCapacity,
                           m_capacityIncrement);
  }

  /**
   * The duplicate() method of UpdatableBagImpl returns the clone() of this
   * Bag, cast as a Collection. This is a shallow copy where the contained
   * object refs are the same, i.e. only the top-level structures are
   * copied, not the deeper ones. Returns null if cloning fails.
   */
  public Collection duplicate() {
    Collection retVal = null;

    try {
      // If the class is not Cloneable, the exception is caught here and duplicate returns null.
      retVal = (Collection) clone();
    } catch (CloneNotSupportedException ex) {
    }

    return retVal;
  }

  /**
   * The clone() method of UpdatableBagImpl overrides the similar method
   * from superclass Object. Note that the cloned Object is configured with
   * a new Vector referencing the same objects. The only difference is the
   * underlying storage class is a fresh object.
   * 
   * @see Object#clone()
   */
  protected Object clone() throws CloneNotSupportedException {
    // The shallow field copy would share m_objects, so the Vector is cloned next to give the copy
    // its own storage.
    Object retVal = super.clone();
    ((UpdatableBagImpl) retVal).m_objects = (Vector) m_objects.clone();
    return retVal;
  }

  /**
   * The size() method of UpdatableBagImpl returns the number of objects
   * currently in the Bag.
   * 
   * @return int Count of Bag objects
   * 
   * @see Collection#size()
   */
  public int size() {
    return m_objects.size();
  }

  /**
   * The isEmpty() method of UpdatableBagImpl returns true if there are no
   * objects currently in the Bag.
   * 
   * @return boolean True if the Bag is empty
   * 
   * @see Collection#isEmpty()
   */
  public boolean isEmpty() {
    return m_objects.isEmpty();
  }

  /**
   * The includes() method of UpdatableBagImpl returns true if the specified
   * object is currently in the Bag.
   * 
   * @param anObject The object which may be in the Bag
   * @return boolean True if the Bag includes anObject
   * 
   * @see Collection#includes(Object)
   */
  public boolean includes(Object anObject) {
    // Membership uses equals(), not identity.
    return m_objects.contains(anObject);
  }

  /**
   * The elements() method of UpdatableBagImpl returns an Enumeration of
   * current Bag contents.
   * 
   * @see Collection#elements()
   */
  public Enumeration elements() {
    return m_objects.elements();
  }

  /**
   * The clear() method of UpdatableBagImpl removes all objects from the Bag.
   * 
   * @see Collection#clear()
   */
  public void clear() {
    m_objects.removeAllElements();
  }

  /**
   * The add() method of UpdatableBagImpl adds the specified Object
   * anObject to the collection.
   * 
   * @param anObject The object being added
   * 
   * @see UpdatableCollection#add(Object)
   */
  public void add(Object anObject) {
    // Duplicates are allowed in a bag, so add does no membership check.
    m_objects.addElement(anObject);
  }

  /**
   * The addIfAbsent() method of UpdatableBagImpl adds the specified Object
   * anObject to the collection IFF it is not already contained therein.
   * 
   * @param anObject The object being added
   * 
   * @see UpdatableCollection#addIfAbsent(Object)
   */
  public void addIfAbsent(Object anObject) {
    // This is a linear scan, so each call costs O(n).
    if (m_objects.contains(anObject) == false)
      m_objects.addElement(anObject);
  }

  /**
   * The removeOneOf() method of UpdatableBagImpl removes the specified
   * Object anObject from the collection if currently contained therein.
   * 
   * @param anObject The object being removed
   * 
   * @see UpdatableCollection#removeOneOf(Object)
   */
  public void removeOneOf(Object anObject) {
    // Only the first equal element is removed; a missing object is ignored.
    m_objects.removeElement(anObject);
  }

  /**
   * The exclude() method of UpdatableBagImpl removes every occurrence of
   * the specified Object anObject from the collection.
   * 
   * @param anObject The object being removed
   * 
   * @see UpdatableCollection#exclude(Object)
   */
  public void exclude(Object anObject) {
    // Each pass rescans from the start, so removing k copies costs O(k*n).
    while (m_objects.contains(anObject) == true)
      m_objects.removeElement(anObject);
  }

  /**
   * The take() method of UpdatableBagImpl returns an arbitrary member AND
   * REMOVES it from the collection. In this implementation, the first
   * element is returned after being removed from the storage vector.
   * 
   * @return Object The arbitrary Object returned from the collection.
   * 
   * @see UpdatableCollection#take()
   */
  public Object take() throws NoSuchElementException {
    // On an empty bag firstElement throws NoSuchElementException before anything is removed.
    Object retVal = m_objects.firstElement();
    // Removing index 0 shifts every remaining element down one slot.
    m_objects.removeElementAt(0);
    return retVal;
  }

  /**
   * The addElements() method of UpdatableBagImpl adds each Object found
   * in Enumeration elems to the collection.
   * 
   * @param elems The Enumeration to add to the collection
   * 
   * @see UpdatableCollection#addElements(Enumeration)
   */
  public void addElements(Enumeration elems) {
    // Duplicates in the Enumeration are all added.
    while (elems.hasMoreElements() == true)
      add(elems.nextElement());
  }

  /**
   * The removeElements() method of UpdatableBagImpl removes each Object
   * found in Enumeration elems from the collection if currently contained
   * therein.
   * 
   * @param elems The Enumeration to remove from the collection
   * 
   * @see UpdatableCollection#removeElements(Enumeration)
   */
  public void removeElements(Enumeration elems) {
    // Each element removes at most one matching occurrence.
    while (elems.hasMoreElements() == true)
      removeOneOf(elems.nextElement());
  }

  /**
   * The main() method of UpdatableBagImpl provides a simple test driver.
   * This method has no further functionality.
   * 
   * @param main_argv[] String[] command line arguments
   */
  public static void main(String[] main_argv) {
    UpdatableBagImpl aBag = new UpdatableBagImpl();

    aBag.add(new Object());
    aBag.add(new Object());
    System.out.println(aBag.size());

    for (Enumeration aWalker = aBag.elements(); aWalker.hasMoreElements() == true;)
      System.out.println(aWalker.nextElement());
  }
}
