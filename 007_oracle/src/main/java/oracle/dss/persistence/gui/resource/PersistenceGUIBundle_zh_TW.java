/*
 * Supplies the Traditional Chinese (Taiwan) text for a graphical persistence interface as a
 * list-based resource bundle: dotted keys such as FILECHOOSER.OPEN or EXPLORER.COPYMSG map to
 * display strings written as Unicode escapes. The only state is one static two-column table, which
 * the overridden getContents hands to the ListResourceBundle machinery. ResourceBundle.getBundle
 * picks this class when the requested locale is zh_TW and, through the bundle parent chain, falls
 * back to the base-named bundle for any key not listed here. The class relies on the default
 * public no-argument constructor, which getBundle needs in order to create it.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 *
 * Localized resources Chinese (Taiwan)
 *
 */

public class PersistenceGUIBundle_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key-to-value lookup table the first time a key is
     * looked up, and reuses that table afterwards. Each row must be a two-element array whose
     * first element is a String key. A null key or null value makes loading fail with a
     * NullPointerException. If a key were listed twice, the later row would replace the earlier
     * one. Keys missing from the table are not an error here, because lookup then moves on to the
     * parent bundle.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a copy. Because the base class reads
        // the table only once, editing rows after the first lookup does not change what the bundle
        // returns.
        return m_contents;
    }

    /**
     * Rows are grouped by key prefix: the window system menu, error and warning titles, yes/no
     * buttons, the file chooser, the properties and privileges dialog, the explorer window, the
     * about box, the connect dialog, and shared labels. A final group uses bare type names such as
     * Folder, Graph or DataCache as keys. Several values keep their text in ASCII and some are
     * identical to their keys, so lookup of those names still yields a usable string. Values
     * containing {0}, {1} or {2} are patterns to be filled by the caller, so the count and
     * numbering of those markers must stay in step with the arguments that code supplies. For
     * example, EXPLORER.COPYMSG expects three arguments. The (&letter) suffixes carry a letter of
     * ASCII text inside the localized label. When adding a locale entry, copy the key exactly as
     * the base bundle spells it, since keys are matched case-sensitively and an unmatched key just
     * falls through to the parent.
     */
    static final Object[][] m_contents = {

 	{"SYSTEMMENU.CLOSE",   "\u95DC\u9589(&C)"},
	{"SYSTEMMENU.MAXIMIZE",   "\u6700\u5927\u5316(&X)"},
	{"SYSTEMMENU.MINIMIZE",   "\u6700\u5C0F\u5316(&N)"},
	{"SYSTEMMENU.MOVE",   "\u79FB\u52D5(&M)"},
	{"SYSTEMMENU.RESIZE",   "\u5927\u5C0F(&S)"},
	{"SYSTEMMENU.RESTORE",   "\u56DE\u5FA9(&R)"},
	{"ERROR.TITLE",   "\u932F\u8AA4\uFF01"},
	{"WARNING.TITLE",   "\u8B66\u544A\uFF01"},
	{"OPTIONPANE.NO",   "\u5426(&N)"},
	{"OPTIONPANE.YES",   "\u662F(&Y)"},
	{"FILECHOOSER.DETAILS",   "\u660E\u7D30"},
	{"FILECHOOSER.FILES",   "\u7269\u4EF6(&B)\uFF1A"},
	{"FILECHOOSER.FILENAME",   "\u540D\u7A31(&N)\uFF1A"},
	{"FILECHOOSER.FILETYPES",   "\u7269\u4EF6\u985E\u578B(&T)\uFF1A"},
	{"FILECHOOSER.FOLDER",   "\u5EFA\u7ACB\u65B0\u8CC7\u6599\u593E"},
	{"FILECHOOSER.HOME",   "\u672C\u4F4D\u76EE\u9304"},
	{"FILECHOOSER.LIST",   "\u6E05\u55AE"},
	{"FILECHOOSER.LOOKIN",   "\u4F4D\u7F6E(&L)\uFF1A"},
	{"FILECHOOSER.NAME",   "\u540D\u7A31"},
	{"FILECHOOSER.OPEN",   "\u958B\u555F(&O)"},
	{"FILECHOOSER.SAVE",   "\u53E6\u5B58\u65B0\u6A94(&S)"},
	{"FILECHOOSER.SIZE",   "\u5927\u5C0F"},
	{"FILECHOOSER.TYPE",   "\u985E\u578B"},
	{"FILECHOOSER.UP",   "\u5411\u4E0A\u4E00\u5C64"},
	{"PROPDIALOG.ADD",   "\u65B0\u589E(&A)..."},
	{"PROPDIALOG.ADDUSERSROLES",   "\u65B0\u589E\u4F7F\u7528\u8005\u548C\u89D2\u8272"},
	{"PROPDIALOG.ADDWPRIV",   "\u65B0\u589E\u6B0A\u9650(&A)"},
	{"PROPDIALOG.AVAILABLE",   "\u53EF\u7528\uFF1A"},
	{"PROPDIALOG.GENERAL",   "\u4E00\u822C"},
	{"PROPDIALOG.PRIVILEGE",   "\u6B0A\u9650"},
	{"PROPDIALOG.PROP",   "\u7279\u6027"},
	{"PROPDIALOG.REMOVE",   "\u79FB\u9664(&R)"},
	{"PROPDIALOG.REMOVEUSERSROLES",   "\u79FB\u9664\u4F7F\u7528\u8005\u548C\u89D2\u8272"},
	{"PROPDIALOG.REMOVESELF",   "\u7121\u6CD5\u4FEE\u6539\u76EE\u524D\u7684\u4F7F\u7528\u8005\u6B0A\u9650"},
	{"PROPDIALOG.ROLES",   "\u89D2\u8272"},
	{"PROPDIALOG.SELECTED",   "\u5DF2\u9078\u53D6\uFF1A"},
	{"PROPDIALOG.USERROLE",   "\u4F7F\u7528\u8005/\u89D2\u8272"},
	{"PROPDIALOG.USERS",   "\u4F7F\u7528\u8005"},
	{"EXPLORER.ABOUT",   "\u95DC\u65BC Explorer"},
	{"EXPLORER.CONNECT",   "\u9023\u7DDA(&C)..."},
	{"EXPLORER.COPY",   "\u8907\u88FD"},
	{"EXPLORER.COPYMSG",   "\u72C0\u614B\uFF1A\u4F7F\u7528\u8005\u5C07\u7269\u4EF6 {0} \u5F9E\u76EE\u9304 {1} \u8907\u88FD\u5230 {2}"},
	{"EXPLORER.CUT",   "\u526A\u4E0B"},
	{"EXPLORER.CUTMSG",   "\u72C0\u614B\uFF1A\u4F7F\u7528\u8005\u5C07\u7269\u4EF6 {0} \u5F9E\u76EE\u9304 {1} \u79FB\u52D5\u5230 {2}"},
	{"EXPLORER.DETAILS",   "\u660E\u7D30(&D)"},
	{"EXPLORER.DISCONNECT",   "\u4E2D\u65B7\u9023\u7DDA(&D)"},
	{"EXPLORER.EDIT",   "\u7DE8\u8F2F(&E)"},
	{"EXPLORER.EXIT",   "\u7D50\u675F(&X)"},
	{"EXPLORER.EXPORT",   "\u532F\u51FA\u76EE\u9304"},
	{"EXPLORER.FILE",   "\u6A94\u6848(&F)"},
	{"EXPLORER.HELP",   "\u8AAA\u660E(&H)"},
	{"EXPLORER.HELPTOPIC",   "\u8AAA\u660E\u4E3B\u984C(&T)"},
	{"EXPLORER.IMPORT",   "\u532F\u5165\u76EE\u9304"},
	{"EXPLORER.INVERTSEL",   "\u53CD\u8F49\u9078\u53D6(&I)"},
	{"EXPLORER.LIST",   "\u6E05\u55AE(&L)"},
	{"EXPLORER.SELALL",   "\u5168\u9078(&A)"},
	{"EXPLORER.STATUS",   "\u72C0\u614B"},
	{"EXPLORER.STATUSBAR",   "\u72C0\u614B\u5217(&B)"},
	{"EXPLORER.TITLE",   "BI Beans Explorer"},
	{"EXPLORER.TOOLBAR",   "\u5DE5\u5177\u5217(&T)"},
	{"EXPLORER.UNDO",   "\u5FA9\u539F(&U)"},
	{"EXPLORER.VIEW",   "\u6AA2\u8996(&V)"},
	{"EXPLORER.PASTE",   "\u8CBC\u4E0A"},
	{"EXPLORER.PASTEMSG",   "\u72C0\u614B\uFF1A\u4F7F\u7528\u8005\u5C07\u7269\u4EF6 {0} \u5F9E\u76EE\u9304 {1} \u8CBC\u5230 {2}"},
	{"EXPLORER.UNDO2",   "\u5FA9\u539F"},
	{"EXPLORER.REDO",   "\u91CD\u505A"},
	{"EXPLORER.DELETE",   "\u522A\u9664"},
	{"EXPLORER.INFO",   "\u8AAA\u660E"},
	{"EXPLORER.CONNECTED",   "\u72C0\u614B\uFF1A\u5DF2\u9023\u7DDA"},
	{"EXPLORER.DISCONNECTED",   "\u72C0\u614B\uFF1A\u5DF2\u4E2D\u65B7\u9023\u7DDA"},
	{"EXPLORER.NOTCONNECTED",   "\u72C0\u614B\uFF1A\u672A\u9023\u7DDA"},
	{"EXPLORER.DIRECTORYCHANGE",   "\u72C0\u614B\uFF1A\u4F7F\u7528\u8005\u700F\u89BD\u81F3\u8CC7\u6599\u593E {0}"},
	{"EXPLORER.NEWFOLDER",   "\u72C0\u614B\uFF1A\u4F7F\u7528\u8005\u5EFA\u7ACB\u65B0\u8CC7\u6599\u593E {0}"},
	{"EXPLORER.RENAME",   "\u72C0\u614B\uFF1A\u4F7F\u7528\u8005\u5C07\u7269\u4EF6 {0} \u91CD\u65B0\u547D\u540D\u70BA {1}"},
	{"EXPLORER.DISCONNECTCONFIRM",   "\u60A8\u5FC5\u9808\u5148\u4E2D\u65B7\u76EE\u524D\u7684\u300C\u76EE\u9304 \u300D\u9023\u7DDA\u624D\u80FD\u9023\u7DDA\u3002\u662F\u5426\u8981\u4E2D\u65B7\u76EE\u524D\u7684\u300C\u76EE\u9304 \u300D\u9023\u7DDA\uFF1F"},
	{"EXPLORER.DISCONNECTTITLE",   "\u4E2D\u65B7\u9023\u7DDA\u78BA\u8A8D"},
	{"ABOUT.TITLE",   "\u95DC\u65BC BI Beans Explorer"},
	{"ABOUT.RELEASE",   "BI Beans Explorer \u7248\u6B21 {0} (build {1})"},
	{"ABOUT.COPYRIGHT",   "Copyright {0} 2001, Oracle Corporation"},
	{"ABOUT.RESERVED",   "All rights reserved"},
	{"ABOUT.CONNECTEDTO",   "\u9023\u7DDA\u81F3 {0} \u76EE\u9304 {1}"},
	{"ABOUT.CONNECTEDAS",   "\u9023\u7DDA\u70BA\uFF1A "},
	{"ABOUT.DATABASE",   "\u8CC7\u6599\u5EAB"},
	{"ABOUT.FILE",   "\u6A94\u6848"},
	{"ABOUT.ZIP",   "\u58D3\u7E2E\u6A94\u6848"},
	{"CONNECT.TITLE",   "\u9023\u7DDA\u5230\u300C\u76EE\u9304 \u300D"},
	{"CONNECT.USERNAME",   "\u4F7F\u7528\u8005\u540D\u7A31(&U)\uFF1A"},
	{"CONNECT.PASSWORD",   "\u5BC6\u78BC(&P)\uFF1A"},
	{"CONNECT.CATALOGTYPE",   "\u76EE\u9304\u985E\u578B(&T)\uFF1A"},
	{"CONNECT.CATALOG",   "\u76EE\u9304 (&C)\uFF1A"},
	{"CONNECT.CONNECT",   "\u9023\u7DDA(&N)\uFF1A"},
	{"CONNECT.STATUS",   "\u72C0\u614B"},
	{"CONNECT.CONNECT2",   "\u9023\u7DDA"},
	{"CONNECT.HELP",   "\u8AAA\u660E(&H)"},
	{"CONNECT.ABOUT",   "\u95DC\u65BC(&A)"},
	{"CONNECT.BROWSE",   "\u700F\u89BD(&B)..."},
	{"CONNECT.DATABASE",   "\u8CC7\u6599\u5EAB"},
	{"CONNECT.FILE",   "\u6A94\u6848"},
	{"CONNECT.ZIP",   "Zip \u6A94\u6848"},
	{"CONNECT.INITSTATUS",   "\u8ACB\u8F38\u5165\u60A8\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u76EE\u9304\u985E\u578B\u3001\u540D\u7A31\u3001\u5BC6\u78BC\u548C\u9023\u7DDA\u5B57\u4E32\u3002"},
	{"COMMON.ADDFOLDER",   "\u65B0\u589E\u8CC7\u6599\u593E"},
	{"COMMON.ALL",   "\u6240\u6709\u985E\u578B"},
	{"COMMON.CANCEL",   "\u53D6\u6D88"},
	{"COMMON.CROSSTAB",   "\u4EA4\u53C9\u53C3\u8003\u5217\u8868"},
	{"COMMON.COPY",   "\u8907\u88FD(&C)"},
	{"COMMON.COPY2",   "\u8907\u88FD"},
	{"COMMON.CREATEDON",   "\u5EFA\u7ACB\u65E5\u671F"},
	{"COMMON.CREATEDBY",   "\u5EFA\u7ACB\u8005"},
	{"COMMON.CUT",   "\u526A\u4E0B(&U)"},
	{"COMMON.CUT2",   "\u526A\u4E0B"},
	{"COMMON.DELETE",   "\u522A\u9664(&D)"},
	{"COMMON.DELETE2",   "\u522A\u9664"},
	{"COMMON.DELETEMULTI",   "\u78BA\u5B9A\u8981\u5C07\u6240\u6709\u7684 {0} \u500B\u9805\u76EE\u522A\u9664\uFF1F"},
	{"COMMON.DELETEONE",   "\u78BA\u5B9A\u8981\u5C07 {0} \u522A\u9664\uFF1F"},
	{"COMMON.DELETETITLE",   "\u522A\u9664\u78BA\u8A8D"},
	{"COMMON.DESC",   "\u8AAA\u660E(&D)"},
	{"COMMON.FULLCONTROL",   "\u5B8C\u6574\u63A7\u5236"},
	{"COMMON.GRAPH",   "\u5716\u8868"},
	{"COMMON.HELP",   "\u8AAA\u660E"},
	{"COMMON.KEYWORDS",   "\u95DC\u9375\u5B57(&K)"},
	{"COMMON.LIST",   "\u6E05\u55AE"},
	{"COMMON.MODIFIEDON",   "\u4FEE\u6539\u65E5\u671F"},
	{"COMMON.MODIFIEDBY",   "\u4FEE\u6539\u8005"},
	{"COMMON.NAME",   "\u540D\u7A31"},
	{"COMMON.NEWFOLDER",   "\u65B0\u589E\u8CC7\u6599\u593E(&N)"},
	{"COMMON.NEWFOLDER2",   "\u65B0\u589E\u8CC7\u6599\u593E"},
	{"COMMON.NOHELP",   "\u7121\u6CD5\u53D6\u5F97\u8AAA\u660E\u3002 \u5167\u5BB9 ID = {0}"},
	{"COMMON.OK",   "\u78BA\u5B9A"},
	{"COMMON.PASTE",   "\u8CBC\u4E0A(&P)"},
	{"COMMON.PASTE2",   "\u8CBC\u4E0A"},
	{"COMMON.PROPERTIES",   "\u7279\u6027(&T)"},
	{"COMMON.PROPERTIES2",   "\u7279\u6027"},
	{"COMMON.RENAME",   "\u91CD\u65B0\u547D\u540D(&R)"},
	{"COMMON.RENAME2",   "\u91CD\u65B0\u547D\u540D"},
	{"COMMON.READ",   "\u8B80\u53D6"},
	{"COMMON.ROOTNAME",   "\u6839\u76EE\u9304"},
	{"COMMON.SELECTION",   "\u6211\u7684\u6700\u611B"},
	{"COMMON.TABLE",   "\u8868\u683C"},
	{"COMMON.TYPE",   "\u985E\u578B"},
	{"COMMON.WRITE",   "\u5BEB\u5165"},
	{"Folder",   "\u8CC7\u6599\u593E"},
	{"Graph",   "\u5716\u8868"},
	{"Crosstab",   "\u4EA4\u53C9\u53C3\u8003\u5217\u8868"},
	{"Table",   "\u8868\u683C"},
	{"Calculation",   "\u8A08\u7B97"},
	{"DataSource",   "DataSource"},
	{"QueryBuilder",   "QueryBuilder"},
	{"Selection",   "\u9078\u53D6\u7BC4\u570D"},
	{"Query",   "\u67E5\u8A62"},
	{"CalcBuilder",   "CalcBuilder"},
	{"MIME",   "MIME"},
	{"Connection",   "\u9023\u7DDA"},
	{"MetadataManager",   "MetadataManager"},
	{"Style",   "\u6A23\u5F0F"},
	{"Format",   "\u683C\u5F0F"},
	{"DataCache",   "DataCache"},
	{"DataviewCache",   "DataviewCache"}
    };
}
