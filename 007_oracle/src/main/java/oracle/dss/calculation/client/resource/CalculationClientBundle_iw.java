/*
 * Supplies the Hebrew text for the calculation client's error messages and for its
 * calculation-wizard screens, using Java's ListResourceBundle mechanism. The public constants name
 * the error-message keys, and the static two-column table pairs each key with its translated text.
 * Wizard, button, label and description entries in the same table use literal string keys.
 * getContents hands the table to ListResourceBundle, which indexes it into a map the first time a
 * value is looked up. Nothing here changes after class initialisation, so every instance serves
 * the same text.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * The _iw suffix is the older ISO 639 code for Hebrew, which Java's bundle lookup matches for
 * Hebrew locales when the shared base name is requested through ResourceBundle.getBundle. Keys
 * missing from this table are resolved through the parent bundle chain that the loader sets up,
 * and a MissingResourceException is thrown only if no bundle in that chain has the key.
 */
public class CalculationClientBundle_iw extends ListResourceBundle {

  /**
   * Key for the message saying the MetadataManager property has not been set. The codes run from
   * BIB-15000 upward in declaration order, one per constant, so a new error key would take the
   * next unused code, BIB-15018. Each constant must also appear as a key in m_resources below, or
   * lookups fall through to the parent bundle.
   */
  public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000"; //$NON-NLS-1$
  /**
   * Key for the message saying no persistent connection was specified for the MetadataManager.
   * Callers refer to the message through this constant rather than the literal code, so the code
   * value can change here without touching them, provided the table row uses the constant too.
   */
  public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001"; //$NON-NLS-1$
  /**
   * Key for the message saying the calculation step could not be retrieved from the specified
   * MetadataManager object.
   */
  public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002"; //$NON-NLS-1$
  /**
   * Key for the message saying the QueryContext is not set.
   */
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003"; //$NON-NLS-1$
  /**
   * Key for the message saying the ObjectNode linked to the calculation could not be retrieved;
   * the text speaks of retrieval even though the constant name speaks of creation, and the table
   * text is what users see.
   */
  public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004"; //$NON-NLS-1$
  /**
   * Key for the message saying XML could not be retrieved from the calculation's ObjectNode.
   */
  public static final String EXC_XML_NOT_LOADED = "BIB-15005"; //$NON-NLS-1$
  /**
   * Key for the message saying the XML string was null or had zero length, so one key covers both
   * the null case and the empty-string case.
   */
  public static final String EXC_XML_INVALID = "BIB-15006"; //$NON-NLS-1$
  /**
   * Key for the message saying the ObjectNode linked to the specified calculation XML could not be
   * retrieved; compare BIB-15004, which concerns the node linked to the calculation itself rather
   * than to supplied XML.
   */
  public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007"; //$NON-NLS-1$
  /**
   * Key for the message saying the specified look and feel could not be applied.
   */
  public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008"; //$NON-NLS-1$
  /**
   * Key for the message saying the custom measure could not be saved in the specified folder;
   * BIB-15010 covers the earlier failure of creating it.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009"; //$NON-NLS-1$
  /**
   * Key for the message saying a custom measure could not be created for the specified calculation
   * step.
   */
  public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010"; //$NON-NLS-1$
  /**
   * Key for the message saying the folder could not be retrieved from the calculation step.
   */
  public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011"; //$NON-NLS-1$
  /**
   * Key for the message saying the CalcStep property is not set.
   */
  public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012"; //$NON-NLS-1$
  /**
   * Key for the general message saying an unexpected error occurred, with no detail placeholder in
   * its text.
   */
  public static final String EXC_UNEXPECTED_ERROR = "BIB-15013"; //$NON-NLS-1$
  /**
   * Key for the message saying the measures operand could not be updated.
   */
  public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014"; //$NON-NLS-1$
  /**
   * Key for the message saying no valid time dimension was found.
   */
  public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015"; //$NON-NLS-1$
  /**
   * Key for the message saying the calculation panel could not be initialised with data.
   */
  public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016"; //$NON-NLS-1$
  /**
   * Key for the message saying the specified operand is not valid or cannot be found; it is the
   * last numbered code, so the error keys span eighteen codes, BIB-15000 through BIB-15017.
   */
  public static final String EXC_BAD_OPERAND = "BIB-15017"; //$NON-NLS-1$

