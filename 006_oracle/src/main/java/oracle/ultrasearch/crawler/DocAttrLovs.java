package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * DocAttrLovs:  Class used to store the DocAttributeValue that
 *               is a Lov or global LoV.
 */
public class DocAttrLovs implements LovInfo
{

  /**
   * Attribute types are coded 1 string, 2 number, 3 date. Values are grouped per name and type
   * pair.
   */
  private static CrawlerErrorMessage s_crwerr =
                                        new CrawlerErrorMessage();

  private static int s_initialListSize = 50; // initial number of attributes names
  private static int s_initialArraySize = 100; // initial number of attributes names
  private static int s_multiValueSize = 50;  // initial number of MultiValued attribute names

  /**
   * m_attrCount counts distinct name and type pairs that hold values. m_attrValCount counts
   * distinct values over all of them.
   */
  private int  m_attrCount=0;       // number of URL specific attributes
  private int  m_attrValCount=0;    // number of URL specific attribute values
  private ArrayList    m_internalAttrName = null; // name of the URL specific attributes
  private ArrayList    m_attrValue = null;  // URL specific attribute values
  private ArrayList    m_languageCode = null;  // Languages for URL specific attribtue display names
  private Hashtable m_displayNames = null;  // URL specific attribtue display names for each language
  private String[]    m_attrName = null;  // name of the URL specific attributes
  /**
   * Maps a public attribute index to its slot in m_attrName and m_attrType, which follow the order
   * of m_internalAttrName.
   */
  private int[]      m_attrList = null;   // index of the URL specific attributes
  private int[]      m_attrType = null;   // attribute type of an attribute
  private int[]      m_valueCount = null; // number of values for the attribute
  private int[]      m_langCount = null;  // number of languages for the attribute display names
  private int        m_index=0;           // working index
  private int        m_langIndex=0;           // working language index
  /**
   * Display name keys are "<attrIndex><><langCode>", for example "2<>en" for attribute 2 in
   * language "en".
   */
  private String     m_key=null;          // working key for hashtable
  private int        m_currentArraySize;  // current size of the arrays

  private PrintWriter m_log=null;

  public DocAttrLovs(PrintWriter log)
  {
    m_log = log;

    // allocate initial attribute list space
    m_internalAttrName = new ArrayList(s_initialListSize);
    // allocate initial attribute value list space
    m_attrValue  = new ArrayList (s_initialListSize);
    // allocate initial attribute language list space
    m_languageCode  = new ArrayList (s_initialListSize);
    // allocate initial attribute values display names by language list space
    m_displayNames  = new Hashtable ();

    // allocate initial attribute array space
    m_attrType = new int[s_initialArraySize];
    // The per-attribute arrays start with 100 slots and grow by 100 whenever a new name overflows
    // them.
    m_valueCount = new int[s_initialArraySize];
    m_langCount = new int[s_initialArraySize];
    m_attrName = new String[s_initialArraySize];
    m_currentArraySize = s_initialArraySize;
    m_attrList = new int[s_initialArraySize];

    //Initialize array
    for (int i=0;i<s_initialArraySize;i++)
    {
      m_valueCount[i] = 0;
      m_langCount[i] = 0;
    }              // end for (int i=0;i<s_initialArraySize;i++)
  }                // end public DocAttrLovs()

/*----------------------------------------------------------------------------
 * Public Methods
 *----------------------------------------------------------------------------
 */

 /**
  * Add a String Attribute Name/Value pair to an element
  * @param attrName Name of the Attribute
  * @param value String value.
  */
  public void addAttributeValue(String attrName,
                               String value)
  {
    // type 1: string
    saveAttribute(attrName, ATTR_STRING, value, null, null);
  }

 /**
  * Add a String Attribute Name/Value pair to an element
  * @param attrName Name of the Attribute
  * @param value String value.
  * @param displayName Display name of the value
  * @param langCode Language Code of display name
  */
  public void addAttributeValue(String attrName,
                               String value,
                               String displayName,
                               String langCode)
  {
    // type 1: string
    saveAttribute(attrName, ATTR_STRING, value, displayName, langCode);
  }

