/*
 * Provides the French-Canadian message table: the same five-digit keys with the same French texts
 * as CommonMessageBundle_fr, row for row and in the same order. The 023xx rows mostly describe
 * settings for pools, connections, timeouts and diagnostics. The 02375 to 02378 and 33xxx rows
 * report missing configurations, connections, attributes or data sources, several of them with {0}
 * or {1} arguments. The whole table is a static constant built once at class initialization, and
 * getContents is the only way it leaves the class.
 */
package oracle.jbo.common;

/**
 * Beyond overriding getContents, this class relies entirely on CommonMessageBundle. Because no
 * constructor is written, Java adds a public no-argument constructor that invokes the superclass's
 * no-argument constructor. A change to the superclass's constructors can therefore stop this class
 * from compiling even though its own code is untouched.
 */
public class CommonMessageBundle_fr_CA extends CommonMessageBundle
{
  /**
   * Hands back the static array directly, with no copy, so all callers share one set of rows and a
   * call costs no allocation. It cannot return null, because an object of this class can only be
   * constructed after static initialization has assigned sMessageStrings. Every element is a
   * two-cell row: key first, text second.
   */
  public Object[][] getContents()
  {
    // Reading a field declared further down is valid. Static initializers run when the class is
    // initialized, which always happens before an instance method can be invoked.
    return sMessageStrings;
  }

