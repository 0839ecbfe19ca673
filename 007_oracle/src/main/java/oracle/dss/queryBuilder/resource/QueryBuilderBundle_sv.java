/*
 * Supplies Swedish text for a query-building wizard and its dialogs as a ListResourceBundle, where
 * each row of a static two-column table pairs a string key with the text shown for it. When a
 * Swedish locale is requested, ResourceBundle.getBundle can pick this class by its _sv name
 * suffix. The base class then takes every pair from getContents and answers getString lookups by
 * key. Values carry numbered placeholders such as {0}, and the condition templates carry named
 * fields in braces whose names reappear as keys of their own. The shown code never writes to the
 * table after class loading, so one instance can serve any number of lookups.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Swedish resource bundle for Query Builder
 */
public class QueryBuilderBundle_sv extends ListResourceBundle {
  // 12000 series is Query Builder Bundle
  public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";

  /**
   * Each inner array holds a key at index 0 and its value at index 1, which is how
   * ListResourceBundle reads the rows. A null key or value makes the bundle throw
   * NullPointerException when it loads the table. The first row uses the public constant
   * EXC_UNEXPECTED_ERROR as its key, so callers can look that message up through the constant
   * instead of the literal. Condition templates name their fields in braces, and those names come
   * back as keys for the field labels. For example, orderTopBot holds {10}, {TOP} and {SALES}, and
   * the rows keyed "10", "TOP" and "SALES" give the labels "&Rangordning: ", "&Operator: " and
   * "&Mått: ".
   */
  static final Object [][] resources =
    { { EXC_UNEXPECTED_ERROR, "Ett oväntat fel har uppstått."},

      {"titleQBDlg"   , "Frågeguide"},
      {"titleWelcome" , "Välkommen till frågeguiden"},
      {"titleItems"   , "Objekt"},
      {"titleLayout"  , "Layout"},
      {"titleDimensions"   , "Dimensioner"},
      {"titleHiddenDimensions"   , "Dolda dimensioner"},
      {"strMore", "Mer..."},
      {"strNew", "Nytt..."},

      // Select Items Strings
      {"lblSelectItems", "Du lägger till objekt i frågan genom att markera "
         + "dem i listan Tillgängliga och flytta dem till listan Valda."},
      {"lblDimensions",  "Frågedimensioner:"},
      {"chkAddDimensions",  "&Lägg till dimensioner automatiskt"},
      {"availableItems", "Tillgängliga objekt"},
      {"selectedItems" , "Valda objekt"},
      //QueryItem names toStrings
      {"measureFormat", "Mått {0}"},
      {"customMeasureFormat", "Beräknat mått {0}"},
      {"dimensionFormat", "Dimension {0}"},
      {"favoriteFormat", "Favorit {0}"},
      {"hierarchyFormat", "Hierarki {0}"},
      {"folderFormat", "Mapp {0}"},

      // Layout Strings
      {"lblDim"        , "Dimension:"},
      {"lblChoose"     , "&Välj"},
      {"lblFrom"       , "Fr&ån:"},
      {"lblChooseDim",   "&Välj medlemmar för varje dimension i vyn."},
      {"lblSpecify",     "Ange vilka {0} som ska tas med i frågan genom att "
         + "markera medlemmar, villkor och favoriter i listan Tillgängliga "
         + "och flytta dem till listan Valda."},

      {"tabbedChooseDimensions", "Välj dimension"},
      {"tabbedChooseHierarchy", "Från hierarkin"},
      {"wizardChooseHierarchy", "Välj {0} från hierarkin"},
      {"strAdd", "Lägg till"},
      {"strKeep", "Behåll"},
      {"strRemove", "Radera"},
      {"strVerboseAdd", "Lägg sedan till"},
      {"strVerboseKeep", "Behåll sedan"},
      {"strVerboseRemove", "Radera sedan"},
      {"strStartWith", "Starta med"},
      {"strColon", ":  "},
      {"titleFavorites", "Favoriter"},
      {"strPickFavorite", "Välj en favorit som du vill använda."},
      // Members Strings

      {"titleMembers"  , "Medlemmar"},
      {"strShow"       , "Visa:"},
      {"availableMembers"  , "Tillgängliga medlemmar"},

      // Conditions Strings
      {"titleConditions", "Villkor"},
      {"strCondIntro", "Använder villkor som:"},

      // Preview Strings
      {"titleSteps", "Steg"},
      {"titlePreview", "Granska"},
      {"previewNotAvailable", "Granskning inte tillgänglig."},
      {"selectedMembers", "Valda medlemmar"},

      // DimensionTree tips
      {"expand"  , "Expandera alla objekt i trädet"},
      {"collapse"  , "Komprimera alla objekt i trädet"},
      {"find"  , "Sök objekt i trädet"},
      {"custommeasure", "Skapa anpassat mått"},

      // Hierarchy/Level string
      {"strAllLevels", "Alla nivåer"},
      {"strNoHierarchy", "Lista"},
      {"strLevelsAndHierarchy", "{0} i {1}"},
      {"strHierarchyLevelPanelCaption",
        "Vilken hierarki och vilka nivåer av {0} vill du att villkoret ska " +
        "gälla för?"},
      {"strHierarchy", "hierarki"},
      {"titleLevels", "&Nivåer:"},
      {"titleHierarchy", "H&ierarki: "},

      // Selection list shared field
      {"strAvailable", "Tillgängliga"},
      {"strSelected", "Valda"},
      {"strAll", "Alla"},
      {"strNone", "Lista"},
      {"btnAdd", "Lägg till valda objekt"},
      {"btnRemove", "Radera valda objekt"},

      // Sort Dialog strings
      {"strSortDialogTitle", "Sortera objekt"},
      {"sortCriteriaTitle", "&Sortera objekt efter:"},
      {"strManualSortTitle", "Flytta seda&n:"},
      {"sortHierarchyTxt", "S&ortera inom hierarkin"},
      {"strSortStepAdd", "&Lägg till..."},
      {"strSortStepRemove", "&Radera"},
      {"strSortStepEdit", "&Redigera"},
      {"strSortStepAddManual", "L&ägg till..."},
      {"strSortStepRemoveManual", "Ra&dera"},
      {"strSortStepEditManual", "Redi&gera"},
      {"strSortStepRemoveAll", "Rad&era allt"},
      {"strSortStepMoveUp", "Flytta &uppåt"},
      {"strSortStepMoveDown", "Flytta &nedåt"},

      // HiddenDimensions strings
      {"introHiddenDimensions", "Några av de dimensioner som de valda måtten "
         + "dimensioneras av visas inte i frågan. Vad vill du använda för var "
         + "och en av dessa dimensioner när värdena för måtten i frågan "
         + "beräknas?"},
      {"hiddenDimensionsColName", "Dimension"},
      {"hiddenMemberColName", "Använd"},

      // Dimension Members Dlg strings
      {"strXFromY", "{0} från {1}"},
      {"strMembers", "Medlemmar"},
      {"introMemberDlg", "Returnerar valda dimensionsmedlemmar från {0}."},
      {"EditMemberStep", "Redigera medlemssteg"},
      {"EmptyMemberStep", "Inga medlemmar"},
      {"titleStepEditDlg", "Redigera steg"},
      {"titleCondEditDlg", "Redigera villkor"},
      {"titleCondition", "Som uppfyller villkoret"},
      {"titleValues", "Medlemmar"},
      // Grouping
      {"titleExceptionGroupNode", "Undantag"},
      {"titleTopBotGroupNode", "Högsta/Lägsta"},
      {"titleRangeGroupNode", "Tid/Ordningstal"},
      {"titleHierarchyGroupNode", "Hierarki"},
      {"titleMatchGroupNode", "Träff"},
      {"enableStep", "Aktivera steg"},

      {"ACTION"               , "&Åtgärd: "},
      {"LEVEL"               , "&Nivå/Hierarki:"},

      { "titleQDR", "&För: "},
      { "cmpTitleQDR", "Fö&r: "},
      { "hierLevelCaption", "Me&dlemmar av"},
      {"strQualify", "&Kvalificera..."},
      {"strTwoMeasQualify", "Kvalifi&cera..."},
      {"formatQualify", "Kvalificera {0}"},
      {"strSyncQDR", "&Samma som Mått 1" },
      {"qdrIntroText",
        "Ange de {0}-värden som du vill basera villkoret på för var "
      + "och en av dimensionerna i frågan."},
      {"qdrDlgTitle", "Kvalificera mått - {0}"},
      {"qdrColDimension", "Dimension" },
      {"qdrColVariable", "Variabel" },
      {"qdrColFixed", "Fasta" },
      {"qdrColSpecific", "Ta med {0} i" },
      {"txtQDREach", "Varje {0}"},
      {"txtQDRSelPage", "Markerad sida"},
      {"titleOptions",  "Alternativ" },
      {"txtExcludeNA",   "&Uteslut saknade värden"},
      {"txtExcludeZero",  "Uteslut &nollor"},


      // Default value of replacement fields in abstract sentences
      {"strPercent", "%"},

      {"sampleStartText", "abc"},
      {"sampleEndText", "åäö"},
      {"strSeparator", ":"},

      ////////////
      // Short conditions
      ////////////
      {"medCondOrder1"         , "{LEVEL}{:} {STEP}"},
      {"medCondOrder2"         , "{STEP} ({LEVEL})"},
      {"longCondOrder1"        , "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
      {"longCondOrder2"        , "{ACTION}{:} {STEP} ({LEVEL} i {HIERARCHY})"},
      {"medCondNoLevelOrder"   , "{STEP}"},
      {"longCondNoLevelOrder"  , "{ACTION}{:} {STEP} ({HIERARCHY})"},

      ////////////
      // Replacement fields
      ////////////
      // Inserted replacement fields
      {"strAbstractMeasure"       , "Mått"},
      // Measurements
      {"strAbstractMeasure1", "Mått1"},
      {"strAbstractMeasure2", "Mått2"},

      // Attributes
      {"strAbstractAttribute" , "Attribut"},
      {"strAbstractAttrValue" , "Attributvärde"},

      // Families
      {"strAbstractFamilyValue" , "Medlem"},

      // Sets
      {"strAbstractRangeFromVal"  , "Medlem1"},
      {"strAbstractRangeToVal", "Medlem2"},

      ////////////
      // Individual abstract conditions
      ////////////
      // Replacement fields are placed in curly braces
      // The sample text field contains examples of placeholders
      // such as {TOP} to be substituted by example values
      {"orderTopBot",          "De {10} {TOP} ordnade efter {SALES}"},
      {"topBotType0",       "högst"},
      {"topBotType1",       "lägst"},
      {"topBotType2",       "högst eller lägst"},
      {"topBotPercent",  "%"},
      {"introTopBottomDlg", "Returnerar ett angivet antal dimensionsmedlemmar efter rangordningen inom ett mått."},
      // replacement fields
      {"SALES",          "&Mått: "},
      {"TOP",      "&Operator: "},
      {"10",        "&Rangordning: "},
      {"orderTopBotSum",    "Som utgör {12} % i {TOP} av {SALES}"},
      {"topBotSumType0", "toppen"},
      {"topBotSumType1", "botten"},
      {"introTopBottomSumDlg", "Returnerar dimensionsmedlemmar vars värden kombineras för att avgöra om summan av dem utgör en viss procentandel av ett mått."},
      // Replacement fields
      {"12",                 "&Rangprocent: "},
      {"orderMeasVal",       "{SALES} {>} {10000.0}"},
      {"measValOpSymbol0", ">" },
      {"measValOpSymbol1", "<" },
      {"measValOpSymbol2", ">=" },
      {"measValOpSymbol3", "<=" },
      {"measValOpSymbol4", "=" },
      {"measValOpSymbol5", "<>" },
      {"measValOpSymbolAndDesc0" , "större än (>)"},
      {"measValOpSymbolAndDesc1" , "mindre än (<)"},
      {"measValOpSymbolAndDesc2" , "större än eller lika med (>=)"},
      {"measValOpSymbolAndDesc3" , "mindre än eller lika med (<=)"},
      {"measValOpSymbolAndDesc4" , "lika med (=)"},
      {"measValOpSymbolAndDesc5" , "inte lika med (<>)"},
      {"measValBoolItem0"   , "sant"},
      {"measValBoolItem1"  , "falskt"},
      {">"                 , "&Operator: "},
      {"10000.0"                 , "&Värde: "},
      {"introMeasValDlg"         , "Returnerar dimensionsmedlemmar genom att jämföra datavärden i ett mått med ett värde."},
      {"orderMeasValRange"         , "{SALES} {BETWEEN} {100.0} och {200.0}"},
      {"measValRangeOp0"           , "mellan"},
      {"measValRangeOp1"           , "inte mellan"},
      {"BETWEEN"                 , "&Operator: "},
      {"100.0"                    , "Värde &1: "},
      {"200.0"                    , "Värde &2: "},
      {"introMeasValRangeDlg"      , "Returnerar dimensionsmedlemmar som ligger inom ett intervall av datavärden i ett mått."},
      {"orderTwoMeasNum"        , "{SALES} {>} {COSTS} {+10%}"},
      {"twoMeasOpSymbol0", ">" },
      {"twoMeasOpSymbol1", "<" },
      {"twoMeasOpSymbol2", ">=" },
      {"twoMeasOpSymbol3", "<=" },
      {"twoMeasOpSymbol4", "=" },
      {"twoMeasOpSymbol5", "<>" },
      {"twoMeasOpSymbolAndDesc0" , "större än (>)"},
      {"twoMeasOpSymbolAndDesc1" , "mindre än (<)"},
      {"twoMeasOpSymbolAndDesc2" , "större än eller lika med (>=)"},
      {"twoMeasOpSymbolAndDesc3" , "mindre än eller lika med (<=)"},
      {"twoMeasOpSymbolAndDesc4" , "lika med (=)"},
      {"twoMeasOpSymbolAndDesc5" , "inte lika med (<>)"},

      {"strMeasure1"             , "Mått &1: "},
      {"COSTS"          , "Mått &2: "},
      {"twoMeasNumOffset"        , "Förskju&tning: "},
      {"introTwoMeasNumDlg"        , "Returnerar dimensionsmedlemmar genom att jämföra datavärden i ett mått med datavärden i ett annat mått."},
      {"twoMeasNumOp0"        , "+"},
      {"twoMeasNumOp1"        , "-"},
      {"twoMeasNumOp2"        , "*"},
      {"twoMeasNumOp3"        , "/"},
      {"orderTwoMeasNumRange" , "{SALES} {WITHIN} {15} av {COSTS}"},
      {"twoMeasNumRangeOp0"  , "inom"},
      {"twoMeasNumRangeOp1"  , "inte inom"},
      {"twoMeasNumRangePercent"  , "%"},
      {"WITHIN"               , "&Operator: "},
      {"15"                   , "I&ntervall: "},
      {"introTwoMeasNumRangeDlg" , "Vilka dimensionsmedlemmar som returneras beror på om datavärdena för ett mått ligger inom ett angivet intervall av datavärden för ett annat mått, eller inte."},

      {"orderAll"                , "{BRANDS}"},
      {"introAllDlg"               , "Returnerar alla dimensionsmedlemmar på en eller flera nivåer i en hierarki."},

      {"orderAttribute"          , "{COLOR} {=} {RED}"},
      {"attributeOpSymbol0"      , "="},
      {"attributeOpSymbol1"      , "<>"},
      {"attributeOpSymbolAndDesc0"      , "lika med (=)"},
      {"attributeOpSymbolAndDesc1"      , "inte lika med (<>)"},
      {"COLOR"             , "A&ttribut: "},
      {"="                 , "&Operator: "},
      {"RED"            , "&Värde: "},
      {"introAttributeDlg"         , "Returnerar dimensionsmedlemmar som har ett visst attributvärde gemensamt, till exempel färg eller storlek."},

      {"orderRange"              , "Från {JAN 99} till {APRIL 99}"},
      {"JAN 99"      , "&Början: "},
      {"APRIL 99"      , "&Slut: "},
      {"introRangeDlg"             , "Returnerar ett intervall av dimensionsmedlemmar på en viss nivå i en hierarki."},

      {"orderFirstLast"          , "{LAST} {3} {BRANDS}"},
      {"firstLastType0"     , "Första"},
      {"firstLastType1"     , "Sista"},

      {"LAST"         , "&Första/sista: "},
      {"3"         , "A&ntal: "},
      {"BRANDS"         , "&Nivå/Hierarki: "},
      {"introFirstLastDlg"         , "Returnerar ett angivet antal medlemmar i början eller slutet av en dimension på en eller flera nivåer i hierarkin."},

      {"orderRangeTime"          , "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
      {"rangeTimeOp0"        , "börjar med"},
      {"rangeTimeOp1"        , "slutar med"},
      {"rangeTimeOp2"        , "före"},
      {"rangeTimeOp3"        , "efter"},
      {"6"           , "A&ntal: "},
      {"MONTHS"        , "&Typ av tidsperiod: "},
      {"STARTING WITH"           , "&Operator: "},
      {"FEB 99"                  , "Tids&period: "},
      {"introRangeTimeDlg"         , "Returnerar ett angivet antal dimensionsmedlemmar som ligger inom ett visst tidsintervall."},

      {"orderMatch"              , "Namn {CONTAINS} {ABC}"},
      {"matchOp0"            , "innehåller"},
      {"matchOp1"            , "börjar med"},
      {"matchOp2"            , "slutar med"},
      {"matchOp3"            , "motsvarar exakt"},
      {"matchText"               , "abc"},
      {"CONTAINS"               , "&Operator: "},
      {"ABC"               , "&Text: "},
      {"introMatchDlg"       , "Returnerar dimensionsmedlemmar vars namn innehåller, börjar med, slutar med eller exakt motsvarar den angivna teckensträngen."},

      {"strAny"       , "Alla etiketter"},
      {"strValue"       , "Medlems-id"},
      {"strLongLabels"       , "Långa etiketter"},
      {"strMediumLabels"     , "Medellånga etiketter"},
      {"strShortLabels"      , "Korta etiketter"},
      {"strUse"                , "&Matcha text i:"},
      {"strMatchCase"               , "Matcha &gemener/VERSALER"},

      {"orderFamily"                , "{CHILDREN} till {TV}"},
      {"familyOp0"              , "Underordnad"},
      {"familyOp1"              , "Överordnad"},
      {"familyOp2"              , "Syskon"},
      {"familyOp3"              , "Förfader"},
      {"familyOp4"              , "Ättling"},
      {"familyOp5"              , "Senaste ättlingar"},
      {"CHILDREN"               , "&Relation: "},
      {"TV"               , "&Medlem: "},
      {"introFamilyDlg"              , "Returnerar dimensionsmedlemmar som ingår i samma familjerelation som en annan dimensionsmedlem."},

      {"orderFamilyLevel"         , "{BRANDS} i {TV}"},
      {"introFamilyLevelDlg"             , "Returnerar dimensionsmedlemmar som är ättlingar till en dimensionsnivå på en viss nivå."},

      // SlicerTablePreviewPanel
      {"strCurrentSelection", "Aktuellt urval"},
      {"strInclude", "&Inkludera {0}"},

      // SortDlg
      {"orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"},
      {"longOrderSortCondition", "Sortera efter {STEP} ({HIERARCHY})"},
      {"sortDirAscending", "Stigande"},
      {"sortDirDescending", "Fallande"},
      {"sortDirAZ", "A till Ö"},
      {"sortDirZA", "Ö till A"},
      {"sortDirEarliestLatest", "Tidigaste till senaste"},
      {"sortDirLatestEarliest", "Senaste till tidigaste"},
      {"sortByNameFormat", "{0} namn"},
      {"sortByTimeSequence", "Tidssekvens"},
      {"sortEditDlgTitle", "Redigera sorteringskriterium"},

      {"AMOUNT SOLD", "&Sortera efter:"},

      {"ASCENDING", "&Riktning:"},
      {"FOR: JAN99", " "},
      {"introCondSortDlg", "Sorterar dimensionsmedlemmar i bokstavsordning " +
      "eller enligt ett angivet sorteringskriterium, exempelvis ett mått."},

      // Sort by member strings
      {"orderMemberSortCondition", "Flytta {TV} {BEFORE} {VCR}"},
      {"moveType0", "först"},
      {"moveType1", "sist"},
      {"moveType2", "före"},
      {"moveType3", "efter"},
      {"memberSortEditDlgTitle", "Redigera flyttning"},

      {"TV", "&Medlem:"},
      {"BEFORE", "&Placering:"},
      {"VCR", "M&edlem:"},
      {"Select members", "Välj medlemmar"},
      {"introMemberSortDlg", "Sorterar dimensionsmedlemmarna genom att flytta en viss medlem relativt en annan."},
      {"CONFIRM_REPLACE_HIERARCHY", "Bara en hierarki är tillåten för varje dimension. Vill du ersätta hierarkin {0} med hierarkin {1}?"},
      {"CONFIRM_SWITCH_HIERARCHY", "Några frågesteg är inte kompatibla med den valda hierarkin. Dessa steg kommer att avaktiveras. Vill du ändå ändra hierarkin?"},
      {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY",
        "Det går inte att lägga till beräkningen {0} i frågan eftersom den inte är kompatibel med den valda hierarkin {1}."},
      {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
        "Det går inte att lägga till hierarkin {0} i frågan eftersom den inte är kompatibel med valda beräkningar."},
      {"ERROR_MULTIPLE_HIERARCHIES",
        "Bara en hierarki kan väljas för varje dimension."},

      // SaveFavorite Dlg
      {"saveFavoriteDlgTitle", "Spara favorit som"},
      {"New Favorite", "Ny favorit"},
      {"Options:", "Alternativ:"},
      {"Save steps", "&Spara steg"},
      {"Save steps 2", "Sp&ara steg"},
      {"Save members", "Spara &medlemmar"},
      {"Edit Favorite", "Redigera favorit - {0}"},

      // Welcome panel
      {"WelcomePanelHeader" , "Med den här guiden anger du innehåll och layout "
                            +  "för en vy i följande steg."},
      {"WelcomePanelFirstRow" , "1. Välj mått och dimensioner för vyn."},
      {"WelcomePanelSecondRow" , "2. Välj en layout för hur data och etiketter "
                           + "ska ordnas i vyn."},
      {"WelcomePanelThirdRow" , "3. Välj vilka dimensionsmedlemmar som ska tas "
                          + "med i vyn för varje dimension genom att ange "
                          + "antingen medlemsnamn, sökvillkor för medlemmar, "
                          + "eller en \"favorit\"-uppsättning medlemmar."},
    };

  // ---------- PUBLIC METHOD(s) ----------

  public Object[][] getContents() {
    // Returns the static table itself rather than a copy. Every instance of this bundle therefore
    // shares the same rows, and anything written into them would appear in bundles that load
    // afterwards. ListResourceBundle calls this method to fill its key map before it answers a
    // lookup or lists keys, so this table is the one source for every Swedish string here.
    // Ampersands and trailing spaces inside values are part of the stored text and come back
    // unchanged.
    return(resources);
  }
}
