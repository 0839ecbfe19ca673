/*
 * Supplies the Simplified Chinese (zh_CN) text for the calculation client as a ListResourceBundle.
 * The text is a fixed table of key/value rows that the base ResourceBundle machinery turns into a
 * lookup map the first time a key is requested. Eighteen public constants name the error-message
 * keys with the consecutive codes BIB-15000 to BIB-15017. The remaining rows use literal string
 * keys for button captions, wizard panel titles and prompts, calculator tooltips, calculation
 * template labels and the short, medium and long descriptions of each calculation type. A lookup
 * reaches this table when ResourceBundle.getBundle selects this class for locale zh_CN; getString
 * or getObject then read the map built from getContents.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_CN to the bundle's
 * base name and creating an instance by reflection. The class must therefore stay public, keep
 * that exact name and keep its implicit public no-argument constructor, or the zh_CN locale
 * silently falls back to another bundle. Any key not listed here is resolved through whatever
 * parent bundles getBundle loaded for the same base name.
 */
public class CalculationClientBundle_zh_CN extends ListResourceBundle
{
  /**
   * Each EXC_ constant holds the key of one error message, and the same constant is the key of its
   * row in m_resources, so a caller that looks up by constant and the table cannot drift apart.
   * The $NON-NLS marker keeps the code out of translation, so every language variant is keyed on
   * identical strings. For example, getString(EXC_METADATAMANAGER_NOT_SET) looks up "BIB-15000"
   * and returns the value in the first row of the table.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000"; //$NON-NLS-1$
  /**
   * Keys the second row, whose text also names MetadataManager. Codes must stay unique within the
   * table: if two rows shared a key, the HashMap that ListResourceBundle builds would keep only
   * the later value, and the earlier message would become unreachable.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001"; //$NON-NLS-1$
  /**
   * Keys the third row, the last of the three whose messages name MetadataManager. The codes are
   * only keys, so the row's position in the array has no effect on lookup; the rows follow code
   * order only for readability.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002"; //$NON-NLS-1$
  /**
   * Keys the row whose message names QueryContext. A lookup by this constant in a locale without
   * such a row falls back to parent bundles and throws MissingResourceException only if none of
   * them has the key either.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003"; //$NON-NLS-1$
  /**
   * Keys the first of the rows whose messages mention ObjectNode. Constants and row keys are
   * compared as strings, so changing the code here also changes which row callers get.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004"; //$NON-NLS-1$
  /**
   * Keys the message that names both XML and ObjectNode. The row's value is one literal with no
   * placeholders, so callers pass no arguments when they display it.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005"; //$NON-NLS-1$
  /**
   * Keys the message about the XML string itself, the only row in this group whose text names XML
   * without ObjectNode.
   */
  public static final String EXC_XML_INVALID = "BIB-15006"; //$NON-NLS-1$
  /**
   * Keys the second ObjectNode message, which also names XML. It is a separate code from
   * EXC_OBJECTNODE_NOT_CREATED, so the two situations can be told apart by their keys.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007"; //$NON-NLS-1$
  /**
   * Keys a row whose message has no Latin-script terms; it is looked up only through this code.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008"; //$NON-NLS-1$
  /**
   * Keys the first of two consecutive custom-measure messages. A fixed code lets a caller report
   * the same failure identically in every language bundle.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009"; //$NON-NLS-1$
  /**
   * Keys the second custom-measure message. It is adjacent in code to EXC_CUSTOMMEASURE_NOT_SAVED
   * but is an independent row.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010"; //$NON-NLS-1$
  /**
   * Keys the row that carries an inline English block comment in the table. That comment is not
   * part of the value, because only the string literal is compiled into the array.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011"; //$NON-NLS-1$
  /**
   * Keys the row whose message names CalcStep. Its code BIB-15012 follows BIB-15011 and comes
   * after the folder message in the table.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012"; //$NON-NLS-1$
  /**
   * Keys a catch-all message. Like every other row, it holds plain text with no placeholders.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013"; //$NON-NLS-1$
  /**
   * Keys the first of the operand-related messages, BIB-15014. EXC_BAD_OPERAND at BIB-15017 is a
   * separate row, so these two keys must not be swapped.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014"; //$NON-NLS-1$
  /**
   * Keys BIB-15015, a message with no Latin-script terms; it is reached only through this code.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015"; //$NON-NLS-1$
  /**
   * Keys BIB-15016, the second-to-last error code in the sequence.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016"; //$NON-NLS-1$
  /**
   * Keys BIB-15017, the highest code in use; any new error row needs a code that does not collide
   * with the eighteen already listed.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017"; //$NON-NLS-1$

  static final Object[][] m_resources = 
  {
    {EXC_METADATAMANAGER_NOT_SET, "\u672a\u8bbe\u7f6e MetadataManager \u5c5e\u6027\u3002"},             
    {EXC_PERSISTENCE_NOT_SET, "\u672a\u6307\u5b9a MetadataManager \u7684\u6301\u4e45\u6027\u8fde\u63a5\u3002"},  
    {EXC_CALCSTEP_NOT_FOUND, "\u65e0\u6cd5\u4ece\u6307\u5b9a\u7684 MetadataManager \u5bf9\u8c61\u4e2d\u68c0\u7d22\u8ba1\u7b97\u6b65\u9aa4\u3002"},    
    {EXC_QUERYCONTEXT_NOT_SET, "\u672a\u8bbe\u7f6e QueryContext\u3002"},
    {EXC_OBJECTNODE_NOT_CREATED, "\u65e0\u6cd5\u68c0\u7d22\u4e0e\u8ba1\u7b97\u76f8\u5173\u8054\u7684 ObjectNode\u3002"},
    {EXC_XML_NOT_LOADED, "\u65e0\u6cd5\u4ece\u8ba1\u7b97 ObjectNode \u4e2d\u68c0\u7d22 XML\u3002"},
    {EXC_XML_INVALID, "XML \u5b57\u7b26\u4e32\u4e3a\u7a7a\u503c\u6216\u8005\u957f\u5ea6\u4e3a\u96f6\u3002"},        
    {EXC_OBJECTNODE_XML_INVALID, "\u65e0\u6cd5\u68c0\u7d22\u4e0e\u6307\u5b9a\u8ba1\u7b97 XML \u76f8\u5173\u8054\u7684 ObjectNode\u3002"}, 
    {EXC_LOOKANDFEEL_NOT_APPLIED, "\u65e0\u6cd5\u5e94\u7528\u6307\u5b9a\u7684\u754c\u9762\u5916\u89c2\u3002"},  
    {EXC_CUSTOMMEASURE_NOT_SAVED, "\u65e0\u6cd5\u5728\u6307\u5b9a\u6587\u4ef6\u5939\u4e2d\u4fdd\u5b58\u81ea\u5b9a\u4e49\u5ea6\u91cf\u3002"}, 
    {EXC_CUSTOMMEASURE_NOT_CREATED, "\u65e0\u6cd5\u4e3a\u6307\u5b9a\u8ba1\u7b97\u6b65\u9aa4\u521b\u5efa\u81ea\u5b9a\u4e49\u5ea6\u91cf\u3002"}, 
    {EXC_FOLDER_NOT_FOUND, "\u65e0\u6cd5\u4ece\u8ba1\u7b97\u6b65\u9aa4\u4e2d\u68c0\u7d22\u6587\u4ef6\u5939\u3002"},  /* "Unable to retrieve folder from CalcStep. */ 
    {EXC_CALCSTEP_NOT_SET, "\u672a\u8bbe\u7f6e CalcStep \u5c5e\u6027\u3002"}, 
    {EXC_UNEXPECTED_ERROR, "\u51fa\u73b0\u610f\u5916\u7684\u9519\u8bef\u3002"}, 
    {EXC_BAD_MEASURE_OPERAND, "\u65e0\u6cd5\u66f4\u65b0\u5ea6\u91cf\u8fd0\u7b97\u7b26\u3002"},
    {EXC_BAD_TIME_DIMENSION, "\u627e\u4e0d\u5230\u6709\u6548\u7684\u65f6\u95f4\u7ef4\u3002"},
    {EXC_INITIALIZE_STEPVIEW_DATA, "\u65e0\u6cd5\u521d\u59cb\u5316\u5e26\u6709\u6570\u636e\u7684\u8ba1\u7b97\u9762\u677f\u3002"},
    {EXC_BAD_OPERAND, "\u6307\u5b9a\u7684\u8fd0\u7b97\u7b26\u65e0\u6548\u6216\u627e\u4e0d\u5230\u3002"}, 

