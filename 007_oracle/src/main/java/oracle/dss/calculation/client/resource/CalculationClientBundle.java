/*
 * Maps string keys to the English text of a calculation builder: error messages keyed by BIB-150xx
 * codes, button captions, panel titles and prompts, calculator tooltips, and short, medium and
 * long descriptions of each calculation type. The error codes are public constants, so a caller
 * can raise and look up a message with one value. All other keys are plain literals that callers
 * must spell exactly, case included. At runtime java.util.ResourceBundle asks getContents for the
 * pair table, builds its own lookup from it and answers getString calls; a key absent from the
 * table raises MissingResourceException instead of returning null. The class name carries no
 * locale suffix, so ResourceBundle.getBundle treats it as the root bundle that locale-specific
 * variants fall back to for any key they do not define.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class supplies only getContents; handleGetObject, getKeys
 * and parent-chain lookup all come from the superclass, which loads the returned pairs into a map
 * on first use. getBundle creates the class reflectively and needs a public no-argument
 * constructor. The implicit default constructor provides it here, so adding only a constructor
 * that takes parameters would stop the bundle from loading at all.
 */
public class CalculationClientBundle extends ListResourceBundle
{
	/**
	 * Each error code is also the lookup key of its own message, so
	 * getString(EXC_METADATAMANAGER_NOT_SET) returns the text saying the MetadataManager property
	 * was not set, and the code and the key cannot drift apart. These are compile-time constants,
	 * so their values are copied into every class that references them. Changing one here without
	 * recompiling those classes leaves them asking for the old key, which then fails with
	 * MissingResourceException.
	 */
	public final static String EXC_METADATAMANAGER_NOT_SET						= "BIB-15000";
	/**
	 * Its message says no persistence connection was given for the MetadataManager. It follows on
	 * from the previous code: that one means the manager is absent, this one means a manager
	 * exists but has no persistence connection.
	 */
	public final static String EXC_PERSISTENCE_NOT_SET							= "BIB-15001";
	/**
	 * Its message reports that the calculation step could not be retrieved from the given
	 * MetadataManager, so it belongs to lookups made after the manager and its persistence are
	 * already in place.
	 */
	public final static String EXC_CALCSTEP_NOT_FOUND							= "BIB-15002";
	/**
	 * Its message is the short form "QueryContext not set.", worded the same way as the
	 * property-missing message of the first code.
	 */
	public final static String EXC_QUERYCONTEXT_NOT_SET							= "BIB-15003";
	/**
	 * Its message says the ObjectNode tied to the calculation could not be retrieved, even though
	 * the constant name speaks of creation; callers get the retrieval wording whatever the name
	 * suggests.
	 */
	public final static String EXC_OBJECTNODE_NOT_CREATED						= "BIB-15004";
	/**
	 * Its message says the XML could not be read from the calculation's ObjectNode, so it applies
	 * once an ObjectNode has been obtained and its XML content is missing.
	 */
	public final static String EXC_XML_NOT_LOADED								= "BIB-15005";
	/**
	 * A single message covers both a null XML string and one of zero length, so the shown text
	 * does not tell the two cases apart.
	 */
	public final static String EXC_XML_INVALID									= "BIB-15006";
	/**
	 * Paired with the ObjectNode code two entries up. This one is for the reverse direction: the
	 * XML is at hand, and the ObjectNode matching that XML could not be retrieved.
	 */
	public final static String EXC_OBJECTNODE_XML_INVALID						= "BIB-15007";
	/**
	 * Its message reports that the requested look and feel could not be applied. It is the only
	 * code among these whose text concerns display rather than calculation data.
	 */
	public final static String EXC_LOOKANDFEEL_NOT_APPLIED						= "BIB-15008";
	/**
	 * Its message concerns a custom measure that exists but could not be saved in the chosen
	 * folder. The next code covers the earlier failure, where no custom measure could be made from
	 * the calculation step.
	 */
	public final static String EXC_CUSTOMMEASURE_NOT_SAVED						= "BIB-15009";
	/**
	 * Its message says no custom measure could be created for the given calculation step. It
	 * describes a failure that comes before any save, unlike the code above.
	 */
	public final static String EXC_CUSTOMMEASURE_NOT_CREATED					= "BIB-15010";
	/**
	 * Its message says the folder could not be obtained from the calculation step, as opposed to
	 * the folder being present but refusing the save.
	 */
	public final static String EXC_FOLDER_NOT_FOUND								= "BIB-15011";
	/**
	 * Its message reads "CalcStep property is not set.". The wording is parallel to the
	 * MetadataManager and QueryContext property messages, so the three property checks produce
	 * text of the same shape.
	 */
	public final static String EXC_CALCSTEP_NOT_SET								= "BIB-15012";
	/**
	 * Carries the catch-all text "An unexpected error has occurred.". Its message contains no
	 * detail, so anything specific about the failure has to travel with the exception that carries
	 * the code.
	 */
	public final static String EXC_UNEXPECTED_ERROR								= "BIB-15013";
	/**
	 * Its message reports that a measure operand could not be updated. This is narrower than the
	 * last code in the list, which covers any operand that is invalid or not found.
	 */
	public final static String EXC_BAD_MEASURE_OPERAND							= "BIB-15014";
	/**
	 * Its message says no valid time dimension could be found. The time-based entries in the table
	 * (lag, lead, year-to-date, moving totals and the like) ask the user for a time dimension.
	 */
	public final static String EXC_BAD_TIME_DIMENSION							= "BIB-15015";
	/**
	 * Its message says the calculation panel could not be filled with data. This ties the code to
	 * setting up the step view, not to saving or evaluating.
	 */
	public final static String EXC_INITIALIZE_STEPVIEW_DATA						= "BIB-15016";
	/**
	 * Last code in the run, which climbs by one from BIB-15000 to BIB-15017 over eighteen
	 * constants. A new code needs a value outside that run and a matching row in the table below,
	 * or getString for it fails.
	 */
	public final static String EXC_BAD_OPERAND									= "BIB-15017";

