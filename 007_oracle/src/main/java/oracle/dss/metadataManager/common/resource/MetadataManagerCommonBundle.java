/*
 * Maps message keys to English texts; the exception classes pass these keys and their arguments,
 * which fill the {0} placeholders.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

/**
 * English (base) messages; the translations beside it use the same keys.
 */
public class MetadataManagerCommonBundle extends ListResourceBundle
{
  /**
   * Keys are consecutive strings from 10300 to 10311, one per message row below.
   */
  public static final String EXC_BIND_CONTEXT = "10300";
  public static final String EXC_INVALID_ATTRS = "10301";
  public static final String EXC_INVALID_NAME = "10302";
  public static final String EXC_INVALID_OBJ = "10303";
  public static final String EXC_INVALID_SEARCH_CONTROL = "10304";
  public static final String EXC_NAME_ALREADY_BOUND = "10305";
  public static final String EXC_NAME_NOT_FOUND = "10306";
  public static final String EXC_NO_PERMISSION = "10307";
  public static final String EXC_NOT_CONTEXT = "10308";
  public static final String EXC_OP_NO_SUPPORT = "10309";
  public static final String EXC_UNKNOWN = "10310";
  public static final String EXC_ATTR_MOD = "10311";

  /**
   * Each row pairs a key with its text; {0} marks the first argument, for example the name
   * NameClashException passes with key 10305.
   */
  static final Object[][] sMessages =
  {
    { EXC_BIND_CONTEXT, "Cannot bind the context." },
    { EXC_INVALID_ATTRS, "The specified attribute is not valid." },
    { EXC_INVALID_NAME, "The name {0} is not valid. The name cannot be an empty string." },
    { EXC_INVALID_OBJ, "An invalid object was specified." },
    { EXC_INVALID_SEARCH_CONTROL, "An invalid search control was specified." },
    { EXC_NAME_ALREADY_BOUND, "An object named {0} already exists." },
    { EXC_NAME_NOT_FOUND, "The object named {0} was not found." },
    { EXC_NO_PERMISSION, "The user does not have sufficient privileges to perform the operation." },
    { EXC_NOT_CONTEXT, "The object is not a valid context." },
    { EXC_OP_NO_SUPPORT, "This operation is not supported at present." },
    { EXC_UNKNOWN, "An unknown exception occurred." },
    { EXC_ATTR_MOD, "Error while adding, removing or modifying attributes." }
  };

  /**
   * ListResourceBundle calls this to build its lookup table; returning the shared static array
   * means every instance serves the same rows.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
