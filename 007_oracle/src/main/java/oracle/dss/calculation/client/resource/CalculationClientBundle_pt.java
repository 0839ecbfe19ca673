/*
 * Supplies the Portuguese text for the calculation client as a java.util.ListResourceBundle, with
 * a fixed table pairing string keys with translated error messages, button and dialog labels,
 * tooltips and calculation-type descriptions. Eighteen public constants hold the exception keys as
 * consecutive codes from BIB-15000 to BIB-15017. The same constants fill the first rows of the
 * table, so a caller that throws with a constant and the table that resolves it always agree on
 * the key. ResourceBundle calls getContents to read the table and build its lookup, then answers
 * getString or getObject by exact key match. The table is a static array built once at class
 * initialization and shared by every instance.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Portuguese locale through the _pt suffix on the
 * base name CalculationClientBundle in this package. It creates the class through its public
 * no-argument constructor, here the implicit default one. Declaring only constructors that take
 * arguments would stop the bundle from loading for that locale. Keys not found in this table are
 * looked up in the parent bundles that getBundle chains in, and if none has them, getString throws
 * MissingResourceException. The first exception constant, BIB-15000, keys the message that the
 * MetadataManager property was not set.
 */
public class CalculationClientBundle_pt extends ListResourceBundle
{
	// Exception keys
	public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000"; //$NON_NLS$
	/**
	 * Keys the message that no persistence connection was specified for the MetadataManager. These
	 * constants are compile-time String constants, so other classes that use them copy the value
	 * into their own class files. Changing a code here means recompiling those callers, or they
	 * keep looking up the old code.
	 */
	public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001"; //$NON_NLS$
	/**
	 * Keys the message that the calculation step cannot be obtained from the given MetadataManager
	 * object. The lookup key is the code "BIB-15002", not the field name, so
	 * getString(EXC_CALCSTEP_NOT_FOUND) finds the message and getString("EXC_CALCSTEP_NOT_FOUND")
	 * finds nothing in this table.
	 */
	public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002"; //$NON_NLS$
	/**
	 * Keys the message that the QueryContext was not set. Like each of these codes, it appears
	 * exactly once as a key in m_resources.
	 */
	public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003"; //$NON_NLS$
	/**
	 * Keys the message that the ObjectNode tied to the calculation could not be obtained. Together
	 * with the next three codes, it covers the steps of moving a calculation between its
	 * ObjectNode and its XML form.
	 */
	public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004"; //$NON_NLS$
	/**
	 * Keys the message that the XML could not be read from the calculation's ObjectNode.
	 */
	public static final String EXC_XML_NOT_LOADED = "BIB-15005"; //$NON_NLS$
	/**
	 * Keys the message that the XML string was null or had zero length. That message covers both
	 * the null case and the empty case with one code, so whoever raises it does not distinguish
	 * the two.
	 */
	public static final String EXC_XML_INVALID = "BIB-15006"; //$NON_NLS$
	/**
	 * Keys the message that the ObjectNode for the XML of the given calculation could not be
	 * obtained.
	 */
	public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007"; //$NON_NLS$
	/**
	 * Keys the message that the chosen Look and Feel could not be applied.
	 */
	public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008"; //$NON_NLS$
	/**
	 * Keys the message that the custom measure could not be saved in the given folder. The next
	 * code covers the earlier failure, when the custom measure could not be created at all.
	 */
	public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009"; //$NON_NLS$
	/**
	 * Keys the message that the custom measure could not be created for the given calculation
	 * step.
	 */
	public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010"; //$NON_NLS$
	/**
	 * Keys the message that the folder could not be obtained from the calculation step.
	 */
	public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011"; //$NON_NLS$
	/**
	 * Keys the message that the CalcStep property was not set. This is the counterpart of
	 * BIB-15000 for the calculation step rather than the MetadataManager.
	 */
	public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012"; //$NON_NLS$
	/**
	 * Keys a generic unexpected-error message that carries no detail of its own.
	 */
	public static final String EXC_UNEXPECTED_ERROR = "BIB-15013"; //$NON_NLS$
	/**
	 * Keys the message that the measure operand could not be updated.
	 */
	public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014"; //$NON_NLS$
	/**
	 * Keys the message that no valid time dimension could be found. The table's time-based
	 * calculations, such as prior or future value, year to date and the moving aggregates, all
	 * describe work over a time dimension.
	 */
	public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015"; //$NON_NLS$
	/**
	 * Keys the message that the calculation section could not be initialized with data.
	 */
	public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016"; //$NON_NLS$
	/**
	 * Keys the message that the given operand is invalid or was not found. This is the last code,
	 * BIB-15017, and a new one would take the next free code and need its own row in m_resources.
	 */
	public static final String EXC_BAD_OPERAND = "BIB-15017"; //$NON_NLS$

