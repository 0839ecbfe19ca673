/*
 * Provides the Danish message table for the application-module pool: each inner array pairs a
 * numeric string key with its text, and getContents hands that table to the caller. The first
 * block (30000–30016) reports pool and cookie errors, the second (30100–30123) names counters and
 * averages, and the last (31024–31030) names statistic groups. Placeholders {0}, {1} and {2} are
 * positional, so key 30006 expects the session, the application and the pool in that order.
 */
package oracle.jbo.common.ampool;

/**
 * Subclasses the pool bundle with Danish strings only. getContents is the only method declared
 * here, so any other behaviour comes from the parent.
 */
public class AMPoolMessageBundle_da extends AMPoolMessageBundle {
	/**
	 * Empty no-argument constructor: creating an instance sets up nothing, since the strings live
	 * in a class-level constant.
	 */
	public AMPoolMessageBundle_da() {
	}

	/**
	 * Hands back the shared static array directly, so every call and every instance gets the same
	 * object. Changing an element would alter the Danish messages process-wide. Several texts span
	 * two or three concatenated literals, which Java joins at compile time into one string per
	 * key.
	 */
	public Object[][] getContents() {
		// The field is static final and is initialized when the class loads, so this return is
		// never null even though the declaration follows the method.
		return sMessageStrings;
	}

	/**
	 * Static variable representing the content for this resource.
	 */
	private static final Object[][] sMessageStrings = {
		{ "30000", "Applikationsmodulpulje {0} er allerede blevet oprettet." },
		{ "30001", "Cookie {0} er ugyldig." },
		{ "30002", "Cookies puljesignatur er ugyldig." },
		{ "30003",
			"Applikationspuljen {0} kunne ikke checke en applikationmodulinstans ud." },
		{ "30004",
			"Et applikationsmodul, der ikke var checket ud, blev checket ind i puljen {0}" },
		{ "30005",
			"En puljeoperation blev angivet for en applikationsmodulinstans, der ikke blev oprettet af den pågældende pulje." },
		{ "30006",
			"Cookien for session {0} og applikation {1} er ikke en gyldig handle for applikationspulje {2}. " +
			"Cookien kan ikke bruges til at få adgang til denne puljeinstans." },
		{ "30007",
			"Tråden {0} forsøgte at frigive en sessions-cookie-lås, som den ikke havde opnået." },
		{ "30008",
			"Timeout opstod for tråden {0} under ventning på at få en sessions-cookie-lås." },
		{ "30009",
			"En tråd forsøgte at sætte et applikationsmodul, der kan være i brug, som et tilgængeligt modul. " +
			"Et applikationsmoduls tilgængelighed kan ikke ændres uden for puljen, når det først er blevet gjort tilgængeligt." },
		{ "30010",
			"Cookien for session {0} og applikation {1} må ikke replikeres med en aktiv cookie-instans." },
		{ "30011",
			"Et NULL sessions-cookie-applikations-ID, sessions-ID eller applikationspuljereference " +
			"({0}, {1}, {2}) blev angivet under cookie-konstruktion. " +
			"Cookien kunne ikke konstrueres." },
		{ "30012",
			"En cookie for session {0} og applikation {1} er allerede blevet registreret hos applikationspulje {2}. " +
			"Cookien skal fjernes først." },
		{ "30013",
			"Cookie-miljøet for session {0} og applikation {1} kan ikke nulstilles, når cookien er blevet aktiv." },
		{ "30014",
			"Cookien for session {0} og applikation {1} kan ikke fjernes fra applikationspuljen, mens den har et applikationsmodul checket ud." },
		{ "30015",
			"Cookien for session {0} og applikation {1} kan ikke serialiseres, mens den er i brug." },
		{ "30016",
			"Timeout opstod for anmodningstråden for session {0} og applikation {1}, " +
			"mens den ventede på et tilgængeligt applikationsmodul i puljen {2}." },

		{ "30100", "Antal applikationsmoduloprettelser" },
		{ "30101", "Antal applikationsmodulfjernelser" },
		{ "30102", "Antal aktiveringer i transaktionstilstand" },
		{ "30103", "Antal passiveringer i transaktionstilstand" },
		{ "30104", "Antal applikationspulje-udcheckninger" },
		{ "30105", "Antal applikationspulje-indcheckninger" },
		{ "30106", "Antal refererede applikationsmoduler, der blev genbrugt" },
		{ "30107", "Antal refererede applikationsmoduler, der blev genbrugt" },
		{ "30108", "Antal ikke-refererede applikationsmoduler, der blev genbrugt" },
		{ "30109", "Totalt antal applikationsmoduler i puljen" },
		{ "30110", "Maksimalt antal applikationsmoduler i puljen" },
		{ "30111", "Gennemsnitligt antal applikationsmoduler i puljen" },
		{ "30112", "Totalt antal tilgængelige applikationsmoduler i puljen" },
		{ "30113",
			"Gennemsnitligt antal tilgængelige applikationsmoduler i puljen" },
		{ "30114",
			"Gennemsnitligt antal ikke-tilgængelige applikationsmoduler i puljen" },
		{ "30115", "Totalt antal refererede applikationsmoduler i puljen" },
		{ "30116", "Antal refererede instanser ikke brugt i >{0} min." },
		{ "30117",
			"Antal refererede instanser brugt i løbet af de sidste {0} min." },
		{ "30118", "Antal instanser ikke brugt i >{0} min." },
		{ "30119", "Antal instanser brugt i løbet af de sidste {0} min." },
		{ "30120", "Antal sessioner, der er registreret hos puljen" },
		{ "30121",
			"Gennemsnitligt antal sessioner, der refererer til transaktionstilstand" },
		{ "30122", "Antal inaktive sessioner i >{0} min." },
		{ "30123", "Antal inaktive sessioner i løbet af de sidste {0} min." },

		{ "31024", "Levetidsstatistik over applikationsmoduler" },
		{ "31025", "Statistik over tilstandsstyring" },
		{ "31026", "Statistik over applikationspuljebrug" },
		{ "31027", "Statistik over applikationsmoduler" },
		{ "31028", "Statistik over applikationsmodulalder" },
		{ "31029", "Sessionsstatistik" },
		{ "31030", "Statistik over sessionsalder" }, };
}
