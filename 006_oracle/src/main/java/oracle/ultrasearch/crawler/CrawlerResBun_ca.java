/*
 * Supplies the Catalan-language crawler messages as a ListResourceBundle, so that
 * ResourceBundle.getBundle can pick this class when the requested locale is "ca", based on the _ca
 * suffix of the class name. Each entry maps a message key such as "WKG30008" to a Catalan text.
 * Texts with {0}, {1} or {2} are patterns that the caller fills with values such as a URL, a count
 * or a host name. The bundle framework calls getContents, which returns the static M_CONTENTS
 * table. If a key is not found here, ResourceBundle looks in its parent bundle. If no bundle in
 * that chain has the key, getString throws MissingResourceException.
 */
package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * This class contains messages of Locale ca
 * 
 */
public class CrawlerResBun_ca extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is looked up. It loads the returned pairs
   * into its own map and does not call this again for that bundle instance. It therefore returns
   * the shared static table itself rather than a copy. Changing the array after the first lookup
   * does not affect a bundle that is already loaded. A null key or null value in the table makes
   * that first load throw NullPointerException instead of failing quietly.
   */
  public Object[][] getContents()
  {
    // The same array reference is returned every time. No per-call copy or filtering is done, so
    // the result is only as complete as M_CONTENTS.
    return M_CONTENTS;
  }

  /**
   * Each inner array must have exactly two elements: a String key first, then the message value.
   * ListResourceBundle reads only those two slots when it builds its lookup map. If two rows share
   * a key, the row loaded later replaces the earlier one. Keys follow the WKG3xxxx numbering in
   * the range comments, and the numbering has gaps, for example 30036 to 30039. A lookup for a key
   * in a gap is passed on to the parent bundle. When a value is formatted with
   * java.text.MessageFormat, a doubled apostrophe prints as one apostrophe, so "d''HTTP" prints as
   * d'HTTP. The {n} indexes refer to the order of the arguments the caller passes. For example,
   * "WKG30122" with arguments user, host, realm and url puts the URL in place of {3}.
   */
  static final Object[][] M_CONTENTS =
  {
    // Initial Product String Name
    { "Product" , "Oracle Ultra Search, Crawler: Versió 9.0.2.0.0" },
    
    { "Copyright" , "(c) Copyright 2001, 2002, Oracle Corporation. Reservats tots els drets." },

    // ============================================**=
    //         ***MESSAGES***
    // ============================================**=
    // Messages [30000-30999]
    // ---------------------------------------
    // URL fetching messages [30000 - 30099]
    // ---------------------------------------
    // Redirection status
    { "WKG30000" , "Redirigir({0}) = {1}" },
    
    { "WKG30001" , ": el tipus de dades no és TEXT/HTML" },
    
    { "WKG30002" , ": IOEXCEPTION en processar URL {0}" },
    
    // Http status code
    { "WKG30003" , "{0}: Error de Memòria esgotada" },
    
    { "WKG30004" , "{0}: Flux de dades de la xarxa interromput" },
    
    { "WKG30005" , "{0}: La ubicació de redirecció d''HTTP no existeix" },
    
    { "WKG30006" , "{0}: URL relativa errònia" },
    
    { "WKG30007" , "{0}: Autorització obligatòria" },
    
    { "WKG30008" , "{0}: No s''ha trobat" },
    
    { "WKG30009" , "{0}: Petició errònia" },
    
    { "WKG30010" , "{0}: Accés prohibit" },
    
    { "WKG30011" , "{0}: Sol.licitud de pagament" },
    
    { "WKG30012" , "{0}: Mètode no permès" },
    
    { "WKG30013" , "{0}: No acceptable" },
    
    { "WKG30014" , "{0}: Petició d''autenticació de proxy" },
    
    { "WKG30015" , "{0}: Temps d''espera de la petició" },
    
    { "WKG30016" , "{0}: Conflicte" },
    
    { "WKG30017" , "{0}: No existeix" },
    
    { "WKG30018" , "{0}: Error intern del servidor" },
    
    { "WKG30019" , "{0}: No implantat" },
    
    { "WKG30020" , "{0}: Portal erroni" },
    
    { "WKG30021" , "{0}: Servei no disponible" },
    
    { "WKG30022" , "{0}: Superat el temps d''espera del portal" },
    
    { "WKG30023" , "{0}: Versió HTTP no suportada" },
    
    { "WKG30024" , "{0}: Error HTTP" },
    
    { "WKG30025" , "{0}: Connexió rebutjada" },
    
    { "WKG30026" , "{0}: No modificat" },
    
    { "WKG30027" , "URL no autoritzada: {0}" },
    
    { "WKG30028" , "Protocol no suportat: {0}" },
    
    { "WKG30029" , "URL relativa mal construïda: {0}" },
    
    { "WKG30030" , "URL mal construïda: {0}" },
    
    // ROBOTS.TXT exclusion
    { "WKG30031" , "Exclòs per ROBOTS.TXT: {0}" },
    
    { "WKG30032" , "{0}/ROBOTS.TXT: no existeix" },
    
    { "WKG30033" , "{0}/ROBOTS.TXT: Error HTTP" },
    
    { "WKG30034" , "Host desconegut per a {0}/ROBOTS.TXT" },
    
    { "WKG30035" , "IOException per a {0}/ROBOTS.TXT" },
    
    { "WKG30040" , "Ignorar URL: {0}" },
    
    { "WKG30041" , "{0}: exclòs pel tipus MIME. L''URL és {1}" },
    
    { "WKG30042" , "No s''ha pogut convertir el document binari {0}" },
    { "WKG30043" , "Excepció inserida de l''URL: {0} ({1})" },
    { "WKG30044" , "Excepció actualitzada de l''URL: {0} ({1})" },
    { "WKG30045" , "ORACLE no està disponible" },
    { "WKG30046" , "Nom d''usuari o contrasenya incorrectes per a l''usuari {0}" },
    { "WKG30047" , "SID incorrecte" },
    { "WKG30049" , "Nom de columna incorrecte a la taula URL" },
    { "WKG30050" , "No s''ha pogut connectar amb la base de dades: {0}" },
    { "WKG30051" , "No s''ha pogut carregar el controlador JDBC: {0}" },
    { "WKG30052" , "A l''usuari {0} li manquen privilegis de CREATE SESSION" },
    { "WKG30053" , "URL ofensiva: {0}" },
    { "WKG30054" , "URL excessivament llarga: {0}" },
    { "WKG30055" , "Elimineu l''excepció: {0}" },
    { "WKG30056" , "Excepció en l'execució SQL" },
    { "WKG30057" , "{0}: S''ha sobrepassat el temps de lectura del document" },
    { "WKG30058" , "{0}: Error en analitzar la capçalera HTTP" },
    { "WKG30059" , "No s'ha pogut utilitzar la cua de l'URL; l'està utilitzant un altre crawler" },
    { "WKG30060" , "l'usuari ha aturat el crawler" },
    { "WKG30061" , "No s'ha pogut executar el retorn del crawler" },
    { "WKG30062" , "No s'han pogut computar les probabilitats de detecció automàtica d'idioma" },
    { "WKG30063" , "No s''han pogut carregar les dades de mostra: {0}" },
    { "WKG30064" , "No s''ha pogut convertir el document amb el conjunt de caràcters especificat {0}" },
    { "WKG30065" , "{0}: els filtres han fallat" },
    { "WKG30066" , "{0}: URI de petició massa gran" },
    { "WKG30067" , "Nom de columna de la taula URL incorrecte; comproveu l'assignació de noms de columnes" },
    { "WKG30068" , "No s'ha pogut localitzar la biblioteca de controladors jdbc d'Oracle" },
    { "WKG30069" , "No s''ha pogut localitzar el document d''origen del contingut de la taula \"{0}\"" },
    { "WKG30070" , "Id \"{0}\" d''origen del contingut de l''URL de la taula incorrecte " },
    { "WKG30071" , "Ha fallat l'inici de sessió del correu electrònic" },
    { "WKG30072" , "Tipus de document de correu electrònic no reconegut: \"{0}\"" },
    { "WKG30073" , "El nom del host de l''URL de fitxer \"{0}\" no és \"localhost\"" },
    { "WKG30074" , "\"{0}\": La configuració del crawler no permet l''URL amb el protocol FILE" },
    { "WKG30075" , "No s''ha pogut analitzar FID (ha de ser un enter): FID=\"{0}\"" },
    { "WKG30076" , "El missatge de correu electrònic enviat a \"{0}\" no pertany a cap adreça electrònica d''origen: enviat \"{1}\"" },
    { "WKG30077" , "No s'ha pogut establir la connexió de correu electrònic ni obtenir missatges de correu electrònic del servidor" },
    { "WKG30078" , "\"{0}\" no trobat o sense permís per llegir" },
    { "WKG30079" , "{0}: Connexió rebutjada a causa d''una excepció d''unificació de sòcol" },
    { "WKG30080" , "Id  \"{0}\" d''origen de dades d''URL de fitxer incorrecte" },
    { "WKG30081" , "{0}: Filtre no disponible" },
    { "WKG30082" , "{0}: S''ha detectat un document duplicat" },
    { "WKG30083" , "{0}: S''ha ignorat un document duplicat" },
    { "WKG30084" , "Id de missatge de correu electrònic incorrecte: {0}" },
    { "WKG30085" , "Excepció de missatgeria de correu : {0}" },
    { "WKG30086" , "Ha fallat la supressió del correu: {0}" },
    { "WKG30087" , "Ha fallat el tancament de la connexió amb el servidor de correu: {0}" },
    { "WKG30088" , "Ha fallat el filtre a l''annex \"{0}\" del missatge de correu elctrònic \"{1}\": {2}" },
    { "WKG30089" , "S''ha produït un error mentre es recuperaven les dades d''autenticació bàsiques emmagatzemades del host: {0} y del domini: {1}." },
    { "WKG30090" , "Error. No s'ha pogut crear una connexió nova per a obtenir informació d'autenticació de la base de dades." },
    { "WKG30091" , "Error. No s''ha pogut executar la comanda per a utilitzar la instància iSearch {0}" },
    { "WKG30092" , "S''ha creat una nova connexió de base de dades per a llegir informació bàsica de l''autorització de la base de dades. Ara hi ha {0} connexions d''aquest tipus." },
    { "WKG30093" , "Especificació de ruta d''accés URL incorrecta: {0}"},
    { "WKG30094" , "Ruta d''accés URL incorrecta; nom de host inexistent: {0}"},
    { "WKG30095" , "MTS no suporta la connexió a Oracle Text"},
    { "WKG30096" , "{0}"},
    { "WKG30097" , "El subprocés emmagatzemat s''ha mort, comptatge total de subprocessos emmagatzemats = {0}"},
    { "WKG30098" , "Codi d''estat HTTP desconegut: {0}"},
    { "WKG30099" , "No es pot crear el directori \"{0}\""},

    // ---------------------------------------
    // Messages [30100-30199]
    // ---------------------------------------
    { "WKG30100" , "Error intern: {0}, de: {1}" },
    { "WKG30101" , "No s''ha pogut executar l''enllaç de la comanda SQL: {0}" },
    { "WKG30102" , "No s''ha pogut executar l''enllaç de la resposta SQL: {0}" },
    { "WKG30103" , "Comanda de crawler incorrecta: {0}" },
    { "WKG30104" , "Error en processar la comanda del crawler: {0}" },
    { "WKG30105" , "Error en inicialitzar els enllaços SQL: {0}" },
    { "WKG30106" , "Document buit: {0}" },
    { "WKG30107" , "No s'ha pogut trobar el fitxer mail.jar des de la ruta d'accés de la classe de java" },
    { "WKG30108" , "No s'ha pogut trobar el fitxer activation.jar des de la ruta d'accés de la classe de java" },
    { "WKG30109" , "Error greu de l''agent del crawler: {0}" },
    { "WKG30110" , "Alerta de l''agent del crawler: {0}" },
    { "WKG30111" , "Codi de propietat de document incorrecte: {0}" },
    { "WKG30112" , "URL mostrada incorrecta: {0}" },
    { "WKG30113" , "URL d''accés \"{0}\" incorrecta per \"{1}\"" },
    { "WKG30114" , "Codi d''idioma ISO 639-1 \"{0}\" incorrecte per \"{1}\"" },
    { "WKG30115" , "Valor booleà \"{0}\" incorrecte per \"{1}\"" },
    { "WKG30116" , "No s''ha trobat la classe de l''agent \"{0}\"des de la ruta d''accés de la classe de java" },
    { "WKG30117" , "Error inesperat de l''agent del crawler: {0}" },
    { "WKG30118" , "L''agent retorna un document(seqüència d''obtenció #{0}) sense URL especificada" },
    { "WKG30119" , "No s''ha pogut guardar la llista d''atributs dels valors: {0}" },
    { "WKG30120" , "No s''han pogut guardar els valors dels atributs: {0}" },
    { "WKG30121" , "Codi d''estat HTTP \"{0}\"desconegut de l''URL: \"{1}\"" },
    { "WKG30122" , "Dades d''autenticació \"{0}\" incorrectes del host \"{1}\" al domini \"{2}\", URL=\"{3}\"" },
    { "WKG30123" , "No s''ha pogut realitzar el filtre de \"{0}\"; informació de rastreig:\n{1}" },
    { "WKG30124" , "Error d''accés a la taula de \"{0}\": \"{1}\"" },
    { "WKG30125" , "No es pot accedir a \"{0}\": \"{1}\"" },
    { "WKG30126" , "Document binari indicat com a document de text: \"{0}\"" },
    
    // ---------------------------------------
    // Crawler status messages [30300-30399]
    // ---------------------------------------
    // Crawler status
    
    { "WKG30301" , "Estat del rastreig" },
    
    { "WKG30302" , "Configuració del rastreig" },
    
    { "WKG30303" , "Resultats del rastreig" },
    
    { "WKG30304" , "El rastreig s''ha iniciat a {0}" },
    
    { "WKG30305" , "S''han processat tots els enllaços. Nombre de documents rastrejats = {0}" },
    
    { "WKG30306" , "Màx. d''enllaços processats. Nombre de documents rastrejats = {0}" },
    
    { "WKG30307" , "El crawler s''ha aturat. Nombre de documents rastrejats = {0}" },
    
    { "WKG30308" , "Temps total de rastreig = {0}" },
    
    { "WKG30309" , "Processant {0}" },
    
    { "WKG30310" , "Total de documents processats correctament = {0}" },
    
    { "WKG30311" , "Documents que falta processar = {0}" },
    
    { "WKG30312" , "Total de documents rastrejats fins ara = {0}" },
    
    { "WKG30313" , "Reprendre rastreig..." },
    
    { "WKG30314" , "Aturant el crawler..." },
    
    { "WKG30315" , "Finalitzat" },
    
    // Resync crawler status
    { "WKG30316" , "Rastreig de sincronització..." },
    
    { "WKG30317" , "Files que s''han de sincronitzar = {0}" },
    
    { "WKG30318" , "Nombre total de documents obtinguts = {0}" },
    
    { "WKG30319" , "Nombre total de documents actualitzats = {0}" },
    
    { "WKG30320" , "Nombre total de documents eliminats = {0}" },
    
    { "WKG30321" , "El gestor de l'URL s'està connectant a Oracle... " },
    
    { "WKG30322" , "connectat" },
    
    { "WKG30323" , "El gestor de cua s'està connectant a Oracle... " },
    
    { "WKG30324" , "Avortar..." },
    
    // Indexing status
    { "WKG30325" , "Indexació iniciada a {0}" },
    
    { "WKG30326" , "Indexació finalitzada a {0}" },
    
    { "WKG30327" , "Aturant tots els subprocessos de rastreig..." },
    
    { "WKG30328" , "Rastreig aturat per l'usuari" },
    
    { "WKG30329" , "Inicialitzant el mòdul de detecció d'idioma..." },
    
    { "WKG30330" , "Carregant les dades de prova {0} de l''idioma {1}" },
    
    { "WKG30331" , "Nombre total de documents emmagatzemats = {0}" },
    
    { "WKG30332" , "Temps total d''indexació = {0} per {1} bytes de dades" },
    
    { "WKG30333" , "Temps d''indexació mitjà per megabyte = {0}" },
    
    { "WKG30334" , "Rastreig aturat a {0}" },
    
    { "WKG30335" , "Mida mitjana del document obtingut = {0} bytes" },
    
    { "WKG30336" , "Nombre de documents recollits/indexats per hora = {0}" },
    
    { "WKG30337" , "Total de dades recollides = {0} bytes" },
    
    { "WKG30338" , "Aturant tots els subprocessos emmagatzemats..." },
    
    { "WKG30339" , "Total d''enllaços HTTP trobats en els documents rastrejats = {0}" },
    
    { "WKG30340" , "Gestor de la llista de correu connectant amb Oracle..." },
    
    { "WKG30341" , "Nombre de megabytes rastrejats per hora = {0}" },
    
    { "WKG30342" , "Temps total d''indexació = {0} per {1} megabytes de dades" },
    
    { "WKG30343" , "Total de dades recollides = {0} megabytes" },
    
    { "WKG30344" , "Nombre de megabytes indexats per hora = {0}" },
    
    { "WKG30345" , "Netejant el directori de la caché... " },
    
    { "WKG30346" , "El fitxer Log d''indexació és \"{0}\" a oracle_home/ctx/log/" },
    
    { "WKG30347" , "La cua de la caché està buida ({0} times)" },
    
    { "WKG30348" , "El subprocés d''emmagatzematge en espera actual és {0}" },
    
    { "WKG30349" , "El subprocés de rastreig en espera actual és {0}" },
    
    { "WKG30350" , "El subprocés d''emmagatzematge {0} retorna sense cap fitxer" },
    
    { "WKG30351" , "El senyal inferior de la cua de la caché ({0} bytes) ha arribat a {1} vegades" },
    
    { "WKG30352" , "La cua de la caché està plena ({0} bytes) amb {1} fitxers emmagatzemats" },
    
    { "WKG30353" , "Tots els subprocessos de rastreig({0}) esperen obtenir espai de la cua de la caché" },
    
    { "WKG30354" , "La caché del disc està plena ({0} bytes)" },
    
    { "WKG30355" , "Bytes recollits/indexats per hora = {0}" },
    
    // Crawler statistics
    { "WKG30356" , "Temps transcorregut total = {0}" },
    
    { "WKG30357" , "Nombre total de documents únics indexats = {0}" },
    
    { "WKG30358" , "Errors d''obtenció de documents = {0}" },
    
    { "WKG30359" , "Errors de conversió de documents = {0}" },
    
    { "WKG30360" , "Nombre de documents recollits per hora = {0}" },
    
    { "WKG30361" , "Cua de la caché buida = {0} vegades" },
    
    { "WKG30362" , "Cua de la caché plena = {0} vegades" },
    
    { "WKG30363" , "El senyal inferior de la cua de la caché ha arribat a = {0} vegades" },
    
    { "WKG30364" , "Tots els subprocessos de rastreig esperen la cua de la caché = {0} vegades" },
    
    { "WKG30365" , "Nombre de vegades que la caché del disc està plena = {0}" },
    
    { "WKG30366" , "Temps d''indexació mitjà per caché = {0}" },
    
    { "WKG30367" , "Nombre de subprocessos d''emmagatzematge en espera = {0}" },
    
    // Agent calling
    { "WKG30368" , "Invocant agent del crawler \"{0}\"" },
    
    { "WKG30369" , "Aturar agent del crawler \"{0}\"" },
    
    { "WKG30370" , "Recollint dades de document de l''agent del crawler \"{0}\"" },
    
    { "WKG30371" , "Recollint llista d''atributs dels valors de l''agent del crawler \"{0}\"" },
    
    { "WKG30372" , "La llista d''atributs dels valors no està disponible a l''agent del crawler \"{0}\"" },
    
    { "WKG30373" , "Nombre d''atributs amb LOV = {0}" },
    
    { "WKG30374" , "Nombre de valors per atribut \"{0}\" = {1}" },
    
    { "WKG30375" , "Nombre de valors d''idioma \"{0}\" per atribut \"{1}\" = {2}" },
    
    { "WKG30376" , "No es pot recollir la llista d''atributs dels valors de l''agent del crawler \"{0}\"" },
    
    { "WKG30377" , "Llista d''atributs dels valors recollida de l''agent del crawler \"{0}\"" },
    
    { "WKG30378" , "El temps de l''últim rastreig és {0}" },
    
    { "WKG30379" , "Rastrejant en el mode només de rastreig" },
    
    { "WKG30380" , "Rastrejant en el mode només d'indexació" },
    
    { "WKG30381" , "Totes les URL que s'han de tornar a rastrejar" },
    
    { "WKG30382" , "Nombre total de documents que no es poden indexar = {0}" },
    
    // ---------------------------------------------
    // Command line messages [30400 - 30499]
    // ---------------------------------------------
    { "WKG30401" , "No s'han especificat opcions de rastreig" },
    
    { "WKG30402" , "No s'ha especificat la profunditat del rastreig" },
    
    { "WKG30403" , "Valor de profunditat incorrecte (no enter): {0}" },
    
    { "WKG30404" , "Valor de profunditat incorrecte (número negatiu): {0}" },
    
    { "WKG30405" , "No s'ha especificat cap nom de taula" },
    
    { "WKG30406" , "No s'ha especificat cap fitxer de configuració" },
    
    { "WKG30407" , "No s'ha especificat cap URL inicial" },
    
    { "WKG30408" , "Entrada incorrecta: -reiniciar i -sincronitzar no es poden definir alhora" },
    
    { "WKG30409" , "No s'ha especificat cap mode de sincronització" },
    
    { "WKG30410" , "Mode de sincronització incorrecte (número negatiu): {0}" },
    
    { "WKG30411" , "Mode de sincronització incorrecte (no enter): {0}" },
    
    { "WKG30412" , "No s'ha especificat cap número de subprocés" },
    
    { "WKG30413" , "Valor de subprocés incorrecte (no enter): {0}" },
    
    { "WKG30414" , "Valor de subprocés incorrecte (número negatiu): {0}" },
    
    { "WKG30415" , "Valor de subprocés incorrecte (massa gran): {0}" },
    
    { "WKG30416" , "No s'ha especificat el nombre màxim de pàgines que es desitja rastrejar" },
    
    { "WKG30417" , "Valor de pàgina incorrecte (número negatiu): {0}" },
    
    { "WKG30418" , "Valor de pàgina incorrecte (no enter): {0}" },
    
    { "WKG30419" , "Opció incorrecta: {0}" },
    
    { "WKG30420" , "No s'ha especificat cap nom d'usuari/contrasenya" },
    
    { "WKG30421" , "No s'ha especificat cap cadena de connexió amb la base de dades" },
    
    { "WKG30422" , "No s'ha especificat cap fitxer Log" },
    
    { "WKG30423" , "Mode de sincronització incorrecte: {0}" },
    
    { "WKG30424" , "Error en obrir el fitxer de configuració: {0}" },
    
    { "WKG30425" , "No s'ha especificat cap taula de cua" },
    
    { "WKG30426" , "No s'ha especificat el valor local del crawler" },
    
    { "WKG30427" , "Valor local incorrecte: {0}" },
    
    { "WKG30501" , "Usuari = {0}" },
    
    { "WKG30502" , "Cadena de connexió de la base de dades = {0}{1}" },
    
    { "WKG30503" , "URL inicial =" },
    
    { "WKG30504" , "Nombre de subprocessos de rastreig = {0}" },
    
    { "WKG30505" , "Taula de l''URL = {0}" },
    
    { "WKG30506" , "Nombre màxim de documents que s''han de rastrejar = {0}" },
    
    { "WKG30507" , "Nombre màxim de documents que s''han de rastrejar = il·limitat" },
    
    { "WKG30508" , "Profunditat màxima de rastreig = {0}" },
    
    { "WKG30509" , "Profunditat màxima de rastreig = il·lmitada" },
    
    { "WKG30510" , "Emmagatzemant a: directori = {0}, mida màx. = {1}, acció = {2}" },
    
    { "WKG30511" , "Filtrant a: ruta d''accés del filtre = {0}, nombre de filtres = {1}" },
    
    { "WKG30512" , "Inclusions MIME =" },
    
    { "WKG30513" , "Atributs de la taula d'URL = " },
    
    { "WKG30514" , "Sincronitzant les URL amb el codi d''estat = {0}" },
    
    { "WKG30515" , "Sincronitzant les URL amb el codi d''estat = \"all\"" },
    
    { "WKG30516" , "Llegint fitxer de configuració de {0}" },
    
    { "WKG30517" , "Threshold del temps d''espera de la lectura del document = {0} segon(s)" },
    { "WKG30518" , "Taula de cua = {0}" },
    
    { "WKG30519" , "La sentència de retorn SQL és \"{0}\" " },
    
    { "WKG30520" , "La detecció automàtica d'idioma està activada" },
    
    { "WKG30521" , "La detecció automàtica d'idioma està desactivada" },
    
    { "WKG30522" , "El suport del protocol de fitxer està desactivat" },
    
    { "WKG30523" , "inclusions de fitxer/directori al host local =" },
    
    { "WKG30524" , "exclusions de fitxer/directori del host local =" },
    
    { "WKG30525" , "El valor local del missatge del crawler és \"{0}\"" },
    
    { "WKG30526" , "Emmagatzemant a: directori = {0}, mida màx. = il·limitada, acció = {1}" },
    
    { "WKG30527" , "Senyal superior de la cua de caché = {0} MB" },
    
    { "WKG30528" , "Senyal inferior de la cua de caché = {0} MB" },
    
    { "WKG30529" , "El mode verbose està activat" },
    
    { "WKG30530" , "El mode verbose està desactivat" },
    
    { "WKG30531" , "Inclusions a la ruta d'accés de l'URL =" },
    
    { "WKG30532" , "Exclusions de la ruta d'accés de l'URL =" },
    
    { "WKG30533" , "La sentència de l''enllaç de la comanda SQL és \"{0}\"" },
    
    { "WKG30534" , "La sentència de l''enllaç de la resposta SQL és \"{0}\"" },
    
    { "WKG30535" , "L''ID de l''enllaç SQL és \"{0}\"" },
    
    { "WKG30536" , "La classe de l''agent del crawler és \"{0}\"" },
    
    { "WKG30537" , "L''idioma predeterminat del crawler és \"{0}\"" },
    
    { "WKG30538" , "El conjunt de caràcters predeterminat del crawler és \"{0}\"" },
    
    { "WKG30539" , "L''origen de dades és \"{0}\"" },
    
    { "WKG30540" , "El tipus d'origen de dades és WEB" },
    
    { "WKG30541" , "El tipus d'origen de dades és TABLE" },
    
    { "WKG30542" , "El tipus d'origen de dades és EMAIL" },
    
    { "WKG30543" , "El tipus d'origen de dades és FILE" },
    
    { "WKG30544" , "El tipus d'origen de dades és PORTAL" },
    
    { "WKG30545" , "El tipus d'origen de dades és USER-DEFINED" },
    
    { "WKG30546" , "Crawler iniciat per la planificació \"{0}\"" },
    
    //command line options - short usage options
    { "WKG30601" , "imprimir aquest missatge i sortir" },
    
    { "WKG30602" , "imprimir la versió de build i sortir" },
    
    { "WKG30603" , "ruta d'accés i nom del fitxer de configuració [predeterminat imtcrawler.cfg]" },
    
    { "WKG30604" , "nom de la taula d'URL" },
    
    { "WKG30605" , "número de subprocés de rastreig [predeterminat 5]" },
    
    { "WKG30606" , "llista d'URL inicials" },
    
    { "WKG30607" , "ruta d''accés i nom del fitxer Log [predeterminat System.out]" },
    
    { "WKG30608" , "profunditat màxima de rastreig [predeterminada il·limitada]" },
    
    { "WKG30609" , "nombre màxim de pàgines que s'han de rastrejar [predeterminat il·limitat]" },
    
    { "WKG30610" , "reiniciar rastreig (eliminar URL existents)" },
    
    { "WKG30611" , "mantenir URL rastrejades existents sense depurar" },
    
    { "WKG30612" , "executar el crawler dins d'Oracle" },
    
    { "WKG30613" , "nom de la cua d'URL" },
    
    { "WKG30614" , "utilitzar el valor local especificat per als missatges del crawler" },
    
    { "WKG30615" , "activar el registre verbose" },
    
    { "WKG30616" , "Ús: {0} <opcions> " },
    
    { "WKG30617" , "<opcions>: " },
    
    // Config file errors
    { "WKG30701" , "Adreça PROXY incorrecta: {0}" },
    { "WKG30702" , "No s'ha especificat cap adreça PROXY" },
    { "WKG30703" , "Número de port PROXY incorrecte (no enter): {0}" },
    { "WKG30704" , "Protocol PROXY incorrecte (no suportat): {0}" },
    { "WKG30705" , "No s'ha especificat cap protocol PROXY" },
    { "WKG30706" , "No s'ha especificat cap model URL NOPROXY" },
    { "WKG30707" , "Cadena de connexió amb la base de dades \"{0}\" incorrecta: el nom del host no està disponible" },
    { "WKG30708" , "Cadena de connexió amb la base de dades \"{0}\" incorrecta: número de port incorrecte" },
    { "WKG30709" , "Cadena de connexió amb la base de dades \"{0}\" incorrecta: el número de port no està disponible" },
    { "WKG30710" , "Cadena de connexió amb la base de dades \"{0}\" incorrecta: SID no disponible" },
    { "WKG30711" , "No s'ha especificat cap cadena de connexió amb la base de dades" },
    { "WKG30712" , "No s'ha especificat cap agent" },
    { "WKG30713" , "No s'ha especificat cap nom d'usuari" },
    { "WKG30714" , "No s'ha especificat cap contrasenya" },
    { "WKG30715" , "Ruta d''accés del filtre incorrecte: {0}" },
    { "WKG30716" , "No s'ha especificat cap ruta d'accés del filtre" },
    { "WKG30717" , "Nombre de filtres incorrecte (no enter): {0}" },
    { "WKG30718" , "No s'ha especificat cap directori de sortida de la caché" },
    { "WKG30719" , "Mida de caché incorrecta (no enter): {0}" },
    { "WKG30720" , "Mida de caché incorrecta (massa petita). Restabliu a 1 MB" },
    { "WKG30721" , "Entrada de configuració incorrecta: {0}" },
    { "WKG30722" , "Estat de sincronització incorrecte: La taula de la cua no està buida" },
    { "WKG30723" , "No s'ha especificat cap Id de l'origen de dades" },
    { "WKG30724" , "Comanda SQL incorrecta: {0}" },
    { "WKG30725" , "No s''ha pogut escriure al directori de la caché {0}" },
    { "WKG30726" , "No s''ha pogut crear el directori de la caché {0}" },
    { "WKG30727" , "Valor de temps d''espera de lectura de documents incorrecte: {0}" },
    { "WKG30728" , "Valor de temps d''espera de lectura de documents incorrecte (massa petit): {0}" },
    { "WKG30729" , "Valor de temps d''espera de lectura de documents incorrecte (massa gran): {0}" },
    { "WKG30730" , "No s'ha especificat cap conjunt de caràcters predeterminat" },
    { "WKG30731" , "No s'ha especificat cap idioma predeterminat" },
    { "WKG30732" , "Hi ha massa subprocessos de filtre: {0}" },
    { "WKG30733" , "Especificació de nombre de subprocessos de filtre incorrecta: {0}" },
    { "WKG30734" , "No s'ha especificat cap idioma de prova" },
    { "WKG30735" , "No s'ha especificat cap document de prova" },
    { "WKG30736" , "Especificació de document de prova incorrecta" },
    { "WKG30737" , "No s''ha pogut crear cap directori Log {0}" },
    { "WKG30738" , "No s''ha pogut escriure en el directori Log {0}" },
    { "WKG30739" , "Manca el valor de senyal superior de la cua de la caché" },
    { "WKG30740" , "No s'ha especificat cap directori de document de prova" },
    { "WKG30741" , "Manca el valor de senyal inferior de la cua de la caché" },
    { "WKG30742" , "Valor de senyal superior de la cua de la caché incorrecte: {0}" },
    { "WKG30743" , "Valor de senyal inferior de la cua de la caché incorrecte: {0}" },
    { "WKG30744" , "El senyal inferior de la cua de la caché({0}) no és menor que el senyal superior{1})" },
    { "WKG30745" , "El valor del senyal superior de la cua de la caché {0} supera el límit (100)" },
    { "WKG30746" , "No s''ha pogut escriure en el directori d''emmagatzematge {0}" },
    { "WKG30747" , "No s''ha pogut crear el directori d''emmagatzematge {0}" },
    { "WKG30748" , "Les opcions de la llista de correu només s''han especificat parcialment. manquen opcions: {0}" },
    { "WKG30749" , "Manca Id de l'origen de dades" },
    { "WKG30750" , "L'Id de l'origen de dades s'ha determinat, però no s'ha recollit" },
    { "WKG30751" , "La configuració de l''enllaç de la comanda/resposta SQL és incomplerta, opcions inexistents: {0}" },
    { "WKG30752" , "Manca valor obligatori de l''opció: {0}" },
    { "WKG30753" , "No es permet deixar espais en blanc en el valor de l''opció: {0}" },
    { "WKG30754" , "Nom de classe de l''agent del crawler incorrecte: {0}" },
    { "WKG30755" , "El nom de classe de l'agent del crawler s'ha d'especificar després de la paraula clau DS_AGENT" },
    { "WKG30756" , "No s''ha pogut carregar la classe de l''agent del crawler \"{0}\"" },
    { "WKG30757" , "Manca nom de paràmetre de l''origen de dades: \"{0}\"" },
    { "WKG30758" , "Manca valor de paràmetre de l''origen de dades del paràmetre \"{0}\"" },
    { "WKG30759" , "Manca Id del tipus d'origen de dades." },
    { "WKG30760" , "Manca Id de l'àrea de contingut del portal." },
    { "WKG30761" , "Manca base url de l'àrea de contingut del portal." },
    { "WKG30762" , "Manca idioma predeterminat de l'àrea de contingut del portal." },
    { "WKG30763" , "Manca nom de l'àrea de contingut del portal." },
    // Possible actions following config error
    { "WKG30901" , "Exemple de configuració: PROXY http proxy.corp.example 80" },
    { "WKG30902" , "Exemple de configuració: NOPROXY corp.example" },
    { "WKG30903" , "Exemple de configuració: DATABASE dbhost.example:1522:rdbms81" },
    { "WKG30904" , "Exemple de configuració: AGENT Oracle ImtCrawler 1.0 jdoe@corp.example" },
    { "WKG30905" , "Exemple de configuració: USER jdoe" },
    { "WKG30906" , "Exemple de configuració: PASSWORD your_password" },
    { "WKG30907" , "Acció: comproveu la ruta d'accés de l'executable del filtre" },
    { "WKG30908" , "Exemple de configuració: FILTERPATH /local/bin/ctxhx 1" },
    { "WKG30909" , "Exemple de configuració: CACHE /private/crawler_cache 1" },
    { "WKG30910" , "Acció: reinicieu el crawler amb la depuració [tot | codi] de -sincronització" },
    { "WKG30911" , "Exemple de configuració: DATASOURCEID 1" },
    { "WKG30912" , "Acció: comproveu la semàntica SQL" },
    { "WKG30913" , "Acció: comproveu el permís de la ruta d'accés del directori de la caché" },
    { "WKG30914" , "Exemple de configuració: READ_TIMEOUT 180" },
    { "WKG30915" , "Acció: definiu el temps d'espera a 1 segon com a mínim" },
    { "WKG30916" , "Acció: definiu el temps d''espera a menys de 86.400 segons (24 hores)" },
    { "WKG30917" , "Exemple de configuració: DEFAULTCHARSET 8859_1" },
    { "WKG30918" , "Exemple de configuració: DEFAULTLANGUAGE en" },
    { "WKG30919" , "Acció: comproveu que els subprocessos de filtre siguin < = subprocessos de rastreig" },
    { "WKG30920" , "Exemple de configuració: TRAINING_DOC en /ultrasearch/data/training/en.dat" },
    
    { "WKG30951" , "Adreça proxy = {0}" },
    
    { "WKG30952" , "Agent = {0}" },
    
    // ---------------------------------------
 	// Portal Source messages [31000-31199]
 	// ---------------------------------------
    { "WKG31000" , "El servidor del portal no està disponible per al rastreig" },
    
    { "WKG31001" , "{0}: No s''ha pogut obtenir ni analitzar el llenguatge XML des del portal URL." },
    
    { "WKG31002" , "No s''ha trobat l''URL de visualització d''una URL de portal XML: {0}" },
    
    { "WKG31003" , "No s''ha pogut guardar l''atribut({0},{1}) de l''URL de portal XML: {0}" },
    
    { "WKG31004" , "El llenguatge XML específic d''un idioma per a un node {0} no pot tenir seccions en diferents idiomes." },
    
    { "WKG31005" , "L''URL submostrada {0} per al node {1} no s''ha recuperat correctament. Codi d''error {2}." },
    
    { "WKG31006" , "No s''ha pogut convertir la cadena {0} a java.sql.Date object." },
    
    { "WKG31007" , "L'atribut Grup de Pàgines no pot tenir un nom nul." },
    
    { "WKG31008" , "L'atribut Grup de Pàgines conté un tipus de dades incorrecte." },
    
    { "WKG31009" , "{0}: Error en convertir una cadena a java.sql.Date." },
    
    { "WKG31010" , "{0}: Error en convertir una cadena a un LONG." },
    
    { "WKG31011" , "{0}: No s''han pogut obtenir metadades per a l''element del portal o la carpeta." },
    
    { "WKG31012" , "No s''ha pogut obtenir ni analitzar la informació del Grup de Pàgines del servidor del portal." },
    
    { "WKG31013" , "{0}: El servidor del portal ha retornat un missatge d''error." },
    
    { "WKG31014" , "El missatge d''error que ha retornat el servidor del portal és: {0}." },
    
    { "WKG31015" , "L''element del portal contenia una subURL incorrecta: {0}." },
    
    { "WKG31016" , "S''ha produït una excepció mentre es treballava en la subURL de l''element: {0}." },
    
  };
}
