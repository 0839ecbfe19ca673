/*
 * Supplies the Korean text for the calculation client's error messages, wizard pages, buttons,
 * calculator and calculation-type descriptions, as a java.util.ListResourceBundle. The class name
 * ends in _ko, so ResourceBundle.getBundle picks it when asked for the base name
 * CalculationClientBundle in this package with a locale whose language is Korean. Public EXC_
 * constants hold the codes BIB-15000 to BIB-15017, and those codes double as the keys of the error
 * messages in the table; every other entry is keyed by a literal string. getContents hands the
 * single static table to ListResourceBundle, which builds its key lookup from it, and no other
 * state exists in the class.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Declares no instance fields, so every instance serves the same static table. A key missing here
 * is looked up in the parent bundle that getBundle links, if there is one, and getString throws
 * MissingResourceException when no bundle in that chain has it. Values come back exactly as
 * stored: the {0} and {1} in entries such as CALCBUILDER_NAMEDIMNAME, customizeExprWarning and
 * qualifyTitle follow java.text.MessageFormat syntax and stay literal unless the caller formats
 * them. The not-supported note in the NPV, IRR, depreciation and GrowthRate long descriptions
 * follows an embedded blank line written as \n\n.
 */
public class CalculationClientBundle_ko extends ListResourceBundle {

