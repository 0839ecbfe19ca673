/*
 * Default key/value message table for the calculation parser GUI, returned through getContents;
 * ResourceBundle falls back to it whenever a locale-specific bundle lacks a key.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle extends ListResourceBundle
{
    /**
     * In unknownToken, {0} is the token text and {1} is its index.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "Internal error. Contact technical support for assistance."},
        {"noMetadataManager", "Internal error. Initialize the MetadataManager."},
        {"noQueryContext", "Internal error. Initialize the QueryContext."},
        {"unknownToken", "Encountered \"{0}\" at index {1}."},
        {"unknownTokenExpected1", "Was expecting:"},
        {"unknownTokenExpected2", "Was expecting one of:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}
