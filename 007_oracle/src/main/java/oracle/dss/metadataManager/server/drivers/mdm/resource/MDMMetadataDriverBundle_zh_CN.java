/*
 * Simplified Chinese text for the MDM driver's error codes and measure labels, given to
 * ListResourceBundle as one static table.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_zh_CN extends ListResourceBundle
{
	public static final String EXC_AUTHENTICATION = "10700";
	public static final String EXC_CONNECTION = "10701";
	public static final String EXC_ALREADY_OPEN = "10702";
	public static final String EXC_UNSUPPORTED_DATABASE = "10703";
	public static final String EXC_METADATA_NOT_FOUND = "10704";
	public static final String EXC_OBJECT_CLOSED = "10705";
	public static final String EXC_INVALID_SERVER_TYPE = "10706";

	/**
	 * If a key were listed twice, ListResourceBundle would keep the later row, since it loads the
	 * table into a HashMap row by row.
	 */
	static final Object[][] sMessages = new Object[][] 
{
		{EXC_AUTHENTICATION,"无法连接到 OLAP 服务中的分析工作区。"},
		{EXC_CONNECTION, "连接到元数据时出现错误。"},
		{EXC_ALREADY_OPEN, "分析工作区已打开。"},
		{EXC_UNSUPPORTED_DATABASE, "数据库不支持 OLAP 元数据。"},
		{EXC_METADATA_NOT_FOUND, "请求的对象不可用。"},
		{EXC_OBJECT_CLOSED, "无法与 OLAP 服务进行通信。"},
		{EXC_INVALID_SERVER_TYPE, "\"{0}\" 是无效的服务器类型。"},

	
		{"MEASURE","度量"},
		{"MEASURES", "度量"},

						
	
};
/* (non-Javadoc)
 * @see java.util.ListResourceBundle#getContents()
 */
protected Object[][] getContents() {
	return sMessages;
}

}
