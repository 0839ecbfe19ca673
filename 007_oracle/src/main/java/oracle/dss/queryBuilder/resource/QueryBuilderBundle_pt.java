/*
 * Supplies the Portuguese text for the query builder: dialog and wizard titles, field labels,
 * button captions, tooltips, condition descriptions and one error message.
 * ResourceBundle.getBundle picks this class for the Portuguese language because its name is the
 * base name with the _pt suffix, and that lookup also caches the loaded bundle. ListResourceBundle
 * calls getContents, which returns the single static table. The superclass then builds its key map
 * from that table, and each getString or getObject call reads from that map. Besides the table,
 * the only other state is one public key constant.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the class only has to supply getContents. The superclass takes
 * care of key lookup, of getKeys and of falling back to the parent bundle when a key is missing
 * here. Callers never build the class directly. They request the base name with a Portuguese
 * locale, and the bundle loader creates the instance.
 */
public class QueryBuilderBundle_pt extends ListResourceBundle {

	/**
	 * Called by ListResourceBundle when it builds its lookup map, not on each string request. The
	 * map is built once per instance, so changes made to the table after that first lookup do not
	 * reach that map.
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself and does not build a new array, so every call and
		// every bundle instance sees the same rows.
		return resources;
	}

    // generic error tags
    public static final String  EXC_UNEXPECTED_ERROR                       = "BIB-12000";

    /**
     * Each inner array is one pair: the key first, then the Portuguese value, and the superclass
     * relies on that two-element shape. Keys are not only identifiers: the table also has a code
     * string held in a constant, plain phrases such as "Select members", operator symbols such as
     * ">" and "=", and number-like strings such as "10" and "10000.0". Most of the short keys in
     * that last group also appear as brace tokens inside the "order..." templates. For example,
     * "orderTopBot" is "{TOP} {10} baseado em {SALES}", and "TOP", "10" and "SALES" each map to a
     * field label. Numbered slots such as {0} and {1} are kept in place for whatever fills them.
     * Leading and trailing spaces in a value are kept exactly, as in the two spaces after
     * "strColon" and the single space stored under "FOR: JAN99". An ampersand before a letter in a
     * label is part of the stored text. The comma after the last row is allowed by Java array
     * initializers.
     */
    static final Object[][] resources =
    {
    { EXC_UNEXPECTED_ERROR,                                                "Ocorrência de erro inesperado." },

    { "titleQBDlg",							    "Assistente para Consultas" },
    { "titleWelcome",							    "Bem-vindo ao Assistente para Consultas" },
    { "titleItems",							      "Items" },
    { "titleLayout",          					        "Disposição" },
    { "titleDimensions",						    "Dimensões" },
    { "titleHiddenDimensions",						    "Dimensões Ocultas" },
    { "strMore",						      "Mais..." },
    { "strNew",						      "Novo..." },

    { "lblSelectItems",								    "Para acrescentar items à consulta, seleccione-os a partir da lista Disponíveis e desloque-os para a lista Seleccionados." },
    { "lblDimensions",								    "Dimensões da Consulta:" },
    { "chkAddDimensions",								    "Acrescentar dimensões a&utomaticamente" },

    { "availableItems",								    "Items Disponíveis" },
    { "selectedItems",								    "Items Seleccionados" },
    { "measureFormat",								    "Medida {0}" },
    { "customMeasureFormat",								    "Medida Calculada {0}" },
    { "dimensionFormat",								    "Dimensão {0}" },
    { "favoriteFormat",								    "Favorito {0}" },
    { "hierarchyFormat",								    "Hierarquia {0}" },
    { "folderFormat",								    "Pasta {0}" },

    { "lblDim",										"Dimensão:" },
    { "lblChoose",										"Es&colher" },
    { "lblFrom",										"&De:" },

    { "lblChooseDim",									"Es&colher membros de cada Dimensão da vista." },
    { "lblSpecify",    									"Especifique que {0} devem ser incluídos na consulta através da selecção de Membros, Condições e Favoritos a partir da lista Disponíveis e da respectiva deslocação para a lista Seleccionados." },

    { "tabbedChooseDimensions",								    "Escolher dimensão" },
    { "tabbedChooseHierarchy",                                                              "Da hierarquia" },

    { "wizardChooseHierarchy",								    "Escolher {0} a partir da hierarquia" },

   { "strAdd",									      "Acrescentar" },
    { "strKeep",						      "Manter" },
    { "strRemove",						      "Retirar" },
    { "strVerboseAdd",						      "Depois Acrescentar" },
    { "strVerboseKeep",						      "Depois Manter" },
    { "strVerboseRemove",						      "Depois Retirar" },

    { "strStartWith",									      "Começar por" },
    { "strColon",										":  " },

    { "titleFavorites",									      "Favoritos" },
    { "strPickFavorite",								      "Escolha o favorito que pretende utilizar." },

    { "titleMembers",								     	      "Membros" },
    { "strShow",								     	      "Mostrar:" },
    { "availableMembers",								     	      "Membros Disponíveis" },

    { "titleConditions",								      "Condições" },
    { "strCondIntro",								     	      "Utilização de condições como: " },

    { "titleSteps",									      "Passos" },

    { "titlePreview",									      "Pré-visualizar" },
    { "previewNotAvailable",								      "A pré-visualização não está disponível." },

    { "selectedMembers",                                                                      "Membros Seleccionados" },

    { "expand",                                                                               "Expandir todos os items da árvore" },
    { "collapse",                                                                             "Contrair todos os items da árvore" },
    { "find",                                                                                 "Pesquisar item na árvore" },
    { "custommeasure",                                                                        "Criar medida personalizada" },

    { "strAllLevels",								      "Todos os Níveis" },
    { "strNoHierarchy",									     "Lista" },

    { "strLevelsAndHierarchy",							    "{0} em {1}" },

    { "strHierarchyLevelPanelCaption",							    "Hierarquia e níveis de {0} aos quais pretende aplicar a condição" },
    { "strHierarchy",								     	      "hierarquia" },

    { "titleLevels",								     	      "&Níveis: " },
    { "titleHierarchy",								     	      "H&ierarquia: " },

    { "strAvailable",								     	      "Disponíveis" },
    { "strSelected",								     	      "Seleccionados" },
    { "strAll",									        "Todos" },
    { "strNone",									     "Lista" },

    { "btnAdd",								     	      "Acrescentar o(s) item(s) seleccionado(s)" },
    { "btnRemove",								     	      "Retirar o(s) item(s) seleccionado(s)" },

    { "strSortDialogTitle",                                                                   "Ordenar Items" },
    { "sortCriteriaTitle",                                                                    "Orde&nar items por:" },
    { "strManualSortTitle",                                                                   "Depois de&slocar:" },

    { "sortHierarchyTxt",                                                                     "&Ordenar na hierarquia"},

    { "strSortStepAdd",                                                                       "&Acrescentar..." },
    { "strSortStepRemove",                                                                    "&Retirar" },
    { "strSortStepEdit",								      "&Editar" },

    { "strSortStepAddManual",                                                                 "A&crescentar..." },
    { "strSortStepRemoveManual",                                                              "Re&tirar" },
    { "strSortStepEditManual",								      "E&ditar" },
    { "strSortStepRemoveAll",                                                                 "Reti&rar Todos" },
    { "strSortStepMoveUp",                                                                    "Deslocar para Ci&ma" },
    { "strSortStepMoveDown",                                                                  "Deslocar para &Baixo" },

    { "introHiddenDimensions", 									"As medidas escolhidas são dimensionadas por algumas dimensões que não são apresentadas na consulta. Quais os valores a utilizar para estas dimensões no cálculo dos valores das medidas da consulta?" },
    { "hiddenDimensionsColName", 								"Dimensão" },
    { "hiddenMemberColName", 								"Utilizar" },
    { "strXFromY", 								"{0} de {1}" },
    { "strMembers", 								"Membros" },

    { "introMemberDlg",									"Devolve os membros da dimensão seleccionados de {0}." },

    { "EditMemberStep",								     	      "Editar Passo do Membro" },
    { "EmptyMemberStep",								      "Sem membros" }, 	

    { "titleStepEditDlg",								      "Editar Passo" }, 	
    { "titleCondEditDlg",								      "Editar Condição" },

    { "titleCondition",									     "Correspondente à Condição" },	
    { "titleValues",								     	      "Membros" },

    { "titleExceptionGroupNode",                                                              "Excepção" },	
    { "titleTopBotGroupNode",                                                                 "Primeiros/Últimos" },	
    { "titleRangeGroupNode",                                                                  "Tempo/Ordinal" },	
    { "titleHierarchyGroupNode",                                                              "Hierarquia" },	
    { "titleMatchGroupNode",                                                                  "Corresponder" },	

    { "enableStep",								     	      "Activar Passo" },

    { "ACTION",								     	      "&Acção: " },
    { "LEVEL",								     	      "Níve&l/Hierarquia: " },

    { "titleQDR",								     	      "&De: " },
    { "cmpTitleQDR",								     	      "D&e: " },
    { "hierLevelCaption",								     	      "Mem&bros de" },

    { "strQualify",								     	      "&Qualificar..." },
    { "strTwoMeasQualify",								      "Q&ualificar..." },

    { "formatQualify",								     	      "Qualificar {0}" },
    { "strSyncQDR",								     	      "&Igual à Medida 1" },

    { "qdrIntroText",									      "Especifique os valores de {0} nos quais pretende basear a condição de cada dimensão da consulta." },

    { "qdrDlgTitle",									      "Qualificar Medida - {0}" },

    { "qdrColDimension",								      "Dimensão" },
    { "qdrColVariable",								     	      "Variável" },
    { "qdrColFixed",							    	      "Fixo" },

    { "qdrColSpecific",							    	      "Incluir {0} em" },

    { "txtQDREach",								     	      "Cada {0}" },
    { "txtQDRSelPage",								     	      "Página Seleccionada" },

    { "titleOptions",								     	      "Opções" },
    { "txtExcludeNA",								     	      "&Excluir valores em falta" },
    { "txtExcludeZero",								     	      "E&xcluir Zeros" },
    { "strPercent",								     	      "%" },

    { "sampleStartText",								      "abc" },
    { "sampleEndText",									      "xyz" },
    { "strSeparator",									      ":" },

    { "medCondOrder1",                                                                        "{LEVEL}{:} {STEP}" },   // ex: Brand:    "BAZZOO"
    { "medCondOrder2",                                                                        "{STEP} ({LEVEL})" },    // ex: "BAZZOO" (Brand)
    { "longCondOrder1",                                                                       "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})" },
                                                                                              //     ex: "Acrescentar Brand:    "BAZZOO" (Default)"


    { "longCondOrder2",                                                                       "{ACTION}{:} {STEP} ({LEVEL} em {HIERARCHY})" },

                                                                                              //     ex: "Acrescentar: "BAZZOO" (Marca em Default)"


    { "medCondNoLevelOrder",                                                                  "{STEP}" },              // ex: "BAZZOO"
    { "longCondNoLevelOrder",                                                                 "{ACTION}{:} {STEP} ({HIERARCHY})" },   // ex: "Acrescentar: "BAZZOO" (Default)"

    { "strAbstractMeasure",                                                                   "Medida" },              // placeholder for an abstract measure prior to making a selection
    { "strAbstractMeasure1",                                                                  "Medida1" },             // placeholder for an abstract measure prior to making a selection
    { "strAbstractMeasure2",                                                                  "Medida2" },             // placeholder for an abstract measure prior to making a selection
    { "strAbstractAttribute",                                                                 "Atributo" },            // placeholder for an abstract attribute
    { "strAbstractAttrValue",                                                                 "Valor do Atributo" },   // placeholder for an abstract attribute value
    { "strAbstractFamilyValue",                                                               "Membro" },              // placeholder for an abstract member
    { "strAbstractRangeFromVal",                                                              "Membro1" },             // placeholder for the start of a range
    { "strAbstractRangeToVal",                                                                "Membro2" },             // placeholder for the end of a range

    { "orderTopBot",                                                                          "{TOP} {10} baseado em {SALES}" },	
    { "topBotType0",                                                                          "Primeiros" },	
    { "topBotType1",                                                                          "Últimos" },	
    { "topBotType2",                                                                          "Primeiros ou últimos" },	
    { "topBotPercent",								      	      "%" },

    { "introTopBottomDlg",							      	     "Devolve um número especificado de membros da dimensão com base na classificação dentro de uma medida." },	

    { "SALES",								     	      "&Medida: " },
    { "TOP",								     	      "&Operador: " },
    { "10",								     	      "&Classificação: " },

    { "orderTopBotSum",                                                                       "Constituição de {TOP} {12} % de {SALES}" },	
    { "topBotSumType0",									      "primeiros" },	
    { "topBotSumType1",									      "últimos" },	

    { "introTopBottomSumDlg",								      "Devolve os membros da dimensão cujos valores são combinados para determinar se totalizam uma determinada percentagem de uma medida." },	

    { "12",								     	      "&Classificação %: " },

    { "orderMeasVal",								     	      "{SALES} {>} {10000.0}" },	
    { "measValOpSymbol0",								      ">" },
    { "measValOpSymbol1",								      "<" },
    { "measValOpSymbol2",								      ">=" },
    { "measValOpSymbol3",								      "<=" },
    { "measValOpSymbol4",								      "=" },
    { "measValOpSymbol5",								      "<>" },
    { "measValOpSymbolAndDesc0",							      "maior que (>)" },
    { "measValOpSymbolAndDesc1",							      "menor que (<)" },
    { "measValOpSymbolAndDesc2",							      "maior que ou igual a (>=)" },
    { "measValOpSymbolAndDesc3",							      "menor que ou igual a (<=)" },
    { "measValOpSymbolAndDesc4",							      "igual a (=)" },
    { "measValOpSymbolAndDesc5",							      "diferente de (<>)" },
    { "measValBoolItem0",								      "verdadeiro" },
    { "measValBoolItem1",								      "falso" },

    { ">",								     	      "&Operador: " },
    { "10000.0",								     	      "&Valor: " },

    { "introMeasValDlg",								      "Devolve membros da dimensão através da comparação de valores de dados de uma medida com um valor." },	

    { "orderMeasValRange",								     "{SALES} {BETWEEN} {100.0} e {200.0}" },	
    { "measValRangeOp0",								      "BETWEEN" },
    { "measValRangeOp1",								      "NOT BETWEEN" },

    { "BETWEEN",								     	      "&Operador: " },
    { "100.0",								     	      "Valor &1: " },
    { "200.0",								     	      "Valor &2: " },

    { "introMeasValRangeDlg",								      "Devolve membros da dimensão que se encontrem num intervalo de valores de dados de uma medida." },	

    { "orderTwoMeasNum",								     "{SALES} {>} {COSTS} {+10%}" },	
    { "twoMeasOpSymbol0",								      ">" },
    { "twoMeasOpSymbol1",								      "<" },
    { "twoMeasOpSymbol2",								      ">=" },
    { "twoMeasOpSymbol3",								      "<=" },
    { "twoMeasOpSymbol4",								      "=" },
    { "twoMeasOpSymbol5",								      "<>" },
    { "twoMeasOpSymbolAndDesc0",                                                              "maior que (>)" },
    { "twoMeasOpSymbolAndDesc1",							      "menor que (<)" },
    { "twoMeasOpSymbolAndDesc2",							      "maior que ou igual a (>=)" },
    { "twoMeasOpSymbolAndDesc3",							      "menor que ou igual a (<=)" },
    { "twoMeasOpSymbolAndDesc4",							      "igual a (=)" },
    { "twoMeasOpSymbolAndDesc5",							      "diferente de (<>)" },
    { "strMeasure1",								     	      "Medida &1: " },
    { "COSTS",								     	      "Medida &2: " },
    { "twoMeasNumOffset",								      "Di&ferencial: " },	

    { "introTwoMeasNumDlg",								      "Devolve membros da dimensão através da comparação de valores de dados de uma medida com valores de dados de outra medida." },	

    { "twoMeasNumOp0",                                                                        "+" },
    { "twoMeasNumOp1",                                                                        "-" },
    { "twoMeasNumOp2",                                                                        "*" },
    { "twoMeasNumOp3",                                                                        "/" },

    { "orderTwoMeasNumRange",								      "{SALES} {WITHIN} {15} de {COSTS}" },	
    { "twoMeasNumRangeOp0",								      "WITHIN" },
    { "twoMeasNumRangeOp1",								      "NOT WITHIN" },
    { "twoMeasNumRangePercent",								      "%" },	

    { "WITHIN",								     	      "&Operador: " },
    { "15",								     	      "I&ntervalo: " },

    { "introTwoMeasNumRangeDlg",							      "Devolve membros da dimensão consoante os valores de dados de uma medida se encontrem, ou não, no intervalo de valores de dados especificado de outra medida." },	

    { "orderAll",								     	      "{BRANDS}" },	
    { "introAllDlg",									      "Devolve todos os membros da dimensão num ou vários níveis da hierarquia." },	

    { "orderAttribute",								     	      "{COLOR} {=} {RED}" },	
    { "attributeOpSymbol0",								      "=" },
    { "attributeOpSymbol1",								      "<>" },
    { "attributeOpSymbolAndDesc0",							      "igual a (=)" },
    { "attributeOpSymbolAndDesc1",							      "diferente de (<>)" },

    { "COLOR",								     	      "A&tributo: " },

    { "=",								     	      "&Operador: " },

    { "RED",								     	      "&Valor: " },

    { "introAttributeDlg",								      "Devolve membros da dimensão que partilhem um valor de atributo específico, como, por exemplo, cor ou dimensão." },	

    { "orderRange",								     	      "De {JAN 99} a {APRIL 99}" },	
    { "JAN 99",								     	      "&Início: " },
    { "APRIL 99",								     	      "&Fim: " },

    { "introRangeDlg",									      "Devolve um intervalo de membros da dimensão num nível específico da hierarquia." },	

    { "orderFirstLast",                                                                       "{LAST} {3} {BRANDS}" },	
    { "firstLastType0",                                                                       "Primeiro" },	
    { "firstLastType1",                                                                       "Último" },	

    { "LAST",								     	      "&Primeiro/último: " },
    { "3",								     	      "&Número: " },
    { "BRANDS",								     	      "Níve&l/Hierarquia: " },

    { "introFirstLastDlg",								      "Devolve o número especificado de primeiros ou últimos membros da dimensão num ou vários níveis da hierarquia." },	

    { "orderRangeTime",                                                                       "{6} {MONTHS} {STARTING WITH} {FEB 99}" },	
    { "rangeTimeOp0",                                                                         "a começar em" },	
    { "rangeTimeOp1",                                                                         "a terminar em" },	
    { "rangeTimeOp2",                                                                         "antes de" },	
    { "rangeTimeOp3",                                                                         "depois de" },	

    { "6",								     	      "&Número: " },
    { "MONTHS",								     	      "Tipo de Período de &Tempo: " },
    { "STARTING WITH",								    	      "&Operador: " },
    { "FEB 99",								     	      "&Período de Tempo: " },

    { "introRangeTimeDlg",								       "Devolve o número especificado de membros da dimensão que se encontrem no intervalo de tempo especificado." },	

    { "orderMatch",									      "Nome {CONTAINS} {ABC}" },	
    { "matchOp0",									      "contém" },	
    { "matchOp1",									      "começa por" },	
    { "matchOp2",									      "termina com" },	
    { "matchOp3",								       "corresponde exactamente a" },	
    { "matchText",									      "abc" },
    { "CONTAINS",									      "&Operador: " },	
    { "ABC",										      "&Texto: " },	

    { "introMatchDlg",									      "Devolve membros da dimensão cujos nomes contenham, comecem por, terminem com ou correspondam exactamente à cadeia de caracteres especificada." },	

    { "strAny",                                                                               "Qualquer etiqueta" },	
    { "strValue",                                                                             "ID do Membro" },	
    { "strLongLabels",                                                                        "Etiquetas longas" },	
    { "strMediumLabels",                                                                      "Etiquetas médias" },	
    { "strShortLabels",                                                                       "Etiquetas pequenas" },	
    { "strUse",                                                                               "C&orresponder ao texto em:" },
    { "strMatchCase",                                                                         "&Corresponder maiúsculas/minúsculas" },

    { "orderFamily",                                                                          "{CHILDREN} de {TV}" },	
    { "familyOp0",                                                                            "Filhos" },	
    { "familyOp1",                                                                            "Pai" },	
    { "familyOp2",                                                                            "Irmãos" },	
    { "familyOp3",                                                                            "Antepassados" },	
    { "familyOp4",                                                                            "Descendentes" },	
    { "familyOp5",                                                                  	      "Últimos Descendentes" },

    { "CHILDREN",                                                                     	      "&Relação: " },
    { "TV",                                                                           	      "&Membro: " },

    { "introFamilyDlg",                                                                       "Devolve membros da dimensão que tenham uma relação familiar com outro membro da dimensão." },	

    { "orderFamilyLevel",                                                                     "{BRANDS} em {TV}" },	
    { "introFamilyLevelDlg",							      "Devolve membros da dimensão que sejam descendentes de um membro da dimensão num nível específico." },	

    { "strCurrentSelection",                                                                  "Selecção Actual" },	
    { "strInclude",                                                                           "&Incluir {0}" },	

    { "orderSortCondition",                                                                   "{AMOUNT SOLD} {ASCENDING}" },	
    { "longOrderSortCondition",                                                               "Ordenar por {STEP} ({HIERARCHY})" },
    { "sortDirAscending",                                                                     "Crescente" },
    { "sortDirDescending",                                                                    "Decrescente" },
    { "sortDirAZ",                                                                            "A a Z" },
    { "sortDirZA",                                                                            "Z a A" },
    { "sortDirEarliestLatest",                                                                "Mais Antigo a Mais Recente" },
    { "sortDirLatestEarliest",                                                                "Mais Recente a Mais Antigo" },
    { "sortByNameFormat",                                                                     "{0} nome" },
    { "sortByTimeSequence",                                                                   "Sequência temporal" },

    { "sortEditDlgTitle",								      "Editar Critério de Ordenação" },	

    { "AMOUNT SOLD",								      "Or&denar Por:" },
    { "ASCENDING",                                                                            "&Direcção:" },

    { "FOR: JAN99"," " },

    { "introCondSortDlg",                                                                     "Ordena os membros da dimensão alfabeticamente ou através da utilização de um critério de ordenação especificado, como, por exemplo, uma Medida." },

    { "orderMemberSortCondition",							      "Deslocar {TV} {BEFORE} {VCR}" },	
    { "moveType0",									      "primeiro" },	
    { "moveType1",									      "último" },	
    { "moveType2",									      "antes de" },	
    { "moveType3",									      "depois de" },	

    { "memberSortEditDlgTitle","Editar Deslocação" },

    { "TV",										      "&Membro:" },

    { "BEFORE",										      "&Posição:" },

    { "VCR",										      "M&embro:" },

    { "Select members",							      "Seleccionar membros" },

    { "introMemberSortDlg",								      "Ordena os membros da dimensão através da deslocação de um membro em relação a outro." },
    { "CONFIRM_REPLACE_HIERARCHY",                 "Só é permitida uma hierarquia por dimensão. Pretende substituir a hierarquia {0} pela hierarquia {1}?" },
    { "CONFIRM_SWITCH_HIERARCHY",                 "Alguns passos da consulta não são compatíveis com a hierarquia seleccionada. Esses passos serão desactivados. Pretende alterar a hierarquia?" },
    { "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "Não é possível acrescentar o cálculo {0} à consulta, porque não é compatível com a hierarquia {1} seleccionada." },
    { "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "Não é possível acrescentar a hierarquia {0} à consulta, porque não é compatível com os cálculos seleccionados." },
    { "ERROR_MULTIPLE_HIERARCHIES",                 "Só é possível seleccionar uma hierarquia por dimensão." },
    { "saveFavoriteDlgTitle",									"Gravar Favorito Como" },	
    { "New Favorite",									  "Novo Favorito" },	
    { "Options:",									  "Opções:" },	
    { "Save steps",									  "Gravar pa&ssos" },	
    { "Save steps 2",									  "Gr&avar passos" },	
    { "Save members",									  "Gravar &membros" },	
    { "Edit Favorite",									  "Editar Favorito - {0}" },	

    { "WelcomePanelHeader",								"Este assistente permite a especificação do conteúdo e da disposição da vista através da realização dos passos indicados." },
    { "WelcomePanelFirstRow",								"1. Seleccione as medidas e dimensões para inclusão na vista." },
    { "WelcomePanelSecondRow",								"2. Seleccione a disposição dos dados e etiquetas na vista." },
    { "WelcomePanelThirdRow",								"3. Para cada dimensão, seleccione os membros da dimensão que serão incluídos na vista através da especificação de nomes de membros, de condições para localização de membros ou de um conjunto \"favorito\" de membros." },

  };

}
