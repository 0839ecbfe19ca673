/*
 * Holds the German texts of the application-module pool messages in a two-column table of string
 * key and message, returned unchanged by getContents. Error messages under 30000–30016 cover an
 * already created pool, invalid cookies or pool signatures, failed or unexpected check-outs and
 * check-ins, cookie lock misuse and timeouts. Keys 30100–30123 label statistics, some with a
 * minute count in {0}, and keys 31024–31030 title the statistic groups. A caller formatting key
 * 30122 with 15, for instance, gets a line about sessions inactive for longer than 15 minutes.
 */
package oracle.jbo.common.ampool;

/**
 * Carries the same keys as the Czech and Danish variants, so switching language changes only the
 * text, never which keys exist.
 */
public class AMPoolMessageBundle_de extends AMPoolMessageBundle {
	/**
	 * Does nothing beyond the implicit call to the parent's no-argument constructor, because the
	 * message data needs no per-instance setup.
	 */
	public AMPoolMessageBundle_de() {
	}

	/**
	 * Returns the one static array shared by all instances rather than building a new one, so
	 * repeated calls cost nothing and yield the same object. Writing into it would change the
	 * German messages for every user of this class.
	 */
	public Object[][] getContents() {
		// The static field is filled during class initialization, before any constructor runs, so
		// this return cannot see it unset even though the field is declared further down.
		return sMessageStrings;
	}

	/**
	 * Static variable representing the content for this resource.
	 */
	private static final Object[][] sMessageStrings = {
		{ "30000", "Der Anwendungsmodul-Pool {0} wurde bereits erstellt." },
		{ "30001", "Das Cookie {0} ist ungültig." },
		{ "30002", "Die Pool-Signatur für das Cookie ist ungültig." },
		{ "30003",
			"Der Anwendungs-Pool, {0}, konnte keine Anwendungsmodul-Instanz auschecken." },
		{ "30004",
			"Ein nicht ausgechecktes Anwendungsmodul wurde in den Pool, {0}, eingecheckt." },
		{ "30005",
			"Es wurde ein Pool-Vorgang für eine Anwendungsmodul-Instanz angegeben, die nicht von diesem Pool erstellt wurde." },
		{ "30006",
			"Das Cookie für Session {0} und Anwendung {1} ist kein gültiges Handle für den Anwendungs-Pool, {2}. " +
			"Das Cookie kann nicht für den Zugriff auf diese Pool-Instanz verwendet werden." },
		{ "30007",
			"Der Thread, {0}, hat versucht, eine Sperre für ein Session-Cookie freizugeben, die er nicht angefordert hat." },
		{ "30008",
			"Timeout bei Thread {0} beim Warten darauf, eine Sperre für das Session-Cookie anzufordern." },
		{ "30009",
			"Ein Thread hat versucht, ein Anwendungsmodul festzulegen, das möglicherweise als verfügbares Modul verwendet wird. " +
			"Die Verfügbarkeit eines Anwendungsmoduls kann nicht außerhalb des Pools geändert werden, nachdem es einmal verfügbar gemacht wurde." },
		{ "30010",
			"Das Cookie für Session {0} und Anwendung {1} darf nicht mit einer aktiven Cookie-Instanz repliziert werden." },
		{ "30011",
			"Eine Null-Session-Cookie-Anwendungs-ID, Session-ID oder Anwendungs-Pool-Referenz " +
			"({0}, {1}, {2}) wurde während der Erstellung des Cookies angegeben. " +
			"Das Cookie konnte nicht erstellt werden." },
		{ "30012",
			"Ein Cookie für Session {0} und Anwendung {1} wurde bereits beim " +
			"Anwendungs-Pool {2} registriert. " +
			"Das Cookie muss zuerst entfernt werden." },
		{ "30013",
			"Die Cookie-Umgebung für Session {0} und Anwendung {1} darf nicht zurückgesetzt werden, " +
			"nachdem das Cookie aktiv wurde." },
		{ "30014",
			"Das Cookie für Session {0} und Anwendung {1} darf nicht aus dem Anwendungs-Pool entfernt " +
			"werden, während ein Anwendungsmodul ausgecheckt wird." },
		{ "30015",
			"Das Cookie für Session {0} und Anwendung {1} darf nicht serialisiert werden, während es verwendet wird." },
		{ "30016",
			"Timeout beim Anforderungs-Thread für Session {0} und Anwendung {1} " +
			"beim Warten auf ein verfügbares Anwendungsmodul im Pool, {2}." },

		{ "30100", "Anzahl der Erstellvorgänge für Anwendungsmodul" },
		{ "30101", "Anzahl der Löschvorgänge für Anwendungsmodul" },
		{ "30102", "Anzahl der Aktivierungen für Transaktionsstatus" },
		{ "30103", "Anzahl der Deaktivierungen für Transaktionsstatus" },
		{ "30104", "Anzahl der Check-Outs für Anwendungs-Pool" },
		{ "30105", "Anzahl der Check-Ins für Anwendungs-Pool" },
		{ "30106",
			"Anzahl der referenzierten Anwendungsmodule, die wiederverwendet wurden" },
		{ "30107",
			"Anzahl der referenzierten Anwendungsmodule, die wiederverwendet wurden" },
		{ "30108",
			"Anzahl der nicht referenzierten Anwendungsmodule, die wiederverwendet wurden" },
		{ "30109", "Gesamtanzahl der Anwendungsmodule im Pool" },
		{ "30110", "Maximale Anzahl der Anwendungsmodule im Pool" },
		{ "30111", "Durchschnittliche Anzahl der Anwendungsmodule im Pool" },
		{ "30112", "Gesamtanzahl der verfügbaren Anwendungsmodule im Pool" },
		{ "30113",
			"Durchschnittliche Anzahl der verfügbaren Anwendungsmodule im Pool" },
		{ "30114",
			"Durchschnittliche Anzahl der nicht verfügbaren Anwendungsmodule im Pool" },
		{ "30115", "Gesamtanzahl der referenzierten Anwendungsmodule im Pool" },
		{ "30116",
			"Anzahl der referenzierten Instanzen, die länger als {0} Minuten nicht verwendet wurden" },
		{ "30117",
			"Anzahl der referenzierten Instanzen, die in den letzten {0} Minuten verwendet wurden" },
		{ "30118",
			"Anzahl der Instanzen, die länger als {0} Minuten nicht verwendet wurden" },
		{ "30119",
			"Anzahl der Instanzen, die in den letzten {0} Minuten verwendet wurden" },
		{ "30120", "Anzahl der Sessions, die beim Pool registriert sind" },
		{ "30121",
			"Durchschnittliche Anzahl der Sessions, die Transaktionsstatus referenzieren" },
		{ "30122",
			"Anzahl der Sessions, die länger als {0} Minuten inaktiv waren" },
		{ "30123",
			"Anzahl der Sessions, die in den letzten {0} Minuten aktiv waren" },

		{ "31024", "Statistik für die Gültigkeitsdauer des Anwendungsmoduls" },
		{ "31025", "Statistik für die Statusverwaltung" },
		{ "31026", "Statistik für die Verwendung des Anwendungs-Pools" },
		{ "31027", "Statistik für das Anwendungsmodul" },
		{ "31028", "Statistik für das Alter des Anwendungsmoduls" },
		{ "31029", "Statistik für die Session" },
		{ "31030", "Statistik für das Alter der Session" }, };
}
