/*
 * Supplies the Arabic text for the calculation builder and wizard: error messages keyed by
 * "BIB-150xx" codes, plus button, panel, calculator and calculation-type labels keyed by plain
 * string names. The class follows the ListResourceBundle pattern, so ResourceBundle.getBundle
 * chooses it for an Arabic locale through the "_ar" name suffix and reads its entries through
 * getContents. The public EXC_ constants let callers look up an error message by its code without
 * repeating the literal. Keys that this table lacks are resolved through the parent bundle that
 * getBundle chains in, if such a bundle exists.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Arabic strings used by the calculation builder and wizard.
 */
public class CalculationClientBundle_ar extends ListResourceBundle
{
	/**
	 * The MetadataManager property is not set.
	 */
	public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
	
	/**
	 * No persistence connection is set for the MetadataManager.
	 */
	public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
	
	/**
	 * The calculation step cannot be retrieved from the MetadataManager.
	 */
	public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
	
	/**
	 * The query context is not set.
	 */
	public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
	
	/**
	 * The ObjectNode associated with the calculation cannot be retrieved.
	 */
	public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
	
	/**
	 * The XML cannot be retrieved from the calculation's ObjectNode.
	 */
	public static final String EXC_XML_NOT_LOADED = "BIB-15005";
	
	/**
	 * The XML is found to be null or zero length.
	 */
	public static final String EXC_XML_INVALID = "BIB-15006";
	
	/** 
	 * The ObjectNode associated with the supplied calculation XML cannot be retrieved.
	 */
	public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
	
	/** 
	 * The specified look&feel cannot be applied.
	 */
	public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
	
	/**
	 * The custom measure cannot be saved in the target folder.
	 */
	public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";

	/**
	 * A custom measure cannot be constructed for the supplied CalcStep.
	 */
	public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";

	/**
	 * The folder cannot be retrieved from the CalcStep.
	 */
	public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";

	/**
	 * The CalcStep property is not set.
	 */
	public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
	
	/**
	 * An unexpected error occurred.
	 */
	public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
	
	/**
	 * The measure operand cannot be updated.
	 */
	public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
	
	/**
	 * No valid time dimension can be found.
	 */
	public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";	

	/**
	 * The calculation panel cannot be initialized with data.
	 */
	public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";

	/** 
	 * The specified operand is invalid or cannot be found.
	 */
	public static final String EXC_BAD_OPERAND = "BIB-15017";

