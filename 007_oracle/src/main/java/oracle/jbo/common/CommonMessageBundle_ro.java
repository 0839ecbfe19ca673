/*
 * Supplies Romanian texts for the same five-digit string keys, in the same row order, as the
 * Brazilian Portuguese table, stored as one static array of key/value pairs. The static block
 * fills the array during class initialization, and getContents returns it unchanged. Lookups never
 * rebuild or alter it, and no setup call is needed first. Settings descriptions make up most rows.
 * Rows 02375 to 02378 and 33000 to 33008 are error texts with {0} or {1} slots.
 */
package oracle.jbo.common;

/**
 * Overrides only getContents from CommonMessageBundle and keeps its single table in a static
 * field, so extra instances cost nothing beyond the object itself. The _ro suffix is the Java
 * resource-bundle naming form for Romanian. A key added to another language table needs a row here
 * under the exact same string, leading zeros included, for this table to hold a Romanian text for
 * it.
 */
public class CommonMessageBundle_ro extends CommonMessageBundle
{

    /**
     * Yields an Object[][] whose rows are [key, text]. The method does nothing beyond returning
     * the prebuilt array, so its cost is constant and does not grow with the number of rows. Once
     * the class has initialized, the result is the same non-null array on every call.
     */
    public Object[][] getContents()
    {
        // The array is not copied, so all callers share it. Writing to a row would alter the
        // Romanian text seen by every later call on any instance.
        return sMessageStrings;
    }

    /**
     * Assigned only in the static block below, as a blank static final field must be. Keys are
     * Strings such as "02347", not numbers, and the leading zero is part of each key, so "2347"
     * and "02347" are different strings. Every row has exactly two elements, the key first.
     */
    private static final Object[][] sMessageStrings;

