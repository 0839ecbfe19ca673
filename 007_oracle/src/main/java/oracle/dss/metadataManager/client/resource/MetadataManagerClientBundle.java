/*
 * Maps numeric message codes, kept as public string constants, to English text for the client
 * metadata manager's exceptions. getContents hands this table to ListResourceBundle, which finds a
 * message by the exact key string.
 */
package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * English (base) messages; the translations beside it use the same keys.
 */
public class MetadataManagerClientBundle extends ListResourceBundle
{
  /**
   * The string value of each constant, not its name, is the lookup key, so changing a value here
   * loses the message in every bundle still using the old code.
   */
  public static final String EXC_SET_CONNECTION_FAILURE = "10100";
  public static final String EXC_HANDLER_FAILURE = "10101";
  public static final String EXC_INSTANTIATION = "10102";
  public static final String EXC_ILLEAGAL_ACCESS = "10103";
  public static final String EXC_HANDLER_NOT_FOUND = "10104";
  public static final String EXC_NO_BISESSION = "10105";
  public static final String EXC_APPMODULE = "10106";
  public static final String EXC_ILLEGAL_PROPERTY = "10107";
  public static final String EXC_CANNOT_DISCONNECT = "10108";
  public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

  /**
   * Each row pairs one code with its text; the {0} in the illegal-property message is the slot for
   * the property's name when the message is formatted.
   */
  static final Object[][] sMessages =
  {
    { EXC_SET_CONNECTION_FAILURE, "MetadataManager could not set connection." },
    { EXC_HANDLER_FAILURE, "Handler failed in processing UserObject." },
    { EXC_INSTANTIATION, "Cannot instantiate persistence handler." },
    { EXC_ILLEAGAL_ACCESS, "Illegal access to persistence handler." },
    { EXC_HANDLER_NOT_FOUND, "Cannot find persistence handler." },
    { EXC_NO_BISESSION, "BISession was not specified." },
    { EXC_APPMODULE, "Failed to initialize application module or middle tier, or failed to retrieve proxy." },
    { EXC_ILLEGAL_PROPERTY, "User cannot set specified property: {0}." },
    { EXC_CANNOT_DISCONNECT, "MetadataManager could not disconnect the connection." },
    { EXC_CANNOT_FREE_CONNECTION, "MetadataManager could not free the connection." }
  };

  /**
   * Returns the shared static array itself rather than a copy.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
