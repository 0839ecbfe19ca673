package oracle.ultrasearch.crawler;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * DocAttributes:  Class used to store the DocAttributeValue for the
 *                 url.
 */
public class DocAttributes implements UrlData
{

  private static CrawlerErrorMessage s_crwerr =
                                        new CrawlerErrorMessage();

  private String m_accessURL = null;
  private String m_displayURL = null;
  private String m_isDeleted = null;
  private String m_docKey = null;
  private String m_language = null;
  private String m_parseDoc = null;

  /**
   * Types are coded 1 string, 2 number, 3 date. Null values are ignored by addAttribute.
   */
  private static int s_initialListSize = 20; // initial number of attributes names
  private static int s_initialArraySize = 100; // initial number of attributes names
  private static int s_multiValueSize = 5;  // initial number of MultiValued attribute names

  private int  m_attrCount=0;       // number of URL specific attributes
  private int  m_attrValCount=0;    // number of URL specific attribute values
  private ArrayList    m_internalAttrName = null; // name of the URL specific attributes
  private ArrayList    m_attrValue = null;  // URL specific attribute values
  private String[]   m_attrName = null;  // name of the URL specific attributes
  private int[]      m_attrList = null;   // index of the URL specific attributes
  private int[]      m_attrType = null;   // attribute type of an attribute
  private int[]      m_valueCount = null; // number of values for the attribute
  private int        m_index=0;
  private int        m_currentArraySize;  // current size of the arrays

  public DocAttributes()
  {
    // The flags are never null: they default to "FALSE" and only ever hold "TRUE" or "FALSE".
    m_isDeleted = "FALSE";
    m_parseDoc = "FALSE";

    // allocate initial attribute list space
    m_internalAttrName = new ArrayList(s_initialListSize);
    // allocate initial attribute value list space
    m_attrValue  = new ArrayList (s_initialListSize);
    //Allocate initial attribute array space
    m_attrType = new int[s_initialArraySize];
    m_valueCount = new int[s_initialArraySize];
    m_attrName = new String[s_initialArraySize];
    m_currentArraySize = s_initialArraySize;
    m_attrList = new int[s_initialArraySize];

    //Initialize
    for (int i=0;i<s_initialArraySize;i++)
      m_valueCount[i] = 0;
  }      // end public DocAttributes()

/*----------------------------------------------------------------------------
 * Public Methods
 *----------------------------------------------------------------------------
 */

 /**
  * Add a String Attribute Name/Value pair to an element
  * @param name Name of the Attribute
  * @param value String value.
  */
  public void addAttribute(String name,
                               String value)
  {
    // type 1: string
    if (value != null)
      saveAttribute(name, ATTR_STRING, value);
  }

 /**
  * Add a Number Attribute Name/Value pair to an element
  * @param name Name of the Attribute
  * @param value Number value.
  */
  public void addAttribute(String name,
                               BigDecimal value)
  {
    // type 2: number
    if (value != null)
      saveAttribute(name, ATTR_NUMBER, value);
  }

 /**
  * Add a Date Attribute Name/Value pair to an element
  * @param name Name of the Attribute
  * @param value Date value.
  */
  public void addAttribute(String name,
                               Date value)
  {
    // type 3: date
    if (value != null)
      saveAttribute(name, ATTR_DATE, value);
  }

 /**
  * Clear the data
  */
  public void clearData()
  {
    m_accessURL = null;
    m_displayURL = null;
    m_docKey = null;
    m_language = null;

    m_isDeleted = "FALSE";
    m_parseDoc = "FALSE";

    m_attrCount = 0;
    m_attrValCount = 0;
    m_attrValue.clear();

    // Only the first 100 slots are reset, even after the arrays have grown. Names stay in
    // m_internalAttrName.
    for (int i=0;i<s_initialArraySize;i++)
    {
      m_valueCount[i] = 0;
      m_attrList[i] = 0;
    }    // end for (int i=0;i<s_initialArraySize;i++)
  }

  /**
   * Returns the name of an attribute based on the index of the attribute
   * @param index index of the attribute.
   * @return String attribute name.
   */
  public String getAttributeName(int index)
  {
    if (index < 0 || index >= m_attrCount)
      return null;

    return m_attrName[m_attrList[index]];
  }      // end public String getAttributeName(int index)

  /**
   * Returns the type of an attribute based on the index of the attribute
   * @param index index of the attribute.
   * @return int attribute type.
   */
  public int getAttributeType(int index)
  {
    if (index < 0 || index >= m_attrCount)
      return -1;

    return m_attrType[m_attrList[index]];
  }      // end public int getAttributeType(int index)