 /**
  * Add a Number Attribute Name/Value pair to an element
  * @param attrName Name of the Attribute
  * @param value Number value.
  */
  public void addAttributeValue(String attrName,
                               BigDecimal value)
  {
    // type 2: number
    saveAttribute(attrName, ATTR_NUMBER, value, null, null);
  }

 /**
  * Add a Number Attribute Name/Value pair to an element
  * @param attrName Name of the Attribute
  * @param value Number value.
  * @param displayName Display name of the value
  * @param langCode Language Code of display name
  */
  public void addAttributeValue(String attrName,
                               BigDecimal value,
                               String displayName,
                               String langCode)
  {
    // type 2: number
    saveAttribute(attrName, ATTR_NUMBER, value, displayName, langCode);
  }

 /**
  * Add a Date Attribute Name/Value pair to an element
  * @param attrName Name of the Attribute
  * @param value Date value.
  */
  public void addAttributeValue(String attrName,
                               Date value)
  {
    // type 3: date
    saveAttribute(attrName, ATTR_DATE, value, null, null);
  }

 /**
  * Add a Date Attribute Name/Value pair to an element
  * @param attrName Name of the Attribute
  * @param value Date value.
  * @param displayName Display name of the value
  * @param langCode Language Code of display name
  */
  public void addAttributeValue(String attrName,
                               Date value,
                               String displayName,
                               String langCode)
  {
    // type 3: date
    saveAttribute(attrName, ATTR_DATE, value, displayName, langCode);
  }

 /**
  * Clear the data
  */
  public void clearData()
  {
    m_attrCount = 0;
    m_attrValCount = 0;
    m_attrValue.clear();
    m_languageCode.clear();
    m_displayNames.clear();
    // Attribute names and types in m_internalAttrName and m_attrName are kept, so a name reused
    // after clearing gets its old slot back.
    for (int i=0;i<m_currentArraySize;i++)
    {
      m_valueCount[i] = 0;
      m_langCount[i] = 0;
      m_attrList[i] = -1;
    }
  }      // end public void clearData()

  /**
   * Returns the value of an attribute based on the index of the attribute
   * @param attrIndex index of the attribute.
   * @return Enumeration of values for an attribute.
   */
  public Enumeration getAttributeLov(int attrIndex)
  {
    // The anonymous enumeration below copies m_index when it is created, so a later call cannot
    // change what an existing enumeration returns.
    m_index = attrIndex;

    if (((attrIndex < 0) || (attrIndex >= m_attrCount)))
      return null;

    return(new Enumeration()
            {
              int count = 0;
              int index = m_index;

              public boolean hasMoreElements()
              {
                // Reads the live count, so values added after creation are still returned.
                if (count < m_valueCount[index])
                  return(true);
                else
                  return(false);
              }

              public Object nextElement()
              {
                if (count < m_valueCount[index])
                {
                  return(((ArrayList)m_attrValue.get(index)).get(count++));
                }
                throw new NoSuchElementException("Attribute Value enumeration");
              }
            }
            );
  }      // end public Enumeration getAttributeLov(int attrIndex)

  /**
   * Returns the name of an attribute based on the index of the attribute
   * @param attrIndex index of the attribute.
   * @return String attribute name.
   */
  public String getAttributeName(int attrIndex)
  {
    if (attrIndex < 0 || attrIndex >= m_attrCount)
      return null;

    // The public index goes through m_attrList before it reaches the name and type arrays.
    return m_attrName[m_attrList[attrIndex]];
  }      // end public String getAttributeName(int attrIndex)

  /**
   * Returns the type of an attribute based on the index of the attribute
   * @param attrIndex index of the attribute.
   * @return int attribute type.
   */
  public int getAttributeType(int attrIndex)
  {
    if (attrIndex < 0 || attrIndex >= m_attrCount)
      return -1;

    return m_attrType[m_attrList[attrIndex]];
  }      // end public int getAttributeType(int attrIndex)

