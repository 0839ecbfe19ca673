/*
 * Supplies Greek text for the calculation client by mapping lookup keys to strings through the
 * standard ListResourceBundle mechanism. Eighteen public constants hold error codes from BIB-15000
 * to BIB-15017. Each code appears as a key in the m_resources table next to its Greek error
 * message. The other rows use literal keys for button captions, wizard and panel titles,
 * calculator tooltips, and short, medium and long descriptions of calculation types. The
 * superclass calls getContents to read the table and then answers getString or getObject lookups
 * from it. Because the class name ends in _el, ResourceBundle.getBundle picks it for Greek
 * locales, and a key missing here is searched along the parent bundle chain before
 * MissingResourceException is thrown.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * CalculationClientBundle. Contains the resource strings for the Calculation Client project. Contains Greek localized strings.
 */
public class CalculationClientBundle_el extends ListResourceBundle
{
  /**
   * m_resources stores the value as the key, not the field name, so the Greek message saying the
   * MetadataManager property is not set is found with getString(EXC_METADATAMANAGER_NOT_SET) or
   * with the literal code. As a compile-time constant the string is copied into every class that
   * references it. Changing the code here therefore needs those classes recompiled, or their
   * lookups keep using the old key and miss the row.
   */
  public final static String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * Pairs with the message that no connection keeping the login details was specified for
   * MetadataManager. Like every code here it must stay unique among the keys of m_resources.
   * ListResourceBundle loads the rows into a map, so a second row with the same key would silently
   * replace the earlier text and the lookup would not fail.
   */
  public final static String EXC_PERSISTENCE_NOT_SET = "BIB-15001";

  /**
   * Pairs with the message that the calculation step could not be retrieved from the given
   * MetadataManager object. The codes run from BIB-15000 at EXC_METADATAMANAGER_NOT_SET to
   * BIB-15017 at EXC_BAD_OPERAND with no gaps or repeats. A constant with no matching row in
   * m_resources resolves only through the parent bundle chain, or fails with
   * MissingResourceException.
   */
  public final static String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Pairs with the message that QueryContext is not set. Lookups compare the full key string
   * exactly and are case-sensitive, so BIB-15003 and bib-15003 are different keys, and a stray
   * space inside a code would also stop the match.
   */
  public final static String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";

  /**
   * Pairs with the message that the ObjectNode tied to the calculation could not be retrieved.
   * Like the other error messages in this block, the text has no {0} style placeholder, so
   * getString returns it ready to show and no formatting step or argument is needed.
   */
  public final static String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * Pairs with the message that XML could not be retrieved from the calculation's ObjectNode. It
   * is separate from EXC_XML_INVALID, whose message covers XML that was null or of zero length
   * rather than XML that could not be read from the node.
   */
  public final static String EXC_XML_NOT_LOADED = "BIB-15005";

  /**
   * Pairs with the message that the XML string was null or had zero length. One key covers both
   * the null case and the empty-string case, so the shown text does not tell a reader which of the
   * two happened.
   */
  public final static String EXC_XML_INVALID = "BIB-15006";
  /**
   * Pairs with the message that the ObjectNode for the given calculation XML could not be
   * retrieved. It is the counterpart of EXC_OBJECTNODE_NOT_CREATED for the case where the source
   * is supplied XML rather than the calculation itself.
   */
  public final static String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";

  /**
   * Pairs with the message that the requested look and feel could not be applied. Its message is
   * about the appearance of the interface rather than about calculation metadata, XML or measures,
   * unlike the codes around it.
   */
  public final static String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";

  /**
   * Pairs with the message that the custom measure could not be saved to the given folder. With
   * EXC_CUSTOMMEASURE_NOT_CREATED and EXC_FOLDER_NOT_FOUND it forms the group of codes whose
   * messages deal with creating and storing a custom measure.
   */
  public final static String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Pairs with the message that a custom measure could not be created for the given calculation.
   * This is the failure before any save, as opposed to EXC_CUSTOMMEASURE_NOT_SAVED, which reports
   * a failure when storing into a folder.
   */
  public final static String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * Pairs with the message that the folder could not be retrieved from the calculation step. The
   * folder here is the one read from the step, not the target folder named in the save message of
   * EXC_CUSTOMMEASURE_NOT_SAVED.
   */
  public final static String EXC_FOLDER_NOT_FOUND = "BIB-15011";

  /**
   * Pairs with the message that the CalcStep property is not set. The messages for
   * MetadataManager, QueryContext and CalcStep share the same "not set" wording, so these three
   * codes together cover the properties whose absence this bundle reports.
   */
  public final static String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Pairs with a generic message that an unexpected error occurred. It carries no placeholder, so
   * the Greek text cannot include any detail about the cause; that detail has to be shown or
   * logged some other way.
   */
  public final static String EXC_UNEXPECTED_ERROR  = "BIB-15013";
  /**
   * Pairs with the message that the measure operand could not be updated. It is narrower than
   * EXC_BAD_OPERAND, whose message covers an operand of any kind that is not acceptable or cannot
   * be found.
   */
  public final static String EXC_BAD_MEASURE_OPERAND = "BIB-15014";

  /**
   * Pairs with the message that no acceptable time dimension could be found. The time-based
   * calculation texts further down the table, such as lag, lead, year to date and the moving
   * calculations, all describe values taken across time periods.
   */
  public final static String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Pairs with the message that the calculations panel could not be initialized with data. The
   * wording is about loading data into the panel, not about building the calculation.
   */
  public final static String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";

