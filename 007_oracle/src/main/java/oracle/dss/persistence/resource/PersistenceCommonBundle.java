/*
 * Maps the persistence layer's shared message keys to English text for naming, bind, lookup, copy,
 * move, search and attribute failures. Callers look up a message through ResourceBundle by one of
 * the public key constants, so each constant and its row in sMessageStrings must stay paired.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle extends ListResourceBundle
{
  /**
   * Keys are numeric strings kept unique within this bundle; a repeated key would make one row
   * replace another in the bundle's lookup.
   */
  public static final String EXC_INVALID_NAME = "14050";
  public static final String EXC_NO_CONTEXT = "14052";
  public static final String EXC_NO_INITIAL_CONTEXT = "14053";
  public static final String EXC_BIND_ERR = "14060";
  public static final String EXC_BIND_CONTEXT = "14061";
  public static final String EXC_INVALID_OBJ = "14062";
  public static final String EXC_LOOKUP_ERR = "14065";
  public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
  public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
  public static final String EXC_COPY_ERR = "14070";
  public static final String EXC_INVALID_COPY_MODE = "14071";
  public static final String EXC_MOVE_ERR = "14072";
  public static final String EXC_NOT_CONTEXT = "14073";
  public static final String EXC_INVALID_TARGET = "14074";
  public static final String EXC_INVALID_IDENTIFIER = "14075";
  public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";
  public static final String EXC_PARTIAL_RESULT = "14080";
  public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
  public static final String EXC_NO_SUCH_ELEMENT = "14082";
  public static final String EXC_ATTR_MOD = "14085";
  public static final String EXC_OP_NO_SUPPORT = "14098";
  public static final String EXC_UNKNOWN = "14099";

  /**
   * Returns the shared static array itself, which ListResourceBundle reads to build its
   * key-to-message lookup.
   */
  public Object[][] getContents() { return sMessageStrings; }

  /**
   * Each row is a key followed by its text; a key used by a caller but missing here makes
   * ResourceBundle throw MissingResourceException.
   */
  private static final Object[][] sMessageStrings = {
    { EXC_INVALID_NAME, "Name was invalid; the name must not be an empty string." },
    { EXC_NO_CONTEXT, "The folder might have been closed." },
    { EXC_NO_INITIAL_CONTEXT, "Initial context cannot be created." },
    { EXC_BIND_ERR, "An error occurred during bind." },
    { EXC_BIND_CONTEXT, "Cannot bind context" },
    { EXC_INVALID_OBJ, "Must bind Persistable object." },
    { EXC_LOOKUP_ERR, "An error occurred during lookup." },
    { EXC_BIND_PERSISTABLE_ERR, "Persistable object threw exception during bind on method {0}; component class {1}; exception {2}." },
    { EXC_LOOKUP_PERSISTABLE_ERR, "Persistable object threw exception during lookup on method {0}; component class {1}; exception {2}." },
    { EXC_COPY_ERR, "An error occurred during copy operation." },
    { EXC_INVALID_COPY_MODE, "Invalid copy mode." },
    { EXC_MOVE_ERR, "An error occurred during move operation." },
    { EXC_NOT_CONTEXT, "The resolved path is not a folder." },
    { EXC_INVALID_TARGET, "Invalid target objects specified." },
    { EXC_INVALID_IDENTIFIER, "Invalid identifiers specified." },
    { EXC_TARGET_IDENTIFIER_MISMATCH, "Number of identifiers does not match number of target objects." },
    { EXC_PARTIAL_RESULT, "Not all search results were returned." },
    { EXC_SIZE_LIMIT_EXCEED, "Maximum size limit was exceeded."},
    { EXC_NO_SUCH_ELEMENT, "No such element exists." },
    { EXC_ATTR_MOD, "An error occurred while adding, removing, or modifying attributes." },
    { EXC_OP_NO_SUPPORT, "This operation is currently not supported." },
    { EXC_UNKNOWN, "Unknown naming exception." },
  };
}