	/**
	 * Each row is a {key, value} pair, and ListResourceBundle rejects a null key or value with
	 * NullPointerException when it builds its lookup. Row order has no effect on lookup, but a key
	 * written twice leaves only one of its values reachable. Values holding {0} or {1}, such as
	 * CALCBUILDER_NAMEDIMNAME and customizeExprWarning, come back with the placeholders intact.
	 * The caller must substitute them: for a dimension named Time, "Add calculation to {0}."
	 * becomes "Add calculation to Time.". Ampersands and "\n\n" breaks inside values are returned
	 * exactly as stored.
	 */
	static final Object[][] m_resources = 
	{
		{ EXC_METADATAMANAGER_NOT_SET,				"MetadataManager property not set." },
		{ EXC_PERSISTENCE_NOT_SET,					"A persistence connection was not specified for the MetadataManager."},
		{ EXC_CALCSTEP_NOT_FOUND,					"Cannot retrieve the calculation step from the specified MetadataManager object." },
		{ EXC_QUERYCONTEXT_NOT_SET,					"QueryContext not set." },
		{ EXC_OBJECTNODE_NOT_CREATED,				"Could not retrieve ObjectNode associated with the calculation." },
		{ EXC_XML_NOT_LOADED,						"Could not retrieve XML from calculation ObjectNode." },
		{ EXC_XML_INVALID,							"XML string was null or had zero length." },
		{ EXC_OBJECTNODE_XML_INVALID,				"Could not retrieve ObjectNode associated with the specified calculation XML." },
		{ EXC_LOOKANDFEEL_NOT_APPLIED,				"Could not apply the specified look and feel." },
		{ EXC_CUSTOMMEASURE_NOT_SAVED,				"The custom measure could not be saved in the specified folder." },
		{ EXC_CUSTOMMEASURE_NOT_CREATED,			"A custom measure could not be created for the specified calculation step." },
		{ EXC_FOLDER_NOT_FOUND,						"The folder could not be retrieved from the calculation step." },
		{ EXC_CALCSTEP_NOT_SET,						"CalcStep property is not set."},
		{ EXC_UNEXPECTED_ERROR,						"An unexpected error has occurred."},
		{ EXC_BAD_MEASURE_OPERAND,					"Could not update measure operand."},
		{ EXC_BAD_TIME_DIMENSION,					"Could not find a valid time dimension."},
		{ EXC_INITIALIZE_STEPVIEW_DATA,		 		"Could not initialize the calculation panel with data."},
		{ EXC_BAD_OPERAND,							"Specified operand is invalid or could not be found."},

		{ "defaultWizardTitle",						"Calculation Wizard" },
		
		//	Button text
		{ "btnOK",									"OK" },
		{ "btnApply",								"Apply" },
		{ "btnCancel",								"Cancel" },
		{ "btnHelp",								"Help" },
		{ "btnClose",								"Close" },
		{ "btnYes",									"Yes" },
		{ "btnNo",									"No" },
		{ "btnMultiMeas",							"Multi-Measure..." },
		{ "btnOptions",								"Options..." },
		{ "btnBrowse",								"B&rowse..." },
		{ "btnNext",								"Next" },
		{ "btnBack",								"Back" },
		{ "btnFinish",								"Finish" },
		
		{ "tblHdrLblDimension",						"Dimension" },
		{ "tblHdrLblDescription",					"Description" },
		{ "titleChooseDim",							"Choose Dimension" },
		{ "descriptionChooseDim",					"Choose the dimension that you want to add your calculation to." },
		{ "tblHdrLblHierarchy",						"Hierarchy" },
		{ "tblHdrLblHierarchyDesc",					"Description" },
		{ "titleChooseHierarchy",					"Choose Hierarchy" },
		{ "descriptionChooseHierarchy",				"Choose the hierarchy that you want to base your calculation on." },
		{ "tblHdrLblLevel",							"Level" },
		{ "tblHdrLblLevelDesc",						"Description" },
		{ "titleChooseLevel",						"Choose Level" },
		{ "descriptionChooseLevel",					"Choose the level that you want to base your calculation on." },
		{ "tblHdrLblFunction",						"Function" },
		{ "titleChooseFunction",					"Choose Function" },
		{ "descriptionChooseFunction",				"Choose the function that you want to add to the custom expression." },

		//	Wizard panel strings
		{ "CALCBUILDER_WELCOMETITLE",				"Welcome to the Calculation Wizard"},
		{ "CALCBUILDER_WELCOMEINFO",				"This builder will help you create calculations.  Once you create a calculation, you can use it just like any other item, including displaying it in a table, crosstab, or graph." },
		{ "CALCBUILDER_WELCOMESTEP1",				"Step 1 - Name your calculation and choose a calculation type." },
		{ "CALCBUILDER_WELCOMESTEP2",				"Step 2 - Select items and enter values to define your calculation." },
		{ "CALCBUILDER_WELCOMESTEP3",				"Step 3 - Choose where to save your calculation." },
		{ "CALCBUILDER_WELCOMESTEP4",				"Step 4 - Add your calculation to hierarchies." },

		{ "CALCBUILDER_NAMETYPETITLE",				"Name and Type"	},
		{ "CALCBUILDER_NAMEWHATDIM",				"What dimension do you want to add this calculation to?" },
		{ "CALCBUILDER_NAMEDIMNAME",				"Add calculation to {0}." },
		{ "CALCBUILDER_NAMEWHATCALC",				"&What would you like to name this calculation?" },
		{ "CALCBUILDER_NAMEWHATCALCTYPE",			"What type of calculation do you want to create?"},
		{ "CALCBUILDER_NAMECALCTYPE",				"&Calculation Type:" },
		{ "CALCBUILDER_NAMECALCDESC",				"Description" },
		{ "CALCBUILDER_NAMECALCTYPEDEFDESC",		"Description of selected calculation type." },

		{ "custAggPanelTitle",						"Aggregate"	},
		{ "custAggPanelDesc",						"What items do you want to use in your custom aggregate?" },
		{ "custAggQueryOptions",					"Do you want to rerun this query each time this aggregate is used?"},
		{ "custAggRerunQuery",						"Yes, rerun the query each time"},
		{ "custAggUseSameList",						"No, always use the same list"},

		{ "CALCBUILDER_TMPLSHOWFORMULA",			"Show Formula" },
		{ "CALCBUILDER_CALCULATION",				"Calculation" },
		{ "CALCBUILDER_TMPLWANNACUSTOMIZE",			"Do you want to customize this calculation?" },

		{ "titleMultiMeasure",						"Multi-Measure Calculation" },
		{ "infoMultiMeasure1",						"Select the measures that you want to base your calculation on." },
		{ "infoMultiMeasure2",						"A new calculation will be created based on each measure selected." },
		{ "fromTitleMultiMeasure",					"Available Measures" },
		{ "toTitleMultiMeasure",					"Selected Measures" },

		{ "formulaDlgTitle",						"Show Formula" },

		{ "custAggTemplateDesc",					"How do you want to aggregate the items in your custom aggregate?" },

		{ "customCalcWizardTitle",					"Customize Calculation"	},
		{ "customCalcTabbedTitle",					"Formula" },
		{ "customCalcWizardLabel",					"Customize your calculation by selecting items or functions, using the calculator, or by typing in the formula." },
		{ "customCalcTabbedLabel",					"Customize calculation formula" },
		{ "CALCBUILDER_CUSTCALCLABEL",				"Calculation Formula:" },
		{ "unknownToken",							"The following item(s) could not be recognized." },
		{ "unknownTokenContinue",					"Do you want to continue?" },

		{ "customizeExprInfo",						"If you customize the calculation, then you may not be able to return to the {0} tab." },
		{ "customizeExprWarning",					"The changes that you made are not compatible with the {0} calculation. If you keep the changes, then you can no longer edit as {1}. Do you want to keep the changes?" },
		{ "customizeExprWarning2",					"The changes that you made are not compatible with the calculation template. If you keep the changes, then you can no longer edit as a template. Do you want to keep the changes?" },

		{ "CALCBUILDER_CUSTOMCALCITEMSTITLE",		"Items" },
		{ "CALCBUILDER_CUSTOMCALCITEMSQUALIFY",		"Qualify..." },
		{ "CALCBUILDER_CUSTOMCALCITEMSMEASURES",	"Measures" },
		{ "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS",	"Dimensions" },

		{ "confirmCustomCalc",						"All changes made to the calculation will be lost. Do you want to continue?" },
		{ "qualifyTitle",							"Specify the values of {0} that you want to base your calculation on for each of the dimensions below." },
		{ "qualifyDimColTitle",						"Dimension" },
		{ "qualifyDimMemberTitle",					"Base calculation on" },
	
		{ "CALCBUILDER_CUSTOMCALCFUNCTITLE",		"Functions" },

		{ "CALCBUILDER_CALCULATORTITLE",			"Calculator" },
		{ "CALCBUILDER_CALCTOOLTIPDISPLAY",			"Calculator display" },
		{ "CALCBUILDER_CALCULATORBACK",				"Back" },
		{ "CALCBUILDER_CALCTOOLTIPBACK",			"Backspace" },
		{ "CALCBUILDER_CALCULATORCE",				"CE" },
		{ "CALCBUILDER_CALCTOOLTIPCE",				"Clear display" },
		{ "CALCBUILDER_CALCULATORCLEAR",			"Clear" },
		{ "CALCBUILDER_CALCTOOLTIPCLEAR",			"Clear calculator" },
		{ "CALCBUILDER_CALCTOOLTIPNUMBER",			"Number" },
		{ "CALCBUILDER_CALCTOOLTIPCHSIGN",			"Change sign" },
		{ "CALCBUILDER_CALCTOOLTIPDECIMAL",			"Decimal point" },
		{ "CALCBUILDER_CALCTOOLTIPDIVIDE",			"Divides" },
		{ "CALCBUILDER_CALCTOOLTIPMULTIPLY",		"Multiplies" },
		{ "CALCBUILDER_CALCTOOLTIPSUBTRACT",		"Subtracts" },
		{ "CALCBUILDER_CALCTOOLTIPADD",				"Adds" },
		{ "CALCBUILDER_CALCTOOLTIPPERCENTAGE",		"Percentage" },
		{ "CALCBUILDER_CALCTOOLTIPCALCULATE",		"Calculate" },
		{ "CALCBUILDER_CALCTOOLTIPLPAREN",			"Left parenthesis" },
		{ "CALCBUILDER_CALCTOOLTIPRPAREN",			"Right parenthesis" },
		{ "CALCBUILDER_CALCULATORRESULT",			"Result" },
		{ "CALCBUILDER_CALCULATOREXPRESSION",		"Expression" },
		{ "CALCBUILDER_CALCULATOREVALERROR",		"Error evaluating expression." },
		{ "CALCBUILDER_CALCULATORDIVBYZERO",		"Cannot divide by zero." },

		{ "savePanelWizardTitle",					"Save" },
		{ "savePanelTabbedTitle",					"General" },
		{ "CALCBUILDER_SAVECALCINFO",				"Enter names and a description for your calculation." },
		{ "CALCBUILDER_SAVECALCSHORTNAME",			"&Short Name:" },
		{ "CALCBUILDER_SAVECALCLONGNAME",			"&Long Name:" },
		{ "CALCBUILDER_SAVECALCMULTIMEAS",			"Note: The short and long names of the measures that your calculations are based on will be appended to the short and long names that you enter."},
		{ "CALCBUILDER_SAVECALCDESCRIPTION",		"&Description:" },
		{ "CALCBUILDER_SAVECALCWHERE",				"&Where do you want to save this calculation?" },
		{ "CALCBUILDER_SAVECALCCURQUERY",			"Save as part of the current query only" },
		{ "CALCBUILDER_SAVECALCINFOLDER",			"Save in:" },

		{ "defaultSavedLocation",					"<root>/" },
		{ "rootFolder"							,	"" },

		{ "Advanced Arithmetic",					"Advanced Arithmetic" },
		{ "Basic Arithmetic",						"Basic Arithmetic" },
		{ "Custom",									"Custom" },
		{ "Financial",								"Financial" },
		{ "Prior/Future Comparison",				"Prior/Future Comparison" },
		{ "Time Frame",								"Time Frame" },
		
		{ "MeasureLbl",								"&Measure:" },
		{ "MovingInclPreviousLbl",					"Include &previous" },
		{ "fiscalYearLbl",							"Fiscal year" },
		{ "calendarYearLbl",						"Calendar year" },
		{ "baseMeasureLbl",							"Base measure:" },
		{ "targetMeasureLbl",						"Target measure:" },
		{ "TimeOver",								"&Over:" },
		{ "TimeIn",									"&In:" },
		{ "OverTimeIn",								"&Over time in:" },

		{ "LagTitle",								"What measure do you want to calculate the prior value for?" },
		{ "LagTimePanel",							"Return prior values:" },
		{ "LagPeriodTitle",							"F&rom:" },
		{ "LagYearAgoLbl",							"&Year ago" },
		{ "LagPeriodAgoLbl",						"&Period ago" },

		{ "LagPercentTitle",						"What measure do you want to calculate percent difference for?" },
		{ "LagPercentTimePanel",					"Calculate percent difference based on values:" },
		{ "LagPercentPeriodTitle",					"F&rom:" },
		{ "LagPercentYearAgoLbl",					"&Year ago" },
		{ "LagPercentPeriodAgoLbl",					"&Period ago" },

		{ "LagDifferenceTitle",						"What measure do you want to calculate difference for?" },
		{ "LagDifferenceTimePanel",					"Calculate difference based on values:" },
		{ "LagDifferencePeriodTitle",				"F&rom:" },
		{ "LagDifferenceYearAgoLbl",				"&Year ago" },
		{ "LagDifferencePeriodAgoLbl",				"&Period ago" },

		{ "LeadTitle"								,"What measure do you want to calculate future value for?" },
		{ "LeadTimePanel",							"Return values:" },
		{ "LeadPeriodTitle",						"F&rom:" },
		{ "LeadYearAheadLbl",						"Next &Year" },
		{ "LeadPeriodAheadLbl",						"Next &Period" },

		{ "yearToDateTitle",						"What measure do you want to calculate values for?" },
		{ "yearToDateTimePanel",					"Calculate year to date values:" },
		{ "yearToDatePeriodTitle",					"Do you want to calculate values based on the fiscal year or the calendar year?" },

		{ "yearToGoBaseMeasTitle",					"What measure do you want to calculate Year to Go for?" },
		{ "yearToGoTargetMeasTitle",				"What measure contains the target values for this measure?" },
		{ "yearToGoPeriodTitle",					"Do you want to calculate values based on the fiscal year or the calendar year?" },

		{ "MovingAvgTitle",							"What measure do you want to calculate the Moving Average of?" },
		{ "MovingAvgTimePanel",						"Calculate Moving Average based on values:" },
		{ "MovingAvgPeriodTitle",					"How many time periods do you want to include in the Moving Average?" },

		{ "MovingMinTitle",							"What measure do you want to calculate the Moving Minimum of?" },
		{ "MovingMinTimePanel",						"Calculate Moving Minimum based on values:" },
		{ "MovingMinPeriodTitle",					"How many time periods do you want to include in the Moving Minimum?" },

		{ "MovingMaxTitle",							"What measure do you want to calculate the Moving Maximum of?" },
		{ "MovingMaxTimePanel",						"Calculate Moving Maximum based on values:" },
		{ "MovingMaxPeriodTitle",					"How many time periods do you want to include in the Moving Maximum?" },

		{ "MovingTotalTitle",						"What measure do you want to calculate the Moving Total of?" },
		{ "MovingTotalTimePanel",					"Calculate Moving Total based on values:" },
		{ "MovingTotalPeriodTitle",					"How many time periods do you want to include in the Moving Total?" },

		{ "cumulativeTotalTitle",					"What measure do you want to calculate the Cumulative Total of?" },
		{ "cumTotalDimension",						"&Over:" },
		{ "cumTotalOverTimeIn",						"&Over time in:" },
		{ "cumTotalHierarchy",						"&In:" },
		{ "cumTotalLevel",							"A&t:" },
		{ "cumTotalStartDimMember",					"&Starting at:" },
		{ "cumTotalWithinLevel",					"Le&vel:" },
		{ "cumTotalWithin",							"Within:" },
		{ "cumTotalWithinParent",					"&Parent" },
		{ "cumTotalWithinTotal",					"Tota&l", },
		{ "cumTotalMeasure",						"A&ccumulate:" },

		{ "AdditionLeftOp",							"A&dd:" },
		{ "AdditionRightOp",						"&To:" },
		{ "SubtractionLeftOp",						"&Value:" },
		{ "SubtractionRightOp",						"&Minus:" },
		{ "MultiplicationLeftOp",					"&Multiply:" },
		{ "MultiplicationRightOp",					"B&y:" },
		{ "DivisionLeftOp",							"&Divide:" },
		{ "DivisionRightOp",						"B&y:" },
		{ "RatioLeftOp",							"&Ratio of:" },
		{ "RatioRightOp",							"&To:" },

		{ "cumulativeTotalShortDesc", 				"CumulativeTotal" },
		{ "cumulativeTotalMediumDesc",				"Cumulative Total" },
		{ "cumulativeTotalLongDesc",				"Calculates the cumulative total over time." },
		
		{ "indexMeasure",							"&Index:" },
		{ "indexDimension",							"&Of:" },
		{ "indexHierarchy",							"&In:" },
		{ "indexTimeStartAt",						"&Starting at time for:" },
		{ "indexTimeStartAtMany",					"&Starting at:" },
		{ "indexBaseDimMemberTitle",				"Bas&ed on {0} for:" },
		{ "indexBaseDimMemberDefTitle",				"Bas&ed on:" },
		{ "indexBaseDimMemberFor",					"fo&r:" },

		{ "PercentMarkupLeftOp",					"&Percent Markup of:" },
		{ "PercentMarkupRightOp",					"F&rom:" },

		{ "PercentVarianceLeftOp",					"Bas&e measure:" },
		{ "PercentVarianceRightOp",					"&Target measure:" },

		{ "rankDimension",							"&Rank:" },
		{ "rankHierarchy",							"&In:" },
		{ "rankLevel",								"A&t:" },
		{ "rankMeasure",							"Bas&ed on:" },
		{ "rankOrder",								"&Order:" },
		{ "rankWithin",								"Within:" },
		{ "rankWithinLevel",						"Le&vel" },
		{ "rankWithinParent",						"&Parent" },
		{ "rankWithinTotal",						"Tota&l" },
		{ "rankAscending",							"Lowest To Highest" },
		{ "rankDescending",							"Highest To Lowest" },

		{ "shareMeasName",							"&Share of:" },
		{ "shareDimension",							"F&or:" },
		{ "shareDimensionMember",					"F&or:" },
		{ "shareHierarchy",							"&In:" },
		{ "shareRelativeTo",						"As a percent of:" },
		{ "shareTotal",								"&Total" },
		{ "shareParent",							"&Parent" },
		{ "shareLevel",								"Le&vel:" },
		{ "shareMember",							"&Member:" },

		{ "VarianceLeftOp",							"Bas&e measure:" },
		{ "VarianceRightOp",						"&Target measure:" },

		{ "allLevels",								"All Levels" },
		{ "listHierarchy",							"List" },

		{ "CustomShortDesc",						"Custom" },
		{ "CustomMediumDesc",						"Custom" },
		{ "CustomLongDesc",							"Creates a calculation from scratch by selecting items or functions or by typing the formula." },

		{ "LagShortDesc",							"Lag" },
		{ "LagMediumDesc",							"Prior Value" },
		{ "LagLongDesc",							"Comparison to a previous time period. Returns the value from a previous time period." },

		{ "LagDifferenceShortDesc",					"LagDifference" },
		{ "LagDifferenceMediumDesc",				"Difference from Prior Period" },
		{ "LagDifferenceLongDesc",					"Comparison to a previous time period. Returns absolute change from a previous time period." },

		{ "LagPercentShortDesc",					"LagPercent" },
		{ "LagPercentMediumDesc",					"Percent Difference from Prior Period" },
		{ "LagPercentLongDesc",						"Comparison to a previous time period. Returns percent change from a previous time period." },

		{ "LeadShortDesc",							"Lead" },
		{ "LeadMediumDesc",							"Future Value" },
		{ "LeadLongDesc",							"Comparison to a future time period. Returns the value of the future time period." },

		{ "YearToDateShortDesc",					"YearToDate" },
		{ "YearToDateMediumDesc",					"Year to Date" },
		{ "YearToDateLongDesc",						"Calculates cumulative values from the beginning of the year to the current time period." },

		{ "YearToGoShortDesc",						"YearToGo" },
		{ "YearToGoMediumDesc",						"Year to Go" },
		{ "YearToGoLongDesc",						"Calculates the difference between the current year to date value and the target for the year." },

		{ "MovingAverageShortDesc",					"MovingAverage" },
		{ "MovingAverageMediumDesc",				"Moving Average" },
		{ "MovingAverageLongDesc",					"Averages data over a rolling number of time periods." },

		{ "MovingMinimumShortDesc",					"MovingMinimum" },
		{ "MovingMinimumMediumDesc",				"Moving Minimum" },
		{ "MovingMinimumLongDesc",					"Calculates the minimum value for a rolling number of time periods." },

		{ "MovingMaximumShortDesc",					"MovingMaximum" },
		{ "MovingMaximumMediumDesc",				"Moving Maximum" },
		{ "MovingMaximumLongDesc",					"Calculates the maximum value for a rolling number of time periods." },

		{ "MovingTotalShortDesc",					"MovingTotal" },
		{ "MovingTotalMediumDesc",					"Moving Total" },
		{ "MovingTotalLongDesc",					"Calculates the total value for a rolling number of time periods." },

		{ "timeCalcPeriods",						"Periods" },
		{ "timeCalcPeriodsAgo",						"Periods ago" },
		{ "timeCalcPeriodsAhead",					"Periods ahead" },
		{ "timeCalcDay",							"Day" },
		{ "timeCalcWeek",							"Week" },
		{ "timeCalcMonth",							"Month" },
		{ "timeCalcQuarter",						"Quarter" },
		{ "timeCalcYear",							"Year" },



		{ "Addition",								"+" },
		{ "AdditionShortDesc",						"Addition" },
		{ "AdditionMediumDesc",						"Addition" },
		{ "AdditionLongDesc",						"Adds two items together." },
		
		{ "Division",								"/" },
		{ "DivisionShortDesc",						"Division" },
		{ "DivisionMediumDesc",						"Division" },
		{ "DivisionLongDesc",						"Divides one item by another." },

		{ "Multiplication",							"*" },
		{ "MultiplicationShortDesc",				"Multiplication" },
		{ "MultiplicationMediumDesc",				"Multiplication" },
		{ "MultiplicationLongDesc",					"Multiply one item by another." },
		
		{ "Subtraction",							"-" },
		{ "SubtractionShortDesc",					"Subtraction" },
		{ "SubtractionMediumDesc",					"Subtraction" },
		{ "SubtractionLongDesc",					"Subtracts one item from another." },
		
		{ "RatioShortDesc",							"Ratio" },
		{ "RatioMediumDesc",						"Ratio" },
		{ "RatioLongDesc",							"Calculates the ratio of one item to another." },
		
		{ "DifferenceShortDesc",					"Difference" },
		{ "DifferenceMediumDesc",					"Difference" },
		{ "DifferenceLongDesc",						"Calculates the difference between two items." },
		
		{ "IndexShortDesc",							"Index" },
		{ "IndexMediumDesc",						"Index" },
		{ "IndexLongDesc",							"Calculates the ratio of a measure's value as a percentage of a baseline value for the measure." },
		
		{ "PercentDiffShortDesc",					"PercentDifference" },
		{ "PercentDiffMediumDesc",					"Percent Difference" },
		{ "PercentDiffLongDesc",					"Calculates the percent difference between two items." },
		
		{ "PercentMarkupShortDesc",					"PercentMarkup" },
		{ "PercentMarkupMediumDesc",				"Percent Markup" },
		{ "PercentMarkupLongDesc",					"Calculates the percent change between two items." },
		
		{ "PercentVarianceShortDesc",				"PercentVariance" },
		{ "PercentVarianceMediumDesc",				"Percent Variance" },
		{ "PercentVarianceLongDesc",				"Calculates the percent variance between a base measure and a target for that measure." },
		
		{ "RankShortDesc",							"Rank" },
		{ "RankMediumDesc",							"Rank" },
		{ "RankLongDesc",							"Calculates the rank of members of a dimension based on the value of the specified member." },
		
		{ "ShareShortDesc",							"Share" },
		{ "ShareMediumDesc",						"Share" },
		{ "ShareLongDesc",							"Calculates the ratio of a measure's value for one product relative to the same measure for another product or level." },
		
		{ "VarianceShortDesc",						"Variance" },
		{ "VarianceMediumDesc",						"Variance" },
		{ "VarianceLongDesc",						"Calculates the variance for a base measure and a target for that measure." },

		{ "NPVShortDesc",							"NetPresentValue" },
		{ "NPVMediumDesc",							"Net Present Value" },
		{ "NPVLongDesc",							"Computes the net present value of a series of cash flow values.\n\nNot currently supported." },
		
		{ "IRRShortDesc",							"InternalRateOfReturn" },
		{ "IRRMediumDesc",							"Internal Rate Of Return" },
		{ "IRRLongDesc",							"Computes the internal rate of return associated with a series of cash flow values.\n\nNot currently supported." },
		
		{ "DeprDeclShortDesc",						"DepreciationDeclining" },
		{ "DeprDeclMediumDesc",						"Depreciation Declining" },
		{ "DeprDeclLongDesc",						"Computes the depreciation expenses for a series of assets using the Declining Balance method.\n\nNot currently supported." },
		
		{ "DeprStShortDesc",						"DepreciationStraight" },
		{ "DeprStMediumDesc",						"Depreciation Straight" },
		{ "DeprStLongDesc",							"Computes the depreciation expenses for a series of assets using the Straight Line method.\n\nNot currently supported." },
		
		{ "DeprCombShortDesc",						"DepreciationCombination" },
		{ "DeprCombMediumDesc",						"Depreciation Combination" },
		{ "DeprCombLongDesc",						"Computes the depreciation expenses for a series of assets using a combination of Declining Balance and Straight Line Deperciation.\n\nNot currently supported." },
		
		{ "DeprSoydShortDesc",						"DepreciationSoyd" },
		{ "DeprSoydMediumDesc",						"Depreciation Soyd" },
		{ "DeprSoydLongDesc",						"Computes the depreciation expenses for a series of assets using the Sum Of Years Digits method.\n\nNot currently supported." },
		
		{ "GrowthRateShortDesc",					"GrowthRate" },
		{ "GrowthRateMediumDesc",					"Growth Rate" },
		{ "GrowthRateLongDesc",						"Returns the compound growth rate over time.\n\nNot currently supported." },

		{ "AggregateShortDesc",						"Custom Aggregate" },
		{ "AggregateMediumDesc",					"Custom Aggregate" },
		{ "AggregateLongDesc",						"Creates a custom aggregate step." },

		{ "TotalShortDesc",							"Total" },
		{ "TotalMediumDesc",						"Total" },
		{ "TotalLongDesc",							"Total of all values of an expression." },
		
		{ "AverageShortDesc",						"Average" },
		{ "AverageMediumDesc",						"Average" },
		{ "AverageLongDesc",						"Average of all values of an expression." },
		
		{ "MinimumShortDesc",						"Minimum" },
		{ "MinimumMediumDesc",						"Minimum" },
		{ "MinimumLongDesc",						"Smaller value of the expressions." },
		
		{ "MaximumShortDesc",						"Maximum" },
		{ "MaximumMediumDesc",						"Maximum" },
		{ "MaximumLongDesc",						"Larger value of the expressions." },
		
		{ "CountShortDesc",							"Count" },
		{ "CountMediumDesc",						"Count" },
		{ "CountLongDesc",							"The number of values of an expression." },
		
		{ "PercentOfTotalShortDesc",				"PercentOfTotal" },
		{ "PercentOfTotalMediumDesc",				"Percent Of Total" },
		{ "PercentOfTotalLongDesc",					"Computes the percent of total for each value in the expression." },
	};

	//---------------------------------------------------------------------------------------------
	//	Function:	getContents()		
	//---------------------------------------------------------------------------------------------
	public Object[][] getContents() 
	{

		// Returns the shared static table itself, not a copy. ListResourceBundle calls this when
		// it first needs its lookup and keeps its own map from then on, so changes to the array
		// after that first lookup never reach getString on that bundle instance. Every bundle
		// instance of this class reads the same array, because the field is static.
		return m_resources;
	}
}