    /**
     * Executes once when the class initializes. If it threw, the class would fail to initialize
     * and getContents could never be reached. Here it only builds literal arrays, with no calls or
     * lookups that could fail.
     */
    static 
    {
        // Non-ASCII Romanian letters appear as Unicode escapes, which the Java compiler translates
        // before parsing, so this file compiles the same under any source encoding. Key order
        // matches the Portuguese table, including 02400 placed after 02364, and 33009, 33010 and
        // 02402 ahead of 33000. The six empty-string texts (02333, 02400, 02401, 33009, 33010,
        // 02402) are real entries with a zero-length value. Placeholders such as {0} in 02375 and
        // 02376, and {0} and {1} in 02378, stay literal because this table does no formatting.
        sMessageStrings = (new Object[][] {
            {
                "02300", "Platform\u0103 de desf\u0103\u015furare"
            }, {
                "02301", "Mod de conectare utilizat pentru Valrovio ORB (1|2|3|4)"
            }, {
                "02302", "Numele ma\u015finii gazd\u0103"
            }, {
                "02303", "Port conectare"
            }, {
                "02304", "Cale aplica\u0163ie"
            }, {
                "02305", "Utiliza\u0163i colec\u0163ia persistent\u0103 pentru excesul de r\u00e2nduri din vizualizare?"
            }, {
                "02306", "Num\u0103rul maxim de r\u00e2nduri dintr-un nod al colec\u0163iei persistente"
            }, {
                "02307", "Num\u0103rul maxim de noduri active (\u00een memorie) dintr-o colec\u0163ie persistent\u0103"
            }, {
                "02308", "Gestionar colec\u0163ie persistent\u0103"
            }, {
                "02309", "Clasa Factory pentru gestionarul de \u015firuri"
            }, {
                "02320", "Numele pachetului de \u00eenc\u0103rcat \u00een mod dinamic (f\u0103r\u0103 valori prestabilite)"
            }, {
                "02321", "Clas\u0103 factory pentru contextul MetaObjectManager"
            }, {
                "02322", "Numele clasei pentru factory-ul contextului ini\u0163ial al serverului BC4J"
            }, {
                "02323", "Context XML ini\u0163ial pentru MetaObjectManager"
            }, {
                "02330", "\u00cenc\u0103rcare lent\u0103 de meta-obiecte (true|false)"
            }, {
                "02331", "Implementare SQLBuilder"
            }, {
                "02332", "Implementare TypeMap"
            }, {
                "02333", ""
            }, {
                "02340", "Limba prestabilit\u0103 pentru sesiunea BC4J - face parte din Locale"
            }, {
                "02341", "\u0162ara prestabilit\u0103 pentru sesiunea BC4J - face parte din Locale"
            }, {
                "02342", "Controlul comportamentului la prelu\u0103ri pentru obiectele vizualiz\u0103rii (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"
            }, {
                "02343", "Utilizarea specificatorilor de date partajate pentru metadatele comune (true|false)"
            }, {
                "02344", "Numele specificatorului de date partajate pentru metadatele comune"
            }, {
                "02345", "List\u0103 de substitu\u0163ii globale"
            }, {
                "02346", "Proiect de utilizat pentru substitu\u0163ia global\u0103"
            }, {
                "02347", "Num\u0103rul maxim de cursoare de utilizat de sesiune"
            }, {
                "02348", "Stabile\u015fte dac\u0103 se efectueaz\u0103 activit\u0103\u0163i failover la restituirea \u00een centralizatorul de module de aplica\u0163ii"
            }, {
                "02349", "Dimensiunea maxim\u0103 a unui centralizator de conexiuni JDBC"
            }, {
                "02350", "Dimensiunea ini\u0163ial\u0103 a unui centralizator de conexiuni JDBC"
            }, {
                "02351", "Asocierile seturilor de r\u00e2nduri ale entit\u0103\u0163ii se men\u0163in consistente?"
            }, {
                "02352", "Care implementare a managerului unui centralizator de conexiuni s\u0103 fie utilizat\u0103"
            }, {
                "02353", "Urm\u0103rirea \u00een totalitate a activit\u0103\u0163ii JDBC cu linii semnalizate de '\" + PropertyConstants.JDBC_MARKER + \"'"
            }, {
                "02354", "Definirea lungimilor pentru toate coloanele JDBC CHAR sau VARCHAR2"
            }, {
                "02355", "Declara\u0163i un director \u00een care s\u0103 fie create fi\u015fierele temporare."
            }, {
                "02356", "Declar\u0103 \u015firul de conectare jdbc de utilizat pentru a stoca starea modulului de aplica\u0163ii, excesul obiectelor de vizualizare pe disc etc."
            }, {
                "02357", "Tipul de implementare utilizat pentru diagnostic"
            }, {
                "02358", "Prefix pentru liniile DebugDiagnostic"
            }, {
                "02359", "Afi\u015farea informa\u0163iilor despre performan\u0163e \u00eentre apelurile la depanare"
            }, {
                "02360", "Afi\u015farea numelui func\u0163iei \u00een diagnostice (costisitor)"
            }, {
                "02361", "Afi\u015farea nivelului real de urm\u0103rire a mesajului de diagnostic (utilizat rar)"
            }, {
                "02362", "Incrementarea unui contor \u015fi afi\u015farea lui la \u00eenceputul fiec\u0103rei linii de diagnostic"
            }, {
                "02363", "Se afi\u015feaz\u0103 numai mesajele de diagnostic cu un nivel de urm\u0103rire mai mic sau egal cu acest prag"
            }, {
                "02364", "Comutarea driverului JDBC de baz\u0103 \u00een mod prolix"
            }, {
                "02400", ""
            }, {
                "02365", "Mod de eliberare pentru centralizarea modulului de aplica\u0163ii"
            }, {
                "02366", "JNDI: Identitatea responsabilului (utilizatorului) pentru schema de autentificare"
            }, {
                "02367", "JNDI: Acreditivele responsabilului pentru schema de autentificare"
            }, {
                "02368", "Dimensiunea de prag a centralizatorului de module de aplica\u0163ii, la care trebuie reciclate modulele de aplica\u0163ii referite"
            }, {
                "02369", "Timpul dup\u0103 care expir\u0103 tranzac\u0163ia componentei bean din sesiunea modulului de aplica\u0163ii"
            }, {
                "02370", "Numele clasei de sesiuni din middle-tier care implementeaz\u0103 interfa\u0163a oracle.jbo.Session"
            }, {
                "02371", "Clasa DatabaseTransactionFactory de utilizat pentru a crea DatabaseTransaction"
            }, {
                "02372", "Timpul \u00een care o solicitare a\u015fteapt\u0103 ca o conexiune JDBC s\u0103 fie eliberat\u0103 \u00een centralizatorul de conexiuni"
            }, {
                "02373", "Tipul de depozit, BD sau fi\u015fier care trebuie utilizate pentru pasivizarea modulului de aplica\u0163ii"
            }, {
                "02374", "Numele schemei \u00een care sunt desf\u0103\u015furate bibliotecile runtime BC4J"
            }, {
                "02375", "Conexiunea {0} nu a fost g\u0103sit\u0103 \u00een XSQLConfig.xml"
            }, {
                "02376", "Obiectul de vizualizare, {0}, nu a fost g\u0103sit"
            }, {
                "02377", "Trebuie s\u0103 furniza\u0163i atributul {0}"
            }, {
                "02378", "Trebuie s\u0103 furniza\u0163i atributele {0} sau {1}"
            }, {
                "02379", "Durata maxim\u0103 de via\u0163\u0103 a cookie-ului de tip browser pentru sesiunile modulelor de aplica\u0163ii centralizate"
            }, {
                "02380", "Clasa de implementare ApplicationPool personalizat\u0103"
            }, {
                "02381", "Tip de tranzac\u0163ie pentru containerul EJB"
            }, {
                "02382", "Stabile\u015fte dac\u0103 centralizatorul de aplica\u0163ii trebuie s\u0103 elibereze conexiunea modulului de aplica\u0163ii \u00een cazul restituirii"
            }, {
                "02383", "Leg\u0103turile vizualiz\u0103rii se men\u0163in consistente?"
            }, {
                "02385", "Stabile\u015fte modul de validare pentru analizatorul XML"
            }, {
                "02386", "Stabile\u015fte dac\u0103 starea non-tranzac\u0163ional\u0103 a modulului de aplica\u0163ii trebuie resetat\u0103 \u00een cazul unei restituiri negestionate"
            }, {
                "02387", "Specific\u0103 o implementare personalizat\u0103 a unei strategii de conectare"
            }, {
                "02388", "Specific\u0103 o implementare personalizat\u0103 a unui factory de cookie pentru sesiune"
            }, {
                "02389", "Num\u0103rul maxim al instan\u0163elor modulelor de aplica\u0163ii dintr-un centralizator"
            }, {
                "02390", "Num\u0103rul ini\u0163ial al instan\u0163elor modulelor de aplica\u0163ii dintr-un centralizator"
            }, {
                "02391", "Durata (ms) \u00een care monitorul centralizatorului de aplica\u0163ii trebuie s\u0103 fie inactiv, \u00eentre verific\u0103rile centralizatorului"
            }, {
                "02392", "Num\u0103rul minim de module disponibile de aplica\u0163ii care trebuie referite de un centralizator de aplica\u0163ii"
            }, {
                "02393", "Num\u0103rul maxim de module disponibile de aplica\u0163ii care trebuie referite de un centralizator de aplica\u0163ii"
            }, {
                "02394", "Durata maxim\u0103 (ms) \u00een care un modul de aplica\u0163ii poate r\u0103m\u00e2ne inactiv, \u00eenainte s\u0103 fie eliminat din centralizator"
            }, {
                "02395", "Durata (ms) \u00een care monitorul centralizatorului de conexiuni trebuie s\u0103 fie inactiv, \u00eentre verific\u0103rile centralizatorului"
            }, {
                "02396", "Num\u0103rul minim de conexiuni disponibile care trebuie referite de un centralizator de conexiuni"
            }, {
                "02397", "Num\u0103rul maxim de conexiuni disponibile care trebuie referite de un centralizator de conexiuni"
            }, {
                "02398", "Durata maxim\u0103 (ms) \u00een care o conexiune poate r\u0103m\u00e2ne inactiv\u0103, \u00eenainte s\u0103 fie eliminat\u0103 din centralizator"
            }, {
                "02399", "ClassName pentru ViewCritieraAdapter"
            }, {
                "02401", ""
            }, {
                "33009", ""
            }, {
                "33010", ""
            }, {
                "02402", ""
            }, {
                "33000", "Fi\u015fierul de configurare {0} nu a putut fi g\u0103sit"
            }, {
                "33001", "Fi\u015fierul de configurare {0} nu a putut fi g\u0103sit \u00een classpath"
            }, {
                "33002", "Numele conexiunii lipse\u015fte din mediu"
            }, {
                "33003", "Numele conexiunii, {0}, nu a fost definit"
            }, {
                "33004", "Eroare la analizarea fi\u015fierului de configurare"
            }, {
                "33005", "Configura\u0163ia {0} nu a fost g\u0103sit\u0103"
            }, {
                "33006", "Sursa de date {0} nu este acceptat\u0103"
            }, {
                "33007", "Sursa de date {0} nu a putut fi c\u0103utat\u0103"
            }, {
                "33008", "Eroare la c\u0103utarea contextului aplica\u0163iei"
            }
        });
    }
}
