/*
 * Supplies the Brazilian Portuguese texts for the calculation parser's error messages.
 * ResourceBundle.getBundle picks this class through its _pt_BR suffix and then reads the texts by
 * key.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_pt_BR extends ListResourceBundle
{
	  /**
	   * Each row is a key followed by its text, and the keys must match the sibling bundles
	   * exactly. In unknownToken, {0} is the token found and {1} is its index.
	   */
	  static final Object[][] tokenList = {
		  {"internalError", "Erro interno. Entre em contato com o suporte técnico para obter ajuda."},
		  {"noMetadataManager", "Erro interno. Inicialize o Gerenciador de Metadados."},
		  {"noQueryContext", "Erro interno. Inicialize o QueryContext."},
	      {"unknownToken", "Foi encontrado \"{0}\" no índice {1}."},
	      {"unknownTokenExpected1", "Estava esperando:"},
	      {"unknownTokenExpected2", "Estava esperando um de:"},
	  };
	  
  public Object[][] getContents() {
    return tokenList;
  }
}
