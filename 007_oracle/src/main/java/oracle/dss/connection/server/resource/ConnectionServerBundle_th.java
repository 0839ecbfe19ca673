/*
 * Supplies the Thai-locale messages for three connection error keys through the standard
 * ListResourceBundle lookup, where getContents hands over the shared key-and-message table.
 */
package oracle.dss.connection.server.resource;

import java.util.ListResourceBundle;

public class ConnectionServerBundle_th extends ListResourceBundle
{
  /**
   * The keys are numeric strings, and each must match the key used by the other locale bundles of
   * this family for lookup to resolve.
   */
  public static final String EXC_INSTANTIATION    = "16400";
  public static final String EXC_ILLEAGAL_ACCESS  = "16401";
  public static final String EXC_DRIVER_NOT_FOUND = "16402";


  /**
   * Each row pairs a key constant with its message text, and the row comments count rows from
   * zero.
   */
  static final Object sMessages[][] = {
/* 0*/ {EXC_INSTANTIATION,  "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e2d\u0e34\u0e19\u0e2a\u0e41\u0e15\u0e19\u0e0b\u0e4c\u0e02\u0e2d\u0e07\u0e44\u0e14\u0e23\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d" },
/* 1*/ {EXC_ILLEAGAL_ACCESS,"\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e23\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14" },
/* 2*/ {EXC_DRIVER_NOT_FOUND,"\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e44\u0e14\u0e23\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d" }
  };


  protected Object[][] getContents()
  {
    // Returns the static table itself rather than a copy.
    return sMessages;
  }
}
