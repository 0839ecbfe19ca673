/*
 * Supplies French user-interface text for a query-building wizard as a ListResourceBundle. A
 * static two-column table maps string keys to display strings, and getContents hands that table to
 * the ResourceBundle machinery. ResourceBundle.getBundle selects this class through its _fr suffix
 * for French locales, builds a key lookup from the table, and falls back to a parent bundle, if
 * one exists, for any key not listed here. Values are plain labels, patterns with numbered
 * arguments such as {0}, and order templates whose brace tokens, such as {TOP} or {SALES},
 * reappear as keys in the same table. The table is fixed once the class is loaded and nothing here
 * changes it.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle already implements handleGetObject and getKeys on top of getContents, so the
 * class only supplies the table. EXC_UNEXPECTED_ERROR gives callers the exception key "BIB-12000"
 * without repeating the literal. It is a static final String set from a literal, so javac inlines
 * it into the code that uses it, and changing it means recompiling those callers.
 */
public class QueryBuilderBundle_fr extends ListResourceBundle
{
  // Long Detail Messages
  /**
   * Message if an unexpected exception has been caught.
   */
  static public final String EXC_UNEXPECTED_ERROR  	="BIB-12000";

  /**
   * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException for a null
   * key or value when it builds its lookup. A key listed twice keeps one value. The JDK loads rows
   * into a map in array order, so "TV" resolves to the later Member Sort row "&Membre :" rather
   * than the Family row "&Membre : ". Template tokens match keys defined in this table. For
   * example, orderTopBot "{TOP} {10} basé sur {SALES}" has its tokens defined as "TOP" ->
   * "&Opérateur : ", "10" -> "&Classement : " and "SALES" -> "&Indicateur : ". Renaming a token
   * therefore means renaming its key too.
   */
  static final Object[][] resources =
  {

	/* Long exception messages */
    {EXC_UNEXPECTED_ERROR,"Une erreur inattendue est survenue."},           // BIB-12000

    // Main Dialog
    {"titleQBDlg", "Assistant Interrogation"},
    // Panels
    {"titleWelcome", "Bienvenue dans l'assistant Interrogation"},
    {"titleItems", "El\u00e9ments"},
    {"titleLayout", "Mise en page"},
    {"titleDimensions", "Dimensions"},
    {"titleHiddenDimensions", "Dimensions masqu\u00e9es"},
    {"strMore", "Plus..."},
    {"strNew", "Nouveau..."},
    {"lblSelectItems",
    "Pour ajouter des éléments à votre interrogation, sélectionnez-les dans la liste Disponible, puis placez-les dans la liste Sélectionné."},
    {"lblDimensions", "Utiliser les dimensions :"},
    {"chkAddDimensions", "Ajo&uter les dimensions automatiquement"},

    {"availableItems", "El\u00e9ments disponibles"},
    {"selectedItems", "El\u00e9ments s\u00e9lectionn\u00e9s"},

	// formats for tree nodes of different item types
    {"measureFormat", "Indicateur {0}"},
    {"customMeasureFormat", "Indicateur calcul\u00e9 {0}"},
    {"dimensionFormat", "Dimension {0}"},
    {"favoriteFormat", "{0} favori"},
    {"hierarchyFormat", "Hi\u00e9rarchie {0}"},
    {"folderFormat", "Dossier {0}"},

    //Titles for Main Steps panel.
    {"lblDim", "Dimension :"},
    {"lblChoose", "&Choisir"},
    {"lblFrom", "&De :"},
    {"lblChooseDim", "&Choisissez des membres pour chacune des dimensions de la vue."},

    // Intro panel
    {"lblSpecify",
    "Indiquez les {0} à inclure dans votre interrogation en sélectionnant des membres, des conditions et des favoris dans la liste Disponible et en les plaçant dans la liste Sélectionné."},

    // tabbed dimension panel
    {"tabbedChooseDimensions", "Choisir une dimension"},
    {"tabbedChooseHierarchy", "De la hi\u00e9rarchie"},

    // wizard dimension panel
    {"wizardChooseHierarchy","Choisissez {0} dans la hi\u00e9rarchie"},

    // Wizard buttons
    {"strAdd", "Ajouter"},
    {"strKeep", "Conserver"},
    {"strRemove", "Supprimer"},

    {"strVerboseAdd", "Puis ajouter"},
    {"strVerboseKeep", "Puis conserver"},
    {"strVerboseRemove", "Puis supprimer"},

    //For favorite panel.
    {"strStartWith", "Commencent par"},
    {"strColon", ":  "},

    {"titleFavorites", "Favoris"},
    {"strPickFavorite", "Choisissez le favori que vous souhaitez utiliser."},

    // For members panel.
    {"titleMembers", "Membres"},
    {"strShow", "Afficher :"},

    // Tree descriptions
    {"availableMembers", "Membres disponibles"},

    // Condition panel.
    {"titleConditions", "Conditions"},
    {"strCondIntro", "A l'aide d'une condition telle que :"},

    // Step Descriptions and Preview
    {"titleSteps", "Etapes"},
    {"titlePreview", "Aper\u00e7u"},
    {"previewNotAvailable", "Aper\u00e7u non disponible"},
    {"selectedMembers", "Membres s\u00e9lectionn\u00e9s"},

    // Tool tips
    {"expand", "D\u00e9velopper tous les \u00e9l\u00e9ments de l'arborescence"},
    {"collapse", "R\u00e9duire tous les \u00e9l\u00e9ments de l'arborescence"},
    {"find", "Rechercher l'\u00e9l\u00e9ment dans l'arborescence"},
    {"custommeasure", "Cr\u00e9er un indicateur personnalis\u00e9"},

    // Generic strings
    {"strAllLevels", "Tous les niveaux"},
    {"strNoHierarchy", "Liste"},
    {"strLevelsAndHierarchy", "{0} dans {1}"},
    {"strHierarchyLevelPanelCaption", "A quelle hi\u00e9rarchie et \u00e0 quels niveaux de {0} la condition doit-elle \u00eatre appliqu\u00e9e ?"},
    {"strHierarchy", "hi\u00e9rarchie"},

    // Levels Panel
    {"titleLevels", "&Niveaux : "},
    {"titleHierarchy", "H&i\u00e9rarchie : "},
    {"strAvailable", "Disponible"},
    {"strSelected", "S\u00e9lectionn\u00e9"},
    {"strAll", "Tous"},
    {"strNone", "Liste"},
    {"btnAdd", "Ajouter les \u00e9l\u00e9ments s\u00e9lectionn\u00e9s"},
    {"btnRemove", "Supprimer les \u00e9l\u00e9ments s\u00e9lectionn\u00e9s"},

    // Sort Panel
    {"strSortDialogTitle", "Trier les \u00e9l\u00e9ments"},
    {"sortCriteriaTitle", "&Trier les \u00e9l\u00e9ments par :"},
    {"strManualSortTitle", "P&uis, d\u00e9placer :"},
    {"sortHierarchyTxt", "Trier dans la &hi\u00e9rarchie"},

    {"strSortStepAdd", "&Ajouter..."},
    {"strSortStepRemove", "&Supprimer"},
    {"strSortStepEdit", "&Modifier"},
    {"strSortStepAddManual", "A&jouter..."},
    {"strSortStepRemoveManual", "En&lever"},
    {"strSortStepEditManual", "Modifie&r"},
    {"strSortStepRemoveAll", "&Enlever tout"},
    {"strSortStepMoveUp", "D\u00e9placer vers le &haut"},
    {"strSortStepMoveDown", "D\u00e9placer vers le &bas"},

    // Hidden Dimensions Panel
    {"introHiddenDimensions", "Les indicateurs que vous avez choisis sont d\u00e9finis par certaines dimensions non affich\u00e9es dans l'interrogation. Voulez-vous utiliser chacune de ces dimensions pour le calcul des indicateurs de l'interrogation ?"},
    {"hiddenDimensionsColName", "Dimension"},
    {"hiddenMemberColName", "Utiliser"},

    // Member Step Description Template
    {"strXFromY", "{0} de {1}"},
    {"strMembers", "Membres"},
    {"introMemberDlg", "Renvoie les membres de la dimension s\u00e9lectionn\u00e9e \u00e0 partir de {0}."},
    {"EditMemberStep","Etape de modification des membres"},
    {"EmptyMemberStep","Aucun membre"},
    {"titleStepEditDlg", "Modifier l'\u00e9tape"},
    {"titleCondEditDlg", "Modifier la condition"},

    // Group Node Names
    {"titleCondition", "Condition \u00e0 remplir"},
    {"titleValues", "Membres"},
    {"titleExceptionGroupNode","Exception"},
    {"titleTopBotGroupNode","Derniers/Premiers"},
    {"titleRangeGroupNode","Date/Ordinal"},
    {"titleHierarchyGroupNode","Hi\u00e9rarchie"},
    {"titleMatchGroupNode","Correspondance"},
    {"enableStep", "Activer l'\u00e9tape"},

    // Quantified Data Reference
    {"ACTION", "&Action : "},
    {"LEVEL", "&Niveau/Hi\u00e9rarchie :"},
    {"titleQDR", "&Pour : "},
    {"cmpTitleQDR", "Po&ur : "},
    {"hierLevelCaption", "Mem&bres de"},
    {"strQualify", "&Qualifier..."},
    {"strTwoMeasQualify", "Q&ualifier..."},
    {"formatQualify", "Qualifier {0}"},
    {"strSyncQDR", "&Comme pour Indicateur 1"},
    {"qdrIntroText", "Indiquez les valeurs {0} dont d\u00e9pendra votre condition pour chaque dimension de votre interrogation."},
    {"qdrDlgTitle", "Qualifier indicateur - {0}"},
    {"qdrColDimension", "Dimension"},
    {"qdrColVariable", "Variable"},
    {"qdrColFixed", "Fixe"},
    {"qdrColSpecific", "Inclure {0} dans"},
    {"txtQDREach", "Chaque {0}"},
    {"txtQDRSelPage", "Page s\u00e9lectionn\u00e9e"},

    {"titleOptions", "Options"},
    {"txtExcludeNA", "&Exclure les valeurs manquantes"},
    {"txtExcludeZero", "E&xclure les z\u00e9ros"},

    // Generic Strings
    {"strPercent", "%"},
    {"sampleStartText", "abc"},
    {"sampleEndText", "xyz"},
    {"strSeparator", ":"},

    // Print Templates
    { "medCondOrder1", "{LEVEL}{:} {STEP}"},
    { "medCondOrder2", "{STEP} ({LEVEL})"},
    { "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
    { "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} dans {HIERARCHY})"},
    { "medCondNoLevelOrder", "{STEP}"},
    { "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},


    // Abstract Run Time Strings and Components
    {"strAbstractMeasure", "Indicateur"},
    {"strAbstractMeasure1", "Indicateur1"},
    {"strAbstractMeasure2", "Indicateur2"},
    {"strAbstractAttribute", "Attribut"},
    {"strAbstractAttrValue", "Valeur de l'attribut"},
    {"strAbstractFamilyValue", "Membre"},
    {"strAbstractRangeFromVal", "Membre1"},
    {"strAbstractRangeToVal", "Membre2"},

    // Top/Bottom
    {"orderTopBot", "{TOP} {10} bas\u00e9 sur {SALES}"},
    {"topBotType0", "Premiers"},
    {"topBotType1", "Derniers"},
    {"topBotType2", "Premiers ou Derniers"},
    {"topBotPercent", "%"},
    {"introTopBottomDlg","Renvoie un nombre sp\u00e9cifique de membres de dimension en fonction de leur classement au sein d'un indicateur."},
    {"SALES", "&Indicateur : "},
    {"TOP", "&Op\u00e9rateur : "},
    {"10", "&Classement : "},


    // Top/Bottom Percent
    {"orderTopBotSum", "Repr\u00e9sentant {TOP} {12} % de {SALES}"},
    {"topBotSumType0", "premiers"},
    {"topBotSumType1", "derniers"},
    {"introTopBottomSumDlg","Renvoie les membres de dimension dont les valeurs sont combin\u00e9es pour d\u00e9terminer si elles totalisent un pourcentage d'un indicateur."},
    {"12", "&Classement % : "},


    // Measure Value
    {"orderMeasVal", "{SALES} {>} {10000.0}"},
    {"measValOpSymbol0", ">"},
    {"measValOpSymbol1", "<"},
    {"measValOpSymbol2", ">="},
    {"measValOpSymbol3", "<="},
    {"measValOpSymbol4", "="},
    {"measValOpSymbol5", "<>"},

    {"measValOpSymbolAndDesc0", "sup\u00e9rieur \u00e0 (>)"},
    {"measValOpSymbolAndDesc1", "inf\u00e9rieur \u00e0 (<)"},
    {"measValOpSymbolAndDesc2", "sup\u00e9rieur ou \u00e9gal \u00e0 (>=)"},
    {"measValOpSymbolAndDesc3", "inf\u00e9rieur ou \u00e9gal \u00e0 (<=)"},
    {"measValOpSymbolAndDesc4", "\u00e9gal \u00e0 (=)"},
    {"measValOpSymbolAndDesc5", "diff\u00e9rent de (<>)"},

    {"measValBoolItem0", "vrai"},
    {"measValBoolItem1", "faux"},
    {">", "&Op\u00e9rateur : "},
    {"10000.0", "&Valeur : "},
    {"introMeasValDlg","Renvoie les membres de la dimension en comparant les valeurs des donn\u00e9es d'un indicateur \u00e0 une valeur."},

    // Measure Value Range
    {"orderMeasValRange", "{SALES} {BETWEEN} {100.0} et {200.0}"},
    {"measValRangeOp0", "compris entre"},
    {"measValRangeOp1", "non compris entre"},
    {"BETWEEN", "&Op\u00e9rateur : "},
    {"100.0", "Valeur &1 : "},
    {"200.0", "Valeur &2 : "},
    {"introMeasValRangeDlg","Renvoie les membres de la dimension qui se trouvent \u00e0 l'int\u00e9rieur d'une plage de valeurs de donn\u00e9es au sein d'un indicateur."},

    // two Measure number
    {"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
    {"twoMeasOpSymbol0", ">"},
    {"twoMeasOpSymbol1", "<"},
    {"twoMeasOpSymbol2", ">="},
    {"twoMeasOpSymbol3", "<="},
    {"twoMeasOpSymbol4", "="},
    {"twoMeasOpSymbol5", "<>"},

    {"twoMeasOpSymbolAndDesc0", "sup\u00e9rieur \u00e0 (>)"},
    {"twoMeasOpSymbolAndDesc1", "inf\u00e9rieur \u00e0 (<)"},
    {"twoMeasOpSymbolAndDesc2", "sup\u00e9rieur ou \u00e9gal \u00e0 (>=)"},
    {"twoMeasOpSymbolAndDesc3", "inf\u00e9rieur ou \u00e9gal \u00e0 (<=)"},
    {"twoMeasOpSymbolAndDesc4", "\u00e9gal \u00e0 (=)"},
    {"twoMeasOpSymbolAndDesc5", "diff\u00e9rent de (<>)"},

    {"strMeasure1", "Indicateur &1 : "},
    {"COSTS", "Indicateur &2 : "},
    {"twoMeasNumOffset", "Offse&t : "},
    {"introTwoMeasNumDlg","Renvoie les membres de la dimension en comparant les valeurs de donn\u00e9es d'un indicateur aux valeurs de donn\u00e9es d'un autre indicateur."},

    //  Two measure num operators
    {"twoMeasNumOp0", "+"},
    {"twoMeasNumOp1", "-"},
    {"twoMeasNumOp2", "*"},
    {"twoMeasNumOp3", "/"},

    // Two measure num range
    {"orderTwoMeasNumRange", "{SALES} {WITHIN} {15} de {COSTS}"},
    {"twoMeasNumRangeOp0", "inclus dans"},
    {"twoMeasNumRangeOp1", "non inclus dans"},

    {"twoMeasNumRangePercent", "%"},
    { "WITHIN", "&Op\u00e9rateur : "},
    { "15", "Pla&ge :"},
    {"introTwoMeasNumRangeDlg","Renvoie les membres de la dimension selon que les valeurs de donn\u00e9es d'un indicateur se trouvent ou non \u00e0 l'int\u00e9rieur d'une plage de valeurs de donn\u00e9es sp\u00e9cifique d'un autre indicateur."},

    // All
    {"orderAll", "{BRANDS}"},
    {"introAllDlg","Renvoie tous les membres de la dimension \u00e0 un ou plusieurs niveaux de la hi\u00e9rarchie."},

    // Attribute
    {"orderAttribute", "{COLOR} {=} {RED}"},

    {"attributeOpSymbol0", "="},
    {"attributeOpSymbol1", "<>"},
    {"attributeOpSymbolAndDesc0", "\u00e9gal \u00e0 (=)"},
    {"attributeOpSymbolAndDesc1", "diff\u00e9rent de (<>)"},

    {"COLOR", "A&ttribut : "},
    {"=", "&Op\u00e9rateur : "},
    {"RED", "&Valeur : "},
    {"introAttributeDlg","Renvoie les membres de la dimension qui partagent une valeur d'attribut particuli\u00e8re, par exemple couleur ou taille."},

    // Range
    {"orderRange", "De {JAN 99} \u00e0 {APRIL 99}"},
    {"JAN 99", "&D\u00e9but : "},
    {"APRIL 99", "&Fin : "},
    {"introRangeDlg", "Renvoie une plage de membres de dimension \u00e0 un niveau particulier d'une hi\u00e9rarchie."},

    // First Last
    {"orderFirstLast", "{LAST} {3} {BRANDS}"},
    {"firstLastType0", "Premier"},
    {"firstLastType1", "Dernier"},
    {"LAST", "&Premier/dernier :"},
    { "3", "&Nombre :"},
    { "BRANDS", "&Niveau/Hi\u00e9rarchie :"},
    {"introFirstLastDlg","Renvoie un nombre sp\u00e9cifique de premiers ou derniers membres d'une dimension, \u00e0 un ou plusieurs niveaux de la hi\u00e9rarchie."},

    // Range Time
    {"orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
    {"rangeTimeOp0", "commen\u00e7ant par"},
    {"rangeTimeOp1", "se terminant par"},
    {"rangeTimeOp2", "avant"},
    {"rangeTimeOp3", "apr\u00e8s"},
    { "6", "&Nombre :"},
    { "MONTHS", "&Type de p\u00e9riode :"},
    { "STARTING WITH", "&Op\u00e9rateur : "},
    { "FEB 99", "&P\u00e9riode : "},
    {"introRangeTimeDlg","Renvoie un nombre sp\u00e9cifique de membres de dimension qui tombent dans une p\u00e9riode d\u00e9termin\u00e9e."},

    // Text Match
    {"orderMatch", "Nom {CONTAINS} {ABC}"},
    {"matchOp0", "contient"},
    {"matchOp1", "commence par"},
    {"matchOp2", "se termine par"},
    {"matchOp3", "correspond exactement \u00e0"},
    {"matchText", "abc"},

    { "CONTAINS", "&Op\u00e9rateur : "},
    { "ABC", "&Texte : "},

    {"introMatchDlg", "Renvoie les membres de la dimension dont les noms contiennent, commencent par, se terminent par ou correspondent exactement \u00e0 la cha\u00eene de caract\u00e8res indiqu\u00e9e."},
    {"strAny", "Tout libell\u00e9"},
    {"strValue", "ID du membre"},
    {"strLongLabels", "Libell\u00e9s longs"},
    {"strMediumLabels", "Libell\u00e9s de longueur moyenne"},
    {"strShortLabels", "Libell\u00e9s abr\u00e9g\u00e9s"},
    {"strUse", "&Correspondent au texte de :"},
    {"strMatchCase", "Respecter la &casse"},

    // Family
    {"orderFamily", "{CHILDREN} de {TV}"},
    {"familyOp0", "Enfants"},
    {"familyOp1", "Parent"},
    {"familyOp2", "Fr\u00e8res et soeurs"},
    {"familyOp3", "Anc\u00eatres"},
    {"familyOp4", "Descendants"},
    {"familyOp5", "Derniers descendants"},
    { "CHILDREN", "&Relation : "},
    { "TV", "&Membre : "},
    {"introFamilyDlg","Renvoie les membres de la dimension ayant un lien de parent\u00e9 avec un autre membre de la dimension."},

    // Family Level
    {"orderFamilyLevel", "{BRANDS} de {TV}"},
    {"introFamilyLevelDlg","Renvoie les membres de la dimension qui sont des descendants d'un membre de la dimension \u00e0 un niveau particulier."},

    // Current Selection
    {"strCurrentSelection", "S\u00e9lection en cours"},

    {"strInclude", "&Inclure {0}"},

    // Sort Condition
    {"orderSortCondition","{AMOUNT SOLD} {ASCENDING}"},
    {"longOrderSortCondition","Trier par {STEP} ({HIERARCHY})"},

    {"sortDirAscending", "Croissant"},
    {"sortDirDescending", "D\u00e9croissant"},
    {"sortDirAZ", "A \u00e0 Z"},
    {"sortDirZA", "Z \u00e0 A"},
    {"sortDirEarliestLatest", "Du premier au dernier"},
    {"sortDirLatestEarliest", "Du dernier au premier"},
    {"sortByNameFormat", "{0} nom"},
    {"sortByTimeSequence", "S\u00e9quence de temps"},
    {"sortEditDlgTitle", "Modifier crit\u00e8re de tri"},


    {"AMOUNT SOLD", "&Trier par :"},
    {"ASCENDING", "&Ordre :"},
    {"FOR: JAN99", " "},
    {"introCondSortDlg","Trie les membres de la dimension par ordre alphab\u00e9tique ou \u00e0 l'aide d'un crit\u00e8re de tri sp\u00e9cifique, par exemple un Indicateur."},

    // Member Sort
    {"orderMemberSortCondition", "Placer {TV} {BEFORE} {VCR}"},

    {"moveType0", "premier"},
    {"moveType1", "dernier"},
    {"moveType2", "avant"},
    {"moveType3", "apr\u00e8s"},

    {"memberSortEditDlgTitle", "Modifier le d\u00e9placement"},
    {"TV", "&Membre :"},
    {"BEFORE", "&Position :"},
    {"VCR", "M&embre :"},
    { "Select members", "S\u00e9lectionner les membres"},
    {"introMemberSortDlg","Trie les membres d'une dimension en d\u00e9pla\u00e7ant un membre par rapport \u00e0 un autre."},

    // Warnings / Errors
    { "CONFIRM_REPLACE_HIERARCHY", "Une seule hi\u00e9rarchie est autoris\u00e9e dans chaque dimension. Voulez-vous remplacer la hi\u00e9rarchie {0} par la hi\u00e9rarchie {1} ?" },
    { "CONFIRM_SWITCH_HIERARCHY", "Certaines \u00e9tapes d'interrogation ne sont pas compatibles avec la hi\u00e9rarchie s\u00e9lectionn\u00e9e. Ces \u00e9tapes seront d\u00e9sactiv\u00e9es. Etes-vous certain de vouloir modifier la hi\u00e9rarchie ?" },
    { "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "Impossible d''ajouter le calcul {0} \u00e0 l''interrogation car il est incompatible avec la hi\u00e9rarchie {1} s\u00e9lectionn\u00e9e." },
    { "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "La hi\u00e9rarchie {0} ne peut pas \u00eatre ajout\u00e9e \u00e0 l''interrogation car elle est incompatible avec les calculs s\u00e9lectionn\u00e9s." },
    { "ERROR_MULTIPLE_HIERARCHIES", "Il n'est pas possible de s\u00e9lectionner plus d'une hi\u00e9rarchie par dimension." },

    // Regular Favorite
    { "saveFavoriteDlgTitle", "Enregistrer le favori sous"},
    { "New Favorite", "Nouveau favori"},
    { "Options:", "Options :"},
    { "Save steps", "Enregistrer le&s \u00e9tapes"},
    { "Save steps 2", "Enregistrer les \u00e9t&apes"},
    { "Save members", "Enregistrer les &membres"},
    { "Edit Favorite", "Modifier le favori - {0}"},

	//WelcomePanel
	{"WelcomePanelHeader","Cet assistant vous permet d'indiquer le contenu et de définir la mise en page d'une vue en exécutant les étapes suivantes."},
	{"WelcomePanelFirstRow", "1. Sélectionnez les indicateurs et les dimensions à inclure dans la vue."},
	{"WelcomePanelSecondRow", "2. Sélectionnez la mise en page des données et des libellés de la vue."},
	{"WelcomePanelThirdRow", "3. Pour chaque dimension, sélectionnez les membres "+
	                  "à inclure dans la vue, en indiquant les noms de ces membres, " +
					  "les conditions permettant de les trouver ou un ensemble de membres 'favoris'."},
  };

  /**
   * ListResourceBundle calls this when the bundle first needs its lookup, then copies each row
   * into its own map. Later getString or getObject calls read that map rather than calling this
   * method again.
   */
  public Object[][] getContents ()
  {
    // Returns the shared static table itself and makes no copy, so every caller receives the same
    // array instance.
    return resources;
  }
}
