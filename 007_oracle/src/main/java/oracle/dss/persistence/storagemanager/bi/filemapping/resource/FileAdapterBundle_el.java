/*
 * Supplies the Greek text for the file adapter's error messages as a fixed table of key and
 * message pairs. Each public constant names one numeric string key. The private table at the end
 * pairs those same keys, written again as literals, with their sentences. The standard
 * ResourceBundle lookup calls getContents on this class and then answers getString by key, so a
 * caller passes one of the constants and gets the matching sentence. The class keeps no instance
 * state, and every instance shares the one static table.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * The standard bundle lookup picks this class because its name is the base name plus the Greek
 * language suffix. A key not found here is searched for in the parent bundle, if the lookup has
 * set one.
 */
public class FileAdapterBundle_el extends ListResourceBundle
{

	/**
	 * The constants run in order from 14800 to 14821, twenty-two keys in all. Each value must stay
	 * equal to its literal key in the table below, because the table does not refer to these
	 * fields. Changing only one side makes getString throw MissingResourceException for that key.
	 */
	public static final String EXC_OP_NOT_SUPPORTED = "14800";

	public static final String EXC_BIND_ERR = "14801";

	public static final String EXC_DIR_EXISTS_IN_REBIND = "14802";

	public static final String EXC_LOOKUP_ERR = "14803";

	public static final String EXC_UNBIND_DIR = "14804";

	public static final String EXC_DELETE_FAILED = "14805";

	public static final String EXC_RENAME_FAILED = "14806";

	public static final String EXC_CREATE_DIR_FAILED = "14807";

	public static final String EXC_DELETE_DIR_FAILED = "14808";

	public static final String EXC_GETOBJ_ERR = "14809";

	public static final String EXC_GET_ATTRS_ERR = "14810";

	public static final String EXC_MOD_ATTRS_ERR = "14811";

	public static final String EXC_COPY_TO_SUBDIR = "14812";

	public static final String EXC_COPY_MOVE_ERR = "14813";

	public static final String EXC_CLOSE = "14814";

	public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";

	public static final String EXC_NAMED_REF_NOT_EXISTS = "14816";

	/**
	 * Keys 14817 to 14821 report problems with the configured root path and with the zip or jar
	 * source, not failures of single file operations.
	 */
	public static final String EXC_NO_ROOT_PATH = "14817";

	public static final String EXC_NO_ZIP_FILE = "14818";

	public static final String EXC_ZIP_IO_ERR = "14819";

	public static final String EXC_ROOT_PATH_NOT_EXISTS = "14820";
	
	/**
	 * This is the last key in the range. A new message would take 14822 and need a constant plus a
	 * table row here and in every other language variant with the same keys.
	 */
	public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";
	


	/**
	 *  Provides an array of tag and message pairs.
	 */
	public Object[][] getContents()
	{
		// Returns the static table itself, not a copy, and ListResourceBundle reads it to build
		// its key lookup. The static field is set when the class loads, before any instance
		// exists, so its place below this method does not matter.
		return sMessageStrings;
	}
	// ----------------------------------------------------------------------
	// STATIC MEMBERS
	// ----------------------------------------------------------------------
	private static final Object[][] sMessageStrings = { {"14800", //EXC_OP_NOT_SUPPORTED
			"Η συγκεκριμένη λειτουργία δεν υποστηρίζεται προς το παρόν."},
			{"14801", //EXC_BIND_ERR
					"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά τη διάρκεια της δέσμευσης."}, {"14802", //EXC_DIR_EXISTS_IN_REBIND
							"Δεν επιτρέπεται η δέσμευση ενός αρχείου με ένα όνομα που έχει ήδη δεσμευτεί ως κατάλογος."}, {"14803", //EXC_LOOKUP_ERR
									"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά τη διάρκεια της αναζήτησης."}, {"14804", //EXC_UNBIND_DIR
											"Δεν επιτρέπεται η διαγραφή καταλόγου που χρησιμοποιεί τη μέθοδο <code>αποσύνδεσης</code>."}, {"14805", //EXC_DELETE_FAILED
													"Μια απόπειρα διαγραφής του προσδιορισμένου αρχείου από το σύστημα αρχείων απέτυχε."}, {"14806", //EXC_RENAME_FAILED
															"Μια απόπειρα μετονομασίας του προσδιορισμένου αρχείου στο σύστημα αρχείων απέτυχε."}, {"14807", //EXC_CREATE_DIR_FAILED
																	"Μια απόπειρα δημιουργίας του προσδιορισμένου καταλόγου στο σύστημα αρχείων απέτυχε."}, {"14808", //EXC_DELETE_DIR_FAILED
																			"Μια απόπειρα διαγραφής του προσδιορισμένου καταλόγου από το σύστημα αρχείων απέτυχε."}, {"14809", //EXC_GETOBJ_ERR
																					"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά τη διάρκεια του getObject."}, {"14810", //EXC_GET_ATTRS_ERR
																							"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά τη διάρκεια του getAttribute."}, {"14811", //EXC_MOD_ATTRS_ERR
																									"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά τη διάρκεια του modifyAttribute."}, {"14812", //EXC_COPY_TO_SUBDIR
																											"Δεν επιτρέπεται η αντιγραφή ή η μετακίνηση ενός καταλόγου στους θυγατρικούς του."}, {"14813", //EXC_COPY_MOVE_ERR
																													"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά τη διάρκεια της αντιγραφής ή της μετακίνησης."}, {"14814", //EXC_CLOSE
																															"Δεν είναι δυνατό το κλείσιμο του ενεργού αρχείου."}, {"14815", //EXC_ANONYMOUS_SHARED_BY_NAMED
																																	"Δεν επιτρέπεται η κοινή χρήση ενός ανώνυμου αντικειμένου από ένα ονομασμένο και ένα ανώνυμο αντικείμενο."}, {"14816", //EXC_NAMED_REF_NOT_EXISTS
																																			"Ένα ονομασμένο αντικείμενο ενοποίησης έχει καταργηθεί."}, {"14817", //EXC_NO_ROOT_PATH
																																					"Η διαδρομή ρίζας δεν προσδιορίστηκε."}, {"14818", //EXC_NO_ZIP_FILE
																																							"Το αρχείο zip ή jar δεν προσδιορίστηκε."}, {"14819", //EXC_ZIP_IO_ERR
																																									"Παρουσιάστηκε σφάλμα εισόδου/εξόδου κατά την ανάγνωση του αρχείου zip ή jar."}, {"14820", //EXC_ROOT_PATH_NOT_EXISTS
																																											"Η διαδρομή ρίζας δεν υπάρχει."}, {"14821", //EXC_ROOT_PATH_NOT_DIRECTORY
																																													"Η διαδρομή ρίζας που προσδιορίστηκε δεν αντιστοιχεί σε κατάλογο"} 	};

}
