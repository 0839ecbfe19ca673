/*
 * Supplies Slovak user-interface labels, tool tips and error messages as a locale-specific
 * resource bundle. One static two-column table pairs each lookup key with its text. getContents
 * hands that table to ListResourceBundle, which builds its own key-to-value lookup from it when a
 * value is first requested. There are two kinds of key: descriptive words used directly as
 * strings, and numeric error codes published as public String constants so callers can refer to
 * them by name. Nothing changes after class initialization, and no call order is needed beyond
 * obtaining the bundle through ResourceBundle.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale's language is Slovak,
 * because the _sk suffix after the base name ThinBeansBundle follows the bundle naming rule. A
 * lookup such as getString("save") searches this table first. A key that is not here is passed on
 * to whatever parent bundle getBundle attached, and if no bundle in that chain holds it,
 * MissingResourceException is thrown. Every value in the table is a String, so getString works for
 * every key without a ClassCastException.
 */
public class ThinBeansBundle_sk extends ListResourceBundle
{
   /**
    * Error codes are String constants rather than ints because ListResourceBundle keys must be
    * Strings; the digits themselves, for example "19000", are the lookup key in the table below.
    * As compile-time constants, these values are copied into any class that references them when
    * that class is compiled, so changing a value here does not reach already-compiled callers
    * until they are rebuilt. Each value must stay distinct from every other key, word or number,
    * or one message would hide another.
    */
   public static final String EXC_PAGECHANGE_EVENT_FAILED="19000";
   public static final String EXC_DRILL_EVENT_FAILED="19001";
   public static final String EXC_SAVE_EVENT_FAILED="19002";
   /**
    * The messages for 19003 and 19004 share their first sentence; the one for 19003 adds a second
    * sentence about invalid parameters in the export event, so the two codes let a caller report
    * the more specific cause.
    */
   public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED="19003";
   public static final String EXC_EXPORT_EVENT_FAILED="19004";
   /**
    * The message for 19005 names GridView, while the one for 19006 names the view's paging
    * control; both describe a failure to produce HTML.
    */
   public static final String EXC_RENDER_GRIDVIEW_FAILED="19005";
   public static final String EXC_RENDER_PAGINGCONTROL_FAILED="19006";
   /**
    * The message for 19007 repeats the save-failure sentence of 19002 and adds one about an empty
    * context. The two are separate keys, so either message can be edited without affecting the
    * other.
    */
   public static final String EXC_SAVE_EVENT_BICONTEXT_NULL="19007";
   /**
    * The message for 19008 names the crosstab and its rows or columns, while most other codes in
    * this run speak of the view in general.
    */
   public static final String EXC_NAVIGATE_EVENT_FAILED="19008";
   public static final String EXC_ROTATE_EVENT_FAILED="19009";
   /**
    * This run is contiguous from 19000 to 19010, eleven codes in all. None of their messages
    * contains a placeholder, so each is returned as a complete sentence with no argument to fill
    * in.
    */
   public static final String EXC_RESPONSE_STREAM_NULL="19010";

   /**
    * The second run starts at 19051 rather than continuing at 19011 and covers 17 consecutive
    * codes up to 19067. Each of these messages has the same two-sentence shape: it names a bean
    * and then the object reported as not set for that bean. For example, 19053 pairs TableBean
    * with ThinTable.
    */
   public static final String ERR_THINCROSSTAB_NULL="19051";
   public static final String ERR_THINGRAPH_NULL="19052";
   public static final String ERR_THINTABLE_NULL="19053";
   public static final String ERR_EXPLORERTREE_NULL="19054";
   public static final String ERR_EXPLORERDETAIL_NULL="19055";
   public static final String ERR_EXPLORERSEARCH_NULL="19056";
   public static final String ERR_VIEWTOOLBAR_NULL="19057";
   public static final String ERR_ROTATETOOL_NULL="19058";
   public static final String ERR_VIEWTYPETOOL_NULL="19059";
   public static final String ERR_SORTTOOL_NULL="19060";
   public static final String ERR_FAVORITETOOL_NULL="19061";
   public static final String ERR_FINDMEMBER_NULL="19062";
   public static final String ERR_PRINTERFRIENDLYVIEW_NULL="19063";
   public static final String ERR_PRINTOPTIONS_NULL="19064";
   public static final String ERR_EXPORTOPTIONS_NULL="19065";
   public static final String ERR_SAVECONFIRMATION_NULL="19066";
   /**
    * 19067 ends this run. No constant in this class falls between it and 19250, so a lookup of a
    * code in that gap, for example "19100", finds nothing in this table.
    */
   public static final String ERR_SAVEAS_NULL="19067";

