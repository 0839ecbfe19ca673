/*
 * Supplies a fixed table of numbered message templates to the standard resource-bundle lookup and
 * turns one template into a coded output line. getContents hands the table to ListResourceBundle,
 * which builds its key-to-value map from the rows on the first lookup. getResourceString then
 * reads a template through getString, fills its placeholders with MessageFormat, and wraps the
 * result with the product code and the key using the pattern from getFormatString. The constants,
 * the table and both static helpers are fixed once the class is initialized, so no call order is
 * needed beyond having an instance.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass with a _ko suffix, it can be chosen by ResourceBundle.getBundle
 * for the Korean locale. Its keys match those of the Dutch bundle, so one code reaches the same
 * message slot in either language.
 */
public class PersistenceServerBundle_ko extends ListResourceBundle
{
  /**
   * Returns the same static array on every call, not a copy, so every instance serves identical
   * rows. ListResourceBundle turns each row into a map entry and throws NullPointerException if a
   * key or value is null.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Keys are string codes rather than ints, so they go straight into getString and print unchanged
   * in the {1} slot of the output pattern. This group runs from 14100 to 14122 with gaps. Each key
   * must differ from every other one, because when the table holds a repeated key the later row
   * replaces the earlier one in the lookup map.
   */
  public static final String EXC_INVALID_ATTRS = "14100";
  public static final String EXC_NO_PERMISSION = "14102";
  public static final String EXC_NAME_ALREADY_BOUND = "14110";
  public static final String EXC_NAME_NOT_FOUND = "14111";
  public static final String EXC_INVALID_SEARCH_FILTER = "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
  public static final String EXC_SM_CREATE = "14122";
  
  // Cleanup
  public static final String INF_CLEANUP_USAGE = "14400";
  /**
   * Cleanup, option-evaluation, export, import and security codes form one unbroken run from 14400
   * to 14432. A code added to this range needs 14433 or above so it does not collide with an
   * existing key.
   */
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  public static final String INF_CLEANUP_LOADED_SM = "14403";
  
  // Option evaluation
  public static final String ERR_EVAL_INVALID_OPTION = "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
  public static final String ERR_EVAL_MISSING_PARAM = "14406";
  /**
   * Its template uses two placeholders, so callers must pass two parameters. The count that was
   * given fills {0} and the count that was expected fills {1}.
   */
  public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
  
  // Export
  public static final String INF_EXPORT_USAGE = "14408";
  public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
  public static final String EXC_EXPORT_NO_ACCESS = "14412";
  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
  public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
  public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
  public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
  public static final String ERR_EXPORT_ACL = "14417";
  /**
   * This code maps to the same template text as INF_CLEANUP_LOADED_SM. Only the printed code tells
   * the two messages apart.
   */
  public static final String INF_EXPORT_LOADED_SM = "14418";

  // Import
  public static final String INF_IMPORT_USAGE = "14419";
  public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
  public static final String ERR_IMPORT_OPEN_FILE = "14421";
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
  public static final String EXC_IMPORT_INIT_PARSER = "14423";
  public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";
  public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";
  public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
  public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
  public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
  public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
  public static final String ERR_IMPORT_DATE_PARSE = "14430";

  // Security driver
  public static final String ERR_INIT_SECURITYDRIVER = "14431";

  /**
   * At 14432 this is the highest key, and its row is the last in the table.
   */
  public static final String INF_OPERATION_CANCELLED = "14432";

