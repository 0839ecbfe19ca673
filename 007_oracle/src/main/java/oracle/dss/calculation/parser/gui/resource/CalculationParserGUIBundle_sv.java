/*
 * Swedish error texts for the calculation parser. ResourceBundle picks this class for sv locales
 * and answers key lookups from its rows.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_sv extends ListResourceBundle
{
	  static final Object[][] tokenList = {
		  {"internalError", "Internt fel. Kontakta teknisk support för hjälp."},
		  {"noMetadataManager", "Internt fel. Initiera MetadataManager."},
		  {"noQueryContext", "Internt fel. Initiera QueryContext."},
	      {"unknownToken", "\"{0}\" påträffades på index {1}."},
	      {"unknownTokenExpected1", "Istället förväntades:"},
	      {"unknownTokenExpected2", "Istället förväntades någon av:"},
	  };
	  
  /**
   * The rows come back in the same key/text pairs as every sibling bundle, so a key renamed in one
   * bundle alone would go unfound for that locale.
   */
  public Object[][] getContents() {
    return tokenList;
  }
}
