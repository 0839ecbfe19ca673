package oracle.jbo.common;

import java.util.Hashtable;

import oracle.jbo.Properties;

/**
 * This class implements the Properties interface and provides 
 * the convenience of the <code>Hashtable</code> <code>getProperty</code> method instead of
 * the <code>get</code> method. 
 * 
 */
public abstract class PropertiesHelper implements Properties
{  
  protected Hashtable mProperties; 
  protected Timer timer = new Timer();
  
  /**
   * Get a property
   */
  public Object getProperty(String propertyName)
  {
    // Loads the table lazily from getProperties(). When that returns null, null is returned and
    // the load is tried again on the next call.
    if (mProperties == null)
    {
      mProperties = getProperties();
      if (mProperties == null)
        return null;
    }   
    
    // Values are returned as stored, whatever their type.
    return mProperties.get(propertyName);
  }
  
  public Object refreshProperty(String propertyName)
  {        
    // Reads the cached table; nothing is reloaded.
    return getProperty(propertyName);
  }
  
  /**
   * Set a property
   */
  public void setProperty(String propertyName, Object propertyValue)
  {
    // Setting a value before any get creates an empty table, and getProperties() is never
    // consulted after that.
    if (mProperties == null)
    {
      mProperties = new Hashtable();
    }
    mProperties.put(propertyName,propertyValue);
  }

  /**
   * Get the Properties
   * @return properties
   */  
  public abstract Hashtable getProperties();

}