  /**
   * Each row must hold exactly two elements, a String key then its value. ListResourceBundle reads
   * element 0 as the key and element 1 as the value, so a null in either throws
   * NullPointerException on first lookup. If a key repeats, the later row replaces the earlier one
   * in the map, so row order matters only then. Error rows use the constants above; all other rows
   * use literal keys, so renaming one breaks callers silently. Some values carry {0} or {1}
   * placeholders, for example CALCBUILDER_NAMEDIMNAME and customizeExprWarning, which callers must
   * fill; the long financial descriptions embed \n\n line breaks.
   */
  static final Object[][] m_resources = new Object[][]
    {
      // DO NOT ENTER ANY JAVADOC COMMENTS BELOW THIS LINE
      // Exceptions
      { EXC_METADATAMANAGER_NOT_SET, "לא הוגדר המאפיין MetadataManager." }, //$NON-NLS-1$
      { EXC_PERSISTENCE_NOT_SET, "לא צוינה התחברות תמידית עבור MetadataManager." }, //$NON-NLS-1$
      { EXC_CALCSTEP_NOT_FOUND, "לא ניתן לאחזר את שלב החישוב מאובייקט ה-MetadataManager שצוין." }, //$NON-NLS-1$
      { EXC_QUERYCONTEXT_NOT_SET, "QueryContext אינו מוגדר." }, //$NON-NLS-1$
      { EXC_OBJECTNODE_NOT_CREATED, "לא ניתן לאחזר את ObjectNode המקושר לחישוב." }, //$NON-NLS-1$
      { EXC_XML_NOT_LOADED, "לא ניתן לאחזר XML מ-ObjectNode החישוב." }, //$NON-NLS-1$
      { EXC_XML_INVALID, "מחרוזת XML הייתה null, או שאורכה היה אפס." }, //$NON-NLS-1$
      { EXC_OBJECTNODE_XML_INVALID, "לא ניתן לאחזר את ה-ObjectNode המקושר ל-XML החישוב שצוין." }, //$NON-NLS-1$
      { EXC_LOOKANDFEEL_NOT_APPLIED, "לא ניתן להחיל את המראה הכללי שצוין." }, //$NON-NLS-1$
      { EXC_CUSTOMMEASURE_NOT_SAVED, "לא ניתן לשמור את המידה המותאמת אישית בתיקייה שצוינה." }, //$NON-NLS-1$
      { EXC_CUSTOMMEASURE_NOT_CREATED, "לא ניתן ליצור מידה מותאמת אישית עבור שלב החישוב שצוין." }, //$NON-NLS-1$
      { EXC_FOLDER_NOT_FOUND, "לא ניתן לאחזר את התיקייה משלב החישוב." }, //$NON-NLS-1$
      { EXC_CALCSTEP_NOT_SET, "המאפיין CalcStep אינו מוגדר." }, //$NON-NLS-1$
      { EXC_UNEXPECTED_ERROR, "אירעה שגיאה בלתי צפויה." }, //$NON-NLS-1$
      { EXC_BAD_MEASURE_OPERAND, "לא ניתן לעדכן את אופרנד המידות." }, //$NON-NLS-1$
      { EXC_BAD_TIME_DIMENSION, "לא נמצא ממד זמן תקף." }, //$NON-NLS-1$
      { EXC_INITIALIZE_STEPVIEW_DATA, "אל ניתן לאתחל את לוח החישוב עם נתונים." }, //$NON-NLS-1$
      { EXC_BAD_OPERAND, "האופרנד שמצוין אינו תקף או שלא ניתן למצוא אותו." }, //$NON-NLS-1$
      //----------------------------------------------
      // The following resources are used in the new wizard dialogs
      //
      { "defaultWizardTitle", "אשף החישובים" }, //$NON-NLS-1$

      // Generic Button Captions and Wording
      { "btnOK", "אישור" }, //$NON-NLS-1$
      { "btnApply", "החל" }, //$NON-NLS-1$
      { "btnCancel", "ביטול" }, //$NON-NLS-1$
      { "btnHelp", "עזרה" }, //$NON-NLS-1$
      { "btnClose", "סגירה" }, //$NON-NLS-1$
      { "btnYes", "כן" }, //$NON-NLS-1$
      { "btnNo", "לא" }, //$NON-NLS-1$
      { "btnMultiMeas", "מרובה מידות..." }, //$NON-NLS-1$
      { "btnOptions", "אפשרויות..." }, //$NON-NLS-1$
      { "btnBrowse", "עי&ון..." }, //$NON-NLS-1$
      { "btnNext", "הבא" }, //$NON-NLS-1$
      { "btnBack", "חזרה" }, //$NON-NLS-1$
      { "btnFinish", "סיום" }, //$NON-NLS-1$
      { "tblHdrLblDimension", "ממד" }, //$NON-NLS-1$
      { "tblHdrLblDescription", "תיאור" }, //$NON-NLS-1$
      // New Calculation Wizard: choose dimension dialog
      { "titleChooseDim", "בחר ממד" }, //$NON-NLS-1$
      { "descriptionChooseDim", "בחר את הממד שאליו ברצונך להוסיף את החישוב שלך." }, //$NON-NLS-1$
      // New Calculation Wizard: choose hierarchy dialog
      { "tblHdrLblHierarchy", "היררכיה" }, //$NON-NLS-1$
      { "tblHdrLblHierarchyDesc", "תיאור" }, //$NON-NLS-1$
      { "titleChooseHierarchy", "בחר היררכיה" }, //$NON-NLS-1$
      { "descriptionChooseHierarchy", "בחר את ההיררכיה שעליה יתבסס החישוב שלך." }, //$NON-NLS-1$
      // New Calculation Wizard: choose level dialog
      { "tblHdrLblLevel", "רמה" }, //$NON-NLS-1$
      { "tblHdrLblLevelDesc", "תיאור" }, //$NON-NLS-1$
      { "titleChooseLevel", "בחר רמה" }, //$NON-NLS-1$
      { "descriptionChooseLevel", "בחר את הרמה שעליה יתבסס החישוב שלך." }, //$NON-NLS-1$
      // New Calculation Wizard: choose function dialog
      { "tblHdrLblFunction", "פונקציה" }, //$NON-NLS-1$
      { "titleChooseFunction", "בחר פונקציה" }, //$NON-NLS-1$
      { "descriptionChooseFunction", "בחר את הפונקציה שאותה ברצונך להוסיף לביטוי המותאם האישית." }, //$NON-NLS-1$


      // Calc Builder welcome panel
      { "CALCBUILDER_WELCOMETITLE", "ברוכים הבאים לאשף החישובים" }, //$NON-NLS-1$
      { "CALCBUILDER_WELCOMEINFO", "מחולל זה יסייע לך ביצירת חישובים. לאחר שיצרת חישוב, תוכל להשתמש בו כמו בכל פריט אחר, לרבות הצגתו בטבלה, בהצלבה או בתרשים." }, //$NON-NLS-1$
      { "CALCBUILDER_WELCOMESTEP1", "שלב 1- תן שם לחישוב שלך ובחר סוג חישוב." }, //$NON-NLS-1$
      { "CALCBUILDER_WELCOMESTEP2", "שלב 2 - בחר פריטים והזן ערכים כדי להגדיר את החישוב שלך." }, //$NON-NLS-1$
      { "CALCBUILDER_WELCOMESTEP3", "שלב 3 - בחר היכן לשמור את החישוב שלך." }, //$NON-NLS-1$
      { "CALCBUILDER_WELCOMESTEP4", "שלב 4 - הוסף את החישוב שלך להיררכיות." }, //$NON-NLS-1$

      // Calc Builder nametype panel
      { "CALCBUILDER_NAMETYPETITLE", "שם וסוג" }, //$NON-NLS-1$
      { "CALCBUILDER_NAMEWHATDIM", "לאיזה ממד ברצונך להוסיף חישוב זה?" }, //$NON-NLS-1$
      { "CALCBUILDER_NAMEDIMNAME", "הוסף חישוב ל-{0}." }, //$NON-NLS-1$
      { "CALCBUILDER_NAMEWHATCALC", "&איזה שם ברצונך לתת לחישוב זה?" }, //$NON-NLS-1$
      { "CALCBUILDER_NAMEWHATCALCTYPE", "איזה סוג של חישוב ברצונך ליצור?" }, //$NON-NLS-1$
      { "CALCBUILDER_NAMECALCTYPE", "&סוג החישוב:" }, //$NON-NLS-1$
      { "CALCBUILDER_NAMECALCDESC", "תיאור" }, //$NON-NLS-1$
      { "CALCBUILDER_NAMECALCTYPEDEFDESC", "תיאור של סוג החישוב שנבחר." }, //$NON-NLS-1$

      // Custom aggregation panel
      { "custAggPanelTitle", "צבירה" }, //$NON-NLS-1$
      { "custAggPanelDesc", "באלו פריטים תרצה להשתמש בצבירה המותאמת אישית?" }, //$NON-NLS-1$
      { "custAggQueryOptions", "האם תרצה להריץ שאילתה זו מחדש בכל פעם שנעשה שימוש בצבירה זו?" }, //$NON-NLS-1$
      { "custAggRerunQuery", "כן, הרץ את השאילתה מחדש בכל פעם" }, //$NON-NLS-1$
      { "custAggUseSameList", "לא, השתמש תמיד באותה רשימה" }, //$NON-NLS-1$

      // Customize aggregation panel
      { "CALCBUILDER_TMPLSHOWFORMULA", "הצג נוסחה" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATION", "חישוב" }, //$NON-NLS-1$
      { "CALCBUILDER_TMPLWANNACUSTOMIZE", "האם ברצונך להתאים אישית חישוב זה?" }, //$NON-NLS-1$

      // Multi-Measure Dialog
      { "titleMultiMeasure", "חישוב מרובה מידות" }, //$NON-NLS-1$
      { "infoMultiMeasure1", "בחר את המידות שעליהן יתבסס החישוב שלך." }, //$NON-NLS-1$
      { "infoMultiMeasure2", "חישוב חדש ייווצר על סמך כל מידה שנבחרה." }, //$NON-NLS-1$
      { "fromTitleMultiMeasure", "מידות זמינות" }, //$NON-NLS-1$
      { "toTitleMultiMeasure", "מידות נבחרות" }, //$NON-NLS-1$

      // Formula dialog
      { "formulaDlgTitle", "הצג נוסחה" }, //$NON-NLS-1$

      // Capabilities Wizard Labels
      { "custAggTemplateDesc", "כיצד תרצה לצבור את הפריטים בצבירה המותאמת אישית?" }, //$NON-NLS-1$
      { "customCalcWizardTitle", "התאם אישית את החישוב" }, //$NON-NLS-1$
      { "customCalcTabbedTitle", "נוסחה" }, //$NON-NLS-1$
      { "customCalcWizardLabel", "התאם אישית את החישוב על ידי בחירת פריטים או פונקציות, באמצעות המחשבון או על ידי הקלדת הנוסחה." }, //$NON-NLS-1$
      { "customCalcTabbedLabel", "התאם אישית את נוסחת החישוב" }, //$NON-NLS-1$
      { "CALCBUILDER_CUSTCALCLABEL", "נוסחת חישוב:" }, //$NON-NLS-1$
      { "unknownToken", "לא ניתן לזהות את הפריטים הבאים." }, //$NON-NLS-1$
      { "unknownTokenContinue", "האם ברצונך להמשיך?" }, //$NON-NLS-1$
      { "customizeExprInfo", "אם תתאים אישית את החישוב, ייתכן שלא תוכל לשוב אל הכרטיסייה {0}." }, //$NON-NLS-1$
      { "customizeExprWarning", "השינויים שביצעת אינם תואמים לחישוב {0}. אם תשמור את השינויים, לא תוכל עוד לערוך כ-{1}. האם ברצונך לשמור את השינויים?" }, //$NON-NLS-1$
      { "customizeExprWarning2", "השינויים שביצעת אינם תואמים לתבנית החישוב. אם תשמור את השינויים, לא תוכל עוד לערוך כתבנית. האם ברצונך לשמור את השינויים?" }, //$NON-NLS-1$
      { "CALCBUILDER_CUSTOMCALCITEMSTITLE", "פריטים" }, //$NON-NLS-1$
      { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "אפיון..." }, //$NON-NLS-1$
      { "CALCBUILDER_CUSTOMCALCITEMSMEASURES", "מידות" }, //$NON-NLS-1$
      { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "ממדים" }, //$NON-NLS-1$
      { "confirmCustomCalc", "כל השינויים שבוצעו בחישוב ייאבדו. האם ברצונך להמשיך?" }, //$NON-NLS-1$

      // Qualification Dialog
      { "qualifyTitle", "עבור כל אחד מהממדים שלהלן, ציין את הערכים של {0} שעליהם יתבסס החישוב שלך." }, //$NON-NLS-1$
      { "qualifyDimColTitle", "ממד" }, //$NON-NLS-1$
      { "qualifyDimMemberTitle", "בסס חישוב על" }, //$NON-NLS-1$

      // Calculation Template Toolbox
      { "CALCBUILDER_CUSTOMCALCFUNCTITLE", "פונקציות" }, //$NON-NLS-1$

      // Calculator
      { "CALCBUILDER_CALCULATORTITLE", "מחשבון" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPDISPLAY", "צג מחשבון" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATORBACK", "חזרה" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPBACK", "Backspace" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATORCE", "CE" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPCE", "נקה צג" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATORCLEAR", "נקה" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPCLEAR", "נקה מחשבון" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPNUMBER", "מספר" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPCHSIGN", "שנה סימן" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPDECIMAL", "נקודה עשרונית" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPDIVIDE", "מחלק" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPMULTIPLY", "מכפיל" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPSUBTRACT", "מחסר" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPADD", "מחבר" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPPERCENTAGE", "אחוז" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPCALCULATE", "חישוב" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPLPAREN", "סוגר שמאלי" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCTOOLTIPRPAREN", "סוגר ימני" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATORRESULT", "תוצאה" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATOREXPRESSION", "ביטוי" }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATOREVALERROR", "שגיאה בהערכת הביטוי." }, //$NON-NLS-1$
      { "CALCBUILDER_CALCULATORDIVBYZERO", "לא ניתן לחלק באפס." }, //$NON-NLS-1$

      // Save panel
      { "savePanelWizardTitle", "שמירה" }, //$NON-NLS-1$
      { "savePanelTabbedTitle", "כללי" }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCINFO", "הזן שמות ותיאור עבור החישוב שלך." }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCSHORTNAME", "&שם קצר:" }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCLONGNAME", "&שם ארוך:" }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCMULTIMEAS", "הערה: השם הקצר והשם הארוך של המידות שעליהן יתבססו החישובים שלך יצורפו לשם הקצר ולשם הארוך שתזין." }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCDESCRIPTION", "&תיאור:" }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCWHERE", "&היכן ברצונך לשמור חישוב זה?" }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCCURQUERY", "שמור כחלק מהשאילתה הנוכחית בלבד" }, //$NON-NLS-1$
      { "CALCBUILDER_SAVECALCINFOLDER", "שמור ב:" }, //$NON-NLS-1$
      { "defaultSavedLocation", "<שורש>/" }, //$NON-NLS-1$
      { "rootFolder", "" }, //$NON-NLS-1$

      // Treenode Display Names
      { "Advanced Arithmetic", "פעולות חשבון מתקדמות" }, //$NON-NLS-1$
      { "Basic Arithmetic", "פעולות חשבון בסיסיות" }, //$NON-NLS-1$
      { "Custom", "מותאם אישית" }, //$NON-NLS-1$
      { "Financial", "כספי" }, //$NON-NLS-1$
      { "Prior/Future Comparison", "השוואה קודמת/עתידית" }, //$NON-NLS-1$
      { "Time Frame", "מסגרת זמן" }, //$NON-NLS-1$


      // Labels
      { "MeasureLbl", "&מידה:" }, //$NON-NLS-1$
      { "MovingInclPreviousLbl", "כלול את &הקודם" }, //$NON-NLS-1$
      { "fiscalYearLbl", "שנה פיסקלית" }, //$NON-NLS-1$
      { "calendarYearLbl", "שנה קלנדרית" }, //$NON-NLS-1$
      { "baseMeasureLbl", "מידת בסיס:" }, //$NON-NLS-1$
      { "targetMeasureLbl", "מידת יעד:" }, //$NON-NLS-1$
      { "TimeOver", "&במשך:" }, //$NON-NLS-1$
      { "TimeIn", "&ב:" }, //$NON-NLS-1$
      { "OverTimeIn", "&לאורך זמן ב:" }, //$NON-NLS-1$

      // titles & text
      { "LagTitle", "עבור איזו מידה ברצונך לחשב את הערך הקודם?" }, //$NON-NLS-1$
      { "LagTimePanel", "החזר ערכים קודמים:" }, //$NON-NLS-1$
      { "LagPeriodTitle", "&מ:" }, //$NON-NLS-1$
      { "LagYearAgoLbl", "&שנה שעברה" }, //$NON-NLS-1$
      { "LagPeriodAgoLbl", "&פרק זמן קודם" }, //$NON-NLS-1$

      // titles & text
      { "LagPercentTitle", "עבור איזו מידה ברצונך לחשב הפרש אחוזים?" }, //$NON-NLS-1$
      { "LagPercentTimePanel", "חשב הפרש באחוזים על סמך ערכים:" }, //$NON-NLS-1$
      { "LagPercentPeriodTitle", "&מ:" }, //$NON-NLS-1$
      { "LagPercentYearAgoLbl", "&שנה שעברה" }, //$NON-NLS-1$
      { "LagPercentPeriodAgoLbl", "&פרק זמן קודם" }, //$NON-NLS-1$

      // titles & text
      { "LagDifferenceTitle", "עבור איזו מידה ברצונך לחשב הפרשים?" }, //$NON-NLS-1$
      { "LagDifferenceTimePanel", " חשב הפרש על סמך ערכים:" }, //$NON-NLS-1$
      { "LagDifferencePeriodTitle", "&מ:" }, //$NON-NLS-1$
      { "LagDifferenceYearAgoLbl", "&שנה שעברה" }, //$NON-NLS-1$
      { "LagDifferencePeriodAgoLbl", "&פרק זמן קודם" }, //$NON-NLS-1$

      // titles & text
      { "LeadTitle", "עבור איזו מידה ברצונך לחשב ערך עתידי?" }, //$NON-NLS-1$
      { "LeadTimePanel", " החזר ערכים:" }, //$NON-NLS-1$
      { "LeadPeriodTitle", "&מ:" }, //$NON-NLS-1$
      { "LeadYearAheadLbl", "השנה &הבאה" }, //$NON-NLS-1$
      { "LeadPeriodAheadLbl", "פרק הזמן ה&בא" }, //$NON-NLS-1$

      // titles & text
      { "yearToDateTitle", "עבור איזו מידה ברצונך לחשב ערכים?" }, //$NON-NLS-1$
      { "yearToDateTimePanel", " חשב את הערכים 'מתחילת השנה עד היום':" }, //$NON-NLS-1$
      { "yearToDatePeriodTitle", "האם ברצונך לחשב ערכים על סמך השנה הפיסקלית או השנה הקלנדרית?" }, //$NON-NLS-1$

      // titles & text
      { "yearToGoBaseMeasTitle", "עבור איזו מידה ברצונך לחשב את הזמן שנותר בשנה?" }, //$NON-NLS-1$
      { "yearToGoTargetMeasTitle", "איזו מידה מכילה את ערכי היעד עבור מידה זו?" }, //$NON-NLS-1$
      { "yearToGoPeriodTitle", "האם ברצונך לחשב ערכים על סמך השנה הפיסקלית או השנה הקלנדרית?" }, //$NON-NLS-1$

      // titles & text
      { "MovingAvgTitle", "עבור איזו מידה ברצונך לחשב את 'הממוצע הנע'?" }, //$NON-NLS-1$
      { "MovingAvgTimePanel", " חשב את 'הממוצע הנע' על סמך ערכים:" }, //$NON-NLS-1$
      { "MovingAvgPeriodTitle", "כמה פרקי זמן ברצונך לכלול ב-'ממוצע הנע'?" }, //$NON-NLS-1$

      // titles & text
      { "MovingMinTitle", "עבור איזו מידה ברצונך לחשב את ה-'מינימום הנע'?" }, //$NON-NLS-1$
      { "MovingMinTimePanel", " חשב את ה-'מינימום הנע' על סמך ערכים:" }, //$NON-NLS-1$
      { "MovingMinPeriodTitle", "כמה פרקי זמן ברצונך לכלול ב-'מינימום הנע'?" }, //$NON-NLS-1$

      // titles & text
      { "MovingMaxTitle", "עבור איזו מידה ברצונך לחשב את ה-'מקסימום הנע'?" }, //$NON-NLS-1$
      { "MovingMaxTimePanel", " חשב את ה-'מקסימום הנע' על סמך ערכים:" }, //$NON-NLS-1$
      { "MovingMaxPeriodTitle", "כמה פרקי זמן ברצונך לכלול ב-'מקסימום הנע'?" }, //$NON-NLS-1$

      // titles & text
      { "MovingTotalTitle", "עבור איזו מידה ברצונך לחשב את ה-'סכום הכולל הנע'?" }, //$NON-NLS-1$
      { "MovingTotalTimePanel", " חשב את ה-'סכום הכולל הנע' על סמך ערכים:" }, //$NON-NLS-1$
      { "MovingTotalPeriodTitle", "כמה פרקי זמן ברצונך לכלול ב-'סכום הכולל הנע'?" }, //$NON-NLS-1$

      // titles & text
      { "cumulativeTotalTitle", "עבור איזו מידה ברצונך לחשב את ה-'סכום הכולל המצטבר'?" }, //$NON-NLS-1$
      { "cumTotalDimension", "&במשך:" }, //$NON-NLS-1$
      { "cumTotalOverTimeIn", "&לאורך זמן ב:" }, //$NON-NLS-1$
      { "cumTotalHierarchy", "&ב:" }, //$NON-NLS-1$
      { "cumTotalLevel", "&ב:" }, //$NON-NLS-1$
      { "cumTotalStartDimMember", "&החל מ:" }, //$NON-NLS-1$
      { "cumTotalWithinLevel", "&רמה:" }, //$NON-NLS-1$
      { "cumTotalWithin", "בתוך:" }, //$NON-NLS-1$
      { "cumTotalWithinParent", "&אב" }, //$NON-NLS-1$
      { "cumTotalWithinTotal", "סכום &כולל" }, //$NON-NLS-1$
      { "cumTotalMeasure", "&צבירה:" }, //$NON-NLS-1$

      { "AdditionLeftOp", "&הוספה:" }, //$NON-NLS-1$
      { "AdditionRightOp", "&ל:" }, //$NON-NLS-1$
      { "SubtractionLeftOp", "&ערך:" }, //$NON-NLS-1$
      { "SubtractionRightOp", "&פחות:" }, //$NON-NLS-1$
      { "MultiplicationLeftOp", "&כפול:" }, //$NON-NLS-1$
      { "MultiplicationRightOp", "&ב:" }, //$NON-NLS-1$
      { "DivisionLeftOp", "&לחלק:" }, //$NON-NLS-1$
      { "DivisionRightOp", "&ב:" }, //$NON-NLS-1$
      { "RatioLeftOp", "&יחס בין:" }, //$NON-NLS-1$
      { "RatioRightOp", "&ל:" }, //$NON-NLS-1$

      // CALC DESC
      { "cumulativeTotalShortDesc", "סכום כולל מצטבר" }, //$NON-NLS-1$
      { "cumulativeTotalMediumDesc", "סכום כולל מצטבר" }, //$NON-NLS-1$
      { "cumulativeTotalLongDesc", "מחשב את הסכום הכולל המצטבר לאורך זמן." }, //$NON-NLS-1$

      // titles & text
      { "indexMeasure", "&אינדקס:" }, //$NON-NLS-1$
      { "indexDimension", "&של:" }, //$NON-NLS-1$
      { "indexHierarchy", "&ב:" }, //$NON-NLS-1$

      { "indexTimeStartAt", "&מתחיל בזמן עבור:" }, //$NON-NLS-1$
      { "indexTimeStartAtMany", "&מתחיל ב:" }, //$NON-NLS-1$
      { "indexBaseDimMemberTitle", "על &סמך {0} עבור:" }, //$NON-NLS-1$
      { "indexBaseDimMemberDefTitle", "&על סמך:" }, //$NON-NLS-1$
      { "indexBaseDimMemberFor", "&עבור:" }, //$NON-NLS-1$

      { "PercentMarkupLeftOp", "&שינוי באחוזים של:" }, //$NON-NLS-1$
      { "PercentMarkupRightOp", "&מ:" }, //$NON-NLS-1$
      { "PercentVarianceLeftOp", "מידת בס&יס:" }, //$NON-NLS-1$
      { "PercentVarianceRightOp", "&מידת יעד:" }, //$NON-NLS-1$
      { "rankDimension", "&דירוג:" }, //$NON-NLS-1$
      { "rankHierarchy", "&ב:" }, //$NON-NLS-1$
      { "rankLevel", "&ב:" }, //$NON-NLS-1$
      { "rankMeasure", "&על סמך:" }, //$NON-NLS-1$
      { "rankOrder", "&סדר:" }, //$NON-NLS-1$
      { "rankWithin", "בתוך:" }, //$NON-NLS-1$
      { "rankWithinLevel", "&רמה" }, //$NON-NLS-1$
      { "rankWithinParent", "&אב" }, //$NON-NLS-1$
      { "rankWithinTotal", "&סך הכל" }, //$NON-NLS-1$
      { "rankAscending", "מהנמוך ביותר לגבוה ביותר" }, //$NON-NLS-1$
      { "rankDescending", "מהגבוה ביותר לנמוך ביותר" }, //$NON-NLS-1$
      { "shareMeasName", "&חלק מתוך:" }, //$NON-NLS-1$
      { "shareDimension", "עב&ור:" }, //$NON-NLS-1$
      { "shareDimensionMember", "עב&ור:" }, //$NON-NLS-1$
      { "shareHierarchy", "&ב:" }, //$NON-NLS-1$
      { "shareRelativeTo", "כאחוז מ:" }, //$NON-NLS-1$
      { "shareTotal", "&סכום כולל" }, //$NON-NLS-1$
      { "shareParent", "&אב" }, //$NON-NLS-1$
      { "shareLevel", "ר&מה:" }, //$NON-NLS-1$
      { "shareMember", "&איבר:" }, //$NON-NLS-1$
      { "VarianceLeftOp", "מידת בס&יס:" }, //$NON-NLS-1$
      { "VarianceRightOp", "&מידת יעד:" }, //$NON-NLS-1$

      { "allLevels", "כל הרמות" }, //$NON-NLS-1$
      { "listHierarchy", "רשימה" },//$NON-NLS-1$

      //Calc label
      { "CustomShortDesc", "מותאם אישית" }, //$NON-NLS-1$
      { "CustomMediumDesc", "מותאם אישית" }, //$NON-NLS-1$
      { "CustomLongDesc", "יוצר חישוב מהתחלה על ידי בחירת פריטים או פונקציות, או על ידי הקלדת הנוסחה." }, //$NON-NLS-1$
      { "LagShortDesc", "פער" }, //$NON-NLS-1$
      { "LagMediumDesc", "ערך קודם" }, //$NON-NLS-1$
      { "LagLongDesc", "השוואה לפרק זמן קודם. מחזיר את הערך מפרק זמן קודם." },  //$NON-NLS-1$
      { "LagDifferenceShortDesc", "פער בכמויות" }, //$NON-NLS-1$
      { "LagDifferenceMediumDesc", "הפרש מפרק זמן קודם" }, //$NON-NLS-1$
      { "LagDifferenceLongDesc", "השוואה לפרק זמן קודם. מחזיר שינוי מוחלט מפרק זמן קודם." }, //$NON-NLS-1$
      { "LagPercentShortDesc", "פער באחוזים" }, //$NON-NLS-1$
      { "LagPercentMediumDesc", "הפרש באחוזים מפרק זמן קודם" }, //$NON-NLS-1$
      { "LagPercentLongDesc", "השוואה לפרק זמן קודם. מחזיר שינוי באחוזים מפרק זמן קודם." }, //$NON-NLS-1$
      { "LeadShortDesc", "סימן מוביל" }, //$NON-NLS-1$
      { "LeadMediumDesc", "ערך עתידי" }, //$NON-NLS-1$
      { "LeadLongDesc", "השוואה לפרק זמן עתידי. מחזיר את הערך של פרק הזמן העתידי." }, //$NON-NLS-1$
      { "YearToDateShortDesc", "מתחילת השנה עד היום" }, //$NON-NLS-1$
      { "YearToDateMediumDesc", "מתחילת השנה עד היום" }, //$NON-NLS-1$
      { "YearToDateLongDesc", "מחשב ערכים מצטברים מתחילת השנה עד פרק הזמן הנוכחי." }, //$NON-NLS-1$
      { "YearToGoShortDesc", "זמן שנותר בשנה" }, //$NON-NLS-1$
      { "YearToGoMediumDesc", "זמן שנותר בשנה" }, //$NON-NLS-1$
      { "YearToGoLongDesc", "מחשב את ההפרש בין הערך 'מתחילת השנה עד היום' לבין ערך יעד השנה." }, //$NON-NLS-1$

      { "MovingAverageShortDesc", "ממוצע נע" }, //$NON-NLS-1$
      { "MovingAverageMediumDesc", "ממוצע נע" }, //$NON-NLS-1$
      { "MovingAverageLongDesc", "מחשב ממוצע של נתונים במשך מספר פרקי זמן רציפים." }, //$NON-NLS-1$
      { "MovingMinimumShortDesc", "מינימום נע" }, //$NON-NLS-1$
      { "MovingMinimumMediumDesc", "מינימום נע" }, //$NON-NLS-1$
      { "MovingMinimumLongDesc", "מחשב את הערך המינימלי לאורך מספר פרקי זמן רציפים." }, //$NON-NLS-1$
      { "MovingMaximumShortDesc", "מקסימום נע" }, //$NON-NLS-1$
      { "MovingMaximumMediumDesc", "מקסימום נע" }, //$NON-NLS-1$
      { "MovingMaximumLongDesc", "מחשב את הערך המקסימלי לאורך מספר פרקי זמן רציפים." }, //$NON-NLS-1$
      { "MovingTotalShortDesc", "סכום כולל נע" }, //$NON-NLS-1$
      { "MovingTotalMediumDesc", "סכום כולל נע" }, //$NON-NLS-1$
      { "MovingTotalLongDesc", "מחשב את ערך הסכום הכולל עבור מספר פרקי זמן רציפים." }, //$NON-NLS-1$

      { "timeCalcPeriods", "פרקי זמן" }, //$NON-NLS-1$
      { "timeCalcPeriodsAgo", "פרקי זמן קודמים" }, //$NON-NLS-1$
      { "timeCalcPeriodsAhead", "פרקי זמן עתידיים" }, //$NON-NLS-1$
      { "timeCalcDay", "יום" }, //$NON-NLS-1$
      { "timeCalcWeek", "שבוע" }, //$NON-NLS-1$
      { "timeCalcMonth", "חודש" }, //$NON-NLS-1$
      { "timeCalcQuarter", "רבעון" }, //$NON-NLS-1$
      { "timeCalcYear", "שנה" }, //$NON-NLS-1$

      // PLUS
      { "Addition", "+" }, //$NON-NLS-1$
      { "AdditionShortDesc", "חיבור" }, //$NON-NLS-1$
      { "AdditionMediumDesc", "חיבור" }, //$NON-NLS-1$
      { "AdditionLongDesc", "מחבר שני פריטים." }, //$NON-NLS-1$
      // DIV
      { "Division", "/" }, //$NON-NLS-1$
      { "DivisionShortDesc", "חילוק " }, //$NON-NLS-1$
      { "DivisionMediumDesc", "חילוק " }, //$NON-NLS-1$
      { "DivisionLongDesc", "מחלק פריט אחד בפריט אחר." }, //$NON-NLS-1$
      // MULT
      { "Multiplication", "*" }, //$NON-NLS-1$
      { "MultiplicationShortDesc", "כפל" }, //$NON-NLS-1$
      { "MultiplicationMediumDesc", "כפל" }, //$NON-NLS-1$
      { "MultiplicationLongDesc", "מכפיל פריט אחד בפריט אחר." }, //$NON-NLS-1$
      // SUB
      { "Subtraction", "-" }, //$NON-NLS-1$
      { "SubtractionShortDesc", "חיסור" }, //$NON-NLS-1$
      { "SubtractionMediumDesc", "חיסור" }, //$NON-NLS-1$
      { "SubtractionLongDesc", "מחסר פריט אחד מפריט אחר." }, //$NON-NLS-1$
      // RATIO
      { "RatioShortDesc", "יחס" }, //$NON-NLS-1$
      { "RatioMediumDesc", "יחס" }, //$NON-NLS-1$
      { "RatioLongDesc", "מחשב את היחס בין פריט אחד לפריט אחר." },  //$NON-NLS-1$
      // DIFF
      { "DifferenceShortDesc", "הפרש" }, //$NON-NLS-1$
      { "DifferenceMediumDesc", "הפרש" }, //$NON-NLS-1$
      { "DifferenceLongDesc", "מחשב את ההפרש בין שני פריטים." }, //$NON-NLS-1$
      // INDEX
      { "IndexShortDesc", "אינדקס" }, //$NON-NLS-1$
      { "IndexMediumDesc", "אינדקס" }, //$NON-NLS-1$
      { "IndexLongDesc", "מחשב את היחס של ערך של מידה כאחוז מתוך ערך התחלתי של המידה."},  //$NON-NLS-1$
      // PERCENT_DIFF
      { "PercentDiffShortDesc", "הפרש באחוזים" }, //$NON-NLS-1$
      { "PercentDiffMediumDesc", "הפרש באחוזים" }, //$NON-NLS-1$
      { "PercentDiffLongDesc", "מחשב את ההפרש באחוזים בין שני פריטים."},  //$NON-NLS-1$

      // PERCENT_MARKUP
      { "PercentMarkupShortDesc", "שינוי באחוזים" }, //$NON-NLS-1$
      { "PercentMarkupMediumDesc", "שינוי באחוזים" }, //$NON-NLS-1$
      { "PercentMarkupLongDesc", "מחשב את השינוי באחוזים בין שני פריטים."}, //$NON-NLS-1$

      // PERCENT_VARIANCE
      { "PercentVarianceShortDesc", "שונות באחוזים" }, //$NON-NLS-1$
      { "PercentVarianceMediumDesc", "שונות באחוזים" }, //$NON-NLS-1$
      { "PercentVarianceLongDesc", "מחשב את השונות באחוזים בין מידת בסיס למידת יעד של אותה מידה."},  //$NON-NLS-1$
      // RANK
      { "RankShortDesc", "דירוג" }, //$NON-NLS-1$
      { "RankMediumDesc", "דירוג" }, //$NON-NLS-1$
      { "RankLongDesc", "מחשב את דירוג האיברים של ממד על סמך ערך האיבר המצוין." }, //$NON-NLS-1$

      // SHARE
      { "ShareShortDesc", "חלק" }, //$NON-NLS-1$
      { "ShareMediumDesc", "חלק" }, //$NON-NLS-1$
      { "ShareLongDesc", "מחשב את היחס בין ערך של מידה עבור מוצר אחד לבין הערך של אותה מידה עבור מוצר אחר או רמה אחרת."},  //$NON-NLS-1$

      // VARIANCE
      { "VarianceShortDesc", "שונות" }, //$NON-NLS-1$
      { "VarianceMediumDesc", "שונות" }, //$NON-NLS-1$
      { "VarianceLongDesc", "מחשב את השונות עבור מידת בסיס ומידת יעד של אותה מידה."},  //$NON-NLS-1$

      //FINANCIAL
      { "NPVShortDesc", "ערך נוכחי נקי" }, //$NON-NLS-1$
      { "NPVMediumDesc", "ערך נוכחי נקי" }, //$NON-NLS-1$
      { "NPVLongDesc", "מחשב את הערך הנוכחי הנקי של סדרת ערכים של תזרים מזומנים.\n\nאינו נתמך כרגע."},  //$NON-NLS-1$
      { "IRRShortDesc", "שיעור תשואה פנימי" }, //$NON-NLS-1$
      { "IRRMediumDesc", "שיעור תשואה פנימי" }, //$NON-NLS-1$
      { "IRRLongDesc", "מחשב את שיעור התשואה הפנימי המקושר לסדרה של ערכי תזרים מזומנים. \n\nאינו נתמך כרגע."},  //$NON-NLS-1$
      // tax calcs
      // DEPR_DECLINE
      { "DeprDeclShortDesc", "פחת לפי היתרה" }, //$NON-NLS-1$
      { "DeprDeclMediumDesc", "פחת לפי היתרה" }, //$NON-NLS-1$
      { "DeprDeclLongDesc", "מחשב את הוצאות הפחת עבור סדרה של נכסים בשיטת 'פחת לפי היתרה'. \n\nאינו נתמך כרגע."}, //$NON-NLS-1$
      // DEPR_ST
      { "DeprStShortDesc", "פחת שווה" },  //$NON-NLS-1$
      { "DeprStMediumDesc", "פחת שווה" }, //$NON-NLS-1$
      { "DeprStLongDesc", "מחשב את הוצאות הפחת עבור סדרה של נכסים בשיטת 'פחת שווה'. \n\nאינו נתמך כרגע."}, //$NON-NLS-1$
      // DEPR_COMB
      { "DeprCombShortDesc", "שילוב פחת" },  //$NON-NLS-1$
      { "DeprCombMediumDesc", "שילוב פחת" },  //$NON-NLS-1$
      { "DeprCombLongDesc", "מחשב את הוצאות הפחת עבור סדרה של נכסים תוך שילוב של 'פחת לפי היתרה' ו-'פחת שווה'.\n\nאינו נתמך כרגע."},  //$NON-NLS-1$
      // DEPR_SOYD
      { "DeprSoydShortDesc", "פחת לפי סכום ספרות" },  //$NON-NLS-1$
      { "DeprSoydMediumDesc", "פחת לפי סכום ספרות" },  //$NON-NLS-1$
      { "DeprSoydLongDesc", "מחשב את הוצאות הפחת עבור סדרה של נכסים בשיטת 'פחת לפי סכום ספרות'. \n\nאינו נתמך כרגע."}, //$NON-NLS-1$
      // Growth Rate
      { "GrowthRateShortDesc", "שיעור צמיחה" },  //$NON-NLS-1$
      { "GrowthRateMediumDesc", "שיעור צמיחה" },  //$NON-NLS-1$
      { "GrowthRateLongDesc", "מחזיר את שיעור הצמיחה המשולב לאורך זמן. \n\nאינו נתמך כרגע."}, //$NON-NLS-1$
      // Measure Toolbox
      { "AggregateShortDesc", "צבירה מותאמת אישית" }, //$NON-NLS-1$
      { "AggregateMediumDesc", "צבירה מותאמת אישית" }, //$NON-NLS-1$
      { "AggregateLongDesc", "יוצר שלב צבירה מותאם אישית."}, //$NON-NLS-1$
      { "TotalShortDesc", "סכום כולל" }, //$NON-NLS-1$
      { "TotalMediumDesc", "סכום כולל" }, //$NON-NLS-1$
      { "TotalLongDesc", "סכום כולל של כל הערכים של ביטוי." }, //$NON-NLS-1$
      { "AverageShortDesc", "ממוצע" }, //$NON-NLS-1$
      { "AverageMediumDesc", "ממוצע" }, //$NON-NLS-1$
      { "AverageLongDesc", "ממוצע של כל הערכים של ביטוי." }, //$NON-NLS-1$
      { "MinimumShortDesc", "מינימום" }, //$NON-NLS-1$
      { "MinimumMediumDesc", "מינימום" }, //$NON-NLS-1$
      { "MinimumLongDesc", "ערך קטן יותר של הביטויים." }, //$NON-NLS-1$
      { "MaximumShortDesc", "מקסימום" }, //$NON-NLS-1$
      { "MaximumMediumDesc", "מקסימום" }, //$NON-NLS-1$
      { "MaximumLongDesc", "ערך גדול יותר של הביטויים." }, //$NON-NLS-1$
      { "CountShortDesc", "מספר" }, //$NON-NLS-1$
      { "CountMediumDesc", "מספר" }, //$NON-NLS-1$
      { "CountLongDesc", "מספר הערכים של ביטוי." }, //$NON-NLS-1$
      { "PercentOfTotalShortDesc", "אחוז מהסכום הכולל" }, //$NON-NLS-1$
      { "PercentOfTotalMediumDesc", "אחוז מהסכום הכולל" }, //$NON-NLS-1$
      { "PercentOfTotalLongDesc", "מחשב את האחוז מהסכום הכולל עבור כל ערך בביטוי." } //$NON-NLS-1$
    };

  /**
   * ListResourceBundle calls this lazily, when a value or the key set is first requested, and
   * builds its lookup map from the rows returned. Overriding this method is the only thing a
   * ListResourceBundle subclass must do, so this is the single entry point through which the table
   * reaches the bundle machinery. A malformed row therefore surfaces at first lookup, not at class
   * loading.
   */
  public Object[][] getContents() {
    // Returns the same static array on every call rather than a copy. ListResourceBundle reads it
    // once per bundle instance into its own map, so edits made to the array after that do not
    // reach a bundle that has already loaded.
    return m_resources;
  }
}