    // General button strings
    {"defaultWizardTitle", "\u8ba1\u7b97\u5411\u5bfc"},
    {"btnOK", "\u786e\u5b9a"},
    {"btnApply", "\u5e94\u7528"},
    {"btnCancel", "\u53d6\u6d88"},
    {"btnHelp", "\u5e2e\u52a9"},
    {"btnClose", "\u5173\u95ed"},
    {"btnYes", "\u662f"},
    {"btnNo", "\u5426"},
    {"btnMultiMeas", "\u591a\u5ea6\u91cf..."},
    {"btnOptions", "\u9009\u9879..."},
    {"btnBrowse", "\u6d4f\u89c8(&R)..."},
    {"btnNext", "\u4e0b\u4e00\u6b65"},
    {"btnBack", "\u4e0a\u4e00\u6b65"},
    {"btnFinish", "\u5b8c\u6210"},   
    
    // Dimension panel
    {"tblHdrLblDimension", "\u7ef4"},
    {"tblHdrLblDescription", "\u8bf4\u660e"},

    // DimensionPanel class  
    {"titleChooseDim", "\u9009\u62e9\u7ef4"},
    {"descriptionChooseDim", "\u9009\u62e9\u8981\u6dfb\u52a0\u8ba1\u7b97\u7684\u7ef4\u3002"},   
    
    // Hierarchy info
    {"tblHdrLblHierarchy", "\u5c42\u6b21"},
    {"tblHdrLblHierarchyDesc", "\u8bf4\u660e"},
    
    // HierarchyPanel class     
    {"titleChooseHierarchy", "\u9009\u62e9\u5c42\u6b21"},
    {"descriptionChooseHierarchy", "\u9009\u62e9\u8ba1\u7b97\u6240\u57fa\u4e8e\u7684\u5c42\u6b21\u3002"},
    
    // Level info
    {"tblHdrLblLevel", "\u7ea7\u522b"},
    {"tblHdrLblLevelDesc", "\u8bf4\u660e"},
    
    // LevelPanel class
    {"titleChooseLevel", "\u9009\u62e9\u7ea7\u522b"},
    {"descriptionChooseLevel", "\u9009\u62e9\u8ba1\u7b97\u6240\u57fa\u4e8e\u7684\u7ea7\u522b\u3002"},
    
    // Function info
    {"tblHdrLblFunction", "\u51fd\u6570"},
    
    // FunctionPanel class
    {"titleChooseFunction", "\u9009\u62e9\u51fd\u6570"},
    {"descriptionChooseFunction", "\u9009\u62e9\u8981\u6dfb\u52a0\u5230\u81ea\u5b9a\u4e49\u8868\u8fbe\u5f0f\u7684\u51fd\u6570\u3002"},

    // Welcome panel strings 
    {"CALCBUILDER_WELCOMETITLE", "\u6b22\u8fce\u4f7f\u7528\u8ba1\u7b97\u5411\u5bfc"},
    
    {"CALCBUILDER_WELCOMEINFO", "\u6b64\u6784\u5efa\u5668\u5c06\u5e2e\u52a9\u60a8\u521b\u5efa\u8ba1\u7b97\u3002"
      + "\u521b\u5efa\u8ba1\u7b97\u540e, \u53ef\u4ee5\u50cf\u5176\u5b83\u4efb\u4f55\u9879\u76ee\u4e00\u6837\u4f7f\u7528\u8ba1\u7b97, \u5305\u62ec\u5728\u8868, \u4ea4\u53c9\u8868\u6216\u56fe\u5f62\u4e2d\u663e\u793a\u8ba1\u7b97\u3002"},
    
    {"CALCBUILDER_WELCOMESTEP1", "\u6b65\u9aa4 1 - \u7ed9\u8ba1\u7b97\u547d\u540d\u5e76\u9009\u62e9\u8ba1\u7b97\u7c7b\u578b\u3002"},
    {"CALCBUILDER_WELCOMESTEP2", "\u6b65\u9aa4 2 - \u9009\u62e9\u9879\u5e76\u8f93\u5165\u503c\u4ee5\u5b9a\u4e49\u8ba1\u7b97\u3002"},
    {"CALCBUILDER_WELCOMESTEP3", "\u6b65\u9aa4 3 - \u9009\u62e9\u4fdd\u5b58\u8ba1\u7b97\u7684\u4f4d\u7f6e\u3002"},
    {"CALCBUILDER_WELCOMESTEP4", "\u6b65\u9aa4 4 - \u5c06\u8ba1\u7b97\u6dfb\u52a0\u5230\u5404\u5c42\u6b21\u3002"},

    // NamePanel strings
    {"CALCBUILDER_NAMETYPETITLE", "\u540d\u79f0\u548c\u7c7b\u578b"},
    {"CALCBUILDER_NAMEWHATDIM", "\u8981\u5c06\u6b64\u8ba1\u7b97\u6dfb\u52a0\u5230\u54ea\u4e2a\u7ef4?"},
    {"CALCBUILDER_NAMEDIMNAME", "\u5c06\u8ba1\u7b97\u6dfb\u52a0\u5230 {0}\u3002"},    
    {"CALCBUILDER_NAMEWHATCALC", "\u5982\u4f55\u547d\u540d\u6b64\u8ba1\u7b97(&W)?"},

