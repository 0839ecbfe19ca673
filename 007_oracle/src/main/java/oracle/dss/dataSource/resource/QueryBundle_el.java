/*
 * Supplies Greek message text for the query layer through Java's ResourceBundle lookup. Each pair
 * in the table maps an English message, used as the key, to a Greek message that starts with its
 * BIB error code. ResourceBundle.getBundle picks this class by its _el suffix for a Greek locale,
 * calls getContents to build the key map, and answers getString calls from it. Keys absent here
 * fall back to a parent bundle. Some values keep a {0} placeholder for an argument the caller
 * substitutes.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Keys must match the caller's string exactly, trailing spaces included, so "No dimension source
 * found for " and "submit failed: " are distinct from the same words without the final space.
 */
public class QueryBundle_el extends ListResourceBundle
{
	//---------------------------------------------------------------------
	// Item vector
	
	static final Object[][] resources = {
		{
			"Could not invoke evaluator",
			"BIB-9505 Δεν ήταν δυνατή η κλήση διαδικασίας αξιολόγησης: {0}."},
		{
			"MetadataManager not set",
			"BIB-9506 Δεν έχει οριστεί το MetadataManager."},
		{
			"No dimension source found for ",
			"BIB-9507 Δεν βρέθηκε καμία προέλευση διάστασης για {0}."},
		{
			"OLAP service could not read cursor",
			"BIB-9508 Δεν ήταν δυνατή η ανάγνωση του δρομέα από την υπηρεσία OLAP."},
		{
			"OLAP service did not create cursor",
			"BIB-9509 Η υπηρεσία OLAP δεν δημιούργησε δρομέα."},
		{
			"OLAP source definition is not valid",
			"BIB-9510 Ο ορισμός προέλευσης OLAP δεν είναι αποδεκτός."},
		{
			"Illegal pivot operation",
			"BIB-9511 Μη αποδεκτή λειτουργία περιστροφής."},
		{
			"Illegal swap operation",
			"BIB-9512 Μη αποδεκτή λειτουργία ανταλλαγής."},
		{
			"Illegal swapEdges operation",
			"BIB-9513 Μη αποδεκτή λειτουργία ανταλλαγής ακραίων πλευρών."},
		{
			"Invalid dimension in findSelection",
			"BIB-9514 Μη αποδεκτή διάσταση στο findSelection."},
		{
			"No query defined",
			"BIB-9515 Δεν ορίστηκε κανένα ερώτημα."},
		{
			"Invalid measure specified",
			"BIB-9516 Προσδιορίστηκαν μη αποδεκτές μετρήσεις: {0}."},
		{
			"Could not undo: can't go back to null query",
			"BIB-9517 Δεν επιτρέπεται η αναίρεση: δεν επιτρέπεται η επιστροφή σε μη ορισμένο ερώτημα."},
		{
			"Could not set state: can't go back to null query",
			"BIB-9518 Δεν είναι δυνατός ο ορισμός της κατάστασης: δεν επιτρέπεται η επιστροφή σε μη ορισμένο ερώτημα."},
		{
			"Could not redo: can't go back to null query",
			"BIB-9519 Δεν επιτρέπεται η ακύρωση αναίρεσης: δεν επιτρέπεται η επιστροφή σε μη ορισμένο ερώτημα."},
		{
			"Invalid saved DataSource state",
			"BIB-9520 Μη αποδεκτή αποθηκευμένη κατάσταση για το DataSource."},
		{
			"Could not initialize OLAPI's CORBA orb transaction service",
			"BIB-9521 Δεν ήταν δυνατή η αρχικοποίηση της υπηρεσίας συναλλαγών CORBA στην υπηρεσία OLAP."},
		{
			"Could not commit OLAPI transaction",
			"BIB-9522 Δεν ήταν δυνατή η οριστικοποίηση (commit) της συναλλαγής OLAP."},
		{
			"Could not find property",
			"BIB-9523 Δεν ήταν δυνατή η εύρεση της ιδιότητας."},
		{
			"No measures found in database",
			"BIB-9524 Δεν βρέθηκε καμία μέτρηση στη βάση δεδομένων."},
		{
			"submit failed: ",
			"BIB-9525 Η υποβολή απέτυχε: {0}."},
		{
			"commit failed: ",
			"BIB-9526 Η οριστικοποίηση (commit) απέτυχε: {0}."},
		{
			"Could not prepare OLAPI transaction",
			"BIB-9527 Δεν ήταν δυνατή η προετοιμασία της συναλλαγής OLAP."},
		{
			"Could not commit OLAPI transaction",
			"BIB-9528 Δεν ήταν δυνατή η οριστικοποίηση (commit) της συναλλαγής OLAP."},
		{
			"The OLAPI transaction is inactive",
			"BIB-9529 Η συναλλαγή OLAP είναι ανενεργή."},
		{
			"The OLAPI transaction was not prepared",
			"BIB-9530 Η συναλλαγή OLAP δεν ήταν προετοιμασμένη."},
		{
			"Invalid hierarchy specified",
			"BIB-9531 Προσδιορίστηκε μη αποδεκτή ιεραρχία: {0}."},
		{
			"Invalid dimension specified",
			"BIB-9532 Προσδιορίστηκε μη αποδεκτή διάσταση: {0}."},
		{
			"Invalid level specified",
			"BIB-9533 Προσδιορίστηκε μη αποδεκτό επίπεδο: {0}."},
		{
			"Invalid member specified",
			"BIB-9534 Προσδιορίστηκε μη αποδεκτό μέλος: {0}."},
		{
			"Invalid metadata specified",
			"BIB-9535 Προσδιορίστηκαν μη αποδεκτά μεταδεδομένα."},
		{
			"Illegal layout",
			"BIB-9536 Προσδιορίστηκε μη αποδεκτή διάταξη"},
		{
			"MetadataManager could not load persistable object",
			"BIB-9537 Δεν ήταν δυνατή η φόρτωση αντικειμένου με δυνατότητα διατήρησης από το MetadataManager"}
	};
	/**
	 * The key "Could not commit OLAPI transaction" appears twice in the table. ListResourceBundle
	 * loads the pairs in order into a map, so the later BIB-9528 text is what a lookup returns and
	 * the BIB-9522 entry cannot be reached by key.
	 */
	protected Object[][] getContents()
	{
		// Returns the shared static table itself rather than a copy. ListResourceBundle reads it
		// when the bundle first answers a lookup, and a null key or value in it would make that
		// loading throw.
		return resources;
	}
}
