/*
 * Supplies the Greek text for the persistence layer's error messages as a ListResourceBundle; the
 * _el suffix lets ResourceBundle.getBundle choose this class for a Greek locale. Public constants
 * name the message keys, and getContents hands the key-to-text table to the base class, which
 * builds its lookup map from it on first use.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_el extends ListResourceBundle {
  /**
   * Keys are numeric strings whose names and values match the other language bundles in this
   * package, so a lookup that falls back to a parent bundle still finds the same message; changing
   * a value here alone breaks that match.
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
   * Overrides the method in ListResourceBundle
   */
  public Object[][] getContents() {
    // Returns the one static array on every call; the base class reads it row by row, rejecting a
    // null key or text and keeping only the later row when a key repeats.
    return sMessageStrings;
  }

  /**
   * Built once during class initialization from the key constants above. The two persistable-error
   * texts hold slots {0}, {1} and {2} for method, component class and exception, so whoever
   * formats them must pass three arguments in that order.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_INVALID_NAME, "Το όνομα δεν ήταν αποδεκτό - το όνομα δεν επιτρέπεται να είναι μια κενή συμβολοσειρά."},
    {EXC_NO_CONTEXT, "Ο φάκελος ενδέχεται να ήταν κλειστός."},
    {EXC_NO_INITIAL_CONTEXT, "Δεν είναι δυνατή η δημιουργία αρχικού context."},
    {EXC_BIND_ERR, "Παρουσιάστηκε σφάλμα κατά τη διάρκεια της δέσμευσης."},
    {EXC_BIND_CONTEXT, "Δεν είναι δυνατή η δέσμευση του context"},
    {EXC_INVALID_OBJ, "Επιβάλλεται η δέσμευση αντικειμένου με δυνατότητα διατήρησης."},
    {EXC_LOOKUP_ERR, "Παρουσιάστηκε σφάλμα κατά τη διάρκεια της αναζήτησης."},
    {EXC_BIND_PERSISTABLE_ERR, "Το αντικείμενο με δυνατότητα διατήρησης έδωσε μια εξαίρεση κατά τη διάρκεια της δέσμευσης όσον αφορά τη μέθοδο {0} - κατηγορία συστατικού μέρους {1} - εξαίρεση {2}."},
    {EXC_LOOKUP_PERSISTABLE_ERR, "Το αντικείμενο με δυνατότητα διατήρησης έδωσε μια εξαίρεση κατά τη διάρκεια της αναζήτησης όσον αφορά τη μέθοδο {0} - κατηγορία συστατικού μέρους {1} - εξαίρεση {2}."},
    {EXC_COPY_ERR, "Παρουσιάστηκε σφάλμα κατά τη λειτουργία αντιγραφής."},
    {EXC_INVALID_COPY_MODE, "Μη αποδεκτή κατάσταση λειτουργίας αντιγραφής."},
    {EXC_MOVE_ERR, "Παρουσιάστηκε σφάλμα κατά τη λειτουργία μετακίνησης."},
    {EXC_NOT_CONTEXT, "Η διαδρομή που αποδόθηκε δεν αντιστοιχεί σε φάκελο."},
    {EXC_INVALID_TARGET, "Προσδιορίστηκαν μη αποδεκτά αντικείμενα προορισμού."},
    {EXC_INVALID_IDENTIFIER, "Προσδιορίστηκαν μη αποδεκτά αναγνωριστικά."},
    {EXC_TARGET_IDENTIFIER_MISMATCH, "Ο αριθμός των αναγνωριστικών δεν αντιστοιχεί στον αριθμό των αντικειμένων προορισμού."},
    {EXC_PARTIAL_RESULT, "Δεν επιστράφηκαν όλα τα αποτελέσματα της αναζήτησης."},
    {EXC_SIZE_LIMIT_EXCEED, "Σημειώθηκε υπέρβαση του μέγιστου ορίου μεγέθους."},
    {EXC_NO_SUCH_ELEMENT, "Δεν υπάρχει τέτοιο στοιχείο."},
    {EXC_ATTR_MOD, "Παρουσιάστηκε σφάλμα κατά την προσθήκη, αφαίρεση ή τροποποίηση παραμέτρων."},
    {EXC_OP_NO_SUPPORT, "Η συγκεκριμένη λειτουργία δεν υποστηρίζεται προς το παρόν."},
    {EXC_UNKNOWN, "Άγνωστη εξαίρεση απόδοσης ονομασίας."}
  };
}
