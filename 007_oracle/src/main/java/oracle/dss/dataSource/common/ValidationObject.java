package oracle.dss.dataSource.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * Result of a query validation: what was asked for (a bit set of the
 * checks below), the object validated, and each object found at fault
 * with its error code.
 */
public class ValidationObject implements Serializable
{
  /** Check that the query yields a cursor without error. */
  public static final int ERRORS = 1;
  /** Check whether the result holds only null values. */
  public static final int NULL_STATUS = 2;
  /** Check that the members of member steps exist. */
  public static final int MEMBERS = 4;

  /**
   * A bit set of the constants above; for example, ERRORS | MEMBERS = 5 makes errorsChecked and
   * membersChecked true and nullStatusChecked false.
   */
  private int m_type;
  /**
   * Transient: the validated object and the source are not serialized and arrive as null on the
   * other side.
   */
  private transient Object m_object;
  private transient Object m_source;
  /**
   * Parallel lists where entry i of one matches entry i of the other. addObject is their only
   * writer, which keeps them the same length.
   */
  private Vector m_errors = new Vector();
  private Vector m_objects = new Vector();

  public ValidationObject(int type, Object object, Object source)
  {
    m_type = type;
    m_object = object;
    m_source = source;
  }

  public int getValidationType()
  {
    return m_type;
  }

  public Object getValidatedObject()
  {
    return m_object;
  }

  public boolean errorsChecked()
  {
    return (m_type & ERRORS) != 0;
  }

  public boolean nullStatusChecked()
  {
    return (m_type & NULL_STATUS) != 0;
  }

  public boolean membersChecked()
  {
    return (m_type & MEMBERS) != 0;
  }

  /**
   * Records an object at fault with its error code.
   */
  public void addObject(Integer error, Object object)
  {
    m_errors.addElement(error);
    m_objects.addElement(object);
  }

  public int getCount()
  {
    return m_objects.size();
  }

  public Object getObject(int i)
  {
    return m_objects.elementAt(i);
  }

  public int getError(int i)
  {
    // The stored Integer is unboxed, so a null error code recorded through addObject throws
    // NullPointerException here.
    return ((Integer)m_errors.elementAt(i)).intValue();
  }

  public boolean isValid()
  {
    // Valid means no faults were recorded, whichever checks were asked for.
    return m_objects.isEmpty();
  }

  /**
   * Prepares the result for its trip to the client: the server query that
   * made it and the validated object stay behind, the faults go as their
   * string forms.
   */
  public void _convertTokens()
  {
    m_source = null;
    for (int i = 0; i < m_objects.size(); i++)
    {
      Object o = m_objects.elementAt(i);
      // Non-Serializable faults are replaced by their string forms so the Vector can be written
      // out. Null entries stay null.
      if (o != null && !(o instanceof Serializable))
        m_objects.setElementAt(o.toString(), i);
    }
    if (m_object != null && !(m_object instanceof Serializable))
      m_object = m_object.toString();
  }
}
