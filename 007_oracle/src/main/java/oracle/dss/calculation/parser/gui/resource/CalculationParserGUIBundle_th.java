/*
 * Thai error texts for the calculation parser, loaded by ResourceBundle for th locales and read by
 * key.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_th extends ListResourceBundle
{
	  /**
	   * The keys stay in the same Latin spelling as in the other bundles so that lookups still
	   * match. Only the text column is Thai.
	   */
	  static final Object[][] tokenList = {
		  {"internalError", "เกิดข้อผิดพลาดภายใน กรุณาติดต่อฝ่ายบริการทางเทคนิคเพื่อขอความช่วยเหลือ"},
		  {"noMetadataManager", "เกิดข้อผิดพลาดภายในขณะเริ่มต้น MetadataManager"},
		  {"noQueryContext", "เกิดข้อผิดพลาดภายในขณะเริ่มต้น QueryContext"},
	      {"unknownToken", "พบ \"{0}\" ที่ดัชนี {1}"},
	      {"unknownTokenExpected1", "ต้องการ:"},
	      {"unknownTokenExpected2", "ต้องการค่าใดค่าหนึ่งจาก:"},
	  };
	  
  public Object[][] getContents() {
    return tokenList;
  }
}