	/**
	 * Each row is a two-element {key, value} pair that ListResourceBundle loads into a hash
	 * lookup, so row order has no effect on lookup. If a key appeared twice, the later row would
	 * overwrite the earlier one, and a null key or value makes loading fail with a
	 * NullPointerException. The first block of rows uses the EXC_ constants as keys, so
	 * getString(EXC_XML_INVALID), which is getString("BIB-15006"), returns the Arabic text for
	 * null or zero-length XML. Keys are case-sensitive and may contain spaces, as "Prior/Future
	 * Comparison" does. Values that contain {0} or {1} hold numbered placeholders, which stay
	 * literal unless the caller formats them, for example with java.text.MessageFormat.
	 */
	static final Object[][] m_resources = 
	{
		// error messages
		{ EXC_METADATAMANAGER_NOT_SET,
			"لم يتم تحديد خاصية MetadataManager."},
		{ EXC_PERSISTENCE_NOT_SET,
			"لم يتم تحديد اتصال دوام لـ MetadataManager."},
		{ EXC_CALCSTEP_NOT_FOUND,
			"لا يمكن استرجاع خطوة العملية الحسابية من كائن MetadataManager المحدد."},
		{ EXC_QUERYCONTEXT_NOT_SET,
			"سياق الاستعلام غير محدد."},
		{ EXC_OBJECTNODE_NOT_CREATED,
			"تعذر استرجاع ObjectNode المقترن بالعملية الحسابية."},
		{ EXC_XML_NOT_LOADED,
			"تعذر استرجاع XML من ObjectNode الخاص بالعملية الحسابية."},
		{ EXC_XML_INVALID,
			"كانت سلسلة XML خالية أو كان طولها صفرًا."},
		{ EXC_OBJECTNODE_XML_INVALID,
			"تعذر استرجاع ObjectNode المقترن بـ XML العملية الحسابية المحددة."},
		{ EXC_LOOKANDFEEL_NOT_APPLIED,
			"تعذر تطبيق المظهر والانطباع المحددين."},
		{ EXC_CUSTOMMEASURE_NOT_SAVED,
			"تعذر حفظ المقياس المخصص في المجلد المحدد."},
		{ EXC_CUSTOMMEASURE_NOT_CREATED,
			"تعذر تكوين مقياس مخصص لخطوة العملية الحسابية المحددة."},
		{ EXC_FOLDER_NOT_FOUND,
			"تعذر استرجاع المجلد من خطوة العملية الحسابية."},
		{ EXC_CALCSTEP_NOT_SET,
			"خاصية CalcStep غير محددة."},
		{ EXC_UNEXPECTED_ERROR,
			"حدث خطأ غير متوقع."},
		{ EXC_BAD_MEASURE_OPERAND,
			"تعذر تحديث معامل المقياس."},
		{ EXC_BAD_TIME_DIMENSION,
			"تعذر إيجاد بعد زمني صالح."},
		{ EXC_INITIALIZE_STEPVIEW_DATA,
			"غير قادر على تهيئة لوحة العملية الحسابية بالبيانات."},
		{ EXC_BAD_OPERAND,
			"المعامل المحدد غير صالح أو تعذر العثور عليه."},
		
		{ "defaultWizardTitle",
			"معالج الحساب" },
		{ "btnOK",
			"موافق"},
		{ "btnApply",
			"تطبيق"},
		{ "btnCancel",
			"إلغاء"},
		{ "btnHelp",
			"تعليمات"},
		{ "btnClose",
			"إغلاق"},
		{ "btnYes",
			"نعم"},
		{ "btnNo",
			"لا"},
		{ "btnMultiMeas",
			"مقاييس متعددة..."},
		{ "btnOptions",
			"خيارات..."},
		{ "btnBrowse",
			"ا&ستعراض..."},
		{ "btnNext",
			"التالي"},
		{ "btnBack",
			"السابق"},
		{ "btnFinish",
			"إنهاء"},
		{ "tblHdrLblDimension",
			"بُعد"},
		{ "tblHdrLblDescription",
			"الوصف"},
		{ "titleChooseDim",
			"اختيار البعد"},
		{ "descriptionChooseDim",
			"اختر البعد الذي تريد إضافة العملية الحسابية إليه."},
		{ "tblHdrLblHierarchy",
			"التدرج"},
		{ "tblHdrLblHierarchyDesc",
			"الوصف"},
		{ "titleChooseHierarchy",
			"اختيار التدرج"},
		{ "descriptionChooseHierarchy",
			"اختر التدرج الذي تريد بناء العملية الحسابية عليه."},
		{ "tblHdrLblLevel",
			"المستوى"},
		{ "tblHdrLblLevelDesc",
			"الوصف"},
		{ "titleChooseLevel",
			"اختيار المستوى"},
		{ "descriptionChooseLevel",
			"اختر المستوى الذي تريد بناء العملية الحسابية عليه."},
		{ "tblHdrLblFunction",
			"الدالة"},
		{ "titleChooseFunction",
			"اختيار الدالة"},
		{ "descriptionChooseFunction",
			"اختر الدالة التي تريد إضافتها للتعبير المخصص."},

		{ "CALCBUILDER_WELCOMETITLE",
			"مرحبًا بكم مع معالج الحساب" },
		{ "CALCBUILDER_WELCOMEINFO",
			"سوف يساعدك هذا الباني على تكوين عمليات حسابية. بمجرد تكوينك لعملية حسابية، يمكنك استخدامها مثل أي عنصر آخر، بما في ذلك عرضها في جدول، أو جدول ترافقي، أو رسم بياني." },
		{ "CALCBUILDER_WELCOMESTEP1",
			"الخطوة 1 - قم بتسمية العملية الحسابية  واختر نوعًا لها." },
		{ "CALCBUILDER_WELCOMESTEP2",
			"الخطوة 2 - اختر العناصر وأدخل القيم لتعريف العملية الحسابية." },
		{ "CALCBUILDER_WELCOMESTEP3",
			"الخطوة 3 - اختر مكان حفظ العملية الحسابية." },
		{ "CALCBUILDER_WELCOMESTEP4",
			"الخطوة 4 - إضافة العملية الحسابية إلى التدرجات." },
		{ "CALCBUILDER_NAMETYPETITLE",
			"الاسم والنوع" },
		{ "CALCBUILDER_NAMEWHATDIM",
			"ما هو البعد الذي تريد إضافة هذه العملية الحسابية إليه؟" },
		{ "CALCBUILDER_NAMEDIMNAME",
			"إضافة العملية الحسابية إلى {0}." },
		{ "CALCBUILDER_NAMEWHATCALC",
			"&ما الاسم الذي تريد تسمية هذه العملية الحسابية به؟" },
		{ "CALCBUILDER_NAMEWHATCALCTYPE",
			"ما نوع العملية الحسابية التي تريد تكوينها؟" },
		{ "CALCBUILDER_NAMECALCTYPE",
			"نوع ال&عملية الحسابية:" },
		{ "CALCBUILDER_NAMECALCDESC",
			"الوصف" },
		{ "CALCBUILDER_NAMECALCTYPEDEFDESC",
			"وصف لنوع العملية الحسابية المختارة." },
		{ "custAggPanelTitle",
			"تجميع" },
		{ "custAggPanelDesc",
			"ما هي العناصر التي تريد استخدامها في التجميع المخصص؟" },
		{ "custAggQueryOptions",
			"هل تريد إعادة تشغيل هذا الاستعلام في كل مرة يتم فيها استخدام هذا التجميع؟" },
		{ "custAggRerunQuery",
			"نعم، قم بإعادة تشغيل الاستعلام في كل مرة" },
		{ "custAggUseSameList",
			"لا، استخدم نفس القائمة دائمًا" },
		{ "CALCBUILDER_TMPLSHOWFORMULA",
			"إظهار المعادلة" },
		{ "CALCBUILDER_CALCULATION",
			"العملية الحسابية" },
		{ "CALCBUILDER_TMPLWANNACUSTOMIZE",
			"هل تريد تخصيص هذه العملية الحسابية؟" },
		{ "titleMultiMeasure",
			"عملية حسابية بمقاييس متعددة" },
		{ "infoMultiMeasure1",
			"اختر المقاييس التي تريد بناء العملية الحسابية الخاصة بك عليها." },
		{ "infoMultiMeasure2",
			"سوف يتم تكوين عملية حسابية جديدة مبنية على كل مقياس تم اختياره." },
		{ "fromTitleMultiMeasure",
			"المقاييس المتاحة" },
		{ "toTitleMultiMeasure",
			"المقاييس المختارة" },
		{ "formulaDlgTitle",
			"إظهار المعادلة" },
		{ "custAggTemplateDesc",
			"كيف تريد تجميع العناصر في التجميع المخصص؟" },
		{ "customCalcWizardTitle",
			"تخصيص العملية الحسابية" },
		{ "customCalcTabbedTitle",
			"المعادلة" },
		{ "customCalcWizardLabel",
			"قم بتخصيص العملية الحسابية باختيار العناصر أو الدوال، باستخدام الآلة الحاسبة، أو بواسطة الكتابة في المعادلة." },
		{ "customCalcTabbedLabel",
			"تخصيص معادلة العملية الحسابية" },
		{ "CALCBUILDER_CUSTCALCLABEL",
			"معادلة العملية الحسابية:" },
		{ "unknownToken",
			"تعذر التعرف على العنصر(العناصر) التالية." },
		{ "unknownTokenContinue",
			"هل تريد الاستمرار؟" },
		{ "customizeExprInfo",
			"إذا قمت بتخصيص العملية الحسابية، فقد لا تستطيع الرجوع إلى علامة التبويب {0}." },
		{ "customizeExprWarning",
			"التغييرات التي أحدثتها غير متوافقة مع العملية الحسابية {0}. إذا احتفظت بالتغييرات، فلن تستطيع التحرير كـ {1} بعد الآن. هل تريد الاحتفاظ بالتغييرات؟" },
		{ "customizeExprWarning2",
			"التغييرات التي أحدثتها غير متوافقة مع قالب العملية الحسابية. إذا احتفظت بالتغييرات، فلن تستطيع التحرير كقالب بعد الآن. هل تريد الاحتفاظ بالتغييرات؟" },
		{ "CALCBUILDER_CUSTOMCALCITEMSTITLE",
			"العناصر" },
		{ "CALCBUILDER_CUSTOMCALCITEMSQUALIFY",
			"تعريف..." },
		{ "CALCBUILDER_CUSTOMCALCITEMSMEASURES",
			"المقاييس" },
		{ "CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS",
			"الأبعاد" },
		{ "confirmCustomCalc",
			"سوف يتم فقدان كل التغييرات التي حدثت للعملية الحسابية. هل تريد الاستمرار؟" },
		{ "qualifyTitle",
			"حدد قيم {0} الذي تريد بناء العملية الحسابية عليه لكلٍ من الأبعاد أدناه." },
		{ "qualifyDimColTitle",
			"بُعد" },
		{ "qualifyDimMemberTitle",
			"بناء العملية الحسابية على" },
		{ "CALCBUILDER_CUSTOMCALCFUNCTITLE",
			"الدوال" },
		{ "CALCBUILDER_CALCULATORTITLE",
			"الآلة الحاسبة" },
		{ "CALCBUILDER_CALCTOOLTIPDISPLAY",
			"عرض الآلة الحاسبة" },
		{ "CALCBUILDER_CALCULATORBACK",
			"السابق" },
		{ "CALCBUILDER_CALCTOOLTIPBACK",
			"Backspace" },
		{ "CALCBUILDER_CALCULATORCE",
			"CE" },
		{ "CALCBUILDER_CALCTOOLTIPCE",
			"مسح العرض" },
		{ "CALCBUILDER_CALCULATORCLEAR",
			"مسح" },
		{ "CALCBUILDER_CALCTOOLTIPCLEAR",
			"مسح الآلة الحاسبة" },
		{ "CALCBUILDER_CALCTOOLTIPNUMBER",
			"العدد" },
		{ "CALCBUILDER_CALCTOOLTIPCHSIGN",
			"تغيير العلامة" },
		{ "CALCBUILDER_CALCTOOLTIPDECIMAL",
			"علامة عشرية" },
		{ "CALCBUILDER_CALCTOOLTIPDIVIDE",
			"قسمة" },
		{ "CALCBUILDER_CALCTOOLTIPMULTIPLY",
			"ضرب" },
		{ "CALCBUILDER_CALCTOOLTIPSUBTRACT",
			"طرح" },
		{ "CALCBUILDER_CALCTOOLTIPADD",
			"جمع" },
		{ "CALCBUILDER_CALCTOOLTIPPERCENTAGE",
			"نسبة مئوية" },
		{ "CALCBUILDER_CALCTOOLTIPCALCULATE",
			"حساب" },
		{ "CALCBUILDER_CALCTOOLTIPLPAREN",
			"قوس أيسر" },
		{ "CALCBUILDER_CALCTOOLTIPRPAREN",
			"قوس أيمن" },
		{ "CALCBUILDER_CALCULATORRESULT",
			"النتيجة" },
		{ "CALCBUILDER_CALCULATOREXPRESSION",
			"تعبير" },
		{ "CALCBUILDER_CALCULATOREVALERROR",
			"خطأ في تقييم التعبير." },
		{ "CALCBUILDER_CALCULATORDIVBYZERO",
			"لا يمكن القسمة على صفر." },
		{ "savePanelWizardTitle",
			"حفظ" },
		{ "savePanelTabbedTitle",
			"عام" },
		{ "CALCBUILDER_SAVECALCINFO",
			"أدخل الأسماء ووصفًا للعملية الحسابية." },
		{ "CALCBUILDER_SAVECALCSHORTNAME",
			"الاسم الق&صير:" },
		{ "CALCBUILDER_SAVECALCLONGNAME",
			"الاسم ال&طويل:" },
		{ "CALCBUILDER_SAVECALCMULTIMEAS",
			"ملاحظة: سيتم إلحاق أسماء المقاييس القصيرة والطويلة المبنية عليها العمليات الحسابية الخاصة بك بالأسماء القصيرة والطويلة التي تقوم بإدخالها." },
		{ "CALCBUILDER_SAVECALCDESCRIPTION",
			"&الوصف:" },
		{ "CALCBUILDER_SAVECALCWHERE",
			"أين تريد حفظ هذه العملية الحسابية؟" },
		{ "CALCBUILDER_SAVECALCCURQUERY",
			"حفظ كجزء من الاستعلام الحالي فقط" },
		{ "CALCBUILDER_SAVECALCINFOLDER",
			"حفظ في:" },
			{ "defaultSavedLocation",
			"<أولي>/" },
		{ "rootFolder",
			"" },

		// Various labels and text.
		//
		{ "Advanced Arithmetic",
			"حساب متقدم" },
		{ "Basic Arithmetic",
			"حساب أساسي" },
		{ "Custom",
			"مخصص" },
		{ "Financial", 
			"مالي" },
		{ "Prior/Future Comparison",
			"مقارنة سابقة/مستقبلية" },
		{ "Time Frame", 
			"إطار زمني" },

		{"MeasureLbl", 
			"ال&مقياس:" },

		{"MovingInclPreviousLbl", 
			"تضمين السا&بق" },

		{"fiscalYearLbl", 
			"السنة المالية" },

		{"calendarYearLbl", 
			"سنة تقويمية" },

		{"baseMeasureLbl", 
			"المقياس الأساسي:" },

		{"targetMeasureLbl", 
			"مقياس الهدف:" },

		{"TimeOver", 
			"فو&ق:" },

		{"TimeIn", 
			"&في:" },

		{"OverTimeIn", 
			"&Over time in:" },

		{"LagTitle", 
			"أي مقياس تريد حساب القيمة السابقة له؟" },

		{"LagTimePanel", 
			"إرجاع القيم الأولية:" },

		{"LagPeriodTitle", 
			"م&ن:" },

		{"LagYearAgoLbl", 
			"منذ عا&م" },

		{"LagPeriodAgoLbl", 
			"منذ &فترة" },

		{"LagPercentTitle", 
			"أي مقياس تريد حساب اختلاف النسبة المئوية له؟" },

		{"LagPercentTimePanel", 
			"حساب أختلاف النسبة المئوية وفقًا للقيم:" },

		{"LagPercentPeriodTitle", 
			"م&ن" },

		{"LagPercentYearAgoLbl", 
			"منذ عا&م" },

		{"LagPercentPeriodAgoLbl", 
			"منذ &فترة" },

		{"LagDifferenceTitle", 
			"أي مقياس تريد حساب الاختلاف له؟" },

		{"LagDifferenceTimePanel", 
			"حساب الاختلاف وفقًا للقيم:" },

		{"LagDifferencePeriodTitle", 
			"م&ن:" },

		{"LagDifferenceYearAgoLbl", 
			"منذ عا&م" },

		{"LagDifferencePeriodAgoLbl", 
			"منذ &فترة" },

		{"LeadTitle", 
			"أي مقياس تريد حساب القيمة المستقبلية له؟" },

		{"LeadTimePanel", 
			"إرجاع القيم:" },

		{"LeadPeriodTitle", 
			"م&ن:" },

		{"LeadYearAheadLbl", 
			"ال&سنة التالية" },

		{"LeadPeriodAheadLbl", 
			"الف&ترة التالية" },

		{"yearToDateTitle", 
			"أي مقياس تريد حساب القيم له؟" },

		{"yearToDateTimePanel", 
			"حساب السنة إلى قيم التاريخ:" },

		{"yearToDatePeriodTitle", 
			"هل تريد حساب القيم بناءً على السنة المالية أم السنة التقويمية؟" },

		{"yearToGoBaseMeasTitle", 
			"أي مقياس تريد حساب السنة المنقضية له؟" },

		{"yearToGoTargetMeasTitle", 
			"أي مقياس يحتوي على قيم الهدف لهذا القياس؟" },

		{"yearToGoPeriodTitle", 
			"هل تريد حساب القيم بناءً على السنة المالية أم السنة التقويمية؟" },

		{"MovingAvgTitle", 
			"أي مقياس تريد حساب متوسطه المتحرك؟" },

		{"MovingAvgTimePanel", 
			"حساب متوسط النقل وفقًا للقيم:" },

		{"MovingAvgPeriodTitle", 
			"كم عدد الفترات الزمنية التي تريد تضمينها في المتوسط المتحرك؟" },

		{"MovingMinTitle", 
			"أي مقياس تريد حساب حده الأدنى المتحرك؟" },

		{"MovingMinTimePanel", 
			"حساب الحد الأدنى للنقل وفقًا للقيم:" },

		{"MovingMinPeriodTitle", 
			"كم عدد الفترات الزمنية التي تريد تضمينها في الحد الأدنى المتحرك؟" },

		{"MovingMaxTitle", 
			"أي مقياس تريد حساب حده الأقصى المتحرك؟" },

		{"MovingMaxTimePanel", 
			"حساب الحد الأقصى للنقل وفقًا للقيم:" },

		{"MovingMaxPeriodTitle", 
			"كم عدد الفترات الزمنية التي تريد تضمينها في الحد الأقصى المتحرك؟" },

		{"MovingTotalTitle", 
			"أي مقياس تريد حساب إجماله المتحرك؟" },

		{"MovingTotalTimePanel", 
			"حساب الحد الأدنى لإجمالي النقل وفقًا للقيم:" },

		{"MovingTotalPeriodTitle", 
			"كم عدد الفترات الزمنية التي تريد تضمينها في الإجمالي المتحرك؟" },

		{"cumulativeTotalTitle", 
			"أي مقياس تريد حساب إجماله التراكمي؟" },

		{"cumTotalDimension", 
			"فو&ق:" },

		{"cumTotalOverTimeIn", 
			"&Over time in:" },

		{"cumTotalHierarchy", 
			"&في:" },

		{"cumTotalLevel", 
			"ع&ند:" },

		{"cumTotalStartDimMember", 
			"ا&لبدء عند:" },

		{"cumTotalWithinLevel", 
			"الم&ستوى:" },

		{"cumTotalWithin", 
			"بداخل:" },

		{"cumTotalWithinParent", 
			"عن&صر رئيسي" },

		{"cumTotalWithinTotal", 
			"الإ&جمالي" },

		{"cumTotalMeasure", 
			"&تراكم:" },

		{"AdditionLeftOp", 
			"ج&مع" },

		{"AdditionRightOp", 
			"إ&لى:" },

		{"SubtractionLeftOp", 
			"قي&مة:" },

		{"SubtractionRightOp", 
			"ناق&ص:" },

		{"MultiplicationLeftOp", 
			"ضر&ب:" },

		{"MultiplicationRightOp", 
			"م&ضروبًا في:" },

		{"DivisionLeftOp", 
			"&قسمة:" },

		{"DivisionRightOp", 
			"الق&سمة على: \r\n" },

		{"RatioLeftOp", 
			"&نسبة:" },

		{"RatioRightOp", 
			"إ&لى:" },

		{"cumulativeTotalShortDesc", 
			"الإجمالي التراكمي" },

		{"cumulativeTotalMediumDesc", 
			"الإجمالي التراكمي" },

		{"cumulativeTotalLongDesc", 
			"حساب الإجمالي التراكمي خلال فترة زمنية." },

		{"indexMeasure", 
			"الف&هرس:" },

		{"indexDimension", 
			"&لـ:" },

		{"indexHierarchy", 
			"&في:" },

		{"indexTimeStartAt", 
			"ال&بدء في الوقت لـ:" },

		{"indexTimeStartAtMany", 
			"ال&بدء في:" },

		{"indexBaseDimMemberTitle", 
			"ي&عتمد على {0} لأجل:" },

		{"indexBaseDimMemberDefTitle", 
			"ي&عتمد على:" },

		{"indexBaseDimMemberFor", 
			"لأ&جل:" },

		{"PercentMarkupLeftOp", 
			"علامة الن&سبة المئوية لـ:" },

		{"PercentMarkupRightOp", 
			"&من:" },

		{"PercentVarianceLeftOp", 
			"مقياس الأس&اس:" },

		{"PercentVarianceRightOp", 
			"مقياس اله&دف:" },

		{"rankDimension", 
			"التص&نيف:" },

		{"rankHierarchy", 
			"&في:" },

		{"rankLevel", 
			"ع&ند:" },

		{"rankMeasure", 
			"ي&عتمد على:" },

		{"rankOrder", 
			"التر&تيب:" },

		{"rankWithin", 
			"بداخل:" },

		{"rankWithinLevel", 
			"الم&ستوى" },

		{"rankWithinParent", 
			"عن&صر رئيسي" },

		{"rankWithinTotal", 
			"الإجم&الي" },

		{"rankAscending", 
			"من الأصغر إلى الأكبر" },

		{"rankDescending", 
			"من الأكبر إلى الأصغر" },

		{"shareMeasName", 
			"م&شاركة:" },

		{"shareDimension", 
			"لأ&جل:" },

		{"shareDimensionMember", 
			"لأ&جل:" },

		{"shareHierarchy", 
			"&في:" },

		{"shareRelativeTo", 
			"كنسبة مئوية لـ:" },

		{"shareTotal", 
			"الإج&مالي" },

		{"shareParent", 
			"عن&صر رئيسي" },

		{"shareLevel", 
			"ال&مستوى:" },

		{"shareMember", 
			"&عضو:" },

		{"VarianceLeftOp", 
			"مقياس الأس&اس:" },

		{"VarianceRightOp", 
			"مقياس اله&دف:" },

		{"allLevels", 
			"كل المستويات" },

		{"listHierarchy", 
			"قائمة" },

		{"CustomShortDesc", 
			"مخصص" },

		{"CustomMediumDesc", 
			"مخصص" },

		{"CustomLongDesc", 
			"تكوين عملية حسابية من لا شيء باختيار عناصر أو دوال أو بكتابة المعادلة." },

		{"LagShortDesc", 
			"فترة سابقة" },

		{"LagMediumDesc", 
			"القيمة السابقة" },

		{"LagLongDesc", 
			"المقارنة بفترة زمنية سابقة. ترجع قيمة من فترة زمنية سابقة." },

		{"LagDifferenceShortDesc", 
			"اختلاف فترة سابقة" },

		{"LagDifferenceMediumDesc", 
			"الاختلاف عن فترة سابقة" },

		{"LagDifferenceLongDesc", 
			"المقارنة بفترة زمنية سابقة. ترجع التغيير المطلق من فترة زمنية سابقة." },

		{"LagPercentShortDesc", 
			"نسبة مئوية لفترة سابقة" },

		{"LagPercentMediumDesc", 
			"اختلاف النسبة المئوية من فترة سابقة" },

		{"LagPercentLongDesc", 
			"المقارنة بفترة زمنية سابقة. ترجع تغيير النسبة المئوية من فترة زمنية سابقة." },

		{"LeadShortDesc", 
			"فترة قادمة" },

		{"LeadMediumDesc", 
			"القيمة المستقبلية" },

		{"LeadLongDesc", 
			"المقارنة بفترة زمنية مستقبلية. ترجع قيمة الفترة الزمنية المستقبلية." },

		{"YearToDateShortDesc", 
			"بداية السنة حتى اليوم" },

		{"YearToDateMediumDesc", 
			"من بداية السنة حتى اليوم" },

		{"YearToDateLongDesc", 
			"حساب القيم التراكمية من بداية السنة حتى الفترة الزمنية الحالية." },

		{"YearToGoShortDesc", 
			"السنة المنقضية" },

		{"YearToGoMediumDesc", 
			"السنة المنقضية" },

		{"YearToGoLongDesc", 
			"حساب الاختلاف بين القيمة من بداية السنة حتى اليوم وهدف السنة." },

		{"MovingAverageShortDesc", 
			"المتوسط المتحرك" },

		{"MovingAverageMediumDesc", 
			"المتوسط المتحرك" },

		{"MovingAverageLongDesc", 
			"إعطاء متوسط بيانات على رقم متغير لفترات زمنية." },

		{"MovingMinimumShortDesc", 
			"الحد الأدنى المتحرك" },

		{"MovingMinimumMediumDesc", 
			"الحد الأدنى المتحرك" },

		{"MovingMinimumLongDesc", 
			"حساب الحد الأدنى لقيمة رقم متغير لفترات زمنية." },

		{"MovingMaximumShortDesc", 
			"الحد الأقصى المتحرك" },

		{"MovingMaximumMediumDesc", 
			"الحد الأقصى المتحرك" },

		{"MovingMaximumLongDesc", 
			"حساب الحد الأقصى لقيمة رقم متغير لفترات زمنية." },

		{"MovingTotalShortDesc", 
			"الإجمالي المتحرك" },

		{"MovingTotalMediumDesc", 
			"الإجمالي المتحرك" },

		{"MovingTotalLongDesc", 
			"حساب  إجمالي قيمة رقم متغير لفترات زمنية." },

		{"timeCalcPeriods", 
			"الفترات" },

		{"timeCalcPeriodsAgo", 
			"فترات مضت" },

		{"timeCalcPeriodsAhead", 
			"فترات مستقبلية" },

		{"timeCalcDay", 
			"يوم" },

		{"timeCalcWeek", 
			"أسبوع" },

		{"timeCalcMonth", 
			"شهر" },

		{"timeCalcQuarter", 
			"ربع سنة" },

		{"timeCalcYear", 
			"سنة" },

		{"Addition", 
			"+" },

		{"AdditionShortDesc", 
			"جمع" },

		{"AdditionMediumDesc", 
			"جمع" },

		{"AdditionLongDesc", 
			"إضافة عنصرين معًا." },

		{"Division", 
			"/" },

		{"DivisionShortDesc", 
			"قسمة" },

		{"DivisionMediumDesc", 
			"قسمة" },

		{"DivisionLongDesc", 
			"قسمة عنصر على آخر." },

		{"Multiplication", 
			"*" },

		{"MultiplicationShortDesc", 
			"ضرب" },

		{"MultiplicationMediumDesc", 
			"ضرب" },

		{"MultiplicationLongDesc", 
			"ضرب عنصر في آخر." },

		{"Subtraction", 
			"-" },

		{"SubtractionShortDesc", 
			"طرح" },

		{"SubtractionMediumDesc", 
			"طرح" },

		{"SubtractionLongDesc", 
			"طرح عنصر من آخر." },

		{"RatioShortDesc", 
			"نسبة" },

		{"RatioMediumDesc", 
			"نسبة" },

		{"RatioLongDesc", 
			"حساب نسبة عنصر إلى آخر." },

		{"DifferenceShortDesc", 
			"الاختلاف" },

		{"DifferenceMediumDesc", 
			"الاختلاف" },

		{"DifferenceLongDesc", 
			"حساب الاختلاف بين عنصرين." },

		{"IndexShortDesc", 
			"فهرس" },

		{"IndexMediumDesc", 
			"فهرس" },

		{"IndexLongDesc", 
			"حساب نسبة قيمة مقياس كنسبة مئوية لقيمة الخط الأساسي للمقياس." },

		{"PercentDiffShortDesc", 
			"اختلاف النسبة المئوية" },

		{"PercentDiffMediumDesc", 
			"اختلاف النسبة المئوية" },

		{"PercentDiffLongDesc", 
			"حساب اختلاف النسبة المئوية بين عنصرين." },

		{"PercentMarkupShortDesc", 
			"وضع علامة النسبة المئوية" },

		{"PercentMarkupMediumDesc", 
			"وضع علامة النسبة المئوية" },

		{"PercentMarkupLongDesc", 
			"حساب تغير النسبة المئوية بين عنصرين." },

		{"PercentVarianceShortDesc", 
			"تباين النسبة المئوية" },

		{"PercentVarianceMediumDesc", 
			"تباين النسبة المئوية" },

		{"PercentVarianceLongDesc", 
			"حساب تباين النسبة المئوية بين مقياس أساسي وهدف لهذا المقياس." },

		{"RankShortDesc", 
			"تصنيف" },

		{"RankMediumDesc", 
			"تصنيف" },

		{"RankLongDesc", 
			"حساب تصنيف أعضاء البعد بناءً على قيمة العضو المحدد." },

		{"ShareShortDesc", 
			"مشاركة" },

		{"ShareMediumDesc", 
			"مشاركة" },

		{"ShareLongDesc", 
			"حساب نسبة قيمة مقياس منتج واحد بالتناسب مع نفس مقياس خاص منتج أو مستوى آخر." },

		{"VarianceShortDesc", 
			"التباين" },

		{"VarianceMediumDesc", 
			"التباين" },

		{"VarianceLongDesc", 
			"حساب تباين مقياس أساسي وهدف لهذا المقياس." },

		{"NPVShortDesc", 
			"صافي القيمة الحاضرة" },

		{"NPVMediumDesc", 
			"صافي القيمة الحاضرة" },

		{"NPVLongDesc", 
			"حساب صافي القيمة الحاضرة لمتوالية من قيم تدفق الأموال.\n\nغير مدعوم حاليًا." },

		{"IRRShortDesc", 
			"المعدل الداخلي للعائد" },

		{"IRRMediumDesc", 
			"المعدل الداخلي للعائد" },

		{"IRRLongDesc", 
			"حساب المعدل الداخلي للعائد المقترن بمتوالية من قيم تدفق الأموال.\n\nغير مدعوم حاليًا." },

		{"DeprDeclShortDesc", 
			"الاستهلاك بطريقة الموازنة الهابطة" },

		{"DeprDeclMediumDesc", 
			"الاستهلاك بطريقة الموازنة الهابطة" },

		{"DeprDeclLongDesc", 
			"حساب تكاليف استهلاك متوالية من الأصول باستخدام طريقة الموازنة الهابطة.\n\nغير مدعوم حاليًا." },

		{"DeprStShortDesc", 
			"الاستهلاك بطريقة الخط المستقيم" },

		{"DeprStMediumDesc", 
			"الاستهلاك بطريقة الخط المستقيم" },

		{"DeprStLongDesc", 
			"حساب تكاليف الاستهلاك لمتوالية من الأصول باستخدام طريقة الخط المستقيم.\n\nغير مدعوم حاليًا." },

		{"DeprCombShortDesc", 
			"الاستهلاك بطريقتين معًا" },

		{"DeprCombMediumDesc", 
			"الاستهلاك بطريقتين معًا" },

		{"DeprCombLongDesc", 
			"حساب تكاليف الاستهلاك لمتوالية من الأصول باستخدام توليفة من الموازنة الهابطة واستهلاك الخط المستقيم.\n\nغير مدعوم حاليًا." },

		{"DeprSoydShortDesc", 
			"الاستهلاك بطريقة مجموع أرقام السنين" },

		{"DeprSoydMediumDesc", 
			"الاستهلاك بطريقة مجموع أرقام السنين" },

		{"DeprSoydLongDesc", 
			"حساب تكاليف الاستهلاك لمتوالية من الأصول باستخدام طريقة مجموع أرقام السنين.\n\nغير مدعوم حاليًا." },

		{"GrowthRateShortDesc", 
			"معدل النمو" },

		{"GrowthRateMediumDesc", 
			"معدل النمو" },

		{"GrowthRateLongDesc", 
			"إرجاع معدل النمو المركب بمرور الزمن.\n\nغير مدعوم حاليًا." },

		{"AggregateShortDesc", 
			"تجميع مخصص" },

		{"AggregateMediumDesc", 
			"تجميع مخصص" },

		{"AggregateLongDesc", 
			"تكوين خطوة تجميع مخصصة." },

		{"TotalShortDesc", 
			"الإجمالي" },

		{"TotalMediumDesc", 
			"الإجمالي" },

		{"TotalLongDesc", 
			"إجمالي كل القيم الخاصة بتعبير." },

		{"AverageShortDesc", 
			"متوسط" },

		{"AverageMediumDesc", 
			"متوسط" },

		{"AverageLongDesc", 
			"متوسط كل القيم الخاصة بتعبير." },

		{"MinimumShortDesc", 
			"الحد الأدنى" },

		{"MinimumMediumDesc", 
			"الحد الأدنى" },

		{"MinimumLongDesc", 
			"القيمة الصغرى للتعبيرات." },

		{"MaximumShortDesc", 
			"الحد الأقصى" },

		{"MaximumMediumDesc", 
			"الحد الأقصى" },

		{"MaximumLongDesc", 
			"القيمة الكبرى للتعبيرات." },

		{"CountShortDesc", 
			"عد" },

		{"CountMediumDesc", 
			"عد" },

		{"CountLongDesc", 
			"عدد قيم تعبير." },

		{"PercentOfTotalShortDesc", 
			"نسبة المئوية للإجمالي" },

		{"PercentOfTotalMediumDesc", 
			"النسبة المئوية للإجمالي" },

		{"PercentOfTotalLongDesc", 
			"حساب النسبة المئوية للإجمالي لكل قيمة من التعبير." }
	};

	/**
	 * Returns the list of keys and values associated with this bundle.
	 *
	 * @return List of keys and values in this bundle.
	 */
    public Object[][] getContents()
    {
    	// Returns the static table itself rather than a copy, so every instance of this bundle
    	// shares the same rows. ListResourceBundle calls this method when it first builds its
    	// lookup map and then answers later queries from that map. Because of this, changing array
    	// elements after the first lookup does not change what the bundle returns. Operator keys
    	// such as "Addition" map to a symbol like "+" rather than to a translated word, so callers
    	// that need the word should use the matching ShortDesc, MediumDesc or LongDesc key
    	// instead.
    	return m_resources;
    }

}
