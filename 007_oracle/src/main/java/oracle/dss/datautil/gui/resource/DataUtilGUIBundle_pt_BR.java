/*
 * Supplies Brazilian Portuguese texts for the data utility GUI, which ResourceBundle.getBundle
 * chooses for the pt_BR locale ahead of the plain pt bundle. Since this table defines the same
 * keys as the pt table, each of those keys is answered here and never falls back to the European
 * Portuguese wording. Its state is one static array handed over by getContents.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * DataUtilGUI Resource bundle for Portuguese_Brazil locale.
 *
 */
public class DataUtilGUIBundle_pt_BR extends ListResourceBundle
{
  /**
   * "Close" is listed twice with the same text "Fechar", so the duplicate does not change what a
   * lookup returns. The "{0}: {1}" title holds only two slots and no words, so its text is the
   * same across locales.
   */
  static final Object[][] resources =
  {
    {"moreItem", "Mais..."},
    {"qualifyItem", "Qualificar..."},
    {"OK", "OK"},
    {"Apply", "&Aplicar"},
    {"Cancel", "Cancelar"},
    {"Help", "&Ajuda"},
    {"Close", "Fechar"},
    {"Next", "Próximo"},
    {"Back", "Voltar"},
    {"Finish", "Finalizar"},

    {"Rename", "Renomear..."},
    {"Edit", "Editar..."},
    {"Move", "Mover..."},
    {"Copy", "Copiar..."},
    {"Delete", "Deletar"},
    {"Close", "Fechar"},
    {"Yes", "Sim"},
    {"No", "Não"},
    {"Sort", "Classifica&r"},
    {"Save", "&Salvar"},

    {"Move Up", "Mover para Cima"},
    {"Move Down", "Mover para Baixo"},
    {"TooltipAdd", "Adicionar itens selecionados"},
    {"TooltipAddAll", "Adicionar todos os itens"},
    {"TooltipRemove", "Remover itens selecionados"},
    {"TooltipRemoveAll", "Remover todos os itens"},
    {"Available", "Disponí&veis:"},
    {"Selected", "S&elecionados:"},

    {"aggregateMethodAverage", "Média"},
    {"aggregateMethodCount", "Contagem"},
    {"aggregateMethodMaximum", "Máximo"},
    {"aggregateMethodMinimum", "Mínimo"},
    {"aggregateMethodPercentTotal", "Percentual do Total"},
    {"aggregateMethodSum", "Soma"},
    {"aggregateDefault", "Usar método de agregação default para medidas"},
    {"aggregateMethod", "Agregar a:"},
    {"aggregateItems", "Adicionar e Subtrair Itens"},
    {"AggregateDialogItems", "Selecione os itens a serem incluídos em seu agregado:"},
    {"AggregateDialogRule", "Selecione como deseja agregar esses itens:"},
    {"WELCOMEDONTSHOW", "&Não mostrar esta página novamente"},

    {"qdrDimensionColumn", "Dimensão"},
    {"qdrMemberColumn", "Membro"},
    {"qdrEachMember", "Cada {0}"},
    {"builderStepTitle", "{0}, Etapa {1} de {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, Etapa {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},

    {"selectMeasure", "Selecionar medida"},

    {"expand", "Expandir todos os itens da árvore"},
    {"collapse", "Recolher todos os itens da árvore"},
    {"find", "Procurar item na árvore"}
  };

  /**
   * Returns the static table as is, and ListResourceBundle builds its lookup map from these rows.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
