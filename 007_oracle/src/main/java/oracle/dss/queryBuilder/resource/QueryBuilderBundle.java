/*
 * Supplies the English user-interface text for a query-building wizard as a fixed key-to-string
 * table that Java's resource bundle machinery reads. The class hands one static two-column array
 * to ListResourceBundle, which turns it into a lookup map the first time any key is requested.
 * Callers then fetch strings by key through ResourceBundle.getString or getObject. Nothing changes
 * after loading, so lookups need no particular call order. Values are stored exactly as written,
 * including '&' characters, numbered placeholders such as {0} and brace tokens such as {LEVEL},
 * and the calling code must interpret them.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * As a direct ListResourceBundle subclass, all lookup behaviour comes from the library. A key
 * absent here is searched for in the parent bundle, if one was set; otherwise getString throws
 * MissingResourceException rather than returning null. When the bundle is loaded through
 * ResourceBundle.getBundle with this class's fully qualified name, a locale-specific class in the
 * same package, named with a suffix such as _fr, is preferred. This class then acts as the
 * fallback for any key that class does not define, so a key added here is visible in every locale
 * until a translation supplies its own value.
 */
public class QueryBuilderBundle extends ListResourceBundle
{
    /**
     * Public key for the generic failure message, shared by the table row and by callers. The
     * table uses this constant rather than repeating the literal, so the row's key and the
     * constant always match. Because it is a compile-time String constant, the Java compiler
     * copies its value into every class that references it. Changing it therefore requires
     * recompiling those classes; otherwise they keep looking up the old key and getString throws
     * MissingResourceException.
     */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";

    /**
     * ResourceBundle.getBundle creates the bundle reflectively through a public no-argument
     * constructor, so this one must stay public and parameterless. A constructor that required
     * arguments would make getBundle fail to instantiate the class and, with no other candidate
     * found, throw MissingResourceException.
     */
    public QueryBuilderBundle()
    {
        // No setup happens here. ListResourceBundle builds its lookup map lazily, calling
        // getContents the first time a key is requested, so a malformed row surfaces at that first
        // lookup rather than when getBundle creates the instance. getBundle also caches instances
        // by default, so the table is normally read once per class loader and locale rather than
        // on every request.
        super();
    }
    
