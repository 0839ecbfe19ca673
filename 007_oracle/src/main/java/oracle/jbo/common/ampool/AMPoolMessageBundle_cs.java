/*
 * Supplies the Czech texts for the application-module pool messages as a table of key/value rows,
 * which a caller reads through getContents. Keys 30000–30016 hold error texts about pool creation,
 * check-out and check-in, session cookies, cookie locks and wait timeouts. Keys 30100–30123 label
 * pool and session statistics, and keys 31024–31030 title groups of those statistics. Texts carry
 * numbered placeholders such as {0} that the caller fills with arguments: key 30016, for example,
 * takes the session, the application and the pool, in that order.
 */
package oracle.jbo.common.ampool;

/**
 * Adds only a localized table to the parent class. Its keys match the Danish and German variants
 * row for row, so a key that resolves in one language also resolves in the others.
 */
public class AMPoolMessageBundle_cs extends AMPoolMessageBundle {
	/**
	 * Holds no state of its own and does nothing beyond the implicit super() call, so every
	 * message comes from the static table.
	 */
	public AMPoolMessageBundle_cs() {
	}

	/**
	 * Returns the static array itself, not a copy, so every instance shares one table. A caller
	 * that writes into a row changes it for all later lookups.
	 */
	public Object[][] getContents() {
		// The field is declared below this method, but static initialization fills it before any
		// instance exists, so this return never yields null.
		return sMessageStrings;
	}

	/**
	 * Static variable representing the content for this resource.
	 */
	private static final Object[][] sMessageStrings = {
		{ "30000", "Fond modulu aplikace {0} byl již vytvořen." }, { "30001",
			"Položka cookie {0} je neplatná." }, { "30002", "Podpis fondu položek cookie je neplatný." },
		{ "30003", "Fond aplikace, {0}, selhal při odhlašování instance modulu aplikace." },
		{ "30004", "Modul aplikace, který nebyl odhlášen, byl přihlášen do fondu, {0}" },
		{ "30005",
			"Operace fondu byla specifikována pro instanci modulu aplikace, která nebyla vytvořena tímto fondem." },
		{ "30006",
			"Položka cookie pro komunikační relaci {0} a aplikaci {1} není platným deskriptorem pro fond aplikace {2}.  " +
			"Položka cookie nesmí být použita k přístupu k této instanci fondu." },
		{ "30007", "Vlákno {0} se pokusilo uvolnit zámek položky cookie komunikační relace, který nezískalo." },
		{ "30008", "Vláknu {0} vypršel časový limit při čekání na získání zámku položky cookie komunikační relace." },
		{ "30009",
			"Vlákno se pokusilo o nastavení modulu aplikace, který může být používán jako dostupný. " +
			"Dostupnost modulu aplikace nemůže být změněna z vnějšího prostředí fondu, jakmile byl již jednou zpřístupněn." },
		{ "30010",
			"Cookie pro komunikační relaci {0} a aplikaci {1} nemůže být replikováno s aktivní instancí cookie." },
		{ "30011",
			"Během sestavování položky cookie bylo specifikováno aplikační ID pro položku cookie komunikační relace " +
			"s hodnotou null, id komunikační relace nebo odkaz fondu aplikace " +
			"({0}, {1}, {2}).  Položka cookie nemohla být sestavena." },
		{ "30012",
			"Položka cookie pro komunikační relaci {0} a aplikaci {1} již byla zaregistrována ve fondu aplikace {2}.  Položka cookie musí být nejdříve odstraněna." },
		{ "30013",
			"Prostředí položky cookie pro komunikační relaci {0} a aplikaci {1} nesmí být obnoveno poté, co se položka cookie stala aktivní." },
		{ "30014",
			"Položka cookie pro komunikační relaci {0} a aplikaci {1} nesmí být odstraněna z fondu aplikace při odhlášeném modulu aplikace." },
		{ "30015",
			"Položka cookie pro komunikační relaci {0} a aplikaci {1} nesmí být serializována v době, kdy se používá." },
		{ "30016",
			"Vláknu požadavku pro komunikační relaci {0} a aplikaci {1} vypršel časový limit během čekání na dostupný modul aplikace ve fondu {2}." },

		{ "30100", "Počet vytvoření modulů aplikace" },
		{ "30101", "Počet odstranění modulů aplikace" },
		{ "30102", "Počet aktivací transakčního stavu" },
		{ "30103", "Počet pasivací transakčního stavu" },
		{ "30104", "Počet odhlášení fondu aplikace" },
		{ "30105", "Počet přihlášení fondu aplikace" },
		{ "30106", "Počet odkazovaných modulů aplikace, které byly znovu použity" },
		{ "30107", "Počet odkazovaných modulů aplikace, které byly recyklovány" },
		{ "30108", "Počet neodkazovaných modulů aplikace, které byly recyklovány" },
		{ "30109", "Celkový počet modulů aplikace ve fondu" },
		{ "30110", "Maximální počet modulů aplikace ve fondu" },
		{ "30111", "Průměrný počet modulů aplikace ve fondu" },
		{ "30112", "Celkový počet dostupných modulů aplikace ve fondu" },
		{ "30113", "Průměrný počet dostupných modulů aplikace ve fondu" },
		{ "30114", "Průměrný počet nedostupných modulů aplikace ve fondu" },
		{ "30115", "Celkový počet odkazovaných modulů aplikace ve fondu" },
		{ "30116", "Počet odkazovaných instancí nepoužitých po dobu delší než {0} min" },
		{ "30117",
			"Počet odkazovaných instancí použitých během posledních {0} min" },
		{ "30118", "Počet instancí nepoužitých po dobu delší než {0} min" },
		{ "30119", "Počet instancí použitých během posledních {0} min" },
		{ "30120", "Počet komunikačních relací registrovaných ve fondu" },
		{ "30121",
			"Průměrný počet komunikačních relací, odkazujících se na transakční stav" },
		{ "30122", "Počet komunikačních relací neaktivních po dobu delší než {0} min" },
		{ "30123", "Počet komunikačních relací aktivních během posledních {0} min" },

		{ "31024", "Statistika životnosti modulu aplikace" },
		{ "31025", "Statistika řízení stavu" },
		{ "31026", "Statistika použití fondu aplikace" },
		{ "31027", "Statistika modulu aplikace" },
		{ "31028", "Statistika stáří modulu aplikace" },
		{ "31029", "Statistika komunikační relace" },
		{ "31030",
			"Statistika stáří komunikační relace" }, };
}
