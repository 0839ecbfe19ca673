/*
 * Supplies the Italian display strings and error messages for a set of browser-rendered reporting
 * components, as a key/value table that java.util.ListResourceBundle turns into a lookup map. Most
 * keys are plain words such as "save" or "TIP_PIE", and the error messages are keyed by the
 * numeric string codes published as public constants at the top of the class. The same constant
 * therefore serves as the code a caller reports and as the key that finds its text in the table.
 * getContents hands the whole static table to the base class, which builds its map once per bundle
 * instance, on the first lookup.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class from the _it suffix on the shared base name when the
 * requested locale is Italian. It needs a public no-argument constructor to create the instance,
 * and the implicit one provided here serves. A key that this table lacks is looked up next in
 * whatever parent bundle getBundle attached. If no bundle has the key, getString throws
 * MissingResourceException. Any key added here should therefore match the spelling used in the
 * base bundle exactly, since lookups are case-sensitive and compare the whole string, spaces
 * included.
 */
public class ThinBeansBundle_it extends ListResourceBundle
{
  /**
   * Each code constant is a compile-time constant String, so classes that use it copy the literal
   * into their own bytecode. Changing a value here does not reach those classes until they are
   * recompiled. Every constant in this class also appears as a key in resources. For example,
   * getString(EXC_PAGECHANGE_EVENT_FAILED) looks up "19000" and returns the Italian paging-failure
   * sentence.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
  /**
   * Code "19001" is the key for the Italian drill-failure sentence in resources. Its message has
   * no placeholders, so it can be shown without any arguments.
   */
  public static final String EXC_DRILL_EVENT_FAILED = "19001";
  /**
   * The message for "19002" reports a failed save and takes no arguments. The related case of a
   * missing context object has its own code, 19007, so callers can report the two apart.
   */
  public static final String EXC_SAVE_EVENT_FAILED = "19002";
  /**
   * Codes 19003 and 19004 both cover export failures. 19003 has the longer text, which adds that
   * the parameters in the export event were invalid, so a caller picks one code or the other by
   * the cause it found.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
  public static final String EXC_EXPORT_EVENT_FAILED = "19004";
  /**
   * Rendering failures in this first block (19005 and 19006) sit among the event failures rather
   * than in a separate range. Their message texts name the component that failed to render.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
  /**
   * The text for "19007" states that the save could not run because the context object was null. A
   * caller is expected to choose this code only when that object is null, and to use 19002 for
   * other save failures.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
  public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
  /**
   * "19009" maps to the message for a failed layer rotation. The rendering failure of the rotate
   * tool uses a separate code, 19275.
   */
  public static final String EXC_ROTATE_EVENT_FAILED = "19009";
  /**
   * Code 19010 closes the 19000 block. Its message ties the export failure to a null servlet
   * response stream, which separates that cause from the general export failure 19004.
   */
  public static final String EXC_RESPONSE_STREAM_NULL = "19010";

  /**
   * The 19051 to 19067 block holds seventeen consecutive codes, each paired with one component
   * kind. Each message says that the component cannot be presented because its required inner
   * object has not been set on it. The values run without gaps, so a new code for another
   * component would continue at 19068, keeping it distinct from every existing key.
   */
  public static final String ERR_THINCROSSTAB_NULL = "19051";
  public static final String ERR_THINGRAPH_NULL = "19052";
  public static final String ERR_THINTABLE_NULL = "19053";
  public static final String ERR_EXPLORERTREE_NULL = "19054";
  /**
   * The text for "19055" is looked up like the others in this block. It has no placeholders, so it
   * is returned exactly as written in the table.
   */
  public static final String ERR_EXPLORERDETAIL_NULL = "19055";
  public static final String ERR_EXPLORERSEARCH_NULL = "19056";
  public static final String ERR_VIEWTOOLBAR_NULL = "19057";
  public static final String ERR_ROTATETOOL_NULL = "19058";
  public static final String ERR_VIEWTYPETOOL_NULL = "19059";
  public static final String ERR_SORTTOOL_NULL = "19060";
  /**
   * Codes 19060 and 19061 belong to the two toolbar-style tools whose rendering failures also have
   * their own codes, 19426 and 19425.
   */
  public static final String ERR_FAVORITETOOL_NULL = "19061";
  /**
   * "19062" has a rendering-failure counterpart at 19475 and an initialization-failure counterpart
   * at 19450. Keep the three codes distinct so that each condition finds its own message.
   */
  public static final String ERR_FINDMEMBER_NULL = "19062";
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
  public static final String ERR_PRINTOPTIONS_NULL = "19064";
  public static final String ERR_EXPORTOPTIONS_NULL = "19065";
  public static final String ERR_SAVECONFIRMATION_NULL = "19066";
  /**
   * Code 19067 is the last value in this block. The save-confirmation code 19066 and this one are
   * separate keys, even though both concern saving.
   */
  public static final String ERR_SAVEAS_NULL = "19067";

