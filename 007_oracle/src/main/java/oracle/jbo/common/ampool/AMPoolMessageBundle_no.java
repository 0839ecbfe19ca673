/*
 * Supplies the Norwegian text for the application module pool's messages, each keyed by a numeric
 * string code. One static two-column table pairs every code with its text. getContents hands that
 * table to whatever reads it through the AMPoolMessageBundle parent type. Error texts, statistic
 * labels and titles for groups of statistics share the one table and are told apart only by their
 * code ranges. Nothing is written after class initialisation, so the class has no order of calls
 * to keep and no state that changes.
 */
package oracle.jbo.common.ampool;

/**
 * Subclasses AMPoolMessageBundle and adds nothing but getContents and its table. The _no suffix on
 * the name matches the Norwegian wording of the texts.
 */
public class AMPoolMessageBundle_no extends AMPoolMessageBundle
{

    /**
     * Overrides the parent's accessor with the same Object[][] getContents() shape that
     * java.util.ListResourceBundle declares. Each inner array holds a key at index 0 and its text
     * at index 1.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than building a new array on each call. Every
        // caller therefore reads the same rows, created once when the class is initialised.
        return sMessageStrings;
    }



    /**
     * Each row is {code, text}, and a code may appear only once. Codes 30000 to 30016 are error
     * texts, 30100 to 30123 are statistic labels, and 31024 to 31030 are titles for groups of
     * statistics; the codes skip from 30016 to 30100 and from 30123 to 31024. Placeholders use
     * java.text.MessageFormat numbering. For 30016, the session fills {0}, the application {1} and
     * the pool {2}. In 30116 to 30123, {0} is a count of minutes, so passing 10 to 30118 ends the
     * label with ">10 min". Labels without braces, such as 30100, take no arguments.
     */
    private static final Object[][] sMessageStrings = { {
                                                        
                                                        "30000", "Applikasjonsmodulgruppen {0} er allerede opprettet." }, {
                                                        "30001", "Cookien {0} er ugyldig." }, {
                                                        "30002", "Gruppesignaturen til cookien er ugyldig." }, {
                                                        "30003", "Applikasjonsgruppen {0} kunne ikke sjekke ut en applikasjonsmodulforekomst." }, {
                                                        "30004", "Applikasjonsmodulen som ikke ble sjekket ut, ble sjekket inn i gruppen {0}" }, {
                                                        "30005", "En gruppeoperasjon ble angitt for en applikasjonsmodulforekomst som ikke er opprettet av gruppen." }, {
                                                        "30006", "Cookien for sesjonen {0} og applikasjonen {1} er ikke en gyldig referanse for applikasjonsgruppen {2}. Cookien kan muligens ikke brukes for å få tilgang til denne gruppeforekomsten." }, {
                                                        "30007", "Tråden {0} forsøkte å frigi en sesjons-cookie-lås som den ikke hadde skaffet." }, {
                                                        "30008", "Tråden {0} ble tidsutkoblet under venting på å skaffe en sesjons-cookie-lås." }, {
                                                        "30009", "En tråd forsøkte å angi en applikasjonsmodul som kanskje kan være i bruk som en tilgjengelig modul. Tilgjengeligheten for en applikasjonsmodul kan ikke endres utenfor gruppen når den først er gjort tilgjengelig en gang." }, {
                                                        "30010", "Cookien for sesjonen {0} og applikasjonen {1} kan ikke replikeres med en aktive cookie-forekomst." }, {
                                                        "30011", "En NULL-ID for sesjons-cookie-applikasjonen, en sesjons-ID eller en applikasjonsgruppereferanse ({0}, {1}, {2}) ble angitt under cookie-konstruksjonen. Cookien kunne ikke konstrueres." }, {
                                                        "30012", "En cookie for sesjonen {0} og applikasjonen {1} er allerede registrert i applikasjonsgruppe {2}. Du må fjerne cookien først." }, {
                                                        "30013", "Cookie-miljøet for sesjonen {0} og applikasjonen {1} kan ikke tilbakestilles etter at cookien har blitt aktiv." }, {
                                                        "30014", "Cookien for sesjonen {0} og applikasjonen {1} kan ikke fjernes fra applikasjonsgruppen når den har sjekket ut en applikasjonsmodul." }, {
                                                        "30015", "Cookien for sesjonen {0} og applikasjonen {1} kan ikke serialiseres mens den er i bruk." }, {
                                                        "30016", "Anmodningstråden for sesjonen {0} og applikasjonen {1} ble tidsutkoblet under venting på en tilgjengelig applikasjonsmodul i gruppen {2}." }, {
                                                        "30100", "Antall applikasjonsmoduler som er opprettet" }, {
                                                        "30101", "Antall applikasjonsmoduler som er fjernet" }, {
                                                        "30102", "Antall transaksjonstilstander som er aktivert" }, {
                                                        "30103", "Antall transaksjonstilstander som er deaktivert" }, {
                                                        "30104", "Antall applikasjonsgruppeutsjekkinger" }, {
                                                        "30105", "Antall applikasjonsgruppeinnsjekkinger" }, {
                                                        "30106", "Antall refererte applikasjonsmoduler som ble brukt på nytt" }, {
                                                        "30107", "Antall refererte applikasjonsmoduler som ble resirkulert" }, {
                                                        "30108", "Antall ikke-refererte applikasjonsmoduler som ble resirkulert" }, {
                                                        "30109", "Totalt antall applikasjonsmoduler i gruppen" }, {
                                                        "30110", "Maksimalt antall applikasjonsmoduler i gruppen" }, {
                                                        "30111", "Gjennomsnittlig antall applikasjonsmoduler i gruppen" }, {
                                                        "30112", "Totalt antall tilgjengelige applikasjonsmoduler i gruppen" }, {
                                                        "30113", "Gjennomsnittlig antall tilgjengelige applikasjonsmoduler i gruppen" }, {
                                                        "30114", "Gjennomsnittlig antall utilgjengelige applikasjonsmoduler i gruppen" }, {
                                                        "30115", "Totalt antall refererte applikasjonsmoduler i gruppen" }, {
                                                        "30116", "Antall refererte forekomster som ikke har vært i bruk på >{0} min" }, {
                                                        "30117", "Antall refererte forekomster brukt i løpet av de siste {0} min" }, {
                                                        "30118", "Antall forekomster som ikke har vært i bruk på >{0} min" }, {
                                                        "30119", "Antall forekomster brukt i løpet av de siste {0} min" }, {
                                                        "30120", "Antall sesjoner registrert hos gruppen" }, {
                                                        "30121", "Gjennomsnittlig antall sesjoner som refererer til transaksjonstilstand" }, {
                                                        "30122", "Antall sesjoner som har vært inaktive i >{0} min" }, {
                                                        "30123", "Antall aktive sesjoner i løpet av de siste {0} min" }, {
                                                        "31024", "Levetidsstatistikk for applikasjonsmodul" }, {
                                                        "31025", "Statistikk for tilstandsbehandling" }, {
                                                        "31026", "Bruksstatistikk for applikasjonsgruppe" }, {
                                                        "31027", "Applikasjonsmodulstatistikk" }, {
                                                        "31028", "Aldersstatistikk for applikasjonsmodul" }, {
                                                        "31029", "Sesjonsstatistikk" }, {
                                                        "31030", "Aldersstatistikk for sesjon" } };

}