  //exception strings
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * Maps to the text saying no persistence connection is set for the MetadataManager. Like the
   * BIB-15000 constant above it, the value is both the code a caller can report and the key of its
   * row in m_resources, so a lookup by this constant always finds the matching message without a
   * second name to keep in step.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
  /**
   * Maps to the text saying a calculation step could not be retrieved from the given
   * MetadataManager object.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Maps to the notice that QueryContext is not set; the property name stays in English inside the
   * Korean sentence, as MetadataManager and CalcStep do in their messages.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * Maps to the text saying the ObjectNode associated with the calculation could not be retrieved;
   * it concerns the calculation itself, whereas BIB-15007 below concerns a supplied calculation
   * XML.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * Maps to the text saying the XML could not be retrieved from the calculation's ObjectNode.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * One message covers two input cases: its text says the XML string is either null or of length
   * zero, so both cases reach the user with the same wording. For example, a lookup with this
   * constant uses the key BIB-15006 and returns that sentence.
   */
  public static final String EXC_XML_INVALID = "BIB-15006";
  /**
   * Maps to the text saying the ObjectNode associated with the specified calculation XML could not
   * be retrieved.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * Maps to the text saying the specified look could not be applied.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * Maps to the text saying the custom measure could not be saved in the specified folder;
   * BIB-15010 is the message for failing to create one.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Maps to the text saying a custom measure could not be created for the specified calculation
   * step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * Maps to the text saying the folder could not be retrieved from the calculation step.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * Maps to the notice that the CalcStep property is not set; it and BIB-15000 are the two
   * property-not-set messages among these codes.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Maps to a general text saying an unexpected error occurred; its wording names no object or
   * property.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * Maps to the text saying the measure operand could not be updated.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * Maps to the text saying no suitable time dimension could be found.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Maps to the text saying the calculation panel could not be initialized with the data.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * Maps to the text saying the specified operand is invalid or could not be found. The 18 codes
   * run consecutively from BIB-15000 to this one, each distinct; two constants sharing a code
   * would resolve to one message, and the next unused number in the sequence is BIB-15018.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017";

  /**
   * Each row is a {key, value} pair with a String key; ListResourceBundle rejects a null key or
   * value with a NullPointerException when it loads the table. Row order has no effect on lookup,
   * and a key listed twice leaves only one of its values reachable. Keys other than the EXC_ codes
   * are literal strings that callers must spell exactly, including category keys containing spaces
   * or a slash such as "Prior/Future Comparison". Labels keep an ampersand-letter marker in
   * parentheses, as in "찾아보기(&R)...". cumulativeTotalLongDesc, YearToDateLongDesc and
   * qualifyDimMemberTitle begin with a Korean particle, so they read correctly only after other
   * text.
   */
  static final Object[][] m_resources = {

    // exception code and strings
    { EXC_METADATAMANAGER_NOT_SET , "MetadataManager 속성이 설정되지 않았습니다."},
    { EXC_PERSISTENCE_NOT_SET, "MetadataManager에 대한 상주 접속이 지정되지 않았습니다."},
    { EXC_CALCSTEP_NOT_FOUND, "지정된 MetadataManager 객체에서 계산 단계를 검색할 수 없습니다."},
    { EXC_QUERYCONTEXT_NOT_SET, "QueryContext가 설정되지 않았습니다."},
    { EXC_OBJECTNODE_NOT_CREATED, "계산과 연관된 ObjectNode를 검색할 수 없습니다."},
    { EXC_XML_NOT_LOADED, "계산 ObjectNode에서 XML을 검색할 수 없습니다."},
    { EXC_XML_INVALID, "XML 문자열은 널이거나 길이가 0입니다."},
    { EXC_OBJECTNODE_XML_INVALID, "지정된 계산 XML과 연관된 ObjectNode를 검색할 수 없습니다."},
    { EXC_LOOKANDFEEL_NOT_APPLIED, "지정된 모양을 적용할 수 없습니다."},
    { EXC_CUSTOMMEASURE_NOT_SAVED, "사용자 정의 측정 단위를 지정된 폴더에 저장할 수 없습니다."},
    { EXC_CUSTOMMEASURE_NOT_CREATED, "지정된 계산 단계에 대한 사용자 정의 측정 단위를 생성할 수 없습니다."},
    { EXC_FOLDER_NOT_FOUND, "계산 단계에서 폴더를 검색할 수 없습니다."},
    { EXC_CALCSTEP_NOT_SET, "CalcStep 속성이 설정되지 않았습니다."},
    { EXC_UNEXPECTED_ERROR, "예상치 않은 오류가 발생했습니다."},
    { EXC_BAD_MEASURE_OPERAND, "측정 단위 피연산자를 갱신할 수 없습니다."},
    { EXC_BAD_TIME_DIMENSION, "적합한 시간 차원을 찾을 수 없습니다."},
    { EXC_INITIALIZE_STEPVIEW_DATA, "데이터를 사용하는 계산 패널을 초기화할 수 없습니다."},
    { EXC_BAD_OPERAND, "지정된 피연산자가 부적합하거나 찾을 수 없습니다."},


    
    { "defaultWizardTitle", "계산 마법사"},

    // Button labels
    { "btnOK", "확인"},
    { "btnApply", "적용"},
    { "btnCancel", "취소"},
    { "btnHelp", "도움말"},
    { "btnClose", "닫기"},
    { "btnYes", "예"},
    { "btnNo", "아니오"},
    { "btnMultiMeas", "여러 측정 단위..."},
    { "btnOptions", "옵션..."},
    { "btnBrowse", "찾아보기(&R)..."},
    { "btnNext", "다음"},
    { "btnBack", "뒤로"},
    { "btnFinish", "완료"},

    { "tblHdrLblDimension", "차원"},
    { "tblHdrLblDescription", "설명"},

    { "titleChooseDim", "차원 선택"},
    { "descriptionChooseDim", "계산을 추가하고자 하는 차원을 선택하십시오."},

    { "tblHdrLblHierarchy", "계층"},
    { "tblHdrLblHierarchyDesc", "설명"},

    { "titleChooseHierarchy", "계층 선택"},
    { "descriptionChooseHierarchy", "계산이 준하는 계층을 선택하십시오."},

    { "tblHdrLblLevel", "레벨"},
    { "tblHdrLblLevelDesc", "설명"},

    { "titleChooseLevel", "레벨 선택"},
    { "descriptionChooseLevel", "계산이 준하는 레벨을 선택하십시오."},

    { "tblHdrLblFunction", "함수"},

    { "titleChooseFunction", "함수 선택"},
    { "descriptionChooseFunction", "사용자 정의 표현식에 추가하고자 하는 함수를 선택하십시오."},

    // Calculation Wizard Welcome Page
    { "CALCBUILDER_WELCOMETITLE", "계산 마법사 시작"},
    { "CALCBUILDER_WELCOMEINFO", "이 작성기는 계산을 생성할 수 있도록 합니다. 계산을 생성하면 테이블, 크로스탭 또는 그래프에 계산을 표시하는 것을 포함하여 다른 항목처럼 사용할 수 있습니다."},
    { "CALCBUILDER_WELCOMESTEP1", "단계 1 - 계산에 이름을 지정하고 계산 유형을 선택하십시오."},
    { "CALCBUILDER_WELCOMESTEP2", "단계 2 - 항목을 선택하고 값을 입력하여 계산을 정의하십시오."},
    { "CALCBUILDER_WELCOMESTEP3", "단계 3 - 계산을 저장할 위치를 선택하십시오."},
    { "CALCBUILDER_WELCOMESTEP4", "단계 4 - 계층에 계산을 추가하십시오."},

    // Calculation Wizard Step 1 - Type and Name Page
    { "CALCBUILDER_NAMETYPETITLE", "이름 및 유형"},
    { "CALCBUILDER_NAMEWHATDIM", "이 계산을 추가하고자 하는 차원은 무엇입니까?"},

    { "CALCBUILDER_NAMEDIMNAME", "{0}에 계산을 추가하십시오."},

    { "CALCBUILDER_NAMEWHATCALC", "이 계산의 이름을 무엇으로 지정하겠습니까?(&W)"},
    { "CALCBUILDER_NAMEWHATCALCTYPE", "생성하고자 하는 계산 유형은 무엇입니까?"},
    { "CALCBUILDER_NAMECALCTYPE", "계산 유형(&C):"},
    { "CALCBUILDER_NAMECALCDESC", "설명"},
    { "CALCBUILDER_NAMECALCTYPEDEFDESC", "선택된 계산 유형에 대한 설명입니다."},

    // Custom Aggregate Step 2 - Dialog for processing special ordering for
    // Custom aggregation
    { "custAggPanelTitle", "합계"},
    { "custAggPanelDesc", "사용자 정의 합계에 사용하고자 하는 항목은 무엇입니까?"},
    { "custAggQueryOptions", "이 합계가 사용될 때마다 이 질의를 재실행하겠습니까?"},
    { "custAggRerunQuery", "예, 매번 질의 재실행"},
    { "custAggUseSameList", "아니오, 항상 동일한 목록 사용"},


    // Formula Template Page
    { "CALCBUILDER_TMPLSHOWFORMULA", "공식 표시"},
    { "CALCBUILDER_CALCULATION", "계산"},
    { "CALCBUILDER_TMPLWANNACUSTOMIZE", "이 계산을 사용자가 정의하겠습니까?"},

    // Multi-measure dialog strings
    { "titleMultiMeasure", "여러 측정 단위 계산"},
    { "infoMultiMeasure1", "계산이 준하는 측정 단위를 선택하십시오."},
    { "infoMultiMeasure2", "새 계산은 선택된 각 측정 단위에 준하여 생성됩니다."},
    { "fromTitleMultiMeasure", "사용 가능한 측정 단위"},
    { "toTitleMultiMeasure", "선택된 측정 단위"},
    
    //formula dialog box
    { "formulaDlgTitle", "공식 표시"},
    
    { "custAggTemplateDesc", "사용자 정의 합계에서 항목의 합계는 어떤 방법으로 구합니까?"},

    // Custom Calculation Wizard step 1 for calculation types where custom
    // can have
    // entries either defined as functional or formula-based
    { "customCalcWizardTitle", "계산 사용자 정의"},
    { "customCalcTabbedTitle", "공식"},
  	{ "customCalcWizardLabel", "항목 또는 함수를 선택하거나, 계산기를 사용하거나, 공식을 입력하여 계산을 사용자가 정의하십시오."},
    { "customCalcTabbedLabel", "계산 공식 사용자 정의"},
    { "CALCBUILDER_CUSTCALCLABEL", "계산 공식:"},

    // Custom Calculation Wizard usage during "Customize" 
    { "unknownToken", "다음 항목은 인식할 수 없습니다."},
    { "unknownTokenContinue", "계속하겠습니까?"},
    { "customizeExprInfo", "계산을 사용자가 정의하면 {0} 탭으로 돌아가지 못할 수 있습니다."},
    { "customizeExprWarning", "변경 사항이 {0} 계산과 호환되지 않습니다. 변경 사항을 유지하면 더 이상 {1}(으)로 편집할 수 없습니다. 변경 사항을 유지하겠습니까?"},
    { "customizeExprWarning2", "변경 사항이 계산 템플리트와 호환되지 않습니다. 변경 사항을 유지하면 더 이상 템플리트로 편집할 수 없습니다. 변경 사항을 유지하겠습니까?"},

    // Custom Calculation Wizard usage
    { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "항목"},
    { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "간단히..."},
    { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "측정 단위"},
    { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "차원"},
    { "confirmCustomCalc", "계산에 변경된 모든 사항이 손실됩니다. 계속하겠습니까?"},

  	{ "qualifyTitle", "아래의 각 차원에 대해 계산이 준하는 {0} 값을 지정하십시오."},
  	{ "qualifyDimColTitle", "차원"},
  	{ "qualifyDimMemberTitle", "에 대한 기본 계산"},
    { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "함수"},

    // Calculator string
    { "CALCBUILDER_CALCULATORTITLE", "계산기"},
    { "CALCBUILDER_CALCTOOLTIPDISPLAY", "계산기 표시"},
    { "CALCBUILDER_CALCULATORBACK", "뒤로"},
    { "CALCBUILDER_CALCTOOLTIPBACK", "백스페이스"},
    { "CALCBUILDER_CALCULATORCE", "CE"},
    { "CALCBUILDER_CALCTOOLTIPCE", "화면 지우기"},
    { "CALCBUILDER_CALCULATORCLEAR", "지우기"},
    { "CALCBUILDER_CALCTOOLTIPCLEAR", "계산기 지우기"},
    { "CALCBUILDER_CALCTOOLTIPNUMBER", "숫자"},
    { "CALCBUILDER_CALCTOOLTIPCHSIGN", "기호 변경"},
    { "CALCBUILDER_CALCTOOLTIPDECIMAL", "소수점"},
    { "CALCBUILDER_CALCTOOLTIPDIVIDE", "나누기"},
    { "CALCBUILDER_CALCTOOLTIPMULTIPLY", "곱하기"},
    { "CALCBUILDER_CALCTOOLTIPSUBTRACT", "빼기"},
    { "CALCBUILDER_CALCTOOLTIPADD", "더하기"},
    { "CALCBUILDER_CALCTOOLTIPPERCENTAGE", "비율"},
    { "CALCBUILDER_CALCTOOLTIPCALCULATE", "계산"},
    { "CALCBUILDER_CALCTOOLTIPLPAREN", "왼쪽 괄호"},
    { "CALCBUILDER_CALCTOOLTIPRPAREN", "오른쪽 괄호"},
    { "CALCBUILDER_CALCULATORRESULT", "결과"},
    { "CALCBUILDER_CALCULATOREXPRESSION", "표현식"},
    { "CALCBUILDER_CALCULATOREVALERROR", "표현식을 평가하는 중 오류가 발생했습니다."},
    { "CALCBUILDER_CALCULATORDIVBYZERO", "0으로 나눌 수 없습니다."},

    // Save Calculation Wizard Step 3
    { "savePanelWizardTitle", "저장"},
    { "savePanelTabbedTitle", "일반 사항"},
    { "CALCBUILDER_SAVECALCINFO", "계산에 대한 이름 및 설명을 입력하십시오."},
    { "CALCBUILDER_SAVECALCSHORTNAME", "짧은 이름(&S):"},
    { "CALCBUILDER_SAVECALCLONGNAME", "긴 이름(&L):"},
    { "CALCBUILDER_SAVECALCMULTIMEAS", "참고: 계산이 준하는 측정 단위의 짧은 이름과 긴 이름은 사용자가 입력한 짧은 이름과 긴 이름에 추가됩니다."},
    { "CALCBUILDER_SAVECALCDESCRIPTION", "설명(&D):"},
    { "CALCBUILDER_SAVECALCWHERE", "이 계산을 저장하고자 하는 위치는 어디입니까?(&W)"},
    { "CALCBUILDER_SAVECALCCURQUERY", "현재 질의의 일부로만 저장"},
    { "CALCBUILDER_SAVECALCINFOLDER", "저장 위치:"},
    { "defaultSavedLocation", "<루트>/"},
    { "rootFolder", ""},
    
    //Calculation Categories
    { "Advanced Arithmetic", "고급 산술"},
    { "Basic Arithmetic", "기본 산술"},
    { "Custom", "사용자 정의"},
    { "Financial", "재무"},
    { "Prior/Future Comparison", "이전/이후 비교"},
    { "Time Frame", "시간 프레임"},

    // Misc strings
    { "MeasureLbl", "측정 단위(&M):"},
    { "MovingInclPreviousLbl", "이전 포함(&P)"},
    { "fiscalYearLbl", "회계 연도"},
    { "calendarYearLbl", "달력 연도"},
    { "baseMeasureLbl", "기본 측정 단위:"},
    { "targetMeasureLbl", "대상 측정 단위:"},
    { "TimeOver", "초과(&O):"},
    { "TimeIn", "내부(&I):"},
    { "OverTimeIn", "시간 초과(&O):"},
    
    //Pane titles
    { "LagTitle", "다음에 대한 이전 값을 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "LagTimePanel", "이전 값 반환:"},
    { "LagPeriodTitle", "시작(&R):"},
    { "LagYearAgoLbl", "이전 연도(&Y)"},
    { "LagPeriodAgoLbl", "이전 기간(&P)"},
    { "LagPercentTitle", "다음에 대한 비율 차이를 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "LagPercentTimePanel", "값에 준한 비율 차이 계산:"},
    { "LagPercentPeriodTitle", "시작(&R):"},
    { "LagPercentYearAgoLbl", "이전 연도(&Y)"},
    { "LagPercentPeriodAgoLbl", "이전 기간(&P)"},
    { "LagDifferenceTitle", "다음에 대한 차이를 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "LagDifferenceTimePanel", "값에 준한 차이 계산:"},
    { "LagDifferencePeriodTitle", "시작(&R):"},
    { "LagDifferenceYearAgoLbl", "이전 연도(&Y)"},
    { "LagDifferencePeriodAgoLbl", "이전 기간(&P)"},
    
    { "LeadTitle", "다음에 대한 이후 값을 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "LeadTimePanel", "반환값:"},
    { "LeadPeriodTitle", "시작(&R):"},
    { "LeadYearAheadLbl", "다음 연도(&Y)"},
    { "LeadPeriodAheadLbl", "다음 기간(&P)"},
    
    { "yearToDateTitle", "다음에 대한 값을 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "yearToDateTimePanel", "연도를 날짜 값으로 계산:"},
    { "yearToDatePeriodTitle", "회계 연도 또는 달력 연도에 준하여 값을 계산하겠습니까?"},
 
    { "yearToGoBaseMeasTitle", "다음에 대한 [이동할 연도]를 계산하는 측정 단위는 무엇입니까?"},
    { "yearToGoTargetMeasTitle", "이 측정 단위에 대한 대상 값을 포함하는 측정 단위는 무엇입니까?"},
    { "yearToGoPeriodTitle", "회계 연도 또는 달력 연도에 준하여 값을 계산하겠습니까?"},
    
    { "MovingAvgTitle", "다음에 대한 이동 평균을 계산하는 측정 단위는 무엇입니까?"},
    { "MovingAvgTimePanel", "값에 준한 이동 평균 계산:"},
    { "MovingAvgPeriodTitle", "이동 평균에 포함하고자 하는 시간 간격은 어느 정도입니까?"},
    
    { "MovingMinTitle", "다음에 대한 이동 최소값을 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "MovingMinTimePanel", "값에 준한 이동 최소값 계산:"},
    { "MovingMinPeriodTitle", "얼마만큼의 시간 간격을 이동 최소값에 포함하고자 합니까?"},
    
    { "MovingMaxTitle", "다음에 대한 이동 최대값을 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "MovingMaxTimePanel", "값에 준한 이동 최대값 계산:"},
    { "MovingMaxPeriodTitle", "얼마만큼의 시간 간격을 이동 최대값에 포함하고자 합니까?"},

    { "MovingTotalTitle", "다음에 대한 이동 합계를 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "MovingTotalTimePanel", "값에 준한 이동 합계 계산:"},
    { "MovingTotalPeriodTitle", "얼마만큼의 시간 간격을 이동 합계에 포함하고자 합니까?"},
    
    { "cumulativeTotalTitle", "다음에 대한 누적 합계를 계산하고자 하는 측정 단위는 무엇입니까?"},
    { "cumTotalDimension", "초과(&O):"},
    { "cumTotalOverTimeIn", "시간 초과(&O):"},
    { "cumTotalHierarchy", "내부(&I):"},
    { "cumTotalLevel", "시기(&T):"},
    { "cumTotalStartDimMember", "시작 지점(&S):"},
    { "cumTotalWithinLevel", "레벨(&V):"},
    { "cumTotalWithin", "이내:"},
    { "cumTotalWithinParent", "상위(&P)"},
    { "cumTotalWithinTotal", "합계(&L)"},
    { "cumTotalMeasure", "축적(&C):"},

    // Calc operands labels
    { "AdditionLeftOp", "추가(&D):"},
    { "AdditionRightOp", "대상(&T):"},
    
    { "SubtractionLeftOp", "값(&V):"},
    { "SubtractionRightOp", "빼기(&M):"},
    
    { "MultiplicationLeftOp", "곱하기(&M):"},
    { "MultiplicationRightOp", "기준(&Y):"},
    
    { "DivisionLeftOp", "나누기(&D):"},
    { "DivisionRightOp", "기준(&Y):"},
    
    { "RatioLeftOp", "비율(&R):"},
    { "RatioRightOp", "대상(&T):"},
    
    // Calculation display strings
    // Basic Arithmetic
    //     Cumulative Total
    { "cumulativeTotalShortDesc", "CumulativeTotal"},
    { "cumulativeTotalMediumDesc", "누적 합계"},
    { "cumulativeTotalLongDesc", "은(는) 누적된 총 시간 초과를 계산합니다."},

    //     Index
    { "indexMeasure", "인덱스(&I):"},
    { "indexDimension", "다음(&O):"},
    { "indexHierarchy", "내부(&I):"},
    { "indexTimeStartAt", "다음에 대한 시작 시간(&S):"},
    { "indexTimeStartAtMany", "시작 지점(&S):"},
    { "indexBaseDimMemberTitle", "{0}에 준한 대상(&E):"},
    { "indexBaseDimMemberDefTitle", "다음에 준함(&E):"},
    { "indexBaseDimMemberFor", "대상(&R):"},
    
    //     Percent Markup
    { "PercentMarkupLeftOp", "다음에 대한 비율 표시(&P):"},
    { "PercentMarkupRightOp", "시작(&R):"},

    //     Percent Variance
    { "PercentVarianceLeftOp", "기본 측정 단위(&E):"},
    { "PercentVarianceRightOp", "대상 측정 단위(&T):"},
 
    //     Rank
    { "rankDimension", "순위(&R):"},
    { "rankHierarchy", "내부(&I):"},
    { "rankLevel", "위치(&T):"},
    { "rankMeasure", "다음에 준함(&E):"},
    { "rankOrder", "순서(&O):"},
    { "rankWithin", "이내:"},
    { "rankWithinLevel", "레벨(&V)"},
    { "rankWithinParent", "상위(&P)"},
    { "rankWithinTotal", "합계(&L)"},
    { "rankAscending", "최하위에서 최상위로"},
    { "rankDescending", "최상위에서 최하위로"},
    
    //Share
    { "shareMeasName", "공유(&S):"},
    { "shareDimension", "대상(&O):"},
    { "shareDimensionMember", "대상(&O):"},
    { "shareHierarchy", "내부(&I):"},
    { "shareRelativeTo", "비율로:"},
    { "shareTotal", "합계(&T)"},
    { "shareParent", "상위(&P)"},
    { "shareLevel", "레벨(&V):"},
    { "shareMember", "요소(&M):"},
    
    //     Variance
    { "VarianceLeftOp", "기본 측정 단위(&E):"},
    { "VarianceRightOp", "대상 측정 단위(&T):"},
    
    //     Generic
    { "allLevels", "모든 레벨"},
    { "listHierarchy", "목록"},
    
    //Custom
    { "CustomShortDesc", "사용자 정의"},
    { "CustomMediumDesc", "사용자 정의"},
    { "CustomLongDesc", "항목 또는 함수를 선택하거나 공식을 입력하여 스크래치에서 계산을 생성합니다."},

    //     Lag
    { "LagShortDesc", "간격"},
    { "LagMediumDesc", "이전 값"},
    { "LagLongDesc", "이전 시간 간격에 비교. 이전 시간 간격에서 값을 반환합니다."},

    //     LagDifference
    { "LagDifferenceShortDesc", "LagDifference"},
    { "LagDifferenceMediumDesc", "이전 기간과의 차이"},
    { "LagDifferenceLongDesc", "이전 시간 간격에 비교. 이전 시간 간격에서 절대 변경 사항을 반환합니다."},

    //     LagPercent
    { "LagPercentShortDesc", "LagPercent"},
    { "LagPercentMediumDesc", "이전 간격과의 비율 차이"},
    { "LagPercentLongDesc", "이전 시간 간격에 비교. 이전 시간 간격에서 비율 변경 사항을 반환합니다."},

    //     Lead
    { "LeadShortDesc", "선행"},
    { "LeadMediumDesc", "이후 값"},
    { "LeadLongDesc", "이후 시간 간격에 비교. 이후 시간 간격의 값을 반환합니다."},

    //     YearToDate
    { "YearToDateShortDesc", "YearToDate"},
    { "YearToDateMediumDesc", "연간 누계"},
    { "YearToDateLongDesc", "은(는) 연초에서 현재 시간 간격까지의 누적값을 계산합니다."},
    
    //     YearToGo
    { "YearToGoShortDesc", "YearToGo"},
    { "YearToGoMediumDesc", "이동할 연도"},
    { "YearToGoLongDesc", "날짜 값에 대한 현재 연도와 해당 연도에 대한 대상 간의 차이를 계산합니다."},

    //     Moving Average
    { "MovingAverageShortDesc", "MovingAverage"},
    { "MovingAverageMediumDesc", "이동 평균"},
    { "MovingAverageLongDesc", "롤링 시간 간격 수에 따라 데이터의 평균을 구합니다."},
    
    //     Moving Minimum
    { "MovingMinimumShortDesc", "MovingMinimum"},
    { "MovingMinimumMediumDesc", "이동 최소값"},
    { "MovingMinimumLongDesc", "롤링 시간 간격 수에 대한 최소값을 계산합니다."},
    
    //      Moving Maximum
    { "MovingMaximumShortDesc", "MovingMaximum"},
    { "MovingMaximumMediumDesc", "이동 최대값"},
    { "MovingMaximumLongDesc", "롤링 시간 간격 수에 대한 최대값을 계산합니다."},

    //      Moving Total
    { "MovingTotalShortDesc", "MovingTotal"},
    { "MovingTotalMediumDesc", "이동 합계"},
    { "MovingTotalLongDesc", "롤링 시간 간격 수에 대한 합계를 계산합니다."},
    
    // time-dependent calculations units
    { "timeCalcPeriods", "기간"},
    { "timeCalcPeriodsAgo", "이전 기간"},
    { "timeCalcPeriodsAhead", "이후 기간"},

    { "timeCalcDay", "일"},
    { "timeCalcWeek", "주"},
    { "timeCalcMonth", "월"},
    { "timeCalcQuarter", "분기"},
    { "timeCalcYear", "연도"},

    // Public calculation types

    // Basics
    // Addition
    { "Addition", "+"},
    { "AdditionShortDesc", "더하기"},
    { "AdditionMediumDesc", "더하기"},
    { "AdditionLongDesc", "두 항목을 더합니다."},

    // Division
    { "Division", "/"},
    { "DivisionShortDesc", "나누기"},
    { "DivisionMediumDesc", "나누기"},
    { "DivisionLongDesc", "한 항목을 다른 항목으로 나눕니다."},

    // Multiplication
    { "Multiplication", "*"},
    { "MultiplicationShortDesc", "곱하기"},
    { "MultiplicationMediumDesc", "곱하기"},
    { "MultiplicationLongDesc", "한 항목에 다른 항목을 곱합니다."},

    // Subtraction
    { "Subtraction", "-"},
    { "SubtractionShortDesc", "빼기"},
    { "SubtractionMediumDesc", "빼기"},
    { "SubtractionLongDesc", "한 항목에서 다른 항목을 뺍니다."},

    // Ratio
    { "RatioShortDesc", "비율"},
    { "RatioMediumDesc", "비율"},
    { "RatioLongDesc", "한 항목에 대한 다른 항목의 비율을 계산합니다."},

    // Difference
    { "DifferenceShortDesc", "차이"},
    { "DifferenceMediumDesc", "차이"},
    { "DifferenceLongDesc", "두 항목 사이의 차이를 계산합니다."},

    // Index
    { "IndexShortDesc", "인덱스"},
    { "IndexMediumDesc", "인덱스"},
    { "IndexLongDesc", "측정 단위에 대한 기준 요소의 비율로 측정 단위 값의 비율을 계산합니다."},

    // Percent Difference
    { "PercentDiffShortDesc", "PercentDifference"},
    { "PercentDiffMediumDesc", "비율 차이"},
    { "PercentDiffLongDesc", "두 항목 사이의 비율 차이를 계산합니다."},

    // Percent Markup
    { "PercentMarkupShortDesc", "PercentMarkup"},
    { "PercentMarkupMediumDesc", "비율 표시"},
    { "PercentMarkupLongDesc", "두 항목 사이의 비율 변화를 계산합니다."},

    // Percent Variance
    { "PercentVarianceShortDesc", "PercentVariance"},
    { "PercentVarianceMediumDesc", "비율 분산"},
    { "PercentVarianceLongDesc", "기본 측정 단위와 측정하는 대상 사이의 비율 분산을 계산합니다."},

    // Rank
    { "RankShortDesc", "순위"},
    { "RankMediumDesc", "순위"},
    { "RankLongDesc", "지정된 요소 값에 준하여 차원의 요소 순위를 계산합니다."},

    // Share
    { "ShareShortDesc", "공유"},
    { "ShareMediumDesc", "공유"},
    { "ShareLongDesc", "다른 제품 또는 레벨에 대해 동일한 측정 단위에 관련된 한 제품에 대한 측정 단위 값의 비율을 계산합니다."},

    // Variance
    { "VarianceShortDesc", "분산"},
    { "VarianceMediumDesc", "분산"},
    { "VarianceLongDesc", "기본 측정 단위와 측정하는 대상에 대한 분산을 계산합니다."},

    // Advanced Arithmetic
    // Net Present Value
    { "NPVShortDesc", "NetPresentValue"},
    { "NPVMediumDesc", "순 현재 값"},
    { "NPVLongDesc", "일련의 현금 흐름 값의 순 현재 값을 계산합니다.\n\n현재 지원되지 않습니다."},

    // IRR
    { "IRRShortDesc", "InternalRateOfReturn"},
    { "IRRMediumDesc", "내부 반환율"},
    { "IRRLongDesc", "일련의 현금 흐름 값과 연관된 내부 반환율을 계산합니다.\n\n현재 지원되지 않습니다."},

    // Depreciation
    { "DeprDeclShortDesc", "DepreciationDeclining"},
    { "DeprDeclMediumDesc", "감가상각 감소"},
    { "DeprDeclLongDesc", "체감잔액법을 사용하여 일련의 자산에 대한 감가상각 비용을 계산합니다.\n\n현재 지원되지 않습니다."},

    // DeprSt
    { "DeprStShortDesc", "DepreciationStraight"},
    { "DeprStMediumDesc", "감가상각 정액"},
    { "DeprStLongDesc", "정액법을 사용하여 일련의 자산에 대한 감가상각 비용을 계산합니다.\n\n현재 지원되지 않습니다."},

    // DeprComb
    { "DeprCombShortDesc", "DepreciationCombination"},
    { "DeprCombMediumDesc", "감가상각 조합"},
    { "DeprCombLongDesc", "체감잔액법과 정액법의 조합을 사용하여 일련의 자산에 대한 감가상각 비용을 계산합니다.\n\n현재 지원되지 않습니다."},

    // DeprSoyd
    { "DeprSoydShortDesc", "DepreciationSoyd"},
    { "DeprSoydMediumDesc", "감가상각 연수합계"},
    { "DeprSoydLongDesc", "연수합계법을 사용하여 일련의 자산에 대한 감가상각 비용을 계산합니다.\n\n현재 지원되지 않습니다."},

    // GrowthRate
    { "GrowthRateShortDesc", "GrowthRate"},
    { "GrowthRateMediumDesc", "성장률"},
    { "GrowthRateLongDesc", "시간에 따른 복합 성장률을 반환합니다.\n\n현재 지원되지 않습니다."},

    // Generic
    // Aggregate
    { "AggregateShortDesc", "Custom Aggregate"},
    { "AggregateMediumDesc", "사용자 정의 합계"},
    { "AggregateLongDesc", "사용자 정의 합계 단계를 생성합니다."},

    // Total
    { "TotalShortDesc", "합계"},
    { "TotalMediumDesc", "합계"},
    { "TotalLongDesc", "표현식에 대한 모든 값의 합계입니다."},

    // Average
    { "AverageShortDesc", "평균"},
    { "AverageMediumDesc", "평균"},
    { "AverageLongDesc", "표현식에 대한 모든 값의 평균입니다."},

    // Minimum
    { "MinimumShortDesc", "최소값"},
    { "MinimumMediumDesc", "최소값"},
    { "MinimumLongDesc", "표현식의 더 작은 값입니다."},

    // Maximum
    { "MaximumShortDesc", "최대값"},
    { "MaximumMediumDesc", "최대값"},
    { "MaximumLongDesc", "표현식의 더 큰 값입니다."},

    // Count
    { "CountShortDesc", "개수"},
    { "CountMediumDesc", "개수"},
    { "CountLongDesc", "표현식에 대한 값의 개수입니다."},

    // Percent of Total
    { "PercentOfTotalShortDesc", "PercentOfTotal"},
    { "PercentOfTotalMediumDesc", "총 비율"},
    { "PercentOfTotalLongDesc", "표현식의 각 값에 대한 총 비율을 계산합니다."},
  };

  /**
   * ListResourceBundle calls this to build its lookup, taking element 0 of each inner array as the
   * key and element 1 as the value. The static table itself is returned, not a copy, so the array
   * is shared by all instances and must be treated as read-only. A change made through it would
   * also reach any bundle that builds its lookup afterwards.
   */
  public Object[][] getContents() {
    return m_resources;
  }
}
