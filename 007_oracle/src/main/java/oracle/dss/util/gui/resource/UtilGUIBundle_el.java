/*
 * Greek values for the UtilGUIBundle keys, returned by ResourceBundle.getBundle for an "el"
 * locale. Any key missing here is resolved from the English parent class.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_el extends ListResourceBundle
{
  /**
   * getBundle creates bundle classes reflectively through a public no-argument constructor like
   * this one.
   */
  public UtilGUIBundle_el()
  {
  }

  /**
   * Gives back the static array itself; ListResourceBundle copies its pairs into a map on first
   * use.
   */
  public Object[][] getContents()
  {
    // A null anywhere in the rows would surface as a NullPointerException during that first copy.
    return resources;
  }

  /**
   * "Move to" and "Move in" carry identical Greek text, so the two keys yield the same string. The
   * \" escapes put literal quote characters around BIException in the dialog title value.
   */
  static final Object[][] resources =
  {
    { "Insert", "&Εισαγωγή" },
    { "Insert-S", "Ει&σαγωγή" },
    { "Insert-R", "Εισ&αγωγή" },
    { "ellipses", "{0}..." },
    { "Orientation", "Προσανατολισμός" },
    { "Automatic", "Αυτόματο" },
    { "Show Page Items", "&Εμφάνιση στοιχείων σελίδας" },
    { "Page items:", "&Στοιχεία σελίδας:" },
    { "Move to", "Μετακίνηση σε {0}" }, 
    { "Move in", "Μετακίνηση σε {0}" },
    { "Swap with", "Ανταλλαγή με" },
    { "Hide", "Απόκρυψη" },
    { "Page", "Σελίδα" },
    { "Before", "Πριν {0}" },
    { "Last", "Τελευταία" },
    { "crosstabLayoutDesc", "Για να αλλάξετε τη διάταξη των στοιχείων στο φύλλο εργασίας σας, κάντε κλικ στα στοιχεία και μετακινήστε τα με το ποντίκι στη θέση που θέλετε." },
    { "Row", "Γραμμή" },
    { "Column", "Στήλη" },
    { "Measures", "Μετρήσεις" },
    { "Hide Duplicate Rows", "Απόκρυψη &διπλότυπων γραμμών" },
    { "Show Details", "Εμφάνιση &στοιχείων" },
    { "Hide Details", "Απόκρυψη στοι&χείων" },
    { "Help", "&Βοήθεια" },
    { "Save", "Απο&θήκευση" },
    { "OK", "&OK" },
    { "An application error has occured", "Παρουσιάστηκε σφάλμα εφαρμογής"},
    { "Exception chain", "Αλυσί&δα εξαιρέσεων" },
    { "Stack trace", "Ανίχνευση στοί&βας:" },
    { "BIException Dialog", "Πλαίσιο διαλόγου \"BIException\"" }
  };
}
