/*
 * Supplies user-interface text for the query builder's wizard, member choosers, condition editors
 * and sort dialogs as a fixed table of named entries. The class extends ListResourceBundle:
 * getContents hands the static two-column array to the library, which builds a lookup map from it
 * the first time a key is requested and reuses that map afterwards. Values are written as Java
 * Unicode escapes, which the compiler turns into characters. Some values are templates whose brace
 * tokens are either numbered slots such as {0} and {1} or words that also exist as keys of their
 * own, for example orderTopBot with {SALES}, {TOP} and {10}.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ja suffix to the base name
 * oracle.dss.queryBuilder.resource.QueryBuilderBundle, then creates it reflectively through its
 * implicit public no-argument constructor, so the class must stay public and keep such a
 * constructor. A key absent from this table is searched for in the parent bundle, if getBundle
 * linked one. A key found nowhere makes getString or getObject throw MissingResourceException.
 */
public class QueryBuilderBundle_ja extends ListResourceBundle 
{
	/**
	 * A compile-time constant, so other classes that refer to it get "BIB-12000" copied into their
	 * own class files, and a new value here reaches them only after they are recompiled. It serves
	 * as the key of the first row, so callers can look up that message without repeating the
	 * literal.
	 */
	public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";
	/**
	 * Each inner array is one entry: element 0 is the String key and element 1 the value. When
	 * ListResourceBundle builds its map it walks the rows in order and throws NullPointerException
	 * on a null key or value. If a key is given twice, only the later row's value is kept, because
	 * each put replaces the earlier one. Apart from that, row order does not affect lookups. The
	 * final modifier fixes only the array reference, and a row changed after the map is built is
	 * not seen by lookups. Keys such as "10", "=" and "FOR: JAN99" are matched exactly, including
	 * case and spaces.
	 */
	static final Object[][] resources = {
	{EXC_UNEXPECTED_ERROR, "\u4e88\u671F\u305B\u306C\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},	
    // (dialog) Query Wizard
    {"titleQBDlg", "\u554F\u5408\u305B\u30A6\u30A3\u30B6\u30FC\u30C9"},
    {"titleWelcome", "\u554F\u5408\u305B\u30A6\u30A3\u30B6\u30FC\u30C9\u3078\u3088\u3046\u3053\u305D"},
    {"titleItems", "\u9805\u76EE"},
    {"titleLayout", "\u30EC\u30A4\u30A2\u30A6\u30C8"},
    {"titleDimensions", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3"},
    {"titleHiddenDimensions", "\u975E\u8868\u793A\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3"},
    {"strMore", "\u8A73\u7D30..."}, 
    {"strNew", "\u65B0\u898F..."}, 

    // "Items" tab on Query Wizard
    {"lblSelectItems", "\u554F\u5408\u305B\u306B\u9805\u76EE\u3092\u8FFD\u52A0\u3059\u308B\u306B\u306F\u3001\u300C\u9078\u629E\u53EF\u80FD\u300D\u30EA\u30B9\u30C8\u304B\u3089\u9805\u76EE\u3092\u9078\u629E\u3057\u3066\u300C\u9078\u629E\u6E08\u300D\u30EA\u30B9\u30C8\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
    
    // "Query Dimensions" tab on Query Wizard
    {"lblDimensions", "\u554F\u5408\u305B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3:"},
    {"chkAddDimensions", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306E\u81EA\u52D5\u8FFD\u52A0(&U)"},

    // DimensionChooseLayoutGadget
    {"availableItems", "\u9078\u629E\u53EF\u80FD\u9805\u76EE"},
    {"selectedItems", "\u9078\u629E\u6E08\u9805\u76EE"},

    // MeasureItem
    {"measureFormat", "\u30E1\u30B8\u30E3\u30FC {0}"},
    {"customMeasureFormat", "\u8A08\u7B97\u3055\u308C\u305F\u30E1\u30B8\u30E3\u30FC {0}"},

    // DimensionItem 
    {"dimensionFormat", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3 {0}"},

    // FavoriteItem
    {"favoriteFormat", "\u304A\u6C17\u306B\u5165\u308A {0}"},

    // QBHierarchy
    {"hierarchyFormat", "\u968E\u5C64 {0}"},

    // DataFolder
    {"folderFormat", "\u30D5\u30A9\u30EB\u30C0 {0}"},

    // query dimension chooser
    {"lblDim", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3:"},
    {"lblChoose", "\u9078\u629E\u5BFE\u8C61(&C)"},
    {"lblFrom", "\u9078\u629E\u5143(&M):"},

    // Select Members
    {"lblChooseDim", "\u30D3\u30E5\u30FC\u306E\u5404\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306E\u30E1\u30F3\u30D0\u30FC\u3092\u9078\u629E(&C)"},
    {"lblSpecify", "\u300C\u9078\u629E\u53EF\u80FD\u300D\u30EA\u30B9\u30C8\u304B\u3089\u30E1\u30F3\u30D0\u30FC\u3001\u6761\u4EF6\u304A\u3088\u3073\u304A\u6C17\u306B\u5165\u308A\u3092\u9078\u629E\u3057\u3001\u300C\u9078\u629E\u6E08\u300D\u30EA\u30B9\u30C8\u306B\u79FB\u52D5\u3057\u3066\u3001\u554F\u5408\u305B\u306B\u542B\u3081\u308B{0}\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"},

    // navigation text for tabbed pane
    {"tabbedChooseDimensions", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306E\u9078\u629E"},
    {"tabbedChooseHierarchy", "\u968E\u5C64\u5143"},
    // navigation text for wizard
    {"wizardChooseHierarchy", "\u968E\u5C64\u304B\u3089{0}\u3092\u9078\u629E"},
    
    // strings for qbpDimensionMemberChooser
    {"strAdd", "\u8FFD\u52A0"},
    {"strKeep", "\u4FDD\u6301"},
    {"strRemove", "\u524A\u9664"},
    {"strVerboseAdd", "\u3055\u3089\u306B\u8FFD\u52A0"},
    {"strVerboseKeep", "\u3055\u3089\u306B\u4FDD\u6301"},
    {"strVerboseRemove", "\u3055\u3089\u306B\u524A\u9664"},
    {"strStartWith", "\u521D\u3081"},
    {"strColon", ":  "},
    {"titleFavorites", "\u304A\u6C17\u306B\u5165\u308A"},
    {"strPickFavorite", "\u4F7F\u7528\u3059\u308B\u304A\u6C17\u306B\u5165\u308A\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
    {"titleMembers", "\u30E1\u30F3\u30D0\u30FC"},
    {"strShow", "\u8868\u793A:"},
    {"availableMembers", "\u9078\u629E\u53EF\u80FD\u30E1\u30F3\u30D0\u30FC"},
    {"titleConditions", "\u6761\u4EF6"},
    {"strCondIntro", "\u6B21\u306E\u3088\u3046\u306A\u6761\u4EF6\u3092\u4F7F\u7528: "},
    {"titleSteps", "\u624B\u9806"},
    {"titlePreview", "\u30D7\u30EC\u30D3\u30E5\u30FC"},
    {"previewNotAvailable", "\u30D7\u30EC\u30D3\u30E5\u30FC\u306F\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"},
    {"selectedMembers", "\u9078\u629E\u6E08\u30E1\u30F3\u30D0\u30FC"},

    // for use with JTree in qbpCustomTree
    {"expand", "\u30C4\u30EA\u30FC\u5185\u306E\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u958B\u304F"},
    {"collapse", "\u30C4\u30EA\u30FC\u5185\u306E\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u9589\u3058\u308B"},
    {"find", "\u30C4\u30EA\u30FC\u5185\u306E\u9805\u76EE\u3092\u691C\u7D22"},

	/*Custom Measure*/
	{"custommeasure", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30E1\u30B8\u30E3\u30FC\u306E\u4F5C\u6210"},

    	// for use with generated steps from qbpStepsFactory
    	{"strAllLevels", "\u3059\u3079\u3066\u306E\u30EC\u30D9\u30EB"},
		{"strNoHierarchy", "\u30EA\u30B9\u30C8"},
		{"strLevelsAndHierarchy", "{1}\u306E\u4E2D\u306E{0}"},
		{"strHierarchyLevelPanelCaption", "\u6761\u4EF6\u3092\u9069\u7528\u3059\u308B{0}\u306E\u968E\u5C64\u304A\u3088\u3073\u30EC\u30D9\u30EB\u306F\u4F55\u3067\u3059\u304B?"},
		{"strHierarchy", "\u968E\u5C64"},
	    {"titleLevels", "\u30EC\u30D9\u30EB(&L): "},
	    {"titleHierarchy", "\u968E\u5C64(&I): "},

	// for qbpMappingBox
	{"strAvailable", "\u9078\u629E\u53EF\u80FD"},
	{"strSelected", "\u9078\u629E\u6E08"},
	{"strAll", "\u3059\u3079\u3066"},
	{"strNone", "\u30EA\u30B9\u30C8"},
	{"btnAdd", "\u9078\u629E\u6E08\u306E\u9805\u76EE\u3092\u8FFD\u52A0"},
	{"btnRemove", "\u9078\u629E\u6E08\u306E\u9805\u76EE\u3092\u524A\u9664"},

	/* 
	 * qbpComboItemOrder
	 */
	 // Sort dialog
	 {"strSortDialogTitle", "\u9805\u76EE\u306E\u30BD\u30FC\u30C8"},
     {"sortCriteriaTitle", "\u9805\u76EE\u306E\u30BD\u30FC\u30C8(&S):"},
     {"strManualSortTitle", "\u3055\u3089\u306B\u79FB\u52D5(&N):"},
     {"sortHierarchyTxt", "\u968E\u5C64\u5185\u3067\u30BD\u30FC\u30C8(&O)"},
     {"strSortStepAdd", "\u8FFD\u52A0(&A)..."},
     {"strSortStepRemove", "\u524A\u9664(&R)"},
     {"strSortStepEdit", "\u7DE8\u96C6(&E)"},
     {"strSortStepAddManual", "\u8FFD\u52A0(&D)..."},
     {"strSortStepRemoveManual", "\u524A\u9664(&M)"},
     {"strSortStepEditManual", "\u7DE8\u96C6(&T)"},
     {"strSortStepRemoveAll", "\u3059\u3079\u3066\u524A\u9664(&V)"},
     {"strSortStepMoveUp", "\u4E0A\u306B\u79FB\u52D5(&U)"},
     {"strSortStepMoveDown", "\u4E0B\u306B\u79FB\u52D5(&W)"},

	 // qbpHiddenDimesionsDlg
	 {"introHiddenDimensions", "\u9078\u629E\u3057\u305F\u30E1\u30B8\u30E3\u30FC\u306F\u3001\u554F\u5408\u305B\u306B\u8868\u793A\u3055\u308C\u3066\u3044\u306A\u3044\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u3067\u6B21\u5143\u5316\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u554F\u5408\u305B\u306E\u30E1\u30B8\u30E3\u30FC\u306E\u5024\u3092\u8A08\u7B97\u3059\u308B\u969B\u306B\u3001\u3053\u308C\u3089\u306E\u5404\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306B\u5BFE\u3057\u3066\u4F55\u3092\u4F7F\u7528\u3057\u307E\u3059\u304B?"},
	 {"hiddenDimensionsColName", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3"},
	 {"hiddenMemberColName", "\u4F7F\u7528"},
	 
	 // qbpMemberWithValueItem
	 {"strXFromY", "{0}({1}\u304B\u3089)"},
	 
	 // qbpMemberDlg
	 {"strMembers", "\u30E1\u30F3\u30D0\u30FC"},
	 {"introMemberDlg", "\u9078\u629E\u3055\u308C\u305F\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092{0}\u304B\u3089\u8FD4\u3057\u307E\u3059\u3002"},
	 {"EditMemberStep", "\u30E1\u30F3\u30D0\u30FC\u624B\u9806\u306E\u7DE8\u96C6"},
	 {"EmptyMemberStep", "\u30E1\u30F3\u30D0\u30FC\u306A\u3057"},
	 
	 // TCE editor
	 {"titleStepEditDlg", "\u624B\u9806\u306E\u7DE8\u96C6"},	 
	 {"titleCondEditDlg", "\u6761\u4EF6\u306E\u7DE8\u96C6"},
	 {"titleCondition", "\u9069\u5408\u3059\u308B\u6761\u4EF6"},
	 {"titleValues", "\u30E1\u30F3\u30D0\u30FC"},
	 
	 // condition editors
	 {"titleExceptionGroupNode", "\u4F8B\u5916"},
	 {"titleTopBotGroupNode", "\u4E0A/\u4E0B"},
	 {"titleRangeGroupNode", "\u6642\u9593/\u5E8F\u6570"},
	 {"titleHierarchyGroupNode", "\u968E\u5C64"},
	 {"titleMatchGroupNode", "\u4E00\u81F4"},
	 {"enableStep", "\u624B\u9806\u3092\u53EF\u80FD\u306B\u3059\u308B"},
	 {"ACTION", "\u30A2\u30AF\u30B7\u30E7\u30F3(&A): "},
	 {"LEVEL", "\u30EC\u30D9\u30EB/\u968E\u5C64(&L) "},
	 	 
	 // qbpCondMeasureAndQDR
	 {"titleQDR", "\u5BFE\u8C61(&F): "},
	 {"cmpTitleQDR", "\u5BFE\u8C61(&R): "},
	 {"hierLevelCaption", "\u30E1\u30F3\u30D0\u30FC(&B)"},
	 {"strQualify", "\u5236\u9650\u306E\u4ED8\u4E0E(&Q)..."},
	 {"strTwoMeasQualify", "\u5236\u9650\u306E\u4ED8\u4E0E(&U)..."},

	/*
	 * qbpQualifiedDataRef 
	 */
	 {"formatQualify", "{0}\u306B\u5236\u9650\u3092\u4ED8\u4E0E"},
	 {"strSyncQDR", "\u30E1\u30B8\u30E3\u30FC1\u3068\u540C\u69D8(&S)"},
	 {"qdrIntroText", "\u554F\u5408\u305B\u306E\u5404\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306B\u5BFE\u3057\u3066\u3001\u6761\u4EF6\u306E\u57FA\u306B\u306A\u308B{0}\u306E\u5024\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"},
	 {"qdrDlgTitle", "\u30E1\u30B8\u30E3\u30FC\u3078\u306E\u5236\u9650\u306E\u4ED8\u4E0E - {0}"},
	 {"qdrColDimension", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3"},
	 {"qdrColVariable", "\u53EF\u5909"},
	 {"qdrColFixed", "\u56FA\u5B9A"},
	 {"qdrColSpecific", "{0}\u3092\u542B\u3081\u308B"},
	 {"txtQDREach", "\u305D\u308C\u305E\u308C\u306E{0}"},
	 {"txtQDRSelPage", "\u9078\u629E\u6E08\u30DA\u30FC\u30B8"},
	 {"titleOptions", "\u30AA\u30D7\u30B7\u30E7\u30F3"},
	 {"txtExcludeNA", "\u4E0D\u660E\u306A\u5024\u306E\u6392\u9664(&E)"},
	 {"txtExcludeZero", "0(\u30BC\u30ED)\u306E\u6392\u9664(&X)"},
	 {"strPercent", "%"},

	/*
	 * Descriptive strings for conditions 
	 * in qbpContributingToCondition, qbpTopBottomCondition, qbpRangeCondition
	 */
	 
	 // shared
	 {"sampleStartText", "abc"},
	 {"sampleEndText", "xyz"},
	 
	 // long and medium descriptive strings
	 {"strSeparator", ":"},
	 {"medCondOrder1", "{LEVEL}{:} {STEP}"},
	 {"medCondOrder2", "{STEP} ({LEVEL})"},
	 {"longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
	 {"longCondOrder2", "{ACTION}{:} {STEP} ({HIERARCHY}\u306E{LEVEL})"},	 
	 // for condition editor
	 {"medCondNoLevelOrder", "{STEP}"},
	 {"longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},
	 
	 // qbpAbstractQdrTwoMeasureCondition
	 {"strAbstractMeasure", "\u30E1\u30B8\u30E3\u30FC"},
	 {"strAbstractMeasure1", "\u30E1\u30B8\u30E3\u30FC1"},
	 {"strAbstractMeasure2", "\u30E1\u30B8\u30E3\u30FC2"},

	 // qbpAbstractQdrCondition
	 {"strAbstractAttribute", "\u5C5E\u6027"},
	 {"strAbstractAttrValue", "\u5C5E\u6027\u5024"},
	 {"strAbstractFamilyValue", "\u30E1\u30F3\u30D0\u30FC"},
	 
	 // qbpAbstractFromToCondition
	 {"strAbstractRangeFromVal", "\u30E1\u30F3\u30D0\u30FC1"},
	 {"strAbstractRangeToVal", "\u30E1\u30F3\u30D0\u30FC2"},

	 // qbpTopBottomCondition
	{"orderTopBot", "{SALES}\u306B\u57FA\u3065\u304F{TOP}{10}"},
	{"topBotType0", "\u4E0A\u4F4D"},
	{"topBotType1", "\u4E0B\u4F4D"},
	{"topBotType2", "\u4E0A\u4F4D\u307E\u305F\u306F\u4E0B\u4F4D"},
	{"topBotPercent", "%"},	 
	{"introTopBottomDlg", "\u30E1\u30B8\u30E3\u30FC\u5185\u306E\u30E9\u30F3\u30AD\u30F3\u30B0\u3092\u57FA\u306B\u3001\u6307\u5B9A\u3057\u305F\u6570\u306E\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},
 	{"SALES", "\u30E1\u30B8\u30E3\u30FC(&M): "},
 	{"TOP", "\u6F14\u7B97\u5B50(&O): "},
 	{"10", "\u30E9\u30F3\u30AF(&R): "},
	 
	 // qbpTopBottomSumCondition
	{"orderTopBotSum", "{SALES}\u306E{TOP}{12}%\u3092\u69CB\u6210\u3059\u308B\u3082\u306E"},
	{"topBotSumType0", "\u4E0A\u4F4D"},
	{"topBotSumType1", "\u4E0B\u4F4D"},	
	{"introTopBottomSumDlg", "\u5024\u306E\u5408\u8A08\u304C\u30E1\u30B8\u30E3\u30FC\u306E\u4E00\u5B9A\u306E\u30D1\u30FC\u30BB\u30F3\u30C8\u3092\u5360\u3081\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},	 
	{"12", "\u30E9\u30F3\u30AF%(&R): "},
	
	 // qbpMeasureValueCondition
	{"orderMeasVal", "{SALES} {>} {10000.0}"},
	{"measValOpSymbol0", ">"},
	{"measValOpSymbol1", "<"},
	{"measValOpSymbol2", ">="},
	{"measValOpSymbol3", "<="},
	{"measValOpSymbol4", "="},	 
	{"measValOpSymbol5", "<>"},
	
	{"measValOpSymbolAndDesc0", "\u3088\u308A\u5927\u304D\u3044(>)"},
	{"measValOpSymbolAndDesc1", "\u3088\u308A\u5C0F\u3055\u3044(<)"},
	{"measValOpSymbolAndDesc2", "\u4EE5\u4E0A(>=)"},
	{"measValOpSymbolAndDesc3", "\u4EE5\u4E0B(<=)"},
	{"measValOpSymbolAndDesc4", "\u7B49\u3057\u3044(=)"},	 
	{"measValOpSymbolAndDesc5", "\u7B49\u3057\u304F\u306A\u3044(<>)"},
	
	{"measValBoolItem0", "\u771F"},
	{"measValBoolItem1", "\u507D"},
	
	{">", "\u6F14\u7B97\u5B50(&O): "},
	{"10000.0", "\u5024(&V): "},
	{"introMeasValDlg", "\u30E1\u30B8\u30E3\u30FC\u5185\u306E\u30C7\u30FC\u30BF\u5024\u3068\u5024\u3092\u6BD4\u8F03\u3057\u3066\u3001\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},	 
	 
	// qbpMeasureValueRangeCondition
	 {"orderMeasValRange", "{SALES}\u3067{100.0}\u304B\u3089{200.0}{BETWEEN}\u3082\u306E"},
	 {"measValRangeOp0", "\u306E\u9593\u306B\u3042\u308B"},
	 {"measValRangeOp1", "\u306E\u9593\u306B\u306A\u3044"},
	 {"BETWEEN", "\u6F14\u7B97\u5B50(&O): "},
	 {"100.0", "\u5024 &1: "},
	 {"200.0", "\u5024 &2: "},
	 {"introMeasValRangeDlg", "\u30E1\u30B8\u30E3\u30FC\u5185\u306E\u30C7\u30FC\u30BF\u5024\u306E\u7BC4\u56F2\u5185\u306B\u3042\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},

	 // qbpTwoMeasValueCondition
	{"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
	{"twoMeasOpSymbol0", ">"},
	{"twoMeasOpSymbol1", "<"},
	{"twoMeasOpSymbol2", ">="},
	{"twoMeasOpSymbol3", "<="},
	{"twoMeasOpSymbol4", "="},
	{"twoMeasOpSymbol5", "<>"},
	
	{"twoMeasOpSymbolAndDesc0", "\u3088\u308A\u5927\u304D\u3044(>)"},
	{"twoMeasOpSymbolAndDesc1", "\u3088\u308A\u5C0F\u3055\u3044(<)"},
	{"twoMeasOpSymbolAndDesc2", "\u4EE5\u4E0A(>=)"},
	{"twoMeasOpSymbolAndDesc3", "\u4EE5\u4E0B(<=)"},
	{"twoMeasOpSymbolAndDesc4", "\u7B49\u3057\u3044(=)"},
	{"twoMeasOpSymbolAndDesc5", "\u7B49\u3057\u304F\u306A\u3044(<>)"},
	
	{"strMeasure1", "\u30E1\u30B8\u30E3\u30FC &1: "},
	{"COSTS", "\u30E1\u30B8\u30E3\u30FC &2: "},
	{"twoMeasNumOffset", "\u30AA\u30D5\u30BB\u30C3\u30C8(&T): "},
	{"introTwoMeasNumDlg", "\u30E1\u30B8\u30E3\u30FC\u5185\u306E\u30C7\u30FC\u30BF\u5024\u3092\u5225\u306E\u30E1\u30B8\u30E3\u30FC\u5185\u306E\u30C7\u30FC\u30BF\u5024\u3068\u6BD4\u8F03\u3057\u3066\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},
    
	// qbpTwoMeasureRangeCondition
   	{"twoMeasNumOp0", "+"},
	{"twoMeasNumOp1", "-"},
	{"twoMeasNumOp2", "*"},
	{"twoMeasNumOp3", "/"},
	{"orderTwoMeasNumRange", "{SALES}:{COSTS}\u3067{15}{WITHIN}\u3082\u306E"},
	{"twoMeasNumRangeOp0", "\u4EE5\u5185\u306B\u3042\u308B"},
	{"twoMeasNumRangeOp1", "\u4EE5\u5185\u306B\u306A\u3044"},
	{"twoMeasNumRangePercent", "%"},
	{"WITHIN", "\u6F14\u7B97\u5B50(&O): "},
	{"15", "\u7BC4\u56F2(&N): "},
	{"introTwoMeasNumRangeDlg", "\u30E1\u30B8\u30E3\u30FC\u306E\u30C7\u30FC\u30BF\u5024\u304C\u3001\u5225\u306E\u30E1\u30B8\u30E3\u30FC\u306E\u30C7\u30FC\u30BF\u5024\u306E\u6307\u5B9A\u3055\u308C\u305F\u7BC4\u56F2\u5185\u306B\u3042\u308B\u304B\u3069\u3046\u304B\u3092\u5143\u306B\u3057\u3066\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},
	 
	 // qbpAllCondition
   	{"orderAll", "{BRANDS}"},
	{"introAllDlg", "\u968E\u5C64\u306E1\u3064\u4EE5\u4E0A\u306E\u30EC\u30D9\u30EB\u306B\u3042\u308B\u3059\u3079\u3066\u306E\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},
	
	// qbpAttributeCondition
	{"orderAttribute", "{COLOR} {=} {RED}"},
	{"attributeOpSymbol0", "="},
	{"attributeOpSymbol1", "<>"},
	
	{"attributeOpSymbolAndDesc0", "\u7B49\u3057\u3044(=)"},
	{"attributeOpSymbolAndDesc1", "\u7B49\u3057\u304F\u306A\u3044(<>)"},
	
	{"COLOR", "\u5C5E\u6027(&T): "},
	{"=", "\u6F14\u7B97\u5B50(&O): "},
	{"RED", "\u5024(&V): "},
	{"introAttributeDlg", "\u8272\u3084\u30B5\u30A4\u30BA\u306A\u3069\u306E\u56FA\u6709\u306E\u5C5E\u6027\u5024\u3092\u5171\u6709\u3059\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},
	 
	 // qbpRangeCondition
	{"orderRange", "{JAN 99}\u304B\u3089{APRIL 99}"},
	{"JAN 99", "\u521D\u3081(&S): "},
	{"APRIL 99", "\u7D42\u308F\u308A(&E): "},
        {"introRangeDlg", "\u968E\u5C64\u306E\u7279\u5B9A\u306E\u30EC\u30D9\u30EB\u306B\u3042\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u306E\u7BC4\u56F2\u3092\u8FD4\u3057\u307E\u3059\u3002"},

   	// qbpFirstLastCondition
	{"orderFirstLast", "{LAST}{3}{BRANDS}"},
	{"firstLastType0", "\u6700\u521D\u306E"},
	{"firstLastType1", "\u6700\u5F8C\u306E"},
	{"LAST", "\u6700\u521D/\u6700\u5F8C(&F): "},
	{"3", "\u6570(&N): "},
	{"BRANDS", "\u30EC\u30D9\u30EB/\u968E\u5C64(&L) "},
    {"introFirstLastDlg", "\u968E\u5C64\u306E1\u3064\u4EE5\u4E0A\u306E\u30EC\u30D9\u30EB\u3067\u3001\u6307\u5B9A\u3055\u308C\u305F\u6570\u306E\u6700\u521D\u307E\u305F\u306F\u6700\u5F8C\u306E\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},

   	// qbpRangeTimeCondition
	{"orderRangeTime", "{FEB 99}{STARTING WITH} {6}{MONTHS}"},
	{"rangeTimeOp0", "\u304B\u3089\u59CB\u307E\u308B"},
	{"rangeTimeOp1", "\u3067\u7D42\u308F\u308B"},
	{"rangeTimeOp2", "\u306E\u524D\u306E"},
	{"rangeTimeOp3", "\u306E\u5F8C\u306E"},
	{"6", "\u6570(&N): "},
	{"MONTHS", "\u671F\u9593\u30BF\u30A4\u30D7(&T): "},
	{"STARTING WITH", "\u6F14\u7B97\u5B50(&O): "},
	{"FEB 99", "\u671F\u9593(&P): "},
    {"introRangeTimeDlg", "\u6642\u9593\u306E\u7BC4\u56F2\u5185\u306B\u3042\u308B\u6307\u5B9A\u3055\u308C\u305F\u6570\u306E\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},

   	// qbpMatchCondition
	{"orderMatch", "{ABC}{CONTAINS}\u540D\u524D"},
	{"matchOp0", "\u3092\u542B\u3080"},
	{"matchOp1", "\u3067\u59CB\u307E\u308B"},
	{"matchOp2", "\u3067\u7D42\u308F\u308B"},
	{"matchOp3", "\u306B\u5B8C\u5168\u306B\u4E00\u81F4\u3059\u308B"},
	{"matchText", "abc"},
	{"CONTAINS", "\u6F14\u7B97\u5B50(&O): "},
	{"ABC", "\u6587\u5B57\u5217(&T): "},
	{"introMatchDlg", "\u6307\u5B9A\u3055\u308C\u305F\u6587\u5B57\u5217\u3092\u542B\u3080\u3001\u958B\u59CB\u70B9\u3067\u3042\u308B\u3001\u7D42\u4E86\u70B9\u3067\u3042\u308B\u3001\u307E\u305F\u306F\u5B8C\u5168\u4E00\u81F4\u3059\u308B\u540D\u524D\u306E\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},

	/*
	 * qbpParentageCondition
	 */
    	{"strAny", "\u4EFB\u610F\u306E\u30EC\u30D9\u30EB"},

    	/*
	 * qbpMemberNameValueChooser
     	 */
    	{"strValue", "\u30E1\u30F3\u30D0\u30FCID"},
    	{"strLongLabels", "\u6700\u9577\u30E9\u30D9\u30EB"},
    	{"strMediumLabels", "\u4E2D\u9593\u30E9\u30D9\u30EB"},
    	{"strShortLabels", "\u6700\u77ED\u30E9\u30D9\u30EB"},

    	/*
	 * qbpNameMatchChooser
    	 */
	{"strUse", "\u30C6\u30AD\u30B9\u30C8\u5185\u3067\u4E00\u81F4(&M):"},
    	{"strMatchCase", "\u5927/\u5C0F\u6587\u5B57\u306E\u4E00\u81F4(&C)"},

	/*
	 * qbpFamilyCondition
     	 */
	{"orderFamily", "{TV}\u306E{CHILDREN}"},
	{"familyOp0", "\u5B50\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
	{"familyOp1", "\u89AA\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
	{"familyOp2", "\u5144\u5F1F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
	{"familyOp3", "\u4E0A\u4F4D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
	{"familyOp4", "\u4E0B\u4F4D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
	{"familyOp5", "\u6700\u4E0B\u4F4D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
	{"CHILDREN", "\u95A2\u4FC2(&R): "},
	{"TV", "\u30E1\u30F3\u30D0\u30FC(&M): "},
    {"introFamilyDlg", "\u5225\u306E\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u3068\u5BB6\u65CF\u95A2\u4FC2\u306B\u3042\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},

	/*
	 * qbpFamilyLevelCondition
	 */
	{"orderFamilyLevel", "{TV}\u5185\u306E{BRANDS}"},
	{"introFamilyLevelDlg", "\u7279\u5B9A\u306E\u30EC\u30D9\u30EB\u306B\u3042\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u306E\u4E0B\u4F4D\u306B\u3042\u308B\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u8FD4\u3057\u307E\u3059\u3002"},
	
	/*
	 * qbpCurrentSelectionConditionChooser
	 */
	{"strCurrentSelection", "\u73FE\u5728\u306E\u9078\u629E"},
	{"strInclude", "{0}\u3092\u542B\u3080(&I)"},
	
	/* 
	 * Conditional sort 
	 */
	{"orderSortCondition", "{ASCENDING}\u3067\u306E{AMOUNT SOLD}"},
	{"longOrderSortCondition", "{STEP}({HIERARCHY})\u306B\u3088\u308B\u30BD\u30FC\u30C8"},
	{"sortDirAscending", "\u6607\u9806"},
	{"sortDirDescending", "\u964D\u9806"},
	{"sortDirAZ", "A\u304B\u3089Z\u9806"},
	{"sortDirZA", "Z\u304B\u3089A\u9806"},
	{"sortDirEarliestLatest", "\u6700\u521D\u304B\u3089\u6700\u5F8C\u9806"},
	{"sortDirLatestEarliest", "\u6700\u5F8C\u304B\u3089\u6700\u521D\u9806"},
	{"sortByNameFormat", "{0}\u540D"},
	{"sortByTimeSequence", "\u6642\u9593\u9806\u5E8F"},
	{"sortEditDlgTitle", "\u30BD\u30FC\u30C8\u57FA\u6E96\u306E\u7DE8\u96C6"},
	{"AMOUNT SOLD", "\u30BD\u30FC\u30C8(&S):"},
	{"ASCENDING", "\u65B9\u5411(&D):"},
	{"FOR: JAN99", " "},
	{"introCondSortDlg", "\u30A2\u30EB\u30D5\u30A1\u30D9\u30C3\u30C8\u9806\u307E\u305F\u306F\u30E1\u30B8\u30E3\u30FC\u306A\u3069\u306E\u6307\u5B9A\u3055\u308C\u305F\u30BD\u30FC\u30C8\u57FA\u6E96\u3092\u4F7F\u7528\u3057\u3066\u3001\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u30BD\u30FC\u30C8\u3057\u307E\u3059\u3002"},

	/* 
	 * Member Order
	 */
	{"orderMemberSortCondition", "{TV}\u3092{VCR}{BEFORE}\u79FB\u52D5"},
	{"moveType0", "\u306E\u6700\u521D\u306B"},
	{"moveType1", "\u306E\u6700\u5F8C\u306B"},
	{"moveType2", "\u306E\u524D\u306B"},
	{"moveType3", "\u306E\u5F8C\u306B"},
	{"memberSortEditDlgTitle", "\u79FB\u52D5\u306E\u7DE8\u96C6"},
	{"TV", "\u30E1\u30F3\u30D0\u30FC(&M):"},
	{"BEFORE", "\u4F4D\u7F6E(&P):"},
	{"VCR", "\u30E1\u30F3\u30D0\u30FC(&E):"},
	{"Select members", "\u30E1\u30F3\u30D0\u30FC\u306E\u691C\u7D22"},
	{"introMemberSortDlg", "\u5225\u306E\u30E1\u30F3\u30D0\u30FC\u306B\u95A2\u9023\u3059\u308B1\u3064\u306E\u30E1\u30F3\u30D0\u30FC\u306E\u79FB\u52D5\u306B\u3088\u3063\u3066\u3001\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u30BD\u30FC\u30C8\u3057\u307E\u3059\u3002"},
	
	/*
	 * qbpQuery
	 */
	 {"CONFIRM_REPLACE_HIERARCHY", "\u5404\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306B\u306F1\u3064\u306E\u307F\u306E\u968E\u5C64\u304C\u4F7F\u7528\u53EF\u80FD\u3067\u3059\u3002{0}\u968E\u5C64\u3092{1}\u306B\u7F6E\u304D\u63DB\u3048\u307E\u3059\u304B?"},
	 {"CONFIRM_SWITCH_HIERARCHY", "\u554F\u5408\u305B\u624B\u9806\u306E\u3044\u304F\u3064\u304B\u304C\u9078\u629E\u6E08\u307F\u968E\u5C64\u306B\u4E00\u81F4\u3057\u3066\u3044\u307E\u305B\u3093\u3002\u3053\u308C\u3089\u306E\u624B\u9806\u306F\u4F7F\u7528\u4E0D\u53EF\u306B\u306A\u308A\u307E\u3059\u3002\u968E\u5C64\u3092\u5909\u66F4\u3057\u307E\u3059\u304B\uFF1F"},
	 {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "{0}\u8A08\u7B97\u306F\u3001\u554F\u5408\u305B\u306B\u8FFD\u52A0\u3067\u304D\u307E\u305B\u3093\u3002\u3053\u308C\u306F\u3001\u9078\u629E\u3055\u308C\u305F{1}\u968E\u5C64\u3068\u4E92\u63DB\u6027\u304C\u306A\u3044\u305F\u3081\u3067\u3059\u3002"},
	 {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "{0}\u968E\u5C64\u306F\u3001\u554F\u5408\u305B\u306B\u8FFD\u52A0\u3067\u304D\u307E\u305B\u3093\u3002\u3053\u308C\u306F\u3001\u9078\u629E\u3055\u308C\u305F\u8A08\u7B97\u3068\u4E92\u63DB\u6027\u304C\u306A\u3044\u305F\u3081\u3067\u3059\u3002"},
	 {"ERROR_MULTIPLE_HIERARCHIES", "\u5404\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306B\u306F\u3001\u968E\u5C64\u30921\u3064\u306E\u307F\u9078\u629E\u3067\u304D\u307E\u3059\u3002"},
	 {"saveFavoriteDlgTitle", "\u304A\u6C17\u306B\u5165\u308A\u3092\u540D\u524D\u3092\u4ED8\u3051\u3066\u4FDD\u5B58"},
	 {"New Favorite", "\u65B0\u898F\u304A\u6C17\u306B\u5165\u308A"},
	 {"Options:", "\u30AA\u30D7\u30B7\u30E7\u30F3:"},
	 {"Save steps", "\u624B\u9806\u306E\u4FDD\u5B58(&S)"},
	 {"Save steps 2", "\u624B\u9806\u306E\u4FDD\u5B58(&A)"},
	 {"Save members", "\u30E1\u30F3\u30D0\u30FC\u306E\u4FDD\u5B58(&M)"},
	 {"Edit Favorite", "\u304A\u6C17\u306B\u5165\u308A\u306E\u7DE8\u96C6 - {0}"},

	 // prompts for the welcome panel

	 {"WelcomePanelHeader", "\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3067\u306F\u3001\u624B\u9806\u306B\u5F93\u3063\u3066\u30D3\u30E5\u30FC\u306E\u5185\u5BB9\u304A\u3088\u3073\u30EC\u30A4\u30A2\u30A6\u30C8\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"},             
	 {"WelcomePanelFirstRow", "1. \u30D3\u30E5\u30FC\u306B\u542B\u3081\u308B\u30E1\u30B8\u30E3\u30FC\u3068\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},            
	 {"WelcomePanelSecondRow", "2. \u30C7\u30FC\u30BF\u304A\u3088\u3073\u30E9\u30D9\u30EB\u3092\u30D3\u30E5\u30FC\u3067\u8868\u793A\u3059\u308B\u30EC\u30A4\u30A2\u30A6\u30C8\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
	 {"WelcomePanelThirdRow", "3. \u5404\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u306B\u5BFE\u3057\u3066\u3001\u30E1\u30F3\u30D0\u30FC\u540D\u304A\u3088\u3073\u30E1\u30F3\u30D0\u30FC\u306E\u691C\u7D22\u6761\u4EF6\u3092\u6307\u5B9A\u3059\u308B\u304B\u3001\u30E1\u30F3\u30D0\u30FC\u306E\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30BB\u30C3\u30C8\u3092\u6307\u5B9A\u3057\u3066\u3001\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30E1\u30F3\u30D0\u30FC\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},	 
};

    /**
     * ListResourceBundle calls this when it first needs its lookup map, reading the rows once per
     * bundle instance. The resulting map then serves every later getString, getObject and getKeys
     * call.
     */
    public Object[][] getContents()
	{
		// Returns the static array itself rather than building a new one. Every call therefore
		// yields the same object and the same rows, fixed when the class was initialized.
		return resources;
	}
}
