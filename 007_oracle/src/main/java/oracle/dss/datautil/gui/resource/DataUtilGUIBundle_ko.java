package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class is the translation resource for all datautil GUI attributes that
 * are localized, limited to KO locale.
 */

public class DataUtilGUIBundle_ko extends ListResourceBundle {

    /** Static storage for locale translations.  */
    static final Object[][] resources = {
        // Menus
        {"moreItem", "자세히..."},
        {"qualifyItem", "간단히..."},
        // OK
        {"OK", "확인"},
        // Apply
        {"Apply", "적용(&A)"},
        // Cancel
        {"Cancel", "취소"},
        // Help
        {"Help", "도움말(&H)"},
        // Close
        {"Close", "닫기"},
        // Next
        {"Next", "다음"},
        // Back
        {"Back", "뒤로"},
        // Finish
        {"Finish", "완료"},
        // Rename
        {"Rename", "이름 바꾸기..."},
        // Edit
        {"Edit", "편집..."},
        // Move
        {"Move", "이동..."},
        // Copy
        {"Copy", "복사..."},
        // Delete
        {"Delete", "삭제"},
        // Close
        {"Close", "닫기"},
        // Yes
        {"Yes", "예"},
        // No
        {"No", "아니오"},
        // Sort
        {"Sort", "정렬(&R)"},
        // Save
        {"Save", "저장(&S)"},
        // Move Up
        {"Move Up", "위로 이동"},
        // Move Down
        {"Move Down", "아래로 이동"},
        // TooltipAdd
        {"TooltipAdd", "선택된 항목 추가"},
        // TooltipAddAll
        {"TooltipAddAll", "모든 항목 추가"},
        // TooltipRemove
        {"TooltipRemove", "선택된 항목 제거"},
        // TooltipRemoveAll
        {"TooltipRemoveAll", "모든 항목 제거"},
        // Available
        {"Available", "사용 가능(&V):"},
        // Selected
        {"Selected", "선택됨(&E):"},
        // aggrege method names
        {"aggregateMethodAverage", "평균"},
        {"aggregateMethodCount", "개수"},
        {"aggregateMethodMaximum", "최대값"},
        {"aggregateMethodMinimum", "최소값"},
        {"aggregateMethodPercentTotal", "총 비율"},
        {"aggregateMethodSum", "합계"},
        // Aggrege methods main gui
        {"aggregateDefault", "측정 단위에 대해 기본 합계 방법 사용"},
        {"aggregateMethod", "합계 방법:"},
        {"aggregateItems", "항목 더하기 및 빼기"},
        {"AggregateDialogItems", "합계에 포함할 항목 선택:"},
        {"AggregateDialogRule", "이러한 항목을 합계하고자 하는 방법 선택:"},

        // welcome page messages
        {"WELCOMEDONTSHOW", "다시 이 페이지 표시 안함(&D)"},

        // qdr strings
        {"qdrDimensionColumn", "차원"},
        {"qdrMemberColumn", "요소"},
        {"qdrEachMember", "각 {0}"},

        // Wizard strings
        {"builderStepTitle", "{0}, 단계 {1}/{2}: {3}"},
        {"builderStepNonTotalTitle", "{0}, 단계 {1}: {2}"},
        {"builderNonStepTitle", "{0}: {1}"},
        {"selectMeasure", "측정 단위 선택"},

        // Select Items Step strings
        {"expand","트리에서 모든 항목 확장"},
        {"collapse","트리에서 모든 항목 축소"},
        {"find","트리의 항목 검색"}
    };

    /**
     * getContents returns the static storage for translation phrases.
     * @return Object[][] The translation resource.
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this method itself when it first needs a key and caches the
        // result, so callers normally go through getString rather than this method. The keys
        // reported by keySet come from this table and its parents. The table has to list the same
        // keys as the other locale bundles. A key left out here quietly shows the parent bundle's
        // text rather than a Korean one.
        return resources;
    }
}
