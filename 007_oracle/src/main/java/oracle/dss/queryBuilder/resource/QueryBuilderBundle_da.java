/*
 * Supplies the Danish wording for a query-building wizard: page titles, field labels, button and
 * tooltip text, confirmation and error messages, and templates that spell out condition and sort
 * steps as short sentences. The class is a ListResourceBundle, so Java's ResourceBundle lookup
 * picks it for a Danish locale because its name ends in _da. All text sits in one static
 * two-column table. getContents hands that table to ListResourceBundle, which builds its key
 * lookup from it when a string is first requested. Nothing here runs logic of its own, so its
 * behaviour is fixed entirely by the rows of the table.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only duty here is getContents; handleGetObject and
 * getKeys come from the superclass and read the table it returns. Every value is a String, so
 * callers can use getString as well as getObject. Strings with numbered placeholders such as {0}
 * and {1} leave the values to be filled in by whoever formats them, and a translation may reorder
 * them to suit Danish word order. For example, strLevelsAndHierarchy is "{0} i {1}" and strXFromY
 * is "{0} fra {1}", keeping both arguments but changing the joining word.
 */
public class QueryBuilderBundle_da extends ListResourceBundle {
   
    /**
     * The key of the first row is held in a public constant, so code elsewhere can name this
     * message without repeating the literal, and the constant and the table cannot drift apart.
     * The constant's value is the key, not the displayed text. A lookup with it returns "En
     * uventet fejl er opstået." from this bundle. Because it is a compile-time String constant,
     * code that uses it gets the value copied in when compiled, so changing it here also needs
     * those users rebuilt.
     */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";


