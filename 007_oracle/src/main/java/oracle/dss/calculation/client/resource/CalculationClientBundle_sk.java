/*
 * Supplies Slovak-language text for a set of dialogs and error messages as a
 * java.util.ListResourceBundle. One static table pairs lookup keys with display strings, and
 * getContents hands that table to the inherited ListResourceBundle code, which answers getString
 * and getObject calls from it. ResourceBundle.getBundle picks this class when the requested
 * locale's language is sk, which matches the _sk suffix on the class name, and looks in its parent
 * bundles for any key the table lacks. Eighteen public constants name the error keys; every other
 * key is a bare literal that callers must spell exactly. The values are written as Unicode
 * escapes, so the source stays plain ASCII while the compiled strings hold the accented
 * characters.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection, so this class has to stay public
 * and keep its implicit public no-argument constructor; adding only a constructor that takes
 * parameters would stop getBundle from creating it. Because it extends ListResourceBundle,
 * getContents is the only method it has to provide. Key enumeration, lookup and the fallback to a
 * parent bundle are inherited, and they build their index from the returned table the first time
 * it is needed.
 */
public class CalculationClientBundle_sk extends ListResourceBundle
{
  
  /**
   * Each constant is a lookup key, not the message itself. A caller passes it to getString and
   * gets back the text paired with it in m_resources. The values run from BIB-15000 upward in
   * steps of one, in the same order as the first eighteen rows of the table, so each constant can
   * be matched to its row by position. Each one is a compile-time constant String, so callers that
   * use it get the value copied into their own class files, and changing a value here means those
   * callers must be recompiled.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET             = "BIB-15000";
  public static final String EXC_PERSISTENCE_NOT_SET                 = "BIB-15001";
  public static final String EXC_CALCSTEP_NOT_FOUND                  = "BIB-15002";
  public static final String EXC_QUERYCONTEXT_NOT_SET                = "BIB-15003";
  public static final String EXC_OBJECTNODE_NOT_CREATED              = "BIB-15004";
  public static final String EXC_XML_NOT_LOADED                      = "BIB-15005";
  public static final String EXC_XML_INVALID                         = "BIB-15006";
  public static final String EXC_OBJECTNODE_XML_INVALID              = "BIB-15007";
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED             = "BIB-15008";
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED             = "BIB-15009";
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED           = "BIB-15010";
  public static final String EXC_FOLDER_NOT_FOUND                    = "BIB-15011";
  public static final String EXC_CALCSTEP_NOT_SET                    = "BIB-15012";
  public static final String EXC_UNEXPECTED_ERROR                    = "BIB-15013";
  public static final String EXC_BAD_MEASURE_OPERAND                 = "BIB-15014";
  public static final String EXC_BAD_TIME_DIMENSION                  = "BIB-15015";
  public static final String EXC_INITIALIZE_STEPVIEW_DATA            = "BIB-15016";
  /**
   * This is the last key in the run: BIB-15017 is 15000 plus 17, the eighteenth code, which
   * matches the eighteen error rows at the top of the table. A key added after it needs both a
   * constant here and a row in m_resources. Without the row, getString for that key throws
   * MissingResourceException unless a parent bundle supplies it. None of the eighteen error texts
   * contains a {n} placeholder, so each is returned as a fixed sentence however the caller formats
   * it.
   */
  public static final String EXC_BAD_OPERAND                         = "BIB-15017";

