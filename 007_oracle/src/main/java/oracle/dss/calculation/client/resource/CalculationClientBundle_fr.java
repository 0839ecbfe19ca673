/*
 * Supplies the French text for the calculation client as a ListResourceBundle: a fixed table of
 * key/value rows that the standard ResourceBundle lookup reads through getContents.
 * ResourceBundle.getBundle picks this class by its _fr suffix for any locale whose language is
 * French, unless a more specific bundle exists, and builds it through the public no-argument
 * constructor. The BIB-150xx error codes are also exposed as public String constants, so callers
 * can pass a constant instead of writing the code literal. Each of those codes is a key in the
 * table. A key the table lacks is looked up in the parent bundles of the same family.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * French (fr) resource bundle for Calculation classes.
 */
public class CalculationClientBundle_fr extends ListResourceBundle
{
  /**
   * Constructs a resource bundle for France,
   * French language (fr).
   */
  public CalculationClientBundle_fr()
  {
  }

  /**
   * Key of the first error row in m_resources. The constant's value and the row's key are two
   * separate literals, so both must change together; otherwise getString finds no row here and, if
   * no parent bundle has the key either, throws MissingResourceException. Example:
   * getString(EXC_METADATAMANAGER_NOT_SET) looks up BIB-15000 and returns the French sentence
   * saying the MetadataManager property is not set.
   */
  static public final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000"; // [A   - Missing Property] metadatamagr Property not set
  /**
   * This is a static final String initialised by a literal, so it is a compile-time constant that
   * javac copies into every class that reads it. Changing the code here reaches those classes only
   * after they are recompiled. It resolves to the row about the missing persistence-service
   * connection for the MetadataManager.
   */
  static public final String EXC_PERSISTENCE_NOT_SET = "BIB-15001"; // [A   - Missing Property] Persistence service connection has not been set for this MetadataManager instance.
  /**
   * Resolves to the BIB-15002 row, which reports that the calculation step could not be extracted
   * from the given MetadataManager. The French text keeps the word MetadataManager as it appears
   * in the BIB-15000 and BIB-15001 rows.
   */
  static public final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002"; // [A   - Missing Property] Could not obtain the calculation step from the specified MetadataMgr instance.
  /**
   * Key of the BIB-15003 row. Its French value names QueryContext as written in the code, in the
   * same short pattern of property name plus "non définie" used by BIB-15000 and BIB-15012.
   */
  static public final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003"; // [A   - Missing Property] querycontext Property not set
  /**
   * Looked up as BIB-15004, whose French text states that the ObjectNode tied to the calculation
   * could not be extracted. The value is a plain sentence with no placeholder, so it needs no
   * arguments when shown.
   */
  static public final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004"; // [0  ] Encountered error in retrieving calculation ObjectNode.
  /**
   * Key of the BIB-15005 row, about pulling the XML string out of the calculation's ObjectNode. It
   * pairs with EXC_OBJECTNODE_XML_INVALID, which covers the reverse step from XML string to
   * ObjectNode.
   */
  static public final String EXC_XML_NOT_LOADED = "BIB-15005"; // [0  ] Cannot extract the XML string from the calculation objectnode.
  /**
   * Resolves to BIB-15006, whose French value covers both a NULL and a zero-length XML string in
   * one message. A caller that reports either case with this key shows the same text.
   */
  static public final String EXC_XML_INVALID = "BIB-15006"; // [0  ] XML String is null or 0 length.
  /**
   * Key of the BIB-15007 row, the counterpart of EXC_XML_NOT_LOADED for the direction from a given
   * calculation XML string back to its ObjectNode.
   */
  static public final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007"; // [0  ] Cannot extract the calc object node from the specified calc xml string.
  /**
   * Resolves to BIB-15008. The French value uses "présentation" for the look and feel that could
   * not be applied.
   */
  static public final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008"; // [0  ] Failed to apply the specified look and feel.
  /**
   * Key of BIB-15009, about saving a custom measure into the given folder. In this bundle
   * "indicateur" renders measure, and the same word appears in the wizard labels such as
   * MeasureLbl.
   */
  static public final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009"; // [0  ] Failed to save custom measure to specified folder.
  /**
   * Resolves to the BIB-15010 row, about creating a custom measure for the given calculation step.
   * Its value mentions no folder, unlike BIB-15009.
   */
  static public final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010"; // [0  ] Failed to create custom measure for given calculation step.
  /**
   * Key of BIB-15011, whose French text reports that the folder could not be extracted from the
   * calculation step.
   */
  static public final String EXC_FOLDER_NOT_FOUND = "BIB-15011"; // [0  ] Could not get folder from calculation step.
  /**
   * Resolves to BIB-15012. Its French value names the property CalcStep, in the same short pattern
   * as BIB-15000 and BIB-15003.
   */
  static public final String EXC_CALCSTEP_NOT_SET = "BIB-15012"; // [A   - Missing Property] calculationstep Property not set
  /**
   * Key of the generic BIB-15013 row, a one-sentence message with no placeholder. It suits
   * failures that no more specific BIB-150xx code describes.
   */
  static public final String EXC_UNEXPECTED_ERROR = "BIB-15013"; // [A   - UnexpectedError] An unexpected error has occurred.
  /**
   * The declaration spans two lines, but the value is still one literal and therefore a
   * compile-time constant like the others. It resolves to BIB-15014, whose French value speaks of
   * failing to update a measure operand.
   */
  static public final String EXC_BAD_MEASURE_OPERAND =
    "BIB-15014"; // [0  ] The operands of this template are not valid measures or could not be found.
  /**
   * Key of BIB-15015, whose French text reports that no valid time dimension was found. The
   * time-based templates below, such as year to date or the moving totals, rely on the time labels
   * in the timeCalc rows.
   */
  static public final String EXC_BAD_TIME_DIMENSION = "BIB-15015"; // [0  ] Cannot find a valid time dimension.
  /**
   * Resolves to the BIB-15016 row. Its French text speaks of the calculation panel failing to
   * initialise with its data.
   */
  static public final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016"; // [0  ] Failed to initialize calculation view's data.
  /**
   * Key of BIB-15017, the last error code. Its row closes the error block at the top of
   * m_resources, before the button labels begin.
   */
  static public final String EXC_BAD_OPERAND =
    "BIB-15017"; // [0  ] The operand(s) of this template are not valid or could not be found.

