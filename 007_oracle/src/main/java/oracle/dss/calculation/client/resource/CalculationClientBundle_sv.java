/*
 * Supplies the Swedish text for the calculation client: error messages stored under BIB-numbered
 * keys, and labels, titles, tooltips and descriptions for the calculation wizard and its panels
 * stored under plain names. All entries live in one static two-column table. getContents hands
 * that table to the ListResourceBundle machinery, which builds the key lookup from it. The error
 * keys are also public constants, so code that raises or shows an error can use the same key
 * string that this table uses.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass whose _sv suffix lets ResourceBundle.getBundle choose it when
 * asked for a Swedish locale under this base name. getBundle links it to any less specific bundle
 * of the same base name as its parent, so keys not in this table are looked up there. If no bundle
 * in the chain has the key, getString throws MissingResourceException.
 */
public class CalculationClientBundle_sv extends ListResourceBundle
{
  /**
   * Key of the first error row in m_resources; its Swedish message says the MetadataManager
   * property is not set. These constants are compile-time String constants, so the Java compiler
   * copies their values into any class that uses them. Changing a value means recompiling those
   * classes, or they will keep looking up the old key.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET    = "BIB-15000";
  /**
   * Key for the message that no persistence connection has been set for MetadataManager. Like
   * every error key here, its value is only a lookup string. It must match the key in its
   * m_resources row exactly, or getString will not find the Swedish text.
   */
  public static final String EXC_PERSISTENCE_NOT_SET        = "BIB-15001";
  /**
   * Key for the message that the calculation step cannot be fetched from the given MetadataManager
   * object. The codes run consecutively from 15000 up to 15017, one per constant. No two constants
   * share a value, so each error maps to exactly one row.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND         = "BIB-15002";
  /**
   * Key for the message that QueryContext is not set. The message names the property in English,
   * and only the surrounding sentence is Swedish, so the identifier reads the same in every
   * language.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET       = "BIB-15003";
  /**
   * Key whose Swedish text says the ObjectNode associated with the calculation could not be
   * fetched. The row in m_resources is what a lookup returns, so the displayed text is whatever
   * that row holds, whatever this constant is called.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED     = "BIB-15004";
  /**
   * Key for the message that XML could not be fetched from the calculation's ObjectNode. It
   * differs from BIB-15007, which concerns the ObjectNode tied to the XML of a given calculation.
   */
  public static final String EXC_XML_NOT_LOADED             = "BIB-15005";
  /**
   * Key for the message that the XML string was null or had length zero. The message covers both
   * the null case and the empty case in one text.
   */
  public static final String EXC_XML_INVALID                = "BIB-15006";
  /**
   * Key for the message that the ObjectNode associated with the XML for the given calculation
   * could not be fetched.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID     = "BIB-15007";
  /**
   * Key for the message that the chosen look and feel (utformning) could not be applied.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED    = "BIB-15008";
  /**
   * Key for the message that the custom measure could not be saved in the given folder. It pairs
   * with BIB-15011, whose text covers the earlier failure of finding the folder from the
   * calculation step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED    = "BIB-15009";
  /**
   * Key for the message that a custom measure could not be created for the given calculation step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED  = "BIB-15010";
  /**
   * Key for the message that the folder could not be fetched from the given calculation step.
   */
  public static final String EXC_FOLDER_NOT_FOUND           = "BIB-15011";
  /**
   * Key for the message that the CalcStep property is not set. As with BIB-15000 and BIB-15003,
   * the message reports a property that is missing rather than a failed operation.
   */
  public static final String EXC_CALCSTEP_NOT_SET           = "BIB-15012";
  /**
   * Key for the generic message that an unexpected error has occurred. It is the only error text
   * here that names no object or property.
   */
  public static final String EXC_UNEXPECTED_ERROR           = "BIB-15013";
  /**
   * Key for the message that the measure operand could not be updated.
   */
  public static final String EXC_BAD_MEASURE_OPERAND        = "BIB-15014";
  /**
   * Key for the message that no valid time dimension could be found.
   */
  public static final String EXC_BAD_TIME_DIMENSION         = "BIB-15015";
  /**
   * Key for the message that the calculation panel could not be initialized with data.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA   = "BIB-15016";
  /**
   * Key for the message that the given operand is invalid or could not be found. It is the last
   * code in the consecutive run, at 15017.
   */
  public static final String EXC_BAD_OPERAND                = "BIB-15017";


