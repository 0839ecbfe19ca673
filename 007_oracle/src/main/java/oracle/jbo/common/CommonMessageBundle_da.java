/*
 * Provides the common library messages in Danish as one static table of key and text pairs, and
 * getContents returns it unchanged. The class holds no per-instance data, so every instance
 * exposes the same table. Keys are five-digit strings, and the rows from 33000 up carry error
 * texts that take positional arguments such as {0}. Everything other than the constructor and
 * getContents is inherited from CommonMessageBundle.
 */
package oracle.jbo.common;

/**
 * Extends CommonMessageBundle with only a constructor and a getContents override; it declares no
 * instance fields, so all instances read the one static table.
 */
public class CommonMessageBundle_da extends CommonMessageBundle
{
  /**
   * Empty constructor whose only effect is the implicit call to the CommonMessageBundle
   * no-argument constructor; the table needs no setup because static initialisation has already
   * built it.
   */
  public CommonMessageBundle_da()
  {
  }

  /**
   * Hands out the Danish table as it stands, without copying, searching or reordering, so
   * empty-text rows and out-of-order keys reach the caller unchanged; all elements are Strings
   * despite the Object[][] type.
   */
  public Object[][] getContents ()
  {
    // Returns the same static array on every call, so repeated calls give the identical object and
    // the call never allocates.
    return sMessageStrings;
  }

