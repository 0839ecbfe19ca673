/*
 * Supplies the Polish-language texts of a calculation-building client as a ListResourceBundle
 * whose whole content is one static two-column table of key and text. The public ID constants
 * serve both as error codes that callers can raise and as the keys of the first table rows, so an
 * ID and its message stay paired through the same string. When ResourceBundle.getBundle is asked
 * for this bundle's base name with a Polish locale, it picks this class by its _pl suffix, calls
 * getContents to build its key map, and then answers getString lookups from that map. Nothing in
 * the class changes the table after it is initialized.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Localizable resources for the calculations client UI
 */
public class CalculationClientBundle_pl extends ListResourceBundle
{
  // Exception Id's
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * Code BIB-15001, the second of eighteen consecutive IDs. Its row holds a message saying that no
   * persistent connection was specified for the metadata manager. Like every ID here, this is a
   * compile-time constant, so javac copies the string into any class that references it. If the
   * value changes, those classes must be recompiled, or they will keep looking up a key the table
   * no longer holds.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
  /**
   * Code BIB-15002. Its message reports that a calculation step could not be looked up from the
   * supplied metadata-manager object. The text has no {n} placeholder, so the bundle returns it
   * verbatim and no detail about the step can be merged into it by formatting.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Code BIB-15003. Its message states that the query context is not set. Lookups compare keys
   * with String.equals, so a caller passing the literal "BIB-15003" and a caller passing this
   * constant reach the same row.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * Code BIB-15004. The stored message speaks of failing to find the object node linked to the
   * calculation. Go by that text when deciding where this code is raised.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * Code BIB-15005. Its message says the XML could not be retrieved from the calculation's object
   * node. With BIB-15004 and BIB-15007, it forms a group of separate codes for the node and XML
   * steps, so the code alone tells which step failed.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * Code BIB-15006. One message covers both a null XML string and a zero-length XML string. A
   * caller that sees this code therefore cannot tell from the code alone which of the two cases
   * occurred.
   */
  public static final String EXC_XML_INVALID = "BIB-15006";
  /**
   * Code BIB-15007. Its message reports that no object node could be found for the XML of the
   * given calculation. It is the reverse direction of BIB-15005, which goes from node to XML.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * Code BIB-15008. Its message reports that the given style could not be applied.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * Code BIB-15009. Its message reports that a custom measure could not be saved in the given
   * folder. It pairs with BIB-15010 (creation) and BIB-15011 (folder lookup), so that saving,
   * creating and locating each have their own code.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Code BIB-15010. Its message reports that a custom measure could not be created for the given
   * calculation step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * Code BIB-15011. Its message reports that the folder could not be found from the given
   * calculation step.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * Code BIB-15012. Its message keeps the property name CalcStep untranslated, with a Polish gloss
   * in parentheses, in the same style as the MetadataManager message of BIB-15000.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Code BIB-15013. This is a generic message that an unexpected error occurred. It carries no
   * placeholder and names no cause.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * Code BIB-15014. Its message reports that a measure argument could not be updated. BIB-15017
   * covers operands in general, while this code is limited to measure arguments.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * Code BIB-15015. Its message reports that no valid time dimension could be found. The
   * time-based calculations labelled further down in the table rely on such a dimension.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Code BIB-15016. Its message reports that the calculation pane could not be initialized with
   * data.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * Code BIB-15017, the last ID. The IDs run consecutively from BIB-15000, so this eighteenth one
   * is 15000 + 17 = 15017. Any new ID also needs a matching row in the table. Without one,
   * getString for it throws MissingResourceException unless a parent bundle supplies the key.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017";

  static final Object[][] m_resources =
  {
    {EXC_METADATAMANAGER_NOT_SET,        "W\u0142a\u015bciwo\u015b\u0107 MetadataManager (mened\u017cer metadanych) nie zosta\u0142a ustawiona."},
    {EXC_PERSISTENCE_NOT_SET,            "Nie okre\u015blono trwa\u0142ego po\u0142\u0105czenia dla mened\u017cera metadanych."},
    {EXC_CALCSTEP_NOT_FOUND,             "Nie mo\u017cna wyszuka\u0107 etapu obliczenia z podanego obiektu mened\u017cera metadanych"},
    {EXC_QUERYCONTEXT_NOT_SET,           "Nie ustawiono kontekstu zapytania"},
    {EXC_OBJECTNODE_NOT_CREATED,         "Nie uda\u0142o si\u0119 wyszuka\u0107 w\u0119z\u0142a obiektu powi\u0105zanego z obliczeniem."},
    {EXC_XML_NOT_LOADED,                 "Nie uda\u0142o si\u0119 wyszuka\u0107 XML z w\u0119z\u0142a obiektu obliczenia."},
    {EXC_XML_INVALID,                    "Napis XML mia\u0142 warto\u015b\u0107 Null lub zerow\u0105 d\u0142ugo\u015b\u0107."},
    {EXC_OBJECTNODE_XML_INVALID,         "Nie uda\u0142o si\u0119 wyszuka\u0107 w\u0119z\u0142a obiektu powi\u0105zanego z XML podanego obliczenia."},
    {EXC_LOOKANDFEEL_NOT_APPLIED,        "Nie uda\u0142o si\u0119 zastosowa\u0107 podanego stylu."},
    {EXC_CUSTOMMEASURE_NOT_SAVED,        "Nie uda\u0142o si\u0119 zapisa\u0107 niestandardowej miary w podanym folderze."},
    {EXC_CUSTOMMEASURE_NOT_CREATED,      "Nie uda\u0142o si\u0119 utworzy\u0107 niestandardowej miary dla podanego etapu obliczania."},
    {EXC_FOLDER_NOT_FOUND,               "Nie uda\u0142o si\u0119 wyszuka\u0107 folderu z podanego etapu obliczania."},
    {EXC_CALCSTEP_NOT_SET,               "W\u0142a\u015bciwo\u015b\u0107 CalcStep (etap obliczenia) nie jest ustawiona."},
    {EXC_UNEXPECTED_ERROR,               "Wyst\u0105pi\u0142 nieoczekiwany b\u0142\u0105d."},
    {EXC_BAD_MEASURE_OPERAND,            "Nie uda\u0142o si\u0119 zaktualizowa\u0107 argumentu miary."},
    {EXC_BAD_TIME_DIMENSION,             "Nie uda\u0142o si\u0119 znale\u017a\u0107 poprawnego wymiaru czas."},
    {EXC_INITIALIZE_STEPVIEW_DATA,        "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 okienka obliczeniowego z danymi."},
    {EXC_BAD_OPERAND,                    "Podany argument jest niepoprawny lub go nie znaleziono."},



    {"defaultWizardTitle",                "Kreator oblicze\u0144"},

    /*
    =========================================================================================================
    Button Labels
    =========================================================================================================
    */
    {"btnOK",                             "OK"},
    {"btnApply",                          "Zastosuj"},
    {"btnCancel",                         "Anuluj"},
    {"btnHelp",                           "Pomoc"},
    {"btnClose",                          "Zamknij"},
    {"btnYes",                            "Tak"},
    {"btnNo",                             "Nie"},
    {"btnMultiMeas",                      "Z wieloma miarami..."},
    {"btnOptions",                        "Opcje..."},
    {"btnBrowse",                         "&Przegl\u0105daj..."},
    {"btnNext",                           "Dalej"},
    {"btnBack",                           "Wstecz"},
    {"btnFinish",                         "Zako\u0144cz"},