  static final Object[][] m_resources = 
  {
    //Felmeddelanden
    {EXC_METADATAMANAGER_NOT_SET, "Egenskapen MetadataManager \u00E4r inte inst\u00E4lld."},

    {EXC_PERSISTENCE_NOT_SET, "Ingen best\u00E4ndighetsanslutning har angetts f\u00F6r MetadataManager."},

    {EXC_CALCSTEP_NOT_FOUND, "Kan inte h\u00E4mta ber\u00E4kningssteget fr\u00E5n det angivna MetadataManager-objektet."},

    {EXC_QUERYCONTEXT_NOT_SET, "QueryContext \u00E4r inte inst\u00E4lld."},

    {EXC_OBJECTNODE_NOT_CREATED, "Kunde inte h\u00E4mta den ObjectNode som associerats med ber\u00E4kningen."},

    {EXC_XML_NOT_LOADED, "Kunde inte h\u00E4mta XML fr\u00E5n ber\u00E4kningens ObjectNode."},

    {EXC_XML_INVALID, "XML-str\u00E4ngen var null eller hade l\u00E4ngden noll."},

    {EXC_OBJECTNODE_XML_INVALID, "Kunde inte h\u00E4mta den ObjectNode som associerats med XML f\u00F6r den angivna ber\u00E4kningen."},

    {EXC_LOOKANDFEEL_NOT_APPLIED, "Det gick inte att anv\u00E4nda den angivna utformningen."},

    {EXC_CUSTOMMEASURE_NOT_SAVED, "Det gick inte att spara det anpassade m\u00E5ttet i den angivna mappen."},

    {EXC_CUSTOMMEASURE_NOT_CREATED, "Det gick inte att skapa ett anpassat m\u00E5tt f\u00F6r det angivna ber\u00E4kningssteget."},

    {EXC_FOLDER_NOT_FOUND, "Det gick inte att h\u00E4mta mappen fr\u00E5n det angivna ber\u00E4kningssteget."},

    {EXC_CALCSTEP_NOT_SET, "Egenskapen CalcStep \u00E4r inte inst\u00E4lld."},

    {EXC_UNEXPECTED_ERROR, "Ett ov\u00E4ntat fel har uppst\u00E5tt."},

    {EXC_BAD_MEASURE_OPERAND, "Kunde inte uppdatera m\u00E5ttoperanden."},

    {EXC_BAD_TIME_DIMENSION, "Kunde inte hitta en giltig tidsdimension."},

    {EXC_INITIALIZE_STEPVIEW_DATA, "Kunde inte initiera ber\u00E4kningspanelen med data."},

    {EXC_BAD_OPERAND, "Den angivna operanden \u00E4r ogiltig eller gick inte att hitta."},

    //Wizard-specifika: 
    {"defaultWizardTitle", "Kalkyleringsguide"},

    {"btnOK", "OK"},
    {"btnApply", "Anv\u00E4nd"},
    {"btnCancel", "Avbryt"},
    {"btnHelp", "Hj\u00E4lp"},
    {"btnClose", "St\u00E4ng"},
    {"btnYes", "Ja"},
    {"btnNo", "Nej"},
    {"btnMultiMeas", "Flera m\u00E5tt..."},
    {"btnOptions", "Alternativ..."},
    {"btnBrowse", "B&l\u00E4ddra..."},
    {"btnNext", "N\u00E4sta"},
    {"btnBack", "Bak\u00E5t"},
    {"btnFinish", "Slutf\u00F6r"},

    {"tblHdrLblDimension", "Dimension"},
    {"tblHdrLblDescription", "Beskrivning"},
    {"titleChooseDim", "V\u00E4lj dimension"},
    {"descriptionChooseDim", "V\u00E4lj den dimension som ber\u00E4kningen ska l\u00E4ggas till i."},
    {"tblHdrLblHierarchy", "Hierarki"},
    {"tblHdrLblHierarchyDesc", "Beskrivning"},
    {"titleChooseHierarchy", "V\u00E4lj hierarki"},
    {"descriptionChooseHierarchy", "V\u00E4lj den hierarki som ber\u00E4kningen ska bygga p\u00E5."},
    {"tblHdrLblLevel", "Niv\u00E5"},
    {"tblHdrLblLevelDesc", "Beskrivning"},
    {"titleChooseLevel", "V\u00E4lj niv\u00E5"},
    {"descriptionChooseLevel", "V\u00E4lj den niv\u00E5 som ber\u00E4kningen ska bygga p\u00E5."},

    {"tblHdrLblFunction", "Funktion"},

    {"titleChooseFunction", "V\u00E4lj funktion"},
    {"descriptionChooseFunction", "V\u00E4lj den funktion som ska l\u00E4ggas till i det anpassade uttrycket."},

    {"CALCBUILDER_WELCOMETITLE", "V\u00E4lkommen till kalkyleringsguiden"},
    {"CALCBUILDER_WELCOMEINFO", "Den h\u00E4r guiden hj\u00E4lper dig att skapa ber\u00E4kningar. N\u00E4r du har skapat en ber\u00E4kning kan du anv\u00E4nda den som vilket annat objekt som helst. Du kan till exempel visa den i en tabell, en matris eller ett diagram."},
    {"CALCBUILDER_WELCOMESTEP1", "Steg 1 - Ge ber\u00E4kningen ett namn och v\u00E4lj en ber\u00E4kningstyp."},
    {"CALCBUILDER_WELCOMESTEP2", "Steg 2 - Definiera ber\u00E4kningen genom att v\u00E4lja objekt och ange v\u00E4rden."},
    {"CALCBUILDER_WELCOMESTEP3", "Steg 3 - V\u00E4lj var du vill spara ber\u00E4kningen."},
    {"CALCBUILDER_WELCOMESTEP4", "Steg 4 - L\u00E4gg till ber\u00E4kningen i hierarkierna."},

    {"CALCBUILDER_NAMETYPETITLE", "Namn och typ"},
    {"CALCBUILDER_NAMEWHATDIM", "Vilken dimension vill du l\u00E4gga till ber\u00E4kningen i?"},
    {"CALCBUILDER_NAMEDIMNAME", "L\u00E4gg till ber\u00E4kningen i {0}."},
    {"CALCBUILDER_NAMEWHATCALC", "&Vad vill du kalla ber\u00E4kningen?"},

    {"CALCBUILDER_NAMEWHATCALCTYPE", "Vilken typ av ber\u00E4kning vill du skapa?"},
    {"CALCBUILDER_NAMECALCTYPE", "&Ber\u00E4kningstyp:"},
    {"CALCBUILDER_NAMECALCDESC", "Beskrivning"},
    {"CALCBUILDER_NAMECALCTYPEDEFDESC", "Beskrivning av den valda ber\u00E4kningstypen."},

    {"custAggPanelTitle", "M\u00E4ngdfunktion"},
    {"custAggPanelDesc", "Vilka objekt vill du anv\u00E4nda i den anpassade m\u00E4ngdfunktionen?"},
    {"custAggQueryOptions", "Vill du k\u00F6ra fr\u00E5gan p\u00E5 nytt varje g\u00E5ng som m\u00E4ngdfunktionen anv\u00E4nds?"},
    {"custAggRerunQuery", "Ja, k\u00F6r fr\u00E5gan p\u00E5 nytt varje g\u00E5ng"},
    {"custAggUseSameList", "Nej, anv\u00E4nd alltid samma lista"},

    {"CALCBUILDER_TMPLSHOWFORMULA", "Visa formel"},
    {"CALCBUILDER_CALCULATION", "Ber\u00E4kning"},

    {"CALCBUILDER_TMPLWANNACUSTOMIZE", "Vill du anpassa ber\u00E4kningen?"},

    {"titleMultiMeasure", "Flerm\u00E5ttsber\u00E4kning"},
    {"infoMultiMeasure1", "V\u00E4lj de m\u00E5tt som ber\u00E4kningen ska bygga p\u00E5."},
    {"infoMultiMeasure2", "En ny ber\u00E4kning baserad p\u00E5 vart och ett av de angivna m\u00E5tten kommer att skapas."},
    {"fromTitleMultiMeasure", "Tillg\u00E4ngliga m\u00E5tt"},
    {"toTitleMultiMeasure", "Valda m\u00E5tt"},

    {"formulaDlgTitle", "Visa formel"},

    {"custAggTemplateDesc", "Hur vill du att objekten i den anpassade m\u00E4ngdfunktionen ska aggregeras?"},

    {"customCalcWizardTitle", "Anpassa ber\u00E4kning"},
    {"customCalcTabbedTitle", "Formel"},
    {"customCalcWizardLabel", "Anpassa ber\u00E4kningen genom att v\u00E4lja objekt eller funktioner, anv\u00E4nda r\u00E4knaren eller skriva formeln."},
    {"customCalcTabbedLabel", "Anpassa ber\u00E4kningsformel"},
    {"CALCBUILDER_CUSTCALCLABEL", "Ber\u00E4kningsformel:"},
    {"unknownToken", "F\u00F6ljande objekt \u00E4r ok\u00E4nda."},
    {"unknownTokenContinue", "Vill du forts\u00E4tta?"},
    {"customizeExprInfo", "Om du anpassar ber\u00E4kningen kanske du inte kan \u00E5terg\u00E5 till fliken {0} sedan."},
    {"customizeExprWarning", "Dina \u00E4ndringar \u00E4r inte kompatibla med ber\u00E4kningen {0}. Sparar du \u00E4ndringarna kan du inte l\u00E4ngre redigera som {1}. Vill du spara \u00E4ndringarna?"},
    {"customizeExprWarning2", "Dina \u00E4ndringar \u00E4r inte kompatibla med ber\u00E4kningsmallen. Sparar du \u00E4ndringarna kan du inte l\u00E4ngre redigera som mall. Vill du spara \u00E4ndringarna?"},

    {"CALCBUILDER_CUSTOMCALCITEMSTITLE", "Objekt"},
    {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Kvalificera..."},
    {"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "M\u00E5tt"},
    {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimensioner"},

    {"confirmCustomCalc", "Alla \u00E4ndringar i ber\u00E4kningen g\u00E5r f\u00F6rlorade. Vill du forts\u00E4tta?"},

    {"qualifyTitle", "Ange f\u00F6r var och en av dimensionerna nedan de v\u00E4rden f\u00F6r {0} som du vill basera ber\u00E4kningen p\u00E5."},
    {"qualifyDimColTitle", "Dimension"},
    {"qualifyDimMemberTitle", "Basera ber\u00E4kningen p\u00E5"},

    {"CALCBUILDER_CUSTOMCALCFUNCTITLE", "Funktioner"},

    {"CALCBUILDER_CALCULATORTITLE", "R\u00E4knare"},
    {"CALCBUILDER_CALCTOOLTIPDISPLAY", "R\u00E4knarens f\u00F6nster"},
    {"CALCBUILDER_CALCULATORBACK", "Bak\u00E5t"},
    {"CALCBUILDER_CALCTOOLTIPBACK", "Backsteg"},
    {"CALCBUILDER_CALCULATORCE", "CE"},
    {"CALCBUILDER_CALCTOOLTIPCE", "Nollst\u00E4ll f\u00F6nstret"},
    {"CALCBUILDER_CALCULATORCLEAR", "Nollst\u00E4ll"},
    {"CALCBUILDER_CALCTOOLTIPCLEAR", "Nollst\u00E4ll r\u00E4knaren"},
    {"CALCBUILDER_CALCTOOLTIPNUMBER", "Siffra"},
    {"CALCBUILDER_CALCTOOLTIPCHSIGN", "V\u00E4xla mellan +/-"},
    {"CALCBUILDER_CALCTOOLTIPDECIMAL", "Decimalkomma"},
    {"CALCBUILDER_CALCTOOLTIPDIVIDE", "Dividerar"},
    {"CALCBUILDER_CALCTOOLTIPMULTIPLY", "Multiplicerar"},
    {"CALCBUILDER_CALCTOOLTIPSUBTRACT", "Subtraherar"},
    {"CALCBUILDER_CALCTOOLTIPADD", "Adderar"},
    {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Procent"},
    {"CALCBUILDER_CALCTOOLTIPCALCULATE", "Ber\u00E4kna"},
    {"CALCBUILDER_CALCTOOLTIPLPAREN", "V\u00E4nsterparentes"},
    {"CALCBUILDER_CALCTOOLTIPRPAREN", "H\u00F6gerparentes"},
    {"CALCBUILDER_CALCULATORRESULT", "Resultat"},
    {"CALCBUILDER_CALCULATOREXPRESSION", "Uttryck"},
    {"CALCBUILDER_CALCULATOREVALERROR", "Ett fel uppstod n\u00E4r uttrycket utv\u00E4rderades."},
    {"CALCBUILDER_CALCULATORDIVBYZERO", "Kan inte dela med noll."},
 
    {"savePanelWizardTitle", "Spara"},
    {"savePanelTabbedTitle", "Allm\u00E4nt"},
    {"CALCBUILDER_SAVECALCINFO", "Ge ber\u00E4kningen namn och en beskrivning."},
    {"CALCBUILDER_SAVECALCSHORTNAME", "&Kort namn:"},
    {"CALCBUILDER_SAVECALCLONGNAME", "&L\u00E5ngt namn:"},
    {"CALCBUILDER_SAVECALCMULTIMEAS", "Obs! Det korta resp. l\u00E5nga namnet f\u00F6r m\u00E5tten som ber\u00E4kningarna bygger p\u00E5 l\u00E4ggs till efter det korta resp. l\u00E5nga namn som du anger h\u00E4r."},
    {"CALCBUILDER_SAVECALCDESCRIPTION", "&Beskrivning:"},
    {"CALCBUILDER_SAVECALCWHERE", "&Var vill du spara ber\u00E4kningen?"},
    {"CALCBUILDER_SAVECALCCURQUERY", "Spara enbart som en del av den aktuella fr\u00E5gan"},
    {"CALCBUILDER_SAVECALCINFOLDER", "Spara i:"},
    {"defaultSavedLocation", "<rot>/"},
    {"rootFolder", ""},

    //Sektionsrubriker
    {"Advanced Arithmetic", "Avancerad aritmetik"},
    {"Basic Arithmetic", "Grundl\u00E4ggande aritmetik"},
    {"Custom", "Anpassad"},
    {"Financial", "Ekonomisk"},
    {"Prior/Future Comparison", "J\u00E4mf\u00F6relse med tidigare/kommande"},
    {"Time Frame", "Tidsram"},

    //Gemensamma etiketter
    {"MeasureLbl", "&M\u00E5tt:"},
    {"MovingInclPreviousLbl", "Inkludera &f\u00F6reg\u00E5ende"},
    {"fiscalYearLbl", "R\u00E4kenskaps\u00E5r"},
    {"calendarYearLbl", "Kalender\u00E5r"},
    {"baseMeasureLbl", "Basm\u00E5tt:"},
    {"targetMeasureLbl", "M\u00E5lm\u00E5tt:"},
    {"TimeOver", "&\u00D6ver:"},
    {"TimeIn", "&I:"},
    {"OverTimeIn", "&\u00D6ver tid i:"},

    //Eftersl\u00E4pning
    {"LagTitle", "Vilket m\u00E5tt vill du ber\u00E4kna ett tidigare v\u00E4rde f\u00F6r?"},
    {"LagTimePanel", "Returnera f\u00F6reg\u00E5ende v\u00E4rden"},
    {"LagPeriodTitle", "F&r\u00E5n:"},
    {"LagYearAgoLbl", "&\u00C5r sedan"},
    {"LagPeriodAgoLbl", "&Period sedan"},

    {"LagPercentTitle", "Vilket m\u00E5tt vill du ber\u00E4kna skillnaden i procent f\u00F6r?"},
    {"LagPercentTimePanel", "Ber\u00E4kna skillnaden i procent utifr\u00E5n v\u00E4rden:"},
    {"LagPercentPeriodTitle", "F&r\u00E5n:"},
    {"LagPercentYearAgoLbl", "&\u00C5r sedan"},
    {"LagPercentPeriodAgoLbl", "&Period sedan"},

    {"LagDifferenceTitle", "Vilket m\u00E5tt vill du ber\u00E4kna skillnaden f\u00F6r?"},
    {"LagDifferenceTimePanel", "Ber\u00E4kna skillnaden utifr\u00E5n v\u00E4rden:"},
    {"LagDifferencePeriodTitle", "F&r\u00E5n:"},
    {"LagDifferenceYearAgoLbl", "&\u00C5r sedan"},
    {"LagDifferencePeriodAgoLbl", "&Period sedan"},

    //F\u00F6rspr\u00E5ng
    {"LeadTitle", "Vilket m\u00E5tt vill du ber\u00E4kna ett framtida v\u00E4rde f\u00F6r?"},
    {"LeadTimePanel", "Returnera v\u00E4rden:"},
    {"LeadPeriodTitle", "F&r\u00E5n:"},
    {"LeadYearAheadLbl", "N\u00E4sta &\u00E5r"},
    {"LeadPeriodAheadLbl", "N\u00E4sta &period"},

    //\u00C5r hittills
    {"yearToDateTitle", "Vilket m\u00E5tt vill du ber\u00E4kna v\u00E4rden f\u00F6r?"},
    {"yearToDateTimePanel", "Ber\u00E4kna v\u00E4rden f\u00F6r \u00E5ret hittills:"},
    {"yearToDatePeriodTitle", "Vill du ber\u00E4kna v\u00E4rden utifr\u00E5n r\u00E4kenskaps\u00E5r eller kalender\u00E5r?"},

    //\u00C5r kvar
    {"yearToGoBaseMeasTitle", "Vilket m\u00E5tt vill du ber\u00E4kna v\u00E4rdet f\u00F6r Resten av \u00E5ret f\u00F6r?"},
    {"yearToGoTargetMeasTitle", "Vilket m\u00E5tt inneh\u00E5ller detta m\u00E5tts m\u00E5lv\u00E4rden?"},
    {"yearToGoPeriodTitle", "Vill du ber\u00E4kna v\u00E4rden utifr\u00E5n r\u00E4kenskaps\u00E5r eller kalender\u00E5r?"},

    //Flytande medelv\u00E4rde
    {"MovingAvgTitle", "Vilket m\u00E5tt vill du ber\u00E4kna det flytande medelv\u00E4rdet f\u00F6r?"},
    {"MovingAvgTimePanel", "Ber\u00E4kna det flytande medelv\u00E4rdet utifr\u00E5n v\u00E4rden:"},
    {"MovingAvgPeriodTitle", "Hur m\u00E5nga tidsperioder ska inkluderas i det flytande medelv\u00E4rdet?"},

    //Flytande minimum
    {"MovingMinTitle", "Vilket m\u00E5tt vill du ber\u00E4kna det flytande l\u00E4gsta v\u00E4rdet f\u00F6r?"},
    {"MovingMinTimePanel", "Ber\u00E4kna det flytande l\u00E4gsta v\u00E4rdet utifr\u00E5n v\u00E4rden:"},
    {"MovingMinPeriodTitle", "Hur m\u00E5nga tidsperioder ska inkluderas i det flytande l\u00E4gsta v\u00E4rdet?"},

    //Flytande max.
    {"MovingMaxTitle", "Vilket m\u00E5tt vill du ber\u00E4kna det flytande h\u00F6gsta v\u00E4rdet f\u00F6r?"},
    {"MovingMaxTimePanel", "Ber\u00E4kna det flytande h\u00F6gsta v\u00E4rdet utifr\u00E5n v\u00E4rden:"},
    {"MovingMaxPeriodTitle", "Hur m\u00E5nga tidsperioder ska inkluderas i det flytande h\u00F6gsta v\u00E4rdet?"},

    //Flytande total
    {"MovingTotalTitle", "Vilket m\u00E5tt vill du ber\u00E4kna den flytande totalen f\u00F6r?"},
    {"MovingTotalTimePanel", "Ber\u00E4kna den flytande totalen utifr\u00E5n v\u00E4rden:"},
    {"MovingTotalPeriodTitle", "Hur m\u00E5nga tidsperioder ska inkluderas i den flytande totalen?"},

    //Ackumulerad total
    {"cumulativeTotalTitle", "Vilket m\u00E5tt vill du ber\u00E4kna den ackumulerade totalen f\u00F6r?"},
    {"cumTotalDimension", "&\u00D6ver:"},
    {"cumTotalOverTimeIn", "&\u00D6ver tid i:"},
    {"cumTotalHierarchy", "&I:"},
    {"cumTotalLevel", "P&\u00E5:"},
    {"cumTotalStartDimMember", "&Fr\u00E5n och med:"},
    {"cumTotalWithinLevel", "Ni&v\u00E5:"},
    {"cumTotalWithin", "Inom:"},
    {"cumTotalWithinParent", "&\u00D6verordnad"},
    {"cumTotalWithinTotal", "Tota&l"},
    {"cumTotalMeasure", "A&ckumulera:"},

    //Aritmetik
    {"AdditionLeftOp", "&L\u00E4gg till:"},
    {"AdditionRightOp", "&Till:"},
    {"SubtractionLeftOp", "&V\u00E4rde:"},
    {"SubtractionRightOp", "&Minus:"},
    {"MultiplicationLeftOp", "&Multiplicera:"},
    {"MultiplicationRightOp", "M&ed:"},
    {"DivisionLeftOp", "&Dela:"},
    {"DivisionRightOp", "M&ed:"},
    {"RatioLeftOp", "&F\u00F6rh\u00E5llandet:"},
    {"RatioRightOp", "&Till:"},

    //Ber\u00E4kningstyp: Ackumulerad total
    {"cumulativeTotalShortDesc", "Ackumulerad total"},
    {"cumulativeTotalMediumDesc", "Ackumulerad total"},
    {"cumulativeTotalLongDesc", "Ber\u00E4knar den ackumulerade totalen \u00F6ver tid."},

    //Ber\u00E4kningstyp: Index
    {"indexMeasure", "&Index:"},
    {"indexDimension", "&Av:"},
    {"indexHierarchy", "&I:"},
    {"indexTimeStartAt", "&B\u00F6rjar vid tidpunkten f\u00F6r:"},
    {"indexTimeStartAtMany", "&B\u00F6rjar:"},
    {"indexBaseDimMemberTitle", "Bas&erat p\u00E5 {0} f\u00F6r:"},
    {"indexBaseDimMemberDefTitle", "Bas&erat p\u00E5:"},
    {"indexBaseDimMemberFor", "f\u00F6&r:"},

    //Ber\u00E4kningstyp: Procent\u00E4ndring
    {"PercentMarkupLeftOp", "&Procentp\u00E5l\u00E4gg om:"},
    {"PercentMarkupRightOp", "F&r\u00E5n:"},
    {"PercentVarianceLeftOp", "B&asm\u00E5tt:"},
    {"PercentVarianceRightOp", "&M\u00E5lm\u00E5tt:"},

    //Ber\u00E4kningstyp: Rangordning
    {"rankDimension", "&Rangordning:"},
    {"rankHierarchy", "&I:"},
    {"rankLevel", "&Vid:"},
    {"rankMeasure", "Bas&erat p\u00E5:"},
    {"rankOrder", "&Ordning:"},
    {"rankWithin", "Inom:"},
    {"rankWithinLevel", "&Niv\u00E5"},
    {"rankWithinParent", "&\u00D6verordnad"},
    {"rankWithinTotal", "&Total"},
    {"rankAscending", "L\u00E4gsta till h\u00F6gsta"},
    {"rankDescending", "H\u00F6gsta till l\u00E4gsta"},

    //Ber\u00E4kningstyp: Andel
    {"shareMeasName", "&Andel av:"},
    {"shareDimension", "F&\u00F6r:"},
    {"shareDimensionMember", "F&\u00F6r:"},
    {"shareHierarchy", "&I:"},
    {"shareRelativeTo", "Som procent av:"},
    {"shareTotal", "&Total"},
    {"shareParent", "&\u00D6verordnad"},
    {"shareLevel", "Ni&v\u00E5:"},
    {"shareMember", "&Medlem:"},

    //Ber\u00E4kningstyp: Avvikelse
    {"VarianceLeftOp", "B&asm\u00E5tt:"},
    {"VarianceRightOp", "&M\u00E5lm\u00E5tt:"},

    //Ber\u00E4kningsspecifika etiketter
    {"allLevels", "Alla niv\u00E5er"},
    {"listHierarchy", "Lista"},

    //Ber\u00E4kningstypernas namn, korta/mellanl\u00E5nga/l\u00E5nga beskrivningar
    {"CustomShortDesc", "Anpassad"},
    {"CustomMediumDesc", "Anpassad"},

    {"CustomLongDesc", "Skapa en ber\u00E4kning fr\u00E5n grunden genom att v\u00E4lja objekt eller funktioner eller genom att ange formeln."},

    {"LagShortDesc", "Eftersl\u00E4pning"},
    {"LagMediumDesc", "Tidigare v\u00E4rde"},

    {"LagLongDesc", "J\u00E4mf\u00F6relse med en tidigare tidsperiod. Returnerar v\u00E4rdet fr\u00E5n en tidigare tidsperiod."},

    {"LagDifferenceShortDesc", "Eftersl\u00E4pningsskillnad"},
    {"LagDifferenceMediumDesc", "Skillnad j\u00E4mf\u00F6rt med tidigare period"},

    {"LagDifferenceLongDesc", "J\u00E4mf\u00F6relse med en tidigare tidsperiod. Returnerar den absoluta f\u00F6r\u00E4ndringen sedan en tidigare tidsperiod."},

    {"LagPercentShortDesc", "Eftersl\u00E4pningsprocent"},
    {"LagPercentMediumDesc", "Skillnad i procent j\u00E4mf\u00F6rt med tidigare period"},

    {"LagPercentLongDesc", "J\u00E4mf\u00F6relse med en tidigare tidsperiod. Returnerar den procentuella f\u00F6r\u00E4ndringen sedan en tidigare tidsperiod."},

    {"LeadShortDesc", "F\u00F6rspr\u00E5ng"},
    {"LeadMediumDesc", "Framtida v\u00E4rde"},

    {"LeadLongDesc", "J\u00E4mf\u00F6relse med en tidsperiod i framtiden. Returnerar den framtida periodens v\u00E4rde."},

    {"YearToDateShortDesc", "YearToDate"},
    {"YearToDateMediumDesc", "Hittills i \u00E5r"},

    {"YearToDateLongDesc", "Ber\u00E4knar ackumulerade v\u00E4rden fr\u00E5n \u00E5rets b\u00F6rjan fram till den aktuella tidsperioden."},

    {"YearToGoShortDesc", "YearToGo"},
    {"YearToGoMediumDesc", "Resten av \u00E5ret"},

    {"YearToGoLongDesc", "Ber\u00E4knar skillnaden mellan det aktuella v\u00E4rdet f\u00F6r \u00E5ret hittills och m\u00E5let f\u00F6r \u00E5ret."},

    {"MovingAverageShortDesc", "MovingAverage"},
    {"MovingAverageMediumDesc", "Flytande medelv\u00E4rde"},

    {"MovingAverageLongDesc", "Ber\u00E4knar medelv\u00E4rdet av data f\u00F6r ett l\u00F6pande antal tidsperioder."},

    {"MovingMinimumShortDesc", "MovingMinimum"},
    {"MovingMinimumMediumDesc", "Flytande l\u00E4gsta v\u00E4rde"},

    {"MovingMinimumLongDesc", "Ber\u00E4knar det l\u00E4gsta v\u00E4rdet f\u00F6r ett l\u00F6pande antal tidsperioder."},

    {"MovingMaximumShortDesc", "MovingMaximum"},
    {"MovingMaximumMediumDesc", "Flytande h\u00F6gsta v\u00E4rde"},

    {"MovingMaximumLongDesc", "Ber\u00E4knar det h\u00F6gsta v\u00E4rdet f\u00F6r ett l\u00F6pande antal tidsperioder."},

    {"MovingTotalShortDesc", "MovingTotal"},
    {"MovingTotalMediumDesc", "Flytande total"},

    {"MovingTotalLongDesc", "Ber\u00E4knar totalv\u00E4rdet f\u00F6r ett l\u00F6pande antal tidsperioder."},

    {"timeCalcPeriods", "Perioder"},
    {"timeCalcPeriodsAgo", "Perioder sedan"},
    {"timeCalcPeriodsAhead", "Perioder fram\u00E5t i tiden"},
    {"timeCalcDay", "Dag"},
    {"timeCalcWeek", "Vecka"},
    {"timeCalcMonth", "M\u00E5nad"},
    {"timeCalcQuarter", "Kvartal"},
    {"timeCalcYear", "\u00C5r"},

    {"Addition", "+"},
    {"AdditionShortDesc", "Addition"},
    {"AdditionMediumDesc", "Addition"},
    {"AdditionLongDesc", "Adderar tv\u00E5 element."},

    {"Division", "/"},
    {"DivisionShortDesc", "Division"},
    {"DivisionMediumDesc", "Division"},
    {"DivisionLongDesc", "Delar ett element med ett annat."},

    {"Multiplication", "*"},
    {"MultiplicationShortDesc", "Multiplikation"},
    {"MultiplicationMediumDesc", "Multiplikation"},
    {"MultiplicationLongDesc", "Multiplicerar ett element med ett annat."},

    {"Subtraction", "-"},
    {"SubtractionShortDesc", "Subtraktion"},
    {"SubtractionMediumDesc", "Subtraktion"},
    {"SubtractionLongDesc", "Subtraherar ett element fr\u00E5n ett annat."},

    {"RatioShortDesc", "Proportion"},
    {"RatioMediumDesc", "Proportion"},
    {"RatioLongDesc", "Ber\u00E4knar i vilket f\u00F6rh\u00E5llande ett objekt st\u00E5r till ett annat."},

    {"DifferenceShortDesc", "Skillnad"},
    {"DifferenceMediumDesc", "Skillnad"},
    {"DifferenceLongDesc", "Ber\u00E4knar skillnaden mellan tv\u00E5 objekt."},

    {"IndexShortDesc", "Index"},
    {"IndexMediumDesc", "Index"},
    {"IndexLongDesc", "Ber\u00E4knar kvoten av ett m\u00E5tts v\u00E4rde i procent av ett j\u00E4mf\u00F6relsev\u00E4rde f\u00F6r detta m\u00E5tt."},

    {"PercentDiffShortDesc", "PercentDifference"},
    {"PercentDiffMediumDesc", "Skillnad i procent"},
    {"PercentDiffLongDesc", "Ber\u00E4knar skillnaden i procent mellan tv\u00E5 objekt."},

    {"PercentMarkupShortDesc", "PercentMarkup"},
    {"PercentMarkupMediumDesc", "Procentp\u00E5l\u00E4gg"},
    {"PercentMarkupLongDesc", "Ber\u00E4knar f\u00F6r\u00E4ndringen i procent mellan tv\u00E5 objekt."},

    {"PercentVarianceShortDesc", "PrecentVariance"},
    {"PercentVarianceMediumDesc", "Avvikelse i procent"},
    {"PercentVarianceLongDesc", "Ber\u00E4knar avvikelsen i procent mellan ett basm\u00E5tt och ett m\u00E5l f\u00F6r detta m\u00E5tt."},

    {"RankShortDesc", "Rangordning"},
    {"RankMediumDesc", "Rangordning"},
    {"RankLongDesc", "Ber\u00E4knar rangordningen f\u00F6r medlemmar av en dimension, utifr\u00E5n den angivna medlemmens v\u00E4rde."},

    {"ShareShortDesc", "Andel"},
    {"ShareMediumDesc", "Andel"},
    {"ShareLongDesc", "Ber\u00E4knar f\u00F6rh\u00E5llandet mellan m\u00E5ttets v\u00E4rde f\u00F6r en produkt och samma m\u00E5tt f\u00F6r en annan produkt eller niv\u00E5."},

    {"VarianceShortDesc", "Avvikelse"},
    {"VarianceMediumDesc", "Avvikelse"},
    {"VarianceLongDesc", "Ber\u00E4knar avvikelsen f\u00F6r ett basm\u00E5tt och ett m\u00E5l f\u00F6r detta m\u00E5tt."},

    {"NPVShortDesc", "NetPresentValue"},
    {"NPVMediumDesc", "Kapitalv\u00E4rde"},
    {"NPVLongDesc", "Ber\u00E4knar kapitalv\u00E4rdet f\u00F6r en serie betalningsfl\u00F6desv\u00E4rden.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"IRRShortDesc", "InternalRateOfReturn"},
    {"IRRMediumDesc", "Intern r\u00E4ntabilitet"},
    {"IRRLongDesc", "Ber\u00E4knar den interna r\u00E4ntabiliteten f\u00F6r en serie betalningsfl\u00F6desv\u00E4rden.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"DeprDeclShortDesc", "DepreciationDeclining"},
    {"DeprDeclMediumDesc", "Avskrivning degressivt"},
    {"DeprDeclLongDesc", "Ber\u00E4knar avskrivningskostnaden f\u00F6r en serie tillg\u00E5ngar med metoden f\u00F6r sjunkande restv\u00E4rde.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"DeprStShortDesc", "DepreciationStraight"},
    {"DeprStMediumDesc", "Avskrivning linj\u00E4rt"},
    {"DeprStLongDesc", "Ber\u00E4knar avskrivningskostnaden f\u00F6r en serie tilllg\u00E5ngar med den linj\u00E4ra metoden.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"DeprCombShortDesc", "DepreciationCombination"},
    {"DeprCombMediumDesc", "Avskrivning kombinerat"},
    {"DeprCombLongDesc", "Ber\u00E4knar avskrivningskostnaden f\u00F6r en serie tillg\u00E5ngar med en kombination av metoden f\u00F6r sjunkande restv\u00E4rde och den linj\u00E4ra metoden.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"DeprSoydShortDesc", "DepreciationSoyd"},
    {"DeprSoydMediumDesc", "Avskrivning \u00E5rssummor"},
    {"DeprSoydLongDesc", "Ber\u00E4knar avskrivningskostnaden f\u00F6r en serie tillg\u00E5ngar utifr\u00E5n \u00E5rssummemetoden.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"GrowthRateShortDesc", "GrowthRate"},
    {"GrowthRateMediumDesc", "Tillv\u00E4xttakt"},
    {"GrowthRateLongDesc", "Returnerar den sammansatta tillv\u00E4xttakten \u00F6ver tid.\n\nSt\u00F6ds inte f\u00F6r n\u00E4rvarande."},

    {"AggregateShortDesc", "Anpassad m\u00E4ngdfunktion"},
    {"AggregateMediumDesc", "Anpassad m\u00E4ngdfunktion"},
    {"AggregateLongDesc", "Skapar ett steg i en anpassad m\u00E4ngdfunktion."},

    {"TotalShortDesc", "Total"},
    {"TotalMediumDesc", "Total"},
    {"TotalLongDesc", "Totalsumman av alla v\u00E4rden f\u00F6r ett uttryck."},

    {"AverageShortDesc", "Medelv\u00E4rde"},
    {"AverageMediumDesc", "Medelv\u00E4rde"},
    {"AverageLongDesc", "Medelv\u00E4rdet av alla v\u00E4rden f\u00F6r ett uttryck."},

    {"MinimumShortDesc", "Minimum"},
    {"MinimumMediumDesc", "Minimum"},
    {"MinimumLongDesc", "Uttryckens mindre v\u00E4rde."},

    {"MaximumShortDesc", "Maximum"},
    {"MaximumMediumDesc", "Maximum"},
    {"MaximumLongDesc", "Uttryckens st\u00F6rre v\u00E4rde."},

    {"CountShortDesc", "Antal"},
    {"CountMediumDesc", "Antal"},
    {"CountLongDesc", "Antalet v\u00E4rden f\u00F6r ett uttryck."},

    {"PercentOfTotalShortDesc", "PercentOfTotal"},
    {"PercentOfTotalMediumDesc", "Procent av totalen"},
    {"PercentOfTotalLongDesc", "Ber\u00E4knar andelen i procent av totalsumman f\u00F6r varje v\u00E4rde i uttrycket."}


  };

  /**
   * Returns the static array itself, not a copy, so each instance and the lookup built by
   * ListResourceBundle read the same rows. Writing into the returned rows would change the table
   * for every user in the JVM, because only the array reference is final.
   */
  public Object[][] getContents() { return m_resources; }
}