  static final Object[][] m_resources =
                            { { "BIB-15000", "Propri\u00e9t\u00e9 MetadataManager non d\u00e9finie." },
                              { "BIB-15001",
                                "Aucune connexion au service de persistance n'a \u00e9t\u00e9 d\u00e9finie pour l'objet MetadataManager." },
                              { "BIB-15002", "Impossible d'extraire l'\u00e9tape de calcul de l'objet MetadataManager indiqu\u00e9." },
                              { "BIB-15003", "QueryContext non d\u00e9fini." },
                              { "BIB-15004", "Impossible d'extraire l'ObjectNode associ\u00e9 au calcul." },
                              { "BIB-15005", "Impossible d'extraire la cha\u00eene XML de l'ObjectNode du calcul." },
                              { "BIB-15006", "La cha\u00eene XML a la valeur NULL ou une longueur z\u00e9ro." },
                              { "BIB-15007",
                                "Impossible d'extraire l'ObjectNode associ\u00e9 \u00e0 la cha\u00eene XML de calcul indiqu\u00e9e." },
                              { "BIB-15008", "Impossible d'appliquer la pr\u00e9sentation indiqu\u00e9e." },
                              { "BIB-15009",
                                "Impossible d'enregistrer l'indicateur personnalis\u00e9 dans le dossier indiqu\u00e9." },
                              { "BIB-15010",
                                "Impossible de cr\u00e9er l'indicateur personnalis\u00e9 pour l'\u00e9tape de calcul indiqu\u00e9e." },
                              { "BIB-15011", "Impossible d'extraire le dossier \u00e0 partir de l'\u00e9tape de calcul." },
                              { "BIB-15012", "Propri\u00e9t\u00e9 CalcStep non d\u00e9finie." },
                              { "BIB-15013", "Une erreur inattendue est survenue." },
                              { "BIB-15014", "Impossible de mettre \u00e0 jour cet op\u00e9rande d'indicateur." },
                              { "BIB-15015", "Impossible de trouver une dimension temps valide." },
                              { "BIB-15016", "Impossible d'initialiser le panneau de calcul avec les donn\u00e9es." },
                              { "BIB-15017", "L'op\u00e9rande d\u00e9fini n'est pas valide ou est introuvable." },

                              { "defaultWizardTitle", "Assistant Calcul" },
                              { "btnOK", "OK" },
                              { "btnApply", "Appliquer" },
                              { "btnCancel", "Annuler" },
                              { "btnHelp", "Aide" },
                              { "btnClose", "Fermer" },
                              { "btnYes", "Oui" },
                              { "btnNo", "Non" },
                              { "btnMultiMeas", "Indicateurs multiples..." },
                              { "btnOptions", "Options..." },
                              { "btnBrowse", "Pa&rcourir..." },
                              { "btnNext", "Suivant" },
                              { "btnBack", "Pr\u00e9c\u00e9dent" },
                              { "btnFinish", "Fin" },

                              { "tblHdrLblDimension", "Dimension" },
                              { "tblHdrLblDescription", "Description" },
                              { "titleChooseDim", "Choisir une dimension" },
                              { "descriptionChooseDim", "Choisissez la dimension \u00e0 laquelle vous souhaitez ajouter votre calcul." },

                              { "tblHdrLblHierarchy", "Hi\u00e9rarchie" },
                              { "tblHdrLblHierarchyDesc", "Description" },
                              { "titleChooseHierarchy", "Choisir la hi\u00e9rarchie" },
                              { "descriptionChooseHierarchy", "Choisissez la hi\u00e9rarchie sur laquelle baser votre calcul." },

                              { "tblHdrLblLevel", "Niveau" },
                              { "tblHdrLblLevelDesc", "Description" },
                              { "titleChooseLevel", "Choisir un niveau" },
                              { "descriptionChooseLevel", "Choisissez le niveau sur lequel baser votre calcul." },

                              { "tblHdrLblFunction", "Fonction" },
                              { "titleChooseFunction", "Choisir une fonction" },
                              { "descriptionChooseFunction", "Choisissez la fonction \u00e0 ajouter \u00e0 l'expression personnalis\u00e9e." },

                              // WELCOME PANEL
                              { "CALCBUILDER_WELCOMETITLE", "Bienvenue dans l'assistant Calcul" },
                              { "CALCBUILDER_WELCOMEINFO",
                                "Cet assistant vous aide \u00e0 cr\u00e9er des calculs. D\u00e8s qu'un calcul est cr\u00e9\u00e9, vous pouvez l'utiliser comme tout autre \u00e9l\u00e9ment, et notamment l'afficher dans une table, une matrice ou un graphique." },
                              { "CALCBUILDER_WELCOMESTEP1", "Etape 1 - Attribuez un nom au calcul et choisissez un type de calcul." },
                              { "CALCBUILDER_WELCOMESTEP2",
                                "Etape 2 - S\u00e9lectionnez des \u00e9l\u00e9ments et saisissez les valeurs servant \u00e0 d\u00e9finir le calcul." },
                              { "CALCBUILDER_WELCOMESTEP3", "Etape 3 - Indiquez o\u00f9 enregistrer votre calcul." },
                              { "CALCBUILDER_WELCOMESTEP4", "Etape 4 - Ajoutez votre calcul aux hi\u00e9rarchies." },

                              // NAME PANEL
                              { "CALCBUILDER_NAMETYPETITLE", "Nom et type" },
                              { "CALCBUILDER_NAMEWHATDIM", "A quelle dimension souhaitez-vous ajouter ce calcul ?" },
                              { "CALCBUILDER_NAMEDIMNAME", "Ajouter le calcul \u00e0 {0}." },
                              { "CALCBUILDER_NAMEWHATCALC", "&Comment souhaitez-vous nommer ce calcul ?" },
                              { "CALCBUILDER_NAMEWHATCALCTYPE", "Quel type de calcul souhaitez-vous cr\u00e9er ?" },
                              { "CALCBUILDER_NAMECALCTYPE", "Type de &calcul :" },
                              { "CALCBUILDER_NAMECALCDESC", "Description" },
                              { "CALCBUILDER_NAMECALCTYPEDEFDESC", "Description du type de calcul s\u00e9lectionn\u00e9." },

                              // CUSTOM AGGREGATE PANEL
                              { "custAggPanelTitle", "Agr\u00e9gat" },
                              { "custAggPanelDesc", "Quels \u00e9l\u00e9ments souhaitez-vous utiliser dans l'agr\u00e9gat personnalis\u00e9 ?" },
                              { "custAggQueryOptions",
                                "Souhaitez-vous r\u00e9ex\u00e9cuter cette interrogation \u00e0 chaque fois que cet agr\u00e9gat est utilis\u00e9 ?" },
                              { "custAggRerunQuery", "Oui, r\u00e9ex\u00e9cuter cette interrogation \u00e0 chaque fois." },
                              { "custAggUseSameList", "Non, toujours utiliser la m\u00eame liste." },

                              // TEMPLATE PANEL
                              { "CALCBUILDER_TMPLSHOWFORMULA", "Afficher la formule" },
                              { "CALCBUILDER_CALCULATION", "Calcul" },
                              { "CALCBUILDER_TMPLWANNACUSTOMIZE", "Souhaitez-vous personnaliser ce calcul ?" },

                              // MULTI MEASURE PANEL
                              { "titleMultiMeasure", "Calcul avec indicateurs multiples" },
                              { "infoMultiMeasure1", "S\u00e9lectionnez les indicateurs sur lesquels vous souhaitez baser le calcul." },
                              {
                                "infoMultiMeasure2",
                                "Un nouveau calcul sera cr\u00e9\u00e9 en fonction de chaque indicateur s\u00e9lectionn\u00e9." },
                              { "fromTitleMultiMeasure", "Indicateurs disponibles" },
                              { "toTitleMultiMeasure", "Indicateurs s\u00e9lectionn\u00e9s" },
                              { "formulaDlgTitle", "Afficher la formule" },
                              { "custAggTemplateDesc",
                                "Comment souhaitez-vous consolider les \u00e9l\u00e9ments de l'agr\u00e9gat personnalis\u00e9 ?" },

                              // Custom Calc - STRINGS THAT CHANGE BASED ON WIZARD OR TABDIALOG LAYOUT
                              { "customCalcWizardTitle", "Personnaliser le calcul" },
                              { "customCalcTabbedTitle", "Formule" },
                              { "customCalcWizardLabel",
                                "Personnalisez votre calcul en s\u00e9lectionnant des \u00e9l\u00e9ments ou des fonctions \u00e0 l'aide du calculateur, ou en saisissant la formule." },
                              { "customCalcTabbedLabel", "Personnaliser la formule de calcul" },

                              // CUSTOM CALC PANEL
                              { "CALCBUILDER_CUSTCALCLABEL", "Formule de calcul :" },
                              { "unknownToken", "Impossible de reconna\u00eetre les \u00e9l\u00e9ments suivants." },
                              { "unknownTokenContinue", "Voulez-vous continuer ?" },
                              {
                                "customizeExprInfo",
                                "Si vous personnalisez ce calcul, il est possible que vous ne puissiez plus revenir \u00e0 l\'\'onglet {0}." },
                              {
                                "customizeExprWarning",
                                "Les modifications que vous avez apport\u00e9es sont incompatibles avec le calcul {0}. Si vous les conservez, vous ne pourrez plus les modifier en tant que {1}. Souhaitez-vous conserver ces modifications ?" },

                              { "customizeExprWarning2",
                                "Les modifications que vous avez apport\u00e9es sont incompatibles avec le mod\u00e8le de calcul. Si vous les conservez, vous ne pourrez plus les modifier en tant que mod\u00e8le. Souhaitez-vous conserver ces modifications ?" },
                              { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "El\u00e9ments" },
                              { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Qualifier..." },
                              { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Indicateurs" },
                              { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimensions" },
                              { "confirmCustomCalc", "Toutes les modifications apport\u00e9es au calcul seront perdues. Voulez-vous continuer ?" },
                              { "qualifyTitle",
                                "Indiquez les valeurs de {0} sur lesquelles vous souhaitez baser le calcul pour chacune des dimensions ci-dessous." },
                              { "qualifyDimColTitle", "Dimension" },
                              { "qualifyDimMemberTitle", "Baser le calcul sur" },

                              // CUSTOM CALC FUNCTIONS PANEL
                              { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "Fonctions" },

                              // CALC PANEL
                              { "CALCBUILDER_CALCULATORTITLE", "Calculateur" },
                              { "CALCBUILDER_CALCTOOLTIPDISPLAY", "Affichage du calculateur" },
                              { "CALCBUILDER_CALCULATORBACK", "Pr\u00e9c\u00e9dent" },
                              { "CALCBUILDER_CALCTOOLTIPBACK", "Retour arri\u00e8re" },
                              { "CALCBUILDER_CALCULATORCE", "CE" },
                              { "CALCBUILDER_CALCTOOLTIPCE", "Effacer l'affichage" },
                              { "CALCBUILDER_CALCULATORCLEAR", "Effacer" },
                              { "CALCBUILDER_CALCTOOLTIPCLEAR", "Effacer le calcul" },
                              { "CALCBUILDER_CALCTOOLTIPNUMBER", "Nombre" },
                              { "CALCBUILDER_CALCTOOLTIPCHSIGN", "Changer le signe" },
                              { "CALCBUILDER_CALCTOOLTIPDECIMAL", "Symbole d\u00e9cimal" },
                              { "CALCBUILDER_CALCTOOLTIPDIVIDE", "Divise" },
                              { "CALCBUILDER_CALCTOOLTIPMULTIPLY", "Multiplie" },
                              { "CALCBUILDER_CALCTOOLTIPSUBTRACT", "Soustrait" },
                              { "CALCBUILDER_CALCTOOLTIPADD", "Ajoute" },
                              { "CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Pourcentage" },
                              { "CALCBUILDER_CALCTOOLTIPCALCULATE", "Calculer" },
                              { "CALCBUILDER_CALCTOOLTIPLPAREN", "Parenth\u00e8se gauche" },
                              { "CALCBUILDER_CALCTOOLTIPRPAREN", "Parenth\u00e8se droite" },
                              { "CALCBUILDER_CALCULATORRESULT", "R\u00e9sultat" },
                              { "CALCBUILDER_CALCULATOREXPRESSION", "Expression" },
                              { "CALCBUILDER_CALCULATOREVALERROR", "Erreur d'\u00e9valuation de l'expression." },
                              { "CALCBUILDER_CALCULATORDIVBYZERO", "Division par z\u00e9ro impossible." },

                              // SAVE PANEL
                              { "savePanelWizardTitle", "Enregistrer" },
                              { "savePanelTabbedTitle", "G\u00e9n\u00e9ral" },
                              { "CALCBUILDER_SAVECALCINFO", "Entrez le nom et la description du calcul." },
                              { "CALCBUILDER_SAVECALCSHORTNAME", "Nom a&br\u00e9g\u00e9 :" },
                              { "CALCBUILDER_SAVECALCLONGNAME", "Nom &long :" },
                              {
                                "CALCBUILDER_SAVECALCMULTIMEAS",
                                "Remarque : Le nom abr\u00e9g\u00e9 et la description des indicateurs sur lesquels les calculs sont bas\u00e9s seront ajout\u00e9s aux noms abr\u00e9g\u00e9s et aux descriptions que vous saisissez." },
                              { "CALCBUILDER_SAVECALCDESCRIPTION", "&Description :" },
                              { "CALCBUILDER_SAVECALCWHERE", "&O\u00f9 voulez-vous enregistrer ce calcul ?" },
                              { "CALCBUILDER_SAVECALCCURQUERY", "Enregistrer uniquement en tant que partie de l'interrogation en cours" },
                              { "CALCBUILDER_SAVECALCINFOLDER", "Enregistrer dans :" },
                              { "defaultSavedLocation", "<racine>/" },
                              { "rootFolder", "" },

                              // CALC FOLDER NAMES
                              { "Advanced Arithmetic", "Arithm\u00e9tique avanc\u00e9e" },
                              { "Basic Arithmetic", "Arithm\u00e9tique de base" },
                              { "Custom", "Personnalis\u00e9" },
                              { "Financial", "Financier" },
                              { "Prior/Future Comparison", "Comparaison ant\u00e9rieure/future" },
                              { "Time Frame", "P\u00e9riode" },

                              // WIZARD DIALOG LABELS
                              { "MeasureLbl", "&Indicateur : " },
                              { "MovingInclPreviousLbl", "Inclure &pr\u00e9c\u00e9dent" },
                              { "fiscalYearLbl", "Exercice" },
                              { "calendarYearLbl", "Ann\u00e9e calendaire" },
                              { "baseMeasureLbl", "Indicateur de base :" },
                              { "targetMeasureLbl", "Indicateur cible :" },
                              { "TimeOver", "&Sur :" },
                              { "TimeIn", "&Dans :" },
                              { "OverTimeIn", "&Dans le temps en :" },

                              { "LagTitle", "Pour quel indicateur souhaitez-vous calculer la valeur ant\u00e9rieure ?" },
                              { "LagTimePanel", "Renvoyer les valeurs ant\u00e9rieures :" },
                              { "LagPeriodTitle", "&De :" },
                              { "LagYearAgoLbl", "&Ann\u00e9e pass\u00e9e" },
                              { "LagPeriodAgoLbl", "&P\u00e9riode pass\u00e9e" },

                              {
                                "LagPercentTitle",
                                "Pour quel indicateur souhaitez-vous calculer la diff\u00e9rence en pourcentage ?" },
                              { "LagPercentTimePanel", "Calculer la diff\u00e9rence (en %) en fonction des valeurs :" },
                              { "LagPercentPeriodTitle", "&De :" },
                              { "LagPercentYearAgoLbl", "&Ann\u00e9e pass\u00e9e" },
                              { "LagPercentPeriodAgoLbl", "&P\u00e9riode pass\u00e9e" },

                              { "LagDifferenceTitle", "Pour quel indicateur souhaitez-vous calculer la diff\u00e9rence ?" },
                              { "LagDifferenceTimePanel", "Calculer la diff\u00e9rence en fonction des valeurs :" },
                              { "LagDifferencePeriodTitle", "&De :" },
                              { "LagDifferenceYearAgoLbl", "&Ann\u00e9e pass\u00e9e" },
                              { "LagDifferencePeriodAgoLbl", "&P\u00e9riode pass\u00e9e" },

                              { "LeadTitle", "Pour quel indicateur souhaitez-vous calculer la valeur future ?" },
                              { "LeadTimePanel", "Valeurs renvoy\u00e9es :" },
                              { "LeadPeriodTitle", "&De :" },
                              { "LeadYearAheadLbl", "Ann\u00e9e &prochaine" },
                              { "LeadPeriodAheadLbl", "&Prochaine p\u00e9riode" },

                              {
                                "yearToDateTitle",
                                "Pour quel indicateur souhaitez-vous calculer les valeurs ?" },
                              { "yearToDateTimePanel", "Calculer les valeurs de l'ann\u00e9e en cours :" },
                              {
                                "yearToDatePeriodTitle",
                                "Souhaitez-vous calculer les valeurs en fonction de l'exercice ou de l'ann\u00e9e calendaire ?" },

                              {
                                "yearToGoBaseMeasTitle",
                                "Pour quel indicateur souhaitez-vous effectuer des calculs pour l'ann\u00e9e \u00e0 venir ?" },
                              {
                                "yearToGoTargetMeasTitle",
                                "Quel indicateur contient les valeurs cibles de cet indicateur ?" },
                              {
                                "yearToGoPeriodTitle",
                                "Souhaitez-vous calculer les valeurs en fonction de l'exercice ou de l'ann\u00e9e calendaire ?" },

                              { "MovingAvgTitle", "Pour quel indicateur souhaitez-vous calculer la moyenne mobile ?" },
                              { "MovingAvgTimePanel", "Calculer la moyenne mobile en fonction des valeurs :" },
                              { "MovingAvgPeriodTitle", "Combien de p\u00e9riodes souhaitez-vous inclure dans la moyenne mobile ?" },

                              { "MovingMinTitle", "Pour quel indicateur souhaitez-vous calculer le minimum mobile ?" },
                              { "MovingMinTimePanel", "Calculer le minimum mobile en fonction des valeurs :" },
                              { "MovingMinPeriodTitle", "Combien de p\u00e9riodes souhaitez-vous inclure dans le minimum mobile ?" },

                              { "MovingMaxTitle", "Pour quel indicateur souhaitez-vous calculer le maximum mobile ?" },
                              { "MovingMaxTimePanel", "Calculer le maximum mobile en fonction des valeurs :" },
                              { "MovingMaxPeriodTitle", "Combien de p\u00e9riodes souhaitez-vous inclure au maximum mobile ?" },

                              { "MovingTotalTitle", "Pour quel indicateur souhaitez-vous calculer le total mobile ?" },
                              { "MovingTotalTimePanel", "Calculer le total mobile en fonction des valeurs :" },
                              { "MovingTotalPeriodTitle", "Combien de p\u00e9riodes souhaitez-vous inclure dans le total mobile ?" },

                              {
                                "cumulativeTotalTitle",
                                "Pour quel indicateur souhaitez-vous calculer le total cumul\u00e9 ?" },
                              { "cumTotalDimension", "&Sur :" },
                              { "cumTotalOverTimeIn", "&Dans le temps en :" },
                              { "cumTotalHierarchy", "&Dans :" },
                              { "cumTotalLevel", "&A :" },
                              { "cumTotalStartDimMember", "&Commen\u00e7ant \u00e0 :" },
                              { "cumTotalWithinLevel", "Ni&veau :" },
                              { "cumTotalWithin", "Inclus dans :" },
                              { "cumTotalWithinParent", "&Parent" },
                              { "cumTotalWithinTotal", "Tota&l" },
                              { "cumTotalMeasure", "&Cumuler :" },

                              { "AdditionLeftOp", "A&jouter :" },
                              { "AdditionRightOp", "&A :" },
                              { "SubtractionLeftOp", "&Valeur :" },
                              { "SubtractionRightOp", "&Moins :" },
                              { "MultiplicationLeftOp", "&Multiplier :" },
                              { "MultiplicationRightOp", "&Par :" },
                              { "DivisionLeftOp", "&Diviser :" },
                              { "DivisionRightOp", "&Par :" },
                              { "RatioLeftOp", "&Rapport de :" },
                              { "RatioRightOp", "&A :" },
                              { "cumulativeTotalShortDesc", "TotalCumul\u00e9" },
                              { "cumulativeTotalMediumDesc", "Total cumul\u00e9" },
                              { "cumulativeTotalLongDesc", "Calcule le total cumul\u00e9 dans le temps." },
                              { "indexMeasure", "&Index :" },
                              { "indexDimension", "&De :" },
                              { "indexHierarchy", "&Dans :" },
                              { "indexTimeStartAt", "&Commen\u00e7ant \u00e0 temps pour :" },
                              { "indexTimeStartAtMany", "&Commen\u00e7ant \u00e0 :" },
                              { "indexBaseDimMemberTitle", "&Bas\u00e9 sur {0} pour :" },
                              { "indexBaseDimMemberDefTitle", "&Bas\u00e9 sur :" },
                              { "indexBaseDimMemberFor", "pou&r :" },
                              { "PercentMarkupLeftOp", "Majoration en &pourcentage de :" },
                              { "PercentMarkupRightOp", "&De :" },
                              { "PercentVarianceLeftOp", "Indicateur de base :" },
                              { "PercentVarianceRightOp", "Indica&teur cible :" },
                              { "rankDimension", "&Classement : " },
                              { "rankHierarchy", "&Dans :" },
                              { "rankLevel", "&A :" },
                              { "rankMeasure", "&Bas\u00e9 sur :" },
                              { "rankOrder", "&Ordre :" },
                              { "rankWithin", "Inclus dans :" },
                              { "rankWithinLevel", "Ni&veau" },
                              { "rankWithinParent", "&Parent" },
                              { "rankWithinTotal", "Tota&l" },
                              { "rankAscending", "Du plus petit au plus grand" },
                              { "rankDescending", "Du plus grand au plus petit" },

                              // SHARE METADATA FORMAT
                              { "shareMeasName", "&Part de :" },
                              { "shareDimension", "P&our :" },
                              { "shareDimensionMember", "P&our :" },
                              { "shareHierarchy", "&Dans :" },
                              { "shareRelativeTo", "En tant que pourcentage de :" },
                              { "shareTotal", "&Total" },
                              { "shareParent", "&Parent" },
                              { "shareLevel", "Ni&veau :" },
                              { "shareMember", "&Membre :" },

                              { "VarianceLeftOp", "Indicat&eur de base :" },
                              { "VarianceRightOp", "Indica&teur cible :" },

                              { "allLevels", "Tous les niveaux" },
                              { "listHierarchy", "Liste" },

                              // TEMPLATE DESCRIPTION STRINGS
                              { "CustomShortDesc", "Personnalis\u00e9" },
                              { "CustomMediumDesc", "Personnalis\u00e9" },
                              {
                                "CustomLongDesc",
                                "Permet de cr\u00e9er un calcul en s\u00e9lectionnant des \u00e9l\u00e9ments ou des fonctions, ou en saisissant une formule." },

                              { "LagShortDesc", "Ecart/P\u00e9riodePass\u00e9e" },
                              { "LagMediumDesc", "Valeur ant\u00e9rieure" },
                              { "LagLongDesc",
                                "Comparaison avec une p\u00e9riode ant\u00e9rieure. Renvoie les valeurs d'une p\u00e9riode ant\u00e9rieure." },

                              { "LagDifferenceShortDesc", "Ecart" },
                              { "LagDifferenceMediumDesc", "Diff\u00e9rence par rapport \u00e0 la p\u00e9riode ant\u00e9rieure" },
                              { "LagDifferenceLongDesc",
                                "Comparaison avec une p\u00e9riode ant\u00e9rieure. Renvoie une variation absolue par rapport \u00e0 une p\u00e9riode ant\u00e9rieure." },

                              { "LagPercentShortDesc", "EcartEnPourcentage" },
                              { "LagPercentMediumDesc", "Diff\u00e9rence en pourcentage par rapport \u00e0 la p\u00e9riode ant\u00e9rieure" },
                              {
                                "LagPercentLongDesc",
                                "Comparaison avec une p\u00e9riode ant\u00e9rieure. Renvoie une variation en pourcentage par rapport \u00e0 une p\u00e9riode ant\u00e9rieure." },

                              { "LeadShortDesc", "Ecart/P\u00e9riodeFuture" },
                              { "LeadMediumDesc", "Valeur future" },
                              { "LeadLongDesc",
                                "Comparaison avec une p\u00e9riode future. Renvoie les valeurs d'une p\u00e9riode future." },

                              { "YearToDateShortDesc", "Ann\u00e9eEnCours" },
                              { "YearToDateMediumDesc", "Ann\u00e9e en cours" },
                              { "YearToDateLongDesc",
                                "Calcule les valeurs cumul\u00e9es entre le d\u00e9but de l'ann\u00e9e et la p\u00e9riode actuelle." },

                              { "YearToGoShortDesc", "Ann\u00e9eAVenir" },
                              { "YearToGoMediumDesc", "Ann\u00e9e \u00e0 venir" },
                              {
                                "YearToGoLongDesc",
                                "Calcule la diff\u00e9rence entre la valeur de l'ann\u00e9e en cours et sa valeur cible." },

                              { "MovingAverageShortDesc", "MoyenneMobile" },
                              { "MovingAverageMediumDesc", "Moyenne mobile" },
                              {
                                "MovingAverageLongDesc",
                                "Calcule la moyenne des donn\u00e9es sur un certain nombre de p\u00e9riodes." },

                              { "MovingMinimumShortDesc", "MinimumMobile" },
                              { "MovingMinimumMediumDesc", "Minimum mobile" },
                              { "MovingMinimumLongDesc", "Calcule la valeur minimale sur un nombre de p\u00e9riodes donn\u00e9." },

                              { "MovingMaximumShortDesc", "MaximumMobile" },
                              { "MovingMaximumMediumDesc", "Maximum mobile" },
                              { "MovingMaximumLongDesc", "Calcule la valeur maximale sur un nombre de p\u00e9riodes donn\u00e9." },

                              { "MovingTotalShortDesc", "TotalMobile" },
                              { "MovingTotalMediumDesc", "Total mobile" },
                              { "MovingTotalLongDesc", "Calcule la valeur totale sur un nombre de p\u00e9riodes donn\u00e9." },

                              { "timeCalcPeriods", "P\u00e9riodes" },
                              { "timeCalcPeriodsAgo", "P\u00e9riodes pass\u00e9es" },
                              { "timeCalcPeriodsAhead", "P\u00e9riodes \u00e0 venir" },
                              { "timeCalcDay", "Jour" },
                              { "timeCalcWeek", "Semaine" },
                              { "timeCalcMonth", "Mois" },
                              { "timeCalcQuarter", "Trimestre" },
                              { "timeCalcYear", "Ann\u00e9e" },

                              { "Addition", "+" },
                              { "AdditionShortDesc", "Addition" },
                              { "AdditionMediumDesc", "Addition" },
                              { "AdditionLongDesc", "Ajoute deux \u00e9l\u00e9ments." },

                              { "Division", "/" },
                              { "DivisionShortDesc", "Division" },
                              { "DivisionMediumDesc", "Division" },
                              { "DivisionLongDesc", "Divise un \u00e9l\u00e9ment par un autre." },

                              { "Multiplication", "*" },
                              { "MultiplicationShortDesc", "Multiplication" },
                              { "MultiplicationMediumDesc", "Multiplication" },
                              { "MultiplicationLongDesc", "Multiplie un \u00e9l\u00e9ment par un autre." },

                              { "Subtraction", "-" },
                              { "SubtractionShortDesc", "Soustraction" },
                              { "SubtractionMediumDesc", "Soustraction" },
                              { "SubtractionLongDesc", "Soustrait un \u00e9l\u00e9ment d'un autre." },

                              { "RatioShortDesc", "Rapport" },
                              { "RatioMediumDesc", "Rapport" },
                              { "RatioLongDesc", "Calcule le quotient de deux \u00e9l\u00e9ments." },

                              { "DifferenceShortDesc", "Diff\u00e9rence" },
                              { "DifferenceMediumDesc", "Diff\u00e9rence" },
                              { "DifferenceLongDesc", "Calcule la diff\u00e9rence entre deux \u00e9l\u00e9ments." },

                              { "IndexShortDesc", "Indice" },
                              { "IndexMediumDesc", "Indice" },
                              {
                                "IndexLongDesc",
                                "Calcule en pourcentage le rapport entre la valeur d'un indicateur et sa valeur de r\u00e9f\u00e9rence." },

                              { "PercentDiffShortDesc", "Diff\u00e9renceEnPourcentage" },
                              { "PercentDiffMediumDesc", "Diff\u00e9rence en pourcentage" },
                              { "PercentDiffLongDesc", "Calcule en pourcentage la diff\u00e9rence entre deux \u00e9l\u00e9ments." },

                              { "PercentMarkupShortDesc", "MajorationEnPourcentage" },
                              { "PercentMarkupMediumDesc", "Majoration en pourcentage" },
                              { "PercentMarkupLongDesc", "Calcule la variation en pourcentage entre deux \u00e9l\u00e9ments." },

                              { "PercentVarianceShortDesc", "VarianceEnPourcentage" },
                              { "PercentVarianceMediumDesc", "Variance en pourcentage" },
                              { "PercentVarianceLongDesc",
                                "Calcule la variance en pourcentage entre un indicateur de base et sa valeur cible." },

                              { "RankShortDesc", "Classement" },
                              { "RankMediumDesc", "Classement" },
                              {
                                "RankLongDesc",
                                "Classe les membres d'une dimension par rapport \u00e0 la valeur du membre indiqu\u00e9." },

                              { "ShareShortDesc", "Part" },
                              { "ShareMediumDesc", "Part" },
                              {
                                "ShareLongDesc",
                                "Calcule le rapport entre la valeur d'un indicateur pour un produit, et la valeur du m\u00eame indicateur pour un autre produit ou niveau." },

                              { "VarianceShortDesc", "Variance" },
                              { "VarianceMediumDesc", "Variance" },
                              { "VarianceLongDesc", "Calcule la variance entre un indicateur de base et sa valeur cible." },

                              { "NPVShortDesc", "ValeurActualis\u00e9eNette" },
                              { "NPVMediumDesc", "Valeur actualis\u00e9e nette" },
                              { "NPVLongDesc",
                                "Calcule la valeur actualis\u00e9e nette d'une s\u00e9rie de valeurs de tr\u00e9sorerie.\n\nNon pris en charge actuellement." },

                              { "IRRShortDesc", "TauxDeRendementInterne" },
                              { "IRRMediumDesc", "Taux de rendement interne" },
                              {
                                "IRRLongDesc",
                                "Calcule le taux de rendement interne associ\u00e9 \u00e0 une s\u00e9rie de valeurs de tr\u00e9sorerie.\n\nNon pris en charge actuellement." },

                              { "DeprDeclShortDesc", "AmortissementD\u00e9gressif" },
                              { "DeprDeclMediumDesc", "Amortissement d\u00e9gressif" },
                              { "DeprDeclLongDesc",
                                "Calcule l'amortissement d'une s\u00e9rie d'actifs \u00e0 l'aide de la m\u00e9thode de l'amortissement d\u00e9gressif.\n\nNon pris en charge actuellement." },

                              { "DeprStShortDesc", "AmortissementLin\u00e9aire" },
                              { "DeprStMediumDesc", "Amortissement lin\u00e9aire" },
                              {
                                "DeprStLongDesc",
                                "Calcule l'amortissement d'une s\u00e9rie d'actifs \u00e0 l'aide de la m\u00e9thode de l'amortissement lin\u00e9aire.\n\nNon pris en charge actuellement." },

                              { "DeprCombShortDesc", "AmortissementCombin\u00e9" },
                              { "DeprCombMediumDesc", "Amortissement combin\u00e9" },
                              {
                                "DeprCombLongDesc",
                                "Calcule l'amortissement d'une s\u00e9rie d'actifs en combinant les m\u00e9thodes de l'amortissement d\u00e9gressif et de l'amortissement lin\u00e9aire.\n\nNon pris en charge actuellement." },

                              { "DeprSoydShortDesc", "AmortissementSoyd" },
                              { "DeprSoydMediumDesc", "Amortissement Soyd" },
                              { "DeprSoydLongDesc",
                                "Calcule l'amortissement d'une s\u00e9rie d'actifs \u00e0 l'aide de la m\u00e9thode de l'amortissement proportionnel \u00e0 l'ordre num\u00e9rique invers\u00e9 des ann\u00e9es (Sum Of Years Digits).\n\nNon pris en charge actuellement." },

                              { "GrowthRateShortDesc", "TauxDeCroissance" },
                              { "GrowthRateMediumDesc", "Taux de croissance" },
                              {
                                "GrowthRateLongDesc",
                                "Renvoie le taux de croissance calcul\u00e9 sur une p\u00e9riode donn\u00e9e.\n\nNon pris en charge actuellement." },

                              { "AggregateShortDesc", "Agr\u00e9gat personnalis\u00e9" },
                              { "AggregateMediumDesc", "Agr\u00e9gat personnalis\u00e9" },
                              { "AggregateLongDesc", "Cr\u00e9e une \u00e9tape d'agr\u00e9gat personnalis\u00e9." },

                              { "TotalShortDesc", "Total " },
                              { "TotalMediumDesc", "Total " },
                              { "TotalLongDesc", "Total des valeurs d'une expression." },

                              { "AverageShortDesc", "Moyenne" },
                              { "AverageMediumDesc", "Moyenne" },
                              { "AverageLongDesc", "Moyenne de toutes les valeurs d'une expression." },

                              { "MinimumShortDesc", "Minimum" },
                              { "MinimumMediumDesc", "Minimum" },
                              { "MinimumLongDesc", "Valeur minimale des expressions." },

                              { "MaximumShortDesc", "Maximum" },
                              { "MaximumMediumDesc", "Maximum" },
                              { "MaximumLongDesc", "Valeur maximale des expressions." },

                              { "CountShortDesc", "Compte" },
                              { "CountMediumDesc", "Compte" },
                              { "CountLongDesc", "Nombre de valeurs d'une expression." },

                              { "PercentOfTotalShortDesc", "PourcentageDuTotal" },
                              { "PercentOfTotalMediumDesc", "Pourcentage du total" },
                              { "PercentOfTotalLongDesc", "Calcule le pourcentage du total pour chaque valeur de l'expression." } };

  /**
   * Returns the content of this bundle's resource bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance and every call share the same
    // rows. ListResourceBundle calls this method when a lookup first needs the contents and keeps
    // the map it builds. As a result, the table is read once per bundle instance, and later
    // getString or getObject calls for keys such as btnOK or BIB-15013 are answered from that map.
    return (m_resources);
  }
} // CalculationClientBundle_fr class