    /*
    =========================================================================================================
    Dimension Panel Labels (select Dimension wizard step panel)
    =========================================================================================================
    */
    {"tblHdrLblDimension",                "Wymiar"},
    {"tblHdrLblDescription",              "Opis"},

    {"titleChooseDim",                    "Wyb\u00f3r wymiaru"},
    {"descriptionChooseDim",              "Prosz\u0119 wybra\u0107 wymiar, do kt\u00f3rego obliczenie ma zosta\u0107 dodane."},

    /*
    =========================================================================================================
    Hierarchy Panel Labels (choose Hierarchy wizard step panel)
    =========================================================================================================
    */
    {"tblHdrLblHierarchy",                "Hierarchia"},
    {"tblHdrLblHierarchyDesc",            "Opis"},

    {"titleChooseHierarchy",              "Wyb\u00f3r hierarchii"},
    {"descriptionChooseHierarchy",        "Prosz\u0119 wybra\u0107 hierarchi\u0119, na kt\u00f3rej obliczenie ma si\u0119 opiera\u0107."},

    /*
    =========================================================================================================
    Level Panel Labels (choose Level wizard step panel)
    =========================================================================================================
    */
    {"tblHdrLblLevel",                    "Poziom"},
    {"tblHdrLblLevelDesc",                "Opis"},

    {"titleChooseLevel",                  "Wyb\u00f3r poziomu"},
    {"descriptionChooseLevel",            "Prosz\u0119 wybra\u0107 poziom, na kt\u00f3rym obliczenie ma si\u0119 opiera\u0107."},

    /*
    =========================================================================================================
    Function Panel Labels (choose Function wizard step panel)
    =========================================================================================================
    */
    {"tblHdrLblFunction",                 "Funkcja"},

    {"titleChooseFunction",               "Wyb\u00f3r funkcji"},
    {"descriptionChooseFunction",         "Prosz\u0119 wybra\u0107 funkcj\u0119, kt\u00f3ra ma zosta\u0107 dodana do wyra\u017cenia niestandardowego."},

