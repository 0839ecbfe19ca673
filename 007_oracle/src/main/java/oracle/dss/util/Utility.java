/*
 * Static helpers that copy, compare and convert Vector, Hashtable and array contents, render
 * arrays as text, turn serializable objects into hex strings and back, and create objects by
 * reflection. The class holds no mutable state, so the methods can be called in any order. A few
 * build on one another: compareHashtables checks each value with compareObj, the two-dimensional
 * arraycopy copies each row with the one-dimensional one, and StringToObject reverses the encoding
 * made by ObjectToString. Deep copies only reach elements that implement VectorClone.
 */
package oracle.dss.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  <p>This class contains all the methods that implement some common task.
 *
 */

public class Utility
{

  /** Result:  Start an underline on a newline. */
  public static final int START_UNDERLINE = 2;
  /** Result: Start an underline one space past the end of the last line. */
  public static final int SPACE_UNDERLINE = 2;

  /** Utility to clone vectors. */
  public static Vector cloneVector(Vector v) throws CloneNotSupportedException
  {
      // Order is kept; elements implementing VectorClone are replaced by their clone, while any
      // other element, null included, is shared by reference between both vectors.
      Vector newV = new Vector();
      Enumeration vlist = v.elements();
      while (vlist.hasMoreElements())
      {
          Object element = vlist.nextElement();
          if (element != null)
          {
              if (element instanceof VectorClone)
                  newV.addElement(((VectorClone)element).clone());
              else
                  newV.addElement(element);
          }
          else
              newV.addElement(element);
      }
      return newV;
  }

  /** Utility to clone hashtables. */
  public static Hashtable cloneHashtable(Hashtable t) throws CloneNotSupportedException
  {
      Hashtable newtable = new Hashtable();
      Enumeration keys = t.keys();
      while (keys.hasMoreElements())
      {
          Object key = keys.nextElement();
          // Every value must be a VectorClone or this cast throws ClassCastException; keys are
          // shared, not cloned, and since Hashtable holds no null values, clone is always called
          // on a real object.
          VectorClone value = (VectorClone)t.get(key);
          newtable.put(key, value.clone());
      }
      return newtable;
  }

  /** Utility to compare hashtables. */
  public static boolean compareHashtables(Hashtable table1, Hashtable table2)
  {
      if (table1 == null && table2 == null) return true;
      if (table1 == null || table2 == null) return false;

      // Equal sizes plus every key of table1 being present in table2 means the key sets match, so
      // values only need checking from table1's side.
      if (table1.size() != table2.size()) return false;
      Enumeration keys1 = table1.keys();
      while (keys1.hasMoreElements())
      {
          Object key1 = keys1.nextElement();
          if (!table2.containsKey(key1)) return false;
          Object obj1 = table1.get(key1);
          Object obj2 = table2.get(key1);
          if (!compareObj(obj1, obj2)) return false;
      }
      return true;
  }

  /**
   * Performs an arraycopy of one 2 dimensional Object array to another.
   *
   * @param src      (IN) source array
   **/
  public static Object[][] arraycopy(Object[][] src)
  {
      if (src == null) return null;

      // The new array's element type is the source's innermost component type, e.g. String for a
      // String[][]; each row made here is then replaced by a copy of the matching source row.
      Object[][] dest = 
        (Object[][])Array.newInstance(src.getClass().getComponentType().getComponentType(),
                                      new int[] {src.length, 5});
      Object[] temp = null;
      for (int i=0; i<src.length; i++)
          dest[i] = arraycopy(src[i]);
      return dest;
  }

  /**
   * Performs an arraycopy of one Object array to another.
   *
   * @param src      (IN) source array
   **/
  public static Object[] arraycopy(Object[] src)
  {
      if (src == null) return null;

      // The runtime component type is used, so a String[] passed in as Object[] comes back as a
      // String[]; the copy is shallow.
      Object[] dest = (Object[])Array.newInstance(src.getClass().getComponentType(),
                                  src.length);
      System.arraycopy(src, 0, dest, 0, src.length);
      return dest;
  }