  /**
   * Each row pairs one key constant with a MessageFormat template written here as Unicode escapes.
   * Markers such as {0} and {1} are the slots that getResourceString fills. The usage rows contain
   * square brackets but no braces, so they pass through formatting unchanged.
   */
  private static final Object[][] sMessageStrings =
  {
    // Errors, Exceptions, and Information Messages
    {EXC_INVALID_ATTRS, "\ubd80\uc801\ud569\ud55c \uc18d\uc131\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
    {EXC_NO_PERMISSION, "\uc0ac\uc6a9\uc790\ub294 \uc774 \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."},
    {EXC_NAME_ALREADY_BOUND, "{0} \uc774\ub984\uc744 \uac00\uc9c4 \uac1d\uccb4\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4."},
    {EXC_NAME_NOT_FOUND, "{0} \uc774\ub984\uc744 \uac00\uc9c4 \uac1d\uccb4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    {EXC_INVALID_SEARCH_FILTER, "\uc9c0\uc815\ub41c \ud544\ud130\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
    {EXC_INVALID_SEARCH_CONTROL, "\ubd80\uc801\ud569\ud55c \uac80\uc0c9 \uc81c\uc5b4\uac00 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
    {EXC_SM_CREATE, "\uc9c0\uc815\ub41c StorageManager\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    
    {INF_CLEANUP_USAGE, "\uc0ac\uc6a9\ubc95: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},
    {ERR_CLEANUP_FOLDER_NOT_FOUND, "\uc815\ub9ac\ud560 \ud3f4\ub354 \ucc3e\uae30 \ubd88\uac00: {0}."},
    {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "\uc815\ub9ac\ud560 \ud3f4\ub354 \ub0b4\uc6a9\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {INF_CLEANUP_LOADED_SM, "\ub85c\ub4dc\ub41c StorageManager: {0}"},

    {ERR_EVAL_INVALID_OPTION, "\ubd80\uc801\ud569\ud55c \uc635\uc158 [{0}]\uc785\ub2c8\ub2e4."},
    {ERR_EVAL_OPTION_ARGUMENT, "[{0}] \uc635\uc158\uc5d0 \ub300\ud55c \uc778\uc218\uac00 \ub098\uc640\uc57c \ud569\ub2c8\ub2e4."},
    {ERR_EVAL_MISSING_PARAM, "\ub204\ub77d\ub41c \ub9e4\uac1c\ubcc0\uc218 [{0}]"},
    {ERR_EVAL_ARGUMENT_MISMATCH, "{0} \uc778\uc218\uac00 \uc81c\uacf5\ub428. {1} \uc778\uc218\uac00 \ub098\uc640\uc57c \ud569\ub2c8\ub2e4."},

    {INF_EXPORT_USAGE, "\uc0ac\uc6a9\ubc95: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},
    {EXC_EXPORT_CANNOT_OPEN_FILE, "\uc5d1\uc2a4\ud3ec\ud2b8\ud560 \ud30c\uc77c \uc5f4\uae30 \ubd88\uac00: {0}."},
    {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "{0} \uc778\ucf54\ub529\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
    {EXC_EXPORT_FOLDER_NOT_FOUND, "\uc5d1\uc2a4\ud3ec\ud2b8\ud560 \ud3f4\ub354 \ucc3e\uae30 \ubd88\uac00: {0}."},
    {EXC_EXPORT_NO_ACCESS, "\uc774\ub984\uc774 \uc9c0\uc815\ub41c \uac1d\uccb4\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4 \uc5c6\uc74c: {0}."},
    {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "\uc5d1\uc2a4\ud3ec\ud2b8\ud560 \ud3f4\ub354 \ub0b4\uc6a9\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {ERR_EXPORT_PARENT_NO_MATCH, "StateAggregate\uc5d0 \uc624\ub958. \uc0c1\uc704 \ud56d\ubaa9\uc774 \uc2e4\uc81c \uc0c1\uc704 \ud56d\ubaa9\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c. \ud558\uc704 \ud56d\ubaa9\uc774 \uc5d1\uc2a4\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
    {ERR_EXPORT_AGGREGATE_EMPTY, "\ud569\uacc4 \ud558\uc704 \ud56d\ubaa9\uc774 \ube44\uc5b4 \uc788\uc74c. \ud558\uc704 \ud56d\ubaa9\uc774 \uc5d1\uc2a4\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
    {ERR_EXPORT_RETRIEVE_ATTRS, "StateAgent \uc18d\uc131\uc744 \uc77d\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd. StateAgent\uac00 \uc5d1\uc2a4\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
    {ERR_EXPORT_ACL, "ACL\uc744 \uc5d1\uc2a4\ud3ec\ud2b8\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {INF_EXPORT_LOADED_SM, "\ub85c\ub4dc\ub41c StorageManager: {0}"},

    {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"},
    {ERR_IMPORT_ROOT_CLOSE, "\ub8e8\ud2b8 \ud3f4\ub354, \uc2dc\uc791 \ud3f4\ub354 \ub610\ub294 \ub458 \ub2e4\ub97c \ub2eb\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {ERR_IMPORT_OPEN_FILE, "\uc784\ud3ec\ud2b8\ud560 \ud30c\uc77c \uc5f4\uae30 \ubd88\uac00: {0}."},
    {EXC_IMPORT_FOLDER_NOT_FOUND, "\uc784\ud3ec\ud2b8\ud560 \ud3f4\ub354 \ucc3e\uae30 \ubd88\uac00: {0}."},
    {EXC_IMPORT_INIT_PARSER, "XML \uad6c\ubb38 \ubd84\uc11d\uae30\ub97c \ucd08\uae30\ud654\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_IMPORT_REMOVE_TEMP_DIR, "\uc784\uc2dc \ub514\ub809\ud1a0\ub9ac\ub97c \uc81c\uac70\ud560 \uc218 \uc5c6\uc74c. \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."},
    {INF_IMPORT_SUPPORT_OBJECTS, "\uc784\ud3ec\ud2b8\ub41c \uac1d\uccb4\uc5d0\uc11c \ud544\uc694\ub85c \ud558\ub294 \uc77c\ubd80 \uc9c0\uc6d0 \uac1d\uccb4\ub294 \uc0c8\ub85c \uc0dd\uc131\ub41c \ub2e4\uc74c \ud3f4\ub354\uc5d0 \uc800\uc7a5\ub428: {0}."},
    {EXC_IMPORT_LOST_TEMP_DIR, "\uc784\uc2dc \ub514\ub809\ud1a0\ub9ac\ub294 \ub354 \uc774\uc0c1 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc74c"},
    {ERR_IMPORT_ADD_PERMISSION, "\uad8c\ud55c\uc744 \ucd94\uac00\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {ERR_IMPORT_FOLDER_CLOSE, "\ud3f4\ub354\ub97c \ub2eb\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
    {ERR_IMPORT_DATE_PARSE, "\ub0a0\uc9dc \uad6c\ubb38 \ubd84\uc11d \uc608\uc678 \uc0ac\ud56d\uc774 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

    {ERR_INIT_SECURITYDRIVER, "\ubcf4\uc548 \ub4dc\ub77c\uc774\ubc84 \uad00\ub9ac\uc790\ub97c \ucd08\uae30\ud654\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {INF_OPERATION_CANCELLED, "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8\uc5d0 \uc758\ud574 \uc791\uc5c5\uc774 \ucde8\uc18c\ub428"}
  };

  /**
   * Worked example: for key "14110" (EXC_NAME_ALREADY_BOUND) with parameters {"Q1"}, the
   * template's {0} becomes Q1, and the second step prefixes the result with "BIB-14110: ". For an
   * unknown key, getString throws MissingResourceException once any parent bundle has also been
   * searched. If messageParams is null or too short, MessageFormat leaves the unfilled marker,
   * such as {0}, as literal text.
   */
  public String getResourceString(String messageKey, Object[] messageParams)
  {
    // The template is filled first so the finished message can enter the outer pattern as a plain
    // string argument. MessageFormat inserts string arguments as they are without parsing them
    // again, so braces inside a parameter never become new placeholders.
    String formatString = MessageFormat.format(getString(messageKey), messageParams);
    // Because the key is passed as a String and not as a number, MessageFormat applies no locale
    // number formatting. "14110" therefore prints as-is, with no grouping separator such as
    // "14,110".
    return MessageFormat.format(getFormatString(), getProductCode(), messageKey, formatString);
  }

  /**
   * This fixed prefix fills the {0} slot of every formatted message. The Dutch bundle returns the
   * same value, so the prefix does not change with the locale.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * The pattern yields the product code, a hyphen, the key, a colon and a space, then the filled
   * message. For example, ERR_INIT_SECURITYDRIVER produces "BIB-14431: " followed by its text.
   * Because the method is static and package-private, other classes in this package can use it
   * without an instance.
   */
  static String getFormatString()
  {
    return "{0}-{1}: {2}";
  }

}
