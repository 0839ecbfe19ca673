/*
 * Supplies the Simplified Chinese strings for the dimension list's counts, tooltips, find-members
 * dialog and member selection, which ListResourceBundle serves by key.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_zh_CN extends ListResourceBundle 
{	
    /**
     * Here the '&' markers sit in trailing parentheses such as "(&T)" and "(&A)" instead of inside
     * a word, and singular and plural keys share one text.
     */
    static final Object[][] resources = 
    {
        {"itemsNbr"	      , "成员数" },
        {"items"	      , " 成员" },
        {"item"	      , " 成员" },
        {"of"		      , " 属于 "},
        
        
        {"collapseAllTip"	  , "隐藏全部" },
        {"expandAllTip"	  , "展开全部" },
        {"findTip"	      , "查找" },
        
        
        {"findDlgTitle"     , "查找成员" },
        {"lblFind"	      , "文本(&T): "	  },
        {"txtMatchCase"     , "区分大小写(&A)" },
        {"txtSearchDescendants"	  , "搜索子项" },
        {"btnClose"	      , "关闭(&C)" },
        {"btnNext"	      , "查找下一个(&F)" },
        {"btnHelp"	      , "帮助(&H)" },
        {"lblFindMembersThat"	  , "查找成员(&M): "},
        {"findmemContain"   , "包含" },
        {"findmemExactlyMatch" , "完全匹配" },
        {"findmemStartWith" , "起始字符" },
        {"findmemEndWith"   , "结束字符" },
        {"foundText"        , " 已找到" },
        {"notFoundText"     , " 未找到" },
        {"fontName"	      , "对话框" },
        
        
        {"selectMember"     , "选择成员" },
        {"selectMembers"     , "选择成员" }
    };
    
    /**
     * Returns the same static array on every call.
     */
    public Object[][] getContents()
    {
        return resources;
    }
    
}
