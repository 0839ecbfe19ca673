/*
 * Supplies the Dutch user-facing text for the calculation client: error messages, wizard and
 * dialog labels, calculator tooltips, and short, medium and long names for each calculation and
 * aggregation type. Because it subclasses ListResourceBundle, ResourceBundle.getBundle selects it
 * for a Dutch locale through the _nl suffix on the base name CalculationClientBundle in this
 * package. The library then calls getContents once and copies the key/value rows of m_resources
 * into its own lookup map. Error rows are keyed by the public EXC_ code constants. Every other row
 * uses a string literal key that callers must spell exactly.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. getString, getObject, key enumeration and the fall back to
 * parent bundles for keys missing here all come from ListResourceBundle and ResourceBundle. No
 * constructor is declared, so getBundle instantiates the class reflectively through the implicit
 * public no-argument one. Some values are patterns. CALCBUILDER_NAMEDIMNAME holds "Voeg berekening
 * toe aan {0}.", so a caller that formats it with java.text.MessageFormat and the argument Tijd
 * gets "Voeg berekening toe aan Tijd.". customizeExprWarning takes two arguments, {0} and {1}.
 * None of the patterns contains a single quote, which MessageFormat would treat as a quoting
 * character.
 */
public class CalculationClientBundle_nl extends ListResourceBundle
{
   /**
    * Each error code is both a public constant and the key of a row in the Exceptions block of
    * m_resources. All eighteen codes, BIB-15000 through BIB-15017 with no gaps, have exactly one
    * row there. This one keys the message that the MetadataManager property is not set. A
    * getString call with a code that has no row here throws MissingResourceException unless a
    * parent bundle supplies it.
    */
   public static final String EXC_METADATAMANAGER_NOT_SET       = "BIB-15000";
   /**
    * Keys the message that no persistent connection was given for the MetadataManager. Like every
    * code, its value must differ from all other keys; otherwise the later row in m_resources would
    * replace the earlier one in the lookup map.
    */
   public static final String EXC_PERSISTENCE_NOT_SET           = "BIB-15001";
   /**
    * Keys the message that the calculation step could not be fetched from the given
    * MetadataManager object.
    */
   public static final String EXC_CALCSTEP_NOT_FOUND            = "BIB-15002";
   /**
    * Keys the message that the QueryContext is not set. Like EXC_METADATAMANAGER_NOT_SET and
    * EXC_CALCSTEP_NOT_SET, it reports a missing property rather than a failed operation.
    */
   public static final String EXC_QUERYCONTEXT_NOT_SET         = "BIB-15003";
   /**
    * Keys the message that the ObjectNode belonging to the calculation could not be fetched.
    */
   public static final String EXC_OBJECTNODE_NOT_CREATED         = "BIB-15004";
   /**
    * Keys the message that the XML of the calculation's ObjectNode could not be fetched.
    * EXC_OBJECTNODE_XML_INVALID covers the opposite direction, from given XML to an ObjectNode.
    */
   public static final String EXC_XML_NOT_LOADED               = "BIB-15005";
   /**
    * Keys a single message that covers two inputs: an XML string that is null and one of length
    * zero. The text alone therefore does not say which case occurred.
    */
   public static final String EXC_XML_INVALID                   = "BIB-15006";
   /**
    * Keys the message that no ObjectNode could be fetched for the given calculation XML.
    */
   public static final String EXC_OBJECTNODE_XML_INVALID         = "BIB-15007";
   /**
    * Keys the message that the given style could not be applied.
    */
   public static final String EXC_LOOKANDFEEL_NOT_APPLIED         = "BIB-15008";
   /**
    * Keys the message that the custom measure could not be saved in the given folder. None of the
    * Exceptions texts has a {0} slot, so the folder is not named in the message.
    */
   public static final String EXC_CUSTOMMEASURE_NOT_SAVED        = "BIB-15009";
   /**
    * Keys the message that no custom measure could be created for the given calculation step.
    */
   public static final String EXC_CUSTOMMEASURE_NOT_CREATED      = "BIB-15010";
   /**
    * Keys the message that the folder could not be fetched from the calculation step.
    */
   public static final String EXC_FOLDER_NOT_FOUND              = "BIB-15011";
   /**
    * Keys the message that the CalcStep property is not set. It differs from
    * EXC_CALCSTEP_NOT_FOUND, whose text is about a failed fetch from the MetadataManager.
    */
   public static final String EXC_CALCSTEP_NOT_SET              = "BIB-15012";
   /**
    * Keys a generic message that an unexpected error occurred. It carries no detail of its own, so
    * the text alone says nothing about the cause.
    */
   public static final String EXC_UNEXPECTED_ERROR               = "BIB-15013";
   /**
    * Keys the message that the measure operand could not be updated. EXC_BAD_OPERAND is the
    * broader text for any operand that is invalid or not found.
    */
   public static final String EXC_BAD_MEASURE_OPERAND           = "BIB-15014";
   /**
    * Keys the message that no valid time dimension could be found.
    */
   public static final String EXC_BAD_TIME_DIMENSION           = "BIB-15015";
   /**
    * Keys the message that the calculation panel could not be initialized with its data.
    */
   public static final String EXC_INITIALIZE_STEPVIEW_DATA     = "BIB-15016";
   /**
    * Keys the message that the given operand is invalid or could not be found. It is the last code
    * in the series, BIB-15017.
    */
   public static final String EXC_BAD_OPERAND                   = "BIB-15017";
   
