/*
 * Supplies the French display text for the thin beans as a java.util.ListResourceBundle:
 * getContents hands back one static table of key/value pairs, and the ResourceBundle machinery
 * builds its key lookup from that table before answering a request. Keys are either plain words
 * for labels, tooltips, descriptions and format patterns, or the numeric-string constants declared
 * at the top, which key the error and exception messages. Many values carry placeholders such as
 * {0} and {1}, to be filled in by whoever formats the pattern that was looked up. Apart from the
 * table, the class keeps no state, and its members need no particular calling order.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches a bundle class to a locale by the suffix on its name. With the
 * base name oracle.dss.thin.resource.ThinBeansBundle, this class is the candidate for the fr
 * locale, and for more specific French locales such as fr_FR when no class exists for them. A key
 * missing here is then searched in the parent bundle of the chain, if the family has one.
 */
public class ThinBeansBundle_fr extends ListResourceBundle
{
	
    /**
     * Each constant below serves as both the key of one message in the table and its numeric code.
     * The table refers to them as ThinBeansBundle_fr.EXC_... or ERR_..., so key and message stay
     * linked. Changing a value here moves the message to a new key, and any lookup that still uses
     * the old literal no longer finds it. Values 19000 to 19010 key the messages marked as
     * surrogate id exceptions in the table, and none of those messages take arguments.
     */
    public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
    public static final String EXC_DRILL_EVENT_FAILED = "19001";
    public static final String EXC_SAVE_EVENT_FAILED = "19002";
    /**
     * Keys the export message that blames invalid parameters in the export event, while 19004 keys
     * the general export failure with no cause given. A caller picks whichever matches the point
     * of failure.
     */
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
    public static final String EXC_EXPORT_EVENT_FAILED = "19004";
    public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
    /**
     * Its message says BIContext has the value NULL. The message for 19002 reports the same save
     * failure without naming a cause.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
    public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
    public static final String EXC_ROTATE_EVENT_FAILED = "19009";
    /**
     * Its message names the servlet response stream as NULL during export. Like the rest of this
     * run, it is a fixed sentence with nothing to substitute.
     */
    public static final String EXC_RESPONSE_STREAM_NULL = "19010";
    /**
     * Values 19051 to 19067 each key a message of the form "cannot display a bean because its thin
     * counterpart is not set on it". These messages take no arguments, so the bean names are
     * written into the text rather than supplied at format time.
     */
    public static final String ERR_THINCROSSTAB_NULL = "19051";
    public static final String ERR_THINGRAPH_NULL = "19052";
    public static final String ERR_THINTABLE_NULL = "19053";
    public static final String ERR_EXPLORERTREE_NULL = "19054";
    public static final String ERR_EXPLORERDETAIL_NULL = "19055";
    public static final String ERR_EXPLORERSEARCH_NULL = "19056";
    public static final String ERR_VIEWTOOLBAR_NULL = "19057";
    public static final String ERR_ROTATETOOL_NULL = "19058";
    public static final String ERR_VIEWTYPETOOL_NULL = "19059";
    public static final String ERR_SORTTOOL_NULL = "19060";
    public static final String ERR_FAVORITETOOL_NULL = "19061";
    public static final String ERR_FINDMEMBER_NULL = "19062";
    public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
    public static final String ERR_PRINTOPTIONS_NULL = "19064";
    public static final String ERR_EXPORTOPTIONS_NULL = "19065";
    public static final String ERR_SAVECONFIRMATION_NULL = "19066";
    public static final String ERR_SAVEAS_NULL = "19067";
    /**
     * 19250 and 19275 lie outside the runs around them. The first keys the message for failing to
     * save a graph to disk, and the second keys the message for failing to display RotateTool.
     * Neither takes an argument.
     */
    public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
    public static final String EXC_RENDER_ROTATE_FAILED = "19275";
    /**
     * 19300 to 19305 key the explorer messages. Those for 19300, 19301, 19302 and 19304 take one
     * argument {0}, and any of these four that also contains an apostrophe writes it as ''. For
     * example, formatting the 19300 pattern with "Rapport" gives "Echec de la sélection de l'objet
     * Rapport."
     */
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
    public static final String EXC_SELECT_PATH_FAILED = "19301";
    public static final String EXC_FILTER_EVENT_FAILED = "19302";
    public static final String EXC_DELETE_EVENT_FAILED = "19303";
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
    public static final String EXC_SEARCH_EVENT_FAILED = "19305";
    /**
     * 19350 to 19352 key fixed messages for failing to display the explorer tree, detail and
     * search views, one constant per view.
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";
    /**
     * 19400 and 19401 key messages in which {0} follows "le favori" and the apostrophe is doubled
     * so MessageFormat prints a single one. 19402 keys a fixed message with no argument.
     */
    public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
    public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
    public static final String EXC_SORT_FAILED = "19402";
    /**
     * 19425 and 19426 key fixed messages for failing to display the favorite tool and the sort
     * tool.
     */
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
    public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";
    /**
     * 19450 to 19452 key the failures to initialise FindMember, to search dimension members and to
     * initialise PrinterFriendlyView. 19475 to 19477 below key the matching display failures for
     * FindMember, PrintOptions and PrinterFriendlyView.
     */
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
    public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this constructor must stay public and parameterless. It has nothing to set
     * up because the table is static.
     */
    public ThinBeansBundle_fr()
    {
    }