    {"CALCBUILDER_NAMEWHATCALCTYPE", "\u8981\u521b\u5efa\u4f55\u79cd\u7c7b\u578b\u7684\u8ba1\u7b97?"},
    {"CALCBUILDER_NAMECALCTYPE", "\u8ba1\u7b97\u7c7b\u578b(&C):"},
    {"CALCBUILDER_NAMECALCDESC", "\u8bf4\u660e"},
    {"CALCBUILDER_NAMECALCTYPEDEFDESC", "\u6240\u9009\u8ba1\u7b97\u7c7b\u578b\u7684\u8bf4\u660e\u3002"},

    // Custom Aggregation strings 
    {"custAggPanelTitle", "\u805a\u96c6"},
    {"custAggPanelDesc", "\u8981\u5728\u81ea\u5b9a\u4e49\u805a\u96c6\u4e2d\u4f7f\u7528\u4f55\u79cd\u9879?"},
    {"custAggQueryOptions", "\u662f\u5426\u8981\u5728\u6bcf\u6b21\u4f7f\u7528\u8be5\u805a\u96c6\u65f6\u8fd4\u56de\u6b64\u67e5\u8be2?"},
    {"custAggRerunQuery", "\u662f, \u6bcf\u6b21\u90fd\u8fd4\u56de\u67e5\u8be2"},
    {"custAggUseSameList", "\u5426, \u59cb\u7ec8\u4f7f\u7528\u540c\u4e00\u5217\u8868"},
    
    // Template strings
    {"CALCBUILDER_TMPLSHOWFORMULA",  "\u663e\u793a\u516c\u5f0f"},
    {"CALCBUILDER_CALCULATION",  "\u8ba1\u7b97"},
    {"CALCBUILDER_TMPLWANNACUSTOMIZE",  "\u662f\u5426\u8981\u81ea\u5b9a\u4e49\u6b64\u8ba1\u7b97?"},

    // Multiple Measure strings
    {"titleMultiMeasure", "\u591a\u5ea6\u91cf\u8ba1\u7b97"},
    {"infoMultiMeasure1", "\u9009\u62e9\u60a8\u7684\u8ba1\u7b97\u6240\u8981\u57fa\u4e8e\u7684\u5ea6\u91cf\u3002"},
    {"infoMultiMeasure2", "\u5c06\u57fa\u4e8e\u6240\u9009\u7684\u6bcf\u4e2a\u5ea6\u91cf\u6765\u521b\u5efa\u4e00\u4e2a\u65b0\u7684\u8ba1\u7b97\u3002"},
    {"fromTitleMultiMeasure", "\u53ef\u7528\u5ea6\u91cf"},
    {"toTitleMultiMeasure", "\u6240\u9009\u5ea6\u91cf"},
    
    // Formula Dialog strings
    {"formulaDlgTitle", "\u663e\u793a\u516c\u5f0f"},     

    // Custom aggregation wizard definition panel descriptions:
    {"custAggTemplateDesc", "\u8981\u5982\u4f55\u5728\u81ea\u5b9a\u4e49\u805a\u96c6\u4e2d\u805a\u96c6\u9879?"},

    // Custom Calculation strings 
    {"customCalcWizardTitle", "\u81ea\u5b9a\u4e49\u8ba1\u7b97"},
    {"customCalcTabbedTitle", "\u516c\u5f0f"},
    {"customCalcWizardLabel", "\u901a\u8fc7\u9009\u62e9\u9879\u6216\u51fd\u6570, \u4f7f\u7528\u8ba1\u7b97\u5668, \u6216\u901a\u8fc7\u5728\u516c\u5f0f\u4e2d\u952e\u5165\u6765\u81ea\u5b9a\u4e49\u8ba1\u7b97\u3002"},
    {"customCalcTabbedLabel", "\u81ea\u5b9a\u4e49\u8ba1\u7b97\u516c\u5f0f"},
    {"CALCBUILDER_CUSTCALCLABEL", "\u8ba1\u7b97\u516c\u5f0f:"},
    {"unknownToken", "\u4e0d\u80fd\u8bc6\u522b\u4ee5\u4e0b\u9879\u3002"},
    {"unknownTokenContinue", "\u662f\u5426\u8981\u7ee7\u7eed?"},
    {"customizeExprInfo", "\u5982\u679c\u81ea\u5b9a\u4e49\u8ba1\u7b97, \u90a3\u4e48\u60a8\u53ef\u80fd\u65e0\u6cd5\u8fd4\u56de\u5230 {0} \u9009\u9879\u5361\u3002"},
    {"customizeExprWarning", "\u6240\u8fdb\u884c\u7684\u66f4\u6539\u4e0e {0} \u8ba1\u7b97\u4e0d\u517c\u5bb9\u3002"
                               + "\u5982\u679c\u4fdd\u5b58\u66f4\u6539, \u90a3\u4e48\u60a8\u518d\u4e5f\u65e0\u6cd5\u5c06\u5176\u4f5c\u4e3a {1} \u8fdb\u884c\u7f16\u8f91\u3002\u662f\u5426\u4fdd\u5b58\u66f4\u6539?"},
    {"customizeExprWarning2", "\u6240\u8fdb\u884c\u7684\u66f4\u6539\u4e0e\u8ba1\u7b97\u6a21\u677f\u4e0d\u517c\u5bb9\u3002"
                                + "\u5982\u679c\u4fdd\u5b58\u66f4\u6539, \u90a3\u4e48\u60a8\u518d\u4e5f\u65e0\u6cd5\u5c06\u5176\u4f5c\u4e3a\u6a21\u677f\u8fdb\u884c\u7f16\u8f91\u3002\u662f\u5426\u4fdd\u5b58\u66f4\u6539?"},    
    
