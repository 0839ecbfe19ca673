/*
 * Supplies the Swedish texts for the framework's numbered messages as one static table of
 * code/text pairs, handed to the superclass through the overridden getContents. The class keeps no
 * per-instance state: the constructor does nothing, and every instance returns the same shared
 * table. Codes are grouped by range: 01xxx for names of framework parts and validator
 * descriptions, 25xxx to 29xxx for runtime, SQL, persistence and pooling errors, 50xxx for the
 * evaluator, 55xxx for the Variant class, and 10xxx for pool statistics labels.
 */
package oracle.jbo;

/**
 Swedish message strings for the JBO framework.
 */
public class CSMessageBundle_sv extends CSMessageBundle
{
  /**
   * No setup is needed because the message table is a static field that is built once when the
   * class is initialised. Beyond the implicit call to the superclass's no-argument constructor,
   * creating an instance changes nothing.
   */
  public CSMessageBundle_sv()
  {
  }

  /**
   * This override is the only link between the Swedish table and the superclass, which reads the
   * key/value pairs through this method.
   */
  @Override
  public Object[][] getContents()
  {
    // Each call returns the same static array reference rather than building a new table, so every
    // instance and every caller sees one shared set of entries.
    return sMessageStrings;
  }

  /**
   * Each row is a two-element pair: the message code as a String, then its Swedish text. Rows are
   * not in numeric order. For example, 27022 comes before 25013, 27021 comes after 27025, and
   * 01308 comes before 01301. Anything that looks up a message must therefore match on the key,
   * not on its position in the array. Placeholders such as {0} refer to argument positions, not to
   * the order in which they appear. Message 25001 puts {1} before {0}, and 27013 refers to {4}, so
   * a caller must pass at least five arguments for it to fill in. Constant names such as
   * FETCH_AS_NEEDED and MAX_FETCH_UNLIMITED stay in English inside the Swedish text because they
   * name identifiers in the code.
   */
  private static final Object[][] sMessageStrings = 
  {
    //
// Metadata Messages -- Menus
    //

      { "01001", "Definition av ApplicationModule" },
      
      { "01011", "Definition av vy" },
      { "01012", "Definition av vylänk" },

      {  "01021", "Definition av enhet" },
      {  "01022", "Definition av enhetsassociation" },

      {  "01031", "Definition av attribut" },

      {  "01041", "Definition av domän" },

      {  "01051", "Definition av paket" },

     //
     // Names of parts of the framework
     //
     
    { "01101", "ApplicationModule" },

    { "01111", "Vyobjekt" },
    { "01112", "Vyraduppsättning" },
    { "01113", "Iterator för vyraduppsättning" },
    { "01114", "Vyrad" },
    { "01115", "Vylänk" },

    { "01121", "Enhetsobjekt" },
    { "01122", "Enhetsraduppsättning" },
    { "01123", "Iterator för enhetsraduppsättning" },
    { "01124", "Enhetsrad" },
    { "01125", "Enhetsassociation" },
    { "01126", "" },

    { "01131", "Attribut" },

    { "01141", "Domän" },

    { "01151", "Paket" },

    //
    // More names of parts of the framework
    //
    { "01161", "Validerartyp" },
    { "01221", "Infoga" },
    { "01222", "Uppdatera" },
    { "01223", "Ta bort" },
    { "01224", "Återställ" },
    { "01225", "Bekräfta" },
    { "01226", "Lagringspunkt" },
    { "01227", "" },
    { "01228", "" },
    {  "25000", "Okänd SQL-typ: {0}" },
    {  "25001", "Namnet {1} för objekttypen {0} finns redan" },
    {  "25002", "Det gick inte att hitta definitionen {1} av typen {0}" },
    {  "25003", "Det gick inte att hitta objektet {1} av typen {0}" },
    {  "25004", "Definitionsnamnet {1} för typen {0} är ogiltigt" },
    {  "25005", "Objektnamnet {1} för typen {0} är ogiltigt"},
    {  "25006", "Det ogiltiga parametervärdet {2} för {1} skickades till metoden {0}. Förklaring: {3}" },
    
    {  "25007", "Kan inte återställa valideringsflaggan för en standarditerator." },
    {  "25008", "Objektet {0} refereras av {1} och kan inte tas bort" },
    {  "25009", "Kan inte skapa ett objekt av typen: {0} med värdet: {1}" },
    {  "25010", "Valideringsfel när {0} skulle skapas" },
    {  "25011", "Raduppsättningen {0} är endast för vidarebefordran."},
    {  "25012", "Vyobjektet {0} har inte enheten {1} som primär bas."},
    
    {"27022", "Kunde inte ladda värdet med index {0} i javaobjekt av typen {1} på grund av {2}."},
    {"27023", "Det gick inte att validera alla rader i en transaktion."},
    {"27024", "En rad med nyckeln {1} av typen {0} kunde inte valideras"},
    {"27025", "Kunde inte validera attributet {2} med värdet {3}"},
    {"27021", "Kunde inte ladda CustomDatum-värdet med index {0} i javaobjekt av typen {1} på grund av {2}."},
    {  "25013", "För många objekt svarar mot primärnyckeln {0}."},
    {  "25014", "En annan användare har ändrat raden med primärnyckeln {0}."},
    {  "25015", "Försök att köra en stängd frågeinsamling"},
    {  "25016", "Vyobjektet {0} är skrivskyddat."},
    {  "25017", "Ett fel uppstod när en ny enhetsrad för {0} skulle skapas."},
    {  "25018", "Ett fel uppstod när en ny vyrad för {0} skulle skapas."},
    {  "25019", "Det gick inte att hitta enhetsraden för nyckeln {1} i {0}."},
    {  "25020", "Det gick inte att hitta vyraden för nyckeln {1} i {0}."},
    {  "25021", "Kan inte skapa objekt av typen: {0}"},
    {  "25028", "Kunde inte skapa {0} - fel: {1}"},
    {  "25029", "Det gick inte att hitta dataklassen (en domän?) {0}"},
    {  "25022", "Det finns redan en vylänk {0} mellan källvyobjektet {1} och målvyobjektet {2}"},
    {  "25023", "Fel medan åtgärden: {0} utfördes för domänvärdet: {1} som hör till klassen: {2}."},
    {  "25024", "Föråldrad metod:{0} anropad"},
    {  "25025", "RowSet med XML-taggen: {0} misslyckades."},
    {  "25026", "Rad: {1} med XML-taggen: {0} misslyckades."},
    {  "25027", "Attribut: {1} med index :{2} och med XML-taggen: {0} misslyckades."},
    { "27125",  "Kunde inte hitta matchande poster i typkartan för alla kolumner i en dynamisk ViewObject-fråga"},
    { "25030",  "Kunde inte hitta eller upphäva ägande enhet."},
    { "25031",  "Vyraden för vyobjektet {0} saknar enhetsrad för {1}."},
    { "25032",  "Passivering till {1} misslyckades."},
    { "25033",  "Aktivering av status från {1} på id {0} misslyckades."},
    { "25034",  "Det gick inte att hitta raden för handtaget {1} i RowSetIterator {0}."},
    { "25035",  "Ett ogiltigt lager för passivering av applikationsmoduler angavs"},
    { "25036",  "En ogiltig objektåtgärd anropades för typen {0} med namnet {1}"},
    { "25037",  "I detaljraduppsättningen {0} saknas en huvudraduppsättningsiterator för vylänken {1}, huvudvyobjekt {2}"},
    { "25038",  "Ett ogiltigt parametervärde {2} för {1} skickades till metoden {0}"},
    { "25039",  "Ingen aktuell rad i raduppsättningsiteratorn {0}"},
    { "25040",  "Raden måste låsas före hämtning av utdataflöde från ett attribut."},
    { "25041",  ""},
    //
    // Begin messages for jbo infrastructure 
    //
        
    { "25221", "Metoden {0} stöds inte" },
    { "25301", "Applikationsmodulen {0} är inte en rotapplikationsmodul men saknar överordnad" },

    { "25302", "Komponentobjektet {0} saknar överordnad" },
    { "25303", "Kan inte tömma enhetscache {0} eftersom den har ändrade rader" },
    
    {"26000", "Ett allmänt undantag uppstod vid laddning av anpassningar."},
    {"26001", "Det gick inte att hitta XML-filen för containern {0}"},
    {"26002", "Fel vid analys av XML-filen \"{0}\"."},
    {"26003", "De attributindex som deklarerats i Java stämmer inte överens med indexen i definitionen för enheten {0}."},
    {"26004", "Rekursiv basdefinition påträffad vid försöket att ställa in basdefinitionen för {0} till {1}"},
    {"26005", "FetchMode måste vara antingen FETCH_AS_NEEDED, FETCH_ALL eller FETCH_DEFAULT."},
    {"26006", "FetchSize måste vara ett positivt heltal."},
    {"26007", "MaxFetchSize måste vara MAX_FETCH_UNLIMITED, MAX_FETCH_DEFAULT eller ett heltal."},
    {"26008", "Kunde inte tolka referensen till \"{0}\". "},
    {"26009", "Ogiltig serialiserad fil \"{0}\". Rotobjektet är inte ett JBO-objekt."},
    {"26010", "Ogiltigt enhetsattributnamn angivet för vyattributet \"{0}\""},
    {"26011", "SQLType har inte angetts för vyattributet \"{0}\""},
    {"26012", "Ogiltig vylänkdefinition \"{0}\". Vylänken måste ha två ViewLinkDefEnds."},
    {"26015", "Vyobjektet {0} innehåller ingen diskriminatorkolumn {2} för enhetsbas {1}."},

    {"25305", "Okänd filkodning {0}"},
    {"25306", "Designlägesattributet {0} av typen {1} gick inte att lagra"},

    {"25307", "XML-filen är inte öppen"},
    {"26028" , "Vyobjektet {0} innehåller inget primärnyckelattribut {2} för enhetsbas {1}."},
    { "26030", "Kunde inte låsa posten, låset är spärrat av en annan användare." },
    {"26031", ""},
    //                   
    // Begin messages for the SQL engine
    //                   
    { "26041", "Kunde inte skicka data till databasen under \"{0}\": SQL-sats \"{1}\"."},

    {"26042" , "Kunde inte generera REF och OID för enheten {0}."},
    {"26043" , "REF och OID stöds inte av denna SQLBuilder för enheten {0}."},
    {"26044" , "Ett fel uppstod vid hämtning av ungefärligt radantal för vyobjektet {0}, sats {1}."},
    {"26045"     , "Kunde inte generera PK-baserad REF för enheten {0}."},
    {"26046" , "PK-baserad REF stöds inte av denna SQLBuilder för enheten {0}."},
                   
    // Begin messages for the Data Source Manager
                   
    { "26060", "Ett fel uppstod när drivrutinen för JDBC skulle registreras." },
    { "26061", "Ett fel uppstod när JDBC-anslutningen skulle öppnas." },
    { "26062", "Ett fel uppstod när JDBC-anslutningen skulle stängas." },
    {"26064", "Ett fel uppstod när JDBC-satsen skulle stängas."},
    { "26065", "Ett fel uppstod vid bekräftelsen." },
    { "26066", "Ett fel uppstod vid återställningen." },
    {"26070", "Hämtning av kolumndefinition från JDBC misslyckades för vyobjektet {0}."},
    {"26080",  "Ett fel uppstod vid val av enhet för {0}"},
    {"26081", "Ett fel uppstod vid hämtning av data för attributet {1} i {0}" },

    //
    // JDBC connection pool messages
    //
                   
    { "26067", "Kunde inte lägga till JDBC-anslutningen i anslutningspoolen. Anslutningspoolen är full." },
    { "26068", "Kunde inte återbörda JDBC-anslutningen till anslutningspoolen. Anslutningen hör inte till poolen." },
    { "26069", "Tidsgränsen överskreds för klientförfrågan i väntan på att en anslutning skulle återbördas till anslutningspoolen." },

    { "26100", "Ett fel uppstod efter bekräftelsen." },
    { "26101", "Ett fel uppstod efter det att sändåtgärden utförts." },
    { "26102", "Ett fel uppstod efter återställningen." },


	// LifeCycle

    { "25200", "Applikationsmodulen är inte ansluten till en databas" },
    { "25201", "Redan ansluten till en databas." },
    { "25222", "Kan inte skapa applikationsmodulen."},
    { "25223", "Kan inte skapa flera rotapplikationsmoduler."},
    { "25224", "Kunde inte bryta anslutningen och behålla applikationsmodultillståndet eftersom det redan finns ett databastillstånd för den aktuella anslutningen." },
    { "25226", "Applikationsmoduldefinitionen {0} innehåller en rekursiv AM-referens." },

    { "25227", "Rekursiva vylänkar påträffade. Huvud-detaljkedja: {0}." },
    { "26013", "Ett NamingException uppstod vid uppslagningen av objektet \"{0}\"."},
    { "26014", "Ett NamingException uppstod vid bindningen av objektet \"{0}\". "},
    { "26016", "Kan inte ställa in vyn \"{0}\" för användarfrågan eftersom den är mål i en vylänk" },
    { "26017", "Ogiltig EntityAssociation-definition \"{0}\". EntityAssociation måste ha attribut." },
    {"26018" , "Det går inte att infoga en ny rad utan attributuppsättning i enheten {0}"},
    {"26019", "Försökte ta bort en överordnad enhet utan att ta bort alla underordnade enheter"},
    {"26020", "Försökte infoga rad utan matchande EO-bas"},
    { "26021", "NullPointerException vid analys av XML-filen \"{0}\". Kanske saknas DTD-filen?" },
    { "26022",  "Det gick inte att hitta och ladda den anpassade klassen {0}" },
    { "26023",  "Den anpassade klassen {0} kan inte tilldelas till {1}" },
    { "26029", "" },
    { "26024", "Ett fel uppstod när InitialContext skulle skapas" },
    { "26025", "Ett fel uppstod vid försöket att hämta systemegenskaper" },
    { "26026", "Ett fel uppstod vid laddningen av egenskaper från en egenskapsfil {0}" },
    //
    // Begin messages for the business logic
    //
                
    { "27001" , "Associationsattributet {2} som ingår i {0} {1} går inte att uppdatera"},
    { "27002" , "Enhetsvalidering med nyckeln {1} misslyckades i enhetsobjektet {0}"},
    { "27003" , "Valideringen av rader i vyobjektet {0} misslyckades"}, 
    { "27004" , "Attributuppsättningen för {2} i enheten {1} misslyckades"},
    { "27005" , "Valideringen av rader i applikationsmodulen {0} misslyckades"},
    { "27006", "Valideringen misslyckades eftersom det inte gick att hitta attributet {2} i {0} {1}"},
    { "27007", "Valideringen av en vyrad i vyobjektet {0} misslyckades"}, 
    { "27008", "Attributuppsättningen för {2} i vyobjektet {1} misslyckades"},
    { "27009", "Den satsvisa uppsättningen av attribut i vyobjektet {1} misslyckades"},
    { "27010", "Attributuppsättningen med värdet {3} för {2} i {1} har ogiltig precision/skala"},
    { "27011", "Attributuppsättningen med värdet {3} för {2} i {1} misslyckades"},
    { "27012", "Radvalideringsmetoden {2} misslyckades för raden med nyckeln {1} i {0}"},
    { "27013", "Valideringsmetoden {4} för attributuppsättningen misslyckades för attributet {2} i {1}"},
    { "27014", "Attributet {2} i {1} är obligatoriskt" },
    { "27015",  "{0} innehöll enhet(er) som fortfarande är ogiltig(a)"},
    { "27016", "Ogiltig attributsort för kolumnen {0}."},
    { "27017", "Det gick inte att fastställa primärnyckeln för enheten {0}."},
    { "27018", "Attributuppsättningen med värdet {3} för {2} i {1} misslyckades eftersom typerna inte matchar varandra"},
    { "27019" , "Get-metoden för attributet \"{2}\" i {1} gick inte att utföra."},
    { "27020"     , "Set-metoden för attributet \"{2}\" i {1} gick inte att utföra."},
    { "27026" , ""},
    
    { "27101", "{1}" },
    { "27102", "Försök att komma åt en död vyrad" },
    //
    // Begin messages for the SQL Data Accessor
    //
        
    { "27120", "SQL-fel under körning av fråga. Sats: {0}" },
    { "27121", "SQL-fel under körning av sats. Sats: {0}" },
    { "27122", "SQL-fel under förberedelse av sats. Sats: {0}" },
    { "27123", "SQL-fel under förberedelse till anrop av sats. Sats: {0}" },
    { "27124", "SQL-fel när en tom sats skulle skapas" },

    { "27200" , "" },
    { "27201" , "" },
    { "27202" , "" },
    { "27203" , "" },

    //
    // Begin messages for the persist manager
    //
                   
    {"28000", "Det gick inte att hitta PersistManager-klassen {0} "},
    { "28001", "Kan inte ansluta till databasen" },
    {"28002", "Kunde inte skapa beständighetskontrolltabellen {0}"},
    { "28003", "Kunde inte ta bort rad i kontrolltabell för tabellen {0}"},
    { "28004", "Kunde inte låsa rad i kontrolltabell för tabellen {0}"},
    { "28005", "Kunde inte uppdatera rad i kontrolltabell för tabellen {0}"},
    { "28006", "Kunde inte skapa beständighetstabellen {0}"},
    { "28007", "Kunde inte bekräfta under arbetet med beständighetstabellen {0}"},
    { "28008" , ""},
    { "28009" , "Fel vid hämtning av aktuell tid från databasen"},
    { "28010" , ""},
    { "28011" , ""},
    { "28012" , ""},
    { "28013" , ""},
    { "28020", "Passiveringsfel för insamlingen {0}, nod-id {1}"},
    { "28021", "Aktiveringsfel för insamlingen {0}, nod-id {1}"},
    { "28030", "Kunde inte infoga rad i tabellen {0}, id {1}"},
    { "28031", "Kunde inte uppdatera rad i tabellen {0}, id {1}"},
    { "28032", "Kunde inte ta bort rad från tabellen {0}, id {1}"},
    { "28033", "Kunde inte hämta rad från tabellen {0}, id {1}"},
    { "28034", "Hämtning efter id stöds inte för insamlingen {0}. Anropa enableAccessById()"},
    { "28035", "Objekt-id {1} är ogiltigt för en lagrad insamling {0}. Det måste vara > 0"},
    { "28036", "Objektet med id {1} är redan aktivt i sin överordnade {2} i en lagrad insamling {0}"},
    { "28037", "Det gick inte att hitta objektet med id {1} i dess överordnade {2} i en lagrad insamling {0}"},
    { "28038", "Kunde inte ta bort alla rader för insamlingen med id {1} från tabell {0}"},
    { "28039", "Rotnoden för insamlingen {0} med id {1} är ogiltig"},
    { "28040" , ""},
    //
    // Begin messages for pooling
    //
                  
         
    { "28100", "Resurspoolen, {0}, kunde inte skapa en instans av en poolplacerad resurs." },
    { "28101", "En applikation försökte ställa in en poolplacerad resurs som tillgänglig, fastän den eventuellt används." },
    { "28102", "Tidsgränsen överskreds för en förfrågan i väntan på att en resurs skulle återbördas till resurspoolen, {0}." },
    { "28103", "En poolåtgärd angavs för en poolplacerad resurs som inte hör till resurspoolen." },
    { "28200", "Tröskelvärdet för validering uppnått. Det finns fortfarande ogiltiga enheter i cacheminnet" },
    { "28201", "Tröskelvärdet för att skicka har uppnåtts. Det finns fortfarande enheter som inte har skickats." },
    { "28202", "Enheterna upphävda i beforeCommit(). Måste omvalideras och skickas." },

    //
    // Begin app debug info messages
    //
    { "29000", "{1}"},
    { "29001", "Typerna stämmer inte överens. {0} förväntades. {0} hittades."},
    { "29002", "Åtgärden {0} stöds inte för {1}-plattformen" },
    { "29003", "Övervakningsfel. Objektet {0} finns inte" },
  
   
    //
    // Begin messages for the evaluator
    //
    { "50001", "Felaktigt stängd sträng på index {0}" },
    { "50002", "Felaktigt stängd identifierare på index {0}" },
    { "50003", "För många högerparenteser" },
    { "50004", "För många vänsterparenteser" },
    
    //
    // Begin messages for the Variant class
    //
                   
    { "55001", "Försök att ställa in ett {1}-värde till ett {0}-värde." },
    { "55002", "Ogiltig varianttyp: {0}" },
    { "55003", "Ogiltigt variantnamn: {0}" },
    {"01308", "."},
    //
    //     [Validator descriptions]
    {"01301", "Validerar att ett attributvärde ligger inom det givna intervallet"},
    {"01302", "Validerar att ett attributvärde går att jämföra med det givna jämförelsevärdet"},
    {"01303", "Validerar att ett attributvärde ingår som ett av värdena i en lista"},
    {"01304", "Validerar ett attribut genom att anropa den givna metoden hos enheten som innehåller det"},
    {"01305", "En exempelvaliderare som medföljer JBO."},
    {"01306", "Validerar att ett attributvärde följer egenskaperna precision och skala."},
    {"01307", "Validerar de obligatoriska attributegenskaperna för alla attribut hos en enhet."},
    {"01309", ""},
    {"01310", ""},
    //
    // Instrumentation
    //
    { "10000", "Antal poolplacerade resurser som skapats"},
    { "10001", "Antal poolplacerade resurser som tagits bort" },
    { "10002", "Antal utcheckningar av poolplacerade resurser" },
    { "10003", "Antal incheckade poolplacerade resurser" },
    { "10004", "Totalt antal resurser i poolen" }, 
    { "10005", "Maximalt antal resurser i poolen" },
    { "10006", "Genomsnittligt antal resurser i poolen"}, 
    { "10007", "Totalt antal tillgängliga resurser i poolen" },
    { "10008", "Genomsnittligt antal tillgängliga resurser i poolen" },
    { "10009", "Genomsnittligt antal icke tillgängliga resurser i poolen" },
    { "10010", "Antal resurser som inte har använts på mer än {0} min"},
    { "10011", "Antal resurser som har använts under de senaste {0} min" },
    { "10012", "Statistik för resurslivslängd" },
    { "10013", "Användningsstatistik för resurspool" },
    { "10014", "Resursstatistik" }, 
    { "10015", "Åldersstatistik för resurser" }, 
    { "10016", "Antal misslyckade utcheckningar av resurser" }
     
  };  // sMessageStrings;

} // CSMessageBundle_sv
