package oracle.dss.bicontext;

import java.io.Serializable;

/**
 * A level of access to a BI object. The levels are ordered, each implying
 * the ones below it: LIST, READ, ADD_FOLDER, WRITE, FULL_CONTROL.
 */
public class Privilege implements Serializable
{
  /** May see that the object exists. */
  public static final Privilege LIST = new Privilege(1);
  /** May read the object. */
  public static final Privilege READ = new Privilege(2);
  /** May add folders and objects to a folder. */
  public static final Privilege ADD_FOLDER = new Privilege(3);
  /** May change the object. */
  public static final Privilege WRITE = new Privilege(4);
  /** May do anything, including changing the privileges. */
  public static final Privilege FULL_CONTROL = new Privilege(5);

  /**
   * Indexed by level minus one: LIST is NAMES[0].
   */
  private static final String[] NAMES = {"LIST", "READ", "ADD_FOLDER", "WRITE", "FULL_CONTROL"};

  private int m_value;

  /**
   * @param value the level of the privilege
   */
  public Privilege(int value)
  {
    m_value = value;
  }

  /**
   * Returns the privilege of the given level: one of the constants, or a new
   * privilege for another value.
   */
  public static Privilege getPrivilege(int value)
  {
    switch (value)
    {
      case 1: return LIST;
      case 2: return READ;
      case 3: return ADD_FOLDER;
      case 4: return WRITE;
      case 5: return FULL_CONTROL;
      // Levels 1 to 5 return the shared constants. The public constructor can still make a second
      // instance of a level, so compare privileges with equals, not ==.
      default: return new Privilege(value);
    }
  }

  /**
   * Returns the level of this privilege.
   */
  public int getValue()
  {
    return m_value;
  }

  /**
   * Returns true if holding this privilege gives the other one as well.
   */
  public boolean implies(Privilege privilege)
  {
    // Implication is plain numeric order, e.g. WRITE (4) implies READ (2) but not FULL_CONTROL
    // (5). Null implies nothing.
    return privilege != null && m_value >= privilege.m_value;
  }

  public boolean equals(Object obj)
  {
    return obj instanceof Privilege && ((Privilege)obj).m_value == m_value;
  }

  public int hashCode()
  {
    return m_value;
  }

  public String toString()
  {
    // Levels outside 1 to 5 print as the number, e.g. 7 gives "7".
    if (m_value >= 1 && m_value <= NAMES.length)
      return NAMES[m_value - 1];
    return String.valueOf(m_value);
  }
}
