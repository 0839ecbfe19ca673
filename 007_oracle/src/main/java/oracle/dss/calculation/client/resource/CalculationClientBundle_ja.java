/*
 * Supplies the Japanese text for a calculation-building wizard. It holds error messages keyed by
 * BIB-150xx codes, plus button labels, panel titles, prompts, calculator tooltips and
 * calculation-type descriptions keyed by plain names. The class is a ListResourceBundle, so Java's
 * resource lookup picks it for Japanese locales through the _ja suffix and reads its key/value
 * pairs from getContents. All text lives in one static two-column array, built once when the class
 * loads. The public constants name the error keys, so callers can look up a message without
 * repeating the code string.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class answers getString and getObject by key from the pairs that
 * getContents returns. A key absent here falls through to any parent bundle that
 * ResourceBundle.getBundle links in, such as the bundle for the base name without a locale suffix.
 * A key missing from every bundle in the chain makes the lookup throw MissingResourceException.
 * The class name must stay the base name plus _ja, or locale-based loading will not find it.
 */
public class CalculationClientBundle_ja extends ListResourceBundle
{
    /**
     * Error keys are compile-time constant Strings, so any class that references them gets the
     * literal copied in when it is compiled. Changing a code here without recompiling those
     * classes leaves them asking for the old key. Each constant is also the first element of a row
     * in m_resources, which is the only link between a code and its text. This key's message says
     * the MetadataManager property has not been set.
     */
    static public final String EXC_METADATAMANAGER_NOT_SET              = "BIB-15000";
    /**
     * Message: no persistence connection was specified for the MetadataManager.
     */
    static public final String EXC_PERSISTENCE_NOT_SET                  = "BIB-15001";
    /**
     * Message: the calculation step cannot be obtained from the given MetadataManager object. The
     * text speaks of failing to obtain the step, which is wider than the constant name suggests.
     */
    static public final String EXC_CALCSTEP_NOT_FOUND                 = "BIB-15002";
    /**
     * Message: the QueryContext has not been set.
     */
    static public final String EXC_QUERYCONTEXT_NOT_SET                 = "BIB-15003";
    /**
     * Message: the ObjectNode associated with the calculation could not be obtained.
     */
    static public final String EXC_OBJECTNODE_NOT_CREATED               = "BIB-15004";

    /**
     * Message: the XML could not be obtained from the calculation ObjectNode. Compare BIB-15006,
     * which covers an XML string that was obtained but is empty or null.
     */
    static public final String EXC_XML_NOT_LOADED                       = "BIB-15005";
    /**
     * Message: the XML string is null or has length zero. One key covers both cases, so a check
     * that treats null and an empty string alike can report either one with this code.
     */
    static public final String EXC_XML_INVALID                          = "BIB-15006";

    /**
     * Message: the ObjectNode associated with the given calculation XML could not be obtained.
     * This is the reverse direction of BIB-15005, going from XML to node rather than from node to
     * XML.
     */
    static public final String EXC_OBJECTNODE_XML_INVALID               = "BIB-15007";
    /**
     * Message: the specified look and feel could not be applied.
     */
    static public final String EXC_LOOKANDFEEL_NOT_APPLIED              = "BIB-15008";
    /**
     * Message: the custom measure could not be saved to the specified folder.
     */
    static public final String EXC_CUSTOMMEASURE_NOT_SAVED              = "BIB-15009";
    /**
     * Message: a custom measure could not be created for the specified calculation step.
     */
    static public final String EXC_CUSTOMMEASURE_NOT_CREATED            = "BIB-15010";

    /**
     * Message: the folder could not be obtained from the calculation step.
     */
    static public final String EXC_FOLDER_NOT_FOUND                     = "BIB-15011";

    /**
     * Message: the CalcStep property has not been set. This is the property-level counterpart of
     * BIB-15002, which reports a failed retrieval rather than an unset value.
     */
    static public final String EXC_CALCSTEP_NOT_SET                     = "BIB-15012";
    /**
     * Message: an unexpected error occurred. It is the only message here that names no object or
     * step, so it suits failures that none of the other codes describe.
     */
    static public final String EXC_UNEXPECTED_ERROR                     = "BIB-15013";
    /**
     * Message: the measure operand could not be updated.
     */
    static public final String EXC_BAD_MEASURE_OPERAND                  = "BIB-15014";
    /**
     * Message: no valid time dimension could be detected.
     */
    static public final String EXC_BAD_TIME_DIMENSION                   = "BIB-15015";
    /**
     * Message: the calculation panel could not be initialised with data.
     */
    static public final String EXC_INITIALIZE_STEPVIEW_DATA             = "BIB-15016";
    /**
     * Message: the specified operand is invalid or could not be found. The codes in this file run
     * from BIB-15000 to BIB-15017 without a gap, so the next unused number in this run is
     * BIB-15018. A new error constant also needs a matching row in m_resources, or looking it up
     * finds no text in this bundle.
     */
    static public final String EXC_BAD_OPERAND                          = "BIB-15017";
    