  /**
   * BIB-15017 is the highest code in the block. Its message joins two causes, an operand that is
   * not acceptable and one that could not be found, so the text cannot tell them apart.
   */
  public final static String EXC_BAD_OPERAND = "BIB-15017";

    /**
   * The array of localized strings is organized in key-value pairs.
   * The key is used to retrieve the required string within the bundle.
   */
    static final Object[][] m_resources = {
       { EXC_METADATAMANAGER_NOT_SET , "Η ιδιότητα MetadataManager δεν έχει οριστεί." },
       { EXC_PERSISTENCE_NOT_SET , "Δεν προσδιορίστηκε σύνδεση με διατήρηση των στοιχείων σύνδεσης για το MetadataManager."},
       { EXC_CALCSTEP_NOT_FOUND, "Δεν είναι δυνατή η ανάκτηση του βήματος υπολογισμού από το προσδιορισμένο αντικείμενο του MetadataManager."},
       { EXC_QUERYCONTEXT_NOT_SET, "Το QueryContext δεν έχει οριστεί."},
       { EXC_OBJECTNODE_NOT_CREATED, "Δεν ήταν δυνατή η ανάκτηση του ObjectNode που συσχετίζεται με τον υπολογισμό."},
       { EXC_XML_NOT_LOADED, "Δεν ήταν δυνατή η ανάκτηση XML από το ObjectNode του υπολογισμού."},
       { EXC_XML_INVALID, "Η συμβολοσειρά XML είχε τιμή null ή είχε μηδενικό μήκος."},
       { EXC_OBJECTNODE_XML_INVALID, "Δεν ήταν δυνατή η ανάκτηση του ObjectNode που συσχετίζεται με το προσδιορισμένο XML υπολογισμού."},
       { EXC_LOOKANDFEEL_NOT_APPLIED, "Δεν ήταν δυνατή η εφαρμογή της προσδιορισμένης εμφάνισης και αίσθησης."},
       { EXC_CUSTOMMEASURE_NOT_SAVED, "Η προσαρμοσμένη μέτρηση δεν ήταν δυνατό να αποθηκευτεί στον προσδιορισμένο φάκελο."},
       { EXC_CUSTOMMEASURE_NOT_CREATED, "Δεν ήταν δυνατό να δημιουργηθεί προσαρμοσμένη μέτρηση για τον προσδιορισμένο υπολογισμό."},
       { EXC_FOLDER_NOT_FOUND, "Δεν ήταν δυνατή η ανάκτηση του φακέλου από το βήμα υπολογισμού."},
       { EXC_CALCSTEP_NOT_SET, "Η ιδιότητα CalcStep δεν έχει οριστεί."},
       { EXC_UNEXPECTED_ERROR, "Παρουσιάστηκε μη αναμενόμενο σφάλμα."},

       { EXC_BAD_MEASURE_OPERAND, "Δεν ήταν δυνατή η ενημέρωση του τελεστέου μέτρησης."},

       { EXC_BAD_TIME_DIMENSION, "Δεν ήταν δυνατή η εύρεση αποδεκτής διάστασης χρόνου."},

       { EXC_INITIALIZE_STEPVIEW_DATA, "Δεν ήταν δυνατή η αρχικοποίηση του πλαισίου υπολογισμών με δεδομένα."},
       { EXC_BAD_OPERAND, "Ο προσδιορισμένος τελεστέος δεν είναι αποδεκτός ή δεν ήταν δυνατό να βρεθεί."},

       { "defaultWizardTitle", "Οδηγός υπολογισμών" },

       { "btnOK", "ΟΚ" },
       { "btnApply", "Εφαρμογή" },
       { "btnCancel", "Άκυρο" },
       { "btnHelp", "Βοήθεια" },
       { "btnClose", "Κλείσιμο" },
       { "btnYes", "Ναι" },
       { "btnNo", "Όχι" },
       { "btnMultiMeas", "Πολλαπλές μετρήσεις..."},

       { "btnOptions", "Επιλογές..." },
       { "btnBrowse", "Ανα&ζήτηση..." },
       { "btnNext", "Επόμενο" },
       { "btnBack", "Προηγούμενο" },
       { "btnFinish", "Τέλος" },
       { "tblHdrLblDimension", "Διάσταση" },
       { "tblHdrLblDescription", "Περιγραφή" },

       { "titleChooseDim", "Επιλογή διάστασης" },
       { "descriptionChooseDim", "Επιλέξτε τη διάσταση στην οποία θέλετε να προσθέσετε τον υπολογισμό σας." },

       { "tblHdrLblHierarchy", "Ιεραρχία" },
       { "tblHdrLblHierarchyDesc", "Περιγραφή" },
       { "titleChooseHierarchy", "Επιλογή ιεραρχίας" },
       { "descriptionChooseHierarchy", "Επιλέξτε την ιεραρχία στην οποία θέλετε να βασίζεται ο υπολογισμός σας." },

       { "tblHdrLblLevel", "Επίπεδο" },
       { "tblHdrLblLevelDesc", "Περιγραφή" },
       { "titleChooseLevel", "Επιλογή επιπέδου" },
       { "descriptionChooseLevel", "Επιλέξτε το επίπεδο στο οποίο θέλετε να βασίζεται ο υπολογισμός σας." },

       { "tblHdrLblFunction", "Συνάρτηση" },
       { "titleChooseFunction", "Επιλογή συνάρτησης" },
       { "descriptionChooseFunction", "Επιλέξτε τη συνάρτηση που θέλετε να προσθέσετε στην προσαρμοσμένη έκφραση." },

       { "CALCBUILDER_WELCOMETITLE", "Καλώς ήλθατε στον Οδηγό υπολογισμών" },
       { "CALCBUILDER_WELCOMEINFO", "Η συγκεκριμένη λειτουργία δόμησης θα σας βοηθήσει να δημιουργήσετε υπολογισμούς. Εφόσον δημιουργήσετε έναν υπολογισμό, μπορείτε να τον χρησιμοποιήσετε όπως οποιοδήποτε άλλο στοιχείο, συμπεριλαμβανομένης της προβολής του σε πίνακα, μήτρα ή γράφημα." },
       { "CALCBUILDER_WELCOMESTEP1", "Βήμα 1 - Ονομάστε τον υπολογισμό σας και επιλέξτε έναν τύπο υπολογισμού." },
       { "CALCBUILDER_WELCOMESTEP2", "Βήμα 2 - Επιλέξτε στοιχεία και καταχωρίστε τιμές για να ορίσετε τον υπολογισμό σας." },
       { "CALCBUILDER_WELCOMESTEP3", "Βήμα 3 - Επιλέξτε πού θα αποθηκεύσετε τον υπολογισμό σας." },
       { "CALCBUILDER_WELCOMESTEP4", "Βήμα 4 - Προσθέστε τον υπολογισμό σας σε ιεραρχίες." },

       { "CALCBUILDER_NAMETYPETITLE", "Όνομα και τύπος" },
       { "CALCBUILDER_NAMEWHATDIM", "Σε ποια διάσταση θέλετε να προσθέσετε αυτό τον υπολογισμό;" },
       { "CALCBUILDER_NAMEDIMNAME", "Προσθήκη υπολογισμού σε {0}." },
       { "CALCBUILDER_NAMEWHATCALC", "&Ποιο θα θέλατε να είναι το όνομα αυτού του υπολογισμού;" },
       { "CALCBUILDER_NAMEWHATCALCTYPE", "Τι τύπο υπολογισμού θέλετε να δημιουργήσετε;" },
       { "CALCBUILDER_NAMECALCTYPE", "&Τύπος υπολογισμού:" },
       { "CALCBUILDER_NAMECALCDESC", "Περιγραφή" },
       { "CALCBUILDER_NAMECALCTYPEDEFDESC", "Περιγραφή του επιλεγμένου τύπου υπολογισμού." },

       { "custAggPanelTitle", "Ενοποίηση" },
       { "custAggPanelDesc", "Τι στοιχεία θέλετε να χρησιμοποιήσετε στην προσαρμοσμένη ενοποίηση που θα δημιουργήσετε;" },
       { "custAggQueryOptions", "Θέλετε να επαναλαμβάνεται η εκτέλεση αυτού του ερωτήματος κάθε φορά που χρησιμοποιείται η συγκεκριμένη ενοποίηση;" },
       { "custAggRerunQuery", "Ναι, επανάληψη εκτέλεσης του ερωτήματος κάθε φορά" },
       { "custAggUseSameList", "Όχι, χρήση της ίδιας πάντα λίστας" },

       { "CALCBUILDER_TMPLSHOWFORMULA", "Εμφάνιση μαθηματικού τύπου" },
       { "CALCBUILDER_CALCULATION", "Υπολογισμός" },
       { "CALCBUILDER_TMPLWANNACUSTOMIZE", "Θέλετε να προσαρμόσετε αυτόν τον υπολογισμό;" },

       { "titleMultiMeasure", "Υπολογισμός πολλαπλών μετρήσεων" },
       { "infoMultiMeasure1", "Επιλέξτε τις μετρήσεις στις οποίες θέλετε να βασίζεται ο υπολογισμός σας." },
       { "infoMultiMeasure2", "Θα δημιουργηθεί ένας νέος υπολογισμός με βάση την καθεμία επιλεγμένη μέτρηση." },
       { "fromTitleMultiMeasure", "Διαθέσιμες μετρήσεις" },
       { "toTitleMultiMeasure", "Επιλεγμένες μετρήσεις" },

       { "formulaDlgTitle", "Εμφάνιση μαθηματικού τύπου" },

       { "custAggTemplateDesc", "Πώς θέλετε να ενοποιούνται τα στοιχεία στην προσαρμοσμένη ενοποίηση που θα δημιουργήσετε;" },

       { "customCalcWizardTitle", "Προσαρμογή υπολογισμού" },
       { "customCalcTabbedTitle", "Μαθηματικός τύπος" },
       { "customCalcWizardLabel", "Προσαρμόστε τον υπολογισμό σας επιλέγοντας στοιχεία ή συναρτήσεις, χρησιμοποιώντας την αριθμομηχανή ή πληκτρολογώντας τον μαθηματικό τύπο." },
       { "customCalcTabbedLabel", "Προσαρμογή μαθηματικού τύπου υπολογισμού" },
       { "CALCBUILDER_CUSTCALCLABEL", "Μαθηματικός τύπος υπολογισμού:" },
       { "unknownToken", "Δεν ήταν δυνατή η αναγνώριση των ακόλουθων στοιχείων." },
       { "unknownTokenContinue", "Θέλετε να συνεχίσετε;" },

       { "customizeExprInfo", "Αν προσαρμόσετε τον υπολογισμό, ενδέχεται να μην είστε σε θέση να επιστρέψετε στην καρτέλα {0}." },
       { "customizeExprWarning", "Οι αλλαγές που κάνατε δεν είναι συμβατές με τον υπολογισμό {0}. Αν διατηρήσετε τις αλλαγές, δεν θα είστε πλέον σε θέση να επεξεργαστείτε ως {1}. Θέλετε να διατηρήσετε τις αλλαγές;" },
       { "customizeExprWarning2", "Οι αλλαγές που κάνατε δεν είναι συμβατές με το πρότυπο υπολογισμού. Αν διατηρήσετε τις αλλαγές, δεν θα είστε πλέον σε θέση να επεξεργαστείτε ως πρότυπο. Θέλετε να διατηρήσετε τις αλλαγές;" },

       { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "Στοιχεία" },
       { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Προσδιορισμός..." },
       { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Μετρήσεις" },
       { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Διαστάσεις" },
       { "confirmCustomCalc", "Όλες οι αλλαγές που πραγματοποιήθηκαν στον υπολογισμό θα χαθούν. Θέλετε να συνεχίσετε;" },

       { "qualifyTitle", "Προσδιορίστε τις τιμές του {0} στις οποίες θέλετε να βασίζεται ο υπολογισμός σας για καθεμία από τις παρακάτω διαστάσεις." },
       { "qualifyDimColTitle", "Διάσταση" },
       { "qualifyDimMemberTitle", "Ο υπολογισμός βασίζεται σε" },
       { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "Συναρτήσεις" },
       { "CALCBUILDER_CALCULATORTITLE", "Αριθμομηχανή" },
       { "CALCBUILDER_CALCTOOLTIPDISPLAY", "Εμφάνιση αριθμομηχανής" },
       { "CALCBUILDER_CALCULATORBACK", "Προηγούμενο" },
       { "CALCBUILDER_CALCTOOLTIPBACK", "Επιστροφή με διαγραφή" },
       { "CALCBUILDER_CALCULATORCE", "CE" },
       { "CALCBUILDER_CALCTOOLTIPCE", "Απαλοιφή δεδομένων εμφάνισης" },
       { "CALCBUILDER_CALCULATORCLEAR", "Απαλοιφή" },
       { "CALCBUILDER_CALCTOOLTIPCLEAR", "Απαλοιφή δεδομένων αριθμομηχανής" },
       { "CALCBUILDER_CALCTOOLTIPNUMBER" , "Αριθμός" },
       { "CALCBUILDER_CALCTOOLTIPCHSIGN" , "Αλλαγή συμβόλου" },
       { "CALCBUILDER_CALCTOOLTIPDECIMAL" , "Σύμβολο διαχωρισμού δεκαδικών ψηφίων" },
       { "CALCBUILDER_CALCTOOLTIPDIVIDE" , "Διαιρεί" },
       { "CALCBUILDER_CALCTOOLTIPMULTIPLY" , "Πολλαπλασιάζει" },
       { "CALCBUILDER_CALCTOOLTIPSUBTRACT" , "Αφαιρεί" },
       { "CALCBUILDER_CALCTOOLTIPADD" , "Προσθέτει" },
       { "CALCBUILDER_CALCTOOLTIPPERCENTAGE" , "Ποσοστό" },
       { "CALCBUILDER_CALCTOOLTIPCALCULATE" , "Υπολογισμός" },
       { "CALCBUILDER_CALCTOOLTIPLPAREN" , "Αριστερή παρένθεση" },
       { "CALCBUILDER_CALCTOOLTIPRPAREN" , "Δεξιά παρένθεση" },
       { "CALCBUILDER_CALCULATORRESULT", "Αποτέλεσμα" },
       { "CALCBUILDER_CALCULATOREXPRESSION", "Έκφραση" },
       { "CALCBUILDER_CALCULATOREVALERROR", "Σφάλμα κατά την εκτίμηση της έκφρασης." },
       { "CALCBUILDER_CALCULATORDIVBYZERO", "Δεν επιτρέπεται η διαίρεση με το μηδέν." },
       { "savePanelWizardTitle", "Αποθήκευση" },
       { "savePanelTabbedTitle", "Γενικά" },

        { "CALCBUILDER_SAVECALCINFO", "Καταχωρίστε ονόματα και μια περιγραφή για τον υπολογισμό σας." },
        { "CALCBUILDER_SAVECALCSHORTNAME", "Ό&νομα μικρού μήκους:" },
        { "CALCBUILDER_SAVECALCLONGNAME", "Όνομα με&γάλου μήκους:" },
        { "CALCBUILDER_SAVECALCMULTIMEAS", "Σημείωση: Τα σύντομα ονόματα και τα ονόματα μεγάλου μήκους των μετρήσεων στις οποίες βασίζονται οι υπολογισμοί σας θα προστεθούν στα αντίστοιχα ονόματα που καταχωρίζετε." },
        { "CALCBUILDER_SAVECALCDESCRIPTION", "Πε&ριγραφή:" },
       { "CALCBUILDER_SAVECALCWHERE", "&Πού θέλετε να αποθηκεύσετε αυτόν τον υπολογισμό;" },
        { "CALCBUILDER_SAVECALCCURQUERY", "Αποθήκευση ως τμήμα μόνο του τρέχοντος ερωτήματος" },
        { "CALCBUILDER_SAVECALCINFOLDER", "Αποθήκευση στο φάκελο:" },
        { "defaultSavedLocation", "<ρίζα>/" },
        { "rootFolder", "" },

        { "Advanced Arithmetic", "Σύνθετες αριθμητικές πράξεις" },
        { "Basic Arithmetic", "Βασικές αριθμητικές πράξεις" },
        { "Custom", "Προσαρμοσμένες" },
        { "Financial", "Οικονομικός" },
        { "Prior/Future Comparison", "Προγενέστερη/μελλοντική σύγκριση" },
        { "Time Frame", "Χρονικό πλαίσιο" },

       { "MeasureLbl", "&Μέτρηση:" },
       { "MovingInclPreviousLbl", "Συμπερίλη&ψη προηγούμενου" },
       { "fiscalYearLbl", "Οικονομικό έτος" },
       { "calendarYearLbl", "Ημερολογιακό έτος" },
       { "baseMeasureLbl", "Βασική μέτρηση:"},
       { "targetMeasureLbl", "Μέτρηση προορισμού:"},
       { "TimeOver", "&Πάνω από:" },
       { "TimeIn", "&Σε:" },
       { "OverTimeIn", "&Κατά το χρόνο σε:" },

        { "LagTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε την προγενέστερη τιμή;" },
        { "LagTimePanel", "Επιστροφή προηγούμενων τιμών:" },
        { "LagPeriodTitle", "Α&πό:" },
        { "LagYearAgoLbl", "Πρ&οηγούμενο έτος" },
        { "LagPeriodAgoLbl", "Προη&γούμενη περίοδο"},

         { "LagPercentTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε την ποσοστιαία διαφορά;" },
         { "LagPercentTimePanel", "Υπολογισμός ποσοστιαίας διαφοράς με βάση τις τιμές:" },
         { "LagPercentPeriodTitle", "Α&πό:" },
         { "LagPercentYearAgoLbl", "Πρ&οηγούμενο έτος" },
         { "LagPercentPeriodAgoLbl", "Προη&γούμενη περίοδο"},

        { "LagDifferenceTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε τη διαφορά;" },
        { "LagDifferenceTimePanel", "Υπολογισμός διαφοράς με βάση τις τιμές:" },
        { "LagDifferencePeriodTitle", "Α&πό:" },
        { "LagDifferenceYearAgoLbl", "Πρ&οηγούμενο έτος" },
        { "LagDifferencePeriodAgoLbl", "Προη&γούμενη περίοδο"},

        { "LeadTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε τη μελλοντική τιμή;" },
        { "LeadTimePanel", "Επιστροφή τιμών:" },
        { "LeadPeriodTitle", "Α&πό:" },
        { "LeadYearAheadLbl", "Επό&μενο έτος" },
        { "LeadPeriodAheadLbl", "Επόμε&νη περίοδο"},

        { "yearToDateTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε τις τιμές;" },
        { "yearToDateTimePanel", "Υπολογισμός τιμών έτους μέχρι σήμερα:" },
        { "yearToDatePeriodTitle", "Θέλετε να υπολογίσετε τις τιμές με βάση το οικονομικό έτος ή το ημερολογιακό έτος;" },

        { "yearToGoBaseMeasTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε τη διαφορά έτους;" },
        { "yearToGoTargetMeasTitle", "Ποια μέτρηση περιέχει τις τιμές προορισμού για αυτή τη μέτρηση;" },
        { "yearToGoPeriodTitle", "Θέλετε να υπολογίσετε τις τιμές με βάση το οικονομικό έτος ή το ημερολογιακό έτος;" },

       { "MovingAvgTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε τον κινητό μέσο;" },
        { "MovingAvgTimePanel", "Υπολογισμός του κινητού μέσου με βάση τις τιμές:" },
        { "MovingAvgPeriodTitle", "Πόσες χρονικές περιόδους θέλετε να συμπεριλάβετε στον κινητό μέσο;" },

       { "MovingMinTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε το κινητό ελάχιστο;" },
        { "MovingMinTimePanel", "Υπολογισμός του κινητού ελάχιστου με βάση τις τιμές:" },
        { "MovingMinPeriodTitle", "Πόσες χρονικές περιόδους θέλετε να συμπεριλάβετε στο κινητό ελάχιστο;" },

       { "MovingMaxTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε το κινητό μέγιστο;" },
        { "MovingMaxTimePanel", "Υπολογισμός του κινητού μέγιστου με βάση τις τιμές:" },
        { "MovingMaxPeriodTitle", "Πόσες χρονικές περιόδους θέλετε να συμπεριλάβετε στο κινητό μέγιστο;" },

       { "MovingTotalTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε το κινητό ολικό;" },
        { "MovingTotalTimePanel", "Υπολογισμός του κινητού ολικού με βάση τις τιμές:" },
        { "MovingTotalPeriodTitle", "Πόσες χρονικές περιόδους θέλετε να συμπεριλάβετε στο κινητό ολικό;" },

       { "cumulativeTotalTitle", "Για ποια μέτρηση θέλετε να υπολογίσετε το αθροιστικό σύνολο;" },

        { "cumTotalDimension", "&Πάνω από:" },
        { "cumTotalOverTimeIn", "&Κατά το χρόνο σε:" },
        { "cumTotalHierarchy", "&Σε:" },
        { "cumTotalLevel", "Σ&το:" },
        { "cumTotalStartDimMember", "Έναρ&ξη από:" },
        { "cumTotalWithinLevel", "Επίπε&δο:" },
        { "cumTotalWithin", "Εντός:" },
        { "cumTotalWithinParent", "&Γονική τιμή" },
        { "cumTotalWithinTotal", "Σύνολ&ο" },

        { "cumTotalMeasure", "Ά&Θροιση" },

        { "AdditionLeftOp", "&Προσθήκη" },
        { "AdditionRightOp", "&Σε:" },

       { "SubtractionLeftOp", "&Τιμή:" },
        { "SubtractionRightOp", "&Μείον:" },

        { "MultiplicationLeftOp", "Πολλαπλα&σιασμός:" },
        { "MultiplicationRightOp", "Ε&πί:" },

        { "DivisionLeftOp", "&Διαίρεση:" },
        { "DivisionRightOp", "Δ&ια:" },

         { "RatioLeftOp", "Ανα&λογία του:" },
        { "RatioRightOp", "Πρ&ος:" },

      { "cumulativeTotalShortDesc", "Αθροιστικό σύνολο" },
      { "cumulativeTotalMediumDesc", "Αθροιστικό σύνολο" },
      { "cumulativeTotalLongDesc", "Υπολογίζει το αθροιστικό σύνολο ως προς το χρόνο." },

      { "indexMeasure", "&Δείκτης:" },
      { "indexDimension", "&Του:" },
      { "indexHierarchy", "&Σε:" },
      { "indexTimeStartAt", "Ώ&ρα έναρξης για:" },
      { "indexTimeStartAtMany", "Έναρ&ξη στις:" },
      { "indexBaseDimMemberTitle", "Με βάσ&η το {0} για:" },
      { "indexBaseDimMemberDefTitle", "&Με βάση:" },
      { "indexBaseDimMemberFor", "γ&ια:" },

      { "PercentMarkupLeftOp", "Ανατί&μηση επί τοις εκατό για:" },
      { "PercentMarkupRightOp", "Α&πό:" },

      { "PercentVarianceLeftOp", "Βασική μέτρ&ηση:" },
      { "PercentVarianceRightOp", "Μέτρηση πρ&οορισμού:" },

      { "rankDimension", "&Κατάταξη:" },
      { "rankHierarchy", "&Σε:" },
      { "rankLevel", "Σε ε&πίπεδο:" },
      { "rankMeasure", "&Με βάση:" },
      { "rankOrder", "&Σειρά:" },
      { "rankWithin", "Εντός:" },
      { "rankWithinLevel", "Επίπε&δο" },
      { "rankWithinParent", "&Γονική τιμή" },
      { "rankWithinTotal", "&Σύνολο" },
      { "rankAscending", "Από το κατώτερο στο ανώτερο" },
      { "rankDescending", "Από το ανώτερο στο κατώτερο" },

      { "shareMeasName", "Λό&γος του:" },
      { "shareDimension", "Γ&ια:" },
      { "shareDimensionMember", "Γ&ια:" },
      { "shareHierarchy", "&Σε:" },
      { "shareRelativeTo", "Ως ποσοστό του:" },
      { "shareTotal", "Σύνο&λο" },
      { "shareParent", "&Γονική τιμή" },
      { "shareLevel", "Επίπε&δο:" },
      { "shareMember", "&Μέλος:" },

       { "VarianceLeftOp", "Βασική μέτρ&ηση:" },
       { "VarianceRightOp", "Μέτρηση πρ&οορισμού:" },

       { "allLevels", "Όλα τα επίπεδα" },

       { "listHierarchy", "Λίστα" },

       { "CustomShortDesc", "Προσαρμοσμένη" },
       { "CustomMediumDesc", "Προσαρμοσμένη" },
       { "CustomLongDesc", "Δημιουργεί έναν υπολογισμό από την αρχή επιλέγοντας στοιχεία ή συναρτήσεις ή πληκτρολογώντας τον μαθηματικό τύπο." },

       { "LagShortDesc", "Υστέρηση" },
       { "LagMediumDesc", "Προγενέστερη τιμή" },
       { "LagLongDesc", "Σύγκριση με προηγούμενη χρονική περίοδο. Επιστρέφει την τιμή από προηγούμενη χρονική περίοδο." },

       { "LagDifferenceShortDesc", "Διαφορά φάσης" },
       { "LagDifferenceMediumDesc", "Διαφορά από προγενέστερη περίοδο" },
       { "LagDifferenceLongDesc", "Σύγκριση με προηγούμενη χρονική περίοδο. Επιστρέφει την απόλυτη μεταβολή από προηγούμενη χρονική περίοδο." },

       { "LagPercentShortDesc", "Ποσοστιαία διαφορά" },
       { "LagPercentMediumDesc", "Η ποσοστιαία διαφορά από προγενέστερη περίοδο" },
       { "LagPercentLongDesc", "Σύγκριση με προηγούμενη χρονική περίοδο. Επιστρέφει την επί τοις εκατό μεταβολή από προηγούμενη χρονική περίοδο." },

       { "LeadShortDesc", "Προπορεία φάσης" },
       { "LeadMediumDesc", "Μελλοντική τιμή" },
       { "LeadLongDesc", "Σύγκριση με μελλοντική χρονική περίοδο. Επιστρέφει την τιμή της μελλοντικής χρονικής περιόδου." },

       { "YearToDateShortDesc", "Έτος μέχρι σήμερα" },
       { "YearToDateMediumDesc", "Έτος μέχρι σήμερα" },
       { "YearToDateLongDesc", "Υπολογίζει τις αθροιστικές τιμές από την αρχή του έτους μέχρι την τρέχουσα χρονική περίοδο." },

       { "YearToGoShortDesc", "Διαφορά έτους" },
       { "YearToGoMediumDesc", "Διαφορά έτους" },
       { "YearToGoLongDesc", "Υπολογίζει τη διαφορά μεταξύ της τρέχουσας τιμής έτους μέχρι σήμερα και της τιμής προορισμού για το έτος." },

       { "MovingAverageShortDesc", "Κινητός μέσος" },
       { "MovingAverageMediumDesc", "Κινητός μέσος" },
       { "MovingAverageLongDesc", "Υπολογίζει το μέσο όρο των δεδομένων κατά τη διάρκεια ενός κυλιόμενου αριθμού χρονικών περιόδων." },

       { "MovingMinimumShortDesc", "Κινητό ελάχιστο" },
       { "MovingMinimumMediumDesc", "Κινητό ελάχιστο" },
       { "MovingMinimumLongDesc", "Υπολογίζει την ελάχιστη τιμή για έναν κυλιόμενο αριθμό χρονικών περιόδων." },

       { "MovingMaximumShortDesc", "Κινητό μέγιστο" },
       { "MovingMaximumMediumDesc", "Κινητό μέγιστο" },
       { "MovingMaximumLongDesc", "Υπολογίζει τη μέγιστη τιμή για έναν κυλιόμενο αριθμό χρονικών περιόδων." },

       { "MovingTotalShortDesc", "Κινητό ολικό" },
       { "MovingTotalMediumDesc", "Κινητό ολικό" },
       { "MovingTotalLongDesc", "Υπολογίζει τη συνολική τιμή για έναν κυλιόμενο αριθμό χρονικών περιόδων." },

      { "timeCalcPeriods", "Περίοδοι" },
      { "timeCalcPeriodsAgo", "Παρελθούσες περίοδοι" },
      { "timeCalcPeriodsAhead", "Μελλοντικές περίοδοι"},
      { "timeCalcDay", "Ημέρα" },
      { "timeCalcWeek", "Εβδομάδα" },
      { "timeCalcMonth", "Μήνας" },
      { "timeCalcQuarter", "Τρίμηνο" },
      { "timeCalcYear", "Έτος" },

       { "Addition", "+" },
       { "AdditionShortDesc", "Πρόσθεση" },
       { "AdditionMediumDesc", "Πρόσθεση" },
       { "AdditionLongDesc", "Προσθέτει ένα στοιχείο σε ένα άλλο." },

       { "Division", "/" },
       { "DivisionShortDesc", "Διαίρεση" },
       { "DivisionMediumDesc", "Διαίρεση" },
       { "DivisionLongDesc", "Διαιρεί ένα στοιχείο με ένα άλλο." },

       { "Multiplication", "*" },
       { "MultiplicationShortDesc", "Πολλαπλασιασμός" },
       { "MultiplicationMediumDesc", "Πολλαπλασιασμός" },
       { "MultiplicationLongDesc", "Πολλαπλασιάζει ένα στοιχείο με ένα άλλο." },

       { "Subtraction", "-" },
       { "SubtractionShortDesc", "Αφαίρεση" },
       { "SubtractionMediumDesc", "Αφαίρεση" },
       { "SubtractionLongDesc", "Αφαιρεί ένα στοιχείο από ένα άλλο." },

       { "RatioShortDesc", "Αναλογία" },
       { "RatioMediumDesc", "Αναλογία" },
       { "RatioLongDesc", "Υπολογίζει την αναλογία ενός στοιχείου προς ένα άλλο." },

       { "DifferenceShortDesc", "Διαφορά" },
       { "DifferenceMediumDesc", "Διαφορά" },
       { "DifferenceLongDesc", "Υπολογίζει τη διαφορά μεταξύ δύο στοιχείων." },

       { "IndexShortDesc", "Δείκτης" },
       { "IndexMediumDesc", "Δείκτης" },
       { "IndexLongDesc", "Υπολογίζει την αναλογία της τιμής μιας μέτρησης ως ποσοστό μιας βασικής τιμής σύγκρισης για τη μέτρηση." },

       { "PercentDiffShortDesc", "Ποσοστιαία διαφορά" },
       { "PercentDiffMediumDesc", "Ποσοστιαία διαφορά" },
       { "PercentDiffLongDesc", "Υπολογίζει την ποσοστιαία διαφορά μεταξύ δύο στοιχείων." },

       { "PercentMarkupShortDesc", "Ανατίμηση επί τοις εκατό" },
       { "PercentMarkupMediumDesc", "Ανατίμηση επί τοις εκατό" },
       { "PercentMarkupLongDesc", "Υπολογίζει την ποσοστιαία μεταβολή μεταξύ δύο στοιχείων." },

       { "PercentVarianceShortDesc", "Ποσοστιαία απόκλιση" },
       { "PercentVarianceMediumDesc", "Απόκλιση επί τοις εκατό" },
       { "PercentVarianceLongDesc", "Υπολογίζει την επί τοις εκατό απόκλιση μεταξύ μιας βασικής μέτρησης και ενός προορισμού για τη συγκεκριμένη μέτρηση." },

       { "RankShortDesc", "Κατάταξη" },
       { "RankMediumDesc", "Κατάταξη" },
       { "RankLongDesc", "Υπολογίζει την κατάταξη των μελών μιας διάστασης με βάση την τιμή του προσδιορισμένου μέλους." },

       { "ShareShortDesc", "Λόγος" },
       { "ShareMediumDesc", "Λόγος" },
       { "ShareLongDesc", "Υπολογίζει την αναλογία της τιμής μιας μέτρησης για ένα προϊόν ως προς την ίδια μέτρηση για άλλο προϊόν ή επίπεδο." },

       { "VarianceShortDesc", "Απόκλιση" },
       { "VarianceMediumDesc", "Απόκλιση" },
       { "VarianceLongDesc", "Υπολογίζει την απόκλιση μεταξύ μιας βασικής μέτρησης και ενός προορισμού για τη συγκεκριμένη μέτρηση." },

       { "NPVShortDesc", "Καθαρή παρούσα αξία" },
       { "NPVMediumDesc", "Καθαρή παρούσα αξία" },
       { "NPVLongDesc", "Υπολογίζει την καθαρή παρούσα αξία μιας σειράς τιμών ταμειακής ροής.\n\nΠρος τον παρόν δεν υποστηρίζεται." },

       { "IRRShortDesc", "Εσωτερικός συντελεστής απόδοσης" },
       { "IRRMediumDesc", "Εσωτερικός συντελεστής απόδοσης" },
       { "IRRLongDesc", "Υπολογίζει τον εσωτερικό συντελεστή απόδοσης που συσχετίζεται με μια σειρά τιμών ταμειακής ροής.\n\nΠρος τον παρόν δεν υποστηρίζεται." },

      { "DeprDeclShortDesc", "Φθίνουσα απόσβεση" },
      { "DeprDeclMediumDesc", "Φθίνουσα απόσβεση" },
      { "DeprDeclLongDesc", "Υπολογίζει τα έξοδα απόσβεσης για μια σειρά πάγιων στοιχείων χρησιμοποιώντας τη μέθοδο φθίνοντος υπολοίπου.\n\nΠρος το παρόν δεν υποστηρίζεται." },

      { "DeprStShortDesc", "Γραμμική απόσβεση" },
      { "DeprStMediumDesc", "Γραμμική απόσβεση" },
      { "DeprStLongDesc", "Υπολογίζει τα έξοδα απόσβεσης για μια σειρά πάγιων στοιχείων χρησιμοποιώντας τη μέθοδο γραμμικής απόσβεσης.\n\nΠρος το παρόν δεν υποστηρίζεται." },

      { "DeprCombShortDesc", "Συνδυαστική απόσβεση" },
      { "DeprCombMediumDesc", "Συνδυαστική απόσβεση" },
      { "DeprCombLongDesc", "Υπολογίζει τα έξοδα απόσβεσης για μια σειρά πάγιων στοιχείων χρησιμοποιώντας ένα συνδυασμό απόσβεσης φθίνοντος υπολοίπου και γραμμικής απόσβεσης.\n\nΠρος το παρόν δεν υποστηρίζεται." },

      { "DeprSoydShortDesc", "Απόσβεση βάσει αθροίσματος ωφέλιμων ετών" },
      { "DeprSoydMediumDesc", "Απόσβεση βάσει αθροίσματος ωφέλιμων ετών" },
      { "DeprSoydLongDesc", "Υπολογίζει τα έξοδα απόσβεσης για μια σειρά πάγιων στοιχείων χρησιμοποιώντας τη μέθοδο υπολογισμού αποσβέσεων βάσει του αθροίσματος των ωφέλιμων ετών.\n\nΠρος το παρόν δεν υποστηρίζεται." },

      { "GrowthRateShortDesc", "Ρυθμός ανάπτυξης" },
      { "GrowthRateMediumDesc", "Ρυθμός ανάπτυξης" },
      { "GrowthRateLongDesc", "Επιστρέφει τον σύνθετο ρυθμό ανάπτυξης ως προς το χρόνο.\n\nΠρος το παρόν δεν υποστηρίζεται." },

      { "AggregateShortDesc", "Προσαρμοσμένη ενοποίηση" },
      { "AggregateMediumDesc", "Προσαρμοσμένη ενοποίηση" },
      { "AggregateLongDesc", "Δημιουργεί ένα βήμα προσαρμοσμένης ενοποίησης." },

       { "TotalShortDesc", "Σύνολο" },
       { "TotalMediumDesc", "Σύνολο" },
       { "TotalLongDesc", "Το σύνολο όλων των τιμών μιας έκφρασης." },

       { "AverageShortDesc", "Μέσος όρος" },
       { "AverageMediumDesc", "Μέσος όρος" },
       { "AverageLongDesc", "Ο μέσος όρος όλων των τιμών μιας έκφρασης." },

       { "MinimumShortDesc", "Ελάχιστο" },
       { "MinimumMediumDesc", "Ελάχιστο" },
       { "MinimumLongDesc", "Η μικρότερη τιμή των εκφράσεων." },

       { "MaximumShortDesc", "Μέγιστο" },
       { "MaximumMediumDesc", "Μέγιστο" },
       { "MaximumLongDesc", "Η μεγαλύτερη τιμή των εκφράσεων." },

       { "CountShortDesc", "Μέτρηση" },
       { "CountMediumDesc", "Μέτρηση" },
       { "CountLongDesc", "Ο αριθμός των τιμών μιας έκφρασης." },

       { "PercentOfTotalShortDesc", "Ποσοστό επί του συνόλου" },
       { "PercentOfTotalMediumDesc", "Ποσοστό επί του συνόλου" },
       { "PercentOfTotalLongDesc", "Υπολογίζει το ποσοστό επί του συνόλου για κάθε τιμή της έκφρασης." }

   };

   /*************************************************************************************************
    * public Object[][] getContents()
    *
    * This method returns the string contents.  It is used by the super class.
    *
    * @return The two dimensional array containing the resources.
    *************************************************************************************************/
   public Object[][] getContents()
   {
      // Returns the m_resources array itself rather than a copy, so the same object backs every
      // call. ListResourceBundle calls this once, on the first lookup, copies the rows into its
      // own map and reads from that map after that. Each row must have a String key at index 0 and
      // a non-null value at index 1; a null key or value makes that first load throw
      // NullPointerException. Rows such as CALCBUILDER_NAMEDIMNAME or customizeExprWarning come
      // back with {0} or {1} untouched, so the caller has to fill them. Any & inside a value, as
      // in btnBrowse, is returned as part of the text.
      return m_resources;
   }
}