    /*
    =========================================================================================================
    Calculation Template Wizard labels
    =========================================================================================================
    */
    {"CALCBUILDER_WELCOMETITLE",          "Witamy w Kreatorze oblicze\u0144"},
    {"CALCBUILDER_WELCOMEINFO",           "Konstruktor pomo\u017ce w tworzeniu oblicze\u0144. Po utworzeniu obliczenia mo\u017cna go u\u017cywa\u0107 jak ka\u017cdego innego elementu, w tym wy\u015bwietla\u0107 w tabeli, macierzy lub w wykresie."},
    {"CALCBUILDER_WELCOMESTEP1",          "Etap 1 - Nadanie nazwy obliczeniu i wybranie typu obliczenia."},
    {"CALCBUILDER_WELCOMESTEP2",          "Etap 2 - Wybranie element\u00f3w i wprowadzenie warto\u015bci w celu zdefiniowania obliczenia."},
    {"CALCBUILDER_WELCOMESTEP3",          "Etap 3 - Wybranie miejsca zapisania obliczenia."},
    {"CALCBUILDER_WELCOMESTEP4",          "Etap 4 - Dodanie obliczenia do hierarchii."},
    {"CALCBUILDER_NAMETYPETITLE",         "Nazwa i typ"},
    {"CALCBUILDER_NAMEWHATDIM",           "Kt\u00f3ry wymiar doda\u0107 do tego obliczenia?"},
    {"CALCBUILDER_NAMEDIMNAME",           "Dodaj obliczenie do {0}."},
    {"CALCBUILDER_NAMEWHATCALC",          "&Jak\u0105 nazw\u0119 nada\u0107 temu obliczeniu?"},
    {"CALCBUILDER_NAMEWHATCALCTYPE",      "Jaki typ obliczenia utworzy\u0107?"},
    {"CALCBUILDER_NAMECALCTYPE",          "&Typ obliczenia:"},
    {"CALCBUILDER_NAMECALCDESC",          "Opis"},
    {"CALCBUILDER_NAMECALCTYPEDEFDESC",   "Opis wybranego typu obliczenia."},
    {"custAggPanelTitle",                 "Agregacja"},
    {"custAggPanelDesc",                  "Kt\u00f3rych element\u00f3w u\u017cy\u0107 w niestandardowej agregacji?"},
    {"custAggQueryOptions",               "Czy za ka\u017cdym razem, gdy ta agregacja jest u\u017cywana, uruchamia\u0107 ponownie to zapytanie?"},
    {"custAggRerunQuery",                 "Tak, uruchamiaj zapytanie za ka\u017cdym razem"},
    {"custAggUseSameList",                "Nie, zawsze u\u017cywaj tej samej listy"},
    {"CALCBUILDER_TMPLSHOWFORMULA",       "Poka\u017c formu\u0142\u0119"},
    {"CALCBUILDER_CALCULATION",           "Obliczenie"},
    {"CALCBUILDER_TMPLWANNACUSTOMIZE",    "Czy dostosowa\u0107 to obliczenie?"},


    /*
    =========================================================================================================
    Multi Measure Dialog labels
    =========================================================================================================
    */
    {"titleMultiMeasure",                 "Obliczenie z wieloma miarami"},
    {"infoMultiMeasure1",                 "Prosz\u0119 wybra\u0107 miary, na kt\u00f3rych ma si\u0119 opiera\u0107 obliczenie."},
    {"infoMultiMeasure2",                 "Zostanie utworzone nowe obliczenie oparte na ka\u017cdej wybranej mierze."},
    {"fromTitleMultiMeasure",             "Dost\u0119pne miary"},
    {"toTitleMultiMeasure",               "Wybrane miary"},

    /*
    =========================================================================================================
    Miscellaneous labels
    =========================================================================================================
    */
    {"formulaDlgTitle",                   "Poka\u017c formu\u0142\u0119"},
    {"custAggTemplateDesc",               "Jak zagregowa\u0107 elementy w niestandardowej agregacji?"},


    /*
    =========================================================================================================
    Customize Calculation Dialog labels
    =========================================================================================================
    */
    {"customCalcWizardTitle",             "Dostosowywanie obliczenia"},
    {"customCalcTabbedTitle",             "Formu\u0142a"},
    {"customCalcWizardLabel",             "Formu\u0142\u0119 mo\u017cna dostosowa\u0107 wybieraj\u0105c elementy lub funkcje, korzystaj\u0105c z kalkulatora lub wpisuj\u0105c fragmenty formu\u0142y."},
    {"customCalcTabbedLabel",             "Dostosowywanie formu\u0142y obliczenia"},
    {"CALCBUILDER_CUSTCALCLABEL",         "Formu\u0142a obliczenia:"},