  /**
   * A single code, "19250", stands alone between the 19067 block and 19275. Its message reports
   * that writing a graph to disk failed, and it takes no arguments.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";

  /**
   * Code "19275" is the rendering failure for the rotate tool, and it is kept apart from the
   * rotation event failure 19009.
   */
  public static final String EXC_RENDER_ROTATE_FAILED = "19275";

  /**
   * Codes 19300, 19301, 19302 and 19304 have messages with a {0} placeholder. The caller must
   * format them with an argument, such as an object name, path, type or folder. In MessageFormat
   * pattern syntax a doubled apostrophe prints as one. So the 19300 text formatted with the
   * argument "Vendite" reads "Selezione dell'oggetto Vendite non riuscita."
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
  /**
   * Formatting the "19301" message with the argument "/Report/Q1" places that path where {0}
   * appears, giving "Selezione del percorso /Report/Q1 non riuscita."
   */
  public static final String EXC_SELECT_PATH_FAILED = "19301";
  public static final String EXC_FILTER_EVENT_FAILED = "19302";
  /**
   * Unlike its neighbours, the "19303" message has no placeholder, so any arguments passed while
   * formatting it are ignored.
   */
  public static final String EXC_DELETE_EVENT_FAILED = "19303";
  /**
   * The "19304" text puts the folder name at {0} and ends with a trailing space. That space
   * becomes part of the formatted result, for example "Impossibile espandere la cartella Vendite.
   * ".
   */
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
  /**
   * "19305" is the last event code in this block. Its message takes no argument, so it reports the
   * failed search without naming the search terms.
   */
  public static final String EXC_SEARCH_EVENT_FAILED = "19305";
  /**
   * The rendering failures for the three explorer components start a new run at 19350, separate
   * from their event failures at 19300 to 19305. Each message names its component and takes no
   * arguments.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";

  /**
   * Codes 19400 and 19401 have messages with a {0} slot that holds the favorite being fetched or
   * applied. For example, formatting the 19401 text with "Prodotti" gives "Impossibile applicare
   * Prodotti preferito." Code 19402 has no placeholder.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
  public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
  public static final String EXC_SORT_FAILED = "19402";
  /**
   * The tool rendering failures sit at 19425 and 19426, twenty-five above the favorite and sort
   * event codes, and neither message takes arguments.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
  public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";

  /**
   * Codes 19450 to 19452 report failures to initialize or search in the member-finder and
   * printer-friendly components. None of their messages contain placeholders.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
  /**
   * Rendering failures for the find-member, print-options and printer-friendly components use
   * 19475 to 19477, twenty-five above the initialization codes. None of these messages take
   * arguments.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

  /**
   * Each row is a two-element array of a String key and its value. ListResourceBundle throws
   * NullPointerException while building its map if either element of a row is null. The key "null"
   * is the four-letter string, not a null reference. Values with numbered {n} slots, such as
   * NAVBAR_ROWCOL_STATUS_FORMAT, follow MessageFormat syntax. For example, formatting it with 1,
   * 25, 100, 1, 10 and 40 yields "Righe 1-25 di 100, colonne 1-10 di 40". The "comma" and "and"
   * values carry their own spaces, so joining items with them keeps the spacing.
   */
  static final Object resources[][] = {
    {"go", "Va&i"},
    {"pageDesc",  "Vai a modifica pagina: chiave di accesso = {0}"},
    {"searchDesc",  "Vai a inizio ricerca: chiave di accesso = {0}"},
    {"filterTypeDesc",  "Vai a modifica object type visualizzato: chiave di accesso = {0}"},
    {"viewTypeDesc",  "Vai a modifica tipo di vista: chiave di accesso = {0}"},
    {"rotateDesc",  "Vai a modifica layout: chiave di accesso = {0}"},
    {"layoutMeasureDesc",  "Vai a modifica layout misura: chiave di accesso = {0}"},
    {"favoriteDesc",  "Vai ad applicazione preferito: chiave di accesso = {0}"},
    {"sortDesc",  "Vai ad applicazione ordinamento: chiave di accesso = {0}"},
    {"findMemberSearchDesc",  "Vai a ricerca membri: chiave di accesso = {0}"},
    {"findMemberCancelDesc",  "Annulla ricerca membri: chiave di accesso = {0}"},
    {"findMemberSelectDesc",  "Seleziona membro: chiave di accesso = {0}"},    
    {"view", "Vista"},
    {"rootName", "Catalogo BI Beans"},
    {"allTypes", "Tutte le viste"},
    {"typeFolder", "Solo cartelle"},
    {"typeCrosstab", "Campi incrociati"},
    {"typeTable", "Tabelle"},
    {"typeGraph", "Grafici"},
    {"clickOnFolder", "Fare clic sulla cartella per visualizzarne il contenuto."},
    {"chooseFolder",  "Scegliere la cartella in cui salvare la vista."},
    {"name", "Nome"},
    {"type", "Tipo"},
    {"modified", "Ultima modifica"},
    {"modifiedBy", "Ultima modifica apportata da"},
    {"description", "Descrizione"},
    {"noItems", "Nessun elemento trovato"},
    {"selectionPrompt", "Seleziona oggetto e ..."},
    {"open", "Apri"},
    {"delete", "Elimina"},
    {"expDetailTableDesc", "In questa tabella viene visualizzato il contenuto della cartella corrente."},
    {"searchResults", "Risultati della ricerca"},
    {"search", "Cerca"},
    {"searchBy", "Cerca per"},
    {"resultFormat", "Risultati: {0} contenente ''{1}''"},
    {"location", "Posizione"},
    {"keywords", "Parole chiave"},
    {"createdBy", "Creato da"},
    {"creationDate", "Data di creazione"},
    {"expSearchTableDesc", "In questa tabella viene visualizzata la lista di elementi che soddisfano i criteri di ricerca."},
    {"saveAs", "Salva con nome"},
    {"save", "Salva"},
    {"in", "In"},
    {"rootDisplayName", "<Cartella radice>"},
    {"folderInfo", "Fare clic sulla cartella in cui si desidera salvare la vista"},
    {"confirmation", "Conferma"},
    {"saveConfirmFormat", "Si è certi di voler salvare le modifiche apportate a {0}? "},
    {"saveOverwriteFormat", "{0} già esistente. Sostituirlo? "},
    {":", ":"},
    {"null", "<nullo>"},
    {"PageItems", "Elementi della pagina"},
    {"tools", "Strumenti"},
    {"none", "Nessuno"},
    {"hideTools", "Nascondi strumenti"},
    {"showTools", "Mostra strumenti"},
    {"viewType", "Vista"},
    {"crosstab", "Campi incrociati"},
    {"table", "Tabella"},
    {"graph", "Grafico"},
    {"rotate", "Layout"},
    {"move", "Sposta"},
    {"swap", "Scambia"},
    {"r_above", "Sopra {0}"},
    {"r_below", "Sotto {0}"},
    {"r_right", "A destra di {0}"},
    {"r_left", "A sinistra di {0}"},
    {"r_with", "Con {0}"},
    {"r_above_d", "Sopra {0} ({1},...)"},
    {"r_below_d", "Sotto {0} ({1},...)"},
    {"r_right_d", "A destra di {0} ({1},...)"},
    {"r_left_d", "A sinistra di {0} ({1},...)"},
    {"r_with_d", "Con {0} ({1},...)"},
    {"r_dim", "{0}"},
    {"r_dim_d", "{0} ({1},...)"},
    {"colEdge", "Colonne"},
    {"rowEdge", "Righe"},
    {"pageEdge", "Elementi della pagina"},
    {"seriesEdge", "Serie"},
    {"groupsEdge", "Gruppi"},
    {"with_colEdge", "Con le colonne"},
    {"to_colEdge", "Alle colonne"},
    {"with_rowEdge", "Con le righe"},
    {"to_rowEdge", "Alle righe"},
    {"with_pageEdge", "Con gli elementi della pagina"},
    {"to_pageEdge", "Agli elementi della pagina"},
    {"with_seriesEdge", "Con le serie"},
    {"to_seriesEdge", "Alle serie"},
    {"with_groupsEdge", "Con i gruppi"},
    {"to_groupsEdge", "Ai gruppi"},
    {"toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},
    {"TIP_AREA_VERT_ABS",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_VERT_ABS_SPLIT2Y",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_VERT_PERCENT",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_VERT_STACK",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_VERT_STACK_SPLIT2Y",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_BAR_VERT_CLUST",  "Le barre dello stesso colore formano una serie. Un cluster di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_VERT_CLUST2Y",  "Le barre dello stesso colore formano una serie. Un cluster di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_VERT_CLUST_SPLIT2Y",  "Le barre dello stesso colore formano una serie. Un cluster di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_VERT_PERCENT",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_VERT_STACK",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_VERT_STACK2Y",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_VERT_STACK_SPLIT2Y",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_LINE_VERT_ABS",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_VERT_ABS_2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_VERT_ABS_SPLIT2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_VERT_PERCENT",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_VERT_STACK",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_VERT_STACK_2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_VERT_STACK_SPLIT2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_HORIZ_ABS",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_HORIZ_ABS_SPLIT2Y",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_HORIZ_PERCENT",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_HORIZ_STACK",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_AREA_HORIZ_STACK_SPLIT2Y",  "Ogni area è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_BAR_HORIZ_CLUST",  "Le barre dello stesso colore formano una serie. Un cluster di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_HORIZ_CLUST2Y",  "Le barre dello stesso colore formano una serie. Un cluster di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_HORIZ_CLUST_SPLIT2Y",  "Le barre dello stesso colore formano una serie. Un cluster di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_HORIZ_PERCENT",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_HORIZ_STACK",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_HORIZ_STACK2Y",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_BAR_HORIZ_STACK_SPLIT2Y",  "Le barre dello stesso colore formano una serie. Una pila di barre, una per ogni colore, forma un gruppo."},
    {"TIP_LINE_HORIZ_ABS",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_HORIZ_ABS_2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_HORIZ_ABS_SPLIT2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_HORIZ_PERCENT",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_HORIZ_STACK",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_HORIZ_STACK_2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_LINE_HORIZ_STACK_SPLIT2Y",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_PIE",  "Ogni porzione è una serie. La torta è un gruppo."},
    {"TIP_PIE_MULTI",  "Le porzioni dello stesso colore formano una serie. Ogni torta è un gruppo."},
    {"TIP_PIE_BAR",  "Ogni porzione è una serie e la pila di barre mostra il dettaglio di una serie. Ogni barra della pila è un gruppo."},
    {"TIP_RING",  "Ogni porzione è una serie. L'anello è un gruppo."},
    {"TIP_RING_MULTI",  "Le porzioni dello stesso colore formano una serie. Ogni anello è un gruppo."},
    {"TIP_RING_BAR",  "Ogni porzione è una serie e la pila di barre mostra il dettaglio di una serie. Ogni barra della pila è un gruppo."},
    {"TIP_POLAR",  "I punti dello stesso colore formano una serie."},
    {"TIP_RADAR_LINE",  "Ogni linea è una serie. Un gruppo è un insieme di punti allineati su un raggio, uno per ogni serie."},
    {"TIP_SCATTER",  "I punti dello stesso colore formano una serie."},
    {"TIP_SCATTER_2Y",  "I punti dello stesso colore formano una serie."},
    {"TIP_BUBBLE",  "Le bolle dello stesso colore formano una serie. "},
    {"TIP_BUBBLE_2Y",  "Le bolle dello stesso colore formano una serie. "},
    {"TIP_STOCK_HILO_CLOSE",  "Per una corretta visualizzazione, i titoli devono essere nelle serie mentre il tempo e le misure devono essere nei gruppi."},
    {"TIP_STOCK_HILO_CLOSE_VOLUME",  "Per una corretta visualizzazione, i titoli devono essere nelle serie mentre il tempo e le misure devono essere nei gruppi."},
    {"TIP_STOCK_OHLC_CANDLE",  "Per una corretta visualizzazione, i titoli devono essere nelle serie mentre il tempo e le misure devono essere nei gruppi."},
    {"TIP_STOCK_OHLC_CANDLE_VOLUME",  "Per una corretta visualizzazione, i titoli devono essere nelle serie mentre il tempo e le misure devono essere nei gruppi."},
    {"TIP_THREED_BAR",  "Le barre dello stesso colore formano una serie. Una riga di barre, una per ogni colore, forma un gruppo."},
    {"TIP_THREED_CUBE",  "I cubi dello stesso colore formano una serie. Una riga di cubi, uno per ogni colore, forma un gruppo."},
    {"TIP_THREED_AREA_SERIES",  "Ogni area forma una serie. I valori allineati di ogni colore formano un gruppo."},
    {"TIP_THREED_RIBBON_SERIES",  "Ogni striscia forma una serie. I valori allineati di ogni colore formano un gruppo."},
    {"TIP_THREED_SURFACE",  "I valori allineati con le etichette lungo l'asse sinistro formano le serie. I valori allineati con le etichette lungo il bordo destro formano i gruppi."},
    {"TIP_POINT_LINE_VERT_ABS",  "I punti dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_POINT_LINE_VERT_ABS_2Y",  "I punti dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y",  "I punti dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_POINT_LINE_HORIZ_ABS",  "I punti dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_POINT_LINE_HORIZ_ABS_2Y",  "I punti dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y",  "I punti dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_COMBO",  "Le barre, le linee o le aree dello stesso colore formano le serie. Un gruppo è un insieme di punti allineati in senso verticale, uno per ogni serie."},
    {"TIP_PARETO",  "Tutte le barre formano una serie. Ogni barra è in gruppo diverso."},
    {"r_angle", "Angolo"},
    {"r_distance", "Distanza"},
    {"r_xaxis", "Asse X"},
    {"r_yaxis", "Asse Y"},
    {"r_size", "Dimensione"},
    {"r_labels", "Etichette"},
    {"r_open", "Apri"},
    {"r_close", "Chiudi"},
    {"r_high", "Alta"},
    {"r_low", "Basso"},
    {"r_volume", "Volume"},
    {"sortOrder", "Ordinamento {REGION} basato su {PROFIT} per {2001} ordine {ASCENDING}"},
    {"sort", "Ordina"},
    {"dateTime", "Data/ora"},
    {"hierarchy", "Gerarchia"},
    {"ascending", "Crescente"},
    {"descending", "Decrescente"},
    {"AtoZ", "Dalla A alla Z"},
    {"ZtoA", "Dalla Z alla A"},
    {"timeAsc",  "Dal meno recente al più recente"},
    {"timeDesc",  "Dal più recente al meno recente"},
    {"favorites", "Preferiti"},
    {"favoritesOrder", "Sostituisci {PRODUCTS} con {MY FAVORITES}"},
    {"noFavorites", "Nessun preferito per {0}"},
    {"export", "Esporta"},
    {"exportOptions",  "Opzioni di esportazione"},
    {"exportIntro",  "Selezionare le opzioni sottostanti e fare clic su Applica per esportare la vista."},
    {"whatFormat",  "Specificare il formato per l'esportazione."},
    {"whatToExport",  "Specificare l'elemento o gli elementi da esportare."},
    {"csvFormat",  "CSV (delimitato da virgole) (*.csv)"},
    {"tabFormat",  "Testo (delimitato da tabulazioni) (*.txt)"},
    {"currentPage",  "{0} corrente"},
    {"comma",  ", "},
    {"and",  " e "},
    {"allPages",  "Tutte le combinazioni di {0}"},
    {"selectedPages",  "Tutte le combinazioni dei membri selezionati per {0}"},
    {"print",  "Stampa"},
    {"printOptions",  "Opzioni di stampa"},
    {"printIntro",  "Selezionare le opzioni sottostanti e fare clic su Applica per visualizzare una versione stampabile della vista. Per stampare la pagina, utilizzare la funzione Stampa del browser."},
    {"whatToPrint" , "Specificare l'elemento o gli elementi da stampare."},
    {"whichPaperSize" , "Specificare le dimensioni del foglio su cui stampare."},
    {"paperSize" , "Dimensioni foglio"},
    {"paperSize0" , "Lettera ({0}mm x {1}mm)"},
    {"paperSize1" , "Legale ({0}mm x {1}mm)"},
    {"paperSize2" , "A4 ({0}mm x {1}mm)"},
    {"orientation" , "Orientamento"},
    {"portrait" , "Verticale"},
    {"landscape" , "Orizzontale"},
    {"orientationTip" , "Queste impostazioni verranno usate per formattare la pagina da stampare. Assicurarsi che corrispondano alle impostazioni della stampante per ottenere i migliori risultati."},
    {"rowsColsPerPage" , "Specificare il numero delle righe e delle colonne che si desidera stampare su ciascuna pagina."},
    {"rows", "Righe"},
    {"columns", "Colonne"},
    {"ROTATE_INVALID_LAYER_PARAM", "Durante la rotazione si è ottenuto un parametro di layer di destinazione non valido. Verrà impostato il layer predefinito 0"},
    {"TITLE_TEXT_NULL", "Impostazione del testo del titolo non riuscita. Il testo non può essere nullo."},
    {"noData", "Nessun dato disponibile"},
    {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Campi incrociati con {0} sull''asse colonna e {1} sull''asse riga"},
    {"DEFAULT_TABLE_SUMMARY_FORMAT", "Tabella con le seguenti colonne: {0}"},
    {"noDataOnEdge", "nessun dato"},

    // Strings used by Drill components
    {"DrillToDetail", "Espansione dei dettagli"},
    {"DrillExpand", "Espandi"},
    {"DrillCollapse", "Comprimi"},

    // Strings used by NavBar component
    {"Up", "In alto"},
    {"Down", "In basso"},
    {"Right", "A destra"},
    {"Left", "A sinistra"},
    {"Navigate Up", "Esplora in alto"},
    {"Navigate Up Disabled", "Esplora in alto disabilitato"},
    {"Navigate Down", "Esplora in basso"},
    {"Navigate Down Disabled", "Esplora in basso disabilitato"},
    {"Navigate Right", "Esplora a destra "},
    {"Navigate Right Disabled", "Esplora a destra disabilitato"},
    {"Navigate Left", "Esplora a sinistra"},
    {"Navigate Left Disabled", "Esplora a sinistra disabilitato"},
    {"NAVBAR_ROWCOL_STATUS_FORMAT", "Righe {0}-{1} di {2}, colonne {3}-{4} di {5}"},
    {"NAVBAR_ROW_STATUS_FORMAT", "Righe {0}-{1} di {2}"},
    {"NAVBAR_COL_STATUS_FORMAT", "Colonne {0}-{1} di {2}"},
    {"NAVBAR_ROWS_FORMAT", "Righe {0}"},
    {"NAVBAR_1ROW", "Riga 1"},
    {"NAVBAR_COLUMNS_FORMAT", "Colonne {0}"},
    {"NAVBAR_1COL", "Colonna 1"},
    {"NAVBAR_LEVEL_LAST", "{0} è l''ultimo {1}"},
    {"NAVBAR_LEVEL_FIRST", "{0} è il primo {1}"},
    {"NAVBAR_LEVEL_LAST_GENERIC", "È stato visualizzato l''ultimo {0}"},
    {"NAVBAR_LEVEL_FIRST_GENERIC", "È stato visualizzato il primo {0}"},
    {"NAVBAR_ROW_FIRST", "È visualizzata la prima riga"},
    {"NAVBAR_ROW_LAST", "È visualizzata l'ultima riga"},
    {"NAVBAR_COLUMN_FIRST", "È visualizzata la prima colonna"},
    {"NAVBAR_COLUMN_LAST", "È visualizzata l'ultima colonna"},
    {"NAVBAR_LEVEL_ONLY", "{0} è l''unico {1}"},

    {"more", "Altro..."},
    {"separator", "--------------------"},

    // Strings used by FindMember component
    {"findMemberTitle", "Cerca e seleziona lista di valori"},
    {"select", "Sele&ziona"},
    {"cancel", "Annu&lla"},
    {"member", "Membro"},
    {"findFormat",  "Cerca e seleziona: {0}"},
    {"findIntroText", "Per trovare l'elemento, immettere una parola nel campo di testo e fare clic sul pulsante 'Vai'. Per visualizzare una lista di tutti gli elementi, cancellare la casella di ricerca e fare clic sul pulsante 'Vai'."},
    {"results",  "Risultati"},
    {"noItems",  "Nessun elemento selezionato."},
    {"findMemberTableDesc", "In questa tabella viene visualizzata una lista di membri della dimensione che soddisfano i criteri di ricerca."},

    {EXC_PAGECHANGE_EVENT_FAILED,  "La vista non è in grado di eseguire l'operazione di  paging richiesta."},
    {EXC_DRILL_EVENT_FAILED,  "La vista non è in grado di eseguire l'operazione di gerarchizzazione richiesta."},
    {EXC_SAVE_EVENT_FAILED,  "La vista non è in grado di salvare il catalogo BI Beans."},
    {EXC_EXPORT_BUILDPOS_EVENT_FAILED,  "La vista non è in grado di esportare i dati; parametri nell'evento di esportazione non validi."},
    {EXC_EXPORT_EVENT_FAILED,  "La vista non è in grado di esportare i dati."},
    {EXC_RENDER_GRIDVIEW_FAILED,  "GridView non è in grado di presentare l'HTML."},
    {EXC_RENDER_PAGINGCONTROL_FAILED,  "Il controllo di paging della vista non è in grado di presentare l'HTML."},
    {EXC_SAVE_EVENT_BICONTEXT_NULL,  "La vista non è in grado di salvare il catalogo BI Beans, poiché BIContext era nullo."},
    {EXC_NAVIGATE_EVENT_FAILED,  "I campi incrociati non sono in grado di esplorare le righe o le colonne."},
    {EXC_ROTATE_EVENT_FAILED,  "La vista non è in grado di ruotare i layer."},
    {EXC_RESPONSE_STREAM_NULL,  "La vista non è in grado di esportare i dati; poiché il flusso della risposta del servlet era nullo."},

    {ERR_THINCROSSTAB_NULL,  "Impossibile presentare CrosstabBean. ThinCrosstab non è impostato su CrosstabBean."},
    {ERR_THINGRAPH_NULL,  "Impossibile presentare GraphBean. ThinGraph non è impostato su GraphBean."},
    {ERR_THINTABLE_NULL,  "Impossibile presentare TableBean. ThinTable non è impostato su TableBean."},
    {ERR_EXPLORERTREE_NULL,  "Impossibile presentare ExplorerTreeBean. ExplorerTree non è impostato su ExplorerTreeBean."},
    {ERR_EXPLORERDETAIL_NULL,  "Impossibile presentare ExplorerDetailBean. ThinCrosstab non è impostato su ExplorerDetailBean."},
    {ERR_EXPLORERSEARCH_NULL,  "Impossibile presentare ExplorerSearchBean. ExplorerSearch non è impostato su ExplorerSearchBean."},
    {ERR_VIEWTOOLBAR_NULL,  "Impossibile presentare ViewToolbarBean. ViewToolbar non è impostato su ViewToolbarBean."},
    {ERR_ROTATETOOL_NULL,  "Impossibile presentare RotateToolBean. RotateTool non è impostato su RotateToolBean."},
    {ERR_VIEWTYPETOOL_NULL,  "Impossibile presentare ViewTypeToolBean. ViewTypeTool non è impostato su ViewTypeToolBean."},
    {ERR_SORTTOOL_NULL,  "Impossibile presentare SortToolBean. SortTool non è impostato su SortToolBean."},
    {ERR_FAVORITETOOL_NULL,  "Impossibile presentare FavoriteToolBean. FavoriteTool non è impostato su FavoriteToolBean."},
    {ERR_FINDMEMBER_NULL,  "Impossibile presentare FindMemberBean. FindMember non è impostato su FindMemberBean."},
    {ERR_PRINTERFRIENDLYVIEW_NULL,  "Impossibile presentare PrinterFriendlyViewBean. PrinterFriendlyView non è impostato su PrinterFriendlyViewBean."},
    {ERR_PRINTOPTIONS_NULL,  "Impossibile presentare PrintOptionsBean. PrintOptions non è impostato su PrintOptionsBean."},
    {ERR_EXPORTOPTIONS_NULL,  "Impossibile presentare ExportOptionsBean. ExportOptions non è impostato su ExportOptionsBean."},
    {ERR_SAVECONFIRMATION_NULL,  "Impossibile presentare SaveConfirmationBean. SaveConfirmation non è impostato su SaveConfirmationBean."},
    {ERR_SAVEAS_NULL,  "Impossibile presentare SaveAsBean. SaveAs non è impostato su SaveAsBean."},

    {EXC_SELECT_OBJECT_EVENT_FAILED,  "Selezione dell''oggetto {0} non riuscita."},
    {EXC_SELECT_PATH_FAILED,  "Selezione del percorso {0} non riuscita."},
    {EXC_FILTER_EVENT_FAILED,  "Impossibile modificare il tipo di oggetto in {0}."},
    {EXC_DELETE_EVENT_FAILED,  "Impossibile aggiornare il contenuto della cartella."},
    {EXC_EXPAND_FOLDER_EVENT_FAILED,  "Impossibile espandere la cartella {0}. "},
    {EXC_SEARCH_EVENT_FAILED,  "Impossibile eseguire la ricerca."},

    {EXC_RENDER_EXPLORER_TREE_FAILED, "Rendering di ExplorerTree non riuscito."},
    {EXC_RENDER_EXPLORER_DETAIL_FAILED, "Rendering di ExplorerDetail non riuscito."},
    {EXC_RENDER_EXPLORER_SEARCH_FAILED, "Rendering di ExplorerSearch non riuscito."},

    {EXC_LOOKUP_FAVORITE_FAILED, "Impossibile recuperare {0} preferito."},
    {EXC_APPLY_FAVORITE_FAILED, "Impossibile applicare {0} preferito."},
    {EXC_SORT_FAILED, "Impossibile eseguire l'ordinamento."},

    {EXC_RENDER_FAVORITE_TOOL_FAILED, "Rendering di FavoriteTool non riuscito."},
    {EXC_RENDER_SORT_TOOL_FAILED, "Rendering di SortTool non riuscito."},

    {EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Inizializzazione di bean FindMember non riuscita."},
    {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Ricerca per i membri delle dimensioni non riuscita."},
    {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Inizializzazione di bean PrinterFriendlyView non riuscita."},
    {EXC_RENDER_FIND_MEMBER_FAILED, "Rendering di FindMember non riuscito."},
    {EXC_RENDER_PRINT_OPTIONS_FAILED, "Rendering di PrintOptions non riuscito."},
    {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Rendering di PrinterFriendlyView non riuscito."},

    {EXC_GRAPH_DISK_SAVE_FAILED, "Salvataggio del grafico su disco non riuscito."},
    {EXC_RENDER_ROTATE_FAILED, "Rendering di RotateTool non riuscito."},
  };

  /**
   * ListResourceBundle calls this method when it first needs the lookup map, which happens on the
   * first getObject, getString or getKeys call on this instance. It then answers later lookups
   * from that map. A key missing from the table makes handleGetObject return null, and the base
   * ResourceBundle then moves on to the parent bundle. The order of rows does not affect which
   * message a key finds, because lookups go through the map.
   */
  protected Object[][] getContents() 
  {
    // The static array itself is returned, not a copy, so every instance of this bundle reads the
    // same table. The base class copies the pairs into its own map once per instance. Any change
    // made to the array after that map is built is not seen by that instance.
    return resources;
  }
}
