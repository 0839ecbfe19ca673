/*
 * Supplies the Hungarian texts of the calculation client as a ListResourceBundle. Error messages
 * are keyed by the public BIB code constants, and the captions, prompts, tooltips and
 * calculation-type descriptions for the wizard and calculator panels are keyed by literal strings.
 * ResourceBundle.getBundle picks this class for a Hungarian locale through the _hu suffix of its
 * name. ListResourceBundle then calls getContents and turns the returned key/value rows into a
 * lookup map the first time any key is requested. Nothing here changes after class initialization,
 * so every instance reads the same static table and lookups need no particular call order.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/*
   DESCRIPTION
    for client calculation resources

 Hungarian
*/

public class CalculationClientBundle_hu extends ListResourceBundle
{

	/**
	 * Key of the message saying the MetadataManager property has not been set. Each EXC_ constant
	 * is a compile-time String constant, so classes that reference it have the literal code copied
	 * into them when they are compiled. Changing a value here means recompiling those classes too,
	 * or they will keep asking for the old key. The code string is itself the bundle key, so
	 * looking up EXC_METADATAMANAGER_NOT_SET, that is "BIB-15000", returns the Hungarian sentence
	 * paired with it in m_resources.
	 */
	public static final String EXC_METADATAMANAGER_NOT_SET  =  "BIB-15000";

	/**
	 * Key of the message saying no persistent connection has been set for the MetadataManager. The
	 * codes in this class run from BIB-15000 to BIB-15017, one per constant, with no gaps and no
	 * repeats. A constant with no matching row in m_resources makes getString throw
	 * MissingResourceException for that key, unless a parent bundle in the lookup chain supplies
	 * it.
	 */
	public static final String EXC_PERSISTENCE_NOT_SET  =  "BIB-15001";

	/**
	 * Key of the message saying the calculation step cannot be determined from the given
	 * MetadataManager object. Like every code here it is used only as a map key. The bundle never
	 * reads the numeric part, so a key matches only as a whole, case-sensitive string: "BIB-15002"
	 * finds this entry, while "bib-15002" or "15002" finds nothing.
	 */
	public static final String EXC_CALCSTEP_NOT_FOUND  =  "BIB-15002";

	/**
	 * Key of the message saying the QueryContext has not been set. Its paired sentence has no
	 * placeholders, so the text getString returns is already complete and needs no arguments
	 * substituted into it.
	 */
	public static final String EXC_QUERYCONTEXT_NOT_SET  =  "BIB-15003";

	/**
	 * Key of the message saying the ObjectNode belonging to the calculation could not be
	 * determined. Together with EXC_XML_NOT_LOADED and EXC_OBJECTNODE_XML_INVALID it covers the
	 * conversions between a calculation, its ObjectNode and its XML. This code is for finding the
	 * node that belongs to a calculation.
	 */
	public static final String EXC_OBJECTNODE_NOT_CREATED  =  "BIB-15004";

	/**
	 * Key of the message saying the XML could not be obtained from the calculation's ObjectNode.
	 * This is the node-to-XML direction, whereas EXC_OBJECTNODE_XML_INVALID reports the
	 * XML-to-node direction.
	 */
	public static final String EXC_XML_NOT_LOADED  =  "BIB-15005";

	/**
	 * Key of the message saying the XML string is null or has zero length. One code covers both
	 * cases, so a caller reporting either an absent string or an empty one gets the same text.
	 */
	public static final String EXC_XML_INVALID  =  "BIB-15006";

	/**
	 * Key of the message saying the ObjectNode for the given calculation XML could not be
	 * determined. This is the XML-to-node direction, as opposed to EXC_XML_NOT_LOADED.
	 */
	public static final String EXC_OBJECTNODE_XML_INVALID  =  "BIB-15007";

	/**
	 * Key of the message saying the given look and feel could not be applied.
	 */
	public static final String EXC_LOOKANDFEEL_NOT_APPLIED  =  "BIB-15008";

	/**
	 * Key of the message saying the custom measure could not be saved into the given folder. It
	 * differs from EXC_FOLDER_NOT_FOUND, which reports that no folder could be worked out at all.
	 */
	public static final String EXC_CUSTOMMEASURE_NOT_SAVED  =  "BIB-15009";

	/**
	 * Key of the message saying no custom measure could be created for the given calculation step.
	 * This is the creation failure, as opposed to EXC_CUSTOMMEASURE_NOT_SAVED, which is the save
	 * failure.
	 */
	public static final String EXC_CUSTOMMEASURE_NOT_CREATED  =  "BIB-15010";

	/**
	 * Key of the message saying the folder could not be determined from the calculation step.
	 */
	public static final String EXC_FOLDER_NOT_FOUND  =  "BIB-15011";

	/**
	 * Key of the message saying the CalcStep property has not been set. It has the same form as
	 * the MetadataManager and QueryContext messages for properties that are not set.
	 */
	public static final String EXC_CALCSTEP_NOT_SET  =  "BIB-15012";

