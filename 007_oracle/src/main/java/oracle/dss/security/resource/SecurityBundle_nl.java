/*
 * Supplies the Dutch text for the security layer's error codes and driver labels, which a caller
 * reaches through the usual ResourceBundle lookup. ListResourceBundle reads the array that
 * getContents returns to build its key table. The two static getResourceString overloads take a
 * key and any ResourceBundle, not only this one. They fetch the text, optionally substitute
 * arguments into it, and prefix it with the product code and the key, using the pattern from
 * getFormatString.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_nl extends ListResourceBundle
{
	/**
	 * The same static array is returned on every call; nothing here copies it.
	 */
	public Object[][] getContents()
	{
		return sMessageStrings;
	}

	/**
	 * Keys must be unique strings; the numeric ones are error codes and the upper-case ones are
	 * names for tiers and drivers. A {0} or {1} in the text marks where a caller's argument goes,
	 * and only the overload that takes an args array replaces it.
	 */
	private static final Object[][] sMessageStrings = {
		{"17100", "Configuratie-instellingen zijn niet opgegeven."},
		{"17101", "Configuratiebestand {0} is niet gevonden."},
		{"17102", "In het BISession-bestand zijn de vereiste ingangen niet geplaatst."},
		{"17103", "Er heeft zich een uitzondering voorgedaan tijdens het lezen van het configuratiebestand."},
		{"17104", "De klassenaam van de pluggable verificatiedriver is niet opgegeven."},
		{"17105", "De klassenaam van de pluggable verbindingsdriver is niet opgegeven."},
		{"17106", "Er ontbreken vereiste ingangen in de configuratie-instellingen. Geef 5 ingangen op die overeenkomen met de drivers."},
		{"17107", "Ongeldige configuratiebestandsinstellingen vanwege: {0}."},
		{"17108", "Ongeldig eerste veld op regel nummer {0}."},
		{"17109", "Ongeldig tweede veld bij regelnummer {0}."},
		{"17110", "Ongeldig derde veld bij regelnummer {0}."},
		{"17111", "Ongeldig vierde veld bij regelnummer {0}."},
		{"17112", "Configuratiebestand is niet geïnitialiseerd."},
		{"17113", "De bewerking kan niet verder worden uitgevoerd vanwege: {0} "},
		{"17114", "De klassenaam van de pluggable gebruikerscommunity-driver is niet opgegeven."},
		{"17115", "De pluggable gebruikerscommunity kan alleen voor de sessie worden opgegeven."},
		{"17116", "Klasse pluggable driver gebruikerscommunity {0} niet gevonden."},
		{"17148", "Ongeldige invoerstream."},
		{"17149", "Ongeldige of onverwachte SQLException-uitzondering."},
		{"17150", "Ongeldige of onverwachte Java-uitzondering."},
		{"17200", "Klasse {0} van de pluggable verificatiedriver is niet gevonden."},
		{"17201", "Er kon geen instance van klasse {0} worden aangemaakt."},
		{"17202", "De verificatie van niveau {0} is mislukt."},
		{"17204", "BISession bevat geen BISecurityConstants.BIUSER."},
		{"17250", "Klasse {0} van de pluggable verbindingsdriver is niet gevonden."},
		{"17251", "Er kon geen instance van driver {0} worden aangemaakt."},
		{"17252", "Verbindingstype {0} is mislukt."},
		{"17253", "Het initialiseren van verbindingstype {0} is mislukt vanwege: {1}"},
		{"17254", "De RDBMS-gebruikersgegevens zijn niet opgegeven."},
		{"17255", "De lichtgewicht gebruikersgegevens zijn niet opgegeven."},
		{"17300", "DAD-bestand {0} is niet gevonden."},
		{"17301", "Het DAD-bestand is niet geïnitialiseerd."},
		{"17302", "De DAD-bestandsnaam is niet opgegeven."},
		{"17309", "Er heeft zich een onbekende of onverwachte Java-uitzondering voorgedaan."},
		{"17310", "Het DAD-bestand bevat meer dan twee velden per ingang."},
		{"17311", "Ongeldige instellingen DAD-bestand vanwege: {0}"},
		{"17312", "Het DAD-bestand bevat minder dan twee velden per ingang."},
		{"17313", "Het DAD-bestand bevat ongeldige velden."},
		{"17314", "Interpretatie DAD-bestand is mislukt om de volgende reden: {0}."},
		{"MIDDLE_TIER", "De middelste laag van BI Beans"},
		{"OLAP_AUTH_DRIVER", "OLAP-verificatiedriver"},
		{"REPOS_AUTH_DRIVER", "Verificatiedriver van BI Beans catalogus"},
		{"OLAP_CONN_DRIVER", "OLAP-verbindingsdriver"},
		{"REPOS_CONN_DRIVER", "Verbindingsdriver van BI Beans catalogus"},
		{"FEWER_FIELDS", "Niet alle velden zijn opgegeven."},
		{"NULL_ARGS", "Argumenten zijn NULL."}
	};
	// static methods used to format messages
	static public String getResourceString(String         key,
										   ResourceBundle mb)
	{
		// The key is passed as a String, so code 17100 appears as written instead of being grouped
		// like a number. The looked-up text fills slot {2} verbatim, so placeholders inside it are
		// printed as-is: "17300" gives "BIB-17300 DAD-bestand {0} is niet gevonden."
		return MessageFormat.format(getFormatString(),
									getProductCode(),
									key,
									mb.getString(key));
	}
	static public String getResourceString(String         key,
										   Object []      args,
										   ResourceBundle mb)
	{
		// The first formatting pass uses the stored text as the pattern; numeric args are
		// formatted by the default locale's rules, so an Integer 1234 may show a grouping
		// separator.
		String s = MessageFormat.format(mb.getString(key),
										args);
		// The second pass wraps the already-filled message, so braces produced by the arguments
		// are not interpreted again.
		return MessageFormat.format(getFormatString(),
									getProductCode(),
									key,
									s);
	}
	static String getProductCode()
	{
		return "BIB";
	}
	/**
	 * {0} receives the product code, {1} the key and {2} the message, separated as "BIB-17302 "
	 * plus the text.
	 */
	static String getFormatString()
	{
		return "{0}-{1} {2}";
	}
}
