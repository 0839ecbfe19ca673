/*
 * Supplies Swedish text for the MDM driver's error codes and measure labels through standard
 * ResourceBundle lookup. getContents hands ListResourceBundle the static key/text table, which it
 * reads once into its own map on first lookup.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_sv extends ListResourceBundle
{
	public static final String EXC_AUTHENTICATION = "10700";
	public static final String EXC_CONNECTION = "10701";
	public static final String EXC_ALREADY_OPEN = "10702";
	public static final String EXC_UNSUPPORTED_DATABASE = "10703";
	public static final String EXC_METADATA_NOT_FOUND = "10704";
	public static final String EXC_OBJECT_CLOSED = "10705";
	public static final String EXC_INVALID_SERVER_TYPE = "10706";

	/**
	 * Each row is a {key, text} pair, and the trailing comma after the last row is legal Java and
	 * adds no row. If the server-type text is formatted with java.text.MessageFormat, its {0} slot
	 * takes the first argument, shown between the quotes.
	 */
	static final Object[][] sMessages = new Object[][] 
{
	// LOCALIZE THIS
	{EXC_AUTHENTICATION, "Kan inte ansluta till OLAP-tjänstens analysarbetsyta."},
	{EXC_CONNECTION, "Ett fel uppstod i anslutningen till metadata."},
	{EXC_ALREADY_OPEN, "Analysarbetsytan är redan öppen."},
	{EXC_UNSUPPORTED_DATABASE, "Databasen stöder inte OLAP-metadata."},
	{EXC_METADATA_NOT_FOUND, "Det begärda objektet var inte tillgängligt."},
	{EXC_OBJECT_CLOSED, "Kan inte kommunicera med OLAP-tjänsten."},
	{EXC_INVALID_SERVER_TYPE, "\"{0}\" är en ogiltig servertyp."},
	

	{"MEASURE", "Mått"},
	{"MEASURES", "Mått"},
	
	

};
/* (non-Javadoc)
 * @see java.util.ListResourceBundle#getContents()
 */
protected Object[][] getContents() {
	return sMessages;
}

}
