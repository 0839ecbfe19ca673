/*
 * Supplies the Russian-language text for the calculation client: error messages keyed by BIB-150xx
 * codes, and labels, titles, tooltips and calculation-type descriptions keyed by plain names. The
 * standard ResourceBundle lookup picks this class for a Russian locale by its _ru suffix. It reads
 * the key and value pairs that getContents returns, then answers getString and getObject calls
 * from them. Each EXC_ constant gives callers a named handle for one error code, and the same
 * constants key the table's first rows, so a code and its message text can't drift apart. All data
 * is static and is set up when the class loads.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Loaded through ResourceBundle.getBundle with the family's base name and a Russian locale, not
 * created directly by callers. A key missing from this table is looked for in any parent bundle of
 * the same family. If no bundle holds it, getString throws MissingResourceException, so every key
 * used by calling code needs a row here or in a parent. Because the class extends
 * ListResourceBundle, only getContents has to be written; key lookup, caching and key enumeration
 * come from the superclass.
 */
public class CalculationClientBundle_ru extends ListResourceBundle
{    
  /**
   * The error codes are public static final Strings, so they are compile-time constants that the
   * compiler copies into each class that uses them. Changing a code's text therefore means
   * recompiling every caller, not only this class. The codes run without gaps from BIB-15000 to
   * BIB-15017. This one keys the message saying the MetadataManager property has not been set.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";	
  /**
   * Keys the message that no persistent connection has been set on the MetadataManager. This is a
   * narrower case than BIB-15000, where the MetadataManager itself is missing.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";	
  /**
   * Keys the message that a calculation step cannot be retrieved from the given MetadataManager,
   * so it reports a failed lookup rather than an unset property.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Keys the message that the QueryContext has not been set, one of the unset-property codes
   * alongside BIB-15000 and BIB-15012.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * Despite the name, its message reports that the ObjectNode linked to this calculation cannot be
   * retrieved, not that creating it failed. Callers choosing a code should go by that text.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * Keys the message that the XML cannot be retrieved from the calculation's ObjectNode. It runs
   * in the opposite direction to BIB-15007, which covers getting an ObjectNode from given XML.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * Its message covers two input cases, an XML string that is null and one of zero length, so both
   * map to this single code.
   */
  public static final String EXC_XML_INVALID = "BIB-15006";
  /**
   * Keys the message that no ObjectNode can be obtained for the given calculation XML.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * Keys the message that the given look and feel cannot be applied.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * Keys the message that the custom measure cannot be saved in the specified folder. It concerns
   * the save target, while building the measure is covered by BIB-15010.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Keys the message that a custom measure cannot be created for the given calculation step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * Keys the message that a folder cannot be obtained from the given calculation step.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * Keys the message that the CalcStep property has not been set, the step-level counterpart of
   * BIB-15000 and BIB-15003.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Keys a generic message that an unexpected error occurred. Its text carries no detail about the
   * cause.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * Keys the message that a measure operand cannot be updated.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * Keys the message that no valid time dimension can be found.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Keys the message that the calculation panel cannot be filled with its data.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * Last code in the run. Its message covers an operand that is invalid or cannot be found, so
   * both failures share one code. A new error needs both a constant here and a matching table row.
   * Without the row, looking it up fails with MissingResourceException unless a parent bundle
   * supplies it.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017";

  /**
   * Each row is a two-element array with the String key first and its value second.
   * ListResourceBundle casts each key to String and throws NullPointerException for a null key or
   * value when it builds its lookup. Every value here is a String, so getString works for every
   * key. Keys match exactly and are case-sensitive, and they may contain spaces, as in "Basic
   * Arithmetic". Values come back verbatim: the & inside labels and the {0}/{1} placeholders in
   * "customizeExprWarning" reach the caller unchanged. Any formatting is therefore the caller's
   * job, and edits must keep those marks. Many calculation types have a ShortDesc, MediumDesc and
   * LongDesc triple.
   */
  static final Object[][] m_resources =
  {
 	  {EXC_METADATAMANAGER_NOT_SET, 
       "Свойство MetadataManager не задано."},
    {EXC_PERSISTENCE_NOT_SET,
   		 "Для MetadataManager не было задано сохраняемое соединение."},
  		{EXC_CALCSTEP_NOT_FOUND,
         "Невозможно извлечь шаг вычислений из заданного объекта MetadataManager."},
  		{EXC_QUERYCONTEXT_NOT_SET,
         "QueryContext не задан."},
  		{EXC_OBJECTNODE_NOT_CREATED,
         "Невозможно извлечь ObjectNode, связанный с данным вычислением."},
  		{EXC_XML_NOT_LOADED,
         "Невозможно извлечь XML из ObjectNode вычисления."},
      {EXC_XML_INVALID,
         "Строка XML не определена или имеет нулевую длину."},
  		{EXC_OBJECTNODE_XML_INVALID,
   		   "Невозможно извлечь ObjectNode, связанный с заданным XML вычисления."},
  		{EXC_LOOKANDFEEL_NOT_APPLIED,
   		   "Невозможно применить заданный вид и поведение."},
  		{EXC_CUSTOMMEASURE_NOT_SAVED,
   		   "Невозможно сохранить нестандартную выборку в заданной папке."},
  		{EXC_CUSTOMMEASURE_NOT_CREATED,
   		   "Невозможно создать нестандартную выборку для заданного шага вычисления."},
  		{EXC_FOLDER_NOT_FOUND,
   		   "Невозможно извлечь папку из данного шага вычисления."},
  		{EXC_CALCSTEP_NOT_SET,
   		 	 "Свойство CalcStep не задано."},
  		{EXC_UNEXPECTED_ERROR,
   		   "Возникла непредвиденная ошибка."},
      {EXC_BAD_MEASURE_OPERAND,
           "Невозможно обновить операнд выборки."},
      {EXC_BAD_TIME_DIMENSION,
           "Невозможно найти действительное временное измерение."},
  	 	{EXC_INITIALIZE_STEPVIEW_DATA,
   		   "Невозможно инициализировать данными панель вычислений."},
      {EXC_BAD_OPERAND,
           "Указанный операнд является недопустимым или не может быть найден."},

      {"defaultWizardTitle","Мастер вычислений"},
      {"btnOK","OK"},
      {"btnApply","Применить"},
      {"btnCancel","Отмена"},
      {"btnHelp","Справка"},
      {"btnClose","Закрыть"},
      {"btnYes","Да"},
      {"btnNo","Нет"},
      {"btnMultiMeas","Несколько выборок..."},
      {"btnOptions","Параметры..."},
      {"btnBrowse","Обзо&р..."},
      {"btnNext","Далее"},
      {"btnBack","Назад"},
      {"btnFinish","Готово"},

      {"tblHdrLblDimension","Измерение"},
      {"tblHdrLblDescription","Описание"},


      {"titleChooseDim","Выбрать измерение"},
      {"descriptionChooseDim","Выберите измерение, которое требуется добавить в Ваше вычисление."},

      {"tblHdrLblHierarchy","Иерархия"},
      {"tblHdrLblHierarchyDesc","Описание"},

      {"titleChooseHierarchy","Выбрать иерархию"},
      {"descriptionChooseHierarchy","Выберите иерархию, на которой должно базироваться Ваше вычисление."},

      {"tblHdrLblLevel","Уровень"},
      {"tblHdrLblLevelDesc","Описание"},

      {"titleChooseLevel","Выбрать уровень"},
      {"descriptionChooseLevel","Выберите уровень, на котором должно базироваться Ваше вычисление."},

      {"tblHdrLblFunction","Функция"},

      {"titleChooseFunction","Выбрать функцию"},
      {"descriptionChooseFunction","Выберите функцию, которую требуется добавить в нестандартное выражение."},     

      // CalculationBuilder resources
      {"CALCBUILDER_WELCOMETITLE","Добро пожаловать в Мастер вычислений"},
      {"CALCBUILDER_WELCOMEINFO","Данный построитель поможет создавать вычисления.  После создания вычисления оно может использоваться так же, как остальные элементы, в т.ч. отображаться в таблицах, кросс-таблицах и на диаграммах."},
      {"CALCBUILDER_WELCOMESTEP1","Шаг 1 - Присвойте вычислению имя и выберите для него тип."},
      {"CALCBUILDER_WELCOMESTEP2","Шаг 2 - Выберите элементы и введите значения, определяющие вычисление."},
      {"CALCBUILDER_WELCOMESTEP3","Шаг 3 - Выберите место для сохранения вычисления."},
      {"CALCBUILDER_WELCOMESTEP4","Шаг 4 - Добавьте данное вычисление к иерархиям."},

      {"CALCBUILDER_NAMETYPETITLE","Имя и тип"},
      {"CALCBUILDER_NAMEWHATDIM","К какому измерению требуется добавить это вычисление?"},
      {"CALCBUILDER_NAMEDIMNAME","Добавить вычисление в {0}."},
      {"CALCBUILDER_NAMEWHATCALC","Как дол&жно быть названо данное вычисление?"},
      {"CALCBUILDER_NAMEWHATCALCTYPE","Вычисление какого типа требуется создать?"},
      {"CALCBUILDER_NAMECALCTYPE","Тип вы&числения:"},
      {"CALCBUILDER_NAMECALCDESC","Описание"},
      {"CALCBUILDER_NAMECALCTYPEDEFDESC","Описание выбранного типа вычисления."},

      {"custAggPanelTitle","Агрегат"},
      {"custAggPanelDesc","Какие элементы требуется использовать в данном нестандартном агрегате?"},

      {"custAggQueryOptions","Выполнять этот запрос повторно при каждом использовании этого агрегата?"},
      {"custAggRerunQuery","Да, повторно выполнять запрос каждый раз"},
      {"custAggUseSameList","Нет, всегда использовать один и тот же список"},

      {"CALCBUILDER_TMPLSHOWFORMULA","Отображать формулу"},
      {"CALCBUILDER_CALCULATION","Вычисление"},
      {"CALCBUILDER_TMPLWANNACUSTOMIZE","Настроить это вычисление под пользователя?"},

      {"titleMultiMeasure","Вычисление с несколькими выборками"},
      {"infoMultiMeasure1","Выберите выборки, на которых должно базироваться Ваше вычисление."},
      {"infoMultiMeasure2","Новое вычисление будет создано на основе каждой выбранной выборки."},
      {"fromTitleMultiMeasure","Доступные выборки"},
      {"toTitleMultiMeasure","Выбранные выборки"},

      {"formulaDlgTitle","Отображать формулу"},

      {"custAggTemplateDesc","Как требуется объединить эти элементы в данном нестандартном агрегате?"},

      // CustomCalculationWizardPanel resources
      {"customCalcWizardTitle","Настроить вычисление"},
      {"customCalcTabbedTitle","Формула"},
      {"customCalcWizardLabel","Настройте вычисление, выбрав элементы или функции, с помощью калькулятора или путем ввода формулы вручную."},
      {"customCalcTabbedLabel","Настроить формулу вычисления"},
      {"CALCBUILDER_CUSTCALCLABEL","Формула вычисления:"},
      {"unknownToken","Невозможно распознать следующий элемент (элементы)."},
      {"unknownTokenContinue","Продолжить?"},
      {"customizeExprInfo","В случае настройки вычисления возврат на вкладку {0} может стать невозможным."},
      {"customizeExprWarning","Выполненные изменения несовместимы с вычислением {0}. В случае сохранения изменений Вы не сможете далее выполнять редактирование в качестве {1}. Сохранить эти изменения?"},
      {"customizeExprWarning2","Выполненные изменения несовместимы с шаблоном вычисления. В случае сохранения изменений Вы не сможете далее выполнять редактирование в качестве шаблона. Сохранить эти изменения?"},
      {"CALCBUILDER_CUSTOMCALCITEMSTITLE","Элементы"},
      {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY","Уточнить..."},
      {"CALCBUILDER_CUSTOMCALCITEMSMEASURES","Размерности"},
      {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS","Измерения"},
      {"confirmCustomCalc","Все внесенные в вычисление изменения будут потеряны. Продолжить?"},
      {"qualifyTitle","Задайте значения {0}, на которых должно базироваться вычисление, для каждого из следующих измерений."},
      {"qualifyDimColTitle","Измерение"},
      {"qualifyDimMemberTitle","Базировать вычисление на"},
      {"CALCBUILDER_CUSTOMCALCFUNCTITLE","Функции"},

      // CalculatorPanel resources
      {"CALCBUILDER_CALCULATORTITLE","Калькулятор"},
      {"CALCBUILDER_CALCTOOLTIPDISPLAY","Дисплей калькулятора"},
      {"CALCBUILDER_CALCULATORBACK","Назад"},
      {"CALCBUILDER_CALCTOOLTIPBACK","Возврат назад"},
      {"CALCBUILDER_CALCULATORCE","CE"},
      {"CALCBUILDER_CALCTOOLTIPCE","Очистить дисплей"},
      {"CALCBUILDER_CALCULATORCLEAR","Очистить"},
      {"CALCBUILDER_CALCTOOLTIPCLEAR","Сброс калькулятора"},
      {"CALCBUILDER_CALCTOOLTIPNUMBER","Число"},
      {"CALCBUILDER_CALCTOOLTIPCHSIGN","Изменить знак"},
      {"CALCBUILDER_CALCTOOLTIPDECIMAL","Десятичная точка"},
      {"CALCBUILDER_CALCTOOLTIPDIVIDE","Деление"},
      {"CALCBUILDER_CALCTOOLTIPMULTIPLY","Умножение"},
      {"CALCBUILDER_CALCTOOLTIPSUBTRACT","Вычитание"},
      {"CALCBUILDER_CALCTOOLTIPADD","Добавление"},
      {"CALCBUILDER_CALCTOOLTIPPERCENTAGE","Процент"},
      {"CALCBUILDER_CALCTOOLTIPCALCULATE","Вычислить"},
      {"CALCBUILDER_CALCTOOLTIPLPAREN","Левая скобка"},
      {"CALCBUILDER_CALCTOOLTIPRPAREN","Правая скобка"},
      {"CALCBUILDER_CALCULATORRESULT","Результат"},
      {"CALCBUILDER_CALCULATOREXPRESSION","Выражение"},
      {"CALCBUILDER_CALCULATOREVALERROR","Ошибка при оценке выражения."},
      {"CALCBUILDER_CALCULATORDIVBYZERO","Деление на ноль невозможно."},

      // SavePanel resources
      {"savePanelWizardTitle","Сохранить"},
      {"savePanelTabbedTitle","Общ."},
      {"CALCBUILDER_SAVECALCINFO","Введите имена и описание для данного вычисления."},
      {"CALCBUILDER_SAVECALCSHORTNAME","&Сокращенное имя:"},
      {"CALCBUILDER_SAVECALCLONGNAME","По&лное имя:"},
      {"CALCBUILDER_SAVECALCMULTIMEAS","Примечание. Краткое и длинное имена выборок, на которых базируются вычисления, будут добавлены к введенным краткому и длинному именам."},
      {"CALCBUILDER_SAVECALCDESCRIPTION","О&писание:"},
      {"CALCBUILDER_SAVECALCWHERE","&Где следует сохранить это вычисление?"},
      {"CALCBUILDER_SAVECALCCURQUERY","Сохранить только как часть текущего запроса"},
      {"CALCBUILDER_SAVECALCINFOLDER","Сохранить в:"},
      {"defaultSavedLocation","<корневой>/"},
      {"rootFolder",""},

      {"Advanced Arithmetic","Расширенные арифметические операции"},
      {"Basic Arithmetic","Основные арифметические операции"},
      {"Custom","Пользовательск."},
      {"Financial","Финансов."},
      {"Prior/Future Comparison","Сравнение 'предыдущ./будущ.'"},
      {"Time Frame","Интервал времени"},
      {"MeasureLbl","В&ыборка:"},
      {"MovingInclPreviousLbl","Включить &предыдущ."},
      {"fiscalYearLbl","Финансовый год"},
      {"calendarYearLbl","Календарный год"},
      {"baseMeasureLbl","Базовая выборка:"},
      {"targetMeasureLbl","Итоговая выборка:"},
      {"TimeOver","&За:"},
      {"TimeIn","&В:"},
      {"OverTimeIn","За врем&я в:"},

      // LagDialog resources
      {"LagTitle","Для какой выборки требуется вычислить предыдущее значение?"},
      {"LagTimePanel","Возвратить предыдущие значения:"},
      {"LagPeriodTitle","З&а:"},
      {"LagYearAgoLbl","&Год назад"},
      {"LagPeriodAgoLbl","&Период назад"},
      // LagPercentDialog resources
      {"LagPercentTitle","Для какой выборки требуется вычислить разницу в процентах?"},
      {"LagPercentTimePanel","Вычислить разницу в процентах на основании значений:"},
      {"LagPercentPeriodTitle","З&а:"},
      {"LagPercentYearAgoLbl","&Год назад"},
      {"LagPercentPeriodAgoLbl","&Период назад"},
      // LagDifferenceDialog resources
      {"LagDifferenceTitle","Для какой выборки требуется вычислить разницу?"},
      {"LagDifferenceTimePanel","Вычислить разницу на основании значений:"},
      {"LagDifferencePeriodTitle","З&а:"},
      {"LagDifferenceYearAgoLbl","&Год назад"},
      {"LagDifferencePeriodAgoLbl","&Период назад"},

      // LeadDialog resources
      {"LeadTitle","Для какой выборки требуется вычислить будущее значение?"},
      {"LeadTimePanel","Возвратить значения:"},
      {"LeadPeriodTitle","З&а:"},
      {"LeadYearAheadLbl","Следу&ющий год"},
      {"LeadPeriodAheadLbl","Следующий &период"},

      // YTDDialog resources
      {"yearToDateTitle","Для какой выборки требуется вычислить значения?"},
      {"yearToDateTimePanel","Вычислить значения на данный год:"},
      {"yearToDatePeriodTitle","Вычислить значения по финансовому году или по календарному году?"},
      {"yearToGoBaseMeasTitle","Для какой выборки требуется вычислить отклонение от планируемого на год показателя?"},
      {"yearToGoTargetMeasTitle","Какая выборка содержит искомое значение для данной выборки?"},
      {"yearToGoPeriodTitle","Вычислить значения по финансовому году или по календарному году?"},

      // MovingAverage resources
      {"MovingAvgTitle","Для какой выборки требуется вычислить скользящее среднее?"},
      {"MovingAvgTimePanel","Вычислить скользящее среднее по значениям:"},
      {"MovingAvgPeriodTitle","Сколько периодов времени следует включить в вычисление скользящего среднего?"},
      // MovingMin resources
      {"MovingMinTitle","Для какой выборки требуется вычислить скользящий минимум?"},
      {"MovingMinTimePanel","Вычислить скользящий минимум по значениям:"},
      {"MovingMinPeriodTitle","Сколько периодов времени следует включить в вычисление скользящего минимума?"},
      // MovingMax resources
      {"MovingMaxTitle","Для какой выборки требуется вычислить скользящий максимум?"},
      {"MovingMaxTimePanel","Вычислить скользящий максимум по значениям:"},
      {"MovingMaxPeriodTitle","Сколько периодов времени следует включить в вычисление скользящего максимума?"},
      // MovingTotal resources
      {"MovingTotalTitle","Для какой выборки требуется вычислить скользящую сумму?"},
      {"MovingTotalTimePanel","Вычислить скользящий итог по значениям:"},
      {"MovingTotalPeriodTitle","Сколько периодов времени следует включить в вычисление скользящей суммы?"},
      // CumulativeTotal resources
      {"cumulativeTotalTitle","Для какой выборки требуется вычислить сумму нарастающим итогом?"},

      {"cumTotalDimension","&За:"},
      {"cumTotalOverTimeIn","За врем&я в:"},
      {"cumTotalHierarchy","&В:"},
      {"cumTotalLevel","На момен&т:"},
      {"cumTotalStartDimMember","На&чиная с:"},

      {"cumTotalWithinLevel","Уровен&ь:"},
      {"cumTotalWithin","В течение:"},
      {"cumTotalWithinParent","Родительс&кий"},
      {"cumTotalWithinTotal","Ито&г"},
      {"cumTotalMeasure","Н&акопление:"},

      {"AdditionLeftOp","Д&об.:"},
      {"AdditionRightOp","&К:"},
      {"SubtractionLeftOp","З&начение:"},
      {"SubtractionRightOp","&Минус:"},
      {"MultiplicationLeftOp","&Умножить:"},
      {"MultiplicationRightOp","&На:"},
      {"DivisionLeftOp","Раз&делить:"},
      {"DivisionRightOp","&На:"},
      {"RatioLeftOp","Отно&шение:"},
      {"RatioRightOp","&К:"},

      // CalcTypes subclass strings
      // CumulativeTotal
      {"cumulativeTotalShortDesc","CumulativeTotal"},
      {"cumulativeTotalMediumDesc","Сумма нарастающим итогом"},
      {"cumulativeTotalLongDesc","Вычисление суммы с нарастающим итогом за определенное время."},

      // IndexCalc resources
      {"indexMeasure","&Индекс:"},
      {"indexDimension","&Из:"},
      {"indexHierarchy","&В:"},
      {"indexTimeStartAt","На&чиная со времени для:"},
      {"indexTimeStartAtMany","На&чиная с:"},
      {"indexBaseDimMemberTitle","Исх&одя из {0} для:"},
      {"indexBaseDimMemberDefTitle","Исх&одя из:"},
      {"indexBaseDimMemberFor","д&ля:"},
      {"PercentMarkupLeftOp","&Процент наценки:"},
      {"PercentMarkupRightOp","З&а:"},
      {"PercentVarianceLeftOp","Базовая в&ыборка:"},
      {"PercentVarianceRightOp","И&тоговая выборка:"},

      // RankDialog resources
      {"rankDimension","Катего&рия:"},
      {"rankHierarchy","&В:"},
      {"rankLevel","Н&а:"},
      {"rankMeasure","Исх&одя из:"},
      {"rankOrder","П&орядок:"},
      {"rankWithin","В течение:"},
      {"rankWithinLevel","Ур&овень"},
      {"rankWithinParent","Родительс&кий"},
      {"rankWithinTotal","Все&го"},
      {"rankAscending","По возрастанию"},
      {"rankDescending","По убыванию"},

      // ShareDialog resources
      {"shareMeasName","Дол&я от:"},
      {"shareDimension","&Для:"},
      {"shareDimensionMember","&Для:"},
      {"shareHierarchy","&В:"},
      {"shareRelativeTo","В процентах от:"},
      {"shareTotal","И&тог"},
      {"shareParent","Родительс&кий"},
      {"shareLevel","Уровен&ь:"},
      {"shareMember","Ко&мпонент:"},

      // VarianceDialog resources
      {"VarianceLeftOp","Базовая в&ыборка:"},
      {"VarianceRightOp","И&тоговая выборка:"},
      {"allLevels","Все уровни"},
      {"listHierarchy","Список"},
      // CalcTypes subclass strings
      // Custom
      {"CustomShortDesc","Нестандартн."},
      {"CustomMediumDesc","Нестандартн."},
      {"CustomLongDesc","Вычисление создается с самого начала путем выбора элементов или функций либо ввода формулы."},
      // LagCalc
      {"LagShortDesc","Задержка"},
      {"LagMediumDesc","Предыдущ. значение"},
      {"LagLongDesc","Сравнение с предыдущим периодом времени. Возвращается значение из предыдущего периода времени."},
      // LagDifferenceCalc
      {"LagDifferenceShortDesc","LagDifference"},
      {"LagDifferenceMediumDesc","Разница из предыдущего периода"},
      {"LagDifferenceLongDesc","Сравнение с предыдущим периодом времени. Возвращается абсолютное изменение из предыдущего периода времени."},
      // LagPercentCalc
      {"LagPercentShortDesc","LagPercent"},
      {"LagPercentMediumDesc","Разница в процентах из предыдущего периода"},
      {"LagPercentLongDesc","Сравнение с предыдущим периодом времени. Возвращается относительное изменение (в процентах) из предыдущего периода времени."},
      // LeadCalc
      {"LeadShortDesc","Опережение"},
      {"LeadMediumDesc","Будущее значение"},
      {"LeadLongDesc","Сравнение с будущим периодом времени. Возвращается значение будущего периода времени."},
      // YTDCalc
      {"YearToDateShortDesc","YearToDate"},
      {"YearToDateMediumDesc","На данный год"},
      {"YearToDateLongDesc","Вычисление накопленных величин с начала текущего года по текущий период времени."},
      // YTGCalc
      {"YearToGoShortDesc","YearToGo"},
      {"YearToGoMediumDesc","Отклонение от планового показателя"},
      {"YearToGoLongDesc","Вычисляется разница между значением на текущий год и планируемым на год значением."},
      // MovingAverageCalc
      {"MovingAverageShortDesc","MovingAverage"},
      {"MovingAverageMediumDesc","Скользящее среднее"},
      {"MovingAverageLongDesc","Усредняются данные за скользящее число периодов времени."},
      // MovingMinimumCalc
      {"MovingMinimumShortDesc","MovingMinimum"},
      {"MovingMinimumMediumDesc","Скользящий минимум"},
      {"MovingMinimumLongDesc","Вычисляется минимальное значение за скользящее число периодов времени."},
      // MovingMaximumCalc
      {"MovingMaximumShortDesc","MovingMaximum"},
      {"MovingMaximumMediumDesc","Скользящий максимум"},
      {"MovingMaximumLongDesc","Вычисляется максимальное значение за скользящее число периодов времени."},
      // MovingTotalCalc
      {"MovingTotalShortDesc","MovingTotal"},
      {"MovingTotalMediumDesc","Скользящая сумма"},
      {"MovingTotalLongDesc","Вычисляется значение суммы за скользящее число периодов времени."},
      // TimeCalculationSingleQualifier class
      {"timeCalcPeriods","Периодов"},
      {"timeCalcPeriodsAgo","Периодов назад"},
      {"timeCalcPeriodsAhead","Периодов вперед"},
      {"timeCalcDay","День"},
      {"timeCalcWeek","Неделя"},
      {"timeCalcMonth","Месяц"},
      {"timeCalcQuarter","Квартал"},
      {"timeCalcYear","Год"},

      // CalcTypes subclass strings
      // Addition
      {"Addition","+"},
      {"AdditionShortDesc","Сложение"},
      {"AdditionMediumDesc","Сложение"},
      {"AdditionLongDesc","Сложение вместе двух элементов."},
      // Division
      {"Division","/"},
      {"DivisionShortDesc","Деление"},
      {"DivisionMediumDesc","Деление"},
      {"DivisionLongDesc","Деление одного элемента на другой"},
      // Multiplication
      {"Multiplication","*"},
      {"MultiplicationShortDesc","Умножение"},
      {"MultiplicationMediumDesc","Умножение"},
      {"MultiplicationLongDesc","Умножение одного элемента на другой."},
      // Subtraction
      {"Subtraction","-"},
      {"SubtractionShortDesc","Вычитание"},
      {"SubtractionMediumDesc","Вычитание"},
      {"SubtractionLongDesc","Вычитание одного элемента из другого."},
      // RatioCalc
      {"RatioShortDesc","Отношение"},
      {"RatioMediumDesc","Отношение"},
      {"RatioLongDesc","Вычисление отношения одного элемента к другому."},
      // DifferenceCalc
      {"DifferenceShortDesc","Разность"},
      {"DifferenceMediumDesc","Разность"},
      {"DifferenceLongDesc","Вычисление разности между двумя элементами."},
      // IndexCalc
      {"IndexShortDesc","Показатель"},
      {"IndexMediumDesc","Показатель"},
      {"IndexLongDesc","Вычисление отношения значения измерения как процента от базового значения для этой выборки."},
      // PercentDifferenceCalc
      {"PercentDiffShortDesc","PercentDifference"},
      {"PercentDiffMediumDesc","Разность в процентах"},
      {"PercentDiffLongDesc","Вычисление разности между двумя элементами в процентах."},
      // MarkupCalc
      {"PercentMarkupShortDesc","PercentMarkup"},
      {"PercentMarkupMediumDesc","Наценка в процентах"},
      {"PercentMarkupLongDesc","Вычисление изменения процента между двумя элементами."},
      // PercentVarianceCalc
      {"PercentVarianceShortDesc","PercentVariance"},
      {"PercentVarianceMediumDesc","Разброс в процентах"},
      {"PercentVarianceLongDesc","Вычисляется разброс в процентах между базовой выборкой и планируемым значением для данной выборки."},
      // RankCalc
      {"RankShortDesc","Категория"},
      {"RankMediumDesc","Категория"},
      {"RankLongDesc","Вычисляется ранг компонентов измерения на основании значении заданного компонента."},
      // ShareCalc
      {"ShareShortDesc","Доля"},
      {"ShareMediumDesc","Доля"},
      {"ShareLongDesc","Вычисляется отношение значения выборки для одного изделия к аналогичной выборке для другого изделия или уровня."},
      // VarianceCalc
      {"VarianceShortDesc","Разброс"},
      {"VarianceMediumDesc","Разброс"},
      {"VarianceLongDesc","Вычисляется разброс между базовой выборки и планируемым значением для данной выборки."},
      // NPVCalc
      {"NPVShortDesc","NetPresentValue"},
      {"NPVMediumDesc","Чистая приведенная стоимость"},
      {"NPVLongDesc","Вычисление чистой приведенной стоимости последовательностей значений потоков наличности.\n\nВ текущее время не поддерживается."},
      // IRRCalc
      {"IRRShortDesc","InternalRateOfReturn"},
      {"IRRMediumDesc","Внутренняя норма прибыли"},
      {"IRRLongDesc","Вычисление внутренней нормы прибыли, соответствующей серии значений потоков наличности.\n\nВ текущее время не поддерживается."},
      // DeprDeclCalc
      {"DeprDeclShortDesc","DepreciationDeclining"},
      {"DeprDeclMediumDesc","Амортизация с сокращением"},
      {"DeprDeclLongDesc","Вычисление издержек на амортизацию для ряда средств с помощью метода сокращающегося баланса.\n\nВ текущее время не поддерживается."},
      // DeprStCalc
      {"DeprStShortDesc","DepreciationStraight"},
      {"DeprStMediumDesc","Пропорциональная амортизация"},
      {"DeprStLongDesc","Вычисление издержек на амортизацию для ряда средств с помощью метода прямой.\n\nВ текущее время не поддерживается."},
      // DeprCombCalc
      {"DeprCombShortDesc","DepreciationCombination"},
      {"DeprCombMediumDesc","Взвешенная амортизация"},
      {"DeprCombLongDesc","Вычисление издержек на амортизацию для ряда средств с помощью комбинации метода сокращающегося баланса и прямой линии.\n\nВ текущее время не поддерживается."},
      // DeprSoydCalc
      {"DeprSoydShortDesc","DepreciationSoyd"},
      {"DeprSoydMediumDesc","Амортизация по сумме лет"},
      {"DeprSoydLongDesc","Вычисление издержек на амортизацию для ряда средств с помощью метода показателей по сумме лет.\n\nВ текущее время не поддерживается."},
      // GrowthRateCalc
      {"GrowthRateShortDesc","GrowthRate"},
      {"GrowthRateMediumDesc","Темп роста"},
      {"GrowthRateLongDesc","Возвращается составной темп роста во времени.\n\nВ текущее время не поддерживается."},

      // CalcTypes subclass strings
      // AggregateCalc
      {"AggregateShortDesc","Пользовательский агрегат"},
      {"AggregateMediumDesc","Пользовательский агрегат"},
      {"AggregateLongDesc","Создается шаг пользовательского агрегата"},
      // TotalCalc
      {"TotalShortDesc","Итог"},
      {"TotalMediumDesc","Итог"},
      {"TotalLongDesc","Сумма всех значений выражения."},
      // AverageCalc
      {"AverageShortDesc","Среднее"},
      {"AverageMediumDesc","Среднее"},
      {"AverageLongDesc","Среднее всех значений выражения."},
      // MinimumCalc
      {"MinimumShortDesc","Минимум"},
      {"MinimumMediumDesc","Минимум"},
      {"MinimumLongDesc","Наименьшее значение выражений."},
      // MaximumCalc
      {"MaximumShortDesc","Максимум"},
      {"MaximumMediumDesc","Максимум"},
      {"MaximumLongDesc","Наибольшее значение выражений."},
      // CountCalc
      {"CountShortDesc","Количество"},
      {"CountMediumDesc","Количество"},
      {"CountLongDesc","Число значений выражения."},
      // PercentOfTotalCalc
      {"PercentOfTotalShortDesc","PercentOfTotal"},
      {"PercentOfTotalMediumDesc","Процент от итога"},
      {"PercentOfTotalLongDesc","Вычисляется процент от итога для каждого значения в выражении."},
  };

  /**
   * Returns the static table itself rather than a copy, so every call hands out the same array.
   * ListResourceBundle reads it to fill its own lookup. Anyone holding the result should treat it
   * as read-only, because a write changes the shared rows.
   */
  public Object[][] getContents() {
    // The field is also package-private, so classes in this package can reach the same array
    // directly without calling this method.
    return m_resources;
  }
}
