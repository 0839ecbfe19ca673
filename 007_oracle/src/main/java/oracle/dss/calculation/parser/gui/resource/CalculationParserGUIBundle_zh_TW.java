/*
 * Traditional Chinese error texts for the calculation parser, chosen for zh_TW and read by key.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_zh_TW extends ListResourceBundle
{
	  /**
	   * The unknownToken pattern places {1} before {0}. This works because the placeholders are
	   * bound by number, not by position.
	   */
	  static final Object[][] tokenList = {
		  {"internalError", "內部錯誤。請聯繫技術支援取得協助。"},
		  {"noMetadataManager", "內部錯誤。初始化 MetadataManager。"},
		  {"noQueryContext", "內部錯誤。初始化 QueryContext。"},
	      {"unknownToken", " 索引 {1} 有 \"{0}\"。"},
	      {"unknownTokenExpected1", "預期項目："},
	      {"unknownTokenExpected2", "預期項目之一："},
	  };
	  
  public Object[][] getContents() {
    return tokenList;
  }
}