  /**
   * Returns null for an empty vector or one holding only nulls; otherwise an array of the vector's
   * size with nulls kept in place.
   */
  public static Object[] copyVectorToArray(Vector vector)
  {
      int size = vector.size();
      if (size == 0)
         return null;

      // The first non-null element determines the array's component type,
      // unless the elements are of mixed classes.
      Enumeration list = vector.elements();
      Object elem = null;
      while (list.hasMoreElements() && elem == null)
        elem = list.nextElement();
      if (elem == null) return null;

      Class type = elem.getClass();
      while (list.hasMoreElements())
      {
        Object next = list.nextElement();
        // Example: for [Integer 1, null, String "a"] the type starts as Integer, "a" is not an
        // Integer, so the type becomes Object and the result is an Object[3]; instances of a
        // subclass of the first element's class keep the narrower type.
        if (next != null && !type.isInstance(next))
          type = Object.class;
      }
      Object[] ret = (Object[])Array.newInstance(type,
                                                 vector.size());
      // The chosen type accepts every non-null element, so copyInto can store them all without an
      // ArrayStoreException.
      vector.copyInto(ret);

      return ret;
  }

  public static Vector copyArrayToVector(Object[] array)
  {
      // A null array gives an empty vector rather than null, unlike copyVectorToArray, which maps
      // empty input to null.
      if (array == null) return new Vector();
      Vector ret = new Vector(array.length);
      for (int i=0; i<array.length; i++)
          ret.addElement(array[i]);
      return ret;
  }

  /**
   * Returns true if both vectors contain the same elements in the same order,
   * otherwise returns false.
   */
  public static boolean compareVectors(Vector v1, Vector v2)
  {
    // The same reference, including both being null, counts as equal without checking elements.
    if (v1 == v2) return true;
    if (v1 == null || v2 == null) return false;

    if (v1.size() != v2.size()) return false;

    Object element1 = null;
    Object element2 = null;
    for (int element=0; element<v1.size(); element++)
    {
      element1 = v1.elementAt(element);
      element2 = v2.elementAt(element);
      if (element1 == null)
      {
        if (element2 != null) return false;
      }
      else
      {
        if (!element1.equals(element2)) return false;
      }
    }
    return true;
  }

  /**
   * Order-insensitive check: lengths must match and each entry of list1 must equal some entry of
   * list2; duplicates are not counted, so {"a","a"} and {"a","b"} compare true.
   */
  public static boolean compareLists(String[] list1, String[] list2)
  {
    if (list1 == list2) return true;
    if (list1 == null || list2 == null) return false;

    if (list1.length != list2.length) return false;

    boolean found=false;
    for (int i=0; i<list1.length; i++)
    {
      for (int j=0; j<list2.length; j++)
      {
        if (list2[j].equals(list1[i]))
        {
          found=true;
          break;
        }
      }
      if (!found)
        return false;

      // Reset so the next entry of list1 starts its own search.
      found=false;
    }
    return true;
  }
  
  public static boolean compareListsExact(String[] list1, String[] list2)
  {
    if (list1 == list2) return true;
    if (list1 == null || list2 == null) return false;

    if (list1.length != list2.length) return false;

    for (int i=0; i<list1.length; i++)
    {
      if (!list1[i].equals(list2[i]))
        return false;
    }
    return true;
  }
  
  /**
   * Concatenates the rows in order, e.g. {{"a","b"},{"c"}} gives {"a","b","c"}; the first pass
   * sizes the result so the second pass fills it exactly.
   */
  public static String[] flattenArray(String[][] twod)
  {
    if (twod == null) return null;
    int count=0;
    int i=0;
    for (i=0; i<twod.length; i++)
      count+=twod[i].length;
    
    String[] ret = new String[count];
    count=0;
    for (i=0; i<twod.length; i++)
      for (int j=0; j<twod[i].length; j++)
          ret[count++]=twod[i][j];
    
    return ret;
  }

  /** Utility to convert an array to a string.  Not recommended to use in
      performance critical zones. */
  public static String arrayToString(Object array)
  {
      if (array == null) return null;
      String tmp="";
      Object obj=null;
    
      // Anything that is not an array is rendered with its own toString.
      if (array.getClass().isArray())
      {
          tmp="{";
          int length = Array.getLength(array);
          // All elements but the last get a trailing comma and the last is appended separately, so
          // int[]{1,2} gives "{1,2}", nested arrays recurse to "{{1},{2}}", an empty array gives
          // "{}" and a null element prints as "null".
          for (int i=0; i<length-1; i++)
          {
              obj=Array.get(array, i);
              if (obj != null && obj.getClass().isArray())
                  tmp += arrayToString(obj) + ",";
              else
                  tmp += obj+",";
          }
          if (length>0)
          {
              obj = Array.get(array, length-1);
              if (obj != null && obj.getClass().isArray())
                  tmp += arrayToString(obj);
              else
                  tmp += obj;
          }
          tmp+="}";
      }
      else
      {
          tmp=array.toString();
      }
      return tmp;
  }

