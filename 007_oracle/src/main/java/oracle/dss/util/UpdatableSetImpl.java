package oracle.dss.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * UpdatableSetImpl implements the UpdatableSet interface using a Vector
 * as its underlying storage class. Vector membership is tested with
 * "contains", which uses "equals" rather than reference identity.
 * 
 */
public class UpdatableSetImpl implements UpdatableSet, Serializable {
  protected Vector m_objects;
  protected int m_initialCapacity = -1;
  protected int m_capacityIncrement = -1;

  /**
   * The default constructor instantiates a default Vector.
   */
  public UpdatableSetImpl() {
    m_objects = new Vector();
  }

  /**
   * Creates a UpdatableSetImpl with an underlying Vector instantiated with
   * a provided capacity.
   *
   * @param initialCapacity The initial capacity for the underlying Vector.
   */
  public UpdatableSetImpl(int initialCapacity) {
    m_initialCapacity = initialCapacity;
    // A negative capacity makes the Vector constructor throw IllegalArgumentException.
    m_objects = new Vector(m_initialCapacity);
  }

  /**
   * Creates a UpdatableSetImpl with an underlying Vector instantiated with
   * a provided capacity and a provided capacity increment. These are the
   * same parameters found in the constructor for Vector.
   * 
   * @param initialCapacity The initial capacity for the underlying Vector.
   * @param capacityIncrement The capacity increment for the Vector.
   */
  public UpdatableSetImpl(int initialCapacity, int capacityIncrement) {
    m_initialCapacity = initialCapacity;
    m_capacityIncrement = capacityIncrement;
    m_objects = new Vector(m_initialCapacity,
                           m_capacityIncrement);
  }

  /**
   * If the object being tested is an UpdatableSetImpl with an
   * equivalent vector content, this routine returns true.
   * 
   * @return boolean True of the test object is equal, false otherwise
   * 
   * @see Object#equals(Object)
   */
  public boolean equals(Object testObject) {
    boolean retVal = false;

    // Only another UpdatableSetImpl can compare equal, and the vectors are compared element by
    // element through Utility.compareVectors.
    if (
      (testObject != null) &&
      (testObject instanceof UpdatableSetImpl) == true) {
      UpdatableSetImpl testSet = (UpdatableSetImpl) testObject;
      // Whether the element order matters depends on Utility.compareVectors. hashCode is not
      // overridden alongside equals.
      retVal =
          Utility.compareVectors(
              m_objects,
              testSet.m_objects);
    }

    return retVal;
  }

  /**
   * The duplicate() method of UpdatableSetImpl returns the clone() of this
   * Set, cast as a Collection. This is a shallow copy where the contained
   * object refs are the same, i.e. only the top-level structures are
   * copied, not the deeper ones. Returns null if cloning fails.
   */
  public Collection duplicate() {
    Collection retVal = null;

    try {
      // The class is Serializable but not declared Cloneable here, so a failed clone makes
      // duplicate return null.
      retVal = (Collection) clone();
    } catch (CloneNotSupportedException ex) {
    }

    return retVal;
  }

  /**
   * The clone() method of UpdatableSetImpl overrides the similar method
   * from superclass Object. Note that the cloned Object is configured with
   * a new Vector referencing the same objects. The only difference is the
   * underlying storage class is a fresh object.
   * 
   * @see Object#clone()
   */
  protected Object clone() throws CloneNotSupportedException {
    // The Vector is cloned after the field copy so that the original and the copy never share
    // storage.
    Object retVal = super.clone();
    ((UpdatableSetImpl) retVal).m_objects = (Vector) m_objects.clone();
    return retVal;
  }

  /**
   * The size() method of UpdatableSetImpl returns the number of objects
   * currently in the Set.
   * 
   * @return int Count of Set objects
   * 
   * @see Collection#size()
   */
  public int size() {
    return m_objects.size();
  }

  /**
   * The isEmpty() method of UpdatableSetImpl returns true if there are no
   * objects currently in the Set.
   * 
   * @return boolean True if the Set is empty
   * 
   * @see Collection#isEmpty()
   */
  public boolean isEmpty() {
    return m_objects.isEmpty();
  }