  /**
   * Returns the display names of the values of an attribute for a language
   * @param attrIndex index of the attribute.
   * @param langIndex index of the language
   * @return Enumeration of display names for the values.
   */
  public Enumeration getDisplayNames(int attrIndex, int langIndex)
  {
    m_index = attrIndex;
    m_langIndex = langIndex;

    if ((attrIndex < 0) || (attrIndex >= m_attrCount))
      return null;

    if ((langIndex < 0)  && (langIndex >= m_langCount[attrIndex]))
      return null;

    String langCode = getLangCode(attrIndex, langIndex);
    // Builds the same key that saveAttribute uses for this attribute and language.
    m_key = new StringBuffer().append(m_index).append("<>")
                          .append(langCode).toString();
    final ArrayList nameList = (ArrayList)m_displayNames.get(m_key);

    if (nameList == null)
      return null;

    //Size up list if needed
    int nSize = nameList.size();
    // Pads the list with nulls to the current value count, so position i lines up with value i of
    // getAttributeLov.
    for (int i=nSize;i<m_valueCount[m_index];i++)
      nameList.add(null);

    return(new Enumeration()
            {
              int count = 0;
              int index = m_index;
              // The size is taken when the enumeration is created, after the padding above.
              int size = nameList.size();
              int langIndex = m_langIndex;

              public boolean hasMoreElements()
              {
                if (count < size)
                  return(true);
                else
                  return(false);
              }

              public Object nextElement()
              {
                if (count < size)
                  return(nameList.get(count++));
                throw new NoSuchElementException("Display name enumeration");
              }
            }
            );
  }      // end public Enumeration getDisplayNames(int attrIndex, int langIndex)

  /**
   * Returns the language code of a langIndex based on the index of the attribute
   * @param attrIndex index of the attribute.
   * @param langIndex index of the value language.
   * @return String Language Code for the value.
   */
  public String getLangCode(int attrIndex, int langIndex)
  {
    if (attrIndex < 0 || attrIndex >= m_attrCount)
      return null;

    if (langIndex < 0 || langIndex >= m_langCount[attrIndex])
      return null;

    // The language codes for an attribute are kept in the order they were first seen.
    return (String) ((ArrayList) m_languageCode.get(attrIndex)).get(langIndex);
  }      // end public String getLangCode(int attrIndex, int langIndex)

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
  * Returns number of non-null display names for an attribute in a language
  * @param attrIndex attribute index.
  * @param langIndex language index.
  * @return int display name count for the distinct values.
  */
  public int getNumDisplayNames(int attrIndex, int langIndex)
  {
    if ((attrIndex < 0) || (attrIndex >= m_attrCount))
      return 0;

    if ((langIndex < 0) && (langIndex >= m_langCount[attrIndex]))
      return 0;

    String langCode = getLangCode(attrIndex, langIndex);
    m_key = new StringBuffer().append(attrIndex).append("<>")
                          .append(langCode).toString();
    ArrayList nameList = (ArrayList)m_displayNames.get(m_key);
    if (nameList == null)
      return 0;

    // Padding nulls and values that have no name in this language are not counted.
    int size = nameList.size();

    //Count up non null entries

    int nCount = 0;
    for (int i=0;i<size;i++)
    {
      if (nameList.get(i) == null)
        continue;

      nCount++;
    }                // end for (int i=0;i<size;i++)

    return nCount;
  }      // end public int getNumDisplayNames(int attrIndex, int langIndex)

/**
 * Returns number of languages for an attribute based on index of a value
 * @param attrIndex attribute index.
 * @return int language count for the distinct values.
 */
  public int getNumLanguages(int attrIndex)
  {
    if ((attrIndex < 0) || (attrIndex >= m_attrCount))
      return 0;

    return m_langCount[attrIndex];
  }      // end public int getNumLanguages(int attrIndex)

/*----------------------------------------------------------------------------
 * Private Methods
 *----------------------------------------------------------------------------
 */

