/*
 * Supplies Korean display text for the query builder's wizard, dialogs and condition editors as
 * key/value pairs that the standard ResourceBundle mechanism serves for a Korean locale. The whole
 * table lives in one static array, and getContents hands that array to ListResourceBundle.
 * ListResourceBundle builds its own lookup map from the array on the first key request, and later
 * lookups go through that map. Values are plain strings. Some carry numbered placeholders such as
 * {0} and {1}, and others carry named tokens such as {LEVEL}, {STEP} or {SALES} for callers to
 * fill in.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _ko suffix on the base name, so renaming
 * the class or moving it to another package stops it being picked for Korean locales. A key not
 * listed here is looked up in whatever parent bundle the lookup chain supplies. If no bundle in
 * the chain has the key, getString throws MissingResourceException.
 */
public class QueryBuilderBundle_ko extends ListResourceBundle {

	/**
	 * Holds the same string as the key of the first pair in resources, so
	 * getString(EXC_UNEXPECTED_ERROR) returns the unexpected-error message. If the constant and
	 * the key stop matching, that lookup falls through to a parent bundle or throws
	 * MissingResourceException.
	 */
	public static final String EXC_UNEXPECTED_ERROR = "BIB-12000"; //$NON-NLS-1$

	/**
	 * Each inner array is exactly a key followed by its value, the shape ListResourceBundle
	 * requires. A null key or value raises NullPointerException when the lookup map is built. If a
	 * key appears more than once, the pair placed later overwrites the earlier one in that map, so
	 * only the last value is ever returned. Several keys are the names of tokens used in other
	 * entries. For example, orderTopBot is "{SALES}에 준하는 {TOP} {10}", and the keys SALES, TOP and
	 * 10 hold field labels. Keys with numeric suffixes form gap-free sets. For example,
	 * measValOpSymbol0 to 5 hold bare operators, and measValOpSymbolAndDesc0 to 5 hold the same
	 * operators with Korean wording. Entries such as strSortStepAdd and strSortStepAddManual show
	 * the same visible word with a different letter after the ampersand, so they must stay
	 * separate keys. In strLevelsAndHierarchy the translation puts {1} before {0}, so the order of
	 * the placeholders in the text differs from their numbering.
	 */
	static final Object[][] resources = { { "BIB-12000", "예상치 않은 오류가 발생했습니다."}, //$NON-NLS-1$ //$NON-NLS-2$
			{ "titleQBDlg", "Query Wizard" }, { "titleWelcome", "Welcome to the Query Wizard"}, //$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$
			{ "titleItems", "항목" }, { "titleLayout", "레이아웃" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "titleDimensions", "차원" }, { "titleHiddenDimensions", "숨겨진 차원" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "strMore", "자세히..." }, //$NON-NLS-1$
			{ "strNew", "새로 만들기..." }, //$NON-NLS-1$ 
			{ "lblSelectItems", "질의에 항목을 추가하려면 [사용 가능] 목록에서 선택하여 [선택됨] 목록으로 이동하십시오." }, //$NON-NLS-1$
			{ "lblDimensions", "질의 차원:" }, //$NON-NLS-1$
			{ "chkAddDimensions", "자동으로 차원 추가(&U)" }, //$NON-NLS-1$
			{ "availableItems", "사용 가능한 항목" }, //$NON-NLS-1$
			{ "selectedItems", "선택된 항목" }, //$NON-NLS-1$
			
			{ "measureFormat", "측정 단위 {0}" }, //$NON-NLS-1$
    		{ "customMeasureFormat", "계산된 측정 단위 {0}" }, //$NON-NLS-1$
			{ "dimensionFormat", "차원 {0}" }, //$NON-NLS-1$
			{ "favoriteFormat", "원하는 항목 {0}" }, //$NON-NLS-1$
			{ "hierarchyFormat", "계층 {0}" }, //$NON-NLS-1$
			{ "folderFormat", "폴더 {0}" }, //$NON-NLS-1$
			
			{ "lblDim", "차원:" }, //$NON-NLS-1$
			{ "lblChoose", "선택(&C)" }, //$NON-NLS-1$
			{ "lblFrom", "시작(&M):" }, //$NON-NLS-1$
			{ "lblChooseDim", "보기에서 각 차원 요소를 선택합니다.(&C)" }, //$NON-NLS-1$
			{ "lblSpecify", "[사용 가능] 목록에서 [요소], [조건] 및 [원하는 항목]을 선택하고 [선택됨] 목록으로 이동하여 질의에 포함할 {0}을(를) 지정하십시오." }, //$NON-NLS-1$
			{ "tabbedChooseDimensions", "차원 선택" }, //$NON-NLS-1$
			{ "tabbedChooseHierarchy", "계층에서" }, //$NON-NLS-1$
			{ "wizardChooseHierarchy", "계층에서 {0} 선택" }, //$NON-NLS-1$
			{ "strAdd", "추가" }, //$NON-NLS-1$
			{ "strKeep", "유지" }, //$NON-NLS-1$
			{ "strRemove", "제거" }, //$NON-NLS-1$
			{ "strVerboseAdd", "그런 다음 추가" }, //$NON-NLS-1$ 
			{ "strVerboseKeep", "그런 다음 유지" }, //$NON-NLS-1$ 
			{ "strVerboseRemove", "그런 다음 제거" }, //$NON-NLS-1$ 
			{ "strStartWith", "다음으로 시작" }, //$NON-NLS-1$
			{ "strColon", ":  " }, //$NON-NLS-1$
			{ "titleFavorites", "원하는 항목" }, //$NON-NLS-1$
			{ "strPickFavorite", "사용하고자 하는 원하는 항목을 선택하십시오." }, //$NON-NLS-1$
			{ "titleMembers", "요소" }, //$NON-NLS-1$
			{ "strShow", "표시:" }, //$NON-NLS-1$
			{ "availableMembers", "사용 가능한 요소" }, //$NON-NLS-1$
			{ "titleConditions", "조건" }, //$NON-NLS-1$
			{ "strCondIntro", "다음과 같이 조건 사용: " }, //$NON-NLS-1$
			{ "titleSteps", "단계" }, //$NON-NLS-1$
			{ "titlePreview", "미리보기" }, //$NON-NLS-1$
			{ "previewNotAvailable", "미리보기를 사용할 수 없습니다." }, //$NON-NLS-1$
			{ "selectedMembers", "선택된 요소" }, //$NON-NLS-1$
			{ "expand", "트리에서 모든 항목 확장" }, //$NON-NLS-1$
			{ "collapse", "트리에서 모든 항목 축소" }, //$NON-NLS-1$
			{ "find", "트리의 항목 검색" }, //$NON-NLS-1$
            { "custommeasure", "사용자 정의 측정 단위 생성" }, //$NON-NLS-1$
			{ "strAllLevels", "모든 레벨" }, //$NON-NLS-1$
			{ "strNoHierarchy", "목록" }, //$NON-NLS-1$
			{ "strLevelsAndHierarchy", "{1}의 {0}" }, //$NON-NLS-1$
			{ "strHierarchyLevelPanelCaption", "조건을 적용하고자 하는 {0}의 계층 및 레벨은 무엇입니까?" }, //$NON-NLS-1$
			{ "strHierarchy", "계층" }, //$NON-NLS-1$
			{ "titleLevels", "레벨(&L): " }, //$NON-NLS-1$
			{ "titleHierarchy", "계층(&I): " }, //$NON-NLS-1$
			{ "strAvailable", "사용 가능" }, //$NON-NLS-1$
			{ "strSelected", "선택됨" }, //$NON-NLS-1$
			{ "strAll", "모두" }, //$NON-NLS-1$
			{ "strNone", "목록" }, //$NON-NLS-1$
			{ "btnAdd", "선택된 항목 추가" }, //$NON-NLS-1$
			{ "btnRemove", "선택된 항목 제거" }, //$NON-NLS-1$
			{"strSortDialogTitle", "항목 정렬"}, //$NON-NLS-1$
			{"sortCriteriaTitle", "항목 정렬 기준(&S):"}, //$NON-NLS-1$
			{"strManualSortTitle", "그런 다음 이동(&N):"}, //$NON-NLS-1$
			{"sortHierarchyTxt", "계층 내에서 정렬(&O)"}, //$NON-NLS-1$
			{"strSortStepAdd", "추가(&A)..."}, //$NON-NLS-1$
			{"strSortStepRemove", "제거(&R)"}, //$NON-NLS-1$
			{"strSortStepEdit", "편집(&E)"}, //$NON-NLS-1$
			{"strSortStepAddManual", "추가(&D)..."}, //$NON-NLS-1$
			{"strSortStepRemoveManual", "제거(&M)"}, //$NON-NLS-1$
			{"strSortStepEditManual", "편집(&T)"}, //$NON-NLS-1$
			{"strSortStepRemoveAll", "모두 제거(&V)"}, //$NON-NLS-1$
			{"strSortStepMoveUp", "위로 이동(&U)"}, //$NON-NLS-1$
			{"strSortStepMoveDown", "아래로 이동(&W)"}, //$NON-NLS-1$
			{ "introHiddenDimensions", "선택한 측정 단위는 질의에 표시되지 않은 일부 차원에 의해 차원화됩니다. 질의에서 측정 단위 값을 계산할 때 이러한 각 차원에 대해 사용하시겠습니까?" }, //$NON-NLS-1$
			{ "hiddenDimensionsColName", "차원" }, //$NON-NLS-1$
			{ "hiddenMemberColName", "사용" }, //$NON-NLS-1$
			{ "strXFromY", "{1}에서 {0}" }, //$NON-NLS-1$
			{ "strMembers", "요소" }, //$NON-NLS-1$
			{ "introMemberDlg", "은(는) {0}에서 선택된 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "EditMemberStep", "요소 단계 편집" }, //$NON-NLS-1$
			{ "EmptyMemberStep", "요소 없음" }, //$NON-NLS-1$
			{ "titleStepEditDlg", "단계 편집" }, //$NON-NLS-1$
			{ "titleCondEditDlg", "조건 편집" }, //$NON-NLS-1$
			{ "titleCondition", "조건 일치" }, //$NON-NLS-1$
			{ "titleValues", "요소" }, //$NON-NLS-1$
			
			{ "titleExceptionGroupNode", "예외 사항" }, //$NON-NLS-1$
			{ "titleTopBotGroupNode", "최상위/최하위" }, //$NON-NLS-1$
			{ "titleRangeGroupNode", "시간/서수" }, //$NON-NLS-1$
			{ "titleHierarchyGroupNode", "계층" }, //$NON-NLS-1$
			{ "titleMatchGroupNode", "일치" }, //$NON-NLS-1$
			
			{ "enableStep", "단계 활성화" }, //$NON-NLS-1$
			{ "ACTION", "작업(&A): " }, //$NON-NLS-1$

			{ "LEVEL", "레벨/계층(&L): " }, //$NON-NLS-1$
			{ "titleQDR", "대상(&F): " }, //$NON-NLS-1$
			{ "cmpTitleQDR", "대상(&R): " }, //$NON-NLS-1$
			{ "hierLevelCaption", "다음 요소(&B)" }, //$NON-NLS-1$
			{ "strQualify", "식별(&Q)..." }, //$NON-NLS-1$
			{ "strTwoMeasQualify", "식별(&U)..." }, //$NON-NLS-1$
			{ "formatQualify", "{0} 식별" }, //$NON-NLS-1$
			{ "strSyncQDR", "측정 단위 1에 대해 동일(&S)" }, //$NON-NLS-1$
			{ "qdrIntroText", "질의의 각 차원에 대해 조건이 준하고자 하는 {0} 값을 지정하십시오." }, //$NON-NLS-1$
			{ "qdrDlgTitle", "측정 단위 식별 - {0}" }, //$NON-NLS-1$
			{ "qdrColDimension", "차원" }, //$NON-NLS-1$
			{ "qdrColVariable", "변수" }, //$NON-NLS-1$
			{ "qdrColFixed", "고정됨" }, //$NON-NLS-1$
			{ "qdrColSpecific", "다음에 {0} 포함" }, //$NON-NLS-1$
			{ "txtQDREach", "각 {0}" }, //$NON-NLS-1$
			{ "txtQDRSelPage", "선택된 페이지" }, //$NON-NLS-1$
			{ "titleOptions", "옵션" }, //$NON-NLS-1$
			{ "txtExcludeNA", "누락된 값 제외(&E)" }, //$NON-NLS-1$
			{ "txtExcludeZero", "0 제외(&X)" }, //$NON-NLS-1$
			{ "strPercent", "%" }, //$NON-NLS-1$
			{ "sampleStartText", "abc" }, //$NON-NLS-1$
			{ "sampleEndText", "xyz" }, //$NON-NLS-1$
			{ "strSeparator", ":" }, //$NON-NLS-1$
			{ "medCondOrder1", "{LEVEL}{:} {STEP}" }, //$NON-NLS-1$
			{ "medCondOrder2", "{STEP} ({LEVEL})" }, //$NON-NLS-1$
			{ "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})" }, //$NON-NLS-1$
			{ "longCondOrder2", "{ACTION}{:} {STEP} ({HIERARCHY}의 {LEVEL})" }, //$NON-NLS-1$
			{ "medCondNoLevelOrder", "{STEP}" }, //$NON-NLS-1$
			{ "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})" }, //$NON-NLS-1$
			{ "strAbstractMeasure", "측정 단위" }, //$NON-NLS-1$
			{ "strAbstractMeasure1", "측정 단위1" }, //$NON-NLS-1$
			{ "strAbstractMeasure2", "측정 단위2" }, //$NON-NLS-1$
			{ "strAbstractAttribute", "속성" }, //$NON-NLS-1$
			{ "strAbstractAttrValue", "속성값" }, //$NON-NLS-1$
			{ "strAbstractFamilyValue", "요소" }, //$NON-NLS-1$
			{ "strAbstractRangeFromVal", "요소1" }, //$NON-NLS-1$
			{ "strAbstractRangeToVal", "요소2" }, //$NON-NLS-1$
			{ "orderTopBot", "{SALES}에 준하는 {TOP} {10}" }, //$NON-NLS-1$
			{ "topBotType0", "최상위" }, //$NON-NLS-1$
			{ "topBotType1", "최하위" }, //$NON-NLS-1$
			{ "topBotType2", "최상위 또는 최하위" }, //$NON-NLS-1$
			{ "topBotPercent", "%" }, //$NON-NLS-1$
			{ "introTopBottomDlg", "측정 단위 내의 순위에 준하는 지정된 차원 요소 수를 반환합니다." }, //$NON-NLS-1$
			{ "SALES", "측정 단위(&M): " }, //$NON-NLS-1$
			{ "TOP", "연산자(&O): " }, //$NON-NLS-1$
			{ "10", "순위(&R): " }, //$NON-NLS-1$
			{ "orderTopBotSum", "{SALES} 중 {TOP} {12} % 구성 중" }, //$NON-NLS-1$
			{ "topBotSumType0", "최상위" }, //$NON-NLS-1$
			{ "topBotSumType1", "최하위" }, //$NON-NLS-1$
			{ "introTopBottomSumDlg", "값이 조합된 차원 요소가 총 측정 단위의 특정 비율이 되는지 여부를 확인하기 위해 해당 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "12", "순위 %(&R): " }, //$NON-NLS-1$
			{ "orderMeasVal", "{SALES} {>} {10000.0}" }, //$NON-NLS-1$
			{ "measValOpSymbol0", ">" }, //$NON-NLS-1$
			{ "measValOpSymbol1", "<" }, //$NON-NLS-1$
			{ "measValOpSymbol2", ">=" }, //$NON-NLS-1$
			{ "measValOpSymbol3", "<=" }, //$NON-NLS-1$
			{ "measValOpSymbol4", "=" }, //$NON-NLS-1$
			{ "measValOpSymbol5", "<>" }, //$NON-NLS-1$
			{ "measValOpSymbolAndDesc0", "초과(>)" }, //$NON-NLS-1$
			{ "measValOpSymbolAndDesc1", "미만(<)" }, //$NON-NLS-1$
			{ "measValOpSymbolAndDesc2", "이상(>=)" }, //$NON-NLS-1$
			{ "measValOpSymbolAndDesc3", "이하(<=)" }, //$NON-NLS-1$
			{ "measValOpSymbolAndDesc4", "같음(=)" }, //$NON-NLS-1$
			{ "measValOpSymbolAndDesc5", "같지 않음(<>)" }, //$NON-NLS-1$
			{ "measValBoolItem0", "true" }, //$NON-NLS-1$
			{ "measValBoolItem1", "false" }, //$NON-NLS-1$
			{ ">", "연산자(&O): " }, //$NON-NLS-1$
			{ "10000.0", "값(&V): " }, //$NON-NLS-1$
			{ "introMeasValDlg", "측정 단위의 데이터 값을 특정 값과 비교하여 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "orderMeasValRange", "{SALES} {BETWEEN} {100.0} 및 {200.0}" }, //$NON-NLS-1$
			{ "measValRangeOp0", "사이" }, //$NON-NLS-1$
			{ "measValRangeOp1", "사이가 아님" }, //$NON-NLS-1$
			{ "BETWEEN", "연산자(&O): " }, //$NON-NLS-1$
			{ "100.0", "값 1(&1): " }, //$NON-NLS-1$
			{ "200.0", "값 2(&2): " }, //$NON-NLS-1$
			{ "introMeasValRangeDlg", "측정 단위의 데이터 값 범위 내에 있는 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}" }, //$NON-NLS-1$
			{ "twoMeasOpSymbol0", ">" }, //$NON-NLS-1$
			{ "twoMeasOpSymbol1", "<" }, //$NON-NLS-1$
			{ "twoMeasOpSymbol2", ">=" }, //$NON-NLS-1$
			{ "twoMeasOpSymbol3", "<=" }, //$NON-NLS-1$
			{ "twoMeasOpSymbol4", "=" }, //$NON-NLS-1$
			{ "twoMeasOpSymbol5", "<>" }, //$NON-NLS-1$
			{ "twoMeasOpSymbolAndDesc0", "초과(>)" }, //$NON-NLS-1$
			{ "twoMeasOpSymbolAndDesc1", "미만(<)" }, //$NON-NLS-1$
			{ "twoMeasOpSymbolAndDesc2", "이상(>=)" }, //$NON-NLS-1$
			{ "twoMeasOpSymbolAndDesc3", "이하(<=)" }, //$NON-NLS-1$
			{ "twoMeasOpSymbolAndDesc4", "같음(=)" }, //$NON-NLS-1$
			{ "twoMeasOpSymbolAndDesc5", "같지 않음(<>)" }, //$NON-NLS-1$
			{ "strMeasure1", "측정 단위 1(&1): " }, //$NON-NLS-1$
			{ "COSTS", "측정 단위 2(&2): " }, //$NON-NLS-1$
			{ "twoMeasNumOffset", "오프셋(&T): " }, //$NON-NLS-1$
			{ "introTwoMeasNumDlg", "한 측정 단위의 데이터 값을 다른 측정 단위의 데이터 값과 비교하여 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "twoMeasNumOp0", "+" }, //$NON-NLS-1$
			{ "twoMeasNumOp1", "-" }, //$NON-NLS-1$
			{ "twoMeasNumOp2", "*" }, //$NON-NLS-1$
			{ "twoMeasNumOp3", "/" }, //$NON-NLS-1$
			{ "orderTwoMeasNumRange", "{SALES} {WITHIN} {COSTS} 중 {15}" }, //$NON-NLS-1$
			{ "twoMeasNumRangeOp0", "내에 포함됨" }, //$NON-NLS-1$
			{ "twoMeasNumRangeOp1", "내에 포함되지 않음" }, //$NON-NLS-1$
			{ "twoMeasNumRangePercent", "%" }, //$NON-NLS-1$
			{ "WITHIN", "연산자(&O): " }, //$NON-NLS-1$
			{ "15", "범위(&N): " }, //$NON-NLS-1$
			{ "introTwoMeasNumRangeDlg", "한 측정 단위의 데이터 값이 다른 측정 단위의 지정된 데이터 값 범위 내에 있는지 여부에 준하여 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "orderAll", "{BRANDS}" }, //$NON-NLS-1$
			{ "introAllDlg", "하나 이상의 계층 레벨에서 모든 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "orderAttribute", "{COLOR} {=} {RED}" }, //$NON-NLS-1$
			{ "attributeOpSymbol0", "=" }, //$NON-NLS-1$
			{ "attributeOpSymbol1", "<>" }, //$NON-NLS-1$
			{ "attributeOpSymbolAndDesc0", "같음(=)" }, //$NON-NLS-1$
			{ "attributeOpSymbolAndDesc1", "같지 않음(<>)" }, //$NON-NLS-1$
			{ "COLOR", "속성(&T): " }, //$NON-NLS-1$
			{ "=", "연산자(&O): " }, //$NON-NLS-1$
			{ "RED", "값(&V): " }, //$NON-NLS-1$
			{ "introAttributeDlg", "색상 또는 크기와 같은 특정 속성값을 공유하는 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "orderRange", "{JAN 99}에서 {APRIL 99}까지" }, //$NON-NLS-1$
			{ "JAN 99", "시작(&S): " }, //$NON-NLS-1$
			{ "APRIL 99", "종료(&E): " }, //$NON-NLS-1$
			{ "introRangeDlg", "계층의 특정 레벨에서 차원 요소의 범위를 반환합니다." }, //$NON-NLS-1$
			{ "orderFirstLast", "{LAST} {3} {BRANDS}" }, //$NON-NLS-1$
			{ "firstLastType0", "첫번째" }, //$NON-NLS-1$
			{ "firstLastType1", "마지막" }, //$NON-NLS-1$
			{ "LAST", "첫번째/마지막(&F): " }, //$NON-NLS-1$
			{ "3", "숫자(&N): " }, //$NON-NLS-1$
			{ "BRANDS", "레벨/계층(&L): " }, //$NON-NLS-1$
			{ "introFirstLastDlg", "계층의 하나 이상의 레벨에서 지정된 첫번째 또는 마지막 차원 요소 수를 반환합니다." }, //$NON-NLS-1$
			{ "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}" }, //$NON-NLS-1$
			{ "rangeTimeOp0", "다음으로 시작" }, //$NON-NLS-1$
			{ "rangeTimeOp1", "다음으로 종료" }, //$NON-NLS-1$
			{ "rangeTimeOp2", "전" }, //$NON-NLS-1$
			{ "rangeTimeOp3", "후" }, //$NON-NLS-1$
			{ "6", "숫자(&N): " }, //$NON-NLS-1$
			{ "MONTHS", "시간 간격 유형(&T): " }, //$NON-NLS-1$
			{ "STARTING WITH", "연산자(&O): " }, //$NON-NLS-1$
			{ "FEB 99", "시간 간격(&P): " }, //$NON-NLS-1$
			{ "introRangeTimeDlg", "시간 범위 내에 있는 지정된 차원 요소 수를 반환합니다." }, //$NON-NLS-1$
			{ "orderMatch", "이름 {CONTAINS} {ABC}" }, //$NON-NLS-1$
			{ "matchOp0", "포함" }, //$NON-NLS-1$
			{ "matchOp1", "다음으로 시작" }, //$NON-NLS-1$
			{ "matchOp2", "다음으로 종료" }, //$NON-NLS-1$
			{ "matchOp3", "정확히 일치" }, //$NON-NLS-1$
			{ "matchText", "abc" }, //$NON-NLS-1$
			{ "CONTAINS", "연산자(&O): " }, //$NON-NLS-1$
			{ "ABC", "텍스트(&T): " }, //$NON-NLS-1$
			{ "introMatchDlg", "이름이 지정된 문자열을 포함하거나, 지정된 문자열로 시작 또는 끝나거나, 정확히 일치하는 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "strAny", "모든 레이블" }, //$NON-NLS-1$
			{ "strValue", "요소 ID" }, //$NON-NLS-1$
			{ "strLongLabels", "긴 레이블" }, //$NON-NLS-1$
			{ "strMediumLabels", "중간 레이블" }, //$NON-NLS-1$
			{ "strShortLabels", "짧은 레이블" }, //$NON-NLS-1$
			{ "strUse", "다음에서 텍스트 일치(&M):" }, //$NON-NLS-1$
			{ "strMatchCase", "대소문자 일치(&C)" }, //$NON-NLS-1$
			{ "orderFamily", "{CHILDREN}/{TV}" }, //$NON-NLS-1$
			{ "familyOp0", "자식" }, //$NON-NLS-1$
			{ "familyOp1", "부모" }, //$NON-NLS-1$
			{ "familyOp2", "형제" }, //$NON-NLS-1$
			{ "familyOp3", "조상" }, //$NON-NLS-1$
			{ "familyOp4", "후손" }, //$NON-NLS-1$
			{ "familyOp5", "마지막 후손" }, //$NON-NLS-1$
			{ "CHILDREN", "관계(&R): " }, //$NON-NLS-1$
			{ "TV", "요소(&M): " }, //$NON-NLS-1$
			{ "introFamilyDlg", "다른 차원 요소와 계열 관계를 가지는 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "orderFamilyLevel", "{TV}의 {BRANDS}" }, //$NON-NLS-1$
			{ "introFamilyLevelDlg", "특정 레벨에 있는 차원 요소의 후손인 차원 요소를 반환합니다." }, //$NON-NLS-1$
			{ "strCurrentSelection", "현재 선택 사항" }, //$NON-NLS-1$
			{ "strInclude", "{0} 포함(&I)" }, //$NON-NLS-1$
			{ "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}" }, //$NON-NLS-1$
			{ "longOrderSortCondition", "{STEP}별 정렬({HIERARCHY})" }, //$NON-NLS-1$
			{ "sortDirAscending", "오름차순" }, //$NON-NLS-1$
			{ "sortDirDescending", "내림차순" }, //$NON-NLS-1$
			{ "sortDirAZ", "A - Z" }, //$NON-NLS-1$         
			{ "sortDirZA", "Z - A" }, //$NON-NLS-1$          
			{ "sortDirEarliestLatest", "최고에서 최신으로" }, //$NON-NLS-1$  
			{ "sortDirLatestEarliest", "최신에서 최고로" }, //$NON-NLS-1$
			{ "sortByNameFormat", "{0} 이름" }, //$NON-NLS-1$
			{ "sortByTimeSequence", "시간 시퀀스" }, //$NON-NLS-1$
			{ "sortEditDlgTitle", "정렬 기준 편집" }, //$NON-NLS-1$
			{ "AMOUNT SOLD", "정렬 기준(&S):" }, //$NON-NLS-1$
			{ "ASCENDING", "방향(&D):" }, //$NON-NLS-1$
			{ "FOR: JAN99", " " }, //$NON-NLS-1$
			{ "introCondSortDlg", "차원 요소를 문자순으로 또는 측정 단위와 같은 지정된 정렬 기준을 사용하여 정렬합니다." }, //$NON-NLS-1$
			{ "orderMemberSortCondition", "{TV} {BEFORE} {VCR} 이동" }, //$NON-NLS-1$
			{ "moveType0", "첫번째" }, //$NON-NLS-1$
			{ "moveType1", "마지막" }, //$NON-NLS-1$
			{ "moveType2", "전" }, //$NON-NLS-1$
			{ "moveType3", "후" }, //$NON-NLS-1$
			{ "memberSortEditDlgTitle", "이동 편집" }, //$NON-NLS-1$
			{ "TV", "요소(&M):" }, //$NON-NLS-1$
			{ "BEFORE", "위치(&P):" }, //$NON-NLS-1$
			{ "VCR", "요소(&E):" }, //$NON-NLS-1$
			{ "Select members", "요소 선택" }, //$NON-NLS-1$
			{ "introMemberSortDlg", "다른 요소와 관련된 하나의 요소 이동을 수행하여 차원 요소를 정렬합니다." }, //$NON-NLS-1$

		    { "CONFIRM_REPLACE_HIERARCHY", "하나의 계층만 각 차원에 대해 허용됩니다. {0} 계층을 {1} 계층으로 바꾸겠습니까?" }, //$NON-NLS-1$
            { "CONFIRM_SWITCH_HIERARCHY", "일부 질의 단계가 선택된 계층과 호환되지 않습니다. 이러한 단계는 비활성화됩니다. 계층을 변경하겠습니까?" }, //$NON-NLS-1$
            
            { "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "{0} 계산은 선택된 {1} 계층과 호환되지 않기 때문에 질의에 추가할 수 없습니다." }, //$NON-NLS-1$ 
            { "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "{0} 계층은 선택된 계산과 호환되지 않기 때문에 질의에 추가할 수 없습니다." }, //$NON-NLS-1$ 
            { "ERROR_MULTIPLE_HIERARCHIES", "하나의 계층만 각 차원에 대해 선택할 수 있습니다." }, //$NON-NLS-1$
            
            { "saveFavoriteDlgTitle", "다른 이름으로 원하는 항목 저장" }, //$NON-NLS-1$
            { "New Favorite", "새 원하는 항목" }, //$NON-NLS-1$
            { "Options:", "옵션:" }, //$NON-NLS-1$ //$NON-NLS-1$
            { "Save steps", "단계 저장(&S)" }, //$NON-NLS-1$
            { "Save steps 2", "단계 저장(&A)" }, //$NON-NLS-1$
            { "Save members", "요소 저장(&M)" }, //$NON-NLS-1$
            { "Edit Favorite", "원하는 항목 편집 - {0}" }, //$NON-NLS-1$
            

		    { "WelcomePanelHeader", "이 마법사를 사용하여 이러한 단계를 완료하여 뷰의 내용 및 레이아웃을 지정할 수 있습니다."}, //$NON-NLS-1$
		    { "WelcomePanelFirstRow", "1. 뷰에 포함할 측정 단위와 차원을 선택하십시오." }, //$NON-NLS-1$
		    { "WelcomePanelSecondRow", "2. 뷰에서 데이터와 레이블이 구성되는 레이아웃을 선택하십시오." }, //$NON-NLS-1$
		    { "WelcomePanelThirdRow", "3. 각 차원에 대해 요소 이름, 요소를 찾기 위한 조건 또는 일련의 \"원하는 항목\" 요소를 지정하여 뷰에 포함할 차원 요소를 선택하십시오." } //$NON-NLS-1$
				};

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this method
	 * when it first needs a key and keeps the map it builds from the array. Any element changed in
	 * the array after that first lookup is therefore not seen by later lookups on the same bundle
	 * instance.
	 */
	public Object[][] getContents() {
		return resources;
	}
}
