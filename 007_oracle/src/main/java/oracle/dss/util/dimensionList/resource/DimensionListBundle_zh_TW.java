/*
 * Supplies the Traditional Chinese strings for the dimension list's counts, tooltips, find-members
 * dialog and member selection as key and text pairs.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_zh_TW extends ListResourceBundle 
{	
 
 /**
  * The labels "lblFind" and "lblFindMembersThat" use the full-width colon "：", and "item",
  * "items", "selectMember" and "selectMembers" reuse shared text.
  */
 static final Object[][] resources = 
    {
         
  {"itemsNbr"	      , "成員編號" },
  {"items"	      , " 成員" },
  {"item"	      , " 成員" },
  {"of"		      , " 之 "},


  {"collapseAllTip"   , "全部隱藏" },
  {"expandAllTip"     , "全部展開" },
  {"findTip"	      , "尋找" },

// FIND MEMBERS DIALOG
  {"findDlgTitle"     , "尋找成員" },
  {"lblFind"	      , "文字(&T)： "	  },
  {"txtMatchCase"     , "大小寫相符(&A)" },
  {"txtSearchDescendants",  "尋找後代" },
  {"btnClose"	      , "關閉(&C)" },
  {"btnNext"	      , "尋找下一個(&F)" },
  {"btnHelp"	      , "說明(&H)" },
  {"lblFindMembersThat",  "尋找成員(&M)： "},
  {"findmemContain"   , "含有" },
  {"findmemExactlyMatch" , "完全相符" },
  {"findmemStartWith" , "開始為" },
  {"findmemEndWith"   , "結束為" },
  {"foundText"        , " 找到" },
  {"notFoundText"     , " 找不到" },
  {"fontName"	      , "對話方塊" }, 


  {"selectMember"     , "選取成員" },
  {"selectMembers"     , "選取成員" }
	  
 }; 
 
 /**
  * Returns the table itself.
  */
 public Object[][] getContents() 
   { 
     return resources; 
   } 

}