  /**
   * Returns the value of an attribute based on the index of the attribute
   * @param index index of the attribute.
   * @return Enumeration of values for an attribute.
   */
  public Enumeration getAttributeValues(int index)
  {
    m_index = index;

    if (index < 0 || index >= m_attrCount)
      return null;

    return(new Enumeration()
            {
              int count = 0;
              int index = m_index;

              public boolean hasMoreElements()
              {
                return count < m_valueCount[index];
              }

              public Object nextElement()
              {
                if (count < m_valueCount[index])
                {
                  // A single value is stored directly. From the second distinct value on, the slot
                  // holds an ArrayList, so the two shapes are read differently.
                  if (m_valueCount[index] > 1)
                    return(((ArrayList)m_attrValue.get(index)).get(count++));
                  else
                  {
                    count++;
                    return m_attrValue.get(index);
                  }
                }
                throw new NoSuchElementException("Attribute Value enumeration");
              }
            }
            );
  }      // end public Enumeration getAttributeValues(int index)

  /**
   * Method to get total number of attribute value for all attributes
   * @return number of attribute values.
   */
  public int getNumAttrValues()
  {
    return (m_attrValCount);
  }      // end public int getNumAttrValues()

  /**
   * Method to get total number of attributes
   * @return number of attributes.
   */
  public int getNumAttributes()
  {
    return (m_attrCount);
  }      // end public int getNumAttributes()

  /**
   * Returns a URL property
   * @param propertyName property id (1 display URL, 2 access URL, 3 doc key,
   *                     4 language, 5 parse doc flag, 6 deleted flag).
   * @return property value, or null for an unknown id.
   */
  public String getProperty(int propertyName)
  {
    switch (propertyName)
    {
      case DISPLAY_URL : return (m_displayURL);

      case ACCESS_URL : return (m_accessURL);

      case DOC_KEY : return (m_docKey);

      case LANGUAGE : return (m_language);

      case PARSE_DOC : return (m_parseDoc);

      case DELETED : return (m_isDeleted);

    }         // end switch (propertyName)

    return null;
  }      // end public String getProperty(int propertyName)

/*----------------------------------------------------------------------------
 * Private Methods
 *----------------------------------------------------------------------------
 */

