/*
 * Supplies the Brazilian Portuguese texts for the calculation client: error messages keyed by
 * numbered codes, and labels, titles, tooltips, prompts and descriptions for the calculation
 * wizard, its dialogs, panels and calculation categories. The error codes are published as String
 * constants and then reused as keys in one static two-column table that also holds every UI text
 * under a plain string key. getContents hands that table to ListResourceBundle, which turns the
 * rows into the lookup that getString and getObject consult. ResourceBundle.getBundle picks this
 * class by its _pt_BR suffix for that locale, and a key missing here is searched for in the parent
 * bundles before MissingResourceException is thrown.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it has to supply is getContents; the lookup
 * itself, the parent-bundle fallback and key enumeration all come from the base class.
 * ResourceBundle.getBundle creates this class through its no-argument constructor, which here is
 * the implicit public one because the class is public and declares none. Renaming the class or
 * dropping the locale suffix would stop getBundle from finding it for Brazilian Portuguese.
 */
public class CalculationClientBundle_pt_BR extends ListResourceBundle
{
  // Exceptions
  public final static String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * Maps to the message that no persistence connection was given to the MetadataManager, which is
   * separate from the unset-MetadataManager case above.
   */
  public final static String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
  /**
   * Maps to the message that the calculation step cannot be retrieved from the given
   * MetadataManager object.
   */
  public final static String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Maps to the message that the QueryContext has not been set.
   */
  public final static String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * Maps to the message that the ObjectNode tied to the calculation could not be retrieved,
   * despite the constant's wording about creation.
   */
  public final static String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * Maps to the message that the XML could not be retrieved from the calculation's ObjectNode.
   */
  public final static String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * Maps to the message that the XML string is null or has zero length, so one code covers both of
   * those empty-input cases.
   */
  public final static String EXC_XML_INVALID = "BIB-15006";
  /**
   * Maps to the message that no ObjectNode could be retrieved for the given calculation XML, which
   * differs from the code above that covers reading XML out of a node.
   */
  public final static String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * Maps to the message that the given look and feel and resources could not be applied.
   */
  public final static String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * Maps to the message that the custom measure could not be saved in the specified folder.
   */
  public final static String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Maps to the message that a custom measure could not be created for the given calculation step.
   */
  public final static String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * Maps to the message that the folder could not be retrieved from the calculation step.
   */
  public final static String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * Maps to the message that the CalcStep property has not been set.
   */
  public final static String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Maps to a general message that an unexpected error occurred, with no detail about its cause.
   */
  public final static String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * Maps to the message that the measure operand could not be updated.
   */
  public final static String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * Maps to the message that no valid time dimension could be found.
   */
  public final static String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Maps to the message that the calculation panel could not be initialized with data.
   */
  public final static String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * Last error code in the run, which goes from BIB-15000 up to BIB-15017 with no gaps. It maps to
   * the message that the given operand is invalid or was not found. A new code also needs a row in
   * m_resources, and every other locale's bundle needs one too if that locale should show its own
   * text; otherwise the lookup falls back to a parent bundle or fails.
   */
  public final static String EXC_BAD_OPERAND = "BIB-15017";