 /**
  * Saves an attribute value and, if given, its display name for a language
  * @param attrName attribute name.
  * @param attrType attribute type.
  * @param attrValue attribute value.
  * @param displayName displayName of attribute value.
  * @param langCode langCode of attribute display name.
  */
  private void
  saveAttribute(String attrName,
                      int      attrType,
                      Object   attrValue,
                      String   displayName,
                      String   langCode)
  {
    // The attribute is skipped silently when attrName is null.
    Object value = null;
    int valueIndex = -1;
    int nameIndex = -1;

    if (attrName == null)
      return;

    // internally save attribute name and type to avoid collision
    String internalAttrName =  new StringBuffer().append(attrName).append(attrType).toString();
    int index = m_internalAttrName.indexOf(internalAttrName);

    // attribute name is new, register its name and type
    if (index == -1)
    {
      // new attribute name
      m_internalAttrName.add(internalAttrName);

      // get the internal index
      index = m_internalAttrName.indexOf(internalAttrName);

      // The first write past the end of m_attrName throws. The handler grows every per-attribute
      // array by s_initialArraySize and copies the old contents.
      try{
          // now keep a copy of the actual attribute name
          // put it into m_attrName array
          m_attrName[index] = attrName;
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
        for (int j=0;j<index;j++)
        {
          m_attrName[j] = oldName[j];
          m_attrType[j] = oldType[j];
        }                // end for (int j=0;j<index;j++)

        //Now assign new value
        m_attrName[index] = attrName;

        int[] oldValueCount = m_valueCount;
        int[] oldLangCount = m_langCount;
        int [] oldAttrList = m_attrList;
        m_valueCount = new int [m_currentArraySize];
        m_langCount = new int [m_currentArraySize];
        m_attrList = new int [m_currentArraySize];
        // Only the first m_attrCount entries of the count and list arrays are in use, so only
        // those are copied.
        for (int j=0;j<m_attrCount;j++)
        {
          m_valueCount[j] = oldValueCount[j];
          m_langCount[j] = oldLangCount[j];
          m_attrList[j] = oldAttrList[j];
        }                // end for (int j=0;j<m_attrCount;j++)
      }

      // put attribute type to the list
      m_attrType[index] =  attrType;
    }            // end if (index== -1)

    // Ensure global LOV is unique.
    value = attrValue;

    // Find the m_attrList index
    valueIndex = -1;
    for (int i=0;i<m_attrCount;i++)
    {
      if (m_attrList[i] == index)
      {
        valueIndex = i;
        break;
      }                // end if (m_attrList[i] == index)
    }                  // end for (int i=0;i<m_attrCount;i++)

    // When the attribute has no entry yet, it starts a value list and an empty language list at
    // position m_attrCount.
    if (valueIndex == -1)
    {
      // New global LOV
      ArrayList vec = new ArrayList (s_multiValueSize);
      vec.add(value);
      nameIndex = 0;

      valueIndex = m_attrCount;
      m_attrValue.add(vec);
      m_valueCount[m_attrCount] = 1;
      m_attrList[m_attrCount++] = index;

      // Language codes of the display names for this attribute
      vec = new ArrayList (s_multiValueSize);
      m_languageCode.add(vec);

      m_attrValCount++;
    }                // end if (valueIndex == -1)
    else
    {
      ArrayList vec = (ArrayList) m_attrValue.get(valueIndex);
      if (!(vec.contains(value)))
      {
        vec.add(value);
        m_valueCount[valueIndex]++;
        m_attrValCount++;
      }                // end if (!(vec.contains(value)))
      // nameIndex is where the value sits in the list, and display names are stored at that same
      // position.
      nameIndex = vec.indexOf(value);
    }                // end if (valueIndex == -1)  ... else ...

    // A value is still kept when its display name or language code is missing; only the name is
    // skipped.
    if ((displayName == null) || (langCode == null))
      return;

    // look for an existing entry in the hash table
    int valueCount = m_valueCount [valueIndex];
    String key = new StringBuffer().append(valueIndex).append("<>")
                          .append(langCode).toString();
    ArrayList vec = (ArrayList)m_displayNames.get(key);

    //Entry not found add it
    if (vec == null)
    {
      // The first display name in a language adds that language to the attribute and creates a
      // list the length of the current value count.
      m_langCount[valueIndex]++;
      ((ArrayList)m_languageCode.get(valueIndex)).add(langCode);
      vec = new ArrayList (s_initialListSize);
      for (int i=0;i<valueCount;i++)
      {
        if (i == nameIndex)
          vec.add(displayName);
        else
          vec.add(null);
      }
      m_displayNames.put(key, vec);
      return;
    }

    int nSize = vec.size();
    // Grows the list to cover values added after it was created, then overwrites the name at the
    // value's position.
    for (int i=nSize; i<valueCount;i++)
      vec.add(null);

    vec.set(nameIndex, displayName);
  }      // end private void saveAttribute
}