	/**
	 * Each row is a {key, value} pair. ListResourceBundle requires every key to be a non-null
	 * String and every value to be non-null, and a bad row fails with an exception when the lookup
	 * is built. Values containing {n} are patterns for java.text.MessageFormat, where a single
	 * quote opens quoted text, so a literal apostrophe is written as ''. For example, pageDesc
	 * with argument 5 gives "Changer de page : clé d'accès = 5". Accents appear both as Unicode
	 * escapes, which the compiler turns into characters whatever the file encoding, and as literal
	 * characters, which are read correctly only if the compiler uses the file's actual encoding.
	 */
	static final Object[][] resources = {
		{"go","Attei&ndre"},
		{"pageDesc","Changer de page : cl\u00e9 d''acc\u00e8s = {0}"},
		{"searchDesc","Lancer une recherche : cl\u00e9 d''acc\u00e8s = {0}"},
		{"filterTypeDesc","Changer de type d''objet affich\u00e9 : cl\u00e9 d''acc\u00e8s = {0}"},
		{"viewTypeDesc","Changer de type de vue : cl\u00e9 d''acc\u00e8s = {0}"},
		{"rotateDesc","Changer de disposition : cl\u00e9 d''acc\u00e8s = {0}"},
		{"layoutMeasureDesc","Changer la disposition des mesures : cl\u00e9 d''acc\u00e8s = {0}"},
		{"favoriteDesc","Appliquer le favori : cl\u00e9 d''acc\u00e8s = {0}"},
		{"sortDesc","Appliquer l''ordre de tri : cl\u00e9 d''acc\u00e8s = {0}"},
		{"findMemberSearchDesc","Rechercher des membres : cl\u00e9 d''acc\u00e8s = {0}"},
		{"findMemberCancelDesc","Annuler la recherche des membres : cl\u00e9 d''acc\u00e8s = {0}"},
		{"findMemberSelectDesc","S\u00e9lectionner le membre : cl\u00e9 d''acc\u00e8s = {0}"},
		{"view","Afficher"},
		{"rootName","Catalogue BI Beans"},
		{"allTypes","Toutes les vues"},
		{"typeFolder","Dossiers uniquement"},
		{"typeCrosstab","Matrices"},
		{"typeTable","Tables"},
		{"typeGraph","Graphiques"},
		{"clickOnFolder","Cliquez sur le dossier pour afficher son contenu."},
		{  "chooseFolder","Choisissez le dossier dans lequel enregistrer la vue."},
		{"name","Nom"},
		{"type","Type"},
		{"modified","Dernière modification"},
		{"modifiedBy","Dernière modification effectuée par"},
		{"description","Description"},
		{"noItems","Aucun élément trouvé"},
		{"selectionPrompt","S\u00e9lectionner l'objet et ..."},
		{"open","Ouvrir"},
		{"delete","Supprimer"},
		{"expDetailTableDesc","Cette table affiche le contenu du dossier en cours"},
		{"searchResults","Résultats de la recherche"},
		{"search","Rechercher"},
		{"searchBy","Rechercher par"},
		{"resultFormat","R\u00e9sultats : {0} contient ''{1}''"},
		{"location","Emplacement"},
		{"keywords","Mots-clés"},
		{"createdBy","Cr\u00e9\u00e9 par"},
		{"creationDate","Date de création"},
		{"expSearchTableDesc","Cette table affiche la liste des éléments qui satisfont à vos critères de recherche"},
		{"saveAs","Enregistrer sous"},
		{"save","Enregistrer"},
		{"in","Dans"},
		{"rootDisplayName","<Dossier racine>"},
		{"folderInfo","Cliquez sur le dossier dans lequel vous souhaitez enregistrer votre vue."},
		{"confirmation","Confirmation"},
		{"saveConfirmFormat","Etes-vous sûr(e) de vouloir enregistrer les modifications apportées à {0}? "},
		{"saveOverwriteFormat","{0} existe d\u00e9j\u00e0. Voulez-vous le remplacer ? "},
		{":",":"},
		{"null","<null>"},
		{"PageItems","Eléments de page"},
		{  "tools","Outils"},
		{ "none","Aucun(e)"},
		{"hideTools","Masquer les outils"},
		{"showTools","Afficher les outils"},
		{"viewType","Afficher"},
		{"crosstab","Matrice"},
		{"table","Table"},
		{"graph","Graphique"},
		{"rotate","Mise en page"},
		{"move","Déplacer"},
		{"swap","Echanger"},
		{"r_above","Au-dessus de {0}"},
		{"r_below","En dessous de {0}"},
		{"r_right","A droite de {0}"},
		{"r_left","A gauche de {0}"},
		{"r_with","Avec {0}"},
		{"r_above_d","Au-dessus de {0} ({1},...)"},
		{"r_below_d","En dessous de {0} ({1},...)"},
		{"r_right_d","A droite de {0} ({1},...)"},
		{"r_left_d","A gauche de {0} ({1},...)"},
		{"r_with_d","Avec {0} ({1},...)"},
		{"r_dim","{0}"},
		{"r_dim_d","{0} ({1},...)"},
		{"colEdge","Colonnes"},
		{"rowEdge","Lignes"},
		{"pageEdge","El\u00e9ments de page"},
		{"seriesEdge","S\u00e9rie"},
		{ "groupsEdge","Groupes"},
		{"with_colEdge","Avec les colonnes"},
		{"to_colEdge","Vers les colonnes"},
		{"with_rowEdge","Avec les lignes"},
		{"to_rowEdge","Vers les lignes"},
		{"with_pageEdge","Avec les éléments de page"},
		{  "to_pageEdge","Vers les éléments de page"},
		{"with_seriesEdge","Avec les s\u00e9ries"},
		{"to_seriesEdge","Vers les s\u00e9ries"},
		{"with_groupsEdge","Avec les groupes"},
		{"to_groupsEdge","Vers les groupes"},
		{"toolLayout","{MOVE}{PRODUCT}{TO ROWS}"},
		{"TIP_AREA_VERT_ABS","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_VERT_ABS_SPLIT2Y","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_VERT_PERCENT","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_VERT_STACK","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_VERT_STACK_SPLIT2Y","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_BAR_VERT_CLUST","Les barres d'une même couleur forment une série. Un groupe est constitué d'un cluster de barres (une de chaque couleur)."},
		{"TIP_BAR_VERT_CLUST2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'un cluster de barres (une de chaque couleur)."},
		{"TIP_BAR_VERT_CLUST_SPLIT2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'un cluster de barres (une de chaque couleur)."},
		{"TIP_BAR_VERT_PERCENT","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_BAR_VERT_STACK","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_BAR_VERT_STACK2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_BAR_VERT_STACK_SPLIT2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_LINE_VERT_ABS","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_VERT_ABS_2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_VERT_ABS_SPLIT2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_VERT_PERCENT","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_VERT_STACK","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_VERT_STACK_2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_VERT_STACK_SPLIT2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_HORIZ_ABS","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_HORIZ_ABS_SPLIT2Y","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_HORIZ_PERCENT","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_HORIZ_STACK","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_AREA_HORIZ_STACK_SPLIT2Y","Chaque aire constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_BAR_HORIZ_CLUST","Les barres d'une même couleur forment une série. Un groupe est constitué d'un cluster de barres (une de chaque couleur)."},
		{"TIP_BAR_HORIZ_CLUST2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'un cluster de barres (une de chaque couleur)."},
		{"TIP_BAR_HORIZ_CLUST_SPLIT2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'un cluster de barres (une de chaque couleur)."},
		{"TIP_BAR_HORIZ_PERCENT","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_BAR_HORIZ_STACK","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_BAR_HORIZ_STACK2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_BAR_HORIZ_STACK_SPLIT2Y","Les barres d'une même couleur forment une série. Un groupe est constitué d'une pile de barres (une de chaque couleur)."},
		{"TIP_LINE_HORIZ_ABS","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_HORIZ_ABS_2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_HORIZ_ABS_SPLIT2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_HORIZ_PERCENT","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_HORIZ_STACK","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_HORIZ_STACK_2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_LINE_HORIZ_STACK_SPLIT2Y","Chaque ligne constitue une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_PIE","Chaque secteur constitue une série. Le graphique sectoriel est un groupe."},
		{"TIP_PIE_MULTI","Des secteurs d'une même couleur forment une série. Chaque graphique sectoriel est un groupe."},
		{"TIP_PIE_BAR","Chaque secteur constitue une série, et la pile de barres affiche des détails sur une série. Chaque barre de la pile est un groupe. "},
		{"TIP_RING","Chaque secteur constitue une série. L'anneau est un groupe."},
		{"TIP_RING_MULTI","Les secteurs d'une même couleur forment une série. Chaque anneau est un groupe."},
		{"TIP_RING_BAR","Chaque secteur est une série, et la pile de barres affiche des détails sur une série. Chaque barre de la pile est un groupe. "},
		{"TIP_POLAR","Les points de la même couleur forment une série."},
		{"TIP_RADAR_LINE","Chaque ligne est une série.. Un groupe est un ensemble de points alignés sur un rayon, un pour chaque série."},
		{"TIP_SCATTER","Les points de la même couleur forment une série."},
		{"TIP_SCATTER_2Y","Les points de la même couleur forment une série."},
		{"TIP_BUBBLE","Les bulles de la même couleur forment une série. "},
		{"TIP_BUBBLE_2Y","Les bulles de la même couleur forment une série. "},
		{"TIP_STOCK_HILO_CLOSE","Pour un affichage correct, les valeurs boursières doivent être présentées sous forme de séries, tandis que les heures et les mesures doivent figurer dans des groupes."},
		{"TIP_STOCK_HILO_CLOSE_VOLUME","Pour un affichage correct, les valeurs boursières doivent se présenter sous forme de séries, tandis que les heures et les mesures doivent figurer dans des groupes."},
		{"TIP_STOCK_OHLC_CANDLE","Pour un affichage correct, les valeurs boursières doivent se présenter sous forme de séries, tandis que les heures et les mesures doivent figurer dans des groupes."},
		{"TIP_STOCK_OHLC_CANDLE_VOLUME","Pour un affichage correct, les valeurs boursières doivent se présenter sous forme de séries, tandis que les heures et les mesures doivent figurer dans des groupes."},
		{"TIP_THREED_BAR","Les barres d'une même couleur forment une série. Un groupe est constitué d'une ligne de barres (une de chaque couleur)."},
		{"TIP_THREED_CUBE","Les cubes d'une même couleur forment une série. Un groupe est constitué d'une ligne de cubes (un de chaque couleur)."},
		{"TIP_THREED_AREA_SERIES","Chaque aire forme une série. Un groupe est constitué des valeurs alignées de chaque couleur."},
		{"TIP_THREED_RIBBON_SERIES","Chaque ruban forme une série. Un groupe est constitué des valeurs alignées de chaque couleur."},
		{"TIP_THREED_SURFACE","Les valeurs alignées avec les libellés le long du bord gauche forment une série. Les valeurs alignées avec les libellés le long du bord droit forment des groupes."},
		{"TIP_POINT_LINE_VERT_ABS","Les points d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_POINT_LINE_VERT_ABS_2Y","Les points d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_POINT_LINE_VERT_ABS_SPLIT2Y","Les points d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_POINT_LINE_HORIZ_ABS","Les points d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_POINT_LINE_HORIZ_ABS_2Y","Les points d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y","Les points d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_COMBO","Les barres, les lignes ou les aires d'une même couleur forment une série. Un groupe est un ensemble de points alignés verticalement, correspondant chacun à une série."},
		{"TIP_PARETO","Toutes les barres forment une série. Chaque barre appartient à un groupe différent."},
		{"r_angle","Angle"},
		{"r_distance","Distance"},
		{"r_xaxis","Axe X"},
		{"r_yaxis","Axe Y"},
		{"r_size","Taille"},
		{"r_labels","Libell\u00e9s"},
		{"r_open","Ouvrir"},
		{"r_close","Fermer"},
		{"r_high","Maximum"},
		{"r_low","Minimum"},
		{"r_volume","Volume"},
		{"sortOrder","Trier {REGION} en fonction de {PROFIT} pour {2001} par ordre {ASCENDING}"},
		{"sort","Trier"},
		{"dateTime","Date/Heure"},
		{"hierarchy","Hi\u00e9rarchie"},
		{"ascending","Croissant"},
		{"descending","D\u00e9croissant"},
		{"AtoZ","A à Z"},
		{"ZtoA","Z à A"},
		{"timeAsc","Du premier au dernier"},
		{"timeDesc","Du dernier au premier"},
		{"favorites","Favoris"},
		{"favoritesOrder","Remplacer {PRODUCTS} par {MY FAVORITES}"},
		{"noFavorites","Aucun favori pour {0}"},
		{"export","Exporter"},
		{"exportOptions","Options d'export"},
		{"exportIntro","Sélectionnez des options ci-dessous, puis cliquez sur Appliquer pour exporter votre vue."},
		{"whatFormat","Dans quel format souhaitez-vous effectuer l'export ?"},
		{  "whatToExport","Que souhaitez-vous exporter ?"},
		{"csvFormat","CSV (délimité par des virgules) (*.csv)"},
		{"tabFormat","Texte (délimité par des tabulations) (*.txt)"},
		{"currentPage","{0} en cours"},
		{"comma",", "},
		{  "and"," et "},
		{"allPages","Toutes les combinaisons de {0}"},
		{"selectedPages","Toutes les combinaisons des membres sélectionnés pour {0}"},
		{"print","Imprimer"},
		{"printOptions","Options d'impression"},
		{"printIntro","Sélectionnez des options ci-dessous, puis cliquez sur Appliquer pour afficher une version imprimable de cette vue. Utilisez la fonction d'impression de votre navigateur pour imprimer cette page."},
		{"whatToPrint","Que souhaitez-vous imprimer ?"},
		{"whichPaperSize","Quel format de papier souhaitez-vous utiliser ?"},
		{"paperSize","Format de papier"},
		{"paperSize0","Letter ({0}mm x {1}mm)"},
		{"paperSize1","Legal ({0}mm x {1}mm)"},
		{"paperSize2","A4 ({0}mm x {1}mm)"},
		{"orientation","Orientation"},
		{"portrait","Portrait"},
		{"landscape","Paysage"},
		{"orientationTip","Ces paramètres serviront à mettre en forme la page à imprimer. Pour obtenir de meilleurs résultats, assurez-vous qu'ils correspondent à la configuration de votre imprimante."},
		{"rowsColsPerPage","Combien de lignes et de colonnes souhaitez-vous imprimer sur chaque page ?"},
		{"rows","Lignes"},
		{"columns","Colonnes"},
		{"ROTATE_INVALID_LAYER_PARAM", "Paramètre de couche cible incorrect lors de la rotation. Couche 0 utilisée par défaut"},
		{"TITLE_TEXT_NULL", "Echec de définition du titre. Le champ Texte doit être renseigné."},
		{"noData", "Aucune donn\u00e9e disponible"},
		{"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Matrice avec {0} sur le bord de la colonne et {1} sur le bord de la ligne"},
		{"DEFAULT_TABLE_SUMMARY_FORMAT", "Table contenant les colonnes suivantes : {0}"},
		{"noDataOnEdge", "aucune donn\u00e9e"},
		{"DrillToDetail","Hi\u00e9rarchisation jusqu'au d\u00e9tail"},
		{"DrillExpand","D\u00e9velopper la hi\u00e9rarchisation"},
		{"DrillCollapse","R\u00e9duire la hi\u00e9rarchisation"},
		{"Up","Vers le haut"},
		{"Down","Vers le bas"},
		{"Right","Droite"},
		{"Left","Gauche"},
	    {"Navigate Up", "Naviguer vers le haut"},
	    {"Navigate Up Disabled", "Naviguer vers le haut - D\u00e9sactiv\u00e9"},
	    {"Navigate Down", "Naviguer vers le bas"},
	    {"Navigate Down Disabled", "Naviguer vers le bas - D\u00e9sactiv\u00e9"},
	    {"Navigate Right", "Naviguer vers la droite"},
	    {"Navigate Right Disabled", "Naviguer vers la droite - D\u00e9sactiv\u00e9"},
	    {"Navigate Left", "Naviguer vers la gauche"},
	    {"Navigate Left Disabled", "Naviguer vers la gauche - D\u00e9sactiv\u00e9"},        
        {"NAVBAR_ROWCOL_STATUS_FORMAT", "Lignes {0}-{1} de {2}, Colonnes {3}-{4} de {5}"},
        {"NAVBAR_ROW_STATUS_FORMAT", "Lignes {0}-{1} de {2}"},
        {"NAVBAR_COL_STATUS_FORMAT", "Colonnes {0}-{1} de {2}"},
        {"NAVBAR_ROWS_FORMAT", "{0} Lignes"},
        {"NAVBAR_1ROW", "1 ligne"},
        {"NAVBAR_COLUMNS_FORMAT", "{0} colonnes"},
        {"NAVBAR_1COL", "1 colonne"},
        {"NAVBAR_LEVEL_LAST", "{0} est le dernier {1}"},
        {"NAVBAR_LEVEL_FIRST", "{0} est le premier {1}"},
        {"NAVBAR_LEVEL_LAST_GENERIC", "Le dernier {0} a \u00e9t\u00e9 affich\u00e9"},
        {"NAVBAR_LEVEL_FIRST_GENERIC", "Le premier {0} a \u00e9t\u00e9 affich\u00e9"},
        {"NAVBAR_ROW_FIRST", "La premi\u00e8re ligne est affich\u00e9e"},
        {"NAVBAR_ROW_LAST", "La derni\u00e8re ligne est affich\u00e9e"},
        {"NAVBAR_COLUMN_FIRST", "La premi\u00e8re colonne est affich\u00e9e"},
        {"NAVBAR_COLUMN_LAST", "La derni\u00e8re colonne est affich\u00e9e"},
        {"NAVBAR_LEVEL_ONLY", "{0} est le seul {1}"},
        {"more", "Plus..."},
        {"separator", "--------------------"},
        {"findMemberTitle", "Rechercher et s\u00e9lectionner une liste de valeurs"},
        {  "select", "S\u00e9le&ctionner"},
        {       "cancel", "Annu&ler"},
        {"member", "Membre"},
        {"findFormat", "Rechercher et s\u00e9lectionner : {0}"},
        {"findIntroText", "Pour rechercher un \u00e9l\u00e9ment, entrez un mot dans le champ de recherche, puis cliquez sur le bouton 'Atteindre'. Pour afficher une liste de tous les \u00e9l\u00e9ments, effacez le texte de la zone de recherche, puis cliquez sur le bouton 'Atteindre'."},
        {"results", "R\u00e9sultats"},
        {"noItems", "Aucun \u00e9l\u00e9ment n'est s\u00e9lectionn\u00e9."},
        {"findMemberTableDesc", "Cette table affiche la liste des membres de dimension qui r\u00e9pondent \u00e0 vos crit\u00e8res de recherche"},
        // surrogate id exceptions
        {ThinBeansBundle_fr.EXC_PAGECHANGE_EVENT_FAILED, "La vue ne peut pas ex\u00e9cuter l'op\u00e9ration de pagination demand\u00e9e."},
        {ThinBeansBundle_fr.EXC_DRILL_EVENT_FAILED,  "La vue ne peut pas ex\u00e9cuter l'op\u00e9ration de hi\u00e9rarchisation demand\u00e9e."},
        {ThinBeansBundle_fr.EXC_SAVE_EVENT_FAILED, "La vue ne peut pas enregistrer le catalogue BI Beans."},
        {ThinBeansBundle_fr.EXC_EXPORT_BUILDPOS_EVENT_FAILED, "La vue ne peut pas exporter les donn\u00e9es ; param\u00e8tres non valides dans l'\u00e9v\u00e9nement d'export."},
        {ThinBeansBundle_fr.EXC_EXPORT_EVENT_FAILED, "La vue ne peut pas exporter les donn\u00e9es."},
        {ThinBeansBundle_fr.EXC_RENDER_GRIDVIEW_FAILED, "La VueGrille ne peut pas afficher le code HTML."},
        {ThinBeansBundle_fr.EXC_RENDER_PAGINGCONTROL_FAILED, "Le contr\u00f4le de pagination de la vue ne peut pas afficher le code HTML."},
        {ThinBeansBundle_fr.EXC_SAVE_EVENT_BICONTEXT_NULL, "La vue ne peut pas enregistrer le catalogue BI Beans ; BIContext a la valeur NULL."},
        {ThinBeansBundle_fr.EXC_NAVIGATE_EVENT_FAILED, "La matrice ne permet pas de naviguer vers les lignes ou les colonnes."},
        {ThinBeansBundle_fr.EXC_ROTATE_EVENT_FAILED, "La vue ne peut pas faire pivoter les couches."},
        {ThinBeansBundle_fr.EXC_RESPONSE_STREAM_NULL, "La vue ne peut pas exporter les donn\u00e9es ; le flux de r\u00e9ponses du servlet a la valeur NULL."},
		// end surrogate id exceptions
		{ThinBeansBundle_fr.ERR_THINCROSSTAB_NULL,"Impossible d'afficher CrosstabBean. ThinCrosstab n'est pas d\u00e9fini sur CrosstabBean."},
		{ThinBeansBundle_fr.ERR_THINGRAPH_NULL,"Impossible d'afficher GraphBean. ThinGraph n'est pas d\u00e9fini sur GraphBean."},
		{ThinBeansBundle_fr.ERR_THINTABLE_NULL,"Impossible d'afficher TableBean. ThinTable ,'est n'est pas d\u00e9fini sur TableBean."},
		{ThinBeansBundle_fr.ERR_EXPLORERTREE_NULL,"Impossible d'afficher ExplorerTreeBean. ExplorerTree n'est pas d\u00e9fini sur ExplorerTreeBean."},
		{ThinBeansBundle_fr.ERR_EXPLORERDETAIL_NULL,"Impossible d'afficher ExplorerDetailBean. ThinCrosstab n'est pas d\u00e9fini sur ExplorerDetailBean."},
		{ThinBeansBundle_fr.ERR_EXPLORERSEARCH_NULL,"Impossible d'afficher ExplorerSearchBean. ExplorerSearch n'est pas d\u00e9fini sur ExplorerSearchBean."},
		{ThinBeansBundle_fr.ERR_VIEWTOOLBAR_NULL,"Impossible d'afficher ViewToolbarBean. ViewToolbar n'est pas d\u00e9fini sur ViewToolbarBean."},
		{ThinBeansBundle_fr.ERR_ROTATETOOL_NULL,"Impossible d'afficher RotateToolBean. RotateTool n'est pas d\u00e9fini sur RotateToolBean."},
		{ThinBeansBundle_fr.ERR_VIEWTYPETOOL_NULL,"Impossible d'afficher ViewTypeToolBean. ViewTypeTool n'est pas d\u00e9fini sur ViewTypeToolBean."},
		{ThinBeansBundle_fr.ERR_SORTTOOL_NULL,"Impossible d'afficher SortToolBean. SortTool n'est pas d\u00e9fini sur SortToolBean."},
		{ThinBeansBundle_fr.ERR_FAVORITETOOL_NULL,"Impossible d'afficher FavoriteToolBean. FavoriteTool n'est pas d\u00e9fini sur FavoriteToolBean."},
		{ThinBeansBundle_fr.ERR_FINDMEMBER_NULL,"Impossible d'afficher FindMemberBean. FindMember n'est pas d\u00e9fini sur FindMemberBean."},
		{ThinBeansBundle_fr.ERR_PRINTERFRIENDLYVIEW_NULL,"Impossible d'afficher PrinterFriendlyViewBean. PrinterFriendlyView n'est pas d\u00e9fini sur PrinterFriendlyViewBean."},
		{ThinBeansBundle_fr.ERR_PRINTOPTIONS_NULL,"Impossible d'afficher PrintOptionsBean. PrintOptions n'est pas d\u00e9fini sur PrintOptionsBean."},
		{ThinBeansBundle_fr.ERR_EXPORTOPTIONS_NULL,"Impossible d'afficher ExportOptionsBean. ExportOptions n'est pas d\u00e9fini sur ExportOptionsBean."},
		{ThinBeansBundle_fr.ERR_SAVECONFIRMATION_NULL,"Impossible d'afficher SaveConfirmationBean. SaveConfirmation n'est pas d\u00e9fini sur SaveConfirmationBean."},
		{ThinBeansBundle_fr.ERR_SAVEAS_NULL,"Impossible d'afficher SaveAsBean. SaveAs n'est pas d\u00e9fini sur SaveAsBean."},
		{ThinBeansBundle_fr.EXC_GRAPH_DISK_SAVE_FAILED,"Echec de l'enregistrement du graphique sur le disque."},
		{ThinBeansBundle_fr.EXC_RENDER_ROTATE_FAILED,"Echec de l'affichage de RotateTool."},
		// explorer surrogate ids
		{ThinBeansBundle_fr.EXC_SELECT_OBJECT_EVENT_FAILED,"Echec de la s\u00e9lection de l''objet {0}."},
		{ThinBeansBundle_fr.EXC_SELECT_PATH_FAILED,"Echec de la s\u00e9lection du chemin {0}."},
		{ThinBeansBundle_fr.EXC_FILTER_EVENT_FAILED,"Impossible de convertir le type d''objet en {0}."},
		{ThinBeansBundle_fr.EXC_DELETE_EVENT_FAILED,"Impossible de r\u00e9g\u00e9n\u00e9rer le contenu des dossiers."},
		{ThinBeansBundle_fr.EXC_EXPAND_FOLDER_EVENT_FAILED,"Impossible de d\u00e9velopper le dossier {0}."},
		{ThinBeansBundle_fr.EXC_SEARCH_EVENT_FAILED,"Impossible d'effectuer la recherche."},
		{ThinBeansBundle_fr.EXC_RENDER_EXPLORER_TREE_FAILED,"Echec de l'affichage de l'arborescence (ExplorerTree)."},
		{ThinBeansBundle_fr.EXC_RENDER_EXPLORER_DETAIL_FAILED,"Echec de l'affichage des d\u00e9tails (ExplorerDetail)."},
		{ThinBeansBundle_fr.EXC_RENDER_EXPLORER_SEARCH_FAILED,"Echec de l'affichage de la recherche (ExplorerSearch)."},
		{ThinBeansBundle_fr.EXC_LOOKUP_FAVORITE_FAILED,"Impossible d''extraire le favori {0}."},
		{ThinBeansBundle_fr.EXC_APPLY_FAVORITE_FAILED,"Impossible d''appliquer le favori {0}."},
		{ThinBeansBundle_fr.EXC_SORT_FAILED,"Tri impossible."},
		{ThinBeansBundle_fr.EXC_RENDER_FAVORITE_TOOL_FAILED,"Echec de l'affichage de l'outil (FavoriteTool)."},
		{ThinBeansBundle_fr.EXC_RENDER_SORT_TOOL_FAILED,"Echec de l'affichage de l'outil (SortTool)."},
		{ThinBeansBundle_fr.EXC_INIT_FIND_MEMBER_EVENT_FAILED,"Echec d'initialisation du bean FindMember."},
		{ThinBeansBundle_fr.EXC_SEARCH_FIND_MEMBER_EVENT_FAILED,"Echec de la recherche des membres de dimension."},
		{ThinBeansBundle_fr.EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED,"Echec d'initialisation du bean PrinterFriendlyView."},
		{ThinBeansBundle_fr.EXC_RENDER_FIND_MEMBER_FAILED,"Echec de l'affichage de FindMember."},
		{ThinBeansBundle_fr.EXC_RENDER_PRINT_OPTIONS_FAILED,"Echec de l'affichage de PrintOptions."},
		{ThinBeansBundle_fr.EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED,"Echec de l'affichage de PrinterFriendlyView."}
		// end explorer surrogate ids

		}; 
		
	    /**
	     * Returns the static table itself rather than a copy, so every instance of this bundle
	     * reads the same array. ListResourceBundle calls this method to fill its key lookup and
	     * then serves getString and getObject from that lookup. A key found neither here nor in a
	     * parent bundle makes getString throw MissingResourceException. For example,
	     * getString("NAVBAR_ROWCOL_STATUS_FORMAT") returns a six-argument pattern, which
	     * MessageFormat with 1, 25, 100, 1, 10 and 40 turns into "Lignes 1-25 de 100, Colonnes
	     * 1-10 de 40".
	     */
	    protected Object[][] getContents() {
			return resources;
    } 
}
