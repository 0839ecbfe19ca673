package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Norwegian strings for the query builder. ResourceBundle.getBundle picks this class by its "_no"
 * suffix for the "no" language, and the class must stay in the same package as its base bundle.
 */
public class QueryBuilderBundle_no extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates locale bundles by reflection through a public no-argument
	 * constructor. This constructor must stay public and take no parameters, or the Norwegian
	 * bundle fails to load and lookups fall back to another locale.
	 */
	public QueryBuilderBundle_no()
	{
	}

	// Norwegian version of QueryBuilder

	public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";

	/**
	 * Each row is a {key, value} pair and both must be non-null Strings. ListResourceBundle copies
	 * the rows into a map in array order, so a later row with the same key replaces an earlier
	 * one. The key "TV" appears twice, and lookups return the later "&Medlem:" rather than
	 * "&Medlem: ".
	 */
	static final Object[][] resources =
	{
		// error messages
			{ "BIB-12000", "Det har oppst\u00e5tt en uventet feil." },
		{ "titleQBDlg", "Sp\u00f8rreveiviser" },
		{ "titleWelcome", "Velkommen til Sp\u00f8rreveiviseren" },
		{ "titleItems", "Elementer" },
		{ "titleLayout", "Oppsett" },
		{ "titleDimensions", "Dimensjoner" },
		{ "titleHiddenDimensions", "Skjulte dimensjoner" },
		{ "strMore", "Mer..." },
		{ "strNew", "Ny..." },
		{ "lblSelectItems", "Hvis du vil legge til elementer i sp\u00f8rringen, velger du dem fra Tilgjengelig-listen og flytter dem til Valgt-listen." },
		{ "lblDimensions", "Sp\u00f8rringsdimensjoner:" },
		{ "chkAddDimensions", "Legg til dimensjoner a&utomatisk" },
		// Dimensions tree
		{ "availableItems", "Tilgjengelige elementer" },
		{ "selectedItems", "Valgte elementer" },
		{ "measureFormat",     "M\u00e5ling {0}" },
		{ "customMeasureFormat", "Beregnet m\u00e5ling {0}" },
		{ "dimensionFormat",     "Dimensjon {0}" },
		{ "favoriteFormat",      "Favoritt {0}" },
		{ "hierarchyFormat",     "Hierarki {0}" },
		{ "folderFormat",    "Mappe {0}" },
		// Dimensions/levels pane
		{ "lblDim", "Dimensjon:" },
		{ "lblChoose",  "&Velg" },
		{ "lblFrom",    "Fr&a:" },
		{ "lblChooseDim", "&Velg medlemmer for hver dimensjon i visningen." },
		{ "lblSpecify", "Angi hvilke {0} som skal tas med i sp\u00f8rringen ved \u00e5 velge medlemmer, betingelser og favoritter fra Tilgjengelig-listen og flytte dem til Valgt-listen." },
		{ "tabbedChooseDimensions", "Velg dimensjon" },
		{ "tabbedChooseHierarchy", "Fra hierarki" },
		{ "wizardChooseHierarchy", "Velg {0} fra hierarki" },

		// add, keep and remove text
		{ "strAdd", "Legg til" },
		{ "strKeep", "Behold" },
		{ "strRemove", "Fjern" },
		// add, keep and remove text, compound form (with followed by)
		{ "strVerboseAdd", "Deretter legg til" },
		{ "strVerboseKeep", "Deretter behold" },
		{ "strVerboseRemove", "Deretter fjern" },

		{ "strStartWith", "Begynn med" },
		{ "strColon", ":  " },
		{ "titleFavorites", "Favoritter" },
		{ "strPickFavorite", "Velg en favoritt du vil bruke." },

		// select members
		{ "titleMembers", "Medlemmer" },
		{ "strShow", "Vis:" },
		{ "availableMembers", "Tilgjengelige medlemmer" },
		{ "titleConditions", "Betingelser" },
		// generic steps
		{ "strCondIntro", "Bruker betingelse som: " },
		// wizard pane steps panel
		{ "titleSteps", "Trinn" },
		{ "titlePreview", "Forh\u00e5ndsvisning" },
		// message to display in place of grid when user hasn't committed query
		{ "previewNotAvailable", "Forh\u00e5ndsvisning er ikke tilgjengelig." },
		{ "selectedMembers", "Valgte medlemmer" },
		// descriptions for buttons
		{ "expand", "Vis alle elementene i treet" },
		{ "collapse", "Skjul alle elementene i treet" },
		{ "find", "S\u00f8k etter elementet i treet" },
		// Tooltip for "Create custom measures" button
		{ "custommeasure", "Opprett egendefinert m\u00e5ling" },

		// hierarchy level caption
		{ "strAllLevels", "Alle niv\u00e5er" },
		{ "strNoHierarchy", "Vis" }, // None selected
		{ "strLevelsAndHierarchy", "{0} i {1}" },
		{ "strHierarchyLevelPanelCaption", "Hvilket hierarki og hvilke niv\u00e5er av {0} vil du at betingelsen skal gjelde for?" },
		{ "strHierarchy", "hierarki" },
		// levels and hierarchies
		{ "titleLevels", "Ni&v\u00e5er: " },
		{ "titleHierarchy", "H&ierarki: " },

		// used for Select Members and Add Custom Measures dialogs
		{ "strAvailable", "Tilgjengelig" },
		{ "strSelected", "Valgt" },
		{ "strAll", "Alle" },
		{ "strNone", "Vis" },	//Hide - no filter

		// transfer buttons
		// add and remove buttons for one measure or member
		{ "btnAdd", "Legg til valgte elementer" },
		{ "btnRemove", "Fjern valgte elementer" },

		// Sort dialog
		{ "strSortDialogTitle", "Sorter elementer" },
		{ "sortCriteriaTitle", "&Sorter elementer etter:" },
		{ "strManualSortTitle", "&Deretter flytt:" },
		{ "sortHierarchyTxt", "S&orter i hierarkiet" },

		// Sort steps: right button labels
		{ "strSortStepAdd", "&Legg til..." },
		{ "strSortStepRemove", "Fje&rn" },
		{ "strSortStepEdit", "R&ediger" },
		{ "strSortStepAddManual", "Le&gg til..." },
		{ "strSortStepRemoveManual", "Fjer&n" },
		{ "strSortStepEditManual", "Redi&ger" },
		{ "strSortStepRemoveAll", "F&jern alle" },
		{ "strSortStepMoveUp", "Flytt &opp" },
		{ "strSortStepMoveDown", "Flytt &ned" },

		{ "introHiddenDimensions", "M\u00e5lingene du har valgt, er dimensjonerte etter noen dimensjoner som ikke vises i sp\u00f8rringen. Hva vil du bruke for hver av disse dimensjonene n\u00e5r du beregner verdiene av m\u00e5lingene i sp\u00f8rringen?" },
		{ "hiddenDimensionsColName", "Dimensjon" },
		{ "hiddenMemberColName", "Bruk" },

		{ "strXFromY", "{0} fra {1}" },
		{ "strMembers", "Medlemmer" },
		{ "introMemberDlg", "Returnerer valgte dimensjonsmedlemmer fra {0}." },
		{ "EditMemberStep", "Trinnet Rediger medlem" },
		{ "EmptyMemberStep", "Ingen medlemmer" },
		// title for step editing dlg
		{ "titleStepEditDlg", "Rediger trinn" },
		{ "titleCondEditDlg", "Rediger betingelse" },
		// node on left side of member dialog with intro text under it
		{ "titleCondition", "Oppfyller betingelse" },
		// Node on left side of member dialog with right pane of member selection
		{ "titleValues", "Medlemmer" },
		// group node on left side
		{ "titleExceptionGroupNode", "Unntak" },
		{ "titleTopBotGroupNode", "\u00d8verste/nederste" },
		{ "titleRangeGroupNode", "Klokkeslett/ordenstall" },
		{ "titleHierarchyGroupNode", "Hierarki" },
		{ "titleMatchGroupNode", "Samsvar" },

		{ "enableStep", "Aktiver trinn" },

		// used in replacement strings for dlgCondition
		{ "ACTION", "H&andling: " },
		{ "LEVEL", "Ni&v\u00e5/hierarki: " },
		{ "titleQDR", "&For: " },
		{ "cmpTitleQDR", "Fo&r: " },
		{ "hierLevelCaption", "Me&dlemmer i" },
		{ "strQualify", "&Kvalifiser..." },
		{ "strTwoMeasQualify", "K&valifiser..." },
		{ "formatQualify", "Kvalifiser {0}" },
		{ "strSyncQDR", "&Samme som for m\u00e5ling 1" },

		// text in qdr dlg
		{ "qdrIntroText", "Angi de {0} verdiene du vil basere betingelsen p\u00e5 for hver av dimensjonene i sp\u00f8rringen."},
		{ "qdrDlgTitle", "Kvalifiser m\u00e5ling - {0}" },
		{ "qdrColDimension", "Dimensjon" },
		{ "qdrColVariable", "Variabel" },
		{ "qdrColFixed", "Fast" },
		{ "qdrColSpecific", "Ta med {0} i" }, // %parm% slot in dimensions name
		{ "txtQDREach", "Hver {0}" },
		{ "txtQDRSelPage", "Valgt side" },
		{ "titleOptions", "Alternativer" },
		{ "txtExcludeNA", "&Utelat manglende verdier" },
		{ "txtExcludeZero", "Utel&at nuller" },
		// percent symbol
		{ "strPercent", "%" },
		{ "sampleStartText", "abc" },
		{ "sampleEndText", "xyz" },
		{ "strSeparator", ":" },
		// order statement for medium label version of conditions
		{ "medCondOrder1", "{LEVEL}{:} {STEP}" }, // Level: StepDescription
		{ "medCondOrder2", "{STEP} ({LEVEL})" },  // StepDescription (Level)
		// order statement for long label version of conditions
		{ "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})" }, // Action Level: StepDescription (Hierarchy)
		{ "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} i {HIERARCHY})" }, // Action: StepDescription (Level in Hierarchy)

		// Same as above except for steps that don't have levels (exception steps)
		{ "medCondNoLevelOrder", "{STEP}" }, // Alert me if: sales More than 300
		{ "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})" }, // Sales::Alert me if: sales More than 300 (Hierarchy)

		// used in step descriptions
		{ "strAbstractMeasure", "M\u00e5ling" },
		{ "strAbstractMeasure1", "M\u00e5ling1" },
		{ "strAbstractMeasure2", "M\u00e5ling2" },
		{ "strAbstractAttribute", "Attributt" },
		{ "strAbstractAttrValue", "Attributtverdi" },
		{ "strAbstractFamilyValue", "Medlem" },
		{ "strAbstractRangeFromVal", "Medlem1" },
		{ "strAbstractRangeToVal", "Medlem2" },


		// order topbot
		{ "orderTopBot", "{TOP} {10} basert p\u00e5 {SALES}"}, // Top { .. ) based on ..
		{ "topBotType0", "\u00d8verste" },   // Top
		{ "topBotType1", "Nederste" },   // Bottom
		{ "topBotType2", "\u00d8verste eller nederste" },   // Top/bottom
		// percent symbol
		{ "topBotPercent", "%" },
		{ "introTopBottomDlg", "Returnerer et angitt antall dimensjonsmedlemmer basert p\u00e5 rangeringen innenfor en m\u00e5ling." },
		// dlg labels
		{ "SALES", "&M\u00e5ling: " },
		{ "TOP", "&Operator: " },
		{ "10", "&Rangering: " },
		// order topbotsum
		{ "orderTopBotSum", "Utgj\u00f8r {TOP} {12} % av {SALES}" },
		{ "topBotSumType0", "\u00f8verste" }, // note: inside sentence, so lowercase
		{ "topBotSumType1", "nederste" },
		{ "introTopBottomSumDlg", "Returnerer dimensjonsmedlemmer med verdier som er kombinert for \u00e5 bestemme om de til sammen utgj\u00f8r en bestemt prosent av en m\u00e5ling." },
		//dlg labels
		{ "12", "&Rangering %: " },

		// order measure value
		{ "orderMeasVal", "{SALES} {>} {10000.0}" }, // sales greater than 10000
		// displays for ops
		{ "measValOpSymbol0", ">" },  { "measValOpSymbol1", "<" },
		{ "measValOpSymbol2", ">=" }, { "measValOpSymbol3", "<=" },
		{ "measValOpSymbol4", "=" },  { "measValOpSymbol5", "<>" },
		{ "measValOpSymbolAndDesc0", "st\u00f8rre enn (>)" },
		{ "measValOpSymbolAndDesc1", "mindre enn (<)" },
		{ "measValOpSymbolAndDesc2", "st\u00f8rre enn eller lik (>=)" },
		{ "measValOpSymbolAndDesc3", "mindre enn eller lik (<=)" },
		{ "measValOpSymbolAndDesc4", "lik (=)" },
		{ "measValOpSymbolAndDesc5", "ikke lik (<>)" },
		{ "measValBoolItem0", "sann" },
		{ "measValBoolItem1", "usann" },
		// labels
		{ ">", "&Operator: " },
		{ "10000.0", "&Verdi: " },
		{ "introMeasValDlg", "Returnerer dimensjonsmedlemmer ved \u00e5 sammenligne dataverdier i en m\u00e5ling med en verdi." },
		// order measure value range
		{ "orderMeasValRange", "{SALES} {BETWEEN} {100.0} og {200.0}" }, // sales between 100 & 200
		// displays for ops
		{ "measValRangeOp0", "mellom" },
				{ "measValRangeOp1", "ikke mellom" },
		// labels
		{ "BETWEEN", "&Operator: " },
		{ "100.0", "Verdi &1: " },
		{ "200.0", "Verdi &2: " },
		{ "introMeasValRangeDlg", "Returnerer dimensjonsmedlemmer som kommer innenfor et intervall av dataverdier i en m\u00e5ling." },

		// order twomeasnum
		{ "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}" }, // sales greater than Costs +10%
		// displays for ops
		{ "twoMeasOpSymbol0", ">" },  { "twoMeasOpSymbol1", "<" },
		{ "twoMeasOpSymbol2", ">=" }, { "twoMeasOpSymbol3", "<=" },
		{ "twoMeasOpSymbol4", "=" },  { "twoMeasOpSymbol5", "<>" },
		{ "twoMeasOpSymbolAndDesc0", "st\u00f8rre enn (>)" },
		{ "twoMeasOpSymbolAndDesc1", "mindre enn (<)" },
		{ "twoMeasOpSymbolAndDesc2", "st\u00f8rre enn eller lik (>=)" },
		{ "twoMeasOpSymbolAndDesc3", "mindre enn eller lik (<=)" },
		{ "twoMeasOpSymbolAndDesc4", "lik (=)" },
		{ "twoMeasOpSymbolAndDesc5", "ikke lik (<>)" },
		// labels
		{ "strMeasure1", "M\u00e5ling &1: " },
		{ "COSTS", "M\u00e5ling &2: " },
		{ "twoMeasNumOffset", "Forsk&yvning: " },
		{ "introTwoMeasNumDlg", "Returnerer dimensjonsverdier ved \u00e5 sammenligne dataverdier i \u00e9n m\u00e5ling med dataverdier i en annen m\u00e5ling." },
		{ "twoMeasNumOp0", "+" }, { "twoMeasNumOp1", "-" }, { "twoMeasNumOp2", "*" }, { "twoMeasNumOp3", "/" },
		// order twomeasnumrange
		{ "orderTwoMeasNumRange", "{SALES} {WITHIN} {15} av {COSTS}" },
		{ "twoMeasNumRangeOp0", "innenfor" },
				{ "twoMeasNumRangeOp1", "ikke innenfor" },
		{ "twoMeasNumRangePercent", "%" },
		// labels
		{ "WITHIN", "&Operator: " },
		{ "15", "I&ntervall: " },

		{ "introTwoMeasNumRangeDlg", "Returnerer dimensjonsmedlemmer basert p\u00e5 om dataverdiene for \u00e9n m\u00e5ling er innenfor et intervall av dataverdier for en annen m\u00e5ling." },

		// order all
		{ "orderAll", "{BRANDS}" },
		{ "introAllDlg", "Returnerer alle dimensjonsmedlemmer p\u00e5 ett eller flere niv\u00e5er i et hierarki." },

		// order attribute
		{ "orderAttribute", "{COLOR} {=} {RED}" },
		// displays for ops
		{ "attributeOpSymbol0", "=" },
		{ "attributeOpSymbol1", "<>" },
		{ "attributeOpSymbolAndDesc0", "lik (=)" },
		{ "attributeOpSymbolAndDesc1", "ikke lik (<>)" },
		// button labels
		{ "COLOR", "A&ttributt: " },
		{ "=", "&Operator: " },
		{ "RED", "&Verdi: " },
		{ "introAttributeDlg", "Returnerer dimensjonsmedlemmer som deler en bestemt attributtverdi, for eksempel farge eller st\u00f8rrelse." },
		// range
		{ "orderRange", "Fra {JAN 99} til {APRIL 99}" },
		// button labels
		{ "JAN 99", "&Start: " },
		{ "APRIL 99", "S&lutt: " },
		// labels
		{ "introRangeDlg", "Returnerer et intervall av dimensjonsmedlemmer p\u00e5 et bestemt niv\u00e5 i et hierarki." },
		// order firstlast
		{ "orderFirstLast", "{LAST} {3} {BRANDS}" },
		// group
		{ "firstLastType0", "F\u00f8rste" },
		{ "firstLastType1", "Siste" },
		// labels
		{ "LAST", "&F\u00f8rste/siste: " },
		{ "3", "&Nummer: " },
		{ "BRANDS", "Ni&v\u00e5/hierarki: " },
		// dlg labels
		{ "introFirstLastDlg", "Returnerer et angitt antall av de f\u00f8rste eller siste medlemmene i en dimensjon p\u00e5 ett eller flere niv\u00e5er av hierarkiet." },
		// order rangetime
		{ "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}" }, // 6 months starting with Feb 99
		// label for op
		{ "rangeTimeOp0", "begynner med" },
				{ "rangeTimeOp1", "slutter med" },
				{ "rangeTimeOp2", "f\u00f8r" },
				{ "rangeTimeOp3", "etter" },

		// label for ops
		{ "6", "&Nummer: " }, // number of members
		// labels
		{ "MONTHS", "&Tidsperiodetype: " },
		{ "STARTING WITH", "&Operator: " },
		{ "FEB 99", "Tids&periode: " },
		{ "introRangeTimeDlg", "Returnerer et angitt antall dimensjonsmedlemmer som tilh\u00f8rer et tidsintervall." },
		// order match
		{ "orderMatch", "Navn {CONTAINS} {ABC}" },
		// group ops
		{ "matchOp0", "inneholder" },		{ "matchOp1", "begynner med" },
				{ "matchOp2", "slutter med" },
				{ "matchOp3", "samsvarer n\u00f8yaktig" },
		{ "matchText", "abc" },
		// labels
		{ "CONTAINS", "&Operator: " },
		{ "ABC", "&Tekst: " },
		{ "introMatchDlg", "Returnerer dimensjonsmedlemmer med navn som inneholder, begynner med eller samsvarer n\u00f8yaktig med den angitte tegnstrengen." },

		// included in sentence
		{ "strAny", "En hvilken som helst etikett" },
		{ "strValue", "Medlems-ID" },
		{ "strLongLabels", "Lange etiketter" },
		{ "strMediumLabels", "Middels store etiketter" },
		{ "strShortLabels", "Korte etiketter" },
		{ "strUse", "Sa&msvar med tekst i:" },
		{ "strMatchCase", "S&kill mellom store og sm\u00e5 bokstaver" },

		// order family
		{ "orderFamily", "{CHILDREN} av {TV}" },
		// group ops
		{ "familyOp0", "Underordnede" },
				{ "familyOp1", "Overordnet" },
				{ "familyOp2", "Sideordnede" },
				{ "familyOp3", "Forgjengere" },
				{ "familyOp4", "Etterf\u00f8lgere" },
				{ "familyOp5", "Siste etterf\u00f8lgere" },
		// labels for ops
		{ "CHILDREN", "&Relasjon: " },
		{ "TV", "&Medlem: " },
		{ "introFamilyDlg", "Returnerer dimensjonsmedlemmer som har en familierelasjon med et annet dimensjonsmedlem." },
		{ "orderFamilyLevel", "{BRANDS} i {TV}" },
		{ "introFamilyLevelDlg", "Returnerer dimensjonsmedlemmer som er etterf\u00f8lgere av et dimensjonsmedlem p\u00e5 et bestemt niv\u00e5." },
		// select member wizard stuff
		{ "strCurrentSelection", "Gjeldende utvalg" },
		// used for include/exclude checkbox
		{ "strInclude", "Ta &med {0}" }, // {0} is the selection, like families or members or attribute value

		// sort  (this should read something like "< AMOUNT SOLD, Ascending >"
		{ "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}" },
		{ "longOrderSortCondition", "Sorter etter {STEP} ({HIERARCHY})" },
		{ "sortDirAscending", "Stigende" },
		{ "sortDirDescending", "Synkende" },
		{ "sortDirAZ", "A til \u00c5" },
		{ "sortDirZA", "\u00c5 til A" },
		{ "sortDirEarliestLatest", "Tidligst til senest" },
		{ "sortDirLatestEarliest", "Senest til tidligst" },
		{ "sortByNameFormat", "{0} navn" },
		{ "sortByTimeSequence", "Tidssekvens" },
		// titles of `edit sort criteria' dialog
		{ "sortEditDlgTitle", "Rediger sorteringskriterium" },
		// button labels for `edit sort criteria' dialog
		{ "AMOUNT SOLD", "&Sorter etter:" },
		// label for drop down
		{ "ASCENDING", "&Retning:" },
		// introText for `edit sort criteria' dialog
		{ "FOR: JAN99", " " },
		// labels and intro text for `edit sort criteria' dialog
		{ "introCondSortDlg", "Sorterer dimensjonsmedlemmer alfabetisk, eller bruker et angitt sorteringskriterium, for eksempel en m\u00e5ling." },

		// order membersort
		{ "orderMemberSortCondition", "Flytt {TV} {BEFORE} {VCR}" },
		{ "moveType0", "f\u00f8rste" },
		{ "moveType1", "siste" },
		{ "moveType2", "f\u00f8r" },
		{ "moveType3", "etter" },
		{ "memberSortEditDlgTitle", "Rediger flytting" },
		// button labels for `edit member condition' dialog
		{ "TV", "&Medlem:" },
		{ "BEFORE", "&Plassering:" },
		{ "VCR", "M&edlem:" },
		// label for member selection pane
		{ "Select members", "Velg medlemmer" },
		// introText for `edit member condition' dialog
		{ "introMemberSortDlg", "Sorterer dimensjonsmedlemmene ved \u00e5 utf\u00f8re en flytting av ett medlem i forhold til et annet." },

		{ "CONFIRM_REPLACE_HIERARCHY", "Bare ett hierarki er tillatt for hver dimensjon. Vil du erstatte hierarkiet {0} med hierarkiet {1}?" },
		{ "CONFIRM_SWITCH_HIERARCHY", "Noen sp\u00f8rringstrinn er ikke kompatible med det valgte hierarkiet. Disse trinnene vil bli deaktivert. Vil du endre hierarkiet likevel?" },
		{ "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "Beregningen {0} kan ikke legges til i sp\u00f8rringen fordi den er ikke kompatibel med det valgte hierarkiet {1}." },
		{ "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "Hierarkiet {0} kan ikke legges til i sp\u00f8rringen fordi det er ikke kompatibelt med de valgte beregningene." },
		{ "ERROR_MULTIPLE_HIERARCHIES", "Bare ett hierarki kan velges for hver dimensjon." },
		{ "saveFavoriteDlgTitle", "Lagre favoritt som" },
		{ "New Favorite", "Ny favoritt" },
		{ "Options:", "Alternativer:" },
		{ "Save steps", "&Lagre trinn" },
		{ "Save steps 2", "L&agre trinn" },
		{ "Save members", "Lagre &medlemmer" },
		{ "Edit Favorite", "Rediger favoritt - {0}" },
		{ "WelcomePanelHeader", "Med denne veiviseren kan du angi innholdet og oppsettet for en visning ved \u00e5 f\u00f8lge denne fremgangsm\u00e5ten." },
		{ "WelcomePanelFirstRow", "1. Velg m\u00e5lingene og dimensjonene du vil ta med i visningen." },
		{ "WelcomePanelSecondRow", "2. Velg oppsettet der data og etiketter er organisert i visningen." },
		{ "WelcomePanelThirdRow", "3. For hver dimensjon velger du dimensjonsmedlemmene som skal tas med i visningen ved \u00e5 angi enten medlemsnavnene, betingelsene for \u00e5 finne medlemmer eller et favorittsett av medlemmer." }
	};

	/**
	 * ResourceBundle calls this to get the full table for this locale. A key missing here is
	 * searched for in the parent bundle of the same base name, so partial tables still resolve.
	 */
	public Object[][] getContents()
	{
		// This returns the same static array on every call, not a copy. ListResourceBundle reads
		// it once to build its lookup map on the first request, so rows added or changed later are
		// not seen by a bundle that has already been queried.
		return resources;
	}
}
