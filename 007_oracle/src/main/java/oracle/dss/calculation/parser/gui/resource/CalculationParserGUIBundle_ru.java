/*
 * Russian error texts for the calculation parser, selected for the ru locale and looked up by the
 * same keys as the other bundles.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_ru extends ListResourceBundle
{
	  /**
	   * Around {0}, the doubled apostrophes each print as a single quote when the pattern goes
	   * through java.text.MessageFormat. A lone apostrophe would instead quote out the
	   * placeholder.
	   */
	  static final Object[][] tokenList = {
		  {"internalError", "Внутренняя ошибка. Обратитесь за помощью в службу технической поддержки."},
		  {"noMetadataManager", "Внутренняя ошибка. Инициализация MetadataManager."},
		  {"noQueryContext", "Внутренняя ошибка. Инициализация QueryContext."},
	      {"unknownToken", "В показателе {1} обнаружен ''{0}''."},
	      {"unknownTokenExpected1", "Ожидалось:"},
	      {"unknownTokenExpected2", "Ожидалось одно из следующих:"},
	  };
	  
  public Object[][] getContents() {
    return tokenList;
  }
}
