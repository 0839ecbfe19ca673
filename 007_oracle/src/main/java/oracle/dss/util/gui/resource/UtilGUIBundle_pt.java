package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_pt extends ListResourceBundle {

  /**
   * Loaded by ListResourceBundle on first lookup. A null row value makes that load throw
   * NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  /**
   * This bundle is the parent of UtilGUIBundle_pt_BR, so a key missing there falls back to these
   * texts. The Insert rows mark I, S and R, and {0} keeps the caller's value.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&Inserir"},
      {"Insert-S", "In&serir"},
      {"Insert-R", "Inse&rir"},
      {"ellipses", "{0}..."},
      {"Orientation", "Orienta\u00e7\u00e3o"},
      {"Automatic", "Autom\u00e1tico"},
      {"Show Page Items", "Mo&strar Items de P\u00e1gina"},
      {"Page items:", "Items de &p\u00e1gina:"},
      {"Move to", "Deslocar para {0}"},
      {"Move in", "Deslocar em {0}"},
      {"Swap with", "Trocar com"},
      {"Hide", "Ocultar"},
      {"Page", "P\u00e1gina" },
      {"Before", "Antes de {0}"},
      {"Last", "\u00daltimo"},
      {"crosstabLayoutDesc", "Para alterar a disposi\u00e7\u00e3o dos items na folha, seleccione-os e arraste-os para a localiza\u00e7\u00e3o desejada."},
      {"Row", "Linha"},
      {"Column", "Coluna"},
      {"Measures", "Medidas"},
      {"Hide Duplicate Rows", "Ocultar Linhas &Duplicadas"},
      {"Show Details", "Mostrar &Detalhes"},
      {"Hide Details","Ocultar &Detalhes" },
      {"Help", "Au&x\u00edlio"},
      {"Save", "&Gravar"},
      {"OK", "&OK"},
      {"An application error has occured", "Ocorr\u00eancia de erro na aplica\u00e7\u00e3o"},
      {"Exception chain", "Cadeia de &excep\u00e7\u00e3o:"},
      {"Stack trace", "Diagn\u00f3stico da pil&ha:"},
      {"BIException Dialog", "Caixa de Di\u00e1logo BIException"},
  };

}
