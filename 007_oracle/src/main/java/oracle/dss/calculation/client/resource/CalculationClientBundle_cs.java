/*
 * Supplies Czech-language display text for a calculation client as a ListResourceBundle. One
 * static two-column table pairs lookup keys with strings, and getContents hands that table to the
 * ResourceBundle machinery, which builds its key lookup from it. There are two kinds of keys.
 * Eighteen public constants of the BIB-150xx form key the exception messages. Plain string
 * literals key the wizard titles, buttons, table headings, template labels, calculator tooltips
 * and calculation type descriptions. The class keeps no instance state, so every instance serves
 * the same static table.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * The _cs suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle selects
 * this class for a locale whose language is Czech. A key missing here is then looked up in the
 * parent bundle, if one exists. When no bundle in the chain has the key, getString throws
 * MissingResourceException rather than returning null. Every key added to this table must
 * therefore be spelled exactly as callers pass it. Lookup is an exact, case-sensitive string
 * match.
 */
public class CalculationClientBundle_cs extends ListResourceBundle
{
  // Exception keys
  static public final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * Keys the message about the persistence setting for MetadataManager not being specified. It is
   * distinct from BIB-15000, which reports the MetadataManager property itself as unset. The two
   * can be raised for different missing prerequisites of the same manager.
   */
  static public final String EXC_PERSISTENCE_NOT_SET     = "BIB-15001";
  /**
   * Keys the message about a calculation step that cannot be read from the given MetadataManager.
   * Compare BIB-15012 (EXC_CALCSTEP_NOT_SET), whose message is about the CalcStep property being
   * unset rather than a lookup failing. Keep the two separate when choosing which key to report.
   */
  static public final String EXC_CALCSTEP_NOT_FOUND      = "BIB-15002";
  /**
   * Keys the message stating that QueryContext is not set. Like the other "not set" keys, its
   * value is a fixed string with no {0} placeholder. A caller can pass it straight to getString
   * without any further formatting.
   */
  static public final String EXC_QUERYCONTEXT_NOT_SET    = "BIB-15003";
  /**
   * Keys the message that the ObjectNode associated with the calculation could not be loaded.
   * BIB-15007 (EXC_OBJECTNODE_XML_INVALID) is the related message for an ObjectNode tied to a
   * specified calculation XML. The two differ in what the node was being loaded from.
   */
  static public final String EXC_OBJECTNODE_NOT_CREATED  = "BIB-15004";
  /**
   * Keys the message that XML could not be loaded from the calculation ObjectNode. It sits between
   * the ObjectNode key above and the XML validity key below. The numbering follows the same order
   * as the rows in m_resources.
   */
  static public final String EXC_XML_NOT_LOADED          = "BIB-15005";
  /**
   * Keys the message whose text says the XML string was null or had zero length. The check that
   * raises it is not part of this bundle; this row only supplies the wording for that case.
   */
  static public final String EXC_XML_INVALID             = "BIB-15006";
  /**
   * Keys the message that the ObjectNode associated with the specified calculation XML could not
   * be loaded.
   */
  static public final String EXC_OBJECTNODE_XML_INVALID  = "BIB-15007";
  /**
   * Keys the message that the specified look-and-feel could not be applied. It is the only
   * exception key here that concerns presentation rather than calculation metadata.
   */
  static public final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * Keys the message that the custom measure could not be saved to the specified folder. The two
   * CUSTOMMEASURE keys are aligned with wider spacing than the ones above. That spacing is
   * cosmetic and does not affect the string values.
   */
  static public final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * Keys the message that the custom measure could not be created for the specified calculation
   * step.
   */
  static public final String EXC_CUSTOMMEASURE_NOT_CREATED    = "BIB-15010";
  /**
   * Keys the message that the folder could not be read from the calculation step.
   */
  static public final String EXC_FOLDER_NOT_FOUND             = "BIB-15011";
  /**
   * Keys the message that the CalcStep property is not set; see BIB-15002 for the not-found
   * counterpart.
   */
  static public final String EXC_CALCSTEP_NOT_SET             = "BIB-15012";
  /**
   * Keys a generic message reporting that an unexpected error occurred. Its text names no object,
   * so it can be reported without any context argument.
   */
  static public final String EXC_UNEXPECTED_ERROR             = "BIB-15013";
  /**
   * Keys the message that the measure operand could not be updated.
   */
  static public final String EXC_BAD_MEASURE_OPERAND          = "BIB-15014";
  /**
   * Keys the message that no valid time dimension could be found. The time-based templates further
   * down the table (lag, lead, year-to-date, moving and cumulative totals) use labels that refer
   * to time periods.
   */
  static public final String EXC_BAD_TIME_DIMENSION           = "BIB-15015";
  /**
   * Keys the message that the calculation panel could not be initialized with data.
   */
  static public final String EXC_INITIALIZE_STEPVIEW_DATA     = "BIB-15016";
  /**
   * Keys the message that the entered operand is invalid or cannot be found. It is the last of the
   * eighteen exception keys. A new key would take BIB-15018, and it needs both a constant here and
   * a matching row in m_resources.
   */
  static public final String EXC_BAD_OPERAND                  = "BIB-15017";

