/*
 * Supplies the Turkish text for a query-building wizard as key/value pairs that the standard
 * ResourceBundle lookup resolves by key: dialog titles, field labels, intro sentences, operator
 * names and sort directions. Many values are patterns with numbered placeholders such as {0} and
 * {1}, which callers fill in, and the doubled apostrophe in one entry is how such patterns write a
 * literal quote. Entries are grouped by the dialog or panel that uses them, and families such as
 * measValOpSymbol0 to measValOpSymbol5 put an index on the end of a key. The public error-key
 * constant lets callers name that key without repeating its text.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * <P>The properties resource bundle containing names, labels, and strings 
 * that are displayed to the user.</P>
 */
public class QueryBuilderBundle_tr extends ListResourceBundle {
/**
 * Key for general exception that has no descriptionkey
 */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";
/**
 * Array of resources that are specific to Turkish
 */
    static final Object[][] resources = new Object[][] {
      {EXC_UNEXPECTED_ERROR, "Beklenmeyen bir hata olu\u015ftu."},
      {"titleQBDlg", "Sorgu Sihirbaz\u0131"},
      {"titleWelcome", "Sorgu Sihirbaz\u0131na Ho\u015fgeldiniz"},
      {"titleItems", "\u00d6\u011feler"},
      {"titleLayout", "D\u00fczen"},
      {"titleDimensions", "Boyutlar"},
      {"titleHiddenDimensions", "Gizli Boyutlar"},
      {"strMore","Devam..."},
      {"strNew","Yeni..."},
      {"lblSelectItems", "Sorgunuza eklemek istedi\u011finiz \u00f6\u011feyi Kullan\u0131labilenler listesinden se\u00e7ip Se\u00e7ilenler listesine ta\u015f\u0131y\u0131n."},
      {"lblDimensions", "Sorgu Boyutlar\u0131:"},	
      {"chkAddDimensions", "&Otomatik olarak boyut ekle"},
      {"availableItems", "Kullan\u0131labilir \u00d6\u011feler"},
      {"selectedItems", "Se\u00e7ili \u00d6\u011feler"},
      {"measureFormat", "\u00d6l\u00e7\u00fc {0}"},
      {"customMeasureFormat", "Hesaplanan \u00d6l\u00e7\u00fc {0}"},
      {"dimensionFormat", "Boyut {0}"},
      {"favoriteFormat", "S\u0131k Kullan\u0131lan {0}"},	
      {"hierarchyFormat", "Hiyerar\u015fi {0}"},
      {"folderFormat", "Klas\u00f6r {0}"},
	
	// Choose Dimension dialog
      {"lblDim", "Boyut:"},
      {"lblChoose", "&Se\u00e7"},
      {"lblFrom", "\u0130&lk:"},
      {"lblChooseDim", "G\u00f6r\u00fcn\u00fcm\u00fcn\u00fczdeki her bir Boyut'un \u00fcyelerini &se\u00e7in."},
      {"lblSpecify", "Sorgunuza hangi {0} dahil edece\u011finizi Kullan\u0131labilenler listesinden \u00dcyeler, Ko\u015fullar ve S\u0131k Kullan\u0131lanlar''\u0131 se\u00e7ip Se\u00e7ilenler listesine ta\u015f\u0131yarak belirleyin."},
      {"tabbedChooseDimensions", "Se\u00e7ilecek boyut"},
      {"tabbedChooseHierarchy", "Kaynak hiyerar\u015fi"},
      {"wizardChooseHierarchy", "Hiyerar\u015fiden {0} se\u00e7"},
	
	// Action choices
      {"strAdd", "Eklenecek"},
      {"strKeep", "Tutulacak"},
      {"strRemove", "Kald\u0131r\u0131lacak"},
      {"strVerboseAdd", "Sonra Eklenecek"},
      {"strVerboseKeep", "Sonra Tutulacak"},
      {"strVerboseRemove", "Sonra Kald\u0131r\u0131lacak"},
      {"strStartWith", "\u0130le Ba\u015flar "},
      {"strColon", ":  "},
	
	// Favorites
      {"titleFavorites", "S\u0131k Kullan\u0131lanlar"},
      {"strPickFavorite", "Kullanmak istedi\u011finiz s\u0131k kullan\u0131lan\u0131 se\u00e7in."},
	
	// Member dialog
      {"titleMembers", "\u00dcyeler"},
      {"strShow", "G\u00f6ster:"},
      {"availableMembers", "Mevcut \u00dcyeler"},
     // conditions
      {"titleConditions", "Ko\u015fullar"},
      {"strCondIntro", "Ko\u015ful kullanma bi\u00e7imi: "},
     // abstract query model
      {"titleSteps", "Ad\u0131mlar"},
     // preview
      {"titlePreview", "\u00d6nizleme"},
      {"previewNotAvailable", "\u00d6nizleme yok."},     
     // column intro
      {"selectedMembers", "Se\u00e7ili \u00dcyeler"},
     // buttons
      {"expand", "A\u011fa\u00e7taki t\u00fcm \u00f6\u011feleri geni\u015fletin"},
      {"collapse", "A\u011fa\u00e7taki t\u00fcm \u00f6\u011feleri daralt\u0131n "},
      {"find", "A\u011fa\u00e7taki \u00f6\u011fe i\u00e7in arama yap\u0131n "},
      {"custommeasure", "\u00d6zel \u00f6l\u00e7\u00fct olu\u015fturun"},
	
	// choose hierarchy and levels
      {"strAllLevels", "T\u00fcm D\u00fczeyler"},
      {"strNoHierarchy", "Liste"},
      {"strLevelsAndHierarchy", "{1} i\u00e7inde {0}"},
      {"strHierarchyLevelPanelCaption", "Ko\u015fulun hangi hiyerar\u015fi ve {0} d\u00fczeyleri i\u00e7in ge\u00e7erli olmas\u0131n\u0131 istiyorsunuz?"},
      {"strHierarchy", "hiyerar\u015fi"},
      {"titleLevels", "&D\u00fczeyler: "},
      {"titleHierarchy", "H&iyerar\u015fi: "},
	
    // member addition panel
      {"strAvailable", "Kullan\u0131labilenler"},
      {"strSelected", "Se\u00e7ilenler"},
      {"strAll", "T\u00fcm\u00fc"},
      {"strNone", "Liste"},
      {"btnAdd", "Se\u00e7ili \u00f6\u011feleri ekle"},
      {"btnRemove", "Se\u00e7ili \u00f6\u011feleri kald\u0131r"},

    // sort dialog
      {"strSortDialogTitle", "\u00d6\u011feleri S\u0131rala"},
      {"sortCriteriaTitle", "&S\u0131ralama s\u00fctunu:"},
      {"strManualSortTitle", "Daha sonra ta\u015f\u0131nacak:"},
      {"sortHierarchyTxt", "&Hiyerar\u015fi i\u00e7inde s\u0131rala"},
      {"strSortStepAdd", "&Ekle..."},
      {"strSortStepRemove", "&Kald\u0131r"},
      {"strSortStepEdit", "&D\u00fczenle"},
      {"strSortStepAddManual", "E&kle..."},	
      {"strSortStepRemoveManual", "&Kald\u0131r"},
      {"strSortStepEditManual", "&D\u00fczenle"},
      {"strSortStepRemoveAll", "&T\u00fcm\u00fcn\u00fc Kald\u0131r"},
      {"strSortStepMoveUp", "Y&ukar\u0131 Ta\u015f\u0131"},
      {"strSortStepMoveDown", "&A\u015fa\u011f\u0131 Ta\u015f\u0131"},
     // hidden dimensions table
      {"introHiddenDimensions", "Se\u00e7ti\u011finiz \u00f6l\u00e7\u00fcler sorgunuzda g\u00f6r\u00fcnt\u00fclenmeyen baz\u0131 boyutlar taraf\u0131ndan boyutland\u0131r\u0131lm\u0131\u015f. Sorgunuzdaki \u00f6l\u00e7\u00fcleri hesaplarken bu boyutlar\u0131n her biri i\u00e7in ne kullanmak istiyorsunuz?"},
      {"hiddenDimensionsColName", "Boyut"},
      {"hiddenMemberColName", "Kullan\u0131lacak"},

    // member and condition tables
      {"strXFromY", "{0} - {1}"},
      {"strMembers", "\u00dcyeler"},

    // member dialog
      {"introMemberDlg", "{0} \u00f6\u011fesinden se\u00e7ili boyut \u00fcyelerini d\u00f6nd\u00fcr\u00fcr."},
      {"EditMemberStep", "\u00dcye Ad\u0131m\u0131n\u0131 D\u00fczenle".substring(0, 0) + "\u00dcye Ad\u0131m\u0131 D\u00fczenle"},
      {"EmptyMemberStep", "\u00dcye yok"},
	
    // step and condition edit dialogs
      {"titleStepEditDlg", "Ad\u0131m\u0131 D\u00fczenle"},
      {"titleCondEditDlg", "Ko\u015fulu D\u00fczenle"},

    // condition edit panels
      {"titleCondition", "Ger\u00e7eklenme Ko\u015fulu"},
      {"titleValues", "\u00dcyeler"},
      {"titleExceptionGroupNode", "\u0130stisna"},
      {"titleTopBotGroupNode", "\u00dcst/Alt"},
      {"titleRangeGroupNode", "Zaman/S\u0131ra De\u011feri"},
      {"titleHierarchyGroupNode", "Hiyerar\u015fi "},
      {"titleMatchGroupNode", "E\u015fle\u015fme"},

      {"enableStep", "Etkinle\u015ftirme Ad\u0131m\u0131"},
      {"ACTION", "&Eylem: "},
      {"LEVEL", "&D\u00fczey/Hiyerar\u015fi: "},
	
    // qualification
      {"titleQDR", "&Ge\u00e7erlik aral\u0131\u011f\u0131: "},
      {"cmpTitleQDR", "Ge\u00e7erlik &aral\u0131\u011f\u0131: "},
      {"hierLevelCaption", "\u00dc&yeler"},
      {"strQualify", "&Nitele..."},
      {"strTwoMeasQualify", "Ni&tele..."},
      {"formatQualify", "{0} nitele"},
      {"strSyncQDR", "\u00d6l\u00e7\u00fc 1 ile &Ayn\u0131"},
      {"qdrIntroText", "Sorgunuzdaki her bir boyut i\u00e7in ko\u015fulunuzu dayand\u0131rmak istedi\u011finiz {0} de\u011ferini belirleyin."},
      {"qdrDlgTitle", "\u00d6l\u00e7\u00fcy\u00fc Nitele - {0}"},
      {"qdrColDimension", "Boyut"},
      {"qdrColVariable", "De\u011fi\u015fken"},
      {"qdrColFixed", "Sabit"},
      {"qdrColSpecific", "Eklenecek {0}"},
      {"txtQDREach", "Her {0}"},
      {"txtQDRSelPage", "Se\u00e7ili Sayfa"},
	
    // substitution data
      {"titleOptions", "Se\u00e7enekler"},
	  {"txtExcludeNA", "Eksik de\u011ferleri &katma"},
      {"txtExcludeZero", "S\u0131f\u0131rlar\u0131 ka&tma"},
      {"strPercent", "%"},
      {"sampleStartText", "abc"},
      {"sampleEndText", "xyz"},
      {"strSeparator", ":"},
	
    // format orders
      {"medCondOrder1", "{D\u00dcZEY}{:} {ADIM}"},
      {"medCondOrder2", "{ADIM} ({D\u00dcZEY})"},
      {"longCondOrder1", "{EYLEM} {D\u00dcZEY}{:} {ADIM} ({HIYERAR\u015eI})"},	
      {"longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} {HIERARCHY})"},
      {"medCondNoLevelOrder", "{ADIM}"},	
      {"longCondNoLevelOrder", "{EYLEM}{:} {ADIM} ({HIYERAR\u015eI})"},

    // abstract variables
      {"strAbstractMeasure", "\u00d6l\u00e7\u00fc"},
      {"strAbstractMeasure1", "\u00d6l\u00e7\u00fc1"},
      {"strAbstractMeasure2", "\u00d6l\u00e7\u00fc2"},
      {"strAbstractAttribute", "\u00d6zellik "},
      {"strAbstractAttrValue", "\u00d6zellik De\u011feri"},
      {"strAbstractFamilyValue", "\u00dcye"},
      {"strAbstractRangeFromVal", "\u00dcye1"},
      {"strAbstractRangeToVal", "\u00dcye2"},
    // top/bottom n members
      {"orderTopBot", "{SALES} de\u011ferine g\u00f6re {TOP} {10}"},
      {"topBotType0", "\u00dcst"},
      {"topBotType1", "Alt"},
      {"topBotType2", "\u00dcst veya alt"},
      {"topBotPercent", "%"},
      {"introTopBottomDlg", "Belirli say\u0131da boyut \u00fcyesini, \u00f6l\u00e7\u00fc i\u00e7indeki s\u0131ralamalar\u0131n\u0131 g\u00f6z\u00f6n\u00fcne alarak getirir."},
      {"SALES", "&\u00d6l\u00e7\u00fc: "},
      {"TOP", "\u0130\u015f&le\u00e7: "},
      {"10", "&S\u0131ralama: "},
	
    // top/bottom members by sum
      {"orderTopBotSum", "{SALES} verilerinin {TOP} % {12} oran\u0131ndaki dilimini olu\u015fturanlar"},
      {"topBotSumType0", "\u00fcst"},
      {"topBotSumType1", "alt"},
      {"introTopBottomSumDlg", "Toplamlar\u0131, \u00f6l\u00e7\u00fcn\u00fcn belirli bir y\u00fczdesine ula\u015f\u0131p ula\u015fmad\u0131\u011f\u0131n\u0131 belirlemek i\u00e7in de\u011ferleri birle\u015ftirilen boyut \u00fcyelerini d\u00f6nd\u00fcr\u00fcr."},
      {"12", "% olarak s\u0131ralama: "},
	
    // Members that satisfy a measure condition 
      {"orderMeasVal", "{SATI\u015e} {>} {10000.0}"},
      {"measValOpSymbol0", ">"},
      {"measValOpSymbol1", "<"},
      {"measValOpSymbol2", ">="},
      {"measValOpSymbol3", "<="},
      {"measValOpSymbol4", "="},
      {"measValOpSymbol5", "<>"},
      {"measValOpSymbolAndDesc0","b\u00fcy\u00fckt\u00fcr (>)"},
      {"measValOpSymbolAndDesc1","k\u00fc\u00e7\u00fckt\u00fcr (<)"},
      {"measValOpSymbolAndDesc2","b\u00fcy\u00fckt\u00fcr veya e\u015fittir (>=)"},
      {"measValOpSymbolAndDesc3","k\u00fc\u00e7\u00fckt\u00fcr veya e\u015fittir (<=)"},
      {"measValOpSymbolAndDesc4","e\u015fit (=)"},
      {"measValOpSymbolAndDesc5","e\u015fit de\u011fil (<>)"},
      {"measValBoolItem0","do\u011fru"},
      {"measValBoolItem1","yanl\u0131\u015f"},
      {">", "\u0130\u015f&le\u00e7: "},
      {"10000.0", "&De\u011fer: "},
      {"introMeasValDlg", "Bir \u00f6l\u00e7\u00fcdeki veri de\u011ferlerini bir de\u011fer ile kar\u015f\u0131la\u015ft\u0131rarak boyut \u00fcyelerini getirir."},
	
    // Members with aggregate values within a range of values in a numeric measure
      {"orderMeasValRange", "{SALES} de\u011feri {100.0} ile {200.0} {BETWEEN}"},
      {"measValRangeOp0", "aras\u0131nda"},
      {"measValRangeOp1", "aras\u0131nda de\u011fil"},
      {"BETWEEN", "\u0130\u015f&le\u00e7: "},
      {"100.0", "De\u011fer &1: "},
      {"200.0", "De\u011fer &2: "},
      {"introMeasValRangeDlg", "Bir \u00f6l\u00e7\u00fcde bir veri de\u011fer aral\u0131\u011f\u0131na d\u00fc\u015fen boyut \u00fcyelerini getirir."},
	
    // members with aggregate numeric values that satisfy a comparison condition between two numeric measures 
      {"orderTwoMeasNum", "{SATI\u015e} {>} {MAL\u0130YET} {+10%}"},
      {"twoMeasOpSymbol0", ">"},
      {"twoMeasOpSymbol1", "<"},
      {"twoMeasOpSymbol2", ">="},
      {"twoMeasOpSymbol3", "<="},
      {"twoMeasOpSymbol4", "="},
      {"twoMeasOpSymbol5", "<>"},
     {"twoMeasOpSymbolAndDesc0","b\u00fcy\u00fckt\u00fcr (>)"},
      {"twoMeasOpSymbolAndDesc1","k\u00fc\u00e7\u00fckt\u00fcr (<)"},
      {"twoMeasOpSymbolAndDesc2","b\u00fcy\u00fckt\u00fcr veya e\u015fittir (>=)"},
      {"twoMeasOpSymbolAndDesc3","k\u00fc\u00e7\u00fckt\u00fcr veya e\u015fittir (<=)"},
      {"twoMeasOpSymbolAndDesc4","e\u015fit (=)"},
      {"twoMeasOpSymbolAndDesc5","e\u015fit de\u011fil (<>)"},
      {"strMeasure1", "\u00d6l\u00e7\u00fc &1: "},
      {"COSTS", "\u00d6l\u00e7\u00fc &2: "},
      {"twoMeasNumOffset", "&Konum: "},
	  {"introTwoMeasNumDlg", "Bir \u00f6l\u00e7\u00fcdeki veri de\u011ferlerini ba\u015fka bir \u00f6l\u00e7\u00fcdeki veri de\u011ferleriyle kar\u015f\u0131la\u015ft\u0131rarak boyut \u00fcyeleri getirir."},
      // operators for comparing two measures
      {"twoMeasNumOp0", "+"},
      {"twoMeasNumOp1", "-"},
      {"twoMeasNumOp2", "*"},
      {"twoMeasNumOp3", "/"},
      
    // Members with aggregate numeric values within a range of values in another numeric measure
      {"orderTwoMeasNumRange", "{SALES} {COSTS} de\u011ferinin {15} {WITHIN}"},
      {"twoMeasNumRangeOp0", "i\u00e7inde"},
      {"twoMeasNumRangeOp1", "i\u00e7inde de\u011fil"},
      // percentage sign displayed in the operator
      {"twoMeasNumRangePercent","%"},
      {"WITHIN", "\u0130\u015f&le\u00e7: "},
      {"15", "&Aral\u0131k: "},
      {"introTwoMeasNumRangeDlg", "Bir \u00f6l\u00e7\u00fcn\u00fcn veri de\u011ferlerinin ba\u015fka bir \u00f6l\u00e7\u00fcn\u00fcn belirli bir veri de\u011fer aral\u0131\u011f\u0131na d\u00fc\u015f\u00fcp d\u00fc\u015fmedi\u011fine g\u00f6re boyut \u00fcyeleri getirir."},
	
    // All values of a hierarchy level  
      {"orderAll", "{MARKALAR}"},
      {"introAllDlg", "Bir hiyerar\u015finin bir veya daha fazla d\u00fczeyindeki t\u00fcm boyut \u00fcyelerini getirir."},

    // Members that share a common attribute value
      {"orderAttribute", "{RENK} {=} {KIRMIZI}"},
      {"attributeOpSymbol0", "="},
      {"attributeOpSymbol1", "<>"},
      {"attributeOpSymbolAndDesc0","e\u015fit (=)"},
      {"attributeOpSymbolAndDesc1","e\u015fit de\u011fil (<>)"},
      {"COLOR", "&\u00d6zellik: "},
      {"=", "\u0130\u015f&le\u00e7: "},
      {"RED", "&De\u011fer: "},
      {"introAttributeDlg", "Renk veya boyut gibi belirli bir \u00f6zellik de\u011ferini ortaklayan boyut \u00fcyelerini getirir."},
	
    // Date range
      {"orderRange", "{JAN 99} tarihinden {APRIL 99} tarihine kadar"},
      {"JAN 99", "&Ba\u015flang\u0131\u00e7: "},
      {"APRIL 99", "&Biti\u015f: "},
      {"introRangeDlg", "Bir hiyerar\u015finin belirli bir d\u00fczeyindeki boyut \u00fcyelerini getirir."},
	
    // First/Last n members of a level
      {"orderFirstLast", "{SON} {3} {MARKA}"},
      {"firstLastType0", "\u0130lk"},
      {"firstLastType1", "Son"},
      {"LAST", "\u0130&lk/son: "},
      {"3", "&No:"},
      {"BRANDS", "&D\u00fczey/Hiyerar\u015fi: "},
      {"introFirstLastDlg", "Hiyerar\u015finin bir veya daha fazla seviyesindeki bir boyutun belirli say\u0131daki ilk veya son \u00fcyesini getirir."},
	
    // Members in a time period
      {"orderRangeTime", "{6} {AYLAR} {BASLANG\u0130\u00c7} {\u015eUBAT 99}"},
      {"rangeTimeOp0", "ile ba\u015flayan"},
      {"rangeTimeOp1", "ile biten"},
      {"rangeTimeOp2", "\u00f6nce"},
      {"rangeTimeOp3", "sonra"},
      {"6", "&No:"},
      {"MONTHS", "&D\u00f6nem T\u00fcr\u00fc: "},
      {"STARTING WITH", "\u0130\u015f&le\u00e7: "},
      {"FEB 99", "&D\u00f6nem: "},
      {"introRangeTimeDlg", "Belirli bir zaman aral\u0131\u011f\u0131na d\u00fc\u015fen belirli say\u0131daki boyut \u00fcyesini getirir."},

    // Member names that match a condition
      {"orderMatch", "Ad {ABC} {CONTAINS}"},
      {"matchOp0", "i\u00e7erir"},
      {"matchOp1", "ile ba\u015flar"},
      {"matchOp2", "ile biter"},
      {"matchOp3", "tam e\u015fle\u015fir"},
      {"matchText", "abc"},
      {"CONTAINS", "\u0130\u015f&le\u00e7: "},
      {"ABC", "&Metin: "},
      {"introMatchDlg", "Adlar\u0131 belirlenen karakter dizisini i\u00e7eren, onunla ba\u015flayan, onunla biten veya onunla tam e\u015fle\u015fen boyut \u00fcyelerini getirir."},
    
    // named member panel
      {"strAny", "Herhangi bir etiket"},
      {"strValue", "\u00dcye No"},
      {"strLongLabels", "Uzun etiket"},
      {"strMediumLabels", "Orta boy etiket"},
      {"strShortLabels", "K\u0131sa etiket"},
      {"strUse", "B&u metinde e\u015fle\u015ftir:"},
      {"strMatchCase", "&B\u00fcy\u00fck / k\u00fc\u00e7\u00fck harf duyarl\u0131"},
	
    // Family values - members of another dimension
      {"orderFamily", "{TV} - {CHILDREN}"},
      {"familyOp0", "Alt \u00f6\u011feler"},
      {"familyOp1", "\u00dcst"},   
      {"familyOp2", "E\u015fd\u00fczey \u00f6\u011feler"},
      {"familyOp3", "\u00dcst \u00f6\u011feler"},
      {"familyOp4", "Alt \u00f6\u011feler"},
      {"familyOp5", "En alt \u00f6\u011feler"},
      {"CHILDREN", "\u0130&li\u015fki: "},
      {"TV", "&\u00dcye: "},		
      {"introFamilyDlg", "Ba\u015fka bir boyut \u00fcyesi ile soy ili\u015fkisi olan boyut \u00fcyelerini getirir."},
    
    // Family values - members of a selected dimension
      {"orderFamilyLevel", "{TV} - {BRANDS} "},
      {"introFamilyLevelDlg", "Belirli bir d\u00fczeydeki bir boyut \u00fcyesinin alt \u00f6\u011feleri olan boyut \u00f6\u011felerini getirir."},

      {"strCurrentSelection", "Ge\u00e7erli Se\u00e7im"},
      {"strInclude", "{0} &Ekle"},

    // Sort
      {"orderSortCondition", "{SATILAN M\u0130KTAR} {ARTAN}"},
      {"longOrderSortCondition", "S\u0131ralama {STEP} ({HIERARCHY})"},
      {"sortDirAscending", "Artan"},
      {"sortDirDescending", "Azalan"},
      {"sortDirAZ", "A'dan Z'ye"},
      {"sortDirZA", "Z'den A'ya"},
      {"sortDirEarliestLatest", "En Eskiden En Yeniye"},
      {"sortDirLatestEarliest", "En Yeniden En Eskiye"},
      {"sortByNameFormat", "{0} ad\u0131"},
      {"sortByTimeSequence", "Zaman s\u0131ras\u0131"},
      {"sortEditDlgTitle", "S\u0131ralama \u00d6l\u00e7\u00fct\u00fcn\u00fc D\u00fczenle"},
      {"AMOUNT SOLD", "&S\u0131ralama \u00d6l\u00e7\u00fct\u00fc:"},
      {"ASCENDING", "&Y\u00f6n:"},
      {"FOR: JAN99", " "}, // a blank space, so the info area is not empty
      {"introCondSortDlg", "Boyut \u00fcyelerini alfabetik olarak veya bir \u00d6l\u00e7\u00fc gibi belirli bir s\u0131ralama \u00f6l\u00e7\u00fct\u00fc kullanarak s\u0131ralar."},
    
    // member sort
      {"orderMemberSortCondition", "{TV} {VCR} {BEFORE} ta\u015f\u0131"},
    
    // Order values of moveType choice
      {"moveType0", "ilk"},
      {"moveType1", "son"},
      {"moveType2", "\u00f6nce"},
      {"moveType3", "sonra"},
      {"memberSortEditDlgTitle", "Ta\u015f\u0131may\u0131 D\u00fczenle"},
      {"TV", "\u00dc&ye"},
      {"BEFORE", "&Konum:"},
      {"VCR", "&\u00dcye:"},
      {"Select members", "\u00dcyeleri se\u00e7in "},
      {"introMemberSortDlg", "Boyut \u00fcyelerini bir \u00fcyeyi ba\u015fka birine g\u00f6re ta\u015f\u0131yarak s\u0131ralar."},
    
    // Hierarchy confirmations and errors
      {"CONFIRM_REPLACE_HIERARCHY", "Her boyutta sadece bir hiyerar\u015fi kullan\u0131labilir. {0} hiyerar\u015fisini {1} hiyerar\u015fisi ile de\u011fi\u015ftirmek istiyor musunuz?"},
      {"CONFIRM_SWITCH_HIERARCHY", "Baz\u0131 sorgu ad\u0131mlar\u0131 se\u00e7ili hiyerar\u015fi ile uyumlu de\u011fil. Bu ad\u0131mlar devre d\u0131\u015f\u0131 b\u0131rak\u0131lacak. Hiyerar\u015fiyi yine de de\u011fi\u015ftirmek istiyor musunuz?"},
      {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "{0} hesaplamas\u0131 se\u00e7ili {1} hiyerar\u015fisiyle uyumlu olmad\u0131\u011f\u0131ndan sorgunuza eklenemez."},
      {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "{0} hiyerar\u015fisi se\u00e7ili hesaplamalarla uyumlu olmad\u0131\u011f\u0131ndan sorgunuza eklenemez."},
      {"ERROR_MULTIPLE_HIERARCHIES", "Her boyut i\u00e7in sadece bir hiyerar\u015fi se\u00e7ilebilir."},

    // Save Favorite
       {"saveFavoriteDlgTitle","S\u0131k Kullan\u0131lan\u0131 Farkl\u0131 Kaydet"},
       {"New Favorite","Yeni S\u0131k Kullan\u0131lan"},
       {"Options:","Se\u00e7enekler:"},
       {"Save steps","Ad\u0131mlar\u0131 &kaydet"},
       {"Save steps 2","A&d\u0131mlar\u0131 kaydet"},
       {"Save members","\u00dc&yeleri kaydet"},    

    // Edit Favorite
        {"Edit Favorite","S\u0131k Kullan\u0131lan\u0131 D\u00fczenle - {0}"},

    // Welcome Panel
       {"WelcomePanelHeader","Bu sihirbaz, bu ad\u0131mlar\u0131 tamamlayarak bir g\u00f6r\u00fcn\u00fcm\u00fcn i\u00e7eri\u011fini ve d\u00fczenini belirlemenizi sa\u011flar."},
       {"WelcomePanelFirstRow","1. G\u00f6r\u00fcn\u00fcme dahil edilecek \u00f6l\u00e7\u00fc ve boyutlar\u0131 se\u00e7in."},
       {"WelcomePanelSecondRow","2. Veri ve etiketlerin g\u00f6r\u00fcn\u00fcmde yerle\u015ftirilece\u011fi d\u00fczeni se\u00e7in."},
       {"WelcomePanelThirdRow","3. G\u00f6r\u00fcn\u00fcme dahil edilecek boyut \u00fcyelerini her boyut i\u00e7in \u00fcye adlar\u0131n\u0131, \u00fcye bulma ko\u015fullar\u0131n\u0131 veya bir grup 's\u0131k kullan\u0131lan' \u00fcyeyi belirleyerek se\u00e7in."},
    };

    /**
     * Gets resources - a method from ListResourceBundle
     */
    public Object[][] getContents() {
        // Hands back the shared static table itself, not a copy, so any caller that changes the
        // returned array changes it for every later lookup in this class. ListResourceBundle reads
        // this array to build its key-to-value map, and every row must be a non-null key paired
        // with a non-null value for that map to load.
        return resources;
    }
}
