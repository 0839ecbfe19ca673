package oracle.dss.util.persistence;

import java.io.Serializable;

/**
 * This class is used as an object wrapper to hold a reference to another object.
 */
public class Reference implements Serializable
{
  /**
   * Constructor for storing an int into the reference.
   *
   * @param in int to put into reference Object
   */
  public Reference(int in)
  {
    // The number is boxed so getInt and getLong can parse it back through its string form.
    m_obj = new Integer(in);
  }

  /**
   * Constructor for storing a long into the reference.
   *
   * @param in long to put into reference Object
   */
  public Reference(long in)
  {
    m_obj = new Long(in);
  }

  /**
   * Constructor for storing an Object into the reference.
   *
   * @param o Object to put into reference container
   */
  public  Reference(Object o)
  {
     m_obj = o;
  }

  /**
   * Set Object into this container. Setting an Object will clear any previously
   * placed Objects
   *
   * @param o Object to reference
   */
  public void setObject(Object o)
  {
    m_obj = o;
  }

  /**
   * Returns Object referenced by this container
   *
   * @return object referenced by this container
   */
  public Object getObject()
  {
    return m_obj;
  }

  /**
   * Returns int referenced by this container
   *
   * @return int that was passed in at setObject()
   */
  public int getInt()
  {
    // This parses toString(), so it only works when the held object prints as a decimal int.
    // Otherwise it throws NumberFormatException.
    return Integer.parseInt(getString());
  }

  /**
   * Returns long referenced by this container
   *
   * @return long that was passed in at setObject()
   * @exception NumberFormatException If value does not represent a long
   */
  public long getLong()
  {
    return Long.parseLong(getString());
  }

  /**
   * Returns a string representation of the contained object.
   *
   * @return String String representation of the object contained inside reference object
   */
  public String getString()
  {
    // Throws NullPointerException when a null object was stored.
    return m_obj.toString();
  }

  private Object m_obj;
}
