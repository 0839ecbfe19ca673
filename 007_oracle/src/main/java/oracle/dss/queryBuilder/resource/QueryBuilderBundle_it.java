/*
 * Supplies the Italian text for a query-building wizard as key/value pairs that Java's
 * ResourceBundle machinery serves by key. One static two-column table holds every entry, and
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it. Values
 * include window titles, field labels, operator words and symbols, help sentences, and display
 * templates whose brace tokens mostly name other keys in the same table. ResourceBundle.getBundle
 * picks this class for an Italian locale because of the _it suffix on the base name, so no call
 * order is needed beyond asking for a key.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * The _it suffix after the base name QueryBuilderBundle is what lets ResourceBundle.getBundle
 * choose this class when the requested locale's language is Italian, so renaming the class or
 * moving its package breaks that match. When a bundle under the plain base name is also found,
 * getBundle sets it as this bundle's parent, and a key missing from this table is then looked up
 * there before a MissingResourceException is thrown. Lookups use the exact String key and are case
 * sensitive, so "strNone" and "strnone" would be different entries.
 */
public class QueryBuilderBundle_it
extends ListResourceBundle
{

  /**
   * Key of the first table row, made public so other classes can ask for the unexpected-error
   * message without repeating the literal. Because it is a static final String set from a literal,
   * it is a compile-time constant: classes that reference it get the text copied into their own
   * class files, so a changed value here only reaches them after they are recompiled. The value is
   * an identifier code, not display text; the Italian message is the second column of the row
   * keyed by it.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";

  static final Object[][] resources = new Object[][] {
      {EXC_UNEXPECTED_ERROR,        "Si \u00E8 verificato un errore imprevisto."},

      {"titleQBDlg", "Procedura guidata query"},
      {"titleWelcome", "Benvenuti nella Procedura guidata query"},
      {"titleItems", "Elementi"}, {"titleLayout", "Layout"},
      {"titleDimensions", "Dimensioni"},
      {"titleHiddenDimensions", "Dimensioni nascoste"},

      {"strMore", "Altro..."},
      {"strNew", "Nuova..."},

      {"lblSelectItems", "Per aggiungere elementi alla query, selezionarli dalla lista Disponibili e spostarli nella lista Selezionati."},
      {"lblDimensions",
       "Dimensioni query:"},
      {"chkAddDimensions",
       "Aggiungi dimensioni a&utomaticamente"},

      {"availableItems", "Elementi disponibili"},
      {"selectedItems", "Elementi selezionati"},
      {"measureFormat",
       "Misura {0}"},
      {"customMeasureFormat",
       "Misura calcolata {0}"},
      {"dimensionFormat",
       "Dimensione {0}"},
      {"favoriteFormat",
       "Preferito {0}"},
      {"hierarchyFormat",
       "Gerarchia {0}"},
      {"folderFormat",
       "Cartella {0}"},

      {"lblDim", "Dimensione:"},
      {"lblChoose", "&Scegli"},
      {"lblFrom", "D&a:"},
      {"lblChooseDim", "&Scegliere i membri per ogni dimensione della vista."},
      {"lblSpecify",
        "Specificare quale {0} includere nella query selezionando Membri, Condizioni e Preferiti dalla lista Disponibili e spostandoli nella lista Selezionati."},

      {"tabbedChooseDimensions", "Scegliere dimensione"},
      {"tabbedChooseHierarchy", "Dalla gerarchia"},

      {"wizardChooseHierarchy",
       "Scegliere {0} dalla gerarchia"},

      {"strAdd", "Aggiungi"},
      {"strKeep", "Conserva"},
      {"strRemove", "Rimuovi"},
      {"strVerboseAdd", "Quindi aggiungi"},
      {"strVerboseKeep", "Quindi conserva"},
      {"strVerboseRemove", "Quindi rimuovi"},
      {"strStartWith", "Inizia con"},
      {"strColon", ":  "},

      {"titleFavorites", "Preferiti"},
      {"strPickFavorite", "Scegliere il preferito da utilizzare."},

      {"titleMembers", "Membri"},
      {"strShow", "Mostra:"},
      {"availableMembers", "Membri disponibili"},

      {"titleConditions", "Condizioni"},
      {"strCondIntro", "Uso della condizione: "},

      {"titleSteps", "Passi"},

      {"titlePreview", "Anteprima"},
      {"previewNotAvailable", "Anteprima non disponibile."},


      {"selectedMembers", "Membri selezionati"},

      {"expand", "Espandi tutti gli elementi della struttura"},
      {"collapse", "Comprimi tutti gli elementi della struttura"},
      {"find", "Cerca elemento nella struttura"},

      {"custommeasure", "Crea misura personalizzata"},

      {"strAllLevels" ,  "Tutti i livelli"},
      {"strNoHierarchy", "Lista"},

      {"strLevelsAndHierarchy", "{0} di {1}"},
      {"strHierarchyLevelPanelCaption",
       "Specificare la gerarchia e i livelli di {0} ai quali applicare la condizione."},
      {"strHierarchy", "gerarchia"},
      {"titleLevels", "&Livelli: "},
      {"titleHierarchy", "&Gerarchia: "},

      {"strAvailable", "Disponibili"},
      {"strSelected", "Selezionati"},
      {"strAll", "Tutti"},
      {"strNone", "Lista"},
      {"btnAdd", "Aggiungi elementi selezionati"},
      {"btnRemove", "Rimuovi elementi selezionati"},


      {"strSortDialogTitle", "Ordina elementi"},
      {"sortCriteriaTitle", "&Ordina elementi per:"},
      {"strManualSortTitle", "Qui&ndi sposta:"},
      {"sortHierarchyTxt", "&Ordina nella gerarchia"},
      {"strSortStepAdd", "&Aggiungi..."},
      {"strSortStepRemove", "&Rimuovi"},
      {"strSortStepEdit", "&Modifica"},
      {"strSortStepAddManual", "A&ggiungi..."},
      {"strSortStepRemoveManual", "Ri&muovi"},
      {"strSortStepEditManual", "Modi&fica"},
      {"strSortStepRemoveAll", "Rimuo&vi tutto"},
      {"strSortStepMoveUp", "Sposta in &alto"},
      {"strSortStepMoveDown", "Sposta in ba&sso"},



      {"introHiddenDimensions", "Le misure scelte sono dimensionate in base alle dimensioni non visualizzate nella query. Specificare quali misure utilizzare per ciascuna dimensione durante il calcolo dei valori delle misure nella query."},
      {"hiddenDimensionsColName", "Dimensione"},
      {"hiddenMemberColName","Usa"},
      {"strXFromY","{0} da {1}"},

      {"strMembers" , "Membri"},

      {"introMemberDlg", "Restituisce i membri della dimensione selezionata da {0}."},


      {"EditMemberStep", "Modifica passo membro"},
      {"EmptyMemberStep", "Nessun membro"},
      {"titleStepEditDlg", "Modifica passo"},
      {"titleCondEditDlg", "Modifica condizione"},

      {"titleCondition", "Condizione da soddisfare"},
      {"titleValues", "Membri"},
      {"titleExceptionGroupNode", "Eccezione"},
      {"titleTopBotGroupNode", "Primi/Ultimi"},
      {"titleRangeGroupNode", "Ora/Numero ordinale"},
      {"titleHierarchyGroupNode", "Gerarchia"},
      {"titleMatchGroupNode", "Corrispondenza"},
      {"enableStep", "Abilita passo"},
      {"ACTION", "&Azione: "},
      {"LEVEL", "&Livello/Gerarchia: "},

      {"titleQDR", "&Per: "},
      {"cmpTitleQDR", "Pe&r: "},
      {"hierLevelCaption", "Mem&bri di"},


      {"strQualify", "&Qualifica..."},
      {"strTwoMeasQualify", "Q&ualifica..."},
      {"formatQualify", "Qualifica {0}"},
      {"strSyncQDR", "&Come per Misura 1"},
      {"qdrIntroText", "Specificare i {0} valori su cui si desidera basare la condizione per ciascuna dimensione della query."},
      {"qdrDlgTitle", "Qualifica misura: {0}"},
      {"qdrColDimension", "Dimensione"},
      {"qdrColVariable", "Variabile"},
      {"qdrColFixed", "Fissa"},
      {"qdrColSpecific", "Includi {0} in"},
      {"txtQDREach", "Ogni {0}"},
      {"txtQDRSelPage", "Pagina selezionata"},

      {"titleOptions", "Opzioni"},
      {"txtExcludeNA", "&Escludi valori mancanti"},
      {"txtExcludeZero", "E&scludi zeri"},

      {"strPercent", "%"},
      {"sampleStartText", "abc"},
      {"sampleEndText", "xyz"},

      {"strSeparator", ":"},
      {"medCondOrder1", "{LEVEL}{:} {STEP}"},
      {"medCondOrder2", "{STEP} ({LEVEL})"},

      {"longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
      {"longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} in {HIERARCHY})"},

      {"medCondNoLevelOrder", "{STEP}"},
      {"longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},


      {"strAbstractMeasure", "Misura"},
      {"strAbstractMeasure1", "Misura1"},
      {"strAbstractMeasure2", "Misura2"},
      {"strAbstractAttribute", "Attributo"},
      {"strAbstractAttrValue", "Valore attributo"},
      {"strAbstractFamilyValue", "Membro"},
      {"strAbstractRangeFromVal", "Membro1"},
      {"strAbstractRangeToVal", "Membro2"},


      {"orderTopBot", "{TOP} {10} in base a {SALES}"},
      {"topBotType0", "In alto"},
      {"topBotType1", "In basso"},
      {"topBotType2", "Primi o ultimi"},

      {"topBotPercent", "%"},

      {"introTopBottomDlg",
       "Restituisce un numero specifico di membri della dimensione in base alla loro classifica all'interno di una misura."},

      {"SALES", "&Misura: "},
      {"TOP", "&Operatore: "},
      {"10", "&Classifica: "},


      {"orderTopBotSum", "Sommati costituiscono {TOP} {12} % di {SALES}"},
      {"topBotSumType0", "primi"},
      {"topBotSumType1", "ultimi"},

      {"introTopBottomSumDlg",
       "Restituisce i membri della dimensione i cui valori sono combinati per determinare se totalizzano una certa percentuale di una misura."},

      {"12", "&Classifica %: "},


      {"orderMeasVal", "{SALES} {>} {10000.0}"},
      {"measValOpSymbol0", ">"},
      {"measValOpSymbol1", "<"},
      {"measValOpSymbol2", ">="},
      {"measValOpSymbol3", "<="},
      {"measValOpSymbol4", "="},
      {"measValOpSymbol5", "<>"},
      {"measValOpSymbolAndDesc0", "maggiore di (>)"},
      {"measValOpSymbolAndDesc1", "minore di (<)"},
      {"measValOpSymbolAndDesc2", "maggiore o uguale a (>=)"},
      {"measValOpSymbolAndDesc3", "minore o uguale a (<=)"},
      {"measValOpSymbolAndDesc4", "uguale a (=)"},
      {"measValOpSymbolAndDesc5", "diverso da (<>)"},
      {"measValBoolItem0", "vero (True)"},
      {"measValBoolItem1", "falso (False)"},

      {">", "&Operatore: "},
      {"10000.0", "&Valore: "},

      {"introMeasValDlg",
       "Restituisce i membri della dimensione confrontando i valori dei dati di una misura con un valore."},


      {"orderMeasValRange", "{SALES} {BETWEEN} {100.0} e {200.0}"},
      {"measValRangeOp0", "compreso tra"},
      {"measValRangeOp1", "non compreso tra"},

      {"BETWEEN", "&Operatore: "},
      {"100.0", "Valore &1: "},
      {"200.0", "Valore &2: "},

      {"introMeasValRangeDlg",
       "Restituisce i membri della dimensione compresi in un intervallo di valori di dati relativi a una misura."},


      {"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},

      {"twoMeasOpSymbol0", ">"},
      {"twoMeasOpSymbol1", "<"},
      {"twoMeasOpSymbol2", ">="},
      {"twoMeasOpSymbol3", "<="},
      {"twoMeasOpSymbol4", "="},
      {"twoMeasOpSymbol5", "<>"},

      {"twoMeasOpSymbolAndDesc0", "maggiore di (>)"},
      {"twoMeasOpSymbolAndDesc1", "minore di (<)"},
      {"twoMeasOpSymbolAndDesc2", "maggiore o uguale a (>=)"},
      {"twoMeasOpSymbolAndDesc3", "minore o uguale a (<=)"},
      {"twoMeasOpSymbolAndDesc4", "uguale a (=)"},
      {"twoMeasOpSymbolAndDesc5", "diverso da (<>)"},
      {"strMeasure1", "Misura &1: "},
      {"COSTS", "Misura &2: "},
      {"twoMeasNumOffset", "Scar&to: "},

      {"introTwoMeasNumDlg",
       "Restituisce i membri della dimensione confrontando i valori dei dati di una misura con quelli di un'altra."},
      {"twoMeasNumOp0", "+"},
      {"twoMeasNumOp1", "-"},
      {"twoMeasNumOp2", "*"},
      {"twoMeasNumOp3", "/"},


      {"orderTwoMeasNumRange", "{SALES} {WITHIN} {15} di {COSTS}"},

      {"twoMeasNumRangeOp0", "compreso in"},
      {"twoMeasNumRangeOp1", "non compreso in"},
      {"twoMeasNumRangePercent", "%"},

      {"WITHIN", "&Operatore: "},
      {"15", "I&ntervallo: "},

      {"introTwoMeasNumRangeDlg",
       "Restituisce i membri della dimensione a seconda che i valori dei dati di una misura siano o meno compresi in uno specifico intervallo di valori dei dati di a un'altra."},


      {"orderAll", "{BRANDS}"},

      {"introAllDlg",
       "Restituisce tutti i membri della dimensione a uno o pi\u00F9 livelli di una gerarchia."},


      {"orderAttribute", "{COLOR} {=} {RED}"},

      {"attributeOpSymbol0", "="},
      {"attributeOpSymbol1", "<>"},
      {"attributeOpSymbolAndDesc0", "uguale a (=)"},
      {"attributeOpSymbolAndDesc1", "diverso da (<>)"},
      {"COLOR", "A&ttributo: "},
      {"=", "&Operatore: "},
      {"RED", "&Valore: "},

      {"introAttributeDlg",
       "Restituisce i membri della dimensione aventi in comune un determinato valore di attributo quale il colore o la dimensione."},


      {"orderRange", "Da {JAN 99} a {APRIL 99}"},

      {"JAN 99", "&Inizio: "},
      {"APRIL 99", "&Fine: "},

      {"introRangeDlg",
       "Restituisce un intervallo di membri della dimensione a un determinato livello di una gerarchia."},


      {"orderFirstLast", "{LAST} {3} {BRANDS}"},

      {"firstLastType0", "Primo"},
      {"firstLastType1", "Ultima"},

      {"LAST", "&Primo/Ultimo: "},
      {"3", "&Numero: "},
      {"BRANDS", "&Livello/Gerarchia: "},

      {"introFirstLastDlg",
       "Restituisce un numero specifico di primi o ultimi membri di una dimensione a uno o pi\u00F9 livelli della gerarchia."},


      {"orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},

      {"rangeTimeOp0", "inizio periodo"},
      {"rangeTimeOp1", "fine periodo"},
      {"rangeTimeOp2", "precedente a"},
      {"rangeTimeOp3", "successivo a"},
      {"6", "&Numero: "},
      {"MONTHS", "&Tipo periodo: "},
      {"STARTING WITH", "&Operatore: "},
      {"FEB 99", "&Periodo: "},

      {"introRangeTimeDlg",
       "Restituisce un numero specifico di membri della dimensione compreso in un intervallo di tempo."},


      {"orderMatch", "Il nome {CONTAINS} {ABC}"},

      {"matchOp0", "contiene"},
      {"matchOp1", "inizia con"},
      {"matchOp2", "finisce con"},
      {"matchOp3", "corrisponde esattamente a"},
      {"matchText", "abc"},

      {"CONTAINS", "&Operatore: "},
      {"ABC", "&Testo: "},

      {"introMatchDlg",
              "Restituisce i membri della dimensione il cui nome contiene, inizia con, finisce con o corrisponde esattamente alla stringa di caratteri specificata."},


      {"strAny",  "Qualsiasi etichetta"},
      {"strValue", "ID membro"},
      {"strLongLabels", "Etichette lunghe"},
      {"strMediumLabels", "Etichette medie"},
      {"strShortLabels", "Etichette brevi"},

      {"strUse", "Testo &corrispondente in:"},
      {"strMatchCase", "&Maiuscole/minuscole"},


      {"orderFamily", "{CHILDREN} di {TV}"},

      {"familyOp0", "Elementi figlio"},
      {"familyOp1", "Elemento padre"},
      {"familyOp2", "Elementi a pari livello"},
      {"familyOp3", "Elementi predecessori"},
      {"familyOp4", "Elementi discendenti"},
      {"familyOp5", "Ultimi discendenti"},
      {"CHILDREN", "&Relazione: "},
      {"TV", "&Membro: "},

      {"introFamilyDlg",
       "Restituisce i membri della dimensione aventi una relazione di famiglia con un altro membro della dimensione."},

      {"orderFamilyLevel", "{BRANDS} in {TV}"},

      {"introFamilyLevelDlg",
       "Restituisce i membri della dimensione che sono discendenti di un membro della dimensione a un determinato livello."},

      {"strCurrentSelection", "Selezione corrente"},
      {"strInclude", "&Includi {0}"},


      {"orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"},
      {"longOrderSortCondition", "Ordina per {STEP} ({HIERARCHY})"},
      {"sortDirAscending", "Crescente"},
      {"sortDirDescending", "Decrescente"},
      {"sortDirAZ", "Dalla A alla Z"},
      {"sortDirZA", "Dalla Z alla A"},
      {"sortDirEarliestLatest", "Dal meno recente al pi\u00F9 recente"},
      {"sortDirLatestEarliest", "Dal pi\u00F9 recente al meno recente"},
      {"sortByNameFormat", "nome {0}"},
      {"sortByTimeSequence", "Sequenza temporale"},
      {"sortEditDlgTitle", "Modifica criterio di ordinamento"},

      {"AMOUNT SOLD", "&Ordina per:"},
      {"ASCENDING", "&Ordine:"},
      {"FOR: JAN99", " "},

      {"introCondSortDlg",
       "Ordina i membri della dimensione in ordine alfabetico o in base a un criterio di ordinamento specifico come, ad esempio, una misura."},


      {"orderMemberSortCondition", "Sposta {TV} {BEFORE} {VCR}"},



      {"moveType0", "al primo posto"},
      {"moveType1", "all'ultimo posto"},
      {"moveType2", "precedente a"},
      {"moveType3", "successivo a"},
      {"memberSortEditDlgTitle", "Modifica spostamento"},

      {"TV", "&Membro:"},
      {"BEFORE", "&Posizione:"},
      {"VCR", "M&embro:"},

      {"Select members", "Seleziona membri"},
      {"introMemberSortDlg",
       "Ordina i membri della dimensione spostando un membro rispetto all'altro."},


      {"CONFIRM_REPLACE_HIERARCHY",
       "\u00C8 consentita una sola gerarchia per ogni dimensione. Sostituire la gerarchia {0} con la gerarchia {1}?"},

      {"CONFIRM_SWITCH_HIERARCHY",
       "Alcuni passi della query non sono compatibili con la gerarchia selezionata. Tali passi saranno disabilitati. Modificare comunque la gerarchia?"},

      {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY",
       "Impossibile aggiungere il calcolo {0} alla query poich\u00E9 \u00E8 incompatibile con la gerarchia {1} selezionata."},

      {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
       "Impossibile aggiungere la gerarchia {0} alla query poich\u00E9 \u00E8 incompatibile con i calcoli selezionati."},

      {"ERROR_MULTIPLE_HIERARCHIES",
       "\u00C8 possibile selezionare una sola gerarchia per ogni dimensione."},

      {"saveFavoriteDlgTitle", "Salva preferito come"},
      {"New Favorite", "Nuovo preferito"},
      {"Options:", "Opzioni:"},
      {"Save steps", "&Salva passi"},
      {"Save steps 2", "S&alva passi"},
      {"Save members", "Salva &membri"},
      {"Edit Favorite", "Modifica preferito - {0}"},

      {"WelcomePanelHeader", "Questa procedura guidata consente di specificare il contenuto e il layout di una vista attenendosi a quanto segue."},
      {"WelcomePanelFirstRow", "1. Selezionare le misure e le dimensioni da includere nella vista."},
      {"WelcomePanelSecondRow", "2. Selezionare il layout secondo cui sono organizzati i dati e le etichette nella vista."},
      {"WelcomePanelThirdRow", "3. Per ciascuna dimensione, selezionare i membri della dimensione da includere nella vista specificando il nome dei membri, le condizioni per la ricerca dei membri o un set di membri 'preferito'."}
  };
  /**
   * Returns the static table itself rather than a copy, so every instance of this class and every
   * call share one array. ListResourceBundle builds its key-to-value lookup from the array
   * returned here, which means any row edited in the table above is what getString and getObject
   * will answer with.
   */
  public Object[][] getContents() { return resources; }
}