  static final Object[][] m_resources = 
  {
    { EXC_METADATAMANAGER_NOT_SET, "A propriedade MetadataManager n\u00E3o foi definida." },
    { EXC_PERSISTENCE_NOT_SET, "Uma conex\u00E3o de persist\u00EAncia n\u00E3o foi especificada para o MetadataManager." },
    { EXC_CALCSTEP_NOT_FOUND, "N\u00E3o \u00E9 poss\u00EDvel recuperar a etapa de c\u00E1lculo do objeto MetadataManager especificado." },
    { EXC_QUERYCONTEXT_NOT_SET, "QueryContext n\u00E3o foi definido." },
    { EXC_OBJECTNODE_NOT_CREATED, "N\u00E3o foi poss\u00EDvel recuperar o ObjectNode associado ao c\u00E1lculo." },
    { EXC_XML_NOT_LOADED, "N\u00E3o foi poss\u00EDvel recuperar o c\u00F3digo XML do ObjectNode do c\u00E1lculo." },
    { EXC_XML_INVALID, "A string XML \u00E9 nula ou tem tamanho zero." },
    { EXC_OBJECTNODE_XML_INVALID, "N\u00E3o foi poss\u00EDvel recuperar o ObjectNode associado ao c\u00F3digo XML de c\u00E1lculo especificado." },
    { EXC_LOOKANDFEEL_NOT_APPLIED, "N\u00E3o foi poss\u00EDvel aplicar a apar\u00EAncia e os recursos especificados." },
    { EXC_CUSTOMMEASURE_NOT_SAVED, "A medida personalizada n\u00E3o p\u00F4de ser salva na pasta especificada." },
    { EXC_CUSTOMMEASURE_NOT_CREATED, "Uma medida personalizada n\u00E3o p\u00F4de ser criada para a etapa de c\u00E1lculo especificada." },
    { EXC_FOLDER_NOT_FOUND, "A pasta n\u00E3o p\u00F4de ser recuperada na etapa de c\u00E1lculo." },
    { EXC_CALCSTEP_NOT_SET,  "A propriedade CalcStep n\u00E3o foi definida."},
    { EXC_UNEXPECTED_ERROR,  "Ocorreu um erro inesperado."},
    { EXC_BAD_MEASURE_OPERAND, "N\u00E3o foi poss\u00EDvel atualizar o operando da medida."},
    { EXC_BAD_TIME_DIMENSION, "N\u00E3o foi poss\u00EDvel localizar uma dimens\u00E3o de tempo v\u00E1lida."},
    { EXC_INITIALIZE_STEPVIEW_DATA, "N\u00E3o foi poss\u00EDvel inicializar o painel de c\u00E1lculo com dados."},
    { EXC_BAD_OPERAND,  "O operando especificado \u00E9 inv\u00E1lido ou n\u00E3o foi encontrado."},
    
    //Default Fields
    { "defaultWizardTitle", "Assistente de C\u00E1lculo" },
    { "btnOK", "OK" },
    { "btnApply", "Aplicar" },
    { "btnCancel", "Cancelar" },
    { "btnHelp", "Ajuda" } ,
    { "btnClose", "Fechar" },
    { "btnYes", "Sim" },
    { "btnNo", "N\u00E3o" },
    { "btnMultiMeas", "V\u00E1rias Medidas..." }, 
    { "btnOptions", "Op\u00E7\u00F5es..." },
    { "btnBrowse", "P&rocurar..." },
    { "btnNext", "Pr\u00F3ximo" },
    { "btnBack", "Voltar" },
    { "btnFinish", "Finalizar" },
    
    //Choose Dimension Dialog
    { "tblHdrLblDimension", "Dimens\u00E3o" },
    { "tblHdrLblDescription", "Descri\u00E7\u00E3o" },
    { "titleChooseDim", "Escolher Dimens\u00E3o" },
    { "descriptionChooseDim", "Escolha a dimens\u00E3o \u00E0 qual deseja adicionar o c\u00E1lculo." },
    
    //Choose Hierarchy Dialog
    { "tblHdrLblHierarchy", "Hierarquia" },
    { "tblHdrLblHierarchyDesc", "Descri\u00E7\u00E3o" },
    { "titleChooseHierarchy", "Escolher Hierarquia" },
    { "descriptionChooseHierarchy", "Escolha a hierarquia na qual deseja basear o c\u00E1lculo." },
    
    //Choose Level Dialog
    { "tblHdrLblLevel", "N\u00EDvel" },
    { "tblHdrLblLevelDesc", "Descri\u00E7\u00E3o" },
    { "titleChooseLevel", "Escolher N\u00EDvel" },
    { "descriptionChooseLevel", "Escolha o n\u00EDvel no qual deseja basear o c\u00E1lculo." },

    //Choose Function Dialog
    { "tblHdrLblFunction", "Fun\u00E7\u00E3o" },
    { "titleChooseFunction", "Escolher Fun\u00E7\u00E3o" },
    { "descriptionChooseFunction", "Escolha a fun\u00E7\u00E3o a ser adicionada \u00E0 express\u00E3o personalizada." },
    
    //Welcome Panel
    { "CALCBUILDER_WELCOMETITLE", "Bem-vindo ao Assistente de C\u00E1lculo" },
    { "CALCBUILDER_WELCOMEINFO", "Este builder o ajudar\u00E1 a criar c\u00E1lculos. Ap\u00F3s criar um c\u00E1lculo, voc\u00EA pode us\u00E1-lo como qualquer outro item, inclusive exibi-lo em uma tabela comum, tabela de refer\u00EAncia cruzada ou gr\u00E1fico." },
    { "CALCBUILDER_WELCOMESTEP1", "Etapa 1 - Nomeie o c\u00E1lculo e escolha um tipo de c\u00E1lculo." },
    { "CALCBUILDER_WELCOMESTEP2", "Etapa 2 - Selecione itens e informe valores para definir o c\u00E1lculo." },
    { "CALCBUILDER_WELCOMESTEP3", "Etapa 3 - Escolha o local em que deseja salvar o c\u00E1lculo." },
    { "CALCBUILDER_WELCOMESTEP4", "Etapa 4 - Adicione o c\u00E1lculo \u00E0s hierarquias." },
    
    //Name And Type Panel
    { "CALCBUILDER_NAMETYPETITLE", "Nome e Tipo" },
    { "CALCBUILDER_NAMEWHATDIM", "Deseja adicionar este c\u00E1lculo a qual dimens\u00E3o?" },
    { "CALCBUILDER_NAMEDIMNAME", "Adicionar c\u00E1lculo a {0}." },
    { "CALCBUILDER_NAMEWHATCALC", "&Qual nome deseja atribuir a este c\u00E1lculo?" },
    { "CALCBUILDER_NAMEWHATCALCTYPE", "Deseja criar que tipo de c\u00E1lculo?" },
    { "CALCBUILDER_NAMECALCTYPE", "Tipo de &C\u00E1lculo:" },
    { "CALCBUILDER_NAMECALCDESC", "Descri\u00E7\u00E3o" },
    { "CALCBUILDER_NAMECALCTYPEDEFDESC", "Descri\u00E7\u00E3o do tipo de c\u00E1lculo selecionado."},
    
    //Aggregate Panel
    { "custAggPanelTitle", "Agregar" },
    { "custAggPanelDesc", "Deseja usar quais itens no agregado personalizado?" },
    { "custAggQueryOptions", "Deseja reexecutar esta consulta sempre que este agregado for utilizado?" },
    { "custAggRerunQuery", "Sim, sempre reexecutar a consulta" },
    { "custAggUseSameList", "N\u00E3o, usar sempre a mesma lista" },
    
    //Templates
    { "CALCBUILDER_TMPLSHOWFORMULA", "Mostrar F\u00F3rmula" },
    { "CALCBUILDER_CALCULATION",  "C\u00E1lculo" },
    { "CALCBUILDER_TMPLWANNACUSTOMIZE", "Deseja personalizar este c\u00E1lculo?" },
    { "titleMultiMeasure", "C\u00E1lculo com V\u00E1rias Medidas"},
    { "infoMultiMeasure1", "Selecione as medidas nas quais deseja basear o c\u00E1lculo."},
    { "infoMultiMeasure2", "Ser\u00E1 criado um novo c\u00E1lculo com base em cada medida selecionada."},
    { "fromTitleMultiMeasure", "Medidas Dispon\u00EDveis"},
    { "toTitleMultiMeasure", "Medidas Selecionadas"},
    { "formulaDlgTitle", "Mostrar F\u00F3rmula"},
   
    { "custAggTemplateDesc", "Deseja agregar os itens no agregado personalizado de que forma?" },
    
    //Custom Calc Formula Panel
    { "customCalcWizardTitle", "Personalizar C\u00E1lculo" },
    { "customCalcTabbedTitle", "F\u00F3rmula" },
    { "customCalcWizardLabel", "Para personalizar o c\u00E1lculo, selecione itens ou fun\u00E7\u00F5es, use a calculadora ou digite a f\u00F3rmula." },
    { "customCalcTabbedLabel", "Personalizar f\u00F3rmula do c\u00E1lculo" },
    { "CALCBUILDER_CUSTCALCLABEL", "F\u00F3rmula do C\u00E1lculo:" },
    { "unknownToken", "O(s) seguinte(s) item(ns) n\u00E3o pode(puderam) ser reconhecido(s)." },
    { "unknownTokenContinue", "Deseja continuar?" },
    { "customizeExprInfo", "Se voc\u00EA personalizar o c\u00E1lculo, talvez n\u00E3o consiga retornar \u00E0 guia {0}." },
    { "customizeExprWarning", "As altera\u00E7\u00F5es que voc\u00EA fez n\u00E3o s\u00E3o compat\u00EDveis com o c\u00E1lculo {0}. Se voc\u00EA mantiver as altera\u00E7\u00F5es, n\u00E3o poder\u00E1 mais efetuar a edi\u00E7\u00E3o como {1}. Deseja manter as altera\u00E7\u00F5es?" },
    { "customizeExprWarning2", "As altera\u00E7\u00F5es que voc\u00EA fez n\u00E3o s\u00E3o compat\u00EDveis com o gabarito de c\u00E1lculo. Se voc\u00EA mantiver as altera\u00E7\u00F5es, n\u00E3o poder\u00E1 mais efetuar a edi\u00E7\u00E3o como um gabarito. Deseja manter as altera\u00E7\u00F5es?" },
    { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "Itens" },
    { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Qualificar..." },
    { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Medidas" },
    { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimens\u00F5es" },
    { "confirmCustomCalc", "Todas as altera\u00E7\u00F5es feitas no c\u00E1lculo ser\u00E3o perdidas. Deseja continuar?" },
    { "qualifyTitle", "Especifique os valores de {0} nos quais deseja basear seu c\u00E1lculo para cada uma das dimens\u00F5es abaixo." },
    { "qualifyDimColTitle", "Dimens\u00E3o" },
    { "qualifyDimMemberTitle", "Basear c\u00E1lculo em" },
    { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "Fun\u00E7\u00F5es" },
    
    //Calculator Panel
    { "CALCBUILDER_CALCULATORTITLE", "Calculadora" },
    { "CALCBUILDER_CALCTOOLTIPDISPLAY", "Exibi\u00E7\u00E3o da calculadora" },
    { "CALCBUILDER_CALCULATORBACK", "Voltar" },
    { "CALCBUILDER_CALCTOOLTIPBACK", "Backspace" },
    { "CALCBUILDER_CALCULATORCE", "CE" },
    { "CALCBUILDER_CALCTOOLTIPCE", "Limpar exibi\u00E7\u00E3o"},
    { "CALCBUILDER_CALCULATORCLEAR", "Limpar" },
    { "CALCBUILDER_CALCTOOLTIPCLEAR", "Limpar calculadora" },
    { "CALCBUILDER_CALCTOOLTIPNUMBER", "N\u00FAmero" },
    { "CALCBUILDER_CALCTOOLTIPCHSIGN", "Alterar sinal" },
    { "CALCBUILDER_CALCTOOLTIPDECIMAL", "V\u00EDrgula decimal" },
    { "CALCBUILDER_CALCTOOLTIPDIVIDE", "Divide" },
    { "CALCBUILDER_CALCTOOLTIPMULTIPLY", "Multiplica" },
    { "CALCBUILDER_CALCTOOLTIPSUBTRACT", "Subtrai" },
    { "CALCBUILDER_CALCTOOLTIPADD", "Adiciona" },
    { "CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Percentual" },
    { "CALCBUILDER_CALCTOOLTIPCALCULATE", "Calcular" },
    { "CALCBUILDER_CALCTOOLTIPLPAREN", "Par\u00EAntese esquerdo" },
    { "CALCBUILDER_CALCTOOLTIPRPAREN", "Par\u00EAntese direito" },
    { "CALCBUILDER_CALCULATORRESULT", "Resultado" },
    { "CALCBUILDER_CALCULATOREXPRESSION", "Express\u00E3o" },
    { "CALCBUILDER_CALCULATOREVALERROR", "Erro ao avaliar express\u00E3o." },
    { "CALCBUILDER_CALCULATORDIVBYZERO", "N\u00E3o \u00E9 poss\u00EDvel dividir por zero." },
    
    //Save Panel
    { "savePanelWizardTitle", "Salvar" },
    { "savePanelTabbedTitle", "Geral" },
    { "CALCBUILDER_SAVECALCINFO", "Informe nomes e uma descri\u00E7\u00E3o para o c\u00E1lculo." },
    { "CALCBUILDER_SAVECALCSHORTNAME", "Nome &Curto:" },
    { "CALCBUILDER_SAVECALCLONGNAME", "Nome &Longo:" },
    { "CALCBUILDER_SAVECALCMULTIMEAS", "Observa\u00E7\u00E3o: Os nomes curtos e longos das medidas em que os c\u00E1lculos se baseiam ser\u00E3o acrescentados aos nomes curtos e longos que voc\u00EA informou." },
    { "CALCBUILDER_SAVECALCDESCRIPTION", "&Descri\u00E7\u00E3o:" },
    { "CALCBUILDER_SAVECALCWHERE", "&Onde deseja salvar este c\u00E1lculo?" },
    { "CALCBUILDER_SAVECALCCURQUERY", "Salvar apenas como parte da consulta atual" },
    { "CALCBUILDER_SAVECALCINFOLDER", "Salvar em:" },
    { "defaultSavedLocation", "<raiz>/" },
    { "rootFolder", "" },
    
    // DXDimensions
    { "Advanced Arithmetic", "Aritm\u00E9tica Avan\u00E7ada" },
    { "Basic Arithmetic", "Aritm\u00E9tica B\u00E1sica" },
    { "Custom", "Personalizar" },
    { "Financial", "Financeiro" },
    { "Prior/Future Comparison", "Compara\u00E7\u00E3o Anterior/Futura" },
    { "Time Frame", "Per\u00EDodo" },
    
    // DXFunctions
    { "MeasureLbl", "&Medida:" },
    { "MovingInclPreviousLbl", "Incluir &anterior" },
    { "fiscalYearLbl", "Ano fiscal" },
    { "calendarYearLbl", "Ano civil" },
    { "baseMeasureLbl", "Medida b\u00E1sica:" },
    { "targetMeasureLbl", "Medida de destino:" },
    { "TimeOver", "&Durante:" },
    { "TimeIn", "&Em:" },
    { "OverTimeIn", "&Durante o per\u00EDodo:" },
    
    { "LagTitle", "Deseja calcular o valor anterior para qual medida?" },
    { "LagTimePanel", "Retornar valores anteriores:" },
    { "LagPeriodTitle", "&De:" },
    { "LagYearAgoLbl", "&Ano anterior" },
    { "LagPeriodAgoLbl", "&Per\u00EDodo anterior" },
    
    { "LagPercentTitle", "Deseja calcular a diferen\u00E7a de percentual para qual medida?" },
    { "LagPercentTimePanel", "Calcular diferen\u00E7a percentual com base nos valores:" },
    { "LagPercentPeriodTitle", "&De:" },
    { "LagPercentYearAgoLbl", "&Ano anterior" },
    { "LagPercentPeriodAgoLbl", "&Per\u00EDodo anterior" },
    
    { "LagDifferenceTitle", "Deseja calcular a diferen\u00E7a para qual medida?" },
    { "LagDifferenceTimePanel", "Calcular diferen\u00E7a com base nos valores:" },
    { "LagDifferencePeriodTitle", "&De:" },
    { "LagDifferenceYearAgoLbl", "&Ano anterior" },
    { "LagDifferencePeriodAgoLbl", "&Per\u00EDodo anterior" },
    
    { "LeadTitle", "Deseja calcular o valor futuro para qual medida?" },
    { "LeadTimePanel", "Retornar valores:" },
    { "LeadPeriodTitle", "&De:" },
    { "LeadYearAheadLbl", "Pr\u00F3ximo &Ano" },
    { "LeadPeriodAheadLbl", "&Pr\u00F3ximo Per\u00EDodo" },
    
    { "yearToDateTitle", "Deseja calcular valores para qual medida...?" },
    { "yearToDateTimePanel", "Calcular valores do ano at\u00E9 a data:" },
    { "yearToDatePeriodTitle", "Deseja calcular valores com base no ano fiscal ou no ano civil?" },
    
    { "yearToGoBaseMeasTitle", "Deseja calcular o Pr\u00F3ximo Ano para qual medida?" },
    { "yearToGoTargetMeasTitle", "Qual medida cont\u00E9m os valores de destino desta medida?" },
    { "yearToGoPeriodTitle", "Deseja calcular valores com base no ano fiscal ou no ano civil?" },
    
    { "MovingAvgTitle", "Deseja calcular a Movimenta\u00E7\u00E3o M\u00E9dia de qual medida?" },
    { "MovingAvgTimePanel", "Calcular a Movimenta\u00E7\u00E3o M\u00E9dia com base nos valores:" },
    { "MovingAvgPeriodTitle", "Quantos per\u00EDodos deseja incluir na Movimenta\u00E7\u00E3o M\u00E9dia?" },
    
    { "MovingMinTitle", "Deseja calcular a Movimenta\u00E7\u00E3o M\u00EDnima de qual medida?" },
    { "MovingMinTimePanel", "Calcular a Movimenta\u00E7\u00E3o M\u00EDnima com base nos valores:" },
    { "MovingMinPeriodTitle", "Quantos per\u00EDodos deseja incluir na Movimenta\u00E7\u00E3o M\u00EDnima?" },
    
    { "MovingMaxTitle", "Deseja calcular a Movimenta\u00E7\u00E3o M\u00E1xima de qual medida?" },
    { "MovingMaxTimePanel", "Calcular a Movimenta\u00E7\u00E3o M\u00E1xima com base nos valores:" },
    { "MovingMaxPeriodTitle", "Deseja incluir quantos per\u00EDodos na Movimenta\u00E7\u00E3o M\u00E1xima?" },
    
    { "MovingTotalTitle", "Deseja calcular a Movimenta\u00E7\u00E3o Total de qual medida?" },
    { "MovingTotalTimePanel", "Calcular a Movimenta\u00E7\u00E3o Total com base nos valores:" },
    { "MovingTotalPeriodTitle", "Deseja incluir quantos per\u00EDodos na Movimenta\u00E7\u00E3o Total?" },
    
    { "cumulativeTotalTitle", "Deseja calcular o Total Cumulativo de qual medida?" },
    { "cumTotalDimension", "&Durante:" },
    { "cumTotalOverTimeIn", "&Durante o per\u00EDodo:" },
    { "cumTotalHierarchy", "&Em:" },
    { "cumTotalLevel", "E&m:" },
    { "cumTotalStartDimMember", "&In\u00EDcio:" },
    { "cumTotalWithinLevel", "N\u00ED&vel:" },
    { "cumTotalWithin", "Em:" },
    { "cumTotalWithinParent", "&Pai" },
    { "cumTotalWithinTotal", "Tota&l" },

    { "cumTotalMeasure", "A&cumular:" },
    { "AdditionLeftOp", "A&dicionar:" },
    { "AdditionRightOp", "&A:" },
    { "SubtractionLeftOp", "&Valor:" },
    { "SubtractionRightOp", "&Menos:" },
    { "MultiplicationLeftOp", "&Multiplicar:" },
    { "MultiplicationRightOp", "&Por:" },
    { "DivisionLeftOp", "&Dividir:" },
    { "DivisionRightOp", "&Por:" },
    { "RatioLeftOp", "&Rela\u00E7\u00E3o de:" },
    { "RatioRightOp", "&Para:" },
    
    { "cumulativeTotalShortDesc", "Total Cumulativo" },
    { "cumulativeTotalMediumDesc", "Total Cumulativo" },
    { "cumulativeTotalLongDesc", "Calcula o total cumulativo ao longo do tempo." },
    
    { "indexMeasure", "\u00CD&ndice:" },
    { "indexDimension", "&De:" },
    { "indexHierarchy", "&Em:" },
    { "indexTimeStartAt", "&Hor\u00E1rio inicial:" },
    { "indexTimeStartAtMany", "&In\u00EDcio:" },
    { "indexBaseDimMemberTitle", "Com bas&e em {0} para:" },
    { "indexBaseDimMemberDefTitle", "Com bas&e em:" },
    { "indexBaseDimMemberFor", "pa&ra:" },
    
    { "PercentMarkupLeftOp", "Marca\u00E7\u00E3o &Percentual de:" },
    { "PercentMarkupRightOp", "&De:" },

    { "PercentVarianceLeftOp", "M&edida b\u00E1sica:" },
    { "PercentVarianceRightOp", "Medida de des&tino:" },

    { "rankDimension", "&Classifica\u00E7\u00E3o:" },
    { "rankHierarchy", "&Em:" },
    { "rankLevel", "&Em:" },
    { "rankMeasure", "Com bas&e em:" },
    { "rankOrder", "&Ordem:" },
    { "rankWithin", "Em:" },
    { "rankWithinLevel", "N\u00ED&vel" },
    { "rankWithinParent", "&Pai" },
    { "rankWithinTotal", "Tota&l" },
    { "rankAscending", "Mais Baixo Para Mais Alto" },
    { "rankDescending", "Mais Alto Para Mais Baixo" },

    
    { "shareMeasName", "&Participa\u00E7\u00E3o de:" },
    { "shareDimension", "&Para:" },
    { "shareDimensionMember", "&Para:" },
    { "shareHierarchy", "&Em:" },
    { "shareRelativeTo", "Como percentual de:" },
    { "shareTotal", "&Total" },
    { "shareParent", "&Pai" },
    { "shareLevel", "N\u00ED&vel:" },
    { "shareMember", "&Membro:" },

    { "VarianceLeftOp", "M&edida b\u00E1sica:" },
    { "VarianceRightOp", "Medida de des&tino:" },

    // DXGroups
    { "allLevels", "Todos os N\u00EDveis" },
    { "listHierarchy", "Lista" },

    // Custom Category
    { "CustomShortDesc", "Personalizar" },
    { "CustomMediumDesc", "Personalizar" },
    { "CustomLongDesc", "Cria um c\u00E1lculo a partir do zero, selecionando itens ou fun\u00E7\u00F5es ou digitando a f\u00F3rmula." },

    // Prior/Future Comparison Category
    { "LagShortDesc", "Lag" },
    { "LagMediumDesc", "Valor Anterior" },
    { "LagLongDesc", "Compara\u00E7\u00E3o com um per\u00EDodo de tempo anterior. Retorna o valor de um per\u00EDodo de tempo anterior." },

    { "LagDifferenceShortDesc", "Diferen\u00E7a de Lag" },
    { "LagDifferenceMediumDesc", "Diferen\u00E7a do Per\u00EDodo Anterior" },
    { "LagDifferenceLongDesc", "Compara\u00E7\u00E3o com um per\u00EDodo de tempo anterior. Retorna uma altera\u00E7\u00E3o absoluta de um per\u00EDodo de tempo anterior." },

    { "LagPercentShortDesc", "Percentual de Lag" },
    { "LagPercentMediumDesc", "Diferen\u00E7a de Percentual do Per\u00EDodo Anterior" },
    { "LagPercentLongDesc", "Compara\u00E7\u00E3o com um per\u00EDodo de tempo anterior. Retorna a altera\u00E7\u00E3o percentual de um per\u00EDodo de tempo anterior." },

    { "LeadShortDesc", "Lead" },
    { "LeadMediumDesc", "Valor Futuro" },
    { "LeadLongDesc", "Compara\u00E7\u00E3o com um per\u00EDodo de tempo futuro. Retorna o valor do per\u00EDodo de tempo futuro." },

    { "YearToDateShortDesc", "Ano At\u00E9 a Data" },
    { "YearToDateMediumDesc", "Ano at\u00E9 a Data" },
    { "YearToDateLongDesc", "Calcula valores cumulativos desde o in\u00EDcio do ano at\u00E9 o per\u00EDodo atual." },

    { "YearToGoShortDesc", "Pr\u00F3ximo Ano" },
    { "YearToGoMediumDesc", "Pr\u00F3ximo Ano" },
    { "YearToGoLongDesc", "Calcula a diferen\u00E7a entre o valor atual do pr\u00F3ximo ano e o valor de destino do ano." },

    { "MovingAverageShortDesc", "Movimenta\u00E7\u00E3o M\u00E9dia" },
    { "MovingAverageMediumDesc", "Movimenta\u00E7\u00E3o M\u00E9dia" },
    { "MovingAverageLongDesc", "Calcula a m\u00E9dia de dados durante um n\u00FAmero de per\u00EDodos." },

    { "MovingMinimumShortDesc", "Movimenta\u00E7\u00E3o M\u00EDnima" },
    { "MovingMinimumMediumDesc", "Movimenta\u00E7\u00E3o M\u00EDnima" },
    { "MovingMinimumLongDesc", "Calcula o valor m\u00EDnimo para um n\u00FAmero de per\u00EDodos." },

    { "MovingMaximumShortDesc", "Movimenta\u00E7\u00E3o M\u00E1xima" },
    { "MovingMaximumMediumDesc", "Movimenta\u00E7\u00E3o M\u00E1xima" },
    { "MovingMaximumLongDesc", "Calcula o valor m\u00E1ximo para um n\u00FAmero de per\u00EDodos." },

    { "MovingTotalShortDesc", "MovingTotal" },
    { "MovingTotalMediumDesc", "Movimenta\u00E7\u00E3o Total" },
    { "MovingTotalLongDesc", "Calcula o valor total para um n\u00FAmero de per\u00EDodos." },
    
    { "timeCalcPeriods", "Per\u00EDodos" },
    { "timeCalcPeriodsAgo", "Per\u00EDodos anteriores" },
    { "timeCalcPeriodsAhead", "Per\u00EDodos posteriores" },
    { "timeCalcDay", "Dia" },
    { "timeCalcWeek", "Semana" },
    { "timeCalcMonth", "M\u00EAs" },
    { "timeCalcQuarter", "Trimestre" },
    { "timeCalcYear", "Ano" },

    // Basic Arithmetic Category
    { "Addition", "+" },
    { "AdditionShortDesc", "Adi\u00E7\u00E3o" },
    { "AdditionMediumDesc", "Adi\u00E7\u00E3o" },
    { "AdditionLongDesc", "Adiciona dois itens ao mesmo tempo." },

    { "Division", "/" },
    { "DivisionShortDesc", "Divis\u00E3o" },
    { "DivisionMediumDesc", "Divis\u00E3o" },
    { "DivisionLongDesc", "Divide um item por outro." },

    { "Multiplication", "*" },
    { "MultiplicationShortDesc", "Multiplica\u00E7\u00E3o" },
    { "MultiplicationMediumDesc", "Multiplica\u00E7\u00E3o" },
    { "MultiplicationLongDesc", "Multiplicar um item por outro." },

    { "Subtraction", "-" },
    { "SubtractionShortDesc", "Subtra\u00E7\u00E3o" },
    { "SubtractionMediumDesc", "Subtra\u00E7\u00E3o" },
    { "SubtractionLongDesc", "Subtrai um item de outro." },

    { "RatioShortDesc", "Rela\u00E7\u00E3o" },
    { "RatioMediumDesc", "Rela\u00E7\u00E3o" },
    { "RatioLongDesc", "Calcula a rela\u00E7\u00E3o entre um item e outro." },

    // Advanced Arithmetic Category
    { "DifferenceShortDesc", "Diferen\u00E7a" },
    { "DifferenceMediumDesc", "Diferen\u00E7a" },
    { "DifferenceLongDesc", "Calcula a diferen\u00E7a entre dois itens." },
    
    { "IndexShortDesc", "\u00CDndice" },
    { "IndexMediumDesc", "\u00CDndice" },
    { "IndexLongDesc", "Calcula a rela\u00E7\u00E3o entre o valor de uma medida como um percentual de um valor de linha de base para a medida." },
    
    { "PercentDiffShortDesc", "Diferen\u00E7a de Percentual" },
    { "PercentDiffMediumDesc", "Diferen\u00E7a de Percentual" },
    { "PercentDiffLongDesc", "Calcula a diferen\u00E7a de percentual entre dois itens." },
    
    { "PercentMarkupShortDesc", "Marca\u00E7\u00E3o de Percentual" },
    { "PercentMarkupMediumDesc", "Marca\u00E7\u00E3o de Percentual" },
    { "PercentMarkupLongDesc", "Calcula a altera\u00E7\u00E3o de percentual entre dois itens." },

    { "PercentVarianceShortDesc", "Varia\u00E7\u00E3o de Percentual" },
    { "PercentVarianceMediumDesc", "Varia\u00E7\u00E3o de Percentual" },
    { "PercentVarianceLongDesc", "Calcula a varia\u00E7\u00E3o de percentual entre uma medida b\u00E1sica e um valor de destino para essa medida." },

    { "RankShortDesc", "Classifica\u00E7\u00E3o" },
    { "RankMediumDesc", "Classifica\u00E7\u00E3o" },
    { "RankLongDesc", "Calcula a classifica\u00E7\u00E3o de membros de uma dimens\u00E3o com base no valor do membro especificado." },


    { "ShareShortDesc", "Compartilhar" },
    { "ShareMediumDesc", "Compartilhar" },
    { "ShareLongDesc", "Calcula a rela\u00E7\u00E3o entre o valor de uma medida de um produto e a mesma medida de outro produto ou n\u00EDvel." },

    { "VarianceShortDesc", "Varia\u00E7\u00E3o" },
    { "VarianceMediumDesc", "Varia\u00E7\u00E3o" },
    { "VarianceLongDesc", "Calcula a varia\u00E7\u00E3o de uma medida b\u00E1sica e um valor de destino para essa medida." },

    // Financial Category
    { "NPVShortDesc", "NetPresentValue" },
    { "NPVMediumDesc", "Valor Presente L\u00EDquido" },
    { "NPVLongDesc", "Calcula o valor presente l\u00EDquido de uma s\u00E9rie de valores de fluxo de caixa.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "IRRShortDesc", "Taxa de Retorno Interno" },
    { "IRRMediumDesc", "Taxa de Retorno Interno" },
    { "IRRLongDesc", "Calcula a taxa de retorno interno associada a uma s\u00E9rie de valores de fluxo de caixa.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "DeprDeclShortDesc", "Deprecia\u00E7\u00E3o Decrescente" },
    { "DeprDeclMediumDesc", "Deprecia\u00E7\u00E3o Decrescente" },
    { "DeprDeclLongDesc", "Calcula as despesas de deprecia\u00E7\u00E3o para uma s\u00E9rie de ativos usando o m\u00E9todo Saldo Decrescente.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "DeprStShortDesc", "Deprecia\u00E7\u00E3o Linear" },
    { "DeprStMediumDesc", "Deprecia\u00E7\u00E3o Linear" },
    { "DeprStLongDesc", "Calcula as despesas de deprecia\u00E7\u00E3o para uma s\u00E9rie de ativos usando o m\u00E9todo Deprecia\u00E7\u00E3o Linear.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "DeprCombShortDesc", "Deprecia\u00E7\u00E3o Combinada" },
    { "DeprCombMediumDesc", "Deprecia\u00E7\u00E3o Combinada" },
    { "DeprCombLongDesc", "Calcula as despesas de deprecia\u00E7\u00E3o para uma s\u00E9rie de ativos usando uma combina\u00E7\u00E3o de Deprecia\u00E7\u00E3o Decrescente e Deprecia\u00E7\u00E3o Linear.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "DeprSoydShortDesc", "Deprecia\u00E7\u00E3o dos D\u00EDgitos da Soma dos Anos" },
    { "DeprSoydMediumDesc", "Deprecia\u00E7\u00E3o dos D\u00EDgitos da Soma dos Anos" },
    { "DeprSoydLongDesc", "Calcula as despesas de deprecia\u00E7\u00E3o para uma s\u00E9rie de ativos usando o m\u00E9todo D\u00EDgitos da Soma dos Anos.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "GrowthRateShortDesc", "Taxa de Crescimento" },
    { "GrowthRateMediumDesc", "Taxa de Crescimento" },
    { "GrowthRateLongDesc", "Retorna a taxa de crescimento combinado de um per\u00EDodo de tempo.\n\n" +
        "N\u00E3o \u00E9 suportado no momento." },

    { "AggregateShortDesc", "Agregado Personalizado" },
    { "AggregateMediumDesc", "Agregado Personalizado" },
    { "AggregateLongDesc", "Cria uma etapa do agregado personalizado." },

    // Aggregate Options
    { "TotalShortDesc", "Total" },
    { "TotalMediumDesc", "Total" },
    { "TotalLongDesc", "O total de todos os valores de uma express\u00E3o." },

    { "AverageShortDesc", "M\u00E9dia" },
    { "AverageMediumDesc", "M\u00E9dia" },
    { "AverageLongDesc", "A m\u00E9dia de todos os valores de uma express\u00E3o." },

    { "MinimumShortDesc", "M\u00EDnimo" },
    { "MinimumMediumDesc", "M\u00EDnimo" },
    { "MinimumLongDesc", "O menor valor das express\u00F5es." },

    { "MaximumShortDesc", "M\u00E1ximo" },
    { "MaximumMediumDesc", "M\u00E1ximo" },
    { "MaximumLongDesc", "O maior valor das express\u00F5es." },

    { "CountShortDesc", "Contagem" },
    { "CountMediumDesc", "Contagem" },
    { "CountLongDesc", "O n\u00FAmero de valores de uma express\u00E3o." },

    { "PercentOfTotalShortDesc", "Percentual do Total" },
    { "PercentOfTotalMediumDesc", "Percentual do Total" },
    { "PercentOfTotalLongDesc", "Calcula o percentual do total de cada valor na express\u00E3o." }
   };   // End of Resources

    /**
     * Called by ListResourceBundle when it builds its lookup table, not by application code, so
     * other classes should read texts through getString or getObject. Its result must contain
     * every key this locale defines. A key that is absent here makes the lookup continue in the
     * parent bundles, and if none of them has the key either, MissingResourceException is thrown.
     */
    public Object[][] getContents() 
    {
      // Returns the shared static table itself rather than a new array on each call. The base
      // class reads the pairs from it into its own lookup, so the texts seen at lookup time are
      // the ones in the table when that lookup was built.
      return m_resources;
    }

}  // End of Class