  /** Utility to turn an object into a string */
  public static String ObjectToString(Object object)
  {
    int nValue = 0;
    String string = new String("");
    byte buffer[] = null;

    try 
    {
      ByteArrayOutputStream byteArrayOutputStream = 
                                 new ByteArrayOutputStream();
      ObjectOutputStream objectOutputStream = 
                           new ObjectOutputStream(byteArrayOutputStream);
      // The object graph must be serializable; otherwise writeObject throws, and the catch below
      // prints the exception and returns null.
      objectOutputStream.writeObject(object);
      objectOutputStream.flush();

      buffer = byteArrayOutputStream.toByteArray();

      // Encode each byte as two hex digits.
      for (int nIndex = 0;nIndex < buffer.length;nIndex++)
      {
        nValue = buffer[nIndex];

        // Java bytes are signed, so negatives are shifted into 128..255, e.g. -1 becomes 255 and
        // is written "ff"; values below 16 get a leading zero, e.g. 5 becomes "05", so every byte
        // takes exactly two characters.
        if (nValue < 0)
        {
          nValue += 256;
        }
        else if (nValue >=0 && nValue < 16)
        {
          string += "0";
        }
    
        string += Integer.toHexString(nValue);
      }
    }
    catch(Exception e)
    {
      System.out.println(e);
      return null;
    }

    return string;
  }

  /** Utility to turn a string into an object. */
  public static Object StringToObject(String string) 
  {
    int nBufferIndex = 0;
    int nIndex = 0;
    // Two characters per byte, matching the layout written by ObjectToString.
    byte buffer[] = new byte[string.length() / 2];
    Object object = null; 

    while (nIndex < string.length())
    {
      // Each pair parses to 0..255, and byteValue narrows it back to a signed byte, e.g. "ff"
      // gives 255 and then -1, undoing the shift made when encoding.
      int nValue = Integer.parseInt(string.substring(nIndex,nIndex+2),16);

   
      Integer integer = new Integer(nValue);
  
      buffer[nBufferIndex] = integer.byteValue();

      nIndex += 2;
      nBufferIndex++;
    }

    try
    {
      ByteArrayInputStream byteArrayInputStream = 
                                new ByteArrayInputStream(buffer);
      ObjectInputStream objectInputStream = 
                          new ObjectInputStream(byteArrayInputStream);

      object = objectInputStream.readObject();
    }
    catch(Exception e)
    {
      // On any failure the exception is printed and null is returned, so a null result can mean
      // either a failure or a serialized null.
      System.out.println(e);
    }

    return object;
  }

    /**
     * Instantiate a class or error.
     */
  public static Object instantiateClass(String strClassName,
                                        Class[] classConstructorArgs,
                                        Object[] objectArgs,
                                        ErrorHandler eh)
  {
      // The result stays null unless the class loads, classConstructorArgs and objectArgs are both
      // non-null, a public constructor with those parameter types exists and it runs without
      // throwing; each failure is passed to eh when eh is not null.
      Object objectOutput = null;
      Class classOutput = null;
    
      if (strClassName != null)
        try
        {
            classOutput = Class.forName(strClassName);
        }
        catch (ClassNotFoundException e)
        {
            if (eh != null)
                eh.error(e, "Utility", "instantiateClass");
        }
    
      if(classOutput != null && classConstructorArgs != null)
      {
        Constructor constructor = null;
    
        try
        {
          constructor = classOutput.getConstructor(classConstructorArgs);
        }
        catch(NoSuchMethodException e)
        {
            if (eh != null)
                eh.error(e, "Utility", "instantiateClass");
        }
        if(constructor != null && objectArgs != null)
        {
          try
            {
                objectOutput = constructor.newInstance(objectArgs);
            }
          catch(Exception e)
          {
              if (eh != null)
                  eh.error(e, "Utility", "instantiateClass");
          }
        }
      } 
      return objectOutput;
  }

  /** Utility to test if vector1 contains vector2 */

  public static boolean contains(Vector vector1, Vector vector2)
  {
    // vector2 may not be longer than vector1; membership then uses equals through Vector.contains,
    // and duplicates in vector2 need only one match in vector1.
    if (vector1.size() < vector2.size())
      return false;

    Enumeration e = vector2.elements();
    while ( e.hasMoreElements() )
      if ( vector1.contains( e.nextElement() )==false )
        return false;

    return true;
  }


  /**
   * Two nulls are equal; with exactly one null, equals is called on the non-null side, so the
   * result rests on that object's equals.
   */
  public static boolean compareObj(Object obj1, Object obj2)
  {
    if (obj1 != null)
      return obj1.equals(obj2);

    if (obj2 != null)
      return obj2.equals(obj1);

    return true;
  }

}
