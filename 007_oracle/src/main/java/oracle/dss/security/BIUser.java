package oracle.dss.security;

import java.io.Serializable;

import oracle.dss.bicontext.User;

/**
 * A basic implementation of the User interface. This is the user associated with a
 * business intelligence session.
 *
 */
public class BIUser implements User, Serializable
{
  String m_name;
  String m_fullName;

  /**
   * Constructor for the BIUser object
   *
   * @param a_username String the username associated with this user
   *
   * @param a_credentials String credentials for the user account (not stored)
   *
   * @param a_fullname String the full name associated with the user account (typically used for display)
   *
   */
  public BIUser( String a_username, String a_credentials, String a_fullName )
  {
    m_name = a_username;
    m_fullName = a_fullName;
  }

  /**
   * Constructor for the BIUser object
   *
   * @param a_username String the username associated with this user
   *
   * @param a_fullname String the full name associated with the user account (typically used for display)
   *
   */
  public BIUser( String a_username, String a_fullName )
  {
    m_name = a_username;
    m_fullName = a_fullName;
  }


  /**
   * Constructor for the BIUser object
   *
   * @param a_username String the username associated with this user
   *
   */
  public BIUser( String a_username )
  {
    m_name = a_username;
    // With no full name given, the user name is used for display.
    m_fullName = a_username;
  }


  /**
   * Returns true if this user is equal to obj.
   *
   * @param obj, the object who to compare to
   */
  public boolean equals( Object obj )
  {
    // Equality and hashCode use only the name, so users who differ only in full name are equal. A
    // null name makes both throw NullPointerException.
    if ( obj instanceof BIUser )
    {
      return ( m_name.equals( ( ( BIUser )obj ).getName() ) );
    }
    else
    {
      return false;
    }
  }

  /**
   * Returns the user's full name, or the user name if the full name is empty.
   *
   * @return, a String that the user is identified by
   */
  public String toString()
  {
    // Only an empty full name falls back to the user name. A null full name throws
    // NullPointerException.
    if ( m_fullName.equals( "" ) )
      return m_name;
    else
      return m_fullName;
  }

  /**
   * Returns that users name's hashcode.
   *
   * @return, the integer that the user is identified by
   */
  public int hashCode()
  {
    return m_name.hashCode();
  }

  /**
   * Returns the user name.
   *
   * @return, String
   */
  public String getName()
  {
    return m_name;
  }

  public String getFullName()
  {
    return m_fullName;
  }
}
