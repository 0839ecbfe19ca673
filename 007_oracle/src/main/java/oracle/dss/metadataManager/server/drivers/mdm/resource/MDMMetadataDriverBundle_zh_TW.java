/*
 * Traditional Chinese text for the same seven error codes and two label keys, returned as a static
 * table from getContents for ResourceBundle lookup.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_zh_TW extends ListResourceBundle
{
	public static final String EXC_AUTHENTICATION = "10700";
	public static final String EXC_CONNECTION = "10701";
	public static final String EXC_ALREADY_OPEN = "10702";
	public static final String EXC_UNSUPPORTED_DATABASE = "10703";
	public static final String EXC_METADATA_NOT_FOUND = "10704";
	public static final String EXC_OBJECT_CLOSED = "10705";
	public static final String EXC_INVALID_SERVER_TYPE = "10706";

	/**
	 * The text for 10706 keeps the {0} slot, so the server type passed when formatting appears in
	 * quotes in this locale too.
	 */
	static final Object[][] sMessages = new Object[][] 
{
		{EXC_AUTHENTICATION,"無法連線到 OLAP 服務的分析工作區。"},
		{EXC_CONNECTION, "連線超元資料時發生錯誤。"},
		{EXC_ALREADY_OPEN,"分析工作區已經開啟。"},
		{EXC_UNSUPPORTED_DATABASE, "資料庫不支援 OLAP 超元資料。"},
		{EXC_METADATA_NOT_FOUND,"無法取得要求的物件。"},
		{EXC_OBJECT_CLOSED, "無法與 OLAP 服務通訊。"},
		{EXC_INVALID_SERVER_TYPE,"\"{0}\" 是無效的伺服器類型。"},

		{"MEASURE","計量"},
		{"MEASURES","計量"},

	
};
/* (non-Javadoc)
 * @see java.util.ListResourceBundle#getContents()
 */
protected Object[][] getContents() {
	return sMessages;
}

}
