package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_pt_BR extends ListResourceBundle {

  /**
   * ListResourceBundle reads these rows on first lookup. The class suffix pt_BR must match the
   * language and country of the requesting Locale.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Chosen for Locale pt_BR ahead of UtilGUIBundle_pt, whose rows serve as fallback for any key
   * left out here. All keys of the pt table are present here too.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&Inserir"},
      {"Insert-S", "In&serir"},
      {"Insert-R", "Inse&rir"},
      {"ellipses", "{0}..."},
      {"Orientation", "Orienta\u00e7\u00e3o"},
      {"Automatic", "Autom\u00e1tico"},
      {"Show Page Items", "&Mostrar Itens de P\u00e1gina"},
      {"Page items:", "&Itens de p\u00e1gina:"},
      {"Move to", "Mover para {0}"},
      {"Move in", "Mover em {0}"},
      {"Swap with", "Trocar com"},
      {"Hide", "Ocultar"},
      {"Page", "P\u00e1gina" },
      {"Before", "Antes {0}"},
      {"Last", "\u00daltimo"},
      {"crosstabLayoutDesc", "Para alterar o layout dos itens da sua planilha, clique e arraste-os para o local desejado."},
      {"Row", "Linha"},
      {"Column", "Coluna"},
      {"Measures", "Medidas"},
      {"Hide Duplicate Rows", "Ocultar Linhas &Duplicadas"},
      {"Show Details", "Mostrar &Detalhes"},
      {"Hide Details","Ocultar &Detalhes" },
      {"Help", "&Ajuda"},
      {"Save", "&Salvar"},
      {"OK", "&OK"},
      {"An application error has occured", "Ocorreu um erro de aplica\u00e7\u00e3o"},
      {"Exception chain", "Cad&eia de exce\u00e7\u00f5es:"},
      {"Stack trace", "Ras&treamento da pilha:"},
      {"BIException Dialog", "Di\u00e1logo de BIException"},
  };

}