    static final Object[][] resources = 
    {
        { EXC_UNEXPECTED_ERROR, "En uventet fejl er opstået." },
    
        { "titleQBDlg", "Guiden Forespørgsel" },
        { "titleWelcome", "Velkommen til guiden Forespørgsel" },
        { "titleItems", "Elementer" },
        { "titleLayout", "Layout" },
        { "titleDimensions", "Dimensioner" },
        { "titleHiddenDimensions", "Skjulte dimensioner" },
        
        { "strMore", "Mere..." },
        { "strNew", "Ny..." },

        { "lblSelectItems", "Vælg elementer fra listen Tilgængelige, og flyt dem til listen Valgte for at føje elementer til forespørgslen." },
        
        { "lblDimensions", "Forespørgselsdimensioner:" },
        { "chkAddDimensions", "Tilføj a&utomatisk dimensioner" },

        { "availableItems", "Tilgængelige elementer" },
        { "selectedItems",  "Valgte elementer" },

        { "measureFormat", "Mål {0}" },
        { "customMeasureFormat", "Beregnet mål {0}" },
        { "dimensionFormat", "Dimension {0}" },
        { "favoriteFormat", "Favorit {0}" },
        { "hierarchyFormat", "Hierarki {0}" },
        { "folderFormat", "Mappe {0}" },
               
        { "lblDim", "Dimension:" },
        { "lblChoose", "&Vælg" },
        { "lblFrom", "F&ra:" },

        { "lblChooseDim", "&Vælg medlemmer for hver dimension i viewet." },
        { "lblSpecify", "Angiv, hvilken {0} der skal inkluderes i forespørgslen, ved at vælge Medlemmer, Betingelser og Favoritter på listen Tilgængelige og flytte dem til listen Valgte." },

        { "tabbedChooseDimensions", "Vælg dimension" },
        { "tabbedChooseHierarchy", "Fra hierarki" },
        { "wizardChooseHierarchy", "Vælg {0} fra hierarki" },
        
        { "strAdd", "Tilføj" },
        { "strKeep", "Bevar" },
        { "strRemove", "Fjern" },
        { "strVerboseAdd", "Tilføj derefter" },
        { "strVerboseKeep", "Bevar derefter" },
        { "strVerboseRemove", "Fjern derefter" },
        
        { "strStartWith", "Start med" },
        { "strColon", ":  " },
        
        { "titleFavorites", "Favoritter" },
        { "strPickFavorite", "Vælg en favorit, som du vil bruge." },

        { "titleMembers", "Medlemmer" },
        { "strShow", "Vis:" },
        { "availableMembers", "Tilgængelige medlemmer" },
        
        { "titleConditions", "Betingelser" },
        { "strCondIntro", "Bruger betingelse som: " },        
        
        { "titleSteps", "Trin" },
 
        { "titlePreview", "Eksempel" },
        { "previewNotAvailable", "Eksempel ikke tilgængeligt." },
        
        { "selectedMembers", "Valgte medlemmer" },
        
        { "expand",  "Udvid alle elementer i træ" },
        { "collapse",  "Skjul alle elementer i træ" },
        { "find",  "Søg efter element i træ" },
        { "custommeasure", "Opret brugerdefineret mål" },
        
        { "strAllLevels", "Alle niveauer" },
        { "strNoHierarchy", "Liste" },
        { "strLevelsAndHierarchy", "{0} i {1}" },
        { "strHierarchyLevelPanelCaption", "Hvilket hierarki og hvilke niveauer af {0} skal betingelsen anvendes på?" },
        { "strHierarchy", "hierarki" },
         
        { "titleLevels", "&Niveauer: " },
        { "titleHierarchy", "H&ierarki: " },

        { "strAvailable", "Tilgængelige" },
        { "strSelected", "Valgte" },
        { "strAll", "Alle" },
        { "strNone", "Liste" },
        { "btnAdd", "Tilføj valgt(e) element(er)" },
        { "btnRemove", "Fjern valgt(e) elememter(er)" },
        
        { "strSortDialogTitle", "Sortér elememter" },        
        { "sortCriteriaTitle", "&Sortér elementer efter:" },
        { "strManualSortTitle", "Fl&yt derefter:" },
        { "sortHierarchyTxt", "S&ortér inden for hierarki" },
        { "strSortStepAdd", "&Tilføj..." },
        { "strSortStepRemove", "&Fjern" },
        { "strSortStepEdit", "&Redigér" },
        { "strSortStepAddManual", "T&ilføj..." },
        { "strSortStepRemoveManual", "Fjer&n" },
        { "strSortStepEditManual", "Redigér" },
        { "strSortStepRemoveAll", "&Fjern alle" },
        { "strSortStepMoveUp", "Flyt &op" },
        { "strSortStepMoveDown", "Flyt ne&d" },
       
        { "introHiddenDimensions", "De mål, som du har valgt, er dimensioneret af nogle dimensioner, der ikke vises i forespørgslen. Hvad vil du bruge til hver af disse dimensioner ved beregning af værdierne for målene i forspørgslen?" },
        { "hiddenDimensionsColName", "Dimension" },
        { "hiddenMemberColName", "Brug" },

        
        { "strXFromY", "{0} fra {1}"},
        { "strMembers", "Medlemmer" },
        { "introMemberDlg", "Returnerer valgte dimensionsmedlemmer fra {0}." },
          
        { "EditMemberStep", "Redigér medlemstrin" },
        { "EmptyMemberStep", "Ingen medlemmer" },
        { "titleStepEditDlg", "Redigér trin" },
        { "titleCondEditDlg", "Redigér betingelse" },

        { "titleCondition",   "Opfylder betingelse" },
        { "titleValues",      "Medlemmer"},
        { "titleExceptionGroupNode",  "Undtagelse" },
        { "titleTopBotGroupNode",     "Top/bund" },
        { "titleRangeGroupNode",      "Tid/ordenstal" },
        { "titleHierarchyGroupNode",  "Hierarki"  },
        { "titleMatchGroupNode", "Match" },

        { "enableStep",       "Aktivér trin"},

        { "ACTION",           "&Handling: " },
        { "LEVEL",            "&Niveau/hierarki: " },
        { "titleQDR",         "&For: " },
        { "cmpTitleQDR",      "Fo&r: " },
        { "hierLevelCaption", "M&edlemmer af" },
        { "strQualify", "&Kvalificér..." },
        { "strTwoMeasQualify", "K&valifcér..." },
        { "formatQualify", "Kvalificér {0}" },
        { "strSyncQDR", "&Samme som for mål 1" },
        { "qdrIntroText", "Angiv de {0}-værdier, som betingelsen for hver af dimensionerne i forespørglsen skal baseres på." },
        { "qdrDlgTitle", "Kvalificér mål - {0}" },
        { "qdrColDimension", "Dimension" },
        { "qdrColVariable", "Variabel" },
        { "qdrColFixed", "Fast" },
        { "qdrColSpecific", "Inkludér {0} i" },
        { "txtQDREach", "Hver {0}" },
        { "txtQDRSelPage", "Valgt side" },

        { "titleOptions",     "Valgmuligheder" },
        { "txtExcludeNA", "&Ekskludér manglende værdier" },
        { "txtExcludeZero", "E&kskludér nuller" },

        { "strPercent", "%"},

        // Don't translate
        { "sampleStartText", "abc"}, 
        { "sampleEndText", "xyz"},
        
        { "strSeparator", ":"},
        
        { "medCondOrder1", "{LEVEL}{:} {STEP}"},
        { "medCondOrder2", "{STEP} ({LEVEL})"},
        
        { "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
        { "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} i {HIERARCHY})"},
        
        { "medCondNoLevelOrder", "{STEP}"},
        { "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},
        
        { "strAbstractMeasure", "Mål"},
        { "strAbstractMeasure1", "Mål1"},
        { "strAbstractMeasure2", "Mål2"},
        { "strAbstractAttribute", "Attribut"},
        { "strAbstractAttrValue", "Attributværdi"},
        { "strAbstractFamilyValue", "Medlem"},
        { "strAbstractRangeFromVal", "Medlem1"},
        { "strAbstractRangeToVal", "Medlem2"},
        
        { "orderTopBot", "{TOP} {10} baseret på {SALES}"},
        
        { "topBotType0", "Top"},
        { "topBotType1", "Bund"},
        { "topBotType2", "Top eller bund"},
        
        { "topBotPercent", "%"},
        
        { "introTopBottomDlg", "Returnerer et angivet antal dimensionsmedlemmer på basis af prioritering inden for et mål."},
        
        { "SALES",     "&Mål: " },
        { "TOP",       "&Operator: " },
        { "10",        "&Prioritering: " },
        
        { "orderTopBotSum", "Sammensætter {TOP} {12} % for {SALES}"},
        
        { "topBotSumType0", "top"},
        { "topBotSumType1", "bund"},
        
        { "introTopBottomSumDlg", "Returnerer dimensionsmedlemmer, hvis værdier er kombineret, for at bestemme, om de tilsammen udgør en bestemt procentdel af et mål."},
        
        { "12",        "&Prioritering %: " },
        
        { "orderMeasVal", "{SALES} {>} {10000.0}"},
        
        { "measValOpSymbol0", ">"},
        { "measValOpSymbol1", "<"},
        { "measValOpSymbol2", ">="},
        { "measValOpSymbol3", "<="},
        { "measValOpSymbol4", "="},
        { "measValOpSymbol5", "<>"},
        
        { "measValOpSymbolAndDesc0", "større end (>)"},
        { "measValOpSymbolAndDesc1", "mindre end (<)"},
        { "measValOpSymbolAndDesc2", "større end eller lig med (>=)"},
        { "measValOpSymbolAndDesc3", "mindre end eller lig med (<=)"},
        { "measValOpSymbolAndDesc4", "lig med (=)"},
        { "measValOpSymbolAndDesc5", "forskellig fra (<>)"},
        
        { "measValBoolItem0", "sand"},
        { "measValBoolItem1", "falsk"},
        
        { ">",         "&Operator: " },
        { "10000.0",   "&Værdi: " },
        
        { "introMeasValDlg", "Returnerer dimensionsmedlemmer ved at sammenligne dataværdier i et mål med en værdi."},
        
        { "orderMeasValRange", "{SALES} {BETWEEN} {100.0} og {200.0}"},
        
        { "measValRangeOp0", "mellem"},
        { "measValRangeOp1", "ikke mellem"},
        
        { "BETWEEN",   "&Operator: " },
        { "100.0",     "Værdi &1: " },
        { "200.0",     "Værdi &2: " },
        
        { "introMeasValRangeDlg", "Returnerer dimensionsmedlemmer, der ligger inden for et dataværdiinterval i et mål."},
        
        { "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
        
        { "twoMeasOpSymbol0", ">"},
        { "twoMeasOpSymbol1", "<"},
        { "twoMeasOpSymbol2", ">="},
        { "twoMeasOpSymbol3", "<="},
        { "twoMeasOpSymbol4", "="},
        { "twoMeasOpSymbol5", "<>"},
        
        { "twoMeasOpSymbolAndDesc0", "større end (>)"},
        { "twoMeasOpSymbolAndDesc1", "mindre end (<)"},
        { "twoMeasOpSymbolAndDesc2", "større end eller lig med (>=)"},
        { "twoMeasOpSymbolAndDesc3", "mindre end eller lig med (<=)"},
        { "twoMeasOpSymbolAndDesc4", "lig med (=)"},
        { "twoMeasOpSymbolAndDesc5", "forskellig fra (<>)"},
        
        { "strMeasure1", "Mål &1: "},
        { "COSTS",       "Mål &2: " },
        { "twoMeasNumOffset", "Offse&t: " },
        
        { "introTwoMeasNumDlg", "Returnerer dimensionsmedlemmer ved at sammenligne dataværdier i et mål med dataværdier i et andet mål."},
        
        { "twoMeasNumOp0", "+"},
        { "twoMeasNumOp1", "-"},
        { "twoMeasNumOp2", "*"},
        { "twoMeasNumOp3", "/"},
        
        { "orderTwoMeasNumRange", "{SALES} {WITHIN} {15} af {COSTS}"},
        
        { "twoMeasNumRangeOp0", "inden for"},
        { "twoMeasNumRangeOp1", "ikke inden for"},
        
        { "twoMeasNumRangePercent", "%"},
        
        { "WITHIN",    "&Operator: " },
        { "15",        "I&nterval: " },
        
        { "introTwoMeasNumRangeDlg", "Returnerer dimensionsmedlemmer baseret på, om dataværdier for \u00e9t mål er eller ikke er inden for et angivet dataværdiinterval for et andet mål."},
        
        { "orderAll", "{BRANDS}"},
        
        { "introAllDlg",  "Returnerer alle dimensionsmedlemmer på et eller flere niveauer i et hierarki."},
        
        { "orderAttribute", "{COLOR} {=} {RED}"},
        
        { "attributeOpSymbol0", "="},
        { "attributeOpSymbol1", "<>"},
        
        { "attributeOpSymbolAndDesc0", "lig med (=)"},
        { "attributeOpSymbolAndDesc1", "forskellig fra (<>)"},
        
        { "COLOR",     "A&ttribut: " },
        { "=",         "&Operator: " },
        { "RED",       "&Værdi: " },
        
        
        { "introAttributeDlg", "Returnerer dimensionsmedlemmer, der deler en bestemt attributværdi, f.eks. farve eller størrelse." },
        
        { "orderRange", "Fra {JAN 99} til {APRIL 99}"},
        
        { "JAN 99",    "&Start: " },
        { "APRIL 99",  "&Slut: " },
        
        { "introRangeDlg", "Returnerer en række dimensionsmedlemmer på et bestemt niveau i et hierarki."},
        
        { "orderFirstLast", "{LAST} {3} {BRANDS}"},
        
        { "firstLastType0", "Første"},
        { "firstLastType1", "Sidste"},
        
        { "LAST",      "&Første/sidste: " },
        { "3",         "&Tal: " },
        { "BRANDS",    "&Niveau/hierarki: " },
        
        { "introFirstLastDlg", "Returnerer et angivet antal af første eller sidste medlemmer af en dimension på et eller flere niveauer i hierarkiet." },
        
        { "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
        
        { "rangeTimeOp0", "startende med"},
        { "rangeTimeOp1", "sluttende med"},
        { "rangeTimeOp2", "før"},
        { "rangeTimeOp3", "efter"},
        
        { "6",         "&Tal: " },
        { "MONTHS",    "&Tidsperiodetype: " },
        { "STARTING WITH", "&Operator: " },
        { "FEB 99",    "Tids&periode: " },
        
        { "introRangeTimeDlg", "Returnerer et angivet antal dimensionsmedlemmer, der ligger inden for et tidsinterval."},
        
        { "orderMatch", "Navn {CONTAINS} {ABC}"},
        
        { "matchOp0", "indeholder"},
        { "matchOp1", "starter med"},
        { "matchOp2", "slutter med"},
        { "matchOp3", "matcher præcis"},
        { "matchText", "abc"},
        
        { "CONTAINS",  "&Operator: " },
        { "ABC",       "&Tekst: " },
        
        { "introMatchDlg", "Returner dimensionsmedlemmer, hvis navne indeholder, begynder med, slutter med eller præcis matcher den angivne tegnstreng."},
        
        { "strAny", "Vilkårlig label" },
        { "strValue", "Medlems-ID" },
        { "strLongLabels", "Lange labels" },
        { "strMediumLabels", "Middel labels" },
        { "strShortLabels", "Korte labels" },
        { "strUse", "&Match tekst i:" },
        { "strMatchCase", "Fors&kel på store og små bogstaver" },

        { "orderFamily", "{CHILDREN} af {TV}"},
        
        { "familyOp0", "Underordnede"},
        { "familyOp1", "Overordnet"},
        { "familyOp2", "Søskende"},
        { "familyOp3", "Stamfædre"},
        { "familyOp4", "Efterkommere"},
        { "familyOp5", "Sidste efterkommere"},
        { "CHILDREN", "&Relation: " },
        { "TV", "&Medlem: " },
        
        { "introFamilyDlg", "Returnerer dimensionsmedlemmer, der har en familierelation med et andet dimensionsmedlem."},
        
        { "orderFamilyLevel", "{BRANDS} i {TV}"},
               
        { "introFamilyLevelDlg", "Returnerer dimensionsmedlemmer, der er efterkommere af et dimensionsmedlem på et bestemt niveau."},

        { "strCurrentSelection", "Aktuelt valg" },
        { "strInclude", "&Inkludér {0}" },

        { "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"},
        
        { "longOrderSortCondition", "Sortér efter {STEP} ({HIERARCHY})"},
        
        { "sortDirAscending",  "Stigende"},
        { "sortDirDescending", "Faldende"},
        { "sortDirAZ",         "A til Z"},
        { "sortDirZA", "Z til A"},
        { "sortDirEarliestLatest", "Tidligste til seneste"},
        { "sortDirLatestEarliest", "Seneste til tidligste"},
        { "sortByNameFormat",      "{0} navn"},
        { "sortByTimeSequence",    "Tidssekvens"},
        
        { "sortEditDlgTitle", "Redigér sorteringskriterium"},
        
        { "AMOUNT SOLD",  "&Sortér efter:"},
        { "ASCENDING", "&Retning:"},
        { "FOR: JAN99",  " "},
        
        { "introCondSortDlg", "Sorterer dimensionsmedlemmer alfabetisk eller bruger et angivet sorteringskriterium, f.eks. et mål."},
        
        { "orderMemberSortCondition", "Flyt {TV} {BEFORE} {VCR}"},
        
        { "moveType0", "første"},
        { "moveType1", "sidste"},
        { "moveType2", "før"},
        { "moveType3", "efter"},
        
        { "memberSortEditDlgTitle", "Redigér flytning"},
        
        { "TV",  "&Medlem:"},
        { "BEFORE", "&Position:"},
        { "VCR", "M&edlem:"},
        
        { "Select members", "Vælg medlemmer"},
        
        { "introMemberSortDlg", "Sorterer dimensionsmedlemmerne ved at flytte et medlem i forhold til et andet."},
        


        { "CONFIRM_REPLACE_HIERARCHY", "Kun \u00e9t hierarki er tilladt for hver dimension. Vil du erstatte hierarkiet {0} med hierarkiet {1}?"},

        { "CONFIRM_SWITCH_HIERARCHY", "Nogle forespørgselstrin er ikke kompatible med det valgte hierarki. Disse trin deaktiveres. Ønsker du stadig at ændre hierarkiet?"},

        { "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "Beregningen {0} kan ikke føjes til forespørgslen, da den ikke er kompatibel med det valgte {1}-hierarki."},

        { "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "Hierarkiet {0} kan ikke føjes til forespørgslen, da det ikke er kompatibelt med valgte beregninger."},

        { "ERROR_MULTIPLE_HIERARCHIES", "Kun \u00e9t hierarki kan vælges for hver dimension."},
       {"saveFavoriteDlgTitle", "Gem favorit som"},
       {"New Favorite", "Ny favorit"},
       {"Options:", "Valgmuligheder:"},
       {"Save steps", "&Gem trin"},
       {"Save steps 2", "Ge&m trin"},
       {"Save members", "Gem m&edlemmer"},
       {"Edit Favorite", "Redigér favorit - {0}"},
      	{"WelcomePanelHeader", "Ved hjælp af guiden kan du angive indholdet og layoutet for et view ved at udføre disse trin."},
	{"WelcomePanelFirstRow", "1. Vælg de mål og dimensioner, der skal inkluderes i viewet."}, 
	{"WelcomePanelSecondRow", "2. Vælg det layout, hvor data og labels er organiseret i viewet."},
	{"WelcomePanelThirdRow", "3. Vælg for hver dimension de dimensionsmedlemmer, der skal inkluderes i viewet, ved at angive enten medlemsnavne, betingelser for at finde medlemmer eller et sæt \"favorit\"-medlemmer."}
    }; 

    /**
     * ListResourceBundle calls this method and copies each row into its own key-to-value map.
     * Every row must therefore be exactly a key String followed by its value. A null in either
     * position makes that build fail with a NullPointerException instead of leaving the entry out.
     * The method does no work of its own: it builds nothing and filters nothing, so any change to
     * the bundle's contents belongs in the table above.
     */
    public Object[][] getContents() {
            // The static table itself is returned, not a copy, so every instance of this bundle
            // and every caller of getContents shares the same array and rows.
            return resources;
        }
}
