/*
 * Supplies the Arabic display text for a query-building wizard through the standard Java
 * ListResourceBundle mechanism. A single static table maps string keys to strings, and getContents
 * hands that table to the base class, which does all key lookup. The _ar suffix lets
 * ResourceBundle.getBundle choose this class for Arabic locales when the base bundle name is
 * requested. Besides plain labels, the table holds message templates with numbered placeholders
 * such as {0} and {1}. It also holds templates with named tokens, such as orderTopBot, whose token
 * names are themselves keys in the same table. Nothing in the class writes to the table after it
 * is initialized.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; the inherited ListResourceBundle methods build the lookup,
 * answer getString and getObject, and enumerate keys. When a key is absent from this table, lookup
 * falls through to the parent bundle that getBundle links in, usually the base-name bundle, so a
 * missing translation yields the parent's text rather than an error.
 */
public class QueryBuilderBundle_ar extends java.util.ListResourceBundle
{

  /**
   * Holds a key, not a message: its value equals the key of the first row of the table. Callers
   * can therefore fetch the unexpected-error text with getString(EXC_UNEXPECTED_ERROR) instead of
   * repeating the literal. If either the constant or that row's key changes alone, the lookup
   * fails with MissingResourceException unless a parent bundle still has the old key.
   */
  public static final java.lang.String EXC_UNEXPECTED_ERROR = "BIB-12000";

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor, so this constructor must stay public and parameterless for the class to be found
   * and loaded. It does no work because the table is static and already initialized when the class
   * loads.
   */
  public QueryBuilderBundle_ar()
  {
  }

