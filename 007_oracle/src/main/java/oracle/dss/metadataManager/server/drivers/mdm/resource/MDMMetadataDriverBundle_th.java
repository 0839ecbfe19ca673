/*
 * Holds the Thai messages for error codes 10700 to 10706 and the MEASURE and MEASURES labels,
 * handed to ListResourceBundle through getContents.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_th extends ListResourceBundle
{
	/**
	 * These code values match those in the other locale classes of this family, so one key finds
	 * the matching row in whichever locale ResourceBundle.getBundle picks.
	 */
	public static final String EXC_AUTHENTICATION = "10700";
	public static final String EXC_CONNECTION = "10701";
	public static final String EXC_ALREADY_OPEN = "10702";
	public static final String EXC_UNSUPPORTED_DATABASE = "10703";
	public static final String EXC_METADATA_NOT_FOUND = "10704";
	public static final String EXC_OBJECT_CLOSED = "10705";
	public static final String EXC_INVALID_SERVER_TYPE = "10706";
	
	/**
	 * Keys are Strings, and a null key or text would make ListResourceBundle fail when it loads
	 * the table.
	 */
	static final Object[][] sMessages = new Object[][] 
{
		{EXC_AUTHENTICATION, "ไม่สามารถเชื่อมต่อกับพื้นที่การวิเคราะห์ในบริการ OLAP"},
		{EXC_CONNECTION, "เกิดข้อผิดพลาดกับการเชื่อมต่อไปยังเมตะดาต้า"},
		{EXC_ALREADY_OPEN, "พื้นที่การวิเคราะห์เปิดแล้ว"},
		{EXC_UNSUPPORTED_DATABASE, "ฐานข้อมูลไม่รองรับเมตะดาต้าของ OLAP"},
		{EXC_METADATA_NOT_FOUND, "ไม่สามารถใช้ออบเจกต์ที่ขอได้"},
		{EXC_OBJECT_CLOSED, "ไม่สามารถสื่อสารกับบริการ OLAP"},
		{EXC_INVALID_SERVER_TYPE, "\"{0}\" เป็นประเภทเซิร์ฟเวอร์ที่ไม่ถูกต้อง"},

		{"MEASURE", "การวัด"},
		{"MEASURES", "การวัด"},
		
		
	
};
/* (non-Javadoc)
 * @see java.util.ListResourceBundle#getContents()
 */
protected Object[][] getContents() {
	return sMessages;
}

}
