/*
 * Supplies the Traditional Chinese (Taiwan) text for the calculation client as a
 * ListResourceBundle. Each String constant below is a lookup key, and the static m_resources table
 * pairs each key with its localized value. ResourceBundle.getBundle picks this class by its _zh_TW
 * suffix when the requested locale matches, and the base class then reads the table through
 * getContents and answers getString or getObject calls from it. The public EXC_ constants let
 * other classes name error-message keys, the private constants are used only inside the table, and
 * many rows use quoted literal keys that have no constant.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves lookup, caching and the parent chain to the platform, so
 * this subclass only has to return its key/value table. When a key is absent here,
 * ResourceBundle.getString falls back to the parent bundle that getBundle linked, such as the
 * plain zh or base bundle. It throws MissingResourceException only if no bundle in that chain has
 * the key.
 */
public class CalculationClientBundle_zh_TW extends

ListResourceBundle {

// Error Messages
public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
/**
 * For error messages the key is the code itself: the table maps the text "BIB-15001" straight to
 * its message, so a caller passes either that code string or this constant to getString. The codes
 * run from BIB-15000 to BIB-15017 with no gaps, one per constant, and each code appears in exactly
 * one row of the table.
 */
public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
public static final String EXC_XML_NOT_LOADED = "BIB-15005";
public static final String EXC_XML_INVALID = "BIB-15006";
public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
/**
 * These are public static final Strings initialized with literals, so they are compile-time
 * constants and get inlined into any class that uses them. Changing a code here therefore needs
 * those callers recompiled, or they keep looking up the old key and fall back to parent bundles.
 */
public static final String EXC_BAD_OPERAND = "BIB-15017";

// end of Error Messages

// General Messages
private static final String defaultWizardTitle = "defaultWizardTitle";
/**
 * Each of these constants holds its own name as its value, so the key a caller must pass is the
 * name spelled exactly as written here. Renaming a field alone keeps the key unchanged, while
 * editing the quoted text changes the key and breaks every lookup that uses the old spelling.
 */
private static final String btnOK = "btnOK";
private static final String btnApply = "btnApply";
private static final String btnCancel = "btnCancel";
private static final String btnHelp = "btnHelp";
private static final String btnClose = "btnClose";
private static final String btnYes = "btnYes";
private static final String btnNo = "btnNo";
/**
 * The values for btnMultiMeas and btnOptions end with three periods, and those periods are part of
 * the stored caption text.
 */
private static final String btnMultiMeas = "btnMultiMeas";
private static final String btnOptions = "btnOptions";
/**
 * The value for btnBrowse carries "(&R)" after the word. This class stores that marker and returns
 * it unchanged, as it does for every other value here that contains an ampersand.
 */
private static final String btnBrowse = "btnBrowse";
private static final String btnNext = "btnNext";
private static final String btnBack = "btnBack";
private static final String btnFinish = "btnFinish";

/**
 * tblHdrLblDescription, tblHdrLblHierarchyDesc and tblHdrLblLevelDesc are separate keys that all
 * map to the same two-character word. Editing the value of one row changes only that key's text
 * and leaves the other two headers as they are.
 */
private static final String tblHdrLblDimension = "tblHdrLblDimension";
private static final String tblHdrLblDescription = "tblHdrLblDescription";
// Dimension Panel
private static final String titleChooseDim = "titleChooseDim";
private static final String descriptionChooseDim = "descriptionChooseDim";
// Hierarchy Panel
private static final String tblHdrLblHierarchy = "tblHdrLblHierarchy";
private static final String tblHdrLblHierarchyDesc = "tblHdrLblHierarchyDesc";
private static final String titleChooseHierarchy = "titleChooseHierarchy";
private static final String descriptionChooseHierarchy = "descriptionChooseHierarchy";
// Dim Member panel
private static final String tblHdrLblLevel = "tblHdrLblLevel";
private static final String tblHdrLblLevelDesc = "tblHdrLblLevelDesc";
private static final String titleChooseLevel = "titleChooseLevel";
private static final String descriptionChooseLevel = "descriptionChooseLevel";
// Function Panel
private static final String tblHdrLblFunction = "tblHdrLblFunction";
private static final String titleChooseFunction = "titleChooseFunction";
private static final String descriptionChooseFunction = "descriptionChooseFunction";
// end of General Messages

// Strings for Calculation Builder
// Welcome Panel
private static final String CALCBUILDER_WELCOMETITLE = "CALCBUILDER_WELCOMETITLE";
/**
 * The four WELCOMESTEP values carry their step numbers, 1 through 4, inside the text itself. The
 * numbering comes from the strings, not from the order of the keys or rows.
 */
private static final String CALCBUILDER_WELCOMEINFO = "CALCBUILDER_WELCOMEINFO";
private static final String CALCBUILDER_WELCOMESTEP1 = "CALCBUILDER_WELCOMESTEP1";
private static final String CALCBUILDER_WELCOMESTEP2 = "CALCBUILDER_WELCOMESTEP2";
private static final String CALCBUILDER_WELCOMESTEP3 = "CALCBUILDER_WELCOMESTEP3";
private static final String CALCBUILDER_WELCOMESTEP4 = "CALCBUILDER_WELCOMESTEP4";
// Name and Type Panel
private static final String CALCBUILDER_NAMETYPETITLE = "CALCBUILDER_NAMETYPETITLE";
private static final String CALCBUILDER_NAMEWHATDIM = "CALCBUILDER_NAMEWHATDIM";
/**
 * CALCBUILDER_NAMEDIMNAME's value contains a {0} placeholder in java.text.MessageFormat style.
 * getContents returns the pattern as it is, so a caller must substitute the argument. For example,
 * MessageFormat.format(pattern, "Time") yields the sentence with Time in place of {0}, while
 * getString alone leaves the braces visible.
 */
private static final String CALCBUILDER_NAMEDIMNAME = "CALCBUILDER_NAMEDIMNAME";
private static final String CALCBUILDER_NAMEWHATCALC = "CALCBUILDER_NAMEWHATCALC";
private static final String CALCBUILDER_NAMEWHATCALCTYPE = "CALCBUILDER_NAMEWHATCALCTYPE";
private static final String CALCBUILDER_NAMECALCTYPE = "CALCBUILDER_NAMECALCTYPE";
private static final String CALCBUILDER_NAMECALCDESC = "CALCBUILDER_NAMECALCDESC";
private static final String CALCBUILDER_NAMECALCTYPEDEFDESC = "CALCBUILDER_NAMECALCTYPEDEFDESC";
// Aggregate Calc Panel
private static final String custAggPanelTitle = "custAggPanelTitle";
private static final String custAggQueryOptions = "custAggQueryOptions";
private static final String custAggRerunQuery = "custAggRerunQuery";
/**
 * In the table, the custAggRerunQuery and custAggUseSameList answers follow custAggPanelDesc, not
 * the order declared here. Lookup goes by key, so row order has no effect on which text is
 * returned.
 */
private static final String custAggUseSameList ="custAggUseSameList";
private static final String custAggPanelDesc = "custAggPanelDesc";
// Formula Template Panel
// Formula dialog
private static final String CALCBUILDER_TMPLSHOWFORMULA = "CALCBUILDER_TMPLSHOWFORMULA";
private static final String CALCBUILDER_CALCULATION = "CALCBUILDER_CALCULATION";
private static final String CALCBUILDER_TMPLWANNACUSTOMIZE = "CALCBUILDER_TMPLWANNACUSTOMIZE";
//CustMultiMeas
private static final String titleMultiMeasure = "titleMultiMeasure";
private static final String infoMultiMeasure1 = "infoMultiMeasure1";
private static final String infoMultiMeasure2 = "infoMultiMeasure2";
private static final String fromTitleMultiMeasure = "fromTitleMultiMeasure";
private static final String toTitleMultiMeasure = "toTitleMultiMeasure";
//Custom Calc Measure Template
private static final String formulaDlgTitle="formulaDlgTitle";
/**
 * This key is declared under the Custom Calc Measure Template heading, but its table row sits
 * under the Custom Calc Wizard Panel heading. Row position does not matter for lookup.
 */
private static final String custAggTemplateDesc = "custAggTemplateDesc";
// Custom Calc Wizard Panel
private static final String customCalcWizardTitle = "customCalcWizardTitle";
private static final String customCalcTabbedTitle = "customCalcTabbedTitle";
private static final String customCalcWizardLabel = "customCalcWizardLabel";
private static final String customCalcTabbedLabel = "customCalcTabbedLabel";
private static final String CALCBUILDER_CUSTCALCLABEL = "CALCBUILDER_CUSTCALCLABEL";
// Qualify Panel
private static final String unknownToken = "unknownToken";
private static final String unknownTokenContinue = "unknownTokenContinue";
/**
 * customizeExprInfo takes one argument, {0}, and customizeExprWarning takes two, {0} and {1}.
 * MessageFormat prints an unavailable argument as its literal brace text, so formatting
 * customizeExprWarning with only one argument leaves "{1}" in the output.
 */
private static final String customizeExprInfo = "customizeExprInfo";
private static final String customizeExprWarning = "customizeExprWarning";
/**
 * customizeExprWarning2 has no placeholders, so its text can be shown directly from getString
 * without formatting.
 */
private static final String customizeExprWarning2 = "customizeExprWarning2";
private static final String CALCBUILDER_CUSTOMCALCITEMSTITLE = "CALCBUILDER_CUSTOMCALCITEMSTITLE";
private static final String CALCBUILDER_CUSTOMCALCITEMSQUALIFY = "CALCBUILDER_CUSTOMCALCITEMSQUALIFY";
private static final String CALCBUILDER_CUSTOMCALCITEMSMEASURES = "CALCBUILDER_CUSTOMCALCITEMSMEASURES";
private static final String CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS = "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS";
private static final String confirmCustomCalc = "confirmCustomCalc";
/**
 * qualifyTitle's value also contains a {0} placeholder, which needs the same MessageFormat
 * substitution as the other patterned keys.
 */
private static final String qualifyTitle = "qualifyTitle";
private static final String qualifyDimColTitle = "qualifyDimColTitle";
private static final String qualifyDimMemberTitle = "qualifyDimMemberTitle";
private static final String CALCBUILDER_CUSTOMCALCFUNCTITLE = "CALCBUILDER_CUSTOMCALCFUNCTITLE";
// Calculator
private static final String CALCBUILDER_CALCULATORTITLE = "CALCBUILDER_CALCULATORTITLE";
/**
 * Only BACK, CE and CLEAR have both a CALCULATOR key and a CALCTOOLTIP key. The digit, operator,
 * sign, decimal and parenthesis entries have only a CALCTOOLTIP key, and TITLE, RESULT,
 * EXPRESSION, EVALERROR and DIVBYZERO have only a CALCULATOR key.
 */
private static final String CALCBUILDER_CALCTOOLTIPDISPLAY = "CALCBUILDER_CALCTOOLTIPDISPLAY";
/**
 * CALCBUILDER_CALCULATORBACK maps to the same text as btnBack but is a separate row, so the two
 * can be edited independently.
 */
private static final String CALCBUILDER_CALCULATORBACK = "CALCBUILDER_CALCULATORBACK";
private static final String CALCBUILDER_CALCTOOLTIPBACK = "CALCBUILDER_CALCTOOLTIPBACK";
/**
 * CALCBUILDER_CALCULATORCE maps to the Latin letters "CE", which are left as they are in this
 * locale's table.
 */
private static final String CALCBUILDER_CALCULATORCE = "CALCBUILDER_CALCULATORCE";
private static final String CALCBUILDER_CALCTOOLTIPCE = "CALCBUILDER_CALCTOOLTIPCE";
private static final String CALCBUILDER_CALCULATORCLEAR = "CALCBUILDER_CALCULATORCLEAR";
private static final String CALCBUILDER_CALCTOOLTIPCLEAR = "CALCBUILDER_CALCTOOLTIPCLEAR";
private static final String CALCBUILDER_CALCTOOLTIPNUMBER = "CALCBUILDER_CALCTOOLTIPNUMBER";
private static final String CALCBUILDER_CALCTOOLTIPCHSIGN = "CALCBUILDER_CALCTOOLTIPCHSIGN";
private static final String CALCBUILDER_CALCTOOLTIPDECIMAL = "CALCBUILDER_CALCTOOLTIPDECIMAL";
private static final String CALCBUILDER_CALCTOOLTIPDIVIDE = "CALCBUILDER_CALCTOOLTIPDIVIDE";
private static final String CALCBUILDER_CALCTOOLTIPMULTIPLY = "CALCBUILDER_CALCTOOLTIPMULTIPLY";
private static final String CALCBUILDER_CALCTOOLTIPSUBTRACT = "CALCBUILDER_CALCTOOLTIPSUBTRACT";
private static final String CALCBUILDER_CALCTOOLTIPADD = "CALCBUILDER_CALCTOOLTIPADD";
private static final String CALCBUILDER_CALCTOOLTIPPERCENTAGE = "CALCBUILDER_CALCTOOLTIPPERCENTAGE";
private static final String CALCBUILDER_CALCTOOLTIPCALCULATE = "CALCBUILDER_CALCTOOLTIPCALCULATE";
private static final String CALCBUILDER_CALCTOOLTIPLPAREN = "CALCBUILDER_CALCTOOLTIPLPAREN";
private static final String CALCBUILDER_CALCTOOLTIPRPAREN = "CALCBUILDER_CALCTOOLTIPRPAREN";
private static final String CALCBUILDER_CALCULATORRESULT = "CALCBUILDER_CALCULATORRESULT";
private static final String CALCBUILDER_CALCULATOREXPRESSION = "CALCBUILDER_CALCULATOREXPRESSION";
private static final String CALCBUILDER_CALCULATOREVALERROR = "CALCBUILDER_CALCULATOREVALERROR";
/**
 * CALCULATOREVALERROR and CALCULATORDIVBYZERO are complete sentences with no placeholders, so they
 * can be shown directly from getString.
 */
private static final String CALCBUILDER_CALCULATORDIVBYZERO = "CALCBUILDER_CALCULATORDIVBYZERO";
// Save Panel
private static final String savePanelWizardTitle = "savePanelWizardTitle";
private static final String savePanelTabbedTitle = "savePanelTabbedTitle";
private static final String CALCBUILDER_SAVECALCINFO = "CALCBUILDER_SAVECALCINFO";
private static final String CALCBUILDER_SAVECALCSHORTNAME = "CALCBUILDER_SAVECALCSHORTNAME";
private static final String CALCBUILDER_SAVECALCLONGNAME = "CALCBUILDER_SAVECALCLONGNAME";
private static final String CALCBUILDER_SAVECALCMULTIMEAS = "CALCBUILDER_SAVECALCMULTIMEAS";
private static final String CALCBUILDER_SAVECALCDESCRIPTION = "CALCBUILDER_SAVECALCDESCRIPTION";
private static final String CALCBUILDER_SAVECALCWHERE = "CALCBUILDER_SAVECALCWHERE";
private static final String CALCBUILDER_SAVECALCCURQUERY = "CALCBUILDER_SAVECALCCURQUERY";
private static final String CALCBUILDER_SAVECALCINFOLDER = "CALCBUILDER_SAVECALCINFOLDER";
/**
 * The value for defaultSavedLocation keeps its angle brackets and trailing slash as literal text.
 * No formatting is applied to it here.
 */
private static final String defaultSavedLocation = "defaultSavedLocation";
private static final String rootFolder = "rootFolder";
// end of Strings for Calculation Builder

private static final String advArithCat = "Advanced Arithmetic";
/**
 * The category keys work differently from the rest. Each constant holds an English phrase, and
 * that phrase, not the field name, is the lookup key. getString("Advanced Arithmetic") returns the
 * localized category, while getString("advArithCat") finds nothing here and falls back to the
 * parent bundles.
 */
private static final String basicArithCat = "Basic Arithmetic";
private static final String customCat = "Custom";
private static final String finInvestCat = "Financial";
/**
 * This key contains a slash and spaces. Keys are compared as whole strings, so the slash carries
 * no special meaning, but every character must match for the lookup to succeed.
 */
private static final String priorFutureCat = "Prior/Future Comparison";
private static final String timeFrameCat = "Time Frame";

// Strings for Templates
private static final String MeasureLbl = "MeasureLbl";
private static final String MovingInclPreviousLbl = "MovingInclPreviousLbl";
private static final String fiscalYearLbl = "fiscalYearLbl";
private static final String calendarYearLbl = "calendarYearLbl";
private static final String baseMeasureLbl = "baseMeasureLbl";
private static final String targetMeasureLbl = "targetMeasureLbl";

/**
 * TimeOver, TimeIn and OverTimeIn hold the same values as cumTotalDimension, cumTotalHierarchy and
 * cumTotalOverTimeIn. They are still separate keys, so changing one set does not change the other.
 */
private static final String TimeOver = "TimeOver";
private static final String TimeIn = "TimeIn";
private static final String OverTimeIn = "OverTimeIn";


// Lag Template
private static final String LagTitle = "LagTitle";
/**
 * Lag, LagPercent and LagDifference each declare the same five suffixes: Title, TimePanel,
 * PeriodTitle, YearAgoLbl and PeriodAgoLbl. Their PeriodTitle, YearAgoLbl and PeriodAgoLbl values
 * are identical across the three, yet each template has its own prefixed key that must be looked
 * up separately.
 */
private static final String LagTimePanel = "LagTimePanel";
private static final String LagPeriodTitle = "LagPeriodTitle";
private static final String LagYearAgoLbl = "LagYearAgoLbl";
private static final String LagPeriodAgoLbl = "LagPeriodAgoLbl";

// Lag Percent Template
private static final String LagPercentTitle = "LagPercentTitle";
private static final String LagPercentTimePanel = "LagPercentTimePanel";
private static final String LagPercentPeriodTitle = "LagPercentPeriodTitle";
private static final String LagPercentYearAgoLbl = "LagPercentYearAgoLbl";
private static final String LagPercentPeriodAgoLbl = "LagPercentPeriodAgoLbl";

// Lag Difference Template
private static final String LagDifferenceTitle = "LagDifferenceTitle";
private static final String LagDifferenceTimePanel = "LagDifferenceTimePanel";
private static final String LagDifferencePeriodTitle = "LagDifferencePeriodTitle";
private static final String LagDifferenceYearAgoLbl = "LagDifferenceYearAgoLbl";
private static final String LagDifferencePeriodAgoLbl = "LagDifferencePeriodAgoLbl";

// Lead Template
private static final String LeadTitle = "LeadTitle";
/**
 * The Lead set uses Ahead instead of Ago in its last two key names. This table has no
 * LeadYearAgoLbl or LeadPeriodAgoLbl key.
 */
private static final String LeadTimePanel = "LeadTimePanel";
private static final String LeadPeriodTitle = "LeadPeriodTitle";
private static final String LeadYearAheadLbl = "LeadYearAheadLbl";
private static final String LeadPeriodAheadLbl = "LeadPeriodAheadLbl";

// Year To Date Template
private static final String yearToDateTitle = "yearToDateTitle";
private static final String yearToDateTimePanel = "yearToDateTimePanel";
private static final String yearToDatePeriodTitle = "yearToDatePeriodTitle";

// Year To Go Template
private static final String yearToGoBaseMeasTitle = "yearToGoBaseMeasTitle";
/**
 * yearToGoPeriodTitle and yearToDatePeriodTitle have identical values, and yearToGo has no
 * TimePanel key, unlike yearToDate.
 */
private static final String yearToGoTargetMeasTitle = "yearToGoTargetMeasTitle";
private static final String yearToGoPeriodTitle = "yearToGoPeriodTitle";

// Moving Average Template
private static final String MovingAvgTitle = "MovingAvgTitle";
/**
 * Each of the four moving templates (Avg, Min, Max, Total) declares Title, TimePanel and
 * PeriodTitle keys. Their short, medium and long descriptions sit under literal keys such as
 * "MovingAverageShortDesc" and "MovingMinimumShortDesc". Those keys spell out Average, Minimum and
 * Maximum instead of the Avg, Min and Max used here.
 */
private static final String MovingAvgTimePanel = "MovingAvgTimePanel";
private static final String MovingAvgPeriodTitle = "MovingAvgPeriodTitle";

// Moving Min Template
private static final String MovingMinTitle = "MovingMinTitle";
private static final String MovingMinTimePanel = "MovingMinTimePanel";
private static final String MovingMinPeriodTitle = "MovingMinPeriodTitle";

// Moving Max Template
private static final String MovingMaxTitle = "MovingMaxTitle";
private static final String MovingMaxTimePanel = "MovingMaxTimePanel";
private static final String MovingMaxPeriodTitle = "MovingMaxPeriodTitle";

// Moving Total Template
private static final String MovingTotalTitle = "MovingTotalTitle";
private static final String MovingTotalTimePanel = "MovingTotalTimePanel";
private static final String MovingTotalPeriodTitle = "MovingTotalPeriodTitle";

// Cumulative Total Template
private static final String cumulativeTotalTitle="cumulativeTotalTitle";
private static final String cumTotalDimension = "cumTotalDimension";
private static final String cumTotalOverTimeIn = "cumTotalOverTimeIn";
private static final String cumTotalHierarchy = "cumTotalHierarchy";
private static final String cumTotalLevel = "cumTotalLevel";
private static final String cumTotalStartDimMember = "cumTotalStartDimMember";
/**
 * cumTotalWithinLevel's value ends with a full-width colon, while rankWithinLevel's otherwise
 * identical value has none. The two are not interchangeable if punctuation matters where they are
 * shown.
 */
private static final String cumTotalWithinLevel = "cumTotalWithinLevel";
private static final String cumTotalWithin = "cumTotalWithin";
private static final String cumTotalWithinParent = "cumTotalWithinParent";
private static final String cumTotalWithinTotal = "cumTotalWithinTotal";
private static final String cumTotalMeasure = "cumTotalMeasure";

/**
 * Each binary template has a LeftOp and a RightOp label key. AdditionRightOp and RatioRightOp
 * share one value, and the Variance and PercentVariance LeftOp/RightOp pairs share their values as
 * well.
 */
private static final String AdditionLeftOp = "AdditionLeftOp";
private static final String AdditionRightOp = "AdditionRightOp";
private static final String SubtractionLeftOp = "SubtractionLeftOp";
private static final String SubtractionRightOp = "SubtractionRightOp";
private static final String MultiplicationLeftOp = "MultiplicationLeftOp";
private static final String MultiplicationRightOp = "MultiplicationRightOp";
/**
 * The literal keys "Addition", "Subtraction", "Multiplication" and "Division" are different from
 * these LeftOp/RightOp keys. They map to the bare operator characters +, -, * and /, while the
 * operand keys hold full captions. The "Division" row ends with a trailing comma inside its
 * braces, and Java array initializers allow that, so the row still has exactly two elements.
 */
private static final String DivisionLeftOp = "DivisionLeftOp";
private static final String DivisionRightOp = "DivisionRightOp";
private static final String RatioLeftOp = "RatioLeftOp";
private static final String RatioRightOp = "RatioRightOp";


/**
 * These cumulative-total descriptions use constants, while other templates' Short/Medium/Long
 * descriptions use quoted literal keys. Both forms reach the same lookup, since a constant is just
 * its string. Here the short and medium values are the same text.
 */
private static final String cumulativeTotalShortDesc = "cumulativeTotalShortDesc";
private static final String cumulativeTotalMediumDesc = "cumulativeTotalMediumDesc";
private static final String cumulativeTotalLongDesc = "cumulativeTotalLongDesc";

// Index Template
private static final String indexMeasure = "indexMeasure";
private static final String indexDimension = "indexDimension";
private static final String indexHierarchy = "indexHierarchy";
private static final String indexTimeStartAt = "indexTimeStartAt";
private static final String indexTimeStartAtMany = "indexTimeStartAtMany";
/**
 * indexBaseDimMemberTitle has a {0} placeholder, and indexBaseDimMemberDefTitle is the same label
 * without one, so the second can be shown without formatting.
 */
private static final String indexBaseDimMemberTitle = "indexBaseDimMemberTitle";
private static final String indexBaseDimMemberDefTitle = "indexBaseDimMemberDefTitle";
private static final String indexBaseDimMemberFor = "indexBaseDimMemberFor";

// Percent Markup Template
private static final String PercentMarkupLeftOp = "PercentMarkupLeftOp";
/**
 * In some rows, extra spaces or tabs sit before the key or value. They lie outside the string
 * literals and do not change the keys or values.
 */
private static final String PercentMarkupRightOp = "PercentMarkupRightOp";

// Percent Variance Template
private static final String PercentVarianceLeftOp = "PercentVarianceLeftOp";
private static final String PercentVarianceRightOp = "PercentVarianceRightOp";


// Rank Template
private static final String rankDimension = "rankDimension";
private static final String rankHierarchy = "rankHierarchy";
private static final String rankLevel = "rankLevel";
private static final String rankMeasure = "rankMeasure";
private static final String rankOrder = "rankOrder";
private static final String rankWithin = "rankWithin";
private static final String rankWithinLevel = "rankWithinLevel";
private static final String rankWithinParent = "rankWithinParent";
private static final String rankWithinTotal = "rankWithinTotal";
/**
 * rankAscending maps to the lowest-to-highest wording and rankDescending to the highest-to-lowest
 * wording. Swapping their values would reverse what the order choices say.
 */
private static final String rankAscending = "rankAscending";
private static final String rankDescending = "rankDescending";

// Share Template
private static final String shareMeasName = "shareMeasName";
private static final String shareDimension = "shareDimension";
/**
 * shareDimension and shareDimensionMember map to the same value, so looking up either one gives
 * identical text.
 */
private static final String shareDimensionMember = "shareDimensionMember";
private static final String shareHierarchy = "shareHierarchy";
private static final String shareRelativeTo = "shareRelativeTo";
private static final String shareTotal = "shareTotal";
private static final String shareParent = "shareParent";
private static final String shareLevel = "shareLevel";
private static final String shareMember = "shareMember";

// Variance Template
private static final String VarianceLeftOp = "VarianceLeftOp";
private static final String VarianceRightOp = "VarianceRightOp";

// Misc Template Strings
private static final String allLevels = "allLevels";
/**
 * Many table rows, from "CustomShortDesc" onward, use quoted string keys with no constant, so the
 * compiler cannot check them. A caller must pass the exact spelling, such as
 * "PercentDiffShortDesc". A misspelling shows up only at lookup time, as a parent-bundle fallback
 * or a MissingResourceException.
 */
private static final String listHierarchy = "listHierarchy";


// General Template Strings
private static final String timeCalcPeriods = "timeCalcPeriods";
/**
 * timeCalcPeriodsAgo holds the same text as LagPeriodAgoLbl without the "(&P)" marker.
 */
private static final String timeCalcPeriodsAgo = "timeCalcPeriodsAgo";
private static final String timeCalcPeriodsAhead = "timeCalcPeriodsAhead";

/**
 * timeCalcDay through timeCalcYear hold only the unit word, with no {0} placeholder for a count.
 */
private static final String timeCalcDay = "timeCalcDay";
private static final String timeCalcWeek = "timeCalcWeek";
private static final String timeCalcMonth = "timeCalcMonth";
private static final String timeCalcQuarter = "timeCalcQuarter";
/**
 * Several long descriptions further down, such as "NPVLongDesc" and "GrowthRateLongDesc", contain
 * \n\n escapes. The returned value therefore holds two newline characters that separate the main
 * sentence from a trailing note.
 */
private static final String timeCalcYear = "timeCalcYear";


// String names for keys.  Translators may translate the Strings on the
// Right side only.  No not translate the ones on the left.
// Translate only the Strings on the right hand side.
static final Object[][] m_resources = {

// Error Messages
{ EXC_METADATAMANAGER_NOT_SET,
"未設定 MetadataManager 特性。" },

{ EXC_PERSISTENCE_NOT_SET,
"未指定 MetadataManager 的持續連線。" },

{ EXC_CALCSTEP_NOT_FOUND,
"無法從指定的 MetadataManager 物件擷取計算步驟。" },

{ EXC_QUERYCONTEXT_NOT_SET,
"未設定 QueryContext。" },

{ EXC_OBJECTNODE_NOT_CREATED,
"無法擷取與計算相關的 ObjectNode。" },

{ EXC_XML_NOT_LOADED,
"無法從計算 ObjectNode 擷取 XML。" },

{ EXC_XML_INVALID,
"XML 字串是空值或長度為零。" },

{ EXC_OBJECTNODE_XML_INVALID,
"無法擷取與指定之計算 XML 相關的 ObjectNode。" },

{ EXC_LOOKANDFEEL_NOT_APPLIED,
"無法套用指定的外觀與感覺。" },

{ EXC_CUSTOMMEASURE_NOT_SAVED,
"無法將自訂計量儲存到指定的資料夾。" },

{ EXC_CUSTOMMEASURE_NOT_CREATED,
"無法為指定的計算步驟建立自訂計量。" },

{ EXC_FOLDER_NOT_FOUND,
"無法從計算步驟擷取資料夾。" },

{ EXC_CALCSTEP_NOT_SET,
"未設定 CalcStep 特性。" },

{ EXC_UNEXPECTED_ERROR,
"發生非預期的錯誤。" },

{ EXC_BAD_MEASURE_OPERAND,
"無法更新計量運算元。" },

{ EXC_BAD_TIME_DIMENSION,
"找不到有效的時間維度。" },
{ EXC_INITIALIZE_STEPVIEW_DATA,
"無法起始設定計算窗格與資料。" },

{ EXC_BAD_OPERAND,
"指定的運算元無效或找不到。" },

// end of Error Messages

// General Messages

{ defaultWizardTitle,
"計算精靈" },
{ btnOK, "確定" },
{ btnApply, "套用" },
{ btnCancel, "取消" },
{ btnHelp, "說明" },
{ btnClose, "關閉" },
{ btnYes, "是" },
{ btnNo, "否" },
{ btnMultiMeas, "多重計量..." },
{ btnOptions, "選項..." },
{ btnBrowse, "瀏覽(&R)..." },
{ btnNext, "下一步" },
{ btnBack, "上一步" },
{ btnFinish, "完成" },

{ tblHdrLblDimension, "維度" },
{ tblHdrLblDescription, "說明" },
// Dimension Panel
{ titleChooseDim,"選擇維度" },
{ descriptionChooseDim,"選擇要加入計算的維度。" },
// Hierarchy Panel
{ tblHdrLblHierarchy, "階層" },
{ tblHdrLblHierarchyDesc, "說明" },
{ titleChooseHierarchy, "選擇階層" },
{ descriptionChooseHierarchy, "選擇要作為計算根據的階層。" },
// Dim Member panel
{ tblHdrLblLevel, "層次" },
{ tblHdrLblLevelDesc, "說明" },
{ titleChooseLevel, "選擇層次" },
{ descriptionChooseLevel, "選擇要作為計算根據的層次。" },
// Function Panel
{ tblHdrLblFunction, "函數" },
{ titleChooseFunction, "選擇函數" },
{ descriptionChooseFunction, "選擇要加入自訂運算式的函數。" },

// end of General Messages

// Strings for Calculation Builder
// Welcome Panel
{ CALCBUILDER_WELCOMETITLE, "歡迎使用計算精靈" },
{ CALCBUILDER_WELCOMEINFO, "此製作器將可協助您建立計算。完成建立計算後，您就可以將其顯示在表格、交叉參考列表或圖表中，就像您使用其他項目一樣。" },
{ CALCBUILDER_WELCOMESTEP1, "步驟 1 - 命名計算並選擇計算類型。" },
{ CALCBUILDER_WELCOMESTEP2, "步驟 2 - 選取項目，然後輸入定義計算的值。" },
{ CALCBUILDER_WELCOMESTEP3, "步驟 3 - 選擇儲存計算的位置。" },
{ CALCBUILDER_WELCOMESTEP4, "步驟 4 - 將計算加到階層。" },

// Name and Type Panel
{ CALCBUILDER_NAMETYPETITLE, "名稱和類型" },
{ CALCBUILDER_NAMEWHATDIM, "您要將計算加到哪一個維度？" },
{ CALCBUILDER_NAMEDIMNAME, "將計算加到 {0}。" },
{ CALCBUILDER_NAMEWHATCALC, "此計算的名稱為何(&W)？" },
{ CALCBUILDER_NAMEWHATCALCTYPE, "您要建立哪一類的計算？" },
{ CALCBUILDER_NAMECALCTYPE, "計算類型(&C)：" },
{ CALCBUILDER_NAMECALCDESC, "說明" },
{ CALCBUILDER_NAMECALCTYPEDEFDESC, "所選計算類型的說明。" },
// Aggregate Calc Panel
{ custAggPanelTitle, "聚總" },
{ custAggPanelDesc,"您的自訂聚總要使用哪些項目？" },
{ custAggQueryOptions,"每次使用此聚總時是否要重新執行此查詢？" },
{	custAggRerunQuery, "是，每一次都重新執行查詢" },
{ custAggUseSameList, "否，永遠都使用相同的清單" },
// Formula Template Panel
{ CALCBUILDER_TMPLSHOWFORMULA, "顯示公式" },
{ CALCBUILDER_CALCULATION, "計算" },
{ CALCBUILDER_TMPLWANNACUSTOMIZE, "您要自訂此計算？" },
//CustMultiMeas
{ titleMultiMeasure, "多重計量計算" },
{ infoMultiMeasure1, "請選取要作為計算根據的計量。" },
{ infoMultiMeasure2, "將根據所選的每一個計量建立新的計算。" },
{fromTitleMultiMeasure, "可用的計量" },
{toTitleMultiMeasure, "選取的計量" },
{ formulaDlgTitle, "顯示公式" },

// Custom Calc Wizard Panel
{ custAggTemplateDesc,"您要如何聚總自訂聚總中的項目？" },
{ customCalcWizardTitle, "自訂計算" },
{ customCalcTabbedTitle, "公式" },
{ customCalcWizardLabel,"請使用計算器來選取項目或函數或直接輸入公式來自訂計算。" },
{ customCalcTabbedLabel, "自訂計算公式" },
{ CALCBUILDER_CUSTCALCLABEL, "計算公式：" },
// Qualify Panel
{ unknownToken,"下列項目無法識別。" },
{ unknownTokenContinue, "是否要繼續？" },
{ customizeExprInfo,"如果您自訂計算，可能就無法返回 {0}標籤。" },
{ customizeExprWarning,"您所作的變更與 {0} 計算不相容。如果將變更保留，就無法再作為 {1} 編輯。是否要保留變更？" },
{ customizeExprWarning2,"您所作的變更與計算範本不相容。如果將變更保留，就無法再作為範本編輯。是否要保留變更？" },
{ CALCBUILDER_CUSTOMCALCITEMSTITLE, "項目" },
{ CALCBUILDER_CUSTOMCALCITEMSQUALIFY,"限定..." },
{ CALCBUILDER_CUSTOMCALCITEMSMEASURES, "計量" },
{ CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS,"維度" },
{ confirmCustomCalc, "將不會保留對計算所做的變更。是否要繼續？"},
{ qualifyTitle,"指定要作為下方每一個維度計算之根據的 {0} 值。" },
{ qualifyDimColTitle, "維度" },
{ qualifyDimMemberTitle, "計算根據" },
{ CALCBUILDER_CUSTOMCALCFUNCTITLE, "函數" },
// Calculator
{ CALCBUILDER_CALCULATORTITLE, "計算器" },
{ CALCBUILDER_CALCTOOLTIPDISPLAY, "計算器顯示" },
{ CALCBUILDER_CALCULATORBACK,"上一步" },
{ CALCBUILDER_CALCTOOLTIPBACK, "倒退鍵" },
{ CALCBUILDER_CALCULATORCE, "CE" },
{ CALCBUILDER_CALCTOOLTIPCE, "清除顯示" },
{ CALCBUILDER_CALCULATORCLEAR, "清除" },
{ CALCBUILDER_CALCTOOLTIPCLEAR, "清除計算器" },
{ CALCBUILDER_CALCTOOLTIPNUMBER, "數字" },
{ CALCBUILDER_CALCTOOLTIPCHSIGN, "變更符號" },
{ CALCBUILDER_CALCTOOLTIPDECIMAL, "小數點" },
{ CALCBUILDER_CALCTOOLTIPDIVIDE, "除" },
{ CALCBUILDER_CALCTOOLTIPMULTIPLY, "乘" },
{ CALCBUILDER_CALCTOOLTIPSUBTRACT,"減" },
{ CALCBUILDER_CALCTOOLTIPADD, "加" },
{ CALCBUILDER_CALCTOOLTIPPERCENTAGE, "百分比" },
{ CALCBUILDER_CALCTOOLTIPCALCULATE,"計算" },
{ CALCBUILDER_CALCTOOLTIPLPAREN,"左括號" },
{ CALCBUILDER_CALCTOOLTIPRPAREN,"右括號" },
{ CALCBUILDER_CALCULATORRESULT,"結果" },
{ CALCBUILDER_CALCULATOREXPRESSION,"運算式" },
{ CALCBUILDER_CALCULATOREVALERROR,"評定運算式發生錯誤。" },
{ CALCBUILDER_CALCULATORDIVBYZERO,"不能以 0 當除數。" },
// Save Panel
{ savePanelWizardTitle, "儲存" },
{ savePanelTabbedTitle, "一般" },
{ CALCBUILDER_SAVECALCINFO,"輸入計算的名稱和說明。" },
{ CALCBUILDER_SAVECALCSHORTNAME,"短名(&S)：" },
{ CALCBUILDER_SAVECALCLONGNAME,"長名(&L)：" },
{ CALCBUILDER_SAVECALCMULTIMEAS,"注意：作為您計算之根據的計量的短名和長名將會附加到您輸入的短名和長名。" },
{ CALCBUILDER_SAVECALCDESCRIPTION, "說明(&D)：" },
{ CALCBUILDER_SAVECALCWHERE, "您要將此計算儲存在哪裡(&W)？" },
{ CALCBUILDER_SAVECALCCURQUERY, "僅儲存為目前查詢的一部份" },
{ CALCBUILDER_SAVECALCINFOLDER, "儲存於：" },
{ defaultSavedLocation, "<根目錄>/"},
{ rootFolder, ""},

{ advArithCat, "進階算術" },
{ basicArithCat, "基本算術" },
{ customCat, "自訂" },
{ finInvestCat, "財務" },
{ priorFutureCat, "先前/未來比較" },
{ timeFrameCat, "時間框架" },

// Template Strings
{ MeasureLbl, "計量(&M)：" },
{ MovingInclPreviousLbl, "包括上一個(&P)" },
{ fiscalYearLbl, "會計年度" },
{ calendarYearLbl, "工作曆年度" },
{ baseMeasureLbl, "基本計量：" },
{ targetMeasureLbl, "目標計量：" },
{ TimeOver, "期間(&O)：" },
{ TimeIn, "於(&I)：" },
{ OverTimeIn, "期間於(&O)：" },

// Lag Template
{ LagTitle, "您要計算哪一個計量的先前值？" },
{ LagTimePanel, "傳回先前值：" },
{ LagPeriodTitle, "從(&R)："},
{ LagYearAgoLbl, "年度以前(&Y)"},
{ LagPeriodAgoLbl,"時段以前(&P)"},

// Lag Percent Template
{ LagPercentTitle, "您要計算哪一個計量的百分比差異？" },
{ LagPercentTimePanel, "根據下列值計算百分比差異：" },
{ LagPercentPeriodTitle, "從(&R)：" },
{ LagPercentYearAgoLbl, "年度以前(&Y)" },
{ LagPercentPeriodAgoLbl, "時段以前(&P)" },

// Lag Difference Template
{ LagDifferenceTitle, "您要計算哪一個計量的差異？" },
{ LagDifferenceTimePanel, "根據下列值計算差異：" },
{ LagDifferencePeriodTitle, "從(&R)：" },
{ LagDifferenceYearAgoLbl, "年度以前(&Y)" },
{ LagDifferencePeriodAgoLbl, "時段以前(&P)" },

// Lead Template
{ LeadTitle, "您要計算哪一個計量的未來值？" },
{ LeadTimePanel, "傳回值：" },
{ LeadPeriodTitle, "從(&R)："	},
{ LeadYearAheadLbl, "下一個年度(&Y)" },
{ LeadPeriodAheadLbl,"下一個時段(&P)" },

// Year To Date Template
{ yearToDateTitle, "您要計算哪一個計量的值？" },
{ yearToDateTimePanel,  "計算年度至今值：" },
{ yearToDatePeriodTitle, "您是要根據會計年度或工作曆年度來計算值？" },

// Year To Go Template
{ yearToGoBaseMeasTitle, "您要計算哪一個計量的「剩餘年度」？" },
{ yearToGoTargetMeasTitle, "哪一個計量包含此計量的目標值？" },
{ yearToGoPeriodTitle, "您是要根據會計年度或工作曆年度來計算值？" },

// Moving Average Template
{ MovingAvgTitle, "您要計算哪一個計量的「移動平均」？" },
{ MovingAvgTimePanel,"根據下列的值計算「移動平均」："},
{ MovingAvgPeriodTitle, "「移動平均」計算中要包括幾個時間時段？" },

// Moving Min Template
{ MovingMinTitle, "您要計算哪一個計量的「移動最小值」？" },
{ MovingMinTimePanel, "根據下列的值計算「移動最小值」："},
{ MovingMinPeriodTitle, "「移動最小值」計算中要包括幾個時間時段？" },

// Moving Max Template
{ MovingMaxTitle, "您要計算哪一個計量的「移動最大值」？" },
{ MovingMaxTimePanel,  "根據下列的值計算「移動最大值」："},
{ MovingMaxPeriodTitle, "「移動最大值」計算中要包括幾個時間時段？" },

// Moving Total Template
{ MovingTotalTitle, "您要計算哪一個計量的「移動總計」？" },

{ MovingTotalTimePanel, "根據下列的值計算「移動總計」："},
{ MovingTotalPeriodTitle, "「移動總計」計算中要包括幾個時間時段？" },
{ cumulativeTotalTitle, "您要計算哪一個計量的「累計總計」？"},
{ cumTotalDimension,"期間(&O)：" },
{ cumTotalOverTimeIn, "期間於(&O)：" },
{ cumTotalHierarchy, "於(&I)：" },
{ cumTotalLevel,"在(&T)：" },
{ cumTotalStartDimMember, "開始於(&S)：" },
{ cumTotalWithinLevel, "層次(&V)：" },
{ cumTotalWithin, "之內："},
{ cumTotalWithinParent, "父項(&P)" },
{ cumTotalWithinTotal,"總計(&L)" },
{ cumTotalMeasure,"累積(&C)：" },

{ AdditionLeftOp,"新增(&D)：" },
{ AdditionRightOp,"至(&T)："	},
{ SubtractionLeftOp, "值(&V)：" },

{ SubtractionRightOp,"減(&M)：" },
{ MultiplicationLeftOp,	"乘(&M)：" },
{ MultiplicationRightOp, "乘以(&Y)：" },
{ DivisionLeftOp, "除(&D)：" },
{ DivisionRightOp, "除以(&Y)：" },
{ RatioLeftOp, "比率(&R)：" },
{ RatioRightOp, "至(&T)：" },

{ cumulativeTotalShortDesc, "累計總計" },
{ cumulativeTotalMediumDesc, "累計總計"},
{ cumulativeTotalLongDesc, "計算一段時間的累計總計。" },

// Index Template
{ indexMeasure, "索引(&I)：" },
{ indexDimension, "之(&O)：" },
{ indexHierarchy, "於(&I)：" },
{ indexTimeStartAt, "開始時間(&S)：" },
{ indexTimeStartAtMany, "開始於(&S)：" },
{ indexBaseDimMemberTitle, "根據 {0}(&E)：" },
{ indexBaseDimMemberDefTitle, "根據(&E)：" },
{ indexBaseDimMemberFor, "為(&R)："},
// Percent Markup Template
{ PercentMarkupLeftOp, "百分比標示(&P)：" },
{  PercentMarkupRightOp, "從(&R)："	},
// Percent Variance Template
{ PercentVarianceLeftOp, "基本計量(&E)：" },
{  PercentVarianceRightOp, "目標計量(&T)：" },

// Rank Template
{ rankDimension, "等級(&R)："},
{ rankHierarchy, "於(&I)："},
{ rankLevel, "位置(&T)：" },
{ rankMeasure, "根據(&E)："},
{ rankOrder, "順序(&O)：" },
{ rankWithin, "之內：" },
{ rankWithinLevel, "層次(&V)"},
{ rankWithinParent, "父項(&P)" },
{ rankWithinTotal, "總計(&L)" },
{ rankAscending, "最低到最高" },
{ rankDescending, "最高到最低" },

// Share Template
{ shareMeasName, "共用(&S)：" },
{ shareDimension, "為(&O)：" },
{ shareDimensionMember, "為(&O)：" },
{ shareHierarchy, "於(&I)："},
{ shareRelativeTo, "百分比：" },
{ shareTotal, "總計(&T)" },
{ shareParent, "父項(&P)" },
{ shareLevel, "層次(&V)："},
{ shareMember,"成員(&M)："},

// Variance Template
{ VarianceLeftOp, "基本計量(&E)：" },
{ VarianceRightOp, "目標計量(&T)：" },


// Misc Template Strings
{ allLevels, "所有層次" },
{ listHierarchy, "清單" },

{ "CustomShortDesc", "自訂" },
{ "CustomMediumDesc", "自訂" },
{ "CustomLongDesc", "選取項目或函數或輸入公式來建立計算。" },
{ "LagShortDesc", "滯後" },
{ "LagMediumDesc", "先前值" },
{ "LagLongDesc", "與上一個時間時段的比較。傳回上一個時間時段的值。" },
{ "LagDifferenceShortDesc", "滯後差異" },
{ "LagDifferenceMediumDesc", "先前週期的差異" },
{ "LagDifferenceLongDesc", "與上一個時間時段的比較。傳回上一個時間時段的絕對變更。" },
{ "LagPercentShortDesc", "滯後百分比" },
{ "LagPercentMediumDesc", "先前週期的百分比差異" },
{ "LagPercentLongDesc", "與上一個時間時段的比較。傳回上一個時間時段的百分比變更。" },
{ "LeadShortDesc", "前導" },
{ "LeadMediumDesc", "未來值" },
{ "LeadLongDesc", "與未來時間時段的比較。傳回未來時間時段的值。" },
{ "YearToDateShortDesc", "年度至今" },
{ "YearToDateMediumDesc", "年度至今" },
{ "YearToDateLongDesc", "計算從年度開始至目前時間時段的累計值。" },
{ "YearToGoShortDesc", "剩餘年度" },
{ "YearToGoMediumDesc", "剩餘年度" },
{ "YearToGoLongDesc", "計算目前的年度至今值和年度目標的差異。" },
{ "MovingAverageShortDesc", "移動平均" },
{ "MovingAverageMediumDesc", "移動平均" },
{ "MovingAverageLongDesc", "平均一段時間時段數目的資料。" },
{ "MovingMinimumShortDesc", "移動最小值" },
{ "MovingMinimumMediumDesc", "移動最小值" },
{ "MovingMinimumLongDesc", "計算一段時間時段數目的最小值。" },
{ "MovingMaximumShortDesc", "移動最大值" },
{ "MovingMaximumMediumDesc", "移動最大值" },
{ "MovingMaximumLongDesc", "計算一段時間時段數目的最大值。" },
{ "MovingTotalShortDesc", "移動總計" },
{ "MovingTotalMediumDesc", "移動總計" },
{ "MovingTotalLongDesc", "計算一段時間時段數目的總計值。" },

// General Template Strings
{ timeCalcPeriods, "時段" },
{ timeCalcPeriodsAgo, "時段以前" },
{ timeCalcPeriodsAhead, "時段提前" },

{ timeCalcDay, "天" },
{ timeCalcWeek, "週" },
{ timeCalcMonth, "月" },
{ timeCalcQuarter, "季" },
{ timeCalcYear, "年" },

{ "Addition", "+" },
{ "AdditionShortDesc", "加" },
{ "AdditionMediumDesc", "加" },
{ "AdditionLongDesc", "將兩個項目加在一起。" },
{ "Division", "/",},
{ "DivisionShortDesc", "除" },
{ "DivisionMediumDesc", "除" },
{ "DivisionLongDesc", "將兩個項目相除。" },
{ "Multiplication", "*" },
{ "MultiplicationShortDesc", "乘" },
{ "MultiplicationMediumDesc", "乘" },
{ "MultiplicationLongDesc", "將兩個項目相乘。" },
{ "Subtraction", "-" },
{ "SubtractionShortDesc", "減" },
{ "SubtractionMediumDesc", "減" },
{ "SubtractionLongDesc", "將兩個項目相減。" },

{ "RatioShortDesc", "比率" },
{ "RatioMediumDesc", "比率" },
{ "RatioLongDesc", "計算一個項目對另一個項目的比率。" },
{ "DifferenceShortDesc", "差異" },
{ "DifferenceMediumDesc", "差異" },
{ "DifferenceLongDesc", "計算兩個項目間的差異。" },
{ "IndexShortDesc", "索引" },
{ "IndexMediumDesc", "索引" },
{ "IndexLongDesc", "計算作為計量之基準線值百分比的計量值比率。" },
{ "PercentDiffShortDesc", "百分比差異" },
{ "PercentDiffMediumDesc", "百分比差異" },
{ "PercentDiffLongDesc", "計算兩個項目間的百分比差異。" },
{ "PercentMarkupShortDesc", "百分比標示" },
{ "PercentMarkupMediumDesc", "百分比標示" },
{ "PercentMarkupLongDesc", "計算兩個項目間的百分比變更。" },
{ "PercentVarianceShortDesc", "百分比變異" },
{ "PercentVarianceMediumDesc", "百分比變異" },
{ "PercentVarianceLongDesc", "計算基本計量和該計量目標的百分比變異。" },
{ "RankShortDesc", "等級" },
{ "RankMediumDesc", "等級" },
{ "RankLongDesc", "根據指定的成員值計算維度的成員等級。" },
{ "ShareShortDesc", "共用" },
{ "ShareMediumDesc", "共用" },
{ "ShareLongDesc", "計算一個產品的計量值對相同計量的另一個產品或層次的比率。" },
{ "VarianceShortDesc", "變異數" },
{ "VarianceMediumDesc", "變異數" },
{ "VarianceLongDesc", "計算基本計量和該計量目標的變異數。" },

{ "NPVShortDesc", "淨現值" },
{ "NPVMediumDesc", "淨現值" },
{ "NPVLongDesc", "計算一系列現金流量值的淨現值。\n\n目前不 支援。" },
{ "IRRShortDesc", "內部盈利率" },
{ "IRRMediumDesc", "內部盈利率" },
{ "IRRLongDesc", "計算與一系列現金流量值相關的內部盈利率。\n\n目前不支援。" },
{ "DeprDeclShortDesc", "遞減折舊法" },
{ "DeprDeclMediumDesc", "遞減折舊法" },
{ "DeprDeclLongDesc", "使用「餘額遞減」法計算一系列資產的折舊費用。\n\n目前不支援。" },
{ "DeprStShortDesc", "平均折舊法" },
{ "DeprStMediumDesc", "平均折舊法" },
{ "DeprStLongDesc", "使用「平均」法計算一系列資產的折舊費用。\n\n目前不支援。" },
{ "DeprCombShortDesc", "組合折舊法" },
{ "DeprCombMediumDesc", "組合折舊法" },
{ "DeprCombLongDesc", "使用「餘額遞減」和「平均」折舊法的組合計算一系列資產的折舊費用。\n\n目前不支援。" },
{ "DeprSoydShortDesc", "年份數字總合折舊法" },
{ "DeprSoydMediumDesc", "年份數字總合折舊法" },
{ "DeprSoydLongDesc", "使用「年份數字總合」法計算一系列資產的折舊費用。\n\n目前不支援。" },
{ "GrowthRateShortDesc", "成長率" },
{ "GrowthRateMediumDesc", "成長率" },
{ "GrowthRateLongDesc", "傳回一段時間的複合成長率。\n\n目前不支援。" },

{ "AggregateShortDesc", "自訂聚總" },
{ "AggregateMediumDesc", "自訂聚總" },
{ "AggregateLongDesc", "建立自訂聚總步驟。" },
{ "TotalShortDesc", "總計" },
{ "TotalMediumDesc", "總計" },
{ "TotalLongDesc", "運算式的所有值總計。" },
{ "AverageShortDesc", "平均" },
{ "AverageMediumDesc", "平均" },
{ "AverageLongDesc", "運算式的所有值平均。" },
{ "MinimumShortDesc", "最小值" },
{ "MinimumMediumDesc", "最小值" },
{ "MinimumLongDesc", "運算式的較小值。" },
{ "MaximumShortDesc", "最大值" },
{ "MaximumMediumDesc", "最大值" },
{ "MaximumLongDesc", "運算式的較大值。" },
{ "CountShortDesc", "計數" },
{ "CountMediumDesc", "計數" },
{ "CountLongDesc", "運算式的數值數目。" },
{ "PercentOfTotalShortDesc", "總計百分比" },
{ "PercentOfTotalMediumDesc", "總計百分比" },
{ "PercentOfTotalLongDesc", "計算運算式中每一個值的總計百分比。" },

};

/**
 * Returns the static table itself rather than building a new one each call. ListResourceBundle
 * calls this when it first needs a lookup and reads every pair into its own lookup, so later
 * lookups do not depend on row order. Each row must hold a String key in slot 0 and its value in
 * slot 1.
 */
public Object[][] getContents() {
return m_resources;
}

}
