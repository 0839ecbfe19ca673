/*
 * Supplies the Slovak text for the query builder wizard and its dialogs as key/value pairs that
 * the standard ListResourceBundle machinery looks up. All pairs sit in one static two-column
 * array, and getContents hands that array to the base class. The base class reads the array the
 * first time any key is requested and builds a map from it. After that, getString and getObject
 * answer from the map. Callers never touch the array directly; they go through ResourceBundle
 * lookups under this bundle's base name.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * The _sk suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * locale whose language is Slovak, given the base name
 * oracle.dss.queryBuilder.resource.QueryBuilderBundle. Keys missing here are resolved through the
 * bundle's parent chain, such as a base bundle without a suffix, if one is found. Keys must be
 * Strings and values must be non-null. A null key or a null value makes the base class fail with
 * an exception when it first loads the table, so every row must keep both cells filled.
 */
public class QueryBuilderBundle_sk extends ListResourceBundle
{
    /**
     * Public compile-time String constant, so code that reads it has the value inlined at compile
     * time. The same constant is used as the key of the first row, which ties the error code to
     * its message. Changing the code here changes the key in this table, but code compiled
     * elsewhere keeps the old inlined value until it is recompiled.
     */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";

    /**
     * Each inner array is one pair: element 0 is the lookup key and element 1 is the localized
     * value. Many keys are short words or numbers such as TOP, 10, SALES or 10000.0. These same
     * words appear in braces in the order templates, for example orderTopBot is {TOP} {10} na
     * základe {SALES}, so the value stored under each of those keys is the field label for that
     * slot in the sentence. Values with {0} or {1} hold positional placeholders that stay
     * unresolved here. When a key occurs more than once, the later pair replaces the earlier one
     * in the map. The field is package-visible and mutable, and it is read only when the bundle
     * first loads.
     */
    static final Object[][] resources =
    {
        { EXC_UNEXPECTED_ERROR, "Vyskytla sa neočakávaná chyba." },
        { "titleQBDlg", "Dopyty Sprievodcu" },
        { "titleWelcome", "Vitajte v časti: Dopyty sprievodcu" },
        { "titleItems", "Položky" },
        { "titleLayout", "Rozloženie" },
        { "titleDimensions", "Dimenzie" },
        { "titleHiddenDimensions", "Skryté dimenzie" },
        { "strMore", "Ďalšie..." },
        { "strNew", "Nový..." },
        {
          "lblSelectItems",
          "Ak chcete pridať položky do dopytu, vyberte ich zo zoznamu Dostupné a premiestnite ich do zoznamu Vybrané."
        },
        { "lblDimensions", "Dimenzie dopytu:" },
        { "chkAddDimensions", "A&utomaticky pridávať dimenzie" },
        { "availableItems", "Dostupné položky" },
        { "selectedItems", "Vybrané položky" },
        { "measureFormat", "Merná jednotka {0}" },
        { "customMeasureFormat", "Vypočítaná merná jednotka {0}" },
        { "dimensionFormat", "Dimenzia {0}" },
        { "favoriteFormat", "Obľúbená položka {0}" },
        { "hierarchyFormat", "Hierarchia {0}" },
        { "folderFormat", "Priečinok {0}" },
        { "lblDim", "Dimenzia:" },
        { "lblChoose", "&Vybrať" },
        { "lblFrom", "O&d:" },
        { "lblChooseDim", "&Vyberte členy pre každú dimenziu vo svojom pohľade." },
        {
          "lblSpecify",
          "Zadajte, ktoré {0} sa majú zahrnúť do dopytu výberom členov, podmienok a obľúbených položiek zo zoznamu Dostupné a premiestnením do zoznamu Vybrané."
        },
        { "tabbedChooseDimensions", "Vyberte dimenziu" },
        { "tabbedChooseHierarchy", "Z hierarchie" },
        { "wizardChooseHierarchy", "Vybrať {0} z hierarchie" },
        { "strAdd", "Pridať" },
        { "strKeep", "Zachovať" },
        { "strRemove", "Odstrániť" },
        { "strVerboseAdd", "Potom pridať" },
        { "strVerboseKeep", "Potom zachovať" },
        { "strVerboseRemove", "Potom odstrániť" },
        { "strStartWith", "Začať s" },
        { "strColon", ":  " },
        { "titleFavorites", "Obľúbené položky" },
        { "strPickFavorite", "Vyberte obľúbenú položku, ktorú by ste chceli použiť." },
        { "titleMembers", "Členy" },
        { "strShow", "Zobraziť:" },
        { "availableMembers", "Dostupné členy" },
        { "titleConditions", "Podmienky" },
        { "strCondIntro", "S použitím podmienky ako: " },
        { "titleSteps", "Kroky" },
        { "titlePreview", "Ukážka" },
        { "previewNotAvailable", "Ukážka nie je k dispozícii." },
        { "selectedMembers", "Vybrané členy" },
        { "expand", "Rozbaliť všetky položky v strome" },
        { "collapse", "Zbaliť všetky položky v strome" },
        { "find", "Hľadať položku v strome" },
        { "custommeasure", "Vytvoriť vlastnú mernú jednotku" },
        { "strAllLevels", "Všetky úrovne" },
        { "strNoHierarchy", "Zoznam" },
        { "strLevelsAndHierarchy", "{0} v {1}" },
        {
          "strHierarchyLevelPanelCaption",
          "Pre akú hierarchiu a úrovne {0} chcete podmienku aplikovať?"
        },
        { "strHierarchy", "hierarchia" },
        { "titleLevels", "Ú&rovne: " },
        { "titleHierarchy", "H&ierarchia: " },
        { "strAvailable", "Dostupné" },
        { "strSelected", "Vybrané" },
        { "strAll", "Všetko" },
        { "strNone", "Zoznam" },
        { "btnAdd", "Pridať vybrané položky" },
        { "btnRemove", "Odstrániť vybrané položky" },
        { "strSortDialogTitle", "Triediť položky" },
        { "sortCriteriaTitle", "&Triediť položky podľa:" },
        { "strManualSortTitle", "Potom premiest&niť:" },
        { "sortHierarchyTxt", "&Triediť v rámci hierarchie" },
        { "strSortStepAdd", "Prid&ať..." },
        { "strSortStepRemove", "Odst&rániť" },
        { "strSortStepEdit", "U&praviť" },
        { "strSortStepAddManual", "Pri&dať..." },
        { "strSortStepRemoveManual", "Odstrá&niť" },
        { "strSortStepEditManual", "Upra&viť" },
        { "strSortStepRemoveAll", "Odstrániť &všetko" },
        { "strSortStepMoveUp", "Premiestniť na&hor" },
        { "strSortStepMoveDown", "Premiestniť na&dol" },
        {
          "introHiddenDimensions",
          "Merné jednotky, ktoré ste vybrali, sú dimenzované niektorými dimenziami, ktoré nie sú zobrazené vo vašom dopyte. Čo chcete použiť pre každú z týchto dimenzií pri výpočte hodnôt merných jednotiek v dopyte?"
        },
        { "hiddenDimensionsColName", "Dimenzia" },
        { "hiddenMemberColName", "Použiť" },
        { "strXFromY", "{0} z {1}" },
        { "strMembers", "Členy" },
        { "introMemberDlg", "Vracia vybrané členy dimenzie z {0}." },
        { "EditMemberStep", "Upraviť krok člena" },
        { "EmptyMemberStep", "Žiadne členy" },
        { "titleStepEditDlg", "Upraviť krok" },
        { "titleCondEditDlg", "Upraviť podmienku" },
        { "titleCondition", "Splňujúce podmienku" },
        { "titleValues", "Členy" },
        { "titleExceptionGroupNode", "Výnimka" },
        { "titleTopBotGroupNode", "Hore/dole" },
        { "titleRangeGroupNode", "Časovo/radovo" },
        { "titleHierarchyGroupNode", "Hierarchia" },
        { "titleMatchGroupNode", "Zhoda" },
        { "enableStep", "Aktivovať krok" },
        { "ACTION", "&Akcia: " },
        { "LEVEL", "Ú&roveň/hierarchia: " },
        { "titleQDR", "&Pre: " },
        { "cmpTitleQDR", "P&re: " },
        { "hierLevelCaption", "Čle&ny" },
        { "strQualify", "&Kvalifikovať..." },
        { "strTwoMeasQualify", "K&valifikovať..." },
        { "formatQualify", "Kvalifikovať {0}" },
        { "strSyncQDR", "&Rovnako ako pre mernú jednotku 1" },
        {
          "qdrIntroText",
          "Zadajte hodnoty {0}, na ktorých chcete založiť svoju podmienku, pre každú z dimenzií v dopyte."
        },
        { "qdrDlgTitle", "Kvalifikovať mernú jednotku - {0}" },
        { "qdrColDimension", "Dimenzia" },
        { "qdrColVariable", "Premenná" },
        { "qdrColFixed", "Fixná" },
        { "qdrColSpecific", "Zahrnúť {0} v" },
        { "txtQDREach", "Každý {0}" },
        { "txtQDRSelPage", "Vybraná strana" },
        { "titleOptions", "Voľby" },
        { "txtExcludeNA", "&Vylúčiť chýbajúce hodnoty" },
        { "txtExcludeZero", "V&ylúčiť nuly" },
        { "strPercent", "%" },
        { "sampleStartText", "abc" },
        { "sampleEndText", "xyz" },
        { "strSeparator", ":" },
        { "medCondOrder1", "{LEVEL}{:} {STEP}" },
        { "medCondOrder2", "{STEP} ({LEVEL})" },
        { "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})" },
        { "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} v {HIERARCHY})" },
        { "medCondNoLevelOrder", "{STEP}" },
        { "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})" },
        { "strAbstractMeasure", "Merná jednotka" },
        { "strAbstractMeasure1", "MernáJednotka1" },
        { "strAbstractMeasure2", "MernáJednotka2" },
        { "strAbstractAttribute", "Atribút" },
        { "strAbstractAttrValue", "Hodnota atribútu" },
        { "strAbstractFamilyValue", "Člen" },
        { "strAbstractRangeFromVal", "Člen1" },
        { "strAbstractRangeToVal", "Člen2" },
        { "orderTopBot", "{TOP} {10} na základe {SALES}" },
        { "topBotType0", "Hore" },
        { "topBotType1", "Dole" },
        { "topBotType2", "Hore alebo dole" },
        { "topBotPercent", "%" },
        {
          "introTopBottomDlg",
          "Vracia zadaný počet členov dimenzie na základe poradia v rámci mernej jednotky."
        },
        { "SALES", "&Merná jednotka: " },
        { "TOP", "&Operátor: " },
        { "10", "Po&radie: " },
        { "orderTopBotSum", "Tvoriace {TOP} {12} % zo {SALES}" },
        { "topBotSumType0", "hore" },
        { "topBotSumType1", "dole" },
        {
          "introTopBottomSumDlg",
          "Vracia členy dimenzie, ktorých hodnoty sa kombinujú, aby sa určilo, či dávajú súčet určitého percenta mernej jednotky."
        },
        { "12", "Po&radie %: " },
        { "orderMeasVal", "{SALES} {>} {10000.0}" },
        { "measValOpSymbol0", ">" },
        { "measValOpSymbol1", "<" },
        { "measValOpSymbol2", ">=" },
        { "measValOpSymbol3", "<=" },
        { "measValOpSymbol4", "=" },
        { "measValOpSymbol5", "<>" },
        { "measValOpSymbolAndDesc0", "väčšie ako (>)" },
        { "measValOpSymbolAndDesc1", "menšie ako (<)" },
        { "measValOpSymbolAndDesc2", "väčšie alebo rovné (>=)" },
        { "measValOpSymbolAndDesc3", "menšie alebo rovné (<=)" },
        { "measValOpSymbolAndDesc4", "rovná sa (=)" },
        { "measValOpSymbolAndDesc5", "nerovná sa (<>)" },
        { "measValBoolItem0", "pravda" },
        { "measValBoolItem1", "nepravda" },
        { ">", "&Operátor: " },
        { "10000.0", "&Hodnota: " },
        {
          "introMeasValDlg",
          "Vracia členy dimenzie porovnávaním hodnôt dát v mernej jednotke s hodnotou."
        },
        { "orderMeasValRange", "{SALES} {BETWEEN} {100.0} a {200.0}" },
        { "measValRangeOp0", "medzi" },
        { "measValRangeOp1", "nie medzi" },
        { "BETWEEN", "&Operátor: " },
        { "100.0", "Hodnota &1: " },
        { "200.0", "Hodnota &2: " },
        {
          "introMeasValRangeDlg",
          "Vracia členy dimenzie, ktoré spadajú do intervalu dátových hodnôt v mernej jednotke."
        },
        { "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}" },
        { "twoMeasOpSymbol0", ">" },
        { "twoMeasOpSymbol1", "<" },
        { "twoMeasOpSymbol2", ">=" },
        { "twoMeasOpSymbol3", "<=" },
        { "twoMeasOpSymbol4", "=" },
        { "twoMeasOpSymbol5", "<>" },
        { "twoMeasOpSymbolAndDesc0", "väčšie ako (>)" },
        { "twoMeasOpSymbolAndDesc1", "menšie ako (<)" },
        { "twoMeasOpSymbolAndDesc2", "väčšie alebo rovné (>=)" },
        { "twoMeasOpSymbolAndDesc3", "menšie alebo rovné (<=)" },
        { "twoMeasOpSymbolAndDesc4", "rovná sa (=)" },
        { "twoMeasOpSymbolAndDesc5", "nerovná sa (<>)" },
        { "strMeasure1", "Merná jednotka &1: " },
        { "COSTS", "Merná jednotka &2: " },
        { "twoMeasNumOffset", "Offse&t: " },
        {
          "introTwoMeasNumDlg",
          "Vracia členy dimenzie porovnávaním dátových hodnôt v jednej mernej jednotke s dátovými hodnotami v inej mernej jednotke."
        },
        { "twoMeasNumOp0", "+" },
        { "twoMeasNumOp1", "-" },
        { "twoMeasNumOp2", "*" },
        { "twoMeasNumOp3", "/" },
        { "orderTwoMeasNumRange", "{SALES} {WITHIN} {15} spomedzi {COSTS}" },
        { "twoMeasNumRangeOp0", "v rámci" },
        { "twoMeasNumRangeOp1", "nie v rámci" },
        { "twoMeasNumRangePercent", "%" },
        { "WITHIN", "&Operátor: " },
        { "15", "&Rozsah: " },
        {
          "introTwoMeasNumRangeDlg",
          "Vracia členy dimenzie na základe toho, či sú dátové hodnoty jednej mernej jednotky v rámci zadaného rozsahu dátových hodnôt inej mernej jednotky."
        },
        { "orderAll", "{BRANDS}" },
        {
          "introAllDlg",
          "Vracia všetky členy dimenzie na jednej alebo viacerých úrovniach hierarchie."
        },
        { "orderAttribute", "{COLOR} {=} {RED}" },
        { "attributeOpSymbol0", "=" },
        { "attributeOpSymbol1", "<>" },
        { "attributeOpSymbolAndDesc0", "rovná sa (=)" },
        { "attributeOpSymbolAndDesc1", "nerovná sa (<>)" },
        { "COLOR", "A&tribút: " },
        { "=", "&Operátor: " },
        { "RED", "&Hodnota: " },
        {
          "introAttributeDlg",
          "Vracia členy dimenzie, ktoré zdieľajú konkrétnu hodnotu atribútu, napríklad farbu alebo veľkosť."
        },
        { "orderRange", "Od {JAN 99} do {APRIL 99}" },
        { "JAN 99", "&Začiatok: " },
        { "APRIL 99", "&Koniec: " },
        { "introRangeDlg", "Vracia rozsah členov dimenzie na konkrétnej úrovni hierarchie." },
        { "orderFirstLast", "{LAST} {3} {BRANDS}" },
        { "firstLastType0", "Prvý" },
        { "firstLastType1", "Posledný" },
        { "LAST", "&Prvý/posledný: " },
        { "3", "Čí&slo: " },
        { "BRANDS", "Ú&roveň/hierarchia: " },
        {
          "introFirstLastDlg",
          "Vracia zadaný počet prvých alebo posledných členov dimenzie na jednej alebo viacerých úrovniach hierarchie."
        },
        { "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}" },
        { "rangeTimeOp0", "počnúc" },
        { "rangeTimeOp1", "končiac" },
        { "rangeTimeOp2", "pred" },
        { "rangeTimeOp3", "po" },
        { "6", "Čí&slo: " },
        { "MONTHS", "&Typ časového obdobia: " },
        { "STARTING WITH", "&Operátor: " },
        { "FEB 99", "Časové &obdobie: " },
        {
          "introRangeTimeDlg",
          "Vracia zadaný počet členov dimenzie, ktoré spadajú do určitého časového intervalu."
        },
        { "orderMatch", "Názov {CONTAINS} {ABC}" },
        { "matchOp0", "obsahuje" },
        { "matchOp1", "začína čím" },
        { "matchOp2", "končí čím" },
        { "matchOp3", "presne sa zhoduje" },
        { "matchText", "abc" },
        { "CONTAINS", "&Operátor: " },
        { "ABC", "&Text: " },
        {
          "introMatchDlg",
          "Vracia členy dimenzie, ktorých názvy obsahujú, začínajú, končia alebo presne sa zhodujú so zadaným reťazcom znakov."
        },
        { "strAny", "Akákoľvek návesť" },
        { "strValue", "ID člena" },
        { "strLongLabels", "Dlhé návesti" },
        { "strMediumLabels", "Stredné návesti" },
        { "strShortLabels", "Krátke návesti" },
        { "strUse", "&Porovnať text v:" },
        { "strMatchCase", "Rozlišovať &malé/VEĽKÉ" },
        { "orderFamily", "{CHILDREN} pre {TV}" },
        { "familyOp0", "Podradené" },
        { "familyOp1", "Nadradený" },
        { "familyOp2", "Rovnocenné" },
        { "familyOp3", "Predchodcovia" },
        { "familyOp4", "Potomkovia" },
        { "familyOp5", "Poslední potomkovia" },
        { "CHILDREN", "&Vzťah: " },
        { "TV", "Č&len: " },
        {
          "introFamilyDlg",
          "Vracia členy dimenzie, ktoré majú rodinný vzťah s iným členom dimenzie."
        },
        { "orderFamilyLevel", "{BRANDS} v {TV}" },
        {
          "introFamilyLevelDlg",
          "Vracia členy dimenzie, ktoré sú potomkami člena dimenzie na konkrétnej úrovni."
        },
        { "strCurrentSelection", "Aktuálny výber" },
        { "strInclude", "&Zahrnúť {0}" },
        { "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}" },
        { "longOrderSortCondition", "Triediť podľa {STEP} ({HIERARCHY})" },
        { "sortDirAscending", "Vzostupne" },
        { "sortDirDescending", "Zostupne" },
        { "sortDirAZ", "Od A po Z" },
        { "sortDirZA", "Od Z po A" },
        { "sortDirEarliestLatest", "Od najskoršieho po najneskoršie" },
        { "sortDirLatestEarliest", "Od najneskoršieho po najskoršie" },
        { "sortByNameFormat", "{0} názov" },
        { "sortByTimeSequence", "Časová sekvencia" },
        { "sortEditDlgTitle", "Upraviť kritérium triedenia" },
        { "AMOUNT SOLD", "&Triediť podľa:" },
        { "ASCENDING", "&Smer:" },
        { "FOR: JAN99", " " },
        {
          "introCondSortDlg",
          "Triedi členy dimenzie abecedne alebo pomocou zadaného kritéria triedenia, napríklad mernej jednotky."
        },
        { "orderMemberSortCondition", "Premiestniť {TV} {BEFORE} {VCR}" },
        { "moveType0", "prvý" },
        { "moveType1", "posledný" },
        { "moveType2", "pred" },
        { "moveType3", "po" },
        { "memberSortEditDlgTitle", "Upraviť presunutie" },
        { "TV", "Č&len:" },
        { "BEFORE", "&Pozícia:" },
        { "VCR", "Čl&en:" },
        { "Select members", "Vybrať členy" },
        {
          "introMemberSortDlg",
          "Triedi členy dimenzie uskutočnením premiestnenia jedného člena voči inému."
        },
        {
          "CONFIRM_REPLACE_HIERARCHY",
          "Pre každú dimenziu je povolená len jedna hierarchia. Chcete nahradiť hierarchiu {0} hierarchiou {1}?"
        },
        {
          "CONFIRM_SWITCH_HIERARCHY",
          "Niektoré kroky dopytu nie sú kompatibilné s vybranou hierarchiou. Tieto kroky budú deaktivované. Chcete zmeniť hierarchiu napriek tomu?"
        },
        {
          "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY",
          "Výpočet {0} nemožno pridať do dopytu, pretože nie je kompatibilný s vybranou hierarchiou {1}."
        },
        {
          "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
          "Hierarchiu {0} nemožno pridať do dopytu, pretože nie je kompatibilná s vybranými výpočtami."
        },
        { "ERROR_MULTIPLE_HIERARCHIES", "Pre každú dimenziu možno vybrať len jednu hierarchiu." },
        { "saveFavoriteDlgTitle", "Uložiť obľúbenú položku ako" },
        { "New Favorite", "Nová obľúbená položka" },
        { "Options:", "Voľby:" },
        { "Save steps", "&Uložiť kroky" },
        { "Save steps 2", "U&ložiť kroky" },
        { "Save members", "Uložiť čl&eny" },
        { "Edit Favorite", "Upraviť obľúbenú položku - {0}" },
        {
          "WelcomePanelHeader",
          "Tento sprievodca umožňuje zadať obsah a rozloženie pohľadu uskutočnením týchto krokov."
        },
        {
          "WelcomePanelFirstRow",
          "1. Vyberte merné jednotky a dimenzie, ktoré sa majú zahrnúť do pohľadu."
        },
        {
          "WelcomePanelSecondRow",
          "2. Vyberte rozloženie, v ktorom sa budú organizovať dáta a návesti v pohľade."
        },
        {
          "WelcomePanelThirdRow",
          "3. Pre každú dimenziu vyberte členy dimenzie na zahrnutie do pohľadu zadaním buď názvov členov, podmienok na nájdenie členov alebo \"obľúbenej\" množiny členov."
        }
    };

    /**
     * Called by ListResourceBundle when it first needs the table, not on every lookup. It returns
     * the shared static array itself rather than a copy. Any code in the package that edits the
     * array after the bundle has loaded will not change what lookups return.
     */
    public Object[][] getContents()
    {
        // Returning the same array from every instance is enough, because the base class copies
        // the pairs into its own map and performs all later lookups against that map.
        return resources;
    }
}
