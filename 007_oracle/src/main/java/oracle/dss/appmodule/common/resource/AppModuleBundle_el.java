/*
 * Supplies the Greek messages for the AppModuleBundle error keys, one key and translation per row.
 * Each key constant is taken from AppModuleBundle, so EXC_APPMODULE_DISCONNECT is "1009" in this
 * table and in the base table alike. The el suffix on the base name is the language form that Java
 * resource bundle lookup uses to find a per-locale variant of a bundle.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle_el extends CheckedListResourceBundle
{
  /** Exception key constant.  **/
  public static final String EXC_NAME_CLASH                 = AppModuleBundle.EXC_NAME_CLASH;
 /** Exception key constant.  **/
  public static final String EXC_CARRY_BY_PIGGY             = AppModuleBundle.EXC_CARRY_BY_PIGGY;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_CREATE           = AppModuleBundle.EXC_APPMODULE_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_NO_APPMODULE_HOME          = AppModuleBundle.EXC_NO_APPMODULE_HOME;
 /** Exception key constant.  **/
  public static final String EXC_NO_CONFIG                  = AppModuleBundle.EXC_NO_CONFIG;
 /** Exception key constant.  **/
  public static final String EXC_XML_PARSE                  = AppModuleBundle.EXC_XML_PARSE;
 /** Exception key constant.  **/
  public static final String EXC_MANAGERFACTORY_CREATE      = AppModuleBundle.EXC_MANAGERFACTORY_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_ERRHANDLER_CREATE          = AppModuleBundle.EXC_ERRHANDLER_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_PROXY_CREATE    = AppModuleBundle.EXC_APPMODULE_PROXY_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_DISCONNECT       = AppModuleBundle.EXC_APPMODULE_DISCONNECT;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_CONNECT         = AppModuleBundle.EXC_APPMODULE_CONNECT;

  /**
   * Get lookup table
   * @return lookup table contents
   **/
  public Object[][] getContents()
  {
    // Returns the one static array built when the class initializes, rather than a new table per
    // call, so every instance reads the same rows.
    return sMessageStrings;
  }

  /**
   * Every row reuses a base key, and each of the eleven keys occurs only once. A lookup for any
   * key the English table defines therefore also succeeds here. Numbered placeholders keep their
   * base indexes. For EXC_CARRY_BY_PIGGY, {0} is still the exception type and {1} the reason, even
   * though the Greek sentence arranges the words differently. The trailing comma after the final
   * row is legal Java and adds no extra row.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "Το όνομα {1} του τύπου αντικειμένου {0} υπάρχει ήδη"},
    { EXC_CARRY_BY_PIGGY,                "Εξαίρεση piggyback carrying τύπου {0} για τον εξής λόγο: {1}."},
    { EXC_APPMODULE_CREATE,              "Παρουσιάστηκε σφάλμα κατά τη δημιουργία του ApplicationModule."},
    { EXC_NO_APPMODULE_HOME,             "Δεν είναι δυνατή η εύρεση ή η δημιουργία του ApplicationModuleHome."},
    { EXC_NO_CONFIG,                     "Δεν προσδιορίστηκε κανένα αρχείο διαμόρφωσης ή το προσδιορισμένο αρχείο διαμόρφωσης δεν είναι δυνατό να βρεθεί."},
    { EXC_XML_PARSE,                     "Παρουσιάστηκε σφάλμα κατά την ανάλυση του αρχείου διαμόρφωσης."},
    { EXC_MANAGERFACTORY_CREATE,         "Παρουσιάστηκε σφάλμα κατά τη δημιουργία του ManagerFactory."},
    { EXC_ERRHANDLER_CREATE,             "Παρουσιάστηκε σφάλμα κατά τη δημιουργία του ErrorHandler."},
    { EXC_APPMODULE_PROXY_CREATE,        "Παρουσιάστηκε σφάλμα κατά τη δημιουργία του ενδιάμεσου client DSSApplicationModule."},
    { EXC_APPMODULE_DISCONNECT,          "Παρουσιάστηκε σφάλμα κατά την αποσύνδεση της περιόδου λειτουργίας."},
    { EXC_APPMODULE_CONNECT,             "Παρουσιάστηκε σφάλμα κατά τη σύνδεση της περιόδου λειτουργίας."},
  };
}
