/*
 * Simplified Chinese error texts for the calculation parser, chosen for zh_CN and read by key.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_zh_CN extends ListResourceBundle
{
	  static final Object[][] tokenList = {
		  {"internalError", "内部错误。要获得帮助, 请与技术支持部门联系。"},
		  {"noMetadataManager", "内部错误。初始化 MetadataManager。"},
		  {"noQueryContext", "内部错误。初始化 QueryContext。"},
	      {"unknownToken", "在索引 {1} 中遇到 \"{0}\"。"},
	      {"unknownTokenExpected1", "预期:"},
	      {"unknownTokenExpected2", "预期以下一种:"},
	  };
	  
  /**
   * Returns the shared static rows, so every instance of this bundle sees the same array.
   */
  public Object[][] getContents() {
    return tokenList;
  }
}
