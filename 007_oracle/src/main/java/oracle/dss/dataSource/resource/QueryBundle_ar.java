package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The _ar suffix ties this class to the Arabic language in ResourceBundle's list of candidate
 * names. For a locale such as ar_EG with no country-specific class, getBundle settles on this
 * class, with QueryBundle as its parent.
 */
public class QueryBundle_ar extends ListResourceBundle {

    /**
     * The keys stay identical to the base bundle's, since lookup matches keys exactly. A
     * translated key would never be found, and the parent's English message would come back
     * instead. Each {0} placeholder is kept so that java.text.MessageFormat, if a caller applies
     * it, substitutes the same argument as in English; getString itself returns the pattern
     * unformatted. The duplicated commit key behaves as in the base bundle: the later BIB-9528 row
     * is the one stored. In the last row, the BIB-9537 code sits inside the text rather than
     * before it as in the other rows.
     */
    static final Object[][] resources = {
    { "Could not invoke evaluator", "BIB-9505 \u062A\u0639\u0630\u0631 \u0627\u0633\u062A\u062F\u0639\u0627\u0621 \u0627\u0644\u0645\u064F\u0642\u064E\u064A\u0645: {0}."},
    { "MetadataManager not set", "BIB-9506 MetadataManager \u063A\u064A\u0631 \u0645\u062D\u062F\u062F."},
    { "No dimension source found for ", "BIB-9507 \u0644\u0645 \u064A\u062A\u0645 \u0625\u064A\u062C\u0627\u062F \u0645\u0635\u062F\u0631 \u0628\u0639\u062F \u0644\u0640 {0}."},
    { "OLAP service could not read cursor", "BIB-9508 \u062A\u0639\u0630\u0631\u062A \u0642\u0631\u0627\u0621\u0629 \u062E\u062F\u0645\u0629 OLAP \u0644\u0644\u0645\u0624\u0634\u0631."},
    { "OLAP service did not create cursor", "BIB-9509 \u0644\u0645 \u062A\u0643\u0648\u0646 \u062E\u062F\u0645\u0629 OLAP \u0645\u0624\u0634\u0631\u064B\u0627."},
    { "OLAP source definition is not valid", "BIB-9510 \u0627\u0644\u062A\u0639\u0631\u064A\u0641 \u0627\u0644\u0645\u0635\u062F\u0631\u064A \u0627\u0644\u062E\u0627\u0635 \u0628\u0640 OLAP \u063A\u064A\u0631 \u0635\u0627\u0644\u062D."},
    { "Illegal pivot operation", "BIB-9511 \u0639\u0645\u0644\u064A\u0629 \u0645\u062D\u0648\u0631\u064A\u0629 \u063A\u064A\u0631 \u0645\u0634\u0631\u0648\u0639\u0629."},
    { "Illegal swap operation", "BIB-9512 \u0639\u0645\u0644\u064A\u0629 \u062A\u0628\u062F\u064A\u0644 \u063A\u064A\u0631 \u0645\u0634\u0631\u0648\u0639\u0629."},
    { "Illegal swapEdges operation", "BIB-9513 \u0639\u0645\u0644\u064A\u0629 \u062A\u0628\u062F\u064A\u0644 \u062D\u0648\u0627\u0641 \u063A\u064A\u0631 \u0645\u0634\u0631\u0648\u0639\u0629."},
    { "Invalid dimension in findSelection", "BIB-9514 \u0628\u0639\u062F \u063A\u064A\u0631 \u0635\u0627\u0644\u062D \u0641\u064A \u0625\u064A\u062C\u0627\u062F \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631."},
    { "No query defined", "BIB-9515 \u0644\u0645 \u064A\u062A\u0645 \u062A\u0639\u0631\u064A\u0641 \u0627\u0633\u062A\u0639\u0644\u0627\u0645."},
    { "Invalid measure specified", "BIB-9516 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0645\u0642\u0627\u064A\u064A\u0633 \u063A\u064A\u0631 \u0635\u0627\u0644\u062D\u0629: {0}."},
    { "Could not undo: can't go back to null query", "BIB-9517 \u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u0644\u062A\u0631\u0627\u062C\u0639: \u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u0644\u0631\u062C\u0648\u0639 \u0625\u0644\u0649 \u0627\u0633\u062A\u0639\u0644\u0627\u0645 \u062E\u0627\u0644\u064A."},
    { "Could not set state: can't go back to null query", "BIB-9518 \u0644\u0627 \u064A\u0645\u0643\u0646 \u062A\u062D\u062F\u064A\u062F \u0627\u0644\u062D\u0627\u0644\u0629: \u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u0644\u0639\u0648\u062F\u0629 \u0625\u0644\u0649 \u0627\u0633\u062A\u0639\u0644\u0627\u0645 \u062E\u0627\u0644\u064A."},
    { "Could not redo: can't go back to null query", "BIB-9519 \u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u0644\u0625\u0639\u0627\u062F\u0629: \u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u0644\u0631\u062C\u0648\u0639 \u0625\u0644\u0649 \u0627\u0633\u062A\u0639\u0644\u0627\u0645 \u062E\u0627\u0644\u064A."},
    { "Invalid saved DataSource state", "BIB-9520 \u062D\u0627\u0644\u0629 DataSource \u0645\u062D\u0641\u0648\u0638 \u063A\u064A\u0631 \u0635\u0627\u0644\u062D\u0629."},
    { "Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 \u062A\u0639\u0630\u0631\u062A \u062A\u0647\u064A\u0626\u0629 \u062E\u062F\u0645\u0629 \u0639\u0645\u0644\u064A\u0629 \u0648\u0633\u064A\u0637 \u0637\u0644\u0628 \u0627\u0644\u0643\u0627\u0626\u0646 CORBA \u0641\u064A \u062E\u062F\u0645\u0629 OLAP."},
    { "Could not commit OLAPI transaction", "BIB-9522 \u062A\u0639\u0630\u0631 \u062A\u062B\u0628\u064A\u062A \u0639\u0645\u0644\u064A\u0629 OLAP."},
    { "Could not find property", "BIB-9523 \u062A\u0639\u0630\u0631 \u0627\u0644\u0639\u062B\u0648\u0631 \u0639\u0644\u0649 \u0627\u0644\u062E\u0627\u0635\u064A\u0629."},
    { "No measures found in database", "BIB-9524 \u0644\u0645 \u064A\u062A\u0645 \u0627\u0644\u0639\u062B\u0648\u0631 \u0639\u0644\u0649 \u0645\u0642\u0627\u064A\u064A\u0633 \u0641\u064A \u0642\u0627\u0639\u062F\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A."},
    { "submit failed: ", "BIB-9525 \u0641\u0634\u0644 \u0627\u0644\u062A\u0642\u062F\u064A\u0645: {0}."},
    { "commit failed: ", "BIB-9526 \u0641\u0634\u0644 \u0627\u0644\u062A\u062B\u0628\u064A\u062A: {0}."},
    { "Could not prepare OLAPI transaction", "BIB-9527 \u062A\u0639\u0630\u0631 \u062A\u062C\u0647\u064A\u0632 \u0639\u0645\u0644\u064A\u0629 OLAP."},
    { "Could not commit OLAPI transaction", "BIB-9528 \u062A\u0639\u0630\u0631 \u062A\u062B\u0628\u064A\u062A \u0639\u0645\u0644\u064A\u0629 OLAP."},
    { "The OLAPI transaction is inactive", "BIB-9529 \u0639\u0645\u0644\u064A\u0629 OLAP \u063A\u064A\u0631 \u0646\u0634\u0637\u0629."},
    { "The OLAPI transaction was not prepared", "BIB-9530 \u0644\u0645 \u064A\u062A\u0645 \u062A\u062C\u0647\u064A\u0632 \u0639\u0645\u0644\u064A\u0629 OLAP."},
    { "Invalid hierarchy specified", "BIB-9531 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u062A\u062F\u0631\u062C \u063A\u064A\u0631 \u0635\u0627\u0644\u062D: {0}."},
    { "Invalid dimension specified", "BIB-9532 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0628\u0639\u062F \u063A\u064A\u0631 \u0635\u0627\u0644\u062D: {0}."},
    { "Invalid level specified", "BIB-9533 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0645\u0633\u062A\u0648\u0649 \u063A\u064A\u0631 \u0635\u0627\u0644\u062D: {0}."},
    { "Invalid member specified", "BIB-9534 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0639\u0636\u0648 \u063A\u064A\u0631 \u0635\u0627\u0644\u062D: {0}."},
    { "Invalid metadata specified", "BIB-9535 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0628\u064A\u0627\u0646\u0627\u062A \u062A\u0639\u0631\u064A\u0641 \u063A\u064A\u0631 \u0635\u0627\u0644\u062D\u0629."},
    { "Illegal layout", "BIB-9536 \u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0646\u0633\u0642 \u063A\u064A\u0631 \u0645\u0634\u0631\u0648\u0639"},
    { "MetadataManager could not load persistable object", "\u062A\u0639\u0630\u0631 \u0645\u062F\u064A\u0631 \u062A\u0639\u0631\u064A\u0641 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A BIB-9537 \u0641\u064A \u062A\u062D\u0645\u064A\u0644 \u0643\u0627\u0626\u0646 \u0627\u0644\u0645\u0642\u0627\u0648\u0645\u0629"},
    };
    
    /**
     * This follows the same contract as the base class: it is called lazily, once per bundle
     * instance, and lookups then read ListResourceBundle's internal map. It must not return null,
     * because loading iterates the returned rows directly.
     */
    @Override
	protected Object[][] getContents() {
        // Hands back the static array directly, so every instance of this class shares it. The
        // array holds only immutable String values.
        return resources;
    }
}