  static private final Object[][] sMessageStrings =
  {
    { "02300", "Plate-forme de d\u00e9ploiement" },
    { "02301", "Mode de connexion utilis\u00e9 pour Valrovio ORB (1|2|3|4)" },
    { "02302", "Nom de la machine h\u00f4te" },
    { "02303", "Port de connexion" },
    { "02304", "Chemin de l'application" },
    { "02305", 
               "Utiliser l'objet collection persistant en cas de stockage "
               + "sur disque des lignes de vue exc\u00e9dentaires ?" },
    { "02306", 
               "Nombre maximal de lignes dans un noeud "
               + "d'objet collection persistant" },
    { "02307", 
               "Nombre maximal de noeuds actifs (en m\u00e9moire) dans un "
               + "objet collection persistant" },
    { "02308", "Gestionnaire d'objets collection persistants" },
    { "02309", "Classe factory du gestionnaire de cha\u00eenes" },
    { "02320", "Nom du package \u00e0 charger dynamiquement "
               + "(pas de valeur par d\u00e9faut)" },
    { "02321", "Classe factory du contexte MetaObjectManager" },
    { "02322", "Nom de la classe factory du contexte initial "
               + "du serveur BC4J" },
    { "02323", "Contexte initial XML MetaObjectManager" },
    { "02330", "Chargement Lazy des m\u00e9ta-objets (true|false)" },
    { "02331", "Impl\u00e9mentation SQLBuilder" },
    { "02332", "Impl\u00e9mentation TypeMap" },
    { "02333", "" },
    { "02340", "Langue de session BC4J par d\u00e9faut "
               + "- fait partie des param\u00e8tres \"Locale\"" },
    { "02341", "Pays de session BC4J par d\u00e9faut "
               + "- fait partie des param\u00e8tres \"Locale\"" },
    { "02342", "Contr\u00f4ler le comportement de l'extraction pour "
               + "les objets vue  (\"" 
               + " + PropertyConstants.ENV_FETCH_AS_NEEDED + "
               + "\"|\"" + " +"
               + " PropertyConstants.ENV_FETCH_ALL + \")" },
    { "02343", "Utiliser des descripteurs de donn\u00e9es partag\u00e9es "
               + "pour les m\u00e9tadonn\u00e9es communes (true|false)" },
    { "02344", 
               "Nom de descripteur de donn\u00e9es partag\u00e9es pour les "
               + "m\u00e9tadonn\u00e9es communes" },
    { "02345", "Liste pour la substitution globale" },
    { "02346", "Projet \u00e0 utiliser pour la substitution globale" },
    { "02347", "Nombre maximal de curseurs utilisables par la session" },
    { 
        "02348",
        "D\u00e9termine si l'op\u00e9ration Failover doit avoir lieu "
        + "lors de la r\u00e9insertion (check in) dans le pool de "
        + "modules d'application" 
    },
    { "02349", "Taille maximale d'un pool de connexions JDBC" },
    { "02350", "Taille initiale d'un pool de connexions JDBC" },
    { "02351", "Les associations de rowsets entre 2 entit\u00e9s "
    + "restent-elles coh\u00e9rentes ?" },
    { "02352", "Quelle impl\u00e9mentation de gestionnaire de pool de "
               + "connexions utiliser" },
    {
      "02353", 
      "Enregistrer la trace de toutes les activit\u00e9s JDBC dont les "
         + "lignes sont signal\u00e9es par ''\" + PropertyConstants.JDBC_MARKER + \"''"
    },
    { "02354", "D\u00e9finir la longueur de colonne de toutes les colonnes "
               + "JDBC CHAR ou VARCHAR2" }, 
    { "02355", "D\u00e9clarer un r\u00e9pertoire dans lequel cr\u00e9er les "
               + "fichiers temporaires" }, 
    { "02356", "D\u00e9clare la cha\u00eene de connexion JDBC \u00e0 "
               + "utiliser pour le stockage du statut du module d'application, "
               + "le stockage sur disque des lignes de vues exc\u00e9dentaires, "
               + "etc." }, 
    { "02357", "Type de l'impl\u00e9mentation de diagnostic \u00e0 "
               + "utiliser" }, 
    { "02358", "Pr\u00e9fixe ajout\u00e9 au d\u00e9but des lignes "
               + "DebugDiagnostic" }, 
    { "02359", "Afficher les informations de timing entre les appels "
               + "de d\u00e9bogage" }, 
    { "02360", "Afficher le nom de la fonction dans les diagnostics "
               + "(co\u00fbteux en ressources)" }, 
    { "02361", "Afficher le niveau de trace r\u00e9el du message de "
               + "diagnostic (rarement utilis\u00e9)" }, 
    { "02362", "Incr\u00e9menter un compteur et l'afficher au d\u00e9but "
               + "de chaque ligne de diagnostic" }, 
    { "02363", "N'afficher que les messages de diagnostic dont le niveau "
               + "de trace est inf\u00e9rieur ou \u00e9gal \u00e0 ce seuil" }, 
    { "02364", "Faire passer le pilote JDBC sous-jacent en mode verbose" },
    { "02400", "" },
    { "02365", "release_mode pour le pool de modules d'application" },
    { "02366",
      "JNDI : Identit\u00e9 du compte utilisateur pour la m\u00e9thode "
         + "d'authentification" },
    {
      "02367",
      "JNDI : Informations d'identification et de connexion du compte "
         + "utilisateur pour la m\u00e9thode d'authentification"
    },
    {
      "02368",
      "Taille du pool de modules d'application constituant le seuil \u00e0 "
         + "partir duquel les modules d'application r\u00e9f\u00e9renc\u00e9s "
         + "doivent \u00eatre recycl\u00e9s" 
    },
    {
      "02369",
      "D\u00e9lai d'expiration de la transaction sur le bean Session "
         + "du module d'application"
    },
    {
      "02370",
      "Nom de la classe Session du niveau interm\u00e9diaire (middle tier) "
         + "qui impl\u00e9mente l'interface oracle.jbo.Session"
    },
    {
      "02371",
      "Classe DatabaseTransactionFactory \u00e0 utiliser pour cr\u00e9er "
         + "DatabaseTransaction"
    },
    {
      "02372",
      "Temps pendant lequel une demande doit attendre la lib\u00e9ration d'une "
         + "connexion JDBC dans le pool de connexions"
    },
    {
      "02373",
      "Type de stockage (base de donn\u00e9es ou fichier) \u00e0 utiliser "
         + "pour la passivation des modules d'application"
    },
    { "02374",
         "Nom du sch\u00e9ma dans lequel les biblioth\u00e8ques BC4J runtime "
         + "sont d\u00e9ploy\u00e9es" },
    { "02375", "Connexion {0} introuvable dans XSQLConfig.xml" }, 
    { "02376", "Objet vue {0} introuvable" },
    { "02377", "Vous devez fournir l''attribut {0}" },
    { "02378", "Vous devez fournir l''attribut {0} ou {1}" },
    { "02379", "Age maximal des cookies de navigateur pour les sessions de "
      + "module d'application du pool" },
    { "02380", "Classe d'impl\u00e9mentation ApplicationPool personnalis\u00e9e" },
    { "02381", "Type de transaction du conteneur EJB" },
    {
      "02382", "D\u00e9termine si le pool d'applications doit lib\u00e9rer "
         + "la connexion de module d'application lors de la r\u00e9insertion "
         + "(checkin) dans le pool"
    },
    { "02383", "Les liens inter-vues restent-ils coh\u00e9rents ?" },
    { "02385", 
      "D\u00e9termine le mode de validation pour l'analyseur XML" },
    { 
      "02386",
      "D\u00e9termine si le statut de module d'application non "
      + "transactionnel doit \u00eatre r\u00e9initialis\u00e9 lors "
      + "d'une r\u00e9insertion (check in) non g\u00e9r\u00e9e" 
    },
    { "02387", "Indique une impl\u00e9mentation personnalis\u00e9e de "
      + "strat\u00e9gie de connexion" },
    { "02388", "Indique une impl\u00e9mentation personnalis\u00e9e de "
      + "factory de cookie de session" },
    { "02389", "Nombre maximal d'instances de module d'application dans "
      + "un pool" },
    { "02390", "Nombre initial d'instances de module d'application dans "
      + "un pool" },
    { "02391", "Temps (ms) pendant lequel le moniteur de pools "
               + "d'applications doit \u00eatre en veille entre les "
               + "v\u00e9rifications de pools" },
    { "02392", "Nombre minimal de modules d'application disponibles qui "
               + "doivent \u00eatre r\u00e9f\u00e9renc\u00e9s par un pool "
               + "d'applications" },
    { "02393", "Nombre maximal de modules d'application disponibles qui "
               + "doivent \u00eatre r\u00e9f\u00e9renc\u00e9s par un pool "
               + "d'applications" },
    { "02394", "Temps maximal (ms) qu'un module d'application peut rester "
               + "inactif avant d'\u00eatre enlev\u00e9 du pool" },
    { "02395", "Temps (ms) pendant lequel le moniteur de pools "
               + "d'applications doit \u00eatre en veille entre les "
               + "v\u00e9rifications de pools" },
    { "02396", "Nombre minimal de connexions disponibles qui doivent \u00eatre "
               + "r\u00e9f\u00e9renc\u00e9es par un pool d'applications" },
    { "02397", "Nombre maximal de connexions disponibles qui doivent \u00eatre "
               + "r\u00e9f\u00e9renc\u00e9es par un pool d'applications" },
    { "02398", "Temps maximal (ms) qu'une connexion peut rester inactive "
               + "avant d'\u00eatre enlev\u00e9e du pool" },
    { "02399", 
      "ClassName de ViewCritieraAdapter"
    },
    { "02401", "" },
    { "33009", "" },
    { "33010", "" },
    { "02402", "" },
    { "33000", "Impossible de trouver le fichier de configuration {0}" },
    {
      "33001", "Impossible de trouver le fichier de configuration {0} dans la "
               + "variable d''environnement CLASSPATH"
    }, 
    {
      "33002", "Nom de connexion absent de l'environnement"
    },
    {
      "33003", "Nom de connexion {0} non d\u00e9fini"
    }, 
    {
      "33004", "Erreur lors de l'analyse du fichier de configuration"
    },
    {
      "33005", "Configuration {0} introuvable"
    },
    {
      "33006", "La source de donn\u00e9es {0} n''est pas prise en charge"
    },
    {
      "33007", "Impossible de consulter la source de donn\u00e9es {0}"
    },
    {
      "33008", "Erreur lors de la recherche du contexte d'application"
    }
  };
}