 /**
  * Saves an attribute value, skipping duplicate values
  * @param name attribute name.
  * @param type attribute type.
  * @param value attribute value.
  */
  private void saveAttribute(String name, int type, Object value)
  {
    boolean dup = false;
    int valueIndex = -1;

    if (name == null)
      return;

    // internally save attribute name and type to avoid collision
    String internalAttrName =  new StringBuffer().append(name).append(type).toString();

    // find the location for this internal attribute name
    int index = m_internalAttrName.indexOf(internalAttrName);

    // attribute name is not new, add to attribute value list
    if (index != -1)
    {
      //Find the object m_attrList index for this attribute
      valueIndex = -1;
      for (int i=0;i<m_attrCount;i++)
      {
        if (m_attrList[i] == index)
        {
          //Found entry
          valueIndex = i;
          break;
        }                // end if (m_attrList[i] == index)
      }                  // end for (int i=0;i<m_attrCount;i++)

      //First value for this attributes
      //valueCount is zero and no arraylist for multiple values
      if (valueIndex == -1)
      {
        // put the attribute value to the attribute value list
        m_attrValue.add(value);

        //Note value is one, first element for attribute and
        //the new objectIndex is the m_attrCount
        m_valueCount[m_attrCount] = 1;
        m_attrList[m_attrCount++] = index;
      }
      else if (m_valueCount[valueIndex] == 1)
      {
        //Old Attribute but only one value
        //Check if value is unique
        if (!(value.equals(m_attrValue.get(valueIndex))))
        {
          //Size up an attribute element
          ArrayList vec = new ArrayList (s_multiValueSize);

          //Add old value
          vec.add(m_attrValue.get(valueIndex));

          //Add new value
          vec.add(value);

          //Replace old value with optr to valueArray
          m_attrValue.set(valueIndex, vec);
          m_valueCount[valueIndex] += 1;
        }          // end if (!(value.equals(m_attrValue.get(valueIndex))))
        else
          dup = true;
      }                // end if (m_valueCount==1)
      else
      {
        //Old Attribute who already has multiValued entry
        //Check if value is unique
        if (!(((ArrayList)m_attrValue.get(valueIndex)).contains(value)))
        {
          //Add new value to list
          ((ArrayList)m_attrValue.get(valueIndex)).add(value);
          m_valueCount[valueIndex]++;
        }                // end if (!(contains(value)))
        else
          dup = true;
      }                // end if (m_valueCount==1)
    }        // end if (index != -1) /* not new attribute */
    else
    {
      // new attribute name
      m_internalAttrName.add(internalAttrName);

      // get the internal index
      int attrIndex = m_internalAttrName.indexOf(internalAttrName);

      // The first write past the end of m_attrName throws. The handler grows all per-attribute
      // arrays by s_initialArraySize and copies the old contents.
      try {
          // now keep a copy of the actual attribute name
          // put it into m_attrName array
          m_attrName[attrIndex] = name;
      }
      catch (ArrayIndexOutOfBoundsException aioobe)
      {
        //Internal allocated space used up
        //Allocate and copy to larger array space
        m_currentArraySize += s_initialArraySize;

        //Get old arrays
        String[] oldName = m_attrName;
        int[] oldType = m_attrType;

        //Allocate new arrays
        m_attrName = new String [m_currentArraySize];
        m_attrType = new int [m_currentArraySize];

        //Copy old values
        for (int i=0;i<attrIndex;i++)
        {
          m_attrName[i] = oldName[i];
          m_attrType[i] = oldType[i];
        }                // end for (int i=0;i<attrIndex;i++)

        //Now assign new value
        m_attrName[attrIndex] = name;

        int[] oldValueCount = m_valueCount;
        int [] oldAttrList = m_attrList;
        m_valueCount = new int [m_currentArraySize];
        m_attrList = new int [m_currentArraySize];
        for (int i=0;i<m_attrCount;i++)
        {
          m_valueCount[i] = oldValueCount[i];
          m_attrList[i] = oldAttrList[i];
        }                // end for (int i=0;i<m_attrCount;i++)
      }

      // put attribute type to the list
      m_attrType[attrIndex] =  type;

      // put the attribute value to the attribute value list
      m_attrValue.add(value);

      m_valueCount[m_attrCount] = 1;
      m_attrList[m_attrCount++] = attrIndex;
    }            // end if (index != -1)  ... else ...

    // A duplicate value leaves the total count unchanged.
    if (!dup)
      m_attrValCount++;
  }      // end private void saveAttribute(String name, int type, Object value)

   /**
   * Sets a URL property; null values are ignored
   * @param propertyName property id (1 display URL, 2 access URL, 3 doc key,
   *                     4 language, 5 parse doc flag, 6 deleted flag).
   * @param propertyValue property value.
   */
  public void setProperty(int propertyName, String propertyValue)
  {
    String value = null;

    // Only the language value (id 4) is stored lowercased. URLs and the doc key are kept exactly
    // as given.
    if (propertyValue != null)
      value = propertyValue.toLowerCase();
    else
      return;

    switch (propertyName)
    {
      case DISPLAY_URL : m_displayURL = propertyValue;
               break;

      case ACCESS_URL : m_accessURL = propertyValue;
               break;

      case DOC_KEY : m_docKey = propertyValue;
               break;

      case LANGUAGE : m_language = value;
               break;

      case PARSE_DOC :
                                   // The flags accept "true" or "false" in any case. Any other
                                   // text leaves the current flag unchanged.
                                   if (propertyValue.toUpperCase().equals("TRUE"))
                                   {
                                     //Found
                                     m_parseDoc = "TRUE";
                                   }                // end if (propertyValue.toUpperCase().equals("TRUE"))
                                   else if (propertyValue.toUpperCase().equals("FALSE"))
                                   {
                                     //Found
                                     m_parseDoc = "FALSE";
                                   }                // end if (propertyValue.toUpperCase.equals("FALSE"))
                                   break;

      case DELETED :
                                   if (propertyValue.toUpperCase().equals("TRUE"))
                                   {
                                     //Found
                                     m_isDeleted = "TRUE";
                                   }                // end if (propertyValue.toUpperCase().equals("TRUE"))
                                   else if (propertyValue.toUpperCase().equals("FALSE"))
                                   {
                                     //Found
                                     m_isDeleted = "FALSE";
                                   }                // end if (propertyValue.toUpperCase.equals("FALSE"))
                                   break;

    }         // end switch (propertyName)

    return;
  }      // end public void setProperty(int propertyName, String propertyValue)

}
