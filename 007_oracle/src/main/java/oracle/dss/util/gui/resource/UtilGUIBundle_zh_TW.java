/*
 * Supplies the Traditional Chinese strings for the GUI message keys as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for the zh_TW locale through its _zh_TW suffix, and lookups
 * read the static resources table returned by getContents.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_zh_TW is the translatable message resource bundle for traditional Chinese
 * language.
 * <p>
 */
public class UtilGUIBundle_zh_TW extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Returns the shared static array. ListResourceBundle reads it once, lazily, into its own
  	    // map, so the array is not consulted on later lookups.
  	    return resources;
  }

  	/**
  	 * Each row is {key, Traditional Chinese value}. Label values such as "Page items:" end in a
  	 * full-width colon "：", not the ASCII colon used in the key. "Before" puts its {0} argument in
  	 * the middle ("在 {0} 之前"), so MessageFormat substitution is needed here.
  	 */
  	static final Object[][] resources = {
  		{"Insert", "插入(&I)"},
  		{"Insert-S", "插入(&S)"},
  		{"Insert-R", "插入(&R)"},
  		{"ellipses", "{0}..."},
  	  {"Orientation", "方向"},
      {"Automatic", "自動"},
      {"Show Page Items", "顯示頁項(&S)"},
      {"Page items:", "頁項(&P)："},
      {"Move to", "移到 {0}"},
      {"Move in", "移入 {0}"},
      {"Swap with", "交換"},
      {"Hide", "隱藏"},
      {"Page", "頁"},
      {"Before", "在 {0} 之前"},
      {"Last", "最後"},
      {"crosstabLayoutDesc", "如欲變更工作表中項目的配置，請按一下項目並將其拖曳至想要的位置。"},
      {"Row", "資料列"},
      {"Column", "資料欄"},
      {"Measures", "計量"},
      {"Hide Duplicate Rows", "隱藏重複的資料列(&D)"},
      {"Show Details", "顯示明細(&D)"},
      {"Hide Details", "隱藏明細(&D)"},
      {"Help", "說明(&H)"},
      {"Save", "儲存(&S)"},
      {"OK", "確定(&O)"},
      {"An application error has occured", "發生應用程式錯誤"},
      {"Exception chain", "異常狀況鏈(&E)："},
      {"Stack trace", "堆疊追蹤(&T)："},
      {"BIException Dialog", "BIException 對話方塊"},            
  	};
}
