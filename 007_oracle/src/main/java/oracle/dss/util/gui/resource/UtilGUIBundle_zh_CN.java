/*
 * Holds the Simplified Chinese strings for the GUI message keys as a ListResourceBundle. getBundle
 * loads it for the zh_CN locale by its _zh_CN suffix, which is more specific than a plain zh
 * bundle, and it answers keys from the static resources table.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_zh_CN is the translatable message resource bundle for simplified Chinese
 * language.
 * <p>
 */
public class UtilGUIBundle_zh_CN extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Gives the static array to ListResourceBundle, which copies it into a lookup map once, on
  	    // the first lookup.
  	    return resources;
  }

  	/**
  	 * Rows pair each key with its Simplified Chinese value. Unlike the other bundles, the letter
  	 * after "&" is placed in parentheses, as in "插入(&I)". Values containing "{0}" take one
  	 * MessageFormat argument.
  	 */
  	static final Object[][] resources = {
  		{"Insert", "插入(&I)"},
  		{"Insert-S", "插入(&S)"},
  		{"Insert-R", "插入(&R)"},
  		{"ellipses", "{0}..."},
  	  {"Orientation", "方向"},
      {"Automatic", "自动"},
      {"Show Page Items", "显示页项(&S)"},
      {"Page items:", "页项(&P):"},
      {"Move to", "移至 {0}"},
      {"Move in", "移入 {0}"},
      {"Swap with", "交换对象"},
      {"Hide", "隐藏"},
      {"Page", "页"},
      {"Before", "前 {0}"},
      {"Last", "最后一个"},
      {"crosstabLayoutDesc", "要更改工作表中项的布局, 可单击相应的项并将其拖至所需的位置。"},
    	{"Row", "行"},
      {"Column", "列"},
      {"Measures", "度量"},
      {"Hide Duplicate Rows", "隐藏重复的行(&D)"},
      {"Show Details", "显示详细资料(&D)"},
      {"Hide Details", "隐藏详细资料(&D)"},
      {"Help", "帮助(&H)"},
      {"Save", "保存(&S)"},
      {"OK", "确定(&O)"},
      {"An application error has occured", "出现应用程序错误"},
      {"Exception chain", "异常错误链(&E):"},
      {"Stack trace", "堆栈跟踪(&T):"},
      {"BIException Dialog", "BIException 对话"},
  	};
}