	/**
	 * Key of a general message that says only that an unexpected error occurred. It carries no
	 * placeholder, so no detail about the failure can be inserted into it.
	 */
	public static final String EXC_UNEXPECTED_ERROR  =  "BIB-15013";

	/**
	 * Key of the message saying the measure operand could not be changed. It is narrower than
	 * EXC_BAD_OPERAND, which reports an operand that is invalid or cannot be found.
	 */
	public static final String EXC_BAD_MEASURE_OPERAND  =  "BIB-15014";

	/**
	 * Key of the message saying no valid time dimension could be found.
	 */
	public static final String EXC_BAD_TIME_DIMENSION  =  "BIB-15015";

	/**
	 * Key of the message saying the calculator panel could not be initialized with data.
	 */
	public static final String EXC_INITIALIZE_STEPVIEW_DATA  =  "BIB-15016";

	/**
	 * Key of the message saying the given operand is invalid or cannot be found. This is the
	 * highest code, BIB-15017. Its row ends the coded error entries in m_resources, and the rows
	 * after it are interface texts under literal keys.
	 */
	public static final String EXC_BAD_OPERAND  =  "BIB-15017";

	/**
	 * Key/value table that getContents hands to ListResourceBundle. Each row must hold exactly two
	 * elements, a String key first and its value second, and a null key or value makes loading the
	 * lookup fail with NullPointerException. Lookups match keys exactly, so keys with spaces or
	 * slashes, such as "Prior/Future Comparison", must be requested verbatim. For example,
	 * "Addition" returns "+", while "AdditionShortDesc" returns the Hungarian word. Values with
	 * {0} or {1} come back with the braces intact, because the bundle does no formatting. A key
	 * that appears twice leaves only one of its values reachable.
	 */
	static final Object[][] m_resources = {
		{EXC_METADATAMANAGER_NOT_SET,"A MetadataManager tulajdonság nincs beállítva."},
		{EXC_PERSISTENCE_NOT_SET,"A MetadataManagerhez nem lett beállítva állandó kapcsolat."},
		{EXC_CALCSTEP_NOT_FOUND,"A megadott MetadataManager objektumból nem állapítható meg a számítási lépés."},
		{EXC_QUERYCONTEXT_NOT_SET,"A QueryContext nincs beállítva."},
		{EXC_OBJECTNODE_NOT_CREATED,"A számításhoz kapcsolódó ObjectNode nem volt megállapítható."},
		{EXC_XML_NOT_LOADED,"A számítási ObjectNode-ból nem lehetett megállapítani az XML-t."},
		{EXC_XML_INVALID,"Az XML-karakterlánc null, vagy nulla hosszúságú."},
		{EXC_OBJECTNODE_XML_INVALID,"Nem lehetett megállapítani a megadott számítási XML-hez kapcsolódó ObjectNode-ot."},
		{EXC_LOOKANDFEEL_NOT_APPLIED,"Nem lehetett alkalmazni a megadott megjelenítést."},
		{EXC_CUSTOMMEASURE_NOT_SAVED,"Az egyéni mértéket nem sikerült menteni a megadott könyvtárba."},
		{EXC_CUSTOMMEASURE_NOT_CREATED,"A megadott számítási lépéshez nem sikerült egyéni mértéket létrehozni."},
		{EXC_FOLDER_NOT_FOUND,"A számítási lépésből nem sikerült meghatározni a mappát."},
		{EXC_CALCSTEP_NOT_SET, "A CalcStep tulajdonság nincs beállítva."},
    {EXC_UNEXPECTED_ERROR, "Váratlan hiba történt."},
    {EXC_BAD_MEASURE_OPERAND, "Nem sikerült a mértékoperandus módosítása."},
    {EXC_BAD_TIME_DIMENSION, "Nem sikerült érvényes idődimenziót találni."},
    {EXC_INITIALIZE_STEPVIEW_DATA, "Nem sikerült adatokkal inicializálni a számolópanelt."},
    {EXC_BAD_OPERAND, "A megadott operandus érvénytelen vagy nem található."},

		// BEGIN: Shared Messages

		{"defaultWizardTitle", "Számítási varázsló"},
    {"btnOK", "OK"},
		{"btnApply", "Alkalmaz"},
		{"btnCancel", "Mégse"},
		{"btnHelp", "Súgó"},
		{"btnClose", "Bezárás"},
		{"btnYes", "Igen"},
		{"btnNo", "Nem"},
		{"btnMultiMeas", "Többmértékes..."},
		{"btnOptions", "Beállítások..."},
		{"btnBrowse", "&Tallózás..."},
		{"btnNext", "Tovább"},
		{"btnBack", "Vissza"},
		{"btnFinish", "Befejezés"},
		{"tblHdrLblDimension", "Dimenzió"},
		{"tblHdrLblDescription", "Leírás"},

		// END: Shared Messages

    // BEGIN: ChooseDimensionPanel

		{"titleChooseDim", "Dimenzió kiválasztása"},
    {"descriptionChooseDim", "Válassza ki a számításhoz hozzáadni kívánt dimenziót."},

		// END: ChooseDimensionPanel

		// BEGIN: ChooseHierarchyPanel

		{"tblHdrLblHierarchy", "Hierarchia"},
		{"tblHdrLblHierarchyDesc", "Leírás"},
		{"titleChooseHierarchy", "Hierarchia kiválasztása"},
		{"descriptionChooseHierarchy", "Válassza ki a számítás alapjául szolgáló hierarchiát."},

		// END: ChooseHierarchyPanel

		// BEGIN: ChooseLevelPanel

		{"tblHdrLblLevel", "Szint"},
		{"tblHdrLblLevelDesc", "Leírás"},
		{"titleChooseLevel", "Szint kiválasztása"},
		{"descriptionChooseLevel", "Válassza ki a számítás alapjául szolgáló szintet."},
		{"tblHdrLblFunction", "Függvény"},

		// END: ChooseLevelPanel

		// BEGIN: ChooseCustAggPanel

		{"titleChooseFunction", "Függvény kiválasztása"},
		{"descriptionChooseFunction", "Válassza ki az egyéni kifejezéshez hozzáadni kívánt függvényt."},

		// END: ChooseCustAggPanel

		// BEGIN: Template Wizard

		//Welcome panel
	  {"CALCBUILDER_WELCOMETITLE", "Üdvözli a Számítási varázsló"},
		{"CALCBUILDER_WELCOMEINFO",
			"Ez a szerkesztő segít a számítások elkészítésében. A számítást a létrehozása után a többihez hasonló elemként lehet használni, például táblázatban, kereszttáblában vagy grafikonon."},
		{"CALCBUILDER_WELCOMESTEP1", "1. lépés - Adjon nevet a számításnak, és válassza ki típusát."},
		{"CALCBUILDER_WELCOMESTEP2",
			"2. lépés - Válassza ki az elemeket, és adja meg az értékeket a számítás definiálásához."},
		{"CALCBUILDER_WELCOMESTEP3", "3. lépés - Válassza ki a számítás mentésének helyét."},
		{"CALCBUILDER_WELCOMESTEP4", "4. lépés - A számítást adja hozzá hierarchiákhoz."},

		//Name Panel
		{"CALCBUILDER_NAMETYPETITLE", "Név és típus"},
		{"CALCBUILDER_NAMEWHATDIM", "Milyen dimenzióhoz szeretné hozzáadni ezt a számítást?"},
		{"CALCBUILDER_NAMEDIMNAME", "Számítás hozzáadása a következőhöz: {0}."},
		{"CALCBUILDER_NAMEWHATCALC", "&Mi legyen a számítás neve?"},
		{"CALCBUILDER_NAMEWHATCALCTYPE", "Milyen típusú számítást szeretne létrehozni?"},
		{"CALCBUILDER_NAMECALCTYPE", "&Számítás típusa:"},
		{"CALCBUILDER_NAMECALCDESC", "Leírás"},
		{"CALCBUILDER_NAMECALCTYPEDEFDESC", "A kiválasztott számítási típus leírása."},

		//CustAggPanel
		{"custAggPanelTitle", "Összesítés"},
	  {"custAggPanelDesc", "Milyen elemeket kíván használni az egyéni összesítésben?"},
		{"custAggQueryOptions", "Szeretné az összesítés minden felhasználásakor újra futtatni ezt a lekérdezést?"},
		{"custAggRerunQuery", "Igen, mindig fusson a lekérdezés."},
		{"custAggUseSameList", "Nem, mindig ugyanaz a lista kerüljön felhasználásra."},

		//FormulaPanel
		{"CALCBUILDER_TMPLSHOWFORMULA", "Képlet megjelenítése"},
		{"CALCBUILDER_CALCULATION", "Számítás"},
		{"CALCBUILDER_TMPLWANNACUSTOMIZE", "Szeretné testre szabni  ezt a számítást?"},

		//MultiMeasures Panel
		{"titleMultiMeasure", "Többmértékes számítás"},
		{"infoMultiMeasure1", "Válassza ki a számítás alapjául szolgáló mértékeket."},
		{"infoMultiMeasure2", "Egy új számítás jön létre a kiválasztott egyes mértékek alapján."},
		{"fromTitleMultiMeasure", "Választható mértékek"},
		{"toTitleMultiMeasure", "Kiválasztott mértékek"},

		//Formula Dlg
		{"formulaDlgTitle", "Képlet megjelenítése"},

	  //TempldateCustAggPanel
		{"custAggTemplateDesc", "Hogyan szeretné összesíteni az egyéni összesítésben található elemeket?"},

		// END: Template Wizard

		// BEGIN: Custom Calculation Wizard

		{"customCalcWizardTitle", "Számítás testre szabása"},
		{"customCalcTabbedTitle", "Képlet"},
	  {"customCalcWizardLabel", "Végezze el a számítás testre szabását  az elemek vagy függvények kiválasztásával, a számológép segítségével vagy a képlet beírásával."},
		{"customCalcTabbedLabel", "Számítási képlet testre szabása"},
		{"CALCBUILDER_CUSTCALCLABEL", "Számítási képlet:"},
		{"unknownToken", "A következő elem(ek) nem ismerhető(k)) fel."},
		{"unknownTokenContinue", "Szeretné folytatni?"},
		{"customizeExprInfo",
			"Ha testre szabja a számítást, nem biztos, hogy vissza tud majd térni a(z) {0} oldalhoz. "},
		{"customizeExprWarning",
			"A végrehajtott változtatások nem kompatibilisek a {0} számítással. Ha megtartja a változtatásokat, nem szerkeszthet így: {1}. Megtartja a változtatásokat?"},
		{"customizeExprWarning2",
			"A végrehajtott változtatások nem kompatibilisek a számítási sablonnal. Ha megtartja a változtatásokat, többé nem szerkeszthet sablonként. Megtartja a változtatásokat?"},
		{"CALCBUILDER_CUSTOMCALCITEMSTITLE", "Elemek"},
		{"CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Minősítés..."},
		{"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Mértékek"},
		{"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimenziók"},
		{"confirmCustomCalc", "Az összes módosítás el fog veszni. Szeretné folytatni?"},
		{"qualifyTitle", "Adja meg {0} értékeit, melyre a számítást alapozni szeretné az alábbi dimenziók esetében."},
		{"qualifyDimColTitle", "Dimenzió"},
		{"qualifyDimMemberTitle", "A számítás alapja"},
		{"CALCBUILDER_CUSTOMCALCFUNCTITLE", "Függvények"},
		{"CALCBUILDER_CALCULATORTITLE", "Számológép"},
		{"CALCBUILDER_CALCTOOLTIPDISPLAY", "Számológép kijelzője"},
		{"CALCBUILDER_CALCULATORBACK", "Vissza"},
		{"CALCBUILDER_CALCTOOLTIPBACK", "Visszatörlés"},
		{"CALCBUILDER_CALCULATORCE", "CE"},
		{"CALCBUILDER_CALCTOOLTIPCE", "Kijelző törlése"},
		{"CALCBUILDER_CALCULATORCLEAR", "Törlés"},
		{"CALCBUILDER_CALCTOOLTIPCLEAR", "Számológép törlése"},
		{"CALCBUILDER_CALCTOOLTIPNUMBER", "Szám"},
		{"CALCBUILDER_CALCTOOLTIPCHSIGN", "Előjel módosítása"},
		{"CALCBUILDER_CALCTOOLTIPDECIMAL", "Tizedesvessző"},
		{"CALCBUILDER_CALCTOOLTIPDIVIDE", "Osztás"},
		{"CALCBUILDER_CALCTOOLTIPMULTIPLY", "Szorzás"},
		{"CALCBUILDER_CALCTOOLTIPSUBTRACT", "Kivonás"},
		{"CALCBUILDER_CALCTOOLTIPADD", "Összeadás"},
		{"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Százalék"},
		{"CALCBUILDER_CALCTOOLTIPCALCULATE", "Számítás"},
		{"CALCBUILDER_CALCTOOLTIPLPAREN", "Nyitó zárójel"},
		{"CALCBUILDER_CALCTOOLTIPRPAREN", "Záró zárójel"},
		{"CALCBUILDER_CALCULATORRESULT", "Eredmény"},
		{"CALCBUILDER_CALCULATOREXPRESSION", "Kifejezés"},
		{"CALCBUILDER_CALCULATOREVALERROR", "Hiba a kifejezés értékelése során."},
		{"CALCBUILDER_CALCULATORDIVBYZERO", "Nem lehet nullával osztani."},

		// END: Custom Calculation Wizard

		// BEGIN: Save Panel

		{"savePanelWizardTitle", "Mentés"},
		{"savePanelTabbedTitle", "Általános"},
		{"CALCBUILDER_SAVECALCINFO", "Adja meg a számítás nevét és leírását."},
		{"CALCBUILDER_SAVECALCSHORTNAME", "&Rövid név:"},
		{"CALCBUILDER_SAVECALCLONGNAME", "&Hosszú név:"},
		{"CALCBUILDER_SAVECALCMULTIMEAS", "Megjegyzés: A számítások alapjául szolgáló mértékek  rövid és hosszú nevei a bevitt rövid és hosszú nevekhez fognak járulni."},
		{"CALCBUILDER_SAVECALCDESCRIPTION", "&Leírás:"},
		{"CALCBUILDER_SAVECALCWHERE", "&Hova kívánja menteni a számítást?"},
		{"CALCBUILDER_SAVECALCCURQUERY", "Mentés az aktuális lekérdezés részeként"},
		{"CALCBUILDER_SAVECALCINFOLDER", "Mentés helye:"},
		{"defaultSavedLocation", "<gyökér>/"},
		{"rootFolder", ""},

		// END: Save Panel

		// BEGIN: Aggregation Categories

		{"Advanced Arithmetic", "Összetett aritmetika"},
		{"Basic Arithmetic", "Alaparitmetika"},
		{"Custom", "Egyéni"},
		{"Financial", "Pénzügyi"},
		{"Prior/Future Comparison", "Múlt/jövő összehasonlítása"},
		{"Time Frame", "Időkeret"},

		// END: Aggregation Categories

		// BEGIN: Master Parameter Panel

		{"MeasureLbl", "&Mérték:"},
		{"MovingInclPreviousLbl", "&Előzőt is"},
		{"fiscalYearLbl", "Pénzügyi év"},
		{"calendarYearLbl", "Naptári év"},

		{"baseMeasureLbl", "Alapmérték:"},

		{"targetMeasureLbl", "Célmérték:"},
		{"TimeOver", "&Ennyi időn keresztül:"},
		{"TimeIn", "&A következő időpontban:"},
		{"OverTimeIn", "&Időszak alatt a következő időpontban:"},

		//*****Lag - prior value
		{"LagTitle", "Milyen mértékhez szeretné kiszámítani az előző értéket?"},
		{"LagTimePanel", "Korábbi értékek visszaadása:"},
		{"LagPeriodTitle", "E&ttől:"},
		{"LagYearAgoLbl", "&Éve"},
		{"LagPeriodAgoLbl", "&Periódussal ezelőtt"},

		//*****Lag Percent - prior value
		{"LagPercentTitle", "Milyen mértékhez szeretné kiszámítani a százalékos különbséget?"},
		{"LagPercentTimePanel", "Százalékos különbség kiszámítása értékek alapján:"},
		{"LagPercentPeriodTitle", "E&ttől:"},
		{"LagPercentYearAgoLbl", "&Éve"},
		{"LagPercentPeriodAgoLbl", "&Periódussal ezelőtt"},

		//*****Lag Difference - prior value
		{"LagDifferenceTitle", "Milyen mértékhez szeretné kiszámítani a különbséget?"},
		{"LagDifferenceTimePanel", "Különbség kiszámítása értékek alapján:"},
		{"LagDifferencePeriodTitle", "E&ttől:"},
		{"LagDifferenceYearAgoLbl", "&Éve"},
		{"LagDifferencePeriodAgoLbl", "&Periódussal ezelőtt"},

		//*****Lead - future value
		{"LeadTitle", "Milyen mértékhez szeretné kiszámítani a jövőbeli értéket?"},
		{"LeadTimePanel", "Visszatérési értékek:"},
		{"LeadPeriodTitle", "E&ttől:"},
		{"LeadYearAheadLbl", "&Következő év"},
		{"LeadPeriodAheadLbl", "Következő &periódus"},

		//*****Year To Date
		{"yearToDateTitle", "Milyen mértékhez szeretne értékeket kiszámítani?"},
		{"yearToDateTimePanel", "Aktuális kumulatív értékek kiszámítása:"},
		{"yearToDatePeriodTitle", "A pénzügyi vagy a naptári év szerint szeretné kiszámítani az értékeket?"},

		//*****Year To Go
		{"yearToGoBaseMeasTitle", "Milyen mértékhez szeretné kiszámítani a Következő év értékét?"},
		{"yearToGoTargetMeasTitle", "Milyen mérték tartalmazza ezen mérték célértékeit?"},
		{"yearToGoPeriodTitle", "A pénzügyi vagy a naptári év szerint szeretné kiszámítani az értékeket?"},

		//*****Moving Aggregates - moving average
		{"MovingAvgTitle", "Milyen mértékből szeretné kiszámítani a mozgó átlagot?"},
		{"MovingAvgTimePanel", "Mozgóátlag kiszámítása értékek alapján:"},
		{"MovingAvgPeriodTitle", "Hány időszakot kívánt használni a mozgó átlaghoz?"},

		//*****Moving Aggregates - moving minimum
		{"MovingMinTitle", "Milyen mértékből szeretné kiszámítani a mozgó minimumot?"},
		{"MovingMinTimePanel", "Mozgóminimum kiszámítása értékek alapján:"},
		{"MovingMinPeriodTitle", "Hány időszakot kívánt használni a mozgó minimumhoz?"},

		//*****Moving Aggregates - moving maximum
		{"MovingMaxTitle", "Milyen mértékből szeretné kiszámítani a mozgó maximumot?"},
		{"MovingMaxTimePanel", "Mozgómaximum kiszámítása értékek alapján:"},
		{"MovingMaxPeriodTitle", "Hány időszakot kívánt használni a mozgó maximumhoz?"},

		//*****Moving Aggregates - moving total
		{"MovingTotalTitle", "Milyen mértékből szeretné kiszámítani a mozgó összeget?"},
		{"MovingTotalTimePanel", "Mozgóösszeg kiszámítása értékek alapján:"},
		{"MovingTotalPeriodTitle", "Hány időszakot kívánt használni a mozgó összeghez?"},

		//*****Cumulative Total Panel
		{"cumulativeTotalTitle", "Milyen mértékből szeretné kiszámítani a kumulatív összeget?"},
		{"cumTotalDimension", "&Ennyi időn keresztül:"},
		{"cumTotalOverTimeIn", "&Időszak alatt a következő időpontban:"},
		{"cumTotalHierarchy", "&A következő időpontban:"},
		{"cumTotalLevel", "E&nnél:"},
		{"cumTotalStartDimMember", "&Ettől kezdve:"},
		{"cumTotalWithinLevel", "S&zint:"},
		{"cumTotalWithin", "A következőben:"},
		{"cumTotalWithinParent", "&Szülő"},
		{"cumTotalWithinTotal", "Ö&sszeg"},
		{"cumTotalMeasure", "H&almozódó:"},

		//*****Addition
		{"AdditionLeftOp", "Ho&zzáadás:"},
		{"AdditionRightOp", "E&hhez:"},

		//*****Subtraction
		{"SubtractionLeftOp", "&Érték:"},
		{"SubtractionRightOp", "&Minusz:"},

		//*****Multiplication
		{"MultiplicationLeftOp", "Ennek &szorzása:"},
		{"MultiplicationRightOp", "E&zzel:"},

		//*****Division
		{"DivisionLeftOp", "Ennek &osztása:"},
		{"DivisionRightOp", "&Ezzel:"},

		//*****Ratio
		{"RatioLeftOp", "Ennek &aránya:"},
		{"RatioRightOp", "Ezze&l:"},

		{"cumulativeTotalShortDesc", "Kumulatív összeg"},
		{"cumulativeTotalMediumDesc", "Kumulatív összeg"},
		{"cumulativeTotalLongDesc", "Kiszámítja az időszak alatti kumulatív összeget."},

		//*****Index
		{"indexMeasure", "&Index:"},
		{"indexDimension", "&összesen:"},
		{"indexHierarchy", "&Ebben:"},
		{"indexTimeStartAt", "&Időponttól kezdődően a következőhöz:"},
		{"indexTimeStartAtMany", "&Ettől kezdve:"},
		{"indexBaseDimMemberTitle", "{0} &alapján a következőhöz:"},
		{"indexBaseDimMemberDefTitle", "&Ez alapján:"},
		{"indexBaseDimMemberFor", "a &következőhöz:"},

		//*****Percent Markup
		{"PercentMarkupLeftOp", "&Százalékjelzés ehhez:"},
		{"PercentMarkupRightOp", "&Ennyiből:"},

		//*****Percent Variance
		{"PercentVarianceLeftOp", "&Alapmérték:"},
		{"PercentVarianceRightOp", "&Célmérték:"},

		//*****Rank
		{"rankDimension", "&Rang:"},
		{"rankHierarchy", "&Ebben:"},
		{"rankLevel", "E&nnél:"},
		{"rankMeasure", "A &következő alapján:"},
		{"rankOrder", "&Rend:"},
		{"rankWithin", "A következőben:"},
		{"rankWithinLevel", "Szi&nt"},
		{"rankWithinParent", "&Szülő"},
		{"rankWithinTotal", "Ö&sszeg"},
		{"rankAscending", "Legkisebb - legnagyobb"},
		{"rankDescending", "Legnagyobb - legkisebb"},

		//*****Share
		{"shareMeasName", "A &következő része:"},
		{"shareDimension", "A &következőhöz:"},
		{"shareDimensionMember", "A &következőhöz:"},
		{"shareHierarchy", "&Ebben:"},
		{"shareRelativeTo", "A következő százalékaként:"},
		{"shareTotal", "Ö&sszeg"},
		{"shareParent", "&Szülő"},
		{"shareLevel", "S&zint"},
		{"shareMember", "&Tag:"},

		//*****Variance
		{"VarianceLeftOp", "&Alapmérték"},
		{"VarianceRightOp", "&Célmérték"},

		{"allLevels", "Minden szint"},
		{"listHierarchy", "Lista"},

		{"CustomShortDesc", "Egyéni"},
		{"CustomMediumDesc", "Egyéni"},
		{"CustomLongDesc", "Létrehoz egy számítást az elemek vagy függvények kiválasztásával, vagy a képlet megadásával."},
		{"LagShortDesc", "Lag"},
		{"LagMediumDesc", "Előző érték"},
		{"LagLongDesc", "Összehasonlítás egy előző időszakkal. Egy előző időszak értékét adja meg."},

		{"LagDifferenceShortDesc", "LagDifference"},
		{"LagDifferenceMediumDesc", "Különbség az előző időszakhoz képest"},
		{"LagDifferenceLongDesc", "Összehasonlítás egy előző időszakkal. Az abszolút változást adja meg az előző időszakhoz képest."},

		{"LagPercentShortDesc", "LagPercent"},
		{"LagPercentMediumDesc", "Százalékos különbség az előző időszakhoz képest"},
		{"LagPercentLongDesc", "Összehasonlítás egy előző időszakkal. A százalékos változást adja meg az előző időszakhoz képest."},

		{"LeadShortDesc", "Lead"},
		{"LeadMediumDesc", "Jövőbeli érték"},
		{"LeadLongDesc", "Összehasonlítás egy jövőbeli időszakkal. A jövőbeli időszak értékét adja meg."},

		{"YearToDateShortDesc", "YearToDate"},
		{"YearToDateMediumDesc", "Aktuális kumulatív értékek"},
	  {"YearToDateLongDesc", "Kiszámítja a kumulatív értékeket az év elejétől az aktuális időszakig."},
		{"YearToGoShortDesc", "YearToGo"},
		{"YearToGoMediumDesc", "Következő év"},
	  {"YearToGoLongDesc", "Kiszámítja az aktuális év adott értéke és az éves cél közötti különbséget."},

		{"MovingAverageShortDesc", "MovingAverage"},
		{"MovingAverageMediumDesc", "Mozgó átlag"},
		{"MovingAverageLongDesc", "Elmúlt időszakok átlagadatát számítja ki."},
		{"MovingMinimumShortDesc", "MovingMinimum"},
		{"MovingMinimumMediumDesc", "Mozgó minimum"},
		{"MovingMinimumLongDesc", "Elmúlt időszakok minimumértékét számítja ki."},
		{"MovingMaximumShortDesc", "MovingMaximum"},
		{"MovingMaximumMediumDesc", "Mozgó maximum"},
		{"MovingMaximumLongDesc", "Elmúlt időszakok maximumértékét számítja ki."},
		{"MovingTotalShortDesc", "MovingTotal"},
		{"MovingTotalMediumDesc", "Mozgó összeg"},
		{"MovingTotalLongDesc", "Elmúlt időszakok összértékét számítja ki."},

		//parameter panel
		{"timeCalcPeriods", "Időszakok"},
		{"timeCalcPeriodsAgo", "Múltbeli időszakok"},
		{"timeCalcPeriodsAhead", "Jövőbeli időszakok"},
		{"timeCalcDay", "Nap"},
		{"timeCalcWeek", "Hét"},
		{"timeCalcMonth", "Hónap"},
		{"timeCalcQuarter", "Negyedév"},
		{"timeCalcYear", "Év"},

		{"Addition", "+"},
		{"AdditionShortDesc", "Összeadás"},
		{"AdditionMediumDesc", "Összeadás"},
		{"AdditionLongDesc", "Összead két elemet."},
		{"Division", "/"},
		{"DivisionShortDesc", "Osztás"},
		{"DivisionMediumDesc", "Osztás"},
		{"DivisionLongDesc", "Eloszt egy elemet egy másikkal."},
		{"Multiplication", "*"},
		{"MultiplicationShortDesc", "Szorzás"},
		{"MultiplicationMediumDesc", "Szorzás"},
		{"MultiplicationLongDesc", "Megszoroz egy elemet egy másikkal."},
		{"Subtraction", "-"},
		{"SubtractionShortDesc", "Kivonás"},
		{"SubtractionMediumDesc", "Kivonás"},
		{"SubtractionLongDesc", "Kivon egy elemet egy másikból"},
		{"RatioShortDesc", "Arány"},
		{"RatioMediumDesc", "Arány"},
		{"RatioLongDesc", "Kiszámítja egy elem arányát egy másikhoz viszonyítva."},
		{"DifferenceShortDesc", "Különbség"},
		{"DifferenceMediumDesc", "Különbség"},
		{"DifferenceLongDesc", "Két elem közti különbséget számítja ki."},
		{"IndexShortDesc", "Index"},
		{"IndexMediumDesc", "Index"},
		{"IndexLongDesc", "Kiszámítja  egy mérték értékének arányát az adott mérték alapértékének százalékaként."},
		{"PercentDiffShortDesc", "PercentDifference"},
		{"PercentDiffMediumDesc", "Százalékos különbség"},
		{"PercentDiffLongDesc", "Két elem közti százalékos különbséget számít ki."},
		{"PercentMarkupShortDesc", "PercentMarkup"},
		{"PercentMarkupMediumDesc", "Százalékos javítás"},
		{"PercentMarkupLongDesc", "Két elem közti százalékos változást számítja ki."},
		{"PercentVarianceShortDesc", "PercentVariance"},
		{"PercentVarianceMediumDesc", "Százalékos variancia"},
		{"PercentVarianceLongDesc", "Kiszámítja az alapmérték és a cél közötti százalékos varianciát az adott mértékhez."},
		{"RankShortDesc", "Besorolás"},
		{"RankMediumDesc", "Besorolás"},
		{"RankLongDesc", "Kiszámítja egy dimenzió tagjainak besorolását egy adott tag értéke alapján."},
		{"ShareShortDesc", "Megosztás"},
		{"ShareMediumDesc", "Megosztás"},
		{"ShareLongDesc", "Kiszámítja egy mérték értékének arányát egy termékhez, egy másik termék vagy szint ugyanazon mértékéhez viszonyítva."},
		{"VarianceShortDesc", "Variancia"},
		{"VarianceMediumDesc", "Variancia"},
		{"VarianceLongDesc", "Kiszámítja a varianciát egy alapmértékhez és a célmértéket az adott mértékhez."},
		{"NPVShortDesc", "NetPresentValue"},
		{"NPVMediumDesc", "Nettó jelenérték"},
		{"NPVLongDesc", "Kiszámítja  egy cash flow értéksorozat nettó jelenértékét.\n\nJelenleg nem támogatott."},
		{"IRRShortDesc", "InternalRateOfReturn"},
		{"IRRMediumDesc", "Belső megtérülési arány"},
		{"IRRLongDesc", "Kiszámítja egy cash flow értéksorozathoz kapcsolódó belső megtérülési rátát.\n\nJelenleg nem támogatott."},
		{"DeprDeclShortDesc", "DepreciationDeclining"},
		{"DeprDeclMediumDesc", "Csökkenő értékcsökkenés"},
		{"DeprDeclLongDesc", "A csökkenő egyenleg módszerrel számítja ki az értékcsökkenési kiadásokat egy eszközsorozathoz.\n\nJelenleg nem támogatott."},
		{"DeprStShortDesc", "DepreciationStraight"},
		{"DeprStMediumDesc", "Konstans értékcsökkenés"},
		{"DeprStLongDesc", "A konstans módszerrel számítja ki az értékcsökkenési kiadásokat egy eszközsorozathoz.\n\nJelenleg nem támogatott."},
		{"DeprCombShortDesc", "DepreciationCombination"},
		{"DeprCombMediumDesc", "Kombinált értékcsökkenés"},
		{"DeprCombLongDesc", "A csökkenő egyenleg és a konstans módszer kombinációjával számítja ki az értékcsökkenési kiadásokat egy eszközsorozathoz.\n\nJelenleg nem támogatott."},
		{"DeprSoydShortDesc", "DepreciationSoyd"},
		{"DeprSoydMediumDesc", "ÉÖ-értékcsökkenés"},
		{"DeprSoydLongDesc", "Az évek összege módszerrel számítja ki az értékcsökkenési kiadásokat egy eszközsorozathoz.\n\nJelenleg nem támogatott."},
		{"GrowthRateShortDesc", "GrowthRate"},
		{"GrowthRateMediumDesc", "Növekedési arány"},
		{"GrowthRateLongDesc", "Egy időszak összetett növekedési arányát  adja meg.\n\nJelenleg nem támogatott."},

		{"AggregateShortDesc", "Egyéni összesítés"},
		{"AggregateMediumDesc", "Egyéni összesítés"},
		{"AggregateLongDesc", "Létrehoz egy egyéni összesítő lépést."},
		{"TotalShortDesc", "Összeg"},
		{"TotalMediumDesc", "Összeg"},
		{"TotalLongDesc", "A kifejezés összes értékének összege."},
		{"AverageShortDesc", "Átlag"},
		{"AverageMediumDesc", "Átlag"},
		{"AverageLongDesc", "Egy kifejezés összes értékének átlaga."},
		{"MinimumShortDesc", "Minimum"},
		{"MinimumMediumDesc", "Minimum"},
		{"MinimumLongDesc", "A kifejezések kisebb értéke."},
		{"MaximumShortDesc", "Maximum"},
		{"MaximumMediumDesc", "Maximum"},
		{"MaximumLongDesc", "A kifejezések nagyobb értéke."},
		{"CountShortDesc", "Számláló"},
		{"CountMediumDesc", "Számláló"},
		{"CountLongDesc", "A kifejezés értékeinek száma."},
		{"PercentOfTotalShortDesc", "PercentOfTotal"},
		{"PercentOfTotalMediumDesc", "Összeg százaléka"},
		{"PercentOfTotalLongDesc", "Kiszámítja a kifejezés értékeinek százalékát az összeshez viszonyítva."},

		// END: Master Parameter Panel

	};

    /**
	 * * Returns an array of objects that contain all of the Name and
 * Value objects for this ResourceBundle.The Name and Value objects
 * are listed sequentially (Name, Value, Name, Value, etc.) For
 * example,
 *  *		Object[][] temp = new Object[3][2]; temp[0][0] = "OK";
 * temp[0][1] = okString; temp[1][0] = "Cancel"; temp[1][1] =
 * cancelString; temp[2][0] = "Empty"; temp[2][1] = "";
 *
 * @return  An array of Name-Value objects used by this ResourceBundle.
	 */
	public Object[][] getContents()
	{
	  // Hands back the shared static table itself, the same array for every instance.
	  // ListResourceBundle reads it once per bundle instance, when it first builds the lookup map,
	  // so edits made to the array after that point would not reach lookups already served by that
	  // instance.
	  return m_resources;
	}
}
