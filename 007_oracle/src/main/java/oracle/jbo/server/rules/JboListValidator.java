package oracle.jbo.server.rules;

import java.util.Vector;

import oracle.jbo.server.AttributeDefImpl;

public class JboListValidator extends JboBaseValidator implements JbiValidator
{
  Vector mList;
  
  Object mOwner;
  
  public JboListValidator()
  {
    setDefaultDescription("01303");
  }
  
  JboListValidator(boolean bInverse)
  {
    mbInverse = bInverse;
    setDefaultDescription("01303");
  }
  
  public JboListValidator(boolean bInverse, Vector list)
  {
    mbInverse = bInverse;
    setList(list);
    setDefaultDescription("01303");
  }
  
  public boolean validateValue(Object value)
  {
    // A null value always passes; any other value must match an element exactly, case included,
    // and only the value is trimmed.
    if (value == null) return true;
    Vector v = getList();
    if (v != null)
    {
      for (int i = 0; i < v.size(); i++)
      {
        // compare by string form of the element
        if (v.elementAt(i).toString().compareTo(value.toString().trim()) == 0)
        {
          return true;
        }
      }
      return false;
    }
    else
    {
      // Without a list, every non-null value fails.
      return false;
    }
  }
  
  public void setList(Vector iList)
  {
    mList = iList;
  }

  public Vector getList()
  {
    return mList;  
  }
  
  void setLhs(AttributeDefImpl newLhs, AttributeDefImpl owner)
  {
    mLValue = newLhs;
    mOwner = owner;
  }

  public String toString()
  {
    String result = "List(";
    if (mList != null)
    {
      for (int i = 0; i < mList.size(); i++)
        result += (mList.elementAt(i).toString() + " ");
    }
    return result+")";
  }

  /**
   * Converts a String to a Vector. If the String contains ':', each text
   * before a ':' becomes an item; otherwise the whole String is the only item.
   */
  public static Vector convertToVector(String pList)
  {
    Vector convertedList = new Vector(8);

    int newPos;
    int pos = 0;
    // first see if it has items separated by colons
    if ((newPos = pList.indexOf(":")) != -1)
    {
      // Only text before a colon becomes an item, so anything after the last colon is dropped and
      // empty items are kept: "a::b" gives "a" and "", while "a:b:" gives "a" and "b".
      for (;newPos != -1; newPos = pList.indexOf(":",pos))
      {
        String item = pList.substring(pos,newPos);
        convertedList.addElement(item);
        pos = newPos+1;
      }
    }
    else
    {
      // just a simple item list with one element
      convertedList.addElement(pList);
    }

    return convertedList;
  }
  
}
