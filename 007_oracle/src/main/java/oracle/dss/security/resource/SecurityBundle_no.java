/*
 * Supplies the Norwegian text for the security layer's error codes and driver labels.
 * ListResourceBundle serves this text by key through getContents. The static helpers look up a key
 * in a bundle the caller supplies and may first substitute arguments into the text. They then emit
 * it as "product-key message" by applying the pattern from getFormatString, which they fill with
 * getProductCode's value.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_no extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to populate its lookup, and it gets back the shared static
	 * table itself.
	 */
	public Object[][] getContents()
	{
		return sMessageStrings;
	}

	/**
	 * Rows are key/text pairs. The numeric codes cover configuration, driver, connection and DAD
	 * file errors, and the upper-case keys name tiers, drivers and short messages. Slots such as
	 * {0} in the text are filled only by the three-argument getResourceString.
	 */
	private static final Object[][] sMessageStrings = {
		{"17100", "Konfigurasjonsinnstillingene er ikke angitt."},
		{"17101", "Konfigurasjonsfilen {0} ble ikke funnet."},
		{"17102", "BISession-objektet var ikke utfylt med nødvendige oppføringer."},
		{"17103", "Det oppstod et unntak ved lesing av konfigurasjonsfilen."},
		{"17104", "Klassenavnet for den pluggbare autentiseringsdriveren er ikke angitt."},
		{"17105", "Klassenavnet for den pluggbare tilkoblingsdriveren er ikke angitt."},
		{"17106", "Nødvendige oppføringer mangler i konfigurasjonsinnstillingene. Angi 5 oppføringer som samsvarer med driverne."},
		{"17107", "Ugyldige konfigurasjonsfilinnstillinger. Årsak: {0}."},
		{"17108", "Ugyldig første felt på linje nummer {0}."},
		{"17109", "Ugyldig andre felt på linje nummer {0}."},
		{"17110", "Ugyldig tredje felt på linje nummer {0}."},
		{"17111", "Ugyldig fjerde felt på linje nummer {0}."},
		{"17112", "Konfigurasjonsfilen er ikke initialisert."},
		{"17113", "Operasjonen kan ikke fortsette. Årsak: {0} "},
		{"17114", "Klassenavnet for den pluggbare brukernettverksdriveren er ikke angitt."},
		{"17115", "Den pluggbare brukernettverksgruppen kan bare angis for sesjoner."},
		{"17116", "Driverklassen {0} for den pluggbare brukernettverksgruppen ble ikke funnet."},
		{"17148", "Ugyldig inndatastrøm."},
		{"17149", "Ukjent eller uventet SQLException-unntak."},
		{"17150", "Ukjent eller uventet Java-unntak."},
		{"17200", "Klassen {0} for den pluggbare autentiseringsdriveren ble ikke funnet."},
		{"17201", "Kunne ikke tildele verdi til klassen {0}."},
		{"17202", "Autentiseringen av nivå {0} mislyktes."},
		{"17204", "BISession inneholder ikke BISecurityConstants.BIUSER."},
		{"17250", "Klassen {0} for den pluggbare tilkoblingsdriveren ble ikke funnet."},
		{"17251", "Kunne ikke tildele verdi til driverklassen {0}."},
		{"17252", "Tilkoblingstypen {0} mislyktes."},
		{"17253", "Initialiseringen av tilkoblingstypen {0} mislyktes. Årsak: {1}"},
		{"17254", "Informasjon om RDBMS-brukeren var ikke angitt."},
		{"17255", "Informasjon om lettvektsbruker var ikke angitt."},
		{"17300", "DAD-filen {0} ble ikke funnet."},
		{"17301", "DAD-filen er ikke initialisert."},
		{"17302", "Navnet på DAD-filen er ikke angitt."},
		{"17309", "Det oppstod et ukjent eller uventet Java-unntak."},
		{"17310", "DAD-filen inneholder mer enn to felt per oppføring."},
		{"17311", "Ugyldige DAD-filinnstillinger. Årsak: {0}"},
		{"17312", "DAD-filen inneholder færre enn to felt per oppføring."},
		{"17313", "DAD-filen inneholder ugyldige felt."},
		{"17314", "Tydeliggjøring av DAD-filen mislyktes. Årsak: {0}."},
		{"MIDDLE_TIER", "Midtre lag av BI Beans"},
		{"OLAP_AUTH_DRIVER", "Autentiseringsdriver for OLAP"},
		{"REPOS_AUTH_DRIVER", "Autentiseringsdriver for BI Beans-katalogen"},
		{"OLAP_CONN_DRIVER", "Tilkoblingsdriver for OLAP"},
		{"REPOS_CONN_DRIVER", "Tilkoblingsdriver for BI Beans-katalogen"},
		{"FEWER_FIELDS", "Ikke alle feltene er angitt."},
		{"NULL_ARGS", "Argumentene er NULL."}
	};
	// static methods used to format messages
	static public String getResourceString(String         key,
										   ResourceBundle mb)
	{
		// The message becomes the third argument of the outer pattern, so its own slots are not
		// replaced: "17202" comes out as "BIB-17202 " followed by the text with {0} still present.
		// An absent key makes getString throw MissingResourceException.
		return MessageFormat.format(getFormatString(),
									getProductCode(),
									key,
									mb.getString(key));
	}
	static public String getResourceString(String         key,
										   Object []      args,
										   ResourceBundle mb)
	{
		// Arguments are substituted into the stored text first; for "17253" with args {"X", "Y"},
		// {0} becomes X and {1} becomes Y.
		String s = MessageFormat.format(mb.getString(key),
										args);
		// The filled text is then passed only as argument {2}, so any braces it now holds are
		// printed literally.
		return MessageFormat.format(getFormatString(),
									getProductCode(),
									key,
									s);
	}
	static String getProductCode()
	{
		return "BIB";
	}
	static String getFormatString()
	{
		// Slot {0} takes "BIB", {1} the key and {2} the message.
		return "{0}-{1} {2}";
	}
}
