/*
 * Supplies the Turkish text for one resource bundle as a fixed table of key/value rows, served
 * through the lookup methods Java's ListResourceBundle inherits from ResourceBundle. The eighteen
 * public code constants are the keys for the exception-message rows at the head of the table. The
 * remaining rows use plain string keys for wizard titles, buttons, labels, tooltips and operation
 * descriptions. The base class asks getContents for the rows once per instance, builds its key map
 * from them and answers every later getString or getObject from that map. A key missing here goes
 * to the parent bundle that ResourceBundle.getBundle links in, if there is one.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * The _tr suffix follows the ResourceBundle naming convention, so getBundle can pick this class
 * for a locale whose language is "tr". For example, a lookup for Locale("tr", "TR") tries the base
 * name with _tr_TR, then with _tr, then the base name alone. When the _tr_TR class is absent, this
 * class is loaded and a base-name bundle, if found, becomes its parent. Lookups ignore the class
 * name itself; only the base name passed to getBundle and the locale decide which class is tried.
 */
public class CalculationClientBundle_tr
  extends ListResourceBundle
{
  /**
   * Each code constant is both the key stored in m_resources and the name callers pass to
   * getString, so the declaration and its row cannot drift apart. The codes run from 15000 to
   * 15017 in the same order as the first eighteen rows. So getString(EXC_METADATAMANAGER_NOT_SET)
   * hashes "BIB-15000", finds row 0 and returns that row's text unchanged.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
  /**
   * A public static final String set from a literal is a compile-time constant, so the Java
   * compiler copies "BIB-15001" into every class that uses it. Changing the value here means
   * recompiling those callers, or they will keep looking up the old key and get
   * MissingResourceException if no bundle in the chain still has it.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
  /**
   * Keys must be unique across the whole table, because ListResourceBundle puts rows into a hash
   * map one by one and a later row with the same key silently replaces an earlier one. No plain
   * key in the table starts with "BIB-", so these codes cannot collide with them.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
  /**
   * Lookup compares keys exactly, with case and punctuation significant, so a caller building
   * "bib-15003" or "BIB15003" by hand would not reach this row. Passing the constant avoids that.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
  /**
   * Row 4 of m_resources carries this key. Row order has no effect on lookup, since the rows are
   * loaded into a map keyed by string, but keeping the code rows in numeric order makes a missing
   * or doubled code easy to spot when adding one.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
  /**
   * getString returns only the message text for "BIB-15005". None of the exception messages in the
   * table repeat their code in the text, so a caller that wants both the code and the message has
   * to combine them itself.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005";
  /**
   * Every row needs a non-null key and value. ListResourceBundle throws NullPointerException while
   * building its map if either is null, and because that happens on the first lookup, one bad row
   * would stop every key in this bundle from resolving, not just this one.
   */
  public static final String EXC_XML_INVALID = "BIB-15006";
  /**
   * Like the other codes, this one maps to a plain message with no {0}-style placeholder, so the
   * returned string can be shown as it stands without an argument formatter.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
  /**
   * Row 8 holds this key's text. Code 15008 minus the first code 15000 gives 8, which is the
   * zero-based row where this entry sits, the same pattern that holds for all eighteen code rows.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
  /**
   * A new exception code needs two edits kept together: a constant here and a row in m_resources
   * that uses that constant as its key. A constant without a row makes getString throw
   * MissingResourceException once the parent chain is exhausted.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
  /**
   * The value "BIB-15010" differs from "BIB-15009" in one digit only. Because the constant is used
   * on both sides, neither the declaration nor the row repeats the literal, so a typo in the code
   * string cannot make them disagree.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
  /**
   * getObject and getString for "BIB-15011" return the same stored object, since every value in
   * this table is a String. getString casts the stored value and would throw ClassCastException
   * only for a non-String value, which the table does not hold.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
  /**
   * Key "BIB-15012" is resolved in this Turkish bundle first. Other locale bundles under the same
   * base name may map the same code to their own text, so the constant stays fixed while the
   * message varies with the locale passed to getBundle.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
  /**
   * Row 13 carries this code, following the row index equals code minus 15000 pattern: 15013 minus
   * 15000 gives 13.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
  /**
   * Callers read this code through the constant rather than the literal, which lets the compiler
   * catch a misspelled name, while a misspelled literal would only fail at run time with
   * MissingResourceException.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
  /**
   * The lookup map is built once per bundle instance, and getBundle normally caches instances.
   * Edits to this row therefore show up only after the class is reloaded, not while an already
   * loaded bundle is in use.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
  /**
   * Code 15016 maps to the seventeenth row, which is zero-based index 16, keeping the one-to-one
   * order with the constants above it.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
  /**
   * The last of the eighteen codes, "BIB-15017", maps to the final row of the exception block. The
   * rows after it switch to plain descriptive keys for user-interface text.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017";
  
  /**
   * Each inner array is one row: column 0 is the String key and column 1 is the value.
   * ListResourceBundle casts the key to String, so a non-String key would fail with
   * ClassCastException. Values come back verbatim, including ampersands, trailing spaces, embedded
   * "\n\n" breaks and {0}/{1} placeholders. If a placeholder entry is given to
   * java.text.MessageFormat, the first argument replaces {0} and the second replaces {1}. For
   * example, two arguments "A" and "B" fill both slots of "customizeExprWarning". MessageFormat
   * reads a single apostrophe as a quote mark, and none of the placeholder entries contain one.
   * The array is static, so all instances share the same rows.
   */
  static final Object[][] m_resources = {
    
    //    Exception messages
    
    { EXC_METADATAMANAGER_NOT_SET,"Metaveri\u0130darecisi \u00F6zelli\u011Fi ayarlanmad\u0131." },
    { EXC_PERSISTENCE_NOT_SET,"Metaveri\u0130darecisi i\u00E7in kal\u0131c\u0131 saklama ba\u011Flant\u0131s\u0131 belirlenmemi\u015F." },
    { EXC_CALCSTEP_NOT_FOUND,"Belirlenen Metaveri\u0130darecisi nesnesinden hesap ad\u0131m\u0131 al\u0131nam\u0131yor." },
    { EXC_QUERYCONTEXT_NOT_SET,"SorguBa\u011Flam\u0131 ayarlanmam\u0131\u015F." },
    { EXC_OBJECTNODE_NOT_CREATED, "Hesap ile ili\u015Fkilendirilmi\u015F NesneD\u00FC\u011F\u00FCm\u00FC al\u0131namad\u0131." },
    { EXC_XML_NOT_LOADED, "HesapNesne D\u00FC\u011F\u00FCm\u00FCnden XML al\u0131namad\u0131." },
    { EXC_XML_INVALID, "XML dizesi bo\u015F veya s\u0131f\u0131r uzunlukta." },
    { EXC_OBJECTNODE_XML_INVALID, "Belirlenen hesap XML'si ile ili\u015Fkilendirilmi\u015F NesneD\u00FC\u011F\u00FCm\u00FC al\u0131namad\u0131." },
    { EXC_LOOKANDFEEL_NOT_APPLIED, "Belirlenen g\u00F6r\u00FCn\u00FCm uygulanamad\u0131." },
    { EXC_CUSTOMMEASURE_NOT_SAVED, "Kullan\u0131c\u0131 tan\u0131ml\u0131 \u00F6l\u00E7\u00FC belirlenen klas\u00F6re kaydedilemedi." },
    { EXC_CUSTOMMEASURE_NOT_CREATED, "Belirlenen hesap ad\u0131m\u0131 i\u00E7in kullan\u0131c\u0131 tan\u0131ml\u0131 \u00F6l\u00E7\u00FC yarat\u0131lamad\u0131." },
    { EXC_FOLDER_NOT_FOUND, "Hesap ad\u0131m\u0131ndan klas\u00F6r al\u0131namad\u0131." },
    { EXC_CALCSTEP_NOT_SET, "HesapAd\u0131m\u0131 \u00F6zelli\u011Fi ayarlanmam\u0131\u015F." },
    { EXC_UNEXPECTED_ERROR,"Beklenmeyen bir hata olu\u015Ftu." },
    { EXC_BAD_MEASURE_OPERAND,"\u00D6l\u00E7\u00FC i\u015Flem birimi g\u00FCncelle\u015Ftirilemedi." },
    { EXC_BAD_TIME_DIMENSION, "Ge\u00E7erli zaman boyutu bulunamad\u0131." },    
    { EXC_INITIALIZE_STEPVIEW_DATA, "Hesap paneli veriyle ba\u015Flat\u0131lamad\u0131." },    
    { EXC_BAD_OPERAND, "Belirlenen i\u015Flem birimi ge\u00E7ersiz veya bulunamad\u0131." },  
    
    // Wizard dialog title & buttons.
    { "defaultWizardTitle", "Hesap Sihirbaz\u0131" }, 
    { "btnOK",                         "Tamam" }, 
    { "btnApply",                      "Uygula " }, 
    { "btnCancel",                     "\u0130ptal" }, 
    { "btnHelp",                       "Yard\u0131m" }, 
    { "btnClose",                      "Kapat" }, 
    { "btnYes",                        "Evet " }, 
    { "btnNo",                         "Hay\u0131r " }, 
    { "btnMultiMeas",                  "\u00C7oklu-\u00D6l\u00E7\u00FC..." }, 

    // Choose Dimension
    { "btnOptions",                    "Se\u00E7enekler..." }, 
    { "btnBrowse",                     "&G\u00F6zat..." }, 

    { "btnNext",                       "\u0130leri" }, 
    { "btnBack",                       "Geri " }, 
    { "btnFinish",                     "Son" }, 

    { "tblHdrLblDimension", "Boyut" }, 
    { "tblHdrLblDescription",          "A\u00E7\u0131klama" }, 
    
    { "titleChooseDim",                "Boyut Se\u00E7" }, 
    { "descriptionChooseDim",          "Hesab\u0131n\u0131za eklemek istedi\u011Finiz boyutu se\u00E7in." }, 
    
    // Choose Hierarchy
    { "tblHdrLblHierarchy",            "Hiyerar\u015Fi " }, 
    { "tblHdrLblHierarchyDesc",        "A\u00E7\u0131klama" }, 
    { "titleChooseHierarchy",          "Hiyerar\u015Fi se\u00E7in." }, 
    { "descriptionChooseHierarchy",    "Hesab\u0131n\u0131z i\u00E7in temel almak istedi\u011Finiz hiyerar\u015Fiyi se\u00E7in." }, 

    // Choose Level 
    { "tblHdrLblLevel",                "D\u00FCzey" }, 
    { "tblHdrLblLevelDesc",            "A\u00E7\u0131klama" }, 
    { "titleChooseLevel",              "D\u00FCzey Se\u00E7in " }, 
    { "descriptionChooseLevel",        "Hesab\u0131n\u0131z i\u00E7in temel almak istedi\u011Finiz d\u00FCzeyi se\u00E7in. " }, 

    // Choose Function
    { "tblHdrLblFunction",             "Fonksiyon " }, 
    { "titleChooseFunction",           "Fonksiyon se\u00E7in" }, 
    { "descriptionChooseFunction",     "\u00D6zel ifadeye eklemek istedi\u011Finiz fonksiyonu se\u00E7in." }, 

    // Calc Builder
    { "CALCBUILDER_WELCOMETITLE",    "Hesap Sihirbaz\u0131na Ho\u015Fgeldiniz" }, 
    { "CALCBUILDER_WELCOMEINFO",     "Bu olu\u015Fturucu hesap yaratman\u0131za yard\u0131mc\u0131 olur. Bir hesap olu\u015Fturdu\u011Funuzda, bunu tabloda, \u00E7apraz tabloda veya grafikte g\u00F6r\u00FCnt\u00FClemek de dahil herhangi ba\u015Fka bir \u00F6\u011Fe gibi kullanabilirsiniz." }, 
    { "CALCBUILDER_WELCOMESTEP1",    "Ad\u0131m 1 - Hesab\u0131n\u0131z\u0131 adland\u0131r\u0131n ve bir hesap t\u00FCr\u00FC se\u00E7in." }, 
    { "CALCBUILDER_WELCOMESTEP2",    "Ad\u0131m 2 - \u00D6\u011Feleri se\u00E7in ve hesab\u0131n\u0131z\u0131 tan\u0131mlamak i\u00E7in de\u011Fer girin." }, 
    { "CALCBUILDER_WELCOMESTEP3",    "Ad\u0131m 3 - Hesaplaman\u0131z\u0131 kaydedece\u011Finiz yeri se\u00E7in." }, 
    { "CALCBUILDER_WELCOMESTEP4",    "Ad\u0131m 4 - Hesaplaman\u0131z\u0131 hiyerar\u015Filere ekleyin." }, 
    { "CALCBUILDER_NAMETYPETITLE",   "Ad\u0131 ve T\u00FCr\u00FC" }, 
    { "CALCBUILDER_NAMEWHATDIM",     "Bu hesaba hangi boyutu eklemek istiyorsunuz?" }, 
    { "CALCBUILDER_NAMEDIMNAME",     "Hesap ekleyin: {0}." }, 
    { "CALCBUILDER_NAMEWHATCALC",    "&Bu hesaplamaya ne ad vermek istersiniz?" }, 
    { "CALCBUILDER_NAMEWHATCALCTYPE", "Ne t\u00FCr hesap yaratmak istiyorsunuz? " }, 
    { "CALCBUILDER_NAMECALCTYPE",    "&Hesaplama T\u00FCr\u00FC:" }, 
    { "CALCBUILDER_NAMECALCDESC",    "A\u00E7\u0131klama" }, 
    { "CALCBUILDER_NAMECALCTYPEDEFDESC", "Se\u00E7illi hesap t\u00FCr\u00FCn\u00FCn tan\u0131m\u0131. " }, 

    // Custom Aggregate Panel
    { "custAggPanelTitle",           "K\u00FCme" }, 
    { "custAggPanelDesc",            "\u00D6zel k\u00Fcmenizde kullanmak istedi\u011Finiz \u00F6\u011Feler hangileri?" }, 
    { "custAggQueryOptions",         "Bu k\u00FCmeyi her kulland\u0131\u011F\u0131n\u0131zda, bu sorguyu yeniden \u00E7al\u0131\u015Ft\u0131rmak istiyor musunuz?" }, 
    { "custAggRerunQuery",           "Evet, her seferinde sorguyu yeniden \u00E7al\u0131\u015Ft\u0131r" }, 
    { "custAggUseSameList",          "Hay\u0131r, her zaman ayn\u0131 listeyi kullan" }, 

    // Show Formula Template
    { "CALCBUILDER_TMPLSHOWFORMULA", "Form\u00FCl G\u00F6ster" }, 
    { "CALCBUILDER_CALCULATION",     "Hesap" }, 
    { "CALCBUILDER_TMPLWANNACUSTOMIZE", "Bu hesab\u0131 \u00F6zelle\u015Ftirmek istiyor musunuz? " }, 

    // MultiMeasure Calculation Panel
    { "titleMultiMeasure",           "\u00C7oklu-\u00D6l\u00E7\u00FC Hesab\u0131" }, 
    { "infoMultiMeasure1",           "Hesab\u0131n\u0131z\u0131n temel almas\u0131n\u0131 istedi\u011Finiz \u00F6l\u00E7\u00FCleri se\u00E7in." }, 
    { "infoMultiMeasure2",           "Se\u00E7ilen her yeni \u00F6l\u00E7\u00FCy\u00FC temel alan yeni bir hesap yarat\u0131lacakt\u0131r." }, 
    { "fromTitleMultiMeasure",       "Kullan\u0131labilir \u00D6l\u00E7\u00FCler" }, 
    { "toTitleMultiMeasure",         "Se\u00E7ili \u00D6l\u00E7\u00FCler " }, 
    
    { "formulaDlgTitle",             "Form\u00FCl G\u00F6ster "},

    // Custom Aggregate Panel
    { "custAggTemplateDesc",         "\u00D6zel k\u00Fcmenizdeki \u00F6\u011Feleri nas\u0131l k\u00FCmelemek istiyorsunuz? " }, 

    // Custom Calc Wizard
    { "customCalcWizardTitle",          "Hesab\u0131 \u00D6zelle\u015Ftirin" }, 
    { "customCalcTabbedTitle",          "Form\u00FCl" }, 
    { "customCalcWizardLabel",          "Hesap makinesinden \u00F6\u011Feleri veya fonksiyonlar\u0131 se\u00E7erek veya form\u00FCl yazarak hesab\u0131n\u0131z\u0131 \u00F6zelle\u015Ftirin." }, 
    { "customCalcTabbedLabel",          "Hesap form\u00FCl\u00FCn\u00FC \u00F6zelle\u015Ftirin " }, 
    { "CALCBUILDER_CUSTCALCLABEL",      "Hesap Form\u00FCl\u00FC: " }, 
    { "unknownToken",                   "A\u015Fa\u011F\u0131daki \u00F6\u011Feler tan\u0131mlanamad\u0131." },
    { "unknownTokenContinue",           "Devam etmek istiyor musunuz?" },

    { "customizeExprInfo",              "Hesab\u0131 \u00F6zelle\u015Ftirirseniz {0} sekmesine d\u00F6nemeyebilirsiniz." },
    { "customizeExprWarning",           "Yapt\u0131\u011F\u0131n\u0131z de\u011Fi\u015Fiklikler {0} hesab\u0131 ile uyumlu de\u011Fil. De\u011Fi\u015Fiklikleri tutarsan\u0131z, art\u0131k {1} olarak d\u00FCzenleyemezsiniz. De\u011Fi\u015Fiklikleri tutmak istiyor musunuz?" },
    { "customizeExprWarning2",          "Yapt\u0131\u011F\u0131n\u0131z de\u011Fi\u015Fiklikler hesap \u015Fablonu ile uyumlu de\u011Fil. De\u011Fi\u015Fiklikleri tutarsan\u0131z, \u015Fablon olarak d\u00FCzenleyemezsiniz. De\u011Fi\u015Fiklikleri tutmak istiyor musunuz?" },

    { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "\u00D6\u011Feler" }, 
    { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Nitele..." }, 
    { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "\u00D6l\u00E7\u00FCler" }, 
    { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Boyutlar" }, 
    { "confirmCustomCalc", "Hesapta yap\u0131lan t\u00FCm de\u011Fii\u015Fiklikler kaybolacak. Devam etmek istiyor musunuz?" }, 
    { "qualifyTitle", "A\u015Fa\u011F\u0131daki boyutlar\u0131n her birine ili\u015Fkin hesaplaman\u0131zda temel almak istedi\u011Finiz {0} de\u011Ferlerini belirleyin." }, 
    { "qualifyDimColTitle", "Boyut" }, 
    { "qualifyDimMemberTitle", "Hesap i\u00E7in temel al\u0131nacak:" }, 
    { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "Fonksiyonlar " }, 
    
    // Custom Calc Calculator
    { "CALCBUILDER_CALCULATORTITLE", "Hesap makinesi" }, 
    { "CALCBUILDER_CALCTOOLTIPDISPLAY", "Hesap makinesi g\u00F6r\u00FCn\u00FCm\u00FC" }, 
    { "CALCBUILDER_CALCULATORBACK", "Geri" }, 
    { "CALCBUILDER_CALCTOOLTIPBACK", "Geri" }, 
    { "CALCBUILDER_CALCULATORCE", "CE" }, 
    { "CALCBUILDER_CALCTOOLTIPCE", "G\u00F6r\u00FCn\u00FCm\u00FC temizle" }, 
    { "CALCBUILDER_CALCULATORCLEAR", "Temizle" }, 
    { "CALCBUILDER_CALCTOOLTIPCLEAR", "Hesap makinesini temizle" }, 
    { "CALCBUILDER_CALCTOOLTIPNUMBER", "Numara" }, 
    { "CALCBUILDER_CALCTOOLTIPCHSIGN", "\u0130\u015Fareti de\u011Fi\u015Ftir " }, 
    { "CALCBUILDER_CALCTOOLTIPDECIMAL", "Ondal\u0131k basamak" }, 
    { "CALCBUILDER_CALCTOOLTIPDIVIDE", "B\u00F6ler" }, 
    { "CALCBUILDER_CALCTOOLTIPMULTIPLY", "\u00C7arpar " }, 
    { "CALCBUILDER_CALCTOOLTIPSUBTRACT", "\u00C7\u0131kar\u0131r " }, 
    { "CALCBUILDER_CALCTOOLTIPADD", "Toplar " }, 
    { "CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Y\u00FCzde" }, 
    { "CALCBUILDER_CALCTOOLTIPCALCULATE", "Hesapla" }, 
    { "CALCBUILDER_CALCTOOLTIPLPAREN", "Sol parantez " }, 
    { "CALCBUILDER_CALCTOOLTIPRPAREN", "Sa\u011F parantez " }, 
    { "CALCBUILDER_CALCULATORRESULT", "Sonu\u00E7" }, 
    { "CALCBUILDER_CALCULATOREXPRESSION", "\u0130fade " }, 
    { "CALCBUILDER_CALCULATOREVALERROR", "\u0130fade de\u011Ferlendirme hatas\u0131. " }, 
    { "CALCBUILDER_CALCULATORDIVBYZERO", "S\u0131f\u0131ra b\u00F6l\u00FCnemez." }, 

    // Save Panel
    { "savePanelWizardTitle","Kaydet " }, 
    { "savePanelTabbedTitle",        "Genel " }, 
    { "CALCBUILDER_SAVECALCINFO",    "Hesab\u0131n\u0131za ait adlar\u0131 ve a\u00E7\u0131klamalar\u0131 girin. " }, 
    { "CALCBUILDER_SAVECALCSHORTNAME", "&K\u0131sa Ad:" }, 
    { "CALCBUILDER_SAVECALCLONGNAME", "&Uzun Ad:" }, 
    { "CALCBUILDER_SAVECALCMULTIMEAS", "Not: Hesaplar\u0131n\u0131z\u0131n temel ald\u0131\u011F\u0131 \u00F6l\u00E7\u00FClerin k\u0131sa ve uzun adlar\u0131, girdi\u011Finiz k\u0131sa ve uzun adlara eklenecek." }, 
    { "CALCBUILDER_SAVECALCDESCRIPTION", "&Tan\u0131m:" }, 
    { "CALCBUILDER_SAVECALCWHERE",   "Bu he&saplamay\u0131 nereye kaydetmek istersiniz?" }, 
    { "CALCBUILDER_SAVECALCCURQUERY", "Ge\u00E7erli sorgunun bir par\u00E7as\u0131 olarak kaydet" }, 
    { "CALCBUILDER_SAVECALCINFOLDER", "Kaydet:" }, 
    { "defaultSavedLocation", "<k\u00F6k>/" }, 
    { "rootFolder", "" }, 
    
    // LookupNode cat names
    { "Advanced Arithmetic", "Geli\u015Fmi\u015F Aritmetik" }, 
    { "Basic Arithmetic", "Temel Aritmetik" }, 
    { "Custom", "\u00D6zel " }, 
    { "Financial", "Finansal" }, 
    { "Prior/Future Comparison", "\u00D6nceki/Sonraki Kar\u015F\u0131la\u015Ft\u0131rmas\u0131" }, 
    { "Time Frame", "Zaman Aral\u0131\u011F\u0131 " }, 

    { "MeasureLbl",  "\u00D6&l\u00E7\u00FC:" },
    { "MovingInclPreviousLbl", "\u00D6ncekini &ekle" },

    { "fiscalYearLbl", "Mali y\u0131l " }, 
    { "calendarYearLbl", "Takvim y\u0131l\u0131 " }, 
    { "baseMeasureLbl", "Temel \u00F6l\u00E7\u00FC:" }, 
    { "targetMeasureLbl", "Hedef \u00F6l\u00E7\u00FC:" }, 
    
    // Variable Measure Panel
    { "TimeOver", "\u00DC&zerinde:" }, 
    { "TimeIn", "\u0130\u00E7i&nde:" }, 
    { "OverTimeIn", "&S\u00FCre Sonu:" },
	
    // Lag Panel 
    { "LagTitle", "\u00D6nceki de\u011Feri hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC kullanmak istiyorsunuz?" },
    { "LagTimePanel", "\u00D6nceki de\u011ferleri d\u00F6nd\u00Fcr:" }, 
    { "LagPeriodTitle", "\u0130l&k:" }, 
    { "LagYearAgoLbl", "\u00D6&nceki y\u0131l" }, 
    { "LagPeriodAgoLbl", "\u00D6nceki &d\u00F6nem" },  

    // Lag Percentage Panel 
    { "LagPercentTitle", "Y\u00FCzde fark\u0131n\u0131 hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC kullanmak istiyorsunuz?" },
    { "LagPercentTimePanel", "De\u011ferleri temel alarak y\u00FCzde fark\u0131n\u0131 hesapla:" }, 
    { "LagPercentPeriodTitle", "\u0130l&k:" }, 
    { "LagPercentYearAgoLbl", "\u00D6n&ceki y\u0131l" }, 
    { "LagPercentPeriodAgoLbl", "\u00D6&nceki d\u00F6nem" },  

    // Lag Difference Panel
    { "LagDifferenceTitle", "Fark hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC kullanmak istiyorsunuz?" },
    { "LagDifferenceTimePanel", "De\u011ferleri temel alarak fark\u0131 hesapla:" }, 
    { "LagDifferencePeriodTitle", "&\u0130lk:" }, 
    { "LagDifferenceYearAgoLbl", "\u00D6n&ceki y\u0131l" }, 
    { "LagDifferencePeriodAgoLbl", "\u00D6nceki d\u00F6ne&m" },  

    // Lead Panel 
    { "LeadTitle", "Gelecekteki de\u011feri hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC kullanmak istiyorsunuz?" },	 
    { "LeadTimePanel", "De\u011ferleri d\u00F6nd\u00Fcr:" }, 
    { "LeadPeriodTitle", "\u0130l&k:" }, 
    { "LeadYearAheadLbl", "Sonraki &Y\u0131l" }, 
    { "LeadPeriodAheadLbl", "Son&raki D\u00F6nem" }, 
    
    // Year to Date Panel 
    { "yearToDateTitle", "De\u011ferleri hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC kullanmak istiyorsunuz?" },	 
    { "yearToDateTimePanel", "Y\u0131ll\u0131k k\u00FCm\u00FCle de\u011ferleri hesapla:" }, 
    { "yearToDatePeriodTitle", "Mali y\u0131l\u0131 m\u0131, takvim y\u0131l\u0131n\u0131 m\u0131 temel alan de\u011ferleri hesaplamak istiyorsunuz?" },	 
    
    // YearToGo Panel 
    { "yearToGoBaseMeasTitle", "Y\u0131l\u0131n Geri Kalan\u0131n\u0131 hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC temel almak istiyorsunuz?" },	 
    { "yearToGoTargetMeasTitle", "Hangi \u00F6l\u00E7\u00FC, bu \u00F6l\u00E7\u00FC i\u00E7in hedef de\u011ferleri i\u00E7erir?  " },	 
    { "yearToGoPeriodTitle", "Mali y\u0131l\u0131 m\u0131, takvim y\u0131l\u0131n\u0131 m\u0131 temel alan de\u011ferleri hesaplamak istiyorsunuz?  " },	 
    
    // Moving Average Panel 
    { "MovingAvgTitle", "Hareketli Ortalama hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC temel almak istiyorsunuz?" },	 
    { "MovingAvgTimePanel", "De\u011ferleri temel alarak Hareketli Ortalama hesapla:" }, 
    { "MovingAvgPeriodTitle", "Hareketli Ortalamaya ka\u00E7 zaman d\u00F6nemi eklemek istiyorsunuz?" },	 
    
    // Moving Min Panel 
    { "MovingMinTitle", "Hareketli Minimum hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC temel almak istiyorsunuz?" },	 
    { "MovingMinTimePanel", "De\u011ferleri temel alarak Hareketli Minimum hesapla:" }, 
    { "MovingMinPeriodTitle", "Hareketli Minimuma ka\u00E7 zaman d\u00F6nemi eklemek istiyorsunuz?" },	 
    
    // Moving Max Panel 
    { "MovingMaxTitle", "Hareketli Maksimum hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC temel almak istiyorsunuz?" },	 
    { "MovingMaxTimePanel", "De\u011ferleri temel alarak Hareketli Maksimum hesapla:" }, 
    { "MovingMaxPeriodTitle", "Hareketli Maksimuma ka\u00E7 zaman d\u00F6nemi eklemek istiyorsunuz?" },	 
    
    // Moving Total Panel 
    { "MovingTotalTitle", "Hareketli Toplam hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC temel almak istiyorsunuz?" },	 
    { "MovingTotalTimePanel", "De\u011ferleri temel alarak Hareketli Toplam hesapla:" }, 
    { "MovingTotalPeriodTitle", "Hareketli Toplama ka\u00E7 zaman d\u00F6nemi eklemek istiyorsunuz?" },	 
    
    // Cumulative Total Panel 
    { "cumulativeTotalTitle", "Birikimli Toplam hesaplamak i\u00E7in hangi \u00F6l\u00E7\u00FCy\u00FC temel almak istiyorsunuz?" },		
    { "cumTotalDimension", "&\u00DCzerinde:" },
    { "cumTotalOverTimeIn", "S\u00FC&re Sonu: " },
    { "cumTotalHierarchy", "\u0130\u00E7i&nde:" },
    { "cumTotalLevel", "D\u00FCze&yinde:" },
    { "cumTotalStartDimMember", "&Ba\u015Flang\u0131\u00E7:" },
    { "cumTotalWithinLevel", "D\u00FC&zey:" },
    { "cumTotalWithin", "Aral\u0131k:" },
    { "cumTotalWithinParent", "\u00DC&st" },
    { "cumTotalWithinTotal", "T&oplam" },
    { "cumTotalMeasure", "B&iriktir:" },

    // Custom Calc Expression
    { "AdditionLeftOp", "T&opla:" }, 
    { "AdditionRightOp", "D&e\u011fer:  " }, 

    { "SubtractionLeftOp", "&De\u011Fer:" }, 
    { "SubtractionRightOp", "E&ksi:" }, 

    { "MultiplicationLeftOp", "&\u00C7arp\u0131:" }, 
    { "MultiplicationRightOp", "&De\u011Fer:" }, 

    { "DivisionLeftOp", "&B\u00F6l:" }, 
    { "DivisionRightOp", "&De\u011Fer:" }, 

    { "RatioLeftOp", "&Oran:" }, 
    { "RatioRightOp", "D&e\u011Fer:" }, 

    // Operation Panels
    { "cumulativeTotalShortDesc", "Birikimli Toplam" },
    { "cumulativeTotalMediumDesc", "Birikimli Toplam" },
    { "cumulativeTotalLongDesc", "T\u00FCm s\u00FCrenin k\u00FCm\u00FClatif toplam\u0131n\u0131 hesaplar." },

    { "indexMeasure", "&Dizin:" }, 
    { "indexDimension", "D&e\u011Fer:" }, 
    { "indexHierarchy", "\u0130\u00E7i&nde:" }, 
    { "indexTimeStartAt", "&Ba\u015Flang\u0131\u00E7 saati:" }, 
    { "indexTimeStartAtMany", "Ba\u015Flan&g\u0131\u00E7:" }, 
    { "indexBaseDimMemberTitle", "{0} i\u00E7in &esas al:" }, 
    { "indexBaseDimMemberDefTitle", "&Temel:" }, 
    { "indexBaseDimMemberFor", "i\u00E7i&n:" }, 
    
    { "PercentMarkupLeftOp", "&Y\u00FCzde Bi\u00E7imlemesi:" }, 
    { "PercentMarkupRightOp", "D&e\u011Fer:" }, 

    { "PercentVarianceLeftOp", "&Temel \u00F6l\u00E7\u00FC:" }, 
    { "PercentVarianceRightOp", "&Hedef \u00F6l\u00E7\u00FC:" }, 

    { "rankDimension", "&S\u0131ralama:" }, 
    { "rankHierarchy", "\u0130\u00E7i&nde:" }, 
    { "rankLevel", "D&\u00FCzeyinde:" }, 
    { "rankMeasure", "Temel A&l\u0131nan " }, 
    { "rankOrder", "&S\u0131rala:" }, 
    { "rankWithin", "Aral\u0131k:" }, 
    { "rankWithinLevel", "D\u00FC&zey" }, 
    { "rankWithinParent", "\u00DC&st" }, 
    { "rankWithinTotal", "Top&lam" }, 
    { "rankAscending", "En D\u00FC\u015F\u00FCkten En Y\u00FCkse\u011Fe" }, 
    { "rankDescending", "En Y\u00FCksekten En D\u00FC\u015F\u00FC\u011Fe" }, 
    
    { "shareMeasName", "&Payla\u015F\u0131m:" }, 
    { "shareDimension", "&De\u011Fer i\u00E7in:" },  
    { "shareDimensionMember", "D&e\u011Fer i\u00E7in:" }, 
    { "shareHierarchy", "\u0130\u00E7i&nde:" }, 
    { "shareRelativeTo", "Y\u00FCzde olarak:" }, 
    { "shareTotal", "&Toplam" }, 
    { "shareParent", "\u00DC&st" }, 
    { "shareLevel", "&D\u00FCzey:" }, 
    { "shareMember", "\u00DC&ye:" }, 

    { "VarianceLeftOp", "&Temel \u00F6l\u00E7\u00FC:" }, 
    { "VarianceRightOp", "&Hedef \u00F6l\u00E7\u00FC:" }, 
    
    { "allLevels", "T\u00FCm D\u00FCzeyler " }, 
    { "listHierarchy", "Liste" }, 
    
    // Calc Lookup Node 
    { "CustomShortDesc", "\u00D6zel " }, 
    { "CustomMediumDesc", "\u00D6zel" }, 
    { "CustomLongDesc", "\u00D6\u011Feleri veya fonksiyonlar\u0131 se\u00E7erek veya form\u00FCl yazarak s\u0131f\u0131rdan hesap yarat\u0131r." }, 

    { "LagShortDesc", "Gecikme" }, 
    { "LagMediumDesc", "\u00D6nceki De\u011fer" }, 
    { "LagLongDesc", "\u00D6nceki bir zaman d\u00F6nemiyle kar\u015F\u0131la\u015Ft\u0131rma. \u00D6nceki zaman d\u00F6neminden de\u011fer d\u00F6nd\u00FCr\u00FCr." }, 

    { "LagDifferenceShortDesc", "GecikmeFark\u0131" }, 
    { "LagDifferenceMediumDesc", "\u00D6nceki D\u00F6nemle Olan Fark" }, 
    { "LagDifferenceLongDesc", "\u00D6nceki bir d\u00F6nemle kar\u015F\u0131la\u015Ft\u0131rma. \u00D6nceki d\u00F6nemle olan mutlak fark\u0131 d\u00F6nd\u00FCr\u00FCr." }, 

    { "LagPercentShortDesc", "GecikmeY\u00FCzdesi" }, 
    { "LagPercentMediumDesc", "\u00D6nceki D\u00F6nemle Olan Y\u00FCzde Fark\u0131" }, 
    { "LagPercentLongDesc", "\u00D6nceki bir zaman d\u00F6nemiyle kar\u015F\u0131la\u015Ft\u0131rma. \u00D6nceki zaman d\u00F6neminden y\u00FCzde de\u011Fi\u015Fikli\u011Fini d\u00F6nd\u00FCr\u00FCr." }, 

    { "LeadShortDesc", "Bekleme" }, 
    { "LeadMediumDesc", "Gelecekteki De\u011fer" }, 
    { "LeadLongDesc", "Gelecekteki bir zaman d\u00F6nemiyle kar\u015F\u0131la\u015Ft\u0131rma. Gelecekteki zaman d\u00F6neminden de\u011fer d\u00F6nd\u00FCr\u00FCr." }, 

    { "YearToDateShortDesc", "Y\u0131ll\u0131kK\u00FCm\u00FCle" }, 
    { "YearToDateMediumDesc", "Y\u0131ll\u0131k K\u00FCm\u00FCle" }, 
    { "YearToDateLongDesc", "Y\u0131l\u0131n ba\u015Flang\u0131c\u0131ndan ge\u00E7erli zaman d\u00F6nemine kadarki de\u011ferleri k\u00FCm\u00FClatif olarak hesaplar." }, 

    { "YearToGoShortDesc", "Y\u0131l\u0131nGeriKalan\u0131" }, 
    { "YearToGoMediumDesc", "Y\u0131l\u0131n Geri Kalan\u0131"}, 
    { "YearToGoLongDesc", "Ge\u00E7erli y\u0131ll\u0131k k\u00FCm\u00FCle de\u011ferle hedef y\u0131l aras\u0131ndaki fark\u0131 hesaplar." }, 

    { "MovingAverageShortDesc", "HareketliOrtalama" }, 
    { "MovingAverageMediumDesc", "Hareketli Ortalama" }, 
    { "MovingAverageLongDesc", "Verilerin aktar\u0131lan say\u0131da d\u00F6nem i\u00E7in ortalamas\u0131n\u0131 al\u0131r." }, 

    { "MovingMinimumShortDesc", "Hareketli Minimum" }, 
    { "MovingMinimumMediumDesc", "Hareketli Minimum" }, 
    { "MovingMinimumLongDesc", "Aktar\u0131lan say\u0131da d\u00F6nemin minimum de\u011ferini hesaplar." }, 

    { "MovingMaximumShortDesc", "Hareketli Maksimum" }, 
    { "MovingMaximumMediumDesc", "Hareketli Maksimum" }, 
    { "MovingMaximumLongDesc", "Aktar\u0131lan say\u0131da d\u00F6nem i\u00E7in maksimum de\u011feri hesaplar." }, 

    { "MovingTotalShortDesc", "Hareketli Toplam" }, 
    { "MovingTotalMediumDesc", "Hareketli Toplam" }, 
    { "MovingTotalLongDesc", "Aktar\u0131lan say\u0131da d\u00F6nem i\u00E7in toplam de\u011feri hesaplar." }, 
    
    { "timeCalcPeriods", "D\u00F6nemler" }, 
    { "timeCalcPeriodsAgo", "Ge\u00E7mi\u015F d\u00F6nemler" }, 
    { "timeCalcPeriodsAhead", "Gelecek d\u00F6nemler" }, 
    { "timeCalcDay", "G\u00FCn" }, 
    { "timeCalcWeek", "Hafta" }, 
    { "timeCalcMonth", "Ay" }, 
    { "timeCalcQuarter", "\u00DC\u00E7 Ayl\u0131k D\u00F6nem" }, 
    { "timeCalcYear", "Y\u0131l" }, 

    // Operations
    { "Addition",                 "+" }, 
    { "AdditionShortDesc",        "Toplama" }, 
    { "AdditionMediumDesc",       "Toplama" }, 
    { "AdditionLongDesc",         "\u0130ki \u00F6\u011Feyi toplar." },
    
    { "Division",                 "/" }, 
    { "DivisionShortDesc",        "B\u00F6lme" }, 
    { "DivisionMediumDesc",       "B\u00F6lme" },
    { "DivisionLongDesc",         "Bir \u00F6\u011Feyi di\u011ferine b\u00F6ler." },
    
    { "Multiplication",           "*" }, 
    { "MultiplicationShortDesc",  "\u00C7arpma" }, 
    { "MultiplicationMediumDesc", "\u00C7arpma" }, 
    { "MultiplicationLongDesc",   "Bir \u00F6\u011Feyi di\u011feriyle \u00E7arpar." },
    
    { "Subtraction",              "-" }, 
    { "SubtractionShortDesc",     "\u00C7\u0131karma" }, 
    { "SubtractionMediumDesc",    "\u00C7\u0131karma" }, 
    { "SubtractionLongDesc",      "Bir \u00F6\u011Feyi di\u011ferinden \u00E7\u0131kar\u0131r." },
    
    { "RatioShortDesc",           "Oran" }, 
    { "RatioMediumDesc",          "Oran" }, 
    { "RatioLongDesc",            "Bir \u00F6\u011Fenin di\u011ferine oran\u0131n\u0131 hesaplar." },
    
    { "DifferenceShortDesc",      "Fark " }, 
    { "DifferenceMediumDesc",     "Fark" }, 
    { "DifferenceLongDesc",       "\u0130ki \u00F6\u011Fe aras\u0131ndaki fark\u0131 hesaplar." },

    { "IndexShortDesc", "Dizin" },
    { "IndexMediumDesc", "Dizin" },
    { "IndexLongDesc", "\u00D6l\u00E7\u00FCn\u00FCn de\u011Ferini \u00F6l\u00E7\u00FCn\u00FCn taban \u00E7izgisi de\u011Ferinin y\u00FCzdesi olarak hesaplar." },
    
    { "PercentDiffShortDesc",     "Y\u00FCzdeFark" }, 
    { "PercentDiffMediumDesc",    "Y\u00FCzde Fark" }, 
    { "PercentDiffLongDesc",      "\u0130ki \u00F6\u011Fe aras\u0131ndaki y\u00FCzde fark\u0131n\u0131 hesaplar." },
    
    { "PercentMarkupShortDesc",   "Y\u00FCzdeArt\u0131\u015F" }, 
    { "PercentMarkupMediumDesc",  "Y\u00FCzde Art\u0131\u015F" }, 
    { "PercentMarkupLongDesc",    "\u0130ki \u00F6\u011Fe aras\u0131ndaki y\u00FCzde de\u011Fi\u015Fikli\u011Fini hesaplar." },

    { "PercentVarianceShortDesc",   "Y\u00FCzdeDe\u011Fi\u015Fim" }, 
    { "PercentVarianceMediumDesc",  "Y\u00FCzde De\u011Fi\u015Fim" }, 
    { "PercentVarianceLongDesc",    "Ana \u00F6l\u00E7\u00FCyle bu \u00F6l\u00E7\u00FCn\u00FCn hedefi aras\u0131ndaki y\u00FCzde de\u011Fi\u015Fimini hesaplar." }, 

    { "RankShortDesc", "S\u0131ra" },
    { "RankMediumDesc", "S\u0131ra" },
    { "RankLongDesc", "Belirlenen \u00FCyenin de\u011Ferini temel alarak boyutun \u00FCyelerinin s\u0131ras\u0131n\u0131 hesaplar." },

    { "ShareShortDesc",           "Payla\u015F\u0131m" }, 
    { "ShareMediumDesc",          "Payla\u015F\u0131m" }, 
    { "ShareLongDesc",            "Bir \u00FCr\u00FCn\u00FCn \u00F6l\u00E7\u00FC de\u011Ferinin ba\u015Fka bir \u00FCr\u00FCn veya d\u00FCzeyin ayn\u0131 \u00F6l\u00E7\u00FC birimine oran\u0131n\u0131 hesaplar." },
    
    { "VarianceShortDesc",        "De\u011Fi\u015Fim" }, 
    { "VarianceMediumDesc",       "De\u011Fi\u015Fim" }, 
    { "VarianceLongDesc",         "Ana \u00F6l\u00E7\u00FCn\u00FCn bu \u00F6l\u00E7\u00FCn\u00FCn hedefine g\u00F6re de\u011Fi\u015Fimini hesaplar." },

    { "NPVShortDesc", "NetGe\u00E7erliDe\u011Fer" },
    { "NPVMediumDesc", "Net Ge\u00E7erli De\u011Fer" },
    { "NPVLongDesc", "Bir nakit ak\u0131\u015F\u0131 de\u011Fer serisinin net ge\u00E7erli de\u011Ferini hesaplar.\n\n\u015Eu anda desteklenmemektedir." },
  
    { "IRRShortDesc", "Dahili\u0130adeOran\u0131" },
    { "IRRMediumDesc", "Dahili \u0130ade Oran\u0131" },
    { "IRRLongDesc", "Bir nakit ak\u0131\u015F\u0131 de\u011Fer serisiyle ili\u015Fkili dahili iade oran\u0131n\u0131 hesaplar.\n\n\u015Eu anda desteklenmemektedir." },

    { "DeprDeclShortDesc", "AmortismanAzaltma" },
    { "DeprDeclMediumDesc", "Amortisman Azaltma" },
    { "DeprDeclLongDesc", "Bakiye Azaltma y\u00F6ntemini kullanarak bir varl\u0131k serisinin amortisman giderlerini hesaplar.\n\n\u015Eu anda desteklenmemektedir." },

    { "DeprStShortDesc", "E\u015FitPayl\u0131Amortisman" },
    { "DeprStMediumDesc", "E\u015Fit Payl\u0131 Amortisman" },
    { "DeprStLongDesc", "E\u015Fit Pay y\u00F6ntemini kullanarak bir varl\u0131k serisinin amortisman giderlerini hesaplar.\n\n\u015Eu anda desteklenmemektedir." },

    { "DeprCombShortDesc", "AmortismanBirle\u015Fik" },
    { "DeprCombMediumDesc", "Amortisman Birle\u015Fik" },
    { "DeprCombLongDesc", "Bakiye Azaltma ve E\u015Fit Payl\u0131 Amortisman birle\u015Fimini kullanarak bir varl\u0131k serisinin amortisman giderlerini hesaplar.\n\n\u015Eu anda desteklenmemektedir." },

    { "DeprSoydShortDesc", "AmortismanYTBS" },
    { "DeprSoydMediumDesc", "Amortisman YTBS" },
    { "DeprSoydLongDesc", "Y\u0131l Toplam\u0131 Basamak Say\u0131s\u0131 y\u00F6ntemini kullanarak bir varl\u0131k serisinin amortisman giderlerini hesaplar.\n\n\u015Eu anda desteklenmemektedir." },

    { "GrowthRateShortDesc", "B\u00FCy\u00FcmeOran\u0131" },
    { "GrowthRateMediumDesc", "B\u00FCy\u00Fcme Oran\u0131" },
    { "GrowthRateLongDesc", "Zaman i\u00E7indeki birle\u015Fik b\u00FCy\u00Fcme oran\u0131n\u0131 d\u00F6nd\u00FCr\u00FCr.\n\n\u015Eu anda desteklenmemektedir." },

    { "AggregateShortDesc", "\u00D6zelK\u00FCme" }, 
    { "AggregateMediumDesc", "\u00D6zel K\u00FCme" }, 
    { "AggregateLongDesc", "\u00D6zel k\u00FCme ad\u0131m\u0131 yarat\u0131r." },
    
    { "TotalShortDesc", "Toplam" }, 
    { "TotalMediumDesc", "Toplam" }, 
    { "TotalLongDesc", "Bir ifadedeki t\u00FCm de\u011ferlerin toplam\u0131." },
    
    { "AverageShortDesc", "Ortalama" }, 
    { "AverageMediumDesc", "Ortalama" }, 
    { "AverageLongDesc", "Bir ifadedeki t\u00FCm de\u011ferlerin ortalamas\u0131." },
    
    { "MinimumShortDesc", "Minimum" }, 
    { "MinimumMediumDesc", "Minimum" }, 
    { "MinimumLongDesc", "\u0130fadenin k\u00FC\u00E7\u00FCk de\u011feri." },
    
    { "MaximumShortDesc", "Maksimum" }, 
    { "MaximumMediumDesc", "Maksimum" }, 
    { "MaximumLongDesc", "\u0130fadenin b\u00FCy\u00FCk de\u011feri." },
    
    { "CountShortDesc", "Say\u0131" }, 
    { "CountMediumDesc", "Say\u0131" }, 
    { "CountLongDesc", "\u0130fadedeki de\u011fer say\u0131s\u0131." },
    
    { "PercentOfTotalShortDesc", "Toplam\u0131nY\u00FCzdesi" }, 
    { "PercentOfTotalMediumDesc", "Toplam\u0131n Y\u00FCzdesi" }, 
    { "PercentOfTotalLongDesc", "\u0130fadedeki her de\u011ferin toplama y\u00FCzdesini hesaplar." }
  };
  
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively and needs a public no-argument
   * constructor. The body is empty because all data lives in the static table. Adding a
   * constructor with parameters without keeping this one would stop getBundle from instantiating
   * the class.
   */
  public CalculationClientBundle_tr() {
  }
  
  /**
   * ListResourceBundle calls this when it first needs its lookup map, on the first handleGetObject
   * or key enumeration for an instance, and reads each row into its own map. Later lookups for
   * that instance do not call getContents again.
   */
  public Object[][] getContents() {
    // Every call returns the one static array, not a new one, so each instance of this class
    // builds its map from identical rows.
    return m_resources;
  }
}