  /**
   * The includes() method of UpdatableSetImpl returns true if the specified
   * object is currently in the Set.
   * 
   * @param anObject The object which may be in the Set
   * @return boolean True if the Set includes anObject
   * 
   * @see Collection#includes(Object)
   */
  public boolean includes(Object anObject) {
    return m_objects.contains(anObject);
  }

  /**
   * The elements() method of UpdatableSetImpl returns an Enumeration of
   * current Set contents.
   * 
   * @see Collection#elements()
   */
  public Enumeration elements() {
    return m_objects.elements();
  }

  /**
   * The clear() method of UpdatableSetImpl removes all objects from the Set.
   * 
   * @see Collection#clear()
   */
  public void clear() {
    m_objects.removeAllElements();
  }

  /**
   * The include() method of UpdatableSetImpl adds the specified Object
   * anObject to the collection, if it is not already a member.
   * 
   * @param anObject The object being added
   * 
   * @see UpdatableCollection#include(Object)
   */
  public void include(Object anObject) {
    // The set rule holds only while every add goes through this membership check.
    if (m_objects.contains(anObject) == false)
      m_objects.addElement(anObject);
  }

  /**
   * The removeOneOf() method of UpdatableSetImpl removes the specified
   * Object anObject from the collection if currently contained therein.
   * 
   * @param anObject The object being removed
   * 
   * @see UpdatableCollection#removeOneOf(Object)
   */
  public void removeOneOf(Object anObject) {
    // Because include never adds an equal element twice, removing one occurrence empties the set
    // of that value.
    m_objects.removeElement(anObject);
  }

  /**
   * The exclude() method of UpdatableSetImpl removes every occurrence of
   * the specified Object anObject from the collection.
   * 
   * @param anObject The object being removed
   * 
   * @see UpdatableCollection#exclude(Object)
   */
  public void exclude(Object anObject) {
    // This normally loops once, since the set holds no duplicates.
    while (m_objects.contains(anObject) == true)
      m_objects.removeElement(anObject);
  }

  /**
   * The take() method of UpdatableSetImpl returns an arbitrary member AND
   * REMOVES it from the collection. In this implementation, the first
   * element is returned after being removed from the storage vector.
   * 
   * @return Object The arbitrary Object returned from the collection.
   * 
   * @see UpdatableCollection#take()
   */
  public Object take() throws NoSuchElementException {
    // An empty set makes firstElement throw NoSuchElementException.
    Object retVal = m_objects.firstElement();
    m_objects.removeElementAt(0);
    return retVal;
  }

  /**
   * The includeElements() method of UpdatableSetImpl adds each Object found
   * in Enumeration elems to the collection IFF it is not already a member.
   * 
   * @param elems The Enumeration to add to the collection
   */
  public void includeElements(Enumeration elems) {
    for(Object objRef = null; elems.hasMoreElements() == true;) {
      objRef = elems.nextElement();
      // The check sees elements added earlier in this same loop, so duplicates inside elems are
      // added only once.
      if (m_objects.contains(objRef) == false)
        m_objects.addElement(objRef);
    }
  }

  /**
   * The removeElements() method of UpdatableSetImpl removes each Object
   * found in Enumeration elems from the collection if currently contained
   * therein.
   * 
   * @param elems The Enumeration to remove from the collection
   * 
   * @see UpdatableCollection#removeElements(Enumeration)
   */
  public void removeElements(Enumeration elems) {
    // An element that is not a member is ignored.
    while (elems.hasMoreElements() == true)
      removeOneOf(elems.nextElement());
  }

  /**
   * The main() method of UpdatableSetImpl provides a simple test driver.
   * This method has no further functionality.
   * 
   * @param main_argv[] String[] command line arguments
   */
  public static void main(String[] main_argv) {
    String thisIsSpinalTap = null;
    UpdatableSetImpl aSet = new UpdatableSetImpl();

    // Each string is a distinct object, but membership uses equals, so another equal string would
    // not be added.
    aSet.include(new String("This"));
    aSet.include(new String("is"));
    aSet.include(new String("Spinal"));
    aSet.include(new String("Tap"));
    System.out.println(aSet.size());

    for (Enumeration aWalker = aSet.elements(); aWalker.hasMoreElements() == true;) {
      thisIsSpinalTap = (String) aWalker.nextElement();
      System.out.println(thisIsSpinalTap);
    }
  }
}
