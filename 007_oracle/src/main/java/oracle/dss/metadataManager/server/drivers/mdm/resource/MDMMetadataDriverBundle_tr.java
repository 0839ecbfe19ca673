/*
 * Turkish version of the MDM driver messages: the same seven error codes and two label keys,
 * served by returning the static table from getContents.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_tr extends ListResourceBundle
{
	public static final String EXC_AUTHENTICATION = "10700";
	public static final String EXC_CONNECTION = "10701";
	public static final String EXC_ALREADY_OPEN = "10702";
	public static final String EXC_UNSUPPORTED_DATABASE = "10703";
	public static final String EXC_METADATA_NOT_FOUND = "10704";
	public static final String EXC_OBJECT_CLOSED = "10705";
	public static final String EXC_INVALID_SERVER_TYPE = "10706";

	/**
	 * Here MEASURE and MEASURES have different texts, while in the Swedish table both keys share
	 * one text.
	 */
	static final Object[][] sMessages = new Object[][] 
{
		{EXC_AUTHENTICATION, "OLAP hizmetinde analitik çalışma alanına bağlanılamıyor."},
		{EXC_CONNECTION, "Metaveri bağlantısında hata oluştu."},
		{EXC_ALREADY_OPEN, "Analitik çalışma alanı zaten açık."},
		{EXC_UNSUPPORTED_DATABASE, "Veritabanı, OLAP metaverilerini desteklemiyor."},
		{EXC_METADATA_NOT_FOUND, "İstenen nesne kullanılamıyor."},
		{EXC_OBJECT_CLOSED, "OLAP hizmetiyle iletişim kurulamıyor."},
		{EXC_INVALID_SERVER_TYPE, "\"{0}\" geçersiz bir sunucu türü."},
	
		{"MEASURE", "Ölçü"},
		{"MEASURES", "Ölçüler"},
		
		
	
};
/* (non-Javadoc)
 * @see java.util.ListResourceBundle#getContents()
 */
protected Object[][] getContents() {
	// Returns the shared array itself, which ListResourceBundle loads into its own lookup table
	// once. Later changes to the array's contents are therefore not seen by lookups.
	return sMessages;
}

}
