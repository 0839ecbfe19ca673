/*
 * Supplies the German text for the calculation client as a java.util.ResourceBundle, pairing
 * lookup keys with the strings to show. Error messages are keyed by public constants whose values
 * run from BIB-15000 to BIB-15017. Labels, button captions, wizard titles, calculator tooltips and
 * the short, medium and long descriptions of each calculation type are keyed by plain literal
 * names such as "btnOK" or "RankLongDesc". ResourceBundle.getBundle picks this class for German
 * locales because of its _de suffix. ListResourceBundle then calls getContents to get the single
 * static table m_resources and builds its lookup map from it. Nothing in the class changes the
 * table after static initialization.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Overrides only getContents; ListResourceBundle builds handleGetObject, getKeys and handleKeySet
 * on top of it, so every lookup in this bundle is answered from m_resources. For a locale of
 * de_DE, getBundle first tries a class ending in _de_DE and then one ending in _de, which finds
 * this class. A key absent here is looked up in the parent bundles that getBundle links in for
 * less specific locales. If no bundle in that chain holds the key, getString throws
 * MissingResourceException. The suffix and package must stay as they are, or getBundle no longer
 * finds this class for German.
 */
public class CalculationClientBundle_de extends ListResourceBundle
{
  /**
   * A public static final String set to a literal is a compile-time constant, so javac copies
   * "BIB-15000" into every class that references EXC_METADATAMANAGER_NOT_SET. A changed code
   * reaches those classes only after they are recompiled. The value does two jobs: it is the key
   * into m_resources and it is the error code itself. For example,
   * getString(EXC_METADATAMANAGER_NOT_SET) looks up "BIB-15000" and returns the sentence saying
   * that the MetadataManager property is not set.
   */
  final public static String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * The codes run in order, one per constant, from BIB-15000 here to BIB-15017 at EXC_BAD_OPERAND,
   * eighteen in all and none repeated. A new code would follow as BIB-15018 and needs its own row
   * in m_resources, or this bundle has no text for it. The message paired with this code says that
   * no persistence connection was given for the MetadataManager.
   */
  final public static String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
  /**
   * The paired message says the calculation step could not be read from the given MetadataManager
   * object. Unlike the sentences around it, its German text has no closing full stop, and
   * getString returns it exactly as written.
   */
  final public static String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Lookup links only the key string to the text, and the constant name plays no part at runtime.
   * Renaming a constant therefore changes no message, while changing its value breaks the link to
   * its row unless the row is changed too. Type names such as QueryContext, MetadataManager,
   * ObjectNode and CalcStep stay in English inside the German sentences.
   */
  final public static String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * The German text for this code speaks of fetching the ObjectNode for the current calculation.
   * Whatever a caller means by the constant, the user sees that wording.
   */
  final public static String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * The message reports that the XML could not be read out of the calculation's ObjectNode. It
   * covers the direction from ObjectNode to XML; BIB-15007 covers the opposite direction.
   */
  final public static String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * A single message covers two input cases at once: an XML string that was null and one of length
   * zero. Both produce the same text.
   */
  final public static String EXC_XML_INVALID = "BIB-15006";
  /**
   * The message says no ObjectNode could be obtained for the given calculation XML, the reverse of
   * BIB-15005.
   */
  final public static String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * The message keeps the phrase "Look and Feel" in English inside the German sentence.
   */
  final public static String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  final public static String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * The message concerns creating a custom measure for the given calculation step, as opposed to
   * saving one, which BIB-15009 covers.
   */
  final public static String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * The message says the folder could not be read from the calculation step.
   */
  final public static String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * This code sits with BIB-15000 and BIB-15003 as a "property not set" message; here the property
   * named is CalcStep.
   */
  final public static String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * The paired message carries no placeholder and no detail; it only states that an unexpected
   * error occurred.
   */
  final public static String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * The message says the measure operand could not be updated.
   */
  final public static String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * The message says no valid time dimension was found.
   */
  final public static String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * The message says the calculation panel could not be initialized with data.
   */
  final public static String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * This is the last and highest code in the sequence. Its message says the given operand is
   * invalid or could not be determined.
   */
  final public static String EXC_BAD_OPERAND = "BIB-15017";
  
  
  
  
  static final Object[][] m_resources = new Object[][] 
  {
    {EXC_METADATAMANAGER_NOT_SET, "MetadataManager-Eigenschaft nicht festgelegt."},
    {EXC_PERSISTENCE_NOT_SET, "Es wurde keine Persistenzverbindung f\u00FCr den MetadataManager angegeben."},
    {EXC_CALCSTEP_NOT_FOUND, "Abrufen von Berechnungsschritt aus dem angegebenen MetadataManager-Objekt nicht m\u00F6glich"},
    {EXC_QUERYCONTEXT_NOT_SET, "QueryContext nicht festgelegt."},
    {EXC_OBJECTNODE_NOT_CREATED, "Abrufen von ObjectNode zu dieser Berechnung nicht m\u00F6glich."},
    {EXC_XML_NOT_LOADED, "Abrufen von XML aus Berechnungs-ObjectNode nicht m\u00F6glich."},
    {EXC_XML_INVALID, "XML-Zeichenfolge war Null oder hatte die L\u00E4nge Null."},
    {EXC_OBJECTNODE_XML_INVALID, "Abrufen von ObjectNode zum angegebenen Berechnungs-XML nicht m\u00F6glich."},
    {EXC_LOOKANDFEEL_NOT_APPLIED, "Anwenden des angegebenen Look and Feel nicht m\u00F6glich."},
    {EXC_CUSTOMMEASURE_NOT_SAVED, "Die benutzerdefinierte Gr\u00F6\u00DFe konnte nicht in dem angegebenen Ordner gespeichert werden."},
    {EXC_CUSTOMMEASURE_NOT_CREATED, "Eine benutzerdefinierte Gr\u00F6\u00DFe konnte f\u00FCr den angegebenen Berechnungsschritt nicht erstellt werden."},
    {EXC_FOLDER_NOT_FOUND, "Der Ordner konnte nicht aus dem Berechnungsschritt abgerufen werden."},
    {EXC_CALCSTEP_NOT_SET, "CalcStep-Eigenschaft nicht festgelegt."},
    {EXC_UNEXPECTED_ERROR, "Es ist ein unerwarteter Fehler aufgetreten."},
    {EXC_BAD_MEASURE_OPERAND, "Aktualisieren von Gr\u00F6\u00DFenoperand nicht m\u00F6glich."},
    {EXC_BAD_TIME_DIMENSION, "Keine g\u00FCltige Zeitdimension gefunden."},
    {EXC_INITIALIZE_STEPVIEW_DATA, "Initialisieren des Berechnungsausschnitts mit Daten nicht m\u00F6glich."},
    {EXC_BAD_OPERAND, "Der angegebene Operand ist ung\u00FCltig oder konnte nicht ermittelt werden."},
    {"defaultWizardTitle",         "Berechnungs-Assistent"},
    {"btnOK",         "OK"},
    {"btnApply",      "Anwenden"},
    {"btnCancel",     "Abbrechen"},
    {"btnHelp",       "Hilfe"},
    {"btnClose",      "Schlie\u00DFen"},
    {"btnYes",        "Ja"},
    {"btnNo",         "Nein"},
    {"btnMultiMeas",  "Mehrere Gr\u00F6\u00DFen..."},
    {"btnOptions",    "Optionen..."},
    {"btnBrowse",     "&Durchsuchen..."},
    {"btnNext",       "Weiter"},
    {"btnBack",       "Zur\u00FCck"},
    {"btnFinish",     "Fertig stellen"},
    {"tblHdrLblDimension",       "Dimension"},
    {"tblHdrLblDescription",     "Beschreibung"},
    {"titleChooseDim",        "Dimension w\u00E4hlen"},
    {"descriptionChooseDim",  "W\u00E4hlen Sie die Dimension, der die Berechnung hinzugef\u00FCgt werden soll."},
    {"tblHdrLblHierarchy",    "Hierarchie"},
    {"tblHdrLblHierarchyDesc","Beschreibung"},
    {"titleChooseHierarchy",        "Hierarchie w\u00E4hlen"},
    {"descriptionChooseHierarchy",  "W\u00E4hlen Sie die Hierarchie, auf der die Berechnung basieren soll."},
    {"tblHdrLblLevel",        "Ebene"},
    {"tblHdrLblLevelDesc",    "Beschreibung"},
    {"titleChooseLevel",        "Ebene w\u00E4hlen"},
    {"descriptionChooseLevel",  "W\u00E4hlen Sie die Ebene, auf der die Berechnung basieren soll."},
    {"tblHdrLblFunction",        "Funktion"},
    {"titleChooseFunction",        "Funktion w\u00E4hlen"},
    {"descriptionChooseFunction",  "W\u00E4hlen Sie die Funktion, die dem benutzerdefinierten Ausdruck hinzugef\u00FCgt werden soll."},


    //Welcome screen
    {"CALCBUILDER_WELCOMETITLE",   "Willkommen beim Berechnungs-Assistenten"},
    {"CALCBUILDER_WELCOMEINFO",    "Mit diesem Builder k\u00F6nnen Sie Berechnungen erstellen. Wenn Sie eine Berechnung erstellt haben, k\u00F6nnen Sie diese wie jedes andere Element verwenden. Sie k\u00F6nnen die Berechnung beispielsweise in einer Tabelle, einer Kreuztabelle oder einem Diagramm anzeigen."},
    {"CALCBUILDER_WELCOMESTEP1",   "Schritt 1 - Benennen Sie die Berechnung, und w\u00E4hlen Sie einen Berechnungstyp."},
    {"CALCBUILDER_WELCOMESTEP2",   "Schritt 2 - W\u00E4hlen Sie die Elemente aus, und geben Sie Werte zur Definition der Berechnung ein."},
    {"CALCBUILDER_WELCOMESTEP3",   "Schritt 3 - W\u00E4hlen Sie den Speicherort f\u00FCr die Berechnung."},
    {"CALCBUILDER_WELCOMESTEP4",   "Schritt 4 - F\u00FCgen Sie die Berechnung zu Hierarchien hinzu."},

    //Name and Type panel
    {"CALCBUILDER_NAMETYPETITLE",  "Name und Typ"},
    {"CALCBUILDER_NAMEWHATDIM",    "Welcher Dimension m\u00F6chten Sie diese Berechnung hinzuf\u00FCgen?"},
    {"CALCBUILDER_NAMEDIMNAME",    "Berechnung hinzuf\u00FCgen zu {0}."},
    {"CALCBUILDER_NAMEWHATCALC",   "&Wie m\u00F6chten Sie diese Berechnung benennen?"},
    {"CALCBUILDER_NAMEWHATCALCTYPE", "Welchen Berechnungstyp m\u00F6chten Sie erstellen?"},
    {"CALCBUILDER_NAMECALCTYPE",   "&Berechnungstyp:"},
    {"CALCBUILDER_NAMECALCDESC",   "Beschreibung"},
    {"CALCBUILDER_NAMECALCTYPEDEFDESC",  "Beschreibung des ausgew\u00E4hlten Berechnungstyps."},

    //Template panels
    {"custAggPanelTitle",               "Aggregat"},
    {"custAggPanelDesc",                "Welche Elemente sollen in dem benutzerdefinierten Aggregat verwendet werden?"},
    {"custAggQueryOptions",             "Soll die Abfrage jedes Mal erneut ausgef\u00FChrt werden, wenn dieses Aggregat verwendet wird?"},
    {"custAggRerunQuery",               "Ja, Abfrage jedes Mal erneut ausf\u00FChren" },
    {"custAggUseSameList",              "Nein, immer die gleiche Liste verwenden" },
    {"CALCBUILDER_TMPLSHOWFORMULA",     "Formel anzeigen"},
    {"CALCBUILDER_CALCULATION",         "Berechnung"},
    {"CALCBUILDER_TMPLWANNACUSTOMIZE",  "M\u00F6chten Sie diese Berechnung anpassen?"},

    //MultiMeasure panel
    {"titleMultiMeasure",               "Berechnung mit mehreren Gr\u00F6\u00DFen"},
    {"infoMultiMeasure1",               "W\u00E4hlen Sie die Gr\u00F6\u00DFen aus, auf denen Ihre Berechnung basieren soll."},
    {"infoMultiMeasure2",               "Eine neue Berechnung wird basierend auf der jeweils ausgew\u00E4hlten Gr\u00F6\u00DFe erstellt."},
    {"fromTitleMultiMeasure",           "Verf\u00FCgbare Gr\u00F6\u00DFen"},
    {"toTitleMultiMeasure",             "Ausgew\u00E4hlte Gr\u00F6\u00DFen"},

    // Formula dialog
    {"formulaDlgTitle",                 "Formel anzeigen"},

    // Custom aggregate panel (advanced) strings
    { "custAggTemplateDesc",            "Wie sollen die Elemente in dem benutzerdefinierten Aggregat aggregiert werden?" },

    // Custom Calc Panels String
    {"customCalcWizardTitle",             "Berechnung anpassen"},
    {"customCalcTabbedTitle",             "Formel"},
    {"customCalcWizardLabel",             "Passen Sie die Berechnung an, indem Sie Elemente oder Funktionen ausw\u00E4hlen, den Rechner verwenden oder die Formel eingeben."},
    {"customCalcTabbedLabel",             "Berechnungsformel anpassen" },
    {"CALCBUILDER_CUSTCALCLABEL",         "Berechnungsformel:" },
    {"unknownToken",                      "Folgende(s) Element(e) wurde(n) nicht erkannt."},
    {"unknownTokenContinue",              "M\u00F6chten Sie fortfahren?"},
    {"customizeExprInfo",                 "Wenn Sie die Berechnung anpassen, k\u00F6nnen Sie m\u00F6glicherweise nicht zur Registerkarte {0} zur\u00FCckkehren."},
    {"customizeExprWarning",              "Die \u00C4nderungen sind nicht mit der Berechnung {0} kompatibel. Wenn Sie die \u00C4nderungen beibehalten, k\u00F6nnen Sie die Berechnung nicht mehr als {1} bearbeiten. M\u00F6chten Sie die \u00C4nderungen beibehalten?"},
    {"customizeExprWarning2",             "Die \u00C4nderungen sind nicht mit der Berechnung kompatibel. Wenn Sie die \u00C4nderungen beibehalten, k\u00F6nnen Sie die Berechnung nicht mehr als Vorlage bearbeiten. M\u00F6chten Sie die \u00C4nderungen beibehalten?"},
    {"CALCBUILDER_CUSTOMCALCITEMSTITLE",  "Elemente"},
    {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Spezifizieren..."},
    {"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Gr\u00F6\u00DFen"},
    {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimensionen"},
    {"confirmCustomCalc",                 "Alle \u00C4nderungen der Berechnung gehen verloren. M\u00F6chten Sie fortfahren?"},

    // {0} Customize calculation
    {"qualifyTitle",                      "Geben Sie die Werte von {0} an, auf denen die Berechnung f\u00FCr jede der nachstehenden Dimensionen basieren soll."},
    {"qualifyDimColTitle",                "Dimension"},
    {"qualifyDimMemberTitle",             "Berechnung basieren lassen auf"},
    {"CALCBUILDER_CUSTOMCALCFUNCTITLE",   "Funktionen"},

    // Calculator strings
    {"CALCBUILDER_CALCULATORTITLE",       "Rechner"},
    {"CALCBUILDER_CALCTOOLTIPDISPLAY",    "Rechneranzeige"},
    {"CALCBUILDER_CALCULATORBACK",        "Zur\u00FCck"},
    {"CALCBUILDER_CALCTOOLTIPBACK",       "R\u00FCcktaste"},
    {"CALCBUILDER_CALCULATORCE",          "CE"},
    {"CALCBUILDER_CALCTOOLTIPCE",         "Anzeige l\u00F6schen"},
    {"CALCBUILDER_CALCULATORCLEAR",       "L\u00F6schen"},
    {"CALCBUILDER_CALCTOOLTIPCLEAR",      "Rechnerinhalt l\u00F6schen"},
    {"CALCBUILDER_CALCTOOLTIPNUMBER",     "Zahl"},
    {"CALCBUILDER_CALCTOOLTIPCHSIGN",     "Vorzeichen \u00E4ndern"},
    {"CALCBUILDER_CALCTOOLTIPDECIMAL",    "Dezimalpunkt"},
    {"CALCBUILDER_CALCTOOLTIPDIVIDE",     "Dividiert"},
    {"CALCBUILDER_CALCTOOLTIPMULTIPLY",   "Multipliziert"},
    {"CALCBUILDER_CALCTOOLTIPSUBTRACT",   "Subtrahiert"},
    {"CALCBUILDER_CALCTOOLTIPADD",        "Addiert"},
    {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Prozentsatz"},
    {"CALCBUILDER_CALCTOOLTIPCALCULATE",  "Berechnen"},
    {"CALCBUILDER_CALCTOOLTIPLPAREN",     "Linke Klammer"},
    {"CALCBUILDER_CALCTOOLTIPRPAREN",     "Rechte Klammer"},
    {"CALCBUILDER_CALCULATORRESULT",      "Ergebnis"},
    {"CALCBUILDER_CALCULATOREXPRESSION",  "Ausdruck"},
    {"CALCBUILDER_CALCULATOREVALERROR",   "Fehler bei der Auswertung des Ausdrucks."},
    {"CALCBUILDER_CALCULATORDIVBYZERO",   "Dividieren durch Null nicht m\u00F6glich."},

    // Save As dialog strings
    {"savePanelWizardTitle",      "Speichern"},
    {"savePanelTabbedTitle",      "Allgemein"},
    {"CALCBUILDER_SAVECALCINFO", "Geben Sie die Namen und eine Beschreibung f\u00FCr die Berechnung ein."},
    {"CALCBUILDER_SAVECALCSHORTNAME", "&Kurzer Name:"},
    {"CALCBUILDER_SAVECALCLONGNAME", "L&anger Name:"},
    {"CALCBUILDER_SAVECALCMULTIMEAS", "Hinweis: Die kurzen und langen Namen der Gr\u00F6\u00DFen, auf denen Ihre Berechnungen basieren, werden an die kurzen und langen Namen, die Sie eingeben, angeh\u00E4ngt."},
    {"CALCBUILDER_SAVECALCDESCRIPTION", "&Beschreibung:"},
    {"CALCBUILDER_SAVECALCWHERE", "&Wo soll diese Berechnung gespeichert werden?"},
    {"CALCBUILDER_SAVECALCCURQUERY","Nur als Bestandteil der aktuellen Abfrage speichern"},
    {"CALCBUILDER_SAVECALCINFOLDER","Speichern in:"},
    {"defaultSavedLocation", "<root>/"},
    {"rootFolder", ""},

    //MetaLink Resources - Categories
    {"Advanced Arithmetic", "Erweiterte arithmetische Funktionen"},
    {"Basic Arithmetic",    "Arithmetische Standardfunktionen"},
    {"Custom",              "Benutzerdefiniert"},
    {"Financial",           "Finanzfunktionen"},
    {"Prior/Future Comparison",    "Vergleich Vorperiode/Folgeperiode"},
    {"Time Frame",          "Zeitrahmen"},

    // General
    {"MeasureLbl",                  "&Gr\u00F6\u00DFe:"},
    {"MovingInclPreviousLbl",       "&Vorherige(s) einbeziehen"},
    {"fiscalYearLbl",               "Gesch\u00E4ftsjahr"},
    {"calendarYearLbl",             "Kalenderjahr"},
    {"baseMeasureLbl",              "Basisgr\u00F6\u00DFe:"},
    {"targetMeasureLbl",            "Zielgr\u00F6\u00DFe:"},
    {"TimeOver",                   "&\u00DCber:"},
    {"TimeIn",                     "&In:"},
    {"OverTimeIn",                  "&Im Laufe der Zeit in:"},

    //Lag
    {"LagTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll der Wert der Vorperiode berechnet werden?"},
    {"LagTimePanel",               "Vorherige Werte zur\u00FCckgeben:"},
    {"LagPeriodTitle",              "&Aus:"},
    {"LagYearAgoLbl",               "&Vorjahr"},
    {"LagPeriodAgoLbl",             "&Vorperiode"},

    //Lag % change
    {"LagPercentTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll der prozentuale Unterschied berechnet werden?"},
    {"LagPercentTimePanel",               "Prozentualen Unterschied auf Basis von Werten berechnen:"},
    {"LagPercentPeriodTitle",              "&Aus:"},
    {"LagPercentYearAgoLbl",               "&Vorjahr"},
    {"LagPercentPeriodAgoLbl",             "&Vorperiode"},

    //Lag differences
    {"LagDifferenceTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll der Unterschied berechnet werden?"},
    {"LagDifferenceTimePanel",               "Unterschied auf Basis von Werten berechnen:"},
    {"LagDifferencePeriodTitle",              "&Aus:"},
    {"LagDifferenceYearAgoLbl",               "&Vorjahr"},
    {"LagDifferencePeriodAgoLbl",             "&Vorperiode"},

    //Lead
    {"LeadTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll der Wert der Folgeperiode berechnet werden?"},
    {"LeadTimePanel",               "Werte zur\u00FCckgeben"},
    {"LeadPeriodTitle",              "&Aus:"},
    {"LeadYearAheadLbl",               "&Folgejahr"},
    {"LeadPeriodAheadLbl",             "&Folgeperiode"},

    //Year To Date
    {"yearToDateTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe sollen die Werte berechnet werden?"},
    {"yearToDateTimePanel",               "Werte f\u00FCr Jahr bis dato berechnen:"},
    {"yearToDatePeriodTitle",              "Soll die Berechnung der Werte auf dem Gesch\u00E4ftsjahr oder dem Kalenderjahr basieren?"},

    //Year To Go
    {"yearToGoBaseMeasTitle",               "F\u00FCr welche Gr\u00F6\u00DFe soll das verbleibende  Jahresziel berechnet werden?"},
    {"yearToGoTargetMeasTitle",             "Welche Gr\u00F6\u00DFe enth\u00E4lt die Zielwerte f\u00FCr diese Gr\u00F6\u00DFe?"},
    {"yearToGoPeriodTitle",              "Soll die Berechnung der Werte auf dem Gesch\u00E4ftsjahr oder dem Kalenderjahr basieren?"},

    //Average
    {"MovingAvgTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll der gleitende Durchschnitt berechnet werden?"},
    {"MovingAvgTimePanel",              "Gleitenden Durchschnitt auf Basis von Werten berechnen:"},
    {"MovingAvgPeriodTitle",            "Wie viele Zeitperioden sollen in den gleitenden Durchschnitt einbezogen werden?"},

    //Min
    {"MovingMinTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll das gleitende Minimum berechnet werden?"},
    {"MovingMinTimePanel",              "Gleitendes Minimum auf Basis von Werten berechnen:"},
    {"MovingMinPeriodTitle",            "Wie viele Zeitperioden sollen in das gleitende Minimum einbezogen werden?"},

    //Max
    {"MovingMaxTitle",                  "F\u00FCr welche Gr\u00F6\u00DFe soll das gleitende Maximum berechnet werden?"},
    {"MovingMaxTimePanel",              "Gleitendes Maximum auf Basis von Werten berechnen:"},
    {"MovingMaxPeriodTitle",            "Wie viele Zeitperioden sollen in das gleitende Maximum einbezogen werden?"},

    //Total
    {"MovingTotalTitle",                 "F\u00FCr welche Gr\u00F6\u00DFe soll die gleitende Summe berechnet werden?"},
    {"MovingTotalTimePanel",             "Gleitende Summe auf Basis von Werten berechnen:"},
    {"MovingTotalPeriodTitle",           "Wie viele Zeitperioden sollen in die gleitende Summe einbezogen werden?"},

    //Cumulative Total
    {"cumulativeTotalTitle",          "F\u00FCr welche Gr\u00F6\u00DFe soll die kumulierte Summe berechnet werden?"},
    {"cumTotalDimension",             "&\u00DCber:"},
    {"cumTotalOverTimeIn",            "&Im Laufe der Zeit in:"},
    {"cumTotalHierarchy",             "&In:"},
    {"cumTotalLevel",                 "&Um:"},
    {"cumTotalStartDimMember",        "&Ausgangspunkt:"},
    {"cumTotalWithinLevel",           "&Ebene"},
    {"cumTotalWithin",                "Innerhalb:"},
    {"cumTotalWithinParent",          "&\u00DCbergeordnetes Objekt"},
    {"cumTotalWithinTotal",           "&Total"},
    {"cumTotalMeasure",               "A&kumulieren"},

    //Addition
    {"AdditionLeftOp",                "Hinzu&f\u00FCgen:"},
    {"AdditionRightOp",               "&An:"},

    //Subtraction
    {"SubtractionLeftOp",             "&Wert:"},
    {"SubtractionRightOp",            "&Minus:"},

    //Multiplication
    {"MultiplicationLeftOp",          "&Multiplizieren:"},
    {"MultiplicationRightOp",         "&Von:"},

    //Division
    {"DivisionLeftOp",                "&Dividieren:"},
    {"DivisionRightOp",               "&Von:"},

    //Ratio
    {"RatioLeftOp",                   "&Verh\u00E4ltnis von:"},
    {"RatioRightOp",                  "&Zu:"},

    //Cumulative total
    {"cumulativeTotalShortDesc",        "CumulativeTotal"},
    {"cumulativeTotalMediumDesc",       "Kumulierte Summe"},
    {"cumulativeTotalLongDesc",         "Berechnet kumulierte Summe im Laufe der Zeit."},

    //Index
    {"indexMeasure",                    "&Index:"},
    {"indexDimension",                  "&Von:"},
    {"indexHierarchy",                  "&In:"},
    {"indexTimeStartAt",                "&Beginn f\u00FCr:"},
    {"indexTimeStartAtMany",                "&Ausgangspunkt:"},
    {"indexBaseDimMemberTitle",         "&Basiert auf {0} f\u00FCr:"},
    {"indexBaseDimMemberDefTitle",      "&Basiert auf:"},
    {"indexBaseDimMemberFor",           "F\u00FC&r:"},

    //Percent markup
    {"PercentMarkupLeftOp",           "&Prozentuale Erh\u00F6hung von:"},
    {"PercentMarkupRightOp",          "&Aus:"},

    //Percent variance
    {"PercentVarianceLeftOp",           "&Basisgr\u00F6\u00DFe:"},
    {"PercentVarianceRightOp",          "&Zielgr\u00F6\u00DFe:"},

    // Rank factor strings
    {"rankDimension",                  "&Rang:"},
    {"rankHierarchy",                  "&In:"},
    {"rankLevel",                      "&Bei"},
    {"rankMeasure",                    "&Basiert auf:"},
    {"rankOrder",                      "&Reihenfolge:"},
    {"rankWithin",                     "Innerhalb:"},
    {"rankWithinLevel",                "Eb&ene"},
    {"rankWithinParent",               "&\u00DCbergeordnetes Objekt"},
    {"rankWithinTotal",                "Tota&l"},
    {"rankAscending",                  "Aufsteigend"},
    {"rankDescending",                 "Absteigend"},

    //Share panel strings
    {"shareMeasName",                 "&Anteil von:"},
    {"shareDimension",                "&F\u00FCr:"},
    {"shareDimensionMember",          "&F\u00FCr:"},
    {"shareHierarchy",                "&In:"},
    {"shareRelativeTo",               "Als Prozentwert von:"},
    {"shareTotal",                    "&Total"},
    {"shareParent",                   "&\u00DCbergeordnetes Objekt"},
    {"shareLevel",                    "&Ebene"},
    {"shareMember",                   "&Element:"},

    //Variance panel strings
    {"VarianceLeftOp",                "&Basisgr\u00F6\u00DFe:"},
    {"VarianceRightOp",               "&Zielgr\u00F6\u00DFe:"},

    // Hierarchy list strings
    {"allLevels",                     "Alle Ebenen"},
    {"listHierarchy",                 "Auflisten"},

    //MetaLink Resources - Descriptions
    //Custom
    {"CustomShortDesc",      "Custom"},
    {"CustomMediumDesc",     "Benutzerdefiniert"},
    {"CustomLongDesc",       "Erstellt eine neue Berechnung, indem Elemente oder Funktionen ausgew\u00E4hlt werden oder die Formel eingegeben wird."},

    //Lag
    {"LagShortDesc",         "Lag"},
    {"LagMediumDesc",        "Wert der Vorperiode"},
    {"LagLongDesc",          "Vergleich mit einer vorherigen Zeitperiode. Gibt den Wert einer vorherigen Zeitperiode zur\u00FCck."},

    {"LagDifferenceShortDesc",    "LagDifference"},
    {"LagDifferenceMediumDesc",   "Unterschied gegen\u00FCber der Vorperiode"},
    {"LagDifferenceLongDesc",     "Vergleich mit einer vorherigen Zeitperiode. Gibt die absolute \u00C4nderung gegen\u00FCber einer vorherigen Zeitperiode zur\u00FCck."},

    {"LagPercentShortDesc",   "LagPercent"},
    {"LagPercentMediumDesc",  "Prozentualer Unterschied gegen\u00FCber der Vorperiode"},
    {"LagPercentLongDesc",    "Vergleich mit einer vorherigen Zeitperiode. Gibt die prozentuale \u00C4nderung gegen\u00FCber einer vorherigen Zeitperiode zur\u00FCck."},


    //Lead
    {"LeadShortDesc",        "Lead"},
    {"LeadMediumDesc",       "Wert der Folgeperiode"},
    {"LeadLongDesc",         "Vergleich mit einer zuk\u00FCnftigen Zeitperiode. Gibt den Wert der zuk\u00FCnftigen Zeitperiode zur\u00FCck."},

    //Year To Date
    {"YearToDateShortDesc",  "YearToDate"},
    {"YearToDateMediumDesc", "Jahr bis dato"},
    {"YearToDateLongDesc",   "Berechnet kumulierte Werte ab Jahresbeginn bis zur aktuellen Zeitperiode."},

    //Year To Go
    {"YearToGoShortDesc",    "YearToGo"},
    {"YearToGoMediumDesc",    "Verbleibendes Jahresziel"},
    {"YearToGoLongDesc",    "Berechnet den Unterschied zwischen dem Wert f\u00FCr das aktuelle Jahr bis dato und dem Ziel f\u00FCr das Jahr."},


    //Average
    {"MovingAverageShortDesc",      "MovingAverage"},
    {"MovingAverageMediumDesc",     "Gleitender Durchschnitt"},
    {"MovingAverageLongDesc",       "Berechnet den Mittelwert der Daten f\u00FCr eine gleitende Anzahl von Zeitperioden."},

    //Min
    {"MovingMinimumShortDesc",      "MovingMinimum"},
    {"MovingMinimumMediumDesc",     "Gleitendes Minimum"},
    {"MovingMinimumLongDesc",       "Berechnet den Mindestwert f\u00FCr eine gleitende Anzahl von Zeitperioden."},

    //Max
    {"MovingMaximumShortDesc",      "MovingMaximum"},
    {"MovingMaximumMediumDesc",     "Gleitendes Maximum"},
    {"MovingMaximumLongDesc",       "Berechnet den H\u00F6chstwert f\u00FCr eine gleitende Anzahl von Zeitperioden."},


    //Total
    {"MovingTotalShortDesc",      "MovingTotal"},
    {"MovingTotalMediumDesc",     "Gleitende Summe"},
    {"MovingTotalLongDesc",        "Berechnet den Gesamtwert f\u00FCr eine gleitende Anzahl von Zeitperioden."},

    //Time period
    {"timeCalcPeriods",            "Perioden"},
    {"timeCalcPeriodsAgo",         "Vorperioden"},
    {"timeCalcPeriodsAhead",       "Folgeperioden"},
    {"timeCalcDay",                "Tag"},
    {"timeCalcWeek",               "Woche"},
    {"timeCalcMonth",              "Monat"},
    {"timeCalcQuarter",            "Quartal"},
    {"timeCalcYear",               "Jahr"},

    //Addition
    {"Addition",                   "+"},
    {"AdditionShortDesc",          "Addition"},
    {"AdditionMediumDesc",         "Addition"},
    {"AdditionLongDesc",           "Addiert zwei Elemente."},

    //Division
    {"Division",                    "/"},
    {"DivisionShortDesc",          "Division"},
    {"DivisionMediumDesc",         "Division"},
    {"DivisionLongDesc",           "Dividiert ein Element durch ein anderes."},

    //Multiplication
    {"Multiplication",                 "*"},
    {"MultiplicationShortDesc",        "Multiplication"},
    {"MultiplicationMediumDesc",       "Multiplikation"},
    {"MultiplicationLongDesc",         "Multipliziert ein Element mit einem anderen."},

    // Subtraction
    {"Subtraction",                 "-"},
    {"SubtractionShortDesc",        "Subtraction"},
    {"SubtractionMediumDesc",       "Subtraktion"},
    {"SubtractionLongDesc",         "Subtrahiert ein Element von einem anderen."},

    // Ratio
    {"RatioShortDesc",              "Ratio"},
    {"RatioMediumDesc",             "Verh\u00E4ltnis"},
    {"RatioLongDesc",               "Berechnet das Verh\u00E4ltnis von einem Element zu einem anderen."},

    // Difference
    {"DifferenceShortDesc",            "Difference"},
    {"DifferenceMediumDesc",           "Unterschied"},
    {"DifferenceLongDesc",             "Berechnet den Unterschied zwischen zwei Elementen."},

    // Index
    {"IndexShortDesc",              "Index"},
    {"IndexMediumDesc",             "Index"},
    {"IndexLongDesc",               "Berechnet das Verh\u00E4ltnis eines Gr\u00F6\u00DFenwerts als Prozentwert eines Basiswertes f\u00FCr die Gr\u00F6\u00DFe."},

    // Percent difference
    {"PercentDiffShortDesc",        "PercentDifference"},
    {"PercentDiffMediumDesc",       "Prozentualer Unterschied"},
    {"PercentDiffLongDesc",         "Berechnet den prozentualen Unterschied zwischen zwei Elementen."},

    // Percent markup
    {"PercentMarkupShortDesc",      "PercentMarkup"},
    {"PercentMarkupMediumDesc",     "Prozentuale Erh\u00F6hung"},
    {"PercentMarkupLongDesc",       "Berechnet die prozentuale \u00C4nderung f\u00FCr zwei Elemente."},

    // Percent variance
    {"PercentVarianceShortDesc",    "PercentVariance"},
    {"PercentVarianceMediumDesc",   "Prozentuale Abweichung"},
    {"PercentVarianceLongDesc",     "Berechnet die prozentuale Abweichung zwischen einer Basisgr\u00F6\u00DFe und einem Ziel f\u00FCr diese Gr\u00F6\u00DFe."},

    // Rank
    {"RankShortDesc",              "Rank"},
    {"RankMediumDesc",             "Rang"},
    {"RankLongDesc",               "Berechnet die Rangfolge der Elemente einer Dimension basierend auf dem Wert des angegebenen Elements."},

    // Share
    {"ShareShortDesc",             "Share"},
    {"ShareMediumDesc",            "Anteil"},
    {"ShareLongDesc",              "Berechnet das Verh\u00E4ltnis eines Gr\u00F6\u00DFenwerts f\u00FCr ein Produkt in Relation zu der gleichen Gr\u00F6\u00DFe f\u00FCr ein anderes Produkt oder eine andere Ebene."},

    // Variance
    {"VarianceShortDesc",          "Variance"},
    {"VarianceMediumDesc",         "Abweichung"},
    {"VarianceLongDesc",           "Berechnet die Abweichung f\u00FCr eine Basisgr\u00F6\u00DFe und ein Ziel f\u00FCr diese Gr\u00F6\u00DFe."},

    // Net Present Value
    {"NPVShortDesc",                "NetPresentValue"},
    {"NPVMediumDesc",               "Kapitalwert"},
    {"NPVLongDesc",                 "Berechnet den Kapitalwert f\u00FCr eine Reihe von Cashflows.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // Internal Rate of Return
    {"IRRShortDesc",                  "InternalRateOfReturn"},
    {"IRRMediumDesc",                 "Interne Rendite"},
    {"IRRLongDesc",                   "Berechnet die interne Rendite f\u00FCr eine Reihe von Cashflows.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // Declining Depreciation
    {"DeprDeclShortDesc",           "DepreciationDeclining"},
    {"DeprDeclMediumDesc",          "Degressive Abschreibung"},
    {"DeprDeclLongDesc",            "Berechnet die Abschreibungsaufwendungen f\u00FCr Verm\u00F6genswerte nach der degressiven Abschreibung.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // Straight-line Depreciation
    {"DeprStShortDesc",             "DepreciationStraight"},
    {"DeprStMediumDesc",            "Lineare Abschreibung"},
    {"DeprStLongDesc",              "Berechnet die Abschreibungsaufwendungen f\u00FCr Verm\u00F6genswerte nach der linearen Abschreibung.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // Combination Straight-line and
    // Declining Depreciations
    {"DeprCombShortDesc",           "DepreciationCombination"},
    {"DeprCombMediumDesc",          "Kombinierte Abschreibung"},
    {"DeprCombLongDesc",            "Berechnet die Abschreibungsaufwendungen f\u00FCr Verm\u00F6genswerte nach einer Kombination aus der degressiven und linearen Abschreibung.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // Digital Depreciation
    {"DeprSoydShortDesc",           "DepreciationSoyd"},
    {"DeprSoydMediumDesc",          "Digitale Abschreibung"},
    {"DeprSoydLongDesc",            "Berechnet die Abschreibungsaufwendungen f\u00FCr Verm\u00F6genswerte nach der arithmetisch-degressiven (digitalen) Abschreibung.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // Growth rate
    {"GrowthRateShortDesc",         "GrowthRate"},
    {"GrowthRateMediumDesc",        "Zuwachsrate"},
    {"GrowthRateLongDesc",          "Gibt die Zuwachsrate unter Ber\u00FCcksichtigung von Zinseszinsen im Laufe der Zeit zur\u00FCck.\n\nDiese Funktion wird momentan nicht unterst\u00FCtzt."},


    // User aggregate
    {"AggregateShortDesc",                "CustomAggregate"},
    {"AggregateMediumDesc",               "Benutzerdefiniertes Aggregat"},
    {"AggregateLongDesc",                 "Erstellt einen Schritt f\u00FCr ein benutzerdefiniertes Aggregat."},


    // Total
    {"TotalShortDesc",                  "Total"},
    {"TotalMediumDesc",                 "Summe"},
    {"TotalLongDesc",                   "Die Gesamtsumme aller Werte eines Ausdrucks."},


    // Average
    {"AverageShortDesc",                  "Average"},
    {"AverageMediumDesc",                 "Durchschnitt"},
    {"AverageLongDesc",                   "Durchschnitt aller Werte eines Ausdrucks."},


    // Minimum
    {"MinimumShortDesc",                  "Minimum"},
    {"MinimumMediumDesc",                 "Minimum"},
    {"MinimumLongDesc",                   "Kleinerer Wert der Ausdr\u00FCcke."},


    // Maximum
    {"MaximumShortDesc",                  "Maximum"},
    {"MaximumMediumDesc",                 "Maximum"},
    {"MaximumLongDesc",                   "Gr\u00F6\u00DFerer Wert der Ausdr\u00FCcke."},


    // Count
    {"CountShortDesc",                  "Count"},
    {"CountMediumDesc",                 "Anzahl"},
    {"CountLongDesc",                   "Die Anzahl der Werte eines Ausdrucks."},


    // Percent of total
    {"PercentOfTotalShortDesc",         "PercentOfTotal"},
    {"PercentOfTotalMediumDesc",        "Prozentualer Anteil der Gesamtsumme"},
    {"PercentOfTotalLongDesc",          "Berechnet den prozentualen Anteil der Gesamtsumme f\u00FCr jeden Wert des Ausdrucks."},
  };

  /**
   * ListResourceBundle calls this the first time a lookup, key listing or key set needs the table,
   * and it keeps the map it builds for later calls on the same bundle instance. The order of rows
   * decides only which row wins when a key repeats; it has no effect on which keys are found.
   * Values come back unchanged: placeholders such as {0} and {1} in "customizeExprWarning" stay
   * unfilled, the ampersand in "L&anger Name:" stays in the string, and the financial long
   * descriptions keep their embedded "\n\n" breaks.
   */
  public Object[][] getContents() {
    // Returns the static array itself, not a copy, so the lookup map is filled from the same rows
    // and String values declared above.
    return m_resources;
  }
}
