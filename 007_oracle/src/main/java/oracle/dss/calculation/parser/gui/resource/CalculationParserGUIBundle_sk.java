/*
 * Slovak error texts for the calculation parser, kept as key/text rows that ResourceBundle
 * resolves for the sk locale.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_sk extends ListResourceBundle
{
	  static final Object[][] tokenList = {
		  {"internalError", "Interná chyba. Obráťte sa na technickú podporu."},
		  {"noMetadataManager", "Interná chyba. Iniciujte MetadataManager."},
		  {"noQueryContext", "Interná chyba. Iniciujte QueryContext."},
	      {"unknownToken", "Našlo sa \"{0}\" pri indexe {1}."},
	      {"unknownTokenExpected1", "Očakávalo sa:"},
	      {"unknownTokenExpected2", "Očakávalo sa jedno z:"},
	  };
	  
  /**
   * Returns the static array itself, so each call hands back the same rows rather than a new
   * array.
   */
  public Object[][] getContents() {
    return tokenList;
  }
}
