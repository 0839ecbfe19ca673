/*
 * Supplies the Romanian text for the calculation client as one two-column table that pairs lookup
 * keys with translated error messages, button captions, wizard labels and calculation
 * descriptions. Callers reach it through ResourceBundle.getBundle, which picks this class by its
 * _ro suffix when a Romanian locale is requested and then reads the table through getContents.
 * Error messages are keyed by the public BIB-150xx code constants, so code can name a failure by
 * constant and resolve its localized sentence at lookup time. All other rows use plain string keys
 * written inline in the table. Every value is a string returned exactly as stored, including its
 * placeholders and & characters.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the class only has to hand over key/value pairs; the superclass
 * implements getObject, getString and getKeys on top of them. The class name is a bundle base name
 * plus a locale suffix, and getBundle finds it by that exact name, so renaming or moving the class
 * stops the Romanian lookup from finding it. A key missing here is searched for in the parent
 * chain that getBundle sets up. If no bundle in that chain has the key, getObject throws
 * MissingResourceException.
 */
public class CalculationClientBundle_ro extends ListResourceBundle
{
  /**
   * The 18 constants from here to EXC_BAD_OPERAND are the only keys declared as fields. Each
   * appears exactly once as a key in m_resources, in the same order, and their values run without
   * gaps from BIB-15000 to BIB-15017. The key is the message code itself, so
   * getString(EXC_METADATAMANAGER_NOT_SET) looks up "BIB-15000" and returns the sentence saying
   * the MetadataManager property is not set. These are compile-time constant strings, so the
   * compiler copies their values into every class that uses them; changing a code here without
   * recompiling those classes leaves them looking up the old key.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * Looks up "BIB-15001", whose text says no persistence connection was specified for the
   * MetadataManager. Keys are matched exactly and case-sensitively. A caller that writes the code
   * as a literal instead of using this constant must reproduce the "BIB-" prefix and all five
   * digits, or the lookup misses this row.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
  /**
   * Numbering rule: the code is 15000 plus the constant's zero-based position in this group. This
   * is the third constant, so 15000 + 2 = 15002. Its text says the calculation step cannot be
   * retrieved from the specified MetadataManager object. A new constant would take 15018, the next
   * free code after EXC_BAD_OPERAND, and needs a matching row in m_resources. Without that row, a
   * lookup throws MissingResourceException unless a parent bundle supplies the key.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Looks up "BIB-15003", whose text says the query context has not been set. Like the other
   * codes, it resolves only to this sentence; the bundle itself checks no query context.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * Looks up "BIB-15004", whose text says the ObjectNode associated with the calculation could not
   * be retrieved. It differs from BIB-15007, whose text is about the ObjectNode tied to the XML
   * specified for the calculation.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * Looks up "BIB-15005", whose text says the XML stream could not be retrieved from the
   * ObjectNode. It sits beside BIB-15006, which covers the XML string itself being null or empty.
   * The two codes keep a failed load apart from bad input text.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * Looks up "BIB-15006", whose text says the XML string was null or had length zero. The bundle
   * only returns this sentence and tests no string itself.
   */
  public static final String EXC_XML_INVALID = "BIB-15006";
  /**
   * Looks up "BIB-15007", whose text says the ObjectNode associated with the specified XML for the
   * calculation could not be retrieved. Position eight in the group gives 15000 + 7 = 15007.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * Looks up "BIB-15008", whose text says the specified look and feel could not be applied. The
   * message names no particular look and feel and carries no placeholder, so the caller has
   * nothing to substitute.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * Looks up "BIB-15009", whose text says the custom measure could not be saved in the specified
   * folder. It pairs with BIB-15010, which covers failing to create the custom measure at all.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Looks up "BIB-15010", whose text says a custom measure could not be created for the specified
   * calculation step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * Looks up "BIB-15011", whose text says the folder could not be retrieved from the calculation
   * step.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * Looks up "BIB-15012", whose text says the CalcStep property is not set. It differs from
   * BIB-15002, which reports a step that could not be fetched rather than one never set.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Looks up "BIB-15013", a general sentence saying an unexpected error occurred. It is the
   * fourteenth constant, so 15000 + 13 = 15013. Its text carries no detail about the cause.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * Looks up "BIB-15014", whose text says the measure operand could not be updated.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * Looks up "BIB-15015", whose text says no valid time dimension was found.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Looks up "BIB-15016", whose text says the calculations panel with data could not be
   * initialized.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * Looks up "BIB-15017", the last and highest code, whose text says the specified operand is not
   * valid or could not be found. It is the eighteenth constant: 15000 + 17 = 15017.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017";

  /**
   * Each row is a {key, value} pair; ListResourceBundle requires every key to be a String. Every
   * value here is a String literal, so getString works for any key without a ClassCastException.
   * The first 18 rows hold the code-keyed errors; the rest use inline keys, and some of those
   * contain spaces or slashes, such as "Prior/Future Comparison", which still match only exactly.
   * Some values, such as CALCBUILDER_NAMEDIMNAME and customizeExprWarning, hold {0} or {1}
   * placeholders, and some, such as btnBrowse, hold & characters. The bundle returns both
   * verbatim, so any substitution or handling of them happens in the caller.
   */
  static final Object[][] m_resources = {
    // Exceptions
    {EXC_METADATAMANAGER_NOT_SET,
     "Proprietatea pentru MetadataManager nu este setată."},
    {EXC_PERSISTENCE_NOT_SET,
     "Nu a fost specificată o conexiune de persistenţă pentru MetadataManager."},
    {EXC_CALCSTEP_NOT_FOUND,
     "Etapa de calcul din obiectul MetadataManager specificat nu poate fi preluată."},
    {EXC_QUERYCONTEXT_NOT_SET,
     "Contextul interogării nu a fost stabilit."},
    {EXC_OBJECTNODE_NOT_CREATED,
     "ObjectNode asociat cu calculul nu a putut fi preluat."},
    {EXC_XML_NOT_LOADED,
     "Fluxul XML nu a putut fi preluat din ObjectNode."},
    {EXC_XML_INVALID,
     "Şirul XML era nul sau avea lungimea zero."},
    {EXC_OBJECTNODE_XML_INVALID,
     "Nu s-a putut prelua ObjectNode asociat cu XML specificat pentru calcul."},
    {EXC_LOOKANDFEEL_NOT_APPLIED,
     "Aspectul specificat nu a putut fi aplicat."},
    {EXC_CUSTOMMEASURE_NOT_SAVED,
     "Măsura personalizată nu a putut fi salvată în dosarul specificat."},
    {EXC_CUSTOMMEASURE_NOT_CREATED,
     "Nu a putut fi creată o măsură personalizată pentru etapa de calcul specificată."},
    {EXC_FOLDER_NOT_FOUND,
     "Dosarul nu a putut fi preluat din etapa de calcul."},
    {EXC_CALCSTEP_NOT_SET,
     "Proprietatea CalcStep nu este setată."},
    {EXC_UNEXPECTED_ERROR,
     "A survenit o eroare neaşteptată."},
    {EXC_BAD_MEASURE_OPERAND,
      "Operandul măsurii nu a putut fi actualizat."},
    {EXC_BAD_TIME_DIMENSION,
     "Nu a fost găsită o dimensiune temporală validă."},
    {EXC_INITIALIZE_STEPVIEW_DATA,
     "Panoul de calcule cu date nu a putut fi iniţializat."},
    {EXC_BAD_OPERAND,
     "Operandul specificat nu este valid sau nu a putut fi găsit."},

    // Generic messages
    {"defaultWizardTitle",              "Expert de calcul"},

    // Buttons
    {"btnOK",                           "OK"},
    {"btnApply",                        "Aplicare"},
    {"btnCancel",                       "Renunţare"},
    {"btnHelp",                         "Asistenţă"},
    {"btnClose",                        "Închidere"},
    {"btnYes",                          "Da"},
    {"btnNo",                           "Nu"},

    {"btnMultiMeas",                    "Măsuri multiple..."},
    {"btnOptions",                      "Opţiuni..."},
    {"btnBrowse",                       "&Parcurgere..."},

    // Wizard buttons
    {"btnNext",                         "Continuare"},
    {"btnBack",                         "Înapoi"},
    {"btnFinish",                       "Terminare"},

    // Choose dimension panel
    {"tblHdrLblDimension",              "Dimensiune"},
    {"tblHdrLblDescription",            "Descriere"},
    {"titleChooseDim",                  "Selectare dimensiune"},
    {"descriptionChooseDim",            "Selectaţi dimensiunea la care adăugaţi calculul."},

    // Choose hierarchy panel
    {"tblHdrLblHierarchy",              "Ierarhie"},
    {"tblHdrLblHierarchyDesc",          "Descriere"},
    {"titleChooseHierarchy",            "Selectare ierarhie"},
    {"descriptionChooseHierarchy",      "Selectaţi ierarhia pe care se va baza calculul."},

    // Choose level panel
    {"tblHdrLblLevel",                  "Nivel"},
    {"tblHdrLblLevelDesc",              "Descriere"},
    {"titleChooseLevel",                "Selectare nivel"},
    {"descriptionChooseLevel",          "Selectaţi nivelul pe care se va baza calculul."},

    // Choose function panel
    {"tblHdrLblFunction",               "Funcţie"},
    {"titleChooseFunction",             "Selectare funcţie"},
    {"descriptionChooseFunction",       "Selectaţi funcţia de adăugat la expresia personalizată."},

    // Calculation Builder dialog messages
    {"CALCBUILDER_WELCOMETITLE",        "Bine aţi venit!"},
    {"CALCBUILDER_WELCOMEINFO",         "Cu ajutorul acestui generator veţi putea crea calcule.  Odată ce creaţi un calcul, puteţi să-l utilizaţi ca pe orice alt element (de exemplu, puteţi să-l afişaţi într-un tabel, într-un crosstab sau într-un grafic)."},
    {"CALCBUILDER_WELCOMESTEP1",        "Pasul 1 - Denumiţi calculul şi alegeţi un tip de calcul."},
    {"CALCBUILDER_WELCOMESTEP2",        "Pasul 2 - Selectaţi elemente şi introduceţi valori pentru a defini calculul."},
    {"CALCBUILDER_WELCOMESTEP3",        "Pasul 3 - Selectaţi unde urmează să fie salvat calculul."},
    {"CALCBUILDER_WELCOMESTEP4",        "Pasul 4 - Adăugaţi calculul la ierarhii."},

    {"CALCBUILDER_NAMETYPETITLE",       "Nume şi tip"},
    {"CALCBUILDER_NAMEWHATDIM",         "Cărei dimensiuni îi adăugaţi calculul?"},
    {"CALCBUILDER_NAMEDIMNAME",         "Adăugaţi calculul la {0}."},
    {"CALCBUILDER_NAMEWHATCALC",        "&Ce nume va purta acest calcul?"},
    {"CALCBUILDER_NAMEWHATCALCTYPE",    "Ce tip de calcul doriţi să creaţi?"},
    {"CALCBUILDER_NAMECALCTYPE",        "&Tip de calcul:"},
    {"CALCBUILDER_NAMECALCDESC",        "Descriere"},
    {"CALCBUILDER_NAMECALCTYPEDEFDESC", "Descrierea tipului de calcul selectat."},

    {"custAggPanelTitle",               "Agregat"},
    {"custAggPanelDesc",                "Ce elemente veţi utiliza în agregatul personalizat?"},
    {"custAggQueryOptions",             "Această interogare va fi reexecutată la fiecare utilizare a agregatului?"},
    {"custAggRerunQuery",               "Da, interogarea va fi reexecutată de fiecare dată"},
    {"custAggUseSameList",              "Nu, va fi utilizată întotdeauna aceeaşi listă"},
    {"CALCBUILDER_TMPLSHOWFORMULA",     "Afişare formulă"},
    {"CALCBUILDER_CALCULATION",         "Calcul"},
    {"CALCBUILDER_TMPLWANNACUSTOMIZE",  "Doriţi să personalizaţi acest calcul?"},
    {"titleMultiMeasure", "Calcul cu măsuri multiple"},
    {"infoMultiMeasure1", "Selectaţi măsurile pe baza cărora doriţi să efectuaţi calculul."},
    {"infoMultiMeasure2", "Pe baza fiecărei măsuri selectate va fi creat câte un calcul."},
    {"fromTitleMultiMeasure", "Măsuri disponibile"},
    {"toTitleMultiMeasure", "Măsuri selectate"},
    {"formulaDlgTitle",     "Afişare formulă"},
    {"custAggTemplateDesc",             "Cum se vor agrega elementele în agregatul personalizat?"},
    {"customCalcWizardTitle",   "Personalizare calcul"},
    {"customCalcTabbedTitle",   "Formulă"},
    {"customCalcWizardLabel",   "Personalizaţi calculul selectând elemente sau funcţii, utilizând calculatorul sau tastând formula."},
    {"customCalcTabbedLabel",   "Personalizare formulă de calcul"},
    {"CALCBUILDER_CUSTCALCLABEL", "Formulă de calcul:"},
    {"unknownToken",           "Următoarele elemente nu au putut fi recunoscute."},
    {"unknownTokenContinue",   "Continuaţi?"},
    {"customizeExprInfo",      "Dacă veţi personaliza calculul, nu veţi mai putea reveni la fila {0}."},
    {"customizeExprWarning",   "Modificările pe care le-aţi efectuat nu sunt compatibile cu calculul {0}. Dacă păstraţi modificările, nu veţi mai putea edita ca {1}. Doriţi să păstraţi modificările?"},
    {"customizeExprWarning2",  "Modificările pe care le-aţi efectuat nu sunt compatibile cu şablonul de calcul. Dacă păstraţi modificările, nu veţi mai putea edita ca şablon. Doriţi să păstraţi modificările?"},
    {"CALCBUILDER_CUSTOMCALCITEMSTITLE",    "Elemente"},
    {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY",  "Calificare..."},
    {"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Măsuri"},
    {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimensiuni"},
    {"confirmCustomCalc",      "Toate modificările făcute calculului se vor pierde. Continuaţi?"},
    {"qualifyTitle",                    "Pentru fiecare din dimensiunile de mai jos, specificaţi valorile pentru {0}, pe care se va baza calculul."},
    {"qualifyDimColTitle",              "Dimensiune"},
    {"qualifyDimMemberTitle",           "Calculul se bazează pe"},
    {"CALCBUILDER_CUSTOMCALCFUNCTITLE",     "Funcţii"},
    {"CALCBUILDER_CALCULATORTITLE",    "Calculator"},
    {"CALCBUILDER_CALCTOOLTIPDISPLAY", "Ecran calculator"},
    {"CALCBUILDER_CALCULATORBACK",     "Înapoi"},
    {"CALCBUILDER_CALCTOOLTIPBACK",    "Backspace"},
    {"CALCBUILDER_CALCULATORCE",       "CE"},
    {"CALCBUILDER_CALCTOOLTIPCE",      "Ştergere ecran"},
    {"CALCBUILDER_CALCULATORCLEAR",    "Ştergere"},
    {"CALCBUILDER_CALCTOOLTIPCLEAR",   "Ştergere calculator"},

    {"CALCBUILDER_CALCTOOLTIPNUMBER",   "Număr"},
    {"CALCBUILDER_CALCTOOLTIPCHSIGN",   "Schimbare semn"},
    {"CALCBUILDER_CALCTOOLTIPDECIMAL",  "Separator zecimal"},

    {"CALCBUILDER_CALCTOOLTIPDIVIDE",   "Împărţire"},
    {"CALCBUILDER_CALCTOOLTIPMULTIPLY", "Înmulţire"},
    {"CALCBUILDER_CALCTOOLTIPSUBTRACT", "Scădere"},
    {"CALCBUILDER_CALCTOOLTIPADD",      "Adunare"},
    {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Procent"},
    {"CALCBUILDER_CALCTOOLTIPCALCULATE",  "Calcul"},
    {"CALCBUILDER_CALCTOOLTIPLPAREN",     "Paranteză stânga"},
    {"CALCBUILDER_CALCTOOLTIPRPAREN",     "Paranteză dreapta"},
    {"CALCBUILDER_CALCULATORRESULT",      "Rezultat"},
    {"CALCBUILDER_CALCULATOREXPRESSION",  "Expresie"},
    {"CALCBUILDER_CALCULATOREVALERROR", "Eroare la evaluarea expresiei."},
    {"CALCBUILDER_CALCULATORDIVBYZERO", "Împărţirea la zero nu are sens."},

    {"savePanelWizardTitle", "Salvare"},
    {"savePanelTabbedTitle", "Generalităţi"},
    {"CALCBUILDER_SAVECALCINFO", "Introduceţi numele şi descrierea pentru calcul."},
    {"CALCBUILDER_SAVECALCSHORTNAME", "Nume &scurt:"},
    {"CALCBUILDER_SAVECALCLONGNAME", "Nume &lung:"},
    {"CALCBUILDER_SAVECALCMULTIMEAS", "Notă: Numele scurte şi lungi ale măsurilor pe care se bazează calculele vor fi adăugate la numele scurte şi lungi pe care le introduceţi."},
    {"CALCBUILDER_SAVECALCDESCRIPTION", "&Descriere:"},
    {"CALCBUILDER_SAVECALCWHERE", "&Unde salvaţi calculul?"},
    {"CALCBUILDER_SAVECALCCURQUERY", "Salvare numai ca parte a interogării curente"},
    {"CALCBUILDER_SAVECALCINFOLDER", "Salvare în:"},
    {"defaultSavedLocation", "<rădăcină>/"},
    {"rootFolder", ""},

    // Function categories
    {"Advanced Arithmetic",          "Aritmetică avansată"},
    {"Basic Arithmetic",             "Aritmetică simplă"},
    {"Custom",                       "Personalizat"},
    {"Financial",                    "Financiar"},
    {"Prior/Future Comparison",      "Comparaţie anterior/viitor"},
    {"Time Frame",                   "Interval de timp"},

    // Wizard UI
    {"MeasureLbl",                 "&Măsură:"},
    {"MovingInclPreviousLbl",      "Includere &valoare anterioară"},
    {"fiscalYearLbl",              "An fiscal"},
    {"calendarYearLbl",            "An calendaristic"},
    {"baseMeasureLbl",             "Măsură de bază:"},
    {"targetMeasureLbl",           "Măsură destinaţie:"},
    {"TimeOver",                   "&Peste:"},
    {"TimeIn",                     "&În:"},
    {"OverTimeIn",                 "În &timp, în:"},

    {"LagTitle",                   "Pentru ce măsură calculaţi valoarea anterioară?"},
    {"LagTimePanel",               "Returnare valori precedente:"},
    {"LagPeriodTitle",             "D&in:"},
    {"LagYearAgoLbl",              "&An precedent"},
    {"LagPeriodAgoLbl",            "&Perioadă precedentă"},
    {"LagPercentTitle",            "Pentru ce măsură calculaţi diferenţa procentuală?"},
    {"LagPercentTimePanel",        "Se calculează diferenţa procentuală pe baza valorilor:"},
    {"LagPercentPeriodTitle",      "D&in:"},
    {"LagPercentYearAgoLbl",       "&An precedent"},
    {"LagPercentPeriodAgoLbl",     "&Perioadă precedentă"},
    {"LagDifferenceTitle",         "Pentru ce măsură calculaţi diferenţa?"},
    {"LagDifferenceTimePanel",     "Se calculează diferenţa pe baza valorilor:"},
    {"LagDifferencePeriodTitle",   "D&in:"},
    {"LagDifferenceYearAgoLbl",    "&An precedent"},
    {"LagDifferencePeriodAgoLbl",  "&Perioadă precedentă"},
    {"LeadTitle",                  "Pentru ce măsură calculaţi valoarea viitoare?"},
    {"LeadTimePanel",              "Returnare valori:"},
    {"LeadPeriodTitle",            "D&in:"},
    {"LeadYearAheadLbl",           "Anul v&iitor"},
    {"LeadPeriodAheadLbl",         "Prioada &următoare"},
    {"yearToDateTitle",            "Pentru ce măsură calculaţi valorile?"},
    {"yearToDateTimePanel",        "Se calculează valorile la data curentă:"},
    {"yearToDatePeriodTitle",      "Calculaţi valori pe baza anului fiscal sau calendaristic?"},
    {"yearToGoBaseMeasTitle",      "Pentru ce măsură calculaţi valoarea corespunzătoare De realizat pe an?"},
    {"yearToGoTargetMeasTitle",    "Ce măsură conţine valorile destinaţie pentru această măsură?"},
    {"yearToGoPeriodTitle",        "Calculaţi valori pe baza anului fiscal sau calendaristic?"},

    {"MovingAvgTitle",             "Pentru ce măsură calculaţi media mobilă?"},
    {"MovingAvgTimePanel",         "Se calculează media mobilă pe baza valorilor:"},
    {"MovingAvgPeriodTitle",       "Câte perioade de timp includeţi în media mobilă?"},

    {"MovingMinTitle",             "Pentru ce măsură calculaţi minimul mobil?"},
    {"MovingMinTimePanel",         "Se calculează minimul mobil pe baza valorilor:"},
    {"MovingMinPeriodTitle",       "Câte perioade de timp includeţi în minimul mobil?"},

    {"MovingMaxTitle",             "Pentru ce măsură calculaţi maximul mobil?"},
    {"MovingMaxTimePanel",         "Se calculează maximul mobil pe baza valorilor:"},
    {"MovingMaxPeriodTitle",       "Câte perioade de timp includeţi în maximul mobil?"},

    {"MovingTotalTitle",           "Pentru ce măsură calculaţi totalul mobil?"},
    {"MovingTotalTimePanel",       "Se calculează totalul mobil pe baza valorilor:"},
    {"MovingTotalPeriodTitle",     "Câte perioade de timp includeţi în totalul mobil?"},

    // Cumulative Total wizard UI
    {"cumulativeTotalTitle",   "Pentru ce măsură calculaţi totalul cumulat?"},
    {"cumTotalDimension",      "&Peste:"},
    {"cumTotalOverTimeIn",     "În &timp, în:"},
    {"cumTotalHierarchy",      "&În:"},
    {"cumTotalLevel",          "&La:"},
    {"cumTotalStartDimMember", "Î&ncepând la:"},
    {"cumTotalWithinLevel",    "Ni&vel:"},
    {"cumTotalWithin",         "Încadrat în:"},
    {"cumTotalWithinParent",   "&Părinte"},
    {"cumTotalWithinTotal",    "Tota&l"},
    {"cumTotalMeasure",        "A&cumulare:"},

    // Add wizard UI
    {"AdditionLeftOp",         "A&dăugare"},
    {"AdditionRightOp",        "&Cu:"},

    // Subtract wizard UI
    {"SubtractionLeftOp",      "&Valoare:"},
    {"SubtractionRightOp",     "&Minus:"},

    // Multiply wizard UI
    {"MultiplicationLeftOp" ,  "Î&nmulţit:"},
    {"MultiplicationRightOp",  "C&u:"},

    // Divide wizard UI
    {"DivisionLeftOp",         "Î&mpărţit:"},
    {"DivisionRightOp",        "L&a:"},

    // Ratio wizard UI
    {"RatioLeftOp",            "Ponde&re:"},
    {"RatioRightOp",           "Î&n:"},


    // Calculation descriptions
    {"cumulativeTotalShortDesc",     "Total cumulat"},
    {"cumulativeTotalMediumDesc",    "Total cumulat"},
    {"cumulativeTotalLongDesc",      "Calculează totalul cumulat în timp."},

    {"indexMeasure",              "&Index:"},
    {"indexDimension",            "&Din:"},
    {"indexHierarchy",            "&În:"},
    {"indexTimeStartAt",          "Î&ncepând la ora, pentru:"},
    {"indexTimeStartAtMany",  "Î&ncepând la:"},
    {"indexBaseDimMemberTitle",      "Ba&zat pe {0} pentru:"},
    {"indexBaseDimMemberDefTitle",   "Bazat p&e:"},
    {"indexBaseDimMemberFor",        "pen&tru:"},

    {"PercentMarkupLeftOp",   "Marcaj &procentual pentru:"},
    {"PercentMarkupRightOp",  "D&in:"},

    {"PercentVarianceLeftOp",       "Măsură d&e bază:"},
    {"PercentVarianceRightOp",      "Măsură des&tinaţie:"},

    {"rankDimension",           "&Rang:"},
    {"rankHierarchy",          "&În:"},
    {"rankLevel",              "L&a:"},
    {"rankMeasure",          "Bazat p&e:"},
    {"rankOrder",              "&Ordine:"},
    {"rankWithin",              "Încadrat în:"},
    {"rankWithinLevel",         "Ni&vel"},
    {"rankWithinParent",        "&Părinte"},
    {"rankWithinTotal",         "Tota&l"},
    {"rankAscending",         "De la mic la mare"},
    {"rankDescending",         "De la mare la mic"},

    {"shareMeasName",        "&Ca parte din:"},
    {"shareDimension",       "Pen&tru:"},
    {"shareDimensionMember", "Pen&tru:"},
    {"shareHierarchy",       "&În:"},
    {"shareRelativeTo",      "Ca procent din:"},
    {"shareTotal",           "&Total"},
    {"shareParent",          "&Părinte"},
    {"shareLevel",           "Ni&vel:"},
    {"shareMember",          "&Membru:"},

    {"VarianceLeftOp",       "Măsură d&e bază:"},
    {"VarianceRightOp",      "Măsură des&tinaţie:"},

    {"allLevels",            "Toate nivelurile"},

    {"listHierarchy",   "Listă"},

    // Custom
    {"CustomShortDesc", "Personalizat"},
    {"CustomMediumDesc", "Personalizat"},
    {"CustomLongDesc", "Creează un calcul, prin selectarea elementelor sau funcţiilor, sau prin tastarea formulei."},

    // Lag
    {"LagShortDesc",                 "ValPreced"},
    {"LagMediumDesc",                "Valoare precedentă"},
    {"LagLongDesc",                  "Comparaţie cu o perioadă precedentă. Întoarce valoarea dintr-o perioadă precedentă."},

    // Lag Difference
    {"LagDifferenceShortDesc",       "DifValPreced"},
    {"LagDifferenceMediumDesc",      "Diferenţă faţă de perioada precedentă"},
    {"LagDifferenceLongDesc",        "Comparaţie cu o perioadă precedentă. Întoarce modificarea absolută dintr-o perioadă precedentă."},

    // Lag Percent
    {"LagPercentShortDesc",          "ProcValPreced"},
    {"LagPercentMediumDesc",         "Diferenţa procentuală faţă de perioada precedentă"},
    {"LagPercentLongDesc",           "Comparaţie cu o perioadă precedentă. Întoarce modificarea procentuală dintr-o perioadă precedentă."},

    // Lead
    {"LeadShortDesc",                "ValViitoare"},
    {"LeadMediumDesc",               "Valoare viitoare"},
    {"LeadLongDesc",                 "Comparaţie cu o perioadă viitoare. Întoarce valoarea dintr-o perioadă viitoare."},

    // Year To Date
    {"YearToDateShortDesc",          "AnLaZi"},
    {"YearToDateMediumDesc",         "Valori la data curentă"},
    {"YearToDateLongDesc",           "Calculează valorile cumulate de la începutul anului până la data curentă."},

    // Year To Go
    {"YearToGoShortDesc",            "An-DeRealizat"},
    {"YearToGoMediumDesc",           "De realizat pe an"},
    {"YearToGoLongDesc",             "Calculează diferenţa dintre valoarea la zi din anul curent şi valoarea planificată pentru întregul an."},

    // Moving Average
    {"MovingAverageShortDesc",       "MedieMobilă"},
    {"MovingAverageMediumDesc",      "Medie mobilă"},
    {"MovingAverageLongDesc",        "Calculează media datelor pentru un număr ciclic de perioade."},

    // Moving Minimum
    {"MovingMinimumShortDesc",       "MinimMobil"},
    {"MovingMinimumMediumDesc",      "Minim mobil"},
    {"MovingMinimumLongDesc",        "Calculează valoarea minimă pentru un număr ciclic de perioade."},

    // Moving Maximum
    {"MovingMaximumShortDesc",       "MaximMobil"},
    {"MovingMaximumMediumDesc",      "Maxim mobil"},
    {"MovingMaximumLongDesc",        "Calculează valoarea maximă pentru un număr ciclic de perioade."},

    // Moving Total
    {"MovingTotalShortDesc",         "TotalMobil"},
    {"MovingTotalMediumDesc",        "Total mobil"},
    {"MovingTotalLongDesc",          "Calculează valoarea totală pentru un număr ciclic de perioade."},

    // Time calculation wizard UI
    {"timeCalcPeriods",            "Perioade"},
    {"timeCalcPeriodsAgo",         "Perioade precedente"},
    {"timeCalcPeriodsAhead",       "Perioade următoare"},
    {"timeCalcDay",                "Zi"},
    {"timeCalcWeek",               "Săptămână"},
    {"timeCalcMonth",              "Lună"},
    {"timeCalcQuarter",            "Trimestru"},
    {"timeCalcYear",               "An"},

    // Operations
    {"Addition",               "+"},
    {"AdditionShortDesc",      "Adunare"},
    {"AdditionMediumDesc",     "Adunare"},
    {"AdditionLongDesc",       "Adună două elemente."},
    {"Division",               "/"},
    {"DivisionShortDesc",      "Împărţire"},
    {"DivisionMediumDesc",     "Împărţire"},
    {"DivisionLongDesc",       "Împarte un element la altul."},
    {"Multiplication",         "*"},
    {"MultiplicationShortDesc","Înmulţire"},
    {"MultiplicationMediumDesc","Înmulţire"},
    {"MultiplicationLongDesc", "Înmulţeşte un element cu altul."},
    {"Subtraction",            "-"},
    {"SubtractionShortDesc",   "Scădere"},
    {"SubtractionMediumDesc",  "Scădere"},
    {"SubtractionLongDesc",    "Scade un element din altul."},
    {"RatioShortDesc",         "Pondere"},
    {"RatioMediumDesc",        "Pondere"},
    {"RatioLongDesc",          "Calculează ponderea unui element în altul."},

    // Difference
    {"DifferenceShortDesc",    "Diferenţă"},
    {"DifferenceMediumDesc",   "Diferenţă"},
    {"DifferenceLongDesc",     "Calculează diferenţa a două elemente."},


    // Index
    {"IndexShortDesc",         "Index"},
    {"IndexMediumDesc",        "Index"},
    {"IndexLongDesc",          "Calculează ponderea unei valori a măsurii ca procent dintr-o valoare de prag pentru acea măsură."},

    // Percent Difference
    {"PercentDiffShortDesc",         "DiferenţăProcentuală"},
    {"PercentDiffMediumDesc",        "Diferenţă procentuală"},
    {"PercentDiffLongDesc",          "Calculează diferenţa procentuală dintre două elemente."},

    // Percent Markup
    {"PercentMarkupShortDesc",       "AbatereProcentuală"},
    {"PercentMarkupMediumDesc",      "Abatere procentuală"},
    {"PercentMarkupLongDesc",        "Calculează modificarea procentuală între două elemente."},

    // PercentVariance
    {"PercentVarianceShortDesc",     "VarianţăProcentuală"},
    {"PercentVarianceMediumDesc",    "Varianţă procentuală"},
    {"PercentVarianceLongDesc",      "Calculează varianţa procentuală între o măsură de bază şi o valoare planificată pentru acea măsură."},

    // Rank
    {"RankShortDesc",                "Rang"},
    {"RankMediumDesc",               "Rang"},
    {"RankLongDesc",                 "Calculează rangul membrilor unei dimensiuni pe baza unei valori a membrului specificat."},

    // Share
    {"ShareShortDesc",               "Parte"},
    {"ShareMediumDesc",              "Parte din valoare"},
    {"ShareLongDesc",                "Calculează ponderea valorii unei măsuri pentru un produs, relativ la aceeaşi măsură pentru alt produs sau nivel."},

    // Variance
    {"VarianceShortDesc",            "Varianţă"},
    {"VarianceMediumDesc",           "Varianţă"},
    {"VarianceLongDesc",             "Calculează varianţa pentru o măsură de bază şi o valoare planificată pentru acea măsură."},

    // Financial calculations
    {"NPVShortDesc",           "ValoareNetăActualizată"},
    {"NPVMediumDesc",          "Valoare netă actualizată"},
    {"NPVLongDesc",            "Calculează valoarea netă actualizată pentru o serie de fluxuri de numerar.\n\nNu este încă acceptată."},
    {"IRRShortDesc",           "RatăInternăDeRevenire"},
    {"IRRMediumDesc",          "Rata internă de revenire"},
    {"IRRLongDesc",            "Calculează rata internă de revenire asociată cu o serie de valori ale fluxurilor de numerar.\n\nNu este încă acceptată."},
    {"DeprDeclShortDesc",      "AmortizareDescrescătoare"},
    {"DeprDeclMediumDesc",     "Amortizare descrescătoare"},
    {"DeprDeclLongDesc",       "Calculează cheltuielile de amortizare pentru o serie de active, utilizându-se metoda balanţei descrescătoare.\n\nNu este încă acceptată."},
    {"DeprStShortDesc",        "AmortizareDreaptă"},
    {"DeprStMediumDesc",       "Amortizare în linie dreaptă"},
    {"DeprStLongDesc",         "Calculează cheltuielile de amortizare pentru o serie de active, utilizându-se metoda liniei drepte.\n\nNu este încă acceptată."},
    {"DeprCombShortDesc",      "AmortizareCombinată"},
    {"DeprCombMediumDesc",     "Amortizare combinată"},
    {"DeprCombLongDesc",       "Calculează cheltuielile de amortizare pentru o serie de active, utilizându-se o combinaţie între metoda balanţei descrescătoare şi metoda liniei drepte.\n\nNu este încă acceptată."},
    {"DeprSoydShortDesc",      "AmortizareSCA"},
    {"DeprSoydMediumDesc",     "Amortizare Sumă Cifre Ani"},
    {"DeprSoydLongDesc",       "Calculează cheltuielile de amortizare pentru o serie de active, utilizându-se metoda însumării cifrelor anilor.\n\nNu este încă acceptată."},
    {"GrowthRateShortDesc",    "RatăCreştere"},
    {"GrowthRateMediumDesc",   "Rată de creştere"},
    {"GrowthRateLongDesc",     "Întoarce rata compusă de creştere în timp.\n\nNu este încă acceptată."},

    // Custom aggregate
    {"AggregateShortDesc",      "AgregarePersonalizată"},
    {"AggregateMediumDesc",     "Agregare personalizată"},
    {"AggregateLongDesc",       "Creează o etapă de agregare personalizată."},

    // Aggregate calculations
    {"TotalShortDesc",               "Total"},
    {"TotalMediumDesc",              "Total"},
    {"TotalLongDesc",                "Totalul tuturor valorilor unei expresii."},
    {"AverageShortDesc",             "Medie"},
    {"AverageMediumDesc",            "Medie"},
    {"AverageLongDesc",              "Media tuturor valorilor unei expresii."},
    {"MinimumShortDesc",             "Minim"},
    {"MinimumMediumDesc",            "Minim"},
    {"MinimumLongDesc",              "Cea mai mică valoare dintr-o expresie."},
    {"MaximumShortDesc",             "Maxim"},
    {"MaximumMediumDesc",            "Maxim"},
    {"MaximumLongDesc",              "Cea mai mare valoare dintr-o expresie."},
    {"CountShortDesc",               "Numărare"},
    {"CountMediumDesc",              "Numărare"},
    {"CountLongDesc",                "Numărul de valori dintr-o expresie."},
    {"PercentOfTotalShortDesc",      "ProcentDinTotal"},
    {"PercentOfTotalMediumDesc",     "Procent din total"},
    {"PercentOfTotalLongDesc",       "Calculează procentul din total pentru fiecare valoare din expresie."}
  };

  /**
   * Returns the static table itself rather than a copy; ListResourceBundle reads it to build the
   * lookup that later getObject and getKeys calls use. Each calculation type's descriptions come
   * as three rows sharing a prefix, such as LagShortDesc, LagMediumDesc and LagLongDesc, so a
   * caller that builds keys from a prefix finds all three. Worked example: getString("btnCancel")
   * matches the row {"btnCancel", "Renunţare"} and returns "Renunţare". getString("BtnCancel")
   * matches no row here, because keys are case-sensitive, so the search moves to the parent chain
   * and ends in MissingResourceException if no bundle there has the key.
   */
  public Object[][] getContents() {
    return m_resources;
  }
}