   static final Object[][] m_resources =
   {
      //Exceptions
      {EXC_METADATAMANAGER_NOT_SET,    "De eigenschap MetadataManager is niet ingesteld."},
      {EXC_PERSISTENCE_NOT_SET,       "Er is geen permanente verbinding opgegeven voor de MetadataManager."},
      {EXC_CALCSTEP_NOT_FOUND,         "Kan de berekeningsstap niet ophalen uit het opgegeven MetadataManager-object."},
      {EXC_QUERYCONTEXT_NOT_SET,        "QueryContext is niet ingesteld."},
      {EXC_OBJECTNODE_NOT_CREATED,      "Kon de bij de berekening behorende ObjectNode niet ophalen."},
      {EXC_XML_NOT_LOADED,            "Kon de XML van berekening ObjectNode niet ophalen."},
      {EXC_XML_INVALID,                "XML-string was NULL of had een lengte van nul."},
      {EXC_OBJECTNODE_XML_INVALID,      "Kon de bij de opgegeven berekening XML behorende ObjectNode niet ophalen."},
      {EXC_LOOKANDFEEL_NOT_APPLIED,     "Kon de opgegeven stijl niet toepassen."},
      {EXC_CUSTOMMEASURE_NOT_SAVED,      "De maateenheid op maat kon niet in de opgegeven map worden opgeslagen."},
      {EXC_CUSTOMMEASURE_NOT_CREATED,      "Er kon geen maateenheid op maat worden aangemaakt voor de opgegeven berekeningsstap."},
      {EXC_FOLDER_NOT_FOUND,           "De map kon niet worden opgehaald uit de berekeningsstap."},
      {EXC_CALCSTEP_NOT_SET,           "De eigenschap CalcStep is niet ingesteld."},
      {EXC_UNEXPECTED_ERROR,            "Er heeft zich een onverwachte fout voorgedaan."},
      {EXC_BAD_MEASURE_OPERAND,          "Kon de maatoperand niet bijwerken."},
      {EXC_BAD_TIME_DIMENSION,         "Kon geen geldige tijddimensie vinden."},
      {EXC_INITIALIZE_STEPVIEW_DATA, "Kon het berekeningspaneel met de gegevens niet initialiseren."},
      {EXC_BAD_OPERAND,                    "Opgegeven operand is ongeldig of kon niet worden gevonden."},

      //Wizard
      {"defaultWizardTitle","Berekeningswizard"},
      {"btnOK", "OK"},
      {"btnApply", "Toepassen"},
      {"btnCancel", "Annuleren"},
      {"btnHelp", "Help"},
      {"btnClose", "Sluiten"},
      {"btnYes", "Ja"},
      {"btnNo", "Nee"},
      {"btnMultiMeas", "Meerdere maateenheden..."},
      {"btnOptions", "Opties..."},
      {"btnBrowse","B&laderen..."},
      {"btnNext", "Volgende"},
      {"btnBack", "Terug"},
      {"btnFinish", "Voltooien"},

      //common ChooseDim, Hierarchy, Level, Function
      {"tblHdrLblDimension", "Dimensie"},
      {"tblHdrLblDescription", "Beschrijving"},
      {"titleChooseDim", "Dimensie kiezen"},
      {"descriptionChooseDim", "Kies de dimensie waaraan u de berekening wilt toevoegen."},
      {"tblHdrLblHierarchy", "Hi\u00ebrarchie"},
      {"tblHdrLblHierarchyDesc", "Beschrijving"},
      {"titleChooseHierarchy", "Hi\u00ebrarchie kiezen"},
      {"descriptionChooseHierarchy", "Kies de hi\u00ebrarchie waarop u de berekening wilt baseren."},
      {"tblHdrLblLevel", "Niveau"},
      {"tblHdrLblLevelDesc", "Beschrijving"},
      {"titleChooseLevel", "Niveau kiezen"},
      {"descriptionChooseLevel", "Kies het niveau waarop u de berekening wilt baseren."},
      {"tblHdrLblFunction","Functie"},
      {"titleChooseFunction","Functie kiezen"},
      {"descriptionChooseFunction","Kies de functie waaraan u de uitdrukking op maat wilt toevoegen."},

      //Welcome panel
      {"CALCBUILDER_WELCOMETITLE","Welkom bij de berekeningswizard"},
      {"CALCBUILDER_WELCOMEINFO",
        "Met deze bouwer kunt u berekeningen aanmaken. " +
        "Nadat u een berekening hebt aangemaakt, kunt u deze net als elk ander " +
        "item gebruiken. U kunt de berekening bijvoorbeeld weergeven in " +
        "een tabel, matrix of grafiek."},
      {"CALCBUILDER_WELCOMESTEP1","Stap 1 - Geef een naam voor de berekening op en kies een type berekening."},
      {"CALCBUILDER_WELCOMESTEP2","Stap 2 - Selecteer items en voer waarden in om de berekening te defini\u00ebren."},
      {"CALCBUILDER_WELCOMESTEP3","Stap 3 - Bepaal waar u de berekening wilt opslaan."},
      {"CALCBUILDER_WELCOMESTEP4","Stap 4 - Voeg uw berekening aan hi\u00ebrarchie\u00ebn toe."},

      //Name Panel
      {"CALCBUILDER_NAMETYPETITLE","Naam en type"},
      {"CALCBUILDER_NAMEWHATDIM","Aan welke dimensie wilt u deze berekening toevoegen?"},
      {"CALCBUILDER_NAMEDIMNAME","Voeg berekening toe aan {0}."},
      {"CALCBUILDER_NAMEWHATCALC","&Hoe wilt u deze berekening noemen?"},
      {"CALCBUILDER_NAMEWHATCALCTYPE","Welk type berekening wilt u aanmaken?"},
      {"CALCBUILDER_NAMECALCTYPE","&Type berekening:"},
      {"CALCBUILDER_NAMECALCDESC","Beschrijving"},
      {"CALCBUILDER_NAMECALCTYPEDEFDESC", "Beschrijving van geselecteerd berekeningstype"},

      //Custom aggregation panel
      {"custAggPanelTitle","Aggregatie"},
      {"custAggPanelDesc","Welke items wilt u gebruiken in de aggregatie op maat?"},
      {"custAggQueryOptions","Wilt u deze zoekvraag opnieuw uitvoeren wanneer deze aggregatie wordt gebruikt?"},
      {"custAggRerunQuery","Ja, voer de zoekvraag steeds opnieuw uit."},
      {"custAggUseSameList","Nee, gebruik altijd dezelfde lijst."},

      {"CALCBUILDER_TMPLSHOWFORMULA","Formule weergeven"},
      {"CALCBUILDER_CALCULATION","Berekening"},
      {"CALCBUILDER_TMPLWANNACUSTOMIZE","Wilt u deze berekening aanpassen?"},
      {"titleMultiMeasure","Berekening met meerdere maateenheden"},
      {"infoMultiMeasure1","Selecteer de maateenheden waarop u de berekening wilt baseren."},
      {"infoMultiMeasure2","Er wordt op basis van elke geselecteerde maateenheid een nieuwe berekening aangemaakt."},
      {"fromTitleMultiMeasure","Beschikbare maateenheden"},
      {"toTitleMultiMeasure","Geselecteerde maateenheden"},
      {"formulaDlgTitle","Formule weergeven"},
      {"custAggTemplateDesc","Hoe wilt u de items in de aggregatie op maat samenvoegen?"},



      //Custom Calc and Agg panels
      //Wizard
      {"customCalcWizardTitle","Berekening aanpassen"},
      //Tabbed
      {"customCalcTabbedTitle","Formule"},
      {"customCalcWizardLabel","Pas de berekening aan door items of functies te selecteren, de rekenmachine te gebruiken of door de formule in te voeren."},
      {"customCalcTabbedLabel","Berekeningsformule aanpassen"},
      {"CALCBUILDER_CUSTCALCLABEL","Berekeningsformule:"},
      {"unknownToken",            "Het volgende item of de volgende items konden niet worden herkend:"},
      {"unknownTokenContinue",    "Wilt u doorgaan?"},
      {"customizeExprInfo",      "Als u de berekening aanpast, zult u misschien niet meer kunnen terugkeren naar het tabblad {0}."},
      {"customizeExprWarning",   "De door u aangebrachte wijzigingen zijn niet compatibel met de berekening {0}. " +
                                 "Als u de wijzigingen opslaat, kunt u niet langer als {1} bewerken. " +
                                 "Wilt u de wijzigingen opslaan?"},
      {"customizeExprWarning2",   "De door u aangebrachte wijzigingen zijn niet compatibel met de berekeningssjabloon. " +
                                 "Als u de wijzigingen opslaat, kunt u niet langer als een sjabloon bewerken. " +
                                 "Wilt u de wijzigingen opslaan?"},
      {"CALCBUILDER_CUSTOMCALCITEMSTITLE","Items"},
      {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY","Kwalificeren..."},
      {"CALCBUILDER_CUSTOMCALCITEMSMEASURES","Maateenheden"},
      {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS","Dimensies"},
      {"confirmCustomCalc",   "Alle wijzigingen aan de berekening gaan verloren. Wilt u doorgaan?"},
      {"qualifyTitle",      "Geef de waarden op van {0} waarop u de berekening voor elk van de onderstaande dimensies wilt baseren."	},
      {"qualifyDimColTitle",   "Dimensie"},
      {"qualifyDimMemberTitle",   "Berekening baseren op"},
      {"CALCBUILDER_CUSTOMCALCFUNCTITLE","Functies"},
      {"CALCBUILDER_CALCULATORTITLE","Rekenmachine "},
      {"CALCBUILDER_CALCTOOLTIPDISPLAY","Display van rekenmachine"},
      {"CALCBUILDER_CALCULATORBACK","Terug"},
      {"CALCBUILDER_CALCTOOLTIPBACK","Backspace"},
      {"CALCBUILDER_CALCULATORCE","CE"},
      {"CALCBUILDER_CALCTOOLTIPCE","Display wissen"},
      {"CALCBUILDER_CALCULATORCLEAR","Wissen"},
      {"CALCBUILDER_CALCTOOLTIPCLEAR","Rekenmachine wissen"},
      {"CALCBUILDER_CALCTOOLTIPNUMBER","Getal"},
      {"CALCBUILDER_CALCTOOLTIPCHSIGN","Teken wijzigen"},
      {"CALCBUILDER_CALCTOOLTIPDECIMAL","Decimaalteken"},
      {"CALCBUILDER_CALCTOOLTIPDIVIDE","Deelt"},
      {"CALCBUILDER_CALCTOOLTIPMULTIPLY","Vermenigvuldigt"},
      {"CALCBUILDER_CALCTOOLTIPSUBTRACT","Trekt af"},
      {"CALCBUILDER_CALCTOOLTIPADD","Telt op"},
      {"CALCBUILDER_CALCTOOLTIPPERCENTAGE","Percentage"},
      {"CALCBUILDER_CALCTOOLTIPCALCULATE","Berekenen"},
      {"CALCBUILDER_CALCTOOLTIPLPAREN","Linkerhaakje"},
      {"CALCBUILDER_CALCTOOLTIPRPAREN","Rechterhaakje"},
      {"CALCBUILDER_CALCULATORRESULT","Resultaat"},
      {"CALCBUILDER_CALCULATOREXPRESSION","Uitdrukking"},
      {"CALCBUILDER_CALCULATOREVALERROR","Fout bij evalueren van uitdrukking."},
      {"CALCBUILDER_CALCULATORDIVBYZERO","Kan niet delen door nul."},

      //Save Panel
      //Wizard
      {"savePanelWizardTitle","Opslaan"},
      //Tabbed
      {"savePanelTabbedTitle","Algemeen"},
      {"CALCBUILDER_SAVECALCINFO","Voer namen en een beschrijving voor uw berekening in."},
      {"CALCBUILDER_SAVECALCSHORTNAME","&Korte naam:"},
      {"CALCBUILDER_SAVECALCLONGNAME","&Lange naam:"},
      {"CALCBUILDER_SAVECALCMULTIMEAS", "Opmerking: de korte en lange namen van de maateenheden waarop de berekeningen zijn gebaseerd, worden toegevoegd aan de korte en lange namen die u invoert."},
      {"CALCBUILDER_SAVECALCDESCRIPTION","&Beschrijving:"},
      {"CALCBUILDER_SAVECALCWHERE","&Waar wilt u deze berekening opslaan?"},
      {"CALCBUILDER_SAVECALCCURQUERY","Alleen als onderdeel van de huidige zoekvraag opslaan"},
      {"CALCBUILDER_SAVECALCINFOLDER","Opslaan in:"},
      {"defaultSavedLocation","<basis>/"},
      {"rootFolder",""},


      //categories
      {"Advanced Arithmetic","Gevorderde rekenkunde"},
      {"Basic Arithmetic","Basisrekenkunde"},
      {"Custom","Op maat"},
      {"Financial","Financieel"},
      {"Prior/Future Comparison","Vorige/komende vergelijking"},
      {"Time Frame","Tijdframe"},

      //params
      {"MeasureLbl","&Maateenheid:"},
      {"MovingInclPreviousLbl","Met &vorige"},
      {"fiscalYearLbl", "Boekjaar"},
      {"calendarYearLbl", "Kalenderjaar"},
      {"baseMeasureLbl", "Basismaateenheid:"},
      {"targetMeasureLbl", "Doelmaateenheid:"},
      {"TimeOver", "&Gedurende:"},
      {"TimeIn", "&In:"},
      {"OverTimeIn", "&Gedurende periode in:"},

      //lag panel
      {"LagTitle","Voor welke maateeenheid wilt u de vorige waarde berekenen?"},
      {"LagTimePanel","Vorige waarden retourneren:"},
      {"LagPeriodTitle","V&an:"},
      {"LagYearAgoLbl","&Jaar geleden"},
      {"LagPeriodAgoLbl","&Periode geleden"},

      //lag percent panel
      {"LagPercentTitle","Voor welke maateenheid wilt u het percentageverschil berekenen?"},
      {"LagPercentTimePanel","Percentageverschil berekenen op basis van waarden:"},
      {"LagPercentPeriodTitle","V&an:"},
      {"LagPercentYearAgoLbl","&Jaar geleden"},
      {"LagPercentPeriodAgoLbl","&Periode geleden"},

      //lag difference panel
      {"LagDifferenceTitle","Voor welke maateenheid wilt u het verschil berekenen?"},
      {"LagDifferenceTimePanel","Verschil berekenen op basis van waarden:"},
      {"LagDifferencePeriodTitle","V&an:"},
      {"LagDifferenceYearAgoLbl","&Jaar geleden"},
      {"LagDifferencePeriodAgoLbl","&Periode geleden"},

      //lead panel
      {"LeadTitle","Voor welke maateenheid wilt u de toekomstige waarde berekenen?"},
      {"LeadTimePanel","Waarden retourneren:"},
      {"LeadPeriodTitle","V&an:"},
      {"LeadYearAheadLbl", "Volgend &jaar"},
      {"LeadPeriodAheadLbl","Volgende &periode"},

      //year to date panel
      {"yearToDateTitle","Voor welke maateenheid wilt u waarden berekenen?"},
      {"yearToDateTimePanel","Waarden van dit jaar tot heden berekenen:"},
      {"yearToDatePeriodTitle", "Wilt u op basis van het boekjaar of het kalenderjaar waarden berekenen?"},

      //year to go panel
      {"yearToGoBaseMeasTitle", "Voor welke maateenheid wilt u het jaar te gaan berekenen?"},
      {"yearToGoTargetMeasTitle", "Welke maateenheid bevat de doelwaarden voor deze maateenheid?"},
      {"yearToGoPeriodTitle", "Wilt u op basis van het boekjaar of het kalenderjaar waarden berekenen?"},
      
      //moving average panel
      {"MovingAvgTitle","Van welke maateenheid wilt u het zwevende gemiddelde berekenen?"},
      {"MovingAvgTimePanel","Zwevend gemiddelde berekenen op basis van waarden:"},
      {"MovingAvgPeriodTitle","Hoeveel perioden wilt u opnemen in het zwevende gemiddelde?"},

      //moving minimum panel
      {"MovingMinTitle","Van welke maateenheid wilt u het zwevende minimum berekenen?"},
      {"MovingMinTimePanel","Zwevend minimum berekenen op basis van waarden:"},
      {"MovingMinPeriodTitle","Hoeveel perioden wilt u opnemen in het zwevende minimum?"},

      //moving maximum panel
      {"MovingMaxTitle","Van welke maateenheid wilt u het zwevende maximum berekenen?"},
      {"MovingMaxTimePanel","Zwevend maximum berekenen op basis van waarden:"},
      {"MovingMaxPeriodTitle","Hoeveel perioden wilt u opnemen in het zwevende maximum?"},

      //moving total panel
      {"MovingTotalTitle","Van welke maateenheid wilt u het zwevende totaal berekenen?"},
      {"MovingTotalTimePanel","Zwevend totaal berekenen op basis van waarden:"},
      {"MovingTotalPeriodTitle","Hoeveel perioden wilt u opnemen in het zwevende totaal?"},

      //cumulative total panel
      {"cumulativeTotalTitle","Van welke maateenheid wilt u het cumulatieve totaal berekenen?"},
      {"cumTotalDimension","&Gedurende:"},
      {"cumTotalOverTimeIn", "&Gedurende periode in:"},
      {"cumTotalHierarchy",     "&In:"},
      {"cumTotalLevel","O&m:"},
      {"cumTotalStartDimMember","&Beginnen op:"},
      {"cumTotalWithinLevel","&Niveau:"},
      {"cumTotalWithin", "Binnen:"},
      {"cumTotalWithinParent","&Bovenliggend niveau"},
      {"cumTotalWithinTotal","Totaa&l"},
      {"cumTotalMeasure","V&erzamelen:"},
      
    //expression and aggregation params
    //addition
    {"AdditionLeftOp","T&oevoegen:"},
    {"AdditionRightOp","&Bij:"},
    //subtraction
    {"SubtractionLeftOp","&Waarde:"},
    {"SubtractionRightOp","&Min:"},

    //multiplication
    {"MultiplicationLeftOp","&Vermenigvuldigen:"},
    {"MultiplicationRightOp","&Door:"},

    //division
    {"DivisionLeftOp","&Delen:"},
    {"DivisionRightOp","&Door:"},

    //ratio
    {"RatioLeftOp","&Verhouding van:"},
    {"RatioRightOp","&Bij:"},

    //cumulative total
    {"cumulativeTotalShortDesc","Cumulatief totaal"},
    {"cumulativeTotalMediumDesc","Cumulatief totaal"},
    {"cumulativeTotalLongDesc","Hiermee berekent u het cumulatieve totaal over een periode."},

    //index
    {"indexMeasure","&Index:"},
    {"indexDimension","&Van:"},
    {"indexHierarchy", "&In:"},
    {"indexTimeStartAt","&Begintijd voor:"},
    {"indexTimeStartAtMany","&Beginnen op:"},
    {"indexBaseDimMemberTitle","Gebas&eerd op {0} voor:"},
    {"indexBaseDimMemberDefTitle", "Gebas&eerd op:"},
    {"indexBaseDimMemberFor","voo&r:"},

    //percent markup
    {"PercentMarkupLeftOp","&Percentagemarkup van:"},
    {"PercentMarkupRightOp","V&an:"},
    //percent variance
    {"PercentVarianceLeftOp","Basi&smaateenheid:"},
    {"PercentVarianceRightOp","&Doelmaateenheid:"},
    //rank
    {"rankDimension","&Rang:"},
    {"rankHierarchy","&In:"},
    {"rankLevel","O&m:"},
    {"rankMeasure","Gebas&eerd op:"},
    {"rankOrder","&Volgorde:"},
    {"rankWithin","Binnen:"},
    {"rankWithinLevel","&Niveau:"},
    {"rankWithinParent","&Bovenliggend niveau"},
    {"rankWithinTotal","Totaa&l"},
    {"rankAscending","Laagste naar hoogste"},
    {"rankDescending","Hoogste naar laagste"},

    //share
    {"shareMeasName","&Aandeel van:"},
    {"shareDimension","V&oor:"},
    {"shareDimensionMember","V&oor:"},
    {"shareHierarchy", "&In:"},
    {"shareRelativeTo","Als een percentage van:"},
    {"shareTotal","&Totaal"},
    {"shareParent","&Bovenliggend niveau"},
    {"shareLevel","&Niveau:"},
    {"shareMember","&Lid:"},

    //variance
    {"VarianceLeftOp","Basi&smaateenheid:"},
    {"VarianceRightOp","&Doelmaateenheid:"},

      {"allLevels","Alle niveaus"},
      {"listHierarchy","Lijst"},


      //custom
      {"CustomShortDesc","Op maat"},
      {"CustomMediumDesc","Op maat"},
      {"CustomLongDesc","Maakt een geheel nieuwe berekening aan door items of functies te selecteren of door een formule in te voeren."},

      //lag
      {"LagShortDesc","Naberekening"},
      {"LagMediumDesc","Vorige waarde"},
      {"LagLongDesc","Vergelijking met een vorige tijdperiode. Retourneert de waarde van een vorige tijdperiode."},

      //lag difference
      {"LagDifferenceShortDesc","Verschil naberekening"},
      {"LagDifferenceMediumDesc","Verschil met vorige periode"},
      {"LagDifferenceLongDesc","Vergelijking met een vorige tijdperiode. Retourneert een absolute wijziging van een vorige tijdperiode."},

      //lag percent
      {"LagPercentShortDesc","Naberekeningspercentage"},
      {"LagPercentMediumDesc","Percentageverschil met vorige periode"},
      {"LagPercentLongDesc","Vergelijking met een vorige tijdperiode. Retourneert een percentageverschil van een vorige tijdperiode."},

      //lead
      {"LeadShortDesc","Voorberekening"},
      {"LeadMediumDesc", "Toekomstige waarde"},
      {"LeadLongDesc","Vergelijking met een volgende tijdperiode. Retourneert de waarde van een volgende tijdperiode."},

      //year to date
      {"YearToDateShortDesc","Jaar tot nu"},
      {"YearToDateMediumDesc","Jaar tot nu"},
      {"YearToDateLongDesc","Hiermee berekent u cumulatieve waarden van het begin van het jaar tot de huidige periode."},

      //year to go
      {"YearToGoShortDesc", "Jaar te gaan"},
      {"YearToGoMediumDesc", "Jaar te gaan"},
      {"YearToGoLongDesc", "Berekent het verschil tussen de waarde van het huidige jaar tot nu en het doel voor het jaar."},
      
      //moving average
      {"MovingAverageShortDesc","Zwevend gemiddelde"},
      {"MovingAverageMediumDesc", "Zwevend gemiddelde"},
      {"MovingAverageLongDesc", "Berekent het gemiddelde van de gegevens gedurende een aantal tijdperioden."},

      //moving minimum
      {"MovingMinimumShortDesc","Zwevend minimum"},
      {"MovingMinimumMediumDesc", "Zwevend minimum"},
      {"MovingMinimumLongDesc", "Berekent de minimumwaarde voor een aantal tijdperioden."},

      //moving maximum
      {"MovingMaximumShortDesc","Zwevend maximum"},
      {"MovingMaximumMediumDesc", "Zwevend maximum"},
      {"MovingMaximumLongDesc", "Berekent de maximumwaarde voor een aantal tijdperioden."},

      //moving total
      {"MovingTotalShortDesc","Zwevend totaal"},
      {"MovingTotalMediumDesc", "Zwevend totaal"},
      {"MovingTotalLongDesc", "Berekent de totale waarde voor een aantal tijdperioden."},

      //misc strings for time 
      {"timeCalcPeriods","Perioden"},
      {"timeCalcPeriodsAgo", "Afgelopen perioden"},
      {"timeCalcPeriodsAhead", "Komende perioden "},
      {"timeCalcDay", "Dag"},
      {"timeCalcWeek", "Week"},
      {"timeCalcMonth", "Maand"},
      {"timeCalcQuarter", "Kwartaal"},
      {"timeCalcYear", "Jaar"},
      

    //expression and aggregation descriptions
    {"Addition","+"},
    {"AdditionShortDesc","Optelling"},
    {"AdditionMediumDesc","Optelling"},
    {"AdditionLongDesc","Telt twee items bij elkaar op."},
    {"Division","/"},
    {"DivisionShortDesc","Deling"},
    {"DivisionMediumDesc","Deling"},
    {"DivisionLongDesc","Deelt een item door een ander item."},
    {"Multiplication","*"},
    {"MultiplicationShortDesc","Vermenigvuldiging"},
    {"MultiplicationMediumDesc","Vermenigvuldiging"},
    {"MultiplicationLongDesc","Vermenigvuldigt twee items met elkaar."},
    {"Subtraction","-"},
    {"SubtractionShortDesc","Aftrekking"},
    {"SubtractionMediumDesc","Aftrekking"},
    {"SubtractionLongDesc","Trekt een item van een ander item af."},

    //ratio
    {"RatioShortDesc","Verhouding"},
    {"RatioMediumDesc","Verhouding"},
    {"RatioLongDesc","Berekent de verhouding van een item ten opzichte van een ander item."},

    //difference
    {"DifferenceShortDesc","Verschil"},
    {"DifferenceMediumDesc","Verschil"},
    {"DifferenceLongDesc","Berekent het verschil tussen twee items."},

    //index
    {"IndexShortDesc","Index"},
    {"IndexMediumDesc","Index"},
    {"IndexLongDesc","Berekent de verhouding van de waarde van een maateenheid als een percentage van de waarde van een basislijn voor die maateenheid."},

    //percent diff
    {"PercentDiffShortDesc","Percentageverschil"},
    {"PercentDiffMediumDesc","Percentageverschil"},
    {"PercentDiffLongDesc","Berekent het percentageverschil tussen twee items."},

    //percent markup
    {"PercentMarkupShortDesc","Percentagemarkup"},
    {"PercentMarkupMediumDesc","Percentagemarkup"},
    {"PercentMarkupLongDesc","Berekent de percentagewijziging tussen twee items."},

    //percent variance
    {"PercentVarianceShortDesc","Percentageafwijking"},
    {"PercentVarianceMediumDesc","Percentageafwijking"},
    {"PercentVarianceLongDesc","Berekent de percentageafwijking tussen een basismaateenheid en een doel voor die maateenheid."},

    //rank
    {"RankShortDesc","Rang"},
    {"RankMediumDesc","Rang"},
    {"RankLongDesc","Berekent op basis van de waarde van het opgegeven lid de positie van leden van een dimensie."},

    //share
    {"ShareShortDesc","Aandeel"},
    {"ShareMediumDesc","Aandeel"},
    {"ShareLongDesc","Berekent de verhouding van de waarde van een maateenheid voor een product ten opzichte van dezelfde maateenheid voor een ander product of een ander niveau."},

    //variance
    {"VarianceShortDesc","Afwijking"},
    {"VarianceMediumDesc","Afwijking"},
    {"VarianceLongDesc","Berekent de afwijking voor een basismaateenheid en een doel voor die maateenheid."},

    //npv
    {"NPVShortDesc","Netto aanwezige waarde"},
    {"NPVMediumDesc","Netto aanwezige waarde"},
    {"NPVLongDesc","Berekent de netto aanwezige waarde van een reeks geldstroomwaarden.\n\nWordt momenteel niet ondersteund."},

    //irr
    {"IRRShortDesc","Interne rentabiliteit"},
    {"IRRMediumDesc","Interne rentabiliteit"},
    {"IRRLongDesc","Berekent de interne rentabiliteit van een reeks geldstroomwaarden.\n\nWordt momenteel niet ondersteund."},

    //depreciation declining
    {"DeprDeclShortDesc","Kleiner wordende afschrijving"},
    {"DeprDeclMediumDesc","Kleiner wordende afschrijving"},
    {"DeprDeclLongDesc","Berekent met de methode degressief saldo de afschrijvingskosten voor een reeks bezittingen.\n\nWordt momenteel niet ondersteund."},

    //depreciation straight
    {"DeprStShortDesc","Lineaire afschrijving"},
    {"DeprStMediumDesc","Lineaire afschrijving"},
    {"DeprStLongDesc","Berekent met de lineaire methode de afschrijvingskosten voor een reeks bezittingen.\n\nWordt momenteel niet ondersteund."},

    //depreciation combines
    {"DeprCombShortDesc","Gecombineerde afschrijving"},
    {"DeprCombMediumDesc","Gecombineerde afschrijving"},
    {"DeprCombLongDesc","Berekent met de methode degressief saldo of lineaire methode de afschrijvingskosten voor een reeks bezittingen.\n\nWordt momenteel niet ondersteund."},

    //depreciation sum of the years digits
    {"DeprSoydShortDesc","Afschrijving met jaarcijfers"},
    {"DeprSoydMediumDesc","Afschrijving met jaarcijfers"},
    {"DeprSoydLongDesc","Berekent met de methode jaarcijfers de afschrijvingskosten voor een reeks bezittingen.\n\nWordt momenteel niet ondersteund."},

    //growth rate
    {"GrowthRateShortDesc","Groeisnelheid"},
    {"GrowthRateMediumDesc","Groeisnelheid"},
    {"GrowthRateLongDesc","Retourneert de samengestelde groeisnelheid over een bepaalde periode.\n\nWordt momenteel niet ondersteund."},

    //custom
    {"AggregateShortDesc","Aggregatie op maat"},
    {"AggregateMediumDesc","Aggregatie op maat"},
    {"AggregateLongDesc","Maakt een aggregatiestap op maat aan."},

    //aggregations
    //total
    {"TotalShortDesc","Totaal"},
    {"TotalMediumDesc","Totaal"},
    {"TotalLongDesc","Totaal van alle waarden in een uitdrukking."},

    //average
    {"AverageShortDesc","Gemiddelde"},
    {"AverageMediumDesc","Gemiddelde"},
    {"AverageLongDesc","Gemiddelde van alle waarden in een uitdrukking."},

    //minimum
    {"MinimumShortDesc","Minimum"},
    {"MinimumMediumDesc","Minimum"},
    {"MinimumLongDesc","Kleinere waarde van de uitdrukkingen."},

    //maximum
    {"MaximumShortDesc","Maximum"},
    {"MaximumMediumDesc","Maximum"},
    {"MaximumLongDesc","Grotere waarde van de uitdrukkingen."},

    //count
    {"CountShortDesc","Telling"},
    {"CountMediumDesc","Telling"},
    {"CountLongDesc","Het aantal waarden in een uitdrukking."},

    //percent of total
    {"PercentOfTotalShortDesc","Percentage van totaal"},
    {"PercentOfTotalMediumDesc","Percentage van totaal"},
    {"PercentOfTotalLongDesc","Berekent het percentage van het totaal voor elke waarde in de uitdrukking."},
  };
  /**
   * Returns the same static array on every call. ListResourceBundle calls it lazily, once per
   * bundle instance, on the first lookup and caches the resulting HashMap. Lookups therefore do
   * not depend on row order, and getKeys enumerates keys in map order rather than table order.
   */
  public Object[][] getContents()
  {
    // No copy is made. The returned array is m_resources itself, whose rows were set when the
    // class was initialized.
    return m_resources;
  }
}