	/**
	 * Each row is a two-element pair of key and value. ListResourceBundle throws
	 * NullPointerException when it builds its lookup if any key or value is null, and if a key
	 * repeats, the later row replaces the earlier one. Keys match exactly and are case-sensitive,
	 * including spaces and slashes, so "Prior/Future Comparison" finds its row and "prior/future
	 * comparison" does not. Every value is a String literal, so getString works for every key
	 * without a ClassCastException. Values containing {0} or {1} are returned with the markers
	 * still in place, and embedded \n sequences stay as line breaks in the returned text.
	 */
	static final Object[][] m_resources =
	{
		{ EXC_METADATAMANAGER_NOT_SET, "A propriedade MetadataManager não foi definida." }, //$NON_NLS$
		{ EXC_PERSISTENCE_NOT_SET, "Não foi especificada nenhuma ligação de persistência para o MetadataManager." }, //$NON_NLS$
		{ EXC_CALCSTEP_NOT_FOUND, "Não é possível obter o passo do cálculo a partir do objecto MetadataManager especificado." }, //$NON_NLS$
		{ EXC_QUERYCONTEXT_NOT_SET, "O QueryContext não foi definido." }, //$NON_NLS$
		{ EXC_OBJECTNODE_NOT_CREATED, "Não foi possível obter o ObjectNode associado ao cálculo." }, //$NON_NLS$
		{ EXC_XML_NOT_LOADED, "Não foi possível obter o XML a partir do ObjectNode do cálculo." }, //$NON_NLS$
		{ EXC_XML_INVALID, "A cadeia de caracteres em XML era nula ou o respectivo comprimento era zero." }, //$NON_NLS$
		{ EXC_OBJECTNODE_XML_INVALID, "Não foi possível obter o ObjectNode associado ao XML do cálculo especificado." }, //$NON_NLS$
		{ EXC_LOOKANDFEEL_NOT_APPLIED, "Não foi possível aplicar o Look and Feel especificado." }, //$NON_NLS$
		{ EXC_CUSTOMMEASURE_NOT_SAVED, "Não foi possível gravar a medida personalizada na pasta especificada." }, //$NON_NLS$
		{ EXC_CUSTOMMEASURE_NOT_CREATED, "Não foi possível criar a medida personalizada para o passo do cálculo especificado." }, //$NON_NLS$
		{ EXC_FOLDER_NOT_FOUND, "Não foi possível obter a pasta a partir do passo do cálculo." }, //$NON_NLS$
		{ EXC_CALCSTEP_NOT_SET, "A propriedade CalcStep não foi definida." }, //$NON_NLS$
		{ EXC_UNEXPECTED_ERROR, "Ocorrência de erro inesperado." }, //$NON_NLS$
		{ EXC_BAD_MEASURE_OPERAND, "Não foi possível actualizar o operando da medida." }, //$NON_NLS$
		{ EXC_BAD_TIME_DIMENSION, "Não foi possível encontrar uma dimensão de tempo válida." }, //$NON_NLS$
		{ EXC_INITIALIZE_STEPVIEW_DATA, "Não foi possível inicializar a secção do cálculo com dados." }, //$NON_NLS$
		{ EXC_BAD_OPERAND, "O operando especificado é inválido ou não foi encontrado." }, //$NON_NLS$

		{ "defaultWizardTitle", "Assistente para Cálculos" }, //$NON_NLS$
		{ "btnOK", "OK" }, //$NON_NLS$
		{ "btnApply", "Aplicar" }, //$NON_NLS$
		{ "btnCancel", "Cancelar" }, //$NON_NLS$
		{ "btnHelp", "Auxílio" }, //$NON_NLS$
		{ "btnClose", "Fechar" }, //$NON_NLS$
		{ "btnYes", "Sim" }, //$NON_NLS$
		{ "btnNo", "Não" }, //$NON_NLS$
		{ "btnMultiMeas", "Várias Medidas..." }, //$NON_NLS$
		{ "btnOptions", "Opções..." }, //$NON_NLS$
		{ "btnBrowse", "Pe&rcorrer..." }, //$NON_NLS$
		{ "btnNext", "Seguinte" }, //$NON_NLS$
		{ "btnBack", "Anterior" }, //$NON_NLS$
		{ "btnFinish", "Terminar" }, //$NON_NLS$

		{ "tblHdrLblDimension", "Dimensão" }, //$NON_NLS$
		{ "tblHdrLblDescription", "Descrição" }, //$NON_NLS$
		{ "titleChooseDim", "Escolher Dimensão" }, //$NON_NLS$
		{ "descriptionChooseDim", "Escolha a dimensão à qual pretende acrescentar o cálculo." }, //$NON_NLS$
		{ "tblHdrLblHierarchy", "Hierarquia" }, //$NON_NLS$
		{ "tblHdrLblHierarchyDesc", "Descrição" }, //$NON_NLS$
		{ "titleChooseHierarchy", "Escolher Hierarquia" }, //$NON_NLS$
		{ "descriptionChooseHierarchy", "Escolha a hierarquia na qual pretende basear o cálculo." }, //$NON_NLS$
		{ "tblHdrLblLevel", "Nível" }, //$NON_NLS$
		{ "tblHdrLblLevelDesc", "Descrição" }, //$NON_NLS$
		{ "titleChooseLevel", "Escolher Nível" }, //$NON_NLS$
		{ "descriptionChooseLevel", "Escolha o nível no qual pretende basear o cálculo." }, //$NON_NLS$
		{ "tblHdrLblFunction", "Função" }, //$NON_NLS$
		{ "titleChooseFunction", "Escolher Função" }, //$NON_NLS$
		{ "descriptionChooseFunction", "Escolha a função que pretende acrescentar à expressão personalizada." }, //$NON_NLS$

		// Wizard strings
		{"CALCBUILDER_WELCOMETITLE","Bem-vindo ao Assistente para Cálculos"}, //$NON_NLS$
		{"CALCBUILDER_WELCOMEINFO","Este criador ajuda a criar cálculos. Após a criação de um cálculo, é possível utilizá-lo como qualquer outro item, incluindo a apresentação numa tabela, matriz ou gráfico."}, //$NON_NLS$
		{"CALCBUILDER_WELCOMESTEP1","Passo 1 - Nomeie o cálculo e escolha um tipo de cálculo."}, //$NON_NLS$
		{"CALCBUILDER_WELCOMESTEP2","Passo 2 - Seleccione items e introduza valores para definir o cálculo."}, //$NON_NLS$
		{"CALCBUILDER_WELCOMESTEP3","Passo 3 - Escolha a localização na qual pretende gravar o cálculo."}, //$NON_NLS$
		{"CALCBUILDER_WELCOMESTEP4","Passo 4 - Acrescente o cálculo a hierarquias."}, //$NON_NLS$
		{"CALCBUILDER_NAMETYPETITLE","Nome e Tipo"}, //$NON_NLS$
		{"CALCBUILDER_NAMEWHATDIM","Dimensão à qual será acrescentado o cálculo"}, //$NON_NLS$
		{"CALCBUILDER_NAMEDIMNAME","Acrescentar o cálculo a {0}."}, //$NON_NLS$
		{"CALCBUILDER_NAMEWHATCALC","&Nome do cálculo"}, //$NON_NLS$
		{"CALCBUILDER_NAMEWHATCALCTYPE","Tipo de cálculo para criação"}, //$NON_NLS$
		{"CALCBUILDER_NAMECALCTYPE","Tipo de &Cálculo:"}, //$NON_NLS$
		{"CALCBUILDER_NAMECALCDESC","Descrição"}, //$NON_NLS$
		{"CALCBUILDER_NAMECALCTYPEDEFDESC","Descrição do tipo de cálculo seleccionado."}, //$NON_NLS$
		{"custAggPanelTitle","Agregação"}, //$NON_NLS$
		{"custAggPanelDesc","Items para utilização na agregação personalizada"}, //$NON_NLS$
		{"custAggQueryOptions","Pretende reexecutar a consulta sempre que esta agregação for utilizada?"}, //$NON_NLS$
		{"custAggRerunQuery","Sim, reexecutar sempre a consulta"}, //$NON_NLS$
		{"custAggUseSameList","Não, utilizar sempre a mesma lista"}, //$NON_NLS$
		{"CALCBUILDER_TMPLSHOWFORMULA","Mostrar Fórmula"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATION","Cálculo"}, //$NON_NLS$

		{"CALCBUILDER_TMPLWANNACUSTOMIZE","Pretende personalizar este cálculo?"}, //$NON_NLS$

		// Multi-Measure strings
		{"titleMultiMeasure","Cálculo de Várias Medidas"}, //$NON_NLS$
		{"infoMultiMeasure1","Seleccione as medidas nas quais pretende basear o cálculo."}, //$NON_NLS$
		{"infoMultiMeasure2","Será criado um novo cálculo com base em cada medida seleccionada."}, //$NON_NLS$
		{"fromTitleMultiMeasure","Medidas Disponíveis"}, //$NON_NLS$
		{"toTitleMultiMeasure","Medidas Seleccionadas"}, //$NON_NLS$
		{"formulaDlgTitle","Mostrar Fórmula"}, //$NON_NLS$

		// Custom Aggregation strings
		{"custAggTemplateDesc","Agregação dos items na agregação personalizada"}, //$NON_NLS$

		// Custom Calculation Strings
		{"customCalcWizardTitle","Personalizar Cálculo"}, //$NON_NLS$
		{"customCalcTabbedTitle","Fórmula"}, //$NON_NLS$
		{"customCalcWizardLabel","Personalize o cálculo através da selecção de items ou funções, da utilização da calculadora ou da introdução da fórmula."}, //$NON_NLS$
		{"customCalcTabbedLabel","Personalizar a fórmula do cálculo"}, //$NON_NLS$
		{"CALCBUILDER_CUSTCALCLABEL","Fórmula do Cálculo:"}, //$NON_NLS$
		{"unknownToken","Não foi possível reconhecer o(s) seguinte(s) item(s)."}, //$NON_NLS$
		{"unknownTokenContinue","Pretende continuar?"}, //$NON_NLS$
		{"customizeExprInfo","Se personalizar o cálculo, poderá não ser possível regressar ao separador {0}."}, //$NON_NLS$
		{"customizeExprWarning","As alterações efectuadas não são compatíveis com o cálculo {0}. Se mantiver as alterações, deixará de ser possível editar como {1}. Pretende manter as alterações?"}, //$NON_NLS$
		{"customizeExprWarning2","As alterações efectuadas não são compatíveis com o modelo do cálculo. Se mantiver as alterações, deixará de ser possível editar como modelo. Pretende manter as alterações?"}, //$NON_NLS$
		{"CALCBUILDER_CUSTOMCALCITEMSTITLE","Items"}, //$NON_NLS$
		{"CALCBUILDER_CUSTOMCALCITEMSQUALIFY","Qualificar..."}, //$NON_NLS$
		{"CALCBUILDER_CUSTOMCALCITEMSMEASURES","Medidas"}, //$NON_NLS$
		{"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS","Dimensões"}, //$NON_NLS$
		{"confirmCustomCalc","Perder-se-ão todas as alterações efectuadas ao cálculo. Pretende continuar?"}, //$NON_NLS$
		{"qualifyTitle","Especifique os valores de {0} nos quais pretende basear o cálculo para cada uma das dimensões abaixo."}, //$NON_NLS$
		{"qualifyDimColTitle","Dimensão"}, //$NON_NLS$
		{"qualifyDimMemberTitle","Basear o cálculo em"}, //$NON_NLS$
		{"CALCBUILDER_CUSTOMCALCFUNCTITLE","Funções"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATORTITLE","Calculadora"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPDISPLAY","Visor da calculadora"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATORBACK","Anterior"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPBACK","Tecla de retrocesso"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATORCE","CE"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPCE","Limpar visor"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATORCLEAR","Limpar"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPCLEAR","Limpar calculadora"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPNUMBER","Número"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPCHSIGN","Alterar sinal"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPDECIMAL","Separador decimal"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPDIVIDE","Divide"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPMULTIPLY","Multiplica"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPSUBTRACT","Subtrai"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPADD","Soma"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPPERCENTAGE","Percentagem"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPCALCULATE","Calcular"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPLPAREN","Parêntesis esquerdo"}, //$NON_NLS$
		{"CALCBUILDER_CALCTOOLTIPRPAREN","Parêntesis direito"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATORRESULT","Resultado"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATOREXPRESSION","Expressão"}, //$NON_NLS$
		{"CALCBUILDER_CALCULATOREVALERROR","Erro na avaliação da expressão."}, //$NON_NLS$
		{"CALCBUILDER_CALCULATORDIVBYZERO","Não é possível dividir por zero."}, //$NON_NLS$

		// Save panel strings
		{"savePanelWizardTitle","Gravar"}, //$NON_NLS$
		{"savePanelTabbedTitle","Geral"}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCINFO","Introduza os nomes e a descrição do cálculo."}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCSHORTNAME","Nome &Parcial:"}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCLONGNAME","Nome &Integral:"}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCMULTIMEAS","Nota: Os nomes parcial e integral das medidas nas quais se baseiam os cálculos serão anexados aos nomes parcial e integral que forem introduzidos."}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCDESCRIPTION","&Descrição:"}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCWHERE","&Localização para gravação do cálculo"}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCCURQUERY","Gravar apenas como parte da consulta actual"}, //$NON_NLS$
		{"CALCBUILDER_SAVECALCINFOLDER","Gravar em:"}, //$NON_NLS$

		// Default strings
		{"defaultSavedLocation","<raiz>/"}, //$NON_NLS$
		{"rootFolder",""}, //$NON_NLS$

		{"Advanced Arithmetic", "Aritmética Avançada"},  //$NON_NLS$
		{"Basic Arithmetic", "Aritmética Básica"},  //$NON_NLS$
		{"Custom", "Personalizado"},  //$NON_NLS$
		{"Financial", "Financeiro"},  //$NON_NLS$
		{"Prior/Future Comparison", "Comparação Anterior/Futuro"},  //$NON_NLS$
		{"Time Frame", "Período de Tempo"},  //$NON_NLS$

		{"MeasureLbl","&Medida:"}, //$NON_NLS$
		{"MovingInclPreviousLbl","&Incluir anterior"}, //$NON_NLS$
		{"fiscalYearLbl","Exercício"}, //$NON_NLS$
		{"calendarYearLbl","Ano civil"}, //$NON_NLS$
		{"baseMeasureLbl","Medida de base:"}, //$NON_NLS$
		{"targetMeasureLbl","Medida de destino:"}, //$NON_NLS$
		{"TimeOver","&Durante:"}, //$NON_NLS$
		{"TimeIn","&Em:"}, //$NON_NLS$
		{"OverTimeIn","A&o longo do tempo em:"}, //$NON_NLS$
		{"LagTitle","Medida para a qual pretende calcular o valor anterior"}, //$NON_NLS$
		{"LagTimePanel","Devolver valores anteriores:"}, //$NON_NLS$
		{"LagPeriodTitle","&De:"}, //$NON_NLS$
		{"LagYearAgoLbl","&Ano anterior"}, //$NON_NLS$
		{"LagPeriodAgoLbl","&Período anterior"}, //$NON_NLS$
		{"LagPercentTitle","Medida para a qual pretende calcular a diferença percentual"}, //$NON_NLS$
		{"LagPercentTimePanel","Calcular a diferença percentual com base nos valores:"}, //$NON_NLS$
		{"LagPercentPeriodTitle","&De:"}, //$NON_NLS$
		{"LagPercentYearAgoLbl","&Ano anterior"}, //$NON_NLS$
		{"LagPercentPeriodAgoLbl","&Período anterior"}, //$NON_NLS$
		{"LagDifferenceTitle","Medida para a qual pretende calcular a diferença"}, //$NON_NLS$
		{"LagDifferenceTimePanel","Calcular a diferença com base nos valores:"}, //$NON_NLS$
		{"LagDifferencePeriodTitle","&De:"}, //$NON_NLS$
		{"LagDifferenceYearAgoLbl","&Ano anterior"}, //$NON_NLS$
		{"LagDifferencePeriodAgoLbl","&Período anterior"}, //$NON_NLS$
		{"LeadTitle","Medida para a qual pretende calcular o valor futuro"}, //$NON_NLS$
		{"LeadTimePanel","Devolver valores:"}, //$NON_NLS$
		{"LeadPeriodTitle","&De:"}, //$NON_NLS$
		{"LeadYearAheadLbl","Ano &Seguinte"}, //$NON_NLS$
		{"LeadPeriodAheadLbl","&Período Seguinte"}, //$NON_NLS$
		{"yearToDateTitle","Medida para a qual pretende calcular valores"}, //$NON_NLS$
		{"yearToDateTimePanel","Calcular valores do acumulado do exercício:"}, //$NON_NLS$
		{"yearToDatePeriodTitle","Pretende calcular valores com base no exercício ou no ano civil?"}, //$NON_NLS$
		{"yearToGoBaseMeasTitle","Medida para a qual pretende calcular o Resto do Ano"}, //$NON_NLS$
		{"yearToGoTargetMeasTitle","Medida com os valores de destino desta medida"}, //$NON_NLS$
		{"yearToGoPeriodTitle","Pretende calcular valores com base no exercício ou no ano civil?"}, //$NON_NLS$
		{"MovingAvgTitle","Medida cuja Média Móvel pretende calcular"}, //$NON_NLS$
		{"MovingAvgTimePanel","Calcular a Média Móvel com base nos valores:"}, //$NON_NLS$
		{"MovingAvgPeriodTitle","Número de períodos de tempo para inclusão na Média Móvel"}, //$NON_NLS$
		{"MovingMinTitle","Medida cujo Mínimo Móvel pretende calcular"}, //$NON_NLS$
		{"MovingMinTimePanel","Calcular o Mínimo Móvel com base nos valores:"}, //$NON_NLS$
		{"MovingMinPeriodTitle","Número de períodos de tempo para inclusão no Mínimo Móvel"}, //$NON_NLS$
		{"MovingMaxTitle","Medida cujo Máximo Móvel pretende calcular"}, //$NON_NLS$
		{"MovingMaxTimePanel","Calcular o Máximo Móvel com base nos valores:"}, //$NON_NLS$
		{"MovingMaxPeriodTitle","Número de períodos de tempo para inclusão no Máximo Móvel"}, //$NON_NLS$
		{"MovingTotalTitle","Medida cujo Total Móvel pretende calcular"}, //$NON_NLS$
		{"MovingTotalTimePanel","Calcular o Total Móvel com base nos valores:"}, //$NON_NLS$
		{"MovingTotalPeriodTitle","Número de períodos de tempo para inclusão no Total Móvel"}, //$NON_NLS$
		{"cumulativeTotalTitle","Medida cujo Total Cumulativo pretende calcular"}, //$NON_NLS$
		{"cumTotalDimension","&Durante:"}, //$NON_NLS$
		{"cumTotalOverTimeIn","A&o longo do tempo em:"}, //$NON_NLS$
		{"cumTotalHierarchy","&Em:"}, //$NON_NLS$
		{"cumTotalLevel","E&m:"}, //$NON_NLS$
		{"cumTotalStartDimMember","I&nício em:"}, //$NON_NLS$
		{"cumTotalWithinLevel","Ní&vel:"}, //$NON_NLS$
		{"cumTotalWithin","Dentro de:"}, //$NON_NLS$
		{"cumTotalWithinParent","&Pai"}, //$NON_NLS$
		{"cumTotalWithinTotal","Tota&l"}, //$NON_NLS$
		{"cumTotalMeasure","A&cumular:"}, //$NON_NLS$
		{"AdditionLeftOp","So&mar:"}, //$NON_NLS$
		{"AdditionRightOp","&A:"}, //$NON_NLS$
		{"SubtractionLeftOp","&Valor:"}, //$NON_NLS$
		{"SubtractionRightOp","&Menos:"}, //$NON_NLS$
		{"MultiplicationLeftOp","&Multiplicar:"}, //$NON_NLS$
		{"MultiplicationRightOp","P&or:"}, //$NON_NLS$
		{"DivisionLeftOp","&Dividir:"}, //$NON_NLS$
		{"DivisionRightOp","P&or:"}, //$NON_NLS$
		{"RatioLeftOp","&Ratio de:"}, //$NON_NLS$
		{"RatioRightOp","&Em relação a:"}, //$NON_NLS$
		{"cumulativeTotalShortDesc","TotalCumulativo"}, //$NON_NLS$
		{"cumulativeTotalMediumDesc","Total Cumulativo"}, //$NON_NLS$
		{"cumulativeTotalLongDesc","Calcula o total cumulativo ao longo do tempo."}, //$NON_NLS$
		{"indexMeasure","Índ&ice:"}, //$NON_NLS$
		{"indexDimension","&De:"}, //$NON_NLS$
		{"indexHierarchy","&Em:"}, //$NON_NLS$
		{"indexTimeStartAt","&Hora de início de:"}, //$NON_NLS$
		{"indexTimeStartAtMany","I&nício em:"}, //$NON_NLS$
		{"indexBaseDimMemberTitle","Bas&eado em {0} para:"}, //$NON_NLS$
		{"indexBaseDimMemberDefTitle","Bas&eado em:"}, //$NON_NLS$
		{"indexBaseDimMemberFor","pa&ra:"}, //$NON_NLS$
		{"PercentMarkupLeftOp","Margem &Percentual de:"}, //$NON_NLS$
		{"PercentMarkupRightOp","A par&tir de:"}, //$NON_NLS$
		{"PercentVarianceLeftOp","Medida de bas&e:"}, //$NON_NLS$
		{"PercentVarianceRightOp","Medida de des&tino:"}, //$NON_NLS$
		{"rankDimension","Cla&ssificação:"}, //$NON_NLS$
		{"rankHierarchy","&Em:"}, //$NON_NLS$
		{"rankLevel","E&m:"}, //$NON_NLS$
		{"rankMeasure","Bas&eado em:"}, //$NON_NLS$
		{"rankOrder","&Ordem:"}, //$NON_NLS$
		{"rankWithin","Dentro de:"}, //$NON_NLS$
		{"rankWithinLevel","Ní&vel"}, //$NON_NLS$
		{"rankWithinParent","&Pai"}, //$NON_NLS$
		{"rankWithinTotal","Tota&l"}, //$NON_NLS$
		{"rankAscending","Mínimo a Máximo"}, //$NON_NLS$
		{"rankDescending","Máximo a Mínimo"}, //$NON_NLS$
		{"shareMeasName","&Parte de:"}, //$NON_NLS$
		{"shareDimension","P&ara:"}, //$NON_NLS$
		{"shareDimensionMember","P&ara:"}, //$NON_NLS$
		{"shareHierarchy","&Em:"}, //$NON_NLS$
		{"shareRelativeTo","Como percentagem de:"}, //$NON_NLS$
		{"shareTotal","&Total"}, //$NON_NLS$
		{"shareParent","&Pai"}, //$NON_NLS$
		{"shareLevel","Ní&vel:"}, //$NON_NLS$
		{"shareMember","&Membro:"}, //$NON_NLS$
		{"VarianceLeftOp","Medida de bas&e:"}, //$NON_NLS$
		{"VarianceRightOp","Medida de des&tino:"}, //$NON_NLS$
		{"allLevels","Todos os Níveis"}, //$NON_NLS$
		{"listHierarchy","Lista"}, //$NON_NLS$

		// Calculation descriptions
		{"CustomShortDesc","Personalizado"}, //$NON_NLS$
		{"CustomMediumDesc","Personalizado"}, //$NON_NLS$
		{"CustomLongDesc","Cria um cálculo novo através da selecção de items ou funções ou através da introdução da fórmula."}, //$NON_NLS$

		{"LagShortDesc","ValorAnterior"}, //$NON_NLS$
		{"LagMediumDesc","Valor Anterior"}, //$NON_NLS$
		{"LagLongDesc","Comparação com um período de tempo anterior. Devolve o valor de um período de tempo anterior."}, //$NON_NLS$

		{"LagDifferenceShortDesc","DiferençaDoPeríodoAnterior"}, //$NON_NLS$
		{"LagDifferenceMediumDesc","Diferença do Período Anterior"}, //$NON_NLS$
		{"LagDifferenceLongDesc","Comparação com um período de tempo anterior. Devolve a alteração absoluta em relação a um período de tempo anterior."}, //$NON_NLS$

		{"LagPercentShortDesc","DiferençaPercentualDoPeríodoAnterior"}, //$NON_NLS$
		{"LagPercentMediumDesc","Diferença Percentual do Período Anterior"}, //$NON_NLS$
		{"LagPercentLongDesc","Comparação com um período de tempo anterior. Devolve a alteração percentual em relação a um período de tempo anterior."}, //$NON_NLS$

		{"LeadShortDesc","ValorFuturo"}, //$NON_NLS$
		{"LeadMediumDesc","Valor Futuro"}, //$NON_NLS$
		{"LeadLongDesc","Comparação com um período de tempo futuro. Devolve o valor do período de tempo futuro."}, //$NON_NLS$

		{"YearToDateShortDesc","AcumuladoDoExercício"}, //$NON_NLS$
		{"YearToDateMediumDesc","Acumulado do Exercício"}, //$NON_NLS$
		{"YearToDateLongDesc","Calcula valores cumulativos desde o início do exercício até ao período de tempo actual."}, //$NON_NLS$

		{"YearToGoShortDesc","RestoDoAno"}, //$NON_NLS$
		{"YearToGoMediumDesc","Resto do Ano"}, //$NON_NLS$
		{"YearToGoLongDesc","Calcula a diferença entre o valor do acumulado do exercício actual e o destino do exercício."}, //$NON_NLS$

		{"MovingAverageShortDesc","MédiaMóvel"}, //$NON_NLS$
		{"MovingAverageMediumDesc","Média Móvel"}, //$NON_NLS$
		{"MovingAverageLongDesc","Calcula a média dos dados num número contínuo de períodos de tempo."}, //$NON_NLS$

		{"MovingMinimumShortDesc","MínimoMóvel"}, //$NON_NLS$
		{"MovingMinimumMediumDesc","Mínimo Móvel"}, //$NON_NLS$
		{"MovingMinimumLongDesc","Calcula o valor mínimo de um número contínuo de períodos de tempo."}, //$NON_NLS$

		{"MovingMaximumShortDesc","MáximoMóvel"}, //$NON_NLS$
		{"MovingMaximumMediumDesc","Máximo Móvel"}, //$NON_NLS$
		{"MovingMaximumLongDesc","Calcula o valor máximo de um número contínuo de períodos de tempo."}, //$NON_NLS$

		{"MovingTotalShortDesc","TotalMóvel"}, //$NON_NLS$
		{"MovingTotalMediumDesc","Total Móvel"}, //$NON_NLS$
		{"MovingTotalLongDesc","Calcula o valor total de um número contínuo de períodos de tempo."}, //$NON_NLS$

		{"timeCalcPeriods","Períodos"}, //$NON_NLS$
		{"timeCalcPeriodsAgo","Períodos anteriores"}, //$NON_NLS$
		{"timeCalcPeriodsAhead","Períodos seguintes"}, //$NON_NLS$
		{"timeCalcDay","Dia"}, //$NON_NLS$
		{"timeCalcWeek","Semana"}, //$NON_NLS$
		{"timeCalcMonth","Mês"}, //$NON_NLS$
		{"timeCalcQuarter","Trimestre"}, //$NON_NLS$
		{"timeCalcYear","Ano"}, //$NON_NLS$

		{"Addition","+"}, //$NON_NLS$
		{"AdditionShortDesc","Adição"}, //$NON_NLS$
		{"AdditionMediumDesc","Adição"}, //$NON_NLS$
		{"AdditionLongDesc","Soma dois items."}, //$NON_NLS$

		{"Division","/"}, //$NON_NLS$
		{"DivisionShortDesc","Divisão"}, //$NON_NLS$
		{"DivisionMediumDesc","Divisão"}, //$NON_NLS$
		{"DivisionLongDesc","Divide um item por outro."}, //$NON_NLS$

		{"Multiplication","*"}, //$NON_NLS$
		{"MultiplicationShortDesc","Multiplicação"}, //$NON_NLS$
		{"MultiplicationMediumDesc","Multiplicação"}, //$NON_NLS$
		{"MultiplicationLongDesc","Multiplica um item por outro."}, //$NON_NLS$

		{"Subtraction","-"}, //$NON_NLS$
		{"SubtractionShortDesc","Subtracção"}, //$NON_NLS$
		{"SubtractionMediumDesc","Subtracção"}, //$NON_NLS$
		{"SubtractionLongDesc","Subtrai um item a outro."}, //$NON_NLS$

		{"RatioShortDesc","Ratio"}, //$NON_NLS$
		{"RatioMediumDesc","Ratio"}, //$NON_NLS$
		{"RatioLongDesc","Calcula o ratio de um item em relação a outro."}, //$NON_NLS$

		{"DifferenceShortDesc","Diferença"}, //$NON_NLS$
		{"DifferenceMediumDesc","Diferença"}, //$NON_NLS$
		{"DifferenceLongDesc","Calcula a diferença entre dois items."}, //$NON_NLS$

		{"IndexShortDesc","Índice"}, //$NON_NLS$
		{"IndexMediumDesc","Índice"}, //$NON_NLS$
		{"IndexLongDesc","Calcula o ratio do valor da medida como percentagem de um valor da linha de base da medida."}, //$NON_NLS$

		{"PercentDiffShortDesc","DiferençaPercentual"}, //$NON_NLS$
		{"PercentDiffMediumDesc","Diferença Percentual"}, //$NON_NLS$
		{"PercentDiffLongDesc","Calcula a diferença percentual entre dois items."}, //$NON_NLS$

		{"PercentMarkupShortDesc","MargemPercentual"}, //$NON_NLS$
		{"PercentMarkupMediumDesc","Margem Percentual"}, //$NON_NLS$
		{"PercentMarkupLongDesc","Calcula a alteração percentual entre dois items."}, //$NON_NLS$

		{"PercentVarianceShortDesc","DesvioPercentual"}, //$NON_NLS$
		{"PercentVarianceMediumDesc","Desvio Percentual"}, //$NON_NLS$
		{"PercentVarianceLongDesc","Calcula o desvio percentual entre a medida de base e o destino da medida."}, //$NON_NLS$

		{"RankShortDesc","Classificação"}, //$NON_NLS$
		{"RankMediumDesc","Classificação"}, //$NON_NLS$
		{"RankLongDesc","Calcula a classificação dos membros da dimensão com base no valor do membro especificado."}, //$NON_NLS$

		{"ShareShortDesc","Parte"}, //$NON_NLS$
		{"ShareMediumDesc","Parte"}, //$NON_NLS$
		{"ShareLongDesc","Calcula o ratio do valor da medida de um produto em relação à mesma medida de outro produto ou nível."}, //$NON_NLS$

		{"VarianceShortDesc","Desvio"}, //$NON_NLS$
		{"VarianceMediumDesc","Desvio"}, //$NON_NLS$
		{"VarianceLongDesc","Calcula o desvio entre a medida de base e o respectivo destino."}, //$NON_NLS$

		{"NPVShortDesc","ValorLíquidoActual"}, //$NON_NLS$
		{"NPVMediumDesc","Valor Líquido Actual"}, //$NON_NLS$
		{"NPVLongDesc","Calcula o valor líquido actual de uma série de valores de fluxo de tesouraria.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"IRRShortDesc","TaxaDeDevoluçãoInterna"}, //$NON_NLS$
		{"IRRMediumDesc","Taxa de Devolução Interna"}, //$NON_NLS$
		{"IRRLongDesc","Calcula a taxa de devolução interna associada a uma série de valores de fluxo de tesouraria.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"DeprDeclShortDesc","AmortizaçãoDecrescente"}, //$NON_NLS$
		{"DeprDeclMediumDesc","Amortização Decrescente"}, //$NON_NLS$
		{"DeprDeclLongDesc","Calcula as despesas de amortização de uma série de activos através da utilização do método de Saldo Decrescente.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"DeprStShortDesc","AmortizaçãoLinear"}, //$NON_NLS$
		{"DeprStMediumDesc","Amortização Linear"}, //$NON_NLS$
		{"DeprStLongDesc","Calcula as despesas de amortização de uma série de activos através da utilização do método Linear.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"DeprCombShortDesc","AmortizaçãoCombinada"}, //$NON_NLS$
		{"DeprCombMediumDesc","Amortização Combinada"}, //$NON_NLS$
		{"DeprCombLongDesc","Calcula as despesas de amortização de uma série de activos através da utilização da combinação dos métodos de Saldo Decrescente e Linear.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"DeprSoydShortDesc","AmortizaçãoSoyd"}, //$NON_NLS$
		{"DeprSoydMediumDesc","Amortização Soyd"}, //$NON_NLS$
		{"DeprSoydLongDesc","Calcula as despesas de amortização de uma série de activos através da utilização do método Soma dos Dígitos dos Exercícios.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"GrowthRateShortDesc","TaxaDeCrescimento"}, //$NON_NLS$
		{"GrowthRateMediumDesc","Taxa de Crescimento"}, //$NON_NLS$
		{"GrowthRateLongDesc","Devolve a taxa de crescimento composta ao longo do tempo.\n\nNão é suportado actualmente."}, //$NON_NLS$

		{"AggregateShortDesc","AgregaçãoPersonalizada"}, //$NON_NLS$
		{"AggregateMediumDesc","Agregação Personalizada"}, //$NON_NLS$
		{"AggregateLongDesc","Cria o passo da agregação personalizada."}, //$NON_NLS$

		{"TotalShortDesc","Total"}, //$NON_NLS$
		{"TotalMediumDesc","Total"}, //$NON_NLS$
		{"TotalLongDesc","Total de todos os valores da expressão."}, //$NON_NLS$

		{"AverageShortDesc","Média"}, //$NON_NLS$
		{"AverageMediumDesc","Média"}, //$NON_NLS$
		{"AverageLongDesc","Média de todos os valores da expressão."}, //$NON_NLS$

		{"MinimumShortDesc","Mínimo"}, //$NON_NLS$
		{"MinimumMediumDesc","Mínimo"}, //$NON_NLS$
		{"MinimumLongDesc","Valor mínimo das expressões."}, //$NON_NLS$

		{"MaximumShortDesc","Máximo"}, //$NON_NLS$
		{"MaximumMediumDesc","Máximo"}, //$NON_NLS$
		{"MaximumLongDesc","Valor máximo das expressões."}, //$NON_NLS$

		{"CountShortDesc","Contagem"}, //$NON_NLS$
		{"CountMediumDesc","Contagem"}, //$NON_NLS$
		{"CountLongDesc","Número de valores da expressão."}, //$NON_NLS$

		{"PercentOfTotalShortDesc","PercentagemDoTotal"}, //$NON_NLS$
		{"PercentOfTotalMediumDesc","Percentagem do Total"}, //$NON_NLS$
		{"PercentOfTotalLongDesc","Calcula a percentagem do total de cada valor da expressão."}, //$NON_NLS$
	};

	/**
	 * ListResourceBundle calls this to get the key/value pairs it builds its lookup map from, and
	 * getBundle's callers reach the text through getString or getObject rather than through this
	 * method. Every instance of this class answers from the same static table.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so each call gives back the same reference
		// rather than a new table, and the rows it exposes are exactly those declared in
		// m_resources.
		return m_resources;
	}
}
