/*
 * Supplies the Romanian text for the crawler's error, progress, statistics, configuration and
 * usage messages as a ListResourceBundle table keyed by message code. The standard ResourceBundle
 * lookup selects this class when a bundle is requested under the base name without the _ro suffix
 * for a Romanian locale. The bundle then calls getContents once to fill its own lookup map, and
 * answers getString or getObject from that map. The only state is the static M_CONTENTS table,
 * which every instance shares. Callers fill the numbered {n} placeholders in the returned text
 * with their own arguments.
 */
package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * CrawlerResBun_ro.java
 *
 * Localized messages for Ultra Search Crawler.
 *
 */

public class CrawlerResBun_ro extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first builds its lookup map, which is on the first key
     * lookup or key listing. It reads each row as a two-element pair, with the String key first
     * and the text second. A null key or value makes that load throw NullPointerException. If a
     * key appeared twice, the later row would replace the earlier one in the map. A code absent
     * from the table is looked up in the parent bundle if one is set, and otherwise ends in
     * MissingResourceException. WKG30048 is such a code: it sits between WKG30047 and WKG30049 but
     * has no row.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every instance of this
        // bundle sees the same rows. The bundle copies the pairs into its own map, so the order of
        // rows has no effect on lookup.
        return( M_CONTENTS );
    }
    
    final static Object [][] M_CONTENTS =
    {   
        { "Product",    "Oracle Ultra Search, Crawler: Versiunea 9.0.2.0.0" },   
        { "Copyright",  "(c) Copyright Oracle Corporation 2001, 2002, .Toate drepturile rezervate." },

        /*
         * Error messages
         */
        { "WKG30000",
            "Redirec\u0163ionare ({0}) = {1}" },
        { "WKG30001",
            ": tipul de date nu este TEXT/HTML" },
        { "WKG30002",
            ": EXCEP\u0162IE I/O la procesarea URL-ului {0}" },
        { "WKG30003",
            "{0}: Eroare - memorie insuficient\u0103" },
        { "WKG30004",
            "{0}: Fluxul de date \u00een re\u0163ea este \u00eentrerupt" },
        { "WKG30005",
            "{0}: Loca\u0163ia de redirec\u0163ionare HTTP nu exist\u0103" },
        { "WKG30006",
            "{0}: URL-ul relativ este eronat" },
        { "WKG30007",
            "{0}: Autoriza\u0163ia este obligatorie" },
        { "WKG30008",
            "{0}: De neg\u0103sit" },
        { "WKG30009",
            "{0}: Solicitare eronat\u0103" },
        { "WKG30010",
            "{0}: Acces interzis" },
        { "WKG30011",
            "{0}: Plat\u0103 obligatorie" },
        { "WKG30012",
            "{0}: Metoda nu este permis\u0103" },
        { "WKG30013",
            "{0}: Inacceptabil" },
        { "WKG30014",
            "{0}: Autentificarea proxy este obligatorie" },
        { "WKG30015",
            "{0}: Solicitarea a expirat" },
        { "WKG30016",
            "{0}: Conflict" },
        { "WKG30017",
            "{0}: Disp\u0103rut" },
        { "WKG30018",
            "{0}: Eroare intern\u0103 de server" },
        { "WKG30019",
            "{0}: Neimplementat" },
        { "WKG30020",
            "{0}: Poart\u0103 eronat\u0103" },
        { "WKG30021",
            "{0}: Serviciu indisponibil" },
        { "WKG30022",
            "{0}: Timpul de accesibilitate al por\u0163ii a expirat" },
        { "WKG30023",
            "{0}: Versiunea HTTP nu este acceptat\u0103" },
        { "WKG30024",
            "{0}: eroare HTTP" },
        { "WKG30025",
            "{0}: Conexiune refuzat\u0103" },
        { "WKG30026",
            "{0}: Nemodificat" },
        { "WKG30027",
            "URL nepermis: {0}" },
        { "WKG30028",
            "Protocol neacceptat: {0}" },
        { "WKG30029",
            "URL relativ deformat: {0}" },
        { "WKG30030",
            "URL deformat: {0}" },
        { "WKG30031",
            "Exclus de ROBOTS.TXT: {0}" },        // {0}: URL
        { "WKG30032",
            "{0}/ROBOTS.TXT: nu exist\u0103" },            // {0}: hostname
        { "WKG30033",
            "{0}/ROBOTS.TXT: eroare HTTP" },            // {0}: hostname
        { "WKG30034",
            "Gazd\u0103 necunoscut\u0103 pentru {0}/ROBOTS.TXT" },        // {0}: hostname
        { "WKG30035",
            "Excep\u0163ie I/O pentru {0}/ROBOTS.TXT" },        // {0}: hostname
        
        { "WKG30040",
            "Se ignor\u0103 URL-ul: {0}" },   // {0}: url
        { "WKG30041",
            "{0}: exclus de tipul MIME. URL-ul este {1}" },   // {0}: mime type, {1}: url
        { "WKG30042",
            "Conversia documentului binar {0} a e\u015fuat" },   // {0}: url
        { "WKG30043",
            "Excep\u0163ie de inserare URL: {0} ({1})" },   // {0}: url, {1}: exception
        { "WKG30044",
            "Excep\u0163ie de actualizare URL: {0} ({1})" },   // {0}: url, {1}: exception
        { "WKG30045",
            "ORACLE nu este disponibil" },
        { "WKG30046",
            "Numele sau parola utilizatorului {0} sunt nevalide" },   // {0}: user name
        { "WKG30047",
            "SID nevalid" },
        { "WKG30049",
            "Nume nevalid de coloan\u0103 \u00een tabelul URL" },
        { "WKG30050",
            "Nu s-a reu\u015fit conectarea la BD: {0}" },   // {0}: error
        { "WKG30051",
            "\u00cenc\u0103rcarea driverului JDBC a e\u015fuat: {0}" },   // {0}: error
        { "WKG30052",
            "Utilizatorului {0} \u00eei lipse\u015fte privilegiul CREATE SESSION" },   // {0}: user name
        { "WKG30053",
            "URL ofensator: {0}" },   // {0}: url
        { "WKG30054",
            "URL-ul este prea lung: {0}" },
        { "WKG30055",
            "Excep\u0163ie la \u015ftergere: {0}" },   // {0}: error
        { "WKG30056",
            "Excep\u0163ie de execu\u0163ie SQL" },
        { "WKG30057",
            "{0}: expirare la citirea documentului" },   // {0}: url
        { "WKG30058",
            "{0}: eroare la analizarea antetului HTTP" },   // {0}: url
        { "WKG30059",
            "Coada de URL-uri nu poate fi utilizat\u0103; o utilizeaz\u0103 alt crawler" },
        { "WKG30060",
            "crawler-ul este oprit de utilizator " },
        { "WKG30061",
            "Reapelarea crawler-ului nu a putut fi executat\u0103" },
        { "WKG30062",
            "Calculul probabilit\u0103\u0163ilor pentru detectarea automat\u0103 a limbii a e\u015fuat" },
        { "WKG30063",
            "\u00cenc\u0103rcarea datelor e\u015fantion a e\u015fuat: {0}" },   // {0}: error
        { "WKG30064",
            "Nu s-a putut efectua conversia documentului utiliz\u00e2nd setul specificat de caractere, {0}" },   // {0}: charset
        { "WKG30065",
            "{0}: filtrarea a e\u015fuat" },   // {0}: url
        { "WKG30066",
            "{0}: Solicitare-URI este prea mare" },   // {0}: url
        { "WKG30067",
            "Numele coloanei tabelului URL este nevalid; verifica\u0163i maparea numelui coloanei" },
        { "WKG30068",
            "Biblioteca de drivere jdbc Oracle nu a putut fi localizat\u0103" },     
        { "WKG30069",
            "Documentul sursei de date tabel nu a putut fi localizat: \"{0}\"" },
        { "WKG30070",
            "ID-ul sursei de date URL de tip tabel este nevalid: \"{0}\"" },
        { "WKG30071",
            "Conectarea E-mail a e\u015fuat" },
        { "WKG30072",
            "Tipul de document E-mail nu este recunoscut: \"{0}\"" },
        { "WKG30073",
            "Numele de gazd\u0103 al URL-ului fi\u015fierului, \"{0}\", nu este \"localhost\"" },
        { "WKG30074",
            "\"{0}\": URL-ul cu protocolul FILE nu este acceptat de configura\u0163ia crawler-ului" },
        { "WKG30075",
            "FID nu a putut fi analizat (trebuie s\u0103 fie un \u00eentreg): FID=\"{0}\"" },
        { "WKG30076",
            "Mesajul E-mail trimis la \"{0}\" nu apar\u0163ine nici unei surse E-mail: s-a trimis \"{1}\"" },
        { "WKG30077",
            "Nu s-a putut stabili conexiunea de E-mail \u015fi nu s-au putut prelua mesaje de la server" },
        { "WKG30078",
            "\"{0}\" nu a fost g\u0103sit sau lipse\u015fte permisiunea de citire" },
        { "WKG30079",
            "{0}: Conectarea a fost refuzat\u0103 din cauza unei excep\u0163ii de legare la socket" },
        { "WKG30080",
            "ID-ul sursei de date URL de tip fi\u015fier este nevalid \"{0}\"" },
        { "WKG30081",
            "{0}: Filtrul nu este disponibil" },
        { "WKG30082",
            "{0}: A fost detectat un document duplicat" },
        { "WKG30083",
            "{0}: Documentul duplicat a fost ignorat" },
        { "WKG30084",
            "ID-ul mesajului E-mail este nevalid: {0}" },
        { "WKG30085",
            "Excep\u0163ie la func\u0163ionarea serviciului de po\u015ft\u0103 : {0}" },
        { "WKG30086",
            "Distrugerea mesajelor a e\u015fuat: {0}" },
        { "WKG30087",
            "\u00cenchiderea conexiunii serverului de po\u015ft\u0103 a e\u015fuat: {0}" },
        { "WKG30088",
            "Nu s-a reu\u015fit filtrarea pe ata\u015famentul \"{0}\" din mesajul E-mail \"{1}\": {2}" },
        { "WKG30089",
            "Eroare la preluarea datelor de autentificare elementare stocate \u00een cache pentru gazda: {0} \u015fi domeniul: {1}." },
        { "WKG30090",
            "Eroare. Crearea conexiunii pentru ob\u0163inerea informa\u0163iilor de autentificare din BD a e\u015fuat." },
        { "WKG30091",
            "Eroare. Comanda de utilizare a instan\u0163ei {0}, iSearch, nu a putut fi executat\u0103" },
        { "WKG30092",
            "A fost creat\u0103 o conexiune pentru citirea informa\u0163iilor elementare de autorizare din BD. Acum ave\u0163i {0} conexiuni de acest fel." },
        { "WKG30093",
            "Specifica\u0163ia de cale a URL-ului este nevald\u0103: {0}" },
        { "WKG30094",
            "Calea URL-ului este nevalid\u0103; lipse\u015fte numele gazdei: {0}" },
        { "WKG30095",
            "Jurnalizarea Oracle Text nu este acceptat\u0103 pe MTS" },
        { "WKG30096",
            "{0}" },
        { "WKG30097",
            "Firul de memorare \u00een cache nu se mai execut\u0103; nr. total de fire de memorare \u00een cache = {0}" },
        { "WKG30098",
            "Codul de stare HTTP este necunoscut: {0}" },
        { "WKG30099",
            "Directorul \"{0}\" nu poate fi creat" },
        { "WKG30100",
            "Eroare intern\u0103: {0}, din: {1}" },
        { "WKG30101",
            "Nu s-a putut executa hook-ul de comand\u0103 SQL: {0}" },
        { "WKG30102",
            "Nu s-a putut executa hook-ul de r\u0103spuns SQL: {0}" },
        { "WKG30103", 
            "Comand\u0103 crawler nevalid\u0103: {0}"},
        { "WKG30104", 
            "Eroare la procesarea comenzii de crawler: {0}"},
        { "WKG30105",
            "Eroare la ini\u0163ializarea hook-urilor SQL: {0}" },
        { "WKG30106",
            "Document f\u0103r\u0103 con\u0163inut: {0}" },
        { "WKG30107",
            "Fi\u015fierul mail.jar din calea clasei java nu a putut fi g\u0103sit" },
        { "WKG30108",
            "Fi\u015fierul activation.jar din calea clasei java nu a putut fi g\u0103sit" },
        { "WKG30109",
            "Eroare fatal\u0103 a agentului crawler: {0}" },
        { "WKG30110",
            "Avertisment al agentului crawler: {0}" },
        { "WKG30111",
            "Codul propriet\u0103\u0163ii documentului este nevalid: {0}" },
        { "WKG30112",
            "URL-ul afi\u015fat este nevalid: {0}" },
        { "WKG30113",
            "URL-ul de acces \"{0}\" pentru \"{1}\" nu este valid" },
        { "WKG30114",
            "Codul de limb\u0103 ISO 639-1, \"{0}\", pentru \"{1}\", este nevalid" },
        { "WKG30115",
            "Valoarea boolean\u0103 \"{0}\" pentru \"{1}\" este nevalid\u0103" },
        { "WKG30116",
            "Nu a putut fi g\u0103sit\u0103 clasa \"{0}\" a agentului din calea clasei java" },
        { "WKG30117",
            "Eroare nea\u015fteptat\u0103 a agentului crawler: {0}" },
        { "WKG30118",
            "Agentul returneaz\u0103 un document (secven\u0163a de preluare #{0}) f\u0103r\u0103 nici un URL specificat" },
        { "WKG30119",
            "Salvarea listei de valori de atribute a e\u015fuat: {0}" },
        { "WKG30120",
            "Salvarea valorilor de atribute a e\u015fuat: {0}" },
        { "WKG30121",
            "Cod de stare HTTP necunoscut: \"{0}\" din URL: \"{1}\"" },
        { "WKG30122",
            "Date de autentificare incorecte: \"{0}\" pentru gazda \"{1}\" la domeniul \"{2}\", URL=\"{3}\"" },
        { "WKG30123",
            "Filtrarea a e\u015fuat pentru \"{0}\"; informa\u0163ii de urm\u0103rire:\n{1}" },
        { "WKG30124",
            "Eroare de acces la tabel pentru \"{0}\": \"{1}\"" },
        { "WKG30125",
            "Imposibil de accesat \"{0}\": \"{1}\"" },
        { "WKG30126",
            "Document binar raportat ca document text: \"{0}\"" },
        
        /*
         *  Messages for Crawler (tasks)
         */
        
        { "WKG30301",
            "Stare investigare" },
        { "WKG30302",
            "Parametri investigare" },
        { "WKG30303",                    
            "Rezultate investigare" },
        { "WKG30304",                
            "Investigarea a \u00eenceput la {0}" },            // {0}: start time
        { "WKG30305",
            "Toate leg\u0103turile au fost procesate. Num\u0103rul de documente investigate = {0}" },            // {0}: docs crawled
        { "WKG30306",                    
            "S-a procesat num\u0103rul maxim de leg\u0103turi. Num\u0103rul de documente investigate = {0}" },        // {0}: docs crawled
        { "WKG30307",                    
            "Crawler-ul s-a oprit. Num\u0103rul de documente investigate = {0}" },        // {0}: docs crawled
        { "WKG30308",
            "Timpul total de investigare = {0}" },            // {0}: crawl duration
        { "WKG30309",                    
            "Se proceseaz\u0103 {0}" },
        { "WKG30310",                        
            "Totalul documentelor procesate cu succes = {0}" },  // {0}: count
        { "WKG30311",                    
            "Documente de procesat = {0}" },
        { "WKG30312",                        
            "Num\u0103rul documentelor investigate p\u00e2n\u0103 acum = {0}" },
        { "WKG30313",                        
            "Se reia investigarea..." },
        { "WKG30314",                        
            "Se \u00eenchide crawler-ul..." },
        { "WKG30315",
            "Finalizat" },
        { "WKG30316",
            "Se sincronizeaz\u0103 investigarea..." },
        { "WKG30317",
            "R\u00e2nduri de sincronizat = {0}" },                // {0}: number of rows to sync
        { "WKG30318",                
            "Num\u0103rul total de documente preluate = {0}" },
        { "WKG30319",                
            "Num\u0103rul total de documente actualizate = {0}" },
        { "WKG30320",                
            "Num\u0103rul total de documente \u015fterse = {0}" },
        { "WKG30321",                    
            "Gestionarul de URL-uri se conecteaz\u0103 la Oracle... " },
        { "WKG30322",                    
            "conectat" },                                // follow the statement above
        { "WKG30323",                    
            "Gestionarul de cozi se conecteaz\u0103 la Oracle... " },    // follow the statement above
        { "WKG30324",                    
            "Abandonare..." },                            // follow the statement above
        { "WKG30325",                    
            "Indexarea a \u00eenceput la {0}" },
        { "WKG30326",                    
            "Indexarea s-a terminat la {0}" },
        { "WKG30327",                    
            "Se \u00eenchid toate firele de investigare..." },
        { "WKG30328",                
            "Investigarea a fost oprit\u0103 de utilizator" },
        { "WKG30329",                    
            "Se ini\u0163ializeaz\u0103 modulul de detectare al limbii..." },    // follow the statement above 
        { "WKG30330",                    
            "Se \u00eencarc\u0103 datele de instruire {0} pentru limba {1}" },        // {0}: filename, {1}: language
        { "WKG30331",                
            "Num\u0103rul total de documente stocate \u00een cache = {0}" },    // {0}: number of docs
        { "WKG30332",                
            "Timpul total de indexare = {0} pentru {1} octe\u0163i de date" },    // {0}: total idx time, {1}: data size
        { "WKG30333",                    
            "Timpul mediu de indexare per megaoctet = {0}" },    // {0}: avg indexing time
        { "WKG30334",                
            "Investigarea s-a oprit la {0}" },
        { "WKG30335",                
            "Dimensiunea medie a documentului preluat = {0} octe\u0163i" },
        { "WKG30336",                
            "Num\u0103rul documentelor colectate/indexate pe or\u0103 = {0}" },
        { "WKG30337",                
            "Totalul datelor colectate = {0} octe\u0163i" },
        { "WKG30338",                    
            "Se opresc toate firele de memorare \u00een cache..." },
        { "WKG30339",                
            "Num\u0103rul total de leg\u0103turi HTTP, g\u0103site printre documentele investigate = {0}" },
        { "WKG30340",                    
            "Gestionarul listei po\u015ftale se conecteaz\u0103 la Oracle..." },        // follow the statement above 
        { "WKG30341",                
            "Num\u0103rul de megaocte\u0163i investiga\u0163i pe or\u0103 = {0}" },
        { "WKG30342",                
            "Timpul total de indexare = {0} pentru {1} megaocte\u0163i de date" },    // {0}: total idx time, {1}: data size
        { "WKG30343",                
            "Totalul datelor colectate = {0} megaocte\u0163i" },
        { "WKG30344",                
            "Num\u0103rul de megaocte\u0163i indexa\u0163i pe or\u0103 = {0}" },
        { "WKG30345",                    
            "Se cur\u0103\u0163\u0103 directorul cache... " },
        { "WKG30346",                
            "Indexarea fi\u015fierului jurnal este \"{0}\" sub oracle_home/ctx/log/" },    // {0}: index file name
        { "WKG30347",                
            "Coada cache este goal\u0103 (de {0} ori)" },        // {0}: number of times
        { "WKG30348",                
            "Firul curent care a\u015fteapt\u0103 memorarea \u00een cache este {0}" },    // {0}: thread name
        { "WKG30349",                
            "Firul curent de investigare \u00een a\u015fteptare este {0}" },    // {0}: thread name
        { "WKG30350",                
            "Firul de memorare \u00een cache {0} revine f\u0103r\u0103 s\u0103 preia un fi\u015fier" },        // {0}: thread name
        { "WKG30351",                
            "Cota de nivel sc\u0103zut a cozii cache ({0} bytes) a fost atins\u0103 de {1} ori" },    // {0}: low mark, {1}: number of times
        { "WKG30352",                
            "Coada cache este saturat\u0103 ({0} octe\u0163i) cu {1} fi\u015fiere stocate \u00een cache" },    // {0}: high mark, {1}: pending docs
        { "WKG30353",                
            "Toate firele de investigare ({0}) a\u015fteapt\u0103 spa\u0163iu \u00een coada cache" },    // {0}: number of threads
        { "WKG30354",                
            "Memoria cache a discului este complet ocupat\u0103 ({0} octe\u0163i)" },    // {0}: disk cache size
        { "WKG30355",                
            "Octe\u0163i colecta\u0163i/indexa\u0163i pe or\u0103 = {0}" },
        { "WKG30356",                
            "Timpul total scurs = {0}" },
        { "WKG30357",                    
            "Num\u0103rul total de documente unice indexate = {0}" },
        { "WKG30358",                    
            "Num\u0103rul de e\u015fecuri la preluarea documentelor = {0}" },
        { "WKG30359",                    
            "Num\u0103rul de e\u015fecuri la conversia documentelor = {0}" },
        { "WKG30360",                
            "Num\u0103rul de documete colectate pe or\u0103 = {0}" },
        { "WKG30361",                
            "Coada cache s-a golit de = {0} ori" },
        { "WKG30362",                
            "Coada cache s-a umplut de = {0} times" },
        { "WKG30363",                
            "Cota de nivel sc\u0103zut a cozii cache a fost atins\u0103 de = {0} ori" },
        { "WKG30364",                
            "Toate firele de investigare au a\u015fteptat coada cache de = {0} ori" },
        { "WKG30365",                
            "De c\u00e2te ori cache-ul discului a fost plin = {0}" },
        { "WKG30366",                
            "Timpul mediu de indexare per cache = {0}" },        // {0}: avg indexing time
        { "WKG30367",                
            "Num\u0103rul firelor care a\u015fteapt\u0103 memorarea \u00een cache = {0}" },    // {0}: blocked threads
        { "WKG30368",                
            "Se invoc\u0103 agentul crawler \"{0}\"" },            // {0}: agent
        { "WKG30369",                 
            "\u00cenchidere agent crawler \"{0}\"" },            // {0}: agent
        { "WKG30370",                
            "Se colecteaz\u0103 datele documentului de la agentul crawler \"{0}\"" },        // {0}: agent
        { "WKG30371",                
            "Se colecteaz\u0103 lista de valori pentru atribute de la agentul crawler \"{0}\"" },    // {0}: agent
        { "WKG30372",                
            "Lista de valori pentru atribute nu este disponibil\u0103 de la agentul crawler \"{0}\"" },
        { "WKG30373",                
            "Num\u0103rul atributelor cu liste de valori = {0}" },        // {0}: attr count
        { "WKG30374",                
            "Num\u0103rul valorilor pentru atributul \"{0}\" = {1}" },    // {0}: attr, {1}: value count
        { "WKG30375",
            "Num\u0103rul valorilor \u00een limba \"{0}\" pentru atributul \"{1}\" = {2}" },
        { "WKG30376",
            "Nu s-a putut colecta lista de valori pentru atribute de la agentul crawler \"{0}\"" },
        { "WKG30377",
            "Lista de valori pentru atribute, colectat\u0103 de la agentul crawler \"{0}\"" },
        { "WKG30378",
            "Durata ultimei investig\u0103ri este {0}" },    // {0}: crawl duration
        { "WKG30379",
            "Investigare \u00een mod crawl-only" },
        { "WKG30380",
            "Investigare \u00een mod index-only" },
        { "WKG30381",
            "Toate URL-urile de reinvestigat" },
        { "WKG30382",
            "Num\u0103r total de documente neindexabile = {0}" },
        
        /*
         * Configuration error messages
         */
        
        { "WKG30401",
            "Nu au fost specificate op\u0163iuni de investigare" },
        { "WKG30402",
            "Nu a fost specificat\u0103 profunzimea investig\u0103rii" },
        { "WKG30403",                    
            "Valoarea ad\u00e2ncimii este nevalid\u0103 (nu este num\u0103r \u00eentreg): {0}" },    // {0}: depth value
        { "WKG30404",                            
            "Valoarea ad\u00e2ncimii este nevalid\u0103 (num\u0103r negativ): {0}"},     // {0}: depth value
        { "WKG30405",                    
            "Nu a fost specificat nici un nume pentru tabel" },
        { "WKG30406",
            "Nu a fost specificat nici un fi\u015fier de configurare" },
        { "WKG30407",
            "Nu a fost specificat nici un URL de ini\u0163ializare" },
        { "WKG30408",                    
            "Intrare nevalid\u0103: -restart \u015fi -sync nu pot fi ambele setate" },
        { "WKG30409",                    
            "Nu a fost specificat nici un mod de sincronizare" },
        { "WKG30410",                    
            "Modul de sincronizare este nevalid (num\u0103r negativ): {0}" },    // {0}: sync mode value
        { "WKG30411",
            "Modul de sincronizare este nevalid (nu este num\u0103r \u00eentreg): {0}" },
        { "WKG30412",                    
            "Nu a fost specificat nici un num\u0103r pentru firul de execu\u0163ie" },
        { "WKG30413",                    
            "Valoarea firului de execu\u0163ie este nevalid\u0103 (nu este num\u0103r \u00eentreg): {0}" },    // {0}: thread value
        { "WKG30414",                    
            "Valoarea firului de execu\u0163ie este nevalid\u0103 (num\u0103r negativ): {0}" },        // {0}: thread value
        { "WKG30415",                    
            "Valoarea firului de execu\u0163ie este nevalid\u0103 (prea mare): {0}" },        // {0}: thread value
        { "WKG30416",                    
            "Num\u0103rul maxim de pagini de investigat nu a fost specificat" },
        { "WKG30417",                    
            "Valoarea paginii este nevalid\u0103 (num\u0103r negativ): {0}" },    // {0}: page value
        { "WKG30418",
            "Valoarea paginii este nevalid\u0103 (nu este num\u0103r \u00eentreg): {0}" },
        { "WKG30419",                            
            "Op\u0163iune nevalid\u0103: {0}" },    // {0}: invalid option
        { "WKG30420",                    
            "Nu a fost specificat nici un nume de utilizator/parol\u0103" },
        { "WKG30421",                    
            "Nu a fost specificat nici un \u015fir de conectare la BD" },
        { "WKG30422",                    
            "Nu a fost specificat nici un fi\u015fier jurnal" },
        { "WKG30423",                    
            "Modul de sincronizare este nevalid: {0}" },        // {0}: sync mode value
        { "WKG30424",                            
            "Eroare la deschiderea fi\u015fierului de configurare: {0}" },
        { "WKG30425",
            "Nu a fost specificat nici un tabel de cozi" },
        { "WKG30426",
            "Nu a fost specificat\u0103 valoarea local\u0103 pentru crawler" },
        { "WKG30427",
            "Valoarea local\u0103 este nevalid\u0103: {0}" },
        
        /*
         * Configuration status reports
         */
        { "WKG30501",                    
            "Utilizator = {0}" },                    // {0}: user name
        { "WKG30502",                    
            "\u015eir de conectare BD = {0}{1}" },
        { "WKG30503",                    
            "URL de ini\u0163ializare =" },        // follow the statement above
        { "WKG30504",                            
            "Num\u0103rul de fire de investigare = {0}" },    // {0}: crawler threads
        { "WKG30505",                    
            "Tabel URL = {0}" },                    // {0}: URL table
        { "WKG30506",                    
            "Num\u0103rul maxim de documente de investigat = {0}" },    // {0}: max pages to crawl
        { "WKG30507",                    
            "Num\u0103rul maxim de documente de investigat = f\u0103r\u0103 limit\u0103" },
        { "WKG30508",                    
            "Profunzimea maxim\u0103 a investig\u0103rii = {0}" },    // {0}: max depth to crawl
        { "WKG30509",                    
            "Profunzimea maxim\u0103 de investigat = f\u0103r\u0103 limit\u0103" },
        { "WKG30510",                            
            "Se memoreaz\u0103 \u00een cache: director = {0}, dimeniune maxim\u0103 = {1}, ac\u0163iune = {2}" },    // {0}: cache dir, {1}: max size, {2}: cache action
        { "WKG30511",                    
            "Se filtreaz\u0103: cale filtru = {0}, num\u0103r de filtre = {1}" },        // {0}: filter path, {1}: number of filters
        { "WKG30512",                    
            "Includeri MIME =" },                // follow the statement above
        { "WKG30513",                             
            "Atribute tabel URL = " },
        { "WKG30514",                             
            "Se sincronizeaz\u0103 URL-urile cu codul de stare = {0}" },    // {0}: status combination
        { "WKG30515",                    
            "Se sincronizeaz\u0103 URL-urile cu codul de stare = \"toate\"" },
        { "WKG30516",                     
            "Se cite\u015fte fi\u015fierul de configurare din {0}" },        // {0}: configuration location
        { "WKG30517",                     
            "Prag de expirare la citirea documentului = {0} secunde" },    // {0}: read timeout
        { "WKG30518",                    
            "Tabel de cozi = {0}" },                // {0}: queue table
        { "WKG30519",                     
            "Instruc\u0163iunea SQL de apelare \u00eenapoi este \"{0}\" " },    // {0}: sql command
        { "WKG30520",                     
            "Detectarea automat\u0103 a limbii este activat\u0103" },
        { "WKG30521",                     
            "Detectarea automat\u0103 a limbii este dezactivat\u0103" },
        { "WKG30522",
            "Suportul pentru protocolul de fi\u015fiere este dezactivat gigel" },
        { "WKG30523",                             
            "Includeri de fi\u015fiere/directoare din gazda local\u0103 =" },    // follow the statement above
        { "WKG30524",                             
            "Excluderi de fi\u015fiere/directoare din gazda local\u0103 =" },    // follow the statement above
        { "WKG30525",                             
            "Variabila local\u0103 a mesajului crawler-ului este \"{0}\"" },    // {0}: locale
        { "WKG30526",                             
            "Se memoreaz\u0103 \u00een cache: director = {0}, dimensiune maxim\u0103 = f\u0103r\u0103 limit\u0103, ac\u0163iune = {1}" },        // {0}: cache dir, {1}: cache action
        { "WKG30527",
            "Cot\u0103 de dep\u0103\u015fire \u00een coada de memorare \u00een cache = {0} MO" },    // {0}: high mark
        { "WKG30528",
            "Cot\u0103 de nivel sc\u0103zut \u00een coada de memorare \u00een cache = {0} MO" },        // {0}: low mark
        { "WKG30529",
            "Modul prolix este activat" },
        { "WKG30530",
            "Modul prolix este dezactivat" },
        { "WKG30531",
            "Includeri de c\u0103i URL =" },    // follow the statement above
        { "WKG30532",
            "Excluderi de c\u0103i URL =" },        // follow the statement above
        { "WKG30533", 
            "Instruc\u0163iunea hook din comanda SQL este \"{0}\"" },    // {0}: sql command hook
        { "WKG30534", 
            "Instruc\u0163iunea hook din r\u0103spunsul SQL este \"{0}\"" },    // {0}: sql response hook
        { "WKG30535", 
            "ID-ul hook-ului SQL este \"{0}\"" },    // {0}: sql hook id
        { "WKG30536", 
            "Clasa agentului crawler este \"{0}\"" },    // {0}: crawler agent class name
        { "WKG30537",
            "Limba prestabilit\u0103 pentru crawler este \"{0}\"" },    // {0}: default language
        { "WKG30538",
            "Setul de caractere prestabilit pentru crawler este \"{0}\"" },    // {0}: default charset            
        { "WKG30539",
            "Sursa de date este \"{0}\"" },    // {0}: data source
        { "WKG30540",
            "Tipul sursei de date este WEB" },
        { "WKG30541",
            "Tipul sursei de date este TABLE" },
        { "WKG30542",
            "Tipul sursei de date este EMAIL" },
        { "WKG30543",
            "Tipul sursei de date este FILE" },
        { "WKG30544",
            "Tipul sursei de date este PORTAL" },
        { "WKG30545",
            "Tipul sursei de date este USER-DEFINED" },
        { "WKG30546",
            "Crawler-ul a fost lansat de programarea \"{0}\"" },    // {0}: schedule

        /*
         * Usage messages
         */
        { "WKG30601",                    
            "tip\u0103rirea acestui mesaj \u015fi ie\u015fire" },
        { "WKG30602",                    
            "tip\u0103rirea versiunii de build \u015fi ie\u015fire" },
        { "WKG30603",                    
            "calea \u015fi numele fi\u015fierului de configurare [prestabilit imtcrawler.cfg]" },
        { "WKG30604",                    
            "numele tabelului URL" },
        { "WKG30605",                    
            "num\u0103rul firului de investigare [prestabilit 5]" },
        { "WKG30606",                    
            "lista URL-urilor de ini\u0163ializare" },
        { "WKG30607",                    
            "calea \u015fi numele fi\u015fierului jurnal [prestabilit System.out]" },
        { "WKG30608",                    
            "profunzimea maxim\u0103 de investigare [prestabilit\u0103 - f\u0103r\u0103 limit\u0103]" },
        { "WKG30609",                    
            "num\u0103rul maxim de pagini de investigat [prestabilit - f\u0103r\u0103 limit\u0103]" },
        { "WKG30610",                     
            "repornire investigare (\u015ftergere URL-uri existente)" },
        { "WKG30611",                    
            "se men\u0163in URL-urile existente investigate; f\u0103r\u0103 eliminare" },
        { "WKG30612",                    
            "execu\u0163ie crawler \u00een Oracle" },
        { "WKG30613",                    
            "numele cozii URL" },
        { "WKG30614",                    
            "utilizarea parametrilor locali specifica\u0163i pentru mesajele crawler-ului" },
        { "WKG30615",                    
            "activarea jurnaliz\u0103rii prolixe" },
        { "WKG30616",                    
            "Utilizare: {0} <op\u0163iuni> " },    // {0}: program name
        { "WKG30617",                    
            "<op\u0163iuni>: " },
        
        /*
         * Configuration errors
         */
        { "WKG30701",                    
            "Adresa PROXY este nevalid\u0103: {0}" },    // {0}: PROXY address value
        { "WKG30702",                    
            "Nu a fost specificat\u0103 nici o adres\u0103 PROXY" },
        { "WKG30703",                    
            "Num\u0103rul portului PROXY este nevalid (nu este num\u0103r \u00eentreg): {0}" },    // {0}: port value
        { "WKG30704",
            "Protocolul PROXY este nevalid (nu este acceptat): {0}" },    // {0}: protocol value
        { "WKG30705",                    
            "Nu a fost specificat nici un protocol PROXY" },
        { "WKG30706",                    
            "Nu a fost specificat nici un model de URL NOPROXY" },
        { "WKG30707",
            "\u015eirul de conectare la BD, \"{0}\",  este nevalid: numele gazdei nu este disponibil" },    // {0}: dbstring value
        { "WKG30708",                    
            "\u015eirul de conectare la BD, \"{0}\",  este nevalid: num\u0103rul portului este nevalid" },    // {0}: dbstring value
        { "WKG30709",
            "\u015eirul de conectare la BD, \"{0}\",  este nevalid: num\u0103rul portului nu este disponibil" },    // {0}: dbstring value
        { "WKG30710",
            "\u015eirul de conectare la BD, \"{0}\",  este nevalid: SID nu este disponibil" },    // {0}: dbstring value
        { "WKG30711",                             
            "Nu a fost specificat nici un \u015fir de conectare la BD" },
        { "WKG30712",
            "Nu a fost specificat nici un agent"},
        { "WKG30713",
            "Nu a fost specificat nici un nume de utilizator" },
        { "WKG30714",
            "Nu a fost specificat\u0103 nici o parol\u0103" },
        { "WKG30715",
            "Calea filtrului este nevalid\u0103: {0}" },    // {0}: filter path value
        { "WKG30716",
            "Nu a fost specificat\u0103 nici o cale de filtru" },
        { "WKG30717",
            "Num\u0103rul de filtre este nevalid (nu este num\u0103r \u00eentreg): {0}" },    // {0}: number of filters
        { "WKG30718",
            "Nu a fost specificat un director de ie\u015fire pentru memoria cache" },
        { "WKG30719",
            "Dimensiunea memoriei cache este nevalid\u0103 (nu este num\u0103r \u00eentreg): {0}" },    // {0}: total cache size value
        { "WKG30720",
            "Dimensiunea memoriei cache este nevalid\u0103 (prea mic\u0103). Reini\u0163ializa\u0163i la 1 MO" },    
        { "WKG30721",
            "Datele de intrare pentru configurare este nevalid: {0}" },    // {0}: config data
        { "WKG30722",
            "Starea sincroniz\u0103rii este nevalid\u0103: Tabelul de cozi nu este gol" },
        { "WKG30723",
            "Nu  fost specificat nici un ID pentru sursa de date" },
        { "WKG30724",
            "Comanda SQL este nevalid\u0103: {0}" },    // {0}: sql command
        { "WKG30725",
            "Nu s-a putut scrie \u00een directorul cache {0}" },    // {0}: cache dir
        { "WKG30726",
            "Nu s-a putut crea directorul cache {0}" },    // {0}: cache dir
        { "WKG30727",
            "Valoare nevalid\u0103 pentru timpul de expirare a citirii documentului: {0}" },    // {0}: time value        
        { "WKG30728",
            "Valoare nevalid\u0103 (prea mic\u0103) pentru timpul de expirare a citirii documentului: {0}" },    // {0}: time value        
        { "WKG30729",
            "Valoare nevalid\u0103 (prea mare) pentru timpul de expirare a citirii documentului: {0}" },    // {0}: time value
        { "WKG30730",
            "Nu a fost specificat nici un set de caractere prestabilit" },
        { "WKG30731",
            "Nu a fost specificat\u0103 nici o limb\u0103 prestabilit\u0103" },
        { "WKG30732",
            "Prea multe fire de filtrare: {0}" },    // {0}: number of filters for this filterspec
        { "WKG30733",
            "Specifica\u0163ie nevalid\u0103 a num\u0103rului firului de filtrare: {0}" },    // {0}: filterspec
        { "WKG30734",
            "Nu a fost specificat\u0103 nici o limb\u0103 de instruire" },
        { "WKG30735",
            "Nu a fost specificat\u0103 nici un document de instruire" },
        { "WKG30736",
            "Specifica\u0163ie nevalid\u0103 pentru documentul de instruire" },
        { "WKG30737",
            "Directorul de jurnalizare {0} nu a putut fi creat" },    // {0}: directory name
        { "WKG30738",
            "Nu s-a putut scrie \u00een directorul de jurnalizare {0}" },        // {0}: directory_name
        { "WKG30739",
            "Lipse\u015fte valoarea cotei de dep\u0103\u015fire pentru coada cache" },
        { "WKG30740",
            "Nu a fost specificat nici un director de documente de instruire" },
        { "WKG30741",
            "Lipse\u015fte valoarea cotei de nivel sc\u0103zut pentru coada cache" },
        { "WKG30742",
            "Valoarea cotei de dep\u0103\u015fire a cozii cache este nevalid\u0103: {0}" },    // {0}: quota value
        { "WKG30743",
            "Valoarea cotei de nivel sc\u0103zut a cozii cache este nevalid\u0103: {0}" },    // {0}: quota value
        { "WKG30744",
            "Cota de nivel sc\u0103zut a cozii cache ({0}) nu este mai mic\u0103 dec\u00e2t cota de dep\u0103\u015fire ({1})" },    // {0}: low mark, {1}: high mark
        { "WKG30745",
            "Valoarea cotei de dep\u0103\u015fire a cozii cache {0} dep\u0103\u015fe\u015fte limita (100)" },    // {0}: high mark value
        { "WKG30746",
            "Nu s-a putut scrie \u00een directorul de arhive {0}" },    // {0}: directory_name
        { "WKG30747",
            "Directorul de arhive {0} nu a putut fi creat."},    // {0}: directory_name
        { "WKG30748",
            "Op\u0163iunile listei po\u015ftale au fost numai par\u0163ial specificate. Lipsesc op\u0163iunile: {0}" },   // {0}: missing option(s) 
        { "WKG30749",
            "ID-ul sursei de date lipse\u015fte" },
        { "WKG30750",
            "ID-ul sursei de date este setat, dar nu este colectat" },
        { "WKG30751",
            "Configura\u0163ia hook-ului de comand\u0103/r\u0103spuns SQL este incomplet\u0103; lipsesc op\u0163iunile: {0}" },   // {0}: missing option(s)
        { "WKG30752",             
            "Lipse\u015fte valoarea obligatorie pentru op\u0163iune: {0}" },   // {0}: option name
        { "WKG30753",
            "Nu se accept\u0103 spa\u0163ii albe \u00een valoarea op\u0163iunii: {0}" },   // {0}: option name
        { "WKG30754",
            "Numele clasei agentului crawler este nevalid: {0}" },    // {0}: agent class name
        { "WKG30755",
            "Numele clasei agentului crawler trebuie specificat dup\u0103 cuv\u00e2ntul cheie DS_AGENT" },
        { "WKG30756",
            "Nu s-a putut \u00eenc\u0103rca clasa agentului crawler \"{0}\"" },   // {0}: agent class name
        { "WKG30757",
            "Lipse\u015fte numele parametrului sursei de date: \"{0}\"" },         // {0}: param string
        { "WKG30758",
            "Lipse\u015fte valoarea parametrului sursei de date; parametru: \"{0}\"" },   // {0}: param
        { "WKG30759",
            "Lipse\u015fte ID-ul pentru tipul sursei de date." },   
        { "WKG30760",
            "Lipse\u015fte ID-ul pentru zona de con\u0163inut din portal." },   
        { "WKG30761",
            "Lipse\u015fte baza url pentru zona de con\u0163inut din portal." },   
        { "WKG30762",
            "Lipse\u015fte limba prestabilit\u0103 pentru zona de con\u0163inut din portal." },   
        { "WKG30763",
            "Lipse\u015fte numele pentru zona de con\u0163inut din portal." },   
        
        /*
         * Configuration Action
         */
        { "WKG30901",
            "Exemplu de parametru: PROXY http proxy.corp.example 80" },
        { "WKG30902",
            "Exemplu de parametru: NOPROXY corp.example" },
        { "WKG30903",
            "Exemplu de parametru: DATABASE dbhost.corp.example:1522:rdbms81" },
        { "WKG30904",
            "Exemplu de parametru: AGENT Oracle ImtCrawler 1.0 webmaster@corp.example" },
        { "WKG30905",
            "Exemplu de parametru: USER scott" },
        { "WKG30906",
            "Exemplu de parametru: PASSWORD tiger" },
        { "WKG30907",
            "Ac\u0163iune: verifica\u0163i calea pentru executabilul filtrului" },
        { "WKG30908",
            "Exemplu de parametru: FILTERPATH /local/bin/ctxhx 1" },
        { "WKG30909",
            "Exemplu de parametru: CACHE /private/crawler_cache 1" },
        { "WKG30910",
            "Ac\u0163iune: reporni\u0163i crawler-ul cu -sync [all | code] purge" },
        { "WKG30911",
            "Exemplu de parametru: DATASOURCEID 1" },
        { "WKG30912",
            "Ac\u0163iune: verifica\u0163i semantica SQL" },
        { "WKG30913",
            "Ac\u0163iune: verifica\u0163i permisiunea c\u0103ii directorului cache" },
        { "WKG30914",
            "Exemplu de parametru: READ_TIMEOUT 180" },
        { "WKG30915",
            "Ac\u0163iune: seta\u0163i timpul de expirare la cel pu\u0163in 1 secund\u0103" },
        { "WKG30916",
            "Ac\u0163iune: seta\u0163i timpul de expirare la mai pu\u0163in de 86400 secunde (24 ore)" },
        { "WKG30917",
            "Exemplu de parametru: DEFAULTCHARSET 8859_1" },
        { "WKG30918",
            "Exemplu de parametru: DEFAULTLANGUAGE en" },
        { "WKG30919",
            "Ac\u0163iune: asigura\u0163i-v\u0103 c\u0103 nr. firelor de filtrare <= nr. firelor de investigare" },
        { "WKG30920",
            "Exemplu de parametru: TRAINING_DOC en /ultrasearch/data/training/en.dat" },
            
        /*
         * Miscellaneous information
         */
        
        { "WKG30951",                    
            "Adres\u0103 proxy = {0}" },    // {0}: proxy address
        { "WKG30952",
            "Agent = {0}" },    // {0}: agent

        /*
         * Portal data source messages
         */
        { "WKG31000",
            "Serverul Portal nu este disponibil pentru investigare" },
        { "WKG31001",
            "{0}: Nu s-a putut ob\u0163ine \u015fi analiza XML din URL-ul portalului." },  // {0}: url
        { "WKG31002",
            "Nu s-a putut g\u0103si URL-ul afi\u015fat pentru URL-ul xml de portal: {0}" }, // {0}: xml url
        { "WKG31003",
            "Nu s-a putut salva atributul ({0},{1}) pentru un URL xml de portal: {0}" },
        { "WKG31004",
            "XML-ul specific pentru limb\u0103 pentru un nod {0} nu poate avea mai multe sec\u0163iuni de limbi." },
        { "WKG31005",
            "Nu s-a preluat cu succes URL-ul subafi\u015fat {0} pentru nodul {1}. Cod eroare: {2}." },   // {0}: url, {1}: url, {2}: error code
        { "WKG31006",
            "Nu s-a reu\u015fit conversia \u015firului {0} \u00een obiect java.sql.Date." },     // {0}: time string
        { "WKG31007",
            "Atributul Grup pagini nu poate avea un nume nul." },
        { "WKG31008",
            "Tipul de date pentru atributul Grup pagini este nevalid." },
        { "WKG31009",
            "{0}: Eroare la conversia unui \u015fir \u00eentr-un obiect java.sql.Date." },  // {0}: url
        { "WKG31010",
            "{0}: Eroare la conversia unui \u015fir \u00eentr-un obiect long." },  // {0}: url
        { "WKG31011",
            "{0}: Nu s-au putut ob\u0163ine metadate pentru elementul din portal sau pentru dosar." },  // {0}: url
        { "WKG31012",
            "Nu s-au putut ob\u0163ine \u015fi analiza informa\u0163iile despre grupul de pagini, de la serverul Portal." },
        { "WKG31013",
            "{0}: Serverul Portal a returnat un mesaj de eroare." },  // {0}: url
        { "WKG31014",
            "Mesajul de eroare returnat de serverul Portal este: {0}." },  // {0}: error
        { "WKG31015",
            "Elementul de portal con\u0163inea un sub-URL nevalid: {0}." },  // {0}: url
        { "WKG31016",
            "Excep\u0163ie \u00een leg\u0103tur\u0103 cu sub-URL-ul de element: {0}." }  // {0}: exception
    };
}
