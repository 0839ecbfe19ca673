/*
 * Supplies the messages that the java2rmi_iiop tool prints for its version, its flag errors, its
 * usage text and general errors, keyed by name.
 */
package oracle.aurora.ejb.deployment;

import java.util.ListResourceBundle;

/**
 * English messages of the java2rmi_iiop tool, which generates the IIOP stubs and skeletons of
 * remote interfaces.
 */
public class Java2rmi_iiopMessage extends ListResourceBundle
{
  /**
   * Each row is a key and its message. In ERROR, {0} takes the detail text. USAGE is one string
   * split by \n into a line per option.
   */
  static final Object[][] contents =
  {
    {"PRINTING_VERSION", "java2rmi_iiop version 1.0"},
    {"BAD_ROOT_DIR_FLAG", "The -root_dir and -W options need a value"},
    {"BAD_SYSTEM_PACKAGE_FLAG", "The -system_package option needs a package name"},
    {"USAGE",
     "Usage: java2rmi_iiop [options] interfaceClass ...\nOptions:\n    -verbose                 print out what is generated\n    -version                 print out version information\n    -portable                generate portable stubs and skeletons\n    -strict                  strict checking of the interfaces\n    -smart_stub              generate smart stubs\n    -root_dir dir            the directory the generated files go to\n    -system_package package  a package whose classes are not generated\n    -W level                 the warning level\n    -no_comments             leave out comments in generated files\n    -no_examples             do not generate example classes\n    -no_tie                  do not generate tie classes\n    -no_bind                 do not generate bind methods"},
    {"ERROR", "Error: {0}"},
  };

  /**
   * ListResourceBundle builds its lookup table from this array, so the static table is returned as
   * it is.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
