package oracle.dss.util;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////
/**
 * The <code>AbstractMap</code> class represents the base class for <code>Map</code>
 * classes. A <code>Map</code> is a vector of types which may be used as a
 * property list.
 * <p>
 * A <code>AbstractMap</code> can be thought of in two different ways. First, it
 * may be viewed as a <code>String</code> <code>Vector</code>. Second,
 * the supermap relationship as defined by {@link #isSuperset isSuperset()} is used to
 * say that the objects supported by one map are sufficient to handle a second.
 * <p>
 * Also note that a map will only contain a single object of a certain type. This makes
 * a certain family of operations, most notably {@link #isSuperset isSuperset()},
 * significantly easier to implement.
 */
public abstract class AbstractMap extends Vector implements Cloneable {

public AbstractMap() {
  super();
}

/**
 * Constructs a map from the given list of types
 * @param availableTypes a list of types to put into the map
 */
public AbstractMap(Enumeration availableTypes) {
  super();
  // Duplicates in the enumeration are dropped by addType, so only the first occurrence of each
  // type is kept.
  mergeEnum(availableTypes);
}

/**
 * Constructs a map from the given array of types.
 * @param availableTypes an array of types to put into the map
 */
public AbstractMap(String[] availableTypes) {
  super.removeAllElements();

  // A null array gives an empty map.
  if (availableTypes != null) {
    for (int iMap = 0, cMapSize = availableTypes.length; iMap < cMapSize; iMap++) {
      addType(availableTypes[iMap]);
    }
  }
}


/**
 * Constructs a map for the given type.
 * @param type the only type to put into the map
 */
public AbstractMap(final String type) {
  super();
  super.removeAllElements();

  addType(type);
}

/**
 * Adds the given type to the map.
 * If the map already supports
 * this type, it will remain unchanged.
 * @param t the type to add.
 */
public void addType(String t) {
  // The linear lookup keeps each type unique, at the cost of O(n) per add. A null type throws
  // NullPointerException unless the map is empty.
  if (containsType(t) == MAP_TYPE_NOT_FOUND) {
    super.addElement(t);
  }
}

/**
 * Determines if the map contains the given type.
 * @return the position in the vector relative to zero where the type is found; -1 if not found
 */
public int containsType(String type) {
  // Positions follow insertion order; this returns the first match.
  int nIndex = 0;
  Enumeration list = types();

  while (list.hasMoreElements()) {
    if (type.equals(list.nextElement())) {
      return nIndex;
    }
    nIndex++;
  }
  return MAP_TYPE_NOT_FOUND;
}

/**
 * Determines if this map is a superset of (or equivalent to) the given map.
 * A map is considered a superset of another if every type specified by the second
 * is specified by the first.
 * @param map the map to check against
 * @return <code>true</code> if the current map is a superset of the specified map;
 *         <code>false</code> otherwise
 */
public boolean isSuperset(AbstractMap map) {
  // An empty argument map has no types to miss, so every map is a superset of it.
  for (Enumeration types = map.types(); types.hasMoreElements();) {
    if (containsType((String)(types.nextElement())) == MAP_TYPE_NOT_FOUND) {
      return false;
    }
  }
  return true;
}

/**
 * Merges the given map with the current map. The final map will contain all types
 * found in either map.
 * @param map the map to merge with this map
 * @see #mergeEnum
 */
public void merge(AbstractMap map) {
  mergeEnum(map.types());
}

/**
 * Merges the given enumeration with the current map. The final map
 * will contain all types found in either the map or the enumeration.
 * @param list the list of types to contain in the map
 * @see #merge
 */
private void mergeEnum(Enumeration list) {
  while (list.hasMoreElements()) {
    addType((String)(list.nextElement()));
  }
}

/**
 * Removes the given type from the map.
 * @param t the type to remove
 * @return <code>true</code> if the type was present, <code>false</code> otherwise.
 */
public boolean removeType(String t) {
  // Only the first equal element is removed, which is enough because addType never stores a
  // duplicate.
  return super.removeElement(t);
}

/**
 * Returns the type stored at the given index in the map.
 * @param index the index where the type is located
 * @return the specified <code>String</code>
 * @see #types
 */
public String getTypeAt(int index) {
  // Only indexes at or past the end return null; a negative index throws
  // ArrayIndexOutOfBoundsException.
  if (index < elementCount) { 
    return (String)elementData[index];
  }
  else {
    return null;
  }
}

/**
 * Returns an enumeration of all of the types present in the map.
 * @return an <code>Enumeration</code> of all of the types in the map
 * @see #getTypeAt
 */
public Enumeration types() {
  return super.elements();
}

/**
 * Returns a clone of the map.
 */
public Object clone() {
  Constructor cons = null;
  AbstractMap map = null;
  try {
    // Cloning depends on the runtime subclass having a public constructor that takes an
    // Enumeration. If it has none, or construction throws, clone returns null instead of throwing.
    cons = getClass().getConstructor(new Class[]{ enumerationClass==null ? (enumerationClass = AbstractMap.loadClass("java.util.Enumeration")) : enumerationClass });
    map = (AbstractMap)cons.newInstance(new Object[] { types()});
    return map;
  } catch (Exception e) {
  }
  return null;
}

/**
 * The result used to denote that a specified type was not found.
 */
public static final int MAP_TYPE_NOT_FOUND  = -1;

/**
 * Same as in ThinBeanUtils: lets the static Class cache be filled without a checked exception.
 */
static Class loadClass(String c) {
  try {
    return Class.forName(c);
  } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
  }
}

static Class enumerationClass;

}