   /**
    * 19250 and 19275 stand alone rather than in runs. Their pairs sit at the very end of the
    * table, which makes no difference because lookup goes by key, not by position.
    */
   public static final String EXC_GRAPH_DISK_SAVE_FAILED="19250";
   /**
    * The message for 19275 follows the same render-failure shape as 19350 to 19352, naming
    * RotateTool, with no placeholder.
    */
   public static final String EXC_RENDER_ROTATE_FAILED="19275";

   /**
    * These are six consecutive codes, 19300 to 19305. The messages for 19300, 19301, 19302 and
    * 19304 contain a {0} slot, while those for 19303 and 19305 do not. Only the first four
    * therefore expect the caller to substitute an argument. The bundle itself returns the text
    * with {0} untouched.
    */
   public static final String EXC_SELECT_OBJECT_EVENT_FAILED="19300";
   public static final String EXC_SELECT_PATH_FAILED="19301";
   public static final String EXC_FILTER_EVENT_FAILED="19302";
   public static final String EXC_DELETE_EVENT_FAILED="19303";
   public static final String EXC_EXPAND_FOLDER_EVENT_FAILED="19304";
   public static final String EXC_SEARCH_EVENT_FAILED="19305";

   /**
    * 19350 to 19352 each map to a one-sentence render-failure message that names the component and
    * has no placeholder.
    */
   public static final String EXC_RENDER_EXPLORER_TREE_FAILED="19350";
   public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED="19351";
   public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED="19352";

   /**
    * Of 19400 to 19402, the two favorite codes carry a {0} slot and the sort code does not. Code
    * 19402 therefore yields the same fixed sentence whatever arguments a caller supplies.
    */
   public static final String EXC_LOOKUP_FAVORITE_FAILED="19400";
   public static final String EXC_APPLY_FAVORITE_FAILED="19401";
   /**
    * The constant EXC_SORT_FAILED is the key "19402", not the word "sort". The table also has a
    * separate plain "sort" label entry, and the two do not collide because their key strings
    * differ.
    */
   public static final String EXC_SORT_FAILED="19402";

   /**
    * 19425 and 19426 follow the 19350 pattern: fixed render-failure messages naming FavoriteTool
    * and SortTool.
    */
   public static final String EXC_RENDER_FAVORITE_TOOL_FAILED="19425";
   public static final String EXC_RENDER_SORT_TOOL_FAILED="19426";

   /**
    * 19450 to 19452 report failures to initialize or to search. None of the three messages has a
    * placeholder.
    */
   public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED="19450";
   public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED="19451";
   /**
    * The message for 19452 mirrors that of 19450 but names PrinterFriendlyView, so the two
    * initialization failures can be told apart by code alone.
    */
   public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED="19452";

   /**
    * 19475 to 19477 close the numbered ranges. Adding a code means declaring a constant and also
    * adding its pair to the table. A constant with no table entry makes getString throw
    * MissingResourceException, unless a parent bundle has that key.
    */
   public static final String EXC_RENDER_FIND_MEMBER_FAILED="19475";
   public static final String EXC_RENDER_PRINT_OPTIONS_FAILED="19476";
   /**
    * Like the other EXC_ and ERR_ constants, this one is used in the table below as a key
    * expression. Renaming it changes nothing at runtime, but changing its digits changes the key
    * that callers must pass.
    */
   public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED="19477";

