package oracle.dss.security;

import java.io.Serializable;
import java.util.Vector;

/**
 * Class to represent a config entry to the JNDI provider.
 *
 */
public class ConfigEntry implements Serializable
{
  private String m_first   = null;  // type of driver: "c" = "connection", "a" = "authentication", "u" = "usercommunity"
  private String m_second  = null;  // invocation of driver: "bicatalog", "olap", "session"
  private String m_third   = null;  // required value: "required" or "notrequired"
  private String m_fourth  = null;  // class name of driver: com.a.b.c
  private Vector m_args    = null;  // vector of arguments which can be retrieved and passed to the drivers

  /**
   * Constructor for ConfigEntry classes.
   *
   * @param a_first driver type
   * @param a_second invocation level
   * @param a_third required value
   * @param a_fourth driver class name
   * @param a_args driver arguments, or null
   */
  public ConfigEntry( String a_first,
                      String a_second,
                      String a_third,
                      String a_fourth,
                      Vector a_args )
  {
    // Values are stored as given. The args Vector is null when the line had only four fields.
    m_first = a_first;
    m_second = a_second;
    m_third = a_third;
    m_fourth = a_fourth;
    m_args = a_args;
  }

  /**
   * BIConfigurationFileReader
   *
   * @return String the DriverType
   */
  public String getDriverType()
  {
    return m_first;
  }

  /**
   * BIConfigurationFileReader
   *
   * @return String the InvocationLevel
   */
  public String getInvocationLevel()
  {
    return m_second;
  }

  /**
   * BIConfigurationFileReader
   *
   * @return boolean true if the entry is required
   */
  public boolean isRequired()
  {
    // Case-sensitive exact match, so "notrequired" and any other text count as not required. A
    // null third field throws NullPointerException.
    return ( m_third.equals( BISecurityConstants.REQUIRED ) );
  }

  /**
   * BIConfigurationFileReader
   *
   * @return String the DriverClassName
   */
  public String getDriverClassName()
  {
    return m_fourth;
  }

  /**
   * String implementation for this class
   */
  public String toString()
  {
    // Arguments are left out. For example, "c:session:required:com.x.Driver".
    String s = m_first + ":" + m_second + ":" + m_third + ":" + m_fourth;
    return s;
  }
}