  /**
   * Rows are {key, text} pairs, with the key at index 0 and the Danish text at index 1. Key order
   * is not ascending (02400 appears after 02364, and 33009 and 33010 precede 33000), so readers
   * cannot depend on row position. Placeholders follow the java.text.MessageFormat style:
   * formatting 33003 with "x" replaces {0} with x. Bracketed option lists such as (true|false) are
   * part of the message text.
   */
  private static final Object[][] sMessageStrings = 
  {
    {"02300", "Distributionsplatform"},
    {"02301", "Forbindelsestilstand brugt til Valrovio ORB (1|2|3|4)"},
    {"02302", "Navn p\u00e5 v\u00e6rtsmaskinen"},
    {"02303", "Forbindelsesport"},
    {"02304", "Applikationssti"},
    {"02305", "Brug persistent samling for spill-over for view-r\u00e6kke?"},
    {"02306", "Maksimalt antal r\u00e6kker i en persistent samlingsnode"},
    {"02307", "Maksimalt antal aktive noder (i hukommelsen) i en persistent samling"},
    {"02308", "Persistent samlingsstyring"},
    {"02309", "Klasse for strengstyrings-factory"},
    {"02320", "Navn p\u00e5 pakke, der skal indl\u00e6ses dynamisk (ingen standard)"},
    {"02321", "Klasse for MetaObjectManager-kontekst-factory"},
    {"02322", "Klassenavn for BC4J-servers startkontekst-factory"},
    {"02323", "MetaObjectManager-XML-startkontekst"},
    {"02330", "Lazy-indl\u00e6sning af meta-objekter (true|false)"},
    {"02331", "SQLBuilder-implementering"},
    {"02332", "TypeMap-implementering"},
    {"02333", ""},
    {"02340", "BC4J-standardsessionssproget - del af landestandarden"},
    {"02341", "BC4J-standardsessionsland - del af landestandarden"},
    {"02342", "Kontroll\u00e9r fetch-funktion for view-objekter (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Brug f\u00e6lles data-handles til f\u00e6lles metadata (true|false)"},
    {"02344", "Navn p\u00e5 f\u00e6lles data-handle for f\u00e6lles metadata"},
    {"02345", "Global substitutionsliste"},
    {"02346", "Projekt til brug for global substitution"},
    {"02347", "Maksimalt antal mark\u00f8rer, der skal bruges af sessionen"},
    {"02348", "Bestemmer, om failover skal finde sted ved indcheckning i applikationsmodulpuljen"},
    {"02349", "Maksimal st\u00f8rrelse p\u00e5 en JDBC-forbindelsespulje"},
    {"02350", "Startst\u00f8rrelse p\u00e5 en JDBC-forbindelsespulje"},
    {"02351", "Bevares tilknytninger af entitetsr\u00e6kkes\u00e6t konsistente?"},
    {"02352", "Hvilken implementering af en forbindelsespuljestyring skal bruges"},
    {"02353", "Spor al JDBC-aktivitet med linjer, der har flag '\" + PropertyConstants.JDBC_MARKER + \"'"},
    {"02354", "Defin\u00e9r kolonnel\u00e6ngde for alle JDBC CHAR- eller VARCHAR2-kolonner"},
    {"02355", "Erkl\u00e6r et katalog til oprettelse af midlertidige filer."},
    {"02356", "Erkl\u00e6rer den jdbc-forbindelsesstreng, der skal bruges til at lagre AM-tilstand, VO-spill-to-disk osv."},
    {"02357", "Den type fejlfindingsimplementering, der skal bruges"},
    {"02358", "Pr\u00e6fiks tilf\u00f8jet foran DebugDiagnostic-linjer"},
    {"02359", "Vis oplysninger om tid mellem fejlfindingskald"},
    {"02360", "Vis navnet p\u00e5 funktionen i diagnostik (expensive)"},
    {"02361", "Vis det faktiske sporingsniveau for fejlfindingsmeddelelsen (sj\u00e6ldent brugt)"},
    {"02362", "For\u00f8g en t\u00e6llers v\u00e6rdi, og vis den i starten af hver fejlfindingslinje"},
    {"02363", "Vis kun fejlfindingsmeddelelser med et sporingsniveau p\u00e5 mindre end eller lig med denne t\u00e6rskel"},
    {"02364", "Skift den underliggende JDBC-driver til udf\u00f8rlig tilstand"},
    {"02400", ""},
    {"02365", "Frigivelsestilstand for applikationsmodulpulje"},
    {"02366", "JNDI: Identitet for principal (f.eks. bruger) for autentificeringsskemaet"},
    {"02367", "JNDI: Principals ID-oplysninger til autentificeringsskemaet"},
    {"02368", "T\u00e6rskelst\u00f8rrelse for applikationsmodulpulje, hvor refererede applikationsmoduler skal genbruges"},
    {"02369", "Tid efter udl\u00f8b af applikationsmodulsessionens b\u00f8nne-transaktion"},
    {"02370", "Navn p\u00e5 sessionsklasse i middle-tier, som implementerer oracle.jbo.Session-gr\u00e6nsefladen"},
    {"02371", "DatabaseTransaktionFactory-klasse, der skal bruges til oprettelse af databasetransaktion"},
    {"02372", "Tid, som en anmodning skal vente p\u00e5, at en JDBC-forbindelse frigives til forbindelsespuljen"},
    {"02373", "Den type lagring, database eller fil, der skal bruges til applikationsmodulpassivering"},
    {"02374", "Skemanavn, hvor BC4J-runtime-biblioteker distribueres"},
    {"02375", "Forbindelse {0} ikke fundet i XSQLConfig.xml"},
    {"02376", "View-objekt {0} ikke fundet"},
    {"02377", "Du skal angive {0}-attributtet"},
    {"02378", "Du skal angive {0}- eller {1}-attributtet"},
    {"02379", "Maksimal browser-cookie-alder for applikationsmodulsessioner i pulje"},
    {"02380", "Brugerdefineret ApplicationPool-implementeringsklasse"},
    {"02381", "EJB-container-transaktionstype"},
    {"02382", "Bestemmer, om applikationspuljen skal frigive applikationsmodulforbindelsen ved indcheckning"},
    {"02383", "Bevares view-links konsistente?"},
    {"02385", "Bestemmer valideringstilstanden for XML-parser"},
    {"02386", "Bestemmer, om ikke-transaktionstilstand for applikationsmodul skal nulstilles ved en ikke-h\u00e5ndteret indcheckning"},
    {"02387", "Angiver implementering af en brugerdefineret forbindelsesstrategi"},
    {"02388", "Angiver implementering af en brugerdefineret cookie-factory"},
    {"02389", "Maksimalt antal applikationsmodulinstanser i en pulje"},
    {"02390", "Startantallet af applikationsmodulinstanser i en pulje"},
    {"02391", "Den tid (ms), som applikationspuljeoverv\u00e5gningen skal v\u00e6re i dvale mellem puljecheck"},
    {"02392", "Det minimale antal tilg\u00e6ngelige applikationsmoduler, som en applikationspulje skal referere til"},
    {"02393", "Det maksimale antal tilg\u00e6ngelige applikationsmoduler, som en applikationspulje skal referere til"},
    {"02394", "Den maksimale m\u00e6ngde tid (ms), som et applikationsmodul m\u00e5 v\u00e6re inaktivt, inden det fjernes fra puljen"},
    {"02395", "Den tid (ms), som forbindelsespuljeoverv\u00e5gningen skal v\u00e6re i dvale mellem puljecheck"},
    {"02396", "Det minimale antal tilg\u00e6ngelige forbindelser, som en forbindelsespulje skal referere til"},
    {"02397", "Det maksimale antal tilg\u00e6ngelige forbindelser, som en forbindelsespulje skal referere til"},
    {"02398", "Den maksimale m\u00e6ngde tid (ms), som en forbindelse m\u00e5 v\u00e6re inaktiv, inden den fjernes fra puljen"},
    {"02399", "ViewCritieraAdapter ClassName"}, 
    {"02401", ""},
    {"33009", ""},
    {"33010", ""},
    {"02402", ""},
// application context errors
    {"33000", "Kan ikke finde konfigurationsfilen {0}" },
    {"33001", "Kan ikke finde konfigurationsfilen {0} i classpath" },
    {"33002", "Forbindelsesnavn mangler i milj\u00f8et" },
    {"33003", "Forbindelsesnavn {0} ikke defineret" },
    {"33004", "Fejl ved analyse af konfigurationsfil" },
    {"33005", "Konfiguration {0} ikke fundet" },
    {"33006", "Datakilde {0} er ikke underst\u00f8ttet" },
    {"33007", "Kan ikke sl\u00e5 datakilde {0} op" },
    {"33008", "Fejl ved s\u00f8gning efter applikationskontekst" },
  } ;
}