    {"CALCBUILDER_CUSTOMCALCITEMSTITLE", "\u9879"},
    {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "\u9650\u5b9a..."},
    {"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "\u5ea6\u91cf"},
    {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "\u7ef4"},
    {"confirmCustomCalc", "\u5bf9\u8ba1\u7b97\u6240\u8fdb\u884c\u7684\u6240\u6709\u66f4\u6539\u90fd\u5c06\u4e22\u5931\u3002\u662f\u5426\u8981\u7ee7\u7eed?"},
    {"qualifyTitle", "\u4e3a\u4ee5\u4e0b\u6bcf\u4e2a\u7ef4\u6307\u5b9a\u8ba1\u7b97\u6240\u8981\u57fa\u4e8e\u7684 {0} \u7684\u503c\u3002"},
    {"qualifyDimColTitle", "\u7ef4"},
    {"qualifyDimMemberTitle", "\u8ba1\u7b97\u57fa\u4e8e"},
    {"CALCBUILDER_CUSTOMCALCFUNCTITLE", "\u51fd\u6570"},      
    {"CALCBUILDER_CALCULATORTITLE", "\u8ba1\u7b97\u5668"},     
    
    {"CALCBUILDER_CALCTOOLTIPDISPLAY", "\u8ba1\u7b97\u5668\u663e\u793a"},
    
    {"CALCBUILDER_CALCULATORBACK", "\u8fd4\u56de"}, 
    {"CALCBUILDER_CALCTOOLTIPBACK", "Backspace \u952e"},  
    {"CALCBUILDER_CALCULATORCE", "CE"},
    {"CALCBUILDER_CALCTOOLTIPCE", "\u6e05\u7a7a\u663e\u793a"}, 
    {"CALCBUILDER_CALCULATORCLEAR", "\u6e05\u9664"},
    {"CALCBUILDER_CALCTOOLTIPCLEAR", "\u6e05\u7a7a\u8ba1\u7b97\u5668"},   
    {"CALCBUILDER_CALCTOOLTIPNUMBER", "\u6570\u5b57"},  
    {"CALCBUILDER_CALCTOOLTIPCHSIGN", "\u66f4\u6539\u7b26\u53f7"}, 
    {"CALCBUILDER_CALCTOOLTIPDECIMAL", "\u5c0f\u6570\u70b9"},
    {"CALCBUILDER_CALCTOOLTIPDIVIDE", "\u9664"},    
    {"CALCBUILDER_CALCTOOLTIPMULTIPLY", "\u4e58"},  
    {"CALCBUILDER_CALCTOOLTIPSUBTRACT", "\u51cf"}, 
    {"CALCBUILDER_CALCTOOLTIPADD", "\u52a0"},   
    {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "\u767e\u5206\u6bd4"},
    {"CALCBUILDER_CALCTOOLTIPCALCULATE", "\u8ba1\u7b97"},        
    {"CALCBUILDER_CALCTOOLTIPLPAREN", "\u5de6\u62ec\u53f7"},   
    {"CALCBUILDER_CALCTOOLTIPRPAREN", "\u53f3\u62ec\u53f7"},   
    
    {"CALCBUILDER_CALCULATORRESULT", "\u7ed3\u679c"},
    {"CALCBUILDER_CALCULATOREXPRESSION", "\u8868\u8fbe\u5f0f"},    
    {"CALCBUILDER_CALCULATOREVALERROR", "\u5bf9\u8868\u8fbe\u5f0f\u6c42\u503c\u65f6\u51fa\u9519\u3002"},
    {"CALCBUILDER_CALCULATORDIVBYZERO", "\u4e0d\u80fd\u88ab 0 \u9664\u3002"},
    
    // Save panel strings
    {"savePanelWizardTitle", "\u4fdd\u5b58"},
    {"savePanelTabbedTitle", "\u4e00\u822c\u4fe1\u606f"},
    {"CALCBUILDER_SAVECALCINFO", "\u8f93\u5165\u8ba1\u7b97\u7684\u540d\u79f0\u548c\u8bf4\u660e\u3002"}, 
    {"CALCBUILDER_SAVECALCSHORTNAME", "\u77ed\u540d\u79f0(&S):"}, 
    {"CALCBUILDER_SAVECALCLONGNAME", "\u957f\u540d\u79f0(&L):"}, 
    {"CALCBUILDER_SAVECALCMULTIMEAS","\u6ce8: \u8ba1\u7b97\u6240\u57fa\u4e8e\u7684\u5ea6\u91cf\u7684\u77ed\u540d\u79f0\u548c\u957f\u540d\u79f0\u5c06\u9644\u52a0\u5230\u60a8\u6240\u8f93\u5165\u7684\u77ed\u540d\u79f0\u548c\u957f\u540d\u79f0\u4e2d\u3002"},

    {"CALCBUILDER_SAVECALCDESCRIPTION", "\u8bf4\u660e(&D):"}, 
    {"CALCBUILDER_SAVECALCWHERE", "\u8981\u5c06\u6b64\u8ba1\u7b97\u4fdd\u5b58\u5728\u4f55\u5904(&W)?"},
    {"CALCBUILDER_SAVECALCCURQUERY", "\u4ec5\u4fdd\u5b58\u4e3a\u5f53\u524d\u67e5\u8be2\u7684\u4e00\u90e8\u5206"}, 
    {"CALCBUILDER_SAVECALCINFOLDER", "\u4fdd\u5b58\u4e8e:"},  
    {"defaultSavedLocation", "<\u6839\u76ee\u5f55>/"},       
    {"rootFolder", ""},  

    //folder names
    {"Advanced Arithmetic", "\u9ad8\u7ea7\u8fd0\u7b97"},
    {"Basic Arithmetic", "\u57fa\u672c\u8fd0\u7b97"},
    {"Custom", "\u81ea\u5b9a\u4e49"},
    {"Financial", "\u8d22\u52a1"},
    {"Prior/Future Comparison", "\u8fc7\u53bb/\u672a\u6765\u6bd4\u8f83"},
    {"Time Frame", "\u65f6\u95f4\u5e27"},
    
    // aggregation calculation strings
    {"MeasureLbl", "\u5ea6\u91cf(&M):"},    
    {"MovingInclPreviousLbl", "\u5305\u542b\u4e0a\u4e00\u4e2a(&P)"},    
    {"fiscalYearLbl", "\u8d22\u653f\u5e74\u5ea6"},
    {"calendarYearLbl", "\u65e5\u5386\u5e74"}, 
    {"baseMeasureLbl", "\u57fa\u7840\u5ea6\u91cf:"},    
    {"targetMeasureLbl", "\u76ee\u6807\u5ea6\u91cf:"},

    // selection panel strings
    {"TimeOver", "\u65f6\u671f(&O):"},
    {"TimeIn", "\u65f6\u95f4(&I):"},
    {"OverTimeIn", "\u5728\u4ee5\u4e0b\u65f6\u95f4\u7684\u65f6\u671f\u5185(&O):"},     

    // calculation template strings
    //lag
    {"LagTitle", "\u8981\u4e3a\u54ea\u4e00\u5ea6\u91cf\u8ba1\u7b97\u4ee5\u524d\u7684\u503c?"},
    {"LagTimePanel", "\u8fd4\u56de\u5148\u524d\u7684\u503c:"},
    {"LagPeriodTitle", "\u4ece(&R):"},
    {"LagYearAgoLbl", "\u5e74\u524d(&Y)"},
    {"LagPeriodAgoLbl", "\u65f6\u6bb5\u524d(&P)"},
    //lag percent    
    {"LagPercentTitle", "\u8981\u4e3a\u54ea\u4e00\u5ea6\u91cf\u8ba1\u7b97\u767e\u5206\u6bd4\u5dee\u503c?"},
    {"LagPercentTimePanel", "\u57fa\u4e8e\u4ee5\u4e0b\u503c\u8ba1\u7b97\u767e\u5206\u6bd4\u5dee\u503c:"},
    {"LagPercentPeriodTitle", "\u4ece(&R):"},
    {"LagPercentYearAgoLbl", "\u5e74\u524d(&Y)"},
    {"LagPercentPeriodAgoLbl", "\u65f6\u6bb5\u524d(&P)"},    
    //lag difference    
    {"LagDifferenceTitle", "\u8981\u4e3a\u54ea\u4e00\u5ea6\u91cf\u8ba1\u7b97\u5dee\u503c?"},
    {"LagDifferenceTimePanel", "\u57fa\u4e8e\u4ee5\u4e0b\u503c\u8ba1\u7b97\u5dee\u503c:"},
    {"LagDifferencePeriodTitle", "\u4ece(&R):"},
    {"LagDifferenceYearAgoLbl", "\u5e74\u524d(&Y)"},
    {"LagDifferencePeriodAgoLbl", "\u65f6\u6bb5\u524d(&P)"},
    //lead    
    {"LeadTitle", "\u8981\u4e3a\u54ea\u4e00\u5ea6\u91cf\u8ba1\u7b97\u672a\u6765\u503c?"},
    {"LeadTimePanel", "\u8fd4\u56de\u503c:"},
    {"LeadPeriodTitle", "\u4ece(&R):"},
    {"LeadYearAheadLbl", "\u4e0b\u4e00\u5e74(&Y)"},
    {"LeadPeriodAheadLbl", "\u4e0b\u4e00\u65f6\u6bb5(&P)"},    
    //year to date
    {"yearToDateTitle", "\u8981\u4e3a\u54ea\u4e00\u5ea6\u91cf\u8ba1\u7b97\u503c?"},
    {"yearToDateTimePanel", "\u8ba1\u7b97\u5e74\u5ea6\u81f3\u4eca\u7684\u503c:"},
    {"yearToDatePeriodTitle", "\u8981\u57fa\u4e8e\u8d22\u653f\u5e74\u5ea6\u8ba1\u7b97\u503c\u8fd8\u662f\u57fa\u4e8e\u65e5\u5386\u5e74\u8ba1\u7b97\u503c?"},
    //year to go
    {"yearToGoBaseMeasTitle", "\u8981\u4e3a\u54ea\u4e00\u5ea6\u91cf\u8ba1\u7b97\u5e74\u5ea6\u76ee\u6807\u5dee\u8ddd?"},
      {"yearToGoTargetMeasTitle", "\u54ea\u4e00\u5ea6\u91cf\u5305\u542b\u6b64\u5ea6\u91cf\u7684\u76ee\u6807\u503c?"},
    {"yearToGoPeriodTitle", "\u8981\u57fa\u4e8e\u8d22\u653f\u5e74\u5ea6\u8ba1\u7b97\u503c\u8fd8\u662f\u57fa\u4e8e\u65e5\u5386\u5e74\u8ba1\u7b97\u503c?"},
    //moving average           
    {"MovingAvgTitle", "\u8981\u8ba1\u7b97\u54ea\u4e00\u5ea6\u91cf\u7684\u79fb\u52a8\u5e73\u5747\u503c?"},
    {"MovingAvgTimePanel", "\u57fa\u4e8e\u4ee5\u4e0b\u503c\u8ba1\u7b97\u79fb\u52a8\u5e73\u5747\u503c:"},
    {"MovingAvgPeriodTitle", "\u8981\u5728\u79fb\u52a8\u5e73\u5747\u503c\u4e2d\u5305\u62ec\u591a\u5c11\u4e2a\u65f6\u95f4\u6bb5?"},
    //moving minimum
    {"MovingMinTitle", "\u8981\u8ba1\u7b97\u54ea\u4e00\u5ea6\u91cf\u7684\u79fb\u52a8\u6700\u5c0f\u503c?"},
    {"MovingMinTimePanel", "\u57fa\u4e8e\u4ee5\u4e0b\u503c\u8ba1\u7b97\u79fb\u52a8\u6700\u5c0f\u503c:"},
    {"MovingMinPeriodTitle", "\u8981\u5728\u79fb\u52a8\u6700\u5c0f\u503c\u4e2d\u5305\u62ec\u591a\u5c11\u4e2a\u65f6\u95f4\u6bb5?"},
    //moving maximum
    {"MovingMaxTitle", "\u8981\u8ba1\u7b97\u54ea\u4e00\u5ea6\u91cf\u7684\u79fb\u52a8\u6700\u5927\u503c?"},
    {"MovingMaxTimePanel", "\u57fa\u4e8e\u4ee5\u4e0b\u503c\u8ba1\u7b97\u79fb\u52a8\u6700\u5927\u503c:"},
    {"MovingMaxPeriodTitle", "\u8981\u5728\u79fb\u52a8\u6700\u5927\u503c\u4e2d\u5305\u62ec\u591a\u5c11\u4e2a\u65f6\u95f4\u6bb5?"},   
    //moving total
    {"MovingTotalTitle", "\u8981\u8ba1\u7b97\u54ea\u4e00\u5ea6\u91cf\u7684\u79fb\u52a8\u603b\u8ba1?"},
    {"MovingTotalTimePanel", "\u57fa\u4e8e\u4ee5\u4e0b\u503c\u8ba1\u7b97\u79fb\u52a8\u603b\u8ba1:"},
    {"MovingTotalPeriodTitle", "\u8981\u5728\u79fb\u52a8\u603b\u8ba1\u4e2d\u5305\u62ec\u591a\u5c11\u4e2a\u65f6\u95f4\u6bb5?"},
    //cumulative total
    {"cumulativeTotalTitle", "\u8981\u8ba1\u7b97\u54ea\u4e00\u5ea6\u91cf\u7684\u7d2f\u79ef\u603b\u8ba1?"},
    {"cumTotalDimension", "\u65f6\u671f(&O):"},
    {"cumTotalOverTimeIn", "\u5728\u4ee5\u4e0b\u65f6\u95f4\u7684\u65f6\u671f\u5185(&O):"},    
    {"cumTotalHierarchy", "\u65f6\u95f4(&I):"},    
    {"cumTotalLevel", "\u5728(&T):"},    
    {"cumTotalStartDimMember", "\u8d77\u70b9(&S):"},    
    {"cumTotalWithinLevel", "\u7ea7\u522b(&V):"},     
    {"cumTotalWithin", "\u8303\u56f4:"},     
    {"cumTotalWithinParent", "\u7236\u7ea7(&P)"},     
    {"cumTotalWithinTotal", "\u603b\u8ba1(&L)"},     
    {"cumTotalMeasure", "\u7d2f\u8ba1(&C):"},    
    
    // calculation operand strings
    //addition
    {"AdditionLeftOp", "\u52a0(&D):"},
    {"AdditionRightOp", "\u81f3(&T):"},
    //subtraction
    {"SubtractionLeftOp", "\u503c(&V):"},
    {"SubtractionRightOp", "\u51cf(&M):"},
    //multiplication
    {"MultiplicationLeftOp", "\u4e58(&M):"},   
    {"MultiplicationRightOp", "\u4e58\u4ee5(&Y):"},  
    //division
    {"DivisionLeftOp", "\u9664(&D):"},  
    {"DivisionRightOp", "\u9664\u4ee5(&Y):"},  
    //ratio
    {"RatioLeftOp", "\u6bd4\u7387(&R):"},
    {"RatioRightOp", "\u6bd4(&T):"},
    //cumulative total descriptions
    {"cumulativeTotalShortDesc", "CumulativeTotal"},
    {"cumulativeTotalMediumDesc", "\u7d2f\u79ef\u603b\u8ba1"},
    {"cumulativeTotalLongDesc", "\u8ba1\u7b97\u603b\u7684\u7d2f\u79ef\u65f6\u95f4\u3002"},
    //index
	 {"indexMeasure", "\u7d22\u5f15(&I):"},  
    {"indexDimension", "\u7d22\u5f15\u7ef4(&O):"},  
	 {"indexHierarchy", "\u4f4d\u4e8e(&I):"},  
    {"indexTimeStartAt", "\u4ece\u4ee5\u4e0b\u65f6\u95f4\u5f00\u59cb(&S):"}, 
    {"indexTimeStartAtMany", "\u8d77\u70b9(&S):"},  
    {"indexBaseDimMemberTitle", "\u57fa\u4e8e {0}, \u7528\u4e8e(&E):"}, 
    {"indexBaseDimMemberDefTitle", "\u57fa\u4e8e(&E):"},
	 {"indexBaseDimMemberFor", "\u7528\u4e8e(&R):"},       
    //percent difference
    {"PercentMarkupLeftOp", "\u767e\u5206\u6bd4\u589e\u5e45(&P):"},
    {"PercentMarkupRightOp", "\u4ece(&R):"},
    {"PercentVarianceLeftOp", "\u57fa\u7840\u5ea6\u91cf(&E):"},
    {"PercentVarianceRightOp", "\u76ee\u6807\u5ea6\u91cf(&T):"},
    //ranking
    {"rankDimension", "\u7b49\u7ea7(&R):"},   
    {"rankHierarchy", "\u4f4d\u4e8e(&I):"},
    {"rankLevel", "\u5728(&T):"},  
    {"rankMeasure", "\u57fa\u4e8e(&E):"},   
    {"rankOrder", "\u987a\u5e8f(&O):"},   
    {"rankWithin", "\u8303\u56f4:"},     
    {"rankWithinLevel", "\u5c42\u7ea7(&V)"},     
    {"rankWithinParent", "\u7236\u7ea7(&P)"},     
    {"rankWithinTotal", "\u603b\u8ba1(&L)"},     
    {"rankAscending", "\u6700\u4f4e\u5230\u6700\u9ad8"},        
    {"rankDescending", "\u6700\u9ad8\u5230\u6700\u4f4e"},       
    //share
    {"shareMeasName","\u4efd\u989d\u5c5e\u4e8e(&S):"}, 
    {"shareDimension", "\u7528\u4e8e(&O):"},  
    {"shareDimensionMember", "\u7528\u4e8e(&O):"},     	
    {"shareHierarchy", "\u4f4d\u4e8e(&I):"},
    {"shareRelativeTo", "\u4f5c\u4e3a\u767e\u5206\u6bd4:"},

    {"shareTotal", "\u603b\u8ba1(&T)"},
    {"shareParent", "\u7236\u7ea7(&P)"},
    {"shareLevel", "\u7ea7\u522b(&V):"},
    {"shareMember", "\u6210\u5458(&M):"},
    //variance
    {"VarianceLeftOp", "\u57fa\u7840\u5ea6\u91cf(&E):"},
    {"VarianceRightOp", "\u76ee\u6807\u5ea6\u91cf(&T):"},

    {"allLevels", "\u6240\u6709\u7ea7\u522b"},

    // hierarchy
    {"listHierarchy", "\u5217\u8868"},
   
   // calculation short and long description strings
    {"CustomShortDesc", "\u81ea\u5b9a\u4e49"},
    {"CustomMediumDesc", "\u81ea\u5b9a\u4e49"},
    {"CustomLongDesc", "\u901a\u8fc7\u9009\u62e9\u9879\u6216\u51fd\u6570, \u6216\u8005\u901a\u8fc7\u952e\u5165\u516c\u5f0f\u6765\u4ece\u5934\u521b\u5efa\u8ba1\u7b97\u3002"},
    
	 // Prior/Future Comparison short and long description strings
    {"LagShortDesc", "\u6ede\u540e"},
    {"LagMediumDesc", "\u4e0a\u4e00\u503c"},
    {"LagLongDesc", "\u4e0e\u524d\u4e00\u65f6\u95f4\u6bb5\u76f8\u6bd4\u8f83\u3002\u8fd4\u56de\u524d\u4e00\u65f6\u95f4\u6bb5\u7684\u503c\u3002"},
    {"LagDifferenceShortDesc", "LagDifference"},
    {"LagDifferenceMediumDesc", "\u524d\u4e00\u65f6\u6bb5\u7684\u5dee\u503c"},
    {"LagDifferenceLongDesc", "\u4e0e\u524d\u4e00\u65f6\u95f4\u6bb5\u76f8\u6bd4\u8f83\u3002\u8fd4\u56de\u524d\u4e00\u65f6\u95f4\u6bb5\u7684\u7edd\u5bf9\u66f4\u6539\u3002"},
    {"LagPercentShortDesc", "LagPercent"},
    {"LagPercentMediumDesc", "\u524d\u4e00\u65f6\u6bb5\u7684\u767e\u5206\u6bd4\u5dee\u503c"},
    {"LagPercentLongDesc", "\u4e0e\u524d\u4e00\u65f6\u95f4\u6bb5\u76f8\u6bd4\u8f83\u3002\u8fd4\u56de\u524d\u4e00\u65f6\u95f4\u6bb5\u7684\u66f4\u6539\u767e\u5206\u6bd4\u3002"},
    {"LeadShortDesc", "\u63d0\u524d"},
    {"LeadMediumDesc", "\u672a\u6765\u503c"},
    {"LeadLongDesc", "\u4e0e\u672a\u6765\u65f6\u95f4\u6bb5\u76f8\u6bd4\u8f83\u3002\u8fd4\u56de\u672a\u6765\u65f6\u95f4\u6bb5\u7684\u503c\u3002"},
    {"YearToDateShortDesc", "YearToDate"},
    {"YearToDateMediumDesc", "\u5e74\u5ea6\u81f3\u4eca"},
    {"YearToDateLongDesc", "\u8ba1\u7b97\u4ece\u5e74\u521d\u5230\u5f53\u524d\u65f6\u6bb5\u7684\u7d2f\u79ef\u503c\u3002"},
    {"YearToGoShortDesc", "YearToGo"},
    {"YearToGoMediumDesc", "Year to Go"},  
    {"YearToGoLongDesc", "\u8ba1\u7b97\u5e74\u5ea6\u81f3\u4eca\u7684\u5f53\u524d\u503c\u4e0e\u5e74\u5ea6\u76ee\u6807\u4e4b\u95f4\u7684\u5dee\u8ddd\u3002"},
    {"MovingAverageShortDesc", "MovingAverage"},
    {"MovingAverageMediumDesc", "\u79fb\u52a8\u5e73\u5747\u503c"},   
    {"MovingAverageLongDesc", "\u8fde\u7eed\u591a\u4e2a\u65f6\u95f4\u6bb5\u5185\u7684\u5e73\u5747\u6570\u636e\u3002"},
    {"MovingMinimumShortDesc", "MovingMinimum"},
    {"MovingMinimumMediumDesc", "\u79fb\u52a8\u6700\u5c0f\u503c"},
    {"MovingMinimumLongDesc", "\u8ba1\u7b97\u8fde\u7eed\u591a\u4e2a\u65f6\u95f4\u6bb5\u7684\u6700\u5c0f\u503c\u3002"},  
    {"MovingMaximumShortDesc", "MovingMaximum"},
    {"MovingMaximumMediumDesc", "\u79fb\u52a8\u6700\u5927\u503c"},
    {"MovingMaximumLongDesc", "\u8ba1\u7b97\u8fde\u7eed\u591a\u4e2a\u65f6\u95f4\u6bb5\u7684\u6700\u5927\u503c\u3002"},
    {"MovingTotalShortDesc", "MovingTotal"},
    {"MovingTotalMediumDesc", "\u79fb\u52a8\u603b\u8ba1"},
    {"MovingTotalLongDesc", "\u8ba1\u7b97\u8fde\u7eed\u591a\u4e2a\u65f6\u95f4\u6bb5\u7684\u603b\u8ba1\u503c\u3002"},

	// time strings
	{"timeCalcPeriods", "\u65f6\u6bb5"},
	{"timeCalcPeriodsAgo", "\u65f6\u6bb5\u4e4b\u524d"},
    {"timeCalcPeriodsAhead", "\u65f6\u6bb5\u4e4b\u540e"}, 
	{"timeCalcDay", "\u5929"},
	{"timeCalcWeek", "\u5468"},
	{"timeCalcMonth", "\u6708"},
    {"timeCalcQuarter", "\u5b63\u5ea6"},
	{"timeCalcYear", "\u5e74"},  
	 
	//Math Operator strings
	{"Addition", "+"},
	{"AdditionShortDesc", "\u52a0"},
	{"AdditionMediumDesc", "\u52a0"},
	{"AdditionLongDesc", "\u4e00\u9879\u4e0e\u53e6\u4e00\u9879\u76f8\u52a0\u3002"},
	{"Division", "/"},
	{"DivisionShortDesc", "\u9664"},
	{"DivisionMediumDesc", "\u9664"},
	{"DivisionLongDesc", "\u4e00\u9879\u4e0e\u53e6\u4e00\u9879\u76f8\u9664\u3002"},
    {"Multiplication", "*"},
	{"MultiplicationShortDesc", "\u4e58"},
	{"MultiplicationMediumDesc", "\u4e58"},
	{"MultiplicationLongDesc", "\u4e00\u9879\u4e0e\u53e6\u4e00\u9879\u76f8\u4e58\u3002"},
	{"Subtraction", "-"},
	{"SubtractionShortDesc", "\u51cf"},
	{"SubtractionMediumDesc", "\u51cf"},
	{"SubtractionLongDesc", "\u4e00\u9879\u4e0e\u53e6\u4e00\u9879\u76f8\u51cf\u3002"},
	{"RatioShortDesc", "\u6bd4\u7387"},
	{"RatioMediumDesc", "\u6bd4\u7387"},
	{"RatioLongDesc", "\u8ba1\u7b97\u4e00\u9879\u4e0e\u53e6\u4e00\u9879\u7684\u6bd4\u7387\u3002"},
	{"DifferenceShortDesc", "\u5dee\u503c"},
	{"DifferenceMediumDesc", "\u5dee\u503c"},
	{"DifferenceLongDesc", "\u8ba1\u7b97\u4e24\u9879\u4e4b\u5dee\u3002"},
	{"IndexShortDesc", "\u6307\u6570"},
	{"IndexMediumDesc", "\u6307\u6570"},
	{"IndexLongDesc", "\u5c06\u5ea6\u91cf\u503c\u7684\u6bd4\u7387\u8ba1\u7b97\u6210\u8be5\u5ea6\u91cf\u57fa\u51c6\u503c\u7684\u767e\u5206\u6bd4\u5f62\u5f0f\u3002"},
	{"PercentDiffShortDesc", "PercentDifference"},
	{"PercentDiffMediumDesc", "\u767e\u5206\u6bd4\u5dee\u503c"},
	{"PercentDiffLongDesc", "\u8ba1\u7b97\u4e24\u9879\u4e4b\u95f4\u7684\u767e\u5206\u6bd4\u5dee\u503c\u3002"},
	{"PercentMarkupShortDesc", "PercentMarkup"},
	{"PercentMarkupMediumDesc", "\u767e\u5206\u6bd4\u589e\u5e45"},
	{"PercentMarkupLongDesc", "\u8ba1\u7b97\u4e24\u9879\u4e4b\u95f4\u7684\u66f4\u6539\u767e\u5206\u6bd4\u3002"},
	{"PercentVarianceShortDesc", "PercentVariance"},
	{"PercentVarianceMediumDesc", "\u767e\u5206\u6bd4\u5dee\u5f02"},
	{"PercentVarianceLongDesc", "\u8ba1\u7b97\u57fa\u7840\u5ea6\u91cf\u548c\u8be5\u5ea6\u91cf\u7684\u76ee\u6807\u4e4b\u95f4\u7684\u767e\u5206\u6bd4\u5dee\u5f02\u3002"},
	{"RankShortDesc", "\u7b49\u7ea7"},
	{"RankMediumDesc", "\u7b49\u7ea7"},
	{"RankLongDesc", "\u57fa\u4e8e\u6307\u5b9a\u6210\u5458\u7684\u503c\u8ba1\u7b97\u7ef4\u6210\u5458\u7684\u7b49\u7ea7\u3002"},
	{"ShareShortDesc", "\u4efd\u989d"},
	{"ShareMediumDesc", "\u4efd\u989d"},
	{"ShareLongDesc", "\u8ba1\u7b97\u4e00\u79cd\u4ea7\u54c1\u7684\u5ea6\u91cf\u503c\u76f8\u5bf9\u4e8e\u53e6\u4e00\u79cd\u4ea7\u54c1\u6216\u7ea7\u522b\u7684\u76f8\u540c\u5ea6\u91cf\u7684\u6bd4\u7387\u3002"},
	{"VarianceShortDesc", "\u5dee\u5f02"},
	{"VarianceMediumDesc", "\u5dee\u5f02"},
	{"VarianceLongDesc", "\u8ba1\u7b97\u57fa\u7840\u5ea6\u91cf\u548c\u8be5\u5ea6\u91cf\u76ee\u6807\u7684\u5dee\u5f02\u3002"},

	//Financial operator calculation names
	{"NPVShortDesc", "NetPresentValue"},
	{"NPVMediumDesc", "\u5f53\u524d\u51c0\u503c"},
	{"NPVLongDesc", "\u8ba1\u7b97\u4e00\u7cfb\u5217\u73b0\u91d1\u6d41\u7684\u5f53\u524d\u51c0\u503c\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

	{"IRRShortDesc", "InternalRateOfReturn"},
	{"IRRMediumDesc", "\u5185\u90e8\u56de\u62a5\u7387"},
	{"IRRLongDesc", "\u8ba1\u7b97\u4e0e\u4e00\u7cfb\u5217\u73b0\u91d1\u6d41\u91d1\u989d\u76f8\u5173\u7684\u5185\u90e8\u56de\u62a5\u7387\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

    {"DeprDeclShortDesc", "DepreciationDeclining"},
    {"DeprDeclMediumDesc", "\u9012\u51cf\u6298\u65e7\u6cd5"},
	{"DeprDeclLongDesc", "\u4f7f\u7528\u9012\u51cf\u5e73\u8861\u65b9\u6cd5\u8ba1\u7b97\u7cfb\u5217\u8d44\u4ea7\u7684\u6298\u65e7\u8d39\u7528\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

    {"DeprStShortDesc", "DepreciationStraight"},
    {"DeprStMediumDesc", "\u76f4\u7ebf\u6298\u65e7\u6cd5"},
	{"DeprStLongDesc", "\u4f7f\u7528\u76f4\u7ebf\u6298\u65e7\u6cd5\u8ba1\u7b97\u7cfb\u5217\u8d44\u4ea7\u7684\u6298\u65e7\u8d39\u7528\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

    {"DeprCombShortDesc", "DepreciationCombination"},
    {"DeprCombMediumDesc", "\u7ec4\u5408\u6298\u65e7\u6cd5"},
	{"DeprCombLongDesc", "\u7ec4\u5408\u4f7f\u7528\u9012\u51cf\u5e73\u8861\u65b9\u6cd5\u548c\u76f4\u7ebf\u6298\u65e7\u6cd5\u8ba1\u7b97\u7cfb\u5217\u8d44\u4ea7\u7684\u6298\u65e7\u8d39\u7528\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

    {"DeprSoydShortDesc", "DepreciationSoyd"},
    {"DeprSoydMediumDesc", "\u6298\u65e7\u5e74\u4f4d\u6570\u603b\u548c\u8868\u793a"},
	{"DeprSoydLongDesc", "\u4f7f\u7528\u5e74\u6570\u603b\u548c\u65b9\u6cd5\u8ba1\u7b97\u7cfb\u5217\u8d44\u4ea7\u7684\u6298\u65e7\u8d39\u7528\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

    {"GrowthRateShortDesc", "GrowthRate"},
    {"GrowthRateMediumDesc", "\u589e\u957f\u7387"},
	{"GrowthRateLongDesc", "\u8fd4\u56de\u4e00\u6bb5\u65f6\u95f4\u7684\u7efc\u5408\u589e\u957f\u7387\u3002\n\n\u5f53\u524d\u4e0d\u652f\u6301\u3002"},

    {"AggregateShortDesc", "\u81ea\u5b9a\u4e49\u805a\u96c6"},
    {"AggregateMediumDesc", "\u81ea\u5b9a\u4e49\u805a\u96c6"},
	{"AggregateLongDesc", "\u521b\u5efa\u81ea\u5b9a\u4e49\u805a\u96c6\u6b65\u9aa4\u3002"},

    {"TotalShortDesc", "\u603b\u8ba1"},
    {"TotalMediumDesc", "\u603b\u8ba1"},
	{"TotalLongDesc", "\u8868\u8fbe\u5f0f\u7684\u6240\u6709\u503c\u7684\u603b\u8ba1\u3002"},

    {"AverageShortDesc", "\u5e73\u5747\u503c"},
    {"AverageMediumDesc", "\u5e73\u5747\u503c"},
	{"AverageLongDesc", "\u8868\u8fbe\u5f0f\u7684\u6240\u6709\u503c\u7684\u5e73\u5747\u503c\u3002"},

	{"MinimumShortDesc", "\u6700\u5c0f\u503c"},
    {"MinimumMediumDesc", "\u6700\u5c0f\u503c"},
	{"MinimumLongDesc", "\u8868\u8fbe\u5f0f\u7684\u8f83\u5c0f\u503c\u3002"},

	{"MaximumShortDesc", "\u6700\u5927\u503c"},
	{"MaximumMediumDesc", "\u6700\u5927\u503c"},
	{"MaximumLongDesc", "\u8868\u8fbe\u5f0f\u7684\u8f83\u5927\u503c\u3002"},

	{"CountShortDesc", "\u8ba1\u6570"},
	{"CountMediumDesc", "\u8ba1\u6570"},
	{"CountLongDesc", "\u8868\u8fbe\u5f0f\u7684\u503c\u7684\u4e2a\u6570\u3002"},

	{"PercentOfTotalShortDesc", "PercentOfTotal"},
	{"PercentOfTotalMediumDesc", "\u603b\u6570\u7684\u767e\u5206\u6bd4"},
	{"PercentOfTotalLongDesc", "\u8ba1\u7b97\u8868\u8fbe\u5f0f\u4e2d\u6bcf\u4e2a\u503c\u5360\u603b\u8ba1\u7684\u767e\u5206\u6bd4\u3002"}
  };

  /**
   * Returns contents.
   * @return Object[][] contents.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // one table. ListResourceBundle calls this method when it builds its lookup map and throws
    // NullPointerException if any key or value is null. Here every key is a string constant or
    // literal and every value is a string literal or a compile-time concatenation, so none is
    // null.
    return m_resources;
  }
}