   /**
    * Each inner array is one pair: element 0 is the String key and element 1 is the value. The key
    * "null" is the four-letter word, not a null reference, so getString("null") returns its entry,
    * while passing an actual null to getString throws NullPointerException. Keys such as "Navigate
    * Up" must match exactly, including spacing and case. Many TIP_ keys share identical text, yet
    * each needs its own pair. Placeholders such as {0} are returned verbatim: the "pageDesc" text
    * ends in "= {0}", and a caller formatting it with P gets "= P". If a key is listed twice, only
    * one of its values can be returned.
    */
   static final Object[][] resources={

      { "go", "Í&sť" },
      { "pageDesc", "Spustiť zmenu strany: Prístupový kľúč = {0}" },
      { "searchDesc", "Spustiť iniciáciu hľadania: Prístupový kľúč = {0}" },
      { "filterTypeDesc", "Spustiť zmenu zobrazeného typu objektu: Prístupový kľúč = {0}" },
      { "viewTypeDesc", "Spustiť zmenu typu zobrazenia: Prístupový kľúč = {0}" },
      { "rotateDesc", "Spustiť zmenu rozloženia: Prístupový kľúč = {0}" },
      { "layoutMeasureDesc", "Spustiť zmenu rozloženia merných jednotiek: Prístupový kľúč = {0}" },
      { "favoriteDesc", "Spustiť aplikovanie obľúbenej položky: Prístupový kľúč = {0}" },
      { "sortDesc", "Spustiť aplikovanie triedenia: Prístupový kľúč = {0}" },
      { "findMemberSearchDesc", "Spustiť nájdenie členov: Prístupový kľúč = {0}" }, 
      { "findMemberCancelDesc", "Zrušiť nájdenie členov: Prístupový kľúč = {0}" }, 
      { "findMemberSelectDesc", "Vybrať člen: Prístupový kľúč = {0}" }, 
      { "view", "Zobraziť" },
      { "rootName", "Katalóg BI Beans" },
      { "allTypes", "Všetky pohľady" },
      { "typeFolder", "Len priečinky" },
      { "typeCrosstab", "Tabuľky krížových referencií" },
      { "typeTable", "Tabuľky" },
      { "typeGraph", "Grafy" },
      { "clickOnFolder", "Kliknite na priečinok, aby sa zobrazil obsah." },
      { "chooseFolder", "Vyberte priečinok, v ktorom sa má uložiť váš pohľad." },
      { "name", "Názov" },
      { "type", "Typ" },
      { "modified", "Naposledy zmenené" },
      { "modifiedBy", "Naposledy zmenil" },
      { "description", "Popis" },
      { "noItems", "Nenašli sa žiadne položky" },
      { "selectionPrompt", "Vybrať objekt a..." },
      { "open", "Otvoriť" },
      { "delete", "Odstrániť" },
      { "expDetailTableDesc", "Táto tabuľka zobrazuje obsah aktuálneho priečinka" },
      { "searchResults", "Výsledky hľadania" },
      { "search", "Hľadať" },
      { "searchBy", "Hľadať podľa" },
      { "resultFormat", "Výsledky: {0} obsahujúce \"{1}\"" },
      { "location", "Umiestnenie" },
      { "keywords", "Kľúčové slová" },
      { "createdBy", "Vytvoril" },
      { "creationDate", "Dátum vytvorenia" },
      { "expSearchTableDesc", "Táto tabuľka zobrazuje zoznam položiek, ktoré vyhovujú vašim kritériám hľadania" },
      { "saveAs", "Uložiť ako" },
      { "save", "Uložiť" },
      { "in", "V" },
      { "rootDisplayName", "<Hlavný priečinok>" },
      { "folderInfo", "Kliknite priečinok, v ktorom chcete uložiť svoj pohľad" },
      { "confirmation", "Potvrdenie" },
      { "saveConfirmFormat", "Naozaj chcete uložiť zmeny, ktoré ste urobili na {0}? " },
      { "saveOverwriteFormat", "{0} už existuje. Chcete ho nahradiť? " },
      { ":", ":" },
      { "null", "<nezadané>" },
      { "PageItems", "Stranové položky" },
      { "tools", "Nástroje" },
      { "none", "Žiadne" },
      { "hideTools", "Skryť nástroje" },
      { "showTools", "Zobraziť nástroje" },
      { "viewType", "Zobraziť" },
      { "crosstab", "Tabuľka krížových referencií" },
      { "table", "Tabuľka" },
      { "graph", "Graf" },
      { "rotate", "Rozloženie" },
      { "move", "Premiestniť" },
      { "swap", "Presun" },
      { "r_above", "Nad {0}" },
      { "r_below", "Pod {0}" },
      { "r_right", "Vpravo od {0}" },
      { "r_left", "Vľavo od {0}" },
      { "r_with", "S {0}" },
      { "r_above_d", "Nad {0} ({1},...)" },
      { "r_below_d", "Pod {0} ({1},...)" },
      { "r_right_d", "Vpravo od {0} ({1},...)" },
      { "r_left_d", "Vľavo od {0} ({1},...)" },
      { "r_with_d", "S {0} ({1},...)" },
      { "r_dim", "{0}" },
      { "r_dim_d", "{0} ({1},...)" },
      { "colEdge", "Stĺpce" },
      { "rowEdge", "Riadky" },
      { "pageEdge", "Stranové položky" },
      { "seriesEdge", "Série" },
      { "groupsEdge", "Skupiny" },
      { "with_colEdge", "So stĺpcami" },
      { "to_colEdge", "Do stĺpcov" },
      { "with_rowEdge", "S riadkami" },
      { "to_rowEdge", "Do riadkov" },
      { "with_pageEdge", "So stranovými položkami" },
      { "to_pageEdge", "Do stranových položiek" },
      { "with_seriesEdge", "So sériami" },
      { "to_seriesEdge", "Do sérií" },
      { "with_groupsEdge", "So skupinami" },
      { "to_groupsEdge", "Do skupín" },
      { "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}" },
      { "TIP_AREA_VERT_ABS", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_VERT_ABS_SPLIT2Y", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_VERT_PERCENT", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_VERT_STACK", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_VERT_STACK_SPLIT2Y", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_BAR_VERT_CLUST", "Stĺpce rovnakej farby tvoria sériu. Klaster stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_VERT_CLUST2Y", "Stĺpce rovnakej farby tvoria sériu. Klaster stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_VERT_CLUST_SPLIT2Y", "Stĺpce rovnakej farby tvoria sériu. Klaster stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_VERT_PERCENT", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_VERT_STACK", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_VERT_STACK2Y", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_VERT_STACK_SPLIT2Y", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_LINE_VERT_ABS", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_VERT_ABS_2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_VERT_ABS_SPLIT2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_VERT_PERCENT", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_VERT_STACK", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_VERT_STACK_2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_VERT_STACK_SPLIT2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_HORIZ_ABS", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_HORIZ_ABS_SPLIT2Y", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_HORIZ_PERCENT", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_HORIZ_STACK", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_AREA_HORIZ_STACK_SPLIT2Y", "Každá plocha je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_BAR_HORIZ_CLUST", "Stĺpce rovnakej farby tvoria sériu. Klaster stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_HORIZ_CLUST2Y", "Stĺpce rovnakej farby tvoria sériu. Klaster stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Stĺpce rovnakej farby tvoria sériu. Klaster stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_HORIZ_PERCENT", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_HORIZ_STACK", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_HORIZ_STACK2Y", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_BAR_HORIZ_STACK_SPLIT2Y", "Stĺpce rovnakej farby tvoria sériu. Kumulácia stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_LINE_HORIZ_ABS", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_HORIZ_ABS_2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_HORIZ_ABS_SPLIT2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_HORIZ_PERCENT", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_HORIZ_STACK", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_HORIZ_STACK_2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_LINE_HORIZ_STACK_SPLIT2Y", "Každá čiara je sériou. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_PIE", "Každý segment je sériou. Koláč je jednou skupinou." },
      { "TIP_PIE_MULTI", "Segmenty rovnakej farby tvoria sériu. Každý koláč je skupinou." },
      { "TIP_PIE_BAR", "Každý segment je sériou a kumulácia stĺpcov ukazuje detail pre jednu sériu. Každý stĺpec v kumulácii je skupinou. " },
      { "TIP_RING", "Každý segment je sériou. Kruh je jednou skupinou." },
      { "TIP_RING_MULTI", "Segmenty rovnakej farby tvoria sériu. Každý kruh je skupinou." },
      { "TIP_RING_BAR", "Každý segment je sériou a kumulácia stĺpcov ukazuje detail pre jednu sériu. Každý stĺpec v kumulácii je skupinou." },
      { "TIP_POLAR", "Body rovnakej farby tvoria sériu." },
      { "TIP_RADAR_LINE", "Každá čiara je sériou. Skupina je množinou bodov zarovnaných na polomere, jeden pre každú sériu." },
      { "TIP_SCATTER", "Body rovnakej farby tvoria sériu." },
      { "TIP_SCATTER_2Y", "Body rovnakej farby tvoria sériu. " },
      { "TIP_BUBBLE", "Bubliny rovnakej farby tvoria sériu. " },
      { "TIP_BUBBLE_2Y", "Bubliny rovnakej farby tvoria sériu. " },
      { "TIP_STOCK_HILO_CLOSE", "V záujme správneho zobrazenia by kumulácie mali byť v sériách a čas a merné jednotky by mali byť v skupinách." },
      { "TIP_STOCK_HILO_CLOSE_VOLUME", "V záujme správneho zobrazenia by kumulácie mali byť v sériách a čas a merné jednotky by mali byť v skupinách." },
      { "TIP_STOCK_OHLC_CANDLE", "V záujme správneho zobrazenia by kumulácie mali byť v sériách a čas a merné jednotky by mali byť v skupinách." },
      { "TIP_STOCK_OHLC_CANDLE_VOLUME", "V záujme správneho zobrazenia by kumulácie mali byť v sériách a čas a merné jednotky by mali byť v skupinách." },
      { "TIP_THREED_BAR", "Stĺpce rovnakej farby tvoria sériu. Riadok stĺpcov, po jednom z každej farby, tvorí skupinu." },
      { "TIP_THREED_CUBE", "Kocky rovnakej farby tvoria sériu. Riadok kociek, po jednom z každej farby, tvorí skupinu." },
      { "TIP_THREED_AREA_SERIES", "Každá plocha tvorí sériu. Zarovnané hodnoty každej farby tvoria skupinu." },
      { "TIP_THREED_RIBBON_SERIES", "Každá trojrozmerná čiara tvorí sériu. Zarovnané hodnoty každej farby tvoria skupinu." },
      { "TIP_THREED_SURFACE", "Hodnoty zarovnané s návesťami pozdĺž ľavého okraja tvoria sériu. Hodnoty zarovnané s návesťami pozdĺž pravého okraja tvoria skupiny." },
      { "TIP_POINT_LINE_VERT_ABS", "Body rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_POINT_LINE_VERT_ABS_2Y", "Body rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Body rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_POINT_LINE_HORIZ_ABS", "Body rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_POINT_LINE_HORIZ_ABS_2Y", "Body rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Body rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_COMBO", "Stĺpce, čiary alebo plochy rovnakej farby tvoria série. Skupina je množinou vertikálne zarovnaných bodov, jeden pre každú sériu." },
      { "TIP_PARETO", "Všetky stĺpce tvoria jednu sériu. Každý stĺpec je v inej skupine." },
      { "r_angle", "Uhol" },
      { "r_distance", "Vzdialenosť" },
      { "r_xaxis", "Os X" },
      { "r_yaxis", "Os Y" },
      { "r_size", "Veľkosť" },
      { "r_labels","Návesti" },
      { "r_open","Otvorenie" },
      { "r_close","Záver" },
      { "r_high","Maximum" },
      { "r_low","Minimum" },
      { "r_volume","Objem" },
      { "sortOrder", "Triediť {REGION} na základe {PROFIT} za rok {2001} poradie {ASCENDING}" },
      { "sort", "Triediť" },
      { "dateTime", "Dátum/čas" },
      { "hierarchy", "Hierarchia" },
      { "ascending", "Vzostupne" },
      { "descending", "Zostupne" },
      { "AtoZ", "Od A po Z" },
      { "ZtoA", "Od Z po A" },
      { "timeAsc", "Od najskoršieho po najneskoršie" },
      { "timeDesc", "Od najneskoršieho po najskoršie" },
      { "favorites", "Obľúbené položky" },
      { "favoritesOrder", "Nahradiť {PRODUCTS} čím: {MY FAVORITES}" },
      { "noFavorites", "Žiadne obľúbené položky pre {0}" },
      { "export", "Export" },
      { "exportOptions", "Exportovať voľby" },
      { "exportIntro", "Vyberte z nižšie uvedených volieb a kliknite Aplikovať, čím sa začne export pohľadu." },
      { "whatFormat", "Do akého formátu chcete exportovať?" },
      { "whatToExport", "Čo chcete exportovať?" },
      { "csvFormat", "CSV (oddelený čiarkami) (*.csv)" },
      { "tabFormat", "Text (oddelený tabelátormi) (*.txt)" },
      { "currentPage", "Aktuálny {0}" },
      { "comma", ", " },
      { "and", " a " },
      { "allPages", "Všetky kombinácie {0}" },
      { "selectedPages", "Všetky kombinácie vybraných členov pre {0}" },
      { "print", "Tlač" },
      { "printOptions", "Voľby tlače" },
      { "printIntro", "Vyberte z nižšie uvedených volieb a kliknite Aplikovať, čím sa zobrazí tlačiteľná verzia tohto pohľadu. Na vytlačenie strany použite funkciu Tlač v prehľadávači." },
      { "whatToPrint", "Čo chcete tlačiť?" },
      { "whichPaperSize", "Na akú veľkosť papiera máte v úmysle tlačiť?" },
      { "paperSize", "Veľkosť papiera" },
      { "paperSize0", "Letter ({0}mm x {1}mm)" },
      { "paperSize1", "Legal ({0}mm x {1}mm)" },
      { "paperSize2", "A4 ({0}mm x {1}mm)" },
      { "orientation", "Orientácia" },
      { "portrait", "Na výšku" },
      { "landscape", "Na šírku" },
      { "orientationTip", "Tieto nastavenia sa použijú na formátovanie tlačiteľnej strany. Aby ste dosiahli čo najlepšie výsledky, uistite sa, že vyhovujú vašej tlačiarni." },
      { "rowsColsPerPage", "Koľko riadkov a stĺpcov chcete vytlačiť na každej strane?" },
      { "rows", "Riadky" },
      { "columns", "Stĺpce" },
      { "ROTATE_INVALID_LAYER_PARAM", "Pre otáčanie bol zadaný neprípustný parameter cieľového rozloženia. Použije sa predvolená hodnota rozloženia 0" },
      { "TITLE_TEXT_NULL", "Zlyhanie pri nastavovaní textu označenia. Text nemôže byť nulový." },
      { "noData", "Nie sú k dispozícii žiadne dáta" },
      { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Tabuľka krížových referencií s {0} na okraji stĺpcov a {1} na okraji riadkov" },
      { "DEFAULT_TABLE_SUMMARY_FORMAT", "Tabuľka s nasledujúcimi stĺpcami: {0}" },
      { "noDataOnEdge", "žiadne dáta" },
      { "DrillToDetail", "Prechod na podrobnosti" },
      { "DrillExpand", "Drill - rozbaliť" },
      { "DrillCollapse", "Drill - zbaliť" },
      { "Up", "Nahor" },
      { "Down", "Dolu" },
      { "Right", "Vpravo" },
      { "Left", "Vľavo" },
      { "Navigate Up", "Navigovať nahor" },
      { "Navigate Up Disabled", "Navigovať nahor deaktivované" },
      { "Navigate Down", "Navigovať nadol" },
      { "Navigate Down Disabled", "Navigovať nadol deaktivované" },
      { "Navigate Right", "Navigovať vpravo" },
      { "Navigate Right Disabled", "Navigovať vpravo deaktivované" },
      { "Navigate Left", "Navigovať vľavo" },
      { "Navigate Left Disabled", "Navigovať vľavo deaktivované" },
      { "NAVBAR_ROWCOL_STATUS_FORMAT", "Riadky {0}-{1} z {2}, stĺpce {3}-{4} z {5}" },
      { "NAVBAR_ROW_STATUS_FORMAT", "Riadky {0} - {1} z {2}" },
      { "NAVBAR_COL_STATUS_FORMAT", "Stĺpce {0} - {1} z {2}" },
      { "NAVBAR_ROWS_FORMAT", "{0} riadkov" },
      { "NAVBAR_1ROW", "1 riadok" },
      { "NAVBAR_COLUMNS_FORMAT", "{0} stĺpcov" },
      { "NAVBAR_1COL", "1 stĺpec" },
      { "NAVBAR_LEVEL_LAST", "{0} je posledný {1}" }, 
      { "NAVBAR_LEVEL_FIRST", "{0} je prvý {1}" },
      { "NAVBAR_LEVEL_LAST_GENERIC", "Bol zobrazený posledný {0}" },
      { "NAVBAR_LEVEL_FIRST_GENERIC", "Bol zobrazený prvý {0}" },
      { "NAVBAR_ROW_FIRST", "Je zobrazený prvý riadok" },
      { "NAVBAR_ROW_LAST", "Je zobrazený posledný riadok" },
      { "NAVBAR_COLUMN_FIRST", "Je zobrazený prvý stĺpec" }, 
      { "NAVBAR_COLUMN_LAST", "Je zobrazený posledný stĺpec" },
      { "NAVBAR_LEVEL_ONLY", "{0} je jediný {1}" },
      { "more", "Ďalšie..." }, 
      { "separator", "--------------------" },
      { "findMemberTitle", "Hľadať a vybrať zoznam hodnôt" },
      { "select", "&Vybrať" },
      { "cancel", "&Zrušiť" },
      { "member", "Člen" },
      { "findFormat", "Hľadať a vybrať: {0}" },
      { "findIntroText", "Ak chcete nájsť svoju položku, zadajte slovo do textového poľa a kliknite tlačidlo \"Ísť\". Ak chcete vidieť zoznam všetkých položiek, vymažte okienko hľadania a kliknite tlačidlo \"Ísť\"." },
      { "results", "Výsledky" },
      { "noItems", "Nie sú vybrané žiadne položky." },
      { "findMemberTableDesc", "Táto tabuľka zobrazuje zoznam členov dimenzie, ktoré vyhovujú vašim kritériám hľadania" },
      { EXC_PAGECHANGE_EVENT_FAILED, "Pohľad nebol schopný vykonať požadovanú operáciu stránkovania." },
      { EXC_DRILL_EVENT_FAILED, "Pohľad nebol schopný vykonať požadovanú operáciu drill." },
      { EXC_SAVE_EVENT_FAILED, "Pohľad nebol schopný uložiť do katalógu BI Beans." },
      { EXC_EXPORT_BUILDPOS_EVENT_FAILED, "Pohľad nebol schopný exportovať dáta. Neplatné parametre v udalosti exportu." },
      { EXC_EXPORT_EVENT_FAILED, "Pohľad nebol schopný exportovať dáta." },
      { EXC_RENDER_GRIDVIEW_FAILED, "GridView neschopný vykresľovať HTML." },
      { EXC_RENDER_PAGINGCONTROL_FAILED, "Ovládací prvok stránkovania pohľadu neschopný vykresľovať HTML." },
      { EXC_SAVE_EVENT_BICONTEXT_NULL, "Pohľad nebol schopný uložiť do katalógu BI Beans. BIContext bol prázdny." },
      { EXC_NAVIGATE_EVENT_FAILED, "Tabuľka krížových referencií nemôže navigovať riadky alebo stĺpce." },
      { EXC_ROTATE_EVENT_FAILED, "Pohľad nemôže rotovať vrstvy." },
      { EXC_RESPONSE_STREAM_NULL, "Pohľad nemôže exportovať dáta. Tok odozvy servletu bol prázdny." },

      { ERR_THINCROSSTAB_NULL, "Nemožno vykresliť CrosstabBean. ThinCrosstab nie je nastavené pre CrosstabBean" },
      { ERR_THINGRAPH_NULL, "Nemožno vykresliť GraphBean. ThinGraph nie je nastavené pre GraphBean" },
      { ERR_THINTABLE_NULL, "Nemožno vykresliť TableBean. ThinTable nie je nastavené pre TableBean" },
      { ERR_EXPLORERTREE_NULL, "Nemožno vykresliť ExplorerTreeBean. ExplorerTree nie je nastavené pre ExplorerTreeBean" },
      { ERR_EXPLORERDETAIL_NULL, "Nemožno vykresliť ExplorerDetailBean. ThinCrosstab nie je nastavené pre ExplorerDetailBean" },
      { ERR_EXPLORERSEARCH_NULL, "Nemožno vykresliť ExplorerSearchBean. ExplorerSearch nie je nastavené pre ExplorerSearchBean" },
      { ERR_VIEWTOOLBAR_NULL, "Nemožno vykresliť ViewToolbarBean. ViewToolbar nie je nastavené pre ViewToolbarBean" },
      { ERR_ROTATETOOL_NULL, "Nemožno vykresliť RotateToolBean. RotateTool nie je nastavené pre RotateToolBean" },
      { ERR_VIEWTYPETOOL_NULL, "Nemožno vykresliť ViewTypeToolBean. ViewTypeTool nie je nastavené pre ViewTypeToolBean" },
      { ERR_SORTTOOL_NULL, "Nemožno vykresliť SortToolBean. SortTool nie je nastavené pre SortToolBean" },
      { ERR_FAVORITETOOL_NULL, "Nemožno vykresliť FavoriteToolBean. FavoriteTool nie je nastavené pre FavoriteToolBean" },
      { ERR_FINDMEMBER_NULL, "Nemožno vykresliť FindMemberBean. FindMember nie je nastavené pre FindMemberBean" },
      { ERR_PRINTERFRIENDLYVIEW_NULL, "Nemožno vykresliť PrinterFriendlyViewBean. PrinterFriendlyView nie je nastavené pre PrinterFriendlyViewBean" },
      { ERR_PRINTOPTIONS_NULL, "Nemožno vykresliť PrintOptionsBean. PrintOptions nie je nastavené pre PrintOptionsBean" },
      { ERR_EXPORTOPTIONS_NULL, "Nemožno vykresliť ExportOptionsBean. ExportOptions nie je nastavené pre ExportOptionsBean" },
      { ERR_SAVECONFIRMATION_NULL, "Nemožno vykresliť SaveConfirmationBean. SaveConfirmation nie je nastavené pre SaveConfirmationBean" },
      { ERR_SAVEAS_NULL, "Nemožno vykresliť SaveAsBean. SaveAs nie je nastavené pre SaveAsBean" },

      { EXC_SELECT_OBJECT_EVENT_FAILED, "Nepodarilo sa vybrať objekt {0}." },
      { EXC_SELECT_PATH_FAILED, "Nepodarilo sa vybrať cestu {0}." },
      { EXC_FILTER_EVENT_FAILED, "Nebolo možné zmeniť typ objektu na {0}." },
      { EXC_DELETE_EVENT_FAILED, "Nebolo možné obnoviť obsah priečinka." },
      { EXC_EXPAND_FOLDER_EVENT_FAILED, "Nebolo možné rozbaliť priečinok {0}." },
      { EXC_SEARCH_EVENT_FAILED, "Nebolo možné uskutočniť hľadanie." },

      { EXC_RENDER_EXPLORER_TREE_FAILED, "Vykresľovanie ExplorerTree zlyhalo." },
      { EXC_RENDER_EXPLORER_DETAIL_FAILED, "Vykresľovanie ExplorerDetail zlyhalo." },
      { EXC_RENDER_EXPLORER_SEARCH_FAILED, "Vykresľovanie ExplorerSearch zlyhalo." },

      { EXC_LOOKUP_FAVORITE_FAILED, "Nebolo možné vyvolať obľúbenú položku {0}." },
      { EXC_APPLY_FAVORITE_FAILED, "Nebolo možné aplikovať obľúbenú položku {0}." },
      { EXC_SORT_FAILED, "Nebolo možné triediť." },

      { EXC_RENDER_FAVORITE_TOOL_FAILED, "Vykresľovanie FavoriteTool zlyhalo." },
      { EXC_RENDER_SORT_TOOL_FAILED, "Vykresľovanie SortTool zlyhalo." },

      { EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Nepodarilo sa iniciovať FindMember bean." },
      { EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Hľadanie členov dimenzie zlyhalo." },
      { EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Nepodarilo sa iniciovať PrinterFriendlyView bean." },

      { EXC_RENDER_FIND_MEMBER_FAILED, "Vykresľovanie FindMember zlyhalo." },
      { EXC_RENDER_PRINT_OPTIONS_FAILED, "Vykresľovanie PrintOptions zlyhalo." },
      { EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Vykresľovanie PrinterFriendlyView zlyhalo." },

      { EXC_GRAPH_DISK_SAVE_FAILED, "Uloženie grafu na disk zlyhalo." },
      { EXC_RENDER_ROTATE_FAILED, "Vykresľovanie RotateTool zlyhalo." }

   };

   /**
    * ListResourceBundle calls this override when it needs its lookup and builds its own key map
    * from the returned pairs. Callers normally go through getString or getObject rather than
    * calling it directly. It returns the same static array on every call and from every instance,
    * without copying, so a change made to an element through the returned reference is visible to
    * every later call of this method.
    */
   protected Object[][] getContents()
   {
      // Returning the field as it is means this method does no work of its own. Any cost of
      // turning the pairs into a map is paid inside ListResourceBundle, not here.
      return resources;
   }
}
