package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class is the translation resource for all datautil GUI attributes that
 * are localized, limited to JP locale.
 */

public class DataUtilGUIBundle_ja extends ListResourceBundle {

    /** Static storage for locale translations.  */
    static final Object[][] resources = {
        // Menus
        {"moreItem", "詳細..."},
        {"qualifyItem", "制限の付与..."},
        // OK
        {"OK", "OK"},
        // Apply
        {"Apply", "適用(&A)"},
        // Cancel
        {"Cancel", "取消"},
        // Help
        {"Help", "ヘルプ(&H)"},
        // Close
        {"Close", "閉じる"},
        // Next
        {"Next", "次へ"},
        // Back
        {"Back", "戻る"},
        // Finish
        {"Finish", "終了"},
        // Rename
        {"Rename", "名前の変更..."},
        // Edit
        {"Edit", "編集..."},
        // Move
        {"Move", "移動..."},
        // Copy
        {"Copy", "コピー..."},
        // Delete
        {"Delete", "削除"},
        // Close
        {"Close", "閉じる"},
        // Yes
        {"Yes", "はい"},
        // No
        {"No", "いいえ"},
        // Sort
        {"Sort", "ソート(&R)"},
        // Save
        {"Save", "保存(&S)"},
        // Move Up
        {"Move Up", "上に移動"},
        // Move Down
        {"Move Down", "下に移動"},
        // TooltipAdd
        {"TooltipAdd", "選択項目を追加"},
        // TooltipAddAll
        {"TooltipAddAll", "すべての項目を追加"},
        // TooltipRemove
        {"TooltipRemove", "選択項目を削除"},
        // TooltipRemoveAll
        {"TooltipRemoveAll", "すべての項目を削除"},
        // Available
        {"Available", "選択可能(&V):"},
        // Selected
        {"Selected", "選択済(&E):"},
        // aggrege method names
        {"aggregateMethodAverage", "平均"},
        {"aggregateMethodCount", "件数"},
        {"aggregateMethodMaximum", "最大"},
        {"aggregateMethodMinimum", "最小"},
        {"aggregateMethodPercentTotal", "全体に対するパーセント"},
        {"aggregateMethodSum", "合計"},
        // Aggrege methods main gui
        {"aggregateDefault", "デフォルトの集計方法をメジャーに使用"},
        {"aggregateMethod", "集計:"},
        {"aggregateItems", "項目の加算および減算"},
        {"AggregateDialogItems", "集計に含める項目を選択:"},
        {"AggregateDialogRule", "これらの項目を集計する方法を選択:"},

        // welcome page messages
        {"WELCOMEDONTSHOW", "このページを再表示しない(&D)"},

        // qdr strings
        {"qdrDimensionColumn", "ディメンション"},
        {"qdrMemberColumn", "メンバー"},
        {"qdrEachMember", "それぞれの{0}"},

        // Wizard strings
        {"builderStepTitle", "{0}、手順{1} / {2}: {3}"},
        {"builderStepNonTotalTitle", "{0}、手順{1}: {2}"},
        {"builderNonStepTitle", "{0}: {1}"},
        {"selectMeasure", "メジャーを選択"},

        // Select Items Step strings
        {"expand","ツリー内のすべての項目を開く"},
        {"collapse","ツリー内のすべての項目を閉じる"},
        {"find","ツリー内の項目を検索"}
    };

    /**
     * getContents returns the static storage for translation phrases.
     * @return Object[][] The translation resource.
     */
    public Object[][] getContents() {
        // ResourceBundle.getBundle picks this class for the Japanese locale from its "_ja" name
        // suffix, so renaming the class stops it being found. Keys are matched exactly and are
        // case-sensitive, including the space in "Move Up". A key that differs only slightly from
        // the caller's key falls through to the parent chain instead. Values are stored as Object,
        // and getString casts them to String, so every value must stay a String.
        return resources;
    }
}
