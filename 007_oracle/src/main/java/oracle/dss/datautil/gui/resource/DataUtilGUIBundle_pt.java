/*
 * Provides European Portuguese texts for the data utility GUI under the same keys as its sibling
 * bundles. In ResourceBundle's locale fallback chain it is also the parent of the pt_BR bundle, so
 * a key absent there would be answered from this table. One static array, exposed through
 * getContents, is the only state.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * DataUtilGUI Resource bundle for Portuguese locale.
 *
 */
public class DataUtilGUIBundle_pt extends ListResourceBundle
{
  /**
   * Rows with slots, such as "{0}, Passo {1} de {2}: {3}", expect their arguments in numbered
   * order. With Assistente, 1, 3 and Dados they read "Assistente, Passo 1 de 3: Dados".
   */
  static final Object[][] resources =
  {
    {"moreItem", "Mais..."},
    {"qualifyItem", "Qualificar..."},
    {"OK", "OK"},
    {"Apply", "&Aplicar"},
    {"Cancel", "Cancelar"},
    {"Help", "Au&xílio"},
    {"Close", "Fechar"},
    {"Next", "Seguinte"},
    {"Back", "Anterior"},
    {"Finish", "Terminar"},

    {"Rename", "Renomear..."},
    {"Edit", "Editar..."},
    {"Move", "Deslocar..."},
    {"Copy", "Copiar..."},
    {"Delete", "Apagar"},
    {"Close", "Fechar"},
    {"Yes", "Sim"},
    {"No", "Não"},
    {"Sort", "O&rdenar"},
    {"Save", "&Gravar"},

    {"Move Up", "Deslocar para Cima"},
    {"Move Down", "Deslocar para Baixo"},
    {"TooltipAdd", "Acrescentar items seleccionados"},
    {"TooltipAddAll", "Acrescentar todos os items"},
    {"TooltipRemove", "Retirar items seleccionados"},
    {"TooltipRemoveAll", "Retirar todos os items"},
    {"Available", "Disponí&vel:"},
    {"Selected", "S&eleccionado:"},

    {"aggregateMethodAverage", "Média"},
    {"aggregateMethodCount", "Contagem"},
    {"aggregateMethodMaximum", "Máximo"},
    {"aggregateMethodMinimum", "Mínimo"},
    {"aggregateMethodPercentTotal", "Percentagem do Total"},
    {"aggregateMethodSum", "Soma"},
    {"aggregateDefault", "Utilizar o método de agregação de medidas por omissão"},
    {"aggregateMethod", "Agregar a:"},
    {"aggregateItems", "Somar e Subtrair Items"},
    {"AggregateDialogItems", "Seleccione os items para inclusão na agregação:"},
    {"AggregateDialogRule", "Seleccione a forma de agregação destes items:"},
    {"WELCOMEDONTSHOW", "&Não mostrar esta página novamente"},

    {"qdrDimensionColumn", "Dimensão"},
    {"qdrMemberColumn", "Membro"},
    {"qdrEachMember", "Cada {0}"},
    {"builderStepTitle", "{0}, Passo {1} de {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, Passo {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},

    {"selectMeasure", "Seleccionar medida"},

    {"expand", "Expandir todos os items da árvore"},
    {"collapse", "Contrair todos os items da árvore"},
    {"find", "Pesquisar item na árvore"}
  };

  /**
   * Returns the shared array itself. ListResourceBundle reads it on the first lookup and keeps its
   * own map afterwards.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
