/*
 * Supplies Traditional Chinese (Taiwan) display text under the same keys as the Thai table, and
 * ResourceBundle.getBundle chooses it for the zh_TW locale.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

public class DataUtilGUIBundle_zh_TW extends ListResourceBundle {
    /**
     * The builderStepTitle value places {2} before {1}, so arguments bind by index rather than by
     * position. With ("Wizard", 1, 3, "Name"), a MessageFormat-style fill gives "Wizard，步驟 3 之
     * 1：Name" here and "Wizard ขั้นที่ 1 จาก 3: Name" in the Thai table. As in the Thai table, the
     * repeated "Close" row carries the same text.
     */
    static final Object[][] resources = {
        {"moreItem", "其他..."},
        {"qualifyItem", "限定..."},
        { "OK", "確定" },
        { "Apply", "套用(&A)" },
        { "Cancel", "取消" },
        { "Help", "說明(&H)" },
        { "Close", "關閉" },        
        { "Next", "下一步" },
        { "Back", "上一步" },
        { "Finish", "完成" },
        { "Rename", "重新命名..." },
        { "Edit", "編輯..." },
        { "Move", "移動..." },
        { "Copy", "複製..." },
        { "Delete", "刪除" },
        { "Close", "關閉" },
        { "Yes", "是" },
        { "No", "否" },
        { "Sort", "排序(&R)" },
        { "Save", "儲存(&S)" },
        { "Move Up", "上移" },
        { "Move Down", "下移" },
        { "TooltipAdd", "新增選取的項目" },
        { "TooltipAddAll", "新增所有項目" },
        { "TooltipRemove", "移除選取的項目" },
        { "TooltipRemoveAll", "移除所有項目" },
        { "Available", "可用(&V)：" },
        { "Selected", "已選取(&E)：" },
        { "aggregateMethodAverage", "平均" },
        { "aggregateMethodCount", "計數" },
        { "aggregateMethodMaximum", "最大值" },
        { "aggregateMethodMinimum", "最小值" },
        { "aggregateMethodPercentTotal", "總計百分比" },
        { "aggregateMethodSum", "總合" },
        { "aggregateDefault", "使用計量的預設聚總方法" },
        { "aggregateMethod", "聚總為：" },
        { "aggregateItems", "加上和減去項目" },
        { "AggregateDialogItems", "選取要包括在聚總的項目：" },
        { "AggregateDialogRule", "選取聚總項目的方式：" },
        { "WELCOMEDONTSHOW", "不要再顯示此頁面(&D)" },
        { "qdrDimensionColumn", "維度" },
        { "qdrMemberColumn", "成員" },
        { "qdrEachMember", "每一 {0}" },
        { "builderStepTitle", "{0}，步驟 {2} 之 {1}：{3}" },
        { "builderStepNonTotalTitle", "{0}，步驟 {1}：{2}" },
        { "builderNonStepTitle", "{0}: {1}" },
        { "selectMeasure", "選取計量"},
        { "expand", "展開樹狀結構中的所有項目"},
        { "collapse", "隱藏樹狀結構中的所有項目"},
        { "find", "搜尋樹狀結構中的項目"},
    };
    
    /**
     * Hands back the static array without copying it, and ListResourceBundle turns it into its
     * lookup table on first use.
     */
    public Object[][] getContents() {
        return resources;
    }

}