  /**
   * Each inner array is one row, with the key at index 0 and the display string at index 1.
   * ListResourceBundle rejects a null key or value with NullPointerException when it builds its
   * lookup from these rows. If a key occurred twice, the later row would replace the earlier one
   * in that lookup. Some values carry {0} or {1} placeholders, or an & inside a label. getString
   * returns these characters unchanged, so any formatting of them is up to the caller. Literal
   * keys such as "Prior/Future Comparison" include spaces and slashes and must be matched exactly.
   */
  static final Object[][] m_resources = 
  {
    //calculation client exceptions
    { EXC_METADATAMANAGER_NOT_SET, "Vlastnost MetadataManager nebyla nastavena." },
    { EXC_PERSISTENCE_NOT_SET,     "Nebylo specifikov\u00E1no trval\u00E9 p\u0159ipojen\u00ED pro MetadataManager." },
    { EXC_CALCSTEP_NOT_FOUND, "Nelze na\u010D\u00EDst krok v\u00FDpo\u010Dtu ze specifikovan\u00E9ho objektu MetadataManager." },
    { EXC_QUERYCONTEXT_NOT_SET, "Nen\u00ED nastaven QueryContext." },
    { EXC_OBJECTNODE_NOT_CREATED, "Nebylo mo\u017En\u00E9 na\u010D\u00EDst ObjectNode p\u0159idru\u017Een\u00FD k v\u00FDpo\u010Dtu." },
    { EXC_XML_NOT_LOADED, "Nebylo mo\u017En\u00E9 na\u010D\u00EDst XML z v\u00FDpo\u010Detn\u00EDho ObjectNode." },
    { EXC_XML_INVALID, "\u0158et\u011Bzec XML m\u011Bl hodnotu null nebo m\u011Bl nulovou d\u00E9lku." },
    { EXC_OBJECTNODE_XML_INVALID, "Nebylo mo\u017En\u00E9 na\u010D\u00EDst ObjectNode p\u0159idru\u017Een\u00FD ke specifikovan\u00E9mu v\u00FDpo\u010Detn\u00EDmu XML." },
    { EXC_LOOKANDFEEL_NOT_APPLIED, "Nebylo mo\u017En\u00E9 pou\u017E\u00EDt specifikovan\u00FD vzhled a \u00FApravu." },
    { EXC_CUSTOMMEASURE_NOT_SAVED, "U\u017Eivatelsk\u00FD ukazatel nemohl b\u00FDt ulo\u017Een do specifikovan\u00E9 slo\u017Eky." },
    { EXC_CUSTOMMEASURE_NOT_CREATED, "U\u017Eivatelsk\u00FD ukazatel nemohl b\u00FDt vytvo\u0159en pro specifikovan\u00FD krok v\u00FDpo\u010Dtu." },
    { EXC_FOLDER_NOT_FOUND, "Nebylo mo\u017En\u00E9 na\u010D\u00EDst slo\u017Eku z kroku v\u00FDpo\u010Dtu." },
    { EXC_CALCSTEP_NOT_SET, "Vlastnost CalcStep nen\u00ED nastavena." },
    { EXC_UNEXPECTED_ERROR, "Vyskytla se neo\u010Dek\u00E1van\u00E1 chyba." },
    { EXC_BAD_MEASURE_OPERAND, "Nebylo mo\u017En\u00E9 aktualizovat operand ukazatele." },
    { EXC_BAD_TIME_DIMENSION, "Nebylo mo\u017En\u00E9 naj\u00EDt platnou dimenzi \u010Dasu." },
    { EXC_INITIALIZE_STEPVIEW_DATA, "Nebylo mo\u017En\u00E9 inicializovat panel v\u00FDpo\u010Dtu s daty." },
    { EXC_BAD_OPERAND, "Zadan\u00FD operand je neplatn\u00FD nebo jej nelze nal\u00E9zt." },

		//The wizard

		{ "defaultWizardTitle", "Pr\u016Fvodce v\u00FDpo\u010Dty" },

		//Standard buttons

		{ "btnOK", "OK" },
		{ "btnApply", "Pou\u017E\u00EDt" },
		{ "btnCancel", "Zru\u0161it" },
		{ "btnHelp", "N\u00E1pov\u011Bda" },
		{ "btnClose", "Zav\u0159\u00EDt" },
		{ "btnYes", "Ano" },
		{ "btnNo", "Ne" },
    { "btnMultiMeas", "V\u00EDcen\u00E1sobn\u00FD ukazatel..." },
    { "btnOptions", "Volby..." },
    { "btnBrowse", "P&roch\u00E1zet..." },
    { "btnNext", "Dal\u0161\u00ED" },
    { "btnBack", "Zp\u011Bt" },
    { "btnFinish", "Dokon\u010Dit" },
    
    //Table headings

    { "tblHdrLblDimension", "Dimenze" },
    { "tblHdrLblDescription", "Popis" },

		//Common panel titles/description and table headings when applicable

		{ "titleChooseDim", "Vybrat dimenzi" },
		{ "descriptionChooseDim", "Vyberte dimenzi, do kter\u00E9 chcete p\u0159idat v\u00E1\u0161 v\u00FDpo\u010Det." },
		{ "tblHdrLblHierarchy", "Hierarchie" },
		{ "tblHdrLblHierarchyDesc", "Popis" },
		{ "titleChooseHierarchy", "Vybrat hierarchii" },
		{ "descriptionChooseHierarchy", "Vyberte hierarchii, na kter\u00E9 chcete zalo\u017Eit v\u00E1\u0161 v\u00FDpo\u010Det." },
		{ "tblHdrLblLevel", "\u00DArove\u0148" },
		{ "tblHdrLblLevelDesc", "Popis" },
		{ "titleChooseLevel", "Vybrat \u00FArove\u0148" },
		{ "descriptionChooseLevel", "Vyberte \u00FArove\u0148, na kter\u00E9 chcete zalo\u017Eit v\u00E1\u0161 v\u00FDpo\u010Det." },
		{ "tblHdrLblFunction", "Funkce" },
		{ "titleChooseFunction", "Vybrat funkci" },
		{ "descriptionChooseFunction", "Vyberte funkci, kterou chcete p\u0159idat do u\u017Eivatelsk\u00E9ho v\u00FDrazu" },

		//The Calculation Wizard

		{ "CALCBUILDER_WELCOMETITLE", "V\u00EDt\u00E1 v\u00E1s Pr\u016Fvodce v\u00FDpo\u010Dty" },
		{ "CALCBUILDER_WELCOMEINFO", "Tento tv\u016Frce v\u00E1m pom\u016F\u017Ee tvo\u0159it v\u00FDpo\u010Dty.  Vytvo\u0159en\u00FD v\u00FDpo\u010Det lze pou\u017E\u00EDt stejn\u011B jako ka\u017Edou jinou polo\u017Eku, v\u010Detn\u011B jeho zobrazen\u00ED v tabulce, v k\u0159\u00ED\u017Eov\u00E9 tabulce nebo v grafu." },
		{ "CALCBUILDER_WELCOMESTEP1", "Krok 1 - Zadejte n\u00E1zev v\u00FDpo\u010Dtu a vyberte typ v\u00FDpo\u010Dtu." },
		{ "CALCBUILDER_WELCOMESTEP2", "Krok 2 - Vyberte polo\u017Eky a zadejte hodnoty pro definici va\u0161eho v\u00FDpo\u010Dtu." },
		{ "CALCBUILDER_WELCOMESTEP3", "Krok 3 - Zvolte m\u00EDsto pro ulo\u017Een\u00ED v\u00FDpo\u010Dtu." },
		{ "CALCBUILDER_WELCOMESTEP4", "Krok 4 - P\u0159idejte v\u00FDpo\u010Det do hierarchi\u00ED." },
		{ "CALCBUILDER_NAMETYPETITLE", "N\u00E1zev a typ" },
		{ "CALCBUILDER_NAMEWHATDIM", "Kter\u00E9 dimenzi chcete p\u0159idat tento v\u00FDpo\u010Det?" },
		{ "CALCBUILDER_NAMEDIMNAME", "P\u0159idejte v\u00FDpo\u010Det k {0}." },
		{ "CALCBUILDER_NAMEWHATCALC", "&Jak chcete pojmenovat tento v\u00FDpo\u010Det?" },
		{ "CALCBUILDER_NAMEWHATCALCTYPE", "Jak\u00FD typ v\u00FDpo\u010Dtu chcete vytvo\u0159it?" },
		{ "CALCBUILDER_NAMECALCTYPE", "&Typ v\u00FDpo\u010Dtu:" },
		{ "CALCBUILDER_NAMECALCDESC", "Popis" },
		{ "CALCBUILDER_NAMECALCTYPEDEFDESC", "Popis zvolen\u00E9ho typu v\u00FDpo\u010Dtu." },
    { "custAggPanelTitle", "Agregovat" },
    { "custAggPanelDesc", "Jak\u00E9 polo\u017Eky chcete pou\u017E\u00EDt v u\u017Eivatelsk\u00E9 agregaci?" },
    { "custAggQueryOptions", "Chcete spustit znovu tento dotaz v\u017Edy, kdy\u017E je pou\u017Eita tato agregace?" },
    { "custAggRerunQuery", "Ano, spustit dotaz v\u017Edy znovu" },
    { "custAggUseSameList", "Ne, v\u017Edy pou\u017E\u00EDt stejn\u00FD seznam" },
		{ "CALCBUILDER_TMPLSHOWFORMULA", "Zobrazit vzorec" },
		{ "CALCBUILDER_CALCULATION", "V\u00FDpo\u010Det" },
		{ "CALCBUILDER_TMPLWANNACUSTOMIZE", "Chcete p\u0159izp\u016Fsobit tento v\u00FDpo\u010Det?" },
		{ "titleMultiMeasure", "V\u00FDpo\u010Det s v\u00EDce ukazateli" },
		{ "infoMultiMeasure1", "Vyberte ukazatele, na kter\u00FDch chcete zalo\u017Eit v\u00FDpo\u010Det." },
		{ "infoMultiMeasure2", "Nov\u00FD v\u00FDpo\u010Det bude vytvo\u0159en na z\u00E1klad\u011B ka\u017Ed\u00E9ho vybran\u00E9ho ukazatele." },
		{ "fromTitleMultiMeasure", "Dostupn\u00E9 ukazatele" },
		{ "toTitleMultiMeasure", "Vybran\u00E9 ukazatele" },
		{ "formulaDlgTitle", "Zobrazit vzorec" },
    { "custAggTemplateDesc", "Jak chcete agregovat polo\u017Eky v u\u017Eivatelsk\u00E9 agregaci?" },

		//Custom Expression Wizard
    
    { "customCalcWizardTitle", "P\u0159izp\u016Fsobit v\u00FDpo\u010Det" },
    { "customCalcTabbedTitle", "Vzorec" },
    { "customCalcWizardLabel", "P\u0159izp\u016Fsobte v\u00FDpo\u010Det vybr\u00E1n\u00EDm polo\u017Eek nebo funkc\u00ED pomoc\u00ED kalkul\u00E1toru nebo naps\u00E1n\u00EDm vzorce." },
    { "customCalcTabbedLabel", "P\u0159izp\u016Fsobit vzorec v\u00FDpo\u010Dtu" },
    { "CALCBUILDER_CUSTCALCLABEL", "V\u00FDpo\u010Dtov\u00FD vzorec:" },
    { "unknownToken", "N\u00E1sleduj\u00EDc\u00ED polo\u017Eku(y) nebylo mo\u017En\u00E9 rozeznat." },
    { "unknownTokenContinue", "Chcete pokra\u010Dovat?" },
    { "customizeExprInfo", "P\u0159izp\u016Fsob\u00EDte-li v\u00FDpo\u010Det, nebudete se mo\u017En\u00E1 moci vr\u00E1tit do karty {0}." },
    { "customizeExprWarning", "Proveden\u00E9 zm\u011Bny nejsou kompatibiln\u00ED s v\u00FDpo\u010Dtem {0}. Jestli\u017Ee zm\u011Bny ponech\u00E1te, nebudete ji\u017E moci prov\u00E1d\u011Bt \u00FApravy jako {1}. Chcete ponechat zm\u011Bny?" },
    { "customizeExprWarning2", "Proveden\u00E9 zm\u011Bny nejsou kompatibiln\u00ED se \u0161ablonou v\u00FDpo\u010Dtu. Jestli\u017Ee zm\u011Bny ponech\u00E1te, nebudete ji\u017E moci prov\u00E1d\u011Bt \u00FApravy jako \u0161ablonu. Chcete ponechat zm\u011Bny?" },
    
    { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "Polo\u017Eky" },
    { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Kvalifikovat..." },
    { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Obory hodnot" },
    { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimenze" },
    
    { "confirmCustomCalc", "V\u0161echny zm\u011Bny, proveden\u00E9 ve v\u00FDo\u010Dtu, budou ztraceny. Chcete pokra\u010Dovat?" },
    
    { "qualifyTitle", "Specifikujte hodnoty {0}, na kter\u00FDch chcete zalo\u017Eit v\u00FDpo\u010Det, pro ka\u017Edou n\u00ED\u017Ee uvedenou dimenzi." },
    { "qualifyDimColTitle", "Dimenze" },
    { "qualifyDimMemberTitle", "V\u00FDpo\u010Det zalo\u017Eit na" },
    
    { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "Funkce" },
    
    { "CALCBUILDER_CALCULATORTITLE", "Kalkul\u00E1tor" },
		{ "CALCBUILDER_CALCTOOLTIPDISPLAY", "Displej kalkul\u00E1toru" },
		{ "CALCBUILDER_CALCULATORBACK", "Zp\u011Bt" },
		{ "CALCBUILDER_CALCTOOLTIPBACK", "Kl\u00E1vesa zp\u011Bt" },
		{ "CALCBUILDER_CALCULATORCE", "CE" },
		{ "CALCBUILDER_CALCTOOLTIPCE", "Vymazat displej" },
		{ "CALCBUILDER_CALCULATORCLEAR", "Vymazat" },
		{ "CALCBUILDER_CALCTOOLTIPCLEAR", "Vymazat kalkul\u00E1tor" },
		{ "CALCBUILDER_CALCTOOLTIPNUMBER", "\u010C\u00EDslo" },
		{ "CALCBUILDER_CALCTOOLTIPCHSIGN", "Zm\u011Bnit znam\u00E9nko" },
		{ "CALCBUILDER_CALCTOOLTIPDECIMAL", "Desetinn\u00E1 te\u010Dka (\u010D\u00E1rka)" },
		{ "CALCBUILDER_CALCTOOLTIPDIVIDE", "D\u011Bleno" },
		{ "CALCBUILDER_CALCTOOLTIPMULTIPLY", "Kr\u00E1t" },
		{ "CALCBUILDER_CALCTOOLTIPSUBTRACT", "Minus" },
		{ "CALCBUILDER_CALCTOOLTIPADD", "Plus" },
		{ "CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Procenta" },
		{ "CALCBUILDER_CALCTOOLTIPCALCULATE", "vypo\u010D\u00EDtat" },
		{ "CALCBUILDER_CALCTOOLTIPLPAREN", "Lev\u00E1 z\u00E1vorka" },
		{ "CALCBUILDER_CALCTOOLTIPRPAREN", "Prav\u00E1 z\u00E1vorka" },
		{ "CALCBUILDER_CALCULATORRESULT", "V\u00FDsledek" },
		{ "CALCBUILDER_CALCULATOREXPRESSION", "V\u00FDraz" },
		{ "CALCBUILDER_CALCULATOREVALERROR", "Chyba p\u0159i vyhodnocen\u00ED v\u00FDrazu." },
		{ "CALCBUILDER_CALCULATORDIVBYZERO", "Nelze d\u011Blit nulou." },
    
		//The Save Custom Calculation Panel
    
		{ "savePanelWizardTitle", "Ulo\u017Eit" },	//Title for wizard.
		{ "savePanelTabbedTitle", "V\u0161eobecn\u00E9" },	//Title for tabbed panel if not wizard.
		{ "CALCBUILDER_SAVECALCINFO", "Zadejte n\u00E1zvy a popis pro v\u00FDpo\u010Det." },
		{ "CALCBUILDER_SAVECALCSHORTNAME", "&Kr\u00E1tk\u00FD n\u00E1zev:" },
		{ "CALCBUILDER_SAVECALCLONGNAME", "&Dlouh\u00FD n\u00E1zev:" },
		{ "CALCBUILDER_SAVECALCMULTIMEAS", "Pozn\u00E1mka: Kr\u00E1tk\u00E9 a dlouh\u00E9 n\u00E1zvy ukazatel\u016F, na kter\u00FDch jsou zalo\u017Eeny v\u00FDpo\u010Dty, budou p\u0159id\u00E1ny ke kr\u00E1tk\u00FDm a dlouh\u00FDm n\u00E1zv\u016Fm, kter\u00E9 zad\u00E1te." },
		{ "CALCBUILDER_SAVECALCDESCRIPTION", "&Popis:" },
		{ "CALCBUILDER_SAVECALCWHERE", "Kam chcete &ulo\u017Eit tento v\u00FDpo\u010Det?" },
		{ "CALCBUILDER_SAVECALCCURQUERY", "Ulo\u017Eit jen jako \u010D\u00E1st aktu\u00E1ln\u00EDho dotazu" },
		{ "CALCBUILDER_SAVECALCINFOLDER", "Ulo\u017Eit do:" },
		{ "defaultSavedLocation", "<hlavn\u00ED adres\u00E1\u0159>/" },
		{ "rootFolder", "" },
        
    //Calculation type folder names.

		{ "Advanced Arithmetic", "Pokro\u010Dil\u00E1 aritmetika" },
		{ "Basic Arithmetic", "Z\u00E1kladn\u00ED aritmetika"  },
		{ "Custom", "U\u017Eivatelsk\u00FD" },
		{ "Financial", "Finan\u010Dn\u00ED" },
		{ "Prior/Future Comparison", "Porovn\u00E1n\u00ED p\u0159edchoz\u00ED/budouc\u00ED" },
		{ "Time Frame", "\u010Casov\u00FD r\u00E1mec"  },


		//Template labels

		{ "MeasureLbl", "&Ukazatel:" },
		{ "MovingInclPreviousLbl", "Zahrnout &p\u0159edchoz\u00ED" },
		{ "fiscalYearLbl", "Fisk\u00E1ln\u00ED rok" },
		{ "calendarYearLbl", "Kalend\u00E1\u0159n\u00ED rok" },  	
		{ "baseMeasureLbl", "Z\u00E1kladn\u00ED ukazatel:" },
		{ "targetMeasureLbl", "C\u00EDlov\u00FD ukazatel:" },
    { "TimeOver", "&P\u0159es:" },
		{ "TimeIn", "&V:" },
    { "OverTimeIn", "&Za dobu v:" },

		//Lag/previous template UI strings

		{ "LagTitle", "Pro kter\u00FD ukazatel chcete vypo\u010D\u00EDtat p\u0159edchoz\u00ED hodnotu?" },
		{ "LagTimePanel", "Vr\u00E1tit p\u0159edchoz\u00ED hodnoty:" },
		{ "LagPeriodTitle", "&Od:" },
		{ "LagYearAgoLbl", "Minul\u00FD &rok" },
		{ "LagPeriodAgoLbl", "Minul\u00E9 &obdob\u00ED" },

		//Lag/percent difference template UI strings

		{ "LagPercentTitle", "Pro kter\u00FD ukazatel chcete vypo\u010D\u00EDtat procentu\u00E1ln\u00ED rozd\u00EDl?" },
		{ "LagPercentTimePanel", "Vypo\u010D\u00EDtat procentu\u00E1ln\u00ED rozd\u00EDl na z\u00E1klad\u011B hodnot:" },
		{ "LagPercentPeriodTitle", "&Od:" },
		{ "LagPercentYearAgoLbl", "Minul\u00FD &rok" },
		{ "LagPercentPeriodAgoLbl", "Minul\u00E9 &obdob\u00ED" },

		//Lag/difference template UI strings

		{ "LagDifferenceTitle", "Pro kter\u00FD ukazatel chcete vypo\u010D\u00EDtat rozd\u00EDl?" },
		{ "LagDifferenceTimePanel", "Vypo\u010D\u00EDtat rozd\u00EDl na z\u00E1klad\u011B hodnot:" },
		{ "LagDifferencePeriodTitle", "&Od:" },
		{ "LagDifferenceYearAgoLbl", "Minul\u00FD &rok" },
		{ "LagDifferencePeriodAgoLbl", "Minul\u00E9 &obdob\u00ED" },

		//Lead/future template UI strings

		{ "LeadTitle", "Pro kter\u00FD ukazatel chcete vypo\u010D\u00EDtat budouc\u00ED hodnotu?" },
		{ "LeadTimePanel", "Vr\u00E1tit hodnoty:" },
		{ "LeadPeriodTitle", "&Od:" },
		{ "LeadYearAheadLbl", "N\u00E1sleduj\u00EDc\u00ED &rok" },
		{ "LeadPeriodAheadLbl", "N\u00E1sleduj\u00EDc\u00ED &obdob\u00ED" },

		//Year-To-Date template UI strings

		{ "yearToDateTitle", "Pro kter\u00FD ukazatel chcete vypo\u010D\u00EDtat hodnoty?" },
		{ "yearToDateTimePanel", "Vypo\u010D\u00EDtat hodnoty od za\u010D\u00E1tku roku k datu v dan\u00E9m roce:" },
		{ "yearToDatePeriodTitle", "Chcete vypo\u010D\u00EDtat hodnoty, zalo\u017Een\u00E9 na fisk\u00E1ln\u00EDm nebo na kalend\u00E1\u0159n\u00EDm roce?" },

		//Year-To-Go UI strings

		{ "yearToGoBaseMeasTitle", "Pro kter\u00FD ukazatel chcete vypo\u010D\u00EDtat rozd\u00EDl mezi pl\u00E1nem pro cel\u00FD rok a skute\u010Dnost\u00ED k dan\u00E9mu datu od po\u010D\u00E1tku roku?" },
		{ "yearToGoTargetMeasTitle", "Jak\u00FD ukazatel obsahuje c\u00EDlov\u00E9 hodnoty pro tento ukazatel?" },
		{ "yearToGoPeriodTitle", "Chcete vypo\u010D\u00EDtat hodnoty, zalo\u017Een\u00E9 na fisk\u00E1ln\u00EDm nebo na kalend\u00E1\u0159n\u00EDm roce?" },

		//Moving Average UI strings

		{ "MovingAvgTitle", "Z kter\u00E9ho ukazatele chcete vypo\u010D\u00EDtat klouzav\u00FD pr\u016Fm\u011Br?" },
		{ "MovingAvgTimePanel", "Vypo\u010D\u00EDtat klouzav\u00FD pr\u016Fm\u011Br na z\u00E1klad\u011B hodnot:" },
		{ "MovingAvgPeriodTitle", "Kolik \u010Dasov\u00FDch obdob\u00ED chcete zahrnout do klouzav\u00E9ho pr\u016Fm\u011Bru?" },

		//Moving Min UI strings

		{ "MovingMinTitle", "Z kter\u00E9ho ukazatele chcete vypo\u010D\u00EDtat klouzav\u00E9 minimum?" },
		{ "MovingMinTimePanel", "Vypo\u010D\u00EDtat klouzav\u00E9 minimum na z\u00E1klad\u011B hodnot:" },
		{ "MovingMinPeriodTitle", "Kolik \u010Dasov\u00FDch obdob\u00ED chcete zahrnout do klouzav\u00E9ho minima?" },

		//Moving Max UI strings

		{ "MovingMaxTitle", "Z kter\u00E9ho ukazatele chcete vypo\u010D\u00EDtat klouzav\u00E9 maximum?" },
		{ "MovingMaxTimePanel", "Vypo\u010D\u00EDtat klouzav\u00E9 maximum na z\u00E1klad\u011B hodnot:" },
		{ "MovingMaxPeriodTitle", "Kolik \u010Dasov\u00FDch obdob\u00ED chcete zahrnout do klouzav\u00E9ho maxima?" },

		//Moving Total UI strings

		{ "MovingTotalTitle", "Z kter\u00E9ho ukazatele chcete vypo\u010D\u00EDtat klouzav\u00FD sou\u010Det?" },
		{ "MovingTotalTimePanel", "Vypo\u010D\u00EDtat klouzav\u00FD sou\u010Det na z\u00E1klad\u011B hodnot:" },
		{ "MovingTotalPeriodTitle", "Kolik \u010Dasov\u00FDch obdob\u00ED chcete zahrnout do klouzav\u00E9ho sou\u010Dtu?" },

		//Cumulative total UI strings

		{ "cumulativeTotalTitle", "Z kter\u00E9ho ukazatele chcete vypo\u010D\u00EDtat kumulativn\u00ED sou\u010Det?" },
		{ "cumTotalDimension", "&P\u0159es:" },
		{ "cumTotalOverTimeIn", "&Za dobu v:" },
		{ "cumTotalHierarchy", "&V:" },
		{ "cumTotalLevel", "&Na:" },
		{ "cumTotalStartDimMember", "&Se za\u010D\u00E1tkem v:" },
		{ "cumTotalWithinLevel", "&\u00DArove\u0148:" },
		{ "cumTotalWithin", "Uvnit\u0159:" },
		{ "cumTotalWithinParent", "&Nad\u0159\u00EDzen\u00FD" },
		{ "cumTotalWithinTotal", "&Sou\u010Det" },
		{ "cumTotalMeasure", "A&kumulovat:" },

		//Arithmetic operand UI strings

		{ "AdditionLeftOp", "P\u0159i&dat:" },
		{ "AdditionRightOp", "&K:" },
		{ "SubtractionLeftOp", "&Hodnot\u011B:" },	//"From"
		{ "SubtractionRightOp", "&Ode\u010D\u00EDst:" },	//"Subtract"
		{ "MultiplicationLeftOp", "&N\u00E1sobit:" },
		{ "MultiplicationRightOp", "&Hodnotou:" },
		{ "DivisionLeftOp", "&D\u011Blit:" },
		{ "DivisionRightOp", "\u010C\u00ED&m:" },
		{ "RatioLeftOp", "&Pom\u011Br:" },
		{ "RatioRightOp", "&K:" },

		//Cumulative total descriptions

		{ "cumulativeTotalShortDesc", "CumulativeTotal" },
		{ "cumulativeTotalMediumDesc", "Kumulativn\u00ED sou\u010Det" 	},
		{ "cumulativeTotalLongDesc", "Vypo\u010Dte kumulativn\u00ED sou\u010Det za ur\u010Ditou dobu." },

		//CustomCalc index UI strings

		{ "indexMeasure", "&Index:" },
		{ "indexDimension", "&\u010Ceho:" },
		{ "indexHierarchy", "&V:" },
		{ "indexTimeStartAt", "&Se za\u010D\u00E1tkem v \u010Dase pro:" },	//"Starting at"
		{ "indexTimeStartAtMany", "&Se za\u010D\u00E1tkem v:" },
		{ "indexBaseDimMemberTitle", "&Zalo\u017Eeno na {0} pro:" },	//"Based on ... for"
		{ "indexBaseDimMemberDefTitle", "&Zalo\u017Eeno na:" },	//"Based on:"
		{ "indexBaseDimMemberFor", "&pro:" },	//"for:"

		//Percent markup/variance UI strings

		{ "PercentMarkupLeftOp", "&Procentu\u00E1ln\u00ED p\u0159ir\u00E1\u017Eka:" },
		{ "PercentMarkupRightOp", "&Z:" },	//"From"
		{ "PercentVarianceLeftOp", "&Z\u00E1kladn\u00ED ukazatel:" },
		{ "PercentVarianceRightOp", "&C\u00EDlov\u00FD ukazatel:" },

		//Rank UI strings

		{ "rankDimension", "&Pozice:" },	//"Rank:"
		{ "rankHierarchy", "&V:" },	//"In"
		{ "rankLevel", "N&a:" },	//"On"
		{ "rankMeasure", "&Zalo\u017Eeno na:" },	//"Based on:"
		{ "rankOrder", "&Po\u0159ad\u00ED:" },	//"Order:"
		{ "rankWithin", "Uvnit\u0159:" },
		{ "rankWithinLevel", "\u00DAro&ve\u0148" },
		{ "rankWithinParent", "&Nad\u0159\u00EDzen\u00FD" },	//"Parent"
		{ "rankWithinTotal", "Ce&lkem" },
		{ "rankAscending", "Od nejni\u017E\u0161\u00EDho k nejvy\u0161\u0161\u00EDmu" },
		{ "rankDescending", "Od nejvy\u0161\u0161\u00EDho k nejni\u017E\u0161\u00EDmu" },

		//Share UI strings

		{ "shareMeasName", "&Pod\u00EDl na:" },	//"Share of:"
		{ "shareDimension", "&Pro:" },	//"For:"
		{ "shareDimensionMember", "&Pro:" },
		{ "shareHierarchy", "&V:" },	//"In"
    { "shareRelativeTo", "Jako procenta z:" },
		{ "shareTotal", "&Sou\u010Det" },	//"Total/Parent/Level/Member"
		{ "shareParent", "&Nad\u0159\u00EDzen\u00FD" },
		{ "shareLevel", "&\u00DArove\u0148:" },
		{ "shareMember", "&\u010Clen" },

		//Variance UI strings

		{ "VarianceLeftOp", "&Z\u00E1kladn\u00ED ukazatel:" },
		{ "VarianceRightOp", "&C\u00EDlov\u00FD ukazatel:" },

		//Common UI strings
    
		{ "allLevels", "V\u0161echny \u00farovn\u011B" },
		{ "listHierarchy", "Seznam" },

		//Calculation type descriptions

		//Custom Calc

		{ "CustomShortDesc", "U\u017Eivatelsk\u00FD" },
		{ "CustomMediumDesc", "U\u017Eivatelsk\u00FD" },
		{ "CustomLongDesc", "Vytvo\u0159\u00ED v\u00FDpo\u010Det od za\u010D\u00E1tku v\u00FDb\u011Brem polo\u017Eek nebo funkc\u00ED nebo naps\u00E1n\u00EDm vzorce." },

		//Lag

		{ "LagShortDesc", "Lag" },
		{ "LagMediumDesc", "P\u0159edchoz\u00ED hodnota" 	},	//Prior Value
		{ "LagLongDesc", "Porovn\u00E1n\u00ED s p\u0159edchoz\u00EDm \u010Dasov\u00FDm obdob\u00EDm. Vr\u00E1t\u00ED hodnoty z p\u0159edchoz\u00EDho \u010Dasov\u00E9ho obdob\u00ED." },	//"Compares to a prior time period. Returns the value of the prior time period."

		//LagDifference

		{ "LagDifferenceShortDesc", "LagDifference" },
		{ "LagDifferenceMediumDesc", "Rozd\u00EDl z p\u0159edchoz\u00EDho obdob\u00ED" },	//Difference from Prior
		{ "LagDifferenceLongDesc", "Porovn\u00E1n\u00ED s p\u0159edchoz\u00EDm \u010Dasov\u00FDm obdob\u00EDm. Vr\u00E1t\u00ED absolutn\u00ED zm\u011Bnu z p\u0159edchoz\u00EDho \u010Dasov\u00E9ho obdob\u00ED." },	//"Compares to a prior time period. Returns the absolute change from the prior time period."

		//LagPercentDifference

		{ "LagPercentShortDesc", "LagPercent" },
		{ "LagPercentMediumDesc", "Procentu\u00E1ln\u00ED rozd\u00EDl z p\u0159edchoz\u00EDho obdob\u00ED" },	//Percent Difference from Prior
		{ "LagPercentLongDesc", "Porovn\u00E1n\u00ED s p\u0159edchoz\u00EDm \u010Dasov\u00FDm obdob\u00EDm. Vr\u00E1t\u00ED procentu\u00E1ln\u00ED zm\u011Bnu z p\u0159edchoz\u00EDho \u010Dasov\u00E9ho obdob\u00ED." }, //"Compares to a prior time period. Returns the percentage change from the prior time period."

		//Lead

		{ "LeadShortDesc", "Lead" },
		{ "LeadMediumDesc", "Budouc\u00ED hodnota" },	//Future Value
		{ "LeadLongDesc", "Porovn\u00E1n\u00ED s budouc\u00EDm \u010Dasov\u00FDm obdob\u00EDm. Vr\u00E1t\u00ED hodnotu z budouc\u00EDho \u010Dasov\u00E9ho obdob\u00ED." },	//"Compares to a future time period. Returns the value from a future time period."

		//YearToDate

		{ "YearToDateShortDesc", "YearToDate" },
		{ "YearToDateMediumDesc", "Od po\u010D\u00E1tku roku k dan\u00E9mu datu" },	//Year-To-Date
		{ "YearToDateLongDesc", "Vypo\u010Dte kumulativn\u00ED hodnoty od za\u010D\u00E1tku roku do aktu\u00E1ln\u00EDho \u010Dasov\u00E9ho obdob\u00ED." },	//"Computes cumulative values from the beginning of the year to the current time period."

		//YearToGo

		{ "YearToGoShortDesc", "YearToGo" },
		{ "YearToGoMediumDesc", "Rozd\u00EDl mezi pl\u00E1nem pro cel\u00FD rok a skute\u010Dnost\u00ED k dan\u00E9mu datu od po\u010D\u00E1tku roku" },	//Plan for Year Minus Actual To-Date
		{ "YearToGoLongDesc", "Vypo\u010Dte rozd\u00EDl mezi hodnotou k datu pro aktu\u00E1ln\u00ED rok a pl\u00E1nem pro rok." },	//"Computes the difference between To-Date for the current year and the plan for the year."

		//Moving Average

		{ "MovingAverageShortDesc", "MovingAverage" },
		{ "MovingAverageMediumDesc", "Klouzav\u00FD pr\u016Fm\u011Br" },	//Moving Average
		{ "MovingAverageLongDesc", "Vypo\u010Dte pr\u016Fm\u011Brn\u00E9 hodnoty dat pro klouzav\u00FD po\u010Det \u010Dasov\u00FDch obdob\u00ED." },	//"Computes the average value of data for N time periods."

		//Moving Minimum

		{ "MovingMinimumShortDesc", "MovingMinimum" },
		{ "MovingMinimumMediumDesc", "Klouzav\u00E9 minimum" },	//Moving Minimum
		{ "MovingMinimumLongDesc", "Vypo\u010Dte minim\u00E1ln\u00ED hodnotu pro klouzav\u00FD po\u010Det \u010Dasov\u00FDch obdob\u00ED." },	//"Computes the minimum value for N time periods."

		//Moving Maximum

		{ "MovingMaximumShortDesc", "MovingMaximum" },
		{ "MovingMaximumMediumDesc", "Klouzav\u00E9 maximum" },	//Moving Maximum
		{ "MovingMaximumLongDesc", "Vypo\u010Dte maxim\u00E1ln\u00ED hodnotu pro klouzav\u00FD po\u010Det \u010Dasov\u00FDch obdob\u00ED." },	//"Computes the maximum value for N time periods."

		//Moving Total

		{ "MovingTotalShortDesc", "MovingTotal" },
		{ "MovingTotalMediumDesc", "Klouzav\u00FD sou\u010Det" },	//Moving Total
		{ "MovingTotalLongDesc", "Vypo\u010Dte sou\u010Dtovou hodnotu pro klouzav\u00FD po\u010Det \u010Dasov\u00FDch obdob\u00ED." },	//"Computes the total value for N time periods."

		//Time calc time periods

		{ "timeCalcPeriods", "Obdob\u00ED" },
		{ "timeCalcPeriodsAgo", "Uplynul\u00E9 obdob\u00ED" },
		{ "timeCalcPeriodsAhead", "N\u00E1sleduj\u00EDc\u00ED obdob\u00ED" },
		{ "timeCalcDay", "Den" },
		{ "timeCalcWeek", "T\u00FDden" },
		{ "timeCalcMonth", "M\u011Bs\u00EDc" },
		{ "timeCalcQuarter", "\u010Ctvrtlet\u00ED" },
		{ "timeCalcYear", "Rok" },

		//Arithmetic template descriptions

		{ "Addition", "+" },
		{ "AdditionShortDesc", "S\u010D\u00EDt\u00E1n\u00ED" },	//Addition
		{ "AdditionMediumDesc", "S\u010D\u00EDt\u00E1n\u00ED" },	//Addition
		{ "AdditionLongDesc",	"Se\u010Dte dv\u011B polo\u017Eky." },	//"Adds two items together."

		{ "Division", "/" },
		{ "DivisionShortDesc", "D\u011Blen\u00ED" },	//Division
		{ "DivisionMediumDesc", "D\u011Blen\u00ED" },	//Division
		{ "DivisionLongDesc",	"D\u011Bl\u00ED jednu polo\u017Eku druhou polo\u017Ekou." },	//"Divides one item by another."

		{ "Multiplication", "*" },
		{ "MultiplicationShortDesc", "N\u00E1soben\u00ED" },	//Multiplication
		{ "MultiplicationMediumDesc", "N\u00E1soben\u00ED" },	//Multiplication
		{ "MultiplicationLongDesc", "N\u00E1sob\u00ED jednu polo\u017Eku druhou polo\u017Ekou." },	//"Multiplies one item by another."

		{ "Subtraction", "-" },
		{ "SubtractionShortDesc", "Ode\u010D\u00EDt\u00E1n\u00ED" },	//Subtraction
		{ "SubtractionMediumDesc", "Ode\u010D\u00EDt\u00E1n\u00ED" },	//Subtraction
		{ "SubtractionLongDesc", "Ode\u010Dte jednu polo\u017Eku od druh\u00E9 polo\u017Eky." },	//"Subtracts one item from another."

		{ "RatioShortDesc", "Pom\u011Br" },	//Ratio
		{ "RatioMediumDesc", "Pom\u011Br" },	//Ratio
		{ "RatioLongDesc", "Vypo\u010Dte pom\u011Br jedn\u00E9 polo\u017Eky ke druh\u00E9 polo\u017Ece." },	//"Computes the ratio of two items."

		{ "DifferenceShortDesc", "Rozd\u00EDl" },	//Difference
		{ "DifferenceMediumDesc", "Rozd\u00EDl" },	//Difference
		{ "DifferenceLongDesc", "Vypo\u010Dte rozd\u00EDl mezi dv\u011Bma polo\u017Ekami." },	//"Computes the difference between two items."

		{ "IndexShortDesc", "Index" },
		{ "IndexMediumDesc", "Index" },
		{ "IndexLongDesc", "Vypo\u010Dte pom\u011Br hodnoty ukazatele jako procento ze z\u00E1kladn\u00ED hodnoty pro ukazatel." },	//"Computes a measure's value as a percentage of a base measure's value."

		{ "PercentDiffShortDesc", "PercentDifference" },
		{ "PercentDiffMediumDesc", "Procentu\u00E1ln\u00ED rozd\u00EDl" },	//Percent Difference
		{ "PercentDiffLongDesc", "Vypo\u010Dte procentu\u00E1ln\u00ED rozd\u00EDl mezi dv\u011Bma polo\u017Ekami." },	//"Computes the percentage difference between two items."

		{ "PercentMarkupShortDesc", "PercentMarkup" },
		{ "PercentMarkupMediumDesc", "Procentu\u00E1ln\u00ED p\u0159ir\u00E1\u017Eka" },	//Percent Markup
		{ "PercentMarkupLongDesc", "Vypo\u010Dte procentu\u00E1ln\u00ED zm\u011Bnu mezi dv\u011Bma polo\u017Ekami." },	//"Computes the percentage change between two items."

		{ "PercentVarianceShortDesc", "PercentVariance" },
		{ "PercentVarianceMediumDesc", "Procentu\u00E1ln\u00ED odchylka" },	//Percent Variance
		{ "PercentVarianceLongDesc", "Vypo\u010Dte procentu\u00E1ln\u00ED odchylku mezi z\u00E1kladn\u00EDm ukazatelem a c\u00EDlem pro tento ukazatel." },	//"Computes the percentage change between a base measure and the target for the measure."

		{ "RankShortDesc", "Pozice" },
		{ "RankMediumDesc", "Pozice" },
		{ "RankLongDesc", "Vypo\u010Dte pozici \u010Dlen\u016F dimenze zalo\u017Een\u00E9 na hodnot\u011B specifikovan\u00E9ho \u010Dlenu." },	//"Computes the ordinal position of dimension members based on a member value."

		{ "ShareShortDesc", "Pod\u00EDl" },
		{ "ShareMediumDesc", "Pod\u00EDl" },
		{ "ShareLongDesc", "Vypo\u010Dte pom\u011Br hodnoty ukazatele pro jeden produkt v\u016F\u010Di stejn\u00E9mu ukazateli pro jin\u00FD produkt nebo \u00farove\u0148." 	},	//"Computes the relative ratio of a measure for one product to the same measure for another product or level."

		{ "VarianceShortDesc", "Rozptyl" },
		{ "VarianceMediumDesc", "Rozptyl" },
		{ "VarianceLongDesc", "Vypo\u010Dte rozptyl z\u00E1kladn\u00EDho ukazatele a c\u00EDle pro tento ukazatel." },	//"Computes the variance of a measure between a base measure and the target for the measure."

		{ "NPVShortDesc", "NetPresentValue" },
		{ "NPVMediumDesc", "\u010Cist\u00E1 sou\u010Dasn\u00E1 hodnota" },	//"Net Present Value"
		{ "NPVLongDesc", "Po\u010D\u00EDt\u00E1 \u010Distou sou\u010Dasnou hodnotu \u0159ady hodnot pen\u011B\u017En\u00EDho toku.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Computes the net present value of a series of cash flow values.\n\nNot currently supported."

		{ "IRRShortDesc", "InternalRateOfReturn" },
		{ "IRRMediumDesc", "Vnit\u0159n\u00ED m\u00EDra n\u00E1vratnosti" },	//"Internal Rate of Return"
		{ "IRRLongDesc", "Po\u010D\u00EDt\u00E1 vnit\u0159n\u00ED m\u00EDru n\u00E1vratnosti spojenou s \u0159adou hodnot pen\u011B\u017En\u00EDho toku.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Computes the internal rate of return associated with a series of cash flow values.\n\nNot currently supported."

		{ "DeprDeclShortDesc", "DepreciationDeclining" },
		{ "DeprDeclMediumDesc", "Zrychlen\u00E9 odpisy" },	//"Declining Depreciation"
		{ "DeprDeclLongDesc", "Po\u010D\u00EDt\u00E1 odpisov\u00E9 n\u00E1klady pro \u0159adu aktiv pomoc\u00ED metody klesaj\u00EDc\u00EDch z\u016Fstatk\u016F.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Computes the depreciation costs for a series of assets using the declining balance method.\n\nNot currently supported."

		{ "DeprStShortDesc", "DepreciationStraight" },
		{ "DeprStMediumDesc", "Line\u00E1rn\u00ED odpisy" },	//"Straight-line Depreciation"
		{ "DeprStLongDesc", "Po\u010D\u00EDt\u00E1 odpisov\u00E9 n\u00E1klady pro \u0159adu aktiv pomoc\u00ED line\u00E1rn\u00ED metody.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Computes the depreciation costs for a series of assets using the straight-line method.\n\nNot currently supported."

		{ "DeprCombShortDesc", "DepreciationCombination" },
		{ "DeprCombMediumDesc", "Kombinovan\u00E9 odpisy" },	//"Combination Depreciation"
		{ "DeprCombLongDesc", "Po\u010D\u00EDt\u00E1 odpisov\u00E9 n\u00E1klady pro \u0159adu aktiv pomoc\u00ED kombinace metody klesaj\u00EDc\u00EDch z\u016Fstatk\u016F a line\u00E1rn\u00EDch odpis\u016F.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Computes the depreciation costs for a series of assets using a combination of the declining balance and straight-line methods.\n\nNot currently supported."

		{ "DeprSoydShortDesc", "DepreciationSoyd" },
		{ "DeprSoydMediumDesc", "Odpisy Soyd (metoda souhrnn\u00FDch ro\u010Dn\u00EDch odpis\u016F)" },	//"Depreciation (Sum-Of-Years)"
		{ "DeprSoydLongDesc", "Po\u010D\u00EDt\u00E1 odpisov\u00E9 n\u00E1klady pro \u0159adu aktiv pomoc\u00ED metody souhrnn\u00FDch ro\u010Dn\u00EDch odpis\u016F.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Computes the depreciation costs for a series of assets using the sum-of-years method.\n\nNot currently supported."

		{ "GrowthRateShortDesc", "GrowthRate" },
		{ "GrowthRateMediumDesc", "Rychlost r\u016Fstu" },	//"Growth Rate"
		{ "GrowthRateLongDesc", "Vrac\u00ED slo\u017Eenou rychlost r\u016Fstu v \u010Dasov\u00E9m obdob\u00ED.\n\nNen\u00ED v sou\u010Dasnosti podporov\u00E1no." },	//"Returns the compound growth rate over a period of time.\n\nNot currently supported."

    { "AggregateShortDesc", "U\u017Eivatelsk\u00E1 agregace" },
    { "AggregateMediumDesc", "U\u017Eivatelsk\u00E1 agregace" },
    { "AggregateLongDesc", "Vytvo\u0159\u00ED krok u\u017Eivatelsk\u00E9 agregace." },

    { "TotalShortDesc", "Sou\u010Det" },
    { "TotalMediumDesc", "Sou\u010Det" },
    { "TotalLongDesc", "Sou\u010Det v\u0161ech hodnot v\u00FDrazu." },

    { "AverageShortDesc", "Pr\u016Fm\u011Br" },
    { "AverageMediumDesc", "Pr\u016Fm\u011Br" },
    { "AverageLongDesc", "Pr\u016Fm\u011Br v\u0161ech hodnot v\u00FDrazu." },

    { "MinimumShortDesc", "Minimum" },
    { "MinimumMediumDesc", "Minimum" },
    { "MinimumLongDesc", "Men\u0161\u00ED hodnota v\u00FDrazu." },

    { "MaximumShortDesc", "Maximum" },
    { "MaximumMediumDesc", "Maximum" },
    { "MaximumLongDesc", "V\u011Bt\u0161\u00ED hodnota v\u00FDrazu." },

    { "CountShortDesc", "Po\u010Det" },
    { "CountMediumDesc", "Po\u010Det" },
    { "CountLongDesc", "Po\u010Det hodnot v\u00FDrazu." },

    { "PercentOfTotalShortDesc", "PercentOfTotal" },
    { "PercentOfTotalMediumDesc", "Procent ze sou\u010Dtu" },
    { "PercentOfTotalLongDesc", "Po\u010D\u00EDt\u00E1 procento ze sou\u010Dtu pro ka\u017Edou hodnotu ve v\u00FDrazu."}

	};

	/**
	 * ListResourceBundle calls this method when it first needs to resolve a key, and builds its
	 * lookup map from the returned rows. Every key and value this bundle can return therefore
	 * comes from m_resources.
	 */
	public Object[][] getContents() 
	{
		// Returns the static field itself, so every instance and every call hand back the same
		// array object.
		return m_resources;
	}
}
