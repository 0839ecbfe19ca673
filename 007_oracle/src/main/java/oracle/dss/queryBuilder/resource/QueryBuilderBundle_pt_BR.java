/*
 * Supplies Brazilian Portuguese text for the query builder's wizard pages, dialogs, buttons,
 * operator lists and condition descriptions as a table of key and translated string pairs served
 * through the standard ResourceBundle machinery. The class holds that table in one static array
 * and returns it from getContents, which ListResourceBundle reads on the first lookup to build its
 * own key index. The public no-argument constructor lets ResourceBundle.getBundle create the
 * bundle when the pt_BR locale is requested. One key, the unexpected-error code, is also published
 * as a public constant beside the table.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the pt_BR suffix in this class name against the Brazilian
 * Portuguese locale, so renaming the class or moving it out of its package detaches the
 * translation from that locale. A key missing from this table is looked up next in the bundle's
 * parent from the getBundle chain. getString throws MissingResourceException only when no bundle
 * in that chain holds the key. All lookups are answered by ListResourceBundle's own map, so this
 * subclass adds no lookup logic and only supplies data.
 */
public class QueryBuilderBundle_pt_BR extends ListResourceBundle
{
  /**
   * A public static final String set from a literal is a compile-time constant. The Java compiler
   * copies its value into every class that reads it, so changing it also means recompiling those
   * classes. The same constant is the key of the first row in resources, so
   * getString(EXC_UNEXPECTED_ERROR) on this bundle returns "Ocorreu um erro inesperado." rather
   * than the code itself. Another locale's bundle can only answer that lookup if it uses the same
   * key value.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";
  
  /**
   * Each row is a two-element pair of a String key and its translated value. ListResourceBundle
   * casts each key to String and throws NullPointerException for a null key or value while
   * building its map. Rows enter a hash map in order, so a repeated key such as TV keeps the later
   * row, and a lookup of TV returns "&Membro:" rather than "&Membro: ". Some pattern values use
   * brace tokens that are themselves keys here. orderTopBot reads "{TOP} {10} baseado em {SALES}",
   * and TOP, 10 and SALES map to "&Operador: ", "&Classificação: " and "&Medida: ".
   */
  static final Object[][] resources = {
    {EXC_UNEXPECTED_ERROR, "Ocorreu um erro inesperado."},
    {"titleQBDlg","Assistente de Consulta"}, 
    {"titleWelcome","Bem-vindo ao Assistente de Consulta"}, 
    {"titleItems","Itens"}, 
    {"titleLayout","Layout"}, 
    {"titleDimensions","Dimensões"}, 
    {"titleHiddenDimensions","Dimensões Ocultas"}, 
    {"strMore","Mais..."}, 
    {"strNew","Novo..."},
    {"lblSelectItems","Para adicionar itens à sua consulta, selecione-os na lista Disponíveis e mova-os para a lista Selecionados."},
    {"lblDimensions","Dimensões da Consulta:"},
    {"chkAddDimensions","Adicionar dimensões a&utomaticamente"}, 
    {"availableItems","Itens Disponíveis"}, 
    {"selectedItems","Itens Selecionados"}, 
    {"measureFormat","Medida {0}"}, 
    {"customMeasureFormat","Medida Calculada {0}"}, 
    {"dimensionFormat","Dimensão {0}"}, 
    {"favoriteFormat","Favorito {0}"}, 
    {"hierarchyFormat", "Hierarquia {0}"}, 
    {"folderFormat", "Pasta {0}"}, 
    {"lblDim","Dimensão:"}, 
    {"lblChoose","&Escolher"}, 
    {"lblFrom","&De:"}, 
    {"lblChooseDim","&Escolher membros para cada Dimensão da view."},     
    {"lblSpecify","Especifique quais {0} a serem incluídos na consulta, selecionando Membros, Condições e Favoritos na lista Disponíveis e movendo-os para a lista Selecionados."}, 
    {"tabbedChooseDimensions","Escolher dimensão"},
    {"tabbedChooseHierarchy","Da hierarquia"},
    {"wizardChooseHierarchy","Escolher {0} da hierarquia"},
    {"strAdd","Adicionar"}, 
    {"strKeep","Manter"}, 
    {"strRemove","Remover"}, 
    {"strVerboseAdd","Depois Adicionar"}, 
    {"strVerboseKeep","Depois Manter"}, 
    {"strVerboseRemove","Depois Remover"}, 
    {"strStartWith","Comecem com"}, 
    {"strColon",":  "},
    {"titleFavorites","Favoritos"}, 
    {"strPickFavorite","Escolha um favorito que você deseje usar."}, 
    {"titleMembers","Membros"}, 
    {"strShow","Mostrar:"}, 
    {"availableMembers","Membros Disponíveis"}, 
    {"titleConditions","Condições"}, 
    {"strCondIntro","Usando condição como: "}, 
    {"titleSteps","Etapas"}, 
    {"titlePreview","Visualizar"}, 
    {"previewNotAvailable","Visualização não disponível."},
    {"selectedMembers","Membros Selecionados"}, 
    {"expand","Expandir todos os itens da árvore"},
    {"collapse","Recolher todos os itens da árvore"},
    {"find","Procurar item na árvore"},
    {"custommeasure","Criar medida personalizada"},
    
    
    {"strAllLevels","Todos os Níveis"},
    {"strNoHierarchy","Lista"},    
    {"strLevelsAndHierarchy", "{0} em {1}"},
    {"strHierarchyLevelPanelCaption", "A qual hierarquia e níveis de {0} deseja que a condição se aplique?"},
    {"strHierarchy","hierarquia"},
    {"titleLevels","&Níveis: "},
    {"titleHierarchy","H&ierarquia: "},    
    {"strAvailable","Disponíveis"},
    {"strSelected","Selecionados"},
    {"strAll","Todos"},
    {"strNone","Lista"},
    {"btnAdd","Adicionar item(ns) selecionado(s)"},
    {"btnRemove","Remover item(ns) selecionado(s)"},    
        
    {"strSortDialogTitle","Classificar Itens"},
    {"sortCriteriaTitle","Cla&ssificar itens por:"},
    {"strManualSortTitle","De&pois mover:"},
    {"sortHierarchyTxt","&Classificar na hierarquia"},    
    {"strSortStepAdd","&Adicionar..."},
    {"strSortStepRemove","&Remover"},
    {"strSortStepEdit","&Editar"},
    {"strSortStepAddManual","A&dicionar..."},
    {"strSortStepRemoveManual","Re&mover"},
    {"strSortStepEditManual","Edi&tar"},
    {"strSortStepRemoveAll","Remo&ver Tudo"},
    {"strSortStepMoveUp","Mover para &Cima"},
    {"strSortStepMoveDown","Mover para Bai&xo"},
    
    {"introHiddenDimensions","As medidas que você escolheu estão expressas em dimensões que não são exibidas na consulta. O que deseja usar para cada uma dessas dimensões no cálculo dos valores das medidas da consulta?"},
    {"hiddenDimensionsColName","Dimensão"},
    {"hiddenMemberColName","Usar"},

    {"strXFromY","{0} de {1}"},
    {"strMembers","Membros"},
    
    {"introMemberDlg","Retorna os membros de dimensão selecionados de {0}."},
    {"EditMemberStep","Editar Etapa de Membro"},
    {"EmptyMemberStep","Não há membros"},
    
    {"titleStepEditDlg","Editar Etapa"},
    {"titleCondEditDlg","Editar Condição"},

    {"titleCondition","Condição Correspondente"},
    {"titleValues","Membros"},    
    {"titleExceptionGroupNode", "Exceção"},
    {"titleTopBotGroupNode", "Superior/Inferior"},
    {"titleRangeGroupNode", "Tempo/Ordinal"},
    {"titleHierarchyGroupNode", "Hierarquia"},    
    {"titleMatchGroupNode", "Correspondência"},    
    {"enableStep","Ativar Etapa"},
    {"ACTION","&Ação: "},
    {"LEVEL","Níve&l/Hierarquia: "},    
    {"titleQDR","&Para: "},    
    {"cmpTitleQDR","Pa&ra: "},    
    {"hierLevelCaption", "Mem&bros de"}, 
    {"strQualify", "&Qualificar..."},
    {"strTwoMeasQualify", "Q&ualificar..."},
    {"formatQualify","Qualificar {0}"},        
    {"strSyncQDR", "&Igual à Medida 1"},   
    {"qdrIntroText","Especifique os valores {0} nos quais deseja basear a condição para cada uma das dimensões da consulta."},
    {"qdrDlgTitle","Qualificar Medida - {0}"},
    {"qdrColDimension","Dimensão"},
    {"qdrColVariable","Variável"},   
    {"qdrColFixed","Fixa"},
    {"qdrColSpecific","Incluir {0} em"},
    {"txtQDREach","Cada {0}"},
    {"txtQDRSelPage","Página Selecionada"},   
    {"titleOptions","Opções"},
    {"txtExcludeNA","&Excluir valores não encontrados"},
    {"txtExcludeZero","E&xcluir Zeros"},      
    {"strPercent","%"},
    {"sampleStartText","abc"},
    {"sampleEndText","xyz"},
          
    {"strSeparator",":"},
    {"medCondOrder1","{LEVEL}{:} {STEP}"},
    {"medCondOrder2","{STEP} ({LEVEL})"},    
    {"longCondOrder1","{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
    {"longCondOrder2","{ACTION}{:} {STEP} ({LEVEL} em {HIERARCHY})"},          
    {"medCondNoLevelOrder","{STEP}"},    
    {"longCondNoLevelOrder","{ACTION}{:} {STEP} ({HIERARCHY})"},   
        
    {"strAbstractMeasure","Medida"},
    {"strAbstractMeasure1","Medida1"},
    {"strAbstractMeasure2","Medida2"},
    {"strAbstractAttribute","Atributo"},
    {"strAbstractAttrValue","Valor de Atributo"},
    {"strAbstractFamilyValue","Membro"},
    {"strAbstractRangeFromVal","Membro1"},
    {"strAbstractRangeToVal","Membro2"},
    
    {"orderTopBot","{TOP} {10} baseado em {SALES}"},
    {"topBotType0","Superior"},
    {"topBotType1","Inferior"},
    {"topBotType2","Superior ou inferior"},
    {"topBotPercent","%"},
    {"introTopBottomDlg","Retorna um número especificado de membros de dimensão com base na classificação dentro de uma medida."},
    {"SALES","&Medida: "},
    {"TOP","&Operador: "},
    {"10","&Classificação: "},
                               
    {"orderTopBotSum","Criando {TOP} {12} % de {SALES}"},
    {"topBotSumType0","superior"},
    {"topBotSumType1","inferior"},
    {"introTopBottomSumDlg","Retorna os membros de dimensão cujos valores são combinados para determinar se totalizam determinado percentual de uma medida."},
    {"12","&Classificação %: "},
    
    {"orderMeasVal","{SALES} {>} {10000.0}"},
    {"measValOpSymbol0",">"},
    {"measValOpSymbol1","<"},
    {"measValOpSymbol2",">="},
    {"measValOpSymbol3","<="},
    {"measValOpSymbol4","="},
    {"measValOpSymbol5","<>"},
    {"measValOpSymbolAndDesc0","maior que (>)"},
    {"measValOpSymbolAndDesc1","menor que (<)"},
    {"measValOpSymbolAndDesc2","maior ou igual a (>=)"},
    {"measValOpSymbolAndDesc3","menor ou igual a (<=)"},
    {"measValOpSymbolAndDesc4","igual a (=)"},
    {"measValOpSymbolAndDesc5","diferente de (<>)"},
    {"measValBoolItem0","verdadeiro"},
    {"measValBoolItem1","falso"},
    {">","&Operador: "},
    {"10000.0","&Valor: "},
    {"introMeasValDlg","Retorna membros de dimensão comparando valores de dados de uma medida com um determinado valor."},    
    
    {"orderMeasValRange","{SALES} {BETWEEN} {100.0} e {200.0}"},
    {"measValRangeOp0","entre"},
    {"measValRangeOp1","não entre"},
    {"BETWEEN","&Operador: "},
    {"100.0","Valor &1: "},
    {"200.0","Valor &2: "},
    {"introMeasValRangeDlg","Retorna membros de dimensão que estão dentro de uma faixa de valores de dados em uma medida."},
        
    {"orderTwoMeasNum","{SALES} {>} {COSTS} {+10%}"},
    {"twoMeasOpSymbol0",">"},
    {"twoMeasOpSymbol1","<"},
    {"twoMeasOpSymbol2",">="},
    {"twoMeasOpSymbol3","<="},
    {"twoMeasOpSymbol4","="},
    {"twoMeasOpSymbol5","<>"},
    {"twoMeasOpSymbolAndDesc0","maior que (>)"},
    {"twoMeasOpSymbolAndDesc1","menor que (<)"},
    {"twoMeasOpSymbolAndDesc2","maior ou igual a (>=)"},
    {"twoMeasOpSymbolAndDesc3","menor ou igual a (<=)"},
    {"twoMeasOpSymbolAndDesc4","igual a (=)"},
    {"twoMeasOpSymbolAndDesc5","diferente de (<>)"},         
    {"strMeasure1","Medida &1: "},
    {"COSTS","Medida &2: "},
    {"twoMeasNumOffset","Deslocamen&to: "},
    {"introTwoMeasNumDlg","Retorna membros de dimensão comparando valores de dados de uma medida com valores de dados de outra medida."},
    {"twoMeasNumOp0","+"},
    {"twoMeasNumOp1","-"},
    {"twoMeasNumOp2","*"},
    {"twoMeasNumOp3","/"},              
        
    {"orderTwoMeasNumRange","{SALES} {WITHIN} {15} de {COSTS}"},
    {"twoMeasNumRangeOp0","dentro"},
    {"twoMeasNumRangeOp1","não dentro"},
    {"twoMeasNumRangePercent","%"},    
    {"WITHIN","&Operador: "},
    {"15","Fa&ixa: "},    
    {"introTwoMeasNumRangeDlg","Retorna membros de dimensão baseados em se os valores de dados de uma medida estão ou não dentro de uma faixa especificada de valores de dados de outra medida."},    
        
    {"orderAll","{BRANDS}"},
    {"introAllDlg","Retorna todos os membros de dimensão de um ou mais níveis de uma hierarquia."},    
        
    {"orderAttribute","{COLOR} {=} {RED}"},
    {"attributeOpSymbol0","="},
    {"attributeOpSymbol1","<>"},    
    {"attributeOpSymbolAndDesc0","igual a (=)"},
    {"attributeOpSymbolAndDesc1","diferente de (<>)"},    
    {"COLOR","A&tributo:"},
    {"=","&Operador: "},
    {"RED","&Valor: "},
    {"introAttributeDlg","Retorna membros de dimensão que compartilham um determinado valor de atributo, como cor ou tamanho."},    
        
    {"orderRange","De {JAN 99} a {APRIL 99}"},
    {"JAN 99","&Início: "},
    {"APRIL 99","&Fim: "},
    {"introRangeDlg","Retorna uma faixa de membros de dimensão num nível determinado de uma hierarquia."},    
        
    {"orderFirstLast","{LAST} {3} {BRANDS}"},
    {"firstLastType0","Primeiro"},
    {"firstLastType1","Último"},    
    {"LAST","&Primeiro/último: "},
    {"3","&Número: "},
    {"BRANDS","Níve&l/Hierarquia: "},
    {"introFirstLastDlg","Retorna um número especificado de primeiros ou últimos membros de uma dimensão em um ou mais níveis da hierarquia."},    
        
    {"orderRangeTime","{6} {MONTHS} {STARTING WITH} {FEB 99}"},
    {"rangeTimeOp0","iniciando com"},
    {"rangeTimeOp1","terminando com"},
    {"rangeTimeOp2","antes"},
    {"rangeTimeOp3","após"},    
    {"6","&Número: "},
    {"MONTHS","&Tipo de Período de Tempo: "},
    {"STARTING WITH","&Operador: "},
    {"FEB 99","&Período de Tempo: "},
    {"introRangeTimeDlg","Retorna um número especificado de membros de dimensão que estão dentro de um intervalo de tempo."},    
        
    {"orderMatch","Nome {CONTAINS} {ABC}"},
    {"matchOp0","contém"},
    {"matchOp1","começa com"},
    {"matchOp2","termina com"},
    {"matchOp3","corresponde exatamente"},    
    {"matchText","abc"},
    {"CONTAINS","&Operador: "},
    {"ABC","&Texto: "},
    {"introMatchDlg","Retorna membros de dimensão cujos nomes contêm, começam com, terminam com ou correspondem exatamente à string de caracteres especificada."},
    {"strAny","Qualquer label"},
    {"strValue","ID do Membro"},
    {"strLongLabels","Labels longos"},
    {"strMediumLabels","Labels médios"},
    {"strShortLabels","Labels curtos"},
    {"strUse","&Corresponder ao texto em:"},
    {"strMatchCase","Corresponder maiús&culas e minúsculas"},    
        
    {"orderFamily","{CHILDREN} de {TV}"},
    {"familyOp0","Filhos"},
    {"familyOp1","Pai"},
    {"familyOp2","Irmãos"},
    {"familyOp3","Antecessores"},    
    {"familyOp4","Descendentes"},
    {"familyOp5","Últimos Descendentes"},
    {"CHILDREN","&Relação: "},
    {"TV","&Membro: "},
    {"introFamilyDlg","Retorna membros de dimensão que possuem um relacionamento familiar com outro membro de dimensão."},    
        
    {"orderFamilyLevel","{BRANDS} em {TV}"},
    {"introFamilyLevelDlg","Retorna membros de dimensão que são descendentes de um membro de dimensão em um determinado nível."},
    
    {"strCurrentSelection", "Seleção Atual"},    
    {"strInclude", "&Incluir {0}"},       
        
    {"orderSortCondition","{AMOUNT SOLD} {ASCENDING}"},
    {"longOrderSortCondition","Classificar por {STEP} ({HIERARCHY})"},    
    {"sortDirAscending","Crescente"},
    {"sortDirDescending","Decrescente"},
    {"sortDirAZ","A a Z"},
    {"sortDirZA","Z a A"},
    {"sortDirEarliestLatest","Mais Antigo para Mais Recente"},
    {"sortDirLatestEarliest","Mais Recente para Mais Antigo"},
    {"sortByNameFormat","{0} nome" },
    {"sortByTimeSequence","Seqüência de tempo" },
    {"sortEditDlgTitle","Editar Critério de Classificação" },
    {"AMOUNT SOLD","&Classificar por:"},
    {"ASCENDING","&Direção:"},
    {"FOR: JAN99"," "},
    {"introCondSortDlg","Classifica membros de dimensão em ordem alfabética, ou usando um critério de classificação especificado, como uma Medida."},        
        
    {"orderMemberSortCondition","Mover {TV} {BEFORE} {VCR}"},
    {"moveType0","primeiro"},
    {"moveType1","último"},
    {"moveType2","antes"},
    {"moveType3","após"},    
    {"memberSortEditDlgTitle","Editar Mover" },
    {"TV","&Membro:"},
    {"BEFORE","&Posição:"},
    {"VCR","M&embro:"},
    {"Select members", "Selecionar membros"},
    {"introMemberSortDlg", "Classifica os membros de dimensão efetuando uma movimentação de um membro em relação a outro."},
    {"CONFIRM_REPLACE_HIERARCHY","Somente uma hierarquia é permitida para cada dimensão. Deseja substituir a hierarquia {0} pela hierarquia {1}?"},
    {"CONFIRM_SWITCH_HIERARCHY","Algumas etapas de consulta não são compatíveis com a hierarquia selecionada. Essas etapas serão desativadas. Deseja ainda alterar a hierarquia?"},
    {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "O cálculo {0} não pode ser adicionado à consulta porque não é compatível com a hierarquia selecionada {1}."},
    {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "A hierarquia {0} não pode ser adicionada à consulta porque não é compatível com os cálculos selecionados."},
    {"ERROR_MULTIPLE_HIERARCHIES", "Somente uma hierarquia pode ser selecionada para cada dimensão."},
    {"saveFavoriteDlgTitle","Salvar Favorito Como"},
    {"New Favorite", "Favorito Novo"},
    {"Options:", "Opções:"},
    {"Save steps", "&Salvar etapas"},
    {"Save steps 2", "S&alvar etapas"}, 
    {"Save members", "Salvar &membros"},
    {"Edit Favorite", "Editar Favorito - {0}"},
    {"WelcomePanelHeader", "Este assistente permite especificar o conteúdo e o layout de uma view mediante a execução destas etapas."},
    {"WelcomePanelFirstRow", "1. Selecione as medidas e as dimensões a serem incluídas na view."},
    {"WelcomePanelSecondRow", "2. Selecione o layout no qual os dados e os labels são organizados na view."},
    {"WelcomePanelThirdRow", "3. Para cada dimensão, selecione os membros da dimensão a serem incluídos na view, especificando nomes de membros, condições de localização de membros ou um conjunto de membros \"favorito\"."},
  };

  /**
   * ResourceBundle.getBundle calls this public no-argument constructor reflectively when it loads
   * the class for the pt_BR locale. Removing it, adding parameters without keeping a no-argument
   * form, or making it non-public would make that instantiation fail, and the class would no
   * longer be found as a bundle for the locale. The constructor has no work to do because the
   * table is static and is only read through getContents, so every instance serves identical
   * content.
   */
  public QueryBuilderBundle_pt_BR() {
  }
  
  /**
   * ListResourceBundle calls this the first time any key is looked up on a given instance. It
   * copies the returned pairs into an internal map once, and later lookups use that map rather
   * than calling back here. Because resources is static, every instance returns the same array
   * object. Every value in the table is a String, so getString succeeds for each key, while
   * getStringArray would fail with ClassCastException on any of them.
   */
  public Object[][] getContents() {
    // Whitespace and punctuation inside values are part of the returned text. strColon is a colon
    // followed by two spaces, FOR: JAN99 maps to a single space, and many labels end in a space
    // after the colon, so trimming them changes what a lookup returns. Editing the Portuguese
    // wording should leave brace placeholders unchanged. These include numbered ones like {0} and
    // {1} in dimensionFormat or strLevelsAndHierarchy, and named ones like {LEVEL}, {STEP},
    // {ACTION} and {HIERARCHY} in the condition-order patterns.
    return resources;
  }  
}