  /**
   * This is the key/value table that getContents returns. Each row is a two-element array: the
   * first element must be a String key and the second is the value, which here is always a String.
   * ListResourceBundle copies the rows into its own index on first use, so changes made to these
   * elements at runtime are not guaranteed to be seen. Because the field is static, one array
   * serves every instance, and final fixes only the reference, not the rows. Placeholders such as
   * {0} and {1} use java.text.MessageFormat syntax and are returned unfilled. The & characters are
   * returned exactly as stored.
   */
  static final Object[][] m_resources = new Object[][]{
    {EXC_METADATAMANAGER_NOT_SET,   "Vlastnos\u0165 pre MetadataManager nie je nastaven\u00e1."},
    {EXC_PERSISTENCE_NOT_SET,       "Pre MetadataManager nebolo zadan\u00e9 perzistentn\u00e9 pripojenie."},
    {EXC_CALCSTEP_NOT_FOUND,        "Nie je mo\u017en\u00e9 vyvola\u0165 krok v\u00fdpo\u010dtu zo zadan\u00e9ho objektu syst\u00e9mu MetadataManager."},
    {EXC_QUERYCONTEXT_NOT_SET,      "QueryContext nie je nastaven\u00fd."},
    {EXC_OBJECTNODE_NOT_CREATED,    "Nie je mo\u017en\u00e9 vyvola\u0165 ObjectNode spojen\u00fd s v\u00fdpo\u010dtom."},
    {EXC_XML_NOT_LOADED,            "Nie je mo\u017en\u00e9 vyvola\u0165 XML z v\u00fdpo\u010dtov\u00e9ho ObjectNode."},
    {EXC_XML_INVALID,               "Re\u0165azec XML bol pr\u00e1zdny alebo mal nulov\u00fa d\u013a\u017eku."},
    {EXC_OBJECTNODE_XML_INVALID,    "Nie je mo\u017en\u00e9 vyvola\u0165 ObjectNode spojen\u00fd so zadan\u00fdm v\u00fdpo\u010dtov\u00fdm XML."},
    {EXC_LOOKANDFEEL_NOT_APPLIED,   "Nie je mo\u017en\u00e9 aplikova\u0165 zadan\u00fd vzh\u013ead a funk\u010dnos\u0165."},
    {EXC_CUSTOMMEASURE_NOT_SAVED,   "Vlastn\u00e9 mern\u00e9 jednotky nebolo mo\u017en\u00e9 ulo\u017ei\u0165 do zadan\u00e9ho prie\u010dinka."},
    {EXC_CUSTOMMEASURE_NOT_CREATED, "Pre zadan\u00fd krok v\u00fdpo\u010dtu nie je mo\u017en\u00e9 vytvori\u0165 vlastn\u00fa mern\u00fa jednotku."},
    {EXC_FOLDER_NOT_FOUND,          "Z kroku v\u00fdpo\u010dtu nebolo mo\u017en\u00e9 vyvola\u0165 prie\u010dinok."},
    {EXC_CALCSTEP_NOT_SET,          "Vlastnos\u0165 CalcStep nie je nastaven\u00e1."},
    {EXC_UNEXPECTED_ERROR,          "Vyskytla sa neo\u010dak\u00e1van\u00e1 chyba."},
    {EXC_BAD_MEASURE_OPERAND,       "Nepodarilo sa aktualizova\u0165 operand mernej jednotky."},
    {EXC_BAD_TIME_DIMENSION,        "Nepodarilo sa n\u00e1js\u0165 platn\u00fa \u010dasov\u00fa dimenziu."},
    {EXC_INITIALIZE_STEPVIEW_DATA,  "Nepodarilo sa iniciova\u0165 v\u00fdpo\u010dtov\u00fd panel s d\u00e1tami."},
    {EXC_BAD_OPERAND,               "Zadan\u00fd operand je neplatn\u00fd, alebo ho nemo\u017eno n\u00e1js\u0165."},
    {"defaultWizardTitle", "Gener\u00e1tor Sprievodca"},
    {"btnOK",       "OK"},
    {"btnApply",    "Aplikova\u0165"},
    {"btnCancel",   "Zru\u0161i\u0165"},
    {"btnHelp",     "Pomoc"},
    {"btnClose",    "Zavrie\u0165"},
    {"btnYes",      "\u00c1no"},
    {"btnNo",       "Nie"},
    {"btnMultiMeas", "S viacer\u00fdmi mern\u00fdmi jednotkami..."},
    {"btnOptions",    "Vo\u013eby..."},
    {"btnBrowse",     "P&reh\u013ead\u00e1va\u0165..."},
    {"btnNext",       "\u010ealej"},
    {"btnBack",       "Sp\u00e4\u0165"},
    {"btnFinish",     "Dokon\u010di\u0165"},
    {"tblHdrLblDimension",	"Dimenzia"},
    {"tblHdrLblDescription",	"Popis"},
    {"titleChooseDim",	"Vyberte dimenziu"},
    {"descriptionChooseDim",	"Vyberte dimenziu, ku ktorej chcete prida\u0165 v\u00fdpo\u010det."},
    {"tblHdrLblHierarchy",	"Hierarchia"},
    {"tblHdrLblHierarchyDesc",	"Popis"},
    {"titleChooseHierarchy",	"Vyberte hierarchiu"},
    {"descriptionChooseHierarchy",	"Vyberte hierarchiu, na ktorej chcete zalo\u017ei\u0165 v\u00fdpo\u010det."},
    {"tblHdrLblLevel",	"\u00darove\u0148"},
    {"tblHdrLblLevelDesc",	"Popis"},
    {"titleChooseLevel",	"Vyberte \u00farove\u0148"},
    {"descriptionChooseLevel",	"Vyberte \u00farove\u0148, na ktorej chcete zalo\u017ei\u0165 v\u00fdpo\u010det."},
    {"tblHdrLblFunction",	"Funkcia"},
    {"titleChooseFunction","Vyberte funkciu"},
    {"descriptionChooseFunction","Vyberte funkciu, ktor\u00fa chcete prida\u0165 do vlastn\u00e9ho v\u00fdrazu."},
    {"CALCBUILDER_WELCOMETITLE","Vitajte v syst\u00e9me V\u00fdpo\u010dty Sprievodcu"},
    {"CALCBUILDER_WELCOMEINFO","Tento gener\u00e1tor v\u00e1m pom\u00f4\u017ee vytv\u00e1ra\u0165 v\u00fdpo\u010dty. Ke\u010f vytvor\u00edte v\u00fdpo\u010det, m\u00f4\u017eete ho pou\u017e\u00edva\u0165 rovnako ako ak\u00fako\u013evek in\u00fa polo\u017eku vr\u00e1tane zobrazovania v tabu\u013eke, tabu\u013eke kr\u00ed\u017eov\u00fdch referenci\u00ed alebo grafe."},
    {"CALCBUILDER_WELCOMESTEP1","Krok 1 - Nazvite svoj v\u00fdpo\u010det a vyberte typ v\u00fdpo\u010dtu."},
    {"CALCBUILDER_WELCOMESTEP2","Krok 2 - Vyberte polo\u017eky a zadajte hodnoty definuj\u00face v\u00fdpo\u010det."},
    {"CALCBUILDER_WELCOMESTEP3","Krok 3 - Rozhodnite, kam sa m\u00e1 v\u00fdpo\u010det ulo\u017ei\u0165."},
    {"CALCBUILDER_WELCOMESTEP4","Krok 4 - Pridajte v\u00fdpo\u010det do hierarchi\u00ed."},
    {"CALCBUILDER_NAMETYPETITLE","N\u00e1zov a typ"},
    {"CALCBUILDER_NAMEWHATDIM","K akej dimenzii chcete prida\u0165 tento v\u00fdpo\u010det?"},
    {"CALCBUILDER_NAMEDIMNAME","Prida\u0165 v\u00fdpo\u010det k {0}."},
    {"CALCBUILDER_NAMEWHATCALC","&Ak\u00fd n\u00e1zov chcete da\u0165 tomuto v\u00fdpo\u010dtu?"},
    {"CALCBUILDER_NAMEWHATCALCTYPE","Ak\u00fd typ v\u00fdpo\u010dtu chcete vytvori\u0165?"},
    {"CALCBUILDER_NAMECALCTYPE","&Typ v\u00fdpo\u010dtu:"},
    {"CALCBUILDER_NAMECALCDESC","Popis"},
    {"CALCBUILDER_NAMECALCTYPEDEFDESC","Popis vybran\u00e9ho typu v\u00fdpo\u010dtu."},
    {"custAggPanelTitle", "Agreg\u00e1t"},
    {"custAggPanelDesc", "Ak\u00e9 polo\u017eky chcete pou\u017ei\u0165 vo svojom vlastnom agreg\u00e1te?"},
    {"custAggQueryOptions", "Chcete znova spusti\u0165 tento dopyt v\u017edy, ke\u010f sa pou\u017eije tento agreg\u00e1t?"},
    {"custAggRerunQuery", "\u00c1no, zaka\u017ed\u00fdm spusti\u0165 dopyt znova"},
    {"custAggUseSameList", "Nie, v\u017edy pou\u017ei\u0165 rovnak\u00fd zoznam"},
    {"CALCBUILDER_TMPLSHOWFORMULA","Zobrazi\u0165 vzorec"},
    {"CALCBUILDER_CALCULATION","V\u00fdpo\u010det"},
    {"CALCBUILDER_TMPLWANNACUSTOMIZE","Chcete prisp\u00f4sobi\u0165 tento v\u00fdpo\u010det?"},
    {"titleMultiMeasure","V\u00fdpo\u010det s viacer\u00fdmi mern\u00fdmi jednotkami"},
    {"infoMultiMeasure1","Vyberte mern\u00e9 jednotky, na ktor\u00fdch chcete zalo\u017ei\u0165 v\u00fdpo\u010det."},
    {"infoMultiMeasure2","Nov\u00fd v\u00fdpo\u010det bude vytvoren\u00fd na z\u00e1klade ka\u017edej vybranej mernej jednotky."},
    {"fromTitleMultiMeasure","Dostupn\u00e9 mern\u00e9 jednotky"},
    {"toTitleMultiMeasure","Vybran\u00e9 mern\u00e9 jednotky"},
    {"formulaDlgTitle", "Zobrazi\u0165 vzorec"},
    {"custAggTemplateDesc", "Ako chcete agregova\u0165 polo\u017eky vo svojom vlastnom agreg\u00e1te?"},
    {"customCalcWizardTitle","Prisp\u00f4sobi\u0165 v\u00fdpo\u010det"},
    {"customCalcTabbedTitle","Vzorec"},
    {"customCalcWizardLabel","Prisp\u00f4sobte v\u00fdpo\u010det v\u00fdberom polo\u017eiek alebo funkci\u00ed, pomocou kalkula\u010dky alebo p\u00edsan\u00edm do vzorca."},
    {"customCalcTabbedLabel","Prisp\u00f4sobi\u0165 vzorec v\u00fdpo\u010dtu"},
    {"CALCBUILDER_CUSTCALCLABEL","Vzorec v\u00fdpo\u010dtu:"},
    {"unknownToken","Nasleduj\u00face polo\u017eky nie s\u00fa zn\u00e1me."},
    {"unknownTokenContinue","Chcete pokra\u010dova\u0165?"},
    {"customizeExprInfo","Ak prisp\u00f4sob\u00edte v\u00fdpo\u010det, mo\u017eno sa u\u017e nebudete m\u00f4c\u0165 vr\u00e1ti\u0165 na kartu {0}."},
    {"customizeExprWarning","Zmeny, ktor\u00e9 ste urobili, nie s\u00fa kompatibiln\u00e9 s v\u00fdpo\u010dtom {0}. Ak tieto zmeny zachov\u00e1te, nebudete ho m\u00f4c\u0165 upravova\u0165 ako {1}. Chcete zachova\u0165 tieto zmeny?"},
    {"customizeExprWarning2","Zmeny, ktor\u00e9 ste urobili, nie s\u00fa kompatibiln\u00e9 so \u0161abl\u00f3nou v\u00fdpo\u010dtu. Ak tieto zmeny zachov\u00e1te, nebudete ho m\u00f4c\u0165 upravova\u0165 ako \u0161abl\u00f3nu. Chcete zachova\u0165 tieto zmeny?"},
    {"CALCBUILDER_CUSTOMCALCITEMSTITLE", "Polo\u017eky"},
    {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Kvalifikova\u0165..."},
    {"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Mern\u00e9 jednotky"},
    {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimenzie"},
    {"confirmCustomCalc","V\u0161etky zmeny vykonan\u00e9 na v\u00fdpo\u010dte sa stratia. Chcete pokra\u010dova\u0165?"},
    {"qualifyTitle","Zadajte hodnoty {0}, na ktor\u00fdch chcete zalo\u017ei\u0165 svoj v\u00fdpo\u010det, pre ka\u017ed\u00fa z ni\u017e\u0161ie uveden\u00fdch dimenzi\u00ed."},
    {"qualifyDimColTitle","Dimenzia"},
    {"qualifyDimMemberTitle","Zalo\u017ei\u0165 v\u00fdpo\u010det na"},
    {"CALCBUILDER_CUSTOMCALCFUNCTITLE", "Funkcie"},
    {"CALCBUILDER_CALCULATORTITLE", "Kalkula\u010dka"},
    {"CALCBUILDER_CALCTOOLTIPDISPLAY", "Displej kalkula\u010dky"},
    {"CALCBUILDER_CALCULATORBACK", "Sp\u00e4\u0165"},
    {"CALCBUILDER_CALCTOOLTIPBACK", "Kl\u00e1ves backspace"},
    {"CALCBUILDER_CALCULATORCE", "CE"},
    {"CALCBUILDER_CALCTOOLTIPCE", "Vymaza\u0165 displej"},
    {"CALCBUILDER_CALCULATORCLEAR", "Vymaza\u0165"},
    {"CALCBUILDER_CALCTOOLTIPCLEAR", "Vymaza\u0165 kalkula\u010dku"},
    {"CALCBUILDER_CALCTOOLTIPNUMBER", "\u010c\u00edslo"},
    {"CALCBUILDER_CALCTOOLTIPCHSIGN", "Zmeni\u0165 znamienko"},
    {"CALCBUILDER_CALCTOOLTIPDECIMAL", "Desatinn\u00e1 \u010diarka"},
    {"CALCBUILDER_CALCTOOLTIPDIVIDE", "Del\u00ed"},
    {"CALCBUILDER_CALCTOOLTIPMULTIPLY", "N\u00e1sob\u00ed"},
    {"CALCBUILDER_CALCTOOLTIPSUBTRACT", "Od\u010d\u00edta"},
    {"CALCBUILDER_CALCTOOLTIPADD", "S\u010d\u00edta"},
    {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Percento"},
    {"CALCBUILDER_CALCTOOLTIPCALCULATE", "Vypo\u010d\u00edta\u0165"},
    {"CALCBUILDER_CALCTOOLTIPLPAREN", "\u013dav\u00e1 z\u00e1tvorka"},
    {"CALCBUILDER_CALCTOOLTIPRPAREN", "Prav\u00e1 z\u00e1tvorka"},
    {"CALCBUILDER_CALCULATORRESULT", "V\u00fdsledok"},
    {"CALCBUILDER_CALCULATOREXPRESSION", "V\u00fdraz"},
    {"CALCBUILDER_CALCULATOREVALERROR", "Chyba pri vyhodnocovan\u00ed v\u00fdrazu."},
    {"CALCBUILDER_CALCULATORDIVBYZERO", "Nulou nemo\u017eno deli\u0165."},
    {"savePanelWizardTitle","Ulo\u017ei\u0165"},
    {"savePanelTabbedTitle","V\u0161eobecn\u00e9"},
    {"CALCBUILDER_SAVECALCINFO","Zadajte n\u00e1zvy a popis pre v\u00fdpo\u010det."},
    {"CALCBUILDER_SAVECALCSHORTNAME","&Skr\u00e1ten\u00fd n\u00e1zov:"},
    {"CALCBUILDER_SAVECALCLONGNAME","&Neskr\u00e1ten\u00fd n\u00e1zov:"},
    {"CALCBUILDER_SAVECALCMULTIMEAS","Pozn\u00e1mka: Skr\u00e1ten\u00e9 a neskr\u00e1ten\u00e9 n\u00e1zvy mern\u00fdch jednotiek, na ktor\u00fdch s\u00fa zalo\u017een\u00e9 v\u00fdpo\u010dty, sa pridaj\u00fa k skr\u00e1ten\u00fdm a neskr\u00e1ten\u00fdm n\u00e1zvom, ktor\u00e9 zad\u00e1te."},
    {"CALCBUILDER_SAVECALCDESCRIPTION","&Popis:"},
    {"CALCBUILDER_SAVECALCWHERE","&Kam chcete ulo\u017ei\u0165 tento v\u00fdpo\u010det?"},
    {"CALCBUILDER_SAVECALCCURQUERY","Ulo\u017ei\u0165 len ako s\u00fa\u010das\u0165 aktu\u00e1lneho dopytu"},
    {"CALCBUILDER_SAVECALCINFOLDER","Ulo\u017ei\u0165 do:"},
    {"defaultSavedLocation","<hlavn\u00fd adres\u00e1r>/"},
    {"rootFolder",""},
    // calculation categories
    {"Advanced Arithmetic","Vy\u0161\u0161ia aritmetika"},
    {"Basic Arithmetic","Z\u00e1kladn\u00e1 aritmetika"},
    {"Custom","Vlastn\u00e9"},
    {"Financial","Finan\u010dn\u00e9"},
    {"Prior/Future Comparison","Porovnanie predch\u00e1dzaj\u00facich/bud\u00facich hodn\u00f4t"},
    {"Time Frame","\u010casov\u00fd r\u00e1mec"},

    //template panel labels
    {"MeasureLbl","&Mern\u00e1 jednotka:"},
    {"MovingInclPreviousLbl","Zahrn\u00fa\u0165 &predch\u00e1dzaj\u00face"},
    {"fiscalYearLbl","Fi\u0161k\u00e1lny rok"},
    {"calendarYearLbl","Kalend\u00e1rny rok"},
    {"baseMeasureLbl","Z\u00e1kladn\u00e1 mern\u00e1 jednotka:"},
    {"targetMeasureLbl","Cie\u013eov\u00e1 mern\u00e1 jednotka:"},
    {"TimeOver","&Cez:"},
    {"TimeIn","&V:"},
    {"OverTimeIn","V &priebehu \u010dasu v:"},
    
    //LagPanelImpl labels
    {"LagTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 predch\u00e1dzaj\u00facu hodnotu?"},
    {"LagTimePanel","Vr\u00e1ti\u0165 predch\u00e1dzaj\u00face hodnoty:"},
    {"LagPeriodTitle","O&d:"},
    {"LagYearAgoLbl","&Spred roka"},
    {"LagPeriodAgoLbl","S&pred ur\u010dit\u00e9ho obdobia"},
    
    //LagPercentPanelImpl labels
    {"LagPercentTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 percentu\u00e1lny rozdiel?"},
    {"LagPercentTimePanel","Vypo\u010d\u00edta\u0165 percentu\u00e1lny rozdiel na z\u00e1klade hodn\u00f4t:"},
    {"LagPercentPeriodTitle","O&d:"},
    {"LagPercentYearAgoLbl","&Spred roka"},
    {"LagPercentPeriodAgoLbl","S&pred ur\u010dit\u00e9ho obdobia"},
        
    //LagDifferencePanelImpl labels
    {"LagDifferenceTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 rozdiel?"},
    {"LagDifferenceTimePanel","Vypo\u010d\u00edta\u0165 rozdiel na z\u00e1klade hodn\u00f4t:"},
    {"LagDifferencePeriodTitle","O&d:"},
    {"LagDifferenceYearAgoLbl","&Spred roka"},
    {"LagDifferencePeriodAgoLbl","S&pred ur\u010dit\u00e9ho obdobia"},
    
    //LeadPanelImpl labels
    {"LeadTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 bud\u00facu hodnotu?"},
    {"LeadTimePanel","Vr\u00e1ti\u0165 hodnoty:"},
    {"LeadPeriodTitle","O&d:"},
    {"LeadYearAheadLbl","Nasleduj\u00faceho &roka"},
    {"LeadPeriodAheadLbl","Nasleduj\u00faceho &obdobia"},
    
    //YearToDatePanelImpl labels
    {"yearToDateTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 hodnoty?"},
    {"yearToDateTimePanel","Vypo\u010d\u00edta\u0165 hodnoty \"rok k d\u00e1tumu\":"},
    {"yearToDatePeriodTitle","Chcete vypo\u010d\u00edta\u0165 hodnoty na z\u00e1klade fi\u0161k\u00e1lneho roka alebo kalend\u00e1rneho roka?"},
       
    //YearToGoPanelImpl labels
    {"yearToGoBaseMeasTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 zvy\u0161ok ro\u010dn\u00e9ho pl\u00e1nu?"},
    {"yearToGoTargetMeasTitle","Ak\u00e1 mern\u00e1 jednotka obsahuje cie\u013eov\u00e9 hodnoty pre t\u00fato mern\u00fa jednotku?"},
    {"yearToGoPeriodTitle","Chcete vypo\u010d\u00edta\u0165 hodnoty na z\u00e1klade fi\u0161k\u00e1lneho roka alebo kalend\u00e1rneho roka?"},

    //MovingAvgPanelImpl labels
    {"MovingAvgTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 k\u013azav\u00fd priemer?"},
    {"MovingAvgTimePanel","Vypo\u010d\u00edta\u0165 k\u013azav\u00fd priemer na z\u00e1klade hodn\u00f4t:"},
    {"MovingAvgPeriodTitle","Ko\u013eko \u010dasov\u00fdch obdob\u00ed chcete zahrn\u00fa\u0165 do k\u013azav\u00e9ho priemeru?"},
    
    //MovingMinPanelImpl labels
    {"MovingMinTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 k\u013azav\u00e9 minimum?"},
    {"MovingMinTimePanel","Vypo\u010d\u00edta\u0165 k\u013azav\u00e9 minimum na z\u00e1klade hodn\u00f4t:"},
    {"MovingMinPeriodTitle","Ko\u013eko \u010dasov\u00fdch obdob\u00ed chcete zahrn\u00fa\u0165 do k\u013azav\u00e9ho minima?"},
    
    //MovingMaxPanelImpl labels
    {"MovingMaxTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 k\u013azav\u00e9 maximum?"},
    {"MovingMaxTimePanel","Vypo\u010d\u00edta\u0165 k\u013azav\u00e9 maximum na z\u00e1klade hodn\u00f4t:"},
    {"MovingMaxPeriodTitle","Ko\u013eko \u010dasov\u00fdch obdob\u00ed chcete zahrn\u00fa\u0165 do k\u013azav\u00e9ho maxima?"},
    
    //MovingTotalPanelImpl labels
    {"MovingTotalTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 k\u013azav\u00fd s\u00fa\u010det?"},
    {"MovingTotalTimePanel","Vypo\u010d\u00edta\u0165 k\u013azav\u00fd s\u00fa\u010det na z\u00e1klade hodn\u00f4t:"},
    {"MovingTotalPeriodTitle","Ko\u013eko \u010dasov\u00fdch obdob\u00ed chcete zahrn\u00fa\u0165 do k\u013azav\u00e9ho s\u00fa\u010dtu?"},
    
    //CumulativeTotalPanelImpl labels
    {"cumulativeTotalTitle","Pre ak\u00fa mern\u00fa jednotku chcete vypo\u010d\u00edta\u0165 kumulat\u00edvny s\u00fa\u010det?"},
    {"cumTotalDimension","&Cez:"},
    {"cumTotalOverTimeIn","V &priebehu \u010dasu v:"},
    {"cumTotalHierarchy","&V:"},
    {"cumTotalLevel","&Pri:"},
    {"cumTotalStartDimMember","P&o\u010dn\u00fac:"},
    {"cumTotalWithinLevel","\u00daro&ve\u0148:"},
    {"cumTotalWithin","V r\u00e1mci:"},
    {"cumTotalWithinParent","&Nadraden\u00fd"},
    {"cumTotalWithinTotal","Ce&lkovo"},
    {"cumTotalMeasure","&Akumulova\u0165:"},
    
    //AdditionPanelImpl labels
    {"AdditionLeftOp","Pripo\u010d\u00edt&a\u0165:"},
    {"AdditionRightOp","&K:"},
    
    //SubtractionPanelImpl labels
    {"SubtractionLeftOp","&Hodnota:"},
    {"SubtractionRightOp","&M\u00ednus:"},
    
    //MultiplicationPanelImpl labels
    {"MultiplicationLeftOp","&N\u00e1sobi\u0165:"},
    {"MultiplicationRightOp","\u010c\u00ed&m:"},
    
    //DivisionPanelImpl labels
    {"DivisionLeftOp","&Deli\u0165:"},
    {"DivisionRightOp","\u010c\u00ed&m:"},
    
    //RatioPanelImpl labels
    {"RatioLeftOp","Pome&r:"},
    {"RatioRightOp","&K:"},

    //CumulativeTotalShortDesc
    {"cumulativeTotalShortDesc", "Kumulat\u00edvnyS\u00fa\u010det"},
    {"cumulativeTotalMediumDesc", "Kumulat\u00edvny s\u00fa\u010det"},
    {"cumulativeTotalLongDesc", "Po\u010d\u00edta kumulat\u00edvny s\u00fa\u010det za ur\u010dit\u00fd \u010das."},

    //IndexPanelImpl labels
    {"indexMeasure","&Index:"},
    {"indexDimension","&Pre:"},
    {"indexHierarchy","&V:"},
    {"indexTimeStartAt","Po\u010dn\u00fac \u010da&som pre:"},
    {"indexTimeStartAtMany","P&o\u010dn\u00fac:"},
    {"indexBaseDimMemberTitle","Na z\u00e1klad&e {0} pre:"},
    {"indexBaseDimMemberDefTitle","Na z\u00e1klad&e:"},
    {"indexBaseDimMemberFor","p&re:"},
    
    //PercentMarkupPanelImpl labels
    {"PercentMarkupLeftOp","&Percentu\u00e1lny markup:"},
    {"PercentMarkupRightOp","O&d:"},
    
    //PercentVariancePanelImpl labels
    {"PercentVarianceLeftOp","Z\u00e1kladn\u00e1 m&ern\u00e1 jednotka:"},
    {"PercentVarianceRightOp","Cie\u013eov\u00e1 mern\u00e1 jedno&tka:"},

    //RankPanelImpl labels
    {"rankDimension","Po&radie:"},
    {"rankHierarchy","&V:"},
    {"rankLevel","Pr&i:"},
    {"rankMeasure","Na z\u00e1klad&e:"},
    {"rankOrder","P&oradie:"},
    {"rankWithin","V r\u00e1mci:"},
    {"rankWithinLevel","\u00daro&ve\u0148:"},
    {"rankWithinParent","&Nadraden\u00fd"},
    {"rankWithinTotal","S\u00fa\u010de&t"},
    {"rankAscending","Od najni\u017e\u0161ieho po najvy\u0161\u0161ie"},
    {"rankDescending","Od najvy\u0161\u0161ieho po najni\u017e\u0161ie"},

    //ShareCalcPanelImpl labels
    {"shareMeasName","&Podiel na:"},
    {"shareDimension","Pr&e:"},
    {"shareDimensionMember","Pr&e:"},
    {"shareHierarchy","&V:"},
    {"shareRelativeTo","Ako percento \u010doho:"},
    {"shareTotal","S\u00fa\u010de&t"},
    {"shareParent","&Nadraden\u00fd"},
    {"shareLevel","\u00daro&ve\u0148:"},
    {"shareMember","\u010c&len:"},
    
    //VariancePanelImpl labels
    {"VarianceLeftOp","Z\u00e1kladn\u00e1 m&ern\u00e1 jednotka:"},
    {"VarianceRightOp","Cie\u013eov\u00e1 mern\u00e1 jedno&tka:"},
   
    //multiple panel labels
    {"allLevels","V\u0161etky \u00farovne"},
    {"listHierarchy","Zoznam"},
    
    //CalculationExpr names
    //Custom
    {"CustomShortDesc", "Vlastn\u00e9"},
    {"CustomMediumDesc", "Vlastn\u00e9"},
    {"CustomLongDesc", "Vytv\u00e1ra v\u00fdpo\u010det od za\u010diatku v\u00fdberom polo\u017eiek alebo funkci\u00ed alebo nap\u00edsan\u00edm vzorca."},
    //TimeFrame
    {"LagShortDesc", "Oneskorenie"},
    {"LagMediumDesc", "Predch\u00e1dzaj\u00faca hodnota"},
    {"LagLongDesc", "Porovnanie s predch\u00e1dzaj\u00facim \u010dasov\u00fdm obdob\u00edm. Vracia hodnotu z predch\u00e1dzaj\u00faceho \u010dasov\u00e9ho obdobia."},
    {"LagDifferenceShortDesc", "\u010casov\u00fdRozdiel"},
    {"LagDifferenceMediumDesc", "Rozdiel oproti predch\u00e1dzaj\u00facemu obdobiu"},
    {"LagDifferenceLongDesc", "Porovnanie s predch\u00e1dzaj\u00facim \u010dasov\u00fdm obdob\u00edm. Vracia absol\u00fatnu zmenu z predch\u00e1dzaj\u00faceho \u010dasov\u00e9ho obdobia."},
    {"LagPercentShortDesc", "\u010casov\u00e9Percento"},
    {"LagPercentMediumDesc", "Percentu\u00e1lny rozdiel oproti predch\u00e1dzaj\u00facemu obdobiu"},
    {"LagPercentLongDesc", "Porovnanie s predch\u00e1dzaj\u00facim \u010dasov\u00fdm obdob\u00edm. Vracia percentu\u00e1lnu zmenu z predch\u00e1dzaj\u00faceho \u010dasov\u00e9ho obdobia."},
    {"LeadShortDesc", "N\u00e1skok"},
    {"LeadMediumDesc", "Bud\u00faca hodnota"},
    {"LeadLongDesc", "Porovnanie s bud\u00facim \u010dasov\u00fdm obdob\u00edm. Vracia hodnotu bud\u00faceho \u010dasov\u00e9ho obdobia."},
    {"YearToDateShortDesc", "RokKD\u00e1tumu"},
    {"YearToDateMediumDesc", "Rok k d\u00e1tumu"},
    {"YearToDateLongDesc", "Po\u010d\u00edta kumulat\u00edvne hodnoty od za\u010diatku roka po aktu\u00e1lne \u010dasov\u00e9 obdobie."},
    {"YearToGoShortDesc", "Zvy\u0161okRo\u010dn\u00e9hoPl\u00e1nu"},
    {"YearToGoMediumDesc", "Zvy\u0161ok ro\u010dn\u00e9ho pl\u00e1nu"},
    {"YearToGoLongDesc", "Po\u010d\u00edta rozdiel medzi hodnotou za rok k aktu\u00e1lnemu d\u00e1tumu a cie\u013eovou hodnotou na dan\u00fd rok."},
    {"MovingAverageShortDesc", "K\u013azav\u00fdPriemer"},
    {"MovingAverageMediumDesc", "K\u013azav\u00fd priemer"},
    {"MovingAverageLongDesc", "Spriemeruje d\u00e1ta za pohybliv\u00fd po\u010det \u010dasov\u00fdch obdob\u00ed."},
    {"MovingMinimumShortDesc", "K\u013azav\u00e9Minimum"},
    {"MovingMinimumMediumDesc", "K\u013azav\u00e9 minimum"},
    {"MovingMinimumLongDesc", "Vypo\u010d\u00edta minim\u00e1lnu hodnotu za pohybliv\u00fd po\u010det \u010dasov\u00fdch obdob\u00ed."},
    {"MovingMaximumShortDesc", "K\u013azav\u00e9Maximum"},
    {"MovingMaximumMediumDesc", "K\u013azav\u00e9 maximum"},
    {"MovingMaximumLongDesc", "Vypo\u010d\u00edta maxim\u00e1lnu hodnotu za pohybliv\u00fd po\u010det \u010dasov\u00fdch obdob\u00ed."},
    {"MovingTotalShortDesc", "K\u013azav\u00fdS\u00fa\u010det"},
    {"MovingTotalMediumDesc", "K\u013azav\u00fd s\u00fa\u010det"},
    {"MovingTotalLongDesc", "Vypo\u010d\u00edta celkov\u00fa hodnotu za pohybliv\u00fd po\u010det \u010dasov\u00fdch obdob\u00ed."},
    //TimeCalculation Periods
    {"timeCalcPeriods", "Obdobia"},
    {"timeCalcPeriodsAgo", "Predch\u00e1dzaj\u00face obdobia"},
    {"timeCalcPeriodsAhead", "Bud\u00face obdobia"},
    {"timeCalcDay", "De\u0148"},
    {"timeCalcWeek", "T\u00fd\u017ede\u0148"},
    {"timeCalcMonth", "Mesiac"},
    {"timeCalcQuarter", "\u0160tvr\u0165rok"},
    {"timeCalcYear", "Rok"},
    //Arithmetic
    {"Addition", "+"},
    {"AdditionShortDesc", "S\u010d\u00edtanie"},
    {"AdditionMediumDesc", "S\u010d\u00edtanie"},
    {"AdditionLongDesc", "S\u010d\u00edta spolu dve polo\u017eky."},
    {"Division", "/"},
    {"DivisionShortDesc", "Delenie"},
    {"DivisionMediumDesc", "Delenie"},
    {"DivisionLongDesc", "Del\u00ed jednu polo\u017eku druhou."},
    {"Multiplication", "*"},
    {"MultiplicationShortDesc", "N\u00e1sobenie"},
    {"MultiplicationMediumDesc", "N\u00e1sobenie"},
    {"MultiplicationLongDesc", "N\u00e1sob\u00ed jednu polo\u017eku druhou."},
    {"Subtraction", "-"},
    {"SubtractionShortDesc", "Od\u010d\u00edtanie"},
    {"SubtractionMediumDesc", "Od\u010d\u00edtanie"},
    {"SubtractionLongDesc", "Od\u010d\u00edta jednu polo\u017eku od druhej."},
    {"RatioShortDesc", "Pomer"},
    {"RatioMediumDesc", "Pomer"},
    {"RatioLongDesc", "Po\u010d\u00edta pomer jednej polo\u017eky k druhej."},
    {"DifferenceShortDesc", "Rozdiel"},
    {"DifferenceMediumDesc", "Rozdiel"},
    {"DifferenceLongDesc", "Po\u010d\u00edta rozdiel medzi dvoma polo\u017ekami."},
    {"IndexShortDesc", "Index"},
    {"IndexMediumDesc", "Index"},
    {"IndexLongDesc", "Po\u010d\u00edta pomer hodnoty mernej jednotky ako percento z\u00e1kladnej hodnoty pre dan\u00fa mern\u00fa jednotku."},
    {"PercentDiffShortDesc", "Percentu\u00e1lnyRozdiel"},
    {"PercentDiffMediumDesc", "Percentu\u00e1lny rozdiel"},
    {"PercentDiffLongDesc", "Po\u010d\u00edta percentu\u00e1lny rozdiel medzi dvoma polo\u017ekami."},
    {"PercentMarkupShortDesc", "Percentu\u00e1lnyMarkup"},
    {"PercentMarkupMediumDesc", "Percentu\u00e1lny markup"},
    {"PercentMarkupLongDesc", "Po\u010d\u00edta percentu\u00e1lnu zmenu medzi dvoma polo\u017ekami."},
    {"PercentVarianceShortDesc", "Percentu\u00e1lnaOdch\u00fdlka"},
    {"PercentVarianceMediumDesc", "Percentu\u00e1lna odch\u00fdlka"},
    {"PercentVarianceLongDesc", "Po\u010d\u00edta percentu\u00e1lnu odch\u00fdlku medzi z\u00e1kladnou mernou jednotkou a cie\u013eom pre dan\u00fa mern\u00fa jednotku."},
    {"RankShortDesc", "Poradie"},
    {"RankMediumDesc", "Poradie"},
    {"RankLongDesc", "Po\u010d\u00edta poradie \u010dlenov dimenzie na z\u00e1klade hodnoty zadan\u00e9ho \u010dlena."},
    {"ShareShortDesc", "Podiel"},
    {"ShareMediumDesc", "Podiel"},
    {"ShareLongDesc", "Po\u010d\u00edta pomer hodnoty mernej jednotky pre jeden s\u00fa\u010din vo\u010di tej istej mernej jednotke pre in\u00fd s\u00fa\u010din alebo \u00farove\u0148."},
    {"VarianceShortDesc", "Odch\u00fdlka"},
    {"VarianceMediumDesc", "Odch\u00fdlka"},
    {"VarianceLongDesc", "Po\u010d\u00edta odch\u00fdlku pre z\u00e1kladn\u00fa mern\u00fa jednotku a cie\u013e pre dan\u00fa mern\u00fa jednotku."},
    //Financial
    {"NPVShortDesc", "\u010cist\u00e1S\u00fa\u010dasn\u00e1Hodnota"},
    {"NPVMediumDesc", "\u010cist\u00e1 s\u00fa\u010dasn\u00e1 hodnota"},
    {"NPVLongDesc", "Po\u010d\u00edta \u010dist\u00fa s\u00fa\u010dasn\u00fa hodnotu s\u00e9rie hodn\u00f4t cash flow.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    {"IRRShortDesc", "Vn\u00fatorn\u00e9V\u00fdnosov\u00e9Percento"},
    {"IRRMediumDesc", "Vn\u00fatorn\u00e9 v\u00fdnosov\u00e9 percento"},
    {"IRRLongDesc", "Po\u010d\u00edta vn\u00fatorn\u00e9 v\u00fdnosov\u00e9 percento spojen\u00e9 so s\u00e9riou hodn\u00f4t cash flow.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    {"DeprDeclShortDesc", "PoklesOdpisov"},
    {"DeprDeclMediumDesc", "Pokles odpisov"},
    {"DeprDeclLongDesc", "Po\u010d\u00edta odpisov\u00e9 v\u00fddavky pre s\u00e9riu akt\u00edv pomocou met\u00f3dy klesaj\u00faceho zostatku.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    {"DeprStShortDesc", "Pravideln\u00e9Odpisovanie"},
    {"DeprStMediumDesc", "Pravideln\u00e9 odpisovanie"},
    {"DeprStLongDesc", "Po\u010d\u00edta odpisov\u00e9 v\u00fddavky pre s\u00e9riu akt\u00edv pomocou met\u00f3dy pravideln\u00fdch odpisov.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    {"DeprCombShortDesc", "Odpisov\u00e1Kombin\u00e1cia"},
    {"DeprCombMediumDesc", "Odpisov\u00e1 kombin\u00e1cia"},
    {"DeprCombLongDesc", "Po\u010d\u00edta odpisov\u00e9 v\u00fddavky pre s\u00e9riu akt\u00edv pomocou kombin\u00e1cie met\u00f3dy klesaj\u00faceho zostatku a pravideln\u00fdch odpisov.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    {"DeprSoydShortDesc", "OdpisyTypuSOYD"},
    {"DeprSoydMediumDesc", "Odpisy typu SOYD"},
    {"DeprSoydLongDesc", "Po\u010d\u00edta odpisov\u00e9 v\u00fddavky pre s\u00e9riu akt\u00edv pomocou met\u00f3dy Sum Of Years Digits.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    {"GrowthRateShortDesc", "MieraRastu"},
    {"GrowthRateMediumDesc", "Miera rastu"},
    {"GrowthRateLongDesc", "Vracia zlo\u017een\u00fa mieru rastu za ur\u010dit\u00fd \u010das.\n\nMoment\u00e1lne nie je podporovan\u00e9."},
    //Basic
    {"AggregateShortDesc", "Vlastn\u00fd agreg\u00e1t"},
    {"AggregateMediumDesc", "Vlastn\u00fd agreg\u00e1t"},
    {"AggregateLongDesc", "Vytv\u00e1ra vlastn\u00fd krok agreg\u00e1cie."},
    {"TotalShortDesc", "S\u00fa\u010det"},
    {"TotalMediumDesc", "S\u00fa\u010det"},
    {"TotalLongDesc", "S\u00fa\u010det v\u0161etk\u00fdch hodn\u00f4t v\u00fdrazu."},
    {"AverageShortDesc", "Priemer"},
    {"AverageMediumDesc", "Priemer"},
    {"AverageLongDesc", "Priemer v\u0161etk\u00fdch hodn\u00f4t v\u00fdrazu."},
    {"MinimumShortDesc", "Minimum"},
    {"MinimumMediumDesc", "Minimum"},
    {"MinimumLongDesc", "Najmen\u0161ia hodnota v\u00fdrazov."},
    {"MaximumShortDesc", "Maximum"},
    {"MaximumMediumDesc", "Maximum"},
    {"MaximumLongDesc", "Najv\u00e4\u010d\u0161ia hodnota v\u00fdrazov."},
    {"CountShortDesc", "Po\u010det"},
    {"CountMediumDesc", "Po\u010det"},
    {"CountLongDesc", "Po\u010det hodn\u00f4t v\u00fdrazu."},
    {"PercentOfTotalShortDesc", "PercentoS\u00fa\u010dtu"},
    {"PercentOfTotalMediumDesc", "Percento s\u00fa\u010dtu"},
    {"PercentOfTotalLongDesc", "Po\u010d\u00edta percentu\u00e1lnu hodnotu zo s\u00fa\u010dtu pre ka\u017ed\u00fa hodnotu vo v\u00fdraze."},
  };
  
  /**
   * Returns the shared static table itself rather than a copy, so any code holding the result
   * could change the text seen by every instance of this bundle. Lookups match keys by exact,
   * case-sensitive String equality. A category key such as Prior/Future Comparison must therefore
   * be passed with the same spaces and slash. The seven long descriptions from NPVLongDesc through
   * GrowthRateLongDesc each contain two line feeds, which reach the caller as a blank line inside
   * the returned String.
   */
  public Object[][] getContents() {
      return m_resources;
  }
}
