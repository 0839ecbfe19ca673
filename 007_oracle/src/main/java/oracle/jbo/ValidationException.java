package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/*
  A validation exception thrown when there is one or more invalid
  attributes.
*/

public class ValidationException extends JboException
{
  // Seeded unique ID to denote the serializable version number of this java class.
  final static long serialVersionUID = 2305603018860512231L;
  
  /**
   * The concatentation of the entity definition package name and the
   * entity definition name.
   */
  protected String mRowDefFullName;
  
  public ValidationException(Class bundleClass, String messageName,
                             Object[] sparameters)
  {
    super(bundleClass, messageName, sparameters);
  }

  public ValidationException(String bundleClassName, String messageName,
                             Object[] sparameters)
  {
    super(bundleClassName, messageName, sparameters);
  }
  
  /**
   * Always throws. A null list means the exception carries no details, otherwise the list is
   * passed on as an array.
   */
  public static void raise(Class bundleClass, String messageName,
                           Object[] sparameters,
                           ArrayList detailsListArray)
  {
    ValidationException exception = new ValidationException(bundleClass, messageName, 
                                      sparameters);
    if (detailsListArray != null)
    {
      exception.setDetails(detailsListArray.toArray());
    }
    throw exception;
  }

  public static void raise(Class bundleClass, String messageName,
                           Object[] sparameters, Vector detailsVector)
  {
    ValidationException exception = new ValidationException(bundleClass, messageName,
                                        sparameters);
    if (detailsVector != null)
    {
      // The array is sized to the vector's current size, so copyInto fills it exactly.
      Object[] detailsArray = new Object[detailsVector.size()];
      detailsVector.copyInto(detailsArray);
      exception.setDetails(detailsArray);
    }
    throw exception;
  }
  
  protected String getRowDefFullName()
  {
    return mRowDefFullName;
  }

  /**
   * Searches the nested exceptions, last first, for a ValidationException
   * matching the given RowDef name and attribute name.
   */
  public ValidationException getAttributeException(String rowDefName,
                                                   String attrName)
  {
    Throwable[] nested = getExceptions();
    if (nested != null)
    {
      String erdName = null;
      // Walks from the last nested exception to the first, so a later match wins. Each nested
      // ValidationException is searched recursively.
      for(int i = nested.length -1 ; i >= 0; i--)
      {
        if (nested[i] instanceof ValidationException)
        {
          ValidationException eve =
            ((ValidationException)nested[i]).getAttributeException(
                                                rowDefName, attrName);
          if (eve != null)
          {
            // The name compared is this exception's own row def name, not the nested one's.
            if( rowDefName != null)
            {
              erdName = getRowDefFullName();
            }
          
            // With no row def name asked for, or none set on this exception, any nested match is
            // accepted.
            if (erdName == null)
            {
              return eve;
            } 
            else
            {
              if (rowDefName.equals(erdName))
              {
                return eve;
              }
            }
          }
        }
      }
      
      return null;
    }
    else
    {
      return null;
    }
  }
    
  public boolean hasAttributeException(String attrName)
  {
    // A null row def name matches any row def.
    ValidationException eve = getAttributeException(null, attrName);
    
    return (eve != null);
  }
  
  protected void setRowDefFullName(String rowDefFullName)
  {
    mRowDefFullName = rowDefFullName;
  }
  
  /**
   * Helper function to record the state of this exception when it is 
   * serialized.
   * @param out The objectoutputstream that we are writing to.
   * @throws java.io.IOException For any I/O related error.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // Only mRowDefFullName is written. readObject must read exactly these fields, in this order.
    out.writeObject( mRowDefFullName);
  }

  /**
   * Helper function used to restore the state of this exception when it
   * is deserialized. 
   * @param in The stream from which we should read our data.
   * @throws java.io.IOException For any I/O related error.
   * @throws ClassNotFoundException if any dependent classes cannot be found.
   */
  private void readObject(ObjectInputStream in) throws 
                     ClassNotFoundException, IOException
  {
    mRowDefFullName = (String)in.readObject();
  }
}
