/*
 * Turkish error texts for the calculation parser, chosen for the tr locale and resolved by the
 * same keys as the sibling bundles.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_tr extends ListResourceBundle
{
	  /**
	   * In unknownToken, {1} comes before {0}. The placeholders are filled by number, so word
	   * order can change per language without touching the caller's arguments.
	   */
	  static final Object[][] tokenList = {
		  {"internalError", "Dahili hata. Yardım için teknik desteğe başvurun."},
		  {"noMetadataManager", "Dahili hata. Metaveriİdarecisini yeniden başlatın."},
		  {"noQueryContext", "Dahili hata. Sorguİçeriğini yeniden başlatın."},
	      {"unknownToken", "{1} dizininde \"{0}\" değeriyle karşılaşıldı."},
	      {"unknownTokenExpected1", "Beklenen:"},
	      {"unknownTokenExpected2", "Bunlardan biri bekleniyordu:"},
	  };
	  
  public Object[][] getContents() {
    return tokenList;
  }
}
