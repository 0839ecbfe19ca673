package oracle.dss.dataSource.common;

import java.util.Vector;

import com.sun.java.util.collections.ArrayList;

import oracle.dss.selection.Selection;
import oracle.dss.util.persistence.Persistable;

/**
 * The selections of a query, at most one for each dimension (or, for a tuple selection, for
 * each list of dimensions). Adding a selection for a dimension that already has one replaces it
 * in its place.
 */
public class SelectionList extends ArrayList implements Cloneable
{
  public SelectionList()
  {
    super();
  }

  /** The key a selection is kept under: its dimension, or its dimensions for a tuple. */
  private static Object key(Selection sel)
  {
    if (sel == null)
      return null;
    // A tuple selection is keyed by its list of dimensions and any other selection by its
    // dimension name. So one dimension can have both a plain and a tuple selection in the list.
    return sel.isTupleSelection() ? (Object)sel.getDimensions() : sel.getDimension();
  }

  private int indexOfKey(Object dimensions)
  {
    for (int i = 0; i < size(); i++)
    {
      Selection sel = (Selection)get(i);
      Object k = key(sel);
      // A String key also matches a single-dimension selection whose name differs only in case, so
      // "geography" finds "GEOGRAPHY". Tuple keys match only by equals.
      if (k != null && (k.equals(dimensions) || (dimensions instanceof String && !sel.isTupleSelection() && ((String)dimensions).equalsIgnoreCase(sel.getDimension()))))
        return i;
    }
    return -1;
  }

  /** Adds the selection, replacing the one for the same dimension(s). */
  public boolean add(Selection sel)
  {
    // A null selection is never stored through this method; it returns false and leaves the list
    // unchanged.
    if (sel == null)
      return false;
    int i = indexOfKey(key(sel));
    // Replacing in place keeps the list's order, so positions other code holds stay valid.
    if (i >= 0)
      super.set(i, sel);
    else
      super.add(sel);
    return true;
  }

  /** Adds a persisted selection; other objects are not taken. */
  public boolean add(Persistable persistable)
  {
    // Anything that is not a Selection, null included, returns false and leaves the list
    // unchanged.
    return persistable instanceof Selection && add((Selection)persistable);
  }

  public Selection set(int index, Selection sel)
  {
    return (Selection)super.set(index, sel);
  }

  /** Removes the selection for the same dimension(s) as sel; false if there is none. */
  public boolean remove(Selection sel)
  {
    // Matches by dimension(s), not identity, so this removes whatever selection holds that key,
    // even one not equal to sel. A null sel gives false.
    int i = indexOfKey(key(sel));
    if (i < 0)
      return false;
    super.remove(i);
    return true;
  }

  /** The selection for a dimension name, or for a Vector of names (a tuple); null if none. */
  public Selection find(Object dimensions)
  {
    int i = indexOfKey(dimensions);
    return i >= 0 ? (Selection)get(i) : null;
  }

  public Selection find(String dimension)
  {
    return find((Object)dimension);
  }

  /** True if both lists hold equal selections for the same dimensions, in any order. */
  public boolean contentEqual(SelectionList other)
  {
    // Keys are unique within a list, so equal sizes plus a match for every key means the same set
    // of dimensions.
    if (other == null || other.size() != size())
      return false;
    for (int i = 0; i < size(); i++)
    {
      Selection sel = (Selection)get(i);
      // The lookup is by dimension, so the two lists may hold their selections in different
      // orders.
      Selection that = other.find(key(sel));
      if (that == null || !that.equals(sel))
        return false;
    }
    return true;
  }

  /** A copy holding copies of the selections. */
  public Object clone()
  {
    SelectionList copy = new SelectionList();
    try
    {
      for (int i = 0; i < size(); i++)
      {
        Selection sel = (Selection)get(i);
        // Each entry goes through add(Selection), so a null entry is not carried into the copy.
        copy.add(sel != null ? (Selection)sel.clone() : null);
      }
    }
    catch (CloneNotSupportedException e)
    {
      // Rethrown unchecked so that clone() keeps Object's signature.
      throw new IllegalStateException(e.toString());
    }
    return copy;
  }
}