    {"unknownToken",                      "Nast\u0119puj\u0105cych element\u00f3w nie uda\u0142o si\u0119 rozpozna\u0107."},
    {"unknownTokenContinue",              "Czy kontynuowa\u0107?"},
    {"customizeExprInfo",                 "Je\u015bli obliczenie zostanie dostosowane, powr\u00f3t do karty {0} mo\u017ce okaza\u0107 si\u0119 niemo\u017cliwy."},
    {"customizeExprWarning",              "Dokonane zmiany nie s\u0105 zgodne z obliczeniem {0}. Je\u015bli zmiany te zostan\u0105 zachowane, to nie b\u0119dzie mo\u017cna ju\u017c go edytowa\u0107 jako {1}. Czy zachowa\u0107 zmiany?"},
    {"customizeExprWarning2",             "Dokonane zmiany nie s\u0105 zgodne z szablonem obliczenia. Je\u015bli zmiany te zostan\u0105 zachowane, to nie b\u0119dzie mo\u017cna ju\u017c go edytowa\u0107 jako szablonu obliczenia. Czy zachowa\u0107 zmiany?"},
    {"CALCBUILDER_CUSTOMCALCITEMSTITLE",  "Elementy"},
    {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY","Kwalifikuj..."},
    {"CALCBUILDER_CUSTOMCALCITEMSMEASURES","Miary"},
    {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS","Wymiary"},
    {"confirmCustomCalc",                 "Wszystkie zmiany dokonane w obliczeniu zostan\u0105 utracone. Czy kontynuowa\u0107?"},
    {"qualifyTitle",                      "Dla ka\u017cdego z wymienionych poni\u017cej wymiar\u00f3w prosz\u0119 poda\u0107 warto\u015bci {0}, na kt\u00f3rych obliczenie ma si\u0119 opiera\u0107."},
    {"qualifyDimColTitle",                "Wymiar"},
    {"qualifyDimMemberTitle",             "Oprzyj obliczenie na"},
    {"CALCBUILDER_CUSTOMCALCFUNCTITLE",   "Funkcje"},
    {"CALCBUILDER_CALCULATORTITLE",       "Kalkulator"},
    {"CALCBUILDER_CALCTOOLTIPDISPLAY",    "Wy\u015bwietlacz kalkulatora"},
    {"CALCBUILDER_CALCULATORBACK",        "Wstecz"},
    {"CALCBUILDER_CALCTOOLTIPBACK",       "Cofnij"},
    {"CALCBUILDER_CALCULATORCE",          "CE"},
    {"CALCBUILDER_CALCTOOLTIPCE",         "Wyczy\u015b\u0107 wy\u015bwietlacz"},
    {"CALCBUILDER_CALCULATORCLEAR",       "Wyczy\u015b\u0107"},
    {"CALCBUILDER_CALCTOOLTIPCLEAR",      "Wyczy\u015b\u0107 kalkulator"},
    {"CALCBUILDER_CALCTOOLTIPNUMBER",     "Liczba"},
    {"CALCBUILDER_CALCTOOLTIPCHSIGN",     "Zmie\u0144 znak"},
    {"CALCBUILDER_CALCTOOLTIPDECIMAL",    "Separator dziesi\u0119tny"},
    {"CALCBUILDER_CALCTOOLTIPDIVIDE",     "Dzielenie"},
    {"CALCBUILDER_CALCTOOLTIPMULTIPLY",   "Mno\u017cenie"},
    {"CALCBUILDER_CALCTOOLTIPSUBTRACT",   "Odejmowanie"},
    {"CALCBUILDER_CALCTOOLTIPADD",        "Dodawanie"},
    {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Procent"},
    {"CALCBUILDER_CALCTOOLTIPCALCULATE",  "Oblicz"},
    {"CALCBUILDER_CALCTOOLTIPLPAREN",     "Lewy nawias"},
    {"CALCBUILDER_CALCTOOLTIPRPAREN",     "Prawy nawias"},
    {"CALCBUILDER_CALCULATORRESULT",      "Wynik"},
    {"CALCBUILDER_CALCULATOREXPRESSION",  "Wyra\u017cenie"},
    {"CALCBUILDER_CALCULATOREVALERROR",   "B\u0142\u0105d podczas obliczania wyra\u017cenia."},
    {"CALCBUILDER_CALCULATORDIVBYZERO",   "Nie mo\u017cna dzieli\u0107 przez zero."},

    {"savePanelWizardTitle",              "Zapisz"},
    {"savePanelTabbedTitle",              "Og\u00f3lne"},
    {"CALCBUILDER_SAVECALCINFO",          "Prosz\u0119 wprowadzi\u0107 nazwy i opis obliczenia."},
    {"CALCBUILDER_SAVECALCSHORTNAME",     "Nazwa k&r\u00f3tka:"},
    {"CALCBUILDER_SAVECALCLONGNAME",      "Nazwa &d\u0142uga:"},
    {"CALCBUILDER_SAVECALCMULTIMEAS",     "Uwaga: Do wprowadzanych tu nazw kr\u00f3tkiej i d\u0142ugiej zostan\u0105 dodane kr\u00f3tkie i d\u0142ugie nazwy miar, na kt\u00f3rych obliczenie si\u0119 opiera."},
    {"CALCBUILDER_SAVECALCDESCRIPTION",   "&Opis:"},
    {"CALCBUILDER_SAVECALCWHERE",         "&Gdzie zapisa\u0107 to obliczenie?"},
    {"CALCBUILDER_SAVECALCCURQUERY",      "Zapisz tylko jako cz\u0119\u015b\u0107 bie\u017c\u0105cego zapytania"},
    {"CALCBUILDER_SAVECALCINFOLDER",      "Zapisz w:"},
    {"defaultSavedLocation",              "<katalog g\u0142\u00f3wny>/"},

    {"rootFolder",                        ""},

    /*
    =========================================================================================================
    Function categories
    =========================================================================================================
    */
    {"Advanced Arithmetic",               "Zaawansowane arytmetyczne"},
    {"Basic Arithmetic",                  "Podstawowe arytmetyczne"},
    {"Custom",                            "Niestandardowe"},
    {"Financial",                         "Finansowe"},
    {"Prior/Future Comparison",           "Uprzednie/przysz\u0142e por\u00f3wnanie"},
    {"Time Frame",                        "Ramy czasowe"},

    /*
    =========================================================================================================
    CalculationWidget parameter labels
    =========================================================================================================
    */
    {"MeasureLbl",                        "&Miara:"},
    {"MovingInclPreviousLbl",             "&Uwzgl\u0119dnij poprz."},
    {"fiscalYearLbl",                     "Rok finansowy"},
    {"calendarYearLbl",                   "Rok kalendarzowy"},
    {"baseMeasureLbl",                    "Miara podstawowa:"},
    {"targetMeasureLbl",                  "Miara docelowa:"},
    {"TimeOver",                          "&Przez:"},
    {"TimeIn",                            "&W:"},
    {"OverTimeIn",                        "W okr&esie:"},

    // Lag
    {"LagTitle",                          "Dla kt\u00f3rej miary obliczy\u0107 uprzedni\u0105 warto\u015b\u0107?"},
    {"LagTimePanel",                      "Zwracane uprzednie warto\u015bci:"},
    {"LagPeriodTitle",                    "&Od:"},
    {"LagYearAgoLbl",                     "&Rok wstecz"},
    {"LagPeriodAgoLbl",                   "O&kres wstecz"},

    {"LagPercentTitle",                   "Dla kt\u00f3rej miary obliczy\u0107 procentow\u0105 r\u00f3\u017cnic\u0119?"},
    {"LagPercentTimePanel",               "Oblicz procentow\u0105 r\u00f3\u017cnic\u0119 na podstawie warto\u015bci:"},
    {"LagPercentPeriodTitle",             "&Od:"},
    {"LagPercentYearAgoLbl",              "&Rok wstecz"},
    {"LagPercentPeriodAgoLbl",            "O&kres wstecz"},

    {"LagDifferenceTitle",                "Dla jakiej miary obliczy\u0107 r\u00f3\u017cnic\u0119?"},
    {"LagDifferenceTimePanel",            "Oblicz r\u00f3\u017cnic\u0119 na podstawie warto\u015bci:"},
    {"LagDifferencePeriodTitle",          "&Od:"},
    {"LagDifferenceYearAgoLbl",           "&Rok wstecz"},
    {"LagDifferencePeriodAgoLbl",         "O&kres wstecz"},

    // Lead
    {"LeadTitle",                         "Dla jakiej miary obliczy\u0107 przysz\u0142e warto\u015bci?"},
    {"LeadTimePanel",                     "Zwracane warto\u015bci:"},
    {"LeadPeriodTitle",                   "&Od"},
    {"LeadYearAheadLbl",                  "&Nast\u0119pny rok"},
    {"LeadPeriodAheadLbl",                "N&ast\u0119pny okres"},

    // YearToDate
    {"yearToDateTitle",                   "Dla kt\u00f3rej miary obliczy\u0107 warto\u015bci?"},
    {"yearToDateTimePanel",               "Oblicz warto\u015bci od pocz\u0105tku roku:"},
    {"yearToDatePeriodTitle",             "Czy obliczy\u0107 warto\u015bci opieraj\u0105c si\u0119 na roku finansowym czy na roku kalendarzowym?"},

    // YearToGo
    {"yearToGoBaseMeasTitle",             "Dla kt\u00f3rej miary obliczy\u0107 warto\u015bci jakie b\u0119d\u0105 po up\u0142ywie roku?"},
    {"yearToGoTargetMeasTitle",           "Kt\u00f3ra miara zawiera warto\u015bci docelowe dla tej miary?"},
    {"yearToGoPeriodTitle",               "Czy obliczy\u0107 warto\u015bci opieraj\u0105c si\u0119 na roku finansowym czy na roku kalendarzowym?"},

    // Moving Average
    {"MovingAvgTitle",                    "Dla kt\u00f3rej miary obliczy\u0107 \u015bredni\u0105 ruchom\u0105?"},
    {"MovingAvgTimePanel",                "Oblicz \u015bredni\u0105 ruchom\u0105 na podstawie warto\u015bci:"},
    {"MovingAvgPeriodTitle",              "Ile okres\u00f3w uwzgl\u0119dni\u0107 w \u015bredniej ruchomej?"},

    // Moving Min
    {"MovingMinTitle",                    "Dla kt\u00f3rej miary obliczy\u0107 minimum ruchome?"},
    {"MovingMinTimePanel",                "Oblicz minimum ruchome na podstawie warto\u015bci:"},
    {"MovingMinPeriodTitle",              "Ile okres\u00f3w uwzgl\u0119dni\u0107 w minimum ruchomym?"},

    // Moving Max
    {"MovingMaxTitle",                    "Dla kt\u00f3rej miary obliczy\u0107 maksimum ruchome?"},
    {"MovingMaxTimePanel",                "Oblicz maksimum ruchome na podstawie warto\u015bci:"},
    {"MovingMaxPeriodTitle",              "Ile okres\u00f3w uwzgl\u0119dni\u0107 w maksimum ruchomym?"},

    // Moving Total
    {"MovingTotalTitle",                  "Dla kt\u00f3rej miary obliczy\u0107 sum\u0119 ruchom\u0105?"},
    {"MovingTotalTimePanel",              "Oblicz sum\u0119 ruchom\u0105 na podstawie warto\u015bci:"},
    {"MovingTotalPeriodTitle",            "Ile okres\u00f3w uwzgl\u0119dni\u0107 w sumie ruchomej?"},

    // Cumulative Total
    {"cumulativeTotalTitle",              "Dla kt\u00f3rej miary obliczy\u0107 skumulowan\u0105 sum\u0119 ruchom\u0105?"},
    {"cumTotalDimension",                 "&Przez:"},
    {"cumTotalOverTimeIn",                "W okr&esie:"},
    {"cumTotalHierarchy",                 "&W:"},
    {"cumTotalLevel",                     "Pr&zy:"},
    {"cumTotalStartDimMember",            "P&oczynaj\u0105c od:"},
    {"cumTotalWithinLevel",               "Pozio&m:"},
    {"cumTotalWithin",                    "W obr\u0119bie:"},
    {"cumTotalWithinParent",              "&Nadrz\u0119dnych"},
    {"cumTotalWithinTotal",               "Pod&sumowania"},
    {"cumTotalMeasure",                   "K&umuluj:"},

    // Addition
    {"AdditionLeftOp",                    "Doda&j:"},
    {"AdditionRightOp",                   "&Do:"},

    // Subtraction
    {"SubtractionLeftOp",                 "&Warto\u015b\u0107:"},
    {"SubtractionRightOp",                "&Minus:"},

    // Multiplication
    {"MultiplicationLeftOp",              "Pom&n\u00f3\u017c:"},
    {"MultiplicationRightOp",             "Prz&ez:"},

    // Division
    {"DivisionLeftOp",                    "Dzie&l:"},
    {"DivisionRightOp",                   "Prz&ez:"},

    // Ratio
    {"RatioLeftOp",                       "S&tosunek:"},
    {"RatioRightOp",                      "Do:"},

    {"cumulativeTotalShortDesc",          "PodsumowanieSkumulowane"},
    {"cumulativeTotalMediumDesc",         "Podsumowanie skumulowane"},
    {"cumulativeTotalLongDesc",           "Oblicza podsumowanie skumulowane za okres czasu."},

    // Index
    {"indexMeasure",                      "&Indeks:"},
    {"indexDimension",                    "&Dla:"},
    {"indexHierarchy",                    "&W:"},
    {"indexTimeStartAt",                  "&Poczynaj\u0105c od czasu dla:"},
    {"indexTimeStartAtMany",              "P&oczynaj\u0105c od:"},
    {"indexBaseDimMemberTitle",           "Opart&e na {0} dla:"},
    {"indexBaseDimMemberDefTitle",        "Opart&e na:"},
    {"indexBaseDimMemberFor",             "Dl&a:"},

    // Percent Markup
    {"PercentMarkupLeftOp",               "&Zmiana procentowa dla:"},
    {"PercentMarkupRightOp",              "&Od:"},

    // Percent Variance
    {"PercentVarianceLeftOp",             "Miara podsta&wowa:"},
    {"PercentVarianceRightOp",            "Miara &docelowa:"},

    // Rank
    {"rankDimension",                      "&Ranga:"},
    {"rankHierarchy",                     "&W:"},
    {"rankLevel",                         "Pr&zy:"},
    {"rankMeasure",                       "Opa&rta na:"},
    {"rankOrder",                         "&Porz\u0105dek:"},
    {"rankWithin",                        "W obr\u0119bie:"},
    {"rankWithinLevel",                   "P&oziom"},
    {"rankWithinParent",                  "&Nadrz\u0119dne"},
    {"rankWithinTotal",                   "Po&dsumowanie"},
    {"rankAscending",                     "Od najmniejszej do najwi\u0119kszej"},
    {"rankDescending",                    "Od najwi\u0119kszej do najmniejszej"},

    // Share
    {"shareMeasName",                     "&Udzia\u0142:"},
    {"shareDimension",                    "&Dla:"},
    {"shareDimensionMember",              "&Dla:"},
    {"shareHierarchy",                    "&W:"},
    {"shareRelativeTo",                   "Jako procent z:"},
    {"shareTotal",                        "&Podsumowanie"},
    {"shareParent",                       "&Nadrz\u0119dne"},
    {"shareLevel",                        "Po&ziom:"},
    {"shareMember",                       "&Element:"},

    // Variance
    {"VarianceLeftOp",                    "Miara podsta&wowa:"},
    {"VarianceRightOp",                   "Miara &docelowa:"},

    {"allLevels",                         "Wszystkie poziomy"},
    {"listHierarchy",                     "Lista"},

    {"CustomShortDesc",                   "Niestandardowe"},
    {"CustomMediumDesc",                  "Niestandardowe"},
    {"CustomLongDesc",                    "Pozwala utworzy\u0107 obliczenie od zera przez wybieranie element\u00f3w lub funkcji lub pisanie formu\u0142y."},

    {"LagShortDesc",                      "Ubieg\u0142e"},
    {"LagMediumDesc",                     "Uprzednia warto\u015b\u0107"},
    {"LagLongDesc",                       "Por\u00f3wnanie z uprzednim okresem. Zwraca warto\u015b\u0107 z uprzedniego okresu."},

    {"LagDifferenceShortDesc",            "R\u00f3\u017cnicaUbieg\u0142a"},
    {"LagDifferenceMediumDesc",           "R\u00f3\u017cnica od uprzedniego okresu"},
    {"LagDifferenceLongDesc",             "Por\u00f3wnanie z uprzednim okresem. Zwraca zmian\u0119 bezwzgl\u0119dn\u0105 od uprzedniego okresu."},

    {"LagPercentShortDesc",               "ProcentUbieg\u0142y"},
    {"LagPercentMediumDesc",              "R\u00f3\u017cnica procentowa od uprzedniego okresu"},
    {"LagPercentLongDesc",                "Por\u00f3wnanie z poprzednim okresem. Zwraca zmian\u0119 w procentach z poprzedniego okresu."},

    {"LeadShortDesc",                     "Wyprzedzenie"},
    {"LeadMediumDesc",                    "Warto\u015b\u0107 przysz\u0142a"},
    {"LeadLongDesc",                      "Por\u00f3wnanie z przysz\u0142ym okresem. Zwraca warto\u015b\u0107 dla przysz\u0142ego okresu."},

    {"YearToDateShortDesc",               "OdPocz\u0105tkuRoku"},
    {"YearToDateMediumDesc",              "Od pocz\u0105tku roku"},
    {"YearToDateLongDesc",                "Oblicza skumulowane warto\u015bci od pocz\u0105tku roku do bie\u017c\u0105cego okresu."},

    {"YearToGoShortDesc",                 "DoKo\u0144caRoku"},
    {"YearToGoMediumDesc",                "Do ko\u0144ca roku"},
    {"YearToGoLongDesc",                  "Oblicza r\u00f3\u017cnic\u0119 mi\u0119dzy warto\u015bci\u0105 od pocz\u0105tku roku a celem dla roku."},

    {"MovingAverageShortDesc",            "\u015aredniaRuchoma"},
    {"MovingAverageMediumDesc",           "\u015arednia ruchoma"},
    {"MovingAverageLongDesc",             "Oblicza \u015bredni\u0105 z danych w przesuwaj\u0105cych si\u0119 okresach."},

    {"MovingMinimumShortDesc",            "MinimumRuchome"},
    {"MovingMinimumMediumDesc",           "Minimum ruchome"},
    {"MovingMinimumLongDesc",             "Oblicza minimaln\u0105 warto\u015b\u0107 w przesuwaj\u0105cych si\u0119 okresach."},

    {"MovingMaximumShortDesc",            "MaksimumRuchome"},
    {"MovingMaximumMediumDesc",           "Maksimum ruchome"},
    {"MovingMaximumLongDesc",             "Oblicza maksymaln\u0105 warto\u015b\u0107 w przesuwaj\u0105cych si\u0119 okresach."},

    {"MovingTotalShortDesc",              "PodsumowanieRuchome"},
    {"MovingTotalMediumDesc",             "Podsumowanie ruchome"},
    {"MovingTotalLongDesc",               "Oblicza podsumowanie w przesuwaj\u0105cych si\u0119 okresach."},

    {"timeCalcPeriods",                   "Okres"},
    {"timeCalcPeriodsAgo",                "Okresy wstecz"},
    {"timeCalcPeriodsAhead",              "Okresy w prz\u00f3d"},
    {"timeCalcDay",                       "Dzie\u0144"},
    {"timeCalcWeek",                      "Tydzie\u0144"},
    {"timeCalcMonth",                     "Miesi\u0105c"},
    {"timeCalcQuarter",                   "Kwarta\u0142"},
    {"timeCalcYear",                      "Rok"},

    {"Addition",                          "+"},
    {"AdditionShortDesc",                 "Dodawanie"},
    {"AdditionMediumDesc",                "Dodawanie"},
    {"AdditionLongDesc",                  "Dodaje razem dwa elementy."},

    {"Division",                          "/"},
    {"DivisionShortDesc",                 "Dzielenie"},
    {"DivisionMediumDesc",                "Dzielenie"},
    {"DivisionLongDesc",                  "Dzieli jeden element przez drugi."},

    {"Multiplication",                    "*"},
    {"MultiplicationShortDesc",           "Mno\u017cenie"},
    {"MultiplicationMediumDesc",          "Mno\u017cenie"},
    {"MultiplicationLongDesc",            "Mno\u017cy jeden element przez drugi."},

    {"Subtraction",                       "-"},
    {"SubtractionShortDesc",              "Odejmowanie"},
    {"SubtractionMediumDesc",             "Odejmowanie"},
    {"SubtractionLongDesc",               "Odejmuje jeden element od drugiego."},

    {"RatioShortDesc",                    "Stosunek"},
    {"RatioMediumDesc",                   "Stosunek"},
    {"RatioLongDesc",                     "Oblicza stosunek jednego elementu do drugiego."},

    {"DifferenceShortDesc",               "R\u00f3\u017cnica"},
    {"DifferenceMediumDesc",              "R\u00f3\u017cnica"},
    {"DifferenceLongDesc",                "Oblicza r\u00f3\u017cnic\u0119 mi\u0119dzy dwoma elementami."},

    {"IndexShortDesc",                    "Indeks"},
    {"IndexMediumDesc",                   "Indeks"},
    {"IndexLongDesc",                     "Oblicza stosunek warto\u015bci miary jako procent warto\u015bci podstawowej dla miary."},

    {"PercentDiffShortDesc",              "R\u00f3\u017cnicaProcentowa"},
    {"PercentDiffMediumDesc",             "R\u00f3\u017cnica procentowa"},
    {"PercentDiffLongDesc",               "Oblicza r\u00f3\u017cnic\u0119 procentow\u0105 mi\u0119dzy dwoma elementami."},

    {"PercentMarkupShortDesc",            "ZmianaProcentowa"},
    {"PercentMarkupMediumDesc",           "Zmiana procentowa"},
    {"PercentMarkupLongDesc",             "Oblicza zmian\u0119 procentow\u0105 mi\u0119dzy dwoma elementami."},

    {"PercentVarianceShortDesc",          "WariancjaProcentowa"},
    {"PercentVarianceMediumDesc",         "Wariancja procentowa"},
    {"PercentVarianceLongDesc",           "Oblicza wariancj\u0119 procentow\u0105 mi\u0119dzy miar\u0105 podstawow\u0105 a celem dla tej miary."},

    {"RankShortDesc",                     "Ranga"},
    {"RankMediumDesc",                    "Ranga"},
    {"RankLongDesc",                      "Oblicza rang\u0119 element\u00f3w wymiaru na podstawie warto\u015bci podanego elementu."},

    {"ShareShortDesc",                    "Udzia\u0142"},
    {"ShareMediumDesc",                   "Udzia\u0142"},
    {"ShareLongDesc",                     "Oblicza stosunek warto\u015bci miary dla jednego produktu wzgl\u0119dem tej samej miary dla innego produktu lub poziomu."},

    {"VarianceShortDesc",                 "Wariancja"},
    {"VarianceMediumDesc",                "Wariancja"},
    {"VarianceLongDesc",                  "Oblicza wariancj\u0119 dla miary podstawowej i celu dla tej miary."},

    {"NPVShortDesc",                      "NPV"},
    {"NPVMediumDesc",                     "NPV - bie\u017c\u0105ca warto\u015b\u0107 netto inwestycji"},
    {"NPVLongDesc",                       "Oblicza bie\u017c\u0105c\u0105 warto\u015b\u0107 bie\u017c\u0105c\u0105 inwestycji dla serii przep\u0142yw\u00f3w \u015brodk\u00f3w pieni\u0119\u017cnych.\n\nObecnie nieobs\u0142ugiwane."},

    {"IRRShortDesc",                      "IRR"},
    {"IRRMediumDesc",                     "IRR - wewn\u0119trzna stopa zwrotu"},
    {"IRRLongDesc",                       "Oblicza wewn\u0119trzn\u0105 stop\u0119 zwrotu powi\u0105zan\u0105 z seri\u0105 warto\u015bci przep\u0142yw\u00f3w \u015brodk\u00f3w pieni\u0119\u017cnych.\n\nObecnie nieobs\u0142ugiwane."},

    {"DeprDeclShortDesc",                 "AmortyzacjaDegresywna"},
    {"DeprDeclMediumDesc",                "Amortyzacja degresywna"},
    {"DeprDeclLongDesc",                  "Oblicza kwoty amortyzacji dla serii \u015brodk\u00f3w trwa\u0142ych u\u017cywaj\u0105c metody degresywnej.\n\nObecnie nieobs\u0142ugiwane."},

    {"DeprStShortDesc",                   "AmortyzacjaLiniowa"},
    {"DeprStMediumDesc",                  "Amortyzacja liniowa"},
    {"DeprStLongDesc",                    "Oblicza kwoty amortyzacji dla serii \u015brodk\u00f3w trwa\u0142ych u\u017cywaj\u0105c metody liniowej.\n\nObecnie nieobs\u0142ugiwane."},

    {"DeprCombShortDesc",                 "AmortyzacjaZ\u0142o\u017cona"},
    {"DeprCombMediumDesc",                "Amortyzacja z\u0142o\u017cona"},
    {"DeprCombLongDesc",                  "Oblicza kwoty amortyzacji dla serii \u015brodk\u00f3w trwa\u0142ych u\u017cywaj\u0105c kombinacji amortyzacji degresywnej i liniowej.\n\nObecnie nieobs\u0142ugiwane."},

    {"DeprSoydShortDesc",                 "AmortyzacjaSOYD"},
    {"DeprSoydMediumDesc",                "Amortyzacja SOYD"},
    {"DeprSoydLongDesc",                  "Oblicza kwoty amortyzacji dla serii \u015brodk\u00f3w trwa\u0142ych u\u017cywaj\u0105c metody SOYD (suma warto\u015bci w kolejnych latach).\n\nObecnie nieobs\u0142ugiwane."},

    {"GrowthRateShortDesc",               "StopaWzrostu"},
    {"GrowthRateMediumDesc",              "Stopa wzrostu"},
    {"GrowthRateLongDesc",                "Zwraca z\u0142o\u017con\u0105 stop\u0119 wzrostu za okres.\n\nObecnie nieobs\u0142ugiwane."},

    {"AggregateShortDesc",                "AgregacjaNiestandardowa"},
    {"AggregateMediumDesc",               "Agregacja niestandardowa"},
    {"AggregateLongDesc",                 "Tworzy etap agregacji niestandardowej."},

    {"TotalShortDesc",                    "Podsumowanie"},
    {"TotalMediumDesc",                   "Podsumowanie"},
    {"TotalLongDesc",                     "Podsumowanie wszystkich warto\u015bci wyra\u017cenia."},

    {"AverageShortDesc",                  "\u015arednia"},
    {"AverageMediumDesc",                 "\u015arednia"},
    {"AverageLongDesc",                   "\u015arednia wszystkich warto\u015bci wyra\u017cenia ."},

    {"MinimumShortDesc",                  "Minimum"},
    {"MinimumMediumDesc",                 "Minimum"},
    {"MinimumLongDesc",                   "Najmniejsza warto\u015b\u0107 wyra\u017cenia."},

    {"MaximumShortDesc",                  "Maksimum"},
    {"MaximumMediumDesc",                 "Maksimum"},
    {"MaximumLongDesc",                   "Najwi\u0119ksza warto\u015b\u0107 wyra\u017cenia."},

    {"CountShortDesc",                    "Licznik"},
    {"CountMediumDesc",                   "Licznik"},
    {"CountLongDesc",                     "Liczba warto\u015bci wyra\u017cenia."},

    {"PercentOfTotalShortDesc",           "ProcentPodsumowania"},
    {"PercentOfTotalMediumDesc",          "Procent podsumowania"},
    {"PercentOfTotalLongDesc",            "Oblicza procent podsumowania dla ka\u017cdej warto\u015bci w wyra\u017ceniu."}
  };

  /* End of RESOURCE ARRAY */

  public Object[][] getContents()
  {
    // Returns the one static table, handing back the same array object on every call.
    // ListResourceBundle calls this method when it first needs a lookup on a bundle instance and
    // copies the pairs into its own map. After that, getString and getObject answer from that map
    // rather than by calling this method again.
    return m_resources;
  }
}
