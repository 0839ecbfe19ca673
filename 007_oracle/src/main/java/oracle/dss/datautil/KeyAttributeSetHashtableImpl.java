package oracle.dss.datautil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * A table of keys (token names), each with a set of named attributes
 * (its syntax, display syntax, style...). The contents are read from a
 * resource bundle class whose keys are the keys of the table and whose
 * values are the attribute pairs, Object[][] {{name, value}, ...}.
 */
@SuppressWarnings("unchecked")
public class KeyAttributeSetHashtableImpl
{
  /** Update actions. */
  public static final int SPOTCHECK = 1;
  public static final int REFRESH_FORCE = 2;
  public static final int REFRESH_INCREMENTAL = 3;
  public static final int REFRESH_DECREMENTAL = 4;
  public static final int REPLACE = 5;

  protected Hashtable m_keys = new Hashtable();

  /** Reads the keys and attributes of the named bundle class; false where it cannot be read. */
  public boolean initializeContents(String strClassName)
  {
    // Only RuntimeException is caught. A missing bundle, a value that is not Object[][], a pair
    // with fewer than two entries or a null name or value makes this return false. Keys read
    // before the failure stay in the table.
    try
    {
      ResourceBundle bundle = ResourceBundle.getBundle(strClassName);
      for (Enumeration keys = bundle.getKeys(); keys.hasMoreElements(); )
      {
        String key = (String)keys.nextElement();
        Object[][] pairs = (Object[][])bundle.getObject(key);
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        // Pairs are added in order, so where a name repeats, its later value replaces the earlier
        // one.
        for (int i = 0; i < pairs.length; i++)
          attributes.addAttribute(pairs[i][0], pairs[i][1]);
        m_keys.put(key, attributes);
      }
      return true;
    }
    catch (RuntimeException e)
    {
      return false;
    }
  }

  public AttributeSet getKeyAttributes(String key)
  {
    return key == null ? null : (AttributeSet)m_keys.get(key);
  }

  public Object getKeyAttributeValue(String key, Object attribute)
  {
    AttributeSet attributes = getKeyAttributes(key);
    return attributes == null ? null : attributes.getAttribute(attribute);
  }

  /** The keys, each as an attribute with its attribute set as value. */
  public AttributeSet getKeyList()
  {
    SimpleAttributeSet list = new SimpleAttributeSet();
    for (Enumeration keys = m_keys.keys(); keys.hasMoreElements(); )
    {
      Object key = keys.nextElement();
      list.addAttribute(key, m_keys.get(key));
    }
    return list;
  }

  /** The keys whose attribute attribFind has the value attribValue (empty where none). */
  public Vector getAttributeNameList(Object attribFind, Object attribValue)
  {
    Vector names = new Vector();
    for (Enumeration keys = m_keys.keys(); keys.hasMoreElements(); )
    {
      String key = (String)keys.nextElement();
      Object value = ((AttributeSet)m_keys.get(key)).getAttribute(attribFind);
      // A missing attribute never matches, even where attribValue is null.
      if (value != null && value.equals(attribValue))
        names.addElement(key);
    }
    return names;
  }

  /** Updates an attribute of every key whose attribute attribFind has the value attribValue. */
  public boolean updateAttribute(Object attribFind, Object attribValue, Object name, Object value, int actionType)
  {
    boolean bRetVal = true;
    Vector keys = getAttributeNameList(attribFind, attribValue);
    for (int i = 0; i < keys.size(); i++)
      bRetVal &= updateKeyAttribute((String)keys.elementAt(i), name, value, actionType);
    return bRetVal;
  }

  public boolean updateAttributeSet(Object attribFind, Object attribValue, AttributeSet attribSet, int actionType)
  {
    boolean bRetVal = true;
    Vector keys = getAttributeNameList(attribFind, attribValue);
    for (int i = 0; i < keys.size(); i++)
      bRetVal &= updateKeyAttributeSet((String)keys.elementAt(i), attribSet, actionType);
    return bRetVal;
  }

  /**
   * Updates one attribute of a key (the key is added where missing):
   * SPOTCHECK sets it only where it is not set, REFRESH_FORCE always,
   * REFRESH_INCREMENTAL / REFRESH_DECREMENTAL add / subtract an integer value
   * to / from the one set, REPLACE replaces only a value that is set.
   */
  public boolean updateKeyAttribute(String key, Object name, Object value, int actionType)
  {
    if (key == null || name == null)
      return false;
    // Every value put into m_keys is a SimpleAttributeSet, so this cast holds. A missing key is
    // added here before the action is checked, so a failed REPLACE or an unknown action still
    // leaves the key with an empty set.
    SimpleAttributeSet attributes = (SimpleAttributeSet)m_keys.get(key);
    if (attributes == null)
    {
      attributes = new SimpleAttributeSet();
      m_keys.put(key, attributes);
    }
    Object old = attributes.getAttribute(name);
    switch (actionType)
    {
      case SPOTCHECK:
        if (old == null)
          attributes.addAttribute(name, value);
        return true;
      case REFRESH_FORCE:
        attributes.addAttribute(name, value);
        return true;
      case REFRESH_INCREMENTAL:
      case REFRESH_DECREMENTAL:
        // The first value is stored as given, without its sign changed, even for
        // REFRESH_DECREMENTAL. For example, with old 5 and value 3, incremental stores 8 and
        // decremental stores 2. The int sum wraps on overflow.
        if (old == null)
          attributes.addAttribute(name, value);
        else if (old instanceof Integer && value instanceof Integer)
          attributes.addAttribute(name, Integer.valueOf(((Integer)old).intValue() +
            (actionType == REFRESH_INCREMENTAL ? 1 : -1) * ((Integer)value).intValue()));
        else
          return false;
        return true;
      case REPLACE:
        if (old == null)
          return false;
        attributes.addAttribute(name, value);
        return true;
      default:
        return false;
    }
  }

  public boolean updateKeyAttributeSet(String key, AttributeSet attribSet, int actionType)
  {
    if (attribSet == null)
      return false;
    boolean bRetVal = true;
    for (Enumeration names = attribSet.getAttributeNames(); names.hasMoreElements(); )
    {
      Object name = names.nextElement();
      bRetVal &= updateKeyAttribute(key, name, attribSet.getAttribute(name), actionType);
    }
    return bRetVal;
  }
}
