/*
 * Supplies the message texts that UtilErrorMessage looks up by "WKG" plus a code; {0} marks where
 * MessageFormat puts the argument of getMsg(int, String).
 */
package oracle.ultrasearch.util;

import java.util.ListResourceBundle;

/**
 * Messages of the utilities, WKG40100 onwards.
 */
public class UtilResBun extends ListResourceBundle {

    public Object[][] getContents() {
        return M_CONTENTS;
    }

    static final Object[][] M_CONTENTS = {
        {"WKG40100", "Missing or invalid argument: {0}"},
        {"WKG40101", "Usage: "},
        {"WKG40102", "Could not connect to the database or select the instance."},
        {"WKG40103", "Unexpected error while working with the database connection."},
        {"WKG40104", "Unknown loader type: {0}; use lov or doc."},
    };
}
