/*
 * Supplies Czech text for the query wizard as a ListResourceBundle that maps string keys to
 * display strings. The resources table pairs each key with its text. getContents hands that table
 * to ListResourceBundle, which builds its key lookup from it, so getString and getObject read only
 * those pairs. Some values are plain labels; others are patterns with numbered placeholders such
 * as {0}, or with named tokens such as {LEVEL} and {STEP}. The _cs suffix on the class name is the
 * ResourceBundle naming rule by which getBundle chooses this class for a Czech locale.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * All state is the static resources table, and nothing in this class changes it, so every instance
 * returns the same pairs.
 */
public class QueryBuilderBundle_cs extends ListResourceBundle {

    /**
     * This constant is the lookup key, not the message text. It is also the key of the first pair
     * in resources, so getString(EXC_UNEXPECTED_ERROR) returns the Czech sentence stored beside
     * it, not "BIB-12000".
     */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";

    /**
     * Each row must have exactly two cells: a String key at index 0 and its value at index 1.
     * ListResourceBundle throws NullPointerException if either cell is null. When a key appears
     * twice, the map built from the rows keeps the later row. "TV" is one such key: it is first
     * "&Člen: " and later "&Člen:", so lookups return the second value. Related families share a
     * numeric suffix. For example, measValOpSymbol2 is ">=" and measValOpSymbolAndDesc2 is its
     * spelled-out form with the same symbol; index 5 is the last in that set. In nearly every
     * order* pattern, each braced token is also a key whose value is a field label. For example,
     * orderTopBot uses {TOP}, {10} and {SALES}, and those three keys give the Operátor, Pozice and
     * Ukazatel labels. {+10%} in orderTwoMeasNum has no matching key. Some pairs hold the same
     * words and differ only in where the & sits, such as "Save steps" and "Save steps 2".
     */
    static final Object[][] resources = {
	{EXC_UNEXPECTED_ERROR, "Vyskytla se neočekávaná chyba."},
        // main QB dialog titles
        {"titleQBDlg", "Query Wizard" },
        {"titleWelcome", "Welcome to the Query Wizard"},
        {"titleItems", "Položky"},
        {"titleLayout", "Rozvržení"},
        {"titleDimensions", "Dimenze"},
        {"titleHiddenDimensions", "Skryté dimenze"},
        {"strMore", "Více..."},
        {"strNew", "Nový..."},
        // basic measure/dim selection panel
        {"lblSelectItems", "Když chcete přidat položky do dotazu," +
                           " vyberte je ze seznamu dostupných položek a" +
                           " přesuňte je do seznamu vybraných."},
        {"lblDimensions", "Dimenze dotazu:"},
        {"chkAddDimensions", "A&utomaticky přidat dimenze"},
        {"availableItems", "Dostupné položky"},
        {"selectedItems", "Vybrané položky"},
        {"measureFormat", "Ukazatel {0}"},
        {"customMeasureFormat", "Vypočtený ukazatel {0}"},
        {"dimensionFormat", "Dimenze {0}"},
        {"favoriteFormat", "Oblíbené {0}"},
        {"hierarchyFormat", "Hierarchie {0}"},
        {"folderFormat", "Složka {0}"},

        {"lblDim", "Dimenze:"},
        {"lblChoose", "&Vybrat"},
        {"lblFrom", "&Od:"},
        {"lblChooseDim", "&Vyberte členy pro každou dimenzi v pohledu."},
        // {0} will be string from the StrPluralDims or StrPluralDim
        {"lblSpecify", "Specifikujte, které {0} zahrnout do dotazu výběrem " +
                       "členů, podmínek a oblíbených položek ze seznamu " +
                       "dostupných a jejich přesunutím do seznamu vybraných."},

        {"tabbedChooseDimensions", "Vybrat dimenzi"},
        {"tabbedChooseHierarchy", "Z hierarchie"},
        {"wizardChooseHierarchy", "Vybrat {0} z hierarchie"},

        {"strAdd", "Přidat"},
        {"strKeep", "Ponechat"},
        {"strRemove", "Odstranit"},
        {"strVerboseAdd", "Potom přidat"},
        {"strVerboseKeep", "Potom ponechat"},
        {"strVerboseRemove", "Potom odstranit"},
        {"strStartWith", "Začít s"},
        {"strColon", ":  "},

        {"titleFavorites", "Oblíbené"},
        {"strPickFavorite", "Zvolte oblíbenou položku, kterou byste chtěli " +
                            "použít."},

        {"titleMembers", "Členy"},
        {"strShow", "Zobrazit:"},
        {"availableMembers", "Dostupné členy"},
        {"titleConditions", "Podmínky"},
        {"strCondIntro", "Použít podmínku jako: "},
        {"titleSteps", "Kroky"},
        {"titlePreview", "Náhled"},
        {"previewNotAvailable", "Náhled není dostupný."},
        {"selectedMembers", "Vybrané členy"},
        {"expand", "Rozvinout všechny položky ve stromě"},
        {"collapse", "Sbalit všechny položky ve stromě"},
        {"find", "Hledat položku ve stromě"},
        {"custommeasure", "Vytvořit uživatelský ukazatel"},

        // labels used in the hierarchy/levels pulldown
        {"strAllLevels", "Všechny úrovně"},
        {"strNoHierarchy", "Seznam"},
        {"strLevelsAndHierarchy", "{0} v {1}"},
        // {0} will be "Levels", "Attributes", "Levels / Attributes"
        //   or "Attributes / Levels"
        {"strHierarchyLevelPanelCaption", "Pro jakou hierarchii a úrovně " +
                                          "{0} chcete podmínku použít?"},
        {"strHierarchy", "hierarchie"},

        {"titleLevels", "&Úrovně: "},
        {"titleHierarchy", "H&ierarchie: "},


        {"strAvailable", "Dostupné"},
        {"strSelected", "Vybrané"},
        {"strAll", "Vše"},
        {"strNone", "Seznam"},
        {"btnAdd", "Přidat vybranou položku(y)"},
        {"btnRemove", "Odstranit vybranou položku(y)"},
        {"strSortDialogTitle", "Seřadit položky"},
        {"sortCriteriaTitle", "&Seřadit položky podle:"},
        {"strManualSortTitle", "P&otom přesunout:"},
        {"sortHierarchyTxt", "S&eřadit uvnitř hierarchie"},
        {"strSortStepAdd", "&Přidat..."},
        {"strSortStepRemove", "&Odstranit"},
        {"strSortStepEdit", "&Upravit"},
        {"strSortStepAddManual", "Při&dat..."},
        {"strSortStepRemoveManual", "Od&stranit"},
        {"strSortStepEditManual", "U&pravit"},
        {"strSortStepRemoveAll", "Od&stranit vše"},
        {"strSortStepMoveUp", "Přesunout &nahoru"},
        {"strSortStepMoveDown", "Přesunout do&lů"},


        {"introHiddenDimensions",
         "Ukazatele, které jste zvolili, jsou dimenzovány některými dimenzemi," +
         " které nejsou zobrazeny v dotazu. Které ukazatele chcete použít pro" +
         " každou z těchto dimenzí při výpočtu hodnot ukazatelů v dotazu?"},
        {"hiddenDimensionsColName", "Dimenze"},
        {"hiddenMemberColName", "Použít"},
        {"strXFromY", "{0} z {1}"},
        {"strMembers", "Členy"},

        {"introMemberDlg", "Vrátí vybrané členy dimenze od {0}."},
        {"EditMemberStep", "Upravit krok členu"},
        {"EmptyMemberStep", "Žádné členy"},

        {"titleStepEditDlg", "Upravit krok"},
        {"titleCondEditDlg", "Upravit podmínku"},
        {"titleCondition", "Splnění podmínky"},
        {"titleValues", "Členy"},

        {"titleExceptionGroupNode", "Výjimka"},
        {"titleTopBotGroupNode", "Nahoře/dole"},
        {"titleRangeGroupNode", "Čas/pořadí"},
        {"titleHierarchyGroupNode", "Hierarchie"},
        {"titleMatchGroupNode", "Shoda"},


        {"enableStep", "Umožnit krok"},

        {"ACTION", "&Akce: "},
        {"LEVEL", "&Úroveň/hierarchie: "},
        {"titleQDR", "&Pro: "},
        {"cmpTitleQDR", "P&ro: "},

        {"hierLevelCaption", "\u010C&leny z"},
        {"strQualify", "&Kvalifikovat..."},
        {"strTwoMeasQualify", "K&valifikovat..."},
        {"formatQualify", "Kvalifikovat {0}"},
        {"strSyncQDR", "&Stejné jako pro ukazatel 1"},
        {"qdrIntroText", "Specifikujte {0} hodnoty, na kterých chcete " +
         "založit podmínku pro každou z dimenzí v dotazu."},
        {"qdrDlgTitle", "Kvalifikovat ukazatel - {0}"},
        {"qdrColDimension", "Dimenze"},
        {"qdrColVariable", "Proměnná"},
        {"qdrColFixed", "Opraveno"},
        {"qdrColSpecific", "Zahrnout {0} do"},
        {"txtQDREach", "Každý {0}"},
        {"txtQDRSelPage", "Vybraná strana"},

        // Condition configuration panel
        // titles
        {"titleOptions", "Volby"},

        // labels
        {"txtExcludeNA", "&Vyloučit chybějící hodnoty"},
        {"txtExcludeZero", "Vy&loučit nuly"},

        // text used in sample condition strings
        {"strPercent", "%"},
        {"sampleStartText", "abc"},
        {"sampleEndText", "xyz"},
        {"strSeparator", ":"},

        // formats
        // Format rules:
        //   1. if {LEVEL} comes before {STEP}, root format is "medCondOrder1"
        //   2. if {LEVEL} comes after {STEP}, root format is "medCondOrder2"
        //   3. use the "NoLevelOrder" formats if {LEVEL} is not used
        {"medCondOrder1", "{LEVEL}{:} {STEP}"},
        {"medCondOrder2", "{STEP} ({LEVEL})"},
        // ACTION != LEVEL (a separate sub-node is needed for LEVEL)
        {"longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
        {"longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} v {HIERARCHY})"},

        // In case when there are no levels of hierarchy
        {"medCondNoLevelOrder", "{STEP}"},
        {"longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},

        {"strAbstractMeasure", "Ukazatel"},
        {"strAbstractMeasure1", "Ukazatel1"},
        {"strAbstractMeasure2", "Ukazatel2"},
        {"strAbstractAttribute", "Atribut"},
        {"strAbstractAttrValue", "Hodnota atributu"},
        {"strAbstractFamilyValue", "Člen"},
        {"strAbstractRangeFromVal", "Člen1"},
        {"strAbstractRangeToVal", "Člen2"},
        {"orderTopBot", "{TOP} {10} založen na {SALES}"},
        {"topBotType0", "Nahoře"},
        {"topBotType1", "Dole"},
        {"topBotType2", "Nahoře nebo dole"},
        {"topBotPercent", "%"},

        {"introTopBottomDlg", "Vrátí specifikovaný počet členů dimenzí podle" +
           " pozice v ukazateli."},
        {"SALES", "&Ukazatel: "},
        {"TOP", "&Operátor: "},
        {"10", "&Pozice: "},

        {"orderTopBotSum", "Vytvoření {TOP} {12} % z {SALES}"},
        {"topBotSumType0", "nahoře"},
        {"topBotSumType1", "dole"},

        {"introTopBottomSumDlg", "Vrací členy dimenzí, jejichž hodnoty jsou" +
                                 " sečteny, aby bylo možné rozhodnout, zda " +
                                 "tvoří určité procento ukazatele."},
        {"12", "&Pozice %: "},

        {"orderMeasVal", "{SALES} {>} {10000.0}"},
        {"measValOpSymbol0", ">"},
        {"measValOpSymbol1", "<"},
        {"measValOpSymbol2", ">="},
        {"measValOpSymbol3", "<="},
        {"measValOpSymbol4", "="},
        {"measValOpSymbol5", "<>"},
        {"measValOpSymbolAndDesc0", "větší než (>)"},
        {"measValOpSymbolAndDesc1", "menší než (<)"},
        {"measValOpSymbolAndDesc2", "větší než nebo rovno (>=)"},
        {"measValOpSymbolAndDesc3", "menší než nebo rovno (<=)"},
        {"measValOpSymbolAndDesc4", "rovno (=)"},
        {"measValOpSymbolAndDesc5", "není rovno (<>)"},
        {"measValBoolItem0", "pravda"},  // for boolean compares
        {"measValBoolItem1", "nepravda"},

        {">", "&Operátor: "},
        {"10000.0", "&Hodnota: "},
        {"introMeasValDlg", "Vrátí členy dimenzí porovnáním hodnot dat v" +
                            " ukazateli s hodnotou."},

        {"orderMeasValRange", "{SALES} {BETWEEN} {100.0} a {200.0}"},
        {"measValRangeOp0", "mezi"},
        {"measValRangeOp1", "není mezi"},
        {"BETWEEN", "&Operátor: "},
        {"100.0", "Hodnota &1: "},
        {"200.0", "Hodnota &2: "},
        {"introMeasValRangeDlg", "Vrátí členy dimenze, které spadají do" +
                                 " rozsahu hodnot dat v ukazateli."},

        {"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
        {"twoMeasOpSymbol0", ">"},
        {"twoMeasOpSymbol1", "<"},
        {"twoMeasOpSymbol2", ">="},
        {"twoMeasOpSymbol3", "<="},
        {"twoMeasOpSymbol4", "="},
        {"twoMeasOpSymbol5", "<>"},
        {"twoMeasOpSymbolAndDesc0", "větší než (>)"},
        {"twoMeasOpSymbolAndDesc1", "menší než (<)"},
        {"twoMeasOpSymbolAndDesc2", "větší než nebo rovno (>=)"},
        {"twoMeasOpSymbolAndDesc3", "menší než nebo rovno (<=)"},
        {"twoMeasOpSymbolAndDesc4", "rovno (=)"},
        {"twoMeasOpSymbolAndDesc5", "není rovno (<>)"},

        {"strMeasure1", "Ukazatel &1: "},
        {"COSTS", "Ukazatel &2: "},
        {"twoMeasNumOffset", "Offse&t: "},
        {"introTwoMeasNumDlg", "Vrátí členy dimenze porovnáním hodnot dat v" + 
                               " jednom ukazateli s hodnotami dat v druhém " +
                               "ukazateli."},
        {"twoMeasNumOp0", "+"},
        {"twoMeasNumOp1", "-"},
        {"twoMeasNumOp2", "*"},
        {"twoMeasNumOp3", "/"},

        {"orderTwoMeasNumRange", "{SALES} {WITHIN} {15} z {COSTS}"},
        {"twoMeasNumRangeOp0", "uvnitř"},
        {"twoMeasNumRangeOp1", "není uvnitř"},
        {"twoMeasNumRangePercent", "%"},
        {"WITHIN", "&Operátor: "},
        {"15", "Roz&sah: "},
        {"introTwoMeasNumRangeDlg", "Vrátí členy dimenze podle toho, zda jsou " +
           "nebo nejsou hodnoty dat jednoho ukazatele ve specifikovaném rozsahu" +
           " hodnot dat jiného ukazatele."},

        {"orderAll", "{BRANDS}"},

        {"introAllDlg", "Vrátí všechny členy dimenze na jedné nebo více úrovních" +
                        " hierarchie."},

        {"orderAttribute", "{COLOR} {=} {RED}"},
        {"attributeOpSymbol0", "="},
        {"attributeOpSymbol1", "<>"},

        {"attributeOpSymbolAndDesc0", "rovno (=)"},
        {"attributeOpSymbolAndDesc1", "není rovno (<>)"},
        {"COLOR", "A&tribut: "},
        {"=", "&Operátor: "},
        {"RED", "&Hodnota: "},
        {"introAttributeDlg", "Vrátí členy dimenze, které sdílejí určitou hodnotu " +
                              " atributu, jako je barva nebo velikost."},

        {"orderRange", "Od {JAN 99} do {APRIL 99}"},
        {"JAN 99", "&Začátek: "},
        {"APRIL 99", "&Konec: "},
        {"introRangeDlg", "Vrátí řadu členů dimenze na určité úrovni hierarchie."},

        {"orderFirstLast", "{LAST} {3} {BRANDS}"},
        {"firstLastType0", "První"},
        {"firstLastType1", "Poslední"},
        {"LAST", "&První/poslední: "},
        {"3", "&Počet: "},
        {"BRANDS", "&Úroveň/hierarchie: "},
        {"introFirstLastDlg", "Vrátí specifikovaný počet prvních nebo " +
                              " posledních členů dimenze na jedné nebo více" +
                              " úrovních hierarchie."},

        {"orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
        {"rangeTimeOp0", "počínaje"},
        {"rangeTimeOp1", "konče"},
        {"rangeTimeOp2", "před"},
        {"rangeTimeOp3", "po"},
        {"6", "&Počet: "},
        {"MONTHS", "&Typ časového období: "},
        {"STARTING WITH", "&Operátor: "},
        {"FEB 99", "Časové &období: "},
        {"introRangeTimeDlg", "Vrátí specifikovaný počet členů dimenze, " +
                              "které spadají do časového rozsahu."},

        {"orderMatch", "Název {CONTAINS} {ABC}"},
        {"matchOp0", "obsahuje"},
        {"matchOp1", "začíná na"},
        {"matchOp2", "končí na"},
        {"matchOp3", "přesně se shoduje"},
        {"matchText", "abc"},
        {"CONTAINS", "&Operátor: "},
        {"ABC", "&Text: "},
        {"introMatchDlg", "Vrátí členy dimenze, jejichž názvy obsahují, " +
                          "začínají, končí nebo se přesně shodují se " +
                          "specifikovaným řetězcem znaků."},

        {"strAny", "Jakýkoli popisek"},
        {"strValue", "ID členu"},
        {"strLongLabels", "Dlouhé popisky"},
        {"strMediumLabels", "Střední popisky"},
        {"strShortLabels", "Krátké popisky"},
        {"strUse", "&Shoda textu v:"},
        {"strMatchCase", "&Rozlišovat malá a velká písmena"},

        {"orderFamily", "{CHILDREN} z {TV}"},
        {"familyOp0", "Podřízení"},
        {"familyOp1", "Nadřízený"},
        {"familyOp2", "Příbuzní"},
        {"familyOp3", "Předchůdci"},
        {"familyOp4", "Následníci"},
        {"familyOp5", "Poslední následníci"},
        {"CHILDREN", "&Vztah: "},
        {"TV", "&Člen: "},
        {"introFamilyDlg", "Vrátí členy dimenze, které mají vztahy " +
                           "nadřízenosti, podřízenosti nebo jsou příbuzné" +
                           " s jiným členem dimenze."},

        {"orderFamilyLevel", "{BRANDS} v {TV}"},
        {"introFamilyLevelDlg", "Vrátí členy dimenze, kteří jsou" +
                                " následníci člena dimenze na určité úrovni."},

        {"strCurrentSelection", "Aktuální výběr"},
        {"strInclude", "&Zahrnout {0}"},

	// Sort stuff.
        {"orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"},
        {"longOrderSortCondition", "Seřadit podle {STEP} ({HIERARCHY})"},
        {"sortDirAscending", "Vzestupně"},
        {"sortDirDescending", "Sestupně"},
        {"sortDirAZ", "od A do Z"},
        {"sortDirZA", "od Z do A"},
        {"sortDirEarliestLatest", "Od nejstarších k nejnovějším"},
        {"sortDirLatestEarliest", "Od nejnovějších k nejstarším"},
        {"sortByNameFormat", "{0} název"},
        {"sortByTimeSequence", "Časová posloupnost"},
        {"sortEditDlgTitle", "Upravit kritérium řazení"},
        {"AMOUNT SOLD", "Seřadi&t podle:"},
        {"ASCENDING", "&Směr:"},

        {"FOR: JAN99", " "},

        {"introCondSortDlg", "Seřadí členy dimeze abecedně nebo pomocí " +
                             "specifikovaného kritéria třídění, jako je ukazatel."},

	// Member-sort stuff.
        {"orderMemberSortCondition", "Přesunout {TV} {BEFORE} {VCR}"},
        {"moveType0", "první"},
        {"moveType1", "poslední"},
        {"moveType2", "před"},
        {"moveType3", "po"},
        {"memberSortEditDlgTitle", "Upravit přesun"},

        {"TV", "&Člen:"},
        {"BEFORE", "&Poloha:"},
        {"VCR", "Č&len:"},


        {"Select members", "Vybrat členy"},

        {"introMemberSortDlg", "Seřadí členy dimenze tak, že provede přesun" +
                               " jednoho členu vůči druhému."},

        // warnings
        // hierarchy warnings for the members tab
        {"CONFIRM_REPLACE_HIERARCHY", "Pro každou dimenzi je dovolena jen jedna " +
                                      "hierarchie. Chcete nahradit hierarchii " +
                                      "{0} hierarchií {1}?"},

        {"CONFIRM_SWITCH_HIERARCHY",
            "Některé kroky dotazu nejsou kompatibilní s " +
             "vybranou hierarchií. Tyto kroky nebudou provedeny. " +
             "Stále ještě chcete změnit hierarchii?"},

        {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY",
            "Výpočet {0} nemůže být přidán k dotazu," + 
            " protože není kompatibilní s vybranou hierarchií {1}."},

        {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
            "Hierarchie {0} nemůže být přidána k dotazu, protože není " +
            "kompatibilní s vybranými výpočty."},

        {"ERROR_MULTIPLE_HIERARCHIES",
            "Pro každou dimenzi může být vybrána jen jedna hierarchie."},


        // save favorite dialog
        {"saveFavoriteDlgTitle", "Uložit oblíbenou položku jako"},
        {"New Favorite", "Nová oblíbená položka"},
        {"Options:", "Volby:"},
        {"Save steps", "&Uložit kroky"},
        {"Save steps 2", "U&ložit kroky"},
        {"Save members", "Uložit &členy"},
        {"Edit Favorite", "Upravit oblíbenou položku - {0}"},

        // Welcome panel strings
        {"WelcomePanelHeader", "Tento průvodce umožňuje specifikovat obsah a " +
                               "rozvržení pohledu provedením těchto kroků."},
        {"WelcomePanelFirstRow", "1. Vyberte ukazatele a dimenze, " + 
                                "které mají být zahrnuty v pohledu."},

        {"WelcomePanelSecondRow", "2. Vyberte rozvržení, ve kterém jsou data a " +
                                  "popisky organizovány na pohledu."},

        {"WelcomePanelThirdRow", "3. Pro každou dimenzi vyberte členy dimenze, " +
                                 "které budou zahrnuty v pohledu, specifikováním názvů členů, " +
                                 "podmínek pro hledání členů nebo \"oblíbené\" množiny členů."}

    };

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not once per getString.
     * Rows added to or removed from resources therefore take effect only through this return
     * value.
     */
    public Object[][] getContents() {
        // The array itself is returned, not a copy, so every caller and every instance sees the
        // same row objects.
        return resources;
    }
}
