/*
 * Supplies the default English text for query and OLAP error messages as a
 * java.util.ListResourceBundle. Each row pairs a lookup key with a message that starts with a BIB
 * error code. ResourceBundle calls getContents to load the rows. The Arabic bundle in this package
 * uses the same keys, and for any key it lacks, lookup falls back to this class.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * This class carries the bundle family's base name. ResourceBundle.getBundle resolves to it when
 * no class for a more specific locale applies.
 */
public class QueryBundle extends ListResourceBundle
{

    /**
     * Each row is {key, message}. A key must match the caller's string exactly, including trailing
     * text such as the ": " in "submit failed: " or the space in "No dimension source found for ".
     * The key "Could not commit OLAPI transaction" appears twice. ListResourceBundle puts the rows
     * into its map in order, so the later BIB-9528 text replaces BIB-9522. A null key or value
     * makes loading throw NullPointerException.
     */
    static final Object[][] resources = {
       { "Could not invoke evaluator", "BIB-9505 Could not invoke evaluator: {0}."},
    { "MetadataManager not set", "BIB-9506 MetadataManager not set."},
    { "No dimension source found for ", "BIB-9507 No dimension source found for {0}."},
    { "OLAP service could not read cursor", "BIB-9508 The OLAP service could not read cursor."},
    { "OLAP service did not create cursor", "BIB-9509 The OLAP service did not create cursor."},
    { "OLAP source definition is not valid", "BIB-9510 OLAP source definition is not valid."},
    { "Illegal pivot operation", "BIB-9511 Illegal pivot operation."},
    { "Illegal swap operation", "BIB-9512 Illegal swap operation."},
    { "Illegal swapEdges operation", "BIB-9513 Illegal swap edges operation."},
    { "Invalid dimension in findSelection", "BIB-9514 Invalid dimension in findSelection."},
    { "No query defined", "BIB-9515 No query defined."},
    { "Invalid measure specified", "BIB-9516 Invalid measures specified: {0}."},
    { "Could not undo: can't go back to null query", "BIB-9517 Cannot undo: cannot return to null query."},
    { "Could not set state: can't go back to null query", "BIB-9518 Cannot set state: cannot return to null query."},
    { "Could not redo: can't go back to null query", "BIB-9519 Cannot redo: cannot return to null query."},
    { "Invalid saved DataSource state", "BIB-9520 Invalid saved DataSource state."},
    { "Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Could not initialize the CORBA Object Request Broker's transaction service in the OLAP service."},
    { "Could not commit OLAPI transaction", "BIB-9522 Could not commit the OLAP transaction."},
    { "Could not find property", "BIB-9523 Could not find property."},
    { "No measures found in database", "BIB-9524 No measures found in database."},
    { "submit failed: ", "BIB-9525 Submit failed: {0}."},
    { "commit failed: ", "BIB-9526 Commit failed: {0}."},
    { "Could not prepare OLAPI transaction", "BIB-9527 Could not prepare OLAP transaction."},
    { "Could not commit OLAPI transaction", "BIB-9528 Could not commit OLAP transaction."},
    { "The OLAPI transaction is inactive", "BIB-9529 The OLAP transaction is inactive."},
    { "The OLAPI transaction was not prepared", "BIB-9530 The OLAP transaction was not prepared."},
    { "Invalid hierarchy specified", "BIB-9531 Invalid hierarchy specified: {0}."},
    { "Invalid dimension specified", "BIB-9532 Invalid dimension specified: {0}."},
    { "Invalid level specified", "BIB-9533 Invalid level specified: {0}."},
    { "Invalid member specified", "BIB-9534 Invalid member specified: {0}."},
    { "Invalid metadata specified", "BIB-9535 Invalid metadata specified."},
    { "Illegal layout", "BIB-9536 Illegal layout specified"},
    { "MetadataManager could not load persistable object", "BIB-9537 MetadataManager could not load persistable object"},
    };

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
     * map. Changes made to the array after that point are not seen by lookups.
     */
    @Override
   protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy.
        return resources;
    }
}
