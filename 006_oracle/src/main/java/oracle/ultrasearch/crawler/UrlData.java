package oracle.ultrasearch.crawler;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Enumeration;

// An interface defining attribute and property data of a URL
public interface UrlData
{
  // These are used in raw attribute get/sets
  static int DISPLAY_URL = 1;
  /**
   * These property IDs are the keys passed to setProperty and getProperty.
   */
  static int ACCESS_URL = 2;
  static int DOC_KEY = 3;
  static int LANGUAGE = 4;
  static int PARSE_DOC = 5;
  static int DELETED = 6;

  /**
   * These type codes are the values that getAttributeType returns.
   */
  static int ATTR_STRING = 1;
  static int ATTR_NUMBER = 2;
  static int ATTR_DATE = 3;

  /**
   * Boolean properties are stored as these strings, since properties hold only String values.
   */
  static String TRUE = "TRUE";
  static String FALSE = "FALSE";

  // Adds an attribute value of the given type
  void             addAttribute(String attrName, String attrValue);
  void             addAttribute(String attrName, BigDecimal attrValue);
  void             addAttribute(String attrName, Date attrValue);

  String            getAttributeName(int i);
  // Returns one of ATTR_STRING, ATTR_NUMBER or ATTR_DATE
  int             getAttributeType(int i);

  // Values of the attribute at the given index
  Enumeration     getAttributeValues(int i);

  // Total Number of attributes
  int             getNumAttributes();

  // Number of values for a particular attribute
  int             getNumAttrValues();

  // clears stored attribute info
  void            clearData();

  // Sets the property for the given ID.
  void            setProperty(int propName, String value);

  // Returns the property for the given ID.
  String getProperty(int propName);
}