    /**
     * Each row is a two-element Object array: the key first, which ListResourceBundle requires to
     * be a String, and the text second. Lookup goes by key, so row order and the starred section
     * banners only group entries for readers. Keys are either the error constants above or literal
     * names, some containing spaces or a slash, such as "Prior/Future Comparison". Several texts
     * carry {0} or {1} markers, for example customizeExprWarning uses both, and many labels carry
     * a parenthesised ampersand-letter pair; keep both intact when editing. Several long
     * descriptions end in two newlines and a currently-not-supported note.
     */
    static final Object[][] m_resources =  {

    { EXC_METADATAMANAGER_NOT_SET                                       
      , "MetadataManagerプロパティが設定されていません。" }

    , { EXC_PERSISTENCE_NOT_SET                                           
      , "永続接続がMetadataManagerに対して指定されませんでした。" }

    , { EXC_CALCSTEP_NOT_FOUND                                              
      , "指定されたMetadataManagerオブジェクトから計算手順の取得ができません。" }

    , { EXC_QUERYCONTEXT_NOT_SET                                              
      , "QueryContextが設定されていません。" }

    , { EXC_OBJECTNODE_NOT_CREATED                                            
      , "計算に関連付けられたObjectNodeを取得できませんでした。" }

    , { EXC_XML_NOT_LOADED                                              
      , "計算 ObjectNode からXMLを取得できませんでした。" }

    , { EXC_XML_INVALID                                              
      , "XML文字列がnullか長さ0です。" }

    , { EXC_OBJECTNODE_XML_INVALID                                            
      , "指定された計算XMLに関連付けられたObjectNodeを取得できませんでした。" }

    , { EXC_LOOKANDFEEL_NOT_APPLIED                                            
      , "指定された見た目を適用できませんでした。" }

    , { EXC_CUSTOMMEASURE_NOT_SAVED                                            
      , "カスタム・メジャーが指定されたフォルダに保存できませんでした。" }

    , { EXC_CUSTOMMEASURE_NOT_CREATED                                            
      , "カスタム・メジャーが指定された計算手順に対して作成できませんでした。" }

    , { EXC_FOLDER_NOT_FOUND                                            
      , "フォルダは計算手順から取得できませんでした。" }

    , { EXC_CALCSTEP_NOT_SET                                            
      , "CalcStepプロパティが設定されていません。" }

    , { EXC_UNEXPECTED_ERROR                                            
      , "予期せぬエラーが発生しました。" }

    , { EXC_BAD_MEASURE_OPERAND                                            
      , "メジャー・オペランドを更新できませんでした。" }

    , { EXC_BAD_TIME_DIMENSION                                            
      , "有効な時間ディメンションを検出できませんでした。" }

    , { EXC_INITIALIZE_STEPVIEW_DATA                                            
      , "計算パネルをデータで初期化できませんでした。" }


    , { EXC_BAD_OPERAND                                            
      , "指定されたオペランドは無効か、見つけることができませんでした。" }

    // Generic Buttons ***************************************************

    , {"defaultWizardTitle",                          "計算ウィザード"}
    , {"btnOK",                                       "OK"}
    , {"btnApply",                                    "適用"}
    , {"btnCancel",                                   "取消"}
    , {"btnHelp",                                     "ヘルプ"}
    , {"btnClose",                                    "閉じる"}
    , {"btnYes",                                      "はい"}
    , {"btnNo",                                       "いいえ"}
    , {"btnMultiMeas",                                "マルチ・メジャー..."}
    , {"btnOptions",                                  "オプション..."}
    , {"btnBrowse",                                   "参照(&R)..."}
    , {"btnNext",                                     "次へ"}
    , {"btnBack",                                     "戻る"}
    , {"btnFinish",                                   "終了"}

    // Table Header Names *************************************************

    , { "tblHdrLblDimension",                         "ディメンション"}
    , { "tblHdrLblDescription",                       "説明"}

    // Step #1:  Choose dimension *****************************************

    , {"titleChooseDim",                              "ディメンションの選択"}
    , {"descriptionChooseDim",                        "計算を追加する対象のディメンションを選択します。"}

    // Step #1a: Choose hierarchy *****************************************

    , { "tblHdrLblHierarchy",                     "階層"}

    , { "tblHdrLblHierarchyDesc",                 "説明"}

    , {"titleChooseHierarchy",                        "階層の選択"}
    , {"descriptionChooseHierarchy",                  "計算の基準となる階層を選択します。"}

    // Step #2/3/4: Choose level *****************************************

    , { "tblHdrLblLevel",                         "レベル"}
    , { "tblHdrLblLevelDesc",                         "説明"}
    , { "titleChooseLevel",                           "レベルの選択"}
    , { "descriptionChooseLevel",                       "計算の基準となるレベルを選択します。"}

    // Step #4: Function chooser   ****************************************

    , { "tblHdrLblFunction",                          "関数"}
    , { "titleChooseFunction",                        "関数の選択"}
    , { "descriptionChooseFunction",                  "カスタム式を追加する対象の関数を選択します。"}

    // Welcome panels *****************************************************

    , { "CALCBUILDER_WELCOMETITLE",                   "計算ウィザードへようこそ" }
    , { "CALCBUILDER_WELCOMEINFO",                    "このビルダーでは計算を作成します。計算を作成すると、他の項目と同じように使用することが可能で、表、クロス集計またはグラフなどでも表示できます。" }
    , { "CALCBUILDER_WELCOMESTEP1",                   "手順1 - 計算に名前をつけて計算タイプを選択します。" }
    , { "CALCBUILDER_WELCOMESTEP2",                   "手順2 - 項目を選択して値を入力し、計算を定義します。"}
    , { "CALCBUILDER_WELCOMESTEP3",                   "手順3 - 計算を選択する場所を選択します。"}
    , { "CALCBUILDER_WELCOMESTEP4",                   "手順4 - 計算を階層に追加します。"}

    // Name and Type panels ***********************************************

    , { "CALCBUILDER_NAMETYPETITLE",                  "名前とタイプ" }
    , { "CALCBUILDER_NAMEWHATDIM",                    "この計算をどのディメンションに追加しますか?" }
    , { "CALCBUILDER_NAMEDIMNAME",                    "{0}に計算を追加します。" }
    , { "CALCBUILDER_NAMEWHATCALC",                   "この計算に指定する名前(&W)" }
    , { "CALCBUILDER_NAMEWHATCALCTYPE",               "作成する計算のタイプは何ですか？" }
    , { "CALCBUILDER_NAMECALCTYPE",                   "計算タイプ(&C):" }
    , { "CALCBUILDER_NAMECALCDESC",                   "説明" }
    , { "CALCBUILDER_NAMECALCTYPEDEFDESC",            "選択された計算タイプの説明。" }

    // Custom Agg panels **************************************************

    , { "custAggPanelTitle",                          "集計" }
    , { "custAggPanelDesc",                           "カスタム集計でどの項目を使用しますか?" }
    , { "custAggQueryOptions",                        "この集計が使用されるたびにこの問合せを再実行しますか?" }
    , { "custAggRerunQuery",                          "はい、毎回問合せを再実行します" }
    , { "custAggUseSameList",                         "いいえ、常時同じリストを使用します" }

    // Formula panels *****************************************************

    , { "CALCBUILDER_TMPLSHOWFORMULA",                "計算式の表示" }
    , { "CALCBUILDER_CALCULATION",                    "計算" }
    , { "CALCBUILDER_TMPLWANNACUSTOMIZE",             "この計算をカスタマイズしますか?" }

    // Multi measure calcs ************************************************

    , {"titleMultiMeasure", "マルチ・メジャー計算"}
    , {"infoMultiMeasure1", "計算の基準となるメジャーを選択します。"}
    , {"infoMultiMeasure2", "新規の計算は、選択された各メジャーを基準にして作成されます。"}

    // For the multi-value list box ***************************************
    
    , { "fromTitleMultiMeasure"                       , "選択可能メジャー"}
    , { "toTitleMultiMeasure"                         , "選択済メジャー"}


    // Formula display panel **********************************************

    , { "formulaDlgTitle"                             , "計算式の表示" }

    // Custom Agg Template page #1 ****************************************

    , { "custAggTemplateDesc",                        "カスタム集計でどのように項目を集計しますか?" }

    // Custom Calc panels *************************************************

    , { "customCalcWizardTitle"                       , "計算のカスタマイズ"}
    , { "customCalcTabbedTitle"                       , "計算式"}
    , { "customCalcWizardLabel"                       , "項目または関数の選択や電卓の使用、あるいは計算式の入力などによって計算をカスタマイズします。"}
    , { "customCalcTabbedLabel"                       , "計算式のカスタマイズ"}

    , { "CALCBUILDER_CUSTCALCLABEL",                  "計算式:" }
    , { "unknownToken",                               "次の項目が認識できませんでした。"}
    , { "unknownTokenContinue",                       "続行しますか?"}
    , { "customizeExprInfo",                          "計算をカスタマイズすると、{0}タブに戻れなくなります。"}
    , { "customizeExprWarning",                       "実行した変更は{0}計算と互換性がありません。変更を確定すると、{1}のように編集することはできません。変更を確定しますか?"}
    , { "customizeExprWarning2",                      "実行した変更は計算テンプレートと互換性がありません。変更を確定すると、テンプレートのように編集することはできません。変更を確定しますか?"}
    , { "CALCBUILDER_CUSTOMCALCITEMSTITLE",           "項目" }
    , { "CALCBUILDER_CUSTOMCALCITEMSQUALIFY",         "制限の付与..." }
    , { "CALCBUILDER_CUSTOMCALCITEMSMEASURES",        "メジャー" }
    , { "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS",      "ディメンション" }

    // Strings for confirming that calculation modifications will be lost **************
    
    , {"confirmCustomCalc"                            ,"計算への変更がすべて取り消されます。続行しますか?"}

    // Strings for item qualification page **********************************************
    
    , { "qualifyTitle" , "下記の各ディメンションについて計算の基準となる{0}の値を指定します。"}

    // Column headers

    , { "qualifyDimColTitle" , "ディメンション"}
    , { "qualifyDimMemberTitle" , "計算の基準対象"}
    
    
    // Custom Agg Functions panel (#2) ************************************

     , { "CALCBUILDER_CUSTOMCALCFUNCTITLE",           "関数" }

    // Calculator *********************************************************

    , { "CALCBUILDER_CALCULATORTITLE"               , "電卓" }
    , { "CALCBUILDER_CALCTOOLTIPDISPLAY"            , "電卓の表示" }
    , { "CALCBUILDER_CALCULATORBACK"                , "戻る" }
    , { "CALCBUILDER_CALCTOOLTIPBACK"               , "バックスペース" }
    , { "CALCBUILDER_CALCULATORCE"                  , "CE" }
    , { "CALCBUILDER_CALCTOOLTIPCE"                 , "表示のクリア" }
    , { "CALCBUILDER_CALCULATORCLEAR"               , "クリア" }
    , { "CALCBUILDER_CALCTOOLTIPCLEAR"              , "電卓のクリア" }
    , { "CALCBUILDER_CALCTOOLTIPNUMBER"             , "数値" }
    , { "CALCBUILDER_CALCTOOLTIPCHSIGN"             , "記号の変更" }
    , { "CALCBUILDER_CALCTOOLTIPDECIMAL"            , "小数点" }
    , { "CALCBUILDER_CALCTOOLTIPDIVIDE"             , "割る" }
    , { "CALCBUILDER_CALCTOOLTIPMULTIPLY"           , "掛ける" }
    , { "CALCBUILDER_CALCTOOLTIPSUBTRACT"           , "引く" }
    , { "CALCBUILDER_CALCTOOLTIPADD"                , "足す" }
    , { "CALCBUILDER_CALCTOOLTIPPERCENTAGE"         , "パーセント" }
    , { "CALCBUILDER_CALCTOOLTIPCALCULATE"          , "計算" }
    , { "CALCBUILDER_CALCTOOLTIPLPAREN"             , "左カッコ" }
    , { "CALCBUILDER_CALCTOOLTIPRPAREN"             , "右カッコ" }
    , { "CALCBUILDER_CALCULATORRESULT"              , "結果" }
    , { "CALCBUILDER_CALCULATOREXPRESSION"          , "式" }
    , { "CALCBUILDER_CALCULATOREVALERROR"           , "式の演算でエラーが発生しました。" }
    , { "CALCBUILDER_CALCULATORDIVBYZERO"           , "ゼロで割り切れません。" }

    // Save page **********************************************************
    , { "savePanelWizardTitle",                       "保存"}
    , { "savePanelTabbedTitle",                       "一般"}
    
    , { "CALCBUILDER_SAVECALCINFO",                   "計算の名前と説明を入力します。" }
    , { "CALCBUILDER_SAVECALCSHORTNAME",              "ショート・ネーム(&S):" }
    , { "CALCBUILDER_SAVECALCLONGNAME",               "ロング・ネーム(&L):" }
    , { "CALCBUILDER_SAVECALCMULTIMEAS",              "注意: 計算の基準となるメジャーのショート・ネームとロング・ネームは、入力したショート・ネームとロング・ネームに付加されます。" }
    , { "CALCBUILDER_SAVECALCDESCRIPTION",            "説明(&D):" }
    , { "CALCBUILDER_SAVECALCWHERE",                  "この計算を保存する場所(&W)" }
    , { "CALCBUILDER_SAVECALCCURQUERY",               "現在の問合せとしてのみ保存" }
    , { "CALCBUILDER_SAVECALCINFOLDER",               "保存先:" }
    , { "defaultSavedLocation",                       "<ルート>/" }
    , { "rootFolder",                                 "" }

    // Calculation type strings *******************************************

    , { "Advanced Arithmetic",                        "上級演算"}
    , { "Basic Arithmetic",                           "基本演算"}
    , { "Custom",                                     "カスタム"}
    , { "Financial",                                  "会計"}
    , { "Prior/Future Comparison",                    "前回/将来の比較"}
    , { "Time Frame",                                 "時間フレーム"}

    // Lag calculations ***************************************************

    , { "MeasureLbl",                                 "メジャー(&M):" }
    , { "MovingInclPreviousLbl",                      "前(&P)" }
    , { "fiscalYearLbl",                              "会計年度" }
    , { "calendarYearLbl",                            "暦年" }
    
    // To support Percent Markup and Percent Variance *********************

    , { "baseMeasureLbl",                             "基準となるメジャー:" }
    , { "targetMeasureLbl",                           "対象となるメジャー:" }

    // Dimension where over and the hierarchy ***************************

    , { "TimeOver",                                   "ディメンション(&O):" }
    , { "TimeIn",                                     "階層(&I):" }
    , { "OverTimeIn",                                 "時間の階層(&O):" }

    , { "LagTitle",                                   "どのメジャーに対して前回値を計算しますか?" }
    , { "LagTimePanel",                               "計算する前回値:" }
    , { "LagPeriodTitle",                             "比較対照期間(&R):" }
    , { "LagYearAgoLbl",                              "前年度(&Y)" }
    , { "LagPeriodAgoLbl",                            "前期間(&P)" }
    , { "LagPercentTitle",                            "どのメジャーに対してパーセント差分を計算しますか?" }
    , { "LagPercentTimePanel",                        "次の値を基準にしてパーセント差分を計算します:" }
    , { "LagPercentPeriodTitle",                      "比較対照期間(&R):" }
    , { "LagPercentYearAgoLbl",                       "前年度(&Y)" }
    , { "LagPercentPeriodAgoLbl",                     "前期間(&P)" }
    , { "LagDifferenceTitle",                         "どのメジャーに対して差分を計算しますか?" }
    , { "LagDifferenceTimePanel",                     "次の値を基準にして差分を計算します:" }
    , { "LagDifferencePeriodTitle",                   "比較対照期間(&R):" }
    , { "LagDifferenceYearAgoLbl",                    "前年度(&Y)" }
    , { "LagDifferencePeriodAgoLbl",                  "前期間(&P)" }
    , { "LeadTitle",                                  "どのメジャーに対して将来値を計算しますか?" }
    , { "LeadTimePanel",                              "計算値:" }
    , { "LeadPeriodTitle",                            "比較対照期間(&R):" }
    , { "LeadYearAheadLbl",                           "次年度(&Y)" }
    , { "LeadPeriodAheadLbl",                         "次期間(&P)" }
    , { "yearToDateTitle",                            "どのメジャーに対して値を計算しますか？" }
    , { "yearToDateTimePanel",                        "本年度の現在までの値を計算:" }
    , { "yearToDatePeriodTitle",                      "会計年度または暦年を基準にして値を計算しますか?" }

    , { "yearToGoBaseMeasTitle",                      "どのメジャーに対して先の年を計算しますか?" }
    , { "yearToGoTargetMeasTitle",                    "どのメジャーがこのメジャーの対象となる値を含んでいますか?" }
    , { "yearToGoPeriodTitle",                        "会計年度または暦年を基準にして値を計算しますか?" }

    // Moving average calculations ****************************************

    , { "MovingAvgTitle",                             "どのメジャーの移動平均を計算しますか？" }
    , { "MovingAvgTimePanel",                         "値を基準にして移動平均を計算:" }
    , { "MovingAvgPeriodTitle",                       "移動平均に含める期間をどのくらいにしますか？" }

    // Moving min calculations ********************************************

    , { "MovingMinTitle",                             "どのメジャーの移動最小を計算しますか?" }
    , { "MovingMinTimePanel",                         "値を基準にして移動最小を計算:" }
    , { "MovingMinPeriodTitle",                       "移動最小に含める期間をどのくらいにしますか？" }

    // Moving max calculations ********************************************

    , { "MovingMaxTitle",                             "どのメジャーの移動最大を計算しますか?" }
    , { "MovingMaxTimePanel",                         "値を基準にして移動最大を計算:" }
    , { "MovingMaxPeriodTitle",                       "移動最大に含める期間をどのくらいにしますか？" }

    // Moving total calculations ******************************************

    , { "MovingTotalTitle",                           "どのメジャーの移動合計を計算しますか?" }
    , { "MovingTotalTimePanel",                       "値を基準にして移動合計を計算:" }
    , { "MovingTotalPeriodTitle",                     "移動合計に含める期間をどのくらいにしますか？" }

    // Cumulative total calculations **************************************

    , { "cumulativeTotalTitle",                       "どのメジャーの累積合計を計算しますか?" }
    , { "cumTotalDimension",                          "ディメンション(&O):" }
    , { "cumTotalOverTimeIn",                         "時間の階層(&O):" }
    , { "cumTotalHierarchy",                          "階層(&I):" }
    , { "cumTotalLevel",                              "レベル(&T):" }
    , { "cumTotalStartDimMember",                     "開始(&S):" }
    , { "cumTotalWithinLevel",                        "レベル(&V):" }
    , { "cumTotalWithin",                             "範囲:" }
    , { "cumTotalWithinParent",                       "親(&P)" }
    , { "cumTotalWithinTotal",                        "合計(&L)" }
    , { "cumTotalMeasure",                            "増分(&C):" }

    // addition calculations          *****************************************

    , { "AdditionLeftOp",                             "値(&D):" }
    , { "AdditionRightOp",                            "足す値(&T):" }

    // subtraction calculations       *****************************************

    , { "SubtractionLeftOp",                          "値(&V):" }
    , { "SubtractionRightOp",                         "引く値(&M):" }

    // multiplication calculations    *****************************************

    , { "MultiplicationLeftOp",                       "値(&M):" }
    , { "MultiplicationRightOp",                      "掛ける値(&Y):" }

    // division calculations          *****************************************

    , { "DivisionLeftOp",                             "値(&D):" }
    , { "DivisionRightOp",                            "割る値(&Y):" }
    
    // ratio calculations             *****************************************

    , { "RatioLeftOp",                                "値(&R):" }
    , { "RatioRightOp",                               "対(&T):" }

    // Cumulative total calculations **************************************

    , { "cumulativeTotalShortDesc",                   "累積合計" }

    , { "cumulativeTotalMediumDesc",                  "累積合計" }

    , { "cumulativeTotalLongDesc",                    "経過した時間の累積合計を計算します。" }

    // Index calculations *************************************************
    
    , { "indexMeasure",                               "指数(&I):" }
    , { "indexDimension",                             "ディメンション(&O):" }
    , { "indexHierarchy",                             "階層(&I):" }
    , { "indexTimeStartAt",                           "開始時点(&S):" }
    , { "indexTimeStartAtMany",                       "開始対象(&S):" }
    , { "indexBaseDimMemberTitle",                    "{0}を基準とした対象(&E):" }
    , { "indexBaseDimMemberDefTitle",                 "基準(&E):" }
    , { "indexBaseDimMemberFor",                      "対象(&R):" }

    // Percent Markup calculations ****************************************
    
    , { "PercentMarkupLeftOp"                         , "パーセント・マークアップ値(&P):" }
    , { "PercentMarkupRightOp"                        , "基準値(&R)" }

    // Percent Variance calculations **************************************
    
    , { "PercentVarianceLeftOp"                       , "基準となるメジャー(&E):" }
    , { "PercentVarianceRightOp"                      , "対象となるメジャー(&T):" }

    // Rank calculations **************************************************

    , { "rankDimension",                              "ランク(&R):" }
    , { "rankHierarchy",                              "階層(&I):" }
    , { "rankLevel",                                  "レベル(&T):" }
    , { "rankMeasure",                                "基準(&E):" }
    , { "rankOrder",                                  "順序(&O):" }
    , { "rankWithin",                                 "範囲:" }
    , { "rankWithinLevel",                            "レベル(&V):" }
    , { "rankWithinParent",                           "親(&P)" }
    , { "rankWithinTotal",                            "合計(&L)" }
    , { "rankAscending",                              "最低から最高" }
    , { "rankDescending",                             "最高から最低" }

    // Share calculations *************************************************

    , { "shareMeasName",                              "シェア(&S):" }
    , { "shareDimension",                             "対象(&O):" }
    , { "shareDimensionMember",                       "対象(&O):" }
    , { "shareHierarchy",                             "階層(&I):" }
    , { "shareRelativeTo",                            "パーセントの対象:" }
    , { "shareTotal",                                 "合計(&T)" }
    , { "shareParent",                                "親(&P)" }
    , { "shareLevel",                                 "レベル(&V):" }
    , { "shareMember",                                "メンバー(&M):" }

    // Variance calc strings **********************************************

    , { "VarianceLeftOp"                              , "基準となるメジャー(&E):" }
    , { "VarianceRightOp"                             , "対象となるメジャー(&T):" }

    // hierarchies ********************************************************

    , { "allLevels",                                  "すべてのレベル" }
    , { "listHierarchy",                              "リスト" }

    // Custom description strings *****************************************

    , { "CustomShortDesc",                            "カスタム" }

    , { "CustomMediumDesc",                           "カスタム" }

    , { "CustomLongDesc",                             "項目または関数の選択、あるいは計算式の入力などによって計算を最初から作成します。" }

    // Lag description strings ********************************************

    , { "LagShortDesc",                               "ラグ" }

    , { "LagMediumDesc",                              "前回値" }

    , { "LagLongDesc",                                "前の期間との比較。前の期間から値を返します。" }

    // Lag difference description strings *********************************

    , { "LagDifferenceShortDesc",                     "ラグ差分" }

    , { "LagDifferenceMediumDesc",                    "前期間との差分" }

    , { "LagDifferenceLongDesc",                      "前の期間との比較です。前の期間から絶対変更を返します。" }

    // Lag percent description strings ************************************

    , { "LagPercentShortDesc",                        "ラグ・パーセント" }

    , { "LagPercentMediumDesc",                       "前期間とのパーセント差分" }

    , { "LagPercentLongDesc",                         "前の期間との比較です。前の期間からパーセント変更を返します。" }

    // Lead description strings *******************************************

    , { "LeadShortDesc",                              "リード" }

    , { "LeadMediumDesc",                             "将来値" }

    , { "LeadLongDesc",                               "将来の期間との比較です。将来の期間の値を返します。" }

    // Year-to-date *******************************************************

    , { "YearToDateShortDesc",                        "年度開始から現在" }
    
    , { "YearToDateMediumDesc",                       "年度開始から現在" }
    
    , { "YearToDateLongDesc",                         "年度開始から現在の期間までの累積値を計算します。" }

    // Year-to-go *********************************************************

    , { "YearToGoShortDesc",                          "現在から年度終了" }

    , { "YearToGoMediumDesc",                         "現在から年度終了" }

    , { "YearToGoLongDesc",                           "本年度の現在までの値と、年度目標の差分を計算します。" }

    // Moving average description strings *********************************

    , { "MovingAverageShortDesc",                     "移動平均" }

    , { "MovingAverageMediumDesc",                    "移動平均" }

    , { "MovingAverageLongDesc",                      "一定期間ごとのデータの平均を取ります。" }

    // Moving minimum description strings *********************************

    , { "MovingMinimumShortDesc",                     "移動最小" }

    , { "MovingMinimumMediumDesc",                    "移動最小" }

    , { "MovingMinimumLongDesc",                      "一定期間ごとの最小値を計算します。" }

    // Moving maximum description strings *********************************

    , { "MovingMaximumShortDesc",                     "移動最大" }

    , { "MovingMaximumMediumDesc",                    "移動最大" }

    , { "MovingMaximumLongDesc",                      "一定期間ごとの最大値を計算します。" }

    // Moving total description strings ***********************************

    , { "MovingTotalShortDesc",                       "移動合計" }

    , { "MovingTotalMediumDesc",                      "移動合計" }

    , { "MovingTotalLongDesc",                        "一定期間ごとの合計値を計算します。" }

    // Time calc periods **************************************************

    , { "timeCalcPeriods",                            "期間" }
    , { "timeCalcPeriodsAgo",                         "期間前" }
    , { "timeCalcPeriodsAhead",                       "期間先" }
    , { "timeCalcDay",                                "日" }
    , { "timeCalcWeek",                               "週" }
    , { "timeCalcMonth",                              "月" }
    , { "timeCalcQuarter",                            "四半期" }
    , { "timeCalcYear",                               "年" }

    // Addition description strings ***************************************

    , { "Addition",                                   "+" }

    , { "AdditionShortDesc",                          "足し算" }

    , { "AdditionMediumDesc",                         "足し算" }

    , { "AdditionLongDesc",                           "2つの項目を足します。" }

    // Division description strings ***************************************

    , { "Division",                                   "/" }

    , { "DivisionShortDesc",                          "割り算" }

    , { "DivisionMediumDesc",                         "割り算" }

    , { "DivisionLongDesc",                           "ある項目をもう1つの項目で割ります。" }

    // Multiplication description strings *********************************

    , { "Multiplication",                             "*" }

    , { "MultiplicationShortDesc",                    "掛け算" }

    , { "MultiplicationMediumDesc",                   "掛け算" }

    , { "MultiplicationLongDesc",                     "ある項目ともう1つの項目を掛けます。" }

    // Subtraction description strings ************************************

    , { "Subtraction",                                "-" }

    , { "SubtractionShortDesc",                       "引き算" }

    , { "SubtractionMediumDesc",                      "引き算" }

    , { "SubtractionLongDesc",                        "ある項目をもう1つの項目から引きます。" }

    // Ratio description strings ******************************************

    , { "RatioShortDesc",                             "比率" }

    , { "RatioMediumDesc",                            "比率" }

    , { "RatioLongDesc",                              "ある項目ともう1つの項目の比率を計算します。" }

    // Difference description strings *************************************

    , { "DifferenceShortDesc",                        "差分" }

    , { "DifferenceMediumDesc",                       "差分" }

    , { "DifferenceLongDesc",                         "2つの項目の差分を計算します。" }

    // Index description strings *****************************************

    , { "IndexShortDesc",                          "指数" }

    , { "IndexMediumDesc",                         "指数" }

    , { "IndexLongDesc",                           "基準値のメジャーに対する割合として、メジャーの値の比率を計算します。" }
    
    // Percent difference description strings *****************************

    , { "PercentDiffShortDesc",                       "パーセント差分" }

    , { "PercentDiffMediumDesc",                      "パーセント差分" }

    , { "PercentDiffLongDesc",                        "2つの項目のパーセント差分を計算します。" }
    
    // Percent markup description strings *********************************

    , { "PercentMarkupShortDesc",                       "パーセント・マークアップ" }

    , { "PercentMarkupMediumDesc",                      "パーセント・マークアップ" }

    , { "PercentMarkupLongDesc",                        "2つの項目のパーセント変化を計算します。" }
    
    // Percent variance description strings *********************************

    , { "PercentVarianceShortDesc",                       "パーセント分散" }

    , { "PercentVarianceMediumDesc",                      "パーセント分散" }

    , { "PercentVarianceLongDesc",                        "基準となるメジャーと、そのメジャーに対する対象との間のパーセント分散を計算します。" }
    
    // Rank description strings *******************************************

    , { "RankShortDesc",                              "ランク" }

    , { "RankMediumDesc",                             "ランク" }

    , { "RankLongDesc",                               "指定メンバーの値を基準にしてディメンションのメンバーのランクを計算します。" }

    // Share description strings ******************************************

    , { "ShareShortDesc",                             "シェア" }

    , { "ShareMediumDesc",                            "シェア" }

    , { "ShareLongDesc",                              "ある製品もしくはレベルと同じメジャーに関連する、もう一方の製品のメジャー値の比率を計算します。" }

    // Variance description string ****************************************

    , { "VarianceShortDesc"                           ,"分散" }

    , { "VarianceMediumDesc"                          ,"分散" }

    , { "VarianceLongDesc"                            ,"基準となるメジャーと、そのメジャーの対象の分散を計算します。" }

    // net present value description strings ******************************

    , { "NPVShortDesc",                               "正味現在価値" }

    , { "NPVMediumDesc",                              "正味現在価値" }

    , { "NPVLongDesc",                                "一連のキャッシュ・フロー値の正味現在価値を計算します。\n\n現在はサポートされていません。" }

    // IRR description strings ********************************************

    , { "IRRShortDesc",                               "内部収益率" }

    , { "IRRMediumDesc",                              "内部収益率" }

    , { "IRRLongDesc",                                "一連のキャッシュ・フロー値に関連する内部収益率を計算します。\n\n現在はサポートされていません。" }

    // declining-balance depreciation description strings *****************

    , { "DeprDeclShortDesc",                          "減価償却 定率" }

    , { "DeprDeclMediumDesc",                         "減価償却 定率法" }

    , { "DeprDeclLongDesc",                           "定率法を使用して一連の資産の減価償却費を計算します。\n\n現在はサポートされていません。" }

    // straight-line depreciation description strings *********************

    , { "DeprStShortDesc",                            "減価償却 定額" }

    , { "DeprStMediumDesc",                           "減価償却 定額法" }

    , { "DeprStLongDesc",                             "定額法を使用して一連の資産の減価償却費を計算します。\n\n現在はサポートされていません。" }

    // combination depreciation description strings ***********************

    , { "DeprCombShortDesc",                          "減価償却 組合せ" }

    , { "DeprCombMediumDesc",                         "減価償却 組合せ" }

    , { "DeprCombLongDesc",                           "定率法と定額法の組合せを使用して一連の資産の減価償却費を計算します。\n\n現在はサポートされていません。" }

    // sum-of-the-year's-digits description strings ***********************

    , { "DeprSoydShortDesc",                          "減価償却 定額逓減" }

    , { "DeprSoydMediumDesc",                         "減価償却 定額逓減法" }

    , { "DeprSoydLongDesc",                           "定額逓減法を使用して一連の資産の減価償却費を計算します。\n\n現在はサポートされていません。" }

    // extrapolated growth rate description strings ***********************

    , { "GrowthRateShortDesc",                        "増加率" }

    , { "GrowthRateMediumDesc",                       "増加率" }

    , { "GrowthRateLongDesc",                         "経過した時間の複合増加率を返します。\n\n現在はサポートされていません。" }

    // Custom aggregation description strings *****************************

    , { "AggregateShortDesc",                        "カスタム集計" }

    , { "AggregateMediumDesc",                       "カスタム集計" }

    , { "AggregateLongDesc",                         "カスタム集計手順を作成します。" }

    // Total aggregation description strings ******************************

    , { "TotalShortDesc",                             "合計" }

    , { "TotalMediumDesc",                            "合計" }

    , { "TotalLongDesc",                              "式のすべての値の合計。" }

    // Average aggregation description strings ****************************

    , { "AverageShortDesc",                           "平均" }

    , { "AverageMediumDesc",                          "平均" }

    , { "AverageLongDesc",                            "式のすべての値の平均。" }

    // Minimum aggregation description strings ****************************

    , { "MinimumShortDesc",                           "最小" }

    , { "MinimumMediumDesc",                          "最小" }

    , { "MinimumLongDesc",                            "式のより小さいほうの値。" }

    // Maximum aggregation description strings ****************************

    , { "MaximumShortDesc",                           "最大" }

    , { "MaximumMediumDesc",                          "最大" }

    , { "MaximumLongDesc",                            "式のより大きいほうの値。" }

    // Count aggregation description strings ******************************

    , { "CountShortDesc",                             "件数" }

    , { "CountMediumDesc",                            "件数" }

    , { "CountLongDesc",                              "式の値の数。" }

    // PercentOfTotal aggregation description strings *********************

    , { "PercentOfTotalShortDesc",                    "全体のパーセント" }

    , { "PercentOfTotalMediumDesc",                   "全体に対するパーセント" }

    , { "PercentOfTotalLongDesc",                     "式の各値に対する合計パーセントを計算します。" }

    /** Insert resource strings above this line */
    };

    /**
     * The constructor is kept public and without parameters because ResourceBundle.getBundle
     * creates bundle classes by reflection through such a constructor. Removing it or giving it
     * parameters would stop locale lookup from loading this class. It does no work itself, because
     * the static initializer has already built the table by the time any instance exists.
     */
    public CalculationClientBundle_ja()
    {}

    /**
     * Returns m_resources itself rather than a copy, so every caller gets the same array. Because
     * the field is also visible to the rest of the package, a write into it changes the table for
     * everyone. ListResourceBundle calls this method to build its key lookup, so whatever this
     * returns is exactly the set of keys and texts the bundle can answer.
     */
    public Object[][] getContents()
    { return m_resources; }
}