    /**
     * ListResourceBundle calls this once and copies each row into a hash map. Every row must hold
     * a String key in column 0 and a non-null value in column 1. During that first lookup, a null
     * key or value throws NullPointerException and a non-String key throws ClassCastException.
     * When a key appears in more than one row, each later row overwrites the earlier one in the
     * map, so only the last row for that key takes effect. Row order otherwise has no effect on
     * lookup.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so each call sees the same rows.
        // Besides plain labels, values hold numbered placeholders such as 'Measure {0}' and order
        // templates whose brace tokens spell other keys. For example, orderTopBot's '{TOP} {10}
        // based on {SALES}' sits beside rows keyed TOP, 10 and SALES that hold field labels, so
        // renaming a token or its key leaves the other unmatched. Indexed rows such as
        // measValOpSymbol0 to 5 and measValOpSymbolAndDesc0 to 5 list the same six operators in
        // the same order, so equal indexes describe one operator.
        return resources;
    }

    //---- Deferred translation messages
    static final Object resources[][] = {
    	{EXC_UNEXPECTED_ERROR,"An unexpected error has occurred."},	
    	{"titleQBDlg","Query Wizard"},
        {"titleWelcome","Welcome to the Query Wizard"},
	    {"titleItems","Items"},
	    {"titleLayout","Layout"},
	    {"titleDimensions","Dimensions"},
	    {"titleHiddenDimensions","Hidden Dimensions"},

	    {"strMore","More..."},			                                    
	    {"strNew","New..."},
	    
	    // Items Panel
	    {"lblSelectItems","To add items to your query, select them from the Available list and move them to the Selected list."},
	    { "lblDimensions","Query Dimensions:" },
	    { "chkAddDimensions","A&utomatically add dimensions"},
	    { "availableItems", "Available Items" },
	    { "selectedItems", "Selected Items" },
	    { "measureFormat", "Measure {0}" },
	    { "customMeasureFormat", "Calculated Measure {0}" },
	    { "dimensionFormat", "Dimension {0}" },
	    { "favoriteFormat", "Favorite {0}" },
        { "hierarchyFormat", "Hierarchy {0}"},
	    { "folderFormat", "Folder {0}" },
	    { "lblDim", "Dimension:" },
	    { "lblChoose", "&Choose" },
	    { "lblFrom", "Fro&m:" },
	    
	    { "lblChooseDim", "&Choose members for each Dimension in your view." },
	    { "lblSpecify", "Specify which {0} to include in your query by selecting Members, Conditions, and Favorites from the Available list and moving them to the Selected list." },
	    { "tabbedChooseDimensions", "Choose dimension" },
        { "tabbedChooseHierarchy", "From hierarchy" },
        { "wizardChooseHierarchy", "Choose {0} from hierarchy" },
	    {"strAdd","Add" },
	    {"strKeep","Keep" },
	    {"strRemove","Remove" },
	    {"strVerboseAdd","Then Add" },
	    {"strVerboseKeep","Then Keep" },
	    {"strVerboseRemove","Then Remove" },
	    
	    { "strStartWith", "Start with" },
	    { "strColon", ":  " },
	    
        // Favorites  Panel
	    { "titleFavorites", "Favorites" },
	    { "strPickFavorite", "Choose a favorite that you would like to use." },
	    
	    // Members  Panel
	    { "titleMembers", "Members" },
	    { "strShow", "Show:" },
	    { "availableMembers", "Available Members" },
	    
	    // Conditions  Panel
	    { "titleConditions", "Conditions" },
	    { "strCondIntro", "Using condition like: " },
	    
	    // Steps  Panel
	    { "titleSteps", "Steps" },
	    
	    // Preview  Panel
	    { "titlePreview", "Preview" },
	    { "previewNotAvailable", "Preview not available."}, 
	    
	    // Member Selection  Panel
	    { "selectedMembers", "Selected Members" },
	    
	    // CommandManager
	    { "expand", "Expand all items in tree" },
	    { "collapse", "Collapse all items in tree" },
	    { "find", "Search for item in tree" },
	    { "custommeasure", "Create custom measure" },
	    
	    // HierarchyLevelPanel
	    {"strAllLevels", "All Levels" },
	    { "strNoHierarchy","List" },
        // {0} is level name; {1} is hierarchy long label
        {"strLevelsAndHierarchy", "{0} in {1}"},
	    {"strHierarchyLevelPanelCaption", "What hierarchy and levels of {0} do you want the condition to apply to?"},

        //These messages are only used from ConditionRangePanel
        {"strHierarchy", "hierarchy"},
         
         //These messages are only used from HierarchyLevelChooser
        {"titleLevels", "&Levels: "},
        {"titleHierarchy", "H&ierarchy: "},
  
	    
	    //TwinList
	    { "strAvailable","Available" },
	    { "strSelected","Selected" },
	    { "strAll","All" },
	    { "strNone","List" },
	    { "btnAdd","Add selected item(s)" },
	    { "btnRemove","Remove selected item(s)" },
	    
	    // SortPanel
	    {"strSortDialogTitle", "Sort Items"},
	    {"sortCriteriaTitle", "&Sort items by:"},
	    {"strManualSortTitle", "The&n move:"},
	    {"sortHierarchyTxt", "S&ort within hierarchy"},
	    {"strSortStepAdd", "&Add..."},
	    {"strSortStepRemove", "&Remove"},
	    {"strSortStepEdit", "&Edit"},
	    {"strSortStepAddManual", "A&dd..."},
	    {"strSortStepRemoveManual", "Re&move"},
	    {"strSortStepEditManual", "Edi&t"},
	    {"strSortStepRemoveAll", "Remo&ve All" },
	    {"strSortStepMoveUp", "Move &Up"},
	    {"strSortStepMoveDown", "Move Do&wn"},

	    // HierarchyPlaceHolderDialog
	    { "introHiddenDimensions", "The measures that you have chosen are dimensioned by some dimensions that are not displayed in your query. What do you want to use for each of these dimensions when calculating the values of the measures in your query?"},
	    { "hiddenDimensionsColName", "Dimension" },
	    { "hiddenMemberColName", "Use" },
	    
    	// SQL Step Statements
		{"strXFromY","{0} from {1}"},
    	{"strMembers","Members"},
    	{"introMemberDlg", "Returns selected dimension members from {0}."},
		{"EditMemberStep","Edit Member Step"},
		{"EmptyMemberStep","No members"},

    	// ConditionEditor
    	{"titleStepEditDlg", "Edit Step"},
    	{"titleCondEditDlg", "Edit Condition"},
    	{"titleCondition", "Meeting Condition"},
    	{"titleValues", "Members"},
	
    	// ConditionGroup
    	{"titleExceptionGroupNode","Exception"},
    	{"titleTopBotGroupNode","Top/Bottom"},
    	{"titleRangeGroupNode","Time/Ordinal"},
    	{"titleHierarchyGroupNode","Hierarchy"},
    	{"titleMatchGroupNode","Match"},
	
    	// ConditionStep
    	{"enableStep", "Enable Step"},
					    
    	// ConditionFragments
    	{"ACTION", "&Action: "},
    	{"LEVEL", "&Level/Hierarchy: "},
    	{"titleQDR", "&For: "},
    	{"cmpTitleQDR", "Fo&r: "},
    	{"hierLevelCaption", "Mem&bers of"},
    	{"strQualify", "&Qualify..."},
    	{"strTwoMeasQualify", "Q&ualify..."},
    	{"formatQualify", "Qualify {0}"},
    	{"strSyncQDR", "&Same as for Measure 1"},
	
    	//QDR Dialog
    	{"qdrIntroText",
    	"Specify the {0} values that you want to base your condition on for each of the dimensions in your query."},
    	{"qdrDlgTitle", "Qualify Measure - {0}"},
    	{"qdrColDimension", "Dimension"},
    	{"qdrColVariable", "Variable"},
		{"qdrColFixed", "Fixed"},
    	{"qdrColSpecific", "Include {0} in"},
    	{"txtQDREach", "Each {0}"},
    	{"txtQDRSelPage", "Selected Page"},
	
    	// Calcs Options Panel
    	{"titleOptions", "Options"},
    	{"txtExcludeNA", "&Exclude missing values"},
    	{"txtExcludeZero", "E&xclude Zeros"},

    	{"strPercent", "%"},
    	{"sampleStartText", "abc"},
    	{"sampleEndText", "xyz"},
	
    	{"strSeparator", ":"},
    	// Condition orders (e.g. "Level: step" or "step (Level)") for medium and long labels
    	{"medCondOrder1", "{LEVEL}{:} {STEP}"},
    	{"medCondOrder2", "{STEP} ({LEVEL})"},
    	{"longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
    	{"longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} in {HIERARCHY})"},
    	{"medCondNoLevelOrder", "{STEP}"},
    	{"longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},
	
    	{"strAbstractMeasure", "Measure"},
    	{"strAbstractMeasure1", "Measure1"},
    	{"strAbstractMeasure2", "Measure2"},
    	{"strAbstractAttribute", "Attribute"},
    	{"strAbstractAttrValue", "Attribute Value"},
    	{"strAbstractFamilyValue",   "Member"},
    	{"strAbstractRangeFromVal",  "Member1"},
    	{"strAbstractRangeToVal", 	 "Member2"},
	    // Top/Bottom
		{"orderTopBot", "{TOP} {10} based on {SALES}"},
		{"topBotType0", "Top"},
		{"topBotType1", "Bottom"},
    	{"topBotType2", "Top or bottom"},
    	
    	{"topBotPercent", "%"},
    	{"introTopBottomDlg", "Returns a specified number of dimension members based " +
    			"on ranking within a measure."},
		{"SALES", "&Measure: "},
    	{"TOP", "&Operator: "},
		{"10", 		"&Rank: "},
	    
	    // top/bottom %
		{"orderTopBotSum", "Making up {TOP} {12} % of {SALES}"},
		{"topBotSumType0", "top"},
		{"topBotSumType1", "bottom"},
    	{"introTopBottomSumDlg",
    			"Returns dimension members whose values are combined to determine " +
    			"if they total a certain percentage of a measure."},
    	{"12",		"&Rank %: "},
	    
	    // value
		{"orderMeasVal", "{SALES} {>} {10000.0}"},
		{"measValOpSymbol0", ">"},
		{"measValOpSymbol1", "<"},
		{"measValOpSymbol2", ">="},
		{"measValOpSymbol3", "<="},
		{"measValOpSymbol4", "="},
		{"measValOpSymbol5", "<>"},
    	{"measValOpSymbolAndDesc0", "greater than (>)"},
    	{"measValOpSymbolAndDesc1", "less than (<)"},
    	{"measValOpSymbolAndDesc2", "greater than or equal to (>=)"},
    	{"measValOpSymbolAndDesc3", "less than or equal to (<=)"},
    	{"measValOpSymbolAndDesc4", "equal to (=)"},
    	{"measValOpSymbolAndDesc5", "not equal to (<>)"},
    	{"measValBoolItem0", "true"},
    	{"measValBoolItem1", "false"},
    	{">",		"&Operator: "},
		{"10000.0", "&Value: "},
    	{"introMeasValDlg", "Returns dimension members by comparing data values in a measure to a value."},

	    // range values
		{"orderMeasValRange", "{SALES} {BETWEEN} {100.0} and {200.0}"},
    	{"measValRangeOp0", "between"},
    	{"measValRangeOp1", "not between"},
    	{"BETWEEN", 	"&Operator: "},
		{"100.0",	"Value &1: "},
		{"200.0",	"Value &2: "},
    	{"introMeasValRangeDlg", "Returns dimension members that fall within a range of data values in a measure."},
	    
	    // measure value compare
	    {"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
		{"twoMeasOpSymbol0", ">"},
		{"twoMeasOpSymbol1", "<"},
		{"twoMeasOpSymbol2", ">="},
		{"twoMeasOpSymbol3", "<="},
		{"twoMeasOpSymbol4", "="},
		{"twoMeasOpSymbol5", "<>"},
    	{"twoMeasOpSymbolAndDesc0", "greater than (>)"},
    	{"twoMeasOpSymbolAndDesc1", "less than (<)"},
    	{"twoMeasOpSymbolAndDesc2", "greater than or equal to (>=)"},
    	{"twoMeasOpSymbolAndDesc3", "less than or equal to (<=)"},
    	{"twoMeasOpSymbolAndDesc4", "equal to (=)"},
    	{"twoMeasOpSymbolAndDesc5", "not equal to (<>)"},
		{"strMeasure1",	"Measure &1: "},
		{"COSTS",		"Measure &2: "},
    	{"twoMeasNumOffset",		"Offse&t: "},
    	{"introTwoMeasNumDlg", "Returns dimension members by comparing data values in one measure with data values in another measure."},
    	{"twoMeasNumOp0", "+"},
    	{"twoMeasNumOp1", "-"},
    	{"twoMeasNumOp2", "*"},
    	{"twoMeasNumOp3", "/"},
	    
	    // measure value compare range
	    {"orderTwoMeasNumRange", "{SALES} {WITHIN} {15} of {COSTS}"},
    	{"twoMeasNumRangeOp0", "within"},
    	{"twoMeasNumRangeOp1", "not within"},
    	{"twoMeasNumRangePercent", "%"},
    	{"WITHIN",										"&Operator: "},
		{"15",				"Ra&nge: "},
    	{"introTwoMeasNumRangeDlg", "Returns dimension members based on whether or not data values of one " +
    			"measure are within a specified range of data values of another measure."},
	    
	    // all
		{"orderAll", "{BRANDS}"},
    	{"introAllDlg", "Returns all dimension members at one or more " +
    			"levels of a hierarchy."},
	    
	    // attribute value
	    {"orderAttribute",  "{COLOR} {=} {RED}"},
		{"attributeOpSymbol0", "="},
		{"attributeOpSymbol1", "<>"},
    	{"attributeOpSymbolAndDesc0", "equal to (=)"},
    	{"attributeOpSymbolAndDesc1", "not equal to (<>)"},
    	{"COLOR",		"A&ttribute: "},
		{"=",			"&Operator: "},
		{"RED",			"&Value: "},
    	{"introAttributeDlg", "Returns dimension members that share a particular " +
    			"attribute value, such as color or size."},
	    
	    // range
		{"orderRange", "From {JAN 99} to {APRIL 99}"},
		{"JAN 99", "&Start: "},
		{"APRIL 99", "&End: "},
    	{"introRangeDlg", "Returns a range of dimension members at a " +
    			"particular level of a hierarchy."},
	    
	    // first/last level
		{"orderFirstLast", "{LAST} {3} {BRANDS}"},
    	{"firstLastType0", "First"},
    	{"firstLastType1", "Last"},
    	{"LAST", "&First/last: "},
		{"3", "&Number: "},
		{"BRANDS", "&Level/Hierarchy: "},
    	{"introFirstLastDlg", "Returns a specified number of first or last members " +
    			"of a dimension at one or more levels of the hierarchy."},
		
	    // range time
	    {"orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
    	{"rangeTimeOp0", "starting with"},
    	{"rangeTimeOp1", "ending with"},
    	{"rangeTimeOp2", "before"},
    	{"rangeTimeOp3", "after"},
		{"6", "&Number: "},
		{"MONTHS", "&Time Period Type: "},
		{"STARTING WITH", "&Operator: "},
		{"FEB 99", "Time &Period: "},
    	{"introRangeTimeDlg", "Returns a specified number of dimension members that " +
    			"fall within a range of time."},
	    
	    // match
		{"orderMatch", "Name {CONTAINS} {ABC}"},
    	{"matchOp0", "contains"},
    	{"matchOp1", "begins with"},
    	{"matchOp2", "ends with"},
    	{"matchOp3", "matches exactly"},
    	{"matchText", "abc"},
		{"CONTAINS", "&Operator: "},
		{"ABC", "&Text: "},
    	{"introMatchDlg", "Returns dimension members whose names contain, begin with, " +
    			"end with, or match exactly the specified string of characters."},
    	{"strAny", "Any label"},
    	{"strValue", "Member ID"},
    	{"strLongLabels", "Long labels"},
    	{"strMediumLabels", "Medium labels"},
    	{"strShortLabels", "Short labels"},
    	{"strUse", "&Match text in:"},
    	{"strMatchCase", "Match &case"},
	    
	    // family
	    {"orderFamily", "{CHILDREN} of {TV}"},
    	{"familyOp0", "Children"},
    	{"familyOp1", "Parent"},
    	{"familyOp2", "Siblings"},
    	{"familyOp3", "Ancestors"},
    	{"familyOp4", "Descendants"},
    	{"familyOp5", "Last Descendants"},
    	{"CHILDREN", "&Relation: "},
		{"TV", "&Member: "},
    	{"introFamilyDlg", "Returns dimension members that have a family " +
    			"relationship with another dimension member."},
	    
	    // family level
	    {"orderFamilyLevel", "{BRANDS} in {TV}"},
    	{"introFamilyLevelDlg", "Returns dimension members that are " +
    			"descendants of a dimension member at a particular level."},
	    
	    // ExceptionStepsHelper
	    {"strCurrentSelection","Current Selection"},
	    {"strInclude", "&Include {0}"},
	    
    	// Sorting
    	{"orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"},
    	{"longOrderSortCondition", "Sort by {STEP} ({HIERARCHY})"}, 
    	{"sortDirAscending", "Ascending"},
    	{"sortDirDescending", "Descending"},
    	{"sortDirAZ", "A to Z"},
    	{"sortDirZA", "Z to A"},
    	{"sortDirEarliestLatest", "Earliest to Latest"},
    	{"sortDirLatestEarliest", "Latest to Earliest"},
    	{"sortByNameFormat", "{0} name"},
    	{"sortByTimeSequence", "Time sequence"},
	
    	{"sortEditDlgTitle", "Edit Sort Criterion"},
    	{"AMOUNT SOLD", "&Sort By:"},
    	{"ASCENDING", "&Direction:"},
    	{"FOR: JAN99", " "},
    	{"introCondSortDlg", 
    			"Sorts dimension members alphabetically, or using a specified " +
    			"sort criterion, such as a Measure."},
		
    	{"orderMemberSortCondition", "Move {TV} {BEFORE} {VCR}"},
    	{"moveType0", "first"},
    	{"moveType1", "last"},
    	{"moveType2", "before"},
    	{"moveType3", "after"},
    	{"memberSortEditDlgTitle", "Edit Move"},
    	{"TV","&Member:"},
    	{"BEFORE","&Position:"},
    	{"VCR","M&ember:"},
    	{"Select members", "Select members"},
    	{
			"introMemberSortDlg",
			"Sorts the dimension members by performing a move of " +
			"one member relative to another."
		},
	    
	    // Other messages    
    	{"CONFIRM_REPLACE_HIERARCHY", "Only one hierarchy is allowed for each dimension. Do you want to replace the {0} hierarchy with the {1} hierarchy?"},
        {"CONFIRM_SWITCH_HIERARCHY", "Some query steps are not compatible with the selected hierarchy. These steps will be disabled. Do you still want to change the hierarchy?"},
        {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "The {0} calculation cannot be added to your query because it is not compatible with the selected {1} hierarchy."},
        {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "The {0} hierarchy cannot be added to your query because it is not compatible with selected calculations."},
	    {"ERROR_MULTIPLE_HIERARCHIES", "Only one hierarchy can be selected for each dimension."},
	    { "saveFavoriteDlgTitle", "Save Favorite As" },
	    { "New Favorite", "New Favorite" },
	    { "Options:", "Options:" },
	    { "Save steps", "&Save steps" },
	    { "Save steps 2", "S&ave steps" },
	    { "Save members", "Save &members" },
	    { "Edit Favorite", "Edit Favorite - {0}" }, 

        //Welcome Panel items
        { "WelcomePanelHeader", "This wizard allows you to specify the content and layout of a view by completing these steps."},
        { "WelcomePanelFirstRow", "1. Select the measures and dimensions to include in the view."},
        { "WelcomePanelSecondRow", "2. Select the layout in which data and labels are organized in the view."},
        { "WelcomePanelThirdRow", "3. For each dimension, select the dimension members to include in the view by specifying either member names, conditions for finding members, or a \"favorite\" set of members."}
    };  
}
