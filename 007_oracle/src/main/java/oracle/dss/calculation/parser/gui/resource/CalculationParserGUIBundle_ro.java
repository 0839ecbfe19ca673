/*
 * Romanian key/value table for the calculation parser's error texts. ListResourceBundle builds its
 * key lookup from the pairs that getContents returns.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_ro extends ListResourceBundle
{
	  /**
	   * The first column holds lookup keys shared with the other locale bundles. The numbered
	   * slots {0} and {1} stand for the found token and its index.
	   */
	  static final Object[][] tokenList = {
		  {"internalError", "Eroare internă. Luaţi legătura cu serviciul de asistenţă tehnică."},
		  {"noMetadataManager", "Eroare internă. Iniţializaţi gestionarul de metadate."},
		  {"noQueryContext", "Eroare internă. Iniţializaţi contextul de interogare."},
	      {"unknownToken", "A fost găsit \"{0}\" la indexul {1}."},
	      {"unknownTokenExpected1", "Se aştepta:"},
	      {"unknownTokenExpected2", "Se aştepta o variantă din:"},
	  };
	  
  public Object[][] getContents() {
    return tokenList;
  }
}
