package oracle.dss.security;

import java.io.Serializable;

/**
 * A data container that abstracts the DAD filename from the
 * (possible) classbytes that represent the loading of the DAD file.
 *
 */
public class DAD implements Serializable
{
  private String m_fileName = null;
  /**
   * Holds a Class object. It is null when the one-argument constructor is used.
   */
  private Class m_classLoader = null;

  /**
   * Constructor for the DAD Container
   *
   * @param a_fileName name of the DAD file
   */
  public DAD( String a_fileName )
  {
    m_fileName = a_fileName;
  }

  /**
   * Constructor for the DAD Container
   *
   * @param a_fileName name of the DAD file
   * @param a_classLoader Class generated class byte array that loads the DAD file
   */
  public DAD( String a_fileName, Class a_classLoader )
  {
    m_fileName = a_fileName;
    m_classLoader = a_classLoader;
  }

  /**
   * Return the DAD file location
   *
   * @return String the DAD file location
   */
  public String getFileName()
  {
    // A leading "!" marks the name and is stripped here, so "!dad.xml" returns "dad.xml". A null
    // file name throws NullPointerException.
    if ( !isObfuscated() )
      return m_fileName;
    else
      return m_fileName.substring( 1, m_fileName.length() );
  }

  /**
   * Return the DAD class load bytes
   *
   * @return Class the DAD file generated loader class or null if not present
   */
  public Class getClassLoader()
  {
    return m_classLoader;
  }

  /**
   * Return if the DAD class has been obfuscated
   *
   * @return boolean true if the file name is marked with a leading "!".
   */
  public boolean isObfuscated()
  {
    return m_fileName.startsWith( "!" );
  }
}
