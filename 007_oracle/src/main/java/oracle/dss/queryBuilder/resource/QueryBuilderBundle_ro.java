/*
 * Supplies the Romanian (ro) text of the query builder's dialogs, wizard pages, condition editors
 * and one error message as a java.util.ListResourceBundle. All pairs sit in one static key/value
 * table, which ResourceBundle reads through getContents and then serves by key.
 * ResourceBundle.getBundle picks this class for the ro locale by its name suffix. Keys not found
 * here are resolved through the parent chain of bundles with the same base name. Besides plain
 * labels, the table holds patterns with numbered placeholders and condition templates whose
 * brace-wrapped tokens are themselves keys of this table.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own and overrides only getContents. ListResourceBundle does the key
 * lookup, so the class is effectively the table plus its accessor.
 */
public class QueryBuilderBundle_ro extends ListResourceBundle
{
  /**
   * Public so that code raising the unexpected-error condition can use the same key the table
   * uses. The value is the key itself, a message number, not the text. The Romanian message is the
   * table row keyed by this constant.
   */
  public final static String EXC_UNEXPECTED_ERROR = "BIB-12000";

  /**
   * Each row is a two-element {key, value} pair, and ListResourceBundle loads the rows in order
   * into one map. A key that occurs in more than one row, such as "TV", therefore resolves to the
   * value in its last row ("&Membru:"). The array is created as String[][], so storing a
   * non-String element in it throws ArrayStoreException even though the field is typed Object[][].
   * In templates such as "orderTopBot" = "{TOP} {10} bazate pe {SALES}", each token in braces
   * (TOP, 10, SALES) is also a key here, whose value is a field label: "&Operator: ", "&Rang: "
   * and "&Măsură: ". Patterns such as "strLevelsAndHierarchy" = "{0} în {1}" use the
   * numbered-placeholder form of java.text.MessageFormat.
   */
  static final Object[][] resources = new String[][]
  {

    /******      Reserved for BIB Exceptions    ******/

    { EXC_UNEXPECTED_ERROR, "A survenit o eroare neaşteptată."},
    /******                                     ******/
    {"titleQBDlg","Expert de interogare"},
    {"titleWelcome","Bine aţi venit!"},
    {"titleItems","Elemente"},
    {"titleLayout","Configuraţie"},
    {"titleDimensions","Dimensiuni"},

    {"titleHiddenDimensions","Dimensiuni ascunse"},
    {"strMore","Mai mult..."},
    {"strNew","Creare..."},

    {"lblSelectItems","Pentru a adăuga elemente la interogare, selectaţi-le din lista Disponibile şi mutaţi-le în lista Selectate."},
    {"lblDimensions", "Interogarea dimensiunilor:"},
    {"chkAddDimensions", "&Adăugare automată a dimensiunilor"},

    {"availableItems","Elemente disponibile"},
    {"selectedItems","Elemente selectate"},
    {"measureFormat","Măsura {0}"},
    {"customMeasureFormat","Măsura calculată {0}"},
    {"dimensionFormat","Dimensiunea {0}"},
    {"favoriteFormat","Entitate favorită {0}"},
    {"hierarchyFormat","Ierarhia {0}"},
    {"folderFormat","Dosarul {0}"},

    {"lblDim", "Dimensiune:"},
    {"lblChoose", "&Selectare"},
    {"lblFrom", "&Din:"},
    {"lblChooseDim", "&Selectaţi membri pentru fiecare dimensiune din vizualizare."},
    {"lblSpecify","Specificaţi {0} de inclus în interogare, selectând Membri, Condiţii şi Entităţi favorite din lista Disponibile şi mutându-le în lista Selectate."},
    {"tabbedChooseDimensions", "Selectare dimensiune" },
    {"tabbedChooseHierarchy", "Din ierarhie"},
    {"wizardChooseHierarchy", "Selectare {0} din ierarhie"},

    { "strAdd", "Adăugare"},
    { "strKeep", "Păstrare"},
    { "strRemove", "Eliminare"},
    { "strVerboseAdd", "Apoi Adăugare"},
    { "strVerboseKeep", "Apoi Păstrare"},
    { "strVerboseRemove", "Apoi Eliminare"},
    { "strStartWith", "Încep cu"},

    { "strColon", ":  " },

    {"titleFavorites","Entităţi favorite"},
    {"strPickFavorite","Selectaţi o entitate favorită pe care o veţi utiliza."},

    {"titleMembers","Membri"},
    {"strShow", "Afişare:"},
    {"availableMembers","Membri disponibili"},
    {"titleConditions","Condiţii"},
    {"strCondIntro","Se utilizează condiţii ca: "},
    {"titleSteps","Paşi"},
    {"titlePreview","Previzualizare"},
    {"previewNotAvailable", "Previzualizarea nu este disponibilă."},

    {"selectedMembers","Membri selectaţi"},
    {"expand","Expandarea tuturor elementelor din arbore"},
    {"collapse", "Restrângerea tuturor elementelor din arbore"},
    {"find", "Căutare element în arbore"},
    {"custommeasure", "Creare măsură personalizată"},

    { "strAllLevels", "Toate nivelurile" },
    { "strNoHierarchy", "Listă" },
    { "strLevelsAndHierarchy", "{0} în {1}" },
    { "strHierarchyLevelPanelCaption", "Cărei ierarhii şi căror niveluri ale {0} doriţi să li se aplice condiţia?"},
    { "strHierarchy", "ierarhie"},
    { "titleLevels", "&Niveluri: " },
    { "titleHierarchy", "Ierar&hie: " },

    {"strAvailable","Disponibile"},
    {"strSelected","Selectate"},
    {"strAll","Toate"},
    {"strNone","Listă"},
    {"btnAdd","Adăugare elemente selectate"},
    {"btnRemove","Eliminare elemente selectate"},

    {"strSortDialogTitle","Sortare elemente"},
    {"sortCriteriaTitle","&Sortare elemente după:"},
    { "strManualSortTitle","Ap&oi mutare:"},
    { "sortHierarchyTxt","S&ortare în cadrul ierarhiei" },
    { "strSortStepAdd", "&Adăugare..."},
    { "strSortStepRemove", "Elimina&re"},
    { "strSortStepEdit", "&Editare"},
    { "strSortStepAddManual", "A&dăugare..."},
    { "strSortStepRemoveManual", "Eli&minare"},
    { "strSortStepEditManual", "Edi&tare"},
    { "strSortStepRemoveAll", "Elimi&nare globală"},
    { "strSortStepMoveUp", "Mutare în s&us"},
    { "strSortStepMoveDown", "Mutare în jo&s"},

    {"introHiddenDimensions","Măsurile pe care le-aţi selectat sunt dimensionate după unele dimensiuni care nu sunt afişate în interogare. Ce anume veţi utiliza pentru fiecare din aceste dimensiuni atunci când veţi calcula valorile măsurilor din interogare?"},
    {"hiddenDimensionsColName","Dimensiune"},
    {"hiddenMemberColName","Utilizare"},

    {"strXFromY", "{0} din {1}"},
    {"strMembers","Membri"},
    {"introMemberDlg", "Returnează membrii dimensiunii, care au fost selectaţi, din {0}."},
    {"EditMemberStep", "Editare pas membru"},
    {"EmptyMemberStep", "Nici un membru"},

    {"titleStepEditDlg", "Editare pas"},
    {"titleCondEditDlg","Editare condiţie" },
    {"titleCondition", "Îndeplinind condiţia" },
    {"titleValues","Membri" },

    {"titleExceptionGroupNode", "Excepţie"},
    {"titleTopBotGroupNode", "Sus/Jos"},
    {"titleRangeGroupNode", "Timp/Ordinal"},
    {"titleHierarchyGroupNode", "Ierarhie"},
    {"titleMatchGroupNode", "Concordanţă"},

    {"enableStep", "Activare pas" },
    {"ACTION","&Acţiune: " },
    {"LEVEL", "&Nivel/ierarhie: " },
    {"titleQDR", "&Pentru: "},
    {"cmpTitleQDR", "Pent&ru: "},
    {"hierLevelCaption", "Mem&bri din"},
    {"strQualify", "&Calificare..."},
    {"strTwoMeasQualify", "Cali&ficare..."},
    {"formatQualify", "Calificare pentru {0}"},
    {"strSyncQDR", "Ca pe&ntru Măsura1"},
    {"qdrIntroText", "Pentru fiecare dimensiune din interogare, specificaţi valorile {0} pe care se va baza condiţia."},
    {"qdrDlgTitle", "Calificare măsură - {0}"},
    {"qdrColDimension", "Dimensiune"},
    {"qdrColVariable", "Variabilă"},
    {"qdrColFixed", "Fixă"},
    {"qdrColSpecific", "Includere {0} în"},
    {"txtQDREach", "Fiecare {0}"},
    {"txtQDRSelPage", "Pagina selectată"},
    {"titleOptions", "Opţiuni"},
    {"txtExcludeNA", "&Excluderea valorilor lipsă" },
    {"txtExcludeZero", "E&xcluderea zerourilor" },
    {"strPercent", "%"},

    {"sampleStartText", "abc"},
    {"sampleEndText", "xyz"},
    {"strSeparator", ":"},

    {"medCondOrder1", "{LEVEL}{:} {STEP}"},
    {"medCondOrder2", "{STEP} ({LEVEL})"},
    {"longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
    {"longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} în {HIERARCHY})"},
    {"medCondNoLevelOrder", "{STEP}"},
    {"longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},

    {"strAbstractMeasure", "Măsură"},
    {"strAbstractMeasure1", "Măsura1"},
    {"strAbstractMeasure2", "Măsura2"},
    {"strAbstractAttribute", "Atribut"},
    {"strAbstractAttrValue", "Valoare atribut"},
    {"strAbstractFamilyValue", "Membru"},
    {"strAbstractRangeFromVal", "Membru1"},
    {"strAbstractRangeToVal", "Membru2"},
    {"orderTopBot", "{TOP} {10} bazate pe {SALES}"},
    {"topBotType0", "Primele"},
    {"topBotType1", "Ultimele"},
    {"topBotType2", "Primele sau ultimele"},
    {"topBotPercent", "%"},
    {"introTopBottomDlg", "Returnează un număr specificat de membri ai dimensiunii, pe baza clasificării din cadrul unei măsuri."},
    {"SALES", "&Măsură: "},
    {"TOP", "&Operator: "},
    {"10", "&Rang: "},

    {"orderTopBotSum", "Se creează {TOP} {12} ca procent din {SALES}"},
    {"topBotSumType0", "Primele"},
    {"topBotSumType1", "Ultimele"},
    {"introTopBottomSumDlg","Returnează membrii dimensiunii, ale căror valori sunt combinate pentru a stabili dacă totalizează un anumit procent dintr-o măsură."},
    {"12", "&Rang procentual: "},

    {"orderMeasVal", "{SALES} {>} {10000.0}"},
    {"measValOpSymbol0", ">"},
    {"measValOpSymbol1", "<"},
    {"measValOpSymbol2", ">="},
    {"measValOpSymbol3", "<="},
    {"measValOpSymbol4", "="},
    {"measValOpSymbol5", "<>"},
    {"measValOpSymbolAndDesc0", "mai mare decât (>)"},
    {"measValOpSymbolAndDesc1", "mai mic decât (<)"},
    {"measValOpSymbolAndDesc2", "mai mare sau egal cu (>=)"},
    {"measValOpSymbolAndDesc3", "mai mic sau egal cu (<=)"},
    {"measValOpSymbolAndDesc4", "egal cu (=)"},
    {"measValOpSymbolAndDesc5", "diferit de (<>)"},
    {"measValBoolItem0", "TRUE"},
    {"measValBoolItem1", "FALSE"},
    {">", "&Operator: "},
    {"10000.0", "&Valoare: "},
    {"introMeasValDlg", "Returnează membrii dimensiunii prin compararea valorilor datelor dintr-o măsură cu o valoare."},

    {"orderMeasValRange", "{SALES} {BETWEEN} {100.0} şi {200.0}"},
    {"measValRangeOp0", "BETWEEN"},
    {"measValRangeOp1", "NOT BETWEEN"},
    {"BETWEEN", "&Operator: "},
    {"100.0", "Valoarea &1: "},
    {"200.0", "Valoarea &2: "},
    {"introMeasValRangeDlg", "Returnează membrii dimensiunii care se încadrează într-un interval de valori de date dintr-o măsură."},

    {"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
    {"twoMeasOpSymbol0", ">"},
    {"twoMeasOpSymbol1", "<"},
    {"twoMeasOpSymbol2", ">="},
    {"twoMeasOpSymbol3", "<="},
    {"twoMeasOpSymbol4", "="},
    {"twoMeasOpSymbol5", "<>"},
    {"twoMeasOpSymbolAndDesc0", "mai mare decât (>)"},
    {"twoMeasOpSymbolAndDesc1", "mai mic decât (<)"},
    {"twoMeasOpSymbolAndDesc2", "mai mare sau egal cu (>=)"},
    {"twoMeasOpSymbolAndDesc3", "mai mic sau egal cu (<=)"},
    {"twoMeasOpSymbolAndDesc4", "egal cu (=)"},
    {"twoMeasOpSymbolAndDesc5", "diferit de (<>)"},
    {"strMeasure1", "Măsura &1: "},
    {"COSTS", "Măsura &2: "},
    {"twoMeasNumOffset", "Decal&aj: "},
    {"introTwoMeasNumDlg", "Returnează membrii dimensiunii prin compararea valorilor datelor dintr-o măsură cu valorile datelor din altă măsură."},
    {"twoMeasNumOp0", "+"},
    {"twoMeasNumOp1", "-"},
    {"twoMeasNumOp2", "*"},
    {"twoMeasNumOp3", "/"},

    {"orderTwoMeasNumRange", "{SALES} {WITHIN} {15} din {COSTS}"},
    {"twoMeasNumRangeOp0", "WITHIN"},
    {"twoMeasNumRangeOp1", "NOT WITHIN"},
    {"twoMeasNumRangePercent", "%"},
    {"WITHIN", "&Operator: "},
    {"15", "I&nterval: "},
    {"introTwoMeasNumRangeDlg", "Returnează membrii dimensiunii în funcţie de faptul că valorile datelor unei măsuri se încadrează într-un interval specificat de valori de date din altă măsură."},

    {"orderAll", "{BRANDS}"},
    {"introAllDlg", "Returnează toţi membrii dimensiunii, de la unul sau mai multe niveluri ale unei ierarhii."},

    {"orderAttribute", "{COLOR} {=} {RED}"},
    {"attributeOpSymbol0", "="},
    {"attributeOpSymbol1", "<>"},
    {"attributeOpSymbolAndDesc0", "egal cu (=)"},
    {"attributeOpSymbolAndDesc1", "diferit de (<>)"},
    {"COLOR", "A&tribut: "},
    {"=", "&Operator: "},
    {"RED", "&Valoare: "},
    {"introAttributeDlg", "Returnează membrii dimensiunii, care au în comun o valoare particluară de atribut, cum ar fi culoarea sau mărimea."},

    {"orderRange", "Din {JAN 99} până în {APRIL 99}"},
    {"JAN 99", "Încep&ut: "},
    {"APRIL 99", "&Sfârşit: "},
    {"introRangeDlg", "Returnează un interval format din membrii dimensiunii de la un anumit nivel al unei ierarhii."},

    {"orderFirstLast", "{LAST} {3} {BRANDS}"},
    {"firstLastType0", "Primul"},
    {"firstLastType1", "Ultimul"},
    {"LAST", "&Primii/ultimii: "},
    {"3", "&Număr: "},
    {"BRANDS", "&Nivel/ierarhie: "},
    {"introFirstLastDlg", "Returnează un număr specificat din primii sau ultimii membri ai dimensiunii, de la unul sau mai multe niveluri ale ierarhiei."},

    {"orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
    {"rangeTimeOp0", "începând cu"},
    {"rangeTimeOp1", "terminând cu"},
    {"rangeTimeOp2", "înainte de"},
    {"rangeTimeOp3", "după"},
    {"6", "&Număr: "},
    {"MONTHS", "&Tip de perioadă: "},
    {"STARTING WITH", "&Operator: "},
    {"FEB 99", "&Perioadă: "},
    {"introRangeTimeDlg", "Returnează un număr specificat de membri ai dimensiunii, care se încadrează într-un interval de timp."},

    {"orderMatch", "Nume {CONTAINS} {ABC}"},
    {"matchOp0", "conţine"},
    {"matchOp1", "începe cu"},
    {"matchOp2", "se termină cu"},
    {"matchOp3", "se potriveşte exact"},
    {"matchText", "abc"},
    {"CONTAINS", "&Operator: "},
    {"ABC", "&Text: "},
    {"introMatchDlg", "Returnează membrii dimensiunii, ale căror nume conţin, încep cu, se termină cu sau sunt identice cu şirul specificat de caractere."},

    {"strAny", "Orice etichetă"},
    {"strValue", "ID membru" },
    {"strLongLabels", "Etichete lungi"},
    {"strMediumLabels", "Etichete medii"},
    {"strShortLabels", "Etichete scurte"},
    {"strUse", "&Concordanţă cu textul din:"},
    {"strMatchCase", "Concordanţă &mărime caractere" },

    {"orderFamily", "{CHILDREN} aparţinând de {TV}"},
    {"familyOp0", "Fii"},
    {"familyOp1", "Părinte"},
    {"familyOp2", "Fraţi"},
    {"familyOp3", "Strămoşi"},
    {"familyOp4", "Descendenţi"},
    {"familyOp5", "Ultimii descendenţi"},
    {"CHILDREN", "&Relaţie: "},
    {"TV", "&Membru: "},
    {"introFamilyDlg", "Returnează membrii dimensiunii care au o relaţie de familie cu alt membru al dimensiunii."},

    {"orderFamilyLevel", "{BRANDS} în {TV}"},
    {"introFamilyLevelDlg", "Returnează membrii dimensiunii care sunt descendenţii unui membru al dimensiunii, de la un anumit nivel."},

    {"strCurrentSelection", "Selecţia curentă" },
    {"strInclude", "&Inclusiv {0}" },

    {"orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"},
    {"longOrderSortCondition", "Sortare după {STEP} ({HIERARCHY})"},
    {"sortDirAscending", "Ascendentă"},
    {"sortDirDescending", "Descendentă"},
    {"sortDirAZ", "De la A la Z"},
    {"sortDirZA", "De la Z la A"},
    {"sortDirEarliestLatest", "De la primul la ultimul"},
    {"sortDirLatestEarliest", "De la ultimul la primul"},
    {"sortByNameFormat", "Nume {0}"},
    {"sortByTimeSequence", "Secvenţă temporală"},
    {"sortEditDlgTitle", "Editare criteriu de sortare"},
    {"AMOUNT SOLD", "&Sortare după:"},
    {"ASCENDING", "&Direcţie:"},
    {"FOR: JAN99", " "},
    {"introCondSortDlg", "Sortează alfabetic membrii dimensiunii sau utilizează un criteriu specificat de sortare, cum ar fi o Măsură."},

    {"orderMemberSortCondition", "Mutare {TV} {BEFORE} {VCR}"},
    {"moveType0", "primul"},
    {"moveType1", "ultimul"},
    {"moveType2", "înainte de"},
    {"moveType3", "după"},
    {"memberSortEditDlgTitle", "Editarea mutării"},
    {"TV", "&Membru:"},
    {"BEFORE", "&Poziţie:"},
    {"VCR", "M&embru:"},
    {"Select members", "Selectare membri"},
    {"introMemberSortDlg", "Sortează membrii dimensiunii prin efectuarea unei mutări a unui membru, relativă la alt membru."},


    {"CONFIRM_REPLACE_HIERARCHY", "Pentru fiecare dimensiune este permisă o singură ierarhie. Înlocuiţi ierarhia {0} cu ierarhia {1}?"},
    {"CONFIRM_SWITCH_HIERARCHY", "Unii paşi din interogare nu sunt compatibili cu ierarhia selectată. Aceşti paşi vor fi dezactivaţi. Sigur schimbaţi ierarhia?"},
    // The following 2 messages relate to calculations.
    {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "Calculul {0} nu poate fi adăugat la interogare deoarece nu este compatibil cu ierarhia {1} selectată."},
    {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "Ierarhia {0} nu poate fi adăugată la interogare deoarece nu este compatibilă cu calculele selectate."},
    {"ERROR_MULTIPLE_HIERARCHIES", "Pentru fiecare dimensiune poate fi selectată o singură ierarhie."},

    {"saveFavoriteDlgTitle", "Salvarea entităţii favorite sub numele "},
    {"New Favorite", "Creare entitate favorită"},
    {"Options:", "Opţiuni:"},
    {"Save steps", "&Salvare paşi"},
    {"Save steps 2", "S&alvare paşi"},
    {"Save members", "Salvare &membri"},
    {"Edit Favorite", "Editare entitate favorită - {0}"},

    {"WelcomePanelHeader", "Acest expert vă permite să specificaţi conţinutul şi configuraţia unei vizualizări, prin parcurgerea acestor paşi."},
    {"WelcomePanelFirstRow", "1. Selectarea măsurilor şi dimensiunilor de inclus în vizualizare."},
    {"WelcomePanelSecondRow", "2. Selectarea configuraţiei în care sunt organizate datele şi etichetele din vizualizare."},
    {"WelcomePanelThirdRow", "3. Pentru fiecare dimensiune: selectarea membrilor de inclus în vizualizare, prin specificarea numelor membrilor, a condiţiilor de căutare a membrilor sau a unui set \"favorit\" de membri."}

};

  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * returned rows. Later lookups read that map, not this method. A key absent both from these rows
   * and from every parent bundle makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle hands
    // ResourceBundle the same rows.
    return resources;
  }
}