  /**
   * ListResourceBundle calls this lazily, on the first lookup, and copies the rows into its own
   * key map. Each row must be a two-element array with a String key first and a non-null value
   * second; a null in either position makes that load fail with NullPointerException. Rows are
   * read into a map, so their order in the table does not affect which string a key returns.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance of this bundle shares one
    // table. Any code that obtains this array can change its rows, and such changes would be seen
    // by later loads of this bundle.
    return resources;
  }

  static final Object resources[][] = {
    {
      "BIB-12000", "حدث خطأ غير متوقع."
    }, {
      "titleQBDlg", "معالج الاستعلامات"
    }, {
      "titleWelcome", "مرحباً بكم مع معالج الاستعلامات"
    }, {
      "titleItems", "العناصر"
    }, {
      "titleLayout", "النسق"
    }, {
      "titleDimensions", "الأبعاد"
    }, {
      "titleHiddenDimensions", "أبعاد مخفية"
    }, {
      "strMore", "مزيد..."
    }, {
      "strNew", "جديد..."
    }, {
      "lblSelectItems", "لإضافة عناصر لاستعلامك، اختر هذه العناصر من قائمة متاح وقم بنقلها إلى القائمة مختار."
    }, {
      "lblDimensions", "أبعاد الاستعلام:"
    }, {
      "chkAddDimensions", "إ&ضافة الأبعاد تلقائيًا"
    }, {
      "availableItems", "العناصر المتاحة"
    }, {
      "selectedItems", "العناصر المختارة"
    }, {
      "measureFormat", "المقياس {0}"
    }, {
      "customMeasureFormat", "المقياس المحسوب {0}"
    }, {
      "dimensionFormat", "البعد {0}"
    }, {
      "favoriteFormat", "المفضلة {0}"
    }, {
      "hierarchyFormat", "التدرج {0}"
    }, {
      "folderFormat", "المجلد {0}"
    }, {
      "lblDim", "البعد:"
    }, {
      "lblChoose", "&اختر"
    }, {
      "lblFrom", "&من:"
    }, {
      "lblChooseDim", "ا&ختر أعضاء لكل بعد في العرض."
    }, {
      "lblSpecify", "حدد أي {0} سيتم تضمينه في استعلامك عن طريق اختيار الأعضاء، والشروط، والمفضلات من قائمة متاح ونقلها إلى قائمة مختار."
    }, {
      "tabbedChooseDimensions", "اختر البعد"
    }, {
      "tabbedChooseHierarchy", "من التدرج"
    }, {
      "wizardChooseHierarchy", "اختر {0} من التدرج"
    }, {
      "strAdd", "إضافة"
    }, {
      "strKeep", "احتفاظ"
    }, {
      "strRemove", "إزالة"
    }, {
      "strVerboseAdd", "ثم إضافة"
    }, {
      "strVerboseKeep", "ثم احتفاظ"
    }, {
      "strVerboseRemove", "ثم إزالة"
    }, {
      "strStartWith", "تبدأ بـ"
    }, {
      "strColon", ":  "
    }, {
      "titleFavorites", "المفضلات"
    }, {
      "strPickFavorite", "اختر مفضلة ترغب في استخدامها."
    }, {
      "titleMembers", "الأعضاء"
    }, {
      "strShow", "إظهار:"
    }, {
      "availableMembers", "الأعضاء المتاحون"
    }, {
      "titleConditions", "الشروط"
    }, {
      "strCondIntro", "استخدام شرط مثل: "
    }, {
      "titleSteps", "الخطوات"
    }, {
      "titlePreview", "معاينة"
    }, {
      "previewNotAvailable", "المعاينة غير متاحة."
    }, {
      "selectedMembers", "الأعضاء المختارون"
    }, {
      "expand", "توسيع كل العناصر في الشجرة"
    }, {
      "collapse", "طي كل العناصر في الشجرة"
    }, {
      "find", "البحث عن العنصر في الشجرة"
    }, {
      "custommeasure", "تكوين مقياس مخصص"
    }, {
      "strAllLevels", "كل المستويات"
    }, {
      "strNoHierarchy", "قائمة"
    }, {
      "strLevelsAndHierarchy", "{0} في {1}"
    }, {
      "strHierarchyLevelPanelCaption", "ما هو التدرج وما هي المستويات الخاصة بـ {0} والتي تريد تطبيق الشرط عليها؟"
    }, {
      "strHierarchy", "تدرج"
    }, {
      "titleLevels", "المس&تويات: "
    }, {
      "titleHierarchy", "ال&تدرج: "
    }, {
      "strAvailable", "متاح"
    }, {
      "strSelected", "مختار"
    }, {
      "strAll", "الكل"
    }, {
      "strNone", "قائمة"
    }, {
      "btnAdd", "إضافة العنصر(العناصر) المختارة"
    }, {
      "btnRemove", "إزالة العنصر(العناصر) المختارة"
    }, {
      "strSortDialogTitle", "فرز العناصر"
    }, {
      "sortCriteriaTitle", "&فرز العناصر حسب:"
    }, {
      "strManualSortTitle", "ث&م نقل:"
    }, {
      "sortHierarchyTxt", "&فرز داخل التدرج"
    }, {
      "strSortStepAdd", "إ&ضافة..."
    }, {
      "strSortStepRemove", "إ&زالة"
    }, {
      "strSortStepEdit", "&تحرير"
    }, {
      "strSortStepAddManual", "إضاف&ة..."
    }, {
      "strSortStepRemoveManual", "إز&الة"
    }, {
      "strSortStepEditManual", "تحري&ر"
    }, {
      "strSortStepRemoveAll", "إزالة ال&كل"
    }, {
      "strSortStepMoveUp", "نقل إلى أ&على"
    }, {
      "strSortStepMoveDown", "نقل إلى أس&فل"
    }, {
      "introHiddenDimensions", "المقاييس التي اخترتها توجد لها بعض أبعاد غير معروضة في الاستعلام الخاص بك. ماذا تريد أن تستخدم لكل من هذه الأبعاد عند حساب قيم المقاييس في الاستعلام الخاص بك؟"
    }, {
      "hiddenDimensionsColName", "بُعد"
    }, {
      "hiddenMemberColName", "استخدام"
    }, {
      "strXFromY", "{0} من {1}"
    }, {
      "strMembers", "الأعضاء"
    }, {
      "introMemberDlg", "إرجاع أعضاء البعد المختارة من {0}."
    }, {
      "EditMemberStep", "تحرير خطوة عضو"
    }, {
      "EmptyMemberStep", "لا أعضاء"
    }, {
      "titleStepEditDlg", "تحرير الخطوة"
    }, {
      "titleCondEditDlg", "تحرير الشرط"
    }, {
      "titleCondition", "مطابقة الشرط"
    }, {
      "titleValues", "الأعضاء"
    }, {
      "titleExceptionGroupNode", "استثناء"
    }, {
      "titleTopBotGroupNode", "الأعلى/الأسفل"
    }, {
      "titleRangeGroupNode", "الوقت/الترتيبي"
    }, {
      "titleHierarchyGroupNode", "التدرج"
    }, {
      "titleMatchGroupNode", "تطابق"
    }, {
      "enableStep", "تمكين الخطوة"
    }, {
      "ACTION", "الإ&جراء: "
    }, {
      "LEVEL", "ال&مستوى/التدرج: "
    }, {
      "titleQDR", "لأ&جل:"
    }, {
      "cmpTitleQDR", "&لـ: "
    }, {
      "hierLevelCaption", "أع&ضاء"
    }, {
      "strQualify", "&تعريف..."
    }, {
      "strTwoMeasQualify", "ت&عريف..."
    }, {
      "formatQualify", "تعريف {0}"
    }, {
      "strSyncQDR", "&نفس الشيء مع المقياس 1"
    }, {
      "qdrIntroText", "حدد قيم {0} التي تريد بناء شرطك عليها لكل بعد من الأبعاد في استعلامك."
    }, {
      "qdrDlgTitle", "تعريف المقياس - {0}"
    }, {
      "qdrColDimension", "بُعد"
    }, {
      "qdrColVariable", "المتغير"
    }, {
      "qdrColFixed", "ثابت"
    }, {
      "qdrColSpecific", "تضمين {0} في"
    }, {
      "txtQDREach", "كل {0}"
    }, {
      "txtQDRSelPage", "الصفحة المختارة"
    }, {
      "titleOptions", "الخيارات"
    }, {
      "txtExcludeNA", "ا&ستبعاد القيم المفقودة"
    }, {
      "txtExcludeZero", "اس&تبعاد الأصفار"
    }, {
      "strPercent", "%"
    }, {
      "sampleStartText", "أ ب ت"
    }, {
      "sampleEndText", "هـ و ي"
    }, {
      "strSeparator", ":"
    }, {
      "medCondOrder1", "{LEVEL}{:} {STEP}"
    }, {
      "medCondOrder2", "{STEP} ({LEVEL})"
    }, {
      "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"
    }, {
      "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} في {HIERARCHY})"
    }, {
      "medCondNoLevelOrder", "{STEP}"
    }, {
      "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"
    }, {
      "strAbstractMeasure", "المقياس"
    }, {
      "strAbstractMeasure1", "المقياس1"
    }, {
      "strAbstractMeasure2", "المقياس2"
    }, {
      "strAbstractAttribute", "السمة"
    }, {
      "strAbstractAttrValue", "قيمة السمة"
    }, {
      "strAbstractFamilyValue", "عضو"
    }, {
      "strAbstractRangeFromVal", "العضو1"
    }, {
      "strAbstractRangeToVal", "العضو2"
    }, {
      "orderTopBot", "{TOP} {10} بناءً على {SALES}"
    }, {
      "topBotType0", "أعلى"
    }, {
      "topBotType1", "أسفل"
    }, {
      "topBotType2", "الأعلى أم الأسفل"
    }, {
      "topBotPercent", "%"
    }, {
      "introTopBottomDlg", "إرجاع الرقم المحدد لأعضاء البعد بناءً على التصنيف في داخل مقياس."
    }, {
      "SALES", "ال&مقياس: "
    }, {
      "TOP", "&عامل التشغيل: "
    }, {
      "10", "الت&صنيف: "
    }, {
      "orderTopBotSum", "عمل {TOP} {12} % لـ {SALES}"
    }, {
      "topBotSumType0", "الأعلى"
    }, {
      "topBotSumType1", "الأسفل"
    }, {
      "introTopBottomSumDlg", "إرجاع أعضاء البعد والذين تكون قيمهم مولفة لتحديد إذا كانوا يكونوا نسبة مئوية معينة لمقياس."
    }, {
      "12", "ال&تصنيف %: "
    }, {
      "orderMeasVal", "{SALES} {>} {10000.0}"
    }, {
      "measValOpSymbol0", ">"
    }, {
      "measValOpSymbol1", "<"
    }, {
      "measValOpSymbol2", ">="
    }, {
      "measValOpSymbol3", "<="
    }, {
      "measValOpSymbol4", "="
    }, {
      "measValOpSymbol5", "<>"
    }, {
      "measValOpSymbolAndDesc0", "أكبر من (>)"
    }, {
      "measValOpSymbolAndDesc1", "أصغر من (<)"
    }, {
      "measValOpSymbolAndDesc2", "أكبر من أو يساوي (>=)"
    }, {
      "measValOpSymbolAndDesc3", "أصغر من أو يساوي (<=)"
    }, {
      "measValOpSymbolAndDesc4", "يساوي (=)"
    }, {
      "measValOpSymbolAndDesc5", "لا يساوي (<>)"
    }, {
      "measValBoolItem0", "صح"
    }, {
      "measValBoolItem1", "خطأ"
    }, {
      ">", "&عامل التشغيل: "
    }, {
      "10000.0", "ال&قيمة: "
    }, {
      "introMeasValDlg", "إرجاع أعضاء البعد بواسطة مقارنة قيم البيانات في مقياس بقيمة."
    }, {
      "orderMeasValRange", "{SALES} {BETWEEN} {100.0} و {200.0}"
    }, {
      "measValRangeOp0", "بين"
    }, {
      "measValRangeOp1", "ليس بين"
    }, {
      "BETWEEN", "&عامل التشغيل: "
    }, {
      "100.0", "القيمة &1: "
    }, {
      "200.0", "القيمة &2: "
    }, {
      "introMeasValRangeDlg", "إرجاع أعضاء البعد التي تقع في نطاق قيم بيانات في مقياس."
    }, {
      "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"
    }, {
      "twoMeasOpSymbol0", ">"
    }, {
      "twoMeasOpSymbol1", "<"
    }, {
      "twoMeasOpSymbol2", ">="
    }, {
      "twoMeasOpSymbol3", "<="
    }, {
      "twoMeasOpSymbol4", "="
    }, {
      "twoMeasOpSymbol5", "<>"
    }, {
      "twoMeasOpSymbolAndDesc0", "أكبر من (>)"
    }, {
      "twoMeasOpSymbolAndDesc1", "أصغر من (<)"
    }, {
      "twoMeasOpSymbolAndDesc2", "أكبر من أو يساوي (>=)"
    }, {
      "twoMeasOpSymbolAndDesc3", "أصغر من أو يساوي (<=)"
    }, {
      "twoMeasOpSymbolAndDesc4", "يساوي (=)"
    }, {
      "twoMeasOpSymbolAndDesc5", "لا يساوي (<>)"
    }, {
      "strMeasure1", "المقياس &1: "
    }, {
      "COSTS", "المقياس &2: "
    }, {
      "twoMeasNumOffset", "إزاح&ة: "
    }, {
      "introTwoMeasNumDlg", "إرجاع  أعضاء البعد بواسطة مقارنة قيم البيانات في مقياس واحد بقيم البيانات في مقياس آخر."
    }, {
      "twoMeasNumOp0", "+"
    }, {
      "twoMeasNumOp1", "-"
    }, {
      "twoMeasNumOp2", "*"
    }, {
      "twoMeasNumOp3", "/"
    }, {
      "orderTwoMeasNumRange", "{SALES} {WITHIN} {15} لـ {COSTS}"
    }, {
      "twoMeasNumRangeOp0", "بداخل"
    }, {
      "twoMeasNumRangeOp1", "ليس بداخل"
    }, {
      "twoMeasNumRangePercent", "%"
    }, {
      "WITHIN", "&عامل التشغيل: "
    }, {
      "15", "الن&طاق: "
    }, {
      "introTwoMeasNumRangeDlg", "إرجاع أعضاء البعد بناءً على ما إذا كانت قيم بيانات مقياس واحد موجودة بداخل نطاق محدد في قيم بيانات مقياس آخر أم لا."
    }, {
      "orderAll", "{BRANDS}"
    }, {
      "introAllDlg", "إرجاع كل أعضاء البعد في مستوى واحد أو أكثر من تدرج."
    }, {
      "orderAttribute", "{COLOR} {=} {RED}"
    }, {
      "attributeOpSymbol0", "="
    }, {
      "attributeOpSymbol1", "<>"
    }, {
      "attributeOpSymbolAndDesc0", "يساوي (=)"
    }, {
      "attributeOpSymbolAndDesc1", "لا يساوي (<>)"
    }, {
      "COLOR", "ال&سمة: "
    }, {
      "=", "&عامل التشغيل: "
    }, {
      "RED", "ال&قيمة: "
    }, {
      "introAttributeDlg", "إرجاع أعضاء البعد التي تشترك في قيمة سمة معينة، مثل اللون أو الحجم."
    }, {
      "orderRange", "من {JAN 99} إلى {APRIL 99}"
    }, {
      "JAN 99", "ي&بدأ:"
    }, {
      "APRIL 99", "ينت&هي:"
    }, {
      "introRangeDlg", "إرجاع نطاق من أعضاء البعد في مستوى معين من تدرج ما."
    }, {
      "orderFirstLast", "{LAST} {3} {BRANDS}"
    }, {
      "firstLastType0", "الأول"
    }, {
      "firstLastType1", "الأخير"
    }, {
      "LAST", "الأو&ل/الأخير: "
    }, {
      "3", "ال&عدد: "
    }, {
      "BRANDS", "ال&مستوى/التدرج: "
    }, {
      "introFirstLastDlg", "إرجاع رقم محدد من العضو الأول أو العضو الأخير من بعد ما في مستوى واحد أو أكثر من التدرج."
    }, {
      "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"
    }, {
      "rangeTimeOp0", "البدء بـ"
    }, {
      "rangeTimeOp1", "الانتهاء بـ"
    }, {
      "rangeTimeOp2", "قبل"
    }, {
      "rangeTimeOp3", "بعد"
    }, {
      "6", "ال&عدد: "
    }, {
      "MONTHS", "&نوع الفترة الزمنية: "
    }, {
      "STARTING WITH", "&عامل التشغيل: "
    }, {
      "FEB 99", "الفترة ال&زمنية: "
    }, {
      "introRangeTimeDlg", "إرجاع رقم محدد من أعضاء البعد الموجودة بداخل نطاق من الوقت."
    }, {
      "orderMatch", "الاسم {CONTAINS} {ABC}"
    }, {
      "matchOp0", "يحتوي"
    }, {
      "matchOp1", "يبدأ بـ"
    }, {
      "matchOp2", "ينتهي بـ"
    }, {
      "matchOp3", "تطابق تام"
    }, {
      "matchText", "أ ب ت"
    }, {
      "CONTAINS", "&عامل التشغيل: "
    }, {
      "ABC", "الن&ص: "
    }, {
      "introMatchDlg", "إرجاع أعضاء البعد التي تحتوي أسماؤها على، تبدأ بـ، أو تنتهي بـ، أو تتطابق تطابقًا تامًا مع سلسلة الأحرف المحددة."
    }, {
      "strAny", "أية تسمية"
    }, {
      "strValue", "معرف عضو"
    }, {
      "strLongLabels", "تسميات طويلة"
    }, {
      "strMediumLabels", "تسميات متوسطة"
    }, {
      "strShortLabels", "تسميات قصيرة"
    }, {
      "strUse", "&تطابق النص في:"
    }, {
      "strMatchCase", "تطابق &حالة الأحرف:"
    }, {
      "orderFamily", "{CHILDREN} لـ {TV}"
    }, {
      "familyOp0", "عناصر فرعية"
    }, {
      "familyOp1", "عنصر رئيسي"
    }, {
      "familyOp2", "المثائل"
    }, {
      "familyOp3", "الأسلاف"
    }, {
      "familyOp4", "السلائل"
    }, {
      "familyOp5", "أحدث سلائل"
    }, {
      "CHILDREN", "العلا&قة: "
    }, {
      "TV", "العض&و: "
    }, {
      "introFamilyDlg", "إرجاع أعضاء البعد الذين لهم علاقة عائلية بعضو بعد آخر."
    }, {
      "orderFamilyLevel", "{BRANDS} في {TV}"
    }, {
      "introFamilyLevelDlg", "إرجاع أعضاء البعد الذين هم سلائل عضو بعد ما في مستوى معين."
    }, {
      "strCurrentSelection", "الاختيار الحالي"
    }, {
      "strInclude", "تضم&ين {0}"
    }, {
      "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}"
    }, {
      "longOrderSortCondition", "فرز حسب {STEP} ({HIERARCHY})"
    }, {
      "sortDirAscending", "تصاعدي"
    }, {
      "sortDirDescending", "تنازلي"
    }, {
      "sortDirAZ", "من أ إلى ي"
    }, {
      "sortDirZA", "من ي إلى أ"
    }, {
      "sortDirEarliestLatest", "الأقدم إلى الأحدث"
    }, {
      "sortDirLatestEarliest", "الأحدث إلى الأقدم"
    }, {
      "sortByNameFormat", "{0} الاسم"
    }, {
      "sortByTimeSequence", "تسلسل الوقت"
    }, {
      "sortEditDlgTitle", "تحرير معيار الفرز"
    }, {
      "AMOUNT SOLD", "فرز ح&سب:"
    }, {
      "ASCENDING", "الا&تجاه:"
    }, {
      "FOR: JAN99", " "
    }, {
      "introCondSortDlg", "فرز أعضاء البعد أبجديًا، أو باستخدام معيار فرز محدد، مثل المقياس."
    }, {
      "orderMemberSortCondition", "نقل {TV} {BEFORE} {VCR}"
    }, {
      "moveType0", "الأول"
    }, {
      "moveType1", "الأخير"
    }, {
      "moveType2", "قبل"
    }, {
      "moveType3", "بعد"
    }, {
      "memberSortEditDlgTitle", "تحرير النقل"
    }, {
      "TV", "ال&عضو:"
    }, {
      "BEFORE", "الم&وقع:"
    }, {
      "VCR", "الع&ضو:"
    }, {
      "Select members", "اختيار أعضاء"
    }, {
      "introMemberSortDlg", "فرز أعضاء البعد بواسطة تأدية نقل عضو واحد مرتبط بعضو آخر."
    }, {
      "CONFIRM_REPLACE_HIERARCHY", "مسموح فقط بتدرج واحد لكل بعد. هل تريد الاستبدال بالتدرج {0} التدرج {1}؟"
    }, {
      "CONFIRM_SWITCH_HIERARCHY", "بعض خطوات الاستعلام غير متوافقة مع الاختيار المختار. سوف يتم تعطيل هذه الخطوات. هل مازلت تريد تغيير التدرج؟"
    }, {
      "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "لا يمكن إضافة العملية الحسابية {0} لاستعلامك لأنها غير متوافقة مع التدرج {1} المختار."
    }, {
      "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "لا يمكن إضافة التدرج {0} لاستعلامك لأنه غير متوافق مع العمليات الحسابية المختارة."
    }, {
      "ERROR_MULTIPLE_HIERARCHIES", "يمكن اختيار تدرج واحد فقط لكل بعد."
    }, {
      "saveFavoriteDlgTitle", "حفظ المفضلة باسم"
    }, {
      "New Favorite", "مفضلة جديدة"
    }, {
      "Options:", "الخيارات:"
    }, {
      "Save steps", "&حفظ الخطوات"
    }, {
      "Save steps 2", "ح&فظ الخطوات"
    }, {
      "Save members", "حفظ الأع&ضاء"
    }, {
      "Edit Favorite", "تحرير المفضلة - {0}"
    }, {
      "WelcomePanelHeader", "يسمح لك هذا المعالج بتحديد محتويات ونسق العرض بواسطة القيام بهذه الخطوات."
    }, {
      "WelcomePanelFirstRow", "1. اختر المقاييس والأبعاد التي سيتم تمضينها في العرض."
    }, {
      "WelcomePanelSecondRow", "2. اختر النسق الذي سيتم تنظيم البيانات والتسميات به في العرض."
    }, {
      "WelcomePanelThirdRow", "3. لكل بعد، اختر أعضاء البعد لتضمينها في العرض بواسطة تحديد إما أسماء الأعضاء، أو شروط البحث عن الأعضاء، أو مجموعة أعضاء \"مفضلة\"."
    }
  };
}
